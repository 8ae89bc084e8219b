/*
 * Shows a vehicle purchase report, with assessment and purchase counts, money, cost per car,
 * conversion rates and the share of each lead source (store visit, phone, web). Two popups under a
 * shared anchor view edit the filter fields: the left one sets a date range, and the right one
 * sets a region and distributor chosen in CommonChoiceListActivity. Pressing either popup's finish
 * button calls the presenter's getSaleLeadsSourceNum(true). getSaleLeadsSourceNum() reads those
 * same fields to build the JSON request body. The three show methods turn result objects into the
 * labels on screen.
 */
package com.cynemex.wincarERP.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.CommonChoiceListActivity;
import com.cynemex.wincarERP.bean.Report;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.presenter.ReportPurchaseFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.ReportPurchaseFragmentView;
import com.cynemex.wincarERP.uploadBean.ProcureInfoBean;
import com.cynemex.wincarERP.uploadBean.SaleLeadsSourceNumBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportPurchaseFragment extends MvpFragment<ReportPurchaseFragmentView, ReportPurchaseFragmentPresenter>
        implements ReportPurchaseFragmentView {

    /**
     * Popups are rebuilt on every open; the fields keep the latest instance so the finish handlers
     * can dismiss it.
     */
    private ViewGroup leftGroup, rightGroup;
    private ImageView leftImage, rightImage;
    private TextView leftText, rightText;
    private PopupWindow leftPopup, rightPopup;
    /**
     * Both popups drop down from this view, so they open at the same position.
     */
    private View lineView;//弹窗锚点View
    //1 全部 2 今天 3 本周  4 本月
    private TextView unlimited, today, weak, month;
    //选择时间开始结束
    private TextView dateStartText, dateEndText;
    /**
     * Preset range codes used by showSelectTime() and selectTimePosition; 0, outside these, means
     * a custom range picked with the date pickers.
     */
    private static final int NOT_LIMIT = 1;
    private static final int DAY = 2;
    private static final int WEEK = 3;
    private static final int MONTH = 4;
    private TextView assessNum, assessConversionRate, purchaseVolume, purchaseConversionRate, purchaseMoney, singleCarCost;
    private TextView assessTheStore, assessThePhone, assessTheWeb, purchaseTheStore, purchaseThePhone, purchaseTheWeb;
    //大区-分销商
    private String distributorDefault = "";
    /**
     * The Default values come from the fragment arguments and are restored by the right popup's
     * reset button; the other two names hold the current choice.
     */
    private String businessDepartmentDefault = "";
    private String distributorText = "";        //分销商
    private String businessDepartment = "";     //大区
    /**
     * 0 means no distributor or region was chosen, and getSaleLeadsSourceNum() branches on it when
     * it picks the organ and department ids.
     */
    private int distributorId = 0;
    private int businessDepartmentId = 0;
    /**
     * Assigned only in showRightPopup(), so it is null until the right popup has opened once.
     */
    private TextView distributor;
    /**
     * Dates as yyyy/MM/dd strings; an empty string means no bound, and that bound is then left out
     * of the request.
     */
    private String mStartTime = "", mEndTime = "";
    /**
     * Starts at MONTH to match the month-start-to-today range that init() sets.
     */
    private int selectTimePosition = MONTH;
    //是否切换到全部大区
    private boolean isAllBusinessDepartment;

    @Override
    public ReportPurchaseFragmentPresenter createPresenter() {
        return new ReportPurchaseFragmentPresenter(this);
    }

    /**
     * @param distributor 分销商
     * @return 当前fragment
     */
    public static ReportPurchaseFragment newInstance(String distributor, String businessDepartment) {
        ReportPurchaseFragment fragment = new ReportPurchaseFragment();
        Bundle args = new Bundle();
        args.putString("distributor", distributor);
        args.putString("businessDepartment", businessDepartment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_purchase;
    }

    @Override
    protected void init(View view) {
        // Arguments are optional; without them the default names stay empty strings.
        Bundle bundle = getArguments();
        if (bundle != null) {
            //默认分销商名称
            distributorText = distributorDefault = bundle.getString("distributor");
            //默认大区名称
            businessDepartment = businessDepartmentDefault = bundle.getString("businessDepartment");
        }

        leftGroup = view.findViewById(R.id.frag_purchase_price_left_group);
        leftText = view.findViewById(R.id.frag_purchase_price_left_text);
        leftImage = view.findViewById(R.id.frag_purchase_price_left_img);
        // The fragment itself is the click listener for every view here and in the popups;
        // onClick() dispatches on view id.
        leftGroup.setOnClickListener(this);

        rightGroup = view.findViewById(R.id.frag_purchase_price_right_group);
        rightText = view.findViewById(R.id.frag_purchase_price_right_text);
        rightImage = view.findViewById(R.id.frag_purchase_price_right_img);
        rightGroup.setOnClickListener(this);

        lineView = view.findViewById(R.id.frag_purchase_price_status_line_view);

        assessNum = view.findViewById(R.id.assess_num);
        assessConversionRate = view.findViewById(R.id.assess_conversion_rate);
        purchaseVolume = view.findViewById(R.id.purchase_volume);
        purchaseConversionRate = view.findViewById(R.id.purchase_conversion_rate);
        purchaseMoney = view.findViewById(R.id.purchase_money);
        singleCarCost = view.findViewById(R.id.single_car_cost);

        assessTheStore = view.findViewById(R.id.assess_the_store);
        assessThePhone = view.findViewById(R.id.assess_the_phone);
        assessTheWeb = view.findViewById(R.id.assess_the_web);
        purchaseTheStore = view.findViewById(R.id.purchase_the_store);
        purchaseThePhone = view.findViewById(R.id.purchase_the_phone);
        purchaseTheWeb = view.findViewById(R.id.purchase_the_web);

        LinearLayout layout = view.findViewById(R.id.assess_car_layout);
        View salespersonView = getLayoutInflater().inflate(R.layout.item_assess_car_layout, null);
        TextView view1 = salespersonView.findViewById(R.id.assess_name);
        TextView view2 = salespersonView.findViewById(R.id.assess_post);
        TextView view3 = salespersonView.findViewById(R.id.cue_quantity);
        TextView view4 = salespersonView.findViewById(R.id.store_customer_volume);
        TextView view5 = salespersonView.findViewById(R.id.sales_volume);
        TextView view6 = salespersonView.findViewById(R.id.sales_conversion_rate);
        TextView view7 = salespersonView.findViewById(R.id.inquiring_number_bottom_price);
        TextView view8 = salespersonView.findViewById(R.id.customers_return);
        // The default range runs from the start of this month to today, matching
        // selectTimePosition = MONTH, so the first load is month-to-date.
        mStartTime = DateUtils.getTimeOfMonthStart();
        mEndTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
    }

    @Override
    protected void initTitle(View view) {
    }

    @Override
    protected void initData() {
        // First load with the default filters; later loads go through reloadData().
        getPresenter().getSaleLeadsSourceNum(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //整车采购-头部左侧
            case R.id.frag_purchase_price_left_group:
                showLeftPopup();
                break;
            //整车采购-头部右侧
            case R.id.frag_purchase_price_right_group:
                showRightPopup();
                break;
            //切换不用时间段
            case R.id.reset_text:
                showSelectTime(NOT_LIMIT);
                break;
            case R.id.unlimited:
                showSelectTime(NOT_LIMIT);
                break;
            case R.id.today:
                showSelectTime(DAY);
                break;
            case R.id.weak:
                showSelectTime(WEEK);
                break;
            case R.id.month:
                showSelectTime(MONTH);
                break;
            case R.id.date_start:
                //非自定义时间时先清空
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // If a preset range is active, both bounds are cleared first, so a custom
                        // range is not mixed with preset dates. The new start is then checked
                        // against the current end by DateUtils.compareTime.
                        if (selectTimePosition != 0) {
                            mStartTime = "";
                            mEndTime = "";
                        }
                        //比较时间大小，开始时间不能大于结束时间
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"), mEndTime)) {
                            mStartTime = DateUtils.date2String(date, "yyyy/MM/dd");
                            dateStartText.setText(mStartTime);
                            // Switching to position 0 marks the range as custom and leaves the
                            // stored dates in place; showSelectTime(0) only un-highlights the
                            // presets and writes both dates into their fields.
                            showSelectTime(0);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.date_end:
                //非自定义时间时先清空
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (selectTimePosition != 0) {
                            mStartTime = "";
                            mEndTime = "";
                        }
                        // Mirror of the start picker: the chosen end is checked against the
                        // current start before it is stored.
                        if (DateUtils.compareTime(getActivity(), mStartTime, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mEndTime = DateUtils.date2String(date, "yyyy/MM/dd");
                            dateEndText.setText(mEndTime);
                            showSelectTime(0);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            //整车采购-头部左侧-提交
            case R.id.finish_text:
                // Only the finish button applies the date range; closing the popup any other way
                // keeps the new values, but nothing is loaded until a later finish.
                leftPopup.dismiss();
                leftImage.setImageResource(R.mipmap.down_arrow_blue);
                leftText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            //选择分销商
            case R.id.item_purchase_price_distributor_text:
                Bundle departmentBundle = new Bundle();
                // The chooser gets the current names so it can show the current selection; the
                // result comes back in onActivityResult() with the same request code.
                departmentBundle.putString("business_department", businessDepartment);
                departmentBundle.putString("distributor", distributorText);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, departmentBundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            case R.id.item_purchase_price_reset_text:
                // Restores the names from the arguments and clears both ids and the all-regions
                // flag. No reload happens until the right popup's finish button is pressed.
                businessDepartment = businessDepartmentDefault;
                distributorText = distributorDefault;
                distributorId = 0;
                businessDepartmentId = 0;
                distributor.setText(businessDepartment + "-" + distributorText);
                isAllBusinessDepartment = false;
                break;
            //整车采购-头部右侧-提交
            case R.id.item_purchase_price_finish_text:
                rightPopup.dismiss();
                rightImage.setImageResource(R.mipmap.screen_icon_blue);
                rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled chooser leaves every filter field unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    //选择大区-分销商
                    case Key.CHOOSE_BUSINESS_DEPARTMENT:
                        //取出大区id
                        businessDepartmentId = data.getIntExtra("choose_id", 0);
                        //取出分销商ID
                        distributorId = data.getIntExtra("choose_second_id", 0);
                        businessDepartment = data.getStringExtra("business_department");
                        distributorText = data.getStringExtra("distributor");
                        // The distributor view is set here because the chooser can only be opened
                        // from the right popup, which assigns that field.
                        distributor.setText(businessDepartment + "-" + distributorText);
                        //全部大区的默认id为0
                        if (businessDepartmentId == 0 && distributorId == 0) {
                            isAllBusinessDepartment = true;
                        } else {
                            isAllBusinessDepartment = false;
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 刷新数据
     */
    private void reloadData() {
        getPresenter().getSaleLeadsSourceNum(true);
    }

    /**
     * 选择时间段，0 为自定义时间
     */
    private void showSelectTime(int position) {
        // All four preset buttons are first painted gray, and then at most one is highlighted. For
        // position 0 none is highlighted.
        selectTimePosition = position;
        unlimited.setTextColor(getResources().getColor(R.color.verification));
        unlimited.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        today.setTextColor(getResources().getColor(R.color.verification));
        today.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        weak.setTextColor(getResources().getColor(R.color.verification));
        weak.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        month.setTextColor(getResources().getColor(R.color.verification));
        month.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));

        // A preset discards any custom dates and blanks both date fields before its own range is
        // computed.
        if (position != 0) {
            mStartTime = "";
            mEndTime = "";
            dateStartText.setText(mStartTime);
            dateEndText.setText(mEndTime);
        }

        switch (position) {
            //无限制
            case NOT_LIMIT:
                mStartTime = "";
                mEndTime = "";
                unlimited.setTextColor(getResources().getColor(R.color.blue_main_color));
                unlimited.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                break;
            //今天
            case DAY:
                mStartTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
                mEndTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
                today.setTextColor(getResources().getColor(R.color.blue_main_color));
                today.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                break;
            //本周
            case WEEK:
                // For example, WEEK runs from DateUtils.getTimeOfWeekStart() to today's date, both
                // as yyyy/MM/dd strings.
                mStartTime = DateUtils.getTimeOfWeekStart();
                mEndTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
                weak.setTextColor(getResources().getColor(R.color.blue_main_color));
                weak.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                break;
            //本月
            case MONTH:
                mStartTime = DateUtils.getTimeOfMonthStart();
                mEndTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
                month.setTextColor(getResources().getColor(R.color.blue_main_color));
                month.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                break;
            // The custom case computes nothing; it only shows the dates the pickers have already
            // stored.
            case 0:
                dateStartText.setText(mStartTime);
                dateEndText.setText(mEndTime);
                break;
        }
    }

    /**
     * 左上popup
     */
    private void showLeftPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.item_report_overview_left, null);
        // Full width and content height. Focusable plus outside-touchable lets a tap outside
        // dismiss the popup.
        leftPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftPopup.setAnimationStyle(R.style.popup_window_anim);
        leftPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        leftPopup.setFocusable(true);
        leftPopup.setOutsideTouchable(true);
        leftPopup.update();
        leftPopup.showAsDropDown(lineView, 0, 0);

        leftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing resets only the arrow icon; the text colour is set only by the finish
                // button.
                leftImage.setImageResource(R.mipmap.down_arrow_blue);
            }
        });

        unlimited = popupView.findViewById(R.id.unlimited);
        today = popupView.findViewById(R.id.today);
        weak = popupView.findViewById(R.id.weak);
        month = popupView.findViewById(R.id.month);
        dateStartText = popupView.findViewById(R.id.date_start);
        dateEndText = popupView.findViewById(R.id.date_end);

        unlimited.setOnClickListener(this);
        today.setOnClickListener(this);
        weak.setOnClickListener(this);
        month.setOnClickListener(this);
        dateStartText.setOnClickListener(this);
        dateEndText.setOnClickListener(this);

        popupView.findViewById(R.id.reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.finish_text).setOnClickListener(this);

        // Restores the highlight and dates of the remembered range. It must come after the
        // findViewById calls, because it paints those views.
        showSelectTime(selectTimePosition);
    }

    /**
     * 右上popup,筛选
     */
    private void showRightPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.item_report_overview_right, null);

        rightPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightPopup.setAnimationStyle(R.style.popup_window_anim);
        // A fully transparent background, unlike the left popup's popup_bg colour.
        rightPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
        rightPopup.setFocusable(true);
        rightPopup.setOutsideTouchable(true);
        rightPopup.update();
        rightPopup.showAsDropDown(lineView, 0, 0);

        distributor = popupView.findViewById(R.id.item_purchase_price_distributor_text);
        distributor.setOnClickListener(this);

        popupView.findViewById(R.id.item_purchase_price_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_purchase_price_finish_text).setOnClickListener(this);

        // The label is written only when both names are non-empty; otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(businessDepartment) && !TextUtils.isEmpty(distributorText)) {
            distributor.setText(businessDepartment + "-" + distributorText);
        }
    }

    @Override
    public Context curContext() {
        return getActivity();
    }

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
    public void showData(Object data) {

    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public RequestBody getSaleLeadsSourceNum() {
        Report bean = new Report();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        //判断有无分销商
        if (distributorId == 0) {
            if (businessDepartmentId != 0) {
                bean.setOrganId(0);

            } else {
                bean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
            }
        } else {
            //分销商id
            bean.setOrganId(distributorId);
        }
        // The department is sent only when a region was chosen; the all-regions flag then forces
        // it to 0.
        if (businessDepartmentId != 0) {
            bean.setDepartmentId(businessDepartmentId);
        }
        //切换全部大区无限制
        if (isAllBusinessDepartment) {
            bean.setDepartmentId(0);
        }
        //无限制时不传时间
        if (!mStartTime.isEmpty()) {
            bean.setTimeStart(mStartTime);
        }
        if (!mEndTime.isEmpty()) {
            bean.setTimeEnd(mEndTime);
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        // The Report bean is serialised with Gson and sent as a UTF-8 JSON body.
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showSaleLeadsSourceNum(Object data) {
        // The data must be a List of SaleLeadsSourceNumBean, or this cast fails.
        List<SaleLeadsSourceNumBean> saleLeadsSourceNumBeanList = (List<SaleLeadsSourceNumBean>) data;
        //到店
        Double store = 0d;
        //来电
        Double phone = 0d;
        //网络
        Double web = 0d;
        //转化率总数
        Double total;
        // Each row is matched on its source label. Null labels and other labels are skipped, and a
        // repeated label overwrites the earlier count.
        for (SaleLeadsSourceNumBean saleLeadsSourceNumBean : saleLeadsSourceNumBeanList) {
            if (saleLeadsSourceNumBean.getLeadsSourceStr() != null) {
                switch (saleLeadsSourceNumBean.getLeadsSourceStr()) {
                    case "到店":
                        store = (double) saleLeadsSourceNumBean.getNum();
                        break;
                    case "来电":
                        phone = (double) saleLeadsSourceNumBean.getNum();
                        break;
                    case "网络":
                        web = (double) saleLeadsSourceNumBean.getNum();
                        break;
                }
            }
        }
        // Each share is count / total × 100. For example, store 3, phone 1 and web 0 give a total
        // of 4, so 75, 25 and 0 are passed to CommonUtils.formatDouble.
        total = store + phone + web;
        // A zero total would divide by zero, so every share is shown as 0% instead.
        if (0 == total) {
            assessTheStore.setText("0%");
            assessThePhone.setText("0%");
            assessTheWeb.setText("0%");
        } else {
            assessTheStore.setText(CommonUtils.formatDouble(store / total * 100) + "%");
            assessThePhone.setText(CommonUtils.formatDouble(phone / total * 100) + "%");
            assessTheWeb.setText(CommonUtils.formatDouble(web / total * 100) + "%");
        }

    }

    @Override
    public void showSaleLeadsSourceSuccessNum(Object data) {
        // Same calculation as showSaleLeadsSourceNum(), but it fills the purchase source labels
        // instead of the assessment ones.
        List<SaleLeadsSourceNumBean> saleLeadsSourceNumBeanList = (List<SaleLeadsSourceNumBean>) data;
        Double store = 0d;
        Double phone = 0d;
        Double web = 0d;
        //转化率总数
        Double total;
        for (SaleLeadsSourceNumBean saleLeadsSourceNumBean : saleLeadsSourceNumBeanList) {
            if (saleLeadsSourceNumBean.getLeadsSourceStr() != null) {
                switch (saleLeadsSourceNumBean.getLeadsSourceStr()) {
                    case "到店":
                        store = (double) saleLeadsSourceNumBean.getNum();
                        break;
                    case "来电":
                        phone = (double) saleLeadsSourceNumBean.getNum();
                        break;
                    case "网络":
                        web = (double) saleLeadsSourceNumBean.getNum();
                        break;
                }
            }

        }
        total = store + phone + web;
        // A zero total shows 0% for every source instead of dividing by zero.
        if (0 == total) {
            purchaseTheStore.setText("0%");
            purchaseThePhone.setText("0%");
            purchaseTheWeb.setText("0%");
        } else {
            purchaseTheStore.setText(CommonUtils.formatDouble(store / total * 100) + "%");
            purchaseThePhone.setText(CommonUtils.formatDouble(phone / total * 100) + "%");
            purchaseTheWeb.setText(CommonUtils.formatDouble(web / total * 100) + "%");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showProcureInfo(Object data) {
        // The data must be a ProcureInfoBean. Money is shown in units of 10,000 yuan, so a
        // purchase price of 300000 shows as 30 万元.
        ProcureInfoBean procureInfoBean = (ProcureInfoBean) data;
        //评估车辆数(辆)
        assessNum.setText(procureInfoBean.getEvaluateNum() + "辆");
        //采购量（辆）
        purchaseVolume.setText(procureInfoBean.getProcureNum() + "辆");
        //采购金额（万元）
        purchaseMoney.setText(CommonUtils.formatDouble((Double.valueOf(procureInfoBean.getProcurePrice()) / 10000)) + "万元");
        // With zero purchases, the purchase rate is shown as 100% and the cost per car as 0, and
        // no division takes place.
        if (procureInfoBean.getProcureNum() == 0) {
            //转化率(%)
            purchaseConversionRate.setText(CommonUtils.formatDouble(100d) + "%");
            //单车成本
            singleCarCost.setText(CommonUtils.formatDouble(0d) + "万元");
        } else {
            //转化率(%)
            purchaseConversionRate.setText(CommonUtils.formatDouble((Double.valueOf(procureInfoBean.getProcureNum()) / Double.valueOf(procureInfoBean.getEvaluateNum()) * 100d)) + "%");
            // The cost per car is the price divided by the purchase count and by 10000. For
            // example, 300000 over 2 cars gives 15 万元.
            if (procureInfoBean.getProcurePrice() == 0) {
                //单车成本
                singleCarCost.setText(CommonUtils.formatDouble(0d) + "万元");
            } else {
                //单车成本
                singleCarCost.setText(CommonUtils.formatDouble((Double.valueOf(procureInfoBean.getProcurePrice()) / Double.valueOf(procureInfoBean.getProcureNum()) / 10000)) + "万元");
            }
        }
        //转化率(%)
        if (procureInfoBean.getConversionRate() != null) {
            // The server rate is a fraction and is scaled by 100, so 0.25 shows as 25%. When it is
            // null, the label keeps its previous text.
            assessConversionRate.setText(CommonUtils.formatDouble(procureInfoBean.getConversionRate() * 100d) + "%");
        }
    }
}
