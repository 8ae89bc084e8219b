/*
 * Records a follow-up on a retail sales lead. The user picks a follow-up status, intention level
 * and sales consultant in ChooseActivity, picks dates with a date picker, types a log and then
 * submits. The chosen status decides which inputs are required and editable: initView sets up the
 * form and the submit branch of onClick checks it. Chosen ids are kept in fields while the visible
 * names stay in the TextViews, and getSealLeaderFollow reads both back to build the JSON body.
 * Submission passes through a confirm dialog to the presenter, which reports back through
 * showLoading, showSuccess, showError and the other view methods.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SealLeaderFollowPresenter;
import com.cynemex.wincarERP.activity.view.SealLeaderFollowView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.IntentionLevel;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.UpdateSealLeaderFollow;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新建零售线索跟进
 */
public class SealLeaderFollowActivity extends MvpActivity<SealLeaderFollowView, SealLeaderFollowPresenter> implements SealLeaderFollowView {

    private TextView title;
    private TextView titleBack;
    private TextView type;//跟进状态
    private RadioGroup radioGroup;
    private RadioButton yes;
    private RadioButton no;
    private TextView intention;//客户意向级别
    private TextView intentionImport;//必填*
    private TextView nextFollow;//逾期日期
    private TextView nextFollowImport;//逾期必填*
    private TextView planFollowDate;//计划跟进日期
    private TextView planFollowDateImport;//计划跟进日期必填*
    private TextView noteLength;
    private EditText note;//下次跟进日志
    private Button submit;
    private ViewGroup saleConsultantGroup;
    private TextView saleConsultant;//销售顾问

    /**
     * Sent as followupLeadSource. It starts at 0 to match the "no" choice and is changed only by
     * the radio group listener set up in init.
     */
    private Integer isStore = 0; //1是，0否

    /**
     * Defaults to the first SALE_FOLLOWUP_STATUS dictionary entry in init. It is replaced by the
     * id that ChooseActivity returns under request code 1041.
     */
    private int followTypeId;//跟进状态Id

    /**
     * Stays 0 until an intention is picked. onActivityResult also uses it to find the matching
     * IntentionLevel when it fills in the overdue date.
     */
    private int intentionId;//客户意向级别Id
    /**
     * Stays 0 until a consultant is picked, and getSealLeaderFollow sends it only while the
     * consultant row is visible and its text is not empty.
     */
    private int salerId;//销售顾问Id

    @Override
    public SealLeaderFollowPresenter createPresenter() {
        return new SealLeaderFollowPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_seal_leader_follow;
    }

