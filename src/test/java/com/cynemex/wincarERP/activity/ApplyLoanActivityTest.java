/*
 * Drives the lend-out form for two stock cars. For one car the application is saved and the car's
 * lend status becomes 未审核. The other car is already under loan, and the server's refusal keeps the
 * screen open. Each test waits for the plate to load before typing.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ApplyLoanActivityTest extends PurchaseTestCase {

    /** P6-11: the borrower, contact and planned dates; the car's lend-out waits for the manager. */
    @Test
    public void appliesToLendACar() {
        Activity a = launch(ApplyLoanActivity.class, 0, new Intent().putExtra("inventoryNum", "KC202405060001"));
        waitFor(() -> text(a, R.id.car_plate).equals("苏D88661"));
        assertEquals("二手车事业部-常州店", text(a, R.id.distributor));
        type(a, R.id.borrow_to, "XX车行");
        type(a, R.id.borrow_person, "李四");
        a.findViewById(R.id.submit).performClick();
        // The phone number and dates are still empty, so this toast shows they are required.
        assertEquals("请完善必填信息~", toast());
        type(a, R.id.phone, "13800000000");
        // A borrow date of today and a take-back date three days later keep the two dates in
        // order.
        pickDaysAhead(a.findViewById(R.id.plant_borrow_date_layout), 0);
        pickDaysAhead(a.findViewById(R.id.plant_tack_back_date_layout), 3);
        a.findViewById(R.id.submit).performClick();
        assertEquals("您确定要提交申请外借吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("申请外借成功~", toast());
        JsonObject car = record("inventory", "inventoryNum", "KC202405060001");
        assertEquals("未审核", car.get("lendStatusStr").getAsString());
        // The lend record is found through the carLendNum saved on the inventory record.
        assertEquals("李四", record("carLends", "carLendNum", car.get("carLendNum").getAsString()).get("lendPeopleName").getAsString());
    }

    /** A car already lent out (or waiting) can't be applied for again. */
    @Test
    public void refusesACarUnderLoan() {
        Activity a = launch(ApplyLoanActivity.class, 0, new Intent().putExtra("inventoryNum", "KC202405150001"));
        waitFor(() -> text(a, R.id.car_plate).equals("苏A7K205"));
        type(a, R.id.borrow_to, "XX车行");
        type(a, R.id.borrow_person, "李四");
        type(a, R.id.phone, "13800000000");
        pickDaysAhead(a.findViewById(R.id.plant_borrow_date_layout), 0);
        pickDaysAhead(a.findViewById(R.id.plant_tack_back_date_layout), 3);
        a.findViewById(R.id.submit).performClick();
        // The confirmation is accepted without checking its text, because the refusal only comes
        // from the server afterwards.
        confirm();
        waitFor(() -> "该车辆已申请".equals(toast()));
        // A refusal does not finish the screen.
        assertFalse(a.isFinishing());
    }
}
