/*
 * Lists sales work orders page by page and lets the user filter, open and batch-allocate them.
 * init reads the dictionaries and permission data, then asks the presenter for the owner totals
 * and the first page. The presenter calls back into getSaleList, which turns the activity's filter
 * fields into a JSON body, and delivers the rows to showList, which appends them. Every filter
 * change, search, result or retry goes through reloadData, which resets to page 1. The title-right
 * text doubles as the mode flag: while it equals procurement_clues_title_right the list is in
 * normal mode, otherwise it is in batch-selection mode. Permission checks from SubMenuController
 * decide which buttons appear and which rows may be opened or selected.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.RetailOrderPresenter;
import com.cynemex.wincarERP.activity.view.RetailOrderView;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesOperateAdapter;
import com.cynemex.wincarERP.adapter.RetailOrderAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.GetSaleList;
import com.cynemex.wincarERP.bean.LeadsConditionRetrofit;
import com.cynemex.wincarERP.bean.LoginResult;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.MenuOperasBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.greendao.db.LoginResultDao;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.GetSaleListBean;
import com.cynemex.wincarERP.uploadBean.LeadsConditionUpload;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.uploadBean.TimeStamp;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.AutoLinefeedLayout;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the RetailOrderView for RetailOrderPresenter: the presenter pulls request bodies from
 * getSaleList, leadsCondition, submenuRequest and getRequestSourceNetwork, and pushes results back
 * through showList, showLeadsCondition, garnerOpera and showError.
 */
