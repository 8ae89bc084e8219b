/*
 * Tests the two-step review of a car lend-out: the manager's review runs in mode 1104 and the
 * general manager's in mode 11041. Each step is checked through its toast, its confirmation dialog
 * and the lend status the server stores afterwards.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ApprovedBorrowActivityTest extends PurchaseTestCase {

    static final String LEND = "WJ202405250001";

    private Activity open(int mode) {
        Activity a = launch(ApprovedBorrowActivity.class, mode, new Intent().putExtra("carLendNum", LEND));
        // Waits for the borrower's name to arrive from the server, so no click lands before the
        // screen has loaded its data.
        waitFor(() -> text(a, R.id.approved_borrow_loan).equals("陈晨"));
        return a;
    }

    private String lendStatus() {
        // The review's outcome is read from inventory row KC202405150001, not from a lend table.
        return record("inventory", "inventoryNum", "KC202405150001").get("lendStatusStr").getAsString();
    }

    /** P6-12: the manager approves, then the general manager rejects with a remark. */
    @Test
    public void reviewsALendOut() {
        Activity a = open(1104);
        assertEquals("经理外借审核", text(a, R.id.title_text));
        a.findViewById(R.id.approved_borrow_agree).performClick();
        // Without a remark the first click shows only a toast and no dialog, so the remark is
        // typed before clicking again.
        assertEquals("请输入审核备注", toast());
        type(a, R.id.approved_borrow_enter_remark, "同意借出");
        a.findViewById(R.id.approved_borrow_agree).performClick();
        assertEquals("您确定要核准该外借申请吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("核准成功", toast());
        assertEquals("经理审核通过", lendStatus());

        // Opened only after the manager's screen finished, so this screen shows the manager's
        // stored opinion with its label stripped off.
        Activity b = open(11041);
        assertEquals("同意借出", text(b, R.id.loan_detail_audit_manager).replace("经理审核意见：", ""));
        type(b, R.id.approved_borrow_enter_remark, "借期太长");
        b.findViewById(R.id.approved_borrow_overrule).performClick();
        confirm();
        waitFor(b::isFinishing);
        assertEquals("驳回成功", toast());
        assertEquals("总经理审核驳回", lendStatus());
    }

    /** The general manager's review waits for the manager's. */
    @Test
    public void keepsTheOrder() {
        Activity a = open(11041);
        type(a, R.id.approved_borrow_enter_remark, "同意");
        a.findViewById(R.id.approved_borrow_agree).performClick();
        confirm();
        // The refusal comes back from the server later, so the test polls for the toast and the
        // lend stays 未审核.
        waitFor(() -> "当前状态不能审批".equals(toast()));
        assertEquals("未审核", lendStatus());
    }
}
