/*
 * Checks the purchase-lead details screen opened by leads_number: its fields and history, the
 * audit it offers for a lead under review, and the reload after a follow-up. open grants
 * purchase_leads_manage and waits until the details recycler has rows, so each test starts from
 * loaded data.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class ProcurementCluesDetailsActivityTest extends PurchaseTestCase {

    private Activity open(String leadsNumber) {
        grant("purchase_leads_manage");
        Activity a = launch(ProcurementCluesDetailsActivity.class, 0, new Intent().putExtra("leads_number", leadsNumber));
        waitFor(() -> ((RecyclerView) a.findViewById(R.id.procurement_clues_details_recycler)).getAdapter().getItemCount() > 0);
        return a;
    }

    /** P3-19: the lead and, for a user with the right, its follow-up history. */
    @Test
    public void showsTheLeadAndItsHistory() {
        Activity a = open("XS202403010001");
        assertEquals("陈刚", text(a, R.id.item_procurement_clues_details_user_name));
        assertEquals("汽车之家", text(a, R.id.procurement_clues_details_source_description));
        assertEquals("A级", text(a, R.id.customer_intention_level_text));
        assertEquals("销售顾问", text(a, R.id.procurement_clues_details_post_name));
        a.findViewById(R.id.procurement_clues_details_history_details_layout).performClick();
        RecyclerView history = a.findViewById(R.id.procurement_clues_details_recycler);
        // Tapping the history header shows the recycler, which then holds the follow-up log rows.
        assertEquals(View.VISIBLE, history.getVisibility());
        assertNotNull(row(history, "跟进日志：客户有意出售，约周末看车"));
    }

    /** A lead waiting for the audit of 信息不实 offers 审核, which opens the audit of that follow-up. */
    @Test
    public void opensTheAuditOfAFollowUp() {
        Activity a = open("XS202403080001");
        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.evaluate_ticket_operation).performClick();
        // The audit is started for a result, with flags 119 and the follow-up id passed as the
        // string 3, not as an int.
        Intent audit = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AuditActivity.class.getName(), audit.getComponent().getClassName());
        assertEquals(119, audit.getFlags());
        assertEquals("3", audit.getStringExtra("followupId"));
    }

    /** After a follow-up is saved the details reload, and leaving hands a result back. */
    @Test
    public void reloadsAfterAFollowUp() {
        Activity a = open("XS202403010001");
        a.findViewById(R.id.procurement_clues_details_follow).performClick();
        // answer drives the follow form opened from the details: the type chooser is answered with
        // id 4, a note is typed, and the confirmed submit closes the form.
        answer(a, f -> {
            f.findViewById(R.id.procurement_clues_follow_type).performClick();
            reply(f, new Intent().putExtra("choose_id", 4).putExtra("choose_name", "战败"));
            type(f, R.id.procurement_clues_follow_note, "客户不卖了");
            f.findViewById(R.id.follow_submit).performClick();
            confirm();
            waitFor(f::isFinishing);
        });
        // The type field changing to 战败 shows that the details reloaded after the form closed.
        waitFor(() -> "战败".equals(text(a, R.id.item_procurement_clues_details_type)));
        a.onBackPressed();
        // Leaving by back after a saved follow-up sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
