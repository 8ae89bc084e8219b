/*
 * Tests a car's sale-pricing detail with sales_price granted. The screen is launched with an
 * evaluation number and an inventory number, and shows the price and pricing status. For a car
 * with no transfer, the transfer details are refused. From the operations popup it starts
 * SellPriceFollowActivity, whose intent must carry the displayed price inside a GetSalePrice and
 * the mileage as text.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.GetSalePrice;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SellPriceDetailsActivityTest extends PurchaseTestCase {

    /** P2-9: the car's pricing, with the evaluation it was bought on; 操作 → 销售定价 hands the current prices on; a car without a transfer says so. */
    @Test
    public void showsThePricingAndStartsOne() {
        grant("sales_price");
        Activity a = launch(SellPriceDetailsActivity.class, 1112, new Intent().putExtra("eva_num", "PG202405110001")
                .putExtra("inventory_num", "KC202405120001"));
        // The price text appears once loading ends, so the status is checked only after it.
        waitFor(() -> text(a, R.id.show_price).equals("172800.00"));
        assertEquals("未定价", text(a, R.id.sell_type));
        // The transfer row gets its listener later than the price, so the test waits for it
        // separately.
        waitFor(() -> a.findViewById(R.id.transfer_details_layout).hasOnClickListeners());
        a.findViewById(R.id.transfer_details_layout).performClick();
        assertEquals("该车暂无调拨", toast());

        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.evaluate_ticket_operation).performClick();
        Intent pricing = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SellPriceFollowActivity.class.getName(), pricing.getComponent().getClassName());
        // The price handed on must equal the displayed 172800.00 exactly, with a delta of 0.
        assertEquals(172800.0, ((GetSalePrice) pricing.getSerializableExtra("salePrice")).getSaleDisplayPrice(), 0);
        // The mileage travels as a string extra, not as a number.
        assertEquals("3.1", pricing.getStringExtra("apparent_mileage"));
    }
}
