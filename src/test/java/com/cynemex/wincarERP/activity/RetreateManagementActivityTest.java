/*
 * Tests the returns list. It searches by plate text through the IME search action, filters by
 * status through the left group's popup, and opens a return's detail for a result with its rebate
 * number. The right group's popup holds the return-date range, and the test checks that an end
 * before the start is refused. The last test makes the server fail the permission lookup and waits
 * for the screen's error text.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cynemex.wincarERP.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RetreateManagementActivityTest extends PurchaseTestCase {

    /**
     * Rows are found by this model string, which the seeded return shows.
     */
    static final String MODEL = "卡罗拉 2019款 1.2T S-CVT 精英版";

    private static void search(Activity a, String text) {
        TextView box = a.findViewById(R.id.retreate_management_search);
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** P6-15: the returns of the user's dealers, by plate and status; a row opens its detail. */
    @Test
    public void listsAndFiltersReturns() {
        Activity a = launch(RetreateManagementActivity.class, 0, null);
        RecyclerView list = a.findViewById(R.id.retreate_management_recycler);
        waitFor(() -> row(list, MODEL) != null);
        assertTrue(showing(list, "退车类型：销售退车"));
        // 苏D hides the seeded return and 苏A2M brings it back, so the search narrows the list by
        // plate text.
        search(a, "苏D");
        waitFor(() -> row(list, MODEL) == null);
        search(a, "苏A2M");
        waitFor(() -> row(list, MODEL) != null);
        // The seeded return disappears under 经理已通过 and comes back under 未处理. Its detail is then
        // started for a result with its rebate number.
        a.findViewById(R.id.retreate_management_left_group).performClick();
        row(popup().findViewById(R.id.common_recycler_view), "经理已通过").performClick();
        waitFor(() -> row(list, MODEL) == null);
        a.findViewById(R.id.retreate_management_left_group).performClick();
        row(popup().findViewById(R.id.common_recycler_view), "未处理").performClick();
        waitFor(() -> row(list, MODEL) != null);
        row(list, MODEL).performClick();
        ShadowActivity.IntentForResult detail = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ReturnDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals("TC202405260001", detail.intent.getStringExtra("rebate_number"));
    }

    /** The return-date range must not end before it starts. */
    @Test
    public void checksTheDateRange() {
        Activity a = launch(RetreateManagementActivity.class, 0, null);
        // The wait on the right group's listener keeps the tap from landing before the screen has
        // set it up.
        waitFor(() -> a.findViewById(R.id.retreate_management_right_group).hasOnClickListeners());
        a.findViewById(R.id.retreate_management_right_group).performClick();
        android.view.View panel = popup();
        pickDate(panel.findViewById(R.id.item_return_management_start), 2024, 6, 1);
        // An end date earlier than the start is refused with a toast, and the start field keeps
        // the date picked first.
        pickDate(panel.findViewById(R.id.item_return_management_end), 2024, 5, 1);
        assertEquals("请选择正确的时间", toast());
        assertEquals("2024/06/01", ((TextView) panel.findViewById(R.id.item_return_management_start)).getText().toString());
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        // The handler throws the server's Fail for every permission lookup, so the screen gets an
        // error instead of rights data.
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(RetreateManagementActivity.class, 0, null);
        // The wait ends only when the callback_error text appears somewhere in the window, and a
        // loading page that never ends would never satisfy it.
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
