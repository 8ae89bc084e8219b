/*
 * Checks the entrust form for a purchase order that has none. open launches the form with the
 * order's number, purchase type and price. It then fills the consultant, the address and the
 * hard-copy box, leaving the agreement box to each test. With the agreement ticked, submitting
 * stores the entrust and marks the order. Without it the screen refuses and stores nothing.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class UsedCarOrderEditActivityTest extends PurchaseTestCase {

    /** Opened as 编辑 of an order without an entrust opens it. */
    private Activity open() {
        // followup_Buy_Price 65000 reaches the entrust as wholeCarBussiness, which
        // fillsInTheEntrust checks.
        Activity a = launch(UsedCarOrderEditActivity.class, 0, new Intent().putExtra("purchase_type", "直接收购-个人车主")
                .putExtra("check_procure_entrust", 0).putExtra("procure_num", "CG202402260001").putExtra("followup_Buy_Price", 65000d));
        type(a, R.id.new_car_consultant_edit, "小王");
        type(a, R.id.address_text_edit, "杭州");
        ((CheckBox) a.findViewById(R.id.hard_copy_box)).setChecked(true);
        return a;
    }

    /** P2-34: the entrust is created and the purchase order now has one. */
    @Test
    public void fillsInTheEntrust() {
        Activity a = open();
        ((CheckBox) a.findViewById(R.id.acquisition_agreement_box)).setChecked(true);
        // The screen closes on success, so waiting for isFinishing also covers the server call.
        a.findViewById(R.id.submit).performClick();
        waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.used_car_order_edit_succeed), toast());
        assertEquals("小王", record("procureEntrusts", "procureNum", "CG202402260001").get("entrustAdviser").getAsString());
        assertEquals(65000, record("procureEntrusts", "procureNum", "CG202402260001").get("wholeCarBussiness").getAsInt());
        // checkProcureEntrust goes from 0, as launched, to 1.
        assertEquals(1, record("procureOrders", "procureNum", "CG202402260001").get("checkProcureEntrust").getAsInt());
    }

    /** The purchase agreement must be ticked. */
    @Test
    public void asksForTheAgreement() {
        Activity a = open();
        a.findViewById(R.id.submit).performClick();
        assertEquals("请选择收购协议", toast());
        // No entrust row exists for the order after the refusal.
        assertNull(record("procureEntrusts", "procureNum", "CG202402260001"));
    }
}
