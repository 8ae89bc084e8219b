/*
 * Shows one inventory car and collects a request to lend it out: the borrowing organisation, the
 * borrower, a phone number and the planned lend and return dates. init asks the presenter to load
 * the car's details. showData stores the loaded TransferInformationDetail in loanDetail and fills
 * the read-only fields. On submit, checkEmpty must pass and a confirm dialog must be accepted
 * before the presenter's applyCarLend runs. The view's applyCarLend then builds the JSON body from
 * loanDetail, the inputs and the logged-in employee. Because of this, loanDetail must be loaded
 * before a submit can build its body.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ApplyLoanPresenter;
import com.cynemex.wincarERP.activity.view.ApplyLoanView;
import com.cynemex.wincarERP.bean.TransferInformationDetail;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.ApplyCarLendBean;
import com.cynemex.wincarERP.uploadBean.LoanDetailBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 申请外借
 */
public class ApplyLoanActivity extends LoadSirActivity<ApplyLoanView, ApplyLoanPresenter> implements ApplyLoanView {

    /**
     * 库存编号
     */
    private TextView num;
    /**
     * 车系车型
     */
    private TextView carModels;
    /**
     * 车牌
     */
    private TextView carPlate;
    /**
     * 车架号
     */
    private TextView carVin;
    /**
     * 经销商
     */
    private TextView distributor;
    /**
     * 展厅价（￥）
     */
    private TextView showPrice;
    /**
     * 销售限价（￥）
     */
    private TextView saleLimitPrice;
    /**
     * 申请人
     */
    private TextView applyPerson;
    /**
     * 借用给
     */
    private EditText borrowTo;
    /**
     * 借调人
     */
    private EditText borrowPerson;
    /**
     * 联系方式
     */
    private EditText phone;
    /**
     * 计划借调日期
     */
    private TextView plantBorrowDateText;
    /**
     * 计划收回时间
     */
    private TextView plantTackBackDateText;
    /**
     * 计划借调日期
     */
    private LinearLayout plantBorrowDateLayout;
    /**
     * 计划收回时间
     */
    private LinearLayout plantTackBackDateLayout;
    /**
     * 车辆详情
     */
    private TransferInformationDetail loanDetail;

    @Override
    public ApplyLoanPresenter createPresenter() {
        return new ApplyLoanPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_loan;
    }

