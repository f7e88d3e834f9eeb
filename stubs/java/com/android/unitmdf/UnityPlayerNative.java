// Stand-in for an outside native module the activity starts last at start; it does nothing here.
package com.android.unitmdf;

import android.content.Context;

public class UnityPlayerNative {

    public static void Init(Context context) {
    }
}
