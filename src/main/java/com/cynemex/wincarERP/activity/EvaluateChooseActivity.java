/*
 * Lets the user pick a follow-up lose reason or an acquisition type from dictionary lists, with
 * the mode taken from the launching intent's flags. init fills the list from the top-level
 * dictionary and pre-marks the current choice. A tapped item that names a child model (sunModel)
 * reloads the list with that child dictionary and remembers the parent's name and id in chooseName
 * and chooseId. A tapped item without a child model ends the screen with choose_name and
 * choose_id, plus second-level fields once a parent was chosen. In lose-reason mode an item named
 * "其他" that has a child model opens FailedReasonActivity instead, and onActivityResult turns its
 * reply into this screen's result.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.adapter.EvaluateChooseAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateChooseBean;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaluateChooseActivity extends MvpActivity implements View.OnClickListener {

    private TextView titleBack;
    private TextView title;
    private RecyclerView recyclerView;
    /**
     * Shows list; setListAdapter replaces the adapter's whole data set with a freshly built list
     * on every level change, so a click position always indexes the row the user tapped.
     */
    private EvaluateChooseAdapter adapter;
    //用于显示的集合
    private List<EvaluateChooseBean> list;
    //上级选择的名称
    private String chooseName;
    //上级选择的ID
    private int chooseId;
    //返回的结果集
    private List<DictionaryCode> codeList = new ArrayList<>();

    @Override
    public MvpPresenter createPresenter() {
        return new MvpBasePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_evaluate_choose;
    }

    @Override
    protected void init() {
        recyclerView = (RecyclerView) findViewById(R.id.evaluate_choose_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new EvaluateChooseAdapter(R.layout.item_evaluate_choose);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Every branch reads list.get(position), which is valid because list and the adapter data
        // are rebuilt together in setListAdapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SwitchIntDef")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The mode is read again from the intent flags on each tap; flags that match
                // neither constant make a tap do nothing.
                switch (getIntent().getFlags()) {
                    //显示战败原因
                    case GlobalChoose.CHOOSE_EVALUATE_FAILED:
                            // Leaf item. chooseName is still null only at the top level, because
                            // it is set just before a child dictionary is loaded (or reset after a
                            // cancelled free-text reason).
                            if (TextUtils.isEmpty(list.get(position).getSunModel())) {
                                //处于一级选择的状态
                                if (chooseName == null) {
                                    bundle.putString("choose_name",list.get(position).getName());
                                    bundle.putInt("choose_id",list.get(position).getId());

                                } else {
                                    // Second-level leaf: with parent "A" (id 3) and child "B" (id
                                    // 7) this returns choose_name "A-B", choose_id 3,
                                    // choose_second_id 7 and choose_second_des "B".
                                    bundle.putString("choose_name",chooseName + "-" + list.get(position).getName());
                                    bundle.putInt("choose_id",chooseId);
                                    bundle.putInt("choose_second_id",list.get(position).getId());
                                    bundle.putString("choose_second_des",list.get(position).getName());
                                }
                                finishActivityWithExtra(bundle);
                                return;
                            }
                            // Only non-leaf items get here, since leaves returned above.
                            // chooseName is kept so onActivityResult can label the typed reason
                            // with it, while chooseId is left as it was.
                            if (list.get(position).getName().equals("其他")){
                                chooseName = list.get(position).getName();
                                bundle.putInt("choose_id",list.get(position).getId());
                                switchActivityForResult(FailedReasonActivity.class,GlobalChoose.CHOOSE_FAILED_REASON,bundle);
                                return;
                            }
                            chooseName = list.get(position).getName();
                            chooseId = list.get(position).getId();
                            // Swapping codeList and rebuilding the list moves the screen to the
                            // second level, so the next tap is handled with chooseName set.
                            codeList = DictionaryController.getInstance().getDictionary(list.get(position).getSunModel());
                            // The parent's name is passed as the mark, so a child row shows as
                            // chosen only if its value equals the parent's.
                            setListAdapter(chooseName);
                        break;
                    //显示收购类型
                    case GlobalChoose.CHOOSE_ACQUISITION_TYPE:
                            if (TextUtils.isEmpty(list.get(position).getSunModel())) {
                                //处于一级选择的状态
                                if (chooseName == null) {
                                    bundle.putString("choose_name",list.get(position).getName());
                                    bundle.putInt("choose_id",list.get(position).getId());
                                } else {
                                    // Unlike lose-reason mode, no choose_second_des is returned
                                    // here.
                                    bundle.putString("choose_name",chooseName + "-" + list.get(position).getName());
                                    bundle.putInt("choose_id",chooseId);
                                    bundle.putInt("choose_second_id",list.get(position).getId());
                                }
                                finishActivityWithExtra(bundle);
                                return;
                            }
                            chooseName = list.get(position).getName();
                            chooseId = list.get(position).getId();
                            codeList = DictionaryController.getInstance().getDictionary(list.get(position).getSunModel());
                            setListAdapter(chooseName);
                        break;
                }
            }
        });
        // title is assigned in initTitle, so that must run before init or this throws. The current
        // choice the follow-up screen passes ("evaluate_failed" or "acquisition_type") is pre-marked.
        switch (getIntent().getFlags()) {
            // If the intent carries no current-choice extra, getStringExtra gives null and no row
            // is marked.
            case GlobalChoose.CHOOSE_EVALUATE_FAILED:
                title.setText("选择战败原因");
                codeList = DictionaryController.getInstance()
                        .getDictionary(DictionaryEnum.FOLLOWUP_LOSE_REASON.getModelName());
                setListAdapter(getIntent().getStringExtra("evaluate_failed"));
                break;
            case GlobalChoose.CHOOSE_ACQUISITION_TYPE:
                title.setText("选择收购类型");
                codeList = DictionaryController.getInstance()
                        .getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());
                setListAdapter(getIntent().getStringExtra("acquisition_type"));
                break;
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("评估工单跟进");
    }

    /**
     * Each row takes its son model, value and number from the matching code and is marked when its
     * value equals name. A null name marks none, and all rows sharing that value are marked.
     */
    private void setListAdapter(String name) {
        list = new ArrayList<>();
        for (DictionaryCode code : codeList) {
            EvaluateChooseBean chooseBean = new EvaluateChooseBean();
            chooseBean.setSunModel(code.getSonModel());
            chooseBean.setName(code.getDictValue());
            chooseBean.setId(code.getDictNum());
            if (code.getDictValue().equals(name)) {
                chooseBean.setChoose(true);
            } else {
                chooseBean.setChoose(false);
            }
            list.add(chooseBean);
        }
        adapter.replaceData(list);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled; any other reply leaves chooseName as the "其他" tap
        // set it.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case GlobalChoose.CHOOSE_FAILED_REASON:
                    // A choose_id of -1, or none at all since -1 is the default, counts as a
                    // cancel. Resetting chooseName lets a later top-level leaf tap return a
                    // first-level result again.
                    if (data.getIntExtra("choose_id",-1) == -1){
                        //选择取消后将chooseName复位
                        chooseName = null;
                    } else {
                        Bundle bundle = new Bundle();
                        // FailedReasonActivity returns the choose_id it was launched with, here
                        // the "其他" item's id. The typed text goes back as choose_second_des beside
                        // the remembered chooseName.
                        bundle.putInt("choose_id",data.getIntExtra("choose_id",0));
                        bundle.putString("choose_name",chooseName);
                        bundle.putString("choose_second_des",data.getStringExtra("reason"));
                        finishActivityWithExtra(bundle);
                    }
                    break;
            }
        }
    }
}
