/*
 * Checks the send action of InsideAuctionDetailActivity on cars fetched through the API client
 * from the allowed-auction list, searched by plate. Before each test, the rights setup grants
 * inner_sendable_car_list, and open launches the detail with the first match. Sending asks for
 * confirmation. The outcome is then read both from the screen and from the server store.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionArray;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class InsideAuctionDetailActivityTest extends AuctionTestCase {

    @Before
    public void rights() {
        grant("inner_sendable_car_list");
    }

    private Activity open(String plate) {
        // Takes the first car the plate search returns, with menuId 21 and employee 1 in the
        // request.
        AuctionArray car = api().getAllowedAuctionList("GetAllowedAuctionList", json("{\"employeeId\":1,\"menuId\":21,\"textValue\":\"" + plate + "\"}"))
                .blockingFirst().getData().getAuctionArrays().get(0);
        return launch(InsideAuctionDetailActivity.class, 0, extra("AuctionArray", car));
    }

    /** P5-21: 发拍 after the confirmation starts the car's inside auction. */
    @Test
    public void sendsTheCar() {
        Activity a = open("苏D5L720");
        // A car never sent before shows 竞拍次数：0.
        assertEquals("竞拍次数：0", text(a, R.id.inside_auction_detail_auction_number));
        a.findViewById(R.id.inside_auction_detail_send).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("发拍成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Exactly one inside auction must now exist for this inventory number in state 竞拍中, and
        // the car's own insideAuctionStatus must be 1.
        assertEquals(1, server.store.where("insideAuctions", x -> x.get("inventoryNum").getAsString().equals("KC202309100001")
                && x.get("insideAuctionStatusStr").getAsString().equals("竞拍中")).size());
        assertEquals(1, car("KC202309100001").get("insideAuctionStatus").getAsInt());
    }

    /** A car already in auction is refused. */
    @Test
    public void refusesACarInAuction() {
        Activity a = open("苏B2M518");
        a.findViewById(R.id.inside_auction_detail_send).performClick();
        confirm();
        waitFor(() -> "车辆已经在竞拍中".equals(toast()));
        // A refusal only shows the toast; the screen is not finished.
        assertFalse(a.isFinishing());
    }
}
