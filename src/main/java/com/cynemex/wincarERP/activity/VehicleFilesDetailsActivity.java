/*
 * Shows the archive detail screen for one vehicle. It reads a record from the launching intent,
 * fills the header text and status lines from it, then asks its presenter for the evaluation
 * detail. The view methods carry that exchange: getDetailRequest supplies a JSON body holding the
 * car number, and showDetail receives the result, puts the car and license pictures into fixed
 * slots, and updates the three thumbnails and their counters. The intent record, the photo lists
 * and the detail object are shared between init, showDetail and onClick, which forwards them to
 * other screens. A title-bar popup offers three more screens, each hidden unless the user holds
 * the matching permission for the record's organization.
 */
package com.cynemex.wincarERP.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.VehicleFilesDetailsPresenter;
import com.cynemex.wincarERP.activity.view.VehicleFilesDetailsView;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.SelectCarRecordList;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.constant.Key;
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
 * Acts both as the screen and as the view its presenter works with. It is also the click listener
 * for every tappable view, including the popup items built later, so all navigation passes through
 * onClick.
 */
public class VehicleFilesDetailsActivity extends LoadSirActivity<VehicleFilesDetailsView, VehicleFilesDetailsPresenter> implements VehicleFilesDetailsView {

    /**
     * Record read from the "vehicleFile" intent extra in init. The header text is filled only when
     * it is non-null, but onClick, the popup and getDetailRequest read it directly.
     */
    private SelectCarRecordList.CarRecordListBean.ListBean listBean;
    /**
     * Stays null until showDetail runs. The car-information screen receives whatever value it
     * holds at the moment of the tap.
     */
    private EvaluateTicketDetail evaluateTicketDetail;
    /**
     * Fixed-length list of 27 slots. Each index is tied to one picture description in showDetail,
     * so the slot order matters to the image screen it is passed to.
     */
    private ArrayList<String> carPhotoList;
    /**
     * Three fixed slots, one per license picture description handled in showDetail.
     */
    private ArrayList<String> licensePhotoList;
    /**
     * Starts empty and grows, unlike the other two lists, because showDetail appends to it instead
     * of setting slots.
     */
    private ArrayList<String> otherPhotoList;
    private ImageView carPicture;
    private TextView carPictureLength;
    private ImageView licensePicture;
    private TextView licensePictureLength;
    private ImageView otherPicture;
    private TextView otherPictureLength;
    private TextView title;
    private TextView titleBack;
    private TextView titleRight;
    private TextView carModelName;
    private TextView carPlate;
    private TextView dealer;
    private TextView carVin;
    private TextView stockNumber;
    private TextView registerDate;
    private TextView place;
    private TextView createTime;
    private TextView age;
    private TextView financeAge;
    private TextView showPrice;
    private TextView purchasePrice;
    private TextView salePrice;
    //区分零售和批发
    private TextView saleType;
    //揽收方式
    private TextView followupPurchaseValue;
    //库存状态
    private TextView inventoryStatus;
    //运营状态
    private TextView receiveStatus;
    private TextView payStatus;


    /**
     * Rebuilt on every tap of the title-bar action. The popup item cases in onClick dismiss
     * whichever instance was last created.
     */
    private PopupWindow mLatestCreationPopWindow;   //弹窗

    @Override
    public VehicleFilesDetailsPresenter createPresenter() {
        return new VehicleFilesDetailsPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vehicle_files_detail;
    }

