/*
 * Checks the return-visit form for customer KH0001. With 买车 checked and a note, submitting closes
 * the screen and stores one visit on the fake server. With no note, submitting shows a toast and
 * the screen stays open. Each test signs in before launching.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ClientReviewActivityTest extends WorkflowTestCase {

    /** P1-23: a 买车 visit with its note is kept for the customer. */
    @Test
    public void recordsAReturnVisit() {
        signIn();
        ClientReviewActivity a = launch(ClientReviewActivity.class, 0, new Intent().putExtra("customerId", "KH0001"));
        ((RadioButton) a.findViewById(R.id.buy_car_checked_rb)).setChecked(true);
        ((EditText) a.findViewById(R.id.cost_application_remark)).setText("客户考虑中，下周再联系");
        a.findViewById(R.id.client_submit).performClick();
        // The save goes through the server, so the test waits for the screen to finish before
        // reading the toast and the store.
        waitFor(a::isFinishing);

        assertEquals("客户回访成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> visits = server.store.where("customerVisits", v -> "KH0001".equals(v.get("customerId").getAsString()));
        // Exactly one stored visit for this customer shows a single submit wrote a single record.
        assertEquals(1, visits.size());
        // The 买车 choice is stored as visitType 0, and the note as visitRemark unchanged.
        assertEquals(0, visits.get(0).get("visitType").getAsInt());
        assertEquals("客户考虑中，下周再联系", visits.get(0).get("visitRemark").getAsString());
    }

    /** An empty note is refused. */
    @Test
    public void noteIsRequired() {
        signIn();
        ClientReviewActivity a = launch(ClientReviewActivity.class, 0, new Intent().putExtra("customerId", "KH0001"));
        a.findViewById(R.id.client_submit).performClick();
        // The check on the note happens at once, before any server call, so no wait is needed.
        assertEquals("请填写回访记录", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
