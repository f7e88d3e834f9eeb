// Stand-in for the billing library's purchase flow parameters: the SKUs to buy.
package i.c.a.a;

import java.util.ArrayList;

public class BillingFlowParams {

    ArrayList<SkuDetails> b;

    public static class Builder {

        public ArrayList<SkuDetails> b;

        public Builder(Object unused) {
        }

        public BillingFlowParams a() {
            BillingFlowParams params = new BillingFlowParams();
            params.b = b;
            return params;
        }
    }
}
