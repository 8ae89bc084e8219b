/*
 * Shows an existing purchase order for editing and sends the changed order back through the
 * presenter. init fills the form and the shared id fields (carNature, leadsProviderId,
 * procureOperator, pocureTakeOut, mAgencyid) from the "purchase_order" extra, and fills the two
 * photo lists from the "purchase_order_pic" extra. onClick opens chooser screens for result, and
 * onActivityResult writes the choices back into both the visible text and those id fields. On
 * submit, onClick checks the required fields and asks for confirmation before calling the
 * presenter. upDateProcureOrder and getRequestPost turn the current state into JSON request
 * bodies, and showData handles what the presenter returns. init has to run first, because the
 * nine-slot photo list that upDateProcureOrder indexes is only created there.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.EditPurchaseOrderPresenter;
import com.cynemex.wincarERP.activity.view.EditPurchaseOrderView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.EditPurchaseOrderBean;
import com.cynemex.wincarERP.uploadBean.GetPositionBean;
import com.cynemex.wincarERP.uploadBean.PurchaseOrderDetails;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as both the screen and the view for EditPurchaseOrderPresenter, and is the single click
 * listener for every clickable view it sets up.
 */
public class EditPurchaseOrderActivity extends MvpActivity<EditPurchaseOrderView, EditPurchaseOrderPresenter> implements EditPurchaseOrderView {

    private TextView titleBack;
    private TextView title;

    private EditText engineNumberEdit;
    private TextView ownerTypeText;
    private EditText ownerNameEdit;
    private EditText ownerPhoneEdit;
    private TextView leadProviderText;
    private TextView postNameText;
    private TextView managerText;
    private TextView purchaseDateText;
    private TextView arriveChargeText;
    private EditText payeeEdit;
    private EditText accountReceivableEdit;
    private EditText accountBankEdit;
    private ImageView messagePhotoImg;
    private TextView messagePhotoText;
    private ImageView otherPhotoImg;
    private TextView otherPhotoText;

    /**
     * Holds the order as passed in; it gives the form its first values and gives
     * upDateProcureOrder the procure number to send back.
     */
    private PurchaseOrderDetails mPurchaseOrderDetails;
    /**
     * Has nine fixed slots, one per document kind, from index 0 (drivingLicense) to index 8
     * (vehiclePurchaseTax); an empty string marks a slot with no photo.
     */
    private ArrayList<String> purchasePhotoList;
    /**
     * Holds a variable-length list of extra photo URLs, which is joined with commas when the order
     * is uploaded.
     */
    private ArrayList<String> purchaseOtherPhotoList;
    private EvaluateTicketDetail evaluateTicketDetail;
    /**
     * Holds the dictionary number for the owner type, not the text shown in ownerTypeText.
     */
    private Integer carNature;

    private Integer leadsProviderId;
    private Integer procureOperator;
    /**
     * Stays 0 when the order is not offset against a new-car payment; otherwise it holds the id
     * returned by the chooser.
     */
    private Integer pocureTakeOut;
    /**
     * Is passed to the lead provider chooser as "organ_id" only when it is non-null.
     */
    private Integer mAgencyid;


    @Override
    public EditPurchaseOrderPresenter createPresenter() {
        return new EditPurchaseOrderPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_purchase_order;
    }

