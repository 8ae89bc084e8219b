/*
 * Opens the same list screen with launch flags 155 and 154 and checks which rows each offers and
 * where a tapped row leads.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MyExamineActivityTest extends WorkflowTestCase {

    /** P1-16: 我的申请 offers 撤回申请; 我的审核 passes its mode on to the lists. */
    @Test
    public void opensTheChosenList() {
        MyExamineActivity mine = launch(MyExamineActivity.class, 155, null);
        row((RecyclerView) mine.findViewById(R.id.recycler), "撤回申请").performClick();
        assertEquals(WithdrawApplyActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());

        MyExamineActivity reviews = launch(MyExamineActivity.class, 154, null);
        RecyclerView rows = reviews.findViewById(R.id.recycler);
        // row returns null for a label that is not shown, so the withdraw entry is absent with
        // flags 154.
        assertNull(row(rows, "撤回申请"));
        row(rows, "审核未通过").performClick();
        Intent next = shadowOf(reviews).getNextStartedActivity();
        assertEquals(AuditFailedPassedActivity.class.getName(), next.getComponent().getClassName());
        // The flags the screen was launched with are passed on unchanged to the next screen it
        // starts.
        assertEquals(154, next.getFlags());
    }
}
