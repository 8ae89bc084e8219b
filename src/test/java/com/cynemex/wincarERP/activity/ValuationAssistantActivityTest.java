/*
 * Checks the valuation screen against a price the test works out from the same inputs: registered
 * 2018-05-01 with 3.5万公里.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

public class ValuationAssistantActivityTest extends EvaluationTestCase {

    /** P3-12: the model, city and mileage, and the dealer prices of a good car, from its age and mileage. */
    @Test
    public void estimatesAPrice() {
        Activity a = launch(ValuationAssistantActivity.class, 0, new Intent().putExtra("apparent_mileage", "3.5")
                .putExtra("time", "2018-05-01").putExtra("car_mode", 1101).putExtra("city", 3204));
        waitFor(() -> "示例平台".equals(text(a, R.id.platform)));
        assertEquals("2019款 1.5L 自动舒适版", text(a, R.id.valuation_assistant_title));
        assertEquals("常州", text(a, R.id.valuation_assistant_license_place));
        assertEquals("3.5万公里", text(a, R.id.valuation_assistant_odometer));
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1; the 5 is the registration month from the
        // time extra.
        int months = (now.get(Calendar.YEAR) - 2018) * 12 + now.get(Calendar.MONTH) + 1 - 5;
        // The first 12 months cost nothing; after that the factor falls by 0.88 per year. 0.015 is
        // taken off per 万公里, here 0.0525. The factor never drops below 0.1 before multiplying by
        // 11.99.
        double fair = 11.99 * Math.max(0.1, 0.85 * Math.pow(0.88, Math.max(0, months - 12) / 12.0) - 0.015 * 3.5);
        // The purchase price is the retail price times 0.92, both formatted to two decimals with
        // 万元.
        assertEquals(String.format("%.2f万元", fair * 0.92), text(a, R.id.purchase_price));
        assertEquals(String.format("%.2f万元", fair), text(a, R.id.retail_price));
    }
}