public class RetailOrderActivity extends LoadSirActivity<RetailOrderView, RetailOrderPresenter>
        implements RetailOrderView {
    /**
     * Pull-to-refresh container; its listener restarts the list from page 1 and clears the spinner
     * at once rather than waiting for the response.
     */
    private SwipeRefreshLayout refresh;
    /**
     * Besides acting as the batch-manage button, its current text is compared against
     * procurement_clues_title_right in onClick, the item click handler, checkNewData and
     * showCheckAll to tell normal mode from batch mode.
     */
    private TextView titleRight;
    private RetailOrderAdapter adapter;
    /**
     * Rows from every page loaded since the last reloadData, in load order; item click positions
     * and allocation both index into this list, and the adapter's data is replaced with it after
     * each page.
     */
    private List<GetSaleList.ListBean> listBeanList;
    private Button newCreate;
    private ViewGroup checkedGroup;
    private ImageView checkImg;
    private View bottomLayout;
    private LoginResult loginResult;
    /**
     * Intention-level chip views, rebuilt each time showScreenPopItem runs; the reset handler can
     * iterate it because the reset button exists only inside that popup.
     */
    private List<TextView> textViewList;
    private ImageView procurementCluesLatestCreationImg;
    /**
     * Index into the lead-type popup list; 0 means no filter, and position p maps to
     * saleLeadsTypeCodeList entry p - 1 in getSaleList.
     */
    private int latestCreationPosition = 0;
    private TextView procurementCluesLatestCreationText;
    /**
     * Holds whichever popup opened last, the lead-type list or the screen panel; the Finish
     * handler dismisses it, which is the screen panel because Finish lives only there.
     */
    private PopupWindow mLatestCreationPopWindow;
    /**
     * The eight date bounds hold "yyyy/MM/dd" strings or an empty string for an open side; the
     * mLastFollowDate pair fills the next-follow-up range in the request, not the follow-up range.
     */
    private String mCreateDateStart;
    private String mCreateDateEnd;
    private String mFollowDateEnd;
    private String mFollowDateStart;
    private String mLastFollowDateEnd;
    private String mLastFollowDateStart;
    private String mPlanFollowDateEnd;
    private String mPlanFollowDateStart;
    private ImageView procurementCluesBelongImg;
    private TextView procurementCluesBelongText;
    private PopupWindow mShowBelongPopWindow;
    /**
     * Index into the follow-up status popup list. 0 is "unlimited", and getSaleList sends the
     * dictNum of followupCodeList entry index - 1 as followUpStatus.
     */
    private int mBelongPosition = 0;
    private TextView procurementCluesScreenLastFollowDateStart;
    private TextView procurementCluesScreenLastFollowDateEnd;
    private TextView planFollowDateStart;
    private TextView planFollowDateEnd;
    private TextView procurementCluesScreenFollowDateStart;
    private TextView procurementCluesScreenFollowDateEnd;
    /**
     * Display names for the department and distributor filter, passed to the chooser screen and
     * shown in the screen panel; they start as the "all" strings and go back to them on reset.
     */
    private String businessDepartment = "";
    private String distributor = "";
    private TextView procurementCluesScreenCreateDateStart;
    private TextView procurementCluesScreenCreateDateEnd;
    private TextView procurementCluesDistributorText;
    /**
     * Owner filter: the display name, the id sent as belongEmployeeId (0 means none) and the count
     * shown beside the name in ascriptionText.
     */
    private String mEmployeeType;
    private int mEmployeeTypeId = 0;
    private String mEmployeeCount;
    private TextView ascriptionText;
    /**
     * Follow-up status entries for the status popup; when this list is null the popup holds only
     * entry 0, so mBelongPosition stays 0 and getSaleList never indexes into it.
     */
    private List<DictionaryCode> followupCodeList;
    private PopupWindow mOperatePopWindow;
    private TextView errorText;
    private List<DictionaryCode> saleLeadsTypeCodeList;
    private List<DictionaryCode> intentionLevelList;
    /**
     * Source chip views, rebuilt with each screen panel; mSourceFrom indexes the same four
     * entries.
     */
    private List<TextView> sourceFromTextList;
    private ImageView procurementCluesSelectImg;
    private TextView procurementCluesSelectText;
    private List<TextView> saleTypeTextViewList;
    /**
     * Chip indices chosen in the screen panel, each 0 for unlimited. They are written on tap,
     * before Finish, so any later reload also picks them up.
     */
    private int mIntentionLevel = 0;
    private int mSourceFrom = 0;
    private int mSaleTypeLevel = 0;
    private EditText mProcurementCluesEdit;
    private LinearLayout procurementCluesEditCleanImgLayout;
    /**
     * Ids returned by the choosers; 0 leaves departmentId, organId or belongEmployeeId out of the
     * request.
     */
    private int businessDepartmentId = 0;
    private int distributorId = 0;

    /**
     * The presenter keeps this activity as its view, so the callbacks below run against this
     * instance's fields.
     */
    @Override
    public RetailOrderPresenter createPresenter() {
        return new RetailOrderPresenter(this);
    }

    /**
     * One-based page number sent with each request; load-more raises it before asking, and
     * showError lowers it again when a load-more fails.
     */
    private int mPage = 1;
    /**
     * The first request made with a non-zero news_type extra sends sort "50"; every later request
     * sends "41".
     */
    private boolean isFirstSort = true;
    /**
     * Guards the one-time handling of the news_type extra in getSaleList, so its overdue flag and
     * today's follow-up range are applied only when the first request is built.
     */
    private boolean isFirstGetDate = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_retail_order;
    }

    /**
     * Dereferences titleRight near the end, so initTitle must already have assigned it by the time
     * this runs.
     */
    @Override
    protected void init() {
        LoginResultDao loginResultDao = GreenDaoManager.getInstance().getNewSession().getLoginResultDao();
        // Takes the first stored login row; loadAll must return at least one row, or get(0)
        // throws.
        loginResult = loginResultDao.loadAll().get(0);
        mProcurementCluesEdit = findViewById(R.id.procurement_clues_edit);
        mProcurementCluesEdit.setHint(getString(R.string.procurement_clues_edit_hint));
        procurementCluesEditCleanImgLayout = findViewById(R.id.procurement_clues_edit_clean_img_layout);
        // The clear button empties the search box and reloads; the text watcher below decides when
        // it is visible.
        procurementCluesEditCleanImgLayout.setOnClickListener(this);
        procurementCluesLatestCreationText = findViewById(R.id.procurement_clues_latest_creation_text);
        procurementCluesLatestCreationImg = findViewById(R.id.procurement_clues_latest_creation_img);
        procurementCluesBelongText = findViewById(R.id.procurement_clues_belong_text);
        procurementCluesBelongImg = findViewById(R.id.procurement_clues_belong_img);
        procurementCluesSelectText = findViewById(R.id.procurement_clues_select_text);
        procurementCluesSelectImg = findViewById(R.id.procurement_clues_select_img);
        checkedGroup = findViewById(R.id.procurement_clues_checked_group);
        newCreate = findViewById(R.id.procurement_clues_new_create);
        newCreate.setOnClickListener(this);
        TextView operating = findViewById(R.id.procurement_clues_operating);
        operating.setOnClickListener(this);
        LinearLayout checkLayout = findViewById(R.id.check_layout);
        checkImg = findViewById(R.id.check_img);
        checkLayout.setOnClickListener(this);
        refresh = findViewById(R.id.contentView);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Created before any request, so showList and reloadData always have a list to append to
        // or clear.
        listBeanList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new RetailOrderAdapter(R.layout.item_retail_order, this);
        recyclerView.setAdapter(adapter);
        //动态添加footview
        View footView = getLayoutInflater().inflate(R.layout.item_foot_view, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = footView.findViewById(R.id.foot_view_text);
        textView.setText("");
        adapter.addFooterView(footView, 1);
        // Pulling down restarts from page 1 through reloadData; the spinner is turned off straight
        // away, so it does not track the network call.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                refresh.setRefreshing(false);
            }
        });
        // Load-more asks for the next page with false, where reloadData passes true; the rows are
        // appended in showList, and showError undoes the increment on failure.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                getPresenter().getSaleList(false);
            }
        }, recyclerView);
        // In normal mode a tap opens the order; in batch mode it toggles the row's selection, then
        // showCheckAll brings the select-all icon in line with the list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
                    // Permission is checked per row against that row's organ id, using the
                    // sale_work_check operation under sales_work_manage.
                    if (!SubMenuController.getInstance().containPermission("sales_work_manage", listBeanList.get(position).getOrganId(), "sale_work_check")) {
                        showNewToast("您没有权限查看销售工单");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("sale_number", listBeanList.get(position).getSaleNumber());
                        // followupEmployeeId is boxed and may be null, so it is put into the
                        // bundle only when present.
                        if (listBeanList.get(position).getFollowupEmployeeId() != null) {
                            bundle.putInt("followupEmployeeId", listBeanList.get(position).getFollowupEmployeeId());
                        }
                        // Request code 120 makes onActivityResult reload the list when the details
                        // screen returns RESULT_OK.
                        switchActivityForResult(RetailOrderDetailsActivity.class, 120, bundle);
                    }
                } else {
                    String memo = listBeanList.get(position).getFollowUpStatus();
                    // Deselecting is always allowed; selecting needs the sale_work_allocate
                    // permission for the row's organ and a follow-up status other than 成交, and a
                    // refused tap only shows a toast.
                    if (listBeanList.get(position).isChoose()) {
                        listBeanList.get(position).setChoose(false);
                    } else if (!SubMenuController.getInstance().containPermission("sales_work_manage", listBeanList.get(position).getOrganId(), "sale_work_allocate")) {
                        showNewToast("该销售工单没有分配权限");
                    } else if ("成交".equals(memo)) {
                        showNewToast("该销售工单无法分配");
                    } else {
                        listBeanList.get(position).setChoose(true);
                    }
                    adapter.notifyDataSetChanged();
                    showCheckAll();
                }
            }
        });
        // Only the search key is consumed: it hides the keyboard and reloads, and returning false
        // for other actions leaves their default handling in place.
        mProcurementCluesEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handel = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(RetailOrderActivity.this, v);
                    reloadData();
                    handel = true;
                }
                return handel;
            }
        });
        mProcurementCluesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the clear button while the box has any text, even whitespace, and hides it
                // when empty.
                if (charSequence.length() > 0) {
                    procurementCluesEditCleanImgLayout.setVisibility(View.VISIBLE);
                } else {
                    procurementCluesEditCleanImgLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Filter defaults, which the reset handler restores; dates start empty so no date bound is
        // sent until one is picked.
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        mEmployeeType = getString(R.string.procurement_clues_screen_ascription);
        mPlanFollowDateEnd = "";
        mPlanFollowDateStart = "";
        mLastFollowDateEnd = "";
        mLastFollowDateStart = "";
        mFollowDateEnd = "";
        mFollowDateStart = "";
        mCreateDateEnd = "";
        mCreateDateStart = "";
        bottomLayout = findViewById(R.id.bottom_layout);
        // Dictionaries are read once here; the popups and getSaleList read these lists, so
        // dictionary changes after start are not seen.
        followupCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_STATUS_SELECT.getModelName());
        saleLeadsTypeCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_LEADS_TYPE.getModelName());
        intentionLevelList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());
        // Asks for the owner totals and the first page. The filter layouts get their click
        // listeners only in showList, so no filter popup opens before a page arrives.
        getPresenter().getLeadsCondition();
        getPresenter().getSaleList(true);
        // Scans every organ's operations under sales_work_manage: any sale_work_add grants
        // creation and any sale_work_allocate grants batch allocation. Each break only leaves the
        // inner loop, so later organs are still scanned.
        List<EmployeeOrgansBean> employeeOrgansBeanList = SubMenuController.getInstance().getEmployeeOrgansBeanList("sales_work_manage");
        boolean canDistribute = false;
        for (EmployeeOrgansBean employeeOrgansBean : employeeOrgansBeanList) {
            for (MenuOperasBean menuOperasBean : employeeOrgansBean.getMenuOperas()) {
                if ("sale_work_add".equals(menuOperasBean.getOperaCode())) {
                    mCanCreate = true;
                    break;
                }
            }
            for (MenuOperasBean menuOperasBean : employeeOrgansBean.getMenuOperas()) {
                if ("sale_work_allocate".equals(menuOperasBean.getOperaCode())) {
                    canDistribute = true;
                    break;
                }
            }
        }
        // The bottom bar holds the New button, so without create permission both stay hidden in
        // normal mode.
        if (mCanCreate) {
            bottomLayout.setVisibility(View.VISIBLE);
            newCreate.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            newCreate.setVisibility(View.GONE);
        }
        // Without allocate permission on any organ the batch-manage title button is hidden, so
        // batch mode cannot be entered.
        if (!canDistribute) {
            titleRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initTitle() {
        TextView textView = findViewById(R.id.title_back);
        textView.setText(getString(R.string.back));
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(this);
        TextView title = findViewById(R.id.title_text);
        title.setText("销售工单");
        titleRight = findViewById(R.id.title_right_text);
        // This label is the normal-mode value that the mode checks compare against; batch mode
        // swaps it for procurement_clues_title_right_click.
        titleRight.setText(getString(R.string.procurement_clues_title_right));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        titleRight.setOnClickListener(this);
    }

    /**
     * Tracks whether the select-all icon shows checked; showCheckAll recomputes it from the rows,
     * and the select-all button flips it.
     */
    private boolean mIsCheckAll;

    /**
     * Handles clicks from the activity views and from the popup views, since the popups register
     * this activity as their listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back://返回
                this.finish();
                break;
            case R.id.title_right_text://批量管理
                // Entering batch mode with no rows is refused with a toast; leaving batch mode is
                // allowed even when the list is empty.
                if (listBeanList.isEmpty() && titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
                    showNewToast(R.string.not_data_to_batch_operation);
                    return;
                }
                // Leaving batch mode: clears every row's selection, resets the select-all state
                // and icon, and restores the bottom bar according to mCanCreate.
                if (titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right_click))) {
                    adapter.isCallCheck(false);
                    titleRight.setText(getString(R.string.procurement_clues_title_right));
                    if (mCanCreate) {
                        bottomLayout.setVisibility(View.VISIBLE);
                        newCreate.setVisibility(View.VISIBLE);
                    } else {
                        bottomLayout.setVisibility(View.GONE);
                        newCreate.setVisibility(View.GONE);
                    }
                    checkedGroup.setVisibility(View.GONE);
                    for (GetSaleList.ListBean bean : listBeanList) {
                        bean.setChoose(false);
                    }
                    mIsCheckAll = false;
                    checkImg.setImageResource(R.mipmap.float_normal);
                } else {
                    adapter.isCallCheck(true);
                    titleRight.setText(getString(R.string.procurement_clues_title_right_click));
                    newCreate.setVisibility(View.GONE);
                    checkedGroup.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.check_layout://全选
                // Select-all marks every loaded row without the per-row permission and status
                // checks the item click applies; allocation later rejects a selection holding a 成交
                // row.
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                    for (GetSaleList.ListBean bean : listBeanList) {
                        bean.setChoose(false);
                    }
                    adapter.notifyDataSetChanged();
                    checkImg.setImageResource(R.mipmap.float_normal);
                } else {
                    mIsCheckAll = true;
                    for (GetSaleList.ListBean bean : listBeanList) {
                        bean.setChoose(true);
                    }
                    adapter.notifyDataSetChanged();
                    checkImg.setImageResource(R.mipmap.float_blue);
                }
                break;
            case R.id.procurement_clues_new_create://新建
                // Request code 117 makes onActivityResult reload after the new-order screen
                // returns RESULT_OK.
                switchActivityForResult(NewRetailOrderActivity.class, 117, null);
                break;
            case R.id.procurement_clues_operating://分配
                showOperatePopItem();
                break;
            case R.id.procurement_clues_latest_creation_layout://线索类型
                showLatestCreationPopItem();
                break;
            case R.id.procurement_clues_belong_layout://跟进状态
                showBelongPopItem();
                break;
            case R.id.procurement_clues_select_layout://筛选
                showScreenPopItem();
                break;
            case R.id.procurement_clues_distributor_text://经销商
                Bundle bundle = new Bundle();
                bundle.putString("business_department", businessDepartment);
                bundle.putString("distributor", distributor);
                // Key.CHOOSE_BUSINESS_DEPARTMENT is passed both as the request code and as the
                // final argument; the result arrives in onActivityResult under that code with the
                // chosen ids and names.
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            case R.id.procurement_clues_screen_create_date_start://创建时间开始
                // Each date field gets a fresh picker. A chosen start is kept only if
                // DateUtils.compareTime accepts it against the current end, which may still be
                // empty, and a refused pick leaves the old value and shows a toast.
                MyTimePicker createStartDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                createStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(RetailOrderActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mCreateDateEnd)) {
                            mCreateDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                // Choosing no date clears the bound to an empty string, which getSaleList then
                // leaves out, and puts back the unlimited label.
                createStartDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mCreateDateStart = "";
                        procurementCluesScreenCreateDateStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            case R.id.procurement_clues_screen_create_date_end://创建时间结束
                // End pickers pass the current start first and the chosen date second, mirroring
                // the start pickers, so both sides use the same order check.
                MyTimePicker createEndDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                createEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(RetailOrderActivity.this, mCreateDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mCreateDateEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                createEndDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mCreateDateEnd = "";
                        procurementCluesScreenCreateDateEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            case R.id.procurement_clues_screen_last_follow_date_start://下次跟进时间开始
                // Despite its field names, this pair sets the next-follow-up range: getSaleList
                // sends mLastFollowDateStart and mLastFollowDateEnd as nextFollowUpTime bounds.
                MyTimePicker followStartDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(RetailOrderActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mLastFollowDateEnd)) {
                            mLastFollowDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followStartDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mLastFollowDateStart = "";
                        procurementCluesScreenLastFollowDateStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            case R.id.procurement_clues_screen_last_follow_date_end://下次跟进时间结束
                MyTimePicker followEndDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(RetailOrderActivity.this, mLastFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mLastFollowDateEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followEndDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mLastFollowDateEnd = "";
                        procurementCluesScreenLastFollowDateEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            case R.id.procurement_clues_screen_plan_follow_date_start://计划跟进时间开始
                // Plan follow-up range; it lands in followupPlanTimeStart and followupPlanTimeEnd.
                MyTimePicker planFollowStartDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                planFollowStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(RetailOrderActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mPlanFollowDateEnd)) {
                            mPlanFollowDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            planFollowDateStart.setText(mPlanFollowDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                planFollowStartDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mPlanFollowDateStart = "";
                        planFollowDateStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            case R.id.procurement_clues_screen_plan_follow_date_end://计划跟进时间结束
                MyTimePicker planFollowEndDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                planFollowEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(RetailOrderActivity.this, mPlanFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mPlanFollowDateEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            planFollowDateEnd.setText(mPlanFollowDateEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                planFollowEndDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mPlanFollowDateEnd = "";
                        planFollowDateEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            case R.id.procurement_clues_screen_follow_date_start://跟进时间开始
                // Follow-up range; a news_type of 14 also fills this pair with today's date in the
                // first request.
                MyTimePicker followDateStartTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followDateStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(RetailOrderActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mFollowDateEnd)) {
                            mFollowDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followDateStartTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mFollowDateStart = "";
                        procurementCluesScreenFollowDateStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            case R.id.procurement_clues_screen_follow_date_end://跟进时间结束
                MyTimePicker followDateEndTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followDateEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(RetailOrderActivity.this, mFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mFollowDateEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followDateEndTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mFollowDateEnd = "";
                        procurementCluesScreenFollowDateEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            case R.id.procurement_clues_ascription_text://归属
                // The owner chooser gets the current department and distributor ids along with the
                // current owner name; it returns the chosen name, id and count under request code
                // 1087.
                Bundle bundle1 = new Bundle();
                bundle1.putString("ascription", mEmployeeType);
                bundle1.putInt("choose_id", businessDepartmentId);
                bundle1.putInt("choose_second_id", distributorId);
                switchActivityForResult(CommonChoiceListActivity.class, 1087, bundle1, 1087);
                break;
            // Puts every screen-panel filter back to unlimited and repaints the first chip of each
            // group as selected. It does not reload: the new values take effect only on Finish or
            // a later reload.
            case R.id.item_procurement_clues_reset_text://重置

                mSourceFrom = 0;
                for (TextView textView : sourceFromTextList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                // The empty checks guard get(0); the lists are never empty once built, since each
                // starts with the unlimited entry.
                if (!sourceFromTextList.isEmpty()) {
                    sourceFromTextList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    sourceFromTextList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                mSaleTypeLevel = 0;
                for (TextView textView : saleTypeTextViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!saleTypeTextViewList.isEmpty()) {
                    saleTypeTextViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    saleTypeTextViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                mIntentionLevel = 0;
                for (TextView textView : textViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!textViewList.isEmpty()) {
                    textViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    textViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                distributorId = 0;
                businessDepartmentId = 0;
                procurementCluesDistributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                mCreateDateStart = "";
                procurementCluesScreenCreateDateStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                mCreateDateEnd = "";
                procurementCluesScreenCreateDateEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                mFollowDateStart = "";
                procurementCluesScreenFollowDateStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                mFollowDateEnd = "";
                procurementCluesScreenFollowDateEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                mLastFollowDateStart = "";
                procurementCluesScreenLastFollowDateStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                mLastFollowDateEnd = "";
                procurementCluesScreenLastFollowDateEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                mPlanFollowDateStart = "";
                planFollowDateStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                mPlanFollowDateEnd = "";
                planFollowDateEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                mEmployeeTypeId = 0;
                mEmployeeType = getString(R.string.procurement_clues_screen_ascription);
                // The owner count goes back to the total summed in showLeadsCondition, matching
                // the "all owners" label.
                mEmployeeCount = mEmployeeTotalCount + "";
                ascriptionText.setText(getString(R.string.procurement_clues_work_order, mEmployeeType, mEmployeeCount));
                // Greys the filter icon so it no longer signals an active filter.
                procurementCluesSelectImg.setImageResource(R.mipmap.screen_icon);
                procurementCluesSelectText.setTextColor(getResources().getColor(R.color.verification));
                break;
            // Finish closes the panel, marks the filter icon blue whatever was chosen, and reloads
            // with the current fields.
            case R.id.item_procurement_clues_finish_text://完成
                mLatestCreationPopWindow.dismiss();
                procurementCluesSelectImg.setImageResource(R.mipmap.screen_icon_blue);
                procurementCluesSelectText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            case R.id.procurement_clues_edit_clean_img_layout:
                // Emptying the box also hides the clear button through the text watcher; the
                // reload then runs without a search term.
                mProcurementCluesEdit.setText("");
                reloadData();
                break;
            case R.id.popup_cancel:
                // mOperatePopWindow is set by showOperatePopItem, the only place that wires
                // popup_cancel to this listener.
                mOperatePopWindow.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; cancelled results and unknown codes fall through to super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Stores the chosen department and distributor; no reload happens here, so the
                // filter applies after the user presses Finish.
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    procurementCluesDistributorText.setText(getString(R.string.across, businessDepartment, distributor));
                    break;
                // Returning from the new-order screen (117) or the details screen (120) reloads,
                // since either may have changed the orders.
                case 117:
                case 120:
                    reloadData();
                    break;
                // Stores the chosen owner; like the department choice it waits for Finish before
                // any reload.
                case 1087:
                    mEmployeeType = data.getStringExtra("choose_name");
                    mEmployeeTypeId = data.getIntExtra("choose_id", 0);
                    mEmployeeCount = data.getStringExtra("choose_count");
                    ascriptionText.setText(getString(R.string.procurement_clues_work_order, mEmployeeType, mEmployeeCount));
                    break;
                // After a successful allocation the screen leaves batch mode, as the title-button
                // exit does, except that the checked group becomes INVISIBLE rather than GONE,
                // then clears selections and reloads.
                case Key.RETAIL_DISPATCH:
                    showNewToast(getString(R.string.distribution_succeed));
                    adapter.isCallCheck(false);
                    titleRight.setText(getString(R.string.procurement_clues_title_right));
                    bottomLayout.setVisibility(mCanCreate ? View.VISIBLE : View.GONE);
                    newCreate.setVisibility(mCanCreate ? View.VISIBLE : View.GONE);
                    checkedGroup.setVisibility(View.INVISIBLE);
                    for (GetSaleList.ListBean bean : listBeanList) {
                        bean.setChoose(false);
                    }
                    mIsCheckAll = false;
                    checkImg.setImageResource(R.mipmap.float_normal);
                    adapter.notifyDataSetChanged();
                    reloadData();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resets to page 1, empties the shared list and hands the emptied list to the adapter before
     * requesting, so the next showList appends to an empty list. For example, after three loaded
     * pages, mPage goes from 3 to 1 and all rows are dropped.
     */
    private void reloadData() {
        mPage = 1;
        listBeanList.clear();
        adapter.replaceData(listBeanList);
        getPresenter().getSaleList(true);
    }

    /**
     * Builds a full-screen popup with a single Distribution entry. Tapping it checks the current
     * selection and either shows the inline error, toasts that nothing is chosen, or opens
     * DispatchActivity.
     */
    @SuppressLint("InflateParams")
    private void showOperatePopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_procurement_clues_operating, null);
        mOperatePopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mOperatePopWindow.setAnimationStyle(R.style.popup_window_anim);
        mOperatePopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        mOperatePopWindow.setFocusable(true);
        mOperatePopWindow.setOutsideTouchable(true);
        mOperatePopWindow.update();
        // The popup is placed at the bottom of the screen, anchored on a freshly inflated view.
        mOperatePopWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_procurement_clues, null),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        errorText = popupView.findViewById(R.id.popup_error_text);
        RecyclerView popupRecycler = popupView.findViewById(R.id.popup_recycler);
        Button popupCancel = popupView.findViewById(R.id.popup_cancel);
        popupCancel.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        popupRecycler.setLayoutManager(layoutManager);
        ProcurementCluesOperateAdapter operateAdapter = new ProcurementCluesOperateAdapter(R.layout.item_operating_text);
        popupRecycler.setAdapter(operateAdapter);
        popupRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        List<String> opreates = new ArrayList<>();
        opreates.add(getString(R.string.distribution));
        operateAdapter.addData(opreates);
        operateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean canDistribute = true;
                List<Integer> integers = new ArrayList<>();
                ArrayList<String> leadsNumbersList = new ArrayList<>();
                // Collects the organ id and sale number of each chosen row; the first chosen row
                // with status 成交 stops the scan and blocks allocation.
                for (int i = 0; i < listBeanList.size(); i++) {
                    if (listBeanList.get(i).isChoose()) {
                        integers.add(listBeanList.get(i).getOrganId());
                        leadsNumbersList.add(listBeanList.get(i).getSaleNumber());
                        if ("成交".equals(listBeanList.get(i).getFollowUpStatus())) {
                            canDistribute = false;
                            break;
                        }
                    }
                }
                // 所选工单须属于同一机构
                boolean canCallAll = false;
                // canCallAll ends true only if every collected organ id equals the first. For [5,
                // 5] it stays true; for [5, 5, 7] the 7 sets it false and stops. organId is an
                // int, so each Integer is unboxed and compared by value.
                if (!integers.isEmpty()) {
                    int organId = integers.get(0);
                    for (Integer integer : integers) {
                        if (organId == integer) {
                            canCallAll = true;
                        } else {
                            canCallAll = false;
                            break;
                        }
                    }
                }
                // An empty selection only toasts. A mixed-organ or 成交 selection shows the error
                // text inside the popup and keeps it open.
                if (!integers.isEmpty()) {
                    if (!canDistribute || !canCallAll) {
                        errorText.setVisibility(View.VISIBLE);
                    } else {
                        mOperatePopWindow.dismiss();
                        Bundle bundle = new Bundle();
                        // DispatchActivity gets the sale numbers and the one shared organ id; its
                        // RESULT_OK comes back under Key.RETAIL_DISPATCH.
                        bundle.putStringArrayList("leads_numbers", leadsNumbersList);
                        bundle.putInt("organ_id", integers.get(0));
                        switchActivityForResult(DispatchActivity.class, Key.RETAIL_DISPATCH, bundle, Key.RETAIL_DISPATCH);
                    }
                } else {
                    showNewToast(getString(R.string.please_choose_retail_order));
                }
            }
        });
    }

    /**
     * Shows the lead-type list as a drop-down under the status line. Each call builds a new popup
     * and adapter, with the saved position passed in as the highlighted entry.
     */
    private void showLatestCreationPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        mLatestCreationPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);
        // While the popup is open the arrow points up, and on dismiss it points down; it is grey
        // when position 0 is chosen and blue for any real filter.
        mLatestCreationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (latestCreationPosition == 0) {
                    procurementCluesLatestCreationImg.setImageResource(R.mipmap.down_arrow_grey);
                } else {
                    procurementCluesLatestCreationImg.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });
        RecyclerView commonRecyclerView = popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);
        if (latestCreationPosition == 0) {
            procurementCluesLatestCreationImg.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            procurementCluesLatestCreationImg.setImageResource(R.mipmap.up_arrow_blue);
        }
        List<String> latestCreationList = new ArrayList<>();
        // The literal first entry is the no-filter slot; getSaleList skips position 0 and maps the
        // others to saleLeadsTypeCodeList entry p - 1.
        latestCreationList.add("不限");
        if (saleLeadsTypeCodeList != null) {
            for (DictionaryCode dictionaryCode : saleLeadsTypeCodeList) {
                latestCreationList.add(dictionaryCode.getDictValue());
            }
        }
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter,
                latestCreationList, latestCreationPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before dismiss so the dismiss listener colours the arrow
                // from the new choice.
                latestCreationPosition = position;
                mLatestCreationPopWindow.dismiss();
                // Labels longer than four characters are cut to four plus the three_point string:
                // a six-character value shows its first four characters and the suffix, and a
                // four-character value shows whole.
                if (latestCreationList.get(position).length() > 4) {
                    procurementCluesLatestCreationText.setText(latestCreationList.get(position)
                            .substring(0, 4) + getString(R.string.three_point));
                } else {
                    procurementCluesLatestCreationText.setText(latestCreationList.get(position));
                }
                if (latestCreationPosition == 0) {
                    procurementCluesLatestCreationText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    procurementCluesLatestCreationText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                reloadData();
            }
        });
    }

    /**
     * Same drop-down pattern as the lead-type list, driving mBelongPosition and the follow-up
     * status label instead.
     */
    @SuppressLint("InflateParams")
    private void showBelongPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        mShowBelongPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mShowBelongPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mShowBelongPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mShowBelongPopWindow.setFocusable(true);
        mShowBelongPopWindow.setOutsideTouchable(true);
        mShowBelongPopWindow.update();
        mShowBelongPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);
        mShowBelongPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mBelongPosition == 0) {
                    procurementCluesBelongImg.setImageResource(R.mipmap.down_arrow_grey);
                } else {
                    procurementCluesBelongImg.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });
        RecyclerView commonRecyclerView = popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);
        if (mBelongPosition == 0) {
            procurementCluesBelongImg.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            procurementCluesBelongImg.setImageResource(R.mipmap.up_arrow_blue);
        }
        List<String> belongStringList = new ArrayList<>();
        // Entry 0 is "unlimited". Dictionary entries follow in their stored order, so position p
        // is followupCodeList entry p - 1.
        belongStringList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (followupCodeList != null) {
            for (DictionaryCode dictionaryCode : followupCodeList) {
                belongStringList.add(dictionaryCode.getDictValue());
            }
        }
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter,
                belongStringList, mBelongPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // As in the lead-type popup, the index is saved before dismiss so the arrow colour
                // follows the new selection, and the label uses the same four-character cut.
                mBelongPosition = position;
                mShowBelongPopWindow.dismiss();
                if (belongStringList.get(position).length() > 4) {
                    procurementCluesBelongText.setText(belongStringList.get(position)
                            .substring(0, 4) + getString(R.string.three_point));
                } else {
                    procurementCluesBelongText.setText(belongStringList.get(position));
                }
                if (mBelongPosition == 0) {
                    procurementCluesBelongText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    procurementCluesBelongText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                reloadData();
            }
        });
    }

    /**
     * Builds the screen panel, reusing the mLatestCreationPopWindow field, with a fixed height of
     * 950 px. Every chip group and date label is rebuilt from the stored fields, so reopening
     * shows the last choices.
     */
    private void showScreenPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_retail_order_screen, null);
        mLatestCreationPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 950);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);
        AutoLinefeedLayout sourceFromAutoLine = popupView.findViewById(R.id.item_procurement_clues_source_from);
        List<String> sourceFromList = new ArrayList<>();
        sourceFromList.add(getString(R.string.procurement_clues_screen_unlimited));
        sourceFromList.add(getString(R.string.the_store));
        sourceFromList.add(getString(R.string.incoming_call));
        sourceFromList.add(getString(R.string.network));
        sourceFromTextList = new ArrayList<>();
        // The four source chips map index to leadSource directly: index 0 is left out of the
        // request, and indices 1 to 3 are sent as they are.
        for (int i = 0; i < sourceFromList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(sourceFromList.get(i));
            if (i == mSourceFrom) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            sourceFromTextList.add(tValue);
            sourceFromAutoLine.addView(view);
            final int finalI = i;
            // A tap greys every chip in the group, stores the tapped index and highlights the
            // tapped chip, so exactly one chip per group is shown as selected.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : sourceFromTextList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mSourceFrom = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }

        AutoLinefeedLayout saleTypeAutoLine = popupView.findViewById(R.id.sale_type_auto_line);
        // The sale-type index is sent minus one as saleMode: the second chip sends 0, the third
        // sends 1, and the first sends nothing.
        List<String> saleTypeList = new ArrayList<>();
        saleTypeList.add(getString(R.string.procurement_clues_screen_unlimited));
        saleTypeList.add("零售");
        saleTypeList.add("批售");
        saleTypeTextViewList = new ArrayList<>();
        for (int i = 0; i < saleTypeList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(saleTypeList.get(i));
            if (i == mSaleTypeLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            saleTypeTextViewList.add(tValue);
            saleTypeAutoLine.addView(view);
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : saleTypeTextViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mSaleTypeLevel = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }

        // Intention chips follow the dictionary order after the unlimited chip, so chip i maps to
        // intentionLevelList entry i - 1 in getSaleList.
        AutoLinefeedLayout cluesAutoLine = popupView.findViewById(R.id.item_procurement_clues_auto_line);
        List<String> intentionList = new ArrayList<>();
        intentionList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (intentionLevelList != null) {
            for (DictionaryCode dictionaryCode : intentionLevelList) {
                intentionList.add(dictionaryCode.getDictValue());
            }
        }
        textViewList = new ArrayList<>();
        for (int i = 0; i < intentionList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(intentionList.get(i));
            if (i == mIntentionLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : textViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mIntentionLevel = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }

        // These label fields are reassigned on every opening, so the date-picker callbacks and the
        // reset handler always write into the panel that is currently shown.
        procurementCluesDistributorText = popupView.findViewById(R.id.procurement_clues_distributor_text);
        procurementCluesScreenCreateDateStart = popupView.findViewById(R.id.procurement_clues_screen_create_date_start);
        procurementCluesScreenCreateDateEnd = popupView.findViewById(R.id.procurement_clues_screen_create_date_end);
        procurementCluesScreenLastFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_start);
        procurementCluesScreenLastFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_end);
        planFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_plan_follow_date_start);
        planFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_plan_follow_date_end);
        procurementCluesScreenFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_follow_date_start);
        procurementCluesScreenFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_follow_date_end);
        ascriptionText = popupView.findViewById(R.id.procurement_clues_ascription_text);
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(this);//重置
        popupView.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);//完成
        //经销商
        procurementCluesDistributorText.setOnClickListener(this);
        //创建时间
        procurementCluesScreenCreateDateStart.setOnClickListener(this);
        procurementCluesScreenCreateDateEnd.setOnClickListener(this);
        //下次跟进时间
        procurementCluesScreenLastFollowDateStart.setOnClickListener(this);
        procurementCluesScreenLastFollowDateEnd.setOnClickListener(this);
        //计划跟进时间
        planFollowDateStart.setOnClickListener(this);
        planFollowDateEnd.setOnClickListener(this);
        //跟进时间
        procurementCluesScreenFollowDateStart.setOnClickListener(this);
        procurementCluesScreenFollowDateEnd.setOnClickListener(this);
        ascriptionText.setOnClickListener(this);//归属

        // A label is overwritten only when its bound is set; an empty bound keeps the layout's own
        // text.
        if (!TextUtils.isEmpty(mCreateDateStart)) {
            procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
        }
        if (!TextUtils.isEmpty(mCreateDateEnd)) {
            procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
        }
        if (!TextUtils.isEmpty(mLastFollowDateStart)) {
            procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
        }
        if (!TextUtils.isEmpty(mLastFollowDateEnd)) {
            procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
        }
        if (!TextUtils.isEmpty(mPlanFollowDateStart)) {
            planFollowDateStart.setText(mPlanFollowDateStart);
        }
        if (!TextUtils.isEmpty(mPlanFollowDateEnd)) {
            planFollowDateEnd.setText(mPlanFollowDateEnd);
        }
        if (!TextUtils.isEmpty(mFollowDateStart)) {
            procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
        }
        if (!TextUtils.isEmpty(mFollowDateEnd)) {
            procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
        }
        // The panel joins the two names with a plain hyphen, while a fresh chooser result uses the
        // across format string.
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        // mEmployeeCount is filled by showLeadsCondition, which init requests before the first
        // page.
        ascriptionText.setText(getString(R.string.procurement_clues_work_order, mEmployeeType, mEmployeeCount));
    }

    /**
     * Sum of getSaleNum over all owner conditions, used as the count for the all-owners label
     * after a reset.
     */
    private int mEmployeeTotalCount;

    @Override
    public void showLeadsCondition(Object data) {
        // The total is zeroed first so a repeated call, such as from garnerOpera, replaces the sum
        // instead of adding to it. Conditions with sale counts 3 and 5 give 8, shown as "8".
        mEmployeeTotalCount = 0;
        List<LeadsConditionRetrofit> leadsConditionAllBeanList = (List<LeadsConditionRetrofit>) data;
        for (LeadsConditionRetrofit condition : leadsConditionAllBeanList) {
            mEmployeeTotalCount += condition.getSaleNum();
        }

        mEmployeeCount = mEmployeeTotalCount + "";
    }

    /**
     * The retry action calls super first and then reloads from page 1.
     */
    @Override
    public void reload() {
        super.reload();
        reloadData();
    }

    /**
     * Builds the list request from the current page and every active filter; each optional field
     * is set only when its filter is active. The presenter calls this for each page, so it runs
     * again on every load-more.
     */
    @Override
    public RequestBody getSaleList() {
        GetSaleListBean getSaleListBean = new GetSaleListBean();
        getSaleListBean.setPage(mPage);
        getSaleListBean.setPageSize(Key.PAGE_SIZE);
        getSaleListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());

        // The news_type extra is read only while the first body is built: 103 adds overDueType "1"
        // to that request alone, while 14 writes today's date into both follow-up fields, so later
        // requests keep that range until it is reset or cleared.
        if (isFirstGetDate) {
            isFirstGetDate = false;
            if (getIntent().getIntExtra("news_type", 0) == 103) {
                getSaleListBean.setOverDueType("1");
            }

            if (getIntent().getIntExtra("news_type", 0) == 14) {
                mFollowDateStart = DateUtils.getCurrDate("yyyy/MM/dd");
                mFollowDateEnd = DateUtils.getCurrDate("yyyy/MM/dd");
            }
        }


        // The sort choice is separate from the guard above and uses its own flag, so the first
        // body built with a non-zero news_type gets "50", and every later body gets "41".
        if (isFirstSort && getIntent().getIntExtra("news_type", 0) != 0) {
            isFirstSort = false;
            getSaleListBean.setSort("50");
        } else {
            getSaleListBean.setSort("41");
        }

        if (mSourceFrom != 0) {
            getSaleListBean.setLeadSource(mSourceFrom);
        }

        // The dictNum of the chosen entry is sent, as the approval queues send it.
        if (mBelongPosition != 0) {
            // mBelongPosition can be non-zero only after the popup listed dictionary entries, so
            // followupCodeList is non-null here.
            getSaleListBean.setFollowUpStatus(followupCodeList.get(mBelongPosition - 1).getDictNum());
        }

        // This one also sends the dictNum of the chosen entry.
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            getSaleListBean.setIntentionLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }

        // Emptiness is tested on the raw text but the trimmed text is sent, so a box holding only
        // spaces sends an empty search string.
        if (!mProcurementCluesEdit.getText().toString().isEmpty()) {
            getSaleListBean.setSearch(mProcurementCluesEdit.getText().toString().trim());
        }

        if (latestCreationPosition != 0 && saleLeadsTypeCodeList != null) {
            getSaleListBean.setLeadsType(saleLeadsTypeCodeList.get(latestCreationPosition - 1).getDictNum());
        }

        if (mSaleTypeLevel != 0) {
            getSaleListBean.setSaleMode(mSaleTypeLevel - 1);
        }

        // Each bound is tested separately, so a range with only one side chosen sends just that
        // side.
        if (!MyStringUtils.isEmpty(mCreateDateStart)) {
            getSaleListBean.setCreateTimeStart(mCreateDateStart);
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd)) {
            getSaleListBean.setCreateTimeEnd(mCreateDateEnd);
        }

        if (!MyStringUtils.isEmpty(mFollowDateStart)) {
            getSaleListBean.setFollowUpTimeStart(mFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd)) {
            getSaleListBean.setFollowUpTimeEnd(mFollowDateEnd);
        }

        // The mLastFollowDate pair set by the 下次 pickers becomes the nextFollowUpTime range.
        if (!MyStringUtils.isEmpty(mLastFollowDateStart)) {
            getSaleListBean.setNextFollowUpTimeStart(mLastFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd)) {
            getSaleListBean.setNextFollowUpTimeEnd(mLastFollowDateEnd);
        }

        if (!MyStringUtils.isEmpty(mPlanFollowDateStart)) {
            getSaleListBean.setFollowupPlanTimeStart(mPlanFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mPlanFollowDateEnd)) {
            getSaleListBean.setFollowupPlanTimeEnd(mPlanFollowDateEnd);
        }

        // The two chooser ids are independent, so a department can be sent without a distributor
        // and the reverse.
        if (businessDepartmentId != 0) {
            getSaleListBean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            getSaleListBean.setOrganId(distributorId);
        }

        if (mEmployeeTypeId != 0) {
            getSaleListBean.setBelongEmployeeId(mEmployeeTypeId);
        }

        // Gson turns the bean into JSON, and OkHttp wraps it as a UTF-8 JSON request body.
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(getSaleListBean));
    }

    /**
     * The owner-condition request carries only the logged-in employee id; its reply reaches
     * showLeadsCondition.
     */
    @Override
    public RequestBody leadsCondition() {
        LeadsConditionUpload upload = new LeadsConditionUpload();
        LoginUser result = UserController.getInstance().getLoginResult();
        int id = result.getEmployeeId();
        upload.setEmployeeId(id);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(upload));
    }

    /**
     * The body is just the current timestamp from DateUtils, serialised as JSON.
     */
    @Override
    public RequestBody getRequestSourceNetwork() {
        TimeStamp stamp = new TimeStamp();
        stamp.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(stamp));
        return body;
    }

    /**
     * A failure past page 1 came from a load-more, so the page is rolled back and the adapter
     * marked failed; the next load-more retries the same page. For example, a failed page 3 puts
     * mPage back to 2. A failure on page 1 only toasts.
     */
    @Override
    public void showError(String message) {
        showNewToast(message);
        if (mPage > 1) {
            mPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showList(Object data) {
        // The three filter layouts get their click listeners on each successful page; before the
        // first page arrives they do nothing.
        findViewById(R.id.procurement_clues_belong_layout).setOnClickListener(this);//跟进状态
        findViewById(R.id.procurement_clues_latest_creation_layout).setOnClickListener(this);//线索类型
        findViewById(R.id.procurement_clues_select_layout).setOnClickListener(this);//筛选
        GetSaleList getSaleList = (GetSaleList) data;
        // Rows are appended, so this relies on reloadData having cleared the list for a fresh
        // start.
        listBeanList.addAll(getSaleList.getList());
        checkNewData();
        adapter.replaceData(listBeanList);
        // The last page ends load-more, so the adapter stops asking; otherwise load-more is
        // re-armed for the next page.
        if (getSaleList.isIsLastPage()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        showCheckAll();
    }

    /**
     * In batch mode with select-all on, rows from a newly loaded page are selected too, so the
     * selection keeps covering the whole list.
     */
    private void checkNewData() {
        if (!titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))
                && mIsCheckAll) {
            for (GetSaleList.ListBean bean : listBeanList) {
                bean.setChoose(true);
            }
        }
    }

    /**
     * Only in batch mode: the icon and mIsCheckAll become checked when every loaded row is chosen.
     * An empty list leaves isCheckAll true, so the icon shows checked.
     */
    private void showCheckAll() {
        if (!titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
            boolean isCheckAll = true;
            for (GetSaleList.ListBean bean : listBeanList) {
                if (!bean.isChoose()) {
                    isCheckAll = false;
                    break;
                }
            }
            if (isCheckAll) {
                checkImg.setImageResource(R.mipmap.float_blue);
            } else {
                checkImg.setImageResource(R.mipmap.float_normal);
            }
            mIsCheckAll = isCheckAll;
        }
    }

    /**
     * Set to true by init or garnerOpera when any organ grants sale_work_add; nothing in this
     * class sets it back to false.
     */
    private boolean mCanCreate;

    /**
     * Asks for the sub-menu operations of the sales_work_manage menu for the logged-in employee;
     * the reply reaches garnerOpera.
     */
    @Override
    public RequestBody submenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("sales_work_manage"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    /**
     * Applies fresh sub-menu permissions: it reloads the owner totals and the list, stores the
     * organs under sales_work_manage so later containPermission checks see them, then recomputes
     * the create and allocate flags as init does.
     */
    @Override
    public void garnerOpera(SubMenu subMenu) {
        getPresenter().getLeadsCondition();
        reloadData();
        boolean canDistribute = false;
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("sales_work_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        for (EmployeeOrgansBean employeeOrgansBean : subMenu.getEmployeeOrgans()) {
            for (MenuOperasBean menuOperasBean : employeeOrgansBean.getMenuOperas()) {
                if ("sale_work_add".equals(menuOperasBean.getOperaCode())) {
                    mCanCreate = true;
                    break;
                }
            }
            for (MenuOperasBean menuOperasBean : employeeOrgansBean.getMenuOperas()) {
                if ("sale_work_allocate".equals(menuOperasBean.getOperaCode())) {
                    canDistribute = true;
                    break;
                }
            }
        }
        if (mCanCreate) {
            bottomLayout.setVisibility(View.VISIBLE);
            newCreate.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            newCreate.setVisibility(View.GONE);
        }
        // The title button is only hidden here, never shown again, so losing allocate permission
        // hides batch mode while gaining it does not restore the button.
        if (!canDistribute) {
            titleRight.setVisibility(View.GONE);
        }
    }
}
