/*
 * Exercises the pending-audit screen, whose tabs each list one kind of record that awaits an
 * audit. Before each test, openTheQueue signs in, loads the dictionaries and launches the activity
 * into a. Each test then gets a tab's fragment by its title. Tests edit server-store rows and then
 * trigger a search so the reload picks the edits up. They drive the filter popups (dates, the
 * dealer chooser, the sale mode, reset) and check the bottom total, the list rows, or the error
 * page shown when the server refuses a reload.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;

import erpserver.ErpServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ToBeAuditedActivityTest extends WorkflowTestCase {

    private ToBeAuditedActivity a;

    @Before
    public void openTheQueue() {
        // Signing in and loading the dictionaries come before the launch, so the screen starts
        // with both in place.
        signIn();
        loadDictionaries();
        a = launch(ToBeAuditedActivity.class, 0, null);
    }

    /** P1-13: the pending purchase leads, searched, filtered by create date and dealer; a row opens the lead. */
    @Test
    public void searchesAndFiltersThePendingLeads() {
        View tab = tab(a, "采购线索").getView();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        waitFor(() -> showing(list, "郑凯"));
        EditText search = tab.findViewById(R.id.search_edit);
        search.setText("郑");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Setting the text alone doesn't search; the IME search action runs the query, which
        // narrows the total to one match.
        waitFor(() -> "共1条".equals(((TextView) tab.findViewById(R.id.bottom_text)).getText().toString()));

        tab.findViewById(R.id.select_img).performClick();
        popup().findViewById(R.id.procurement_clues_screen_create_date_start).performClick();
        pickDate(2024, 1, 1);
        popup().findViewById(R.id.procurement_clues_screen_create_date_end).performClick();
        pickDate(2024, 3, 31);
        popup().findViewById(R.id.procurement_clues_distributor_text).performClick();
        // The dealer field starts a chooser activity; the test answers it as that chooser would,
        // with department and dealer ids and names.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(113, chooser.getFlags());
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("choose_id", 10).putExtra("choose_second_id", 11)
                .putExtra("business_department", "二手车事业部").putExtra("distributor", "常州店"));
        // The popup shows the two picked names joined by a hyphen.
        assertEquals("二手车事业部-常州店", ((TextView) popup().findViewById(R.id.procurement_clues_distributor_text)).getText().toString());
        TextView total = tab.findViewById(R.id.bottom_text);
        // The total is blanked so the wait below only passes once the filtered reload writes it
        // again, not on the earlier 共1条.
        total.setText("");
        popup().findViewById(R.id.item_procurement_clues_finish_text).performClick();
        waitFor(() -> "共1条".equals(total.getText().toString()));

        row(list, "郑凯").performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ProcurementCluesDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The clicked row passes its lead number as the leads_number extra.
        assertEquals("XS202403080001", detail.getStringExtra("leads_number"));
    }

    /** The 销售工单 tab's followUpStatus is the dictionary number of 待审核（战败）. */
    @Test
    public void listsTheWorkOrdersAwaitingTheDefeatAudit() {
        View list = tab(a, "销售工单").getView().findViewById(R.id.recycler_view);
        waitFor(() -> showing(list, "周八"));
        // A work order in another status must not be listed.
        assertFalse(showing(list, "张三"));
    }

    /** The 销售订单 tab's orderStatus 13 lists the orders waiting for an audit at any level, not those 集团审核同意. */
    @Test
    public void listsTheSalesOrdersAwaitingAnAudit() {
        // The stored order is set to status 12. done is a copy with its own order number, its own
        // car and status 13, added to the same table. Only the first must be listed.
        com.google.gson.JsonObject order = server.store.get("saleOrders", "saleOrderNumber", "XSDD202403250001"), done = order.deepCopy();
        order.addProperty("saleOrderStatus", 12);
        done.addProperty("saleOrderNumber", "XSDD202403260001");
        done.addProperty("inventoryNum", "KC202401150001");
        done.addProperty("saleOrderStatus", 13);
        server.store.table("saleOrders").add(done);
        View tab = tab(a, "销售订单").getView();
        ((EditText) tab.findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> showing(tab.findViewById(R.id.recycler_view), SaleOrderActivityTest.BMW));
        assertFalse(showing(tab.findViewById(R.id.recycler_view), SaleOrderActivityTest.LAVIDA));
    }

    /** Reset in the sale-order filter drops a picked final sale mode, so the orders of every mode come back. */
    @Test
    public void resetDropsTheFinalSaleMode() {
        // With status 12 this order is among the pending ones, which gives the total of one.
        server.store.get("saleOrders", "saleOrderNumber", "XSDD202403250001").addProperty("saleOrderStatus", 12);
        View tab = tab(a, "销售订单").getView();
        TextView total = tab.findViewById(R.id.bottom_text);
        ((EditText) tab.findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "共1条".equals(total.getText().toString()));
        tab.findViewById(R.id.select_img).performClick();
        ViewGroup modes = popup().findViewById(R.id.item_final_sale_status);
        // Clicks each mode entry that holds 批售; the one order is not of that mode, so the list
        // becomes empty.
        for (int i = 0; i < modes.getChildCount(); i++) if (holds(modes.getChildAt(i), "批售")) modes.getChildAt(i).performClick();
        popup().findViewById(R.id.item_sale_order_finish_text).performClick();
        waitFor(() -> holds(tab, "暂无数据"));
        // The total is blanked again so the wait sees the reload after reset and not the old text.
        total.setText("");
        tab.findViewById(R.id.select_img).performClick();
        popup().findViewById(R.id.item_sale_order_reset_text).performClick();
        waitFor(() -> "共1条".equals(total.getText().toString()));
    }

    /** A refused reload of the pending purchase orders shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedOrderListShowsTheErrorPage() {
        View tab = tab(a, "采购订单").getView();
        waitFor(() -> ((TextView) tab.findViewById(R.id.bottom_text)).getText().toString().startsWith("共"));
        // The handler is replaced only after the first load has succeeded, so only the reload
        // triggered below fails.
        server.on("getProcureOrderList", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        ((EditText) tab.findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> holds(tab, a.getString(R.string.callback_error)));
    }

    /** A create-date start after the end is refused. */
    @Test
    public void startAfterEndIsRefused() {
        View tab = tab(a, "采购线索").getView();
        tab.findViewById(R.id.select_img).performClick();
        popup().findViewById(R.id.procurement_clues_screen_create_date_end).performClick();
        pickDate(2024, 3, 31);
        popup().findViewById(R.id.procurement_clues_screen_create_date_start).performClick();
        // A start of 2024/04/01 is after the end of 2024/03/31, so the start is refused with a
        // toast and the end keeps its picked date.
        pickDate(2024, 4, 1);
        assertEquals(a.getString(R.string.please_choose_right_time), ShadowToast.getTextOfLatestToast());
        assertEquals("2024/03/31", ((TextView) popup().findViewById(R.id.procurement_clues_screen_create_date_end)).getText().toString());
    }

    /** The transfer tab's filter sets its outgoing dealer and its apply date. */
    @Test
    public void transferFilterTakesDealerAndDate() {
        Fragment transfers = tab(a, "调拨管理");
        transfers.getView().findViewById(R.id.select_img).performClick();
        popup().findViewById(R.id.item_transfer_set_out_distributor).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The transfer tab's dealer chooser is started with its own flags value, checked as given.
        assertEquals(1116, chooser.getFlags());
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("choose_id", 10).putExtra("choose_second_id", 12)
                .putExtra("business_department", "二手车事业部").putExtra("distributor", "无锡店"));
        assertEquals("二手车事业部-无锡店", ((TextView) popup().findViewById(R.id.item_transfer_set_out_distributor)).getText().toString());
        popup().findViewById(R.id.item_transfer_apply_time_start).performClick();
        pickDate(2024, 4, 1);
        assertEquals("2024/04/01", ((TextView) popup().findViewById(R.id.item_transfer_apply_time_start)).getText().toString());
        // After the picks the screen is still open and not finishing.
        assertFalse(a.isFinishing());
    }
}
