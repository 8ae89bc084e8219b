/*
 * Tests the sell price page of the pricing centre, launched with news_type 82 as a price notice
 * opens it. The first test checks the initial list, widens it with 不限, narrows it with a province
 * and city answered through reply, and opens a car's details. The second taps a row while a search
 * reload is pending. The third makes the permission lookup fail and waits for the error page.
 */
package com.cynemex.wincarERP.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.PriceCenterActivity;
import com.cynemex.wincarERP.activity.PurchaseTestCase;
import com.cynemex.wincarERP.activity.SellPriceDetailsActivity;

import erpserver.ErpServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SellPriceFragmentTest extends PurchaseTestCase {

    /** P2-8: a price notice opens the unpriced cars; the province/city filter reaches the server; a row opens the car. */
    @Test
    public void filtersTheCarsToPrice() {
        Activity a = launch(PriceCenterActivity.class, 0, new Intent().putExtra("news_type", 82));
        RecyclerView list = a.findViewById(R.id.sell_price_recycler);
        waitFor(() -> row(list, "车牌号：苏D33221") != null);
        // The initial list leaves out 苏D56789.
        assertNull(row(list, "车牌号：苏D56789"));

        a.findViewById(R.id.sell_price_middle_layout).performClick();
        // 不限 in the middle popup widens the list to include 苏A24680.
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "不限").performClick();
        waitFor(() -> row(list, "车牌号：苏A24680") != null);
        a.findViewById(R.id.sell_price_right_layout).performClick();
        View panel = popup();
        panel.findViewById(R.id.item_sell_price_right_province_city).performClick();
        // Province 32 and city 3201, named 江苏 and 南京, as the area chooser answers.
        reply(a, new Intent().putExtra("choose_id", 32).putExtra("choose_second_id", 3201)
                .putExtra("choose_name", "江苏").putExtra("choose_sub_name", "南京"));
        panel.findViewById(R.id.item_sell_price_right_finish_text).performClick();
        // After the filter 苏D33221 must be gone and 苏A24680 still listed.
        waitFor(() -> row(list, "车牌号：苏D33221") == null && row(list, "车牌号：苏A24680") != null);

        row(list, "车牌号：苏A24680").performClick();
        // Read from the next activity started for result, so the details screen must be opened
        // with startActivityForResult.
        Intent detail = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SellPriceDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped car's inventory number reaches the details screen under inventory_num.
        assertEquals("KC202403110001", detail.getStringExtra("inventory_num"));
    }

    /** A row tapped while a search reloads the list, before the reply, still opens its car. */
    @Test
    public void aRowTappedDuringAReloadOpensItsCar() {
        Activity a = launch(PriceCenterActivity.class, 0, new Intent().putExtra("news_type", 82));
        RecyclerView list = a.findViewById(R.id.sell_price_recycler);
        waitFor(() -> row(list, "车牌号：苏D33221") != null);
        // The row view is held before the search, so the tap lands on the row as drawn before the
        // reload.
        View car = row(list, "车牌号：苏D33221");
        ((TextView) a.findViewById(R.id.sell_price_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Clicked right after the search action, with no wait for the reload's reply.
        car.performClick();
        Intent detail = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SellPriceDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The number must belong to the car the tapped row showed when it was drawn.
        assertEquals("KC202404100001", detail.getStringExtra("inventory_num"));
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(PriceCenterActivity.class, 0, new Intent().putExtra("news_type", 82));
        // The error text is searched for in the parent of the refresh layout, the page area around
        // the list.
        View page = (View) a.findViewById(R.id.sell_price_refresh).getParent();
        waitFor(() -> holds(page, a.getString(R.string.callback_error)));
    }
}
