// Stand-in for the VPN SDK's VPN: a plain state machine (no tunnel) that tells the state listeners.
package i.b.i;

import android.os.Handler;
import android.os.Looper;

import com.anchorfree.sdk.SessionConfig;

import i.b.d.j_2;
import i.b.l.i.b;
import i.b.l.i.h_2;
import i.b.l.k.n;
import i.b.l.t.q2;

import java.util.concurrent.Executor;

public class k3 implements t5 {

    public final Delay f = new Delay();
    public final Executor e = work -> new Handler(Looper.getMainLooper()).post(work);
    private final j5.Sdk sdk;
    private q2 state = q2.IDLE;

    k3(j5.Sdk sdk) {
        this.sdk = sdk;
    }

    public void m(SessionConfig config, b cb) {
        e.execute(() -> {
            String reason = !sdk.loggedIn ? "not logged in"
                    : !sdk.locations.contains(config.location) ? "no location " + config.location
                    : state != q2.IDLE ? "busy: " + state : null;
            if (reason != null) {
                cb.a(new n(reason));
                return;
            }
            // The three connecting states and CONNECTED are reported back to back in a single
            // main-thread step, with no VPN permission prompt, tunnel or network work behind them
            // as in the real SDK.
            for (q2 s : new q2[]{q2.CONNECTING_PERMISSIONS, q2.CONNECTING_CREDENTIALS, q2.CONNECTING_VPN, q2.CONNECTED}) {
                set(s);
            }
            cb.b();
        });
    }

    public j_2 j(String reason, j_2 after) {
        j_2 task = new j_2();
        if (state != q2.CONNECTED) {
            task.set(null, new n("not connected"));
        } else {
            set(q2.DISCONNECTING);
            set(q2.IDLE);
            task.set(null, null);
        }
        return task;
    }

    private void set(q2 s) {
        state = s;
        for (h_2 listener : j5.listeners) {
            listener.vpnStateChanged(s);
        }
    }

    public static class Delay {
        // A task that completes after delayMs on the main thread (0: at once).
        public j_2 u(long delayMs) {
            j_2 task = new j_2();
            if (delayMs == 0) {
                task.set(null, null);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(() -> task.set(null, null), delayMs);
            }
            return task;
        }
    }
}
