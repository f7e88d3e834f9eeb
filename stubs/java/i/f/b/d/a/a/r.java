// Stand-in for the in-app update info's implementation: availability c of the app's package.
package i.f.b.d.a.a;

import android.content.Intent;
import android.net.Uri;

public class r extends a {

    public final int c;
    private final String packageName;

    r(int availability, String packageName) {
        c = availability;
        this.packageName = packageName;
    }

    @Override
    public Intent a(c options) {
        if ((c == 2 || c == 3) && options.type == 1) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        }
        return null;
    }
}