    @Override
    protected void init() {
        // Cast from the serializable extra. If the extra is absent this is null and the header
        // block below is skipped.
        listBean = (SelectCarRecordList.CarRecordListBean.ListBean) getIntent().getSerializableExtra("vehicleFile");
        carPicture = findViewById(R.id.evaluate_ticket_details_add_car);
        carPictureLength = findViewById(R.id.evaluate_ticket_details_car_length);
        licensePicture = findViewById(R.id.evaluate_ticket_details_add_license);
        licensePictureLength = findViewById(R.id.evaluate_ticket_details_license_length);
        otherPicture = findViewById(R.id.evaluate_ticket_details_add_other);
        otherPictureLength = findViewById(R.id.evaluate_ticket_details_other_length);
        // All three thumbnails route to onClick, which opens the image screen with the matching
        // list and request key.
        carPicture.setOnClickListener(this);
        licensePicture.setOnClickListener(this);
        otherPicture.setOnClickListener(this);
        // Counters start at zero and are only rewritten once showDetail has counted the received
        // pictures.
        carPictureLength.setText(getString(R.string.photo_pager, 0));
        licensePictureLength.setText(getString(R.string.photo_pager, 0));
        otherPictureLength.setText(getString(R.string.photo_pager, 0));

        carModelName = findViewById(R.id.evaluate_ticket_details_car_title);
        carPlate = findViewById(R.id.evaluate_ticket_details_car_plate);
        dealer = findViewById(R.id.car_information_detail_dealer);
        carVin = findViewById(R.id.car_information_detail_car_vin);
        stockNumber = findViewById(R.id.car_information_detail_stock_number);
        registerDate = findViewById(R.id.car_information_detail_register_date);
        place = findViewById(R.id.car_information_detail_place);
        createTime = findViewById(R.id.car_information_create_time);
        age = findViewById(R.id.car_information_detail_age);
        financeAge = findViewById(R.id.car_information_detail_finance_age);
        showPrice = findViewById(R.id.car_information_detail_show_price);
        purchasePrice = findViewById(R.id.car_information_detail_purchase_price);
        salePrice = findViewById(R.id.car_information_detail_sale_price);

        saleType = findViewById(R.id.sale_type);
        followupPurchaseValue = findViewById(R.id.followup_purchase_value);
        inventoryStatus = findViewById(R.id.inventory_status);
        receiveStatus = findViewById(R.id.receive_status);
        payStatus = findViewById(R.id.pay_status);


        // These five rows are looked up only to attach the click listener. Their targets are
        // chosen by view id in onClick.
        LinearLayout carMessageLayout = findViewById(R.id.car_message_layout);
        carMessageLayout.setOnClickListener(this);
        LinearLayout assessReportLayout = findViewById(R.id.assess_report_layout);
        assessReportLayout.setOnClickListener(this);
        LinearLayout vehicleReportLayout = findViewById(R.id.vehicle_report_layout);
        vehicleReportLayout.setOnClickListener(this);
        LinearLayout auctionRecheckMessageLayout = findViewById(R.id.auction_recheck_message_layout);
        auctionRecheckMessageLayout.setOnClickListener(this);
        LinearLayout auctionRecheckReportLayout = findViewById(R.id.auction_recheck_report_layout);
        auctionRecheckReportLayout.setOnClickListener(this);

        carPhotoList = new ArrayList<>();
        licensePhotoList = new ArrayList<>();
        otherPhotoList = new ArrayList<>();

        // Pre-fills 27 empty entries because showDetail uses set(index), which needs the slot to
        // exist already. Calling set on an empty list would throw IndexOutOfBoundsException.
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }
        // Same reason as above for the three license slots.
        for (int i = 0; i < 3; i++) {
            licensePhotoList.add("");
        }
        if (listBean != null) {
            carModelName.setText(CommonUtils.showText(listBean.getModelName()));
            // Joins plate, formatted mileage and colour with "|", for example plate, mileage text
            // and colour give "plate|mileage|colour".
            carPlate.setText(listBean.getCarPlatenumber() + "|" + getString(R.string.item_mileage, CommonUtils.getMoneyType(listBean.getCarMileage())) + "|" + CommonUtils.showText(listBean.getCarColour()));
            // Parent organization and organization names are joined with "-" before being placed
            // into the dealer string resource.
            dealer.setText(getString(R.string.list_dealer, CommonUtils.showText(listBean.getOrganParentName()) + "-" + CommonUtils.showText(listBean.getOrganName())));
            carVin.setText(getString(R.string.vin_num, CommonUtils.showText(listBean.getCarVin())));
            stockNumber.setText(getString(R.string.list_stock_number, CommonUtils.showText(listBean.getInventoryDetailNum())));
            // Uses the default changeDate format, while the creation time below passes an explicit
            // "yyyy/MM/dd HH:mm" pattern.
            registerDate.setText(getString(R.string.list_register_date, DateUtils.changeDate(listBean.getCarPlatedate())));
            place.setText(getString(R.string.list_car_stock, CommonUtils.showText(listBean.getCarStock())));
            createTime.setText(getString(R.string.list_car_create_time, DateUtils.changeDate(listBean.getCreateTime(), "yyyy/MM/dd HH:mm")));

            // Appending "" turns the storage age into a String for the format argument. The
            // finance age on the next line is passed as returned.
            age.setText(getString(R.string.depot_age, listBean.getStorageAge() + ""));
            financeAge.setText(getString(R.string.finance_age, listBean.getFinanceStorageAge()));
            // The three price views are filled from the follow-up buy price, the sale display
            // price and the sale limit price, in that order, each formatted with getMoneyType.
            showPrice.setText(CommonUtils.getMoneyType(listBean.getFollowupBuyPrice()));
            purchasePrice.setText(CommonUtils.getMoneyType(listBean.getSaleDisplayPrice()));
            salePrice.setText(CommonUtils.getMoneyType(listBean.getSaleLimitPrice()));

            // Only the value 1 selects the first label. Every other value, including 0 and unknown
            // codes, falls to the second label.
            if (listBean.getSaleType() == 1) {
                saleType.setText(getString(R.string.stock_sharing_sales_status_text, "批售"));
            } else {
                saleType.setText(getString(R.string.stock_sharing_sales_status_text, "零售"));
            }

            followupPurchaseValue.setText(getString(R.string.acquisition_type_text, CommonUtils.showText(listBean.getFollowupPurchaseValue())));

            // Codes 1 and 4 through 10 map to a label. Codes 2, 3 and any other value leave the
            // label empty, so the resource string shows with a blank status.
            String inventory = "";
            switch (listBean.getInventoryStatus()) {
                case 1:
                    inventory = "在途";
                    break;
                case 4:
                    inventory = "在库";
                    break;
                case 5:
                    inventory = "调拨出库";
                    break;
                case 6:
                    inventory = "销售出库";
                    break;
                case 7:
                    inventory = "外借";
                    break;
                case 8:
                    inventory = "已销售";
                    break;
                case 9:
                    inventory = "已预定";
                    break;
                case 10:
                    inventory = "退车";
                    break;
                default:
                    break;
            }
            inventoryStatus.setText(getString(R.string.inventory_status, inventory));
            // Receive and pay status values go straight into their format strings without any
            // mapping.
            receiveStatus.setText(getString(R.string.car_information_receive_status, listBean.getReceiveStatus()));
            payStatus.setText(getString(R.string.car_information_pay_status, listBean.getPayStatus()));
        }

