/*
 * Shows one of several business lists (chosen by the "title" argument) in a paged RecyclerView
 * with search, pull-to-refresh, load-more and a filter popup, fetching data through
 * ToBeAuditedFragmentPresenter. The presenter pulls each request body from this view (selectBody,
 * requestOrderListBody, getSaleOrderList and so on) and pushes results back through the show
 * callbacks. Those callbacks append each page to a per-title list and hand the whole list to that
 * title's adapter. Shared state is mPage, the filter fields and the search text. reloadData resets
 * the page to 1 and clears the list before asking again, and LoadMoreListener advances the page.
 */
package com.cynemex.wincarERP.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.CarInformationDetailActivity;
import com.cynemex.wincarERP.activity.CommonChoiceListActivity;
import com.cynemex.wincarERP.activity.EvaluateTicketDetailsActivity;
import com.cynemex.wincarERP.activity.ProcurementCluesDetailsActivity;
import com.cynemex.wincarERP.activity.PurchaseOrderDetailsActivity;
import com.cynemex.wincarERP.activity.RetailOrderDetailsActivity;
import com.cynemex.wincarERP.activity.SaleOrderDetailActivity;
import com.cynemex.wincarERP.activity.SealLeaderDetailActivity;
import com.cynemex.wincarERP.adapter.EvaluateTicketAdapter;
import com.cynemex.wincarERP.adapter.InventoryManagementListAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesAdapter;
import com.cynemex.wincarERP.adapter.PurchaseOrderAdapter;
import com.cynemex.wincarERP.adapter.RetailOrderAdapter;
import com.cynemex.wincarERP.adapter.SaleOrderAdapter;
import com.cynemex.wincarERP.adapter.SealLeaderAdapter;
import com.cynemex.wincarERP.baseCallBack.EmptyCallback;
import com.cynemex.wincarERP.baseCallBack.ErrorCallBack;
import com.cynemex.wincarERP.baseCallBack.LoadingCallback;
import com.cynemex.wincarERP.bean.CarRebate;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.EvaluateBean;
import com.cynemex.wincarERP.bean.EvaluateTicketList;
import com.cynemex.wincarERP.bean.GetSaleList;
import com.cynemex.wincarERP.bean.InventoryBean;
import com.cynemex.wincarERP.bean.InventoryManagementItem;
import com.cynemex.wincarERP.bean.ProcureOrderList;
import com.cynemex.wincarERP.bean.ProcurementLeads;
import com.cynemex.wincarERP.bean.ProcurementLeadsList;
import com.cynemex.wincarERP.bean.SaleOrderItem;
import com.cynemex.wincarERP.bean.SaleOrderList;
import com.cynemex.wincarERP.bean.SealLeads;
import com.cynemex.wincarERP.bean.SealLeadsBean;
import com.cynemex.wincarERP.bean.SelectInvManager;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.TransferManagementList;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.fragment.presenter.ToBeAuditedFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.ToBeAuditedFragmentView;
import com.cynemex.wincarERP.uploadBean.GetEvaluateBean;
import com.cynemex.wincarERP.uploadBean.GetSaleListBean;
import com.cynemex.wincarERP.uploadBean.RequestOrderListBean;
import com.cynemex.wincarERP.uploadBean.SaleOrderListBean;
import com.cynemex.wincarERP.uploadBean.SelectInventoryBean;
import com.cynemex.wincarERP.uploadBean.SelectProcurementBean;
import com.cynemex.wincarERP.uploadBean.SelectSealLeader;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Every switch in this class branches on the title string taken from the arguments, so a title
 * must match one of the case labels in getData for a list, adapter and request to exist at all.
 */
@SuppressLint({"NewApi", "ValidFragment"})
public class ToFollowUpFragment extends MvpFragment<ToBeAuditedFragmentView, ToBeAuditedFragmentPresenter> implements ToBeAuditedFragmentView {
    private EditText searchEdit;
    private LinearLayout cleanImgLayout;
    private SwipeRefreshLayout refresh;
    private RecyclerView recyclerView;
    private TextView bottomText;

    // Display names of the chosen department and dealer, shown in the popup through
    // R.string.across and passed to the chooser so it can show the current choice; they start as
    // the "all" labels set in init.
    private String businessDepartment = "";
    private String distributor = "";
    // Organisation ids from the chooser result; 0 means no filter, and every request builder
    // leaves the matching field unset while the id is 0.
    private int businessDepartmentId = 0;
    private int distributorId = 0;

    // Each list field collects every page loaded for its title, because the show callbacks append
    // to it and then hand the full list to replaceData; reloadData clears it before requesting
    // page 1 again.
    private List<ProcurementLeads> mProcurementLeadsList;
    private ProcurementCluesAdapter procurementCluesAdapter;
    private List<ProcureOrderList.ListBean> procureOrderList;
    private PurchaseOrderAdapter purchaseOrderAdapter;
    private EvaluateTicketAdapter evaluateTicketAdapter;
    private List<EvaluateBean> evaluateBeanList;
    private SealLeaderAdapter sealLeaderAdapter;
    private RetailOrderAdapter retailOrderAdapter;
    private List<GetSaleList.ListBean> getSaleListList;
    private List<SealLeads> sealLeadsList;
    private InventoryManagementListAdapter inventoryManagementListAdapter;
    private List<InventoryManagementItem> inventoryManagementItemList;

