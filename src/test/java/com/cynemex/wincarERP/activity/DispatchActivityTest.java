/*
 * Tests assigning evaluation tickets from the ticket list in batch mode, reusing the search helper
 * and row texts from the ticket list test. batch opens the list, narrows it to one customer's
 * ticket and switches to batch mode. It keeps the list in a field the tests read afterwards.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static com.cynemex.wincarERP.activity.EvaluateTicketActivityTest.FENG;
import static com.cynemex.wincarERP.activity.EvaluateTicketActivityTest.ZHOU;
import static com.cynemex.wincarERP.activity.EvaluateTicketActivityTest.search;
import static org.junit.Assert.assertEquals;

public class DispatchActivityTest extends EvaluationTestCase {

    /**
     * Set by batch; the tests read rows through it after batch returns.
     */
    private RecyclerView list;

    /** The list in batch mode, showing only the ticket found by customer. */
    private Activity batch(String customer, String row) {
        Activity a = launch(EvaluateTicketActivity.class, 0, null);
        list = a.findViewById(R.id.recyclerView);
        // The search is sent only after the first load, so the next wait cannot pass on the
        // unfiltered list still arriving.
        waitFor(() -> list.getAdapter().getItemCount() > 3);
        search(a, customer);
        // At most three items with the wanted row present marks the filtered result.
        waitFor(() -> row(list, row) != null && list.getAdapter().getItemCount() <= 3);
        // The title's right button switches the list into batch mode.
        a.findViewById(R.id.title_right_text).performClick();
        return a;
    }

    /** P3-2: 王强's ticket chosen in batch mode and handed to 张伟, under its own shop's heading. */
    @Test
    public void assignsATicketToAnAppraiser() {
        Activity a = batch("周杰", ZHOU);
        a.findViewById(R.id.evaluate_ticket_operating).performClick();
        // Operating with nothing chosen is refused.
        assertEquals("请选择评估工单", toast());
        row(list, ZHOU).performClick();
        a.findViewById(R.id.evaluate_ticket_operating).performClick();
        answer(a, d -> {
            RecyclerView staff = d.findViewById(R.id.procurement_clues_dispatch_recycler);
            waitFor(() -> row(staff, "张伟") != null && row(staff, "王强") != null);
            // The staff list and the shop heading load separately, so both are waited for before a
            // pick.
            waitFor(() -> "二手车事业部-无锡店".equals(text(d, R.id.procurement_clues_dispatch_screen)));
            row(staff, "张伟").performClick();
            confirm();
            waitFor(d::isFinishing);
        });
        waitFor(() -> "分配成功~".equals(toast()));
        // The chosen staff row's employee id, 1, is written to the priced ticket.
        assertEquals(1, ticket(PRICED).get("followupEmployeeId").getAsInt());
    }

    /** A bought (成交) ticket cannot be chosen for assignment. */
    @Test
    public void refusesABoughtTicket() {
        Activity a = batch("冯磊", FENG);
        row(list, FENG).performClick();
        // The bought ticket stays unchosen, so the next operate press is refused as if nothing
        // were picked.
        assertEquals("该工单无法分配", toast());
        a.findViewById(R.id.evaluate_ticket_operating).performClick();
        assertEquals("请选择评估工单", toast());
    }
}
