package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.R;
import com.google.gson.JsonObject;

/** What the transfer screens' tests add to the shared helpers: the transfer records and the picker's rows. */
public abstract class TransferTestCase extends PurchaseTestCase {

    /** A dealer transfer as the server holds it. */
    protected JsonObject transfer(String carTransferNum) {
        return server.store.get("transfersPublic", "carTransferNum", carTransferNum);
    }

    /** An ownership transfer as the server holds it. */
    protected JsonObject ownership(String inventoryNum, int type) {
        return server.store.where("transfersPrivate", p -> inventoryNum.equals(p.get("inventoryNum").getAsString())
                && p.get("carTransferType").getAsInt() == type).get(0);
    }

    /** Taps the row of a ChooseActivity that shows text. */
    protected static void choose(Activity picker, String text) {
        row((RecyclerView) picker.findViewById(R.id.choose_recycler), text).performClick();
    }
}
