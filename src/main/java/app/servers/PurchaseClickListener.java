/*
 * Handles the upgrade dialog's purchase button. It dismisses the dialog, then either starts a
 * billing flow for the first SkuDetails through billingClient.b or, when billingClient.a() is
 * false, calls connectBilling instead.
 */
package app.servers;

import android.content.DialogInterface;

import com.renritix.blazevpn.MainActivity;

import i.c.a.a.BillingFlowParams;
import i.c.a.a.SkuDetails;

import java.util.ArrayList;

public class PurchaseClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public PurchaseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (activity.billingClient.a()) {
            // Any exception, including one from an empty skuDetailsList, is printed and no flow
            // starts.
            try {
                SkuDetails sku = activity.skuDetailsList.get(0);
                BillingFlowParams.Builder builder = new BillingFlowParams.Builder(null);
                ArrayList<SkuDetails> arrayList = new ArrayList<>();
                // The list is assigned before the sku is added. Because the builder holds the same
                // list, it still sees the added item.
                builder.b = arrayList;
                arrayList.add(sku);
                activity.billingClient.b(activity, builder.a());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else activity.connectBilling();
    }

}
