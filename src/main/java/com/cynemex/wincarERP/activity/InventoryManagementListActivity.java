/*
 * Shows a paged, filterable list of inventory cars and opens a car's detail screen when a row is
 * tapped. The filter state is held in fields. These are the search box, a purchase-type popup, an
 * inventory-status popup and a large screening popup whose chip groups each keep a selected index,
 * plus date ranges, organisation ids and a preset procurement status. In every option list index 0
 * is the no-limit entry. init wires the views, builds the option lists, applies a preset from the
 * launching intent and asks the presenter for the employee's sub-menu operations; garnerOpera then
 * starts the first list load. Each load calls back into selectInventory to turn the current filter
 * fields into a JSON body, and pages come back through showData, which appends them to one
 * accumulated list.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InventoryManagementListPresenter;
import com.cynemex.wincarERP.activity.view.InventoryManagementListView;
import com.cynemex.wincarERP.adapter.InventoryManagementListAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.InventoryBean;
import com.cynemex.wincarERP.bean.InventoryManagementItem;
import com.cynemex.wincarERP.bean.SelectInvManager;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SelectInventoryBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.AutoLinefeedLayout;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as both the screen and the view side of its presenter: the presenter pulls request bodies
 * from selectInventory and submenuRequest and pushes results into showData, garnerOpera and
 * showErrorMessage. Clicks from the title bar, the three top filter groups and the screening
 * popup's buttons are all routed to the single onClick switch below.
 */
public class InventoryManagementListActivity extends LoadSirActivity<InventoryManagementListView, InventoryManagementListPresenter> implements InventoryManagementListView {

    private TextView titleBack;
    private TextView title;
    private EditText search;
    private ViewGroup searchClear;
    private ViewGroup leftGroup;
    private TextView leftText;
    private ImageView leftImage;
    private ViewGroup middleGroup;
    private TextView middleText;
    private ImageView middleImage;
    private ViewGroup rightGroup;
    private TextView rightText;
    private ImageView rightImage;
    /**
     * Holds every row loaded since the last reloadData, across all pages. showData appends each
     * new page here and hands the whole list to the adapter, so clearing it is what makes a reload
     * start from an empty screen.
     */
    private List<InventoryManagementItem> inventoryManagementItemList;
    /**
     * Adapter for the main list; it also drives paging, calling the load-more listener when the
     * user scrolls to the end and receiving loadMoreComplete or loadMoreEnd from showData.
     */
    private InventoryManagementListAdapter adapter;
    /**
     * Pull-to-refresh container; its listener hides the spinner at once and relies on the
     * adapter's own loading state instead.
     */
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    //采购类型弹窗
    private PopupWindow leftWindow;
    //库存状态弹窗
    private PopupWindow middleWindow;
    //筛选弹窗
    private PopupWindow rightWindow;
    //采购类型
    private int leftPosition = 0;
    //库存状态
    private int middlePosition = 0;
    //经销商
    private TextView distributorText;
    //经销商、商务部 id
    private int distributorId = 0;
    /**
     * Id of the chosen business department, 0 when none is chosen; selectInventory sends it as the
     * organ parent id only when it is non-zero.
     */
    private int businessDepartmentId = 0;
    /**
     * Display name of the chosen distributor, passed back to the choice screen so it can show the
     * current choice, and replaced by the all-dealers text on reset.
     */
    private String distributor;
    /**
     * Display name of the chosen business department, passed to and returned from the choice
     * screen like distributor.
     */
    private String businessDepartment;
    //采购开始时间
    private TextView purchaseStart;
    // 采购结束时间
    private TextView purchaseEnd;
    //入库开始时间
    private TextView storageStart;
    //入库结束时间
    private TextView storageEnd;
    //重置
    private TextView reset;
    //完成
    private TextView finish;
    //销售方式
    private List<SelectInvManager> sealMethodList;
    /**
     * Each screening group below follows the same three-field pattern: an option list whose index
     * 0 is the no-limit entry, the chip TextViews of the popup currently on screen, and the
     * selected index into the option list. The index survives the popup being closed and rebuilt,
     * while the TextView list is emptied and refilled every time the popup is built.
     */
    private List<TextView> sealTextView;
    /**
     * Selected index into sealMethodList; 0 means no sale-mode filter is sent.
     */
    private int sealMethodPosition = 0;
    //最终销售方式
    private List<SelectInvManager> finalSealMethodList;
    /**
     * Chips of the current popup for the final sale mode group, rebuilt by setFinalSealMethod.
     */
    private List<TextView> finalSealTextView;
    /**
     * Selected index into finalSealMethodList; 0 leaves the final sale mode out of the request.
     */
    private int finalSealMethodPosition = 0;
    //车辆认证
    private List<SelectInvManager> carCertificationList;
    /**
     * Chips of the current popup for the car certification group.
     */
    private List<TextView> carCertificationTextView;
    /**
     * Selected index into carCertificationList; index 1 sends 1 and index 2 sends 0, so the index
     * and the sent value differ.
     */
    private int carCertificationPosition = 0;
    //厂家认证
    private List<SelectInvManager> factoryCertificationList;
    /**
     * Chips of the current popup for the factory certification group.
     */
    private List<TextView> factoryCertificationTextView;
    /**
     * Selected index into factoryCertificationList; the same index-to-value shift as the car
     * certification group applies.
     */
    private int factoryCertificationPosition = 0;
    //内部竞拍状态
    private List<SelectInvManager> biddingStatusList;
    /**
     * Chips of the current popup for the internal auction status group.
     */
    private List<TextView> biddingStatusTextView;
    /**
     * Selected index into biddingStatusList; the value sent is one less than the index, for
     * example index 3 sends 2.
     */
    private int biddingStatusPosition = 0;
    //外部竞拍状态
    private List<SelectInvManager> outsideStatusList;
    /**
     * Chips of the current popup for the external auction status group.
     */
    private List<TextView> outsideStatusTextView;
    /**
     * Selected index into outsideStatusList; the values are not in index order (index 3 sends -1,
     * index 5 sends 2), so always look the value up through the list.
     */
    private int outsideStatusPosition = 0;
    //收款状态
    private List<SelectInvManager> priceStatusList;
    /**
     * Chips of the current popup for the collection status group.
     */
    private List<TextView> priceStatusTextView;
    /**
     * Selected index into priceStatusList; 0 leaves the receive status unset.
     */
    private int priceStatusPosition = 0;
    //整备状态
    private List<SelectInvManager> curbStatusList;
    /**
     * Chips of the current popup for the preparation status group.
     */
    private List<TextView> curbStatusTextView;
    /**
     * Selected index into curbStatusList; the intent preset for the preparing state sets it to 4,
     * which maps to value 3.
     */
    private int curbStatusPosition = 0;
    //调拨状态
    private List<SelectInvManager> transferStatusList;
    /**
     * Chips of the current popup for the transfer status group.
     */
    private List<TextView> transferStatusTextView;
    /**
     * Selected index into transferStatusList; the value sent is one less than the index.
     */
    private int transferStatusPosition = 0;
    //付款状态
    private List<SelectInvManager> paymentStatusList;
    /**
     * Chips of the current popup for the payment status group.
     */
    private List<TextView> paymentStatusTextView;
    /**
     * Selected index into paymentStatusList; 0 leaves the pay status unset.
     */
    private int paymentStatusPosition = 0;
    //退车状态
    private List<SelectInvManager> rebateStatusList;
    /**
     * Chips of the current popup for the return-car status group.
     */
    private List<TextView> rebateStatusTextView;
    /**
     * Selected index into rebateStatusList; the intent preset for returned cars sets it to 4,
     * which maps to value 3.
     */
    private int rebateStatusPosition = 0;
    //退车类型
    private List<SelectInvManager> rebateTypeList;
    /**
     * Chips of the current popup for the return type group.
     */
    private List<TextView> rebateTypeTextView;
    /**
     * Selected index into rebateTypeList; index 3 sends 4, not 3, because the list skips that
     * value.
     */
    private int rebateTypePosition = 0;
    //借出状态
    private List<SelectInvManager> loanStatusList;
    /**
     * Chips of the current popup for the lending status group.
     */
    private List<TextView> loanStatusTextView;
    /**
     * Selected index into loanStatusList; the intent preset for lent cars sets it to 4, which maps
     * to value 1 because the list is not in value order.
     */
    private int loanStatusPosition = 0;
    //特殊销售状态
    private List<SelectInvManager> specialStatusList;
    /**
     * Chips of the current popup for the special sale status group.
     */
    private List<TextView> specialStatusTextView;
    /**
     * Selected index into specialStatusList; indexes 6 and 7 send 6 and 7, while indexes 1 to 5
     * send one less than the index.
     */
    private int specialStatusPosition = 0;
    /**
     * Options of the inventory-status popup; middlePosition indexes into it for positions 1 to 8.
     */
    private List<SelectInvManager> inventoryStatus;
    /**
     * Purchase-type entries from the local dictionary, shown in the left popup after a leading
     * no-limit row, so popup position p maps to entry p - 1. It is read once in init and can be
     * null, in which case the popup shows only the no-limit row.
     */
    private List<DictionaryCode> followupPurchaseList;

