/*
 * Covers entering the transfer documents for one car. open prepares a gallery holding one picture,
 * launches the screen on the car's purchase transfer and waits for the transfer office to load.
 * addPhoto clicks a named photo slot and answers the picker, and the upload then starts at once.
 * url and uploaded read the activity's private slot list and upload flag by reflection, so those
 * field names must match the activity. The tests check the sign and inspection picks, the required
 * photos and the saved ownership record, and that a failed upload empties its slot.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AddCarImageBean;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TransferDataEntryActivityTest extends TransferTestCase {

    private Activity a;

    /** The gallery stand-in offers one picture; the screen opens on the reserved purchase transfer of the 无锡店 car. */
    @Before
    public void open() throws Exception {
        galleryWith("registration.png");
        a = launch(TransferDataEntryActivity.class, 0, new Intent().putExtra("inventoryNum", "KC202402030001").putExtra("transfer_type", 0));
        waitFor(() -> text(a, R.id.transfer_data_entry_transfer_administration).equals("无锡车管所"));
    }

    private String url(int slot) {
        // Reads the private list by its field name through reflection; renaming that field in the
        // activity breaks these tests.
        List<AddCarImageBean> slots = ReflectionHelpers.getField(a, "addCarImageBeanList");
        return slots.get(slot).getImageUrl();
    }

    /** Picks the gallery's picture into the slot; it is uploaded at once. */
    private void addPhoto(String slot) {
        row((RecyclerView) a.findViewById(R.id.transfer_data_entry_recycler), slot).performClick();
        // The empty answer takes the gallery as it stands, with its one picture.
        answer(a, gallery -> { });
    }

    private boolean uploaded(int slot) {
        // A slot counts as uploaded once its URL is an http URL from the server and no upload is
        // still running.
        return url(slot) != null && url(slot).startsWith("http") && !(Boolean) ReflectionHelpers.getField(a, "mIsUpLoading");
    }

    /** P5-14: the documents are entered with three uploaded photos; the transfer is then complete. */
    @Test
    public void entersTheDocuments() {
        assertEquals("本地过户", text(a, R.id.transfer_data_entry_transfer_mode));
        assertEquals("张伟", text(a, R.id.transfer_data_entry_transfers));
        pickDate(a.findViewById(R.id.transfer_data_entry_transfer_date), 2024, 6, 12);
        a.findViewById(R.id.transfer_data_entry_sign_confirm).performClick();
        answer(a, picker -> choose(picker, "是"));
        a.findViewById(R.id.transfer_data_entry_sign_confirm).performClick();
        // The second press reopens the picker, whose 是 row must now show its selected marker.
        answer(a, picker -> assertEquals(View.VISIBLE, row((RecyclerView) picker.findViewById(R.id.choose_recycler), "是")
                .findViewById(R.id.item_choose_view).getVisibility()));
        a.findViewById(R.id.transfer_data_entry_inspection_confirm).performClick();
        answer(a, picker -> choose(picker, "是"));
        a.findViewById(R.id.transfer_data_entry_submit).performClick();
        // Submitting before any photo is added names the first required slot in the toast.
        assertEquals("请添加登记证1", toast());
        addPhoto("登记证1");
        addPhoto("登记证2");
        addPhoto("发票");
        waitFor(() -> uploaded(0) && uploaded(1) && uploaded(2));

        a.findViewById(R.id.transfer_data_entry_submit).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("过户资料录入成功", toast());
        JsonObject p = ownership("KC202402030001", 0);
        assertEquals(1, p.get("carTransferStatus").getAsInt());
        assertEquals(1, p.get("carTransferSign").getAsInt());
        assertEquals("2024/06/12", p.get("carTransferDate").getAsString());
        // The saved invoice field holds the URL of slot 2, which is the third photo added.
        assertEquals(url(2), p.get("carTransferInvoice").getAsString());
    }

    /** A photo taken back from an optional slot leaves the other slots in place; the documents still go. */
    @Test
    public void clearedPhotoKeepsTheSlots() {
        pickDate(a.findViewById(R.id.transfer_data_entry_transfer_date), 2024, 6, 12);
        a.findViewById(R.id.transfer_data_entry_sign_confirm).performClick();
        answer(a, picker -> choose(picker, "是"));
        a.findViewById(R.id.transfer_data_entry_inspection_confirm).performClick();
        answer(a, picker -> choose(picker, "是"));
        addPhoto("登记证1");
        addPhoto("登记证2");
        addPhoto("发票");
        addPhoto("行驶证");
        waitFor(() -> uploaded(0) && uploaded(1) && uploaded(2) && uploaded(3));
        // Clearing the optional 行驶证 photo must not shift the other slots, so the invoice stays at
        // slot 2 and the licence field is saved as JSON null.
        row((RecyclerView) a.findViewById(R.id.transfer_data_entry_recycler), "行驶证")
                .findViewById(R.id.item_add_car_clear_image_img).performClick();

        a.findViewById(R.id.transfer_data_entry_submit).performClick();
        confirm();
        waitFor(a::isFinishing);
        JsonObject p = ownership("KC202402030001", 0);
        assertEquals(1, p.get("carTransferStatus").getAsInt());
        assertEquals(url(2), p.get("carTransferInvoice").getAsString());
        assertTrue(p.get("carTransferDrivingLicense").isJsonNull());
    }

    /** A failed upload empties its slot and doesn't hold up the next one. */
    @Test
    public void failedUploadFreesTheQueue() throws Exception {
        // With the server stopped the upload fails, and the slot's URL becomes an empty string.
        server.stop();
        addPhoto("登记证1");
        waitFor(() -> "".equals(url(0)));
        // A new server on the same port lets the retry of the same slot succeed, with the
        // picture's file name in its URL.
        server = ErpServer.start(PORT);
        addPhoto("登记证1");
        waitFor(() -> uploaded(0));
        assertTrue(url(0).contains("registration.png"));
    }
}
