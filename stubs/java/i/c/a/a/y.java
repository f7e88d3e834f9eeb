// Stand-in for the billing library's broadcast holder: the context and the purchases receiver.
package i.c.a.a;

import android.content.Context;

public class y {

    public final Context a;
    public final z b;

    y(Context context, k_2 listener) {
        a = context;
        b = new z(this, listener);
    }
}
