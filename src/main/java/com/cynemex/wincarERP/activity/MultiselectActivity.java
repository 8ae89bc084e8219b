/*
 * Lets the user tick entries of a dictionary-backed list and returns the ticked ones to the
 * caller. The launching intent's flags pick the mode, and only GlobalChoose.VEHICLE_TOOL is
 * handled. In that mode the vehicle-tools dictionary is loaded into codeList, setListAdapter turns
 * it into ChooseBean rows with earlier picks pre-ticked, and the rows are shown. Taps toggle rows
 * in the shared list while keeping the entry named "无" exclusive. The right title button joins the
 * ticked ids and names into comma-separated strings and hands them back through
 * finishActivityWithExtra.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.MultiselectPresenter;
import com.cynemex.wincarERP.activity.view.MultiselectView;
import com.cynemex.wincarERP.adapter.MultiselectAdapter;
import com.cynemex.wincarERP.bean.ChooseBean;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择随车工具
 */
public class MultiselectActivity extends MvpActivity<MultiselectView, MultiselectPresenter> implements MultiselectView {

    private TextView titleBack, title, titleRight;
    private RecyclerView recyclerView;
    private MultiselectAdapter adapter;
    /**
     * Rows backing the adapter. Only setListAdapter builds them, and the click handler and the
     * save button both read and change these same ChooseBean objects.
     */
    private List<ChooseBean> list;

    /**
     * Dictionary entries for the current mode, replaced in init. Until then the list is empty, so
     * setListAdapter would build no rows.
     */
    private List<DictionaryCode> codeList = new ArrayList<>();

    @Override
    public MultiselectPresenter createPresenter() {
        return new MultiselectPresenter(this, this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_multiselect;
    }

    @Override
    protected void init() {
        recyclerView = (RecyclerView) this.findViewById(R.id.multiselect_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new MultiselectAdapter(R.layout.item_choose);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The mode is read again from the intent flags on every tap. With any flag other
                // than VEHICLE_TOOL, a tap only refreshes the view.
                int flag = getIntent().getFlags();
                switch (flag) {
                    case GlobalChoose.VEHICLE_TOOL:
                        // The toggle runs first and the "无" rule below can override it. Tapping a
                        // ticked "无" unticks it and the loop then ticks it again, so tapping "无"
                        // never clears it.
                        if (list.get(position).isChoose()) {
                            list.get(position).setChoose(false);
                        } else {
                            list.get(position).setChoose(true);
                        }
                        // "无" excludes every other choice
                        if (list.get(position).getName().equals("无")) {
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setChoose(false);
                            }
                            list.get(position).setChoose(true);
                        } else {
                            // Tapping any other entry clears "无". For example, ticking a tool
                            // while "无" is set leaves only that tool ticked.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getName().equals("无"))
                                    list.get(i).setChoose(false);
                            }
                        }
                        break;
                }
                // A full refresh is needed because the "无" rule can change rows other than the
                // tapped one.
                adapter.notifyDataSetChanged();
            }
        });

        int flag = getIntent().getFlags();
        switch (flag) {
            case GlobalChoose.VEHICLE_TOOL:
                // title and titleRight are only assigned in initTitle, so this code needs
                // initTitle to have run before init.
                title.setText("选择随车工具");
                titleRight.setText("保存");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.VEHICLE_TOOLS.getModelName());
                // The caller's earlier selection arrives in "choose_id". setListAdapter compares
                // its tokens with the entries' dictValue, the same field used as the row name.
                setListAdapter(getIntent().getStringExtra("choose_id"));
                break;
        }

    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(this.getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        titleRight = (TextView) findViewById(R.id.title_right_text);
        titleRight.setTextColor(getResources().getColor(R.color.blue_main_color));
        titleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                bundle = new Bundle();

                // Each ticked row appends "id," and "name," in list order. For example, ticked ids
                // 3 and 7 give "3,7,", which the substring below trims to "3,7".
                String chooseId = "";
                String chooseName = "";
                for (ChooseBean chooseBean : list) {
                    if (chooseBean.isChoose()) {
                        chooseId += chooseBean.getId() + ",";
                        chooseName += chooseBean.getName() + ",";
                    }
                }
                // Ids and names are trimmed together. When nothing is ticked, both extras are
                // still returned, as empty strings.
                if (!chooseId.isEmpty()) {
                    bundle.putString("choose_id", chooseId.substring(0, chooseId.length() - 1));
                    bundle.putString("choose_name", chooseName.substring(0, chooseName.length() - 1));
                } else {
                    bundle.putString("choose_id", "");
                    bundle.putString("choose_name", "");
                }
                finishActivityWithExtra(bundle);
                break;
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

    /**
     * Builds one unticked ChooseBean per dictionary entry, with dictValue as the name and dictNum
     * as the id. A bean is ticked when any comma-separated token of strings equals its dictValue,
     * and the inner loop stops at the first match. Input that MyStringUtils.isEmpty reports as
     * empty ticks nothing, while "A,B" ticks the entries whose value is "A" or "B". The new list
     * replaces both the field and the adapter's data.
     */
    private void setListAdapter(String strings) {
        List<String> stringList = new ArrayList<>();
        if (!MyStringUtils.isEmpty(strings)) {
            String[] strings1 = strings.split(",");
            Collections.addAll(stringList, strings1);
        }

        list = new ArrayList<>();
        for (DictionaryCode code : codeList) {
            ChooseBean chooseBean = new ChooseBean();
            chooseBean.setName(code.getDictValue());
            chooseBean.setId(code.getDictNum());
            for (String str : stringList) {
                if (code.getDictValue().equals(str)) {
                    chooseBean.setChoose(true);
                    break;
                }
            }
            list.add(chooseBean);
        }
        adapter.replaceData(list);
    }

}
