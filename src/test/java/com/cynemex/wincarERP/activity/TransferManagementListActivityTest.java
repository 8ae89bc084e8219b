/*
 * Checks the dealer transfer list. After both seeded rows load, the search box narrows the list,
 * then the status popup narrows it again. A tapped row starts the detail screen with its transfer
 * number. A second test makes the server refuse the permission lookup and waits for the error text
 * in the window.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cynemex.wincarERP.R;

import erpserver.ErpServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class TransferManagementListActivityTest extends TransferTestCase {

    private static final String COROLLA = "卡罗拉 2019款 1.2T S-CVT 精英版", BMW = "3系 2020款 325Li M运动套装";

    /** P5-2: the status tab and the search box filter the list; a row opens its transfer. */
    @Test
    public void filtersTransfersAndOpensOne() {
        Activity a = launch(TransferManagementListActivity.class, 0, null);
        RecyclerView list = a.findViewById(R.id.inventory_management_list_recycler);
        // Both cars are listed before any filter; later waits read the same RecyclerView as it
        // updates.
        waitFor(() -> row(list, COROLLA) != null && row(list, BMW) != null);

        EditText search = a.findViewById(R.id.inventory_management_list_edit);
        search.setText("苏A");
        // The search runs from the keyboard's search action; setText alone does not start it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 苏A keeps the BMW row and drops the Corolla's.
        waitFor(() -> row(list, COROLLA) == null);
        assertNotNull(row(list, BMW));

        // The box is emptied first, so the reload after picking a status shows the Corolla again.
        search.setText("");
        a.findViewById(R.id.inventory_management_list_latest_creation_layout).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "未审核").performClick();
        waitFor(() -> row(list, BMW) == null);
        // A chosen status turns the tab text blue_main_color.
        assertEquals(a.getResources().getColor(R.color.blue_main_color),
                ((TextView) a.findViewById(R.id.inventory_management_list_latest_creation_text)).getCurrentTextColor());

        row(list, COROLLA).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(TransferManagementDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The Corolla row carries DB202404010001.
        assertEquals("DB202404010001", detail.getStringExtra("carTransferNum"));
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        // Every GetEmployeeOrganOpera call now fails with code 9000.
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(TransferManagementListActivity.class, 0, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
