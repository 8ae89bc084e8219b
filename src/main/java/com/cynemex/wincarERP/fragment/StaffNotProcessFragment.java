/*
 * Lists an employee's unprocessed items in a RecyclerView that has a header row. init reads the
 * title from the arguments and asks the presenter for the evaluation follow-up data when the title
 * is 采购, or for the sale follow-up data otherwise. The presenter hands its result back through
 * showData, which appends the items to a local list and replaces the adapter's data with that
 * list. getSaleFollowUpNum is the view-side hook that builds the JSON request body carrying the
 * logged-in employee's id. The loading, error and empty callbacks do nothing.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.adapter.StaffNotProcessAdapter;
import com.cynemex.wincarERP.bean.StaffNotProcess;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.fragment.presenter.StaffNotProcessPresenter;
import com.cynemex.wincarERP.fragment.view.StaffNotProcessView;
import com.cynemex.wincarERP.uploadBean.StaffNotProcessBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//员工未处理的事项
public class StaffNotProcessFragment extends MvpFragment<StaffNotProcessView, StaffNotProcessPresenter>
        implements StaffNotProcessView {

    /**
     * Decides which request init sends. It stays null when there are no arguments.
     */
    private String title;

    private RecyclerView recyclerView;
    private StaffNotProcessAdapter staffNotProcessAdapter;
    /**
     * Created once in init and never cleared, so each showData call adds to the items that are
     * already shown.
     */
    private List<StaffNotProcess.ListBean> listBeanList;

    public static StaffNotProcessFragment newInstance(String title) {
        StaffNotProcessFragment staffNotProcessFragment = new StaffNotProcessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        staffNotProcessFragment.setArguments(bundle);
        return staffNotProcessFragment;
    }

    @Override
    public StaffNotProcessPresenter createPresenter() {
        return new StaffNotProcessPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_staff_not_process;
    }

    @Override
    protected void init(View view) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.frag_staff_not_process_recycler);
        //线性布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listBeanList = new ArrayList<StaffNotProcess.ListBean>();
        staffNotProcessAdapter = new StaffNotProcessAdapter(getActivity(), R.layout.item_staff_not_process);
        recyclerView.setAdapter(staffNotProcessAdapter);
        // Inflated against the RecyclerView's parent only to get layout params, with attach set to
        // false. The adapter adds it as its header.
        View headView = getLayoutInflater().inflate(R.layout.item_staff_not_process_head, (ViewGroup) recyclerView.getParent(), false);
        staffNotProcessAdapter.addHeaderView(headView);

        // Putting the literal first means a null title does not throw and simply falls through to
        // the sale request.
        if ("采购".equals(title)) {
            getPresenter().getEvaluateFollowUpNum(true);
        } else {
            getPresenter().getSaleFollowUpNum(true);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    public void onClick(View v) {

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
    public void showSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object data) {
        // The data is cast without a check, so the presenter has to deliver a StaffNotProcess. For
        // example, two calls carrying 3 and then 2 items leave 5 rows in the adapter.
        StaffNotProcess staffNotProcess = (StaffNotProcess) data;
        listBeanList.addAll(staffNotProcess.getList());
        staffNotProcessAdapter.replaceData(listBeanList);
    }

    @Override
    public RequestBody getSaleFollowUpNum() {
        StaffNotProcessBean staffNotProcessBean = new StaffNotProcessBean();
        // A user has to be logged in, because getLoginResult is dereferenced for the employee id.
        // Gson then serializes the bean into the UTF-8 JSON body.
        staffNotProcessBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(staffNotProcessBean));
    }
}
