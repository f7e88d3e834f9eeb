/*
 * Holds the hosting MainActivity for a subclass of i.f.b.b.a.c0.b, built through that class's
 * no-argument constructor.
 */
package app.servers;

import com.renritix.blazevpn.MainActivity;

public class AdCallback extends i.f.b.b.a.c0.b {

    public final MainActivity activity;

    public AdCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

}
