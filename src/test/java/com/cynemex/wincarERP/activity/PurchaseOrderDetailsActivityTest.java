/*
 * Drives the purchase-order details screen against the seeded server and checks it on each path.
 * Each test opens one order by its number after granting the purchase_order_manage rights, then
 * waits for the history log to fill. It then checks the shown fields, the audit and cancel entries
 * behind the title's popup, or the edit form round trip. The form runs through answer, which
 * builds the started screen, lets the lambda drive it and hands its result back, so the details
 * screen gets the reply it would get on a device. The record assertions read the server's store,
 * so they show what the screen actually sent.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class PurchaseOrderDetailsActivityTest extends PurchaseTestCase {

    /**
     * grant runs before launch so the rights are stored in SubMenuController by the time the
     * screen starts. The wait on the history recycler's item count keeps every test from reading
     * views before the order's details have arrived.
     */
    private Activity open(String procureNum) {
        grant("purchase_order_manage");
        Activity a = launch(PurchaseOrderDetailsActivity.class, 0, new Intent().putExtra("procure_num", procureNum));
        RecyclerView log = a.findViewById(R.id.purchase_order_history_details_recycler);
        waitFor(() -> log.getAdapter().getItemCount() > 0);
        return a;
    }

    /** P3-22: the order, its photos and, expanded, its log; 审核 hands the order to the audit form. */
    @Test
    public void showsTheOrderAndOpensItsAudit() {
        Activity a = open("CG202402220001");
        assertEquals("审批中", text(a, R.id.purchase_order_status));
        assertEquals("苏D24680 | 4.20万公里 | 2019/05/20上牌", text(a, R.id.car_base_message));
        assertEquals("收款人：孙浩", text(a, R.id.payee));
        assertEquals("1张", text(a, R.id.other_photo_img_count_text));
        a.findViewById(R.id.purchase_order_history_details_layout).performClick();
        assertNotNull(row((RecyclerView) a.findViewById(R.id.purchase_order_history_details_recycler), "操作人：张伟"));

        // The title's right text opens a popup. In it, evaluate_ticket_notice_price is the audit
        // entry here, and evaluate_ticket_operation is the cancel entry used in cancelsAnOrder.
        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.evaluate_ticket_notice_price).performClick();
        // The audit form is started for a result, so its intent comes from the started-for-result
        // queue and not from getNextStartedActivity.
        Intent audit = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(UsedCarOrderActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals(134, audit.getFlags());
    }

    /** An order without a payee cannot be audited before it is edited. */
    @Test
    public void asksToEditAnOrderWithoutPayee() {
        // This seeded order has no payee, and it is also the not-yet-submitted order that
        // cancelsAnOrder cancels.
        Activity a = open("CG202402260001");
        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.evaluate_ticket_notice_price).performClick();
        assertEquals("请先编辑该采购订单", toast());
    }

    /** P3-23: an order not yet submitted is cancelled; the list gets a result to reload. */
    @Test
    public void cancelsAnOrder() {
        Activity a = open("CG202402260001");
        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.evaluate_ticket_operation).performClick();
        assertEquals(a.getString(R.string.is_cancel_purchase_order), confirm());
        // The toast, result code and stored status are checked only after the screen is finishing,
        // because the cancel request completes after confirm returns.
        waitFor(a::isFinishing);
        assertEquals("取消订单成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(5, record("procureOrders", "procureNum", "CG202402260001").get("procureStatus").getAsInt());
    }

    /** P3-24: 编辑 opens the form of an order 待审批; the new payee is saved and the details reload with it once, photos not doubled. */
    @Test
    public void editsTheOrder() {
        // The store is changed before open so the details request already sees procureStatus 1,
        // the state in which the test expects 编辑 to open the form.
        record("procureOrders", "procureNum", "CG202402220001").addProperty("procureStatus", 1);
        Activity a = open("CG202402220001");
        a.findViewById(R.id.purchase_order_edit).performClick();
        answer(a, e -> {
            type(e, R.id.payee_edit, "王五");
            type(e, R.id.account_receivable_edit, "6222000000000000");
            type(e, R.id.account_bank_edit, "工商银行");
            e.findViewById(R.id.submit).performClick();
            confirm();
            waitFor(e::isFinishing);
        });
        assertEquals("编辑采购订单成功", toast());
        // The payee is polled because the details reload only after the form's result comes back.
        // The photo count still reading 1张 afterwards shows the reload did not add the photos a
        // second time.
        waitFor(() -> "收款人：王五".equals(text(a, R.id.payee)));
        assertEquals("工商银行", record("procureOrders", "procureNum", "CG202402220001").get("procurePayeeBank").getAsString());
        assertEquals("1张", text(a, R.id.other_photo_img_count_text));
    }

    /** The form refuses an order without engine number. */
    @Test
    public void refusesAnOrderWithoutEngineNumber() {
        Activity a = open("CG202402220001");
        a.findViewById(R.id.purchase_order_edit).performClick();
        answer(a, e -> {
            // Only the engine number is cleared, so the toast shows the form's check on that
            // field. answer still hands back whatever result the unfinished form holds.
            type(e, R.id.engine_number_edit, "");
            e.findViewById(R.id.submit).performClick();
        });
        assertEquals("请填写发动机号", toast());
    }
}
