/*
 * Drives the car-information page of an evaluation ticket: it fills form widgets from an
 * EvaluateTicketDetail, lets the user change them through picker activities and dialogs, and hands
 * the values back as NewEvaluateTicketBean objects through getCarInformation and
 * getCarConfiguration. Typing a VIN or plate makes the presenter ask the server for the model, the
 * plate's home region and a duplicate check, and the request bodies come from this class's view
 * methods built from the current widget text. In non-edit modes, a VIN and plate that match
 * another locally saved ticket of the same employee pull that ticket's car data into the form.
 * Each choice is kept twice, as label text and as a dictionary number or id in a field, and
 * getCarInformation reads both. EventBus messages keep sibling pages and the local store in step,
 * and this fragment listens for them only between onStart and onStop.
 */
package com.cynemex.wincarERP.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.AddCarImageActivity;
import com.cynemex.wincarERP.activity.ChooseActivity;
import com.cynemex.wincarERP.activity.CarStockPlaceActivity;
import com.cynemex.wincarERP.activity.CommonChoiceListActivity;
import com.cynemex.wincarERP.activity.NewEvaluateTicketActivity;
import com.cynemex.wincarERP.activity.SelectVehicleConfigurationActivity;
import com.cynemex.wincarERP.bean.CarModelByVIN;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.DriveLicenseResult;
import com.cynemex.wincarERP.bean.EvaluateTicketDaoBean;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.MessageEvent;
import com.cynemex.wincarERP.bean.UpLoadVINFile;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.fragment.presenter.CarInformationPresenter;
import com.cynemex.wincarERP.fragment.view.CarInformationView;
import com.cynemex.wincarERP.greendao.db.EvaluateTicketDaoBeanDao;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.uploadBean.CarBelongBean;
import com.cynemex.wincarERP.uploadBean.CheckVINCar;
import com.cynemex.wincarERP.uploadBean.CreateCarInformation;
import com.cynemex.wincarERP.uploadBean.GetModelByVinBean;
import com.cynemex.wincarERP.uploadBean.NewEvaluateTicketBean;
import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;
import com.cynemex.wincarERP.utils.Base64Bitmap;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.utils.TakePictureUtils;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Photos live in three URL lists whose slot order is fixed. The car list is filled by picture name
 * in showInformation and read by index in getCarInformation, so the name-to-slot table and the
 * index reads must always change together.
 */
public class CarInformationFragment extends MvpFragment<CarInformationView, CarInformationPresenter> implements CarInformationView {

    private ImageView addCar;
    private EditText vin;
    private EditText carPlate;
    private TextView licensePlate;
    private TextView carStockpile;
    private TextView limitCity;
    private EditText engineNumber;
    private EditText mileage;
    /**
     * Holds the vehicle-configuration values. It is created in init, refilled from a loaded
     * detail, replaced whole by the configuration screen's result, and returned as it stands by
     * getCarConfiguration.
     */
    private NewEvaluateTicketBean carConfigurationBean;
    private ImageView addLicense;
    private ImageView addOther;
    private TextView carConfiguration;
    private TextView carDelivery;
    private TextView otherLength;
    private TextView carLength;
    private TextView peopleNature;
    private TextView userNature;
    private TextView firstCard;
    private TextView evaluateTime;
    private TextView bodyColorMain;
    private TextView bodyColorVice;
    private TextView interiorColor;
    private TextView isFirst;
    private TextView isOriginal;
    private TextView isMileage;
    private EditText guidePrice;
    private EditText referencePrice;
    private ViewGroup mileageHint;
    private ViewGroup carPlateHint;
    private ViewGroup referencePriceHint;
    private LinearLayout guidePriceHint;
    private TextView carModel;
    private EditText modelName;
    private TextView brand;

    /**
     * Base64 text of the image picked for VIN recognition, set just before the upload starts and
     * read when the request body is built.
     */
    private String base64;
    /**
     * Format template from R.string.photo_pager; a photo count is formatted into it to label each
     * photo group.
     */
    private String str;
    private TextView licenseLength;

    /**
     * Car photo URLs by fixed slot. An empty string marks an unfilled slot, so the list keeps its
     * length while slots change.
     */
    private ArrayList<String> carPhotoList;
    private ArrayList<String> licensePhotoList;
    /**
     * Extra photo URLs with no fixed slots; its length is whatever the loaded detail or the photo
     * screen supplies.
     */
    private ArrayList<String> otherPhotoList;
    /**
     * Started by the date dialog and completed by the time dialog chained from it; only the
     * evaluation-time picker uses it.
     */
    private Calendar startcal;
    /**
     * Model, series and brand ids come from the loaded detail, the model picker or the VIN lookup,
     * whichever wrote last; zero means none has been set.
     */
    private int mBrandId;
    private int mSeriesId;
    private int mModelId;
    /**
     * Copy of mModelId taken each time the configuration screen is opened.
     */
    private int newModelId;
    /**
     * Dictionary numbers for the chosen nature, colours and use type; 0 counts as unchosen and is
     * left out of getCarInformation.
     */
    private int mCarUsetype;
    private int mCarColourMain;
    private int mCarColourCopy;
    private int mCarInteriorcolor;
    /**
     * 1 when the plate's home region appears in the limit-city dictionary, otherwise 0; it decides
     * the yes or no text of limitCity.
     */
    private int mCarLimit;
    private int mCarNature;
    private int mCarFirst = -1;  //是否是首购首租
    private int mCarOriginal = -1;//是否是原版车
    private int mCarCodetable = -1;//是否表显公里数
    private int select;
    private String seriesName;
    /**
     * One of the Key.EVALUATE_TICKET_* modes passed to newInstance. It chooses how stored dates
     * are formatted and whether the local duplicate search runs.
     */
    private int flag;
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Ticket data shown in the form: null for a blank form, and replaced whenever another ticket
     * is loaded by id.
     */
    private EvaluateTicketDetail evaluateTicketDetail;
    private PopupWindow popupWindow;
    /**
     * Raw lines of the VIN scan result; the first line supplies the VIN.
     */
    private ArrayList<String> recogResult;
    /**
     * Local greenDAO table of tickets, searched for other drafts with the same VIN and plate.
     */
    private EvaluateTicketDaoBeanDao evaluateTicketDaoBeanDao;
    /**
     * Local record id of this ticket, excluded from the duplicate search so the ticket never
     * matches itself.
     */
    private long id;
    /**
     * The stock-place picker receives province as its starting value; city receives the picker's
     * answer.
     */
    private String province = "";
    private String city = "";
    private DriveLicenseResult driveLicenseResult;
    /**
     * Organisation id for server lookups; while it is null, the home-region and duplicate-VIN
     * requests are skipped.
     */
    private Integer mAgencyid;

