/*
 * Shows one of nine business lists, chosen by the title argument, in a pull-to-refresh
 * RecyclerView with a search box, paging and a filter popup for that list. init reads the title,
 * wires the views, loads the dictionaries and option lists, then getData builds the matching
 * adapter and asks the presenter for the first page. Paging and reloading share mPage:
 * LoadMoreListener increments it before asking for more, and reloadData sets it back to 1 and
 * clears the accumulated rows. The overridden body builders turn the search text, mPage and the
 * filter fields shared by all popups into JSON. The list callbacks append each returned page and
 * give the whole accumulated list to the adapter; a title matching none of the case labels shows
 * no list and no popup.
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
import android.view.LayoutInflater;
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
import com.cynemex.wincarERP.activity.ReturnDetailActivity;
import com.cynemex.wincarERP.activity.SaleOrderDetailActivity;
import com.cynemex.wincarERP.activity.SealLeaderDetailActivity;
import com.cynemex.wincarERP.activity.TransferManagementDetailActivity;
import com.cynemex.wincarERP.adapter.EvaluateTicketAdapter;
import com.cynemex.wincarERP.adapter.InventoryManagementListAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesAdapter;
import com.cynemex.wincarERP.adapter.PurchaseOrderAdapter;
import com.cynemex.wincarERP.adapter.RetailOrderAdapter;
import com.cynemex.wincarERP.adapter.ReturnManagementAdapter;
import com.cynemex.wincarERP.adapter.SaleOrderAdapter;
import com.cynemex.wincarERP.adapter.SealLeaderAdapter;
import com.cynemex.wincarERP.adapter.TransferManagementListAdapter;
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
import com.cynemex.wincarERP.bean.InventoryCarRebate;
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
import com.cynemex.wincarERP.uploadBean.RebateManagerBean;
import com.cynemex.wincarERP.uploadBean.RequestOrderListBean;
import com.cynemex.wincarERP.uploadBean.SaleOrderListBean;
import com.cynemex.wincarERP.uploadBean.SelectInventoryBean;
import com.cynemex.wincarERP.uploadBean.SelectProcurementBean;
import com.cynemex.wincarERP.uploadBean.SelectSealLeader;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.uploadBean.TransferManagementBean;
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
 * 按传入的 title 显示对应业务的列表及筛选
 */

@SuppressLint({"NewApi", "ValidFragment"})
public class WithdrawApplyFragment extends MvpFragment<ToBeAuditedFragmentView, ToBeAuditedFragmentPresenter> implements ToBeAuditedFragmentView {

    // Anchor view under every filter popup: each show*PopItem method drops its PopupWindow below
    // it with zero offsets, so the popups open directly beneath the search bar row.
    private View grayLine;

    /**
     * 采购线索列表
     */
    private List<ProcurementLeads> mProcurementLeadsList;
    /**
     * 采购线索搜索,右边全部
     */
    private String businessDepartment = "";
    // Display names of the chosen upper organisation and organisation for the shared distributor
    // filter. init sets them to the "all" resource strings, the picker result overwrites them, and
    // each popup reset restores the defaults; popups show them joined with a hyphen.
    private String distributor = "";
    // Numeric ids behind the two names above; 0 means no filter, so each body builder adds the
    // organisation fields only when the id is non-zero. They are filled from the picker result in
    // onActivityResult and zeroed by the popup resets.
    private int businessDepartmentId = 0;
    private int distributorId = 0;

    // Current 1-based page. LoadMoreListener increments it before each next-page request,
    // reloadData resets it to 1, and each paged request body copies it. Several callbacks treat
    // page 1 with no rows as the empty state.
    private int mPage = 1;
    // Index of the selected chip in the purchase popup. Chip 0 is the "unlimited" entry that the
    // popup prepends, so a position p above 0 maps to followupPurchaseList.get(p - 1); for
    // example, chip 2 sends the dictNum of dictionary entry 1.
    private int mPurchasePosition;

    // Date bounds for the general popup, held as yyyy/MM/dd text or as the "unlimited" resource
    // string, which the body builders treat as no bound. The inventory popup reuses the follow
    // pair for purchase dates and the last-follow pair for storage dates.
    private String mCreateDateStart;
    private String mCreateDateEnd;
    private String mFollowDateStart;
    private String mFollowDateEnd;
    private String mLastFollowDateStart;
    private String mLastFollowDateEnd;
    /**
     * 数据字典
     */
    private List<DictionaryCode> dictionaryCodeList;
    // Dictionary lists loaded once in init by model name. Some supply chip labels; others are
    // searched by dictValue in the body builders to find the numeric status code to send.
    private List<DictionaryCode> followupPurchaseList;
    private List<DictionaryCode> followupCodeList;
    private List<DictionaryCode> saleFollowupCodeList;
    private List<DictionaryCode> followupStatusList;
    private List<DictionaryCode> saleTypeList;
    // Purchase order rows accumulated across pages. getData creates it, each list callback appends
    // to it, and reloadData clears it before asking for page 1 again.
    private List<ProcureOrderList.ListBean> procureOrderList;
    /**
     * 评估工单
     */
    private List<EvaluateBean> evaluateBeanList;
    // Searched in requestOrderListBody for the entry whose value is either of two status labels;
    // its dictNum replaces the default status code.
    private List<DictionaryCode> procureStatusList;

    /**
     * 零售线索
     */
    private List<SealLeads> sealLeadsList;
    /**
     * 销售工单
     */
    private List<GetSaleList.ListBean> getSaleListList;
    /**
     * 采购订单筛选
     */
    private List<TextView> purchaseTextView;
    /**
     * 销售订单筛选
     */
    //线索
    private List<SaleOrderItem> saleOrderItemList;
    // Chips built for the clue-type row of the sale order popup. setRightList creates the list
    // once, and it is cleared each time that popup opens so that it holds only the chips of the
    // popup on screen.
    private List<TextView> clueTextView;
    // Selected index in clueList. Index 0 is the "不限" entry, so getSaleOrderList and
    // getMyApplyBySaleOrder skip the leads type when it is 0 and otherwise send
    // clueList.get(cluePosition).getNumber().
    private int cluePosition = 0;
    // Clue options: "不限" with a null number first, then one entry per SALE_LEADS_TYPE dictionary
    // code, carrying its dictValue as the name and its dictNum as the number.
    private List<SelectInvManager> clueList;
    //销售方式
    private List<TextView> modeTextView;
    // Selected index in modeList, where 0 is "不限". Because the list already holds "不限" at 0, the
    // index is used directly: position 2 sends modeList.get(2), whose number is 1.
    private int modePosition = 0;
    // Sale mode options built in setRightList: "不限" with a null number, then two fixed entries
    // numbered 0 and 1.
    private List<SelectInvManager> modeList;
    // Sale date bounds for the sale order popup. Unlike the other popups' dates, "no bound" here
    // is the empty string, so the two sale order builders add them only when the text is
    // non-empty.
    private String mSaleStart = "";
    private String mSaleEnd = "";
    // Selected chip in the final-sale row. Chip 0 is the prepended "unlimited" entry, so a
    // position p above 0 sends finalSaleList.get(p - 1).getDictNum(); for example, chip 1 sends
    // dictionary entry 0.
    private int mFinalSalePosition;
    // Final-sale chips, rebuilt as a new list each time the sale order popup opens. The reset
    // button uses it to repaint the first chip as selected.
    private List<TextView> finalSaleTextView;

    /**
     * 刷新
     */
    private SwipeRefreshLayout refresh;
    /**
     * 列表
     */
    private RecyclerView recyclerView;
    // LoadSir wrapper registered around the RecyclerView in init. The show* callbacks switch it
    // between the loading, error, empty and success layouts, and each checks it for null first.
    private LoadService loadService;
    //透传的名字
    private String title;
    private static final String TAG = "ToBeAuditedFragment";
    // 采购订单
    private PurchaseOrderAdapter purchaseOrderAdapter;
    // Only the adapter and row list that match title are created, in getData; the rest stay null.
    // Each list callback therefore touches only the pair for its own title.
    private EvaluateTicketAdapter evaluateTicketAdapter;
    //底部文案
    private TextView bottomText;
    //搜索文案
    private EditText searchEdit;
    private ProcurementCluesAdapter procurementCluesAdapter;
    // Sale order status dictionary, searched in getSaleOrderList for the "待审批" entry.
    // finalSaleList holds the final sale mode dictionary used for chips and codes;
    // showSaleOrderPopItem shadows it with a local label list.
    private List<DictionaryCode> orderStatusList;
    private List<DictionaryCode> finalSaleList;
    private RetailOrderAdapter retailOrderAdapter;
    // Inventory rows accumulated across pages. showData appends only non-empty pages, and
    // reloadData clears the list.
    private List<InventoryManagementItem> inventoryManagementItemList;
    private SealLeaderAdapter sealLeaderAdapter;
    private SaleOrderAdapter saleOrderAdapter;
    private ReturnManagementAdapter returnManagementAdapter;
    // Car-return option lists built in setRightList. Each starts with "不限" and a null number, and
    // the selected chip index maps straight to a list element. For example, rebateStatus index 3
    // sends number 2, and rebateType index 3 sends number 4.
    private List<SelectInvManager> rebateStatus;
    private List<SelectInvManager> rebateType;
    private List<SelectInvManager> financeMethod;
    // Finance chips of the car-return popup. Each popup opening creates a new list, setSealMethod
    // fills it, and the reset listener repaints it.
    private List<TextView> financeTextView;
    private InventoryManagementListAdapter inventoryManagementListAdapter;
    // Status and type chips of the car-return popup, rebuilt on each opening. Their click
    // listeners repaint every chip in the list before marking the tapped one.
    private List<TextView> mCarBackTextViewList;
    private List<TextView> mCarBackTypeTextViewList;
    /**
     * 弹窗
     */
    private PopupWindow mSearchPopWindow;
    /**
     * 接收方上级机构id
     */
    private Integer receiveOrganParentId;
    /**
     * 调出方上级机构id
     */
    private Integer transferOrganParentId;


