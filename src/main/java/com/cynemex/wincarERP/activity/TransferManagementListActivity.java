/*
 * Shows a paged, filterable list of vehicle transfer records and opens a record's detail screen
 * when the employee has permission in either organisation on that record. init wires the views and
 * sets the default filter labels, then asks the presenter for the employee's organisations.
 * garnerOpera stores those organisations for permission checks and triggers the first list load.
 * Each filter change goes through reloadData, which resets to page 1 and clears the accumulated
 * rows before requesting again, and selectInventory builds the JSON request body from the current
 * filter fields. Results come back through showData, which appends each page and tells the adapter
 * whether more pages remain.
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
import com.cynemex.wincarERP.activity.presenter.TransferManagementListPresenter;
import com.cynemex.wincarERP.activity.view.TransferManagementListView;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.adapter.TransferManagementListAdapter;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.SelectInvManager;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.TransferManagementList;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.uploadBean.TransferManagementBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Lint warnings about concatenated setText are suppressed because filter labels are built by
 * joining strings, such as parent and child organisation names joined with a dash.
 */
@SuppressLint("SetTextI18n")
public class TransferManagementListActivity extends LoadSirActivity<TransferManagementListView, TransferManagementListPresenter> implements TransferManagementListView{


    private TextView titleBack;
    private TextView title;

    private EditText search;
    private ViewGroup searchClear;
    private ViewGroup leftGroup;
    private TextView leftText;
    private ImageView leftImage;
    private TextView middleText;
    private ImageView middleImage;
    private ViewGroup rightGroup;
    private TextView rightText;
    private ImageView rightImage;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private PopupWindow leftWindow;
    private PopupWindow middleWindow;
    private PopupWindow rightWindow;
    /**
     * Holds the selected transfer status code, not the list index; -1 means no status filter, so
     * selectInventory omits transferStatus and the status icon stays grey.
     */
    private int leftPosition = -1;
    /**
     * Status options built by selectList in code order -1 to 9, so an option's index always equals
     * its code plus one.
     */
    private List<SelectInvManager> transferStatusList;
    /**
     * Rows accumulated across all loaded pages; reloadData clears it, and showData appends each
     * page before handing the whole list to the adapter.
     */
    private List<TransferManagementList.InventoryCarTransferPublicListBean.ListBean> transferManagementList;
    private TransferManagementListAdapter transferManagementListAdapter;
    /**
     * Holds either the unlimited placeholder string or a date formatted yyyy/MM/dd;
     * selectInventory sends it only in the second form.
     */
    private String purchaseStartDate;
    private String purchaseEndDate;
    /**
     * Display names shown in the filter popup as parent and child joined by a dash; they start as
     * the all-distributor and all-dealer labels.
     */
    private String transferOrganParent;
    private String transferOrgan;
    private String receiveOrganParent;
    private String receiveOrgan;
    /**
     * Organisation ids from the choice screen; they are null after a reset and can be 0 from
     * getIntExtra's default, and both mean the filter is left out of the request.
     */
    private Integer transferOrganParentId;
    private Integer transferOrganId;
    private Integer receiveOrganParentId;
    private Integer receiveOrganId;
    /**
     * Views inside the right popup; they are reassigned each time that popup is inflated, so
     * onActivityResult and reset update whichever popup was opened last.
     */
    private TextView setOutDistributor,receiveDistributor,finish;
    private TextView itemTransferApplyTimeStart,itemTransferApplyTimeEnd;
    /**
     * 1-based page number sent to the server; load-more increments it and reloadData sets it back
     * to 1.
     */
    private int page = 1;

    @Override
    public TransferManagementListPresenter createPresenter() {
        return new TransferManagementListPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_management_list;
    }

