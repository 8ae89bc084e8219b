package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import erpserver.ErpServer;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OutsideAuctionDetailActivityTest extends AuctionTestCase {

    @Before
    public void rights() {
        grant("yingchepai");
    }

    /** The car of the 外部竞拍 list (flags 1), once its records and photos are in. */
    private Activity open(String plate) {
        Activity a = launch(OutsideAuctionDetailActivity.class, OutsideAuctionDetailActivity.OUTSIDE_AUCTION, extra("AuctionCarOutside", outside(plate)));
        waitFor(() -> shadowOf((android.view.View) a.findViewById(R.id.outside_auction_detail_send)).getOnClickListener() != null);
        return a;
    }

    private static String button(Activity a) {
        return ((Button) a.findViewById(R.id.outside_auction_detail_send)).getText().toString();
    }

    /** P5-32: the send records; a finished one opens its bids. */
    @Test
    public void opensTheBidsOfAFinishedSend() {
        Activity a = open("苏D5L720");
        assertEquals("发拍", button(a));
        RecyclerView records = a.findViewById(R.id.outside_auction_detail_recycler);
        row(records, "竞拍状态：流拍").performClick();
        Intent bids = shadowOf(a).getNextStartedActivity();
        assertEquals(BidRecordActivity.class.getName(), bids.getComponent().getClassName());
        assertEquals("WP202406050001", bids.getStringExtra("auctionNum"));
    }

    /** A send its buyer defaulted on (买方违约) may be sent again, and its bids open. */
    @Test
    public void aDefaultedSendMayBeSentAgain() {
        JsonObject sent = server.store.get("outsideAuctions", "auctionNum", "WP202406050001");
        sent.addProperty("auctionStatus", 5);
        sent.addProperty("auctionStatusStr", "买方违约");
        Activity a = open("苏D5L720");
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.outside_auction_detail_send).getVisibility());
        assertEquals("发拍", button(a));
        row((RecyclerView) a.findViewById(R.id.outside_auction_detail_recycler), "竞拍状态：买方违约").performClick();
        assertEquals(BidRecordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** P5-33: with fewer than 27 photos the button asks for them; all 27 taken are stored on the car. */
    @Test
    public void completesThePhotos() {
        Activity a = open("苏D12345");
        a.findViewById(R.id.outside_auction_detail_send).performClick();
        confirm();
        ArrayList<String> photos = new ArrayList<>();
        for (int i = 0; i < 27; i++) photos.add(server.fileUrl("auc-leftfront.png"));
        Intent asked = reply(a, new Intent().putStringArrayListExtra("add_image_list", photos));
        assertEquals(112, asked.getFlags());
        waitFor(() -> "图片更新成功".equals(toast()));
        assertEquals(27, car("KC202401150001").getAsJsonArray("carPic").size());
    }

    /** P5-35: 撤销拍卖 asks first, then withdraws the send. */
    @Test
    public void cancelsASend() {
        Activity a = open("苏B7H093");
        assertEquals("撤销拍卖", button(a));
        a.findViewById(R.id.outside_auction_detail_send).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("取消外部竞拍成功", toast());
        assertEquals("已撤销", server.store.get("outsideAuctions", "auctionNum", "WP202312150001").get("auctionStatusStr").getAsString());
        assertEquals(-1, car("KC202308050001").get("outsideAuctionStatus").getAsInt());
    }

    /** P5-36: a car sold on the platform gets its sales order, to the buyer at the winning price. */
    @Test
    public void createsTheSalesOrder() {
        Activity a = open("苏A3C558");
        assertEquals("生成销售订单", button(a));
        a.findViewById(R.id.outside_auction_detail_send).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("生成销售订单成功", toast());
        JsonObject order = server.store.get("saleOrders", "inventoryNum", "KC202307010001");
        assertEquals("苏州诚信二手车行", order.get("customerName").getAsString());
        assertEquals(228000.0, order.get("salePrice").getAsDouble(), 0);
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        String inventoryNum = outside("苏D5L720").getInventoryNum();
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(OutsideAuctionDetailActivity.class, OutsideAuctionDetailActivity.FINANCIAL_EXPENSES_RECORD,
                new Intent().putExtra("inventory_num", inventoryNum));
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
