/*
 * Shows a paged, filterable list of procurement leads and lets a user with the right permissions
 * open a lead, create one, or select several and send them to DispatchActivity. init wires the
 * views and asks the presenter for this page's rights. garnerOpera then stores those rights and
 * fires the condition request and the first list request. Each list request reads its filters back
 * through selectBody, and the resulting page arrives in showList. The sort, belong and screen
 * popups, the search box and the date pickers only change fields and then call reloadData, which
 * restarts at page 1. The text of titleRight doubles as the mode flag: its default string means
 * normal mode and anything else means batch-select mode, and item taps, checkNewData and
 * showCheckAll all branch on it.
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
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ProcurementCluesPresenter;
import com.cynemex.wincarERP.activity.view.ProcurementCluesView;
import com.cynemex.wincarERP.adapter.ProcurementCluesAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesOperateAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.LoginResult;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.MenuOperasBean;
import com.cynemex.wincarERP.bean.ProcurementLeads;
import com.cynemex.wincarERP.bean.ProcurementLeadsList;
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
import com.cynemex.wincarERP.uploadBean.SelectProcurementBean;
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
 * 采购线索 (采购管理)
 *
 * @packageName com.cynemex.wincarERP.activity
 * @class_Name ProcurementCluesActivity
 */

public class ProcurementCluesActivity extends LoadSirActivity<ProcurementCluesView, ProcurementCluesPresenter> implements ProcurementCluesView {

    // 最新建立、归属、筛选
    private TextView procurementCluesLatestCreationText, procurementCluesBelongText, procurementCluesSelectText,
            procurementCluesDistributorText, procurementCluesScreenCreateDateStart, procurementCluesScreenCreateDateEnd,
            procurementCluesScreenLastFollowDateStart, procurementCluesScreenLastFollowDateEnd,
            procurementCluesScreenFollowDateStart, procurementCluesScreenFollowDateEnd,
            procurementCluesScreenFollowPlanDateStart, procurementCluesScreenFollowPlanDateEnd,
            titleRight, ascriptionText;
    private ImageView procurementCluesLatestCreationImg, procurementCluesBelongImg, procurementCluesSelectImg, checkImg;
    private ViewGroup checkedGroup;// 已选择布局
    private PopupWindow mLatestCreationPopWindow, mShowBelongPopWindow, mOperatePopWindow;// 弹框
    private Button newCreate;// 新建(按钮)
    private LoginResult loginResult;// 登录获取信息
    private EditText mProcurementCluesEdit;// 搜索栏(编辑框)
    private SwipeRefreshLayout refresh; // 刷新
    private View bottomLayout;//按钮布局view
    private List<ProcurementLeads> mProcurementLeadsList;//集合
    private ProcurementCluesAdapter adapter;
    //线索来源、意向等级筛选集合
    private List<TextView> sourceFromTextList, textViewList;
    //字典表数据
    private List<DictionaryCode> dictionaryCodeList, intentionLevelList;
    /**
     * latestCreationPosition is 0 for the default sort, 1 or 2 from the sort popup, and 3 only
     * when entered with news_type 21. mBelongPosition, mSourceFrom and mIntentionLevel are row or
     * chip indexes where 0 means unlimited. mEmployeeTypeId is 0 for no filter, or -1 for the 待派发
     * choice.
     */
    private int latestCreationPosition = 0, mBelongPosition = 0, mEmployeeTotalCount, mSourceFrom,
            mIntentionLevel, mEmployeeTypeId;// 最新建立，归属，筛选的下标
    /**
     * mCanCreate is only ever set to true, in init or garnerOpera, and decides whether the create
     * button shows in normal mode. mIsCheckAll mirrors the check-all icon and is recomputed by
     * showCheckAll.
     */
    private boolean mCanCreate, mIsCheckAll;
    /**
     * Each date holds either a yyyy/MM/dd string from a picker or the
     * procurement_clues_screen_unlimited text, which selectBody treats as no bound.
     */
    private String mCreateDateStart, mCreateDateEnd, mLastFollowDateStart, mLastFollowDateEnd,
            mFollowDateEnd, mFollowDateStart, mFollowPlanDateEnd, mFollowPlanDateStart;
    /**
     * Display names for the business department, the distributor and the ascription choice.
     * mEmployeeCount is kept as a string because it goes straight into the ascription format
     * string.
     */
    private String businessDepartment = "", distributor = "", mEmployeeType, mEmployeeCount;
    /**
     * An organ id of 0 means no organ filter. mPage is 1-based; it is raised before each load-more
     * request and lowered again in showError when that request fails.
     */
    private int businessDepartmentId = 0, distributorId = 0, mPage = 1;
    /**
     * Points at the error label of the most recently built operate popup, which the dispatch check
     * reveals when the chosen leads cannot be sent together.
     */
    private TextView errorText;
    /**
     * 只在第一次请求列表时使用消息类型带来的筛选条件
     */
    private boolean isFirstGetDate = true;


    @Override
    public ProcurementCluesPresenter createPresenter() {
        // The presenter receives this activity as its ProcurementCluesView, the interface whose
        // callbacks and request-body builders this class implements below.
        return new ProcurementCluesPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_procurement_clues;
    }

