/*
 * Shows the detail screen for one inventory car and offers the actions and approvals that the
 * logged-in user may take on it. init wires the views and asks the presenter for the detail. The
 * view callbacks then fill shared state: showData stores the inventory item and paints the text
 * fields, showDetail fills the photo slots, the auction-transfer callbacks set a flag, and
 * showNumbers builds both the link list and the action list. Every request-body builder except
 * getDetail reads the stored item, so showData must run first. When a child screen returns
 * RESULT_OK for a known request code, the whole detail is loaded again.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CarInformationDetailPresenter;
import com.cynemex.wincarERP.activity.view.CarInformationDetailView;
import com.cynemex.wincarERP.adapter.CarInformationDetailAdapter;
import com.cynemex.wincarERP.adapter.InventoryDetailAdapter;
import com.cynemex.wincarERP.bean.CurbNumber;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.InventoryManagementItem;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.CancelPreparationBean;
import com.cynemex.wincarERP.uploadBean.CarInformationBean;
import com.cynemex.wincarERP.uploadBean.EvaluateDetail;
import com.cynemex.wincarERP.uploadBean.InOrOutBean;
import com.cynemex.wincarERP.uploadBean.InventoryNumber;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves both as the Android screen and as the CarInformationDetailView for the presenter built in
 * createPresenter. The view interface's RequestBody builders and show/jump callbacks are
 * implemented here and share the fields below, so the order in which the callbacks arrive decides
 * what each one can read.
 */
public class CarInformationDetailActivity extends LoadSirActivity<CarInformationDetailView, CarInformationDetailPresenter> implements CarInformationDetailView {

    /**
     * Header and status labels filled by showCarMessage from the inventory item. title, titleBack
     * and titleRight belong to the title bar set up in initTitle, and titleRight is the button
     * that opens the action popup.
     */
    private TextView carModelName, carPlate, age, financeAge, storageTime, finalSaleMethod, transferStatus, rebateStatus, rebateType,
            loanStatus, specialStatus, title, titleBack, titleRight, insideStatus, outsideStatus, paymentStatus, collectStatus, curbStatus;
    /**
     * Thumbnails for the car, licence and other photo groups. Each one routes its tap through
     * onClick, which opens the gallery for the matching list.
     */
    private ImageView carPicture, licensePicture, otherPicture;
    /**
     * Counters under the thumbnails. init sets each to 0 and showDetail overwrites them with the
     * number of filled slots.
     */
    private TextView carPictureLength, licensePictureLength, otherPictureLength;
    /**
     * carPhotoList has 27 fixed slots and licensePhotoList has 3, each indexed by the photo
     * description in showDetail. otherPhotoList has no fixed size and is replaced on every detail.
     * The lists themselves go into the gallery bundles.
     */
    private ArrayList<String> carPhotoList, licensePhotoList, otherPhotoList;
    /**
     * Evaluation detail received in showDetail. The report, configuration and acceptance screens
     * read its registration date or receive it whole, so it is null until showDetail has run.
     */
    private EvaluateTicketDetail evaluateTicketDetail;
    private TextView stockNumber, place, type, dealer, registerDate, factoryCertification, carCertification,
            showPrice, purchasePrice, salePrice, purchaseDate, purchaseType, saleMethod;
    /**
     * bottomTitle holds the link labels under the detail and is rebuilt in showNumbers.
     * operateList holds the action-grid labels and is rebuilt by setOperateList. Both click
     * handlers turn an adapter position back into a label through these lists, so each adapter
     * must hold exactly the matching list.
     */
    private List<String> bottomTitle, operateList;
    /**
     * Remark field of the most recent car-out dialog. It is kept as a field so that carInOrOut can
     * read the remark when a body is requested. It stays null until that dialog is first opened,
     * and carInOrOut checks for this.
     */
    private EditText itemEdit;
    private RecyclerView recyclerView;
    /**
     * Related record numbers received in showNumbers: preparation, transfer, fee, rebate and lend.
     * The link and action handlers and the cancel bodies read it, so it is null until showNumbers
     * runs.
     */
    private CurbNumber curbNumber;
    /**
     * Inventory item received in showData. Almost every method reads it, so it must be set before
     * showNumbers, the popup or any request builder other than getDetail runs.
     */
    private InventoryManagementItem inventoryManagementItem;
    /**
     * Adapter for the link list, created once in init and refilled by replaceData in showNumbers.
     */
    private InventoryDetailAdapter detailAdapter;
    /**
     * Adapter for the action grid. showBottomPopup creates a new one each time the popup opens.
     */
    private CarInformationDetailAdapter adapter;
    /**
     * Set only by getAuctionToTransferSuccess and getAuctionToTransferError, and read only in
     * setOperateList, where it gates 申请调拨. If neither callback has arrived before showNumbers, it
     * stays false and the transfer action is not offered.
     */
    private boolean isAuctionToTransfer = false;
    /**
     * Popup that is currently shown. Every action and footer handler dismisses it before acting.
     * Dismissing it also runs the listener that restores the window's full opacity.
     */
    private PopupWindow bottomWindow;

    /**
     * The presenter is built with this activity as its view, so its results come back through the
     * callbacks below.
     */
    @Override
    public CarInformationDetailPresenter createPresenter() {
        return new CarInformationDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_information_detail;
    }

