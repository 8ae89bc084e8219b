/*
 * Runs one reusable single-choice list screen whose content and result depend on the flags value
 * of the launching intent. init reads that flags value and asks the presenter for the first level.
 * The presenter answers through showData or one of the dedicated show methods, and an init helper
 * turns each response into Person rows in mContactsList. collection sorts those rows by pinyin and
 * keeps a copy for the local search. Tapping a row either finishes with a result Bundle or, for
 * the department→dealer, province→city and brand→series→model flows, stores the chosen parent and
 * requests the next level. The presenter builds its JSON request bodies from the get methods here,
 * and these read the stored parent ids, so a parent must be stored before its child level is
 * fetched.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CommonChoiceListPresenter;
import com.cynemex.wincarERP.activity.view.CommonChoiceListView;
import com.cynemex.wincarERP.adapter.CarTypeAdapter;
import com.cynemex.wincarERP.adapter.ContactsAdapter;
import com.cynemex.wincarERP.bean.BrandType;
import com.cynemex.wincarERP.bean.CarModel;
import com.cynemex.wincarERP.bean.CarType;
import com.cynemex.wincarERP.bean.CityBean;
import com.cynemex.wincarERP.bean.Employee;
import com.cynemex.wincarERP.bean.EmployeeInfo;
import com.cynemex.wincarERP.bean.FollowUpUser;
import com.cynemex.wincarERP.bean.GetDealer;
import com.cynemex.wincarERP.bean.GetDivision;
import com.cynemex.wincarERP.bean.GetEvaluation;
import com.cynemex.wincarERP.bean.GetProvide;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.LeadsConditionAllBean;
import com.cynemex.wincarERP.bean.LeadsConditionRetrofit;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.Person;
import com.cynemex.wincarERP.bean.ProvinceBean;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.CarModelBean;
import com.cynemex.wincarERP.uploadBean.CarTypeBean;
import com.cynemex.wincarERP.uploadBean.GetDealerBean;
import com.cynemex.wincarERP.uploadBean.GetDivisionBean;
import com.cynemex.wincarERP.uploadBean.GetEvaluationBean;
import com.cynemex.wincarERP.uploadBean.GetProvideBean;
import com.cynemex.wincarERP.uploadBean.LeadsConditionUpload;
import com.cynemex.wincarERP.uploadBean.OrganBean;
import com.cynemex.wincarERP.uploadBean.ProvinceCity;
import com.cynemex.wincarERP.uploadBean.TimeStamp;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.WordsNavigation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One instance is the presenter's view, the letter index bar's listener and the list's scroll
 * listener, so the list, the index bar and the server requests all go through it. The state of the
 * current level is kept in plain fields: isAllProcurement, isAllProvince, mShowCarType and the
 * chosen parent ids. The intent flags are read again on every event to pick the behaviour, so the
 * same flag must be set when the screen is opened and for as long as it stays open.
 */
public class CommonChoiceListActivity extends LoadSirActivity<CommonChoiceListView, CommonChoiceListPresenter> implements CommonChoiceListView, WordsNavigation.onWordsChangeListener, AbsListView.OnScrollListener {
    /**
     * Levels of the vehicle picker, stored in mShowCarType. A row tap moves forward with
     * mShowCarType++, and back handling assigns the previous constant. The three values must
     * therefore stay consecutive from 0: brand 0, series 1, model 2.
     */
    private static final int CAR_BRAND = 0;
    private static final int CAR_TYPE = 1;
    private static final int CAR_MODEL = 2;
    private ListView mCommonChoiceList;
    private WordsNavigation mWordsNavigation;
    /**
     * Large overlay that shows the letter touched on the index bar. updateWord shows it and posts
     * a task that hides it again 500 ms later.
     */
    private TextView showText;
    /**
     * 采购线索编辑框
     */
    private EditText commonChoiceEdit;
    private ImageView topImg;
    private TextView topText;
    private TextView topCountText;
    /**
     * Created in init. It is used only by updateWord, to post and cancel the delayed hide of
     * showText.
     */
    private Handler handler;
    /**
     * 联系人，列表数据
     */
    private List<Person> mContactsList;
    /**
     * 联系人，列表副本
     */
    private List<Person> mNewContactsList;
    /**
     * 列表数据适配器
     */
    private ContactsAdapter mContactsAdapter;
    /**
     * 全部采购线索
     */
    private boolean isAllProcurement = true;
    /**
     * Row indexes of the year header rows in the flat list built by dealCarStyleList, in ascending
     * order and starting at 0. onItemClick uses it to ignore taps on headers and to map a tapped
     * row back to its model. It is replaced on every dealCarStyleList call.
     */
    private List<Integer> modelYearPositionList;
    /**
     * One price label per row of the same flat list, with an empty string at each header row. Its
     * size therefore equals the number of rows passed to CarTypeAdapter, and the two lists line up
     * by index.
     */
    private List<String> modelYearPriceList;

    /*
    * 车辆品牌参数
    * */
    private List<BrandType.BrandBean> mCarBrandsDataList;
    /**
     * Id of the tapped brand, kept as a string. getRequestCarType sends it, and it is parsed back
     * to an int for the brand_id result once a model is chosen.
     */
    private String mCarBrandsId;
    private String carBrandName;
    /*
    * 车辆类型参数
    * */
    private List<CarType.SeriesBean> mCarTypeDataList;
    /**
     * Id of the row tapped at the CAR_TYPE level, kept as a string. getRequestCarModel sends it as
     * the series id, and onItemClick parses it back to an int for type_id.
     */
    private String mCarModelId;
    private String carTypeName;
    /*
    * 车辆型号参数
    * */
    private List<CarModel.ModelBean> mCarModelDataList;
    private List<CarModel.ModelBean> mNewCarModelDataList;

    /**
     * Made visible only for the two attribution flags. Its click finishes with id 0 and the
     * unlimited label.
     */
    private TextView unlimitedText;
    /**
     * Employee id of the logged-in user, read once in init and sent with the division and dealer
     * requests.
     */
    private int employeeId;

    /*
    * 采购部门列表
    * */
    private List<GetDivision.DivisionsBean> mDivisionsList;
    /*
    * 经销商列表
    * */
    private List<GetDealer.DealersBean> mDealerList;
    /*
    * 评估师列表
    * */
    private List<GetEvaluation.EvaluationsBean> mEvaluationList;
    /*
    *开单收费列表
    * */
    private List<GetProvide.ProvideEntitiesBean> mGetProvideList;
    /*
    * 跟进人列表
    * */
    private List<FollowUpUser> followUpUserList;
    /**
     * Header row that holds topText and topCountText. It stays hidden unless init shows it for the
     * current flag.
     */
    private LinearLayout commonChooseTopLayout;
    private View contentView;
    /**
     * Id of the department tapped at the first level. getRequestDealer sends it as the parent of
     * the dealer request, and both second-level results return it as choose_id.
     */
    private int mOrganId;
    /*
    * 经销商名字
    * */
    private String distributor = "";
    /*
    * 所属部门
    * */
    private String businessDepartment = "";

    @Override
    public CommonChoiceListPresenter createPresenter() {
        return new CommonChoiceListPresenter(this, this);
    }

