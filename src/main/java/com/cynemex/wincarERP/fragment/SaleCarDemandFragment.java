/*
 * Shows the sell-car demands passed in the arguments as a vertical list. Each row offers two
 * follow-up links, one for the purchase lead and one for the evaluation work order. newInstance
 * packs the list into the Bundle. init copies it out, wires both row listeners to open
 * FollowRecordActivity in the matching mode, loads the adapter, and shows a placeholder message
 * when there is nothing to list. The row listeners look records up by position in
 * saleCarDemandList, the same list handed to the adapter, so positions and records match as long
 * as that list is not replaced; nothing here reloads the data after init.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.FollowRecordActivity;
import com.cynemex.wincarERP.adapter.SaleCarDemandAdapter;
import com.cynemex.wincarERP.bean.SaleList;
import com.cynemex.wincarERP.fragment.presenter.SaleCarDemandFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.SaleCarDemandFragmentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleCarDemandFragment extends MvpFragment<SaleCarDemandFragmentView, SaleCarDemandFragmentPresenter> implements SaleCarDemandFragmentView {

    /**
     * Feeds both the adapter rows and the click handlers' position lookups; the two must stay the
     * same list.
     */
    private List<SaleList> saleCarDemandList;
    private SaleCarDemandAdapter saleCarDemandAdapter;

    @Override
    public SaleCarDemandFragmentPresenter createPresenter() {
        return new SaleCarDemandFragmentPresenter(this);
    }

    /**
     * The cast requires saleList to implement Serializable, such as an ArrayList; other List types
     * throw ClassCastException here.
     */
    public static SaleCarDemandFragment newInstance(List<SaleList> saleList) {
        SaleCarDemandFragment fragment = new SaleCarDemandFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("saleList", (Serializable) saleList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_customer_manage_car_demand;
    }

    @Override
    protected void init(View view) {
        // Created empty first so that a missing argument Bundle still gives a valid, empty list
        // and shows the placeholder.
        saleCarDemandList = new ArrayList<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            saleCarDemandList.addAll((List<SaleList>) arguments.getSerializable("saleList"));
        }
        RecyclerView contentView = (RecyclerView) view.findViewById(R.id.contentView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentView.setLayoutManager(linearLayoutManager);
        contentView.setHasFixedSize(true);
        saleCarDemandAdapter = new SaleCarDemandAdapter(R.layout.item_customer_manage_sale_car_demand, getActivity());
        contentView.setAdapter(saleCarDemandAdapter);
        saleCarDemandAdapter.setOnPurchaseFollowRecordListener(new SaleCarDemandAdapter.OnPurchaseFollowRecordListener() {
            @Override
            public void onClickListener(int position) {
                // Only a null lead number falls through to the toast; an empty string still opens
                // the follow-up screen with that value.
                if (saleCarDemandList.get(position).getLeadsNumber() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("leads_number",saleCarDemandList.get(position).getLeadsNumber());
                    // The mode constant tells FollowRecordActivity which record type the
                    // "leads_number" value belongs to.
                    switchActivity(FollowRecordActivity.class, bundle,FollowRecordActivity.PROCUREMENT_CLUES);
                } else {
                    showNewToast("暂无采购线索跟进记录");
                }
            }
        });
        saleCarDemandAdapter.setOnEvaluationFollowRecordListener(new SaleCarDemandAdapter.OnEvaluationFollowRecordListener() {
            @Override
            public void onClickListener(int position) {
                // Same pattern for the evaluation order: a null number shows a toast, otherwise
                // the number goes under "evaNumber" with the EVALUATE_TICKET mode.
                if (saleCarDemandList.get(position).getEvaNum() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("evaNumber",saleCarDemandList.get(position).getEvaNum());
                    switchActivity(FollowRecordActivity.class, bundle,FollowRecordActivity.EVALUATE_TICKET);
                } else {
                    showNewToast("暂无评估工单跟进记录");
                }
            }
        });
        saleCarDemandAdapter.replaceData(saleCarDemandList);
        saleCarDemandAdapter.loadMoreEnd();
        View noMessageLayout = view.findViewById(R.id.no_message_layout);
        // The placeholder is only ever made visible here; with a non-empty list it keeps whatever
        // visibility the layout gives it.
        boolean empty = saleCarDemandList.isEmpty();
        if (empty) {
            noMessageLayout.setVisibility(View.VISIBLE);
            TextView noMessageText = (TextView) noMessageLayout.findViewById(R.id.no_message_text);
            noMessageText.setText("暂无卖车需求。");
        }
    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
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
    public void showErrorMessage(String message) {
        // Presenter errors appear as a toast; the other status callbacks are left empty.
        showNewToast(message);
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
}
