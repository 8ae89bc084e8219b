/*
 * Tests the detection entry screen for one car. open launches it with the car's id, model, mileage
 * and registration date; remarks waits until the view pager has an adapter, lays the screen out
 * and returns the remark page's view. The tests seed or break the fake server, change the remark
 * text and damage boxes, tap complete or save, and then read the car's detection record back from
 * the store.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.ReportTestCase;
import com.cynemex.wincarERP.fragment.ReportEditFragment;
import com.google.gson.JsonObject;

import org.junit.Test;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class NewEditReportActivityTest extends ReportTestCase {

    private Activity open(String carId) {
        return launch(NewEditReportActivity.class, 163, new Intent().putExtra("car_id", carId).putExtra("car_mode", "卡罗拉 2019款")
                .putExtra("apparent_mileage", "3.5").putExtra("registration_date", "2019-05-20"));
    }

    /** The 备注 page once the car is saved and the pages are made. */
    private View remarks(Activity a) {
        // The pager gets its adapter only once the pages are set up, so waiting on it avoids
        // looking for a fragment that does not exist yet; layout then gives the fragments their
        // views.
        waitFor(() -> ((ViewPager) a.findViewById(R.id.my_topic_view_pager)).getAdapter() != null);
        layout(a);
        return page(a, ReportEditFragment.class);
    }

    /** P4-19: the car is saved first; 完成检测 saves the remark and completes the check. */
    @Test
    public void completesTheCheck() {
        JsonObject begun = new JsonObject();
        begun.addProperty("vehicleId", "CL202402030001_el");
        begun.addProperty("vehicleOtherDes", "待补充");
        // A detection already begun with a placeholder remark, so the page must load that remark
        // from the server before the test replaces it.
        server.store.table("detectVehicles").add(begun);
        Activity a = open("CL202402030001_el");
        View remarks = remarks(a);
        waitFor(() -> "待补充".equals(text(remarks, R.id.report_edit)));
        // The car was saved while the pages were made: the mileage 3.5 given on launch is stored
        // as 35000.0, that is 3.5 times 10000.
        assertEquals("35000.0", detection("CL202402030001_el").get("biaoXianLiCheng").getAsString());
        ((EditText) remarks.findViewById(R.id.report_edit)).setText("左后门有钣金修复");
        ((CheckBox) remarks.findViewById(R.id.report_check3)).setChecked(true);
        a.findViewById(R.id.title_right_text).performClick();

        waitFor(a::isFinishing);
        assertEquals("完成车辆检测~", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("左后门有钣金修复", detection("CL202402030001_el").get("vehicleOtherDes").getAsString());
        // Only box 3 is ticked, so the damage type is stored as "3"; in savesTheRemark boxes 1 and
        // 3 give "1,3".
        assertEquals("3", detection("CL202402030001_el").get("vehicleDamageType").getAsString());
        assertEquals(1, detection("CL202402030001_el").get("checkStatus").getAsInt());
    }

    /** P4-23: 保存 on the 备注 page keeps the remark and the damage types, which the page shows again. */
    @Test
    public void savesTheRemark() {
        Activity a = open("CL202401150001_el");
        View remarks = remarks(a);
        waitFor(() -> text(remarks, R.id.report_edit).startsWith("车况良好"));
        ((CheckBox) remarks.findViewById(R.id.report_check1)).setChecked(true);
        ((CheckBox) remarks.findViewById(R.id.report_check3)).setChecked(true);
        // Saving from the remark page does not close the screen, as the last assert of this test
        // checks.
        remarks.findViewById(R.id.report_save_text).performClick();

        waitFor(() -> "添加车辆相关备注信息成功".equals(toast()));
        assertEquals("1,3", detection("CL202401150001_el").get("vehicleDamageType").getAsString());
        assertFalse(a.isFinishing());
    }

    /** 完成检测 does nothing until the car is saved and the pages exist. */
    @Test
    public void completingWaitsForTheSavedCar() {
        server.on("detect/android/savevehicleinfo", r -> {
            // Every save of the car fails with this code, so the pages are never made.
            throw new ErpServer.Fail(9000, "操作失败");
        });
        Activity a = open("CL202402030001_el");
        waitFor(() -> "操作失败".equals(toast()));
        a.findViewById(R.id.title_right_text).performClick();
        assertFalse(a.isFinishing());
        // No detection record at all shows the tap on complete sent nothing.
        assertNull(detection("CL202402030001_el"));
    }
}
