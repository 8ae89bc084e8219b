/*
 * Shows one of nine paged business lists for the logged-in employee, chosen by the "title"
 * argument, as either the employee's own applications or the items they audit, chosen by the
 * "flag" argument. The list has search, pull-to-refresh, load-more and a filter popup that depends
 * on the list type. init wires the views, loads the dictionaries and option lists, then getData
 * picks the adapter and fires the first request. Popups, pickers and the chooser result only write
 * shared fields. The RequestBody methods turn those fields, the search text and mPage into JSON,
 * and the show methods append each returned page to the fragment's own list.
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

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

@SuppressLint({"NewApi", "ValidFragment"})
public class AuditPassedFragment extends MvpFragment<ToBeAuditedFragmentView, ToBeAuditedFragmentPresenter> implements ToBeAuditedFragmentView {
    private final static String TAG = AuditPassedFragment.class.getSimpleName();
    private EditText searchEdit;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refresh;
    private LoadService loadService;
    private List<ProcurementLeads> mProcurementLeadsList;
    // Selects which of the nine list types this fragment shows. Every switch in the class compares
    // it with the same Chinese literals, so a title outside them sets up no adapter, sends no list
    // request and opens no filter popup.
    private String title;
    // Compared against Key.MY_APPLY and Key.MY_EXAMINE. For list types that check it, any other
    // value sends no list request, and several popups hide the department selector under
    // Key.MY_APPLY.
    private int flag;
    private ProcurementCluesAdapter procurementCluesAdapter;
    // Display texts of the chosen business department and dealer. They are shown joined by "-" in
    // the filter popups and passed back to the chooser activity; the id fields below are what the
    // request builders actually send.
    private String businessDepartment = "";
    private String distributor = "";
    // Ids for the department and dealer filter, where 0 means no filter. Every request builder
    // skips the field at 0, and every popup reset handler sets both back to 0.
    private int businessDepartmentId = 0;
    private int distributorId = 0;
    // One-based page number read by every request builder. reloadData sets it back to 1 and
    // LoadMoreListener increments it before asking for the next page. Several result handlers
    // compare it with 1 to tell an empty first page apart from the end of the list.
    private int mPage = 1;
    // Dictionary lists loaded once in init. Each request builder scans one of them for an entry
    // whose text matches a fixed label and falls back to a hard-coded number when nothing matches.
    private List<DictionaryCode> dictionaryCodeList, procureStatusList, followupStatusList, saleFollowupCodeList;
    private LinearLayout cleanImgLayout;
    // The filter popup built last. Each show*PopItem call creates a new window and overwrites this
    // field, so the reset and finish handlers always dismiss the most recent one.
    private PopupWindow mSearchPopWindow;
    private View grayLine;
    // procurementCluesDistributorText is reassigned by whichever filter popup was built last,
    // including the sale order popup's own distributor view. That is how onActivityResult writes
    // the chosen department into the popup currently open.
    private TextView procurementCluesDistributorText, procurementCluesScreenCreateDateStart, procurementCluesScreenCreateDateEnd;
    private TextView procurementCluesScreenFollowDateStart, procurementCluesScreenFollowDateEnd, procurementCluesScreenLastFollowDateStart, procurementCluesScreenLastFollowDateEnd;
    // Chip views of the intention level row in showOtherPopItem. A tap restyles every view in this
    // list, so it is rebuilt each time that popup opens.
    private List<TextView> mIntentionTextViewList;
    private List<ProcureOrderList.ListBean> procureOrderList;
    private List<DictionaryCode> intentionLevelList;
    // Index of the selected intention chip, where 0 is the prepended "unlimited" chip. The request
    // builders subtract 1 before indexing intentionLevelList, so chip 3 sends
    // intentionLevelList.get(2).getDictNum().
    private int mIntentionLevel;
    // Date filter texts, each either a yyyy/MM/dd string from a picker or the
    // procurement_clues_screen_unlimited text. Request builders send a date only when it is
    // non-empty and differs from that text. The inventory popup reuses the follow pair as purchase
    // dates and the last-follow pair as storage dates.
    private String mCreateDateStart, mCreateDateEnd, mFollowDateStart, mFollowDateEnd, mLastFollowDateStart,
            mLastFollowDateEnd;
    private PurchaseOrderAdapter purchaseOrderAdapter;
    private EvaluateTicketAdapter evaluateTicketAdapter;
    private List<EvaluateBean> evaluateBeanList;
    private List<SealLeads> sealLeadsList;
    private SealLeaderAdapter sealLeaderAdapter;
    private List<GetSaleList.ListBean> getSaleListList;
    private RetailOrderAdapter retailOrderAdapter;
    private List<DictionaryCode> followupCodeList;
    private List<DictionaryCode> followupPurchaseList;
    private List<DictionaryCode> saleTypeList;
    // Chip views of the sale order and purchase popups. clueTextView and modeTextView are created
    // once in setRightList and cleared whenever the sale order popup is rebuilt, while
    // finalSaleTextView is replaced by a fresh list each time.
    private List<TextView> clueTextView, modeTextView, finalSaleTextView;
    private List<SaleOrderItem> saleOrderItems;
    private SaleOrderAdapter saleOrderAdapter;
    // Selected index into clueList. Index 0 of that list is the "不限" entry, so getSaleOrderList
    // reads clueList.get(cluePosition) directly with no offset.
    private int cluePosition = 0;
    // Option lists built in setRightList. Each begins with a "不限" entry whose number is null,
    // followed by the real choices.
    private List<SelectInvManager> clueList, modeList;
    private int modePosition = 0;
    private TextView bottomText;
    // Sale date filters. Unlike the procurement date fields, they use the empty string for no
    // limit, and only non-empty values are sent.
    private String mSaleStart = "", mSaleEnd = "";
    private TextView saleStart, saleEnd;
    // Selected index into rebateStatus. 0 is the "不限" entry and adds no status to the request.
    private int mCarBackStatusLevel = 0;
    private List<TextView> mCarBackTextViewList;
    private List<TextView> mCarBackTypeTextViewList;
    // Selected index into rebateType, with 0 meaning no type filter. requestRebate reads
    // rebateType at this index without an offset.
    private int mCarBackTypeLevel = 0;
    // Selected index into financeMethod, written only by the chips that setSealMethod builds. 0
    // means no finance filter.
    private int financeId = 0;
    private List<SelectInvManager> rebateStatus, rebateType, financeMethod;
    private List<TextView> financeTextView;
    // Return date filters, where the empty string means unlimited. The popup only overwrites its
    // default label when a date is held.
    private String carBackStartDate = "", carBackEndDate = "";
    private TextView carBackStart, carBackEnd;

    // Accumulates every inventory page loaded so far. showData appends to it and hands the whole
    // list to the adapter, and reloadData clears it before a new first page.
    private List<InventoryManagementItem> inventoryManagementItemList;
    private InventoryManagementListAdapter inventoryManagementListAdapter;
    // Accumulated returned-car rows. selectCarRebateList appends each page here, and
    // ItemClickListener indexes it by adapter position.
    private List<InventoryCarRebate> inventoryCarRebateList;
    private ReturnManagementAdapter returnManagementAdapter;

    // Accumulated transfer rows, cleared by reloadData and appended to by
    // showTransferManagementList only when a page is non-empty.
    private List<TransferManagementList.InventoryCarTransferPublicListBean.ListBean> transferManagementList;
    private TextView setOutDistributor, receiveDistributor, itemTransferApplyTimeStart, itemTransferApplyTimeEnd;
    private TransferManagementListAdapter transferManagementListAdapter;
    // Texts shown as "parent-organ" on the transfer popup's outgoing and incoming selectors, and
    // passed back to the chooser when it is reopened.
    private String receiveOrganParent;
    private String receiveOrgan;
    private String transferOrganParent;
    private String transferOrgan;
    // Boxed so that null can mean no filter. onActivityResult turns a chooser id of 0 into null,
    // the transfer reset sets all four to null, and gettransferManagementList sends only the
    // non-null ones.
    private Integer transferOrganParentId;
    private Integer transferOrganId;
    private Integer receiveOrganParentId;
    private Integer receiveOrganId;
    // Transfer apply date range. It stays null until a date is picked or the reset stores the
    // unlimited text, and it is only sent when it is neither empty nor that text.
    private String purchaseStartDate;
    private String purchaseEndDate;
    // Index of the selected purchase chip, with 0 being the prepended unlimited chip. The purchase
    // requests therefore read followupPurchaseList.get(mPurchasePosition - 1).
    private int mPurchasePosition;
    private List<TextView> purchaseTextView;
    private List<DictionaryCode> finalSaleList;
    // Index of the selected final sale chip. It uses the same minus-one offset into finalSaleList
    // because its chip row also starts with an unlimited chip.
    private int mFinalSalePosition;
    private List<DictionaryCode> orderStatusList;

    // Hands this fragment to the presenter, so the presenter holds it as the
    // ToBeAuditedFragmentView whose request builders and result callbacks are implemented below.
    @Override
    public ToBeAuditedFragmentPresenter createPresenter() {
        return new ToBeAuditedFragmentPresenter(this);
    }

    /**
     * 加载此fragment
     *
     * @return 该fragment的一个实例
     */
    public static AuditPassedFragment newInstance(String title, int flag) {
        // The title and flag travel in the arguments Bundle rather than constructor fields. init
        // reads them back through getArguments, and framework arguments survive the fragment being
        // recreated.
        AuditPassedFragment fragment = new AuditPassedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void sendData() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_to_be_audited;
    }

    // Runs the whole setup in order: arguments, views and listeners, the LoadSir wrapper,
    // dictionaries and default filter texts, option lists, and finally the first data request.
    @Override
    protected void init(View view) {
        // Arguments are read first because every later step, getData included, branches on title
        // and flag. Without a bundle, both keep their field defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            flag = bundle.getInt("flag");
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
        // Shows the total-count footer only while the first laid-out row sits below the list's top
        // edge, meaning its y offset is greater than 0. It hides the footer otherwise, including
        // when the list has no children.
        recyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (recyclerView.getChildAt(0) != null && recyclerView.getChildAt(0).getY() > 0) {
                    bottomText.setVisibility(View.VISIBLE);
                } else {
                    bottomText.setVisibility(View.GONE);
                }
            }
        });
        // A pull restarts the list from page 1. The spinner is turned off as soon as the request
        // starts, not when the results arrive.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                refresh.setRefreshing(false);
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, after hiding the keyboard.
                // Returning true consumes that action, while any other action returns false and
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(getActivity(), v);
                    reloadData();
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the search box holds at least one
                // character.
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
        // Registers the RecyclerView with LoadSir only while no LoadService exists. The retry
        // listener calls reload, which restarts from page 1 with the current filters.
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(recyclerView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    reload();
                }
            });
        }
        // All dictionaries are fetched here once. The request builders depend on these lists to
        // turn a fixed status label or a chip index into a dictionary number.
        dictionaryCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_RESULT_STATUS.getModelName());
        procureStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PROCURE_STATUS.getModelName());
        followupStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.EVAL_SELECT_FOLLOWUP_STATUS.getModelName());
        saleFollowupCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_RESULT_STATUS.getModelName());
        followupCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_STATUS_SELECT.getModelName());
        followupPurchaseList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());
        saleTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_LEADS_TYPE.getModelName());
        finalSaleList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FINAL_SALE_MODE.getModelName());
        orderStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_ORDER_STATUS.getModelName());
        intentionLevelList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());
        // Default filter texts: all-department and all-dealer labels, and the unlimited text for
        // the six procurement dates. The request builders treat these defaults as no filter.
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        mCreateDateEnd = mCreateDateStart = mFollowDateEnd = mFollowDateStart = mLastFollowDateEnd = mLastFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
        receiveOrganParent = transferOrganParent = getString(R.string.procurement_clues_screen_all_distributor);
        receiveOrgan = transferOrgan = getString(R.string.procurement_clues_screen_all_dealer);
        // setRightList must run before getData and before any popup, because it builds clueList,
        // modeList, rebateStatus, rebateType and financeMethod. The sale order and return popups
        // and their requests index into those lists.
        setRightList();
        getData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle(View view) {
    }

    // Single click handler for the main screen and for every control the filter popups register
    // with this fragment. Popups for different list types use different view ids, so only the
    // cases belonging to the popup currently open can fire.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The search text is part of every request body, so clearing it also reruns the query
            // from page 1.
            case R.id.clean_img_layout:
                searchEdit.setText("");
                reloadData();
                break;
            // Transfer popup reset: the four organ ids go to null, the selector texts go back to
            // the all-department/all-dealer labels, and the apply dates become the unlimited text.
            // The popup is then dismissed and the list reloaded.
            case R.id.item_inventory_management_list_reset_text:
                receiveOrganId = null;
                receiveOrganParentId = null;
                transferOrganId = null;
                transferOrganParentId = null;
                receiveOrganParent = transferOrganParent = getString(R.string.procurement_clues_screen_all_distributor);
                receiveOrgan = transferOrgan = getString(R.string.procurement_clues_screen_all_dealer);
                setOutDistributor.setText(transferOrganParent + "-" + transferOrgan);
                receiveDistributor.setText(receiveOrganParent + "-" + receiveOrgan);
                purchaseEndDate = purchaseStartDate = getString(R.string.procurement_clues_screen_unlimited);
                itemTransferApplyTimeStart.setText(purchaseStartDate);
                itemTransferApplyTimeEnd.setText(purchaseEndDate);
                mSearchPopWindow.dismiss();
                reloadData();
                break;
            // Applying the transfer filters only needs a dismiss and a reload, because the
            // selectors and pickers have already written their values into the fields.
            case R.id.item_inventory_management_list_finish_text:
                mSearchPopWindow.dismiss();
                reloadData();
                break;
            // The picked return start date is kept only when compareTime passes with it as the
            // start and carBackEndDate as the end. Otherwise the field and label stay unchanged
            // and a toast asks for a proper time.
            case R.id.item_return_management_start:
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"), carBackEndDate)) {
                            carBackStartDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            carBackStart.setText(carBackStartDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // The same rule for the return end date: compareTime gets the held start and the
            // picked day, and the end is stored only when that check passes.
            case R.id.item_return_management_end:
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        if (DateUtils.compareTime(getActivity(), carBackStartDate, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            carBackEndDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            carBackEnd.setText(carBackEndDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // Both transfer selectors open the same chooser, prefilled with their own side's
            // texts. The request code, 1161 for the outgoing side and 1162 for the incoming side,
            // tells onActivityResult which fields to fill.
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
                // One picker handler serves both ends of the transfer apply range. start decides
                // whether the picked day is compareTime's first or second argument and which field
                // and view receive it. Picking a start is checked against purchaseEndDate, and
                // picking an end against purchaseStartDate.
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
            // The procurement-style popups and the sale order popup share one department chooser.
            // Its result lands in businessDepartment, distributor and their ids under
            // Key.CHOOSE_BUSINESS_DEPARTMENT.
            case R.id.procurement_clues_distributor_text:
            case R.id.item_sale_order_distributor:
                Bundle distributorDate = new Bundle();
                distributorDate.putString("business_department", businessDepartment);
                distributorDate.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, distributorDate, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            // Finish on these popups only dismisses and reloads. Chip taps, pickers and the
            // chooser have already stored their choices in fields that the request builders read.
            case R.id.item_procurement_clues_finish_text:
            case R.id.item_sale_order_finish_text:
                mSearchPopWindow.dismiss();
                reloadData();
                break;
            // This picker is built with the unlimited text and also gets an OnNoDateListener that
            // puts that text back into mCreateDateStart. A picked date is stored only when
            // compareTime passes for it against mCreateDateEnd.
            case R.id.procurement_clues_screen_create_date_start:
                MyTimePicker createStartDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                createStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"), mCreateDateEnd)) {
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
            // Create end date: a picked day is stored only when compareTime passes with
            // mCreateDateStart as the start, and the no-date choice restores the unlimited text.
            case R.id.procurement_clues_screen_create_date_end:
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
            // Follow start date follows the same pattern, checked against mFollowDateEnd. In the
            // inventory popup this pair is labelled and sent as the purchase date range.
            case R.id.procurement_clues_screen_follow_date_start:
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
            // Follow end date, checked against mFollowDateStart. The no-date choice resets it to
            // the unlimited text, which the requests leave out.
            case R.id.procurement_clues_screen_follow_date_end:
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
            // Last-follow start date, checked against mLastFollowDateEnd. The inventory popup
            // shows this pair as the storage date range.
            case R.id.procurement_clues_screen_last_follow_date_start:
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
            // Last-follow end date, checked against mLastFollowDateStart, with the same reset to
            // the unlimited text on the no-date choice.
            case R.id.procurement_clues_screen_last_follow_date_end:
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
            // The filter icon opens the popup that belongs to the current title.
            case R.id.select_img:
                selectPop();
                break;
            // The sale date pickers offer no no-date choice. The empty string they start from
            // means unlimited until a date is picked, and only the popup reset empties them again.
            case R.id.item_sale_order_sale_start:
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"), mSaleEnd)) {
                            mSaleStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            saleStart.setText(mSaleStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.item_sale_order_sale_end:
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View view) {
                        if (DateUtils.compareTime(getActivity(), mSaleStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mSaleEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            saleEnd.setText(mSaleEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
        }
    }

    // Copies the chooser's choice into the filter fields and the open popup's selector text.
    // Nothing is reloaded here; the user still has to tap finish or reset.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK, such as leaving the chooser with back, leaves every
        // filter untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1161://调出经销商
                    // A chooser id of 0 is stored as null, so gettransferManagementList leaves
                    // that filter out; any other id is kept as is. For example, choose_id 12
                    // becomes transferOrganParentId 12, while choose_id 0 clears the filter.
                    transferOrganParentId = data.getIntExtra("choose_id", 0) == 0 ? null : data.getIntExtra("choose_id", 0);
                    transferOrganId = data.getIntExtra("choose_second_id", 0) == 0 ? null : data.getIntExtra("choose_second_id", 0);
                    transferOrganParent = data.getStringExtra("business_department");
                    transferOrgan = data.getStringExtra("distributor");
                    setOutDistributor.setText(transferOrganParent + "-" + transferOrgan);
                    break;
                case 1162://调入经销商
                    // The incoming side uses the same 0-to-null rule for its parent and organ ids,
                    // then shows its new texts on the receive selector.
                    receiveOrganParentId = data.getIntExtra("choose_id", 0) == 0 ? null : data.getIntExtra("choose_id", 0);
                    receiveOrganId = data.getIntExtra("choose_second_id", 0) == 0 ? null : data.getIntExtra("choose_second_id", 0);
                    receiveOrganParent = data.getStringExtra("business_department");
                    receiveOrgan = data.getStringExtra("distributor");
                    receiveDistributor.setText(receiveOrganParent + "-" + receiveOrgan);
                    break;
                // Unlike the transfer ids, these stay plain ints, with 0 meaning no filter. The
                // text goes through the across format string into whichever popup last assigned
                // procurementCluesDistributorText.
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    procurementCluesDistributorText.setText(getString(R.string.across, businessDepartment, distributor));
                    break;
            }
        }
    }

    // Sets up the current list type: it starts the presenter's employee organ call, then attaches
    // the adapter, the load-more and click listeners, the search hint and the first-page request.
    private void getData() {
        getPresenter().getEmployeeOrganOpera();
        // "采购线索", "零售线索" and "调拨管理" always send one request. The other types send the apply
        // request for Key.MY_APPLY and the audit request for Key.MY_EXAMINE.
        switch (title) {
            case "采购线索":
                mProcurementLeadsList = new ArrayList<>();
                procurementCluesAdapter = new ProcurementCluesAdapter(R.layout.item_procurement_clues, getActivity());
                recyclerView.setAdapter(procurementCluesAdapter);
                // Every adapter gets a new LoadMoreListener and ItemClickListener. Both switch on
                // title again, so their cases must stay in step with the cases here and in
                // reloadData.
                procurementCluesAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                procurementCluesAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint(getString(R.string.procurement_clues_edit_hint));
                // true is passed for every first-page request, here and in reloadData, while
                // LoadMoreListener passes false for later pages.
                getPresenter().getProcurementCluesList(true);
                break;
            case "采购订单":
                procureOrderList = new ArrayList<>();
                purchaseOrderAdapter = new PurchaseOrderAdapter(R.layout.item_purchase_order, getActivity());
                recyclerView.setAdapter(purchaseOrderAdapter);
                purchaseOrderAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                purchaseOrderAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint(getString(R.string.purchase_order_edit_hint));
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
                // The "零售线索" adapter reuses the procurement clues row layout and the same search
                // hint.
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
                if (flag == Key.MY_APPLY) {
                    getPresenter().getMyApplyBySale(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().getMyAuditBySale(true);
                }
                break;
            case "销售订单":
                saleOrderItems = new ArrayList<>();
                saleOrderAdapter = new SaleOrderAdapter(getActivity(), R.layout.item_purchase_order);
                recyclerView.setAdapter(saleOrderAdapter);
                saleOrderAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                saleOrderAdapter.setOnItemClickListener(new ItemClickListener());
                // The sale order list and the inventory-style lists set their search hints from
                // literal strings rather than string resources.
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
                    // For "库存管理", the apply flag uses the presenter's self-check list call and the
                    // audit flag its inventory list call. "退车管理" follows the same split between
                    // its self-check and check calls.
                    getPresenter().SelectInventorySelfCheckList(true);
                } else if (flag == Key.MY_EXAMINE) {
                    getPresenter().selectInventoryList(true);
                }
                break;
            case "退车管理":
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
            case "调拨管理":
                transferManagementList = new ArrayList<>();
                transferManagementListAdapter = new TransferManagementListAdapter(getActivity(), R.layout.item_transfer_management_list);
                recyclerView.setAdapter(transferManagementListAdapter);
                transferManagementListAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                transferManagementListAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/车型/车牌号/VIN码");
                getPresenter().transferManagementList(true);
                break;
        }
    }

    // Opens the detail screen for the tapped row. The position indexes the fragment's accumulated
    // list, which lines up with the adapter rows because every show method hands the adapter the
    // whole accumulated list in order.
    private class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            Bundle bundle = new Bundle();
            switch (title) {
                case "采购线索":
                    bundle.putString("leads_number", mProcurementLeadsList.get(position).getLeadsNumber());
                    // "采购线索", "采购订单", "评估工单", "零售线索" and "销售工单" start their detail screen for a
                    // result, with "销售工单" using the literal code 120. The remaining four use
                    // switchActivity.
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
                    // The retail lead detail needs both the followup id and the lead number of the
                    // tapped row.
                    bundle.putString("followupId", sealLeadsList.get(position).getFollowupId());
                    bundle.putString("leadsNumber", sealLeadsList.get(position).getLeadsNumber());
                    switchActivityForResult(SealLeaderDetailActivity.class, Key.SEAL_LEADER_DETAIL, bundle);
                    break;
                case "销售工单":
                    bundle.putString("sale_number", getSaleListList.get(position).getSaleNumber());
                    switchActivityForResult(RetailOrderDetailsActivity.class, 120, bundle);
                    break;
                case "销售订单":
                    bundle.putString("saleOrderNum", saleOrderItems.get(position).getSaleOrderNumber());
                    switchActivity(SaleOrderDetailActivity.class, bundle);
                    break;
                case "库存管理":
                    bundle.putString("inventoryNum", inventoryManagementItemList.get(position).getInventoryNum());
                    switchActivity(CarInformationDetailActivity.class, bundle);
                    break;
                case "退车管理":
                    bundle.putString("carNumber", inventoryCarRebateList.get(position).getCarNumber());
                    bundle.putString("rebate_number", inventoryCarRebateList.get(position).getRebateNumber());
                    switchActivity(ReturnDetailActivity.class, bundle);
                    break;
                case "调拨管理":
                    bundle.putString("carTransferNum", transferManagementList.get(position).getCarTransferNum());
                    switchActivity(TransferManagementDetailActivity.class, bundle);
                    break;
            }

        }
    }

    // Restarts paging: mPage returns to 1 and the current list is cleared before the first-page
    // request. Without the clear, the new query's rows would be appended after the old ones. Used
    // by search, refresh, retry and every popup's finish and reset.
    private void reloadData() {
        mPage = 1;
        switch (title) {
            case "采购线索":
                mProcurementLeadsList.clear();
                getPresenter().getProcurementCluesList(true);
                break;
            case "采购订单":
                procureOrderList.clear();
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
                saleOrderItems.clear();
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
            case "调拨管理":
                transferManagementList.clear();
                getPresenter().transferManagementList(true);
                break;
        }
    }

    /**
     * 设置筛选条件
     */
    private void selectPop() {
        // "评估工单", "采购线索", "零售线索" and "销售工单" share showOtherPopItem with its intention and date
        // filters. Every other title has its own popup.
        switch (title) {
            case "采购订单":
                showPurchasePopItem();
                break;
            case "销售订单":
                showSaleOrderPopItem();
                break;
            case "评估工单":
            case "采购线索":
            case "零售线索":
            case "销售工单":
                showOtherPopItem();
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
        }
    }

    // Builds the transfer filter popup below the gray line. It shows the held outgoing and
    // incoming organ texts and binds both selectors, both apply date views and the reset and
    // finish buttons to onClick.
    private void showRightPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_transfer_management_list_left, null);
        mSearchPopWindow = new PopupWindow(popupView, MATCH_PARENT, WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        // Focusable, with a background drawable and outside touch enabled, so a tap outside the
        // window dismisses it. Only reset and finish also reload the list.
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
        setOutDistributor.setText(transferOrganParent + "-" + transferOrgan);
        receiveDistributor.setText(receiveOrganParent + "-" + receiveOrgan);
        itemTransferApplyTimeStart = popupView.findViewById(R.id.item_transfer_apply_time_start);
        itemTransferApplyTimeEnd = popupView.findViewById(R.id.item_transfer_apply_time_end);
        itemTransferApplyTimeStart.setOnClickListener(this);
        itemTransferApplyTimeEnd.setOnClickListener(this);
    }

    // Builds the purchase order filter popup: the department selector, prefilled with the held
    // texts, plus a chip row with an unlimited chip followed by the FOLLOWUP_PURCHASE dictionary
    // values.
    private void showPurchasePopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_to_be_audited_purchase_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, MATCH_PARENT, WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        procurementCluesDistributorText = popupView.findViewById(R.id.procurement_clues_distributor_text);
        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        TextView distributorLabel = popupView.findViewById(R.id.procurement_clues_distributor);
        AutoLinefeedLayout aul = popupView.findViewById(R.id.item_acquisition_type_layout);
        // Index 0 is always the unlimited chip, so chip i stands for followupPurchaseList.get(i -
        // 1). With a null dictionary only the unlimited chip is shown.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.procurement_clues_screen_unlimited));
        if (followupPurchaseList != null) {
            for (DictionaryCode dictionaryCode : followupPurchaseList) {
                list.add(dictionaryCode.getDictValue());
            }
        }
        purchaseTextView = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(list.get(i));
            // Highlights the chip stored in mPurchasePosition, so the previous choice is still
            // marked when the popup is reopened.
            if (i == mPurchasePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            purchaseTextView.add(tValue);
            aul.addView(view);
            final int position = i;
            // A tap greys every chip, stores its own index and highlights itself; the choice is
            // sent only when finish or reset reloads. For example, with chips [unlimited, A, B],
            // tapping B sets mPurchasePosition to 2 and the request uses
            // followupPurchaseList.get(1).
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView textView : purchaseTextView) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mPurchasePosition = position;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
        // Reset clears the department filter and its ids, sets the purchase index back to 0 and
        // greys the chips, then dismisses the popup and reloads.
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

    // Builds the sale order filter popup: clue type, sale mode and final sale chip rows, a sale
    // date range and the department selector. The chip rows are wired to cluePosition,
    // modePosition and mFinalSalePosition.
    private void showSaleOrderPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_to_be_audited_sale_order_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, MATCH_PARENT, WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        AutoLinefeedLayout cluesAutoLine = popupView.findViewById(R.id.item_sale_order_clue_type);
        // The clue and mode view lists outlive each popup, so they are emptied before setClueType
        // and setSaleMode append the new chips. Otherwise a tap would also restyle chips left over
        // from earlier windows.
        clueTextView.clear();
        setClueType(cluesAutoLine, clueList, clueTextView);
        AutoLinefeedLayout aul = popupView.findViewById(R.id.item_sale_order_seal_method);
        modeTextView.clear();
        setSaleMode(aul, modeList, modeTextView);
        saleStart = popupView.findViewById(R.id.item_sale_order_sale_start);
        saleEnd = popupView.findViewById(R.id.item_sale_order_sale_end);
        // This popup's distributor view is stored in procurementCluesDistributorText, so the
        // shared chooser result in onActivityResult updates it.
        procurementCluesDistributorText = popupView.findViewById(R.id.item_sale_order_distributor);
        saleStart.setOnClickListener(this);
        saleEnd.setOnClickListener(this);
        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        TextView procurementCluesDistributor = popupView.findViewById(R.id.procurement_clues_distributor);
        // For the apply list the department selector and its label are hidden.
        // getMyApplyBySaleOrder sends no department or organ ids.
        if (flag == Key.MY_APPLY) {
            procurementCluesDistributor.setVisibility(View.GONE);
            procurementCluesDistributorText.setVisibility(View.GONE);
        }
        // Reset sets the clue, mode and final sale indexes to 0 and re-highlights the first chip
        // of each row through clearList. It empties both sale dates while showing the unlimited
        // text, restores the department texts and zero ids, then dismisses and reloads.
        popupView.findViewById(R.id.item_sale_order_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cluePosition = 0;
                modePosition = 0;
                businessDepartmentId = 0;
                distributorId = 0;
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
        // The final sale row also starts with an unlimited chip before the FINAL_SALE_MODE values,
        // hence the minus-one offset when the requests read finalSaleList.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.procurement_clues_screen_unlimited));
        if (finalSaleList != null) {
            for (DictionaryCode dictionaryCode : finalSaleList) {
                list.add(dictionaryCode.getDictValue());
            }
        }
        finalSaleTextView = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(list.get(i));
            if (i == mFinalSalePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            finalSaleTextView.add(tValue);
            itemFinalSaleStatus.addView(view);
            final int position = i;
            // A tap greys all final sale chips, stores its index in mFinalSalePosition and
            // highlights itself. For example, chip 1 sends finalSaleList.get(0).getDictNum().
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView textView : finalSaleTextView) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mFinalSalePosition = position;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    // Greys every chip, then highlights the first one, which is the unlimited entry in every chip
    // row this class builds. An empty list is left all grey.
    private void clearList(List<TextView> list) {
        for (TextView textView : list) {
            textView.setTextColor(getResources().getColor(R.color.verification));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        }
        if (!list.isEmpty()) {
            list.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
            list.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }
    }

    // Appends one chip per entry to the layout and to textViewList, highlighting the entry at
    // cluePosition. A tap greys every chip in textViewList, stores its index in cluePosition and
    // highlights itself. Since only cluePosition is written, this builder serves the clue row
    // alone.
    private void setClueType(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> list, final List<TextView> textViewList) {
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(list.get(i).getName());
            if (i == cluePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);
            final int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView textView : textViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    cluePosition = position;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    // Same chip builder for the sale mode row, except that it reads and writes modePosition. Index
    // 0 is the "不限" entry of modeList.
    private void setSaleMode(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> list, final List<TextView> textViewList) {
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(list.get(i).getName());
            if (i == modePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);
            final int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView textView : textViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    modePosition = position;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    // Builds the fixed option lists for the sale order and return filters. Each starts with a "不限"
    // entry whose number is null, so index 0 always means no filter and the request builders read
    // getNumber() at the selected index directly.
    private void setRightList() {
        clueList = new ArrayList<>();
        clueTextView = new ArrayList<>();
        // Clue types come from the SALE_LEADS_TYPE dictionary. Each entry keeps its dictNum as the
        // number that getSaleOrderList sends through setLeadsType.
        clueList.add(new SelectInvManager("不限", null));
        if (saleTypeList != null) {
            for (DictionaryCode dictionaryCode : saleTypeList) {
                SelectInvManager selectInvManager = new SelectInvManager();
                selectInvManager.setName(dictionaryCode.getDictValue());
                selectInvManager.setNumber(dictionaryCode.getDictNum());
                clueList.add(selectInvManager);
            }
        }
        modeList = new ArrayList<>();
        modeTextView = new ArrayList<>();
        modeList.add(new SelectInvManager("不限", null));
        // Sale mode numbers: "零售" sends 0 and "批售" sends 1. For example, modePosition 2 sends 1 as
        // the sale mode.
        modeList.add(new SelectInvManager("零售", 0));
        modeList.add(new SelectInvManager("批售", 1));
        rebateStatus = new ArrayList<>();
        // Return status numbers run from 0 to 4 in list order, with "已撤销" last sending -1. So
        // mCarBackStatusLevel 6 sends -1.
        rebateStatus.add(new SelectInvManager("不限", null));
        rebateStatus.add(new SelectInvManager("未处理", 0));
        rebateStatus.add(new SelectInvManager("经理已通过", 1));
        rebateStatus.add(new SelectInvManager("经理已驳回", 2));
        rebateStatus.add(new SelectInvManager("总经理已通过", 3));
        rebateStatus.add(new SelectInvManager("总经理已驳回", 4));
        rebateStatus.add(new SelectInvManager("已撤销", -1));
        rebateType = new ArrayList<>();
        // Return type numbers skip 3: index 3, "调拨退车", sends 4.
        rebateType.add(new SelectInvManager("不限", null));
        rebateType.add(new SelectInvManager("采购退车", 1));
        rebateType.add(new SelectInvManager("销售退车", 2));
        rebateType.add(new SelectInvManager("调拨退车", 4));
        financeMethod = new ArrayList<>();
        // Finance filter: index 1 sends 0 and index 2 sends 1, selected through financeId.
        financeMethod.add(new SelectInvManager("不限", null));
        financeMethod.add(new SelectInvManager("未处理", 0));
        financeMethod.add(new SelectInvManager("已处理", 1));
    }

    // Builds the shared filter popup for "评估工单", "采购线索", "零售线索" and "销售工单": intention level chips,
    // the department selector and three date ranges. All selector and date views are bound to
    // onClick and filled from the held filter values.
    private void showOtherPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_audit_passed_other_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, MATCH_PARENT, WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        AutoLinefeedLayout cluesAutoLine = popupView.findViewById(R.id.item_procurement_clues_auto_line);
        // The intention row starts with an unlimited chip followed by the INTENTION_LEVEL values.
        // That is why every request builder reads intentionLevelList.get(mIntentionLevel - 1).
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.procurement_clues_screen_unlimited));
        if (intentionLevelList != null) {
            for (DictionaryCode dictionaryCode : intentionLevelList) {
                list.add(dictionaryCode.getDictValue());
            }
        }
        mIntentionTextViewList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(list.get(i));
            if (i == mIntentionLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            mIntentionTextViewList.add(tValue);
            cluesAutoLine.addView(view);
            final int position = i;
            // A tap greys all intention chips, stores its index in mIntentionLevel and highlights
            // itself. For example, with two dictionary levels, tapping the third chip sends
            // intentionLevelList.get(1).
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView textView : mIntentionTextViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mIntentionLevel = position;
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
        // Reset sets the intention index to 0 and highlights the first chip. It then restores the
        // department texts and zero ids and sets all six dates to the unlimited text before
        // dismissing and reloading.
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Filling the views from the held fields keeps earlier choices visible when the popup is
        // opened again.
        procurementCluesScreenCreateDateStart.setText(mCreateDateStart);
        procurementCluesScreenCreateDateEnd.setText(mCreateDateEnd);
        procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
        procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
        procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
        procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        TextView procurementCluesDistributor = popupView.findViewById(R.id.procurement_clues_distributor);
        // For the apply list the department selector is hidden. The apply request builders for
        // this popup's list types send no department or organ ids.
        if (flag == Key.MY_APPLY) {
            procurementCluesDistributor.setVisibility(View.GONE);
            procurementCluesDistributorText.setVisibility(View.GONE);
        }
    }

    // Reuses the other-screen layout for inventory. The create date row is hidden, and the follow
    // and last-follow rows are relabelled "采购日期" and "入库日期". selectInventory sends those two pairs
    // as purchase and storage times and sends no create dates.
    private void showInventoryPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_to_be_audited_other_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, MATCH_PARENT, WRAP_CONTENT);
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
        createDateText.setVisibility(View.GONE);
        createDateLayout.setVisibility(View.GONE);
        followDateText.setText("采购日期");
        nextFollowDate.setText("入库日期");
        procurementCluesScreenFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_follow_date_start);
        procurementCluesScreenFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_follow_date_end);
        procurementCluesScreenLastFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_start);
        procurementCluesScreenLastFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_end);
        // Reset restores the department filter and all six date fields, including the hidden
        // create dates, to their defaults, then dismisses and reloads.
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        TextView procurementCluesDistributor = popupView.findViewById(R.id.procurement_clues_distributor);
        // Under Key.MY_APPLY the department label and selector are hidden, as in the other
        // procurement-style popups.
        if (flag == Key.MY_APPLY) {
            procurementCluesDistributor.setVisibility(View.GONE);
            procurementCluesDistributorText.setVisibility(View.GONE);
        }
    }

    // Builds the returned-car filter popup: status, type and finance chip rows, the department
    // selector and a return date range. Each row writes its own index field.
    private void showCarBackPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_car_back_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, MATCH_PARENT, WRAP_CONTENT);
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);
        AutoLinefeedLayout ll = popupView.findViewById(R.id.item_return_car_back_status);
        List<String> list = new ArrayList<>();
        // Chip texts are the names from rebateStatus, so chip i corresponds to
        // rebateStatus.get(i), with "不限" at 0.
        for (int i = 0; i < rebateStatus.size(); i++) {
            list.add(rebateStatus.get(i).getName());
        }
        mCarBackTextViewList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(list.get(i));
            // The chip at mCarBackStatusLevel is highlighted, so a reopened popup shows the
            // earlier choice. The type row below does the same with mCarBackTypeLevel.
            if (i == mCarBackStatusLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            mCarBackTextViewList.add(tValue);
            ll.addView(view);
            final int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView textView : mCarBackTextViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mCarBackStatusLevel = position;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
        AutoLinefeedLayout carBackTypeAutoLine = popupView.findViewById(R.id.item_return_car_back_type);
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < rebateType.size(); i++) {
            list1.add(rebateType.get(i).getName());
        }
        mCarBackTypeTextViewList = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(list1.get(i));
            if (i == mCarBackTypeLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            mCarBackTypeTextViewList.add(tValue);
            carBackTypeAutoLine.addView(view);
            final int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView textView : mCarBackTypeTextViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mCarBackTypeLevel = position;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
        procurementCluesDistributorText = popupView.findViewById(R.id.procurement_clues_distributor_text);
        AutoLinefeedLayout finance = popupView.findViewById(R.id.item_return_management_finance);
        financeTextView = new ArrayList<>();
        // The finance row gets a fresh view list on every popup and is built by setSealMethod,
        // which writes financeId.
        setSealMethod(finance, financeMethod, financeTextView);
        // Reset puts the status, type and finance indexes back to 0 and highlights each row's
        // first chip. It restores the department texts and ids, empties the return dates, then
        // dismisses and reloads.
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Empty strings mean unlimited for the return dates in requestRebate, while the
                // views show the unlimited text.
                carBackEndDate = carBackStartDate = "";
                carBackStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                carBackEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                mSearchPopWindow.dismiss();
                reloadData();
            }
        });
        popupView.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);
        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
        TextView distributorLabel = popupView.findViewById(R.id.procurement_clues_distributor);
        carBackStart = popupView.findViewById(R.id.item_return_management_start);
        carBackEnd = popupView.findViewById(R.id.item_return_management_end);
        carBackStart.setOnClickListener(this);
        carBackEnd.setOnClickListener(this);
        // Only a held date replaces the layout's default label on the freshly inflated views.
        if (!carBackStartDate.isEmpty()) carBackStart.setText(carBackStartDate);
        if (!carBackEndDate.isEmpty()) carBackEnd.setText(carBackEndDate);
    }

    // Chip builder for the finance row. It highlights and stores financeId, which requestRebate
    // reads as an index into financeMethod.
    private void setSealMethod(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> list, final List<TextView> textViewList) {
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(list.get(i).getName());
            if (i == financeId) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);
            final int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView textView : textViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    financeId = position;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    // Fetches the next page. mPage is increased before the presenter call so the request builder
    // reads the new page number, and false is passed where getData and reloadData pass true.
    private class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

        @Override
        public void onLoadMoreRequested() {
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
                case "调拨管理":
                    getPresenter().transferManagementList(false);
                    break;
            }
        }
    }

    // Builds the JSON body with the employee id and the menu id for the current list type. The
    // menu keys match those that garnerOpera stores, and only "库存管理" also sets containChildMenu to
    // 1.
    @Override
    public RequestBody submenuRequest() {
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        switch (title) {
            case "评估工单":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("appraisal_manage"));
                break;
            case "调拨管理":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
                break;
            case "采购线索":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_leads_manage"));
                break;
            case "采购订单":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_order_manage"));
                break;
            case "退车管理":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("return_car"));
                break;
            case "库存管理":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("inventory_manage"));
                subOperaBean.setContainChildMenu(1);
                break;
            case "销售工单":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("sales_work_manage"));
                break;
            case "零售线索":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("sales_leads_manage"));
                break;
            case "销售订单":
                subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("sales_order_manage"));
                break;
        }
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(subOperaBean));
    }

    // Stores the response's employee organs in a new single-entry map under the same menu key that
    // submenuRequest used, and passes the map to SubMenuController.setResult. A title with no case
    // stores an empty map.
    @Override
    public void garnerOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> menuAndOrganMap = new HashMap<>();
        switch (title) {
            case "评估工单":
                menuAndOrganMap.put("appraisal_manage", subMenu.getEmployeeOrgans());
                break;
            case "调拨管理":
                menuAndOrganMap.put("allocate_car", subMenu.getEmployeeOrgans());
                break;
            case "采购线索":
                menuAndOrganMap.put("purchase_leads_manage", subMenu.getEmployeeOrgans());
                break;
            case "采购订单":
                menuAndOrganMap.put("purchase_order_manage", subMenu.getEmployeeOrgans());
                break;
            case "库存管理":
                menuAndOrganMap.put("inventory_manage", subMenu.getEmployeeOrgans());
                break;
            case "退车管理":
                menuAndOrganMap.put("return_car", subMenu.getEmployeeOrgans());
                break;
            case "销售工单":
                menuAndOrganMap.put("sales_work_manage", subMenu.getEmployeeOrgans());
                break;
            case "零售线索":
                menuAndOrganMap.put("sales_leads_manage", subMenu.getEmployeeOrgans());
                break;
            case "销售订单":
                menuAndOrganMap.put("sales_order_manage", subMenu.getEmployeeOrgans());
                break;
        }
        SubMenuController.getInstance().setResult(menuAndOrganMap);
    }


    // Builds a SelectProcurementBean from the login result, the flag, the intention chip, the
    // search text, the department ids, the six date fields and mPage. Numbers are sent as strings
    // here.
    @Override
    public RequestBody selectBody() {
        SelectProcurementBean selectProcurementBean = new SelectProcurementBean();
        selectProcurementBean.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck() + "");
        // Under Key.MY_EXAMINE the employee id goes in as checkEmployeeId, and under Key.MY_APPLY
        // as employeeTypeId. employeeId is also set further down in both cases.
        if (flag == Key.MY_EXAMINE) {
            selectProcurementBean.setCheckEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        } else if (flag == Key.MY_APPLY) {
            selectProcurementBean.setEmployeeTypeId(UserController.getInstance().getLoginResult().getEmployeeId() + "");
        }
        // Defaults to 4 and is replaced by the dictNum of the FOLLOWUP_RESULT_STATUS entry whose
        // text equals the defeated string. The loop never breaks, so the last match wins.
        int followupStatus = 4;//战败
        for (DictionaryCode dictionaryCode : dictionaryCodeList) {
            if (dictionaryCode.getDictValue().equals(getString(R.string.defeated))) {
                followupStatus = dictionaryCode.getDictNum();
            }
        }
        // Index 0 is the unlimited chip, so chip 2 sends intentionLevelList.get(1). The null check
        // skips the filter when that dictionary was not loaded.
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            selectProcurementBean.setIntentionLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum() + "");
        }
        selectProcurementBean.setFollowupStatus(followupStatus + "");
        // Emptiness is tested on the raw text but the trimmed text is sent. A box holding only
        // spaces therefore sends an empty value.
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
        // Each date is sent only when it is non-empty and not the unlimited text, so a
        // never-picked or reset date adds no field.
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectProcurementBean.setCreateTimeStart(mCreateDateStart);
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectProcurementBean.setCreateTimeEnd(mCreateDateEnd);
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectProcurementBean.setFollowupTimeStart(mFollowDateStart);
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectProcurementBean.setFollowupTimeEnd(mFollowDateEnd);
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectProcurementBean.setNextFollowupTimeStart(mLastFollowDateStart);
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectProcurementBean.setNextFollowupTimeEnd(mLastFollowDateEnd);
        selectProcurementBean.setPage(mPage + "");
        // This builder sends a literal page size of "10" together with the current page.
        selectProcurementBean.setPageSize("10");
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(selectProcurementBean));
    }

    // Builds a RequestOrderListBean from the search text, a procure status taken from the
    // dictionary, the purchase chip, the department ids, sort "51", identity 0 and paging.
    @Override
    public RequestBody requestOrderListBody() {
        RequestOrderListBean requestOrderListBean = new RequestOrderListBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            requestOrderListBean.setSearch(searchEdit.getText().toString().trim());
        }
        // Defaults to 3 and becomes the dictNum of the PROCURE_STATUS entry labelled "付款中" when
        // one exists. The last match wins.
        int procureStatus = 3;
        for (DictionaryCode dictionaryCode : procureStatusList) {
            if (dictionaryCode.getDictValue().equals("付款中")) {
                procureStatus = dictionaryCode.getDictNum();
            }
        }
        requestOrderListBean.setProcureStatus(procureStatus);
        // mPurchasePosition 0 is the unlimited chip. Otherwise the offset is one, so chip 1 sends
        // followupPurchaseList.get(0).getDictNum().
        if (mPurchasePosition != 0){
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
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(requestOrderListBean));
    }

    // Same bean as requestOrderListBody, but with auditStatus 1 in place of a procure status. It
    // sets no department, organ, sort or identity fields; search, the purchase chip and paging are
    // filled the same way.
    @Override
    public RequestBody getMyApplyByProcure() {
        RequestOrderListBean requestOrderListBean = new RequestOrderListBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            requestOrderListBean.setSearch(searchEdit.getText().toString().trim());
        }
        requestOrderListBean.setAuditStatus(1);
        if (mPurchasePosition != 0){
            requestOrderListBean.setFollowupPurchase(followupPurchaseList.get(mPurchasePosition - 1).getDictNum());
        }
        requestOrderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        requestOrderListBean.setPage(mPage);
        requestOrderListBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(requestOrderListBean));
    }

    // Builds a GetEvaluateBean. Its followup status comes from EVAL_SELECT_FOLLOWUP_STATUS, the
    // intention chip goes in as customerLevel, distributorId as agencyId and businessDepartmentId
    // as departmentId, with sort "61".
    @Override
    public RequestBody getEvaluateTicketRequest() {
        GetEvaluateBean getEvaluateBean = new GetEvaluateBean();
        if (!MyStringUtils.isEmpty(searchEdit.getText().toString())) {
            getEvaluateBean.setSearch(searchEdit.getText().toString().trim());
        }
        // Defaults to 5 and is replaced by the dictNum of the entry whose text is "战败". The last
        // match wins.
        int followupStatus = 5;
        for (DictionaryCode dictionaryCode : followupStatusList) {
            if (dictionaryCode.getDictValue().equals("战败")) {
                followupStatus = dictionaryCode.getDictNum();
            }
        }
        getEvaluateBean.setFollowupStatus(followupStatus);
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            getEvaluateBean.setCustomerLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getEvaluateBean.setCreateTimeStart(mCreateDateStart);
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getEvaluateBean.setCreateTimeEnd(mCreateDateEnd);
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getEvaluateBean.setFollowupTimeStart(mFollowDateStart);
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getEvaluateBean.setFollowupTimeEnd(mFollowDateEnd);
        // The last-follow pair is sent through the next-followup time setters of GetEvaluateBean.
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getEvaluateBean.setFollowupNextTimeSatrt(mLastFollowDateStart);
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getEvaluateBean.setFollowupNextTimeEnd(mLastFollowDateEnd);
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

    // Apply variant of the evaluation query: auditStatus 1 with the same search, intention and
    // date fields, but no followup status, no department or agency ids and no sort.
    @Override
    public RequestBody getMyApplyByEval() {
        GetEvaluateBean getEvaluateBean = new GetEvaluateBean();
        if (!MyStringUtils.isEmpty(searchEdit.getText().toString())) {
            getEvaluateBean.setSearch(searchEdit.getText().toString().trim());
        }
        getEvaluateBean.setAuditStatus(1);
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            getEvaluateBean.setCustomerLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getEvaluateBean.setCreateTimeStart(mCreateDateStart);
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getEvaluateBean.setCreateTimeEnd(mCreateDateEnd);
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getEvaluateBean.setFollowupTimeStart(mFollowDateStart);
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getEvaluateBean.setFollowupTimeEnd(mFollowDateEnd);
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getEvaluateBean.setFollowupNextTimeSatrt(mLastFollowDateStart);
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getEvaluateBean.setFollowupNextTimeEnd(mLastFollowDateEnd);
        getEvaluateBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        getEvaluateBean.setPage(mPage);
        getEvaluateBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(getEvaluateBean));
    }

    // Builds a SelectSealLeader. The isCheck value is sent as a number, and the followup status is
    // taken from SALE_FOLLOWUP_RESULT_STATUS.
    @Override
    public RequestBody selectSaleLeads() {
        SelectSealLeader selectSealLeader = new SelectSealLeader();
        selectSealLeader.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck());
        if (!searchEdit.getText().toString().isEmpty()) {
            selectSealLeader.setNameOrPhoneOrBrand(searchEdit.getText().toString().trim());
        }
        selectSealLeader.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // Defaults to 4 and becomes the dictNum of the "战败" entry when present, with the last
        // match winning.
        int followupStatus = 4;//战败
        for (DictionaryCode dictionaryCode : saleFollowupCodeList) {
            if (dictionaryCode.getDictValue().equals("战败")) {
                followupStatus = dictionaryCode.getDictNum();
            }
        }
        selectSealLeader.setFollowupStatus(followupStatus);
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            selectSealLeader.setIntentionLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }
        if (distributorId != 0) {
            selectSealLeader.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            selectSealLeader.setOrganParentId(businessDepartmentId);
        }
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectSealLeader.setCreateTimeStart(mCreateDateStart);
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectSealLeader.setCreateTimeEnd(mCreateDateEnd);
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectSealLeader.setFollowupTimeStart(mFollowDateStart);
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectSealLeader.setFollowupTimeEnd(mFollowDateEnd);
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectSealLeader.setNextFollowupTimeStart(mLastFollowDateStart);
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectSealLeader.setNextFollowupTimeEnd(mLastFollowDateEnd);
        selectSealLeader.setPage(mPage);
        selectSealLeader.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(selectSealLeader));
    }

    // Builds a GetSaleListBean with sort "41". The followup status comes from
    // SALE_FOLLOWUP_STATUS_SELECT, alongside the intention chip, search, the six dates and the
    // department ids.
    @Override
    public RequestBody getSaleList() {
        GetSaleListBean getSaleListBean = new GetSaleListBean();
        getSaleListBean.setPage(mPage);
        getSaleListBean.setPageSize(Key.PAGE_SIZE);
        getSaleListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        getSaleListBean.setSort("41");
        // Defaults to 2 and is replaced by the dictNum of the "战败" entry, with the last match
        // winning.
        int followCode = 2;
        for (DictionaryCode dictionaryCode : followupCodeList) {
            if (dictionaryCode.getDictValue().equals("战败")) {
                followCode = dictionaryCode.getDictNum();
            }
        }
        getSaleListBean.setFollowUpStatus(followCode);
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            getSaleListBean.setIntentionLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }
        if (!searchEdit.getText().toString().isEmpty()) {
            getSaleListBean.setSearch(searchEdit.getText().toString().trim());
        }
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getSaleListBean.setCreateTimeStart(mCreateDateStart);
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getSaleListBean.setCreateTimeEnd(mCreateDateEnd);
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getSaleListBean.setFollowUpTimeStart(mFollowDateStart);
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getSaleListBean.setFollowUpTimeEnd(mFollowDateEnd);
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getSaleListBean.setNextFollowUpTimeStart(mLastFollowDateStart);
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getSaleListBean.setNextFollowUpTimeEnd(mLastFollowDateEnd);
        if (businessDepartmentId != 0) {
            getSaleListBean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            getSaleListBean.setOrganId(distributorId);
        }
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(getSaleListBean));
    }

    // Apply variant of the sale list query: auditStatus 1 and the same intention, search and date
    // fields. It carries no sort, no followup status and no department ids.
    @Override
    public RequestBody getMyApplyBySale() {
        GetSaleListBean getSaleListBean = new GetSaleListBean();
        getSaleListBean.setPage(mPage);
        getSaleListBean.setPageSize(Key.PAGE_SIZE);
        getSaleListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        getSaleListBean.setAuditStatus(1);
        if (mIntentionLevel != 0 && intentionLevelList != null) {
            getSaleListBean.setIntentionLevel(intentionLevelList.get(mIntentionLevel - 1).getDictNum());
        }
        if (!searchEdit.getText().toString().isEmpty()) {
            getSaleListBean.setSearch(searchEdit.getText().toString().trim());
        }
        if (!MyStringUtils.isEmpty(mCreateDateStart) && !mCreateDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getSaleListBean.setCreateTimeStart(mCreateDateStart);
        if (!MyStringUtils.isEmpty(mCreateDateEnd) && !mCreateDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getSaleListBean.setCreateTimeEnd(mCreateDateEnd);
        if (!MyStringUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getSaleListBean.setFollowUpTimeStart(mFollowDateStart);
        if (!MyStringUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getSaleListBean.setFollowUpTimeEnd(mFollowDateEnd);
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getSaleListBean.setNextFollowUpTimeStart(mLastFollowDateStart);
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            getSaleListBean.setNextFollowUpTimeEnd(mLastFollowDateEnd);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(getSaleListBean));
    }

    // Builds a SelectInventoryBean. The follow dates go out as purchase times and the last-follow
    // dates as storage times, matching the labels that showInventoryPopItem shows; create dates
    // are never sent.
    @Override
    public RequestBody selectInventory() {
        SelectInventoryBean selectInventoryBean = new SelectInventoryBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            selectInventoryBean.setTextValue(searchEdit.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(mFollowDateStart) && !mFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectInventoryBean.setPurchaseTimeStart(mFollowDateStart);
        if (!TextUtils.isEmpty(mFollowDateEnd) && !mFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectInventoryBean.setPurchaseTimeEnd(mFollowDateEnd);
        if (!TextUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectInventoryBean.setStorageTimeStart(mLastFollowDateStart);
        if (!TextUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited)))
            selectInventoryBean.setStorageTimeEnd(mLastFollowDateEnd);
        selectInventoryBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        if (distributorId != 0) {
            selectInventoryBean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            selectInventoryBean.setOrganParentId(businessDepartmentId);
        }
        // checkStatus is always 1, whichever flag the fragment was created with.
        selectInventoryBean.setCheckStatus(1);
        selectInventoryBean.setPage(mPage);
        selectInventoryBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(selectInventoryBean));
    }

    // Builds a SaleOrderListBean with sort "01", an order status from the dictionary, the final
    // sale, mode and clue chips, the department ids and the sale date range.
    @Override
    public RequestBody getSaleOrderList() {
        SaleOrderListBean saleOrderListBean = new SaleOrderListBean();
        saleOrderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        saleOrderListBean.setPage(mPage);
        saleOrderListBean.setPageSize(Key.PAGE_SIZE);
        saleOrderListBean.setSort("01");
        // Defaults to 2 and becomes the dictNum of the SALE_ORDER_STATUS entry labelled "待审批" when
        // one exists.
        int orderStatus = 2;
        for (DictionaryCode dictionaryCode : orderStatusList) {
            if (dictionaryCode.getDictValue().equals("待审批")) {
                orderStatus = dictionaryCode.getDictNum();
            }
        }
        saleOrderListBean.setOrderStatus(orderStatus);
        // The final sale chips have an unlimited chip at 0, so position 1 reads
        // finalSaleList.get(0).
        if (mFinalSalePosition != 0) {
            saleOrderListBean.setFinalSaleMode(finalSaleList.get(mFinalSalePosition - 1).getDictNum());
        }
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            saleOrderListBean.setSearch(searchEdit.getText().toString().trim());
        }
        // modeList and clueList already hold the "不限" entry at index 0
        if (modePosition != 0) {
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
        // Sale dates use the empty string for unlimited, so only picked dates are sent.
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

    // Apply variant of the sale order query: auditStatus 1 with the chip, search and date filters,
    // but no sort, no order status and no department or organ ids.
    @Override
    public RequestBody getMyApplyBySaleOrder() {
        SaleOrderListBean saleOrderListBean = new SaleOrderListBean();
        saleOrderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        saleOrderListBean.setPage(mPage);
        saleOrderListBean.setPageSize(Key.PAGE_SIZE);
        saleOrderListBean.setAuditStatus(1);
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

    // Builds a RebateManagerBean from the return dates, the status, finance and type chips,
    // search, the department ids, checkStatus 1 and paging.
    @Override
    public RequestBody requestRebate() {
        RebateManagerBean rebateManagerBean = new RebateManagerBean();
        if (!TextUtils.isEmpty(carBackStartDate)) {
            rebateManagerBean.setRebateTimeStart(carBackStartDate);
        }
        if (!TextUtils.isEmpty(carBackEndDate)) {
            rebateManagerBean.setRebateTimeEnd(carBackEndDate);
        }
        // Indexes rebateStatus directly, since its index 0 is "不限". For example,
        // mCarBackStatusLevel 2 sends 1 and level 6 sends -1.
        if (mCarBackStatusLevel != 0) {
            rebateManagerBean.setRebateStatus(rebateStatus.get(mCarBackStatusLevel).getNumber());
        }
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            rebateManagerBean.setTextValue(searchEdit.getText().toString().trim());
        }
        if (financeId != 0) {
            rebateManagerBean.setFinaceStatus(financeMethod.get(financeId).getNumber());
        }
        // Same direct indexing for rebateType, so mCarBackTypeLevel 3 sends 4.
        if (mCarBackTypeLevel != 0) {
            rebateManagerBean.setRebateType(rebateType.get(mCarBackTypeLevel).getNumber());
        }
        if (distributorId != 0) {
            rebateManagerBean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            rebateManagerBean.setOrganParentId(businessDepartmentId);
        }
        rebateManagerBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        rebateManagerBean.setCheckStatus(1);
        rebateManagerBean.setPage(mPage);
        rebateManagerBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(rebateManagerBean));
    }

    // Builds a TransferManagementBean from search, the apply date range, the four organ ids, the
    // employee in the role the flag selects, the "allocate_car" menu id and paging.
    @Override
    public RequestBody gettransferManagementList() {
        TransferManagementBean transferManagementBean = new TransferManagementBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            transferManagementBean.setTextValue(searchEdit.getText().toString().trim());
        }
        // The constant is placed on the left of equals, so a null purchaseStartDate is simply not
        // equal.
        if (!MyStringUtils.isEmpty(purchaseStartDate) && !getString(R.string.procurement_clues_screen_unlimited).equals(purchaseStartDate)) {
            transferManagementBean.setCreateTimeStart(purchaseStartDate);
        }
        if (!MyStringUtils.isEmpty(purchaseEndDate) && !getString(R.string.procurement_clues_screen_unlimited).equals(purchaseEndDate)) {
            transferManagementBean.setCreateTimeEnd(purchaseEndDate);
        }
        transferManagementBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // Only non-null ids are sent. onActivityResult and the reset both turn "no choice" into
        // null.
        if (transferOrganId != null) {
            transferManagementBean.setTransferOrganId(transferOrganId);
        }
        if (transferOrganParentId != null) {
            transferManagementBean.setTransferOrganParentId(transferOrganParentId);
        }
        if (receiveOrganId != null) {
            transferManagementBean.setReceiveOrganId(receiveOrganId);
        }
        if (receiveOrganParentId != null) {
            transferManagementBean.setReceiveOrganParentId(receiveOrganParentId);
        }
        // Under Key.MY_APPLY the employee is the transfer applicant, and under Key.MY_EXAMINE the
        // checker.
        if (flag == Key.MY_APPLY) {
            transferManagementBean.setCarTransferApplicantId(UserController.getInstance().getLoginResult().getEmployeeId());
        } else if (flag == Key.MY_EXAMINE) {
            transferManagementBean.setCheckerId(UserController.getInstance().getLoginResult().getEmployeeId());
        }
        transferManagementBean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
        transferManagementBean.setPage(mPage);
        transferManagementBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(transferManagementBean));
    }

    // Appends the page to the accumulated procurement leads and hands the whole list to the
    // adapter. The adapter's load-more ends on the last page and is re-armed otherwise, and the
    // footer shows the server total.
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

    // The parameter shadows the field of the same name, so this. selects the accumulated list. The
    // page rows are appended, and the last-page flag decides between loadMoreEnd and
    // loadMoreComplete.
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

    // Handles the apply variant of the purchase order list the same way: append, give the full
    // list to the adapter, end or re-arm load-more, show the total.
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

    // Evaluation results are appended and the adapter gets the full list. Load-more ends when the
    // response reports the last page.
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

    // Apply variant of the evaluation list, handled exactly like showEvaluateTicketList.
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

    // An empty first page, with mPage 1 and total 0, switches LoadSir to the empty view. Otherwise
    // rows are appended, and load-more ends once the accumulated size equals the total; for
    // example, with total 25, it ends after pages of 10, 10 and 5.
    @Override
    public void showSelectSaleLeadsList(SealLeadsBean sealLeadsBean) {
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

    // Sale order pages end load-more only when a page comes back with no rows. A final full page
    // therefore re-arms load-more, and the following empty page ends it.
    @Override
    public void showSelectInventoryList(SaleOrderList data) {
        saleOrderItems.addAll(data.getList());
        saleOrderAdapter.replaceData(saleOrderItems);
        if (data.getList().size() == 0) {
            saleOrderAdapter.loadMoreEnd();
        } else {
            saleOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, data.getTotal()));
    }

    // Apply variant of the sale order list, with the same empty-page rule for ending load-more.
    @Override
    public void getMyApplyBySaleOrder(SaleOrderList data) {
        saleOrderItems.addAll(data.getList());
        saleOrderAdapter.replaceData(saleOrderItems);
        if (data.getList().size() == 0) {
            saleOrderAdapter.loadMoreEnd();
        } else {
            saleOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, data.getTotal()));
    }

    // The result arrives as Object and is cast to GetSaleList, so the caller must pass that type.
    // After the cast it follows the append-and-last-page pattern.
    @Override
    public void showSaleList(Object data) {
        GetSaleList getSaleList = (GetSaleList) data;
        getSaleListList.addAll(getSaleList.getList());
        retailOrderAdapter.replaceData(getSaleListList);
        if (getSaleList.isIsLastPage()) {
            retailOrderAdapter.loadMoreEnd();
        } else {
            retailOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, getSaleList.getTotal()));
    }

    // Apply variant of the sale work list, with the same cast and handling as showSaleList.
    @Override
    public void getMyApplyBySale(Object data) {
        GetSaleList getSaleList = (GetSaleList) data;
        getSaleListList.addAll(getSaleList.getList());
        retailOrderAdapter.replaceData(getSaleListList);
        if (getSaleList.isIsLastPage()) {
            retailOrderAdapter.loadMoreEnd();
        } else {
            retailOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, getSaleList.getTotal()));
    }

    // An empty page shows LoadSir's empty view when it is page 1 and ends load-more on later
    // pages. A non-empty page re-arms load-more, appends the rows and refreshes the adapter.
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

    // Return rows are appended first. Load-more ends only when the page held no rows.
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

    // Same empty-page handling as the inventory list. An empty first page shows the empty view, an
    // empty later page ends load-more, and only a non-empty page is appended.
    @Override
    public void showTransferManagementList(TransferManagementList inventoryBean) {
        List<TransferManagementList.InventoryCarTransferPublicListBean.ListBean> items = inventoryBean.getInventoryCarTransferPublicList().getList();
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
        bottomText.setText(getString(R.string.total_count, inventoryBean.getInventoryCarTransferPublicList().getTotal()));
    }

    @Override
    public void showData(Object data) {

    }

    // Returns the host activity, which getActivity gives as null when the fragment is not
    // attached.
    @Override
    public Context curContext() {
        return getActivity();
    }

    // All four state methods do nothing until init has created loadService. Otherwise they switch
    // the LoadSir layer over the list.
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
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    // Called by LoadSir's retry listener. It reruns the current query from page 1.
    @Override
    public void reload() {
        reloadData();
    }

    // Shows the presenter's error text as a toast without changing the list state.
    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }
}
