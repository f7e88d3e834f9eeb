/*
 * Tests purchase handling against a local verification server and, where needed, a fake store
 * service bound under the store app's package. Before each launch the verifyUrl preference points
 * the app at this test's server. installStore registers the service and its BIND intent filter so
 * that the app's billing client can bind to it, then seeds two subscriptions. premium and free
 * check the AppDelegate statics and the stored UserInfo flags together, so a state counts only
 * when memory and storage agree.
 */
package com.renritix.blazevpn;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.android.vending.billing.InAppBillingService;

import example.backend.VerifyServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

public class BillingTest extends AppTestBase {

    VerifyServer server;
    /**
     * The same UserInfo preferences the app reads, taken from the application so that they can be
     * written before launch.
     */
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0);

    @Before
    public void startServer() throws Exception {
        server = VerifyServer.start();
        // Written before launch so that verification requests reach this test's server.
        prefs.edit().putString("verifyUrl", server.url()).commit();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private InAppBillingService installStore() throws Exception {
        ComponentName name = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        var pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addServiceIfNotPresent(name);
        pm.addIntentFilterForService(name, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        InAppBillingService store = new InAppBillingService();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name, store);
        // Only blaze.pro carries a price and currency. The setup test expects exactly one loaded
        // SKU, blaze.pro, from this two-entry catalog.
        store.catalog.add(new JSONObject().put("productId", "blaze.pro").put("type", "subs")
                .put("price", "€4.99").put("price_currency_code", "EUR"));
        store.catalog.add(new JSONObject().put("productId", "blaze.year").put("type", "subs"));
        return store;
    }

    private void storedPremium() {
        prefs.edit().putBoolean("isPurchased", true).putBoolean("deemedToBePurchased", true).commit();
    }

    private boolean premium() {
        // premium and free use opposite defaults, so a missing preference counts against whichever
        // state is being asserted.
        return AppDelegate.isPurchased && AppDelegate.deemedToBePurchased
                && prefs.getBoolean("isPurchased", false) && prefs.getBoolean("deemedToBePurchased", false);
    }

    private boolean free() {
        return !AppDelegate.isPurchased && !AppDelegate.deemedToBePurchased
                && !prefs.getBoolean("isPurchased", true) && !prefs.getBoolean("deemedToBePurchased", true);
    }

    /**
     * The positive button of the premium-location dialog starts the upgrade path. No idle follows,
     * so callers decide how far the looper runs.
     */
    private void upgrade() {
        activity.selectedCountry = "us";
        activity.connectButton.performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
    }

    private void verify(String token) throws Exception {
        activity.verifyPurchase(token);
        // Waits until the app's HTTP client has no running calls, meaning the verification request
        // has answered. The idle then runs its result on the main thread.
        await(() -> activity.apiClient.httpClient.dispatcher().runningCallsCount() == 0);
        idle();
    }

    private long unavailable() {
        // Counts the billing client's unavailable-service log lines, one for each failed
        // connection attempt without a store.
        return ShadowLog.getLogsForTag("BillingClient").stream()
                .filter(log -> log.msg.equals("Billing service unavailable on device.")).count();
    }

    @Test
    public void withoutStoreBillingIsUnavailableAndUpgradeRetries() {
        launch();
        assertEquals(1, unavailable());
        assertFalse(activity.billingClient.a());
        assertNull(activity.skuDetailsList);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        upgrade();
        idle();
        // With no store installed, upgrade retries the billing connection, so the count goes from
        // 1 to 2.
        assertEquals(2, unavailable());
    }

    @Test
    public void setupVerifiesEachOwnedPurchaseAndLoadsTheSku() throws Exception {
        installStore().purchases.add(new JSONObject().put("productId", "blaze.pro").put("purchaseToken", "t1"));
        server.markPaid("t1");
        launch();
        // The owned purchase t1 is marked paid, so verification during setup sets and stores both
        // flags while the SKU details load.
        await(() -> premium() && activity.skuDetailsList != null);
        assertEquals("t1", activity.purchaseToken);
        assertEquals(1, activity.skuDetailsList.size());
        assertEquals("blaze.pro", activity.skuDetailsList.get(0).b.getString("productId"));
        assertEquals(View.GONE, activity.adView.getVisibility());
    }

    @Test
    public void emptyHistoryClearsStoredPremiumThenUpgradeBuysVerifiesLogsAndAcknowledges() throws Exception {
        storedPremium();
        InAppBillingService store = installStore();
        store.nextPurchaseSucceeds = true;
        launch();
        // The stored premium hides the banner at launch, before the store is consulted.
        assertEquals(View.GONE, activity.adView.getVisibility());
        // The store holds no purchases, so checking the history clears the stored premium.
        await(() -> free() && activity.skuDetailsList != null);

        upgrade();
        var looper = shadowOf(Looper.getMainLooper());
        while (store.purchases.isEmpty()) looper.runOneTask();
        JSONObject bought = store.purchases.get(0);
        server.markPaid(bought.getString("purchaseToken"));
        while (!AppDelegate.deemedToBePurchased) looper.runOneTask();
        assertTrue(prefs.getBoolean("deemedToBePurchased", false));
        // The first AppEvents log line must carry the catalog's currency code, EUR.
        assertTrue(ShadowLog.getLogsForTag("AppEvents").get(0).msg.contains("EUR"));
        // The run ends with both flags set and the store entry acknowledged.
        await(() -> premium() && bought.optBoolean("acknowledged"));
    }

    @Test
    public void alreadyOwnedThanksAndOkGrantsPremium() throws Exception {
        storedPremium();
        // The store owns t2, but t2 is never marked paid, so the check at setup clears the stored
        // premium.
        installStore().purchases.add(new JSONObject().put("productId", "blaze.pro").put("purchaseToken", "t2"));
        launch();
        await(() -> free() && activity.skuDetailsList != null);
        upgrade();
        idle();
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        // Since the store already owns a purchase, upgrading shows the thank-you message instead
        // of buying, and its OK button grants premium.
        assertEquals(activity.getString(R.string.thank), shadowOf(thanks).getMessage().toString());
        thanks.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(premium());
    }

    @Test
    public void verifyDialogAndServerAnswersSetPremium() throws Exception {
        launch();
        activity.selectedCountry = "us";
        activity.purchaseToken = "p";
        server.markPaid("p");
        // With only deemedToBePurchased set, tapping connect on us opens the verify dialog. Its
        // negative button just closes it.
        AppDelegate.deemedToBePurchased = true;
        activity.connectButton.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        activity.connectButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick();
        // The second tap's positive button verifies p, which was marked paid, so both flags end
        // true and the banner goes.
        await(this::premium);
        assertEquals(View.GONE, activity.adView.getVisibility());

        // A token the server never marked paid clears premium. After grantPremium, an empty token
        // does the same.
        verify("unpaid");
        assertTrue(free());
        activity.grantPremium();
        verify("");
        assertTrue(free());
    }

    @Test
    public void failedVerificationGrantsOnlyStoredPremium() throws Exception {
        launch();
        String url = server.url();
        // Rewriting the path makes this check fail. isPurchased, set just before, stays true in
        // memory while nothing gets stored.
        prefs.edit().putString("verifyUrl", url.replace("verify", "other")).commit();
        AppDelegate.isPurchased = true;
        verify("p");
        assertTrue(AppDelegate.isPurchased && !prefs.getBoolean("isPurchased", false));

        storedPremium();
        AppDelegate.isPurchased = false;
        // With the server stopped the request cannot connect. The stored flags then bring both
        // in-memory flags back.
        server.stop();
        prefs.edit().putString("verifyUrl", url).commit();
        verify("p");
        assertTrue(premium());
    }
}
