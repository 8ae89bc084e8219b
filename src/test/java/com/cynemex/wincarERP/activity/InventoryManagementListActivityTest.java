/*
 * Covers InventoryManagementListActivity opened with status 可售. Its list must show a car by plate
 * together with its mileage in 万公里, and a failed permission lookup must leave the screen on the
 * error text.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;

public class InventoryManagementListActivityTest extends PurchaseTestCase {

    /** P4-2: 可售 lists the cars for sale, each with its mileage in 万公里. */
    @Test
    public void listsTheCarsForSaleWithTheirMileage() {
        // The status extra tells the screen which stock to list.
        InventoryManagementListActivity a = launch(InventoryManagementListActivity.class, 0, new Intent().putExtra("status", "可售"));
        RecyclerView list = a.findViewById(R.id.inventory_management_list_recycler);
        waitFor(() -> row(list, "车牌号：苏D56789") != null);
        // The mileage cell holds a bare number with two decimals, here 5.20 for this car.
        assertEquals("5.20", ((TextView) row(list, "车牌号：苏D56789").findViewById(R.id.item_inventory_management_list_mileage)).getText().toString());
    }

    /** A refused permission lookup ends the loading page on the error page. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        // The lookup is made to fail before launch, so the screen's first load already meets the
        // error.
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        InventoryManagementListActivity a = launch(InventoryManagementListActivity.class, 0, new Intent().putExtra("status", "可售"));
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
