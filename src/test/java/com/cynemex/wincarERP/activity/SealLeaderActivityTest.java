/*
 * Tests the retail-leads list with sales_leads_manage granted: searching, opening a lead and batch
 * dispatch. open waits for the first seeded lead's row, which shows the list has loaded. Batch
 * mode is entered through the title button; rows, or the select-all layout, are then chosen. The
 * operating button opens a popup whose 派发 row starts DispatchActivity with the chosen lead
 * numbers. The dispatch test finishes the dispatch screen inside answer, then checks that both the
 * store and the list reflect it.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class SealLeaderActivityTest extends PurchaseTestCase {

    /**
     * Returns the list only after the first seeded row shows, so callers can use row at once.
     */
    private RecyclerView open(Activity a) {
        RecyclerView list = a.findViewById(R.id.seal_leader_recycler);
        waitFor(() -> row(list, "刘洋") != null);
        return list;
    }

    /** P2-13: the retail leads, searched by name; a row opens the lead. */
    @Test
    public void searchesAndOpensALead() {
        grant("sales_leads_manage");
        Activity a = launch(SealLeaderActivity.class, 0, null);
        RecyclerView list = open(a);
        EditText search = a.findViewById(R.id.seal_leader_edit);
        // Searching 王 must drop the first seeded lead and keep the matching one.
        search.setText("王");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> row(list, "刘洋") == null && row(list, "王芳") != null);
        row(list, "王芳").performClick();
        // The lead number travels under the leadsNumber extra.
        Intent detail = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(SealLeaderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("LS202404010001", detail.getStringExtra("leadsNumber"));
    }

    /** Select all leaves out the lead that a single tap refuses (预约成功), so the others can be dispatched. */
    @Test
    public void selectAllLeavesOutLeadsThatCannotBeDispatched() {
        grant("sales_leads_manage");
        Activity a = launch(SealLeaderActivity.class, 0, null);
        RecyclerView list = open(a);
        // The title button switches to batch mode; the check layout then selects every row.
        a.findViewById(R.id.title_right_text).performClick();
        a.findViewById(R.id.check_layout).performClick();
        a.findViewById(R.id.seal_leader_operating).performClick();
        row((RecyclerView) popup().findViewById(R.id.popup_recycler), "派发").performClick();
        Intent dispatch = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(DispatchActivity.class.getName(), dispatch.getComponent().getClassName());
        // LS202404050001 is the lead whose status is 预约成功, so select-all must leave it out.
        assertFalse(dispatch.getStringArrayListExtra("leads_numbers").contains("LS202404050001"));
    }

    /** P2-14: two leads of one dealer (one waiting, one followed) go to a colleague; the list leaves batch mode. */
    @Test
    public void dispatchesSelectedLeads() {
        grant("sales_leads_manage");
        Activity a = launch(SealLeaderActivity.class, 0, null);
        RecyclerView list = open(a);
        a.findViewById(R.id.title_right_text).performClick();
        // In batch mode a tap selects a row: one is picked by name, the other by its 待派发 status.
        row(list, "王芳").performClick();
        row(list, "待派发").performClick();
        a.findViewById(R.id.seal_leader_operating).performClick();
        row((RecyclerView) popup().findViewById(R.id.popup_recycler), "派发").performClick();
        // The block handed to answer picks a colleague, confirms, and waits for the dispatch
        // screen to close; answer returns that screen for the flag check.
        Activity d = answer(a, dispatch -> {
            RecyclerView staff = dispatch.findViewById(R.id.procurement_clues_dispatch_recycler);
            waitFor(() -> row(staff, "张伟") != null);
            row(staff, "张伟").performClick();
            confirm();
            waitFor(dispatch::isFinishing);
        });
        assertEquals(136, d.getIntent().getFlags());
        assertEquals(a.getString(R.string.dispatch_succeed), toast());
        // After dispatch the lead is 跟进中 and assigned to employee 1.
        assertEquals("跟进中", record("saleLeads", "leadsNumber", "LS202404030001").get("followupFinalStatus").getAsString());
        assertEquals(1, record("saleLeads", "leadsNumber", "LS202404030001").get("followupEmployeeId").getAsInt());
        // The title button text resets to procurement_clues_title_right, showing batch mode has
        // ended.
        assertEquals(a.getString(R.string.procurement_clues_title_right), text(a, R.id.title_right_text));
        // The reloaded list no longer holds a waiting lead.
        waitFor(() -> row(list, "待派发") == null);
    }
}
