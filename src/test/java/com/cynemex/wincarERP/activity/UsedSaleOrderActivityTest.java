/*
 * Checks the used-car sale order screen for order XSDD202403250001. The setup grants
 * sales_order_manage and keeps the stored order record; tests change it in place before launch and
 * read it back after. open waits until the agree button has a click listener, which marks the end
 * of loading. checked sets the order's status and adds a review row holding one reviewer's status
 * and remark. The tests cover submitting, the on-screen edit check, a manager's rejection, and the
 * group's remark shown in a dialog.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

public class UsedSaleOrderActivityTest extends PurchaseTestCase {

    static final String ORDER = "XSDD202403250001";
    /**
     * The same object the store holds, so status changes made by the server can be asserted on it
     * directly.
     */
    private JsonObject order;

    @Before
    public void rights() {
        grant("sales_order_manage");
        order = record("saleOrders", "saleOrderNumber", ORDER);
    }

    /** Opened as the order's 操作 → 二手车销售订单 opens it. */
    private Activity open(boolean hasEditOrder) {
        Activity a = launch(UsedSaleOrderActivity.class, 0, new Intent().putExtra("saleOrderNum", ORDER)
                .putExtra("visitTime", "2024-03-26 09:00:00").putExtra("followupEmployeeId", 1).putExtra("hasEditOrder", hasEditOrder));
        // Listeners are attached once the order has loaded, so their presence ends the wait.
        waitFor(() -> a.findViewById(R.id.used_sale_order_agree).hasOnClickListeners());
        return a;
    }

    /**
     * field is a prefix: clique gives cliqueStatus and cliqueRemark. With null the row holds only
     * the order number.
     */
    private void checked(int status, String field, int decision, String remark) {
        order.addProperty("saleOrderStatus", status);
        JsonObject check = new JsonObject();
        check.addProperty("saleOrderNum", ORDER);
        if (field != null) {
            check.addProperty(field + "Status", decision);
            check.addProperty(field + "Remark", remark);
        }
        // The row is appended to saleOrderChecks; the tests read it back at index 0.
        server.store.table("saleOrderChecks").add(check);
    }

    /** P2-29: an edited application (its amounts apart from the order's 保险 有) is submitted for audit. */
    @Test
    public void submitsTheReceiptApplication() {
        // These fields are set on the stored order before the screen loads it.
        order.addProperty("transferMode", 0);
        order.addProperty("checkProcureEntrust", 1);
        order.addProperty("insurance", 1);
        Activity a = open(true);
        // The car line joins plate, mileage in 万公里, registration date and 暂无 with vertical bars.
        assertEquals("苏A24680 | 2.80万公里 | 2019/05/20上牌 | 暂无", text(a, R.id.used_sale_order_car_message));
        assertEquals("0.00", text(a, R.id.used_sale_order_collect_lower));
        a.findViewById(R.id.used_sale_order_submit_audit).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("提交审核成功", toast());
        // Submission moves saleOrderStatus to 2.
        assertEquals(2, order.get("saleOrderStatus").getAsInt());
    }

    /** Submitting before the application is edited is refused on the screen. */
    @Test
    public void asksToEditFirst() {
        Activity a = open(false);
        a.findViewById(R.id.used_sale_order_submit_audit).performClick();
        // With hasEditOrder false the submit is refused by a toast before any dialog.
        assertEquals(a.getString(R.string.edit_sales_receipt_application_form_first), toast());
    }

    /** P2-30: the manager rejects with a remark; the order goes back as 驳回. */
    @Test
    public void managerRejects() {
        // Status 2 with an empty review row gives the manager's audit view.
        checked(2, null, 0, null);
        Activity a = open(true);
        // Waits until the audit bar is visible before using its reject button.
        waitFor(() -> a.findViewById(R.id.used_sale_order_audit).getVisibility() == View.VISIBLE);
        assertEquals("审核", text(a, R.id.title_text));
        a.findViewById(R.id.used_sale_order_overrule).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.item_text)).setText("价格有误");
        confirm();
        waitFor(a::isFinishing);
        assertEquals("提交驳回成功", toast());
        // Rejection sets status 6 and writes managerRemark into the review row.
        assertEquals(6, order.get("saleOrderStatus").getAsInt());
        assertEquals("价格有误", server.store.table("saleOrderChecks").get(0).get("managerRemark").getAsString());
    }

    /** A group rejection shows the group's remark. */
    @Test
    public void showsTheGroupRemark() {
        checked(6, "clique", 1, "同意");
        // cliqueStatus 1, then groupStatus 0 with a groupRemark: the group rejected after the
        // first review agreed.
        server.store.table("saleOrderChecks").get(0).addProperty("groupStatus", 0);
        server.store.table("saleOrderChecks").get(0).addProperty("groupRemark", "车况不符");
        open(true);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The dialog opens without any tap and shows the group's remark.
        assertEquals("车况不符", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.item_text)).getText().toString());
    }
}
