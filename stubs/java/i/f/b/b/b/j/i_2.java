// Stand-in for the ads SDK's client logger: writes through android.util.Log.
package i.f.b.b.b.j;

import android.util.Log;

public class i_2 {

    public static void t3(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
