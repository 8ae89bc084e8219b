/*
 * Checks the preparation detail screen for ZB202405110001 against the fake server's data. It first
 * posts a second preparation for the same car, so the history list has an entry of its own to
 * show. The main fields are read once the status reads 财务付款, and the history list is read only
 * after its toggle is clicked.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CheckCurbDetailActivityTest extends PurchaseTestCase {

    /** P6-9: a paid preparation with its items, total and dates; its car's earlier preparation in the history. */
    @Test
    public void showsAPreparation() throws Exception {
        // Creates the car's other preparation with one item, 轮胎更换 budgeted at 900, which the
        // history must show as 轮胎更换-900.00-周师傅.
        post("CreateCarPreparation", "{\"inventoryNumber\":\"KC202405100001\",\"createEmployeeId\":1,\"organId\":11,\"startTime\":\"2024/06/01\","
                + "\"endTime\":\"2024/06/02\",\"followupEmployeeId\":2,\"carPreparationItems\":[{\"preparationItemName\":\"轮胎更换\",\"preparationBudgetAmount\":900,\"preparationSupervisor\":\"周师傅\"}]}");
        Activity a = launch(CheckCurbDetailActivity.class, 0,
                new Intent().putExtra("carNumber", "CL202405100001").putExtra("preparationNumber", "ZB202405110001"));
        // The status text doubles as the sign that the server data has been bound; no field is
        // read before it appears.
        waitFor(() -> text(a, R.id.check_curb_detail_curb_status).equals("财务付款"));
        assertEquals("预算总额：1700.00元", text(a, R.id.check_curb_detail_total_price));
        assertEquals("2024/05/14", text(a, R.id.check_curb_detail_real_end_date));
        assertEquals("李娜", text(a, R.id.check_curb_detail_receiver));
        assertTrue(showing(a.findViewById(R.id.check_curb_detail_recycler), "孙师傅"));
        // The history list is expected to be on screen only after this click.
        a.findViewById(R.id.check_curb_detail_curb_history).performClick();
        View history = a.findViewById(R.id.check_curb_detail_recycler_bottom);
        assertTrue(history.isShown());
        assertTrue(showing(history, "轮胎更换-900.00-周师傅"));
    }
}
