/*
 * Tests the location sheet opened from serverButton. It lists every served location in served
 * order, with a flag image, a check on the selected one and a premium mark where it applies.
 * Picking a row stores and shows the location, connects unless a connect is under way, and closes
 * the sheet. The sheet is refused while connected or when no locations were served.
 */
package com.renritix.blazevpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ServerSheetTest extends AppTestBase {

    private ViewGroup openSheet() {
        activity.serverButton.performClick();
        idle();
        return ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
    }

    /**
     * Clicks the row's constraintLayout, which is the view that handles the pick, then drains the
     * looper.
     */
    private void pick(ViewGroup rows, int row) {
        rows.getChildAt(row).findViewById(R.id.constraintLayout).performClick();
        idle();
    }

    @Test
    public void sheetListsEveryLocationWithItsMarks() {
        launch();
        ViewGroup rows = openSheet();
        String[] names = {"Hong Kong", "Japan", "Singapore", "United States", "Germany"};
        assertEquals(names.length, rows.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = rows.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.textView)).getText().toString());
            // Row 1, Japan, is the selection made at launch. Rows 3 and 4, the us and de
            // locations, carry the premium mark.
            assertEquals(i == 1, row.findViewById(R.id.checkView).getVisibility() == View.VISIBLE);
            assertEquals(i >= 3, row.findViewById(R.id.premiumView).getVisibility() == View.VISIBLE);
            assertNotNull(((ImageView) row.findViewById(R.id.imageView)).getDrawable());
        }
    }

    @Test
    public void pickingALocationSavesItConnectsAndClosesTheSheet() {
        launch();
        pick(openSheet(), 2);
        // Row 2 is sg. The pick is stored under location, shown on the button and connected in the
        // same idle pass.
        assertEquals("sg", activity.getSharedPreferences("UserInfo", 0).getString("location", ""));
        assertEquals("Singapore", activity.serverButton.getText().toString());
        assertTrue(activity.connected);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickingWhileAConnectIsUnderWayOnlySavesAndShowsIt() {
        launch();
        // With a connect flagged as under way, the pick is still stored and shown, but only the
        // error toast follows and nothing connects.
        activity.connecting = true;
        pick(openSheet(), 0);
        assertEquals("hk", activity.selectedCountry);
        assertEquals("Hong Kong", activity.serverButton.getText().toString());
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.connected);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sheetIsRefusedWhileConnectedOrWithoutLocations() {
        launch();
        activity.connectButton.performClick();
        idle();
        // No idle is needed: while connected, the refusal toast appears at once.
        activity.serverButton.performClick();
        assertEquals(activity.getString(R.string.please_disconnect), ShadowToast.getTextOfLatestToast());

        // Launching again with no locations served makes the button answer with the please toast
        // instead.
        i.b.i.j5.serve();
        launch();
        activity.serverButton.performClick();
        assertEquals(activity.getString(R.string.please), ShadowToast.getTextOfLatestToast());
    }
}
