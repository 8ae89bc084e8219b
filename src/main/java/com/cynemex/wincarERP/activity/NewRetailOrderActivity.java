/*
 * Creates a retail sales work order, or edits one when a GetSale is passed as the "edit_retail"
 * intent extra. init binds the views and loads the lead-source and intention-level dictionaries;
 * in edit mode it also copies the record into fields and views. Each chooser tap in onClick starts
 * a picker activity for a result, and onActivityResult stores the returned ids in fields and the
 * returned labels in views. Submitting validates the form, asks for confirmation and calls the
 * presenter. createSale and getRequestPost build the JSON request bodies from that state, and
 * results come back through the show* callbacks and showData.
 */
package com.cynemex.wincarERP.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.NewRetailOrderPresenter;
import com.cynemex.wincarERP.activity.view.NewRetailOrderView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.bean.GetSale;
import com.cynemex.wincarERP.bean.IntentionLevel;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.CreateSaleBean;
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
 * Acts as its own presenter view: the presenter gets request bodies and the context from it, and
 * pushes loading, error, success and data events back to it.
 */
public class NewRetailOrderActivity extends MvpActivity<NewRetailOrderView, NewRetailOrderPresenter> implements NewRetailOrderView {
    /**
     * Lead-source codes 1, 2 and 3. initRadio matches the same numbers, with any value other than
     * 1 or 2 treated as network.
     */
    private static int STORE = 1;
    private static int CALL = 2;
    private static int NET = 3;
    /**
     * Mileage option id from the mileage picker. createSale sends it only while the mileage label
     * has text.
     */
    private Integer mileageId = 0;
    private TextView title;
    private TextView titleBack;
    private RadioGroup radioGroup;
    private RadioButton theStore;
    private RadioButton incomingCall;
    private RadioButton network;
    private TextView sourceDescription;
    private TextView networkSelect;
    /**
     * leadsSource is the selected radio's code. leadsSourceDes is the dictionary number for the
     * description, and is resolved from the shown text again on each submit.
     */
    private Integer leadsSource = 0;
    private Integer leadsSourceDes = 0;
    /**
     * Stays null in new mode until a clue type is picked; createSale leaves the lead type out
     * while it is null.
     */
    private Integer clueTypeId;
    private TextView chooseClueType;
    private EditText clientName;
    private EditText clientPhone;
    private TextView modelName;
    /**
     * Brand, series and model ids plus names from the car-type picker. They are only sent when the
     * model label is non-empty.
     */
    private Integer brandId = 0;
    private Integer typeId = 0;
    private Integer modelId = 0;
    private String brandName;
    private String typeName;
    private EditText modelNameEdit;
    private TextView chooseApparentMileage;
    private TextView chooseCarBody;
    private Integer bodyFormId;
    private EditText budgetEdit;
    private TextView dealer;
    private TextView leadProvider;
    /**
     * Names returned by the distributor picker. They are passed back into that picker on the next
     * launch as the current choice.
     */
    private String businessDepartment = "";
    private String distributor = "";
    private TextView postName;
    private TextView screenIntention;
    private TextView nextFollow;
    private TextView planFollow;
    private TextView noFollowCarText;
    private TextView followCarModel;
    private TextView followStockNum;
    private TextView followCarVin;
    private TextView followCarPlant;
    private TextView followSaleLimitPrice;
    private TextView followCarSaleType;
    private TextView followStockStatus;
    private TextView followIsSale;
    private LinearLayout followCarLayout;
    private TextView chooseFollowCar;
    /**
     * Set only from the distributor picker's "choose_id". Edit mode does not load it from the
     * record, so it is 0 until a distributor is picked.
     */
    private Integer departmentId = 0;
    /**
     * Organisation id. The follow-car and lead-provider choosers refuse to open while it is 0, and
     * the submit permission check runs against it.
     */
    private Integer mOrganId = 0;
    /**
     * Lead provider employee id. getRequestPost uses it to look up the post, and createSale sends
     * it as the provider.
     */
    private Integer mEmployeeId = 0;
    /**
     * Non-null means edit mode. It switches the title, the dialog wording, the success toast and
     * the branch taken in createSale.
     */
    private GetSale detail;
    /**
     * Intention level number. It picks the screen-intention label and, when auto-dating is on, the
     * follow-up day count.
     */
    private Integer screenIntentionId = 0;
    private ProgressDialog progressDialog;
    private UpdateProcurementLeader update;
    /**
     * Inventory number of the follow car picked in this session. When non-empty it overrides the
     * record's inventory number in createSale.
     */
    private String inventoryNum;
    private UpdateProcurementLeader updateProcurementLeader;

