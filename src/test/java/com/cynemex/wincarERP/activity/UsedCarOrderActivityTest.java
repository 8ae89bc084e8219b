/*
 * Checks the used-car entrust order screen in two modes chosen by the launch flags: the applicant
 * resubmitting a rejected order and the approver rejecting one. Each test builds the screen's
 * extras from records in the server's store. Gson turns that JSON into the Serializable beans the
 * screen reads. The tests wait for the consultant's name before pressing buttons, then read the
 * results back from the procureOrders and procureAudits tables.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.ProcureAudit;
import com.cynemex.wincarERP.uploadBean.PurchaseOrderDetails;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class UsedCarOrderActivityTest extends PurchaseTestCase {

    /**
     * Runs before each test so every launch has the purchase_order_manage menu.
     */
    @Before
    public void rights() {
        grant("purchase_order_manage");
    }

    private PurchaseOrderDetails order(String procureNum) {
        // Reads the stored record and converts it into the PurchaseOrderDetails bean the screen
        // takes as an extra.
        return new Gson().fromJson(record("procureOrders", "procureNum", procureNum), PurchaseOrderDetails.class);
    }

    /** Opened as the purchase order's popup item opens it (flags 133), for a rejected order. */
    private Activity openRejected(boolean needEdit) {
        Bundle b = new Bundle();
        b.putInt("organId", 12);
        b.putString("purchaseOrderStatus", "驳回");
        b.putString("procure_num", "CG202402030001");
        b.putSerializable("purchase_order", order("CG202402030001"));
        b.putInt("check_procure_entrust", 1);
        // The audit with auditId 2 holds the rejection remark that submitsTheEntrust finds in the
        // dialog.
        b.putSerializable("procure_audit", new Gson().fromJson(record("procureAudits", "auditId", "2"), ProcureAudit.class));
        // isNeedEdit decides whether submitting is refused for unedited details, the difference
        // between the two tests below.
        b.putBoolean("isNeedEdit", needEdit);
        b.putInt("followupEmployeeId", 1);
        Activity a = launch(UsedCarOrderActivity.class, 133, new Intent().putExtras(b));
        // The consultant's name arrives with the loaded order; the dialog and buttons are used
        // only after it.
        waitFor(() -> text(a, R.id.used_car_order_car_consultant).contains("小周"));
        return a;
    }

    /** P2-32: the last rejection is shown, then the entrust is submitted again. */
    @Test
    public void submitsTheEntrust() {
        Activity a = openRejected(false);
        // A dialog with the last rejection remark is open as soon as the screen has loaded.
        assertEquals("收购价高于定价", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.item_text)).getText().toString());
        a.findViewById(R.id.used_car_order_reject).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("提交审核成功", toast());
        // Resubmitting moves procureStatus to 2.
        assertEquals(2, record("procureOrders", "procureNum", "CG202402030001").get("procureStatus").getAsInt());
    }

    /** An order whose details still need editing is not submitted. */
    @Test
    public void asksToEditTheOrderFirst() {
        Activity a = openRejected(true);
        a.findViewById(R.id.used_car_order_reject).performClick();
        assertEquals("请先编辑采购订单明细", toast());
        assertFalse(a.isFinishing());
    }

    /** P2-33: the approver (flags 134) rejects with a remark; an empty remark is refused first. */
    @Test
    public void rejectsTheEntrust() {
        Bundle b = new Bundle();
        // A String stored with putSerializable sits under the same key a putString would use.
        b.putSerializable("procure_num", "CG202402220001");
        b.putSerializable("purchase_order", order("CG202402220001"));
        b.putInt("followupEmployeeId", 1);
        Activity a = launch(UsedCarOrderActivity.class, 134, new Intent().putExtras(b));
        waitFor(() -> text(a, R.id.used_car_order_car_consultant).contains("小陈"));
        assertEquals(a.getString(R.string.examination_approval), text(a, R.id.title_text));
        a.findViewById(R.id.used_car_order_reject).performClick();
        // Confirming the reject dialog with no remark is refused with a toast, and the dialog
        // closes.
        confirm();
        assertEquals(a.getString(R.string.used_car_order_reject_dialog), toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The second press opens a new dialog, whose item_edit takes the remark.
        a.findViewById(R.id.used_car_order_reject).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.item_edit)).setText("金额不符");
        confirm();
        waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.used_car_order_audit_status_false), toast());
        // Rejection moves procureStatus to 6 and writes the remark to audit 3.
        assertEquals(6, record("procureOrders", "procureNum", "CG202402220001").get("procureStatus").getAsInt());
        assertEquals("金额不符", record("procureAudits", "auditId", "3").get("auditRemark").getAsString());
    }
}
