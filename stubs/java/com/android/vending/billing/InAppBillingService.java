// Stand-in for the store app's billing service: answers the billing client from its catalog and purchases.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingService extends Binder {

    // Empty until a test fills them. SKU details: productId, type, price, price_currency_code.
    public final List<JSONObject> catalog = new ArrayList<>();
    // Owned purchases: purchaseToken, productId, orderId, acknowledged.
    public final List<JSONObject> purchases = new ArrayList<>();
    // Unless a test sets it, a launched purchase is canceled by the user; a success clears it.
    public boolean nextPurchaseSucceeds;

    public synchronized List<JSONObject> history() {
        return new ArrayList<>(purchases);
    }

    public synchronized List<JSONObject> skuDetails(String type, List<String> skus) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject sku : catalog) {
            if (type.equals(sku.optString("type")) && skus.contains(sku.optString("productId"))) found.add(sku);
        }
        return found;
    }

    // 0 OK, 8 item not owned.
    public synchronized int acknowledge(String token) throws JSONException {
        JSONObject purchase = owned("purchaseToken", token);
        if (purchase == null) return 8;
        purchase.put("acknowledged", true);
        return 0;
    }

    // "response" 0 OK, 1 user canceled, 7 already owned; on OK "purchase" is the new purchase's JSON.
    public synchronized Bundle buy(String sku) throws JSONException {
        int code = owned("productId", sku) != null ? 7 : nextPurchaseSucceeds ? 0 : 1;
        Bundle answer = new Bundle();
        answer.putInt("response", code);
        if (code == 0) {
            nextPurchaseSucceeds = false;
            String token = UUID.randomUUID().toString();
            JSONObject purchase = new JSONObject().put("purchaseToken", token).put("productId", sku)
                    .put("orderId", "GPA." + purchases.size()).put("acknowledged", false);
            purchases.add(purchase);
            answer.putString("purchase", purchase.toString());
        }
        return answer;
    }

    private JSONObject owned(String key, String value) {
        for (JSONObject purchase : purchases) {
            if (purchase.optString(key).equals(value)) return purchase;
        }
        return null;
    }
}
