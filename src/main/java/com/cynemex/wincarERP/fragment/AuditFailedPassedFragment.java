/*
 * Shows one of nine paged record lists, chosen by the Chinese title string in the fragment
 * arguments, in either the user's-own-items mode (Key.MY_APPLY) or the checker mode
 * (Key.MY_EXAMINE) given by the flag. init reads the arguments, wires the search box and list,
 * caches the dictionaries and filter defaults, then getData attaches the adapter for that title
 * and asks the presenter for page one. The request-body overrides turn the current search text,
 * filter fields and mPage into JSON, and the result callbacks append each page to a fragment-owned
 * list that is handed whole to the adapter. Filter popups write shared fields directly; their
 * finish or reset buttons call reloadData, which resets mPage to 1 and clears the list, while
 * LoadMoreListener increments mPage instead.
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
import android.view.WindowManager;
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
 * The title string chooses which of the nine list kinds every switch in this class handles, and
 * the flag chooses the presenter call for titles that branch on it. A title outside the nine cases
 * gets no adapter, no first request and no filter popup, because each switch ends in an empty
 * default or no case at all.
 */
@SuppressLint({"ValidFragment", "NewApi"})
public class AuditFailedPassedFragment extends MvpFragment<ToBeAuditedFragmentView, ToBeAuditedFragmentPresenter> implements ToBeAuditedFragmentView {
    private static final String TAG = "AuditPassedFragment";
    // Mode read from the arguments and compared only with Key.MY_APPLY and Key.MY_EXAMINE. It
    // picks the presenter call for most titles, which id field carries the employee in selectBody
    // and gettransferManagementList, and whether the organisation picker is hidden in three
    // popups. A value matching neither leaves the branching titles without any request.
    private int flag;
    // Chinese menu title from the arguments, used as the key of every switch below. A Java switch
    // on a null String throws NullPointerException, so the fragment has to be created through
    // newInstance, which always stores a title.
    private String title;
    // The filter popup shown last. Each show...PopItem call replaces it with a new window, and the
    // finish and reset handlers dismiss whichever window this field holds at that moment.
    private PopupWindow mSearchPopWindow;
    // Hands this fragment to the presenter as its view, so the body builders and result callbacks
    // below are the presenter's way of reading filter state and delivering pages.
    @Override
    public ToBeAuditedFragmentPresenter createPresenter() {
        return new ToBeAuditedFragmentPresenter(this);
    }

    public void sendData() {
    }

    // Switches the LoadSir host wrapped around the RecyclerView to the error page. The null check
    // covers a call that arrives before init has registered loadService.
    @Override
    public void showError() {
        if(loadService!=null){
            loadService.showCallback(ErrorCallBack.class);
        }
    }

    // Returns the wrapped list to its real content after a loading, empty or error page; skipped
    // while loadService is not yet registered.
    @Override
    public void showSuccess() {
        if(loadService!=null){
            loadService.showSuccess();
        }
    }

    // Shows the empty page. Besides any presenter call, showSelectSaleLeadsList,
    // showData(InventoryBean) and showTransferManagementList call it directly when page 1 comes
    // back with no rows.
    @Override
    public void showEmpty() {
        if(loadService!=null){
            loadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void showData(Object data) {

    }

    // Packs title and flag into the arguments Bundle under the keys "title" and "flag", which init
    // reads back with the same keys. Arguments survive the framework re-creating the fragment,
    // which plain constructor fields would not, so this is the only place configuration enters.
    public static AuditFailedPassedFragment newInstance(String title, int flag) {
        AuditFailedPassedFragment fragment = new AuditFailedPassedFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    // Search box whose text every body builder reads at call time; a builder adds the search field
    // only when the text is non-empty and then sends it trimmed.
    private EditText searchEdit;
    private LinearLayout cleanImgLayout;
    // Anchor view under which every filter popup is dropped with showAsDropDown.
    private View grayLine;
    // Footer label that shows the server's total row count; the scroll listener in init decides
    // when it is visible.
    private TextView bottomText;
    private SwipeRefreshLayout refresh;
    private RecyclerView recyclerView;
    // Display names of the chosen organisation pair, shown as "department-distributor" in the
    // popups. init and every reset set them to the "all" strings; onActivityResult replaces them
    // with the chooser's names.
    private String businessDepartment = "";
    private String distributor = "";
    // Selected organisation ids; 0 means no filter, so each body builder adds the organisation
    // fields only for a non-zero id. They are shared by all popups except the transfer popup,
    // which has its own nullable pair of pairs.
    private int businessDepartmentId = 0;
    private int distributorId = 0;
    // One-based page number sent with every list request. reloadData sets it back to 1 and
    // LoadMoreListener increments it before asking for the next page, so the builders always read
    // the page being requested.
    private int mPage = 1;
    // Chip positions in clueList and modeList. Both lists start with a "不限" entry built in
    // setRightList, so a position indexes its list directly and 0 means no lead-type or sale-mode
    // filter.
    private int cluePosition = 0;
    private int modePosition = 0;
    /**
     * 采购线索-筛选条件类型数据
     */
    private List<DictionaryCode> dictionaryCodeList;
    // SALE_ORDER_STATUS dictionary, searched by getSaleOrderList for the entry whose value is
    // "驳回".
    private List<DictionaryCode> orderStatusList;
    // INTENTION_LEVEL dictionary. The popup chip row puts an unlimited chip in front of it, so
    // chip i with i > 0 maps to entry i-1 of this list.
    private List<DictionaryCode> intentionLevelList;
    // Date labels inside the popup shown last. They are rebound each time a popup is inflated, and
    // the date pickers in onClick write into whichever popup bound them most recently.
    private TextView procurementCluesScreenCreateDateStart;
    private TextView procurementCluesScreenCreateDateEnd;
    private TextView procurementCluesDistributorText;
    private TextView procurementCluesScreenFollowDateStart;
    private TextView procurementCluesScreenFollowDateEnd;
    private TextView procurementCluesScreenLastFollowDateStart;
    private TextView procurementCluesScreenLastFollowDateEnd;
    // Date bounds as "yyyy/MM/dd" strings, or the procurement_clues_screen_unlimited text as a
    // marker for no bound. init and every reset store that marker, and each builder skips a bound
    // that is empty or equal to it.
    private String mCreateDateStart;
    private String mCreateDateEnd;
    // For the inventory title this pair is sent and labelled as the purchase-date range, and the
    // next pair as the storage-date range; the other titles send them as follow-up and
    // next-follow-up ranges.
    private String mFollowDateStart;
    private String mFollowDateEnd;
    private String mLastFollowDateStart;
    private String mLastFollowDateEnd;
    // Selected intention chip; 0 is the unlimited chip, any other value is one more than the
    // dictionary index.
    private int mIntentionLevel = 0;
    // Chip TextViews of the popup shown last, kept so a tap or reset can restyle the whole row and
    // leave exactly one chip highlighted.
    private List<TextView> mIntentionTextViewList;
    private List<TextView> mCarBackTextViewList;
    private List<TextView> mCarBackTypeTextViewList;
    // Positions in rebateStatus and rebateType; both lists start with "不限", so 0 sends no filter
    // and any other position is used as a direct index.
    private int mCarBackStatusLevel = 0;
    private int mCarBackTypeLevel = 0;
    // Accumulated purchase-lead rows across all loaded pages; created in getData, cleared by
    // reloadData, appended by showList, and indexed by ItemClickListener.
    private List<ProcurementLeads> mProcurementLeadsList;
    private ProcurementCluesAdapter procurementCluesAdapter;
    private PurchaseOrderAdapter purchaseOrderAdapter;
    // Accumulated purchase-order rows, filled the same way by showList(ProcureOrderList) and
    // getMyApplyByProcure.
    private List<ProcureOrderList.ListBean> procureOrderList;
    // LoadSir wrapper around the RecyclerView, registered once in init; the show... state methods
    // check it for null.
    private LoadService loadService;
    // PROCURE_STATUS dictionary, searched by requestOrderListBody for the entry whose value is
    // "付款中".
    private List<DictionaryCode> procureStatusList;
    // Apply-time bounds for the transfer list. They stay null until a transfer popup's picker or
    // reset assigns them, after which each holds a picked day or the unlimited marker.
    private String purchaseStartDate;
    private String purchaseEndDate;
    // Selected purchase-trend chip; 0 is unlimited and position p selects followupPurchaseList
    // entry p-1.
    private int mPurchasePosition;
    // FOLLOWUP_PURCHASE dictionary behind the purchase-trend chips.
    private List<DictionaryCode> followupPurchaseList;
    private List<TextView> purchaseTextView;

    // Adapter and accumulated rows for the "评估工单" title; both are created only when getData runs
    // that branch.
    private EvaluateTicketAdapter evaluateTicketAdapter;
    private List<EvaluateBean> evaluateBeanList;
    // EVAL_SELECT_FOLLOWUP_STATUS dictionary, searched by getEvaluateTicketRequest for "跟进中".
    private List<DictionaryCode> followupStatusList;
    // Accumulated retail-lead rows; showSelectSaleLeadsList compares their count with the server
    // total to end paging.
    private List<SealLeads> sealLeadsList;
    private SealLeaderAdapter sealLeaderAdapter;
    // SALE_FOLLOWUP_RESULT_STATUS dictionary used by selectSaleLeads.
    private List<DictionaryCode> saleFollowupCodeList;
    // SALE_FOLLOWUP_STATUS_SELECT dictionary used by getSaleList.
    private List<DictionaryCode> followupCodeList;
    // Accumulated rows for the "销售工单" title, filled by showSaleList and getMyApplyBySale.
    private List<GetSaleList.ListBean> getSaleListList;
    private RetailOrderAdapter retailOrderAdapter;
    // Accumulated sale-order rows, filled by showSelectInventoryList and getMyApplyBySaleOrder.
    private List<SaleOrderItem> saleOrderItemList;
    private SaleOrderAdapter saleOrderAdapter;
    // Sale-date labels of the sale-order popup, rebound each time that popup opens.
    private TextView saleStart;
    private TextView saleEnd;
    // Option lists built in setRightList; entry 0 is "不限" with a null number and the rest carry
    // the numbers the sale-order builders send.
    private List<SelectInvManager> clueList;
    private List<SelectInvManager> modeList;
    // Sale-date bounds. Unlike the other date pairs, the empty string means no bound here, so the
    // builders only test for emptiness.
    private String mSaleStart = "";
    private String mSaleEnd = "";
    // Chip TextViews for the lead-type and sale-mode rows. These lists are created once in
    // setRightList and cleared before each refill in showSaleOrderPopItem.
    private List<TextView> clueTextView;
    private List<TextView> modeTextView;
    // Accumulated inventory rows, appended by showData(InventoryBean) only when a page is
    // non-empty.
    private List<InventoryManagementItem> inventoryManagementItemList;
    private InventoryManagementListAdapter inventoryManagementListAdapter;
    // SALE_LEADS_TYPE dictionary; setRightList copies it into clueList after the "不限" entry.
    private List<DictionaryCode> saleTypeList;
    // Accumulated return-car rows, filled by selectCarRebateList.
    private List<InventoryCarRebate> inventoryCarRebateList;
    private ReturnManagementAdapter returnManagementAdapter;
    // Fixed option lists from setRightList for the return-car popup, each starting with "不限".
    private List<SelectInvManager> rebateStatus;
    private List<SelectInvManager> rebateType;

    // Return-date labels of the return-car popup, rebound each time that popup opens.
    private TextView carBackStart;
    private TextView carBackEnd;
    // Return-date bounds, with the empty string meaning no bound; the labels show the unlimited
    // text in that state.
    private String carBackStartDate = "";
    private String carBackEndDate = "";
    // FINAL_SALE_MODE dictionary. The chip row prepends an unlimited chip, so mFinalSalePosition p
    // selects entry p-1.
    private List<DictionaryCode> finalSaleList;
    private int mFinalSalePosition;
    private List<TextView> finalSaleTextView;
    // Finance-status options; financeId is a chip position in this list, 0 being "不限".
    private List<SelectInvManager> financeMethod;
    private List<TextView> financeTextView;
    private int financeId = 0;

    // Accumulated transfer rows, appended by showTransferManagementList only when a page is
    // non-empty.
    private List<TransferManagementList.InventoryCarTransferPublicListBean.ListBean> transferManagementList;
    private TransferManagementListAdapter transferManagementListAdapter;
    // Labels of the transfer popup; onActivityResult writes the chosen organisation names into the
    // first two, and the apply-time pickers write into the last two.
    private TextView setOutDistributor, receiveDistributor, itemTransferApplyTimeStart, itemTransferApplyTimeEnd;
    /**
     * 转出经销商
     */
    private String transferOrgan;
    /**
     * 转入经销商
     */
    private String receiveOrgan;
    /**
     * 转出经销商的父级
     */
    private String transferOrganParent;
    /**
     * 转入经销商的父级
     */
    private String receiveOrganParent;
    /**
     * 转出经销的商id
     */
    private Integer transferOrganId;
    /**
     * 转出经销商的父级id
     */
    private Integer transferOrganParentId;
    /**
     * 转入经销的商id
     */
    private Integer receiveOrganId;
    /**
     * 转入经销商的父级id
     */
    private Integer receiveOrganParentId;



    // Builds the body for the employee's sub-menu request: the logged-in employee id plus the menu
    // id that MainMenuController returns for this title's key. A title outside the nine cases
    // leaves the menu id unset. The title-to-key pairs here match those in garnerOpera, so the two
    // switches have to change together.
    @Override
    public RequestBody submenuRequest() {
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        switch (title) {
            case "采购线索":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_leads_manage"));
                break;
            case "采购订单":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_order_manage"));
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
            case "销售订单":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("sales_order_manage"));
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
        // Gson serialises the bean's fields, and okhttp's RequestBody.create(MediaType, String)
        // encodes the JSON text with the charset named in the media type.
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(subOperaBean));
    }

    // Stores the returned employee organisations in SubMenuController under the same menu key
    // submenuRequest used for this title. The map is new on every call and holds at most one
    // entry; an unmatched title passes an empty map.
    @Override
    public void garnerOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        switch (title) {
            case "采购线索":
                hashMap.put("purchase_leads_manage", subMenu.getEmployeeOrgans());
                break;
            case "采购订单":
                hashMap.put("purchase_order_manage", subMenu.getEmployeeOrgans());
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
            case "销售订单":
                hashMap.put("sales_order_manage", subMenu.getEmployeeOrgans());
                break;
            case "库存管理":
                hashMap.put("inventory_manage", subMenu.getEmployeeOrgans());
                break;
            case "退车管理":
                hashMap.put("return_car", subMenu.getEmployeeOrgans());
                break;
            case "调拨管理":
                hashMap.put("allocate_car", subMenu.getEmployeeOrgans());
                break;
        }
        SubMenuController.getInstance().setResult(hashMap);
    }

    // Builds the purchase-lead query. The follow-up status is always set, taken from the
    // dictionary entry whose value is "战败"; the flag decides whether the employee id also goes in
    // as checker id or as employee type id. Intention, search, organisation and the three date
    // ranges are added only when set, and every numeric field is sent as a string because this
    // bean's setters take strings.
    @Override
    public RequestBody selectBody() {
        SelectProcurementBean selectProcurementBean = new SelectProcurementBean();
        selectProcurementBean.setIsCheck("" + UserController.getInstance().getLoginResult().getIsCheck());
        if (flag == Key.MY_EXAMINE) {
            selectProcurementBean.setCheckEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        } else if (flag == Key.MY_APPLY) {
            selectProcurementBean.setEmployeeTypeId("" + UserController.getInstance().getLoginResult().getEmployeeId());
        }
        // Fallback status when the dictionary has no "战败" entry. Example: a dictionary of {跟进中→1,
        // 战败→3} leaves id at 3, one without "战败" leaves it at 4, and with two matches the later
        // one wins. The loop needs dictionaryCodeList to be non-null.
        int id = 4;
        for (DictionaryCode dictionaryCode : dictionaryCodeList) {
            if (dictionaryCode.getDictValue().equals("战败")) {
                id = dictionaryCode.getDictNum();
            }
        }
        // mIntentionLevel counts the unlimited chip, so chip 2 sends intentionLevelList.get(1);
        // the null check keeps a missing dictionary from being indexed.
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            selectProcurementBean.setIntentionLevel("" + intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }
        selectProcurementBean.setFollowupStatus("" + id);
        // Emptiness is tested on the raw text but the trimmed text is sent, so a search of only
        // spaces goes out as an empty string.
        if (!searchEdit.getText().toString().isEmpty()) {
            selectProcurementBean.setNameOrPhoneOrBrand(searchEdit.getText().toString().trim());
        }
        selectProcurementBean.setEmployeeId("" + UserController.getInstance().getLoginResult().getEmployeeId());
        // Department id goes out as the organ parent id and distributor id as the organ id; 0 from
        // init or a reset means no filter.
        if (businessDepartmentId != 0) {
            selectProcurementBean.setOrganParentId("" + businessDepartmentId);
        }
        if (distributorId != 0) {
            selectProcurementBean.setOrganId("" + distributorId);
        }
        // Each bound is sent only when it is neither empty nor the unlimited marker; the
        // mLastFollowDate pair is sent as the next-follow-up range.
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
        // Page and page size are sent as strings here, while most other builders pass ints to
        // their beans.
        selectProcurementBean.setPage("" + mPage);
        selectProcurementBean.setPageSize("" + Key.PAGE_SIZE);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(selectProcurementBean));
    }

