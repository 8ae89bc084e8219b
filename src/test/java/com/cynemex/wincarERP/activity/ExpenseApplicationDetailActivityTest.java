package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class ExpenseApplicationDetailActivityTest extends PurchaseTestCase {

    /** P6-4: the car's fee applications with their lines, as the car detail opens them. */
    @Test
    public void listsTheCarsApplications() {
        Activity a = launch(ExpenseApplicationDetailActivity.class, 0,
                new Intent().putExtra("inventoryNum", "KC202403110001").putExtra("feeNumber", "FY202403120001"));
        View list = a.findViewById(R.id.contentView);
        waitFor(() -> showing(list, "审核通过"));
        assertTrue(showing(list, "准备端费用-机修保养-1,000.00"));
        assertTrue(showing(list, "申请人：赵敏"));
    }
}