    /**
     * Page number of the next request, starting at 1; load-more increments it before asking the
     * presenter, and reloadData sets it back to 1.
     */
    private int page = 1;
    /**
     * Purchase start date as text in the year/month/day form with slashes, or empty/null when
     * unset; sent only when non-empty.
     */
    private String purchaseStartDate;
    private String purchaseEndDate;
    private String storageStartDate;
    private String storageEndDate;
    /**
     * Preset label from the launching intent, matched in init against fixed labels to pre-select a
     * filter.
     */
    private String status = "";
    /**
     * Procurement status sent to the server when non-zero; only the intent preset sets it, to 8,
     * and any filter choice or reset sets it back to 0, so the preset lasts only until the user
     * changes a filter.
     */
    private int procureStatusId = 0;

    /**
     * Builds the presenter bound to this view; the base activity uses it for every getPresenter
     * call.
     */
    @Override
    public InventoryManagementListPresenter createPresenter() {
        return new InventoryManagementListPresenter(this);
    }

    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inventory_management_list;
    }

    /**
     * Runs once when the screen is set up: finds views, attaches listeners, builds the option
     * lists and applies the intent preset. The top filter groups get their click listeners later,
     * in showData, so no popup can be opened before the first page arrives. The list itself is not
     * loaded here; it starts after the sub-menu request answers in garnerOpera.
     */
    @Override
    protected void init() {
        status = getIntent().getStringExtra("status");

        search = (EditText) findViewById(R.id.inventory_management_list_edit);
        searchClear = (ViewGroup) findViewById(R.id.inventory_management_list_edit_clean_img);
        searchClear.setOnClickListener(this);

        leftGroup = (ViewGroup) findViewById(R.id.inventory_management_list_latest_creation_layout);
        leftText = (TextView) findViewById(R.id.inventory_management_list_latest_creation_text);
        leftImage = (ImageView) findViewById(R.id.inventory_management_list_latest_creation_img);

        middleGroup = (ViewGroup) findViewById(R.id.inventory_management_list_belong_layout);
        middleText = (TextView) findViewById(R.id.inventory_management_list_belong_text);
        middleImage = (ImageView) findViewById(R.id.inventory_management_list_belong_img);

        rightGroup = (ViewGroup) findViewById(R.id.inventory_management_list_select_layout);
        rightText = (TextView) findViewById(R.id.inventory_management_list_select_text);
        rightImage = (ImageView) findViewById(R.id.inventory_management_list_select_img);

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.contentView);

        recyclerView = (RecyclerView) findViewById(R.id.inventory_management_list_recycler);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts empty; rows arrive through showData and replaceData.
        adapter = new InventoryManagementListAdapter(this, R.layout.item_inventory_management_list);
        recyclerView.setAdapter(adapter);

        // Pull-to-refresh stops the spinner immediately and restarts paging from page 1 with all
        // current filters.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stopping the refresh indicator before the request keeps only the adapter's
                // loading state on screen while data loads.
                refreshLayout.setRefreshing(false);
                reloadData();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // This reads from the adapter's own data, which holds the rows currently shown, so
                // the indexes line up.
                bundle.putString("inventoryNum",((InventoryManagementItem) adapter.getItem(position)).getInventoryNum());
                switchActivityForResult(CarInformationDetailActivity.class,Key.CAR_INFORMATION_DETAIL_KEY,bundle);
            }
        });

        // When the list reaches its end, the next page is requested; results are appended in
        // showData, which also tells the adapter whether more pages exist.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request because selectInventory reads this
                // field to build the body.
                page++;
                getPresenter().selectInventoryList(false);
            }
        },recyclerView);

        // The keyboard search action hides the keyboard and reloads from page 1; other editor
        // actions are returned as unhandled so the default handling still applies.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean onEditorAction = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(InventoryManagementListActivity.this, v);

                    reloadData();
                    onEditorAction = true;
                }
                return onEditorAction;
            }
        });

        // Shows the clear button only while the box holds text; the search itself runs only on the
        // search action or the clear button, not on each keystroke.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length()>0){
                    searchClear.setVisibility(View.VISIBLE);
                }else {
                    searchClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Loaded before selectList and the preset so the left popup and selectInventory can map
        // purchase-type positions to dictionary numbers.
        followupPurchaseList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());

        // Must run before the switch below and before any popup, since the presets are indexes
        // into these lists.
        selectList();

        // Maps the intent label to a preselected filter index. For example "在途" sets
        // middlePosition 1, which selectInventory turns into inventory status 1. "调拨" sets 3,
        // which sends 5. "销售预定" sets 7, which sends 9. "可售" and "已售" set 11 and 12, which are past
        // the end of inventoryStatus and are sent as 11 and 12 directly by selectInventory. A
        // label that matches nothing leaves every filter at no limit.
        switch (status){
            case "调拨":
                middlePosition =  3;
                break;
            case "在途":
                middlePosition =  1;
                break;
            case "可售":
                middlePosition =  11;
                break;
            case "已售":
                middlePosition =  12;
                break;
            case "退车":
                rebateStatusPosition = 4;
                break;
            case "外借中":
                loanStatusPosition = 4;
                break;
            case "销售预定":
                middlePosition =  7;
                break;
            case "采购预定":
                // This preset is not an index but the procurement status value itself; it is sent
                // as 8 until any filter change resets it.
                procureStatusId = 8;
                break;
            case "整备中":
                curbStatusPosition = 4;
                break;
            default:
                break;
        }

        // Created here, before the first load, because reloadData and showData both use this list.
        inventoryManagementItemList = new ArrayList<>();

        // Starts the screen's request chain; its answer arrives in garnerOpera, which triggers the
        // first inventory load.
        getPresenter().getEmployeeOrganOpera();
    }

    /**
     * Builds every option list in display order. Each entry pairs a label with the number sent to
     * the server, and the first entry carries null as the no-limit choice. Index order and value
     * order often differ, so selectInventory always reads the number through the list. The chip
     * TextView lists are only created empty here and are filled each time the screening popup is
     * built.
     */
    private void selectList(){
        inventoryStatus = new ArrayList<>();

        // Indexes 1 to 8 of this list are what selectInventory accepts for middlePosition; presets
        // 11 and 12 lie outside it.
        inventoryStatus.add(new SelectInvManager("不限",null));
        inventoryStatus.add(new SelectInvManager("在途",1));
        inventoryStatus.add(new SelectInvManager("在库",4));
        inventoryStatus.add(new SelectInvManager("调拨出库",5));
        inventoryStatus.add(new SelectInvManager("销售出库",6));
        inventoryStatus.add(new SelectInvManager("外借",7));
        inventoryStatus.add(new SelectInvManager("已销售",8));
        inventoryStatus.add(new SelectInvManager("已预订",9));
        inventoryStatus.add(new SelectInvManager("退车",10));

        sealMethodList = new ArrayList<>();
        sealTextView = new ArrayList<>();

        sealMethodList.add(new SelectInvManager("不限",null));
        sealMethodList.add(new SelectInvManager("零售",0));
        sealMethodList.add(new SelectInvManager("批售",1));

        finalSealMethodList = new ArrayList<>();
        finalSealTextView = new ArrayList<>();

        finalSealMethodList.add(new SelectInvManager("不限",null));
        finalSealMethodList.add(new SelectInvManager("零售",0));
        finalSealMethodList.add(new SelectInvManager("批售",1));
        finalSealMethodList.add(new SelectInvManager("内部销售",2));
        finalSealMethodList.add(new SelectInvManager("特殊销售",3));

        carCertificationList = new ArrayList<>();
        carCertificationTextView = new ArrayList<>();

        carCertificationList.add(new SelectInvManager("不限",null));
        carCertificationList.add(new SelectInvManager("是",1));
        carCertificationList.add(new SelectInvManager("否",0));

        factoryCertificationList = new ArrayList<>();
        factoryCertificationTextView = new ArrayList<>();

        factoryCertificationList.add(new SelectInvManager("不限",null));
        factoryCertificationList.add(new SelectInvManager("是",1));
        factoryCertificationList.add(new SelectInvManager("否",0));

        biddingStatusList = new ArrayList<>();
        biddingStatusTextView = new ArrayList<>();

        biddingStatusList.add(new SelectInvManager("不限",null));
        biddingStatusList.add(new SelectInvManager("未发拍",0));
        biddingStatusList.add(new SelectInvManager("竞拍中",1));
        biddingStatusList.add(new SelectInvManager("已成交",2));
        biddingStatusList.add(new SelectInvManager("已流拍",3));
        biddingStatusList.add(new SelectInvManager("议价中",4));
        biddingStatusList.add(new SelectInvManager("议价成功",5));
        biddingStatusList.add(new SelectInvManager("议价失败",6));
        biddingStatusList.add(new SelectInvManager("买方违约",7));
        biddingStatusList.add(new SelectInvManager("卖方违约",8));

        outsideStatusList = new ArrayList<>();
        outsideStatusTextView = new ArrayList<>();

        outsideStatusList.add(new SelectInvManager("不限",null));
        outsideStatusList.add(new SelectInvManager("未发拍",0));
        outsideStatusList.add(new SelectInvManager("竞拍中",1));
        outsideStatusList.add(new SelectInvManager("已撤销",-1));
        outsideStatusList.add(new SelectInvManager("发拍异常",-2));
        outsideStatusList.add(new SelectInvManager("成交",2));
        outsideStatusList.add(new SelectInvManager("流拍",3));
        outsideStatusList.add(new SelectInvManager("议价成功",4));
        outsideStatusList.add(new SelectInvManager("买家违约",5));
        outsideStatusList.add(new SelectInvManager("卖家违约",6));

        paymentStatusList = new ArrayList<>();
        paymentStatusTextView = new ArrayList<>();

        paymentStatusList.add(new SelectInvManager("不限",null));
        paymentStatusList.add(new SelectInvManager("未付全款",1));
        paymentStatusList.add(new SelectInvManager("已付全款",2));

        priceStatusList = new ArrayList<>();
        priceStatusTextView = new ArrayList<>();

        priceStatusList.add(new SelectInvManager("不限",null));
        priceStatusList.add(new SelectInvManager("未收全款",1));
        priceStatusList.add(new SelectInvManager("已收全款",2));

        curbStatusList = new ArrayList<>();
        curbStatusTextView = new ArrayList<>();

        curbStatusList.add(new SelectInvManager("不限",null));
        curbStatusList.add(new SelectInvManager("已申请",0));
        curbStatusList.add(new SelectInvManager("审核中",1));
        curbStatusList.add(new SelectInvManager("被驳回",2));
        curbStatusList.add(new SelectInvManager("整备中",3));
        curbStatusList.add(new SelectInvManager("整备完成",4));
        curbStatusList.add(new SelectInvManager("已撤销",-1));
        curbStatusList.add(new SelectInvManager("财务付款",6));

        transferStatusList = new ArrayList<>();
        transferStatusTextView = new ArrayList<>();

        transferStatusList.add(new SelectInvManager("不限",null));
        transferStatusList.add(new SelectInvManager("未审核",0));
        transferStatusList.add(new SelectInvManager("审批中",1));
        transferStatusList.add(new SelectInvManager("待调拨",2));
        transferStatusList.add(new SelectInvManager("已出库",3));
        transferStatusList.add(new SelectInvManager("已入库",4));
        transferStatusList.add(new SelectInvManager("失败",5));
        transferStatusList.add(new SelectInvManager("已撤销",6));
        transferStatusList.add(new SelectInvManager("驳回",7));
        transferStatusList.add(new SelectInvManager("集团驳回",8));
        transferStatusList.add(new SelectInvManager("集团已审核",9));

        rebateStatusList = new ArrayList<>();
        rebateStatusTextView = new ArrayList<>();

        rebateStatusList.add(new SelectInvManager("不限",null));
        rebateStatusList.add(new SelectInvManager("未处理",0));
        rebateStatusList.add(new SelectInvManager("经理已通过",1));
        rebateStatusList.add(new SelectInvManager("经理已驳回",2));
        rebateStatusList.add(new SelectInvManager("总经理已通过",3));
        rebateStatusList.add(new SelectInvManager("总经理已驳回",4));
        rebateStatusList.add(new SelectInvManager("已撤销",-1));

        rebateTypeList = new ArrayList<>();
        rebateTypeTextView = new ArrayList<>();

        rebateTypeList.add(new SelectInvManager("不限",null));
        rebateTypeList.add(new SelectInvManager("采购退车",1));
        rebateTypeList.add(new SelectInvManager("销售退车",2));
        rebateTypeList.add(new SelectInvManager("调拨退车",4));

        loanStatusList = new ArrayList<>();
        loanStatusTextView = new ArrayList<>();

        loanStatusList.add(new SelectInvManager("不限",null));
        loanStatusList.add(new SelectInvManager("未审核",0));
        loanStatusList.add(new SelectInvManager("经理审核通过",6));
        loanStatusList.add(new SelectInvManager("经理审核驳回",7));
        loanStatusList.add(new SelectInvManager("总经理审核通过",1));
        loanStatusList.add(new SelectInvManager("总经理审核驳回",2));
        loanStatusList.add(new SelectInvManager("已借出",3));
        loanStatusList.add(new SelectInvManager("已收回",4));

        specialStatusList = new ArrayList<>();
        specialStatusTextView = new ArrayList<>();

        specialStatusList.add(new SelectInvManager("不限",null));
        specialStatusList.add(new SelectInvManager("未审核",0));
        specialStatusList.add(new SelectInvManager("经理通过",1));
        specialStatusList.add(new SelectInvManager("经理驳回",2));
        specialStatusList.add(new SelectInvManager("总经理通过",3));
        specialStatusList.add(new SelectInvManager("总经理驳回",4));
        specialStatusList.add(new SelectInvManager("集团通过",6));
        specialStatusList.add(new SelectInvManager("集团驳回",7));
    }

    /**
     * Delegates to the base activity's reload unchanged.
     */
    @Override
    public void reload() {
        super.reload();
    }

    /**
     * Sets up the shared title bar: a visible back button routed through onClick, and the screen
     * title.
     */
    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        title.setText("库存管理");
    }

    /**
     * Central click handler for the title back button, the search clear button, the three top
     * filter groups and the buttons inside the screening popup. The popup's buttons use the same
     * handler because showRightPopItem registers this activity as their listener each time it
     * builds the popup.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.inventory_management_list_edit_clean_img:
                //搜索框 清除
                search.setText("");
                // Clearing the box also reloads, so the list stops being filtered by the old text
                // right away.
                reloadData();
                break;
            case R.id.inventory_management_list_latest_creation_layout:
                //采购类型弹窗
                showLeftPopItem();
                break;
            case R.id.inventory_management_list_belong_layout:
                //库存状态弹窗
                showMiddlePopItem();
                break;
            case R.id.inventory_management_list_select_layout:
                //筛选弹窗
                showRightPopItem();
                break;
            // 重置
            case R.id.item_inventory_management_list_reset_text:
                clearList(sealTextView);
                clearList(finalSealTextView);
                clearList(carCertificationTextView);
                clearList(factoryCertificationTextView);
                clearList(biddingStatusTextView);
                clearList(outsideStatusTextView);
                clearList(priceStatusTextView);
                clearList(curbStatusTextView);
                clearList(transferStatusTextView);
                clearList(rebateStatusTextView);
                clearList(rebateTypeTextView);
                clearList(loanStatusTextView);
                clearList(specialStatusTextView);
                clearList(paymentStatusTextView);
                // The indexes must be reset as well as the chips, because selectInventory reads
                // the indexes, not the chips.
                specialStatusPosition = 0;
                loanStatusPosition = 0;
                rebateTypePosition = 0;
                rebateStatusPosition = 0;
                paymentStatusPosition = 0;
                transferStatusPosition = 0;
                curbStatusPosition = 0;
                priceStatusPosition = 0;
                outsideStatusPosition = 0;
                biddingStatusPosition = 0;
                factoryCertificationPosition = 0;
                carCertificationPosition = 0;
                finalSealMethodPosition = 0;
                sealMethodPosition = 0;
                // Reset also drops the intent's procurement preset, so after finish the list is no
                // longer limited to that status.
                procureStatusId = 0;
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                businessDepartmentId = 0;
                distributorId = 0;
                // distributorText, purchaseStart and the other date views belong to the popup last
                // built, which is the one showing the reset button.
                distributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                // Empty strings count as unset in selectInventory's TextUtils checks, so these
                // dates are left out of the next request.
                purchaseStartDate = "";
                purchaseStart.setText(purchaseStartDate);
                purchaseEndDate = "";
                purchaseEnd.setText(purchaseEndDate);
                storageStartDate = "";
                storageStart.setText(storageStartDate);
                storageEndDate = "";
                storageEnd.setText(storageEndDate);

                // The screen icon and text return to their unfiltered look even though the list
                // itself refreshes only on finish.
                rightImage.setImageResource(R.mipmap.screen_icon);
                rightText.setTextColor(getResources().getColor(R.color.verification));
                break;
            // 分销商所属商务部
            case R.id.item_inventory_management_list_distributor:

                // Passes the current names so the choice screen can show them; the result comes
                // back in onActivityResult under the same request key.
                Bundle departmentBundle = new Bundle();
                departmentBundle.putString("business_department",businessDepartment);
                departmentBundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, departmentBundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            // 采购开始时间
            case R.id.item_inventory_management_list_purchase_start:
                // The picked date is formatted as year/month/day with slashes and kept only if
                // DateUtils.compareTime accepts it as the start against the current end date;
                // otherwise the old value stays and a toast asks for a valid time.
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(InventoryManagementListActivity.this,DateUtils.date2String(date, "yyyy/MM/dd"),purchaseEndDate)){
                            purchaseStartDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            purchaseStart.setText(purchaseStartDate);
                        }else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // 采购结束时间
            case R.id.item_inventory_management_list_purchase_end:
                // The picked date is checked as the end against the current start date, so the
                // order of the pair is enforced whichever side is chosen second.
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(InventoryManagementListActivity.this,purchaseStartDate,DateUtils.date2String(date, "yyyy/MM/dd"))){
                            purchaseEndDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            purchaseEnd.setText(purchaseEndDate);
                        }else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // 入库开始时间
            case R.id.item_inventory_management_list_storage_start:
                // Same rule as the purchase start date, applied to the storage date pair.
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(InventoryManagementListActivity.this,DateUtils.date2String(date, "yyyy/MM/dd"),storageEndDate)){
                            storageStartDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            storageStart.setText(storageStartDate);
                        }else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // 入库结束时间
            case R.id.item_inventory_management_list_storage_end:
                // Same rule as the purchase end date, applied to the storage date pair.
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(InventoryManagementListActivity.this,storageStartDate,DateUtils.date2String(date, "yyyy/MM/dd"))){
                            storageEndDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            storageEnd.setText(storageEndDate);
                        }else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            // 筛选完成
            case R.id.item_inventory_management_list_finish_text:
                rightWindow.dismiss();
                rightImage.setImageResource(R.mipmap.screen_icon_blue);
                rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new purchase-type popup on each open, lists a no-limit row followed by the
     * dictionary values, and highlights the current leftPosition. Choosing a row stores its
     * position, shortens and colours the top label, and reloads. The arrow icon turns up while the
     * popup is open and down again on dismiss, blue when a type is chosen and grey when not.
     */
    private void showLeftPopItem(){

        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);

        // The popup has a fixed height of 950 pixels, so a long dictionary list scrolls inside it.
        leftWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 950);
        leftWindow.setAnimationStyle(R.style.popup_window_anim);

        leftWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));

        // Focusable plus outside-touchable lets a tap outside or the back key dismiss the popup,
        // which fires the dismiss listener below.
        leftWindow.setFocusable(true);
        leftWindow.setOutsideTouchable(true);

        leftWindow.update();

        // Anchored under the divider line below the filter bar, so all three popups open at the
        // same place.
        leftWindow.showAsDropDown(findViewById(R.id.inventory_management_list_line_view), 0, 0);

        // 弹窗消失时 根据是否选择 恢复箭头图标
        leftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (leftPosition == 0){
                    leftImage.setImageResource(R.mipmap.down_arrow_grey);
                }else {
                    leftImage.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });

        RecyclerView commonRecyclerView = (RecyclerView) popupView.findViewById(R.id.common_recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        commonRecyclerView.setLayoutManager(layoutManager);

        // Shows the open-state arrow now; the dismiss listener swaps it back to a closed arrow.
        if (leftPosition == 0){
            leftImage.setImageResource(R.mipmap.up_arrow_grey);
        }else {
            leftImage.setImageResource(R.mipmap.up_arrow_blue);
        }

        // Position 0 is the no-limit label, so dictionary entry k sits at position k + 1;
        // selectInventory reverses this with leftPosition - 1.
        final List<String> latestCreationList = new ArrayList<>();
        latestCreationList.add(getString(R.string.procurement_clues_screen_unlimited));

        if (followupPurchaseList != null){
            for (DictionaryCode bean : followupPurchaseList){
                latestCreationList.add(bean.getDictValue());
            }
        }

        // The adapter receives leftPosition so the current choice is shown as selected when the
        // popup opens.
        final ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList,leftPosition);

        adapter.setContext(this);

        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);

        commonRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a purchase type drops the intent's procurement preset.
                procureStatusId = 0;
                leftPosition = position;

                // Dismissing before updating the label also fires the dismiss listener, which
                // reads the new leftPosition to pick the arrow colour.
                leftWindow.dismiss();

                // 更换 顶部筛选条件
                if (latestCreationList.get(position).length() > Key.SHOW_WORD_LENGTH){
                    leftText.setText(latestCreationList.get(position).substring(0,Key.SHOW_WORD_LENGTH)+getString(R.string.three_point));
                }else {
                    leftText.setText(latestCreationList.get(position));
                }

                // 根据 是否选择 顶部字体颜色不同
                if (leftPosition == 0){
                    leftText.setTextColor(getResources().getColor(R.color.verification));
                }else {
                    leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                // Each choice reloads at once; this popup has no separate confirm step.
                reloadData();
            }
        });
    }

    /**
     * Same flow as the purchase-type popup, for inventory status, but the rows come from
     * inventoryStatus and the height wraps its content. A chosen position is stored in
     * middlePosition and later mapped to a status number by selectInventory.
     */
    private void showMiddlePopItem(){

        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);

        middleWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        middleWindow.setAnimationStyle(R.style.popup_window_anim);

        middleWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));

        middleWindow.setFocusable(true);
        middleWindow.setOutsideTouchable(true);

        middleWindow.update();

        middleWindow.showAsDropDown(findViewById(R.id.inventory_management_list_line_view), 0, 0);

        // 弹窗消失时 根据是否选择 恢复箭头图标
        middleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (middlePosition == 0){
                    middleImage.setImageResource(R.mipmap.down_arrow_grey);
                }else {
                    middleImage.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });

        RecyclerView commonRecyclerView = (RecyclerView) popupView.findViewById(R.id.common_recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        commonRecyclerView.setLayoutManager(layoutManager);

        if (middlePosition == 0){
            middleImage.setImageResource(R.mipmap.up_arrow_grey);
        }else {
            middleImage.setImageResource(R.mipmap.up_arrow_blue);
        }

        // Rows are taken from the fixed inventoryStatus list, so position p here is index p in
        // selectInventory's lookup.
        final List<String> latestCreationList = new ArrayList<>();
        for (SelectInvManager bean : inventoryStatus){
            latestCreationList.add(bean.getName());
        }

        // When middlePosition holds a preset of 11 or 12, no row in this list has that position.
        final ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList,middlePosition);

        adapter.setContext(this);

        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);

        commonRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a status drops the intent's procurement preset, as every filter choice
                // does.
                procureStatusId = 0;
                middlePosition = position;

                middleWindow.dismiss();

                // 更换 顶部筛选条件
                if (latestCreationList.get(position).length() > Key.SHOW_WORD_LENGTH){
                    middleText.setText(latestCreationList.get(position).substring(0,Key.SHOW_WORD_LENGTH)+getString(R.string.three_point));
                }else {
                    middleText.setText(latestCreationList.get(position));
                }

                // 根据 是否选择 顶部字体颜色不同
                if (middlePosition == 0){
                    middleText.setTextColor(getResources().getColor(R.color.verification));
                }else {
                    middleText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                // Reloads at once, like the purchase-type popup.
                reloadData();
            }
        });

    }

    /**
     * Builds a new screening popup on each open, fills every chip group from its option list and
     * selected index, and rebinds the date, distributor, reset and finish views to this popup.
     * Because the fields now point at the new popup's views, the reset and result handlers update
     * what is on screen. Chip taps only change indexes; the list reloads when finish is pressed.
     */
    private void showRightPopItem(){

        View popupView = getLayoutInflater().inflate(R.layout.item_inventory_management_list_screen, null);

        rightWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 950);
        rightWindow.setAnimationStyle(R.style.popup_window_anim);

        rightWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));

        rightWindow.setFocusable(true);
        rightWindow.setOutsideTouchable(true);

        rightWindow.update();

        rightWindow.showAsDropDown(findViewById(R.id.inventory_management_list_line_view), 0, 0);

        // Each setter below clears its TextView list and refills it with this popup's chips, so
        // reset never touches chips from an earlier popup.
        AutoLinefeedLayout sealMethod = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_seal_method);
        setSealMethod(sealMethod, sealMethodList, sealTextView);

        AutoLinefeedLayout finalSealMethod = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_final_seal_method);
        setFinalSealMethod(finalSealMethod, finalSealMethodList, finalSealTextView);

        AutoLinefeedLayout carCertification = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_car_certification);
        setCarCertification(carCertification, carCertificationList, carCertificationTextView);

        AutoLinefeedLayout factoryCertification = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_factory_certification);
        setFactoryCertification(factoryCertification, factoryCertificationList, factoryCertificationTextView);

        AutoLinefeedLayout biddingStatus = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_bidding_status);
        setBiddingStatus(biddingStatus, biddingStatusList, biddingStatusTextView);

        AutoLinefeedLayout outsideStatus = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_outside_status);
        setOutsideStatus(outsideStatus, outsideStatusList, outsideStatusTextView);

        AutoLinefeedLayout paymentStatus = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_payment_status);
        setPaymentStatus(paymentStatus, paymentStatusList, paymentStatusTextView);

        AutoLinefeedLayout priceStatus = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_price_status);
        setPriceStatus(priceStatus, priceStatusList, priceStatusTextView);

        AutoLinefeedLayout curbStatus = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_curb_status);
        setCurbStatus(curbStatus, curbStatusList, curbStatusTextView);

        AutoLinefeedLayout transferStatus = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_transfer_status);
        setTransferStatus(transferStatus, transferStatusList, transferStatusTextView);

        AutoLinefeedLayout rebateStatus = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_rebate_status);
        setRebateStatus(rebateStatus, rebateStatusList, rebateStatusTextView);

        AutoLinefeedLayout rebateType = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_rebate_type);
        setRebateType(rebateType, rebateTypeList, rebateTypeTextView);

        AutoLinefeedLayout loanStatus = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_loan_status);
        setLoanStatus(loanStatus, loanStatusList, loanStatusTextView);

        AutoLinefeedLayout specialStatus = (AutoLinefeedLayout) popupView.findViewById(R.id.item_inventory_management_list_special_status);
        setSpecialStatus(specialStatus, specialStatusList, specialStatusTextView);

        purchaseStart = (TextView) popupView.findViewById(R.id.item_inventory_management_list_purchase_start);
        purchaseEnd = (TextView) popupView.findViewById(R.id.item_inventory_management_list_purchase_end);
        storageStart = (TextView) popupView.findViewById(R.id.item_inventory_management_list_storage_start);
        storageEnd = (TextView) popupView.findViewById(R.id.item_inventory_management_list_storage_end);
        // Shows the dates kept from earlier choices; null or empty shows nothing.
        purchaseStart.setText(purchaseStartDate);
        purchaseEnd.setText(purchaseEndDate);
        storageStart.setText(storageStartDate);
        storageEnd.setText(storageEndDate);
        // The distributor text is not refilled from the stored names here, so it shows the
        // layout's own text until a choice is returned or reset runs.
        distributorText = (TextView) popupView.findViewById(R.id.item_inventory_management_list_distributor);

        reset = (TextView) popupView.findViewById(R.id.item_inventory_management_list_reset_text);
        finish = (TextView) popupView.findViewById(R.id.item_inventory_management_list_finish_text);

        // This activity handles these clicks in onClick, where the date pickers, the choice
        // screen, reset and finish are started.
        purchaseStart.setOnClickListener(this);
        purchaseEnd.setOnClickListener(this);
        storageStart.setOnClickListener(this);
        storageEnd.setOnClickListener(this);
        distributorText.setOnClickListener(this);
        reset.setOnClickListener(this);
        finish.setOnClickListener(this);
    }

    /**
     * Builds the sale-mode chips: one inflated chip per option, drawn grey, with the chip at
     * sealMethodPosition drawn blue. A tap greys every chip in the list, stores the tapped index
     * and colours that chip blue, so exactly one chip is highlighted. The tapped index is only
     * stored; it takes effect when finish reloads the list. The other group setters below work the
     * same way and differ only in which index field they read and write.
     */
    private void setSealMethod(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        // 弹窗每次重建 只保留当前弹窗中的选项
        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            // The loop index is copied to a final local so each click listener keeps its own
            // position.
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // Restores the earlier choice when the popup is rebuilt, for example after the user
            // closed it without pressing finish.
            if (i == sealMethodPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            // The list is shared with clearList and with every chip's listener, so all of them see
            // the full set of this popup's chips.
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any chip tap drops the intent's procurement preset, even when the tapped
                    // chip is already selected.
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    sealMethodPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }

    /**
     * Builds the final sale mode chips with the same select-one rule as setSealMethod, storing the
     * choice in finalSealMethodPosition.
     */
    private void setFinalSealMethod(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        // Emptied first so chips from an earlier popup are not kept alongside the new ones.
        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // Highlights the chip stored from the previous choice or set by reset.
            if (i == finalSealMethodPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // Only the index is stored; selectInventory looks up the sent value through
                    // finalSealMethodList.
                    finalSealMethodPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }
    /**
     * Builds the car certification chips with the same select-one rule, storing the choice in
     * carCertificationPosition.
     */
    private void setCarCertification(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // Index 0 is the no-limit chip, so a fresh screen shows it highlighted.
            if (i == carCertificationPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // Index 1 is later sent as 1 and index 2 as 0, through carCertificationList.
                    carCertificationPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }

    /**
     * Builds the factory certification chips with the same select-one rule, storing the choice in
     * factoryCertificationPosition.
     */
    private void setFactoryCertification(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // The highlighted chip reflects the stored index, not the server value.
            if (i == factoryCertificationPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // Read by selectInventory only when non-zero.
                    factoryCertificationPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }
    /**
     * Builds the internal auction status chips with the same select-one rule, storing the choice
     * in biddingStatusPosition.
     */
    private void setBiddingStatus(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // With ten options the chips wrap over several rows inside the auto-wrapping layout.
            if (i == biddingStatusPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // For example tapping the fourth chip stores 3, which selectInventory sends as
                    // status 2.
                    biddingStatusPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }

    /**
     * Builds the external auction status chips with the same select-one rule, storing the choice
     * in outsideStatusPosition.
     */
    private void setOutsideStatus(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // The stored index is matched against the chip's position, not its value, which
            // matters here because some values are negative.
            if (i == outsideStatusPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // Tapping the chip at index 3 stores 3, which selectInventory sends as -1.
                    outsideStatusPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }

    /**
     * Builds the payment status chips with the same select-one rule, storing the choice in
     * paymentStatusPosition.
     */
    private void setPaymentStatus(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // A fresh screen shows the first chip highlighted, since the index starts at 0.
            if (i == paymentStatusPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // Index 1 sends 1 and index 2 sends 2; 0 sends nothing.
                    paymentStatusPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }

    /**
     * Builds the collection status chips with the same select-one rule, storing the choice in
     * priceStatusPosition.
     */
    private void setPriceStatus(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // Keeps the highlight in step with the stored index after the popup is rebuilt.
            if (i == priceStatusPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // Read by selectInventory as the receive status when non-zero.
                    priceStatusPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }

    /**
     * Builds the preparation status chips with the same select-one rule, storing the choice in
     * curbStatusPosition.
     */
    private void setCurbStatus(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // With the intent preset for the preparing state, index 4 is highlighted on first
            // open.
            if (i == curbStatusPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // Index 6 sends -1 and index 7 sends 6, so values follow the list, not the
                    // position.
                    curbStatusPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }

    /**
     * Builds the transfer status chips with the same select-one rule, storing the choice in
     * transferStatusPosition.
     */
    private void setTransferStatus(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // Eleven options here, all wrapping inside the same auto-wrapping layout.
            if (i == transferStatusPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // Sent as the transfer public status through transferStatusList, one less than
                    // the index.
                    transferStatusPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }

    /**
     * Builds the return-car status chips with the same select-one rule, storing the choice in
     * rebateStatusPosition.
     */
    private void setRebateStatus(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // With the intent preset for returned cars, index 4 is highlighted on first open.
            if (i == rebateStatusPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // Index 6 is sent as -1; the other non-zero indexes send one less than the
                    // index.
                    rebateStatusPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }

    /**
     * Builds the return type chips with the same select-one rule, storing the choice in
     * rebateTypePosition.
     */
    private void setRebateType(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // Only four chips, the first being no limit.
            if (i == rebateTypePosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // Index 3 sends 4 through rebateTypeList, not 3.
                    rebateTypePosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }

    /**
     * Builds the lending status chips with the same select-one rule, storing the choice in
     * loanStatusPosition.
     */
    private void setLoanStatus(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // With the intent preset for lent cars, index 4 is highlighted on first open.
            if (i == loanStatusPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // Values follow the list, for example index 2 sends 6 and index 4 sends 1.
                    loanStatusPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }

    /**
     * Builds the special sale status chips with the same select-one rule, storing the choice in
     * specialStatusPosition.
     */
    private void setSpecialStatus(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList){

        textViewList.clear();
        for (int i = 0; i < selectList.size(); i++ ){
            final int index = i;
            View view;

            view = LayoutInflater.from(InventoryManagementListActivity.this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            // Keeps the highlight in step with the stored index after the popup is rebuilt.
            if (i == specialStatusPosition){
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    procureStatusId = 0;
                    // 首先将所有text 的字体颜色和背景色 恢复原字体颜色和背景
                    for (TextView textView : textViewList){
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    // Sent as the special status when non-zero, through specialStatusList.
                    specialStatusPosition = index;

                    //   将选中的 text 的字体颜色和背景色 改变
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));

                }
            });

        }
    }

    /**
     * Draws a group's chips in the reset state: all grey, then the first chip, the no-limit
     * option, blue. It changes only the look; the caller resets the matching index. An empty list,
     * as before the popup has been built, is left alone by the isEmpty check.
     */
    private void clearList(List<TextView> textViewList){
        for (TextView textView : textViewList){
            textView.setTextColor(getResources().getColor(R.color.verification));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        }
        if (!textViewList.isEmpty()){
            textViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
            textViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }
    }

    /**
     * Restarts paging: page 1, no accumulated rows, then a new request built from the current
     * filters. Every filter change, the search action, pull-to-refresh and a return from the
     * detail screen go through here.
     */
    private void reloadData(){
        page = 1;
        // Cleared before the request so the first page's rows replace, rather than follow, the old
        // rows when showData appends them.
        inventoryManagementItemList.clear();
        getPresenter().selectInventoryList(true);
    }

    /**
     * Handles results from the organisation choice screen and the car detail screen; a cancelled
     * result changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 选择经销商
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // Missing extras fall back to 0, which selectInventory treats as no
                    // organisation filter.
                    businessDepartmentId = data.getIntExtra("choose_id",0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    // Shows the pair as department, a hyphen, then distributor; the list is not
                    // reloaded until finish is pressed in the popup.
                    distributorText.setText(businessDepartment + "-" + distributor);
                    break;
                case Key.CAR_INFORMATION_DETAIL_KEY:
                    // Returning with an OK result from a car's detail reloads from page 1 so
                    // changes made there appear in the list.
                    reloadData();
                    break;
                default:
                    break;
            }
        }
    }

//    库存管理列表
    @Override
    public RequestBody selectInventory() {

        // Builds the list request from the current filter fields each time the presenter asks.
        // Filters at index 0 or with empty text are left unset, so only active filters are set on
        // the bean. The employee id, the stock menu id, the page and the page size are always set.
        SelectInventoryBean inventoryBean = new SelectInventoryBean();

        // The emptiness check runs on the untrimmed text, and the value sent is trimmed.
        if (!TextUtils.isEmpty(search.getText().toString())){
            inventoryBean.setTextValue(search.getText().toString().trim());
        }
        // Positions 1 to 8 are looked up in inventoryStatus, for example 3 sends 5. The intent
        // presets 11 and 12 are sent as the values 11 and 12 themselves. Positions 9 and 10 are
        // never produced, since the popup has only nine rows and no preset uses them.
        if (middlePosition != 0){
            if (middlePosition < 9) {
                inventoryBean.setInventoryStatus(inventoryStatus.get(middlePosition).getNumber());
            }else if (middlePosition == 11) {
                // 可售
                inventoryBean.setInventoryStatus(11);
            }else if (middlePosition == 12) {
                // 已售
                inventoryBean.setInventoryStatus(12);
            }
        }
        if (leftPosition != 0){
            // Popup row p maps to dictionary entry p - 1 because row 0 is the no-limit label; for
            // example row 2 sends the number of the second dictionary entry.
            inventoryBean.setPurchaseType(followupPurchaseList.get(leftPosition - 1).getDictNum());
        }
        if (paymentStatusPosition != 0){
            inventoryBean.setPayStatus(paymentStatusList.get(paymentStatusPosition).getNumber());
        }
        if (priceStatusPosition != 0){
            inventoryBean.setReceiveStatus(priceStatusList.get(priceStatusPosition).getNumber());
        }
        if (sealMethodPosition != 0){
            inventoryBean.setSaleMode(sealMethodList.get(sealMethodPosition).getNumber());
        }
        if (finalSealMethodPosition != 0){
            inventoryBean.setFinalSaleMode(finalSealMethodList.get(finalSealMethodPosition).getNumber());
        }
        // Dates are sent in the same slash-separated text form they are displayed in.
        if (!TextUtils.isEmpty(purchaseStartDate)){
            inventoryBean.setPurchaseTimeStart(purchaseStartDate);
        }
        if (!TextUtils.isEmpty(purchaseEndDate)){
            inventoryBean.setPurchaseTimeEnd(purchaseEndDate);
        }
        if (!TextUtils.isEmpty(storageStartDate)){
            inventoryBean.setStorageTimeStart(storageStartDate);
        }
        if (!TextUtils.isEmpty(storageEndDate)){
            inventoryBean.setStorageTimeEnd(storageEndDate);
        }
        if (outsideStatusPosition != 0){
            inventoryBean.setOutsideAuctionStatus(outsideStatusList.get(outsideStatusPosition).getNumber());
        }
        if (biddingStatusPosition != 0){
            inventoryBean.setInsideAuctionStatus(biddingStatusList.get(biddingStatusPosition).getNumber());
        }
        if (factoryCertificationPosition != 0){
            inventoryBean.setFactoryAuthenticateStatus(factoryCertificationList.get(factoryCertificationPosition).getNumber());
        }
        if (carCertificationPosition != 0){
            inventoryBean.setCarAuthenticateStatus(carCertificationList.get(carCertificationPosition).getNumber());
        }
        if (transferStatusPosition != 0){
            inventoryBean.setTransferPublicStatus(transferStatusList.get(transferStatusPosition).getNumber());
        }
        if (rebateStatusPosition != 0){
            inventoryBean.setRebateStatus(rebateStatusList.get(rebateStatusPosition).getNumber());
        }
        if (rebateTypePosition != 0){
            inventoryBean.setRebateType(rebateTypeList.get(rebateTypePosition).getNumber());
        }
        if (loanStatusPosition != 0){
            inventoryBean.setLendStatus(loanStatusList.get(loanStatusPosition).getNumber());
        }
        if (specialStatusPosition != 0){
            inventoryBean.setSpecialStatus(specialStatusList.get(specialStatusPosition).getNumber());
        }

        // The logged-in employee is sent with every page, so the server can scope the list to that
        // employee.
        inventoryBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());

        // Organisation ids come only from the choice screen result; 0 means none chosen.
        if (distributorId != 0){
            inventoryBean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0){
            inventoryBean.setOrganParentId(businessDepartmentId);
        }
        if (curbStatusPosition != 0){
            inventoryBean.setPreparationStatus(curbStatusList.get(curbStatusPosition).getNumber());
        }
        // Non-zero only while the intent's procurement preset is still in force.
        if (procureStatusId != 0){
            inventoryBean.setProcureStatus(procureStatusId);
        }

        inventoryBean.setMenuId(MainMenuController.getInstance().getMenuId("stock_detail"));
        // page is the field that load-more increments and reloadData resets, so this body asks for
        // the next or the first page accordingly.
        inventoryBean.setPage(page);
        inventoryBean.setPageSize(Key.PAGE_SIZE);

        // Gson's default settings leave null fields out of the JSON.
        Gson gson = new Gson() ;
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON,(gson.toJson(inventoryBean)));
    }

    /**
     * Shows presenter errors as a toast.
     */
    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * Supplies the body for the sub-menu operations request started in init: the logged-in
     * employee and the menu id stored for the special sale key.
     */
    @Override
    public RequestBody submenuRequest() {

        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("special_sale"));

        Gson gson = new Gson();

        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        (gson.toJson(subOperaBean)));

        return body;

    }

    /**
     * Receives the sub-menu result. It starts the first inventory load, then stores the employee's
     * organisations for the special sale menu in the shared SubMenuController, where other code
     * can read them.
     */
    @Override
    public void garnerOpera(SubMenu subMenu) {

        // Only here does the first page load, so the list waits for the sub-menu request to
        // answer.
        getPresenter().selectInventoryList(true);

        HashMap<String,List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        // The map is built fresh, so this call stores only the special sale entry.
        hashMap.put("special_sale",subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);

    }

    /**
     * Receives each page from the presenter after the base activity's own handling. The first
     * result of the expected type also turns on the three top filter groups. An empty page shows
     * the empty state on page 1 and ends paging after that. A non-empty page is appended to the
     * accumulated list and the whole list is given to the adapter.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);
        if (data instanceof InventoryBean){

            // Listeners are set again on every page, which leaves each group with the same single
            // listener.
            leftGroup.setOnClickListener(this);
            middleGroup.setOnClickListener(this);
            rightGroup.setOnClickListener(this);

            InventoryBean inventoryBean = (InventoryBean) data;
            List<InventoryManagementItem> items = inventoryBean.getInventoryList();

            // Emptiness is judged by this page alone; a page with fewer rows than Key.PAGE_SIZE
            // still calls loadMoreComplete, so the adapter may request one more page, which then
            // comes back empty.
            if (items.size() == 0) {
                if (page == 1) {
                    showEmpty();
                } else {
                    // Tells the adapter no more pages exist, so scrolling stops asking for more.
                    adapter.loadMoreEnd();
                }
            } else {
                // Lets the adapter request the next page again when the list end is reached.
                adapter.loadMoreComplete();
                inventoryManagementItemList.addAll(items);
                // Passes the full accumulated list, not just this page, so the adapter always
                // holds every row since the last reload and row clicks can read the tapped item
                // from it by position.
                adapter.replaceData(inventoryManagementItemList);
            }
        }
    }
}
