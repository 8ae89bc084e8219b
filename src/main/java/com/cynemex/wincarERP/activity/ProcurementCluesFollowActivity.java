/*
 * Collects one follow-up entry for a procurement lead and posts it as JSON through the presenter.
 * The follow type the user picks drives setRequired, which toggles the required markers, clears
 * and locks the intention and date fields, and shows or hides the evaluator row. On submit,
 * checkEmpty applies the matching required-field rules. Choices from the type, intention, model
 * and evaluator pickers come back through onActivityResult into member fields, and createFollow
 * later reads those fields plus the visible texts to build the request body. Leaving by the back
 * key or the title button always goes through a confirm dialog.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ProcurementCluesFollowPresenter;
import com.cynemex.wincarERP.activity.view.ProcurementCluesFollowView;
import com.cynemex.wincarERP.bean.IntentionLevel;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.UpdateProcurementFollowBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.Date;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the MVP view for ProcurementCluesFollowPresenter and hands itself to the presenter both
 * as context and as view; createFollow is the view method that builds the upload body.
 */
public class ProcurementCluesFollowActivity extends MvpActivity<ProcurementCluesFollowView, ProcurementCluesFollowPresenter> implements ProcurementCluesFollowView {
    @Override
    public ProcurementCluesFollowPresenter createPresenter() {
        return new ProcurementCluesFollowPresenter(this, this);
    }
    private RadioGroup radioGroup;
    private RadioButton yes;
    private RadioButton no;
    private TextView titleBack;
    private TextView title;
    private TextView typeImport;
    private TextView type;
    private TextView modelNameImport;
    private TextView modelName;
    private TextView intentionImport;
    private TextView intention;
    private TextView nextImport;
    private TextView next;
    private TextView planFollowDateImport;
    private TextView planFollowDate;
    private TextView noteImport;
    private TextView noteLength;
    private EditText note;
    /**
     * Login snapshot taken in init. Its employee id fills the creator, follow-up employee and
     * operator fields on submit, while the isCheck tests call UserController again instead of
     * reading this field.
     */
    private LoginUser loginResult;
    private ViewGroup followNameGroup;
    private TextView followNameImport;
    private TextView followName;
    public static final int INTENTION_LEVEL = 102;
    public static final int PROCUREMENT_CLUES = 0x000000001;
    /**
     * Current evaluator name, passed to the evaluator chooser and replaced by its result; empty
     * until one is picked.
     */
    private String mEvaluation = "";

