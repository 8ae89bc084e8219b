/*
 * Lists cost adjustment applications in a paged, pull-to-refresh RecyclerView and lets the user
 * narrow the list with a fee-type dropdown, a status dropdown, a filter popup and a free-text
 * search. Every filter lives in activity fields, and changes that take effect at once call
 * reloadData, which returns to page one, clears the accumulated list and asks the presenter for
 * data; the presenter pulls the JSON query back through selectBody. Results arrive in showList,
 * which appends a page and drives the adapter's load-more state. The sub-menu delivered to
 * garnerOpera is cached, wires up the filter tabs, triggers the first fetch and decides whether
 * the create button shows. Detail and create screens are opened for a result so that an OK return
 * reloads the list.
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
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CostAdjustmentPresenter;
import com.cynemex.wincarERP.activity.view.CostAdjustmentView;
import com.cynemex.wincarERP.adapter.CostAdjustmentAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.FinanceCostApply;
import com.cynemex.wincarERP.bean.MenuOperasBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.FinanceCostApplyBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.uploadBean.TimeStamp;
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
 * Serves as its own CostAdjustmentView, so the presenter made in createPresenter calls back into
 * showList, showError and garnerOpera and reads its request bodies from selectBody,
 * getRequestSourceNetwork and submenuRequest.
 */
public class CostAdjustmentActivity extends LoadSirActivity<CostAdjustmentView, CostAdjustmentPresenter> implements CostAdjustmentView {

    private ImageView procurementCluesLatestCreationImg;
    private TextView procurementCluesLatestCreationText;
    private ImageView procurementCluesBelongImg;
    private TextView procurementCluesBelongText;
    private ImageView procurementCluesSelectImg;
    private TextView procurementCluesSelectText;
    private Button newCreate;
    /**
     * Set when the employee's menu operations contain the create code; init computes it from
     * cached sub-menu data, garnerOpera recomputes it, and it decides whether the bottom create
     * area is shown.
     */
    private boolean mCanCreate;

    /**
     * 采购钱最新建档Pos
     */
    private int latestCreationPosition = 0;
    /**
     * Holds whichever popup opened last among the fee-type dropdown and the filter popup, because
     * showScreenPopItem assigns this same field; the filter popup's finish button dismisses it
     * through this field.
     */
    private PopupWindow mLatestCreationPopWindow;
    private PopupWindow mShowBelongPopWindow;
    private PopupWindow mOperatePopWindow;

    /**
     * 采购钱所属Pos
     */
    private int mBelongPosition = 0;
    /**
     * Status dictionary behind the status dropdown; dropdown row n maps to entry n - 1 here
     * because row 0 is the unlimited entry, and showBelongPopItem may remove entries from it for
     * the rest of the activity's life.
     */
    private List<DictionaryCode> dictionaryCodeList;

    private SwipeRefreshLayout refresh;
    private CostAdjustmentAdapter adapter;
    /**
     * 采购页数
     */
    private int mPage = 1;
    private EditText mProcurementCluesEdit;
    /**
     * 搜索钱叉号布局
     */
    private LinearLayout procurementCluesEditCleanImgLayout;

    /**
     * 所属经销商
     */
    private String businessDepartment = "";
    /**
     * Display names of the chosen department and distributor; they start as the "all" resource
     * strings, are passed to the chooser screen and are shown joined by a dash when the filter
     * popup opens.
     */
    private String distributor = "";
    /**
     * 采购钱下方筛选按钮
     */
    private int mSourceFrom = 0;
    /**
     * Selected chip index in the filter popup's receive row, 0 meaning unlimited; selectBody turns
     * 1, 2 and 3 into receive status 0, 3 and 4.
     */
    private int mIntentionLevel = 0;
    /**
     * Chip text views rebuilt each time the filter popup opens; the chip click handlers and the
     * reset button recolor them, so they always refer to the most recently built popup.
     */
    private List<TextView> sourceFromTextList;
    private List<TextView> textViewList;
    /**
     * 最后跟进日期  开始时间
     */
    private String mLastFollowDateStart;
    /**
     * 最后跟进日期   选择结束时间
     */
    private String mLastFollowDateEnd;

