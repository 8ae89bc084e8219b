/*
 * Opens InsideJoinDetailActivity on a joined auction and checks its deal state, price, bidder
 * dealer and 是否中拍 lines. It then checks that 车辆信息 starts InsideJoinInformationActivity with the
 * auction's inventory number.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InsideJoinDetailActivityTest extends AuctionTestCase {

    /** P5-26: a won auction: the winning bid, the bidder's dealer and 是否中拍; 车辆信息 opens the car's tabs. */
    @Test
    public void showsTheWonAuction() {
        Activity a = launch(InsideJoinDetailActivity.class, 0, extra("AuctionArray", joined("NP202310200001")));
        assertEquals("已成交", text(a, R.id.inside_join_detail_type));
        // Prices are shown with thousands separators and two decimals, so 300000 reads 300,000.00.
        assertEquals("成交价：300,000.00", text(a, R.id.inside_join_detail_deal_price));
        assertEquals("出价经销商：无锡店", text(a, R.id.inside_join_detail_price_organ));
        assertEquals("是否中拍：是", text(a, R.id.inside_join_detail_is_shot));
        a.findViewById(R.id.inside_join_detail_information).performClick();
        Intent tabs = shadowOf(a).getNextStartedActivity();
        assertEquals(InsideJoinInformationActivity.class.getName(), tabs.getComponent().getClassName());
        // The tab screen gets the inventory number as a string extra, not the AuctionArray.
        assertEquals("KC202310150001", tabs.getStringExtra("inventoryNum"));
    }
}
