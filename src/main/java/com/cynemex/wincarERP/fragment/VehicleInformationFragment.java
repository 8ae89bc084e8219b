/*
 * Shows a read-only summary of one stock vehicle and opens its configuration screen or an
 * extra-parameters web page. newInstance puts an InventoryReport and an EvaluateTicketDetail into
 * the argument bundle. init gets the inflated layout, reads both objects back, finds each text
 * view and fills it from the report. Coded fields are turned into labels by matching their numbers
 * against DictionaryController lists, 0/1 flags become yes/no text, and missing values fall back
 * to CommonUtils.showText(""). The ticket detail is only read when one of the two clickable rows
 * is tapped, and the view-interface callbacks are left empty.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.CommonWebViewActivity;
import com.cynemex.wincarERP.activity.SelectVehicleConfigurationActivity;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.fragment.presenter.VehicleInformationPresenter;
import com.cynemex.wincarERP.fragment.view.VehicleInformationView;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.List;

public class VehicleInformationFragment extends MvpFragment<VehicleInformationView, VehicleInformationPresenter> implements VehicleInformationView {

    /**
     * The source of every displayed field; init sets it from the "resultGetCode" argument.
     */
    private InventoryReport inventoryReport;
    /**
     * Only onClick reads this: the whole object is passed to the configuration screen, and its
     * model id is sent to the web page.
     */
    private EvaluateTicketDetail evaluateTicketDetail;


    @Override
    public VehicleInformationPresenter createPresenter() {
        // Passes this fragment to the presenter as its VehicleInformationView.
        return new VehicleInformationPresenter(this);
    }

    /**
     * Stores both objects under the keys "resultGetCode" and "evaluateTicketDetail", which init
     * reads back, so the two places must use the same keys. putSerializable requires both beans to
     * be Serializable.
     */
    public static VehicleInformationFragment newInstance(InventoryReport resultGetCode, EvaluateTicketDetail evaluateTicketDetail) {
        VehicleInformationFragment fragment = new VehicleInformationFragment();
        Bundle args = new Bundle();
        args.putSerializable("resultGetCode", resultGetCode);
        args.putSerializable("evaluateTicketDetail", evaluateTicketDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        // init looks up its ids (stock_num, car_vin and the rest) in this layout, so the layout
        // must contain every id used there.
        return R.layout.frag_vehicle_information;

    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void init(View view) {
        // The report must come in through newInstance, because every setText below reads from it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            inventoryReport = (InventoryReport) bundle.get("resultGetCode");
            evaluateTicketDetail = (EvaluateTicketDetail) bundle.get("evaluateTicketDetail");
        }
        TextView stockNum = (TextView)view.findViewById(R.id.stock_num);
        TextView carModelName = (TextView)view.findViewById(R.id.car_model_name);
        TextView carBrandName = (TextView)view.findViewById(R.id.car_brand_name);
        TextView carVin = (TextView)view.findViewById(R.id.car_vin);
        TextView carPlate = (TextView)view.findViewById(R.id.car_plate);
        TextView carPlateAddress = (TextView)view.findViewById(R.id.car_plate_address);
        TextView isLimitCity = (TextView) view.findViewById(R.id.is_limit_city);
        TextView carInventory = (TextView)view.findViewById(R.id.car_inventory);
        TextView carOutFactoryTime = (TextView)view.findViewById(R.id.car_out_factory_time);
        TextView registrationDate = (TextView)view.findViewById(R.id.registration_date);
        TextView assessTime = (TextView)view.findViewById(R.id.assess_time);
        TextView ownerType = (TextView)view.findViewById(R.id.owner_type);
        TextView carMainColor = (TextView)view.findViewById(R.id.car_main_color);
        TextView carSecondColor = (TextView)view.findViewById(R.id.car_second_color);
        TextView insideColor = (TextView)view.findViewById(R.id.inside_color);
        TextView isChangeTable = (TextView)view.findViewById(R.id.is_change_table);
        TextView engineNum = (TextView)view.findViewById(R.id.engine_num);
        TextView apparentMileage = (TextView)view.findViewById(R.id.apparent_mileage);
        TextView carBodyColorChange = (TextView)view.findViewById(R.id.car_body_color_change);
        TextView useType = (TextView)view.findViewById(R.id.use_type);
        TextView isFirstHandCar = (TextView)view.findViewById(R.id.is_first_hand_car);
        TextView isOriginalCar = (TextView)view.findViewById(R.id.is_original_car);
        TextView vehicleTools = (TextView)view.findViewById(R.id.vehicle_tools);
        // This fragment is the click listener for both rows, so taps on them go to onClick.
        view.findViewById(R.id.car_configure_layout).setOnClickListener(this);
        view.findViewById(R.id.more_parameter_layout).setOnClickListener(this);

        // Free-text fields go through CommonUtils.showText so missing values get the same
        // placeholder the else branches use; model, brand, VIN and plate are set as they are.
        stockNum.setText(CommonUtils.showText(inventoryReport.getInventoryDetailNum()));
        carModelName.setText(inventoryReport.getModelName());
        carBrandName.setText(inventoryReport.getBrandName());
        carVin.setText(inventoryReport.getCarVin());
        carPlate.setText(inventoryReport.getCarPlatenumber());
        carPlateAddress.setText(CommonUtils.showText(inventoryReport.getCarBelong()));
        isLimitCity.setText(CommonUtils.showText(inventoryReport.getCarLimit()));
        carInventory.setText(CommonUtils.showText(inventoryReport.getCarStock()));
        carOutFactoryTime.setText(CommonUtils.showText(inventoryReport.getCarProductiondate()));
        // A registration date is formatted by changeDate's single-argument form, and a null date
        // shows the placeholder.
        if (inventoryReport.getCarPlatedate() != null) {
            registrationDate.setText(DateUtils.changeDate(inventoryReport.getCarPlatedate()));
        }else {
            registrationDate.setText(CommonUtils.showText(""));
        }

        // The procurement time uses the explicit pattern "yyyy/MM/dd HH:mm", which keeps hours and
        // minutes, instead of changeDate's default.
        if (inventoryReport.getProcureOrderTime() != null) {
            assessTime.setText(DateUtils.changeDate(inventoryReport.getProcureOrderTime(),"yyyy/MM/dd HH:mm"));
        }else {
            assessTime.setText(CommonUtils.showText(""));
        }
        // Dictionary lookup, repeated below for the colours and the use type: load the list for
        // the enum's model name and show the value of the entry whose dictNum equals the stored
        // code. With no match, setText is never called and the view keeps its layout text; with
        // several matches, the last one wins. Example: code 2 against entries 1 and 2 shows entry
        // 2's value.
        if (inventoryReport.getCarNature() != null) {
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_NATURE.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getCarNature()) {
                    ownerType.setText(dictionaryCode.getDictValue());
                }
            }
        }else {
            ownerType.setText(CommonUtils.showText(""));
        }

        // The same lookup against the main body colour dictionary.
        if (inventoryReport.getCarColourMain() != null) {
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_MAIN.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getCarColourMain()) {
                    carMainColor.setText(dictionaryCode.getDictValue());
                }
            }
        }else {
            carMainColor.setText(CommonUtils.showText(""));
        }

        // The same lookup against the secondary colour dictionary.
        if (inventoryReport.getCarColourCopy() != null) {
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_COPY.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getCarColourCopy()) {
                    carSecondColor.setText(dictionaryCode.getDictValue());
                }
            }
        }else {
            carSecondColor.setText(CommonUtils.showText(""));
        }

        // The same lookup against the interior colour dictionary.
        if (inventoryReport.getCarInteriorcolor() != null) {
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_INTERIORCOLOR.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getCarInteriorcolor()) {
                    insideColor.setText(dictionaryCode.getDictValue());
                }
            }
        }else{
            insideColor.setText(CommonUtils.showText(""));
        }


        // Flag rule, also used for the first-hand and original-car fields: 1 shows "是" (yes), any
        // other non-null value such as 0 shows "否" (no), and null shows the placeholder.
        if (inventoryReport.getCarCodetable() != null) {
            if (inventoryReport.getCarCodetable() == 1) {
                isChangeTable.setText("是");
            }else{
                isChangeTable.setText("否");
            }
        }else {
            isChangeTable.setText(CommonUtils.showText(""));
        }

        engineNum.setText(CommonUtils.showText(inventoryReport.getCarEngine()));
        // Mileage is numeric, so CommonUtils.doubleToString formats it instead of showText.
        apparentMileage.setText(CommonUtils.doubleToString(inventoryReport.getCarMileage()));

        // The repaint flag uses the same 1-versus-other rule, but its words are "有" (present) and
        // "无" (none).
        if (inventoryReport.getCarColourChange() != null) {
            if (inventoryReport.getCarColourChange() == 1) {
                carBodyColorChange.setText("有");
            } else {
                carBodyColorChange.setText("无");
            }
        }else {
            carBodyColorChange.setText(CommonUtils.showText(""));
        }

        // Use type is looked up in the CAR_USETYPE dictionary; an unmatched code leaves the layout
        // text.
        if (inventoryReport.getCarUsetype() != null) {
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_USETYPE.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getCarUsetype()) {
                    useType.setText(dictionaryCode.getDictValue());
                }
            }
        }else {
            useType.setText(CommonUtils.showText(""));
        }

        // First-hand flag, with the same rule as the odometer flag above.
        if (inventoryReport.getCarFirst() != null) {
            if (inventoryReport.getCarFirst() == 1) {
                isFirstHandCar.setText("是");
            } else {
                isFirstHandCar.setText("否");
            }
        }else {
            isFirstHandCar.setText(CommonUtils.showText(""));
        }

        // Original-car flag, with the same rule.
        if (inventoryReport.getCarOriginal() != null) {
            if (inventoryReport.getCarOriginal() == 1) {
                isOriginalCar.setText("是");
            } else {
                isOriginalCar.setText("否");
            }
        }else {
            isOriginalCar.setText(CommonUtils.showText(""));}

        // The stored value is a comma-separated list of tool codes. The outer loop walks the
        // dictionary, so names come out in dictionary order, not string order. Example: "3,1"
        // against entries 1=A, 2=B, 3=C builds "A,C," and the trailing comma is cut to give "A,C".
        // A code listed twice appears twice. Each piece must be a plain integer, because an empty
        // piece or one with spaces makes Integer.parseInt throw NumberFormatException. If nothing
        // matches, the placeholder is shown instead.
        if (inventoryReport.getVehicleTools() != null) {
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.VEHICLE_TOOLS.getModelName());
            String toolStr = "";
            String[] tools = inventoryReport.getVehicleTools().split(",");
            for (DictionaryCode dictionaryCode : codeList) {
                for (String s :tools) {
                    if (Integer.parseInt(s) == dictionaryCode.getDictNum())
                        toolStr = toolStr + dictionaryCode.getDictValue() + ",";
                }
            }
            // drop the trailing comma
            vehicleTools.setText(toolStr.isEmpty() ? CommonUtils.showText("") : toolStr.substring(0,toolStr.length() - 1));
        }else {
            vehicleTools.setText(CommonUtils.showText(""));
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Handles only the two rows registered in init; other ids fall through.
        switch (v.getId()) {
            case R.id.car_configure_layout:
                // The configuration screen receives the whole ticket under "select_vehicle_detail"
                // and is started for a result with request code 1034.
                Bundle selectVehicleBundle = new Bundle();
                selectVehicleBundle.putSerializable("select_vehicle_detail",evaluateTicketDetail);
                switchActivityForResult(SelectVehicleConfigurationActivity.class, 1034, selectVehicleBundle);

                break;
            case R.id.more_parameter_layout:
                Bundle bundle = new Bundle();
                // Concatenating with "" turns the model id into a string. The page selected by
                // Key.COMMON_WEB_ASSESS_MORE reads it as "assess_car_style_id".
                bundle.putString("assess_car_style_id", evaluateTicketDetail.getModelId() + "");
                switchActivity(CommonWebViewActivity.class, bundle, Key.COMMON_WEB_ASSESS_MORE);
                break;
        }
    }

    @Override
    public Context curContext() {
        return null;
    }

    /**
     * The loading, error, success, empty, reload and data callbacks do nothing, because this
     * screen only shows the objects passed in its arguments.
     */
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
