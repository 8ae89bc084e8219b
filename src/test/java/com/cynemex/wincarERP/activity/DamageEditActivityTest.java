/*
 * Tests the inspection report's damage screens for one car. It records a new damage from a diagram
 * tap, changes and deletes a damage from its part's detail list, and opens a damage photo from the
 * outside page. It also changes an electromechanical damage from its page and opens one from its
 * part list. Editor intents are taken from the screen that asked for them and started by hand, so
 * their extras and flags can be asserted first; each test then checks the server store through
 * recorded.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.ReportTestCase;
import com.cynemex.wincarERP.fragment.ElectromechanicalEditFragment;
import com.cynemex.wincarERP.fragment.OutsideEditFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DamageEditActivityTest extends ReportTestCase {

    /**
     * Every test works on this one car's report.
     */
    private static final String CAR = "CL202401150001_el";

    /** The degrees of damage edit, once loaded (header and footer rows aside). */
    private ListView levels(Activity edit) {
        ListView levels = edit.findViewById(R.id.damage_level_list);
        // A count above two means real levels are in, the other two items being the list's header
        // and footer.
        waitFor(() -> levels.getAdapter().getCount() > 2);
        return levels;
    }

    private JsonObject recorded(String partCode) {
        // Returns the first stored damage for the part, or null once none remains.
        return server.store.where("detectDamages", d -> partCode.equals(d.get("partCode").getAsString())).stream().findFirst().orElse(null);
    }

    /** P4-20: a tap on the diagram's left side offers its parts; an undamaged one gets a damage, whose level wants a photo. */
    @Test
    public void recordsADamageWithAPhoto() throws Exception {
        // These x and y point at the diagram's left side, where four parts are offered.
        Activity place = launch(DamagePlaceActivity.class, 10, new Intent().putExtra("x", "15.00").putExtra("y", "42.00").putExtra("car_id", CAR));
        ListView parts = place.findViewById(R.id.damage_place_list);
        waitFor(() -> parts.getAdapter().getCount() == 4);
        // The first offered part has no damage, so the editor opens for adding.
        parts.performItemClick(null, 0, 0);
        Activity edit = start(DamageEditActivity.class, asked(place, DamageEditActivity.class));
        ListView levels = levels(edit);
        edit.findViewById(R.id.title_right_text).performClick();
        assertEquals("请选择损伤程度", toast());
        // The level at position 2 requires a photo, hence the next toast.
        levels.performItemClick(null, 2, 2);
        edit.findViewById(R.id.title_right_text).performClick();
        assertEquals("请上传损伤图片", toast());

        // The gallery result is prepared before the grid is tapped, and layout gives the grid its
        // children so the tap lands on slot 0.
        galleryWith("fender.png");
        layout(edit);
        ((GridView) edit.findViewById(R.id.banner_grid)).performItemClick(null, 0, 0);
        answer(edit);
        // Saving only after the upload toast makes the final URL check meaningful.
        waitFor(() -> "图片上传成功".equals(toast()));
        edit.findViewById(R.id.title_right_text).performClick();
        waitFor(edit::isFinishing);
        assertEquals("添加损伤情况成功", toast());
        JsonObject d = recorded("wg_zc_1");
        assertEquals("wg_hhts_s1", d.get("damageCode").getAsString());
        // Only the file-name tail of the stored URL is compared.
        assertTrue(d.get("damageImageUrl").getAsString().endsWith("fender.png"));
    }

    /** P4-21: a recorded damage opens at its level; another level updates it, and 删除 removes it. */
    @Test
    public void changesThenDeletesADamage() {
        Activity detail = launch(DamageDetailActivity.class, 10, new Intent().putExtra("partCode", "wg_zc_2").putExtra("partName", "左前门")
                .putExtra("damageCode", "wg_hhts_s1").putExtra("car_id", CAR));
        ListView rows = detail.findViewById(R.id.damage_place_list);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);
        Intent edit = asked(detail, DamageEditActivity.class);
        // The detail screen marks this editor intent with flags 101, unlike the 131 seen on the
        // electromechanical path.
        assertEquals(101, edit.getFlags());
        Activity change = start(DamageEditActivity.class, edit);
        // Position 3 stores wg_hhts_s2, where position 2 stored wg_hhts_s1 in the add test.
        levels(change).performItemClick(null, 3, 3);
        change.findViewById(R.id.title_right_text).performClick();
        waitFor(change::isFinishing);
        assertEquals("修改损伤情况成功", toast());
        assertEquals("wg_hhts_s2", recorded("wg_zc_2").get("damageCode").getAsString());

        // The same intent starts a second editor, this time to delete.
        Activity delete = start(DamageEditActivity.class, edit);
        layout(delete);
        delete.findViewById(R.id.delete_damage_condition_btn).performClick();
        // The delete asks for confirmation, and the latest dialog's positive button answers it.
        ShadowDialog.getLatestDialog().findViewById(R.id.ios_dialog_positive).performClick();
        waitFor(delete::isFinishing);
        assertEquals("删除损伤情况成功", toast());
        // recorded returning null shows the record is gone from the store.
        assertNull(recorded("wg_zc_2"));
    }

    /** A recorded damage's photo opens full screen with its damage and remark. */
    @Test
    public void opensARecordedDamagesPhoto() {
        Activity host = host(OutsideEditFragment.newInstance(CAR));
        ListView list = host.findViewById(R.id.outside_list);
        waitFor(() -> list.getAdapter().getCount() == 3);
        // getView builds the third row afresh from the adapter, and that row's image click opens
        // the photo.
        list.getAdapter().getView(2, null, list).findViewById(R.id.outside_check_img).performClick();
        Activity photo = start(ReportImageDetailsActivity.class, asked(host, ReportImageDetailsActivity.class));
        View root = photo.getWindow().getDecorView();
        // 1/1 means the damage has a single photo.
        assertEquals("1/1", text(root, R.id.title_text));
        assertEquals("直径3-10CM划痕、局部褪色", text(root, R.id.img_des_text));
        assertEquals("备注：左前门下沿划痕", text(root, R.id.image_damage_type));
    }

    /** P4-22: the 机电 page lists the parts by block; a damaged part opens its damage, whose kind can be changed. */
    @Test
    public void changesAnElectromechanicalDamage() {
        Activity host = host(ElectromechanicalEditFragment.newInstance(CAR));
        View root = host.getWindow().getDecorView();
        // The part's name sits in a view whose parent is the row, which holds the damage grade and
        // takes the click.
        waitFor(() -> find(root, "发动机") != null);
        assertEquals("异响", text((View) find(root, "发动机").getParent(), R.id.electromechanical_damage_grade_text));
        ((View) find(root, "发动机").getParent()).performClick();
        Intent asked = asked(host, DamageEditActivity.class);
        // This path sets flags 131 on the editor intent.
        assertEquals(131, asked.getFlags());
        Activity edit = start(DamageEditActivity.class, asked);
        ListView levels = levels(edit);
        layout(edit);
        // The editor opens with the stored remark, read after layout.
        assertEquals("冷车启动有异响", text(edit.getWindow().getDecorView(), R.id.report_edit));
        levels.performItemClick(null, 3, 3);
        edit.findViewById(R.id.title_right_text).performClick();
        waitFor(edit::isFinishing);
        assertEquals("修改损伤情况成功", toast());
        // Position 3 stores jd_fdjc_1_3 for the part.
        assertEquals("jd_fdjc_1_3", recorded("jd_fdjc_1").get("damageCode").getAsString());
    }

    /** A recorded 机电 damage listed by part opens its editor with its own kind. */
    @Test
    public void opensAnElectromechanicalDamageFromItsPart() {
        // Launched with the part and its damage code as the detail screen's extras.
        Activity detail = launch(DamageDetailActivity.class, 13, new Intent().putExtra("partCode", "jd_fdjc_1").putExtra("partName", "发动机")
                .putExtra("damageCode", "jd_fdjc_1_1").putExtra("car_id", CAR));
        ListView rows = detail.findViewById(R.id.damage_place_list);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        rows.performItemClick(null, 0, 0);
        Intent edit = asked(detail, DamageEditActivity.class);
        assertEquals(131, edit.getFlags());
        // The intent must carry the part's own damage code and remark.
        assertEquals("jd_fdjc_1_1", edit.getStringExtra("damageCode"));
        assertEquals("冷车启动有异响", edit.getStringExtra("des"));
    }
}
