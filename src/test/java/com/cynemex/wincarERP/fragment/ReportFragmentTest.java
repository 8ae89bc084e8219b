/*
 * Checks the report screen's overview, purchase and sale pages, and its failure when base
 * information is missing. open hosts a new ReportFragment, waits until its pager has an adapter,
 * lays it out and returns the root of the wanted page. The activity is kept in a field for later
 * intent checks. Each figure test computes the expected value by calling the same API with the
 * body the page should send. It then waits for the page to show that value with its unit.
 */
package com.cynemex.wincarERP.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.ReportTestCase;
import com.cynemex.wincarERP.activity.CommonChoiceListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import erpserver.ErpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class ReportFragmentTest extends ReportTestCase {

    /**
     * The activity from the last open call. salesOfADepartment uses it to find and answer the
     * chooser intent.
     */
    private Activity a;

    private View open(Class<?> tab) {
        a = host(new ReportFragment());
        // Pages are looked up only after the pager has its adapter.
        waitFor(() -> ((ViewPager) a.findViewById(R.id.view_pager)).getAdapter() != null);
        // Laid out so the pager has its page views before page searches them.
        layout(a);
        return page(a, tab);
    }

    /**
     * The content of the last popup window the app showed, which here is the filter panel opened
     * by a group button.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The body of a report request for the signed-in user, as the report pages build it. */
    private static String report(String more) {
        // report(",\"organId\":11") gives {"employeeId":1,"organId":11}. The argument must start
        // with a comma, or be empty for a body with the user alone.
        return "{\"employeeId\":1" + more + "}";
    }

    /** P4-29: the overview shows the stock the server counts for the user's dealer, its age bands and brands. */
    @Test
    public void showsTheOverview() {
        View overview = open(ReportOverviewFragment.class);
        // Waits for both the unit on the total and exactly four age band rows.
        waitFor(() -> text(overview, R.id.total_stock).endsWith("辆") && ((LinearLayout) overview.findViewById(R.id.stock_analysis_layout)).getChildCount() == 4);
        // The expected count is fetched from the server for organ 11 with the same user.
        int stock = api().getAllInventoryStatusInNum("getAllInventoryStatusInNum", json(report(",\"organId\":11"))).blockingFirst().getData();
        assertEquals(stock + "辆", text(overview, R.id.total_stock));
        waitFor(() -> ((LinearLayout) overview.findViewById(R.id.stock_brand_analysis_layout)).getChildCount() > 0);
        // The first brand row must read 大众.
        assertEquals("大众", text(overview.findViewById(R.id.stock_brand_analysis_layout), R.id.car_model_name_left));
    }

    /** P4-30: with 不限 the purchase figures cover every date. */
    @Test
    public void purchasesOfAnyDate() {
        View purchase = open(ReportPurchaseFragment.class);
        purchase.findViewById(R.id.frag_purchase_price_left_group).performClick();
        // 不限 followed by finish clears the date filter before the figures are compared.
        popup().findViewById(R.id.unlimited).performClick();
        popup().findViewById(R.id.finish_text).performClick();
        int evaluated = api().getProcureInfo("getProcureInfo", json(report(",\"organId\":11"))).blockingFirst().getData().getEvaluateNum();
        waitFor(() -> (evaluated + "辆").equals(text(purchase, R.id.assess_num)));
        // The share only has to end in %; its value is not checked.
        waitFor(() -> text(purchase, R.id.assess_the_store).endsWith("%"));
    }

    /** P4-31: a business department picked in the filter widens the sales figures to its dealers. */
    @Test
    public void salesOfADepartment() {
        View sale = open(ReportSaleFragment.class);
        sale.findViewById(R.id.frag_purchase_price_left_group).performClick();
        popup().findViewById(R.id.unlimited).performClick();
        popup().findViewById(R.id.finish_text).performClick();
        sale.findViewById(R.id.frag_purchase_price_right_group).performClick();
        View filter = popup();
        filter.findViewById(R.id.item_purchase_price_distributor_text).performClick();
        Intent chooser = asked(a, CommonChoiceListActivity.class);
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("choose_id", 10).putExtra("choose_second_id", 0)
                .putExtra("business_department", "二手车事业部").putExtra("distributor", "全部经销商"));
        assertEquals("二手车事业部-全部经销商", text(filter, R.id.item_purchase_price_distributor_text));
        filter.findViewById(R.id.item_purchase_price_finish_text).performClick();
        int customers = api().getSaleInfo("getSaleInfo", json(report(",\"organId\":0,\"departmentId\":10"))).blockingFirst().getData().getNewCustomer();
        // If the department and the single organ gave the same count, the final wait could pass
        // without the filter being applied, so the two must differ.
        assertNotEquals(customers, api().getSaleInfo("getSaleInfo", json(report(",\"organId\":11"))).blockingFirst().getData().getNewCustomer());
        // The new customers figure is shown with the unit 人.
        waitFor(() -> (customers + "人").equals(text(sale, R.id.new_customers)));
    }

    /** Without the user's base information the report says why instead of staying blank. */
    @Test
    public void saysWhyItCannotLoad() {
        // The base info request fails with code 104004 and message 账号不存在, which the fragment must
        // show as a toast.
        server.on("EmployeeBaseInfo", r -> {
            throw new ErpServer.Fail(104004, "账号不存在");
        });
        host(new ReportFragment());
        waitFor(() -> "账号不存在".equals(toast()));
    }
}
