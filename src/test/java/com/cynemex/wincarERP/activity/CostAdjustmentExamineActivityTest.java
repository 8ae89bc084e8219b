/*
 * Exercises the two-stage approval screen for a cost adjustment. open loads the adjustment from
 * the API and hands its lines and header bean to the screen as extras. decide fills the remark and
 * presses a button through the confirm dialog, and each test then checks the stored records. The
 * approval test runs open twice, so the second screen acts on the state the first one left.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.FinanceCostApplyDetails;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.Serializable;

import static org.junit.Assert.assertEquals;

public class CostAdjustmentExamineActivityTest extends PurchaseTestCase {

    private Activity open(int mode) {
        // blockingFirst waits for the API call, so the extras hold the server's current data when
        // the screen starts.
        FinanceCostApplyDetails d = api().getFinanceCostApply("getFinanceCostApply", json("{\"applyNum\":\"TZ202406010001\"}")).blockingFirst().getData();
        // The cast selects the Serializable overload of putExtra for the details list.
        Intent extras = new Intent().putExtra("applyDetailsBeanList", (Serializable) d.getApplyDetails()).putExtra("financeCostApplyBean", d.getFinanceCostApply());
        return launch(CostAdjustmentExamineActivity.class, mode, extras);
    }

    private static void decide(Activity a, int button, String remark) {
        type(a, R.id.apply_preparation_remark, remark);
        a.findViewById(button).performClick();
        confirm();
    }

    /** P6-25: the manager and then the general manager approve; the purchase entrust takes the new amounts. */
    @Test
    public void approvesAnAdjustment() {
        Activity a = open(185);
        // A press with an empty remark must stop at the 请输入审核备注 prompt before anything is sent.
        a.findViewById(R.id.approval_btn).performClick();
        assertEquals("请输入审核备注", toast());
        decide(a, R.id.approval_btn, "同意");
        waitFor(a::isFinishing);
        assertEquals("核准成功", toast());
        assertEquals("审核中", record("financeCostApplies", "applyNum", "TZ202406010001").get("applyStatusStr").getAsString());
        // The second open passes another mode value; the first approver's remark it displays shows
        // it acts as the next stage.
        Activity b = open(186);
        assertEquals("经理审核意见：同意", text(b, R.id.manager_apply_reason));
        decide(b, R.id.approval_btn, "同意");
        waitFor(b::isFinishing);
        JsonObject adjustment = record("financeCostApplies", "applyNum", "TZ202406010001");
        assertEquals("调整完成", adjustment.get("applyStatusStr").getAsString());
        assertEquals("张伟", adjustment.get("generalManagerName").getAsString());
        // The 500 is the payable-minus-original difference of this adjustment, now carried by the
        // purchase entrust.
        assertEquals(500, record("procureEntrusts", "procureNum", "CG202401150001").get("otherFirst").getAsInt());
    }

    /** A rejection ends the adjustment and leaves the business as it was. */
    @Test
    public void rejectsAnAdjustment() {
        Activity a = open(185);
        decide(a, R.id.reject_btn, "无需调整");
        waitFor(a::isFinishing);
        assertEquals("驳回成功", toast());
        assertEquals("已驳回", record("financeCostApplies", "applyNum", "TZ202406010001").get("applyStatusStr").getAsString());
        // has returns false because the entrust never got the field, so a rejection wrote no
        // amount.
        assertEquals(false, record("procureEntrusts", "procureNum", "CG202401150001").has("otherFirst"));
    }
}
