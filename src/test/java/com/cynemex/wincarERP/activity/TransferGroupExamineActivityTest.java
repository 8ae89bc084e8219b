/*
 * Exercises the group audit screen of a transfer. open launches the screen and waits until the
 * order's target dealer is shown. One test approves the order as it stands. The other changes the
 * dealer through picker replies and then rejects. reply hands the screen an Intent as a picked
 * result; picking a dealer empties the receiver, so a receiver has to be picked again before
 * approval.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TransferGroupExamineActivityTest extends TransferTestCase {

    private static final String NUM = "DB202404010001";

    private Activity open() {
        Activity a = launch(TransferGroupExamineActivity.class, 0, new Intent().putExtra("carTransferNum", NUM));
        // The target dealer's text appears once the record has loaded; checks made earlier would
        // read empty fields.
        waitFor(() -> text(a, R.id.target_dealer).equals("新能源事业部-南京店"));
        return a;
    }

    /** P5-6: the group approves the transfer to the dealer and receiver the order names. */
    @Test
    public void groupApproves() {
        Activity a = open();
        assertEquals("赵敏", text(a, R.id.receive_person));
        type(a, R.id.note_edit, "集团同意");
        a.findViewById(R.id.approval_btn).performClick();
        confirm();
        waitFor(a::isFinishing);

        assertEquals("核准成功", toast());
        JsonObject t = transfer(NUM);
        // Group approval gives status 9 and stores the note and the signed-in user as operator.
        assertEquals(9, t.get("transferStatus").getAsInt());
        assertEquals("集团同意", t.get("groupCheckOpinion").getAsString());
        assertEquals("张伟", t.get("groupOperatorName").getAsString());
    }

    /** A changed dealer needs a new receiver; rejecting toward one's own dealer is refused; the group may reject. */
    @Test
    public void changedDealerAndRejection() {
        Activity a = open();
        a.findViewById(R.id.approval_btn).performClick();
        assertEquals("请填写备注", toast());
        type(a, R.id.note_edit, "改调常州店");
        a.findViewById(R.id.target_dealer).performClick();
        // A dealer differing from the order's empties the receiver, as the next assertion shows.
        reply(a, new Intent().putExtra("choose_id", 10).putExtra("choose_second_id", 11)
                .putExtra("business_department", "二手车事业部").putExtra("distributor", "常州店"));
        assertEquals("", text(a, R.id.receive_person));
        a.findViewById(R.id.approval_btn).performClick();
        assertEquals("请选择接收人", toast());
        a.findViewById(R.id.reject_btn).performClick();
        // Reject is refused while 常州店 is picked; after 南京店 is picked again below, the reject goes
        // through.
        assertEquals("请选择不同的目标经销商", toast());

        a.findViewById(R.id.target_dealer).performClick();
        reply(a, new Intent().putExtra("choose_id", 20).putExtra("choose_second_id", 21)
                .putExtra("business_department", "新能源事业部").putExtra("distributor", "南京店"));
        a.findViewById(R.id.receive_person).performClick();
        // reply returns the Intent the screen started the receiver picker with; its organ_id 21 is
        // the choose_second_id of the dealer just picked.
        assertEquals(21, reply(a, new Intent().putExtra("choose_id", 4).putExtra("choose_name", "赵敏")).getIntExtra("organ_id", 0));
        a.findViewById(R.id.reject_btn).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("驳回成功", toast());
        // Group rejection gives status 8.
        assertEquals(8, transfer(NUM).get("transferStatus").getAsInt());
    }
}
