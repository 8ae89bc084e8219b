/*
 * Shows a vehicle transfer and lets the user submit it as sent out of stock. init binds the views
 * and calls the presenter's selectInventoryCarTransferPublicDetail. The activity then serves as
 * the presenter's view through showLoading, showData, showSuccess, showError and showErrorMessage.
 * The transfer number is read from the launching intent's "carTransferNum" extra, both for the
 * detail body (checkTransferDetail) and for the submit body (getRequestBody), so callers must
 * start the activity with that extra. Submitting needs a typed escort name and a confirmed dialog
 * before updateInventoryCarTransferPublicOutLibrary is called.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.TransferOutLibraryPresenter;
import com.cynemex.wincarERP.activity.view.TransferOutLibraryView;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.TransferDetailBean;
import com.cynemex.wincarERP.uploadBean.TransferOutLibraryBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The screen is also the TransferOutLibraryView, so the presenter created below calls straight
 * back into these methods.
 */
public class TransferOutLibraryActivity extends MvpActivity<TransferOutLibraryView, TransferOutLibraryPresenter> implements TransferOutLibraryView {
    private TextView title, titleBack;
    private TextView stockNumber, modelName, carPlate, vin, applicant, departureDealer, plantStartDate, plantEndDate, receiver, receiverDealer, descriptionLength;
    /**
     * Here the escort is free text that the user types, unlike the intake screen where it is a
     * picker.
     */
    private EditText description, escort;
    private Button button;

    @Override
    public TransferOutLibraryPresenter createPresenter() {
        // Hands this activity to the presenter as its view, so both sides hold a reference to each
        // other.
        return new TransferOutLibraryPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_out_library;
    }

    @Override
    protected void init() {
        stockNumber = (TextView) findViewById(R.id.transfer_out_library_stock_number);
        modelName = (TextView) findViewById(R.id.transfer_out_library_model_name);
        carPlate = (TextView) findViewById(R.id.transfer_out_library_car_plate);
        vin = (TextView) findViewById(R.id.transfer_out_library_vin);
        applicant = (TextView) findViewById(R.id.transfer_out_library_applicant);
        departureDealer = (TextView) findViewById(R.id.transfer_out_library_departure_dealer);
        receiver = (TextView) findViewById(R.id.transfer_out_library_receiver);
        receiverDealer = (TextView) findViewById(R.id.transfer_out_library_receiver_dealer);
        plantStartDate = (TextView) findViewById(R.id.transfer_out_library_plant_start_date);
        plantEndDate = (TextView) findViewById(R.id.transfer_out_library_plant_end_date);
        escort = (EditText) findViewById(R.id.transfer_out_library_escort);
        description = (EditText) findViewById(R.id.apply_preparation_description);
        descriptionLength = (TextView) findViewById(R.id.apply_preparation_description_length);
        button = (Button) findViewById(R.id.transfer_out_library_button);

        // The activity is the single click listener, and onClick dispatches on the view id.
        button.setOnClickListener(this);
        description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on every edit, e.g. typing three characters formats the
                // string with 3 and 100; only the counter uses the 100, the input itself is not
                // cut off here.
                descriptionLength.setText(getString(R.string.photo_length, s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs last so every field that showData writes to is already bound when the detail
        // arrives.
        getPresenter().selectInventoryCarTransferPublicDetail();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        title.setText("调拨出库");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                // Leaving asks for confirmation first; the negative button has no listener, so it
                // only closes the dialog, while the positive one finishes without setting a
                // result.
                new IosDialog.Builder(this)
                    .setTitle(getString(R.string.prompt))
                    .setMessage("您确定放弃调拨出库吗？")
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
            case R.id.transfer_out_library_button:
                // TextUtils.isEmpty only checks for length zero, so an escort made only of spaces
                // passes this check.
                if (TextUtils.isEmpty(escort.getText().toString())) {
                    showNewToast("请输入押送人");
                } else {
                    new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要提交调拨出库吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Closes the dialog before starting the request, so the
                                // presenter's loading dialog is not stacked under it.
                                getPresenter().updateInventoryCarTransferPublicOutLibrary();
                            }
                        })
                        .create()
                        .show();
                }
                break;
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
        // Only hides the progress dialog; any text for the user arrives separately through
        // showErrorMessage.
        cancelProgressDialog();
    }

    @Override
    public void showSuccess() {
        cancelProgressDialog();
        showNewToast("提交调拨出库成功");
        // Closes through the base class's result-returning finish, unlike the back path, which
        // uses a plain finish.
        finishActivityForResult();
    }

    /**
     * Empty and reload states have no handling on this screen.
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
        // The presenter must pass a TransferDetail, because any other type makes this cast throw
        // ClassCastException.
        TransferDetail transferDetail = (TransferDetail) data;
        modelName.setText(CommonUtils.showText(transferDetail.getModelName()));
        stockNumber.setText(CommonUtils.showText(transferDetail.getInventoryDetailNum()));
        vin.setText(CommonUtils.showText(transferDetail.getCarVin()));
        carPlate.setText(CommonUtils.showText(transferDetail.getCarPlatenumber()));
        applicant.setText(CommonUtils.showText(transferDetail.getCarTransferApplicantName()));
        applicant.setText(CommonUtils.showText(transferDetail.getCarTransferApplicantName()));
        // Shows each dealer as parent organisation and organisation joined by a dash, e.g. "P-O".
        departureDealer.setText(CommonUtils.showText(transferDetail.getTransferOrganParentName()) + "-" + CommonUtils.showText(transferDetail.getTransferOrganName()));
        receiverDealer.setText(CommonUtils.showText(transferDetail.getReceiveOrganParentName()) + "-" + CommonUtils.showText(transferDetail.getReceiveOrganName()));
        receiver.setText(CommonUtils.showText(transferDetail.getReceivePeopleName()));
        // A missing plan time shows a dash placeholder instead of being passed to
        // DateUtils.changeDate.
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
        TransferOutLibraryBean bean = new TransferOutLibraryBean();
        // getStringExtra returns null when the extra is absent, and by default Gson then leaves
        // that field out of the JSON.
        bean.setCarTransferNum(getIntent().getStringExtra("carTransferNum"));
        bean.setSenderDescription(description.getText().toString());
        bean.setConvoyPeople(escort.getText().toString());
        // Requires a logged-in user, because the login result is dereferenced without a check.
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        // Serialises the bean with Gson, e.g. an escort "A" and an empty description become a JSON
        // object carrying convoyPeople "A" and senderDescription "", per the bean's field names.
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody checkTransferDetail() {
        TransferDetailBean bean = new TransferDetailBean();
        bean.setCarTransferNum(getIntent().getStringExtra("carTransferNum"));

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String msg) {
        showNewToast(msg);
    }
}
