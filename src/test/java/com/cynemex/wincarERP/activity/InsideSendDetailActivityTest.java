/*
 * Checks InsideSendDetailActivity, which can be reached in two ways. From 我的发拍 it gets flags
 * INSIDE_SEND_AUCTION and the sold AuctionArray; from the finance records it gets flags
 * FINANCIAL_EXPENSES_RECORD with only an inventory number and an auction number. Either way the
 * highest bid loads, and showsTheBids then opens the bid records. From the first entry, the title
 * action creates a transfer of the sold car, which the test reads back from the store.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class InsideSendDetailActivityTest extends AuctionTestCase {

    @Before
    public void rights() {
        grant("inner_my_auction_car_list");
    }

    /** The sold X3 as 我的发拍 hands it over (flags 1). */
    private Activity open() {
        // Asks for auctions in insideAuctionStatus 3 and takes the first, which must be the sold
        // X3 the later checks expect.
        AuctionArray sold = api().getHasAuctionList("GetHasAuctionList", json("{\"employeeId\":1,\"menuId\":16,\"insideAuctionStatus\":3}"))
                .blockingFirst().getData().getAuctionArrays().get(0);
        Activity a = launch(InsideSendDetailActivity.class, InsideSendDetailActivity.INSIDE_SEND_AUCTION, extra("AuctionArray", sold));
        // Waiting for the highest bid ensures the detail load has finished before any click.
        waitFor(() -> text(a, R.id.inside_send_detail_height_price).equals("最高出价：300,000.00"));
        return a;
    }

    private static void showsTheBids(Activity a) {
        a.findViewById(R.id.inside_send_detail_record).performClick();
        // The record click must reveal the bottom panel that holds the bid list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.inside_send_detail_bottom).getVisibility());
        RecyclerView bids = a.findViewById(R.id.inside_send_detail_recycler);
        assertNotNull(row(bids, "出价：300,000.00元"));
        assertNotNull(row(bids, "出价经销商：新能源事业部-南京店"));
    }

    /** P5-29: 出价记录 opens the auction's bids. */
    @Test
    public void showsTheBidRecords() {
        showsTheBids(open());
    }

    /** From the car's finance records (flags 2) the auction is found by its number, and its bids open too. */
    @Test
    public void showsTheBidsFromTheFinanceRecords() {
        // Without an AuctionArray, the screen must find the auction from these two extras.
        Activity a = launch(InsideSendDetailActivity.class, InsideSendDetailActivity.FINANCIAL_EXPENSES_RECORD,
                new Intent().putExtra("inventory_num", "KC202310150001").putExtra("auctionNum", "NP202310200001"));
        // The same highest bid must appear here as on the other entry path.
        waitFor(() -> text(a, R.id.inside_send_detail_height_price).equals("最高出价：300,000.00"));
        showsTheBids(a);
    }

    /** P5-30: 操作 → 生成调拨 asks first, then moves the sold car to the winning dealer. */
    @Test
    public void turnsTheSaleIntoATransfer() {
        Activity a = open();
        a.findViewById(R.id.title_right_text).performClick();
        // The transfer is started from the popup's cancel_order view and runs only after the
        // confirmation.
        popup().findViewById(R.id.cancel_order).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("生成调拨成功~", toast());
        JsonObject transfer = server.store.get("transfersPublic", "inventoryNum", "KC202310150001");
        // The receiving organ id 12 must belong to the dealer that won.
        assertEquals(12, transfer.get("receiveOrganId").getAsInt());
        // The auction record is linked to the new transfer by holding the same carTransferNum.
        assertEquals(transfer.get("carTransferNum"), auction("NP202310200001").get("carTransferNum"));
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(InsideSendDetailActivity.class, InsideSendDetailActivity.FINANCIAL_EXPENSES_RECORD,
                new Intent().putExtra("inventory_num", "KC202310150001").putExtra("auctionNum", "NP202310200001"));
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
