// Stand-in for the billing library's purchases-updated listener.
package i.c.a.a;

import java.util.List;

public interface k_2 {

    void E(g_2 result, List<h_2> purchases);
}
