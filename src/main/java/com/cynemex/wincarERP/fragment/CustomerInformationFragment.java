/*
 * A screen section that collects and shows the customer half of a vehicle evaluation ticket:
 * client name and phone, lead source, intention level, deal intent, follow-up dates, expected
 * price, dealer, lead provider and post, VIN and plate. init fills the views from the
 * EvaluateTicketDetail passed in through newInstance. Clicks open chooser activities or date
 * pickers, and onActivityResult writes their answers back into fields and views. The presenter
 * calls back into this view to get JSON bodies (checkVINCar, getRequestPost, RequestUpdatePhoto)
 * and to hand back replies (showData, showPhoto). Once a 17-character VIN and a plate are both
 * present, the VIN is checked on the server and in the local greenDAO store, and a matching local
 * ticket is loaded. The host reads the result through getCustomerInformation and the getters, and
 * EventBus carries the change notices.
 */
package com.cynemex.wincarERP.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.ChooseActivity;
import com.cynemex.wincarERP.activity.CommonChoiceListActivity;
import com.cynemex.wincarERP.activity.NewEvaluateTicketActivity;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.DriveLicenseResult;
import com.cynemex.wincarERP.bean.EvaluateTicketDaoBean;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.GetPosition;
import com.cynemex.wincarERP.bean.IntentionLevel;
import com.cynemex.wincarERP.bean.MessageEvent;
import com.cynemex.wincarERP.bean.UpLoadVINFile;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.fragment.presenter.CustomerInformationPresenter;
import com.cynemex.wincarERP.fragment.view.CustomerInformationView;
import com.cynemex.wincarERP.greendao.db.EvaluateTicketDaoBeanDao;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.uploadBean.CheckVINCar;
import com.cynemex.wincarERP.uploadBean.GetPositionBean;
import com.cynemex.wincarERP.uploadBean.NewEvaluateTicketBean;
import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;
import com.cynemex.wincarERP.utils.Base64Bitmap;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.FragmentListener;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.utils.TakePictureUtils;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As both the MvpFragment and the CustomerInformationView, the presenter built in createPresenter
 * talks back to this same object, so every view method below may run on the presenter's request.
 */
public class CustomerInformationFragment extends MvpFragment<CustomerInformationView,CustomerInformationPresenter> implements CustomerInformationView{

    private static final int INTENTION = 0X67;
    private RadioGroup radioGroup;
    private PopupWindow popupWindow;
    private RadioButton theStore;
    private RadioButton incomingCall;
    private RadioButton netWork;
    private FragmentListener listener;
    private TextView sourceDescription;
    private TextView netWorkSelect;
    private EditText clientName;
    private EditText clientPhone;
    private EditText vin;
    private EditText carPlate;
    private TextView screenIntention;
    private TextView intention;
    private TextView nextFollow;
    private TextView nextFollowPlan;
    private EditText psyPrice;
    private TextView provideDealer;
    private TextView leadProvider;
    private TextView providePost;
    private TextView carPlateHintText;
    private ViewGroup carPlateHint;
    private ViewGroup psyPriceHint;
    /**
     * greenDAO access for locally saved tickets. init gets it from a fresh session, and
     * textChangeListen uses it to find other local tickets with the same VIN and plate.
     */
    private EvaluateTicketDaoBeanDao evaluateTicketDaoBeanDao;
    /**
     * Status text from the arguments. Wherever it is not "未完成", the intention level and both
     * follow-up dates are read from the ticket. Without local-data mode, that status also locks
     * their pickers.
     */
    private String mAssessStatus;
    private EvaluateTicketDetail evaluateTicketDetail;
    /**
     * Chosen intention level id. 0 means none, and getCustomerInformation then leaves the level
     * and its text out of the bean.
     */
    private int mCustomerLevel;
    /**
     * Chosen deal-intent id. As with the level, 0 keeps it out of the bean.
     */
    private int mCustomerIntent;
    /**
     * Mode from the arguments. It is compared with Key.EVALUATE_TICKET_LOCAL_DATA,
     * EVALUATE_TICKET_CREATE and EVALUATE_TICKET_EDIT, and EDIT turns off the VIN duplicate check
     * entirely.
     */
    private int flag;
    /**
     * Local id of the ticket on screen. The duplicate query excludes it, so a ticket never matches
     * itself.
     */
    private long id;

