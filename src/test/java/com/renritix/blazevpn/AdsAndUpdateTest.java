/*
 * Drives MainActivity through its ad and in-app update paths. Before launch, AdServer.serve sets
 * which ad units can load and UpdateService.serve sets the update answer the app gets. The
 * interstitial test compares the held ad object by identity to show that a new one loads after one
 * is shown. The rewarded test goes through the premium-location dialog. The banner tests compare
 * the banner against the purchase flags. The update tests read the activity the app starts for a
 * result.
 */
package com.renritix.blazevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import i.f.b.b.a.AdServer;
import i.f.b.d.a.a.UpdateService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

public class AdsAndUpdateTest extends AppTestBase {

    private static final String INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    /**
     * As a non-buyer, picking us and tapping connect opens the premium dialog. Its negative button
     * is the watch-ad choice, and the dialog must close whether or not an ad was loaded.
     */
    private AlertDialog tapPremiumWatchAd() {
        activity.selectedCountry = "us";
        activity.connectButton.performClick();
        idle();
        AlertDialog premium = ShadowAlertDialog.getLatestAlertDialog();
        premium.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(premium.isShowing());
        return premium;
    }

    @Test
    public void loadedInterstitialIsShownThenTheNextLoadsAndTheVpnConnects() {
        // Served before launch so that an interstitial loads during setup. The second serve gives
        // the app the ad it loads next, once the first has been shown.
        AdServer.serve(INTERSTITIAL);
        launch();
        Object shown = activity.interstitialAd.a.e;
        assertNotNull(shown);
        AdServer.serve(INTERSTITIAL);
        activity.connectButton.performClick();
        idle();
        assertNotNull(activity.interstitialAd.a.e);
        assertNotSame(shown, activity.interstitialAd.a.e);
        // Showing the interstitial does not hold up the connect: the VPN is connected within the
        // same idle pass.
        assertTrue(activity.connected);
        assertEquals("Connected", activity.statusText.getText().toString());
    }

    @Test
    public void watchAdShowsTheLoadedAdElseTellsThereAreNoAds() throws Exception {
        AdServer.serve("YOUR_REWARDED_AD_UNIT_ID");
        launch();
        assertTrue(activity.rewardedAd.a.a.V());
        AlertDialog premium = tapPremiumWatchAd();
        assertFalse(activity.rewardedAd.a.a.V());
        // Showing the loaded ad opens no new dialog, so the premium dialog is still the latest
        // one.
        assertSame(premium, ShadowAlertDialog.getLatestAlertDialog());

        // Only one rewarded unit was served, so the second tap has nothing loaded and gets the No
        // ads dialog instead. Closing that dialog leaves the VPN disconnected.
        tapPremiumWatchAd();
        AlertDialog noAds = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No ads", shadowOf(noAds).getTitle().toString());
        noAds.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(noAds.isShowing());
        assertFalse(activity.connected);
    }

    @Test
    public void bannerShowsForFreeUsersAndGoesOnPremium() {
        AdServer.serve("banner");
        launch();
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        assertNotNull(activity.adView.getBackground());
        // Calling grantPremium alone hides the banner and clears its background, with no relaunch.
        activity.grantPremium();
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertNull(activity.adView.getBackground());
    }

    @Test
    public void premiumAtStartShowsNoBanner() {
        AdServer.serve("banner");
        // Both stored flags are read at launch, so the banner never shows and the AppDelegate
        // statics are set from them.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).edit()
                .putBoolean("deemedToBePurchased", true).putBoolean("isPurchased", true).commit();
        launch();
        assertEquals(View.GONE, activity.adView.getVisibility());
        assertNull(activity.adView.getBackground());
        assertTrue(AppDelegate.isPurchased && AppDelegate.deemedToBePurchased);
    }

    @Test
    public void availableUpdateStartsTheFlowOnceAndAgainOnResumeWhileInProgress() {
        // Answer 2 makes an update available. The base class's answer 1 starts no flow, as
        // noUpdateStartsNothing shows.
        UpdateService.serve(2);
        launch();
        IntentForResult flow = shadowOf(activity).getNextStartedActivityForResult();
        // The flow is started for a result with request code 25 and a VIEW intent. It starts once
        // only at launch, as the following null check proves.
        assertEquals(25, flow.requestCode);
        assertEquals(Intent.ACTION_VIEW, flow.intent.getAction());
        assertTrue(activity.updateStarted);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Resuming while the update is still in progress launches the flow again with the same
        // request code.
        controller.pause().resume();
        idle();
        assertEquals(25, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void noUpdateStartsNothing() {
        launch();
        controller.pause().resume();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertFalse(activity.updateStarted);
    }
}
