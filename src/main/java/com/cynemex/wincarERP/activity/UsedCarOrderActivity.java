/*
 * Shows one used-car purchase order in one of two modes chosen by the launching intent's flags: an
 * order mode, where the follow-up employee edits the order, applies a fee adjustment or submits
 * it, and an approval mode, where a reviewer approves or rejects it. init reads the intent extras,
 * binds the views, fills the order fields from the PurchaseOrderDetails extra and sets button
 * labels and visibility from the order status. The entrust is requested through the presenter, and
 * showData hands it to showView, which fills the entrust fields and appends pay rows. The methods
 * that return a RequestBody build the JSON for the presenter calls of the same name. The dialogs
 * set mAuditStatus and itemEdit before createProcureAudit runs, and both the request body and the
 * success message read them.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.UsedCarOrderPresenter;
import com.cynemex.wincarERP.activity.view.UsedCarOrderView;
import com.cynemex.wincarERP.bean.ProcureAudit;
import com.cynemex.wincarERP.bean.ProcureEntrust;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.CreateProcureAuditBean;
import com.cynemex.wincarERP.uploadBean.PurchaseOrderDetails;
import com.cynemex.wincarERP.uploadBean.RequestOrderBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements its own view contract, so the presenter talks to this activity only through
 * UsedCarOrderView.
 */
public class UsedCarOrderActivity extends MvpActivity<UsedCarOrderView, UsedCarOrderPresenter> implements UsedCarOrderView {
    private TextView titleBack;
    private TextView title;
    private LinearLayout usedCarOrderPayDetailsLayout;
    /**
     * Comes from the "purchase_order" extra and may be null. initData then skips it, but the
     * order-mode edit button and createProcureAudit both read it.
     */
    private PurchaseOrderDetails mPurchaseOrderDetails;
    private TextView detailTitle;
    private TextView plate;
    private TextView stockNumber;
    private TextView vin;
    private TextView consultant;
    private TextView newPrice;
    private TextView upCarModel;
    private TextView protocolClientName;
    private TextView address;
    private CheckBox acquisitionAgreementBox;
    private CheckBox hardCopyBox;
    private CheckBox bankCardCopyBox;
    private CheckBox idCardCopyBox;
    private CheckBox officialSealBox;
    private TextView price;
    private TextView purchaseType;
    private TextView replacementModel;
    private TextView payee;
    private TextView accountReceivable;
    private TextView accountBank;
    private Button usedCarOrderEdit;
    private Button usedCarOrderReject;
    /**
     * Order number from the "procure_num" extra. It is the key field in every request body built
     * here.
     */
    private String procureNum;
    /**
     * Last entrust received by showData. It stays null until a response arrives, and it is
     * forwarded to the edit screen only when "check_procure_entrust" is 1.
     */
    private ProcureEntrust mProcureEntrust;
    /**
     * True means approve and false means reject. A dialog button sets it just before calling the
     * presenter, and createProcureAudit and createAuditSucceed read it later.
     */
    private boolean mAuditStatus;
    /**
     * Remark field of the most recent reject dialog. Each time that dialog opens, this is replaced
     * by a freshly inflated field.
     */
    private EditText itemEdit;
    private ProcureAudit mProcureAudit;
    private LinearLayout bottomLayout;
    /**
     * Set by showView from the entrust. It is still null if the edit button is pressed before the
     * entrust response arrives.
     */
    private String entrustNum;

