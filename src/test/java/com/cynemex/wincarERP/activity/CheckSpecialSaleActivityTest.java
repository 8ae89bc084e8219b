/*
 * Opens the special-sale application of inventory KC202404020001 read-only and checks applicant,
 * status, price and reason once the applicant name has loaded; with no review posted, the status
 * is 未审核 and the manager time shows ——.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CheckSpecialSaleActivityTest extends PurchaseTestCase {

    /** P2-2: the application of a car and its audit trail, read-only. */
    @Test
    public void showsTheApplication() {
        Activity a = launch(CheckSpecialSaleActivity.class, 0, new Intent().putExtra("inventoryNum", "KC202404020001"));
        waitFor(() -> text(a, R.id.special_sale_sale_name).equals("赵磊"));
        assertEquals("未审核", text(a, R.id.special_sale_audit_status));
        assertEquals("182,000.00", text(a, R.id.special_sale_sale_price));
        assertEquals("申请原因：库龄较长，客户一次性付款", text(a, R.id.special_sale_application_reason));
        assertEquals("——", text(a, R.id.special_sale_manager_time));
    }
}
