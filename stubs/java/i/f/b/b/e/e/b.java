// Stand-in for the store billing library's logger: writes to the Android log.
package i.f.b.b.e.e;

import android.util.Log;

public class b {

    public static void e(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void h(String tag, String msg) {
        Log.w(tag, msg);
    }
}