    /** * 接收方上级机构 */
    private String receiveOrganParent;
    /** * 调出方上级机构 */
    private String transferOrganParent;
    /** * 接收方机构 */
    private String receiveOrgan;
    /** * 调出方机构 */
    private String transferOrgan;


    /**
     * 调出方机构id
     */
    private Integer transferOrganId;
    /**
     * 接收方机构id
     */
    private Integer receiveOrganId;
    /**
     * 调拨申请时间
     */
    private String purchaseStartDate;
    // Transfer application date bounds. They start as null and become the "unlimited" string after
    // a reset or yyyy/MM/dd after a pick. gettransferManagementList skips both null or empty
    // values and the "unlimited" string.
    private String purchaseEndDate;
    /**
     * 调出、接收部门
     */
    private TextView setOutDistributor;
    // The two distributor labels exist only once showRightPopItem has inflated the transfer popup.
    // Both the transfer reset case and onActivityResult (request codes 1161 and 1162) write into
    // them.
    private TextView receiveDistributor;

    /**
     * 调拨申请开始、结束时间
     */
    private TextView itemTransferApplyTimeStart;
    // Date labels of the transfer popup, rebound on each opening. The time picker listener in
    // onClick writes the chosen day into one of them after the start/end check passes.
    private TextView itemTransferApplyTimeEnd;

    /**
     * 渠道商选择
     */
    private TextView procurementCluesDistributorText;

    // Sale date labels, found in showSaleOrderPopItem and written by the sale date pickers and by
    // that popup's reset.
    private TextView saleStart;
    private TextView saleEnd;
    // Selected chip index in financeMethod, where 0 is "不限". requestRebate sends
    // financeMethod.get(financeId).getNumber() only when it is non-zero; index 2, for example,
    // sends 1.
    private int financeId = 0;

    //采购线索
    private TextView procurementCluesScreenCreateDateEnd;

    // The six date labels are rebound by showOtherPopItem and showInventoryPopItem each time one
    // of them opens. The picker callbacks in onClick write through whichever popup is current.
    private TextView procurementCluesScreenCreateDateStart;

    private TextView procurementCluesScreenLastFollowDateEnd;

    private TextView procurementCluesScreenLastFollowDateStart;

    private TextView procurementCluesScreenFollowDateEnd;

    private TextView procurementCluesScreenFollowDateStart;

    /**
     * 退车列表
     */
    private List<InventoryCarRebate> inventoryCarRebateList;


    /**
     * 退车查询开始时间
     */
    private TextView carBackStart;

    /**
     * 退车查询结束时间
     */
    private TextView carBackEnd;

    //清空搜索
    private LinearLayout cleanImgLayout;
    // Car-return date bounds, where the empty string means no bound. requestRebate adds them only
    // when non-empty, and the popup shows them only when set.
    private String carBackStartDate = "";
    private String carBackEndDate = "";
    // Selected chip indexes in rebateStatus and rebateType. 0 is "不限" and is left out of the
    // request; for example, status index 6 sends -1.
    private int mCarBackStatusLevel = 0;
    private int mCarBackTypeLevel = 0;

    /**
     * 调拨管理
     */
    private List<TransferManagementList.InventoryCarTransferPublicListBean.ListBean> transferManagementList;
    // Adapter for transfer rows. showTransferManagementList calls loadMoreComplete or loadMoreEnd
    // on it depending on whether the returned page has rows.
    private TransferManagementListAdapter transferManagementListAdapter;

    // Stores the display name under "title", which init reads back. The value must equal one of
    // the Chinese case labels used by the switches, or no list is built.
    public static WithdrawApplyFragment newInstance(String name) {
        WithdrawApplyFragment fragment = new WithdrawApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Layout shared by all nine lists. It must contain the search box, clear button, filter icon,
    // gray line, refresh layout, RecyclerView and bottom text that init looks up.
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_to_be_audited;
    }

