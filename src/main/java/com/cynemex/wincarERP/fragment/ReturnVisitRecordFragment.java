/*
 * Shows a read-only vertical list of return-visit records passed in through the fragment
 * arguments, with a placeholder layout when the list is empty. newInstance stores the list in the
 * Bundle. init copies the list out, builds the RecyclerView and adapter, and sets the
 * placeholder's visibility once. upDateReturnVisitRecord later swaps the adapter data and shows or
 * hides the same placeholder. That method uses the adapter and placeholder fields set in init, so
 * it may only be called after init has run.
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
import com.cynemex.wincarERP.adapter.ReturnVisitRecordAdapter;
import com.cynemex.wincarERP.bean.VisitList;
import com.cynemex.wincarERP.fragment.presenter.SaleCarDemandFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.SaleCarDemandFragmentView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReturnVisitRecordFragment extends MvpFragment<SaleCarDemandFragmentView, SaleCarDemandFragmentPresenter> implements SaleCarDemandFragmentView {

    /**
     * The fragment's own copy of the records read from the arguments, and the list first handed to
     * the adapter.
     */
    private List<VisitList> saleCarDemandList;
    private ReturnVisitRecordAdapter returnVisitRecordAdapter;
    private View noMessageLayout;

    @Override
    public SaleCarDemandFragmentPresenter createPresenter() {
        return new SaleCarDemandFragmentPresenter(this);
    }

    /**
     * The cast means the list passed in must itself implement Serializable, as ArrayList does; any
     * other List type fails here with ClassCastException.
     */
    public static ReturnVisitRecordFragment newInstance(List<VisitList> visitList) {
        ReturnVisitRecordFragment fragment = new ReturnVisitRecordFragment();
        Bundle bundle = new Bundle();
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
        // Starting from an empty list means the emptiness check below still works when no
        // arguments were set.
        saleCarDemandList = new ArrayList<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            saleCarDemandList.addAll((List<VisitList>) arguments.getSerializable("visitList"));
        }
        RecyclerView contentView = (RecyclerView) view.findViewById(R.id.contentView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        contentView.setLayoutManager(linearLayoutManager);
        contentView.setHasFixedSize(true);
        returnVisitRecordAdapter = new ReturnVisitRecordAdapter(R.layout.item_return_visit_record_fragment, getActivity());
        contentView.setAdapter(returnVisitRecordAdapter);
        returnVisitRecordAdapter.replaceData(saleCarDemandList);
        returnVisitRecordAdapter.loadMoreEnd();
        noMessageLayout = view.findViewById(R.id.no_message_layout);
        // The placeholder text is set only here, so it shows the no-records message only if the
        // list was empty at creation; later updates change only its visibility.
        boolean empty = saleCarDemandList.isEmpty();
        if (empty) {
            noMessageLayout.setVisibility(View.VISIBLE);
            TextView noMessageText = (TextView) noMessageLayout.findViewById(R.id.no_message_text);
            noMessageText.setText("暂无回访记录。");
        }
    }

    /**
     * Replaces the shown records with visitLists and toggles the placeholder: an empty list shows
     * it and any other list hides it. visitLists must not be null, since isEmpty is called on it.
     */
    public void upDateReturnVisitRecord(List<VisitList> visitLists) {
        returnVisitRecordAdapter.replaceData(visitLists);
        boolean empty = visitLists.isEmpty();
        if (empty) {
            noMessageLayout.setVisibility(View.VISIBLE);
        } else {
            noMessageLayout.setVisibility(View.GONE);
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
        // Errors reported by the presenter appear as a toast; the other status callbacks leave the
        // screen unchanged.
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
