/*
 * Checks the history screen's status tabs for two kinds of query, chosen by launch's second
 * argument. Each tab is a fragment whose arguments carry its title, and tab finds the RecyclerView
 * inside the matching fragment's view. Rows are matched by the two car-model strings: the seeded
 * LAVIDA record has a finished report and CAMRY does not. So tapping LAVIDA starts a report screen
 * with the record number, while tapping CAMRY only shows a toast.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class QueryHistoryActivityTest extends EvaluationTestCase {

    private static final String LAVIDA = "大众 朗逸 2019款 1.5L 自动舒适版", CAMRY = "丰田 凯美瑞 2021款 2.5G 豪华版";

    /** The list of the status tab with this title. */
    private static RecyclerView tab(Activity a, String title) {
        // Fragments without arguments are skipped. If no title matches, the test fails with the
        // title as the message instead of getting a null list.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && title.equals(f.getArguments().getString("title"))) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError(title);
    }

    /** P3-13: the maintenance history by status; a finished report opens, an unfinished one does not. */
    @Test
    public void browsesTheMaintenanceHistory() {
        Activity a = launch(QueryHistoryActivity.class, 2, null);
        RecyclerView all = tab(a, "全部"), ready = tab(a, "报告已出");
        // The two tabs load on their own, so the wait needs a row in each before checking that the
        // 报告已出 tab leaves CAMRY out.
        waitFor(() -> row(all, CAMRY) != null && row(ready, LAVIDA) != null);
        assertNull(row(ready, CAMRY));
        // The unfinished record starts nothing, so the next started activity read below is the one
        // LAVIDA's tap started.
        row(all, CAMRY).performClick();
        assertEquals("该条记录无结果！", toast());
        row(all, LAVIDA).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(QueryResultActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("WB202403200001", report.getStringExtra("maintenance_cord_num"));
    }

    /** The insurance history opens the claims record of a finished query. */
    @Test
    public void opensAnInsuranceReport() {
        Activity a = launch(QueryHistoryActivity.class, 1, null);
        RecyclerView all = tab(a, "全部");
        waitFor(() -> row(all, LAVIDA) != null);
        View finished = row(all, LAVIDA);
        finished.performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(AccidentRecordsActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("BX202403200001", report.getStringExtra("insuranceum"));
    }
}
