/*
 * Records a follow-up for an evaluation ticket. init reads the intent extras and the login data,
 * fills the form with defaults, and wires every picker and chooser to onClick. Choosing a follow
 * type ("跟进", "成交" or "战败") or an acquisition type re-lays out the form through initView and
 * changeView. Results from chooser screens come back through onActivityResult, which stores an id
 * and a label for each choice. On submit, the fields required by the current type are checked
 * before getPresenter().createEvalFollowUp() is called. getRequest serializes the collected ids
 * and texts into a JSON body, and the view callbacks manage the progress dialog and close the
 * screen on success.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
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
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.EvaluateTicketFollowPresenter;
import com.cynemex.wincarERP.activity.view.EvaluateTicketFollowView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateFollow;
import com.cynemex.wincarERP.bean.IntentionLevel;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 评估工单跟进Activity
 */
public class EvaluateTicketFollowActivity extends MvpActivity<EvaluateTicketFollowView, EvaluateTicketFollowPresenter>
        implements EvaluateTicketFollowView {
    //初始化控件
    private TextView title, titleBack, followType, acquisitionType, failed,
            purchaseTime, consignmentTime, realFollowTime, screenIntention,
            nextFollowTime, planFollowTime, replacementModel, noteLength;
    /**
     * Marker views that initView switches between VISIBLE and INVISIBLE. INVISIBLE keeps their
     * space in the layout, so the rows do not shift when the follow type changes.
     */
    private TextView screenIntentionImport, nextFollowTimeImport, planFollowTimeImport;
    private RadioGroup radioGroup;
    private RadioButton yes, no;
    private EditText followNote, replacementSubsidy, purchasePrice, consignmentPrice, evaluatePrice;
    private TextView followLogImport;
    private ViewGroup screenIntentionGroup, nextFollowTimeGroup, planFollowTimeGroup,
            acquisitionTypeGroup, failedGroup, purchaseTimeGroup, realFollowTimeGroup,
            evaluatePriceGroup, replacementModelGroup, replacementSubsidyGroup,
            purchasePriceGroup, consignmentPriceGroup, consignmentTimeGroup;
    /**
     * The id fields below use 0 to mean "nothing chosen". getRequest skips any id that is still 0,
     * and the submit checks treat 0 as a missing required value.
     */
    private Button submit;
    //初始化参数
    //跟进类型ID
    private int followTypeId = 0;
    //流失失败原因ID
    private int failedId = 0;
    //收购类型ID
    private int acquisitionTypeId = 0;
    //意向级别ID
    private int screenIntentionId = 0;
    //收购类型二级ID
    private int acquisitionTypeSecondId = 0;
    //流失原因二级ID
    private int failedSecondId = 0;
    //流失原因二级解释
    private String failedSecondDes;
    //置换车型ID
    private int replacementModelId = 0;
    //初始化List
    private List<DictionaryCode> codeList;
    /**
     * Filled in init with the login intention levels whose use model equals "evaluate".
     */
    private List<IntentionLevel> list = new ArrayList<>();
    //用户信息
    private LoginUser loginResult;
    //库存线索
    private Integer isStore = 0;
    //定价完成时间
    private String priceTime;
    //检测报告完成时间
    private String reportTime;

    /**
     * The activity passes itself as the view, so the presenter's callbacks arrive at the show*
     * methods below.
     */
    @Override
    public EvaluateTicketFollowPresenter createPresenter() {
        return new EvaluateTicketFollowPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_evaluate_ticket_follow;
    }

    /**
     * All view lookups must finish before initView runs near the end of this method, because
     * initView touches every group. An earlier call would hit null fields.
     */
    @Override
    protected void init() {

        // Both times stay null when the caller omits them. In that case the "成交" time comparison
        // in onActivityResult is skipped.
        priceTime = getIntent().getStringExtra("priceTime");
        reportTime = getIntent().getStringExtra("reportTime");
        //登录信息
        loginResult = UserController.getInstance().getLoginResult();

        //获取意向级别
        List<IntentionLevel> levels = loginResult.getIntentionLevel();
        // Only levels whose use model is exactly "evaluate" are kept, and the comparison is
        // case-sensitive.
        for (IntentionLevel level : levels) {
            if (level.getUseModel().equals("evaluate")) {
                list.add(level);
            }
        }

        followType = (TextView) findViewById(R.id.evaluate_ticket_follow_type);
        followType.setOnClickListener(this);
        //获取跟进类型字典
        codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.EVAL_FOLLOWUP_STATUS.getModelName());
        // The dictionary must hold at least one entry. The first entry becomes the default follow
        // type: its value is the shown label and its dictNum is the id sent on submit.
        followType.setText(codeList.get(0).getDictValue());
        followTypeId = codeList.get(0).getDictNum();

        radioGroup = (RadioGroup) findViewById(R.id.edit_used_sale_order_group);
        yes = (RadioButton) findViewById(R.id.edit_used_sale_order_yes);
        no = (RadioButton) findViewById(R.id.edit_used_sale_order_no);


        evaluatePrice = (EditText) findViewById(R.id.evaluate_ticket_follow_evaluate_price);
        evaluatePriceGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_evaluate_price_group);
        // MoneyTextWatcher is attached to each price field. getRequest later reads these texts
        // straight into BigDecimal, so the text must stay a plain decimal string.
        evaluatePrice.addTextChangedListener(new MoneyTextWatcher(evaluatePrice));

        acquisitionType = (TextView) findViewById(R.id.evaluate_ticket_follow_acquisition_type);
        acquisitionTypeGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_acquisition_type_group);
        acquisitionType.setOnClickListener(this);

        failed = (TextView) findViewById(R.id.evaluate_ticket_follow_failed);
        failedGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_failed_group);
        failed.setOnClickListener(this);

        purchaseTime = (TextView) findViewById(R.id.evaluate_ticket_follow_purchase_time);
        purchaseTimeGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_purchase_time_group);
        purchaseTime.setOnClickListener(this);
        // The three date rows start at today's date in yyyy/MM/dd. Their empty checks on submit
        // therefore pass unless the user picks another date, and getRequest sends purchase and
        // consignment dates whatever the follow type.
        purchaseTime.setText(DateUtils.getCurrDate("yyyy/MM/dd"));

        consignmentTime = (TextView) findViewById(R.id.evaluate_ticket_follow_consignment_time);
        consignmentTimeGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_consignment_time_group);
        consignmentTime.setOnClickListener(this);
        consignmentTime.setText(DateUtils.getCurrDate("yyyy/MM/dd"));

        realFollowTime = (TextView) findViewById(R.id.evaluate_ticket_follow_real_follow_time);
        realFollowTimeGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_real_follow_time_group);
        realFollowTime.setOnClickListener(this);
        realFollowTime.setText(DateUtils.getCurrDate("yyyy/MM/dd"));


        screenIntention = (TextView) findViewById(R.id.evaluate_ticket_follow_screen_intention);
        screenIntentionImport = (TextView) findViewById(R.id.evaluate_ticket_follow_screen_intention_import);
        screenIntentionGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_screen_intention_group);
        screenIntention.setOnClickListener(this);

        nextFollowTime = (TextView) findViewById(R.id.evaluate_ticket_follow_next_follow_time);
        nextFollowTimeImport = (TextView) findViewById(R.id.evaluate_ticket_follow_next_follow_time_import);
        nextFollowTimeGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_next_follow_time_group);
        nextFollowTime.setOnClickListener(this);

        // With isCheck equal to 1 the next follow date cannot be tapped. It is filled
        // automatically from the chosen intention level in onActivityResult instead.
        if (UserController.getInstance().getLoginResult().getIsCheck() != 1) {
            nextFollowTime.setClickable(true);
        } else {
            nextFollowTime.setClickable(false);
        }

        planFollowTime = (TextView) findViewById(R.id.evaluate_ticket_follow_plan_follow_time);
        planFollowTimeImport = (TextView) findViewById(R.id.evaluate_ticket_follow_plan_follow_time_import);
        planFollowTimeGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_plan_follow_time_group);
        planFollowTime.setOnClickListener(this);

        replacementModel = (TextView) findViewById(R.id.evaluate_ticket_follow_replacement_model);
        replacementModelGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_replacement_model_group);
        replacementModel.setOnClickListener(this);

        replacementSubsidy = (EditText) findViewById(R.id.evaluate_ticket_follow_replacement_subsidy);
        replacementSubsidyGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_replacement_subsidy_group);
        replacementSubsidy.addTextChangedListener(new MoneyTextWatcher(replacementSubsidy));

        noteLength = (TextView) findViewById(R.id.evaluate_ticket_follow_note_length);
        followType.setOnClickListener(this);

        purchasePrice = (EditText) findViewById(R.id.evaluate_ticket_follow_purchase_price);
        purchasePriceGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_price_group);
        purchasePrice.addTextChangedListener(new MoneyTextWatcher(purchasePrice));

        consignmentPrice = (EditText) findViewById(R.id.evaluate_ticket_follow_consignment_price);
        consignmentPriceGroup = (ViewGroup) findViewById(R.id.evaluate_ticket_follow_consignment_group);
        consignmentPrice.addTextChangedListener(new MoneyTextWatcher(consignmentPrice));


        followLogImport = (TextView) findViewById(R.id.procurement_clues_follow_log_import);
        followNote = (EditText) findViewById(R.id.evaluate_ticket_follow_note);
        followNote.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Updates the counter on every keystroke by formatting the photo_length string
                // with the current length and 100.
                noteLength.setText(String.format(getString(R.string.photo_length), s.length(), 100));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        submit = (Button) findViewById(R.id.new_evaluate_ticket_submit);
        submit.setOnClickListener(this);


        // Lays out the form for the default follow type taken from the dictionary. The label must
        // match one of the initView cases for any rows to change.
        initView(followType.getText().toString());

        // Maps the yes/no radio buttons to 1/0 in isStore, which getRequest sends as the lead
        // source. With no button touched, 0 is sent.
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


        //定价结果
        if (getIntent().getIntExtra("reportStatus", 0) == 1) {
            evaluatePriceGroup.setVisibility(View.VISIBLE);
        } else {
            evaluatePriceGroup.setVisibility(View.GONE);
        }


    }

    /**
     * 根据跟进类型分布显示控件
     *
     * @param type 跟进类型
     */
    private void initView(String type) {
        // Switches on the shown label text, not on followTypeId. A label other than the three
        // cases leaves all visibility and clickability unchanged.
        switch (type) {
            case "跟进"://隐藏收购类型 购车价格 购买日期 寄卖日期 显示真实跟进日期 筛选意向 下次跟进日期
                // Repeats the reportStatus check from init, because "成交" and "战败" hide the
                // evaluate price row. Returning to "跟进" must restore it.
                if (getIntent().getIntExtra("reportStatus", 0) == 1) {
                    evaluatePriceGroup.setVisibility(View.VISIBLE);
                } else {
                    evaluatePriceGroup.setVisibility(View.GONE);
                }
                failedGroup.setVisibility(View.GONE);
                acquisitionTypeGroup.setVisibility(View.GONE);
                consignmentPriceGroup.setVisibility(View.GONE);
                purchasePriceGroup.setVisibility(View.GONE);
                purchaseTimeGroup.setVisibility(View.GONE);
                consignmentTimeGroup.setVisibility(View.GONE);
                realFollowTimeGroup.setVisibility(View.VISIBLE);
                screenIntentionGroup.setVisibility(View.VISIBLE);
                nextFollowTimeGroup.setVisibility(View.VISIBLE);
                //隐藏置换车型和置换补贴
                replacementModelGroup.setVisibility(View.GONE);
                replacementSubsidyGroup.setVisibility(View.GONE);

                screenIntentionImport.setVisibility(View.VISIBLE);
                nextFollowTimeImport.setVisibility(View.VISIBLE);
                planFollowTimeImport.setVisibility(View.VISIBLE);
                followLogImport.setVisibility(View.VISIBLE);

                screenIntention.setClickable(true);
                // nextFollowTime is only ever enabled here. When isCheck is 1 it keeps the
                // non-clickable state set in init.
                if (UserController.getInstance().getLoginResult().getIsCheck() != 1) {
                    nextFollowTime.setClickable(true);
                }
                planFollowTime.setClickable(true);

                screenIntention.setHint(getString(R.string.please_select));
                nextFollowTime.setHint(getString(R.string.please_select));
                planFollowTime.setHint(getString(R.string.please_select));


                break;
            case "成交"://显示收购类型及购车价格

                // The deal layout shows acquisition type, purchase price and purchase date.
                // changeView then refines it once an acquisition type is chosen.
                evaluatePriceGroup.setVisibility(View.GONE);
                failedGroup.setVisibility(View.GONE);
                acquisitionTypeGroup.setVisibility(View.VISIBLE);
                consignmentPriceGroup.setVisibility(View.GONE);
                purchasePriceGroup.setVisibility(View.VISIBLE);
                purchaseTimeGroup.setVisibility(View.VISIBLE);
                consignmentTimeGroup.setVisibility(View.GONE);
                realFollowTimeGroup.setVisibility(View.VISIBLE);
                screenIntentionGroup.setVisibility(View.VISIBLE);
                nextFollowTimeGroup.setVisibility(View.VISIBLE);
                //隐藏置换车型和置换补贴
                replacementModelGroup.setVisibility(View.GONE);
                replacementSubsidyGroup.setVisibility(View.GONE);

                screenIntentionImport.setVisibility(View.INVISIBLE);
                nextFollowTimeImport.setVisibility(View.INVISIBLE);
                planFollowTimeImport.setVisibility(View.INVISIBLE);
                followLogImport.setVisibility(View.INVISIBLE);

                // Clears any loss reason picked under "战败", so getRequest, which checks failedId
                // != 0, does not send a stale reason with a deal.
                failedId = 0;
                failedSecondDes = null;
                failed.setText("");

                //成交时，将筛选意向、跟进时间、计划跟进日期，置空不能选择
                screenIntention.setText("");
                screenIntentionId = 0;
                nextFollowTime.setText("");
                planFollowTime.setText("");

                screenIntention.setHint(CommonUtils.showText(""));
                nextFollowTime.setHint(CommonUtils.showText(""));
                planFollowTime.setHint(CommonUtils.showText(""));

                screenIntention.setClickable(false);
                nextFollowTime.setClickable(false);
                planFollowTime.setClickable(false);

                break;
            // The defeat layout shows the loss reason row and hides every acquisition and price
            // row. It also clears and locks the intention and date fields, as the deal case does.
            case "战败"://显示流失失败原因
                evaluatePriceGroup.setVisibility(View.GONE);
                failedGroup.setVisibility(View.VISIBLE);
                acquisitionTypeGroup.setVisibility(View.GONE);
                consignmentPriceGroup.setVisibility(View.GONE);
                purchasePriceGroup.setVisibility(View.GONE);
                purchaseTimeGroup.setVisibility(View.GONE);
                consignmentTimeGroup.setVisibility(View.GONE);
                realFollowTimeGroup.setVisibility(View.VISIBLE);
                screenIntentionGroup.setVisibility(View.VISIBLE);
                nextFollowTimeGroup.setVisibility(View.VISIBLE);
                //隐藏置换车型和置换补贴
                replacementModelGroup.setVisibility(View.GONE);
                replacementSubsidyGroup.setVisibility(View.GONE);

                screenIntentionImport.setVisibility(View.INVISIBLE);
                nextFollowTimeImport.setVisibility(View.INVISIBLE);
                planFollowTimeImport.setVisibility(View.INVISIBLE);
                // Unlike "成交", the log marker stays visible here because the submit check for "战败"
                // requires a non-empty follow note.
                followLogImport.setVisibility(View.VISIBLE);

                //战败时，将筛选意向、跟进时间、计划跟进日期，置空不能选择
                screenIntention.setText("");
                screenIntentionId = 0;
                nextFollowTime.setText("");
                planFollowTime.setText("");

                screenIntention.setHint(CommonUtils.showText(""));
                nextFollowTime.setHint(CommonUtils.showText(""));
                planFollowTime.setHint(CommonUtils.showText(""));

                screenIntention.setClickable(false);
                nextFollowTime.setClickable(false);
                planFollowTime.setClickable(false);

                break;
        }
    }

    /**
     * 监听收购类型
     */
    private void changeView(String type) {
        // Matches by substring, and the replacement check runs first. A name containing both
        // "置换收购" and "寄售" takes the replacement branch. Any other name, including an empty one,
        // shows only the purchase price and date rows.
        if (type.indexOf("置换收购") != -1) {
            replacementModelGroup.setVisibility(View.VISIBLE);
            replacementSubsidyGroup.setVisibility(View.VISIBLE);
            consignmentPriceGroup.setVisibility(View.GONE);
            consignmentTimeGroup.setVisibility(View.GONE);
            purchasePriceGroup.setVisibility(View.VISIBLE);
            purchaseTimeGroup.setVisibility(View.VISIBLE);
        } else if (type.indexOf("寄售") != -1) {
            replacementModelGroup.setVisibility(View.GONE);
            replacementSubsidyGroup.setVisibility(View.GONE);
            consignmentPriceGroup.setVisibility(View.VISIBLE);
            consignmentTimeGroup.setVisibility(View.VISIBLE);
            purchasePriceGroup.setVisibility(View.GONE);
            purchaseTimeGroup.setVisibility(View.GONE);
        } else {
            replacementModelGroup.setVisibility(View.GONE);
            replacementSubsidyGroup.setVisibility(View.GONE);
            consignmentPriceGroup.setVisibility(View.GONE);
            consignmentTimeGroup.setVisibility(View.GONE);
            purchasePriceGroup.setVisibility(View.VISIBLE);
            purchaseTimeGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initTitle() {
        //初始化标题栏
        titleBack = (TextView) findViewById(R.id.title_back);
        // The back label and the title row come from a shared title layout. The back label routes
        // to finish() in onClick.
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        title.setText("评估工单跟进");

    }

    @Override
    public void onClick(View v) {
        // A new Bundle is built on each click. Each chooser receives the current text of the field
        // it edits under its own key.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back://返回键
                finish();
                break;
            case R.id.new_evaluate_ticket_submit://提交
                // Validation switches on the shown label, like initView. A label outside the three
                // cases does nothing on submit.
                switch (followType.getText().toString()) {

                    case "跟进":
                        if (getIntent().getIntExtra("reportStatus", 0) == 1) {
                            // With reportStatus 1 the evaluate price becomes required in addition
                            // to the intention, the next follow date and the note.
                            if (screenIntentionId == 0 || TextUtils.isEmpty(nextFollowTime.getText().toString()) || TextUtils.isEmpty(followNote.getText().toString()) ||
                                    TextUtils.isEmpty(evaluatePrice.getText().toString())) {
                                showNewToast("请填完必填项");
                            } else {
                                getPresenter().createEvalFollowUp();
                            }
                        } else {
                            if (screenIntentionId == 0 || TextUtils.isEmpty(nextFollowTime.getText().toString()) ||
                                    TextUtils.isEmpty(followNote.getText().toString())) {
                                showNewToast("请填完必填项");
                            } else {
                                getPresenter().createEvalFollowUp();
                            }
                        }

                        break;
                    case "成交":

                        // These branches use the same substring order as changeView, so the
                        // required fields checked match the rows the user can see.
                        if (acquisitionType.getText().toString().contains("置换收购")) {


                            // Replacement deals need both the car model id and its name, plus the
                            // purchase price and date. isRightPrice then checks the price against
                            // the maxPrice extra.
                            if (replacementModelId == 0 || TextUtils.isEmpty(replacementModel.getText().toString()) ||
                                    TextUtils.isEmpty(purchasePrice.getText().toString()) || TextUtils.isEmpty(purchaseTime.getText().toString())) {
                                showNewToast("请填完必填项");
                            } else {//判断是否评估价>=完成价
                                if (isRightPrice()) {
                                    getPresenter().createEvalFollowUp();
                                }
                            }


                        } else if (acquisitionType.getText().toString().contains("寄售")) {


                            if (TextUtils.isEmpty(consignmentPrice.getText().toString()) || TextUtils.isEmpty(consignmentTime.getText().toString())) {
                                showNewToast("请填完必填项");
                            } else {
                                // Consignment only requires the maxPrice extra to be non-zero. The
                                // consignment price itself is not compared against it.
                                if (getIntent().getDoubleExtra("maxPrice", 0) == 0) {
                                    showNewToast(getString(R.string.not_valued_not_choose_deal));
                                } else {
                                    getPresenter().createEvalFollowUp();
                                }
                            }


                        } else {


                            // An empty acquisition type falls into this branch, and the first
                            // emptiness check stops the submit with the fill-all-required toast.
                            if (TextUtils.isEmpty(acquisitionType.getText().toString()) || TextUtils.isEmpty(purchasePrice.getText().toString())
                                    || TextUtils.isEmpty(purchaseTime.getText().toString()) || TextUtils.isEmpty(realFollowTime.getText().toString())) {
                                showNewToast("请填完必填项");
                            } else {//判断是否评估价>=完成价
                                if (isRightPrice()) {
                                    getPresenter().createEvalFollowUp();
                                }
                            }
                        }
                        break;
                    case "战败":
                        // Defeat needs a chosen loss reason and a note. The intention and dates
                        // are cleared by initView and are not required.
                        if (failedId == 0 || TextUtils.isEmpty(followNote.getText().toString())) {
                            showNewToast("请填完必填项");
                        } else {
                            getPresenter().createEvalFollowUp();
                        }
                        break;
                }
                break;
            case R.id.evaluate_ticket_follow_type://跟进类型
                bundle.putString("evaluate_follow_type", followType.getText().toString());
                // Each chooser is started with its GlobalChoose constant as both extra and request
                // code. onActivityResult dispatches on that same code.
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_EVALUATE_FOLLOW_TYPE,
                        bundle, GlobalChoose.CHOOSE_EVALUATE_FOLLOW_TYPE);
                break;
            case R.id.evaluate_ticket_follow_acquisition_type://收购类型
                bundle.putString("acquisition_type", acquisitionType.getText().toString());
                switchActivityForResult(EvaluateChooseActivity.class, GlobalChoose.CHOOSE_ACQUISITION_TYPE,
                        bundle, GlobalChoose.CHOOSE_ACQUISITION_TYPE);
                break;
            case R.id.evaluate_ticket_follow_failed://流失失败原因
                bundle.putString("evaluate_failed", failed.getText().toString());
                switchActivityForResult(EvaluateChooseActivity.class, GlobalChoose.CHOOSE_EVALUATE_FAILED,
                        bundle, GlobalChoose.CHOOSE_EVALUATE_FAILED);
                break;
            case R.id.evaluate_ticket_follow_purchase_time://购买日期
                // Each date picker writes the chosen date back in yyyy/MM/dd. That is the same
                // format getRequest sends and the plan-date comparison reads.
                MyTimePicker purchaseTimePicker = new MyTimePicker(this);
                purchaseTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        purchaseTime.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                break;
            case R.id.evaluate_ticket_follow_consignment_time://寄卖日期
                MyTimePicker consignmentTimePicker = new MyTimePicker(this);
                consignmentTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        consignmentTime.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                break;
            case R.id.evaluate_ticket_follow_real_follow_time://真实跟进日期
                MyTimePicker realFollowTimePicker = new MyTimePicker(this);
                realFollowTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        realFollowTime.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                break;
            case R.id.evaluate_ticket_follow_screen_intention://筛选意向
                bundle.putString("customer_level", screenIntention.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_CUSTOMER_LEVEL,
                        bundle, GlobalChoose.CHOOSE_CUSTOMER_LEVEL);
                break;
            case R.id.evaluate_ticket_follow_next_follow_time://下次跟进日期
                MyTimePicker nextFollowTimePicker = new MyTimePicker(this, 20);
                nextFollowTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        nextFollowTime.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                break;
            case R.id.evaluate_ticket_follow_plan_follow_time://计划跟进日期
                // The plan date can only be picked after the next follow date is set, because each
                // pick is checked against that date.
                if (!nextFollowTime.getText().toString().isEmpty()) {
                    MyTimePicker planFollowTimePicker = new MyTimePicker(this, 20);
                    planFollowTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelectListener(Date date, View v) {

                            //判断“计划跟进时间”不得超过“逾期日期”
                            if (DateUtils.compareTime(EvaluateTicketFollowActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), nextFollowTime.getText().toString())) {
                                planFollowTime.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                                planFollowTime.setTextColor(getResources().getColor(R.color.verification));
                            } else {
                                showNewToast("“计划跟进日期”时间不得超过“逾期日期”");
                            }

                        }
                    });
                } else {
                    showNewToast("请先选择逾期日期");
                }
                break;
            case R.id.evaluate_ticket_follow_replacement_model:
                // The car type chooser gets no bundle. Its result arrives under
                // Key.CHOOSE_CAR_TYPE with the model id and name.
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_CAR_TYPE, null,
                        Key.CHOOSE_CAR_TYPE);
                break;
        }
    }

    /**
     * 判断是否评估价>=完成价
     */
    private boolean isRightPrice() {
        boolean isRight = false;
        Double maxPrice = getIntent().getDoubleExtra("maxPrice", 0);
        if (maxPrice == 0) {
            showNewToast(getString(R.string.not_valued_not_choose_deal));
        } else {
            if (maxPrice >= Double.parseDouble(purchasePrice.getText().toString())) {
                isRight = true;
            } else {
                showNewToast(getString(R.string.assess_price_not_greater_than_price_price));
            }
        }
        return isRight;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled choosers are ignored, so every earlier selection and id stays as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case GlobalChoose.CHOOSE_EVALUATE_FOLLOW_TYPE:
                // Switching to "成交" is refused when the pricing and report times compare as out of
                // date, or when the pricePrice extra is "估价中" or "未估价". The return happens before
                // any field is updated, so the previous follow type and layout stay.
                if (("成交").equals(data.getStringExtra("choose_name"))) {
                    if (reportTime != null && priceTime != null) {
                        if (DateUtils.compareReportTime(priceTime, reportTime)) {
                            showNewToast("请重新完成定价流程！");
                            return;
                        }
                    }
                    if (("估价中").equals(getIntent().getStringExtra("pricePrice")) || ("未估价").equals(getIntent().getStringExtra("pricePrice"))) {
                        showNewToast(getString(R.string.not_valued_not_choose_deal));
                        return;
                    }
                }
                // The id, the label and the layout are updated together. The label must be set
                // before initView because submit validation later reads that text.
                followTypeId = data.getIntExtra("choose_id", 0);
                followType.setText(data.getStringExtra("choose_name"));
                initView(data.getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_ACQUISITION_TYPE:
                // The acquisition type carries a first- and a second-level id. Both are sent only
                // when non-zero, and the name decides the layout through changeView.
                acquisitionTypeId = data.getIntExtra("choose_id", 0);
                acquisitionTypeSecondId = data.getIntExtra("choose_second_id", 0);
                acquisitionType.setText(data.getStringExtra("choose_name"));
                changeView(data.getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_CUSTOMER_LEVEL:
                screenIntentionId = data.getIntExtra("choose_id", 0);
                screenIntention.setText(data.getStringExtra("choose_name"));
                //选择完筛选意向后，将下次跟进日期设置为 “当前时间 + 筛选意向表上的跟进时间

                if (UserController.getInstance().getLoginResult().getIsCheck() == 1) {
                    List<IntentionLevel> intentionLevel = UserController.getInstance().getLoginResult().getIntentionLevel();
                    for (IntentionLevel intent : intentionLevel) {
                        if (intent.getIntentionLevelId() == screenIntentionId) {
                            nextFollowTime.setText(DateUtils.date2String(DateUtils.nextDay(null, intent.getNextFollowupDays()),
                                    "yyyy/MM/dd"));
                        }
                    }
                }
                break;
            case GlobalChoose.CHOOSE_EVALUATE_FAILED:
                // Stores the loss reason id, second id and description. getRequest sends the id
                // and the description, and only when the id is non-zero.
                failedId = data.getIntExtra("choose_id", 0);
                failedSecondId = data.getIntExtra("choose_second_id", 0);
                failedSecondDes = data.getStringExtra("choose_second_des");
                failed.setText(data.getStringExtra("choose_name"));
                break;

            case Key.CHOOSE_CAR_TYPE:

                // The model id and the name are both checked on a replacement deal and sent
                // together in getRequest.
                replacementModelId = data.getIntExtra("choose_id", 0);
                replacementModel.setText(data.getStringExtra("choose_name"));
                break;
        }
    }


    @Override
    public Context curContext() {
        return this;
    }

    /**
     * Opens the progress dialog. showError, showSuccess and showData each close it again.
     */
    @Override
    public void showLoading() {
        buildProgressDialog(false);
    }

    @Override
    public void showError() {
        cancelProgressDialog();
    }

    /**
     * Only closes the dialog. Closing the screen happens in showData.
     */
    @Override
    public void showSuccess() {
        cancelProgressDialog();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    /**
     * The response body is ignored. Reaching this callback is treated as success, so the user sees
     * a toast and the screen closes with a result for its caller.
     */
    @Override
    public void showData(Object data) {
        cancelProgressDialog();
        showNewToast("评估工单跟进成功");
        finishActivityForResult();
    }

    /**
     * Builds the body from the current form state, whatever rows are hidden. Optional values are
     * set only when an id is non-zero or a text is non-empty, so cleared fields are left unset.
     * Prices go through BigDecimal from the field text: for example, "12.50" becomes 12.50, and
     * non-numeric text would throw NumberFormatException.
     */
    @Override
    public RequestBody getRequest() {
        EvaluateFollow request = new EvaluateFollow();
        //获取登录信息
        int employeeId = UserController.getInstance().getLoginResult().getEmployeeId();
        //创建Gson
        Gson gson = new Gson();
        //必填项
        request.setOperaEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
        // The evaluation number comes from the caller's evaNumber extra and is sent as given, even
        // when the extra is null.
        request.setEvaNum(getIntent().getStringExtra(
                "evaNumber"));//评估编号
        request.setFollowupStatus(followTypeId);//跟进类型
        if (!planFollowTime.getText().toString().isEmpty()) {
            request.setFollowupPlanTime(planFollowTime.getText().toString());//计划跟进时间
        }
        // Always sent, defaulting to 0 when no radio button has been chosen.
        request.setFollowupLeadSource(isStore);//库存线索
        if (screenIntentionId != 0) {
            request.setFollowupLevel(screenIntentionId);//筛选意向
        }
        if (!TextUtils.isEmpty(nextFollowTime.getText().toString())) {
            request.setFollowupNextTime(
                    nextFollowTime.getText().toString());//下次跟进时间
        }
        request.setFollowupLog(followNote.getText().toString());//日志

        //选填项
        if (acquisitionTypeId != 0) {
            request.setFollowupPurchase(acquisitionTypeId);//收购类型一级
        }
        if (acquisitionTypeSecondId != 0) {
            request.setFollowupPurchaseSecond(acquisitionTypeSecondId);//收购类型二级
        }
        if (!TextUtils.isEmpty(realFollowTime.getText().toString())) {
            request.setFollowupTime(
                    realFollowTime.getText().toString());//真实跟进日期
        }

        if (replacementModelId != 0) {
            request.setFollowupReplaceModel(replacementModelId);//置换车型Id
            request.setFollowupReplaceModelname(replacementModel.getText().toString());//置换车型名称
        }
        if (!TextUtils.isEmpty(replacementSubsidy.getText().toString())) {
            request.setFollowupReplaceSubsidy(new BigDecimal(replacementSubsidy.getText().toString()));//置换补贴
        }
        if (!TextUtils.isEmpty(purchasePrice.getText().toString())) {
            request.setFollowupBuyPrice(
                    new BigDecimal(purchasePrice.getText().toString()));//购车价格
        }

        if (!TextUtils.isEmpty(purchaseTime.getText().toString())) {
            request.setFollowupPurchaseTime(
                    purchaseTime.getText().toString());//购车日期
        }
        if (!TextUtils.isEmpty(consignmentPrice.getText().toString())) {
            request.setFollowupSalePrice(
                    new BigDecimal(consignmentPrice.getText().toString()));//寄售价
        }

        if (!TextUtils.isEmpty(consignmentTime.getText().toString())) {
            request.setFollowupSaleTime(
                    consignmentTime.getText().toString());//寄售时间
        }
        if (failedId != 0) {
            request.setFollowupLoseReason(failedId);//流失原因
            request.setFollowupLoseReasonDes(failedSecondDes);//流失原因二级
        }
        if (!TextUtils.isEmpty(evaluatePrice.getText().toString())) {
            request.setEvalPrice(new BigDecimal(evaluatePrice.getText().toString()));//定价价格
        }

        // The logged-in employee is recorded as both creator and operator. The organization id is
        // read from the same login result.
        request.setCreateEmployeeId(employeeId);//创建人ID
        request.setOperaEmployeeId(employeeId);//操作人ID
        //获取登录信息
        request.setOrganizeEmployeeId(UserController.getInstance().getLoginResult().getOrganId());
        // Gson serializes the request bean into a JSON string, which is sent with a UTF-8 JSON
        // media type.
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(request));
    }

    /**
     * Shows the server message only. Closing the dialog is left to showError.
     */
    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }
}
