/*
 * Drives two acceptance edit screens with report data fetched through api(). Each test launches a
 * screen and taps its submit button to get a validation toast. It then fills what was missing and
 * checks the outcome. The dictionaries are loaded before every test, so both tests start with them
 * in place.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.ReportTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The sections of the car acceptance (P4-10) that this area's screens fill. */
public class AcceptanceSectionsTest extends ReportTestCase {

    /**
     * Both tests look the car up by this inventory and car number pair, which getInventoryReport
     * and getEvaluateByCarNum each receive as JSON.
     */
    private static final String CAR = "{\"inventoryNum\":\"KC202405080001\",\"carNum\":\"CL202405080001\"}";

    @Before
    public void dictionaries() {
        loadDictionaries();
    }

    /** 基本信息: 违章情况 must be picked; the section then hands back the parking spot and the violation. */
    @Test
    public void basicInformationNeedsTheViolations() {
        // The report is fetched synchronously with blockingFirst, so the screen starts from the
        // data the server holds.
        Activity a = launch(EditBasicInformationActivity.class, 1052, new Intent().putExtra("basic_information",
                api().getInventoryReport("getInventoryReportInfo", json(CAR)).blockingFirst().getData()));
        a.findViewById(R.id.edit_basic_information_button).performClick();
        // Submitting before a violation is chosen is refused with this toast, ahead of any
        // confirmation dialog.
        assertEquals("请选择违章情况", toast());
        a.findViewById(R.id.edit_basic_information_violation).performClick();
        // Answers the chooser that the violation row started with id 1 and name 无违章; that id comes
        // back below as illegalStatus.
        shadowOf(a).receiveResult(asked(a, ChooseActivity.class), Activity.RESULT_OK, new Intent().putExtra("choose_id", 1).putExtra("choose_name", "无违章"));
        ((EditText) a.findViewById(R.id.edit_basic_information_garage)).setText("A-12");
        a.findViewById(R.id.edit_basic_information_button).performClick();
        // This submit opens a confirmation dialog, and its positive button must be pressed before
        // the result is set.
        ShadowDialog.getLatestDialog().findViewById(R.id.ios_dialog_positive).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("A-12", shadowOf(a).getResultIntent().getStringExtra("inventorySeat"));
        // The default 0 differs from the chosen id 1, so a missing illegalStatus would fail this
        // check.
        assertEquals(1, shadowOf(a).getResultIntent().getIntExtra("illegalStatus", 0));
    }

    /** 车辆信息: the engine number and a numeric mileage come first. */
    @Test
    public void vehicleInformationNeedsEngineAndMileage() {
        Activity a = launch(EditVehicleInformationActivity.class, 1053, new Intent()
                .putExtra("information_registration", api().getEvaluateDetail("getEvaluateByCarNum", json(CAR)).blockingFirst().getData())
                .putExtra("vehicle_information", api().getInventoryReport("getInventoryReportInfo", json(CAR)).blockingFirst().getData()));
        ((EditText) a.findViewById(R.id.edit_vehicle_information_engine_number)).setText("");
        // The engine number was just cleared, so the engine check is the one that fires.
        a.findViewById(R.id.edit_vehicle_information_button).performClick();
        assertEquals("请输入发动机号", toast());
        ((EditText) a.findViewById(R.id.edit_vehicle_information_engine_number)).setText("LJ123456");
        ((EditText) a.findViewById(R.id.edit_vehicle_information_show_mileage)).setText("3.5万");
        // 3.5万 holds a non-digit character, so it fails the mileage check even though the engine
        // number is now filled.
        a.findViewById(R.id.edit_vehicle_information_button).performClick();
        assertEquals("请输入正确表显里程", toast());
    }
}
