// Stand-in for the ad server: the ads on offer, one per served ad unit id; none by default.
package i.f.b.b.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdServer {

    private static final List<String> ads = new ArrayList<>();

    // Puts a fresh inventory (call once per test/run): one ad for each listed unit id.
    public static synchronized void serve(String... adUnitIds) {
        ads.clear();
        ads.addAll(Arrays.asList(adUnitIds));
    }

    public static synchronized boolean take(String adUnitId) {
        return ads.remove(adUnitId);
    }
}
