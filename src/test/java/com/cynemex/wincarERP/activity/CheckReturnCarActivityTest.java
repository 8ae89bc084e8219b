/*
 * Approves return TC202405260001 at manager level, then checks the return screen of car
 * CL202405200001: car, purchase price, request text, reviews and the fee-history tab. The status
 * 经理已通过 marks that the data has loaded. Only the manager review was posted, so the general review
 * time still shows ——.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CheckReturnCarActivityTest extends PurchaseTestCase {

    /** P6-20: the whole return: car, purchase, request, reviews and (empty) fee history. */
    @Test
    public void showsTheReturnRecord() throws Exception {
        post("CheckManagerCarRebate", "{\"rebateNumber\":\"TC202405260001\",\"checkRemark\":\"同意\",\"checkStatus\":1,\"createEmployeeId\":1}");
        Activity a = launch(CheckReturnCarActivity.class, 0, new Intent().putExtra("carNumber", "CL202405200001").putExtra("rebate_number", "TC202405260001"));
        waitFor(() -> text(a, R.id.check_return_car_status).equals("经理已通过"));
        assertEquals("苏A2M830", text(a, R.id.check_return_car_car_plate));
        assertEquals("2,000.00", text(a, R.id.check_return_car_default_price));
        assertEquals("退车说明：客户反映变速箱异响，要求退车", text(a, R.id.check_return_car_description));
        assertEquals("张伟", text(a, R.id.check_return_car_manager_review));
        assertEquals("——", text(a, R.id.check_return_car_general_time));
        // This return has no fee requests, so opening its fee history must show the no_message
        // view with the text 暂无费用申请记录.
        a.findViewById(R.id.check_return_car_record).performClick();
        assertTrue(a.findViewById(R.id.no_message).isShown());
        assertEquals("暂无费用申请记录", text(a, R.id.no_message_text));
    }
}
