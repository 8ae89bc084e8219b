package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class AuctionConfigureMessageActivityTest extends AuctionTestCase {

    private Activity open(String inventoryNum, int flags) {
        Activity a = launch(AuctionConfigureMessageActivity.class, flags, new Intent().putExtra("inventoryNum", inventoryNum).putExtra("check_status", 0));
        waitFor(() -> !text(a, R.id.vin_num).isEmpty());
        return a;
    }

    /** P5-17: the form comes filled from the recheck; 提交 after the confirmation completes the configuration, with the 过户次数 picked. */
    @Test
    public void completesTheConfiguration() {
        Activity a = open("KC202310150001", 1122);
        assertEquals("X3 2022款 xDrive25i 豪华套装", text(a, R.id.car_model));
        assertEquals("非营运", text(a, R.id.ownership_property));
        type(a, R.id.remark, "右后门补漆一处");
        a.findViewById(R.id.transfer_times).performClick();
        answer(a, p -> choose(p, "1"));
        a.findViewById(R.id.edit_vehicle_information_button).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("完善竞拍信息成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject check = server.store.get("auctionCarChecks", "inventoryNum", "KC202310150001");
        assertEquals(1, check.get("infoFinish").getAsInt());
        assertEquals("右后门补漆一处", check.get("remark").getAsString());
        assertEquals(1, check.get("cartransfertotal").getAsInt());
        assertEquals(27, car("KC202310150001").getAsJsonArray("carPic").size());
    }

    /** The plate's first two characters look up where the car is registered, for the car's dealer. */
    @Test
    public void thePlateLooksUpItsRegion() {
        Activity a = open("KC202310150001", 1122);
        type(a, R.id.car_plant_num, "苏A88K20");
        waitFor(() -> "南京".equals(text(a, R.id.car_belong)));
    }

    /** A car without its 27 photos (nor an evaluation: its recheck takes the car's series) can't be completed. */
    @Test
    public void refusesMissingPhotos() {
        Activity a = open("KC202405120001", 1122);
        a.findViewById(R.id.edit_vehicle_information_button).performClick();
        assertEquals("请将车辆照片上传完整", toast());
        assertFalse(a.isFinishing());
        JsonObject check = server.store.get("auctionCarChecks", "inventoryNum", "KC202405120001");
        assertEquals(0, check.get("infoFinish").getAsInt());
        assertEquals("凯美瑞", check.get("seriesName").getAsString());
    }

    /** P5-18: from the vehicle file (flags 1124) the same form is read-only, without 提交. */
    @Test
    public void showsTheConfigurationReadOnly() {
        Activity a = open("KC202309100001", 1124);
        assertEquals("LSVCC2A47N2109004", text(a, R.id.vin_num));
        assertEquals(View.GONE, a.findViewById(R.id.edit_vehicle_information_button).getVisibility());
        assertFalse(a.findViewById(R.id.vin_num).isFocusable());
        a.findViewById(R.id.edit_vehicle_information_vehicle_photo).performClick();
        assertEquals(105, shadowOf(a).getNextStartedActivity().getFlags());
    }
}