    // Builds the purchase-order query for this fragment's order list: a fixed procure status, sort
    // code "51" and identity 0, plus the optional search, purchase-trend and organisation filters.
    // It reads the same fields the purchase popup writes, so a changed filter takes effect on the
    // next reload.
    @Override
    public RequestBody requestOrderListBody() {
        RequestOrderListBean requestOrderListBean = new RequestOrderListBean();
        if(!TextUtils.isEmpty(searchEdit.getText().toString())) {
            requestOrderListBean.setSearch(searchEdit.getText().toString().trim());
        }
        // Fallback when PROCURE_STATUS has no "付款中" entry; otherwise the last matching entry's
        // number replaces 3. The loop needs procureStatusList to be non-null.
        int number = 3;
        for(DictionaryCode bean : procureStatusList){
            if(bean.getDictValue().equals("付款中")) {
                number = bean.getDictNum();
            }
        }
        requestOrderListBean.setProcureStatus(number);
        // mPurchasePosition counts the unlimited chip, so position 1 sends
        // followupPurchaseList.get(0); position 0 sends nothing.
        if (mPurchasePosition != 0) {
            requestOrderListBean.setFollowupPurchase(followupPurchaseList.get(mPurchasePosition-1).getDictNum());
        }
        if(businessDepartmentId != 0) {
            requestOrderListBean.setDepartmentId(businessDepartmentId);
        }
        if(distributorId != 0) {
            requestOrderListBean.setOrganId(distributorId);
        }
        requestOrderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        requestOrderListBean.setSort("51");
        requestOrderListBean.setPage(mPage);
        requestOrderListBean.setPageSize(Key.PAGE_SIZE);
        // Identity is sent as 0 from every call of this builder.
        int ident = 0;
        requestOrderListBean.setIdentity(ident);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(requestOrderListBean));
    }

    // Body for the user's own purchase orders: audit status is fixed at 2 instead of a procure
    // status, and no organisation, sort or identity field is sent. Search and the purchase-trend
    // chip still apply, using the same position-minus-one mapping as requestOrderListBody.
    @Override
    public RequestBody getMyApplyByProcure() {
        RequestOrderListBean requestOrderListBean = new RequestOrderListBean();
        if(!TextUtils.isEmpty(searchEdit.getText().toString())) {
            requestOrderListBean.setSearch(searchEdit.getText().toString().trim());
        }
        int number = 2;
        requestOrderListBean.setAuditStatus(number);
        if (mPurchasePosition != 0) {
            requestOrderListBean.setFollowupPurchase(followupPurchaseList.get(mPurchasePosition-1).getDictNum());
        }
        requestOrderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        requestOrderListBean.setPage(mPage);
        requestOrderListBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(requestOrderListBean));
    }

    // Evaluation-ticket query: follow-up status from the "跟进中" entry of
    // EVAL_SELECT_FOLLOWUP_STATUS with 2 as fallback, sort code "61", and the shared intention,
    // date and organisation filters. The request is paged with mPage and Key.PAGE_SIZE like the
    // others.
    @Override
    public RequestBody getEvaluateTicketRequest() {
        GetEvaluateBean getEvaluateBean = new GetEvaluateBean();
        if (!MyStringUtils.isEmpty(searchEdit.getText().toString())) {
            getEvaluateBean.setSearch(searchEdit.getText().toString().trim());
        }
        int followupStatus = 2;
        // The last dictionary entry valued "跟进中" wins; with none, the status stays 2.
        // followupStatusList has to be non-null for the loop.
        for (DictionaryCode followupStatusBean : followupStatusList) {
            if (followupStatusBean.getDictValue().equals("跟进中")) {
                followupStatus = followupStatusBean.getDictNum();
            }
        }
        getEvaluateBean.setFollowupStatus(followupStatus);
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            getEvaluateBean.setCustomerLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }
        // The three date ranges are skipped while they hold the unlimited marker set in init.
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setCreateTimeStart(mCreateDateStart);
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setCreateTimeEnd(mCreateDateEnd);
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setFollowupTimeStart(mFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setFollowupTimeEnd(mFollowDateEnd);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setFollowupNextTimeSatrt(mLastFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setFollowupNextTimeEnd(mLastFollowDateEnd);
        }
        // In this bean the distributor id is sent as the agency id and the department id as
        // departmentId, unlike the organ and organ-parent fields used by selectBody.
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

    // Body for the user's own evaluation tickets: same search, intention and date filters as
    // getEvaluateTicketRequest, but a fixed audit status of 2 replaces the follow-up status, and
    // no organisation filter or sort code is sent.
    @Override
    public RequestBody getMyApplyByEval() {
        GetEvaluateBean getEvaluateBean = new GetEvaluateBean();
        if (!MyStringUtils.isEmpty(searchEdit.getText().toString())) {
            getEvaluateBean.setSearch(searchEdit.getText().toString().trim());
        }
        int auditStatus = 2;
        getEvaluateBean.setAuditStatus(auditStatus);
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            getEvaluateBean.setCustomerLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setCreateTimeStart(mCreateDateStart);
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setCreateTimeEnd(mCreateDateEnd);
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setFollowupTimeStart(mFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setFollowupTimeEnd(mFollowDateEnd);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setFollowupNextTimeSatrt(mLastFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getEvaluateBean.setFollowupNextTimeEnd(mLastFollowDateEnd);
        }
        getEvaluateBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        getEvaluateBean.setPage(mPage);
        getEvaluateBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(getEvaluateBean));
    }

    // Retail-lead query: isCheck from the login result, the employee id, follow-up status from the
    // "跟进中" entry of SALE_FOLLOWUP_RESULT_STATUS with 2 as fallback, and the optional search,
    // intention, organisation and date filters. There is no flag branch here, so both modes send
    // the same body shape.
    @Override
    public RequestBody selectSaleLeads() {
        SelectSealLeader saleBean = new SelectSealLeader();
        saleBean.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck());
        if (!searchEdit.getText().toString().isEmpty()) {
            saleBean.setNameOrPhoneOrBrand(searchEdit.getText().toString().trim());
        }
        saleBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        int followupStatus = 2;
        // Scans the sale follow-up dictionary; the last "跟进中" match wins and the list must be
        // non-null.
        for (DictionaryCode followupStatusBean : saleFollowupCodeList) {
            if (followupStatusBean.getDictValue().equals("跟进中")) {
                followupStatus = followupStatusBean.getDictNum();
            }
        }
        saleBean.setFollowupStatus(followupStatus);
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            saleBean.setIntentionLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }
        // Distributor id as organ id and department id as organ parent id, each skipped while 0.
        if (distributorId != 0) {
            saleBean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            saleBean.setOrganParentId(businessDepartmentId);
        }
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            saleBean.setCreateTimeStart(mCreateDateStart);
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            saleBean.setCreateTimeEnd(mCreateDateEnd);
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            saleBean.setFollowupTimeStart(mFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            saleBean.setFollowupTimeEnd(mFollowDateEnd);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            saleBean.setNextFollowupTimeStart(mLastFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            saleBean.setNextFollowupTimeEnd(mLastFollowDateEnd);
        }
        saleBean.setPage(mPage);
        saleBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(saleBean));
    }

    // Sales-ticket query: follow-up status from the "跟进中" entry of SALE_FOLLOWUP_STATUS_SELECT,
    // sort code "41", and the optional intention, search, date and organisation filters. Page
    // fields are set first, but the bean is only serialised at the end, so the order of the
    // setters does not matter.
    @Override
    public RequestBody getSaleList() {
        GetSaleListBean getSaleBean = new GetSaleListBean();
        getSaleBean.setPage(mPage);
        getSaleBean.setPageSize(Key.PAGE_SIZE);
        getSaleBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        getSaleBean.setSort("41");
        // Fallback is 1 here rather than 2 as in the other follow-up lookups.
        int id = 1;
        for (DictionaryCode dictionaryCode : followupCodeList) {
            if (dictionaryCode.getDictValue().equals("跟进中")) {
                id = dictionaryCode.getDictNum();
            }
        }
        getSaleBean.setFollowUpStatus(id);
        // Chip position minus one selects the intention entry, as in the other builders.
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            getSaleBean.setIntentionLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }
        if (!searchEdit.getText().toString().isEmpty()) {
            getSaleBean.setSearch(searchEdit.getText().toString().trim());
        }
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleBean.setCreateTimeStart(mCreateDateStart);
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleBean.setCreateTimeEnd(mCreateDateEnd);
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleBean.setFollowUpTimeStart(mFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleBean.setFollowUpTimeEnd(mFollowDateEnd);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleBean.setNextFollowUpTimeStart(mLastFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleBean.setNextFollowUpTimeEnd(mLastFollowDateEnd);
        }
        if (businessDepartmentId != 0) {
            getSaleBean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            getSaleBean.setOrganId(distributorId);
        }
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(getSaleBean));
    }

    // Body for the user's own sales tickets: audit status 2 replaces the follow-up status, and the
    // sort code and organisation filters are left out; intention, search and the three date ranges
    // still apply.
    @Override
    public RequestBody getMyApplyBySale() {
        GetSaleListBean getSaleBean = new GetSaleListBean();
        getSaleBean.setPage(mPage);
        getSaleBean.setPageSize(Key.PAGE_SIZE);
        getSaleBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        int auditStatus = 2;
        getSaleBean.setAuditStatus(auditStatus);
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            getSaleBean.setIntentionLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }
        if (!searchEdit.getText().toString().isEmpty()) {
            getSaleBean.setSearch(searchEdit.getText().toString().trim());
        }
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleBean.setCreateTimeStart(mCreateDateStart);
        }
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleBean.setCreateTimeEnd(mCreateDateEnd);
        }
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleBean.setFollowUpTimeStart(mFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleBean.setFollowUpTimeEnd(mFollowDateEnd);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleBean.setNextFollowUpTimeStart(mLastFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            getSaleBean.setNextFollowUpTimeEnd(mLastFollowDateEnd);
        }
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(getSaleBean));
    }

    // Inventory query. The follow-up date pair is sent as the purchase-date range and the
    // next-follow-up pair as the storage-date range, matching the labels showInventoryPopItem puts
    // on them; the creation dates are not sent. Check status is fixed at -1, and TextUtils.isEmpty
    // treats a null bound as empty.
    @Override
    public RequestBody selectInventory() {
        SelectInventoryBean bean = new SelectInventoryBean();
        if(!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setTextValue(searchEdit.getText().toString().trim());
        }
        if(!TextUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setPurchaseTimeStart(mFollowDateStart);
        }
        if(!TextUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setPurchaseTimeEnd(mFollowDateEnd);
        }
        if(!TextUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setStorageTimeStart(mLastFollowDateStart);
        }
        if(!TextUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setStorageTimeEnd(mLastFollowDateEnd);
        }
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // Distributor id as organ id and department id as organ parent id; the inventory popup
        // hides this picker in MY_APPLY mode, so both stay at their current values there.
        if (distributorId != 0) {
            bean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            bean.setOrganParentId(businessDepartmentId);
        }
        int status = -1;
        bean.setCheckStatus(status);
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    // Sale-order query: order status from the "驳回" entry of SALE_ORDER_STATUS with 6 as fallback,
    // sort code "01", and the optional final-sale mode, search, sale mode, lead type, organisation
    // and sale-date filters.
    @Override
    public RequestBody getSaleOrderList() {
        SaleOrderListBean saleOrderListBean = new SaleOrderListBean();
        saleOrderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        saleOrderListBean.setPage(mPage);
        saleOrderListBean.setPageSize(Key.PAGE_SIZE);
        saleOrderListBean.setSort("01");
        int orderStatus = 6;
        // The last dictionary entry valued "驳回" wins; orderStatusList must be non-null for the
        // loop.
        for (DictionaryCode orderStatusBean : orderStatusList) {
            if (orderStatusBean.getDictValue().equals("驳回")) {
                orderStatus = orderStatusBean.getDictNum();
            }
        }
        saleOrderListBean.setOrderStatus(orderStatus);
        // finalSaleList is the raw dictionary without an unlimited entry, so chip position 1 sends
        // entry 0; modeList and clueList below are indexed without the minus one.
        if (mFinalSalePosition != 0) {
            saleOrderListBean.setFinalSaleMode(finalSaleList.get(mFinalSalePosition - 1).getDictNum());
        }
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            saleOrderListBean.setSearch(searchEdit.getText().toString().trim());
        }
        // modeList and clueList already hold the "unlimited" entry at index 0
        if (modePosition != 0) {
            // Example: modePosition 2 reads modeList.get(2), the "批售" entry, and sends sale mode
            // 1.
            saleOrderListBean.setSaleMode(modeList.get(modePosition).getNumber());
        }
        if (cluePosition != 0) {
            saleOrderListBean.setLeadsType(clueList.get(cluePosition).getNumber());
        }
        if (businessDepartmentId != 0) {
            saleOrderListBean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            saleOrderListBean.setOrganId(distributorId);
        }
        // Sale dates use the empty string for no bound, so no comparison with the unlimited marker
        // is needed.
        if (!TextUtils.isEmpty(mSaleStart)) {
            saleOrderListBean.setSaleTimeStart(mSaleStart);
        }
        if (!TextUtils.isEmpty(mSaleEnd)) {
            saleOrderListBean.setSaleTimeEnd(mSaleEnd);
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(saleOrderListBean));
    }

    // Body for the user's own sale orders: audit status 2 replaces the order status, and the sort
    // code and organisation ids are left out; final-sale mode, search, sale mode, lead type and
    // sale dates still apply.
    @Override
    public RequestBody getMyApplyBySaleOrder() {
        SaleOrderListBean saleOrderListBean = new SaleOrderListBean();
        saleOrderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        saleOrderListBean.setPage(mPage);
        saleOrderListBean.setPageSize(Key.PAGE_SIZE);
        int auditStatus = 2;
        saleOrderListBean.setAuditStatus(auditStatus);
        if (mFinalSalePosition != 0) {
            saleOrderListBean.setFinalSaleMode(finalSaleList.get(mFinalSalePosition - 1).getDictNum());
        }
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            saleOrderListBean.setSearch(searchEdit.getText().toString().trim());
        }
        if (modePosition != 0) {
            saleOrderListBean.setSaleMode(modeList.get(modePosition).getNumber());
        }
        if (cluePosition != 0) {
            saleOrderListBean.setLeadsType(clueList.get(cluePosition).getNumber());
        }
        if (!TextUtils.isEmpty(mSaleStart)) {
            saleOrderListBean.setSaleTimeStart(mSaleStart);
        }
        if (!TextUtils.isEmpty(mSaleEnd)) {
            saleOrderListBean.setSaleTimeEnd(mSaleEnd);
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(saleOrderListBean));
    }

    // Return-car query: optional return-date range, rebate status, search, finance status, rebate
    // type and organisation ids, with check status fixed at -1. The three chip positions index
    // rebateStatus, financeMethod and rebateType directly because each of those lists starts with
    // "不限".
    @Override
    public RequestBody requestRebate() {
        RebateManagerBean bean = new RebateManagerBean();
        if(!TextUtils.isEmpty(carBackStartDate)) {
            bean.setRebateTimeStart(carBackStartDate);
        }
        if(!TextUtils.isEmpty(carBackEndDate)) {
            bean.setRebateTimeEnd(carBackEndDate);
        }
        if (mCarBackStatusLevel != 0) {
            // Example: mCarBackStatusLevel 6 reads rebateStatus.get(6), "已撤销", and sends -1;
            // position 0 is skipped, so the null number of "不限" is never sent.
            bean.setRebateStatus(rebateStatus.get(mCarBackStatusLevel).getNumber());
        }
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setTextValue(searchEdit.getText().toString().trim());
        }
        // financeId is a position in financeMethod, so 1 sends 0 ("未处理") and 2 sends 1 ("已处理").
        if (financeId != 0) {
            bean.setFinaceStatus(financeMethod.get(financeId).getNumber());
        }
        if (mCarBackTypeLevel != 0) {
            bean.setRebateType(rebateType.get(mCarBackTypeLevel).getNumber());
        }
        if (distributorId != 0) {
            bean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            bean.setOrganParentId(businessDepartmentId);
        }
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        bean.setCheckStatus(-1);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    // Transfer query: search, apply-time range, the four transfer organisation ids each sent only
    // when non-null, and the menu id for "allocate_car". The flag decides whether the employee id
    // goes in as applicant or as checker; the employee id is also sent on its own in both modes.
    @Override
    public RequestBody gettransferManagementList() {
        TransferManagementBean bean = new TransferManagementBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setTextValue(searchEdit.getText().toString().trim());
        }
        // purchaseStartDate and purchaseEndDate are never set in init; only the transfer popup
        // assigns them. Until then they are unset and no create-time bound is sent.
        if (!MyStringUtils.isEmpty(purchaseStartDate) && !getString(R.string.procurement_clues_screen_unlimited).equals(purchaseStartDate)) {
            bean.setCreateTimeStart(purchaseStartDate);
        }
        if (!MyStringUtils.isEmpty(purchaseEndDate) && !getString(R.string.procurement_clues_screen_unlimited).equals(purchaseEndDate)) {
            bean.setCreateTimeEnd(purchaseEndDate);
        }
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // For these four ids null, not 0, means no filter; onActivityResult turns a returned 0
        // into null and the transfer reset sets all four back to null.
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
        // With a flag that is neither mode, neither the applicant nor the checker id is added.
        if (flag == Key.MY_APPLY) {
            bean.setCarTransferApplicantId(UserController.getInstance().getLoginResult().getEmployeeId());
        } else if (flag == Key.MY_EXAMINE) {
            bean.setCheckerId(UserController.getInstance().getLoginResult().getEmployeeId());
        }
        bean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    // Every title shares this one layout; only the adapter and the filter popup differ per title.
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_to_be_audited;
    }

    // Sets up the view: reads the arguments, wires the search box, list, footer and
    // pull-to-refresh, registers LoadSir on the RecyclerView, caches the dictionaries, sets the
    // filter defaults, then calls setRightList and getData. The dictionaries and defaults must be
    // in place before getData, because it sends the first request and the body builders read them.
    @Override
    protected void init(View view) {
        // Without arguments title and flag keep their defaults, null and 0, and the title switches
        // below cannot run.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            flag = bundle.getInt("flag");
        }
        searchEdit = view.findViewById(R.id.search_edit);
        cleanImgLayout = view.findViewById(R.id.clean_img_layout);
        // The clear button and the filter icon report to this fragment's onClick, which dispatches
        // on the view id.
        cleanImgLayout.setOnClickListener(this);
        ImageView selectImg = view.findViewById(R.id.select_img);
        selectImg.setOnClickListener(this);
        grayLine = view.findViewById(R.id.gray_line);
        refresh = view.findViewById(R.id.contentView);
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomText = view.findViewById(R.id.bottom_text);
        // Shows the total-count footer only while the first laid-out child sits below the
        // RecyclerView's top edge, and hides it otherwise, including when the list has no
        // children.
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                if (recyclerView.getChildAt(0) != null && recyclerView.getChildAt(0).getY() > 0) {
                    bottomText.setVisibility(View.VISIBLE);
                } else {
                    bottomText.setVisibility(View.GONE);
                }
            }
        });
        // Pull-to-refresh restarts from page 1; the spinner is cleared as soon as reloadData
        // returns rather than when the result arrives, leaving the progress display to LoadSir.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                refresh.setRefreshing(false);
            }
        });
        // The keyboard's search action hides the keyboard and reloads from page 1; returning true
        // consumes that action, while false lets any other editor action through.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(getActivity(), v);
                    reloadData();
                    return true;
                }
                return false;
            }
        });
        // Only toggles the clear button with the text length; typing does not trigger a search,
        // which waits for the search action or a popup's finish.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    cleanImgLayout.setVisibility(View.VISIBLE);
                } else {
                    cleanImgLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The null check keeps the RecyclerView from being registered with LoadSir twice; the
        // retry tap calls reload.
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(recyclerView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    reload();
                }
            });
        }
        /**
         * 查询线索状态
         */
        dictionaryCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_RESULT_STATUS.getModelName());
        /**
         * 采购状态
         */
        procureStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PROCURE_STATUS.getModelName());
        /**
         * 跟进状态
         */
        followupStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.EVAL_SELECT_FOLLOWUP_STATUS.getModelName());
        /**
         * 跟进状态
         */
        saleFollowupCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_RESULT_STATUS.getModelName());
        // Dictionary read by getSaleList for its "跟进中" lookup.
        followupCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_STATUS_SELECT.getModelName());
        /**
         * 采购动向
         */
        followupPurchaseList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());
        /**
         * 销售线索类型
         */
        saleTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_LEADS_TYPE.getModelName());
        // Dictionary behind the final-sale-mode chips of the sale-order popup and the matching
        // field in the sale-order builders.
        finalSaleList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FINAL_SALE_MODE.getModelName());
        /**
         * 订单状态
         */
        orderStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_ORDER_STATUS.getModelName());
        /**
         * 意向等级
         */
        intentionLevelList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());
        // Defaults: the "all" organisation names, and the unlimited marker for all six shared date
        // bounds, which is the value the builders test against to skip a bound.
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        mLastFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
        mLastFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
        mFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
        mFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
        mCreateDateEnd = getString(R.string.procurement_clues_screen_unlimited);
        mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);
        // Transfer popup names start at the same "all" strings, while their ids stay null.
        transferOrganParent = receiveOrganParent = getString(R.string.procurement_clues_screen_all_distributor);
        transferOrgan = receiveOrgan = getString(R.string.procurement_clues_screen_all_dealer);
        // setRightList has to run before any popup opens, since showSaleOrderPopItem clears
        // clueTextView and modeTextView, which setRightList creates, and clueList needs
        // saleTypeList loaded just above.
        setRightList();
        // Called last so that the first request sees every default set above.
        getData();
    }

    // Restarts the current title's list: mPage back to 1, the accumulated list cleared, then the
    // same presenter call getData made, passing true. The clear is needed because every result
    // callback appends to the list; without it page 1 would be added after the old rows. The lists
    // are created in getData, so this may only run after it.
    private void reloadData() {
        mPage = 1;
        switch (title) {
            case "采购线索":
                // Clearing the fragment's list empties the adapter too only once the next result
                // passes it to replaceData.
                mProcurementLeadsList.clear();
                getPresenter().getProcurementCluesList(true);
                break;
            case "采购订单":
                procureOrderList.clear();
                // Only MY_APPLY and MY_EXAMINE lead to a request; another flag clears the list and
                // sends nothing.
                if (flag == Key.MY_APPLY) {
                    getPresenter().getMyApplyByProcure(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().getMyAuditByProcure(true);
                }
                break;
            case "评估工单":
                evaluateBeanList.clear();
                if (flag == Key.MY_APPLY) {
                    getPresenter().getMyApplyByEval(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().getMyAuditByEval(true);
                }
                break;
            case "零售线索":
                sealLeadsList.clear();
                getPresenter().selectSaleLeadsList(true);
                break;
            case "销售工单":
                getSaleListList.clear();
                if (flag == Key.MY_APPLY) {
                    getPresenter().getMyApplyBySale(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().getMyAuditBySale(true);
                }
                break;
            case "销售订单":
                saleOrderItemList.clear();
                if (flag == Key.MY_APPLY) {
                    getPresenter().getMyApplyBySaleOrder(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().getMyAuditBySaleOrder(true);
                }
                break;
            case "库存管理":
                inventoryManagementItemList.clear();
                if (flag == Key.MY_APPLY) {
                    getPresenter().SelectInventorySelfCheckList(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().selectInventoryList(true);
                }
                break;
            case "退车管理":
                inventoryCarRebateList.clear();
                if (flag == Key.MY_APPLY) {
                    getPresenter().SelectRebateSelfCheckList(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().SelectRebateCheckList(true);
                }
                break;
            // Transfers have a single presenter call; the flag only changes which employee field
            // gettransferManagementList fills.
            case "调拨管理" :
                transferManagementList.clear();
                getPresenter().transferManagementList(true);
                break;
            default:
                break;
        }
    }

    // First load for the current title: sends the organisation-operations request, then creates
    // the backing list and adapter, attaches the adapter to the RecyclerView with the shared
    // load-more and item-click listeners, sets the search hint, and fetches page 1 with true. Only
    // the branch for this title runs, so the list and adapter fields of the other titles stay
    // null.
    private void getData() {
        // Sent for every title, before the list request.
        getPresenter().getEmployeeOrganOpera();
        switch (title) {
            case "采购线索":
                // The list is owned by the fragment; the adapter receives it through replaceData
                // in the result callbacks, and ItemClickListener reads rows from it by position.
                mProcurementLeadsList = new ArrayList<>();
                procurementCluesAdapter = new ProcurementCluesAdapter(R.layout.item_procurement_clues, getActivity());
                recyclerView.setAdapter(procurementCluesAdapter);
                // Binding to recyclerView lets the adapter call LoadMoreListener when the list is
                // scrolled to its end.
                procurementCluesAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                procurementCluesAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/客户姓名/手机号");
                getPresenter().getProcurementCluesList(true);
                break;
            case "采购订单":
                procureOrderList = new ArrayList<>();
                purchaseOrderAdapter = new PurchaseOrderAdapter(R.layout.item_purchase_order, getActivity());
                recyclerView.setAdapter(purchaseOrderAdapter);
                purchaseOrderAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                purchaseOrderAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint(getString(R.string.purchase_order_edit_hint));
                // Purchase orders take a different presenter call per mode; the MY_APPLY body
                // comes from getMyApplyByProcure above.
                if (flag == Key.MY_APPLY) {
                    getPresenter().getMyApplyByProcure(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().getMyAuditByProcure(true);
                }
                break;
            case "评估工单":
                evaluateBeanList = new ArrayList<>();
                evaluateTicketAdapter = new EvaluateTicketAdapter(R.layout.item_evaluate_ticket, getActivity());
                recyclerView.setAdapter(evaluateTicketAdapter);
                evaluateTicketAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                evaluateTicketAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint(getString(R.string.evaluate_ticket_search_hint));
                if (flag == Key.MY_APPLY) {

                    getPresenter().getMyApplyByEval(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().getMyAuditByEval(true);
                }
                break;
            case "零售线索":
                sealLeadsList = new ArrayList<>();
                // Retail leads reuse the purchase-lead row layout with their own adapter.
                sealLeaderAdapter = new SealLeaderAdapter(R.layout.item_procurement_clues, getActivity());
                recyclerView.setAdapter(sealLeaderAdapter);
                sealLeaderAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                sealLeaderAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/客户姓名/手机号");
                getPresenter().selectSaleLeadsList(true);
                break;
            case "销售工单":
                getSaleListList = new ArrayList<>();
                retailOrderAdapter = new RetailOrderAdapter(R.layout.item_retail_order, getActivity());
                recyclerView.setAdapter(retailOrderAdapter);
                retailOrderAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                retailOrderAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/客户姓名/手机号");
                if (flag == Key.MY_APPLY) {
                    getPresenter().getMyApplyBySale(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().getMyAuditBySale(true);
                }
                break;
            case "销售订单":
                saleOrderItemList = new ArrayList<>();
                // This adapter's constructor takes the activity first and the layout second, the
                // reverse of the first four adapters.
                saleOrderAdapter = new SaleOrderAdapter(getActivity(), R.layout.item_purchase_order);
                recyclerView.setAdapter(saleOrderAdapter);
                saleOrderAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                saleOrderAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/VIN码");
                if (flag == Key.MY_APPLY) {
                    getPresenter().getMyApplyBySaleOrder(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().getMyAuditBySaleOrder(true);
                }
                break;
            case "库存管理":
                inventoryManagementItemList = new ArrayList<>();
                inventoryManagementListAdapter = new InventoryManagementListAdapter(getActivity(), R.layout.item_inventory_management_list);
                recyclerView.setAdapter(inventoryManagementListAdapter);
                inventoryManagementListAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                inventoryManagementListAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/车型/车牌号/VIN码");
                if (flag == Key.MY_APPLY) {
                    getPresenter().SelectInventorySelfCheckList(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().selectInventoryList(true);
                }
                break;
                case "退车管理" :
                inventoryCarRebateList = new ArrayList<>();
                returnManagementAdapter = new ReturnManagementAdapter(getActivity(), R.layout.item_return_management);
                recyclerView.setAdapter(returnManagementAdapter);
                returnManagementAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                returnManagementAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/车型/车牌号/VIN码");
                if (flag == Key.MY_APPLY) {
                    getPresenter().SelectRebateSelfCheckList(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().SelectRebateCheckList(true);
                }
                break;
            // Transfer list uses one presenter call for both modes; the flag only affects the
            // body.
            case "调拨管理" :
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

    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void initData() {

    }

    // Single click handler for the search bar, the filter icon and every popup view registered
    // with this fragment. Cases fall through only where two ids share code: the two transfer
    // organisation labels, the two apply-time labels, and the two distributor labels.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clearing the text also reloads, so the list drops the search filter at once.
            case R.id.clean_img_layout://清空搜索框
                searchEdit.setText("");
                reloadData();
                break;
            case R.id.select_img://筛选
                selectPop();
                break;
            // Finish in the shared and return-car popups: dismiss, then reload with the filters as
            // they now stand.
            case R.id.item_procurement_clues_finish_text:
                mSearchPopWindow.dismiss();
                reloadData();
                break;
            // Each shared date picker accepts a day only when DateUtils.compareTime accepts it
            // against the opposite bound, which may still be the unlimited marker; otherwise a
            // toast appears and the bound is kept. The picker's no-date action restores the
            // marker.
            case R.id.procurement_clues_screen_create_date_start ://创建时间开始
                MyTimePicker createStartDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                createStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // The picked day goes first here because it is the start bound; the
                        // end-bound pickers pass it second.
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"), mCreateDateEnd)) {
                            mCreateDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }

                    }
                });
                // Choosing no date writes the unlimited marker, which the body builders then skip.
                createStartDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
                    }
                });
                break;
            // End of the creation range: the stored start is the earlier argument and the picked
            // day the later one.
            case R.id.procurement_clues_screen_create_date_end ://创建时间结束
                MyTimePicker createEndDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                createEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), mCreateDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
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
            // In the inventory popup this pair is labelled and sent as the purchase-date range.
            case R.id.procurement_clues_screen_follow_date_start ://跟进时间开始
                MyTimePicker followDateStartTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                followDateStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"), mFollowDateEnd)) {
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
            // End bound of the same pair, checked against mFollowDateStart.
            case R.id.procurement_clues_screen_follow_date_end ://跟进时间结束
                MyTimePicker followDateEndTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                followDateEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), mFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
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
            // In the inventory popup this pair is labelled and sent as the storage-date range;
            // elsewhere it is the next-follow-up range.
            case R.id.procurement_clues_screen_last_follow_date_start ://下次跟进时间开始
                MyTimePicker followStartDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                followStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"), mLastFollowDateEnd)) {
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
            // End bound of the same pair, checked against mLastFollowDateStart.
            case R.id.procurement_clues_screen_last_follow_date_end ://下次跟进时间结束
                MyTimePicker followEndDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                followEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), mLastFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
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
            // Both transfer organisation labels open CommonChoiceListActivity seeded with the
            // current names for that side; request code 1161 or 1162 tells onActivityResult which
            // side's ids and label to update.
            case R.id.item_transfer_set_out_distributor://调出经销商
            case R.id.item_transfer_receive_distributor://调入经销商
                boolean setOut = v.getId() == R.id.item_transfer_set_out_distributor;
                Bundle organBundle = new Bundle();
                organBundle.putString("business_department", setOut ? transferOrganParent : receiveOrganParent);
                organBundle.putString("distributor", setOut ? transferOrgan : receiveOrgan);
                switchActivityForResult(CommonChoiceListActivity.class, setOut ? 1161 : 1162, organBundle, 1116);
                break;
            // Apply-time pickers for the transfer popup. The other bound passed to compareTime is
            // purchaseStartDate or purchaseEndDate, which are null until the popup's reset or an
            // earlier pick sets them. This picker has no no-date action, so only the reset returns
            // the bounds to the marker.
            case R.id.item_transfer_apply_time_start://申请时间
            case R.id.item_transfer_apply_time_end:
                final boolean start = v.getId() == R.id.item_transfer_apply_time_start;
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        String day = DateUtils.date2String(date, "yyyy/MM/dd");
                        // For a start pick the pair is (day, end), for an end pick (start, day),
                        // so one call covers both directions.
                        if (DateUtils.compareTime(getActivity(), start ? day : purchaseStartDate, start ? purchaseEndDate : day)) {
                            if (start) purchaseStartDate = day; else purchaseEndDate = day;
                            (start ? itemTransferApplyTimeStart : itemTransferApplyTimeEnd).setText(day);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // Both the shared popups' distributor label and the sale-order popup's label open the
            // same chooser under Key.CHOOSE_BUSINESS_DEPARTMENT, seeded with the current names.
            case R.id.procurement_clues_distributor_text :
            case R.id.item_sale_order_distributor:
                Bundle bundle = new Bundle();
                bundle.putString("business_department", businessDepartment);
                bundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            // Finish in the sale-order popup: dismiss and reload with the chosen chips and dates.
            case R.id.item_sale_order_finish_text:
                mSearchPopWindow.dismiss();
                reloadData();
                break;
            // Sale dates start empty, so compareTime sees an empty other bound until both are
            // picked; only the popup's reset clears a picked date.
            case R.id.item_sale_order_sale_start:
                MyTimePicker accountBeginDate = new MyTimePicker(getActivity());
                accountBeginDate.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"), mSaleEnd)) {
                            mSaleStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            saleStart.setText(mSaleStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // End bound of the sale range, checked against mSaleStart.
            case R.id.item_sale_order_sale_end:
                MyTimePicker accountEndDate = new MyTimePicker(getActivity());
                accountEndDate.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), mSaleStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mSaleEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            saleEnd.setText(mSaleEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // Finish button id shared by the transfer popup layout; the inventory popup uses the
            // shared finish id instead.
            case R.id.item_inventory_management_list_finish_text :
                mSearchPopWindow.dismiss();
                reloadData();
                break;
                // Reset in the transfer popup: all four organisation ids back to null, names to
                // the "all" strings, both apply-time bounds to the unlimited marker, then the
                // popup closes and the list reloads. The search text and the other popups' fields
                // are left as they are.
                case R.id.item_inventory_management_list_reset_text :
                    receiveOrganId = transferOrganId = receiveOrganParentId = transferOrganParentId = null;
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
            // Return-date start, checked against carBackEndDate, which is empty until an end date
            // is picked.
            case R.id.item_return_management_start :
                MyTimePicker carBackStartTimePicker = new MyTimePicker(getActivity());
                carBackStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"), carBackEndDate)) {
                            carBackStartDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            carBackStart.setText(carBackStartDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // Return-date end, checked against carBackStartDate.
            case R.id.item_return_management_end :
                MyTimePicker carBackEndTimePicker = new MyTimePicker(getActivity());
                carBackEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), carBackStartDate, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            carBackEndDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            carBackEnd.setText(carBackEndDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
        }
    }

    // Opens the filter popup for the current title; four titles share showOtherPopItem. A title
    // outside these cases opens nothing.
    private void selectPop() {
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
            case "库存管理" :
                showInventoryPopItem();
                break;
            case "退车管理" :
                showCarBackPopItem();
                break;
            case "调拨管理" :
                showRightPopItem();
                break;
        }
    }

    // Transfer filter popup: shows both organisation labels from the stored names, wires the two
    // apply-time labels, and binds reset and finish to onClick. The labels are fields so
    // onActivityResult and the pickers can write into this popup after it is shown.
    private void showRightPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_transfer_management_list_left, null);
        // Full-width popup dropped under grayLine; focusable and outside-touchable, so a tap
        // outside or the back key dismisses it without reloading, though any filter already
        // changed stays in its field.
        mSearchPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        setOutDistributor = popupView.findViewById(R.id.item_transfer_set_out_distributor);
        receiveDistributor = popupView.findViewById(R.id.item_transfer_receive_distributor);
        popupView.findViewById(R.id.item_inventory_management_list_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_inventory_management_list_finish_text).setOnClickListener(this);
        setOutDistributor.setOnClickListener(this);
        receiveDistributor.setOnClickListener(this);
        // Label text is rebuilt from the stored names so reopening the popup shows the earlier
        // choice.
        setOutDistributor.setText(transferOrganParent + "-" + transferOrgan);
        receiveDistributor.setText(receiveOrganParent + "-" + receiveOrgan);
        itemTransferApplyTimeStart = popupView.findViewById(R.id.item_transfer_apply_time_start);
        itemTransferApplyTimeEnd = popupView.findViewById(R.id.item_transfer_apply_time_end);
        itemTransferApplyTimeStart.setOnClickListener(this);
        itemTransferApplyTimeEnd.setOnClickListener(this);
    }

    // Return-car filter popup: chip rows for rebateStatus, rebateType and financeMethod with the
    // stored position highlighted in each, the organisation label, and the return-date labels. A
    // chip tap writes its position straight into the field; the request goes out only on finish or
    // reset.
    private void showCarBackPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_car_back_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        AutoLinefeedLayout carBackAutoLine = popupView.findViewById(R.id.item_return_car_back_status);
        List<String> carBackStatusList = new ArrayList<>();
        // Chip labels follow list order, so chip index and list index stay equal and requestRebate
        // can index rebateStatus directly.
        for (int i = 0; i < rebateStatus.size(); i++) {
            carBackStatusList.add(rebateStatus.get(i).getName());
        }
        // A new TextView list per popup, so the tap and reset handlers only restyle chips of this
        // popup.
        mCarBackTextViewList = new ArrayList<>();
        for (int i = 0; i < carBackStatusList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(carBackStatusList.get(i));
            // Highlights the stored choice so reopening the popup shows the earlier selection.
            if (i == mCarBackStatusLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            mCarBackTextViewList.add(tValue);
            carBackAutoLine.addView(view);
            final int finalI = i;
            // A tap greys every chip in the row, then highlights this one, so exactly one chip in
            // the row is selected.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

        // Same chip pattern for the rebate type row, writing mCarBackTypeLevel.
        AutoLinefeedLayout carBackTypeAutoLine = popupView.findViewById(R.id.item_return_car_back_type);
        List<String> carBackTypeList = new ArrayList<>();
        for (int i = 0; i < rebateType.size(); i++) {
            carBackTypeList.add(rebateType.get(i).getName());
        }
        mCarBackTypeTextViewList = new ArrayList<>();
        for (int i = 0; i < carBackTypeList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(carBackTypeList.get(i));
            if (i == mCarBackTypeLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            mCarBackTypeTextViewList.add(tValue);
            carBackTypeAutoLine.addView(view);
            final int finalI = i;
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
        // Assigned before the reset listener runs, because that listener writes the reset label
        // into it.
        procurementCluesDistributorText = popupView.findViewById(R.id.procurement_clues_distributor_text);
        AutoLinefeedLayout finance = popupView.findViewById(R.id.item_return_management_finance);
        financeTextView = new ArrayList<>();
        // The finance row is built by setSealMethod, which reads and writes financeId.
        setSealMethod(finance, financeMethod, financeTextView);
        // Reset selects chip 0 in all three rows, clears the organisation and return-date filters,
        // then dismisses and reloads.
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCarBackStatusLevel = 0;
                for (TextView textView : mCarBackTextViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!mCarBackTextViewList.isEmpty()) {
                    mCarBackTextViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    mCarBackTextViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                mCarBackTypeLevel = 0;
                for (TextView textView : mCarBackTypeTextViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!mCarBackTypeTextViewList.isEmpty()) {
                    mCarBackTypeTextViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    mCarBackTypeTextViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                financeId = 0;
                for (TextView textView : financeTextView) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!financeTextView.isEmpty()) {
                    financeTextView.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    financeTextView.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                businessDepartmentId = distributorId = 0;
                procurementCluesDistributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                // Return dates go back to the empty string, this pair's unset value, while the
                // labels show the unlimited text.
                carBackStartDate = carBackEndDate = "";
                carBackStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                carBackEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                mSearchPopWindow.dismiss();
                reloadData();
            }
        });
        popupView.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);

        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        TextView procurementCluesDistributor = popupView.findViewById(R.id.procurement_clues_distributor);
        carBackStart = popupView.findViewById(R.id.item_return_management_start);
        carBackEnd = popupView.findViewById(R.id.item_return_management_end);
        carBackStart.setOnClickListener(this);
        carBackEnd.setOnClickListener(this);
        // Labels keep their layout text unless a date was already picked.
        if (!carBackStartDate.isEmpty()) {
            carBackStart.setText(carBackStartDate);
        }
        if (!carBackEndDate.isEmpty()) {
            carBackEnd.setText(carBackEndDate);
        }
    }

    // Inventory filter popup built on the shared date layout: the creation-date block is hidden,
    // the follow-up pair is relabelled as purchase date and the next-follow-up pair as storage
    // date, matching what selectInventory sends. The organisation picker is hidden in MY_APPLY
    // mode.
    private void showInventoryPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_to_be_audited_other_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        procurementCluesDistributorText = popupView.findViewById(R.id.procurement_clues_distributor_text);
        procurementCluesScreenCreateDateStart = popupView.findViewById(R.id.procurement_clues_screen_create_date_start);
        procurementCluesScreenCreateDateEnd = popupView.findViewById(R.id.procurement_clues_screen_create_date_end);
        TextView createDateText = popupView.findViewById(R.id.create_date_text);
        TextView followDateText = popupView.findViewById(R.id.follow_date_text);
        TextView nextFollowDate = popupView.findViewById(R.id.next_follow_date);
        LinearLayout createDateLayout = popupView.findViewById(R.id.create_date_layout);
        // The creation range is hidden because selectInventory never sends it, though reset still
        // sets it to the marker.
        createDateText.setVisibility(View.GONE);
        createDateLayout.setVisibility(View.GONE);
        followDateText.setText("采购日期");
        nextFollowDate.setText("入库日期");
        procurementCluesScreenFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_follow_date_start);
        procurementCluesScreenFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_follow_date_end);
        procurementCluesScreenLastFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_start);
        procurementCluesScreenLastFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_end);
        // Reset restores the "all" organisation and the unlimited marker for all six date bounds,
        // then dismisses and reloads.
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

        // Labels show the stored values, so reopening the popup shows the earlier choices.
        procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
        procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
        procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
        procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
        procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
        procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        TextView procurementCluesDistributor = popupView.findViewById(R.id.procurement_clues_distributor);
        if (flag == Key.MY_APPLY) {
            procurementCluesDistributor.setVisibility(View.GONE);
            procurementCluesDistributorText.setVisibility(View.GONE);
        }
    }

    // Sale-order filter popup: lead-type and sale-mode rows from setRightList's lists, a
    // final-sale-mode row from the dictionary with an unlimited chip first, the sale-date labels
    // and the organisation label. The organisation label is hidden in MY_APPLY mode.
    private void showSaleOrderPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_to_be_audited_sale_order_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        AutoLinefeedLayout clueType = popupView.findViewById(R.id.item_sale_order_clue_type);
        // These chip lists are fields that outlive each popup, so they are emptied first;
        // otherwise they would keep TextViews from the previous popup and clearList would
        // highlight a chip that is no longer shown.
        clueTextView.clear();
        setClueType(clueType, clueList, clueTextView);
        AutoLinefeedLayout saleMode = popupView.findViewById(R.id.item_sale_order_seal_method);
        modeTextView.clear();
        setSaleMode(saleMode, modeList, modeTextView);
        saleStart = popupView.findViewById(R.id.item_sale_order_sale_start);
        saleEnd = popupView.findViewById(R.id.item_sale_order_sale_end);
        procurementCluesDistributorText = popupView.findViewById(R.id.item_sale_order_distributor);
        saleStart.setOnClickListener(this);
        saleEnd.setOnClickListener(this);
        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        TextView procurementCluesDistributor = popupView.findViewById(R.id.procurement_clues_distributor);
        if (flag == Key.MY_APPLY) {
            procurementCluesDistributor.setVisibility(View.GONE);
            procurementCluesDistributorText.setVisibility(View.GONE);
        }
        // Reset sets every sale-order filter to unset, greys each row and highlights its first
        // chip, then closes and reloads.
        popupView.findViewById(R.id.item_sale_order_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chained assignment works because all four are ints; each 0 means no filter
                // in the builders.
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
        popupView.findViewById(R.id.item_sale_order_finish_text).setOnClickListener(this);

        AutoLinefeedLayout itemFinalSaleStatus = popupView.findViewById(R.id.item_final_sale_status);
        // This local list shadows the field of the same name: this.finalSaleList is the
        // dictionary, the local one holds chip labels with the unlimited text first, so chip i
        // stands for dictionary entry i-1.
        List<String> finalSaleList = new ArrayList<>();
        finalSaleList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (this.finalSaleList != null) {
            for (DictionaryCode dictionaryCode : this.finalSaleList) {
                finalSaleList.add(dictionaryCode.getDictValue());
            }
        }
        // A new list per popup, assigned before the chips are built so the tap handler and
        // clearList see this popup's chips.
        finalSaleTextView = new ArrayList<>();
        for (int i = 0; i < finalSaleList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(finalSaleList.get(i));
            if (i == mFinalSalePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            finalSaleTextView.add(tValue);
            itemFinalSaleStatus.addView(view);
            final int finalI = i;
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

    // Greys every chip in a row and highlights chip 0, the "不限" or unlimited entry; callers set
    // the matching position field to 0 themselves. An empty row is left unchanged.
    private void clearList(List<TextView> textViewList) {
        for (TextView textView : textViewList) {
            textView.setTextColor(getResources().getColor(R.color.verification));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        }
        if (!textViewList.isEmpty()) {
            textViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
            textViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }
    }

    // Adds one chip per entry to the row and to textViewList, highlights the one at cluePosition,
    // and on tap stores that index into cluePosition. setSaleMode and setSealMethod work the same
    // way for modePosition and financeId; they differ only in the field they read and write.
    private void setClueType(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
        for (int i = 0; i < selectList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == cluePosition) {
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
                    cluePosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    // Same chip builder as setClueType, bound to modePosition.
    private void setSaleMode(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
        for (int i = 0; i < selectList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == modePosition) {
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
                    modePosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    // Same chip builder, bound to financeId; used for the return-car popup's finance row.
    private void setSealMethod(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
        for (int i = 0; i < selectList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == financeId) {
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
                    financeId = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    // Builds the option lists for the sale-order and return-car popups and the two chip lists the
    // sale-order popup refills. Each list starts with "不限" with a null number, so position 0 maps
    // to no filter and any other position indexes the list directly. clueList appends the
    // SALE_LEADS_TYPE dictionary, so saleTypeList must be loaded before this runs.
    private void setRightList() {
        clueList = new ArrayList<>();
        clueTextView = new ArrayList<>();
        clueList.add(new SelectInvManager("不限", null));
        // Without the dictionary clueList holds only "不限", so the lead-type row offers no filter.
        if (saleTypeList != null) {
            for (DictionaryCode dictionaryCode : saleTypeList) {
                SelectInvManager invManager = new SelectInvManager();
                invManager.setName(dictionaryCode.getDictValue());
                invManager.setNumber(dictionaryCode.getDictNum());
                clueList.add(invManager);
            }
        }
        modeList = new ArrayList<>();
        modeTextView = new ArrayList<>();
        modeList.add(new SelectInvManager("不限", null));
        modeList.add(new SelectInvManager("零售", 0));
        modeList.add(new SelectInvManager("批售", 1));
        rebateStatus = new ArrayList<>();
        rebateStatus.add(new SelectInvManager("不限", null));
        rebateStatus.add(new SelectInvManager("未处理", 0));
        rebateStatus.add(new SelectInvManager("经理已通过", 1));
        rebateStatus.add(new SelectInvManager("经理已驳回", 2));
        rebateStatus.add(new SelectInvManager("总经理已通过", 3));
        rebateStatus.add(new SelectInvManager("总经理已驳回", 4));
        rebateStatus.add(new SelectInvManager("已撤销", -1));
        rebateType = new ArrayList<>();
        rebateType.add(new SelectInvManager("不限", null));
        rebateType.add(new SelectInvManager("采购退车", 1));
        rebateType.add(new SelectInvManager("销售退车", 2));
        rebateType.add(new SelectInvManager("调拨退车", 4));
        financeMethod = new ArrayList<>();
        financeMethod.add(new SelectInvManager("不限", null));
        financeMethod.add(new SelectInvManager("未处理", 0));
        financeMethod.add(new SelectInvManager("已处理", 1));
    }

    // Applies chooser results only when the activity returned RESULT_OK; a cancelled choice
    // changes nothing. 1161 and 1162 come from the transfer organisation labels and
    // Key.CHOOSE_BUSINESS_DEPARTMENT from the shared distributor labels.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1161://调出经销商
                    // A returned 0 becomes null so gettransferManagementList leaves that id out.
                    // Example: choose_id 0 and choose_second_id 12 give transferOrganParentId null
                    // and transferOrganId 12.
                    transferOrganParentId = data.getIntExtra("choose_id", 0) == 0 ? null : data.getIntExtra("choose_id", 0);
                    transferOrganId = data.getIntExtra("choose_second_id", 0) == 0 ? null : data.getIntExtra("choose_second_id", 0);
                    transferOrganParent = data.getStringExtra("business_department");
                    transferOrgan = data.getStringExtra("distributor");
                    // The label belongs to the transfer popup that opened the chooser, since only
                    // that popup's labels start this request code.
                    setOutDistributor.setText(transferOrganParent + "-" + transferOrgan);
                    break;
                case 1162://调入经销商
                    receiveOrganParentId = data.getIntExtra("choose_id", 0) == 0 ? null : data.getIntExtra("choose_id", 0);
                    receiveOrganId = data.getIntExtra("choose_second_id", 0) == 0 ? null : data.getIntExtra("choose_second_id", 0);
                    receiveOrganParent = data.getStringExtra("business_department");
                    receiveOrgan = data.getStringExtra("distributor");
                    receiveDistributor.setText(receiveOrganParent + "-" + receiveOrgan);
                    break;
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // Here 0 is stored as 0, which the other builders already treat as no filter.
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    // This label is formatted through the across string resource, while the popups
                    // build it by joining the two names with "-".
                    procurementCluesDistributorText.setText(getString(R.string.across, businessDepartment, distributor));
                    break;
            }
        }
    }

    // Shared filter popup for four titles: intention chips (unlimited plus the INTENTION_LEVEL
    // dictionary), the organisation label and the three date ranges. Chip taps and picks write the
    // shared fields at once; finish or reset sends the request. The organisation label is hidden
    // in MY_APPLY mode.
    private void showOtherPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_audit_passed_other_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        AutoLinefeedLayout cluesAutoLine = popupView.findViewById(R.id.item_procurement_clues_auto_line);
        List<String> intentionList = new ArrayList<>();
        intentionList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (intentionLevelList != null) {
            for (DictionaryCode dictionaryCode : intentionLevelList) {
                intentionList.add(dictionaryCode.getDictValue());
            }
        }
        mIntentionTextViewList = new ArrayList<>();
        // Chip index equals mIntentionLevel, which the builders turn into dictionary index
        // mIntentionLevel - 1.
        for (int i = 0; i < intentionList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(intentionList.get(i));
            if (i == mIntentionLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            mIntentionTextViewList.add(tValue);
            cluesAutoLine.addView(view);
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : mIntentionTextViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mIntentionLevel = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
        procurementCluesDistributorText = popupView.findViewById(R.id.procurement_clues_distributor_text);
        procurementCluesScreenCreateDateStart = popupView.findViewById(R.id.procurement_clues_screen_create_date_start);
        procurementCluesScreenCreateDateEnd = popupView.findViewById(R.id.procurement_clues_screen_create_date_end);
        procurementCluesScreenLastFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_start);
        procurementCluesScreenLastFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_end);
        procurementCluesScreenFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_follow_date_start);
        procurementCluesScreenFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_follow_date_end);
        // Reset selects the unlimited intention chip, restores the "all" organisation and puts the
        // unlimited marker in all six date bounds, then dismisses and reloads.
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIntentionLevel = 0;
                for (TextView textView : mIntentionTextViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!mIntentionTextViewList.isEmpty()) {
                    mIntentionTextViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    mIntentionTextViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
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

        // Labels show the stored bounds, so earlier choices survive closing and reopening the
        // popup.
        procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
        procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
        procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
        procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
        procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
        procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        TextView procurementCluesDistributor = popupView.findViewById(R.id.procurement_clues_distributor);
        if (flag == Key.MY_APPLY) {
            procurementCluesDistributor.setVisibility(View.GONE);
            procurementCluesDistributorText.setVisibility(View.GONE);
        }
    }

    // Purchase-order filter popup: the organisation label and a purchase-trend chip row built from
    // the FOLLOWUP_PURCHASE dictionary with an unlimited chip first. Chip taps write
    // mPurchasePosition, which the two purchase-order builders read as position minus one.
    private void showPurchasePopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_to_be_audited_purchase_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        procurementCluesDistributorText = popupView.findViewById(R.id.procurement_clues_distributor_text);
        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        TextView procurementCluesDistributor = popupView.findViewById(R.id.procurement_clues_distributor);
        AutoLinefeedLayout purchaseFeedLayout = popupView.findViewById(R.id.item_acquisition_type_layout);
        List<String> purchaseList = new ArrayList<>();
        purchaseList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (followupPurchaseList != null) {
            for (DictionaryCode dictionaryCode : followupPurchaseList) {
                purchaseList.add(dictionaryCode.getDictValue());
            }
        }
        purchaseTextView = new ArrayList<>();
        for (int i = 0; i < purchaseList.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(purchaseList.get(i));
            if (i == mPurchasePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            purchaseTextView.add(tValue);
            purchaseFeedLayout.addView(view);
            final int finalI = i;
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
        // Reset clears the organisation filter and mPurchasePosition and greys all purchase chips,
        // then dismisses and reloads.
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

    // Appends the returned page to the accumulated list and hands the whole list to the adapter;
    // paging ends when the server marks the last page. The footer shows the server's total rather
    // than the number of loaded rows.
    @Override
    public void showList(ProcurementLeadsList procurementLeadsList) {
        mProcurementLeadsList.addAll(procurementLeadsList.getProcurementLeadsCondition().getList());
        procurementCluesAdapter.replaceData(mProcurementLeadsList);
        if (procurementLeadsList.getProcurementLeadsCondition().isIsLastPage()) {
            procurementCluesAdapter.loadMoreEnd();
        } else {
            procurementCluesAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, procurementLeadsList.getProcurementLeadsCondition().getTotal()));
    }

    // Same accumulate-and-replace pattern for purchase orders, with the server's last-page flag
    // ending paging.
    @Override
    public void showList(ProcureOrderList procureOrderList) {
        this.procureOrderList.addAll(procureOrderList.getList());
        purchaseOrderAdapter.replaceData(this.procureOrderList);
        if (procureOrderList.isIsLastPage()) {
            purchaseOrderAdapter.loadMoreEnd();
        } else {
            purchaseOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, procureOrderList.getTotal()));
    }

    // Result for the user's own purchase orders; it fills the same list and adapter as
    // showList(ProcureOrderList).
    @Override
    public void getMyApplyByProcure(ProcureOrderList procureOrderList) {
        this.procureOrderList.addAll(procureOrderList.getList());
        purchaseOrderAdapter.replaceData(this.procureOrderList);
        if (procureOrderList.isIsLastPage()) {
            purchaseOrderAdapter.loadMoreEnd();
        } else {
            purchaseOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, procureOrderList.getTotal()));
    }

    // Evaluation tickets: append the page, replace the adapter data, and stop paging on the
    // server's last-page flag.
    @Override
    public void showEvaluateTicketList(EvaluateTicketList evaluateTicketList) {
        evaluateBeanList.addAll(evaluateTicketList.getList());
        evaluateTicketAdapter.replaceData(evaluateBeanList);
        if (evaluateTicketList.isIsLastPage()) {
            evaluateTicketAdapter.loadMoreEnd();
        } else {
            evaluateTicketAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, evaluateTicketList.getTotal()));


    }

    // Result for the user's own evaluation tickets, sharing the list and adapter with
    // showEvaluateTicketList.
    @Override
    public void getMyApplyByEval(EvaluateTicketList evaluateTicketList) {
        evaluateBeanList.addAll(evaluateTicketList.getList());
        evaluateTicketAdapter.replaceData(evaluateBeanList);
        if (evaluateTicketList.isIsLastPage()) {
            evaluateTicketAdapter.loadMoreEnd();
        } else {
            evaluateTicketAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, evaluateTicketList.getTotal()));
    }

    // An empty first page switches to the empty view and returns without touching the list.
    // Otherwise paging ends when the server total equals the number of loaded rows. Example: total
    // 25 with 10-row pages leaves 10, 20, then 25 rows, and loadMoreEnd is called after the third
    // page.
    @Override
    public void showSelectSaleLeadsList(SealLeadsBean sealLeadsBean) {
        if (mPage == 1 && sealLeadsBean.getTotal() == 0) {
            showEmpty();
            return;
        }
        sealLeadsList.addAll(sealLeadsBean.getSaleLeads());
        sealLeaderAdapter.replaceData(sealLeadsList);
        if (sealLeadsBean.getTotal() == sealLeadsList.size()) {
            sealLeaderAdapter.loadMoreEnd();
        } else {
            sealLeaderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, sealLeadsBean.getTotal()));
    }

    // Despite its name this fills the sale-order list and adapter. Paging stops only when a page
    // comes back empty, so after the last full page one more request is made and returns nothing.
    @Override
    public void showSelectInventoryList(SaleOrderList data) {
        saleOrderItemList.addAll(data.getList());
        saleOrderAdapter.replaceData(saleOrderItemList);
        if (data.getList().size() == 0) {
            saleOrderAdapter.loadMoreEnd();
        } else {
            saleOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, data.getTotal()));
    }

    // Result for the user's own sale orders, with the same empty-page rule for ending paging.
    @Override
    public void getMyApplyBySaleOrder(SaleOrderList data) {
        saleOrderItemList.addAll(data.getList());
        saleOrderAdapter.replaceData(saleOrderItemList);
        if (data.getList().size() == 0) {
            saleOrderAdapter.loadMoreEnd();
        } else {
            saleOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, data.getTotal()));
    }

    // Casts the result to GetSaleList, so any other type throws ClassCastException; paging ends on
    // the server's last-page flag.
    @Override
    public void showSaleList(Object o) {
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

    // Result for the user's own sales tickets, sharing the list and adapter with showSaleList.
    @Override
    public void getMyApplyBySale(Object o) {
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

    // Inventory results: an empty page shows the empty view on page 1 and ends paging on later
    // pages; a non-empty page is appended and the whole list handed to the adapter. The footer is
    // updated in every case.
    @Override
    public void showData(InventoryBean result) {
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

    // Return-car results are appended before the empty check, so paging ends only after a request
    // returns no rows.
    @Override
    public void selectCarRebateList(CarRebate data) {
        inventoryCarRebateList.addAll(data.getInventoryCarRebates());
        returnManagementAdapter.replaceData(inventoryCarRebateList);
        if (data.getInventoryCarRebates().size() == 0) {
            returnManagementAdapter.loadMoreEnd();
        } else {
            returnManagementAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, data.getTotal()));
    }

    // Transfer results follow the inventory rule: empty on page 1 means the empty view, empty
    // later means end of paging, otherwise append and replace.
    @Override
    public void showTransferManagementList(TransferManagementList data) {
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

    // Returns the host activity, which is null while the fragment is detached.
    @Override
    public Context curContext() {
        return getActivity();
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    // Puts the LoadSir loading page over the list, skipped before init registers it.
    @Override
    public void showLoading() {
        if(loadService !=null ){
            loadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void reload() {

    }

    // Called by the adapter at the end of the list; increments mPage first so the body builders
    // read the next page number, then repeats the title's presenter call with false. Its
    // title-and-flag mapping matches getData and reloadData, so the three switches need to change
    // together.
    private class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        @Override
        public void onLoadMoreRequested() {
            // The increment happens even when the flag matches neither mode, so mPage can advance
            // without a request.
            mPage++;
            switch (title) {
                case "采购线索":
                    getPresenter().getProcurementCluesList(false);
                    break;
                case "采购订单":
                    if (flag == Key.MY_APPLY) {
                        getPresenter().getMyApplyByProcure(false);
                    } else if (flag == Key.MY_EXAMINE) {
                        getPresenter().getMyAuditByProcure(false);
                    }
                    break;
                case "评估工单":
                    if (flag == Key.MY_APPLY) {
                        getPresenter().getMyApplyByEval(false);
                    } else if (flag == Key.MY_EXAMINE) {
                        getPresenter().getMyAuditByEval(false);
                    }
                    break;
                case "零售线索":
                    getPresenter().selectSaleLeadsList(false);
                    break;
                case "销售工单":
                    if (flag == Key.MY_APPLY) {
                        getPresenter().getMyApplyBySale(false);
                    } else if (flag == Key.MY_EXAMINE) {
                        getPresenter().getMyAuditBySale(false);
                    }
                    break;
                case "销售订单":
                    if (flag == Key.MY_APPLY) {
                        getPresenter().getMyApplyBySaleOrder(false);
                    } else if (flag == Key.MY_EXAMINE) {
                        getPresenter().getMyAuditBySaleOrder(false);
                    }
                    break;
                case "库存管理":
                    if (flag == Key.MY_APPLY) {
                        getPresenter().SelectInventorySelfCheckList(false);
                    } else if (flag == Key.MY_EXAMINE) {
                        getPresenter().selectInventoryList(false);
                    }
                    break;
                case "退车管理":
                    if (flag == Key.MY_APPLY) {
                        getPresenter().SelectRebateSelfCheckList(false);
                    } else if (flag == Key.MY_EXAMINE) {
                        getPresenter().SelectRebateCheckList(false);
                    }
                    break;
                case "调拨管理" :
                    getPresenter().transferManagementList(false);
                    break;
            }
        }
    }

    // Opens the detail screen for the tapped row. position indexes the fragment's accumulated
    // list, which matches the adapter because every result callback passes that same list to
    // replaceData. The first five titles start their detail screen for a result, "销售工单" with
    // request code 120; the rest start it without one.
    private class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Bundle bundle = new Bundle();
            switch (title) {
                case "采购线索":
                    // Each title passes the row's own key under the name its detail screen reads,
                    // for example leads_number for purchase leads.
                    bundle.putString("leads_number", mProcurementLeadsList.get(position).getLeadsNumber());
                    switchActivityForResult(ProcurementCluesDetailsActivity.class, Key.PROCUREMENT_CLUES_DETAILS, bundle);
                    break;
                case "采购订单":
                    bundle.putString("procure_num", procureOrderList.get(position).getProcureNum());
                    switchActivityForResult(PurchaseOrderDetailsActivity.class, Key.PURCHASE_ORDER_DETAILS, bundle);
                    break;
                case "评估工单":
                    bundle.putString("evaNumber", evaluateBeanList.get(position).getEvaNum());
                    switchActivityForResult(EvaluateTicketDetailsActivity.class, Key.EVALUATE_TICKET_DETAILS, bundle);
                    break;
                case "零售线索":
                    // Retail leads pass two keys, the follow-up id and the lead number.
                    bundle.putString("followupId", sealLeadsList.get(position).getFollowupId());
                    bundle.putString("leadsNumber", sealLeadsList.get(position).getLeadsNumber());
                    switchActivityForResult(SealLeaderDetailActivity.class, Key.SEAL_LEADER_DETAIL, bundle);
                    break;
                case "销售工单":
                    bundle.putString("sale_number", getSaleListList.get(position).getSaleNumber());
                    switchActivityForResult(RetailOrderDetailsActivity.class, 120, bundle);
                    break;
                case "销售订单":
                    bundle.putString("saleOrderNum", saleOrderItemList.get(position).getSaleOrderNumber());
                    switchActivity(SaleOrderDetailActivity.class, bundle);
                    break;
                case "库存管理":
                    bundle.putString("inventoryNum", inventoryManagementItemList.get(position).getInventoryNum());
                    switchActivity(CarInformationDetailActivity.class, bundle);
                    break;
                case "退车管理":
                    // Return-car details receive both the car number and the rebate number.
                    bundle.putString("carNumber", inventoryCarRebateList.get(position).getCarNumber());
                    bundle.putString("rebate_number", inventoryCarRebateList.get(position).getRebateNumber());
                    switchActivity(ReturnDetailActivity.class, bundle);
                    break;
                case "调拨管理" :
                    bundle.putString("carTransferNum", transferManagementList.get(position).getCarTransferNum());
                    switchActivity(TransferManagementDetailActivity.class, bundle);
                    break;
            }
        }
    }
}
