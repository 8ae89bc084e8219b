/*
 * Tests submitting a sales-mode change for a car. open launches the screen with an inventory
 * number and waits until that number is displayed. One test submits with a note and checks the
 * result code and the stored records. The other uses a car already under audit and expects the
 * server's refusal toast.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SalesModeConversionActivityTest extends PurchaseTestCase {

    private Activity open(String car) {
        Activity a = launch(SalesModeConversionActivity.class, 0, new Intent().putExtra("inventoryNum", car));
        // The number field fills only after loading, so it serves as the ready signal.
        waitFor(() -> text(a, R.id.num).equals(car));
        return a;
    }

    /** P2-4: a retail car is put forward for wholesale; the manager's audit is due next. */
    @Test
    public void appliesForAConversion() {
        Activity a = open("KC202404020001");
        assertEquals("零售", text(a, R.id.sale_way));
        type(a, R.id.note_edit, "转批售处理");
        a.findViewById(R.id.submit).performClick();
        assertEquals("您确定要提交销售方式转换吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("提交销售方式转换成功", toast());
        // RESULT_OK lets the calling screen know a change was submitted.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // After submission the server stores 7 in saleModeStatus, and the new change record has
        // newMode 1.
        assertEquals(7, record("inventory", "inventoryNum", "KC202404020001").get("saleModeStatus").getAsInt());
        assertEquals(1, record("saleModeChanges", "inventoryNum", "KC202404020001").get("newMode").getAsInt());
    }

    /** A car whose conversion is still being audited cannot be put forward again. */
    @Test
    public void refusesAWhileAuditing() {
        Activity a = open("KC202404100001");
        a.findViewById(R.id.submit).performClick();
        confirm();
        // The refusal comes from the server after confirming, hence the wait instead of a direct
        // assertion.
        waitFor(() -> "申请审核中，不能再次申请".equals(toast()));
    }
}
