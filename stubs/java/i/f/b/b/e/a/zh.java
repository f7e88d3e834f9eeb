// Stand-in for the ads SDK's wrapper of a rewarded ad callback.
package i.f.b.b.e.a;

import i.f.b.b.a.c0.b;

public class zh {

    public final b a;

    public zh(b callback) {
        a = callback;
    }
}
