/*
 * Shows a paged, searchable list of SealLeads records with a sort popup, a follow-up status popup
 * and a multi-field filter popup, plus a batch mode for selecting leads and dispatching them.
 * Filter choices live in the activity's fields and are only serialized when selectBody builds a
 * request, so a choice takes effect on the next reloadData, which resets to page 1 and empties the
 * list that showData appends pages to. The title's right-hand text doubles as the mode flag: batch
 * mode swaps it to the _click string, and item taps, showCheckAll and checkNewData branch on it.
 * SubMenuController permission checks decide which rows can be opened or selected and whether the
 * create button and batch toggle appear.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.cynemex.wincarERP.activity.presenter.SealLeaderPresenter;
import com.cynemex.wincarERP.activity.view.SealLeaderView;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesOperateAdapter;
import com.cynemex.wincarERP.adapter.SealLeaderAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.LeadsConditionAllBean;
import com.cynemex.wincarERP.bean.LoginResult;
import com.cynemex.wincarERP.bean.MenuOperasBean;
import com.cynemex.wincarERP.bean.SealLeads;
import com.cynemex.wincarERP.bean.SealLeadsBean;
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
import com.cynemex.wincarERP.uploadBean.LeadsConditionUpload;
import com.cynemex.wincarERP.uploadBean.SelectSealLeader;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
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
 * 零售线索
 */
public class SealLeaderActivity extends LoadSirActivity<SealLeaderView, SealLeaderPresenter> implements SealLeaderView {
    /**
     * Title views are looked up in initTitle, and init later reads titleRight, so initTitle's
     * lookups must already be done when init runs or hiding the batch toggle would fail on a null
     * view.
     */
    private TextView title;
    private TextView titleBack;
    /**
     * Its text is the mode flag: procurement_clues_title_right means normal browsing and
     * procurement_clues_title_right_click means batch-select mode. onClick, the item click
     * listener, checkNewData and showCheckAll all compare against it, so both strings must stay
     * distinct.
     */
    private TextView titleRight;

    /**
     * Search box. Its text is read afresh on every request body, so editing it alone changes
     * nothing until a search action, refresh or other reload happens.
     */
    private EditText mProcurementCluesEdit;
    /**
     * Clear button container; the text watcher keeps it visible only while the search box holds at
     * least one character.
     */
    private LinearLayout procurementCluesEditCleanImgLayout;

    private TextView procurementCluesLatestCreationText;
    private ImageView procurementCluesLatestCreationImg;
    private TextView procurementCluesBelongText;
    private ImageView procurementCluesBelongImg;
    private TextView procurementCluesSelectText;
    private ImageView procurementCluesSelectImg;

    /**
     * Holds the batch-mode controls; it is shown on entering batch mode and hidden on leaving it
     * or after a successful dispatch.
     */
    private ViewGroup checkedGroup;
    /**
     * The create button; visible only outside batch mode and only when mCanCreate is true.
     */
    private Button newCreate;

    /**
     * Tapping this opens the operation popup, which currently offers dispatch only.
     */
    private TextView operating;
    private ImageView checkImg;
    private View bottomLayout;
    /**
     * Mirrors the select-all icon state; set directly by the check_layout toggle and recomputed
     * from the rows by showCheckAll after each tap or page load.
     */
    private boolean mIsCheckAll;

    private SwipeRefreshLayout refresh;
    private RecyclerView recyclerView;
    /**
     * Each row is bound to a position in sealLeadsList, and the item click listener indexes that
     * list by adapter position, so the two must stay in step through replaceData.
     */
    private SealLeaderAdapter adapter;
    /**
     * The one backing list for all loaded pages: showData appends each page to it and reloadData
     * clears it. Selection state lives on the SealLeads objects themselves through setChoose.
     */
    private List<SealLeads> sealLeadsList;

    private List<LeadsConditionAllBean> belongList;


    /**
     * A new popup is built on every showOperatePopItem call; the popup_cancel branch of onClick
     * dismisses whichever instance was built last.
     */
    private PopupWindow mOperatePopWindow;
    /**
     * Made visible when several selected leads do not all share one organ id, which blocks
     * dispatch while the popup stays open.
     */
    private TextView errorText;
    private RecyclerView popupRecycler;
    private Button popupCancel;

    /**
     * Holds either the sort popup or the filter popup, whichever was opened last, because
     * showLatestCreationPopItem and showScreenPopItem both assign it. The filter popup's finish
     * button dismisses this field, relying on it pointing at the filter popup at that moment.
     */
    private PopupWindow mLatestCreationPopWindow;
    /**
     * Index into the three sort options (0 default, 1 creation time, 2 follow-up time); selectBody
     * turns 1 and 2 into sort codes and sends nothing for 0.
     */
    private int latestCreationPosition = 0;
    //零售线索归属弹窗
    private PopupWindow mShowBelongPopWindow;
    /**
     * Index into the status popup rows, where row 0 is the unlimited entry; selectBody maps a
     * non-zero value n to dictionaryCodeList entry n - 1.
     */
    private int mBelongPosition = 0;
    //零售线索筛选弹窗
    private List<TextView> sourceFromTextList;
    /**
     * Intention chips from the latest filter popup, handled the same way as sourceFromTextList.
     */
    private List<TextView> textViewList;
    /**
     * Follow-up status dictionary entries. Their order must match the status popup rows after the
     * leading unlimited entry, because mBelongPosition - 1 indexes this list.
     */
    private List<DictionaryCode> dictionaryCodeList;
    /**
     * Intention level dictionary entries; mIntentionLevel - 1 indexes this list when a level is
     * chosen, and a null list means no intention filter is sent.
     */
    private List<DictionaryCode> intentionLevelList;

