/*
 * Tests the connect button, the location rules and the status display. A free location connects in
 * one idle pass. The premium location us goes through dialogs that depend on the two AppDelegate
 * flags. vpnStateChanged is called directly with q2 values to check how each maps to status text,
 * the progress bar and the button's visibility. assertDisconnected gathers the screen state that
 * every disconnected case must show.
 */
package com.renritix.blazevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import i.b.l.t.q2;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ConnectTest extends AppTestBase {

    private void tapConnect() {
        activity.connectButton.performClick();
        idle();
    }

    private void assertDisconnected() {
        assertFalse(activity.connected);
        assertEquals("Disconnected", activity.statusText.getText().toString());
        assertEquals("Connect", activity.connectButton.getText().toString());
        // A disconnected screen runs no animation on animView.
        assertNull(activity.animView.getAnimation());
    }

    @Test
    public void startShowsDisconnectedWithTheDefaultLocation() {
        launch();
        assertDisconnected();
        // With no stored location, launch selects Japan and stores its code, jp, under location.
        assertEquals("Japan", activity.serverButton.getText().toString());
        assertEquals("jp", activity.getSharedPreferences("UserInfo", 0).getString("location", ""));
        assertTrue(i.b.i.j5.b().b().a());
    }

    @Test
    public void freeLocationConnectsAndTappingAgainDisconnects() {
        launch();
        tapConnect();
        assertTrue(activity.connected);
        assertFalse(activity.connecting);
        assertEquals("Connected", activity.statusText.getText().toString());
        assertEquals("Disconnect", activity.connectButton.getText().toString());
        // The background is checked by the drawable resource it was created from: disconnect_btn
        // while connected, normal_btn after.
        assertEquals(R.drawable.disconnect_btn, shadowOf(activity.connectButton.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertNotNull(activity.animView.getAnimation());
        assertNotNull(activity.confettiView.getAnimation());

        tapConnect();
        assertDisconnected();
        assertEquals(R.drawable.normal_btn, shadowOf(activity.connectButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void failedStartLeavesTheScreenDisconnected() {
        activity = launch();
        // in is not among the locations served in AppTestBase, so the start fails and nothing is
        // left connecting.
        activity.selectedCountry = "in";
        tapConnect();
        assertDisconnected();
        assertFalse(activity.connecting);
    }

    @Test
    public void premiumLocationAsksNonBuyersToUpgradeOrWatchAnAd() {
        launch();
        activity.selectedCountry = "us";
        tapConnect();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Upgrade", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Watch ad", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The neutral button closes the dialog without connecting.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertDisconnected();
    }

    @Test
    public void buyersConnectToPremiumAtOnceAndUnverifiedBuyersAreAskedToVerify() {
        launch();
        activity.selectedCountry = "us";
        // deemedToBePurchased alone does not unlock us: the tap asks to verify and stays
        // disconnected. With isPurchased also set, the next tap connects at once.
        AppDelegate.deemedToBePurchased = true;
        tapConnect();
        assertEquals("Verify", ShadowAlertDialog.getLatestAlertDialog()
                .getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(activity.connected);

        AppDelegate.isPurchased = true;
        tapConnect();
        assertTrue(activity.connected);
    }

    @Test
    public void notReadyToastsAndRetries() {
        launch();
        // After launch, only jp is re-served, and the tap then answers with the please toast.
        i.b.i.j5.serve("jp");
        tapConnect();
        assertEquals(activity.getString(R.string.please), ShadowToast.getTextOfLatestToast());
        assertTrue(i.b.i.j5.b().b().a());

        // With connecting set, a tap does not connect. The activity's server list holds the single
        // re-served location.
        activity.connecting = true;
        tapConnect();
        assertEquals(1, activity.serverList.size());
        assertFalse(activity.connected);
    }

    @Test
    public void stateChangesShowOnScreen() {
        launch();
        // Each of the three connecting states shows the same text, a visible spinner and an
        // invisible connect button.
        for (q2 state : new q2[]{q2.CONNECTING_PERMISSIONS, q2.CONNECTING_CREDENTIALS, q2.CONNECTING_VPN}) {
            activity.vpnStateChanged(state);
            assertEquals("Connecting…", activity.statusText.getText().toString());
            assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
            assertEquals(View.INVISIBLE, activity.connectButton.getVisibility());
        }
        activity.vpnStateChanged(q2.DISCONNECTING);
        assertEquals("Disconnecting…", activity.statusText.getText().toString());
        activity.vpnStateChanged(q2.CONNECTED);
        assertTrue(activity.connected);
        // PAUSED is handled like a disconnect and brings the connect button back.
        activity.vpnStateChanged(q2.PAUSED);
        assertDisconnected();
        assertEquals(View.VISIBLE, activity.connectButton.getVisibility());
    }
}