    @Override
    public UsedCarOrderPresenter createPresenter() {
        // Passes this activity as the view the presenter reports to.
        return new UsedCarOrderPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_used_car_order;
    }


    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        // The status string read below drives which bottom buttons appear. The numbers, order and
        // audit come straight from intent extras.
        procureNum = getIntent().getStringExtra("procure_num");
        mPurchaseOrderDetails = (PurchaseOrderDetails) getIntent().getSerializableExtra("purchase_order");
        mProcureAudit = (ProcureAudit) getIntent().getSerializableExtra("procure_audit");
        String purchaseOrderStatus = getIntent().getStringExtra("purchaseOrderStatus");
        detailTitle = (TextView) findViewById(R.id.used_car_order_title);
        plate = (TextView) findViewById(R.id.used_car_order_plate);
        stockNumber = (TextView) findViewById(R.id.used_car_order_stock);
        vin = (TextView) findViewById(R.id.used_car_order_vin);
        price = (TextView) findViewById(R.id.used_car_order_order_price);
        purchaseType = (TextView) findViewById(R.id.used_car_order_purchase_type);
        replacementModel = (TextView) findViewById(R.id.used_car_order_replacement_model);
        consultant = (TextView) findViewById(R.id.used_car_order_car_consultant);
        newPrice = (TextView) findViewById(R.id.used_car_order_new_price);
        upCarModel = (TextView) findViewById(R.id.used_car_order_up_car_model);
        protocolClientName = (TextView) findViewById(R.id.used_car_order_protocol_client_name);
        address = (TextView) findViewById(R.id.used_car_order_address);
        payee = (TextView) findViewById(R.id.used_car_order_payee);
        accountReceivable = (TextView) findViewById(R.id.used_car_order_account_receivable);
        accountBank = (TextView) findViewById(R.id.used_car_order_account_bank);
        acquisitionAgreementBox = (CheckBox) findViewById(R.id.acquisition_agreement_box);
        hardCopyBox = (CheckBox) findViewById(R.id.hard_copy_box);
        bankCardCopyBox = (CheckBox) findViewById(R.id.bank_card_copy_box);
        idCardCopyBox = (CheckBox) findViewById(R.id.id_card_copy_box);
        officialSealBox = (CheckBox) findViewById(R.id.official_seal_box);

        // The document checkboxes only display state. showView checks them from the entrust, and
        // officialSealBox is not set there, so it keeps its layout state.
        acquisitionAgreementBox.setClickable(false);
        hardCopyBox.setClickable(false);
        bankCardCopyBox.setClickable(false);
        idCardCopyBox.setClickable(false);
        officialSealBox.setClickable(false);


