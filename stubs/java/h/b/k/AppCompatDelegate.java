// Stand-in for AndroidX's AppCompatDelegate night mode: keeps the mode and recreates the live
// activities so the change shows at once.
package h.b.k;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AppCompatDelegate {

    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    static int mode = -1;
    static final List<Activity> live = new ArrayList<>();

    public static void p(int newMode) {
        if (mode == newMode) return;
        mode = newMode;
        for (Activity activity : new ArrayList<>(live)) activity.recreate();
    }
}
