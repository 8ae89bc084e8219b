/*
 * Lists a customer's car-purchase demands and opens their follow-up records. newInstance puts the
 * list into the arguments, and init copies it into saleCarDemandList and binds it to a vertical
 * RecyclerView through BuyCarDemandAdapter. init also registers two click listeners that look up
 * the clicked item by position in that same list. Each listener opens FollowRecordActivity with
 * either the leads number or the sale number, or shows a toast when that number is missing. An
 * empty list reveals the no-message layout.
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
import com.cynemex.wincarERP.adapter.BuyCarDemandAdapter;
import com.cynemex.wincarERP.bean.BuyList;
import com.cynemex.wincarERP.fragment.presenter.SaleCarDemandFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.SaleCarDemandFragmentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuyCarDemandFragment extends MvpFragment<SaleCarDemandFragmentView, SaleCarDemandFragmentPresenter> implements SaleCarDemandFragmentView {


    /**
     * Copy of the argument list; click positions from the adapter index into it, so it must keep
     * the same order as the rows the adapter shows.
     */
    private List<BuyList> saleCarDemandList;
    private BuyCarDemandAdapter buyCarDemandAdapter;

    @Override
    public SaleCarDemandFragmentPresenter createPresenter() {
        return new SaleCarDemandFragmentPresenter(this);
    }

    public static BuyCarDemandFragment newInstance(List<BuyList> buyList) {
        BuyCarDemandFragment fragment = new BuyCarDemandFragment();

        Bundle bundle = new Bundle();
        // The cast requires the caller's List to be Serializable, such as an ArrayList; any other
        // implementation throws ClassCastException here.
        bundle.putSerializable("buyList", (Serializable) buyList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_customer_manage_car_demand;
    }

    @Override
    protected void init(View view) {
        // Starting from an empty list means that, without arguments, the list stays empty and the
        // no-message layout is shown below.
        saleCarDemandList = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            saleCarDemandList.addAll((List<BuyList>) bundle.getSerializable("buyList"));
        }


        RecyclerView recyclerView = view.findViewById(R.id.contentView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that changes to its items never change its own size, so it can
        // skip re-measuring itself.
        recyclerView.setHasFixedSize(true);

        buyCarDemandAdapter = new BuyCarDemandAdapter(R.layout.item_customer_manage_buy_car_demand, getActivity());
        recyclerView.setAdapter(buyCarDemandAdapter);
        buyCarDemandAdapter.setOnPurchaseFollowRecordListener(new BuyCarDemandAdapter.OnPurchaseFollowRecordListener() {
            @Override
            public void onClickListener(int position) {
                // A purchase-follow click needs the leads number; it is passed under "leadsNumber"
                // with the SEAL_LEADER mode, otherwise a toast says there is no retail-leads
                // follow-up record.
                if (saleCarDemandList.get(position).getLeadsNumber() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("leadsNumber", saleCarDemandList.get(position).getLeadsNumber());
                    switchActivity(FollowRecordActivity.class, bundle, FollowRecordActivity.SEAL_LEADER);
                } else {
                    showNewToast("暂无零售线索跟进记录");
                }

            }
        });
        buyCarDemandAdapter.setOnEvaluationFollowRecordListener(new BuyCarDemandAdapter.OnEvaluationFollowRecordListener() {
            @Override
            public void onClickListener(int position) {
                // An evaluation-follow click uses the sale number instead, under "sale_number"
                // with the RETAIL_ORDER mode, otherwise a toast says there is no sales-order
                // follow-up record.
                if (saleCarDemandList.get(position).getSaleNumber() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("sale_number", saleCarDemandList.get(position).getSaleNumber());
                    switchActivity(FollowRecordActivity.class, bundle, FollowRecordActivity.RETAIL_ORDER);
                } else {
                    showNewToast("暂无销售工单跟进记录");
                }

            }
        });
        // The whole list is handed to the adapter at once, and the next call then marks that
        // nothing more is to be loaded.
        buyCarDemandAdapter.replaceData(saleCarDemandList);
        //在adapter数据设置完毕之后调用
        buyCarDemandAdapter.loadMoreEnd();
        View no_message_layout = view.findViewById(R.id.no_message_layout);
        // The no-message view is only made visible here, never hidden, so when items exist it
        // keeps the visibility set in the layout.
        if (saleCarDemandList.isEmpty()) {
            no_message_layout.setVisibility(View.VISIBLE);
            TextView no_message_text = no_message_layout.findViewById(R.id.no_message_text);
            no_message_text.setText("暂无买车需求。");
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

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the hosting activity, which is null while the fragment is detached.
     */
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
    public void showData(Object o) {


    }

    /**
     * Error messages reported to this view appear as a toast.
     */
    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }
}