        View usedCarOrderView = findViewById(R.id.used_car_order_view);
        usedCarOrderEdit = (Button) findViewById(R.id.used_car_order_edit);
        usedCarOrderReject = (Button) findViewById(R.id.used_car_order_reject);
        // Both buttons go to the shared onClick, which branches on the view id and on the intent
        // flags.
        usedCarOrderEdit.setOnClickListener(this);
        usedCarOrderReject.setOnClickListener(this);
        usedCarOrderPayDetailsLayout = (LinearLayout) findViewById(R.id.used_car_order_pay_details_layout);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);

        // Runs before the mode-specific code, so the order fields are filled in both modes. A
        // missing details extra leaves the layout's own text.
        initData(mPurchaseOrderDetails);
        // Flags 133 open the order view; any other flags open the approval view
        if (getIntent().getFlags() == Key.PURCHASE_CAR_ENTRUSTMENT) {
            usedCarOrderReject.setText(getString(R.string.used_car_order_submit));
            // Only these seven statuses allow the bottom bar. Any other status, including null,
            // hides it.
            if ("待审批".equals(purchaseOrderStatus)
                    || "审批中".equals(purchaseOrderStatus)
                    || "待审核".equals(purchaseOrderStatus)
                    || "审核中".equals(purchaseOrderStatus)
                    || "财务退回".equals(purchaseOrderStatus)
                    || "驳回".equals(purchaseOrderStatus)
                    || "付款中".equals(purchaseOrderStatus)) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }

            // In these two in-review states only the submit button is hidden, and the edit button
            // stays.
            if ("审批中".equals(purchaseOrderStatus)
                    || "审核中".equals(purchaseOrderStatus)) {
                usedCarOrderReject.setVisibility(View.GONE);
            }
            // While the order is being paid, its amounts change by a fee adjustment instead of an edit.
            if ("付款中".equals(purchaseOrderStatus)) {
                usedCarOrderReject.setVisibility(View.GONE);
                usedCarOrderEdit.setText("申请费用调整");
            }
            // Without the submit permission for the organization in the "organId" extra (default
            // 0), the submit button and the view next to it are hidden.
            if (!SubMenuController.getInstance().containPermission("purchase_order_manage", getIntent().getIntExtra("organId", 0), "purchase_order_submit")) {
                usedCarOrderReject.setVisibility(View.GONE);
                usedCarOrderView.setVisibility(View.GONE);
            }
            // Only the order's follow-up employee keeps the action bar. When the extra is missing,
            // its default 0 is compared with the logged-in employee id.
            if(getIntent().getIntExtra("followupEmployeeId",0) != UserController.getInstance().getLoginResult().getEmployeeId()){
                bottomLayout.setVisibility(View.GONE);
            }
        } else {
            // In approval mode the two buttons are relabelled as approve and reject, and the
            // entrust is always requested.
            usedCarOrderEdit.setText(getString(R.string.used_car_order_approval));
            usedCarOrderReject.setText(getString(R.string.used_car_order_reject));
            getPresenter().getProcureEntrust();
        }
        // In order mode the entrust is requested only when the flag is set. Approval mode already
        // requested it above, and each response appends pay rows because showView never clears them.
        if (getIntent().getFlags() == Key.PURCHASE_CAR_ENTRUSTMENT && getIntent().getIntExtra("check_procure_entrust", 0) == 1) {
            getPresenter().getProcureEntrust();
        }
        // The earlier audit result is shown only when the audit extra has an id and the order came
        // back as 财务退回 or 驳回.
        if (mProcureAudit != null && mProcureAudit.getAuditId() != null) {
            if ("财务退回".equals(purchaseOrderStatus)
                    || "驳回".equals(purchaseOrderStatus)) {
                showProcureAudit(mProcureAudit);
            }
        }
        // Runs last so that it sees every earlier visibility change, and an empty bar is then
        // hidden as a whole.
        if (usedCarOrderEdit.getVisibility() == View.GONE && usedCarOrderReject.getVisibility() == View.GONE) {
            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A status of 0 opens a dialog with the auditor's remark. Any other status hides the action
     * bar and shows an approval toast. For example, status 0 with remark "price too high" shows
     * that remark in the dialog, and status 1 only toasts.
     */
    private void showProcureAudit(ProcureAudit mProcureAudit) {
        String audit;
        if (mProcureAudit.getAuditStatus() == 0) {
            audit = "您的收购付款申请单已被审核驳回！";
            View auditStatusView = LayoutInflater.from(this).inflate(R.layout.item_used_acr_order_text, null);
            TextView itemText = (TextView) auditStatusView.findViewById(R.id.item_text);
            itemText.setText(mProcureAudit.getAuditRemark());
            IosDialog.Builder backDialog = new IosDialog.Builder(this);
            backDialog.setTitle(getResources().getString(R.string.prompt))
                    .setMessage(audit)
                    .setContentView(auditStatusView)
                    .setPositiveButton(getResources().getString(R.string.complete), null)
                    .create()
                    .show();
        } else {
            bottomLayout.setVisibility(View.GONE);
            audit = "您的收购付款申请单已审核通过！";
            showNewToast(audit);
        }
    }

    /**
     * Stores entrustNum for the edit screen and fills the entrust text. Money fields use
     * getMoneyType when a value is present and the showText("") placeholder when it is null. A
     * checkbox is checked only for a value of exactly 1. Pay rows are then appended in a fixed
     * order, and null amounts are skipped. A zero amount is not null, so 0.0 still adds a row. The
     * five "other" slots all share the same label.
     */
    private void showView(ProcureEntrust procureEntrust) {
        entrustNum = procureEntrust.getEntrustNum();
        consultant.setText(String.format(getString(R.string.consultant), CommonUtils.showText(procureEntrust.getEntrustAdviser())));
        if (procureEntrust.getEntrustNewcarPrice() != null) {
            newPrice.setText(String.format(getString(R.string.new_price), CommonUtils.getMoneyType(procureEntrust.getEntrustNewcarPrice())));
        } else {
            newPrice.setText(String.format(getString(R.string.new_price), CommonUtils.showText("")));
        }
        if (procureEntrust.getEntrustCompletePrice() != null) {
            upCarModel.setText(String.format(getString(R.string.up_car_model), CommonUtils.getMoneyType(procureEntrust.getEntrustCompletePrice())));
        } else {
            upCarModel.setText(String.format(getString(R.string.up_car_model), CommonUtils.showText("")));
        }
        protocolClientName.setText(String.format(getString(R.string.protocol_client_name), CommonUtils.showText(procureEntrust.getEntrustCustomerName())));
        address.setText(String.format(getString(R.string.address), CommonUtils.showText(procureEntrust.getEntrustAddress())));
        acquisitionAgreementBox.setChecked(procureEntrust.getEntrustPurchaseAgreement() == 1);
        hardCopyBox.setChecked(procureEntrust.getEntrustIcCard() == 1);
        bankCardCopyBox.setChecked(procureEntrust.getEntrustBankCard() == 1);
        idCardCopyBox.setChecked(procureEntrust.getEntrusteCustomerEntrust() == 1);

        // Each non-null charge adds one row below the previous ones. If all thirteen are present,
        // thirteen rows are added.
        if (procureEntrust.getWholeCarBussiness() != null) {
            addView("整车业务", procureEntrust.getWholeCarBussiness());
        }
        if (procureEntrust.getInsurance() != null) {
            addView("保险", procureEntrust.getInsurance());
        }
        if (procureEntrust.getDecorate() != null) {
            addView("装潢", procureEntrust.getDecorate());
        }
        if (procureEntrust.getFinance() != null) {
            addView("金融", procureEntrust.getFinance());
        }
        if (procureEntrust.getExtendedWrranty() != null) {
            addView("延保", procureEntrust.getExtendedWrranty());
        }
        if (procureEntrust.getOnCard() != null) {
            addView("上牌", procureEntrust.getOnCard());
        }
        if (procureEntrust.getPermit() != null) {
            addView("办证", procureEntrust.getPermit());
        }
        if (procureEntrust.getServiceCharge() != null) {
            addView("服务费", procureEntrust.getServiceCharge());
        }
        if (procureEntrust.getIllegalMoney() != null) {
            addView("违章金额", procureEntrust.getIllegalMoney());
        }
        if (procureEntrust.getOtherFirst() != null) {
            addView("其他", procureEntrust.getOtherFirst());
        }
        if (procureEntrust.getOtherSecond() != null) {
            addView("其他", procureEntrust.getOtherSecond());
        }
        if (procureEntrust.getOtherThird() != null) {
            addView("其他", procureEntrust.getOtherThird());
        }
        if (procureEntrust.getOtherFour() != null) {
            addView("其他", procureEntrust.getOtherFour());
        }
        if (procureEntrust.getOtherFive() != null) {
            addView("其他", procureEntrust.getOtherFive());
        }
    }

    /**
     * Inflates one pay row, sets its label and the amount formatted by CommonUtils.formatDouble,
     * and appends it to the end of the pay-details layout.
     */
    private void addView(String itemType, Double money) {
        View itemUsedCarOrderPayDetailsView = LayoutInflater.from(this).inflate(R.layout.item_used_car_order_pay_details, null);
        TextView usedCarOrderPayItemsText = (TextView) itemUsedCarOrderPayDetailsView.findViewById(R.id.used_car_order_pay_items_text);
        TextView usedCarOrderPayMoneyText = (TextView) itemUsedCarOrderPayDetailsView.findViewById(R.id.used_car_order_pay_money_text);
        usedCarOrderPayItemsText.setText(itemType);
        usedCarOrderPayMoneyText.setText(CommonUtils.formatDouble(money));
        usedCarOrderPayDetailsLayout.addView(itemUsedCarOrderPayDetailsView);
    }

    /**
     * Fills the order fields from the details object. The stock number comes from the
     * "inventory_num" extra rather than from the details. The plate line passes the plate number
     * and the converted plate date into a two-argument string resource.
     */
    @SuppressLint("StringFormatInvalid")
    private void initData(PurchaseOrderDetails purchaseOrderDetails) {
        if (purchaseOrderDetails != null) {
            Log.d("purchaseOrderDetails", purchaseOrderDetails.toString());
            detailTitle.setText(CommonUtils.showText(purchaseOrderDetails.getBuyModelName()));
            plate.setText(getString(R.string.order_car_base_message, purchaseOrderDetails.getCarPlatenumber(), DateUtils.changeDate(purchaseOrderDetails.getCarPlatedate())));
            stockNumber.setText(String.format(getString(R.string.list_stock_number), CommonUtils.showText(getIntent().getStringExtra("inventory_num"))));
            vin.setText(String.format(getString(R.string.vin_num), CommonUtils.showText(purchaseOrderDetails.getCarVin())));
            // A null buy price shows the same placeholder as the other empty fields instead of a
            // formatted amount.
            if (purchaseOrderDetails.getFollowupBuyPrice() != null) {
                price.setText(CommonUtils.getMoneyType(purchaseOrderDetails.getFollowupBuyPrice()));
            } else {
                price.setText(CommonUtils.showText(""));
            }
            purchaseType.setText(String.format(getString(R.string.acquisition_type_text), CommonUtils.showText(purchaseOrderDetails.getPurchase())));
            replacementModel.setText(String.format(getString(R.string.replacement_model_text), CommonUtils.showText(purchaseOrderDetails.getChangeModelName())));
            payee.setText(String.format(getString(R.string.payee_text), CommonUtils.showText(purchaseOrderDetails.getProcurePayee())));
            accountReceivable.setText(String.format(getString(R.string.receivables_account), CommonUtils.showText(purchaseOrderDetails.getProcurePayeeAccount())));
            accountBank.setText(String.format(getString(R.string.receivables_bank), CommonUtils.showText(purchaseOrderDetails.getProcurePayeeBank())));
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        if (getIntent().getFlags() == Key.PURCHASE_CAR_ENTRUSTMENT) {
            title.setText(getString(R.string.used_car_order));
        } else {
            title.setText(getString(R.string.examination_approval));
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.used_car_order_edit:
                // The bundle carries "procure_entrust" only when the check flag is 1.
                // "followup_Buy_Price" defaults to 0 when the extra is absent. In the payment
                // state the fee-adjustment screen opens, otherwise the edit screen, and both use
                // USED_CAR_ORDER_EDIT, so onActivityResult closes this screen after either one
                // succeeds.
                if (getIntent().getFlags() == Key.PURCHASE_CAR_ENTRUSTMENT) {
                    Bundle editBundle = new Bundle();
                    if (getIntent().getIntExtra("check_procure_entrust", 0) == 1) {
                        editBundle.putSerializable("procure_entrust", mProcureEntrust);
                    }
                    editBundle.putString("purchase_type", mPurchaseOrderDetails.getPurchase());
                    editBundle.putInt("check_procure_entrust", getIntent().getIntExtra("check_procure_entrust", 0));
                    editBundle.putString("procure_num", procureNum);
                    editBundle.putString("entrust_num", entrustNum);
                    editBundle.putDouble("followup_Buy_Price",getIntent().getDoubleExtra("followup_Buy_Price",0));
                    switchActivityForResult("付款中".equals(getIntent().getStringExtra("purchaseOrderStatus"))
                            ? ApplyFeeAdjustmentEditActivity.class : UsedCarOrderEditActivity.class, Key.USED_CAR_ORDER_EDIT, editBundle);
                } else {
                    // Approval asks for confirmation first. mAuditStatus is set to true before the
                    // presenter call, so the request body carries status 1 and no remark.
                    IosDialog.Builder backDialog = new IosDialog.Builder(this);
                    backDialog.setTitle(getResources().getString(R.string.prompt))
                            .setMessage(getString(R.string.used_car_order_approval_dialog))
                            .setNegativeButton(getResources().getString(R.string.cancel), null)
                            .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    mAuditStatus = true;
                                    getPresenter().createProcureAudit();
                                    dialog.dismiss();
                                }
                            })
                            .create()
                            .show();
                }
                break;
            case R.id.used_car_order_reject:
                // Submitting needs two things. If "isNeedEdit" is true, the user is told to edit
                // the order details first. If the check flag is not 1, the user is told to edit
                // the payment application first. Only when "isNeedEdit" is false and the flag is 1
                // does the confirm dialog call updateProcureOrderSubmit.
                if (getIntent().getFlags() == Key.PURCHASE_CAR_ENTRUSTMENT) {
                    if (!getIntent().getBooleanExtra("isNeedEdit", false)) {
                        if (getIntent().getIntExtra("check_procure_entrust", 0) == 1) {
                            IosDialog.Builder backDialog = new IosDialog.Builder(this);
                            backDialog.setTitle(getResources().getString(R.string.prompt))
                                    .setMessage(getString(R.string.submit_approval))
                                    .setNegativeButton(getResources().getString(R.string.cancel), null)
                                    .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            getPresenter().updateProcureOrderSubmit();
                                        }
                                    })
                                    .create()
                                    .show();
                        } else {
                            showNewToast("请先编辑收购付款申请单");
                        }
                    } else {
                        showNewToast("请先编辑采购订单明细");
                    }
                } else {
                    // A new remark field is inflated for each reject dialog and stored in
                    // itemEdit, so createProcureAudit reads the remark typed in the dialog that
                    // triggered it.
                    View auditStatusView = LayoutInflater.from(this).inflate(R.layout.item_used_acr_order_edit, null);
                    itemEdit = (EditText) auditStatusView.findViewById(R.id.item_edit);
                    IosDialog.Builder backDialog = new IosDialog.Builder(this);
                    backDialog.setTitle(getResources().getString(R.string.prompt))
                            .setMessage(getString(R.string.used_car_order_reject_dialog))
                            .setContentView(auditStatusView)
                            .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // An empty remark blocks the rejection; the dialog closes
                                    // either way. A remark of only spaces is not empty and passes.
                                    if (itemEdit.getText().toString().isEmpty()) {
                                        showNewToast(getString(R.string.used_car_order_reject_dialog));
                                    } else {
                                        // Setting false before the call makes the request body
                                        // carry status 0 together with the remark.
                                        mAuditStatus = false;
                                        dialogInterface.dismiss();
                                        getPresenter().createProcureAudit();
                                    }
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), null)
                            .create()
                            .show();
                }
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.USED_CAR_ORDER_EDIT:

                    finishActivityForResult();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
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
        if (data instanceof ProcureEntrust) {
            mProcureEntrust = (ProcureEntrust) data;
            showView((ProcureEntrust) data);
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


    @Override
    public RequestBody getProcureEntrust() {
        RequestOrderBean requestOrderBean = new RequestOrderBean();
        requestOrderBean.setProcureNum(procureNum);
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(requestOrderBean));
        return requestBody;
    }

    @Override
    public RequestBody updateProcureOrderSubmit() {
        RequestOrderBean requestOrderBean = new RequestOrderBean();
        requestOrderBean.setProcureNum(procureNum);
        requestOrderBean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        requestOrderBean.setOperaEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(requestOrderBean));
        return requestBody;
    }


    @Override
    public RequestBody createProcureAudit() {
        CreateProcureAuditBean requestOrderBean = new CreateProcureAuditBean();
        requestOrderBean.setProcureNum(procureNum);
        if(mAuditStatus){
            requestOrderBean.setAuditStatus(1);
        }else{
            requestOrderBean.setAuditStatus(0);
            requestOrderBean.setAuditRemark(itemEdit.getText().toString());
        }
        requestOrderBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        requestOrderBean.setCreateEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
        requestOrderBean.setOrganizeEmployeeId(UserController.getInstance().getLoginResult().getOrganId());
        // Uses the order's visit date when present, otherwise the current time. For example, a
        // request sent at half past two on the first day of a month carries that date with
        // "14:30:00" in the yyyy-MM-dd HH:mm:ss pattern.
        if(mPurchaseOrderDetails.getVisitDate() != null){
            requestOrderBean.setVisitTime(mPurchaseOrderDetails.getVisitDate());
        }else{
            requestOrderBean.setVisitTime(DateUtils.date2String(new Date(),"yyyy-MM-dd HH:mm:ss"));
        }

        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(requestOrderBean));
        return requestBody;
    }

    @Override
    public void showSubmitSucceed() {
        showNewToast("提交审核成功");
        finishActivityForResult();
    }

    @Override
    public void createAuditSucceed() {
        if(mAuditStatus){
            showNewToast(getString(R.string.used_car_order_audit_status_true));
        }else{
            showNewToast(getString(R.string.used_car_order_audit_status_false));
        }
        finishActivityForResult();
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }
}
