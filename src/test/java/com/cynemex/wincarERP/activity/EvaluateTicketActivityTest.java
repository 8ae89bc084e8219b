package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class EvaluateTicketActivityTest extends EvaluationTestCase {

    /** Rows by their customer: 周杰 (无锡店, 跟进中), 陈明 (常州店, open), 孙丽 (南京店, opened by a purchase lead), 冯磊 (无锡店, 成交). */
    static final String ZHOU = "客户姓名：周杰", CHEN = "客户姓名：陈明", SUN = "客户姓名：孙丽", FENG = "客户姓名：冯磊";
    private RecyclerView list;

    private Activity open() {
        Activity a = launch(EvaluateTicketActivity.class, 0, null);
        list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 2);
        return a;
    }

    static void search(Activity a, String text) {
        EditText search = a.findViewById(R.id.evaluate_ticket_edit);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** P3-1: the screen loads its own rights, searches by plate and opens the ticket's details. */
    @Test
    public void searchesAndOpensATicket() {
        Activity a = open();
        assertEquals(View.VISIBLE, a.findViewById(R.id.evaluate_ticket_new_create).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.title_right_text).getVisibility());
        search(a, "苏B11223");
        waitFor(() -> list.getAdapter().getItemCount() <= 3);
        assertNull(row(list, CHEN));
        row(list, ZHOU).performClick();
        Intent details = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(EvaluateTicketDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(PRICED, details.getStringExtra("evaNumber"));
    }

    /** The status popup sends the assess status: 无 keeps only tickets a purchase lead opened. */
    @Test
    public void filtersByAssessStatus() {
        Activity a = open();
        a.findViewById(R.id.evaluate_ticket_belong_layout).performClick();
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "无").performClick();
        waitFor(() -> row(list, SUN) != null && list.getAdapter().getItemCount() <= 3);
        assertNull(row(list, CHEN));
    }

    /** An appraiser sees his organ's tickets only, and without the add and assign rights neither button. */
    @Test
    public void appraiserSeesHisOrganWithoutCreateOrAssign() {
        signIn("13800000002", "Passw0rd3");
        noRights();
        Activity a = open();
        waitFor(() -> row(list, ZHOU) != null && row(list, FENG) != null);
        assertNull(row(list, CHEN));
        assertEquals(View.GONE, a.findViewById(R.id.evaluate_ticket_new_create).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.title_right_text).getVisibility());
    }

    /** A refused permission lookup shows the error page, not a loading page that never ends. */
    @Test
    public void aRefusedPermissionLookupShowsTheErrorPage() {
        server.on("GetEmployeeOrganOpera", r -> {
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = launch(EvaluateTicketActivity.class, 0, null);
        waitFor(() -> holds(a.getWindow().getDecorView(), a.getString(R.string.callback_error)));
    }
}