    @Override
    protected void init() {
        //按进入时的消息类型决定排序
        if (getIntent().getIntExtra("news_type", 0) == 21) {
            latestCreationPosition = 3;
        }
        LoginResultDao loginResultDao = GreenDaoManager.getInstance().getNewSession().getLoginResultDao();
        // Takes the first stored login row, whose employee id selectBody sends with every list
        // request. With an empty table get(0) throws, so a stored login is a precondition.
        loginResult = loginResultDao.loadAll().get(0);
        mProcurementCluesEdit = findViewById(R.id.procurement_clues_edit);
        mProcurementCluesEdit.setHint(getString(R.string.procurement_clues_edit_hint));
        procurementCluesEditCleanImgLayout = findViewById(R.id.procurement_clues_edit_clean_img_layout);
        // The clean icon clears the search and reloads. Its visibility is driven by the
        // TextWatcher set further down.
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

        // Holds every loaded page and is handed to the adapter through replaceData. reloadData
        // empties it and showList appends each arriving page to it.
        mProcurementLeadsList = new ArrayList<>();
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mManager);
        recyclerView.setHasFixedSize(true);
        adapter = new ProcurementCluesAdapter(R.layout.item_procurement_clues, this);
        recyclerView.setAdapter(adapter);
        // The footer is inflated with the RecyclerView's parent only for layout params (attach is
        // false), then handed to the adapter at footer index 1 with empty text.
        View view1 = getLayoutInflater().inflate(R.layout.item_foot_view, (ViewGroup) recyclerView.getParent(), false);
        TextView footViewText = view1.findViewById(R.id.foot_view_text);
        footViewText.setText("");
        adapter.addFooterView(view1, 1);

