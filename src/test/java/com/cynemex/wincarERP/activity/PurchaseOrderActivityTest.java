/*
 * Checks the purchase-order list: the status popup and the date range filter it, a dropped
 * connection ends in a toast, and a failing permission lookup shows the error page. open waits
 * until a known plate row appears, so each test starts from a loaded list.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import erpserver.ErpServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class PurchaseOrderActivityTest extends PurchaseTestCase {

    private RecyclerView open(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, "车牌号：苏D13579") != null);
        return list;
    }

    /** P3-21: the status popup and the purchase-date range narrow the orders. */
    @Test
    public void filtersTheOrders() {
        Activity a = launch(PurchaseOrderActivity.class, 0, null);
        RecyclerView list = open(a);
        a.findViewById(R.id.purchase_order_latest_creation_layout).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "审批中").performClick();
        // Picking 审批中 must hide one plate and show another; picking 不限 below restores the full
        // list, so the date filter is then tried on its own.
        waitFor(() -> row(list, "车牌号：苏D13579") == null && row(list, "车牌号：苏D24680") != null);

        a.findViewById(R.id.purchase_order_latest_creation_layout).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "不限").performClick();
        waitFor(() -> row(list, "车牌号：苏D13579") != null);
        a.findViewById(R.id.purchase_order_select_layout).performClick();
        View panel = popup();
        pickDate(panel.findViewById(R.id.purchase_data_start), 2024, 2, 1);
        // The range runs from 2024-02-01 to 2024-02-29, a valid day because 2024 is a leap year;
        // orders outside it, such as 苏D12345, leave the list.
        pickDate(panel.findViewById(R.id.purchase_data_end), 2024, 2, 29);
        panel.findViewById(R.id.item_procurement_clues_finish_text).performClick();
        waitFor(() -> row(list, "车牌号：苏D12345") == null && row(list, "车牌号：苏D13579") != null);
        assertNotNull(row(list, "车牌号：苏B67890"));
    }

    /** A failed list request is told to the user. */
    @Test
    public void tellsAFailedRequest() throws Exception {
        Activity a = launch(PurchaseOrderActivity.class, 0, null);
        open(a);
        // Stopping the server makes the next search fail to connect, which the screen must report
        // with a toast.
        server.stop();
        EditText search = a.findViewById(R.id.purchase_order_edit);
        search.setText("苏D");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> toast() != null);
        // The server is started again on PORT and stored back in server.
        server = ErpServer.start(PORT);
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(PurchaseOrderActivity.class, 0, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
