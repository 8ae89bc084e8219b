/*
 * Lists one vehicle's electromechanical parts, grouped by part block, and opens a damage editor
 * for the part the user taps. initData asks the presenter for damage data, and getDamagePartJd
 * provides the vehicleId parameter for that request. The result arrives through showData as
 * PartDamageApiData, and showView rebuilds the list from scratch. An OK result from the editor
 * starts the same request again, so the list shows the saved damage.
 */
package com.cynemex.wincarERP.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.DamageEditActivity;
import com.cynemex.wincarERP.bean.PartDamageApiData;
import com.cynemex.wincarERP.bean.PartJD;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.presenter.ElectromechanicalPresenter;
import com.cynemex.wincarERP.fragment.view.ElectromechanicalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressLint({"NewApi", "ValidFragment"})
public class ElectromechanicalEditFragment extends MvpFragment<ElectromechanicalView, ElectromechanicalPresenter> implements ElectromechanicalView {

    private static final String TAG = "OutsideFragment";
    // Request code used when opening DamageEditActivity; onActivityResult matches it to decide
    // whether to reload.
    private static final int DAMAGE_EDIT = 1 ;

    // Read from the "carId" argument; stays null when no arguments were set, and is then sent as a
    // null vehicleId.
    private String mCarId; // 车辆的编号

    private TextView insideNoDamage; // 无损件

    // 机电部件列表
    private LinearLayout electromechanicalLayout;


    @Override
    public ElectromechanicalPresenter createPresenter() {
        return new ElectromechanicalPresenter(this);
    }

    /**
     * 获取实例
     */
    public static ElectromechanicalEditFragment newInstance(String carId) {
        ElectromechanicalEditFragment fragment = new ElectromechanicalEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carId", carId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void sendData() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_electromechanical_edit;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCarId = bundle.getString("carId");
        }

        electromechanicalLayout = (LinearLayout) view.findViewById(R.id.electromechanical_layout);
    }



    @Override
    protected void initTitle(View view) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }
    @Override
    protected void initData() {
        // The request parameters are built from mCarId, so init must have read the arguments
        // before this runs.
        getPresenter().getDamagePartJd();
    }

    /**
     * 展示机电损伤部件
     */
    private void showView(PartDamageApiData partDamageApiData) {
        // Clearing first means a reload after an edit replaces the rows instead of appending a
        // second copy.
        electromechanicalLayout.removeAllViews();
        // 整理数据
        Map<String, List<PartJD>> damageMap = new LinkedHashMap<>(); // value 为部件列表
        for(PartJD partJD : partDamageApiData.getPartJDList()) {
            String partNameJD = partJD.getPart().getPartBlockName();
            List<PartJD> damageList = damageMap.get(partNameJD);
            if (damageList == null) {
                damageList = new ArrayList<>();
            }
            damageList.add(partJD);
            // Putting the list back is needed only when it was just created; for an existing group
            // it re-stores the same list.
            damageMap.put(partNameJD, damageList);
        }
        // 创建View
        for (final String key : damageMap.keySet()) {
            // 添加标题
            View itemElectromechanicalTitle = LayoutInflater.from(getActivity()).inflate(R.layout.item_electromechanical_edit_title, null);
            TextView electromechanicalTitleText = (TextView) itemElectromechanicalTitle.findViewById(R.id.electromechanical_title_text);
            electromechanicalTitleText.setText(key);
            electromechanicalLayout.addView(itemElectromechanicalTitle);
            // Each block gets one title row, followed by one row per part in the order the server
            // returned them.
            for (final PartJD partJD : damageMap.get(key)) {
                // 添加子项
                View itemElectromechanicalText = LayoutInflater.from(getActivity()).inflate(R.layout.item_electromechanical_text, null);  // 适配器的条目
                TextView electromechanicalDamageText = (TextView) itemElectromechanicalText.findViewById(R.id.electromechanical_damage_text);  // 机电无损/有损名字
                TextView electromechanicalDamageGradeText = (TextView) itemElectromechanicalText.findViewById(R.id.electromechanical_damage_grade_text);  // 机电无损//有损程度
                electromechanicalDamageText.setText(partJD.getPart().getPartName());
                // Only the first damage entry is shown; with no damage, the grade text keeps its
                // layout default.
                if (!partJD.getPartDamageList().isEmpty()) {
                    electromechanicalDamageGradeText.setText(partJD.getPartDamageList().get(0).getDamageDisplay());
                }
                electromechanicalLayout.addView(itemElectromechanicalText);
                // The listener captures the final partJD and key, so each row opens the editor for
                // its own part and block title.
                itemElectromechanicalText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("partCode", partJD.getPart().getPartCode()); //部件的id
                        bundle.putString("partName", partJD.getPart().getPartName()); //部件的名字
                        bundle.putString("partTitle",key); //部件的标题
                        bundle.putString("car_id",mCarId);
                        // A part with recorded damage opens the editor in edit mode with the first
                        // damage code. A part with none opens it with the plain electromechanical
                        // flag and no damageCode.
                        if (!partJD.getPartDamageList().isEmpty()) {
                            bundle.putString("damageCode",partJD.getPartDamageList().get(0).getDamageCode());
                            switchActivityForResult(DamageEditActivity.class,DAMAGE_EDIT,bundle,Key.FLAG_DAMAGE_ELECTROMECHANICAL_EDIT);
                        } else {
                            switchActivityForResult(DamageEditActivity.class,DAMAGE_EDIT,bundle,Key.FLAG_DAMAGE_ELECTROMECHANICAL);
                        }
                    }
                });
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed edit leaves the current list as it is; only RESULT_OK with
        // DAMAGE_EDIT starts a new request.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case DAMAGE_EDIT:
                    getPresenter().getDamagePartJd();
                    break;
                default:
                    break;
            }
        }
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
    public void reload() {

    }

    @Override
    public void showData(Object data) {
        // Data of any other type is ignored, so the list stays as it was.
        if (data instanceof PartDamageApiData) {
          showView((PartDamageApiData)data);
        }
    }

    @Override
    public Map<String, String> getDamagePartJd() {
        // The only request parameter is vehicleId, taken from mCarId.
        Map<String,String> params = new HashMap<>();
        params.put("vehicleId",mCarId);
        return params;
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors are shown only as a toast; the list is not cleared.
        showNewToast(message);
    }
}
