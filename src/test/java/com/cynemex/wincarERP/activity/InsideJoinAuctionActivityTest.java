/*
 * Covers the list of auctions the user bid in. The right group opens a filter popup, whose 是否中拍
 * option is picked by its label and applied with the finish button. A row then starts
 * InsideJoinDetailActivity with its AuctionArray. The second test fails the permission lookup and
 * expects the error text.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionArray;

import erpserver.ErpServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InsideJoinAuctionActivityTest extends AuctionTestCase {

    /**
     * Row labels for the won X3, which the 是 filter keeps, and the Corolla, which it must drop.
     */
    private static final String X3 = "VIN：WBAWY31028L101503", COROLLA = "VIN：LFMAPE2C0P0312001";

    /** P5-25: the auctions the user bid in; 是否中拍 = 是 keeps the one they won, which a row opens. */
    @Test
    public void filtersTheWonAuctions() {
        Activity a = launch(InsideJoinAuctionActivity.class, 0, null);
        RecyclerView list = a.findViewById(R.id.inside_join_auction_recycler);
        waitFor(() -> row(list, X3) != null && row(list, COROLLA) != null);
        a.findViewById(R.id.inside_join_auction_right_group).performClick();
        ViewGroup shot = popup().findViewById(R.id.item_is_shot);
        // The option is found by its text rather than its position, so the test still works if the
        // popup changes its order.
        for (int i = 0; i < shot.getChildCount(); i++) {
            if ("是".equals(((TextView) shot.getChildAt(i).findViewById(R.id.item_procurement_clues_text)).getText().toString())) shot.getChildAt(i).performClick();
        }
        // The chosen option is applied through the popup's finish button.
        popup().findViewById(R.id.item_inside_auction_finish_text).performClick();
        // The Corolla's disappearance shows the filter reached the list before the X3 row is
        // clicked.
        waitFor(() -> row(list, COROLLA) == null);
        row(list, X3).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(InsideJoinDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The opened auction carries isShot 1, matching the 是 that was chosen.
        assertEquals(Integer.valueOf(1), ((AuctionArray) detail.getSerializableExtra("AuctionArray")).getIsShot());
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        // Every GetEmployeeOrganOpera call now fails with code 9000.
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(InsideJoinAuctionActivity.class, 0, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
