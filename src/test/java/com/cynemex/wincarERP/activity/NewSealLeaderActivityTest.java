/*
 * Drives the retail-lead form through Robolectric against the test server: fields are typed or
 * filled by replying to the chooser each one opens, and submit then runs validation, a
 * confirmation dialog and the save. Each test reads the stored records back through record to
 * check what the server kept. The create test submits twice, first with a bad phone. The edit test
 * launches the same screen with a fetched detail, which makes the title and the unchanged-form
 * check follow the edit path.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.SealLeaderDetail;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NewSealLeaderActivityTest extends PurchaseTestCase {

    /**
     * Clicking the field opens its chooser, and reply hands answer back as that chooser's result,
     * so the extras must use the keys the form reads, such as choose_id.
     */
    private void pick(Activity a, int field, Intent answer) {
        a.findViewById(field).performClick();
        reply(a, answer);
    }

    /** P2-15: a walk-in customer's lead for the 常州店, waiting to be dispatched. */
    @Test
    public void createsALead() {
        grant("sales_leads_manage");
        Activity a = launch(NewSealLeaderActivity.class, 128, null);
        type(a, R.id.new_seal_leader_client_name, "李四");
        type(a, R.id.new_seal_leader_client_phone, "1380013800");
        pick(a, R.id.new_seal_leader_screen_intention, new Intent().putExtra("choose_id", 2).putExtra("screen_intention", "A级"));
        pickDaysAhead(a.findViewById(R.id.new_seal_leader_plan_follow), 1);
        pick(a, R.id.new_seal_leader_dealer, new Intent().putExtra("choose_second_id", 11)
                .putExtra("business_department", "二手车事业部").putExtra("distributor", "常州店"));
        pick(a, R.id.new_seal_leader_lead_provider, new Intent().putExtra("choose_id", 2).putExtra("choose_name", "李娜"));
        // Choosing the provider fills the post name, so waiting here keeps the later steps from
        // racing that lookup.
        waitFor(() -> text(a, R.id.new_seal_leader_post_name).equals("销售顾问"));
        pick(a, R.id.new_seal_leader_clue_type, new Intent().putExtra("choose_id", 1).putExtra("choose_name", "个人客户"));
        a.findViewById(R.id.new_seal_leader_submit).performClick();
        // The first number has ten digits, so submit stops at the phone check with
        // wrong_phone_num; the eleven-digit number below passes.
        assertEquals(a.getString(R.string.wrong_phone_num), toast());

        type(a, R.id.new_seal_leader_client_phone, "13800138001");
        a.findViewById(R.id.new_seal_leader_submit).performClick();
        assertEquals("您确定要提交新的零售线索吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("新建零售线索成功", toast());
        JsonObject lead = record("saleLeads", "customerPhone", "13800138001");
        assertEquals("待派发", lead.get("followupFinalStatus").getAsString());
        assertEquals(1, lead.get("leadsSourceDesc").getAsInt());
        assertEquals("李四", record("customers", "customerTel", "13800138001").get("customerName").getAsString());
    }

    /** P2-16: an edit that changes nothing is refused; a new phone number is saved. */
    @Test
    public void editsALead() {
        grant("sales_leads_manage");
        // The detail is fetched with a blocking call so the screen opens with exactly the stored
        // lead, and a submit with no changes can be refused.
        SealLeaderDetail lead = api().selectSaleLeadsDetail("SelectSaleLeadsDetail",
                json("{\"leadsNumber\":\"LS202404030001\",\"isCheck\":1}")).blockingFirst().getData();
        Activity a = launch(NewSealLeaderActivity.class, 126, new Intent().putExtra("sealLeaderDetail", lead));
        assertEquals("编辑零售线索", text(a, R.id.title_text));
        a.findViewById(R.id.new_seal_leader_submit).performClick();
        assertEquals("未修改任何参数", toast());

        type(a, R.id.new_seal_leader_client_phone, "13987650000");
        a.findViewById(R.id.new_seal_leader_submit).performClick();
        assertEquals("您确定要提交编辑零售线索吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("编辑零售线索成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("13987650000", record("saleLeads", "leadsNumber", "LS202404030001").get("customerPhone").getAsString());
    }
}
