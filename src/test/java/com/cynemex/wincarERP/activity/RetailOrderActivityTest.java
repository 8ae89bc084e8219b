/*
 * Tests the retail work-order list. The before method grants the sales_work_manage rights,
 * launches the list and waits until both seeded customers 张三 and 李四 show, so each test starts from
 * the full, loaded list. One test narrows the list through the search box and the follow-status
 * popup, then opens a row. The other switches to batch mode, gets refused on an order that cannot
 * be allocated, then allocates another through the dispatch screen and checks the store.
 */
package com.cynemex.wincarERP.activity;

import android.view.View;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.cynemex.wincarERP.R;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class RetailOrderActivityTest extends PurchaseTestCase {

    private Activity a;
    private RecyclerView list;

    @Before
    public void open() {
        grant("sales_work_manage");
        a = launch(RetailOrderActivity.class, 0, null);
        list = a.findViewById(R.id.recycler_view);
        waitFor(() -> row((RecyclerView) list, "张三") != null && row((RecyclerView) list, "李四") != null);
    }

    /** P2-19: the search and the follow status popup narrow the list; a row opens the work order. */
    @Test
    public void filtersWorkOrders() {
        EditText search = a.findViewById(R.id.procurement_clues_edit);
        search.setText("李");
        // The query is sent by the IME search action given after setText, so the filtered list is
        // awaited only after that call.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> row((RecyclerView) list, "张三") == null && row((RecyclerView) list, "李四") != null);
        // Clearing the search brings back the full list, which 张三 reappearing shows.
        a.findViewById(R.id.procurement_clues_edit_clean_img_layout).performClick();
        waitFor(() -> row((RecyclerView) list, "张三") != null);

        a.findViewById(R.id.procurement_clues_belong_layout).performClick();
        // The popup's common_recycler_view lists follow statuses, and choosing 跟进中 keeps 张三 while
        // dropping 李四.
        row((RecyclerView) popup().findViewById(R.id.common_recycler_view), "跟进中").performClick();
        waitFor(() -> row((RecyclerView) list, "李四") == null && row((RecyclerView) list, "张三") != null);
        row((RecyclerView) list, "张三").performClick();
        assertEquals("XS202403200001", shadowOf(a).getNextStartedActivityForResult().intent.getStringExtra("sale_number"));
    }

    /** P2-20: batch mode refuses a 成交 order, then allocates 李娜's order to 张伟 through DispatchActivity. */
    @Test
    public void allocatesAWorkOrder() {
        // The title's right text switches the list to batch mode. Tapping the operating button
        // with no order chosen gives the please-choose toast first.
        a.findViewById(R.id.title_right_text).performClick();
        a.findViewById(R.id.procurement_clues_operating).performClick();
        row((RecyclerView) popup().findViewById(R.id.popup_recycler), a.getString(R.string.distribution)).performClick();
        assertEquals(a.getString(R.string.please_choose_retail_order), toast());
        // In batch mode a row tap selects the order, and 王五's order is refused with a toast
        // instead of being selected.
        row((RecyclerView) list, "王五").performClick();
        assertEquals("该销售工单无法分配", toast());

        row((RecyclerView) list, "李四").performClick();
        a.findViewById(R.id.procurement_clues_operating).performClick();
        row((RecyclerView) popup().findViewById(R.id.popup_recycler), a.getString(R.string.distribution)).performClick();
        // The dispatch screen loads its own staff list, hence the wait before tapping 张伟.
        // Confirming finishes that screen, and answer passes its result back to the list.
        answer(a, d -> {
            View staff = d.findViewById(R.id.procurement_clues_dispatch_recycler);
            waitFor(() -> row((RecyclerView) staff, "张伟") != null);
            row((RecyclerView) staff, "张伟").performClick();
            confirm();
            waitFor(d::isFinishing);
        });
        assertEquals(a.getString(R.string.distribution_succeed), toast());
        // After allocation the order's follower is employee 1, and a saleHistory entry with id 8
        // has been added.
        assertEquals(1, record("saleWorks", "saleNumber", "XS202403210001").get("followupEmployeeId").getAsInt());
        assertNotNull(record("saleHistory", "id", "8"));
    }
}
