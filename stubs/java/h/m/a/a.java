// Stand-in for AndroidX's fragment transaction (back stack record): add operations run in order.
package h.m.a;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class a {

    public final k_2 r;
    public boolean h_3;
    private final ArrayList<BottomSheetDialogFragment> added = new ArrayList<>();

    public a(k_2 manager) {
        r = manager;
    }

    public void d(int containerViewId, BottomSheetDialogFragment fragment, String tag, int command) {
        // Only add (command 1) is kept; AndroidX records every operation command.
        if (command == 1) added.add(fragment);
    }

    public boolean a(ArrayList<a> records, ArrayList<Boolean> isPop) {
        records.add(this);
        isPop.add(false);
        return true;
    }

    void run(e activity) {
        for (BottomSheetDialogFragment fragment : added) fragment.attach(activity);
    }
}
