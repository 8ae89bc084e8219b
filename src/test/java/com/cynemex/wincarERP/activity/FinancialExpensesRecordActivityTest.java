/*
 * Tests the finance record screen in two of its modes, FINANCIAL_EXPENSES_RECORD and
 * AUCTION_AND_SALE_RECORD. open() launches both with the same car model, plate and inventory
 * number as extras. Each test taps a section header, waits for that section's list to show a known
 * row, and then checks amounts or the intent a row starts.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FinancialExpensesRecordActivityTest extends PurchaseTestCase {

    private Activity open(int mode, String inventoryNum) {
        return launch(FinancialExpensesRecordActivity.class, mode, new Intent().putExtra("car_mode", "3系 2020款 325Li M运动套装")
                .putExtra("carNumber", "苏A24680").putExtra("inventory_num", inventoryNum));
    }

    /** P6-26: a sold car's receipts (its sales order) and payments (its fee application). */
    @Test
    public void showsTheFinanceRecords() {
        Activity a = open(FinancialExpensesRecordActivity.FINANCIAL_EXPENSES_RECORD, "KC202403110001");
        assertEquals("财务费用记录", text(a, R.id.title_text));
        a.findViewById(R.id.receive_money_layout).performClick();
        View receipts = a.findViewById(R.id.receive_money_recycler);
        waitFor(() -> showing(receipts, "SKXSDD202403250001"));
        // Amounts are shown with thousands separators and two decimals.
        assertTrue(showing(receipts, "238,000.00"));
        a.findViewById(R.id.pay_money_layout).performClick();
        View payments = a.findViewById(R.id.pay_money_recycler);
        waitFor(() -> showing(payments, "其他费用"));
        assertTrue(showing(payments, "1,500.00"));
        // Opening the payments section hides the receipts list.
        assertTrue(!receipts.isShown());
    }

    /** P6-27: a car's sales order row opens the sales order. */
    @Test
    public void opensASaleRecord() {
        Activity a = open(FinancialExpensesRecordActivity.AUCTION_AND_SALE_RECORD, "KC202403110001");
        a.findViewById(R.id.sale_order_layout).performClick();
        View orders = a.findViewById(R.id.sale_order_recycler);
        waitFor(() -> showing(orders, "2024/03/25 销售"));
        row((android.support.v7.widget.RecyclerView) orders, "2024/03/25 销售").performClick();
        // The order detail isn't started at once after the tap, so the test peeks until an intent
        // exists before taking it.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(SaleOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("XSDD202403250001", order.getStringExtra("saleOrderNum"));
    }
}
