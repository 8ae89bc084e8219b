/*
 * Form screen for creating a new retail sales lead or editing an existing one; which mode applies
 * depends on whether a SealLeaderDetail arrives in the launching Intent. Each picker row opens
 * ChooseActivity or CommonChoiceListActivity for a result, and onActivityResult stores both the
 * shown text and a numeric id in fields of this activity. In edit mode, setUpdateSealLeader copies
 * the detail into a baseline UpdateSealLeader and fills the form. On submit, updateSealLeader
 * rebuilds the same object from the current fields so the two can be compared with equals. Through
 * the NewSealLeaderView interface the activity supplies Gson-serialized JSON request bodies and
 * receives results, and most result callbacks close the progress dialog.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.NewSealLeaderPresenter;
import com.cynemex.wincarERP.activity.view.NewSealLeaderView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.bean.IntentionLevel;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.SealLeaderDetail;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.GetPositionBean;
import com.cynemex.wincarERP.uploadBean.SealLeaderBean;
import com.cynemex.wincarERP.uploadBean.UpdateSealLeader;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 新建零售/编辑  表单
 */
public class NewSealLeaderActivity extends MvpActivity<NewSealLeaderView, NewSealLeaderPresenter> implements NewSealLeaderView{
    private TextView title,titleBack;

    private RadioButton store,incomingCall,netWork;//来源类型
    private RadioGroup radioGroup;
    /**
     * Numeric source type: 1 for the store button, 2 for incoming call, 3 for network. It starts
     * at 1 in init and is sent as leadsSource in both create and update bodies.
     */
    private int leadsSource;

    private TextView sourceDescription;//来源描述
    private TextView netWorkSelect;//网络下拉点击事件
    /**
     * Dictionary number of the LEADS_SOURCE_DESC entry whose text is on screen. It is resolved
     * from that text only at submit time, and 0 means nothing is chosen, which blocks submission.
     */
    private int leadsSourceDes;
    private int netWorkSelectId;

    private TextView intentModelSelect;//意向车型下拉点击事件
    /**
     * Stays 0 until a distributor is picked or loaded. While it is 0, the lead provider row
     * refuses to open. It is also the organ used in the add-permission check and sent as organId.
     */
    private int mOrganId;//经销商id

    /**
     * Both strings are sent back to the distributor picker so it can show the current choice, and
     * both are replaced by whatever that picker returns.
     */
    private String businessDepartment="";//事业部
    private String distributor="";//分销商
    /**
     * Filled together from the car-type picker result or from the loaded detail. They are sent
     * only when intentModelSelect shows a non-empty name.
     */
    private int brandId,typeId,modelId;
    private String brandName,typeName;
    private EditText intentModelInput;
    private TextView mileage;//里程数
    private TextView bodyForm;//车身形式
    /**
     * Like bodyFormId, this is sent only when its text view is non-empty, so an id without visible
     * text is never submitted.
     */
    private int mileageId;//里程数id
    private int bodyFormId;//车身形式id

    /**
     * A value of 0 means no provider is chosen and blocks submit. It is also the employee whose
     * position getRequestPost asks about.
     */
    private int mEmployeeId;//线索提供人id

    private TextView clueType;//线索类型点击事件
    /**
     * Must be non-zero to pass submit validation; it is set from the picker or from the loaded
     * detail.
     */
    private int clueTypeId;//线索类型id
    private TextView screenIntention;//筛选意向
    /**
     * Must be non-zero to pass submit validation. When the login result's isCheck is 1, this id
     * also selects which IntentionLevel sets the next-follow date.
     */
    private int screenIntentionId;//意向级别id

    private TextView dealer;//经销商选择点击事件
    private TextView leadProvider;//线索提供者点击事件
    private TextView postName;//所属岗位
    private EditText clientName;//客户姓名
    private EditText clientPhone;//客户电话
    private EditText clientBudget;//客户预算
    private TextView nextFollow;
    private TextView planFollow;

    private Button submit;//线索提交

    /**
     * Lead passed in under "sealLeaderDetail". Null means create mode and non-null means edit
     * mode. This one test drives the submit path, the permission check, the confirmation text and
     * the success toast.
     */
    private SealLeaderDetail mDetail;
    private ProgressDialog progressDialog;
    private UpdateSealLeader updateSealLeader;//原线索对象，用于对比
    /**
     * Rebuilt on every submit attempt by updateSealLeader(). Its equals result against
     * updateSealLeader decides whether an edit has any change.
     */
    private UpdateSealLeader update;//编辑后提交的线索对象，用于对比

