// Stand-in for the ads SDK's request maker: the load request is the request's parcel.
package i.f.b.b.e.a;

import android.content.Context;

public class uh2 {

    public static sk2 a(Context context, sk2 request) {
        return request;
    }
}
