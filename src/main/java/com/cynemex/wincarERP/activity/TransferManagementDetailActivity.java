/*
 * Shows one inter-dealer car transfer and lets the user act on it through a menu under the title
 * bar. init binds the views, sizes the photo slot lists and asks the presenter for the transfer.
 * The transfer arrives in showData, which stores it in mTransferDetail, enables the menu and fills
 * the labels. Photo data arrives separately in showDetail. Menu actions open approval,
 * out-of-stock or in-stock screens, or send a revoke. Any success sets backAndRefresh and reloads
 * the transfer, so the labels and menu always follow the newest status.
 */
package com.cynemex.wincarERP.activity;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.cynemex.wincarERP.activity.presenter.TransferManagementDetailPresenter;
import com.cynemex.wincarERP.activity.view.TransferManagementDetailView;
import com.cynemex.wincarERP.adapter.CarInformationDetailAdapter;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.CancelPreparationBean;
import com.cynemex.wincarERP.uploadBean.EvaluateDetail;
import com.cynemex.wincarERP.uploadBean.TransferDetailBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as both the screen and the view its presenter calls back into. mTransferDetail is the state
 * most methods share: the menu, click handling, the photo request and the revoke request all read
 * the last transfer passed to showData.
 */
public class TransferManagementDetailActivity extends LoadSirActivity<TransferManagementDetailView, TransferManagementDetailPresenter> implements TransferManagementDetailView {

    private TextView title;
    private TextView stockNumber;
    private TextView registerDate;
    private TextView type;
    private TextView titleBack;
    private TextView place;
    private TextView purchasePrice;
    private TextView showPrice;
    private TextView age;
    private TextView financeAge;
    private TextView carPlate;
    private TextView dealer;
    private TextView carModelName;
    private CarInformationDetailAdapter adapter;
    /**
     * Replaced by a new window each time the menu opens. The menu-item cases in onClick dismiss
     * whichever window was created last.
     */
    private PopupWindow mTitleRightPopWindow;
    private TextView storageTime;
    /**
     * Becomes true after a revoke is confirmed, or when a child screen returns RESULT_OK. Once
     * true, leaving by the back key or the title back button goes through finishActivityForResult
     * instead of finish. Nothing in this class sets it back to false.
     */
    private boolean backAndRefresh;
    private TextView titleRight;
    /**
     * Null until the first showData call. onClick's menu and transfer-detail cases,
     * showTitleRightPopItem, getDetailRequest and cancelTransfer all dereference it, so they
     * depend on that load having happened.
     */
    private TransferDetail mTransferDetail;
    private EvaluateTicketDetail evaluateTicketDetail;
    private String carAuthentication;
    private TextView carPictureLength;
    private TextView licensePictureLength;
    private TextView otherPictureLength;
    private ImageView carPicture;
    private ImageView licensePicture;
    private ImageView otherPicture;
    /**
     * Fixed-position slot lists. carPhotoList holds 27 slots and licensePhotoList holds 3, indexed
     * by the desc values matched in showDetail. An empty string marks an unfilled slot.
     * otherPhotoList has no slots and is rebuilt on each load.
     */
    private ArrayList<String> carPhotoList;
    private ArrayList<String> licensePhotoList;
    private ArrayList<String> otherPhotoList;

    @Override
    public TransferManagementDetailPresenter createPresenter() {
        return new TransferManagementDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_management_detail;
    }