        //刷新
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                reloadData();
                // reloadData only issues the request, so the spinner is stopped straight away
                // rather than when the page arrives.
                refresh.setRefreshing(false);
            }
        });
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is raised before asking because selectBody reads mPage when the
                // body is built. showError steps it back if this request fails.
                mPage++;
                // Passes false, whereas the first-page requests in reloadData and garnerOpera pass
                // true.
                getPresenter().getProcurementCluesList(false);
            }
        }, recyclerView);
        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Normal mode, recognised by titleRight still showing its default text. A tap
                // opens the lead's details, but only if the lead's organ grants purchase_detail
                // under purchase_leads_manage.
                if (titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
                    if (!SubMenuController.getInstance().containPermission("purchase_leads_manage", Integer.valueOf(mProcurementLeadsList.get(position).getOrganId()), "purchase_detail")) {
                        showNewToast("您无权限查看此采购线索");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("leads_number", mProcurementLeadsList.get(position).getLeadsNumber());
                    // Started for result, so returning with RESULT_OK from the details screen
                    // reloads the list in onActivityResult.
                    switchActivityForResult(ProcurementCluesDetailsActivity.class, Key.PROCUREMENT_CLUES_DETAILS, bundle);
                } else {
                    // Batch mode: a tap toggles the lead's choose flag. Unticking is always
                    // allowed. Ticking is refused when the lead's final follow-up status equals
                    // the add_new_assess text, or when its organ lacks purchase_leads_assign.
                    if (mProcurementLeadsList.get(position).isChoose()) {
                        mProcurementLeadsList.get(position).setChoose(false);
                    } else if (mProcurementLeadsList.get(position).getFollowupFinalStatus().equals(getString(R.string.add_new_assess))) {
                        showNewToast(getString(R.string.procurement_clues_not_distributed));
                    } else {
                        if (SubMenuController.getInstance().containPermission("purchase_leads_manage", Integer.valueOf(mProcurementLeadsList.get(position).getOrganId()), "purchase_leads_assign")) {
                            mProcurementLeadsList.get(position).setChoose(true);
                        } else {
                            showNewToast("该采购线索您没有权限派发");
                        }

                    }
                    // The whole list is redrawn and check-all recomputed, so unticking one lead
                    // also turns the check-all icon off.
                    adapter.notifyDataSetChanged();
                    showCheckAll();
                }
            }
        });
        //搜索
        mProcurementCluesEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads. The keyboard is hidden first and true
                // consumes the event; other actions fall through with false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(ProcurementCluesActivity.this, v);
                    reloadData();
                    return true;
                }
                return false;
            }
        });
        mProcurementCluesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clean icon shows whenever the box holds any text, spaces included, and hides
                // once it is empty.
                if (s.length() > 0) {
                    procurementCluesEditCleanImgLayout.setVisibility(View.VISIBLE);
                } else {
                    procurementCluesEditCleanImgLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        bottomLayout = findViewById(R.id.bottom_layout);
        // Screen-popup defaults; the reset button restores these same strings.
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        mEmployeeType = getString(R.string.procurement_clues_screen_ascription);
        // All eight date bounds start as the unlimited text, which selectBody skips.
        mLastFollowDateEnd = mLastFollowDateStart = mFollowDateEnd = mFollowDateStart = mFollowPlanDateEnd = mFollowPlanDateStart =
                mCreateDateEnd = mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);
        // Both lists come from the local dictionary. The belong popup and selectBody index
        // dictionaryCodeList, and the intention chips index intentionLevelList, each shifted by
        // one for the leading unlimited entry.
        dictionaryCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_RESULT_STATUS.getModelName());
        intentionLevelList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());
        //获取本页权限，返回后(garnerOpera)再获取归属、意向和列表
        getPresenter().getEmployeeOrganOpera();
        // A first pass over the rights already cached in SubMenuController, so the buttons are set
        // before the fresh rights arrive; garnerOpera repeats the same scan. Each break leaves
        // only the inner loop, so every organ is visited and one organ holding the code is enough.
        boolean assign = false;
        for (EmployeeOrgansBean employeeOrgansBean : SubMenuController.getInstance().getEmployeeOrgansBeanList("purchase_leads_manage")) {
            for (MenuOperasBean menuOperas : employeeOrgansBean.getMenuOperas()) {
                if ("purchase_leads_add".equals(menuOperas.getOperaCode())) {
                    mCanCreate = true;
                    break;
                }
            }
            for (MenuOperasBean menuOperas : employeeOrgansBean.getMenuOperas()) {
                if ("purchase_leads_assign".equals(menuOperas.getOperaCode())) {
                    assign = true;
                    break;
                }
            }
        }
        // Without create rights, both the bottom bar and the create button are hidden in normal
        // mode.
        if (mCanCreate) {
            bottomLayout.setVisibility(View.VISIBLE);
            newCreate.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            newCreate.setVisibility(View.GONE);
        }

        // Without any assign right the batch toggle is hidden, and nothing in this class shows it
        // again. This line needs titleRight to have been assigned by initTitle before init runs.
        if (!assign) {
            titleRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initTitle() {
        TextView titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView title = findViewById(R.id.title_text);
        title.setText(getString(R.string.procurement_clues_title));
        // titleRight both toggles batch mode and, through its text, records which mode is active.
        titleRight = findViewById(R.id.title_right_text);
        // This default text is the normal-mode marker that the class compares against throughout.
        titleRight.setText(getString(R.string.procurement_clues_title_right));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        titleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Handles clicks on the activity's own views and on views inside the popups, which all
        // register this activity as their listener.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            //分诊
            case R.id.procurement_clues_operating:
                showOperatePopItem();
                break;
            //弹框
            case R.id.popup_cancel:
                mOperatePopWindow.dismiss();
                break;
            //最近创建
            case R.id.procurement_clues_latest_creation_layout:
                // Opens the sort popup. These header listeners are only attached in showList, so
                // this case cannot fire before the first page arrives.
                showLatestCreationPopItem();
                break;
            //归属
            case R.id.procurement_clues_belong_layout:
                showBelongPopItem();
                break;
            //筛选
            case R.id.procurement_clues_select_layout:
                showScreenPopItem();
                break;
            //清除
            case R.id.procurement_clues_edit_clean_img_layout:
                // Clearing the text also hides the clean icon through the TextWatcher, and the
                // list restarts at page 1 with no search term.
                mProcurementCluesEdit.setText("");
                reloadData();
                break;
            //全选
            case R.id.check_layout:
                // Check-all flips every loaded lead in one go, without the status and permission
                // checks that a single tap applies. The dispatch handler then checks each chosen
                // lead again.
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                    for (ProcurementLeads procurementLeads : mProcurementLeadsList) {
                        procurementLeads.setChoose(false);
                    }
                    adapter.notifyDataSetChanged();
                    checkImg.setImageResource(R.mipmap.float_normal);
                } else {
                    mIsCheckAll = true;
                    for (ProcurementLeads procurementLeads : mProcurementLeadsList) {
                        procurementLeads.setChoose(true);
                    }
                    adapter.notifyDataSetChanged();
                    checkImg.setImageResource(R.mipmap.float_blue);
                }
                break;
            //新建
            case R.id.procurement_clues_new_create:
                // A RESULT_OK from the create screen reloads the list in onActivityResult.
                switchActivityForResult(NewProcurementLeadsActivity.class, Key.NEW_PROCUREMENT_LEADS, null);
                break;
            //右  ---- 批量操作
            case R.id.title_right_text:
                // In normal mode with nothing loaded there is nothing to select, so entering batch
                // mode is refused. Leaving batch mode is always allowed.
                if (mProcurementLeadsList.isEmpty() && titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
                    showNewToast(R.string.not_data_to_batch_operation);
                    return;
                }
                // Leaving batch mode clears every choose flag, resets check-all, and restores the
                // bottom bar to what create rights allow.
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
                    for (ProcurementLeads procurementLeads : mProcurementLeadsList) {
                        procurementLeads.setChoose(false);
                    }
                    checkImg.setImageResource(R.mipmap.float_normal);
                    mIsCheckAll = false;
                } else {
                    // Entering batch mode swaps the create button for the selection group while
                    // keeping the bottom bar visible.
                    adapter.isCallCheck(true);
                    titleRight.setText(getString(R.string.procurement_clues_title_right_click));
                    newCreate.setVisibility(View.GONE);
                    checkedGroup.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);
                }
                break;
            //ascription
            case R.id.procurement_clues_ascription_text:
                // Passes the current ascription name and organ ids to the chooser. Its result is
                // read under GlobalChoose.CHOOSE_PROCUREMENT_ASCRIPTION.
                Bundle bundle = new Bundle();
                bundle.putString("ascription", mEmployeeType);
                bundle.putInt("choose_id", businessDepartmentId);
                bundle.putInt("choose_second_id", distributorId);
                switchActivityForResult(CommonChoiceListActivity.class, GlobalChoose.CHOOSE_PROCUREMENT_ASCRIPTION, bundle, GlobalChoose.CHOOSE_PROCUREMENT_ASCRIPTION);
                break;
            case R.id.item_procurement_clues_finish_text:
                // At this point mLatestCreationPopWindow holds the screen popup, because
                // showScreenPopItem stores its window in the same field. Finishing marks the
                // screen header as active and reloads with the chosen filters.
                mLatestCreationPopWindow.dismiss();
                procurementCluesSelectImg.setImageResource(R.mipmap.screen_icon_blue);
                procurementCluesSelectText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            case R.id.item_procurement_clues_reset_text:
                //重置恢复默认
                mIntentionLevel = 0;
                for (TextView textView : textViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                // Index 0 of each chip row is the unlimited entry, so it is highlighted again as
                // the default.
                if (!textViewList.isEmpty()) {
                    textViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    textViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }

                mSourceFrom = 0;
                for (TextView textView : sourceFromTextList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!sourceFromTextList.isEmpty()) {
                    sourceFromTextList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    sourceFromTextList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                distributorId = businessDepartmentId = 0;
                procurementCluesDistributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                mCreateDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
                mFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
                mFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
                mFollowPlanDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenFollowPlanDateStart.setText(mFollowPlanDateStart);
                mFollowPlanDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenFollowPlanDateEnd.setText(mFollowPlanDateEnd);
                mLastFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
                mLastFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
                mEmployeeTypeId = 0;
                mEmployeeType = getString(R.string.procurement_clues_screen_ascription);
                // The ascription count falls back to the total that showLeadsCondition summed.
                mEmployeeCount = "" + mEmployeeTotalCount;
                ascriptionText.setText(getString(R.string.procurement_clues_work_order, mEmployeeType, mEmployeeCount));
                // Header icon and text return to the inactive look.
                procurementCluesSelectImg.setImageResource(R.mipmap.screen_icon);
                procurementCluesSelectText.setTextColor(getResources().getColor(R.color.verification));
                break;
            //事业部
            case R.id.procurement_clues_distributor_text:
                // The chooser receives the current names. Its result comes back under
                // Key.CHOOSE_BUSINESS_DEPARTMENT.
                Bundle bundle1 = new Bundle();
                bundle1.putString("business_department", businessDepartment);
                bundle1.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle1, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            //创建日期 结束时间
            case R.id.procurement_clues_screen_create_date_end:
                // End-of-creation-date picker. A picked date is stored only when
                // DateUtils.compareTime accepts the pair (current start, picked); otherwise a
                // toast asks for a valid time. The no-date action sets the bound back to
                // unlimited.
                MyTimePicker mEndService = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                mEndService.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // Dates are formatted as yyyy/MM/dd, the same form that selectBody sends.
                        if (DateUtils.compareTime(ProcurementCluesActivity.this, mCreateDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mCreateDateEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                mEndService.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mCreateDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
                    }
                });
                break;
            //创建日期 开始时间
            case R.id.procurement_clues_screen_create_date_start:
                // Start pickers mirror the end pickers with the pair reversed: (picked, current
                // end).
                MyTimePicker mStartService = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                mStartService.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(ProcurementCluesActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mCreateDateEnd)) {
                            mCreateDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                mStartService.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                    }
                });
                break;
            //上次跟进时间 结束时间
            case R.id.procurement_clues_screen_last_follow_date_end:
                // The last-follow pair is sent by selectBody as the next-followup time bounds.
                MyTimePicker mEndStart = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                mEndStart.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(ProcurementCluesActivity.this, mLastFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mLastFollowDateEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                mEndStart.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mLastFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
                    }
                });
                break;
            //上次跟进时间 开始时间
            case R.id.procurement_clues_screen_last_follow_date_start:
                // Same check as the other start pickers, against mLastFollowDateEnd.
                MyTimePicker mStartStart = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                mStartStart.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(ProcurementCluesActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mLastFollowDateEnd)) {
                            mLastFollowDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                mStartStart.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mLastFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
                    }
                });
                break;
            //跟进时间 结束时间
            case R.id.procurement_clues_screen_follow_date_end:
                // Follow-up date bounds, checked the same way. These two fields are also the ones
                // that news_type 11 fills with today's date on the first request.
                MyTimePicker mEndFollow = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                mEndFollow.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(ProcurementCluesActivity.this, mFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mFollowDateEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                mEndFollow.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
                    }
                });
                break;
            //跟进时间 开始时间
            case R.id.procurement_clues_screen_follow_date_start:
                // Start of the follow-up range, checked against mFollowDateEnd.
                MyTimePicker mStartFollow = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                mStartFollow.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(ProcurementCluesActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mFollowDateEnd)) {
                            mFollowDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                mStartFollow.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
                    }
                });
                break;
            //跟进计划 结束时间
            case R.id.procurement_clues_screen_follow_plan_date_end:
                // Follow-up plan date bounds, checked the same way as the others.
                MyTimePicker mEndPlan = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                mEndPlan.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(ProcurementCluesActivity.this, mFollowPlanDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mFollowPlanDateEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenFollowPlanDateEnd.setText(mFollowPlanDateEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                mEndPlan.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mFollowPlanDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenFollowPlanDateEnd.setText(mFollowPlanDateEnd);
                    }
                });
                break;
            //跟进计划 开始时间
            case R.id.procurement_clues_screen_follow_plan_date_start:
                // Start of the plan range, checked against mFollowPlanDateEnd.
                MyTimePicker mStartPlan = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                mStartPlan.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(ProcurementCluesActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mFollowPlanDateEnd)) {
                            mFollowPlanDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenFollowPlanDateStart.setText(mFollowPlanDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                mStartPlan.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mFollowPlanDateStart = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenFollowPlanDateStart.setText(mFollowPlanDateStart);
                    }
                });
                break;
            default:
                break;

        }
    }

    /**
     * 采购线索分诊
     */
    @SuppressLint("InflateParams")
    private void showOperatePopItem() {
        // Builds a fresh full-screen popup on every call, and errorText is re-pointed at this
        // popup's label.
        View view = getLayoutInflater().inflate(R.layout.item_procurement_clues_operating, null);
        mOperatePopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mOperatePopWindow.setAnimationStyle(R.style.popup_window_anim);
        mOperatePopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        mOperatePopWindow.setFocusable(true);
        mOperatePopWindow.setOutsideTouchable(true);
        mOperatePopWindow.update();
        View rootView = getLayoutInflater().inflate(R.layout.activity_procurement_clues, null);
        mOperatePopWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        errorText = view.findViewById(R.id.popup_error_text);
        RecyclerView mPopRecycler = view.findViewById(R.id.popup_recycler);
        Button mPopupCancel = view.findViewById(R.id.popup_cancel);
        mPopupCancel.setOnClickListener(this);
        LinearLayoutManager popManager = new LinearLayoutManager(this);
        popManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPopRecycler.setLayoutManager(popManager);
        ProcurementCluesOperateAdapter operatingAdapter = new ProcurementCluesOperateAdapter(R.layout.item_operating_text);
        mPopRecycler.setAdapter(operatingAdapter);
        mPopRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Dispatch is the only entry, so the click handler ignores position.
        List<String> opreates = new ArrayList<>();
        opreates.add(getString(R.string.dispatch));
        operatingAdapter.addData(opreates);
        operatingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects the organ id and lead number of every chosen lead, in list order.
                List<Integer> organId = new ArrayList<>();
                ArrayList<String> leadsNumbers = new ArrayList<>();
                boolean canDispatch = true,sameOrgan=false;
                //判断选中的线索是否都有权限派发且可派发
                for (int i = 0; i < mProcurementLeadsList.size(); i++) {
                    if (mProcurementLeadsList.get(i).isChoose()) {
                        organId.add(mProcurementLeadsList.get(i).getOrganId());
                        leadsNumbers.add(mProcurementLeadsList.get(i).getLeadsNumber());
                        if (!SubMenuController.getInstance().containPermission("purchase_leads_manage",
                                Integer.valueOf(mProcurementLeadsList.get(i).getOrganId()), "purchase_leads_assign")) {
                            canDispatch = false;
                            break;
                        }
                        if (mProcurementLeadsList.get(i).getFollowupFinalStatus().equals(getString(R.string.add_new_assess))) {
                            canDispatch = false;
                            break;
                        }
                        canDispatch = true;
                    }
                }
                // Example: chosen organs 5, 5, 5 give sameOrgan true, while 5, 7 stop at 7 with
                // false.
                if (!organId.isEmpty()) {
                    int firstOrganId = organId.get(0);
                    for (Integer integer:organId){
                        // firstOrganId is an int, so each Integer is unboxed and compared by value,
                        // not by reference. One selected lead gives sameOrgan true.
                        if (firstOrganId == integer) {
                            sameOrgan=true;
                        }else{
                            sameOrgan=false;
                            break;
                        }
                    }
                }


                // An empty organId means nothing was chosen. Dispatch needs every chosen lead to
                // pass and all to share one organ. Example: 5 and 5 with rights goes on; 5 and 7
                // shows the error label and keeps the popup open.
                if (!organId.isEmpty()) {
                    //一次派发的公司一样
                    if (canDispatch&&sameOrgan) {
                        mOperatePopWindow.dismiss();
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("leads_numbers", leadsNumbers);
                        // Every chosen lead shares this organ, so the first id stands for all of
                        // them.
                        bundle.putInt("organ_id", organId.get(0));
                        // A RESULT_OK from DispatchActivity leaves batch mode and reloads in
                        // onActivityResult.
                        switchActivityForResult(DispatchActivity.class, Key.PROCUREMENT_DISPATCH, bundle, Key.PROCUREMENT_DISPATCH);

                    } else {
                        errorText.setVisibility(View.VISIBLE);
                    }
                } else {
                    showNewToast(getString(R.string.procurement_empty));
                }
            }
        });
    }

    /**
     * 最近创建
     */
    private void showLatestCreationPopItem() {
        // Sort popup. It lists three options at positions 0 to 2; position 3 is only ever set from
        // news_type 21 in init.
        View view = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        mLatestCreationPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);
        // On close the arrow points down again, grey for the default sort and blue otherwise.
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
        RecyclerView mLatestCreationRecycler = view.findViewById(R.id.common_recycler_view);
        LinearLayoutManager mLatestManager = new LinearLayoutManager(this);
        mLatestManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLatestCreationRecycler.setLayoutManager(mLatestManager);
        // While the popup is open the arrow points up, with the same grey and blue scheme.
        if (latestCreationPosition == 0) {
            procurementCluesLatestCreationImg.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            procurementCluesLatestCreationImg.setImageResource(R.mipmap.up_arrow_blue);
        }
        List<String> latestCreationList = new ArrayList<>();
        latestCreationList.add(getString(R.string.evaluate_ticket_default_sort));
        latestCreationList.add(getString(R.string.evaluate_ticket_last_create_time));
        latestCreationList.add(getString(R.string.evaluate_ticket_last_follow_time));
        // This local named adapter shadows the list adapter field for the rest of the method.
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, latestCreationPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(4);
        mLatestCreationRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                latestCreationPosition = position;
                mLatestCreationPopWindow.dismiss();
                // Labels longer than Key.SHOW_WORD_LENGTH are cut to that many characters with the
                // three_point string appended; shorter ones show whole.
                if (latestCreationList.get(position).length() > Key.SHOW_WORD_LENGTH) {
                    procurementCluesLatestCreationText.setText(latestCreationList.get(position).substring(0, Key.SHOW_WORD_LENGTH) + getString(R.string.three_point));
                } else {
                    procurementCluesLatestCreationText.setText(latestCreationList.get(position));
                }
                // Grey text marks the default sort, blue any other.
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
     * 归属
     */
    @SuppressLint("InflateParams")
    private void showBelongPopItem() {
        // Follow-up status filter. Row 0 is unlimited and rows 1 to n are the dictionary values in
        // dictionary order.
        View view = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        mShowBelongPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        RecyclerView mShowBelong = view.findViewById(R.id.common_recycler_view);
        LinearLayoutManager mShowBelongManager = new LinearLayoutManager(this);
        mShowBelongManager.setOrientation(LinearLayoutManager.VERTICAL);
        mShowBelong.setLayoutManager(mShowBelongManager);
        if (mBelongPosition == 0) {

            procurementCluesBelongImg.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            procurementCluesBelongImg.setImageResource(R.mipmap.up_arrow_blue);
        }
        List<String> belongStringList = new ArrayList<>();
        belongStringList.add(getString(R.string.procurement_clues_screen_unlimited));
        // A null dictionary leaves only the unlimited row.
        if (dictionaryCodeList != null) {
            for (DictionaryCode dictionaryCode : dictionaryCodeList) {
                belongStringList.add(dictionaryCode.getDictValue());
            }
        }
        // 如果没有派发权限 将待派发 移除
        if (dictionaryCodeList != null && UserController.getInstance().getLoginResult().getIsDispatch().equals("0")) {
            for (int i = 0; i < dictionaryCodeList.size(); i++) {
                if (getString(R.string.procurement_clues_details_to_distributed).equals(dictionaryCodeList.get(i).getDictValue())) {
                    // belongStringList 第一项是"不限"，下标比字典表多 1
                    belongStringList.remove(i + 1);
                    dictionaryCodeList.remove(i);
                    i--;
                }
            }
        }
        ProcurementCluesBelongAdapter procurementCluesBelongAdapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, belongStringList, mBelongPosition);
        procurementCluesBelongAdapter.setContext(this);
        procurementCluesBelongAdapter.openLoadAnimation(4);
        mShowBelong.setAdapter(procurementCluesBelongAdapter);
        procurementCluesBelongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mBelongPosition indexes the label list: 0 is unlimited and n maps to
                // dictionaryCodeList.get(n - 1).
                mBelongPosition = position;
                mShowBelongPopWindow.dismiss();
                if (belongStringList.get(position).length() > Key.SHOW_WORD_LENGTH) {
                    procurementCluesBelongText.setText(belongStringList.get(position).substring(0, Key.SHOW_WORD_LENGTH) + getString(R.string.three_point));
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
     * 筛选
     */
    private void showScreenPopItem() {
        // Screen popup, stored in mLatestCreationPopWindow and 950 pixels tall. Chips and labels
        // are rebuilt from the current fields on each open, so reopening shows the last choices.
        View view = getLayoutInflater().inflate(R.layout.item_procurement_clues_screen, null);
        mLatestCreationPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 950);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);
        AutoLinefeedLayout sourceFromAutoLine = view.findViewById(R.id.item_procurement_clues_source_from);
        List<String> sourceFromList = new ArrayList<>();
        // Four fixed sources. The chip index is what selectBody sends as the lead source, and 0
        // means unlimited and is not sent.
        sourceFromList.add(getString(R.string.procurement_clues_screen_unlimited));
        sourceFromList.add(getString(R.string.the_store));
        sourceFromList.add(getString(R.string.incoming_call));
        sourceFromList.add(getString(R.string.network));
        // A new list on each open; reset walks whichever list was built last.
        sourceFromTextList = new ArrayList<>();
        for (int i = 0; i < sourceFromList.size(); i++) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view1.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(sourceFromList.get(i));
            if (i == mSourceFrom) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            sourceFromTextList.add(tValue);
            sourceFromAutoLine.addView(view1);
            // Copied to a final local so the listener records which chip it belongs to.
            final int finalI = i;
            view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single choice: every chip is greyed, then the tapped one is highlighted and
                    // its index stored. Nothing reloads until finish.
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

        AutoLinefeedLayout cluesAutoLine = view.findViewById(R.id.item_procurement_clues_auto_line);
        // Intention chips: index 0 is unlimited, and index i maps to intentionLevelList.get(i - 1)
        // in selectBody.
        List<String> intentionList = new ArrayList<>();
        intentionList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (intentionLevelList != null) {
            for (DictionaryCode dictionaryCode : intentionLevelList) {
                intentionList.add(dictionaryCode.getDictValue());
            }
        }
        textViewList = new ArrayList<>();
        for (int i = 0; i < intentionList.size(); i++) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view1.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(intentionList.get(i));
            if (i == mIntentionLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view1);
            final int finalI = i;
            view1.setOnClickListener(new View.OnClickListener() {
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

        // The filter views live inside this popup, so the fields are re-pointed on every open.
        // onActivityResult and reset write into the views of the last popup built.
        procurementCluesDistributorText = view.findViewById(R.id.procurement_clues_distributor_text);
        procurementCluesScreenCreateDateStart = view.findViewById(R.id.procurement_clues_screen_create_date_start);
        procurementCluesScreenCreateDateEnd = view.findViewById(R.id.procurement_clues_screen_create_date_end);
        procurementCluesScreenLastFollowDateStart = view.findViewById(R.id.procurement_clues_screen_last_follow_date_start);
        procurementCluesScreenLastFollowDateEnd = view.findViewById(R.id.procurement_clues_screen_last_follow_date_end);
        procurementCluesScreenFollowPlanDateStart = view.findViewById(R.id.procurement_clues_screen_follow_plan_date_start);
        procurementCluesScreenFollowPlanDateEnd = view.findViewById(R.id.procurement_clues_screen_follow_plan_date_end);
        procurementCluesScreenFollowDateStart = view.findViewById(R.id.procurement_clues_screen_follow_date_start);
        procurementCluesScreenFollowDateEnd = view.findViewById(R.id.procurement_clues_screen_follow_date_end);
        ascriptionText = view.findViewById(R.id.procurement_clues_ascription_text);
        // Reset, finish, the organ chooser, every date field and the ascription row all route to
        // onClick.
        view.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(this);
        view.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);
        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesScreenCreateDateStart.setOnClickListener(this);
        procurementCluesScreenCreateDateEnd.setOnClickListener(this);
        procurementCluesScreenLastFollowDateStart.setOnClickListener(this);
        procurementCluesScreenLastFollowDateEnd.setOnClickListener(this);
        procurementCluesScreenFollowDateStart.setOnClickListener(this);
        procurementCluesScreenFollowDateEnd.setOnClickListener(this);
        procurementCluesScreenFollowPlanDateStart.setOnClickListener(this);
        procurementCluesScreenFollowPlanDateEnd.setOnClickListener(this);
        ascriptionText.setOnClickListener(this);
        // selectBody reads the fields, not these views, so the views only display the stored
        // values.
        procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
        procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
        procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
        procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
        procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
        procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
        procurementCluesScreenFollowPlanDateStart.setText(mFollowPlanDateStart);
        procurementCluesScreenFollowPlanDateEnd.setText(mFollowPlanDateEnd);
        // Shown here joined with "-", while a chooser result rewrites it with the across format
        // string.
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        ascriptionText.setText(getString(R.string.procurement_clues_work_order, mEmployeeType, mEmployeeCount));
    }

    /**
     * Assigned in init and shown or hidden by the search box's TextWatcher.
     */
    private LinearLayout procurementCluesEditCleanImgLayout;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are acted on; super is called for every result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // The ids default to 0, meaning no filter, when the chooser returns none.
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    // This chooser is only launched from the screen popup, so its distributor text
                    // view has already been assigned.
                    procurementCluesDistributorText.setText(getString(R.string.across, businessDepartment, distributor));
                    break;
                case Key.PROCUREMENT_DISPATCH:
                    // After a dispatch, batch mode is left the same way the title toggle leaves
                    // it, then page 1 is requested again.
                    showNewToast(getString(R.string.dispatch_succeed));
                    adapter.isCallCheck(false);
                    titleRight.setText(getString(R.string.procurement_clues_title_right));
                    if (mCanCreate) {
                        bottomLayout.setVisibility(View.VISIBLE);
                        newCreate.setVisibility(View.VISIBLE);
                    } else {
                        bottomLayout.setVisibility(View.GONE);
                        newCreate.setVisibility(View.GONE);
                    }
                    checkedGroup.setVisibility(View.INVISIBLE);
                    for (ProcurementLeads bean : mProcurementLeadsList) {
                        bean.setChoose(false);
                    }
                    checkImg.setImageResource(R.mipmap.float_normal);
                    mIsCheckAll = false;
                    adapter.notifyDataSetChanged();
                    reloadData();
                    break;
                case Key.PROCUREMENT_CLUES_DETAILS:
                    reloadData();
                    break;
                case GlobalChoose.CHOOSE_PROCUREMENT_ASCRIPTION:
                    // The chooser returns a name, an id and a count; the count is kept as text for
                    // the ascription label.
                    mEmployeeType = data.getStringExtra("choose_name");
                    mEmployeeTypeId = data.getIntExtra("choose_id", 0);
                    mEmployeeCount = "" + data.getIntExtra("choose_count", 0);
                    // The 待派发 choice is sent as employee type -1 instead of its returned id.
                    if ("待派发".equals(mEmployeeType)) {
                        mEmployeeTypeId = -1;
                    }
                    ascriptionText.setText(getString(R.string.procurement_clues_work_order, mEmployeeType, mEmployeeCount));
                    break;
                case Key.NEW_PROCUREMENT_LEADS:
                    reloadData();
                    break;
                default:
                    break;
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 请求新数据
     */
    private void reloadData() {
        // Resets to page 1 and empties the list so that showList's append starts over. Refresh,
        // search, the popups and returning screens all go through here.
        mPage = 1;
        mProcurementLeadsList.clear();
        getPresenter().getProcurementCluesList(true);
    }

    /**
     * 统计归属人员的线索总数
     *
     * @param o 数据源
     */
    @Override
    public void showLeadsCondition(Object o) {

        // Sums the counts of all condition rows into the total shown beside the ascription label;
        // for example, rows of 3 and 5 give 8. Any other object type is ignored.
        if (o instanceof LeadsCondition) {
            mEmployeeTotalCount = 0;
            for (LeadsCondition.LeadsConditionAllBean leadsConditionAllBean : ((LeadsCondition) o).getLeadsConditionAll()) {
                mEmployeeTotalCount += leadsConditionAllBean.getNumber();
            }
            mEmployeeCount = mEmployeeTotalCount + "";
        }

    }

    @Override
    public void reload() {
        // After the base class reload, page 1 is requested again.
        super.reload();
        reloadData();
    }

    @Override
    public RequestBody selectBody() {
        // Builds the list filter from the current field state on every call, so load-more pages
        // use whatever filters are set at that moment. Filters left at their default are simply
        // not put on the bean.
        SelectProcurementBean selectProcurementBean = new SelectProcurementBean();
        selectProcurementBean.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck() + "");//判断权限
        // The term is trimmed after the emptiness check, so text made only of spaces is sent as an
        // empty string.
        if (!mProcurementCluesEdit.getText().toString().isEmpty()) {
            selectProcurementBean.setNameOrPhoneOrBrand(mProcurementCluesEdit.getText().toString().trim());
        }
        //第一次请求时按消息类型设置筛选条件
        if (isFirstGetDate) {
            // Cleared before the checks below, so the news_type filters apply only to the first
            // body built: the first list request, which garnerOpera makes once the rights arrive.
            isFirstGetDate = false;
            // news_type 101 adds overDueType "1". It is a bean value rather than a field, so no
            // later body carries it.
            if (getIntent().getIntExtra("news_type", 0) == 101) {
                selectProcurementBean.setOverDueType("1");
            }
            if (getIntent().getIntExtra("news_type", 0) == 11) {
                // news_type 11 sets both follow-up bounds to today. Unlike overDueType these are
                // fields, so they carry into later requests and show in the screen popup until
                // reset.
                mFollowDateStart = DateUtils.getCurrDate("yyyy/MM/dd");
                mFollowDateEnd = DateUtils.getCurrDate("yyyy/MM/dd");
            }
        }
        // Sort mapping: 0 sends nothing, 1 sends "1", 2 sends "2", 3 sends "9". Worked case:
        // entering with news_type 21 sets 3, so the first body carries "9" and position 0 is
        // restored; the next body, a load-more page included, carries no sort.
        switch (latestCreationPosition) {
            case 1:
                //最近创建
                selectProcurementBean.setSort("1");
                break;
            case 2:
                //最近跟进
                selectProcurementBean.setSort("2");
                break;
            case 3:
                //只使用一次，之后恢复默认排序
                selectProcurementBean.setSort("9");
                latestCreationPosition = 0;
                break;
            default:
                break;
        }
        //线索来源
        if (mSourceFrom != 0) {
            // The chip index itself is sent, following the order of sourceFromList.
            selectProcurementBean.setLeadSource(mSourceFrom);
        }
        // Sent whenever nonzero, so the 待派发 choice goes out as "-1".
        if (mEmployeeTypeId != 0) {
            selectProcurementBean.setEmployeeTypeId(mEmployeeTypeId + "");
        }
        // Always sent, taken from the login row loaded in init.
        selectProcurementBean.setEmployeeId(loginResult.getEmployeeId() + "");
        // Chip i maps to dictionary entry i - 1; for example, chip 2 sends the dictNum of
        // intentionLevelList.get(1).
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            selectProcurementBean.setIntentionLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum() + "");
        }
        // Row n of the belong popup maps to dictionaryCodeList.get(n - 1). For this reason the
        // popup removes entries from the field list and the label list together.
        if (mBelongPosition != 0) {
            selectProcurementBean.setFollowupStatus(dictionaryCodeList.get(mBelongPosition - 1).getDictNum() + "");
        }
        // The department id goes to organParentId and the distributor id to organId; 0 leaves each
        // out.
        if (businessDepartmentId != 0) {
            selectProcurementBean.setOrganParentId(businessDepartmentId + "");
        }
        if (distributorId != 0) {
            selectProcurementBean.setOrganId(distributorId + "");
        }
        // Each date bound is sent only when it is set and is not the unlimited text.
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setCreateTimeStart(mCreateDateStart);
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setCreateTimeEnd(mCreateDateEnd);
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setFollowupTimeStart(mFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setFollowupTimeEnd(mFollowDateEnd);
        }
        if (!MyStringUtils.isEmpty(mFollowPlanDateStart) && !mFollowPlanDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setFollowupPlanTimeStart(mFollowPlanDateStart);
        }
        if (!MyStringUtils.isEmpty(mFollowPlanDateEnd) && !mFollowPlanDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setFollowupPlanTimeEnd(mFollowPlanDateEnd);
        }
        // The last-follow fields fill the next-followup bounds.
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setNextFollowupTimeStart(mLastFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setNextFollowupTimeEnd(mLastFollowDateEnd);
        }
        // Page number as text, with a fixed page size of 10.
        selectProcurementBean.setPage(mPage + "");
        selectProcurementBean.setPageSize("10");

        Gson gson = new Gson();
        // Serialised with Gson and sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(selectProcurementBean));
        return body;
    }

    /**
     * 获取归属，类型初始化信息
     */
    @Override
    public RequestBody leadsCondition() {
        // The condition request carries only the employee id, taken here from UserController
        // rather than from the login row.
        LeadsConditionUpload upload = new LeadsConditionUpload();
        LoginUser result = UserController.getInstance().getLoginResult();
        int id = result.getEmployeeId();
        upload.setEmployeeId(id);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(upload));
    }

    @Override
    public RequestBody getRequestSourceNetwork() {
        // A body holding only the current timestamp, as a string.
        TimeStamp timeStamp = new TimeStamp();
        timeStamp.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(timeStamp));
        return requestBody;
    }

    @Override
    public RequestBody submenuRequest() {
        // Asks for this employee's operations on the purchase_leads_manage menu, the same code
        // garnerOpera stores results under.
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());

        subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_leads_manage"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(subOperaBean));
        return body;
    }

    @Override
    public void showError(String msg) {
        showNewToast(msg);
        // mPage above 1 means the failed request was a load-more. The page is stepped back so the
        // next attempt asks for it again, and the adapter shows its failed state. A first-page
        // failure only shows the toast.
        if (mPage > 1) {
            mPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showList(ProcurementLeadsList procurementLeadsList) {
        //列表加载后才允许打开排序、归属、筛选弹框
        findViewById(R.id.procurement_clues_latest_creation_layout).setOnClickListener(this);
        // Setting the same listener again on later pages has no extra effect, since
        // setOnClickListener replaces the previous one.
        findViewById(R.id.procurement_clues_belong_layout).setOnClickListener(this);
        findViewById(R.id.procurement_clues_select_layout).setOnClickListener(this);
        // Appends the new page. reloadData emptied the list beforehand for a fresh load, so page 1
        // starts clean.
        mProcurementLeadsList.addAll(procurementLeadsList.getProcurementLeadsCondition().getList());
        // Ticks the new rows first when check-all is on, then hands the same list to the adapter.
        checkNewData();
        adapter.replaceData(mProcurementLeadsList);
        // The last page ends load-more; otherwise the adapter may ask for the next page.
        if (procurementLeadsList.getProcurementLeadsCondition().isIsLastPage()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Recomputes the check-all icon, since a page of unticked rows can end it.
        showCheckAll();
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        // The condition request and the first list request go out first. The received rights then
        // replace the cached purchase_leads_manage map, which item taps and the dispatch check
        // read through containPermission.
        getPresenter().getLeadsCondition();
        getPresenter().getProcurementCluesList(true);
        HashMap<String, List<EmployeeOrgansBean>> dataResult = new HashMap<>();
        dataResult.put("purchase_leads_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(dataResult);
        // Same rights scan as init, now over the received data. mCanCreate is only set to true, so
        // a true from init stays.
        boolean assign = false;
        for (EmployeeOrgansBean employeeOrgansBean : subMenu.getEmployeeOrgans()) {
            for (MenuOperasBean menuOperas : employeeOrgansBean.getMenuOperas()) {
                if ("purchase_leads_add".equals(menuOperas.getOperaCode())) {
                    mCanCreate = true;
                    break;
                }
            }
            for (MenuOperasBean menuOperas : employeeOrgansBean.getMenuOperas()) {
                if ("purchase_leads_assign".equals(menuOperas.getOperaCode())) {
                    assign = true;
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

        if (!assign) {
            titleRight.setVisibility(View.GONE);
        }
    }

    //批量操作且全选时，新加载的数据也设为选中
    private void checkNewData() {
        // Only in batch mode with check-all on: the whole list, including the new page, is ticked
        // so that check-all survives paging.
        if (!titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
            if (mIsCheckAll) {
                for (ProcurementLeads bean : mProcurementLeadsList) {
                    bean.setChoose(true);
                }
            }
        }
    }

    /**
     * 判断是否全选状态
     */
    private void showCheckAll() {
        // Normal mode keeps no check state.
        if (titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
            return;
        }
        // True unless some lead is unticked; an empty list gives true and a blue icon.
        boolean isCheckAll = true;
        for (ProcurementLeads procurementLeads : mProcurementLeadsList) {
            if (!procurementLeads.isChoose()) {
                isCheckAll = false;
                break;
            }
        }
        if (isCheckAll) {
            checkImg.setImageResource(R.mipmap.float_blue);
        } else {
            checkImg.setImageResource(R.mipmap.float_normal);
        }
        // mIsCheckAll follows what the list shows, so the next check-all tap flips from the actual
        // state.
        mIsCheckAll = isCheckAll;
    }

}