    /**
     * These text views live inside the filter popup and are assigned only in showScreenPopItem;
     * the code that touches them runs from handlers that popup registers or from the chooser it
     * launches.
     */
    private TextView procurementCluesScreenLastFollowDateStart;
    private TextView procurementCluesScreenLastFollowDateEnd;
    private TextView procurementCluesDistributorText;
    private TextView errorText;
    /**
     * Ids returned by the department chooser; 0 means no filter, and selectBody then leaves the
     * department and organ fields unset.
     */
    private int businessDepartmentId = 0;
    private int distributorId = 0;
    /**
     * Accumulates every loaded page; reloadData clears it and showList appends to it before
     * handing the whole list to the adapter.
     */
    private List<FinanceCostApply.ListBean> financeCostApplyList;
    /**
     * Fee-type dictionary behind the fee-type dropdown; dropdown row n maps to entry n - 1 because
     * row 0 is the unlimited entry.
     */
    private List<DictionaryCode> feeTypeList;
    private boolean isFirstGetDate = true;


    /**
     * Hands the presenter this activity as its view, so its callbacks land in the methods further
     * down.
     */
    @Override
    public CostAdjustmentPresenter createPresenter() {
        return new CostAdjustmentPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cost_adjustment;
    }


    /**
     * Binds the list, search box and create button, wires refresh, paging, item clicks and search,
     * loads both dictionaries, asks the presenter for the employee's organ operations and sets an
     * initial create-area visibility from cached sub-menu data.
     */
    @Override
    protected void init() {
        mProcurementCluesEdit = findViewById(R.id.procurement_clues_edit);
        mProcurementCluesEdit.setHint("搜索品牌/车型/车牌号/VIN码");
        procurementCluesEditCleanImgLayout = findViewById(R.id.procurement_clues_edit_clean_img_layout);
        procurementCluesEditCleanImgLayout.setOnClickListener(this);
        procurementCluesLatestCreationText = findViewById(R.id.procurement_clues_latest_creation_text);
        procurementCluesLatestCreationImg = findViewById(R.id.procurement_clues_latest_creation_img);
        procurementCluesBelongText = findViewById(R.id.procurement_clues_belong_text);
        procurementCluesBelongImg = findViewById(R.id.procurement_clues_belong_img);
        procurementCluesSelectText = findViewById(R.id.procurement_clues_select_text);
        procurementCluesSelectImg = findViewById(R.id.procurement_clues_select_img);
        newCreate = findViewById(R.id.procurement_clues_new_create);
        newCreate.setOnClickListener(this);

        refresh = findViewById(R.id.contentView);

        //获取RecyclerView对象
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Created before any listener that can reach reloadData is registered, since reloadData
        // clears it.
        financeCostApplyList = new ArrayList<>();
        //设置显示格式  如果不写就显示为空白
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        adapter = new CostAdjustmentAdapter(R.layout.item_cost_adjustment, this);
        //recyclerView加载自定义样式数据
        recyclerView.setAdapter(adapter);


        // 尾部panel
        @SuppressLint("InflateParams") View footView = getLayoutInflater().inflate(R.layout.item_foot_view, (ViewGroup)
                recyclerView.getParent(), false);
        TextView footViewText = (TextView) footView.findViewById(R.id.foot_view_text);
        // The footer stays blank and is added at footer index 1 of the adapter.
        footViewText.setText("");
        adapter.addFooterView(footView, 1);
        // The spinner is switched off right after the request is issued, not when a response
        // arrives.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                refresh.setRefreshing(false);
                // 加载完成后将更新标志改为false
            }
        });

        // Each load-more request advances the page before asking the presenter, and selectBody
        // reads mPage, so the query for page 2, 3 and so on carries the new number; this path
        // passes false while reloadData passes true.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                mPage++;
                getPresenter().getFinanceCostApplyList(false);

            }
        }, recyclerView);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                FinanceCostApply.ListBean item = (FinanceCostApply.ListBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Opening the detail needs the finance_cost_detail operation under
                // finance_cost_audit for the item's organ, the permission set garnerOpera caches;
                // the detail opens with request code 120 so an OK return reloads the list.
                if (!SubMenuController.getInstance().containPermission("finance_cost_audit", item.getOrganId(), "finance_cost_detail")) {
                    showNewToast("您无权限查看此费用调整");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("apply_num", item.getApplyNum());
                    switchActivityForResult(CostAdjustmentDetailActivity.class, 120, bundle);
                }
            }
        });


        mProcurementCluesEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query; typing alone just toggles
                // the clear button below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏软键盘
                    CommonUtils.hindInputMethod(CostAdjustmentActivity.this, v);
                    reloadData();
                    return true;
                }
                return false;
            }
        });

        mProcurementCluesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows whenever the box holds text and hides when it is empty.
                if (s.length() > 0) {
                    procurementCluesEditCleanImgLayout.setVisibility(View.VISIBLE);
                } else {
                    procurementCluesEditCleanImgLayout.setVisibility(android.view.View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Looked up before the permission check below, which sets its visibility.
        bottomLayout = findViewById(R.id.bottom_layout);


        // Filters start at their "all" and "unlimited" resource strings; selectBody compares the
        // date fields against the unlimited string to decide whether to send them.
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);

        mLastFollowDateStart = mLastFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);

        // Both dictionaries are read once here, and the dropdowns rebuild their rows from these
        // lists on each opening.
        feeTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FINANCE_FEE_TYPE.getModelName());
        dictionaryCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FINANCE_APPLY_STATUS.getModelName());
        // The list is not fetched here; the first fetch is issued from garnerOpera.
        getPresenter().getEmployeeOrganOpera();

        // Initial visibility comes from cached sub-menu data for purchase_leads_manage and the
        // purchase_leads_add code; garnerOpera later recomputes it from the finance_cost_audit
        // operations and overrides this result. Both loops stop at the first match.
        List<EmployeeOrgansBean> employeeOrganOpera = SubMenuController.getInstance().getEmployeeOrgansBeanList("purchase_leads_manage");
        for (EmployeeOrgansBean employeeOrgansBean : employeeOrganOpera) {
            for (MenuOperasBean bean : employeeOrgansBean.getMenuOperas()) {
                if ("purchase_leads_add".equals(bean.getOperaCode())) {
                    mCanCreate = true;
                    break;
                }
            }
            if (mCanCreate) {
                break;
            }
        }

        // 新建按钮权限
        if (mCanCreate) {
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initTitle() {
        // The back text is handled in onClick, where it finishes the activity.
        TextView titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        ((TextView) findViewById(R.id.title_text)).setText("费用调整");
    }

    private View bottomLayout;

    /**
     * Central click dispatcher for the title, the three filter tabs, widgets inside the filter
     * popup, the search clear button and the create button; the tab listeners are only attached in
     * garnerOpera.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.procurement_clues_latest_creation_layout:
                showLatestCreationPopItem();
                break;
            case R.id.procurement_clues_belong_layout:
                showBelongPopItem();
                break;
            case R.id.procurement_clues_select_layout:
                showScreenPopItem();
                break;
            case R.id.procurement_clues_screen_last_follow_date_start:

                // A picked start date is accepted only when DateUtils.compareTime approves it
                // against the current end value; otherwise a toast appears and the old start
                // stays. The no-date callback resets the start to the unlimited string.
                MyTimePicker followStartDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(CostAdjustmentActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mLastFollowDateEnd)) {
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
            case R.id.procurement_clues_screen_last_follow_date_end:
                // Mirror of the start picker with the arguments swapped, so the chosen end is
                // checked against the current start.
                MyTimePicker followEndDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(CostAdjustmentActivity.this, mLastFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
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
            // Reset restores every filter in the popup to its default and repaints the chips and
            // date texts, highlighting the first chip of each row because index 0 is unlimited; it
            // does not query, so the list only changes when finish is pressed.
            case R.id.item_procurement_clues_reset_text:
                mIntentionLevel = 0;
                // 重置
                for (TextView textView : textViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!textViewList.isEmpty()) {
                    textViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    textViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                mSourceFrom = 0;
                for (TextView textView : sourceFromTextList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                if (!sourceFromTextList.isEmpty()) {
                    sourceFromTextList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    sourceFromTextList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                // Clearing both ids to 0 makes selectBody drop the department and organ filters.
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                distributorId = 0;
                businessDepartmentId = 0;
                procurementCluesDistributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));

                mLastFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
                mLastFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);

                procurementCluesSelectImg.setImageResource(R.mipmap.screen_icon);
                procurementCluesSelectText.setTextColor(getResources().getColor(R.color.verification));
                break;
            case R.id.item_procurement_clues_finish_text:
                // Dismisses through mLatestCreationPopWindow, which holds the filter popup because
                // showScreenPopItem stored it there, then marks the filter tab blue and reloads
                // with the current fields.
                mLatestCreationPopWindow.dismiss();
                procurementCluesSelectImg.setImageResource(R.mipmap.screen_icon_blue);
                procurementCluesSelectText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            case R.id.procurement_clues_distributor_text:
                // The chooser receives the current names and answers with request code
                // CHOOSE_BUSINESS_DEPARTMENT, handled in onActivityResult.
                Bundle departmentBundle = new Bundle();
                departmentBundle.putString("business_department", businessDepartment);
                departmentBundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, departmentBundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            case R.id.procurement_clues_edit_clean_img_layout:
                // Clearing the search box also reloads, so the search filter is dropped at once.
                mProcurementCluesEdit.setText("");
                reloadData();
                break;
            case R.id.procurement_clues_new_create:
                // Request code 117 makes an OK return from the create screen reload the list.
                switchActivityForResult(CostAdjustmentNewActivity.class, 117, null, Key.FLAG_CREATE_COST_ADJUSTMENT);
                break;
            default:
                break;
        }
    }

    /**
     * Only RESULT_OK is acted on, so a cancelled return leaves filters and list as they were. A
     * department result sets both ids and names and writes the label through
     * procurementCluesDistributorText, which exists because the chooser is launched from the
     * filter popup; it does not reload until finish is pressed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT:  // 经销商结果回调
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);

                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");

                    procurementCluesDistributorText.setText(getString(R.string.across, businessDepartment, distributor));
                    break;
                case 120:
                case 117:
                    reloadData();
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Filter changes that apply at once funnel through here: the page goes back to 1 and the
     * accumulated list is cleared before requesting, so showList appends to an empty list. The
     * presenter is called with true, unlike the load-more path.
     */
    private void reloadData() {
        mPage = 1;
        financeCostApplyList.clear();
        getPresenter().getFinanceCostApplyList(true);
    }

    /**
     * Builds a fresh fee-type dropdown on every opening: row 0 is unlimited followed by each
     * fee-type value, the highlighted row comes from latestCreationPosition, and the tab arrow
     * points up while open and down after dismissal, blue whenever a non-zero row is chosen.
     */
    private void showLatestCreationPopItem() {

        // 加载popup window的布局样式
        View contentView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        // 给popup window 设置宽和高

        mLatestCreationPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹入弹出动画
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        // 设置popup窗体的背景
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));

        // Focusable plus outside-touchable lets a tap outside close the popup, which fires the
        // dismiss listener that resets the arrow.
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        //刷新状态
        mLatestCreationPopWindow.update();

        // 设置popup窗体显示的位置，参照哪个父布局进行定位
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);

        //添加pop窗口关闭事件
        mLatestCreationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (latestCreationPosition == 0) {
                    procurementCluesLatestCreationImg.setImageResource(R.mipmap.down_arrow_grey);
                } else {
                    procurementCluesLatestCreationImg.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });

        RecyclerView commonRecyclerView = contentView.findViewById(R.id.common_recycler_view);
        //设置显示格式  如果不写就显示为空白
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);

        if (latestCreationPosition == 0) {
            procurementCluesLatestCreationImg.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            procurementCluesLatestCreationImg.setImageResource(R.mipmap.up_arrow_blue);
        }
        List<String> latestCreationList = new ArrayList<>();
        latestCreationList.add(getString(R.string.procurement_clues_screen_unlimited));
        // A null dictionary leaves only the unlimited row.
        if (feeTypeList != null) {
            for (DictionaryCode dictionaryCode : feeTypeList) {
                latestCreationList.add(dictionaryCode.getDictValue());
            }
        }

        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, latestCreationPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position is stored before dismissing so the dismiss listener picks the arrow
                // color from the new value.
                latestCreationPosition = position;

                mLatestCreationPopWindow.dismiss();

                // Labels longer than four characters are cut: a six-character value shows its
                // first four characters followed by the three_point string, while a four-character
                // value shows unchanged.
                if (latestCreationList.get(position).length() > 4) {
                    procurementCluesLatestCreationText.setText(latestCreationList.get(position).substring(0, 4)
                            + getString(R.string.three_point));
                } else {
                    procurementCluesLatestCreationText.setText(latestCreationList.get(position));
                }

                // Row 0 keeps the neutral color and any other row turns the tab text blue; the
                // list then reloads with the new apply type.
                if (latestCreationPosition == 0) {
                    procurementCluesLatestCreationText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    procurementCluesLatestCreationText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                reloadData();
            }
        });

    }

    /**
     * Same dropdown pattern as the fee-type one, built from the status dictionary and tracked by
     * mBelongPosition.
     */
    @SuppressLint("InflateParams")
    private void showBelongPopItem() {

        // 加载popup window的布局样式
        View contentView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        // 给popup window 设置宽和高

        mShowBelongPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹入弹出动画
        mShowBelongPopWindow.setAnimationStyle(R.style.popup_window_anim);
        // 设置popup窗体的背景
        mShowBelongPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));


        mShowBelongPopWindow.setFocusable(true);
        mShowBelongPopWindow.setOutsideTouchable(true);
        //刷新状态
        mShowBelongPopWindow.update();

        // 设置popup窗体显示的位置，参照哪个父布局进行定位
        mShowBelongPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);
        //添加pop窗口关闭事件
        mShowBelongPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mBelongPosition == 0) {
                    procurementCluesBelongImg.setImageResource(R.mipmap.down_arrow_grey);
                } else {
                    procurementCluesBelongImg.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });

        RecyclerView commonRecyclerView = contentView.findViewById(R.id.common_recycler_view);

        //设置显示格式  如果不写就显示为空白
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);

        if (mBelongPosition == 0) {
            procurementCluesBelongImg.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            procurementCluesBelongImg.setImageResource(R.mipmap.up_arrow_blue);
        }

        List<String> belongStringList;
        belongStringList = new ArrayList<>();
        belongStringList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (dictionaryCodeList != null) {
            for (DictionaryCode dictionaryCode : dictionaryCodeList) {
                belongStringList.add(dictionaryCode.getDictValue());
            }
        }

        // 判断是否有分配权限
        if (UserController.getInstance().getLoginResult().getIsDispatch().equals("0")) {
            for (int i = 0; i < dictionaryCodeList.size(); i++) {
                if (dictionaryCodeList.get(i).getDictValue().equals(getString(R.string.procurement_clues_details_to_distributed))) {
                    belongStringList.remove(i + 1);
                    dictionaryCodeList.remove(i);
                }
            }
        }

        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, belongStringList, mBelongPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                mBelongPosition = position;

                mShowBelongPopWindow.dismiss();

                // Same four-character truncation as the fee-type tab.
                if (belongStringList.get(position).length() > 4) {
                    procurementCluesBelongText.setText(belongStringList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    procurementCluesBelongText.setText(belongStringList.get(position));
                }

                if (mBelongPosition == 0) {
                    procurementCluesBelongText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    procurementCluesBelongText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                reloadData();
            }
        });

    }

    /**
     * Builds the filter popup from scratch each time: two chip rows whose highlighted chip follows
     * mSourceFrom and mIntentionLevel, plus distributor and date texts filled from the fields.
     * Chip taps only update the fields; nothing is queried until finish.
     */
    private void showScreenPopItem() {

        // 加载popup window的布局样式
        View contentView = getLayoutInflater().inflate(R.layout.item_cost_adjustment_screen, null);
        // 给popup window 设置宽和高

        mLatestCreationPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, 950);
        //设置弹入弹出动画
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        // 设置popup窗体的背景
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));

        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        //刷新状态
        mLatestCreationPopWindow.update();

        // 设置popup窗体显示的位置，参照哪个父布局进行定位
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);

        AutoLinefeedLayout sourceFromAutoLine = contentView.findViewById(R.id.item_procurement_clues_source_from);
        List<String> sourceFromList = new ArrayList<>();
        sourceFromList.add(getString(R.string.procurement_clues_screen_unlimited));
        sourceFromList.add("未付款");
        sourceFromList.add("未付全款");
        sourceFromList.add("已付全款");

        sourceFromTextList = new ArrayList<>();

        // Chip index equals list index, so mSourceFrom 0 is unlimited and 1 to 3 are the payment
        // rows that selectBody maps to pay status codes.
        for (int i = 0; i < sourceFromList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(sourceFromList.get(i));
            if (i == mSourceFrom) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }

            sourceFromTextList.add(tValue);

            sourceFromAutoLine.addView(view);
            // finalI captures the loop index for the click handler, which clears every chip in the
            // row, records the index and highlights the tapped chip.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : sourceFromTextList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    mSourceFrom = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }


        AutoLinefeedLayout cluesAutoLine = contentView.findViewById(R.id.item_procurement_clues_auto_line);
        List<String> intentionList = new ArrayList<>();
        intentionList.add(getString(R.string.procurement_clues_screen_unlimited));
        intentionList.add("未收款");
        intentionList.add("未收全款");
        intentionList.add("已收全款");


        textViewList = new ArrayList<>();

        // Same construction for the receive row, driving mIntentionLevel.
        for (int i = 0; i < intentionList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(intentionList.get(i));
            if (i == mIntentionLevel) {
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
                    mIntentionLevel = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });

        }

        // These fields now point into the newly built popup, so the date pickers, the reset button
        // and the chooser result update its views.
        procurementCluesDistributorText = contentView.findViewById(R.id.procurement_clues_distributor_text);
        procurementCluesScreenLastFollowDateStart = contentView.findViewById(R.id.procurement_clues_screen_last_follow_date_start);
        procurementCluesScreenLastFollowDateEnd = contentView.findViewById(R.id.procurement_clues_screen_last_follow_date_end);
        contentView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(this);
        contentView.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);

        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesScreenLastFollowDateStart.setOnClickListener(this);
        procurementCluesScreenLastFollowDateEnd.setOnClickListener(this);

        procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
        procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
        // Shown here as department, a dash, then distributor, while a chooser result formats the
        // label with the across string.
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);

    }

    /**
     * Retry hook from the superclass; after its own handling the list is requested again from page
     * one.
     */
    @Override
    public void reload() {
        super.reload();
        reloadData();
    }


    /**
     * Builds the list query the presenter sends: each filter is set only when it differs from its
     * default, then page, page size, employee id and sort "0" are added in every case, and the
     * bean is serialized with Gson as UTF-8 JSON.
     */
    @Override
    public RequestBody selectBody() {
        FinanceCostApplyBean financeCostApplyBean = new FinanceCostApplyBean();
        // With fee-type row 2 chosen, the apply type is the dictNum of feeTypeList entry 1.
        if (latestCreationPosition != 0) {
            financeCostApplyBean.setApplyType(feeTypeList.get(latestCreationPosition - 1).getDictNum());
        }
        if (mBelongPosition != 0) {
            // Row 0 is "unlimited", so the dictionary entry sits one row earlier.
            financeCostApplyBean.setApplyStatus(dictionaryCodeList.get(mBelongPosition - 1).getDictNum());
        }
        // Empty search text sends no search field.
        if (!mProcurementCluesEdit.getText().toString().isEmpty()) {
            financeCostApplyBean.setSearch(mProcurementCluesEdit.getText().toString());
        }
        // Payment chip to pay status: row 1 sends 0, row 2 sends 3, row 3 sends 4, and row 0
        // leaves it unset.
        if (mSourceFrom != 0) {
            switch (mSourceFrom) {
                case 1:
                    financeCostApplyBean.setPayStatus(0);
                    break;
                case 2:
                    financeCostApplyBean.setPayStatus(3);
                    break;
                case 3:
                    financeCostApplyBean.setPayStatus(4);
                    break;
                default:
                    break;
            }
        }
        // The receive chip uses the same mapping: 1 to 0, 2 to 3, 3 to 4.
        if (mIntentionLevel != 0) {
            switch (mIntentionLevel) {
                case 1:
                    financeCostApplyBean.setReceiveStatus(0);
                    break;
                case 2:
                    financeCostApplyBean.setReceiveStatus(3);
                    break;
                case 3:
                    financeCostApplyBean.setReceiveStatus(4);
                    break;
                default:
                    break;
            }
        }

        // Dates go out in the yyyy/MM/dd form the pickers produce; an empty value or the unlimited
        // string means no bound is sent.
        if (!MyStringUtils.isEmpty(mLastFollowDateStart) && !mLastFollowDateStart.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            financeCostApplyBean.setCreateTimeStart(mLastFollowDateStart);
        }
        if (!MyStringUtils.isEmpty(mLastFollowDateEnd) && !mLastFollowDateEnd.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            financeCostApplyBean.setCreateTimeEnd(mLastFollowDateEnd);
        }

        if (businessDepartmentId != 0) {
            financeCostApplyBean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            financeCostApplyBean.setOrganId(distributorId);
        }

        // mPage is 1 after reloadData and grows by one per load-more request.
        financeCostApplyBean.setPage(mPage);
        financeCostApplyBean.setPageSize(Key.PAGE_SIZE);
        financeCostApplyBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        financeCostApplyBean.setSort("0");

        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(financeCostApplyBean));
    }

    /**
     * Request body holding only the current timestamp as a string, serialized to JSON.
     */
    @Override
    public RequestBody getRequestSourceNetwork() {
        TimeStamp stamp = new TimeStamp();
        stamp.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(stamp));
    }

    /**
     * Asks for the logged-in employee's sub-menu under finance_cost_audit, the same menu code
     * garnerOpera caches its organs under.
     */
    @Override
    public RequestBody submenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("finance_cost_audit"));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));

    }

    @Override
    public void showError(String message) {
        showNewToast(message);

    }

    /**
     * Appends the received page to the accumulated list and gives the whole list to the adapter;
     * the last-page flag ends paging, otherwise the adapter is told this load finished so another
     * can be requested.
     */
    @Override
    public void showList(FinanceCostApply procurementLeadsList) {
        financeCostApplyList.addAll(procurementLeadsList.getList());
        adapter.replaceData(financeCostApplyList);
        if (procurementLeadsList.isIsLastPage()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Receives the employee's sub-menu: it attaches the three filter tab listeners, requests the
     * first page, caches the organs under finance_cost_audit and recomputes create permission from
     * the finance_cost_add code, overriding the value set in init.
     */
    @Override
    public void garnerOpera(SubMenu subMenu) {

        findViewById(R.id.procurement_clues_latest_creation_layout).setOnClickListener(this);
        findViewById(R.id.procurement_clues_belong_layout).setOnClickListener(this);
        findViewById(R.id.procurement_clues_select_layout).setOnClickListener(this);

        getPresenter().getFinanceCostApplyList(true);

        // This cache is what containPermission reads when a list item is tapped.
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("finance_cost_audit", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);

        // 新建按钮权限
        mCanCreate = false;
        for (EmployeeOrgansBean employeeOrgansBean : subMenu.getEmployeeOrgans()) {
            for (MenuOperasBean bean : employeeOrgansBean.getMenuOperas()) {
                if ("finance_cost_add".equals(bean.getOperaCode())) {
                    mCanCreate = true;
                    break;
                }
            }
            if (mCanCreate) {
                break;
            }
        }
        // Both the bottom area and the button itself are toggled.
        if (mCanCreate) {
            bottomLayout.setVisibility(View.VISIBLE);
            newCreate.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            newCreate.setVisibility(View.GONE);

        }
    }

    private boolean mIsCheckAll;

}
