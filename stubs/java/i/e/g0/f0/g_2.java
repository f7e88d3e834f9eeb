// Stand-in for the analytics SDK's settings: implicit purchase logging is off.
package i.e.g0.f0;

public class g_2 {

    public static boolean a() {
        return false;
    }
}
