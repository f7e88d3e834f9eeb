/*
 * When a() runs, it passes a newly built object to activity.interstitialAd.a and then calls
 * activity.connectVpn. Both calls go through the stored MainActivity.
 */
package app.servers;

import com.renritix.blazevpn.MainActivity;

public class InterstitialAdCallback extends i.f.b.b.a.c {

    public final MainActivity activity;

    public InterstitialAdCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a() {
        // Load the next interstitial before continuing
        activity.interstitialAd.a(new i.f.b.b.a.e.a().a());
        activity.connectVpn();
    }

}
