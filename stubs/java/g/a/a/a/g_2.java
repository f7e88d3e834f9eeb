// Stand-in for the VPN SDK's task helper: ends a completion callback from a finished task.
package g.a.a.a;

import i.b.d.j_2;
import i.b.l.i.b;
import i.b.l.k.n;

public class g_2 {

    public static Object N0(b cb, j_2 task) {
        Exception error = task.error();
        if (error == null) {
            cb.b();
        } else {
            cb.a(error instanceof n ? (n) error : new n(error.toString()));
        }
        return null;
    }
}
