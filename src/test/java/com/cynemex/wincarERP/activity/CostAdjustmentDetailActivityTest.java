/*
 * Drives the adjustment detail screen against the test server. It opens one pending adjustment and
 * checks its header, totals and reason. It then expands the history list and follows the
 * business-details link to the purchase order screen, checking which screen is asked for and with
 * which order number.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CostAdjustmentDetailActivityTest extends PurchaseTestCase {

    /** P6-23: the pending adjustment, its lines and totals, its history, and its purchase order behind 查看业务详情. */
    @Test
    public void showsAnAdjustment() {
        // The right is granted before launch, and the audit button's visibility is asserted later
        // under that grant.
        grant("finance_cost_audit");
        Activity a = launch(CostAdjustmentDetailActivity.class, 0, new Intent().putExtra("apply_num", "TZ202406010001"));
        // The status text signals that the detail call has returned, so every other field is read
        // only after it appears.
        waitFor(() -> text(a, R.id.item_procurement_clues_type).equals("已申请"));
        assertEquals("采购费用", text(a, R.id.follow_car_sale_type));
        // The payable total exceeds the original by 500.00 (78,500.00 against 78,000.00). This is
        // the same 500 the examine test finds written to the purchase entrust after approval.
        assertEquals("78,000.00", text(a, R.id.total_original_coping_text));
        assertEquals("78,500.00", text(a, R.id.total_amount_payable_text));
        assertEquals("申请原因：过户费由我方承担", text(a, R.id.apply_reason_text));
        assertTrue(a.findViewById(R.id.submit_audit).isShown());
        a.findViewById(R.id.price_change_details_layout).performClick();
        View history = a.findViewById(R.id.procurement_clues_details_recycler);
        waitFor(() -> showing(history, "2024/06/01 10:00 新建"));
        a.findViewById(R.id.check_business_details).performClick();
        // The link starts the order screen for a result, so the test waits until such a start is
        // recorded before taking it.
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult order = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PurchaseOrderDetailsActivity.class.getName(), order.intent.getComponent().getClassName());
        assertEquals("CG202401150001", order.intent.getStringExtra("procure_num"));
    }
}