    @Override
    protected void init() {
        num = (TextView) findViewById(R.id.num);
        carModels = (TextView) findViewById(R.id.car_models);
        carPlate = (TextView) findViewById(R.id.car_plate);
        carVin = (TextView) findViewById(R.id.car_vin);
        distributor = (TextView) findViewById(R.id.distributor);
        showPrice = (TextView) findViewById(R.id.show_price);
        saleLimitPrice = (TextView) findViewById(R.id.sale_limit_price);
        applyPerson = (TextView) findViewById(R.id.apply_person);
        borrowTo = (EditText) findViewById(R.id.borrow_to);
        borrowPerson = (EditText) findViewById(R.id.borrow_person);
        phone = (EditText) findViewById(R.id.phone);
        plantBorrowDateText = (TextView) findViewById(R.id.plant_borrow_date);
        plantTackBackDateText = (TextView) findViewById(R.id.plant_tack_back_date);
        plantBorrowDateLayout = (LinearLayout) findViewById(R.id.plant_borrow_date_layout);
        plantTackBackDateLayout = (LinearLayout) findViewById(R.id.plant_tack_back_date_layout);
        plantBorrowDateLayout.setOnClickListener(this);
        plantTackBackDateLayout.setOnClickListener(this);
        findViewById(R.id.submit).setOnClickListener(this);
        // The load starts at the end of init, after every field and listener above is bound, so
        // the presenter's reply can fill the views.
        getPresenter().selectCreateInventoryCarTransferPublicDetail();
    }

    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        ((TextView) findViewById(R.id.title_text)).setText("申请外借");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.plant_borrow_date_layout:
                // Each tap creates a new picker. A chosen date is written as yyyy/MM/dd, and the
                // no-date callback clears the text, which makes checkEmpty fail until a date is
                // picked again.
                MyTimePicker plantBorrowDateTimePicker = new MyTimePicker(this, null);
                plantBorrowDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        plantBorrowDateText.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                plantBorrowDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        plantBorrowDateText.setText("");
                    }
                });
                break;
            case R.id.plant_tack_back_date_layout:
                MyTimePicker plantTackBackDateTimePicker = new MyTimePicker(this, null);
                plantTackBackDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        plantTackBackDateText.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                plantTackBackDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        plantTackBackDateText.setText("");
                    }
                });
                break;
            case R.id.submit:
                // The confirm dialog is built only when every required field is filled. Otherwise
                // a toast is shown and nothing is sent.
                if (checkEmpty()) {
                    IosDialog.Builder backCarBuilder = new IosDialog.Builder(this);
                    backCarBuilder.setTitle(getResources().getString(R.string.prompt));
                    backCarBuilder.setMessage("您确定要提交申请外借吗？");
                    backCarBuilder.setNegativeButton(getResources().getString(R.string.cancel), null)
                            .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The dialog is dismissed before the presenter is called, so
                                    // it is already gone when the progress dialog from showDialog
                                    // appears.
                                    dialog.dismiss();
                                    getPresenter().applyCarLend();
                                }
                            });
                    backCarBuilder.create().show();
                } else {
                    showNewToast("请完善必填信息~");
                }
                break;
            case R.id.title_back:
                backDialog();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backDialog();
    }

    private void backDialog() {
        IosDialog.Builder backCarBuilder = new IosDialog.Builder(this);
        backCarBuilder.setTitle(getResources().getString(R.string.prompt));
        backCarBuilder.setMessage("您确定要放弃申请外借吗？");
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
     * Each of the five inputs is tested only for an empty string. All five are checked with no
     * early return, and any one empty makes the result false.
     */
    private boolean checkEmpty() {
        boolean check = true;

        if (borrowTo.getText().toString().isEmpty()) {
            check = false;
        }

        if (borrowPerson.getText().toString().isEmpty()) {
            check = false;
        }

        if (phone.getText().toString().isEmpty()) {
            check = false;
        }

        if (plantBorrowDateText.getText().toString().isEmpty()) {
            check = false;
        }

        if (plantTackBackDateText.getText().toString().isEmpty()) {
            check = false;
        }

        return check;
    }

    @Override
    public RequestBody getCarLendDetail() {
        // Only the "inventoryNum" extra is sent to request the car detail. The same extra is
        // reused in applyCarLend.
        LoanDetailBean bean = new LoanDetailBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody applyCarLend() {
        ApplyCarLendBean applyCarLendBean = new ApplyCarLendBean();
        // The car number, inventory detail number and organisation ids come from the loaded
        // detail, not from the screen. The inventory number comes from the intent.
        applyCarLendBean.setCarNum(loanDetail.getCarNum());
        applyCarLendBean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        applyCarLendBean.setInventoryDetailNum(loanDetail.getInventoryDetailNum());
        applyCarLendBean.setOrganParentId(loanDetail.getOrganParentId());
        applyCarLendBean.setOrganId(loanDetail.getOrganId());
        applyCarLendBean.setLendOrganName(borrowTo.getText().toString());
        applyCarLendBean.setLendPeopleName(borrowPerson.getText().toString());
        applyCarLendBean.setLendPeoplePhone(phone.getText().toString());
        // The logged-in employee's id fills three fields: applicant, creator and employee.
        applyCarLendBean.setCarLendApplicantId(UserController.getInstance().getLoginResult().getEmployeeId());
        applyCarLendBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // The dates are sent exactly as displayed, in yyyy/MM/dd form, or as an empty string if
        // none was picked. checkEmpty blocks the empty case on submit.
        applyCarLendBean.setLendPlanTime(plantBorrowDateText.getText().toString());
        applyCarLendBean.setRegainPlanTime(plantTackBackDateText.getText().toString());
        applyCarLendBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(applyCarLendBean));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showData(Object data) {
        super.showData(data);

        // The cast throws ClassCastException if the presenter passes anything other than a
        // TransferInformationDetail. The result is kept in loanDetail for later use by
        // applyCarLend.
        TransferInformationDetail detail = (TransferInformationDetail) data;
        loanDetail = detail;

        num.setText(detail.getInventoryDetailNum());
        carModels.setText(detail.getModelName());
        carPlate.setText(detail.getCarPlatenumber());
        carVin.setText(detail.getCarVin());
        // The two organisation names are joined with a hyphen, parent organisation first.
        distributor.setText(detail.getOrganParentName() + "-" + detail.getOrganName());
        // Each price is turned into a string by concatenation before CommonUtils.addComma formats
        // it.
        showPrice.setText(CommonUtils.addComma("" + detail.getSaleDisplayPrice()));
        saleLimitPrice.setText(CommonUtils.addComma("" + detail.getSaleLimitPrice()));
        applyPerson.setText(UserController.getInstance().getLoginResult().getEmployeeName());
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showLendSuccess() {
        // After a successful lend request, a toast is shown and the screen closes through
        // finishActivityForResult.
        showNewToast("申请外借成功~");
        finishActivityForResult();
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
