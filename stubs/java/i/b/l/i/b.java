// Stand-in for the VPN SDK's completion callback.
package i.b.l.i;

import i.b.l.k.n;

public interface b {
    void b();

    void a(n error);
}