    /**
     * Binds every view, sets the counters to zero, attaches link-list click handling and sizes the
     * photo slot lists, and only then requests the detail. The slot lists must already have their
     * full size before showDetail writes into them by index, or set would throw
     * IndexOutOfBoundsException.
     */
    @Override
    protected void init() {
        carPicture = (ImageView) findViewById(R.id.evaluate_ticket_details_add_car);
        carPictureLength = (TextView) findViewById(R.id.evaluate_ticket_details_car_length);
        licensePicture = (ImageView) findViewById(R.id.evaluate_ticket_details_add_license);
        licensePictureLength = (TextView) findViewById(R.id.evaluate_ticket_details_license_length);
        otherPicture = (ImageView) findViewById(R.id.evaluate_ticket_details_add_other);
        otherPictureLength = (TextView) findViewById(R.id.evaluate_ticket_details_other_length);
        // All three thumbnails share this activity's onClick, which switches on the view id to
        // pick the list to show.
        carPicture.setOnClickListener(this);
        licensePicture.setOnClickListener(this);
        otherPicture.setOnClickListener(this);
        // The photo_pager string is formatted with a count. It shows 0 until showDetail computes
        // the real number of filled slots.
        carPictureLength.setText(getString(R.string.photo_pager, 0));
        licensePictureLength.setText(getString(R.string.photo_pager, 0));
        otherPictureLength.setText(getString(R.string.photo_pager, 0));

        carModelName = (TextView) findViewById(R.id.evaluate_ticket_details_car_title);
        carPlate = (TextView) findViewById(R.id.evaluate_ticket_details_car_plate);
        dealer = (TextView) findViewById(R.id.car_information_detail_dealer);
        stockNumber = (TextView) findViewById(R.id.car_information_detail_stock_number);
        registerDate = (TextView) findViewById(R.id.car_information_detail_register_date);
        place = (TextView) findViewById(R.id.car_information_detail_place);
        type = (TextView) findViewById(R.id.car_information_detail_type);
        storageTime = (TextView) findViewById(R.id.car_information_detail_storage_time);
        age = (TextView) findViewById(R.id.car_information_detail_age);
        financeAge = (TextView) findViewById(R.id.car_information_detail_finance_age);
        showPrice = (TextView) findViewById(R.id.car_information_detail_show_price);
        purchasePrice = (TextView) findViewById(R.id.car_information_detail_purchase_price);
        salePrice = (TextView) findViewById(R.id.car_information_detail_sale_price);
        purchaseDate = (TextView) findViewById(R.id.car_information_detail_purchase_date);
        purchaseType = (TextView) findViewById(R.id.car_information_detail_purchase_type);
        saleMethod = (TextView) findViewById(R.id.car_information_detail_sale_method);
        finalSaleMethod = (TextView) findViewById(R.id.car_information_detail_final_sale_method);
        carCertification = (TextView) findViewById(R.id.car_information_detail_car_certification);
        factoryCertification = (TextView) findViewById(R.id.car_information_detail_factory_certification);
        insideStatus = (TextView) findViewById(R.id.car_information_detail_inside_status);
        outsideStatus = (TextView) findViewById(R.id.car_information_detail_outside_status);
        paymentStatus = (TextView) findViewById(R.id.car_information_detail_payment_status);
        collectStatus = (TextView) findViewById(R.id.car_information_detail_collect_status);
        curbStatus = (TextView) findViewById(R.id.car_information_detail_curb_status);
        transferStatus = (TextView) findViewById(R.id.car_information_detail_transfer_status);
        rebateStatus = (TextView) findViewById(R.id.car_information_detail_rebate_status);
        rebateType = (TextView) findViewById(R.id.car_information_detail_rebate_type);
        loanStatus = (TextView) findViewById(R.id.car_information_detail_loan_status);
        specialStatus = (TextView) findViewById(R.id.car_information_detail_special_status);
        recyclerView = (RecyclerView) findViewById(R.id.car_information_detail_recycler);
        // The links are a plain vertical list with divider lines, unlike the three-column grid
        // used for actions in the popup.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        detailAdapter = new InventoryDetailAdapter(R.layout.item_car_information_detail);
        recyclerView.setAdapter(detailAdapter);
        // Converts the tapped position into a bottomTitle label and opens the matching screen.
        // showNumbers gives this adapter bottomTitle itself, so positions line up. Labels with no
        // matching case fall through to default and do nothing.
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                switch (bottomTitle.get(position)) {
                    // The evaluation report needs evaluateTicketDetail for the registration date,
                    // so this link relies on showDetail having already run.
                    case "评估检测报告":
                        bundle.putString("car_id", inventoryManagementItem.getCarNum());
                        bundle.putString("car_mode", inventoryManagementItem.getModelName());
                        bundle.putString("registration_date", evaluateTicketDetail.getCarPlatedate());
                        switchActivity(NewReportActivity.class, bundle, Key.PRICE_CENTER_TO_CAR_REPORT);
                        break;
                    case "验车检测报告":
                        // Opens the same report screen with the same request code, but the car
                        // number gets the suffix "_el". For example, car number A100 is sent as
                        // A100_el.
                        bundle.putString("car_id", inventoryManagementItem.getCarNum() + "_el");
                        bundle.putString("car_mode", inventoryManagementItem.getModelName());
                        bundle.putString("registration_date", evaluateTicketDetail.getCarPlatedate());
                        switchActivity(NewReportActivity.class, bundle, Key.PRICE_CENTER_TO_CAR_REPORT);
                        break;
                    // The first link label comes from the string resource
                    // evaluate_ticket_details_information_configuration. This case only fires when
                    // that resource resolves to exactly this text.
                    case "车辆信息及配置":
                        // Passes the check flag, the inventory number and the whole evaluation
                        // detail as a Serializable. The acceptance action in the popup sends the
                        // same three extras.
                        bundle.putInt("is_check", inventoryManagementItem.getIsCheck());
                        bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                        bundle.putSerializable("information_registration", evaluateTicketDetail);
                        switchActivity(CarInformationConfigurationActivity.class, bundle);
                        break;
                    case "销售定价详情":
                        bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                        switchActivity(SalePriceDetailActivity.class, bundle);
                        break;
                    // The transfer, preparation, fee, rebate and lend links read their numbers
                    // from curbNumber. showNumbers adds each of these labels only when the
                    // matching number is present.
                    case "调拨详情":
                        bundle.putString("carTransferNum", curbNumber.getCarTransferNum());
                        switchActivity(TransferDetailActivity.class, bundle);
                        break;
                    case "查看整备轨迹":
                        bundle.putString("preparationNumber", curbNumber.getPreparationNumber());
                        switchActivity(CheckCurbTrackActivity.class, bundle);
                        break;
                    case "查看整备详情":
                        bundle.putString("carNumber", inventoryManagementItem.getCarNum());
                        bundle.putString("preparationNumber", curbNumber.getPreparationNumber());
                        switchActivity(CheckCurbDetailActivity.class, bundle);
                        break;
                    // The fee detail needs both the inventory number and the fee number. Its label
                    // is added when getFeeNumber is non-null.
                    case "费用申请详情":
                        bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                        bundle.putString("feeNumber", curbNumber.getFeeNumber());
                        switchActivity(ExpenseApplicationDetailActivity.class, bundle);
                        break;
                    case "查看特殊销售":
                        bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                        switchActivity(CheckSpecialSaleActivity.class, bundle);
                        break;
                    case "查看退车详情":
                        bundle.putString("carNumber", inventoryManagementItem.getCarNum());
                        bundle.putString("rebate_number", curbNumber.getRebateNumber());
                        switchActivity(CheckReturnCarActivity.class, bundle);
                        break;
                    case "查看外借详情":
                        bundle.putString("carLendNum", curbNumber.getCarLendNum());
                        switchActivity(CheckOutLoanDetailActivity.class, bundle);
                        break;
                    // This label also appears in operateList. There it opens the conversion form,
                    // while here it opens the detail screen.
                    case "销售方式转换":
                        bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                        switchActivity(SalesModeConversionDetailActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });

        // The three photo lists are created here. init then fills the fixed-size ones with empty
        // slots.
        carPhotoList = new ArrayList<>();
        licensePhotoList = new ArrayList<>();
        otherPhotoList = new ArrayList<>();
        // Adds 27 empty slots, one for each car photo description handled in showDetail, which
        // uses indexes 0 to 26.
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }
        // Adds 3 empty slots for the licence photos at indexes 0 to 2. The list of other photos
        // starts empty and is filled only from the detail.
        for (int i = 0; i < 3; i++) {
            licensePhotoList.add("");
        }
        // First detail request. Its body comes from getDetail, which reads only the intent extra
        // "inventoryNum", so it is the one builder that can run before showData.
        getPresenter().selectInventoryDetail();
    }

    /**
     * Rebuilds operateList from the item's inventory status, its status strings and the user's
     * permissions for the item's organisation. Each block checks one permission key and appends
     * its labels, and the order of the blocks becomes the order of the grid. The status numbers
     * follow the labels in showCarMessage: 1 在途, 4 在库, 5 调拨出库, 6 销售出库, 7 外借, 8 已销售, 9 已预订, 10 退车.
     * curbNumber is read, so this runs only from showNumbers.
     */
    private void setOperateList() {
        operateList = new ArrayList<>();
        // Acceptance is offered only in statuses 1 and 7.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_car_confirm")) {
            if (inventoryManagementItem.getInventoryStatus() == 1 || inventoryManagementItem.getInventoryStatus() == 7) {
                operateList.add("车辆验收");
            }
        }

        // Preparation actions are considered in every status from 4 to 10, but never in status 1.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_apply_setup")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 9 || inventoryManagementItem.getInventoryStatus() == 8
                    || inventoryManagementItem.getInventoryStatus() == 5 || inventoryManagementItem.getInventoryStatus() == 6 || inventoryManagementItem.getInventoryStatus() == 10
                    || inventoryManagementItem.getInventoryStatus() == 7) {
                // An empty preparation status, or one of these six labels, allows a new
                // application. Any other label, such as 已申请 or 审批中, goes to the else branch and
                // never allows one.
                if (MyStringUtils.isEmpty(inventoryManagementItem.getPreparationStatusStr())
                        || "整备中".equals(inventoryManagementItem.getPreparationStatusStr()) || "财务付款".equals(inventoryManagementItem.getPreparationStatusStr())
                        || "已撤销".equals(inventoryManagementItem.getPreparationStatusStr()) || "已取消".equals(inventoryManagementItem.getPreparationStatusStr())
                        || "已驳回".equals(inventoryManagementItem.getPreparationStatusStr()) || "整备完成".equals(inventoryManagementItem.getPreparationStatusStr())) {
                    operateList.add("申请整备");
                } else {
                    // Editing and cancelling need an existing preparation number, the status 已申请,
                    // and the logged-in employee as the applicant. The two conditions are
                    // identical, so both labels appear together or not at all. For example, a 已申请
                    // record filed by another employee adds neither label.
                    if (!TextUtils.isEmpty(curbNumber.getPreparationNumber())) {
                        if (inventoryManagementItem.getPreparationStatusStr().equals("已申请") && inventoryManagementItem.getPreparationEmployee() != null && inventoryManagementItem.getPreparationEmployee() == UserController.getInstance().getLoginResult().getEmployeeId()) {
                            operateList.add("编辑整备");
                        }

                        if (inventoryManagementItem.getPreparationStatusStr().equals("已申请") && inventoryManagementItem.getPreparationEmployee() != null && inventoryManagementItem.getPreparationEmployee() == UserController.getInstance().getLoginResult().getEmployeeId()) {
                            operateList.add("撤销整备");
                        }
                    }
                }
            }
        }

        // Preparation confirmation is offered only while the preparation status is 整备中, in
        // statuses 4 to 10.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_setup_confirm")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 9 || inventoryManagementItem.getInventoryStatus() == 8
                    || inventoryManagementItem.getInventoryStatus() == 5 || inventoryManagementItem.getInventoryStatus() == 6 || inventoryManagementItem.getInventoryStatus() == 10
                    || inventoryManagementItem.getInventoryStatus() == 7) {
                if ("整备中".equals(inventoryManagementItem.getPreparationStatusStr())) {
                    operateList.add("整备确认");
                }
            }
        }

        // The transfer application needs the auction flag to be true and the status to be 4 or 7.
        // The transfer status must then be empty, or one of 驳回, 已撤销, 已取消 or 失败, or any label that
        // contains 已入库, because indexOf tests for a substring anywhere in the text.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_apply_allocate")) {
            if (isAuctionToTransfer && (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 7)) {
                if (MyStringUtils.isEmpty(inventoryManagementItem.getTransferPublicStatusStr()) || inventoryManagementItem.getTransferPublicStatusStr().equals("驳回")
                        || inventoryManagementItem.getTransferPublicStatusStr().equals("已撤销") || inventoryManagementItem.getTransferPublicStatusStr().equals("已取消")
                        || inventoryManagementItem.getTransferPublicStatusStr().indexOf("已入库") != -1 || inventoryManagementItem.getTransferPublicStatusStr().equals("失败")) {
                    operateList.add("申请调拨");
                }
            }
        }

        // This toggles between two labels. A value of 1 offers cancellation, while null or any
        // other value offers certification. showCarMessage uses the same rule for the 是/否 text.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_car_recognize")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 7) {
                if (inventoryManagementItem.getCarAuthenticateStatus() != null) {
                    if (inventoryManagementItem.getCarAuthenticateStatus() == 1) {
                        operateList.add("取消车辆认证");
                    } else {
                        operateList.add("车辆认证");
                    }
                } else {
                    operateList.add("车辆认证");
                }
            }
        }
        // Factory certification follows the same rule as car certification: 1 offers cancellation,
        // and anything else, including null, offers certification.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_vendor_recognize")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 7) {
                if (inventoryManagementItem.getFactoryAuthenticateStatus() != null) {
                    if (inventoryManagementItem.getFactoryAuthenticateStatus() == 1) {
                        operateList.add("取消厂家认证");
                    } else {
                        operateList.add("厂家认证");
                    }
                } else {
                    operateList.add("厂家认证");
                }
            }
        }

        // The fee application is offered in every status from 4 to 10, with no further check on
        // any status string.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_apply_fee")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 9 || inventoryManagementItem.getInventoryStatus() == 8
                    || inventoryManagementItem.getInventoryStatus() == 5 || inventoryManagementItem.getInventoryStatus() == 6 || inventoryManagementItem.getInventoryStatus() == 10
                    || inventoryManagementItem.getInventoryStatus() == 7) {
                operateList.add("费用申请");
            }
        }

        // Storage entry is offered only in status 1 (在途).
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_car_in")) {
            if (inventoryManagementItem.getInventoryStatus() == 1) {
                operateList.add("车辆入库");
            }
        }

        // Special sale is allowed in statuses 4 and 7 when the special status is null or is 2, 4,
        // 5 or 7. The values 0, 1 and 3 are the ones that make the special-sale approval entries
        // appear in the popup footer instead.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_special_sale")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 7) {
                if (inventoryManagementItem.getSpecialStatus() != null) {
                    if (inventoryManagementItem.getSpecialStatus() == 2 || inventoryManagementItem.getSpecialStatus() == 4 || inventoryManagementItem.getSpecialStatus() == 5 || inventoryManagementItem.getSpecialStatus() == 7) {
                        operateList.add("特殊销售");
                    }
                } else {
                    operateList.add("特殊销售");
                }
            }
        }

        // Exit from stock needs status 8 and a receive status equal to exactly 已收全款.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_car_out")) {
            if (inventoryManagementItem.getInventoryStatus() == 8) {
                if (inventoryManagementItem.getReceiveStatusStr() != null) {
                    if ("已收全款".equals(inventoryManagementItem.getReceiveStatusStr())) {
                        operateList.add("车辆出库");
                    }
                }
            }
        }

        // The return application is offered in statuses 1 and 4 to 8, but not in 9 or 10. Tapping
        // it only asks the presenter for a rebate type.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_apply_return")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 1 || inventoryManagementItem.getInventoryStatus() == 8
                    || inventoryManagementItem.getInventoryStatus() == 5 || inventoryManagementItem.getInventoryStatus() == 6 || inventoryManagementItem.getInventoryStatus() == 7) {
                operateList.add("申请退车");
            }
        }

        // Conversion needs status 4 or 7 and a final sale mode other than 特殊销售, where an empty
        // value counts as other. The sale-mode status must be null or 0, 2, 4, 5 or 6. The values
        // 1, 3 and 7 are the ones that show the sale-mode approval entries in the footer.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_sale_transfer")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 7) {
                if (MyStringUtils.isEmpty(inventoryManagementItem.getFinalSaleModeStr()) || !"特殊销售".equals(inventoryManagementItem.getFinalSaleModeStr())) {
                    if (inventoryManagementItem.getSaleModeStatus() == null || inventoryManagementItem.getSaleModeStatus() == 6 ||
                            inventoryManagementItem.getSaleModeStatus() == 0 || inventoryManagementItem.getSaleModeStatus() == 2 || inventoryManagementItem.getSaleModeStatus() == 4
                            || inventoryManagementItem.getSaleModeStatus() == 5) {
                        operateList.add("销售方式转换");
                    }
                }
            }
        }

        // Lending is offered only in status 4, so a car already lent out (7) cannot be lent again.
        // The lend status must be empty, or a rejection label, or 已收回, 已取消 or 已撤销.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_apply_lend_out")) {
            if (inventoryManagementItem.getInventoryStatus() == 4) {
                if (MyStringUtils.isEmpty(inventoryManagementItem.getLendStatusStr()) || "店总审批驳回".equals(inventoryManagementItem.getLendStatusStr())
                        || "总经理审批驳回".equals(inventoryManagementItem.getLendStatusStr()) || "经理审批驳回".equals(inventoryManagementItem.getLendStatusStr())
                        || "审批驳回".equals(inventoryManagementItem.getLendStatusStr()) || "店总审核驳回".equals(inventoryManagementItem.getLendStatusStr())
                        || "总经理审核驳回".equals(inventoryManagementItem.getLendStatusStr()) || "经理审核驳回".equals(inventoryManagementItem.getLendStatusStr())
                        || "审核驳回".equals(inventoryManagementItem.getLendStatusStr()) || "已收回".equals(inventoryManagementItem.getLendStatusStr())
                        || "已取消".equals(inventoryManagementItem.getLendStatusStr()) || "已撤销".equals(inventoryManagementItem.getLendStatusStr())) {
                    operateList.add("申请外借");
                }
            }
        }

        // Withdrawing a lend request needs the status 未审批 or 未审核 and the logged-in employee as the
        // lender. This block ignores the inventory status.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_lend_out_cancel")) {
            if ("未审批".equals(inventoryManagementItem.getLendStatusStr()) || "未审核".equals(inventoryManagementItem.getLendStatusStr())) {
                if (inventoryManagementItem.getLendEmployee() != null) {
                    if (inventoryManagementItem.getLendEmployee() == UserController.getInstance().getLoginResult().getEmployeeId()) {
                        operateList.add("撤销外借");
                    }
                }
            }
        }

        // Here the status is tested before the permission, unlike the other blocks. Both tests
        // must pass, so the result is the same either way.
        if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 7) {
            if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "auction_car_check")) {
                operateList.add("竞拍复检");
            }
        }

        // The general-manager preparation review follows 审批中 or 审核中. The manager review below
        // follows 已申请. Neither of these depends on the inventory status.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_setup_leader_approve")) {
            if ("审批中".equals(inventoryManagementItem.getPreparationStatusStr()) || "审核中".equals(inventoryManagementItem.getPreparationStatusStr())) {
                operateList.add("总经理审核整备");
            }
        }

        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_setup_manager_approve")) {
            if ("已申请".equals(inventoryManagementItem.getPreparationStatusStr())) {
                operateList.add("经理审核整备");
            }
        }

        // Sharing is offered in statuses 1, 4 and 7 while getIsShare is null or any value other
        // than 1.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_detail_car_share")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 1 || inventoryManagementItem.getInventoryStatus() == 7) {
                if (inventoryManagementItem.getIsShare() == null || inventoryManagementItem.getIsShare() != 1) {
                    operateList.add("库存共享");
                }
            }
        }

    }

    /**
     * Sets up the title bar. The right-hand button gets no click listener here. showNumbers
     * attaches it once operateList exists, so tapping the button before data arrives does nothing.
     */
    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("车辆信息明细");
        titleRight = (TextView) findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Each tap builds a new bundle. The photo lists go into it with putStringArrayList under the
     * key "add_image_list".
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back:
                // The title back button ends the screen through finishActivityForResult, the same
                // path as the system back key.
                finishActivityForResult();
                break;
            case R.id.title_right_text:
                // 弹出底部对话框
                showBottomPopup();
                break;
            case R.id.evaluate_ticket_details_add_car:
                bundle.putStringArrayList("add_image_list", carPhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_CAR_PHOTO_SHOW);
                break;
            case R.id.evaluate_ticket_details_add_license:
                bundle.putStringArrayList("add_image_list", licensePhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_LICENSE_PHOTO_SHOW);
                break;
            // The gallery for other photos opens only when the list has entries. The car and
            // licence galleries open even when every slot is empty, because their lists always
            // have 27 and 3 entries.
            case R.id.evaluate_ticket_details_add_other:
                if (!otherPhotoList.isEmpty()) {
                    bundle.putStringArrayList("add_image_list", otherPhotoList);
                    switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_OTHER_PHOTO_SHOW);
                }
                break;
            default:
                break;
        }
    }

    /**
     * System back is routed through finishActivityForResult instead of the default finish, to
     * match the title back button.
     */
    @Override
    public void onBackPressed() {
        finishActivityForResult();
    }

    /**
     * Reloads the detail only on RESULT_OK for one of the listed request codes. Cancelled results
     * and other codes, such as the photo galleries and report screens, leave the screen as it is.
     * Any new request code used with switchActivityForResult must be added here to get a refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Key.APPLY_LOAN:
                case Key.SALES_MODE_CONVERSION:
                case Key.SPECIAL_SALE_MANAGER:
                case Key.SPECIAL_SALE_GROUP:
                case Key.TRANSFER_EXAMINE:
                case Key.APPLY_SPECIAL_SALES:
                case GlobalChoose.APPLY_PREPARATION:
                case GlobalChoose.UPDATE_PREPARATION:
                case GlobalChoose.APPLY_TRANSFER:
                case GlobalChoose.TRANSFER_OUT_LIBRARY:
                case GlobalChoose.TRANSFER_IN_LIBRARY:
                case GlobalChoose.APPLY_COST:
                case GlobalChoose.APPLY_REBATE:
                case GlobalChoose.MANAGER_APPROVED_PREPARATION:
                case GlobalChoose.LEAD_APPROVED_PREPARATION:
                case GlobalChoose.APPROVED_SALE_TYPE:
                case GlobalChoose.APPROVED_BORROW:
                case GlobalChoose.MANAGER_APPROVED_RETURN:
                case GlobalChoose.LEAD_APPROVED_RETURN:
                case GlobalChoose.REFRESH_CAR_ACCEPTANCE:
                case GlobalChoose.APPROVED_PREPARATION_CONFIRM:
                case GlobalChoose.APPROVED_SALE_TYPE_GENERAL_MANAGER:
                case GlobalChoose.APPROVED_SALE_TYPE_GROUP:
                case GlobalChoose.AUCTION_RECHECK:
                case Key.SPECIAL_GENERAL_MANAGER:
                case GlobalChoose.APPROVED_BORROW_GENERAL:
                    getPresenter().selectInventoryDetail();
                    break;
                default:
                    break;
            }
        }
    }

    // 底部弹出底部对话框
    private void showBottomPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_bottom_recyclerview, null);
        bottomWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bottomWindow.setAnimationStyle(R.style.popup_window_anim);  //设置加载动画
        bottomWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        // Because the popup is focusable and responds to outside touches, a touch outside it or
        // the back key dismisses it, and that runs the dismiss listener below.
        bottomWindow.setFocusable(true);
        bottomWindow.setOutsideTouchable(true);
        bottomWindow.update();
        // The popup is anchored to the screen's root layout, car_information_detail, at the bottom
        // centre.
        bottomWindow.showAtLocation((View) findViewById(R.id.car_information_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Dims the whole activity window to half opacity. The dismiss listener sets it back to 1,
        // and every handler closes the popup through dismiss, so the dimming does not stay behind.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        bottomWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.item_common_bottom_recycler);
        // The actions are laid out in a grid of three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CarInformationDetailAdapter(R.layout.item_common_gride);
        recyclerView.setAdapter(adapter);

        // The footer is inflated with the recycler's parent for layout parameters but is not
        // attached. The adapter then adds it as a footer.
        View footView = getLayoutInflater().inflate(R.layout.item_common_gride_foot, (ViewGroup) recyclerView.getParent(), false);

        TextView itemApprovalSale = (TextView) footView.findViewById(R.id.item_approval_sale);
        TextView itemApprovalSaleGeneralManager = (TextView) footView.findViewById(R.id.item_approval_sale_general_manager);
        TextView itemApprovalSaleGroup = (TextView) footView.findViewById(R.id.item_approval_sale_group);
        TextView itemSpecialSaleManagerApproval = (TextView) footView.findViewById(R.id.item_special_sale_manager_approval);
        TextView itemSpecialGeneralManagerApproval = (TextView) footView.findViewById(R.id.item_special_general_manager_approval);
        TextView itemSpecialSaleGroupApproval = (TextView) footView.findViewById(R.id.item_special_sale_group_approval);
        TextView itemCheckOutLoanManager = (TextView) footView.findViewById(R.id.item_check_out_loan_manager);
        TextView itemCheckOutLoanGeneral = (TextView) footView.findViewById(R.id.item_check_out_loan_general);

        // Only a footer is added, and no header, so item click positions stay equal to indexes
        // into operateList.
        adapter.addFooterView(footView, 1);
        adapter.addData(operateList);

        // These eight footer checks must match the eight booleans in showNumbers. Otherwise the
        // title button could be hidden while an approval entry would show, or shown for a popup
        // with nothing in it.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_change_approve")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 7) {
                // Sale-mode status 7 is the stage this approval handles. A null status (no
                // conversion yet) shows none of these approvals.
                if (inventoryManagementItem.getSaleModeStatus() != null && inventoryManagementItem.getSaleModeStatus() == 7) {
                    itemApprovalSale.setVisibility(View.VISIBLE);
                }
            }
        }

        // The general-manager approval of a sale-mode change needs the sale-mode status to be 1,
        // in inventory status 4 or 7.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_change_top_manage_approve")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 7) {
                if (inventoryManagementItem.getSaleModeStatus() != null && inventoryManagementItem.getSaleModeStatus() == 1) {
                    itemApprovalSaleGeneralManager.setVisibility(View.VISIBLE);
                }
            }
        }

        // The group approval also needs the sale mode to be 0 and the sale-mode status to be 3.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_change_group_approve")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 7) {
                if (inventoryManagementItem.getSaleMode() == 0 && inventoryManagementItem.getSaleModeStatus() != null && inventoryManagementItem.getSaleModeStatus() == 3) {
                    itemApprovalSaleGroup.setVisibility(View.VISIBLE);
                }
            }
        }

        // The special-sale approvals are checked under the "special_sale" permission group, not
        // "inventory_manage", and ignore the inventory status. Status 0 shows the manager entry, 1
        // the general-manager entry and 3 the group entry.
        if (SubMenuController.getInstance().containPermission("special_sale", inventoryManagementItem.getOrganId(), "inventory_special_sale_manager_check")) {
            if (inventoryManagementItem.getSpecialStatus() != null) {
                if (inventoryManagementItem.getSpecialStatus() == 0) {
                    itemSpecialSaleManagerApproval.setVisibility(View.VISIBLE);
                }
            }
        }

        if (SubMenuController.getInstance().containPermission("special_sale", inventoryManagementItem.getOrganId(), "inventory_special_sale_top_manager_check")) {
            if (inventoryManagementItem.getSpecialStatus() != null) {
                if (inventoryManagementItem.getSpecialStatus() == 1) {
                    itemSpecialGeneralManagerApproval.setVisibility(View.VISIBLE);
                }
            }
        }

        if (SubMenuController.getInstance().containPermission("special_sale", inventoryManagementItem.getOrganId(), "inventory_special_sale_group_check")) {
            if (inventoryManagementItem.getSpecialStatus() != null) {
                if (inventoryManagementItem.getSpecialStatus() == 3) {
                    itemSpecialSaleGroupApproval.setVisibility(View.VISIBLE);
                }
            }
        }

        // The manager lend approval shows for 未审批 or 未审核. The general approval below shows only
        // after 经理审批通过 or 经理审核通过.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_lend_out_manage_approve")) {
            if ("未审批".equals(inventoryManagementItem.getLendStatusStr()) || "未审核".equals(inventoryManagementItem.getLendStatusStr())) {
                itemCheckOutLoanManager.setVisibility(View.VISIBLE);
            }
        }

        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_lend_out_approve")) {
            if ("经理审批通过".equals(inventoryManagementItem.getLendStatusStr()) || "经理审核通过".equals(inventoryManagementItem.getLendStatusStr())) {
                itemCheckOutLoanGeneral.setVisibility(View.VISIBLE);
            }
        }

        // Both lend-approval entries open ApprovedBorrowActivity with the lend number. Only the
        // request code tells the manager step apart from the general step.
        itemCheckOutLoanManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("carLendNum", curbNumber.getCarLendNum());
                switchActivityForResult(ApprovedBorrowActivity.class, GlobalChoose.APPROVED_BORROW, bundle, GlobalChoose.APPROVED_BORROW);
            }
        });

        itemCheckOutLoanGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("carLendNum", curbNumber.getCarLendNum());
                switchActivityForResult(ApprovedBorrowActivity.class, GlobalChoose.APPROVED_BORROW_GENERAL, bundle, GlobalChoose.APPROVED_BORROW_GENERAL);
            }
        });

        // Dismisses the popup first, then switches on the tapped label. The case texts must match
        // the texts added in setOperateList exactly, because an unmatched label falls to default
        // and does nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bottomWindow.dismiss();
                Bundle bundle = new Bundle();
                switch (operateList.get(position)) {
                    // Acceptance sends the same extras as the configuration link. Its request
                    // code, REFRESH_CAR_ACCEPTANCE, makes onActivityResult reload the detail.
                    case "车辆验收":
                        bundle.putInt("is_check", inventoryManagementItem.getIsCheck());
                        bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                        bundle.putSerializable("information_registration", evaluateTicketDetail);
                        switchActivityForResult(CarAcceptanceActivity.class, GlobalChoose.REFRESH_CAR_ACCEPTANCE, bundle);
                        break;
                    // A new application carries the current preparation number, which may be
                    // empty, and the whole inventory item as a Serializable.
                    case "申请整备":
                        bundle.putString("preparationNumber", curbNumber.getPreparationNumber());
                        bundle.putSerializable("detail", inventoryManagementItem);
                        switchActivityForResult(ApplyPreparationActivity.class, GlobalChoose.APPLY_PREPARATION, bundle, GlobalChoose.APPLY_PREPARATION);
                        break;
                    case "编辑整备":
                        bundle.putString("carNumber", inventoryManagementItem.getCarNum());
                        bundle.putString("preparationNumber", curbNumber.getPreparationNumber());
                        switchActivityForResult(ApplyPreparationActivity.class, GlobalChoose.UPDATE_PREPARATION, bundle, GlobalChoose.UPDATE_PREPARATION);
                        break;
                    // Cancellation asks for confirmation first. The presenter's
                    // cancelCarPreparation is called only from the positive button, and cancelCurb
                    // builds its body from the stored preparation number.
                    case "撤销整备":
                        new IosDialog.Builder(CarInformationDetailActivity.this)
                                .setTitle(getString(R.string.prompt))
                                .setMessage("您确定要撤销整备吗？")
                                .setNegativeButton(getString(R.string.cancel), null)
                                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        getPresenter().cancelCarPreparation();
                                    }
                                })
                                .create()
                                .show();
                        break;
                    // The transfer form receives the organisation and its parent id along with the
                    // car number, the inventory number and the inventory detail number.
                    case "申请调拨":
                        bundle.putInt("organ_id", inventoryManagementItem.getOrganId());
                        bundle.putInt("business_department", inventoryManagementItem.getOrganParentId());
                        bundle.putString("carNumber", inventoryManagementItem.getCarNum());
                        bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                        bundle.putString("inventoryDetailNum", inventoryManagementItem.getInventoryDetailNum());
                        switchActivityForResult(ApplyTransferActivity.class, GlobalChoose.APPLY_TRANSFER, bundle, GlobalChoose.APPLY_TRANSFER);
                        break;
                    // The four certification actions share one pattern: a confirmation dialog,
                    // then a single presenter call with no further input.
                    case "车辆认证":
                        new IosDialog.Builder(CarInformationDetailActivity.this)
                                .setTitle(getResources().getString(R.string.prompt))
                                .setMessage("您确定要进行车辆认证吗？")
                                .setNegativeButton(getResources().getString(R.string.cancel), null)
                                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        getPresenter().updateInventoryCarCertification();
                                    }
                                })
                                .create()
                                .show();
                        break;
                    case "取消车辆认证":
                        new IosDialog.Builder(CarInformationDetailActivity.this)
                                .setTitle(getResources().getString(R.string.prompt))
                                .setMessage("您确定要取消车辆认证吗？")
                                .setNegativeButton(getResources().getString(R.string.cancel), null)
                                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        getPresenter().cancelInventoryCarCertification();
                                    }
                                })
                                .create()
                                .show();
                        break;
                    case "厂家认证":
                        new IosDialog.Builder(CarInformationDetailActivity.this)
                                .setTitle(getResources().getString(R.string.prompt))
                                .setMessage("您确定要进行厂家认证吗？")
                                .setNegativeButton(getResources().getString(R.string.cancel), null)
                                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        getPresenter().updateInventoryFactoryCertification();
                                    }
                                })
                                .create()
                                .show();
                        break;
                    case "取消厂家认证":
                        new IosDialog.Builder(CarInformationDetailActivity.this)
                                .setTitle(getResources().getString(R.string.prompt))
                                .setMessage("您确定要取消厂家认证吗？")
                                .setNegativeButton(getResources().getString(R.string.cancel), null)
                                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        getPresenter().cancelInventoryFactoryCertification();
                                    }
                                })
                                .create()
                                .show();
                        break;
                    case "费用申请":
                        bundle.putString("carNumber", inventoryManagementItem.getCarNum());
                        bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                        switchActivityForResult(CostApplicationActivity.class, GlobalChoose.APPLY_COST, bundle, GlobalChoose.APPLY_COST);
                        break;
                    // Storage entry is likewise only confirmed in a dialog before
                    // updateInventoryCarIn is called.
                    case "车辆入库":
                        IosDialog.Builder carStorageBuilder = new IosDialog.Builder(CarInformationDetailActivity.this);
                        carStorageBuilder.setTitle(getResources().getString(R.string.prompt));
                        carStorageBuilder.setMessage("您确定要进行车辆入库吗？");
                        carStorageBuilder.setNegativeButton(getResources().getString(R.string.cancel), null)
                                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        getPresenter().updateInventoryCarIn();
                                    }
                                });
                        carStorageBuilder.create().show();
                        break;
                    // Special sale needs a sale limit price to be set. Without one, only a toast
                    // is shown and no screen opens.
                    case "特殊销售":
                        if (inventoryManagementItem.getSaleLimitPrice() != null) {
                            bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                            switchActivityForResult(ApplySpecialSalesActivity.class, Key.APPLY_SPECIAL_SALES, bundle);
                        } else {
                            showNewToast("请先完成销售定价");
                        }
                        break;
                    // The exit dialog embeds an edit field. The field is stored in itemEdit so
                    // that carInOrOut can later read its text as the remark.
                    case "车辆出库":
                        View auditStatusView = LayoutInflater.from(CarInformationDetailActivity.this)
                                .inflate(R.layout.item_used_acr_order_edit, null);
                        itemEdit = ((EditText) auditStatusView.findViewById(R.id.item_edit));
                        IosDialog.Builder backDialog = new IosDialog.Builder(CarInformationDetailActivity.this);
                        backDialog.setTitle(getResources().getString(R.string.prompt))
                                .setMessage("您确定要进行车辆出库吗？")
                                .setContentView(auditStatusView)
                                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Empty input only shows a toast; the dialog closes
                                        // either way.
                                        if (itemEdit.getText().toString().isEmpty()) {
                                            showNewToast(getString(R.string.used_car_order_reject_dialog));
                                        } else {
                                            dialogInterface.dismiss();
                                            getPresenter().updateInventoryCarOut();
                                        }
                                    }
                                })
                                .setNegativeButton(getResources().getString(R.string.cancel), null)
                                .create()
                                .show();
                        break;
                    // No screen opens here. ApplyBackCarActivity is opened from jumpRebate, which
                    // takes the rebate type.
                    case "申请退车":
                        getPresenter().selectCarRebateType();
                        break;
                    case "销售方式转换":
                        bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                        switchActivityForResult(SalesModeConversionActivity.class, Key.SALES_MODE_CONVERSION, bundle);
                        break;
                    case "申请外借":
                        bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                        switchActivityForResult(ApplyLoanActivity.class, Key.APPLY_LOAN, bundle);
                        break;
                    case "撤销外借":
                        IosDialog.Builder borrowBuilder = new IosDialog.Builder(CarInformationDetailActivity.this);
                        borrowBuilder.setTitle(getResources().getString(R.string.prompt));
                        borrowBuilder.setMessage("您确定要撤销车辆外借申请吗？");
                        borrowBuilder.setNegativeButton(getResources().getString(R.string.cancel), null)
                                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        getPresenter().cancelInventoryCarLend();
                                    }
                                });
                        borrowBuilder.create().show();
                        break;
                    // The auction recheck uses the same code, AUCTION_RECHECK, for both its
                    // request code and its fourth argument, and that code is listed in
                    // onActivityResult.
                    case "竞拍复检":
                        bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                        switchActivityForResult(AuctionRecheckActivity.class, GlobalChoose.AUCTION_RECHECK, bundle, GlobalChoose.AUCTION_RECHECK);
                        break;
                    // The three preparation review actions open the same
                    // ApprovedPreparationActivity and differ only in their request code. Each of
                    // those codes is listed in onActivityResult so the detail reloads.
                    case "总经理审核整备":
                        bundle.putString("carNumber", inventoryManagementItem.getCarNum());
                        bundle.putString("preparationNumber", curbNumber.getPreparationNumber());
                        switchActivityForResult(ApprovedPreparationActivity.class, GlobalChoose.LEAD_APPROVED_PREPARATION, bundle, GlobalChoose.LEAD_APPROVED_PREPARATION);
                        break;
                    case "经理审核整备":
                        bundle.putString("carNumber", inventoryManagementItem.getCarNum());
                        bundle.putString("preparationNumber", curbNumber.getPreparationNumber());
                        switchActivityForResult(ApprovedPreparationActivity.class, GlobalChoose.MANAGER_APPROVED_PREPARATION, bundle, GlobalChoose.MANAGER_APPROVED_PREPARATION);
                        break;
                    case "整备确认":
                        bundle.putString("carNumber", inventoryManagementItem.getCarNum());
                        bundle.putString("preparationNumber", curbNumber.getPreparationNumber());
                        switchActivityForResult(ApprovedPreparationActivity.class, GlobalChoose.APPROVED_PREPARATION_CONFIRM, bundle, GlobalChoose.APPROVED_PREPARATION_CONFIRM);
                        break;
                    // These lend-approval labels open the same screens with the same codes as the
                    // footer lend entries.
                    case "经理外借审核":
                        bundle.putString("carLendNum", curbNumber.getCarLendNum());
                        switchActivityForResult(ApprovedBorrowActivity.class, GlobalChoose.APPROVED_BORROW, bundle, GlobalChoose.APPROVED_BORROW);
                        break;
                    case "店总外借审核":
                    case "总经理外借审核":
                        bundle.putString("carLendNum", curbNumber.getCarLendNum());
                        switchActivityForResult(ApprovedBorrowActivity.class, GlobalChoose.APPROVED_BORROW_GENERAL, bundle, GlobalChoose.APPROVED_BORROW_GENERAL);
                        break;
                    // Sharing is confirmed in a dialog that warns the car leaves the shared list
                    // once sold. Only then is vehicleSharing called.
                    case "库存共享":
                        IosDialog.Builder carShareBuilder = new IosDialog.Builder(CarInformationDetailActivity.this);
                        carShareBuilder.setTitle(getResources().getString(R.string.prompt));
                        carShareBuilder.setMessage("您确定要共享该车辆吗?\n提示：车辆销售后将不会出现在共享列表当中。");
                        carShareBuilder.setNegativeButton(getResources().getString(R.string.cancel), null)
                                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        getPresenter().vehicleSharing();
                                    }
                                });
                        carShareBuilder.create().show();
                        break;
                    default:
                        break;
                }
            }
        });

        // The three sale-mode approval entries open ApprovedSaleTypeActivity with the inventory
        // number. The request code selects the manager, general-manager or group step.
        itemApprovalSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                switchActivityForResult(ApprovedSaleTypeActivity.class, GlobalChoose.APPROVED_SALE_TYPE, bundle, GlobalChoose.APPROVED_SALE_TYPE);
            }
        });

        itemApprovalSaleGeneralManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                switchActivityForResult(ApprovedSaleTypeActivity.class, GlobalChoose.APPROVED_SALE_TYPE_GENERAL_MANAGER, bundle, GlobalChoose.APPROVED_SALE_TYPE_GENERAL_MANAGER);
            }
        });

        itemApprovalSaleGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                switchActivityForResult(ApprovedSaleTypeActivity.class, GlobalChoose.APPROVED_SALE_TYPE_GROUP, bundle, GlobalChoose.APPROVED_SALE_TYPE_GROUP);
            }
        });

        // The three special-sale approval entries open SpecialSaleExamineActivity.
        // Key.SPECIAL_SALE_MANAGER, SPECIAL_GENERAL_MANAGER and SPECIAL_SALE_GROUP set the step,
        // and all three are listed in onActivityResult.
        itemSpecialSaleManagerApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                switchActivityForResult(SpecialSaleExamineActivity.class, Key.SPECIAL_SALE_MANAGER, bundle, Key.SPECIAL_SALE_MANAGER);
            }
        });

        itemSpecialGeneralManagerApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                switchActivityForResult(SpecialSaleExamineActivity.class, Key.SPECIAL_GENERAL_MANAGER, bundle, Key.SPECIAL_GENERAL_MANAGER);
            }
        });

        itemSpecialSaleGroupApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
                switchActivityForResult(SpecialSaleExamineActivity.class, Key.SPECIAL_SALE_GROUP, bundle, Key.SPECIAL_SALE_GROUP);
            }
        });
    }

    /**
     * Serialises a JSON body with the logged-in employee as creator and the stored preparation
     * number. curbNumber must already be set.
     */
    @Override
    public RequestBody cancelCurb() {
        CancelPreparationBean bean = new CancelPreparationBean();
        bean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setPreparationNumber(curbNumber.getPreparationNumber());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * The transfer cancellation sends the logged-in employee's id in two fields, as creator and as
     * employee, together with the transfer number.
     */
    @Override
    public RequestBody cancelTransfer() {
        CancelPreparationBean bean = new CancelPreparationBean();
        bean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setCarTransferNum(curbNumber.getCarTransferNum());
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * The lend withdrawal sends only the lend number and the employee id, with no creator field.
     */
    @Override
    public RequestBody cancelLend() {
        CancelPreparationBean bean = new CancelPreparationBean();
        bean.setCarLendNum(curbNumber.getCarLendNum());
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Sends only the car number. This body is the same as the one getAuctionToTransfer builds.
     */
    @Override
    public RequestBody getDetailRequest() {
        EvaluateDetail evaluateDetail = new EvaluateDetail();
        evaluateDetail.setCarNum(inventoryManagementItem.getCarNum());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(evaluateDetail));
    }

    /**
     * Wraps the inventory number of the stored item in an InventoryNumber bean.
     */
    @Override
    public RequestBody getNumberRequest() {
        InventoryNumber number = new InventoryNumber();
        number.setInventoryNum(inventoryManagementItem.getInventoryNum());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(number));
    }

    /**
     * Builds the same car-number body as getDetailRequest and needs the stored item just as much.
     */
    @Override
    public RequestBody getAuctionToTransfer() {
        EvaluateDetail evaluateDetail = new EvaluateDetail();
        evaluateDetail.setCarNum(inventoryManagementItem.getCarNum());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(evaluateDetail));
    }

    /**
     * Reads the inventory number from the starting intent rather than from the item. That is why
     * it works for the first request, before showData.
     */
    @Override
    public RequestBody getDetail() {
        CarInformationBean bean = new CarInformationBean();
        bean.setInventoryNumber(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Sends the inventory number, the employee id and, once an exit dialog has been opened, the
     * trimmed text of its remark. itemEdit is never cleared, so later calls reuse the text of the
     * most recent exit dialog.
     */
    @Override
    public RequestBody carInOrOut() {
        InOrOutBean bean = new InOrOutBean();
        bean.setInventoryNum(inventoryManagementItem.getInventoryNum());
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        if (itemEdit != null) {
            bean.setRemark(itemEdit.getText().toString().trim());
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Uses setInventoryNumber on InOrOutBean, not the setInventoryNum used by carInOrOut and
     * vehicleSharing, so the number goes into a different field.
     */
    @Override
    public RequestBody requestRebateType() {
        InOrOutBean bean = new InOrOutBean();
        bean.setInventoryNumber(inventoryManagementItem.getInventoryNum());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody vehicleSharing() {
        InOrOutBean bean = new InOrOutBean();
        bean.setInventoryNum(inventoryManagementItem.getInventoryNum());
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Opens the return form for a rebate type. The values 1 to 4 map to labels, for example 2
     * becomes 销售退车. Any other value leaves the label null, while typeInt still passes the raw
     * number. The purchase date goes through DateUtils.changeDate, and the price is turned into
     * text by concatenation.
     */
    @Override
    public void jumpRebate(Integer type) {
        Bundle bundle = new Bundle();
        String rebateType = null;
        switch (type) {
            case 1:
                rebateType = "采购退车";
                break;
            case 2:
                rebateType = "销售退车";
                break;
            case 3:
                rebateType = "报废退车";
                break;
            case 4:
                rebateType = "调拨退车";
                break;
            default:
                break;
        }
        bundle.putString("carNumber", inventoryManagementItem.getCarNum());
        bundle.putString("date", DateUtils.changeDate(inventoryManagementItem.getPurchaseDate()));
        bundle.putString("price", inventoryManagementItem.getPurchasePrice() + "");
        bundle.putString("type", rebateType);
        bundle.putInt("typeInt", type);
        bundle.putString("inventoryNum", inventoryManagementItem.getInventoryNum());
        switchActivityForResult(ApplyBackCarActivity.class, GlobalChoose.APPLY_REBATE, bundle, GlobalChoose.APPLY_REBATE);
    }

    /**
     * Another full reload, through the same presenter call that init and onActivityResult use.
     */
    @Override
    public void refreshData() {
        getPresenter().selectInventoryDetail();
    }

    /**
     * Stores the detail, replaces the other photos and writes the car and licence URLs into their
     * fixed slots. It then counts the filled slots and loads the first one as the thumbnail. An
     * unknown description is ignored, and a repeated description keeps the last URL. The car and
     * licence slots are not cleared here, so a slot keeps its earlier URL until a later detail
     * overwrites it.
     */
    @Override
    public void showDetail(EvaluateTicketDetail details) {
        evaluateTicketDetail = details;
        List<EvaluateTicketDetail.CarPicBean> carPicBeanList = details.getCarPic();
        List<EvaluateTicketDetail.DriveLicensePicBean> driveLicensePicBeanList = details.getDriveLicensePic();
        // The other photos have no slots, so the list is emptied and then refilled with
        // getOtherPhoto in the order the server sent them.
        otherPhotoList.clear();
        otherPhotoList.addAll(details.getOtherPhoto());
        // 车辆图片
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
                default:
                    break;
            }
        }
        // 行驶证照片
        for (EvaluateTicketDetail.DriveLicensePicBean carPicBean : driveLicensePicBeanList) {
            // The licence descriptions map to slots 0, 1 and 2 of licensePhotoList in the same
            // way.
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

        // 车辆图片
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

        // Glide loads the chosen URL with the no_picture placeholder and fitCenter scaling.
        GlideApp.with(this)
                .load(firstCarPhoto)
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(carPicture);
        carPictureLength.setText(getString(R.string.photo_pager, photoCount));

        // 行驶证图片
        String firstLicensePhoto = "";
        // The licence thumbnail and count follow the same first-filled-slot rule as the car
        // photos.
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

        // 其他图片
        String firstOtherPhoto = "";
        // For other photos, the count is the number of non-empty entries, and the thumbnail is the
        // first of them in list order.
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

    @Override
    public void showErrorMessage(String message) {
        // Presenter error messages are only shown as a toast. Nothing on the screen is reset.
        showNewToast(message);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @Override
    public void showDialog() {
        // The presenter's loading dialog comes from the base activity, and hideDialog cancels it.
        buildProgressDialog(false);
    }

    /**
     * Stores the record numbers, rebuilds operateList and the link list, and decides whether the
     * title button stays visible. inventoryManagementItem is read throughout, so showData must
     * already have run.
     */
    @Override
    public void showNumbers(CurbNumber curbNumber) {
        this.curbNumber = curbNumber;
        setOperateList();
        // The first four links are always present. Every link after them depends on a record
        // number, a status string or a permission.
        bottomTitle = new ArrayList<>();
        bottomTitle.add(getString(R.string.evaluate_ticket_details_information_configuration));
        bottomTitle.add("评估检测报告");
        bottomTitle.add("验车检测报告");
        bottomTitle.add("销售定价详情");
        // The two preparation links need a preparation number and also their own permission each.
        if (!TextUtils.isEmpty(curbNumber.getPreparationNumber())) {
            if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_setup_history_detail")) {
                bottomTitle.add("查看整备轨迹");
            }
            if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_setup_detail")) {
                bottomTitle.add("查看整备详情");
            }
        }

        // The fee link tests only for null, so an empty fee number still adds it. The transfer and
        // rebate links use TextUtils.isEmpty instead.
        if (curbNumber.getFeeNumber() != null) {
            bottomTitle.add("费用申请详情");
        }
        if (!TextUtils.isEmpty(curbNumber.getCarTransferNum())) {
            bottomTitle.add("调拨详情");
        }
        if (!TextUtils.isEmpty(curbNumber.getRebateNumber())) {
            bottomTitle.add("查看退车详情");
        }

        // The special-sale link depends only on the status string and needs no permission.
        if (!TextUtils.isEmpty(inventoryManagementItem.getSpecialStatusStr())) {
            bottomTitle.add("查看特殊销售");
        }

        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_lend_out_detail")) {
            if (!TextUtils.isEmpty(inventoryManagementItem.getLendStatusStr())) {
                bottomTitle.add("查看外借详情");
            }
        }
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_change_detail")) {
            bottomTitle.add("销售方式转换");
        }


        // Gives the adapter bottomTitle itself, which is what lets the link click handler index
        // bottomTitle by position.
        detailAdapter.replaceData(bottomTitle);

        // Each of the eight booleans repeats one footer visibility check from showBottomPopup.
        // inventoryLendOutApprove matches itemCheckOutLoanManager, which uses the
        // lend_out_manage_approve permission. inventoryLendOutManageApprove matches
        // itemCheckOutLoanGeneral, which uses lend_out_approve.
        boolean inventoryChangeApprove;

        boolean inventoryChangeTopManageApprove;
        boolean inventoryChangeGroupApprove;
        boolean inventorySpecialSaleTopManagerCheck;
        boolean inventorySpecialSaleGroupCheck;
        boolean inventoryLendOutApprove;
        boolean inventoryLendOutManageApprove;
        boolean inventorySpecialSaleManagerCheck;

        // This matches itemApprovalSale: the permission, status 4 or 7, and a sale-mode status of
        // 7.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_change_approve")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 7) {
                inventoryChangeApprove = inventoryManagementItem.getSaleModeStatus() != null && inventoryManagementItem.getSaleModeStatus() == 7;
            } else {
                inventoryChangeApprove = false;
            }
        } else {
            inventoryChangeApprove = false;
        }

        // This matches the manager special-sale entry: the special-sale permission and a special
        // status of 0.
        if (SubMenuController.getInstance().containPermission("special_sale", inventoryManagementItem.getOrganId(), "inventory_special_sale_manager_check")) {
            if (inventoryManagementItem.getSpecialStatus() != null) {
                inventorySpecialSaleManagerCheck = inventoryManagementItem.getSpecialStatus() == 0;
            } else {
                inventorySpecialSaleManagerCheck = false;
            }
        } else {
            inventorySpecialSaleManagerCheck = false;
        }

        if (SubMenuController.getInstance().containPermission("special_sale", inventoryManagementItem.getOrganId(), "inventory_special_sale_group_check")) {
            if (inventoryManagementItem.getSpecialStatus() != null) {
                inventorySpecialSaleGroupCheck = inventoryManagementItem.getSpecialStatus() == 3;
            } else {
                inventorySpecialSaleGroupCheck = false;
            }
        } else {
            inventorySpecialSaleGroupCheck = false;
        }

        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_change_top_manage_approve")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 7) {
                inventoryChangeTopManageApprove = inventoryManagementItem.getSaleModeStatus() != null && inventoryManagementItem.getSaleModeStatus() == 1;
            } else {
                inventoryChangeTopManageApprove = false;
            }
        } else {
            inventoryChangeTopManageApprove = false;
        }

        // As in the footer, the group check also needs the sale mode to be 0 besides the sale-mode
        // status of 3.
        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_change_group_approve")) {
            if (inventoryManagementItem.getInventoryStatus() == 4 || inventoryManagementItem.getInventoryStatus() == 7) {
                inventoryChangeGroupApprove = inventoryManagementItem.getSaleMode() == 0 && inventoryManagementItem.getSaleModeStatus() != null && inventoryManagementItem.getSaleModeStatus() == 3;
            } else {
                inventoryChangeGroupApprove = false;
            }
        } else {
            inventoryChangeGroupApprove = false;
        }

        if (SubMenuController.getInstance().containPermission("special_sale", inventoryManagementItem.getOrganId(), "inventory_special_sale_top_manager_check")) {
            if (inventoryManagementItem.getSpecialStatus() != null) {
                inventorySpecialSaleTopManagerCheck = inventoryManagementItem.getSpecialStatus() == 1;
            } else {
                inventorySpecialSaleTopManagerCheck = false;
            }
        } else {
            inventorySpecialSaleTopManagerCheck = false;
        }

        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_lend_out_manage_approve")) {
            inventoryLendOutApprove = "未审批".equals(inventoryManagementItem.getLendStatusStr()) || "未审核".equals(inventoryManagementItem.getLendStatusStr());
        } else {
            inventoryLendOutApprove = false;
        }

        if (SubMenuController.getInstance().containPermission("inventory_manage", inventoryManagementItem.getOrganId(), "inventory_lend_out_approve")) {
            inventoryLendOutManageApprove = "经理审批通过".equals(inventoryManagementItem.getLendStatusStr()) || "经理审核通过".equals(inventoryManagementItem.getLendStatusStr());
        } else {
            inventoryLendOutManageApprove = false;
        }

        // The button is hidden only when the grid would be empty and none of the eight footer
        // entries would show. For example, an empty operateList with special status 0 and the
        // manager-check permission keeps the button visible.
        if (operateList.isEmpty() && !inventoryChangeApprove && !inventorySpecialSaleManagerCheck && !inventorySpecialSaleGroupCheck && !inventoryChangeTopManageApprove
                && !inventoryChangeGroupApprove && !inventorySpecialSaleTopManagerCheck && !inventoryLendOutApprove && !inventoryLendOutManageApprove) {
            titleRight.setVisibility(View.GONE);
        }
        // The listener is attached on every call and replaces the previous one. From here on the
        // button can open the popup.
        titleRight.setOnClickListener(this);
    }

    @Override
    public void showSuccess(String str) {
        // Success results are only shown as a toast. Any reload comes through refreshData or
        // onActivityResult.
        showNewToast(str);
    }

    /**
     * Allows the transfer action. The flag takes effect only when setOperateList runs again.
     */
    @Override
    public void getAuctionToTransferSuccess() {
        isAuctionToTransfer = true;
    }

    @Override
    public void getAuctionToTransferError() {
        // Blocks the transfer action on the next rebuild of operateList.
        isAuctionToTransfer = false;
    }

    /**
     * The base class handles the data first. The data is then cast to InventoryManagementItem and
     * stored for every later method before the header is painted.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);
        InventoryManagementItem item = (InventoryManagementItem) data;
        inventoryManagementItem = item;
        showCarMessage();
    }

    /**
     * Fills the header and status labels from the stored item. Most values go through
     * CommonUtils.showText or getMoneyType before being put into their format string.
     */
    private void showCarMessage() {
        carModelName.setText(inventoryManagementItem.getModelName());
        // The plate and the formatted mileage share one label, separated by "|".
        carPlate.setText(inventoryManagementItem.getCarPlateNumber() + "|" + getString(R.string.item_mileage, CommonUtils.getMoneyType(inventoryManagementItem.getCarMileage())));
        dealer.setText(getString(R.string.distributor, inventoryManagementItem.getOrganName()));
        stockNumber.setText(getString(R.string.list_stock_number, CommonUtils.showText(inventoryManagementItem.getInventoryDetailNum())));
        registerDate.setText(getString(R.string.list_register_date, DateUtils.changeDate(inventoryManagementItem.getCarPlateDate())));
        place.setText(getString(R.string.sell_price_details_area, inventoryManagementItem.getOrganArea()));
        // Sets the status label only for the eight known values. A null or unknown status leaves
        // whatever text the label already had.
        if (inventoryManagementItem.getInventoryStatus() != null) {
            switch (inventoryManagementItem.getInventoryStatus()) {
                case 1://在途
                    type.setText("在途");
                    break;
                case 4://在库
                    type.setText("在库");
                    break;
                case 5://调拨出库
                    type.setText("调拨出库");
                    break;
                case 6://销售出库
                    type.setText("销售出库");
                    break;
                case 7://外借
                    type.setText("外借");
                    break;
                case 8://已销售
                    type.setText("已销售");
                    break;
                case 9://已预订
                    type.setText("已预订");
                    break;
                case 10://退车
                    type.setText("退车");
                    break;
                default:
                    break;
            }
        }

        // The badge colour is chosen from the label text, not from the number, so each new status
        // needs a case in both switches. For example, status 9 gives 已预订, which gets the green
        // badge.
        if (!type.getText().toString().isEmpty()) {
            switch (type.getText().toString()) {
                case "在途":
                case "在库":
                case "外借":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "调拨出库":
                case "销售出库":
                case "退车":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
                case "已销售":
                case "已预订":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                default:
                    break;
            }
        }

        // The storage time uses the pattern yyyy/MM/dd HH:mm, while the other dates use
        // changeDate's one-argument form.
        storageTime.setText(getString(R.string.stock_sharing_car_plate_date, DateUtils.changeDate(inventoryManagementItem.getStorageTime(), "yyyy/MM/dd HH:mm")));

        // A null storage age still shows the label, filled with showText's placeholder. A null
        // finance age below shows the bare placeholder without its label.
        if (inventoryManagementItem.getStorageAge() != null) {
            age.setText(getString(R.string.car_information_storage_age, inventoryManagementItem.getStorageAge() + ""));
        } else {
            age.setText(getString(R.string.car_information_storage_age, CommonUtils.showText("")));
        }

        if (inventoryManagementItem.getFinanceStorageAge() != null) {
            financeAge.setText(getString(R.string.car_information_finance_storage_age, inventoryManagementItem.getFinanceStorageAge() + ""));
        } else {
            financeAge.setText(CommonUtils.showText(""));
        }

        // The display, purchase and limit prices are all formatted through
        // CommonUtils.getMoneyType.
        showPrice.setText(getString(R.string.suggest_price_unit_input, CommonUtils.getMoneyType(inventoryManagementItem.getSaleDisplayPrice())));
        purchasePrice.setText(getString(R.string.car_information_purchase_price, CommonUtils.getMoneyType(inventoryManagementItem.getPurchasePrice())));
        salePrice.setText(getString(R.string.sell_price_details_sale_price, CommonUtils.getMoneyType(inventoryManagementItem.getSaleLimitPrice())));
        purchaseDate.setText(getString(R.string.list_purchase_time, DateUtils.changeDate(inventoryManagementItem.getPurchaseDate())));
        purchaseType.setText(getString(R.string.acquisition_type_text, CommonUtils.showText(inventoryManagementItem.getPurchaseTypeStr())));
        saleMethod.setText(getString(R.string.stock_sharing_sales_status_text, CommonUtils.showText(inventoryManagementItem.getSaleModeStr())));
        finalSaleMethod.setText(getString(R.string.stock_sharing_final_sales_status_text, CommonUtils.showText(inventoryManagementItem.getFinalSaleModeStr())));
        // Only the value 1 shows 是. Null and every other value show 否, matching the certification
        // toggle in setOperateList.
        if (inventoryManagementItem.getCarAuthenticateStatus() != null) {
            if (inventoryManagementItem.getCarAuthenticateStatus() == 1) {
                carCertification.setText(getString(R.string.car_information_car_authenticate, "是"));
            } else {
                carCertification.setText(getString(R.string.car_information_car_authenticate, "否"));
            }
        } else {
            carCertification.setText(getString(R.string.car_information_car_authenticate, "否"));
        }
        if (inventoryManagementItem.getFactoryAuthenticateStatus() != null) {
            if (inventoryManagementItem.getFactoryAuthenticateStatus() == 1) {
                factoryCertification.setText(getString(R.string.car_information_factory_authenticate, "是"));
            } else {
                factoryCertification.setText(getString(R.string.car_information_factory_authenticate, "否"));
            }
        } else {
            factoryCertification.setText(getString(R.string.car_information_factory_authenticate, "否"));
        }
        // Each remaining status string passes through showText, so an empty status still gets a
        // placeholder inside its label.
        insideStatus.setText(getString(R.string.car_information_inside_auction_status, CommonUtils.showText(inventoryManagementItem.getInsideAuctionStatusStr())));
        outsideStatus.setText(getString(R.string.car_information_outside_auction_status, CommonUtils.showText(inventoryManagementItem.getOutsideAuctionStatusStr())));
        paymentStatus.setText(getString(R.string.car_information_pay_status, CommonUtils.showText(inventoryManagementItem.getPayStatusStr())));
        collectStatus.setText(getString(R.string.car_information_receive_status, CommonUtils.showText(inventoryManagementItem.getReceiveStatusStr())));
        curbStatus.setText(getString(R.string.car_information_preparation_status, CommonUtils.showText(inventoryManagementItem.getPreparationStatusStr())));
        transferStatus.setText(getString(R.string.car_information_transfer_status, CommonUtils.showText(inventoryManagementItem.getTransferPublicStatusStr())));
        rebateStatus.setText(getString(R.string.car_information_rebate_status, CommonUtils.showText(inventoryManagementItem.getRebateStatusStr())));
        rebateType.setText(getString(R.string.car_information_rebate_type, CommonUtils.showText(inventoryManagementItem.getRebateTypeStr())));
        loanStatus.setText(getString(R.string.car_information_loan_status, CommonUtils.showText(inventoryManagementItem.getLendStatusStr())));
        specialStatus.setText(getString(R.string.car_information_special_status, CommonUtils.showText(inventoryManagementItem.getSpecialStatusStr())));
    }
}
