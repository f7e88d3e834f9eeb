// Stand-in for the in-app update library's component holder: the shared factory and a null check.
package i.f.b.c.d0;

import i.f.b.d.a.a.t;

public class h_2 {

    public static t a_4;

    public static void g(Object object, Class<?> type) {
        if (object == null) {
            throw new NullPointerException(type.getName() + " must be set");
        }
    }
}
