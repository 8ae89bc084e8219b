/*
 * Puts lend-out WJ202405250001 through both reviews and checks what its detail screen shows. The
 * first post approves it at manager level (checkStatus 1); the second rejects it (checkStatus 0)
 * with the opinion 借期太长, which the screen shows as the general manager's. The fields are read once
 * the status reads 总经理审批驳回.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CheckOutLoanDetailActivityTest extends PurchaseTestCase {

    /** P6-13: a lend-out after the general manager's rejection: its status, prices and both reviews. */
    @Test
    public void showsALendOut() throws Exception {
        post("UpdateInventoryCarLendManageCheck", "{\"carLendNum\":\"WJ202405250001\",\"checkStatus\":1,\"checkOpinion\":\"同意\",\"employeeId\":1}");
        post("UpdateInventoryCarLendCheck", "{\"carLendNum\":\"WJ202405250001\",\"checkStatus\":0,\"checkOpinion\":\"借期太长\",\"employeeId\":1}");
        Activity a = launch(CheckOutLoanDetailActivity.class, 0, new Intent().putExtra("carLendNum", "WJ202405250001"));
        waitFor(() -> text(a, R.id.loan_detail_loan_status).equals("总经理审批驳回"));
        assertEquals("金陵车行", text(a, R.id.loan_detail_loan_dealer));
        assertEquals("338,000.00", text(a, R.id.loan_detail_show_price));
        // The opinion shown is the one from the second, rejecting post, with the 总经理审核意见 prefix.
        assertEquals("总经理审核意见：借期太长", text(a, R.id.loan_detail_audit));
        assertEquals("张伟", text(a, R.id.loan_detail_audit_name_manager));
        // The rejected lend-out has no actual lend time, which shows as the placeholder ——.
        assertEquals("——", text(a, R.id.loan_detail_real_loan_time));
    }
}
