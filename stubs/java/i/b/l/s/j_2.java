// Stand-in for the VPN SDK's logger: writes through android.util.Log under its tag.
package i.b.l.s;

import android.util.Log;

public class j_2 {

    public final String tag;

    public j_2(String tag) {
        this.tag = tag;
    }

    public void f(Throwable throwable) {
        Log.e(tag, throwable.getMessage(), throwable);
    }
}
