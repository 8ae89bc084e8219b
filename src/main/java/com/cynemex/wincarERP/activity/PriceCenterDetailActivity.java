/*
 * Shows one purchase pricing request, keyed by the "eva_num" intent extra, and lets a permitted
 * user move on to set its price. init binds the views, fills the fixed photo slot lists and asks
 * the presenter for the evaluation detail. When showDetail receives that detail, it fires the
 * price request and the first page of the operation history, and fills the photos and car summary.
 * showData then takes either the ProcurePrice, which fills status, price, applicant and city and
 * enables the title menu, or a ProcurePriceOpera page, which is appended to the history list. The
 * three request bodies all carry the same eva_num, and mPage, the photo lists,
 * evaluateTicketDetail and mCityId are the state shared between these callbacks.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.PriceCenterDetailPresenter;
import com.cynemex.wincarERP.activity.view.PriceCenterDetailView;
import com.cynemex.wincarERP.adapter.PriceCenterDetailAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.ProcurePrice;
import com.cynemex.wincarERP.bean.ProcurePriceOpera;
import com.cynemex.wincarERP.bean.ProcurePriceOperaList;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.EvaluateDetail;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves both as the presenter's view and as the click listener that every clickable view here is
 * given, and onClick routes each click by view id.
 */
public class PriceCenterDetailActivity extends LoadSirActivity<PriceCenterDetailView, PriceCenterDetailPresenter> implements PriceCenterDetailView {

    private ImageView addCar;
    private TextView carLength;
    private ImageView addLicense;
    private TextView licenseLength;
    private ImageView addOther;
    private TextView otherLength;
    private TextView dealer;
    private TextView registerDate;
    private TextView psychologicalPrice;
    private TextView applicant;
    private TextView applicationTime;
    private TextView note;
    private TextView title;
    private TextView titleBack;
    private TextView titleRight;
    private TextView followType;
    /**
     * Built anew on each tap of the title menu by titleRightPopItem; onClick dismisses it when its
     * one visible item is tapped, which can only happen after it has been created.
     */
    private PopupWindow mTitleRightPopWindow;
    private FloatingActionButton floatingActionButton;
    private TextView carTitle;
    private TextView carPlate;
    private TextView manufacturerPrice;
    private TextView newPrice;
    private NestedScrollView scrollView;
    private TextView historyDetail;
    private RecyclerView recyclerView;
    /**
     * Holds every history page received so far; each new page is appended here and the whole list
     * is handed to the adapter again.
     */
    private List<ProcurePriceOperaList> procurePriceOperaList;
    private PriceCenterDetailAdapter priceCenterDetailAdapter;
    /**
     * Page number read by getProcurePriceOperaList when the request body is built; the first
     * request from showDetail sends 1 and each load-more raises it by one before asking again.
     */
    private int mPage = 1;
    private ImageView historyDetailImage;
    private TextView insuranceInquiryText;
    private TextView maintenanceInformationText;
    /**
     * Starts false, so the first tap on the history header opens the list and the next one closes
     * it.
     */
    private boolean isOpenRecycler;
    private EvaluateTicketDetail evaluateTicketDetail;
    /**
     * Set only in showData from the ProcurePrice and forwarded to the valuation assistant as
     * "city".
     */
    private int mCityId;
    /**
     * Fixed 27 slots, one per photo position chosen by its desc in showDetail; an empty string
     * marks a slot with no photo and is skipped when counting.
     */
    private ArrayList<String> carPhotoList;
    /**
     * Fixed 3 slots for the licence photos, filled the same way as the car slots.
     */
    private ArrayList<String> licensePhotoList;
    /**
     * No fixed slots: the server's other photos are appended in the order received, so an empty
     * list means there is nothing to view.
     */
    private ArrayList<String> otherPhotoList;

    @Override
    public PriceCenterDetailPresenter createPresenter() {
        return new PriceCenterDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_price_center_detail;
    }

