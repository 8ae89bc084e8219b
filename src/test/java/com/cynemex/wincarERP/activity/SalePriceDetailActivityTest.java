/*
 * Opens the pricing-history screen for one car and checks that a pricing's remark and its
 * formatted price appear in the list.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class SalePriceDetailActivityTest extends PurchaseTestCase {

    /** P2-7: a car's pricing history. */
    @Test
    public void listsThePricings() {
        Activity a = launch(SalePriceDetailActivity.class, 0, new Intent().putExtra("inventoryNum", "KC202404020001"));
        RecyclerView list = a.findViewById(R.id.sale_price_detail_recycler);
        // Waiting on the remark first means the list has loaded before the price is checked
        // without waiting.
        waitFor(() -> row(list, "备注：参考同城同款成交价") != null);
        // Prices are shown with a comma separator and two decimals.
        assertNotNull(row(list, "189,000.00"));
        // The floating button is only clicked and nothing is asserted, so this step fails only if
        // the click throws.
        a.findViewById(R.id.float_action).performClick();
    }
}
