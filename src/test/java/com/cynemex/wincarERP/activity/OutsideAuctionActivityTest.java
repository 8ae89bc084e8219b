/*
 * Checks the outside-auction list: the state popup filters its rows, a row starts the detail
 * screen for a result carrying the car, and a failing permission lookup ends on the error page.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionCarOutside;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OutsideAuctionActivityTest extends AuctionTestCase {

    /** P5-31: the dealers' cars with their outside-auction state; 流拍 keeps the unsold car, which a row opens. */
    @Test
    public void filtersByAuctionState() {
        Activity a = launch(OutsideAuctionActivity.class, 0, null);
        RecyclerView list = a.findViewById(R.id.outside_auction_recycler);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        a.findViewById(R.id.outside_auction_middle_group).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "流拍").performClick();
        // Both halves are needed: the unsold plate must appear and the other plate must be gone,
        // so the wait ends only once the filtered list has replaced the first one.
        waitFor(() -> row(list, "苏D5L720") != null && row(list, "苏D12345") == null);
        row(list, "苏D5L720").performClick();
        ShadowActivity.IntentForResult detail = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1108, detail.requestCode);
        assertEquals(OutsideAuctionDetailActivity.OUTSIDE_AUCTION, detail.intent.getFlags());
        assertEquals("WP202406050001", ((AuctionCarOutside) detail.intent.getSerializableExtra("AuctionCarOutside")).getAuctionNum());
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        // Every GetEmployeeOrganOpera call answers with failure code 9000, so the screen never
        // receives its rights.
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(OutsideAuctionActivity.class, 0, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
