/*
 * Drives the sale-price screen against the test server. open fetches the car's current sale price
 * through the API and launches the activity with it and the inventory number, and prices fills the
 * three price fields. The first test picks a pricing sheet file and waits for its upload, then
 * submits and checks the stored inventory record and the saved file's bytes. The second test
 * checks the two ordering rules on the prices.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.GetSalePrice;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SellPriceFollowActivityTest extends PurchaseTestCase {

    private Activity open() {
        // The price object comes from the server's own getSalePrice reply, so the screen starts
        // from the same record that the later assertions read back.
        GetSalePrice price = api().getSalePrice("getSalePrice", json("{\"inventoryNum\":\"KC202404100001\"}")).blockingFirst().getData();
        return launch(SellPriceFollowActivity.class, 0, new Intent().putExtra("salePrice", price).putExtra("inventory_num", "KC202404100001"));
    }

    private void prices(Activity a, String start, String show, String limit) {
        type(a, R.id.start_price_edit, start);
        type(a, R.id.show_price_edit, show);
        type(a, R.id.sale_limit_price_edit, limit);
    }

    /** P2-10: the picked pricing sheet is uploaded, then the three prices are set. */
    @Test
    public void pricesTheCarWithASheet() throws Exception {
        Activity a = open();
        File sheet = File.createTempFile("price", ".pdf");
        Files.write(sheet.toPath(), "定价单".getBytes("UTF-8"));
        a.findViewById(R.id.price_center_follow_img).performClick();
        // reply answers the screen's pending request with the temp file's URI; the intent the
        // screen had started is a chooser, and the intent wrapped in its EXTRA_INTENT must be a
        // GET_CONTENT request.
        assertEquals(Intent.ACTION_GET_CONTENT, reply(a, new Intent().setData(Uri.fromFile(sheet)))
                .<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        waitFor(() -> a.getString(R.string.price_center_follow_upload_succeed).equals(toast()));

        prices(a, "50000", "90000", "80000");
        type(a, R.id.sale_hot_line_edit, "0571-88888888");
        type(a, R.id.check_car_address_edit, "杭州XX店");
        a.findViewById(R.id.price_center_follow_submit).performClick();
        assertEquals(a.getString(R.string.sell_price_center_submit), confirm());
        waitFor(a::isFinishing);
        assertEquals("销售定价成功", toast());
        JsonObject car = record("inventory", "inventoryNum", "KC202404100001");
        assertEquals(80000, car.get("saleLimitPrice").getAsInt());
        String file = car.get("salePriceFile").getAsString();
        // The last segment of the stored path names the copy under erp-server-files in the temp
        // dir, and that copy's content must equal the bytes written above.
        assertTrue(new String(Files.readAllBytes(new File(System.getProperty("java.io.tmpdir") + "/erp-server-files",
                file.substring(file.lastIndexOf('/') + 1)).toPath()), "UTF-8").equals("定价单"));
    }

    /** The starting price stays at or under the limit, the suggested retail price at or over it. */
    @Test
    public void checksThePriceOrder() {
        Activity a = open();
        // A start of 90000 over the 80000 limit trips the first rule, though the retail price of
        // 80000 equals the limit and passes.
        prices(a, "90000", "80000", "80000");
        a.findViewById(R.id.price_center_follow_submit).performClick();
        assertEquals("起拍价不得高于销售限价。", toast());
        // A start of 50000 now passes, but a retail price of 70000 under the 80000 limit trips the
        // second rule.
        prices(a, "50000", "70000", "80000");
        a.findViewById(R.id.price_center_follow_submit).performClick();
        assertEquals("建议零售价不能小于销售限价。", toast());
    }
}
