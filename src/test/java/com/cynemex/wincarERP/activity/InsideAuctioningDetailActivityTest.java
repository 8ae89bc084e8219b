package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionArray;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class InsideAuctioningDetailActivityTest extends AuctionTestCase {

    /** The live auction as the 正竞拍 list hands it over, its price shown. */
    private Activity open() {
        AuctionArray live = api().getAllowedAuctionList("GetInAuctionList", json("{\"employeeId\":1,\"textValue\":\"苏B2M518\"}"))
                .blockingFirst().getData().getAuctionArrays().get(0);
        Activity a = launch(InsideAuctioningDetailActivity.class, 0, extra("AuctionArray", live).putExtra("auctionNum", live.getAuctionNum()));
        waitFor(() -> "83,000.00".equals(text(a, R.id.inside_join_detail_now_price)));
        return a;
    }

    /** P5-23: a step button bids the current price plus its step for the chosen dealer, and the price reloads. */
    @Test
    public void bidsAStepAboveTheCurrentPrice() {
        Activity a = open();
        assertEquals("82,000.00", text(a, R.id.inside_join_detail_my_height_price));
        assertEquals("常州店", text(a, R.id.inside_join_detail_price_organ));
        assertEquals("+ 200元", text(a, R.id.add1000_text));
        a.findViewById(R.id.add1000_text).performClick();
        waitFor(() -> "83,200.00".equals(text(a, R.id.inside_join_detail_now_price)));
        assertEquals("出价成功", toast());
        assertEquals("83,200.00", text(a, R.id.inside_join_detail_my_height_price));
        JsonObject bid = server.store.get("insideAuctionBids", "bidPrice", 83200);
        assertEquals(1, bid.get("bidEmployeeId").getAsInt());
        assertEquals("常州店", bid.get("bidOrganName").getAsString());
    }

    /** A bid on a price that someone has meanwhile outbid is refused, and the new price is shown. */
    @Test
    public void aStaleBidShowsTheNewPrice() {
        Activity a = open();
        server.store.table("insideAuctionBids").add(bidOf(84000));
        a.findViewById(R.id.add500_text).performClick();
        waitFor(() -> "84,000.00".equals(text(a, R.id.inside_join_detail_now_price)));
        assertEquals("已经有新的出价", toast());
    }

    /** Bidding for the car's own dealer, chosen with 修改, is refused. */
    @Test
    public void refusesABidForTheCarsOwnDealer() {
        Activity a = open();
        a.findViewById(R.id.inside_join_detail_price_organ_change).performClick();
        answer(a, picker -> choose(picker, "无锡店"));
        assertEquals("无锡店", text(a, R.id.inside_join_detail_price_organ));
        a.findViewById(R.id.add500_text).performClick();
        waitFor(() -> "不能出价自己组织的车辆".equals(toast()));
        assertEquals(2, server.store.where("insideAuctionBids", b -> b.get("auctionNum").getAsString().equals("NP202312200001")).size());
    }

    /** P5-24: the link asks for an intended price (not empty), which is then shown instead of the link. */
    @Test
    public void submitsAnIntendedPrice() {
        Activity a = open();
        waitFor(() -> a.findViewById(R.id.your_price_text).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.your_price_text).performClick();
        confirm();
        assertEquals("请输入意向价格", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        a.findViewById(R.id.your_price_text).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.item_edit)).setText("8000");
        confirm();
        waitFor(() -> "*意向价格(元)：8,000.00".equals(text(a, R.id.your_price_import_text)));
        assertEquals("提交成功~", toast());
        assertEquals(View.GONE, a.findViewById(R.id.your_price_text).getVisibility());
        assertEquals(8000.0, server.store.get("auctionUserPrices", "auctionNum", "NP202312200001").get("employeePrice").getAsDouble(), 0);
    }
}
