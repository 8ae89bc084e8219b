/*
 * Tests the manager's and general manager's review of a car return (modes 1105 and 1106). Each
 * step is checked by the rebate status stored on the server. A rejection ends the return, and a
 * later approval is refused.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ApprovedReturnActivityTest extends PurchaseTestCase {

    static final String REBATE = "TC202405260001";

    private Activity open(int mode) {
        // The screen is keyed by both the car number and the rebate number.
        Activity a = launch(ApprovedReturnActivity.class, mode, new Intent().putExtra("carNumber", "CL202405200001").putExtra("rebate_number", REBATE));
        // The return type label is the last thing to arrive, so waiting on 销售退车 means the screen's
        // data has loaded.
        waitFor(() -> text(a, R.id.approved_return_type).equals("销售退车"));
        return a;
    }

    private String status() {
        return record("carRebates", "rebateNumber", REBATE).get("rebateStatusStr").getAsString();
    }

    /** P6-19: the manager approves with a remark, the general manager then sees it and approves too. */
    @Test
    public void reviewsAReturn() {
        Activity a = open(1105);
        assertEquals("客户", text(a, R.id.approved_return_default_party));
        a.findViewById(R.id.approved_return_agree).performClick();
        assertEquals("请填写审核备注", toast());
        type(a, R.id.approved_return_enter_remark, "同意退车");
        a.findViewById(R.id.approved_return_agree).performClick();
        assertEquals("您确定要核准该退车申请吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("核准成功", toast());
        assertEquals("经理已通过", status());

        // The general manager's screen shows the manager's remark with its label, which proves the
        // first step's remark was stored.
        Activity b = open(1106);
        assertEquals("经理审批意见：同意退车", text(b, R.id.approved_return_manager_remark));
        type(b, R.id.approved_return_enter_remark, "同意");
        b.findViewById(R.id.approved_return_agree).performClick();
        confirm();
        waitFor(b::isFinishing);
        assertEquals("总经理已通过", status());
    }

    /** A rejection ends the return; it can't be reviewed again. */
    @Test
    public void rejectsAReturn() {
        Activity a = open(1105);
        type(a, R.id.approved_return_enter_remark, "证据不足");
        a.findViewById(R.id.approved_return_overrule).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("驳回成功", toast());
        assertEquals("经理已驳回", status());
        // Reopens the same manager mode after the rejection; the server refuses with 当前状态不能审核, and
        // the test waits for that toast.
        Activity b = open(1105);
        type(b, R.id.approved_return_enter_remark, "同意");
        b.findViewById(R.id.approved_return_agree).performClick();
        confirm();
        waitFor(() -> "当前状态不能审核".equals(toast()));
    }
}
