package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;

import com.cynemex.wincarERP.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ApplySpecialSalesActivityTest extends PurchaseTestCase {

    private Activity open(String inventoryNum) {
        Activity a = launch(ApplySpecialSalesActivity.class, 0, new Intent().putExtra("inventoryNum", inventoryNum));
        waitFor(() -> text(a, R.id.stock_num).equals(inventoryNum));
        return a;
    }

    private void apply(Activity a, String reason) {
        type(a, R.id.sales_customer_name, "张三");
        type(a, R.id.sale_price, "88000");
        type(a, R.id.note_edit, reason);
        a.findViewById(R.id.submit).performClick();
    }

    /** P2-1: a special sale is applied for a priced stock car; the manager's audit is due next. */
    @Test
    public void appliesForASpecialSale() {
        Activity a = open("KC202401150001");
        assertEquals("二手车事业部-常州店", text(a, R.id.distributor));
        apply(a, "库龄超90天特价");
        assertEquals("您确定要提交申请特殊销售吗？", confirm());
        waitFor(a::isFinishing);
        assertEquals("申请特殊销售成功~", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("未审核", record("inventory", "inventoryNum", "KC202401150001").get("specialStatusStr").getAsString());
        assertEquals(88000, record("specialSales", "inventoryNum", "KC202401150001").get("salePrice").getAsInt());
    }

    /** The reason is required; a car whose application is still being audited is refused by the server. */
    @Test
    public void needsAReasonAndNoOpenApplication() {
        Activity a = open("KC202404020001");
        apply(a, "");
        assertEquals("请完善必填信息~", toast());
        apply(a, "客户急需");
        confirm();
        waitFor(() -> "已经申请特殊销售".equals(toast()));
        assertEquals(1, server.store.where("specialSales", s -> s.get("inventoryNum").getAsString().equals("KC202404020001")).size());
    }

    /** A price that is no number, such as a lone decimal point, is refused before the confirmation. */
    @Test
    public void refusesAPriceThatIsNoNumber() {
        Activity a = open("KC202401150001");
        type(a, R.id.sales_customer_name, "张三");
        type(a, R.id.sale_price, ".");
        type(a, R.id.note_edit, "库龄超90天特价");
        a.findViewById(R.id.submit).performClick();
        assertEquals("请完善必填信息~", toast());
    }
}
