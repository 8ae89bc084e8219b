/*
 * Opens a maintenance report by its record number, then checks the car's VIN and mileage and the
 * three tab titles, whose bracketed counts come from the report's records. The wait for three tabs
 * keeps the reads from running before the report has loaded. The 4 in 全部 equals the suspected 1
 * plus the maintenance 3.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class QueryResultActivityTest extends EvaluationTestCase {

    /** P3-14: the report's car, and its records split into all, suspected accidents and maintenance. */
    @Test
    public void showsAMaintenanceReport() {
        Activity a = launch(QueryResultActivity.class, 0, new Intent().putExtra("maintenance_cord_num", "WB202403200001"));
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("LSVAU2180N2123456", text(a, R.id.car_vin));
        assertEquals("41800", text(a, R.id.mileage));
        assertEquals("全部(4)", tabs.getTabAt(0).getText().toString());
        assertEquals("疑似异常(1)", tabs.getTabAt(1).getText().toString());
        assertEquals("保养(3)", tabs.getTabAt(2).getText().toString());
    }
}
