/*
 * Screen for creating a new procurement lead or editing an existing one. Edit mode applies when
 * the intent carries an "edit_procurement" detail bean. init wires the form and, when editing,
 * fills it from that detail and keeps a snapshot UpdateProcurementLeader. Pickers opened from
 * onClick return through onActivityResult, which stores the chosen ids in fields and the chosen
 * names in the views. Pressing create checks the form and then opens a confirm dialog that asks
 * the presenter to create or update; the JSON bodies come from uploadProcurement and
 * getRequestPost, and results come back through showData and the loading callbacks. Fields such as
 * mOrganId, mEmployeeId and screenIntentionId are the state shared by the pickers, the validation
 * and the upload.
 */
package com.cynemex.wincarERP.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.NewProcurementLeadsPresenter;
import com.cynemex.wincarERP.activity.view.NewProcurementLeadsView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.bean.IntentionLevel;
import com.cynemex.wincarERP.bean.ProcurementLeaderDetail;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.CreateProcurementLeader;
import com.cynemex.wincarERP.uploadBean.GetPositionBean;
import com.cynemex.wincarERP.uploadBean.UpdateProcurementLeader;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the MVP view handed to the presenter in createPresenter and as the click listener that
 * the form views register with setOnClickListener(this), so every handled click goes through
 * onClick.
 */
public class NewProcurementLeadsActivity extends MvpActivity<NewProcurementLeadsView, NewProcurementLeadsPresenter> implements NewProcurementLeadsView {
    /**
     * 到店
     */
    private static int STORE = 1;
    /**
     * 来电
     */
    private static int CALL = 2;
    /**
     * 网络
     */
    private static int NET = 3;
    private TextView title;//标题
    private TextView titleBack;//标题返回键
    private ProgressDialog progressDialog;
    private RadioGroup radioGroup;
    private RadioButton theStore;
    private RadioButton incomingCall;
    private RadioButton network;
    private TextView sourceDescription;
    private TextView networkSelect;
    private EditText clientName;
    private EditText clientPhone;
    private EditText licensePlate;
    private TextView modelName;
    private TextView dealer;
    private TextView leadProvider;
    private TextView postName;
    private TextView screenIntention;
    private TextView nextFollow;
    private TextView nextFollowPlan;
    /**
     * Holds STORE, CALL or NET. It starts at STORE in init, follows the radio group listener, and
     * in edit mode is overwritten from the loaded lead.
     */
    private int leadsSource;//线索来源
    /**
     * Dictionary number of the source description. It is resolved from the visible text only when
     * create is pressed, and it keeps its previous value (0 at first in create mode) when no
     * dictionary entry matches.
     */
    private int leadsSourceDes;//来源描述
    private int brandId;//品牌ID
    private String brandName;//品牌名
    private int typeId;//车系ID
    private String typeName;//车系名
    private int modelId;//车型ID
    /**
     * Reset to 0 whenever a dealer result arrives. The provider picker refuses to open while
     * mOrganId is 0, so a newly picked provider belongs to the current dealer.
     */
    private int mEmployeeId;//线索提供人Id
    private int mOrganId;//经销商ID
    private int screenIntentionId;//意向等级ID
    /**
     * Null means create mode. The title, the permission check, the confirm dialog, the upload
     * body, the give-up message and the success toast all branch on it.
     */
    private ProcurementLeaderDetail.ProcurementLeadsDetailBean detail;//获取到的详细采购线索信息
    /**
     * Snapshot of the lead as loaded, built once in init. onClick compares it with update to spot
     * an edit that changed nothing.
     */
    private UpdateProcurementLeader updateProcurementLeader;//修改采购线索初始化数据
    /**
     * Rebuilt from the current form each time uploadProcurement runs in edit mode, and stays null
     * in create mode.
     */
    private UpdateProcurementLeader update;//修改采购线索时的数据
    /**
     * Last dealer choice, passed back into the dealer picker so it can show the earlier selection.
     * It stays an empty string until a dealer is picked, in edit mode too.
     */
    private String businessDepartment = "";//事业部
    private String distributor = "";//经销商
    /**
     * Lead source description entries. Their dictValue is matched against the shown description
     * text to find leadsSourceDes.
     */
    private List<DictionaryCode> leadsSourceBeanList;

