/*
 * Shows a paged, filterable list of car return records and opens a record's detail screen when the
 * user has permission. init wires the views and listeners, then asks the presenter for the user's
 * operation permissions. garnerOpera stores them and starts the first list load, and showData
 * appends each returned page and only then enables the three filter buttons. Filter state lives in
 * fields (status and type positions, finance position, organ ids, date strings, search text),
 * which requestRebate turns into a JSON request body along with the current page. Every filter
 * change goes through reloadData, which resets the page to 1 and clears the accumulated rows
 * before fetching.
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
import com.cynemex.wincarERP.activity.presenter.RetreateManagementPresenter;
import com.cynemex.wincarERP.activity.view.RetreateManagementView;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.adapter.ReturnManagementAdapter;
import com.cynemex.wincarERP.bean.CarRebate;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.InventoryCarRebate;
import com.cynemex.wincarERP.bean.SelectInvManager;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.RebateManagerBean;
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
 * @description:退车管理Activity
 */
public class RetreateManagementActivity extends LoadSirActivity<RetreateManagementView, RetreateManagementPresenter> implements RetreateManagementView {

    /**
     * 1-based page number sent by requestRebate; the load-more listener increments it and
     * reloadData sets it back to 1.
     */
    private int page = 1;//页码
    private EditText search;
    private ViewGroup searchClean;
    private TextView titleBack, title;//标题
    //筛选用
    private ViewGroup leftGroup, middleGroup, rightGroup;
    private TextView leftText, middleText, rightText;
    private ImageView leftImage, middleImage, rightImage;
    private PopupWindow leftWindow, middleWindow, rightWindow;
    /**
     * Positions in rebateStatus and rebateType. Position 0 is the "不限" entry, which requestRebate
     * treats as no filter and which the filter bar shows in grey.
     */
    private int leftPosition = 0, middlePosition = 0;//下标
    /**
     * Built once in setSelectList. In each list the first entry has a null number and means no
     * filter, so the state fields store positions in these lists rather than numbers.
     */
    private List<SelectInvManager> rebateStatus, rebateType, financeMethod;//退车状态、退车分类、财务处理方式
    /**
     * Kept as yyyy/MM/dd strings. An empty string means unset, and requestRebate then leaves the
     * field out.
     */
    private String startDate = "";//退车时间开始
    private String endDate = "";//退车时间结束
    private String distributor = "";//经销商
    private String businessDepartment = "";//事业部
    /**
     * 0 means no organ chosen and is left out of the request; real ids come from the
     * CommonChoiceListActivity result in onActivityResult.
     */
    private int distributorId = 0;//经销商id
    private int businessDepartmentId = 0;//事业部id
    /**
     * A position in financeMethod, not a status code. For example, 2 selects "已处理", and
     * requestRebate then sends 1.
     */
    private int financeId = 0;//财务处理方式下标
    /**
     * Holds only the option views of the right popup that is currently built; showRightPopItem
     * clears and refills it each time.
     */
    private List<TextView> financeTextView;//财务处理选项控件
    /**
     * Assigned only inside showRightPopItem. The onClick cases and the onActivityResult branch
     * that use them are reached from views in that popup.
     */
    private TextView distributorText, start, end;//右边筛选弹窗中的控件
    //列表
    private List<InventoryCarRebate> list;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private ReturnManagementAdapter adapter;

    @Override
    public RetreateManagementPresenter createPresenter() {
        return new RetreateManagementPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_retreate_management;
    }

