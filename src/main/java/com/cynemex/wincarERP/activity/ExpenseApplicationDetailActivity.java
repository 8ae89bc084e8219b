/*
 * Shows the fee-history entries of one expense application in a list. init sets up the list and
 * asks the presenter to load the detail. requestDetail builds the JSON request body from the
 * feeNumber and inventoryNum intent extras. showData either shows the empty state or appends the
 * returned histories to the adapter, and load errors appear as a toast.
 */
package com.cynemex.wincarERP.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ExpenseApplicationDetailPresenter;
import com.cynemex.wincarERP.activity.view.ExpenseApplicationDetailView;
import com.cynemex.wincarERP.adapter.ExpenseApplicationDetailAdapter;
import com.cynemex.wincarERP.bean.FeeApplyDetail;
import com.cynemex.wincarERP.bean.InventoryCarFeeHistory;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.FeeDetailBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExpenseApplicationDetailActivity extends LoadSirActivity<ExpenseApplicationDetailView, ExpenseApplicationDetailPresenter>
        implements ExpenseApplicationDetailView{

    private RecyclerView recyclerView;
    private TextView titleBack;
    private TextView title;
    private ExpenseApplicationDetailAdapter adapter;
    /**
     * Holds received histories; it is created once in init and never cleared.
     */
    private List<InventoryCarFeeHistory> list;

    @Override
    public ExpenseApplicationDetailPresenter createPresenter() {
        return new ExpenseApplicationDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_expense_application_detail;
    }

    @Override
    protected void init() {
        list = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.contentView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExpenseApplicationDetailAdapter(this,R.layout.item_expense_application_detail);
        recyclerView.setAdapter(adapter);
        // The load starts only after the adapter is attached, because showData writes into it.
        getPresenter().selectInventoryCarFeeDetail();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        // The title back view uses this activity as its click listener; onClick handles only that
        // id.
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("费用申请详情");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Serialises a FeeDetailBean with Gson into a UTF-8 JSON body. A missing extra leaves its
     * field null, and Gson omits null fields by default.
     */
    @Override
    public RequestBody requestDetail() {
        FeeDetailBean bean = new FeeDetailBean();
        bean.setFeeNumber(getIntent().getStringExtra("feeNumber"));
        bean.setInventoryNumber(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON,gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        // The payload is cast to FeeApplyDetail; a history list of size zero shows the empty view
        // instead of rows.
        FeeApplyDetail detail = (FeeApplyDetail) data;
        if (detail.getCarFeeHistories().size() == 0){
               showEmpty();
        } else {
            list.addAll(detail.getCarFeeHistories());
            adapter.addData(list);
        }
    }
}
