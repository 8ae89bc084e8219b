/*
 * Fills a vehicle-detail form from two intent extras, lets the user complete the editable fields,
 * and returns the collected codes to the caller. init binds the views and prepares the photo slot
 * lists. It then calls showCarImg with the EvaluateTicketDetail extra and showMessage with the
 * InventoryReport extra. When the vehicleFinish extra is true, values passed directly in the
 * intent replace what showMessage set. Each picker opens another activity for a result, and
 * onActivityResult writes both the label and the matching code field. The submit button validates
 * the form and, after confirmation, sends those code fields back through finishActivityWithExtra.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.EditVehicleInformationPresenter;
import com.cynemex.wincarERP.activity.view.EditVehicleInformationView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own MVP view, and every click listener registered in init and initTitle is this
 * activity. All clicks therefore go through the single onClick switch on view id.
 */
public class EditVehicleInformationActivity extends MvpActivity<EditVehicleInformationView, EditVehicleInformationPresenter> implements EditVehicleInformationView {

    private TextView titleBack;
    private TextView title;
    private ImageView vehiclePhoto;
    private TextView vehicleLength;
    private ImageView licensePhoto;
    private TextView licenseLength;
    private ImageView otherPhoto;
    private TextView otherLength;
    private TextView stockNumber;
    private TextView modelName;
    private TextView brandName;
    private TextView vin;
    private TextView carPlate;
    private TextView vehicleBelong;
    private TextView limitBuy;
    private TextView stockAddress;
    private TextView factoryDate;
    private TextView registerDate;
    private TextView evaluateTime;
    private TextView ownerNature;
    private TextView colorMain;
    private TextView colorVice;
    private TextView colorInterior;
    private TextView mileageImport;
    private TextView mileage;
    private TextView mileageChoose;
    private TextView vehicleConfiguration;
    private TextView moreParameters;
    private EditText engineNumber;
    private EditText showMileage;
    private TextView changeColor;
    private TextView userNature;
    private TextView isFirst;
    private TextView isOriginal;
    private TextView vehicleTool;
    private Button button;
    /**
     * Comma-separated dictionary numbers of the chosen tools, for example "2,5". It is returned
     * unchanged on submit, so it must stay in step with the text shown in vehicleTool.
     */
    private String vehicleTools;
    /**
     * Odometer-change code: 1 is shown as yes and 0 as no. It stays -1 when neither the report,
     * the vehicleFinish extras nor the chooser supplies a value, and -1 is sent back as is.
     */
    private Integer carCodetable = -1;
    /**
     * The four codes below default to 0 until the report, the vehicleFinish extras or a chooser
     * sets them. The label beside each is set in the same step, so label and code always change
     * together.
     */
    private Integer carColourChange = 0;
    private Integer carUsetype = 0;
    private Integer carFirst = 0;
    private Integer carOriginal = 0;
    /**
     * Car photos sit in fixed slots: showCarImg writes each known photo tag to its own index from
     * 0 to 26, and empty strings mark unfilled slots.
     */
    private ArrayList<String> carPhotoList;
    /**
     * License photos use three fixed slots: drivingLicense, copyFront and copyBack.
     */
    private ArrayList<String> licensePhotoList;
    /**
     * Other photos have no slots; showCarImg replaces the whole list with the detail's other
     * photos.
     */
    private ArrayList<String> otherPhotoList;

    @Override
    public EditVehicleInformationPresenter createPresenter() {
        return new EditVehicleInformationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_vehicle_information;
    }

