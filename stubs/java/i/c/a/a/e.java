// Stand-in for the billing library's setup listener.
package i.c.a.a;

public interface e {

    void a(g_2 result);
}
