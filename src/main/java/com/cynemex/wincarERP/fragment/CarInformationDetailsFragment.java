/*
 * Shows one vehicle appraisal record as read-only text and lets the user open the vehicle
 * configuration screen for it. newInstance stores the record in the fragment arguments, and init
 * reads it back, binds every TextView and fills them in one pass. Plain text fields go through
 * CommonUtils.showText. Integer flags become "否" or "是", and numeric codes are resolved to labels
 * through the shared DictionaryController lists. The presenter is created but none of the view
 * callbacks below do anything, so the screen never changes after init.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.SelectVehicleConfigurationActivity;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.fragment.presenter.CarInformationDetailsPresenter;
import com.cynemex.wincarERP.fragment.view.CarInformationDetailsView;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.List;

public class CarInformationDetailsFragment extends MvpFragment<CarInformationDetailsView, CarInformationDetailsPresenter> implements CarInformationDetailsView {
    private TextView carModel; //车型
    private TextView modelName; //车系
    private TextView brand; //品牌
    private TextView carConfiguration; //车型配置
    private TextView vin; //vin码
    private TextView carPlate; //车牌号
    private TextView licensePlate; //车牌所属地
    private TextView carStockpile; //车辆库存
    private TextView limitCity; //是否限迁限行
    private TextView engineNumber; //发动机号
    private TextView mileage; //表显里程
    private TextView carDelivery; //车辆出厂日期
    private TextView firstCard; //初次上牌日期
    private TextView evaluateTime; //评估日期
    private TextView peopleNature; //人车性质
    private TextView bodyColorMain; //车身颜色
    private TextView bodyColorVice; //车身颜色副件
    private TextView interiorColor; //内饰颜色
    private TextView userNature; //使用性质
    private TextView isFirst; //是否第一次过户
    private TextView isOriginal; //里程是否原版
    private TextView isMileage; //是否调表
    private TextView guidePrice; //厂商指导价
    private TextView referencePrice; //参考价格

    /**
     * Appraisal record read from the "evaluateTicketDetail" argument in init; it stays null when
     * the fragment was built without arguments, and onClick forwards it as is.
     */
    private EvaluateTicketDetail evaluateTicketDetail;

    @Override
    public CarInformationDetailsPresenter createPresenter() {
        return new CarInformationDetailsPresenter(this);
    }

    /**
     * The record must be Serializable because it travels in the argument Bundle, which lets the
     * system recreate the fragment with the same data.
     */
    public static CarInformationDetailsFragment newInstance(EvaluateTicketDetail evaluateTicketDetail) {
        CarInformationDetailsFragment fragment = new CarInformationDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("evaluateTicketDetail", evaluateTicketDetail);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.frag_car_information_details;
    }

    @Override
    protected void init(final View view) {
        Bundle fragmentArgs = getArguments();
        if(fragmentArgs != null) {
            // The key must match the one written in newInstance, or the record stays null and
            // every field keeps its layout text.
            evaluateTicketDetail = (EvaluateTicketDetail) fragmentArgs.get("evaluateTicketDetail");
        }

        carModel = (TextView) view.findViewById(R.id.frag_car_information_details_car_model);
        modelName = (TextView) view.findViewById(R.id.frag_car_information_details_model_name);
        brand = (TextView) view.findViewById(R.id.frag_car_information_details_brand);
        carConfiguration = (TextView) view.findViewById(R.id.frag_car_information_details_car_configuration);
        // This is the only view registered with the fragment's click handler, so onClick only ever
        // sees this id.
        carConfiguration.setOnClickListener(this);
        vin = (TextView) view.findViewById(R.id.frag_car_information_details_vin);
        carPlate = (TextView) view.findViewById(R.id.frag_car_information_details_car_plate);
        licensePlate = (TextView) view.findViewById(R.id.frag_car_information_details_license_plate);
        carStockpile = (TextView) view.findViewById(R.id.frag_car_information_details_car_stockpile);
        limitCity = (TextView) view.findViewById(R.id.frag_car_information_details_limit_city);
        engineNumber = (TextView) view.findViewById(R.id.frag_car_information_details_engine_number);
        mileage = (TextView) view.findViewById(R.id.frag_car_information_details_mileage);
        carDelivery = (TextView) view.findViewById(R.id.frag_car_information_details_car_delivery);
        firstCard = (TextView) view.findViewById(R.id.frag_car_information_details_first_card);
        evaluateTime = (TextView) view.findViewById(R.id.frag_car_information_details_evaluate_time);
        peopleNature = (TextView) view.findViewById(R.id.frag_car_information_details_people_nature);
        bodyColorMain = (TextView) view.findViewById(R.id.frag_car_information_details_body_color_main);
        bodyColorVice = (TextView) view.findViewById(R.id.frag_car_information_details_body_color_vice);
        interiorColor = (TextView) view.findViewById(R.id.frag_car_information_details_interior_color);
        userNature = (TextView) view.findViewById(R.id.frag_car_information_details_user_nature);
        isFirst = (TextView) view.findViewById(R.id.frag_car_information_details_is_first);
        isOriginal = (TextView) view.findViewById(R.id.frag_car_information_details_is_original);
        isMileage = (TextView) view.findViewById(R.id.frag_car_information_details_is_mileage);
        guidePrice = (TextView) view.findViewById(R.id.frag_car_information_details_guide_price);
        referencePrice = (TextView) view.findViewById(R.id.frag_car_information_details_reference_price);
        // With no record, init fills nothing and every TextView keeps the text from
        // frag_car_information_details.
        if (evaluateTicketDetail != null) {
            //车型
            carModel.setText(CommonUtils.showText(evaluateTicketDetail.getModelName()));
            //车系
            modelName.setText(CommonUtils.showText(evaluateTicketDetail.getIntentModelName()));
            //品牌
            brand.setText(CommonUtils.showText(evaluateTicketDetail.getBrandName()));
            //vin码
            vin.setText(CommonUtils.showText(evaluateTicketDetail.getCarVin()));
            //车牌号
            carPlate.setText(CommonUtils.showText(evaluateTicketDetail.getCarPlatenumber()));
            //车牌所在地
            licensePlate.setText(CommonUtils.showText(evaluateTicketDetail.getCarBelong()));
            //停车位置
            carStockpile.setText(CommonUtils.showText(evaluateTicketDetail.getCarStock()));
            //是否限制外迁
            if(evaluateTicketDetail.getCarLimit() != null) {
                // Only 0 shows "否"; any other non-null value shows "是", so a value of 2 also reads
                // "是". A missing value shows the dash instead of going through showText.
                if(evaluateTicketDetail.getCarLimit() == 0) {
                    limitCity.setText("否");
                } else {
                    limitCity.setText("是");
                }
            }else {
                limitCity.setText("——");
            }
            //发动机号
            engineNumber.setText(CommonUtils.showText(evaluateTicketDetail.getCarEngine()));
            //里程
            if (evaluateTicketDetail.getCarMileage() != null) {
                // Mileage is numeric, so it is turned into a string before showText. A null
                // mileage goes through showText with an empty string, as the missing-value case of
                // the text fields does, not the literal dash used for the limit flag.
                mileage.setText(CommonUtils.showText(evaluateTicketDetail.getCarMileage().toString()));
            }else {
                mileage.setText(CommonUtils.showText(""));
            }
            //生产日期
            carDelivery.setText(CommonUtils.showText(evaluateTicketDetail.getCarProductiondate()));
            //上牌日期
            firstCard.setText(DateUtils.changeDate(evaluateTicketDetail.getCarPlatedate()));
            //日期
            evaluateTime.setText(DateUtils.changeDate(evaluateTicketDetail.getCarEvaluationTime(), "yyyy/MM/dd HH:mm"));
            // The stored value is a numeric code, so the label comes from the CAR_NATURE
            // dictionary. Each entry is compared by dictNum, and every match overwrites the text,
            // so the last match wins. If no entry matches, for example code 7 in a list holding
            // only 1 to 3, the view keeps its layout text instead of showing the dash.
            if(evaluateTicketDetail.getCarNature() != null){
                //人车性质
                int mCarNature = evaluateTicketDetail.getCarNature();
                // The list is fetched from the DictionaryController singleton each time; the loop
                // below assumes it is non-null and has already been loaded.
                List<DictionaryCode> carNatureList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_NATURE.getModelName());
                for (DictionaryCode dictionaryCode : carNatureList) {
                    if (dictionaryCode.getDictNum() == mCarNature) {
                        peopleNature.setText(dictionaryCode.getDictValue());
                    }
                }
            } else {
                peopleNature.setText("——");
            }
            //车身颜色（主）
            bodyColorMain.setText(CommonUtils.showText(evaluateTicketDetail.getCarColourMainName()));
            //车身颜色（副）
            if(evaluateTicketDetail.getCarColourCopy() != null){
                int mCarColourCopy = evaluateTicketDetail.getCarColourCopy();
                List<DictionaryCode> colorCopyList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_COPY.getModelName());
                for (DictionaryCode dictionaryCode : colorCopyList) {
                    if (dictionaryCode.getDictNum() == mCarColourCopy) {
                        bodyColorVice.setText(dictionaryCode.getDictValue());
                    }
                }
            } else {
                bodyColorVice.setText("——");
            }
            //内饰颜色
            if(evaluateTicketDetail.getCarInteriorcolor() != null){
                int mCarInteriorColor = evaluateTicketDetail.getCarInteriorcolor();
                List<DictionaryCode> colorInSideList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_INTERIORCOLOR.getModelName());
                for (DictionaryCode dictionaryCode : colorInSideList) {
                    if (dictionaryCode.getDictNum() == mCarInteriorColor) {
                        interiorColor.setText(dictionaryCode.getDictValue());
                    }
                }
            }else {
                interiorColor.setText("——");
            }
            // 使用性质
            if(evaluateTicketDetail.getCarUsetype() != null){
                int mCarUseType = evaluateTicketDetail.getCarUsetype();
                List<DictionaryCode> useTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_USETYPE.getModelName());
                for (DictionaryCode dictionaryCode : useTypeList) {
                    if (dictionaryCode.getDictNum() == mCarUseType) {
                        userNature.setText(dictionaryCode.getDictValue());
                    }
                }
            }else {
                userNature.setText("——");
            }
            // 是否第一次过户
            if(evaluateTicketDetail.getCarFirst() != null) {
                if(evaluateTicketDetail.getCarFirst() == 0) {
                    isFirst.setText("否");
                } else {
                    isFirst.setText("是");
                }
            }else {
                isFirst.setText(CommonUtils.showText(""));
            }

            //里程是否原版
            if(evaluateTicketDetail.getCarOriginal() != null) {
                if(evaluateTicketDetail.getCarOriginal() == 0) {
                    isOriginal.setText("否");
                } else {
                    isOriginal.setText("是");
                }
            }else {
                isOriginal.setText(CommonUtils.showText(""));
            }
            // 是否调表
            if(evaluateTicketDetail.getCarCodetable() != null) {
                if(evaluateTicketDetail.getCarCodetable() == 0) {
                    isMileage.setText("否");
                } else {
                    isMileage.setText("是");
                }
            }else {
                isMileage.setText(CommonUtils.showText(""));
            }
            // 车辆指导价
            if(evaluateTicketDetail.getCarFirmPrice() != null) {
                // The price object is converted with toString, so its text is whatever that type
                // produces, with no currency or digit formatting added here.
                guidePrice.setText(CommonUtils.showText(evaluateTicketDetail.getCarFirmPrice().toString()));
            }else {
                guidePrice.setText(CommonUtils.showText(""));
            }
            // 新车指导价
            if(evaluateTicketDetail.getCarPricenew() != null) {
                // Same conversion for the new-car price shown in the reference price view.
                referencePrice.setText(CommonUtils.showText(evaluateTicketDetail.getCarPricenew().toString()));
            }else {
                referencePrice.setText(CommonUtils.showText(""));
            }
        }
    }

    /**
     * Empty because the fragment sets up its title elsewhere, and all data binding happens in
     * init.
     */
    @Override
    protected void initTitle(View view) {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.frag_car_information_details_car_configuration:
                Bundle bundle = new Bundle();
                bundle.putSerializable("select_vehicle_detail", evaluateTicketDetail);
                // The whole record, which may be null, goes to SelectVehicleConfigurationActivity
                // under "select_vehicle_detail". GlobalChoose.CHOOSE_VEHICLE_CONFIGURATION is the
                // request code a result handler would match.
                switchActivityForResult(SelectVehicleConfigurationActivity.class, GlobalChoose.CHOOSE_VEHICLE_CONFIGURATION, bundle);
                break;
        }
    }
    @Override
    public Context curContext() {
        // Hands the presenter the host activity; getActivity returns null while the fragment is
        // detached.
        return getActivity();
    }
    /**
     * The loading, error and data callbacks below are all empty, so presenter calls to them have
     * no visible effect on this screen.
     */
    @Override
    public void showErrorMessage(String message) {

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
