/*
 * Shows a paged, filterable list of vehicle archive records, and opens a record's detail screen
 * when the user has permission for that row's organization. At startup it builds the views and the
 * fixed inventory-status options, then asks the presenter for the user's organization permissions;
 * garnerOpera stores them in SubMenuController and issues the first list request. Every list
 * request is built by selectBody from shared fields: the search text, the left and middle dropdown
 * positions, the two payment-status chip levels, the department and dealer ids, and mPage. Any
 * filter change goes through reloadData, which resets the page and the row list before asking
 * again, while load-more only advances mPage. showData appends each returned page and decides
 * whether more pages remain.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.VehicleFilesPresenter;
import com.cynemex.wincarERP.activity.view.VehicleFilesView;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.adapter.VehicleFilesAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.SelectCarRecordList;
import com.cynemex.wincarERP.bean.SelectInvManager;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SelectCarRecordListBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.view.AutoLinefeedLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description:车辆档案
 */
public class VehicleFilesActivity extends LoadSirActivity<VehicleFilesView, VehicleFilesPresenter> implements VehicleFilesView {
    /**
     * 搜索内容
     */
    private EditText mProcurementCluesEdit;
    /**
     * 搜索框后面标识
     */
    private LinearLayout procurementCluesEditCleanImgLayout;
    /**
     * 左边点击出现控件
     */
    private ImageView leftImage;
    private TextView leftText;
    /**
     * 中间点击出现控件
     */
    private ImageView middleImage;
    private TextView middleText;
    /**
     * 右边点击出现控件
     */
    private ImageView procurementCluesSelectImg;
    private TextView procurementCluesSelectText;
    /**
     * 设置RecycleView
     */
    private SwipeRefreshLayout refresh;
    private RecyclerView recyclerView;
    /**
     * list和adapter
     */
    private List<SelectCarRecordList.CarRecordListBean.ListBean> sealLeadsList;
    private VehicleFilesAdapter vehicleFilesAdapter;
    /**
     * PopupWindow以及状态判断
     */
    private PopupWindow leftWindow;
    private PopupWindow middleWindow;
    /**
     * Index into the left dropdown's list. 0 is the unlimited entry, and any k above 0 picks
     * followupPurchaseList entry k-1; selectBody relies on this offset, and the arrow and label
     * turn blue whenever it is non-zero.
     */
    private int leftPosition = 0;
    /**
     * Index straight into inventoryStatus, whose entry 0 is the unlimited option. For example, 2
     * selects the entry with number 4, which selectBody sends as the inventory status.
     */
    private int middlePosition = 0;
    private int latestCreationPosition = 0;
    private int mBelongPosition = 0;
    private int procureStatusId = 0;
    /**
     * 展示页筛选
     */
    private PopupWindow mLatestCreationPopWindow;
    /**
     * 部门和经销商，全局存储使用
     */
    private String businessDepartment = "";
    private String distributor = "";
    private List<DictionaryCode> followupPurchaseList;
    /**
     * Filled by selectList during init, before any dropdown can open; its order defines what
     * middlePosition means.
     */
    private List<SelectInvManager> inventoryStatus;
    /**
     * Selected chip in the receive-status row: 0 unlimited, 1 not fully received, 2 fully
     * received. It survives reopening the popup because the chips are rebuilt and highlighted from
     * this value.
     */
    private int mIntentionLevel = 0;
    /**
     * Selected chip in the pay-status row, with the same 0, 1, 2 scheme as mIntentionLevel.
     */
    private int payLevel = 0;
    /**
     * Rebuilt each time the screen popup opens. The reset handler walks it, so it exists only
     * after that popup has been shown at least once.
     */
    private List<TextView> textViewList;
    private List<TextView> payTextList;
    /**
     * Belongs to the most recently opened screen popup and is reassigned on each opening; the
     * chooser result and reset write the department-dealer label into it.
     */
    private TextView distributorText;
    /**
     * 0 means no department filter, and distributorId works the same way; selectBody sends only
     * non-zero ids.
     */
    private int businessDepartmentId = 0;
    private int distributorId = 0;
    /**
     * 当前页
     */
    private int mPage = 1;

