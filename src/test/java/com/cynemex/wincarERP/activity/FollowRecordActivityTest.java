/*
 * Tests the follow record screen, whose int launch value picks the history it shows: 1 a purchase
 * lead by leads_number, 2 an evaluation ticket by evaNumber, 3 a retail lead by leadsNumber and 4
 * a work order by sale_number. Each test signs in first, then waits for a known entry in the
 * contentView list.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FollowRecordActivityTest extends WorkflowTestCase {

    @Before
    public void signInFirst() {
        signIn();
    }

    private RecyclerView open(int flags, Intent extras) {
        FollowRecordActivity a = launch(FollowRecordActivity.class, flags, extras);
        return a.findViewById(R.id.contentView);
    }

    /** P1-24: a purchase lead's history, titled 采购线索跟进记录. */
    @Test
    public void showsAPurchaseLeadsHistory() {
        // Value 1 also sets the purchase lead title.
        FollowRecordActivity a = launch(FollowRecordActivity.class, 1, new Intent().putExtra("leads_number", "XS202403010001"));
        assertEquals("采购线索跟进记录", ((TextView) a.findViewById(R.id.title_text)).getText().toString());
        RecyclerView list = a.findViewById(R.id.contentView);
        waitFor(() -> showing(list, "客户有意出售，约周末看车"));
    }

    /** The retail lead's history, with its 失控 follow-up. */
    @Test
    public void showsARetailLeadsHistory() {
        RecyclerView list = open(3, new Intent().putExtra("leadsNumber", "LS202404080001"));
        waitFor(() -> showing(list, "客户电话多次未接，已失去联系"));
    }

    /** The evaluation ticket's and the work order's histories. */
    @Test
    public void showsTicketAndWorkOrderHistories() {
        RecyclerView tickets = open(2, new Intent().putExtra("evaNumber", "PG202403010001"));
        waitFor(() -> showing(tickets, "新建评估工单"));
        // A second screen is opened in the same test; each list is read from its own activity.
        RecyclerView works = open(4, new Intent().putExtra("sale_number", "XS202403200001"));
        waitFor(() -> showing(works, "创建销售工单"));
    }
}
