// Stand-in for the ads SDK's rewarded ad for one ad unit id.
package i.f.b.b.a.c0;

import android.content.Context;

import i.f.b.b.e.a.xh;

public class a {

    public final xh a;

    public a(Context context, String adUnitId) {
        a = new xh(context, adUnitId);
    }
}