    /**
     * 车辆品牌，车辆类型，车辆型号三级共用同一界面：0=品牌 1=类型 2=型号
     */
    private int mShowCarType = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_common_choice_list;
    }

    @SuppressLint({"WrongConstant", "SwitchIntDef"})
    @Override
    protected void init() {
        employeeId = UserController.getInstance().getLoginResult().getEmployeeId();
        unlimitedText = (TextView) findViewById(R.id.unlimited_text);
        unlimitedText.setOnClickListener(this);
        commonChooseTopLayout = (LinearLayout) findViewById(R.id.common_choose_top_layout);
        topText = (TextView) findViewById(R.id.common_choose_top_text);
        topCountText = (TextView) findViewById(R.id.common_choose_top_count_text);
        topImg = (ImageView) findViewById(R.id.common_choose_top_img);
        // Tapping the header text returns an "all" choice for the current level; onClick builds
        // that result.
        topText.setOnClickListener(this);
        mWordsNavigation = (WordsNavigation) findViewById(R.id.words_navigation);
        mCommonChoiceList = (ListView) findViewById(R.id.common_choice_list);
        showText = (TextView) findViewById(R.id.show_text);
        // Flags that open a drill-down or two-level list show an arrow on their rows. showArrow is
        // called on the class, not on mContactsAdapter, and the click and back handlers switch it
        // again whenever the level changes.
        if (getIntent().getFlags() == Key.CHOOSE_BUSINESS_DEPARTMENT || getIntent().getFlags() == Key.CHOOSE_DISTRIBUTOR || getIntent().getFlags() == Key.PROCUREMENT_CLUES || getIntent().getFlags() == Key.CHOOSE_PROVINCE_CITY || getIntent().getFlags() == Key.PROVINCE_CITY || getIntent().getFlags() == GlobalChoose.CHOOSE_APPLY_TRANSFER_DEALER || getIntent().getFlags() == GlobalChoose.CHOOSE_TRANSFER_MANAGE_DEALER) {
            ContactsAdapter.showArrow(true);
        } else {
            ContactsAdapter.showArrow(false);
        }
        // Only the procurement and sales attribution pickers offer the unlimited choice.
        if (getIntent().getFlags() == Key.PROCUREMENT_ATTRIBUTION || getIntent().getFlags() == Key.SALES_ATTRIBUTION) {
            unlimitedText.setVisibility(View.VISIBLE);
        }
        mContactsList = new ArrayList<>();
        mNewContactsList = new ArrayList<>();
        mContactsCountList = new HashMap<>();
        // The adapter keeps these exact list and map instances. Every later refill must therefore
        // clear and add to mContactsList instead of assigning a new list, and then call
        // notifyDataSetChanged.
        mContactsAdapter = new ContactsAdapter(this, mContactsList, mContactsCountList);
        mCommonChoiceList.setAdapter(mContactsAdapter);
        // Scroll events drive the letter highlight on the index bar (see onScroll).
        mCommonChoiceList.setOnScrollListener(this);
        handler = new Handler();


        // Rows are read by position from mContactsList. That position matches the screen because
        // the init helpers sort this same list in place before they notify the adapter. The one
        // exception is the car model level, where the list view shows CarTypeAdapter rows with
        // year headers, so positions there are mapped through modelYearPositionList instead.
        mCommonChoiceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressLint("SwitchIntDef")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle mBundle = new Bundle();
                switch (getIntent().getFlags()) {
                    // Single-level pickers finish at once with the tapped row's id and name.
                    case Key.CHOOSE_GET_PROVIDE://开单收费列表
                        mBundle.putInt("choose_id", mContactsList.get(position).getId());
                        mBundle.putString("choose_name", mContactsList.get(position).getName());
                        finishActivityWithExtra(mBundle);
                        break;
                    case Key.CHOOSE_EVALUATION://评估师列表
                    case Key.PROCUREMENT_ATTRIBUTION://跟进人列表
                    case Key.SALES_ATTRIBUTION://跟进人列表
                        mBundle.putInt("choose_id", mContactsList.get(position).getId());
                        mBundle.putString("choose_name", mContactsList.get(position).getName());
                        finishActivityWithExtra(mBundle);
                        break;
                    case Key.CHOOSE_DISTRIBUTOR://采购线索
                    case Key.PROCUREMENT_CLUES://采购线索
                    case Key.CHOOSE_BUSINESS_DEPARTMENT://采购线索
                        // First level of the department→dealer flow. isAllProcurement and mOrganId
                        // are set before the search box is cleared. Clearing it fires
                        // onTextChanged, which calls cleanEdit, and cleanEdit reads both fields to
                        // choose and build its dealer request. getDealer is then requested once
                        // more explicitly.
                        if (isAllProcurement) {
                            ContactsAdapter.showArrow(false);
                            topText.setText(getString(R.string.procurement_clues_screen_all_dealer));
                            businessDepartment = mContactsList.get(position).getName();
                            isAllProcurement = false;
                            mOrganId = mContactsList.get(position).getId();
                            if (!commonChoiceEdit.getText().toString().isEmpty()) {
                                commonChoiceEdit.setText("");
                            }
                            getPresenter().getDealer();
                        } else {
                            distributor = mContactsList.get(position).getName();
                            mBundle.putInt("choose_id", mOrganId);
                            mBundle.putInt("choose_second_id", mContactsList.get(position).getId());
                            mBundle.putString("business_department", businessDepartment);
                            mBundle.putString("distributor", distributor);
                            finishActivityWithExtra(mBundle);

                        }
                        break;
                    case Key.CHOOSE_PROVINCE_CITY://省份列表
                    case Key.PROVINCE_CITY://省份列表
                        // First level of the province→city flow. provinceId is stored and
                        // isAllProvince is cleared before the box is emptied, because the
                        // cleanEdit call that clearing triggers, and getRequestCity, read them to
                        // fetch that province's cities.
                        if (isAllProvince) {
                            ContactsAdapter.showArrow(false);
                            topText.setText("全部城市");
                            provinceName = mContactsList.get(position).getName();
                            provinceId = mContactsList.get(position).getId();
                            isAllProvince = false;
                            if (!commonChoiceEdit.getText().toString().isEmpty()) {
                                commonChoiceEdit.setText("");
                            }
                            getPresenter().getCity();
                        } else {
                            cityName = mContactsList.get(position).getName();
                            cityId = mContactsList.get(position).getId();
                            mBundle.putInt("choose_id", provinceId);
                            mBundle.putInt("choose_second_id", cityId);
                            mBundle.putString("choose_name", provinceName);
                            mBundle.putString("choose_sub_name", cityName);
                            finishActivityWithExtra(mBundle);
                        }
                        break;
                    case GlobalChoose.CHOOSE_GET_EMPLOYEE://销售人员列表
                    case GlobalChoose.CHOOSE_OTHER_EMPLOYEE://销售人员列表
                        mBundle.putInt("choose_id", mContactsList.get(position).getId());
                        mBundle.putString("choose_name", mContactsList.get(position).getName());
                        finishActivityWithExtra(mBundle);
                        break;
                    // Same two-level flow as the department case above, but it fetches dealers
                    // through the GetDealerAll variant.
                    case GlobalChoose.CHOOSE_APPLY_TRANSFER_DEALER://新采购线索
                    case GlobalChoose.CHOOSE_TRANSFER_MANAGE_DEALER://新采购线索
                        if (isAllProcurement) {
                            ContactsAdapter.showArrow(false);
                            topText.setText(getString(R.string.procurement_clues_screen_all_dealer));
                            businessDepartment = mContactsList.get(position).getName();
                            isAllProcurement = false;
                            mOrganId = mContactsList.get(position).getId();
                            if (!commonChoiceEdit.getText().toString().isEmpty()) {
                                commonChoiceEdit.setText("");
                            }
                            getPresenter().GetDealerAll();
                        } else {
                            distributor = mContactsList.get(position).getName();
                            mBundle.putInt("choose_id", mOrganId);
                            mBundle.putInt("choose_second_id", mContactsList.get(position).getId());
                            mBundle.putString("business_department", businessDepartment);
                            mBundle.putString("distributor", distributor);
                            finishActivityWithExtra(mBundle);

                        }
                        break;
                    // The count comes from mContactsCountList. showData fills that map by employee
                    // id with string values, and it is parsed back to an int here.
                    case GlobalChoose.CHOOSE_PROCUREMENT_ASCRIPTION://领取线索时采购线索
                        mBundle.putString("choose_name", mContactsList.get(position).getName());
                        mBundle.putInt("choose_id", mContactsList.get(position).getId());
                        mBundle.putInt("choose_count", Integer.parseInt(mContactsCountList.get(mContactsList.get(position).getId())));
                        finishActivityWithExtra(mBundle);
                        break;

                    // Unlike the other lead flows, this one returns the id from getIdStr and the
                    // count as strings.
                    case GlobalChoose.CHOOSE_EVALUATE_ASCRIPTION://评估师分配时的领取线索
                        mBundle.putString("choose_name", mContactsList.get(position).getName());
                        mBundle.putString("choose_id", mContactsList.get(position).getIdStr());
                        mBundle.putString("choose_count", mContactsCountList.get(mContactsList.get(position).getId()));
                        finishActivityWithExtra(mBundle);
                        break;
                    case GlobalChoose.CHOOSE_SEAL_LEADER_ASCRIPTION://销售顾问分配时的领取线索
                        mBundle.putString("choose_name", mContactsList.get(position).getName());
                        mBundle.putInt("choose_id", mContactsList.get(position).getId());
                        mBundle.putInt("choose_count", Integer.parseInt(mContactsCountList.get(mContactsList.get(position).getId())));
                        finishActivityWithExtra(mBundle);
                        break;
                    // Returns an int id but keeps the count as the stored string.
                    case GlobalChoose.CHOOSE_RETAIL_LEADER_ASCRIPTION://零售线索分配时的领取线索
                        mBundle.putString("choose_name", mContactsList.get(position).getName());
                        mBundle.putInt("choose_id", mContactsList.get(position).getId());
                        mBundle.putString("choose_count", mContactsCountList.get(mContactsList.get(position).getId()));
                        finishActivityWithExtra(mBundle);
                        break;
                    case Key.CHOOSE_CAR_TYPE://选车，车辆品牌，车辆类型，车辆型号，级别应该与上一级关联
                        switch (mShowCarType) {
                            // Brand tapped. The level is advanced and the brand id stored before
                            // the box is cleared, because clearing calls cleanEdit, which picks
                            // its fetch from mShowCarType and builds it with mCarBrandsId.
                            case CAR_BRAND://车辆品牌
                                mShowCarType++;
                                //车辆品牌id
                                mCarBrandsId = mContactsList.get(position).getId() + "";
                                //车辆品牌名
                                carBrandName = mContactsList.get(position).getName();
                                if (!commonChoiceEdit.getText().toString().isEmpty()) {
                                    commonChoiceEdit.setText("");
                                }
                                getPresenter().getCarType();
                                break;
                            // Series tapped. The index bar is hidden because the model level uses
                            // CarTypeAdapter rows grouped under year headers instead of letter
                            // sections. The level is advanced before clearing the box, for the
                            // same reason as in the brand case.
                            case CAR_TYPE://车辆类型
                                mWordsNavigation.setVisibility(View.GONE);
                                mShowCarType++;
                                mCarModelId = mContactsList.get(position).getId() + "";
                                //车辆类型名
                                carTypeName = mContactsList.get(position).getName();
                                if (!commonChoiceEdit.getText().toString().isEmpty()) {
                                    commonChoiceEdit.setText("");
                                }
                                getPresenter().getCarModel();
                                break;
                            case CAR_MODEL://车辆型号
                                // Taps on a year header row do nothing; only model rows produce a
                                // result.
                                if (!modelYearPositionList.contains(position)) {
                                    // Walks the header positions from the last down to the second.
                                    // If no later header lies above the row, headerPosition stays 0, which
                                    // is the first header's position, because the flattened list
                                    // always starts with a header.
                                    int headerPosition = 0;
                                    for (int i = modelYearPositionList.size() - 1; i > 0; i--) {
                                        if (position > modelYearPositionList.get(i)) {
                                            headerPosition = modelYearPositionList.get(i);
                                            break;
                                        }
                                    }
                                    // Maps the tapped row back to an index in mCarModelDataList by
                                    // subtracting the year headers above it. headerPosition is the nearest
                                    // header position above the row, and indexOf(headerPosition) + 1 is the
                                    // number of headers at or before it. With headers at [0, 3],
                                    // row 4 gives 4 - 1 - 1 = 2 and row 2 gives 2 - 0 - 1 = 1. The
                                    // index matches mCarModelDataList only while that list holds
                                    // the models in the same year-grouped order that
                                    // dealCarStyleList laid out.
                                    CarModel.ModelBean carModel = mCarModelDataList.get(position - modelYearPositionList.indexOf(headerPosition) - 1);
                                    // The brand and series ids, stored as strings at the earlier
                                    // levels, are parsed back to ints for the result.
                                    mBundle.putInt("brand_id", Integer.parseInt(mCarBrandsId));
                                    mBundle.putString("brand_name", carBrandName);
                                    mBundle.putInt("type_id", Integer.parseInt(mCarModelId));
                                    mBundle.putString("type_name", carTypeName);
                                    mBundle.putInt("choose_id", carModel.getModel_id());
                                    mBundle.putString("choose_name", carModel.getModel_name());
                                    finishActivityWithExtra(mBundle);
                                }
                                break;
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Initial fetch for the current flag. The response comes back through showData,
        // showFollowUpUser, showEvaluateLeads, showRetailLeads, showAllProvince or the
        // GetDivisionAll and GetDealerAll callbacks. A flag with no case here loads nothing.
        switch (getIntent().getFlags()) {
            case Key.CHOOSE_GET_PROVIDE://开单收费列表
                getPresenter().getProvide();
                break;
            case Key.CHOOSE_EVALUATION://评估师列表
                getPresenter().getEvaluation();
                break;
            case Key.CHOOSE_DISTRIBUTOR://采购线索
            case Key.PROCUREMENT_CLUES:
                getPresenter().getDivision();
                break;
            case Key.CHOOSE_BUSINESS_DEPARTMENT:
                // Only some flags show the header row that carries the "all" choice and, for lead
                // flows, the total count.
                commonChooseTopLayout.setVisibility(View.VISIBLE);
                getPresenter().getDivision();
                break;
            case Key.CHOOSE_CAR_TYPE://选车，车辆品牌，车辆类型，车辆型号，级别应该与上一级关联
                getPresenter().getCarBrands();
                break;
            case GlobalChoose.CHOOSE_GET_EMPLOYEE://销售人员列表
            case GlobalChoose.CHOOSE_OTHER_EMPLOYEE://销售人员列表
                getPresenter().getOrganEmployee();
                break;
            case GlobalChoose.CHOOSE_APPLY_TRANSFER_DEALER://新采购线索
                getPresenter().GetDivisionAll();
                break;
            case GlobalChoose.CHOOSE_TRANSFER_MANAGE_DEALER://新采购线索
                commonChooseTopLayout.setVisibility(View.VISIBLE);
                getPresenter().GetDivisionAll();
                break;
            case GlobalChoose.CHOOSE_PROCUREMENT_ASCRIPTION://领取线索时采购线索
                // Hint for the lead-owner search; other flags get their hint when their data
                // arrives.
                commonChoiceEdit.setHint("索搜姓名");
                commonChooseTopLayout.setVisibility(View.VISIBLE);
                getPresenter().getLeadsCondition();
                break;

            case Key.PROCUREMENT_ATTRIBUTION://跟进人列表
            case Key.SALES_ATTRIBUTION://跟进人列表
                getPresenter().getFollowUpUser();
                break;
            case GlobalChoose.CHOOSE_EVALUATE_ASCRIPTION://评估师分配时的领取线索
                commonChooseTopLayout.setVisibility(View.VISIBLE);
                getPresenter().getEvaluateLeadsCondition();
                break;
            case GlobalChoose.CHOOSE_SEAL_LEADER_ASCRIPTION://销售顾问分配时的领取线索
                commonChoiceEdit.setHint("索搜姓名");
                commonChooseTopLayout.setVisibility(View.VISIBLE);
                getPresenter().getSaleLeadsCondition();
                break;
            case GlobalChoose.CHOOSE_RETAIL_LEADER_ASCRIPTION://零售线索分配时的领取线索
                commonChooseTopLayout.setVisibility(View.VISIBLE);
                getPresenter().getRetailLeadsCondition();
                break;
            case Key.CHOOSE_PROVINCE_CITY://省份列表
            case Key.PROVINCE_CITY://省份列表
                commonChooseTopLayout.setVisibility(View.VISIBLE);
                getPresenter().getProvince();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setOnClickListener(this);
        //线索搜索框清空按钮
        LinearLayout commonChoiceEditCleanImg = (LinearLayout) findViewById(R.id.procurement_clues_edit_clean_img_layout);
        commonChoiceEditCleanImg.setOnClickListener(this);
        commonChoiceEdit = (EditText) findViewById(R.id.common_choice_edit);

        // The search key filters rows already loaded, without a server request. Clearing the box
        // is what reloads from the server.
        commonChoiceEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint("WrongConstant")
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // keyCode is the editor action id. Only IME_ACTION_SEARCH is consumed; any other
                // action returns false and gets the default handling.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    List<CarModel.ModelBean> newCarModelList = new ArrayList<>();
                    List<Person> newContactsList = new ArrayList<>();
                    // At the model level the filter works on mCarModelDataList itself and replaces
                    // its contents with the models whose name contains the text. It then rebuilds
                    // the year-grouped rows and sets a new CarTypeAdapter, so
                    // modelYearPositionList is rebuilt to match the filtered rows.
                    if (getIntent().getFlags() == Key.CHOOSE_CAR_TYPE && mShowCarType == CAR_MODEL) {
                        for (CarModel.ModelBean carModel : mCarModelDataList) {
                            if (carModel.getModel_name().contains(commonChoiceEdit.getText().toString())) {
                                newCarModelList.add(carModel);
                            }
                        }
                        mCarModelDataList.clear();
                        mCarModelDataList.addAll(newCarModelList);
                        CarTypeAdapter mCarTypeAdapter = new CarTypeAdapter(CommonChoiceListActivity.this, dealCarStyleList(mCarModelDataList), modelYearPriceList);
                        mCommonChoiceList.setAdapter(mCarTypeAdapter);
                    } else {
                        // Matches are taken from the copy in mNewContactsList using a
                        // case-sensitive substring test on the name. collection then replaces that
                        // copy with the matches, so a second search searches only within the first
                        // search's results until clearing the box refetches the full level.
                        for (Person contacts : mNewContactsList) {
                            if (contacts.getName().contains(commonChoiceEdit.getText().toString())) {
                                newContactsList.add(contacts);
                            }
                        }
                        mContactsList.clear();
                        mContactsList.addAll(newContactsList);
                        collection(mContactsList);
                        //刷新数据
                        mContactsAdapter.notifyDataSetChanged();
                    }
                    return true;
                }
                return false;
            }
        });

        // Any change that leaves the box empty, including setText("") from code, hides the clear
        // button and calls cleanEdit, which reloads the current level. The item-click branches
        // that clear the box therefore start this reload as well as their own fetch.
        commonChoiceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    commonChoiceEditCleanImg.setVisibility(View.VISIBLE);
                } else {
                    commonChoiceEditCleanImg.setVisibility(View.GONE);
                    cleanEdit();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 点击事件处理
     *
     * @param view view
     */
    @SuppressLint({"WrongConstant", "SwitchIntDef"})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                // In two-level flows the title back button returns to the first level instead of
                // finishing. It restores the arrow and header text and refetches departments, as
                // onBackPressed does.
                if (getIntent().getFlags() == Key.CHOOSE_BUSINESS_DEPARTMENT || getIntent().getFlags() == Key.CHOOSE_DISTRIBUTOR || getIntent().getFlags() == Key.PROCUREMENT_CLUES) {
                    if (isAllProcurement) {
                        finish();
                    } else {
                        topText.setText(getString(R.string.procurement_clues_screen_all_distributor));
                        ContactsAdapter.showArrow(true);
                        isAllProcurement = true;
                        getPresenter().getDivision();
                    }
                } else if (getIntent().getFlags() == GlobalChoose.CHOOSE_APPLY_TRANSFER_DEALER || getIntent().getFlags() == GlobalChoose.CHOOSE_TRANSFER_MANAGE_DEALER) {
                    if (isAllProcurement) {
                        finish();
                    } else {
                        topText.setText(getString(R.string.procurement_clues_screen_all_distributor));
                        ContactsAdapter.showArrow(true);
                        isAllProcurement = true;
                        getPresenter().GetDivisionAll();
                    }

                } else if (getIntent().getFlags() == Key.CHOOSE_CAR_TYPE) {
                    // Back from series rebuilds the brand rows from the cached mCarBrandsDataList
                    // without a request. Back from models first puts mContactsAdapter back on the
                    // list view and shows the index bar, then rebuilds the series rows from
                    // mCarTypeDataList.
                    switch (mShowCarType) {
                        case CAR_BRAND:
                            finish();
                            break;
                        case CAR_TYPE:
                            mShowCarType = CAR_BRAND;
                            initCarBrandsGroupData(mCarBrandsDataList);
                            break;
                        case CAR_MODEL:
                            mWordsNavigation.setVisibility(View.VISIBLE);
                            mCommonChoiceList.setAdapter(mContactsAdapter);
                            mShowCarType = CAR_TYPE;
                            initCarTypeGroupData(mCarTypeDataList);
                            break;
                        default:
                            break;
                    }
                } else if (getIntent().getFlags() == Key.CHOOSE_PROVINCE_CITY || getIntent().getFlags() == Key.PROVINCE_CITY) {
                    if (isAllProvince) {
                        finish();
                    } else {
                        topText.setText("全部省份");
                        ContactsAdapter.showArrow(true);
                        isAllProvince = true;
                        getPresenter().getProvince();
                    }
                } else {
                    finish();
                }
                break;
            case R.id.common_choose_top_text:
                Bundle mBundle = new Bundle();
                // Returns "all" for the current level. At the department level that is id 0 with
                // the all-departments and all-dealers labels. At the dealer level it is the chosen
                // department's id and name with the all-dealers label.
                switch (getIntent().getFlags()) {
                    case Key.CHOOSE_DISTRIBUTOR://采购线索
                    case Key.PROCUREMENT_CLUES:
                    case Key.CHOOSE_BUSINESS_DEPARTMENT://采购线索
                    case GlobalChoose.CHOOSE_APPLY_TRANSFER_DEALER:
                    case GlobalChoose.CHOOSE_TRANSFER_MANAGE_DEALER:
                        mBundle.putInt("choose_id", 0);
                        if (isAllProcurement) {
                            mBundle.putInt("choose_id", 0);
                            mBundle.putString("business_department", getString(R.string.procurement_clues_screen_all_distributor));
                            mBundle.putString("distributor", getString(R.string.procurement_clues_screen_all_dealer));
                        } else {
                            mBundle.putInt("choose_id", mOrganId);
                            mBundle.putString("business_department", businessDepartment);
                            mBundle.putString("distributor", getString(R.string.procurement_clues_screen_all_dealer));
                        }
                        finishActivityWithExtra(mBundle);
                        break;
                    // The lead flows return id 0 and the summed count shown in the header,
                    // mEmployeeTotalCount.
                    case GlobalChoose.CHOOSE_PROCUREMENT_ASCRIPTION://领取线索时采购线索
                    case GlobalChoose.CHOOSE_SEAL_LEADER_ASCRIPTION://销售顾问分配时的领取线索
                        mBundle.putString("choose_name", getString(R.string.procurement_clues_screen_ascription));
                        mBundle.putInt("choose_id", 0);
                        mBundle.putInt("choose_count", mEmployeeTotalCount);
                        finishActivityWithExtra(mBundle);
                        break;
                    // This flow uses string extras for the id and the count, matching the types
                    // its row-click branch returns.
                    case GlobalChoose.CHOOSE_EVALUATE_ASCRIPTION://评估师分配时的领取线索
                        mBundle.putString("choose_name", getString(R.string.procurement_clues_screen_ascription));
                        mBundle.putString("choose_id", null);
                        mBundle.putString("choose_count", mEmployeeTotalCount + "");
                        finishActivityWithExtra(mBundle);
                        break;
                    case GlobalChoose.CHOOSE_RETAIL_LEADER_ASCRIPTION://零售线索分配时的领取线索
                        mBundle.putString("choose_name", getString(R.string.procurement_clues_screen_ascription));
                        mBundle.putInt("choose_id", 0);
                        mBundle.putString("choose_count", mEmployeeTotalCount + "");
                        finishActivityWithExtra(mBundle);
                        break;
                    // Only CHOOSE_PROVINCE_CITY has a header result. PROVINCE_CITY reaches the
                    // default branch, and tapping the header does nothing. At the city level the
                    // chosen province is returned with the all-cities label.
                    case Key.CHOOSE_PROVINCE_CITY://省份列表
                        mBundle.putInt("choose_id", 0);
                        if (isAllProvince) {
                            mBundle.putInt("choose_id", 0);
                            mBundle.putString("choose_name", "全部省份");
                            mBundle.putString("choose_sub_name", "全部城市");
                        } else {
                            mBundle.putInt("choose_id", provinceId);
                            mBundle.putString("choose_name", provinceName);
                            mBundle.putString("choose_sub_name", "全部城市");
                        }
                        finishActivityWithExtra(mBundle);

                        break;
                    default:
                        break;
                }
                break;
            case R.id.procurement_clues_edit_clean_img_layout:
                // If the box has text, clearing it fires onTextChanged, which calls cleanEdit. If
                // the box is already empty, cleanEdit is called directly. Either way, the current
                // level reloads from the server.
                if (!commonChoiceEdit.getText().toString().isEmpty()) {
                    commonChoiceEdit.setText("");
                } else {
                    cleanEdit();
                }
                break;
            case R.id.unlimited_text:
                // Finishes with id 0 and the unlimited label; this is offered only to the
                // attribution flags.
                Bundle unlimitedBundle = new Bundle();
                unlimitedBundle.putInt("choose_id", 0);
                unlimitedBundle.putString("choose_name", getString(R.string.procurement_clues_screen_unlimited));
                finishActivityWithExtra(unlimitedBundle);
                break;
            default:
                break;
        }
    }


    /*
    * 返回键按当前界面逐级返回
    * */
    @SuppressLint({"WrongConstant", "SwitchIntDef"})
    @Override
    public void onBackPressed() {
        // Steps back one level in the two-level and car flows, finishes at once for the employee
        // pickers, and falls back to the default system back for every other flag.
        switch (getIntent().getFlags()) {
            case Key.CHOOSE_DISTRIBUTOR://采购线索
            case Key.PROCUREMENT_CLUES:
            case Key.CHOOSE_BUSINESS_DEPARTMENT:
                if (isAllProcurement) {
                    finish();
                } else {
                    topText.setText(getString(R.string.procurement_clues_screen_all_distributor));
                    ContactsAdapter.showArrow(true);
                    isAllProcurement = true;
                    getPresenter().getDivision();
                }
                break;
            case GlobalChoose.CHOOSE_APPLY_TRANSFER_DEALER://新采购线索
                if (isAllProcurement) {
                    finish();
                } else {
                    topText.setText(getString(R.string.procurement_clues_screen_all_distributor));
                    ContactsAdapter.showArrow(true);
                    isAllProcurement = true;
                    getPresenter().GetDivisionAll();
                }
                break;
            case GlobalChoose.CHOOSE_TRANSFER_MANAGE_DEALER://新采购线索
                if (isAllProcurement) {
                    finish();
                } else {
                    topText.setText(getString(R.string.procurement_clues_screen_all_distributor));
                    ContactsAdapter.showArrow(true);
                    isAllProcurement = true;
                    getPresenter().GetDivisionAll();
                }
                break;
            case GlobalChoose.CHOOSE_GET_EMPLOYEE://销售人员列表
            case GlobalChoose.CHOOSE_OTHER_EMPLOYEE://销售人员列表
                finish();
                break;
            case Key.CHOOSE_PROVINCE_CITY://省份列表
            case Key.PROVINCE_CITY://省份列表
                if (isAllProvince) {
                    finish();
                } else {
                    topText.setText("全部省份");
                    ContactsAdapter.showArrow(true);
                    isAllProvince = true;
                    getPresenter().getProvince();
                }
                break;


            case Key.CHOOSE_CAR_TYPE://选车，车辆品牌，车辆类型，车辆型号，级别应该与上一级关联
                switch (mShowCarType) {
                    case CAR_BRAND:
                        finish();
                        break;
                    case CAR_TYPE:
                        mShowCarType = CAR_BRAND;
                        initCarBrandsGroupData(mCarBrandsDataList);
                        break;
                    case CAR_MODEL:
                        mWordsNavigation.setVisibility(View.VISIBLE);
                        mCommonChoiceList.setAdapter(mContactsAdapter);
                        mShowCarType = CAR_TYPE;
                        initCarTypeGroupData(mCarTypeDataList);
                        break;
                    default:
                        break;
                }
                break;
            default:
                super.onBackPressed();
                break;
        }
    }


    @SuppressLint("WrongConstant")
    private void cleanEdit() {
        if (getIntent().getFlags() == Key.CHOOSE_BUSINESS_DEPARTMENT || getIntent().getFlags() == Key.CHOOSE_DISTRIBUTOR || getIntent().getFlags() == Key.PROCUREMENT_CLUES) {
            if (isAllProcurement) {
                getPresenter().getDivision();
            } else {
                getPresenter().getDealer();
            }
        } else if (getIntent().getFlags() == GlobalChoose.CHOOSE_APPLY_TRANSFER_DEALER || getIntent().getFlags() == GlobalChoose.CHOOSE_TRANSFER_MANAGE_DEALER) {
            if (isAllProcurement) {
                getPresenter().GetDivisionAll();
            } else {
                getPresenter().GetDealerAll();
            }
        } else if (getIntent().getFlags() == Key.CHOOSE_CAR_TYPE) {
            switch (mShowCarType) {
                case CAR_BRAND:
                    getPresenter().getCarBrands();
                    break;
                case CAR_TYPE:
                    getPresenter().getCarType();
                    break;
                case CAR_MODEL:
                    getPresenter().getCarModel();
                    break;
                default:
                    break;
            }
        } else if (getIntent().getFlags() == Key.CHOOSE_EVALUATION) {//评估师列表
            getPresenter().getEvaluation();
        } else if (getIntent().getFlags() == Key.PROCUREMENT_ATTRIBUTION || getIntent().getFlags() == Key.SALES_ATTRIBUTION) {//跟进人
            getPresenter().getFollowUpUser();
        } else if (getIntent().getFlags() == Key.CHOOSE_GET_PROVIDE) {//开单收费列表
            getPresenter().getProvide();
        } else if (getIntent().getFlags() == GlobalChoose.CHOOSE_PROCUREMENT_ASCRIPTION) {//领取线索时采购线索
            // The total is reset before the refetch because the lead callbacks add each employee's
            // count to mEmployeeTotalCount instead of assigning it. Without the reset, the header
            // count would double on each reload.
            mEmployeeTotalCount = 0;
            getPresenter().getLeadsCondition();
        } else if (getIntent().getFlags() == GlobalChoose.CHOOSE_SEAL_LEADER_ASCRIPTION) {//销售顾问分配时的领取线索
            mEmployeeTotalCount = 0;
            getPresenter().getSaleLeadsCondition();
        } else if (getIntent().getFlags() == GlobalChoose.CHOOSE_EVALUATE_ASCRIPTION) {//评估师分配时的领取线索
            mEmployeeTotalCount = 0;
            getPresenter().getEvaluateLeadsCondition();
        } else if (getIntent().getFlags() == GlobalChoose.CHOOSE_RETAIL_LEADER_ASCRIPTION) {//零售线索分配时的领取线索
            mEmployeeTotalCount = 0;
            getPresenter().getRetailLeadsCondition();
        } else if (getIntent().getFlags() == Key.CHOOSE_PROVINCE_CITY || getIntent().getFlags() == Key.PROVINCE_CITY) {
            if (isAllProvince) {
                getPresenter().getProvince();
            } else {
                getPresenter().getCity();
            }
        }
    }


    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void reload() {
        super.reload();
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        if (data instanceof BrandType) {
            BrandType groupData = (BrandType) data;
            if (groupData.getBrand().size() == 0) {
                showEmpty();
            } else {
                mCarBrandsDataList = new ArrayList<>();
                mCarBrandsDataList.addAll(groupData.getBrand());
                initCarBrandsGroupData(mCarBrandsDataList);
            }
        } else if (data instanceof CarType) {
            CarType groupData = (CarType) data;
            if (groupData.getSeries().size() == 0) {
                showEmpty();
            } else {
                mCarTypeDataList = new ArrayList<>();
                mCarTypeDataList.addAll(groupData.getSeries());
                initCarTypeGroupData(mCarTypeDataList);
            }
        } else if (data instanceof CarModel) {
            // Both model lists are filled from the same response. Java evaluates arguments left to
            // right, so dealCarStyleList runs and rebuilds modelYearPriceList before that field is
            // read as the adapter's third argument.
            CarModel groupData = (CarModel) data;
            if (groupData.getModel().size() == 0) {
                showEmpty();
            } else {
                mNewCarModelDataList = new ArrayList<>();
                mCarModelDataList = new ArrayList<>();
                mNewCarModelDataList.addAll(groupData.getModel());
                mCarModelDataList.addAll(groupData.getModel());
                CarTypeAdapter mCarTypeAdapter = new CarTypeAdapter(this, dealCarStyleList(mCarModelDataList), modelYearPriceList);
                mCommonChoiceList.setAdapter(mCarTypeAdapter);
            }
        } else if (data instanceof GetDivision) {
            topText.setText(getString(R.string.procurement_clues_screen_all_distributor));
            commonChoiceEdit.setHint(getString(R.string.business_department_hint));
            GetDivision division = (GetDivision) data;
            if (division.getDivisions().size() == 0) {
                showEmpty();
            } else {
                mDivisionsList = new ArrayList<>();
                mDivisionsList.addAll(division.getDivisions());
                initDivisionsData(mDivisionsList);
            }
        } else if (data instanceof GetDealer) {
            topText.setText(getString(R.string.procurement_clues_screen_all_dealer));
            commonChoiceEdit.setHint(getString(R.string.distributor_hint));
            GetDealer dealer = (GetDealer) data;
            if (dealer.getDealers().size() == 0) {
                showEmpty();
            } else {
                mDealerList = new ArrayList<>();
                mDealerList.addAll(dealer.getDealers());
                initDealerData(mDealerList);
            }
        } else if (data instanceof GetEvaluation) {
            GetEvaluation evaluation = (GetEvaluation) data;
            if (evaluation.getEvaluations().size() == 0) {
                showEmpty();
            } else {
                mEvaluationList = new ArrayList<>();
                mEvaluationList.addAll(evaluation.getEvaluations());
                initEvaluationData(mEvaluationList);
            }
        } else if (data instanceof GetProvide) {
            GetProvide provide = (GetProvide) data;
            if (provide.getProvideEntities().size() == 0) {
                showEmpty();
            } else {
                mGetProvideList = new ArrayList<>();
                mGetProvideList.addAll(provide.getProvideEntities());
                initGetProvideListData(mGetProvideList);
            }
        } else if (data instanceof LeadsCondition) {
            // Which part of the response is listed depends on the flag, and any other flag leaves
            // the list empty and shows the empty state. Each employee's count is added to the
            // header total and stored by employee id as a string. For example, counts 3 and 5 give
            // a header count of 8.
            List<LeadsCondition.LeadsConditionAllBean> leadsConditionAllBeanList = new ArrayList<>();
            switch (getIntent().getFlags()) {
                case GlobalChoose.CHOOSE_PROCUREMENT_ASCRIPTION:
                    leadsConditionAllBeanList.addAll(((LeadsCondition) data).getLeadsConditionAll());
                    break;
                case GlobalChoose.CHOOSE_SEAL_LEADER_ASCRIPTION:
                    leadsConditionAllBeanList.addAll(((LeadsCondition) data).getSaleLeadsDispatchs());
                    break;
                default:
                    break;
            }

            for (LeadsCondition.LeadsConditionAllBean leadsConditionAllBean : leadsConditionAllBeanList) {
                mEmployeeTotalCount = mEmployeeTotalCount + leadsConditionAllBean.getNumber();
                mContactsCountList.put(leadsConditionAllBean.getEmployeeId(), leadsConditionAllBean.getNumber() + "");
            }
            topText.setText(getString(R.string.procurement_clues_screen_ascription));
            topCountText.setText(mEmployeeTotalCount + "");
            if (leadsConditionAllBeanList.size() == 0) {
                showEmpty();
            } else {
                List<LeadsCondition.LeadsConditionAllBean> mLeadsConditionList = new ArrayList<>();
                mLeadsConditionList.addAll(leadsConditionAllBeanList);
                initProvideEntitiesBeansData(mLeadsConditionList);
            }
        } else if (data instanceof Employee) {
            // The hint is set before the empty check, so it applies even when no employees are
            // returned.
            Employee employee = (Employee) data;
            commonChoiceEdit.setHint("搜索接收人姓名");
            if (employee.getEmployeeInfo().size() == 0) {
                showEmpty();
            } else {
                employeeList = new ArrayList<>();
                employeeList.addAll(employee.getEmployeeInfo());
                initReceiverData(employeeList);
            }
        }


    }

    @Override
    public void showEvaluateLeads(Object data) {
        List<LeadsConditionAllBean> leadsConditionAllBeanList = new ArrayList<>();
        leadsConditionAllBeanList.addAll((Collection<? extends LeadsConditionAllBean>) data);
        for (LeadsConditionAllBean leadsConditionAllBean : leadsConditionAllBeanList) {
            mEmployeeTotalCount = mEmployeeTotalCount + Integer.parseInt(leadsConditionAllBean.getNum());
            mContactsCountList.put(leadsConditionAllBean.getEmployeeId(), leadsConditionAllBean.getNum());
        }
        topText.setText(getString(R.string.procurement_clues_screen_ascription));
        topCountText.setText(mEmployeeTotalCount + "");
        if (leadsConditionAllBeanList.size() == 0) {
            showEmpty();
        } else {
            initEvaluateTEntitiesBeansData(leadsConditionAllBeanList);
        }
    }

    @Override
    public void showRetailLeads(Object data) {
        List<LeadsConditionRetrofit> leadsConditionRetrofitArrayList = new ArrayList<>();
        leadsConditionRetrofitArrayList.addAll((Collection<? extends LeadsConditionRetrofit>) data);
        for (LeadsConditionRetrofit leadsConditionAllBean : leadsConditionRetrofitArrayList) {
            mEmployeeTotalCount = mEmployeeTotalCount + leadsConditionAllBean.getSaleNum();
            mContactsCountList.put(leadsConditionAllBean.getEmployeeId(), leadsConditionAllBean.getSaleNum() + "");
        }
        topText.setText(getString(R.string.procurement_clues_screen_ascription));
        topCountText.setText(mEmployeeTotalCount + "");
        if (leadsConditionRetrofitArrayList.size() == 0) {
            showEmpty();
        } else {
            initRetailEntitiesBeansData(leadsConditionRetrofitArrayList);
        }
    }

    @Override
    public void showFollowUpUser(Object data) {
        followUpUserList = new ArrayList<>();
        followUpUserList.addAll((Collection<? extends FollowUpUser>) data);
        if (followUpUserList.size() == 0) {
            showEmpty();
        } else {
            initFollowUpUser(followUpUserList);
        }
    }

    @Override
    public void showError(String msg) {
        showNewToast(msg);
        showError();
    }

    @Override
    public RequestBody getRequestCarBrands() {
        TimeStamp timeStamp = new TimeStamp();
        timeStamp.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(timeStamp));
    }

    @Override
    public RequestBody getRequestCarType() {
        CarTypeBean carTypeBean = new CarTypeBean();
        carTypeBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        carTypeBean.setBrandId(mCarBrandsId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(carTypeBean));
    }

    @Override
    public RequestBody getRequestCarModel() {
        CarModelBean carModelBean = new CarModelBean();
        carModelBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        carModelBean.setSeriesId(mCarModelId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(carModelBean));
    }

    @Override
    public RequestBody getRequestDivision() {
        GetDivisionBean getDivisionBean = new GetDivisionBean();
        getDivisionBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        getDivisionBean.setEmployeeId(employeeId);
        if (!TextUtils.isEmpty(commonChoiceEdit.getText().toString())) {
            getDivisionBean.setOrganName(commonChoiceEdit.getText().toString());
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(getDivisionBean));
    }

    @Override
    public RequestBody getRequestDealer() {
        GetDealerBean getDealerBean = new GetDealerBean();
        getDealerBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        getDealerBean.setEmployeeId(employeeId);
        getDealerBean.setOrganParentId(mOrganId);
        if (!TextUtils.isEmpty(commonChoiceEdit.getText().toString())) {
            getDealerBean.setOrganName(commonChoiceEdit.getText().toString());
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(getDealerBean));
    }

    @Override
    public RequestBody getRequestEvaluation() {
        GetEvaluationBean evaluationBean = new GetEvaluationBean();
        evaluationBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        evaluationBean.setLeadsNumber(getIntent().getStringExtra("leads_number"));
        evaluationBean.setOrganId(getIntent().getIntExtra("organ_id", 0));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(evaluationBean));
    }

    @Override
    public RequestBody getRequestProvide() {
        GetProvideBean provideBean = new GetProvideBean();
        provideBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        provideBean.setOrganId(getIntent().getIntExtra("organ_id", 0));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(provideBean));
    }

    @Override
    public RequestBody leadsCondition() {
        LeadsConditionUpload leadsConditionUpload = new LeadsConditionUpload();
        LoginUser loginUser = UserController.getInstance().getLoginResult();
        int employeeId = loginUser.getEmployeeId();
        leadsConditionUpload.setEmployeeId(employeeId);
        if (getIntent().getIntExtra("choose_id", 0) != 0) {
            leadsConditionUpload.setOrganParentId(getIntent().getIntExtra("choose_id", 0));
        }
        if (getIntent().getIntExtra("choose_second_id", 0) != 0) {
            leadsConditionUpload.setOrganId(getIntent().getIntExtra("choose_second_id", 0));
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(leadsConditionUpload));
    }

    @Override
    public RequestBody getRequestProvince() {
        ProvinceCity provinceCity = new ProvinceCity();
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(provinceCity));
    }

    @Override
    public RequestBody getRequestCity() {
        ProvinceCity provinceCity = new ProvinceCity();
        provinceCity.setProvinceId(provinceId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(provinceCity));
    }

    @Override
    public RequestBody getEmployee() {
        OrganBean organBean = new OrganBean();
        switch (getIntent().getFlags()) {
            case GlobalChoose.CHOOSE_GET_EMPLOYEE://销售人员列表
                organBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
                break;
            case GlobalChoose.CHOOSE_OTHER_EMPLOYEE://销售人员列表
                organBean.setOrganId(getIntent().getIntExtra("organ_id", 0));
                break;
            default:
                break;
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(organBean));
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public RequestBody getFollowUpUser() {
        OrganBean organBean = new OrganBean();
        organBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        switch (getIntent().getFlags()) {
            case Key.PROCUREMENT_ATTRIBUTION://跟进人列表
                organBean.setType(0);
                break;
            case Key.SALES_ATTRIBUTION://跟进人列表
                organBean.setType(1);
                break;
            default:
                break;
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(organBean));
    }

    @Override
    public void GetDivisionAll(Object data) {
        topText.setText(getString(R.string.procurement_clues_screen_all_distributor));
        commonChoiceEdit.setHint(getString(R.string.business_department_hint));
        GetDivision division = (GetDivision) data;
        if (division.getDivisionsAll().size() == 0) {
            showEmpty();
        } else {
            mDivisionsList = new ArrayList<>();
            mDivisionsList.addAll(division.getDivisionsAll());
            initDivisionsData(mDivisionsList);
        }
    }

    @Override
    public void GetDealerAll(Object data) {
        topText.setText(getString(R.string.procurement_clues_screen_all_dealer));
        commonChoiceEdit.setHint(getString(R.string.distributor_hint));
        GetDealer division = (GetDealer) data;
        if (division.getDealersAll().size() == 0) {
            showEmpty();
        } else {
            mDealerList = new ArrayList<>();
            mDealerList.addAll(division.getDealersAll());
            initDealerData(mDealerList);
        }
    }

    /**
     * True while the province level is shown. It is cleared by a province tap and restored by back
     * navigation, and item clicks, back handling and cleanEdit all branch on it.
     */
    private boolean isAllProvince = true;
    /**
     * Province tapped at the first level; getRequestCity sends it and the city result returns it
     * as choose_id.
     */
    private Integer provinceId;
    private List<ProvinceBean> provinceList;
    private String provinceName;
    private List<CityBean> cityList;
    private String cityName;
    private Integer cityId;
    private List<EmployeeInfo> employeeList;

    @Override
    public void showAllCity(List list) {
        topText.setText("全部城市");
        commonChoiceEdit.setHint("搜索城市");
        if (list.size() == 0) {
            showEmpty();
        } else {
            cityList = new ArrayList<>();
            cityList.addAll(list);
            initCityData(cityList);
        }
    }

    @Override
    public void showAllProvince(List list) {
        topText.setText("全部省份");
        commonChoiceEdit.setHint("搜索省份");
        if (list.size() == 0) {
            showEmpty();
        } else {
            provinceList = new ArrayList<>();
            provinceList.addAll(list);
            initProvinceData(provinceList);
        }
    }

    /**
     * @param carStylesList 汽车级别list
     * @return 处理好的汽车级别list
     */
    private List<String> dealCarStyleList(List<CarModel.ModelBean> carStylesList) {
        List<String> carModelNameList = new ArrayList<>();
        List<String> modelYearList = new ArrayList<>();
        modelYearPriceList = new ArrayList<>();
        modelYearPositionList = new ArrayList<>();
        int modelYearPosition = 0;
        for (CarModel.ModelBean carStyles : carStylesList) {
            if (!modelYearList.contains(carStyles.getModel_year())) {
                modelYearList.add(carStyles.getModel_year());
            }
        }
        for (String modelYear : modelYearList) {
            modelYearPriceList.add("");
            carModelNameList.add(modelYear + "款");
            modelYearPositionList.add(modelYearPosition);
            modelYearPosition++;
            for (CarModel.ModelBean carStyle : carStylesList) {
                if (modelYear.equals(carStyle.getModel_year())) {
                    carModelNameList.add(carStyle.getModel_name());
                    modelYearPriceList.add(carStyle.getModel_price() + "万");
                    modelYearPosition++;
                }
            }
        }
        return carModelNameList;
    }


    /**
     * @param siteGroupsList list数据
     *                       初始化列表数据
     */
    private void initGroupData(List<String> siteGroupsList) {
        mContactsList.clear();
        for (String siteGroups : siteGroupsList) {
            mContactsList.add(new Person(siteGroups, 90));
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * 处理车辆品牌数据
     *
     * @param groupData
     */
    private void initCarBrandsGroupData(List<BrandType.BrandBean> groupData) {
        mContactsList.clear();
        for (BrandType.BrandBean brands : groupData) {
            mContactsList.add(new Person(brands.getBrand_name(), brands.getBrand_id()));
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * 显示接收人
     */
    private void initReceiverData(List<EmployeeInfo> groupData) {
        mContactsList.clear();
        for (EmployeeInfo info : groupData) {
            mContactsList.add(new Person(info.getEmployeeName(), info.getEmployeeId()));
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * 处理车辆类型数据
     *
     * @param groupData
     */
    private void initCarTypeGroupData(List<CarType.SeriesBean> groupData) {
        mContactsList.clear();
        for (CarType.SeriesBean brands : groupData) {
            mContactsList.add(new Person(brands.getSeries_name(), brands.getSeries_id()));
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * 采购线索界面
     *
     * @param divisionsBeansList list数据
     */
    private void initDivisionsData(List<GetDivision.DivisionsBean> divisionsBeansList) {
        mContactsList.clear();
        for (GetDivision.DivisionsBean divisionsBean : divisionsBeansList) {
            mContactsList.add(new Person(divisionsBean.getOrganName(), divisionsBean.getOrganId()));
        }
        for (Person person : mContactsList) {
            if (person.getName().equals(getIntent().getStringExtra("business_department"))) {
                person.setChoose(true);
            }
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * 采购线索界面
     *
     * @param divisionsBeansList list数据
     */
    private void initDealerData(List<GetDealer.DealersBean> divisionsBeansList) {
        mContactsList.clear();
        for (GetDealer.DealersBean divisionsBean : divisionsBeansList) {
            mContactsList.add(new Person(divisionsBean.getOrganName(), divisionsBean.getOrganId()));
        }
        for (Person person : mContactsList) {
            if (person.getName().equals(getIntent().getStringExtra("distributor"))) {
                person.setChoose(true);
            }
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * 评估师
     *
     * @param evaluationsBeanList list数据
     */
    private void initEvaluationData(List<GetEvaluation.EvaluationsBean> evaluationsBeanList) {
        mContactsList.clear();
        for (GetEvaluation.EvaluationsBean evaluationsBean : evaluationsBeanList) {
            mContactsList.add(new Person(evaluationsBean.getEmployeeName(), evaluationsBean.getEmployeeId()));
        }
        for (Person person : mContactsList) {
            if (person.getName().equals(getIntent().getStringExtra("evaluation"))) {
                person.setChoose(true);
            }
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * 开单列表
     *
     * @param provideEntitiesBeansList list数据
     */

    private void initGetProvideListData(List<GetProvide.ProvideEntitiesBean> provideEntitiesBeansList) {
        mContactsList.clear();
        for (GetProvide.ProvideEntitiesBean provideEntitiesBean : provideEntitiesBeansList) {
            mContactsList.add(new Person(provideEntitiesBean.getEmployeeName(), provideEntitiesBean.getEmployeeId()));
        }
        for (Person person : mContactsList) {
            if (person.getName().equals(getIntent().getStringExtra("provide"))) {
                person.setChoose(true);
            }
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * Running total of lead counts shown in topCountText. The lead callbacks add to it, and
     * cleanEdit resets it to 0 before each refetch. The header result returns it.
     */
    private int mEmployeeTotalCount;
    /**
     * Lead count per employee id, stored as a string. It is passed to ContactsAdapter at
     * construction and read by the lead item clicks. Entries are overwritten by id and are not
     * cleared between reloads.
     */
    private Map<Integer, String> mContactsCountList;

    /**
     * 领取线索界面
     *
     * @param leadsConditionAllBeanList list数据
     */
    private void initProvideEntitiesBeansData(List<LeadsCondition.LeadsConditionAllBean> leadsConditionAllBeanList) {
        mContactsList.clear();
        for (LeadsCondition.LeadsConditionAllBean leadsConditionAllBean : leadsConditionAllBeanList) {
            mContactsList.add(new Person(leadsConditionAllBean.getEmployeeName(), leadsConditionAllBean.getEmployeeId()));
        }
        for (Person person : mContactsList) {
            if (person.getName().equals(getIntent().getStringExtra("ascription"))) {
                person.setChoose(true);
            }
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * 评估师分配时的领取线索界面
     *
     * @param leadsConditionAllBeanList list数据
     */
    private void initEvaluateTEntitiesBeansData(List<LeadsConditionAllBean> leadsConditionAllBeanList) {
        mContactsList.clear();
        for (LeadsConditionAllBean leadsConditionAllBean : leadsConditionAllBeanList) {
            mContactsList.add(new Person(leadsConditionAllBean.getEmployeeName(), leadsConditionAllBean.getEmployeeId()));
        }
        for (Person person : mContactsList) {
            if (person.getName().equals(getIntent().getStringExtra("ascription"))) {
                person.setChoose(true);
            }
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * 零售线索分配时的领取线索界面
     *
     * @param leadsConditionRetrofitList list数据
     */
    private void initRetailEntitiesBeansData(List<LeadsConditionRetrofit> leadsConditionRetrofitList) {
        mContactsList.clear();
        for (LeadsConditionRetrofit leadsConditionAllBean : leadsConditionRetrofitList) {
            mContactsList.add(new Person(leadsConditionAllBean.getEmployeeName(), leadsConditionAllBean.getEmployeeId()));
        }
        for (Person person : mContactsList) {
            if (person.getName().equals(getIntent().getStringExtra("ascription"))) {
                person.setChoose(true);
            }
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * 跟进人列表
     *
     * @param followUpUserList list数据
     */
    private void initFollowUpUser(List<FollowUpUser> followUpUserList) {
        mContactsList.clear();
        for (FollowUpUser followUpUser : followUpUserList) {
            mContactsList.add(new Person(followUpUser.getEmployeeName(), followUpUser.getEmployeeId()));
        }
        for (Person person : mContactsList) {
            if (person.getName().equals(getIntent().getStringExtra("ascription"))) {
                person.setChoose(true);
            }
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * 处理省份数据
     *
     * @param provincesList
     */
    private void initProvinceData(List<ProvinceBean> provincesList) {
        topText.setText("全部省份");
        mContactsList.clear();
        for (ProvinceBean province : provincesList) {
            mContactsList.add(new Person(province.getProv_name(), province.getProv_id()));
        }
        for (Person person : mContactsList) {
            if (person.getName().equals(getIntent().getStringExtra("province"))) {
                person.setChoose(true);
            }
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * 处理城市数据
     *
     * @param cityList
     */
    private void initCityData(List<CityBean> cityList) {
        mContactsList.clear();
        for (CityBean city : cityList) {
            mContactsList.add(new Person(city.getCity_name(), city.getCity_id()));
        }
        for (Person person : mContactsList) {
            if (person.getName().equals(getIntent().getStringExtra("province"))) {
                person.setChoose(true);
            }
        }
        collection(mContactsList);
        mContactsAdapter.notifyDataSetChanged();
    }

    /**
     * @param contactsList list数据
     *                     处理集合数据
     */
    private void collection(List<Person> contactsList) {
        mNewContactsList.clear();
        mNewContactsList.addAll(contactsList);
        Collections.sort(contactsList, new Comparator<Person>() {
            @Override
            public int compare(Person lhs, Person rhs) {
                return lhs.getPinyin().compareTo(rhs.getPinyin());
            }
        });
        mWordsNavigation.setOnWordsChangeListener(this);
    }

    /**
     * @param words 字符串
     *              触摸字母选中变色效果
     */
    @Override
    public void wordsChange(String words) {
        updateWord(words);
        updateListView(words);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * @param view             listview
     * @param firstVisibleItem 第一个可见项
     * @param visibleItemCount 可见项数
     * @param totalItemCount   总共项
     *                         listview滑动时字母栏导航
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!mContactsList.isEmpty()) {
            if (mContactsList.size() > firstVisibleItem) {
                mWordsNavigation.setTouchIndex(mContactsList.get(firstVisibleItem).getHeaderWord());
            }
        }
    }

    /**
     * @param words 字符串
     *              listview显示对应字母栏联系人
     */
    private void updateListView(String words) {
        for (int i = 0; i < mContactsList.size(); i++) {
            String headerWord = mContactsList.get(i).getHeaderWord();
            if (words.equals(headerWord)) {
                mCommonChoiceList.setSelection(i);
                break;
            }
        }
    }

    /**
     * @param words 字符串
     *              显示中间文字效果
     */
    private void updateWord(String words) {
        showText.setText(words);
        showText.setVisibility(View.VISIBLE);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showText.setVisibility(View.GONE);
            }
        }, 500);
    }
}
