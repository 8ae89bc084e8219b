/*
 * Tests the review that converts a wholesale car (批转零) to retail. The manager's step (flags 1103)
 * sets the car's saleModeStatus to 1, and the general manager's step (flags 1119) then sets
 * saleMode to 0, shown as 零售. A rejection leaves saleModeStatus at 0 and saleMode at 1.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ApprovedSaleTypeActivityTest extends PurchaseTestCase {

    private static final String CAR = "KC202404100001";

    private Activity open(int flags) {
        Activity a = launch(ApprovedSaleTypeActivity.class, flags, new Intent().putExtra("inventoryNum", CAR));
        // Waits for the transfer mode label, which only appears once the car has loaded.
        waitFor(() -> text(a, R.id.approved_sale_type_transfer_mode).equals("批转零"));
        return a;
    }

    /**
     * Opens the screen, types the remark, clicks the given button, confirms the dialog and waits
     * for the screen to close, returning it so its result can be read.
     */
    private Activity audit(int flags, String remark, int button) {
        Activity a = open(flags);
        type(a, R.id.approved_sale_type_enter_remark, remark);
        a.findViewById(button).performClick();
        confirm();
        waitFor(a::isFinishing);
        return a;
    }

    private JsonObject car() {
        return record("inventory", "inventoryNum", CAR);
    }

    /** P2-6: the manager, then the general manager approve; the wholesale car becomes a retail one. */
    @Test
    public void managerThenGeneralManagerConvert() {
        assertEquals(Activity.RESULT_OK, shadowOf(audit(1103, "同意转换", R.id.approved_sale_type_agree)).getResultCode());
        assertEquals(1, car().get("saleModeStatus").getAsInt());

        // Opened only to check that the manager's remark is shown; the audit that follows launches
        // a fresh screen.
        Activity a = open(1119);
        assertEquals("经理审核备注：同意转换", text(a, R.id.sales_manager_reason));
        audit(1119, "同意", R.id.approved_sale_type_agree);
        assertEquals(0, car().get("saleMode").getAsInt());
        assertEquals("零售", car().get("saleModeStr").getAsString());
    }

    /** The remark is required; a rejection keeps the car's sale mode. */
    @Test
    public void rejectionKeepsTheMode() {
        Activity a = open(1103);
        // With no remark, the reject button only toasts, and the audit below opens a new screen to
        // reject properly.
        a.findViewById(R.id.approved_sale_type_overrule).performClick();
        assertEquals("请输入审核备注", toast());
        audit(1103, "暂不转换", R.id.approved_sale_type_overrule);
        assertEquals(0, car().get("saleModeStatus").getAsInt());
        assertEquals(1, car().get("saleMode").getAsInt());
    }
}
