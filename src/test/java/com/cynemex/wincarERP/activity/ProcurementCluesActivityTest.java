/*
 * Covers the purchase-lead list: loading with its own rights, search, the filter panel and its
 * date-range check, and batch dispatch. openList waits until a known seeded row shows, so each
 * test starts from a loaded list. Dispatch runs in batch mode, entered through the title's right
 * text. Two rows are selected and the operation sheet offers 派发. Leads of one dealer go on to the
 * dispatch screen, driven through answer, while a mixed-dealer selection is stopped in the sheet
 * itself.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cynemex.wincarERP.R;

import erpserver.ErpServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class ProcurementCluesActivityTest extends PurchaseTestCase {

    private RecyclerView openList(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> row(list, "黄蕾") != null);
        return list;
    }

    /** P3-16: the screen loads its own rights, then search and the source/intention filter narrow the list. */
    @Test
    public void searchesAndFiltersTheLeads() {
        Activity a = launch(ProcurementCluesActivity.class, 0, null);
        RecyclerView list = openList(a);
        // No right is granted in this test, so a visible create button shows that the screen's own
        // rights lookup has answered.
        assertEquals(View.VISIBLE, a.findViewById(R.id.procurement_clues_new_create).getVisibility());

        EditText search = a.findViewById(R.id.procurement_clues_edit);
        search.setText("13800138000");
        // Setting the text alone is not enough; the search action is fired to start the query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> row(list, "黄蕾") == null && row(list, "陈刚") != null);

        a.findViewById(R.id.procurement_clues_select_layout).performClick();
        View panel = popup();
        chip(panel.findViewById(R.id.item_procurement_clues_source_from), "网络").performClick();
        chip(panel.findViewById(R.id.item_procurement_clues_auto_line), "A级").performClick();
        panel.findViewById(R.id.item_procurement_clues_finish_text).performClick();
        // Clearing the search after the filter is applied must keep the filter: the wait needs an
        // empty box with the filtered row still present, and the asserts below show the other rows
        // stay out.
        a.findViewById(R.id.procurement_clues_edit_clean_img_layout).performClick();
        waitFor(() -> "".equals(search.getText().toString()) && row(list, "陈刚") != null);
        assertNull(row(list, "林芳"));
        assertNull(row(list, "黄蕾"));
    }

    /** A next-follow-up range that ends before it starts is refused. */
    @Test
    public void refusesARangeThatEndsBeforeItStarts() {
        Activity a = launch(ProcurementCluesActivity.class, 0, null);
        openList(a);
        a.findViewById(R.id.procurement_clues_select_layout).performClick();
        View panel = popup();
        // The end is picked first as 2024/03/01, so a start of 2024/03/10 falls after it and is
        // refused with please_choose_right_time, while the end keeps its value.
        pickDate(panel.findViewById(R.id.procurement_clues_screen_last_follow_date_end), 2024, 3, 1);
        pickDate(panel.findViewById(R.id.procurement_clues_screen_last_follow_date_start), 2024, 3, 10);
        assertEquals(a.getString(R.string.please_choose_right_time), toast());
        assertEquals("2024/03/01", ((TextView) panel.findViewById(R.id.procurement_clues_screen_last_follow_date_end)).getText().toString());
    }

    /** P3-17: two waiting leads of one dealer go to a colleague; the list leaves batch mode and reloads. */
    @Test
    public void dispatchesLeadsToAColleague() {
        Activity a = launch(ProcurementCluesActivity.class, 0, null);
        RecyclerView list = openList(a);
        a.findViewById(R.id.title_right_text).performClick();
        row(list, "黄蕾").performClick();
        row(list, "赵强").performClick();
        a.findViewById(R.id.procurement_clues_operating).performClick();
        row((RecyclerView) popup().findViewById(R.id.popup_recycler), "派发").performClick();

        Activity d = answer(a, dispatch -> {
            RecyclerView staff = dispatch.findViewById(R.id.procurement_clues_dispatch_recycler);
            waitFor(() -> row(staff, "李娜") != null);
            row(staff, "李娜").performClick();
            confirm();
            waitFor(dispatch::isFinishing);
        });
        // The dispatch screen was started with flag 125.
        assertEquals(125, d.getIntent().getFlags());
        assertEquals(a.getString(R.string.dispatch_succeed), toast());
        // Both selected leads changed: one now points at employee 2 and the other is 跟进中.
        assertEquals(2, record("procurementLeads", "leadsNumber", "XS202403050001").get("followupEmployeeId").getAsInt());
        assertEquals("跟进中", record("procurementLeads", "leadsNumber", "XS202403060001").get("followupFinalStatus").getAsString());
        // The title's right text is back to its normal label, so batch mode has ended.
        assertEquals(a.getString(R.string.procurement_clues_title_right), text(a, R.id.title_right_text));
    }

    /** Leads of different dealers are not dispatched together. */
    @Test
    public void refusesLeadsOfDifferentDealers() {
        Activity a = launch(ProcurementCluesActivity.class, 0, null);
        RecyclerView list = openList(a);
        a.findViewById(R.id.title_right_text).performClick();
        row(list, "黄蕾").performClick();
        row(list, "吴迪").performClick();
        a.findViewById(R.id.procurement_clues_operating).performClick();
        View sheet = popup();
        row((RecyclerView) sheet.findViewById(R.id.popup_recycler), "派发").performClick();
        // The sheet's error text shows for the mixed-dealer selection.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.popup_error_text).getVisibility());
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(ProcurementCluesActivity.class, 0, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
