/*
 * Opens the accident records screen for one policy number and waits until the loaded total reads
 * 2. It then checks the insurance period and switches between the summary and the detail list,
 * each showing both claims.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AccidentRecordsActivityTest extends EvaluationTestCase {

    /** P3-15: the policy and its claims; the summary and the detail open one at a time. */
    @Test
    public void showsTheClaims() {
        Activity a = launch(AccidentRecordsActivity.class, 0, new Intent().putExtra("insuranceum", "BX202403200001"));
        // The records load asynchronously, so waiting on the total keeps later assertions from
        // reading an empty screen.
        waitFor(() -> "2".equals(text(a, R.id.total_records)));
        assertEquals("2023/05/21 ~ 2024/05/20", text(a, R.id.insurance_time));
        RecyclerView summary = a.findViewById(R.id.abstract_recycler), detail = a.findViewById(R.id.detailed_records_recycler);
        a.findViewById(R.id.abstract_layout).performClick();
        assertEquals(View.VISIBLE, summary.getVisibility());
        assertEquals(2, rows(summary));
        a.findViewById(R.id.detailed_records_layout).performClick();
        // Opening the detail hides the summary, so only one list is visible at a time.
        assertEquals(View.GONE, summary.getVisibility());
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals(2, rows(detail));
    }
}
