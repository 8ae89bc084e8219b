/*
 * Drives the city-picking screen under Robolectric, started with 常州 as the current city, and
 * checks the name it hands back to its caller. Both tests read that name through picked, which
 * first requires RESULT_OK, so a screen that finishes without a result fails there. The first test
 * goes through the alphabetical list and then the search list; the second opens the district popup
 * and picks from its grid.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.ReportTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class CarStockPlaceActivityTest extends ReportTestCase {

    /**
     * Requires the screen to have set RESULT_OK, then returns the name under the key city from its
     * result intent; call it only after a tap that should finish the screen.
     */
    private static String picked(Activity a) {
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        return shadowOf(a).getResultIntent().getStringExtra("city");
    }

    /** P4-32: a searched city is handed back; the A-Z list's letter rows pick nothing. */
    @Test
    public void picksASearchedCity() {
        Activity a = launch(CarStockPlaceActivity.class, 0, new Intent().putExtra("city", "常州"));
        View root = a.getWindow().getDecorView();
        assertEquals("您正在看：常州", text(root, R.id.car_stock_now_city_text));
        ListView all = a.findViewById(R.id.choose_car_type_list);
        assertEquals("A", text(all.getAdapter().getView(0, null, all), R.id.car_brand_name));
        // Row 0 of the full list is the letter row A, so tapping it must leave the screen open.
        all.performItemClick(null, 0, 0);
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.title_search_edit)).setText("苏州");
        // Typing into the search box alone, with no search action, is enough for the search list
        // to become visible with 苏州 first.
        ListView found = a.findViewById(R.id.car_search_city_list);
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals("苏州", text(found.getAdapter().getView(0, null, found), R.id.car_brand_name));
        found.performItemClick(null, 0, 0);
        assertEquals("苏州", picked(a));
    }

    /** The districts of the city being viewed can be picked as well. */
    @Test
    public void picksADistrict() {
        Activity a = launch(CarStockPlaceActivity.class, 0, new Intent().putExtra("city", "常州"));
        a.findViewById(R.id.car_stock_area_text).performClick();
        // The district grid sits in a popup window, outside the activity's view tree, so it is
        // reached through the application's latest popup; position 2 of its 6 entries is 新北区.
        GridView districts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_site_grid);
        assertEquals(6, districts.getAdapter().getCount());
        districts.performItemClick(null, 2, 2);
        assertEquals("新北区", picked(a));
    }
}