        // Runs whether or not listBean was found. The request body is built later by
        // getDetailRequest from listBean's car number.
        getPresenter().getEvaluateDetail();
    }

    @Override
    protected void initTitle() {
        // The back text finishes the activity, and the right-hand text opens the operations popup.
        // Both are handled in onClick.
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("车辆档案明细");
        titleRight = findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        // Resources.getColor(int) is deprecated on newer API levels but still returns the colour.
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        titleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle per tap, so extras from one destination never leak into another.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.car_message_layout:
                // Passes the check flag, inventory number and the loaded detail object. The detail
                // is null if showDetail has not run yet.
                bundle.putInt("is_check", listBean.getIsCheck());
                bundle.putString("inventoryNum", listBean.getInventoryNum());
                bundle.putSerializable("information_registration", evaluateTicketDetail);
                switchActivity(CarInformationConfigurationActivity.class, bundle);
                break;
            case R.id.assess_report_layout:
                //评估报告
                bundle.putString("car_id", listBean.getCarNum());
                bundle.putString("car_mode", listBean.getModelName());
                bundle.putString("registration_date", listBean.getCarPlatedate());
                // Opens the report screen keyed by the plain car number, with request code 139.
                switchActivity(NewReportActivity.class, bundle, 139);
                break;
            case R.id.auction_recheck_message_layout:
                //拍卖复检配货信息
                if (MyStringUtils.isEmpty(listBean.getCheckId())) {
                    showNewToast("暂无竞拍信息");
                } else {
                    bundle.putString("inventoryNum", listBean.getInventoryNum());
                    // The value 1124 is passed twice, once before and once after the bundle, in
                    // this call's argument order.
                    switchActivityForResult(AuctionConfigureMessageActivity.class, 1124, bundle, 1124);
                }

                break;
            case R.id.auction_recheck_report_layout:
                //查看电子评估
                if (MyStringUtils.isEmpty(listBean.getCheckId())) {
                    showNewToast("暂无竞拍信息");
                } else {
                    // This report is keyed by the check id instead of the car number, so it shows
                    // a different record from the same report screen.
                    bundle.putString("car_id", listBean.getCheckId());
                    bundle.putString("car_mode", listBean.getModelName());
                    bundle.putString("registration_date", listBean.getCarPlatedate());
                    switchActivity(NewReportActivity.class, bundle, 139);
                }

                break;
            case R.id.vehicle_report_layout:
                //查看电子评估
                bundle.putString("car_id", listBean.getCarNum() + "_el");
                bundle.putString("car_mode", listBean.getModelName());
                bundle.putString("registration_date", listBean.getCarPlatedate());
                switchActivity(NewReportActivity.class, bundle, 139);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                showLatestCreationPopItem();
                break;
            case R.id.evaluate_ticket_details_add_car:
                // Each thumbnail sends its own list under the same "add_image_list" key. The Key
                // constant passed as request code tells the image screen which set it is showing.
                bundle.putStringArrayList("add_image_list", carPhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_CAR_PHOTO_SHOW);
                break;
            case R.id.evaluate_ticket_details_add_license:
               /*跳转证件界面*/
                bundle.putStringArrayList("add_image_list", licensePhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_LICENSE_PHOTO_SHOW);
                break;
            case R.id.evaluate_ticket_details_add_other:
               /*跳转其他照片界面*/
                bundle.putStringArrayList("add_image_list", otherPhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_OTHER_PHOTO_SHOW);
                break;
            case R.id.evaluate_ticket_operation:
                // These three ids exist only inside the popup, which is created before its items
                // can be tapped. Dismissing first closes the popup before navigating away.
                mLatestCreationPopWindow.dismiss();
                bundle.putString("carNumber", listBean.getCarNum());
                switchActivity(CheckEditDiaryActivity.class, bundle);
                break;
            case R.id.evaluate_ticket_car_test:
                //财务费用记录
                mLatestCreationPopWindow.dismiss();
                bundle.putString("car_mode", listBean.getModelName());
                bundle.putString("carNumber", listBean.getCarPlatenumber());
                bundle.putString("carVin", listBean.getCarVin());
                bundle.putString("inventoryDetailNum", listBean.getInventoryDetailNum());
                bundle.putString("inventory_num", listBean.getInventoryNum());
                // Both popup record entries send identical extras. They differ only in the mode
                // constant, FINANCIAL_EXPENSES_RECORD here and AUCTION_AND_SALE_RECORD below.
                switchActivity(FinancialExpensesRecordActivity.class, bundle, FinancialExpensesRecordActivity.FINANCIAL_EXPENSES_RECORD);
                break;
            case R.id.evaluate_ticket_notice_price:
                //竞拍与销售记录
                mLatestCreationPopWindow.dismiss();
                bundle.putString("car_mode", listBean.getModelName());
                bundle.putString("carNumber", listBean.getCarPlatenumber());
                bundle.putString("carVin", listBean.getCarVin());
                bundle.putString("inventoryDetailNum", listBean.getInventoryDetailNum());
                bundle.putString("inventory_num", listBean.getInventoryNum());
                switchActivity(FinancialExpensesRecordActivity.class, bundle, FinancialExpensesRecordActivity.AUCTION_AND_SALE_RECORD);
                break;
            default:
                break;
        }
    }

    /* 弹出右上角弹窗*/
    private void showLatestCreationPopItem() {
        //自定义布局
        View popupView = getLayoutInflater().inflate(R.layout.item_evaluate_ticket_operation, null);
        //创建PopupWindow对象，指定宽度和高度
        mLatestCreationPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置背景
        mLatestCreationPopWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));
        //设置可以获取焦点
        mLatestCreationPopWindow.setFocusable(true);
        //设置可以触摸弹出框以外的区域
        mLatestCreationPopWindow.setOutsideTouchable(true);
        //更新popupwindow的状态
        mLatestCreationPopWindow.update();
        //以下拉的方式显示，并且可以设置显示的位置
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.title_right_text), -190, 25);
        // Registers an empty dismiss listener, so dismissing the popup triggers no further action.
        mLatestCreationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // The item views are found in popupView, not the activity layout, because they belong to
        // the inflated popup.
        TextView operation = popupView.findViewById(R.id.evaluate_ticket_operation);
        TextView carTest = popupView.findViewById(R.id.evaluate_ticket_car_test);
        TextView noticePrice = popupView.findViewById(R.id.evaluate_ticket_notice_price);
        operation.setText("查看编辑日记");
        carTest.setText("财务费用记录");
        noticePrice.setText("竞拍与销售记录");
        // The items use the activity as listener, so their taps reach the popup cases in onClick.
        operation.setOnClickListener(this);
        carTest.setOnClickListener(this);
        noticePrice.setOnClickListener(this);
        // Each item is checked separately against the record's organization id and its own
        // permission key. Items that fail are set to GONE, so the popup can open with any subset
        // of them, or none.
        if (!SubMenuController.getInstance().containPermission("cararchives", listBean.getOrganId(), "carArchives_car_edit_list")) {
            operation.setVisibility(View.GONE);
        }
        if (!SubMenuController.getInstance().containPermission("cararchives", listBean.getOrganId(), "carArchives_finance_fee_list")) {
            carTest.setVisibility(View.GONE);
        }
        if (!SubMenuController.getInstance().containPermission("cararchives", listBean.getOrganId(), "carArchives_auction_sale_list")) {
            noticePrice.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors are shown as a toast only. Views filled earlier keep their current content.
        showNewToast(message);
    }

    @Override
    public RequestBody getDetailRequest() {
        // The request carries only the car number from the intent record.
        EvaluateDetail evaluateDetail = new EvaluateDetail();
        evaluateDetail.setCarNum(listBean.getCarNum());
        Gson gson = new Gson();
        // The body is sent as UTF-8 JSON, built by serializing the EvaluateDetail object with
        // Gson.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(evaluateDetail));
    }

    @Override
    public void showDetail(EvaluateTicketDetail details) {
        // Kept so that later taps on the car-information row can forward the full detail.
        evaluateTicketDetail = details;
        List<EvaluateTicketDetail.CarPicBean> carPicBeanList = details.getCarPic();
        List<EvaluateTicketDetail.DriveLicensePicBean> driveLicensePicBeanList = details.getDriveLicensePic();
        // addAll appends, so a repeated call adds the same other photos again. The car and license
        // slots below are instead overwritten in place.
        otherPhotoList.addAll(details.getOtherPhoto());
        for (EvaluateTicketDetail.CarPicBean carPicBean : carPicBeanList) {
            // Each known description writes its URL into a fixed slot, for example "engine" goes
            // to index 2. Unknown descriptions are ignored, and a later picture with the same
            // description replaces an earlier one.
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
                default:
                    break;
            }
        }

        for (EvaluateTicketDetail.DriveLicensePicBean carPicBean : driveLicensePicBeanList) {
            // The same slotting scheme for license pictures: "drivingLicense" goes to 0,
            // "copyFront" to 1 and "copyBack" to 2.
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
                default:
                    break;
            }
        }
        // In a single pass, counts the entries MyStringUtils.isEmpty does not flag and keeps the
        // first such entry as the thumbnail. For example, slots "", "u1", "", "u2" give a count of
        // 2 and a thumbnail of "u1".
        String firstCarPhoto = "";
        int photoCount = 0;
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
        // Loads the chosen URL into the thumbnail, with no_picture as the placeholder and
        // fitCenter scaling.
        GlideApp.with(this)
                .load(firstCarPhoto)
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(carPicture);
        // The counter shows how many slots hold a URL, not the fixed list length of 27.
        carPictureLength.setText(getString(R.string.photo_pager, photoCount));

        // Same counting pass for the three license slots.
        String firstLicensePhoto = "";
        int licenseCount = 0;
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
        GlideApp.with(this)
                .load(firstLicensePhoto)
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(licensePicture);
        licensePictureLength.setText(getString(R.string.photo_pager, licenseCount));

        // Same counting pass for the appended other photos. With no other photos the count stays
        // 0.
        String firstOtherPhoto = "";
        int otherCount = 0;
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
        GlideApp.with(this)
                .load(firstOtherPhoto)
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(otherPicture);
        otherPictureLength.setText(getString(R.string.photo_pager, otherCount));
    }
}
