/*
 * Records a follow-up visit to a customer. The user picks the visit type with a radio group and
 * types a remark, and a live counter tracks the remark's length. Submit checks that the remark is
 * not empty and asks the presenter to send it. The presenter gets the JSON body from
 * createCustomerVisit(). The view callbacks show and hide a progress dialog, and on success the
 * screen closes with a result.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ClientReviewPresenter;
import com.cynemex.wincarERP.activity.view.ClientReviewView;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.CreateCustomerVisitBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/***
 * 客户回访页面
 */
public class ClientReviewActivity extends MvpActivity<ClientReviewView, ClientReviewPresenter> implements ClientReviewView {

    private EditText remark;
    private TextView remarkLength;
    /**
     * Starts true and is updated on every radio change; it is sent as visit type 1 when true and 0
     * when false.
     */
    private boolean isSaleCar = true;

    @Override
    public ClientReviewPresenter createPresenter() { return new ClientReviewPresenter(this); }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_client_review;
    }

    @Override
    protected void init() {
        RadioGroup radioGroup = findViewById(R.id.client_radio_group);
        RadioButton mRbSaleCar = findViewById(R.id.sale_car_checked_rb);
        RadioButton mRbBuyCar = findViewById(R.id.buy_car_checked_rb);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the group's checked id rather than checkedId; the value is true only when
                // the sale-car button is checked.
                isSaleCar = group.getCheckedRadioButtonId() == R.id.sale_car_checked_rb;
            }
        });

        remark = findViewById(R.id.cost_application_remark);
        remarkLength = findViewById(R.id.cost_application_remark_length);
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the counter on each edit, passing the current length and 100 into the
                // photo_length format string.
                remarkLength.setText(getString(R.string.photo_length, s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        findViewById(R.id.client_submit).setOnClickListener(this);
    }

    @Override
    protected void initTitle() {
        TextView title_back = findViewById(R.id.title_back);
        title_back.setText(getString(R.string.back));
        title_back.setVisibility(View.VISIBLE);
        title_back.setOnClickListener(this);

        TextView title_text = findViewById(R.id.title_text);
        title_text.setText("客户回访");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case  R.id.title_back:
                finish();
                break;
            case  R.id.client_submit:
                // An empty remark blocks the submit with a toast. isEmpty does not trim, so a
                // remark of only spaces is still sent.
                if(remark.getText().toString().isEmpty()){
                    showNewToast("请填写回访记录");
                }else {
                //调接口
                    getPresenter().createCustomerVisit();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public RequestBody createCustomerVisit() {
        CreateCustomerVisitBean createCustomerVisitBean = new CreateCustomerVisitBean();
        createCustomerVisitBean.setCustomerId(getIntent().getStringExtra("customerId"));
        createCustomerVisitBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        createCustomerVisitBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        createCustomerVisitBean.setCreateEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
        createCustomerVisitBean.setVisitType(isSaleCar?1:0);
        createCustomerVisitBean.setVisitRemark(remark.getText().toString());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        return RequestBody.create(JSON, gson.toJson(createCustomerVisitBean));
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
        buildProgressDialog(false);
    }

    /**
     * Only closes the progress dialog; error text is shown through showErrorMessage().
     */
    @Override
    public void showError() {
        cancelProgressDialog();
    }

    /**
     * Shows a success toast, closes the dialog, then finishes the screen through
     * finishActivityForResult().
     */
    @Override
    public void showSuccess() {
        showNewToast("客户回访成功");
        cancelProgressDialog();
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object data) {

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
