/*
 * Pages through the edit log of one car, identified by the carNumber Intent extra. init attaches
 * the adapter and asks the presenter for page 1 with the flag true. Load-more increments mPage and
 * asks with false, and pull-to-refresh resets mPage and clears the list before asking with true.
 * selectBody turns the car number, mPage and Key.PAGE_SIZE into JSON. showData appends each page,
 * replaces the adapter contents, and stops paging once the server's total is reached.
 */
package com.cynemex.wincarERP.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CheckEditDiaryPresenter;
import com.cynemex.wincarERP.activity.view.CheckEditDiaryView;
import com.cynemex.wincarERP.adapter.CheckEditDiaryAdapter;
import com.cynemex.wincarERP.bean.CarRecordEditLog;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.CarRecordEditLogBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 查看编辑日记
 */
public class CheckEditDiaryActivity extends LoadSirActivity<CheckEditDiaryView, CheckEditDiaryPresenter> implements CheckEditDiaryView {
    private SwipeRefreshLayout refresh;
    private RecyclerView recyclerView;
    private CheckEditDiaryAdapter checkEditDiaryAdapter;
    /**
     * All entries loaded so far. The adapter gets them only through replaceData in showData.
     */
    private List<CarRecordEditLog.CarRecordEditLogBean.ListBean> editLogList;

    /**
     * One-based page number read by selectBody. It rises before load-more and drops back on
     * failure.
     */
    private int mPage = 1;

    @Override
    public CheckEditDiaryPresenter createPresenter() {
        return new CheckEditDiaryPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_edit_diary;
    }

    @Override
    protected void init() {
        refresh = (SwipeRefreshLayout) findViewById(R.id.contentView);// 刷新控件
        recyclerView = findViewById(R.id.seal_leader_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        editLogList = new ArrayList<>();
        checkEditDiaryAdapter = new CheckEditDiaryAdapter(R.layout.item_check_edit_diary, this);
        recyclerView.setAdapter(checkEditDiaryAdapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is reset and page 1 is requested before the spinner stops; the spinner
                // does not wait for the response.
                reloadData();
                refresh.setRefreshing(false);
            }
        });
       //上拉加载
        checkEditDiaryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The increment comes first because selectBody reads mPage when the presenter
                // builds the request.
                mPage++;
                getPresenter().SelectCarRecordEditLog(false);
            }
        }, recyclerView);
        getPresenter().SelectCarRecordEditLog(true);
    }
    //请求数据
    private void reloadData() {
        // Clearing here means the next showData replaces the list with page 1 only.
        mPage = 1;
        editLogList.clear();
        getPresenter().SelectCarRecordEditLog(true);
    }

    @Override
    protected void initTitle() {
        TextView titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView title = findViewById(R.id.title_text);
        title.setText("查看编辑日记");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:// 返回上一层
                finish();
                break;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
        // Only a load-more failure is rolled back. If page 3 fails, mPage returns to 2 and the
        // next load-more asks for page 3 again.
        if (mPage > 1) {
            mPage--;
            checkEditDiaryAdapter.loadMoreFail();
        }
    }

    @Override
    public RequestBody selectBody() {
        CarRecordEditLogBean editLogBean = new CarRecordEditLogBean();
        editLogBean.setCarNum(getIntent().getStringExtra("carNumber"));
        editLogBean.setPage(mPage);
        editLogBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , gson.toJson(editLogBean));
        return body;
    }

    @Override
    public void showData(Object o) {
        super.showData(o);
        CarRecordEditLog editLog = (CarRecordEditLog) o;
        // The empty state is used only when page 1 reports a total of 0. A later page is still
        // appended even if it is empty.
        if (mPage == 1 && editLog.getCarRecordEditLog().getTotal() == 0) {
            showEmpty();
        } else {
            editLogList.addAll(editLog.getCarRecordEditLog().getList());
            checkEditDiaryAdapter.replaceData(editLogList);
            // Loading ends when the accumulated count equals the server total. For example, with a
            // total of 25 and pages of 10, the counts are 10, 20 and 25, and the third page ends
            // it.
            if (editLog.getCarRecordEditLog().getTotal() == editLogList.size()) {
                checkEditDiaryAdapter.loadMoreEnd();
            } else {
                checkEditDiaryAdapter.loadMoreComplete();
            }
        }
    }
}
