/*
 * Tests the 审核未通过 list. One test covers the 评估工单 tab, which shows the user's rejected defeats and
 * filters them by plate through the search box. The other checks that the 销售订单 filter's dealer row
 * opens the organ picker.
 */
package com.cynemex.wincarERP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class AuditFailedPassedActivityTest extends WorkflowTestCase {

    /** P1-17: a defeat the reviewer rejected is in 审核未通过 (评估工单), found by its plate; others' tickets are not. */
    @Test
    public void listsTheRejectedDefeats() throws Exception {
        signIn();
        loadDictionaries();
        // Posts a rejected audit (auditStatus 0) for the defeat, so the evaluation belongs in this
        // list.
        post("CreateEvalFollowupCheck", "{\"evaNum\":\"PG202403150001\",\"auditRemark\":\"价格还有空间，继续跟进\",\"auditStatus\":0,\"operaEmployeeId\":1}");
        AuditFailedPassedActivity a = launch(AuditFailedPassedActivity.class, 154, null);
        View tab = tab(a, "评估工单").getView();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        waitFor(() -> showing(list, "苏D30303"));
        assertFalse(showing(list, "苏D88888"));

        TextView total = tab.findViewById(R.id.bottom_text);
        // Clears the total first, so the wait below sees the count from the search and not the
        // count from the first load.
        total.setText("");
        EditText search = tab.findViewById(R.id.search_edit);
        search.setText("苏D30");
        // The search only runs on the keyboard's search action, not on typing.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "共1条".equals(total.getText().toString()));
    }

    /** P1-17: the dealer row of the 销售订单 filter opens the organ picker. */
    @Test
    public void choosesTheDealerOfTheSaleOrders() {
        signIn();
        loadDictionaries();
        AuditFailedPassedActivity a = launch(AuditFailedPassedActivity.class, 154, null);
        tab(a, "销售订单").getView().findViewById(R.id.select_img).performClick();
        popup().findViewById(R.id.item_sale_order_distributor).performClick();
        // The picker is checked only by the class of the next activity started; it is not
        // launched.
        assertEquals(CommonChoiceListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
