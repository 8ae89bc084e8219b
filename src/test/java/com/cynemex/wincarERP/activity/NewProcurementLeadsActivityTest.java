/*
 * Checks the new-lead form in its create and edit paths. fill grants the right, launches the form,
 * picks the incoming-call source, types name, phone and plate, answers the level, dealer and
 * provider pickers and waits for the provider's post to show. Tests then tap create, confirm, and
 * look the lead up in the fake server's store; the edit test fetches a lead through the app's own
 * API and hands it to the form in the intent.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.ProcurementLeaderDetail;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewProcurementLeadsActivityTest extends PurchaseTestCase {

    /**
     * The phone is the only input that varies, so one fill serves both the valid and the short
     * number.
     */
    private Activity fill(String phone) {
        grant("purchase_leads_manage");
        Activity a = launch(NewProcurementLeadsActivity.class, 117, null);
        a.findViewById(R.id.new_procurement_leads_incoming_call).performClick();
        type(a, R.id.new_procurement_leads_client_name, "李四");
        type(a, R.id.new_procurement_leads_client_phone, phone);
        // The plate is typed in lower case and stored upper-cased, as createsALead checks.
        type(a, R.id.new_procurement_leads_license_plate, "沪b54321");
        a.findViewById(R.id.new_procurement_leads_screen_intention).performClick();
        // This form reads the level's name under screen_intention rather than choose_name.
        reply(a, new Intent().putExtra("screen_intention", "A级").putExtra("choose_id", 2));
        pickDaysAhead(a.findViewById(R.id.new_procurement_leads_next_follow_plan), 1);
        a.findViewById(R.id.new_procurement_leads_dealer).performClick();
        reply(a, new Intent().putExtra("choose_second_id", 11).putExtra("business_department", "二手车事业部").putExtra("distributor", "常州店"));
        a.findViewById(R.id.new_procurement_leads_lead_provider).performClick();
        reply(a, new Intent().putExtra("choose_id", 2).putExtra("choose_name", "李娜"));
        // The post is filled in only after the provider is chosen, so fill returns once it shows.
        waitFor(() -> "销售顾问".equals(text(a, R.id.new_procurement_leads_post_name)));
        return a;
    }

    /** P3-18: a new 来电 lead; the level fills the overdue date, the provider's post comes from the server. */
    @Test
    public void createsALead() {
        Activity a = fill("13900139000");
        a.findViewById(R.id.procurement_clues_new_create).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("新建采购线索成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject lead = server.store.where("procurementLeads", l -> "李四".equals(l.get("customerName").getAsString())).get(0);
        assertEquals("沪B54321", lead.get("carPlatenumber").getAsString());
        // The stored lead source is 2 for the call source picked in fill.
        assertEquals(2, lead.get("leadsSource").getAsInt());
        assertEquals(11, lead.get("organId").getAsInt());
        assertEquals("待派发", lead.get("followupFinalStatus").getAsString());
        // The stored next follow-up date equals the shown one with each slash turned into a dash.
        assertEquals(text(a, R.id.new_procurement_leads_next_follow).replace('/', '-'), lead.get("nextFollowupTime").getAsString());
    }

    /** A phone number of 10 digits is refused before anything is sent. */
    @Test
    public void refusesAShortPhoneNumber() {
        Activity a = fill("1390013900");
        a.findViewById(R.id.procurement_clues_new_create).performClick();
        // Ten digits fail the length check at once, with no wait, and the screen stays open.
        assertEquals(a.getString(R.string.wrong_phone_num), toast());
        assertTrue(!a.isFinishing());
    }

    /** P3-18 edit: the lead the details screen hands over is changed in place. */
    @Test
    public void editsALead() {
        // blockingFirst waits for the API's first reply, so the detail is ready before the form is
        // launched with it.
        ProcurementLeaderDetail detail = api().getProcurementCluesDetail("SelectProcurementLeadsDetail",
                json("{\"leadsNumber\":\"XS202403010001\",\"isCheck\":\"1\"}")).blockingFirst().getData();
        Activity a = launch(NewProcurementLeadsActivity.class, 0,
                new Intent().putExtra("edit_procurement", detail.getProcurementLeadsDetail()));
        // The network source field comes prefilled from the detail passed in the intent.
        assertEquals("汽车之家", text(a, R.id.new_procurement_leads_network_select));
        type(a, R.id.new_procurement_leads_client_name, "陈刚强");
        a.findViewById(R.id.procurement_clues_new_create).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("编辑采购线索成功", toast());
        // The lead is changed in place: the same lead number now holds the new name.
        assertEquals("陈刚强", record("procurementLeads", "leadsNumber", "XS202403010001").get("customerName").getAsString());
    }
}
