/*
 * Exercises the car and paperwork tabs of an evaluation ticket, each hosted alone through host.
 * The ticket detail is fetched in setup from the test server by car number. The car tab tests type
 * a plate and a VIN and wait for the looked-up fields. They also round-trip the stock place picker
 * by starting it from the intent the tab asked for and feeding its result back, and scan a photo
 * with no readable VIN. The paperwork test answers the chooser intent by hand and checks the
 * remark counter.
 */
package com.cynemex.wincarERP.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.ReportTestCase;
import com.cynemex.wincarERP.activity.CarStockPlaceActivity;
import com.cynemex.wincarERP.activity.ChooseActivity;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The car and paperwork tabs of an evaluation ticket being edited (flag 173). */
public class EvaluationFormTest extends ReportTestCase {

    /**
     * The ticket detail that every tab is built from, fetched anew before each test.
     */
    private EvaluateTicketDetail detail;

    @Before
    public void ticket() {
        loadDictionaries();
        // blockingFirst waits for the first emission, so detail is set before any test body runs.
        detail = api().getEvaluateDetail("getEvaluateByCarNum", json("{\"carNum\":\"CL202401150001\"}")).blockingFirst().getData();
    }

    /** P4-27: the plate finds its region and 限迁, the VIN its model, and 车辆库存地 comes from the stock place picker. */
    @Test
    public void fillsTheCarFromLookups() {
        Activity a = host(CarInformationFragment.newInstance(detail, 173, 0));
        View root = a.getWindow().getDecorView();
        ((EditText) a.findViewById(R.id.frag_car_information_car_plate)).setText("沪A12345");
        // The region comes from a lookup, so it is awaited. The 限迁 field is asserted right after
        // it without a wait.
        waitFor(() -> "上海".equals(text(root, R.id.frag_car_information_license_plate)));
        assertEquals("是", text(root, R.id.frag_car_information_limit_city));
        ((EditText) a.findViewById(R.id.frag_car_information_car_vin)).setText("LSVCC033512345678");
        waitFor(() -> "帕萨特 2020款 330TSI 精英版".equals(text(root, R.id.frag_car_information_car_model)));

        a.findViewById(R.id.frag_car_information_car_stockpile).performClick();
        // asked yields the intent the tab issued for CarStockPlaceActivity. Starting the picker
        // from that same intent and passing it to receiveResult pairs the answer with the tab's
        // request.
        Intent asked = asked(a, CarStockPlaceActivity.class);
        Activity place = start(CarStockPlaceActivity.class, asked);
        ((EditText) place.findViewById(R.id.title_search_edit)).setText("苏州");
        ((ListView) place.findViewById(R.id.car_search_city_list)).performItemClick(null, 0, 0);
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, shadowOf(place).getResultIntent());
        assertEquals("苏州", text(root, R.id.frag_car_information_car_stockpile));
    }

    /** A photo with no readable VIN keeps the VIN and says the scan failed. */
    @Test
    public void unreadableVinPhotoKeepsTheVin() throws Exception {
        // The gallery is prepared before the tab is hosted and before the scan click.
        galleryWith("vin.png");
        Activity a = host(CarInformationFragment.newInstance(detail, 173, 0));
        // The VIN shown before the scan. It is compared again at the end to prove the failed scan
        // left it unchanged.
        String vin = text(a.getWindow().getDecorView(), R.id.frag_car_information_car_vin);
        a.findViewById(R.id.frag_car_information_scan_vin).performClick();
        answer(a);
        waitFor(() -> "VIN码识别失败，请重新拍摄或手动输入".equals(toast()));
        assertEquals(vin, text(a.getWindow().getDecorView(), R.id.frag_car_information_car_vin));
    }

    /** P4-28: a paperwork choice is shown once picked; the remark counts its length. */
    @Test
    public void picksThePaperwork() {
        Activity a = host(FormalitiesInformationFragment.newInstance(detail, 173));
        View root = a.getWindow().getDecorView();
        a.findViewById(R.id.frag_formalities_information_drive_license).performClick();
        Intent asked = asked(a, ChooseActivity.class);
        // The chooser must be asked with exactly the flag value 1009.
        assertEquals(1009, asked.getFlags());
        // The result names position 1 and the label 有 under drive_license, as the chooser would
        // send it.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("position", 1).putExtra("drive_license", "有"));
        assertEquals("有", text(root, R.id.frag_formalities_information_drive_license));
        ((EditText) a.findViewById(R.id.frag_formalities_information_remark)).setText("手续齐全");
        // 手续齐全 is 4 characters, so the counter reads 4 out of 100.
        assertEquals("4/100", text(root, R.id.frag_formalities_information_remark_length));
    }
}
