/*
 * Tests the car picker opened with organ_id 0. The stock list is loaded before each test; a plate
 * search narrows it; and 提交 returns the chosen car's inventory number, VIN and limit price.
 * Pressing 提交 with no car selected only shows a toast.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class ChooseFollowCarActivityTest extends WorkflowTestCase {

    private ChooseFollowCarActivity a;
    private RecyclerView list;

    @Before
    public void openTheStock() {
        signIn();
        a = launch(ChooseFollowCarActivity.class, 0, new Intent().putExtra("organ_id", 0));
        list = a.findViewById(R.id.purchase_order_recycler);
        // Both tests start once 苏A24680 is listed, so its later disappearance in the search test
        // shows that the search ran, not that the list had yet to load.
        waitFor(() -> row(list, "苏A24680") != null);
    }

    /** P1-30: search a plate, pick the row, 提交 hands the car back. */
    @Test
    public void picksASearchedCar() {
        EditText search = a.findViewById(R.id.purchase_order_edit);
        search.setText("苏D");
        // The search runs on the keyboard's search action; setting the text alone does not trigger
        // it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> row(list, "苏A24680") == null);

        row(list, "苏D12345").performClick();
        a.findViewById(R.id.submit).performClick();

        assertEquals("KC202401150001", result(a).getStringExtra("inventory_num"));
        assertEquals("LSVAU2180N2123456", result(a).getStringExtra("vin"));
        // The limit price comes back as text with a trailing .0, as 81900.0.
        assertEquals("81900.0", result(a).getStringExtra("limit_price"));
    }

    /** 提交 without a car is refused. */
    @Test
    public void submitNeedsACar() {
        a.findViewById(R.id.submit).performClick();
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // No result intent is set when the selection is missing.
        assertNull(result(a));
    }
}
