/*
 * Checks the staff open-work summary. The first pager fragment's list must hold an appraiser row
 * with a count of one in each column, and the second page's list must hold a salesman row with no
 * new work. Fragments are fetched by index from the fragment manager, so the tests depend on the
 * page order.
 */
package com.cynemex.wincarERP.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.WorkflowTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class StaffNotProcessActivityTest extends WorkflowTestCase {

    /**
     * Reads one cell's text by view id inside a list row; the cast fails if that id is not a
     * TextView.
     */
    private static String cell(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** P1-15: per appraiser the open tickets, the overdue ones and the new ones; per salesman the same of work orders. */
    @Test
    public void showsEachEmployeesOpenWork() {
        signIn();
        StaffNotProcessActivity a = launch(StaffNotProcessActivity.class, 0, null);
        Fragment purchase = a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = purchase.getView().findViewById(R.id.frag_staff_not_process_recycler);
        // The row only appears once the list has loaded from the server, so the wait comes before
        // any cell is read.
        waitFor(() -> row(list, "赵敏") != null);
        View row = row(list, "赵敏");
        assertEquals("1", cell(row, R.id.total_number));
        assertEquals("1", cell(row, R.id.expire_date));
        assertEquals("1", cell(row, R.id.new_business));

        ((ViewPager) a.findViewById(R.id.staff_not_process_pager)).setCurrentItem(1);
        Fragment sale = a.getSupportFragmentManager().getFragments().get(1);
        RecyclerView saleList = sale.getView().findViewById(R.id.frag_staff_not_process_recycler);
        waitFor(() -> row(saleList, "张伟") != null);
        // Only the new-work column is checked for the salesman, as 0.
        assertEquals("0", cell(row(saleList, "张伟"), R.id.new_business));
    }
}