    // Dictionary entries loaded once in init; the body builders scan them for a display value to
    // find the numeric status code they send.
    private List<DictionaryCode> dictionaryCodeList;
    private List<DictionaryCode> procureStatusList;
    private List<DictionaryCode> followupStatusList;
    private List<DictionaryCode> saleFollowupCodeList;
    private List<DictionaryCode> followupCodeList;
    private List<DictionaryCode> followupPurchaseList;
    private List<DictionaryCode> saleTypeList;
    private List<DictionaryCode> finalSaleList;
    private List<DictionaryCode> orderStatusList;

    // Rebuilt on every showScreenPopItem call; the finish and reset handlers dismiss the most
    // recent instance.
    private PopupWindow mLatestCreationPopWindow;
    private TextView procurementCluesScreenFollowDateStart, procurementCluesScreenFollowDateEnd, procurementCluesScreenCreateDateStart, procurementCluesScreenCreateDateEnd;
    private TextView todayFollowNotLimit, todayFollow, weekFollow;
    private TextView procurementCluesDistributorText, procurementCluesScreenLastFollowDateStart, procurementCluesScreenLastFollowDateEnd;

    // Filter bounds sent to the server; a value equal to the procurement_clues_screen_unlimited
    // label or empty means no bound, and most builders skip the field in that case.
    private String mLastFollowDateEnd, mLastFollowDateStart, mFollowDateStart, mFollowDateEnd, mCreateDateStart, mCreateDateEnd;//开始与结束时间

    private List<TextView> purchaseTextView, clueTextView, modeTextView, finalSaleTextView;
    private View grayLine;
    private static final String TAG = "ToBeAuditedFragment";
    private String mSaleStart = "", mSaleEnd = "";
    // Page number read by every request builder; 1 after reloadData, incremented by
    // LoadMoreListener before each next-page request.
    private int mPage = 1;
    // Chip positions where 0 means no filter and n selects entry n - 1 of the matching dictionary
    // or option list in the body builders.
    private int mPurchasePose = 0;
    private int cluePose = 0;
    private int modePose = 0;
    private int mFinalSalePose = 0;
    private List<SelectInvManager> modeList;
    private List<SelectInvManager> clueList;
    private SaleOrderAdapter adapter;
    private List<SaleOrderItem> list;
    private String title;
    private LoadService loadService;

    // Stores the title in the argument bundle so that init can read it back after the fragment is
    // created or recreated by the system.
    public static ToFollowUpFragment newInstance(String title) {
        ToFollowUpFragment fragment = new ToFollowUpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void sendData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_to_be_audited;
    }

    @Override
    protected void initTitle(View view) {

    }

