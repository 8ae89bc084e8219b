/*
 * Tests the fee-adjustment list opened with flag 154: its rows, its two popup filters, the detail
 * a row opens, and when the 新建 button shows. The first test creates and approves one more
 * adjustment on the fake server, so the status filter has rows in two states to split. The other
 * tests check that the create bar follows the fee-adjustment menu and that a failing permission
 * lookup ends on the error page.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonParser;

import erpserver.ErpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CostAdjustmentActivityTest extends PurchaseTestCase {

    /**
     * Labels of the two rows the tests look for; the 朗逸 row is pending review, has fee type 采购费用
     * and opens TZ202406010001.
     */
    static final String LANGYI = "朗逸 2019款 1.5L 自动舒适版", BMW = "3系 2020款 325Li M运动套装";

    /**
     * Clicks the filter bar, then taps the choice in the popup's list; popup() is read after the
     * click, so it must give the popup just opened.
     */
    private static void filter(Activity a, int bar, String choice) {
        a.findViewById(bar).performClick();
        row(popup().findViewById(R.id.common_recycler_view), choice).performClick();
    }

    /** P6-21: the adjustments of the user's dealers by fee type and status; a row opens its detail, 新建 the form. */
    @Test
    public void listsAndFiltersAdjustments() throws Exception {
        // Creates an adjustment with two items, then approves it at manager level with the
        // applyNum the server assigned, read back from the store by its paySumNum.
        post("createFinanceCostApply", "{\"createEmployeeId\":1,\"paySumNum\":\"FKZB202405110001\",\"applyReason\":\"价格调整\","
                + "\"applyItems\":\"美容,600,700,1;机修保养,1100,1200,2\"}");
        post("updateFinanceCostApplyByManage", "{\"applyNum\":\"" + record("financeCostApplies", "paySumNum", "FKZB202405110001").get("applyNum").getAsString()
                + "\",\"managerId\":1,\"managerStatus\":1,\"managerRemark\":\"同意\"}");
        Activity a = launch(CostAdjustmentActivity.class, 154, null);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> row(list, LANGYI) != null && row(list, BMW) != null);
        assertTrue(a.findViewById(R.id.procurement_clues_new_create).isShown());
        // 经理已审核 hides the pending 朗逸 row and leaves the approved adjustment, with fee type 整备费用.
        filter(a, R.id.procurement_clues_belong_layout, "经理已审核");
        waitFor(() -> row(list, LANGYI) == null);
        assertTrue(showing(list, "费用类型：整备费用"));
        filter(a, R.id.procurement_clues_latest_creation_layout, "采购费用");
        // No adjustment is both 经理已审核 and 采购费用, so the list view is hidden.
        waitFor(() -> !list.isShown());
        filter(a, R.id.procurement_clues_belong_layout, "待审核");
        // The filters combine: with 采购费用 still set, switching the status to 待审核 brings the 朗逸 row
        // back.
        waitFor(() -> list.isShown() && row(list, LANGYI) != null);
        row(list, LANGYI).performClick();
        // The row starts its detail screen for a result, so the intent is read with
        // getNextStartedActivityForResult.
        ShadowActivity.IntentForResult detail = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CostAdjustmentDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals("TZ202406010001", detail.intent.getStringExtra("apply_num"));
    }

    /** The 新建 button follows the fee-adjustment right, not a purchase-leads one. */
    @Test
    public void showsCreateOnlyWithItsRight() {
        // Gives employee 2 a finance_cost_audit menu holding only finance_cost_detail, and
        // purchase_leads_add under purchase_leads_manage; the create bar must stay hidden even so.
        server.store.table("grants").add(JsonParser.parseString("{\"employeeId\":2,\"organId\":11,\"menus\":"
                + "{\"finance_cost_audit\":[\"finance_cost_detail\"],\"purchase_leads_manage\":[\"purchase_leads_add\"]}}").getAsJsonObject());
        signIn("13800000001", "Passw0rd2");
        grant("purchase_leads_manage");
        Activity a = launch(CostAdjustmentActivity.class, 154, null);
        waitFor(() -> row(a.findViewById(R.id.recycler_view), LANGYI) != null);
        assertFalse(a.findViewById(R.id.bottom_layout).isShown());
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        // Every GetEmployeeOrganOpera call now fails with code 9000; the screen must end on its
        // callback_error text.
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(CostAdjustmentActivity.class, 154, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
