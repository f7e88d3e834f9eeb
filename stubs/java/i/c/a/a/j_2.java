// Stand-in for the billing library's purchase history listener.
package i.c.a.a;

import java.util.List;

public interface j_2 {

    void a(g_2 result, List<i_2> records);
}
