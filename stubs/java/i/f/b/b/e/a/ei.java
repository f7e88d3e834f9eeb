// Stand-in for the ads SDK's wrapper of a rewarded ad load callback.
package i.f.b.b.e.a;

import i.f.b.b.a.c0.c;

public class ei {

    public final c a;

    public ei(c callback) {
        a = callback;
    }
}
