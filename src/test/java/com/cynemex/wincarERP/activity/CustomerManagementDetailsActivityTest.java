/*
 * Exercises the customer detail screen. It checks the header and tabs for one customer and the
 * toast for an empty sales follow-up section. It records a visit through the follow-up screen that
 * must then show in the visit tab, once on a freshly launched screen and once after the activity
 * is recreated. find walks the view tree so rows inside the tab pages can be reached by their text
 * alone.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynemex.wincarERP.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

public class CustomerManagementDetailsActivityTest extends PurchaseTestCase {

    /** The TextView under v that shows text, or null. */
    private static View find(View v, String text) {
        // Only an exact match of the whole text counts; a TextView holding the text among other
        // words is not found.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            // Children are searched depth first in order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** P2-12: the customer's demands and visits; a new visit shows in the visit tab. */
    @Test
    public void showsTheCustomerAndRecordsAVisit() {
        // Granted before launch so the screen starts with the right.
        grant("customer_son");
        Activity a = launch(CustomerManagementDetailsActivity.class, 0, new Intent().putExtra("customerId", "KH0002").putExtra("organId", 11));
        waitFor(() -> text(a, R.id.item_procurement_clues_details_user_name).equals("刘洋"));
        assertEquals("未回访", text(a, R.id.item_procurement_clues_details_type));
        // Three tabs are expected under this grant.
        assertEquals(3, ((TabLayout) a.findViewById(R.id.tab_layout)).getTabCount());
        View root = a.getWindow().getDecorView();
        waitFor(() -> find(root, "销售工单跟进记录") != null);
        find(root, "销售工单跟进记录").performClick();
        // Clicking a section with no records shows a toast instead of a list.
        assertEquals("暂无销售工单跟进记录", toast());

        a.findViewById(R.id.procurement_clues_details_follow_btn).performClick();
        answer(a, visit -> {
            ((RadioButton) visit.findViewById(R.id.buy_car_checked_rb)).setChecked(true);
            type(visit, R.id.cost_application_remark, "客户想要SUV");
            visit.findViewById(R.id.client_submit).performClick();
            // Waiting inside the answer keeps the outer checks from running before the visit
            // screen has saved and closed.
            waitFor(visit::isFinishing);
        });
        // The header status changes once the visit is saved, which shows the detail was reloaded.
        waitFor(() -> text(a, R.id.item_procurement_clues_details_type).equals("已回访"));
        waitFor(() -> find(root, "回访记录：客户想要SUV") != null);
    }

    /** After the screen is made anew (the phone turned), a new visit still shows in the visit tab. */
    @Test
    public void recordsAVisitAfterTheScreenIsRecreated() {
        grant("customer_son");
        // The controller is built directly, not through launch, so the test can call recreate on
        // it.
        ActivityController<CustomerManagementDetailsActivity> screen = Robolectric.buildActivity(CustomerManagementDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerManagementDetailsActivity.class)
                        .putExtra("customerId", "KH0002").putExtra("organId", 11)).setup();
        waitFor(() -> text(screen.get(), R.id.item_procurement_clues_details_user_name).equals("刘洋"));
        // recreate replaces the activity, so screen.get() afterwards returns a new instance that
        // loads the customer again.
        screen.recreate();
        Activity a = screen.get();
        waitFor(() -> text(a, R.id.item_procurement_clues_details_user_name).equals("刘洋"));

        a.findViewById(R.id.procurement_clues_details_follow_btn).performClick();
        answer(a, visit -> {
            ((RadioButton) visit.findViewById(R.id.buy_car_checked_rb)).setChecked(true);
            type(visit, R.id.cost_application_remark, "客户想要SUV");
            visit.findViewById(R.id.client_submit).performClick();
            waitFor(visit::isFinishing);
        });
        // The visit must appear in the recreated instance's tab.
        waitFor(() -> find(a.getWindow().getDecorView(), "回访记录：客户想要SUV") != null);
    }
}
