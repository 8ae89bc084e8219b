/*
 * Shows one of nine paged, filterable lists of items pending review, chosen by the title string
 * given to newInstance. Every dispatching switch in the class branches on that same title: adapter
 * setup, reload, filter popup, request body, results and item navigation. init wires the search
 * box, swipe refresh and LoadSir pages, loads dictionary lists, builds the fixed option lists and
 * then calls getData. Popups, date pickers and chooser results only write fields; the body
 * builders read those fields, the search text and mPage when a request is built. Result callbacks
 * append each page to a backing list that the adapter then shows.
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
 * NewApi is suppressed, so calls such as View.setOnScrollChangeListener, which needs API 23, raise
 * no lint warning here.
 */
@SuppressLint({"NewApi", "ValidFragment"})
public class ToBeAuditedFragment extends MvpFragment<ToBeAuditedFragmentView, ToBeAuditedFragmentPresenter> implements ToBeAuditedFragmentView {
    private static final String TAG = ToBeAuditedFragment.class.getSimpleName();

    private List<DictionaryCode>
            //采购线索-跟进结果状态
            dictionaryCodeList,
            //采购订单-订单状态
            procureStatusList,
            //评估工单-跟进状态
            followupStatusList,
            //采购订单-收购类型
            followupPurchaseList,
            //零售线索-线索类型
            saleTypeList,
            //零售线索跟进结果状态，用于判断显示状态
            saleFollowupCodeList,
            //销售工单跟进状态，用于查询带状态的列表
            followupCodeList,
            //销售订单-订单状态
            orderStatusList,
            //购车意向-成交方式
            finalSaleList;
    // Display names of the chosen department and dealer. init sets them to the "all" strings, and
    // the chooser result in onActivityResult replaces them. The popups show them joined by a
    // hyphen.
    private String businessDepartment = "", distributor = "", title;
    // mPage is the 1-based page that every body builder sends: reloadData resets it to 1 and
    // LoadMoreListener raises it. A department or dealer id of 0 means no filter, and the builders
    // then leave the field out. cluePosition and modePosition are chip indexes into clueList and
    // modeList.
    private int businessDepartmentId = 0, distributorId = 0, mPage = 1, cluePosition = 0, modePosition = 0;
    // Popup views are looked up again each time a popup is built, so these fields always point at
    // the views of the popup built last. Depending on title, the same field can hold a view from a
    // different layout; procurementCluesDistributorText, for example, comes from three layouts.
    private TextView procurementCluesDistributorText, procurementCluesScreenCreateDateStart,
            procurementCluesScreenCreateDateEnd, procurementCluesScreenFollowDateStart, procurementCluesScreenFollowDateEnd,
            procurementCluesScreenLastFollowDateStart, procurementCluesScreenLastFollowDateEnd, saleStart, saleEnd, carBackStart, carBackEnd, bottomText;
    private SwipeRefreshLayout refresh;
    // Option lists built once in setRightList. Each entry pairs a label with the number sent to
    // the server, and each list starts with an unlimited entry whose number is null.
    private List<SelectInvManager> clueList, modeList, rebateStatus, rebateType,financeMethod;
    private List<ProcureOrderList.ListBean> procureOrderList;
    private List<EvaluateBean> evaluateBeanList;
    private EvaluateTicketAdapter evaluateTicketAdapter;
    // Chip TextViews of the current popup, one list per option group. They are used to grey the
    // whole group when a chip is tapped or the group is reset. Each popup build creates new lists,
    // so a tap never restyles chips of a popup that was dismissed earlier.
    private List<TextView> clueTextView, modeTextView, purchaseTextView, finalSaleTextView, mCarBackTextViewList,mCarBackTypeTextViewList,financeTextView;
    // The create, follow and next-follow bounds hold either a yyyy/MM/dd string or the unlimited
    // label set in init, and the builders skip a bound equal to that label. mSaleStart and
    // mSaleEnd start as empty strings instead, and getSaleOrderList treats empty as unset.
    private String mCreateDateStart, mCreateDateEnd, mFollowDateStart, mFollowDateEnd, mLastFollowDateStart,
            mLastFollowDateEnd, mSaleStart = "", mSaleEnd = "";
    private PurchaseOrderAdapter purchaseOrderAdapter;
    private List<ProcurementLeads> mProcurementLeadsList;
    private ProcurementCluesAdapter procurementCluesAdapter;
    private SealLeaderAdapter sealLeaderAdapter;
    private List<SealLeads> sealLeadsList;
    private List<GetSaleList.ListBean> getSaleListList;
    private RetailOrderAdapter retailOrderAdapter;
    private SaleOrderAdapter saleOrderAdapter;
    private List<SaleOrderItem> saleOrderItemList;
    private List<InventoryManagementItem> inventoryManagementItemList;
    private List<InventoryCarRebate> inventoryCarRebateList;
    private InventoryManagementListAdapter inventoryManagementListAdapter;
    private ReturnManagementAdapter returnManagementAdapter;
    private List<TransferManagementList.InventoryCarTransferPublicListBean.ListBean> transferManagementList;
    private TransferManagementListAdapter transferManagementListAdapter;
    private EditText searchEdit;
    private LinearLayout cleanImgLayout;
    private RecyclerView recyclerView;
    private View grayLine;
    // mPurchasePosition and mFinalSalePosition index chip lists that have the unlimited label in
    // front of the dictionary values, so a request reads the dictionary at position minus one.
    // mCarBackStatusLevel, mCarBackTypeLevel and financeId index rebateStatus, rebateType and
    // financeMethod directly. financeId holds an index, not the number that is sent.
    private int mPurchasePosition, mFinalSalePosition, mCarBackStatusLevel = 0, mCarBackTypeLevel = 0,financeId = 0;
    // LoadSir wrapper around the RecyclerView, registered once in init. It swaps the list for the
    // loading, error or empty page and back.
    private LoadService loadService;
    // The filter popup shown most recently. Each show method puts a new window here, and the
    // Finish and Reset handlers dismiss whatever it holds.
    private PopupWindow mSearchPopWindow;
    // Return-date bounds for the return-car list. An empty string means no bound, and both
    // showCarBackPopItem and requestRebate test for it.
    private String carBackStartDate = "", carBackEndDate = "";
    private TextView setOutDistributor, receiveDistributor;
    // Transfer filter ids. Null means no filter and gettransferManagementList then leaves the
    // field out; onActivityResult turns a returned 0 into null.
    private Integer transferOrganId, transferOrganParentId, receiveOrganId, receiveOrganParentId;
    // The organ names appear in the transfer popup and are passed back to the chooser as the
    // current choice. purchaseStartDate and purchaseEndDate are the transfer application-date
    // bounds that gettransferManagementList reads.
    private String transferOrgan, transferOrganParent, receiveOrgan, receiveOrganParent, purchaseStartDate, purchaseEndDate;
    private TextView itemTransferApplyTimeStart, itemTransferApplyTimeEnd;

