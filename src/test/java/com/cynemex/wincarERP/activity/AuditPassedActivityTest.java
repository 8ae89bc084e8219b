/*
 * Tests the 审核通过 list, which shows the signed-in applicant's approved orders. The first test
 * checks that a purchase order still awaiting its audit is left out. The second checks that a
 * final-sale mode picked in the 销售订单 filter narrows the list to empty, and that 重置 brings the list
 * back to one row.
 */
package com.cynemex.wincarERP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;
import com.google.gson.JsonParser;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class AuditPassedActivityTest extends WorkflowTestCase {

    /** P1-18: the applicant's purchase orders whose audit passed; one waiting for its audit is not among them. */
    @Test
    public void listsTheApprovedPurchaseOrders() {
        signIn();
        loadDictionaries();
        AuditPassedActivity a = launch(AuditPassedActivity.class, 155, null);
        RecyclerView list = tab(a, "采购订单").getView().findViewById(R.id.recycler_view);
        waitFor(() -> showing(list, "苏D12345"));
        assertFalse(showing(list, "苏D24680"));
    }

    /** P1-18: a final-sale mode picked in the 销售订单 filter no longer narrows the list after 重置. */
    @Test
    public void resetDropsTheFinalSaleModeOfTheSaleOrders() {
        // Sets the order's status to 3 and adds a check row created by employee 1, which brings
        // the count in this tab to 共1条.
        server.store.get("saleOrders", "saleOrderNumber", "XSDD202403250001").addProperty("saleOrderStatus", 3);
        server.store.table("saleOrderChecks").add(JsonParser.parseString("{\"saleOrderNum\":\"XSDD202403250001\",\"createEmployeeId\":1}").getAsJsonObject());
        signIn();
        loadDictionaries();
        AuditPassedActivity a = launch(AuditPassedActivity.class, 155, null);
        View tab = tab(a, "销售订单").getView();
        TextView total = tab.findViewById(R.id.bottom_text);
        waitFor(() -> "共1条".equals(total.getText().toString()));

        tab.findViewById(R.id.select_img).performClick();
        ViewGroup finalSale = popup().findViewById(R.id.item_final_sale_status);
        // Clicks every option in the final-sale group whose text holds 批售.
        for (int i = 0; i < finalSale.getChildCount(); i++) if (holds(finalSale.getChildAt(i), "批售")) finalSale.getChildAt(i).performClick();
        popup().findViewById(R.id.item_sale_order_finish_text).performClick();
        // With 批售 picked, the list shows the app's empty-result text.
        waitFor(() -> showing(tab, a.getString(R.string.callback_empty)));

        // Clears the total so the wait sees the count that comes after the reset, not the stale
        // count.
        total.setText("");
        tab.findViewById(R.id.select_img).performClick();
        popup().findViewById(R.id.item_sale_order_reset_text).performClick();
        waitFor(() -> "共1条".equals(total.getText().toString()));
    }
}
