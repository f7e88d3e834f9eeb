// Stand-in for the VPN SDK's VPN state listener.
package i.b.l.i;

import i.b.l.k.n;
import i.b.l.t.q2;

public interface h_2 {
    void vpnStateChanged(q2 state);

    void vpnError(n error);
}
