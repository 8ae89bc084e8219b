/*
 * Tests the follow-up form for one seeded work order. open launches the form with the extras the
 * details screen's 跟进 sends. It then sets the follow type by replying to the type picker with
 * choose_id and choose_name, so the form is in the chosen mode before a test fills it. submit taps
 * send, confirms the dialog, waits for the screen to finish, then checks the success toast and
 * RESULT_OK. Results are read from the server store: saleWorks for the order's state, saleOrders
 * for a closed deal, and saleHistory for the log entry.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class RetailOrderFollowActivityTest extends PurchaseTestCase {

    /** Opened as the work order's 跟进 opens it, with the follow type picked. */
    private Activity open(int type, String name) {
        Activity a = launch(RetailOrderFollowActivity.class, 0, new Intent().putExtra("sale_number", "XS202403200001")
                .putExtra("inventory_num", "KC202401150001").putExtra("organ_id", 11).putExtra("car_mode", "朗逸 2019款 1.5L 自动舒适版"));
        a.findViewById(R.id.procurement_clues_follow_type).performClick();
        // reply answers whatever the type field started for a result. The tests pair id 2 with 成交,
        // 1 with 继续跟进 and 3 with 战败.
        reply(a, new Intent().putExtra("choose_id", type).putExtra("choose_name", name));
        return a;
    }

    private void submit(Activity a) {
        a.findViewById(R.id.follow_submit).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.procurement_clues_follow_succeed), toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** P2-24: a deal at 85000 closes the work order and opens the sales order of its car. */
    @Test
    public void closesADeal() {
        Activity a = open(2, "成交");
        // Picking zero days ahead gives today's date, so the test does not depend on a fixed
        // calendar day.
        pickDaysAhead(a.findViewById(R.id.sale_date), 0);
        type(a, R.id.sale_price, "85000");
        type(a, R.id.procurement_clues_follow_note, "已成交");
        submit(a);
        // The closed deal moves followupStatus to 3 and creates a saleOrders record under the same
        // sale number with the price and the car's inventory number.
        assertEquals(3, record("saleWorks", "saleNumber", "XS202403200001").get("followupStatus").getAsInt());
        JsonObject order = record("saleOrders", "saleNumber", "XS202403200001");
        assertEquals(85000, order.get("salePrice").getAsInt());
        assertEquals("KC202401150001", order.get("inventoryNum").getAsString());
    }

    /** 继续跟进 keeps the level, the overdue date and the plan date the user picked. */
    @Test
    public void keepsThePlanDate() {
        Activity a = open(1, a0().getString(R.string.keep_on_follow));
        // The plan date is refused until an overdue date exists. The intention reply that follows
        // is what lets the later plan-date pick open its picker.
        a.findViewById(R.id.procurement_clues_plan_follow_date).performClick();
        assertEquals("请先选择逾期日期", toast());
        a.findViewById(R.id.procurement_clues_follow_intention).performClick();
        // The intention picker's reply carries its label under screen_intention, not choose_name.
        reply(a, new Intent().putExtra("choose_id", 3).putExtra("screen_intention", "B级"));
        pickDaysAhead(a.findViewById(R.id.procurement_clues_plan_follow_date), 2);
        type(a, R.id.procurement_clues_follow_note, "客户考虑中");
        submit(a);
        JsonObject sale = record("saleWorks", "saleNumber", "XS202403200001");
        // The stored plan time must equal the text the field shows, so what is sent is the date in
        // the form's display format.
        assertEquals(text(a, R.id.procurement_clues_plan_follow_date), sale.get("followupPlanTime").getAsString());
        assertEquals(3, sale.get("intentionLevel").getAsInt());
    }

    /** A deal without its price is not sent. */
    @Test
    public void refusesADealWithoutPrice() {
        Activity a = open(2, "成交");
        type(a, R.id.procurement_clues_follow_note, "已成交");
        // With no sale price or date, send shows a toast and the screen stays open. No dialog is
        // confirmed here.
        a.findViewById(R.id.follow_submit).performClick();
        assertEquals(a.getString(R.string.please_edit_message), toast());
        assertFalse(a.isFinishing());
    }

    /** A price and date entered for 成交 are not saved when the type is switched to 战败 before sending. */
    @Test
    public void leavesOutTheDealOfADefeat() {
        Activity a = open(2, "成交");
        pickDaysAhead(a.findViewById(R.id.sale_date), 0);
        type(a, R.id.sale_price, "85000");
        // The type switches to 战败 after the deal fields are filled. The log entry, found by its
        // remark, must then have neither salePrice nor saleTime.
        a.findViewById(R.id.procurement_clues_follow_type).performClick();
        reply(a, new Intent().putExtra("choose_id", 3).putExtra("choose_name", "战败"));
        type(a, R.id.procurement_clues_follow_note, "客户放弃");
        submit(a);
        JsonObject log = server.store.where("saleHistory", h -> new JsonPrimitive("客户放弃").equals(h.get("operaRemark"))).get(0);
        assertFalse(log.has("salePrice"));
        assertFalse(log.has("saleTime"));
    }

    /**
     * a0 supplies a Context for reading the 继续跟进 string before any activity exists, because that
     * name has to be passed into open.
     */
    private static android.content.Context a0() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
