/*
 * Tests sending an outside-auction car to an auction site, with yingchepai granted before each
 * test. sendFrom opens the car's detail for a plate and waits for the send button's listener
 * before tapping it. It then handles the site screen inside answer: choosing a site, confirming,
 * and waiting until that screen closes or a toast shows. The tests then check either the stored
 * auction and car status, or a refusal that leaves the detail open.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class SelectRacketSiteActivityTest extends AuctionTestCase {

    @Before
    public void rights() {
        grant("yingchepai");
    }

    /** 发拍 on the car's outside-auction detail opens the sites; the chosen one, confirmed, gets the car. */
    private Activity sendFrom(String plate, String site) {
        Activity detail = launch(OutsideAuctionDetailActivity.class, OutsideAuctionDetailActivity.OUTSIDE_AUCTION, extra("AuctionCarOutside", outside(plate)));
        // The send listener is attached only after the detail loads; an earlier click would do
        // nothing.
        waitFor(() -> shadowOf((android.view.View) detail.findViewById(R.id.outside_auction_detail_send)).getOnClickListener() != null);
        detail.findViewById(R.id.outside_auction_detail_send).performClick();
        answer(detail, sites -> {
            RecyclerView list = sites.findViewById(R.id.contentView);
            waitFor(() -> row(list, site) != null);
            row(list, site).performClick();
            confirm();
            // Either outcome ends the wait: success closes the site screen, while a refusal only
            // shows a toast.
            waitFor(() -> sites.isFinishing() || toast() != null);
        });
        return detail;
    }

    /** P5-34: the car goes to the chosen site, and both screens close. */
    @Test
    public void sendsTheCarToASite() {
        Activity detail = sendFrom("苏D5L720", "无锡站");
        assertEquals("发拍成功~", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Finds this car's outside auction at status 7; get(0) throws if there is none.
        JsonObject sent = server.store.where("outsideAuctions", o -> o.get("inventoryNum").getAsString().equals("KC202309100001")
                && o.get("auctionStatus").getAsInt() == 7).get(0);
        assertEquals("无锡站", sent.get("areaSite").getAsString());
        // The car record carries the same status 7 as its auction.
        assertEquals(7, car("KC202309100001").get("outsideAuctionStatus").getAsInt());
    }

    /** A car whose auction recheck is unfinished is refused. */
    @Test
    public void refusesACarWithoutItsRecheck() {
        Activity detail = sendFrom("苏D6K201", "常州站");
        assertEquals("车辆未发拍复检", toast());
        assertFalse(detail.isFinishing());
    }
}
