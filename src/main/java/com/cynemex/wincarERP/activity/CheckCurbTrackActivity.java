/*
 * Pages through the operation log of one preparation, identified by the preparationNumber Intent
 * extra. init attaches the adapter and requests page 1. Load-more increments page before each
 * request, pull-to-refresh resets page to 1 and clears the list, and requestBody reads page at the
 * moment it is called. showData wraps each log entry with a type code and hands the whole
 * accumulated list to the adapter. showErrorMessage takes back a page increment that failed.
 */
package com.cynemex.wincarERP.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CheckCurbTrackPresenter;
import com.cynemex.wincarERP.activity.view.CheckCurbTrackView;
import com.cynemex.wincarERP.adapter.CheckCurbTrackAdapter;
import com.cynemex.wincarERP.bean.CurbMultipleItem;
import com.cynemex.wincarERP.bean.CurbTrack;
import com.cynemex.wincarERP.bean.CurbTrackList;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.CurbTrackBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 查看整备轨迹页
 */
public class CheckCurbTrackActivity extends LoadSirActivity<CheckCurbTrackView, CheckCurbTrackPresenter> implements CheckCurbTrackView {
    
    private TextView titleBack, title;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private FloatingActionButton actionButton;
    
    /**
     * One-based page number sent by requestBody. It rises before a load-more request and drops
     * back when that request fails.
     */
    private int page = 1;
    
    private CheckCurbTrackAdapter adapter;
    /**
     * Every item from every page loaded so far. The adapter receives this same list at
     * construction and again through replaceData.
     */
    private List<CurbMultipleItem> list;
    
    @Override
    public CheckCurbTrackPresenter createPresenter() {
        return new CheckCurbTrackPresenter(this);
    }
    
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_curb_track;
    }
    
    @Override
    protected void init() {
        list = new ArrayList<>();
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.check_curb_track_refresh);
        
        recyclerView = (RecyclerView) findViewById(R.id.check_curb_track_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        
        actionButton = (FloatingActionButton) findViewById(R.id.float_action);
        actionButton.setOnClickListener(this);
        
        adapter = new CheckCurbTrackAdapter(this, list);
        recyclerView.setAdapter(adapter);
        
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner stops at once rather than when the new data arrives.
                refreshLayout.setRefreshing(false);
                reloadData();
            }
        });
        
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment has to come before the request, because requestBody reads page
                // when it builds the body.
                page++;
                getPresenter().selectCarPreparationOpera();
            }
        }, recyclerView);
        
        getPresenter().selectCarPreparationOpera();
    }
    
    /**
     * After this reset, the next showData shows only page 1.
     */
    private void reloadData() {
        page = 1;
        list.clear();
        getPresenter().selectCarPreparationOpera();
    }
    
    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("查看整备轨迹");
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.float_action:// 返回顶部
                recyclerView.scrollToPosition(0);
                break;
            
            case R.id.title_back:// 返回上一层
                finish();
                break;
        }
    }
    
    /**
     * 请求体数据
     */
    @Override
    public RequestBody requestBody() {
        CurbTrackBean bean = new CurbTrackBean();
        bean.setPreparationNumber(getIntent().getStringExtra("preparationNumber"));
        bean.setPage(page);
        bean.setPageSize(Key.PAGE_SIZE);
        
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }
    
    /**
     * 显示错误msg
     */
    @Override
    public void showErrorMessage(String msg) {
        showNewToast(msg);
        // Only load-more failures are rolled back. For example, if page 2 fails, page returns to 1
        // and the adapter shows its failure state, so a retry requests page 2 again. A failure on
        // page 1 only shows the toast.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }
    
    /**
     * 显示数据
     */
    @Override
    public void showData(Object o) {
        super.showData(o);
        CurbTrackList curbTrackList = (CurbTrackList) o;
        List<CurbTrack> datas = curbTrackList.getCarPreparationOperaLogs();
        for (CurbTrack curbTrack : datas) {
            // Entries without a target status get item type 0; all other entries get type 1.
            if (curbTrack.getOperaTargetStatus() == null) {// 无目标状态
                list.add(new CurbMultipleItem(0, curbTrack));
            } else {
                list.add(new CurbMultipleItem(1, curbTrack));
            }
        }
        // Hands over the whole accumulated list, not just the new page.
        adapter.replaceData(list);
        // Only an empty page ends loading. A short final page leaves load-more on, and the request
        // after it returns nothing and ends it.
        if (datas.size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
