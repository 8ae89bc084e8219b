package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AuditActivityTest extends WorkflowTestCase {

    @Before
    public void signInFirst() {
        signIn();
    }

    /** Types the opinion, taps 同意 or 驳回, confirms, and waits for the screen to close. */
    private AuditActivity decide(int flags, Intent extras, int button) {
        AuditActivity a = launch(AuditActivity.class, flags, extras);
        ((EditText) a.findViewById(R.id.audit_note)).setText("资料属实，同意");
        a.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ios_dialog_positive).performClick();
        waitFor(a::isFinishing);
        return a;
    }

    private JsonObject row(String table, String key, String value) {
        return server.store.get(table, key, value);
    }

    /** P1-20: agreeing to an evaluation ticket's defeat closes it as 战败 and logs the audit. */
    @Test
    public void agreesToAnEvaluationDefeat() {
        AuditActivity a = decide(123, new Intent().putExtra("evaNumber", "PG202403150001"), R.id.audit_agree);
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("战败", row("evaluations", "evaNum", "PG202403150001").get("followUpStatus").getAsString());
        assertEquals("资料属实，同意", row("evalFollowups", "operaModel", "战败审核").get("auditRemark").getAsString());
    }

    /** Rejecting a purchase lead's 信息不实 puts it back to 跟进中 and keeps the opinion on the follow-up. */
    @Test
    public void rejectsAPurchaseLeadReport() {
        decide(119, new Intent().putExtra("followupId", "3"), R.id.audit_reject);
        assertEquals("跟进中", row("procurementLeads", "leadsNumber", "XS202403080001").get("followupFinalStatus").getAsString());
        assertEquals("资料属实，同意", row("procurementFollowups", "followupId", "3").get("checkContent").getAsString());
    }

    /** Agreeing to a retail lead's 失控 closes it as 战败. */
    @Test
    public void agreesToARetailLeadLoss() {
        decide(130, new Intent().putExtra("followupId", "901"), R.id.audit_agree);
        assertEquals("战败", row("saleLeads", "leadsNumber", "LS202404080001").get("followupFinalStatus").getAsString());
    }

    /** No opinion, no audit. */
    @Test
    public void opinionIsRequired() {
        AuditActivity a = launch(AuditActivity.class, 123, new Intent().putExtra("evaNumber", "PG202403150001"));
        a.findViewById(R.id.audit_agree).performClick();
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A ticket that is not waiting for an audit is refused, and the screen stays. */
    @Test
    public void decidedTicketIsRefused() {
        AuditActivity a = launch(AuditActivity.class, 123, new Intent().putExtra("evaNumber", "PG202403050001"));
        ((EditText) a.findViewById(R.id.audit_note)).setText("同意");
        a.findViewById(R.id.audit_agree).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ios_dialog_positive).performClick();
        waitFor(() -> "当前状态不能审核".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertTrue("跟进中".equals(row("evaluations", "evaNum", "PG202403050001").get("followUpStatus").getAsString()));
    }
}
