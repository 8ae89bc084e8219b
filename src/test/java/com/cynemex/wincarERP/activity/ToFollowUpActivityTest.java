/*
 * Prepares two retail leads in the server store: one due today, and one still being followed but
 * due far ahead. It then opens the follow-up screen and checks three things. The retail tab lists
 * both leads, the today filter narrows the list to one, and the dealer field opens the common
 * choice list. The store is edited before signIn and the launch, so the first load already sees
 * the edits.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ToFollowUpActivityTest extends WorkflowTestCase {

    /** P1-14: the retail leads being followed, narrowed to those due today; the dealer filter opens the organ picker. */
    @Test
    public void narrowsTheRetailLeadsToToday() {
        // Today's date, in the yyyy/MM/dd form the store uses, makes this lead due today.
        server.store.get("saleLeads", "leadsNumber", "LS202404010001").addProperty("nextFollowupTime", new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
        com.google.gson.JsonObject later = server.store.get("saleLeads", "leadsNumber", "LS202404050001");
        later.addProperty("followupFinalStatus", "跟进中");
        later.addProperty("followupStatus", 2);
        // The other lead is marked as being followed with a far-off next follow-up date, so it
        // counts in the total of two but drops out under the today filter.
        later.addProperty("nextFollowupTime", "2099/01/01");
        signIn();
        loadDictionaries();
        ToFollowUpActivity a = launch(ToFollowUpActivity.class, 0, new Intent().putExtra("news_type", 13));
        View tab = tab(a, "零售线索").getView();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        waitFor(() -> "共2条".equals(((android.widget.TextView) tab.findViewById(R.id.bottom_text)).getText().toString()));

        tab.findViewById(R.id.select_img).performClick();
        View popup = popup();
        popup.findViewById(R.id.today_follow).performClick();
        popup.findViewById(R.id.item_procurement_clues_finish_text).performClick();
        waitFor(() -> "共1条".equals(((android.widget.TextView) tab.findViewById(R.id.bottom_text)).getText().toString()));
        assertEquals(true, showing(list, "王芳"));

        tab.findViewById(R.id.select_img).performClick();
        popup().findViewById(R.id.procurement_clues_distributor_text).performClick();
        // The chooser is only checked as started; the test never answers it.
        assertEquals(CommonChoiceListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(a.isFinishing());
    }
}
