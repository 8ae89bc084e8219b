/*
 * Tests the purchase-lead follow-up form. open launches it with a lead, an organ and a chosen car
 * model, then answers the follow-type chooser, so each test starts with a type set: 1 for 继续跟进, 4
 * for 战败 and 3 for 新增评估. Submits go through a confirmation. The tests then read back the lead, the
 * follow-up and any evaluation ticket the server stored.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ProcurementCluesFollowActivityTest extends PurchaseTestCase {

    private Activity open(int type, String typeName) {
        Activity a = launch(ProcurementCluesFollowActivity.class, 0,
                new Intent().putExtra("leads_number", "XS202403010001").putExtra("organ_id", 11)
                        .putExtra("choose_name", "朗逸 2019款 1.5L 自动舒适版").putExtra("choose_id", 1101).putExtra("brand_name", "大众")
                        .putExtra("brand_id", 1).putExtra("type_name", "朗逸").putExtra("type_id", 11));
        a.findViewById(R.id.procurement_clues_follow_type).performClick();
        // reply returns the chosen type as the result of the chooser that the click opened, using
        // the id and name keys the form reads.
        reply(a, new Intent().putExtra("choose_id", type).putExtra("choose_name", typeName));
        return a;
    }

    /** P3-20: 继续跟进 with a new level; the overdue date follows the level, the lead takes both. */
    @Test
    public void keepsFollowingALead() {
        Activity a = open(1, "继续跟进");
        a.findViewById(R.id.procurement_clues_follow_intention).performClick();
        reply(a, new Intent().putExtra("choose_id", 3).putExtra("screen_intention", "B级"));
        pickDaysAhead(a.findViewById(R.id.procurement_clues_plan_follow_date), 1);
        type(a, R.id.procurement_clues_follow_note, "已电话沟通");
        a.findViewById(R.id.follow_submit).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.procurement_clues_follow_succeed), toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject lead = record("procurementLeads", "leadsNumber", "XS202403010001");
        assertEquals(3, lead.get("intentionLevel").getAsInt());
        // The form shows the next date with slashes while the server stores it with dashes, so the
        // shown text is converted before comparing.
        assertEquals(text(a, R.id.procurement_clues_follow_next).replace('/', '-'), lead.get("nextFollowupTime").getAsString());
        // The new follow-up record is looked up as id 5 and holds the typed note.
        assertEquals("已电话沟通", record("procurementFollowups", "followupId", "5").get("followupLog").getAsString());
    }

    /** A follow-up without a note is not sent. */
    @Test
    public void refusesAnEmptyNote() {
        Activity a = open(4, "战败");
        a.findViewById(R.id.follow_submit).performClick();
        // The 战败 type still needs a note; with none, the form shows please_edit_message and stays
        // open.
        assertEquals(a.getString(R.string.please_edit_message), toast());
        assertFalse(a.isFinishing());
    }

    /** 新增评估 hands the lead to an appraiser: an evaluation ticket to complete is opened for it. */
    @Test
    public void opensAnEvaluationForTheLead() {
        Activity a = open(3, "新增评估");
        a.findViewById(R.id.procurement_clues_follow_name).performClick();
        reply(a, new Intent().putExtra("choose_id", 1).putExtra("choose_name", "张伟"));
        type(a, R.id.procurement_clues_follow_note, "约好到店评估");
        a.findViewById(R.id.follow_submit).performClick();
        confirm();
        waitFor(a::isFinishing);
        JsonObject lead = record("procurementLeads", "leadsNumber", "XS202403010001");
        assertEquals("新增评估", lead.get("followupFinalStatus").getAsString());
        // The ticket is found through the evaNum the lead now carries.
        JsonObject ticket = record("evaluations", "evaNum", lead.get("evaNum").getAsString());
        assertEquals("未完成", ticket.get("assessStatus").getAsString());
        assertEquals("陈刚", ticket.get("customerName").getAsString());
        // The joined fields are empty only if both are, so the ticket has neither a VIN nor a
        // plate yet.
        assertEquals("", ticket.get("carVin").getAsString() + ticket.get("carPlatenumber").getAsString());
    }
}
