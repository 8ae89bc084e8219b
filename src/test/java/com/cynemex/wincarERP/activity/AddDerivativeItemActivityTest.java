/*
 * Checks the derivative item screen. An item picked in the chooser and an amount are returned to
 * the caller. Submitting without the item, or then without the amount, is refused in that order.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class AddDerivativeItemActivityTest extends PurchaseTestCase {

    /** P6-1: an item from the sale-order fee dictionary and an amount go back to the sale-order edit screen. */
    @Test
    public void returnsTheChosenItemAndAmount() {
        // Launched with no extras, so the screen opens with nothing filled.
        Activity a = launch(AddDerivativeItemActivity.class, 0, null);
        a.findViewById(R.id.add_derivative_item_name).performClick();
        answer(a, p -> row((RecyclerView) p.findViewById(R.id.choose_recycler), "保险").performClick());
        assertEquals("保险", text(a, R.id.add_derivative_item_name));
        // A lone decimal point becomes 0., so the amount never starts with a bare point.
        type(a, R.id.add_derivative_item_price, ".");
        assertEquals("0.", text(a, R.id.add_derivative_item_price));
        type(a, R.id.add_derivative_item_price, "1500");
        a.findViewById(R.id.add_derivative_item_submit).performClick();
        Intent back = result(a);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("保险", back.getStringExtra("choose_name"));
        assertEquals("1500", back.getStringExtra("income_price"));
        // The id comes from the dictionary row, so only a nonzero value is checked, 0 being the
        // default when the extra is missing.
        assertNotEquals(0, back.getIntExtra("choose_id", 0));
    }

    /** The item comes first, then the amount. */
    @Test
    public void asksForItemThenAmount() {
        Activity a = launch(AddDerivativeItemActivity.class, 0, null);
        // The amount is filled first, so the item check is shown to fire even with an amount
        // present.
        type(a, R.id.add_derivative_item_price, "1500");
        a.findViewById(R.id.add_derivative_item_submit).performClick();
        assertEquals("请选择衍生项目名称", toast());
        a.findViewById(R.id.add_derivative_item_name).performClick();
        reply(a, new Intent().putExtra("choose_id", 1).putExtra("choose_name", "装潢"));
        // Clearing the amount after the item is chosen leaves only the amount check to fail.
        type(a, R.id.add_derivative_item_price, "");
        a.findViewById(R.id.add_derivative_item_submit).performClick();
        assertEquals("请输入收入金额", toast());
        // A refused submit does not finish the screen.
        assertFalse(a.isFinishing());
    }
}
