// Stand-in for the in-app update module: makes the update manager for the app's package.
package i.f.b.d.a.a;

import android.content.Context;

public class h_2 {

    private final String packageName;

    public h_2(Context context) {
        packageName = context.getPackageName();
    }

    public b a() {
        return new b(packageName);
    }
}
