/*
 * Inspects a result object in a(). When its c field equals 2 and info.a(...) returns a value, it
 * sets updateStarted and calls appUpdateManager.b with request code 25.
 */
package app.servers;

import android.content.IntentSender;

import com.renritix.blazevpn.MainActivity;

import i.f.b.d.a.a.r;

public class ResultCallback implements i.f.b.d.a.h.b {

    public final MainActivity activity;

    public ResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        i.f.b.d.a.a.a info = (i.f.b.d.a.a.a) obj;
        if (((r) info).c == 2 && info.a(i.f.b.d.a.a.c.a(1)) != null) {
            try {
                // The flag is set before the call, so it stays true even if SendIntentException is
                // thrown and caught below.
                activity.updateStarted = true;
                activity.appUpdateManager.b(info, 1, activity, 25);
            } catch (IntentSender.SendIntentException exception) {
                exception.printStackTrace();
            }
        }
    }

}
