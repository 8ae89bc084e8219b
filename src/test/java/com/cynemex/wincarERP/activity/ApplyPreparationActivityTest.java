/*
 * Tests the preparation screen in two modes. A new application launches with the car detail
 * fetched through api(). An edit launches with a car and preparation number and loads the existing
 * items. Items are added through the add-item screen, which uses a chooser of its own, or by
 * replying with an item's extras directly. They are deleted by a long press and a confirmation.
 * After submitting, the stored inventory and preparation records show the saved receiver, dates
 * and items.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ApplyPreparationActivityTest extends PurchaseTestCase {

    /** P6-5: receiver, dates and an item through the add screen; the car's preparation is applied for. */
    @Test
    public void appliesForPreparation() {
        // The detail is fetched synchronously, so the screen opens with the plate already shown.
        Intent extras = new Intent().putExtra("detail", api().selectInventoryDetail("SelectInventoryDetail",
                json("{\"inventoryNumber\":\"KC202405060001\"}")).blockingFirst().getData());
        Activity a = launch(ApplyPreparationActivity.class, 1056, extras);
        assertEquals("苏D88661", text(a, R.id.apply_preparation_car_plate));
        a.findViewById(R.id.apply_preparation_receiver).performClick();
        // Receiver id 2 is what is later stored as followupEmployeeId.
        reply(a, new Intent().putExtra("choose_id", 2).putExtra("choose_name", "李娜"));
        pickDate(a.findViewById(R.id.apply_preparation_start_date), 2024, 5, 1);
        // 2024, 5, 3 is stored as 2024/05/03, so the month passed is one-based.
        pickDate(a.findViewById(R.id.apply_preparation_end_date), 2024, 5, 3);
        a.findViewById(R.id.apply_preparation_add).performClick();
        // The add-item screen starts its own chooser, which is answered in the nested block before
        // the item is submitted.
        answer(a, item -> {
            item.findViewById(R.id.add_prepared_item_prepared).performClick();
            answer(item, chooser -> row((RecyclerView) chooser.findViewById(R.id.choose_recycler), "美容").performClick());
            type(item, R.id.add_prepared_item_price, "300");
            type(item, R.id.add_prepared_item_principal, "张三");
            item.findViewById(R.id.add_prepared_item_submit).performClick();
        });
        a.findViewById(R.id.apply_preparation_button).performClick();
        assertEquals("您确定要提交申请整备吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("申请成功", toast());
        JsonObject car = record("inventory", "inventoryNum", "KC202405060001");
        assertEquals("已申请", car.get("preparationStatusStr").getAsString());
        // The preparation record is found through the number saved on the inventory record.
        JsonObject p = record("carPreparations", "preparationNumber", car.get("preparationNumber").getAsString());
        assertEquals(2, p.get("followupEmployeeId").getAsInt());
        assertEquals("2024/05/03", p.get("endTime").getAsString());
        assertEquals("张三", p.getAsJsonArray("preparationItems").get(0).getAsJsonObject().get("preparationSupervisor").getAsString());
    }

    /**
     * Opens an existing preparation for editing and waits until its item 钣金喷漆 is listed, because
     * the items load after launch.
     */
    private Activity edit() {
        Activity a = launch(ApplyPreparationActivity.class, 1057,
                new Intent().putExtra("carNumber", "CL202405120001").putExtra("preparationNumber", "ZB202405200001"));
        waitFor(() -> row(a.findViewById(R.id.apply_preparation_preparation_recycler), "钣金喷漆") != null);
        return a;
    }

    /**
     * Deleting an item takes a long press on its row followed by a confirmation.
     */
    private static void delete(Activity a, String item) {
        row(a.findViewById(R.id.apply_preparation_preparation_recycler), item).performLongClick();
        confirm();
    }

    /** P6-6: a loaded item deleted and one added; only the deleted item leaves the preparation. */
    @Test
    public void editsAPendingPreparation() {
        Activity a = edit();
        delete(a, "钣金喷漆");
        a.findViewById(R.id.apply_preparation_add).performClick();
        // Replying with the item's extras skips the add-item screen; estimate_cost and principal
        // carry its price and supervisor.
        reply(a, new Intent().putExtra("choose_id", 1).putExtra("choose_name", "抛光").putExtra("estimate_cost", "150").putExtra("principal", "张三"));
        a.findViewById(R.id.apply_preparation_button).performClick();
        assertEquals("您确定要提交编辑整备吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("编辑成功", toast());
        JsonArray items = record("carPreparations", "preparationNumber", "ZB202405200001").getAsJsonArray("preparationItems");
        // 钣金喷漆 is gone, the loaded 美容 stays first and 抛光 follows it, giving 2 items.
        assertEquals(2, items.size());
        assertEquals("美容", items.get(0).getAsJsonObject().get("preparationItemName").getAsString());
        assertEquals("抛光", items.get(1).getAsJsonObject().get("preparationItemName").getAsString());
    }

    /** An edit that leaves no item is refused; a new application asks for the receiver first. */
    @Test
    public void needsItemsAndAReceiver() {
        Activity a = edit();
        delete(a, "钣金喷漆");
        delete(a, "美容");
        // Both loaded items are deleted, so the edit has none left.
        a.findViewById(R.id.apply_preparation_button).performClick();
        assertEquals("请添加整备项", toast());
        assertFalse(a.isFinishing());
        // A fresh application with the same detail as the first test; submitting it blank hits the
        // receiver check first.
        Intent extras = new Intent().putExtra("detail", api().selectInventoryDetail("SelectInventoryDetail",
                json("{\"inventoryNumber\":\"KC202405060001\"}")).blockingFirst().getData());
        Activity b = launch(ApplyPreparationActivity.class, 1056, extras);
        b.findViewById(R.id.apply_preparation_button).performClick();
        assertEquals("请选择接收人", toast());
    }
}
