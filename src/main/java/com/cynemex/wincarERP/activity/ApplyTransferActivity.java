/*
 * Collects a request to transfer one inventory car to another dealer. init binds the views and
 * loads the car summary, which arrives in showData and is kept in transferInformationDetail. The
 * dealer and the receiver are picked in CommonChoiceListActivity and come back through
 * onActivityResult. The departure and arrival dates come from MyTimePicker and are cross-checked
 * against each other with DateUtils.compareTime. Submission needs a dealer, a receiver and both
 * dates, plus a confirmation; getRequestBody then builds the JSON from intent extras, the
 * logged-in user and the chosen values.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ApplyTransferPresenter;
import com.cynemex.wincarERP.activity.view.ApplyTransferView;
import com.cynemex.wincarERP.bean.TransferInformationDetail;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.ApplyTransferBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplyTransferActivity extends MvpActivity<ApplyTransferView, ApplyTransferPresenter>
        implements ApplyTransferView {

    private TextView title,
            titleBack,
            dealer,
            plantDepartureDate,
            plantArrivalDate;
    private Button button;
    private EditText transferPrice;
    private TextView stockNumber,
            modelName,
            carPlate,
            vin,
            applicant,
            saleLimit,
            showPrice,
            receiver;

    /**
     * Car summary from the last showData call; it stays null until a load succeeds, and
     * onActivityResult checks for that before comparing organs.
     */
    private TransferInformationDetail transferInformationDetail;

    /**
     * Target dealer ids from the dealer picker, where 0 means nothing chosen; a 0 organ id blocks
     * both submission and the receiver picker, and mOrganParentId is sent as the receiving organ's
     * parent.
     */
    private int mOrganId = 0;
    private int mOrganParentId = 0;
    /**
     * Receiver employee id, where 0 means none chosen; it goes back to 0 whenever a new dealer is
     * accepted.
     */
    private int receiverId = 0;
    /**
     * Planned dates stored as yyyy/MM/dd text, null until picked; these strings, not the
     * TextViews, are validated and submitted.
     */
    private String mPlantDepartureDate,
            mPlantArrivalDate;

    /**
     * Names of the last accepted dealer choice, put back into the dealer picker's bundle and shown
     * joined as department-distributor.
     */
    private String businessDepartment,
            distributor;

    @Override
    public ApplyTransferPresenter createPresenter() {
        return new ApplyTransferPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_transfer;
    }

    @Override
    protected void init() {
        stockNumber = (TextView) findViewById(R.id.apply_transfer_stock_number);
        modelName = (TextView) findViewById(R.id.apply_transfer_model_name);
        carPlate = (TextView) findViewById(R.id.apply_transfer_car_plate);
        vin = (TextView) findViewById(R.id.apply_transfer_vin);
        applicant = (TextView) findViewById(R.id.apply_transfer_applicant);
        saleLimit = (TextView) findViewById(R.id.apply_transfer_sale_limit);
        showPrice = (TextView) findViewById(R.id.apply_transfer_show_price);
        dealer = (TextView) findViewById(R.id.apply_transfer_dealer);
        receiver = (TextView) findViewById(R.id.apply_transfer_receiver);
        plantDepartureDate = (TextView) findViewById(R.id.apply_transfer_plant_departure_date);
        plantArrivalDate = (TextView) findViewById(R.id.apply_transfer_plant_arrival_date);
        button = (Button) findViewById(R.id.apply_transfer_button);
        transferPrice = (EditText) findViewById(R.id.apply_transfer_transfer_price);
        // The transfer price is optional, and getRequestBody parses its text only when the field
        // is non-empty.
        transferPrice.addTextChangedListener(new MoneyTextWatcher(transferPrice));

        dealer.setOnClickListener(this);
        receiver.setOnClickListener(this);
        plantDepartureDate.setOnClickListener(this);
        plantArrivalDate.setOnClickListener(this);
        button.setOnClickListener(this);

        // The summary load starts only after every view is bound, so showData can fill them all.
        getPresenter().selectCreateInventoryCarTransferPublicDetail();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        title.setText("申请调拨");
    }

    @Override
    public void onClick(View v) {
        // A new Bundle is made on every click, but only the two picker branches put anything in
        // it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.apply_transfer_button:
                // The checks run in form order and stop at the first missing value, so each tap
                // shows at most one toast; the transfer price is not checked.
                if (mOrganId == 0) {
                    showNewToast("请选择目标经销商");
                } else if (receiverId == 0) {
                    showNewToast("请选择接收人");
                } else if (TextUtils.isEmpty(mPlantDepartureDate)) {
                    showNewToast("请选择计划发车日期");
                } else if (TextUtils.isEmpty(mPlantArrivalDate)) {
                    showNewToast("请选择计划到达日期");
                } else {
                    new IosDialog.Builder(this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("您确定提交申请调拨吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    getPresenter().createInventoryCarTransferPublicDetail();
                                }
                            })
                            .create().show();
                }
                break;
            case R.id.apply_transfer_dealer:
                bundle.putString("business_department", businessDepartment);
                bundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, GlobalChoose.CHOOSE_APPLY_TRANSFER_DEALER, bundle, GlobalChoose.CHOOSE_APPLY_TRANSFER_DEALER);
                break;
            // The receiver list is limited by organ_id, so a receiver cannot be picked before a
            // dealer.
            case R.id.apply_transfer_receiver:
                if (mOrganId == 0) {
                    showNewToast("请先选择目标经销商");
                } else {
                    bundle.putInt("organ_id", mOrganId);
                    switchActivityForResult(CommonChoiceListActivity.class, GlobalChoose.CHOOSE_OTHER_EMPLOYEE, bundle, GlobalChoose.CHOOSE_OTHER_EMPLOYEE);
                }
                break;
            case R.id.apply_transfer_plant_departure_date:
                // A picked departure date is kept only if DateUtils.compareTime accepts it against
                // the current arrival date; a rejected pick keeps the previous date and shows a
                // toast.
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(ApplyTransferActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mPlantArrivalDate)) {
                            mPlantDepartureDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            plantDepartureDate.setText(mPlantDepartureDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.apply_transfer_plant_arrival_date:
                // Same check as for departure with the order kept: the stored departure date goes
                // first and the picked arrival date second.
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(ApplyTransferActivity.this, mPlantDepartureDate, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mPlantArrivalDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            plantArrivalDate.setText(mPlantArrivalDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.title_back:
                showBackDialog();
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    private void showBackDialog() {
        new IosDialog.Builder(this)
                .setTitle(getString(R.string.prompt))
                .setMessage("您确定放弃申请调拨吗？")
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves every earlier choice unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == GlobalChoose.CHOOSE_OTHER_EMPLOYEE) {
                    // A missing id extra gives 0, which the submit check treats as no receiver
                    // chosen.
                    receiverId = data.getIntExtra("choose_id", 0);
                    receiver.setText(data.getStringExtra("choose_name"));
                } else if (requestCode == GlobalChoose.CHOOSE_APPLY_TRANSFER_DEALER) {
                    // A dealer equal to the car's current organ is rejected and the previous
                    // choice is kept. The check is skipped when the car summary failed to load.
                    if (transferInformationDetail != null && transferInformationDetail.getOrganId() == data.getIntExtra("choose_second_id", 0)) {
                        showNewToast("请选择不同的目标经销商");
                    } else {
                        mOrganParentId = data.getIntExtra("choose_id", 0);
                        mOrganId = data.getIntExtra("choose_second_id", 0);
                        businessDepartment = data.getStringExtra("business_department");
                        distributor = data.getStringExtra("distributor");
                        dealer.setText(businessDepartment + "-" + distributor);
                        // The previous receiver was picked from the old dealer's list, so it is
                        // cleared and must be chosen again.
                        receiverId = 0;
                        receiver.setText("");
                    }
                }
                break;
            default:
        }
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
        buildProgressDialog(false);
    }

    @Override
    public void showError() {
        cancelProgressDialog();
    }

    @Override
    public void showSuccess() {
        cancelProgressDialog();
        showNewToast("申请调拨成功");
        finishActivityForResult();

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object result) {
        cancelProgressDialog();
        // Stored for the dealer check in onActivityResult; the cast throws ClassCastException if
        // result is any other type.
        transferInformationDetail = (TransferInformationDetail) result;
        modelName.setText(transferInformationDetail.getModelName());
        stockNumber.setText(transferInformationDetail.getInventoryDetailNum());
        carPlate.setText(transferInformationDetail.getCarPlatenumber());
        vin.setText(transferInformationDetail.getCarVin());
        // The applicant shown is the logged-in user, not a field of the loaded summary.
        applicant.setText(UserController.getInstance().getLoginResult().getEmployeeName());
        // Prices are shown by string concatenation when present and as the showText placeholder
        // for an empty string when null.
        if (transferInformationDetail.getSaleLimitPrice() != null) {
            saleLimit.setText(transferInformationDetail.getSaleLimitPrice() + "");
        } else {
            saleLimit.setText(CommonUtils.showText(""));
        }
        if (transferInformationDetail.getSaleDisplayPrice() != null) {
            showPrice.setText(transferInformationDetail.getSaleDisplayPrice() + "");
        } else {
            showPrice.setText(CommonUtils.showText(""));
        }
    }

    @Override
    public RequestBody getRequestBody() {
        ApplyTransferBean bean = new ApplyTransferBean();
        bean.setCarNum(getIntent().getStringExtra("carNumber"));
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        bean.setInventoryDetailNum(getIntent().getStringExtra("inventoryDetailNum"));
        bean.setReceiveOrganParentId(mOrganParentId);
        bean.setReceiveOrganId(mOrganId);
        bean.setCarTransferApplicantId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setReceivePeopleId(receiverId);
        bean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setTransferPlanTime(mPlantDepartureDate);
        bean.setArrivalsPlanTime(mPlantArrivalDate);
        bean.setLastOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
        // An empty price field leaves the transfer price unset on the bean rather than parsing
        // anything.
        if (!transferPrice.getText().toString().isEmpty()) {
            bean.setTransferPrice(Double.parseDouble(transferPrice.getText().toString()));
        }
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // The source organ ids come from the int extras organ_id and business_department, and each
        // defaults to 0 when absent.
        bean.setTransferOrganId(getIntent().getIntExtra("organ_id", 0));
        bean.setTransferOrganParentId(getIntent().getIntExtra("business_department", 0));
        Gson gson = new Gson(); //创建Gson对象
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody getDetail() {
        ApplyTransferBean bean = new ApplyTransferBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson(); //创建Gson对象
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }
}
