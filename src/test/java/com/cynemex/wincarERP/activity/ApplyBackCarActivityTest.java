/*
 * Fills the return-car form for a stock car and checks that a submit without the note is refused.
 * It then confirms and reads the stored inventory and rebate records to see what was saved.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ApplyBackCarActivityTest extends PurchaseTestCase {

    /** P6-14: a purchase return of a car in stock, with the defaulting party, date, applicant, problem and penalty. */
    @Test
    public void appliesToReturnACar() {
        // The type extra is the kind of return the screen shows in its header.
        Intent extras = new Intent().putExtra("carNumber", "CL202312010001").putExtra("inventoryNum", "KC202312010001")
                .putExtra("date", "2023/12/01").putExtra("price", "76000.0").putExtra("type", "采购退车").putExtra("typeInt", 1);
        Activity a = launch(ApplyBackCarActivity.class, 1062, extras);
        assertEquals("采购退车", text(a, R.id.back_car_type));
        a.findViewById(R.id.defaulting_party_layout).performClick();
        answer(a, chooser -> row((RecyclerView) chooser.findViewById(R.id.choose_recycler), "客户").performClick());
        pickDate(a.findViewById(R.id.back_car_date_layout), 2024, 6, 1);
        a.findViewById(R.id.apply_person_layout).performClick();
        reply(a, new Intent().putExtra("choose_id", 2).putExtra("choose_name", "李娜"));
        a.findViewById(R.id.car_problem_layout).performClick();
        reply(a, new Intent().putExtra("choose_id", 3).putExtra("choose_name", "价格问题"));
        type(a, R.id.liquidated_damages, "1000");
        a.findViewById(R.id.submit).performClick();
        // Every field except the note is filled here, so this toast shows the note is required.
        assertEquals("请完善必填信息~", toast());
        type(a, R.id.note_edit, "客户反悔");
        a.findViewById(R.id.submit).performClick();
        assertEquals("您确定要提交申请退车吗？", confirm());
        // The screen finishes only after the confirmed submission, so the test waits for that
        // before reading the store.
        waitFor(a::isFinishing);
        JsonObject car = record("inventory", "inventoryNum", "KC202312010001");
        assertEquals("未处理", car.get("rebateStatusStr").getAsString());
        // The inventory record points to its rebate by rebateNumber, which leads to the saved
        // amount, party and date.
        JsonObject rebate = record("carRebates", "rebateNumber", car.get("rebateNumber").getAsString());
        assertEquals(1000, rebate.get("defaultAmount").getAsInt());
        // Picking 客户 as the defaulting party is stored as defaultType 2.
        assertEquals(2, rebate.get("defaultType").getAsInt());
        // pickDate with 2024, 6, 1 is saved as 2024/06/01, so the month passed is one-based.
        assertEquals("2024/06/01", rebate.get("applyDate").getAsString());
    }
}
