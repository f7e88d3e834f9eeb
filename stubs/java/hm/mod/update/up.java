// Stand-in for an outside module the activity calls first at start; it does nothing here.
package hm.mod.update;

import android.content.Context;

public class up {

    public static void process(Context context) {
    }
}
