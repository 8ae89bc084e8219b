/*
 * Tests the sale order editor. open fetches the order and starts the editor with it and its
 * number. choose taps a field and answers its picker with a prepared intent. The tests fill the
 * required choices, submit, then check the stored order and fees. Other cases delete a derivative
 * by long press, submit after a picture upload fails while the server is stopped, and submit with
 * no transfer choice.
 */
package com.cynemex.wincarERP.activity;

import android.view.View;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AddCarImageBean;
import com.cynemex.wincarERP.bean.SaleOrderDetail;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

public class EditSaleOrderActivityTest extends PurchaseTestCase {

    private Activity open() {
        SaleOrderDetail detail = api().getSaleOrderInfo("getSaleOrderInfo", json("{\"saleOrderNum\":\"XSDD202403250001\"}")).blockingFirst().getData();
        Bundle b = new Bundle();
        // The order goes in a Bundle under orderDetail, with its number alongside.
        b.putSerializable("orderDetail", detail);
        b.putString("saleOrderNum", "XSDD202403250001");
        return launch(EditSaleOrderActivity.class, 0, new Intent().putExtras(b));
    }

    /**
     * The field's click opens a picker, and reply hands answer back as that picker's result.
     */
    private static void choose(Activity a, int field, Intent answer) {
        a.findViewById(field).performClick();
        reply(a, answer);
    }

    /** P2-28: the deal's transfer, date, loan, warranty, insurance, decoration and a derivative item. */
    @Test
    public void editsASalesOrder() {
        Activity a = open();
        a.findViewById(R.id.edit_sale_order_transfer_transact).performClick();
        // Transfer is chosen through the real chooser screen; the other fields get prepared
        // replies.
        answer(a, c -> row((RecyclerView) c.findViewById(R.id.choose_recycler), "商户自办").performClick());
        // Zero days ahead picks today as the sale date.
        pickDaysAhead(a.findViewById(R.id.edit_sale_order_sale_date), 0);
        choose(a, R.id.edit_sale_order_loan, new Intent().putExtra("choose_id", 1).putExtra("choose_name", "全款"));
        choose(a, R.id.edit_sale_order_extension_insurance, new Intent().putExtra("position", 0).putExtra("drive_license", "无"));
        // Position 1 with 有 for insurance is what the order later stores as insurance 1.
        choose(a, R.id.edit_sale_order_insurance, new Intent().putExtra("position", 1).putExtra("drive_license", "有"));
        choose(a, R.id.edit_sale_order_adornment, new Intent().putExtra("position", 0).putExtra("drive_license", "无"));
        choose(a, R.id.edit_sale_order_derivative, new Intent().putExtra("choose_id", 1).putExtra("choose_name", "贴膜").putExtra("income_price", "800"));
        View fees = a.findViewById(R.id.edit_sale_order_recycler);
        waitFor(() -> row((RecyclerView) fees, "贴膜") != null);
        type(a, R.id.edit_sale_order_deal_business, "赵六");
        a.findViewById(R.id.edit_sale_order_submit).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("编辑销售订单成功", toast());
        JsonObject order = record("saleOrders", "saleOrderNumber", "XSDD202403250001");
        // The 商户自办 choice is stored as transferMode 1.
        assertEquals(1, order.get("transferMode").getAsInt());
        assertEquals(1, order.get("insurance").getAsInt());
        assertEquals("赵六", order.get("saleName").getAsString());
        // The derivative reply's income_price of 800 becomes the fee amount.
        assertEquals(800, record("saleOrderFees", "saleOrderNum", "XSDD202403250001").get("feeAmount").getAsInt());
    }

    /** A long-pressed derivative item is deleted after 确定, which closes the dialog. */
    @Test
    public void deletesADerivative() {
        Activity a = open();
        choose(a, R.id.edit_sale_order_derivative, new Intent().putExtra("choose_id", 1).putExtra("choose_name", "贴膜").putExtra("income_price", "800"));
        RecyclerView fees = a.findViewById(R.id.edit_sale_order_recycler);
        waitFor(() -> row(fees, "贴膜") != null);
        row(fees, "贴膜").performLongClick();
        // The dialog is captured before confirm so its closing can be checked afterwards.
        Dialog dialog = ShadowDialog.getLatestDialog();
        confirm();
        assertFalse(dialog.isShowing());
        // The fee record's removal on the server is waited for, since the delete completes after
        // the dialog closes.
        waitFor(() -> record("saleOrderFees", "saleOrderNum", "XSDD202403250001") == null);
    }

    /** A failed picture upload empties its slot and doesn't hold up the order's edit. */
    @Test
    public void editsAfterAFailedUpload() throws Exception {
        // The gallery answer is prepared before the screen opens.
        galleryWith("agreement.png");
        Activity a = open();
        // The slot list is read by reflection so the test can watch slot 0's image URL.
        List<AddCarImageBean> slots = ReflectionHelpers.getField(a, "addCarImageBeanList");
        // With the server down the upload fails and the slot's URL ends empty.
        server.stop();
        row((RecyclerView) a.findViewById(R.id.edit_sale_order_recycler_add_photo), "销售协议图片").performClick();
        answer(a, gallery -> { });
        waitFor(() -> "".equals(slots.get(0).getImageUrl()));
        // A new server on the same port lets the rest of the edit reach the API.
        server = ErpServer.start(PORT);
        a.findViewById(R.id.edit_sale_order_transfer_transact).performClick();
        answer(a, c -> row((RecyclerView) c.findViewById(R.id.choose_recycler), "商户自办").performClick());
        pickDaysAhead(a.findViewById(R.id.edit_sale_order_sale_date), 0);
        choose(a, R.id.edit_sale_order_loan, new Intent().putExtra("choose_id", 1).putExtra("choose_name", "全款"));
        choose(a, R.id.edit_sale_order_extension_insurance, new Intent().putExtra("position", 0).putExtra("drive_license", "无"));
        choose(a, R.id.edit_sale_order_insurance, new Intent().putExtra("position", 1).putExtra("drive_license", "有"));
        choose(a, R.id.edit_sale_order_adornment, new Intent().putExtra("position", 0).putExtra("drive_license", "无"));
        a.findViewById(R.id.edit_sale_order_submit).performClick();
        // The upload-in-progress toast must not block the submit once the slot has been emptied.
        assertNotEquals("图片上传中，请稍候~", toast());
        assertEquals("是否确认编辑销售订单？", confirm());
        waitFor(a::isFinishing);
        assertEquals("编辑销售订单成功", toast());
    }

    /** Without a transfer choice nothing is sent. */
    @Test
    public void asksForTheTransfer() {
        Activity a = open();
        a.findViewById(R.id.edit_sale_order_submit).performClick();
        assertEquals("请选择过户办理", toast());
        // The screen stays open after the refusal.
        assertFalse(a.isFinishing());
    }
}
