/*
 * Checks the stock tab of the withdraw application screen. One stored car is put under a pending
 * loan by employee 2. After sign-in and loading dictionaries, the tab lists 苏A7K205 and not
 * 苏B67890. It still lists them that way after a reload started by the search action.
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

import static org.junit.Assert.assertFalse;

public class WithdrawApplyActivityTest extends WorkflowTestCase {

    /** P1-19: the stock cars with the user's own pending application, also after a reload; a colleague's is not listed. */
    @Test
    public void listsOwnPendingApplications() {
        // lendStatus 0 and lendEmployee 2 are set on the stored car before signIn.
        server.store.get("inventory", "inventoryNum", "KC202402030001").addProperty("lendStatus", 0);
        server.store.get("inventory", "inventoryNum", "KC202402030001").addProperty("lendEmployee", 2);
        signIn();
        loadDictionaries();
        WithdrawApplyActivity a = launch(WithdrawApplyActivity.class, 0, null);
        View tab = tab(a, "库存管理").getView();
        RecyclerView list = tab.findViewById(R.id.recycler_view);
        waitFor(() -> showing(list, "苏A7K205"));
        assertFalse(showing(list, "苏B67890"));

        TextView total = tab.findViewById(R.id.bottom_text);
        String count = total.getText().toString();
        // The total is cleared so the wait below ends only when the reload writes it again, equal
        // to the count before.
        total.setText("");
        EditText search = tab.findViewById(R.id.search_edit);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count.equals(total.getText().toString()));
        // 苏B67890 stays out after the reload as well.
        assertFalse(showing(list, "苏B67890"));
    }
}
