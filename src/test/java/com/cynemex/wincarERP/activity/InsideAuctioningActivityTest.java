package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import erpserver.ErpServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InsideAuctioningActivityTest extends AuctionTestCase {

    private static final String COROLLA = "VIN码：LFMAPE2C0P0312001", LAVIDA = "VIN码：LSVAU2183N2211002";

    /** P5-22: the cars being auctioned, filtered by their current price; a row opens the bidding. */
    @Test
    public void filtersByPriceAndOpensTheBidding() {
        Activity a = launch(InsideAuctioningActivity.class, 0, null);
        RecyclerView list = a.findViewById(R.id.inside_auction_recycler);
        waitFor(() -> row(list, COROLLA) != null && row(list, LAVIDA) != null);
        a.findViewById(R.id.inside_auction_right_group).performClick();
        ((EditText) popup().findViewById(R.id.item_inside_auction_low_price)).setText("82000");
        ((EditText) popup().findViewById(R.id.item_inside_auction_height_price)).setText("90000");
        popup().findViewById(R.id.item_inside_auction_finish_text).performClick();
        waitFor(() -> row(list, LAVIDA) == null);
        row(list, COROLLA).performClick();
        Intent bidding = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(InsideAuctioningDetailActivity.class.getName(), bidding.getComponent().getClassName());
        assertEquals("NP202312200001", bidding.getStringExtra("auctionNum"));
    }

    /** More than a page of live auctions: reaching the end of the first ten rows loads the rest (the oldest last). */
    @Test
    public void loadsTheNextPage() {
        for (int i = 0; i < 10; i++) {
            JsonObject copy = auction("NP202312200001").deepCopy();
            copy.addProperty("auctionNum", "NP2099010100" + (10 + i));
            server.store.table("insideAuctions").add(copy);
        }
        Activity a = launch(InsideAuctioningActivity.class, 0, null);
        RecyclerView list = a.findViewById(R.id.inside_auction_recycler);
        waitFor(() -> row(list, LAVIDA) != null);
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(InsideAuctioningActivity.class, 0, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
