/*
 * Opens the conversion detail for a car whose stored change is wholesale-to-retail. It checks the
 * mode label, dealer and reason, and that group_layout is hidden.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SalesModeConversionDetailActivityTest extends PurchaseTestCase {

    /** P2-5: a wholesale-to-retail conversion, which needs no group audit. */
    @Test
    public void showsTheConversion() {
        Activity a = launch(SalesModeConversionDetailActivity.class, 0, new Intent().putExtra("inventoryNum", "KC202404100001"));
        // The mode label fills after loading, so the other fields are checked only once it reads
        // 批转零.
        waitFor(() -> text(a, R.id.sales_mode_conversion_detail_transfer_mode).equals("批转零"));
        assertEquals("申请经销商：二手车事业部-常州店", text(a, R.id.sales_mode_conversion_detail_application_dealer));
        assertEquals("申请原因：车况好，转零售提高利润", text(a, R.id.sales_mode_conversion_detail_application_reason));
        // GONE rather than INVISIBLE, so the group section takes no space.
        assertEquals(View.GONE, a.findViewById(R.id.group_layout).getVisibility());
    }
}