    @Override
    protected void init() {
        // The activity itself is the click listener for every tappable view, and onClick
        // dispatches on the view id. The three photo thumbnails open the image viewer for their
        // own list.
        carPicture = (ImageView) findViewById(R.id.evaluate_ticket_details_add_car);
        carPictureLength = (TextView) findViewById(R.id.evaluate_ticket_details_car_length);
        licensePicture = (ImageView) findViewById(R.id.evaluate_ticket_details_add_license);
        licensePictureLength = (TextView) findViewById(R.id.evaluate_ticket_details_license_length);
        otherPicture = (ImageView) findViewById(R.id.evaluate_ticket_details_add_other);
        otherPictureLength = (TextView) findViewById(R.id.evaluate_ticket_details_other_length);
        carPicture.setOnClickListener(this);
        licensePicture.setOnClickListener(this);
        otherPicture.setOnClickListener(this);

        // Counters start at zero so the labels read sensibly before showDetail has counted any
        // photos.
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
        findViewById(R.id.car_information_detail_transfer_detail).setOnClickListener(this);

        // showDetail writes with set(index, url), which needs the index to already exist. Without
        // the 27 placeholders, for example, set(26, ...) for "beamsAndEngine" would throw
        // IndexOutOfBoundsException. otherPhotoList gets no placeholders because it is refilled
        // with clear and addAll.
        carPhotoList = new ArrayList<>();
        licensePhotoList = new ArrayList<>();
        otherPhotoList = new ArrayList<>();
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }
        for (int i = 0; i < 3; i++) {
            licensePhotoList.add("");
        }

