/*
 * Reaches the fee application detail screen the way a user would. The car detail for one inventory
 * number is opened, its 费用申请详情 link is tapped, and the intent that tap started is launched as the
 * next screen. The test then waits for the approved status before checking a fee line and the
 * applicant.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExpenseApplicationDetailActivityTest extends PurchaseTestCase {

    /** P6-4: the car's fee applications with their lines, as the car detail's 费用申请详情 opens them. */
    @Test
    public void listsTheCarsApplications() {
        Activity car = launch(CarInformationDetailActivity.class, 0, new Intent().putExtra("inventoryNum", "KC202403110001"));
        RecyclerView links = car.findViewById(R.id.car_information_detail_recycler);
        waitFor(() -> row(links, "费用申请详情") != null);
        row(links, "费用申请详情").performClick();
        // Launches with the very intent the car screen started, so the extras come from that
        // screen and not from the test.
        Activity a = launch(ExpenseApplicationDetailActivity.class, 0, shadowOf(car).getNextStartedActivity());
        View list = a.findViewById(R.id.contentView);
        waitFor(() -> showing(list, "审核通过"));
        assertTrue(showing(list, "准备端费用-机修保养-1,000.00"));
        assertTrue(showing(list, "申请人：赵敏"));
    }
}
