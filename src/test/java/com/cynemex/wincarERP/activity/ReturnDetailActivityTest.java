/*
 * Exercises the car-return detail screen on a return created through the server's CreateCarRebate
 * call, with return_car granted before each test. applied posts the request and reads the new
 * rebate number back from the car's inventory record. open passes that number to the screen
 * together with a car number. It then waits until both the expected status and an "other" photo
 * count of 1 are shown. One test revokes an unprocessed return; the other approves it at two
 * levels and then takes the car out of stock.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class ReturnDetailActivityTest extends PurchaseTestCase {

    /**
     * Runs before each test so the screen's operations menu is available.
     */
    @Before
    public void rights() {
        grant("return_car");
    }

    /** Applies for a purchase return of the seeded car that has photos of all three groups; returns its number. */
    private String applied() throws Exception {
        post("CreateCarRebate", "{\"inventoryNumber\":\"KC202405060001\",\"createEmployeeId\":1,\"defaultType\":1,\"rebateType\":1,"
                + "\"applyDate\":\"2024/06/01\",\"applyEmployeeId\":2,\"defaultProblemType\":1,\"rebateRemark\":\"车况不符\"}");
        // The server assigns the rebate number, so it is looked up on the inventory record rather
        // than built by hand.
        return record("inventory", "inventoryNum", "KC202405060001").get("rebateNumber").getAsString();
    }

    private Activity open(String rebate, String status) {
        Activity a = launch(ReturnDetailActivity.class, 0, new Intent().putExtra("carNumber", "CL202405060001").putExtra("rebate_number", rebate));
        // Waiting on both fields ensures the detail and its photo counts have loaded; the status
        // alone could show before the counts.
        waitFor(() -> text(a, R.id.return_detail_rebate_status).equals(status) && text(a, R.id.return_detail_other_length).equals("1张"));
        return a;
    }

    /** P6-16, P6-17: the return with its photo counts; revoking it reloads it (counts unchanged) and the list is told. */
    @Test
    public void showsAndRevokesAReturn() throws Exception {
        Activity a = open(applied(), "未处理");
        assertEquals("退车类型：采购退车", text(a, R.id.return_detail_rebate_type));
        assertEquals("申请人：李娜", text(a, R.id.return_detail_applicant));
        assertEquals("3张", text(a, R.id.return_detail_car_length));
        a.findViewById(R.id.title_right_text).performClick();
        // For an unprocessed return the item_popup_general_layout entry is not shown, and only the
        // cancel entry is used.
        assertFalse(popup().findViewById(R.id.item_popup_general_layout).isShown());
        popup().findViewById(R.id.item_popup_cancel).performClick();
        assertEquals("您确定要撤销退车申请吗？", confirm());
        waitFor(() -> text(a, R.id.return_detail_rebate_status).equals("已撤销"));
        assertEquals("撤销退车成功", toast());
        // The reload after revoking keeps the other-photo count at 1.
        assertEquals("1张", text(a, R.id.return_detail_other_length));
        // Once the return is revoked, the operations title button is hidden.
        assertFalse(a.findViewById(R.id.title_right_text).isShown());
        a.findViewById(R.id.title_back).performClick();
        // Leaving by the back button must set RESULT_OK so the caller learns of the change.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /** P6-18: an approved purchase return takes the car out of stock. */
    @Test
    public void takesTheCarOut() throws Exception {
        String rebate = applied();
        // Both audit levels are posted in this order before the status reads 总经理已通过.
        for (String level : new String[]{"CheckManagerCarRebate", "CheckGeneralManagerCarRebate"}) {
            post(level, "{\"rebateNumber\":\"" + rebate + "\",\"checkRemark\":\"同意\",\"checkStatus\":1,\"createEmployeeId\":1}");
        }
        Activity a = open(rebate, "总经理已通过");
        a.findViewById(R.id.title_right_text).performClick();
        // For this status the return-in entry is hidden and only return-out is offered.
        assertFalse(popup().findViewById(R.id.item_popup_return_in).isShown());
        popup().findViewById(R.id.item_popup_return_out).performClick();
        assertEquals("您确定要退车出库吗？", confirm());
        waitFor(() -> "退车出库成功~".equals(toast()));
        JsonObject car = record("inventory", "inventoryNum", "KC202405060001");
        // The server records the car as returned in its inventory status text.
        assertEquals("退车", car.get("inventoryStatusStr").getAsString());
    }
}
