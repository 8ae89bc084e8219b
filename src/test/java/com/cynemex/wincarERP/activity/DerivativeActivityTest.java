/*
 * Checks that the derivative screen lists a sale order's derivative items. A fee is added on the
 * server first, and the order is then fetched so its detail carries that fee before it is handed
 * to the screen.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.SaleOrderDetail;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;

public class DerivativeActivityTest extends PurchaseTestCase {

    /** P6-2: the sale order's derivative items, as SaleOrderDetailActivity hands them over, under the header. */
    @Test
    public void listsTheOrdersDerivativeItems() throws Exception {
        // The fee must exist before the fetch below, or the detail handed over would lack it.
        post("createSaleOrderFee", "{\"saleOrderNum\":\"XSDD202403250001\",\"feeItemId\":1,\"feeItemName\":\"装潢\",\"feeAmount\":1500,\"createEmployeeId\":1,\"organId\":21}");
        SaleOrderDetail detail = api().getSaleOrderInfo("getSaleOrderInfo", json("{\"saleOrderNum\":\"XSDD202403250001\"}")).blockingFirst().getData();
        Activity a = launch(DerivativeActivity.class, 0, new Intent().putExtra("sale_order_detail", detail));
        RecyclerView list = a.findViewById(R.id.derivative_recycler);
        assertNotNull(row(list, "衍生项目"));
        assertNotNull(row(list, "装潢"));
        // The 1500 fee appears as 1,500.00.
        assertNotNull(row(list, "1,500.00"));
    }
}
