/*
 * Shows one vehicle return record and the actions allowed on it. init asks the presenter for the
 * detail, and the view callbacks showDetail and showData fill the text fields and the three photo
 * groups. showDetail also decides whether the action menu button appears. The action popup filters
 * its items by the record's status, type, inventory status and the user's permissions, then sends
 * clicks back to onClick. onClick launches approval screens, or asks for confirmation before
 * asking the presenter to cancel or to move the car in or out of inventory. The request-body
 * methods turn intent extras, the loaded record and fields into JSON, and each successful action
 * sets backAndRefresh and reloads the detail.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ReturnDetailPresenter;
import com.cynemex.wincarERP.activity.view.ReturnDetailView;
import com.cynemex.wincarERP.bean.CarPhotoUrl;
import com.cynemex.wincarERP.bean.CarRebateDetail;
import com.cynemex.wincarERP.bean.InventoryCarRebate;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.CancelPreparationBean;
import com.cynemex.wincarERP.uploadBean.CarRebateDetailBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts both as the screen and as the ReturnDetailView that the presenter talks to, so presenter
 * callbacks and request-body builders sit beside the click handling.
 */
public class ReturnDetailActivity extends LoadSirActivity<ReturnDetailView, ReturnDetailPresenter> implements
        ReturnDetailView {
    private TextView titleBack;
    private TextView title;
    private TextView titleRight;
    /**
     * Rebuilt on every showPopup call; the menu-item branches of onClick dismiss it, so those
     * branches only run while a popup built by showPopup exists.
     */
    private PopupWindow popupWindow;

    private ImageView carPhoto;
    private ImageView carLicense;
    private ImageView carOther;
    private TextView carLength;
    private TextView licenseLength;
    private TextView otherLength;

    /**
     * Fixed-slot list: init fills it with 27 empty strings, and showData writes each URL to the
     * slot for its description (0 to 26), so positions stay stable when the list is passed to
     * AddCarImageActivity.
     */
    private ArrayList<String> carPhotoList;
    /**
     * Three slots, same scheme, for the license photos.
     */
    private ArrayList<String> licensePhotoList;
    /**
     * Starts empty and holds only the received other-photo URLs, in order, with no fixed slots.
     */
    private ArrayList<String> otherPhotoList;

    private TextView modelName;
    private TextView carPlate;
    private TextView dealer;
    private TextView stockNumber;
    private TextView applicant;
    private TextView registerTime;
    private TextView rebateType;
    private TextView rebateStstus;
    private TextView financeStatus;
    private TextView processPeople;
    private TextView processTime;
    private TextView checkRebate;
    /**
     * Target inventory state for the move request. The confirmation dialogs set it to -1 or 1 just
     * before the presenter call; rebateCarInventoryStatus then reads it for the body, and
     * rebateCarInventoryStatusSucceed reads it to pick the toast. It is null until one of those
     * dialogs is confirmed.
     */
    private Integer inventoryStatus;

    /**
     * Record stored by showDetail and null until then; onClick, showPopup, cancelRebate and
     * requestPicture all read it, so they depend on showDetail having run.
     */
    private InventoryCarRebate inventoryCarRebate;
    /**
     * Set to true after any successful action and never reset; once true, leaving the screen goes
     * through finishActivityForResult instead of finish.
     */
    private boolean backAndRefresh;

    /**
     * Passes this activity as the view, so the presenter can reach the request-body builders and
     * callbacks below.
     */
    @Override
    public ReturnDetailPresenter createPresenter() {
        return new ReturnDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_return_detail;
    }

    @Override
    protected void init() {
        // Lists are created and padded before the views are bound, so showData can call set on
        // fixed indexes without going out of bounds.
        carPhotoList = new ArrayList<>();
        licensePhotoList = new ArrayList<>();
        otherPhotoList = new ArrayList<>();
        // 27 matches the slot indexes 0 to 26 that showData writes.
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }
        for (int i = 0; i < 3; i++) {
            licensePhotoList.add("");
        }
        carPhoto = findViewById(R.id.return_detail_car_photo);
        carLicense = findViewById(R.id.return_detail_car_license);
        carOther = findViewById(R.id.return_detail_car_other);
        carLength = findViewById(R.id.return_detail_car_length);
        licenseLength = findViewById(R.id.return_detail_license_length);
        otherLength = findViewById(R.id.return_detail_other_length);
        carPhoto.setOnClickListener(this);
        carLicense.setOnClickListener(this);
        carOther.setOnClickListener(this);
        // Counters show zero until showData counts the real photos.
        carLength.setText(getString(R.string.photo_pager, 0));
        licenseLength.setText(getString(R.string.photo_pager, 0));
        otherLength.setText(getString(R.string.photo_pager, 0));
        modelName = findViewById(R.id.return_detail_model_name);
        carPlate = findViewById(R.id.return_detail_car_plate);
        dealer = findViewById(R.id.return_detail_dealer);
        stockNumber = findViewById(R.id.return_detail_stock_number);
        applicant = findViewById(R.id.return_detail_applicant);
        registerTime = findViewById(R.id.return_detail_register_time);
        processPeople = findViewById(R.id.return_detail_process_people);
        processTime = findViewById(R.id.return_detail_process_time);
        rebateType = findViewById(R.id.return_detail_rebate_type);
        financeStatus = findViewById(R.id.return_detail_finance_status);
        rebateStstus = findViewById(R.id.return_detail_rebate_status);
        checkRebate = findViewById(R.id.return_detail_check_rebate);
        checkRebate.setOnClickListener(this);

        // First detail load; later reloads come from refreshData, rebateCarInventoryStatusSucceed
        // and onActivityResult.
        getPresenter().carRebateDetail();
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("退车明细");
        // No click listener is attached here; showDetail attaches it once a record exists, so the
        // popup cannot open while inventoryCarRebate is null.
        titleRight = findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * Single handler for the title bar, the three photo tiles, the check link and every popup
     * item, since showPopup also wires its items to this activity. A new Bundle is made per click
     * and filled only by the branch that navigates.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // The back arrow and onBackPressed share the same choice, so both ways out report
            // changes made on this screen.
            case R.id.title_back: {
                if (backAndRefresh) {
                    finishActivityForResult();
                } else {
                    finish();
                }
                break;
            }
            case R.id.title_right_text:
                showPopup();
                break;
            // Both approval items open ApprovedReturnActivity with the same extras; only the
            // request code differs, 1105 or 1106, and onActivityResult treats both alike.
            case R.id.item_popup_manager:
                popupWindow.dismiss();
                bundle.putString("carNumber", inventoryCarRebate.getCarNumber());
                bundle.putString("rebate_number", inventoryCarRebate.getRebateNumber());
                switchActivityForResult(ApprovedReturnActivity.class, 1105, bundle, 1105);
                break;
            case R.id.item_popup_general:
                popupWindow.dismiss();
                bundle.putString("carNumber", inventoryCarRebate.getCarNumber());
                bundle.putString("rebate_number", inventoryCarRebate.getRebateNumber());
                switchActivityForResult(ApprovedReturnActivity.class, 1106, bundle, 1106);
                break;
            // The cancel request only runs after the user confirms; the negative button has no
            // listener, so it just closes the dialog.
            case R.id.item_popup_cancel:
                popupWindow.dismiss();
                new IosDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.prompt))
                        .setMessage("您确定要撤销退车申请吗？")
                        .setNegativeButton(getResources().getString(R.string.cancel),
                                null)
                        .setPositiveButton(getResources().getString(R.string.complete),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        getPresenter().cancelCarRebate();
                                    }
                                }).create().show();
                break;
            // The tile passes the whole slot list, empty strings included, to AddCarImageActivity;
            // the last argument is a Key constant chosen per photo group.
            case R.id.return_detail_car_photo:
                bundle.putStringArrayList("add_image_list", carPhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_CAR_PHOTO_SHOW);
                break;
            case R.id.return_detail_car_license:
                bundle.putStringArrayList("add_image_list", licensePhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_LICENSE_PHOTO_SHOW);
                break;
            case R.id.return_detail_car_other:
                bundle.putStringArrayList("add_image_list", otherPhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_OTHER_PHOTO_SHOW);
                break;
            // Opens CheckReturnCarActivity without asking for a result, so coming back from it
            // does not reload the detail.
            case R.id.return_detail_check_rebate:
                bundle.putString("carNumber", inventoryCarRebate.getCarNumber());
                bundle.putString("rebate_number", inventoryCarRebate.getRebateNumber());
                switchActivity(CheckReturnCarActivity.class, bundle);
                break;
            // inventoryStatus is set to -1 only on confirm and before the presenter call, because
            // the request body and the success toast both read this field.
            case R.id.item_popup_return_out:
                popupWindow.dismiss();
                new IosDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.prompt))
                        .setMessage("您确定要退车出库吗？")
                        .setNegativeButton(getResources().getString(R.string.cancel),
                                null)
                        .setPositiveButton(getResources().getString(R.string.complete),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        inventoryStatus = -1;
                                        getPresenter().rebateCarInventoryStatus();
                                    }
                                }).create().show();
                break;
            // Same flow as return-out, but with inventoryStatus 1; rebateCarInventoryStatusSucceed
            // picks the in-stock toast only for 1.
            case R.id.item_popup_return_in:
                popupWindow.dismiss();
                new IosDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.prompt))
                        .setMessage("您确定要退车入库吗？")
                        .setNegativeButton(getResources().getString(R.string.cancel),
                                null)
                        .setPositiveButton(getResources().getString(R.string.complete),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        inventoryStatus = 1;
                                        getPresenter().rebateCarInventoryStatus();
                                    }
                                }).create().show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (backAndRefresh) {
            finishActivityForResult();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and request codes other than 1105 and 1106, change
        // nothing; a successful approval marks the screen changed and reloads the record.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1105:
                case 1106:
                    backAndRefresh = true;
                    getPresenter().carRebateDetail();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a fresh popup under the title's right text on each call and hides the items the
     * record does not allow. Each rule below can only turn items off, never back on, so an item
     * shows only if every rule allows it. Example: with status 3, type 1, inventory status 4 and
     * every permission held, manager, general and cancel go by status, and return-in goes by type
     * 1 and again by status 4. That leaves only return-out.
     */
    @SuppressLint("InflateParams")
    private void showPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.item_popup_audit, null);
        popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        popupWindow.setBackgroundDrawable(getResources()
                .getDrawable(R.mipmap.opera_bg));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // 190 and 25 are the x and y offsets given to showAsDropDown, relative to the anchor view.
        popupWindow.showAsDropDown(findViewById(R.id.title_right_text), 190, 25);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        LinearLayout itemPopupManagerLayout = popupView.findViewById(R.id.item_popup_manager_layout);
        TextView itemPopupManager = popupView.findViewById(R.id.item_popup_manager);
        LinearLayout itemPopupGeneralLayout = popupView.findViewById(R.id.item_popup_general_layout);
        TextView itemPopupGeneral = popupView.findViewById(R.id.item_popup_general);
        LinearLayout itemPopupCancelLayout = popupView.findViewById(R.id.item_popup_cancel_layout);
        TextView itemPopupCancel = popupView.findViewById(R.id.item_popup_cancel);
        LinearLayout itemPopupReturnOutLayout = popupView.findViewById(R.id.item_popup_return_out_layout);
        TextView itemPopupReturnOut = popupView.findViewById(R.id.item_popup_return_out);
        TextView itemPopupReturnIn = popupView.findViewById(R.id.item_popup_return_in);
        itemPopupManager.setOnClickListener(this);
        itemPopupGeneral.setOnClickListener(this);
        itemPopupCancel.setOnClickListener(this);
        itemPopupReturnOut.setOnClickListener(this);
        itemPopupReturnIn.setOnClickListener(this);
        // The switch unboxes getRebateStatus(); a null status cannot reach it, because showDetail
        // hides the title button in that case. Statuses other than 0, 1 and 3 leave the items to
        // the permission rules.
        switch (inventoryCarRebate.getRebateStatus()) {
            case 0:
                itemPopupGeneralLayout.setVisibility(View.GONE);
                itemPopupReturnOutLayout.setVisibility(View.GONE);
                itemPopupReturnIn.setVisibility(View.GONE);
                break;
            case 1:
                itemPopupManagerLayout.setVisibility(View.GONE);
                itemPopupCancelLayout.setVisibility(View.GONE);
                itemPopupReturnOutLayout.setVisibility(View.GONE);
                itemPopupReturnIn.setVisibility(View.GONE);
                break;
            case 3:
                itemPopupManagerLayout.setVisibility(View.GONE);
                itemPopupGeneralLayout.setVisibility(View.GONE);
                itemPopupCancelLayout.setVisibility(View.GONE);
                if (inventoryCarRebate.getRebateType() == 1) {
                    itemPopupReturnIn.setVisibility(View.GONE);
                }
                if (inventoryCarRebate.getRebateType() == 2) {
                    itemPopupReturnOutLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // Manager, cancel and return-out permissions are checked against the record's own organ.
        if (!SubMenuController.getInstance().containPermission(
                "return_car",
                inventoryCarRebate.getOrganId(),
                "inventory_return_manager_check")) {
            itemPopupManagerLayout.setVisibility(View.GONE);
        }

        Integer organId;
        // For a type 4 rebate with a nonzero transfer organ, the shop-owner and return-in
        // permissions are checked against that transfer organ, not the record's own organ.
        if (inventoryCarRebate.getRebateType() == 4 && inventoryCarRebate.getTransferOrganId() != 0) {
            organId = inventoryCarRebate.getTransferOrganId();
        } else {
            organId = inventoryCarRebate.getOrganId();
        }
        if (!SubMenuController.getInstance().containPermission(
                "return_car", organId,
                "inventory_return_shop_owner_check")) {
            itemPopupGeneralLayout.setVisibility(View.GONE);
        }

        if (!SubMenuController.getInstance().containPermission(
                "return_car",
                inventoryCarRebate.getOrganId(),
                "inventory_return_cancel")) {
            itemPopupCancelLayout.setVisibility(View.GONE);
        }

        if (!SubMenuController.getInstance().containPermission(
                "return_car", organId,
                "inventory_return_car_in")) {
            itemPopupReturnIn.setVisibility(View.GONE);
        }

        if (!SubMenuController.getInstance().containPermission(
                "return_car",
                inventoryCarRebate.getOrganId(),
                "inventory_return_car_out")) {
            itemPopupReturnOutLayout.setVisibility(View.GONE);
        }

        // Inventory status 4 keeps return-out and drops return-in; any other value, null included,
        // does the reverse, so at most one of the two can show.
        if (inventoryCarRebate.getInventoryStatus() != null && inventoryCarRebate.getInventoryStatus() == 4) {
            itemPopupReturnIn.setVisibility(View.GONE);
        } else {
            itemPopupReturnOutLayout.setVisibility(View.GONE);
        }

        // For type 4, return-in also needs a source inventory status of exactly 5; null counts as
        // not 5.
        if (inventoryCarRebate.getRebateType() == 4) {
            if (inventoryCarRebate.getSourceInventoryStatus() == null || inventoryCarRebate.getSourceInventoryStatus() != 5) {
                itemPopupReturnIn.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Cancel body: the rebate number and creating employee from the loaded record, serialized by
     * Gson as UTF-8 JSON.
     */
    @Override
    public RequestBody cancelRebate() {
        CancelPreparationBean cancelPreparationBean = new CancelPreparationBean();
        cancelPreparationBean.setRebateNumber(inventoryCarRebate.getRebateNumber());
        cancelPreparationBean.setCreateEmployeeId(inventoryCarRebate.getCreateEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(cancelPreparationBean));
    }

    @Override
    public RequestBody rebateCarInventoryStatus() {
        CarRebateDetailBean carRebateDetailBean = new CarRebateDetailBean();
        carRebateDetailBean.setRebateNumber(getIntent().getStringExtra("rebate_number"));
        carRebateDetailBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        carRebateDetailBean.setInventoryStatus(inventoryStatus);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(carRebateDetailBean));
    }

    @Override
    public RequestBody requestDetail() {
        CarRebateDetailBean carRebateDetailBean = new CarRebateDetailBean();
        carRebateDetailBean.setCarNumber(getIntent().getStringExtra("carNumber"));
        carRebateDetailBean.setRebateNumber(getIntent().getStringExtra("rebate_number"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(carRebateDetailBean));
    }

    @Override
    public RequestBody requestPicture() {
        CancelPreparationBean cancelPreparationBean = new CancelPreparationBean();
        cancelPreparationBean.setInventoryNum(inventoryCarRebate.getInventoryNumber());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(cancelPreparationBean));
    }

    @Override
    public void refreshData() {
        showNewToast("撤销退车成功");
        backAndRefresh = true;
        getPresenter().carRebateDetail();
    }

    @Override
    public void rebateCarInventoryStatusSucceed() {
        backAndRefresh = true;
        getPresenter().carRebateDetail();
        if (inventoryStatus == 1) {
            showNewToast("退车入库成功~");
        } else {
            showNewToast("退车出库成功~");

        }
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void showDetail(CarRebateDetail carRebateDetail) {
        titleRight.setOnClickListener(this);
        inventoryCarRebate = carRebateDetail.getInventoryCarRebate();
        boolean canManagerCheck = SubMenuController.getInstance().containPermission(
                "return_car",
                inventoryCarRebate.getOrganId(),
                "inventory_return_manager_check");
        Integer organId;
        if (inventoryCarRebate.getRebateType() == 4 && inventoryCarRebate.getTransferOrganId() != 0) {
            organId = inventoryCarRebate.getTransferOrganId();
        } else {
            organId = inventoryCarRebate.getOrganId();
        }
        boolean canShopOwnerCheck = SubMenuController.getInstance().containPermission(
                "return_car", organId,
                "inventory_return_shop_owner_check");
        boolean canCancel = SubMenuController.getInstance().containPermission(
                "return_car",
                inventoryCarRebate.getOrganId(),
                "inventory_return_cancel");
        boolean canReturnIn = SubMenuController.getInstance().containPermission(
                "return_car", organId,
                "inventory_return_car_in");
        boolean canReturnOut = SubMenuController.getInstance().containPermission(
                "return_car",
                inventoryCarRebate.getOrganId(),
                "inventory_return_car_out");

        // Unlike showPopup, this tolerates a null status: the switch is skipped and the button is
        // hidden further down.
        if (inventoryCarRebate.getRebateStatus() != null) {
            switch (inventoryCarRebate.getRebateStatus()) {
                case 0:
                    canShopOwnerCheck = false;
                    canReturnOut = false;
                    canReturnIn = false;
                    break;
                case 1:
                    canManagerCheck = false;
                    canCancel = false;
                    canReturnOut = false;
                    canReturnIn = false;
                    break;
                case 3:
                    canManagerCheck = false;
                    canShopOwnerCheck = false;
                    canCancel = false;
                    if (inventoryCarRebate.getRebateType() == 1) {
                        canReturnIn = false;
                    }
                    if (inventoryCarRebate.getRebateType() == 2) {
                        canReturnOut = false;
                    }
                    break;
                default:
                    break;
            }
        }
        if (inventoryCarRebate.getInventoryStatus() != null && inventoryCarRebate.getInventoryStatus() == 4) {
            canReturnIn = false;
        } else {
            canReturnOut = false;
        }
        if (inventoryCarRebate.getRebateType() == 4) {
            if (inventoryCarRebate.getSourceInventoryStatus() == null || inventoryCarRebate.getSourceInventoryStatus() != 5) {
                canReturnIn = false;
            }
        }
        if (!canManagerCheck && !canShopOwnerCheck && !canCancel && !canReturnIn && !canReturnOut) {
            titleRight.setVisibility(View.GONE);
        }
        modelName.setText(CommonUtils.showText(inventoryCarRebate.getModelName()));
        carPlate.setText(getString(R.string.list_car_license, CommonUtils.showText(inventoryCarRebate.getCarPlateNumber())));
        dealer.setText(getString(R.string.distributor, CommonUtils.showText(inventoryCarRebate.getOrganParentName())
                + "-" + CommonUtils.showText(inventoryCarRebate.getOrganName())));
        stockNumber.setText(getString(R.string.list_stock_number, CommonUtils.showText(inventoryCarRebate.getInventoryDetailNumber())));
        applicant.setText(getString(R.string.price_center_applicant, CommonUtils.showText(inventoryCarRebate.getApplyEmployeeName())));
        // The apply date uses changeDate's one-argument form, while the finance time uses an
        // explicit pattern.
        registerTime.setText(getString(R.string.price_center_applicant_time, DateUtils.changeDate(inventoryCarRebate.getApplyDate())));
        processPeople.setText(getString(R.string.item_process_people, CommonUtils.showText(inventoryCarRebate.getCreateEmployeeName())));
        processTime.setText(getString(R.string.item_process_time,
                DateUtils.changeDate(inventoryCarRebate.getFinanceTime(), "yyyy/MM/dd HH:mm")));
        rebateType.setText(getString(R.string.car_information_rebate_type, CommonUtils.showText(inventoryCarRebate.getRebateTypeStr())));
        // A null finance status string shows a fixed fallback label instead of going through
        // showText.
        if (inventoryCarRebate.getFinanceStatusStr() == null) {
            financeStatus.setText(getString(R.string.item_finance_status, "未处理"));
        } else {
            financeStatus.setText(getString(R.string.item_finance_status, CommonUtils.showText(inventoryCarRebate.getFinanceStatusStr())));
        }
        rebateStstus.setText(CommonUtils.showText(inventoryCarRebate.getRebateStatusStr()));
        // Statuses -1, 2 and 4 hide the button whatever the permissions, overriding the earlier
        // check. The badge colour groups statuses in pairs: -1 and 0 orange, 1 and 3 green, 2 and
        // 4 red; any other value keeps the current background.
        if (inventoryCarRebate.getRebateStatus() != null) {
            if (inventoryCarRebate.getRebateStatus() == -1 || inventoryCarRebate.getRebateStatus() == 2
                    || inventoryCarRebate.getRebateStatus() == 4) {
                titleRight.setVisibility(View.GONE);
            }
            switch (inventoryCarRebate.getRebateStatus()) {
                case -1:
                case 0:
                    rebateStstus.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case 1:
                case 3:
                    rebateStstus.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                case 2:
                case 4:
                    rebateStstus.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
            }
        } else {
            titleRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void showData(Object o) {
        super.showData(o);
        CarPhotoUrl carPhotoUrl = (CarPhotoUrl) o;
        List<PhotoUrl> carPicBeanList = new ArrayList<>();
        if (carPhotoUrl.getCarPic() != null) {
            carPicBeanList.addAll(carPhotoUrl.getCarPic());
        }
        List<PhotoUrl> driveLicensePicBeanList = new ArrayList<>();
        if (carPhotoUrl.getDriveLicensePic() != null) {
            driveLicensePicBeanList.addAll(carPhotoUrl.getDriveLicensePic());
        }
        if (carPhotoUrl.getOtherPhoto() != null) {
            // Other photos are added in the order received, with no slots, replacing an earlier load.
            otherPhotoList.clear();
            otherPhotoList.addAll(carPhotoUrl.getOtherPhoto());
        }

        // Each description maps to one fixed slot, and unknown descriptions are dropped. A
        // repeated description overwrites its slot, so the last one wins; a null description
        // throws NullPointerException, as with any switch on a String.
        for (PhotoUrl carPicBean : carPicBeanList) {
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

        // Same scheme for the three license slots.
        for (PhotoUrl carPicBean : driveLicensePicBeanList) {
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
        // Counts the non-empty slots and keeps the first one in list order as the cover. Example:
        // with only slots 3 and 5 filled, the count is 2 and the cover is slot 3's URL; with none
        // filled, the count is 0 and the cover stays empty.
        int carLengthInt = 0;
        String trueCar = "";
        boolean trueCarBoolean = true;
        for (String photoUrl : carPhotoList) {
            if (!MyStringUtils.isEmpty(photoUrl)) {
                carLengthInt++;
                if (trueCarBoolean) {
                    trueCar = photoUrl;
                    trueCarBoolean = false;
                }
            }
        }
        GlideApp.with(this).load(trueCar).placeholder(R.mipmap.no_picture)
                .fitCenter().into(carPhoto);
        carLength.setText(getString(R.string.photo_pager, carLengthInt));

        // Same count-and-cover pass over the license slots.
        int licenseLengthInt = 0;
        String trueLicense = "";
        boolean trueLicenseBoolean = true;
        for (String photoUrl : licensePhotoList) {
            if (!MyStringUtils.isEmpty(photoUrl)) {
                licenseLengthInt++;
                if (trueLicenseBoolean) {
                    trueLicense = photoUrl;
                    trueLicenseBoolean = false;
                }
            }
        }
        GlideApp.with(this).load(trueLicense).placeholder(R.mipmap.no_picture)
                .fitCenter().into(carLicense);
        licenseLength.setText(getString(R.string.photo_pager, licenseLengthInt));

        // The other list has no padding from init, but the same non-empty filter still applies to
        // the received URLs.
        int otherLengthInt = 0;
        String trueOther = "";
        boolean trueOtherBoolean = true;
        for (String photoUrl : otherPhotoList) {
            if (!MyStringUtils.isEmpty(photoUrl)) {
                otherLengthInt++;
                if (trueOtherBoolean) {
                    trueOther = photoUrl;
                    trueOtherBoolean = false;
                }
            }
        }
        GlideApp.with(this).load(trueOther).placeholder(R.mipmap.no_picture)
                .fitCenter().into(carOther);
        otherLength.setText(getString(R.string.photo_pager, otherLengthInt));
    }
}
