// Stand-in for the billing library's SKU details: the store's SKU JSON.
package i.c.a.a;

import org.json.JSONObject;

public class SkuDetails {

    public final JSONObject b;

    public SkuDetails(JSONObject b) {
        this.b = b;
    }
}
