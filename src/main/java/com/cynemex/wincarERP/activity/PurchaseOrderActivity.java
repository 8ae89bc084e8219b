/*
 * Shows a paged, filterable list of purchase orders and opens an order's details when the user has
 * permission for it. On start, init wires the views and asks the presenter for the employee's
 * sub-menu organs. garnerOpera then stores those organs for permission checks and requests page 1.
 * Three tabs each open a popup over the list: status, follow-up, and a panel for date range and
 * department/distributor. Every tab choice, search, reset or return from details calls reloadData,
 * which refills the list from page 1; requestOrderListBody turns the current filter fields into
 * the JSON request.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.PurchaseOrderPresenter;
import com.cynemex.wincarERP.activity.view.PurchaseOrderView;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.adapter.PurchaseOrderAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.ProcureOrderList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.RequestOrderListBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements PurchaseOrderView, so the presenter gets its request bodies from this activity and
 * hands results back through showList, showError and garnerOpera.
 */
public class PurchaseOrderActivity extends LoadSirActivity<PurchaseOrderView, PurchaseOrderPresenter> implements PurchaseOrderView {

    private TextView titleBack;
    private TextView title;
    /**
     * The next page to request, starting at 1. Load-more raises it, a failed later page lowers it
     * again, and reloadData resets it to 1.
     */
    private int mPage = 1;
    /**
     * An empty string and null both mean no lower date bound, because every reader checks the
     * value with TextUtils.isEmpty. The reset button and the picker's no-date choice store null.
     */
    private String purchaseDataStart = "";
    private String purchaseDataEnd = "";
    /**
     * Display labels for the chosen department and distributor. They start as the "all" strings
     * from init, and the reset button blanks them.
     */
    private String businessDepartment = "";
    private String distributor = "";
    /**
     * Id filters in which 0 means not chosen: requestOrderListBody sends each one only when it is
     * non-zero, and the chooser result falls back to 0.
     */
    private int businessDepartmentId = 0;
    private int distributorId = 0;
    private ImageView leftImage, middleImage, rightImage;
    private ViewGroup leftGroup;
    private TextView leftText;
    /**
     * Index into the status popup's list, where 0 is the leading "unlimited" entry. Index n maps
     * to procureStatusList entry n-1.
     */
    private int leftPosition;
    private PopupWindow leftWindow;
    private List<DictionaryCode> procureStatusList;
    /**
     * These three text views belong to the filter popup's inflated view. They stay null until
     * rightGroupClick has run once.
     */
    private TextView purchaseDataStartText;
    private TextView purchaseDataEndText;
    private TextView purchaseOrderDistributorText;
    private PopupWindow procureOrderScreenPopWindow;
    private PopupWindow middleWindow;
    /**
     * Same scheme as leftPosition, but indexes into followupPurchaseList.
     */
    private int middlePosition;
    private List<DictionaryCode> followupPurchaseList;
    private TextView middleText;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private PurchaseOrderAdapter adapter;
    /**
     * Holds every row loaded so far across pages. showList appends to it and passes it to the
     * adapter, and item clicks read their row from it by position.
     */
    private List<ProcureOrderList.ListBean> listBeanList;
    private ViewGroup rightGroup;
    private ViewGroup middleGroup;
    private LinearLayout searchClearLayout;
    private EditText searchText;
    private TextView rightText;

    @Override
    public PurchaseOrderPresenter createPresenter() {
        return new PurchaseOrderPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_purchase_order;
    }

