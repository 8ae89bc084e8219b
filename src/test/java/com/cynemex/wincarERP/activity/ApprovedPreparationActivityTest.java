/*
 * Tests the preparation review and the preparation's end, each on the same screen in a different
 * mode: manager 1101, general manager 1102 and confirmation 1118. Steps a test does not exercise
 * are posted straight to the server beforehand, so each test starts from the status it needs. The
 * shared open helper waits for the expected status text, which also checks that the server state
 * is the one the test relies on.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ApprovedPreparationActivityTest extends PurchaseTestCase {

    static final String PREPARATION = "ZB202405200001";

    /**
     * Carries both the car number and the preparation number, then waits until the status label
     * reads the given status before returning the screen.
     */
    private Activity open(int mode, String status) {
        Activity a = launch(ApprovedPreparationActivity.class, mode,
                new Intent().putExtra("carNumber", "CL202405120001").putExtra("preparationNumber", PREPARATION));
        waitFor(() -> text(a, R.id.check_curb_detail_curb_status).equals(status));
        return a;
    }

    /** P6-7: the manager approves with a remark; the preparation goes on to the general manager. */
    @Test
    public void managerApproves() {
        Activity a = open(1101, "已申请");
        a.findViewById(R.id.check_curb_detail_agree).performClick();
        assertEquals("请输入备注", toast());
        type(a, R.id.check_curb_detail_enter_remark, "同意");
        a.findViewById(R.id.check_curb_detail_agree).performClick();
        assertEquals("您确定要核准该整备申请吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("经理审核整备通过成功", toast());
        // After the manager approves, the status is checked on the car's inventory row,
        // KC202405120001, rather than on the preparation.
        assertEquals("审核中", record("inventory", "inventoryNum", "KC202405120001").get("preparationStatusStr").getAsString());
    }

    /** A general manager's rejection ends the preparation, and the car may apply again. */
    @Test
    public void generalManagerRejects() throws Exception {
        // Posts the manager's approval directly, so the general manager's screen opens on a
        // preparation that is already 审核中.
        post("CheckManagerCarPreparation", "{\"preparationNumber\":\"" + PREPARATION + "\",\"checkRemark\":\"同意\",\"checkStatus\":1,\"createEmployeeId\":1}");
        Activity a = open(1102, "审核中");
        type(a, R.id.check_curb_detail_enter_remark, "预算过高");
        a.findViewById(R.id.check_curb_detail_overrule).performClick();
        confirm();
        waitFor(a::isFinishing);
        assertEquals("总经理审核整备驳回成功", toast());
        JsonObject p = record("carPreparations", "preparationNumber", PREPARATION);
        assertEquals("已驳回", p.get("preparationStatusStr").getAsString());
        assertEquals("预算过高", p.getAsJsonObject("check").get("generalManagerCheckRemark").getAsString());
    }

    /** P6-8: the actual end date (not before the start) confirms the preparation as finished. */
    @Test
    public void confirmsTheEnd() throws Exception {
        // Posts the manager's approval and then the general manager's, in that order, which puts
        // the preparation in 整备中 for the confirmation mode.
        for (String level : new String[]{"CheckManagerCarPreparation", "CheckGeneralManagerCarPreparation"}) {
            post(level, "{\"preparationNumber\":\"" + PREPARATION + "\",\"checkRemark\":\"同意\",\"checkStatus\":1,\"createEmployeeId\":1}");
        }
        Activity a = open(1118, "整备中");
        a.findViewById(R.id.bottom_submit).performClick();
        assertEquals("请完善必填信息~", toast());
        // Going by the toast, 2024/05/20 lies before the preparation's start, so the pick is
        // refused and the date stays unset.
        pickDate(a.findViewById(R.id.real_end_date_choose), 2024, 5, 20);
        assertEquals("实际结束日期不得小于开始日期", toast());
        pickDate(a.findViewById(R.id.real_end_date_choose), 2024, 5, 24);
        a.findViewById(R.id.bottom_submit).performClick();
        assertEquals("您确定要提交整备确认吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("整备确认成功", toast());
        JsonObject p = record("carPreparations", "preparationNumber", PREPARATION);
        assertEquals("整备完成", p.get("preparationStatusStr").getAsString());
        // The 2024, 5, 24 picked above is stored as "2024/05/24", so the month argument is the
        // calendar month and not a zero-based one.
        assertEquals("2024/05/24", p.get("preparationOverTime").getAsString());
        // Once the preparation is confirmed, the audit section is no longer shown.
        assertFalse(a.findViewById(R.id.used_sale_order_audit).isShown());
    }
}
