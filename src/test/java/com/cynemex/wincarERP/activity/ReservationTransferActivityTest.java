/*
 * Walks the purchase-transfer reservation form through its checks in order and then through a full
 * submit. The extras carry the customer and the inventory the reservation is for. The test then
 * reads that inventory's ownership record from the store to confirm the new owner, the office
 * choice, outsourcing and the reservation date as they were saved.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ReservationTransferActivityTest extends TransferTestCase {

    /** P5-13: a purchase transfer is reserved with the new owner, the office and the date. */
    @Test
    public void reservesThePurchaseTransfer() {
        Activity a = launch(ReservationTransferActivity.class, ReservationTransferActivity.PURCHASE_TRANSFER, new Intent()
                .putExtra("customerName", "陈刚").putExtra("customerPhone", "13900001111").putExtra("inventoryNum", "KC202401150001"));
        assertEquals("预约采购过户", text(a, R.id.title_text));
        type(a, R.id.new_owner_name, "李四");
        type(a, R.id.certificate_contact, "王五");
        // Ten digits fail the phone check. The eleven-digit number typed next passes, so the
        // second refusal is about the transfer mode that has not been chosen yet.
        type(a, R.id.contact_mode, "1380013800");
        a.findViewById(R.id.submit).performClick();
        assertEquals("请输入正确手机号", toast());
        type(a, R.id.contact_mode, "13800138000");
        pickDate(a.findViewById(R.id.reservation_date), 2024, 6, 10);
        a.findViewById(R.id.submit).performClick();
        assertEquals("请选择过户方式", toast());
        // Each choice field starts a picker for a result, and answer runs that picker with the
        // tapped option and hands the selection back to the form.
        a.findViewById(R.id.transfer_mode).performClick();
        answer(a, picker -> choose(picker, "本地过户"));
        a.findViewById(R.id.transfer_administration).performClick();
        answer(a, picker -> choose(picker, "常州车管所"));
        a.findViewById(R.id.outsource_transfer).performClick();
        answer(a, picker -> choose(picker, "否"));
        a.findViewById(R.id.submit).performClick();
        confirm();
        waitFor(a::isFinishing);

        assertEquals("预约成功", toast());
        JsonObject p = ownership("KC202401150001", 0);
        assertEquals(0, p.get("carTransferStatus").getAsInt());
        assertEquals("李四", p.get("carTransferCustomerName").getAsString());
        // The picked 本地过户 is stored as 1, 否 for outsourcing as 0, and the date in year/month/day
        // form with slashes.
        assertEquals(1, p.get("carTransferHouse").getAsInt());
        assertEquals(0, p.get("carTransferOutsource").getAsInt());
        assertEquals("2024/06/10", p.get("carTransferReservationDate").getAsString());
    }
}