    /**
     * The presenter is given this activity as its view, so its callbacks land in the methods
     * below.
     */
    @Override
    public NewSealLeaderPresenter createPresenter() {
        return new NewSealLeaderPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_seal_leader;
    }

    /**
     * One-time setup. It creates the non-cancelable spinner dialog, reads the optional detail,
     * binds views and click listeners, and sets store as the default source. The edit-mode fill
     * runs last because setUpdateSealLeader writes into the views bound here and overrides the
     * store default.
     */
    @Override
    protected void init() {
        // The dialog is created only when absent, so it is reused rather than stacked.
        if (progressDialog==null){
            progressDialog=new ProgressDialog(NewSealLeaderActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("提交中。。。");
            progressDialog.setCancelable(false);

        }
        mDetail= (SealLeaderDetail) getIntent().getSerializableExtra("sealLeaderDetail");

        radioGroup=findViewById(R.id.new_seal_leader_group);
        store=findViewById(R.id.new_seal_leader_the_store);
        incomingCall=findViewById(R.id.new_seal_leader_incoming_call);
        netWork=findViewById(R.id.new_seal_leader_leads_network);
        sourceDescription=findViewById(R.id.new_seal_leader_source_description);

        netWorkSelect=findViewById(R.id.new_seal_leader_network_select);
        netWorkSelect.setOnClickListener(this);

        intentModelSelect=findViewById(R.id.new_seal_leader_intent_model_select);
        intentModelSelect.setOnClickListener(this);

        mileage=findViewById(R.id.new_seal_leader_mileage);
        mileage.setOnClickListener(this);

        bodyForm=findViewById(R.id.new_seal_leader_body_form);
        bodyForm.setOnClickListener(this);

        screenIntention=findViewById(R.id.new_seal_leader_screen_intention);
        screenIntention.setOnClickListener(this);

        nextFollow=findViewById(R.id.new_seal_leader_next_follow);
        planFollow=findViewById(R.id.new_seal_leader_plan_follow);
        // When isCheck is 1, the next-follow row gets no click listener. Its date is then derived
        // from the chosen intention level in onActivityResult.
        if (UserController.getInstance().getLoginResult().getIsCheck()!=1) {
            nextFollow.setOnClickListener(this);
        }
        planFollow.setOnClickListener(this);

        clueType=findViewById(R.id.new_seal_leader_clue_type);
        clueType.setOnClickListener(this);

        dealer=findViewById(R.id.new_seal_leader_dealer);
        dealer.setOnClickListener(this);

        leadProvider=findViewById(R.id.new_seal_leader_lead_provider);
        leadProvider.setOnClickListener(this);

        postName=findViewById(R.id.new_seal_leader_post_name);

        clientName=findViewById(R.id.new_seal_leader_client_name);
        clientPhone=findViewById(R.id.new_seal_leader_client_phone);
        intentModelInput=findViewById(R.id.new_seal_leader_intent_model_input);
        clientBudget=findViewById(R.id.new_seal_leader_client_budget);
        // Budget text is parsed with Double.parseDouble on submit, so when it is non-empty it has
        // to be a plain number.
        clientBudget.addTextChangedListener(new MoneyTextWatcher(clientBudget,4));

        submit=findViewById(R.id.new_seal_leader_submit);
        submit.setOnClickListener(this);


        // Default for a new lead. The edit path later replaces this value and the checked button
        // through initRadio.
        leadsSource=1;
        store.setChecked(true);
        sourceDescription.setText(getString(R.string.the_store));

        // Each choice updates the numeric source and swaps between the fixed description text
        // (store, incoming call) and the clickable network picker. For store and call, the
        // description becomes a fixed string that submit maps back to a dictionary number by exact
        // text match.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.new_seal_leader_the_store:
                        leadsSource=1;
                        sourceDescription.setText(getString(R.string.the_store));
                        sourceDescription.setVisibility(View.VISIBLE);
                        netWorkSelect.setVisibility(View.GONE);
                        break;
                    case R.id.new_seal_leader_incoming_call:
                        leadsSource=2;
                        sourceDescription.setText(getString(R.string.incoming_call));
                        sourceDescription.setVisibility(View.VISIBLE);
                        netWorkSelect.setVisibility(View.GONE);
                        break;
                    case R.id.new_seal_leader_leads_network:
                        leadsSource=3;
                        sourceDescription.setText(getString(R.string.network));
                        sourceDescription.setVisibility(View.GONE);
                        netWorkSelect.setVisibility(View.VISIBLE);
                        break;
                }

            }
        });

        // In edit mode the intention level and both follow-up dates are locked against clicks.
        // Then the baseline is built and the form is filled.
        if (mDetail!=null){
            screenIntention.setClickable(false);
            nextFollow.setClickable(false);
            planFollow.setClickable(false);
            setUpdateSealLeader();
        }
    }

    /**
     * Restores the source radio and description for edit mode. It looks up the text of the loaded
     * description number in the LEADS_SOURCE_DESC dictionary and leaves des empty when nothing
     * matches. Any code other than 1, 2 or 3 still sets leadsSource but leaves the radios as they
     * were. It reads updateSealLeader, so that object must be built before this runs.
     */
    private void initRadio(int code){
        leadsSource=code;
        String des="";
        List<DictionaryCode> codeList= DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());
        for (DictionaryCode dictionaryCode:codeList){
            // A null description leaves des empty. The loop has no break, so if several entries
            // matched, the last one would win.
            if (updateSealLeader.getLeadsSourceDesc()!=null&&dictionaryCode.getDictNum()==updateSealLeader.getLeadsSourceDesc()){
                des=dictionaryCode.getDictValue();
            }
        }
        // setChecked runs before setText on purpose. Checking a different button fires the group
        // listener, which writes its fixed text, and setting des afterwards keeps the loaded
        // description. For example, code 2 first gets the incoming-call string from the listener,
        // which des then replaces.
        switch (code){
            case 1:
                store.setChecked(true);
                sourceDescription.setText(des);
                sourceDescription.setVisibility(View.VISIBLE);
                netWorkSelect.setVisibility(View.GONE);
                break;
            case 2:
                incomingCall.setChecked(true);
                sourceDescription.setText(des);
                sourceDescription.setVisibility(View.VISIBLE);
                netWorkSelect.setVisibility(View.GONE);
                break;
            case 3:
                netWork.setChecked(true);
                netWorkSelect.setText(des);
                sourceDescription.setVisibility(View.GONE);
                netWorkSelect.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The title reads "new" only when the intent flags equal Key.NEW_SEAL_LEADER; any other value
     * is treated as edit. giveUpDialog applies the same test to its message.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void initTitle() {
        titleBack=findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title=findViewById(R.id.title_text);
        if (this.getIntent().getFlags() == Key.NEW_SEAL_LEADER) {
            title.setText("新建零售线索");
        } else {
            title.setText("编辑零售线索");
        }

    }

    /**
     * One handler for every clickable view. Picker rows put their current text into a Bundle so
     * the chooser can show the present choice. Each passes the same constant twice to
     * switchActivityForResult, and onActivityResult switches on those same constants.
     */
    @Override
    public void onClick(View v) {

        // Shared bundle for most pickers; the network case builds its own.
        Bundle bundle=new Bundle();
        switch (v.getId()){
            case R.id.title_back:
                giveUpDialog();
                break;
            case R.id.new_seal_leader_network_select:
                Bundle networkSelectBundle=new Bundle();
                networkSelectBundle.putString("network_select",netWorkSelect.getText().toString());
                switchActivityForResult(ChooseActivity.class,GlobalChoose.CHOOSE_NETWORK_SELECT,networkSelectBundle,GlobalChoose.CHOOSE_NETWORK_SELECT);
                break;
            case R.id.new_seal_leader_dealer:
                bundle.putString("business_department",businessDepartment);
                bundle.putString("distributor",distributor);
                switchActivityForResult(CommonChoiceListActivity.class,Key.CHOOSE_DISTRIBUTOR,bundle,Key.CHOOSE_DISTRIBUTOR);
                break;
            case R.id.new_seal_leader_intent_model_select:
                // The car-type picker gets no bundle, so it receives no current choice.
                switchActivityForResult(CommonChoiceListActivity.class,Key.CHOOSE_CAR_TYPE,null,Key.CHOOSE_CAR_TYPE);
                break;
            case R.id.new_seal_leader_mileage:
                bundle.putString("car_millage",mileage.getText().toString());
                switchActivityForResult(ChooseActivity.class,GlobalChoose.CHOOSE_CAR_MILLAGE,bundle,GlobalChoose.CHOOSE_CAR_MILLAGE);
                break;
            case R.id.new_seal_leader_body_form:
                bundle.putString("body_form",bodyForm.getText().toString());
                switchActivityForResult(ChooseActivity.class,GlobalChoose.CHOOSE_BODY_FORM,bundle,GlobalChoose.CHOOSE_BODY_FORM);
                break;
            case R.id.new_seal_leader_screen_intention:
                bundle.putString("screen_intention",screenIntention.getText().toString());
                switchActivityForResult(ChooseActivity.class,GlobalChoose.CHOOSE_SCREEN_INTENTION,bundle,GlobalChoose.CHOOSE_SCREEN_INTENTION);
                break;
            case R.id.new_seal_leader_next_follow:
                // The picked date is stored only as display text in yyyy/MM/dd. That text is what
                // submit checks and what both request bodies send.
                new MyTimePicker(NewSealLeaderActivity.this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date,View v) {
                        nextFollow.setText(DateUtils.date2String(date,"yyyy/MM/dd"));
                        nextFollow.setTextColor(getResources().getColor(R.color.verification));
                    }
                });
                break;
            case R.id.new_seal_leader_plan_follow:
                // The plan date needs the next-follow date first, because every picked plan date
                // is checked against it.
                if (!nextFollow.getText().toString().isEmpty()) {
                    new MyTimePicker(NewSealLeaderActivity.this, 20).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelectListener(Date date, View v) {
                            // Both dates go to compareTime as yyyy/MM/dd strings. A false result
                            // rejects the pick with a toast and keeps the previous plan date.
                            if (DateUtils.compareTime(NewSealLeaderActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), nextFollow.getText().toString())) {
                                planFollow.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                                planFollow.setTextColor(getResources().getColor(R.color.verification));
                            } else {
                                showNewToast("“计划跟进日期”时间不得超过“逾期日期”");
                            }
                        }
                    });
                }else {
                    showNewToast("请先选择逾期日期");
                }
                break;
            case R.id.new_seal_leader_clue_type:
                bundle.putString("sale_leads_type",clueType.getText().toString());
                switchActivityForResult(ChooseActivity.class,GlobalChoose.CHOOSE_SALE_LEADS_TYPE,bundle,GlobalChoose.CHOOSE_SALE_LEADS_TYPE);
                break;
            case R.id.new_seal_leader_lead_provider:
                // The provider list is scoped to the chosen organ, so a dealer must be picked
                // first.
                if (mOrganId==0){
                    showNewToast(getString(R.string.procurement_clues_empty_organ));
                }else {
                    bundle.putInt("organ_id",mOrganId);
                    bundle.putString("provide",leadProvider.getText().toString());
                    switchActivityForResult(CommonChoiceListActivity.class,Key.CHOOSE_GET_PROVIDE,bundle,Key.CHOOSE_GET_PROVIDE);
                }
                break;
            case R.id.new_seal_leader_submit:
                // Turns the shown description text back into its dictionary number. For network
                // sources with nothing picked the number is reset to 0. Otherwise leadsSourceDes is only
                // overwritten on a match, so an unmatched text keeps the previous value (0 for a
                // new lead, the loaded value when editing).
                if (leadsSource!=3){
                    List<DictionaryCode> codeList=DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());
                    for (DictionaryCode dictionaryCode:codeList){
                        if (dictionaryCode.getDictValue().equals(sourceDescription.getText().toString())){
                            leadsSourceDes=dictionaryCode.getDictNum();
                        }
                    }
                }else if (!netWorkSelect.getText().toString().isEmpty()){
                    List<DictionaryCode> codeList=DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());
                    for (DictionaryCode dictionaryCode:codeList){
                        if (dictionaryCode.getDictValue().equals(netWorkSelect.getText().toString())){
                            leadsSourceDes=dictionaryCode.getDictNum();
                        }
                    }
                }else {
                    leadsSourceDes=0;
                }
                // Checks run in this fixed order and stop at the first failure with its own toast,
                // so only one message shows per tap. For example, with an empty name and no
                // provider, only the name message appears.
                if (leadsSourceDes==0){
                    showNewToast("请选择来源描述");
                }else if (TextUtils.isEmpty(clientName.getText().toString())){
                    showNewToast("请填写客户姓名");
                }else if (TextUtils.isEmpty(clientPhone.getText().toString())){
                    showNewToast("请填写手机号");
                }else if (screenIntentionId==0){
                    showNewToast("请选择客户意向级别");
                }else if (TextUtils.isEmpty(nextFollow.getText().toString())){
                    showNewToast("请选择下次跟进日期");
                }else if (TextUtils.isEmpty(planFollow.getText().toString())){
                    showNewToast("请选择计划跟进日期");
                }else if (mEmployeeId==0){
                    showNewToast("请选择线索提供人");
                }else if (clueTypeId==0){
                    showNewToast("请选择线索类型");
                }else if (TextUtils.isEmpty(dealer.getText().toString())){
                    showNewToast("请选择经销商");
                }else if (mDetail==null&&!SubMenuController.getInstance().containPermission("sales_leads_manage",mOrganId,"sale_leads_add")){
                    showNewToast("您选择的组织无法执行新增操作");
                }else if (clientPhone.getText().toString().length()!=11){
                    showNewToast(getResources().getString(R.string.wrong_phone_num));
                }else {
                    if (mDetail==null){
                        createDialog("您确定要提交新的零售线索吗？");
                    }else {
                        // Called here only to rebuild update from the form; the returned body is
                        // not used at this point. When equals reports no difference, a toast is
                        // shown and no dialog opens.
                        updateSealLeader();
                        if (updateSealLeader.equals(update)){
                            showNewToast("未修改任何参数");
                        }else {
                            createDialog("您确定要提交编辑零售线索吗？");
                        }
                    }
                }
                break;
        }

    }

    /**
     * Only RESULT_OK results are applied, so a cancelled chooser leaves the field unchanged. Each
     * case copies the chooser's id extra (default 0) into the matching field and the returned name
     * into the view. A 0 id then counts as not chosen in the submit checks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case Key.CHOOSE_DISTRIBUTOR:
                    // choose_second_id becomes the organ id that scopes the provider list and the
                    // permission check.
                    mOrganId=data.getIntExtra("choose_second_id",0);
                    businessDepartment=data.getStringExtra("business_department");
                    distributor=data.getStringExtra("distributor");
                    dealer.setText(distributor);
                    break;
                case Key.CHOOSE_CAR_TYPE:
                    brandId=data.getIntExtra("brand_id",0);
                    brandName=data.getStringExtra("brand_name");
                    typeId=data.getIntExtra("type_id",0);
                    typeName=data.getStringExtra("type_name");
                    modelId=data.getIntExtra("choose_id",0);

                    // The same name fills both the picker text and the free-text input, and the
                    // two are sent as modelName and intentModelName.
                    intentModelSelect.setText(data.getStringExtra("choose_name"));
                    intentModelInput.setText(data.getStringExtra("choose_name"));
                    break;
                case GlobalChoose.CHOOSE_CAR_MILLAGE:
                    mileageId=data.getIntExtra("choose_id",0);
                    mileage.setText(data.getStringExtra("choose_name"));
                    break;
                case GlobalChoose.CHOOSE_BODY_FORM:
                    bodyFormId=data.getIntExtra("choose_id",0);
                    bodyForm.setText(data.getStringExtra("choose_name"));
                    break;
                case GlobalChoose.CHOOSE_SALE_LEADS_TYPE:
                    clueTypeId=data.getIntExtra("choose_id",0);
                    clueType.setText(data.getStringExtra("choose_name"));
                    break;
                case GlobalChoose.CHOOSE_NETWORK_SELECT:
                    netWorkSelectId=data.getIntExtra("choose_id",0);
                    // The network chooser returns its text under "network_select". Submit matches
                    // that text against the dictionary to get leadsSourceDes.
                    netWorkSelect.setText(data.getStringExtra("network_select"));
                    break;
                case GlobalChoose.CHOOSE_SCREEN_INTENTION:
                    screenIntentionId=data.getIntExtra("choose_id",0);
                    screenIntention.setText(data.getStringExtra("screen_intention"));
                    // With isCheck equal to 1, the level whose id equals the chosen id sets the
                    // next-follow date. nextDay is called with null and that level's
                    // nextFollowupDays, and the result is formatted as yyyy/MM/dd.
                    if (UserController.getInstance().getLoginResult().getIsCheck() == 1) {
                        for (IntentionLevel intentionLevel : UserController.getInstance().getLoginResult().getIntentionLevel()) {
                            if (intentionLevel.getIntentionLevelId() == screenIntentionId) {
                                nextFollow.setText(DateUtils.date2String(DateUtils.nextDay(null,intentionLevel.getNextFollowupDays()), "yyyy/MM/dd"));
                            }
                        }
                    }
                    break;
                case Key.CHOOSE_GET_PROVIDE:
                    mEmployeeId=data.getIntExtra("choose_id",0);
                    leadProvider.setText(data.getStringExtra("choose_name"));
                    // The position lookup uses the mEmployeeId set just above. showData later
                    // places a returned GetPosition into postName.
                    getPresenter().getPost();
                    break;

            }
        }
    }

    /**
     * 退出提示框
     */
    @SuppressLint("WrongConstant")
    private void giveUpDialog() {
        // Asks before leaving the form. Cancel does nothing, and complete closes the activity
        // without sending anything.
        String message="";
        if (this.getIntent().getFlags() == Key.NEW_SEAL_LEADER) {
            message="您确定要放弃新建零售线索吗？";
        } else {
            message="您确定要放弃编辑零售线索吗？";
        }
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage(message);
        builder.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                });
        builder.create().show();
    }

    /**
     * 提交所有信息的确认框
     */
    private void createDialog(String message){
        // Confirmation step before any request. Only the positive button starts create or update,
        // choosing between them by mDetail.
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage(message);
        builder.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (mDetail==null){
                            getPresenter().createSaleLeads();
                        }else {
                            getPresenter().updateSaleLeads();
                        }

                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Closes the progress dialog before showing the message, so the form stays usable for another
     * try.
     */
    @Override
    public void showErrorMessage(String message) {
        cancelProgressDialog();
        showNewToast(message);
    }

    /**
     * JSON body for the position lookup, holding the current timestamp as a string and the chosen
     * provider id.
     */
    @Override
    public RequestBody getRequestPost() {
        GetPositionBean positionBean=new GetPositionBean();
        positionBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        positionBean.setEmployeeId(mEmployeeId);
        Gson gson=new Gson();
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gson.toJson(positionBean));
        return body;
    }

    /**
     * Builds the create request from the form. Optional parts (budget, intent model, mileage, body
     * form) are set only when their text is non-empty; otherwise they keep whatever default
     * SealLeaderBean has. Budget text goes through Double.parseDouble, so "12.5" becomes 12.5.
     */
    @Override
    public RequestBody createSaleLeader() {
        LoginUser loginUser=UserController.getInstance().getLoginResult();
        SealLeaderBean bean=new SealLeaderBean();
        Gson gson=new Gson();
        bean.setLeadsSource(leadsSource);
        bean.setLeadsSourceDesc(leadsSourceDes);
        bean.setCustomerName(clientName.getText().toString());
        bean.setCustomerPhone(clientPhone.getText().toString());
        if (!TextUtils.isEmpty(clientBudget.getText().toString())){
            bean.setCustomerBudget(Double.parseDouble(clientBudget.getText().toString()));
        }
        if (!TextUtils.isEmpty(intentModelSelect.getText().toString())){
            bean.setBrandId(brandId);
            bean.setBrandName(brandName);
            bean.setSeriesId(typeId);
            bean.setSeriesName(typeName);
            bean.setModelId(modelId);
            bean.setModelName(intentModelSelect.getText().toString());

            bean.setIntentModelName(intentModelInput.getText().toString());
        }
        if (!TextUtils.isEmpty(mileage.getText().toString())){
            bean.setMillageNum(mileageId);
        }
        if (!TextUtils.isEmpty(bodyForm.getText().toString())){
            bean.setBodyNum(bodyFormId);
        }
        bean.setLeadsType(clueTypeId);
        bean.setLeadsProviderId(mEmployeeId);
        bean.setCreateEmployeeId(loginUser.getEmployeeId());
        // A follow-up employee is set only when isDispatch is "0", and then it is the creator; for
        // any other value it is left unset.
        if (loginUser.getIsDispatch().equals("0")){
            bean.setFollowupEmployeeId(loginUser.getEmployeeId());
        }
        bean.setOperatorId(loginUser.getEmployeeId());
        bean.setOrganId(mOrganId);
        bean.setIntentionLevel(screenIntentionId);
        // Dates are sent exactly as shown, in yyyy/MM/dd.
        bean.setNextFollowupTime(nextFollow.getText().toString());
        bean.setFollowupPlanTime(planFollow.getText().toString());

        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody parameter=RequestBody.create(JSON,gson.toJson(bean));
        return parameter;
    }

    /**
     * Builds the edited lead into the update field and returns it as JSON. The lead number,
     * creator and follow-up employee come from mDetail, and the operator is the current user, just
     * as in the baseline. Those fields therefore match, and the equals check reflects only what
     * the form changed.
     */
    @Override
    public RequestBody updateSealLeader() {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Gson gson=new Gson();
        update=new UpdateSealLeader();
        update.setLeadsNumber(mDetail.getLeadsNumber());
        update.setLeadsSource(leadsSource);
        update.setLeadsSourceDesc(leadsSourceDes);
        update.setCustomerName(clientName.getText().toString());
        update.setCustomerPhone(clientPhone.getText().toString());
        if (!TextUtils.isEmpty(clientBudget.getText().toString())){
            update.setCustomerBudget(Double.parseDouble(clientBudget.getText().toString()));
        }
        // Model data is included only when the picker shows a model name.
        if (!intentModelSelect.getText().toString().isEmpty()){
            update.setBrandId(brandId);
            update.setBrandName(brandName);
            update.setSeriesId(typeId);
            update.setSeriesName(typeName);
            update.setModelId(modelId);
            update.setModelName(intentModelSelect.getText().toString());
            update.setIntentModelName(intentModelInput.getText().toString());

        }
        if (!TextUtils.isEmpty(mileage.getText().toString())){
            update.setMillageNum(mileageId);
        }
        if (!TextUtils.isEmpty(bodyForm.getText().toString())){
            update.setBodyNum(bodyFormId);
        }
        update.setLeadsType(clueTypeId);
        update.setLeadsProviderId(mEmployeeId);
        update.setCreateEmployeeId(mDetail.getCreateEmployeeId());
        update.setFollowupEmployeeId(mDetail.getFollowupEmployeeId());
        update.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
        update.setOrganId(mOrganId);
        update.setIntentionLevel(screenIntentionId);
        update.setNextFollowupTime(nextFollow.getText().toString());
        update.setFollowupPlanTime(planFollow.getText().toString());

        RequestBody parameter=RequestBody.create(JSON, gson.toJson(update));
        return parameter;
    }


    /**
     * Copies mDetail into the baseline and then fills views and id fields from it. Dates go
     * through DateUtils.changeDate for both the baseline and the text views, so unchanged dates
     * read back identically on submit. Nullable ids guarded below are unboxed only when present
     * and otherwise stay at 0.
     */
    public void setUpdateSealLeader() {
        updateSealLeader=new UpdateSealLeader();
        updateSealLeader.setLeadsNumber(mDetail.getLeadsNumber());
        updateSealLeader.setLeadsSource(mDetail.getLeadsSource());
        updateSealLeader.setLeadsSourceDesc(mDetail.getLeadsSourceDesc());
        updateSealLeader.setCustomerName(mDetail.getCustomerName());
        updateSealLeader.setCustomerPhone(mDetail.getCustomerPhone());
        updateSealLeader.setCustomerBudget(mDetail.getCustomerBudget());
        updateSealLeader.setBrandId(mDetail.getBrandId());
        updateSealLeader.setBrandName(mDetail.getBrandName());
        updateSealLeader.setSeriesId(mDetail.getSeriesId());
        updateSealLeader.setSeriesName(mDetail.getSeriesName());
        updateSealLeader.setModelId(mDetail.getModelId());
        updateSealLeader.setModelName(mDetail.getModelName());
        updateSealLeader.setIntentModelName(mDetail.getIntentModelName());
        updateSealLeader.setMillageNum(mDetail.getMillageNum());
        updateSealLeader.setBodyNum(mDetail.getBodyNum());
        updateSealLeader.setLeadsType(mDetail.getLeadsType());
        updateSealLeader.setLeadsProviderId(mDetail.getLeadsProviderId());
        updateSealLeader.setCreateEmployeeId(mDetail.getCreateEmployeeId());
        updateSealLeader.setFollowupEmployeeId(mDetail.getFollowupEmployeeId());
        updateSealLeader.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
        updateSealLeader.setOrganId(mDetail.getOrganId());
        updateSealLeader.setIntentionLevel(mDetail.getIntentionLevel());
        updateSealLeader.setNextFollowupTime(DateUtils.changeDate(mDetail.getNextFollowupTime()));
        updateSealLeader.setFollowupPlanTime(DateUtils.changeDate(mDetail.getFollowupPlanTime()));

        // initRadio reads updateSealLeader, so the baseline must be complete before this call.
        if (mDetail.getLeadsSource()!=null) {
            initRadio(mDetail.getLeadsSource());
        }
        clientName.setText(mDetail.getCustomerName());
        clientPhone.setText(mDetail.getCustomerPhone());
        if (mDetail.getCustomerBudget()!=null) {
            // The budget is shown in CommonUtils money format, and submit parses that text back
            // into a double.
            clientBudget.setText(CommonUtils.getMoneyType(mDetail.getCustomerBudget()));
        }
        screenIntention.setText(mDetail.getIntentionLevelStr());
        intentModelSelect.setText(mDetail.getModelName());
        intentModelInput.setText(mDetail.getIntentModelName());
        mileage.setText(mDetail.getMillageNumStr());
        if (mDetail.getBodyNum()!=null) {
            // The body number is shown as its CAR_BODY dictionary text; an unmatched number leaves
            // the view as it was.
            List<DictionaryCode> codeList=DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_BODY.getModelName());
            for (DictionaryCode dictionaryCode:codeList){
                if (dictionaryCode.getDictNum()==mDetail.getBodyNum()){
                    bodyForm.setText(dictionaryCode.getDictValue());
                }
            }
        }
        nextFollow.setText(DateUtils.changeDate(mDetail.getNextFollowupTime()));
        planFollow.setText(DateUtils.changeDate(mDetail.getFollowupPlanTime()));

        clueType.setText(mDetail.getLeadsTypeStr());
        clueTypeId=mDetail.getLeadsType();

        dealer.setText(mDetail.getOrganName());
        leadProvider.setText(mDetail.getLeadsProviderName());
        // The provider's position comes from the detail, so no position request is made on load.
        postName.setText(mDetail.getLeadsProviderPositionName());

        // These assignments keep the id fields equal to the baseline values, so submitting an
        // untouched form yields an equal update and a "no change" toast.
        if (mDetail.getLeadsSource()!=null) {
            leadsSource=mDetail.getLeadsSource();
        }
        if (mDetail.getLeadsSourceDesc()!=null) {
            leadsSourceDes=mDetail.getLeadsSourceDesc();
        }
        if (mDetail.getBrandId()!=null) {
            brandId = mDetail.getBrandId();
        }
        brandName=mDetail.getBrandName();
        if (mDetail.getSeriesId()!=null) {
            typeId = mDetail.getSeriesId();
        }
        typeName=mDetail.getSeriesName();
        if (mDetail.getModelId()!=null) {
            modelId = mDetail.getModelId();
        }
        mEmployeeId=mDetail.getLeadsProviderId();
        screenIntentionId=mDetail.getIntentionLevel();
        mOrganId=mDetail.getOrganId();
        if (mDetail.getMillageNum()!=null) {
            mileageId = mDetail.getMillageNum();
        }
        if (mDetail.getBodyNum()!=null) {
            bodyFormId =  mDetail.getBodyNum();
        }
        List<DictionaryCode> bodyFormList=DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_BODY.getModelName());
        if (mDetail.getBodyNum()!=null) {
            for (DictionaryCode code : bodyFormList) {
                if (code.getDictNum() == mDetail.getBodyNum()) {
                    bodyForm.setText(code.getDictValue());
                }
            }
        }
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
        buildProgressDialog(false); // 显示数据加载进度条
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @Override
    public void showError() {
        cancelProgressDialog();
    }

    /**
     * Closes the dialog, shows a toast that depends on the mode, then calls
     * finishActivityForResult.
     */
    @Override
    public void showSuccess() {
        cancelProgressDialog();
        if (mDetail==null) {
            showNewToast("新建零售线索成功");
        }else {
            showNewToast("编辑零售线索成功");
        }
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {
        cancelProgressDialog();
    }

    @Override
    public void reload() {
        //什么都不需要做

    }

    /**
     * Only GetPosition results are handled. Any other data type just closes the dialog.
     */
    @Override
    public void showData(Object data) {
        cancelProgressDialog();
        if (data instanceof GetPosition){
            GetPosition position= (GetPosition) data;
            postName.setText(position.getPosition());
        }

    }
}