    // 选择车系所用参数
    private String mBrandName = "";
    private String mSeriesName = "";
    private String mModelName = "";
    /**
     * These ids stay null until the launching intent or the car chooser fills them; both default a
     * missing extra to 0.
     */
    private Integer mBrandId;
    private Integer mSeriesId;
    private Integer mModelId;
    /**
     * Follow type id from the type chooser; null until one is picked, and sent unchanged as the
     * follow-up status.
     */
    private Integer mFollowTypeId;
    /**
     * Chosen intention level id. The value 0 is treated as no level: it clears next on the
     * unlimited-capable path and is left out of the request.
     */
    private Integer mIntentionLevel;
    /**
     * Evaluator id from the evaluator chooser; while it is null or 0, no appraiser id is sent.
     */
    private Integer mEvaluationId;
    /**
     * 1 when the yes radio is checked, 0 for no or before any change; sent as the follow-up lead
     * source.
     */
    private Integer isStore = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_procurement_clues_follow;
    }

    /**
     * Binds every view before setRequired runs, because setRequired touches all markers and date
     * fields. The pre-filled model from the launching intent is applied last so it lands on an
     * already bound modelName.
     */
    @Override
    protected void init() {
        loginResult = UserController.getInstance().getLoginResult();
        radioGroup = (RadioGroup) findViewById(R.id.edit_used_sale_order_group);
        yes = (RadioButton) findViewById(R.id.edit_used_sale_order_yes);
        no = (RadioButton) findViewById(R.id.edit_used_sale_order_no);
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

        // When the login's isCheck flag is 1, next cannot be tapped and is filled from the chosen
        // intention level in onActivityResult instead; any other value lets the user pick the
        // date.
        if (UserController.getInstance().getLoginResult().getIsCheck() != 1) {
            next.setClickable(true);
        } else {
            next.setClickable(false);
        }

        planFollowDateImport = (TextView) findViewById(R.id.procurement_clues_plan_follow_date_import);
        planFollowDate = (TextView) findViewById(R.id.procurement_clues_plan_follow_date);
        planFollowDate.setOnClickListener(this);
        noteImport = (TextView) findViewById(R.id.procurement_clues_follow_note_import);
        noteLength = (TextView) findViewById(R.id.procurement_clues_follow_note_length);
        note = (EditText) findViewById(R.id.procurement_clues_follow_note);
        followNameGroup = (ViewGroup) findViewById(R.id.procurement_clues_follow_name_group);
        followNameImport = (TextView) findViewById(R.id.procurement_clues_follow_name_import);
        followName = (TextView) findViewById(R.id.procurement_clues_follow_name);
        followName.setOnClickListener(this);
        findViewById(R.id.follow_submit).setOnClickListener(this);

        // Runs once with whatever type text the layout starts with; if that matches none of the
        // four known types, the layout's own visibility and hints stay as they are.
        setRequired();

        // Live length counter shown as "(count/100)"; typing 12 characters shows (12/100). The
        // watcher only reports the length and does not cut the text.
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

        // Mirrors the yes/no radio choice into isStore; any other checked id leaves it unchanged.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.edit_used_sale_order_yes:
                        isStore = 1;
                        break;
                    case R.id.edit_used_sale_order_no:
                        isStore = 0;
                        break;
                }
            }
        });

        // A non-empty choose_name extra means the caller already picked a model. Brand, series and
        // model are then read from the launching intent with the same keys the car chooser
        // returns, using 0 for a missing id.
        if (!MyStringUtils.isEmpty(getIntent().getStringExtra("choose_name"))) {
            mBrandName = getIntent().getStringExtra("brand_name");
            mBrandId = getIntent().getIntExtra("brand_id", 0);
            mSeriesName = getIntent().getStringExtra("type_name");
            mSeriesId = getIntent().getIntExtra("type_id", 0);
            mModelName = getIntent().getStringExtra("choose_name");
            mModelId = getIntent().getIntExtra("choose_id", 0);
            modelName.setText(mModelName);
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText(getString(R.string.procurement_clues_follow));
    }

    /**
     * Compares the type text with four string resources. keep_on_follow marks intention, next and
     * plan date as required and makes intention and plan date tappable, and next too unless
     * isCheck is 1. The other three types clear those fields, blank their hints and lock intention
     * and plan date; new_evaluate also marks the model as required and shows the evaluator row.
     * Text that matches none of them changes nothing.
     */
    private void setRequired() {
        if(TextUtils.equals(type.getText().toString(), getString(R.string.keep_on_follow))) {
            typeImport.setVisibility(View.VISIBLE);
            modelNameImport.setVisibility(View.GONE);
            intentionImport.setVisibility(View.VISIBLE);
            nextImport.setVisibility(View.VISIBLE);
            planFollowDateImport.setVisibility(View.VISIBLE);
            followNameGroup.setVisibility(View.GONE);
            intention.setClickable(true);

            // With isCheck 1, next stays locked because its date is derived from the intention
            // level.
            if (UserController.getInstance().getLoginResult().getIsCheck() != 1) {
                next.setClickable(true);
            }

            planFollowDate.setClickable(true);
            intention.setHint(getString(R.string.please_select));
            next.setHint(getString(R.string.please_select));
            planFollowDate.setHint(getString(R.string.please_select));
        } else if (TextUtils.equals(type.getText().toString(), getString(R.string.not_real_information))) {
            typeImport.setVisibility(View.VISIBLE);
            modelNameImport.setVisibility(View.INVISIBLE);
            intentionImport.setVisibility(View.INVISIBLE);
            nextImport.setVisibility(View.INVISIBLE);
            planFollowDateImport.setVisibility(View.INVISIBLE);
            followNameGroup.setVisibility(View.GONE);
            // The texts are emptied because createFollow decides from text alone whether to send
            // the intention, next and plan date, so values left over from an earlier
            // keep_on_follow choice would otherwise still be posted.
            intention.setText("");
            next.setText("");
            planFollowDate.setText("");
            intention.setHint(CommonUtils.showText(""));
            next.setHint(CommonUtils.showText(""));
            planFollowDate.setHint(CommonUtils.showText(""));
            intention.setClickable(false);
            planFollowDate.setClickable(false);
        } else if (TextUtils.equals(type.getText().toString(), getString(R.string.new_evaluate))) {
            typeImport.setVisibility(View.VISIBLE);
            modelNameImport.setVisibility(View.VISIBLE);
            intentionImport.setVisibility(View.INVISIBLE);
            nextImport.setVisibility(View.INVISIBLE);
            planFollowDateImport.setVisibility(View.INVISIBLE);
            followNameGroup.setVisibility(View.VISIBLE);
            intention.setText("");
            next.setText("");
            planFollowDate.setText("");
            intention.setHint(CommonUtils.showText(""));
            next.setHint(CommonUtils.showText(""));
            planFollowDate.setHint(CommonUtils.showText(""));
            intention.setClickable(false);
            planFollowDate.setClickable(false);
        } else if (TextUtils.equals(type.getText().toString(), getString(R.string.defeated))) {
            typeImport.setVisibility(View.VISIBLE);
            modelNameImport.setVisibility(View.INVISIBLE);
            intentionImport.setVisibility(View.INVISIBLE);
            nextImport.setVisibility(View.INVISIBLE);
            planFollowDateImport.setVisibility(View.INVISIBLE);
            followNameGroup.setVisibility(View.GONE);
            intention.setText("");
            next.setText("");
            planFollowDate.setText("");
            intention.setHint(CommonUtils.showText(""));
            next.setHint(CommonUtils.showText(""));
            planFollowDate.setHint(CommonUtils.showText(""));
            intention.setClickable(false);
            planFollowDate.setClickable(false);
        }
    }

    /**
     * Routes each tappable field to its chooser or date picker. Chooser results come back in
     * onActivityResult under the same request code used to start them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.procurement_clues_follow_type:
                Bundle args = new Bundle();
                // The current type text goes to the chooser together with the request.
                args.putString("type_name", type.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_FOLLOW_TYPE, args, GlobalChoose.CHOOSE_FOLLOW_TYPE);
                break;
            case R.id.procurement_clues_follow_model_name:
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_CAR_TYPE, null, Key.CHOOSE_CAR_TYPE);
                break;
            case R.id.procurement_clues_follow_intention:
                Bundle screenIntentionBundle = new Bundle();
                screenIntentionBundle.putString("screen_intention", intention.getText().toString());
                // Only keep_on_follow uses the plain intention list. Every other type uses the
                // request code whose result may carry id 0, which onActivityResult handles by
                // clearing next.
                if (TextUtils.equals(type.getText().toString(), getString(R.string.keep_on_follow))) {
                    switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SCREEN_INTENTION, screenIntentionBundle, GlobalChoose.CHOOSE_SCREEN_INTENTION);
                } else {
                    switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SCREEN_INTENTION_WITH_NOT_LIMIT, screenIntentionBundle, GlobalChoose.CHOOSE_SCREEN_INTENTION_WITH_NOT_LIMIT);
                }
                break;
            case R.id.procurement_clues_follow_next:
                MyTimePicker myTimePicker = new MyTimePicker(this, 20);
                myTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // Written in yyyy/MM/dd form, the same form that compareTime and
                        // createFollow read back from this view.
                        next.setText(DateUtils.date2String(date,"yyyy/MM/dd"));
                        next.setTextColor(getResources().getColor(R.color.verification));
                    }
                });
                break;
            case R.id.procurement_clues_follow_name:
                // Passes the current evaluator name plus organ_id (0 when absent) and leads_number
                // from the launching intent.
                Bundle evaluationBundle = new Bundle();
                evaluationBundle.putString("evaluation",mEvaluation);
                evaluationBundle.putInt("organ_id",getIntent().getIntExtra("organ_id",0));
                evaluationBundle.putString("leads_number",getIntent().getStringExtra("leads_number"));
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_EVALUATION, evaluationBundle, Key.CHOOSE_EVALUATION);
                break;
            case R.id.procurement_clues_plan_follow_date:
                // The plan date needs next first, because every picked plan date is checked
                // against next's text.
                if (!next.getText().toString().isEmpty()) {
                    MyTimePicker endDateTimePicker;
                    // keep_on_follow gets a picker without the unlimited choice. Other types get
                    // one labelled with procurement_clues_screen_unlimited, whose no-date callback
                    // empties the plan date.
                    if (TextUtils.equals(type.getText().toString(), getString(R.string.keep_on_follow))) {
                        endDateTimePicker = new MyTimePicker(this, 20);
                    } else {
                        endDateTimePicker = new MyTimePicker(this, 20, getString(R.string.procurement_clues_screen_unlimited));
                    }
                    endDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelectListener(Date date, View v) {
                            // The pick is kept only when DateUtils.compareTime accepts it against
                            // next. Otherwise a toast is shown and the previous plan date stays.
                            if (DateUtils.compareTime(ProcurementCluesFollowActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), next.getText().toString())) {
                                planFollowDate.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                                planFollowDate.setTextColor(getResources().getColor(R.color.verification));
                            } else {
                                showNewToast("“计划跟进日期”时间不得超过“逾期日期”");
                            }
                        }
                    });
                    endDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                        @Override
                        public void onNoDateListener() {
                            planFollowDate.setText("");
                        }
                    });
                } else {
                    showNewToast("请先选择逾期日期");
                }
                break;
            case R.id.follow_submit:
                // The confirm dialog opens only after checkEmpty passes, so no request starts from
                // an incomplete form.
                if (checkEmpty()) {
                    createDialog();
                }
                break;
            case R.id.title_back:
                giveUpDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The back key goes through the same confirm dialog as the title back button, so the form is
     * never dropped without asking.
     */
    @Override
    public void onBackPressed() {
        giveUpDialog();
    }

    /**
     * Any result other than RESULT_OK is ignored, so cancelling a chooser keeps the previous
     * values; super is called afterwards in every case.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_CAR_TYPE:
                    // Names and ids are stored together, and createFollow sends them as one set
                    // whenever the model text is non-empty.
                    mBrandName = data.getStringExtra("brand_name");
                    mBrandId = data.getIntExtra("brand_id", 0);
                    mSeriesName = data.getStringExtra("type_name");
                    mSeriesId = data.getIntExtra("type_id", 0);
                    mModelName = data.getStringExtra("choose_name");
                    mModelId = data.getIntExtra("choose_id", 0);
                    modelName.setText(mModelName);
                    break;
                case GlobalChoose.CHOOSE_SCREEN_INTENTION:
                    mIntentionLevel = data.getIntExtra("choose_id", 0);
                    intention.setText(data.getStringExtra("screen_intention"));
                    // With isCheck 1, next is derived: the matching level's next-follow-up day
                    // count goes to DateUtils.nextDay and the result is formatted as yyyy/MM/dd.
                    // The loop does not stop at a match, so the last matching level wins; with no
                    // match, next keeps its old text.
                    if (UserController.getInstance().getLoginResult().getIsCheck() == 1) {
                        for (IntentionLevel intentionLevel : UserController.getInstance().getLoginResult().getIntentionLevel()) {
                            if (intentionLevel.getIntentionLevelId() == mIntentionLevel) {
                                next.setText(DateUtils.date2String(DateUtils.nextDay(null, intentionLevel.getNextFollowupDays()), "yyyy/MM/dd"));
                            }
                        }
                    }
                    break;
                case GlobalChoose.CHOOSE_SCREEN_INTENTION_WITH_NOT_LIMIT:
                    mIntentionLevel = data.getIntExtra("choose_id", 0);
                    intention.setText(data.getStringExtra("screen_intention"));
                    // Id 0 empties next even when isCheck is 1, so no derived date remains.
                    if (mIntentionLevel == 0) {
                        next.setText("");
                    } else {
                        if (UserController.getInstance().getLoginResult().getIsCheck() == 1) {
                            for (IntentionLevel intentionLevel : UserController.getInstance().getLoginResult().getIntentionLevel()) {
                                if (intentionLevel.getIntentionLevelId() == mIntentionLevel) {
                                    next.setText(DateUtils.date2String(DateUtils.nextDay(null, intentionLevel.getNextFollowupDays()), "yyyy/MM/dd"));
                                }
                            }
                        }
                    }
                    break;
                case GlobalChoose.CHOOSE_FOLLOW_TYPE:
                    mFollowTypeId = data.getIntExtra("choose_id", 0);
                    type.setText(data.getStringExtra("choose_name"));
                    // A new type changes the required rules, so the form is refreshed at once;
                    // this can wipe intention and dates already entered.
                    setRequired();
                    break;
                case Key.CHOOSE_EVALUATION:
                    mEvaluation = data.getStringExtra("choose_name");
                    mEvaluationId = data.getIntExtra("choose_id",0);
                    followName.setText(mEvaluation);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Type and note are always required. keep_on_follow also needs intention, next and plan date,
     * new_evaluate needs model and evaluator, and the other types need nothing more. Each failing
     * group shows the same toast and makes the method return false.
     */
    private boolean checkEmpty() {
        boolean mReturn = true;
        if (type.getText().toString().isEmpty() || note.getText().toString().isEmpty()) {
            showNewToast(R.string.please_edit_message);
            mReturn = false;
        } else {
            if (TextUtils.equals(type.getText().toString(), getString(R.string.keep_on_follow))) {
                if (intention.getText().toString().isEmpty() || next.getText().toString().isEmpty() || planFollowDate.getText().toString().isEmpty()) {
                    showNewToast(R.string.please_edit_message);
                    mReturn = false;
                }
            } else if (TextUtils.equals(type.getText().toString(), getString(R.string.new_evaluate))) {
                if (modelName.getText().toString().isEmpty() || followName.getText().toString().isEmpty()) {
                    showNewToast(R.string.please_edit_message);
                    mReturn = false;
                }
            }
        }
        return mReturn;
    }

    /**
     * The positive button dismisses the dialog and leaves through finishActivityForResult; the
     * negative button only closes the dialog.
     */
    private void giveUpDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage(getResources().getString(R.string.procurement_clues_follow_give_up));
        builder.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finishActivityForResult();
                    }
                });
        builder.create().show();
    }

    /**
     * On confirm, the presenter's createFollow is called first and the dialog is dismissed
     * afterwards.
     */
    private void createDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage(getResources().getString(R.string.procurement_clues_follow_submit_new));
        builder.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getPresenter().createFollow();
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public Context curContext() {
        return this;
    }

    /**
     * showLoading and showDialog both call buildProgressDialog with false. cancelProgressDialog in
     * showSuccess, showError(String) or hideDialog closes it.
     */
    @Override
    public void showLoading() {
        buildProgressDialog(false);
    }

    /**
     * This no-argument variant does nothing; only showError(String) closes the progress dialog and
     * shows a message.
     */
    @Override
    public void showError() {

    }

    /**
     * On success, closes the progress dialog, shows the success toast and leaves through
     * finishActivityForResult, the same exit the give-up dialog uses.
     */
    @Override
    public void showSuccess() {
        cancelProgressDialog();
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

    /**
     * Builds the upload bean from the member fields and the visible texts, then serializes it with
     * Gson into a JSON body with charset utf-8. Optional parts are set only when their text or id
     * is present, following the same rules setRequired and checkEmpty rely on.
     */
    @Override
    public RequestBody createFollow() {
        UpdateProcurementFollowBean follow = new UpdateProcurementFollowBean();
        // The lead number comes from the launching intent, the same extra that is passed to the
        // evaluator chooser.
        follow.setLeadsNumber(getIntent().getStringExtra("leads_number"));
        follow.setFollowupStatus(mFollowTypeId);
        // An intention level of 0 stands for "none chosen" and is left out, as is a level whose
        // text setRequired cleared on a switch to another type.
        if (mIntentionLevel != null && mIntentionLevel != 0 && !intention.getText().toString().isEmpty()) {
            follow.setIntentionLevel(mIntentionLevel);
        }
        // The next time is sent only when next has text and the plan date text is not the
        // unlimited label.
        if (!next.getText().toString().isEmpty() &&
                !getString(R.string.procurement_clues_screen_unlimited).equals(
                        planFollowDate.getText().toString())) {
            follow.setNextFollowupTime(next.getText().toString());
        }
        follow.setFollowupLeadSource(isStore);
        // The plan time is sent only when it is non-empty and not the unlimited label, so a real
        // value is always in yyyy/MM/dd form.
        if (!planFollowDate.getText().toString().isEmpty() &&
                !getString(R.string.procurement_clues_screen_unlimited).equals(
                        planFollowDate.getText().toString())) {
            follow.setFollowupPlanTime(planFollowDate.getText().toString());
        }
        follow.setFollowupLog(note.getText().toString());
        // The model set is keyed on the visible model text. The ids come from the same chooser
        // result or launching intent that set that text, so a missing one arrives as 0.
        if (!modelName.getText().toString().isEmpty()) {
            follow.setBrandId(mBrandId);
            follow.setBrandName(mBrandName);
            follow.setSeriesId(mSeriesId);
            follow.setSeriesName(mSeriesName);
            follow.setModelId(mModelId);
            follow.setModelName(mModelName);
        }
        if (mEvaluationId != null && mEvaluationId != 0) {
            follow.setAppraiserId(mEvaluationId);
        }
        follow.setCreateEmployeeId(loginResult.getEmployeeId()); // 当前登录用户id
        // The same logged-in employee id is also recorded as the follow-up employee and the
        // operator.
        follow.setFollowupEmployeeId(loginResult.getEmployeeId());
        follow.setOperatorId(loginResult.getEmployeeId());
        // Gson leaves out null fields by default, so bean fields that were never set do not appear
        // in the JSON at all.
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse(
                "application/json; charset=utf-8"), gson.toJson(follow));
        return body;
    }

    /**
     * Closes the progress dialog and shows the presenter's message; the form stays open so the
     * user can retry.
     */
    @Override
    public void showError(String message) {
        cancelProgressDialog();
        showNewToast(message);
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    /**
     * Closes the progress dialog opened by showDialog or showLoading without showing any message.
     */
    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }
}
