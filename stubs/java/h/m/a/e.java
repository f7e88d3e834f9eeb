// Stand-in for AndroidX's FragmentActivity: an activity with its own fragment manager.
package h.m.a;

import android.app.Activity;

public class e extends Activity {

    private final k_2 fragments = new k_2(this);

    public j_2 m() {
        return fragments;
    }
}
