/*
 * Builds the ERP work bench screen: a paged grid of menu shortcuts, a fixed task list and a create
 * popup, all gated by menu codes looked up in MainMenuController. init first lays out the grid
 * through initWorkBenchNew, which splits the permitted entries over up to three ViewPager pages,
 * then wires click handlers that map each grid label or task title to an activity. For four menus
 * it asks the presenter for operation lists, and the garnerOpera callbacks record which create
 * permissions came back in four boolean fields. checkTitleRightButton then shows the create icon
 * and arms its listener, showCreate reads the same fields to hide popup entries, and onClick
 * routes every button in the fragment, including the popup's.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.CostAdjustmentActivity;
import com.cynemex.wincarERP.activity.CustomerManagementActivity;
import com.cynemex.wincarERP.activity.EvaluateTicketActivity;
import com.cynemex.wincarERP.activity.InformationServiceActivity;
import com.cynemex.wincarERP.activity.InsideAuctionMenuActivity;
import com.cynemex.wincarERP.activity.InventoryManagementActivity;
import com.cynemex.wincarERP.activity.MyExamineActivity;
import com.cynemex.wincarERP.activity.NewEvaluateTicketActivity;
import com.cynemex.wincarERP.activity.NewProcurementLeadsActivity;
import com.cynemex.wincarERP.activity.NewRetailOrderActivity;
import com.cynemex.wincarERP.activity.NewSealLeaderActivity;
import com.cynemex.wincarERP.activity.OutsideAuctionActivity;
import com.cynemex.wincarERP.activity.PriceCenterActivity;
import com.cynemex.wincarERP.activity.ProcurementCluesActivity;
import com.cynemex.wincarERP.activity.PurchaseOrderActivity;
import com.cynemex.wincarERP.activity.RetailOrderActivity;
import com.cynemex.wincarERP.activity.RetreateManagementActivity;
import com.cynemex.wincarERP.activity.SaleOrderActivity;
import com.cynemex.wincarERP.activity.SealLeaderActivity;
import com.cynemex.wincarERP.activity.StaffNotProcessActivity;
import com.cynemex.wincarERP.activity.StockSharingActivity;
import com.cynemex.wincarERP.activity.ToBeAuditedActivity;
import com.cynemex.wincarERP.activity.ToFollowUpActivity;
import com.cynemex.wincarERP.activity.TransferManagementListActivity;
import com.cynemex.wincarERP.activity.TransferManagerActivity;
import com.cynemex.wincarERP.activity.VehicleFilesActivity;
import com.cynemex.wincarERP.adapter.WorkBenchAdapter;
import com.cynemex.wincarERP.adapter.WorkBenchTaskAdapter;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.ItemWorkBench;
import com.cynemex.wincarERP.bean.MenuOperasBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.presenter.WorkBenchPresenter;
import com.cynemex.wincarERP.fragment.view.WorkBenchView;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 工作台
 */
