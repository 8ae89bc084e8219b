/*
 * Covers the sales-order detail screen for ORDER, with sales_order_manage granted before each
 * test. open waits until the edit button has a click listener, which marks the order as loaded.
 * created counts history rows holding the creation entry. This lets the first test prove the
 * history is not appended twice after the edit screen returns. The other tests use the operations
 * menu to cancel an order, and check that a rejected order (status 6) is refused.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class SaleOrderDetailActivityTest extends PurchaseTestCase {

    static final String ORDER = "XSDD202403250001";

    @Before
    public void rights() {
        grant("sales_order_manage");
    }

    private Activity open() {
        Activity a = launch(SaleOrderDetailActivity.class, 0, new Intent().putExtra("saleOrderNum", ORDER).putExtra("followupEmployeeId", 1));
        // The listener is attached only after loading, so an earlier click would do nothing.
        waitFor(() -> a.findViewById(R.id.sale_order_detail_edit).hasOnClickListeners());
        return a;
    }

    /**
     * getChildCount covers only the children currently attached to the RecyclerView, so rows
     * scrolled off screen are not counted.
     */
    private static int created(View history) {
        row((RecyclerView) history, "");
        int n = 0;
        for (int i = 0; i < ((RecyclerView) history).getChildCount(); i++) if (holds(((RecyclerView) history).getChildAt(i), "2024/03/25 15:30:00创建订单")) n++;
        return n;
    }

    /** P2-26: the order, its history (once, also after an edit came back) and its car's fees. */
    @Test
    public void showsASalesOrder() {
        Activity a = open();
        assertEquals(SaleOrderActivityTest.BMW, text(a, R.id.sale_order_detail_model_name));
        assertEquals("未申请", text(a, R.id.sale_order_detail_type));
        a.findViewById(R.id.sale_order_detail_order_history).performClick();
        View history = a.findViewById(R.id.sale_order_detail_recycler);
        // Exactly one creation entry must show once the history has loaded.
        waitFor(() -> created(history) == 1);
        a.findViewById(R.id.sale_order_detail_edit).performClick();
        // Returning from the edit screen may reload the order; the fixed 800 ms pause below gives
        // any duplicate rows time to appear.
        reply(a, new Intent());
        long settled = System.currentTimeMillis() + 800;
        // A pause is used instead of a condition because the expected outcome (no change) offers
        // nothing to wait for.
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(1, created(history));

        a.findViewById(R.id.sale_order_detail_cost_detail).performClick();
        Intent costs = shadowOf(a).getNextStartedActivity();
        // The cost screen is built from the intent the detail screen started, so it gets the same
        // extras.
        Activity c = Robolectric.buildActivity(SaleCostDetailActivity.class, costs).setup().get();
        assertNotNull(row(c.findViewById(R.id.sale_cost_detail_recycler), "审核通过"));
    }

    /** P2-27: 操作 → 取消订单 cancels an order that was not applied for. */
    @Test
    public void cancelsASalesOrder() {
        Activity a = open();
        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.cancel_order).performClick();
        // The dialog's text is not checked here; the confirmation is only accepted.
        confirm();
        waitFor(a::isFinishing);
        assertEquals("取消订单成功", toast());
        // The server stores status 5 after cancellation.
        assertEquals(5, record("saleOrders", "saleOrderNumber", ORDER).get("saleOrderStatus").getAsInt());
    }

    /** A rejected order shows 取消订单, but only one not applied for can be cancelled. */
    @Test
    public void keepsARejectedOrder() {
        // The stored record is edited before opening, so the screen loads the order as status 6.
        record("saleOrders", "saleOrderNumber", ORDER).addProperty("saleOrderStatus", 6);
        Activity a = open();
        a.findViewById(R.id.title_right_text).performClick();
        View cancel = popup().findViewById(R.id.cancel_order);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        cancel.performClick();
        // The entry stays visible, but the click is refused and the screen stays open.
        assertEquals("当前状态无法取消订单", toast());
        assertFalse(a.isFinishing());
    }
}
