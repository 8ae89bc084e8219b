/*
 * Checks that the typed-reason screen returns the reason together with the choose_id it was
 * launched with, and that its counter tracks the length of the text.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class FailedReasonActivityTest extends WorkflowTestCase {

    /** P1-32: the typed reason goes back with the id of the "其他" entry; the counter follows the text. */
    @Test
    public void returnsTheTypedReason() {
        FailedReasonActivity a = launch(FailedReasonActivity.class, 0, new Intent().putExtra("choose_id", 3));
        ((EditText) a.findViewById(R.id.failed_reason_note)).setText("客户价格预期过高");
        // The reason is 8 characters long, so the counter reads 8 against the limit of 100.
        assertEquals("8/100", ((TextView) a.findViewById(R.id.failed_reason_note_length)).getText().toString());

        a.findViewById(R.id.failed_reason_submit).performClick();

        // The id given at launch, 3, comes back unchanged in the result.
        assertEquals(3, result(a).getIntExtra("choose_id", 0));
        assertEquals("客户价格预期过高", result(a).getStringExtra("reason"));
    }
}
