/*
 * Shows a vehicle transfer and lets the receiving side submit it into stock, along with whether it
 * is accepted. init binds the views and calls the presenter's
 * selectInventoryCarTransferPublicDetail, and the results come back through showData and the other
 * view callbacks. Whether the transfer is accepted is picked in ChooseActivity: onActivityResult
 * keeps the returned position in acceptId and the label in escort. getRequestBody later sends
 * both, together with the description, the intent's "carTransferNum" extra and the employee id.
 * The submit button needs a chosen label and a confirmed dialog before
 * updateInventoryCarTransferPublicInLibrary is called.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.TransferStoragePresenter;
import com.cynemex.wincarERP.activity.view.TransferStorageView;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.TransferDetailBean;
import com.cynemex.wincarERP.uploadBean.TransferStorageBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The activity also serves as the TransferStorageView, so the presenter reaches the UI only
 * through the overrides below.
 */
public class TransferStorageActivity extends MvpActivity<TransferStorageView, TransferStoragePresenter> implements TransferStorageView {
    private TextView title, titleBack;
    /**
     * escort is a plain TextView here that shows the accept choice picked in ChooseActivity, not a
     * typed name.
     */
    private TextView stockNumber, modelName, carPlate, vin, applicant, departureDealer, plantStartDate, plantEndDate, receiver, receiverDealer, escort, descriptionLength;
    private EditText description;
    private Button button;
    /**
     * Accept choice sent as isAccept; stays -1 until ChooseActivity returns RESULT_OK, and a
     * result without a "position" extra also yields -1.
     */
    private int acceptId = -1;

    @Override
    public TransferStoragePresenter createPresenter() {
        // Gives the presenter this activity as its view.
        return new TransferStoragePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_storage;
    }

