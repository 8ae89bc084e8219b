/*
 * Checks the edit history screen of a car. For a car with edits, the rows come newest first and
 * each carries the car and customer fields of that edit; for a car without edits, the empty text
 * 暂无数据 appears. Both tests wait for the server's answer before reading the screen.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class CheckEditDiaryActivityTest extends TransferTestCase {

    /** P4-14: the car's edits, newest first, with the car and customer fields after each. */
    @Test
    public void showsTheEditsNewestFirst() {
        CheckEditDiaryActivity a = launch(CheckEditDiaryActivity.class, 0, new Intent().putExtra("carNumber", "CL202405060001"));
        RecyclerView list = a.findViewById(R.id.seal_leader_recycler);
        // Waiting for the older 2024/05/06 row means the list has been bound before child 0 is
        // taken as the newest, 2024/05/07.
        waitFor(() -> row(list, "2024/05/06 编辑") != null);
        View newest = list.getChildAt(0);
        assertEquals("2024/05/07 编辑", text(newest, R.id.item_title));
        assertEquals("3.60", text(newest, R.id.car_mileage));
        assertEquals("周强", text(newest, R.id.customer_name));
        assertNotNull(row(list, "LSVCC2A48M2101001"));
    }

    /** A car never edited shows the empty page. */
    @Test
    public void showsTheEmptyPageForACarWithoutEdits() {
        CheckEditDiaryActivity a = launch(CheckEditDiaryActivity.class, 0, new Intent().putExtra("carNumber", "CL202405080001"));
        waitFor(() -> holds(a.getWindow().getDecorView(), "暂无数据"));
    }

    /**
     * Reads a TextView inside the given row view rather than the activity; if the row holds no
     * view with that id, findViewById gives null and the call throws a NullPointerException.
     */
    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
