// Stand-in for the ads SDK's rewarded ad service: loads one ad of its unit id from the ad server,
// tells the load callback on the main thread; showing uses the ad up.
package i.f.b.b.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import i.f.b.b.a.AdServer;
import i.f.b.b.c.b;

public class RewardedAd {

    private final String unitId;
    private boolean loaded;
    private zh rewardCallback;

    RewardedAd(String unitId) {
        this.unitId = unitId;
    }

    public boolean V() throws RemoteException {
        return loaded;
    }

    public void X4(zh callback) throws RemoteException {
        rewardCallback = callback;
    }

    public void i5(b<?> activity) throws RemoteException {
        loaded = false;
    }

    public void u4(sk2 request, ei callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = AdServer.take(unitId);
            if (loaded) {
                callback.a.b();
            } else {
                callback.a.a(3);
            }
        });
    }
}
