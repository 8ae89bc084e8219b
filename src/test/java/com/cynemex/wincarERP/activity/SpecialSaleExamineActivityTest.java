/*
 * Runs the special-sale approval chain for one car. audit launches the examine screen with the
 * given flags, waits for the salesman name to load, types a remark, presses a button and confirms
 * the dialog. status reads the car's special status back from the server store. Each level only
 * passes after the one before it, so the calls in threeLevelsApprove must stay in order.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SpecialSaleExamineActivityTest extends PurchaseTestCase {

    private static final String CAR = "KC202404020001";

    private Activity audit(int flags, String remark, int button) {
        Activity a = launch(SpecialSaleExamineActivity.class, flags, new Intent().putExtra("inventoryNum", CAR));
        waitFor(() -> text(a, R.id.special_sale_sale_name).equals("赵磊"));
        type(a, R.id.note_edit, remark);
        a.findViewById(button).performClick();
        confirm();
        return a;
    }

    private String status() {
        return record("inventory", "inventoryNum", CAR).get("specialStatusStr").getAsString();
    }

    /** P2-3: the manager, the general manager and the group approve in turn. */
    @Test
    public void threeLevelsApprove() {
        waitFor(audit(156, "同意特价", R.id.approval_btn)::isFinishing);
        assertEquals("核准成功", toast());
        assertEquals("经理通过", status());
        assertEquals("同意特价", record("specialSales", "inventoryNum", CAR).get("managerRemark").getAsString());
        waitFor(audit(1561, "同意", R.id.approval_btn)::isFinishing);
        waitFor(audit(157, "同意", R.id.approval_btn)::isFinishing);
        assertEquals("集团通过", status());
    }

    /** A remark is required; a level whose turn has not come is refused; a rejection ends the application. */
    @Test
    public void levelsKeepTheirOrder() {
        // The screen is launched directly instead of through audit, because audit types a remark
        // and confirms; with the remark left empty the reject press is refused before any dialog
        // opens.
        Activity a = launch(SpecialSaleExamineActivity.class, 156, new Intent().putExtra("inventoryNum", CAR));
        waitFor(() -> text(a, R.id.special_sale_sale_name).equals("赵磊"));
        a.findViewById(R.id.reject_btn).performClick();
        assertEquals("请填写备注", toast());

        // The group-level audit is tried before the general manager has approved, so the server
        // refuses it and the screen shows the refusal as a toast.
        audit(157, "同意", R.id.approval_btn);
        waitFor(() -> "总经理还未同意，不可集团审核".equals(toast()));
        // A rejection at the first level ends the application, which the stored status shows as
        // rejected by the manager.
        waitFor(audit(156, "价格过低", R.id.reject_btn)::isFinishing);
        assertEquals("驳回成功", toast());
        assertEquals("经理驳回", status());
    }
}