    @Override
    public ToBeAuditedFragmentPresenter createPresenter() {
        // The presenter gets this fragment as its view, so it can reach the
        // ToBeAuditedFragmentView methods below.
        return new ToBeAuditedFragmentPresenter(this);
    }

    // The title stored here decides which list this fragment shows. It must equal one of the title
    // strings in the switches below; any other value gets no adapter, and the remaining switches
    // go to their default branch.
    public static ToBeAuditedFragment newInstance(String title) {
        ToBeAuditedFragment fragment = new ToBeAuditedFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_to_be_audited;
    }

    @Override
    protected void init(View view) {
        // The title has to be read first, because getData at the end of init switches on it.
        Bundle b = getArguments();
        if (b != null) {
            title = b.getString("title");
        }
        searchEdit = view.findViewById(R.id.search_edit);
        cleanImgLayout = view.findViewById(R.id.clean_img_layout);
        cleanImgLayout.setOnClickListener(this);
        ImageView selectImg = view.findViewById(R.id.select_img);
        selectImg.setOnClickListener(this);
        grayLine = view.findViewById(R.id.gray_line);
        refresh = view.findViewById(R.id.contentView);
        recyclerView = view.findViewById(R.id.recycler_view);
        // A vertical LinearLayoutManager. The scroll listener below depends on child 0 being the
        // topmost row on screen.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bottomText = view.findViewById(R.id.bottom_text);
        // The count label is visible only while the first attached child has a y above 0, that is,
        // while that row starts below the list's top edge. When its y reaches 0 or less, or when
        // there are no children, the label is hidden.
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
        // setRefreshing(false) runs as soon as reloadData returns, so the pull spinner does not
        // wait for the response.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                refresh.setRefreshing(false);
            }
        });
        // Only the IME search action is handled here. It hides the keyboard, reloads page 1 with
        // the current text and returns true; any other action returns false and gets default
        // handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearch = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(getActivity(), v);
                    reloadData();
                    isSearch = true;
                }
                return isSearch;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text.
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
        // The null check stops a second init from registering the RecyclerView with LoadSir again.
        // A retry tap on a LoadSir page calls reload().
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(recyclerView, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    reload();
                }
            });
        }
        // The dictionary lists are read here, before setRightList builds clueList from
        // saleTypeList and before any popup or body builder uses them. setRightList and the popups
        // check saleTypeList, followupPurchaseList and finalSaleList for null before reading them.
        dictionaryCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_RESULT_STATUS.getModelName());
        procureStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PROCURE_STATUS.getModelName());
        followupStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.EVAL_SELECT_FOLLOWUP_STATUS.getModelName());
        saleFollowupCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_RESULT_STATUS.getModelName());
        followupCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_STATUS_SELECT.getModelName());
        followupPurchaseList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());
        saleTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_LEADS_TYPE.getModelName());
        finalSaleList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FINAL_SALE_MODE.getModelName());
        orderStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_ORDER_STATUS.getModelName());

        // Defaults: the "all" department and dealer labels, and the unlimited label for every
        // create and follow bound, which the builders treat as no bound.
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        mLastFollowDateEnd = mLastFollowDateStart = mFollowDateEnd = mFollowDateStart = mCreateDateEnd = mCreateDateStart = getString(R.string.procurement_clues_screen_unlimited);
        transferOrganParent = receiveOrganParent = getString(R.string.procurement_clues_screen_all_distributor);
        transferOrgan = receiveOrgan = getString(R.string.procurement_clues_screen_all_dealer);
        // Order matters: setRightList needs saleTypeList loaded above, and getData needs the
        // views, the title and loadService to be ready.
        setRightList();
        getData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle(View view) {

    }

    // One click handler serves the search bar and the views inside every popup. Popup views are
    // hooked up with setOnClickListener(this) each time a popup is built, and ids with no case are
    // ignored.
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_img:
                selectPop();
                break;
            // The Finish buttons of the three popup layouts share this branch: close the popup and
            // fetch page 1 again with the filter fields as they now stand.
            case R.id.item_procurement_clues_finish_text:
            case R.id.item_sale_order_finish_text:
            case R.id.item_inventory_management_list_finish_text:

                mSearchPopWindow.dismiss();
                reloadData();
                break;
            case R.id.clean_img_layout:
                // Clearing the text fires the TextWatcher, which hides this button. The reload
                // then sends no search text, because every builder skips empty input.
                searchEdit.setText("");
                reloadData();
                break;
            // Transfer reset: null ids drop both organ filters from the body, and the application
            // dates go back to the unlimited label, which gettransferManagementList also skips.
            // The popup then closes and page 1 is fetched again.
            case R.id.item_inventory_management_list_reset_text:
                //重置
                transferOrganId = receiveOrganId = null;
                transferOrganParentId = receiveOrganParentId = null;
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
            case R.id.item_transfer_set_out_distributor://调出经销商
            case R.id.item_transfer_receive_distributor://调入经销商
                // setOut tells the two dealer fields apart. The current names go to the chooser,
                // and 1161 or 1162 are the codes that onActivityResult switches on to store the
                // choice in the transfer-out or the receiving fields.
                boolean setOut = v.getId() == R.id.item_transfer_set_out_distributor;
                Bundle organBundle = new Bundle();
                organBundle.putString("business_department", setOut ? transferOrganParent : receiveOrganParent);
                organBundle.putString("distributor", setOut ? transferOrgan : receiveOrgan);
                switchActivityForResult(CommonChoiceListActivity.class, setOut ? 1161 : 1162, organBundle, 1116);
                break;
            case R.id.item_transfer_apply_time_start://申请时间
            case R.id.item_transfer_apply_time_end:
                // One listener serves both bound fields, and compareTime always gets its arguments
                // in (start, end) order. Picking a start passes (day, purchaseEndDate) and picking
                // an end passes (purchaseStartDate, day). A rejected pair leaves the stored bound
                // as it was and shows a toast.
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
            case R.id.procurement_clues_distributor_text:
            case R.id.item_sale_order_distributor:
                // Both dealer fields open the same chooser under Key.CHOOSE_BUSINESS_DEPARTMENT,
                // with the current names as the starting choice. The result is handled in the last
                // named case of onActivityResult.
                Bundle b = new Bundle();
                b.putString("business_department", businessDepartment);
                b.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, b, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            case R.id.procurement_clues_screen_create_date_start:
                // Create-date start: the picker is built with the unlimited label and gets an
                // OnNoDateListener that puts that label back as the bound. A chosen date is stored
                // only if compareTime accepts it as the start against the current end.
                MyTimePicker createStartDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                createStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"),
                                mCreateDateEnd)) {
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
            // Create-date end mirrors the start case. The new date is checked as the end against
            // mCreateDateStart, and the no-date choice puts back the unlimited label.
            case R.id.procurement_clues_screen_create_date_end:
                MyTimePicker createEndDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                createEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), mCreateDateStart,
                                DateUtils.date2String(date, "yyyy/MM/dd"))) {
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
            // In the inventory popup these same views hold the storage-date bounds, which
            // selectInventory sends as storage time. The start is checked against
            // mLastFollowDateEnd.
            case R.id.procurement_clues_screen_last_follow_date_start:
                MyTimePicker followStartDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                followStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"),
                                mLastFollowDateEnd)) {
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
            // End of the next-follow range, or of the storage range in the inventory popup. It is
            // checked against mLastFollowDateStart.
            case R.id.procurement_clues_screen_last_follow_date_end:
                MyTimePicker followEndDateTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                followEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), mLastFollowDateStart,
                                DateUtils.date2String(date, "yyyy/MM/dd"))) {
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
            // In the inventory popup these views hold the purchase-date bounds, which
            // selectInventory sends as purchase time. The start is checked against mFollowDateEnd.
            case R.id.procurement_clues_screen_follow_date_start:
                MyTimePicker followDateStartTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                followDateStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"),
                                mFollowDateEnd)) {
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
            // End of the follow range, or of the purchase range in the inventory popup. It is
            // checked against mFollowDateStart; the no-date choice puts back the unlimited label.
            case R.id.procurement_clues_screen_follow_date_end:
                MyTimePicker followDateEndTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                followDateEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), mFollowDateStart,
                                DateUtils.date2String(date, "yyyy/MM/dd"))) {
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
            // The sale-date pickers get no no-date listener. The only way back to no bound is the
            // sale-order reset, which stores an empty string.
            case R.id.item_sale_order_sale_start:
                MyTimePicker saleStartTimePicker = new MyTimePicker(getActivity());
                saleStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"),
                                mSaleEnd)) {
                            mSaleStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            saleStart.setText(mSaleStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // Sale-date end is checked against mSaleStart. While the start is still empty, that
            // empty string is what compareTime receives.
            case R.id.item_sale_order_sale_end:
                MyTimePicker saleEndTimePicker = new MyTimePicker(getActivity());
                saleEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), mSaleStart,
                                DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mSaleEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            saleEnd.setText(mSaleEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // Return-date bounds use the same pattern and start as empty strings. The start is
            // checked against carBackEndDate, and the end against carBackStartDate.
            case R.id.item_return_management_start:
                MyTimePicker routePlannedTimePicker = new MyTimePicker(getActivity());
                routePlannedTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"),
                                carBackEndDate)) {
                            carBackStartDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            carBackStart.setText(carBackStartDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.item_return_management_end:
                MyTimePicker routePlannedEndTimePicker = new MyTimePicker(getActivity());
                routePlannedEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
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
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser leaves the current dealer filter as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1161://调出经销商
                // A returned 0 is stored as null so the body leaves the field out. For example,
                // choose_id 0 and choose_second_id 0 clear both transfer-out filters, while the
                // returned names still update the label.
                transferOrganParentId = data.getIntExtra("choose_id", 0) == 0 ? null : data.getIntExtra("choose_id", 0);
                transferOrganId = data.getIntExtra("choose_second_id", 0) == 0 ? null : data.getIntExtra("choose_second_id", 0);
                transferOrganParent = data.getStringExtra("business_department");
                transferOrgan = data.getStringExtra("distributor");
                setOutDistributor.setText(transferOrganParent + "-" + transferOrgan);
                break;
            case 1162://调入经销商
                // Same mapping for the receiving dealer: 0 becomes null, and the names go to the
                // receiveDistributor label.
                receiveOrganParentId = data.getIntExtra("choose_id", 0) == 0 ? null : data.getIntExtra("choose_id", 0);
                receiveOrganId = data.getIntExtra("choose_second_id", 0) == 0 ? null : data.getIntExtra("choose_second_id", 0);
                receiveOrganParent = data.getStringExtra("business_department");
                receiveOrgan = data.getStringExtra("distributor");
                receiveDistributor.setText(receiveOrganParent + "-" + receiveOrgan);
                break;
            case Key.CHOOSE_BUSINESS_DEPARTMENT://经销商返回
                // Here a 0 is kept as it is, because the other builders compare these ids with 0.
                // R.string.across formats the department and the dealer into one label.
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

    public void sendData() {

    }

    /*初始化数据*/
    private void getData() {
        // Asks for the employee's organ scope first. submenuRequest and garnerOpera below map this
        // title to the same menu key.
        getPresenter().getEmployeeOrganOpera();

        // title must hold one of these strings. A null title throws NullPointerException at this
        // switch. The matching case creates the backing list and the adapter that the reload,
        // result and click code for that title use later, so those paths expect getData to have
        // run first.
        switch (title) {
            case "采购线索":
                mProcurementLeadsList = new ArrayList<>();
                procurementCluesAdapter = new ProcurementCluesAdapter(R.layout.item_procurement_clues, getActivity());
                recyclerView.setAdapter(procurementCluesAdapter);
                // Each adapter gets a new LoadMoreListener and ItemClickListener. Both switch on
                // title again, so one class of each serves every list.
                procurementCluesAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                procurementCluesAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint(getString(R.string.procurement_clues_edit_hint));
                // true is passed on the first load and on reloads, false from LoadMoreListener.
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
                saleOrderItemList = new ArrayList<>();
                // SaleOrderAdapter and the three adapters below take the context and the layout in
                // the opposite order from the five above.
                saleOrderAdapter = new SaleOrderAdapter(getActivity(), R.layout.item_purchase_order);
                recyclerView.setAdapter(saleOrderAdapter);
                saleOrderAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                saleOrderAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/VIN码");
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
            case "退车管理":
                inventoryCarRebateList = new ArrayList<>();
                returnManagementAdapter = new ReturnManagementAdapter(getActivity(), R.layout.item_return_management);
                recyclerView.setAdapter(returnManagementAdapter);
                returnManagementAdapter.setOnLoadMoreListener(new LoadMoreListener(), recyclerView);
                returnManagementAdapter.setOnItemClickListener(new ItemClickListener());
                searchEdit.setHint("搜索品牌/车型/车牌号/VIN码");
                getPresenter().SelectRebateCheckList(true);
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

    /*重置获取数据*/
    private void reloadData() {
        // The page goes back to 1 and the list is cleared before the request, because the result
        // callbacks append to the backing list and the builders read mPage. Without the clear, the
        // first new page would be added after the old rows.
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
                saleOrderItemList.clear();
                getPresenter().getSaleOrderList(true);
                break;
            case "库存管理":
                inventoryManagementItemList.clear();
                getPresenter().selectInventoryList(true);
                break;
            case "退车管理":
                inventoryCarRebateList.clear();
                getPresenter().SelectRebateCheckList(true);
                break;
            case "调拨管理":
                transferManagementList.clear();
                getPresenter().transferManagementList(true);
                break;
            default:
                break;
        }
    }

    /**
     * 筛选页面
     */
    private void selectPop() {
        // Four titles share one popup with create, follow and next-follow date ranges. Each of the
        // other titles gets a popup with its own options.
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
            default:
                break;
        }
    }

    // Transfer filter popup with a transfer-out dealer field, a receiving dealer field and an
    // application-date range. The dealer labels show the stored names.
    private void showRightPopItem() {
        LayoutInflater inflater = getLayoutInflater();
        // 借助布局填充器获得布局视图
        View popupView = inflater.inflate(R.layout.item_transfer_management_list_left, null);
        // MATCH_PARENT width and WRAP_CONTENT height. Being focusable and outside-touchable with a
        // background drawable, the window closes on a tap outside it. showAsDropDown anchors it
        // under grayLine, and every popup below uses the same setup.
        mSearchPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置出入动画
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        //在控件下方显示
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);

        // These fields are replaced on every show, so the reset branch in onClick and
        // onActivityResult write to the views of the popup built last.
        setOutDistributor = popupView.findViewById(R.id.item_transfer_set_out_distributor);//调出经销商
        receiveDistributor = popupView.findViewById(R.id.item_transfer_receive_distributor);//调入经销商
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

    private void showPurchasePopItem() {
        LayoutInflater inflater = getLayoutInflater();
        // 借助布局填充器获得布局视图
        View popupView = inflater.inflate(R.layout.item_to_be_audited_purchase_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置出入动画
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        //在控件下方显示
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);

        /*经销商*/
        procurementCluesDistributorText = popupView.findViewById(R.id.procurement_clues_distributor_text);
        procurementCluesDistributorText.setOnClickListener(this);
        // Shows the stored names, so a dealer picked earlier stays chosen across popups until
        // reset.
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);

        /*收购类型*/
        AutoLinefeedLayout purchaseFeedLayout = popupView.findViewById(R.id.item_acquisition_type_layout);
        // The unlimited label goes first, so chip i matches followupPurchaseList entry i minus 1.
        // For example, chip 2 sends the dictionary number at index 1, and chip 0 sends nothing.
        List<String> purchaseList = new ArrayList<>();
        purchaseList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (followupPurchaseList != null) {
            for (DictionaryCode code : followupPurchaseList) {
                purchaseList.add(code.getDictValue());
            }
        }
        purchaseTextView = new ArrayList<>();
        for (int i = 0; i < purchaseList.size(); i++) {
            final int finalI = i;
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(purchaseList.get(i));
            // mPurchasePosition survives dismissal, so reopening the popup highlights the earlier
            // choice.
            if (i == mPurchasePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            purchaseTextView.add(tValue);
            purchaseFeedLayout.addView(view);
            // A tap only stores the index and repaints the chips. Nothing is sent until Finish or
            // Reset.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

        /*重置*/
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset sets the dealer ids back to 0 and the acquisition type back to chip 0,
                // then closes the popup and reloads at once, so no Finish tap is needed.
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
        // Finish goes to onClick, which closes the popup and reloads page 1.
        popupView.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);
    }

    /*销售订单*/
    private void showSaleOrderPopItem() {
        // Sale-order filter popup with lead-type, sale-mode and final-sale chip groups, a
        // sale-date range and a dealer field. Each group keeps its chosen index in a field, so a
        // reopened popup shows the earlier choices.
        LayoutInflater inflater = getLayoutInflater();
        // 借助布局填充器获得布局视图
        View popupView = inflater.inflate(R.layout.item_to_be_audited_sale_order_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置出入动画
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        //在控件下方显示
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);

        /*线索类型*/
        AutoLinefeedLayout clueType = popupView.findViewById(R.id.item_sale_order_clue_type);
        // New chip lists are made before the chips are added, because setClueType and setSaleMode
        // append to the list they are given.
        clueTextView = new ArrayList<>();
        setClueType(clueType, clueList, clueTextView);

        /*成交方式*/
        AutoLinefeedLayout saleMode = popupView.findViewById(R.id.item_sale_order_seal_method);
        modeTextView = new ArrayList<>();
        setSaleMode(saleMode, modeList, modeTextView);

        /*销售日期*/
        saleStart = popupView.findViewById(R.id.item_sale_order_sale_start);
        saleEnd = popupView.findViewById(R.id.item_sale_order_sale_end);

        /*经销商*/
        procurementCluesDistributorText = popupView.findViewById(R.id.item_sale_order_distributor);

        // Both date views and the dealer field send their ids to onClick, which opens the matching
        // picker or chooser.
        saleStart.setOnClickListener(this);
        saleEnd.setOnClickListener(this);
        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);

        /*重置*/
        popupView.findViewById(R.id.item_sale_order_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset sets every chip index to 0, and clearList repaints each group with its
                // unlimited chip highlighted. finalSaleTextView is filled further down in this
                // method, but this listener runs only on a later tap, when the list already
                // exists. The sale dates go back to empty strings while their views show the
                // unlimited label.
                businessDepartmentId = cluePosition = modePosition = mFinalSalePosition = distributorId = 0;
                clearList(clueTextView);
                clearList(modeTextView);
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
        // This local list hides the field of the same name, so the dictionary is read through
        // this.finalSaleList. Index 0 is the unlimited label, so chip i matches dictionary entry i
        // minus 1 in getSaleOrderList.
        List<String> finalSaleList = new ArrayList<>();
        finalSaleList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (this.finalSaleList != null) {
            for (DictionaryCode code : this.finalSaleList) {
                finalSaleList.add(code.getDictValue());
            }
        }
        finalSaleTextView = new ArrayList<>();
        for (int i = 0; i < finalSaleList.size(); i++) {
            final int finalI = i;
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(finalSaleList.get(i));
            // mFinalSalePosition survives dismissal and is set to 0 only by the reset.
            if (i == mFinalSalePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            finalSaleTextView.add(tValue);
            itemFinalSaleStatus.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

    /*清除列表文本*/
    private void clearList(List<TextView> textViewList) {
        // Greys every chip, then highlights chip 0, which is the unlimited option in each group
        // this is used on. An empty list is left with nothing highlighted.
        for (TextView textView : textViewList) {
            textView.setTextColor(getResources().getColor(R.color.verification));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        }
        if (!textViewList.isEmpty()) {
            textViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
            textViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }
    }


    /*线索类型按钮*/
    private void setClueType(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList) {
        // One chip per option in selectList, labelled with its name; the chip at cluePosition
        // starts highlighted. A tap greys every chip in textViewList and highlights itself. Only
        // the index is stored, and getSaleOrderList turns it into a number through clueList.
        for (int i = 0; i < selectList.size(); i++) {
            final int finalI = i;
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
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

    /*成交方式按钮*/
    private void setSaleMode(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList) {
        // Same chip pattern, keyed on modePosition. For example, tapping chip 2 stores 2, and
        // getSaleOrderList sends modeList entry 2's number, which is 1.
        for (int i = 0; i < selectList.size(); i++) {
            final int finalI = i;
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
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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


    // Builds the fixed option lists once, from init. Each list starts with an unlimited entry
    // whose number is null, so a chip index equals the list index. For example, rebateStatus chip
    // 6 sends -1, rebateType chip 3 sends 4, and modeList chip 1 sends 0.
    private void setRightList() {
        //线索类型
        clueList = new ArrayList<>();
        clueTextView = new ArrayList<>();
        clueList.add(new SelectInvManager("不限", null));
        // The other clueList entries come from saleTypeList, each pairing a dictionary value with
        // its number. If that dictionary is null, only the unlimited entry is offered.
        if (saleTypeList != null) {
            for (DictionaryCode code : saleTypeList) {
                SelectInvManager manager = new SelectInvManager();
                manager.setName(code.getDictValue());
                manager.setNumber(code.getDictNum());
                clueList.add(manager);
            }
        }

        //成交方式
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

    /*填充数据*/
    private void showOtherPopItem() {
        //获取LayoutInflater实例
        LayoutInflater inflater = getLayoutInflater();
        // 借助布局填充器获得布局视图
        View popupView = inflater.inflate(R.layout.item_to_be_audited_other_screen, null);
        // Shared date-range popup for four titles. The views are looked up again, sent to onClick
        // as click targets and filled from the stored fields, so a reopened popup shows the last
        // choices.
        mSearchPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置出入动画
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        //在控件下方显示
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);

        //经销商
        procurementCluesDistributorText = popupView.findViewById(R.id.procurement_clues_distributor_text);
        //创建时间开始
        procurementCluesScreenCreateDateStart = popupView.findViewById(R.id.procurement_clues_screen_create_date_start);
        //创建时间结束
        procurementCluesScreenCreateDateEnd = popupView.findViewById(R.id.procurement_clues_screen_create_date_end);
        //下次跟进时间开始
        procurementCluesScreenLastFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_start);
        //下次跟进时间结束
        procurementCluesScreenLastFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_end);
        //跟进时间开始
        procurementCluesScreenFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_follow_date_start);
        //跟进时间结束
        procurementCluesScreenFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_follow_date_end);

        // Reset writes the unlimited label back into each bound field and its view, sets the
        // dealer ids back to 0, then closes the popup and reloads page 1.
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
    }

    /**
     * 库存管理按钮
     */
    private void showInventoryPopItem() {
        // Reuses the shared date-popup layout: the create-date row is hidden, and the follow and
        // next-follow rows are relabelled so that their fields hold purchase and storage bounds.
        // The create-date fields are still filled and reset here, but selectInventory does not
        // read them.
        LayoutInflater inflater = getLayoutInflater();
        // 借助布局填充器获得布局视图
        View popupView = inflater.inflate(R.layout.item_to_be_audited_other_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置出入动画
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        //在控件下方显示
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);

        //经销商
        procurementCluesDistributorText = popupView.findViewById(R.id.procurement_clues_distributor_text);
        //创建时间开始
        procurementCluesScreenCreateDateStart = popupView.findViewById(R.id.procurement_clues_screen_create_date_start);
        //创建时间结束
        procurementCluesScreenCreateDateEnd = popupView.findViewById(R.id.procurement_clues_screen_create_date_end);
        TextView createDateText = popupView.findViewById(R.id.create_date_text);
        TextView followDateText = popupView.findViewById(R.id.follow_date_text);
        TextView nextFollowDate = popupView.findViewById(R.id.next_follow_date);
        LinearLayout createDateLayout = popupView.findViewById(R.id.create_date_layout);
        // Hiding the row leaves the create-date views in the layout, so the findViewById, setText
        // and setOnClickListener calls on them still work.
        createDateText.setVisibility(View.GONE);
        createDateLayout.setVisibility(View.GONE);
        followDateText.setText("采购日期");
        nextFollowDate.setText("入库日期");
        //采购日期开始
        procurementCluesScreenFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_follow_date_start);
        //采购日期结束
        procurementCluesScreenFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_follow_date_end);
        //入库日期开始
        procurementCluesScreenLastFollowDateStart = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_start);
        //入库日期结束
        procurementCluesScreenLastFollowDateEnd = popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_end);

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
    }


    // Return-car filter popup with status, type and finance chip groups, a dealer field and a
    // return-date range. Each chip index reads its own list directly in requestRebate.
    private void showCarBackPopItem() {
        //获取LayoutInflater实例
        LayoutInflater inflater = getLayoutInflater();
        // 借助布局填充器获得布局视图
        View popupView = inflater.inflate(R.layout.item_car_back_screen, null);
        mSearchPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置出入动画
        mSearchPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mSearchPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mSearchPopWindow.setFocusable(true);
        mSearchPopWindow.setOutsideTouchable(true);
        mSearchPopWindow.update();
        //在控件下方显示
        mSearchPopWindow.showAsDropDown(grayLine, 0, 0);

        //退车状态
        AutoLinefeedLayout carBackAutoLine = popupView.findViewById(R.id.item_return_car_back_status);
        List<String> carBackStatusList = new ArrayList<>();
        // Labels are copied from rebateStatus in order, so chip i lines up with rebateStatus entry
        // i; chip 0 is the unlimited entry and sends nothing.
        for (int i = 0; i < rebateStatus.size(); i++) {
            carBackStatusList.add(rebateStatus.get(i).getName());
        }
        mCarBackTextViewList = new ArrayList<>();
        for (int i = 0; i < carBackStatusList.size(); i++) {
            final int finalI = i;
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(carBackStatusList.get(i));
            if (i == mCarBackStatusLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            mCarBackTextViewList.add(tValue);
            carBackAutoLine.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        AutoLinefeedLayout carBackTypeAutoLine = popupView.findViewById(R.id.item_return_car_back_type);
        List<String> carBackTypeList = new ArrayList<>();
        // Same copy for the type chips. For example, chip 3 lines up with rebateType entry 3,
        // whose number is 4.
        for (int i = 0; i < rebateType.size(); i++) {
            carBackTypeList.add(rebateType.get(i).getName());
        }
        mCarBackTypeTextViewList = new ArrayList<>();
        for (int i = 0; i < carBackTypeList.size(); i++) {
            final int finalI = i;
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
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

        /*经销商*/
        procurementCluesDistributorText = popupView.findViewById(R.id.procurement_clues_distributor_text);

        AutoLinefeedLayout finance = popupView.findViewById(R.id.item_return_management_finance);
        financeTextView = new ArrayList<>();
        // The finance chips go through setSealMethod, which records the tapped index in financeId.
        setSealMethod(finance, financeMethod, financeTextView);

        /*重置*/
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset puts all three chip groups back on chip 0 and highlights it, clears the
                // dealer ids and the return dates, then closes the popup and reloads. carBackStart
                // and carBackEnd are assigned further down, but this listener runs only after a
                // tap, when they are set.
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
                financeId=0;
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
        carBackStart = popupView.findViewById(R.id.item_return_management_start);
        carBackEnd = popupView.findViewById(R.id.item_return_management_end);
        carBackStart.setOnClickListener(this);
        carBackEnd.setOnClickListener(this);
        // A stored date replaces the layout's text only when it is not empty. Otherwise the view
        // keeps the text the layout declares.
        if (!carBackStartDate.isEmpty()) {
            carBackStart.setText(carBackStartDate);
        }

        if (!carBackEndDate.isEmpty()) {
            carBackEnd.setText(carBackEndDate);
        }
    }

    /*财务状态按钮*/
    private void setSealMethod(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList) {
        // Same chip pattern, keyed on financeId. For example, tapping chip 2 stores 2, and
        // requestRebate sends financeMethod entry 2's number, which is 1.
        for (int i = 0; i < selectList.size(); i++) {
            final int finalI = i;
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
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

    @Override
    public RequestBody submenuRequest() {
        // JSON body for the organ-scope request: the logged-in employee plus the menu id that
        // MainMenuController holds for this title's key. An unknown title leaves the menu id
        // unset.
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
            case "库存管理":
                bean.setMenuId(MainMenuController.getInstance().getMenuId("inventory_manage"));
                break;
            case "退车管理":
                bean.setMenuId(MainMenuController.getInstance().getMenuId("return_car"));
                break;
            case "调拨管理":
                bean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
                break;
            default:
                break;
        }

        Gson gson = new Gson();
        // RequestBody.create with a JSON media type turns the Gson output into the body; every
        // builder below ends the same way.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(bean));
        return body;
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        // Stores the returned organ list in SubMenuController in a new one-entry map, under the
        // same key that submenuRequest used. An unknown title stores an empty map.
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
            case "库存管理":
                hashMap.put("inventory_manage", subMenu.getEmployeeOrgans());
                break;
            case "退车管理":
                hashMap.put("return_car", subMenu.getEmployeeOrgans());
                break;
            case "调拨管理":
                hashMap.put("allocate_car", subMenu.getEmployeeOrgans());
                break;
            default:
                break;
        }
        SubMenuController.getInstance().setResult(hashMap);
    }


    /*采购线索列表*/
    @Override
    public RequestBody selectBody() {
        // Body for the procurement-leads list. Most fields are strings here, unlike in the other
        // builders, and the page size is the literal 10 rather than Key.PAGE_SIZE.
        SelectProcurementBean selectProcurementBean = new SelectProcurementBean();
        selectProcurementBean.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck() + "");
        // The follow-up status starts at 3 and takes the number of any dictionary entry whose
        // value equals the examine_not_real_information string. The loop does not stop early, so
        // the last match wins.
        int dictNum = 3;
        for (DictionaryCode dictionaryCode : dictionaryCodeList) {
            if (dictionaryCode.getDictValue().equals(getString(R.string.examine_not_real_information))) {
                dictNum = dictionaryCode.getDictNum();
            }
        }
        selectProcurementBean.setFollowupStatus(dictNum + "");
        // Text that is not empty is trimmed before it is sent, so text made only of spaces goes
        // out as an empty string.
        if (!searchEdit.getText().toString().isEmpty()) {
            selectProcurementBean.setNameOrPhoneOrBrand(searchEdit.getText().toString().trim());
        }
        selectProcurementBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId() + "");
        // Ids of 0 mean "all" and are left out. Each date bound is sent only when it is set and is
        // not the unlimited label.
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
        selectProcurementBean.setPage(mPage + "");
        selectProcurementBean.setPageSize("10");
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(selectProcurementBean));
        return requestBody;
    }


    /*采购订单列表*/
    @Override
    public RequestBody requestOrderListBody() {
        // Purchase-order body. The status is the fixed code 9, and the sort, identity and page
        // size are fixed as well; only the search text, acquisition type and dealer ids come from
        // the filters.
        RequestOrderListBean requestOrderListBean = new RequestOrderListBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            requestOrderListBean.setSearch(searchEdit.getText().toString().trim());
        }
        int dictNum = 9;
        requestOrderListBean.setProcureStatus(dictNum);

        if (mPurchasePosition != 0) {
            // Chip index minus one, because the popup put the unlimited label first. For example,
            // chip 1 sends followupPurchaseList entry 0's number.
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
        return null;
    }

    /*评估工单*/
    @Override
    public RequestBody getEvaluateTicketRequest() {
        // Evaluation-ticket body. The status starts at 4 and takes the number of the
        // followupStatusList entry that matches the literal label. The date bounds reuse the
        // shared fields, and the next-follow bounds go through setFollowupNextTimeSatrt and
        // setFollowupNextTimeEnd.
        GetEvaluateBean bean = new GetEvaluateBean();
        if (!MyStringUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setSearch(searchEdit.getText().toString().trim());
        }
        int dictNum = 4;
        for (DictionaryCode dictionaryCode : followupStatusList) {
            if (dictionaryCode.getDictValue().equals("待审核（战败）")) {
                dictNum = dictionaryCode.getDictNum();
            }
        }
        bean.setFollowupStatus(dictNum);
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

        if (distributorId != 0) {
            // Here distributorId goes into the agency field, where the other builders use an organ
            // field.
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

    /*零售线索*/
    @Override
    public RequestBody selectSaleLeads() {
        // Retail-leads body, built like selectBody but with numeric fields and Key.PAGE_SIZE. The
        // status starts at 3 unless saleFollowupCodeList has an entry that matches the literal
        // label.
        SelectSealLeader selectSealLeader = new SelectSealLeader();
        selectSealLeader.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck());
        if (!searchEdit.getText().toString().isEmpty()) {
            selectSealLeader.setNameOrPhoneOrBrand(searchEdit.getText().toString().trim());
        }
        selectSealLeader.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());

        int dictNum = 3;
        for (DictionaryCode dictionaryCode : saleFollowupCodeList) {
            if (dictionaryCode.getDictValue().equals("待审核（失控）")) {
                dictNum = dictionaryCode.getDictNum();
            }
        }
        selectSealLeader.setFollowupStatus(dictNum);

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

    /*销售工单*/
    @Override
    public RequestBody getSaleList() {
        // Sales-ticket body with a fixed sort. The status starts at 4 unless followupCodeList has
        // a matching entry, and the shared search, date and dealer filters are added.
        GetSaleListBean getSaleListBean = new GetSaleListBean();
        getSaleListBean.setPage(mPage);
        getSaleListBean.setPageSize(Key.PAGE_SIZE);
        getSaleListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        getSaleListBean.setSort("41");
        int dictNum = 4;
        for (DictionaryCode dictionaryCode : followupCodeList) {
            if (dictionaryCode.getDictValue().equals("待审核（战败）")) {
                dictNum = dictionaryCode.getDictNum();
            }
        }
        getSaleListBean.setFollowUpStatus(dictNum);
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

    /*库存管理*/
    @Override
    public RequestBody selectInventory() {
        // Inventory body. The mFollowDate bounds are sent as purchase time and the mLastFollowDate
        // bounds as storage time; the check status is fixed at 0.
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

    /*销售订单列表*/
    @Override
    public RequestBody getSaleOrderList() {
        // Sale-order body with the fixed order-status code 13. Final-sale chip i reads
        // finalSaleList entry i minus 1; for example, chip 3 sends entry 2's number.
        SaleOrderListBean bean = new SaleOrderListBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        bean.setSort("01");
        int dictNum = 13;
        bean.setOrderStatus(dictNum);
        if (mFinalSalePosition != 0) {
            bean.setFinalSaleMode(finalSaleList.get(mFinalSalePosition - 1).getDictNum());
        }

        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setSearch(searchEdit.getText().toString().trim());
        }
        // modeList 与 clueList 的第 0 项即为“不限”，位置与列表下标一致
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
        // The sale dates use an empty string for unset, so these checks need no unlimited-label
        // test.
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

    /*退车列表*/
    @Override
    public RequestBody requestRebate() {
        // Return-car body. The chip indexes read rebateStatus, financeMethod and rebateType
        // directly. Empty return dates are left out, and the check status is fixed at 0.
        RebateManagerBean bean = new RebateManagerBean();
        if (!TextUtils.isEmpty(carBackStartDate)) {
            bean.setRebateTimeStart(carBackStartDate);
        }
        if (!TextUtils.isEmpty(carBackEndDate)) {
            bean.setRebateTimeEnd(carBackEndDate);
        }
        if (mCarBackStatusLevel != 0) {
            // For example, status chip 5 sends 4, and chip 0 sends no status.
            bean.setRebateStatus(rebateStatus.get(mCarBackStatusLevel).getNumber());
        }
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setTextValue(searchEdit.getText().toString().trim());
        }
        if(financeId!=0){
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
        bean.setCheckStatus(0);
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /*调拨列表*/
    @Override
    public RequestBody gettransferManagementList() {
        TransferManagementBean bean = new TransferManagementBean();
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setTextValue(searchEdit.getText().toString().trim());
        }
        // The application dates are sent only when set and not the unlimited label. The organ ids
        // are sent only when not null.
        if (!MyStringUtils.isEmpty(purchaseStartDate) && !getString(R.string.procurement_clues_screen_unlimited).equals(purchaseStartDate)) {
            bean.setCreateTimeStart(purchaseStartDate);
        }
        if (!MyStringUtils.isEmpty(purchaseEndDate) && !getString(R.string.procurement_clues_screen_unlimited).equals(purchaseEndDate)) {
            bean.setCreateTimeEnd(purchaseEndDate);
        }
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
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
        // The check status is fixed at 1, and the menu id is looked up under the same key as in
        // submenuRequest.
        bean.setCheckStatus(1);
        bean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody getMyApplyBySaleOrder() {
        return null;
    }


    /*采购线索返回*/
    @Override
    public void showList(ProcurementLeadsList procurementLeadsList) {
        // Adds the page to the backing list and passes the whole list to the adapter. isIsLastPage
        // decides between ending load-more and allowing another page, and the count label shows
        // the server's total rather than the rows loaded so far.
        mProcurementLeadsList.addAll(procurementLeadsList.getProcurementLeadsCondition().getList());
        procurementCluesAdapter.replaceData(mProcurementLeadsList);
        if (procurementLeadsList.getProcurementLeadsCondition().isIsLastPage()) {
            procurementCluesAdapter.loadMoreEnd();
        } else {
            procurementCluesAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, procurementLeadsList.getProcurementLeadsCondition().getTotal()));
    }

    /*采购订单返回*/
    @Override
    public void showList(ProcureOrderList procureOrderList) {
        // Same add-and-replace flow for purchase orders. The parameter hides the field, so the
        // field is reached through this.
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

    /*评估工单返回*/
    @Override
    public void showEvaluateTicketList(EvaluateTicketList evaluateTicketList) {
        // Same flow for evaluation tickets, with the end of the list taken from isIsLastPage.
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

    /*零售线索*/
    @Override
    public void showSelectSaleLeadsList(SealLeadsBean sealLeadsBean) {
        // A first page with a total of 0 shows the empty page and stops. Otherwise load-more ends
        // once the collected size equals the total; for example, pages of 10, 10 and 5 against a
        // total of 25 end it after the third page.
        if(mPage==1&&sealLeadsBean.getTotal()==0){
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

    /*销售订单*/
    @Override
    public void showSelectInventoryList(SaleOrderList data) {
        // The end is known only when a page comes back with no rows, so the last load-more request
        // returns nothing and calls loadMoreEnd.
        List<SaleOrderItem> arrayList = data.getList();
        saleOrderItemList.addAll(arrayList);
        saleOrderAdapter.replaceData(saleOrderItemList);
        if (arrayList.size() == 0) {
            saleOrderAdapter.loadMoreEnd();
        } else {
            saleOrderAdapter.loadMoreComplete();
        }
        bottomText.setText(getString(R.string.total_count, data.getTotal()));
    }

    @Override
    public void getMyApplyBySaleOrder(SaleOrderList saleOrderList) {

    }

    /*销售工单*/
    @Override
    public void showSaleList(Object o) {
        // The Object parameter is cast to GetSaleList, and any other type throws
        // ClassCastException. The rest follows the isIsLastPage flow.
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
        // An empty first page shows the empty page, an empty later page ends load-more, and any
        // other page is added to the list. The total label is updated in every case.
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
        // As with sale orders, only an empty page ends load-more.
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
        // Same three-way handling as the inventory showData. The local inventoryBean is data under
        // another name.
        TransferManagementList inventoryBean = data;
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
        bottomText.setText(getString(R.string.total_count, inventoryBean.getInventoryCarTransferPublicList().getTotal()));
    }

    @Override
    public Context curContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        // The null checks make these state calls do nothing until init has registered the
        // RecyclerView with LoadSir.
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void reload() {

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
        // The result callbacks call this too when a first page is empty.
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    private class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        @Override
        public void onLoadMoreRequested() {
            // mPage goes up before the request, so the builders read the new number. For example,
            // after the first page mPage is 1, and the first load-more asks for page 2; false
            // marks the call as a load-more request.
            ++mPage;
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
                case "退车管理":
                    getPresenter().SelectRebateCheckList(false);
                    break;
                case "调拨管理":
                    getPresenter().transferManagementList(false);
                    break;
                default:
                    break;
            }
        }
    }

    private class ItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The row is read from the adapter, which keeps showing its rows while the backing
            // list is cleared for a reload.
            Bundle bundle = new Bundle();
            // The cast for each title must match the item type of the adapter that getData
            // installed for it. The first five titles open their screen for a result, and their
            // request codes are not named cases in onActivityResult, so those results go to its
            // default branch.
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
                    // 120 is a literal request code, where the other four for-result cases use Key
                    // constants.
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
}