    @Override
    protected void init() {
        // Both extras are read here; the code below dereferences evaluateTicketDetail whenever the
        // order extra is present.
        mPurchaseOrderDetails = (PurchaseOrderDetails) getIntent().getSerializableExtra("purchase_order");
        evaluateTicketDetail = (EvaluateTicketDetail) getIntent().getSerializableExtra("purchase_order_pic");

        engineNumberEdit = (EditText) findViewById(R.id.engine_number_edit);
        ownerTypeText = (TextView) findViewById(R.id.owner_type_text);
        ownerNameEdit = (EditText) findViewById(R.id.owner_name_edit);
        ownerPhoneEdit = (EditText) findViewById(R.id.owner_phone_edit);
        leadProviderText = (TextView) findViewById(R.id.lead_provider_text);
        postNameText = (TextView) findViewById(R.id.post_name_text);
        managerText = (TextView) findViewById(R.id.manager_text);
        purchaseDateText = (TextView) findViewById(R.id.purchase_date_text);
        arriveChargeText = (TextView) findViewById(R.id.arrive_charge_text);
        payeeEdit = (EditText) findViewById(R.id.payee_edit);
        accountReceivableEdit = (EditText) findViewById(R.id.account_receivable_edit);
        accountBankEdit = (EditText) findViewById(R.id.account_bank_edit);
        messagePhotoImg = (ImageView) findViewById(R.id.message_photo_img);
        messagePhotoText = (TextView) findViewById(R.id.message_photo_text);
        otherPhotoImg = (ImageView) findViewById(R.id.other_photo_img);
        otherPhotoText = (TextView) findViewById(R.id.other_photo_text);

        ownerTypeText.setOnClickListener(this);
        leadProviderText.setOnClickListener(this);
        purchaseDateText.setOnClickListener(this);
        arriveChargeText.setOnClickListener(this);
        messagePhotoImg.setOnClickListener(this);
        otherPhotoImg.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);

        // All prefilling, id state and photo lists are set only inside this block; without the
        // order extra, the fields and lists stay null.
        if (mPurchaseOrderDetails != null) {
            engineNumberEdit.setText(mPurchaseOrderDetails.getCarEngine());
            ownerTypeText.setText(mPurchaseOrderDetails.getNature());
            ownerNameEdit.setText(mPurchaseOrderDetails.getCustomerName());
            ownerPhoneEdit.setText(mPurchaseOrderDetails.getCustomerPhone());
            leadProviderText.setText(mPurchaseOrderDetails.getLeadsProviderName());
            postNameText.setText(mPurchaseOrderDetails.getPosition());
            managerText.setText(mPurchaseOrderDetails.getProcureOperatorName());
            // A null procure date leaves the text empty, which the submit check then reports as a
            // missing purchase date.
            if (mPurchaseOrderDetails.getProcureDate() != null)
                purchaseDateText.setText(DateUtils.changeDate(mPurchaseOrderDetails.getProcureDate()));
            // A null or 0 value shows "否" and any other value shows "是"; pocureTakeOut below
            // follows the same rule, with null becoming 0.
            if (mPurchaseOrderDetails.getProcureTakeOut() != null) {
                if (mPurchaseOrderDetails.getProcureTakeOut() == 0)
                    arriveChargeText.setText("否");
                else
                    arriveChargeText.setText("是");
            } else
                arriveChargeText.setText("否");
            payeeEdit.setText(mPurchaseOrderDetails.getProcurePayee());
            accountReceivableEdit.setText(mPurchaseOrderDetails.getProcurePayeeAccount());
            accountBankEdit.setText(mPurchaseOrderDetails.getProcurePayeeBank());

            // Finds the dictionary number by matching the displayed nature text against each
            // entry's dictValue; if several entries match, the last one wins, and if none match,
            // carNature stays null.
            List<DictionaryCode> carNatureList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_NATURE.getModelName());
            for (DictionaryCode code : carNatureList)
                if (mPurchaseOrderDetails.getNature().equals(code.getDictValue()))
                    carNature = code.getDictNum();
            leadsProviderId = mPurchaseOrderDetails.getLeadsProviderId();
            // procureOperator is never changed on this screen, so the original operator is always
            // sent back.
            procureOperator = mPurchaseOrderDetails.getProcureOperator();
            if (mPurchaseOrderDetails.getProcureTakeOut() != null)
                pocureTakeOut = mPurchaseOrderDetails.getProcureTakeOut();
            else
                pocureTakeOut = 0;

            purchasePhotoList = new ArrayList<>();
            purchaseOtherPhotoList = new ArrayList<>();

            // Prefills nine empty slots so the switch below can place each photo by position with
            // set().
            for (int i = 0; i < 9; i++)
                purchasePhotoList.add("");

