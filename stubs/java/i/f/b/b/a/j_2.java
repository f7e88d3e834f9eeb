// Stand-in for the ads SDK's interstitial ad: loads one ad of its unit id from the ad server;
// showing uses it up and it closes at once.
package i.f.b.b.a;

import android.content.Context;

import i.f.b.b.e.a.LoadedAd;
import i.f.b.b.e.a.wk2;

public class j_2 {

    public final wk2 a = new wk2();
    private String unitId;
    private c listener;

    public j_2(Context context) {
    }

    public void c(String unitId) {
        this.unitId = unitId;
    }

    public void a(e request) {
        if (AdServer.take(unitId)) {
            a.e = new LoadedAd();
        }
    }

    public void b(c listener) {
        this.listener = listener;
    }

    public void e() {
        LoadedAd ad = a.e;
        if (ad != null) {
            ad.used = true;
            a.e = null;
            listener.a();
        }
    }
}