    /**
     * The four values travel in the arguments bundle, under the keys that init reads back. A
     * fragment made with the bare constructor has no bundle, so init skips the whole prefill.
     */
    public static CustomerInformationFragment newInstance(EvaluateTicketDetail evaluateTicketDetail, String mAssessStatus,int flag,long id) {
        CustomerInformationFragment fragment = new CustomerInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("evaluateTicketDetail",evaluateTicketDetail);
        bundle.putString("assessStatus",mAssessStatus);
        bundle.putInt("flag",flag);
        bundle.putLong("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }


    static final String[] PERMISSION = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.VIBRATE,
            Manifest.permission.INTERNET,

    };
    @Override
    public CustomerInformationPresenter createPresenter() {
        return new CustomerInformationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_customer_information;
    }


    /**
     * Organization id used as the agency. It comes from the ticket's organId or from the dealer
     * picker's choose_second_id. It is sent with the VIN check, and while it is 0 the
     * lead-provider picker refuses to open.
     */
    private int mAgencyid;//组织架构
    /**
     * Starts empty so that the first dealer picker gets empty strings. A picker result can replace
     * it with whatever extra it returns.
     */
    private String businessDepartment ="";//事业部
    private String distributor="";//经销商
    /**
     * Lead source: 1 for store, 2 for incoming call, 3 for network. initRadio shows any value
     * other than 1 or 2 as network.
     */
    private int mCustomerSource;//客户来源
    /**
     * Dictionary number of the source description. getCustomerInformation finds it by matching the
     * shown text; when no entry matches, the value left from an earlier call is sent.
     */
    private int mCustomerSourceDes;//线索来源描述
    /**
     * Employee id of the lead provider. getRequestPost sends it to look up the post, and a new
     * dealer choice resets it to 0.
     */
    private int mCustomerSourceId;//线索提供者
    /**
     * Set only from the dealer picker's choose_id. init does not fill it, so a loaded ticket
     * carries no organId in the bean until a dealer is picked again.
     */
    private int mOrganId;
    private boolean isComplete = false;
    @Override
    protected void init(View view) {
        // A new session is opened on every init, and the DAO is taken from it.
        evaluateTicketDaoBeanDao = GreenDaoManager.getInstance().getNewSession().getEvaluateTicketDaoBeanDao();
        Bundle bundle = getArguments();
        // Without arguments, evaluateTicketDetail stays null, the prefill block below is skipped
        // and flag and id stay 0.
        if (bundle!=null){
            evaluateTicketDetail = (EvaluateTicketDetail) bundle.get("evaluateTicketDetail");
            mAssessStatus = bundle.getString("assessStatus");
            flag = bundle.getInt("flag");
            id = bundle.getLong("id");
        }
        // Starts empty here; a VIN scan result replaces it.
        recogResult = new ArrayList<>();
        radioGroup = (RadioGroup) view.findViewById(R.id.frag_customer_information_group);
        theStore = (RadioButton) view.findViewById(R.id.frag_customer_information_the_store);
        incomingCall = (RadioButton) view.findViewById(R.id.frag_customer_information_incoming_call);
        netWork = (RadioButton) view.findViewById(R.id.frag_customer_information_network);
        sourceDescription = (TextView) view.findViewById(R.id.frag_customer_information_source_description);
        netWorkSelect = (TextView) view.findViewById(R.id.frag_customer_information_network_select);
        netWorkSelect.setOnClickListener(this);
        clientName = (EditText) view.findViewById(R.id.frag_customer_information_client_name);
        clientPhone = (EditText) view.findViewById(R.id.frag_customer_information_client_phone);
        vin = (EditText) view.findViewById(R.id.frag_car_information_vin);
        ImageView scanVin = (ImageView) view.findViewById(R.id.frag_car_information_scan_vin);
        scanVin.setOnClickListener(this);
        vin.setTransformationMethod(new CommonUtils.MyTransformationMethod());
        carPlate = (EditText) view.findViewById(R.id.frag_car_information_car_plate);
        carPlate.setTransformationMethod(new CommonUtils.MyTransformationMethod());
        carPlateHint = (ViewGroup) view.findViewById(R.id.frag_car_information_car_plate_hint);
        carPlateHintText = (TextView) view.findViewById(R.id.frag_car_information_car_plate_hint_text);
        screenIntention = (TextView) view.findViewById(R.id.frag_customer_information_screen_intention);
        screenIntention.setOnClickListener(this);
        intention = (TextView) view.findViewById(R.id.frag_customer_information_intention);
        intention.setOnClickListener(this);
        nextFollow = (TextView) view.findViewById(R.id.new_procurement_leads_next_follow);
        // The follow-up date can be picked by hand only when the login's isCheck is not 1. With
        // isCheck 1, choosing an intention level fills the date in onActivityResult instead.
        if (UserController.getInstance().getLoginResult().getIsCheck()!=1){
            nextFollow.setOnClickListener(this);
        }
        nextFollowPlan = (TextView) view.findViewById(R.id.new_procurement_leads_next_follow_plan);
        nextFollowPlan.setOnClickListener(this);
        psyPrice = (EditText) view.findViewById(R.id.frag_customer_information_psy_price);
        psyPrice.addTextChangedListener(new MoneyTextWatcher(psyPrice, 4));
        psyPriceHint = (ViewGroup) view.findViewById(R.id.frag_customer_information_psy_price_hint);
        provideDealer = (TextView) view.findViewById(R.id.frag_customer_information_provide_dealer);
        provideDealer.setOnClickListener(this);
        leadProvider = (TextView) view.findViewById(R.id.frag_customer_information_lead_provider);
        leadProvider.setOnClickListener(this);
        providePost = (TextView) view.findViewById(R.id.frag_customer_information_provide_post);
        // The price hint shows only while the price field has focus.
        psyPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    psyPriceHint.setVisibility(View.VISIBLE);
                }else{
                    psyPriceHint.setVisibility(View.GONE);
                }
            }
        });
        //默认客户来源为门店
        mCustomerSource = 1;
        // This check happens before the group listener is attached, so the listener does not fire
        // and the description text has to be set by hand just below.
        theStore.setChecked(true);
        sourceDescription.setText(getString(R.string.the_store));
        sourceDescription.setVisibility(View.VISIBLE);
        netWorkSelect.setVisibility(View.GONE);
        // The listener also fires when initRadio checks a button later. In the network case it
        // sets no text, so netWorkSelect keeps whatever it showed before.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.frag_customer_information_the_store:
                        // 门店
                        mCustomerSource = 1;
                        sourceDescription.setVisibility(View.VISIBLE);
                        netWorkSelect.setVisibility(View.GONE);
                        sourceDescription.setText(getString(R.string.the_store));
                        break;
                    case R.id.frag_customer_information_incoming_call:
                        // 来电
                        mCustomerSource = 2;
                        sourceDescription.setVisibility(View.VISIBLE);
                        netWorkSelect.setVisibility(View.GONE);
                        sourceDescription.setText(getString(R.string.incoming_call));
                        break;
                    case R.id.frag_customer_information_network:
                        // 网店
                        mCustomerSource = 3;
                        sourceDescription.setVisibility(View.GONE);
                        netWorkSelect.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });


        // onTextChanged fires for typing and for setText alike. Filling the VIN or plate in init,
        // in setCarVin or from a scan therefore runs the duplicate check too.
        vin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChangeListen();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        carPlate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                textChangeListen();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        if (evaluateTicketDetail!=null){
            // The three date and level controls are made unclickable only here, after their click
            // listeners were attached. Setting a click listener makes a view clickable again, so
            // reversing the order would undo the lock.
            if (!"未完成".equals(mAssessStatus)&&flag!=Key.EVALUATE_TICKET_LOCAL_DATA){
                screenIntention.setClickable(false);
                nextFollow.setClickable(false);
                nextFollowPlan.setClickable(false);
            }
            //客户姓名
            if (flag==Key.EVALUATE_TICKET_LOCAL_DATA&& MyStringUtils.isEmpty(evaluateTicketDetail.getCustomerName())){
                clientName.setText("");
            }else {
                clientName.setText(CommonUtils.showText(evaluateTicketDetail.getCustomerName()));
            }
            //客户电话
            if (flag==Key.EVALUATE_TICKET_LOCAL_DATA&& MyStringUtils.isEmpty(evaluateTicketDetail.getCustomerPhone())){
                clientPhone.setText("");
            }else {
                clientPhone.setText(CommonUtils.showText(evaluateTicketDetail.getCustomerPhone()));
            }
            //客户来源
            if (evaluateTicketDetail.getLeadsSource()!=null){
                 mCustomerSource= evaluateTicketDetail.getLeadsSource();
            }
            initRadio(mCustomerSource);
            //意向等级
            if (!"未完成".equals(mAssessStatus)&&evaluateTicketDetail.getCustomerLevel()!=null)
            {
                 mCustomerLevel = evaluateTicketDetail.getCustomerLevel();
            }
            if (!"未完成".equals(mAssessStatus)&&evaluateTicketDetail.getCustomerLevelStr()!=null){
                screenIntention.setText(CommonUtils.showText(evaluateTicketDetail.getCustomerLevelStr()));
            }
            //意向，成交意向
            if (evaluateTicketDetail.getCustomerIntent()!=null){
                 mCustomerIntent = evaluateTicketDetail.getCustomerIntent();
            }
            if (evaluateTicketDetail.getCustomerIntentStr()!=null){
                intention.setText(CommonUtils.showText(evaluateTicketDetail.getCustomerIntentStr()));
            }
            //下次跟进时间
            if (!"未完成".equals(mAssessStatus) &&evaluateTicketDetail.getNextFollowUpTime()!=null){
                if (flag==Key.EVALUATE_TICKET_LOCAL_DATA){
                    if (MyStringUtils.isEmpty(evaluateTicketDetail.getNextFollowUpTime())){
                        nextFollow.setText("");
                    }else {
                        nextFollow.setText(CommonUtils.showText(evaluateTicketDetail.getNextFollowUpTime()));
                    }
                }else {
                    nextFollow.setText(DateUtils.changeDate(evaluateTicketDetail.getNextFollowUpTime()));
                }
            }
            //  计划跟进日
            if (!"未完成".equals(mAssessStatus)&&evaluateTicketDetail.getFollowupPlanTime()!=null){
                if (flag==Key.EVALUATE_TICKET_LOCAL_DATA){
                    if (MyStringUtils.isEmpty(evaluateTicketDetail.getFollowupPlanTime())){
                        nextFollowPlan.setText("");
                    }else {
                        nextFollowPlan.setText(CommonUtils.showText(evaluateTicketDetail.getFollowupPlanTime()));
                    }
                }else {
                    nextFollowPlan.setText(DateUtils.changeDate(evaluateTicketDetail.getFollowupPlanTime()));
                }
            }
            //心理价位
            if (evaluateTicketDetail.getCustomerPrice()!=null){
                psyPrice.setText(CommonUtils.showText(evaluateTicketDetail.getCustomerPrice().toString()));
            }
            //经销商
            if (evaluateTicketDetail.getOrganId()!=null){
                mAgencyid =evaluateTicketDetail.getOrganId();
            }
            if (evaluateTicketDetail.getOrgan()!=null){
                businessDepartment = CommonUtils.showText(evaluateTicketDetail.getOrgan());
                provideDealer.setText(businessDepartment);
            }
            //提供者
            if (evaluateTicketDetail.getLeadsProviderId()!=null){
                mCustomerSourceId = evaluateTicketDetail.getLeadsProviderId();
            }
            if (!TextUtils.isEmpty(evaluateTicketDetail.getLeadsProvider())){
                leadProvider.setText(CommonUtils.showText(evaluateTicketDetail.getLeadsProvider()));
            }
            //提供岗位
            if (!TextUtils.isEmpty(evaluateTicketDetail.getPositionName())){
                providePost.setText(CommonUtils.showText(evaluateTicketDetail.getPositionName()));
            }
            //VIN号
            if (!TextUtils.isEmpty(evaluateTicketDetail.getCarVin())){
                // Upper-cased when shown. Because setText triggers the VIN watcher, filling the
                // VIN and then the plate can start the duplicate check while init is still
                // running.
                vin.setText(CommonUtils.showText(evaluateTicketDetail.getCarVin().toUpperCase()));
            }
            //车牌号
            if (!TextUtils.isEmpty(evaluateTicketDetail.getCarPlatenumber())){
                carPlate.setText(CommonUtils.showText(evaluateTicketDetail.getCarPlatenumber().toUpperCase()));
            }
        }

    }

    /**
     * Runs only when the VIN is exactly 17 characters, the plate is not empty and the mode is not
     * edit. The server check also needs a nonzero agency, since checkVINCar sends it. The local
     * query then looks for other tickets, by the logged-in employee, whose VIN and plate equal the
     * typed text exactly. With a hit, the first row is loaded into the form and two events are
     * posted with its id: EVALUATE_TICKET_UPDATE_DAO from showNewInformation, then
     * EVALUATE_TICKET_CUSTOMER_INFORMATION_UPDATE.
     */
    private void textChangeListen() {
        if (vin.getText().toString().length()==17&&!carPlate.getText().toString().isEmpty()&&flag!=Key.EVALUATE_TICKET_EDIT){
            if (!MyStringUtils.isEmpty(mAgencyid)){
                getPresenter().getCheckVinCar();
            }

            List<EvaluateTicketDaoBean> evaluateTicketDaoBeanDaoList = evaluateTicketDaoBeanDao.queryBuilder()
                    .where(EvaluateTicketDaoBeanDao.Properties.Id.notEq(id))
                    .where(EvaluateTicketDaoBeanDao.Properties.OperaEmployeeId.eq(UserController.getInstance().getLoginResult().getEmployeeId()))
                    .where(EvaluateTicketDaoBeanDao.Properties.CarVin.eq(vin.getText().toString()))
                    .where(EvaluateTicketDaoBeanDao.Properties.CarPlatenumber.eq(carPlate.getText().toString()))
                    .build().list();
                if (evaluateTicketDaoBeanDaoList!=null&&evaluateTicketDaoBeanDaoList.size()>0){
                    EvaluateTicketDaoBean newEvaluateMessage = evaluateTicketDaoBeanDaoList.get(0);
                    showNewInformation(newEvaluateMessage.getId());
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setKey(Key.EVALUATE_TICKET_CUSTOMER_INFORMATION_UPDATE);
                    messageEvent.setId(newEvaluateMessage.getId());
                    EventBus.getDefault().post(messageEvent);
                }
        }
    }

    /**
     * Looks up the source description by comparing each LEADS_SOURCE_DESC entry's number with the
     * ticket's leadsSourceDesc; the last match wins and no match leaves it "". Example: source 2
     * with a desc number that matches one entry checks the incoming-call button and shows that
     * entry's value. setChecked first lets the group listener write its default text, and the
     * setText that follows then overwrites it. evaluateTicketDetail must not be null here, which
     * is why init calls this only inside its null check.
     */
    private void initRadio(int mCustomerSource) {
        this.mCustomerSource = mCustomerSource;
        String des = "";
        List<DictionaryCode> dictionaries = DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());
        for (DictionaryCode dictionaryCode : dictionaries) {
            if (evaluateTicketDetail.getLeadsSourceDesc()!=null&&dictionaryCode.getDictNum()==evaluateTicketDetail.getLeadsSourceDesc().intValue()){
                des = dictionaryCode.getDictValue();
            }
        }
        switch (mCustomerSource){
            case 1:
                theStore.setChecked(true);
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
            default:
                netWork.setChecked(true);
                netWorkSelect.setText(des);
                sourceDescription.setVisibility(View.GONE);
                netWorkSelect.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void initData() {

    }

    public String getCarVin(){
        return vin.getText().toString();
    }
    public String getPlateNumber(){
        return carPlate.getText().toString();
    }
    /**
     * Both license getters return null until a driving-license scan has set driveLicenseResult.
     */
    public String getRegisterDate(){
        return driveLicenseResult==null?null:driveLicenseResult.getRegisterDate();
    }
    public String getUserNature(){
        return driveLicenseResult==null?null:driveLicenseResult.getUserNature();
    }

    /**
     * The plate comes first and the VIN second. An empty argument leaves its field as it is, and
     * each value that is set is upper-cased and starts the duplicate check.
     */
    public void setCarVin(String carPlateNumber,String carVin){
       if (!MyStringUtils.isEmpty(carVin)){
           vin.setText(carVin.toUpperCase());
       }
        if (!MyStringUtils.isEmpty(carPlateNumber)){
            carPlate.setText(carPlateNumber.toUpperCase());
        }
    }

    public boolean getComplete(){
        return isComplete;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.frag_car_information_scan_vin:
                TakePictureUtils.TakePicture(this);
                break;
            // The plan date needs the next-follow date first. A picked day is kept only when
            // DateUtils.compareTime accepts it against the next-follow text, and both use the
            // yyyy/MM/dd form this picker writes.
            case R.id.new_procurement_leads_next_follow_plan:
                if (!nextFollow.getText().toString().isEmpty()){
                    new MyTimePicker(getActivity(),20).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelectListener(Date date, View v) {
                            if(DateUtils.compareTime(getActivity(),DateUtils.date2String(date,"yyyy/MM/dd"),nextFollow.getText().toString())){
                                nextFollowPlan.setText(DateUtils.date2String(date,"yyyy/MM/dd"));
                                nextFollowPlan.setTextColor(getResources().getColor(R.color.verification));
                            }else {
                                showNewToast("“计划跟进日期”时间不得超过“逾期日期");
                            }
                        }
                    });
                }else {
                    showNewToast("请先选择逾期日期");

                }
                break;
            // The current level text goes to the chooser under customer_level, and the answer
            // comes back as CHOOSE_CUSTOMER_LEVEL.
            case R.id.frag_customer_information_screen_intention:
                Bundle customerLevelBundle = new Bundle();
                customerLevelBundle.putString("customer_level",screenIntention.getText().toString());
                switchActivityForResult(ChooseActivity.class,GlobalChoose.CHOOSE_CUSTOMER_LEVEL,customerLevelBundle,GlobalChoose.CHOOSE_CUSTOMER_LEVEL);
                break;
            case R.id.frag_customer_information_intention:
                Bundle intentBundle = new Bundle();
                intentBundle.putString("customer_intent",intention.getText().toString());
                switchActivityForResult(ChooseActivity.class,GlobalChoose.CHOOSE_CUSTOMER_INTENT,intentBundle,GlobalChoose.CHOOSE_CUSTOMER_INTENT);
                break;
            // This picker sets the date with no check against the plan date, so a plan date chosen
            // earlier is not checked again.
            case R.id.new_procurement_leads_next_follow:
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        nextFollow.setText(DateUtils.date2String(date,"yyyy/MM/dd"));
                        nextFollow.setTextColor(getResources().getColor(R.color.verification));
                    }
                });
                break;
            // Only the shown text comes back from this chooser. The dictionary number is resolved
            // later, in getCustomerInformation.
            case R.id.frag_customer_information_network_select:
                Bundle bundle = new Bundle();
                bundle.putString("customer_source", netWorkSelect.getText().toString());
                switchActivityForResult(ChooseActivity.class,GlobalChoose.CHOOSE_CUSTOMER_SOURCE,bundle,GlobalChoose.CHOOSE_CUSTOMER_SOURCE);
                break;
            case R.id.frag_customer_information_provide_dealer:
                Bundle da = new Bundle();
                da.putString("business_department",businessDepartment);
                da.putString("distributor",distributor);
                // The current department and distributor are passed along, and the answer is
                // handled under Key.CHOOSE_DISTRIBUTOR.
                switchActivityForResult(CommonChoiceListActivity.class,Key.CHOOSE_DISTRIBUTOR,da,Key.CHOOSE_DISTRIBUTOR);
                break;
            case R.id.frag_customer_information_lead_provider:
                // Providers are listed per organization, so without a dealer (mAgencyid 0) only a
                // toast appears.
                if (mAgencyid==0){
                    showNewToast(getString(R.string.procurement_clues_empty_organ));
                }else {
                    Bundle organ = new Bundle();
                    organ.putInt("organ_id", mAgencyid);
                    organ.putString("provide",leadProvider.getText().toString());
                    switchActivityForResult(CommonChoiceListActivity.class,Key.CHOOSE_GET_PROVIDE,organ,Key.CHOOSE_GET_PROVIDE);
                }
                break;
            case R.id.popup_cancel:
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled. After any of them, including an unknown request code,
     * upDateDao announces the change under key 177, unless a picked picture can't be encoded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.SCAN_VIN://拍照
                    // Only the first recognized entry is used, and the text after its first colon
                    // becomes the VIN. An entry without a colon makes split give a single element,
                    // and indexing [1] then throws.
                    recogResult = data.getStringArrayListExtra("recogResult");
                    vin.setText(recogResult.get(0).split("\\:")[1]);
                    break;
                case GlobalChoose.SCAN_DRIVE_LICENSE://拍照
                    String recogResult1 = data.getStringExtra("recogResult");
                    // getRecog parses the license text, and its VIN and plate are put into the
                    // fields, which starts the duplicate check.
                    driveLicenseResult = getRecog(recogResult1);
                    vin.setText(driveLicenseResult.getCarVin());
                    carPlate.setText(driveLicenseResult.getCarPlate());
                    break;
                case Key.CHOOSE_DISTRIBUTOR:
                   // The chosen second-level organization must grant purchase_work_add under
                   // appraisal_manage; otherwise only a toast appears and no field changes. When
                   // accepted, the provider id, name and post are cleared, because they belonged
                   // to the previous organization.
                   if (!SubMenuController.getInstance().containPermission("appraisal_manage",data.getIntExtra("choose_second_id", 0),"purchase_work_add")){
                        showNewToast("该组织无法执行新增操作");
                    }else {
                        mOrganId = data.getIntExtra("choose_id", 0);
                        mAgencyid = data.getIntExtra("choose_second_id", 0);
                        businessDepartment = data.getStringExtra("business_department");
                        distributor = data.getStringExtra("distributor");
                        provideDealer.setText(distributor);
                        mCustomerSourceId=0;
                        leadProvider.setText("");
                       providePost.setText("");
                    }
                    break;
                case Key.CHOOSE_GET_PROVIDE:
                    // The provider id must be stored before getPost, because getRequestPost reads
                    // it to build the request. The reply arrives in showData as a GetPosition.
                    mCustomerSourceId = data.getIntExtra("choose_id", 0);
                    leadProvider.setText(data.getStringExtra("choose_name"));
                    getPresenter().getPost();
                    break;
                    case PictureConfig.CHOOSE_REQUEST:
                        // Only the first picked item is encoded, even if the picker returns
                        // several.
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        if (list!=null&&!list.isEmpty()){
                            try {
                                // The picture is kept in base64 until RequestUpdatePhoto sends it;
                                // showPhoto clears it afterwards. If encoding fails, nothing is
                                // uploaded, a toast is shown and no update event is posted.
                                base64 = Base64Bitmap.encodeBase64File(list.get(0).getPath());
                                getPresenter().upLoadVINFile();
                            } catch (Exception e) {
                                e.printStackTrace();
                                showNewToast("图片选择失败请重新选择");
                                return;
                            }
                        }else {
                            showNewToast("图片选择失败请重新选择");
                        }
                        break;
                case GlobalChoose.CHOOSE_CUSTOMER_SOURCE:
                    netWorkSelect.setText(data.getStringExtra("choose_name"));
                    break;
                case GlobalChoose.CHOOSE_CUSTOMER_LEVEL:
                    screenIntention.setText(data.getStringExtra("choose_name"));
                    // A missing choose_id yields 0, which getCustomerInformation treats as no
                    // level.
                    mCustomerLevel= data.getIntExtra("choose_id",0);
                    // With isCheck 1, the next-follow date is derived from the chosen level's
                    // nextFollowupDays via DateUtils.nextDay and written as yyyy/MM/dd. Example: a
                    // level whose nextFollowupDays is 3 fills in the day nextDay returns for 3. An
                    // existing plan date is not checked against the new date.
                    if (UserController.getInstance().getLoginResult().getIsCheck()==1){
                        List<IntentionLevel> intentionLevel = UserController.getInstance().getLoginResult().getIntentionLevel();
                        for (IntentionLevel level : intentionLevel) {
                            if (level.getIntentionLevelId()==mCustomerLevel){
                                nextFollow.setText(DateUtils.date2String(DateUtils.nextDay(null,level.getNextFollowupDays()),"yyyy/MM/dd"));
                            }
                        }
                    }
                    break;
                case GlobalChoose.CHOOSE_CUSTOMER_INTENT:
                    intention.setText(data.getStringExtra("choose_name"));
                    mCustomerIntent = data.getIntExtra("choose_id",0);
                    break;
                default:
                    break;
            }
            // Runs once for each RESULT_OK result, after the switch, including a refused dealer
            // choice.
            upDateDao();
        }
    }

    /**
     * 识别行驶证
     */
    private DriveLicenseResult getRecog(String recogResult) {
        DriveLicenseResult driveLicenseResult = new DriveLicenseResult();
        if (!MyStringUtils.isEmpty(recogResult)){
            String[] result = recogResult.split("\\,");
            driveLicenseResult.setCarPlate(result[0].split("\\:")[1]);
            driveLicenseResult.setCarVin(result[5].split("\\:")[1]);
            driveLicenseResult.setEngineNumber(result[6].split("\\:")[1]);
            driveLicenseResult.setRegisterDate(DateUtils.changeDate(result[7].split("\\:")[1],"yyyy-MM-dd","yyyy/MM/dd"));
            String userNature = result[9].split("\\:")[1];
            driveLicenseResult.setUserNature(userNature);
        }else {
           driveLicenseResult = null;
        }
        return driveLicenseResult;
    }

    @Override
    public Context curContext() {
        return getActivity();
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
        // Only a GetPosition reply is shown, as the provider's post; any other data is ignored.
        if (data instanceof GetPosition) {
            GetPosition getPosition = (GetPosition) data;
            providePost.setText(getPosition.getPosition());
        }
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public RequestBody checkVINCar() {
        CheckVINCar checkVINCar = new CheckVINCar();
        checkVINCar.setCarPlatenumber(carPlate.getText().toString());
        checkVINCar.setCarVin(vin.getText().toString());
        checkVINCar.setOrganId(mAgencyid);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody= RequestBody.create(JSON,gson.toJson(checkVINCar));
        return requestBody;
    }

    /**
     * The hint is made visible and then stays visible. true means the car already exists
     * ("该车已存在"), and false means the check passed.
     */
    public void showVinHint(boolean data) {
        carPlateHint.setVisibility(View.VISIBLE);
        if(data){
            carPlateHintText.setText("该车已存在");
        }else {
            carPlateHintText.setText("该车校验成功");
        }
    }

    @Override
    public RequestBody getRequestPost() {
        GetPositionBean getPositionBean = new GetPositionBean();
        getPositionBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        getPositionBean.setEmployeeId(mCustomerSourceId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody= RequestBody.create(JSON,gson.toJson(getPositionBean));
        return requestBody;
    }

    @Override
    public RequestBody RequestUpdatePhoto() {
        UpLoadVINFile car = new UpLoadVINFile();
        car.setImgBase64(base64);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody  requestBody= RequestBody.create(JSON,gson.toJson(car));
        return requestBody;
    }

    @Override
    public void showPhoto(UpLoadVINFileBean vinFileBean) {
        // base64 is cleared before the VIN is applied, so a later request cannot send the same
        // picture again. A reply without a VIN (getVin() gives "") shows the failure toast.
        base64 =null;
        if (!TextUtils.isEmpty(vinFileBean.getVin())){
            vin.setText(vinFileBean.getVin());
        }else {
            showNewToast(getString(R.string.vin_fail));
        }
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    /**
     * Unlike getCarVin and getPlateNumber, these two return upper-cased text.
     */
    public String getCarVinNum() {
        return vin.getText().toString().toUpperCase();
    }
    public String getCarPlateNum() {
        return carPlate.getText().toString().toUpperCase();
    }

    public int getAgencyId() {
        return mAgencyid;
    }

    /**
     * Collects the form into a new bean for the host. Creator and organizing ids come from the
     * login, and optional values are set only when nonzero or non-empty. For store or call, the
     * description number is found by matching the sourceDescription text. For network, it is found
     * by matching the trimmed selector text, and it is omitted when nothing was chosen.
     */
    public NewEvaluateTicketBean getCustomerInformation(){
        NewEvaluateTicketBean newEvaluateTicketBean = new NewEvaluateTicketBean();
        newEvaluateTicketBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        newEvaluateTicketBean.setOrganizeEmployeeId(UserController.getInstance().getLoginResult().getOrganId());
        newEvaluateTicketBean.setCustomerName(clientName.getText().toString());
        newEvaluateTicketBean.setCustomerTel(clientPhone.getText().toString());//客户电话
        newEvaluateTicketBean.setCustomerSource(mCustomerSource);
        if (mCustomerSource!=3){
            List<DictionaryCode> dictionaries = DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());
            for (DictionaryCode dictionaryCode : dictionaries) {
                if (dictionaryCode.getDictValue().equals(sourceDescription.getText().toString())){
                     mCustomerSourceDes = dictionaryCode.getDictNum();
                }
            }
            newEvaluateTicketBean.setCustomerSourcedes(mCustomerSourceDes);
        }else {
            if (!netWorkSelect.getText().toString().isEmpty()){
                List<DictionaryCode> dictionaries = DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());
                for (DictionaryCode dictionaryCode : dictionaries) {
                    if (dictionaryCode.getDictValue().equals(netWorkSelect.getText().toString().trim())){
                        mCustomerSourceDes = dictionaryCode.getDictNum();
                    }
                }
                newEvaluateTicketBean.setCustomerSourcedes(mCustomerSourceDes);
            }
        }
        if (mCustomerLevel!=0){
            newEvaluateTicketBean.setCustomerLevel(mCustomerLevel);
            newEvaluateTicketBean.setCustomerLevelStr(screenIntention.getText().toString());
        }
        if (mCustomerIntent!=0){
            newEvaluateTicketBean.setCustomerIntent(mCustomerIntent);
            newEvaluateTicketBean.setCustomerIntentStr(intention.getText().toString());
        }
        if (!nextFollow.getText().toString().isEmpty()){
            newEvaluateTicketBean.setNextFollowupTime(nextFollow.getText().toString());
        }
        if (!nextFollowPlan.getText().toString().isEmpty()){
            newEvaluateTicketBean.setFollowupPlanTime(nextFollowPlan.getText().toString());
        }
        // The price text is parsed as a BigDecimal, so "12.5" becomes 12.5. Text that is not a
        // number makes the constructor throw.
        if (!MyStringUtils.isEmpty(psyPrice.getText().toString())){
            newEvaluateTicketBean.setCustomerPrice(new BigDecimal(psyPrice.getText().toString()));
        }
        if (mAgencyid!=0){
            newEvaluateTicketBean.setAgencyid(mAgencyid);
            newEvaluateTicketBean.setAgency(businessDepartment);
        }
        if (mOrganId !=0){
            newEvaluateTicketBean.setOrganId(mOrganId);
            newEvaluateTicketBean.setOrgan(distributor);
        }
        if (mCustomerSourceId!=0){
            newEvaluateTicketBean.setCustomerSourceId(mCustomerSourceId);
            newEvaluateTicketBean.setCustomerSourceName(leadProvider.getText().toString());
        }
        if (!providePost.getText().toString().isEmpty()){
            newEvaluateTicketBean.setProvidePost(providePost.getText().toString());
        }
        if (!vin.getText().toString().isEmpty()){
            newEvaluateTicketBean.setCarVin(vin.getText().toString().toUpperCase());
        }
        if (!carPlate.getText().toString().isEmpty()){
            newEvaluateTicketBean.setCarPlatenumber(carPlate.getText().toString().toUpperCase());
        }
        return newEvaluateTicketBean;

    }
    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop. Anything posted while the fragment
        // is stopped never reaches it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent event) {

    }

    private ArrayList<String> recogResult;
    private DriveLicenseResult driveLicenseResult;
    private String base64;
    /**
     * Reloads a different ticket by id, given by NewEvaluateTicketActivity.setEvaluateTicketData,
     * and replaces evaluateTicketDetail. Unlike init, it leaves name, phone, source, VIN and plate
     * alone. For the dates it treats create mode like local data. The event it posts uses the
     * parameter id, which hides the field, so it carries the loaded ticket's id.
     */
    public void showNewInformation(long id) {
        evaluateTicketDetail = NewEvaluateTicketActivity.setEvaluateTicketData(id);
        if (!"未完成".equals(mAssessStatus)&&evaluateTicketDetail.getCustomerLevel()!=null)
        {
            mCustomerLevel = evaluateTicketDetail.getCustomerLevel();
        }
        if (!"未完成".equals(mAssessStatus)&&evaluateTicketDetail.getCustomerLevelStr()!=null){
            screenIntention.setText(CommonUtils.showText(evaluateTicketDetail.getCustomerLevelStr()));
        }
        //意向，成交意向
        if (evaluateTicketDetail.getCustomerIntent()!=null){
            mCustomerIntent = evaluateTicketDetail.getCustomerIntent();
        }
        if (evaluateTicketDetail.getCustomerIntentStr()!=null){
            intention.setText(CommonUtils.showText(evaluateTicketDetail.getCustomerIntentStr()));
        }
        //下次跟进时间
        if (!"未完成".equals(mAssessStatus) &&evaluateTicketDetail.getNextFollowUpTime()!=null){
            if (flag==Key.EVALUATE_TICKET_LOCAL_DATA||flag==Key.EVALUATE_TICKET_CREATE){
                if (MyStringUtils.isEmpty(evaluateTicketDetail.getNextFollowUpTime())){
                    nextFollow.setText("");
                }else {
                    nextFollow.setText(CommonUtils.showText(evaluateTicketDetail.getNextFollowUpTime()));
                }
            }else {
                nextFollow.setText(DateUtils.changeDate(evaluateTicketDetail.getNextFollowUpTime()));
            }
        }
        //  计划跟进日
        if (!"未完成".equals(mAssessStatus)&&evaluateTicketDetail.getFollowupPlanTime()!=null){
            if (flag==Key.EVALUATE_TICKET_LOCAL_DATA||flag==Key.EVALUATE_TICKET_CREATE){
                if (MyStringUtils.isEmpty(evaluateTicketDetail.getFollowupPlanTime())){
                    nextFollowPlan.setText("");
                }else {
                    nextFollowPlan.setText(CommonUtils.showText(evaluateTicketDetail.getFollowupPlanTime()));
                }
            }else {
                nextFollowPlan.setText(DateUtils.changeDate(evaluateTicketDetail.getFollowupPlanTime()));
            }
        }
        //心理价位
        if (evaluateTicketDetail.getCustomerPrice()!=null){
            psyPrice.setText(CommonUtils.showText(evaluateTicketDetail.getCustomerPrice().toString()));
        }
        //经销商
        if (evaluateTicketDetail.getOrganId()!=null){
            mAgencyid =evaluateTicketDetail.getOrganId();
        }
        if (evaluateTicketDetail.getOrgan()!=null){
            businessDepartment = CommonUtils.showText(evaluateTicketDetail.getOrgan());
            provideDealer.setText(businessDepartment);
        }
        //提供者
        if (evaluateTicketDetail.getLeadsProviderId()!=null){
            mCustomerSourceId = evaluateTicketDetail.getLeadsProviderId();
        }
        if (!TextUtils.isEmpty(evaluateTicketDetail.getLeadsProvider())){
            leadProvider.setText(CommonUtils.showText(evaluateTicketDetail.getLeadsProvider()));
        }
        //提供岗位
        if (!TextUtils.isEmpty(evaluateTicketDetail.getPositionName())){
            providePost.setText(CommonUtils.showText(evaluateTicketDetail.getPositionName()));
        }
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setKey(Key.EVALUATE_TICKET_UPDATE_DAO);
        messageEvent.setId(id);
        EventBus.getDefault().post(messageEvent);
    }
    /**
     * Posts the single-update key with no id. The host gets only the notice and has to read the
     * fields itself.
     */
    private void upDateDao() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setKey(Key.EVALUATE_TICKET_UPDATE_DAO_SINGLE);
        EventBus.getDefault().post(messageEvent);
    }
}
