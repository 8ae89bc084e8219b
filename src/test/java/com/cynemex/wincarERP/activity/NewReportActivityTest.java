/*
 * Checks the detection report screen. open launches it for a car with the given flags, waits for
 * the pager adapter and lays the screen out so its pages have views. One test reads the grades,
 * the damage text and the photo intents of a checked car; the other follows the entry button and
 * opens a car that has no detection.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.ReportTestCase;
import com.cynemex.wincarERP.fragment.OutsideFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class NewReportActivityTest extends ReportTestCase {

    private Activity open(String carId, int flags) {
        Activity a = launch(NewReportActivity.class, flags, new Intent().putExtra("car_id", carId).putExtra("car_mode", "朗逸 2019款"));
        waitFor(() -> ((ViewPager) a.findViewById(R.id.my_topic_view_pager)).getAdapter() != null);
        layout(a);
        return a;
    }

    /** P4-18: the report of a checked car: the grades, the damages by part, and a damage's photos. */
    @Test
    public void showsTheReportOfACheckedCar() {
        Activity a = open("CL202401150001_el", 139);
        // With flags 139 the entry button is hidden; entersTheDetectionOrSaysThereIsNone opens
        // with 0 and taps it.
        assertEquals(View.GONE, a.findViewById(R.id.title_right_text).getVisibility());
        View root = a.getWindow().getDecorView();
        assertEquals("B级", text(root, R.id.together_outside_test));
        assertEquals("整体外观总计有1处部件损伤", text(root, R.id.outside_des_test));
        assertEquals("A级", text(root, R.id.together_skeleton_test));
        a.findViewById(R.id.outside_img).performClick();
        // The intent captured for the photo screen is started so its labels can be read.
        View photos = start(TogetherImageDetailsActivity.class, asked(a, TogetherImageDetailsActivity.class)).getWindow().getDecorView();
        assertEquals("外观(1)", text(photos, R.id.img_outside_text));
        assertEquals("左前门:直径3-10CM划痕、局部褪色", text(photos, R.id.img_des_text));

        ListView list = page(a, OutsideFragment.class).findViewById(R.id.outside_list);
        // The adapter is asked for row 2 directly, with no view to reuse, and that row holds the
        // damaged part checked here.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("左前门", text(row, R.id.outside_place_text));
        row.findViewById(R.id.outside_check_img).performClick();
        Intent photo = asked(a, ImageDetailsActivity.class);
        // The damage's photos and remarks travel as parallel lists, both read at index 0.
        assertEquals(server.fileUrl("dmg-door.png"), photo.getStringArrayListExtra("image_details_list").get(0));
        assertEquals("备注：左前门下沿划痕", photo.getStringArrayListExtra("damage_des").get(0));
    }

    /** 检测录入 opens the entry for the same car; a car with no detection gets the server's refusal. */
    @Test
    public void entersTheDetectionOrSaysThereIsNone() {
        Activity a = open("CL202401150001", 0);
        a.findViewById(R.id.title_right_text).performClick();
        Intent entry = asked(a, NewEditReportActivity.class);
        // The entry screen gets the same car id the report was opened with.
        assertEquals("CL202401150001", entry.getStringExtra("car_id"));

        // A car id with no detection: the server answers without data and the screen stays with
        // its pager.
        Activity none = launch(NewReportActivity.class, 139, new Intent().putExtra("car_id", "CL209912310001"));
        waitFor(() -> "查询成功无数据".equals(toast()));
        assertNotNull(none.findViewById(R.id.my_topic_view_pager));
    }
}