            // Each known desc writes its URL into a fixed slot, a repeated desc overwrites the
            // earlier URL, and any other desc is ignored.
            List<EvaluateTicketDetail.CarPicBean> purchasePicBeanList = evaluateTicketDetail.getProcurePhoto();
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
                    // The extra photos arrive as one comma-joined string, e.g. "a.jpg,b.jpg"
                    // becomes two list entries; an empty string adds nothing.
                    case "procureOtherPhoto":
                        String purchaseOtherPhoto = purchasePicBean.getUrl();
                        if (purchaseOtherPhoto.length() > 0) {
                            String[] purchaseOtherPhotos = purchaseOtherPhoto.split(",");
                            Collections.addAll(purchaseOtherPhotoList, purchaseOtherPhotos);
                        }
                        break;
                }
            }

            // Counts the non-empty slots and keeps the first one as the thumbnail; for example,
            // with only slots 0 and 3 filled, the count is 2 and the thumbnail is slot 0's URL.
            int photoCount = 0;
            String firstCarPhoto = "";
            boolean isFirstCarPhoto = true;
            for (String carPhoto : purchasePhotoList)
                if (!MyStringUtils.isEmpty(carPhoto)) {
                    photoCount++;
                    if (isFirstCarPhoto) {
                        firstCarPhoto = carPhoto;
                        isFirstCarPhoto = false;
                    }
                }
            messagePhotoText.setText(String.format(getString(R.string.photo_pager), photoCount));
            // When no slot is filled, firstCarPhoto is still empty and Glide is given an empty
            // string, with new_picture as the placeholder.
            GlideApp.with(this).load(firstCarPhoto).placeholder(R.mipmap.new_picture).fitCenter().into(messagePhotoImg);

            // Uses the same counting and first-thumbnail rule as the car photos, applied to the
            // variable-length list of extra photos.
            int otherCount = 0;
            String firstOtherPhoto = "";
            boolean isFirstOtherPhoto = true;
            for (String otherPhoto : purchaseOtherPhotoList)
                if (!MyStringUtils.isEmpty(otherPhoto)) {
                    otherCount++;
                    if (isFirstOtherPhoto) {
                        firstOtherPhoto = otherPhoto;
                        isFirstOtherPhoto = false;
                    }
                }
            otherPhotoText.setText(String.format(getString(R.string.photo_pager), otherCount));
            GlideApp.with(this).load(firstOtherPhoto).placeholder(R.mipmap.new_picture).fitCenter().into(otherPhotoImg);

            // Only a non-null organ id replaces mAgencyid, which is otherwise null.
            if (mPurchaseOrderDetails.getOrganId() != null)
                mAgencyid = mPurchaseOrderDetails.getOrganId();
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        // The back text goes through onClick, which asks for confirmation before finishing.
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText(getString(R.string.edit_purchase_order));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Passes the current text so the chooser knows the present choice; the request code
            // equals the chooser key, and onActivityResult handles the matching case.
            case R.id.arrive_charge_text:
                Bundle arriveChargeBundle = new Bundle();
                arriveChargeBundle.putString("arrive_charge", arriveChargeText.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_ARRIVE_CHARGE, arriveChargeBundle, GlobalChoose.CHOOSE_ARRIVE_CHARGE);
                break;
            case R.id.lead_provider_text:
                Bundle leadProviderBundle = new Bundle();
                // When no organ id is known, the chooser receives only the current provider name.
                if (mAgencyid != null)
                    leadProviderBundle.putInt("organ_id", mAgencyid);
                leadProviderBundle.putString("provide", leadProviderText.getText().toString());
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_GET_PROVIDE, leadProviderBundle, Key.CHOOSE_GET_PROVIDE);
                break;
            case R.id.message_photo_img:
                Bundle carPhotoBundle = new Bundle();
                // Hands over the current nine-slot list; the list that comes back replaces its
                // contents in onActivityResult.
                carPhotoBundle.putStringArrayList("add_image_list", purchasePhotoList);
                switchActivityForResult(AddCarImageActivity.class, Key.PURCHASE_MESSAGE_PHOTO_ADD, carPhotoBundle, Key.PURCHASE_MESSAGE_PHOTO_ADD);
                break;
            case R.id.other_photo_img:
                Bundle otherPhotoBundle = new Bundle();
                otherPhotoBundle.putStringArrayList("add_image_list", purchaseOtherPhotoList);
                switchActivityForResult(AddCarImageActivity.class, Key.PURCHASE_OTHER_PHOTO_ADD, otherPhotoBundle, Key.PURCHASE_OTHER_PHOTO_ADD);
                break;
            case R.id.owner_type_text:
                // 选择车主类型
                Bundle userNatureBundle = new Bundle();
                userNatureBundle.putString("user_nature", ownerTypeText.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_USER_NATURE, userNatureBundle, GlobalChoose.CHOOSE_USER_NATURE);
                break;
            case R.id.purchase_date_text:
                // The three listeners write either a "yyyy/MM/dd" date or the expire or nought
                // string into the text, and that text is what upDateProcureOrder sends as
                // procureDate.
                MyTimePicker carDeliveryTimePicker = new MyTimePicker(this, getString(R.string.expire), getString(R.string.nought));
                carDeliveryTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        purchaseDateText.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                carDeliveryTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        purchaseDateText.setText(getString(R.string.nought));
                    }
                });
                carDeliveryTimePicker.setOnOutDateListener(new MyTimePicker.OnOutDateListener() {
                    @Override
                    public void onOutDataListener() {
                        purchaseDateText.setText(getString(R.string.expire));
                    }
                });
                break;
            // Checks the fields in a fixed order; the first empty one shows a toast naming it and
            // stops the submit.
            case R.id.submit:
                if (TextUtils.isEmpty(engineNumberEdit.getText().toString())) {
                    showNewToast("请填写发动机号");
                    return;
                }
                if (TextUtils.isEmpty(ownerTypeText.getText().toString())) {
                    showNewToast("请选择车主类型");
                    return;
                }
                if (TextUtils.isEmpty(ownerNameEdit.getText().toString())) {
                    showNewToast("请填写车主姓名");
                    return;
                }
                if (TextUtils.isEmpty(ownerPhoneEdit.getText().toString())) {
                    showNewToast("请填写车主手机");
                    return;
                }
                if (TextUtils.isEmpty(leadProviderText.getText().toString())) {
                    showNewToast("请选择线索提供人");
                    return;
                }
                if (TextUtils.isEmpty(postNameText.getText().toString())) {
                    showNewToast("请选择岗位");
                    return;
                }
                if (TextUtils.isEmpty(purchaseDateText.getText().toString())) {
                    showNewToast("请选择采购日期");
                    return;
                }
                if (TextUtils.isEmpty(arriveChargeText.getText().toString())) {
                    showNewToast("请选择是否抵充新车款");
                    return;
                }
                if (TextUtils.isEmpty(payeeEdit.getText().toString())) {
                    showNewToast("请填写收款人");
                    return;
                }
                if (TextUtils.isEmpty(accountReceivableEdit.getText().toString())) {
                    showNewToast("请填写收款账户");
                    return;
                }
                if (TextUtils.isEmpty(accountBankEdit.getText().toString())) {
                    showNewToast("请填写收款银行");
                    return;
                }
                // The upload starts only after the positive button is pressed; cancel does nothing
                // and keeps the form as it is.
                IosDialog.Builder submitDialog = new IosDialog.Builder(this);
                submitDialog.setTitle(getResources().getString(R.string.prompt))
                        .setMessage(getString(R.string.edit_purchase_order_submit))
                        .setNegativeButton(getResources().getString(R.string.cancel), null)
                        .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                getPresenter().upDateProcureOrder();
                            }
                        })
                        .create().show();
                break;
            case R.id.title_back:
                // Leaving asks for confirmation first, so an accidental back press does not throw
                // away the edits.
                IosDialog.Builder backDialog = new IosDialog.Builder(this);
                backDialog.setTitle(getResources().getString(R.string.prompt))
                        .setMessage(getString(R.string.edit_purchase_order_finish))
                        .setNegativeButton(getResources().getString(R.string.cancel), null)
                        .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .create().show();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the earlier text and ids stay unchanged.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case Key.CHOOSE_GET_PROVIDE:
                    // A missing id extra becomes 0; after a new provider is chosen, the presenter
                    // fetches that person's post, getRequestPost reads this updated id, and
                    // showData writes the post name.
                    leadsProviderId = data.getIntExtra("choose_id", 0);
                    leadProviderText.setText(data.getStringExtra("choose_name"));
                    getPresenter().getPost();
                    break;
                case GlobalChoose.CHOOSE_USER_NATURE:
                    ownerTypeText.setText(data.getStringExtra("user_nature"));
                    // The owner type number comes from the "position" extra and falls back to 0.
                    carNature = data.getIntExtra("position", 0);
                    break;
                case GlobalChoose.CHOOSE_ARRIVE_CHARGE:
                    pocureTakeOut = data.getIntExtra("choose_id", 0);
                    arriveChargeText.setText(data.getStringExtra("choose_name"));
                    break;
                case Key.PURCHASE_MESSAGE_PHOTO_ADD:
                    // Clears the list and refills it so the same list object is kept;
                    // upDateProcureOrder later reads indices 0 to 8 from it by position.
                    purchasePhotoList.clear();
                    purchasePhotoList.addAll(data.getStringArrayListExtra("add_image_list"));
                    // Recomputes the count and thumbnail the same way init does, so the label and
                    // image match the new list.
                    int photoCount = 0;
                    String firstCarPhoto = "";
                    boolean isFirstCarPhoto = true;
                    for (String carPhoto : purchasePhotoList)
                        if (!MyStringUtils.isEmpty(carPhoto)) {
                            photoCount++;
                            if (isFirstCarPhoto) {
                                firstCarPhoto = carPhoto;
                                isFirstCarPhoto = false;
                            }
                        }
                    messagePhotoText.setText(String.format(getString(R.string.photo_pager), photoCount));
                    GlideApp.with(this).load(firstCarPhoto).placeholder(R.mipmap.new_picture).fitCenter().into(messagePhotoImg);
                    break;
                case Key.PURCHASE_OTHER_PHOTO_ADD:
                    // The extra photo list is replaced the same way, and its count and thumbnail
                    // are recomputed below.
                    purchaseOtherPhotoList.clear();
                    purchaseOtherPhotoList.addAll(data.getStringArrayListExtra("add_image_list"));

                    int otherCount = 0;
                    String firstOtherPhoto = "";
                    boolean isFirstOtherPhoto = true;
                    for (String otherPhoto : purchaseOtherPhotoList)
                        if (!MyStringUtils.isEmpty(otherPhoto)) {
                            otherCount++;
                            if (isFirstOtherPhoto) {
                                firstOtherPhoto = otherPhoto;
                                isFirstOtherPhoto = false;
                            }
                        }
                    otherPhotoText.setText(String.format(getString(R.string.photo_pager), otherCount));
                    GlideApp.with(this).load(firstOtherPhoto).placeholder(R.mipmap.new_picture).fitCenter().into(otherPhotoImg);
                    break;
            }
    }

    @Override
    public Context curContext() {
        return this;
    }

    /**
     * Loading, error, success, empty and reload have no UI here; presenter results are shown only
     * through showData and showErrorMessage.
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

    /**
     * A GetPosition result fills the post name; any other data is taken as a finished edit, which
     * shows a toast and finishes with a result.
     */
    @Override
    public void showData(Object data) {
        if (data instanceof GetPosition) {
            GetPosition position = (GetPosition) data;
            postNameText.setText(position.getPosition());
        } else {
            showNewToast("编辑采购订单成功");
            finishActivityForResult();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * Builds the update body from the current field text, the stored ids and the logged-in
     * employee's id and name, with "编辑更新" as the operation content.
     */
    @Override
    public RequestBody upDateProcureOrder() {
        EditPurchaseOrderBean editPurchaseOrderBean = new EditPurchaseOrderBean();
        editPurchaseOrderBean.setCarEngine(engineNumberEdit.getText().toString());
        editPurchaseOrderBean.setProcureNum(mPurchaseOrderDetails.getProcureNum());
        editPurchaseOrderBean.setCarNature(carNature);
        editPurchaseOrderBean.setCustomerName(ownerNameEdit.getText().toString());
        editPurchaseOrderBean.setCustomerPhone(ownerPhoneEdit.getText().toString());
        editPurchaseOrderBean.setLeadsProviderId(leadsProviderId);
        editPurchaseOrderBean.setProcureOperator(procureOperator);
        editPurchaseOrderBean.setProcureDate(purchaseDateText.getText().toString());
        editPurchaseOrderBean.setProcureTakeOut(pocureTakeOut);
        editPurchaseOrderBean.setProcurePayee(payeeEdit.getText().toString());
        editPurchaseOrderBean.setProcurePayeeAccount(accountReceivableEdit.getText().toString());
        editPurchaseOrderBean.setProcurePayeeBank(accountBankEdit.getText().toString());
        editPurchaseOrderBean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        editPurchaseOrderBean.setOperaEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
        editPurchaseOrderBean.setOperaContent("编辑更新");

        // Slot 0 is always set, to "" when it is empty; slots 1 to 8 are set only when non-empty,
        // so an empty slot leaves that bean field at its default.
        if (!MyStringUtils.isEmpty(purchasePhotoList.get(0)))
            editPurchaseOrderBean.setDrivingLicense(purchasePhotoList.get(0));
        else
            editPurchaseOrderBean.setDrivingLicense("");

        if (!MyStringUtils.isEmpty(purchasePhotoList.get(1)))
            editPurchaseOrderBean.setCopyFront(purchasePhotoList.get(1));

        if (!MyStringUtils.isEmpty(purchasePhotoList.get(2)))
            editPurchaseOrderBean.setCopyBack(purchasePhotoList.get(2));

        if (!MyStringUtils.isEmpty(purchasePhotoList.get(3)))
            editPurchaseOrderBean.setVehicleRegistration(purchasePhotoList.get(3));

        if (!MyStringUtils.isEmpty(purchasePhotoList.get(4)))
            editPurchaseOrderBean.setVehicleRegistrationSecond(purchasePhotoList.get(4));

        if (!MyStringUtils.isEmpty(purchasePhotoList.get(5)))
            editPurchaseOrderBean.setCarPurchaseInvoice(purchasePhotoList.get(5));

        if (!MyStringUtils.isEmpty(purchasePhotoList.get(6)))
            editPurchaseOrderBean.setCompulsoryInsurancePolicy(purchasePhotoList.get(6));

        if (!MyStringUtils.isEmpty(purchasePhotoList.get(7)))
            editPurchaseOrderBean.setCommercialInsurancePolicy(purchasePhotoList.get(7));

        if (!MyStringUtils.isEmpty(purchasePhotoList.get(8)))
            editPurchaseOrderBean.setVehiclePurchaseTax(purchasePhotoList.get(8));

        // Appends each URL with a trailing comma and then strips the last comma; for example,
        // ["a","b"] gives "a,b," and then "a,b", while an empty list skips the setter.
        String otherImgUrl = "";
        for (String imgUrl : purchaseOtherPhotoList)
            otherImgUrl += imgUrl + ",";
        if (otherImgUrl.length() > 0)
            editPurchaseOrderBean.setProcureOtherPhoto(otherImgUrl.substring(0, otherImgUrl.length() - 1));

        // The bean is serialized with Gson and sent as a UTF-8 JSON body.
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(editPurchaseOrderBean));
    }

    @Override
    public RequestBody getRequestPost() {
        // Sends a string timestamp together with leadsProviderId, which is the prefilled id or the
        // one just chosen in onActivityResult.
        GetPositionBean positionBean = new GetPositionBean();
        positionBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        positionBean.setEmployeeId(leadsProviderId);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(positionBean));
    }
}
