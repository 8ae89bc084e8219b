/*
 * Tests the retail-lead detail screen. open grants sales_leads_manage, launches the screen with a
 * lead number and waits until the status label matches. A lead being followed up shows its fields
 * and history and starts the follow-up screen. A lead with a successful appointment refuses a
 * follow-up.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class SealLeaderDetailActivityTest extends PurchaseTestCase {

    private Activity open(String number, String status) {
        grant("sales_leads_manage");
        Activity a = launch(SealLeaderDetailActivity.class, 0, new Intent().putExtra("leadsNumber", number));
        // The status label fills after loading, so it doubles as the ready signal.
        waitFor(() -> text(a, R.id.item_seal_leader_detail_type).equals(status));
        return a;
    }

    /** P2-17: the lead, its history, and 跟进 opening the follow-up screen. */
    @Test
    public void showsTheLeadAndStartsAFollowUp() {
        Activity a = open("LS202404010001", "跟进中");
        assertEquals("王芳", text(a, R.id.item_seal_leader_detail_user_name));
        assertEquals("李娜", text(a, R.id.seal_leader_detail_lead_provider));
        assertEquals("到店", text(a, R.id.seal_leader_detail_source_from));
        RecyclerView history = a.findViewById(R.id.seal_leader_detail_recycler);
        // The history loads after this group is tapped, hence the wait that follows.
        a.findViewById(R.id.item_vehicle_configuration_group).performClick();
        waitFor(() -> row(history, "跟进记录：客户想看卡罗拉，约周末到店") != null);
        a.findViewById(R.id.seal_leader_detail_follow).performClick();
        Intent follow = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SealLeaderFollowActivity.class.getName(), follow.getComponent().getClassName());
        // The follow-up screen takes the number under leads_number, not under the leadsNumber key
        // this screen was given.
        assertEquals("LS202404010001", follow.getStringExtra("leads_number"));
    }

    /** A lead whose appointment succeeded is not followed up any more. */
    @Test
    public void refusesToFollowAnAppointedLead() {
        Activity a = open("LS202404050001", "预约成功");
        a.findViewById(R.id.seal_leader_detail_follow).performClick();
        // The refusal shows at once, with no server reply to wait for.
        assertEquals("该线索不能跟进", toast());
    }
}
