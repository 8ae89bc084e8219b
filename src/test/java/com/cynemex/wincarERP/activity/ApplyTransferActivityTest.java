/*
 * Drives the transfer form the way the car detail screen opens it, for the 常州店 car or the 无锡店 car.
 * A dealer is chosen by replying to the dealer chooser with a division id and a dealer id, and the
 * receiver chooser starts only after that. The tests cover a saved transfer read back from the
 * store, the order of the form's checks, and the server refusing a car already on an open
 * transfer.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ApplyTransferActivityTest extends TransferTestCase {

    /** As CarInformationDetailActivity opens it for the 常州店 car. */
    private Activity open() {
        // Organ 11 is this car's own dealer, which is why choosing dealer 11 later is refused.
        return open("CL202401150001", "KC202401150001", 11, "LSVAU2180N2123456");
    }

    /**
     * Launches the screen for the given car and waits until its VIN appears, since the screen
     * loads it after launch. inventoryNum is also passed as the detail number.
     */
    private Activity open(String car, String inventoryNum, int organ, String vin) {
        Activity a = launch(ApplyTransferActivity.class, 1058, new Intent().putExtra("carNumber", car)
                .putExtra("inventoryNum", inventoryNum).putExtra("inventoryDetailNum", inventoryNum)
                .putExtra("organ_id", organ).putExtra("business_department", 10));
        waitFor(() -> text(a, R.id.apply_transfer_vin).equals(vin));
        return a;
    }

    /**
     * The reply carries the division id as choose_id and the dealer id as choose_second_id, with
     * the names the screen shows.
     */
    private static void chooseDealer(Activity a, int division, int dealer, String name) {
        a.findViewById(R.id.apply_transfer_dealer).performClick();
        reply(a, new Intent().putExtra("choose_id", division).putExtra("choose_second_id", dealer)
                .putExtra("business_department", "二手车事业部").putExtra("distributor", name));
    }

    /** P5-1: dealer, receiver, dates and price go to the server as a new, unaudited transfer. */
    @Test
    public void appliesToTransferTheCar() {
        Activity a = open();
        // The applicant is filled in without any input.
        assertEquals("张伟", text(a, R.id.apply_transfer_applicant));
        chooseDealer(a, 10, 12, "无锡店");
        a.findViewById(R.id.apply_transfer_receiver).performClick();
        // reply returns the intent that started the receiver chooser, and it carries organ_id 12,
        // the dealer chosen just before.
        Intent receivers = reply(a, new Intent().putExtra("choose_id", 3).putExtra("choose_name", "王强"));
        assertEquals(12, receivers.getIntExtra("organ_id", 0));
        pickDate(a.findViewById(R.id.apply_transfer_plant_departure_date), 2024, 6, 1);
        pickDate(a.findViewById(R.id.apply_transfer_plant_arrival_date), 2024, 6, 3);
        type(a, R.id.apply_transfer_transfer_price, "50000");

        a.findViewById(R.id.apply_transfer_button).performClick();
        confirm();
        waitFor(a::isFinishing);

        assertEquals("申请调拨成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        JsonObject t = server.store.get("transfersPublic", "inventoryNum", "KC202401150001");
        // transferStatus 0 marks the new, unaudited transfer.
        assertEquals(0, t.get("transferStatus").getAsInt());
        assertEquals("无锡店", t.get("receiveOrganName").getAsString());
        assertEquals("王强", t.get("receivePeopleName").getAsString());
        // pickDate with 2024, 6, 3 is stored as 2024/06/03.
        assertEquals("2024/06/03", t.get("arrivalsPlanTime").getAsString());
        assertEquals(50000, t.get("transferPrice").getAsInt());
    }

    /** The form's checks, in order. */
    @Test
    public void checksTheForm() {
        Activity a = open();
        a.findViewById(R.id.apply_transfer_button).performClick();
        assertEquals("请选择目标经销商", toast());
        a.findViewById(R.id.apply_transfer_receiver).performClick();
        // The receiver can't be picked before a dealer is chosen, so the tap only shows this
        // toast.
        assertEquals("请先选择目标经销商", toast());
        chooseDealer(a, 10, 11, "常州店");
        // Dealer 11 is the car's own organ and is refused.
        assertEquals("请选择不同的目标经销商", toast());
        chooseDealer(a, 10, 12, "无锡店");
        a.findViewById(R.id.apply_transfer_button).performClick();
        assertEquals("请选择接收人", toast());
        a.findViewById(R.id.apply_transfer_receiver).performClick();
        reply(a, new Intent().putExtra("choose_id", 3).putExtra("choose_name", "王强"));
        a.findViewById(R.id.apply_transfer_button).performClick();
        assertEquals("请选择计划发车日期", toast());
        pickDate(a.findViewById(R.id.apply_transfer_plant_departure_date), 2024, 6, 5);
        // An arrival on the 3rd, before a departure on the 5th, is refused as soon as it is
        // picked.
        pickDate(a.findViewById(R.id.apply_transfer_plant_arrival_date), 2024, 6, 3);
        assertEquals(a.getString(R.string.please_choose_right_time), toast());
        a.findViewById(R.id.apply_transfer_button).performClick();
        // The refused arrival date is not kept, so submitting still asks for it.
        assertEquals("请选择计划到达日期", toast());
    }

    /** A car already on an open transfer (the 无锡店 car, 未审核) can't be applied for again. */
    @Test
    public void refusesASecondTransferOfTheCar() {
        // The 无锡店 car, organ 12, goes to 常州店 with valid dates, so only the server can refuse it.
        Activity a = open("CL202402030001", "KC202402030001", 12, "LFMAPE2C8K0234567");
        chooseDealer(a, 10, 11, "常州店");
        a.findViewById(R.id.apply_transfer_receiver).performClick();
        reply(a, new Intent().putExtra("choose_id", 2).putExtra("choose_name", "李娜"));
        pickDate(a.findViewById(R.id.apply_transfer_plant_departure_date), 2024, 6, 5);
        pickDate(a.findViewById(R.id.apply_transfer_plant_arrival_date), 2024, 6, 6);
        a.findViewById(R.id.apply_transfer_button).performClick();
        confirm();
        waitFor(() -> "该车已申请调拨".equals(toast()));
        // The refusal leaves the screen open.
        assertFalse(a.isFinishing());
    }
}
