// Stand-in for the billing library's fixed results.
package i.c.a.a;

public class w {

    public static final g_2 b = new g_2(-2); // feature not supported
    public static final g_2 c = new g_2(3); // billing unavailable
    public static final g_2 d = new g_2(5); // developer error
    public static final g_2 g = new g_2(5);
    public static final g_2 j = new g_2(5);
    public static final g_2 l = new g_2(0); // OK
    public static final g_2 m = new g_2(-1); // service disconnected
}
