// Stand-in for AndroidX's AppCompatActivity: applies AppCompatDelegate's night mode to its
// configuration and is recreated when that mode changes.
package h.b.k;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

public class h_2 extends h.m.a.e {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (AppCompatDelegate.mode > 0) {
            Configuration night = new Configuration();
            night.uiMode = AppCompatDelegate.mode == AppCompatDelegate.MODE_NIGHT_YES
                    ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
            applyOverrideConfiguration(night);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activities of an earlier application (an earlier run in this JVM) are gone
        AppCompatDelegate.live.removeIf(activity -> activity.getApplication() != getApplication());
        AppCompatDelegate.live.add(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppCompatDelegate.live.remove(this);
    }
}
