/*
 * Shows one purchase order: its vehicle, price, owner and payee fields, the photo thumbnails of
 * its evaluation ticket and a paged operation log, with cancel, entrust and audit actions in a
 * popup menu. init builds the views and asks the presenter for the order. The PurchaseOrderDetails
 * callback stores the procure and evaluation numbers and fills the text fields. showDetail stores
 * the evaluation ticket, fills the photo slots, starts log loading and only then attaches the
 * listeners for the title menu and the edit button. The request-body methods read activity state
 * (the intent's procure_num, procureNum, evaNumber, mPage), so each is only meaningful after the
 * step that sets its value. Returning from an edit, entrust or audit screen with RESULT_OK resets
 * paging, reloads the order and makes back navigation return a result.
 */
package com.cynemex.wincarERP.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.PurchaseOrderDetailsPresenter;
import com.cynemex.wincarERP.activity.view.PurchaseOrderDetailsView;
import com.cynemex.wincarERP.adapter.PurchaseOrderHistoryDetailsAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.ProcureAudit;
import com.cynemex.wincarERP.bean.ProcureOrderOperaLog;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.CancleProcureOrderBean;
import com.cynemex.wincarERP.uploadBean.EvaluateDetail;
import com.cynemex.wincarERP.uploadBean.PurchaseOrderDetails;
import com.cynemex.wincarERP.uploadBean.RequestOrderBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 采购订单详情
 */

public class PurchaseOrderDetailsActivity extends LoadSirActivity<PurchaseOrderDetailsView, PurchaseOrderDetailsPresenter> implements PurchaseOrderDetailsView {

    //车辆图片相关
    private PopupWindow mLatestCreationPopWindow;
    /**
     * Thumbnail and count views for the three photo groups; showDetail loads the first non-empty
     * photo of each group into the image and writes the group's photo count into the text.
     */
    private ImageView carPhotoImg;
    private TextView carPhotoImgCountText;
    private ImageView drivingLicensePhotoImg;
    private TextView drivingLicensePhotoImgCountText;
    private ImageView otherPhotoImg;
    private TextView otherPhotoImgCountText;
    /**
     * Fixed 27-slot list, one slot per car photo position; showDetail writes a URL into the slot
     * matching the photo's desc, and an empty string marks a slot with no photo.
     */
    private ArrayList<String> carPhotoList;
    /**
     * Fixed 3-slot list for the driving licence photos, filled by desc the same way as
     * carPhotoList.
     */
    private ArrayList<String> licensePhotoList;
    /**
     * Unordered list, cleared and refilled from the ticket's other photos on every showDetail
     * call.
     */
    private ArrayList<String> otherPhotoList;
    /**
     * Fixed 9-slot list of purchase document photos, reset to empty strings and refilled by desc
     * on every showDetail call.
     */
    private ArrayList<String> purchasePhotoList;
    /**
     * Filled by splitting the comma-separated URL of the procureOtherPhoto entry; it is sent
     * together with purchasePhotoList to the photo screen.
     */
    private ArrayList<String> purchaseOtherPhotoList;
    private TextView titleBack;
    private TextView title;
    private TextView titleRight;
    /**
     * Set once any child screen returns RESULT_OK for an edit, entrust or audit request; back
     * navigation then calls finishActivityForResult instead of finish, so the caller can refresh.
     */
    private boolean backAndRefresh;

    /**
     * Items of the operations popup, looked up again each time the popup is built; their clicks
     * arrive in onClick by view id.
     */
    private TextView evaluateTicketOperation;
    private TextView evaluateTicketCarTest;
    private TextView evaluateTicketNoticePrice;
    private TextView carModels;//采购车型

    private TextView carBaseMessage;//车辆基础信息
    private TextView stockNum;//库存号

    private TextView vinNum;//vin num
    private TextView engineNum;//engine num
    private TextView limitedValidity;//年检有效期至
    private TextView compulsoryTrafficAccidentLiabilityInsurance;//交强险有效期
    private TextView commercialInsurance;//商业险有效期
    private TextView useProperty;//使用属性
    private TextView purchaseOrderStatus;//采购订单状态
    private TextView purchasePrice;//采购价
    private TextView purchaseDate;//采购时间
    private TextView agent;//采购专员
    private TextView acquisitionType;//采购方式
    private TextView replacementSubsidy;//置换补贴
    private TextView replacementModel;//置换车型
    private TextView isTakeOutNewModels;//是否取走新的车型
    private TextView carOwnerName;//原车主名字
    private TextView carOwnerPhone;//原车主手机
    private TextView carOwnerType;//原车主类型
    private TextView distributor;//分销商
    private TextView clueProvider;//线索提供人
    private TextView post;//岗位
    private TextView payee;//收款方
    private TextView receivablesAccount;//收款账号
    private TextView receivablesBank;//收款账号开户行
    /**
     * Gets its click listener only in showDetail, so the button does nothing until the evaluation
     * ticket it needs has loaded.
     */
    private Button purchaseOrderEdit;//编辑采购订单
    /**
     * Header views of the collapsible history section; onClick recolours them and swaps the arrow
     * icon when the log list is shown or hidden.
     */
    private TextView purchaseOrderHistoryDetailsText;
    private ImageView purchaseOrderHistoryDetailsImg;
    private RecyclerView recyclerView;
    /**
     * Starts false, so the first tap on the history header takes the branch that shows the log
     * list and the scroll-to-top button.
     */
    private boolean mIsShowRecycler;
    private PurchaseOrderHistoryDetailsAdapter adapter;
    /**
     * Holds every log entry loaded so far across pages; showLog appends each page and hands the
     * whole list back to the adapter.
     */
    private List<ProcureOrderOperaLog.ListBean> listBeanList;
    private ImageView scrollTopImg;
    private NestedScrollView nestedScrollView;
    /**
     * Taken from the loaded order rather than the intent, and used by the operate-log and cancel
     * requests, so those requests need the order callback to have run first.
     */
    private String procureNum;//采购订单编号
    /**
     * Evaluation number from the loaded order; getDetailRequest sends it to fetch the evaluation
     * ticket.
     */
    private String evaNumber;//评估编号
    private PurchaseOrderDetails mPurchaseOrderDetails;
    private EvaluateTicketDetail evaluateTicketDetail;
    /**
     * 1-based page number of the operation log; load-more increments it before each request, and a
     * reload after a child screen resets it to 1.
     */
    private int mPage = 1;
    /**
     * True when the loaded order has no payee; it hides the audit menu item, blocks the audit
     * action with a prompt and is passed on to the entrust screen.
     */
    private boolean isNeedEdit;
    private ProcureAudit mProcureAudit;
    /**
     * Becomes true once an audit with a non-null audit id arrives through showData; nothing in
     * this class resets it to false.
     */
    private boolean hasProcureAudit;


