// Stand-in for the ads SDK's rewarded ad delegate: the ad (a) and its context (b).
package i.f.b.b.e.a;

import android.content.Context;

public class xh {

    public final RewardedAd a;
    public final Context b;

    public xh(Context context, String adUnitId) {
        a = new RewardedAd(adUnitId);
        b = context;
    }
}