    @Override
    protected void init() {
        // Created first because reloadData and showData both use it.
        list = new ArrayList<>();
        setSelectList();//设置里列表各种各样的筛选内容
        search = findViewById(R.id.retreate_management_search);
        searchClean = findViewById(R.id.retreate_management_search_clean);
        leftGroup = findViewById(R.id.retreate_management_left_group);
        leftText = findViewById(R.id.retreate_management_left_text);
        leftImage = findViewById(R.id.retreate_management_left_img);
        middleGroup = findViewById(R.id.retreate_management_middle_group);
        middleText = findViewById(R.id.retreate_management_middle_text);
        middleImage = findViewById(R.id.retreate_management_middle_img);
        rightGroup = findViewById(R.id.retreate_management_right_group);
        rightText = findViewById(R.id.retreate_management_right_text);
        rightImage = findViewById(R.id.retreate_management_right_img);
        // Only the clear button is wired here. The three filter groups get their listeners in
        // showData, so the filter popups cannot open before the first page has arrived.
        searchClean.setOnClickListener(this);
        swipeRefreshLayout = findViewById(R.id.contentView);
        recyclerView = findViewById(R.id.retreate_management_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReturnManagementAdapter(this, R.layout.item_return_management);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, and the pull only triggers reloadData, which
                // restarts from page 1.
                swipeRefreshLayout.setRefreshing(false);//停止刷新动画
                reloadData();//刷新数据
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so requestRebate sends the next page;
                // showData then appends those rows to the existing list.
                page++;
                getPresenter().selectCarRebateList(false);//执行获取数据方法
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Detail access needs the "inventory_return_detail" operation for the user's organ
                // under the "return_car" menu, which is the same key garnerOpera stores.
                if (SubMenuController.getInstance().containPermission("return_car", UserController.getInstance().getLoginResult().getOrganId(), "inventory_return_detail")) {
                    Bundle bundle = new Bundle();
                    InventoryCarRebate item = (InventoryCarRebate) adapter.getItem(position);
                    bundle.putString("carNumber", item.getCarNumber());//车辆编号
                    bundle.putString("rebate_number", item.getRebateNumber());//退车单号
                    // With request code RETURN_DETAIL, onActivityResult reloads the list when the
                    // detail screen returns RESULT_OK.
                    switchActivityForResult(ReturnDetailActivity.class, Key.RETURN_DETAIL, bundle);//返回后刷新列表
                } else {
                    showNewToast("您没有权限查看详情");//没有权限查看详情
                }
            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {//编辑框的行动
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads. Typing alone just toggles the clear
                // button in the watcher below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(RetreateManagementActivity.this, v);//收起键盘
                    reloadData();//刷新数据
                    return true;
                }
                return false;
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear button is visible exactly while the field has text.
                if (charSequence.length() > 0) {
                    searchClean.setVisibility(View.VISIBLE);
                } else {
                    searchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The first list load is not started here. It follows in garnerOpera once the permissions
        // are stored, so the item-click permission check has data to read.
        getPresenter().getEmployeeOrganOpera(); //获取操作权限
    }

    /**
     * 刷新数据
     */
    private void reloadData() {
        // Resetting the page and dropping the old rows keeps showData's addAll from appending the
        // new filtered results after rows loaded under the previous filters.
        page = 1;
        list.clear();
        getPresenter().selectCarRebateList(true);//获取数据并刷新
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));        //设置titleBar的文案
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("退车管理");
    }

