/*
 * Checks the customer list. It covers the phone search, the overdue buying follow-up filter from
 * the right-hand panel, and the detail intent a row opens. It then checks that a user without the
 * detail right gets a toast instead, and that a failed permission lookup ends on the error view.
 * Each step waits for rows to change, since searches and filters reload from the test server.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynemex.wincarERP.R;

import erpserver.ErpServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class CustomerManagementActivityTest extends PurchaseTestCase {

    /** P2-11: customers by phone, then those whose buying follow-up is overdue; a row opens the customer. */
    @Test
    public void searchesAndFiltersCustomers() {
        Activity a = launch(CustomerManagementActivity.class, 0, null);
        RecyclerView list = a.findViewById(R.id.customer_management_recycler);
        waitFor(() -> row(list, "陈静") != null);
        EditText search = a.findViewById(R.id.customer_management_search);
        search.setText("139");
        // Setting the text alone does not search; the editor action triggers it, as the keyboard's
        // search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // One row leaving while another stays shows the 139 filter applied, not the first page
        // still loading.
        waitFor(() -> row(list, "陈静") == null && row(list, "刘洋") != null);

        a.findViewById(R.id.customer_management_right_group).performClick();
        View panel = popup();
        chip(panel.findViewById(R.id.item_customer_management_buy_follow_type), "已逾期").performClick();
        panel.findViewById(R.id.item_customer_management_finish_text).performClick();
        // The filter applies when the panel's finish button is pressed, after the chip is chosen.
        waitFor(() -> row(list, "刘洋") == null && row(list, "王芳") != null);

        row(list, "王芳").performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals("KH0001", detail.getStringExtra("customerId"));
        // organId travels as an int extra; 0 is only the fallback if it were absent.
        assertEquals(11, detail.getIntExtra("organId", 0));
    }

    /** A user who may visit the dealer's customers but not see their details does not open them. */
    @Test
    public void needsTheDetailRight() {
        // Signs in as a second user who lacks the detail right.
        signIn("13800000002", "Passw0rd3");
        Activity a = launch(CustomerManagementActivity.class, 0, null);
        RecyclerView list = a.findViewById(R.id.customer_management_recycler);
        waitFor(() -> row(list, "陈静") != null);
        row(list, "陈静").performClick();
        assertEquals("您无权限查看此客户明细", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        // Every permission lookup now fails with code 9000, set up before the screen starts.
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(CustomerManagementActivity.class, 0, null);
        // The test passes once the error string appears anywhere under the decor view.
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
