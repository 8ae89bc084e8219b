/*
 * Checks sending a dealer transfer out. The first test sets the record's status in the store
 * before launch, fills and submits the screen through its confirm dialog, then reads back the
 * transfer and the car's inventory row. The second test leaves the status as seeded. There the
 * same submission is refused after the confirm, and the screen stays open.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class TransferOutLibraryActivityTest extends TransferTestCase {

    /** P5-7: a transfer ready to leave (待调拨) is sent out with its escort. */
    @Test
    public void sendsTheCarOut() {
        // Status 2 is set first; refusesAnUnapprovedTransfer keeps the seeded status and is
        // refused.
        transfer("DB202404020001").addProperty("transferStatus", 2);
        Activity a = launch(TransferOutLibraryActivity.class, 1059, new Intent().putExtra("carTransferNum", "DB202404020001"));
        waitFor(() -> text(a, R.id.transfer_out_library_receiver_dealer).equals("二手车事业部-常州店"));
        a.findViewById(R.id.transfer_out_library_button).performClick();
        // The empty escort is refused on the screen before any dialog opens.
        assertEquals("请输入押送人", toast());

        type(a, R.id.transfer_out_library_escort, "张三");
        type(a, R.id.apply_preparation_description, "已加满油");
        // The counter shows the description's 4 characters out of 100.
        assertEquals("4/100", text(a, R.id.apply_preparation_description_length));
        a.findViewById(R.id.transfer_out_library_button).performClick();
        confirm();
        waitFor(a::isFinishing);

        assertEquals("提交调拨出库成功", toast());
        // Sending out moves the status from 2 to 3, keeps the escort and description, and marks
        // the car 调拨出库 in inventory.
        assertEquals(3, transfer("DB202404020001").get("transferStatus").getAsInt());
        assertEquals("张三", transfer("DB202404020001").get("convoyPeople").getAsString());
        assertEquals("已加满油", transfer("DB202404020001").get("senderDescription").getAsString());
        assertEquals("调拨出库", server.store.get("inventory", "inventoryNum", "KC202403110001").get("inventoryStatusStr").getAsString());
    }

    /** A transfer not yet approved by both dealers can't leave. */
    @Test
    public void refusesAnUnapprovedTransfer() {
        Activity a = launch(TransferOutLibraryActivity.class, 1059, new Intent().putExtra("carTransferNum", "DB202404020001"));
        type(a, R.id.transfer_out_library_escort, "张三");
        a.findViewById(R.id.transfer_out_library_button).performClick();
        confirm();
        // The refusal arrives as a toast after the confirm, so the test waits for it instead of
        // asserting at once.
        waitFor(() -> "当前状态不能出库".equals(toast()));
        assertFalse(a.isFinishing());
    }
}