    /**
     * The dictionaries must load before any popup opens, because the popups and
     * requestOrderListBody both index into them. The filter tabs get no click listener here;
     * showList attaches it.
     */
    @Override
    protected void init() {
        procureStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PROCURE_STATUS.getModelName());
        followupPurchaseList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());
        searchText = (EditText) findViewById(R.id.purchase_order_edit);
        searchText.setHint(getString(R.string.purchase_order_edit_hint));
        searchClearLayout = (LinearLayout) findViewById(R.id.purchase_order_edit_clean_img_layout);
        searchClearLayout.setOnClickListener(this);
        leftGroup = (ViewGroup) findViewById(R.id.purchase_order_latest_creation_layout);
        leftText = (TextView) findViewById(R.id.purchase_order_latest_creation_text);
        leftImage = (ImageView) findViewById(R.id.purchase_order_latest_creation_img);
        middleGroup = (ViewGroup) findViewById(R.id.purchase_order_belong_layout);
        middleText = (TextView) findViewById(R.id.purchase_order_belong_text);

        middleImage = (ImageView) findViewById(R.id.purchase_order_belong_img);
        rightGroup = (ViewGroup) findViewById(R.id.purchase_order_select_layout);
        rightText = (TextView) findViewById(R.id.purchase_order_select_text);
        rightImage = (ImageView) findViewById(R.id.purchase_order_select_img);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.contentView);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        listBeanList = new ArrayList<>();
        adapter = new PurchaseOrderAdapter(R.layout.item_purchase_order, this);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // reloadData only starts the request, so the spinner is hidden at once rather than
                // when the data arrives.
                reloadData();
                refreshLayout.setRefreshing(false);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, so requestOrderListBody sends the next
                // page number. If that page fails, showError steps the number back.
                mPage++;
                getPresenter().getProcureOrderList(false);
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int
                    position) {
                // The check uses the organ id of the tapped row with the permission keys. The
                // organs it relies on were stored by garnerOpera.
                if (!SubMenuController.getInstance().containPermission("purchase_order_manage",
                        listBeanList.get(position).getOrganId(), "purchase_order_detail")) {

                    showNewToast("您无权限查看此采购订单");

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("procure_num", listBeanList.get(position).getProcureNum());
                    bundle.putString("inventory_num", listBeanList.get(position).getInventoryNum());
                    // Passes the order's two numbers to the details screen. When that screen
                    // returns RESULT_OK, onActivityResult reloads the list so edits show up.
                    switchActivityForResult(PurchaseOrderDetailsActivity.class, Key.PURCHASE_ORDER_DETAILS, bundle);
                }
            }
        });
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning true consumes it,
                // and any other action is left for default handling.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(PurchaseOrderActivity.this, v);
                    reloadData();
                    flag = true;
                }
                return flag;
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown only while the box holds text, so clearing an already
                // empty box is not offered.
                if (charSequence.length() > 0) {
                    searchClearLayout.setVisibility(View.VISIBLE);
                } else {
                    searchClearLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both labels start non-empty, so the filter popup shows "all-all" until the user picks a
        // department or resets.
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);

        getPresenter().getEmployeeOrganOpera();
    }

    /**
     * Clearing the backing list and giving it to the adapter empties the screen before page 1 is
     * requested. That way the rows of the new query are not appended to the old ones.
     */
    private void reloadData() {
        mPage = 1;
        listBeanList.clear();
        adapter.replaceData(listBeanList);
        getPresenter().getProcureOrderList(true);
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText(getString(R.string.purchase_order));
    }

    @Override
    public void onClick(View v) {
        // The reset, finish, date and distributor cases come from views inside the filter popup.
        // rightGroupClick registers this activity as their listener and also assigns the text
        // fields those cases touch.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.purchase_order_latest_creation_layout:
                leftGroupClick();
                break;
            case R.id.purchase_order_belong_layout:
                middleGroupClick();
                break;
            case R.id.purchase_order_select_layout:
                rightGroupClick();
                break;
            case R.id.purchase_order_distributor_text:
                Bundle departmentBundle = new Bundle();
                departmentBundle.putString("business_department", businessDepartment);
                departmentBundle.putString("distributor", distributor);
                // Opens the department/distributor chooser with the current labels. The reply
                // comes back in onActivityResult under CHOOSE_BUSINESS_DEPARTMENT.
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, departmentBundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            case R.id.purchase_order_edit_clean_img_layout:
                searchText.setText("");
                reloadData();
                break;
            case R.id.item_procurement_clues_reset_text:
                // Reset only clears the filter state and its text in the popup. Nothing is
                // reloaded until the finish button calls reloadData.
                purchaseDataEnd = null;
                purchaseDataStart = null;
                purchaseDataStartText.setText("");
                purchaseDataEndText.setText("");
                distributorId = 0;
                businessDepartmentId = 0;
                businessDepartment = "";
                distributor = "";
                purchaseOrderDistributorText.setText("");
                break;
            case R.id.item_procurement_clues_finish_text:
                // Closes the panel and runs the query with whatever date and department filters
                // are now set.
                procureOrderScreenPopWindow.dismiss();
                reloadData();
                break;
            case R.id.purchase_data_start:
                MyTimePicker purchaseDateStartTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                purchaseDateStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // The start date is accepted only if DateUtils.compareTime approves it
                        // against the current end date. Otherwise the stored start is left
                        // unchanged and a toast explains why.
                        if (DateUtils.compareTime(PurchaseOrderActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), purchaseDataEnd)) {
                            purchaseDataStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            purchaseDataStartText.setText(purchaseDataStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                purchaseDateStartTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        // Choosing no date clears the bound to null, so requestOrderListBody omits
                        // it, while the field shows the "unlimited" label.
                        purchaseDataStart = null;
                        purchaseDataStartText.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            case R.id.purchase_data_end:
                MyTimePicker purchaseDateEndTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                purchaseDateEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // Mirror of the start case: the chosen end date is checked against the
                        // current start date before it is stored.
                        if (DateUtils.compareTime(PurchaseOrderActivity.this, purchaseDataStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            purchaseDataEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            purchaseDataEndText.setText(purchaseDataEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                purchaseDateEndTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        purchaseDataEnd = null;
                        purchaseDataEndText.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results change nothing. The superclass still sees every result after
        // this switch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // Missing extras fall back to 0, which requestOrderListBody treats as no
                    // filter.
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    // Only the label is updated here; the query runs when the user presses the
                    // popup's finish button.
                    purchaseOrderDistributorText.setText((businessDepartment + "-" + distributor));
                    break;
                case Key.PURCHASE_ORDER_DETAILS:
                    reloadData();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a new status popup on each click. Its rows are "unlimited" followed by each status
     * value in dictionary order, and the saved leftPosition marks the current choice.
     */
    private void leftGroupClick() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        leftWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画效果
        leftWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置背景颜色
        leftWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        //设置可以获取焦点
        leftWindow.setFocusable(true);
        //设置可以触摸弹出框以外的区域
        leftWindow.setOutsideTouchable(true);
        //更新popupWindow的状态
        leftWindow.update();
        //以下拉的方式显示，并且可以设置显示的位置
        leftWindow.showAsDropDown(findViewById(R.id.purchase_order_status_line_view), 0, 0);

        // On close, the arrow turns blue when a real status is chosen and grey when the choice is
        // "unlimited" (position 0).
        leftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (leftPosition != 0) {
                    leftImage.setImageResource(R.mipmap.down_arrow_blue);
                } else {
                    leftImage.setImageResource(R.mipmap.down_arrow_grey);
                }
            }
        });
        RecyclerView leftRecycler = (RecyclerView) popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        leftRecycler.setLayoutManager(layoutManager);
        leftImage.setImageResource(R.mipmap.up_arrow_blue);
        final List<String> belongList = new ArrayList<>();
        belongList.add(getString(R.string.procurement_clues_screen_unlimited));
        for (DictionaryCode dictionaryCode : procureStatusList) {
            belongList.add(dictionaryCode.getDictValue());
        }
        ProcurementCluesBelongAdapter adapter =
                new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter,
                        belongList, leftPosition);
        adapter.setContext(this);
        leftRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int
                    position) {
                leftPosition = position;
                leftWindow.dismiss();
                // A label longer than Key.SHOW_WORD_LENGTH keeps only its first SHOW_WORD_LENGTH
                // characters plus the three-point string, so it fits the tab.
                if (belongList.get(position).length() > Key.SHOW_WORD_LENGTH) {
                    leftText.setText((belongList.get(position).substring(0, Key.SHOW_WORD_LENGTH)) + getString(R.string.three_point));
                } else {
                    leftText.setText(belongList.get(position));
                }
                // The tab text turns blue even when "unlimited" is picked; only the arrow colour
                // set on dismiss tells the two apart.
                leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                reloadData();
            }
        });
    }

    /**
     * Same flow as leftGroupClick, but for follow-up values and middlePosition. This popup has a
     * fixed height of 950 pixels instead of wrapping its content.
     */
    private void middleGroupClick() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        middleWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 950);
        //设置动画效果
        middleWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置背景颜色
        middleWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        //设置可以获取焦点
        middleWindow.setFocusable(true);
        //设置可以触摸弹出框以外的区域
        middleWindow.setOutsideTouchable(true);
        //更新popupWindow的状态
        middleWindow.update();
        //以下拉的方式显示，并且可以设置显示的位置
        middleWindow.showAsDropDown(findViewById(R.id.purchase_order_status_line_view), 0, 0);
        middleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (middlePosition != 0) {
                    middleImage.setImageResource(R.mipmap.down_arrow_blue);
                } else {
                    middleImage.setImageResource(R.mipmap.down_arrow_grey);
                }
            }
        });
        RecyclerView leftRecycler = (RecyclerView) popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        leftRecycler.setLayoutManager(layoutManager);
        middleImage.setImageResource(R.mipmap.up_arrow_blue);
        final List<String> belongList = new ArrayList<>();
        belongList.add(getString(R.string.procurement_clues_screen_unlimited));
        for (DictionaryCode dictionaryCode : followupPurchaseList) {
            belongList.add(dictionaryCode.getDictValue());
        }
        ProcurementCluesBelongAdapter adapter =
                new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter,
                        belongList, middlePosition);
        adapter.setContext(this);
        leftRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int
                    position) {
                // Stored before the reload so requestOrderListBody sends follow-up entry
                // position-1, or nothing when position is 0.
                middlePosition = position;
                middleWindow.dismiss();
                if (belongList.get(position).length() > Key.SHOW_WORD_LENGTH) {
                    middleText.setText((belongList.get(position).substring(0, Key.SHOW_WORD_LENGTH)) + getString(R.string.three_point));
                } else {
                    middleText.setText(belongList.get(position));
                }
                middleText.setTextColor(getResources().getColor(R.color.blue_main_color));
                reloadData();
            }
        });
    }

    /**
     * A new panel is inflated on each opening, so its text views are re-bound and refilled here
     * from the stored filter fields.
     */
    private void rightGroupClick() {
        View popupView = getLayoutInflater().inflate(R.layout.item_procure_order_screen, null);
        procureOrderScreenPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        procureOrderScreenPopWindow.setAnimationStyle(R.style.popup_window_anim);
        procureOrderScreenPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
        procureOrderScreenPopWindow.setFocusable(true);
        procureOrderScreenPopWindow.setOutsideTouchable(true);
        procureOrderScreenPopWindow.update();
        procureOrderScreenPopWindow.showAsDropDown(findViewById(R.id.purchase_order_status_line_view), 0, 0);
        purchaseDataStartText = (TextView) popupView.findViewById(R.id.purchase_data_start);
        purchaseDataEndText = (TextView) popupView.findViewById(R.id.purchase_data_end);
        purchaseOrderDistributorText = (TextView) popupView.findViewById(R.id.purchase_order_distributor_text);
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);
        purchaseDataStartText.setOnClickListener(this);
        purchaseDataEndText.setOnClickListener(this);
        purchaseOrderDistributorText.setOnClickListener(this);
        // Fields whose stored value is null or empty keep the layout's own text.
        if (!TextUtils.isEmpty(purchaseDataStart)) {
            purchaseDataStartText.setText(purchaseDataStart);
        }
        if (!TextUtils.isEmpty(purchaseDataEnd)) {
            purchaseDataEndText.setText(purchaseDataEnd);
        }
        // The combined label appears only when both parts are non-empty. After a reset it stays at
        // the layout's default until a new choice is made.
        if (!TextUtils.isEmpty(businessDepartment) && !TextUtils.isEmpty(distributor)) {
            purchaseOrderDistributorText.setText(businessDepartment + "-" + distributor);
        }

    }

    @Override
    public RequestBody requestOrderListBody() {
        RequestOrderListBean requestOrderListBean = new RequestOrderListBean();
        if (!TextUtils.isEmpty(searchText.getText().toString())) {
            requestOrderListBean.setSearch(searchText.getText().toString().trim());
        }
        if (leftPosition != 0) {
            requestOrderListBean.setProcureStatus(procureStatusList.get(leftPosition - 1).getDictNum());
        }
        if (middlePosition != 0) {
            requestOrderListBean.setFollowupPurchase(followupPurchaseList.get(middlePosition - 1).getDictNum());
        }
        if (!TextUtils.isEmpty(purchaseDataStart)) {
            requestOrderListBean.setProcureDateStart(purchaseDataStart);
        }
        if (!TextUtils.isEmpty(purchaseDataEnd)) {
            requestOrderListBean.setProcureDateEnd(purchaseDataEnd);
        }
        if (businessDepartmentId != 0) {
            requestOrderListBean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            requestOrderListBean.setOrganId(distributorId);
        }
        // Employee id, sort value, page, page size and identity are sent on every request, unlike
        // the optional filters above.
        requestOrderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        requestOrderListBean.setSort("51");
        requestOrderListBean.setPage(mPage);
        requestOrderListBean.setPageSize(Key.PAGE_SIZE);
        requestOrderListBean.setIdentity(0);
        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        gson.toJson(requestOrderListBean));
        return requestBody;
    }

    @Override
    public void showError(String message) {
        showNewToast(message);
        if (mPage > 1) {
            mPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showList(ProcureOrderList procureOrderList) {
        // Rows are appended, so the list grows page by page until reloadData clears it.
        listBeanList.addAll(procureOrderList.getList());
        adapter.replaceData(listBeanList);
        // A last page ends load-more for this query. Otherwise the adapter may ask for the next
        // page when the user scrolls to the bottom.
        if (procureOrderList.isIsLastPage()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // The filter tabs become clickable only after a page has arrived, so no popup can open
        // before the first result.
        leftGroup.setOnClickListener(this);
        middleGroup.setOnClickListener(this);
        rightGroup.setOnClickListener(this);
    }

    @Override
    public RequestBody submenuRequest() {
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_order_manage"));
        Gson gson = new Gson();
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        gson.toJson(subOperaBean));
        return requestBody;
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        getPresenter().getProcureOrderList(true);
        HashMap<String, List<EmployeeOrgansBean>> resultBean = new HashMap<>();
        resultBean.put("purchase_order_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(resultBean);
    }
}
