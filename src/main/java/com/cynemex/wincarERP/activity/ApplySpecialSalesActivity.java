/*
 * Shows a read-only summary of one inventory car and collects a special-sale request for it:
 * customer name, sale price and a reason note. getDetail and getRequestBody build the JSON bodies
 * for the detail lookup and for the submission, and both are keyed by the inventoryNum extra of
 * the launching intent. init binds the views and then starts the detail load, whose result is
 * written into the labels by showData. Submission starts only after the three inputs pass
 * validation and the user confirms a dialog. Both back paths also go through a confirmation dialog
 * before the screen finishes.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ApplySpecialSalesPresenter;
import com.cynemex.wincarERP.activity.view.ApplySpecialSalesView;
import com.cynemex.wincarERP.bean.CurbNumber;
import com.cynemex.wincarERP.bean.SpecialSaleDetail;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.ApplySpecialSaleBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApplySpecialSalesActivity extends MvpActivity<ApplySpecialSalesView, ApplySpecialSalesPresenter> implements ApplySpecialSalesView {
    private int carProblemId;
    private int applyPersonId;
    private int defaultingPartyId;

    public ApplySpecialSalesPresenter createPresenter() {
        return new ApplySpecialSalesPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_special_sales;
    }

    /**
     * Read-only labels filled by showData from the loaded detail; none of them is read back when
     * the request is built.
     */
    private TextView stock_num, car_model, car_plate, car_vin, distributor, sale_limit_price,
            auction_price, apply_time, storage_time;
    /**
     * User inputs; checkEmpty requires all three, and getRequestBody copies them into the
     * submission body.
     */
    private EditText sales_customer_name, note;
    private EditText sale_price;

    @Override
    protected void init() {
        stock_num = (TextView) findViewById(R.id.stock_num);
        car_model = (TextView) findViewById(R.id.car_model);
        car_plate = (TextView) findViewById(R.id.car_plate);
        car_vin = (TextView) findViewById(R.id.car_vin);
        distributor = (TextView) findViewById(R.id.distributor);
        sale_limit_price = (TextView) findViewById(R.id.sale_limit_price);
        auction_price = (TextView) findViewById(R.id.auction_price);
        apply_time = (TextView) findViewById(R.id.apply_time);
        storage_time = (TextView) findViewById(R.id.storage_time);
        sales_customer_name = (EditText) findViewById(R.id.sales_customer_name);
        sale_price = (EditText) findViewById(R.id.sale_price);
        note = (EditText) findViewById(R.id.note_edit);
        // Counter beside the note, refreshed on every edit as "(length/100)", so a 12-character
        // note shows (12/100); the listener only reports the length and does not itself cap input.
        final TextView noteLength = (TextView) findViewById(R.id.note_length_text);
        note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                noteLength.setText("(" + s.length() + "/100)");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.submit).setOnClickListener(this);
        // The detail load starts only after every view is bound, so showData can write to all of
        // them.
        getPresenter().getSpecialSalesApplyInfo();
    }

    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("申请特殊销售");
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backDialog();
                break;
            case R.id.submit:
                // Both checks must pass before the confirm dialog opens; isValidPrice rejects text
                // Double cannot parse, such as "12a", and either failure shows the same
                // required-fields toast.
                if (checkEmpty() && isValidPrice()) {
                    IosDialog.Builder backCarBuilder = new IosDialog.Builder(this);
                    backCarBuilder.setTitle(getResources().getString(R.string.prompt));
                    backCarBuilder.setMessage("您确定要提交申请特殊销售吗？");
                    backCarBuilder.setNegativeButton(getResources().getString(R.string.cancel), null)
                            .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Submission waits for the confirm button; cancelling closes
                                    // the dialog and leaves the form as it was.
                                    getPresenter().createCarPreparation();
                                }
                            });
                    backCarBuilder.create().show();
                } else {
                    showNewToast("请完善必填信息~");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backDialog();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void backDialog() {
        IosDialog.Builder backCarBuilder = new IosDialog.Builder(this);
        backCarBuilder.setTitle(getResources().getString(R.string.prompt));
        backCarBuilder.setMessage("您确定要放弃申请特殊销售吗？");
        backCarBuilder.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        backCarBuilder.create().show();
    }

    /**
     * Evaluates all three fields instead of stopping at the first empty one; whitespace-only text
     * counts as filled because nothing is trimmed.
     */
    private boolean checkEmpty() {
        boolean check = true;
        if (sales_customer_name.getText().toString().isEmpty()) {
            check = false;
        }
        if (sale_price.getText().toString().isEmpty()) {
            check = false;
        }
        if (note.getText().toString().isEmpty()) {
            check = false;
        }
        return check;
    }

    /**
     * Only checks that the text parses as a double and sets no bound on the value, so "0" or "-5"
     * pass.
     */
    private boolean isValidPrice() {
        try {
            Double.valueOf(sale_price.getText().toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public RequestBody getRequestBody() {
        ApplySpecialSaleBean bean = new ApplySpecialSaleBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        bean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        bean.setInternalPrice(0.00);
        bean.setSaleCustomer(sales_customer_name.getText().toString());
        // checkEmpty and isValidPrice have already ensured this text is a parsable number on the
        // submit path, so the parse does not fail here.
        bean.setSalePrice(Double.valueOf(sale_price.getText().toString()));
        bean.setApplyReason(note.getText().toString());
        Gson gson = new Gson(); //创建Gson对象
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");

        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody getDetail() {
        CurbNumber curbNumber = new CurbNumber();
        curbNumber.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson(); //创建Gson对象
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(curbNumber));
    }

    @Override
    public void showErrorMessage(String message) {
        cancelProgressDialog();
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

    @Override
    public void showData(Object result) {
        cancelProgressDialog();
        SpecialSaleDetail detail = (SpecialSaleDetail) result;
        stock_num.setText(CommonUtils.showText(detail.getInventoryDetailNum()));
        car_model.setText(CommonUtils.showText(detail.getModelName()));
        car_plate.setText(CommonUtils.showText(detail.getCarPlatenumber()));
        car_vin.setText(CommonUtils.showText(detail.getCarVin()));
        distributor.setText(CommonUtils.showText(detail.getDepartment()) + "-" + CommonUtils.showText(detail.getAgency()));
        sale_limit_price.setText(CommonUtils.showText(detail.getSaleLimitPrice()));
        // A present internal price is shown through toString; a null one shows the showText
        // placeholder for an empty string.
        if (detail.getInternalPrice() != null) {
            auction_price.setText(detail.getInternalPrice().toString());
        } else {
            auction_price.setText(CommonUtils.showText(""));
        }
        // The apply time is the device clock at load time, not a value from the loaded detail.
        apply_time.setText(DateUtils.getCurrDate("yyyy/MM/dd HH:mm"));
        storage_time.setText(DateUtils.changeDate(detail.getStorageTime(), "yyyy/MM/dd HH:mm"));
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

    }

    @Override
    public void showSuccess() {
        cancelProgressDialog();
        showNewToast("申请特殊销售成功~");
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {
        cancelProgressDialog();
        showNewToast("暂无数据~");
    }

    @Override
    public void reload() {

    }
}
