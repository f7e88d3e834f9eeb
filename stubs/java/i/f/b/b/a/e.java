// Stand-in for the ads SDK's ad request and its builder.
package i.f.b.b.a;

import i.f.b.b.e.a.sk2;

public class e {

    public final sk2 a = new sk2();

    public static class a {

        public e a() {
            return new e();
        }
    }
}