    @Override
    public PurchaseOrderDetailsPresenter createPresenter() {
        // The presenter gets this activity as its view, so it calls the view callbacks below and
        // reads the request bodies from the get methods.
        return new PurchaseOrderDetailsPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_purchase_order_details;
    }

    @Override
    protected void init() {

        // Binds every detail view first, because the listeners and the later callbacks write into
        // these fields.
        carPhotoImg = (ImageView) findViewById(R.id.car_photo_img);
        carPhotoImgCountText = (TextView) findViewById(R.id.car_photo_img_count_text);
        drivingLicensePhotoImg = (ImageView) findViewById(R.id.driving_license_photo_img);
        drivingLicensePhotoImgCountText = (TextView) findViewById(R.id.driving_license_photo_img_count_text);
        otherPhotoImg = (ImageView) findViewById(R.id.other_photo_img);
        otherPhotoImgCountText = (TextView) findViewById(R.id.other_photo_img_count_text);
        // Tapping a thumbnail opens the photo screen with that group's list.
        carPhotoImg.setOnClickListener(this);
        drivingLicensePhotoImg.setOnClickListener(this);
        otherPhotoImg.setOnClickListener(this);
        carModels = (TextView) findViewById(R.id.car_models);//采购车型
        carBaseMessage = (TextView) findViewById(R.id.car_base_message);
        stockNum = (TextView) findViewById(R.id.stock_num);//库存号
        vinNum = (TextView) findViewById(R.id.vin_num);//vin num
        engineNum = (TextView) findViewById(R.id.engine_num);//engine num
        limitedValidity = (TextView) findViewById(R.id.limited_validity);//年检有效期至
        compulsoryTrafficAccidentLiabilityInsurance = (TextView) findViewById(R.id.compulsory_traffic_accident_liability_insurance);//交强险有效期至
        commercialInsurance = (TextView) findViewById(R.id.commercial_insurance);//商业险有效期
        useProperty = (TextView) findViewById(R.id.use_property);//使用属性
        purchaseOrderStatus = (TextView) findViewById(R.id.purchase_order_status);//采购订单状态
        purchasePrice = (TextView) findViewById(R.id.purchase_price);//采购价
        purchaseDate = (TextView) findViewById(R.id.purchase_date);//采购时间
        agent = (TextView) findViewById(R.id.agent);//采购专员
        acquisitionType = (TextView) findViewById(R.id.acquisition_type);//采购方式
        replacementSubsidy = (TextView) findViewById(R.id.replacement_subsidy);//置换补贴
        replacementModel = (TextView) findViewById(R.id.replacement_model);//置换车型
        isTakeOutNewModels = (TextView) findViewById(R.id.is_take_out_new_models);//是否取走新的车型
        carOwnerName = (TextView) findViewById(R.id.car_owner_name);//原车主名字
        carOwnerPhone = (TextView) findViewById(R.id.car_owner_phone);//原车主手机
        carOwnerType = (TextView) findViewById(R.id.car_owner_type);//原车主类型
        distributor = (TextView) findViewById(R.id.distributor);//分销商
        clueProvider = (TextView) findViewById(R.id.clue_provider);//线索提供人
        post = (TextView) findViewById(R.id.post);//岗位
        payee = (TextView) findViewById(R.id.payee);//收款方
        receivablesAccount = (TextView) findViewById(R.id.receivables_account);//收款账号
        receivablesBank = (TextView) findViewById(R.id.receivables_bank);//收款账号开户行
        purchaseOrderHistoryDetailsText = (TextView) findViewById(R.id.purchase_order_history_details_text);
        purchaseOrderHistoryDetailsImg = (ImageView) findViewById(R.id.purchase_order_history_details_img);
        scrollTopImg = (ImageView) findViewById(R.id.scroll_top_img);
        recyclerView = (RecyclerView) findViewById(R.id.purchase_order_history_details_recycler);
        nestedScrollView = (NestedScrollView) findViewById(R.id.contentView);
        // The operation log is laid out as a vertical list inside the outer NestedScrollView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        listBeanList = new ArrayList<>();
        adapter = new PurchaseOrderHistoryDetailsAdapter(R.layout.item_follow_details, this);
        recyclerView.setAdapter(adapter);
        // When the list nears its end the adapter asks for more: the page number is raised first,
        // so getOperateLog builds the request for the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                getPresenter().procureOrderOperateLog();
            }
        }, recyclerView);
        // The registration, purchase photo, history header and scroll-top views get their
        // listeners here; the title menu and the edit button get theirs only after the ticket
        // loads.
        findViewById(R.id.information_registration_license).setOnClickListener(this);
        findViewById(R.id.purchase_order_details_photo).setOnClickListener(this);
        purchaseOrderEdit = (Button) findViewById(R.id.purchase_order_edit);//编辑采购订单
        findViewById(R.id.purchase_order_history_details_layout).setOnClickListener(this);
        scrollTopImg.setOnClickListener(this);

        carPhotoList = new ArrayList<>();
        licensePhotoList = new ArrayList<>();
        otherPhotoList = new ArrayList<>();
        purchasePhotoList = new ArrayList<>();
        purchaseOtherPhotoList = new ArrayList<>();

        // Pre-sizes the slot lists with empty strings so that set(index, url) in showDetail has a
        // slot to replace; the sizes 27, 3 and 9 match the highest index used for each list plus
        // one.
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }
        for (int i = 0; i < 3; i++) {
            licensePhotoList.add("");
        }
        for (int i = 0; i < 9; i++) {
            purchasePhotoList.add("");
        }
        // Starts the load; the rest of the screen fills in from the presenter callbacks.
        getPresenter().getProcureOrder();
    }



    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText(getString(R.string.purchase_order_details_title));
        // The right title text gets its colour here, but its click listener is attached in
        // showDetail, so the operations popup cannot open before the ticket has loaded.
        titleRight = (TextView) findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));

    }

    @Override
    public void onClick(View view) {
        // Handles clicks from the activity views and from the popup items, which register this
        // same listener.
        switch (view.getId()) {
            case R.id.title_back:
                // Back from the title bar behaves like the system back button: it returns a result
                // only after a child screen reported a change.
                if (backAndRefresh) {
                    finishActivityForResult();
                } else {
                    finish();
                }
                break;
            case R.id.title_right_text:
                showLatestCreationPopItem();
                break;
            // 车辆图片
            case R.id.car_photo_img:
                // Passes the slot list itself, empty slots included, so the photo screen receives
                // the fixed positions.
                Bundle carPhotoBundle = new Bundle();
                carPhotoBundle.putStringArrayList("add_image_list", carPhotoList);
                switchActivity(AddCarImageActivity.class, carPhotoBundle, Key.PURCHASE_CAR_PHOTO_SHOW);
                break;
            //行驶证图片
            case R.id.driving_license_photo_img:
                Bundle licensePhotoBundle = new Bundle();
                licensePhotoBundle.putStringArrayList("add_image_list", licensePhotoList);
                switchActivity(AddCarImageActivity.class, licensePhotoBundle, Key.PURCHASE_LICENSE_PHOTO_SHOW);
                break;
            //其他图片
            case R.id.other_photo_img:
                Bundle otherPhotoBundle = new Bundle();
                otherPhotoBundle.putStringArrayList("add_image_list", otherPhotoList);
                switchActivity(AddCarImageActivity.class, otherPhotoBundle, Key.PURCHASE_OTHER_PHOTO_SHOW);
                break;
            case R.id.evaluate_ticket_operation:
                // A null status gives only a toast; otherwise statuses 1, 6 and 7 get a cancel
                // confirmation, the same set that makes the cancel item visible in the popup.
                if (mPurchaseOrderDetails.getProcureStatus() != null) {
                    if (mPurchaseOrderDetails.getProcureStatus() == 1 || mPurchaseOrderDetails.getProcureStatus() == 6 || mPurchaseOrderDetails.getProcureStatus() == 7) {
                        IosDialog.Builder cancelDialog = new IosDialog.Builder(this);
                        cancelDialog.setTitle(getResources().getString(R.string.prompt))
                                .setMessage(getString(R.string.is_cancel_purchase_order))
                                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The presenter builds the body from cancleProcureOrder,
                                        // which uses procureNum from the loaded order;
                                        // cancleSucceed handles a success.
                                        getPresenter().cancleProcureOrder();
                                    }
                                }).setNegativeButton(getResources().getString(R.string.cancel), null).create().show();
                    } else {
                        // Default text for any status without its own case; statuses 2 to 5
                        // replace it with a specific reason.
                        String message = "该采购订单无法取消！";
                        switch (mPurchaseOrderDetails.getProcureStatus()) {
                            case 2:
                                message = "采购订单审核中，无法取消！";
                                break;
                            case 3:
                                message = "采购订单付款中，无法取消！";
                                break;
                            case 4:
                                message = "采购订单已付全款，无法取消！";
                                break;
                            case 5:
                                message = "采购订单已取消，无法取消！";
                                break;
                        }
                        IosDialog.Builder unableCancelDialog = new IosDialog.Builder(this);
                        unableCancelDialog.setTitle(getResources().getString(R.string.prompt))
                                .setMessage(message)
                                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                    }
                    // Runs after either dialog is shown, so the popup closes whether the order can
                    // be cancelled or not.
                    mLatestCreationPopWindow.dismiss();
                } else {
                    showNewToast("该采购订单无法取消！");
                }

                break;
            case R.id.evaluate_ticket_car_test:
                // The entrust screen receives the order, the audit, the edit flag, the
                // organisation id from the ticket and the follow-up employee id, all read from
                // state set by the earlier callbacks.
                mLatestCreationPopWindow.dismiss();
                Bundle purchaseOrderBundle = new Bundle();
                purchaseOrderBundle.putInt("organId", evaluateTicketDetail.getOrganId());
                // The status is passed as the displayed dictionary text, not as the numeric code.
                purchaseOrderBundle.putString("purchaseOrderStatus", purchaseOrderStatus.getText().toString());
                purchaseOrderBundle.putString("procure_num", getIntent().getStringExtra("procure_num"));
                purchaseOrderBundle.putSerializable("purchase_order", mPurchaseOrderDetails);
                purchaseOrderBundle.putInt("check_procure_entrust", mPurchaseOrderDetails.getCheckProcureEntrust());
                purchaseOrderBundle.putSerializable("procure_audit", mProcureAudit);
                purchaseOrderBundle.putBoolean("isNeedEdit", isNeedEdit);
                purchaseOrderBundle.putString("inventory_num", getIntent().getStringExtra("inventory_num"));
                purchaseOrderBundle.putInt("followupEmployeeId", evaluateTicketDetail.getFollowupEmployeeId());
                // The buy price key is left out of the bundle when the order has no price.
                if (mPurchaseOrderDetails.getFollowupBuyPrice() != null) {
                    purchaseOrderBundle.putDouble("followup_Buy_Price", mPurchaseOrderDetails.getFollowupBuyPrice());
                }
                //跳转至委托订单
                switchActivityForResult(UsedCarOrderActivity.class, Key.PURCHASE_CAR_ENTRUSTMENT, purchaseOrderBundle, Key.PURCHASE_CAR_ENTRUSTMENT);
                break;
            case R.id.evaluate_ticket_notice_price:
                mLatestCreationPopWindow.dismiss();
                // Checked in order: a missing payee first, then whether the payment request exists
                // (check flag 1), then status 2; only when all pass does the audit screen open,
                // and each failure shows its own toast.
                if (isNeedEdit) {
                    showNewToast("请先编辑该采购订单");
                } else {
                    if (mPurchaseOrderDetails.getCheckProcureEntrust() != null && mPurchaseOrderDetails.getCheckProcureEntrust() == 1) {
                        if (mPurchaseOrderDetails.getProcureStatus() == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("procure_num", getIntent().getStringExtra("procure_num"));
                            bundle.putSerializable("purchase_order", mPurchaseOrderDetails);
                            bundle.putString("inventory_num", getIntent().getStringExtra("inventory_num"));
                            bundle.putInt("followupEmployeeId", evaluateTicketDetail.getFollowupEmployeeId());
                            switchActivityForResult(UsedCarOrderActivity.class, Key.EXAMINATION, bundle, Key.PURCHASE_EXAMINATION_APPROVAL);
                        } else {
                            showNewToast("该采购订单无法审核");
                        }
                    } else {
                        showNewToast("请先完善收购付款申请单");
                    }
                }

                break;
            case R.id.information_registration_license:
                Bundle informationBundle = new Bundle();
                // The registration screen gets the whole evaluation ticket, so this tap needs
                // showDetail to have run.
                informationBundle.putSerializable("information_registration", evaluateTicketDetail);
                switchActivity(InformationRegistrationActivity.class, informationBundle);
                break;
            case R.id.purchase_order_details_photo:
                Bundle bundle = new Bundle();
                // Both purchase photo lists go to the photo screen, the 9 fixed slots and the
                // split other photos.
                bundle.putStringArrayList("add_image_list", purchasePhotoList);
                bundle.putStringArrayList("add_other_image_list", purchaseOtherPhotoList);
                switchActivity(AddCarImageActivity.class, bundle, Key.PURCHASE_MESSAGE_PHOTO_SHOW);
                break;
            case R.id.purchase_order_edit:
                // Editing is allowed by the displayed status text, so it depends on showView
                // having found the status in the dictionary; for example, a status shown as 驳回
                // opens the edit screen, while 付款中 shows the cannot-edit toast.
                if ("财务退回".equals(purchaseOrderStatus.getText().toString()) || "待审批".equals(purchaseOrderStatus.getText().toString()) || "待审核".equals(purchaseOrderStatus.getText().toString()) || "驳回".equals(purchaseOrderStatus.getText().toString()) || "审批中".equals(purchaseOrderStatus.getText().toString()) || "审核中".equals(purchaseOrderStatus.getText().toString())) {
                    Bundle purchaseOrderBundles = new Bundle();
                    purchaseOrderBundles.putSerializable("purchase_order", mPurchaseOrderDetails);
                    purchaseOrderBundles.putSerializable("purchase_order_pic", evaluateTicketDetail);
                    switchActivityForResult(EditPurchaseOrderActivity.class, Key.EDIT_PURCHASE_ORDER, purchaseOrderBundles);
                } else {
                    showNewToast(getString(R.string.purchase_order_unable_edit));
                }
                break;
            case R.id.purchase_order_history_details_layout:
                // Toggles the history list: hiding also hides the scroll-top button and greys the
                // header, showing restores the accent colour and the up arrow.
                if (mIsShowRecycler) {
                    mIsShowRecycler = false;
                    purchaseOrderHistoryDetailsText.setTextColor(getResources().getColor(R.color.verification));
                    purchaseOrderHistoryDetailsImg.setImageResource(R.mipmap.chevron);
                    recyclerView.setVisibility(View.GONE);
                    scrollTopImg.setVisibility(View.GONE);
                } else {
                    mIsShowRecycler = true;
                    purchaseOrderHistoryDetailsText.setTextColor(getResources().getColor(R.color.colorAccent));
                    purchaseOrderHistoryDetailsImg.setImageResource(R.mipmap.next_page_up_blue);
                    recyclerView.setVisibility(View.VISIBLE);
                    scrollTopImg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.scroll_top_img:
                // Scrolls the outer NestedScrollView back to its top, the container that holds
                // both the details and the log list.
                nestedScrollView.scrollTo(0, 0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title back button: finishActivityForResult only after a child screen
        // returned RESULT_OK.
        if (backAndRefresh) {
            finishActivityForResult();
        } else {
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results trigger a reload; the entrust, edit and audit request codes share
        // one path.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.PURCHASE_CAR_ENTRUSTMENT:
                case Key.EDIT_PURCHASE_ORDER://编辑采购订单回来
                case Key.EXAMINATION:
                    backAndRefresh = true;
                    // Clearing the list and resetting the page before the reload stops showLog
                    // from appending the first page again onto the old entries.
                    listBeanList.clear();
                    mPage = 1;
                    getPresenter().getProcureOrder();
                    break;
            }
        }
        // The superclass still receives every result, including the ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showLatestCreationPopItem() {
        // Builds a fresh popup on each tap, so item visibility is recomputed from the latest order
        // and permissions every time it opens.
        View popupView = getLayoutInflater().inflate(R.layout.item_evaluate_ticket_operation, null);
        mLatestCreationPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mLatestCreationPopWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        // Anchored under the right title text, with fixed x and y offsets in pixels.
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.title_right_text), -190, 25);
        mLatestCreationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        evaluateTicketOperation = (TextView) popupView.findViewById(R.id.evaluate_ticket_operation);
        evaluateTicketCarTest = (TextView) popupView.findViewById(R.id.evaluate_ticket_car_test);
        evaluateTicketNoticePrice = (TextView) popupView.findViewById(R.id.evaluate_ticket_notice_price);
        evaluateTicketOperation.setText(getString(R.string.purchase_order_cancel_order));
        evaluateTicketCarTest.setText(getString(R.string.purchase_order_entrust_order));
        evaluateTicketNoticePrice.setText("审核");
        evaluateTicketOperation.setOnClickListener(this);
        evaluateTicketCarTest.setOnClickListener(this);
        evaluateTicketNoticePrice.setOnClickListener(this);
        // Cancel is shown only for status 1, 6 or 7; a null status hides it.
        if (mPurchaseOrderDetails.getProcureStatus() != null) {
            if (mPurchaseOrderDetails.getProcureStatus() == 1 || mPurchaseOrderDetails.getProcureStatus() == 6 || mPurchaseOrderDetails.getProcureStatus() == 7) {
                evaluateTicketOperation.setVisibility(View.VISIBLE);
            } else {
                evaluateTicketOperation.setVisibility(View.GONE);
            }
        } else {
            evaluateTicketOperation.setVisibility(View.GONE);
        }
        // The audit item follows the same conditions as the audit click: a payee must be set,
        // check flag 1, and status 2.
        if (isNeedEdit) {
            evaluateTicketNoticePrice.setVisibility(View.GONE);
        } else {
            if (mPurchaseOrderDetails.getCheckProcureEntrust() != null && mPurchaseOrderDetails.getCheckProcureEntrust() == 1) {
                if (mPurchaseOrderDetails.getProcureStatus() == 2) {
                    evaluateTicketNoticePrice.setVisibility(View.VISIBLE);
                } else {
                    evaluateTicketNoticePrice.setVisibility(View.GONE);
                }
            } else {
                evaluateTicketNoticePrice.setVisibility(View.GONE);
            }
        }
        // Permission checks run last and can only hide items; for example, with status 1 but no
        // cancel permission for the ticket's organisation, the cancel item ends up hidden.
        if (!SubMenuController.getInstance().containPermission("purchase_order_manage", evaluateTicketDetail.getOrganId(), "purchase_order_cancel")) {
            evaluateTicketOperation.setVisibility(View.GONE);
        }
        if (!SubMenuController.getInstance().containPermission("purchase_order_manage", evaluateTicketDetail.getOrganId(), "purchase_order_approve")) {
            evaluateTicketNoticePrice.setVisibility(View.GONE);
        }
    }

    @Override
    public RequestBody requestOrderBody() {
        RequestOrderBean requestOrderBean = new RequestOrderBean();
        requestOrderBean.setProcureNum(getIntent().getStringExtra("procure_num"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(requestOrderBean));
        return body;
    }

    @Override
    public RequestBody getDetailRequest() {
        EvaluateDetail evaluateDetail = new EvaluateDetail();
        evaluateDetail.setEvaNum(evaNumber);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(evaluateDetail));
    }

    @Override
    public RequestBody getOperateLog() {
        RequestOrderBean requestOrderBean = new RequestOrderBean();
        requestOrderBean.setProcureNum(procureNum);
        requestOrderBean.setPage(mPage);
        requestOrderBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(requestOrderBean));
        return body;
    }

    @Override
    public RequestBody cancleProcureOrder() {
        CancleProcureOrderBean cancleProcureOrderBean = new CancleProcureOrderBean();
        cancleProcureOrderBean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        cancleProcureOrderBean.setOperaEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
        cancleProcureOrderBean.setProcureNum(procureNum);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(cancleProcureOrderBean));
    }

    @Override
    public RequestBody getProcureAudit() {
        RequestOrderBean requestOrderBean = new RequestOrderBean();
        requestOrderBean.setProcureNum(getIntent().getStringExtra("procure_num"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(requestOrderBean));
        return body;
    }

    @Override
    public void showLog(ProcureOrderOperaLog log) {
        listBeanList.addAll(log.getList());
        adapter.replaceData(listBeanList);
        // The no-message view is shown only while the accumulated list is empty, so an empty later
        // page keeps the earlier rows on screen.
        View noMessage = findViewById(R.id.no_message);
        TextView noMessageText = (TextView) noMessage.findViewById(R.id.no_message_text);
        noMessageText.setText(getString(R.string.no_message) + getString(R.string.purchase_order_history_details));
        if (listBeanList.isEmpty()) {
            noMessage.setVisibility(View.VISIBLE);
        } else {
            noMessage.setVisibility(View.GONE);
        }
        // A last page stops further load-more requests; otherwise the adapter is told loading
        // finished and may request the next page.
        if (log.isIsLastPage()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void cancleSucceed() {
        showNewToast("取消订单成功");
        finishActivityForResult();
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void PurchaseOrderDetails(PurchaseOrderDetails purchaseOrderDetails) {
        mPurchaseOrderDetails = purchaseOrderDetails;
        procureNum = purchaseOrderDetails.getProcureNum();
        evaNumber = purchaseOrderDetails.getEvaNum();
        showView(purchaseOrderDetails);
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        if (data instanceof ProcureAudit) {
            mProcureAudit = (ProcureAudit) data;
            if (mProcureAudit.getAuditId() != null) {
                hasProcureAudit = true;
            }
        }
    }

    @Override
    public void showDetail(EvaluateTicketDetail details) {
        evaluateTicketDetail = details;
        getPresenter().procureOrderOperateLog();
        titleRight.setOnClickListener(this);
        purchaseOrderEdit.setOnClickListener(this);
        // The edit button is hidden when the ticket's follow-up employee is missing or is not the
        // logged-in employee, or when the edit permission for the ticket's organisation is
        // missing; showView may already have hidden it for some statuses.
        if (details.getFollowupEmployeeId() == null || details.getFollowupEmployeeId() != UserController.getInstance().getLoginResult().getEmployeeId()) {
            purchaseOrderEdit.setVisibility(View.GONE);
        }
        if (!SubMenuController.getInstance().containPermission("purchase_order_manage", evaluateTicketDetail.getOrganId(), "purchase_order_edit")) {
            purchaseOrderEdit.setVisibility(View.GONE);
        }
        List<EvaluateTicketDetail.CarPicBean> carPicBeanList = details.getCarPic();
        List<EvaluateTicketDetail.DriveLicensePicBean> driveLicensePicBeanList = details.getDriveLicensePic();
        otherPhotoList.clear();
        otherPhotoList.addAll(details.getOtherPhoto());

        // Each car photo goes into the slot fixed for its desc; an unknown desc is skipped, and a
        // repeated desc keeps the later URL. For example, desc "engine" with URL u sets slot 2 to
        // u.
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

        // The licence photos are placed by desc into slots 0 to 2; other desc values are skipped.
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
        // Counts the non-empty slots and keeps the first one in slot order as the thumbnail; for
        // example, with only slots 3 and 5 filled the count is 2 and slot 3's URL is shown.
        int photoCount = 0;
        boolean isFirstCarPhoto = true;
        String firstCarPhoto = "";
        for (String carPhoto : carPhotoList) {
            if (!MyStringUtils.isEmpty(carPhoto)) {
                photoCount++;
                if (isFirstCarPhoto) {
                    firstCarPhoto = carPhoto;
                    isFirstCarPhoto = false;
                }
            }
        }
        // The thumbnail URL comes from CommonUtils.getSmallPicUrl; the no-picture placeholder is
        // set on the Glide request and drawn while the image loads.
        GlideApp.with(this).load(CommonUtils.getSmallPicUrl(firstCarPhoto)).placeholder(R.mipmap.no_picture).fitCenter().into(carPhotoImg);
        carPhotoImgCountText.setText(getString(R.string.photo_pager, photoCount));

        int licenseCount = 0;
        boolean isFirstLicensePhoto = true;
        String firstLicensePhoto = "";
        for (String licensePhoto : licensePhotoList) {
            if (!MyStringUtils.isEmpty(licensePhoto)) {
                licenseCount++;
                if (isFirstLicensePhoto) {
                    firstLicensePhoto = licensePhoto;
                    isFirstLicensePhoto = false;
                }
            }
        }
        GlideApp.with(this).load(CommonUtils.getSmallPicUrl(firstLicensePhoto)).placeholder(R.mipmap.no_picture).fitCenter().into(drivingLicensePhotoImg);
        drivingLicensePhotoImgCountText.setText(getString(R.string.photo_pager, licenseCount));

        // Same count-and-first rule for the other photos, which keep their server order instead of
        // fixed slots.
        int otherCount = 0;
        boolean isFirstOtherPhoto = true;
        String firstOtherPhoto = "";
        for (String otherPhoto : otherPhotoList) {
            if (!MyStringUtils.isEmpty(otherPhoto)) {
                otherCount++;
                if (isFirstOtherPhoto) {
                    firstOtherPhoto = otherPhoto;
                    isFirstOtherPhoto = false;
                }
            }
        }
        GlideApp.with(this).load(CommonUtils.getSmallPicUrl(firstOtherPhoto)).placeholder(R.mipmap.no_picture).fitCenter().into(otherPhotoImg);
        otherPhotoImgCountText.setText(getString(R.string.photo_pager, otherCount));

        // The purchase document photos reuse the licence desc names for slots 0 to 2 and add six
        // more document slots up to index 8.
        List<EvaluateTicketDetail.CarPicBean> purchasePicBeanList = details.getProcurePhoto();
        // A reload after an edit starts from empty slots, so a removed purchase photo is gone.
        Collections.fill(purchasePhotoList, "");
        purchaseOtherPhotoList.clear();
        for (EvaluateTicketDetail.CarPicBean purchasePicBean : purchasePicBeanList) {
            switch (purchasePicBean.getDesc()) {
                case "drivingLicense":
                    purchasePhotoList.set(0, purchasePicBean.getUrl());
                    break;
                case "copyFront":
                    purchasePhotoList.set(1, purchasePicBean.getUrl());
                    break;
                case "copyBack":
                    purchasePhotoList.set(2, purchasePicBean.getUrl());
                    break;
                case "vehicleRegistration":
                    purchasePhotoList.set(3, purchasePicBean.getUrl());
                    break;
                case "vehicleRegistrationSecond":
                    purchasePhotoList.set(4, purchasePicBean.getUrl());
                    break;
                case "carPurchaseInvoice":
                    purchasePhotoList.set(5, purchasePicBean.getUrl());
                    break;
                case "compulsoryInsurancePolicy":
                    purchasePhotoList.set(6, purchasePicBean.getUrl());
                    break;
                case "commercialInsurancePolicy":
                    purchasePhotoList.set(7, purchasePicBean.getUrl());
                    break;
                case "vehiclePurchaseTax":
                    purchasePhotoList.set(8, purchasePicBean.getUrl());
                    break;
                // The other-photos entry carries several URLs in one comma-separated string; for
                // example, "a,b,c" gives three entries, and an empty string leaves the list empty.
                // The list is cleared first, so if the entry repeats, the last one wins.
                case "procureOtherPhoto":
                    purchaseOtherPhotoList.clear();
                    String purchaseOtherPhoto = purchasePicBean.getUrl();
                    if (purchaseOtherPhoto.length() > 0) {
                        String[] purchaseOtherPhotos = purchaseOtherPhoto.split(",");
                        Collections.addAll(purchaseOtherPhotoList, purchaseOtherPhotos);
                    }
                    break;
            }
        }
    }

    private void showView(PurchaseOrderDetails purchaseOrderDetails) {
        // Fills every text field from the order; CommonUtils.showText formats values that may be
        // missing, and the date fields show "--" when null.
        carModels.setText(CommonUtils.showText(purchaseOrderDetails.getBuyModelName()));
        carBaseMessage.setText(getString(R.string.car_base_message, CommonUtils.showText(purchaseOrderDetails.getCarPlatenumber()), CommonUtils.formatDouble(purchaseOrderDetails.getCarMileage()), DateUtils.changeDate(purchaseOrderDetails.getCarPlatedate())));
        stockNum.setText(getString(R.string.stock_num, CommonUtils.showText(getIntent().getStringExtra("inventory_num"))));
        vinNum.setText(getString(R.string.vin_num, CommonUtils.showText(purchaseOrderDetails.getCarVin())));
        engineNum.setText(getString(R.string.engine_num, CommonUtils.showText(purchaseOrderDetails.getCarEngine())));
        if (purchaseOrderDetails.getAnnualverification() != null)
            limitedValidity.setText(getString(R.string.limited_validity, purchaseOrderDetails.getAnnualverification()));
        else
            limitedValidity.setText(getString(R.string.limited_validity, "--"));

        if (purchaseOrderDetails.getAutoinsuranceexpiresdate() != null)
            compulsoryTrafficAccidentLiabilityInsurance.setText(getString(R.string.compulsory_traffic_accident_liability_insurance, purchaseOrderDetails.getAutoinsuranceexpiresdate()));
        else
            compulsoryTrafficAccidentLiabilityInsurance.setText(getString(R.string.compulsory_traffic_accident_liability_insurance, "--"));

        if (purchaseOrderDetails.getCommercialinsuranceexpiresdate() != null)
            commercialInsurance.setText(getString(R.string.commercial_insurance, purchaseOrderDetails.getCommercialinsuranceexpiresdate()));
        else
            commercialInsurance.setText(getString(R.string.commercial_insurance, "--"));

        useProperty.setText(getString(R.string.use_property, CommonUtils.showText(purchaseOrderDetails.getCarUseType())));
        // The status text comes from the PROCURE_STATUS dictionary entry whose number equals the
        // order's status; if no entry matches, the view keeps its previous text.
        List<DictionaryCode> procureStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PROCURE_STATUS.getModelName());
        if (purchaseOrderDetails.getProcureStatus() != null) {
            for (DictionaryCode dictionaryCode : procureStatusList) {
                if (dictionaryCode.getDictNum() == purchaseOrderDetails.getProcureStatus()) {
                    purchaseOrderStatus.setText(dictionaryCode.getDictValue());
                }
            }

            //设置state的背景
            switch (purchaseOrderStatus.getText().toString()) {
                // The background colour is chosen by the displayed status text: orange for pending
                // and review states, green for paid states, red for rejected, returned or
                // cancelled.
                case "待审批":
                case "待审核":
                case "审核中":
                case "审批中":
                    purchaseOrderStatus.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                // Finance review and the two payment states also hide the edit button, on top of
                // the owner and permission checks in showDetail.
                case "财务审核":
                    purchaseOrderEdit.setVisibility(View.GONE);
                    purchaseOrderStatus.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "已付全款":
                case "付款中":
                    purchaseOrderEdit.setVisibility(View.GONE);
                    purchaseOrderStatus.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                case "驳回":
                case "财务退回":
                case "已取消":
                    purchaseOrderStatus.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
            }
        }
        
        // A missing buy price shows CommonUtils.showText("") without the price label, unlike the
        // labelled fields around it.
        if(purchaseOrderDetails.getFollowupBuyPrice()!=null)
        {
            purchasePrice.setText(getString(R.string.purchase_price_text, CommonUtils.getMoneyType(purchaseOrderDetails.getFollowupBuyPrice())));
        }else
        {
            purchasePrice.setText(CommonUtils.showText(""));
        }
        if (purchaseOrderDetails.getProcureDate()!=null) {
            purchaseDate.setText(getString(R.string.purchase_date_text, DateUtils.changeDate(purchaseOrderDetails.getProcureDate())));
        } else {
            purchaseDate.setText(getString(R.string.purchase_date_text, "--"));
        }
        agent.setText(getString(R.string.agent, CommonUtils.showText(purchaseOrderDetails.getProcureOperatorName())));
        acquisitionType.setText(getString(R.string.acquisition_type_text, CommonUtils.showText(purchaseOrderDetails.getPurchase())));
        // A missing subsidy shows the empty placeholder in the verification colour instead of the
        // labelled value.
        if (purchaseOrderDetails.getFollowupReplaceSubsidy() != null) {
            replacementSubsidy.setText(getString(R.string.replacement_subsidy_text, purchaseOrderDetails.getFollowupReplaceSubsidy().toString()));
        } else {
            replacementSubsidy.setText(CommonUtils.showText(""));
            replacementSubsidy.setTextColor(getResources().getColor(R.color.verification));
        }
        replacementModel.setText(getString(R.string.replacement_model_text, CommonUtils.showText(purchaseOrderDetails.getChangeModelName())));
        // A null or 0 take-out flag shows 否; any other value shows 是.
        if (purchaseOrderDetails.getProcureTakeOut() != null) {
            if (purchaseOrderDetails.getProcureTakeOut() == 0) {
                isTakeOutNewModels.setText(getString(R.string.is_take_out_new_models, "否"));
            } else {
                isTakeOutNewModels.setText(getString(R.string.is_take_out_new_models, "是"));
            }
        } else {
            isTakeOutNewModels.setText(getString(R.string.is_take_out_new_models, "否"));
        }
        carOwnerName.setText(getString(R.string.car_owner_name, CommonUtils.showText(purchaseOrderDetails.getCustomerName())));
        carOwnerPhone.setText(getString(R.string.car_owner_phone, CommonUtils.showText(purchaseOrderDetails.getCustomerPhone())));
        carOwnerType.setText(getString(R.string.car_owner_type, CommonUtils.showText(purchaseOrderDetails.getNature())));
        distributor.setText(getString(R.string.distributor, CommonUtils.showText(purchaseOrderDetails.getOrgan())));
        clueProvider.setText(getString(R.string.clue_provider, CommonUtils.showText(purchaseOrderDetails.getLeadsProviderName())));
        post.setText(getString(R.string.post, CommonUtils.showText(purchaseOrderDetails.getPosition())));
        payee.setText(getString(R.string.payee_text, CommonUtils.showText(purchaseOrderDetails.getProcurePayee())));
        receivablesAccount.setText(getString(R.string.receivables_account, CommonUtils.showText(purchaseOrderDetails.getProcurePayeeAccount())));
        receivablesBank.setText(getString(R.string.receivables_bank, CommonUtils.showText(purchaseOrderDetails.getProcurePayeeBank())));
        // A missing payee marks the order as needing edit, which the popup and the audit action
        // check before allowing an audit.
        if (purchaseOrderDetails.getProcurePayee() == null) {
            isNeedEdit = true;
        } else {
            isNeedEdit = false;
        }
    }

}
