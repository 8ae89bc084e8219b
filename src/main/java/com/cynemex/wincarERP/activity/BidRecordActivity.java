/*
 * Lists the bid records for one auction item. init sets up a vertical RecyclerView with its
 * adapter and inflates a header, then asks the presenter to load. The presenter's request body
 * comes from requestRecord, which sends the auctionNum passed in the launching intent. showData
 * appends the returned records, adds the header and hands the records to the adapter.
 */
package com.cynemex.wincarERP.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.BidRecordPresenter;
import com.cynemex.wincarERP.activity.view.BidRecordView;
import com.cynemex.wincarERP.adapter.BidRecordAdapter;
import com.cynemex.wincarERP.bean.AuctionBidDetailList;
import com.cynemex.wincarERP.bean.AuctionBidDetailOutside;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.BidRecordBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 拍品出价记录
 */
public class BidRecordActivity extends LoadSirActivity<BidRecordView,BidRecordPresenter> implements BidRecordView{

    private TextView titleBack;
    private TextView title;
    private RecyclerView recyclerView;
    private View headView;
    private BidRecordAdapter adapter;
    /**
     * Keeps every record added so far. showData appends to it and nothing clears it.
     */
    private List<AuctionBidDetailOutside> list;

    @Override
    public BidRecordPresenter createPresenter() {
        return new BidRecordPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bid_record;
    }

    @Override
    protected void init() {
        list = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.contentView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BidRecordAdapter(R.layout.item_bid_record);
        recyclerView.setAdapter(adapter);
        // The header is inflated without a parent. It is attached to the adapter only when data
        // arrives in showData.
        headView = getLayoutInflater().inflate(R.layout.item_bid_record_head, null);

        getPresenter().selectAuctionBidDetailOutside();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("出价记录");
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
    public RequestBody requestRecord() {
        BidRecordBean bean = new BidRecordBean();
        // The caller must put auctionNum in the intent. If it is missing, getStringExtra returns
        // null and Gson leaves the field out of the JSON by default.
        bean.setAuctionNum(getIntent().getStringExtra("auctionNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showData(Object data) {
        // The base LoadSirActivity handler runs first, before the records are cast and added.
        super.showData(data);
        AuctionBidDetailList auctionBidDetailList = (AuctionBidDetailList) data;
        // The cast assumes the presenter passes an AuctionBidDetailList. The new records are
        // appended to list, and then the whole of list, not only this batch, is passed to addData.
        list.addAll(auctionBidDetailList.getAuctionBidDetailOutsides());
        adapter.addHeaderView(headView);
        adapter.addData(list);
    }


}
