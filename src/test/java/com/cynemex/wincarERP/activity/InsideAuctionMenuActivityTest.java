/*
 * Verifies the inside-auction menu. With the default sign-in, each of the four entries starts its
 * own list activity, which opens reads back by class name. A user granted none of the menus sees
 * all four entry layouts gone.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InsideAuctionMenuActivityTest extends AuctionTestCase {

    /**
     * Clicks the entry and returns the class name of the activity it started; each call consumes
     * that intent, so consecutive calls see only their own start.
     */
    private static String opens(Activity a, int entry) {
        a.findViewById(entry).performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** P5-19: each entry opens its list. */
    @Test
    public void opensTheFourLists() {
        Activity a = launch(InsideAuctionMenuActivity.class, 0, null);
        assertEquals(InsideAllowAuctionActivity.class.getName(), opens(a, R.id.inside_auction_menu_allow));
        assertEquals(InsideJoinAuctionActivity.class.getName(), opens(a, R.id.inside_auction_menu_join));
        assertEquals(InsideSendAuctionActivity.class.getName(), opens(a, R.id.inside_auction_menu_my));
        assertEquals(InsideAuctioningActivity.class.getName(), opens(a, R.id.inside_auction_menu_car));
    }

    /** A user whom the server grants none of the four menus sees none of the entries. */
    @Test
    public void hidesTheEntriesNotGranted() {
        // Switches to a second account whose grants include none of the four menus.
        signIn("13800000001", "Passw0rd2");
        Activity a = launch(InsideAuctionMenuActivity.class, 0, null);
        for (int id : new int[]{R.id.inside_auction_menu_allow_layout, R.id.inside_auction_menu_join_layout, R.id.inside_auction_menu_my_layout,
                R.id.inside_auction_menu_car_layout}) {
            // The layout must be GONE, not merely INVISIBLE, so the hidden entries take no space.
            assertEquals(View.GONE, a.findViewById(id).getVisibility());
        }
    }
}
