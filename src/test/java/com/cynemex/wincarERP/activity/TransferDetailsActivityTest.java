/*
 * Checks one car's transfer details screen. open grants the stock_transfer permission, launches
 * the screen with the inventory number and transfer type, and waits for the status text to fill.
 * The title-menu popup offers only the actions that fit the record's state. The tests reserve a
 * purchase transfer, cancel an open reservation, and see a cancel refused after the store changed
 * in the meantime.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TransferDetailsActivityTest extends TransferTestCase {

    private Activity open(String inventoryNum, int type) {
        // The permission is granted before the launch, so the screen already has it when it loads.
        grant("stock_transfer");
        Activity a = launch(TransferDetailsActivity.class, 0, new Intent().putExtra("inventoryNum", inventoryNum).putExtra("transfer_type", type));
        waitFor(() -> !text(a, R.id.sell_type).isEmpty());
        return a;
    }

    /** P5-11: a purchase transfer not yet reserved offers the purchase reservation, for its original owner. */
    @Test
    public void offersTheReservationOfItsKind() {
        Activity a = open("KC202401150001", 0);
        assertEquals("过户类型：采购过户", text(a, R.id.transfer_type));
        assertEquals("未申请", text(a, R.id.sell_type));
        assertEquals("原车主姓名：陈刚", text(a, R.id.original_name));
        assertEquals(View.VISIBLE, a.findViewById(R.id.purchase_transfer_group).getVisibility());

        a.findViewById(R.id.title_right_text).performClick();
        View menu = popup();
        // For a purchase transfer not yet applied for, the sale reservation and data entry entries
        // are hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.reservation_sale_transfer_layout).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.transfer_data_enter_layout).getVisibility());
        menu.findViewById(R.id.reservation_purchase_transfer).performClick();
        // The reservation screen is started for a result, with the purchase-transfer flag and the
        // original owner's name.
        Intent reserve = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ReservationTransferActivity.PURCHASE_TRANSFER, reserve.getFlags());
        assertEquals("陈刚", reserve.getStringExtra("customerName"));
    }

    /** P5-12: an open reservation is cancelled; the record reloads and back tells the list to reload. */
    @Test
    public void cancelsTheReservation() {
        Activity a = open("KC202402030001", 0);
        assertEquals("未完成", text(a, R.id.sell_type));
        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.cancel_reservation).performClick();
        confirm();
        waitFor(() -> text(a, R.id.sell_type).equals("已取消"));

        assertEquals("取消预约过户成功", toast());
        // Status 2 in the stored ownership record is what lies behind the 已取消 text.
        assertEquals(2, ownership("KC202402030001", 0).get("carTransferStatus").getAsInt());
        a.onBackPressed();
        // After a cancel, back sets RESULT_OK, which tells the caller to reload its list.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** A reservation closed elsewhere meanwhile can't be cancelled: the message shows and the record stays on screen. */
    @Test
    public void keepsTheRecordWhenTheCancelIsRefused() {
        Activity a = open("KC202402030001", 0);
        // Status 1 is written straight into the store after the screen has loaded, so the server
        // refuses the cancel while the screen still shows 未完成.
        ownership("KC202402030001", 0).addProperty("carTransferStatus", 1);
        a.findViewById(R.id.title_right_text).performClick();
        popup().findViewById(R.id.cancel_reservation).performClick();
        confirm();
        waitFor(() -> "过户不可取消".equals(toast()));

        assertTrue(a.findViewById(R.id.sell_type).isShown());
        assertEquals("未完成", text(a, R.id.sell_type));
    }
}