    /**
     * Shows "businessDepartment-distributor"; reassigned each time the filter popup is built.
     */
    private TextView distributorText;
    /**
     * Display names of the chosen business department and distributor. selectBody compares
     * distributor with the "all" strings to decide which organ ids to send, so these texts double
     * as filter flags.
     */
    private String businessDepartment = "";
    private String distributor = "";
    //筛选属性
    private TextView ascriptionText;
    /**
     * Display name of the chosen ascription type; when the chooser returns "待派发", mEmployeeTypeId
     * becomes -1 instead of the id it sent.
     */
    private String mEmployeeType;
    /**
     * 0 means no employee-type filter; any other value, including -1, is sent as employeeTypeId.
     */
    private int mEmployeeTypeId = 0;
    //创建的日期
    private TextView procurementCluesScreenCreateDateStart;
    /**
     * Each date field holds either a "yyyy/MM/dd" string or the procurement_clues_screen_unlimited
     * text as a no-limit sentinel; selectBody skips the sentinel and empty values.
     */
    private String mCreateDateStart;
    private TextView procurementCluesScreenCreateDateEnd;
    private String mCreateDateEnd;
    //下次跟进的日期
    private TextView procurementCluesScreenLastFollowDateStart;
    private String mLastFollowDateStart;
    private TextView procurementCluesScreenLastFollowDateEnd;
    private String mLastFollowDateEnd;
    //计划跟进的日期
    private TextView planFollowDateStart;
    private String mPlanFollowDateStart;
    private TextView planFollowDateEnd;
    private String mPlanFollowDateEnd;
    //最后跟进的日期
    private TextView procurementCluesScreenFollowDateStart;
    private String mFollowDateStart;
    private TextView procurementCluesScreenFollowDateEnd;
    private String mFollowDateEnd;


    /**
     * The first stored login row, loaded once in init; only its employee id is used, in
     * selectBody. The other request builders read the login result from UserController.
     */
    private LoginResult loginResult;
    private LoginResultDao loginResultDao;

    /**
     * Ids returned by the business department chooser; 0 until a choice is made and after reset.
     */
    private int businessDepartmentId = 0;
    private int distributorId = 0;
    /**
     * Count shown beside the ascription label. The chooser replaces it with the chosen type's
     * count, and reset restores it to mEmployeeTotalCount.
     */
    private int mEmployeeCount = 0;
    /**
     * Sum of getNumber over the dispatch entries from leadsCondition; reset uses it as the
     * unfiltered count.
     */
    private int mEmployeeTotalCount;

    /**
     * Index of the chosen source chip, 0 meaning unlimited. The index itself is sent as
     * leadSource, so the chip order (store, incoming call, network) fixes the values 1, 2 and 3.
     */
    private int mSourceFrom = 0;
    /**
     * Index of the chosen intention chip, 0 meaning unlimited; a value n is sent as the dict
     * number of intentionLevelList entry n - 1.
     */
    private int mIntentionLevel = 0;

    /**
     * 1-based page number read when selectBody builds a request; reloadData resets it to 1 and
     * load-more increments it before requesting.
     */
    private int mPage = 1;

    /**
     * Lets the news_type intent extras affect only the first request body built; selectBody clears
     * it on that call.
     */
    private boolean isFirstGetDate = true;

    /**
     * Becomes true when any organ under sales_leads_manage grants sale_leads_add; it decides
     * whether the bottom bar and create button show outside batch mode.
     */
    private boolean mCanCreate;

    /**
     * The presenter is given this activity as its view.
     */
    @Override
    public SealLeaderPresenter createPresenter() {
        return new SealLeaderPresenter(this);
    }