    @Override
    protected void init() {
        stockNumber = (TextView) findViewById(R.id.transfer_storage_stock_number);
        modelName = (TextView) findViewById(R.id.transfer_storage_model_name);
        carPlate = (TextView) findViewById(R.id.transfer_storage_car_plate);
        vin = (TextView) findViewById(R.id.transfer_storage_vin);
        applicant = (TextView) findViewById(R.id.transfer_storage_applicant);
        departureDealer = (TextView) findViewById(R.id.transfer_storage_departure_dealer);
        receiver = (TextView) findViewById(R.id.transfer_storage_receiver);
        receiverDealer = (TextView) findViewById(R.id.transfer_storage_receiver_dealer);
        plantStartDate = (TextView) findViewById(R.id.transfer_storage_plant_start_date);
        plantEndDate = (TextView) findViewById(R.id.transfer_storage_plant_end_date);
        escort = (TextView) findViewById(R.id.transfer_storage_escort);
        description = (EditText) findViewById(R.id.transfer_storage_description);
        descriptionLength = (TextView) findViewById(R.id.transfer_storage_description_length);
        button = (Button) findViewById(R.id.transfer_storage_button);

        // Tapping the escort label opens the picker instead of editing text.
        escort.setOnClickListener(this);
        button.setOnClickListener(this);
        description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 100, e.g. 12 typed characters format with 12
                // and 100; the text itself is not limited here.
                descriptionLength.setText(getString(R.string.photo_length, s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Called after all views are bound, because showData fills them in directly.
        getPresenter().selectInventoryCarTransferPublicDetail();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        title.setText("调拨入库");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                // Back asks for confirmation; cancel only closes the dialog, and confirm finishes
                // with no result.
                new IosDialog.Builder(this)
                    .setTitle(getString(R.string.prompt))
                    .setMessage("您确定放弃调拨入库吗？")
                    .setNegativeButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .create()
                    .show();
                break;
            case R.id.transfer_storage_button:
                // The label is the only check that a choice was made, so the prompt asks the user
                // to choose whether to accept; acceptId itself is not checked.
                if (TextUtils.isEmpty(escort.getText().toString())) {
                    showNewToast("请选择是否接受");
                } else {
                    new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要提交调拨入库吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Dismisses the confirmation first, then starts the submit, which
                                // takes its body from getRequestBody.
                                getPresenter().updateInventoryCarTransferPublicInLibrary();
                            }
                        })
                        .create()
                        .show();
                }
                break;
            case R.id.transfer_storage_escort:
                Bundle bundle = new Bundle();
                // Passes the label currently shown to ChooseActivity under "arrive_charge".
                bundle.putString("arrive_charge", escort.getText().toString());
                // The same code 0x90 is matched in onActivityResult to route the result back here.
                switchActivityForResult(ChooseActivity.class, 0x90, bundle, 0x90);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker keeps the previous acceptId and label unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0x90:
                    // Assumes a RESULT_OK reply carries an intent; the position becomes the value
                    // sent as isAccept and choose_name becomes the label.
                    acceptId = data.getIntExtra("position", -1);
                    escort.setText(data.getStringExtra("choose_name"));
                    break;
            }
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
        // Only removes the progress dialog; messages come through showErrorMessage.
        cancelProgressDialog();
    }

    @Override
    public void showSuccess() {
        cancelProgressDialog();
        showNewToast("提交调拨入库成功");
        // Ends through the base class's result-returning finish, so the caller can react to the
        // completed intake.
        finishActivityForResult();
    }

    /**
     * This screen does nothing for the empty and reload states.
     */
    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object data) {
        cancelProgressDialog();
        // The data must be a TransferDetail, or the cast throws.
        TransferDetail transferDetail = (TransferDetail) data;
        modelName.setText(CommonUtils.showText(transferDetail.getModelName()));
        stockNumber.setText(CommonUtils.showText(transferDetail.getInventoryDetailNum()));
        vin.setText(CommonUtils.showText(transferDetail.getCarVin()));
        carPlate.setText(CommonUtils.showText(transferDetail.getCarPlatenumber()));
        applicant.setText(CommonUtils.showText(transferDetail.getCarTransferApplicantName()));
        // Each dealer is shown as parent and organisation joined by "-", with CommonUtils.showText
        // applied to each part.
        departureDealer.setText(CommonUtils.showText(transferDetail.getTransferOrganParentName()) + "-" + CommonUtils.showText(transferDetail.getTransferOrganName()));
        receiverDealer.setText(CommonUtils.showText(transferDetail.getReceiveOrganParentName()) + "-" + CommonUtils.showText(transferDetail.getReceiveOrganName()));
        receiver.setText(CommonUtils.showText(transferDetail.getReceivePeopleName()));
        // A null plan time shows a dash placeholder and skips DateUtils.changeDate.
        if (transferDetail.getTransferPlanTime() != null)
            plantStartDate.setText(DateUtils.changeDate(transferDetail.getTransferPlanTime()));
        else
            plantStartDate.setText("——");
        if (transferDetail.getArrivalsPlanTime() != null)
            plantEndDate.setText(DateUtils.changeDate(transferDetail.getArrivalsPlanTime()));
        else
            plantEndDate.setText("——");
    }

    @Override
    public RequestBody getRequestBody() {
        TransferStorageBean bean = new TransferStorageBean();
        bean.setCarTransferNum(getIntent().getStringExtra("carTransferNum"));
        bean.setReceiverDescription(description.getText().toString());
        // Sends acceptId as it stands, so -1 goes out if no picker result was ever received.
        bean.setIsAccept(acceptId);
        // Depends on a logged-in user, because the login result is used without a null check.
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        // Gson turns the bean into the JSON body, e.g. description "ok" with acceptId 0 gives
        // receiverDescription "ok" and isAccept 0, per the bean's field names.
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody checkTransferDetail() {
        // Builds a body with only the transfer number, with no form data.
        TransferDetailBean bean = new TransferDetailBean();
        bean.setCarTransferNum(getIntent().getStringExtra("carTransferNum"));

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String msg) {
        // Shows the presenter's message as a toast; the progress dialog is closed separately by
        // showError.
        showNewToast(msg);
    }
}
