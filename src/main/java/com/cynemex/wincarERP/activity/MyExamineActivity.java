/*
 * Shows a short menu of audit lists whose entries and title depend on whether the intent flags
 * equal Key.MY_EXAMINE or Key.MY_APPLY. Both modes offer the not-passed and passed lists, and
 * MY_APPLY adds a withdraw entry. A tap is routed by the entry's title text to
 * AuditFailedPassedActivity or AuditPassedActivity, passing the same flag on, or to
 * WithdrawApplyActivity.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.MyExaminePresenter;
import com.cynemex.wincarERP.activity.view.MyExamineView;
import com.cynemex.wincarERP.adapter.WorkBenchTaskAdapter;
import com.cynemex.wincarERP.bean.ItemWorkBench;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的审核
 */
public class MyExamineActivity extends MvpActivity<MyExamineView,MyExaminePresenter>implements MyExamineView {
    @Override
    public MyExaminePresenter createPresenter() {
        return new MyExaminePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_examine;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        List<ItemWorkBench> benchList = new ArrayList<>();
        // Any other flag value leaves the list empty and, in initTitle, leaves the title text
        // unset.
        if (getIntent().getFlags() == Key.MY_EXAMINE){
            // The second ItemWorkBench argument goes to WorkBenchTaskAdapter as given. The
            // not-passed and passed entries use the same values in both modes.
            benchList.add(new ItemWorkBench("审核未通过", 9));
            benchList.add(new ItemWorkBench("审核已通过", 1000));
        }else if (getIntent().getFlags() == Key.MY_APPLY){
            benchList.add(new ItemWorkBench("审核未通过", 9));
            benchList.add(new ItemWorkBench("审核已通过", 1000));
            benchList.add(new ItemWorkBench("撤回申请", 1000));
        }
        WorkBenchTaskAdapter taskAdapter = new WorkBenchTaskAdapter(R.layout.item_work_benck_list, benchList);
        recycler.setAdapter(taskAdapter);
        // The listener captures benchList, so the position it receives indexes the same entries
        // built above.
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch compares the displayed title strings. Renaming an entry above needs the
                // matching case renamed too, or taps on that entry do nothing.
                switch (benchList.get(position).getTitle()){
                    case "审核未通过":
                        if (getIntent().getFlags() == Key.MY_EXAMINE){
                            //  跳转到审核未通过列表
                            switchActivity(AuditFailedPassedActivity.class,null,Key.MY_EXAMINE);
                        }else if (getIntent().getFlags() == Key.MY_APPLY){
                            //  跳转到申请未通过列表
                            switchActivity(AuditFailedPassedActivity.class,null,Key.MY_APPLY);
                        }
                        break;
                    case "审核已通过":
                        if (getIntent().getFlags() == Key.MY_EXAMINE){
                            //  跳转到审核已通过列表
                            switchActivity(AuditPassedActivity.class,null,Key.MY_EXAMINE);
                        }else if (getIntent().getFlags() == Key.MY_APPLY){
                            //  跳转到申请已通过列表
                            switchActivity(AuditPassedActivity.class,null,Key.MY_APPLY);
                        }
                        break;
                    // This entry exists only in MY_APPLY mode, and the withdraw screen is started
                    // without a flag.
                    case "撤回申请":
                        //  跳转到撤回申请页面
                        switchActivity(WithdrawApplyActivity.class,null);
                        break;
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);      //  返回键
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        TextView title = (TextView) findViewById(R.id.title_text);      //  中间标题
        // Uses the same flag test as init, so the title always matches the entries listed.
        if (getIntent().getFlags() == Key.MY_EXAMINE){
            title.setText("我的审核");
        }else if (getIntent().getFlags() == Key.MY_APPLY){
            title.setText("我的申请");
        }
    }

    @Override
    public Context curContext() {
        return null;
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
    public void showData(String o) {

    }

    @Override
    public void reload() {

    }

    @Override
    public void onClick(View view) {
        // Only the back button is wired to this listener, and other ids are ignored.
        switch (view.getId()){
            case R.id.title_back:
                finish();
                break;
        }
    }
}
