// Stand-in for the ads SDK's banner view: loads a banner (unit id "banner") from the ad server
// and shows it as a solid colour; a() destroys it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import i.f.b.b.a.AdServer;
import i.f.b.b.a.e;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(e request) {
        if (AdServer.take("banner")) {
            setBackgroundColor(0xFF3F51B5);
        }
    }

    public void a() {
        setBackground(null);
    }
}