    @Override
    public VehicleFilesPresenter createPresenter() {
        return new VehicleFilesPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vehicle_files;
    }

    @Override
    protected void init() {
        /**
         *  搜索内容
         */
        mProcurementCluesEdit = findViewById(R.id.seal_leader_edit);
        mProcurementCluesEdit.setHint("搜索品牌/VIN码/车型/车牌号");
        /**
         * 搜索框后点击叉叉
         */
        procurementCluesEditCleanImgLayout = findViewById(R.id.seal_leader_edit_clean_img_layout);
        // onClick handles this button by clearing the text and requesting page 1 again.
        procurementCluesEditCleanImgLayout.setOnClickListener(this);
        /**
         * 左边点击出现控件
         */
        leftText = findViewById(R.id.seal_leader_latest_creation_text);
        leftImage = findViewById(R.id.seal_leader_latest_creation_img);
        /**
         * 中间点击出现控件
         */
        middleText = findViewById(R.id.seal_leader_belong_text);
        middleImage = findViewById(R.id.seal_leader_belong_img);
        /**
         * 右边点击出现控件
         */
        procurementCluesSelectText = findViewById(R.id.seal_leader_select_text);
        procurementCluesSelectImg = findViewById(R.id.seal_leader_select_img);
        /**
         * 设置RecycleView
         */
        refresh = findViewById(R.id.contentView);
        recyclerView = findViewById(R.id.seal_leader_recycler);
        // Running list of rows from all pages fetched so far; reloadData empties it and showData
        // appends to it.
        sealLeadsList = new ArrayList<>();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        vehicleFilesAdapter = new VehicleFilesAdapter(R.layout.item_vehicle_files, this);
        recyclerView.setAdapter(vehicleFilesAdapter);
        // The footer is inflated against the RecyclerView's parent only to get fitting layout
        // params without attaching it, then added with empty text at footer index 1.
        View footView = getLayoutInflater().inflate(R.layout.item_foot_view, (ViewGroup) recyclerView.getParent(), false);
        TextView textTv = footView.findViewById(R.id.foot_view_text);
        textTv.setText("");
        vehicleFilesAdapter.addFooterView(footView, 1);
        /**
         * 下拉刷新
         */
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // reloadData starts the request, and the spinner is hidden right away rather than
                // when the response arrives.
                reloadData();
                refresh.setRefreshing(false);
            }
        });
        /**
         * 加载更多
         */
        vehicleFilesAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Only the page counter advances here; the running list is kept so that showData
                // can append the next page to it.
                mPage++;
                getPresenter().selectCarRecordList(false);
            }
        }, recyclerView);
        /**
         * 设置点击事件跳转详情
         */
        vehicleFilesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the adapter's data, so the position matches what is on
                // screen even after several appended pages.
                SelectCarRecordList.CarRecordListBean.ListBean item = (SelectCarRecordList.CarRecordListBean.ListBean) adapter.getItem(position);
                // Checks the detail permission against the row's own organization, using what
                // garnerOpera stored under the same cararchives key. A denied row shows a toast
                // and opens nothing.
                if (!SubMenuController.getInstance().containPermission("cararchives", item.getOrganId(), "carArchives_detail")) {
                    showNewToast("您无权限查看此车辆档案");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("vehicleFile", item);
                // 127 is one of the request codes onActivityResult answers with a full reload, so
                // returning from the detail screen with RESULT_OK refreshes the list.
                switchActivityForResult(VehicleFilesDetailsActivity.class, 127, bundle);
            }
        });
        /**
         * 键盘完成/搜索 调用接口
         */
        mProcurementCluesEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a request; other editor actions return false so
                // their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(VehicleFilesActivity.this, v);
                    reloadData();
                    return true;
                }
                return false;
            }
        });
        /**
         * 内容搜索文字改变时控制清除按钮显示
         */
        mProcurementCluesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is visible exactly while the box holds text, including after
                // programmatic changes such as the clear button's own setText.
                if (charSequence.length() > 0) {
                    procurementCluesEditCleanImgLayout.setVisibility(View.VISIBLE);
                } else {
                    procurementCluesEditCleanImgLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        /**
         * 事业部和经销商赋默认值
         */
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        /**
         * 获取跟进采购字典
         */
        followupPurchaseList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());
        /**
         * 获取库存列表
         */
        selectList();
        /**
         * 获取事业部，经销商权限
         */
        getPresenter().getEmployeeOrganOpera();
    }

    /**
     * 库存状态列表
     */
    private void selectList() {
        // Each entry pairs a label with the inventory status number sent to the server. The first
        // has a null number but is never sent, because middlePosition 0 adds no filter.
        inventoryStatus = new ArrayList<>();
        inventoryStatus.add(new SelectInvManager("不限", null));
        inventoryStatus.add(new SelectInvManager("在途", 1));
        inventoryStatus.add(new SelectInvManager("在库", 4));
        inventoryStatus.add(new SelectInvManager("调拨出库", 5));
        inventoryStatus.add(new SelectInvManager("销售出库", 6));
        inventoryStatus.add(new SelectInvManager("外借", 7));
        inventoryStatus.add(new SelectInvManager("已销售", 8));
        inventoryStatus.add(new SelectInvManager("已预订", 9));
        inventoryStatus.add(new SelectInvManager("退车", 10));
    }

    @Override
    protected void initTitle() {
        TextView titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView title = findViewById(R.id.title_text);
        title.setText("车辆档案");
    }

    /**
     * 点击事件
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // One handler serves the title, the top filter bar, the search clear button and the screen
        // popup's buttons. The three filter-bar layouts only get it once showData has run.
        switch (v.getId()) {
            case R.id.title_back:
                /**
                 * title返回按钮
                 */
                finish();
                break;
            case R.id.seal_leader_belong_layout:
                /**
                 * 最上面中间点击
                 */
                showMiddlePopItem();
                break;
            case R.id.seal_leader_latest_creation_layout:
                /**
                 * 最上面左边点击
                 */
                showLeftPopItem();
                break;
            case R.id.seal_leader_select_layout:
                /**
                 * 最上面右边点击
                 */
                showScreenPopItem();
                break;
            case R.id.seal_leader_edit_clean_img_layout:
                /**
                 * 搜索框后的叉叉
                 */
                mProcurementCluesEdit.setText("");
                reloadData();
                break;
            case R.id.procurement_clues_distributor_text:
                /**
                 * 选择事业部经销商
                 */
                Bundle businessDepartmentBundle = new Bundle();
                businessDepartmentBundle.putString("business_department", businessDepartment);
                businessDepartmentBundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, businessDepartmentBundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            case R.id.item_procurement_clues_finish_text:
                /**
                 * 完成
                 */
                mLatestCreationPopWindow.dismiss();
                procurementCluesSelectImg.setImageResource(R.mipmap.screen_icon_blue);
                procurementCluesSelectText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            case R.id.item_procurement_clues_reset_text:
                /**
                 * 重置
                 */
                mIntentionLevel = 0;
                for (TextView textView : textViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                // Entry 0 of each chip row is the unlimited choice, so it is the one highlighted
                // after reset, matching the level set to 0.
                if (!textViewList.isEmpty()) {
                    textViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    textViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                payLevel = 0;
                for (TextView textView : payTextList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!payTextList.isEmpty()) {
                    payTextList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    payTextList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                distributorId = 0;
                businessDepartmentId = 0;
                distributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                procurementCluesSelectImg.setImageResource(R.mipmap.screen_icon);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as backing out of the chooser, leave every filter as
        // it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    /**
                     * 事业部点击后全局条件跟着改变
                     */
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    // The new names show in the screen popup's label. No request is sent here, so
                    // the choice applies at the next reload, such as finish.
                    distributorText.setText(businessDepartment + "-" + distributor);
                    break;
                // Each of these codes reloads page 1 after a child screen returns OK; 127 is the
                // code this screen uses for the detail screen.
                case 120:
                case 127:
                case 128:
                    reloadData();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 重新刷新调用接口后清空list  page设成1
     */
    private void reloadData() {
        // Resetting the page and emptying the running list before the request lets showData treat
        // the response as page 1. It shows the empty layout when total is 0 and appends from
        // scratch otherwise.
        mPage = 1;
        sealLeadsList.clear();
        getPresenter().selectCarRecordList(true);
    }

    /**
     * 最上面左边点击
     */
    private void showLeftPopItem() {
        // A new popup and list are built on every opening, and the current leftPosition is passed
        // along with the list.
        View view1 = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        // Full width and a fixed height of 950 pixels; it drops below the status line view.
        leftWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, 950);
        leftWindow.setAnimationStyle(R.style.popup_window_anim);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.popup_bg));
        leftWindow.setBackgroundDrawable(dw);
        // Focusable and outside-touchable let a tap outside or the back key close the popup, which
        // fires the dismiss listener below.
        leftWindow.setFocusable(true);
        leftWindow.setOutsideTouchable(true);
        leftWindow.update();
        leftWindow.showAsDropDown(findViewById(R.id.seal_leader_status_line_view), 0, 0);

        leftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The arrow points down again on close: grey for unlimited, blue when another
                // entry is chosen.
                if (leftPosition == 0) {
                    leftImage.setImageResource(R.mipmap.down_arrow_grey);
                } else {
                    leftImage.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });


        RecyclerView recyclerView = view1.findViewById(R.id.common_recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // While open, the arrow points up, using the same grey or blue rule.
        if (leftPosition == 0) {
            leftImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            leftImage.setImageResource(R.mipmap.up_arrow_blue);
        }
        final List<String> latestCreationList = new ArrayList<>();
        // Entry 0 is the unlimited label and the dictionary values follow, which is why selectBody
        // subtracts one from leftPosition.
        latestCreationList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (followupPurchaseList != null) {
            for (DictionaryCode dictionaryCode : followupPurchaseList) {
                latestCreationList.add(dictionaryCode.getDictValue());
            }
        }
        final ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, leftPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        recyclerView.setAdapter(adapter);
        /**
         * 设置左边点击事件
         */
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                procureStatusId = 0;
                leftPosition = position;
                leftWindow.dismiss();
                // Labels longer than four characters are cut to four plus the ellipsis string, so
                // a six-character value shows its first four characters followed by it.
                if (latestCreationList.get(position).length() > 4) {
                    leftText.setText(latestCreationList.get(position).substring(0, 4) +
                            getString(R.string.three_point));
                } else {
                    leftText.setText(latestCreationList.get(position));
                }
                // Grey for unlimited, blue for any real filter.
                if (leftPosition == 0) {
                    leftText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                // A pick applies at once with a page 1 reload, unlike the screen popup, which
                // waits for finish.
                reloadData();
            }
        });
    }

    /**
     * 最上面中间点击
     */
    private void showMiddlePopItem() {
        // Same popup pattern as the left one, but it lists the names from inventoryStatus, so the
        // row index equals the inventoryStatus index.
        View view1 = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        middleWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, 950);
        middleWindow.setAnimationStyle(R.style.popup_window_anim);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.popup_bg));
        middleWindow.setBackgroundDrawable(dw);
        middleWindow.setFocusable(true);
        middleWindow.setOutsideTouchable(true);
        middleWindow.update();
        middleWindow.showAsDropDown(findViewById(R.id.seal_leader_status_line_view), 0, 0);

        middleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (middlePosition == 0) {
                    middleImage.setImageResource(R.mipmap.down_arrow_grey);
                } else {
                    middleImage.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });


        RecyclerView recyclerView = view1.findViewById(R.id.common_recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (middlePosition == 0) {
            middleImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            middleImage.setImageResource(R.mipmap.up_arrow_blue);
        }
        final List<String> latestCreationList = new ArrayList<>();
        for (SelectInvManager item : inventoryStatus) {
            latestCreationList.add(item.getName());
        }


        final ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, middlePosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        recyclerView.setAdapter(adapter);
        /**
         * 点击中间事件
         */
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                procureStatusId = 0;
                middlePosition = position;
                middleWindow.dismiss();
                // None of the fixed status names is longer than four characters, so this cut only
                // matters if the list changes.
                if (latestCreationList.get(position).length() > 4) {
                    middleText.setText(latestCreationList.get(position).substring(0, 4) +
                            getString(R.string.three_point));
                } else {
                    middleText.setText(latestCreationList.get(position));
                }
                if (middlePosition == 0) {
                    middleText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    middleText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                // As with the left dropdown, the new status is applied immediately with a page 1
                // reload.
                reloadData();
            }
        });
    }

    /**
     * 展示页面的筛选
     */
    private void showScreenPopItem() {
        // The popup and its chips are rebuilt each time. The selection lives in mIntentionLevel,
        // payLevel and the department fields, not in the views.
        View view = getLayoutInflater().inflate(R.layout.item_vehicle_files_screen, null);
        mLatestCreationPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, 950);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#00F8F8F8"));
        mLatestCreationPopWindow.setBackgroundDrawable(dw);
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.seal_leader_status_line_view), 0, 0);

        AutoLinefeedLayout autoLinefeedLayout = view.findViewById(R.id.item_procurement_clues_auto_line);
        // Chip index maps to the receive status that selectBody sends: 1 for not fully received, 2
        // for fully received, 0 for none.
        List<String> intentionList = new ArrayList<>();
        intentionList.add(getString(R.string.procurement_clues_screen_unlimited));
        intentionList.add("未收全款");
        intentionList.add("已收全款");

        textViewList = new ArrayList<>();
        for (int i = 0; i < intentionList.size(); i++) {
            final View textValue = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = textValue.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(intentionList.get(i));
            // The stored level decides which chip starts highlighted, so a choice made earlier
            // still shows when the popup is reopened.
            if (i == mIntentionLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            autoLinefeedLayout.addView(textValue);
            // A copy of the loop index, because the listener needs an effectively final value.
            final int finalI = i;
            textValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clear every chip, then highlight the tapped one and record its index;
                    // nothing is requested until finish.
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


        AutoLinefeedLayout payAutoLinefeedLayout = view.findViewById(R.id.vehicle_files_status);
        // The pay row mirrors the receive row: index 1 sends not fully paid, 2 sends fully paid,
        // and 0 sends nothing.
        List<String> payList = new ArrayList<>();
        payList.add(getString(R.string.procurement_clues_screen_unlimited));
        payList.add("未付全款");
        payList.add("已付全款");

        payTextList = new ArrayList<>();
        for (int i = 0; i < payList.size(); i++) {
            final View textValue = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = textValue.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(payList.get(i));
            if (i == payLevel) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            payTextList.add(tValue);
            payAutoLinefeedLayout.addView(textValue);
            final int finalI = i;
            textValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (TextView textView : payTextList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    payLevel = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }

        // distributorText is reassigned here, so onActivityResult and reset write into the label
        // of the popup opened last.
        distributorText = view.findViewById(R.id.procurement_clues_distributor_text);
        TextView reset = view.findViewById(R.id.item_procurement_clues_reset_text);
        TextView finish = view.findViewById(R.id.item_procurement_clues_finish_text);
        reset.setOnClickListener(this);
        finish.setOnClickListener(this);
        distributorText.setOnClickListener(this);
        // Shows the stored department and dealer names joined by a hyphen.
        distributorText.setText(businessDepartment + "-" + distributor);
    }

    @Override
    public void reload() {
        // Retry from the load-state layout: after the base class's handling, it requests page 1
        // again with the current filters.
        super.reload();
        reloadData();
    }

    /**
     * 筛选功能
     *
     * @return requestbody
     */
    @Override
    public RequestBody selectBody() {
        SelectCarRecordListBean selectCarRecordListBean = new SelectCarRecordListBean();
        // Emptiness is tested on the raw text but the trimmed text is sent, so input made only of
        // spaces sends an empty string.
        if (!mProcurementCluesEdit.getText().toString().isEmpty()) {
            selectCarRecordListBean.setTextValue(mProcurementCluesEdit.getText().toString().trim());
        }
        if (leftPosition != 0) {
            // Example: leftPosition 2 sends the dictionary number of followupPurchaseList entry 1,
            // skipping the unlimited entry at 0.
            selectCarRecordListBean.setFollowupPurchase(followupPurchaseList.get(leftPosition - 1).getDictNum());
        }
        if (middlePosition != 0) {
            // No offset is needed because inventoryStatus itself starts with the unlimited entry;
            // for example, middlePosition 3 sends 5.
            selectCarRecordListBean.setInventoryStatus(inventoryStatus.get(middlePosition).getNumber());
        }
        if (mIntentionLevel != 0) {
            // Levels 1 and 2 map to these fixed texts; level 0 leaves the field unset.
            if (mIntentionLevel == 1) {
                selectCarRecordListBean.setReceiveStatus("未收全款");
            } else {
                selectCarRecordListBean.setReceiveStatus("已收全款");
            }
        }

        if (payLevel != 0) {
            if (payLevel == 1) {
                selectCarRecordListBean.setPayStatus("未付全款");
            } else {
                selectCarRecordListBean.setPayStatus("已付全款");
            }
        }


        selectCarRecordListBean.setSort(10);
        // Zero ids are left out, so the request then carries no organization filter.
        if (businessDepartmentId != 0) {
            selectCarRecordListBean.setOrganParentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            selectCarRecordListBean.setOrganId(distributorId);
        }
        // The employee id and the cararchives menu id go into every list request, the same pair
        // that submenuRequest sends.
        selectCarRecordListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        selectCarRecordListBean.setMenuId(MainMenuController.getInstance().getMenuId("cararchives"));
        // mPage is 1 after reloadData and grows by one with each load-more request.
        selectCarRecordListBean.setPage(mPage);
        selectCarRecordListBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        // Serialized with Gson into a JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(selectCarRecordListBean));
        return requestBody;
    }

    /**
     * showData在LoadSirActivity中的方法
     *
     * @param object object
     */
    @Override
    public void showData(Object object) {
        super.showData(object);
        // The filter bar becomes clickable only here, on the first call to showData, so filters
        // cannot be opened before a response is shown.
        findViewById(R.id.seal_leader_latest_creation_layout).setOnClickListener(this);
        findViewById(R.id.seal_leader_belong_layout).setOnClickListener(this);
        findViewById(R.id.seal_leader_select_layout).setOnClickListener(this);
        /**
         * 数据请求成功后 先判断是否是第一页以及返回数据是否为空，不是的话展示
         */
        SelectCarRecordList selected = (SelectCarRecordList) object;
        // The empty layout is shown only when page 1 reports a total of 0; reloadData has just
        // cleared the running list in that case.
        if (mPage == 1 && selected.getCarRecordList().getTotal() == 0) {
            /**
             * 为空布局
             */
            showEmpty();
        } else {
            // Pages are appended to the running list. The adapter keeps its own copy of the rows,
            // and the click handler reads the tapped row from that copy.
            sealLeadsList.addAll(selected.getCarRecordList().getList());
            vehicleFilesAdapter.replaceData(sealLeadsList);
            /**
             * 判断是否全部加载
             */
            if (selected.getCarRecordList().getTotal() == sealLeadsList.size()) {
                vehicleFilesAdapter.loadMoreEnd();
            } else {
                vehicleFilesAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * 权限
     * @return requestbody
     */
    @Override
    public RequestBody submenuRequest() {
        // Builds the permission request body from the logged-in employee id and the cararchives
        // menu id.
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("cararchives"));
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(subOperaBean));
        return requestBody;
    }

    /**
     * 保存权限机构后加载列表
     * @param subMenu
     */
    @Override
    public void garnerOpera(SubMenu subMenu) {
        // Stores the returned organizations under the cararchives key, the one the row click
        // checks with containPermission, and only then requests the first page.
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("cararchives", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        // At startup this is the first list request, with mPage still 1 and the running list
        // empty.
        getPresenter().selectCarRecordList(true);
    }
}
