/*
 * Drives the used-car sale order edit screen against the test server. open() fetches the order's
 * entrust info through the API and hands it, with its number, to the activity. Each test then
 * fills in or skips fields and submits. The first test reads the saved order back from the server
 * store and through getSaleOrderInfo; the second checks that the screen won't submit until the
 * transfer bond question is answered.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.UsedSaleOrder;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class EditUsedSaleOrderActivityTest extends PurchaseTestCase {

    private Activity open() {
        // The order is loaded before launch so the activity starts with the serialized bean under
        // "saleOrder" as well as the number; blockingFirst holds the test until the API replies.
        UsedSaleOrder order = api().getSaleOrderEntrustInfo("getSaleOrderEntrustInfo", json("{\"saleOrderNum\":\"XSDD202403250001\"}")).blockingFirst().getData();
        Bundle b = new Bundle();
        b.putSerializable("saleOrder", order);
        b.putString("saleOrderNum", "XSDD202403250001");
        return launch(EditUsedSaleOrderActivity.class, 0, new Intent().putExtras(b));
    }

    /** P2-31: the payment items (apart from the order's own 有/无 choices) and the transfer bond are saved on the order. */
    @Test
    public void editsTheReceiptApplication() {
        Activity a = open();
        type(a, R.id.edit_used_sale_order_whole, "80000");
        type(a, R.id.edit_used_sale_order_insurance, "3000");
        type(a, R.id.edit_used_sale_order_decorate, "800.5");
        // Answers the transfer bond question with yes, which comes back below as saleTransferBond
        // 1.
        a.findViewById(R.id.edit_used_sale_order_yes).performClick();
        a.findViewById(R.id.edit_used_sale_order_submit).performClick();
        confirm();
        // Finishing is the sign that the save returned, so the toast and the store are read only
        // after it.
        waitFor(a::isFinishing);
        assertEquals(a.getString(R.string.edit_sales_receipt_application_form_succeed), toast());
        JsonObject order = record("saleOrders", "saleOrderNumber", "XSDD202403250001");
        assertEquals(80000, order.getAsJsonObject("receipt").get("wholeCarBussiness").getAsInt());
        assertEquals(1, order.get("saleTransferBond").getAsInt());
        assertEquals(1, order.get("checkProcureEntrust").getAsInt());
        // Decorate was typed as 800.5 but is expected to come back null from getSaleOrderInfo, so
        // this edit doesn't save that field on the order.
        assertNull(api().getSaleOrderInfo("getSaleOrderInfo", json("{\"saleOrderNum\":\"XSDD202403250001\"}")).blockingFirst().getData().getDecorate());
    }

    /** The transfer bond must be answered. */
    @Test
    public void asksForTheTransferBond() {
        Activity a = open();
        // With nothing chosen, the submit must stop at the bond check: the toast names it and the
        // activity stays open.
        a.findViewById(R.id.edit_used_sale_order_submit).performClick();
        assertEquals("请选择是否交过户保障金", toast());
        assertFalse(a.isFinishing());
    }
}