    @Override
    public void onClick(View v) {
        // One handler serves the title, the three filter bars and the views inside the right
        // popup. The bundle is filled only in the distributor case.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.retreate_management_left_group://左边筛选框
                showLeftPopItem();
                break;
            case R.id.retreate_management_middle_group://中间筛选框
                showMiddlePopItem();
                break;
            case R.id.retreate_management_right_group://右边筛选框
                showRightPopItem();
                break;
            case R.id.retreate_management_search_clean://搜索框的清除按钮
                // Clearing the text also hides the clear button through the TextWatcher, and the
                // reload then runs with no search text.
                search.setText("");
                reloadData();//刷新页面数据
                break;
            case R.id.item_return_management_distributor://事业部-经销商
                //传递事业部和经销商名称
                bundle.putString("business_department", businessDepartment);
                bundle.putString("distributor", distributor);
                // The chosen ids and names come back in onActivityResult under the same request
                // code.
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            case R.id.item_return_management_start://开始时间
                // A new picker is created on each tap. The picked date is stored only if
                // DateUtils.compareTime accepts it against the current end date; otherwise a toast
                // is shown and startDate keeps its old value.
                MyTimePicker startTime = new MyTimePicker(RetreateManagementActivity.this);
                startTime.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        //新选择的开始时间不晚于结束时间时生效
                        if (DateUtils.compareTime(RetreateManagementActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), endDate)) {
                            // The same yyyy/MM/dd format is used for storing and for the check, so
                            // the stored string is exactly the one that was compared.
                            startDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            start.setText(startDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.item_return_management_end://结束时间
                // Mirrors the start picker. The new end date is compared against the current
                // startDate before it is stored.
                MyTimePicker endTime = new MyTimePicker(RetreateManagementActivity.this);
                endTime.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        //如果开始时间小于结束时间，结束时间为新选择
                        if (DateUtils.compareTime(RetreateManagementActivity.this, startDate, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            endDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            end.setText(endDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.item_return_management_reset_text: //重置
                //重置财务数据
                clearList(financeTextView);
                // Reset only changes the filter state and the popup's labels; it does not reload.
                // The list reflects the reset on the next reload, for example when "完成" is tapped.
                financeId = 0;
                //重置事业部数据
                businessDepartmentId = 0;
                distributorId = 0;
                //重置时间数据
                endDate = "";
                startDate = "";
                start.setText(getString(R.string.procurement_clues_screen_unlimited));
                end.setText(getString(R.string.procurement_clues_screen_unlimited));
                //重置经销商数据
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                distributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                //右边按钮重置
                rightImage.setImageResource(R.mipmap.screen_icon);
                rightText.setTextColor(getResources().getColor(R.color.verification));
                break;
            case R.id.item_return_management_finish_text://完成
                //右边按钮设为选中状态
                rightWindow.dismiss();
                rightImage.setImageResource(R.mipmap.screen_icon_blue);
                rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the filters and the list stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT: //事业部-经销商
                    //获取id和名称
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    // The popup label shows the pair joined as "department-distributor", the same
                    // format showRightPopItem uses when it rebuilds the popup.
                    distributorText.setText(businessDepartment + "-" + distributor);
                    break;
                case Key.RETURN_DETAIL:
                // Both request codes simply reload the list from page 1.
                case 1100: //返回列表需要刷新
                    reloadData();
                    break;
            }
        }
    }

    /**
     * @description: 初始化各筛选项
     */
    private void setSelectList() {
        // Position in this list is what leftPosition stores, and the number is the status code
        // requestRebate sends. For example, position 3 ("经理已驳回") sends 2, and "已撤销" sends -1.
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
        // Type codes are 1, 2 and 4, so position and code differ at the end: position 3 ("调拨退车")
        // sends 4.
        rebateType.add(new SelectInvManager("调拨退车", 4));
        financeTextView = new ArrayList<>();
        financeMethod = new ArrayList<>();
        // The finance options are shown as tag views in the right popup, and financeId indexes
        // this list.
        financeMethod.add(new SelectInvManager("不限", null));
        financeMethod.add(new SelectInvManager("未处理", 0));
        financeMethod.add(new SelectInvManager("已处理", 1));
    }

    /**
     * @description: 左边的筛选部分
     */
    private void showLeftPopItem() {
        // A fresh popup and list are built on every open. The current leftPosition is passed to
        // the adapter together with the option names.
        View view = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        leftWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftWindow.setAnimationStyle(R.style.popup_window_anim);
        // Without a background, setOutsideTouchable would not let an outside tap dismiss the
        // popup.
        leftWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));// 要为popWindow设置一个背景才有效
        leftWindow.setFocusable(true);// 设置popupWindow可聚焦
        leftWindow.setOutsideTouchable(true);// 设置popupWindow外部可点击
        leftWindow.update();// 刷新状态
        leftWindow.showAsDropDown(findViewById(R.id.retreate_management_line_view), 0, 0);// 显示在分割线下方
        // On close the arrow turns back down: grey when no status filter is set, blue when one is.
        leftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (leftPosition == 0) {
                    leftImage.setImageResource(R.mipmap.down_arrow_grey);
                } else {
                    leftImage.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });
        RecyclerView commonRecyclerView = view.findViewById(R.id.common_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为vertical
        commonRecyclerView.setLayoutManager(linearLayoutManager);
        // While the popup is open the arrow points up, using the same grey and blue rule.
        if (leftPosition == 0) {
            leftImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            leftImage.setImageResource(R.mipmap.up_arrow_blue);
        }
        // Only the display names go to the adapter; the click handler maps the position back to
        // rebateStatus through leftPosition.
        final List<String> latestCreationList = new ArrayList<>();//新建总集合
        for (int i = 0; i < rebateStatus.size(); i++) {
            latestCreationList.add(rebateStatus.get(i).getName());//将处理状态的数据设置进总集合
        }
        ProcurementCluesBelongAdapter procurementCluesBelongAdapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, leftPosition);
        procurementCluesBelongAdapter.setContext(this);
        procurementCluesBelongAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(procurementCluesBelongAdapter);
        procurementCluesBelongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftPosition = position;
                leftWindow.dismiss();
                // Names longer than four characters are cut to four plus the three_point string.
                // For example, "经理已通过" shows as "经理已通" followed by that suffix, while "未处理" is
                // shown whole.
                if (latestCreationList.get(position).length() > 4) {
                    leftText.setText(latestCreationList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    leftText.setText(latestCreationList.get(position));
                }
                // The bar text is grey for "不限" and blue for any active filter.
                if (leftPosition == 0) {
                    leftText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                // Any status choice, including picking the one already selected, restarts the list
                // from page 1.
                reloadData();//点击之后刷新数据
            }
        });
    }

    /**
     * @description: 中间的筛选部分
     */
    private void showMiddlePopItem() {
        // Works like showLeftPopItem, but reads rebateType and stores the choice in
        // middlePosition.
        View view = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        middleWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        middleWindow.setAnimationStyle(R.style.popup_window_anim);
        middleWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));// 要为popWindow设置一个背景才有效
        middleWindow.setFocusable(true);// 设置popupWindow可聚焦
        middleWindow.setOutsideTouchable(true);// 设置popupWindow外部可点击
        middleWindow.update();// 刷新状态
        middleWindow.showAsDropDown(findViewById(R.id.retreate_management_line_view), 0, 0);// 显示在分割线下方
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
        RecyclerView commonRecyclerView = view.findViewById(R.id.common_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为vertical
        commonRecyclerView.setLayoutManager(linearLayoutManager);
        if (middlePosition == 0) {
            middleImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            middleImage.setImageResource(R.mipmap.up_arrow_blue);
        }
        final List<String> latestCreationList = new ArrayList<>();
        for (int i = 0; i < rebateType.size(); i++) {
            latestCreationList.add(rebateType.get(i).getName());
        }
        ProcurementCluesBelongAdapter procurementCluesBelongAdapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, middlePosition);
        procurementCluesBelongAdapter.setContext(this);
        procurementCluesBelongAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(procurementCluesBelongAdapter);
        procurementCluesBelongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                middlePosition = position;
                middleWindow.dismiss();
                if (latestCreationList.get(position).length() > 4) {
                    middleText.setText(latestCreationList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    middleText.setText(latestCreationList.get(position));
                }
                if (middlePosition == 0) {
                    middleText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    middleText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                reloadData();
            }
        });
    }

    /**
     * @description: 右边的筛选部分
     */
    private void showRightPopItem() {
        // The popup is rebuilt on every open. This rebinds distributorText, start and end to the
        // new views, and the earlier popup's views are no longer referenced.
        View view = getLayoutInflater().inflate(R.layout.item_return_management_screen, null);
        rightWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightWindow.setAnimationStyle(R.style.popup_window_anim);
        rightWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));// 要为popWindow设置一个背景才有效
        rightWindow.setFocusable(true);// 设置popupWindow可聚焦
        rightWindow.setOutsideTouchable(true);// 设置popupWindow外部可点击
        rightWindow.update();// 刷新状态
        rightWindow.showAsDropDown(findViewById(R.id.retreate_management_line_view), 0, 0);// 显示在分割线下方
        //初始化控件
        distributorText = view.findViewById(R.id.item_return_management_distributor);
        AutoLinefeedLayout finance = view.findViewById(R.id.item_return_management_finance);
        financeTextView.clear();//只保留当前弹窗中的选项控件
        // Rebuilds the finance options and highlights the one at financeId, so a choice made
        // earlier shows again when the popup is reopened.
        setSealMethod(finance, financeMethod, financeTextView);//控件里填充内容
        start = view.findViewById(R.id.item_return_management_start);
        end = view.findViewById(R.id.item_return_management_end);
        //监听事件
        distributorText.setOnClickListener(this);
        start.setOnClickListener(this);
        end.setOnClickListener(this);
        view.findViewById(R.id.item_return_management_reset_text).setOnClickListener(this);
        view.findViewById(R.id.item_return_management_finish_text).setOnClickListener(this);
        //显示筛选数据
        if (!startDate.isEmpty()) {
            start.setText(startDate);
        }
        if (!endDate.isEmpty()) {
            end.setText(endDate);
        }
        // After a reset businessDepartment is non-empty, so reopening the popup shows the two
        // "all" labels joined by "-".
        if (!businessDepartment.isEmpty()) {
            distributorText.setText(businessDepartment + "-" + distributor);
        }
    }

    /**
     * @description: 填充财务处理选项并高亮选中项
     */
    private void setSealMethod(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
        // One TextView is created per option. Its index matches both selectList and the financeId
        // value it sets.
        for (int i = 0; i < selectList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            //选中id
            if (i == financeId) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);
            // A final copy of the loop index so the click listener can record which option was
            // chosen.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //还原样式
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
     * @description: 重置选项样式，默认选中第一项
     */
    private void clearList(List<TextView> textViewList) {
        // Restyles every option as unselected, then highlights the first one ("不限") to match the
        // financeId of 0 that the reset case sets. An empty list, before the popup is ever built,
        // does nothing.
        for (TextView textView : textViewList) {
            textView.setTextColor(getResources().getColor(R.color.verification));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        }
        if (!textViewList.isEmpty()) {
            textViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
            textViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }
    }

    @Override
    public RequestBody requestRebate() {
        // Each filter is set only when it differs from its unset value (empty date, position 0, id
        // 0), so a missing field means no restriction. For example, leftPosition 3 sets rebate
        // status 2.
        RebateManagerBean rebateManagerBean = new RebateManagerBean();
        if (!TextUtils.isEmpty(startDate)) { //退车开始时间
            rebateManagerBean.setRebateTimeStart(startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {//退车结束时间
            rebateManagerBean.setRebateTimeEnd(endDate);
        }
        if (leftPosition != 0) { //退车状态
            rebateManagerBean.setRebateStatus(rebateStatus.get(leftPosition).getNumber());
        }
        // The emptiness check uses the untrimmed text, so input made only of spaces passes the
        // check and is sent as an empty string after trim.
        if (!TextUtils.isEmpty(search.getText().toString())) {//搜索栏
            rebateManagerBean.setTextValue(search.getText().toString().trim());
        }
        // financeId is a position, so the code sent is the number of that entry. For example, 1
        // sends 0 ("未处理").
        if (financeId != 0) {//财务处理
            rebateManagerBean.setFinaceStatus(financeMethod.get(financeId).getNumber());
        }
        if (middlePosition != 0) {//退车分类
            rebateManagerBean.setRebateType(rebateType.get(middlePosition).getNumber());
        }
        if (distributorId != 0) {//经销商
            rebateManagerBean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {//事业部
            rebateManagerBean.setOrganParentId(businessDepartmentId);
        }
        // Employee id, the "return_car" menu id, the page and Key.PAGE_SIZE are always included,
        // whatever the filters are.
        rebateManagerBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        rebateManagerBean.setMenuId(MainMenuController.getInstance().getMenuId("return_car"));
        rebateManagerBean.setPage(page);
        rebateManagerBean.setPageSize(Key.PAGE_SIZE);
        // Serialised with Gson and sent as a JSON body.
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(rebateManagerBean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showData(Object data) {
        // Enabling the filter bars here means they become tappable only after a page has loaded;
        // setting them again on later pages just replaces the same listener.
        super.showData(data);
        leftGroup.setOnClickListener(this);
        middleGroup.setOnClickListener(this);
        rightGroup.setOnClickListener(this);
        CarRebate carRebate = (CarRebate) data;
        // The new page is appended to list, and the adapter receives the whole accumulated list
        // each time.
        list.addAll(carRebate.getInventoryCarRebates());
        adapter.replaceData(list);
        // An empty page ends load-more. Any non-empty page, even one shorter than PAGE_SIZE, keeps
        // load-more active, so one further request is made that comes back empty.
        if (carRebate.getInventoryCarRebates().size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public RequestBody submenuRequest() {
        // Builds the JSON body with the employee id and the "return_car" menu id for the
        // operation-permission request.
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("return_car"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(subOperaBean));
        return body;
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        // The organs are wrapped in a one-entry map under "return_car", the key the item-click
        // check passes to containPermission.
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("return_car", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        // The first list load happens only after the permissions are stored, which keeps the
        // detail permission check from running without data.
        getPresenter().selectCarRebateList(true);//获取数据并更新页面
    }
}
