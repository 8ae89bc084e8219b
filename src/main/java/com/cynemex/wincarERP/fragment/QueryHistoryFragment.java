/*
 * Shows a paged, searchable list of either insurance-history or maintenance-history query records,
 * chosen by the flag argument, with the title argument narrowing results by status. init wires the
 * search box, the clear icon, pull-to-refresh and load-more to one shared page counter, then
 * attaches one of two adapters and asks the presenter for the first page. requestHistory and
 * requestInsurance build the JSON request body from page, the search text and the title. showData
 * appends each returned page to an accumulated list and hands the whole list to the adapter.
 * reloadData sets page back to 1 and clears the accumulated list for the active mode before
 * requesting again.
 */
package com.cynemex.wincarERP.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.AccidentRecordsActivity;
import com.cynemex.wincarERP.activity.QueryResultActivity;
import com.cynemex.wincarERP.adapter.InsuranceHistoryAdapter;
import com.cynemex.wincarERP.adapter.QueryHistoryAdapter;
import com.cynemex.wincarERP.bean.MaintenanceHistoryReport;
import com.cynemex.wincarERP.bean.MaintenanceHistoryReportItem;
import com.cynemex.wincarERP.bean.StageInsuranceHistory;
import com.cynemex.wincarERP.bean.StageInsuranceHistoryItem;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.presenter.QueryHistoryPresenter;
import com.cynemex.wincarERP.fragment.view.QueryHistoryView;
import com.cynemex.wincarERP.uploadBean.MaintenanceHistoryReportBean;
import com.cynemex.wincarERP.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QueryHistoryFragment extends LoadSirFragment<QueryHistoryView,QueryHistoryPresenter> implements QueryHistoryView {
    /**
     * Maintenance rows accumulated across all loaded pages; showData appends to it and reloadData
     * empties it.
     */
    private List<MaintenanceHistoryReportItem> list;
    private EditText searchEdit; //搜索框
    private LinearLayout cleanImgLayout; //清楚图标
    private SwipeRefreshLayout refresh;
    private RecyclerView recyclerView;
    private QueryHistoryAdapter adapter;
    private InsuranceHistoryAdapter insuranceHistoryAdapter;
    /**
     * Both request builders read this at call time, so it must be changed before the presenter is
     * asked for a page; it starts at 1 and returns to 1 on every reload.
     */
    private int page=1; //分页
    private String title;//上级传入的title
    /**
     * A value other than 1 or 2 leaves the list without an adapter and fetches nothing in init,
     * while reloadData treats every value other than 1 as maintenance mode.
     */
    private int flag;//上级传入的flag，1为保险记录查询，2为维修记录查询
    /**
     * Insurance rows accumulated across loaded pages; it plays the same role as list does for flag
     * 2.
     */
    private List<StageInsuranceHistoryItem> historyItems;

    @Override
    public QueryHistoryPresenter createPresenter() {
        return new QueryHistoryPresenter(this);
    }

    /**
     * Packs title and flag into the arguments bundle, and init reads them back under the same
     * keys.
     */
    public static  QueryHistoryFragment newInstance(String title,int flag){
        QueryHistoryFragment fragment=new QueryHistoryFragment();
        Bundle bundle=new Bundle();
        bundle.putString("title",title);
        bundle.putInt("flag",flag);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_query_history;
    }

    @Override
    protected void init(View view) {
        // Without arguments, title stays null and flag stays 0.
        Bundle bundle=getArguments();
        if (bundle!=null){
            title=bundle.getString("title");
            flag=bundle.getInt("flag");
        }
        // Both lists are created whatever the flag, so reloadData and showData can use either one
        // without a null check.
        list=new ArrayList<>();
        historyItems=new ArrayList<>();
        searchEdit = (EditText) view.findViewById(R.id.search_edit);
        searchEdit.setHint("搜索车型名称/VIN码");
        cleanImgLayout = (LinearLayout) view.findViewById(R.id.clean_img_layout);
        // Clicks on the clear icon go to onClick in this fragment.
        cleanImgLayout.setOnClickListener(this);
        refresh = (SwipeRefreshLayout) view.findViewById(R.id.contentView);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The spinner is stopped right after the request is sent, not when the response arrives.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                refresh.setRefreshing(false);
            }
        });
        // Both adapters are built and given listeners, though only the one matching flag is
        // attached to the recycler view.
        adapter=new QueryHistoryAdapter(R.layout.item_query_history,getActivity());
        insuranceHistoryAdapter=new InsuranceHistoryAdapter(R.layout.item_query_history);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean ret=false;
                // Only the keyboard's search action hides the keyboard and reloads; returning true
                // consumes it, and other actions fall through to default handling.
                if(actionId==EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(getActivity(), v);
                    ret=true;
                    reloadData();
                }
                return ret;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field, whether by typing or through the clear icon, reloads the
                // list unfiltered, because the request leaves out an empty search.
                if (s.length() > 0) {
                    cleanImgLayout.setVisibility(View.VISIBLE);
                } else {
                    cleanImgLayout.setVisibility(View.GONE);
                    reloadData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MaintenanceHistoryReportItem item = (MaintenanceHistoryReportItem) adapter.getItem(position);
                // A null code makes the tap do nothing; only a code equal to 2000 opens the result
                // screen, and any other code shows a no-result toast.
                if (item.getCode()!=null){
                    if (item.getCode()!=2000){
                        showNewToast("该条记录无结果！");
                    }else {
                        Bundle bundle=new Bundle();
                        bundle.putString("maintenance_cord_num",item.getMaintenancerecordNum());
                        switchActivity(QueryResultActivity.class,bundle);

                    }
                }

            }
        });
        insuranceHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StageInsuranceHistoryItem item = (StageInsuranceHistoryItem) adapter.getItem(position);
                if (item.getCode()!=null){
                    if (item.getCode()!=2000){
                        showNewToast("该条记录无结果！");
                    }else {
                        Bundle bundle=new Bundle();
                        bundle.putString("insuranceum",item.getInsuranceNum());
                        switchActivity(AccidentRecordsActivity.class,bundle);
                    }
                }
            }
        });
        // Each load-more step raises page first, so the request asks for the following page;
        // showData then appends the returned rows.
        insuranceHistoryAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page+=1;
                getPresenter().getInsuranceHistoryReport();
            }
        },recyclerView);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page+=1;
                getPresenter().getMaintenanceHistoryReport();
            }
        },recyclerView);

        // For example, flag 2 attaches the maintenance adapter and requests page 1 with the
        // current search text and status.
        switch (flag){
            case 1:
                recyclerView.setAdapter(insuranceHistoryAdapter);
                getPresenter().getInsuranceHistoryReport();
                break;

            case 2:
                recyclerView.setAdapter(adapter);
                getPresenter().getMaintenanceHistoryReport();
                break;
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
            case R.id.clean_img_layout:
                // Clearing a non-empty box makes the text watcher see length 0 and reload, so only
                // an already empty box reloads here directly, which avoids sending two requests.
                if (searchEdit.length() > 0) {
                    searchEdit.setText("");
                } else {
                    reloadData();
                }
                break;
        }
    }
    /**
     * The accumulated list is cleared before the request, so showData does not append page 1 onto
     * rows that are already shown.
     */
    private void reloadData() {
        page=1;
        if (flag==1){
            historyItems.clear();
            getPresenter().getInsuranceHistoryReport();
        }else {
            list.clear();
            getPresenter().getMaintenanceHistoryReport();
        }
    }


    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public RequestBody requestHistory() {
        MaintenanceHistoryReportBean bean = new MaintenanceHistoryReportBean();
        bean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        bean.setPage(page);
        bean.setPageSize(Key.PAGE_SIZE);
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setSearch(searchEdit.getText().toString());
        }
        // The title picks the status code: 查询中 sends 2, 报告已出 sends 1, 查询失败 sends 3, and 全部 or any
        // other title sends none.
        switch (title){
            case "全部":
                break;
            case "查询中":
                bean.setCode(2);
                break;
            case "报告已出":
                bean.setCode(1);
                break;
            case "查询失败":
                bean.setCode(3);
                break;
        }
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gson.toJson(bean));
    }

    @Override
    public RequestBody requestInsurance() {
        MaintenanceHistoryReportBean bean = new MaintenanceHistoryReportBean();
        bean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        bean.setPage(page);
        bean.setPageSize(Key.PAGE_SIZE);
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setSearch(searchEdit.getText().toString());
        }
        switch (title){
            case "全部":
                break;
            case "查询中":
                bean.setCode(2);
                break;
            case "报告已出":
                bean.setCode(1);
                break;
            case "查询失败":
                bean.setCode(3);
                break;
        }
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gson.toJson(bean));
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        // For example, with one page already in list, a second page of rows is appended and the
        // adapter gets the whole list; an empty page calls loadMoreEnd so loading more stops,
        // while a non-empty one calls loadMoreComplete so the next load-more can run.
        if (data instanceof MaintenanceHistoryReport) {
            MaintenanceHistoryReport maintenanceHistoryReport= (MaintenanceHistoryReport) data;
            list.addAll(maintenanceHistoryReport.getList());
            adapter.replaceData(list);
            if (maintenanceHistoryReport.getList().size()==0){
                adapter.loadMoreEnd();
            }else {
                adapter.loadMoreComplete();
            }
        }else if (data instanceof StageInsuranceHistory){
            StageInsuranceHistory stageInsuranceHistory= (StageInsuranceHistory) data;
            historyItems.addAll(stageInsuranceHistory.getList());
            insuranceHistoryAdapter.replaceData(historyItems);
            if (stageInsuranceHistory.getList().size()==0){
                insuranceHistoryAdapter.loadMoreEnd();
            }else {
                insuranceHistoryAdapter.loadMoreComplete();
            }
        }

    }
}
