// Stand-in for the billing library's acknowledge listener (the app passes one that ignores it).
package i.c.a.a;

public interface b {

    default void a(g_2 result) {
    }
}
