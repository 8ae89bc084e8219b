/*
 * Exercises the pricing-request details and the pricing form. The details screen is opened with an
 * eva_num and counts as loaded once the follow status reads 定价中. From there the title menu opens
 * the form, which answer drives through to submission, and then the details are checked for their
 * result. The other tests cover a tap on the report before the details load, and a form that
 * refuses a low bound above the high bound.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class PriceCenterDetailActivityTest extends PurchaseTestCase {

    /**
     * The right is granted before launch, and the helper returns only after the status field shows
     * 定价中, so callers start from loaded details.
     */
    private Activity open() {
        grant("purchase_price");
        Activity a = launch(PriceCenterDetailActivity.class, 0, new Intent().putExtra("eva_num", "PG202403180001"));
        waitFor(() -> "定价中".equals(text(a, R.id.evaluate_ticket_details_follow_type)));
        return a;
    }

    /** P3-26: the request and its history; 定价 opens the pricing form, whose range prices the car, and the details close with a result. */
    @Test
    public void pricesTheCar() {
        Activity a = open();
        assertEquals("申请人：张伟", text(a, R.id.price_center_details_applicant));
        a.findViewById(R.id.price_center_details_history_detail_layout).performClick();
        RecyclerView history = a.findViewById(R.id.evaluate_ticket_details_recycler);
        waitFor(() -> row(history, "操作人：张伟") != null);

        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.evaluate_ticket_operation).performClick();
        answer(a, f -> {
            type(f, R.id.min_price_edit, "22.5");
            type(f, R.id.max_price_edit, "23");
            type(f, R.id.remark_edit, "车况好");
            f.findViewById(R.id.price_center_follow_submit).performClick();
            assertEquals(f.getString(R.string.price_center_follow_submit), confirm());
            waitFor(f::isFinishing);
        });
        assertEquals("采购定价成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject request = record("procurePrices", "evaNum", "PG202403180001");
        assertEquals("定价完成", request.get("priceStatus").getAsString());
        // The typed range of 22.5 to 23 is stored on the evaluation with two decimals for each
        // bound, as 22.50-23.00.
        assertEquals("22.50-23.00", record("evaluations", "evaNum", "PG202403180001").get("pricePrice").getAsString());
    }

    /** 检测报告 tapped while the request's details are still on their way opens nothing, and the screen stays. */
    @Test
    public void waitsForTheDetailsBeforeTheReport() {
        grant("purchase_price");
        // The latch holds the getEvaluate handler so the details stay in flight while the report
        // is tapped; once released, the handler fails, so no details ever arrive late.
        CountDownLatch slow = new CountDownLatch(1);
        server.on("getEvaluate", r -> {
            try {
                slow.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before falling through to the failure.
                Thread.currentThread().interrupt();
            }
            throw new ErpServer.Fail(100002, "关键字段为空");
        });
        try {
            Activity a = launch(PriceCenterDetailActivity.class, 0, new Intent().putExtra("eva_num", "PG202403180001"));
            a.findViewById(R.id.evaluate_ticket_details_check_report_layout).performClick();
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(a.isFinishing());
        } finally {
            // Released in finally so the blocked handler thread ends even when an assertion above
            // fails.
            slow.countDown();
        }
    }

    /** The pricing form refuses a range whose lowest price is above its highest. */
    @Test
    public void refusesAnInvertedRange() {
        Activity f = launch(PriceCenterFollowActivity.class, 0, new Intent().putExtra("eva_num", "PG202403180001"));
        type(f, R.id.min_price_edit, "25");
        type(f, R.id.max_price_edit, "23");
        f.findViewById(R.id.price_center_follow_submit).performClick();
        assertEquals("最低收购价不得高于最高收购价", toast());
        assertFalse(f.isFinishing());
        // The request is still 定价中, which shows the refused range sent nothing.
        assertEquals("定价中", record("procurePrices", "evaNum", "PG202403180001").get("priceStatus").getAsString());
    }
}
