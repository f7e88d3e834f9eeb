// Stand-in for the billing library's purchase history record: the store's purchase JSON.
package i.c.a.a;

import org.json.JSONObject;

public class i_2 {

    public final JSONObject c;

    public i_2(JSONObject c) {
        this.c = c;
    }
}
