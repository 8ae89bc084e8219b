/*
 * Shows and edits a vehicle's damage remarks as a free-text field plus four numbered checkboxes.
 * The car id comes in through the fragment arguments, and initData asks the presenter to load the
 * existing report. The report comes back through showData, which fills the text field and ticks
 * boxes from a comma-separated type list. Checkbox listeners copy each box's state into a boolean
 * flag. The save button calls the presenter, while saveDamage() and getDamagePoint() build the
 * request parameter maps from the car id, the text field and those flags.
 */
package com.cynemex.wincarERP.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.fragment.presenter.ReportEditFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.ReportEditFragmentView;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.util.HashMap;
import java.util.Map;

@SuppressLint({"NewApi", "ValidFragment"})
public class ReportEditFragment extends
        MvpFragment<ReportEditFragmentView, ReportEditFragmentPresenter> implements
        ReportEditFragmentView {
    private static final String TAG = "OutsideFragment";

    // Read from the arguments in init; stays null when no arguments were set, and is then put into
    // both parameter maps as a null vehicleId.
    private String mCarId;
    private EditText mReportEdit;
    private CheckBox reportCheck1, reportCheck2, reportCheck3, reportCheck4;
    // Mirror the four checkboxes and are written only by their listeners; the parameter builders
    // read these flags rather than the views.
    private boolean check1, check2, check3, check4;

    @Override
    public ReportEditFragmentPresenter createPresenter() {
        return new ReportEditFragmentPresenter(this);
    }

    // The "carId" key must match the one init reads back.
    public static ReportEditFragment newInstance(String carId) {
        ReportEditFragment mFragment = new ReportEditFragment();

        Bundle args = new Bundle();
        args.putString("carId", carId);
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_edit_report;
    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCarId = bundle.getString("carId");
        }
        mReportEdit = view.findViewById(R.id.report_edit);
        reportCheck1 = view.findViewById(R.id.report_check1);
        reportCheck2 = view.findViewById(R.id.report_check2);
        reportCheck3 = view.findViewById(R.id.report_check3);
        reportCheck4 = view.findViewById(R.id.report_check4);
        // Because setChecked fires onCheckedChanged whenever the state changes, boxes ticked by
        // showData also update the matching flags, so a loaded selection is saved again unless the
        // user changes it.
        reportCheck1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                check1 = isChecked;
            }
        });
        reportCheck2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                check2 = isChecked;
            }
        });
        reportCheck3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                check3 = isChecked;
            }
        });
        reportCheck4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                check4 = isChecked;
            }
        });
        // The fragment itself is the click listener, and onClick dispatches on the view id.
        view.findViewById(R.id.report_save_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled; clicks from any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.report_save_text:
                getPresenter().saveDamage();
                break;
        }
    }

    @Override
    protected void initData() {
        // Starts loading the existing report for this car; the result is expected back through
        // showData.
        getPresenter().getOutsideDamagePoint();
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
    public void showErrorMessage(String message) {
        showNewToast(message);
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
        // Data of any other type is ignored. The type string is split on commas, so "1,3" ticks
        // boxes 1 and 3. Unknown tokens match no case, and an empty string splits to a single
        // empty token that ticks nothing. Boxes are only ever ticked here, never cleared, so boxes
        // already ticked stay ticked.
        if (data instanceof ApiDataDamageInform) {
            mReportEdit.setText(((ApiDataDamageInform) data).getDamageInform().getVehicleOtherDes());
            String[] strings = ((ApiDataDamageInform) data)
                    .getDamageInform()
                    .getVehicleDamageType()
                    .split(",");
            for (int i = 0; i < strings.length; i++) {
                switch (strings[i]) {
                    case "1":
                        reportCheck1.setChecked(true);
                        break;
                    case "2":
                        reportCheck2.setChecked(true);
                        break;
                    case "3":
                        reportCheck3.setChecked(true);
                        break;
                    case "4":
                        reportCheck4.setChecked(true);
                        break;
                }
            }
        }

    }

    public void saveSucceed() {
        showNewToast("添加车辆相关备注信息成功");
    }

    // Returns the same text that saveDamage sends as buChongShuoMing.
    public String getBuChongShuoMing() {
        return mReportEdit.getText().toString();
    }

    // Appends "n," for each ticked box in the order 1 to 4 and then drops the trailing comma. For
    // example, boxes 1 and 3 give "1,3," and then "1,3". This is the same format that showData
    // parses.
    public String getVehicleDamageType() {
        String carStatus = "";
        if (check1) {
            carStatus = carStatus + "1,";
        }
        if (check2) {
            carStatus = carStatus + "2,";
        }
        if (check3) {
            carStatus = carStatus + "3,";
        }
        if (check4) {
            carStatus = carStatus + "4,";
        }
        // With no box ticked carStatus is "", and substring(0, -1) would throw, so the empty case
        // returns "" before cutting the last character.
        return MyStringUtils.isEmpty(carStatus) ? "" : carStatus.substring(0, carStatus.length() - 1);
    }

    @Override
    public Map<String, String> saveDamage() {
        Map<String, String> params = new HashMap<>();
        params.put("damageType", "bz");
        params.put("vehicleId", mCarId);

        params.put("buChongShuoMing", mReportEdit.getText().toString());
        String carStatus = "";
        if (check1) {
            carStatus = carStatus + "1,";
        }
        if (check2) {
            carStatus = carStatus + "2,";
        }
        if (check3) {
            carStatus = carStatus + "3,";
        }
        if (check4) {
            carStatus = carStatus + "4,";
        }
        params.put("vehicleDamageType", MyStringUtils.isEmpty(carStatus) ? "" : carStatus.substring(0, carStatus.length() - 1));
        return params;
    }

    @Override
    public Map<String, String> getDamagePoint() {
        Map<String, String> params = new HashMap<>();
        params.put("vehicleId", mCarId);
        return params;
    }

    private String data = "{\"apiData\":{\"vehicleDamageInform\":{\"generationTime\":\"2017-12-13 13:07:11\",\"vehicleDamageImageListGJ\":[],\"vehicleDamageImageListJD\":[],\"vehicleDamageImageListNS\":[],\"vehicleDamageImageListWG\":[\"http://cdn.example/upload/images/936fa4f16e8c448fb04022ad5ea096e0/1513047771932.jpg\"],\"vehicleDamageNumGJ\":0,\"vehicleDamageNumJD\":0,\"vehicleDamageNumNS\":0,\"vehicleDamageNumWG\":1,\"vehicleDamageType\":\"\",\"vehicleDegreeGJ\":\"A\",\"vehicleDegreeJD\":\"A\",\"vehicleDegreeNS\":\"A\",\"vehicleDegreeWG\":\"A\",\"vehicleOtherDes\":\"\",\"vehicle_Damage_List_GJ\":[],\"vehicle_Damage_List_JD\":[],\"vehicle_Damage_List_NS\":[],\"vehicle_Damage_List_WG\":[{\"block_WG\":{\"blockHeight\":23.43,\"blockName\":\"车顶\"},\"createtime\":\"2017-12-12 11:02:54.0\",\"damageId\":\"2b684170c6a84f56844ad380c0656930\",\"damageImageUrl\":\"http://cdn.example/upload/images/936fa4f16e8c448fb04022ad5ea096e0/1513047771932.jpg\",\"damageX\":51.03,\"damageY\":61.14,\"damage_WG\":{\"damageDegree\":\"s0\",\"damageDegreeDes\":\"极小\",\"damageDes\":\"直径3CM以内划痕、局部褪色\",\"damageDisplay\":\"直径3CM以内划痕、局部褪色\",\"damageIcon\":\"resource/damage/icon/1x/S0.png\",\"damageType\":\"wg_hhts\",\"damageTypeDes\":\"划痕褪色\"},\"damagedegree\":\"\",\"des\":\"\",\"part_WG\":{\"partName\":\"车顶\",\"partX\":51.03,\"partY\":61.14},\"vehicleId\":\"936fa4f16e8c448fb04022ad5ea096e0\"}]}},\"errorcode\":\"0\"}\n";
}
