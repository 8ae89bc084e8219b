/*
 * Drives the customer page of a newly launched evaluation ticket activity through its widgets. The
 * setup grants a permission, launches the activity and finds the page's root view among its
 * attached fragments. Each test then types into fields, clicks them and hands chooser results back
 * through reply. The first test fills the client, dealer and provider, then checks two VIN and
 * plate pairs against the server's answers. The second checks that two fields refuse to open
 * before the field each depends on.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.NewEvaluateTicketActivity;
import com.cynemex.wincarERP.activity.PurchaseTestCase;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CustomerInformationFragmentTest extends PurchaseTestCase {

    /**
     * The activity and the page's root view, set again before each test by open.
     */
    private NewEvaluateTicketActivity a;
    private View page;

    /** The customer page of a new evaluation ticket (flags 172, as the workbench's 新增评估工单 opens it). */
    @Before
    public void open() {
        // The grant comes before launch, so the activity is created with it in place.
        grant("appraisal_manage");
        a = launch(NewEvaluateTicketActivity.class, 172, null);
        // page stays null if no attached fragment has this type, and every later findViewById on
        // it would then throw a NullPointerException.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof CustomerInformationFragment) page = f.getView();
    }

    private String shown(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * Sets the plate first, then the VIN, writing straight into the text views. The checks read
     * the outcome from the plate's hint text.
     */
    private void typeVin(String vin, String plate) {
        ((TextView) page.findViewById(R.id.frag_car_information_car_plate)).setText(plate);
        ((TextView) page.findViewById(R.id.frag_car_information_vin)).setText(vin);
    }

    /** P2-35: dealer, provider (its post fetched) and a VIN with plate that the server checks. */
    @Test
    public void fillsTheCustomerPage() {
        ((TextView) page.findViewById(R.id.frag_customer_information_client_name)).setText("钱七");
        page.findViewById(R.id.frag_customer_information_provide_dealer).performClick();
        // The reply carries both ids and both names the dealer chooser returns. The field is
        // expected to show only the distributor name.
        reply(a, new Intent().putExtra("choose_id", 10).putExtra("choose_second_id", 11)
                .putExtra("business_department", "二手车事业部").putExtra("distributor", "常州店"));
        assertEquals("常州店", shown(R.id.frag_customer_information_provide_dealer));
        page.findViewById(R.id.frag_customer_information_lead_provider).performClick();
        reply(a, new Intent().putExtra("choose_id", 2).putExtra("choose_name", "李娜"));
        // The post is filled only after the provider is chosen and its post is fetched, so the
        // test waits for it instead of asserting at once.
        waitFor(() -> "销售顾问".equals(shown(R.id.frag_customer_information_provide_post)));
        typeVin("LSVAU2180N2183294", "浙A12345");
        waitFor(() -> "该车校验成功".equals(shown(R.id.frag_car_information_car_plate_hint_text)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.frag_car_information_car_plate_hint).getVisibility());
        // A second pair, so the hint must change from the success text to the already-exists text.
        typeVin("LFV2A21K8M4012345", "苏D56789");
        waitFor(() -> "该车已存在".equals(shown(R.id.frag_car_information_car_plate_hint_text)));
    }

    /** The plan date needs the overdue date first; the provider needs the dealer first. */
    @Test
    public void keepsTheOrderOfTheFields() {
        // Clicked while no overdue date is set, so the toast names the missing prerequisite. The
        // provider click below likewise comes with no dealer chosen.
        page.findViewById(R.id.new_procurement_leads_next_follow_plan).performClick();
        assertEquals("请先选择逾期日期", toast());
        page.findViewById(R.id.frag_customer_information_lead_provider).performClick();
        assertEquals(a.getString(R.string.procurement_clues_empty_organ), toast());
    }
}
