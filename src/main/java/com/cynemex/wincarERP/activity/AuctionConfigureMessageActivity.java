/*
 * Shows a vehicle's auction inspection record and, when the launching intent's flags equal
 * GlobalChoose.EDIT_AUCTION_CONFIGURE_MESSAGE, lets the user complete and submit it. init wires
 * the views for the chosen mode and asks the presenter for the record. showCarMessage then fills
 * three photo lists and every field, keeping dictionary ids and chooser positions in fields beside
 * the displayed text. In edit mode each selector opens a chooser, picker or photo screen, and
 * onActivityResult writes both the returned label and its numeric code back into those fields. On
 * submit, onClick validates before a confirm dialog, and createAuctionCarCheck serialises the
 * shared fields and photo lists to a JSON body, so it depends on showCarMessage having stored the
 * record first.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.AuctionConfigureMessagePresenter;
import com.cynemex.wincarERP.activity.view.AuctionConfigureMessageView;
import com.cynemex.wincarERP.bean.AuctionCarCheck;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.service.client.BaseResponse;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.AuctionCarCheckBean;
import com.cynemex.wincarERP.uploadBean.CarBelongBean;
import com.cynemex.wincarERP.uploadBean.CreateAuctionCarCheckBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * View side of an MVP pair: the presenter built in createPresenter reaches back through the
 * AuctionConfigureMessageView methods for the context, the JSON bodies (requestBody, getCarBelong,
 * createAuctionCarCheck) and the display callbacks (showCarMessage, showCarBelong, createSuccess,
 * showErrorMessage). Clicks on the photo rows, the title back label, the submit button and, in
 * edit mode, the selectors all go through onClick, because those views register this activity as
 * their listener.
 */
public class AuctionConfigureMessageActivity extends MvpActivity<AuctionConfigureMessageView, AuctionConfigureMessagePresenter> implements AuctionConfigureMessageView {

    private TextView titleBack;
    private TextView title;
    /**
     * Required-field markers beside the labels; addInitStart looks each one up and hides them all
     * unless the screen is in edit mode.
     */
    private TextView car_model_star;
    private TextView car_model_name_start;
    private TextView vin_num_start, car_plant_num_start;
    private TextView car_stock_start;
    private TextView car_production_date_start, car_register_date_start;
    private TextView engine_number_start, apparent_mileage_start;
    private TextView ownership_property_start, car_body_main_color_start, use_property_start;
    private TextView is_one_hand_car_start, is_original_assembly_car_start, displacement_start;
    private TextView oil_supply_system_start, emission_standard_start, driving_form_start;
    private TextView standard_configuration_remark_start, driving_license_start, registration_start;
    private TextView car_key_start, maintenance_manual_records_start, new_car_warranty_start;
    private TextView new_car_invoice_start, instructions_start, remark_start;
    private TextView validity_of_annual_examination_start, expiration_date_of_compulsory_insurance_start;
    private TextView commercial_insurance_maturity_date_start;
    private TextView transfer_times_start, vehicle_tax_due_date_start, last_transfer_date_start;
    private TextView purchase_tax_start;
    /**
     * Free-text inputs; in read-only mode addInit makes the single-line ones non-focusable, and
     * createAuctionCarCheck reads their text straight into the request.
     */
    private EditText apparent_mileage, displacement, standardConfigurationRemark, installConfigurationRemark, engine_number;
    /**
     * Selector fields whose text comes from the record or from a chooser result; in edit mode each
     * one opens its chooser or date picker from onClick.
     */
    private TextView car_model, car_brand, car_belong, car_stock, car_production_date, car_register_date;
    private TextView ownership_property, car_body_main_color, use_property;
    private TextView is_one_hand_car, is_original_assembly_car, oil_supply_system, emission_standard;
    private TextView driving_form, driving_license, registration, car_key, validity_of_annual_examination;
    private TextView expiration_date_of_compulsory_insurance, commercial_insurance_maturity_date, transfer_times;
    private TextView vehicle_tax_due_date, last_transfer_date, purchase_tax, maintenance_manual_records;
    private TextView new_car_warranty, new_car_invoice, instructions;
    /**
     * Submit button, visible only in edit mode; its click runs the field-by-field validation in
     * onClick.
     */
    private Button button;
    /**
     * province and city come back together from the PROVINCE_CITY chooser; only city is displayed
     * in car_stock, while province is kept so that the next opening of the chooser is handed the
     * previous choice.
     */
    private String province, city;
    /**
     * organId is copied from the loaded record in showCarMessage and gates the car-belong lookup
     * fired by the plate watcher. The other three hold dictionary numbers, taken either from the
     * record or from a chooser's choose_id, and are sent as the fuel, emission and drive values of
     * the request.
     */
    private Integer organId, oilSupplyId, emissionStandardId, driveFormId;
    /**
     * Passed to ChooseActivity as the "prompt" extra when the fuel, emission or drive chooser is
     * opened.
     */
    private String carEmissionstandardname, carFueltype, carDrivingForm;
    /**
     * Record delivered to showCarMessage; createAuctionCarCheck reads its inventory and car
     * numbers from it, so submitting needs showCarMessage to have run.
     */
    private AuctionCarCheck mAuctionCarCheck;
    /**
     * Model, series and brand ids, filled from the record in showCarMessage and replaced by the
     * car-type chooser result; each becomes 0 when the chooser omits its extra.
     */
    private int mBrandId, mSeriesId, mModelId;
    /**
     * Codes for owner nature, main body colour and use type; a chooser result stores the returned
     * position, a loaded record stores its own number, and either is sent unchanged.
     */
    private int mCarNature, mCarColourMain, mCarUsetype;
    /**
     * Keys, driving book, registration, transfer count and purchase tax codes; mCartransfertotal
     * is the chooser position minus one, so it is -1 when the first entry is picked.
     */
    private int mKeycount, mDrivingBook, mRegistration, mCartransfertotal, mPurchaseTaxCount;
    //0无限地区，1限地区
    private Integer mCarLimit;
    private Integer carCodetable = -1;
    private Integer carColourChange = 0;
    private Integer carUsetype = 0;
    private Integer carFirst = 0;
    private Integer carOriginal = 0;
    /**
     * Start at -1, so a value that is never chosen and is absent from the record is sent as -1
     * rather than 0, which the display methods show as "否" or "无".
     */
    private int mCarFirst = -1, mCarOriginal = -1, mMaintenancemanualrecord = -1, mWarranty = -1, mInvoice = -1, mInstructions = -1;
    /**
     * Series name from the record or the car-type chooser's type_name extra; no view displays it,
     * and it is only sent with the request.
     */
    private String seriesName;
    private String vehicleTools;
    /**
     * Thumbnail and count label per photo group; each thumbnail shows the first non-empty URL of
     * its list and each label shows how many entries are non-empty.
     */
    private ImageView vehiclePhoto;
    private ImageView licensePhoto;
    private ImageView otherPhoto;
    private TextView vehicleLength, licenseLength, otherLength;
    /**
     * carPhotoList is created with 27 slots and licensePhotoList with 3. Each index is bound to
     * one named photo position (see showCarImg and createAuctionCarCheck), and an empty string
     * marks an unfilled slot. otherPhotoList has no fixed size.
     */
    private ArrayList<String> carPhotoList;
    private ArrayList<String> licensePhotoList;
    private ArrayList<String> otherPhotoList;

