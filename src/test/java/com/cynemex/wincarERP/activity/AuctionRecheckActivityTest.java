/*
 * Tests the auction recheck screen, whose 提交 returns RESULT_OK only once both its rows read 已完成:
 * the configuration row and the detection row. The detection is finished on the screen the
 * detection row opens (flags 182). The answer helper drives that screen and then returns control
 * to the recheck.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class AuctionRecheckActivityTest extends AuctionTestCase {

    private AuctionRecheckActivity open(String inventoryNum) {
        return launch(AuctionRecheckActivity.class, 1123, new Intent().putExtra("inventoryNum", inventoryNum));
    }

    /** P5-16: with the configuration and the detection done, 提交 hands the finished recheck back. */
    @Test
    public void submitsAFinishedRecheck() {
        Activity a = open("KC202309100001");
        // Both rows must show 已完成 before the submit is tried, otherwise it would only toast.
        waitFor(() -> "已完成".equals(text(a, R.id.auction_configure_message)) && "已完成".equals(text(a, R.id.auction_test)));
        a.findViewById(R.id.submit_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** 车辆检测 opens the check's detection (flags 182); completing it there marks the row 已完成, 提交 waits for both. */
    @Test
    public void theDetectionFinishesTheCheck() {
        // Marks only the configuration as finished in the server store, leaving the detection open
        // so the submit is refused.
        server.store.get("auctionCarChecks", "inventoryNum", "KC202310150001").addProperty("infoFinish", 1);
        Activity a = open("KC202310150001");
        waitFor(() -> "已完成".equals(text(a, R.id.auction_configure_message)));
        a.findViewById(R.id.submit_btn).performClick();
        assertEquals("请完善竞拍复检", toast());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.auction_test).performClick();
        // Drives the detection screen the row started: it checks the flags and the check number
        // passed, then finishes that screen.
        answer(a, r -> {
            assertEquals(182, r.getIntent().getFlags());
            assertEquals("FJ202310120001", r.getIntent().getStringExtra("car_id"));
            // The pager builds its pages only after an adapter is set and the screen is laid out,
            // so both happen before the title button is clicked.
            waitFor(() -> ((ViewPager) r.findViewById(R.id.my_topic_view_pager)).getAdapter() != null);
            layout(r);
            r.findViewById(R.id.title_right_text).performClick();
            waitFor(r::isFinishing);
        });
        assertEquals("竞拍检测完成", toast());
        waitFor(() -> "已完成".equals(text(a, R.id.auction_test)));
        // Finishing the detection stores checkStatus 1 on the check, and this turns the row to
        // 已完成.
        assertEquals(1, server.store.get("auctionCarChecks", "inventoryNum", "KC202310150001").get("checkStatus").getAsInt());
        a.findViewById(R.id.submit_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }
}
