// Stand-in for Material's BottomSheetDialogFragment: when a transaction adds it, it creates its
// dialog and view, puts the view into the dialog and shows it over the activity.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import h.m.a.e;
import h.m.a.j_2;
import h.m.a.k_2;

public class BottomSheetDialogFragment {

    public static final int STYLE_NO_FRAME = 2;

    public boolean f0;
    public boolean g0;
    private e activity;
    private int theme;
    private Dialog dialog;

    /**
     * The style argument is ignored here, while AndroidX's DialogFragment also applies it; for
     * example, STYLE_NO_FRAME removes the dialog's frame.
     */
    public void setStyle(int style, int theme) {
        this.theme = theme;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(activity, theme);
    }

    public e getActivity() {
        return activity;
    }

    public String u(int resId) {
        return activity.getString(resId);
    }

    public void dismiss() {
        f0 = true;
        dialog.dismiss();
    }

    public void h0(j_2 manager, String tag) {
        f0 = false;
        g0 = true;
        k_2 fragments = (k_2) manager;
        h.m.a.a transaction = new h.m.a.a(fragments);
        transaction.d(0, this, tag, 1);
        fragments.P(false);
        transaction.a(fragments.z, fragments.A);
        fragments.e = true;
        try {
            fragments.i0(fragments.z, fragments.A);
        } finally {
            fragments.j();
        }
    }

    public void attach(e activity) {
        this.activity = activity;
        onCreate(null);
        dialog = onCreateDialog(null);
        View view = onCreateView(LayoutInflater.from(dialog.getContext()), null, null);
        if (view != null) dialog.setContentView(view);
        dialog.show();
    }
}
