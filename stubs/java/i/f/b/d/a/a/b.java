// Stand-in for the in-app update manager: asks the store's update service for the update info
// and starts the update flow.
package i.f.b.d.a.a;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import i.f.b.d.a.h.o;

public class b {

    private final String packageName;

    b(String packageName) {
        this.packageName = packageName;
    }

    public o<a> a() {
        return new o<>(new r(UpdateService.availability, packageName));
    }

    public void b(a info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        Intent intent = info.a(c.a(type));
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
            UpdateService.serve(3);
        }
    }
}
