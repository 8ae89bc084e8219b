package com.cynemex.wincarERP.activity;

import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;

import org.junit.Test;

import static org.junit.Assert.assertFalse;

public class AuditPassedActivityTest extends WorkflowTestCase {

    /** P1-18: the applicant's purchase orders whose audit passed; one waiting for its audit is not among them. */
    @Test
    public void listsTheApprovedPurchaseOrders() {
        signIn();
        loadDictionaries();
        AuditPassedActivity a = launch(AuditPassedActivity.class, 155, null);
        RecyclerView list = tab(a, "采购订单").getView().findViewById(R.id.recycler_view);
        waitFor(() -> showing(list, "苏D12345"));
        assertFalse(showing(list, "苏D24680"));
    }
}