    /**
     * Binds views and listeners, prepares the adapter and the photo slots, and only then requests
     * the detail, because showDetail writes into the slot lists by index.
     */
    @Override
    protected void init() {
        scrollView = findViewById(R.id.nested_scroll);
        addCar = findViewById(R.id.price_center_details_add_car);
        carLength = findViewById(R.id.price_center_details_car_length);
        addLicense = findViewById(R.id.price_center_details_add_license);
        licenseLength = findViewById(R.id.price_center_details_license_length);
        addOther = findViewById(R.id.price_center_details_add_other);
        otherLength = findViewById(R.id.price_center_details_other_length);
        addCar.setOnClickListener(this);
        addLicense.setOnClickListener(this);
        addOther.setOnClickListener(this);

        carTitle = findViewById(R.id.price_center_details_car_title);
        carPlate = findViewById(R.id.price_center_details_car_plate);
        dealer = findViewById(R.id.price_center_details_dealer);
        manufacturerPrice = findViewById(R.id.price_center_details_manufacturer_price);
        newPrice = findViewById(R.id.price_center_details_new_price);
        registerDate = findViewById(R.id.price_center_details_register_date);
        followType = findViewById(R.id.evaluate_ticket_details_follow_type);
        psychologicalPrice = findViewById(R.id.price_center_details_psychological_price);
        applicant = findViewById(R.id.price_center_details_applicant);
        applicationTime = findViewById(R.id.price_center_details_application_time);
        note = findViewById(R.id.price_center_details_note);

        findViewById(R.id.evaluate_ticket_details_information_configuration_layout).setOnClickListener(this);
        findViewById(R.id.evaluate_ticket_details_check_report_layout).setOnClickListener(this);
        findViewById(R.id.valuation_assistant_text).setOnClickListener(this);
        findViewById(R.id.evaluate_ticket_details_insurance_inquiry_layout).setOnClickListener(this);
        insuranceInquiryText = findViewById(R.id.evaluate_ticket_details_insurance_inquiry_text);
        findViewById(R.id.evaluate_ticket_details_maintenance_information_layout).setOnClickListener(this);
        maintenanceInformationText = findViewById(R.id.evaluate_ticket_details_maintenance_information_text);
        findViewById(R.id.price_center_details_history_detail_layout).setOnClickListener(this);
        historyDetail = findViewById(R.id.price_center_details_history_detail);
        historyDetailImage = findViewById(R.id.price_center_details_history_detail_image);
        floatingActionButton = findViewById(R.id.float_action);
        floatingActionButton.setOnClickListener(this);
        recyclerView = findViewById(R.id.evaluate_ticket_details_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        procurePriceOperaList = new ArrayList<>();
        priceCenterDetailAdapter = new PriceCenterDetailAdapter(R.layout.item_price_center_details, this);
        recyclerView.setAdapter(priceCenterDetailAdapter);
        // Load-more raises mPage before asking the presenter, so the body it builds carries the
        // next page; after page 1 has loaded, the next request asks for page 2.
        priceCenterDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                mPage++;
                getPresenter().getProcurePriceOperaList();
            }
        }, recyclerView);
        carPhotoList = new ArrayList<>();
        licensePhotoList = new ArrayList<>();
        otherPhotoList = new ArrayList<>();
        // Pre-filling 27 empty entries lets showDetail call set(0..26) without an
        // IndexOutOfBoundsException, whatever order the photos arrive in.
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }
        for (int i = 0; i < 3; i++) {
            licensePhotoList.add("");
        }
        // Starts the request chain: the price and history requests are only sent once this detail
        // has come back to showDetail.
        getPresenter().getEvaluateDetail();
    }

    /**
     * The right-hand title text gets no click listener here; showData adds it once the price
     * status has arrived, so the menu cannot open before that status is known.
     */
    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = findViewById(R.id.title_text);
        title.setText(getString(R.string.price_center_details_title));

        titleRight = findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onClick(View v) {
        // This shared bundle is filled only by the valuation assistant and operation cases; the
        // other cases build their own or pass null.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.price_center_details_add_car:
                Bundle carImageBundle = new Bundle();
                carImageBundle.putStringArrayList("add_image_list", carPhotoList);
                switchActivity(AddCarImageActivity.class, carImageBundle, Key.PURCHASE_CAR_PHOTO_SHOW);
                break;
            case R.id.price_center_details_add_license:
                Bundle carLicenseBundle = new Bundle();
                carLicenseBundle.putStringArrayList("add_image_list", licensePhotoList);
                switchActivity(AddCarImageActivity.class, carLicenseBundle, Key.PURCHASE_LICENSE_PHOTO_SHOW);
                break;
            case R.id.price_center_details_add_other:
                // Car and licence views always open the viewer because their lists always hold
                // their fixed slots, even if all are empty, while other photos open it only when
                // at least one was received.
                if (!otherPhotoList.isEmpty()) {
                    Bundle carOtherBundle = new Bundle();
                    carOtherBundle.putStringArrayList("add_image_list", otherPhotoList);
                    switchActivity(AddCarImageActivity.class, carOtherBundle, Key.PURCHASE_OTHER_PHOTO_SHOW);
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                titleRightPopItem();
                break;
            // Toggles the history section: header colour, arrow icon, the scroll-to-top button and
            // the list are all shown or hidden together with isOpenRecycler.
            case R.id.price_center_details_history_detail_layout:
                if (isOpenRecycler) {
                    isOpenRecycler = false;
                    historyDetail.setTextColor(getResources().getColor(R.color.verification));
                    historyDetailImage.setImageResource(R.mipmap.next_page_down_grey);
                    floatingActionButton.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    historyDetail.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    isOpenRecycler = true;
                    historyDetail.setTextColor(getResources().getColor(R.color.colorAccent));
                    historyDetailImage.setImageResource(R.mipmap.next_page_up_blue);
                    floatingActionButton.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    historyDetail.setTextColor(getResources().getColor(R.color.colorAccent));
                }
                break;
            case R.id.float_action:
                // The floating button only returns the nested scroll view to the top; it is
                // visible only while the history list is open.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.evaluate_ticket_details_information_configuration_layout:
                // Taps before the detail has arrived are ignored here and in the two cases below,
                // since each needs fields of evaluateTicketDetail.
                if (evaluateTicketDetail == null) {
                    break;
                }
                Bundle informationBundle = new Bundle();
                informationBundle.putSerializable("information_registration", evaluateTicketDetail);
                switchActivity(InformationRegistrationActivity.class, informationBundle);
                break;
            case R.id.evaluate_ticket_details_check_report_layout:
                if (evaluateTicketDetail == null) {
                    break;
                }
                Bundle checkReportBundle = new Bundle();
                checkReportBundle.putString("car_id", evaluateTicketDetail.getCarNum());
                checkReportBundle.putString("car_mode", evaluateTicketDetail.getModelName());
                checkReportBundle.putString("registration_date", evaluateTicketDetail.getCarPlatedate());
                // Plate number, model name and plate date go to the report screen under the
                // price-centre request code.
                switchActivity(NewReportActivity.class, checkReportBundle, Key.PRICE_CENTER_TO_CAR_REPORT);
                break;
            case R.id.valuation_assistant_text:
                if (evaluateTicketDetail == null) {
                    break;
                }
                // A missing mileage is passed on as "". mCityId comes from the price response and
                // is 0 until that has arrived.
                bundle.putString("apparent_mileage", evaluateTicketDetail.getCarMileage() != null ? evaluateTicketDetail.getCarMileage().toString() : "");
                bundle.putString("time", evaluateTicketDetail.getCarPlatedate());
                bundle.putInt("car_mode", evaluateTicketDetail.getModelId());
                bundle.putInt("city", mCityId);
                bundle.putString("car_belong", evaluateTicketDetail.getCarBelong());
                switchActivity(ValuationAssistantActivity.class, bundle);
                break;
            case R.id.evaluate_ticket_details_insurance_inquiry_layout:
                // Both information-service entries pass no bundle, only a mode constant as the
                // third argument.
                switchActivity(InformationServiceActivity.class, null, InformationServiceActivity.INSURANCE_INQUIRIES);
                break;
            case R.id.evaluate_ticket_details_maintenance_information_layout:
                switchActivity(InformationServiceActivity.class, null, InformationServiceActivity.MAINTENANCE_QUERY);
                break;
            // Item of the title popup. The popup is dismissed first, then the displayed status
            // decides: with 定价完成 (pricing finished) a toast refuses to price again, otherwise the
            // follow screen opens for a result with the same eva_num.
            case R.id.evaluate_ticket_operation:
                mTitleRightPopWindow.dismiss();
                if ("定价完成".equals(followType.getText().toString())) {
                    showNewToast("定价已完成，无法重复定价");
                } else {
                    bundle.putString("eva_num", getIntent().getStringExtra("eva_num"));
                    switchActivityForResult(PriceCenterFollowActivity.class,Key.PRICE_CENTER_FOLLOW, bundle);
                }
                break;
        }
    }

    /**
     * Only a RESULT_OK from the pricing follow screen is acted on: this screen then ends through
     * finishActivityForResult, so the caller sees that pricing moved on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.PRICE_CENTER_FOLLOW:
                    finishActivityForResult();
                    break;
            }
        }
    }

    /**
     * Reuses the evaluate-ticket operation layout, relabels its first item as the set-price action
     * and hides the other three items and the divider views. Being focusable and
     * outside-touchable, the popup closes on a tap outside it. The offsets -190 and 25 place it
     * left of and below the title text.
     */
    private void titleRightPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_evaluate_ticket_operation, null);
        mTitleRightPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitleRightPopWindow.setAnimationStyle(R.style.popup_window_anim);

        mTitleRightPopWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));
        mTitleRightPopWindow.setFocusable(true);
        mTitleRightPopWindow.setOutsideTouchable(true);
        mTitleRightPopWindow.update();
        mTitleRightPopWindow.showAsDropDown(findViewById(R.id.title_right_text), -190, 25);
        mTitleRightPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        TextView evaluateTicketOperation = popupView.findViewById(R.id.evaluate_ticket_operation);
        evaluateTicketOperation.setText(getString(R.string.price_center_set_price));
        evaluateTicketOperation.setTextColor(Color.WHITE);
        evaluateTicketOperation.setOnClickListener(this);
        popupView.findViewById(R.id.evaluate_ticket_operation_view).setVisibility(View.GONE);
        popupView.findViewById(R.id.evaluate_ticket_car_test_view).setVisibility(View.GONE);
        popupView.findViewById(R.id.evaluate_ticket_car_test).setVisibility(View.GONE);
        popupView.findViewById(R.id.evaluate_ticket_notice_price).setVisibility(View.GONE);
    }

    /**
     * Body for the price request: an EvaluateDetail carrying only the eva_num from the intent,
     * serialised by Gson as UTF-8 JSON.
     */
    @Override
    public RequestBody getProcurePrice() {
        EvaluateDetail evaluateDetail = new EvaluateDetail();
        evaluateDetail.setEvaNum(getIntent().getStringExtra("eva_num"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(evaluateDetail));
    }

    /**
     * Same body as getProcurePrice, used for the evaluation detail request.
     */
    @Override
    public RequestBody getDetailRequest() {
        EvaluateDetail evaluateDetail = new EvaluateDetail();
        evaluateDetail.setEvaNum(getIntent().getStringExtra("eva_num"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(evaluateDetail));
    }

    /**
     * Adds paging to the eva_num body: mPage is read at call time and the page size comes from
     * Key.PAGE_SIZE, so a load-more sends the page it has just raised.
     */
    @Override
    public RequestBody getProcurePriceOperaList() {
        EvaluateDetail evaluateDetail = new EvaluateDetail();
        evaluateDetail.setEvaNum(getIntent().getStringExtra("eva_num"));
        evaluateDetail.setPage(mPage);
        evaluateDetail.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(evaluateDetail));
    }

    /**
     * Fires the price and history requests before storing the detail; their answers come back
     * later through showData. Without the purchase-price permission for the detail's organisation,
     * the title menu is hidden; showData may also hide it once pricing is finished.
     */
    @Override
    public void showDetail(EvaluateTicketDetail details) {
        getPresenter().getProcurePrice();
        getPresenter().getProcurePriceOperaList();
        evaluateTicketDetail = details;
        if (!SubMenuController.getInstance().containPermission("purchase_price", details.getOrganId(),"price_purchase_price")) {
            titleRight.setVisibility(View.GONE);
        }
        List<EvaluateTicketDetail.CarPicBean> carPicBeanList = details.getCarPic();
        List<EvaluateTicketDetail.DriveLicensePicBean> driveLicensePicBeanList = details.getDriveLicensePic();
        // Other photos are appended as received, after the two fixed slot lists, which are filled
        // below.
        otherPhotoList.addAll(details.getOtherPhoto());
        // Each car photo's desc picks its fixed slot; a desc not listed leaves the photo out, and
        // two photos with the same desc leave the later one in the slot.
        for (EvaluateTicketDetail.CarPicBean carPicBean : carPicBeanList) {
            switch (carPicBean.getDesc()) {
                case "leftfront":
                    //车头左前45°
                    carPhotoList.set(0, carPicBean.getUrl());
                    break;
                case "rightback":
                    //车尾右后45°
                    carPhotoList.set(1, carPicBean.getUrl());
                    break;
                case "engine":
                    //发动机仓
                    carPhotoList.set(2, carPicBean.getUrl());
                    break;
                case "cockpit":
                    //驾驶舱
                    carPhotoList.set(3, carPicBean.getUrl());
                    break;
                case "dashboard":
                    //仪表盘
                    carPhotoList.set(4, carPicBean.getUrl());
                    break;
                case "front":
                    //正前
                    carPhotoList.set(5, carPicBean.getUrl());
                    break;
                case "nameplate":
                    //铭牌
                    carPhotoList.set(6, carPicBean.getUrl());
                    break;
                case "leftDoorTrim":
                    //驾驶座车门内饰板
                    carPhotoList.set(7, carPicBean.getUrl());
                    break;
                case "leftDoorFunctionKey":
                    //驾驶座车门功能键
                    carPhotoList.set(8, carPicBean.getUrl());
                    break;
                case "brakeAcceleratorPedal":
                    //刹车/油门踏板
                    carPhotoList.set(9, carPicBean.getUrl());
                    break;
                case "skyLight":
                    //天窗
                    carPhotoList.set(10, carPicBean.getUrl());
                    break;
                case "mainDriverSeatKey":
                    //驾驶座椅调节键
                    carPhotoList.set(11, carPicBean.getUrl());
                    break;
                case "safetyBelt":
                    //安全带
                    carPhotoList.set(12, carPicBean.getUrl());
                    break;
                case "doorknob":
                    //门拉手
                    carPhotoList.set(13, carPicBean.getUrl());
                    break;
                case "back":
                    //车尾正后
                    carPhotoList.set(14, carPicBean.getUrl());
                    break;
                case "instrumentPanel":
                    //车中控仪表台
                    carPhotoList.set(15, carPicBean.getUrl());
                    break;
                case "stallRod":
                    carPhotoList.set(16, carPicBean.getUrl());
                    break;
                case "steeringWheel":
                    //方向盘
                    carPhotoList.set(17, carPicBean.getUrl());
                    break;
                case "oneKeyStart":
                    //一键启动
                    carPhotoList.set(18, carPicBean.getUrl());
                    break;
                case "trunk":
                    //后备箱
                    carPhotoList.set(19, carPicBean.getUrl());
                    break;
                case "spareTank":
                    //备胎
                    carPhotoList.set(20, carPicBean.getUrl());
                    break;
                case "leftRearTailLamp":
                    //左后尾灯
                    carPhotoList.set(21, carPicBean.getUrl());
                    break;
                case "rearApron":
                    //车尾部后挡板
                    carPhotoList.set(22, carPicBean.getUrl());
                    break;
                case "steelRingsTires":
                    //铝圈轮胎
                    carPhotoList.set(23, carPicBean.getUrl());
                    break;
                case "tireModel":
                    //轮胎型号
                    carPhotoList.set(24, carPicBean.getUrl());
                    break;
                case "rightFrontHeadlight":
                    //右前大灯
                    carPhotoList.set(25, carPicBean.getUrl());
                    break;
                case "beamsAndEngine":
                    //横梁和发动机
                    carPhotoList.set(26, carPicBean.getUrl());
                    break;
            }
        }
        // The licence photos use the same desc-to-slot scheme with three slots; other descs are
        // dropped.
        for (EvaluateTicketDetail.DriveLicensePicBean carPicBean : driveLicensePicBeanList) {
            switch (carPicBean.getDesc()) {
                case "drivingLicense":
                    //行驶证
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
        // Counts filled car slots and keeps the first filled one as the cover; for example, with
        // only slots 2 and 5 filled the count is 2 and the cover is the slot 2 photo.
        int carLength = 0;
        String carUrl = "";
        boolean isFirstCarPhoto = true;
        for (String carPhoto : carPhotoList) {
            if (!MyStringUtils.isEmpty(carPhoto)) {
                carLength++;
                if (isFirstCarPhoto) {
                    carUrl = carPhoto;
                    isFirstCarPhoto = false;
                }
            }
        }

        // When no slot is filled, carUrl stays empty; the no_picture placeholder is set for this
        // load.
        GlideApp.with(this)
                .load(carUrl)
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(addCar);

        // The count of filled slots, not the list size of 27, is what photo_pager shows.
        this.carLength.setText(getString(R.string.photo_pager, carLength));

        // Same count-and-cover pass over the three licence slots.
        int licenseLength = 0;
        String licenseUrl = "";
        boolean isFirstLicensePhoto = true;
        for (String licensePhoto : licensePhotoList) {
            if (!MyStringUtils.isEmpty(licensePhoto)) {
                licenseLength++;
                if (isFirstLicensePhoto) {
                    licenseUrl = licensePhoto;
                    isFirstLicensePhoto = false;
                }
            }
        }

        GlideApp.with(this)
                .load(licenseUrl)
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(addLicense);

        this.licenseLength.setText(getString(R.string.photo_pager, licenseLength));

        // Same pass over the other photos; entries that are empty strings are not counted.
        int otherLength = 0;
        String otherUrl = "";
        boolean isFirstOtherPhoto = true;
        for (String otherPhoto : otherPhotoList) {
            if (!MyStringUtils.isEmpty(otherPhoto)) {
                otherLength++;
                if (isFirstOtherPhoto) {
                    otherUrl = otherPhoto;
                    isFirstOtherPhoto = false;
                }
            }
        }

        GlideApp.with(this)
                .load(otherUrl)
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(addOther);

        this.otherLength.setText(getString(R.string.photo_pager, otherLength));

        carTitle.setText(details.getModelName());
        // Looks up the emission standard's display text by matching the dictionary number to the
        // detail's code; it stays "--" when the code is null or matches nothing, and if several
        // entries match, the last one wins.
        List<DictionaryCode> carEmissionstandardnameList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_EMISSIONSTANDARDNAME.getModelName());
        String carEmissionstandardname = "--";
        if (details.getCarEmissionstandardname() != null) {
            for (DictionaryCode dictionaryCode : carEmissionstandardnameList) {
                if (dictionaryCode.getDictNum() == details.getCarEmissionstandardname().intValue()) {
                    carEmissionstandardname = dictionaryCode.getDictValue();
                }
            }
        }

        // Plate number, mileage, main colour name and the resolved emission standard fill one
        // formatted summary line.
        carPlate.setText(getString(
                R.string.price_center_car_base_message,
                details.getCarPlatenumber(),
                details.getCarMileage() + "",
                details.getCarColourMainName(),
                carEmissionstandardname)
        );
        dealer.setText(getString(R.string.distributor, details.getOrgan()));
        // A known factory price uses the format with a unit; a missing one uses the format without
        // a unit, filled with CommonUtils.showText(""). The new-car price below follows the same
        // rule.
        if (details.getCarFirmPrice() != null) {
            manufacturerPrice.setText(getString(R.string.list_manufacturer_guide_price_unit, details.getCarFirmPrice().toString()));
        } else {
            manufacturerPrice.setText(getString(R.string.list_manufacturer_guide_price, CommonUtils.showText("")));
        }
        if (details.getCarPricenew() != null) {
            newPrice.setText(getString(R.string.list_city_new_reference_price_unit, details.getCarPricenew().toString()));
        } else {
            newPrice.setText(getString(R.string.list_city_new_reference_price, CommonUtils.showText("")));
        }
        // The register date goes through DateUtils.changeDate when present; otherwise the same
        // showText("") filler is used.
        if (details.getCarPlatedate() != null) {
            registerDate.setText(getString(R.string.list_register_date, DateUtils.changeDate(details.getCarPlatedate())));
        } else {
            registerDate.setText(getString(R.string.list_register_date, CommonUtils.showText("")));
        }

    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * Runs the base class's handling first, then branches on the payload type, as both the price
     * and the history responses arrive through this method.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);
        if (data instanceof ProcurePrice) {
            // Stores the city for the valuation assistant and makes the title menu clickable only
            // now that the price status is known.
            mCityId = ((ProcurePrice) data).getCityId();
            titleRight.setOnClickListener(this);
            followType.setText(((ProcurePrice) data).getPriceStatus());
            // The price text 定价中 (pricing in progress) is shown as is; any other value is turned
            // into text and passed through CommonUtils.showText. getPrice() is called unguarded
            // here.
            if (((ProcurePrice) data).getPrice().equals("定价中")) {
                psychologicalPrice.setText(((ProcurePrice) data).getPrice());
            } else {
                psychologicalPrice.setText(CommonUtils.showText("" + ((ProcurePrice) data).getPrice()));
            }
            applicant.setText(getString(R.string.price_center_applicant, ((ProcurePrice) data).getApplicationName()));
            if (((ProcurePrice) data).getApplicationTime() != null) {
                // The application time is converted from the "yyyy-MM-dd HH:mm:ss.S" pattern to
                // "yyyy/MM/dd HH:mm"; a null time gets the showText("") filler.
                applicationTime.setText(getString(R.string.price_center_applicant_time, DateUtils.changeDate(((ProcurePrice) data).getApplicationTime(), "yyyy-MM-dd HH:mm:ss.S", "yyyy/MM/dd HH:mm")));
            } else {
                applicationTime.setText(getString(R.string.price_center_applicant_time, CommonUtils.showText("")));
            }
            if (!MyStringUtils.isEmpty(((ProcurePrice) data).getRemark())) {
                note.setText(getString(R.string.price_center_remark, ((ProcurePrice) data).getRemark()));
            } else {
                note.setText(getString(R.string.price_center_remark, CommonUtils.showText("")));
            }

            // The badge is orange while the status is 定价中 and green for every other status.
            if ("定价中".equals(((ProcurePrice) data).getPriceStatus())) {
                followType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
            } else {
                try {
                    followType.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A finished status hides the title menu; the operation item in onClick checks the
            // same text again before opening the follow screen.
            if ("定价完成".equals(followType.getText().toString())) {
                titleRight.setVisibility(View.GONE);
            }
        } else if (data instanceof ProcurePriceOpera) {
            // Pages accumulate in procurePriceOperaList and the whole list replaces the adapter
            // data each time, so an appended page keeps earlier rows in place.
            procurePriceOperaList.addAll(((ProcurePriceOpera) data).getList());
            priceCenterDetailAdapter.replaceData(procurePriceOperaList);
            // The empty-state view looks at the accumulated list, not just this page, so it shows
            // only when no page has brought any row.
            View noMessage = findViewById(R.id.no_message);
            TextView noMessageText = noMessage.findViewById(R.id.no_message_text);
            noMessageText.setText(getString(R.string.no_message) + "采购定价详情");
            if (procurePriceOperaList.isEmpty()) {
                noMessage.setVisibility(View.VISIBLE);
            } else {
                noMessage.setVisibility(View.GONE);
            }
            // On the last page, loadMoreEnd stops further load-more requests; otherwise
            // loadMoreComplete lets the next scroll to the end ask for the following page.
            if (((ProcurePriceOpera) data).isIsLastPage()) {
                priceCenterDetailAdapter.loadMoreEnd();
            } else {
                priceCenterDetailAdapter.loadMoreComplete();
            }
        }
    }
}
