/*
 * Makes the GetEmployeeOrganOpera permission lookup fail with code 9000. It checks that
 * InventoryManagementActivity then shows the callback_error text in its window instead of staying
 * on the loading page.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import erpserver.ErpServer;

public class InventoryManagementActivityTest extends PurchaseTestCase {

    /** A refused permission lookup leaves the loading page for the error page. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(InventoryManagementActivity.class, 0, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
