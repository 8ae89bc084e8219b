/*
 * Tests the sales-order list screen: it must list orders, filter by a VIN fragment and open the
 * tapped order. It must also show the error page when the permission request fails. The first test
 * clones the seeded order under a new number, car and organId, so two distinct rows exist. The
 * second test overrides the server's GetEmployeeOrganOpera handler so that it fails.
 */
package com.cynemex.wincarERP.activity;

import android.view.View;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import erpserver.ErpServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SaleOrderActivityTest extends PurchaseTestCase {

    /**
     * Model names shown on the two order rows; SaleOrderDetailActivityTest also uses the first
     * one.
     */
    static final String BMW = "3系 2020款 325Li M运动套装", LAVIDA = "朗逸 2019款 1.5L 自动舒适版";

    /** P2-25: the screen fetches its rights, lists the orders, searches by VIN and opens an order. */
    @Test
    public void listsAndSearchesSalesOrders() {
        // deepCopy leaves the seeded order untouched; the copy differs only in number, inventory
        // number and organId.
        JsonObject other = record("saleOrders", "saleOrderNumber", "XSDD202403250001").deepCopy();
        other.addProperty("saleOrderNumber", "XSDD202403260001");
        other.addProperty("inventoryNum", "KC202401150001");
        other.addProperty("organId", 11);
        server.store.table("saleOrders").add(other);
        Activity a = launch(SaleOrderActivity.class, 0, null);
        View list = a.findViewById(R.id.sale_order_recycler);
        waitFor(() -> row((RecyclerView) list, BMW) != null && row((RecyclerView) list, LAVIDA) != null);
        EditText search = a.findViewById(R.id.sale_order_search);
        // This fragment matches only the first model's car, so the second model's row must
        // disappear while the first stays.
        search.setText("WBA8E");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> row((RecyclerView) list, LAVIDA) == null && row((RecyclerView) list, BMW) != null);
        row((RecyclerView) list, BMW).performClick();
        // The tapped order's number travels on the started intent under saleOrderNum.
        assertEquals("XSDD202403250001", shadowOf(a).getNextStartedActivityForResult().intent.getStringExtra("saleOrderNum"));
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        // Every call to this endpoint now fails with code 9000.
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(SaleOrderActivity.class, 0, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
