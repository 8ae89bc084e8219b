/*
 * Covers creating and editing cost adjustments. Creation walks every validation toast in order
 * while lines are added through the nested add screen. Editing reopens the stored adjustment with
 * extras built the same way as in the examine test. The helpers amounts and submit fill the fee
 * lines by position and press submit, so a test can alternate a bad input, the toast it causes and
 * the next correction.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.FinanceCostApplyDetails;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.Serializable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class CostAdjustmentNewActivityTest extends PurchaseTestCase {

    /** Types the new amounts into the fee lines, in their order. */
    private static void amounts(Activity a, String... values) {
        ViewGroup lines = a.findViewById(R.id.cost_adjustment_layout);
        // Line i of the layout takes values[i]; lines beyond the given values keep what they had.
        for (int i = 0; i < values.length; i++) ((TextView) lines.getChildAt(i).findViewById(R.id.amount_payable_edit)).setText(values[i]);
    }

    private static void submit(Activity a) {
        a.findViewById(R.id.submit_audit).performClick();
    }

    /** P6-22: a finished preparation picked in the add screen, its lines raised, a reason: the adjustment is applied for. */
    @Test
    public void createsAnAdjustment() {
        // Null extras open the screen for a new adjustment, so the business link and submit both
        // refuse until a line exists.
        Activity a = launch(CostAdjustmentNewActivity.class, 183, null);
        a.findViewById(R.id.check_business_details).performClick();
        assertEquals("请先添加费用调整", toast());
        submit(a);
        assertEquals("请添加费用调整", toast());
        a.findViewById(R.id.add_cost_adjustment).performClick();
        answer(a, add -> {
            add.findViewById(R.id.submit).performClick();
            assertEquals("请选择费用调整", toast());
            RecyclerView found = add.findViewById(R.id.purchase_order_recycler);
            // The first load must show its default rows before the cost type changes, so the later
            // wait judges the refreshed list.
            waitFor(() -> row(found, "销售费用") != null);
            add.findViewById(R.id.cost_type_layout).performClick();
            row(popup().findViewById(R.id.common_recycler_view), "整备费用").performClick();
            // Both halves matter: the old row gone and the new one present means the list now
            // reflects the 整备费用 choice rather than the earlier load.
            waitFor(() -> row(found, "销售费用") == null && row(found, "苏D19316") != null);
            row(found, "苏D19316").performClick();
            add.findViewById(R.id.submit).performClick();
        });
        ViewGroup lines = a.findViewById(R.id.cost_adjustment_layout);
        // The one picked preparation yields two fee lines, which amounts fills in order.
        waitFor(() -> lines.getChildCount() == 2);
        submit(a);
        assertEquals("请填写应付金额", toast());
        // The sum 500 + 1,100 = 1,600 is refused as below the amount already paid, while 700 +
        // 1,200 = 1,900 later passes. The paid total here therefore lies above 1,600 and at most
        // 1,900.
        amounts(a, "500", "1100");
        submit(a);
        assertEquals("应付（收）金额合计不得小于已付（收）总金额，请重新输入！", toast());
        amounts(a, "700", "1200");
        submit(a);
        assertEquals("请填写申请理由", toast());
        type(a, R.id.apply_preparation_remark, "价格调整");
        submit(a);
        assertEquals("您确定要提交新建费用调整吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("新建费用调整成功", toast());
        // The new record is looked up by the preparation it was raised from.
        JsonObject adjustment = record("financeCostApplies", "paySumNum", "FKZB202405110001");
        assertEquals("已申请", adjustment.get("applyStatusStr").getAsString());
        JsonArray details = adjustment.getAsJsonArray("applyDetails");
        // Index 1 is the second line, the one given 1200.
        assertEquals(1200, details.get(1).getAsJsonObject().get("newAmount").getAsInt());
    }

    private Activity edit() {
        FinanceCostApplyDetails d = api().getFinanceCostApply("getFinanceCostApply", json("{\"applyNum\":\"TZ202406010001\"}")).blockingFirst().getData();
        Intent extras = new Intent().putExtra("applyDetailsBeanList", (Serializable) d.getApplyDetails()).putExtra("financeCostApplyBean", d.getFinanceCostApply());
        return launch(CostAdjustmentNewActivity.class, 184, extras);
    }

    /** P6-24: the pending adjustment comes prefilled; a changed amount is saved and logged as an edit. */
    @Test
    public void editsAPendingAdjustment() {
        Activity a = edit();
        assertEquals("编辑费用调整", text(a, R.id.title_text));
        assertEquals("过户费由我方承担", text(a, R.id.apply_preparation_remark));
        // Only the second line changes; the first is retyped with its stored amount of 78000.
        amounts(a, "78000", "550");
        submit(a);
        assertEquals("您确定要提交编辑费用调整吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("编辑费用调整成功", toast());
        JsonObject adjustment = record("financeCostApplies", "applyNum", "TZ202406010001");
        assertEquals(550, adjustment.getAsJsonArray("applyDetails").get(1).getAsJsonObject().get("newAmount").getAsInt());
        assertEquals("编辑", record("financeCostHistories", "id", "2").get("operaType").getAsString());
    }

    /** The server's refusal is shown: an adjustment under review can no longer be edited. */
    @Test
    public void showsTheServersRefusal() throws Exception {
        Activity a = edit();
        // Approving through the server while the editor is open moves the adjustment out of its
        // editable state underneath the screen.
        post("updateFinanceCostApplyByManage", "{\"applyNum\":\"TZ202406010001\",\"managerId\":1,\"managerStatus\":1,\"managerRemark\":\"同意\"}");
        submit(a);
        confirm();
        waitFor(() -> "当前状态不能审核".equals(toast()));
        // The refusal must not close the screen.
        assertFalse(a.isFinishing());
    }
}
