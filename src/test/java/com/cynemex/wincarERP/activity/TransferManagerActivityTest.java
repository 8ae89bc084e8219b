/*
 * Checks the ownership transfer list. After both seeded cars load, the type popup narrows the list
 * to 销售过户. A tapped row then starts the transfer details with its inventory number and type. The
 * second test makes the server refuse the permission lookup and waits for the error text in the
 * window.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class TransferManagerActivityTest extends TransferTestCase {

    private static final String COROLLA = "卡罗拉 2019款 1.2T S-CVT 精英版", BMW = "3系 2020款 325Li M运动套装";

    /** P5-10: the type tab filters the ownership transfers; a row opens its record with its type. */
    @Test
    public void filtersByTypeAndOpensARecord() {
        Activity a = launch(TransferManagerActivity.class, 0, null);
        RecyclerView list = a.findViewById(R.id.transfer_manager_recycler);
        waitFor(() -> row(list, COROLLA) != null && row(list, BMW) != null);
        // A row's text includes its type label, here 采购过户, before filtering.
        assertNotNull(row(list, "过户类型：采购过户"));

        a.findViewById(R.id.transfer_manager_left_group).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "销售过户").performClick();
        // With 销售过户 chosen the Corolla row goes and a row marked 已完成 remains.
        waitFor(() -> row(list, COROLLA) == null);
        assertNotNull(row(list, "已完成"));

        row(list, BMW).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TransferDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("KC202403110001", detail.getStringExtra("inventoryNum"));
        // The started Intent carries the BMW row's inventory number and its type as the integer 1.
        assertEquals(1, detail.getIntExtra("transfer_type", -1));
    }

    /** A refused permission lookup ends the loading page on the error page. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        // GetEmployeeOrganOpera fails with code 9000 for this launch.
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(TransferManagerActivity.class, 0, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
