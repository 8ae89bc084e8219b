/*
 * Drives the dealer audit screen for one transfer and checks the results in the server's store.
 * The audit helper opens the screen for one side, waits for the record, types a note, presses a
 * button, confirms, and waits for the screen to close. The tests then read the transfer back for
 * its status, opinion and auditor. Side 0 audits first and side 1 second, matching the test
 * comments' sending and receiving dealers.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TransferExamineActivityTest extends TransferTestCase {

    private static final String NUM = "DB202404020001";

    /**
     * Side goes into the transferOrReceive extra. Waiting for the car number keeps the note from
     * being typed before the detail has loaded.
     */
    private Activity audit(int side, String note, int button) {
        Activity a = launch(TransferExamineActivity.class, 0, new Intent().putExtra("carTransferNum", NUM).putExtra("transferOrReceive", side));
        waitFor(() -> text(a, R.id.transfer_detail_car_num).equals("苏A24680"));
        type(a, R.id.note_edit, note);
        a.findViewById(button).performClick();
        // Confirms the dialog the button opens; only then does the test wait for the screen to
        // close.
        confirm();
        waitFor(a::isFinishing);
        return a;
    }

    /** P5-5: the sending dealer approves, then the receiving one; the transfer is then ready to leave. */
    @Test
    public void bothDealersApprove() {
        Activity a = audit(0, "同意调拨", R.id.approval_btn);
        assertEquals("核准成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Status 1 after the first side alone; the second audit below takes it to 2.
        assertEquals(1, transfer(NUM).get("transferStatus").getAsInt());
        assertEquals("同意调拨", transfer(NUM).get("transferCheckOpinion").getAsString());

        audit(1, "同意接收", R.id.approval_btn);
        assertEquals(2, transfer(NUM).get("transferStatus").getAsInt());
        // endAuditName holds the signed-in user's name, the same 张伟 the group test finds as
        // groupOperatorName.
        assertEquals("张伟", transfer(NUM).get("endAuditName").getAsString());
    }

    /** The receiving dealer's audit names the sending dealer as 调出经销商, not itself. */
    @Test
    public void receiverSeesTheSendingDealer() {
        Activity a = launch(TransferExamineActivity.class, 0, new Intent().putExtra("carTransferNum", NUM).putExtra("transferOrReceive", 1));
        waitFor(() -> text(a, R.id.transfer_detail_car_num).equals("苏A24680"));
        assertEquals("接收方审核", text(a, R.id.title_text));
        assertEquals("新能源事业部-南京店", text(a, R.id.transfer_detail_out_dealer));
    }

    /** A note is required; one dealer's rejection rejects the transfer. */
    @Test
    public void rejectionNeedsANote() {
        Activity a = launch(TransferExamineActivity.class, 0, new Intent().putExtra("carTransferNum", NUM).putExtra("transferOrReceive", 1));
        waitFor(() -> text(a, R.id.group_audit_remark).equals("集团审核备注：同意调往常州店"));
        // With an empty note the reject is refused by a toast on this screen; audit below then
        // launches a new one.
        a.findViewById(R.id.reject_btn).performClick();
        assertEquals("请填写备注", toast());

        audit(1, "车况不符", R.id.reject_btn);
        assertEquals("驳回成功", toast());
        // One receiving-side rejection alone gives status 7.
        assertEquals(7, transfer(NUM).get("transferStatus").getAsInt());
    }
}
