/*
 * Launches InsideJoinInformationActivity with only an inventory number, then waits for its tab bar
 * to fill with three tabs, the second titled 登记信息.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class InsideJoinInformationActivityTest extends AuctionTestCase {

    /** P5-27: the car's report fills the 更多参数, 登记信息 and 手续信息 tabs. */
    @Test
    public void showsTheCarsTabs() {
        Activity a = launch(InsideJoinInformationActivity.class, 0, new Intent().putExtra("inventoryNum", "KC202310150001"));
        TabLayout tabs = a.findViewById(R.id.inside_join_information_tab);
        // The tabs appear only after loading, so the count is polled rather than read at once.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("登记信息", tabs.getTabAt(1).getText().toString());
    }
}
