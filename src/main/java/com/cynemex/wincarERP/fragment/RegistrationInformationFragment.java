/*
 * Shows the registration details of one vehicle from an InventoryReport passed in as a fragment
 * argument. init reads the report and binds fifteen text views, and initData fills them, so
 * initData relies on init having run first. Plain fields are shown directly or through CommonUtils
 * formatting. Coded fields are turned into labels by scanning the matching DictionaryController
 * dictionary for an entry whose number equals the code. A null field shows a placeholder instead,
 * and most view callbacks are empty.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.fragment.presenter.RegistrationInformationPresenter;
import com.cynemex.wincarERP.fragment.view.RegistrationInformationView;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.List;

public class RegistrationInformationFragment extends MvpFragment<RegistrationInformationView,RegistrationInformationPresenter> implements RegistrationInformationView {
    /**
     * Each view is bound in init and written once in initData.
     */
    private TextView modelName,carVin,carPlate,stockPlace,engineNumber,displacement,mileage,emissionStandard,
            factoryDate,registerDate,userNature,colorMain,useNature,original,driveForm;

    /**
     * Stays null when the fragment has no arguments, and initData reads it directly, so the
     * fragment needs to be created through newInstance.
     */
    private InventoryReport inventoryReport;
    /**
     * Holds the dictionary looked up last; each coded field overwrites it before scanning.
     */
    private List<DictionaryCode> codeList;

    public static RegistrationInformationFragment newInstance(InventoryReport inventoryReport){
        RegistrationInformationFragment fragment=new RegistrationInformationFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("report",inventoryReport);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public RegistrationInformationPresenter createPresenter() {
        return new RegistrationInformationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_registration_information;
    }

    @Override
    protected void init(View view) {
        Bundle bundle=getArguments();
        if (bundle!=null){
            // Reads back the Serializable stored by newInstance and casts it to InventoryReport.
            inventoryReport= (InventoryReport) bundle.get("report");
        }

        modelName= (TextView) view.findViewById(R.id.registration_information_model_name);
        carVin=(TextView)view.findViewById(R.id.registration_information_car_vin);
        carPlate=(TextView)view.findViewById(R.id.registration_information_car_plate);
        stockPlace=(TextView)view.findViewById(R.id.registration_information_stock_place);
        engineNumber=(TextView)view.findViewById(R.id.registration_information_engine_number);
        displacement=(TextView)view.findViewById(R.id.registration_information_displacement);
        mileage=(TextView)view.findViewById(R.id.registration_information_mileage);
        emissionStandard=(TextView)view.findViewById(R.id.registration_information_emission_standard);
        factoryDate=(TextView)view.findViewById(R.id.registration_information_factory_date);
        registerDate=(TextView)view.findViewById(R.id.registration_information_register_date);
        userNature=(TextView)view.findViewById(R.id.registration_information_user_nature);
        colorMain=(TextView)view.findViewById(R.id.registration_information_color_main);
        useNature=(TextView)view.findViewById(R.id.registration_information_use_nature);
        original=(TextView)view.findViewById(R.id.registration_information_original);
        driveForm=(TextView)view.findViewById(R.id.registration_information_drive_form);
    }

    @Override
    protected void initTitle(View rootView) {

    }

    @Override
    protected void initData() {
        // Model name, VIN and plate are set as they are, while most of the other plain fields go
        // through CommonUtils.showText.
        modelName.setText(inventoryReport.getModelName());
        carVin.setText(inventoryReport.getCarVin());
        carPlate.setText(inventoryReport.getCarPlatenumber());
        stockPlace.setText(CommonUtils.showText(inventoryReport.getCarStock()));
        engineNumber.setText(CommonUtils.showText(inventoryReport.getCarEngine()));
        displacement.setText(CommonUtils.showText(inventoryReport.getCarEnginevolumename()));
        // Mileage is formatted by CommonUtils.getMoneyType rather than showText.
        mileage.setText(CommonUtils.getMoneyType(inventoryReport.getCarMileage()));
        //排放标准需要去字典中查找

        if (inventoryReport.getCarEmissionstandardname()!=null){
            // The code is compared with each entry's dictNum, and every match sets the text, so
            // the last matching entry wins; when nothing matches, the view keeps its layout text.
            codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_EMISSIONSTANDARDNAME.getModelName());
            for (DictionaryCode dictionaryCode:codeList) {
                if (dictionaryCode.getDictNum()==inventoryReport.getCarEmissionstandardname().intValue()){
                    emissionStandard.setText(dictionaryCode.getDictValue());
                }
            }
        }else {
            emissionStandard.setText(CommonUtils.showText(""));
        }
        factoryDate.setText(CommonUtils.showText(inventoryReport.getCarProductiondate()));
        // The plate date goes through DateUtils.changeDate only when it is present; otherwise the
        // showText placeholder is shown.
        if (inventoryReport.getCarPlatedate()!=null) {
            registerDate.setText(DateUtils.changeDate(inventoryReport.getCarPlatedate()));
        }else {
            registerDate.setText(CommonUtils.showText(""));
        }
        // Uses the same lookup against the car nature dictionary; for example, code 3 is shown as
        // the value of the entry whose dictNum is 3.
        if (inventoryReport.getCarNature()!=null){
            codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_NATURE.getModelName());
            for (DictionaryCode dictionaryCode:codeList) {
                if (dictionaryCode.getDictNum()==inventoryReport.getCarNature().intValue()){
                    userNature.setText(dictionaryCode.getDictValue());
                }
            }
        }else {
            userNature.setText(CommonUtils.showText(""));
        }
        // Main colour and use type below repeat this lookup, each with its own dictionary.
        if (inventoryReport.getCarColourMain()!=null) {
            codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_MAIN.getModelName());
            for (DictionaryCode dictionaryCode:codeList) {
                if (dictionaryCode.getDictNum()==inventoryReport.getCarColourMain().intValue()){
                    colorMain.setText(dictionaryCode.getDictValue());
                }
            }
        }else {
            colorMain.setText(CommonUtils.showText(""));
        }
        if (inventoryReport.getCarUsetype()!=null){
            codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_USETYPE.getModelName());
            for (DictionaryCode dictionaryCode:codeList) {
                if (dictionaryCode.getDictNum()==inventoryReport.getCarUsetype().intValue()){
                    useNature.setText(dictionaryCode.getDictValue());
                }
            }
        }else {
            useNature.setText(CommonUtils.showText(""));
        }
        if (inventoryReport.getCarOriginal()!=null){
            // Original is not a dictionary lookup: exactly 1 shows 是 and any other number shows 否.
            if (inventoryReport.getCarOriginal()==1){
                original.setText("是");
            }else {
                original.setText("否");
            }
        }else {
            original.setText(CommonUtils.showText(""));
        }
        // Drive form uses the same lookup, but a null code shows the literal 无 instead of the
        // showText placeholder.
        if (inventoryReport.getCarDrivingForm()!=null){
            codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_DRIVING_FORM.getModelName());
            for (DictionaryCode dictionaryCode:codeList) {
                if (dictionaryCode.getDictNum()==inventoryReport.getCarDrivingForm().intValue()){
                    driveForm.setText(dictionaryCode.getDictValue());
                }
            }
        }else {
            driveForm.setText("无");
        }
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
    public void reload() {

    }

    @Override
    public void showData(Object data) {

    }
}