    /**
     * Binds the views, wires the click and change listeners, and preselects the first follow-up
     * status from the cached dictionary.
     */
    @Override
    protected void init() {
        radioGroup = (RadioGroup) findViewById(R.id.edit_used_sale_order_group);
        yes = (RadioButton) findViewById(R.id.edit_used_sale_order_yes);
        no = (RadioButton) findViewById(R.id.edit_used_sale_order_no);


        type = (TextView) findViewById(R.id.seal_leader_follow_type);
        type.setOnClickListener(this);
        intention = (TextView) findViewById(R.id.seal_leader_follow_intention);
        intention.setOnClickListener(this);
        intentionImport = (TextView) findViewById(R.id.seal_leader_follow_intention_import);
        nextFollow = (TextView) findViewById(R.id.seal_leader_follow_next_follow);
        // setOnClickListener makes the view clickable, so the isCheck test below has to run after
        // it. When isCheck is 1 the overdue date cannot be tapped and is filled only from the
        // intention level in onActivityResult.
        nextFollow.setOnClickListener(this);
        if (UserController.getInstance().getLoginResult().getIsCheck() != 1) {
            nextFollow.setClickable(true);
        } else {
            nextFollow.setClickable(false);
        }
        nextFollowImport = (TextView) findViewById(R.id.seal_leader_follow_next_import);
        planFollowDateImport = (TextView) findViewById(R.id.procurement_clues_plan_follow_date_import);
        planFollowDate = (TextView) findViewById(R.id.procurement_clues_plan_follow_date);
        planFollowDate.setOnClickListener(this);
        noteLength = (TextView) findViewById(R.id.seal_leader_follow_note_length);
        note = (EditText) findViewById(R.id.seal_leader_follow_note);
        saleConsultantGroup = (ViewGroup) findViewById(R.id.seal_leader_follow_sale_consultant_group);
        saleConsultant = (TextView) findViewById(R.id.seal_leader_follow_sale_consultant);
        saleConsultant.setOnClickListener(this);
        submit = (Button) findViewById(R.id.seal_leader_follow_submit);
        submit.setOnClickListener(this);

        note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the live character count next to a limit of 100 using the photo_length
                // format string. For example, typing 12 characters formats 12 and 100.
                noteLength.setText(String.format(getString(R.string.photo_length), s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Maps the two radio buttons to isStore as 1 and 0. Any other checked id leaves the value
        // as it was.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.edit_used_sale_order_yes: // 是
                        isStore = 1;
                        break;

                    case R.id.edit_used_sale_order_no: // 否
                        isStore = 0;
                        break;

                    default:
                        break;
                }
            }
        });

        // Preselects the first status when the dictionary cache has entries, so the status text is
        // not empty at submit. initView is not run for this preset status, so required markers and
        // clickability stay as set above and in the layout.
        List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_STATUS.getModelName());
        if (codeList != null && codeList.size() > 0) {
            followTypeId = codeList.get(0).getDictNum();
            type.setText(codeList.get(0).getDictValue());
        }

    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("零售线索跟进");
    }

    @Override
    public void onClick(View v) {

        // A fresh bundle per click carries the current text to ChooseActivity. The same number is
        // passed as the request code and is matched again in onActivityResult.
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.title_back:
                giveUpDialog();
                break;
            case R.id.seal_leader_follow_type://跟进状态
                bundle.putString("sale_followup_status", type.getText().toString());
                switchActivityForResult(ChooseActivity.class, 1041, bundle, 1041);
                break;
            case R.id.seal_leader_follow_sale_consultant://销售顾问
                bundle.putString("select_saler", saleConsultant.getText().toString());
                // The lead number from the starting intent is forwarded with the consultant
                // request.
                bundle.putString("leads_number", getIntent().getStringExtra("leads_number"));
                switchActivityForResult(ChooseActivity.class, 1043, bundle, 1043);
                break;
            case R.id.seal_leader_follow_intention://客户意向级别
                bundle.putString("screen_intention", intention.getText().toString());
                switchActivityForResult(ChooseActivity.class, 1028, bundle, 1028);
                break;
            case R.id.seal_leader_follow_next_follow://逾期日期
                // The chosen date is written as yyyy/MM/dd and recoloured with the verification
                // colour.
                new MyTimePicker(this, 20).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        nextFollow.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                        nextFollow.setTextColor(getResources().getColor(R.color.verification));
                    }
                });
                break;
            case R.id.procurement_clues_plan_follow_date://计划跟进日期
                // The plan date is compared with the overdue date text, so the overdue date must
                // be chosen first. A date is kept only when DateUtils.compareTime returns true for
                // the chosen date and the overdue date, in that order. Otherwise a toast rejects
                // it and the previous plan date stays.
                if (!nextFollow.getText().toString().isEmpty()) {
                    new MyTimePicker(this, 20).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelectListener(Date date, View v) {
                            boolean compareTime = DateUtils.compareTime(SealLeaderFollowActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), nextFollow.getText().toString());
                            if (compareTime) {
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
            case R.id.seal_leader_follow_submit://提交
                // Validation is keyed on the status text, not on followTypeId, so the cases must
                // match the dictionary values exactly. Continue-following needs intention, overdue
                // date, plan date and log. Appointment success needs the log and a consultant.
                // Loss of control or defeat needs only the log. Any other status text matches no
                // branch and nothing is submitted.
                if (TextUtils.isEmpty(type.getText().toString())) {
                    showNewToast("请选择跟进状态");
                } else {
                    switch (type.getText().toString()) {
                        case "继续跟进":
                            if (TextUtils.isEmpty(intention.getText().toString())) {
                                showNewToast("请选择客户意向级别");
                            } else if (TextUtils.isEmpty(nextFollow.getText().toString())) {
                                showNewToast("请选择逾期日期");
                            } else if (TextUtils.isEmpty(planFollowDate.getText().toString())) {
                                showNewToast("请选择计划跟进日期");
                            } else if (TextUtils.isEmpty(note.getText().toString())) {
                                showNewToast("请填写下次跟进日志");
                            } else {
                                createDialog();
                            }
                            break;
                        case "预约成功":
                            if (TextUtils.isEmpty(note.getText().toString())) {
                                showNewToast("请填写下次跟进日志");
                            } else if (TextUtils.isEmpty(saleConsultant.getText().toString())) {
                                showNewToast("请选择销售顾问");
                            } else {
                                createDialog();
                            }
                            break;
                        case "失控":
                        case "战败":
                            if (TextUtils.isEmpty(note.getText().toString())) {
                                showNewToast("请填写下次跟进日志");
                            } else {
                                createDialog();
                            }
                            break;
                        default:
                            break;
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK leaves every field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1041://跟进状态

                    followTypeId = data.getIntExtra("choose_id", 0);
                    type.setText(data.getStringExtra("choose_name"));
                    // Changing the status re-lays out the form. For every status except
                    // continue-following this also clears the intention and both dates, so
                    // getSealLeaderFollow does not send values left over from the previous status.
                    initView(data.getStringExtra("choose_name"));

                    break;
                case 1028://客户意向级别
                    intentionId = data.getIntExtra("choose_id", 0);
                    // The intention name comes back under screen_intention, not under choose_name
                    // like the other two pickers.
                    intention.setText(data.getStringExtra("screen_intention"));

                    // When isCheck is 1 the overdue date is derived, not picked. The level whose
                    // id matches intentionId passes its next follow-up day count to
                    // DateUtils.nextDay, and the result is written as yyyy/MM/dd. The loop does
                    // not stop at the first match, so if ids repeat the last match wins. With no
                    // match the previous overdue date stays.
                    if (UserController.getInstance().getLoginResult().getIsCheck() == 1) {
                        for (IntentionLevel intentionLevel : UserController.getInstance().getLoginResult().getIntentionLevel()) {
                            if (intentionLevel.getIntentionLevelId() == intentionId) {
                                nextFollow.setText(DateUtils.date2String(DateUtils.nextDay(null, intentionLevel.getNextFollowupDays()), "yyyy/MM/dd"));
                            }
                        }
                    }
                    break;
                case 1043://销售顾问
                    salerId = data.getIntExtra("choose_id", 0);
                    saleConsultant.setText(data.getStringExtra("choose_name"));
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Continue-following shows the required markers and makes the intention and plan-date fields
     * selectable, and makes the overdue date selectable only when isCheck is not 1. The other
     * statuses hide the markers and clear and lock those three fields, and only appointment
     * success shows the consultant row. The type parameter shadows the type TextView field.
     */
    private void initView(String type) {
        switch (type) {
            case "继续跟进":
                intentionImport.setVisibility(View.VISIBLE);
                nextFollowImport.setVisibility(View.VISIBLE);
                planFollowDateImport.setVisibility(View.VISIBLE);
                saleConsultantGroup.setVisibility(View.GONE);
                intention.setClickable(true);
                if (UserController.getInstance().getLoginResult().getIsCheck() != 1) {
                    nextFollow.setClickable(true);
                }
                planFollowDate.setClickable(true);
                intention.setHint(getString(R.string.please_select));
                nextFollow.setHint(getString(R.string.please_select));
                planFollowDate.setHint(getString(R.string.please_select));
                break;
            case "预约成功":
                intentionImport.setVisibility(View.INVISIBLE);
                nextFollowImport.setVisibility(View.INVISIBLE);
                nextFollow.setHint(getString(R.string.automatic_matching));
                planFollowDateImport.setVisibility(View.INVISIBLE);
                saleConsultantGroup.setVisibility(View.VISIBLE);
                // Clearing the text matters because getSealLeaderFollow sends intention and dates
                // whenever their text is not empty.
                intention.setText("");
                nextFollow.setText("");
                planFollowDate.setText("");
                intention.setHint(CommonUtils.showText(""));
                nextFollow.setHint(CommonUtils.showText(""));
                planFollowDate.setHint(CommonUtils.showText(""));
                intention.setClickable(false);
                nextFollow.setClickable(false);
                planFollowDate.setClickable(false);
                break;
            case "战败":
            case "失控":
                intentionImport.setVisibility(View.INVISIBLE);
                nextFollowImport.setVisibility(View.INVISIBLE);
                nextFollow.setHint(getString(R.string.automatic_matching));
                planFollowDateImport.setVisibility(View.INVISIBLE);
                saleConsultantGroup.setVisibility(View.GONE);
                intention.setText("");
                nextFollow.setText("");
                planFollowDate.setText("");
                intention.setHint(CommonUtils.showText(""));
                nextFollow.setHint(CommonUtils.showText(""));
                planFollowDate.setHint(CommonUtils.showText(""));
                intention.setClickable(false);
                nextFollow.setClickable(false);
                planFollowDate.setClickable(false);
                break;
            default:
                break;
        }
    }

    //放弃建档
    private void giveUpDialog() {
        // Confirm step before leaving. The positive button dismisses the dialog and finishes
        // without setting a result, while cancel only closes the dialog.
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage("您确定要放弃新建零售线索跟进吗？");
        builder.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        builder.create().show();
    }

    //createDialog
    private void createDialog() {
        // The request is sent only from the positive button. The presenter's
        // createSaleLeadsFollowup is started before the dialog is dismissed.
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage("您确定要提交新的零售线索跟进吗？");
        builder.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        getPresenter().createSaleLeadsFollowup();
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public Context curContext() {
        // Gives the presenter this activity as its context.
        return this;
    }


    @Override
    public void showLoading() {
        // Passes false to buildProgressDialog. The outcome callbacks below close the dialog with
        // cancelProgressDialog.
        buildProgressDialog(false);
    }

    @Override
    public void showError() {
        cancelProgressDialog();
    }

    @Override
    public void showSuccess() {
        // On success the screen closes through finishActivityForResult after the toast is shown
        // and the progress dialog is cancelled.
        showNewToast("跟进成功");
        cancelProgressDialog();
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {
        cancelProgressDialog();
    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object data) {
        cancelProgressDialog();
    }

    @Override
    public RequestBody getSealLeaderFollow() {
        // Builds the create request from the current form. The lead number, status id and text,
        // lead-source flag and creating employee are always set. Intention, both dates and the log
        // are set only when their text is not empty, so fields that initView cleared stay unset in
        // the object.
        UpdateSealLeaderFollow updateSealLeaderFollow = new UpdateSealLeaderFollow();
        updateSealLeaderFollow.setLeadsNumber(getIntent().getStringExtra("leads_number"));
        updateSealLeaderFollow.setFollowupStatus(followTypeId);
        updateSealLeaderFollow.setFollowupStatusValue(type.getText().toString());
        if (!TextUtils.isEmpty(intention.getText().toString()))//客户意向级别
            updateSealLeaderFollow.setIntentionLevel(intentionId);
        if (!TextUtils.isEmpty(nextFollow.getText().toString()))//逾期日期
            updateSealLeaderFollow.setNextFollowupTime(nextFollow.getText().toString());
        if (!TextUtils.isEmpty(planFollowDate.getText().toString()))//计划跟进日期
            updateSealLeaderFollow.setFollowupPlanTime(planFollowDate.getText().toString());
        updateSealLeaderFollow.setFollowupLeadSource(isStore);
        if (!TextUtils.isEmpty(note.getText().toString()))//下次跟进日志
            updateSealLeaderFollow.setFollowupLog(note.getText().toString());
        // The consultant is sent only while its row is visible, which initView allows only for
        // appointment success. A name picked earlier and left behind after switching status is
        // therefore ignored.
        if (saleConsultantGroup.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(saleConsultant.getText().toString()))
            updateSealLeaderFollow.setSalerId(salerId);

        updateSealLeaderFollow.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());

        // Gson serializes the object, and the string is wrapped as a request body with the
        // application/json media type and UTF-8 charset.
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(updateSealLeaderFollow));
    }

    @Override
    public void showErrorMessage(String message) {
        // Shows the message as a toast only; the progress dialog is closed by the other callbacks.
        showNewToast(message);
    }
}
