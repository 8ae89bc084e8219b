/*
 * Checks the receiving dealer taking in a car that has left. Status 3 is set in the store before
 * launch. The yes/no picker is answered through answer and choose, and the submission is
 * confirmed. The transfer record and the car's inventory row are then read back.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class TransferStorageActivityTest extends TransferTestCase {

    /** P5-8: the receiving dealer accepts the car that left; it now stands in the receiving dealer's stock. */
    @Test
    public void acceptsTheCar() {
        // Status 3 is the one TransferOutLibraryActivityTest leaves after sending out.
        transfer("DB202404020001").addProperty("transferStatus", 3);
        Activity a = launch(TransferStorageActivity.class, 1060, new Intent().putExtra("carTransferNum", "DB202404020001"));
        waitFor(() -> text(a, R.id.transfer_storage_vin).equals("WBA8E1106L7345678"));
        a.findViewById(R.id.transfer_storage_button).performClick();
        // Submitting before acceptance is picked is refused on the screen.
        assertEquals("请选择是否接受", toast());

        a.findViewById(R.id.transfer_storage_escort).performClick();
        answer(a, picker -> choose(picker, "是"));
        assertEquals("是", text(a, R.id.transfer_storage_escort));
        // Opening the picker again shows 是 marked through item_choose_view, carrying the earlier
        // choice into it.
        a.findViewById(R.id.transfer_storage_escort).performClick();
        answer(a, picker -> {
            View yes = row((RecyclerView) picker.findViewById(R.id.choose_recycler), "是");
            assertEquals(View.VISIBLE, yes.findViewById(R.id.item_choose_view).getVisibility());
            choose(picker, "是");
        });
        type(a, R.id.transfer_storage_description, "车况良好");
        a.findViewById(R.id.transfer_storage_button).performClick();
        confirm();
        waitFor(a::isFinishing);

        assertEquals("提交调拨入库成功", toast());
        assertEquals(4, transfer("DB202404020001").get("transferStatus").getAsInt());
        JsonObject car = server.store.get("inventory", "inventoryNum", "KC202403110001");
        // The car now has organId 11, the same id the group audit test's reply gives 常州店.
        assertEquals(11, car.get("organId").getAsInt());
        assertEquals("已入库", car.get("transferPublicStatusStr").getAsString());
    }
}
