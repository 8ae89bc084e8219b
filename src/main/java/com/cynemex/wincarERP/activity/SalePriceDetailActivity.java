/*
 * Shows a paged history of sale price operations for the inventory number passed in the intent.
 * page is the shared cursor. init and pull-to-refresh request page 1, and load-more increments
 * page before requesting. getSalePrice reads page to build the JSON request. showData and
 * showErrorMessage use page to choose between appending rows, showing the empty state, ending
 * paging or rolling back. Loaded rows build up in list, which is handed to the adapter whole each
 * time.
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
import com.cynemex.wincarERP.activity.presenter.SalePriceDetailPresenter;
import com.cynemex.wincarERP.activity.view.SalePriceDetailView;
import com.cynemex.wincarERP.adapter.SalePriceDetailAdapter;
import com.cynemex.wincarERP.bean.SalePriceDetail;
import com.cynemex.wincarERP.bean.SalePriceList;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SalePriceBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 销售定价操作详情
 */

public class SalePriceDetailActivity extends LoadSirActivity<SalePriceDetailView, SalePriceDetailPresenter> implements SalePriceDetailView {
    private TextView titleBack;
    private TextView title;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private FloatingActionButton actionButton;
    /**
     * One-based number of the most recently requested page.
     */
    private int page = 1;
    /**
     * Holds all rows loaded so far across pages; it is cleared only on refresh.
     */
    private List<SalePriceDetail> list;
    private SalePriceDetailAdapter adapter;

    @Override
    public SalePriceDetailPresenter createPresenter() {
        return new SalePriceDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale_price_detail;
    }

    @Override
    protected void init() {
        list = new ArrayList<>();
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.sale_price_detail_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.sale_price_detail_recycler);
        actionButton = (FloatingActionButton) findViewById(R.id.float_action);
        actionButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(SalePriceDetailActivity.this));
        adapter = new SalePriceDetailAdapter(SalePriceDetailActivity.this,R.layout.item_seal_price_detail);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                refreshLayout.setRefreshing(false);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so getSalePrice sends the next page;
                // showErrorMessage undoes this on failure.
                page++;
                getPresenter().getSalePriceOperaList(false);
            }
        },recyclerView);
        getPresenter().getSalePriceOperaList(true);
    }
    /**
     * Resets to page 1 and drops the accumulated rows before asking again, so refreshed data
     * replaces the old rows instead of following them.
     */
    private void reloadData() {
        page = 1;
        list.clear();
        getPresenter().getSalePriceOperaList(true);
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("销售定价详情");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
            case R.id.float_action:
                recyclerView.scrollToPosition(0);
                break;
        }
    }

    @Override
    public RequestBody getSalePrice() {
        SalePriceBean bean = new SalePriceBean();
        // inventoryNum is read from the launching intent on every request, and the page size is
        // always Key.PAGE_SIZE.
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        bean.setPage(page);
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON,gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
        // Only a failed load-more is rolled back: if page 3 fails, page returns to 2 and the next
        // load-more asks for 3 again; a failed first page leaves page at 1.
        if (page > 1){
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        SalePriceList priceList = (SalePriceList) data;
        // An empty result on page 1 means there is no data at all; on a later page it means the
        // end has been reached and load-more stops.
        if (priceList.getList().size() == 0){
            if (page == 1){
                showEmpty();
            }else {
                adapter.loadMoreEnd();

            }
        }else {
            // New rows are appended to the accumulated list and the whole list is passed to the
            // adapter, so earlier pages stay visible.
            list.addAll(priceList.getList());
            adapter.replaceData(list);
            adapter.loadMoreComplete();
        }
    }
}
