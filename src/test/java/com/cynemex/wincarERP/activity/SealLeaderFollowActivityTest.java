/*
 * Tests recording a follow-up for lead LS202404010001. open launches the screen, taps the follow
 * type and feeds a choice back through reply as the picker's result. The first test shows that a
 * note is required before saving, then checks the lead's new intention level and the history
 * entry's remark. The second shows that an appointment needs a sales consultant.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SealLeaderFollowActivityTest extends PurchaseTestCase {

    private Activity open(String status) {
        Activity a = launch(SealLeaderFollowActivity.class, 0, new Intent().putExtra("leads_number", "LS202404010001"));
        a.findViewById(R.id.seal_leader_follow_type).performClick();
        // The type picker returns choose_id and choose_name; only the name differs between the two
        // tests.
        reply(a, new Intent().putExtra("choose_id", 1).putExtra("choose_name", status));
        return a;
    }

    /** P2-18: the customer is followed up again, now at intention B. */
    @Test
    public void followsUpALead() {
        Activity a = open("继续跟进");
        a.findViewById(R.id.seal_leader_follow_intention).performClick();
        // Intention B comes back as choose_id 3, with its label under screen_intention rather than
        // choose_name.
        reply(a, new Intent().putExtra("choose_id", 3).putExtra("screen_intention", "B级"));
        // A plan date two days ahead of today keeps the date valid on whatever day the test runs.
        pickDaysAhead(a.findViewById(R.id.procurement_clues_plan_follow_date), 2);
        a.findViewById(R.id.seal_leader_follow_submit).performClick();
        // The note is checked before anything is sent, so the toast is there at once.
        assertEquals("请填写下次跟进日志", toast());
        type(a, R.id.seal_leader_follow_note, "客户考虑中");
        a.findViewById(R.id.seal_leader_follow_submit).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("跟进成功", toast());
        JsonObject lead = record("saleLeads", "leadsNumber", "LS202404010001");
        assertEquals(3, lead.get("intentionLevel").getAsInt());
        // The history entry is found through the followupId stored on the lead.
        assertEquals("客户考虑中", record("saleLeadsHistory", "followupId", lead.get("followupId").getAsString()).get("operaRemark").getAsString());
    }

    /** An appointment needs the sales consultant who takes the customer. */
    @Test
    public void appointmentNeedsAConsultant() {
        Activity a = open("预约成功");
        type(a, R.id.seal_leader_follow_note, "约好周六看车");
        a.findViewById(R.id.seal_leader_follow_submit).performClick();
        // Like the note, the consultant is checked before anything is sent.
        assertEquals("请选择销售顾问", toast());
        a.findViewById(R.id.seal_leader_follow_sale_consultant).performClick();
        reply(a, new Intent().putExtra("choose_id", 1).putExtra("choose_name", "张伟"));
        a.findViewById(R.id.seal_leader_follow_submit).performClick();
        confirm();
        waitFor(a::isFinishing);
        // The stored final status follows the chosen type.
        assertEquals("预约成功", record("saleLeads", "leadsNumber", "LS202404010001").get("followupFinalStatus").getAsString());
    }
}