    /**
     * Called by MvpActivity to build the presenter, which is handed this activity as its view.
     */
    @Override
    public AuctionConfigureMessagePresenter createPresenter() {
        return new AuctionConfigureMessagePresenter(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auction_configure_message;
    }

    /**
     * One-time setup: photo rows, mode-specific inputs (addInit), required markers (addInitStart),
     * remark counters and scroll handling, the photo slot lists, submit-button visibility and,
     * last, the record request. The slot lists are built before the request because showCarImg
     * writes into fixed indices of them when the record arrives.
     */
    @SuppressLint({"WrongConstant", "ClickableViewAccessibility"})
    @Override
    protected void init() {
        vehiclePhoto = (ImageView) findViewById(R.id.edit_vehicle_information_vehicle_photo);
        vehicleLength = (TextView) findViewById(R.id.edit_vehicle_information_vehicle_length);
        licensePhoto = (ImageView) findViewById(R.id.edit_vehicle_information_license_photo);
        licenseLength = (TextView) findViewById(R.id.edit_vehicle_information_license_length);
        otherPhoto = (ImageView) findViewById(R.id.edit_vehicle_information_other_photo);
        otherLength = (TextView) findViewById(R.id.edit_vehicle_information_other_length);
        vehiclePhoto.setOnClickListener(this);
        licensePhoto.setOnClickListener(this);
        otherPhoto.setOnClickListener(this);
        button = (Button) findViewById(R.id.edit_vehicle_information_button);
        button.setOnClickListener(this);

        // The same flags value decides the mode here and in onClick and showCarMessage; any value
        // other than EDIT_AUCTION_CONFIGURE_MESSAGE gives the read-only view.
        addInit(getIntent().getFlags());
        addInitStart(getIntent().getFlags());

        standardConfigurationRemark = (EditText) this.findViewById(R.id.standard_configuration_remark);
        //标准配置备注（选填）总数长度
        final TextView standardConfigurationRemarkLength = (TextView) this.findViewById(R.id.standard_configuration_remark_length);
        installConfigurationRemark = (EditText) this.findViewById(R.id.install_configuration_remark);
        //加装配置（选填）总数长度
        final TextView installConfigurationRemarkLength = (TextView) this.findViewById(R.id.install_configuration_remark_length);
        remark = (EditText) this.findViewById(R.id.remark);
        final TextView remark_length = (TextView) this.findViewById(R.id.remark_length);
        //解决滚动视图与编辑框冲突的BUG
        standardConfigurationRemark.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of
                // child view
                v.getParent()
                        .requestDisallowInterceptTouchEvent(true);
                // Masking with ACTION_MASK strips the pointer-index bits, so the switch compares
                // the bare action code.
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_UP:
                        v.getParent()
                                .requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the EditText's own touch handling, such as cursor
                // placement and selection, running after this listener.
                return false;
            }
        });
        standardConfigurationRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shows the live length against 300 by formatting R.string.photo_length with both
                // numbers; 12 typed characters, for example, give the string built from 12 and
                // 300. The 300 is only displayed here, not enforced.
                standardConfigurationRemarkLength.setText(getString(R.string.photo_length, s.length(), 300));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        installConfigurationRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Same counter for the add-on configuration box, against 100.
                installConfigurationRemarkLength.setText(getString(R.string.photo_length, s.length(), 100));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Counter for the remark box, also against 100; unlike the add-on configuration,
                // the remark must be non-empty on submit.
                remark_length.setText(getString(R.string.photo_length, s.length(), 100));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Pre-fill fixed slots with empty strings: 27 car photos and 3 licence photos. The submit
        // check treats any empty car slot as missing, and createAuctionCarCheck reads indices 0 to
        // 26 and 0 to 2 directly, so shorter lists would throw IndexOutOfBoundsException there.
        carPhotoList = new ArrayList<>();
        licensePhotoList = new ArrayList<>();
        otherPhotoList = new ArrayList<>();
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }
        for (int i = 0; i < 3; i++) {
            licensePhotoList.add("");
        }

        // Submit is reachable only in edit mode; in read-only mode GONE removes the button from
        // the layout entirely.
        if (getIntent().getFlags() == GlobalChoose.EDIT_AUCTION_CONFIGURE_MESSAGE) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }

        // Starts loading the record; the view supplies the inventoryNum for this load through
        // requestBody, and the record comes back through showCarMessage.
        getPresenter().getAuctionCarCheck();

    }

    /**
     * Looks up each required-field marker and, outside edit mode, hides all of them with GONE so
     * that the read-only view shows no required hints; in edit mode they keep the layout's
     * visibility.
     */
    private void addInitStart(int flag) {
        car_model_star = (TextView) findViewById(R.id.car_model_star);
        car_model_name_start = (TextView) findViewById(R.id.car_model_name_start);
        vin_num_start = (TextView) findViewById(R.id.vin_num_start);
        car_plant_num_start = (TextView) findViewById(R.id.car_plant_num_start);
        car_stock_start = (TextView) findViewById(R.id.car_stock_start);
        car_production_date_start = (TextView) findViewById(R.id.car_production_date_start);
        car_register_date_start = (TextView) findViewById(R.id.car_register_date_start);
        engine_number_start = (TextView) findViewById(R.id.engine_number_start);
        apparent_mileage_start = (TextView) findViewById(R.id.apparent_mileage_start);
        ownership_property_start = (TextView) findViewById(R.id.ownership_property_start);
        car_body_main_color_start = (TextView) findViewById(R.id.car_body_main_color_start);
        use_property_start = (TextView) findViewById(R.id.use_property_start);
        is_one_hand_car_start = (TextView) findViewById(R.id.is_one_hand_car_start);
        is_original_assembly_car_start = (TextView) findViewById(R.id.is_original_assembly_car_start);
        displacement_start = (TextView) findViewById(R.id.displacement_start);
        oil_supply_system_start = (TextView) findViewById(R.id.oil_supply_system_start);
        emission_standard_start = (TextView) findViewById(R.id.emission_standard_start);
        driving_form_start = (TextView) findViewById(R.id.driving_form_start);
        standard_configuration_remark_start = (TextView) findViewById(R.id.standard_configuration_remark_start);
        driving_license_start = (TextView) findViewById(R.id.driving_license_start);
        registration_start = (TextView) findViewById(R.id.registration_start);
        car_key_start = (TextView) findViewById(R.id.car_key_start);
        validity_of_annual_examination_start = (TextView) findViewById(R.id.validity_of_annual_examination_start);
        expiration_date_of_compulsory_insurance_start = (TextView) findViewById(R.id.expiration_date_of_compulsory_insurance_start);
        commercial_insurance_maturity_date_start = (TextView) findViewById(R.id.commercial_insurance_maturity_date_start);
        transfer_times_start = (TextView) findViewById(R.id.transfer_times_start);
        vehicle_tax_due_date_start = (TextView) findViewById(R.id.vehicle_tax_due_date_start);
        last_transfer_date_start = (TextView) findViewById(R.id.last_transfer_date_start);
        purchase_tax_start = (TextView) findViewById(R.id.purchase_tax_start);
        maintenance_manual_records_start = (TextView) findViewById(R.id.maintenance_manual_records_start);
        new_car_warranty_start = (TextView) findViewById(R.id.new_car_warranty_start);
        new_car_invoice_start = (TextView) findViewById(R.id.new_car_invoice_start);
        instructions_start = (TextView) findViewById(R.id.instructions_start);
        remark_start = (TextView) findViewById(R.id.remark_start);
        if (flag != GlobalChoose.EDIT_AUCTION_CONFIGURE_MESSAGE) {
            car_model_star.setVisibility(View.GONE);
            car_model_name_start.setVisibility(View.GONE);
            vin_num_start.setVisibility(View.GONE);
            car_plant_num_start.setVisibility(View.GONE);
            car_stock_start.setVisibility(View.GONE);
            car_production_date_start.setVisibility(View.GONE);
            car_register_date_start.setVisibility(View.GONE);
            engine_number_start.setVisibility(View.GONE);
            apparent_mileage_start.setVisibility(View.GONE);
            ownership_property_start.setVisibility(View.GONE);
            car_body_main_color_start.setVisibility(View.GONE);
            use_property_start.setVisibility(View.GONE);
            is_one_hand_car_start.setVisibility(View.GONE);
            is_original_assembly_car_start.setVisibility(View.GONE);
            displacement_start.setVisibility(View.GONE);
            oil_supply_system_start.setVisibility(View.GONE);
            emission_standard_start.setVisibility(View.GONE);
            driving_form_start.setVisibility(View.GONE);
            standard_configuration_remark_start.setVisibility(View.GONE);
            driving_license_start.setVisibility(View.GONE);
            registration_start.setVisibility(View.GONE);
            car_key_start.setVisibility(View.GONE);
            validity_of_annual_examination_start.setVisibility(View.GONE);
            expiration_date_of_compulsory_insurance_start.setVisibility(View.GONE);
            commercial_insurance_maturity_date_start.setVisibility(View.GONE);
            transfer_times_start.setVisibility(View.GONE);
            vehicle_tax_due_date_start.setVisibility(View.GONE);
            last_transfer_date_start.setVisibility(View.GONE);
            purchase_tax_start.setVisibility(View.GONE);
            maintenance_manual_records_start.setVisibility(View.GONE);
            new_car_warranty_start.setVisibility(View.GONE);
            new_car_invoice_start.setVisibility(View.GONE);
            instructions_start.setVisibility(View.GONE);
            remark_start.setVisibility(View.GONE);

        }
    }

    /**
     * Binds every input and selector, then splits by mode. Edit mode registers this activity as
     * each selector's click listener and adds the plate watcher. Read-only mode makes the typed
     * fields non-focusable and strips the selectors' compound drawables; the selectors get no
     * click listener, so tapping them does nothing.
     */
    private void addInit(int flag) {

        car_model = (TextView) this.findViewById(R.id.car_model);
        car_model_name = (EditText) this.findViewById(R.id.car_model_name);
        car_brand = (TextView) this.findViewById(R.id.car_brand);
        vin_num = (EditText) this.findViewById(R.id.vin_num);
        car_plant_num = (EditText) this.findViewById(R.id.car_plant_num);
        car_belong = (TextView) this.findViewById(R.id.car_belong);
        car_stock = (TextView) this.findViewById(R.id.car_stock);
        car_production_date = (TextView) this.findViewById(R.id.car_production_date);
        car_register_date = (TextView) this.findViewById(R.id.car_register_date);
        engine_number = (EditText) this.findViewById(R.id.engine_number);
        apparent_mileage = (EditText) this.findViewById(R.id.apparent_mileage);
        // createAuctionCarCheck parses this field with Double.valueOf, so whatever
        // MoneyTextWatcher leaves in it has to stay a plain decimal number.
        apparent_mileage.addTextChangedListener(new MoneyTextWatcher(apparent_mileage, 4));
        ownership_property = (TextView) this.findViewById(R.id.ownership_property);
        car_body_main_color = (TextView) this.findViewById(R.id.car_body_main_color);
        use_property = (TextView) this.findViewById(R.id.use_property);
        is_one_hand_car = (TextView) this.findViewById(R.id.is_one_hand_car);
        is_original_assembly_car = (TextView) this.findViewById(R.id.is_original_assembly_car);
        displacement = (EditText) this.findViewById(R.id.displacement);
        oil_supply_system = (TextView) this.findViewById(R.id.oil_supply_system);
        emission_standard = (TextView) this.findViewById(R.id.emission_standard);
        driving_form = (TextView) this.findViewById(R.id.driving_form);
        driving_license = (TextView) this.findViewById(R.id.driving_license);
        registration = (TextView) this.findViewById(R.id.registration);
        car_key = (TextView) this.findViewById(R.id.car_key);
        validity_of_annual_examination = (TextView) this.findViewById(R.id.validity_of_annual_examination);
        expiration_date_of_compulsory_insurance = (TextView) this.findViewById(R.id.expiration_date_of_compulsory_insurance);
        commercial_insurance_maturity_date = (TextView) this.findViewById(R.id.commercial_insurance_maturity_date);
        transfer_times = (TextView) this.findViewById(R.id.transfer_times);
        vehicle_tax_due_date = (TextView) this.findViewById(R.id.vehicle_tax_due_date);
        last_transfer_date = (TextView) this.findViewById(R.id.last_transfer_date);
        purchase_tax = (TextView) this.findViewById(R.id.purchase_tax);
        maintenance_manual_records = (TextView) this.findViewById(R.id.maintenance_manual_records);
        new_car_warranty = (TextView) this.findViewById(R.id.new_car_warranty);
        new_car_invoice = (TextView) this.findViewById(R.id.new_car_invoice);
        instructions = (TextView) this.findViewById(R.id.instructions);
        // Only edit mode gives the selectors a click target; the read-only branch below leaves
        // them as plain text.
        if (flag == GlobalChoose.EDIT_AUCTION_CONFIGURE_MESSAGE) {
            car_model.setOnClickListener(this);
            car_brand.setOnClickListener(this);
            car_belong.setOnClickListener(this);
            car_stock.setOnClickListener(this);
            car_production_date.setOnClickListener(this);
            car_register_date.setOnClickListener(this);
            ownership_property.setOnClickListener(this);
            car_body_main_color.setOnClickListener(this);
            use_property.setOnClickListener(this);
            is_one_hand_car.setOnClickListener(this);
            is_original_assembly_car.setOnClickListener(this);
            oil_supply_system.setOnClickListener(this);
            emission_standard.setOnClickListener(this);
            driving_form.setOnClickListener(this);
            driving_license.setOnClickListener(this);
            registration.setOnClickListener(this);
            car_key.setOnClickListener(this);
            validity_of_annual_examination.setOnClickListener(this);
            expiration_date_of_compulsory_insurance.setOnClickListener(this);
            commercial_insurance_maturity_date.setOnClickListener(this);
            transfer_times.setOnClickListener(this);
            vehicle_tax_due_date.setOnClickListener(this);
            last_transfer_date.setOnClickListener(this);
            purchase_tax.setOnClickListener(this);
            maintenance_manual_records.setOnClickListener(this);
            new_car_warranty.setOnClickListener(this);
            new_car_invoice.setOnClickListener(this);
            instructions.setOnClickListener(this);

            // Requests the car-belong lookup whenever the plate text changes and is at least two
            // characters long, because getCarBelong sends only the first two characters. Typing a
            // seven-character plate one character at a time fires six lookups, at lengths 2
            // through 7. organId stays null until showCarMessage copies it from the record, and
            // the lookup runs only when MyStringUtils.isEmpty reports it as set.
            car_plant_num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (s.length() >= 2) {
                        if (!MyStringUtils.isEmpty(organId)) {
                            getPresenter().getCarBelong();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else {
            // Read-only mode: typed fields keep their text but can no longer take focus or raise a
            // keyboard.
            car_model_name.setFocusable(false);
            vin_num.setFocusable(false);
            car_plant_num.setFocusable(false);
            engine_number.setFocusable(false);
            apparent_mileage.setFocusable(false);
            displacement.setFocusable(false);
            // Passing four nulls removes any drawable shown around the selector's text, leaving
            // plain labels.
            car_model.setCompoundDrawables(null, null, null, null);
            car_brand.setCompoundDrawables(null, null, null, null);
            car_belong.setCompoundDrawables(null, null, null, null);
            car_stock.setCompoundDrawables(null, null, null, null);
            car_production_date.setCompoundDrawables(null, null, null, null);
            car_register_date.setCompoundDrawables(null, null, null, null);
            ownership_property.setCompoundDrawables(null, null, null, null);
            car_body_main_color.setCompoundDrawables(null, null, null, null);
            use_property.setCompoundDrawables(null, null, null, null);
            is_one_hand_car.setCompoundDrawables(null, null, null, null);
            is_original_assembly_car.setCompoundDrawables(null, null, null, null);
            oil_supply_system.setCompoundDrawables(null, null, null, null);
            emission_standard.setCompoundDrawables(null, null, null, null);
            driving_form.setCompoundDrawables(null, null, null, null);
            driving_license.setCompoundDrawables(null, null, null, null);
            registration.setCompoundDrawables(null, null, null, null);
            car_key.setCompoundDrawables(null, null, null, null);
            validity_of_annual_examination.setCompoundDrawables(null, null, null, null);
            expiration_date_of_compulsory_insurance.setCompoundDrawables(null, null, null, null);
            commercial_insurance_maturity_date.setCompoundDrawables(null, null, null, null);
            transfer_times.setCompoundDrawables(null, null, null, null);
            vehicle_tax_due_date.setCompoundDrawables(null, null, null, null);
            last_transfer_date.setCompoundDrawables(null, null, null, null);
            purchase_tax.setCompoundDrawables(null, null, null, null);
            maintenance_manual_records.setCompoundDrawables(null, null, null, null);
            new_car_warranty.setCompoundDrawables(null, null, null, null);
            new_car_invoice.setCompoundDrawables(null, null, null, null);
            instructions.setCompoundDrawables(null, null, null, null);

        }
    }

    /**
     * Title bar: the back label is made visible and routed to onClick, where it asks for
     * confirmation before finishing.
     */
    @Override
    protected void initTitle() {
        titleBack = (TextView) this.findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) this.findViewById(R.id.title_text);
        title.setText("完善竞拍信息");
    }


    /**
     * One click handler for every registered view. Photo rows open AddCarImageActivity with the
     * matching list, expecting a result only in edit mode. Selector fields open ChooseActivity,
     * CommonChoiceListActivity or a MyTimePicker, and the back label and submit button show
     * confirm dialogs. The shared bundle is created per click, so extras put in one case never
     * reach another.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // In edit mode, request codes 102, 103 and 104 are what onActivityResult switches on
            // to replace the car, licence and other lists; in read-only mode the screen opens
            // without a result, so the lists never change.
            case R.id.edit_vehicle_information_vehicle_photo:
                // The current list is handed over under "add_image_list", the same key
                // onActivityResult reads the edited list back from.
                bundle.putStringArrayList("add_image_list", carPhotoList);
                if (getIntent().getFlags() == GlobalChoose.EDIT_AUCTION_CONFIGURE_MESSAGE) {
                    switchActivityForResult(AddCarImageActivity.class, 102, bundle, Key.OUTSIDE_AUCTION_CAR_PHOTO_ADD);
                } else {
                    switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_CAR_PHOTO_SHOW);
                }
                break;
            case R.id.edit_vehicle_information_license_photo:
                bundle.putStringArrayList("add_image_list", licensePhotoList);
                if (getIntent().getFlags() == GlobalChoose.EDIT_AUCTION_CONFIGURE_MESSAGE) {
                    switchActivityForResult(AddCarImageActivity.class, 103, bundle, Key.OUTSIDE_AUCTION_LICENSE_PHOTO_ADD);
                } else {
                    switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_LICENSE_PHOTO_SHOW);
                }
                break;
            case R.id.edit_vehicle_information_other_photo:
                bundle.putStringArrayList("add_image_list", otherPhotoList);
                if (getIntent().getFlags() == GlobalChoose.EDIT_AUCTION_CONFIGURE_MESSAGE) {
                    switchActivityForResult(AddCarImageActivity.class, 104, bundle, Key.OUTSIDE_AUCTION_OTHER_PHOTO_ADD);
                } else {
                    switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_OTHER_PHOTO_SHOW);
                }
                break;
            // Leaving goes through a confirm dialog: the negative button only closes it, and the
            // positive one dismisses it and finishes without sending anything.
            case R.id.title_back:
                new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定放弃车辆信息的完善吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .create().show();
                break;
            // Request code Key.CHOOSE_CAR_TYPE is matched in onActivityResult, which then fills
            // model, model name, brand and the three ids together.
            case R.id.car_model:
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_CAR_TYPE, null, Key.CHOOSE_CAR_TYPE);
                break;
            // Passes the province from the last pick together with the city currently shown, so
            // the chooser receives the previous choice; the result updates province, city and
            // car_stock.
            case R.id.car_stock:
                Bundle carStockpileBundle = new Bundle();
                carStockpileBundle.putString("province", province);
                carStockpileBundle.putString("city", car_stock.getText().toString());
                switchActivityForResult(CommonChoiceListActivity.class, Key.PROVINCE_CITY, carStockpileBundle, Key.PROVINCE_CITY);
                break;
            // Each date picker writes the chosen date into its field with the "yyyy/MM/dd"
            // pattern; createAuctionCarCheck sends that text unchanged.
            case R.id.car_production_date:
                MyTimePicker carDeliveryTimePicker = new MyTimePicker(this);
                carDeliveryTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        car_production_date.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                break;
            case R.id.car_register_date:
                MyTimePicker carRegisterDateTimePicker = new MyTimePicker(this);
                carRegisterDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        car_register_date.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                break;
            // Each ChooseActivity call passes the field's current text under the same key the
            // result handler later reads the new label from. The second argument is the request
            // code that onActivityResult switches on.
            case R.id.ownership_property:
                //车辆性质
                Bundle userNatureBundle = new Bundle();
                userNatureBundle.putString("user_nature", ownership_property.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_USER_NATURE, userNatureBundle, GlobalChoose.CHOOSE_USER_NATURE);
                break;
            case R.id.car_body_main_color:
                //车身颜色
                Bundle bodyColorMainBundle = new Bundle();
                bodyColorMainBundle.putString("body_color_main", car_body_main_color.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_BODY_COLOR_MAIN, bodyColorMainBundle,
                        GlobalChoose.CHOOSE_BODY_COLOR_MAIN);
                break;
            case R.id.use_property:
                //使用性质
                Bundle useNatureBundle = new Bundle();
                useNatureBundle.putString("use_nature", use_property.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_USE_NATURE, useNatureBundle,
                        GlobalChoose.CHOOSE_USE_NATURE);
                break;
            case R.id.is_one_hand_car:
                Bundle isFirstBundle = new Bundle();
                isFirstBundle.putString("select_first_car", is_one_hand_car.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_FIRST_CAR, isFirstBundle, GlobalChoose.CHOOSE_SELECT_FIRST_CAR);
                break;
            case R.id.is_original_assembly_car:
                //是否原装车辆
                Bundle isOriginalBundle = new Bundle();
                isOriginalBundle.putString("select_original_car", is_original_assembly_car.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_ORIGINAL_CAR, isOriginalBundle,
                        GlobalChoose.CHOOSE_SELECT_ORIGINAL_CAR);
                break;
            // These three reuse the shared bundle and add a "prompt" extra taken from the matching
            // string field.
            case R.id.oil_supply_system:
                //供油系统
                bundle.putString("oil_supply_system", oil_supply_system.getText().toString());
                bundle.putString("prompt", carFueltype);
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_OIL_SUPPLY_SYSTEM, bundle, GlobalChoose.CHOOSE_OIL_SUPPLY_SYSTEM);
                break;
            case R.id.emission_standard:
                //排放标准
                bundle.putString("emission_standard", emission_standard.getText().toString());
                bundle.putString("prompt", carEmissionstandardname);
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_EMISSION_STANDARD, bundle, GlobalChoose.CHOOSE_EMISSION_STANDARD);
                break;
            case R.id.driving_form:
                //驱动形式
                bundle.putString("drive_form", driving_form.getText().toString());
                bundle.putString("prompt", carDrivingForm);
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_DRIVE_FORM, bundle, GlobalChoose.CHOOSE_DRIVE_FORM);
                break;
            // The request code here is CHOOSE_DRIVE_LICENSE while the last argument is a different
            // constant; onActivityResult matches the former and reads choose_name and choose_id.
            case R.id.driving_license:
                Bundle driveLicenseBundle = new Bundle();
                driveLicenseBundle.putString("choose_name", driving_license.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_DRIVE_LICENSE, driveLicenseBundle, GlobalChoose.CHOOSE_DRIVE_CHOOSE_NEW);
                break;
            case R.id.registration:
                Bundle registrationLicenseBundle = new Bundle();
                registrationLicenseBundle.putString("choose_name", registration.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_REGISTRATION_LICENSE, registrationLicenseBundle, GlobalChoose.CHOOSE_REGISTER_CHOOSE_NEW);
                break;
            case R.id.car_key:
                //钥匙
                Bundle carKeyBundle = new Bundle();
                carKeyBundle.putString("car_key", car_key.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_CAR_KEY, carKeyBundle, GlobalChoose.CHOOSE_CAR_KEY);
                break;
            // The expiry pickers offer two outcomes besides a date: the no-date listener writes
            // R.string.nought and the out-of-date listener writes R.string.expire. These fields
            // can therefore hold one of those words instead of a date, and createAuctionCarCheck
            // sends whichever text is there.
            case R.id.validity_of_annual_examination:
                MyTimePicker annualValidityTimePicker = new MyTimePicker(this, getString(R.string.expire), getString(R.string.nought));
                annualValidityTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        validity_of_annual_examination.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                annualValidityTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        validity_of_annual_examination.setText(getString(R.string.nought));
                    }
                });
                annualValidityTimePicker.setOnOutDateListener(new MyTimePicker.OnOutDateListener() {
                    @Override
                    public void onOutDataListener() {
                        validity_of_annual_examination.setText(getString(R.string.expire));
                    }
                });
                break;
            case R.id.expiration_date_of_compulsory_insurance:
                MyTimePicker trafficInsuranceTimePicker = new MyTimePicker(this, getString(R.string.expire), getString(R.string.nought));
                trafficInsuranceTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        expiration_date_of_compulsory_insurance.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                trafficInsuranceTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        expiration_date_of_compulsory_insurance.setText(getString(R.string.nought));
                    }
                });
                trafficInsuranceTimePicker.setOnOutDateListener(new MyTimePicker.OnOutDateListener() {
                    @Override
                    public void onOutDataListener() {
                        expiration_date_of_compulsory_insurance.setText(getString(R.string.expire));
                    }
                });
                break;
            case R.id.commercial_insurance_maturity_date:
                MyTimePicker tradeInsuranceTimePicker = new MyTimePicker(this, getString(R.string.expire), getString(R.string.nought));
                tradeInsuranceTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        commercial_insurance_maturity_date.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                tradeInsuranceTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        commercial_insurance_maturity_date.setText(getString(R.string.nought));
                    }
                });
                tradeInsuranceTimePicker.setOnOutDateListener(new MyTimePicker.OnOutDateListener() {
                    @Override
                    public void onOutDataListener() {
                        commercial_insurance_maturity_date.setText(getString(R.string.expire));
                    }
                });
                break;
            // onActivityResult translates the chooser's position: position 0 clears the field and
            // stores -1, and any other position stores position minus one.
            case R.id.transfer_times:
                Bundle transferTimeBundle = new Bundle();
                transferTimeBundle.putString("transfer_number", transfer_times.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_TRANSFER_NUMBER, transferTimeBundle, GlobalChoose.CHOOSE_TRANSFER_NUMBER);
                break;
            case R.id.vehicle_tax_due_date:
                MyTimePicker carBoatTimePicker = new MyTimePicker(this, getString(R.string.expire), getString(R.string.nought));
                carBoatTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        vehicle_tax_due_date.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                carBoatTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        vehicle_tax_due_date.setText(getString(R.string.nought));
                    }
                });
                carBoatTimePicker.setOnOutDateListener(new MyTimePicker.OnOutDateListener() {
                    @Override
                    public void onOutDataListener() {
                        vehicle_tax_due_date.setText(getString(R.string.expire));
                    }
                });
                break;
            case R.id.last_transfer_date:
                MyTimePicker lastTransferDateTimePicker = new MyTimePicker(this);
                lastTransferDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        last_transfer_date.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                break;
            // Unlike the fuel, emission and drive choosers, the prompt here is the fixed
            // please_select string.
            case R.id.purchase_tax:
                //购置税
                Bundle purchaseTaxBundle = new Bundle();
                purchaseTaxBundle.putString("purchase_tax", purchase_tax.getText().toString());
                purchaseTaxBundle.putString("prompt", getString(R.string.please_select));
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_PURCHASE_TAX, purchaseTaxBundle, GlobalChoose.CHOOSE_PURCHASE_TAX);
                break;
            case R.id.maintenance_manual_records:
                //保养记录
                Bundle manualRecordBundle = new Bundle();
                manualRecordBundle.putString("select_maintenance_recode", maintenance_manual_records.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_MAINTENANCE_RECODE, manualRecordBundle, GlobalChoose.CHOOSE_SELECT_MAINTENANCE_RECODE);
                break;
            case R.id.new_car_warranty:
                //新车质保
                Bundle carWarrantyBundle = new Bundle();
                carWarrantyBundle.putString("select_car_warranty", new_car_warranty.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_CAR_WARRANTY, carWarrantyBundle, GlobalChoose.CHOOSE_SELECT_CAR_WARRANTY);
                break;
            // Request code CHOOSE_SELECT_CAR_INVOICE is what the result handler matches; the
            // fourth argument is a different constant.
            case R.id.new_car_invoice:
                Bundle carInvoiceBundle = new Bundle();
                carInvoiceBundle.putString("select_car_invoice", new_car_invoice.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_CAR_INVOICE, carInvoiceBundle, GlobalChoose.CHOOSE_SELECT_CAR_INVOICE_NEW);
                break;
            case R.id.instructions:
                Bundle instructionBundle = new Bundle();
                instructionBundle.putString("select_manual", instructions.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_MANUAL, instructionBundle, GlobalChoose.CHOOSE_SELECT_MANUAL);
                break;
            // Validates in a fixed order and stops at the first problem with a toast: all 27 car
            // photo slots, the primary licence photo, then each field roughly top to bottom. The
            // add-on configuration, the two licence copies and the other photos are not checked.
            // Only when everything passes does the confirm dialog appear, and its positive button
            // starts the create request.
            case R.id.edit_vehicle_information_button:
                //判断车辆相关信息是否完善
                boolean isHaveEmpty = false;
                // One empty slot is enough: with 26 slots filled and one empty, the loop stops at
                // the empty one and the car-photo toast is shown.
                for (String imageUrl : carPhotoList) {
                    if (imageUrl.isEmpty()) {
                        isHaveEmpty = true;
                        break;
                    }
                }
                if (isHaveEmpty) {
                    showNewToast("请将车辆照片上传完整");
                } else if (licensePhotoList.get(0).isEmpty()) {
                    showNewToast("请上传行驶证照片");
                } else if (TextUtils.isEmpty(car_model.getText().toString())) {
                    showNewToast("请选择车型");
                } else if (TextUtils.isEmpty(car_model_name.getText().toString())) {
                    showNewToast("请输入车型名称");
                } else if (TextUtils.isEmpty(vin_num.getText().toString())) {
                    showNewToast("请输入VIN码");
                } else if (TextUtils.isEmpty(car_plant_num.getText().toString())) {
                    showNewToast("请输入车牌号");
                } else if (TextUtils.isEmpty(car_stock.getText().toString())) {
                    showNewToast("请选择车辆库存地");
                } else if (TextUtils.isEmpty(car_production_date.getText().toString())) {
                    showNewToast("请选择车辆出厂日期");
                } else if (TextUtils.isEmpty(car_register_date.getText().toString())) {
                    showNewToast("请选择注册日期");
                } else if (TextUtils.isEmpty(engine_number.getText().toString())) {
                    showNewToast("请输入发动机号");
                } else if (TextUtils.isEmpty(apparent_mileage.getText().toString())) {
                    showNewToast("请输入表显里程");
                } else if (TextUtils.isEmpty(ownership_property.getText().toString())) {
                    showNewToast("请选择所有人性质");
                } else if (TextUtils.isEmpty(car_body_main_color.getText().toString())) {
                    showNewToast("请选择车身颜色(主)");
                } else if (TextUtils.isEmpty(use_property.getText().toString())) {
                    showNewToast("请选择使用性质");
                } else if (TextUtils.isEmpty(is_one_hand_car.getText().toString())) {
                    showNewToast("请选择是否一手车");
                } else if (TextUtils.isEmpty(is_original_assembly_car.getText().toString())) {
                    showNewToast("请选择是否原装车辆");
                } else if (TextUtils.isEmpty(displacement.getText().toString())) {
                    showNewToast("请输入排量");
                } else if (TextUtils.isEmpty(oil_supply_system.getText().toString())) {
                    showNewToast("请选择供油系统");
                } else if (TextUtils.isEmpty(emission_standard.getText().toString())) {
                    showNewToast("请选择排放标准");
                } else if (TextUtils.isEmpty(driving_form.getText().toString())) {
                    showNewToast("请选择驱动形式");
                } else if (TextUtils.isEmpty(standardConfigurationRemark.getText().toString())) {
                    showNewToast("请输入标准配置");
                } else if (TextUtils.isEmpty(driving_license.getText().toString())) {
                    showNewToast("请选择行驶证");
                } else if (TextUtils.isEmpty(registration.getText().toString())) {
                    showNewToast("请选择登记证");
                } else if (TextUtils.isEmpty(car_key.getText().toString())) {
                    showNewToast("请选择车钥匙");
                } else if (TextUtils.isEmpty(validity_of_annual_examination.getText().toString())) {
                    showNewToast("请选择年审有效期");
                } else if (TextUtils.isEmpty(expiration_date_of_compulsory_insurance.getText().toString())) {
                    showNewToast("请选择交强险到期日");
                } else if (TextUtils.isEmpty(commercial_insurance_maturity_date.getText().toString())) {
                    showNewToast("请选择商业险到期日");
                } else if (TextUtils.isEmpty(transfer_times.getText().toString())) {
                    showNewToast("请选择过户次数");
                } else if (TextUtils.isEmpty(vehicle_tax_due_date.getText().toString())) {
                    showNewToast("请选择车船税到期日");
                } else if (TextUtils.isEmpty(last_transfer_date.getText().toString())) {
                    showNewToast("请选择最后过户日期");
                } else if (TextUtils.isEmpty(purchase_tax.getText().toString())) {
                    showNewToast("请选择购置税");
                } else if (TextUtils.isEmpty(maintenance_manual_records.getText().toString())) {
                    showNewToast("请选择保养手册记录");
                } else if (TextUtils.isEmpty(new_car_warranty.getText().toString())) {
                    showNewToast("请选择新车质保");
                } else if (TextUtils.isEmpty(new_car_invoice.getText().toString())) {
                    showNewToast("请选择新车发票");
                } else if (TextUtils.isEmpty(instructions.getText().toString())) {
                    showNewToast("请选择说明书");
                } else if (TextUtils.isEmpty(remark.getText().toString())) {
                    showNewToast("请输入备注");
                } else {
                    new IosDialog.Builder(this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("您确定完善竞拍信息吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // After the dialog is dismissed the presenter starts the
                                    // create request; this view's createAuctionCarCheck builds the
                                    // JSON for it.
                                    getPresenter().createAuctionCarCheck();
                                }
                            })
                            .create().show();
                }

                break;
        }
    }

    /**
     * Text inputs declared apart from the rest; addInit binds them and makes them non-focusable in
     * read-only mode, and both the validation and the request read them directly.
     */
    private EditText car_model_name, car_plant_num, vin_num;
    private EditText remark;


    /**
     * Handles only RESULT_OK returns, so a cancelled chooser or photo screen leaves the previous
     * values untouched. Each case writes the displayed label and the stored code together, keeping
     * the two in step. data is read without a null check, so each returning screen has to set a
     * result intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 102:
                    // The list object is refilled in place rather than replaced, so later clicks
                    // hand over the same object again. For the car list, the returned list has to
                    // keep 27 entries, since createAuctionCarCheck reads indices 0 to 26.
                    carPhotoList.clear();
                    carPhotoList.addAll(data.getStringArrayListExtra("add_image_list"));
                    // Counts non-empty entries and remembers the first one for the thumbnail. For
                    // a returned list whose only filled slots are 4, 7 and 9, count becomes 3 and
                    // the thumbnail loads slot 4. An all-empty list gives a count of 0 and loads
                    // the empty string, with new_picture as the placeholder.
                    int count = 0;
                    String photoUrl = "";
                    boolean isFirst = true;
                    for (String photo : carPhotoList) {
                        if (!MyStringUtils.isEmpty(photo)) {
                            count++;
                            if (isFirst) {
                                photoUrl = photo;
                                isFirst = false;
                            }
                        }
                    }
                    vehicleLength.setText(getString(R.string.photo_pager, count));
                    GlideApp.with(this).load(photoUrl).placeholder(R.mipmap.new_picture)
                            .fitCenter().into(vehiclePhoto);
                    break;
                case 103:
                    // Same counting for licence photos; the list takes whatever length the photo
                    // screen returns, while createAuctionCarCheck reads indices 0 to 2.
                    licensePhotoList.clear();
                    licensePhotoList.addAll(data.getStringArrayListExtra("add_image_list"));
                    int licenseCount = 0;
                    String licenseUrl = "";
                    boolean isFirstLicense = true;
                    for (String photo : licensePhotoList) {
                        if (!MyStringUtils.isEmpty(photo)) {
                            licenseCount++;
                            if (isFirstLicense) {
                                licenseUrl = photo;
                                isFirstLicense = false;
                            }
                        }
                    }
                    licenseLength.setText(getString(R.string.photo_pager, licenseCount));
                    GlideApp.with(this).load(licenseUrl).placeholder(R.mipmap.new_picture)
                            .fitCenter().into(licensePhoto);
                    break;
                case 104:
                    // Same counting for other photos; this list has no fixed length, and
                    // createAuctionCarCheck joins all of its entries.
                    otherPhotoList.clear();
                    otherPhotoList.addAll(data.getStringArrayListExtra("add_image_list"));
                    int otherCount = 0;
                    String otherUrl = "";
                    boolean isFirstOther = true;
                    for (String photo : otherPhotoList) {
                        if (!MyStringUtils.isEmpty(photo)) {
                            otherCount++;
                            if (isFirstOther) {
                                otherUrl = photo;
                                isFirstOther = false;
                            }
                        }
                    }
                    otherLength.setText(getString(R.string.photo_pager, otherCount));
                    GlideApp.with(this).load(otherUrl).placeholder(R.mipmap.new_picture)
                            .fitCenter().into(otherPhoto);
                    break;
                // choose_name fills both the model and the model-name fields, so a name typed
                // earlier is overwritten; missing id extras become 0.
                case Key.CHOOSE_CAR_TYPE:
                    //本地车型字典表选择车型
                    car_model.setText(data.getStringExtra("choose_name"));
                    car_model_name.setText(data.getStringExtra("choose_name"));
                    car_brand.setText(data.getStringExtra("brand_name"));
                    seriesName = data.getStringExtra("type_name");
                    mModelId = data.getIntExtra("choose_id", 0);
                    mSeriesId = data.getIntExtra("type_id", 0);
                    mBrandId = data.getIntExtra("brand_id", 0);
                    break;
                // car_stock shows only the city; the province is kept for the next chooser call.
                case Key.PROVINCE_CITY:
                    province = data.getStringExtra("choose_name");
                    city = data.getStringExtra("choose_sub_name");
                    car_stock.setText(city);
                    break;
                // A missing position becomes -1, the same "not chosen" value the field starts
                // with.
                case GlobalChoose.CHOOSE_SELECT_FIRST_CAR:
                    mCarFirst = data.getIntExtra("position", -1);
                    is_one_hand_car.setText(data.getStringExtra("select_first_car"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_ORIGINAL_CAR:
                    mCarOriginal = data.getIntExtra("position", -1);
                    is_original_assembly_car.setText(data.getStringExtra("select_original_car"));
                    break;
                // Driving book and registration keep the chooser's choose_id, the kind of number
                // showMessage matches against the CERTIFICATE_TYPE dictionary.
                case GlobalChoose.CHOOSE_DRIVE_LICENSE:
                    driving_license.setText(data.getStringExtra("choose_name"));
                    mDrivingBook = data.getIntExtra("choose_id", 0);
                    break;
                case GlobalChoose.CHOOSE_SELECT_REGISTRATION_LICENSE:
                    registration.setText(data.getStringExtra("choose_name"));
                    mRegistration = data.getIntExtra("choose_id", 0);
                    break;
                // These store the chooser position itself as the code sent in the request, or 0
                // when the extra is missing.
                case GlobalChoose.CHOOSE_CAR_KEY:
                    mKeycount = data.getIntExtra("position", 0);
                    car_key.setText(data.getStringExtra("car_key"));
                    break;
                case GlobalChoose.CHOOSE_USER_NATURE:
                    mCarNature = data.getIntExtra("position", 0);
                    ownership_property.setText(data.getStringExtra("user_nature"));
                    break;
                case GlobalChoose.CHOOSE_BODY_COLOR_MAIN:
                    mCarColourMain = data.getIntExtra("position", 0);
                    car_body_main_color.setText(data.getStringExtra("body_color_main"));
                    break;
                case GlobalChoose.CHOOSE_USE_NATURE:
                    mCarUsetype = data.getIntExtra("position", 0);
                    use_property.setText(data.getStringExtra("use_nature"));
                    break;
                // Position 0 clears the selection: the code becomes -1 and the text empty, so
                // submit then reports the transfer count as missing. Otherwise the stored count is
                // one less than the position; position 3, for example, stores 2 while the
                // transfer_number label is shown.
                case GlobalChoose.CHOOSE_TRANSFER_NUMBER:
                    if (data.getIntExtra("position", 0) == 0) {
                        mCartransfertotal = -1;
                        transfer_times.setText("");
                    } else {
                        mCartransfertotal = data.getIntExtra("position", 0) - 1;
                        transfer_times.setText(data.getStringExtra("transfer_number"));
                    }
                    break;
                case GlobalChoose.CHOOSE_PURCHASE_TAX:
                    mPurchaseTaxCount = data.getIntExtra("position", 0);
                    purchase_tax.setText(data.getStringExtra("purchase_tax"));
                    break;
                // The have/have-not pickers below fall back to -1 when no position is returned,
                // keeping the "not chosen" value.
                case GlobalChoose.CHOOSE_SELECT_MAINTENANCE_RECODE:
                    //保养手册记录
                    mMaintenancemanualrecord = data.getIntExtra("position", -1);
                    maintenance_manual_records.setText(data.getStringExtra("select_maintenance_recode"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_CAR_WARRANTY:
                    //新车质保
                    mWarranty = data.getIntExtra("position", -1);
                    new_car_warranty.setText(data.getStringExtra("select_car_warranty"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_CAR_INVOICE:
                    mInvoice = data.getIntExtra("position", -1);
                    new_car_invoice.setText(data.getStringExtra("select_car_invoice"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_MANUAL:
                    //说明书
                    mInstructions = data.getIntExtra("position", -1);
                    instructions.setText(data.getStringExtra("select_manual"));
                    break;
                // These three keep the dictionary id from choose_id, or 0 when missing, and send
                // it as the fuel, drive and emission values.
                case GlobalChoose.CHOOSE_OIL_SUPPLY_SYSTEM:
                    oilSupplyId = data.getIntExtra("choose_id", 0);
                    oil_supply_system.setText(data.getStringExtra("choose_name"));
                    break;
                case GlobalChoose.CHOOSE_DRIVE_FORM:
                    driveFormId = data.getIntExtra("choose_id", 0);
                    driving_form.setText(data.getStringExtra("choose_name"));
                    break;
                case GlobalChoose.CHOOSE_EMISSION_STANDARD:
                    emissionStandardId = data.getIntExtra("choose_id", 0);
                    emission_standard.setText(data.getStringExtra("choose_name"));
                    break;

            }
        }
    }


    /**
     * Returns this activity as the context the presenter asks for.
     */
    @Override
    public Context curContext() {
        return this;
    }

    /**
     * The loading, error, success, empty, reload and data callbacks do nothing here, so presenter
     * calls to them leave the screen unchanged; messages reach the user only through
     * showErrorMessage and the toasts.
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

    /**
     * Builds the body for the car-belong lookup from the first two plate characters and organId; a
     * plate "AB12345" sends "AB". substring(0, 2) needs at least two characters, which the plate
     * watcher checks before requesting the lookup.
     */
    @Override
    public RequestBody getCarBelong() {
        CarBelongBean car = new CarBelongBean();
        car.setCarPlatenumber(car_plant_num.getText().toString().substring(0, 2));
        car.setOrganId(organId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(car));
    }

    /**
     * Shows the returned belong text, which must be a String, then sets mCarLimit from the
     * LIMIT_CITY dictionary: 1 if any entry's value equals the text, otherwise 0. With entries [X,
     * Y] and text Y, the loop writes 0 on X, then 1 on Y and stops. An empty dictionary leaves
     * mCarLimit at its previous value, such as the one copied from the record.
     */
    @Override
    public void showCarBelong(Object o) {
        car_belong.setText((String) o);
        //根据组织架构地区判断该车是否限地区迁移
        List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.LIMIT_CITY.getModelName());
        for (DictionaryCode dictionaryCode : codeList) {
            if (dictionaryCode.getDictValue().equals(car_belong.getText().toString())) {
                mCarLimit = 1;
                break;
            } else {
                mCarLimit = 0;
            }
        }
    }

    /**
     * Presenter errors are shown as toasts.
     */
    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }


    /**
     * Body for loading the record: only the inventoryNum extra of the launching intent, serialised
     * with Gson; if the extra is absent the field stays null, and Gson leaves null fields out of
     * the JSON by default.
     */
    @Override
    public RequestBody requestBody() {
        AuctionCarCheckBean bean = new AuctionCarCheckBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Builds the create request from the shared state: inventory and car numbers from the stored
     * record, photos by fixed slot, display texts for names, dates and remarks, and the stored
     * codes for every chooser field. Employee and organisation ids come from the logged-in user,
     * not from the record's organId used for the plate lookup.
     */
    @Override
    public RequestBody createAuctionCarCheck() {
        CreateAuctionCarCheckBean bean = new CreateAuctionCarCheckBean();
        bean.setInventoryNum(mAuctionCarCheck.getInventoryNum());
        bean.setInventoryDetailNum(mAuctionCarCheck.getInventoryDetailNum());
        bean.setCarNum(mAuctionCarCheck.getCarNum());
        //车辆照片
        bean.setRightback(carPhotoList.get(1));
        bean.setLeftfront(carPhotoList.get(0));
        bean.setEngine(carPhotoList.get(2));
        bean.setCockpit(carPhotoList.get(3));
        bean.setDashboard(carPhotoList.get(4));
        bean.setFront(carPhotoList.get(5));
        bean.setNameplate(carPhotoList.get(6));
        bean.setLeftDoorTrim(carPhotoList.get(7));
        bean.setLeftDoorFunctionKey(carPhotoList.get(8));
        bean.setBrakeAcceleratorPedal(carPhotoList.get(9));
        bean.setSkyLight(carPhotoList.get(10));
        bean.setMainDriverSeatKey(carPhotoList.get(11));
        bean.setSafetyBelt(carPhotoList.get(12));
        bean.setDoorknob(carPhotoList.get(13));
        bean.setBack(carPhotoList.get(14));
        bean.setInstrumentPanel(carPhotoList.get(15));
        bean.setStallRod(carPhotoList.get(16));
        bean.setSteeringWheel(carPhotoList.get(17));
        bean.setOneKeyStart(carPhotoList.get(18));
        bean.setTrunk(carPhotoList.get(19));
        bean.setSpareTank(carPhotoList.get(20));
        bean.setLeftRearTailLamp(carPhotoList.get(21));
        bean.setRearApron(carPhotoList.get(22));
        bean.setSteelRingsTires(carPhotoList.get(23));
        bean.setTireModel(carPhotoList.get(24));
        bean.setRightFrontHeadlight(carPhotoList.get(25));
        bean.setBeamsAndEngine(carPhotoList.get(26));
        //证件图片
        bean.setDrivingLicense(licensePhotoList.get(0));
        bean.setCopyFront(licensePhotoList.get(1));
        bean.setCopyBack(licensePhotoList.get(2));
        //其他图片
        String otherPhotoUrl = "";
        for (String url : otherPhotoList){
            otherPhotoUrl += url + ",";
        }
        if (otherPhotoUrl.length() >0){
            bean.setOtherPhoto(otherPhotoUrl.substring(0,otherPhotoUrl.length()-1));
        }

        //车辆信息
        bean.setModelName(car_model.getText().toString());
        bean.setIntentModelName(car_model_name.getText().toString());
        bean.setModelId(mModelId);
        bean.setBrandName(car_brand.getText().toString());
        bean.setBrandId(mBrandId);
        bean.setSeriesName(seriesName);
        bean.setSeriesId(mSeriesId);
        bean.setCarVin(vin_num.getText().toString());
        bean.setCarPlatenumber(car_plant_num.getText().toString());
        bean.setCarBelong(car_belong.getText().toString());
        bean.setCarStock(car_stock.getText().toString());
        // mCarLimit is sent as it stands, which can still be null if the record had none and no
        // car-belong lookup has answered.
        bean.setCarLimit(mCarLimit);
        bean.setCarEngine(engine_number.getText().toString());
        // Double.valueOf throws NumberFormatException when the mileage text is not a number,
        // because validation only checks that the field is non-empty. "12.5" becomes the
        // BigDecimal 12.5 through the double's string form.
        bean.setCarMileage(BigDecimal.valueOf(Double.valueOf(apparent_mileage.getText().toString())));
        bean.setCarProductiondate(car_production_date.getText().toString());
        bean.setCarPlatedate(car_register_date.getText().toString());
        // Chooser-backed values are sent as codes, not labels. A field never touched keeps the
        // record's code or the field default: 0 for most, -1 for first-hand, original, maintenance
        // record, warranty, invoice and instructions.
        bean.setCarNature(mCarNature);
        bean.setCarColourMain(mCarColourMain);
        bean.setCarUsetype(mCarUsetype);
        bean.setCarFirst(mCarFirst);
        bean.setCarOriginal(mCarOriginal);
        bean.setCarEnginevolumename(displacement.getText().toString());
        bean.setCarFueltype(oilSupplyId);
        bean.setCarEmissionstandardname(emissionStandardId);
        bean.setCarDrivingForm(driveFormId);
        bean.setOtherConfig(installConfigurationRemark.getText().toString());
        bean.setDrivingBook(mDrivingBook);
        bean.setRegistration(mRegistration);
        bean.setKeycount(mKeycount);
        // Expiry fields send their text, which may be a yyyy/MM/dd date, the record's stored text,
        // or the nought or expire word from the picker.
        bean.setAnnualverification(validity_of_annual_examination.getText().toString());
        bean.setAutoinsuranceexpiresdate(expiration_date_of_compulsory_insurance.getText().toString());
        bean.setCommercialinsuranceexpiresdate(commercial_insurance_maturity_date.getText().toString());
        bean.setCarandboattaxexpirationdate(vehicle_tax_due_date.getText().toString());
        bean.setCartransfertotal(mCartransfertotal);
        bean.setLasttransfertime(last_transfer_date.getText().toString());
        bean.setPurchasetax(mPurchaseTaxCount);
        bean.setMaintenancemanualrecord(mMaintenancemanualrecord);
        bean.setWarranty(mWarranty);
        bean.setInvoice(mInvoice);
        bean.setInstructions(mInstructions);
        bean.setRemark(remark.getText().toString());
        // The creator and organisation come from the current login result.
        bean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        bean.setConfigs(standardConfigurationRemark.getText().toString());

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Receives the loaded record: stores it and its organId, loads the photos, fills the fields
     * through showEditMessage or showMessage according to the mode, then copies model, series,
     * brand, series name and limit. organId is set before the fields are filled, so in edit mode
     * setting the plate text fires the plate watcher and requests a car-belong lookup when the
     * plate has two or more characters.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void showCarMessage(AuctionCarCheck auctionCarCheck) {
        mAuctionCarCheck = auctionCarCheck;
        organId = auctionCarCheck.getOrganId();
        showCarImg(mAuctionCarCheck);
        if (getIntent().getFlags() == GlobalChoose.EDIT_AUCTION_CONFIGURE_MESSAGE) {
            showEditMessage(mAuctionCarCheck);
        } else {
            showMessage(mAuctionCarCheck);
        }

        // Copied after the display pass because neither display method sets them; the request
        // reuses these record values until the car-type chooser or a car-belong answer replaces
        // them.
        mModelId = auctionCarCheck.getModelId();
        mSeriesId = auctionCarCheck.getSeriesId();
        mBrandId = auctionCarCheck.getBrandId();
        seriesName = auctionCarCheck.getSeriesName();
        mCarLimit = auctionCarCheck.getCarLimit();

    }

    /**
     * The dialog and refresh callbacks do nothing in this screen.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void backAndRefresh() {

    }

    /**
     * On success, shows a toast and closes through finishActivityForResult.
     */
    @Override
    public void createSuccess(BaseResponse result) {
        showNewToast("完善竞拍信息成功");
        finishActivityForResult();
    }

    /**
     * Spreads the record's photos into the fixed slots: each car picture goes to the index named
     * by its desc, and each licence picture to index 0, 1 or 2. Unknown descs are ignored, and a
     * repeated desc keeps the last URL. The other-photo list is replaced wholesale, and each group
     * then gets its count label and first non-empty thumbnail.
     */
    private void showCarImg(AuctionCarCheck details){
        List<AuctionCarCheck.CarPicBean> carPicBeanList = details.getCarPic();
        List<AuctionCarCheck.DriveLicensePicBean> driveLicensePicBeanList = details.getDriveLicensePic();
        otherPhotoList.clear();
        otherPhotoList.addAll(details.getOtherPhotos());
        for (AuctionCarCheck.CarPicBean carPicBean : carPicBeanList){
            // desc must be non-null, because a switch on a null String throws
            // NullPointerException; the case labels are the same names whose setters
            // createAuctionCarCheck calls for each index.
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

        // Licence pictures use their own three names; the loop variable's name matches the car
        // loop, but it holds a DriveLicensePicBean.
        for (AuctionCarCheck.DriveLicensePicBean carPicBean : driveLicensePicBeanList){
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

        // Example: for a record whose pictures fill slots 2 and 5, photoCount is 2 and the
        // thumbnail loads slot 2's URL; with no pictures it loads the empty string over the
        // placeholder.
        int photoCount = 0;
        String carUrl = "";
        boolean isFirstCar = true;
        for (String photo : carPhotoList) {
            if (!MyStringUtils.isEmpty(photo)) {
                photoCount++;
                if (isFirstCar) {
                    carUrl = photo;
                    isFirstCar = false;
                }
            }
        }
        // The loaded-record thumbnails use no_picture as the placeholder, whereas onActivityResult
        // uses new_picture after an edit.
        GlideApp.with(this).load(carUrl).placeholder(R.mipmap.no_picture)
                .fitCenter().into(vehiclePhoto);
        vehicleLength.setText(getString(R.string.photo_pager, photoCount));

        int licensePhotoCount = 0;
        String licenseUrl = "";
        boolean isFirstLicense = true;
        for (String photo : licensePhotoList) {
            if (!MyStringUtils.isEmpty(photo)) {
                licensePhotoCount++;
                if (isFirstLicense) {
                    licenseUrl = photo;
                    isFirstLicense = false;
                }
            }
        }
        GlideApp.with(this).load(licenseUrl).placeholder(R.mipmap.no_picture)
                .fitCenter().into(licensePhoto);
        licenseLength.setText(getString(R.string.photo_pager, licensePhotoCount));

        int otherPhotoCount = 0;
        String otherUrl = "";
        boolean isFirstOther = true;
        for (String photo : otherPhotoList) {
            if (!MyStringUtils.isEmpty(photo)) {
                otherPhotoCount++;
                if (isFirstOther) {
                    otherUrl = photo;
                    isFirstOther = false;
                }
            }
        }
        GlideApp.with(this).load(otherUrl).placeholder(R.mipmap.no_picture)
                .fitCenter().into(otherPhoto);
        otherLength.setText(getString(R.string.photo_pager, otherPhotoCount));
    }

    /**
     * Read-only fill: text values go through CommonUtils.showText, dates through
     * DateUtils.changeDate and mileage through CommonUtils.getMoneyType. Apart from using showText
     * instead of showEmptyText, showEditMessage performs the same steps. Each coded value is
     * stored in its field and, where a dictionary backs it, displayed as the value of the entry
     * with the matching number.
     */
    private void showMessage(AuctionCarCheck auctionCarCheck) {
        //基本信息
        car_model.setText(CommonUtils.showText(auctionCarCheck.getModelName()));
        car_model_name.setText(CommonUtils.showText(auctionCarCheck.getIntentModelName()));
        car_brand.setText(CommonUtils.showText(auctionCarCheck.getBrandName()));
        vin_num.setText(CommonUtils.showText(auctionCarCheck.getCarVin()));
        car_plant_num.setText(CommonUtils.showText(auctionCarCheck.getCarPlatenumber()));
        car_belong.setText(CommonUtils.showText(auctionCarCheck.getCarBelong()));
        car_stock.setText(CommonUtils.showText(auctionCarCheck.getCarStock()));
        car_production_date.setText(CommonUtils.showText(auctionCarCheck.getCarProductiondate()));
        car_register_date.setText(DateUtils.changeDate(auctionCarCheck.getCarPlatedate()));
        //安全性能
        engine_number.setText(CommonUtils.showText(auctionCarCheck.getCarEngine()));
        apparent_mileage.setText(CommonUtils.getMoneyType(auctionCarCheck.getCarMileage()));
        // A null code leaves mCarNature unchanged and shows the showText placeholder. With a code,
        // the loop scans the CAR_NATURE dictionary without stopping, so if two entries share the
        // number the last one's value is displayed; with no match the field keeps its earlier
        // text.
        if (auctionCarCheck.getCarNature() != null) {
            mCarNature = auctionCarCheck.getCarNature();
            List<DictionaryCode> carNatureList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_NATURE.getModelName());
            for (DictionaryCode dictionaryCode : carNatureList) {
                if (dictionaryCode.getDictNum() == mCarNature) {

                    ownership_property.setText(dictionaryCode.getDictValue());
                }
            }

        } else {
            ownership_property.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getCarColourMain() != null) {
            mCarColourMain = auctionCarCheck.getCarColourMain();
            List<DictionaryCode> colorMainList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_MAIN.getModelName());
            for (DictionaryCode dictionaryCode : colorMainList) {
                if (dictionaryCode.getDictNum() == mCarColourMain) {

                    car_body_main_color.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            car_body_main_color.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getCarUsetype() != null) {
            mCarUsetype = auctionCarCheck.getCarUsetype();
            List<DictionaryCode> useTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_USETYPE.getModelName());
            for (DictionaryCode dictionaryCode : useTypeList) {
                if (dictionaryCode.getDictNum() == mCarUsetype) {

                    use_property.setText(dictionaryCode.getDictValue());
                }
            }

        } else {
            use_property.setText(CommonUtils.showText(""));
        }
        // 0 displays "否" and any other value "是"; the raw number is kept for the request.
        if (auctionCarCheck.getCarFirst() != null) {
            mCarFirst = auctionCarCheck.getCarFirst();
            if (mCarFirst == 0) {
                is_one_hand_car.setText("否");
            } else {
                is_one_hand_car.setText("是");
            }
        } else {
            is_one_hand_car.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getCarOriginal() != null) {
            mCarOriginal = auctionCarCheck.getCarOriginal();
            if (mCarOriginal == 0) {
                is_original_assembly_car.setText("否");
            } else {
                is_original_assembly_car.setText("是");
            }
        } else {
            is_original_assembly_car.setText(CommonUtils.showText(""));
        }
        displacement.setText(CommonUtils.showText(auctionCarCheck.getCarEnginevolumename()));
        if (auctionCarCheck.getCarFueltype() != null) {
            oilSupplyId = auctionCarCheck.getCarFueltype();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_FUELTYPE.getModelName());
            for (DictionaryCode dictionaryCode : intakeList) {
                if (dictionaryCode.getDictNum() == oilSupplyId) {

                    oil_supply_system.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            oil_supply_system.setText(CommonUtils.showText(""));
        }

        // The emission and drive lookups follow the same pattern against their own dictionaries; a
        // code absent from the dictionary leaves the label untouched, while the id is still sent.
        if (auctionCarCheck.getCarEmissionstandardname() != null) {
            emissionStandardId = auctionCarCheck.getCarEmissionstandardname();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_EMISSIONSTANDARDNAME.getModelName());
            for (DictionaryCode dictionaryCode : intakeList) {
                if (dictionaryCode.getDictNum() == emissionStandardId) {

                    emission_standard.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            emission_standard.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getCarDrivingForm() != null) {
            driveFormId = auctionCarCheck.getCarDrivingForm();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_DRIVING_FORM.getModelName());
            for (DictionaryCode dictionaryCode : intakeList) {
                if (dictionaryCode.getDictNum() == driveFormId) {

                    driving_form.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            driving_form.setText(CommonUtils.showText(""));
        }
        standardConfigurationRemark.setText(CommonUtils.showText(auctionCarCheck.getConfigs()));
        installConfigurationRemark.setText(CommonUtils.showText(auctionCarCheck.getOtherConfig()));
        //核验车辆资料
        if (auctionCarCheck.getDrivingBook() != null) {
            mDrivingBook = auctionCarCheck.getDrivingBook();
            List<DictionaryCode> taxList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for (DictionaryCode dictionaryCode : taxList) {
                if (dictionaryCode.getDictNum() == mDrivingBook) {

                    driving_license.setText(dictionaryCode.getDictValue());
                }
            }

        } else {
            driving_license.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getRegistration() != null) {
            mRegistration = auctionCarCheck.getRegistration();
            List<DictionaryCode> taxList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for (DictionaryCode dictionaryCode : taxList) {
                if (dictionaryCode.getDictNum() == mRegistration) {

                    registration.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            registration.setText(CommonUtils.showText(""));
        }
        // Key count and transfer total are shown as bare numbers (2 shows "2"), whereas chooser
        // results show the chooser's label.
        if (auctionCarCheck.getKeycount() != null) {
            mKeycount = auctionCarCheck.getKeycount();
            car_key.setText(mKeycount + "");
        } else {
            car_key.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getAnnualverification() != null) {
            validity_of_annual_examination.setText(CommonUtils.showText(auctionCarCheck.getAnnualverification()));
        } else {
            validity_of_annual_examination.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getAutoinsuranceexpiresdate() != null) {
            expiration_date_of_compulsory_insurance.setText(CommonUtils.showText(auctionCarCheck.getAutoinsuranceexpiresdate()));
        } else {
            expiration_date_of_compulsory_insurance.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getCommercialinsuranceexpiresdate() != null) {
            commercial_insurance_maturity_date.setText(CommonUtils.showText(auctionCarCheck.getCommercialinsuranceexpiresdate()));
        } else {
            commercial_insurance_maturity_date.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getCartransfertotal() != null) {
            mCartransfertotal = auctionCarCheck.getCartransfertotal();
            transfer_times.setText(mCartransfertotal + "");
        } else {
            transfer_times.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getCarandboattaxexpirationdate() != null) {
            vehicle_tax_due_date.setText(CommonUtils.showText(auctionCarCheck.getCarandboattaxexpirationdate()));
        } else {
            vehicle_tax_due_date.setText(CommonUtils.showText(""));
        }
        // The last transfer time is reformatted with DateUtils.changeDate like the registration
        // date, while the expiry dates above are shown as stored.
        if (auctionCarCheck.getLasttransfertime() != null) {
            last_transfer_date.setText(DateUtils.changeDate(auctionCarCheck.getLasttransfertime()));
        } else {
            last_transfer_date.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getPurchasetax() != null) {
            mPurchaseTaxCount = auctionCarCheck.getPurchasetax();
            List<DictionaryCode> taxList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PURCHASETAX.getModelName());
            for (DictionaryCode dictionaryCode : taxList) {
                if (dictionaryCode.getDictNum() == mPurchaseTaxCount) {

                    purchase_tax.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            purchase_tax.setText(CommonUtils.showText(""));
        }
        // 0 shows "无" and any other value "有"; the warranty and instructions below use the same
        // rule.
        if (auctionCarCheck.getMaintenancemanualrecord() != null) {
            mMaintenancemanualrecord = auctionCarCheck.getMaintenancemanualrecord();
            if (mMaintenancemanualrecord == 0) {
                maintenance_manual_records.setText("无");
            } else {
                maintenance_manual_records.setText("有");
            }

        } else {
            maintenance_manual_records.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getWarranty() != null) {
            mWarranty = auctionCarCheck.getWarranty();
            if (mWarranty == 0) {
                new_car_warranty.setText("无");
            } else {
                new_car_warranty.setText("有");
            }
        } else {
            new_car_warranty.setText(CommonUtils.showText(""));
        }
        // The invoice code is looked up in CERTIFICATE_TYPE here and in showEditMessage, while the
        // chooser path stores a position instead.
        if (auctionCarCheck.getInvoice() != null) {
            mInvoice = auctionCarCheck.getInvoice();
            List<DictionaryCode> taxList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for (DictionaryCode dictionaryCode : taxList) {
                if (dictionaryCode.getDictNum() == mInvoice) {

                    new_car_invoice.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            new_car_invoice.setText(CommonUtils.showText(""));
        }
        if (auctionCarCheck.getInstructions() != null) {
            mInstructions = auctionCarCheck.getInstructions();
            if (mInstructions == 0) {
                instructions.setText("无");
            } else {
                instructions.setText("有");
            }
        } else {
            instructions.setText(CommonUtils.showText(""));
        }
        remark.setText(CommonUtils.showText(auctionCarCheck.getRemark()));
    }

    /**
     * Edit-mode fill: the same steps as showMessage, with CommonUtils.showEmptyText formatting the
     * text values and the absent ones, so the editable fields start from the record's values
     * before the user changes them.
     */
    private void showEditMessage(AuctionCarCheck auctionCarCheck) {
        //基本信息
        car_model.setText(CommonUtils.showEmptyText(auctionCarCheck.getModelName()));
        car_model_name.setText(CommonUtils.showEmptyText(auctionCarCheck.getIntentModelName()));
        car_brand.setText(CommonUtils.showEmptyText(auctionCarCheck.getBrandName()));
        vin_num.setText(CommonUtils.showEmptyText(auctionCarCheck.getCarVin()));
        // The plate watcher is already attached in edit mode, so this setText can trigger the
        // car-belong lookup.
        car_plant_num.setText(CommonUtils.showEmptyText(auctionCarCheck.getCarPlatenumber()));
        car_belong.setText(CommonUtils.showEmptyText(auctionCarCheck.getCarBelong()));
        car_stock.setText(CommonUtils.showEmptyText(auctionCarCheck.getCarStock()));
        car_production_date.setText(CommonUtils.showEmptyText(auctionCarCheck.getCarProductiondate()));
        car_register_date.setText(DateUtils.changeDate(auctionCarCheck.getCarPlatedate()));
        //安全性能
        engine_number.setText(CommonUtils.showEmptyText(auctionCarCheck.getCarEngine()));
        // The text from CommonUtils.getMoneyType also passes through the MoneyTextWatcher attached
        // in addInit, and it must still parse with Double.valueOf on submit.
        apparent_mileage.setText(CommonUtils.getMoneyType(auctionCarCheck.getCarMileage()));
        if (auctionCarCheck.getCarNature() != null) {
            mCarNature = auctionCarCheck.getCarNature();
            List<DictionaryCode> carNatureList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_NATURE.getModelName());
            for (DictionaryCode dictionaryCode : carNatureList) {
                if (dictionaryCode.getDictNum() == mCarNature) {

                    ownership_property.setText(dictionaryCode.getDictValue());
                }
            }

        } else {
            ownership_property.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getCarColourMain() != null) {
            mCarColourMain = auctionCarCheck.getCarColourMain();
            List<DictionaryCode> colorMainList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_MAIN.getModelName());
            for (DictionaryCode dictionaryCode : colorMainList) {
                if (dictionaryCode.getDictNum() == mCarColourMain) {

                    car_body_main_color.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            car_body_main_color.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getCarUsetype() != null) {
            mCarUsetype = auctionCarCheck.getCarUsetype();
            List<DictionaryCode> useTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_USETYPE.getModelName());
            for (DictionaryCode dictionaryCode : useTypeList) {
                if (dictionaryCode.getDictNum() == mCarUsetype) {

                    use_property.setText(dictionaryCode.getDictValue());
                }
            }

        } else {
            use_property.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getCarFirst() != null) {
            mCarFirst = auctionCarCheck.getCarFirst();
            if (mCarFirst == 0) {
                is_one_hand_car.setText("否");
            } else {
                is_one_hand_car.setText("是");
            }
        } else {
            is_one_hand_car.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getCarOriginal() != null) {
            mCarOriginal = auctionCarCheck.getCarOriginal();
            if (mCarOriginal == 0) {
                is_original_assembly_car.setText("否");
            } else {
                is_original_assembly_car.setText("是");
            }
        } else {
            is_original_assembly_car.setText(CommonUtils.showEmptyText(""));
        }
        displacement.setText(CommonUtils.showEmptyText(auctionCarCheck.getCarEnginevolumename()));
        if (auctionCarCheck.getCarFueltype() != null) {
            oilSupplyId = auctionCarCheck.getCarFueltype();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_FUELTYPE.getModelName());
            for (DictionaryCode dictionaryCode : intakeList) {
                if (dictionaryCode.getDictNum() == oilSupplyId) {

                    oil_supply_system.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            oil_supply_system.setText(CommonUtils.showEmptyText(""));
        }

        if (auctionCarCheck.getCarEmissionstandardname() != null) {
            emissionStandardId = auctionCarCheck.getCarEmissionstandardname();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_EMISSIONSTANDARDNAME.getModelName());
            for (DictionaryCode dictionaryCode : intakeList) {
                if (dictionaryCode.getDictNum() == emissionStandardId) {

                    emission_standard.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            emission_standard.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getCarDrivingForm() != null) {
            driveFormId = auctionCarCheck.getCarDrivingForm();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_DRIVING_FORM.getModelName());
            for (DictionaryCode dictionaryCode : intakeList) {
                if (dictionaryCode.getDictNum() == driveFormId) {

                    driving_form.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            driving_form.setText(CommonUtils.showEmptyText(""));
        }
        // Setting these two EditTexts also fires their length counters, so the labels show the
        // loaded lengths.
        standardConfigurationRemark.setText(CommonUtils.showEmptyText(auctionCarCheck.getConfigs()));
        installConfigurationRemark.setText(CommonUtils.showEmptyText(auctionCarCheck.getOtherConfig()));
        //核验车辆资料
        if (auctionCarCheck.getDrivingBook() != null) {
            mDrivingBook = auctionCarCheck.getDrivingBook();
            List<DictionaryCode> taxList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for (DictionaryCode dictionaryCode : taxList) {
                if (dictionaryCode.getDictNum() == mDrivingBook) {

                    driving_license.setText(dictionaryCode.getDictValue());
                }
            }

        } else {
            driving_license.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getRegistration() != null) {
            mRegistration = auctionCarCheck.getRegistration();
            List<DictionaryCode> taxList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for (DictionaryCode dictionaryCode : taxList) {
                if (dictionaryCode.getDictNum() == mRegistration) {

                    registration.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            registration.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getKeycount() != null) {
            mKeycount = auctionCarCheck.getKeycount();
            car_key.setText(mKeycount + "");
        } else {
            car_key.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getAnnualverification() != null) {
            validity_of_annual_examination.setText(CommonUtils.showEmptyText(auctionCarCheck.getAnnualverification()));
        } else {
            validity_of_annual_examination.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getAutoinsuranceexpiresdate() != null) {
            expiration_date_of_compulsory_insurance.setText(CommonUtils.showEmptyText(auctionCarCheck.getAutoinsuranceexpiresdate()));
        } else {
            expiration_date_of_compulsory_insurance.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getCommercialinsuranceexpiresdate() != null) {
            commercial_insurance_maturity_date.setText(CommonUtils.showEmptyText(auctionCarCheck.getCommercialinsuranceexpiresdate()));
        } else {
            commercial_insurance_maturity_date.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getCartransfertotal() != null) {
            mCartransfertotal = auctionCarCheck.getCartransfertotal();
            transfer_times.setText(mCartransfertotal + "");
        } else {
            transfer_times.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getCarandboattaxexpirationdate() != null) {
            vehicle_tax_due_date.setText(CommonUtils.showEmptyText(auctionCarCheck.getCarandboattaxexpirationdate()));
        } else {
            vehicle_tax_due_date.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getLasttransfertime() != null) {
            last_transfer_date.setText(DateUtils.changeDate(auctionCarCheck.getLasttransfertime()));
        } else {
            last_transfer_date.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getPurchasetax() != null) {
            mPurchaseTaxCount = auctionCarCheck.getPurchasetax();
            List<DictionaryCode> taxList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PURCHASETAX.getModelName());
            for (DictionaryCode dictionaryCode : taxList) {
                if (dictionaryCode.getDictNum() == mPurchaseTaxCount) {

                    purchase_tax.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            purchase_tax.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getMaintenancemanualrecord() != null) {
            mMaintenancemanualrecord = auctionCarCheck.getMaintenancemanualrecord();
            if (mMaintenancemanualrecord == 0) {
                maintenance_manual_records.setText("无");
            } else {
                maintenance_manual_records.setText("有");
            }

        } else {
            maintenance_manual_records.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getWarranty() != null) {
            mWarranty = auctionCarCheck.getWarranty();
            if (mWarranty == 0) {
                new_car_warranty.setText("无");
            } else {
                new_car_warranty.setText("有");
            }
        } else {
            new_car_warranty.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getInvoice() != null) {
            mInvoice = auctionCarCheck.getInvoice();
            List<DictionaryCode> taxList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for (DictionaryCode dictionaryCode : taxList) {
                if (dictionaryCode.getDictNum() == mInvoice) {

                    new_car_invoice.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            new_car_invoice.setText(CommonUtils.showEmptyText(""));
        }
        if (auctionCarCheck.getInstructions() != null) {
            mInstructions = auctionCarCheck.getInstructions();
            if (mInstructions == 0) {
                instructions.setText("无");
            } else {
                instructions.setText("有");
            }
        } else {
            instructions.setText(CommonUtils.showEmptyText(""));
        }
        // Setting the remark likewise updates its length counter.
        remark.setText(CommonUtils.showEmptyText(auctionCarCheck.getRemark()));
    }


}
