/*
 * Collects a vehicle return request and submits it through ApplyBackCarPresenter. init binds the
 * views and shows the purchase date, price and return type passed in the launching Intent, plus
 * the logged-in employee as agent. Tapping a row opens a chooser or a date picker, and
 * onActivityResult keeps the chosen name for display and its id in a field. Submit first requires
 * the filled-in fields, then a confirmation dialog, and only then calls createCarRebate on the
 * presenter. applyRebate turns the form and Intent extras into a JSON request body, and
 * rebateSuccess closes the screen with a result.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ApplyBackCarPresenter;
import com.cynemex.wincarERP.activity.view.ApplyBackCarView;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.RebateBean;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.Date;

import okhttp3.MediaType;

/**
 * 申请退车
 */

public class ApplyBackCarActivity extends MvpActivity<ApplyBackCarView, ApplyBackCarPresenter> implements ApplyBackCarView {
    /**
     * Display fields. The selectable ones (defaulting party, return date, applicant, car problem)
     * are filled only by pickers, and their text is what checkEmpty tests.
     */
    private TextView purchaseDate,
            purchasePrice,
            backCatType,
            defaultingParty,
            backCarDate,
            applyPerson,
            carProblem;
    /**
     * Typed fields. note is required by checkEmpty. liquidatedDamages is optional and is parsed as
     * a double only when it is non-empty.
     */
    private EditText note,
            liquidatedDamages;
    /**
     * Tappable rows; onClick routes each one to its picker by view id.
     */
    private LinearLayout defaultingPartyLayout,
            backCarDateLayout,
            applyPersonLayout,
            carProblemLayout;
    //申请人id
    private int applyPersonId,
            //违约方
            defaultingPartyId,
            //车辆问题
            carProblemId;
    /**
     * Shows the logged-in employee's name and is set only once, in init.
     */
    private TextView agent;

    @Override
    public ApplyBackCarPresenter createPresenter() {
        // Hands this activity to the presenter as its ApplyBackCarView, so the presenter's calls
        // come back to the view methods below.
        return new ApplyBackCarPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_back;
    }

