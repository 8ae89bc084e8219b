/*
 * Opens a paying purchase order's entrust and adjusts its amounts through the screen that the edit
 * button starts, then reads the stored entrust. Before each test the purchase_order_manage
 * permission is granted and the stored order's procureStatus is set to 3. The second test sets the
 * status to 6 instead and posts the amounts-only update directly, expecting an error code.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.uploadBean.PurchaseOrderDetails;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ApplyFeeAdjustmentEditActivityTest extends PurchaseTestCase {

    /**
     * Both tests read and change the stored order and entrust under this purchase number.
     */
    static final String ORDER = "CG202402030001";

    @Before
    public void payingOrder() {
        grant("purchase_order_manage");
        // Sets procureStatus on the stored order; 3 is the status the entrust is opened under as
        // paying.
        record("procureOrders", "procureNum", ORDER).addProperty("procureStatus", 3);
    }

    /** The entrust of a paying order, as the purchase order's popup opens it. */
    private Activity entrust() {
        Bundle b = new Bundle();
        b.putInt("organId", 12);
        b.putString("purchaseOrderStatus", "付款中");
        b.putString("procure_num", ORDER);
        // The stored order is converted into a PurchaseOrderDetails, so the screen starts from the
        // same data as the server.
        b.putSerializable("purchase_order", new Gson().fromJson(record("procureOrders", "procureNum", ORDER), PurchaseOrderDetails.class));
        b.putInt("check_procure_entrust", 1);
        b.putInt("followupEmployeeId", 1);
        Activity a = launch(UsedCarOrderActivity.class, 133, new Intent().putExtras(b));
        // The consultant name appears only after a load, so waiting for 小周 ensures the screen is
        // filled before its buttons are read.
        waitFor(() -> text(a, R.id.used_car_order_car_consultant).contains("小周"));
        return a;
    }

    /**
     * Sets the amount field of the given row in the pay details list; rows 0 and 1 are the two
     * amounts adjusted here.
     */
    private static void amount(Activity a, int row, String value) {
        ((TextView) ((ViewGroup) a.findViewById(R.id.used_car_order_pay_details_layout)).getChildAt(row)
                .findViewById(R.id.used_car_order_pay_money_edit)).setText(value);
    }

    /** P6-28: a paying order's entrust offers 申请费用调整; the adjusted amounts go to the entrust's rows. */
    @Test
    public void adjustsTheEntrustsAmounts() {
        Activity a = entrust();
        // For a paying order the edit button reads 申请费用调整 and the reject button is not shown.
        assertEquals("申请费用调整", text(a, R.id.used_car_order_edit));
        assertFalse(a.findViewById(R.id.used_car_order_reject).isShown());
        a.findViewById(R.id.used_car_order_edit).performClick();
        answer(a, adjust -> {
            assertEquals("申请费用调整", text(adjust, R.id.title_text));
            // Row 0 starts at 89000.0 and is split into 88500 in row 0 and 500 in row 1, which
            // still add up to 89000.
            assertEquals("89000.0", ((TextView) ((ViewGroup) adjust.findViewById(R.id.used_car_order_pay_details_layout)).getChildAt(0)
                    .findViewById(R.id.used_car_order_pay_money_edit)).getText().toString());
            amount(adjust, 0, "88500");
            amount(adjust, 1, "500");
            adjust.findViewById(R.id.submit).performClick();
            // Waiting inside the block ensures the adjust screen has closed before its toast and
            // the caller's result are read.
            waitFor(adjust::isFinishing);
            assertEquals("修改成功", toast());
        });
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject e = record("procureEntrusts", "procureNum", ORDER);
        assertEquals(88500, e.get("wholeCarBussiness").getAsInt());
        assertEquals(500, e.get("otherFirst").getAsInt());
        // The adviser is still 小周, so the adjustment changes the amounts and leaves the adviser as
        // loaded.
        assertEquals("小周", e.get("entrustAdviser").getAsString());
    }

    /** Before payment the entrust is edited, not adjusted: the amounts-only update is refused. */
    @Test
    public void adjustsOnlyWhilePaying() throws Exception {
        // With status 6 the order is no longer paying, so the amounts-only update must be refused.
        record("procureOrders", "procureNum", ORDER).addProperty("procureStatus", 6);
        String reply = post("updateProcureEntrust", "{\"procureNum\":\"" + ORDER + "\",\"operaEmployeeId\":1,\"wholeCarBussiness\":1}");
        // The raw reply is parsed, and resCode 106011 is the refusal expected for this update.
        assertEquals(106011, JsonParser.parseString(reply).getAsJsonObject().get("resCode").getAsInt());
    }
}
