package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cynemex.wincarERP.bean.AuctionArray;
import com.cynemex.wincarERP.bean.AuctionCarOutside;
import com.google.gson.JsonObject;


/**
 * What the auction screens' tests share. Seeded (seed-auction.json): NP202312200001 竞拍中 (无锡店's 卡罗拉,
 * highest bid 83000 by 南京店), NP202311250001 议价中, NP202310200001 已成交 to 张伟 for 无锡店 (常州店's X3,
 * KC202310150001, whose recheck is unfinished); outside: KC202309100001 流拍, KC202308050001 发拍成功,
 * KC202307010001 成交, each with 27 photos and a finished recheck.
 */
public abstract class AuctionTestCase extends TransferTestCase {

    /** The signed-in user's joined auction as the 参与竞拍 list hands it to its detail screen. */
    protected static AuctionArray joined(String auctionNum) {
        for (AuctionArray a : api().getJoinAuctionList("GetJoinAuctionList", json("{\"employeeId\":1}")).blockingFirst().getData().getAuctionArrays()) {
            if (auctionNum.equals(a.getAuctionNum())) return a;
        }
        throw new AssertionError(auctionNum);
    }

    /** A car of the 外部竞拍 list, as the list hands it to its detail screen. */
    protected static AuctionCarOutside outside(String plate) {
        return api().selectOutsideAuctionList("SelectOutsideAuctionList", json("{\"employeeId\":1,\"menuId\":1,\"textValue\":\"" + plate + "\"}"))
                .blockingFirst().getData().getAuctionCarOutsides().get(0);
    }

    protected JsonObject auction(String auctionNum) {
        return server.store.get("insideAuctions", "auctionNum", auctionNum);
    }

    /** Another dealer's (南京店's) bid on the live auction NP202312200001. */
    protected static JsonObject bidOf(double price) {
        JsonObject b = new JsonObject();
        b.addProperty("auctionNum", "NP202312200001");
        b.addProperty("bidEmployeeId", 4);
        b.addProperty("bidEmployeeName", "赵敏");
        b.addProperty("bidOrganId", 21);
        b.addProperty("bidOrganName", "南京店");
        b.addProperty("bidPrice", price);
        b.addProperty("bidTime", erpserver.Store.now());
        return b;
    }

    protected JsonObject car(String inventoryNum) {
        return server.store.get("inventory", "inventoryNum", inventoryNum);
    }

    protected static Intent extra(String key, java.io.Serializable value) {
        return new Intent().putExtra(key, value);
    }

    /** Measures and lays the screen out, so that pagers and lists make their pages and rows. */
    protected static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
