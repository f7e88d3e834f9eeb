// Stand-in for the ads SDK's loaded interstitial: one ad from the ad server, loaded until shown.
package i.f.b.b.e.a;

import android.os.RemoteException;

public class LoadedAd {

    public boolean used;

    public boolean v0() throws RemoteException {
        return !used;
    }
}