    @Override
    public NewRetailOrderPresenter createPresenter() {
        return new NewRetailOrderPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_retail_order;
    }

    /**
     * Dictionary lists loaded once in init. The code iterates them without null checks, so the
     * dictionaries are expected to be loaded before this screen opens.
     */
    private List<DictionaryCode> leadsSourceBeanList;
    private List<DictionaryCode> intentionLevelList;

    @Override
    protected void init() {
        leadsSourceBeanList = DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());

        intentionLevelList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());

        // A null extra means new-order mode. Every later null check on detail depends on this
        // single read.
        detail = (GetSale) getIntent().getSerializableExtra("edit_retail");
        // The spinner cannot be cancelled, so the user cannot interact while showLoading is active
        // until a callback dismisses it.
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
        modelName = (TextView) findViewById(R.id.new_procurement_leads_model_name);
        modelNameEdit = (EditText) findViewById(R.id.new_procurement_leads_model_name_edit);
        chooseApparentMileage = (TextView) findViewById(R.id.choose_apparent_mileage);
        chooseCarBody = (TextView) findViewById(R.id.choose_car_body);
        budgetEdit = (EditText) findViewById(R.id.budget_edit);
        chooseClueType = (TextView) findViewById(R.id.choose_clue_type);
        dealer = (TextView) findViewById(R.id.new_procurement_leads_dealer);
        leadProvider = (TextView) findViewById(R.id.new_procurement_leads_lead_provider);
        postName = (TextView) findViewById(R.id.new_procurement_leads_post_name);
        screenIntention = (TextView) findViewById(R.id.new_procurement_leads_screen_intention);
        nextFollow = (TextView) findViewById(R.id.new_procurement_leads_next_follow);
        planFollow = (TextView) findViewById(R.id.new_procurement_leads_plan_follow);
        chooseFollowCar = (TextView) findViewById(R.id.choose_follow_car);
        noFollowCarText = (TextView) findViewById(R.id.no_follow_car_text);
        followCarLayout = (LinearLayout) findViewById(R.id.follow_car_layout);
        followCarModel = (TextView) findViewById(R.id.follow_car_model);
        followStockNum = (TextView) findViewById(R.id.follow_stock_num);
        followCarVin = (TextView) findViewById(R.id.follow_car_vin);
        followCarPlant = (TextView) findViewById(R.id.follow_car_plant);
        followSaleLimitPrice = (TextView) findViewById(R.id.follow_sale_limit_price);
        followCarSaleType = (TextView) findViewById(R.id.follow_car_sale_type);
        followStockStatus = (TextView) findViewById(R.id.follow_stock_status);
        followIsSale = (TextView) findViewById(R.id.follow_is_sale);
        findViewById(R.id.procurement_clues_new_create).setOnClickListener(this);
        networkSelect.setOnClickListener(this);
        leadProvider.setOnClickListener(this);
        modelName.setOnClickListener(this);
        chooseApparentMileage.setOnClickListener(this);
        chooseCarBody.setOnClickListener(this);
        chooseClueType.setOnClickListener(this);
        dealer.setOnClickListener(this);
        screenIntention.setOnClickListener(this);
        chooseFollowCar.setOnClickListener(this);
        planFollow.setOnClickListener(this);
        // When the login result has isCheck == 1, the next-follow date cannot be picked by hand.
        // It is filled from the chosen intention level in onActivityResult instead.
        if (UserController.getInstance().getLoginResult().getIsCheck() != 1) {
            nextFollow.setOnClickListener(this);
        }
        // New orders default to the in-store source. Edit mode can replace this below through
        // initRadio.
        leadsSource = STORE;
        theStore.setChecked(true);
        sourceDescription.setText(getString(R.string.the_store));
        // Only the network source uses the dictionary picker. The other two show a fixed
        // description, which submit later matches against dictionary values.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.new_procurement_leads_the_store:
                        leadsSource = STORE;
                        sourceDescription.setText(getString(R.string.the_store));
                        sourceDescription.setVisibility(View.VISIBLE);
                        networkSelect.setVisibility(View.GONE);
                        break;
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
                }
            }
        });
        // Copies the record into fields and views. Hidden ids such as mileageId and bodyFormId are
        // copied even when their labels are null.
        if (detail != null) {
            // For example, a record with leadsSource 2 checks the incoming-call radio. A record
            // with 3 or any other value checks network and shows the description whose dictNum
            // equals leadsSourceDes.
            if (detail.getLeadsSource() != null) {
                leadsSource = detail.getLeadsSource();
                leadsSourceDes = detail.getLeadsSourceDesc();
                initRadio(leadsSource);
            } else {
                // With no source on record, in-store stays checked, but its description shows a
                // placeholder dash in place of the store label.
                theStore.setChecked(true);
                sourceDescription.setText("——");
            }
            clientName.setText(CommonUtils.showText(detail.getCustomerName()));
            clientPhone.setText(CommonUtils.showText(detail.getCustomerPhone()));
            if (detail.getModelName() != null) {
                modelName.setText(detail.getModelName());
            }
            // Brand, series and model ids are taken only when a model name exists. This keeps them
            // in step with the send condition in createSale.
            if (!MyStringUtils.isEmpty(detail.getModelName())) {
                brandId = detail.getBrandId();
                brandName = detail.getBrandName();
                typeId = detail.getSeriesId();
                typeName = detail.getSeriesName();
                modelId = detail.getModelId();
            }
            if (detail.getIntentModelName() != null) {
                modelNameEdit.setText(detail.getIntentModelName());
            }
            mileageId = detail.getMillageNum();
            if (detail.getMillageNumStr() != null) {
                chooseApparentMileage.setText(detail.getMillageNumStr());
            }
            bodyFormId = detail.getBodyNum();
            if (detail.getBodyNumStr() != null) {
                chooseCarBody.setText(detail.getBodyNumStr());
            }
            if (detail.getCustomerBudget() != null) {
                budgetEdit.setText(detail.getCustomerBudget().toString());
            }
            // A recorded intention level locks the field against taps. The label is the dictionary
            // value whose dictNum equals the stored level.
            if (detail.getIntentionLevel() != null) {
                screenIntention.setClickable(false);
                screenIntentionId = detail.getIntentionLevel();
                for (DictionaryCode dictionaryCode: intentionLevelList) {
                    if (dictionaryCode.getDictNum()==screenIntentionId){
                        screenIntention.setText(dictionaryCode.getDictValue());
                    }
                }
            }
            // Existing follow-up dates are shown through DateUtils.changeDate and locked, so an
            // edit cannot reschedule them.
            if (detail.getNextFollowupTime() != null) {
                nextFollow.setClickable(false);
                nextFollow.setText(DateUtils.changeDate(detail.getNextFollowupTime()));
            }
            if (!MyStringUtils.isEmpty(detail.getFollowupPlanTime())) {
                planFollow.setClickable(false);
                planFollow.setText(DateUtils.changeDate(detail.getFollowupPlanTime()));
            }
            clueTypeId = detail.getLeadsType();
            if (detail.getLeadsTypeStr() != null) {
                chooseClueType.setText(detail.getLeadsTypeStr());
            }
            mOrganId = detail.getOrganId();
            businessDepartment = detail.getDepartmentName();
            if (detail.getOrganName() != null) {
                distributor = detail.getOrganName();
                dealer.setText(distributor);
            }
            mEmployeeId = detail.getLeadsProvider();
            if (detail.getLeadsProviderName() != null) {
                leadProvider.setText(detail.getLeadsProviderName());
            }
            if (detail.getPosition() != null) {
                postName.setText(detail.getPosition());
            }
            // An empty follow-car model shows the "no follow car" text. That leaves followCarModel
            // blank, which then blocks submit until a car is chosen.
            if (MyStringUtils.isEmpty(detail.getCaremodelName())){
                noFollowCarText.setVisibility(View.VISIBLE);
                followCarLayout.setVisibility(View.GONE);
            }else {
                noFollowCarText.setVisibility(View.GONE);
                followCarLayout.setVisibility(View.VISIBLE);
                followCarModel.setText(detail.getCaremodelName());
                followStockNum.setText(CommonUtils.showText(detail.getInventoryDetailNum()));
                followCarVin.setText(CommonUtils.showText(detail.getCarVin()));
                followCarPlant.setText(CommonUtils.showText(detail.getCarPlatenumber()));
                followSaleLimitPrice.setText(CommonUtils.showText(detail.getSaleLimitPrice()));
                // Sale mode 0 and 1 map to two fixed labels. Any other non-null value leaves the
                // label untouched, and null shows CommonUtils.showText of an empty string.
                if (detail.getSaleMode()!=null){
                    if (detail.getSaleMode()==0){
                        followCarSaleType.setText("零售");
                    }else if (detail.getSaleMode()==1){
                        followCarSaleType.setText("批售");
                    }
                }else {
                    followCarSaleType.setText(CommonUtils.showText(""));
                }
                followStockStatus.setText(CommonUtils.showText(detail.getInventoryStatusStr()));
                followIsSale.setText(CommonUtils.showText(detail.getIsSale()));
            }
        }

        // The title view is read here, so initTitle must have bound it before init runs.
        if (detail != null) {
            title.setText("编辑销售工单");
        } else {
            title.setText("新建销售工单");
        }
    }


    /**
     * Restores the radio state and description views for a stored source code. It uses the same
     * codes as STORE, CALL and NET.
     */
    private void initRadio(int leadsSource) {
        switch (leadsSource) {
            case 1:
                theStore.setChecked(true);
                sourceDescription.setText("到店");
                sourceDescription.setVisibility(View.VISIBLE);
                networkSelect.setVisibility(View.GONE);
                break;
            case 2:
                incomingCall.setChecked(true);
                sourceDescription.setText("来电");
                sourceDescription.setVisibility(View.VISIBLE);
                networkSelect.setVisibility(View.GONE);
                break;
            default:
                network.setChecked(true);
                // leadsSourceDes is compared with == against getDictNum. The last entry that
                // matches decides the label.
                for (DictionaryCode dictionaryCode : leadsSourceBeanList) {
                    if (leadsSourceDes != null && leadsSourceDes == dictionaryCode.getDictNum()) {
                        networkSelect.setText(dictionaryCode.getDictValue());
                    }
                }
                sourceDescription.setVisibility(View.GONE);
                networkSelect.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                giveUpDialog();
                break;
            case R.id.procurement_clues_new_create:
                // Resolves the description number by matching the shown text against dictionary
                // values. If nothing matches, leadsSourceDes keeps its previous value (0 for a new
                // order), and with duplicate values the last one wins.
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
                // Validation runs in order and shows only the first failure. A network source
                // needs a chosen description, then the required fields must be filled, including a
                // follow car model.
                if (leadsSource == NET && networkSelect.getText().toString().isEmpty()) {
                    showNewToast(getResources().getString(R.string.no_complete_message));
                } else if (MyStringUtils.isEmpty(clientName.getText().toString())
                        || MyStringUtils.isEmpty(clientPhone.getText().toString())
                        || MyStringUtils.isEmpty(screenIntention.getText().toString())
                        || MyStringUtils.isEmpty(planFollow.getText().toString())
                        || MyStringUtils.isEmpty(dealer.getText().toString())
                        || MyStringUtils.isEmpty(leadProvider.getText().toString())
                        || MyStringUtils.isEmpty(postName.getText().toString())
                        || MyStringUtils.isEmpty(followCarModel.getText().toString())) {
                    showNewToast(getResources().getString(R.string.no_complete_message));
                } else if (clientPhone.getText().toString().length() != 11) {
                    showNewToast(getResources().getString(R.string.wrong_phone_num));
                } else if (!SubMenuController.getInstance().containPermission("sales_work_manage", mOrganId, "sale_work_add")) {
                    showNewToast("您选择的组织无法执行新增操作");
                } else {
                    createDialog();
                }
                break;
            case R.id.choose_follow_car:
                // The follow-car list depends on the organisation, so it cannot open before a
                // distributor is chosen.
                if (mOrganId==0){
                    showNewToast(getString(R.string.procurement_clues_empty_organ));
                }else {
                    Bundle followCarBundle = new Bundle();
                    followCarBundle.putInt("business_department", departmentId);
                    followCarBundle.putInt("organ_id", mOrganId);
                    switchActivityForResult(ChooseFollowCarActivity.class, Key.CHOOSE_FOLLOW_CAR, followCarBundle, Key.CHOOSE_FOLLOW_CAR);
                }
                break;
            case R.id.new_procurement_leads_model_name:
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_CAR_TYPE, null, Key.CHOOSE_CAR_TYPE);
                break;
            case R.id.choose_car_body:
                Bundle carBodyBundle = new Bundle();
                // Each ChooseActivity launch passes the current label under its own key, so the
                // picker can show the existing choice.
                carBodyBundle.putString("body_form", chooseCarBody.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_BODY_FORM, carBodyBundle, GlobalChoose.CHOOSE_BODY_FORM);
                break;
            case R.id.choose_apparent_mileage:
                Bundle apparentMileageBundle = new Bundle();
                apparentMileageBundle.putString("car_millage", chooseApparentMileage.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_CAR_MILLAGE, apparentMileageBundle, GlobalChoose.CHOOSE_CAR_MILLAGE);
                break;
            case R.id.choose_clue_type:
                Bundle clueBundle = new Bundle();
                clueBundle.putString("sale_leads_type", chooseClueType.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SALE_LEADS_TYPE, clueBundle, GlobalChoose.CHOOSE_SALE_LEADS_TYPE);
                break;
            case R.id.new_procurement_leads_dealer:
                Bundle departmentBundle = new Bundle();
                // Both names go back to the distributor picker. Its result later refills
                // departmentId and mOrganId together.
                departmentBundle.putString("business_department", businessDepartment);
                departmentBundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_DISTRIBUTOR, departmentBundle, Key.CHOOSE_DISTRIBUTOR);
                break;
            case R.id.new_procurement_leads_lead_provider:
                if (mOrganId==0){
                    showNewToast(getString(R.string.procurement_clues_empty_organ));
                }else {
                    Bundle leadProviderBundle = new Bundle();
                    leadProviderBundle.putInt("organ_id", mOrganId);
                    // Providers are listed per organisation, so the current organisation id and
                    // provider name are passed along.
                    leadProviderBundle.putString("provide", leadProvider.getText().toString());
                    switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_GET_PROVIDE, leadProviderBundle, Key.CHOOSE_GET_PROVIDE);
                }
                break;
            case R.id.new_procurement_leads_screen_intention:
                Bundle screenIntentionBundle = new Bundle();
                screenIntentionBundle.putString("screen_intention", screenIntention.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SCREEN_INTENTION, screenIntentionBundle, GlobalChoose.CHOOSE_SCREEN_INTENTION);
                break;
            case R.id.new_procurement_leads_network_select:
                Bundle networkSelectBundle = new Bundle();
                networkSelectBundle.putString("network_select", networkSelect.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_NETWORK_SELECT, networkSelectBundle, GlobalChoose.CHOOSE_NETWORK_SELECT);
                break;
            case R.id.new_procurement_leads_next_follow:
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        nextFollow.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                        nextFollow.setTextColor(getResources().getColor(R.color.verification));
                    }
                });
                break;
            case R.id.new_procurement_leads_plan_follow:
                // The plan date is checked against the next-follow date, so the next-follow date
                // must be set first. The picker is created with an extra argument of 20.
                if (!nextFollow.getText().toString().isEmpty()) {
                    new MyTimePicker(this, 20).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelectListener(Date date, View v) {
                            // Both dates are formatted as yyyy/MM/dd before compareTime. Only a
                            // true result accepts the plan date; otherwise the label stays as it
                            // was and a toast is shown.
                            if (DateUtils.compareTime(NewRetailOrderActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), nextFollow.getText().toString())) {
                                planFollow.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                                planFollow.setTextColor(getResources().getColor(R.color.verification));
                            } else {
                                showNewToast("“计划跟进日期”时间不得超过“逾期日期");
                            }
                        }
                    });
                } else {
                    showNewToast("请先选择逾期日期");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers change nothing. Every case reads its own extras, with 0 as the default
        // id when one is absent.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.CHOOSE_CAR_MILLAGE:
                    mileageId = data.getIntExtra("choose_id", 0);
                    chooseApparentMileage.setText(data.getStringExtra("choose_name"));
                    break;
                case GlobalChoose.CHOOSE_SALE_LEADS_TYPE:
                    clueTypeId = data.getIntExtra("choose_id", 0);
                    chooseClueType.setText(data.getStringExtra("choose_name"));
                    break;
                case GlobalChoose.CHOOSE_NETWORK_SELECT:
                    networkSelect.setText(data.getStringExtra("network_select"));
                    break;
                case GlobalChoose.CHOOSE_SCREEN_INTENTION:
                    screenIntentionId = data.getIntExtra("choose_id", 0);
                    screenIntention.setText(data.getStringExtra("screen_intention"));
                    // With isCheck == 1, the next-follow date is derived from the chosen level.
                    // DateUtils.nextDay applies that level's nextFollowupDays, and the result is
                    // formatted as yyyy/MM/dd.
                    if (UserController.getInstance().getLoginResult().getIsCheck() == 1) {
                        for (IntentionLevel intentionLevel : UserController.getInstance().getLoginResult().getIntentionLevel()) {
                            if (intentionLevel.getIntentionLevelId() == screenIntentionId) {
                                nextFollow.setText(DateUtils.date2String(DateUtils.nextDay(null, intentionLevel.getNextFollowupDays()), "yyyy/MM/dd"));
                            }
                        }
                    }
                    break;
                case GlobalChoose.CHOOSE_BODY_FORM:
                    bodyFormId = data.getIntExtra("choose_id", 0);
                    chooseCarBody.setText(data.getStringExtra("choose_name"));
                    break;
                case Key.CHOOSE_DISTRIBUTOR:
                    departmentId = data.getIntExtra("choose_id", 0);
                    // The distributor picker returns the department as "choose_id" and the
                    // organisation as "choose_second_id". Both drive the later choosers and the
                    // permission check.
                    mOrganId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    dealer.setText(distributor);
                    break;
                case Key.CHOOSE_GET_PROVIDE:
                    mEmployeeId = data.getIntExtra("choose_id", 0);
                    leadProvider.setText(data.getStringExtra("choose_name"));
                    // A new provider triggers the post lookup. getRequestPost reads mEmployeeId,
                    // so it must be set before this call, and showData then fills postName.
                    getPresenter().getPost();
                    break;
                case Key.CHOOSE_CAR_TYPE://选择意向车型
                    brandId = data.getIntExtra("brand_id", 0);
                    brandName = data.getStringExtra("brand_name");
                    typeId = data.getIntExtra("type_id", 0);
                    typeName = data.getStringExtra("type_name");
                    modelId = data.getIntExtra("choose_id", 0);
                    modelName.setText(data.getStringExtra("choose_name"));
                    // The chosen model also fills the editable intent-model field, and the user
                    // can then change that text.
                    modelNameEdit.setText(data.getStringExtra("choose_name"));
                    break;
                case Key.CHOOSE_FOLLOW_CAR:
                    // The limit price comes back as text. For example, "125000" parses to
                    // 125000.0, and a missing extra passes null to getMoneyType.
                    Double saleLimitPrice = null;
                    if (data.getStringExtra("limit_price") != null) {
                        saleLimitPrice = Double.parseDouble(data.getStringExtra("limit_price"));
                    }
                    noFollowCarText.setVisibility(View.GONE);
                    followCarLayout.setVisibility(View.VISIBLE);
                    followCarModel.setText(data.getStringExtra("car_mode"));
                    followStockNum.setText(data.getStringExtra("stock_num"));
                    followCarVin.setText(data.getStringExtra("vin"));
                    followCarPlant.setText(data.getStringExtra("plant"));
                    followSaleLimitPrice.setText(CommonUtils.getMoneyType(saleLimitPrice));
                    followStockStatus.setText(data.getStringExtra("stock_status"));
                    followCarSaleType.setText(data.getStringExtra("sale_mode"));
                    followIsSale.setText("否");
                    // This number is kept only for createSale. The record's own inventory number
                    // is sent unless this one is non-empty.
                    inventoryNum = data.getStringExtra("inventory_num");
                    break;
            }
        }
        // The superclass still receives every result, including cancelled ones and request codes
        // not handled here.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        giveUpDialog();
    }

    private void giveUpDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        // The message wording follows the mode, and the positive button finishes the activity
        // without saving.
        if (detail == null) {
            builder.setMessage("您确定要放弃新建零售工单吗？");
        } else {
            builder.setMessage("您确定要放弃编辑销售工单吗？");
        }
        builder.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        });
        builder.create().show();
    }

    private void createDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage("您确定要提交新的零售工单吗？");
        builder.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new
                        DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The confirmed action depends on the mode: a new order calls
                                // createSale on the presenter, and an existing one calls
                                // updateProcurementLeader.
                                if (detail == null) {
                                    getPresenter().createSale();
                                } else {
                                    getPresenter().updateProcurementLeader();
                                }
                                dialog.dismiss();
                            }
                        });
        builder.create().show();
    }

    @Override
    public RequestBody createSale() {
        RequestBody requestBody;
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Gson gson = new Gson();
        if (detail == null) {
            CreateSaleBean create = new CreateSaleBean();
            create.setLeadsSource(leadsSource);
            create.setLeadsSourceDesc(leadsSourceDes);
            create.setCustomerName(clientName.getText().toString());
            create.setCustomerPhone(clientPhone.getText().toString());
            // The budget is sent only when text was entered. Text that Double.valueOf cannot parse
            // is not sent.
            if (!TextUtils.isEmpty(budgetEdit.getText().toString())) {
                try {
                    create.setCustomerBudget(Double.valueOf(budgetEdit.getText().toString()));
                } catch (NumberFormatException e) {
                    // leave the budget unset
                }
            }
            // Ids and names from the car-type picker are sent only with a visible model label.
            if (!modelName.getText().toString().isEmpty()) {
                create.setBrandId(brandId);
                create.setBrandName(brandName);
                create.setSeriesId(typeId);
                create.setSeriesName(typeName);
                create.setModelId(modelId);
                create.setModelName(modelName.getText().toString());
            }
            if (!modelNameEdit.getText().toString().isEmpty()) {
                create.setIntentModelName(modelNameEdit.getText().toString());
            }
            // Optional values are gated separately. Mileage needs label text, while body form and
            // lead type only need a non-null id, so a picker result of 0 is still sent.
            if (!chooseApparentMileage.getText().toString().isEmpty()) {
                create.setMillageNum(mileageId);
            }
            if (bodyFormId != null) {
                create.setBodyNum(bodyFormId);
            }
            if (clueTypeId != null) {
                create.setLeadsType(clueTypeId);
            }
            create.setLeadsProviderId(mEmployeeId);
            // The logged-in employee is recorded as creator, follow-up owner and operator alike.
            create.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            create.setFollowupEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            create.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
            create.setCreateEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
            create.setOrganId(mOrganId);
            create.setIntentionLevel(screenIntentionId);
            create.setNextFollowupTime(nextFollow.getText().toString());
            create.setFollowupPlanTime(planFollow.getText().toString());
            // A follow car picked in this session adds its inventory number. Otherwise the order
            // has none.
            if (!MyStringUtils.isEmpty(inventoryNum)) {
                create.setInventoryNum(inventoryNum);
            }
            requestBody = RequestBody.create(JSON, gson.toJson(create));
        } else {
            CreateSaleBean create = new CreateSaleBean();
            // The sale number identifies the record being edited. The inventory number starts from
            // the record and may be replaced below.
            create.setSaleNumber(detail.getSaleNumber());
            create.setInventoryNum(detail.getInventoryNum());
            create.setLeadsSource(leadsSource);
            create.setLeadsSourceDesc(leadsSourceDes);
            create.setCustomerName(clientName.getText().toString());
            create.setCustomerPhone(clientPhone.getText().toString());
            if (!budgetEdit.getText().toString().isEmpty()) {
                try {
                    create.setCustomerBudget(Double.valueOf(budgetEdit.getText().toString()));
                } catch (NumberFormatException e) {
                    // leave the budget unset
                }
            }
            if (!modelName.getText().toString().isEmpty()) {
                create.setBrandId(brandId);
                create.setBrandName(brandName);
                create.setSeriesId(typeId);
                create.setSeriesName(typeName);
                create.setModelId(modelId);
                create.setModelName(modelName.getText().toString());
            }
            if (!modelNameEdit.getText().toString().isEmpty()) {
                create.setIntentModelName(modelNameEdit.getText().toString());
            }
            if (!chooseApparentMileage.getText().toString().isEmpty()) {
                create.setMillageNum(mileageId);
            }
            if (bodyFormId != null) {
                create.setBodyNum(bodyFormId);
            }
            if (clueTypeId != null) {
                create.setLeadsType(clueTypeId);
            }
            create.setLeadsProviderId(mEmployeeId);
            create.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            create.setFollowupEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            create.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
            // Edits set the operator name instead of the creator name; the creator fields carry
            // the current employee id.
            create.setOperatorName(UserController.getInstance().getLoginResult().getEmployeeName());
            create.setOrganId(mOrganId);
            create.setIntentionLevel(screenIntentionId);
            create.setNextFollowupTime(nextFollow.getText().toString());
            create.setFollowupPlanTime(planFollow.getText().toString());
            // Applied after the record's value on purpose, so a follow car chosen in this session
            // wins.
            if (!MyStringUtils.isEmpty(inventoryNum)) {
                create.setInventoryNum(inventoryNum);
            }
            requestBody = RequestBody.create(JSON, gson.toJson(create));
        }
        return requestBody;
    }

    @Override
    public RequestBody getRequestPost() {
        GetPositionBean positionBean = new GetPositionBean();
        positionBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        positionBean.setEmployeeId(mEmployeeId);
        RequestBody body;
        Gson gson = new Gson();
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(positionBean));
        return body;
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void showError() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showCreateSuccess() {
        if (detail != null) {
            showNewToast("编辑零售工单成功");
        } else {
            showNewToast("新建零售工单成功");
        }
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object data) {
        if (data instanceof GetPosition) {
            GetPosition position = (GetPosition) data;
            postName.setText(position.getPosition());
        }
    }
}
