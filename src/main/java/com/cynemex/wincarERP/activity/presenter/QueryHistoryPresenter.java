/*
 * Sets up the presenter for the query-history screen with its model and the activity lifecycle
 * provider; it defines no request methods of its own.
 */
package com.cynemex.wincarERP.activity.presenter;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.activity.model.QueryHistoryModel;
import com.cynemex.wincarERP.activity.view.QueryHistoryView;

/**
 * 查询历史 presenter
 */
public class QueryHistoryPresenter extends MvpBasePresenter<QueryHistoryView> {
    /**
     * Created in the constructor; no method in this class uses it.
     */
    private QueryHistoryModel model;

    public QueryHistoryPresenter(LifecycleProvider<ActivityEvent> provider) {
        super(provider);
        model = new QueryHistoryModel();
    }
}
