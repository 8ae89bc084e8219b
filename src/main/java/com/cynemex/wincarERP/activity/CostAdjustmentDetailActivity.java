/*
 * Shows one cost adjustment application, looked up by the "apply_num" intent extra, and lets the
 * user read it, open the business record behind it, or send it to the edit and approval screens.
 * init wires the views and asks the presenter for the application. The presenter works with the
 * request bodies this activity builds and answers through the view callbacks: showFinanceCost
 * fills the header, the status-driven buttons and the line-item totals, and
 * getFinanceCostApplyHistory appends paged adjustment history. The application bean and line-item
 * list stored by showFinanceCost are shared state for the popup menu, the edit and examine
 * launches and the business-detail callbacks. Returning RESULT_OK from the edit screen or either
 * examine screen resets paging and reloads the application.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CostAdjustmentDetailPresenter;
import com.cynemex.wincarERP.activity.view.CostAdjustmentDetailView;
import com.cynemex.wincarERP.adapter.CostAdjustmentDetailAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.FinanceCostApplyDetails;
import com.cynemex.wincarERP.bean.FinanceCostApplyHistory;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.FinanceCostApplyDetailsBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as both the LoadSir-backed screen and the CostAdjustmentDetailView the presenter talks to.
 * Every click listener registered in this class is the activity itself, so onClick dispatches
 * purely on the view id.
 */
public class CostAdjustmentDetailActivity extends LoadSirActivity<CostAdjustmentDetailView, CostAdjustmentDetailPresenter> implements CostAdjustmentDetailView {

    private TextView titleRight;
    private TextView follow_car_model;
    private TextView follow_car_vin;
    private TextView follow_car_plant;
    private TextView follow_car_dealer;
    private TextView follow_car_sale_type;
    private TextView pay_type;
    private TextView apply_person_text;
    private TextView apply_time_text;
    private TextView apply_reason_text;
    private TextView manager_apply_person;
    private TextView manager_apply_time;
    private TextView general_manager_date;
    private TextView general_manager_dealer;
    private TextView general_manager_reason;
    private TextView manager_apply_reason;
    private TextView receivables_type;
    private TextView item_procurement_clues_type;
    private TextView total_original_coping_text;
    private TextView total_amount_payable_text;
    private TextView total_amount_paid_text;
    private LinearLayout check_business_details;
    private TextView cost_adjustment_original_pay_text;
    private TextView cost_adjustment_pay_text;
    private ImageView price_change_detail_img;
    private LinearLayout cost_adjustment_layout;
    private TextView price_change_detail_text;
    //隐藏显示费用调整历史
    private boolean mIsShowRecycler;
    private RecyclerView recyclerView;
    private CostAdjustmentDetailAdapter adapter;
    private NestedScrollView nestedScrollView;
    private ImageView scrollTopImg;
    private LinearLayout bottom_layout;
    private Button submit_audit;
    /**
     * Null until showFinanceCost runs. The popup, the edit and examine launches and the
     * business-detail callbacks all read it, so the listeners that lead to them are attached only
     * in showFinanceCost.
     */
    private FinanceCostApplyDetails.FinanceCostApplyBean financeCostApplyBean;
    /**
     * Holds history rows accumulated across every page loaded so far. The adapter is always given
     * this whole list, and it is cleared before a reload so pages are not repeated.
     */
    private List<FinanceCostApplyHistory.ListBean> procurementFollowList;
    //分页查询页码
    private int mPage = 1;
    //最新创建操作PopupWindow
    private PopupWindow mLatestCreationPopWindow;
    /**
     * Empty-history placeholder. It is shown only while the history section is expanded and no
     * rows have arrived.
     */
    private View noMessage;
    /**
     * Line items of the application, replaced wholesale by the server list in showFinanceCost. It
     * is passed to the edit and examine screens through a Serializable cast, which assumes the
     * runtime list implementation is Serializable.
     */
    private List<FinanceCostApplyDetails.ApplyDetailsBean> applyDetailsBeanList;

    @Override
    public CostAdjustmentDetailPresenter createPresenter() {
        return new CostAdjustmentDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cost_adjustment_detail;
    }