    @Override
    protected void init() {
        // Every view must be looked up here before showCarImg and showMessage run below, because
        // both write into these fields.
        vehiclePhoto = (ImageView) findViewById(R.id.edit_vehicle_information_vehicle_photo);
        vehicleLength = (TextView) findViewById(R.id.edit_vehicle_information_vehicle_length);
        licensePhoto = (ImageView) findViewById(R.id.edit_vehicle_information_license_photo);
        licenseLength = (TextView) findViewById(R.id.edit_vehicle_information_license_length);
        otherPhoto = (ImageView) findViewById(R.id.edit_vehicle_information_other_photo);
        otherLength = (TextView) findViewById(R.id.edit_vehicle_information_other_length);
        vehiclePhoto.setOnClickListener(this);
        licensePhoto.setOnClickListener(this);
        otherPhoto.setOnClickListener(this);
        stockNumber = (TextView) findViewById(R.id.edit_vehicle_information_stock_number);
        modelName = (TextView) findViewById(R.id.edit_vehicle_information_model_name);
        brandName = (TextView) findViewById(R.id.edit_vehicle_information_brand_name);
        vin = (TextView) findViewById(R.id.edit_vehicle_information_vin);
        carPlate = (TextView) findViewById(R.id.edit_vehicle_information_car_plate);
        vehicleBelong = (TextView) findViewById(R.id.edit_vehicle_information_vehicle_belong);
        limitBuy = (TextView) findViewById(R.id.edit_vehicle_information_limit_buy);
        stockAddress = (TextView) findViewById(R.id.edit_vehicle_information_stock_address);
        factoryDate = (TextView) findViewById(R.id.edit_vehicle_information_factory_date);
        registerDate = (TextView) findViewById(R.id.edit_vehicle_information_register_date);
        evaluateTime = (TextView) findViewById(R.id.edit_vehicle_information_evaluate_time);
        ownerNature = (TextView) findViewById(R.id.edit_vehicle_information_owner_nature);
        colorMain = (TextView) findViewById(R.id.edit_vehicle_information_color_main);
        colorVice = (TextView) findViewById(R.id.edit_vehicle_information_color_vice);
        colorInterior = (TextView) findViewById(R.id.edit_vehicle_information_color_interior);
        mileageImport = (TextView) findViewById(R.id.edit_vehicle_information_mileage_import);
        mileage = (TextView) findViewById(R.id.edit_vehicle_information_mileage);
        mileageChoose = (TextView) findViewById(R.id.edit_vehicle_information_mileage_choose);
        vehicleConfiguration = (TextView) findViewById(R.id.edit_vehicle_information_vehicle_configuration);
        moreParameters = (TextView) findViewById(R.id.edit_vehicle_information_more_parameters);
        vehicleConfiguration.setOnClickListener(this);
        moreParameters.setOnClickListener(this);
        engineNumber = (EditText) findViewById(R.id.edit_vehicle_information_engine_number);
        showMileage = (EditText) findViewById(R.id.edit_vehicle_information_show_mileage);
        //为Edit添加监听,实现金额的输入
        showMileage.addTextChangedListener(new MoneyTextWatcher(showMileage, 4));
        changeColor = (TextView) findViewById(R.id.edit_vehicle_information_change_color);
        userNature = (TextView) findViewById(R.id.edit_vehicle_information_user_nature);
        isFirst = (TextView) findViewById(R.id.edit_vehicle_information_is_first);
        isOriginal = (TextView) findViewById(R.id.edit_vehicle_information_is_original);
        vehicleTool = (TextView) findViewById(R.id.edit_vehicle_information_vehicle_tool);
        button = (Button) findViewById(R.id.edit_vehicle_information_button);
        changeColor.setOnClickListener(this);
        userNature.setOnClickListener(this);
        isFirst.setOnClickListener(this);
        isOriginal.setOnClickListener(this);
        vehicleTool.setOnClickListener(this);
        button.setOnClickListener(this);

        // The lists are pre-filled with empty strings because showCarImg fills them with
        // set(index), which throws IndexOutOfBoundsException on an index the list does not yet
        // have. The sizes 27 and 3 match the highest slot indexes 26 and 2.
        carPhotoList = new ArrayList<>();
        licensePhotoList = new ArrayList<>();
        otherPhotoList = new ArrayList<>();
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }
        for (int i = 0; i < 3; i++) {
            licensePhotoList.add("");
        }
        // Both extras are cast and dereferenced with no null check, so the caller must always pass
        // them. showMessage runs before the vehicleFinish block so that the values there can
        // overwrite the report's.
        showCarImg((EvaluateTicketDetail) getIntent().getSerializableExtra("information_registration"));
        showMessage((InventoryReport) getIntent().getSerializableExtra("vehicle_information"));
        // With vehicleFinish true, the form is refilled from extras under the same keys the submit
        // dialog writes. A missing int extra falls back to -1 for carCodetable and to 0 for the
        // others.
        if (getIntent().getBooleanExtra("vehicleFinish", false)) {
            carCodetable = getIntent().getIntExtra("carCodetable", -1);
            // Only 1 and 0 get a fixed yes or no label. Any other value, including the -1 default,
            // hides the read-only label and switches on the clickable chooser instead.
            if (carCodetable == 1) {
                mileage.setText("是");
                mileageChoose.setText("是");
            } else if (carCodetable == 0) {
                mileage.setText("否");
                mileageChoose.setText("否");
            } else {
                mileage.setText(CommonUtils.showText(""));
                mileage.setVisibility(View.GONE);
                mileageChoose.setVisibility(View.VISIBLE);
                mileageChoose.setOnClickListener(this);
            }
            engineNumber.setText(getIntent().getStringExtra("carEngine"));
            showMileage.setText(getIntent().getStringExtra("carMileage"));
            carColourChange = getIntent().getIntExtra("carColourChange", 0);
            // Only 1 shows "有"; every other value, including the default 0, shows "无".
            if (carColourChange == 1) {
                changeColor.setText("有");
            } else {
                changeColor.setText("无");
            }
            carUsetype = getIntent().getIntExtra("carUsetype", 0);
            // The use-type label is found by matching carUsetype against each dictionary number.
            // If no entry matches, the label keeps whatever showMessage set; if several match, the
            // last one wins.
            List<DictionaryCode> carUsetypeCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_USETYPE.getModelName());
            for (DictionaryCode dictionaryCode : carUsetypeCodeList) {
                if (dictionaryCode.getDictNum() == carUsetype) {
                    userNature.setText(dictionaryCode.getDictValue());
                }
            }
            carFirst = getIntent().getIntExtra("carFirst", 0);
            if (carFirst == 1) {
                isFirst.setText("是");
            } else {
                isFirst.setText("否");
            }
            carOriginal = getIntent().getIntExtra("carOriginal", 0);
            if (carOriginal == 1) {
                isOriginal.setText("是");
            } else {
                isOriginal.setText("否");
            }
            vehicleTools = getIntent().getStringExtra("vehicleTools");
            // Turns the tools string into numbers, for example "2,5" into [2, 5]. Every part must
            // parse as a plain integer or Integer.parseInt throws. An empty or null string gives
            // an empty list.
            List<Integer> nameList = new ArrayList<>();
            if (!MyStringUtils.isEmpty(vehicleTools)) {
                String[] names = vehicleTools.split(",");
                for (String nameStr : names) {
                    nameList.add(Integer.parseInt(nameStr));
                }
            }
            List<DictionaryCode> vehicleToolsCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.VEHICLE_TOOLS.getModelName());
            // Names are added in dictionary order, not in the order of the ids. With dictionary
            // entries 1:A, 2:B, 3:C and tools "3,1", name becomes "A,C,". An id repeated in the
            // string adds its name twice.
            String name = "";
            for (DictionaryCode code : vehicleToolsCodeList) {
                for (Integer nameId : nameList) {
                    if (nameId == code.getDictNum()) {
                        name = name + code.getDictValue() + ",";
                    }
                }
            }
            // Drops the trailing comma, so "A,C," becomes "A,C". If no id matched, the label keeps
            // its earlier text.
            if (!name.isEmpty()) {
                vehicleTool.setText(name.substring(0, name.length() - 1));
            }
        }
    }

    @Override
    protected void initTitle() {
        // Shows the back control and routes its clicks to onClick, where leaving needs
        // confirmation.
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("完善车辆信息");
    }

    @Override
    public void onClick(View v) {
        // One bundle is created per click and filled only by the case that runs. The submit case's
        // dialog listener captures it and fills it later, when the user confirms.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back:
                // Back only closes the screen after the user confirms abandoning the edits;
                // finish() returns no result extras.
                new IosDialog.Builder(EditVehicleInformationActivity.this).setTitle(getString(R.string.prompt)).setMessage("您确定放弃车辆信息的完善吗？").setNegativeButton(getString(R.string.cancel), null).setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create().show();
                break;
            case R.id.edit_vehicle_information_vehicle_photo:
                // The activity receives the current slot list, empty slots included, so it can
                // show photos by position. The three photo cases differ only in the list and the
                // request key.
                bundle.putStringArrayList("add_image_list", carPhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_CAR_PHOTO_SHOW);
                break;
            case R.id.edit_vehicle_information_license_photo:
                bundle.putStringArrayList("add_image_list", licensePhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_LICENSE_PHOTO_SHOW);
                break;
            case R.id.edit_vehicle_information_other_photo:
                bundle.putStringArrayList("add_image_list", otherPhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_OTHER_PHOTO_SHOW);
                break;
            case R.id.edit_vehicle_information_mileage_choose:
                // Passes the current label so the chooser can show the present choice. The request
                // code is also passed as the choice type, and onActivityResult matches on that
                // same code.
                bundle.putString("select_change_table", mileageChoose.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_CHANGE_TABLE, bundle, GlobalChoose.CHOOSE_SELECT_CHANGE_TABLE);
                break;
            case R.id.edit_vehicle_information_vehicle_configuration:
                // Uses its own bundle and passes the whole detail extra through unchanged.
                Bundle selectVehicleBundle = new Bundle();
                selectVehicleBundle.putSerializable("select_vehicle_detail", getIntent().getSerializableExtra("information_registration"));
                switchActivityForResult(SelectVehicleConfigurationActivity.class, GlobalChoose.CHOOSE_VEHICLE_CONFIGURATION, selectVehicleBundle);
                break;
            case R.id.edit_vehicle_information_more_parameters:
                // The model id is appended to empty strings only to turn it into a String for
                // putString.
                bundle.putString("assess_car_style_id", ((EvaluateTicketDetail) getIntent().getSerializableExtra("information_registration")).getModelId() + "" + "");
                switchActivity(CommonWebViewActivity.class, bundle, Key.COMMON_WEB_ASSESS_MORE);
                break;
            case R.id.edit_vehicle_information_change_color:
                bundle.putString("choose_name", changeColor.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CAR_BODY_CHANGE_COLOR, bundle, GlobalChoose.CAR_BODY_CHANGE_COLOR);
                break;
            case R.id.edit_vehicle_information_user_nature:
                bundle.putString("use_nature", userNature.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_USE_NATURE, bundle, GlobalChoose.CHOOSE_USE_NATURE);
                break;
            case R.id.edit_vehicle_information_is_first:
                bundle.putString("select_first_car", isFirst.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_IS_FIRST, bundle, GlobalChoose.CHOOSE_IS_FIRST);
                break;
            case R.id.edit_vehicle_information_is_original:
                bundle.putString("select_original_car", isOriginal.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_IS_ORIGINAL, bundle, GlobalChoose.CHOOSE_IS_ORIGINAL);
                break;
            case R.id.edit_vehicle_information_vehicle_tool:
                bundle.putString("choose_id", vehicleTool.getText().toString());
                switchActivityForResult(MultiselectActivity.class, GlobalChoose.VEHICLE_TOOL, bundle, GlobalChoose.VEHICLE_TOOL);
                break;
            case R.id.edit_vehicle_information_button:
                // Checks run in this order, and only the first failing one shows its toast; the
                // form is returned only when all pass. Each chooser label counts as unset only
                // while its text is empty.
                if (TextUtils.isEmpty(engineNumber.getText().toString())) {
                    showNewToast("请输入发动机号");
                } else if (!MyStringUtils.isDouble(showMileage.getText().toString())) {
                    showNewToast("请输入正确表显里程");

                } else if (TextUtils.isEmpty(showMileage.getText().toString())) {
                    showNewToast("请输入表显里程");
                } else if (changeColor.getText().toString().isEmpty()) {
                    showNewToast("请选择车身颜色变更");
                } else if (userNature.getText().toString().isEmpty()) {
                    showNewToast("请选择使用性质");
                } else if (isFirst.getText().toString().isEmpty()) {
                    showNewToast("请选择是否一手车");
                } else if (isOriginal.getText().toString().isEmpty()) {
                    showNewToast("请选择是否原装车辆");
                } else if (vehicleTool.getText().toString().isEmpty()) {
                    showNewToast("请选择随车工具");
                } else {
                    // A second confirmation guards the submit. Nothing is written to the bundle
                    // until the positive button is pressed.
                    new IosDialog.Builder(EditVehicleInformationActivity.this).setTitle(getString(R.string.prompt)).setMessage("您确定完成车辆信息的完善吗？").setNegativeButton(getString(R.string.cancel), null).setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // These keys are the same ones init reads when vehicleFinish is true,
                            // so the returned values can be passed back in to reopen the form
                            // filled in. Text fields are sent as typed and choices as their codes.
                            bundle.putString("carEngine", engineNumber.getText().toString());
                            bundle.putString("carMileage", showMileage.getText().toString());
                            bundle.putInt("carColourChange", carColourChange);
                            bundle.putInt("carUsetype", carUsetype);
                            bundle.putInt("carFirst", carFirst);
                            bundle.putInt("carOriginal", carOriginal);
                            bundle.putString("vehicleTools", vehicleTools);
                            bundle.putInt("carCodetable", carCodetable);
                            finishActivityWithExtra(bundle);
                        }
                    }).create().show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled chooser leaves both the label and its code
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.CHOOSE_SELECT_CHANGE_TABLE:
                    // Positions 2 and -1 clear the label, but carCodetable still keeps that value,
                    // so 2 or -1 is what submit sends back. Any other position shows the text the
                    // chooser returned.
                    carCodetable = data.getIntExtra("position", -1);
                    if (carCodetable == 2 || carCodetable == -1) {
                        mileageChoose.setText("");
                    } else {
                        mileageChoose.setText(data.getStringExtra("select_change_table"));
                    }
                    break;
                case GlobalChoose.CAR_BODY_CHANGE_COLOR:
                    changeColor.setText(data.getStringExtra("choose_name"));
                    // The color-change chooser returns its code under choose_id, defaulting to 0
                    // when absent.
                    carColourChange = data.getIntExtra("choose_id", 0);
                    break;
                case GlobalChoose.CHOOSE_USE_NATURE:
                    userNature.setText(data.getStringExtra("use_nature"));
                    // The chooser's position is stored as the use-type code, and its text replaces
                    // the label.
                    carUsetype = data.getIntExtra("position", 0);
                    break;
                case GlobalChoose.CHOOSE_IS_FIRST:
                    isFirst.setText(data.getStringExtra("select_first_car"));
                    carFirst = data.getIntExtra("position", 0);
                    break;
                case GlobalChoose.CHOOSE_IS_ORIGINAL:
                    isOriginal.setText(data.getStringExtra("select_original_car"));
                    carOriginal = data.getIntExtra("position", 0);
                    break;
                case GlobalChoose.VEHICLE_TOOL:
                    // The multiselect returns the display names and the comma-separated ids
                    // separately. Both are stored, so the returned vehicleTools matches what is
                    // shown.
                    vehicleTool.setText(data.getStringExtra("choose_name"));
                    vehicleTools = data.getStringExtra("choose_id");
                    break;
            }
        }
    }

    @Override
    public Context curContext() {
        return this;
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

    /**
     * Sorts the detail's photos into fixed slots by their desc tag. A tag not listed is ignored,
     * and a repeated tag keeps the URL of its last occurrence. The detail and its car-photo and
     * license-photo lists must be non-null, because they are iterated without checks.
     */
    private void showCarImg(EvaluateTicketDetail details) {
        List<EvaluateTicketDetail.CarPicBean> carPicBeanList = details.getCarPic();
        List<EvaluateTicketDetail.DriveLicensePicBean> driveLicensePicBeanList = details.getDriveLicensePic();
        // Clears otherPhotoList first, so calling this again does not append duplicates.
        otherPhotoList.clear();
        otherPhotoList.addAll(details.getOtherPhoto());
        for (EvaluateTicketDetail.CarPicBean carPicBean : carPicBeanList) {
            // A switch on a String throws NullPointerException when desc is null, so every photo
            // needs a tag.
            switch (carPicBean.getDesc()) {
                case "leftfront":
                    carPhotoList.set(0, carPicBean.getUrl());
                    break;
                case "rightback":
                    carPhotoList.set(1, carPicBean.getUrl());
                    break;
                case "engine":
                    carPhotoList.set(2, carPicBean.getUrl());
                    break;
                case "cockpit":
                    carPhotoList.set(3, carPicBean.getUrl());
                    break;
                case "dashboard":
                    carPhotoList.set(4, carPicBean.getUrl());
                    break;
                case "front":
                    carPhotoList.set(5, carPicBean.getUrl());
                    break;
                case "nameplate":
                    carPhotoList.set(6, carPicBean.getUrl());
                    break;
                case "leftDoorTrim":
                    carPhotoList.set(7, carPicBean.getUrl());
                    break;
                case "leftDoorFunctionKey":
                    carPhotoList.set(8, carPicBean.getUrl());
                    break;
                case "brakeAcceleratorPedal":
                    carPhotoList.set(9, carPicBean.getUrl());
                    break;
                case "skyLight":
                    carPhotoList.set(10, carPicBean.getUrl());
                    break;
                case "mainDriverSeatKey":
                    carPhotoList.set(11, carPicBean.getUrl());
                    break;
                case "safetyBelt":
                    carPhotoList.set(12, carPicBean.getUrl());
                    break;
                case "doorknob":
                    carPhotoList.set(13, carPicBean.getUrl());
                    break;
                case "back":
                    carPhotoList.set(14, carPicBean.getUrl());
                    break;
                case "instrumentPanel":
                    carPhotoList.set(15, carPicBean.getUrl());
                    break;
                case "stallRod":
                    carPhotoList.set(16, carPicBean.getUrl());
                    break;
                case "steeringWheel":
                    carPhotoList.set(17, carPicBean.getUrl());
                    break;
                case "oneKeyStart":
                    carPhotoList.set(18, carPicBean.getUrl());
                    break;
                case "trunk":
                    carPhotoList.set(19, carPicBean.getUrl());
                    break;
                case "spareTank":
                    carPhotoList.set(20, carPicBean.getUrl());
                    break;
                case "leftRearTailLamp":
                    carPhotoList.set(21, carPicBean.getUrl());
                    break;
                case "rearApron":
                    carPhotoList.set(22, carPicBean.getUrl());
                    break;
                case "steelRingsTires":
                    carPhotoList.set(23, carPicBean.getUrl());
                    break;
                case "tireModel":
                    carPhotoList.set(24, carPicBean.getUrl());
                    break;
                case "rightFrontHeadlight":
                    carPhotoList.set(25, carPicBean.getUrl());
                    break;
                case "beamsAndEngine":
                    carPhotoList.set(26, carPicBean.getUrl());
                    break;
            }
        }
        for (EvaluateTicketDetail.DriveLicensePicBean carPicBean : driveLicensePicBeanList) {
            switch (carPicBean.getDesc()) {
                case "drivingLicense":
                    licensePhotoList.set(0, carPicBean.getUrl());
                    break;
                case "copyFront":
                    licensePhotoList.set(1, carPicBean.getUrl());
                    break;
                case "copyBack":
                    licensePhotoList.set(2, carPicBean.getUrl());
                    break;
            }
        }
        // Counts the filled slots and takes the first filled one as the thumbnail. For example,
        // with slot 0 empty, slot 1 "u1" and slot 5 "u5", the count is 2 and the thumbnail is
        // "u1".
        int photoCount = 0;
        String firstCarPhoto = "";
        boolean isFirstCarPhoto = true;
        for (String carPhoto : carPhotoList) {
            if (!MyStringUtils.isEmpty(carPhoto)) {
                photoCount++;
                if (isFirstCarPhoto) {
                    firstCarPhoto = carPhoto;
                    isFirstCarPhoto = false;
                }
            }
        }
        // The thumbnail shows the first filled slot, and no_picture is the placeholder while it
        // loads.
        GlideApp.with(this).load(firstCarPhoto).placeholder(R.mipmap.no_picture).fitCenter().into(vehiclePhoto);
        // The count is formatted into the photo_pager string and shown next to the thumbnail.
        vehicleLength.setText(getString(R.string.photo_pager, photoCount));

        // Same counting and first-photo choice as for car photos, over the three license slots.
        int licenseCount = 0;
        String firstLicensePhoto = "";
        boolean isFirstLicensePhoto = true;
        for (String licensePhoto : licensePhotoList) {
            if (!MyStringUtils.isEmpty(licensePhoto)) {
                licenseCount++;
                if (isFirstLicensePhoto) {
                    firstLicensePhoto = licensePhoto;
                    isFirstLicensePhoto = false;
                }
            }
        }
        GlideApp.with(this).load(firstLicensePhoto).placeholder(R.mipmap.no_picture).fitCenter().into(licensePhoto);
        licenseLength.setText(getString(R.string.photo_pager, licenseCount));

        // otherPhotoList has no fixed slots, so its count is its number of non-empty entries.
        int otherCount = 0;
        String firstOtherPhoto = "";
        boolean isFirstOtherPhoto = true;
        for (String otherPhoto : otherPhotoList) {
            if (!MyStringUtils.isEmpty(otherPhoto)) {
                otherCount++;
                if (isFirstOtherPhoto) {
                    firstOtherPhoto = otherPhoto;
                    isFirstOtherPhoto = false;
                }
            }
        }
        GlideApp.with(this).load(firstOtherPhoto).placeholder(R.mipmap.no_picture).fitCenter().into(otherPhoto);
        otherLength.setText(getString(R.string.photo_pager, otherCount));
    }

    /**
     * Fills the read-only fields from the report and seeds the editable fields and their codes.
     * The report must be non-null. Absent read-only values are shown through
     * CommonUtils.showText(""), while absent editable values leave the field as it was.
     */
    private void showMessage(InventoryReport inventoryReport) {
        stockNumber.setText(CommonUtils.showText(inventoryReport.getInventoryDetailNum()));
        modelName.setText(inventoryReport.getModelName());
        brandName.setText(inventoryReport.getBrandName());
        vin.setText(inventoryReport.getCarVin());
        carPlate.setText(inventoryReport.getCarPlatenumber());
        vehicleBelong.setText(CommonUtils.showText(inventoryReport.getCarBelong()));
        limitBuy.setText(CommonUtils.showText(inventoryReport.getCarLimit()));
        stockAddress.setText(CommonUtils.showText(inventoryReport.getCarStock()));
        factoryDate.setText(CommonUtils.showText(inventoryReport.getCarProductiondate()));
        // The registration date is formatted with DateUtils' default pattern. The order time uses
        // an explicit pattern that also carries hours and minutes.
        if (inventoryReport.getCarPlatedate() != null) {
            registerDate.setText(DateUtils.changeDate(inventoryReport.getCarPlatedate()));
        } else {
            registerDate.setText(CommonUtils.showText(""));
        }
        if (inventoryReport.getProcureOrderTime() != null) {
            evaluateTime.setText(DateUtils.changeDate(inventoryReport.getProcureOrderTime(), "yyyy/MM/dd HH:mm"));
        } else {
            evaluateTime.setText(CommonUtils.showText(""));
        }
        // The nature, main, secondary and interior colors are all looked up the same way, by
        // comparing the report's code with each dictionary number in its own dictionary. If no
        // entry matches, the label keeps its layout text; if several match, the last one wins.
        if (inventoryReport.getCarNature() != null) {
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_NATURE.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getCarNature()) {
                    ownerNature.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            ownerNature.setText(CommonUtils.showText(""));
        }
        if (inventoryReport.getCarColourMain() != null) {
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_MAIN.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getCarColourMain()) {
                    colorMain.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            colorMain.setText(CommonUtils.showText(""));
        }
        if (inventoryReport.getCarColourCopy() != null) {
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_COPY.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getCarColourCopy()) {
                    colorVice.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            colorVice.setText(CommonUtils.showText(""));
        }
        if (inventoryReport.getCarInteriorcolor() != null) {
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_INTERIORCOLOR.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getCarInteriorcolor()) {
                    colorInterior.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            colorInterior.setText(CommonUtils.showText(""));
        }
        // A value of 1 shows yes and any other non-null value shows no. The carCodetable field
        // takes the report's value here; without one it stays -1 unless the chooser or the
        // vehicleFinish extra sets it.
        if (inventoryReport.getCarCodetable() != null) {
            carCodetable = inventoryReport.getCarCodetable();
            if (inventoryReport.getCarCodetable() == 1) {
                mileage.setText("是");
            } else {
                mileage.setText("否");
            }
        } else {
            mileage.setText(CommonUtils.showText(""));
            mileage.setVisibility(View.GONE);
            mileageChoose.setVisibility(View.VISIBLE);
            mileageChoose.setOnClickListener(this);
        }

        // The engine number and mileage are written only when present, so the EditText keeps its
        // layout content otherwise.
        if (inventoryReport.getCarEngine() != null) {
            engineNumber.setText(inventoryReport.getCarEngine());
        }
        if (inventoryReport.getCarMileage() != null) {
            // Appending "" converts the mileage value to text. That text then passes through the
            // MoneyTextWatcher attached in init.
            showMileage.setText(inventoryReport.getCarMileage() + "");
        }
        // The color-change code and label are set together, and stay at 0 with no label text when
        // the report has no value.
        if (inventoryReport.getCarColourChange() != null) {
            carColourChange = inventoryReport.getCarColourChange();
            if (carColourChange == 1) {
                changeColor.setText("有");
            } else {
                changeColor.setText("无");
            }
        }
        // Same lookup as init uses for the vehicleFinish extras: the label comes from the use-type
        // dictionary entry whose number equals the code.
        if (inventoryReport.getCarUsetype() != null) {
            carUsetype = inventoryReport.getCarUsetype();
            List<DictionaryCode> carUsetypeCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_USETYPE.getModelName());
            for (DictionaryCode dictionaryCode : carUsetypeCodeList) {
                if (dictionaryCode.getDictNum() == carUsetype) {
                    userNature.setText(dictionaryCode.getDictValue());
                }
            }
        }
        if (inventoryReport.getCarFirst() != null) {
            carFirst = inventoryReport.getCarFirst();
            if (carFirst == 1) {
                isFirst.setText("是");
            } else {
                isFirst.setText("否");
            }
        }
        if (inventoryReport.getCarOriginal() != null) {
            carOriginal = inventoryReport.getCarOriginal();
            if (carOriginal == 1) {
                isOriginal.setText("是");
            } else {
                isOriginal.setText("否");
            }
        }
        // Same parsing and naming as in init: ids are parsed from the comma string, and names are
        // collected in dictionary order with the trailing comma removed. An empty but non-null
        // string still replaces vehicleTools and leaves the label unchanged.
        if (inventoryReport.getVehicleTools() != null) {
            vehicleTools = inventoryReport.getVehicleTools();
            List<Integer> nameList = new ArrayList<>();
            if (!MyStringUtils.isEmpty(vehicleTools)) {
                String[] names = vehicleTools.split(",");
                for (String nameStr : names) {
                    nameList.add(Integer.parseInt(nameStr));
                }
            }
            List<DictionaryCode> vehicleToolsCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.VEHICLE_TOOLS.getModelName());
            String name = "";
            for (DictionaryCode code : vehicleToolsCodeList) {
                for (Integer nameId : nameList) {
                    if (nameId == code.getDictNum()) {
                        name = name + code.getDictValue() + ",";
                    }
                }
            }
            if (!name.isEmpty()) {
                vehicleTool.setText(name.substring(0, name.length() - 1));
            }
        }
    }
}
