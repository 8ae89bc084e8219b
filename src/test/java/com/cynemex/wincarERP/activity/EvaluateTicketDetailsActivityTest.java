/*
 * Tests the evaluation ticket details screen on the tickets seeded in EvaluationTestCase. open()
 * launches it with a ticket number and waits until the car title is filled, which shows that the
 * detail reply has come back. Rights are set per test before launch, with grant or with noRights,
 * because the history toggle and the action buttons depend on them. The pricing test counts the
 * rows of the server's procurePrices table before and after, to check that only the first notice
 * adds a request.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class EvaluateTicketDetailsActivityTest extends EvaluationTestCase {

    private Activity open(String evaNum) {
        Activity a = launch(EvaluateTicketDetailsActivity.class, 0, new Intent().putExtra("evaNumber", evaNum));
        // An empty car title means the detail reply hasn't arrived yet.
        waitFor(() -> !text(a, R.id.evaluate_ticket_details_car_title).isEmpty());
        return a;
    }

    /** P3-6: the ticket's car, status and dates, the history once expanded, and the buttons its follower gets. */
    @Test
    public void showsATicketAndItsHistory() {
        // Granted before launch; the bottom bar this test waits on is expected only with this
        // right.
        grant("appraisal_manage");
        Activity a = open(CHECKED);
        waitFor(() -> a.findViewById(R.id.button_bottom).getVisibility() == View.VISIBLE);
        assertEquals("凯美瑞 2021款 2.5G 豪华版", text(a, R.id.evaluate_ticket_details_car_title));
        assertEquals("苏D88888 | 4.1万公里 | 黑色", text(a, R.id.evaluate_ticket_details_car_plate));
        assertEquals("跟进中", text(a, R.id.evaluate_ticket_details_follow_type));
        assertEquals("未申请", text(a, R.id.evaluate_ticket_details_valuation_price));
        a.findViewById(R.id.evaluate_ticket_details_history_detail_layout).performClick();
        RecyclerView history = a.findViewById(R.id.evaluate_ticket_details_recycler);
        assertEquals(View.VISIBLE, history.getVisibility());
        // Once the header is tapped open, the CHECKED ticket's history holds three entries.
        assertEquals(3, rows(history));
        // the newest entry is a follow-up, so the ticket can no longer be edited, only followed
        assertEquals(View.GONE, a.findViewById(R.id.procurement_clues_details_edit).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.procurement_clues_details_follow).getVisibility());

        a.findViewById(R.id.check_report_layout).performClick();
        Intent valuation = shadowOf(a).getNextStartedActivity();
        assertEquals(ValuationAssistantActivity.class.getName(), valuation.getComponent().getClassName());
        // The valuation screen gets the ticket's city and car model as int extras; 0 is only the
        // default for a missing extra, so these numbers must come from the ticket.
        assertEquals(3204, valuation.getIntExtra("city", 0));
        assertEquals(2201, valuation.getIntExtra("car_mode", 0));
    }

    /** Without purchase_work_history on the ticket's organ the history stays shut. */
    @Test
    public void historyNeedsItsRight() {
        noRights();
        Activity a = open(CHECKED);
        a.findViewById(R.id.evaluate_ticket_details_history_detail_layout).performClick();
        assertEquals("您无权查看工单历史详情", toast());
        assertEquals(View.GONE, a.findViewById(R.id.evaluate_ticket_details_recycler).getVisibility());
    }

    /** P3-7: 操作 → 通知定价 opens a price request; a second notice is refused. */
    @Test
    public void asksForPricingOnce() {
        grant("appraisal_manage");
        // Counted first, so the checks hold however many requests the seed already has.
        int requests = server.store.table("procurePrices").size();
        Activity a = open(CHECKED);
        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.evaluate_ticket_notice_price).performClick();
        waitFor(() -> "通知定价成功".equals(toast()));
        // After a notice, the server marks the ticket's price status as being estimated.
        assertEquals("估价中", ticket(CHECKED).get("pricePrice").getAsString());
        assertEquals(requests + 1, server.store.table("procurePrices").size());

        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.evaluate_ticket_notice_price).performClick();
        waitFor(() -> "该车已经通知定价".equals(toast()));
        // The second notice is refused with its own toast and adds no row, so the count stays at
        // one more than before.
        assertEquals(requests + 1, server.store.table("procurePrices").size());
    }
}
