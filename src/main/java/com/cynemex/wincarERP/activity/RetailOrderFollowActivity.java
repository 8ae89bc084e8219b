/*
 * Records a follow-up on a retail sale order. The form holds a follow-up type, an intention level,
 * an overdue date and a plan date, a note, the followed car and, for the deal type, a sale price
 * and date. init wires the views and fills the followed-car panel from the launching intent.
 * Choices from picker screens come back through onActivityResult by request code and are kept both
 * as widget text and in fields such as mFollowTypeId, mIntentionLevel and inventoryNum.
 * setRequired reshapes the form from the type label, checkEmpty validates by the same labels, and
 * after confirmation the presenter's createSaleFollowUp is called while createFollow turns the
 * current form into a JSON RequestBody.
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
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.RetailOrderFollowPresenter;
import com.cynemex.wincarERP.activity.view.RetailOrderFollowView;
import com.cynemex.wincarERP.bean.IntentionLevel;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.CreateSaleFollowUpBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.math.BigDecimal;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetailOrderFollowActivity extends MvpActivity<RetailOrderFollowView, RetailOrderFollowPresenter> implements RetailOrderFollowView {

    public static final int PROCUREMENT_CLUES = 1;
    public static final int INTENTION_LEVEL = 102;

    private TextView title;
    private TextView titleBack;
    private String mEvaluation = "";
    private int mEvaluationId;
    private String mBrandName = "";
    private int mBrandId;
    private String mSeriesName = "";
    private int mSeriesId;
    private String mModelName = "";
    private int mModelId;
    private LoginUser loginResult;
    /**
     * Id returned by the intention picker (request 1028); zero means none chosen, and createFollow
     * then leaves the intention level off the request.
     */
    private int mIntentionLevel;
    /**
     * Id of the chosen follow-up type, sent as followupStatus; it stays 0 until the type picker
     * (request 1089) returns a result.
     */
    private int mFollowTypeId;
    /**
     * Sent as followupLeadSource: the yes radio sets 1, the no radio sets 0, and it stays 0 if the
     * group is never touched.
     */
    private Integer isStore = 0;//线索来源

    private TextView type;
    private TextView typeImport;
    private TextView modelName;
    private TextView modelNameImport;
    private TextView intention;
    private TextView intentionImport;
    private TextView next;
    private TextView nextImport;
    private TextView planFollowDate;
    private TextView planFollowDateImport;
    private TextView noteImport;
    private TextView noteLength;
    private EditText note;
    private ViewGroup saleGroup;
    private RadioGroup radioGroup;
    private RadioButton yes;
    private RadioButton no;
    private TextView salePrice;
    private TextView saleDate;

    private LinearLayout followCarLayout;
    private TextView noFollowCarText;
    private TextView followCarModel;
    private TextView followStockNum;
    private TextView followCarVin;
    private TextView followCarPlant;
    private TextView followSaleLimitPrice;
    private TextView followStockStatus;
    private TextView followIsSale;
    private TextView followCarSaleType;
    /**
     * Inventory number sent with the follow-up; it starts from the intent extra and is replaced
     * when a car is picked through ChooseFollowCarActivity.
     */
    private String inventoryNum;

    @Override
    public RetailOrderFollowPresenter createPresenter() {
        return new RetailOrderFollowPresenter(this, this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_retail_order_follow;
    }

    @Override
    protected void init() {
        // Cached so createFollow can read the employee id and name without asking UserController
        // again.
        loginResult = UserController.getInstance().getLoginResult();
        radioGroup=findViewById(R.id.edit_used_sale_order_group);
        yes=findViewById(R.id.edit_used_sale_order_yes);
        no=findViewById(R.id.edit_used_sale_order_no);
        typeImport = (TextView) findViewById(R.id.procurement_clues_follow_type_import);
        type = (TextView) findViewById(R.id.procurement_clues_follow_type);
        type.setOnClickListener(this);
        modelNameImport = (TextView) findViewById(R.id.procurement_clues_follow_model_name_import);
        modelName = (TextView) findViewById(R.id.procurement_clues_follow_model_name);
        modelName.setOnClickListener(this);
        intentionImport = (TextView) findViewById(R.id.procurement_clues_follow_intention_import);
        intention = (TextView) findViewById(R.id.procurement_clues_follow_intention);
        intention.setOnClickListener(this);
        nextImport = (TextView) findViewById(R.id.procurement_clues_follow_next_import);
        next = (TextView) findViewById(R.id.procurement_clues_follow_next);
        next.setOnClickListener(this);
        // When the login's isCheck flag is 1 the overdue date field cannot be tapped; for those
        // users it is filled automatically from the chosen intention level in onActivityResult.
        if (UserController.getInstance().getLoginResult().getIsCheck() !=1){
            next.setClickable(true);
        }else {
            next.setClickable(false);
        }

        planFollowDateImport = (TextView) findViewById(R.id.procurement_clues_plan_follow_date_import);
        planFollowDate = (TextView) findViewById(R.id.procurement_clues_plan_follow_date);
        planFollowDate.setOnClickListener(this);
        noteImport = (TextView) findViewById(R.id.procurement_clues_follow_note_import);
        noteLength = (TextView) findViewById(R.id.procurement_clues_follow_note_length);
        note = (EditText) findViewById(R.id.procurement_clues_follow_note);
        saleGroup = (ViewGroup) findViewById(R.id.sale_group);
        salePrice = (TextView) findViewById(R.id.sale_price);
        saleDate = (TextView) findViewById(R.id.sale_date);
        saleDate.setOnClickListener(this);
        noFollowCarText = (TextView) findViewById(R.id.no_follow_car_text);
        followCarLayout = (LinearLayout) findViewById(R.id.follow_car_layout);
        followCarModel = (TextView) findViewById(R.id.follow_car_model);
        followStockNum = (TextView) findViewById(R.id.follow_stock_num);
        followCarVin = (TextView) findViewById(R.id.follow_car_vin);
        followCarPlant = (TextView) findViewById(R.id.follow_car_plant);
        followSaleLimitPrice = (TextView) findViewById(R.id.follow_sale_limit_price);
        followStockStatus = (TextView) findViewById(R.id.follow_stock_status);
        followIsSale = (TextView) findViewById(R.id.follow_is_sale);
        followCarSaleType = (TextView) findViewById(R.id.follow_car_sale_type);
        findViewById(R.id.follow_submit).setOnClickListener(this);
        // Runs once with the initial type text so the required markers and clickability match it
        // before any choice; if the text equals none of the three labels, nothing is changed.
        setRequired();
        note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only reports the current length against 100, e.g. five typed characters show as
                // (5/100).
                noteLength.setText("(" + s.length() + "/100" + ")");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Read here so createFollow can send an inventory number even when no car is picked on
        // this screen.
        inventoryNum = getIntent().getStringExtra("inventory_num");
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.edit_used_sale_order_yes:
                        isStore = 1;
                        break;
                    case R.id.edit_used_sale_order_no:
                        isStore = 0;
                        break;
                }
            }
        });

        // The car panel is filled only when car_mode is present; otherwise the no-car text stays
        // visible as laid out.
        if (!MyStringUtils.isEmpty(getIntent().getStringExtra("car_mode"))) {
            noFollowCarText.setVisibility(View.GONE);
            followCarLayout.setVisibility(View.VISIBLE);
            followCarModel.setText(getIntent().getStringExtra("car_mode"));
            followStockNum.setText(getIntent().getStringExtra("stock_num"));
            followCarVin.setText(getIntent().getStringExtra("vin"));
            followCarPlant.setText(getIntent().getStringExtra("plant"));
            followSaleLimitPrice.setText(getIntent().getStringExtra("limit_price"));
            followStockStatus.setText(getIntent().getStringExtra("stock_status"));
            followIsSale.setText(getIntent().getStringExtra("is_sale"));
            followCarSaleType.setText(getIntent().getStringExtra("sale_type"));
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("销售工单跟进");
    }

    /**
     * 是否必填
     */
    private void setRequired() {
        // Compares the displayed type label, not mFollowTypeId, so the type text must be set
        // before this runs. The continue-follow label marks intention, overdue date and plan date
        // as required and unlocks them. The other two labels clear and lock those three fields,
        // and only the deal label shows the sale price and date group.
        if (TextUtils.equals(type.getText().toString(), getString(R.string.keep_on_follow))) {
            typeImport.setVisibility(View.VISIBLE);
            modelNameImport.setVisibility(View.VISIBLE);
            intentionImport.setVisibility(View.VISIBLE);
            nextImport.setVisibility(View.VISIBLE);
            planFollowDateImport.setVisibility(View.VISIBLE);
            noteImport.setVisibility(View.VISIBLE);
            saleGroup.setVisibility(View.GONE);
            intention.setClickable(true);
            // Same isCheck rule as init, so switching back from another type keeps the overdue
            // date locked for users whose isCheck is 1.
            if (UserController.getInstance().getLoginResult().getIsCheck() !=1){
                next.setClickable(true);
            }
            planFollowDate.setClickable(true);
            intention.setHint(getString(R.string.please_select));
            next.setHint(getString(R.string.please_select));
            planFollowDate.setHint(getString(R.string.please_select));
        } else if (TextUtils.equals(type.getText().toString(), "战败")) {
            typeImport.setVisibility(View.VISIBLE);
            modelNameImport.setVisibility(View.VISIBLE);
            intentionImport.setVisibility(View.GONE);
            nextImport.setVisibility(View.GONE);
            planFollowDateImport.setVisibility(View.GONE);
            noteImport.setVisibility(View.VISIBLE);
            saleGroup.setVisibility(View.GONE);
            // Clearing the text matters because createFollow sends the dates whenever their text
            // is non-empty and the intention level only while its text is non-empty; otherwise
            // stale values from the continue type would be submitted.
            intention.setText("");
            next.setText("");
            planFollowDate.setText("");
            intention.setHint(CommonUtils.showText(""));
            next.setHint(CommonUtils.showText(""));
            planFollowDate.setHint(CommonUtils.showText(""));
            intention.setClickable(false);
            next.setClickable(false);
            planFollowDate.setClickable(false);
        } else if (TextUtils.equals(type.getText().toString(), "成交")) {
            typeImport.setVisibility(View.VISIBLE);
            modelNameImport.setVisibility(View.VISIBLE);
            intentionImport.setVisibility(View.GONE);
            nextImport.setVisibility(View.GONE);
            planFollowDateImport.setVisibility(View.GONE);
            noteImport.setVisibility(View.VISIBLE);
            // createFollow checks this group's visibility before it sends the sale time and price,
            // so only this type can submit them.
            saleGroup.setVisibility(View.VISIBLE);
            intention.setText("");
            next.setText("");
            planFollowDate.setText("");
            intention.setHint(CommonUtils.showText(""));
            next.setHint(CommonUtils.showText(""));
            planFollowDate.setHint(CommonUtils.showText(""));
            intention.setClickable(false);
            next.setClickable(false);
            planFollowDate.setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Shared bundle, used only by the follow-car case; the other pickers build their own
        // bundles.
        Bundle mBundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back:
                giveUpDialog();
                break;
            case R.id.procurement_clues_follow_type:
                Bundle mBundle6 = new Bundle();
                mBundle6.putString("type_name", type.getText().toString());
                // Request code 1089 routes the chosen type back to the 1089 case in
                // onActivityResult, which stores its id and re-runs setRequired.
                switchActivityForResult(ChooseActivity.class, 1089, mBundle6, 1089);
                break;
            case R.id.procurement_clues_follow_model_name:
                // The organ id comes from the launching intent and defaults to 0 when the extra is
                // absent.
                mBundle.putInt("organ_id", getIntent().getIntExtra("organ_id", 0));
                switchActivityForResult(ChooseFollowCarActivity.class, Key.CHOOSE_FOLLOW_CAR, mBundle, Key.CHOOSE_FOLLOW_CAR);
                break;
            case R.id.procurement_clues_follow_intention:
                Bundle screenIntentionBundle = new Bundle();
                screenIntentionBundle.putString("screen_intention", intention.getText().toString());
                // Request code 1028 returns the chosen level's id and display text to the matching
                // case in onActivityResult.
                switchActivityForResult(ChooseActivity.class, 1028, screenIntentionBundle, 1028);
                break;
            case R.id.procurement_clues_follow_next:
                MyTimePicker myTimePicker1 = new MyTimePicker(this, 20);
                myTimePicker1.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // Formatted as yyyy/MM/dd, the same format the plan-date comparison reads
                        // and createFollow sends.
                        next.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                        next.setTextColor(getResources().getColor(R.color.verification));
                    }
                });
                break;
            case R.id.procurement_clues_plan_follow_date:
                // The plan date needs the overdue date first because the picked date is checked
                // against it. DateUtils.compareTime must return true for the pick to be kept;
                // otherwise a toast is shown and planFollowDate keeps its previous text.
                if (!next.getText().toString().isEmpty()) {
                    MyTimePicker myTimePicker2 = new MyTimePicker(this, 20);
                    myTimePicker2.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelectListener(Date date, View v) {
                            if (DateUtils.compareTime(RetailOrderFollowActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), next.getText().toString())) {
                                planFollowDate.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                                planFollowDate.setTextColor(getResources().getColor(R.color.verification));
                            } else {
                                showNewToast("“计划跟进日期”时间不得超过“逾期日期”");
                            }
                        }
                    });
                } else {
                    showNewToast("请先选择逾期日期");
                }
                break;
            case R.id.sale_date:
                MyTimePicker myTimePicker3 = new MyTimePicker(this, 20);
                myTimePicker3.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        saleDate.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                        saleDate.setTextColor(getResources().getColor(R.color.verification));
                    }
                });
                break;
            case R.id.follow_submit:
                // Validation runs before the confirmation dialog, so a failing check only shows a
                // toast and no dialog appears.
                if (checkEmpty()) {
                    createDialog();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same discard confirmation as the title back button instead
        // of closing the screen at once.
        giveUpDialog();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored, so earlier choices stay in place; super is
        // still called afterwards for every result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Stores brand, series and model names and ids from the picker, but only the model
                // name is displayed.
                case Key.CHOOSE_CAR_TYPE:
                    mBrandName = data.getStringExtra("brand_name");
                    mBrandId = data.getIntExtra("brand_id", 0);
                    mSeriesName = data.getStringExtra("type_name");
                    mSeriesId = data.getIntExtra("type_id", 0);
                    mModelName = data.getStringExtra("choose_name");
                    mModelId = data.getIntExtra("choose_id", 0);
                    modelName.setText(mModelName);
                    break;
                case Key.CHOOSE_EVALUATION:
                    mEvaluation = data.getStringExtra("choose_name");
                    mEvaluationId = data.getIntExtra("choose_id", 0);
                    // The chosen evaluation name is written into the sale date view, and its id is
                    // kept in mEvaluationId.
                    saleDate.setText(mEvaluation);
                    break;
                case 1089:
                    mFollowTypeId = data.getIntExtra("choose_id", 0);
                    type.setText(data.getStringExtra("choose_name"));
                    setRequired();
                    break;
                case Key.CHOOSE_FOLLOW_CAR:
                    // limit_price is parsed only when present, so a missing value passes null to
                    // getMoneyType; a value that is not numeric makes parseDouble throw
                    // NumberFormatException.
                    Double saleLimitPrice = null;
                    if (data.getStringExtra("limit_price") != null) {
                        saleLimitPrice = Double.parseDouble(data.getStringExtra("limit_price"));
                    }
                    // Overwrites the inventory number supplied by the intent, so createFollow
                    // sends the car picked last.
                    inventoryNum = data.getStringExtra("inventory_num");
                    noFollowCarText.setVisibility(View.GONE);
                    followCarLayout.setVisibility(View.VISIBLE);
                    followCarModel.setText(data.getStringExtra("car_mode"));
                    followStockNum.setText(data.getStringExtra("stock_num"));
                    followCarVin.setText(data.getStringExtra("vin"));
                    followCarPlant.setText(data.getStringExtra("plant"));
                    followSaleLimitPrice.setText(CommonUtils.getMoneyType(saleLimitPrice));
                    followStockStatus.setText(data.getStringExtra("stock_status"));
                    // The sale type is read from the sale_mode extra here, while init reads
                    // sale_type from the launching intent.
                    followCarSaleType.setText(data.getStringExtra("sale_mode"));
                    // For a newly picked car the is-sale text is always set to the no string,
                    // whatever the extras contain.
                    followIsSale.setText(getString(R.string.no));
                    break;
                case 1028:
                    mIntentionLevel = data.getIntExtra("choose_id", 0);
                    // The display text is read from the screen_intention extra, while the id comes
                    // from choose_id.
                    intention.setText(data.getStringExtra("screen_intention"));
                    // For isCheck 1 users each IntentionLevel whose id equals the picked id sets
                    // next to the date DateUtils.nextDay gives for that level's nextFollowupDays,
                    // formatted yyyy/MM/dd. For example, a level with 3 days yields the date
                    // nextDay returns for 3. If no level matches, next keeps its old text.
                    if (UserController.getInstance().getLoginResult().getIsCheck() ==1) {
                        for (IntentionLevel intentionLevel : UserController.getInstance().getLoginResult().getIntentionLevel()) {
                            if (intentionLevel.getIntentionLevelId() == mIntentionLevel) {
                                next.setText(DateUtils.date2String(DateUtils.nextDay(null, intentionLevel.getNextFollowupDays()), "yyyy/MM/dd"));
                            }
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * edit数据是否为空
     *
     * @return false:不允许提交 true:允许提交
     */
    private boolean checkEmpty() {
        // Type and note are required for every type. The per-type branch then also requires
        // intention and overdue date for continue-follow, nothing extra for the defeat label, and
        // sale date and price for the deal label. The plan date is never required, and a type text
        // matching no label passes once the type and note are filled.
        boolean mReturn = true;
        if (type.getText().toString().isEmpty() || note.getText().toString().isEmpty()) {
            mReturn = false;
            showNewToast(R.string.please_edit_message);
        } else if (TextUtils.equals(type.getText().toString(), getString(R.string.keep_on_follow))) {
            if (intention.getText().toString().isEmpty() || next.getText().toString().isEmpty() || note.getText().toString().isEmpty()) {
                mReturn = false;
                showNewToast(R.string.please_edit_message);
            }
        } else if (TextUtils.equals(type.getText().toString(), "战败")) {
            if (note.getText().toString().isEmpty()) {
                mReturn = false;
                showNewToast(R.string.please_edit_message);
            }
        } else if (TextUtils.equals(type.getText().toString(), "成交")) {
            if (saleDate.getText().toString().isEmpty() || salePrice.getText().toString().isEmpty()) {
                mReturn = false;
                showNewToast(R.string.please_edit_message);
            }
        }
        return mReturn;
    }


    /**
     * 返回放弃弹框显示
     */
    private void giveUpDialog() {
        // Confirming finishes through finishActivityForResult without submitting anything; the
        // cancel button is given no listener.
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage("您确定要放弃新的销售工单跟进吗？");
        builder.setNegativeButton(getResources().getString(R.string.cancel), null).
                setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finishActivityForResult();
                    }
                });
        IosDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * 创建销售工单跟进
     */
    private void createDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage("您确定要提交新的销售工单跟进吗？");
        builder.setNegativeButton(getResources().getString(R.string.cancel), null).
                setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Submission is handed to the presenter only when the positive button is
                        // pressed; cancelling leaves the form as it was.
                        getPresenter().createSaleFollowUp();
                        dialog.dismiss();
                    }
                });
        IosDialog dialog = builder.create();
        dialog.show();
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
        // A successful submission shows the success text and then finishes the screen through the
        // same call the discard dialog uses.
        showNewToast(getString(R.string.procurement_clues_follow_succeed));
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
        // The message passed in is shown as a toast exactly as given.
        showNewToast(message);
    }

    @Override
    public RequestBody createFollow() {
        // Built fresh from the widgets and fields on every call, so the body reflects the form as
        // it stands when it is requested.
        CreateSaleFollowUpBean follow = new CreateSaleFollowUpBean();
        follow.setFollowupLeadSource(isStore);
        follow.setSaleNumber(getIntent().getStringExtra("sale_number"));
        follow.setInventoryNum(inventoryNum);
        follow.setFollowupStatus(mFollowTypeId);
        // Both a nonzero id and visible text are needed. Clearing the text in setRequired is what
        // drops the level for the defeat and deal types, even if an id was picked earlier.
        if (mIntentionLevel != 0 && !intention.getText().toString().isEmpty()) {
            follow.setIntentionLevel(mIntentionLevel);
        }
        // Dates are sent as the yyyy/MM/dd strings shown on screen; an empty field leaves the
        // bean's value unset.
        if (!next.getText().toString().isEmpty()) {
            follow.setNextFollowupTime(next.getText().toString());
        }
        if (!planFollowDate.getText().toString().isEmpty()) {
            follow.setFollowupPlanTime(planFollowDate.getText().toString());
        }
        follow.setFollowupLog(note.getText().toString());
        // Employee id and name come from the login cached in init.
        follow.setCreateEmployeeId(loginResult.getEmployeeId());
        follow.setCreateEmployeeName(loginResult.getEmployeeName());
        follow.setOrganId(getIntent().getIntExtra("organ_id", 0));
        // Sale fields are sent only while the sale group is visible, which happens after
        // setRequired sees the deal label. The price text must parse as a BigDecimal, e.g.
        // 128000.50; otherwise the constructor throws NumberFormatException.
        if (saleGroup.getVisibility() == View.VISIBLE && !saleDate.getText().toString().isEmpty()) {
            follow.setSaleTime(saleDate.getText().toString());
        }
        if (saleGroup.getVisibility() == View.VISIBLE && !salePrice.getText().toString().isEmpty()) {
            follow.setSalePrice(new BigDecimal(salePrice.getText().toString()));
        }
        Gson gson = new Gson();
        // Gson serialises the whole bean, and the body is typed as UTF-8 JSON for the request.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(follow));
        return body;
    }

    @Override
    public void showDialog() {
        // Shows the shared progress dialog, passing false to buildProgressDialog; hideDialog
        // cancels it again.
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }
}