    // The order matters: views and listeners first, then dictionaries and default filter labels,
    // then setRightList, so that the option lists exist before getData starts the first load or a
    // popup or body builder indexes into them.
    @Override
    protected void init(View view) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
        }
        // Both the clear layout and the filter icon route to this fragment's onClick, which tells
        // them apart by view id.
        searchEdit = (EditText) view.findViewById(R.id.search_edit);
        cleanImgLayout = (LinearLayout) view.findViewById(R.id.clean_img_layout);
        cleanImgLayout.setOnClickListener(this);
        ImageView selectImg = (ImageView) view.findViewById(R.id.select_img);
        selectImg.setOnClickListener(this);
        grayLine = view.findViewById(R.id.gray_line);
        refresh = (SwipeRefreshLayout) view.findViewById(R.id.contentView);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Rows are laid out vertically; the adapter is attached later in getData once the title is
        // known.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomText = (TextView) view.findViewById(R.id.bottom_text);
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // The total label shows only while the first attached row sits below the list's
                // top edge, that is, when its y offset is greater than 0; otherwise it is hidden.
                if (recyclerView.getChildAt(0) != null && recyclerView.getChildAt(0).getY() > 0) {
                    bottomText.setVisibility(View.VISIBLE);
                } else {
                    bottomText.setVisibility(View.GONE);
                }
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Reloads from page 1 and stops the spinner at once rather than waiting for the
                // response. Progress while loading is left to loadService.
                reloadData();
                refresh.setRefreshing(false);
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action hides the keyboard and reloads. Other actions
                // return false, so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // hide InputMethodManager
                    CommonUtils.hindInputMethod(getActivity(), v);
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
                // The clear button is visible only while the box holds at least one character.
                // Tapping it empties the box and reloads.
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
        // Registered once. A retry tap on the error layout is routed to reload().
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(recyclerView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    reload();
                }
            });
        }
        // Each dictionary is fetched by its enum model name. The body builders later iterate
        // several of these lists to find status codes by label.
        dictionaryCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_RESULT_STATUS.getModelName());
        procureStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PROCURE_STATUS.getModelName());
        followupStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.EVAL_SELECT_FOLLOWUP_STATUS.getModelName());
        saleFollowupCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_RESULT_STATUS.getModelName());
        followupCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_STATUS_SELECT.getModelName());
        followupPurchaseList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());
        saleTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_LEADS_TYPE.getModelName());
        finalSaleList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FINAL_SALE_MODE.getModelName());
        orderStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_ORDER_STATUS.getModelName());
        //渠道商
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        // The chained assignment gives all six general date bounds the "unlimited" string. The
        // builders treat that string as no bound, and the popups show it as the initial label
        // text.
        mLastFollowDateEnd = mLastFollowDateStart
                = mFollowDateEnd = mFollowDateStart = mCreateDateEnd = mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);

        //调出、接收部门
        transferOrganParent = receiveOrganParent = getString(R.string.procurement_clues_screen_all_distributor);
        transferOrgan = receiveOrgan = getString(R.string.procurement_clues_screen_all_dealer);

        // Option lists must exist before getData, because the sale order and car-return builders
        // index into them.
        setRightList();
        getData();
    }


    // Left empty; all setup runs in init.
    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle(View view) {
    }

    // The presenter keeps this fragment as its view and reads request bodies back through the
    // overridden view methods.
    @Override
    public ToBeAuditedFragmentPresenter createPresenter() {
        return new ToBeAuditedFragmentPresenter(this);
    }

    // One handler serves the main layout and whichever popup is open. Popups register their
    // buttons and date labels here, so ids from different popup layouts share this switch.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the search text and reloads page 1 without it.
            case R.id.clean_img_layout:
                searchEdit.setText("");
                reloadData();
                break;
            case R.id.select_img:
                selectPop();
                break;
            // Finish button of the general, car-return and purchase popups: it closes the popup
            // and reloads with the current filter fields.
            case R.id.item_procurement_clues_finish_text:
                mSearchPopWindow.dismiss();
                reloadData();
                break;
            // Transfer reset. The ids become null, which gettransferManagementList leaves out; the
            // labels and dates go back to the default strings; then the popup closes and page 1 is
            // reloaded.
            case R.id.item_inventory_management_list_reset_text:
                receiveOrganId = null;
                receiveOrganParentId = null;
                transferOrganId = null;
                transferOrganParentId = null;
                transferOrganParent = receiveOrganParent = getString(R.string.procurement_clues_screen_all_distributor);
                transferOrgan = receiveOrgan = getString(R.string.procurement_clues_screen_all_dealer);
                setOutDistributor.setText(transferOrganParent + "-" + transferOrgan);
                receiveDistributor.setText(receiveOrganParent + "-" + receiveOrgan);
                purchaseStartDate = purchaseEndDate = getString(R.string.procurement_clues_screen_unlimited);
                itemTransferApplyTimeStart.setText(purchaseStartDate);
                itemTransferApplyTimeEnd.setText(purchaseEndDate);
                mSearchPopWindow.dismiss();
                reloadData();
                break;
            // Both transfer pickers share this code. setOut chooses which labels go into the
            // bundle and whether the request code is 1161 or 1162, which onActivityResult uses to
            // tell the outgoing and receiving sides apart.
            case R.id.item_transfer_set_out_distributor://调出经销商
            case R.id.item_transfer_receive_distributor://调入经销商
                boolean setOut = v.getId() == R.id.item_transfer_set_out_distributor;
                Bundle organBundle = new Bundle();
                organBundle.putString("business_department", setOut ? transferOrganParent : receiveOrganParent);
                organBundle.putString("distributor", setOut ? transferOrgan : receiveOrgan);
                switchActivityForResult(CommonChoiceListActivity.class, setOut ? 1161 : 1162, organBundle, 1116);
                break;
            case R.id.item_transfer_apply_time_start://申请时间
            case R.id.item_transfer_apply_time_end:
                // start is final so the listener can read it. The new day fills the slot being
                // edited, and the other slot keeps its stored value in compareTime. For example,
                // editing the end passes (purchaseStartDate, day); only a passing check stores and
                // shows the day.
                final boolean start = v.getId() == R.id.item_transfer_apply_time_start;
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        String day = DateUtils.date2String(date, "yyyy/MM/dd");
                        if (DateUtils.compareTime(getActivity(), start ? day : purchaseStartDate, start ? purchaseEndDate : day)) {
                            if (start) purchaseStartDate = day; else purchaseEndDate = day;
                            (start ? itemTransferApplyTimeStart : itemTransferApplyTimeEnd).setText(day);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // General distributor picker. Key.CHOOSE_BUSINESS_DEPARTMENT is passed both as the
            // request code and as the last argument, and the current labels travel in the bundle.
            case R.id.procurement_clues_distributor_text:
                //渠道商
                Bundle bundle = new Bundle();
                bundle.putString("business_department", businessDepartment);
                bundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            // Finish buttons of the transfer, inventory and sale order popups behave like the
            // general finish: close the popup, then reload from page 1.
            case R.id.item_inventory_management_list_finish_text:
            case R.id.item_sale_order_finish_text:
                mSearchPopWindow.dismiss();
                reloadData();
                break;

            // A picker built with the "unlimited" label also offers a no-date choice through
            // setOnNoDateListener, which puts the bound back to "unlimited". A chosen date is
            // accepted only if compareTime passes it as start against the current end.
            case R.id.procurement_clues_screen_last_follow_date_start:
                MyTimePicker followStartDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                followStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {

                        if (DateUtils.compareTime(getActivity(),
                                DateUtils.date2String(date, "yyyy/MM/dd"), mLastFollowDateEnd)) {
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
            // Mirror of the last-follow start picker. The chosen day is checked as end against the
            // stored start, and the no-date choice restores "unlimited".
            case R.id.procurement_clues_screen_last_follow_date_end:
                MyTimePicker followEndDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                followEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(),
                                mLastFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {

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
            // Follow start picker, which also serves as the purchase-date start in the inventory
            // popup. The picked day must pass compareTime against the current follow end before it
            // is stored.
            case R.id.procurement_clues_screen_follow_date_start:
                MyTimePicker followDateStartTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                followDateStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {

                        if (DateUtils.compareTime(getActivity(),
                                DateUtils.date2String(date, "yyyy/MM/dd"), mFollowDateEnd)) {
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
            // Follow end picker, which also serves as the purchase-date end in the inventory
            // popup. It is checked against the stored follow start.
            case R.id.procurement_clues_screen_follow_date_end:
                MyTimePicker followDateEndTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                followDateEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(),
                                mFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {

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

            // Creation date start. It is validated against mCreateDateEnd, and the no-date choice
            // returns it to the "unlimited" string.
            case R.id.procurement_clues_screen_create_date_start:
                MyTimePicker createStartDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                createStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {

                        if (DateUtils.compareTime(getActivity(),
                                DateUtils.date2String(date, "yyyy/MM/dd"), mCreateDateEnd)) {
                            mCreateDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                createStartDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {

                        mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                    }
                });
                break;
            // Creation date end. It is validated against mCreateDateStart; the result is stored in
            // the field and shown on the label.
            case R.id.procurement_clues_screen_create_date_end:
                MyTimePicker createEndDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                createEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(),
                                mCreateDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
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
            // The car-return pickers are built without an "unlimited" label and without a no-date
            // listener, so a chosen bound can be cleared only by the popup reset. Until then the
            // other bound passed to compareTime may be the empty string.
            case R.id.item_return_management_start:
                MyTimePicker carBackStartTimer=new MyTimePicker(getActivity());

                carBackStartTimer.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(),
                                DateUtils.date2String(date, "yyyy/MM/dd"), carBackEndDate)) {

                            carBackStartDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            carBackStart.setText(carBackStartDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // End bound for car returns. It is validated against carBackStartDate and stored only
            // when compareTime accepts the pair.
            case R.id.item_return_management_end:
                MyTimePicker carBackEndTimer=new MyTimePicker(getActivity());
                carBackEndTimer.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {

                        if (DateUtils.compareTime(getActivity(), carBackStartDate,
                                DateUtils.date2String(date, "yyyy/MM/dd"))) {

                            carBackEndDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            carBackEnd.setText(carBackEndDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // Sale date pickers follow the car-return pattern: no no-date option, the empty string
            // as the unset bound, and the check against the other bound before storing.
            case R.id.item_sale_order_sale_start:
                MyTimePicker saleStartTime = new MyTimePicker(getActivity());
                saleStartTime.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(),
                                DateUtils.date2String(date, "yyyy/MM/dd"), mSaleEnd)) {
                            mSaleStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            saleStart.setText(mSaleStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // Sale end bound, validated against mSaleStart. The popup reset returns it to the
            // empty string.
            case R.id.item_sale_order_sale_end:
                MyTimePicker saleEndTime = new MyTimePicker(getActivity());
                saleEndTime.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(),
                                mSaleStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mSaleEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            saleEnd.setText(mSaleEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    // Only RESULT_OK results are handled; a cancelled picker leaves every filter field unchanged.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1161://调出经销商
                    // A returned id of 0 becomes null, so the transfer builder leaves that field
                    // out, while any other value is boxed as an Integer. The extra is read twice.
                    transferOrganParentId = data.getIntExtra("choose_id", 0) == 0 ? null : data.getIntExtra("choose_id", 0);
                    transferOrganId = data.getIntExtra("choose_second_id", 0) == 0 ? null : data.getIntExtra("choose_second_id", 0);
                    transferOrganParent = data.getStringExtra("business_department");
                    transferOrgan = data.getStringExtra("distributor");
                    setOutDistributor.setText(transferOrganParent + "-" + transferOrgan);
                    break;
                case 1162://调入经销商
                    // Same conversion for the receiving side. Both the ids and labels update, and
                    // the label is rebuilt as parent, a hyphen, then the child.
                    receiveOrganParentId = data.getIntExtra("choose_id", 0) == 0 ? null : data.getIntExtra("choose_id", 0);
                    receiveOrganId = data.getIntExtra("choose_second_id", 0) == 0 ? null : data.getIntExtra("choose_second_id", 0);
                    receiveOrganParent = data.getStringExtra("business_department");
                    receiveOrgan = data.getStringExtra("distributor");
                    receiveDistributor.setText(receiveOrganParent + "-" + receiveOrgan);
                    break;
                // The general picker keeps plain ints, where 0 means no filter. The label uses the
                // R.string.across format with both names.
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    procurementCluesDistributorText.setText(getString(R.string.across, businessDepartment, distributor));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Loads the employee's organ operations first. The switch then creates the accumulated
        // list and adapter for this title, attaches them, wires paging and item clicks, sets the
        // search hint, and asks for the first page with true.
        getPresenter().getEmployeeOrganOpera();
        switch (title) {
            case "采购线索":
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
                getPresenter().getMyApplyByProcure(true);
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
                // Retail clues reuse the procurement clue row layout with a different adapter.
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
                saleOrderItemList = new ArrayList<>();
                // The sale order, inventory, car-return and transfer adapters take the context
                // first and the layout id second, the reverse of the other adapters here.
                saleOrderAdapter = new SaleOrderAdapter(getActivity(), R.layout.item_purchase_order);
                recyclerView.setAdapter(saleOrderAdapter);
                saleOrderAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                saleOrderAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/客户姓名/手机号");
                // This list is filled through getMyApplyBySaleOrder, whose body sends audit status
                // 3 and none of the distributor fields.
                getPresenter().getMyApplyBySaleOrder(true);
                break;
            case "库存管理":
                inventoryManagementItemList = new ArrayList<>();
                inventoryManagementListAdapter = new InventoryManagementListAdapter(getActivity(), R.layout.item_inventory_management_list);
                recyclerView.setAdapter(inventoryManagementListAdapter);
                inventoryManagementListAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                inventoryManagementListAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/车型/车牌号/VIN码");
                getPresenter().SelectInventorySelfCheckList(true);
                break;
            case "退车管理":
                inventoryCarRebateList = new ArrayList<>();
                returnManagementAdapter = new ReturnManagementAdapter(getActivity(), R.layout.item_return_management);
                recyclerView.setAdapter(returnManagementAdapter);
                returnManagementAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                returnManagementAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/车型/车牌号/VIN码");
                getPresenter().SelectRebateSelfCheckList(true);
                break;
            case "调拨管理":
                transferManagementList = new ArrayList<>();
                transferManagementListAdapter = new TransferManagementListAdapter(getActivity(), R.layout.item_transfer_management_list);
                recyclerView.setAdapter(transferManagementListAdapter);
                transferManagementListAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                transferManagementListAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/车型/车牌号/VIN码");
                getPresenter().transferManagementList(true);
                break;
            default:
                break;
        }
    }

    /**
     * Adapter的点击事件
     */
    private class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        /**
         * Each title reads a different identifier from the tapped row and opens its detail screen.
         * Titles with a request code open through switchActivityForResult; the last four open
         * through switchActivity.
         */
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The row is read from the adapter, which keeps its own copy of the rows while the
            // fragment's list is cleared for a reload.
            Bundle bundle = new Bundle();
            switch (title) {
                case "采购线索":
                    bundle.putString("leads_number", ((ProcurementLeads) adapter.getItem(position)).getLeadsNumber());
                    // The row is cast to the bean type of this title's adapter, so the adapter and
                    // title must stay paired as in getData.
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
                    // Retail work orders use the literal request code 120 rather than a Key
                    // constant.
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
                case "退车管理":
                    // Car-return detail needs both the car number and the rebate number from the
                    // same row.
                    bundle.putString("carNumber", ((InventoryCarRebate) adapter.getItem(position)).getCarNumber());
                    bundle.putString("rebate_number", ((InventoryCarRebate) adapter.getItem(position)).getRebateNumber());
                    switchActivity(ReturnDetailActivity.class, bundle);
                    break;
                case "调拨管理":
                    bundle.putString("carTransferNum", ((TransferManagementList.InventoryCarTransferPublicListBean.ListBean) adapter.getItem(position)).getCarTransferNum());
                    switchActivity(TransferManagementDetailActivity.class, bundle);
                    break;
                default:
                   break;
            }
        }
    }

    private class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        @Override
        public void onLoadMoreRequested() {
            // The page number is raised before the call, so the body builder reads the next page;
            // false is passed where first loads and reloads pass true. On an unknown title the
            // number still grows while nothing is requested.
            mPage++;
            switch (title) {
                case "采购线索":
                    getPresenter().getProcurementCluesList(false);
                    break;
                case "采购订单":
                    getPresenter().getMyApplyByProcure(false);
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
                    getPresenter().getMyApplyBySaleOrder(false);
                    break;
                case "库存管理":
                    getPresenter().SelectInventorySelfCheckList(false);
                    break;
                case "退车管理":
                    getPresenter().SelectRebateSelfCheckList(false);
                    break;
                case "调拨管理":
                    getPresenter().transferManagementList(false);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 整个重新加载数据
     */
    private void reloadData() {
        // The page resets to 1 and this title's list is cleared before the request, so the
        // callback's addAll starts from an empty list instead of adding page 1 after old rows.
        mPage = 1;
        switch (title) {
            case "采购线索":
                mProcurementLeadsList.clear();
                getPresenter().getProcurementCluesList(true);
                break;
            case "采购订单":
                procureOrderList.clear();
                getPresenter().getMyApplyByProcure(true);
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
                saleOrderItemList.clear();
                getPresenter().getMyApplyBySaleOrder(true);
                break;
            case "库存管理":
                inventoryManagementItemList.clear();
                getPresenter().SelectInventorySelfCheckList(true);
                break;
            case "退车管理":
                inventoryCarRebateList.clear();
                getPresenter().SelectRebateSelfCheckList(true);
                break;
            case "调拨管理":
                transferManagementList.clear();
                getPresenter().transferManagementList(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object data) {

    }

    // The presenter gets the hosting activity through this; it is null while the fragment is
    // detached.
    @Override
    public Context curContext() {
        return getActivity();
    }


    // The four state methods delegate to LoadSir when it is registered and do nothing otherwise.
    @Override
    public void showLoading() {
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
        // Used by the callbacks that detect an empty first page.
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors from the presenter are shown as a toast without changing the LoadSir state.
        showNewToast(message);
    }

    public void sendData() {

    }

    /**
     * 按 title 弹出对应的筛选
     */
    private void selectPop() {

        // The four clue and work-order titles share the general date popup. The other titles each
        // have their own popup, and an unknown title opens nothing.
        switch (title) {
            case "采购线索":
            case "评估工单":
            case "零售线索":
            case "销售工单":
                showOtherPopItem();
                break;
            case "采购订单":
                showPurchasePopItem();
                break;
            case "销售订单":
                showSaleOrderPopItem();
                break;
            case "库存管理":
                showInventoryPopItem();
                break;
            case "退车管理":
                showCarBackPopItem();
                break;
            case "调拨管理":
                showRightPopItem();
                break;
            default:

                break;
        }
    }

    /**
     * 退车管理筛选
     */
    private void showCarBackPopItem() {
        // A new PopupWindow replaces mSearchPopWindow each time. Focusable and outside-touchable,
        // together with the background drawable, let a tap outside close it. The chip state comes
        // from the level fields, so choices survive closing and reopening.
        View popupView = getLayoutInflater().inflate(R.layout.item_car_back_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        //退车状态
        AutoLinefeedLayout carBackAutoLine = (AutoLinefeedLayout) popupView.findViewById(R.id.item_return_car_back_status);
        // Labels are copied in list order, so chip index i is also the index into rebateStatus
        // that requestRebate reads.
        List<String> carBackStatusList = new ArrayList<>();
        for (int i = 0; i < rebateStatus.size(); i++) {
            carBackStatusList.add(rebateStatus.get(i).getName());
        }
        mCarBackTextViewList = new ArrayList<>();
        for (int i = 0; i < carBackStatusList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(carBackStatusList.get(i));
            // The chip at the stored index is drawn selected, so reopening the popup shows the
            // previous choice.
            if (i == mCarBackStatusLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            mCarBackTextViewList.add(tValue);
            carBackAutoLine.addView(view);
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Single choice: every chip is repainted unselected, then the tapped one
                    // selected. Only the index is stored; the filter applies when finish or reset
                    // reloads.
                    for (TextView textView : mCarBackTextViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mCarBackStatusLevel = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
        //退车类型
        AutoLinefeedLayout carBackTypeAutoLine = (AutoLinefeedLayout) popupView.findViewById(R.id.item_return_car_back_type);
        List<String> carBackTypeList = new ArrayList<>();
        for (int i = 0; i < rebateType.size(); i++) {
            carBackTypeList.add(rebateType.get(i).getName());
        }
        mCarBackTypeTextViewList = new ArrayList<>();
        for (int i = 0; i < carBackTypeList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(carBackTypeList.get(i));
            if (i == mCarBackTypeLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            mCarBackTypeTextViewList.add(tValue);
            carBackTypeAutoLine.addView(view);
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : mCarBackTypeTextViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mCarBackTypeLevel = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
        // Rebound to this popup's label so that onActivityResult updates the popup currently on
        // screen.
        procurementCluesDistributorText = (TextView) popupView.findViewById(R.id.procurement_clues_distributor_text);
        //财务审核
        AutoLinefeedLayout finance = (AutoLinefeedLayout) popupView.findViewById(R.id.item_return_management_finance);
        // The finance row is built by setSealMethod, which stores its selection in financeId.
        financeTextView = new ArrayList<>();
        setSealMethod(finance, financeMethod, financeTextView);
        // Reset puts each selection back to index 0 and marks the first chip ("不限") where chips
        // exist, clears the distributor and both dates, closes the popup and reloads. carBackStart
        // and carBackEnd are assigned further down this method, before any tap can run this
        // listener.
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //退车状态
                mCarBackStatusLevel = 0;
                for (TextView textView : mCarBackTextViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!mCarBackTextViewList.isEmpty()) {
                    mCarBackTextViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    mCarBackTextViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                //退车类型
                mCarBackTypeLevel = 0;
                for (TextView textView : mCarBackTypeTextViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!mCarBackTypeTextViewList.isEmpty()) {
                    mCarBackTypeTextViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    mCarBackTypeTextViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }

                //财务审核
                financeId = 0;
                for (TextView textView : financeTextView) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!financeTextView.isEmpty()) {
                    financeTextView.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    financeTextView.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }

                //渠道商
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                businessDepartmentId = distributorId = 0;

                // The cleared label uses a single combined resource string, not the hyphen-joined
                // pair shown when the popup opens.
                procurementCluesDistributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                //退车开始时间结束时间

                carBackStartDate = carBackEndDate = "";
                carBackStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                carBackEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                mSearchPopWindow.dismiss();
                reloadData();
            }
        });
        // Finish goes to onClick, which closes the popup and reloads with the chosen levels.
        popupView.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);
        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);

        TextView procurementCluesDistributor = (TextView) popupView.findViewById(R.id.procurement_clues_distributor);
        //退车时间
        carBackStart = (TextView) popupView.findViewById(R.id.item_return_management_start);
        carBackEnd = (TextView) popupView.findViewById(R.id.item_return_management_end);

        carBackStart.setOnClickListener(this);
        carBackEnd.setOnClickListener(this);
        //退车
        if (!carBackStartDate.isEmpty()) {
            carBackStart.setText(carBackStartDate);
        }
        if (!carBackEndDate.isEmpty()) {
            carBackEnd.setText(carBackEndDate);
        }

    }

    /**
     * 财务审核单选，选中位置记入 financeId
     *
     * @param cluesAutoLine
     * @param selectList
     * @param textViewList
     */
    private void setSealMethod(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList,
                               List<TextView> textViewList) {
        // One chip per option, with financeId marking the selected index whatever list is passed.
        // Each click repaints every chip in textViewList gray, then marks the tapped chip and
        // stores its index.
        for (int i = 0; i < selectList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == financeId) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : textViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    financeId = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });

        }
    }

    /**
     * 调拨管理
     */
    private void showRightPopItem() {
        // The transfer popup reuses the inventory reset and finish ids. In onClick, reset clears
        // the transfer fields, and finish closes the popup and reloads.
        View popupView = getLayoutInflater().inflate(R.layout.item_transfer_management_list_left, null);
        mSearchPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);

        setOutDistributor = (TextView) popupView.findViewById(R.id.item_transfer_set_out_distributor);
        receiveDistributor = (TextView) popupView.findViewById(R.id.item_transfer_receive_distributor);
        popupView.findViewById(R.id.item_inventory_management_list_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_inventory_management_list_finish_text).setOnClickListener(this);

        //经销商
        setOutDistributor.setOnClickListener(this);
        receiveDistributor.setOnClickListener(this);

        // Labels show the stored parent and child names, which are the defaults until a picker
        // returns.
        setOutDistributor.setText(transferOrganParent + "-" + transferOrgan);
        receiveDistributor.setText(receiveOrganParent + "-" + receiveOrgan);


        //申请开始时间和结束时间
        itemTransferApplyTimeStart = (TextView) popupView.findViewById(R.id.item_transfer_apply_time_start);
        itemTransferApplyTimeEnd = (TextView) popupView.findViewById(R.id.item_transfer_apply_time_end);
        // The date fields are null until the first reset, so the null-safe check keeps the layout
        // text on the first opening.
        if (!MyStringUtils.isEmpty(purchaseStartDate)) {
            itemTransferApplyTimeStart.setText(purchaseStartDate);
        }
        if (!MyStringUtils.isEmpty(purchaseEndDate)) {
            itemTransferApplyTimeEnd.setText(purchaseEndDate);
        }

        itemTransferApplyTimeStart.setOnClickListener(this);
        itemTransferApplyTimeEnd.setOnClickListener(this);
    }

    /**
     * 采购订单筛选
     */
    private void showPurchasePopItem() {
        // Purchase order popup: a single acquisition-type chip row. The distributor row is found
        // and wired but then hidden.
        View popupView = getLayoutInflater().inflate(R.layout.item_to_be_audited_purchase_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        procurementCluesDistributorText = (TextView) popupView.findViewById(R.id.procurement_clues_distributor_text);
        //渠道商
        procurementCluesDistributorText.setOnClickListener(this);
        //默认是不限
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        TextView procurementCluesDistributor = (TextView) popupView.findViewById(R.id.procurement_clues_distributor);
        procurementCluesDistributor.setVisibility(View.GONE);
        procurementCluesDistributorText.setVisibility(View.GONE);
        //收购方式
        AutoLinefeedLayout purchaseFeedLayout = (AutoLinefeedLayout) popupView.findViewById(R.id.item_acquisition_type_layout);
        List<String> purchaseList = new ArrayList<>();
        // "Unlimited" is prepended, so the chips are one longer than the dictionary. With three
        // dictionary entries there are four chips, and chip 3 maps to entry 2 in the body
        // builders.
        purchaseList.add(getString(R.string.procurement_clues_screen_unlimited));
        // A missing dictionary leaves only the "unlimited" chip.
        if (followupPurchaseList != null) {
            for (DictionaryCode code : followupPurchaseList) {

                purchaseList.add(code.getDictValue());
            }
        }
        purchaseTextView = new ArrayList<>();
        for (int i = 0; i < purchaseList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(purchaseList.get(i));
            if (i == mPurchasePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            purchaseTextView.add(tValue);
            purchaseFeedLayout.addView(view);
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : purchaseTextView) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mPurchasePosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
        // Reset clears the distributor filter and sets the purchase position back to 0, then
        // closes the popup and reloads at once.
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                businessDepartmentId = distributorId = 0;

                procurementCluesDistributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                mPurchasePosition = 0;
                for (TextView textView : purchaseTextView) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                mSearchPopWindow.dismiss();
                reloadData();
            }
        });
        popupView.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);
    }

    /**
     * 销售订单
     */
    private void showSaleOrderPopItem() {
        // The sale order popup has clue, mode and final-sale chip rows, sale dates, and a hidden
        // store row.
        View v = getLayoutInflater().inflate(R.layout.item_to_be_audited_sale_order_screen, null);

        mSearchPopWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        //线索
        AutoLinefeedLayout clueType = (AutoLinefeedLayout) v.findViewById(R.id.item_sale_order_clue_type);
        // The list fields outlive the popup, so they are cleared before refilling. Otherwise the
        // old popup's chips would stay in the list and be repainted by clicks and resets.
        clueTextView.clear();
        setClueType(clueType, clueList, clueTextView);
        //销售方式
        AutoLinefeedLayout saleMode = (AutoLinefeedLayout) v.findViewById(R.id.item_sale_order_seal_method);
        modeTextView.clear();
        setSaleMode(saleMode, modeList, modeTextView);
        //销售日期开始结束时间
        saleStart = (TextView) v.findViewById(R.id.item_sale_order_sale_start);
        saleEnd = (TextView) v.findViewById(R.id.item_sale_order_sale_end);
        //门店
        procurementCluesDistributorText = (TextView) v.findViewById(R.id.item_sale_order_distributor);

        saleStart.setOnClickListener(this);
        saleEnd.setOnClickListener(this);
        //门店
        procurementCluesDistributorText.setOnClickListener(this);
        //默认是不限
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);

        // The store row is found and then hidden; its label still receives the current names.
        TextView procurementCluesDistributor = (TextView) v.findViewById(R.id.procurement_clues_distributor);
        procurementCluesDistributor.setVisibility(View.GONE);
        procurementCluesDistributorText.setVisibility(View.GONE);

        v.findViewById(R.id.item_sale_order_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chained assignment zeroes four fields at once. clearList marks the first
                // chip of each row, and the sale dates go back to the empty string that the
                // builders skip.
                cluePosition = modePosition = distributorId = businessDepartmentId = 0;
                clearList(clueTextView);
                clearList(modeTextView);
                mFinalSalePosition = 0;
                clearList(finalSaleTextView);
                mSaleStart = "";
                saleStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                mSaleEnd = "";
                saleEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                procurementCluesDistributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                mSearchPopWindow.dismiss();
                reloadData();
            }
        });
        v.findViewById(R.id.item_sale_order_finish_text).setOnClickListener(this);
        //最终销售方式
        AutoLinefeedLayout itemFinalSaleStatus = (AutoLinefeedLayout) v.findViewById(R.id.item_final_sale_status);
        // This local list of labels shadows the field of the same name; this.finalSaleList is the
        // dictionary. The labels start with "unlimited", matching the p - 1 lookup in the
        // builders.
        List<String> finalSaleList = new ArrayList<>();
        finalSaleList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (this.finalSaleList != null) {
            for (DictionaryCode code : this.finalSaleList) {

                finalSaleList.add(code.getDictValue());
            }
        }
        finalSaleTextView = new ArrayList<>();
        for (int i = 0; i < finalSaleList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(finalSaleList.get(i));
            if (i == mFinalSalePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            finalSaleTextView.add(tValue);
            itemFinalSaleStatus.addView(view);
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : finalSaleTextView) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mFinalSalePosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    /**
     * 清除
     *
     * @param textViewList
     */
    private void clearList(List<TextView> textViewList) {
        // Repaints every chip unselected, then marks the first one, which is "不限" in every row
        // this is used for. An empty list is left unchanged.
        for (TextView textView : textViewList) {
            textView.setTextColor(getResources().getColor(R.color.verification));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        }
        if (!textViewList.isEmpty()) {
            textViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
            textViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }
    }

    /**
     * 线索
     *
     * @param cluesAutoLine
     * @param selectList
     * @param textViewList
     */
    private void setClueType(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList,
                             List<TextView> textViewList) {
        // Like setSealMethod, but the selection lives in cluePosition. Chip i is clueList element
        // i, so the builders use the index directly.
        for (int i = 0; i < selectList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == cluePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : textViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    cluePosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });


        }
    }

    /**
     * 销售方式
     *
     * @param cluesAutoLine
     * @param selectList
     * @param textViewList
     */
    private void setSaleMode(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList,
                             List<TextView> textViewList) {
        // Same chip pattern, stored in modePosition. With the three fixed entries, chip 1 selects
        // number 0 and chip 2 selects number 1.
        for (int i = 0; i < selectList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == modePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : textViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    modePosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });

        }
    }

    /**
     * 筛选选项列表，下标 0 为“不限”
     */
    private void setRightList() {
        // Builds the option lists used by the chip rows and request builders. Each starts with
        // "不限" and a null number, so index 0 means no filter, and each later index is the value
        // sent.
        clueList = new ArrayList<>();
        clueTextView = new ArrayList<>();
        clueList.add(new SelectInvManager("不限", null));
        // Without the SALE_LEADS_TYPE dictionary the clue row shows only "不限".
        if (saleTypeList != null) {
            for (DictionaryCode code : saleTypeList) {
                SelectInvManager manager = new SelectInvManager();
                manager.setName(code.getDictValue());
                manager.setNumber(code.getDictNum());
                clueList.add(manager);
            }
        }
        modeList = new ArrayList<>();
        modeTextView = new ArrayList<>();
        modeList.add(new SelectInvManager("不限", null));
        // Mode numbers are fixed here rather than read from a dictionary.
        modeList.add(new SelectInvManager("零售", 0));
        modeList.add(new SelectInvManager("批售", 1));

        //退车状态
        rebateStatus = new ArrayList<>();
        // Status numbers as sent to the server. The last entry carries -1, so the list index and
        // the sent number differ at every position.
        rebateStatus.add(new SelectInvManager("不限", null));
        rebateStatus.add(new SelectInvManager("未处理", 0));
        rebateStatus.add(new SelectInvManager("经理已通过", 1));
        rebateStatus.add(new SelectInvManager("经理已驳回", 2));
        rebateStatus.add(new SelectInvManager("总经理已通过", 3));
        rebateStatus.add(new SelectInvManager("总经理已驳回", 4));
        rebateStatus.add(new SelectInvManager("已撤销", -1));
        //退车类型
        rebateType = new ArrayList<>();
        // The type numbers skip 3, so index 3 sends 4.
        rebateType.add(new SelectInvManager("不限", null));
        rebateType.add(new SelectInvManager("采购退车", 1));
        rebateType.add(new SelectInvManager("销售退车", 2));
        rebateType.add(new SelectInvManager("调拨退车", 4));
        //财务审核
        financeMethod = new ArrayList<>();
        // Finance options: "不限", then two states numbered 0 and 1.
        financeMethod.add(new SelectInvManager("不限", null));
        financeMethod.add(new SelectInvManager("未处理", 0));
        financeMethod.add(new SelectInvManager("已处理", 1));
    }

    /**
     * 评估工单,采购线索,零售线索,销售工单
     */
    private void showOtherPopItem() {
        // The popup for the four clue and work-order titles: six date labels rebound from this
        // layout, a reset that restores every date and the distributor filter, and a finish that
        // reloads. The distributor row is hidden.
        View popupView = getLayoutInflater().inflate(R.layout.item_to_be_audited_other_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        procurementCluesDistributorText = (TextView) popupView.findViewById(R.id.procurement_clues_distributor_text);
        procurementCluesScreenCreateDateStart = (TextView) popupView.findViewById(R.id.procurement_clues_screen_create_date_start);
        procurementCluesScreenCreateDateEnd = (TextView) popupView.findViewById(R.id.procurement_clues_screen_create_date_end);
        procurementCluesScreenLastFollowDateStart = (TextView) popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_start);
        procurementCluesScreenLastFollowDateEnd = (TextView) popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_end);
        procurementCluesScreenFollowDateStart = (TextView) popupView.findViewById(R.id.procurement_clues_screen_follow_date_start);
        procurementCluesScreenFollowDateEnd = (TextView) popupView.findViewById(R.id.procurement_clues_screen_follow_date_end);
        // Reset sets all six dates and the distributor back to their defaults and updates the
        // labels before closing and reloading. This popup is open, so every label referenced here
        // exists.
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                businessDepartmentId = distributorId = 0;
                procurementCluesDistributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));

                mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                mCreateDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);

                mFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
                mFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);

                mLastFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
                mLastFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
                mSearchPopWindow.dismiss();
                reloadData();
            }
        });
        // All six date labels and the distributor label route to onClick, which opens the matching
        // picker or the distributor chooser.
        popupView.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);
        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesScreenCreateDateStart.setOnClickListener(this);
        procurementCluesScreenCreateDateEnd.setOnClickListener(this);
        procurementCluesScreenLastFollowDateStart.setOnClickListener(this);
        procurementCluesScreenLastFollowDateEnd.setOnClickListener(this);
        procurementCluesScreenFollowDateStart.setOnClickListener(this);
        procurementCluesScreenFollowDateEnd.setOnClickListener(this);
        // The labels show the stored bounds, either "unlimited" or a picked yyyy/MM/dd day, so
        // reopening keeps earlier choices.
        procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
        procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
        procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
        procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
        procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
        procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);

        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        TextView communityManagerOrGroup = (TextView) popupView.findViewById(R.id.procurement_clues_distributor);
        communityManagerOrGroup.setVisibility(View.GONE);
        procurementCluesDistributorText.setVisibility(View.GONE);

    }

    /**
     * 库存管理筛选
     */
    private void showInventoryPopItem() {
        // Reuses the general layout for inventory. The creation date row is hidden, the follow
        // pair is relabelled as purchase date and the last-follow pair as storage date, which
        // selectInventory maps to purchase and storage time fields.
        View popupView = getLayoutInflater().inflate(R.layout.item_to_be_audited_other_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        procurementCluesDistributorText = (TextView) popupView.findViewById(R.id.procurement_clues_distributor_text);
        procurementCluesScreenCreateDateStart = (TextView) popupView.findViewById(R.id.procurement_clues_screen_create_date_start);
        procurementCluesScreenCreateDateEnd = (TextView) popupView.findViewById(R.id.procurement_clues_screen_create_date_end);
        TextView createDateText = (TextView) popupView.findViewById(R.id.create_date_text);
        TextView followDateText = (TextView) popupView.findViewById(R.id.follow_date_text);
        TextView nextFollowDate = (TextView) popupView.findViewById(R.id.next_follow_date);
        LinearLayout createDateLayout = (LinearLayout) popupView.findViewById(R.id.create_date_layout);

        //复用线索筛选布局：隐藏创建日期，跟进日期改为采购日期、下次跟进改为入库日期
        createDateText.setVisibility(View.GONE);
        createDateLayout.setVisibility(View.GONE);
        followDateText.setText("采购日期");
        nextFollowDate.setText("入库日期");


        procurementCluesScreenFollowDateStart = (TextView) popupView.findViewById(R.id.procurement_clues_screen_follow_date_start);
        procurementCluesScreenFollowDateEnd = (TextView) popupView.findViewById(R.id.procurement_clues_screen_follow_date_end);
        procurementCluesScreenLastFollowDateStart = (TextView) popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_start);
        procurementCluesScreenLastFollowDateEnd = (TextView) popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_end);
        // The reset also restores the hidden creation dates, which selectInventory never sends.
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                businessDepartmentId = distributorId = 0;
                procurementCluesDistributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));

                mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                mCreateDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);

                mFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
                mFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);

                mLastFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
                mLastFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
                mSearchPopWindow.dismiss();
                reloadData();
            }
        });
        popupView.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);
        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesScreenCreateDateStart.setOnClickListener(this);
        procurementCluesScreenCreateDateEnd.setOnClickListener(this);
        procurementCluesScreenLastFollowDateStart.setOnClickListener(this);
        procurementCluesScreenLastFollowDateEnd.setOnClickListener(this);
        procurementCluesScreenFollowDateStart.setOnClickListener(this);
        procurementCluesScreenFollowDateEnd.setOnClickListener(this);
        procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
        procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
        procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
        procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
        procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
        procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);

        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        TextView communityManagerOrGroup = (TextView) popupView.findViewById(R.id.procurement_clues_distributor);
        communityManagerOrGroup.setVisibility(View.GONE);
        procurementCluesDistributorText.setVisibility(View.GONE);

    }

    // Procurement clue body. The follow-up status defaults to 3 and is replaced by the dictNum of
    // any entry whose value equals the examine_not_real_information string, with the last match
    // winning. Each date is sent only when neither empty nor "unlimited", and the page size is the
    // literal "10".
    @Override
    public RequestBody selectBody() {
        SelectProcurementBean selectProcurementBean = new SelectProcurementBean();
        // isCheck and the ids are turned into strings by concatenation, because this bean's
        // setters take text.
        selectProcurementBean.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck() + "");
        int followCode = 3;
        for (DictionaryCode dictionaryCode : dictionaryCodeList) {
            if (dictionaryCode.getDictValue().equals(getString(R.string.examine_not_real_information))) {
                followCode = dictionaryCode.getDictNum();
            }
        }
        selectProcurementBean.setFollowupStatus(followCode + "");
        if (!searchEdit.getText().toString().isEmpty()){
            selectProcurementBean.setNameOrPhoneOrBrand(searchEdit.getText().toString().trim());
        }
        selectProcurementBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId() + "");
        // Distributor ids of 0, the default and the value after reset, are left out of the body.
        if (businessDepartmentId != 0) {
            selectProcurementBean.setOrganParentId(businessDepartmentId + "");
        }
        if (distributorId != 0) {
            selectProcurementBean.setOrganId(distributorId + "");
        }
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
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setNextFollowupTimeStart(mLastFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            selectProcurementBean.setNextFollowupTimeEnd(mLastFollowDateEnd);
        }
        selectProcurementBean.setPage("" + mPage);
        selectProcurementBean.setPageSize("10");
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(selectProcurementBean));
        return requestBody;
    }

    // Maps the title to the menu key whose id is sent. garnerOpera stores the result under the
    // same keys, so the two switches must stay in step.
    @Override
    public RequestBody submenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        switch (title) {
            case "采购订单":
                bean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_order_manage"));
                break;
            case "销售订单":
                bean.setMenuId(MainMenuController.getInstance().getMenuId("sales_order_manage"));
                break;
            case "采购线索":
                bean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_leads_manage"));
                break;
            case "评估工单":
                bean.setMenuId(MainMenuController.getInstance().getMenuId("appraisal_manage"));
                break;
            case "零售线索":
                bean.setMenuId(MainMenuController.getInstance().getMenuId("sales_leads_manage"));
                break;
            case "销售工单":
                bean.setMenuId(MainMenuController.getInstance().getMenuId("sales_work_manage"));
                break;
            case "退车管理":
                bean.setMenuId(MainMenuController.getInstance().getMenuId("return_car"));
                break;
            case "调拨管理":
                bean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
                break;
            case "库存管理":
                bean.setMenuId(MainMenuController.getInstance().getMenuId("inventory_manage"));
                break;
            default:
                break;
        }
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {

        // Builds a one-entry map keyed by this title's menu key and hands it to SubMenuController.
        // An unknown title stores an empty map.
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        switch (title) {
            case "采购订单":
                hashMap.put("purchase_order_manage", subMenu.getEmployeeOrgans());
                break;
            case "销售订单":
                hashMap.put("sales_order_manage", subMenu.getEmployeeOrgans());
                break;
            case "采购线索":
                hashMap.put("purchase_leads_manage", subMenu.getEmployeeOrgans());
                break;
            case "评估工单":
                hashMap.put("appraisal_manage", subMenu.getEmployeeOrgans());
                break;
            case "零售线索":
                hashMap.put("sales_leads_manage", subMenu.getEmployeeOrgans());
                break;
            case "销售工单":
                hashMap.put("sales_work_manage", subMenu.getEmployeeOrgans());
                break;
            case "退车管理":
                hashMap.put("return_car", subMenu.getEmployeeOrgans());
                break;
            case "调拨管理":
                hashMap.put("allocate_car", subMenu.getEmployeeOrgans());
                break;
            case "库存管理":
                hashMap.put("inventory_manage", subMenu.getEmployeeOrgans());
                break;
            default:
                break;
        }
        SubMenuController.getInstance().setResult(hashMap);
    }

    @Override
    public RequestBody requestOrderListBody() {
        // Purchase order body. Search text is trimmed, and the status defaults to 2 unless
        // procureStatusList has an entry labelled "审批中" or "审核中".
        RequestOrderListBean requestOrderListBean = new RequestOrderListBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            requestOrderListBean.setSearch(searchEdit.getText().toString().trim());
        }
        int followCode = 2;
        for (DictionaryCode dictionaryCode : procureStatusList) {
            if (dictionaryCode.getDictValue().equals("审批中")|| dictionaryCode.getDictValue().equals("审核中")) {
                followCode = dictionaryCode.getDictNum();
            }
        }
        requestOrderListBean.setProcureStatus(followCode);
        // Position 0 is "unlimited"; otherwise it is shifted down by one. For example, position 1
        // sends followupPurchaseList.get(0).getDictNum().
        if (mPurchasePosition != 0) {
            requestOrderListBean.setFollowupPurchase(followupPurchaseList.get(mPurchasePosition - 1).getDictNum());
        }
        if (businessDepartmentId != 0) {
            requestOrderListBean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            requestOrderListBean.setOrganId(distributorId);
        }
        requestOrderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        requestOrderListBean.setSort("51");
        requestOrderListBean.setPage(mPage);
        requestOrderListBean.setPageSize(Key.PAGE_SIZE);
        requestOrderListBean.setIdentity(0);
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(requestOrderListBean));
        return requestBody;
    }

    @Override
    public RequestBody getMyApplyByProcure() {
        // Variant used by getData for purchase orders: audit status 3, the same acquisition-type
        // mapping, and no distributor fields.
        RequestOrderListBean requestOrderListBean = new RequestOrderListBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            requestOrderListBean.setSearch(searchEdit.getText().toString().trim());
        }
        requestOrderListBean.setAuditStatus(3);
        if (mPurchasePosition != 0) {
            requestOrderListBean.setFollowupPurchase(followupPurchaseList.get(mPurchasePosition - 1).getDictNum());
        }
        requestOrderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        requestOrderListBean.setPage(mPage);
        requestOrderListBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(requestOrderListBean));
        return requestBody;
    }

    @Override
    public RequestBody getEvaluateTicketRequest() {
        GetEvaluateBean bean = new GetEvaluateBean();
        if (!MyStringUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setSearch(searchEdit.getText().toString().trim());
        }
        // Evaluation body. The status defaults to 4 unless followupStatusList has an entry
        // labelled "待审核（战败）".
        int code = 4;
        for (DictionaryCode dictionaryCode : followupStatusList) {
            if (dictionaryCode.getDictValue().equals("待审核（战败）")) {
                code = dictionaryCode.getDictNum();
            }
        }
        bean.setFollowupStatus(code);
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setCreateTimeStart(mCreateDateStart);
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setCreateTimeEnd(mCreateDateEnd);
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setFollowupTimeStart(mFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setFollowupTimeEnd(mFollowDateEnd);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setFollowupNextTimeSatrt(mLastFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setFollowupNextTimeEnd(mLastFollowDateEnd);
        }
        // distributorId goes into the agency field here; other builders use organId.
        if (distributorId != 0) {
            bean.setAgencyId(distributorId);
        }
        if (businessDepartmentId != 0) {
            bean.setDepartmentId(businessDepartmentId);
        }
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        bean.setSort("61");
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody getMyApplyByEval() {
        return null;
    }

    @Override
    public RequestBody selectSaleLeads() {
        // Retail clue body. The status defaults to 3 unless saleFollowupCodeList has an entry
        // labelled "待审核（失控）", and the dates follow the same "unlimited" skip rule as the other
        // general builders.
        SelectSealLeader selectSealLeader = new SelectSealLeader();
        selectSealLeader.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck());
        if (!searchEdit.getText().toString().isEmpty()){
            selectSealLeader.setNameOrPhoneOrBrand(searchEdit.getText().toString().trim());
        }
        selectSealLeader.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        int code = 3;
        for (DictionaryCode dictionaryCode : saleFollowupCodeList) {
            if (dictionaryCode.getDictValue().equals("待审核（失控）")) {
                code = dictionaryCode.getDictNum();
            }
        }
        selectSealLeader.setFollowupStatus(code);

        if (distributorId != 0) {
            selectSealLeader.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            selectSealLeader.setOrganParentId(businessDepartmentId);
        }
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
        selectSealLeader.setPage(mPage);
        selectSealLeader.setPageSize(Key.PAGE_SIZE);

        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(selectSealLeader));
        return requestBody;
    }

    @Override
    public RequestBody getSaleList() {
        // Retail work order body. The status defaults to 4 unless followupCodeList has an entry
        // labelled "待审核（战败）"; the sort is "41".
        GetSaleListBean getSaleListBean = new GetSaleListBean();
        getSaleListBean.setPage(mPage);
        getSaleListBean.setPageSize(Key.PAGE_SIZE);
        getSaleListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        getSaleListBean.setSort("41");
        int code = 4;
        for (DictionaryCode dictionaryCode : followupCodeList) {
            if (dictionaryCode.getDictValue().equals("待审核（战败）")) {
                code = dictionaryCode.getDictNum();
            }
        }
        getSaleListBean.setFollowUpStatus(code);
        if (!searchEdit.getText().toString().isEmpty()) {
            getSaleListBean.setSearch(searchEdit.getText().toString().trim());
        }
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleListBean.setCreateTimeStart(mCreateDateStart);
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleListBean.setCreateTimeEnd(mCreateDateEnd);
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleListBean.setFollowUpTimeStart(mFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleListBean.setFollowUpTimeEnd(mFollowDateEnd);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleListBean.setNextFollowUpTimeStart(mLastFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleListBean.setNextFollowUpTimeEnd(mLastFollowDateEnd);
        }
        if (businessDepartmentId != 0) {
            getSaleListBean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            getSaleListBean.setOrganId(distributorId);
        }
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(getSaleListBean));
        return requestBody;
    }

    @Override
    public RequestBody getMyApplyBySale() {
        return null;
    }

    @Override
    public RequestBody selectInventory() {
        // Inventory body. The follow dates become the purchase time bounds and the last-follow
        // dates the storage bounds, matching the labels of showInventoryPopItem. TextUtils.isEmpty
        // also accepts null.
        SelectInventoryBean bean = new SelectInventoryBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setTextValue(searchEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setPurchaseTimeStart(mFollowDateStart);
        }
        if (!TextUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setPurchaseTimeEnd(mFollowDateEnd);
        }
        if (!TextUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setStorageTimeStart(mLastFollowDateStart);
        }
        if (!TextUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setStorageTimeEnd(mLastFollowDateEnd);
        }
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        if (distributorId != 0) {
            bean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            bean.setOrganParentId(businessDepartmentId);
        }
        bean.setCheckStatus(0);
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody getSaleOrderList() {
        // Sale order body. The status defaults to 2 unless orderStatusList has "待审批". Final sale
        // uses the p - 1 mapping, while mode and clue index their lists directly.
        SaleOrderListBean bean = new SaleOrderListBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        bean.setSort("01");
        int code = 2;
        for (DictionaryCode dictionaryCode : orderStatusList) {
            if (dictionaryCode.getDictValue().equals("待审批")) {
                code = dictionaryCode.getDictNum();
            }
        }
        bean.setOrderStatus(code);
        if (mFinalSalePosition != 0) {
            bean.setFinalSaleMode(finalSaleList.get(mFinalSalePosition - 1).getDictNum());
        }
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setSearch(searchEdit.getText().toString().trim());
        }
        // modeList、clueList 的下标 0 即“不限”，选中位置直接对应列表下标
        if (modePosition != 0) {
            bean.setSaleMode(modeList.get(modePosition).getNumber());
        }
        if (cluePosition != 0) {
            bean.setLeadsType(clueList.get(cluePosition).getNumber());
        }
        if (businessDepartmentId != 0) {
            bean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            bean.setOrganId(distributorId);
        }

        // Empty sale dates mean no bound; this popup never holds the "unlimited" string in these
        // fields.
        if (!TextUtils.isEmpty(mSaleStart)) {
            bean.setSaleTimeStart(mSaleStart);
        }
        if (!TextUtils.isEmpty(mSaleEnd)) {
            bean.setSaleTimeEnd(mSaleEnd);
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody getMyApplyBySaleOrder() {
        // Variant used for 销售订单 by getData and paging: audit status 3 instead of an order status,
        // and no distributor fields.
        SaleOrderListBean bean = new SaleOrderListBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        bean.setAuditStatus(3);
        if (mFinalSalePosition != 0) {
            bean.setFinalSaleMode(finalSaleList.get(mFinalSalePosition - 1).getDictNum());
        }
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setSearch(searchEdit.getText().toString().trim());
        }
        if (modePosition != 0) {
            bean.setSaleMode(modeList.get(modePosition).getNumber());
        }
        if (cluePosition != 0) {
            bean.setLeadsType(clueList.get(cluePosition).getNumber());
        }
        if (!TextUtils.isEmpty(mSaleStart)) {
            bean.setSaleTimeStart(mSaleStart);
        }
        if (!TextUtils.isEmpty(mSaleEnd)) {
            bean.setSaleTimeEnd(mSaleEnd);
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody requestRebate(){
        // Car-return body. Each chip index above 0 selects its list element's number; for example,
        // status index 2 sends 1 and type index 2 sends 2. Empty dates and zero ids are left out.
        RebateManagerBean bean=new RebateManagerBean();
        if (!TextUtils.isEmpty(carBackStartDate)){
            bean.setRebateTimeStart(carBackStartDate);
        }
        if (!TextUtils.isEmpty(carBackEndDate)){
            bean.setRebateTimeEnd(carBackEndDate);
        }
        if (mCarBackStatusLevel != 0){
            bean.setRebateStatus(rebateStatus.get(mCarBackStatusLevel).getNumber());
        }
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setTextValue(searchEdit.getText().toString().trim());
        }
        if (financeId != 0){
            bean.setFinaceStatus(financeMethod.get(financeId).getNumber());
        }
        if (mCarBackTypeLevel != 0){
            bean.setRebateType(rebateType.get(mCarBackTypeLevel).getNumber());
        }

        if (distributorId != 0) {
            bean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            bean.setOrganParentId(businessDepartmentId);
        }
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setCheckStatus(0);
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }
    @Override
    public RequestBody gettransferManagementList(){
        // Transfer body. Null ids are left out, and the dates are sent only when set and not
        // "unlimited". The employee id is sent both as the employee and as the transfer applicant,
        // with the allocate_car menu id.
        TransferManagementBean bean=new TransferManagementBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setTextValue(searchEdit.getText().toString().trim());
        }
        if (!MyStringUtils.isEmpty(purchaseStartDate) && !getString(R.string.procurement_clues_screen_unlimited).equals(purchaseStartDate)) {
            bean.setCreateTimeStart(purchaseStartDate);
        }
        if (!MyStringUtils.isEmpty(purchaseEndDate) && !getString(R.string.procurement_clues_screen_unlimited).equals(purchaseEndDate)) {
            bean.setCreateTimeEnd(purchaseEndDate);
        }
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        //调出、接收部门信息
        if (transferOrganId != null) {
            bean.setTransferOrganId(transferOrganId);
        }
        if (transferOrganParentId != null) {
            bean.setTransferOrganParentId(transferOrganParentId);
        }
        if (receiveOrganId != null) {
            bean.setReceiveOrganId(receiveOrganId);
        }
        if (receiveOrganParentId != null) {
            bean.setReceiveOrganParentId(receiveOrganParentId);
        }
        bean.setCarTransferApplicantId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showList(ProcurementLeadsList procurementLeadsList) {
        // The new page is appended, then the whole accumulated list replaces the adapter's data.
        // The server's last-page flag chooses between ending and re-enabling load-more.
        mProcurementLeadsList.addAll(procurementLeadsList.getProcurementLeadsCondition().getList());
        procurementCluesAdapter.replaceData(mProcurementLeadsList);
        if (procurementLeadsList.getProcurementLeadsCondition().isIsLastPage()) {
            procurementCluesAdapter.loadMoreEnd();
        } else {
            procurementCluesAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, procurementLeadsList.getProcurementLeadsCondition().getTotal()));
    }

    @Override
    public void showList(ProcureOrderList procureOrderList) {
        // The same append-and-replace pattern for purchase orders, using the list's own isLastPage
        // flag and total.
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
        // Callback for the audit-status variant. It fills the same list and adapter as showList.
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
    public void showEvaluateTicketList(EvaluateTicketList evaluateTicketList) {
        // The evaluation rows follow the same pattern, with the total shown in the bottom label.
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

    @Override
    public void showSelectSaleLeadsList(SealLeadsBean sealLeadsBean) {
        // On the first page a total of 0 shows the empty layout. Otherwise rows are appended, and
        // paging ends once the accumulated count equals the server total; for example, 25 rows
        // held with a total of 25 ends it.
        if (mPage == 1 && sealLeadsBean.getTotal() == 0) {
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

    @Override
    public void showSelectInventoryList(SaleOrderList data) {
        // Paging ends only when a page comes back empty, so the last data page is followed by one
        // more request that returns no rows.
        saleOrderItemList.addAll(data.getList());
        saleOrderAdapter.replaceData(saleOrderItemList);
        if (data.getList().size() == 0) {
            saleOrderAdapter.loadMoreEnd();
        } else {
            saleOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, data.getTotal()));
    }

    @Override
    public void getMyApplyBySaleOrder(SaleOrderList data) {
        // Same empty-page rule for the audit-status sale order variant used by this fragment.
        saleOrderItemList.addAll(data.getList());
        saleOrderAdapter.replaceData(saleOrderItemList);
        if (data.getList().size() == 0) {
            saleOrderAdapter.loadMoreEnd();
        } else {
            saleOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, data.getTotal()));
    }

    @Override
    public void showSaleList(Object o) {
        // The presenter passes the work order list as Object, so it is cast to GetSaleList before
        // use.
        GetSaleList getSaleList = (GetSaleList) o;
        getSaleListList.addAll(getSaleList.getList());
        retailOrderAdapter.replaceData(getSaleListList);
        if (getSaleList.isIsLastPage()) {
            retailOrderAdapter.loadMoreEnd();
        } else {
            retailOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, getSaleList.getTotal()));
    }

    @Override
    public void getMyApplyBySale(Object o) {

    }

    @Override
    public void showData(InventoryBean result) {
        // An empty first page shows the empty layout, and an empty later page ends paging. A
        // non-empty page completes the load-more, appends the rows and replaces the adapter data;
        // the total label is updated in each case.
        List<InventoryManagementItem> items = result.getInventoryList();
        if (items.size() == 0) {
            if (mPage == 1) {
                showEmpty();
            } else {
                inventoryManagementListAdapter.loadMoreEnd();
            }
        } else {
            inventoryManagementListAdapter.loadMoreComplete();
            inventoryManagementItemList.addAll(items);
            inventoryManagementListAdapter.replaceData(inventoryManagementItemList);

        }
        bottomText.setText(getString(R.string.total_count, result.getTotal()));
    }

    @Override
    public void selectCarRebateList(CarRebate data) {
        // Rows are appended before the size check, so an empty page leaves the list as it was and
        // ends paging.
        inventoryCarRebateList.addAll(data.getInventoryCarRebates());
        returnManagementAdapter.replaceData(inventoryCarRebateList);
        if (data.getInventoryCarRebates().size() == 0) {
            returnManagementAdapter.loadMoreEnd();
        } else {
            returnManagementAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, data.getTotal()));

    }

    @Override
    public void showTransferManagementList(TransferManagementList data) {
        // Same empty-page handling as the inventory list. The rows and total sit one level down,
        // inside InventoryCarTransferPublicList.
        List<TransferManagementList.InventoryCarTransferPublicListBean.ListBean> items = data.getInventoryCarTransferPublicList().getList();
        if (items.size() == 0) {
            if (mPage == 1) {
                showEmpty();
            } else {
                transferManagementListAdapter.loadMoreEnd();
            }
        } else {
            transferManagementListAdapter.loadMoreComplete();
            transferManagementList.addAll(items);
            transferManagementListAdapter.replaceData(transferManagementList);

        }
        bottomText.setText(getString(R.string.total_count, data.getInventoryCarTransferPublicList().getTotal()));

    }

}
