/*
 * Shows a fixed list of maintenance report items passed in as a fragment argument, with no paging
 * or loading of its own. newInstance stores the list as a Serializable, and init copies it into a
 * new list, hands it to the adapter and shows the empty-message layout when the list has no items.
 * upDateReturnVisitRecord later swaps the rows on display. Most view callbacks are empty;
 * showErrorMessage shows a toast.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.adapter.QueryResultAdapter;
import com.cynemex.wincarERP.bean.MaintenanceReportItem;
import com.cynemex.wincarERP.fragment.presenter.SaleCarDemandFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.SaleCarDemandFragmentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QueryResultFragment extends MvpFragment<SaleCarDemandFragmentView,SaleCarDemandFragmentPresenter>implements SaleCarDemandFragmentView{
    private QueryResultAdapter adapter;
    private List<MaintenanceReportItem> saleCarDemandList;
    @Override
    public SaleCarDemandFragmentPresenter createPresenter() {
        return new SaleCarDemandFragmentPresenter(this);
    }

    public static QueryResultFragment newInstance(List<MaintenanceReportItem> visitList){
        QueryResultFragment fragment=new QueryResultFragment();
        Bundle bundle=new Bundle();
        // The cast needs a list that implements Serializable, as ArrayList does, or it throws
        // ClassCastException.
        bundle.putSerializable("visitList", (Serializable) visitList);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_customer_manage_car_demand;
    }

    @Override
    protected void init(View view) {
        // The argument's rows are copied into a list owned by this fragment before the adapter
        // gets them.
        saleCarDemandList=new ArrayList<>();
        Bundle bundle = getArguments();
        if (null != bundle) {
            saleCarDemandList.addAll((List<MaintenanceReportItem>) bundle.getSerializable("visitList"));
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.contentView);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new QueryResultAdapter(R.layout.item_query_result);
        recyclerView.setAdapter(adapter);
        adapter.replaceData(saleCarDemandList);
        // All rows arrive at once, so load-more is ended straight away.
        adapter.loadMoreEnd();
        View noMessageLayout=view.findViewById(R.id.no_message_layout);
        // The empty-message layout is made visible only when the initial list has no rows, and
        // nothing else here changes its visibility.
        if(saleCarDemandList.isEmpty()){
            noMessageLayout.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Replaces the rows on display with the given list; init must have run first, because the
     * adapter is created there.
     */
    public void upDateReturnVisitRecord(List<MaintenanceReportItem> list) {
        adapter.replaceData(list);
    }


    @Override
    protected void initTitle(View rootView) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Context curContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }




}