    @Override
    protected void init() {
        search = findViewById(R.id.inventory_management_list_edit);
        searchClear = findViewById(R.id.inventory_management_list_edit_clean_img);
        searchClear.setOnClickListener(this);

        leftGroup = findViewById(R.id.inventory_management_list_latest_creation_layout);
        leftText = findViewById(R.id.inventory_management_list_latest_creation_text);
        leftImage = findViewById(R.id.inventory_management_list_latest_creation_img);

        middleText = findViewById(R.id.inventory_management_list_belong_text);
        middleImage = findViewById(R.id.inventory_management_list_belong_img);

        rightGroup = findViewById(R.id.inventory_management_list_select_layout);
        rightText = findViewById(R.id.inventory_management_list_select_text);
        rightImage = findViewById(R.id.inventory_management_list_select_img);

        refreshLayout = findViewById(R.id.contentView);
        recyclerView = findViewById(R.id.inventory_management_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        transferManagementListAdapter = new TransferManagementListAdapter(this,R.layout.item_transfer_management_list);
        recyclerView.setAdapter(transferManagementListAdapter);

        // The spinner is stopped at once; the refresh itself is a full reload from page 1.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                TransferManagementListActivity.this.refreshLayout.setRefreshing(false);
                reloadData();
            }
        });

        transferManagementListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens when the employee has the detail permission in either
                // the receiving or the sending organisation of the row; that permission data is
                // what garnerOpera stored under the same menu key.
                TransferManagementList.InventoryCarTransferPublicListBean.ListBean item = (TransferManagementList.InventoryCarTransferPublicListBean.ListBean) adapter.getItem(position);
                if (SubMenuController.getInstance().containPermission("allocate_car", item.getReceiveOrganId(), "inventory_allocate_detail") ||
                        SubMenuController.getInstance().containPermission("allocate_car", item.getTransferOrganId(), "inventory_allocate_detail")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("carTransferNum",item.getCarTransferNum());
                    // Started for result with Key.TRANSFER_MANAGEMENT, so an OK result from the
                    // detail screen reloads the list in onActivityResult.
                    switchActivityForResult(TransferManagementDetailActivity.class,Key.TRANSFER_MANAGEMENT,bundle);
                }else {
                    showNewToast("您无权限查看此调拨明细");
                }

            }
        });
        // Load-more fetches the next page with false, unlike the true passed on first load and on
        // reloads; its rows are appended in showData.
        transferManagementListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getPresenter().selectInventoryList(false);
            }
        }, recyclerView);

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload; typing alone just toggles
                // the clear button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(TransferManagementListActivity.this,v);
                    reloadData();
                    return true;
                }
                return false;
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    searchClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // These default labels are the same strings the request builder compares against, so the
        // placeholders are never sent as filter values.
        transferOrganParent = receiveOrganParent = getString(R.string.procurement_clues_screen_all_distributor);
        transferOrgan = receiveOrgan = getString(R.string.procurement_clues_screen_all_dealer);
        purchaseStartDate = purchaseEndDate =  getString(R.string.procurement_clues_screen_unlimited);
        // Builds the status options that the left popup lists and that its item click reads codes
        // from.
        selectList();
        // Created before any load, so showData and reloadData always have a list to append to and
        // clear.
        transferManagementList = new ArrayList<>();
        // Requests the employee's organisations; the first list load is triggered from
        // garnerOpera, not here.
        getPresenter().getEmployeeOrganOpera();
    }

    @Override
    public void reload() {
        super.reload();
        // Retry re-requests with the current page and keeps the accumulated rows as they are.
        getPresenter().selectInventoryList(true);
    }


    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = findViewById(R.id.title_text);
        title.setText("调拨管理");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.inventory_management_list_latest_creation_layout:
                showLeftPopItem();
                break;
            case R.id.inventory_management_list_select_layout:
                showRightPopItem();
                break;
            case R.id.inventory_management_list_edit_clean_img:
                // Clearing the text fires the TextWatcher, which hides this button, and the list
                // then reloads without the text filter.
                search.setText("");
                reloadData();
                break;
            case R.id.item_transfer_set_out_distributor:
                Bundle setOutBundle = new Bundle();
                setOutBundle.putString("business_department", transferOrganParent);
                setOutBundle.putString("distributor", transferOrgan);
                // Request code 100 marks the sending organisation and
                // Key.CHOOSE_BUSINESS_DEPARTMENT marks the receiving one; onActivityResult uses
                // the code to decide which fields to fill.
                switchActivityForResult(CommonChoiceListActivity.class, 100, setOutBundle, 1116);
                break;
            case R.id.item_transfer_receive_distributor:
                Bundle receiveBundle = new Bundle();
                receiveBundle.putString("business_department", receiveOrganParent);
                receiveBundle.putString("distributor", receiveOrgan);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, receiveBundle, 1116);
                break;
            case R.id.item_inventory_management_list_reset_text:
                // Reset clears only the organisation and date filters; the status filter and
                // search text remain, and nothing reloads until finish is tapped.
                transferOrganId = receiveOrganId = null;
                transferOrganParentId = receiveOrganParentId = null;
                transferOrganParent = receiveOrganParent = getString(R.string.procurement_clues_screen_all_distributor);
                transferOrgan = receiveOrgan = getString(R.string.procurement_clues_screen_all_dealer);
                setOutDistributor.setText(transferOrganParent+"-"+transferOrgan);
                receiveDistributor.setText(receiveOrganParent+"-"+receiveOrgan);
                purchaseStartDate = purchaseEndDate =  getString(R.string.procurement_clues_screen_unlimited) ;
                itemTransferApplyTimeStart.setText(purchaseStartDate);
                itemTransferApplyTimeEnd.setText(purchaseEndDate);
                rightImage.setImageResource(R.mipmap.screen_icon);
                rightText.setTextColor(getResources().getColor(R.color.verification));
                break;
            case R.id.item_inventory_management_list_finish_text:
                // Finish applies the popup's filters by reloading from page 1 and marks the filter
                // icon blue.
                rightWindow.dismiss();
                rightImage.setImageResource(R.mipmap.screen_icon_blue);
                rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            case R.id.item_transfer_apply_time_start:
                new MyTimePicker(TransferManagementListActivity.this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // The picked start date is kept only when DateUtils.compareTime accepts it
                        // against the current end, which may still be the unlimited placeholder;
                        // otherwise the previous start stays and a toast asks for a valid time.
                        if (DateUtils.compareTime(TransferManagementListActivity.this, DateUtils.date2String(date,"yyyy/MM/dd"), purchaseEndDate)) {
                            purchaseStartDate = DateUtils.date2String(date,"yyyy/MM/dd");
                            itemTransferApplyTimeStart.setText(purchaseStartDate);
                        }else { showNewToast(R.string.please_choose_right_time); }
                    }
                });
                break;
            case R.id.item_transfer_apply_time_end:
                new MyTimePicker(TransferManagementListActivity.this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // Mirrors the start picker: the new end is kept only when compareTime
                        // accepts the current start against it.
                        if (DateUtils.compareTime(TransferManagementListActivity.this, purchaseStartDate, DateUtils.date2String(date,"yyyy/MM/dd"))) {
                            purchaseEndDate = DateUtils.date2String(date,"yyyy/MM/dd");
                            itemTransferApplyTimeEnd.setText(purchaseEndDate);
                        }else { showNewToast(R.string.please_choose_right_time); }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * A new popup and adapter are built on every open and anchored under the divider line; the
     * arrow points up while the popup is open and down after dismiss, blue when a status is
     * chosen.
     */
    private void showLeftPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        leftWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        leftWindow.setAnimationStyle(R.style.popup_window_anim);
        leftWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        leftWindow.setFocusable(true);
        leftWindow.setOutsideTouchable(true);
        leftWindow.update();
        leftWindow.showAsDropDown(findViewById(R.id.inventory_management_list_line_view), 0, 0);
        leftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //修改图标颜色
                if(leftPosition==-1){
                    leftImage.setImageResource(R.mipmap.down_arrow_grey);
                }else{
                    leftImage.setImageResource(R.mipmap.down_arrow_blue);
                }

            }
        });
        RecyclerView commonRecyclerView = popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);


        if (leftPosition == -1) {
            leftImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            leftImage.setImageResource(R.mipmap.up_arrow_blue);
        }
        List<String> latestCreationList = new ArrayList<>();
        if (transferStatusList != null) {
            for (SelectInvManager selectInvManager : transferStatusList) {
                latestCreationList.add(selectInvManager.getName());
            }
        }
        // The highlighted row is leftPosition + 1 because status codes run from -1 in list order;
        // for example, picking the row at index 3 stores code 2, and reopening highlights index 3
        // again.
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, leftPosition + 1);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the status code, not the row index, since selectInventory sends this
                // value as transferStatus.
                leftPosition = transferStatusList.get(position).getNumber();
                leftWindow.dismiss();
                // Labels longer than four characters are cut to four plus the ellipsis string; for
                // example, the five-character last status shows its first four characters followed
                // by it.
                if (latestCreationList.get(position).length() > 4) {
                    leftText.setText(latestCreationList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    leftText.setText(latestCreationList.get(position));
                }
                // Choosing the unlimited row (code -1) returns the label to the default colour.
                if(leftPosition==-1){
                    leftText.setTextColor(getResources().getColor(R.color.verification));
                }else{
                    leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                reloadData();
            }
        });

    }

    /**
     * Rebuilt on each open from the activity's fields, so labels and dates reflect the kept
     * filters rather than an earlier popup's state.
     */
    private void showRightPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_transfer_management_list_left, null);
        rightWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rightWindow.setAnimationStyle(R.style.popup_window_anim);
        rightWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        rightWindow.setFocusable(true);
        rightWindow.setOutsideTouchable(true);
        rightWindow.update();
        rightWindow.showAsDropDown(findViewById(R.id.inventory_management_list_line_view), 0, 0);
        setOutDistributor = popupView.findViewById(R.id.item_transfer_set_out_distributor);
        receiveDistributor = popupView.findViewById(R.id.item_transfer_receive_distributor);
        TextView reset = popupView.findViewById(R.id.item_inventory_management_list_reset_text);
        finish = popupView.findViewById(R.id.item_inventory_management_list_finish_text);
        setOutDistributor.setOnClickListener(this);
        receiveDistributor.setOnClickListener(this);
        reset.setOnClickListener(this);
        finish.setOnClickListener(this);
        setOutDistributor.setText(transferOrganParent+"-"+transferOrgan);
        receiveDistributor.setText(receiveOrganParent+"-"+receiveOrgan);

        itemTransferApplyTimeStart = popupView.findViewById(R.id.item_transfer_apply_time_start);
        itemTransferApplyTimeEnd = popupView.findViewById(R.id.item_transfer_apply_time_end);
        itemTransferApplyTimeStart.setText(purchaseStartDate);
        itemTransferApplyTimeEnd.setText(purchaseEndDate);
        itemTransferApplyTimeStart.setOnClickListener(this);
        itemTransferApplyTimeEnd.setOnClickListener(this);
    }

    /**
     * The page and the list must be reset before the request, or showData would append page-1 rows
     * after rows already shown.
     */
    private void reloadData() {
        page = 1;
        transferManagementList.clear();
        getPresenter().selectInventoryList(true);
    }

    /**
     * Codes -1 to 9 in ascending order; the highlight index in showLeftPopItem relies on this
     * order.
     */
    private void selectList() {
        transferStatusList = new ArrayList<>();
        transferStatusList.add(new SelectInvManager("不限", -1));
        transferStatusList.add(new SelectInvManager("未审核", 0));
        transferStatusList.add(new SelectInvManager("审核中", 1));
        transferStatusList.add(new SelectInvManager("待调拨", 2));
        transferStatusList.add(new SelectInvManager("已出库", 3));
        transferStatusList.add(new SelectInvManager("已入库", 4));
        transferStatusList.add(new SelectInvManager("失败", 5));
        transferStatusList.add(new SelectInvManager("已撤销", 6));
        transferStatusList.add(new SelectInvManager("驳回", 7));
        transferStatusList.add(new SelectInvManager("集团驳回", 8));
        transferStatusList.add(new SelectInvManager("集团已审核", 9));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled choices leave the filters unchanged.
        if (resultCode == -1) {
            switch (requestCode) {
                // The detail screen returned OK, so the list reloads from page 1.
                case Key.TRANSFER_MANAGEMENT:
                    reloadData();
                    break;
                // Ids default to 0 when an extra is missing, which selectInventory treats as no
                // filter; the popup label updates, but the list reloads only when finish is
                // tapped.
                case 100:
                    transferOrganParentId = data.getIntExtra("choose_id", 0);
                    transferOrganId = data.getIntExtra("choose_second_id", 0);
                    transferOrganParent = data.getStringExtra("business_department");
                    transferOrgan = data.getStringExtra("distributor");
                    setOutDistributor.setText(transferOrganParent+"-"+transferOrgan);
                    break;
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    receiveOrganParentId = data.getIntExtra("choose_id", 0);
                    receiveOrganId = data.getIntExtra("choose_second_id", 0);
                    receiveOrganParent = data.getStringExtra("business_department");
                    receiveOrgan = data.getStringExtra("distributor");
                    receiveDistributor.setText(receiveOrganParent+"-"+receiveOrgan);
                    break;
            }
        }
    }

    @Override
    public RequestBody selectInventory() {
        TransferManagementBean bean = new TransferManagementBean();
        // Search text is sent trimmed, and only when non-empty.
        if (!TextUtils.isEmpty(search.getText().toString())) {
            bean.setTextValue(search.getText().toString().trim());
        }
        // Each date bound is sent only when it is set and is not the unlimited placeholder.
        if(!MyStringUtils.isEmpty(purchaseStartDate)&& !getString(R.string.procurement_clues_screen_unlimited).equals(purchaseStartDate)) bean.setCreateTimeStart(purchaseStartDate);
        if(!MyStringUtils.isEmpty(purchaseEndDate)&&  !getString(R.string.procurement_clues_screen_unlimited).equals(purchaseEndDate)) bean.setCreateTimeEnd(purchaseEndDate);
        if (leftPosition != -1) bean.setTransferStatus(leftPosition);
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // Each organisation id is sent only when one has been chosen, that is, when it is neither
        // null nor 0.
        if(transferOrganId != null && transferOrganId != 0)bean.setTransferOrganId(transferOrganId);
        if(transferOrganParentId != null && transferOrganParentId != 0)bean.setTransferOrganParentId(transferOrganParentId);
        if(receiveOrganId != null && receiveOrganId != 0)bean.setReceiveOrganId(receiveOrganId);
        if(receiveOrganParentId != null && receiveOrganParentId != 0)bean.setReceiveOrganParentId(receiveOrganParentId);
        // Uses the menu id of the same menu key that the permission checks use; page and page size
        // drive server-side paging.
        bean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
        bean.setPage(page);
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public RequestBody submenuRequest() {
        // Request body for the employee's organisations under the transfer menu, carrying only the
        // employee id and the menu id.
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        // The first list load happens here, once the organisations arrive; they are then stored
        // under the menu key so item clicks can check detail permission per organisation.
        getPresenter().selectInventoryList(true);
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        // Passes the controller a map holding only this menu's organisation entry.
        hashMap.put("allocate_car",subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);

    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        // The filter bars become clickable only after the first response, so their popups cannot
        // open before data has loaded.
        leftGroup.setOnClickListener(this);
        rightGroup.setOnClickListener(this);
        TransferManagementList inventoryBean = (TransferManagementList) data;
        // A total of 0 shows the empty state and leaves the accumulated list untouched.
        if (inventoryBean.getInventoryCarTransferPublicList().getTotal() == 0) {
            showEmpty();
        } else{
            List<TransferManagementList.InventoryCarTransferPublicListBean.ListBean>  items = inventoryBean.getInventoryCarTransferPublicList().getList() ;
            transferManagementList.addAll(items);
            // The full accumulated list goes to the adapter, so earlier pages stay visible.
            transferManagementListAdapter.replaceData(transferManagementList);
            // An empty page ends load-more and a non-empty one allows another request; for
            // example, once the last page has been read, the next request returns no items and
            // loadMoreEnd stops further requests.
            if (items.size() == 0) {
                transferManagementListAdapter.loadMoreEnd();
            } else {
                transferManagementListAdapter.loadMoreComplete();
            }
        }
    }
}