    @Override
    public NewProcurementLeadsPresenter createPresenter() {
        // Passes this activity as the view so the presenter can call back into the methods below.
        return new NewProcurementLeadsPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_procurement_leads;
    }

    @Override
    protected void init() {
        // Loaded before anything else because the create click looks up leadsSourceDes in this
        // list.
        leadsSourceBeanList = DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());
        // A missing extra leaves detail null and puts the whole screen in create mode.
        detail = (ProcurementLeaderDetail.ProcurementLeadsDetailBean) getIntent().getSerializableExtra("edit_procurement");
        // The dialog is created once and cannot be cancelled, so the user cannot dismiss it while
        // a submit is running. showLoading relies on it already existing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("提交中。。。");
            progressDialog.setCancelable(false);
        }
        radioGroup = (RadioGroup) findViewById(R.id.new_procurement_leads_group);
        theStore = (RadioButton) findViewById(R.id.new_procurement_leads_the_store);
        incomingCall = (RadioButton) findViewById(R.id.new_procurement_leads_incoming_call);
        network = (RadioButton) findViewById(R.id.new_procurement_leads_network);
        sourceDescription = (TextView) findViewById(R.id.new_procurement_leads_source_description);
        networkSelect = (TextView) findViewById(R.id.new_procurement_leads_network_select);
        clientName = (EditText) findViewById(R.id.new_procurement_leads_client_name);
        clientPhone = (EditText) findViewById(R.id.new_procurement_leads_client_phone);
        licensePlate = (EditText) findViewById(R.id.new_procurement_leads_license_plate);
        //车牌号大写
        licensePlate.setTransformationMethod(new CommonUtils.MyTransformationMethod());
        //点击获取车型信息
        modelName = (TextView) findViewById(R.id.new_procurement_leads_model_name);
        //点击选择经销商
        dealer = (TextView) findViewById(R.id.new_procurement_leads_dealer);
        //点击选择线索提供人
        leadProvider = (TextView) findViewById(R.id.new_procurement_leads_lead_provider);
        //点击选择岗位
        postName = (TextView) findViewById(R.id.new_procurement_leads_post_name);
        //点击选择意向等级
        screenIntention = (TextView) findViewById(R.id.new_procurement_leads_screen_intention);
        //点击选择下次提醒
        nextFollow = (TextView) findViewById(R.id.new_procurement_leads_next_follow);
        //点击选择计划跟进
        nextFollowPlan = (TextView) findViewById(R.id.new_procurement_leads_next_follow_plan);
        nextFollowPlan.setOnClickListener(this);
        //点击创建
        findViewById(R.id.procurement_clues_new_create).setOnClickListener(this);
        //点击获取描述
        networkSelect.setOnClickListener(this);
        leadProvider.setOnClickListener(this);
        modelName.setOnClickListener(this);
        dealer.setOnClickListener(this);
        screenIntention.setOnClickListener(this);
        //如果选中为true则不执行也不显示点击
        if (!(UserController.getInstance().getLoginResult().getIsCheck() == 1))
            nextFollow.setOnClickListener(this);
        // Store is the default source. In edit mode initRadio replaces it with the lead's own
        // source.
        leadsSource = STORE;
        theStore.setChecked(true);
        sourceDescription.setText(getString(R.string.the_store));
        // The listener is registered before the detail block, so initRadio's setChecked call also
        // runs this switch. For CALL and STORE it shows the fixed label, and for NET it swaps in
        // the network description selector.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.new_procurement_leads_incoming_call:
                        leadsSource = CALL;
                        sourceDescription.setText(getString(R.string.incoming_call));
                        sourceDescription.setVisibility(View.VISIBLE);
                        networkSelect.setVisibility(View.GONE);
                        break;
                    case R.id.new_procurement_leads_network:
                        leadsSource = NET;
                        sourceDescription.setVisibility(View.GONE);
                        networkSelect.setVisibility(View.VISIBLE);
                        break;
                    case R.id.new_procurement_leads_the_store:
                        leadsSource = STORE;
                        sourceDescription.setText(getString(R.string.the_store));
                        sourceDescription.setVisibility(View.VISIBLE);
                        networkSelect.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Edit mode. Each value is copied only when it is non-null, so a missing value leaves its
        // view empty and its id field at 0.
        if (detail != null) {
            if (detail.getLeadsSource() != null)
                initRadio(detail.getLeadsSource());
            if (detail.getLeadsSourceDesc() != null)
                leadsSourceDes = detail.getLeadsSourceDesc();
            if (detail.getCustomerName() != null)
                clientName.setText(detail.getCustomerName());
            if (detail.getCustomerPhone() != null)
                clientPhone.setText(detail.getCustomerPhone());
            if (detail.getCarPlatenumber() != null)
                licensePlate.setText(detail.getCarPlatenumber().toUpperCase());
            if (detail.getIntentionLevelValue() != null)
                screenIntention.setText(detail.getIntentionLevelValue());
            if (detail.getModelName() != null)
                modelName.setText(detail.getModelName());
            if (detail.getOrganName() != null)
                dealer.setText(detail.getOrganName());
            //提供人
            if (detail.getEmployeeProviderName() != null)
                leadProvider.setText(detail.getEmployeeProviderName());
            //岗位
            if (detail.getPositionName() != null)
                postName.setText(detail.getPositionName());
            if (detail.getNextFollowupTime() != null)
                nextFollow.setText(DateUtils.changeDate(detail.getNextFollowupTime()));
            if (detail.getFollowupPlanTime() != null)
                nextFollowPlan.setText(DateUtils.changeDate(detail.getFollowupPlanTime()));
            if (detail.getLeadsSource() != null)
                leadsSource = detail.getLeadsSource();
            if (detail.getLeadsSourceDesc() != null)
                leadsSourceDes = detail.getLeadsSourceDesc();
            // The ids are kept in fields so that an edit which leaves the pickers alone sends the
            // same brand, series, model, provider, intention level and organisation back.
            if (detail.getBrandId() != null)
                brandId = detail.getBrandId();
            if (detail.getBrandName() != null)
                brandName = detail.getBrandName();
            if (detail.getSeriesId() != null)
                typeId = detail.getSeriesId();
            if (detail.getSeriesName() != null)
                typeName = detail.getSeriesName();
            if (detail.getModelId() != null)
                modelId = detail.getModelId();
            if (detail.getLeadsProviderId() != null)
                mEmployeeId = detail.getLeadsProviderId();
            if (detail.getIntentionLevel() != null)
                screenIntentionId = detail.getIntentionLevel();
            if (detail.getOrganId() != null)
                mOrganId = detail.getOrganId();
            // The snapshot is built from the same loaded values that the form shows, so the
            // equality check in onClick can tell whether anything changed.
            updateProcurementLeader = new UpdateProcurementLeader();
            if (detail.getLeadsNumber() != null)
                updateProcurementLeader.setLeadsNumber(detail.getLeadsNumber());
            if (detail.getLeadsSource() != null)
                updateProcurementLeader.setLeadsSource(detail.getLeadsSource());
            if (detail.getLeadsSourceDesc() != null)
                updateProcurementLeader.setLeadsSourceDesc(detail.getLeadsSourceDesc());
            if (detail.getCustomerName() != null)
                updateProcurementLeader.setCustomerName(detail.getCustomerName());
            if (detail.getCustomerPhone() != null)
                updateProcurementLeader.setCustomerPhone(detail.getCustomerPhone());
            if (detail.getCarPlatenumber() != null)
                updateProcurementLeader.setCarPlatenumber(detail.getCarPlatenumber());
            if (detail.getBrandId() != null)
                updateProcurementLeader.setBrandId(detail.getBrandId());
            if (detail.getBrandName() != null)
                updateProcurementLeader.setBrandName(detail.getBrandName());
            if (detail.getSeriesId() != null)
                updateProcurementLeader.setSeriesId(detail.getSeriesId());
            if (detail.getSeriesName() != null)
                updateProcurementLeader.setSeriesName(detail.getSeriesName());
            if (detail.getModelId() != null)
                updateProcurementLeader.setModelId(detail.getModelId());
            if (detail.getModelName() != null)
                updateProcurementLeader.setModelName(detail.getModelName());
            // The creator and operator are the logged-in employee, as uploadProcurement sends them.
            updateProcurementLeader.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            if (detail.getLeadsProviderId() != null)
                updateProcurementLeader.setLeadsProviderId(detail.getLeadsProviderId());
            updateProcurementLeader.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
            if (detail.getIntentionLevel() != null)
                updateProcurementLeader.setIntentionLevel(detail.getIntentionLevel());
            if (detail.getOrganId() != null)
                updateProcurementLeader.setOrganId(detail.getOrganId());
            if (detail.getFollowupEmployeeId() != null)
                updateProcurementLeader.setFollowupEmployeeId(detail.getFollowupEmployeeId());
            // This uses the same changeDate conversion as the text put into nextFollow, which
            // uploadProcurement later sends. An untouched overdue date therefore produces the same
            // string on both sides.
            updateProcurementLeader.setNextFollowupTime(DateUtils.changeDate(detail.getNextFollowupTime()));
        }
        // title is assigned in initTitle, so that method must have run before this point or this
        // line fails on null.
        if (detail != null) {
            title.setText(getString(R.string.edit_procurement_leads));
            // These calls come after the setOnClickListener calls above because registering a
            // listener makes a view clickable again. In edit mode, the overdue date, the plan date
            // and the intention level stay fixed.
            nextFollow.setClickable(false);
            nextFollowPlan.setClickable(false);
            screenIntention.setClickable(false);
        } else
            title.setText(getString(R.string.new_procurement_leads));

    }

    /**
     * 对默认radio进行初始化
     *
     * @param code
     */
    private void initRadio(int code) {
        // Called only when detail has a lead source, so detail is non-null here. The stored
        // description value goes to sourceDescription for codes 1 and 2, and to networkSelect for
        // any other code.
        leadsSource = code;
        String des = detail.getLeadsSourceDescValue();
        switch (code) {
            case 1:
                // setChecked triggers the group listener, which writes its default label first.
                // The setText on the next line runs afterwards and replaces that label with the
                // lead's stored description.
                theStore.setChecked(true);
                sourceDescription.setText(des);
                sourceDescription.setVisibility(View.VISIBLE);
                networkSelect.setVisibility(View.GONE);
                break;
            case 2:
                incomingCall.setChecked(true);
                sourceDescription.setText(des);
                sourceDescription.setVisibility(View.VISIBLE);
                networkSelect.setVisibility(View.GONE);
                break;
            default:
                network.setChecked(true);
                networkSelect.setText(des);
                sourceDescription.setVisibility(View.GONE);
                networkSelect.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initTitle() {
        // Binds the title bar views. title is read later in init, so this has to run first.
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back://返回键
                // The back arrow and the system back key both go through giveUpDialog, so leaving
                // the form asks for confirmation.
                giveUpDialog();
                break;
            case R.id.new_procurement_leads_next_follow_plan://点击时间选择器
                // The plan date is checked against the overdue date, so the picker only opens once
                // an overdue date is shown.
                if (!nextFollow.getText().toString().isEmpty())
                    new MyTimePicker(this, 20).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelectListener(Date date, View v) {
                            // The picked date is accepted only when compareTime returns true for
                            // it against the overdue date, both written as yyyy/MM/dd. Otherwise
                            // the toast says the plan date may not exceed the overdue date.
                            if (DateUtils.compareTime(NewProcurementLeadsActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), nextFollow.getText().toString())) {
                                nextFollowPlan.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                                nextFollowPlan.setTextColor(getResources().getColor(R.color.verification));
                            } else
                                showNewToast("“计划跟进日期”时间不得超过“逾期日期");

                        }
                    });
                else
                    showNewToast("请先选择逾期日期");
                break;
            case R.id.new_procurement_leads_next_follow://点击时间选择器
                // Reachable only when the listener was registered, which means getIsCheck is not
                // 1, and the view has not been made unclickable by edit mode.
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        nextFollow.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                        nextFollow.setTextColor(getResources().getColor(R.color.verification));
                    }
                });
                break;
            case R.id.new_procurement_leads_network_select://点击选择网络描述
                Bundle networkSelectBundle = new Bundle();
                networkSelectBundle.putString("network_select", networkSelect.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_NETWORK_SELECT, networkSelectBundle, GlobalChoose.CHOOSE_NETWORK_SELECT);
                break;
            case R.id.procurement_clues_new_create://点击创建
                // Resolves leadsSourceDes. For NET the network description text is matched against
                // dictValue, and for the other sources the fixed label is matched. The loops do
                // not break, so the last matching entry wins, and with no match the previous value
                // stays.
                if (leadsSource == NET) {
                    for (DictionaryCode leadsSourceBean : leadsSourceBeanList) {
                        if (leadsSourceBean.getDictValue().equals(networkSelect.getText().toString())) {
                            leadsSourceDes = leadsSourceBean.getDictNum();
                        }
                    }
                } else {
                    for (DictionaryCode leadsSourceBean : leadsSourceBeanList) {
                        if (leadsSourceBean.getDictValue().equals(sourceDescription.getText().toString())) {
                            leadsSourceDes = leadsSourceBean.getDictNum();
                        }
                    }
                }
                // Checks run in this order: network description present, all required texts
                // non-empty, phone length, organisation permission in create mode, and then create
                // or edit. The first failing check shows its toast and stops.
                if (leadsSource == NET && networkSelect.getText().toString().isEmpty()) {
                    showNewToast(getResources().getString(R.string.no_complete_message));
                } else if (!(MyStringUtils.isEmpty(clientName.getText().toString()) || MyStringUtils.isEmpty(clientPhone.getText().toString()) ||
                        MyStringUtils.isEmpty(screenIntention.getText().toString()) || MyStringUtils.isEmpty(nextFollow.getText().toString()) || MyStringUtils.isEmpty(nextFollowPlan.getText().toString()) ||
                        MyStringUtils.isEmpty(dealer.getText().toString()) || MyStringUtils.isEmpty(leadProvider.getText().toString()) || MyStringUtils.isEmpty(postName.getText().toString())))
                    if (clientPhone.getText().toString().length() != 11)
                        showNewToast(getResources().getString(R.string.wrong_phone_num));
                    else if (detail == null && !SubMenuController.getInstance().containPermission("purchase_leads_manage", mOrganId, "purchase_leads_add")) {
                        showNewToast("您选择的组织无法执行新增操作");
                    } else if (detail == null) {
                        createDialog();
                    } else {
                        // update is filled inside uploadProcurement, so it is rebuilt here from
                        // the current form before it is compared with the snapshot.
                        uploadProcurement();
                        // The result depends on how UpdateProcurementLeader defines equals. When
                        // the objects compare equal, no dialog opens and no request is sent.
                        if (updateProcurementLeader.equals(update))
                            showNewToast("未修改任何参数");
                        else
                            createDialog();
                    }
                else
                    showNewToast(getResources().getString(R.string.no_complete_message));
                break;
            case R.id.new_procurement_leads_dealer://点击选择经销商
                Bundle dealerBundle = new Bundle();
                // Sends the previous department and distributor to the chooser. Both are empty
                // until a dealer has been picked on this screen.
                dealerBundle.putString("business_department", businessDepartment);
                dealerBundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_DISTRIBUTOR, dealerBundle, Key.CHOOSE_DISTRIBUTOR);
                break;
            case R.id.new_procurement_leads_lead_provider://点击选择提供人
                // The provider list is requested per organisation, so no provider can be picked
                // until a dealer sets mOrganId.
                if (mOrganId == 0)
                    showNewToast(getString(R.string.procurement_clues_empty_organ));
                else {
                    Bundle leadProviderBundle = new Bundle();
                    leadProviderBundle.putInt("organ_id", mOrganId);
                    leadProviderBundle.putString("provide", leadProvider.getText().toString());
                    switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_GET_PROVIDE, leadProviderBundle, Key.CHOOSE_GET_PROVIDE);
                }
                break;
            case R.id.new_procurement_leads_post_name://点击选择岗位
                Bundle postNameBundle = new Bundle();
                postNameBundle.putString("post", postName.getText().toString());
                postNameBundle.putInt("employee_id", mEmployeeId);
                // The same request code is used for the launch and for the result.
                switchActivityForResult(ChooseActivity.class, 1030, postNameBundle, 1030);
                break;
            case R.id.new_procurement_leads_model_name://跳转车型选择
                // The car chooser gets no extras. Its result fills the brand, series and model
                // fields together.
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_CAR_TYPE, null, Key.CHOOSE_CAR_TYPE);
                break;
            case R.id.new_procurement_leads_screen_intention:
                Bundle screenIntentionBundle = new Bundle();
                screenIntentionBundle.putString("screen_intention", screenIntention.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SCREEN_INTENTION, screenIntentionBundle, GlobalChoose.CHOOSE_SCREEN_INTENTION);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are read only when RESULT_OK arrives, so a cancelled picker changes nothing.
        // super is called in every case.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.CHOOSE_NETWORK_SELECT: //选择网络描述
                    networkSelect.setText(data.getStringExtra("network_select"));
                    break;
                case GlobalChoose.CHOOSE_SCREEN_INTENTION: //选择意向等级
                    // A result without choose_id leaves screenIntentionId at 0.
                    screenIntentionId = data.getIntExtra("choose_id", 0);
                    screenIntention.setText(data.getStringExtra("screen_intention"));
                    //是否显示下次跟进时间受意向等级影响
                    //是否启用
                    if (UserController.getInstance().getLoginResult().getIsCheck() == 1)
                        //是
                        for (IntentionLevel intentionLevel : UserController.getInstance().getLoginResult().getIntentionLevel()) {
                            if (intentionLevel.getIntentionLevelId() == screenIntentionId) {//根据IntentionLevelNextFollowup中得到的下次跟进时间（天数），来设置公式：下次跟进日期 = 当前日期 + 下次跟进时间（天数）
                                nextFollow.setText(DateUtils.date2String(DateUtils.nextDay(null, intentionLevel.getNextFollowupDays()), "yyyy/MM/dd"));
                            }
                        }
                    break;
                case Key.CHOOSE_DISTRIBUTOR: //经销商选择
                    // The dealer is accepted only if the chosen organisation has the add
                    // permission. On refusal, mOrganId, the department, the distributor and the
                    // dealer text keep their old values.
                    if (!SubMenuController.getInstance().containPermission("purchase_leads_manage", data.getIntExtra("choose_second_id", 0), "purchase_leads_add"))
                        showNewToast("该组织无法执行新增操作");
                    else {
                        mOrganId = data.getIntExtra("choose_second_id", 0);
                        businessDepartment = data.getStringExtra("business_department");
                        distributor = data.getStringExtra("distributor");
                        dealer.setText(distributor);
                    }
                    // This runs on both outcomes, so the provider id, provider name and post are
                    // cleared even when the new dealer is refused.
                    mEmployeeId = 0;
                    leadProvider.setText("");
                    postName.setText("");
                    break;
                case Key.CHOOSE_CAR_TYPE: //车型选择
                    brandId = data.getIntExtra("brand_id", 0);
                    brandName = data.getStringExtra("brand_name");
                    typeId = data.getIntExtra("type_id", 0);
                    typeName = data.getStringExtra("type_name");
                    modelId = data.getIntExtra("choose_id", 0);
                    modelName.setText(data.getStringExtra("choose_name"));
                    break;
                case Key.CHOOSE_GET_PROVIDE: //提供人选择
                    // mEmployeeId is set before getPost because getRequestPost reads it to build
                    // the position request. The reply arrives in showData and fills postName.
                    mEmployeeId = data.getIntExtra("choose_id", 0);
                    leadProvider.setText(data.getStringExtra("choose_name"));
                    getPresenter().getPost();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        giveUpDialog();
    }

    /**
     * 放弃按钮弹窗
     */
    private void giveUpDialog() {
        // The wording depends on the mode: giving up an edit or giving up a new lead.
        String message;
        if (detail != null) {
            message = getResources().getString(R.string.give_up_edit_procurement);
        } else {
            message = getResources().getString(R.string.give_up_new_procurement);
        }
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage(message);
        // The cancel button has no listener, so it only closes the dialog and the form stays.
        builder.setNegativeButton(getResources().getString(R.string.cancel),
                null);
        builder.setPositiveButton(getResources().getString(R.string.complete),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The screen closes only on confirm, and no result is set here.
                        finish();
                    }
                });
        builder.create().show();
    }

    /**
     * 创建弹窗按钮
     */
    private void createDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage(getResources().getString(R.string.create_new_procurement));
        builder.setNegativeButton(getResources().getString(R.string.cancel),
                null);
        builder.setPositiveButton(getResources().getString(R.string.complete),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The mode is checked when the user confirms, choosing the presenter's
                        // create or update request.
                        if (detail == null) {
                            getPresenter().createProcurementLeader();
                        } else {
                            getPresenter().updateProcurementLeader();
                        }
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    @Override
    public RequestBody uploadProcurement() {
        // Both bodies are serialised with Gson and sent as UTF-8 JSON.
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Gson gson = new Gson();
        RequestBody requestBody;
        // Create path: a new CreateProcurementLeader is filled from the current form and field
        // values.
        if (detail == null) {
            CreateProcurementLeader create = new CreateProcurementLeader();
            create.setLeadsSource(leadsSource);
            create.setLeadsSourceDesc(leadsSourceDes);
            create.setCustomerName(clientName.getText().toString());
            create.setCustomerPhone(clientPhone.getText().toString());
            // The plate is sent in upper case and only when one was entered. An empty box leaves
            // the plate unset.
            if (!licensePlate.getText().toString().isEmpty()) {
                create.setCarPlatenumber(licensePlate.getText().toString().toUpperCase());
            }
            // Car data is sent only when a model name is shown. For example, if modelName is
            // empty, the brand, series and model ids are left out even when they are non-zero.
            if (!modelName.getText().toString().isEmpty()) {
                create.setBrandId(brandId);
                create.setBrandName(brandName);
                create.setSeriesId(typeId);
                create.setSeriesName(typeName);
                create.setModelId(modelId);
                create.setModelName(modelName.getText().toString());
            }
            // The creator and the operator are both the logged-in employee.
            create.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            create.setNextFollowupTime(nextFollow.getText().toString());
            create.setFollowupPlanTime(nextFollowPlan.getText().toString());
            create.setLeadsProviderId(mEmployeeId);
            create.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
            create.setIntentionLevel(screenIntentionId);
            create.setOrganId(mOrganId);
            //判断是否轮派 是/否
            if (!"1".equals(UserController.getInstance().getLoginResult().getIsDispatch()))
                create.setFollowupEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            requestBody = RequestBody.create(JSON, gson.toJson(create));
        } else {
            // Stored in the field rather than a local, because onClick compares it with the
            // snapshot right after calling this method.
            update = new UpdateProcurementLeader();
            update.setLeadsNumber(detail.getLeadsNumber());
            update.setLeadsSource(leadsSource);
            update.setLeadsSourceDesc(leadsSourceDes);
            update.setCustomerName(clientName.getText().toString());
            update.setCustomerPhone(clientPhone.getText().toString());
            if (!licensePlate.getText().toString().isEmpty()) {
                update.setCarPlatenumber(licensePlate.getText().toString().toUpperCase());
            }
            if (!modelName.getText().toString().isEmpty()) {
                update.setBrandId(brandId);
                update.setBrandName(brandName);
                update.setSeriesId(typeId);
                update.setSeriesName(typeName);
                update.setModelId(modelId);
                update.setModelName(modelName.getText().toString());
            }
            update.setLeadsProviderId(mEmployeeId);
            update.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            update.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
            update.setOrganId(mOrganId);
            update.setIntentionLevel(screenIntentionId);
            //下次跟进时间 & 计划跟进日期
            update.setNextFollowupTime(nextFollow.getText().toString());
            update.setFollowupPlanTime(nextFollowPlan.getText().toString());
            /**
             * 线索创建时为当前该人的跟进人工号、线索指定模式下，编辑线索跟进人为原数据跟进人。
             */
            if (detail.getFollowupEmployeeId() != null)
                update.setFollowupEmployeeId(detail.getFollowupEmployeeId());
            requestBody = RequestBody.create(JSON, gson.toJson(update));
        }
        return requestBody;
    }

    @Override
    public RequestBody getRequestPost() {
        // Builds the position request from a fresh timestamp and the provider chosen in
        // mEmployeeId. If no provider is set, the request goes out with 0.
        GetPositionBean positionBean = new GetPositionBean();
        positionBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        positionBean.setEmployeeId(mEmployeeId);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(positionBean));
        return body;
    }

    @Override
    public void showErrorMessage(String message) {
        // Presenter errors are shown as toasts.
        showNewToast(message);
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // Assumes init has already created progressDialog.
        progressDialog.show();
    }

    @Override
    public void showError() {
        // showError, showSuccess and showEmpty all just hide the progress dialog when it exists.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showSuccess() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void showCreateSuccess() {
        // The toast matches the mode. finishActivityForResult then closes the screen after both a
        // create and an edit.
        if (detail == null)
            showNewToast("新建采购线索成功");
        else
            showNewToast("编辑采购线索成功");
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public void reload() {
    }

    @Override
    public void showData(Object data) {
        // Only GetPosition results are handled here, and they fill the post name. Other data is
        // ignored.
        if (data instanceof GetPosition) {
            GetPosition position = (GetPosition) data;
            postName.setText(position.getPosition());
        }
    }
}
