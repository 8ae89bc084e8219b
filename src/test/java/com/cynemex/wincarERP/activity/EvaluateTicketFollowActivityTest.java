/*
 * Tests the evaluation ticket follow-up form, launched with the int 115 and with the ticket's
 * report status, price status and priced maximum as extras. The follow type, intention level and
 * loss reason are fed back through reply, as picker screens would return choose_id and
 * choose_name. The purchase type is instead picked inside the two-level picker itself through
 * answer. After a submit the test waits for the activity to finish, then reads the ticket from the
 * server store and its newest follow-up row to see what was saved.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Comparator;

import erpserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class EvaluateTicketFollowActivityTest extends EvaluationTestCase {

    private Activity open(String evaNum, int reportStatus, String pricePrice, double maxPrice) {
        return launch(EvaluateTicketFollowActivity.class, 115, new Intent().putExtra("evaNumber", evaNum)
                .putExtra("reportStatus", reportStatus).putExtra("pricePrice", pricePrice).putExtra("maxPrice", maxPrice));
    }

    /**
     * Takes the ticket's follow-up row with the largest followupId as the newest; get() throws
     * NoSuchElementException if the ticket has no follow-ups.
     */
    private JsonObject newest(String evaNum) {
        return server.store.where("evalFollowups", f -> evaNum.equals(f.get("evaNum").getAsString()))
                .stream().max(Comparator.comparingInt(f -> f.get("followupId").getAsInt())).get();
    }

    private void followType(Activity a, int typeId, String name) {
        // Opens the type picker, then returns its answer as extras, as the picker screen would.
        a.findViewById(R.id.evaluate_ticket_follow_type).performClick();
        reply(a, new Intent().putExtra("choose_id", typeId).putExtra("choose_name", name));
    }

    /** Picks entries of the two-level picker that tapping field opens, level by level. */
    private void pick(Activity a, int field, String... names) {
        a.findViewById(field).performClick();
        // Each name is tapped in turn inside the picker, so the names must be given in level
        // order, first level first.
        answer(a, c -> {
            for (String name : names) row((RecyclerView) c.findViewById(R.id.evaluate_choose_recycler), name).performClick();
        });
    }

    /** P3-8: a 跟进 needs a level and a note; the level sets the next date; the ticket is then being followed. */
    @Test
    public void recordsAFollowUp() {
        Activity a = open(OPEN, 0, null, 0);
        // Submitting before any field is set is refused with the required-fields toast.
        a.findViewById(R.id.new_evaluate_ticket_submit).performClick();
        assertEquals("请填完必填项", toast());
        a.findViewById(R.id.evaluate_ticket_follow_screen_intention).performClick();
        // Level B has id 3; picking it must fill in the next follow-up date on its own.
        reply(a, new Intent().putExtra("choose_id", 3).putExtra("choose_name", "B级"));
        assertFalse(text(a, R.id.evaluate_ticket_follow_next_follow_time).isEmpty());
        type(a, R.id.evaluate_ticket_follow_note, "客户考虑中");
        a.findViewById(R.id.new_evaluate_ticket_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("评估工单跟进成功", toast());
        assertEquals("跟进中", ticket(OPEN).get("followUpStatus").getAsString());
        assertEquals("B级", newest(OPEN).get("followupLevelValue").getAsString());
        assertEquals("客户考虑中", newest(OPEN).get("followupLog").getAsString());
    }

    /** 成交: the current purchase type is marked in the picker; the price may not pass the priced maximum. */
    @Test
    public void closesAPricedTicketAsBought() {
        // PRICED opens with report status 1, price 24.80 and maximum 24.8, the cap the purchase
        // price is checked against.
        Activity a = open(PRICED, 1, "24.80", 24.8);
        followType(a, 2, "成交");
        pick(a, R.id.evaluate_ticket_follow_acquisition_type, "寄售");
        assertEquals(View.VISIBLE, a.findViewById(R.id.evaluate_ticket_follow_consignment_group).getVisibility());
        // Reopening the picker after 寄售 was chosen must show that row marked as the current
        // choice.
        a.findViewById(R.id.evaluate_ticket_follow_acquisition_type).performClick();
        answer(a, c -> {
            View consignment = row((RecyclerView) c.findViewById(R.id.evaluate_choose_recycler), "寄售");
            assertEquals(View.VISIBLE, consignment.findViewById(R.id.item_choose_view).getVisibility());
            row((RecyclerView) c.findViewById(R.id.evaluate_choose_recycler), "直接收购").performClick();
            row((RecyclerView) c.findViewById(R.id.evaluate_choose_recycler), "个人车主").performClick();
        });
        assertEquals("直接收购-个人车主", text(a, R.id.evaluate_ticket_follow_acquisition_type));
        // 25 is above the 24.8 maximum and is refused; 24 is below it and goes through.
        type(a, R.id.evaluate_ticket_follow_purchase_price, "25");
        a.findViewById(R.id.new_evaluate_ticket_submit).performClick();
        assertEquals("收购价格不能高于定价价格", toast());
        type(a, R.id.evaluate_ticket_follow_purchase_price, "24");
        a.findViewById(R.id.new_evaluate_ticket_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("成交", ticket(PRICED).get("followUpStatus").getAsString());
        assertEquals("直接收购-个人车主", newest(PRICED).get("followupPurchaseValue").getAsString());
    }

    /** A level picked under 跟进 is cleared with its field when the type turns to 战败, and isn't saved with the loss. */
    @Test
    public void dropsTheLevelOfAnEarlierFollowUp() {
        Activity a = open(CHECKED, 1, null, 0);
        a.findViewById(R.id.evaluate_ticket_follow_screen_intention).performClick();
        reply(a, new Intent().putExtra("choose_id", 3).putExtra("choose_name", "B级"));
        // Switching to a loss (id 3) after level B was picked must empty the level field.
        followType(a, 3, "战败");
        assertEquals("", text(a, R.id.evaluate_ticket_follow_screen_intention));
        a.findViewById(R.id.evaluate_ticket_follow_failed).performClick();
        reply(a, new Intent().putExtra("choose_id", 3).putExtra("choose_name", "车辆已售出"));
        type(a, R.id.evaluate_ticket_follow_note, "车辆已售出");
        a.findViewById(R.id.new_evaluate_ticket_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("待审核（战败）", ticket(CHECKED).get("followUpStatus").getAsString());
        // The loss row keeps no followupLevel, even though B was picked earlier.
        assertNull(Store.str(newest(CHECKED), "followupLevel"));
    }

    /** 战败 asks for a reason, 其他 a typed one, and leaves the loss for approval. */
    @Test
    public void reportsALossForApproval() {
        Activity a = open(CHECKED, 1, null, 0);
        followType(a, 3, "战败");
        a.findViewById(R.id.evaluate_ticket_follow_failed).performClick();
        answer(a, c -> {
            // 其他 opens the typed-reason screen nested inside the picker, which is answered in its
            // own turn before the picker's result goes back.
            row((RecyclerView) c.findViewById(R.id.evaluate_choose_recycler), "其他").performClick();
            answer(c, r -> {
                type(r, R.id.failed_reason_note, "客户已自行出售");
                r.findViewById(R.id.failed_reason_submit).performClick();
            });
        });
        type(a, R.id.evaluate_ticket_follow_note, "客户已自行出售");
        a.findViewById(R.id.new_evaluate_ticket_submit).performClick();
        waitFor(a::isFinishing);
        assertEquals("待审核（战败）", ticket(CHECKED).get("followUpStatus").getAsString());
        // With 其他 chosen, the reason is saved as "4" and the typed text as its description.
        assertEquals("4", newest(CHECKED).get("followupLoseReason").getAsString());
        assertEquals("客户已自行出售", newest(CHECKED).get("followupLoseReasondes").getAsString());
    }
}