    @Override
    protected void init() {
        agent = ((TextView) findViewById(R.id.agent));
        purchaseDate = ((TextView) findViewById(R.id.purchase_date));
        purchasePrice = ((TextView) findViewById(R.id.purchase_price));
        backCatType = ((TextView) findViewById(R.id.back_car_type));
        defaultingPartyLayout = (LinearLayout) findViewById(R.id.defaulting_party_layout);
        defaultingPartyLayout.setOnClickListener(this);
        defaultingParty = (TextView) findViewById(R.id.defaulting_party);
        liquidatedDamages = (EditText) findViewById(R.id.liquidated_damages);
        // applyRebate later parses this text with Double.parseDouble, so text that is not a number
        // here would make that parse throw on submit.
        liquidatedDamages.addTextChangedListener(new MoneyTextWatcher(liquidatedDamages));
        backCarDateLayout = (LinearLayout) findViewById(R.id.back_car_date_layout);
        backCarDateLayout.setOnClickListener(this);
        backCarDate = ((TextView) findViewById(R.id.back_car_date));
        applyPersonLayout = (LinearLayout) findViewById(R.id.apply_person_layout);
        applyPersonLayout.setOnClickListener(this);
        applyPerson = ((TextView) findViewById(R.id.apply_person));
        carProblemLayout = (LinearLayout) findViewById(R.id.car_problem_layout);
        carProblemLayout.setOnClickListener(this);
        carProblem = ((TextView) findViewById(R.id.car_problem));
        note = ((EditText) findViewById(R.id.note_edit));
        final TextView noteLength = (TextView) findViewById(R.id.note_length_text);
        note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is rewritten on every change; for example, 12 typed characters show
                // (12/100).
                noteLength.setText("(" + s.length() + "/100)");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        agent.setText(UserController.getInstance().getLoginResult().getEmployeeName());
        // The date, price and type extras are only displayed. The numeric return type that is sent
        // on submit is read separately from the typeInt extra in applyRebate.
        purchaseDate.setText(getIntent().getStringExtra("date"));
        purchasePrice.setText(getIntent().getStringExtra("price"));
        backCatType.setText(getIntent().getStringExtra("type"));
        // Submit shares this activity's onClick with the picker rows and the title back button.
        findViewById(R.id.submit).setOnClickListener(this);

    }

    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.title_text);
        title.setText("申请退车");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backDialog();
                break;
            case R.id.defaulting_party_layout:
                // The current text is passed under choose_name. The same GlobalChoose constant is
                // used both as the chooser type and as the request code that onActivityResult
                // switches on.
                Bundle bundle = new Bundle();
                bundle.putString("choose_name", defaultingParty.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_DEFAULT_TYPE, bundle, GlobalChoose.CHOOSE_DEFAULT_TYPE);
                break;
            case R.id.back_car_date_layout:
                MyTimePicker backCarDateTimePicker = new MyTimePicker(this);
                backCarDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // A picked date is stored as a four-digit year, month and day separated by
                        // slashes, and applyRebate sends that text unchanged as the apply date.
                        backCarDate.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                backCarDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        // Clearing the date empties the field, so checkEmpty rejects submission
                        // until a date is picked again.
                        backCarDate.setText("");
                    }
                });
                break;
            case R.id.apply_person_layout:
                Bundle bundle1 = new Bundle();
                // The applicant picker uses the key employee rather than choose_name, and its
                // result returns to the CHOOSE_GET_EMPLOYEE branch of onActivityResult.
                bundle1.putString("employee", applyPerson.getText().toString());
                switchActivityForResult(CommonChoiceListActivity.class, GlobalChoose.CHOOSE_GET_EMPLOYEE, bundle1, GlobalChoose.CHOOSE_GET_EMPLOYEE);
                break;
            case R.id.car_problem_layout:
                Bundle bundle2 = new Bundle();
                bundle2.putString("choose_name", carProblem.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_DEFAULT_PROBLEM_TYPE, bundle2, GlobalChoose.CHOOSE_DEFAULT_PROBLEM_TYPE);
                break;
            case R.id.submit:
                // Validation runs before the dialog, so an incomplete form only shows a toast. The
                // presenter is reached only after the user confirms.
                if (checkEmpty()) {
                    IosDialog.Builder builder = new IosDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.prompt));
                    builder.setMessage("您确定要提交申请退车吗？");
                    builder.setNegativeButton(getResources().getString(R.string.cancel), null)
                            .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // The dialog is dismissed first, and then the create request
                                    // starts.
                                    getPresenter().createCarRebate();
                                }
                            });
                    builder.create().show();
                } else {
                    showNewToast("请完善必填信息~");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the title back button, so one press does not
        // discard the form.
        backDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or back-pressed picker leaves the earlier name and id untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // Each branch stores the visible name and the id that applyRebate sends. A result
                // without a choose_id extra yields id 0 while the name is still shown.
                case GlobalChoose.CHOOSE_GET_EMPLOYEE:
                    //申请人
                    applyPersonId = data.getIntExtra("choose_id", 0);
                    applyPerson.setText(data.getStringExtra("choose_name"));
                    break;
                case GlobalChoose.CHOOSE_DEFAULT_TYPE:
                    //违约方
                    defaultingParty.setText(data.getStringExtra("choose_name"));
                    defaultingPartyId = data.getIntExtra("choose_id", 0);
                    break;
                case GlobalChoose.CHOOSE_DEFAULT_PROBLEM_TYPE:
                    //车辆问题
                    carProblem.setText(data.getStringExtra("choose_name"));
                    carProblemId = data.getIntExtra("choose_id", 0);
                    break;
            }
        }
    }

    /**
     * Confirming finishes without a result, unlike rebateSuccess. Cancelling leaves the form as it
     * is.
     */
    private void backDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage("您确定要放弃申请退车吗？");
        builder.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                });
        builder.create().show();
    }

    /**
     * All checks run instead of returning early, and any empty field makes the result false.
     * Required fields are defaulting party, return date, applicant, car problem and note;
     * liquidated damages is not checked.
     */
    private boolean checkEmpty() {
        boolean check = true;
        if (defaultingParty.getText().toString().isEmpty()) {
            check = false;
        }
        if (backCarDate.getText().toString().isEmpty()) {
            check = false;
        }
        if (applyPerson.getText().toString().isEmpty()) {
            check = false;
        }
        if (carProblem.getText().toString().isEmpty()) {
            check = false;
        }
        if (note.getText().toString().isEmpty()) {
            check = false;
        }
        return check;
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

    }

    @Override
    public void showErrorMessage(String message) {
        // Server or presenter messages are shown as a toast and the form stays open.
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
    public void rebateSuccess() {
        // Closes the progress dialog, then leaves through finishActivityForResult rather than the
        // plain finish that backDialog uses.
        cancelProgressDialog();
        finishActivityForResult();
    }

    @Override
    public okhttp3.RequestBody applyRebate() {
        // The picker ids are 0 for any picker that never returned. Car number, inventory number
        // and typeInt (default 0) come from the launching Intent, and the creator and organ ids
        // come from the logged-in user.
        RebateBean rebateBean = new RebateBean();
        rebateBean.setCarNumber(getIntent().getStringExtra("carNumber"));
        rebateBean.setInventoryNumber(getIntent().getStringExtra("inventoryNum"));
        rebateBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        rebateBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        rebateBean.setDefaultType(defaultingPartyId);
        rebateBean.setRebateType(getIntent().getIntExtra("typeInt",0));
        // An empty damages field leaves the bean's default amount in place. Otherwise the text is
        // parsed directly; for example, 1500.5 becomes 1500.5.
        if (!TextUtils.isEmpty(liquidatedDamages.getText().toString())) {
            rebateBean.setDefaultAmount(Double.parseDouble(liquidatedDamages.getText().toString()));
        }
        rebateBean.setApplyDate(backCarDate.getText().toString());
        rebateBean.setApplyEmployeeId(applyPersonId);
        rebateBean.setDefaultProblemType(carProblemId);
        rebateBean.setRebateRemark(note.getText().toString());
        Gson gson = new Gson();
        // The bean is serialized with Gson and sent as a UTF-8 JSON request body.
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return okhttp3.RequestBody.create(JSON, gson.toJson(rebateBean));
    }
}
