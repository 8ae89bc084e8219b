/*
 * Shows the derivative income fee lines of a sale order as a read-only list. init reads the
 * serialized SaleOrderDetail from the intent, copies its fee list into a local list, and binds
 * that list to a RecyclerView with a header row and vertical dividers. A presenter is created, but
 * showData and the status callbacks are empty, so the rows come only from the intent.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.DerivativePresenter;
import com.cynemex.wincarERP.activity.view.DerivativeView;
import com.cynemex.wincarERP.adapter.DerivativeAdapter;
import com.cynemex.wincarERP.bean.SaleOrderDetail;
import com.cynemex.wincarERP.bean.SaleOrderFee;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class DerivativeActivity extends MvpActivity<DerivativeView, DerivativePresenter> implements DerivativeView {
    private TextView titleBack;
    private TextView title;
    private RecyclerView recyclerView;
    private List<SaleOrderFee> list;
    private DerivativeAdapter adapter;
    private SaleOrderDetail orderDetail;

    @Override
    public DerivativePresenter createPresenter() {
        return new DerivativePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_derivative;
    }

    @Override
    protected void init() {
        list = new ArrayList<>();
        // The "sale_order_detail" extra must be present, because init calls getSaleOrderFeeList on
        // it without a null check.
        orderDetail = (SaleOrderDetail) getIntent().getSerializableExtra("sale_order_detail");
        // The fee lines are copied into the adapter's list; any later change to the list needs an
        // adapter notify before it shows.
        list.addAll(orderDetail.getSaleOrderFeeList());
        recyclerView = (RecyclerView) findViewById(R.id.derivative_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        adapter = new DerivativeAdapter(R.layout.item_derivative,list);
        View headView = getLayoutInflater().inflate(R.layout.item_derivative_head, null);
        // The header row is added before setAdapter and sits above the fee rows as the column
        // heading.
        adapter.addHeaderView(headView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("衍生收入项目");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(Object t) {

    }

    @Override
    public Context curContext() {
        return this;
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

}
