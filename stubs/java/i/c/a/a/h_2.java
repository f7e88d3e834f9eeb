// Stand-in for the billing library's purchase: the store's purchase JSON.
package i.c.a.a;

import org.json.JSONObject;

public class h_2 {

    public final JSONObject c;

    public h_2(JSONObject c) {
        this.c = c;
    }

    public String a() {
        return c.optString("purchaseToken");
    }
}
