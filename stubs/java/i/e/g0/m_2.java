// Stand-in for the analytics SDK's app-event logger: hands out the event logger.
package i.e.g0;

import android.content.Context;

public class m_2 {

    public final n a_4 = new n();

    public static m_2 f(Context context) {
        return new m_2();
    }
}
