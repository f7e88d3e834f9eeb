/*
 * A dialog button listener that dismisses its dialog for any button index. The MainActivity passed
 * in is stored but not read here.
 */
package app.servers;

import android.content.DialogInterface;

import com.renritix.blazevpn.MainActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public CancelClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The button index is ignored, so this also works if attached to more than one button.
        dialogInterface.dismiss();
    }

}
