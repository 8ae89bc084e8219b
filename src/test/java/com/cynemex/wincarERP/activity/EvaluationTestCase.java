package com.cynemex.wincarERP.activity;

import android.support.v7.widget.RecyclerView;

import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.service.api.BaseApiService;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** What the evaluation screens' tests share: the seeded tickets as the server holds or serves them. */
public abstract class EvaluationTestCase extends TransferTestCase {

    /** Open, follower 张伟 (常州店), first history entry 创建. */
    static final String OPEN = "PG202403010001";
    /** Following, follower 张伟, report made, not priced. */
    static final String CHECKED = "PG202403050001";
    /** Following, follower 王强 (无锡店), priced at 24.80 (maxPrice 24.8). */
    static final String PRICED = "PG202403080001";

    protected JsonObject ticket(String evaNum) {
        return server.store.get("evaluations", "evaNum", evaNum);
    }

    /** The ticket as getEvaluate serves it, the extra the detail screen hands on. */
    protected EvaluateTicketDetail detail(String evaNum) {
        BaseApiService api = new Retrofit.Builder().baseUrl(Globals.mBaseUrl).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(BaseApiService.class);
        return api.getEvaluateDetail("getEvaluate", json("{\"evaNum\":\"" + evaNum + "\"}")).blockingFirst().getData();
    }

    /** Clears the evaluation rights a screen stored before, as in a fresh start. */
    protected static void noRights() {
        HashMap<String, List<EmployeeOrgansBean>> none = new HashMap<>();
        none.put("appraisal_manage", new ArrayList<>());
        SubMenuController.getInstance().setResult(none);
    }

    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
