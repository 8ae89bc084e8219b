/*
 * Tests the configuration sheet filled during an evaluation. The screen is launched with an empty
 * NewEvaluateTicketBean, car_mode 1101 and flag 172, and loads a displacement that both tests wait
 * for. The first test walks the required checks: with no picks the intake method is named first,
 * and a cleared displacement is named next. After the six picks and the displacement are given,
 * the bean comes back in the result intent. The second test opens only the 其他 group and checks
 * where its radio choice is stored.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.uploadBean.NewEvaluateTicketBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SelectVehicleConfigurationActivityTest extends EvaluationTestCase {

    /** P3-9: the model's factory data fills the sheet; every main item is required; the sheet goes back complete. */
    @Test
    public void completesTheConfigurationSheet() {
        Activity a = launch(SelectVehicleConfigurationActivity.class, 1, new Intent().putExtra("select_vehicle", new NewEvaluateTicketBean())
                .putExtra("car_mode", 1101).putExtra("flag", 172).putExtra("id", 0L));
        waitFor(() -> "1.5L".equals(text(a, R.id.select_vehicle_configuration_displacement)));
        a.findViewById(R.id.select_vehicle_submit).performClick();
        // The intake method is the first required item, so it is reported before the others.
        assertEquals("请选择进气方式", toast());

        // Each pair is a picker's view id and the choose_id to return for it; the emission
        // standard gets 3, which is asserted below as the stored value.
        int[][] picks = {{R.id.select_vehicle_configuration_intake_method, 1}, {R.id.select_vehicle_configuration_oil_supply, 2},
                {R.id.select_vehicle_configuration_emission_standard, 3}, {R.id.select_vehicle_configuration_transmission, 2},
                {R.id.select_vehicle_configuration_drive_form, 1}, {R.id.select_vehicle_configuration_body_form, 2}};
        for (int[] p : picks) {
            a.findViewById(p[0]).performClick();
            // choose_name is only a label; the sheet keeps choose_id, as the emission-standard
            // assertion of 3 shows.
            reply(a, new Intent().putExtra("choose_id", p[1]).putExtra("choose_name", "选项" + p[1]));
        }
        // Clearing the loaded displacement shows it is checked only after all pickers pass.
        type(a, R.id.select_vehicle_configuration_displacement, "");
        a.findViewById(R.id.select_vehicle_submit).performClick();
        assertEquals("请填写排量", toast());
        type(a, R.id.select_vehicle_configuration_displacement, "1.5L");
        a.findViewById(R.id.select_vehicle_submit).performClick();

        assertTrue(a.isFinishing());
        NewEvaluateTicketBean sheet = (NewEvaluateTicketBean) result(a).getSerializableExtra("bean");
        assertEquals("1.5L", sheet.getCarEnginevolumename());
        assertEquals(Integer.valueOf(3), sheet.getCarEmissionstandardname());
        // The safety items were not touched in this test, so these values are whatever the screen
        // loaded.
        assertEquals(Integer.valueOf(1), sheet.getCarSrs());
        assertEquals(Integer.valueOf(3), sheet.getCarBabySeat());
    }

    /** With only the last group opened, a choice in it goes to its own item, not to a safety item. */
    @Test
    public void choiceInALaterGroupKeepsItsItem() {
        Activity a = launch(SelectVehicleConfigurationActivity.class, 1, new Intent().putExtra("select_vehicle", new NewEvaluateTicketBean())
                .putExtra("car_mode", 1101).putExtra("flag", 172).putExtra("id", 0L));
        waitFor(() -> "1.5L".equals(text(a, R.id.select_vehicle_configuration_displacement)));
        int[] pickers = {R.id.select_vehicle_configuration_intake_method, R.id.select_vehicle_configuration_oil_supply,
                R.id.select_vehicle_configuration_emission_standard, R.id.select_vehicle_configuration_transmission,
                R.id.select_vehicle_configuration_drive_form, R.id.select_vehicle_configuration_body_form};
        for (int picker : pickers) {
            a.findViewById(picker).performClick();
            reply(a, new Intent().putExtra("choose_id", 1).putExtra("choose_name", "选项1"));
        }
        RecyclerView sheet = a.findViewById(R.id.select_configuration_recycler);
        row(sheet, "其他").performClick();
        // The null radio button of the 日间行车灯 row is the choice under test.
        row(sheet, "日间行车灯").findViewById(R.id.item_vehicle_configuration_null_rb).performClick();
        a.findViewById(R.id.select_vehicle_submit).performClick();

        NewEvaluateTicketBean bean = (NewEvaluateTicketBean) result(a).getSerializableExtra("bean");
        // The choice lands on carDrl as 4, while carImmobilizer, not touched, stays 1.
        assertEquals(Integer.valueOf(4), bean.getCarDrl());
        assertEquals(Integer.valueOf(1), bean.getCarImmobilizer());
    }
}