    /**
     * Layout must contain every id looked up in init and initTitle.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_seal_leader;
    }

    /**
     * Wires the list, search box and buttons, sets filter defaults, starts the first two requests
     * and applies create/dispatch permissions.
     */
    @Override
    protected void init() {
        // loadAll().get(0) throws if no login row is stored, so a saved login record is a
        // precondition for opening this screen.
        loginResultDao = GreenDaoManager.getInstance().getNewSession().getLoginResultDao();
        loginResult = loginResultDao.loadAll().get(0);

        mProcurementCluesEdit = findViewById(R.id.seal_leader_edit);
        mProcurementCluesEdit.setHint(getString(R.string.procurement_clues_edit_hint));
        procurementCluesEditCleanImgLayout = findViewById(R.id.seal_leader_edit_clean_img_layout);
        procurementCluesEditCleanImgLayout.setOnClickListener(this);
        procurementCluesLatestCreationText = findViewById(R.id.seal_leader_latest_creation_text);
        procurementCluesLatestCreationImg = findViewById(R.id.seal_leader_latest_creation_img);
        procurementCluesBelongText = findViewById(R.id.seal_leader_belong_text);
        procurementCluesBelongImg = findViewById(R.id.seal_leader_belong_img);
        procurementCluesSelectText = findViewById(R.id.seal_leader_select_text);
        procurementCluesSelectImg = findViewById(R.id.seal_leader_select_img);

        checkedGroup = findViewById(R.id.seal_leader_checked_group);
        newCreate = findViewById(R.id.seal_leader_new_create);
        newCreate.setOnClickListener(this);
        bottomLayout = findViewById(R.id.bottom_layout);
        operating = findViewById(R.id.seal_leader_operating);
        operating.setOnClickListener(this);
        // The bottom bar is registered with this activity's click handler, but its id has no case
        // in onClick, so taps on it fall to the default branch and do nothing.
        ViewGroup layout = findViewById(R.id.bottom_layout);
        layout.setOnClickListener(this);
        LinearLayout checkLayout = findViewById(R.id.check_layout);
        checkImg = findViewById(R.id.check_img);
        checkLayout.setOnClickListener(this);

        refresh = findViewById(R.id.contentView);
        recyclerView = findViewById(R.id.seal_leader_recycler);
        sealLeadsList = new ArrayList<>();
        belongList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts empty; rows arrive later through replaceData in showData and
        // reloadData.
        adapter = new SealLeaderAdapter(R.layout.item_procurement_clues, this);
        recyclerView.setAdapter(adapter);
        // Footer inflated against the list's parent without attaching, then added at index 1 with
        // its text blanked.
        View footView = getLayoutInflater().inflate(R.layout.item_foot_view, (ViewGroup) recyclerView.getParent(), false);
        TextView text = footView.findViewById(R.id.foot_view_text);
        text.setText("");
        adapter.addFooterView(footView, 1);
        // reloadData only starts a new request, so the spinner is stopped straight away instead of
        // when the response arrives.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                refresh.setRefreshing(false);
            }
        });
        // Load-more raises mPage first so the next request body asks for the following page; it
        // passes false, where first loads and reloads pass true.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                getPresenter().selectSaleLeadsList(false);
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In normal mode a tap opens the lead's detail screen, gated by sale_leads_check
                // permission for that lead's organ.
                if (titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
                    if (!SubMenuController.getInstance().containPermission("sales_leads_manage",sealLeadsList.get(position).getOrganId(),"sale_leads_check")) {
                        showNewToast("您没有权限查看该零售线索");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("leadsNumber", sealLeadsList.get(position).getLeadsNumber());
                    // Uses request code SEAL_LEADER_DETAIL; onActivityResult reloads the list when
                    // the detail screen returns RESULT_OK.
                    switchActivityForResult(SealLeaderDetailActivity.class, Key.SEAL_LEADER_DETAIL, bundle);//跳转到线索的详情页
                } else {
                    // In batch mode a tap toggles selection. Deselecting is always allowed, while
                    // selecting needs sale_leads_allocate permission for the lead's organ and a
                    // final status other than "预约成功", the same rule as canChoose.
                    if (sealLeadsList.get(position).isChoose()) {
                        sealLeadsList.get(position).setChoose(false);
                    } else {
                        if (!SubMenuController.getInstance().containPermission("sales_leads_manage",sealLeadsList.get(position).getOrganId(),"sale_leads_allocate")){
                            showNewToast("该零售线索没有派发权限");
                        } else if ("预约成功".equals(sealLeadsList.get(position).getFollowupFinalStatus())) {
                            showNewToast("该零售线索无法派发");
                        } else {
                            sealLeadsList.get(position).setChoose(true);
                        }
                    }
                    // Redraws the rows, then recomputes the select-all icon from the new
                    // selection.
                    adapter.notifyDataSetChanged();
                    showCheckAll();
                }
            }
        });
        //搜索框内搜索
        mProcurementCluesEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads, after hiding the keyboard; other
                // editor actions return false and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(SealLeaderActivity.this, v);
                    reloadData();
                    return true;
                }
                return false;
            }
        });
        //输入时显示或隐藏清除按钮
        mProcurementCluesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the clear button in step with the text, so an empty box shows no clear
                // button.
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

        // Filter defaults must be set before the requests below, because selectBody compares these
        // fields with the same resource strings.
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        mEmployeeType = getString(R.string.procurement_clues_screen_ascription);
        // Chained assignment puts the unlimited sentinel in all eight date fields, so no date
        // range is sent at first.
        mPlanFollowDateEnd = mPlanFollowDateStart
                = mLastFollowDateEnd
                = mLastFollowDateStart
                = mFollowDateEnd
                = mFollowDateStart
                = mCreateDateEnd = mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);

        // Both dictionaries may be null; the status popup, the filter popup and selectBody's
        // intention branch check for null before using them.
        dictionaryCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_RESULT_STATUS.getModelName());
        intentionLevelList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());

        // Two requests go out at start-up: the dispatch counts, which leadsCondition(Object)
        // receives, and page 1 of the list.
        getPresenter().getLeadsCondition();

        getPresenter().selectSaleLeadsList(true);

        boolean approve = false;
        // Scans every organ granted under sales_leads_manage. Each inner break leaves only its own
        // loop, so the outer loop still visits every organ, and one matching organ is enough to
        // set either flag.
        for (EmployeeOrgansBean employeeOrgansBean:SubMenuController.getInstance().getEmployeeOrgansBeanList("sales_leads_manage")){
            for (MenuOperasBean bean:employeeOrgansBean.getMenuOperas()){
                if ("sale_leads_add".equals(bean.getOperaCode())){
                    mCanCreate = true;
                    break;
                }
            }
            for (MenuOperasBean bean:employeeOrgansBean.getMenuOperas()){
                if ("sale_leads_allocate".equals(bean.getOperaCode())){
                    approve = true;
                    break;
                }
            }
        }

        // Outside batch mode the bottom bar exists only to hold the create button, so both follow
        // mCanCreate together.
        if (mCanCreate){
            bottomLayout.setVisibility(View.VISIBLE);
            newCreate.setVisibility(View.VISIBLE);
        }else {
            bottomLayout.setVisibility(View.GONE);
            newCreate.setVisibility(View.GONE);
        }
        // Without sale_leads_allocate in any organ the batch toggle is hidden, so batch mode and
        // dispatch cannot be reached.
        if (!approve){
            titleRight.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the back button, the fixed title and the batch toggle. The toggle starts with the
     * normal-mode text that every mode check compares against.
     */
    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("零售线索");
        titleRight = findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.procurement_clues_title_right));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        titleRight.setOnClickListener(this);
    }


    /**
     * One click handler for this screen and for views inside the popups, which also register this
     * activity as their listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                // Batch mode cannot be entered while the list is empty; the toast is shown and the
                // mode text is left unchanged.
                if (sealLeadsList.isEmpty()) {
                    showNewToast(R.string.not_data_to_batch_operation);
                    break;
                }
                // Leaving batch mode: restore the bottom bar according to mCanCreate, hide the
                // batch controls, clear every row's selection and reset the select-all state and
                // icon.
                if (titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right_click))) {
                    adapter.isCallCheck(false);
                    titleRight.setText(getString(R.string.procurement_clues_title_right));
                    if (mCanCreate){
                        bottomLayout.setVisibility(View.VISIBLE);
                        newCreate.setVisibility(View.VISIBLE);
                    }else {
                        bottomLayout.setVisibility(View.GONE);
                        newCreate.setVisibility(View.GONE);
                    }
                    checkedGroup.setVisibility(View.GONE);
                    for (SealLeads bean : sealLeadsList) {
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
            // Clearing the text and reloading at once means results never keep a stale search term
            // after the box is emptied.
            case R.id.seal_leader_edit_clean_img_layout:
                mProcurementCluesEdit.setText("");
                reloadData();
                break;
            case R.id.seal_leader_latest_creation_layout:
                showLatestCreationPopItem();
                break;
            case R.id.seal_leader_belong_layout:
                showBelongPopItem();
                break;
            case R.id.seal_leader_select_layout:
                showScreenPopItem();
                break;
            case R.id.seal_leader_operating:
                showOperatePopItem();
                break;
            // Opens the create screen with request code NEW_SEAL_LEADER; onActivityResult reloads
            // on RESULT_OK.
            case R.id.seal_leader_new_create:
                switchActivityForResult(NewSealLeaderActivity.class, Key.NEW_SEAL_LEADER, null, Key.NEW_SEAL_LEADER);//跳转到新建零售线索页面
                break;
            // Select-all toggle. Turning it on marks only rows that canChoose allows; for example,
            // with three rows where one has status "预约成功", two end up selected. Turning it off
            // clears every row.
            case R.id.check_layout:
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                    for (SealLeads bean : sealLeadsList) {
                        bean.setChoose(false);
                    }
                    adapter.notifyDataSetChanged();
                    checkImg.setImageResource(R.mipmap.float_normal);
                } else {
                    mIsCheckAll = true;
                    for (SealLeads bean : sealLeadsList) {
                        bean.setChoose(canChoose(bean));
                    }
                    adapter.notifyDataSetChanged();
                    checkImg.setImageResource(R.mipmap.float_blue);
                }
                break;
            // Only dismisses the operation popup; the selections made in batch mode remain.
            case R.id.popup_cancel:
                mOperatePopWindow.dismiss();
                break;
            // Restores every filter field and the chip highlights to their defaults but does not
            // reload. The search text, sort choice and status choice are left as they are, and the
            // reset takes effect when the finish button runs reloadData.
            case R.id.item_procurement_clues_reset_text://重置
                mSourceFrom = 0;
                for (TextView textView : sourceFromTextList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                // The first chip in each group is the unlimited entry, so it is highlighted to
                // match index 0.
                if (!sourceFromTextList.isEmpty()) {
                    sourceFromTextList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    sourceFromTextList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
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
                // Organ filter back to the "all" names and zero ids; the label shows the combined
                // all_distributor_business text.
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                distributorId = 0;
                businessDepartmentId = 0;
                distributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));

                mCreateDateEnd = mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
                mFollowDateEnd = mFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
                procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
                mLastFollowDateEnd = mLastFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
                procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
                mPlanFollowDateEnd = mPlanFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                planFollowDateStart.setText(mPlanFollowDateStart);
                planFollowDateEnd.setText(mPlanFollowDateEnd);

                // Employee filter cleared, and the displayed count goes back to the total summed
                // in leadsCondition(Object).
                mEmployeeTypeId = 0;
                mEmployeeType = getString(R.string.procurement_clues_screen_ascription);
                mEmployeeCount = mEmployeeTotalCount;
                ascriptionText.setText(getString(R.string.procurement_clues_work_order, mEmployeeType, mEmployeeCount + ""));
                procurementCluesSelectImg.setImageResource(R.mipmap.screen_icon);//筛选按钮图标恢复正常
                break;
            // Dismisses the filter popup through mLatestCreationPopWindow, marks the filter header
            // active and reloads from page 1. The header turns active on every finish, even when
            // every filter is still at its default.
            case R.id.item_procurement_clues_finish_text://完成
                mLatestCreationPopWindow.dismiss();
                procurementCluesSelectImg.setImageResource(R.mipmap.screen_icon_blue);
                procurementCluesSelectText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            // Hands the current names to the chooser; the result comes back under
            // CHOOSE_BUSINESS_DEPARTMENT and fills the ids and names.
            case R.id.procurement_clues_distributor_text://选择经营组/分销商
                Bundle bundle = new Bundle();
                bundle.putString("business_department", businessDepartment);
                bundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            // Each date picker pair follows one pattern. A start date is kept only if
            // DateUtils.compareTime(newStart, currentEnd) is true, and an end date only if
            // compareTime(currentStart, newEnd) is true; otherwise a toast is shown. The no-date
            // callback puts the unlimited sentinel back.
            case R.id.procurement_clues_screen_create_date_start://创建日期开始
                MyTimePicker createStartDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                createStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        // The new date is formatted as "yyyy/MM/dd" before both the comparison and
                        // the assignment, so stored dates always use the format selectBody sends.
                        if (DateUtils.compareTime(SealLeaderActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mCreateDateEnd)) {
                            mCreateDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                // Choosing no date restores the sentinel, which removes this bound from the next
                // request.
                createStartDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                    }
                });
                break;
            // The end check passes the stored start first, the reverse order of the start picker's
            // check.
            case R.id.procurement_clues_screen_create_date_end://创建日期结束
                MyTimePicker createEndDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                createEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        if (DateUtils.compareTime(SealLeaderActivity.this, mCreateDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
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
                        mCreateDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
                    }
                });
                break;
            // These pickers fill the LastFollow fields, which selectBody sends as the next
            // follow-up range.
            case R.id.procurement_clues_screen_last_follow_date_start://下次跟进日期开始
                MyTimePicker followStartDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        if (DateUtils.compareTime(SealLeaderActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mLastFollowDateEnd)) {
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
                        mLastFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
                    }
                });
                break;
            case R.id.procurement_clues_screen_last_follow_date_end://下次跟进日期结束
                MyTimePicker followEndDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        if (DateUtils.compareTime(SealLeaderActivity.this, mLastFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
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
                        mLastFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
                    }
                });
                break;
            // These pickers fill the PlanFollow fields, sent as the planned follow-up range.
            case R.id.procurement_clues_screen_follow_plan_date_start://计划跟进日期开始
                MyTimePicker planFollowStartDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                planFollowStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        if (DateUtils.compareTime(SealLeaderActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mPlanFollowDateEnd)) {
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
                        mPlanFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                        planFollowDateStart.setText(mPlanFollowDateStart);
                    }
                });

                break;
            case R.id.procurement_clues_screen_follow_plan_date_end://计划跟进日期结束
                MyTimePicker planFollowEndDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                planFollowEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        if (DateUtils.compareTime(SealLeaderActivity.this, mPlanFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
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
                        mPlanFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                        planFollowDateEnd.setText(mPlanFollowDateEnd);
                    }
                });

                break;
            // These pickers fill the plain Follow fields, sent as the follow-up time range; a
            // news_type 13 start may already have set them to today.
            case R.id.procurement_clues_screen_follow_date_start://最后跟进日期开始
                MyTimePicker followDateStartTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followDateStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        if (DateUtils.compareTime(SealLeaderActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mFollowDateEnd)) {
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
                        mFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
                    }
                });

                break;
            case R.id.procurement_clues_screen_follow_date_end://最后跟进日期结束
                MyTimePicker followDateEndTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followDateEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        if (DateUtils.compareTime(SealLeaderActivity.this, mFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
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
                        mFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
                    }
                });

                break;
            // Request code 1086 is used both here and in onActivityResult, so the two literals
            // must change together. The current type and organ ids are passed along with it.
            case R.id.procurement_clues_ascription_text:
                Bundle screenIntentionBundle = new Bundle();
                screenIntentionBundle.putString("ascription", mEmployeeType);
                screenIntentionBundle.putInt("choose_id", businessDepartmentId);
                screenIntentionBundle.putInt("choose_second_id", distributorId);
                switchActivityForResult(CommonChoiceListActivity.class, 1086, screenIntentionBundle, 1086);
                break;
            default:
                break;
        }
    }

    /**
     * Handles only RESULT_OK results; every other result code skips straight to the superclass
     * call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // Stores the chosen ids and names. Once distributor differs from the "all"
                    // strings, selectBody sends both organ ids instead of only the parent.
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    distributorText.setText(businessDepartment + "-" + distributor);
                    break;
                // Returns from code 120, the detail screen and the create screen all reload the
                // list from page 1.
                case 120:
                case Key.SEAL_LEADER_DETAIL:
                case Key.NEW_SEAL_LEADER:
                    reloadData();
                    break;
                // After a successful dispatch the screen leaves batch mode exactly as the title
                // toggle does, then reloads so the dispatched leads show their new state.
                case Key.SEAL_DISPATCH://派发
                    showNewToast(getString(R.string.dispatch_succeed));
                    adapter.isCallCheck(false);
                    titleRight.setText(getString(R.string.procurement_clues_title_right));
                    if (mCanCreate){
                        bottomLayout.setVisibility(View.VISIBLE);
                        newCreate.setVisibility(View.VISIBLE);
                    }else {
                        bottomLayout.setVisibility(View.GONE);
                        newCreate.setVisibility(View.GONE);
                    }
                    checkedGroup.setVisibility(View.GONE);
                    mIsCheckAll = false;
                    checkImg.setImageResource(R.mipmap.float_normal);
                    for (SealLeads bean : sealLeadsList) {
                        bean.setChoose(false);
                    }
                    adapter.notifyDataSetChanged();
                    reloadData();
                    break;
                // The chooser's name, id and count replace the ascription filter. "待派发" is sent as
                // id -1 because any non-zero id is included in the request.
                case 1086:
                    mEmployeeType = data.getStringExtra("choose_name");
                    mEmployeeTypeId = data.getIntExtra("choose_id", 0);
                    mEmployeeCount = data.getIntExtra("choose_count", 0);
                    if ("待派发".equals(mEmployeeType)) {
                        mEmployeeTypeId = -1;
                    }
                    ascriptionText.setText(getString(R.string.procurement_clues_work_order, mEmployeeType, mEmployeeCount + ""));
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Resets paging and empties both the backing list and the adapter before requesting. showData
     * appends pages with addAll, so skipping the clear would duplicate rows.
     */
    private void reloadData() {
        mPage = 1;
        sealLeadsList.clear();
        adapter.replaceData(sealLeadsList);
        getPresenter().selectSaleLeadsList(true);
    }

    /**
     * Builds a fresh full-screen operation popup on each call and anchors it to the bottom of a
     * newly inflated layout view.
     */
    private void showOperatePopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_procurement_clues_operating, null);
        mOperatePopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置动画
        mOperatePopWindow.setAnimationStyle(R.style.popup_window_anim);
        // 设置背景颜色
        mOperatePopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        //设置可以获取焦点
        mOperatePopWindow.setFocusable(true);
        //设置可以触摸弹出框以外的区域
        mOperatePopWindow.setOutsideTouchable(true);
        // 更新popupwindow的状态
        mOperatePopWindow.update();
        // 在底部居中显示
        View view = getLayoutInflater().inflate(R.layout.activity_procurement_clues, null);
        mOperatePopWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        errorText = popupView.findViewById(R.id.popup_error_text);
        popupRecycler = popupView.findViewById(R.id.popup_recycler);
        popupCancel = popupView.findViewById(R.id.popup_cancel);
        popupCancel.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        popupRecycler.setLayoutManager(layoutManager);
        // This local adapter shadows the field; inside its listener, the adapter parameter is the
        // popup's adapter while sealLeadsList still refers to the main list.
        ProcurementCluesOperateAdapter adapter = new ProcurementCluesOperateAdapter(R.layout.item_operating_text);
        popupRecycler.setAdapter(adapter);
        popupRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        List<String> opreates = new ArrayList<>();
        // Dispatch is the only operation offered, so every item tap runs the dispatch path below.
        opreates.add("派发");
        adapter.addData(opreates);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //派发
                List<Integer> integers = new ArrayList<>();
                ArrayList<String> leadsNumbers = new ArrayList<>();
                boolean canFollow = true;
                for (int m = 0; m < sealLeadsList.size(); m++) {
                    if (sealLeadsList.get(m).isChoose()) {
                        integers.add(sealLeadsList.get(m).getOrganId());
                        leadsNumbers.add(sealLeadsList.get(m).getLeadsNumber());
                        if ("预约成功".equals(sealLeadsList.get(m).getFollowupFinalStatus())) {
                            canFollow = false;
                            break;
                        }
                    }
                }
                // True only when every selected organ id equals the first. Comparing an int with
                // an Integer unboxes, so values are compared, not references. For example, ids [5,
                // 5, 7] give false and [4] gives true.
                boolean isAllEquals = false;
                if (!integers.isEmpty()) {
                    int first = integers.get(0);
                    for (Integer integer : integers) {
                        if (first != integer) {
                            isAllEquals = false;
                            break;
                        } else {
                            isAllEquals = true;
                        }
                    }
                }
                // Exactly one selected lead always dispatches; several leads dispatch only when
                // they share one organ. Mixed organs show errorText and keep the popup open, and
                // no selection gives a toast.
                if (canFollow) {
                    if (!integers.isEmpty()) {
                        if (integers.size() == 1){
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("leads_numbers", leadsNumbers);
                            bundle.putInt("organ_id", integers.get(0));
                            bundle.putInt("flag", 1);
                            // The popup is dismissed before switching, and DispatchActivity
                            // returns under SEAL_DISPATCH, which triggers the batch-mode reset in
                            // onActivityResult.
                            mOperatePopWindow.dismiss();
                            switchActivityForResult(DispatchActivity.class, Key.SEAL_DISPATCH, bundle, Key.SEAL_DISPATCH);
                        }else {
                            if (!isAllEquals){
                                errorText.setVisibility(View.VISIBLE);
                            }else {
                                Bundle bundle = new Bundle();
                                bundle.putStringArrayList("leads_numbers", leadsNumbers);
                                bundle.putInt("organ_id", integers.get(0));
                                bundle.putInt("flag", 1);
                                mOperatePopWindow.dismiss();
                                switchActivityForResult(DispatchActivity.class, Key.SEAL_DISPATCH, bundle, Key.SEAL_DISPATCH);
                            }
                        }
                    } else {
                        showNewToast(getString(R.string.please_choose_seal_leader));
                    }
                } else {
                    showNewToast("预约成功无法派发");
                }

            }
        });

    }


    /**
     * 显示排序样式的列表
     */
    private void showLatestCreationPopItem() {

        // Builds the sort popup as a drop-down under the status line view. Its arrow points up
        // while the popup is open and down again when it is dismissed.
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        mLatestCreationPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        // 设置背景颜色
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        //设置可以获取焦点
        mLatestCreationPopWindow.setFocusable(true);
        //设置可以触摸弹出框以外的区域
        mLatestCreationPopWindow.setOutsideTouchable(true);
        // 更新popupwindow的状态
        mLatestCreationPopWindow.update();
        // 以下拉的方式显示，并且可以设置显示的位置
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.seal_leader_status_line_view), 0, 0);
        mLatestCreationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                procurementCluesLatestCreationImg.setImageResource(R.mipmap.down_arrow_blue);
            }
        });
        RecyclerView commonRecyclerView = popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);
        procurementCluesLatestCreationImg.setImageResource(R.mipmap.up_arrow_blue);
        // List positions are the values stored in latestCreationPosition, so this order must match
        // the sort mapping in selectBody.
        final List<String> latestCreationList = new ArrayList<>();
        latestCreationList.add(getString(R.string.evaluate_ticket_default_sort));
        latestCreationList.add(getString(R.string.evaluate_ticket_last_create_time));
        latestCreationList.add(getString(R.string.evaluate_ticket_last_follow_time));


        // The adapter receives the current position, so the last chosen option is marked when the
        // popup reopens.
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, latestCreationPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(4);
        commonRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                latestCreationPosition = position;
                mLatestCreationPopWindow.dismiss();
                // Labels longer than four characters are cut to four plus the three_point string;
                // a six-character label therefore shows its first four characters and the suffix.
                if (latestCreationList.get(position).length() > 4) {
                    procurementCluesLatestCreationText.setText(latestCreationList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    procurementCluesLatestCreationText.setText(latestCreationList.get(position));
                }
                procurementCluesLatestCreationText.setTextColor(getResources().getColor(R.color.blue_main_color));
                // Reloads right away, so a sort choice applies without a finish step.
                reloadData();
            }
        });
    }

    /**
     * 显示跟进状态列表
     */
    private void showBelongPopItem() {
        // Builds the follow-up status drop-down. Its rows are rebuilt on each open from the
        // unlimited entry plus the dictionary values.
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        mShowBelongPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        mShowBelongPopWindow.setAnimationStyle(R.style.popup_window_anim);
        // 设置背景颜色
        mShowBelongPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
        //设置可以获取焦点
        mShowBelongPopWindow.setFocusable(true);
        //设置可以触摸弹出框以外的区域
        mShowBelongPopWindow.setOutsideTouchable(true);
        // 更新popupwindow的状态
        mShowBelongPopWindow.update();
        // 以下拉的方式显示，并且可以设置显示的位置
        mShowBelongPopWindow.showAsDropDown(findViewById(R.id.seal_leader_status_line_view), 0, 0);
        mShowBelongPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                procurementCluesBelongImg.setImageResource(R.mipmap.down_arrow_blue);
            }
        });
        RecyclerView common_recycler_view = popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        common_recycler_view.setLayoutManager(layoutManager);
        procurementCluesBelongImg.setImageResource(R.mipmap.up_arrow_blue);
        final List<String> belongStringList = new ArrayList<>();
        belongStringList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (dictionaryCodeList != null) {
            for (int i = 0; i < dictionaryCodeList.size(); i++) {
                belongStringList.add(dictionaryCodeList.get(i).getDictValue());
            }
        }
        // When the login result's isDispatch is "0", the entry matching
        // procurement_clues_details_to_distributed is removed. Row n + 1 goes because of the
        // leading unlimited row, and dictionaryCodeList loses entry n too, so selectBody's
        // mBelongPosition - 1 lookup stays aligned. n is stepped back so the element shifted into
        // n is also checked.
        if (UserController.getInstance().getLoginResult().getIsDispatch().equals("0") && dictionaryCodeList != null) {
            //没有派发权限时去掉“待派发”，belongStringList 首项为“不限”，下标相差 1
            for (int n = 0; n < dictionaryCodeList.size(); n++) {
                if (getString(R.string.procurement_clues_details_to_distributed).equals(dictionaryCodeList.get(n).getDictValue())) {
                    belongStringList.remove(n + 1);
                    dictionaryCodeList.remove(n);
                    n--;
                }
            }
        }


        // mBelongPosition is passed in so the current choice is marked when the popup reopens.
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, belongStringList, mBelongPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(4);
        common_recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen row index is stored for selectBody, where index 0 sends no status
                // filter.
                mBelongPosition = position;
                mShowBelongPopWindow.dismiss();
                // Long labels are cut the same way as in the sort popup.
                if (belongStringList.get(position).length() > 4){
                    procurementCluesBelongText.setText(belongStringList.get(position).substring(0,4) + getString(R.string.three_point));
                }else {
                    procurementCluesBelongText.setText(belongStringList.get(position));
                }

                procurementCluesBelongText.setTextColor(getResources().getColor(R.color.blue_main_color));
                reloadData();

            }
        });
    }

    /**
     * 显示筛选弹窗
     */
    private void showScreenPopItem() {

        // Builds the filter popup and stores it in mLatestCreationPopWindow, which the finish
        // button dismisses. Every chip and text view is recreated from the current field values,
        // so reopening shows the choices made earlier.
        View popupView = getLayoutInflater().inflate(R.layout.item_procurement_clues_screen, null);
        mLatestCreationPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 950);
        //设置动画
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        // 设置背景颜色
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
        //设置可以获取焦点
        mLatestCreationPopWindow.setFocusable(true);
        //设置可以触摸弹出框以外的区域
        mLatestCreationPopWindow.setOutsideTouchable(true);
        // 更新popupwindow的状态
        mLatestCreationPopWindow.update();
        // 以下拉的方式显示，并且可以设置显示的位置
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.seal_leader_status_line_view), 0, 0);
        AutoLinefeedLayout sourceFromAutoLine = popupView.findViewById(R.id.item_procurement_clues_source_from);
        // Chip index equals the value sent as leadSource, so the order of these four entries
        // matters.
        final List<String> sourceFromList = new ArrayList<>();
        sourceFromList.add(getString(R.string.procurement_clues_screen_unlimited));
        sourceFromList.add(getString(R.string.the_store));
        sourceFromList.add(getString(R.string.incoming_call));
        sourceFromList.add(getString(R.string.network));


        // A new list replaces the old one on each open; the chip matching mSourceFrom starts
        // highlighted.
        sourceFromTextList = new ArrayList<>();
        for (int i = 0; i < sourceFromList.size(); i++) {
            final View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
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
            // A chip tap grays every chip, records the index and highlights the tapped chip.
            // Nothing is sent until the finish button reloads.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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


        AutoLinefeedLayout cluesAutoLine = popupView.findViewById(R.id.item_procurement_clues_auto_line);
        // Intention chips are the unlimited entry plus the dictionary values; with a null
        // dictionary only the unlimited chip appears.
        final List<String> intentionList = new ArrayList<>();
        intentionList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (intentionLevelList != null) {
            for (int i = 0; i < intentionLevelList.size(); i++) {
                intentionList.add(intentionLevelList.get(i).getDictValue());
            }
        }
        textViewList = new ArrayList<>();
        for (int i = 0; i < intentionList.size(); i++) {
            final View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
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
            // Same single-choice behavior as the source chips, recorded in mIntentionLevel.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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


        // These fields are reassigned on every open, so the date and chooser handlers in onClick
        // and onActivityResult update the views of the most recent popup.
        distributorText = popupView.findViewById(R.id.procurement_clues_distributor_text);

        procurementCluesScreenCreateDateStart = popupView.findViewById(R.id.procurement_clues_screen_create_date_start);
        procurementCluesScreenCreateDateEnd = popupView.findViewById(R.id.procurement_clues_screen_create_date_end);
        procurementCluesScreenLastFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_start);
        procurementCluesScreenLastFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_end);
        planFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_follow_plan_date_start);
        planFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_follow_plan_date_end);
        procurementCluesScreenFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_follow_date_start);
        procurementCluesScreenFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_follow_date_end);
        ascriptionText = popupView.findViewById(R.id.procurement_clues_ascription_text);

        // All controls route to this activity's onClick, which dispatches on their view ids.
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);
        distributorText.setOnClickListener(this);
        procurementCluesScreenCreateDateStart.setOnClickListener(this);
        procurementCluesScreenCreateDateEnd.setOnClickListener(this);
        procurementCluesScreenLastFollowDateStart.setOnClickListener(this);
        procurementCluesScreenLastFollowDateEnd.setOnClickListener(this);
        planFollowDateStart.setOnClickListener(this);
        planFollowDateEnd.setOnClickListener(this);
        procurementCluesScreenFollowDateStart.setOnClickListener(this);
        procurementCluesScreenFollowDateEnd.setOnClickListener(this);
        ascriptionText.setOnClickListener(this);


        // Repopulates labels from the stored fields, so a popup closed without finishing still
        // shows the pending choices the next time it opens.
        procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
        procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
        procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
        procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
        planFollowDateStart.setText(mPlanFollowDateStart);
        planFollowDateEnd.setText(mPlanFollowDateEnd);
        procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
        procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);

        distributorText.setText(businessDepartment + "-" + distributor);
        ascriptionText.setText(getString(R.string.procurement_clues_work_order, mEmployeeType, mEmployeeCount + ""));
    }


    /**
     * Reloads the list from page 1 after the superclass's own reload handling.
     */
    @Override
    public void reload() {
        super.reload();
        reloadData();
    }

    /**
     * Serializes the current search, sort, filter and paging state into a JSON RequestBody. Each
     * filter is added only when it differs from its default, so with every default set the body
     * carries just isCheck, the employee id, the page and the page size, plus the organ parent id
     * described below.
     */
    @Override
    public RequestBody selectBody() {
        SelectSealLeader selectSealLeader = new SelectSealLeader();
        selectSealLeader.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck());
        // Whitespace-only input passes the isEmpty check and is sent trimmed, as an empty string.
        if (!mProcurementCluesEdit.getText().toString().isEmpty()) {
            selectSealLeader.setNameOrPhoneOrBrand(mProcurementCluesEdit.getText().toString().trim());
        }
        // Intent extras apply only to the first body built. news_type 102 adds overdue type "1" to
        // that one request, while news_type 13 writes today's date into both follow-up date
        // fields, so that range stays for later requests and shows in the filter popup.
        if (isFirstGetDate) {
            isFirstGetDate = false;
            if (getIntent().getIntExtra("news_type", 0) == 102) {//进入首页消息
                selectSealLeader.setOverDueType("1");
            }
            if (getIntent().getIntExtra("news_type", 0) == 13) {//进入首页消息
                mFollowDateEnd = mFollowDateStart = DateUtils.getCurrDate("yyyy/MM/dd");
            }
        }
        // Sort position 1 sends "6", position 2 sends "5", and position 0 sends no sort.
        switch (latestCreationPosition) {
            case 1://创建时间倒序
                selectSealLeader.setSort("6");
                break;
            case 2://跟进时间倒序
                selectSealLeader.setSort("5");
                break;
            default:
                break;
        }
        // The chip index is sent as is; for example, the third chip (index 2) sends leadSource 2.
        if (mSourceFrom != 0) {
            selectSealLeader.setLeadSource(mSourceFrom);
        }


        if (mEmployeeTypeId != 0) {
            selectSealLeader.setEmployeeTypeId(mEmployeeTypeId);
        }

        selectSealLeader.setEmployeeId(loginResult.getEmployeeId());


        // Chip index n maps to dictionary entry n - 1; for example, chip 2 sends
        // intentionLevelList.get(1).getDictNum().
        if (mIntentionLevel != 0 && intentionLevelList!=null) {
            selectSealLeader.setIntentionLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }

        // Row index n maps to dictionaryCodeList entry n - 1, which matches the rows after the
        // status popup removed any "to be distributed" entry.
        if (mBelongPosition != 0) {
            selectSealLeader.setFollowupStatus(dictionaryCodeList.get(mBelongPosition - 1).getDictNum());
        }

        // No organ filter only when distributor equals the all_distributor_business text. The
        // initial and reset value is all_dealer, which sends organParentId alone, 0 until a
        // department is chosen. A specific distributor sends both ids.
        if (!distributor.equals(getString(R.string.procurement_clues_screen_all_distributor_business))) {
            if (distributor.equals(getString(R.string.procurement_clues_screen_all_dealer))) {
                selectSealLeader.setOrganParentId(businessDepartmentId);
            } else {
                selectSealLeader.setOrganParentId(businessDepartmentId);
                selectSealLeader.setOrganId(distributorId);
            }
        }

        // Each date bound is sent only when it is non-empty and not the unlimited sentinel, so
        // start and end can be set on their own.
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setCreateTimeStart(mCreateDateStart);
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setCreateTimeEnd(mCreateDateEnd);
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setFollowupTimeStart(mFollowDateStart);
        }

        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setFollowupTimeEnd(mFollowDateEnd);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setNextFollowupTimeStart(mLastFollowDateStart);
        }

        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setNextFollowupTimeEnd(mLastFollowDateEnd);
        }
        if (!MyStringUtils.isEmpty(mPlanFollowDateStart) && !mPlanFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setFollowupPlanTimeStart(mPlanFollowDateStart);
        }

        if (!MyStringUtils.isEmpty(mPlanFollowDateEnd) && !mPlanFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setFollowupPlanTimeEnd(mPlanFollowDateEnd);
        }
        // Paging uses mPage as kept by reloadData and the load-more listener, with the fixed
        // Key.PAGE_SIZE.
        selectSealLeader.setPage(mPage);
        selectSealLeader.setPageSize(Key.PAGE_SIZE);

        Gson gson = new Gson();
        // Serialized with Gson into a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(selectSealLeader));
        return requestBody;
    }

    /**
     * Body for the dispatch-count request; it carries only the logged-in employee id.
     */
    @Override
    public RequestBody leadsCondition() {
        LeadsConditionUpload upload = new LeadsConditionUpload();
        upload.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(upload));
    }

    /**
     * The three header buttons get their listeners only once list data arrives, so the popups
     * cannot open before the first response. Setting them again on later pages replaces the same
     * listener.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);
        findViewById(R.id.seal_leader_latest_creation_layout).setOnClickListener(this);
        findViewById(R.id.seal_leader_belong_layout).setOnClickListener(this);
        findViewById(R.id.seal_leader_select_layout).setOnClickListener(this);
        SealLeadsBean leads = (SealLeadsBean) data;
        // A total of 0 on page 1 shows the empty state without touching the list; any other
        // response is appended.
        if (mPage == 1 && leads.getTotal() == 0) {
            showEmpty();
        } else {
            // checkNewData runs before replaceData, so rows from a new page are already marked
            // when the adapter draws them in select-all mode.
            sealLeadsList.addAll(leads.getSaleLeads());
            checkNewData();
            adapter.replaceData(sealLeadsList);
            // Paging ends when the accumulated row count equals the server total; for example,
            // with a total of 25 and pages of 10, 10 and 5 rows, the third page calls loadMoreEnd.
            if (leads.getTotal() == sealLeadsList.size()) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            showCheckAll();
        }
    }

    /**
     * Sums the dispatch counts into mEmployeeTotalCount; for example, entries of 3, 4 and 5 give
     * 12. It then overwrites the displayed count, so a response arriving after a chooser result
     * replaces that count.
     */
    @Override
    public void leadsCondition(Object data) {
        mEmployeeTotalCount = 0;
        //放到 筛选框里数据统计中间
        for (LeadsCondition.LeadsConditionAllBean leadsConditionAllBean : ((LeadsCondition) data).getSaleLeadsDispatchs()) {
            mEmployeeTotalCount += leadsConditionAllBean.getNumber();
        }
        mEmployeeCount = mEmployeeTotalCount;
    }

    /**
     * Body asking for the employee's operations under the sales_leads_manage menu id.
     */
    @Override
    public RequestBody submenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("sales_leads_manage"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    /**
     * Re-issues both start-up requests, then stores the fresh organ permissions in
     * SubMenuController under sales_leads_manage so later containPermission checks use them. It
     * recomputes the create and dispatch flags with the same scan as init.
     */
    @Override
    public void garnerOpera(SubMenu subMenu) {
        getPresenter().getLeadsCondition();
        getPresenter().selectSaleLeadsList(true);

        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("sales_leads_manage",subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);

        boolean approve = false;
        for (EmployeeOrgansBean employeeOrgansBean:subMenu.getEmployeeOrgans()){
            for (MenuOperasBean bean:employeeOrgansBean.getMenuOperas()){
                if ("sale_leads_add".equals(bean.getOperaCode())){
                    mCanCreate = true;
                    break;
                }
            }
            for (MenuOperasBean bean:employeeOrgansBean.getMenuOperas()){
                if ("sale_leads_allocate".equals(bean.getOperaCode())){
                    approve = true;
                    break;
                }
            }
        }

        if (mCanCreate){
            bottomLayout.setVisibility(View.VISIBLE);
            newCreate.setVisibility(View.VISIBLE);
        }else {
            bottomLayout.setVisibility(View.GONE);
            newCreate.setVisibility(View.GONE);
        }
        // This only ever hides the batch toggle; nothing here shows it again when allocate
        // permission reappears.
        if (!approve){
            titleRight.setVisibility(View.GONE);
        }
    }

    /**
     * Server or request error messages are shown as a toast only; the list is left as it was.
     */
    @Override
    public void showErrorMessage(String msg) {
        showNewToast(msg);
    }

    /**
     * 检测有没有选中的信息，有则改变后面带的选中图标
     */
    private void checkNewData() {
        // This applies only in batch-select mode with select-all on. Every row, including rows
        // from the page just appended, is marked selected if the single-tap path would allow it.
        if (!titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
            // Runs from showData only, so an unchanged list is not re-marked; outside batch mode
            // or with select-all off, the existing selections are kept.
            if (mIsCheckAll) {
                for (SealLeads leads : sealLeadsList) {
                    leads.setChoose(canChoose(leads));
                }
            }
        }
    }

    /**
     * 来检测有没有全选
     */
    private void showCheckAll() {
        // Applies only in batch mode. Any unselected row turns the icon to normal and mIsCheckAll
        // to false; an empty list leaves isCheckAll true and shows the selected icon.
        if (!titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
            boolean isCheckAll = true;
            for (SealLeads bean : sealLeadsList) {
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
     * The selection rule shared by select-all and checkNewData: sale_leads_allocate permission for
     * the lead's organ and a final status other than "预约成功", the same test as a single tap in
     * batch mode.
     */
    private boolean canChoose(SealLeads bean) {
        return SubMenuController.getInstance().containPermission("sales_leads_manage", bean.getOrganId(), "sale_leads_allocate")
                && !"预约成功".equals(bean.getFollowupFinalStatus());
    }
}
