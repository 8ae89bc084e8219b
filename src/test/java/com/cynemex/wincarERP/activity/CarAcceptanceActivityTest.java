/*
 * Tests car acceptance. The four sections are filled in on their own screens, and reply answers
 * each screen with the intent it would return. 提交 is refused until every section is done.
 * Submitting a new acceptance stores the report, marks the car isCheck 1, copies the mileage onto
 * the car and logs an edit. Opening an accepted car (is_check 1) prefills the sections from the
 * stored report, and 提交 updates that report.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CarAcceptanceActivityTest extends TransferTestCase {

    /**
     * Waits until the submit button has its listener, meaning the screen has loaded, then checks
     * that the basic section is visible.
     */
    private CarAcceptanceActivity open(String inventoryNum, int isCheck) {
        CarAcceptanceActivity a = launch(CarAcceptanceActivity.class, 0, new Intent().putExtra("inventoryNum", inventoryNum).putExtra("is_check", isCheck));
        waitFor(() -> a.findViewById(R.id.car_acceptance_button).hasOnClickListeners());
        assertTrue(a.findViewById(R.id.car_acceptance_basic).isShown());
        return a;
    }

    /** P4-10: the four sections are completed in their screens, then 提交 stores the acceptance; the car may now be booked in. */
    @Test
    public void acceptsACarInTransit() {
        CarAcceptanceActivity a = open("KC202405080001", 0);
        a.findViewById(R.id.car_acceptance_button).performClick();
        // Submitting before any section is done only toasts.
        assertEquals("请完成后再提交~", toast());

        a.findViewById(R.id.car_acceptance_basic).performClick();
        // Answers the basic section with the seat, a zero illegal status and blank points and
        // fine, as that screen would return them.
        reply(a, new Intent().putExtra("inventorySeat", "A-12").putExtra("illegalStatus", 0).putExtra("reducePoint", "").putExtra("illegalFine", ""));
        a.findViewById(R.id.car_acceptance_vehicle).performClick();
        reply(a, new Intent().putExtra("carEngine", "LJ123456").putExtra("carMileage", "3.5").putExtra("carUsetype", 1)
                .putExtra("carFirst", 1).putExtra("vehicleTools", "1,3").putExtra("carCodetable", 1));
        a.findViewById(R.id.car_acceptance_procedures).performClick();
        reply(a, new Intent().putExtra("drivingBook", 1).putExtra("registration", 1).putExtra("commercialinsuranceprice", "3200")
                .putExtra("carandboattaxexpirationdate", "2025/06/30").putExtra("lasttransfertime", "2024/05/01").putExtra("purchaseTax", 1));
        a.findViewById(R.id.car_acceptance_detection).performClick();
        // reply returns the intent that opened the detection, whose car_id is the car number plus
        // "_el" (CL202405080001 becomes CL202405080001_el); replying with no extras still marks
        // the row 已完成.
        assertEquals("CL202405080001_el", reply(a, new Intent()).getStringExtra("car_id"));
        assertEquals("已完成", text(a, R.id.car_acceptance_detection));

        a.findViewById(R.id.car_acceptance_button).performClick();
        waitFor(a::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject report = server.store.get("inventoryReports", "inventoryNum", "KC202405080001");
        assertEquals("LJ123456", report.get("carEngine").getAsString());
        // The insurance price, sent as the string "3200", is stored as the number 3200.0.
        assertEquals(3200.0, report.get("commercialinsuranceprice").getAsDouble(), 0);
        JsonObject car = server.store.get("inventory", "inventoryNum", "KC202405080001");
        assertEquals(1, car.get("isCheck").getAsInt());
        // The mileage from the vehicle section, "3.5", also lands on the inventory row as 3.5.
        assertEquals(3.5, car.get("carMileage").getAsDouble(), 0);
        // Submitting writes an edit log keyed by the car number.
        assertNotNull(server.store.get("carEditLogs", "carNum", "CL202405080001"));
    }

    /** An accepted car reopens with its stored report, every section done; 提交 updates it. */
    @Test
    public void updatesAStoredAcceptance() {
        CarAcceptanceActivity a = open("KC202405060001", 1);
        assertEquals("已完成", text(a, R.id.car_acceptance_procedures));
        a.findViewById(R.id.car_acceptance_basic).performClick();
        // The intent that opened the basic section carries the stored seat A-03, so the section
        // opens prefilled.
        Intent basic = reply(a, new Intent().putExtra("inventorySeat", "B-07").putExtra("illegalStatus", 1).putExtra("reducePoint", "3").putExtra("illegalFine", "200"));
        assertEquals("A-03", basic.getStringExtra("inventorySeat"));

        a.findViewById(R.id.car_acceptance_button).performClick();
        waitFor(a::isFinishing);
        JsonObject report = server.store.get("inventoryReports", "inventoryNum", "KC202405060001");
        assertEquals("B-07", report.get("inventorySeat").getAsString());
        assertEquals(1, report.get("operateEmployeeId").getAsInt());
        // The procedures section was not reopened, yet the updated report keeps its stored
        // purchasetax of 1.
        assertEquals(1, report.get("purchasetax").getAsInt());
    }
}
