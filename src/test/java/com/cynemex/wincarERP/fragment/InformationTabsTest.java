/*
 * Hosts four information tabs built from an inventory report and an evaluation detail. The helpers
 * fetch both fresh from the test server for one car. Each test checks that a tab shows the car's
 * VIN and that its model link does its job: it asks for the web page activity with the model id,
 * loads the model page in place, or asks for the configuration screen. One test also fetches the
 * model page over HTTP to prove the server serves it.
 */
package com.cynemex.wincarERP.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.ReportTestCase;
import com.cynemex.wincarERP.activity.CommonWebViewActivity;
import com.cynemex.wincarERP.activity.SelectVehicleConfigurationActivity;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.InventoryReport;

import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InformationTabsTest extends ReportTestCase {

    /**
     * The request body naming one car by inventory number and car number. Both fetch helpers send
     * it.
     */
    private static final String CAR = "{\"inventoryNum\":\"KC202401150001\",\"carNum\":\"CL202401150001\"}";

    /**
     * Blocks on the first emission and unwraps its data. Each call makes a new request.
     */
    private static InventoryReport report() {
        return api().getInventoryReport("getInventoryReport", json(CAR)).blockingFirst().getData();
    }

    private static EvaluateTicketDetail evaluation() {
        return api().getEvaluateDetail("getEvaluateByCarNum", json(CAR)).blockingFirst().getData();
    }

    /** P4-24: the vehicle tab shows the car and opens the model's parameters page, which the server serves. */
    @Test
    public void showsTheVehicleTabAndItsModelPage() throws Exception {
        EvaluateTicketDetail detail = evaluation();
        Activity a = host(VehicleInformationFragment.newInstance(report(), detail));
        assertEquals("LSVAU2180N2123456", text(a.getWindow().getDecorView(), R.id.car_vin));
        a.findViewById(R.id.more_parameter_layout).performClick();
        Intent page = asked(a, CommonWebViewActivity.class);
        // 147 is the flag value the tab must put on the web page intent.
        assertEquals(147, page.getFlags());
        // The model id travels as a string extra, so the expected value goes through
        // String.valueOf.
        assertEquals(String.valueOf(detail.getModelId()), page.getStringExtra("assess_car_style_id"));
        // Fetched with a separate OkHttp client straight from the base URL, with model_id 1101
        // written into the URL. The html doubles as the assertion message, so a failure prints the
        // page.
        String html = new OkHttpClient().newCall(new Request.Builder().url(Globals.mBaseDamageUrl + "webview/modeldetail?model_id=1101").build())
                .execute().body().string();
        assertTrue(html, html.contains("朗逸 2019款 1.5L 自动舒适版"));
    }

    /** P4-25: the registration tab of an evaluation shows its car and opens the configuration read-only. */
    @Test
    public void showsTheEvaluationCar() {
        Activity a = host(CarInformationDetailsFragment.newInstance(evaluation()));
        assertEquals("LSVAU2180N2123456", text(a.getWindow().getDecorView(), R.id.frag_car_information_details_vin));
        a.findViewById(R.id.frag_car_information_details_car_configuration).performClick();
        asked(a, SelectVehicleConfigurationActivity.class);
    }

    /** P4-26: the inside-auction tabs: the model page loads in place, the registration shows the car. */
    @Test
    public void showsTheAuctionTabs() {
        InventoryReport report = report();
        Activity more = host(MoreInformationFragment.newInstance(report));
        WebView web = more.findViewById(R.id.common_web_view);
        // The web view's last URL must be the base URL plus the model page path and the report's
        // model id.
        assertEquals(Globals.mBaseDamageUrl + "webview/modeldetail?model_id=" + report.getModelId(), shadowOf(web).getLastLoadedUrl());
        // A second fragment hosted in its own activity. Only that activity's decor view is kept.
        View registration = host(RegistrationInformationFragment.newInstance(report)).getWindow().getDecorView();
        assertEquals("LSVAU2180N2123456", text(registration, R.id.registration_information_car_vin));
    }
}
