// Stand-in for AndroidX's FragmentManager implementation: executes pending transactions, whose
// fragments are bottom sheets shown over its activity.
package h.m.a;

import java.util.ArrayList;

public class k_2 extends j_2 {

    public final e activity;
    public final ArrayList<a> z = new ArrayList<>();
    public final ArrayList<Boolean> A = new ArrayList<>();
    public boolean e;

    public k_2(e activity) {
        this.activity = activity;
    }

    public void P(boolean allowStateLoss) {
        if (e) throw new IllegalStateException("FragmentManager is already executing transactions");
    }

    public void i0(ArrayList<a> records, ArrayList<Boolean> isPop) {
        for (int i = 0; i < records.size(); i++) {
            if (!isPop.get(i)) records.get(i).run(activity);
        }
    }

    public void j() {
        e = false;
        z.clear();
        A.clear();
    }

    // back-press handling, postponed transactions and active-fragment bookkeeping: nothing to do here
    public void t0() {
    }

    public void N() {
    }

    public void h() {
    }
}
