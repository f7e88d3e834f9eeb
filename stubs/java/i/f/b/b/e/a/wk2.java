// Stand-in for the ads SDK's interstitial delegate: e holds the loaded ad, null until one loaded.
package i.f.b.b.e.a;

public class wk2 {

    public LoadedAd e;
}
