/*
 * Opens the operation track of preparation ZB202405110001 and, once loaded, checks that its list
 * shows the 财务付款 operation at its time, the 整备中 status and the operator; the final click only runs
 * the floating button, with nothing asserted after it.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class CheckCurbTrackActivityTest extends PurchaseTestCase {

    /** P6-10: the preparation's operations, newest first, with the status they led to. */
    @Test
    public void showsTheTrack() {
        Activity a = launch(CheckCurbTrackActivity.class, 0, new Intent().putExtra("preparationNumber", "ZB202405110001"));
        View list = a.findViewById(R.id.check_curb_track_recycler);
        waitFor(() -> showing(list, "2024/05/16 10:00 财务付款"));
        assertTrue(showing(list, "整备状态：整备中"));
        assertTrue(showing(list, "操作人：张伟"));
        a.findViewById(R.id.float_action).performClick();
    }
}
