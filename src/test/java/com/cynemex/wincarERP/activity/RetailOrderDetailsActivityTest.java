/*
 * Checks the retail work-order details screen for a user granted sales_work_manage. It checks
 * which of the title action, edit and follow controls show for a given order, the history log, and
 * the hand-off to the follow and audit screens. open treats a click listener on the history layout
 * as the sign that loading has finished, and waits for it before any assertion. The two seeded
 * orders differ: one is being followed up, the other is a defeat awaiting review.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class RetailOrderDetailsActivityTest extends PurchaseTestCase {

    @Before
    public void rights() {
        grant("sales_work_manage");
    }

    private Activity open(String saleNumber) {
        Activity a = launch(RetailOrderDetailsActivity.class, 0, new Intent().putExtra("sale_number", saleNumber));
        waitFor(() -> a.findViewById(R.id.procurement_clues_details_history_details_layout).hasOnClickListeners());
        return a;
    }

    /**
     * P2-23, opened as the approval queues open it (no followupEmployeeId extra): the follow-up
     * employee may follow, not edit (the last entry is a follow-up); 跟进 hands on the car.
     */
    @Test
    public void showsAWorkOrderToItsFollower() {
        Activity a = open("XS202403200001");
        assertEquals("张三", text(a, R.id.item_procurement_clues_details_user_name));
        assertEquals("跟进中", text(a, R.id.item_procurement_clues_details_type));
        assertEquals("苏D12345", text(a, R.id.follow_car_plant));
        assertEquals(View.GONE, a.findViewById(R.id.title_right_text).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.procurement_clues_details_edit).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.procurement_clues_details_follow).getVisibility());
        // The history log stays collapsed until its layout is tapped, and the row looked for is
        // the follow-up entry.
        a.findViewById(R.id.procurement_clues_details_history_details_layout).performClick();
        assertNotNull(row(a.findViewById(R.id.procurement_clues_details_recycler), "2024/03/21 10:00 跟进"));
        a.findViewById(R.id.procurement_clues_details_follow).performClick();
        // The follow screen is started for a result and gets the car's inventory number and model,
        // the same extras RetailOrderFollowActivityTest passes when it opens that screen.
        Intent follow = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("KC202401150001", follow.getStringExtra("inventory_num"));
        assertEquals("朗逸 2019款 1.5L 自动舒适版", follow.getStringExtra("car_mode"));
    }

    /** A defeat awaiting review offers 操作 → 审核; the approval confirms the defeat. */
    @Test
    public void auditsADefeat() {
        // This seeded defeat awaiting review makes the title action visible, unlike the order in
        // the test above.
        Activity a = open("XS202403220001");
        assertEquals(View.VISIBLE, a.findViewById(R.id.title_right_text).getVisibility());
        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.evaluate_ticket_operation).performClick();
        answer(a, d -> {
            type(d, R.id.audit_note, "客户已购车，同意战败");
            d.findViewById(R.id.audit_agree).performClick();
            confirm();
            waitFor(d::isFinishing);
        });
        // The details reload after the audit screen's result comes back, so the status text is
        // polled until it reads 战败, and only then is the store checked.
        waitFor(() -> "战败".equals(text(a, R.id.item_procurement_clues_details_type)));
        assertEquals(2, record("saleWorks", "saleNumber", "XS202403220001").get("followupStatus").getAsInt());
    }
}
