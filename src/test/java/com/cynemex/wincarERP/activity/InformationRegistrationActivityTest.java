/*
 * Launches the registration screen with an OPEN detail under the "information_registration" extra.
 * It checks that the tab bar holds exactly two tabs, 车辆信息 then 手续信息, and that the title reads
 * 注册证照.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class InformationRegistrationActivityTest extends EvaluationTestCase {

    /** P3-10: the ticket's car and formalities, one tab each. */
    @Test
    public void showsCarAndFormalitiesTabs() {
        Activity a = launch(InformationRegistrationActivity.class, 0, new Intent().putExtra("information_registration", detail(OPEN)));
        TabLayout tabs = a.findViewById(R.id.information_registration_tab);
        // The count is checked before the labels, so a missing tab fails here rather than as a
        // null returned by getTabAt.
        assertEquals(2, tabs.getTabCount());
        assertEquals("车辆信息", tabs.getTabAt(0).getText().toString());
        assertEquals("手续信息", tabs.getTabAt(1).getText().toString());
        assertEquals("注册证照", text(a, R.id.title_text));
    }
}
