/*
 * Dismisses the dialog when any of its buttons is clicked. The stored MainActivity is not read
 * here.
 */
package app.servers;

import android.content.DialogInterface;

import com.renritix.blazevpn.MainActivity;

public class DismissListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public DismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The same dismissal runs for every button index.
        dialogInterface.dismiss();
    }

}
