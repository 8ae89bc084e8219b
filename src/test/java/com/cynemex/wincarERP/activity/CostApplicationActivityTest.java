/*
 * Tests the fee application screen for one stocked car. Lines come in through the add screen,
 * whose type and item pickers are answered in turn, or through a reply carrying the same extras.
 * Submit then sends every line with a remark. The second test checks the guards: no submit without
 * lines and no item before a type.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CostApplicationActivityTest extends PurchaseTestCase {

    private Activity open() {
        Intent extras = new Intent().putExtra("carNumber", "CL202405060001").putExtra("inventoryNum", "KC202405060001");
        return launch(CostApplicationActivity.class, 1061, extras);
    }

    private static void pick(Activity chooser, String text) {
        // Clicks the chooser row showing exactly this text.
        row((RecyclerView) chooser.findViewById(R.id.choose_recycler), text).performClick();
    }

    /** P6-3: a line through the add screen and its pickers, a second line, a remark: the car gets the application. */
    @Test
    public void appliesForFees() {
        Activity a = open();
        a.findViewById(R.id.cost_application_add).performClick();
        answer(a, item -> {
            item.findViewById(R.id.add_fee_item_type).performClick();
            // The type is picked first, since the item picker refuses to open without one.
            answer(item, chooser -> pick(chooser, "采购端费用"));
            item.findViewById(R.id.add_fee_item_item).performClick();
            answer(item, chooser -> pick(chooser, "拖车费"));
            type(item, R.id.add_fee_item_price, "800");
            item.findViewById(R.id.add_fee_item_submit).performClick();
        });
        a.findViewById(R.id.cost_application_add).performClick();
        // The second line skips the add screen: the reply carries the type and item ids and names,
        // and the amount as a string.
        reply(a, new Intent().putExtra("price_type_id", 2).putExtra("price_type", "准备端费用").putExtra("price_item_id", 1)
                .putExtra("price_item", "美容费").putExtra("principal", "200.50"));
        RecyclerView lines = a.findViewById(R.id.cost_application_preparation_recycler);
        // The total shown is 800 + 200.50 = 1,000.50, written with a thousands separator.
        assertTrue(showing(lines, "拖车费") && showing(lines, "1,000.50"));
        type(a, R.id.cost_application_remark, "test");
        a.findViewById(R.id.cost_application_button).performClick();
        assertEquals("您确定要提交费用申请吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("费用申请成功", toast());
        // The fee record is reached through the feeNumber stored on the car's inventory record.
        JsonObject fee = record("inventoryCarFees", "feeNumber", record("inventory", "inventoryNum", "KC202405060001").get("feeNumber").getAsString());
        // The 0.001 tolerance absorbs double rounding of 1000.5.
        assertEquals(1000.5, fee.get("feeAmount").getAsDouble(), 0.001);
        assertEquals("采购端费用", fee.getAsJsonArray("inventoryCarFeeItems").get(0).getAsJsonObject().get("feeTypeName").getAsString());
    }

    /** Nothing goes out without lines, and a line needs its type before its item. */
    @Test
    public void checksTheLines() {
        Activity a = open();
        a.findViewById(R.id.cost_application_button).performClick();
        assertEquals("请添加费用项目", toast());
        a.findViewById(R.id.cost_application_add).performClick();
        answer(a, item -> {
            item.findViewById(R.id.add_fee_item_item).performClick();
            assertEquals("请先选择费用类型", toast());
            item.findViewById(R.id.add_fee_item_submit).performClick();
            assertEquals("请选择费用类型", toast());
        });
        // The add screen closed without a valid line, so the list must not show the type.
        assertFalse(showing(a.findViewById(R.id.cost_application_preparation_recycler), "采购端费用"));
    }
}