    static final String[] PERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.VIBRATE,
            Manifest.permission.INTERNET
    };

    /**
     * Packs the detail, the mode and the local id into the arguments under the same keys init
     * reads back, so they are restored if the fragment is recreated.
     */
    public static CarInformationFragment newInstance(EvaluateTicketDetail evaluateTicketDetail, int flag, long id) {

        CarInformationFragment fragment = new CarInformationFragment();
        Bundle args = new Bundle();
        args.putSerializable("evaluateTicketDetail", evaluateTicketDetail);
        args.putInt("flag", flag);
        args.putLong("id", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public CarInformationPresenter createPresenter() {
        // Hands this fragment to the presenter as its view, which is how the presenter reaches the
        // request-building methods below.
        return new CarInformationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_car_information;
    }

    @Override
    protected void initTitle(View v) {

    }

    @Override
    protected void init(View v) {
        // The DAO is fetched first because setting the VIN and plate text later in init can
        // already run textChangeListen, which queries it.
        evaluateTicketDaoBeanDao = GreenDaoManager.getInstance().getNewSession().getEvaluateTicketDaoBeanDao();
        Bundle bundle = getArguments();
        // Without arguments, flag and id stay 0 and the detail stays null, which leaves a blank
        // form.
        if (bundle != null) {
            evaluateTicketDetail = (EvaluateTicketDetail) bundle.get("evaluateTicketDetail");
            flag = bundle.getInt("flag");
            id = bundle.getLong("id");
        }
        recogResult = new ArrayList<>();

        // Today's date is captured once, at init, and later used as the starting date of the
        // evaluation-time dialog.
        Calendar ca = Calendar.getInstance();
        mYear = ca.get(Calendar.YEAR);
        mMonth = ca.get(Calendar.MONTH);
        mDay = ca.get(Calendar.DAY_OF_MONTH);
        str = getString(R.string.photo_pager);
        vin = (EditText) v.findViewById(R.id.frag_car_information_car_vin);
        ImageView scanVin = (ImageView) v.findViewById(R.id.frag_car_information_scan_vin);
        scanVin.setOnClickListener(this);
        vin.setTransformationMethod(new CommonUtils.MyTransformationMethod());

        carPlate = (EditText) v.findViewById(R.id.frag_car_information_car_plate);
        carPlate.setTransformationMethod(new CommonUtils.MyTransformationMethod());
        addCar = (ImageView) v.findViewById(R.id.new_evaluate_ticket_add_car);
        carLength = (TextView) v.findViewById(R.id.new_evaluate_ticket_car_length);
        addCar.setOnClickListener(this);
        // Each photo group's label starts from the template formatted with a count of 0.
        carLength.setText(String.format(str, 0));
        addLicense = (ImageView) v.findViewById(R.id.new_evaluate_ticket_add_license);
        licenseLength = (TextView) v.findViewById(R.id.new_evaluate_ticket_license_length);
        addLicense.setOnClickListener(this);
        licenseLength.setText(String.format(str, 0));
        addOther = (ImageView) v.findViewById(R.id.new_evaluate_ticket_add_other);
        otherLength = (TextView) v.findViewById(R.id.new_evaluate_ticket_other_length);
        addOther.setOnClickListener(this);
        otherLength.setText(String.format(str, 0));

        carModel = (TextView) v.findViewById(R.id.frag_car_information_car_model);
        carModel.setOnClickListener(this);
        modelName = (EditText) v.findViewById(R.id.frag_car_information_model_name);
        brand = (TextView) v.findViewById(R.id.frag_car_information_brand);
        carConfiguration = (TextView) v.findViewById(R.id.frag_car_information_car_configuration);
        carConfiguration.setOnClickListener(this);


        licensePlate = (TextView) v.findViewById(R.id.frag_car_information_license_plate);
        carStockpile = (TextView) v.findViewById(R.id.frag_car_information_car_stockpile);
        carStockpile.setOnClickListener(this);
        limitCity = (TextView) v.findViewById(R.id.frag_car_information_limit_city);
        engineNumber = (EditText) v.findViewById(R.id.frag_car_information_engine_number);
        mileage = (EditText) v.findViewById(R.id.frag_car_information_mileage);
        mileage.addTextChangedListener(new MoneyTextWatcher(mileage, 4));
        mileageHint = (ViewGroup) v.findViewById(R.id.frag_car_information_mileage_hint);
        carDelivery = (TextView) v.findViewById(R.id.frag_car_information_car_delivery);
        carDelivery.setOnClickListener(this);
        firstCard = (TextView) v.findViewById(R.id.frag_car_information_first_card);
        firstCard.setOnClickListener(this);
        evaluateTime = (TextView) v.findViewById(R.id.frag_car_information_evaluate_time);
        // A blank form shows the current time as the evaluation time; showInformation overwrites
        // it when a detail is loaded.
        evaluateTime.setText(DateUtils.getCurrDate("yyyy/MM/dd HH:mm"));
        evaluateTime.setOnClickListener(this);
        peopleNature = (TextView) v.findViewById(R.id.frag_car_information_people_nature);
        peopleNature.setOnClickListener(this);
        bodyColorMain = (TextView) v.findViewById(R.id.frag_car_information_body_color_main);
        bodyColorMain.setOnClickListener(this);
        bodyColorVice = (TextView) v.findViewById(R.id.frag_car_information_body_color_vice);
        bodyColorVice.setOnClickListener(this);
        interiorColor = (TextView) v.findViewById(R.id.frag_car_information_interior_color);
        interiorColor.setOnClickListener(this);
        userNature = (TextView) v.findViewById(R.id.frag_car_information_user_nature);
        userNature.setOnClickListener(this);


        isFirst = (TextView) v.findViewById(R.id.frag_car_information_is_first);
        isFirst.setOnClickListener(this);
        isOriginal = (TextView) v.findViewById(R.id.frag_car_information_is_original);
        isOriginal.setOnClickListener(this);
        isMileage = (TextView) v.findViewById(R.id.frag_car_information_is_mileage);
        isMileage.setOnClickListener(this);


        guidePrice = (EditText) v.findViewById(R.id.frag_car_information_guide_price);
        guidePrice.addTextChangedListener(new MoneyTextWatcher(guidePrice));
        guidePriceHint = (LinearLayout) v.findViewById(R.id.frag_car_information_guide_price_hint);
        referencePrice = (EditText) v.findViewById(R.id.frag_car_information_reference_price);
        referencePrice.addTextChangedListener(new MoneyTextWatcher(referencePrice));
        referencePriceHint = (LinearLayout) v.findViewById(R.id.frag_car_information_reference_price_hint);
        // Each of the three number fields shows its hint row only while it has focus and hides it
        // again when focus leaves.
        guidePrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    guidePriceHint.setVisibility(View.VISIBLE);

                } else {
                    guidePriceHint.setVisibility(View.GONE);
                }
            }
        });
        referencePrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    referencePriceHint.setVisibility(View.VISIBLE);

                } else {
                    referencePriceHint.setVisibility(View.GONE);
                }
            }
        });
        mileage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    mileageHint.setVisibility(View.VISIBLE);

                } else {
                    mileageHint.setVisibility(View.GONE);
                }
            }
        });
        // The car and license lists are padded with empty strings to their slot counts before
        // showInformation runs, because it fills slots with set(), which needs the index to exist
        // already. Slots 0 to 26 and 0 to 2 are used, so the two length constants must be at least
        // 27 and 3.
        carPhotoList = new ArrayList<>();
        licensePhotoList = new ArrayList<>();
        otherPhotoList = new ArrayList<>();

        for (int i = 0; i < Key.EVALUATE_TICKET_CAR_PHOTO_LENGTH; i++) {
            carPhotoList.add("");
        }

        for (int i = 0; i < Key.EVALUATE_TICKET_LICENSE_PHOTO_LENGTH; i++) {
            licensePhotoList.add("");
        }

        // After each plate edit that leaves two or more characters, the home region is requested
        // when an organisation id is known, and the VIN checks run again, so a plate typed after
        // the VIN still starts the duplicate search.
        carPlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Two characters are the minimum because getCarBelong sends the plate's first two
                // characters and needs them to exist.
                if (s.length() >= 2) {
                    if (!MyStringUtils.isEmpty(mAgencyid)) {
                        getPresenter().getCarBelong();
                    }
                    textChangeListen();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Every VIN edit runs the checks; textChangeListen itself does nothing until the text is
        // exactly 17 characters.
        vin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                textChangeListen();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The configuration bean must exist before showInformation, which writes into it. The
        // watchers above are already attached, so the VIN and plate text it fills in fire them.
        carConfigurationBean = new NewEvaluateTicketBean();
        showInformation();
    }

    /**
     * Runs the VIN-dependent work only when the VIN is exactly 17 characters; at 16 or 18 nothing
     * happens. Edit mode only refreshes the model. Other modes, once a plate is also present, ask
     * the server whether the VIN and plate are already in use (when the organisation id is set)
     * and search local tickets by the logged-in employee with this exact VIN and plate but a
     * different id.
     */
    private void textChangeListen() {
        if (flag == Key.EVALUATE_TICKET_EDIT) {
            if (vin.getText().toString().length() == 17) {
                getPresenter().getModelByVin();
            }
        } else {
            if (vin.getText().toString().length() == 17) {
                getPresenter().getModelByVin();
                if (!carPlate.getText().toString().isEmpty()) {
                    if (!MyStringUtils.isEmpty(mAgencyid)) {
                        getPresenter().getCheckVinCar();
                    }
                    // The query compares the VIN and plate text exactly as typed, and it is
                    // limited to records of the employee currently logged in.
                    List<EvaluateTicketDaoBean> evaluateTicketDaoBeanDaoList = evaluateTicketDaoBeanDao.queryBuilder()
                            .where(EvaluateTicketDaoBeanDao.Properties.Id.notEq(id))
                            .where(EvaluateTicketDaoBeanDao.Properties.OperaEmployeeId.eq(UserController.getInstance().getLoginResult().getEmployeeId()))
                            .where(EvaluateTicketDaoBeanDao.Properties.CarVin.eq(vin.getText().toString()))
                            .where(EvaluateTicketDaoBeanDao.Properties.CarPlatenumber.eq(carPlate.getText().toString()))
                            .build().list();
                    // When several local tickets share the VIN and plate, only the first returned
                    // is used; its car data is loaded and a car-information update event carries
                    // its id to other listeners.
                    if (evaluateTicketDaoBeanDaoList != null && evaluateTicketDaoBeanDaoList.size() > 0) {
                        EvaluateTicketDaoBean newEvaluateMessage = evaluateTicketDaoBeanDaoList.get(0);
                        showNewCarInformation(newEvaluateMessage.getId());
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setKey(Key.EVALUATE_TICKET_CAR_INFORMATION_UPDATE);
                        messageEvent.setId(newEvaluateMessage.getId());
                        EventBus.getDefault().post(messageEvent);
                    }
                }
            }
        }
    }

    /**
     * Copies the detail into the widgets, the id fields and the configuration bean; with a null
     * detail nothing changes. Photo slots are set only for names found, so on a reload any slot
     * the new detail lacks keeps its earlier URL, while the other-photo list is cleared and
     * refilled.
     */
    private void showInformation() {

        if (evaluateTicketDetail != null) {

            // The configuration is marked as already submitted only when all six core values are
            // present; a null among them leaves the label and the flag as they were.
            if (evaluateTicketDetail.getCarEnginevolumename() != null && evaluateTicketDetail.getCarIntake() != null
                    && evaluateTicketDetail.getCarFueltype() != null && evaluateTicketDetail.getCarEmissionstandardname() != null
                    && evaluateTicketDetail.getCarGearboxtype() != null && evaluateTicketDetail.getCarDrivingForm() != null) {
                carConfigurationBean.setUpDate(true);
                carConfiguration.setText("已提交");
            }

            List<EvaluateTicketDetail.CarPicBean> carPicBeanList = new ArrayList<>();
            if (evaluateTicketDetail.getCarPic() != null) {
                carPicBeanList.addAll(evaluateTicketDetail.getCarPic());
            }

            List<EvaluateTicketDetail.DriveLicensePicBean> driveLicensePicBeanList = new ArrayList<>();
            if (evaluateTicketDetail.getDriveLicensePic() != null) {
                driveLicensePicBeanList.addAll(evaluateTicketDetail.getDriveLicensePic());

            }


            otherPhotoList.clear();
            if (evaluateTicketDetail.getOtherPhoto() != null) {
                otherPhotoList.addAll(evaluateTicketDetail.getOtherPhoto());
            }

            // The organisation id is taken before the VIN and plate are set below, so the plate
            // watcher fired by setText already has it and can request the home region.
            mAgencyid = evaluateTicketDetail.getOrganId();


            // Each known picture name maps to one fixed slot and unknown names are skipped.
            // getDesc() must not return null, because a Java switch on a null string throws.
            for (EvaluateTicketDetail.CarPicBean carPicBean : carPicBeanList) {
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
            // Counts filled slots and uses the first filled URL as the thumbnail, e.g. ["", "a",
            // "", "b"] gives a count of 2 and shows a. With no filled slot the URL passed to Glide
            // stays empty.
            int photoCount = 0;
            String str1 = "";
            boolean isFirstCarPhoto = true;
            for (String url : carPhotoList) {
                if (!MyStringUtils.isEmpty(url)) {
                    photoCount++;
                    if (isFirstCarPhoto) {
                        str1 = url;
                        isFirstCarPhoto = false;
                    }
                }
            }
            GlideApp.with(this).load(str1).placeholder(R.mipmap.no_picture).fitCenter().into(addCar);
            carLength.setText(getString(R.string.photo_pager, photoCount));
            int photoCount1 = 0;
            String str2 = "";
            boolean isFirst1 = true;
            for (String url : licensePhotoList) {
                if (!MyStringUtils.isEmpty(url)) {
                    photoCount1++;
                    if (isFirst1) {
                        str2 = url;
                        isFirst1 = false;
                    }
                }
            }
            GlideApp.with(this).load(str2).placeholder(R.mipmap.no_picture).fitCenter().into(addLicense);
            licenseLength.setText(getString(R.string.photo_pager, photoCount1));
            int photoCount2 = 0;
            String str3 = "";
            boolean isFirst2 = true;
            for (String url : otherPhotoList) {
                if (!MyStringUtils.isEmpty(url)) {
                    photoCount2++;
                    if (isFirst2) {
                        str3 = url;
                        isFirst2 = false;
                    }
                }
            }
            GlideApp.with(this).load(str3).placeholder(R.mipmap.no_picture).fitCenter().into(addOther);
            otherLength.setText(getString(R.string.photo_pager, photoCount2));

            if (evaluateTicketDetail.getSeriesId() != null) {
                mSeriesId = evaluateTicketDetail.getSeriesId();
            }
            carModel.setText(evaluateTicketDetail.getModelName());

            if (evaluateTicketDetail.getIntentModelName() != null) {
                modelName.setText(evaluateTicketDetail.getIntentModelName());
            }
            if (evaluateTicketDetail.getModelId() != null) {
                mModelId = evaluateTicketDetail.getModelId();
            }

            if (evaluateTicketDetail.getSeriesName() != null) {
                seriesName = evaluateTicketDetail.getSeriesName();
            }
            if (evaluateTicketDetail.getBrandId() != null) {
                mBrandId = evaluateTicketDetail.getBrandId();
            }

            brand.setText(evaluateTicketDetail.getBrandName());
            if (evaluateTicketDetail.getCarVin() != null) {
                // The VIN and plate are uppercased for display; in non-edit modes, setting them
                // runs textChangeListen, which may pull in a matching local ticket.
                vin.setText(evaluateTicketDetail.getCarVin().toUpperCase());
            }

            if (evaluateTicketDetail.getCarPlatenumber() != null) {
                carPlate.setText(evaluateTicketDetail.getCarPlatenumber().toUpperCase());
            }
            licensePlate.setText(evaluateTicketDetail.getCarBelong());
            carStockpile.setText(evaluateTicketDetail.getCarStock());

            // A missing limit value leaves mCarLimit as it was, and the label below then reflects
            // that older value.
            if (evaluateTicketDetail.getCarLimit() != null) {
                mCarLimit = evaluateTicketDetail.getCarLimit();
            }
            if (mCarLimit == 0) {
                limitCity.setText("否");
            } else {
                limitCity.setText("是");
            }

            if (!TextUtils.isEmpty(evaluateTicketDetail.getCarEngine())) {
                engineNumber.setText(evaluateTicketDetail.getCarEngine());
            }
            if (evaluateTicketDetail.getCarMileage() != null) {
                mileage.setText(evaluateTicketDetail.getCarMileage().toString());
            }

            if (!TextUtils.isEmpty(evaluateTicketDetail.getCarProductiondate())) {
                carDelivery.setText(evaluateTicketDetail.getCarProductiondate());
            }


            // Local data goes through CommonUtils.showText, other data is reformatted by
            // DateUtils.changeDate. showNewCarInformation also treats create mode like local data;
            // this method does not.
            if (!TextUtils.isEmpty(evaluateTicketDetail.getCarPlatedate())) {
                if (flag == Key.EVALUATE_TICKET_LOCAL_DATA) {
                    firstCard.setText(CommonUtils.showText(evaluateTicketDetail.getCarPlatedate()));
                } else {
                    firstCard.setText(DateUtils.changeDate(evaluateTicketDetail.getCarPlatedate()));
                }
            }


            if (!TextUtils.isEmpty(evaluateTicketDetail.getCarEvaluationTime())) {
                if (flag == Key.EVALUATE_TICKET_LOCAL_DATA) {
                    evaluateTime.setText(CommonUtils.showText(evaluateTicketDetail.getCarEvaluationTime()));
                } else {
                    evaluateTime.setText(DateUtils.changeDate(evaluateTicketDetail.getCarEvaluationTime(), "yyyy/MM/dd HH:mm"));
                }
            } else {
                // Without a stored evaluation time the current time is shown, so a loaded ticket
                // always displays one.
                evaluateTime.setText(DateUtils.date2String(new Date(), "yyyy/MM/dd HH:mm"));
            }


            // The stored number is turned back into a label by scanning the dictionary: if several
            // entries share the number the last one wins, and with no match the label keeps its
            // previous text.
            if (evaluateTicketDetail.getCarNature() != null) {
                mCarNature = evaluateTicketDetail.getCarNature();
                List<DictionaryCode> carNatureList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_NATURE.getModelName());
                for (DictionaryCode dictionaryCode : carNatureList) {
                    if (dictionaryCode.getDictNum() == mCarNature) {
                        peopleNature.setText(dictionaryCode.getDictValue());
                    }
                }
            }
            if (evaluateTicketDetail.getCarColourMain() != null) {
                mCarColourMain = evaluateTicketDetail.getCarColourMain();
                List<DictionaryCode> colorMainList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_MAIN.getModelName());
                for (DictionaryCode dictionaryCode : colorMainList) {
                    if (dictionaryCode.getDictNum() == mCarColourMain) {
                        bodyColorMain.setText(dictionaryCode.getDictValue());
                    }
                }
            }
            if (evaluateTicketDetail.getCarColourCopy() != null) {
                mCarColourCopy = evaluateTicketDetail.getCarColourCopy();
                List<DictionaryCode> colorCopyList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_COPY.getModelName());
                for (DictionaryCode dictionaryCode : colorCopyList) {
                    if (dictionaryCode.getDictNum() == mCarColourCopy) {
                        bodyColorVice.setText(dictionaryCode.getDictValue());
                    }
                }
            }
            if (evaluateTicketDetail.getCarInteriorcolor() != null) {
                mCarInteriorcolor = evaluateTicketDetail.getCarInteriorcolor();
                List<DictionaryCode> colorInSideList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_INTERIORCOLOR.getModelName());
                for (DictionaryCode dictionaryCode : colorInSideList) {
                    if (dictionaryCode.getDictNum() == mCarInteriorcolor) {
                        interiorColor.setText(dictionaryCode.getDictValue());
                    }
                }
            }
            if (evaluateTicketDetail.getCarUsetype() != null) {
                mCarUsetype = evaluateTicketDetail.getCarUsetype();
                List<DictionaryCode> useTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_USETYPE.getModelName());
                for (DictionaryCode dictionaryCode : useTypeList) {
                    if (dictionaryCode.getDictNum() == mCarUsetype) {
                        userNature.setText(dictionaryCode.getDictValue());
                    }
                }
            }
            // For these three yes or no fields, 0 shows no and any other value shows yes; a null
            // keeps the -1 default, which getCarInformation leaves out.
            if (evaluateTicketDetail.getCarFirst() != null) {
                mCarFirst = evaluateTicketDetail.getCarFirst();
                if (mCarFirst == 0) {
                    isFirst.setText("否");
                } else {
                    isFirst.setText("是");
                }
            }
            if (evaluateTicketDetail.getCarOriginal() != null) {
                mCarOriginal = evaluateTicketDetail.getCarOriginal();
                if (mCarOriginal == 0) {
                    isOriginal.setText("否");
                } else {
                    isOriginal.setText("是");
                }
            }
            if (evaluateTicketDetail.getCarCodetable() != null) {
                mCarCodetable = evaluateTicketDetail.getCarCodetable();
                if (mCarCodetable == 0) {
                    isMileage.setText("否");
                } else {
                    isMileage.setText("是");
                }
            }
            // Prices are shown from their BigDecimal text through CommonUtils.showText.
            if (evaluateTicketDetail.getCarFirmPrice() != null) {
                guidePrice.setText(CommonUtils.showText(evaluateTicketDetail.getCarFirmPrice().toString()));
            }
            if (evaluateTicketDetail.getCarPricenew() != null) {
                referencePrice.setText(CommonUtils.showText(evaluateTicketDetail.getCarPricenew().toString()));
            }

            // Every configuration value is copied even when null, so a reload clears values the
            // new detail lacks; the upDate flag, by contrast, is set above only when the core
            // values are all present.
            carConfigurationBean.setCarEnginevolumename(evaluateTicketDetail.getCarEnginevolumename());
            carConfigurationBean.setCarIntake(evaluateTicketDetail.getCarIntake());
            carConfigurationBean.setCarFueltype(evaluateTicketDetail.getCarFueltype());
            carConfigurationBean.setCarEmissionstandardname(evaluateTicketDetail.getCarEmissionstandardname());
            carConfigurationBean.setCarGearboxtype(evaluateTicketDetail.getCarGearboxtype());
            carConfigurationBean.setCarDrivingForm(evaluateTicketDetail.getCarDrivingForm());

            carConfigurationBean.setCarBody(evaluateTicketDetail.getCarBody());
            carConfigurationBean.setOtherConfig(evaluateTicketDetail.getOtherConfig());

            carConfigurationBean.setCarBabySeat(evaluateTicketDetail.getCarBabySeat());
            carConfigurationBean.setCarSrs(evaluateTicketDetail.getCarSrs());
            carConfigurationBean.setCarTpms(evaluateTicketDetail.getCarTpms());
            carConfigurationBean.setCarImmobilizer(evaluateTicketDetail.getCarImmobilizer());
            carConfigurationBean.setCarKeyless(evaluateTicketDetail.getCarKeyless());

            carConfigurationBean.setCarLock(evaluateTicketDetail.getCarLock());
            carConfigurationBean.setCarBas(evaluateTicketDetail.getCarBas());
            carConfigurationBean.setCarVsc(evaluateTicketDetail.getCarVsc());
            carConfigurationBean.setCarPark(evaluateTicketDetail.getCarPark());
            carConfigurationBean.setCarAbs(evaluateTicketDetail.getCarAbs());

            carConfigurationBean.setCarMfw(evaluateTicketDetail.getCarMfw());
            carConfigurationBean.setCarDermaSteer(evaluateTicketDetail.getCarDermaSteer());
            carConfigurationBean.setCarPsu(evaluateTicketDetail.getCarPsu());
            carConfigurationBean.setCarDermaSeat(evaluateTicketDetail.getCarDermaSeat());
            carConfigurationBean.setCarSeatHot(evaluateTicketDetail.getCarSeatHot());

            carConfigurationBean.setCarBackMirror(evaluateTicketDetail.getCarBackMirror());
            carConfigurationBean.setCarPdc(evaluateTicketDetail.getCarPdc());
            carConfigurationBean.setCarRvc(evaluateTicketDetail.getCarRvc());
            carConfigurationBean.setCarCruiseController(evaluateTicketDetail.getCarCruiseController());
            carConfigurationBean.setCarDrl(evaluateTicketDetail.getCarDrl());

            carConfigurationBean.setCarGps(evaluateTicketDetail.getCarGps());
            carConfigurationBean.setCarAirconditione(evaluateTicketDetail.getCarAirconditione());
            carConfigurationBean.setCarPowerSunroof(evaluateTicketDetail.getCarPowerSunroof());
            carConfigurationBean.setCarPanoramicSunroof(evaluateTicketDetail.getCarPanoramicSunroof());

        }
    }

    @Override
    protected void initData() {

    }


    /**
     * Routes each tappable widget to its picker or dialog; the activity pickers answer in
     * onActivityResult under the same request codes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_evaluate_ticket_add_car://添加图片默认
                Bundle carPhotoBundle = new Bundle();
                // The current list is handed to the photo screen, which returns the whole edited
                // list; onActivityResult then replaces the local list with it.
                carPhotoBundle.putStringArrayList("add_image_list", carPhotoList);
                if (evaluateTicketDetail != null) {
                    // A title is passed only when a detail was loaded, so a blank form sends none.
                    carPhotoBundle.putString("title", getString(R.string.edit_car_image_title));
                }
                carPhotoBundle.putInt("flag", flag);
                carPhotoBundle.putLong("id", id);
                switchActivityForResult(AddCarImageActivity.class, Key.EVALUATE_TICKET_CAR_PHOTO_ADD, carPhotoBundle, Key.EVALUATE_TICKET_CAR_PHOTO_ADD);
                break;
            case R.id.new_evaluate_ticket_add_license:
                Bundle licensePhotoBundle = new Bundle();
                if (evaluateTicketDetail != null) {
                    licensePhotoBundle.putString("title", getString(R.string.edit_license_photo_title));
                }
                licensePhotoBundle.putInt("flag", flag);
                licensePhotoBundle.putLong("id", id);
                licensePhotoBundle.putStringArrayList("add_image_list", licensePhotoList);
                switchActivityForResult(AddCarImageActivity.class, Key.EVALUATE_TICKET_LICENSE_PHOTO_ADD, licensePhotoBundle, Key.EVALUATE_TICKET_LICENSE_PHOTO_ADD);
                break;
            case R.id.new_evaluate_ticket_add_other:
                Bundle otherPhotoBundle = new Bundle();
                if (evaluateTicketDetail != null) {
                    otherPhotoBundle.putString("title", getString(R.string.edit_other_photo_title));
                }
                otherPhotoBundle.putInt("flag", flag);
                otherPhotoBundle.putLong("id", id);
                otherPhotoBundle.putStringArrayList("add_image_list", otherPhotoList);
                switchActivityForResult(AddCarImageActivity.class, Key.EVALUATE_TICKET_OTHER_PHOTO_ADD, otherPhotoBundle, Key.EVALUATE_TICKET_OTHER_PHOTO_ADD);
                break;

            case R.id.frag_car_information_car_model:
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_CAR_TYPE, null, Key.CHOOSE_CAR_TYPE);
                break;

            case R.id.frag_car_information_car_configuration:
                Bundle selectVehicleBundle = new Bundle();
                selectVehicleBundle.putSerializable("select_vehicle", carConfigurationBean);
                // newModelId records the model id at the moment the configuration screen opens,
                // alongside the current bean and mode.
                newModelId = mModelId;
                selectVehicleBundle.putInt("car_mode", mModelId);
                selectVehicleBundle.putInt("flag", flag);
                selectVehicleBundle.putLong("id", id);
                switchActivityForResult(SelectVehicleConfigurationActivity.class, GlobalChoose.CHOOSE_VEHICLE_CONFIGURATION, selectVehicleBundle, SelectVehicleConfigurationActivity.editCanEdit);
                break;
            case R.id.frag_car_information_scan_vin:
                // An image picked this way comes back under PictureConfig.CHOOSE_REQUEST, where it
                // is encoded and uploaded for VIN recognition.
                TakePictureUtils.TakePicture(this);
                break;

            case R.id.frag_car_information_car_stockpile:
                Bundle carStockpileBundle = new Bundle();
                carStockpileBundle.putString("province", province);
                // The current stock text is offered as the starting city; the pick returns under
                // Key.PROVINCE_CITY.
                carStockpileBundle.putString("city", carStockpile.getText().toString());
                switchActivityForResult(CarStockPlaceActivity.class, Key.PROVINCE_CITY, carStockpileBundle);
                break;
            case R.id.frag_car_information_car_delivery:
                // A chosen date is written as yyyy/MM/dd; getCarInformation later reads this label
                // as the production date.
                MyTimePicker carDeliveryTimePicker = new MyTimePicker(getActivity());
                carDeliveryTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        carDelivery.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                break;

            case R.id.frag_car_information_first_card:
                // Same yyyy/MM/dd pattern as the production date; getCarInformation reads this
                // label as the plate date.
                MyTimePicker nextFollowStartDateTimePicker = new MyTimePicker(getActivity());
                nextFollowStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        firstCard.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                break;

            case R.id.frag_car_information_evaluate_time:
                // Date first, then time: the date dialog opens at the date captured in init and,
                // once confirmed, opens a time dialog starting at 0:00 in 12-hour view. Only
                // confirming both writes the label, in the yyyy/MM/dd HH:mm pattern that the
                // default text also uses.
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        startcal = Calendar.getInstance();
                        startcal.set(Calendar.YEAR, year);
                        startcal.set(Calendar.MONTH, month);
                        startcal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        TimePickerDialog dialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                startcal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                startcal.set(Calendar.MINUTE, minute);
                                SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                                String date = mFormatter.format(new Date(startcal.getTimeInMillis()));
                                evaluateTime.setText(date);
                            }
                        }, 0, 0, false);
                        dialog.show();
                    }

                }, mYear, mMonth, mDay);
                dialog.show();
                break;

            case R.id.frag_car_information_people_nature:
                Bundle userNatureBundle = new Bundle();
                // The current label goes to the chooser, which answers with the chosen text and a
                // position number under the same request code.
                userNatureBundle.putString("user_nature", peopleNature.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_USER_NATURE, userNatureBundle, GlobalChoose.CHOOSE_USER_NATURE);
                break;
            case R.id.frag_car_information_body_color_main:
                Bundle bodyColorMainBundle = new Bundle();
                bodyColorMainBundle.putString("body_color_main", bodyColorMain.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_BODY_COLOR_MAIN, bodyColorMainBundle, GlobalChoose.CHOOSE_BODY_COLOR_MAIN);
                break;
            case R.id.frag_car_information_body_color_vice:
                Bundle bodyColorViceBundle = new Bundle();
                bodyColorViceBundle.putString("body_color_vice", bodyColorVice.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_BODY_COLOR_VICE, bodyColorViceBundle, GlobalChoose.CHOOSE_BODY_COLOR_VICE);
                break;

            case R.id.frag_car_information_interior_color:
                Bundle interiorColorBundle = new Bundle();
                interiorColorBundle.putString("interior_color", interiorColor.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_INTERIOR_COLOR, interiorColorBundle, GlobalChoose.CHOOSE_INTERIOR_COLOR);
                break;
            case R.id.frag_car_information_user_nature:
                Bundle useNatureBundle = new Bundle();
                useNatureBundle.putString("use_nature", userNature.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_USE_NATURE, useNatureBundle, GlobalChoose.CHOOSE_USE_NATURE);
                break;


            // These three choosers return a position that becomes the stored 0 or 1; when the
            // extra is missing, -1, the unset marker, is stored.
            case R.id.frag_car_information_is_first:
                Bundle isFirstBundle = new Bundle();
                isFirstBundle.putString("select_first_car", isFirst.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_FIRST_CAR, isFirstBundle, GlobalChoose.CHOOSE_SELECT_FIRST_CAR);
                break;
            case R.id.frag_car_information_is_original:
                Bundle isOriginalBundle = new Bundle();
                isOriginalBundle.putString("select_original_car", isOriginal.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_ORIGINAL_CAR, isOriginalBundle, GlobalChoose.CHOOSE_SELECT_ORIGINAL_CAR);
                break;
            case R.id.frag_car_information_is_mileage:
                Bundle isMileagelBundle = new Bundle();
                isMileagelBundle.putString("select_change_table", isMileage.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_CHANGE_TABLE, isMileagelBundle, GlobalChoose.CHOOSE_SELECT_CHANGE_TABLE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results change nothing and post no event.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Key.EVALUATE_TICKET_CAR_PHOTO_ADD:
                    // The list is replaced by the returned one; addAll needs the add_image_list
                    // extra to be present in the result.
                    carPhotoList.clear();
                    carPhotoList.addAll(data.getStringArrayListExtra("add_image_list"));
                    int photoCount = 0;
                    String str1 = "";
                    boolean isFirstCarPhoto = true;
                    for (String url : carPhotoList) {
                        if (!MyStringUtils.isEmpty(url)) {
                            photoCount++;
                            if (isFirstCarPhoto) {
                                str1 = url;
                                isFirstCarPhoto = false;
                            }
                        }
                    }
                    // Count and thumbnail are worked out as in showInformation, but here Glide
                    // uses the new_picture placeholder rather than no_picture.
                    carLength.setText(String.format(str, photoCount));
                    GlideApp.with(getActivity()).load(str1).placeholder(R.mipmap.new_picture).fitCenter().into(addCar);
                    break;

                case Key.EVALUATE_TICKET_LICENSE_PHOTO_ADD:
                    licensePhotoList.clear();
                    licensePhotoList.addAll(data.getStringArrayListExtra("add_image_list"));

                    int photoCount1 = 0;
                    String str2 = "";
                    boolean isFirst1 = true;
                    for (String url : licensePhotoList) {
                        if (!MyStringUtils.isEmpty(url)) {
                            photoCount1++;
                            if (isFirst1) {
                                str2 = url;
                                isFirst1 = false;
                            }
                        }
                    }
                    licenseLength.setText(String.format(str, photoCount1));
                    GlideApp.with(getActivity()).load(str2).placeholder(R.mipmap.new_picture).fitCenter().into(addLicense);
                    break;
                case Key.EVALUATE_TICKET_OTHER_PHOTO_ADD:
                    otherPhotoList.clear();
                    otherPhotoList.addAll(data.getStringArrayListExtra("add_image_list"));
                    int photoCount2 = 0;
                    String str5 = "";
                    boolean isFirst2 = true;
                    for (String url : otherPhotoList) {
                        if (!MyStringUtils.isEmpty(url)) {
                            photoCount2++;
                            if (isFirst2) {
                                str5 = url;
                                isFirst2 = false;
                            }
                        }
                    }
                    otherLength.setText(String.format(str, photoCount2));
                    GlideApp.with(getActivity()).load(str5).placeholder(R.mipmap.new_picture).fitCenter().into(addOther);
                    break;

                // Only the first selected image is encoded. The Base64 text is kept in the base64
                // field, which RequestUpdatePhoto reads when the presenter builds the upload. If
                // encoding throws, a toast is shown, no upload starts and no update event is posted.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && !selectList.isEmpty()) {
                        try {
                            base64 = Base64Bitmap.encodeBase64File(selectList.get(0).getPath());
                            getPresenter().upLoadVINFile();
                        } catch (Exception e) {
                            e.printStackTrace();
                            showNewToast("图片选择失败请重新选择");
                            return;
                        }
                    } else {
                        showNewToast("图片选择失败请重新选择");
                    }
                    break;

                case GlobalChoose.CHOOSE_VEHICLE_CONFIGURATION:
                    carConfiguration.setText("已提交");
                    // The whole bean is replaced by the configuration screen's copy and flagged as
                    // updated, so values showInformation put in earlier survive only if that
                    // screen returned them.
                    carConfigurationBean = (NewEvaluateTicketBean) data.getSerializableExtra("bean");
                    carConfigurationBean.setUpDate(true);
                    break;
                case GlobalChoose.SCAN_VIN:
                    recogResult = data.getStringArrayListExtra("recogResult");
                    // Takes the first recognised line and keeps the part after its first colon,
                    // e.g. "label:value" gives "value".
                    vin.setText(recogResult.get(0).split("\\:")[1]);
                    break;
                case GlobalChoose.SCAN_DRIVE_LICENSE:
                    // getRecog returns null for an empty result string, and the two calls below
                    // need a non-null result.
                    driveLicenseResult = getRecog(data.getStringExtra("recogResult"));
                    vin.setText(driveLicenseResult.getCarVin());
                    carPlate.setText(driveLicenseResult.getCarPlate());
                    break;
                case GlobalChoose.CHOOSE_USER_NATURE:
                    peopleNature.setText(data.getStringExtra("user_nature"));
                    // The chooser's position is stored as the dictionary number; a missing extra
                    // gives 0, which getCarInformation treats as unset.
                    mCarNature = data.getIntExtra("position", 0);
                    break;
                case GlobalChoose.CHOOSE_BODY_COLOR_MAIN:
                    mCarColourMain = data.getIntExtra("position", 0);
                    bodyColorMain.setText(data.getStringExtra("body_color_main"));
                    break;
                case GlobalChoose.CHOOSE_BODY_COLOR_VICE:
                    mCarColourCopy = data.getIntExtra("position", 0);
                    bodyColorVice.setText(data.getStringExtra("body_color_vice"));
                    break;
                case GlobalChoose.CHOOSE_INTERIOR_COLOR:
                    mCarInteriorcolor = data.getIntExtra("position", 0);
                    interiorColor.setText(data.getStringExtra("interior_color"));
                    break;

                case GlobalChoose.CHOOSE_USE_NATURE:
                    mCarUsetype = data.getIntExtra("position", 0);
                    userNature.setText(data.getStringExtra("use_nature"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_FIRST_CAR:
                    mCarFirst = data.getIntExtra("position", -1);
                    isFirst.setText(data.getStringExtra("select_first_car"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_ORIGINAL_CAR:
                    mCarOriginal = data.getIntExtra("position", -1);
                    isOriginal.setText(data.getStringExtra("select_original_car"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_CHANGE_TABLE:
                    mCarCodetable = data.getIntExtra("position", -1);
                    isMileage.setText(data.getStringExtra("select_change_table"));
                    break;
                case Key.CHOOSE_CAR_TYPE:
                    carModel.setText(data.getStringExtra("choose_name"));
                    // A model pick overwrites model, series and brand together, with 0 for any
                    // missing id; the same name goes to both the model label and the editable
                    // intent name.
                    mModelId = data.getIntExtra("choose_id", 0);
                    modelName.setText(data.getStringExtra("choose_name"));
                    mSeriesId = data.getIntExtra("type_id", 0);
                    seriesName = data.getStringExtra("type_name");
                    mBrandId = data.getIntExtra("brand_id", 0);
                    brand.setText(data.getStringExtra("brand_name"));
                    break;

                // The stock place picked: a city or one of its districts.
                case Key.PROVINCE_CITY:
                    city = data.getStringExtra("city");
                    carStockpile.setText(city);
                    break;
            }
            // Every successful result posts key 177, even for request codes not handled above.
            // The photo-selection case where encoding failed returns before this.
            upDateDao();
        }
    }

    /**
     * Parses a comma-separated recognition string in which each field reads label:value. Fields 0,
     * 5, 6, 7 and 9 give plate, VIN, engine number, registration date and use nature, and the date
     * is rewritten from yyyy-MM-dd to yyyy/MM/dd; e.g. a first field "p:X" yields plate X. An
     * empty or null input returns null. The input needs at least ten fields, each with a colon,
     * for the indexing to succeed.
     */
    private DriveLicenseResult getRecog(String recogResult) {
        DriveLicenseResult result = new DriveLicenseResult();
        if (!MyStringUtils.isEmpty(recogResult)) {
            String[] recogResults = recogResult.split("\\,");
            result.setCarPlate(recogResults[0].split("\\:")[1]);
            result.setCarVin(recogResults[5].split("\\:")[1]);
            result.setEngineNumber(recogResults[6].split("\\:")[1]);
            result.setRegisterDate(DateUtils.changeDate(recogResults[7].split("\\:")[1], "yyyy-MM-dd", "yyyy/MM/dd"));
            result.setUserNature(recogResults[9].split("\\:")[1]);
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public Context curContext() {
        // getActivity() returns null while the fragment is detached, so callers get null then.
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
    public void showData(Object o) {

    }

    /**
     * Gson omits null fields by default, so once showPhoto has cleared base64 a body built again
     * carries no image field.
     */
    @Override
    public RequestBody RequestUpdatePhoto() {
        UpLoadVINFile car = new UpLoadVINFile();
        car.setImgBase64(base64);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(car));
    }

    /**
     * The Base64 payload is dropped as soon as a reply arrives, so the image text is not held
     * after the request. A reply without a VIN (getVin() gives "") leaves the field untouched
     * and shows a toast.
     */
    @Override
    public void showPhoto(UpLoadVINFileBean vinFileBean) {
        base64 = null;
        if (!TextUtils.isEmpty(vinFileBean.getVin())) {
            vin.setText(vinFileBean.getVin());
        } else {
            showNewToast(getString(R.string.vin_fail));
        }
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    /**
     * Sends the VIN and plate exactly as typed, not uppercased, together with the organisation id;
     * textChangeListen starts this check only when that id is set.
     */
    @Override
    public RequestBody checkVINCar() {
        CheckVINCar checkVINCar = new CheckVINCar();
        checkVINCar.setCarPlatenumber(carPlate.getText().toString());
        checkVINCar.setCarVin(vin.getText().toString());
        checkVINCar.setOrganId(mAgencyid);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(checkVINCar));
    }

    @Override
    public RequestBody getCarRequest() {
        CreateCarInformation car = new CreateCarInformation();

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(car));
    }

    /**
     * Only the first two plate characters are sent, e.g. a plate XY123 sends XY. substring needs
     * at least two characters, and each place in this class that starts
     * getPresenter().getCarBelong() checks that first.
     */
    @Override
    public RequestBody getCarBelong() {
        CarBelongBean car = new CarBelongBean();
        car.setCarPlatenumber(carPlate.getText().toString().substring(0, 2));
        car.setOrganId(mAgencyid);

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(car));
    }

    /**
     * The VIN is sent as typed; textChangeListen requests the model only at 17 characters, while
     * both setCarVin overloads request it for any non-empty VIN.
     */
    @Override
    public RequestBody getModelByVin() {
        GetModelByVinBean car = new GetModelByVinBean();
        car.setCarVin(vin.getText().toString());

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(car));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * Shows the region string and sets mCarLimit to 1 when it equals any limit-city value, else 0;
     * e.g. a match at the third entry stops the loop with 1. With an empty dictionary the loop
     * never runs and mCarLimit keeps its previous value.
     */
    @Override
    public void showCarBelong(Object o) {
        licensePlate.setText((String) o);
        List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.LIMIT_CITY.getModelName());
        for (DictionaryCode dictionaryCode : codeList) {
            if (dictionaryCode.getDictValue().equals(licensePlate.getText().toString())) {
                mCarLimit = 1;
                break;
            }
            mCarLimit = 0;
        }
        if (mCarLimit == 0) {
            limitCity.setText("否");
        } else {
            limitCity.setText("是");
        }
    }

    /**
     * Applies a VIN lookup reply: model, series and brand are all replaced, and the model name
     * goes into both the label and the intent-name field, overwriting anything typed there.
     */
    @Override
    public void showCarMessage(Object o) {
        CarModelByVIN carModelByVIN = (CarModelByVIN) o;
        mModelId = carModelByVIN.getModelId();
        modelName.setText(carModelByVIN.getModelName());
        carModel.setText(carModelByVIN.getModelName());
        mSeriesId = carModelByVIN.getSeriesId();
        seriesName = carModelByVIN.getSeriesName();
        mBrandId = carModelByVIN.getBrandId();
        brand.setText(carModelByVIN.getBrandName());
    }


    /**
     * Raw text as typed; getCarVinNum returns the uppercased form.
     */
    public String getCarVin() {
        return vin.getText().toString();
    }

    public String getPlateNumber() {
        return carPlate.getText().toString();
    }

    /**
     * Fills fields from a driving-licence reading. Setting the VIN text already runs the VIN
     * watcher, which asks for the model at 17 characters; the call here asks for any non-empty
     * VIN. The use-nature text is matched against dictionary values to recover its number, and
     * text with no match leaves the label and mCarUsetype unchanged.
     */
    public void setCarVin(String carPlateNumber, String carVin, String registerDate, String userNatureStr) {

        if (!MyStringUtils.isEmpty(carVin)) {

            vin.setText(carVin.toUpperCase());
            getPresenter().getModelByVin();
        }
        if (!MyStringUtils.isEmpty(carPlateNumber)) {
            carPlate.setText(carPlateNumber.toUpperCase());
        }

        if (!MyStringUtils.isEmpty(registerDate)) {
            firstCard.setText(registerDate);
        }
        if (!MyStringUtils.isEmpty(userNatureStr)) {
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_USETYPE.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (userNatureStr.equals(dictionaryCode.getDictValue())) {
                    mCarUsetype = dictionaryCode.getDictNum();
                    userNature.setText(dictionaryCode.getDictValue());
                }
            }

        }
    }

    /**
     * The organisation id is assigned after the plate is set, so the plate watcher fired by
     * setText runs with the previous id; the check below then requests the home region with the
     * new one. A null agencyid clears the stored id and skips that request.
     */
    public void setCarVin(String carPlateNumber, String carVin, Integer agencyid) {
        if (!MyStringUtils.isEmpty(carVin)) {

            vin.setText(carVin.toUpperCase());
            getPresenter().getModelByVin();
        }
        if (!MyStringUtils.isEmpty(carPlateNumber)) {
            carPlate.setText(carPlateNumber.toUpperCase());
        }

        mAgencyid = agencyid;
        if (carPlate.getText().toString().length() >= 2) {
            if (!MyStringUtils.isEmpty(mAgencyid)) {
                getPresenter().getCarBelong();
            }
        }
    }


    public String getCarVinNum() {
        return vin.getText().toString().toUpperCase();
    }


    public String getCarPlateNum() {
        return carPlate.getText().toString().toUpperCase();
    }

    public NewEvaluateTicketBean getCarConfiguration() {
        return carConfigurationBean;
    }

    /**
     * Builds a fresh bean from the widgets and fields, leaving configuration values to
     * getCarConfiguration. Photo slots are read with the same indices showInformation writes.
     * Unset markers are respected: dictionary numbers of 0 and yes or no values of -1 are left
     * out, and empty VIN, plate, mileage or price text leaves those fields unset.
     */
    public NewEvaluateTicketBean getCarInformation() {
        NewEvaluateTicketBean newEvaluateTicketBean = new NewEvaluateTicketBean();
        newEvaluateTicketBean.setRightback(carPhotoList.get(1));
        newEvaluateTicketBean.setLeftfront(carPhotoList.get(0));
        newEvaluateTicketBean.setEngine(carPhotoList.get(2));
        newEvaluateTicketBean.setCockpit(carPhotoList.get(3));
        newEvaluateTicketBean.setDashboard(carPhotoList.get(4));
        newEvaluateTicketBean.setFront(carPhotoList.get(5));
        newEvaluateTicketBean.setNameplate(carPhotoList.get(6));
        newEvaluateTicketBean.setLeftDoorTrim(carPhotoList.get(7));
        newEvaluateTicketBean.setLeftDoorFunctionKey(carPhotoList.get(8));
        newEvaluateTicketBean.setBrakeAcceleratorPedal(carPhotoList.get(9));
        newEvaluateTicketBean.setSkyLight(carPhotoList.get(10));
        newEvaluateTicketBean.setMainDriverSeatKey(carPhotoList.get(11));
        newEvaluateTicketBean.setSafetyBelt(carPhotoList.get(12));
        newEvaluateTicketBean.setDoorknob(carPhotoList.get(13));
        newEvaluateTicketBean.setBack(carPhotoList.get(14));
        newEvaluateTicketBean.setInstrumentPanel(carPhotoList.get(15));
        newEvaluateTicketBean.setStallRod(carPhotoList.get(16));
        newEvaluateTicketBean.setSteeringWheel(carPhotoList.get(17));
        newEvaluateTicketBean.setOneKeyStart(carPhotoList.get(18));
        newEvaluateTicketBean.setTrunk(carPhotoList.get(19));
        newEvaluateTicketBean.setSpareTank(carPhotoList.get(20));
        newEvaluateTicketBean.setLeftRearTailLamp(carPhotoList.get(21));
        newEvaluateTicketBean.setRearApron(carPhotoList.get(22));
        newEvaluateTicketBean.setSteelRingsTires(carPhotoList.get(23));
        newEvaluateTicketBean.setTireModel(carPhotoList.get(24));
        newEvaluateTicketBean.setRightFrontHeadlight(carPhotoList.get(25));
        newEvaluateTicketBean.setBeamsAndEngine(carPhotoList.get(26));

        newEvaluateTicketBean.setDrivingLicense(licensePhotoList.get(0));
        newEvaluateTicketBean.setCopyFront(licensePhotoList.get(1));
        newEvaluateTicketBean.setCopyBack(licensePhotoList.get(2));

        // Joins the other photos by appending a comma after each URL and dropping the last one,
        // e.g. [a, b] gives a,b; an empty list sets nothing.
        String str = "";
        for (String url : otherPhotoList) {
            str += url + ",";
        }
        if (str.length() > 0) {
            newEvaluateTicketBean.setOtherPhoto(str.substring(0, str.length() -1));
        }
        newEvaluateTicketBean.setModelId(mModelId);
        newEvaluateTicketBean.setModelName(carModel.getText().toString());
        newEvaluateTicketBean.setIntentModelName(modelName.getText().toString());
        newEvaluateTicketBean.setSeriesId(mSeriesId);
        newEvaluateTicketBean.setSeriesName(seriesName);
        newEvaluateTicketBean.setBrandId(mBrandId);
        newEvaluateTicketBean.setBrandName(brand.getText().toString());

        if (!vin.getText().toString().isEmpty()) {
            newEvaluateTicketBean.setCarVin(vin.getText().toString().toUpperCase());
        }
        if (!carPlate.getText().toString().isEmpty()) {
            newEvaluateTicketBean.setCarPlatenumber(carPlate.getText().toString().toUpperCase());
        }
        newEvaluateTicketBean.setCarBelong(licensePlate.getText().toString());
        newEvaluateTicketBean.setCarStock(carStockpile.getText().toString());
        newEvaluateTicketBean.setCarLimit(mCarLimit);
        newEvaluateTicketBean.setCarEngine(engineNumber.getText().toString());

        // Mileage and prices are parsed with BigDecimal, so once non-empty their text must be a
        // plain decimal number or the constructor throws.
        if (!MyStringUtils.isEmpty(mileage.getText().toString())) {
            newEvaluateTicketBean.setCarMileage(new BigDecimal(mileage.getText().toString()));
        }

        newEvaluateTicketBean.setCarProductiondate(carDelivery.getText().toString());
        newEvaluateTicketBean.setCarPlatedate(firstCard.getText().toString());
        newEvaluateTicketBean.setCarEvaluationTime(evaluateTime.getText().toString());

        if (mCarNature != 0) {
            newEvaluateTicketBean.setCarNature(mCarNature);
        }
        if (mCarColourMain != 0) {
            newEvaluateTicketBean.setCarColourMain(mCarColourMain);
        }
        if (mCarColourCopy != 0) {
            newEvaluateTicketBean.setCarColourCopy(mCarColourCopy);
        }
        if (mCarInteriorcolor != 0) {
            newEvaluateTicketBean.setCarInteriorcolor(mCarInteriorcolor);
        }
        if (mCarUsetype != 0) {
            newEvaluateTicketBean.setCarUsetype(mCarUsetype);
        }

        if (mCarFirst != -1) {
            newEvaluateTicketBean.setCarFirst(mCarFirst);
        }
        if (mCarOriginal != -1) {
            newEvaluateTicketBean.setCarOriginal(mCarOriginal);
        }
        if (mCarCodetable != -1) {
            newEvaluateTicketBean.setCarCodetable(mCarCodetable);
        }

        if (!MyStringUtils.isEmpty(guidePrice.getText().toString())) {
            newEvaluateTicketBean.setCarFirmPrice(new BigDecimal(guidePrice.getText().toString()));
        }

        if (!MyStringUtils.isEmpty(referencePrice.getText().toString())) {
            newEvaluateTicketBean.setCarPricenew(new BigDecimal(referencePrice.getText().toString()));
        }
        return newEvaluateTicketBean;
    }

    @Override
    public void onStart() {
        // Registration follows start and stop, so events posted while the fragment is stopped are
        // not delivered to it.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it updates widgets; only customer-information updates are
     * handled here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getKey() == Key.EVALUATE_TICKET_CUSTOMER_INFORMATION_UPDATE) {
            showNewInformation(event.getId());
        }
    }


    /**
     * Reloads a ticket by local id, redraws every field through showInformation, then posts an
     * update-DAO event carrying that id.
     */
    public void showNewInformation(long id) {
        evaluateTicketDetail = NewEvaluateTicketActivity.setEvaluateTicketData(id);
        showInformation();
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setKey(Key.EVALUATE_TICKET_UPDATE_DAO);
        messageEvent.setId(id);
        EventBus.getDefault().post(messageEvent);
    }


    /**
     * Loads another ticket's car data after a duplicate match. It leaves the VIN, plate, model and
     * photos untouched and fills region, stock, engine, dates, dictionary choices, prices and
     * configuration. Create mode formats dates like local data here.
     */
    public void showNewCarInformation(long id) {
        evaluateTicketDetail = NewEvaluateTicketActivity.setEvaluateTicketData(id);
        if (evaluateTicketDetail != null) {
            licensePlate.setText(evaluateTicketDetail.getCarBelong());
            carStockpile.setText(evaluateTicketDetail.getCarStock());
            if (evaluateTicketDetail.getCarLimit() != null) {
                mCarLimit = evaluateTicketDetail.getCarLimit();
            }
            if (mCarLimit == 0) {
                limitCity.setText("否");
            } else {
                limitCity.setText("是");
            }

            if (!TextUtils.isEmpty(evaluateTicketDetail.getCarEngine())) {
                engineNumber.setText(evaluateTicketDetail.getCarEngine());
            }
            if (evaluateTicketDetail.getCarMileage() != null) {
                mileage.setText(evaluateTicketDetail.getCarMileage().toString());
            }

            if (!TextUtils.isEmpty(evaluateTicketDetail.getCarProductiondate())) {
                carDelivery.setText(evaluateTicketDetail.getCarProductiondate());
            }


            if (!TextUtils.isEmpty(evaluateTicketDetail.getCarPlatedate())) {
                if (flag == Key.EVALUATE_TICKET_LOCAL_DATA || flag == Key.EVALUATE_TICKET_CREATE) {
                    firstCard.setText(CommonUtils.showText(evaluateTicketDetail.getCarPlatedate()));
                } else {
                    firstCard.setText(DateUtils.changeDate(evaluateTicketDetail.getCarPlatedate()));
                }
            }

            if (!TextUtils.isEmpty(evaluateTicketDetail.getCarEvaluationTime())) {
                if (flag == Key.EVALUATE_TICKET_LOCAL_DATA || flag == Key.EVALUATE_TICKET_CREATE) {
                    evaluateTime.setText(CommonUtils.showText(evaluateTicketDetail.getCarEvaluationTime()));
                } else {
                    evaluateTime.setText(DateUtils.changeDate(evaluateTicketDetail.getCarEvaluationTime(), "yyyy/MM/dd HH:mm"));
                }
            } else {
                evaluateTime.setText(DateUtils.date2String(new Date(), "yyyy/MM/dd HH:mm"));
            }


            if (evaluateTicketDetail.getCarNature() != null) {
                mCarNature = evaluateTicketDetail.getCarNature();
                List<DictionaryCode> carNatureList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_NATURE.getModelName());
                for (DictionaryCode dictionaryCode : carNatureList) {
                    if (dictionaryCode.getDictNum() == mCarNature) {
                        peopleNature.setText(dictionaryCode.getDictValue());
                    }
                }
            }
            if (evaluateTicketDetail.getCarColourMain() != null) {
                mCarColourMain = evaluateTicketDetail.getCarColourMain();
                List<DictionaryCode> colorMainList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_MAIN.getModelName());
                for (DictionaryCode dictionaryCode : colorMainList) {
                    if (dictionaryCode.getDictNum() == mCarColourMain) {
                        bodyColorMain.setText(dictionaryCode.getDictValue());
                    }
                }
            }
            if (evaluateTicketDetail.getCarColourCopy() != null) {
                mCarColourCopy = evaluateTicketDetail.getCarColourCopy();
                List<DictionaryCode> colorCopyList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_COPY.getModelName());
                for (DictionaryCode dictionaryCode : colorCopyList) {
                    if (dictionaryCode.getDictNum() == mCarColourCopy) {
                        bodyColorVice.setText(dictionaryCode.getDictValue());
                    }
                }
            }
            if (evaluateTicketDetail.getCarInteriorcolor() != null) {
                mCarInteriorcolor = evaluateTicketDetail.getCarInteriorcolor();
                List<DictionaryCode> colorInSideList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_INTERIORCOLOR.getModelName());
                for (DictionaryCode dictionaryCode : colorInSideList) {
                    if (dictionaryCode.getDictNum() == mCarInteriorcolor) {
                        interiorColor.setText(dictionaryCode.getDictValue());
                    }
                }
            }
            if (evaluateTicketDetail.getCarUsetype() != null) {
                mCarUsetype = evaluateTicketDetail.getCarUsetype();
                List<DictionaryCode> useTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_USETYPE.getModelName());
                for (DictionaryCode dictionaryCode : useTypeList) {
                    if (dictionaryCode.getDictNum() == mCarUsetype) {
                        userNature.setText(dictionaryCode.getDictValue());
                    }
                }
            }
            if (evaluateTicketDetail.getCarFirst() != null) {
                mCarFirst = evaluateTicketDetail.getCarFirst();
                if (mCarFirst == 0) {
                    isFirst.setText("否");
                } else {
                    isFirst.setText("是");
                }
            }
            if (evaluateTicketDetail.getCarOriginal() != null) {
                mCarOriginal = evaluateTicketDetail.getCarOriginal();
                if (mCarOriginal == 0) {
                    isOriginal.setText("否");
                } else {
                    isOriginal.setText("是");
                }
            }
            if (evaluateTicketDetail.getCarCodetable() != null) {
                mCarCodetable = evaluateTicketDetail.getCarCodetable();
                if (mCarCodetable == 0) {
                    isMileage.setText("否");
                } else {
                    isMileage.setText("是");
                }
            }


            if (evaluateTicketDetail.getCarFirmPrice() != null) {
                guidePrice.setText(CommonUtils.showText(evaluateTicketDetail.getCarFirmPrice().toString()));
            }
            if (evaluateTicketDetail.getCarPricenew() != null) {
                referencePrice.setText(CommonUtils.showText(evaluateTicketDetail.getCarPricenew().toString()));
            }


            // Configuration values overwrite the bean as in showInformation, nulls included; the
            // upDate flag and the configuration label are not touched here.
            carConfigurationBean.setCarEnginevolumename(evaluateTicketDetail.getCarEnginevolumename());
            carConfigurationBean.setCarIntake(evaluateTicketDetail.getCarIntake());
            carConfigurationBean.setCarFueltype(evaluateTicketDetail.getCarFueltype());
            carConfigurationBean.setCarEmissionstandardname(evaluateTicketDetail.getCarEmissionstandardname());
            carConfigurationBean.setCarGearboxtype(evaluateTicketDetail.getCarGearboxtype());
            carConfigurationBean.setCarDrivingForm(evaluateTicketDetail.getCarDrivingForm());

            carConfigurationBean.setCarBody(evaluateTicketDetail.getCarBody());
            carConfigurationBean.setOtherConfig(evaluateTicketDetail.getOtherConfig());

            carConfigurationBean.setCarBabySeat(evaluateTicketDetail.getCarBabySeat());
            carConfigurationBean.setCarSrs(evaluateTicketDetail.getCarSrs());
            carConfigurationBean.setCarTpms(evaluateTicketDetail.getCarTpms());
            carConfigurationBean.setCarImmobilizer(evaluateTicketDetail.getCarImmobilizer());
            carConfigurationBean.setCarKeyless(evaluateTicketDetail.getCarKeyless());

            carConfigurationBean.setCarLock(evaluateTicketDetail.getCarLock());
            carConfigurationBean.setCarBas(evaluateTicketDetail.getCarBas());
            carConfigurationBean.setCarVsc(evaluateTicketDetail.getCarVsc());
            carConfigurationBean.setCarPark(evaluateTicketDetail.getCarPark());
            carConfigurationBean.setCarAbs(evaluateTicketDetail.getCarAbs());

            carConfigurationBean.setCarMfw(evaluateTicketDetail.getCarMfw());
            carConfigurationBean.setCarDermaSteer(evaluateTicketDetail.getCarDermaSteer());
            carConfigurationBean.setCarPsu(evaluateTicketDetail.getCarPsu());
            carConfigurationBean.setCarDermaSeat(evaluateTicketDetail.getCarDermaSeat());
            carConfigurationBean.setCarSeatHot(evaluateTicketDetail.getCarSeatHot());

            carConfigurationBean.setCarBackMirror(evaluateTicketDetail.getCarBackMirror());
            carConfigurationBean.setCarPdc(evaluateTicketDetail.getCarPdc());
            carConfigurationBean.setCarRvc(evaluateTicketDetail.getCarRvc());
            carConfigurationBean.setCarCruiseController(evaluateTicketDetail.getCarCruiseController());
            carConfigurationBean.setCarDrl(evaluateTicketDetail.getCarDrl());

            carConfigurationBean.setCarGps(evaluateTicketDetail.getCarGps());
            carConfigurationBean.setCarAirconditione(evaluateTicketDetail.getCarAirconditione());
            carConfigurationBean.setCarPowerSunroof(evaluateTicketDetail.getCarPowerSunroof());
            carConfigurationBean.setCarPanoramicSunroof(evaluateTicketDetail.getCarPanoramicSunroof());

        }
        // This event carries the id and is posted even when no detail was found for it.
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setKey(Key.EVALUATE_TICKET_UPDATE_DAO);
        messageEvent.setId(id);
        EventBus.getDefault().post(messageEvent);
    }
    /**
     * This posts key 177 with no id. It fires after successful activity results.
     */
    private void upDateDao(){
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setKey(Key.EVALUATE_TICKET_UPDATE_DAO_SINGLE);
        EventBus.getDefault().post(messageEvent);
    }
}