        // The load is started last, after every view field is bound, because the data callbacks
        // write straight into those views.
        getPresenter().selectInventoryCarTransferPublicDetail();
    }

    @Override
    protected void initTitle() {
        // Sets up the back button, a fixed title text and the right-hand menu button. The menu
        // button is visible from the start, but showCarMessage may hide it once the transfer is
        // known.
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("调拨明细");
        titleRight = (TextView) findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        // titleRight gets its click listener only in showData. Until then, tapping it does
        // nothing, so the popup cannot open before the transfer is loaded.
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onClick(View v) {
        // A fresh bundle is built for each click. Only the cases that open another screen put
        // anything into it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.car_information_detail_transfer_detail:
                // The transfer number comes from the loaded detail, not from the launching intent.
                bundle.putString("carTransferNum", mTransferDetail.getCarTransferNum());
                switchActivity(TransferDetailActivity.class, bundle);
                break;
            case R.id.evaluate_ticket_details_add_car:
                // The full slot list is passed, empty slots included, so the image screen receives
                // each car photo at its fixed position.
                bundle.putStringArrayList("add_image_list", carPhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_CAR_PHOTO_SHOW);
                break;
            case R.id.evaluate_ticket_details_add_license:
                bundle.putStringArrayList("add_image_list", licensePhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_LICENSE_PHOTO_SHOW);
                break;
            case R.id.evaluate_ticket_details_add_other:
                bundle.putStringArrayList("add_image_list", otherPhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_OTHER_PHOTO_SHOW);
                break;
            // Outbound and inbound approval open the same screen with the same request code. They
            // differ only in transferOrReceive: 0 for outbound, 1 for inbound.
            case R.id.item_transfer_approval_out:
                mTitleRightPopWindow.dismiss();
                bundle.putInt("transferOrReceive", 0);
                bundle.putString("carTransferNum", mTransferDetail.getCarTransferNum());
                switchActivityForResult(TransferExamineActivity.class, Key.TRANSFER_EXAMINE, bundle);
                break;
            case R.id.item_transfer_approval_in:
                mTitleRightPopWindow.dismiss();
                bundle.putInt("transferOrReceive", 1);
                bundle.putString("carTransferNum", mTransferDetail.getCarTransferNum());
                switchActivityForResult(TransferExamineActivity.class, Key.TRANSFER_EXAMINE, bundle);
                break;
            case R.id.item_transfer_out:
                mTitleRightPopWindow.dismiss();
                // Outbound shipment is allowed only for status 2. Any other non-null status shows
                // a toast. A null status closes the menu and does nothing else, with no toast.
                if (mTransferDetail.getTransferStatus() != null) {
                    if (mTransferDetail.getTransferStatus() == 2) {
                        bundle.putString("carTransferNum", mTransferDetail.getCarTransferNum());
                        switchActivityForResult(TransferOutLibraryActivity.class, 1059, bundle, 1059);
                    } else {
                        showNewToast("当前状态无法执行出库操作！");
                    }
                }
                break;
            case R.id.item_transfer_revoke:
                mTitleRightPopWindow.dismiss();
                // Revoke is refused for status 2, 3 or 4. Every other status, including null,
                // reaches the confirmation dialog, and the request is sent only when the positive
                // button is pressed.
                if (mTransferDetail.getTransferStatus() != null && (mTransferDetail.getTransferStatus() == 2 || mTransferDetail.getTransferStatus() == 3 || mTransferDetail.getTransferStatus() == 4)) {
                    showNewToast("审核已完成，无法执行撤销操作！");
                } else {
                    new IosDialog.Builder(this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("您确定要撤销调拨吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    getPresenter().cancelInventoryCarTransferPublic();
                                    // The flag is set as soon as the cancel request is started,
                                    // not when it succeeds. Leaving the screen afterwards
                                    // therefore goes through finishActivityForResult either way.
                                    backAndRefresh = true;
                                }
                            }).create().show();
                }
                break;
            case R.id.item_transfer_in:
                mTitleRightPopWindow.dismiss();
                // Receiving into stock mirrors the outbound case, but requires status 3. A null
                // status again produces no toast.
                if (mTransferDetail.getTransferStatus() != null) {
                    if (mTransferDetail.getTransferStatus() == 3) {
                        bundle.putString("carTransferNum", mTransferDetail.getCarTransferNum());
                        switchActivityForResult(TransferStorageActivity.class, 1060, bundle, 1060);
                    } else {
                        showNewToast("当前状态无法执行入库操作！");
                    }
                }
                break;

            // Group audit reuses Key.TRANSFER_EXAMINE as its request code, so onActivityResult
            // handles its result the same way as the two approval screens.
            case R.id.item_transfer_group_audit:
                mTitleRightPopWindow.dismiss();
                bundle.putString("carTransferNum", mTransferDetail.getCarTransferNum());
                switchActivityForResult(TransferGroupExamineActivity.class, Key.TRANSFER_EXAMINE, bundle);
                break;
            // Same exit rule as onBackPressed, so both ways of leaving the screen behave alike.
            case R.id.title_back:
                if (backAndRefresh) {
                    finishActivityForResult();
                } else {
                    finish();
                }
                break;
            // Only reachable once showData has attached this listener to the title menu button.
            case R.id.title_right_text:
                showTitleRightPopItem();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this method alone decides how the activity
        // finishes.
        if (backAndRefresh) {
            finishActivityForResult();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Nothing reloads and backAndRefresh keeps its
        // value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Key.TRANSFER_EXAMINE must differ from 1059 and 1060, or this switch would not
                // compile because of duplicate case labels. Each success reloads the transfer so
                // the status label and menu follow the new state.
                case Key.TRANSFER_EXAMINE:
                case 1059:
                case 1060:
                    backAndRefresh = true;
                    getPresenter().selectInventoryCarTransferPublicDetail();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the action menu in three passes. The first sets row visibility from the transfer
     * status. The second hides rows the user lacks permission for. The third hides revoke unless
     * the current user is the applicant. The later passes only ever hide rows, so a row survives
     * only if every pass allows it.
     */
    private void showTitleRightPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_transfer_management_pop, null);
        mTitleRightPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitleRightPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mTitleRightPopWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));
        mTitleRightPopWindow.setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside the window or the back key close the
        // menu without choosing an item.
        mTitleRightPopWindow.setOutsideTouchable(true);
        mTitleRightPopWindow.update();
        // The window is anchored below the title menu button and moved by fixed x and y offsets.
        mTitleRightPopWindow.showAsDropDown(findViewById(R.id.title_right_text), -273, 15);
        mTitleRightPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        LinearLayout itemTransferApprovalOutLayout = (LinearLayout) popupView.findViewById(R.id.item_transfer_approval_out_layout);
        LinearLayout itemTransferApprovalInLayout = (LinearLayout) popupView.findViewById(R.id.item_transfer_approval_in_layout);
        LinearLayout itemTransferOutLayout = (LinearLayout) popupView.findViewById(R.id.item_transfer_out_layout);
        LinearLayout itemTransferInLayout = (LinearLayout) popupView.findViewById(R.id.item_transfer_in_layout);
        LinearLayout itemTransferGroupAuditLayout = (LinearLayout) popupView.findViewById(R.id.item_transfer_group_audit_layout);
        // All six rows send their clicks to this activity's onClick. The rows' own ids are
        // registered, not the surrounding layouts.
        popupView.findViewById(R.id.item_transfer_approval_out).setOnClickListener(this);
        popupView.findViewById(R.id.item_transfer_approval_in).setOnClickListener(this);
        popupView.findViewById(R.id.item_transfer_out).setOnClickListener(this);
        popupView.findViewById(R.id.item_transfer_in).setOnClickListener(this);
        popupView.findViewById(R.id.item_transfer_revoke).setOnClickListener(this);
        popupView.findViewById(R.id.item_transfer_group_audit).setOnClickListener(this);
        if (mTransferDetail.getTransferStatus() != null) {
            switch (mTransferDetail.getTransferStatus()) {
                case 0: //未审核
                    //未审核状态 显示集团审核
                    itemTransferGroupAuditLayout.setVisibility(View.VISIBLE);
                    itemTransferApprovalOutLayout.setVisibility(View.GONE);
                    itemTransferApprovalInLayout.setVisibility(View.GONE);
                    itemTransferOutLayout.setVisibility(View.GONE);
                    itemTransferInLayout.setVisibility(View.GONE);
                    popupView.findViewById(R.id.item_transfer_revoke).setVisibility(View.VISIBLE); //撤销
                    break;
                case 1: //审核中(拨出未审核并且拨入已审核 拨出已审核并且拨入未审核)
                    //审核中状态 显示拨出审核 拨入审核
                    itemTransferGroupAuditLayout.setVisibility(View.GONE);
                    if (mTransferDetail.getReceiveCheckStatus() != null && mTransferDetail.getReceiveCheckStatus() == 1) {
                        itemTransferApprovalInLayout.setVisibility(View.GONE);
                    }
                    if (mTransferDetail.getTransferCheckStatus() != null && mTransferDetail.getTransferCheckStatus() == 1) {
                        itemTransferApprovalOutLayout.setVisibility(View.GONE);
                    }
                    itemTransferOutLayout.setVisibility(View.GONE);
                    itemTransferInLayout.setVisibility(View.GONE);
                    popupView.findViewById(R.id.item_transfer_revoke).setVisibility(View.GONE); //撤销
                    break;
                case 9: //集团已审核
                    //集团已审核 显示拨出审核 拨入审核
                    itemTransferGroupAuditLayout.setVisibility(View.GONE);
                    itemTransferApprovalOutLayout.setVisibility(View.VISIBLE);
                    itemTransferApprovalInLayout.setVisibility(View.VISIBLE);
                    itemTransferOutLayout.setVisibility(View.GONE);
                    itemTransferInLayout.setVisibility(View.GONE);
                    popupView.findViewById(R.id.item_transfer_revoke).setVisibility(View.GONE); //撤销
                    break;
                case 2: //待调拨
                    //待调拨 显示拨出
                    itemTransferApprovalOutLayout.setVisibility(View.GONE);
                    itemTransferApprovalInLayout.setVisibility(View.GONE);
                    itemTransferInLayout.setVisibility(View.GONE);
                    itemTransferGroupAuditLayout.setVisibility(View.GONE);
                    popupView.findViewById(R.id.item_transfer_revoke).setVisibility(View.GONE); //撤销
                    break;
                case 3: //已出库
                    //已出库 显示入库
                    itemTransferApprovalOutLayout.setVisibility(View.GONE);
                    itemTransferApprovalInLayout.setVisibility(View.GONE);
                    itemTransferOutLayout.setVisibility(View.GONE);
                    itemTransferGroupAuditLayout.setVisibility(View.GONE);
                    popupView.findViewById(R.id.item_transfer_revoke).setVisibility(View.GONE); //撤销
                    break;
                // Statuses 4 to 8 change nothing here. showCarMessage hides the menu button for
                // those statuses, so this window is never opened for them.
                default:
                    break;
            }
        } else {
            // A null status is handled like status 0, except that the revoke row is left as the
            // layout has it.
            itemTransferGroupAuditLayout.setVisibility(View.VISIBLE);
            itemTransferApprovalOutLayout.setVisibility(View.GONE);
            itemTransferApprovalInLayout.setVisibility(View.GONE);
            itemTransferOutLayout.setVisibility(View.GONE);
            itemTransferInLayout.setVisibility(View.GONE);
        }

        //集团审核 根据经销商审核
        if (!SubMenuController.getInstance().containPermission("allocate_car", mTransferDetail.getTransferOrganId(), "inventory_allocate_group_audit")) {
            itemTransferGroupAuditLayout.setVisibility(View.GONE);
        }
        //拨出审核
        if (!SubMenuController.getInstance().containPermission("allocate_car", mTransferDetail.getTransferOrganId(), "inventory_allocate_approve")) {
            itemTransferApprovalOutLayout.setVisibility(View.GONE);
        }
        //拨入审核
        if (!SubMenuController.getInstance().containPermission("allocate_car", mTransferDetail.getReceiveOrganId(), "inventory_allocate_approve")) {
            itemTransferApprovalInLayout.setVisibility(View.GONE);
        }
        //出库
        if (!SubMenuController.getInstance().containPermission("allocate_car", mTransferDetail.getTransferOrganId(), "inventory_allocate_out")) {
            itemTransferOutLayout.setVisibility(View.GONE);
        }
        //入库
        if (!SubMenuController.getInstance().containPermission("allocate_car", mTransferDetail.getReceiveOrganId(), "inventory_allocate_in")) {
            itemTransferInLayout.setVisibility(View.GONE);
        }
        //撤销
        if (!SubMenuController.getInstance().containPermission("allocate_car", mTransferDetail.getTransferOrganId(), "inventory_allocate_cancel")) {
            popupView.findViewById(R.id.item_transfer_revoke).setVisibility(View.GONE);
        }
        //申请人
        if (mTransferDetail.getCarTransferApplicantId() == null) {
            popupView.findViewById(R.id.item_transfer_revoke).setVisibility(View.GONE);
        } else {
            if (mTransferDetail.getCarTransferApplicantId().intValue() != UserController.getInstance().getLoginResult().getEmployeeId()) {
                popupView.findViewById(R.id.item_transfer_revoke).setVisibility(View.GONE);
            }
        }
    }


    @Override
    public RequestBody checkTransferDetail() {
        TransferDetailBean bean = new TransferDetailBean();
        bean.setCarTransferNum(getIntent().getStringExtra("carTransferNum"));
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The body is UTF-8 JSON produced by Gson from the bean.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }


    @Override
    public RequestBody getDetailRequest() {
        EvaluateDetail evaluateDetail = new EvaluateDetail();
        evaluateDetail.setCarNum(mTransferDetail.getCarNum());
        com.google.gson.Gson gson = new com.google.gson.Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(evaluateDetail));
    }

    @Override
    public void showDetail(EvaluateTicketDetail details) {
        evaluateTicketDetail = details;
        List<EvaluateTicketDetail.CarPicBean> carPicBeanList = details.getCarPic();
        List<EvaluateTicketDetail.DriveLicensePicBean> driveLicensePicBeanList = details.getDriveLicensePic();
        // Other photos are listed in server order with no fixed slots, afresh on every load.
        otherPhotoList.clear();
        otherPhotoList.addAll(details.getOtherPhoto());
        // Each desc owns one slot, from "leftfront" at index 0 to "beamsAndEngine" at index 26. A
        // desc not listed is skipped, since the switch has no default, and when a desc repeats,
        // the later URL wins. These slots are not cleared here, so a slot filled by an earlier
        // load keeps its URL unless the new data sets it again.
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
        // Same slot scheme for the three licence photos, at indexes 0 to 2.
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

        // Counts the non-empty slots and remembers the first one for the thumbnail. For example,
        // with only slots 3 and 7 filled, the count is 2 and slot 3's URL is loaded.
        String firstCarPhoto = "";
        boolean fistCar = true;
        int index1 = 0;
        for (String photo : carPhotoList) {
            if (!MyStringUtils.isEmpty(photo)) {
                index1++;
                if (fistCar) {
                    firstCarPhoto = photo;
                    fistCar = false;
                }
            }
        }
        // The placeholder image is shown while the picture loads.
        GlideApp.with(this)
                .load(firstCarPhoto)
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(carPicture);
        // The photo label shows how many slots are filled, not the slot total of 27.
        carPictureLength.setText(getString(R.string.photo_pager, index1));

        String firstLicensePhoto = "";
        boolean fistLicense = true;
        int index2 = 0;
        for (String photo : licensePhotoList) {
            if (!MyStringUtils.isEmpty(photo)) {
                index2++;
                if (fistLicense) {
                    firstLicensePhoto = photo;
                    fistLicense = false;
                }
            }
        }
        GlideApp.with(this)
                .load(firstLicensePhoto)
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(licensePicture);
        licensePictureLength.setText(getString(R.string.photo_pager, index2));

        // Other photos get the same count-and-first pass. Here the list holds only what the server
        // sent, so any empty entries are skipped the same way.
        String firstOtherPhoto = "";
        boolean fistOther = true;
        int index3 = 0;
        for (String photo : otherPhotoList) {
            if (!MyStringUtils.isEmpty(photo)) {
                index3++;
                if (fistOther) {
                    firstOtherPhoto = photo;
                    fistOther = false;
                }
            }
        }
        GlideApp.with(this)
                .load(firstOtherPhoto)
                .placeholder(R.mipmap.no_picture)
                .fitCenter()
                .into(otherPicture);
        otherPictureLength.setText(getString(R.string.photo_pager, index3));

    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showData(Object data) {
        // The base-class handling runs first. The object is then cast, so anything other than a
        // TransferDetail throws ClassCastException. Attaching the menu listener here means the
        // menu can only open once a transfer is stored.
        super.showData(data);
        mTransferDetail = (TransferDetail) data;
        titleRight.setOnClickListener(this);
        showCarMessage();
    }

    /**
     * Fills every label from mTransferDetail, then decides whether the menu button should stay
     * visible. It runs again on every reload.
     */
    private void showCarMessage() {
        carModelName.setText(mTransferDetail.getModelName());
        // Formats as plate, a bar, then the mileage text built from the mileage value.
        carPlate.setText(CommonUtils.showText(mTransferDetail.getCarPlatenumber()) + "|" + getString(R.string.item_mileage, CommonUtils.doubleToString(mTransferDetail.getCarMileage())));

        String organParentName;
        String organName;
        // Status 4 shows the receiving dealer. Every other status, including null, shows the
        // sending dealer. For example, a transfer between parent "A" and dealer "B" that is now in
        // stock at parent "C" and dealer "D" shows "C-D".
        if (mTransferDetail.getTransferStatus() != null && mTransferDetail.getTransferStatus() == 4) { //已入库
            organParentName = mTransferDetail.getReceiveOrganParentName();
            organName = mTransferDetail.getReceiveOrganName();
        } else {
            organParentName = mTransferDetail.getTransferOrganParentName();
            organName = mTransferDetail.getTransferOrganName();
        }
        dealer.setText(getString(R.string.distributor, CommonUtils.showText(organParentName) + "-" + CommonUtils.showText(organName)));
        stockNumber.setText(getString(R.string.list_stock_number, CommonUtils.showText(mTransferDetail.getInventoryDetailNum())));
        registerDate.setText(getString(R.string.list_register_date, DateUtils.changeDate(mTransferDetail.getCarPlatedate())));
        // The place label shows the VIN.
        place.setText(getString(R.string.vin_num, mTransferDetail.getCarVin()));

        // Maps status 0 to 9 to its label text. A null status or a value outside 0 to 9 leaves the
        // text as it was, so after a reload it can keep the previous label.
        if (mTransferDetail.getTransferStatus() != null) {
            switch (mTransferDetail.getTransferStatus()) {
                case 0:
                    type.setText("未审核");
                    break;
                case 1:
                    type.setText("审核中");
                    break;
                case 2:
                    type.setText("待调拨");
                    break;
                case 3:
                    type.setText("已出库");
                    break;
                case 4:
                    type.setText("已入库");
                    break;
                case 5:
                    type.setText("失败");
                    break;
                case 6:
                    type.setText("已撤销");
                    break;
                case 7:
                    type.setText("驳回");
                    break;
                case 8:
                    type.setText("集团驳回");
                    break;
                case 9:
                    type.setText("集团已审核");
                    break;
            }
        }
        // The badge colour is chosen from the label text, so it always matches what is shown. Text
        // that matches no case keeps its current background.
        if (!type.getText().toString().isEmpty()) {
            switch (type.getText().toString()) {
                case "审核中":
                case "未审核":
                case "已撤销":
                case "待调拨":
                case "已取消":
                case "审批中":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "失败":
                case "驳回":
                case "集团驳回":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
                case "已入库":
                case "已出库":
                case "集团已审核":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
            }
        }
        // These fields are reused for transfer data. storageTime shows the applicant, age the
        // receiver, financeAge the sending dealer, showPrice the receiving dealer and
        // purchasePrice the application time.
        storageTime.setText(getString(R.string.price_center_applicant, CommonUtils.showText(mTransferDetail.getCarTransferApplicantName())));
        age.setText(getString(R.string.price_center_receiver, CommonUtils.showText(mTransferDetail.getReceivePeopleName())));
        financeAge.setText(getString(R.string.set_out_distributor, CommonUtils.showText(mTransferDetail.getTransferOrganParentName()) + "-" + CommonUtils.showText(mTransferDetail.getTransferOrganName())));
        showPrice.setText(getString(R.string.receive_distributor, CommonUtils.showText(mTransferDetail.getReceiveOrganParentName()) + "-" + CommonUtils.showText(mTransferDetail.getReceiveOrganName())));
        purchasePrice.setText(getString(R.string.item_application_time, DateUtils.changeDate(mTransferDetail.getCarTransferApplicantTime(), "yyyy/MM/dd HH:mm")));

        //拨出审核
        boolean inventoryAllocateOutApprove = SubMenuController.getInstance().containPermission("allocate_car", mTransferDetail.getTransferOrganId(), "inventory_allocate_approve");
        //拨入审核
        boolean inventoryAllocateInApprove = SubMenuController.getInstance().containPermission("allocate_car", mTransferDetail.getReceiveOrganId(), "inventory_allocate_approve");
        //出库
        boolean inventoryAllocateOut = SubMenuController.getInstance().containPermission("allocate_car", mTransferDetail.getTransferOrganId(), "inventory_allocate_out");
        //入库
        boolean inventoryAllocateIn = SubMenuController.getInstance().containPermission("allocate_car", mTransferDetail.getReceiveOrganId(), "inventory_allocate_in");
        //撤销
        boolean inventoryAllocateCancel = SubMenuController.getInstance().containPermission("allocate_car", mTransferDetail.getTransferOrganId(), "inventory_allocate_cancel");
        //集团审核
        boolean inventoryAllocateGroup = SubMenuController.getInstance().containPermission("allocate_car", mTransferDetail.getTransferOrganId(), "inventory_allocate_group_audit");
        // The revoke right counts only when the logged-in employee is the applicant. This is the
        // same applicant rule the popup applies.
        if (mTransferDetail.getCarTransferApplicantId() == null) {
            inventoryAllocateCancel = false; //撤销
        } else {
            if (mTransferDetail.getCarTransferApplicantId().intValue() != UserController.getInstance().getLoginResult().getEmployeeId()) {
                inventoryAllocateCancel = false; //撤销
            }
        }
        // The menu button is hidden when none of these six permissions hold. The status switch
        // below can only hide it further, never show it again.
        if (!(inventoryAllocateOutApprove || inventoryAllocateInApprove || inventoryAllocateOut || inventoryAllocateIn || inventoryAllocateCancel || inventoryAllocateGroup)) {
            titleRight.setVisibility(View.GONE);
        }
        // Debug output of the six flags to standard output.
        System.out.println("inventoryAllocateOutApprove==" + inventoryAllocateOutApprove);
        System.out.println("inventoryAllocateInApprove==" + inventoryAllocateInApprove);
        System.out.println("inventoryAllocateOut==" + inventoryAllocateOut);
        System.out.println("inventoryAllocateIn==" + inventoryAllocateIn);
        System.out.println("inventoryAllocateCancel==" + inventoryAllocateCancel);
        System.out.println("inventoryAllocateGroup==" + inventoryAllocateGroup);

        // Narrows visibility by status. For status 1, the button is hidden when the receiving side
        // is already checked and outbound approval is missing. It is also hidden when the sending
        // side is already checked and inbound approval is missing. If both sides read 1, either
        // missing right hides it.
        if (mTransferDetail.getTransferStatus() != null) {
            switch (mTransferDetail.getTransferStatus()) {
                case 0: //未审核
                    //集团审核
                    if (!(inventoryAllocateGroup || inventoryAllocateCancel)) {
                        titleRight.setVisibility(View.GONE);
                    }
                    break;
                case 1: //审核中(拨出未审核并且拨入已审核 拨出已审核并且拨入未审核)

                    if (mTransferDetail.getReceiveCheckStatus() != null && mTransferDetail.getReceiveCheckStatus() == 1 && !inventoryAllocateOutApprove) {
                        titleRight.setVisibility(View.GONE);
                    }
                    if (mTransferDetail.getTransferCheckStatus() != null && mTransferDetail.getTransferCheckStatus() == 1 && !inventoryAllocateInApprove) {
                        titleRight.setVisibility(View.GONE);
                    }
                    break;
                case 2: //待调拨
                    //出库
                    if (!inventoryAllocateOut) {
                        titleRight.setVisibility(View.GONE);
                    }
                    break;
                case 3: //已出库
                    //入库
                    if (!inventoryAllocateIn) {
                        titleRight.setVisibility(View.GONE);
                    }
                    break;
                // Finished, revoked, failed and rejected transfers offer no actions, whatever the
                // user's rights.
                case 4: //已入库
                case 6: //已撤销
                case 5: //失败
                case 7: //驳回
                case 8: //集团驳回
                    titleRight.setVisibility(View.GONE);
                    break;
                case 9: //集团已审核
                    //拨出审核 拨入审核
                    if (!inventoryAllocateOutApprove && !inventoryAllocateInApprove) {
                        titleRight.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            // A null status is treated like status 0: only group audit or revoke can keep the
            // button visible.
            if (!(inventoryAllocateGroup || inventoryAllocateCancel)) {
                titleRight.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RequestBody cancelTransfer() {
        CancelPreparationBean cancelBean = new CancelPreparationBean();
        cancelBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        cancelBean.setCarTransferNum(mTransferDetail.getCarTransferNum());
        cancelBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        com.google.gson.Gson gson = new com.google.gson.Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(cancelBean));
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @Override
    public void showDialog() {
        // Shows the progress dialog while presenter work runs. hideDialog above closes it.
        buildProgressDialog(false);
    }

    @Override
    public void refreshData() {
        getPresenter().selectInventoryCarTransferPublicDetail();

    }
}
