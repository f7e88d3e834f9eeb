// Stand-in for the VPN SDK's result callback.
package i.b.l.i;

import i.b.l.k.n;

public interface a {
    void b(Object result);

    void a(n error);
}
