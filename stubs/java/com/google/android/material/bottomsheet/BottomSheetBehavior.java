// Stand-in for Material's BottomSheetBehavior: the sheet's state (the stand-in sheet always shows
// its whole content).
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior<V extends View> {

    public static final int STATE_EXPANDED = 3;

    public boolean t;
    public int state = 4;

    public static <V extends View> BottomSheetBehavior<V> from(V view) {
        return new BottomSheetBehavior<>();
    }

    public void setState(int state) {
        this.state = state;
    }
}
