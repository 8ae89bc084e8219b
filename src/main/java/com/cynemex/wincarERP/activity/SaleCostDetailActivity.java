/*
 * Shows the fee records of a sale order, passed in through the intent, as a vertical list, with
 * placeholder text when there are none. Everything is set up once in init. The view callbacks have
 * empty bodies, and the only interaction is the back button.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SaleCostDetailPresenter;
import com.cynemex.wincarERP.activity.view.SaleCostDetailView;
import com.cynemex.wincarERP.adapter.SaleCostDetailAdapter;
import com.cynemex.wincarERP.bean.InventoryCarFeeHistory;
import com.cynemex.wincarERP.bean.SaleOrderDetail;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 售价费用详情
 */

public class SaleCostDetailActivity extends MvpActivity<SaleCostDetailView, SaleCostDetailPresenter> implements SaleCostDetailView {

    private TextView titleBack;
    private TextView title;
    private RecyclerView recyclerView;
    private SaleOrderDetail orderDetail;
    private List<InventoryCarFeeHistory> list;
    private SaleCostDetailAdapter adapter;

    @Override
    public SaleCostDetailPresenter createPresenter() {
        return new SaleCostDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale_cost_detail;
    }

    @Override
    protected void init() {
        // The caller must put a SaleOrderDetail under "sale_order_detail" whose getCarFees is
        // non-null; a missing extra or a null fee list throws here.
        orderDetail = (SaleOrderDetail) getIntent().getSerializableExtra("sale_order_detail");
        // The fees are copied into a list owned by this screen before the adapter receives it.
        list = new ArrayList<>();
        list.addAll(orderDetail.getCarFees());
        recyclerView = (RecyclerView) findViewById(R.id.sale_cost_detail_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(SaleCostDetailActivity.this));
        adapter = new SaleCostDetailAdapter(R.layout.item_expense_application_detail,list);
        adapter.setContext(this);
        recyclerView.setAdapter(adapter);
        View itemNoMessageView = findViewById(R.id.item_no_message_view);
        // The placeholder is made visible only when there are no fees; otherwise it keeps the
        // visibility set in the layout.
        if (list.isEmpty()){
            itemNoMessageView.setVisibility(View.VISIBLE);
            TextView noMessageText = (TextView) itemNoMessageView.findViewById(R.id.no_message_text);
            noMessageText.setText("暂无费用详情");
        }

    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        title.setText("费用详情");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
        }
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

    @Override
    public void showData(Object data) {

    }
}