    @Override
    protected void init() {
        nestedScrollView = (NestedScrollView) findViewById(R.id.contentView);
        follow_car_model = (TextView) findViewById(R.id.follow_car_model);
        follow_car_vin = (TextView) findViewById(R.id.follow_car_vin);
        follow_car_plant = (TextView) findViewById(R.id.follow_car_plant);
        follow_car_dealer = (TextView) findViewById(R.id.follow_car_dealer);
        follow_car_sale_type = (TextView) findViewById(R.id.follow_car_sale_type);
        pay_type = (TextView) findViewById(R.id.pay_type);
        receivables_type = (TextView) findViewById(R.id.receivables_type);
        item_procurement_clues_type = (TextView) findViewById(R.id.item_procurement_clues_type);
        cost_adjustment_original_pay_text = (TextView) findViewById(R.id.cost_adjustment_original_pay_text);
        cost_adjustment_pay_text = (TextView) findViewById(R.id.cost_adjustment_pay_text);
        apply_person_text = (TextView) findViewById(R.id.apply_person_text);
        apply_time_text = (TextView) findViewById(R.id.apply_time_text);
        apply_reason_text = (TextView) findViewById(R.id.apply_reason_text);
        manager_apply_person = (TextView) findViewById(R.id.manager_apply_person);
        manager_apply_time = (TextView) findViewById(R.id.manager_apply_time);
        manager_apply_reason = (TextView) findViewById(R.id.manager_apply_reason);
        general_manager_dealer = (TextView) findViewById(R.id.general_manager_dealer);
        general_manager_date = (TextView) findViewById(R.id.general_manager_date);
        general_manager_reason = (TextView) findViewById(R.id.general_manager_reason);
        cost_adjustment_layout = (LinearLayout) findViewById(R.id.cost_adjustment_layout);
        total_original_coping_text = (TextView) findViewById(R.id.total_original_coping_text);
        total_amount_payable_text = (TextView) findViewById(R.id.total_amount_payable_text);
        total_amount_paid_text = (TextView) findViewById(R.id.total_amount_paid_text);
        check_business_details = (LinearLayout) findViewById(R.id.check_business_details);
        check_business_details.setOnClickListener(this);
        findViewById(R.id.price_change_details_layout).setOnClickListener(this);
        price_change_detail_text = (TextView) findViewById(R.id.price_change_detail_text);
        price_change_detail_img = (ImageView) findViewById(R.id.price_change_detail_img);
        recyclerView = (RecyclerView) findViewById(R.id.procurement_clues_details_recycler);
        scrollTopImg = (ImageView) findViewById(R.id.scroll_top_img);
        scrollTopImg.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        // The adapter renders history rows from item_cost_adjustment_history and drives the
        // load-more footer at the end of the list.
        adapter = new CostAdjustmentDetailAdapter(R.layout.item_cost_adjustment_history,this);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is advanced before the request is built, so
                // getFinanceCostApplyHistory sends the next page. For example, after page 1 has
                // loaded, the first scroll to the end requests page 2 with the false flag.
                mPage++;
                getPresenter().getFinanceCostApplyHistory(false);
            }
        }, recyclerView);
        noMessage = findViewById(R.id.no_message);
        TextView noMessageText = (TextView) noMessage.findViewById(R.id.no_message_text);
        // The generic no-message string is followed by the history label, so the placeholder names
        // what is empty.
        noMessageText.setText(getString(R.string.no_message)+"费用调整历史");
        procurementFollowList = new ArrayList<>();
        bottom_layout = (LinearLayout) findViewById(R.id.bottom_layout);
        submit_audit = (Button) findViewById(R.id.submit_audit);
        applyDetailsBeanList = new ArrayList<>();
        // Starts the detail load. The request body comes from getFinanceCostApply, which reads the
        // apply number from the intent.
        getPresenter().getFinanceCostApply(true);
    }

    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("费用调整明细");
        // Title-bar menu entry. It has no click listener until showFinanceCost attaches one, so it
        // cannot open the popup before the application bean exists.
        titleRight = (TextView) findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                showLatestCreationPopItem();
                break;
            case R.id.check_business_details:
                //查看业务明细，按费用类型跳转到对应的业务明细界面
                String saleTypeText = follow_car_sale_type.getText().toString();
                int operaIndex = -1;
                switch (saleTypeText) {
                    case "采购费用":
                        operaIndex = 0;
                        break;
                    case "销售费用":
                        operaIndex = 1;
                        break;
                    case "调拨费用":
                        operaIndex = 2;
                        break;

                    case "退车费用":
                        operaIndex = 3;
                        break;
                    case "整备费用":
                        operaIndex = 4;
                        break;
                    case "其他费用":
                        operaIndex = 5;
                        break;
                    default:
                        break;
                }
                // Indexes 4 and 5 share the inventory lookup. The request builders and callbacks
                // further down carry the same module codes: purchase_order_manage,
                // sales_order_manage, allocate_car, return_car and inventory_manage.
                switch (operaIndex) {
                    case 0:
                        getPresenter().getPurchaseOpera();
                        break;
                    case 1:
                        getPresenter().getRetailOpera();
                        break;
                    case 2:
                        getPresenter().getTransferOpera();
                        break;
                    case 3:
                        getPresenter().getRetreateOpera();
                        break;
                    case 4:
                    case 5:
                        getPresenter().getInventoryOrganOpera();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.price_change_details_layout:
                // Collapsing hides the list, the scroll-top button and the placeholder, then
                // leaves the switch early. The code below only runs to expand.
                if (mIsShowRecycler) {
                    mIsShowRecycler = false;
                    price_change_detail_text.setTextColor(getResources().getColor(R.color.verification));
                    price_change_detail_img.setImageResource(R.mipmap.chevron);
                    recyclerView.setVisibility(View.GONE);
                    scrollTopImg.setVisibility(View.GONE);
                    noMessage.setVisibility(View.GONE);
                    break;
                }
                mIsShowRecycler = true;
                price_change_detail_text.setTextColor(getResources().getColor(R.color.colorAccent));
                price_change_detail_img.setImageResource(R.mipmap.next_page_down_grey);
                recyclerView.setVisibility(View.VISIBLE);
                scrollTopImg.setVisibility(View.VISIBLE);
                // The placeholder appears only when no history rows are loaded yet.
                // getFinanceCostApplyHistory hides it again once rows arrive.
                if(procurementFollowList.isEmpty()){
                    noMessage.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.scroll_top_img:
                // The history list sits inside the outer NestedScrollView, so returning to the top
                // means scrolling that container, not the RecyclerView.
                nestedScrollView.scrollTo(0, 0);
                break;
            // Manager review. Both examine launches pass the same two extras and differ only in
            // the flag used as request code, which onActivityResult matches to reload afterwards.
            case R.id.evaluate_ticket_operation://经理审核
                mLatestCreationPopWindow.dismiss();
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("applyDetailsBeanList", (Serializable) applyDetailsBeanList);
                bundle1.putSerializable("financeCostApplyBean", financeCostApplyBean);
                switchActivityForResult(CostAdjustmentExamineActivity.class, Key.FLAG_MANAGER_EXAMINE_COST_ADJUSTMENT, bundle1, Key.FLAG_MANAGER_EXAMINE_COST_ADJUSTMENT);
                break;
            case R.id.evaluate_ticket_car_test://总经理审核
                mLatestCreationPopWindow.dismiss();
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("applyDetailsBeanList", (Serializable) applyDetailsBeanList);
                bundle2.putSerializable("financeCostApplyBean", financeCostApplyBean);
                switchActivityForResult(CostAdjustmentExamineActivity.class, Key.FLAG_GENERAL_MANAGER_EXAMINE_COST_ADJUSTMENT, bundle2, Key.FLAG_GENERAL_MANAGER_EXAMINE_COST_ADJUSTMENT);
                break;
            // Opens the edit screen with the current line items and application. The request code
            // 117 is the value onActivityResult checks for.
            case R.id.submit_audit:
                Bundle bundle = new Bundle();
                bundle.putSerializable("applyDetailsBeanList", (Serializable) applyDetailsBeanList);
                bundle.putSerializable("financeCostApplyBean", financeCostApplyBean);
                switchActivityForResult(CostAdjustmentNewActivity.class, 117, bundle, Key.FLAG_EDIT_COST_ADJUSTMENT);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK triggers a reload. A cancelled child screen leaves the current data and
        // history on display.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 117:
                case Key.FLAG_MANAGER_EXAMINE_COST_ADJUSTMENT:
                case Key.FLAG_GENERAL_MANAGER_EXAMINE_COST_ADJUSTMENT:
                    // Paging is reset and the accumulated history is dropped before the reload.
                    // Without this, later pages would append to stale rows and start from the old
                    // page number.
                    mPage = 1;
                    procurementFollowList.clear();
                    getPresenter().getFinanceCostApply(true);
                    break;
                default:
                    break;
            }
        }
        // The base class still receives every result, including ones this screen ignores.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 最新创建操作PopupWindow
    private void showLatestCreationPopItem() {
        // The popup is inflated fresh on each call, so option visibility is recomputed from the
        // current permissions and status every time it opens.
        View popupView = getLayoutInflater().inflate(R.layout.item_evaluate_ticket_operation, null);
        mLatestCreationPopWindow = new PopupWindow(popupView, WindowManager.LayoutParams.WRAP_CONTENT
                , WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置动画效果
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mLatestCreationPopWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));
        // 使其聚集
        mLatestCreationPopWindow.setFocusable(true);
        //设置弹出窗体可点击
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        // The popup is anchored under the title-right text and shifted 190 pixels left and 25
        // pixels down from that anchor.
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.title_right_text), -190, 25);
        mLatestCreationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        TextView evaluateTicketOperation = (TextView) popupView.findViewById(R.id.evaluate_ticket_operation);
        evaluateTicketOperation.setText("经理审核");
        evaluateTicketOperation.setOnClickListener(this);
        TextView evaluateTicketCarTest = (TextView) popupView.findViewById(R.id.evaluate_ticket_car_test);
        evaluateTicketCarTest.setText("总经理审核");
        evaluateTicketCarTest.setOnClickListener(this);
        View evaluate_ticket_operation_view = popupView.findViewById(R.id.evaluate_ticket_operation_view);
        //finance_cost_manager_audit finance_cost_general_manager_audit
        if (!SubMenuController.getInstance().containPermission("finance_cost_audit", financeCostApplyBean.getOrganId(), "finance_cost_manager_audit")) {
            evaluate_ticket_operation_view.setVisibility(View.GONE);
            evaluateTicketOperation.setVisibility(View.GONE);
        }
        if (!SubMenuController.getInstance().containPermission("finance_cost_audit", financeCostApplyBean.getOrganId(), "finance_cost_general_manager_audit")) {
            evaluate_ticket_operation_view.setVisibility(View.GONE);
            evaluateTicketCarTest.setVisibility(View.GONE);
        }
        // Status then narrows what the permissions allowed. "已申请" (applied) leaves only manager
        // review, and "审核中" (in review) leaves only general-manager review. Other statuses keep
        // the permission result.
        if (financeCostApplyBean.getApplyStatusStr() != null) {
            switch (financeCostApplyBean.getApplyStatusStr()) {
                case "已申请":
                    evaluate_ticket_operation_view.setVisibility(View.GONE);
                    evaluateTicketCarTest.setVisibility(View.GONE);
                    break;
                case "审核中":
                    evaluate_ticket_operation_view.setVisibility(View.GONE);
                    evaluateTicketOperation.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        // The shared popup layout has further entries that this screen never uses, so they are
        // always hidden.
        popupView.findViewById(R.id.evaluate_ticket_car_test_view).setVisibility(View.GONE);
        popupView.findViewById(R.id.evaluate_ticket_notice_price).setVisibility(View.GONE);
    }

    @Override
    public RequestBody getFinanceCostApply() {
        FinanceCostApplyDetailsBean financeCostApplyDetailsBean = new FinanceCostApplyDetailsBean();
        financeCostApplyDetailsBean.setApplyNum(getIntent().getStringExtra("apply_num"));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(financeCostApplyDetailsBean));
    }

    @Override
    public RequestBody getFinanceCostApplyHistory() {
        FinanceCostApplyDetailsBean financeCostApplyDetailsBean = new FinanceCostApplyDetailsBean();
        financeCostApplyDetailsBean.setApplyNum(getIntent().getStringExtra("apply_num"));
        financeCostApplyDetailsBean.setPage(mPage);
        financeCostApplyDetailsBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(financeCostApplyDetailsBean));

        return requestBody;
    }

    @Override
    public void showFinanceCost(FinanceCostApplyDetails financeCostApplyDetails) {
        // Attaching these listeners only here guarantees that financeCostApplyBean and
        // applyDetailsBeanList are populated before the popup or the edit screen can use them.
        titleRight.setOnClickListener(this);
        submit_audit.setOnClickListener(this);
        applyDetailsBeanList = financeCostApplyDetails.getApplyDetails();
        financeCostApplyBean = financeCostApplyDetails.getFinanceCostApply();
        //有编辑权限且当前登录人是申请人时，已申请状态显示底部按钮
        if (!SubMenuController.getInstance().containPermission("finance_cost_audit", financeCostApplyBean.getOrganId(), "finance_cost_edit") || UserController.getInstance().getLoginResult().getEmployeeId() != financeCostApplyBean.getCreateEmployeeId().intValue()) {
            bottom_layout.setVisibility(View.GONE);
        } else {
            if (financeCostApplyBean.getApplyStatusStr() != null) {
                if (financeCostApplyBean.getApplyStatusStr().equals("已申请")) {
                    bottom_layout.setVisibility(View.VISIBLE);
                }
            }
        }

        // The adjustment-history header is shown only with the finance_cost_history permission for
        // this organ.
        if (!SubMenuController.getInstance().containPermission("finance_cost_audit", financeCostApplyBean.getOrganId(), "finance_cost_history")) {
            //隐藏调整历史
            findViewById(R.id.price_change_details_layout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.price_change_details_layout).setVisibility(View.VISIBLE);
        }

        //finance_cost_manager_audit finance_cost_general_manager_audit
        if (!SubMenuController.getInstance().containPermission("finance_cost_audit", financeCostApplyBean.getOrganId(), "finance_cost_manager_audit")
                && !SubMenuController.getInstance().containPermission("finance_cost_audit", financeCostApplyBean.getOrganId(), "finance_cost_general_manager_audit")) {
            //隐藏审核
            titleRight.setVisibility(View.GONE);
        } else {
            titleRight.setVisibility(View.VISIBLE);
        }

        // This switch runs after the permission checks, so its settings win. Applied and in-review
        // statuses make the title menu visible even when both audit permissions are missing; in
        // that case the popup simply shows no review options. Rejected and completed statuses hide
        // both the menu and the bottom button.
        if (financeCostApplyBean.getApplyStatusStr() != null) {
            switch (financeCostApplyBean.getApplyStatusStr()) {
                case "已申请":
                    titleRight.setVisibility(View.VISIBLE);
                    break;
                case "审核中":
                    bottom_layout.setVisibility(View.GONE);
                    titleRight.setVisibility(View.VISIBLE);
                    break;
                case "已驳回":
                    bottom_layout.setVisibility(View.GONE);
                    titleRight.setVisibility(View.GONE);
                    break;
                case "调整完成":
                    bottom_layout.setVisibility(View.GONE);
                    titleRight.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        // A non-empty receive sum switches both column captions to their "receive" wording.
        // Otherwise the "pay" wording is used for the line-item header.
        if (!MyStringUtils.isEmpty(financeCostApplyBean.getReceiveSumNum())) {
            cost_adjustment_original_pay_text.setText(getString(R.string.original_receive_amount));
            cost_adjustment_pay_text.setText(getString(R.string.amount_receive_no_start));
        } else {
            cost_adjustment_original_pay_text.setText(getString(R.string.original_amount));
            cost_adjustment_pay_text.setText(getString(R.string.amount_payable_no_start));
        }
        //状态已申请、审核中：橙色，已驳回：红色，调整完成：绿色
        if (financeCostApplyBean.getApplyStatusStr() != null) {
            switch (financeCostApplyBean.getApplyStatusStr()) {
                case "已申请":
                case "审核中":
                    item_procurement_clues_type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "调整完成":
                    item_procurement_clues_type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                case "已驳回":
                    item_procurement_clues_type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
                default:
                    break;
            }
        }
        // CommonUtils.showText is applied to every nullable server string before display. The
        // colored status badge therefore always receives text, even when the status is missing.
        item_procurement_clues_type.setText(CommonUtils.showText(financeCostApplyBean.getApplyStatusStr()));
        follow_car_model.setText(CommonUtils.showText(financeCostApplyBean.getModelName()));
        follow_car_vin.setText(CommonUtils.showText(financeCostApplyBean.getCarVin()));
        follow_car_plant.setText(CommonUtils.showText(financeCostApplyBean.getCarPlatenumber()));
        // The dealer line joins department and organ with a hyphen, each passed through showText
        // separately.
        follow_car_dealer.setText(CommonUtils.showText(financeCostApplyBean.getDepartmentName()) + "-" + CommonUtils.showText(financeCostApplyBean.getOrganName()));
        // The numeric apply type is resolved to its display name through the cached
        // FINANCE_FEE_TYPE dictionary. The resulting text is what the business-detail click later
        // matches against.
        List<DictionaryCode> feeTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FINANCE_FEE_TYPE.getModelName());
        if (financeCostApplyBean.getApplyType() != null) {
            for (DictionaryCode dictionaryCode : feeTypeList) {
                // Every entry is scanned without breaking out of the loop, so if several share the
                // number, the last match wins. If none matches, the field keeps whatever text it
                // had before.
                if (dictionaryCode.getDictNum() == financeCostApplyBean.getApplyType().intValue()) {
                    follow_car_sale_type.setText(CommonUtils.showText(dictionaryCode.getDictValue()));
                }
            }
        } else {
            follow_car_sale_type.setText(CommonUtils.showText(""));
        }

        pay_type.setText(CommonUtils.showText(financeCostApplyBean.getPayStatusStr()));
        receivables_type.setText(CommonUtils.showText(financeCostApplyBean.getReceiveStatusStr()));
        apply_person_text.setText(CommonUtils.showText(financeCostApplyBean.getCreateEmployeeName()));
        // Creation, manager and general-manager times are all reformatted to the same pattern
        // through DateUtils.changeDate.
        apply_time_text.setText(DateUtils.changeDate(financeCostApplyBean.getCreateTime(), "yyyy/MM/dd HH:mm"));
        manager_apply_person.setText(CommonUtils.showText(financeCostApplyBean.getManagerName()));
        manager_apply_time.setText(DateUtils.changeDate(financeCostApplyBean.getManagerTime(), "yyyy/MM/dd HH:mm"));
        general_manager_dealer.setText(CommonUtils.showText(financeCostApplyBean.getGeneralManagerName()));
        general_manager_date.setText(DateUtils.changeDate(financeCostApplyBean.getGeneralManagerTime(), "yyyy/MM/dd HH:mm"));

        // The reason text is built from a format resource, and only its tail is recolored. The
        // span starts at the length of the separate label resource and ends at the end of the full
        // text. For example, a 5-character label in a 9-character string colors characters 5 to 8.
        String applyReasonText = getString(R.string.item_application_reason, CommonUtils.showText(financeCostApplyBean.getApplyReason()));
        SpannableString applyReasonSp = new SpannableString(applyReasonText);
        applyReasonSp.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.retrieve_text_next)),
                getString(R.string.item_application_reason_text).length(), applyReasonText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        apply_reason_text.setText(applyReasonSp);


        // The manager opinion uses the same recoloring, measured against its own label resource.
        String managerApplyReason = getString(R.string.item_audit_opinion_manager, CommonUtils.showText(financeCostApplyBean.getManagerRemark()));
        SpannableString managerApplyReasonSp = new SpannableString(managerApplyReason);
        managerApplyReasonSp.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.retrieve_text_next)),
                getString(R.string.item_audit_opinion_manager_text).length(), managerApplyReason.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        manager_apply_reason.setText(managerApplyReasonSp);

        // The general-manager opinion uses the same recoloring, measured against its own label
        // resource.
        String generalManagerReason = getString(R.string.item_audit_opinion, CommonUtils.showText(financeCostApplyBean.getGeneralManagerRemark()));
        SpannableString generalManagerReasonSp = new SpannableString(generalManagerReason);
        generalManagerReasonSp.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.retrieve_text_next)),
                getString(R.string.item_audit_opinion_text).length(), generalManagerReason.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        general_manager_reason.setText(generalManagerReasonSp);

        //已付总金额、已收总金额分别显示
        if (financeCostApplyBean.getPayAmount() != null && financeCostApplyBean.getReceiveAmount() != null) {
            // Four cases cover which totals exist: both amounts (paid and received on two lines),
            // only paid, only received, or neither. With neither, a paid caption is shown with
            // showText's empty value.
            total_amount_paid_text.setText("已付总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyBean.getPayAmount()) + "\n已收总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyBean.getReceiveAmount()));
        } else if (financeCostApplyBean.getPayAmount() != null && financeCostApplyBean.getReceiveAmount() == null) {
            total_amount_paid_text.setText("已付总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyBean.getPayAmount()));
        } else if (financeCostApplyBean.getPayAmount() == null && financeCostApplyBean.getReceiveAmount() != null) {
            total_amount_paid_text.setText("已收总金额(元)：" + CommonUtils.getMoneyType(financeCostApplyBean.getReceiveAmount()));
        } else {
            total_amount_paid_text.setText("已付总金额(元)：" + CommonUtils.showText(""));
        }

        // The totals are accumulated while the line-item rows are built, so the rows and their
        // sums always come from the same list.
        Double totalOriginalCoping = 0.0;
        Double totalAmountPayable = 0.0;
        // Old rows are cleared first because showFinanceCost runs again after every reload.
        // Without this, rows would be appended twice.
        cost_adjustment_layout.removeAllViews();
        for (FinanceCostApplyDetails.ApplyDetailsBean financeCostApplyItem : applyDetailsBeanList) {
            View costAdjustmentView = getLayoutInflater().inflate(R.layout.item_cost_adjustment_detail_layout, null);
            TextView cost_type_text = (TextView) costAdjustmentView.findViewById(R.id.cost_type_text);
            TextView cost_item_text = (TextView) costAdjustmentView.findViewById(R.id.cost_item_text);
            TextView original_amount_text = (TextView) costAdjustmentView.findViewById(R.id.original_amount_text);
            TextView amount_payable_text = (TextView) costAdjustmentView.findViewById(R.id.amount_payable_text);
            cost_type_text.setText(financeCostApplyItem.getApplyType());
            cost_item_text.setText(financeCostApplyItem.getApplyItem());
            original_amount_text.setText(CommonUtils.getMoneyType(financeCostApplyItem.getOriginalAmount()));
            amount_payable_text.setText(CommonUtils.getMoneyType(financeCostApplyItem.getNewAmount()));
            // Null amounts are left out of the sums but the row is still shown. For example,
            // original amounts of 100.0, null and 50.5 give a total of 150.5.
            if (financeCostApplyItem.getOriginalAmount() != null)
                totalOriginalCoping = totalOriginalCoping + financeCostApplyItem.getOriginalAmount();
            if (financeCostApplyItem.getNewAmount() != null)
                totalAmountPayable = totalAmountPayable + financeCostApplyItem.getNewAmount();
            cost_adjustment_layout.addView(costAdjustmentView);
        }
        total_original_coping_text.setText(CommonUtils.getMoneyType(totalOriginalCoping));
        total_amount_payable_text.setText(CommonUtils.getMoneyType(totalAmountPayable));
    }

    @Override
    public void getFinanceCostApplyHistory(final FinanceCostApplyHistory data) {
        // An empty page tells the adapter there is nothing more, which stops further load-more
        // callbacks. Any non-empty page only ends the current loading state, so the next scroll
        // asks for the following page.
        if (data.getList().size()==0){
            adapter.loadMoreEnd();
        }else{
            adapter.loadMoreComplete();
        }
        if(data.getList().size()>0){
            procurementFollowList.addAll(data.getList());
            noMessage.setVisibility(View.GONE);
        }
        // The adapter is handed the whole accumulated list, not just the new page, so it always
        // mirrors procurementFollowList.
        adapter.replaceData(procurementFollowList);
    }

    @Override
    public void showError(String message) {
        // The server message is shown as a toast, and the LoadSir error state is switched on as
        // well.
        showNewToast(message);
        showError();
    }

    @Override
    public Context curContext() {
        // Gives the presenter a Context; the activity itself serves as one.
        return this;
    }

    @Override
    public RequestBody purchaseOperaRequest() {
        // Each business-detail request pairs the logged-in employee id with the menu id for one
        // module code. That code is the same string the matching callback uses as its map key.
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_order_manage"));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    }

    @Override
    public RequestBody retailRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("sales_order_manage"));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    }

    @Override
    public RequestBody transferRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("allocate_car"));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    }

    @Override
    public RequestBody retreateRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("return_car"));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    }

    @Override
    public RequestBody inventoryRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inventory_manage"));
        // The inventory request alone also asks for child menus, by setting the flag to 1.
        bean.setContainChildMenu(1);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    }

    @Override
    public void purchaseOpera(SubMenu subMenu) {
        // Each callback hands SubMenuController a map keyed by the module code, holding the
        // employee organs the server returned. It then opens that module's detail screen with the
        // business number from the application.
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("purchase_order_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        Bundle bundle = new Bundle();
        // Purchase details need both the procurement number and the inventory number of the
        // application.
        bundle.putString("procure_num", financeCostApplyBean.getProcureNum());
        bundle.putString("inventory_num", financeCostApplyBean.getInventoryNum());
        switchActivityForResult(PurchaseOrderDetailsActivity.class, Key.PURCHASE_ORDER_DETAILS, bundle);
    }

    @Override
    public void retailOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("sales_order_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        Bundle bundle = new Bundle();
        bundle.putString("saleOrderNum", financeCostApplyBean.getSaleOrderNum());
        // None of the request codes used for these detail screens is handled in onActivityResult,
        // so coming back from them does not reload this screen.
        switchActivityForResult(SaleOrderDetailActivity.class, GlobalChoose.CANCEL_USED_SALE_ORDER, bundle);
    }

    @Override
    public void transferOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("allocate_car", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        Bundle bundle = new Bundle();
        bundle.putString("carTransferNum", financeCostApplyBean.getCarTransferNum());
        switchActivityForResult(TransferManagementDetailActivity.class, Key.TRANSFER_MANAGEMENT, bundle);
    }

    @Override
    public void retreateOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("return_car", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        Bundle bundle = new Bundle();
        bundle.putString("carNumber", financeCostApplyBean.getCarNum());
        bundle.putString("rebate_number", financeCostApplyBean.getRebateNumber());
        // The return detail screen is opened with the car number and the rebate number from the
        // application.
        switchActivityForResult(ReturnDetailActivity.class, Key.RETURN_DETAIL, bundle);
    }

    @Override
    public void inventory(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("inventory_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        Bundle bundle = new Bundle();
        bundle.putString("inventoryNum", financeCostApplyBean.getInventoryNum());
        // The preparation and other fee types both end here, on the car information screen keyed
        // by the inventory number.
        switchActivityForResult(CarInformationDetailActivity.class, Key.CAR_INFORMATION_DETAIL_KEY, bundle);
    }

    @Override
    public void showDialog() {
        // Shows the base class progress dialog while the presenter is working; dismissDialog below
        // closes it.
        buildProgressDialog(false);
    }

    @Override
    public void dismissDialog() {
        cancelProgressDialog();
    }
}
