/*
 * Tests the menu bottom sheet. openMenu taps the menu button and returns the sheet's row list. tap
 * clicks a row's constraint view and asserts that the sheet has closed. The five rows are Upgrade,
 * Share, Rate, Terms and Privacy. What the upgrade row does depends on the two AppDelegate flags
 * and, for non-buyers, on the store's SKU details. The other rows start activities. The dark
 * switch stores isDark and applies night mode.
 */
package com.renritix.blazevpn;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.content.res.Configuration.UI_MODE_NIGHT_MASK;
import static android.content.res.Configuration.UI_MODE_NIGHT_NO;
import static android.content.res.Configuration.UI_MODE_NIGHT_YES;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;

import example.backend.VerifyServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

public class MenuSheetTest extends AppTestBase {

    private Dialog sheet;

    private ViewGroup openMenu() {
        activity.findViewById(R.id.menuBtn).performClick();
        idle();
        sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Returned as a plain ViewGroup, so rows are addressed by their index.
        return sheet.findViewById(R.id.recyclerView);
    }

    private void tap(int row) {
        openMenu().getChildAt(row).findViewById(R.id.constraint).performClick();
        idle();
        assertFalse(sheet.isShowing());
    }

    private static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void upgradeThanksBuyersAndAsksUnverifiedBuyersToVerify() {
        launch();
        // With both flags true the upgrade row shows the thank message, and its OK button just
        // closes it.
        AppDelegate.isPurchased = AppDelegate.deemedToBePurchased = true;
        tap(0);
        AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.thank), message(thanks));
        thanks.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(thanks.isShowing());

        // With only deemedToBePurchased set, the row instead shows the we_detect message with a
        // Verify button.
        AppDelegate.isPurchased = false;
        tap(0);
        AlertDialog verify = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.we_detect), message(verify));
        assertEquals("Verify", verify.getButton(BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void upgradeOffersTheStorePriceAndLaunchesThePurchase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        VerifyServer server = VerifyServer.start();
        app.getSharedPreferences("UserInfo", 0).edit().putString("verifyUrl", server.url()).commit();
        // A fresh store with only blaze.pro, priced in USD, whose price the upgrade dialog must
        // quote.
        InAppBillingService store = new InAppBillingService();
        store.catalog.add(new JSONObject().put("productId", "blaze.pro").put("type", "subs")
                .put("price", "$4.99").put("price_currency_code", "USD"));
        ComponentName name = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addServiceIfNotPresent(name);
        pm.addIntentFilterForService(name, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        shadowOf(app).setComponentNameAndServiceForBindService(name, store);
        launch();
        // Waits for the SKU details so that the upgrade row has a price to show.
        await(() -> activity.skuDetailsList != null);

        tap(0);
        AlertDialog price = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(message(price).contains("$4.99"));
        assertEquals("Cancel", price.getButton(BUTTON_NEGATIVE).getText().toString());
        // Marked so that the next purchase succeeds. The positive button then launches it, and one
        // purchase lands in the store.
        store.nextPurchaseSucceeds = true;
        price.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(price.isShowing());
        assertEquals(1, store.purchases.size());
        // E acknowledges the purchase it was handed
        await(() -> store.purchases.get(0).optBoolean("acknowledged"));
        // Stopped here because this class has no After hook for its server.
        server.stop();
    }

    @Test
    public void rowsAreListedAndShareRateTermsAndPrivacyOpenTheirPages() {
        launch();
        ViewGroup rows = openMenu();
        String[] names = {"Upgrade", "Share", "Rate", "Terms", "Privacy"};
        assertEquals(names.length, rows.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) rows.getChildAt(i).findViewById(R.id.textView)).getText().toString());
        }
        // Dismissed by hand, because only tap checks that a row click closes the sheet.
        sheet.dismiss();

        tap(1);
        // Share goes through a chooser that wraps a plain-text send intent with a fixed subject
        // and text ending in the app's store page link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Blaze VPN!", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.renritix.blazevpn&hl=en"));

        // Rows 2 to 4 each start a VIEW intent: the market page for this package, then the terms
        // page and the policy page.
        String[] pages = {"market://details?id=" + activity.getPackageName(),
                "https://vpn-site.example/app/terms", "https://vpn-site.example/app/policy"};
        for (int i = 0; i < pages.length; i++) {
            tap(i + 2);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(pages[i], view.getDataString());
        }
    }

    @Test
    public void darkSwitchSavesAndAppliesNightModeAndIsRestored() {
        launch();
        // The switch starts unchecked in day mode, so the first click turns night mode on and the
        // second turns it off.
        int[] modes = {UI_MODE_NIGHT_YES, UI_MODE_NIGHT_NO};
        for (int mode : modes) {
            openMenu();
            Switch dark = sheet.findViewById(R.id.switch1);
            assertEquals(mode == UI_MODE_NIGHT_NO, dark.isChecked());
            dark.performClick();
            idle();
            assertFalse(sheet.isShowing());
            // The activity is read from the controller again after the switch, so the checks run
            // on whichever instance is current.
            activity = controller.get();
            assertEquals(mode == UI_MODE_NIGHT_YES, activity.getSharedPreferences("UserInfo", 0).getBoolean("isDark", false));
            // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, which must equal
            // the mode just chosen.
            assertEquals(mode, activity.getResources().getConfiguration().uiMode & UI_MODE_NIGHT_MASK);
        }
    }
}
