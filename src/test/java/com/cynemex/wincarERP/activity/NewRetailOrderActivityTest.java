/*
 * Covers the retail work order form in its create and edit paths under the sales right. Creating
 * fills customer, dealer, provider, level, plan date and follow car through pickers answered with
 * reply intents. Editing fetches an order through the app's API, puts it in a Bundle under
 * edit_retail and launches the form with it. After create and confirm each test reads the order
 * back from the fake server's store.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.GetSale;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class NewRetailOrderActivityTest extends PurchaseTestCase {

    @Before
    public void rights() {
        grant("sales_work_manage");
    }

    /** P2-21: a walk-in customer with dealer, provider (whose post is fetched), level, plan date and follow car. */
    @Test
    public void createsAWorkOrder() {
        Activity a = launch(NewRetailOrderActivity.class, 0, null);
        type(a, R.id.new_procurement_leads_client_name, "赵六");
        type(a, R.id.new_procurement_leads_client_phone, "13900001111");
        a.findViewById(R.id.choose_follow_car).performClick();
        // Choosing a follow car before any dealer is refused with the empty-organ toast, so the
        // dealer must be picked first.
        assertEquals(a.getString(R.string.procurement_clues_empty_organ), toast());
        a.findViewById(R.id.new_procurement_leads_dealer).performClick();
        reply(a, new Intent().putExtra("choose_id", 10).putExtra("choose_second_id", 11)
                .putExtra("business_department", "二手车事业部").putExtra("distributor", "常州店"));
        a.findViewById(R.id.new_procurement_leads_lead_provider).performClick();
        reply(a, new Intent().putExtra("choose_id", 2).putExtra("choose_name", "李娜"));
        // The provider's post is filled in later, so the test waits for it before going on.
        waitFor(() -> "销售顾问".equals(text(a, R.id.new_procurement_leads_post_name)));
        a.findViewById(R.id.new_procurement_leads_screen_intention).performClick();
        reply(a, new Intent().putExtra("choose_id", 2).putExtra("screen_intention", "A级"));
        // The plan date is one day ahead.
        pickDaysAhead(a.findViewById(R.id.new_procurement_leads_plan_follow), 1);
        a.findViewById(R.id.choose_follow_car).performClick();
        reply(a, new Intent().putExtra("inventory_num", "KC202401150001").putExtra("car_mode", "朗逸 2019款 1.5L 自动舒适版")
                .putExtra("limit_price", "81900").putExtra("vin", "LSVAU2180N2123456"));
        a.findViewById(R.id.procurement_clues_new_create).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("新建零售工单成功", toast());
        JsonObject made = server.store.where("saleWorks", s -> "赵六".equals(s.get("customerName").getAsString())).get(0);
        assertEquals("KC202401150001", made.get("inventoryNum").getAsString());
        // Stored as 1, not the id 2 of the provider chosen above.
        assertEquals(1, made.get("followupEmployeeId").getAsInt());
        // The stored next follow-up time matches the shown text as it is, with no slash-to-dash
        // swap as in the lead form.
        assertEquals(text(a, R.id.new_procurement_leads_next_follow), made.get("nextFollowupTime").getAsString());
    }

    /** P2-22: the edit form comes prefilled; a new budget is saved on the order. */
    @Test
    public void editsAWorkOrder() {
        GetSale sale = api().getSale("getSale", json("{\"saleNumber\":\"XS202403210001\"}")).blockingFirst().getData();
        // putSerializable carries the order, so GetSale must implement Serializable.
        Bundle b = new Bundle();
        b.putSerializable("edit_retail", sale);
        Activity a = launch(NewRetailOrderActivity.class, 0, new Intent().putExtras(b));
        assertEquals("李四", text(a, R.id.new_procurement_leads_client_name));
        // In edit mode the level picker is not clickable.
        assertFalse(a.findViewById(R.id.new_procurement_leads_screen_intention).isClickable());
        a.findViewById(R.id.choose_follow_car).performClick();
        reply(a, new Intent().putExtra("inventory_num", "KC202401150001").putExtra("car_mode", "朗逸 2019款 1.5L 自动舒适版"));
        type(a, R.id.budget_edit, "150000");
        a.findViewById(R.id.procurement_clues_new_create).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("编辑零售工单成功", toast());
        // The budget text "150000" is stored as the number 150000.
        assertEquals(150000, record("saleWorks", "saleNumber", "XS202403210001").get("customerBudget").getAsInt());
    }

    /** A budget of only a decimal point is left out, and the edit is saved. */
    @Test
    public void leavesOutABudgetThatIsNoNumber() {
        GetSale sale = api().getSale("getSale", json("{\"saleNumber\":\"XS202403210001\"}")).blockingFirst().getData();
        Bundle b = new Bundle();
        b.putSerializable("edit_retail", sale);
        Activity a = launch(NewRetailOrderActivity.class, 0, new Intent().putExtras(b));
        a.findViewById(R.id.choose_follow_car).performClick();
        reply(a, new Intent().putExtra("inventory_num", "KC202401150001").putExtra("car_mode", "朗逸 2019款 1.5L 自动舒适版"));
        // A lone decimal point is no number, so the budget is left out of the save instead of
        // failing it.
        type(a, R.id.budget_edit, ".");
        a.findViewById(R.id.procurement_clues_new_create).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("编辑零售工单成功", toast());
        // The stock number chosen above being stored shows the edit was saved despite the bad
        // budget.
        assertEquals("KC202401150001", record("saleWorks", "saleNumber", "XS202403210001").get("inventoryNum").getAsString());
    }

    /** A phone number that is not 11 digits is refused before anything is sent. */
    @Test
    public void refusesAShortPhone() {
        // A different order from the one the other edit tests use.
        GetSale sale = api().getSale("getSale", json("{\"saleNumber\":\"XS202403200001\"}")).blockingFirst().getData();
        Bundle b = new Bundle();
        b.putSerializable("edit_retail", sale);
        Activity a = launch(NewRetailOrderActivity.class, 0, new Intent().putExtras(b));
        type(a, R.id.new_procurement_leads_client_phone, "1390000111");
        a.findViewById(R.id.procurement_clues_new_create).performClick();
        assertEquals(a.getString(R.string.wrong_phone_num), toast());
        // No dialog was opened, so the refusal came before the confirm step and nothing was sent.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
