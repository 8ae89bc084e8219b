/*
 * Drives the query form of InformationServiceActivity. fill launches the activity with a flags
 * value, types VIN, engine number and plate, and presses the submit button. With flags 2 a valid
 * form leads to QueryResultActivity, and with flags 1 to AccidentRecordsActivity. Each test then
 * finds the stored query on the test server by the number carried in the started intent. Invalid
 * input must instead end in a toast and no started activity.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.widget.EditText;

import com.cynemex.wincarERP.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class InformationServiceActivityTest extends PurchaseTestCase {

    /**
     * Returns right after the click, so callers must wait for any asynchronous result themselves.
     */
    private InformationServiceActivity fill(int flags, String vin, String engine, String plate) {
        InformationServiceActivity a = launch(InformationServiceActivity.class, flags, null);
        ((EditText) a.findViewById(R.id.car_vin_edit)).setText(vin);
        ((EditText) a.findViewById(R.id.engine_number_edit)).setText(engine);
        ((EditText) a.findViewById(R.id.license_plate_number_edit)).setText(plate);
        a.findViewById(R.id.new_evaluate_ticket_button).performClick();
        return a;
    }

    /** P1-21: a maintenance query is recorded and its result screen opens on the new record. */
    @Test
    public void queriesTheMaintenanceHistory() {
        InformationServiceActivity a = fill(2, "LSVAU2180N2123456", "CSS123456", "");
        // The query passes through the server before navigation, so the start is polled with peek,
        // which leaves the intent in place for the get that follows.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(QueryResultActivity.class.getName(), next.getComponent().getClassName());
        String number = next.getStringExtra("maintenance_cord_num");
        // The number handed over under maintenance_cord_num must name a stored maintenance query
        // whose code field is 2000.
        assertEquals(2000, server.store.get("maintenanceQueries", "maintenancerecordNum", number).get("code").getAsInt());
    }

    /** P1-22: an insurance query opens the accident records of the new record. */
    @Test
    public void queriesTheInsuranceClaims() {
        InformationServiceActivity a = fill(1, "LSVAU2180N2123456", "CSS123456", "苏D12345");
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(AccidentRecordsActivity.class.getName(), next.getComponent().getClassName());
        // The plate typed into the form must be the one stored with the insurance query named by
        // the insuranceum extra.
        assertEquals("苏D12345", server.store.get("insuranceQueries", "insuranceNum", next.getStringExtra("insuranceum")).get("plate").getAsString());
    }

    /** The form's checks: a 16-character VIN, a missing plate for claims. */
    @Test
    public void checksTheForm() {
        // This VIN has 16 characters, one short of the 17 the toast asks for.
        InformationServiceActivity a = fill(2, "LSVAU2180N212345", "CSS123456", "");
        assertEquals("请输入17位VIN码", ShadowToast.getTextOfLatestToast());
        // The VIN is now valid, so with flags 1 the empty plate is the only check left to fail.
        a = fill(1, "LSVAU2180N2123456", "CSS123456", "");
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        // Only the activity from the second fill is checked for a started screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** A photo with no readable VIN keeps the typed VIN and says the scan failed. */
    @Test
    public void unreadableVinPhotoKeepsTheVin() throws Exception {
        galleryWith("vin.png");
        InformationServiceActivity a = launch(InformationServiceActivity.class, 2, null);
        ((EditText) a.findViewById(R.id.car_vin_edit)).setText("LSVAU2180N2123456");
        a.findViewById(R.id.car_vin_img).performClick();
        // The picker callback does nothing, so the image placed in the gallery is what gets
        // scanned, and a failed scan must leave the typed VIN untouched.
        answer(a, picker -> { });
        waitFor(() -> "VIN码识别失败，请重新拍摄或手动输入".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("LSVAU2180N2123456", ((EditText) a.findViewById(R.id.car_vin_edit)).getText().toString());
    }
}
