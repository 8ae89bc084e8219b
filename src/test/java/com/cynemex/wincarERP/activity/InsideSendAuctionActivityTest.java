/*
 * Tests the list of auctions sent by the user's dealers. The left group opens a state popup, and
 * picking 已成交 reloads the list. A sold row then starts InsideSendDetailActivity for a result, with
 * request code 168 and flags INSIDE_SEND_AUCTION. A second test ends a live auction by moving its
 * end time into the past and adding a bid, then expects it under 已成交 with the car's status set. A
 * third expects the error page when the permission lookup fails.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionArray;

import org.junit.Test;

import erpserver.ErpServer;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InsideSendAuctionActivityTest extends AuctionTestCase {

    /** P5-28: the auctions of the user's dealers; 已成交 keeps the sold one, which a row opens. */
    @Test
    public void filtersTheSoldAuctions() {
        Activity a = launch(InsideSendAuctionActivity.class, 0, null);
        RecyclerView list = a.findViewById(R.id.inside_send_auction_recycler);
        waitFor(() -> row(list, "VIN：LFMAPE2C0P0312001") != null);
        a.findViewById(R.id.inside_send_auction_left_group).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "已成交").performClick();
        // The Corolla's auction is still live here, so its disappearance shows the filter was
        // applied.
        waitFor(() -> row(list, "VIN：LFMAPE2C0P0312001") == null);
        row(list, "VIN：WBAWY31028L101503").performClick();
        ShadowActivity.IntentForResult detail = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(168, detail.requestCode);
        // The same INSIDE_SEND_AUCTION constant is used when the detail test launches the screen
        // this way.
        assertEquals(InsideSendDetailActivity.INSIDE_SEND_AUCTION, detail.intent.getFlags());
        assertEquals("NP202310200001", ((AuctionArray) detail.intent.getSerializableExtra("AuctionArray")).getAuctionNum());
    }

    /** An auction whose time is up ends: a highest bid that reaches the reserve price sells the car. */
    @Test
    public void anEndedAuctionIsSold() {
        // An end time already in the past means the auction is over by the time the list loads.
        auction("NP202312200001").addProperty("endTime", "2024-01-01 00:00:00");
        // A highest bid of 84500, which must reach the reserve price for the car to sell.
        server.store.table("insideAuctionBids").add(bidOf(84500));
        Activity a = launch(InsideSendAuctionActivity.class, 0, null);
        RecyclerView list = a.findViewById(R.id.inside_send_auction_recycler);
        waitFor(() -> row(list, "VIN：LFMAPE2C0P0312001") != null);
        a.findViewById(R.id.inside_send_auction_left_group).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "已成交").performClick();
        // The Lavida, still unsold, drops out, while the Corolla now appears under 已成交.
        waitFor(() -> row(list, "VIN：LSVAU2183N2211002") == null);
        assertEquals("已成交", ((android.widget.TextView) row(list, "VIN：LFMAPE2C0P0312001").findViewById(R.id.item_inside_auction_type)).getText().toString());
        // After the sale, the car's insideAuctionStatus must be 2.
        assertEquals(2, car("KC202312010001").get("insideAuctionStatus").getAsInt());
    }

    /** A refused permission lookup ends the loading page on the error page. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        // Every GetEmployeeOrganOpera call now fails with code 9000.
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(InsideSendAuctionActivity.class, 0, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
