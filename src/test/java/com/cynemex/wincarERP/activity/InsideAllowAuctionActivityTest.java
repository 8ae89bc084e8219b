/*
 * Exercises the list of stock cars that may be sent to inside auction. The state popup from the
 * left group swaps which VINs the list holds, and the plate search narrows it further. A row click
 * starts the detail screen for a result, carrying the chosen AuctionArray. A second test makes the
 * permission lookup fail and expects the error text instead of a loading page.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AuctionArray;

import erpserver.ErpServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class InsideAllowAuctionActivityTest extends AuctionTestCase {

    /** P5-20: the stock cars that may be sent, searched by plate and filtered by state; a row opens the car. */
    @Test
    public void searchesAndOpensACar() {
        Activity a = launch(InsideAllowAuctionActivity.class, 0, null);
        RecyclerView list = a.findViewById(R.id.inside_auction_recycler);
        // Rows arrive asynchronously, so the filter is applied only once the first load has filled
        // the adapter.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        a.findViewById(R.id.inside_auction_left_group).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "竞拍中").performClick();
        // Choosing 竞拍中 must show the car in auction and drop the unsent one; both halves are
        // checked, so a list that ignores the filter fails.
        waitFor(() -> row(list, "VIN：LFMAPE2C0P0312001") != null && row(list, "VIN：LFMAPE2C8K0234567") == null);

        a.findViewById(R.id.inside_auction_left_group).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "未发拍").performClick();
        // Switching to 未发拍 reverses which of the two VINs is shown.
        waitFor(() -> row(list, "VIN：LFMAPE2C0P0312001") == null && row(list, "VIN：LFMAPE2C8K0234567") != null);
        EditText search = a.findViewById(R.id.inside_auction_search);
        search.setText("苏D5L720");
        // The search is fired by sending the IME search action after the text is set, so the
        // action is delivered explicitly here.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> row(list, "VIN：LFMAPE2C8K0234567") == null && row(list, "VIN：LSVCC2A47N2109004") != null);
        row(list, "VIN：LSVCC2A47N2109004").performClick();
        // The detail is started for a result, so its intent is read through
        // getNextStartedActivityForResult.
        Intent detail = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(InsideAuctionDetailActivity.class.getName(), detail.getComponent().getClassName());
        AuctionArray car = (AuctionArray) detail.getSerializableExtra("AuctionArray");
        assertEquals("KC202309100001", car.getInventoryNum());
        assertEquals("未发拍", car.getInsideAuctionStatusStr());
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        // From here on, every GetEmployeeOrganOpera call fails with code 9000.
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(InsideAllowAuctionActivity.class, 0, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