public class WorkBenchFragment extends MvpFragment<WorkBenchView, WorkBenchPresenter>
        implements WorkBenchView {

    /**
     * Page one keeps taking entries while firstList.size() is at most this value, so it fills to
     * nine entries. With nine already present, 9 > 8 sends the next entry to secondList.
     */
    private static int PAGE_SIZE = 8;
    /**
     * Used only for the cost-adjustment entry. It goes to page two while both lists together hold
     * at most 17 entries; page one is full at nine by then, so this means page two has at most
     * eight. Otherwise it goes to page three.
     */
    private static int PAGE_SECOND_SIZE = 17;

    //创建
    private ImageView createNew;
    /**
     * Rebuilt on every tap of createNew in showCreate. onClick dismisses it after a popup entry
     * launches its activity; those entries exist only inside it, so it is non-null whenever they
     * are clicked.
     */
    private PopupWindow popupWindow;

    /**
     * Create permissions, false until the matching garnerOpera callback finds its operation code,
     * and nothing here sets them back to false. showCreate hides each popup entry whose flag is
     * false, and checkTitleRightButton hides createNew when all four are false.
     */
    private boolean purchaseLeadsAdd;
    private boolean purchaseWorkAdd;
    private boolean saleLeadsAdd;
    private boolean saleWorkAdd;

    //保险
    private TextView insurance;
    //维修
    private TextView maintenance;
    //视图滑动View
    private ViewPager viewPager;
    //视图指示器
    private CircleIndicator indicator;

    private RecyclerView recyclerView;
    /**
     * Task rows. initTask fills this list before the task adapter is built on it, and the task
     * click handler looks rows up by position in this same list.
     */
    private List<ItemWorkBench> benchList;
    private WorkBenchTaskAdapter taskAdapter;


    /**
     * Adapters for the three grid pages. All three are always created and given click listeners,
     * even when their page is left out of viewList and so never shown.
     */
    private WorkBenchAdapter firstAdapter;
    private WorkBenchAdapter secondAdapter;
    private WorkBenchAdapter thirdAdapter;

    /**
     * Labels shown on each grid page. The click handlers in init switch on these exact strings, so
     * a label changed in initWorkBenchNew must also change in the matching case, or its tile does
     * nothing when tapped.
     */
    private List<String> firstList;
    private List<String> secondList;
    private List<String> thirdList;

    /**
     * Each page is its own inflation of pager_work_bench holding one RecyclerView. The pager adds
     * and removes these same instances and never inflates new ones.
     */
    private LinearLayout pager1Layout;
    private LinearLayout pager2Layout;
    private LinearLayout pager3Layout;

    /**
     * The pages actually handed to MyPagerAdapter: one, two or three of the page layouts,
     * depending on which label lists are non-empty.
     */
    private List<View> viewList;

    private RecyclerView pager1RecyclerView;
    private RecyclerView pager2RecyclerView;
    private RecyclerView pager3RecyclerView;


    @Override
    public WorkBenchPresenter createPresenter() {
        // The presenter gets this fragment as its view, so its results come back through the
        // WorkBenchView callbacks below.
        return new WorkBenchPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_work_bench;
    }

    @Override
    protected void init(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.frag_work_bench_pager);
        indicator = (CircleIndicator) view.findViewById(R.id.frag_work_bench_indicator);
        insurance = (TextView) view.findViewById(R.id.frag_work_bench_insurance);
        maintenance = (TextView) view.findViewById(R.id.frag_work_bench_maintenance);
        // Both open InformationServiceActivity through onClick, each passing a different mode
        // constant.
        insurance.setOnClickListener(this);
        maintenance.setOnClickListener(this);

        // Must run before the listener calls below, because it creates firstAdapter, secondAdapter
        // and thirdAdapter. It also sets the pager's adapter, so the indicator that is bound next
        // can see how many pages there are.
        initWorkBenchNew();
        //  设置Indicator与ViewPager关联绑定
        indicator.setViewPager(viewPager);
        //设置点击事件
        firstAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Page one can receive any label the layout step produces, so this switch covers
                // all of them. A label with no case is ignored.
                switch (firstList.get(position)) {
                    case "采购线索":
                        switchActivity(ProcurementCluesActivity.class, null);
                        break;
                    case "评估工单":
                        switchActivity(EvaluateTicketActivity.class, null);
                        break;
                    case "采购订单":
                        switchActivity(PurchaseOrderActivity.class, null);
                        break;
                    case "定价中心":
                        switchActivity(PriceCenterActivity.class, null);
                        break;
                    case "库存管理":
                        switchActivity(InventoryManagementActivity.class, null);
                        break;
                    case "库存共享":
                        switchActivity(StockSharingActivity.class, null);
                        break;
                    case "调拨管理":
                        switchActivity(TransferManagementListActivity.class, null);
                        break;
                    case "过户管理":
                        switchActivity(TransferManagerActivity.class, null);
                        break;
                    case "退车管理":
                        switchActivity(RetreateManagementActivity.class, null);
                        break;
                    case "零售线索":
                        switchActivity(SealLeaderActivity.class, null);
                        break;
                    case "销售工单":
                        switchActivity(RetailOrderActivity.class, null);
                        break;
                    case "销售订单":
                        switchActivity(SaleOrderActivity.class, null);
                        break;
                    case "内部竞拍":
                        switchActivity(InsideAuctionMenuActivity.class, null);
                        break;
                    case "外部竞拍":
                        switchActivity(OutsideAuctionActivity.class, null);
                        break;
                    case "客户管理":
                        switchActivity(CustomerManagementActivity.class, null);
                        break;
                    case "车辆档案":
                        switchActivity(VehicleFilesActivity.class, null);
                        break;
                    case "我的申请":
                        // Both examine entries open the same activity and differ only in the
                        // extra, Key.MY_APPLY or Key.MY_EXAMINE.
                        switchActivity(MyExamineActivity.class, null, Key.MY_APPLY);
                        break;
                    case "我的审核":
                        switchActivity(MyExamineActivity.class, null, Key.MY_EXAMINE);
                        break;
                    case "费用调整":
                        switchActivity(CostAdjustmentActivity.class, null, 154);
                        break;
                }
            }
        });
        secondAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The nine purchase and inventory entries always land on page one, so only the
                // sales, auction, customer, vehicle, examine and cost entries can reach page two.
                // The cases here match that set.
                switch (secondList.get(position)) {
                    case "零售线索":
                        switchActivity(SealLeaderActivity.class, null);
                        break;
                    case "销售工单":
                        switchActivity(RetailOrderActivity.class, null);
                        break;
                    case "销售订单":
                        switchActivity(SaleOrderActivity.class, null);
                        break;
                    case "内部竞拍":
                        switchActivity(InsideAuctionMenuActivity.class, null);
                        break;
                    case "外部竞拍":
                        switchActivity(OutsideAuctionActivity.class, null);
                        break;
                    case "客户管理":
                        switchActivity(CustomerManagementActivity.class, null);
                        break;
                    case "车辆档案":
                        switchActivity(VehicleFilesActivity.class, null);
                        break;
                    case "我的申请":
                        switchActivity(MyExamineActivity.class, null, Key.MY_APPLY);
                        break;
                    case "我的审核":
                        switchActivity(MyExamineActivity.class, null, Key.MY_EXAMINE);
                        break;
                    case "费用调整":
                        switchActivity(CostAdjustmentActivity.class, null, 154);
                        break;
                }
            }
        });
        thirdAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Page three only ever receives the cost-adjustment entry, so that is its single
                // case.
                switch (thirdList.get(position)) {
                    case "费用调整":
                        switchActivity(CostAdjustmentActivity.class, null, 154);
                        break;
                }
            }
        });
        recyclerView = (RecyclerView) view.findViewById(R.id.frag_work_bench_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Must run before the adapter is created, because benchList is passed to its constructor.
        // The counts it sets are fixed values, not loaded data.
        initTask();
        taskAdapter = new WorkBenchTaskAdapter(R.layout.item_work_benck_list, benchList);
        recyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are matched by title string, and a title with no case does nothing.
                switch (benchList.get(position).getTitle()) {
                    case "待审核":
                        switchActivity(ToBeAuditedActivity.class, null);
                        break;
                    case "待跟进":
                        switchActivity(ToFollowUpActivity.class, null);
                        break;
                    case "员工未处理":
                        switchActivity(StaffNotProcessActivity.class, null);
                        break;
                    case "审核未通过":
                        showNewToast("审核未通过暂无");
                        break;
                    case "审核已通过":
                        showNewToast("审核已通过暂无");
                        break;
                }
            }
        });

        // These are the same four menu codes that gate the create popup. A null menu id means the
        // user lacks that menu; no operation request is then sent, and that create flag stays
        // false.
        boolean b_purchaseLeads = MainMenuController.getInstance().getMenuId("purchase_leads_manage") != null;
        boolean b_evaluation = MainMenuController.getInstance().getMenuId("appraisal_manage") != null;
        boolean b_retailClew = MainMenuController.getInstance().getMenuId("sales_leads_manage") != null;
        boolean b_salesWork = MainMenuController.getInstance().getMenuId("sales_work_manage") != null;

        // Each request's result comes back through the garnerOpera method for the same menu.
        if (b_purchaseLeads) getPresenter().getEmployeeOrganOperaPurchaseLeads();
        if (b_evaluation) getPresenter().getEmployeeOrganOperaAppraisal();
        if (b_retailClew) getPresenter().getEmployeeOrganOperaSalesLeads();
        if (b_salesWork) getPresenter().getEmployeeOrganOperaSalesWork();

    }

    /**
     * A label is added only when its menu code resolves to a non-null id; the two examine entries
     * are the exception and are always added. Order matters here. Example: with all sixteen menus
     * granted, page one gets the nine purchase-side labels. Page two gets the seven sales-side
     * labels plus both examine labels, nine in all. Cost adjustment then goes to page three,
     * because 9 + 9 = 18 is not below 18.
     */
    private void initWorkBenchNew() {
        boolean purchaseLeads = MainMenuController.getInstance().getMenuId("purchase_leads_manage") != null;
        boolean appraisal = MainMenuController.getInstance().getMenuId("appraisal_manage") != null;
        boolean purchaseOrder = MainMenuController.getInstance().getMenuId("purchase_order_manage") != null;
        boolean priceCenter = MainMenuController.getInstance().getMenuId("price_center") != null;
        boolean inventoryManage = MainMenuController.getInstance().getMenuId("inventory_manage") != null;
        boolean inventoryShare = MainMenuController.getInstance().getMenuId("inventory_share") != null;
        boolean allocateCar = MainMenuController.getInstance().getMenuId("allocate_car") != null;
        boolean stockTransfer = MainMenuController.getInstance().getMenuId("stock_transfer") != null;
        boolean returnCar = MainMenuController.getInstance().getMenuId("return_car") != null;
        boolean retailClew = MainMenuController.getInstance().getMenuId("sales_leads_manage") != null;
        boolean printAndBuy = MainMenuController.getInstance().getMenuId("sales_work_manage") != null;
        boolean orderManage = MainMenuController.getInstance().getMenuId("sales_order_manage") != null;
        boolean innerAuction = MainMenuController.getInstance().getMenuId("inner_auction") != null;
        boolean outAuction = MainMenuController.getInstance().getMenuId("out_auction") != null;
        boolean carFile = MainMenuController.getInstance().getMenuId("cararchives") != null;
        boolean customerSon = MainMenuController.getInstance().getMenuId("customer_son") != null;

        //费用调整
        boolean costAdjustment = MainMenuController.getInstance().getMenuId("finance_cost_audit") != null;


        //初始化数据
        firstList = new ArrayList<>();
        secondList = new ArrayList<>();
        thirdList = new ArrayList<>();

        // These nine entries are added with no size check. There are only nine, so page one never
        // exceeds nine from them alone.
        if (purchaseLeads) {
            firstList.add("采购线索");
        }
        if (appraisal) {
            firstList.add("评估工单");
        }
        if (purchaseOrder) {
            firstList.add("采购订单");
        }
        if (priceCenter) {
            firstList.add("定价中心");
        }
        if (inventoryManage) {
            firstList.add("库存管理");
        }
        if (inventoryShare) {
            firstList.add("库存共享");
        }
        if (allocateCar) {
            firstList.add("调拨管理");
        }
        if (stockTransfer) {
            firstList.add("过户管理");
        }
        if (returnCar) {
            firstList.add("退车管理");
        }
        // From here on, each entry checks firstList.size() > PAGE_SIZE and overflows to page two
        // once page one holds nine. Example: with only purchase leads and appraisal granted, page
        // one holds two entries, and every later entry also stays on page one.
        if (retailClew) {
            if (firstList.size() > PAGE_SIZE) {
                secondList.add("零售线索");
            } else {
                firstList.add("零售线索");
            }
        }
        if (printAndBuy) {
            if (firstList.size() > PAGE_SIZE) {
                secondList.add("销售工单");
            } else {
                firstList.add("销售工单");
            }
        }
        if (orderManage) {
            if (firstList.size() > PAGE_SIZE) {
                secondList.add("销售订单");
            } else {
                firstList.add("销售订单");
            }
        }
        if (innerAuction) {
            if (firstList.size() > PAGE_SIZE) {
                secondList.add("内部竞拍");
            } else {
                firstList.add("内部竞拍");
            }
        }
        if (outAuction) {
            if (firstList.size() > PAGE_SIZE) {
                secondList.add("外部竞拍");
            } else {
                firstList.add("外部竞拍");
            }
        }
        if (customerSon) {
            if (firstList.size() > PAGE_SIZE) {
                secondList.add("客户管理");
            } else {
                firstList.add("客户管理");
            }
        }
        if (carFile) {
            if (firstList.size() > PAGE_SIZE) {
                secondList.add("车辆档案");
            } else {
                firstList.add("车辆档案");
            }
        }
        // The two examine entries have no permission check, so page one is never empty.
        if (firstList.size() > PAGE_SIZE) {
            secondList.add("我的申请");
        } else {
            firstList.add("我的申请");
        }
        if (firstList.size() > PAGE_SIZE) {
            secondList.add("我的审核");
        } else {
            firstList.add("我的审核");
        }
        if (costAdjustment) {
            if (firstList.size() > PAGE_SIZE) {
                // Page one holds exactly nine here, so this test reduces to page two having at
                // most eight. With eight, page two grows to nine; with nine, the entry moves to
                // page three.
                if (secondList.size() + firstList.size() < PAGE_SECOND_SIZE + 1) {
                    secondList.add("费用调整");
                } else {
                    thirdList.add("费用调整");
                }
            } else {
                firstList.add("费用调整");
            }
        }


        LayoutInflater from = getLayoutInflater();
        from = LayoutInflater.from(getActivity());
        // Three separate inflations of the same layout, made with no parent. The ViewPager
        // attaches them later in instantiateItem.
        pager1Layout = (LinearLayout) from.inflate(R.layout.pager_work_bench, null);
        pager2Layout = (LinearLayout) from.inflate(R.layout.pager_work_bench, null);
        pager3Layout = (LinearLayout) from.inflate(R.layout.pager_work_bench, null);

        pager1RecyclerView = (RecyclerView) pager1Layout.findViewById(R.id.pager_recycler);
        pager2RecyclerView = (RecyclerView) pager2Layout.findViewById(R.id.pager_recycler);
        pager3RecyclerView = (RecyclerView) pager3Layout.findViewById(R.id.pager_recycler);
        viewList = new ArrayList<>();
//添加到集合中
        if (secondList.isEmpty()) {
            viewList.add(pager1Layout);
        } else {
            if (!thirdList.isEmpty()) {
                viewList.add(pager1Layout);
                viewList.add(pager2Layout);
                viewList.add(pager3Layout);
            } else {
                viewList.add(pager1Layout);
                viewList.add(pager2Layout);
            }
        }


        // Each page uses a three-column grid, so a full nine-entry page shows three rows.
        pager1RecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        firstAdapter = new WorkBenchAdapter(R.layout.item_work_bench_grid, firstList);
        pager1RecyclerView.setAdapter(firstAdapter);

        pager2RecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        secondAdapter = new WorkBenchAdapter(R.layout.item_work_bench_grid, secondList);
        pager2RecyclerView.setAdapter(secondAdapter);

        pager3RecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        thirdAdapter = new WorkBenchAdapter(R.layout.item_work_bench_grid, thirdList);
        pager3RecyclerView.setAdapter(thirdAdapter);


        // viewList does not change after this and the adapter is never notified, so permissions
        // are read only when init runs.
        MyPagerAdapter adapter = new MyPagerAdapter(viewList);
        viewPager.setAdapter(adapter);
    }

    /**
     * Serves the prebuilt page views directly. Each view is also its own key object, which is why
     * isViewFromObject compares by identity.
     */
    class MyPagerAdapter extends PagerAdapter {
        List<View> viewList;

        public MyPagerAdapter(List<View> viewList) {
            this.viewList = viewList;
        }


        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Removes the same instance that instantiateItem added, so that view can be added again
         * when the page returns.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

    }


    /**
     * Only three titles are added here. The task click handler's other cases never match a row
     * built from this list.
     */
    private void initTask() {
        benchList = new ArrayList<>();
        benchList.add(new ItemWorkBench("待审核", 9));
        benchList.add(new ItemWorkBench("待跟进", 1000));
        benchList.add(new ItemWorkBench("员工未处理", 22));
    }

    @Override
    protected void initTitle(View view) {
        // Only looked up here. Its visibility and click listener are set later by
        // checkTitleRightButton, once a create-permission callback has arrived.
        createNew = (ImageView) view.findViewById(R.id.frag_work_bench_create);
    }

    @Override
    protected void initData() {

    }

    /**
     * Single handler for the insurance and maintenance links, the createNew icon and the four
     * popup entries. Each popup case launches its activity for a result with its own request code,
     * then closes the popup.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_work_bench_create://创建
                showCreate();
                break;
            case R.id.frag_work_bench_insurance://车险
                switchActivity(InformationServiceActivity.class, null,
                        InformationServiceActivity.INSURANCE_INQUIRIES);
                break;
            case R.id.frag_work_bench_maintenance://维修
                switchActivity(InformationServiceActivity.class, null,
                        InformationServiceActivity.MAINTENANCE_QUERY);
                break;
            case R.id.frag_work_bench_create_evaluation://新增评估工单
                switchActivityForResult(NewEvaluateTicketActivity.class, Key.NEW_EVALUATE_TICKET, null, Key.EVALUATE_TICKET_CREATE);
                popupWindow.dismiss();
                break;
            case R.id.frag_work_bench_create_purchase://新增采购线索
                switchActivityForResult(NewProcurementLeadsActivity.class, Key.NEW_PROCUREMENT_LEADS, null);
                popupWindow.dismiss();
                break;
            case R.id.frag_work_bench_create_retail_clue://新增零售线索
                switchActivityForResult(NewSealLeaderActivity.class, Key.NEW_SEAL_LEADER, null, Key.NEW_SEAL_LEADER);
                popupWindow.dismiss();
                break;
            case R.id.frag_work_bench_create_retail_ticket://新建销售工单
                switchActivityForResult(NewRetailOrderActivity.class, 117, null);
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * A fresh popup is inflated on every tap. Being focusable and outside-touchable with a
     * background drawable, it closes when the user taps outside it. The -273 x offset is in
     * pixels, relative to createNew.
     */
    private void showCreate() {
        View contentView = getLayoutInflater().inflate(R.layout.item_popup_create, null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.showAsDropDown(createNew, -273, 0);
        // An entry set to GONE takes no touches, so the listeners registered below only fire for
        // entries the user's create flags allow.
        if (!purchaseLeadsAdd) {
            contentView.findViewById(R.id.frag_work_bench_create_purchase).setVisibility(View.GONE);
        }
        if (!purchaseWorkAdd) {
            contentView.findViewById(R.id.frag_work_bench_create_evaluation).setVisibility(View.GONE);
        }
        if (!saleLeadsAdd) {
            contentView.findViewById(R.id.frag_work_bench_create_retail_clue).setVisibility(View.GONE);
        }
        if (!saleWorkAdd) {
            contentView.findViewById(R.id.frag_work_bench_create_retail_ticket).setVisibility(View.GONE);
        }

        // All four popup entries share onClick, which tells them apart by view id.
        contentView.findViewById(R.id.frag_work_bench_create_purchase).setOnClickListener(this);
        contentView.findViewById(R.id.frag_work_bench_create_retail_clue).setOnClickListener(this);
        contentView.findViewById(R.id.frag_work_bench_create_evaluation).setOnClickListener(this);
        contentView.findViewById(R.id.frag_work_bench_create_retail_ticket).setOnClickListener(this);


    }


    @Override
    public Context curContext() {
        // Returns null while the fragment is not attached to an activity.
        return getActivity();
    }

    /**
     * These view-state callbacks have no behaviour here. Progress feedback comes only from
     * showDialog and hideDialog.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object t) {

    }

    @Override
    public RequestBody submenuRequestPurchaseLeads() {
        // Serializes the logged-in employee id and this menu's id into a JSON body. The other
        // three builders differ only in the menu code, and each code matches one checked in init.
        SubOperaBean operaBean = new SubOperaBean();
        // Requires a completed login, because the login result is dereferenced with no check.
        operaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        operaBean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_leads_manage"));
        Gson gson = new Gson();
        // A new Gson is built on each call. With its default settings, a null menu id would be
        // left out of the JSON.
        String result = gson.toJson(operaBean);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result);
    }

    @Override
    public RequestBody submenuRequestAppraisal() {
        // Builds the same body as submenuRequestPurchaseLeads, for the appraisal_manage menu.
        SubOperaBean operaBean = new SubOperaBean();
        operaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        operaBean.setMenuId(MainMenuController.getInstance().getMenuId("appraisal_manage"));
        Gson gson = new Gson();
        String result = gson.toJson(operaBean);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result);
    }

    @Override
    public RequestBody submenuRequestSalesLeads() {
        // Builds the same body for the sales_leads_manage menu.
        SubOperaBean operaBean = new SubOperaBean();
        operaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        operaBean.setMenuId(MainMenuController.getInstance().getMenuId("sales_leads_manage"));
        Gson gson = new Gson();
        String result = gson.toJson(operaBean);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result);
    }

    @Override
    public RequestBody submenuRequestSalesWork() {
        // Builds the same body for the sales_work_manage menu.
        SubOperaBean operaBean = new SubOperaBean();
        operaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        operaBean.setMenuId(MainMenuController.getInstance().getMenuId("sales_work_manage"));
        Gson gson = new Gson();
        String result = gson.toJson(operaBean);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result);
    }

    @Override
    public void showError(String string) {

    }

    /**
     * The button shows while any create flag is true, whichever callback arrives first. The click
     * listener is attached on the first callback, so createNew does nothing until one of the
     * garnerOpera callbacks has run.
     */
    private void checkTitleRightButton() {
        createNew.setVisibility(!purchaseLeadsAdd && !purchaseWorkAdd && !saleLeadsAdd && !saleWorkAdd ? View.GONE : View.VISIBLE);
        // Set again on every call; setOnClickListener replaces the previous listener, so repeated
        // calls still leave only one.
        createNew.setOnClickListener(this);
    }

    @Override
    public void garnerOperaPurchaseLeads(SubMenu t) {
        // Hands the controller a new single-entry map, holding this menu's organisations under its
        // menu code.
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("purchase_leads_manage", t.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        // The break leaves only the inner loop, so the remaining organisations are still scanned,
        // but the flag stays true once set. An empty organisation list leaves the flag false and
        // still rechecks the button.
        for (EmployeeOrgansBean employeeOrgansBean : t.getEmployeeOrgans()) {
            for (MenuOperasBean operaBean : employeeOrgansBean.getMenuOperas()) {
                if ("purchase_leads_add".equals(operaBean.getOperaCode())) {
                    purchaseLeadsAdd = true;
                    break;
                }
            }
        }
        checkTitleRightButton();
    }

    /**
     * Same as garnerOperaPurchaseLeads for the appraisal menu and "purchase_work_add".
     */
    @Override
    public void garnerOperaAppraisal(SubMenu t) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("appraisal_manage", t.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        // Scans every organisation's operations for the appraisal create code.
        for (EmployeeOrgansBean employeeOrgansBean : t.getEmployeeOrgans()) {
            for (MenuOperasBean operaBean : employeeOrgansBean.getMenuOperas()) {
                if ("purchase_work_add".equals(operaBean.getOperaCode())) {
                    purchaseWorkAdd = true;
                    break;
                }
            }
        }
        checkTitleRightButton();
    }

    /**
     * Same as garnerOperaPurchaseLeads for the sales-leads menu and "sale_leads_add".
     */
    @Override
    public void garnerOperaSalesLeads(SubMenu t) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("sales_leads_manage", t.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        // Scans every organisation's operations for the retail-clue create code.
        for (EmployeeOrgansBean employeeOrgansBean : t.getEmployeeOrgans()) {
            for (MenuOperasBean operaBean : employeeOrgansBean.getMenuOperas()) {
                if ("sale_leads_add".equals(operaBean.getOperaCode())) {
                    saleLeadsAdd = true;
                    break;
                }
            }
        }
        checkTitleRightButton();
    }

    /**
     * Same as garnerOperaPurchaseLeads for the sales-work menu and "sale_work_add".
     */
    @Override
    public void garnerOperaSalesWork(SubMenu t) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("sales_work_manage", t.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        // Scans every organisation's operations for the sales-ticket create code.
        for (EmployeeOrgansBean employeeOrgansBean : t.getEmployeeOrgans()) {
            for (MenuOperasBean operaBean : employeeOrgansBean.getMenuOperas()) {
                if ("sale_work_add".equals(operaBean.getOperaCode())) {
                    saleWorkAdd = true;
                    break;
                }
            }
        }
        checkTitleRightButton();
    }

    @Override
    public void showDialog() {
        // Shows the base fragment's progress dialog, which hideDialog cancels.
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }
}
