// Stand-in for the billing library's SKU details listener.
package i.c.a.a;

import java.util.List;

public interface m_2 {

    void a(g_2 result, List<SkuDetails> details);
}
