package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CarInformationConfigurationActivityTest extends EvaluationTestCase {

    /** P3-11: a stock car's report in three tabs, once the server has answered. */
    @Test
    public void showsAStockCarsReport() {
        Activity a = launch(CarInformationConfigurationActivity.class, 0, new Intent().putExtra("is_check", 1).putExtra("inventoryNum", "KC202401150001"));
        TabLayout tabs = a.findViewById(R.id.car_information_configuration_tab);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("基本信息", tabs.getTabAt(0).getText().toString());
        assertEquals("手续信息", tabs.getTabAt(2).getText().toString());
    }

    /** A car bought without a stored evaluation shows the purchase type and price of its own record. */
    @Test
    public void showsThePurchaseOfACarWithoutEvaluation() {
        server.store.table("evaluations").removeIf(e -> "PG202405050001".equals(e.get("evaNum").getAsString()));
        Activity a = launch(CarInformationConfigurationActivity.class, 0, new Intent().putExtra("is_check", 1).putExtra("inventoryNum", "KC202405060001"));
        waitFor(() -> a.findViewById(R.id.purchase_price) != null);
        assertEquals("直接收购", text(a, R.id.acquisition_type));
        assertEquals("168,000.00", text(a, R.id.purchase_price));
    }
}