    // Binds the views and their listeners, registers the LoadSir wrapper once, loads the
    // dictionaries and sets the filter defaults, then calls getData last, so that the dictionary
    // lists and defaults the body builders read are already in place.
    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
        }
        searchEdit = view.findViewById(R.id.search_edit);
        cleanImgLayout = view.findViewById(R.id.clean_img_layout);
        cleanImgLayout.setOnClickListener(this);
        ImageView selectImg = view.findViewById(R.id.select_img);
        selectImg.setOnClickListener(this);
        grayLine = view.findViewById(R.id.gray_line);
        refresh = view.findViewById(R.id.contentView);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomText = view.findViewById(R.id.bottom_text);
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // Shows the total-count footer only while the first visible child sits below the
                // top edge, that is when the list is scrolled to its very start, and hides it
                // otherwise.
                if (recyclerView.getChildAt(0).getY() > 0) {
                    bottomText.setVisibility(View.VISIBLE);
                } else {
                    bottomText.setVisibility(View.GONE);
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off as soon as the reload is requested, without waiting
                // for the response.
                reloadData();
                refresh.setRefreshing(false);
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action runs a query; it hides the keyboard first, and
                // returning true consumes the action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(getActivity(), textView);
                    reloadData();
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is visible only while the box holds text; tapping it empties
                // the box and reloads.
                if (charSequence.length() > 0) {
                    cleanImgLayout.setVisibility(View.VISIBLE);
                } else {
                    cleanImgLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The null check keeps a second register call from wrapping the RecyclerView again if init
        // runs again while the field is already set; the wrapper switches between loading, error,
        // empty and content states through the show callbacks below.
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(recyclerView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    reload();

                }
            });
        }
        dictionaryCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_RESULT_STATUS.getModelName());//字典表里面对应的列表数据
        procureStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PROCURE_STATUS.getModelName());
        followupStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.EVAL_SELECT_FOLLOWUP_STATUS.getModelName());
        saleFollowupCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_RESULT_STATUS.getModelName());
        followupCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_STATUS_SELECT.getModelName());
        followupPurchaseList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());
        saleTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_LEADS_TYPE.getModelName());
        finalSaleList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FINAL_SALE_MODE.getModelName());
        orderStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_ORDER_STATUS.getModelName());
        // Default labels shown in the popup until a department and dealer are picked; the ids stay
        // 0, so no organisation filter is sent.
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        // All six date bounds start as the unlimited label, which the builders treat as no bound.
        mLastFollowDateStart = mLastFollowDateEnd = mFollowDateEnd = mFollowDateStart = mCreateDateEnd = mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);
        getData();//请求数据
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // The ids handled here belong to views that have this fragment as click listener: the
        // clear button and filter icon from init, and the chips, dealer text and finish button of
        // the filter popup.
        switch (view.getId()) {
            case R.id.clean_img_layout://清空搜索框
                searchEdit.setText("");
                reloadData();
                break;
            case R.id.follow_not_limit://跟进不限
                // Chip 0 clears the next-follow-up range, chip 1 sets both bounds to today, and
                // chip 2 runs from today to the date DateUtils.nextDay(7) returns; none of them
                // reloads until the finish button is pressed.
                mLastFollowDateStart = mLastFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                screenSelect(0);
                break;
            case R.id.today_follow://今日跟进
                mLastFollowDateStart = mLastFollowDateEnd = DateUtils.getCurrDate("yyyy/MM/dd");
                screenSelect(1);
                break;
            case R.id.week_follow://本周跟进
                mLastFollowDateStart = DateUtils.getCurrDate("yyyy/MM/dd");
                mLastFollowDateEnd = DateUtils.nextDay(7, "yyyy/MM/dd");
                screenSelect(2);
                break;
            case R.id.select_img://筛选按钮
                selectPop();
                break;
            case R.id.item_procurement_clues_finish_text://完成
            case R.id.item_sale_order_finish_text:
                // Both finish ids close the popup and reload from page 1, so the filters picked in
                // the popup take effect only at this point.
                mLatestCreationPopWindow.dismiss();
                reloadData();
                break;
            case R.id.procurement_clues_distributor_text://分销商
                // Passes the current names so the chooser can show them; the result comes back in
                // onActivityResult under the same request code.
                Bundle bundle = new Bundle();
                bundle.putString("business_department", businessDepartment);
                bundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            default:
                break;
        }
    }

    /**
     * 时间选择
     *
     * @param pose 位置
     */
    private void screenSelect(int pose) {
        // Paints all three chips in the gray outline first, then only the chosen one in blue, so
        // exactly one chip looks selected after each call; the chips exist only once
        // showScreenPopItem has run, which is the only way their clicks reach here.
        todayFollowNotLimit.setBackgroundResource(R.drawable.shape_stroke_frame_gray_circle);
        todayFollowNotLimit.setTextColor(getResources().getColor(R.color.verification));
        todayFollow.setBackgroundResource(R.drawable.shape_stroke_frame_gray_circle);
        todayFollow.setTextColor(getResources().getColor(R.color.verification));
        weekFollow.setBackgroundResource(R.drawable.shape_stroke_frame_gray_circle);
        weekFollow.setTextColor(getResources().getColor(R.color.verification));
        switch (pose) {
            case 0:
                todayFollowNotLimit.setBackgroundResource(R.drawable.shape_stroke_frame_blue_circle);
                todayFollowNotLimit.setTextColor(getResources().getColor(R.color.blue_main_color));
                break;
            case 1:
                todayFollow.setBackgroundResource(R.drawable.shape_stroke_frame_blue_circle);
                todayFollow.setTextColor(getResources().getColor(R.color.blue_main_color));
                break;
            case 2:
                weekFollow.setBackgroundResource(R.drawable.shape_stroke_frame_blue_circle);
                weekFollow.setTextColor(getResources().getColor(R.color.blue_main_color));
                break;
        }

    }

    /**
     * intent跳转回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancelled chooser, leave the filter untouched.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // Both ids fall back to 0 when the extra is absent, which the builders read as
                    // no filter.
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    // The popup label is refreshed at once, but the list is queried with the new
                    // ids only after finish is pressed or another reload happens.
                    procurementCluesDistributorText.setText(getString(R.string.across, businessDepartment, distributor));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * MVP获取数据
     */
    private void getData() {
        // The employee-organ request goes out for every title, before the title-specific setup.
        getPresenter().getEmployeeOrganOpera();
        switch (title) {
            case "采购线索":
                // Each case creates the list and adapter for its title, wires load-more and item
                // clicks to the shared inner listeners, sets the search hint and requests page 1
                // with true; a title with no case shows no list and sends no list request.
                mProcurementLeadsList = new ArrayList<>();
                procurementCluesAdapter = new ProcurementCluesAdapter(R.layout.item_procurement_clues, getActivity());
                recyclerView.setAdapter(procurementCluesAdapter);
                procurementCluesAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                procurementCluesAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint(getString(R.string.procurement_clues_edit_hint));
                getPresenter().getProcurementCluesList(true);
                break;
            case "采购订单":
                procureOrderList = new ArrayList<>();
                purchaseOrderAdapter = new PurchaseOrderAdapter(R.layout.item_purchase_order, getActivity());
                recyclerView.setAdapter(purchaseOrderAdapter);
                purchaseOrderAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                purchaseOrderAdapter.setOnItemClickListener(new ItemClickListener());
                getPresenter().getProcureOrderList(true);
                searchEdit.setHint(getString(R.string.purchase_order_edit_hint));
                break;
            case "评估工单":
                evaluateBeanList = new ArrayList<>();
                evaluateTicketAdapter = new EvaluateTicketAdapter(R.layout.item_evaluate_ticket, getActivity());
                recyclerView.setAdapter(evaluateTicketAdapter);
                evaluateTicketAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                evaluateTicketAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint(getString(R.string.evaluate_ticket_search_hint));
                getPresenter().getEvaluateList(true);
                break;
            case "零售线索":
                sealLeadsList = new ArrayList<>();
                sealLeaderAdapter = new SealLeaderAdapter(R.layout.item_procurement_clues, getActivity());
                recyclerView.setAdapter(sealLeaderAdapter);
                sealLeaderAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                sealLeaderAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint(getString(R.string.procurement_clues_edit_hint));
                getPresenter().selectSaleLeadsList(true);
                break;
            case "销售工单":
                getSaleListList = new ArrayList<>();
                retailOrderAdapter = new RetailOrderAdapter(R.layout.item_retail_order, getActivity());
                recyclerView.setAdapter(retailOrderAdapter);
                retailOrderAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                retailOrderAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint(getString(R.string.procurement_clues_edit_hint));
                getPresenter().getSaleList(true);
                break;
            case "销售订单":
                list = new ArrayList<>();
                adapter = new SaleOrderAdapter(getActivity(), R.layout.item_purchase_order);
                recyclerView.setAdapter(adapter);
                adapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                adapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/客户姓名/手机号");
                getPresenter().getSaleOrderList(true);
                break;
            case "库存管理":
                inventoryManagementItemList = new ArrayList<>();
                inventoryManagementListAdapter = new InventoryManagementListAdapter(getActivity(), R.layout.item_inventory_management_list);
                recyclerView.setAdapter(inventoryManagementListAdapter);
                inventoryManagementListAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                inventoryManagementListAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/车型/车牌号/VIN码");
                getPresenter().selectInventoryList(true);
                break;
            default:
                break;
        }

    }

    /**
     * 数据刷新
     */
    private void reloadData() {
        // Resetting mPage before the request matters because the builders read it; clearing the
        // accumulated list keeps the append in the show callbacks from duplicating rows. For
        // example, with 20 rows loaded, a refresh without the clear would show those 20 followed
        // by page 1 again.
        mPage = 1;
        switch (title) {
            case "采购线索":
                mProcurementLeadsList.clear();
                getPresenter().getProcurementCluesList(true);
                break;
            case "采购订单":
                procureOrderList.clear();
                getPresenter().getProcureOrderList(true);
                break;
            case "评估工单":
                evaluateBeanList.clear();
                getPresenter().getEvaluateList(true);
                break;
            case "零售线索":
                sealLeadsList.clear();
                getPresenter().selectSaleLeadsList(true);
                break;
            case "销售工单":
                getSaleListList.clear();
                getPresenter().getSaleList(true);
                break;
            case "销售订单":
                list.clear();
                getPresenter().getSaleOrderList(true);
                break;
            case "库存管理":
                inventoryManagementItemList.clear();
                getPresenter().selectInventoryList(true);
                break;
            default:
                break;
        }
    }

    /**
     * 筛选点击按钮设置
     */
    private void selectPop() {
        // All seven list titles open the same filter popup; any other title ignores the filter
        // button.
        switch (title) {
            case "采购线索":
            case "评估工单":
            case "零售线索":
            case "销售工单":
            case "库存管理":
            case "采购订单":
            case "销售订单":
                showScreenPopItem();
                break;
            default:
                break;
        }
    }

    /**
     * 筛选pop
     */
    private void showScreenPopItem() {
        // The popup is created with a null parent, so its layout parameters come only from the
        // PopupWindow size given on the next line.
        View view = getLayoutInflater().inflate(R.layout.item_to_follow_up_screen, null);
        mLatestCreationPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        // Focusable plus outside-touchable with a background drawable lets a tap outside or the
        // back key dismiss the popup without applying anything.
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        mLatestCreationPopWindow.showAsDropDown(grayLine, 0, 0);
        // These chip fields are rebound to the new popup each time, so screenSelect always paints
        // the chips of the popup on screen.
        todayFollowNotLimit = view.findViewById(R.id.follow_not_limit);
        todayFollow = view.findViewById(R.id.today_follow);
        weekFollow = view.findViewById(R.id.week_follow);
        todayFollowNotLimit.setOnClickListener(this);
        todayFollow.setOnClickListener(this);
        weekFollow.setOnClickListener(this);
        procurementCluesDistributorText = view.findViewById(R.id.procurement_clues_distributor_text);
        // Shows the department and dealer currently held in the fields, so a choice made earlier
        // is still visible when the popup is reopened.
        procurementCluesDistributorText.setText(getString(R.string.across, businessDepartment, distributor));
        procurementCluesDistributorText.setOnClickListener(this);
        view.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the next follow-up and dealer filters, dismisses and reloads from page 1.
                mLastFollowDateStart = mLastFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                businessDepartmentId = distributorId = 0;
                mLatestCreationPopWindow.dismiss();
                reloadData();
            }
        });
        view.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);
    }

    /**
     * 列表点击
     */
    private class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        /**
         * The row is read from the adapter, which keeps its own copy of the rows while the
         * fragment's list for this title is cleared for a reload.
         */
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Each case casts the row to the bean type that getData put in this title's adapter
            // and passes its business number to the detail screen; the first five titles open the
            // screen for a result with a request code, the last two without one.
            Bundle bundle = new Bundle();
            switch (title) {
                case "采购线索":
                    bundle.putString("leads_number", ((ProcurementLeads) adapter.getItem(position)).getLeadsNumber());
                    switchActivityForResult(ProcurementCluesDetailsActivity.class, Key.PROCUREMENT_CLUES_DETAILS, bundle);
                    break;
                case "采购订单":
                    bundle.putString("procure_num", ((ProcureOrderList.ListBean) adapter.getItem(position)).getProcureNum());
                    switchActivityForResult(PurchaseOrderDetailsActivity.class, Key.PURCHASE_ORDER_DETAILS, bundle);
                    break;
                case "评估工单":
                    bundle.putString("evaNumber", ((EvaluateBean) adapter.getItem(position)).getEvaNum());
                    switchActivityForResult(EvaluateTicketDetailsActivity.class, Key.EVALUATE_TICKET_DETAILS, bundle);
                    break;
                case "零售线索":
                    bundle.putString("followupId", ((SealLeads) adapter.getItem(position)).getFollowupId());
                    bundle.putString("leadsNumber", ((SealLeads) adapter.getItem(position)).getLeadsNumber());
                    switchActivityForResult(SealLeaderDetailActivity.class, Key.SEAL_LEADER_DETAIL, bundle);
                    break;
                case "销售工单":
                    bundle.putString("sale_number", ((GetSaleList.ListBean) adapter.getItem(position)).getSaleNumber());
                    switchActivityForResult(RetailOrderDetailsActivity.class, 120, bundle);
                    break;
                case "销售订单":
                    bundle.putString("saleOrderNum", ((SaleOrderItem) adapter.getItem(position)).getSaleOrderNumber());
                    switchActivity(SaleOrderDetailActivity.class, bundle);
                    break;
                case "库存管理":
                    bundle.putString("inventoryNum", ((InventoryManagementItem) adapter.getItem(position)).getInventoryNum());
                    switchActivity(CarInformationDetailActivity.class, bundle);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 加载更多
     */
    private class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
            // The page is advanced before the request so the body builder reads the next page
            // number; false is passed where the first-page requests in getData and reloadData pass
            // true.
            mPage++;
            switch (title) {
                case "采购线索":
                    getPresenter().getProcurementCluesList(false);
                    break;
                case "采购订单":
                    getPresenter().getProcureOrderList(false);
                    break;
                case "评估工单":
                    getPresenter().getEvaluateList(false);
                    break;
                case "零售线索":
                    getPresenter().selectSaleLeadsList(false);
                    break;
                case "销售工单":
                    getPresenter().getSaleList(false);
                    break;
                case "销售订单":
                    getPresenter().getSaleOrderList(false);
                    break;
                case "库存管理":
                    getPresenter().selectInventoryList(false);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public ToBeAuditedFragmentPresenter createPresenter() {
        // Called by MvpFragment to create the presenter, which then calls back into this view for
        // request bodies and to display results.
        return new ToBeAuditedFragmentPresenter(this);
    }

    @Override
    public RequestBody submenuRequest() {
        // Sends the employee id and the menu id looked up by a fixed menu code for the title; a
        // title outside the nine cases leaves the menu id unset.
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        switch (title) {
            case "采购订单":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_order_manage"));
                break;
            case "销售订单":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("sales_order_manage"));
                break;
            case "采购线索":
                subOperaBean.setMenuId((MainMenuController.getInstance().getMenuId("purchase_leads_manage")));
                break;
            case "评估工单":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("appraisal_manage"));
                break;
            case "零售线索":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("sales_leads_manage"));
                break;
            case "销售工单":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("sales_work_manage"));
                break;
            case "库存管理":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("inventory_manage"));
                break;
            case "退车管理":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("return_car"));
                break;
            case "调拨管理":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
                break;
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(subOperaBean));
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        // Files the returned organisation list under the same menu code submenuRequest used for
        // this title, so the two switches must stay in step; an unknown title stores an empty map.
        HashMap<String, List<EmployeeOrgansBean>> organs = new HashMap<>();
        switch (title) {
            case "采购订单":
                organs.put("purchase_order_manage", subMenu.getEmployeeOrgans());
                break;
            case "销售订单":
                organs.put("sales_order_manage", subMenu.getEmployeeOrgans());
                break;
            case "采购线索":
                organs.put("purchase_leads_manage", subMenu.getEmployeeOrgans());
                break;
            case "评估工单":
                organs.put("appraisal_manage", subMenu.getEmployeeOrgans());
                break;
            case "零售线索":
                organs.put("sales_leads_manage", subMenu.getEmployeeOrgans());
                break;
            case "销售工单":
                organs.put("sales_work_manage", subMenu.getEmployeeOrgans());
                break;
            case "库存管理":
                organs.put("inventory_manage", subMenu.getEmployeeOrgans());
                break;
            case "退车管理":
                organs.put("return_car", subMenu.getEmployeeOrgans());
                break;
            case "调拨管理":
                organs.put("allocate_car", subMenu.getEmployeeOrgans());
                break;
        }
        SubMenuController.getInstance().setResult(organs);
    }


    @Override
    public RequestBody selectBody() {
        SelectProcurementBean selectProcurementBean = new SelectProcurementBean();
        // Sent as a string, as are the employee id, page and size below, because this request bean
        // takes text fields.
        selectProcurementBean.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck() + "");
        // Defaults to 2 and is replaced by the code of the dictionary entry whose value equals
        // R.string.following_text; the loop has no break, so if several entries match the last one
        // wins.
        int pos = 2;
        for (DictionaryCode date : dictionaryCodeList) {
            if (date.getDictValue().equals(getString(R.string.following_text))) {
                pos = date.getDictNum();
            }
        }
        selectProcurementBean.setFollowupStatus(pos + "");
        // Emptiness is tested before trimming, so a box holding only spaces sends an empty string,
        // while an empty box leaves the field unset.
        if (!searchEdit.getText().toString().isEmpty()) {
            selectProcurementBean.setNameOrPhoneOrBrand(searchEdit.getText().toString().trim());
        }
        selectProcurementBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId() + "");
        if (businessDepartmentId != 0) {
            selectProcurementBean.setOrganParentId(businessDepartmentId + "");
        }
        if (distributorId != 0) {
            selectProcurementBean.setOrganId(distributorId + "");
        }
        // Each date bound is sent only when it is neither empty nor the unlimited label; the
        // mLastFollowDate pair feeds the next-follow-up range set by the chips.
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setCreateTimeStart((mCreateDateStart));
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setCreateTimeEnd((mCreateDateEnd));
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setFollowupTimeStart((mFollowDateStart));

        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setFollowupTimeEnd((mFollowDateEnd));
        }

        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setNextFollowupTimeStart((mLastFollowDateStart));
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setNextFollowupTimeEnd((mLastFollowDateEnd));
        }
        // Page comes from mPage (2 after the first load-more) and the page size is fixed at "10"
        // here, while the other builders use Key.PAGE_SIZE.
        selectProcurementBean.setPage(mPage + "");
        selectProcurementBean.setPageSize("10");
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(selectProcurementBean));
    }

    @Override
    public RequestBody requestOrderListBody() {
        RequestOrderListBean orderListBean = new RequestOrderListBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            orderListBean.setSearch(searchEdit.getText().toString().trim());
        }
        // Starts at 2 and takes the code of the last procure status entry whose value is either of
        // the two matched strings.
        int sta = 2;
        for (DictionaryCode code : procureStatusList) {
            if (code.getDictValue().equals("审批中") || code.getDictValue().equals("审核中")) {
                sta = code.getDictNum();
            }
        }
        orderListBean.setProcureStatus(sta);
        // mPurchasePose 0 leaves the filter off; a value of 3 sends
        // followupPurchaseList.get(2).getDictNum().
        if (mPurchasePose != 0) {
            orderListBean.setFollowupPurchase(followupPurchaseList.get(mPurchasePose - 1).getDictNum());
        }
        if (businessDepartmentId != 0) {
            orderListBean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            orderListBean.setOrganId(distributorId);
        }
        orderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());

        // Fixed values sent with every request; the sort key and identity are constants.
        orderListBean.setSort("51");
        orderListBean.setPage(mPage);
        orderListBean.setPageSize(Key.PAGE_SIZE);
        orderListBean.setIdentity(0);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(orderListBean));
    }

    @Override
    public RequestBody getMyApplyByProcure() {
        return null;
    }

    @Override
    public RequestBody getEvaluateTicketRequest() {
        // Uses the same search, date and organisation rules as selectBody, but the dealer id goes
        // into the agency field and the follow-up status is the constant 6 instead of a dictionary
        // lookup.
        GetEvaluateBean getEvaluateBean = new GetEvaluateBean();
        if (!MyStringUtils.isEmpty(searchEdit.getText().toString())) {
            getEvaluateBean.setSearch(searchEdit.getText().toString().trim());
        }
        getEvaluateBean.setFollowupStatus(6);
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setCreateTimeStart((mCreateDateStart));
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setCreateTimeEnd((mCreateDateEnd));
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setFollowupTimeStart((mFollowDateStart));

        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setFollowupTimeEnd((mFollowDateEnd));
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setFollowupNextTimeSatrt(mLastFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setFollowupNextTimeEnd((mLastFollowDateEnd));
        }
        if (distributorId != 0) {
            getEvaluateBean.setAgencyId(distributorId);
        }
        if (businessDepartmentId != 0) {
            getEvaluateBean.setDepartmentId(businessDepartmentId);
        }
        getEvaluateBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        getEvaluateBean.setPage(mPage);
        getEvaluateBean.setPageSize(Key.PAGE_SIZE);
        getEvaluateBean.setSort("61");
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(getEvaluateBean));
    }

    @Override
    public RequestBody getMyApplyByEval() {
        return null;
    }

    @Override
    public RequestBody selectSaleLeads() {
        // Same filters as selectBody with numeric fields; the follow-up status defaults to 2 and
        // takes the code of the last entry in saleFollowupCodeList valued "跟进中".
        SelectSealLeader selectSealLeader = new SelectSealLeader();
        selectSealLeader.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck());
        if (!searchEdit.getText().toString().isEmpty()) {
            selectSealLeader.setNameOrPhoneOrBrand(searchEdit.getText().toString().trim());
        }
        selectSealLeader.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        int sta = 2;
        for (DictionaryCode code : saleFollowupCodeList) {
            if (code.getDictValue().equals("跟进中")) {
                sta = code.getDictNum();
            }
        }
        selectSealLeader.setFollowupStatus(sta);
        if (distributorId != 0) {
            selectSealLeader.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            selectSealLeader.setOrganParentId(businessDepartmentId);
        }
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setCreateTimeStart((mCreateDateStart));
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setCreateTimeEnd(mCreateDateEnd);
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setFollowupTimeStart((mFollowDateStart));

        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setFollowupTimeEnd((mFollowDateEnd));
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {

            selectSealLeader.setNextFollowupTimeStart((mLastFollowDateStart));
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectSealLeader.setNextFollowupTimeEnd((mLastFollowDateEnd));
        }
        selectSealLeader.setPage(mPage);
        selectSealLeader.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(selectSealLeader));
    }

    @Override
    public RequestBody getSaleList() {
        // Unlike the other builders, the status here defaults to 1 when followupCodeList has no
        // "跟进中" entry; the sort is the constant "41".
        GetSaleListBean saleListBean = new GetSaleListBean();
        saleListBean.setPage(mPage);
        saleListBean.setPageSize(Key.PAGE_SIZE);
        saleListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        saleListBean.setSort("41");
        int pos = 1;
        for (DictionaryCode date : followupCodeList) {
            if (date.getDictValue().equals("跟进中")) {
                pos = date.getDictNum();
            }
        }
        saleListBean.setFollowUpStatus(pos);
        if (!searchEdit.getText().toString().isEmpty()) {
            saleListBean.setSearch(searchEdit.getText().toString().trim());
        }
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            saleListBean.setCreateTimeStart(mCreateDateStart);
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            saleListBean.setCreateTimeEnd(mCreateDateEnd);
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            saleListBean.setFollowUpTimeStart((mFollowDateStart));

        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            saleListBean.setFollowUpTimeEnd((mFollowDateEnd));
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            saleListBean.setNextFollowUpTimeStart((mLastFollowDateStart));
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            saleListBean.setNextFollowUpTimeEnd((mLastFollowDateEnd));
        }
        if (businessDepartmentId != 0) {
            saleListBean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            saleListBean.setOrganId(distributorId);
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(saleListBean));
    }

    @Override
    public RequestBody getMyApplyBySale() {
        return null;
    }

    @Override
    public RequestBody selectInventory() {
        // The status is the constant 4, and the follow and next-follow bounds are sent as purchase
        // and storage time ranges.
        SelectInventoryBean selectInventoryBean = new SelectInventoryBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            selectInventoryBean.setTextValue(searchEdit.getText().toString().trim());
        }
        selectInventoryBean.setInventoryStatus(4);
        // These bounds are checked only for emptiness, so any non-empty text the field holds,
        // including the unlimited label from init, is copied into the request.
        if (!TextUtils.isEmpty(mFollowDateStart)) {
            selectInventoryBean.setPurchaseTimeStart(mFollowDateStart);
        }
        if (!TextUtils.isEmpty(mFollowDateEnd)) {
            selectInventoryBean.setPurchaseTimeEnd(mFollowDateEnd);
        }
        if (!TextUtils.isEmpty(mLastFollowDateStart)) {
            selectInventoryBean.setStorageTimeStart(mLastFollowDateStart);
        }
        if (!TextUtils.isEmpty(mLastFollowDateEnd)) {
            selectInventoryBean.setStorageTimeEnd(mLastFollowDateEnd);
        }
        selectInventoryBean.setSortField(1);
        selectInventoryBean.setSort(1);
        selectInventoryBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        if (distributorId != 0) {
            selectInventoryBean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            selectInventoryBean.setOrganParentId(businessDepartmentId);
        }
        // The menu id comes from the fixed "stock_detail" code, not from the code submenuRequest
        // uses for this title.
        selectInventoryBean.setMenuId(MainMenuController.getInstance().getMenuId("stock_detail"));
        selectInventoryBean.setPage(mPage);
        selectInventoryBean.setPageSize(Key.PAGE_SIZE);

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(selectInventoryBean));
    }

    @Override
    public RequestBody gettransferManagementList() {
        return null;
    }

    @Override
    public RequestBody getSaleOrderList() {
        SaleOrderListBean orderListBean = new SaleOrderListBean();
        orderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        orderListBean.setPage(mPage);
        orderListBean.setPageSize(Key.PAGE_SIZE);
        orderListBean.setSort("01");
        // Defaults to 2 and takes the code of the last order status entry valued either of the two
        // matched strings.
        int sta = 2;
        for (DictionaryCode code : orderStatusList) {
            if (code.getDictValue().equals("待审批") || code.getDictValue().equals("待审核")) {
                sta = code.getDictNum();
            }
        }
        orderListBean.setOrderStatus(sta);
        // The three position filters share the rule that 0 means off and n picks entry n - 1, e.g.
        // mFinalSalePose 2 sends finalSaleList.get(1).getDictNum(); modeList and clueList are read
        // only when their position is non-zero.
        if (mFinalSalePose != 0) {
            orderListBean.setFinalSaleMode(finalSaleList.get(mFinalSalePose - 1).getDictNum());
        }
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            orderListBean.setSearch(searchEdit.getText().toString().trim());
        }
        if (modePose != 0) {
            orderListBean.setSaleMode(modeList.get(modePose - 1).getNumber());
        }
        if (cluePose != 0) {
            orderListBean.setLeadsType(clueList.get(cluePose - 1).getNumber());
        }
        if (businessDepartmentId != 0) {
            orderListBean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            orderListBean.setOrganId(distributorId);
        }
        // mSaleStart and mSaleEnd start as empty strings, so no sale-time range is sent unless
        // they are set.
        if (!TextUtils.isEmpty(mSaleStart)) {
            orderListBean.setSaleTimeStart(mSaleStart);
        }
        if (!TextUtils.isEmpty(mSaleEnd)) {
            orderListBean.setSaleTimeEnd(mSaleEnd);
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(orderListBean));
    }

    @Override
    public RequestBody getMyApplyBySaleOrder() {
        return null;
    }

    @Override
    public RequestBody requestRebate() {
        return null;
    }

    /**
     * 刷新采购线索
     *
     * @param procurementLeadsList 数据
     */
    @Override
    public void showList(ProcurementLeadsList procurementLeadsList) {
        // Appends the page and gives the adapter the whole accumulated list; isLastPage decides
        // whether load-more stops for good or just finishes this round, and the footer shows the
        // server's total, not the number of rows loaded.
        mProcurementLeadsList.addAll(procurementLeadsList.getProcurementLeadsCondition().getList());
        procurementCluesAdapter.replaceData(mProcurementLeadsList);
        if (procurementLeadsList.getProcurementLeadsCondition().isIsLastPage()) {
            procurementCluesAdapter.loadMoreEnd();
        } else {
            procurementCluesAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, procurementLeadsList.getProcurementLeadsCondition().getTotal()));
    }

    /**
     * 采购订单
     *
     * @param procureOrderList 数据
     */
    @Override
    public void showList(ProcureOrderList procureOrderList) {
        // The parameter shadows the field, so this.procureOrderList is the accumulated list while
        // procureOrderList is the response page.
        this.procureOrderList.addAll(procureOrderList.getList());
        purchaseOrderAdapter.replaceData(this.procureOrderList);
        if (procureOrderList.isIsLastPage()) {
            purchaseOrderAdapter.loadMoreEnd();
        } else {
            purchaseOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, procureOrderList.getTotal()));
    }

    @Override
    public void getMyApplyByProcure(ProcureOrderList procureOrderList) {

    }

    /**
     * 评估工单数据刷新
     *
     * @param evaluateTicketList
     */
    @Override
    public void showEvaluateTicketList(EvaluateTicketList evaluateTicketList) {
        // Same append-then-replace pattern, ended by the response's isLastPage flag.
        evaluateBeanList.addAll(evaluateTicketList.getList());
        evaluateTicketAdapter.replaceData(evaluateBeanList);
        if (evaluateTicketList.isIsLastPage()) {
            evaluateTicketAdapter.loadMoreEnd();
        } else {
            evaluateTicketAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, evaluateTicketList.getTotal()));
    }

    @Override
    public void getMyApplyByEval(EvaluateTicketList evaluateTicketList) {

    }

    /**
     * 零售线索数据
     *
     * @param sealLeadsBean
     */
    @Override
    public void showSelectSaleLeadsList(SealLeadsBean sealLeadsBean) {
        // An empty first page switches the wrapper to the empty view and adds nothing; otherwise
        // the end of paging is found by comparing the server total with the rows held, e.g. pages
        // of 10, 10 and 3 rows against a total of 23 end load-more after the third page.
        if (mPage == 1&&sealLeadsBean.getTotal()==0) {
            showEmpty();
        } else {
            sealLeadsList.addAll(sealLeadsBean.getSaleLeads());
            sealLeaderAdapter.replaceData(sealLeadsList);
            if (sealLeadsBean.getTotal() == sealLeadsList.size()) {
                sealLeaderAdapter.loadMoreEnd();
            } else {
                sealLeaderAdapter.loadMoreComplete();
            }
            bottomText.setText(getString(R.string.total_count, sealLeadsBean.getTotal()));
        }
    }

    /**
     * 销售订单数据
     *
     * @param data
     */
    @Override
    public void showSelectInventoryList(SaleOrderList data) {
        // Handles sale order pages: paging stops only when a page comes back with no rows, so one
        // extra request follows the last non-empty page.
        list.addAll(data.getList());
        adapter.replaceData(list);
        if (data.getList().size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, data.getTotal()));
    }

    @Override
    public void getMyApplyBySaleOrder(SaleOrderList saleOrderList) {

    }

    @Override
    public void showSaleList(Object data) {
        // The result arrives as Object and is cast to GetSaleList, so the presenter must deliver
        // that type for this title.
        GetSaleList result = (GetSaleList) data;
        getSaleListList.addAll(result.getList());
        retailOrderAdapter.replaceData(getSaleListList);
        if (result.isIsLastPage()) {
            retailOrderAdapter.loadMoreEnd();
        } else {
            retailOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, result.getTotal()));
    }

    @Override
    public void getMyApplyBySale(Object data) {

    }


    /**
     * 库存管理
     *
     * @param result
     */
    @Override
    public void showData(InventoryBean result) {
        // An empty page 1 shows the empty view, and an empty later page ends load-more. A
        // non-empty page is appended, and load-more completes so the next page can be requested.
        // The footer total is set in all three cases.
        List<InventoryManagementItem> data = result.getInventoryList();
        if (data.size() == 0) {
            if (mPage == 1) {
                showEmpty();
            } else {
                inventoryManagementListAdapter.loadMoreEnd();
            }
        } else {
            inventoryManagementListAdapter.loadMoreComplete();
            inventoryManagementItemList.addAll(data);
            inventoryManagementListAdapter.replaceData(inventoryManagementItemList);
        }
        bottomText.setText(getString(R.string.total_count, result.getTotal()));
    }

    @Override
    public void selectCarRebateList(CarRebate result) {

    }

    @Override
    public void showTransferManagementList(TransferManagementList result) {

    }

    @Override
    public Context curContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        // Each state callback does nothing while the wrapper is null, which is the case before
        // init registers it.
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void showError() {
        if (loadService != null) {
            loadService.showCallback(ErrorCallBack.class);
        }
    }

    @Override
    public void showSuccess() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    @Override
    public void showEmpty() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void reload() {
        // Used by the LoadSir reload listener, so tapping the error or empty view restarts from
        // page 1 like a pull-to-refresh.
        reloadData();
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showErrorMessage(String message) {
        // Presenter error messages are shown as a toast; the list state is left as it is.
        showNewToast(message);
    }
}
