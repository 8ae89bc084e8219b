/*
 * Shows a sales report screen. It turns a date range and a business department or distributor
 * filter into a JSON request body and fills text views with customer counts, lead-source shares
 * and money amounts scaled to units of ten thousand. The left popup edits the date range through
 * preset buttons or two date pickers. The right popup opens a chooser activity whose result
 * arrives in onActivityResult. Popup choices only change fields, and only each popup's finish
 * button reloads. The popup fields are rebound each time a popup opens, so showSelectTime and the
 * distributor label need their popup to have been shown first.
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
import com.cynemex.wincarERP.fragment.presenter.ReportSaleFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.ReportSaleFragmentView;
import com.cynemex.wincarERP.uploadBean.AllCarProfitBean;
import com.cynemex.wincarERP.uploadBean.SaleInfoBean;
import com.cynemex.wincarERP.uploadBean.SaleLeadsSourceNumBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReportSaleFragment extends MvpFragment<ReportSaleFragmentView, ReportSaleFragmentPresenter>
        implements ReportSaleFragmentView {
    /**
     * Preset codes for the date filter, stored in selectTimePosition and handled by
     * showSelectTime; position 0 is not a constant and marks a custom range picked by hand.
     */
    private static final int NOT_LIMIT = 1;
    private static final int DAY = 2;
    private static final int WEEK = 3;
    private static final int MONTH = 4;

    /**
     * Header views of the two filter tabs; lineView is the anchor both popups drop down from.
     */
    private ViewGroup leftGroup;
    private TextView leftText;
    private ImageView leftImage;
    private ViewGroup rightGroup;
    private TextView rightText;
    private ImageView rightImage;
    private View lineView;
    private PopupWindow leftPopup;
    private PopupWindow rightPopup;

    /**
     * These and the two date text views are reassigned from a freshly inflated popup view on every
     * showLeftPopup call.
     */
    private TextView unlimited; // 不限
    private TextView today;    // 今日
    private TextView weak; // 本周
    private TextView month; // 本月
    private TextView dateStartText;
    private TextView dateEndText;

    /**
     * The two defaults come from the fragment arguments and are what the right popup's reset
     * button restores.
     */
    private String distributorDefault = "";  //默认分销商
    private String businessDepartmentDefault = "";//默认事业部
    private String distributorText = "";
    private String businessDepartment = "";
    /**
     * Zero means nothing chosen; getSaleLeadsSourceNum derives the organ and department ids of the
     * request from which of these are zero.
     */
    private int distributorId = 0; //分销商ID
    private int businessDepartmentId = 0;//事业部ID
    /**
     * Assigned only in showRightPopup, yet also written by the reset button and onActivityResult,
     * which are reached through that popup.
     */
    private TextView distributor;//分销商或者事业部
    /**
     * True only after the chooser returned zero for both ids; it makes the request send a
     * department id of 0 explicitly.
     */
    private boolean isAllBusinessDepartment;//是否全部事业部

    private TextView newCustomers;//新增客户
    private TextView shopCustomers;//到店客户
    private TextView shopCustomersTimes;//到店客户人次
    private TextView saleCarNum;//销售车辆
    private TextView dealMoney;//成交金额
    private TextView averageSinglePrice;//平均单价
    private TextView averageSingleGrossProfit;//平均单车毛利

    private TextView newTheStore;//新增客户到店
    private TextView newThePhone;//新增客户来电
    private TextView newTheWeb;//新增客户网络

    private TextView dealTheStore;//成交客户到店
    private TextView dealThePhone;//成交客户来电
    private TextView dealTheWeb;//成交客户网络

    /**
     * An empty string means no bound, and the request then leaves that time field unset.
     */
    private String mStartTime = "";  //开始时间（yyyy/MM/dd）
    private String mEndTime = "";   //结束时间（yyyy/MM/dd）
    private int selectTimePosition = MONTH;//时间筛选，0 为自定义时间

    /**
     * The presenter receives this fragment as its view, so it can call back the request builder
     * and the show methods below.
     */
    @Override
    public ReportSaleFragmentPresenter createPresenter() {
        return new ReportSaleFragmentPresenter(this);
    }

    /**
     * Stores the two names under the same keys that init reads back as the reset defaults.
     */
    public static ReportSaleFragment newInstance(String distributor, String businessDepartment) {
        ReportSaleFragment fragment = new ReportSaleFragment();
        Bundle args = new Bundle();
        args.putString("distributor", distributor);
        args.putString("businessDepartment", businessDepartment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_sale;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        // Without arguments, the defaults and current names stay empty strings.
        if (bundle != null) {
            distributorDefault = bundle.getString("distributor");
            distributorText = distributorDefault;
            businessDepartmentDefault = bundle.getString("businessDepartment");
            businessDepartment =  businessDepartmentDefault;
        }
        // Both tab groups route clicks to onClick in this fragment.
        leftGroup = view.findViewById(R.id.frag_purchase_price_left_group);
        leftText = view.findViewById(R.id.frag_purchase_price_left_text);
        leftImage = view.findViewById(R.id.frag_purchase_price_left_img);
        leftGroup.setOnClickListener(this);
        rightGroup = view.findViewById(R.id.frag_purchase_price_right_group);
        rightText = view.findViewById(R.id.frag_purchase_price_right_text);
        rightImage = view.findViewById(R.id.frag_purchase_price_right_img);
        rightGroup.setOnClickListener(this);
        lineView = view.findViewById(R.id.frag_purchase_price_status_line_view);
        newCustomers = view.findViewById(R.id.new_customers);
        shopCustomers = view.findViewById(R.id.shop_customers);
        shopCustomersTimes = view.findViewById(R.id.shop_customers_times);
        saleCarNum = view.findViewById(R.id.sale_car_num);
        dealMoney = view.findViewById(R.id.deal_money);
        averageSinglePrice = view.findViewById(R.id.average_single_price);
        averageSingleGrossProfit = view.findViewById(R.id.average_single_gross_profit);
        newTheStore = view.findViewById(R.id.new_the_store);
        newThePhone = view.findViewById(R.id.new_the_phone);
        newTheWeb = view.findViewById(R.id.new_the_web);
        dealTheStore = view.findViewById(R.id.deal_the_store);
        dealThePhone = view.findViewById(R.id.deal_the_phone);
        dealTheWeb = view.findViewById(R.id.deal_the_web);
        LinearLayout layout = view.findViewById(R.id.salesperson_layout);



        View viewAssessCar = getLayoutInflater().inflate(R.layout.item_assess_car_layout, null);
        TextView assessName = viewAssessCar.findViewById(R.id.assess_name);
        TextView assessPost = viewAssessCar.findViewById(R.id.assess_post);
        TextView cueQuantity = viewAssessCar.findViewById(R.id.cue_quantity);
        TextView storeCustomerVolume = viewAssessCar.findViewById(R.id.store_customer_volume);
        TextView salesVolume = viewAssessCar.findViewById(R.id.sales_volume);
        TextView salesConversionRate = viewAssessCar.findViewById(R.id.sales_conversion_rate);
        TextView customersReturn = viewAssessCar.findViewById(R.id.customers_return);
        //结束时间默认当前时间
        mStartTime = DateUtils.getTimeOfMonthStart();
        mEndTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void initData() {
        // The first load uses the range and filters set in init; reloadData later makes the same
        // call with whatever the popups changed.
        getPresenter().getSaleLeadsSourceNum(true);
    }

    /**
     * A single handler serves the fragment and both popups, because every popup button registers
     * this fragment as its listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_purchase_price_left_group:
                showLeftPopup();
                break;
            case R.id.frag_purchase_price_right_group:
                showRightPopup();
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
            // Reset in the date popup behaves like the unlimited preset and clears both bounds.
            case R.id.reset_text:
                showSelectTime(NOT_LIMIT);
                break;
            // Changes made in the date popup take effect only here, where the popup closes, the
            // tab is recoloured and the data is reloaded.
            case R.id.finish_text:
                leftPopup.dismiss();
                leftImage.setImageResource(R.mipmap.down_arrow_blue);
                leftText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            // The current names are passed so the chooser can show the current selection; its
            // answer comes back through onActivityResult with the same request code.
            case R.id.item_purchase_price_distributor_text:
                Bundle departmentBundle = new Bundle();
                departmentBundle.putString("business_department", businessDepartment);
                departmentBundle.putString("distributor", distributorText);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT,
                        departmentBundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            // With both ids back at 0 and the flag cleared, the next request falls back to the
            // login organ id and sends no department id.
            case R.id.item_purchase_price_reset_text:
                businessDepartment = businessDepartmentDefault;
                distributorText = distributorDefault;
                distributorId = 0;
                businessDepartmentId = 0;
                distributor.setText(businessDepartment + "-" + distributorText);
                isAllBusinessDepartment = false;
                break;
            case R.id.item_purchase_price_finish_text:
                rightPopup.dismiss();
                rightImage.setImageResource(R.mipmap.screen_icon_blue);
                rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            case R.id.date_start:
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // Leaving a preset clears both bounds first so the preset's other bound is
                        // not kept; for example, picking a start while MONTH is active leaves the
                        // end empty, and the request then omits timeEnd.
                        if (selectTimePosition != 0) {
                            mStartTime = "";
                            mEndTime = "";
                        }
                        // The picked start is checked against the current end by
                        // DateUtils.compareTime; on success it is stored, and showSelectTime(0)
                        // greys all presets while keeping the custom dates shown.
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"), mEndTime)) {
                            mStartTime = DateUtils.date2String(date, "yyyy/MM/dd");
                            dateStartText.setText(mStartTime);
                            showSelectTime(0);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.date_end:
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // Same reset rule as the start picker, so a custom range begun from a
                        // preset starts empty.
                        if (selectTimePosition != 0) {
                            mStartTime = "";
                            mEndTime = "";
                        }
                        // Here the current start is the first argument and the picked end the
                        // second, the mirror of the start picker's check.
                        if (DateUtils.compareTime(getActivity(), mStartTime , DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mEndTime = DateUtils.date2String(date, "yyyy/MM/dd");
                            dateEndText.setText(mEndTime);
                            showSelectTime(0);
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

        // Only a successful return is handled; a cancelled chooser keeps the previous filter.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // Missing extras default to 0, which counts as nothing chosen for the request
                    // logic.
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributorText = data.getStringExtra("distributor");
                    distributor.setText(businessDepartment + "-" + distributorText);
                    // Both ids being zero means the chooser's all option, flagged so the request
                    // sends department id 0 explicitly; choosing this does not reload until the
                    // finish button is pressed.
                    if (businessDepartmentId == 0 && distributorId == 0) {
                        isAllBusinessDepartment = true;
                    } else {
                        isAllBusinessDepartment = false;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns the hosting activity, which is null while the fragment is detached.
     */
    @Override
    public Context curContext() {
        return getActivity();
    }

    /**
     * The generic state callbacks do nothing here, so loading, empty and error states leave the UI
     * unchanged; only showErrorMessage gives feedback, as a toast.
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
    public void showData(Object data) {

    }

    @Override
    public void showErrorMessage(String s) {
        showNewToast(s);
    }

    /**
     * Same request as initData; the body is rebuilt from the current fields through
     * getSaleLeadsSourceNum.
     */
    private void reloadData() {
        getPresenter().getSaleLeadsSourceNum(true);
    }

    /**
     * Greys all four preset buttons, then highlights the chosen one and recomputes the bounds; it
     * needs the views bound by showLeftPopup.
     */
    private void showSelectTime(int position){
        selectTimePosition = position;
        unlimited.setTextColor(getResources().getColor(R.color.verification));
        unlimited.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        today.setTextColor(getResources().getColor(R.color.verification));
        today.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        weak.setTextColor(getResources().getColor(R.color.verification));
        weak.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        month.setTextColor(getResources().getColor(R.color.verification));
        month.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        // The date texts are cleared before the switch and only case 0 writes them back, so a
        // preset shows empty date fields; for example, WEEK sets start to
        // DateUtils.getTimeOfWeekStart() and end to today while both fields stay blank.
        if (position != 0) {
            mStartTime = "";
            mEndTime = "";
            dateStartText.setText(mStartTime);
            dateEndText.setText(mEndTime);
        }
        switch (position) {
            // Custom mode keeps mStartTime and mEndTime as the pickers left them and only
            // redisplays them.
            case 0:
                dateStartText.setText(mStartTime);
                dateEndText.setText(mEndTime);
                break;
            case DAY:
                mStartTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
                mEndTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
                today.setTextColor(getResources().getColor(R.color.blue_main_color));
                today.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                break;
            case WEEK:
                mStartTime = DateUtils.getTimeOfWeekStart();
                mEndTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
                weak.setTextColor(getResources().getColor(R.color.blue_main_color));
                weak.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                break;
            case MONTH:
                mStartTime = DateUtils.getTimeOfMonthStart();
                mEndTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
                month.setTextColor(getResources().getColor(R.color.blue_main_color));
                month.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                break;
            // Both bounds empty, so the request carries no time limits at all.
            case NOT_LIMIT:
                mStartTime = "";
                mEndTime = "";
                unlimited.setTextColor(getResources().getColor(R.color.blue_main_color));
                unlimited.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                break;
            default:
                break;
        }
    }

    /**
     * 时间筛选
     */
    private void showLeftPopup() {
        // A new popup and view are built on every open, so the preset and date fields point at the
        // newest views and the old popup is simply replaced.
        final View popupView = getLayoutInflater().inflate(R.layout.item_report_overview_left, null);
        //参数2 3：指的是PopupWindow的宽度和高度
        leftPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画效果  （*.R.style.)
        leftPopup.setAnimationStyle(R.style.popup_window_anim);
        // Focusable plus outside-touchable lets a touch outside or back dismiss the popup without
        // reloading; only the finish button reloads.
        leftPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        //点击外面的控件也可以使得PopUpWindow dimiss
        leftPopup.setFocusable(true);
        leftPopup.setOutsideTouchable(true);
        // 更新pop
        leftPopup.update();
        // 平铺控件的底部
        leftPopup.showAsDropDown(lineView, 0, 0);
        // Dismissing by any route restores the arrow icon, while the text colour is reset only by
        // the finish button.
        leftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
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
        // Called last because showSelectTime touches the views bound just above; it re-highlights
        // the stored selection and, for a preset, recomputes its bounds.
        showSelectTime(selectTimePosition);
    }

    /**
     * 分销商
     */
    private void showRightPopup() {
        // Built afresh on each open like the date popup; the distributor field is rebound to the
        // new label view.
        final View popupView = getLayoutInflater().inflate(R.layout.item_report_overview_right, null);
        //参数2 3：指的是PopupWindow的宽度和高度
        rightPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画效果  （*.R.style.)
        rightPopup.setAnimationStyle(R.style.popup_window_anim);
        rightPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
        //点击外面的控件也可以使得PopUpWindow dimiss
        rightPopup.setFocusable(true);
        rightPopup.setOutsideTouchable(true);
        // 更新pop
        rightPopup.update();
        // 平铺控件的底部
        rightPopup.showAsDropDown(lineView, 0, 0);

        distributor = popupView.findViewById(R.id.item_purchase_price_distributor_text);
        distributor.setOnClickListener(this);
        popupView.findViewById(R.id.item_purchase_price_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_purchase_price_finish_text).setOnClickListener(this);
        // The label is filled only when both names are non-empty, otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(businessDepartment) && !TextUtils.isEmpty(distributorText)) {
            distributor.setText(businessDepartment + "-" + distributorText);
        }
    }

    @Override
    public RequestBody getSaleLeadsSourceNum() {
        // The organ id is the distributor id if one is chosen, 0 if only a department is chosen,
        // otherwise the login organ id. For example, department 5 with no distributor sends
        // organId 0 and departmentId 5, while nothing chosen sends the login organ id and no
        // department id.
        Report bean = new Report();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        if (distributorId == 0) {
            if (businessDepartmentId != 0) {
                bean.setOrganId(0);
            } else {
                bean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
            }
        } else {
            bean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            bean.setDepartmentId(businessDepartmentId);
        }
        // Runs after the department check, but when the flag is set both ids are 0, so the effect
        // is the login organ id with departmentId set to 0.
        if (isAllBusinessDepartment) {
            bean.setDepartmentId(0);
        }
        // Empty bounds are left unset rather than sent as empty strings.
        if (!mStartTime.isEmpty()) {
            bean.setTimeStart(mStartTime);
        }
        if (!mEndTime.isEmpty()) {
            bean.setTimeEnd(mEndTime);
        }
        // The bean is serialized with Gson and sent as a UTF-8 JSON body.
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showSaleLeadsSourceNum(Object object) {
        // The lead-source list is matched on its label against three sources (store, phone, web);
        // other labels are ignored, and a repeated label overwrites rather than adds.
        List<SaleLeadsSourceNumBean> saleLeadsSourceNumBeanList = (List<SaleLeadsSourceNumBean>) object;
        Double store = 0.0;
        Double phone = 0.0;
        Double web = 0.0;
        for (SaleLeadsSourceNumBean saleLeadsSourceNumBean : saleLeadsSourceNumBeanList) {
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
        Double total = store + phone + web;
        // A zero total shows 0% everywhere and avoids dividing by zero; otherwise counts 3, 1 and
        // 0 give a total of 4 and shares of 75, 25 and 0 percent, formatted by
        // CommonUtils.formatDouble.
        if (total == 0) {
            newTheStore.setText("0%");
            newThePhone.setText("0%");
            newTheWeb.setText("0%");
        } else {
            newTheStore.setText(CommonUtils.formatDouble(store / total * 100) +"%");
            newThePhone.setText(CommonUtils.formatDouble(phone / total * 100) +"%");
            newTheWeb.setText(CommonUtils.formatDouble(web / total * 100) +"%");
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showSaleLeadsSourceSuccessNum(Object object) {
        // Same share computation as showSaleLeadsSourceNum, applied to the customers who closed a
        // deal and written to the deal fields.
        List<SaleLeadsSourceNumBean> saleLeadsSourceNumBeanList = (List<SaleLeadsSourceNumBean>) object;
        Double store = 0.0;
        Double phone = 0.0;
        Double web = 0.0;
        for (SaleLeadsSourceNumBean saleLeadsSourceNumBean : saleLeadsSourceNumBeanList) {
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
        Double total = store + phone + web;
        if (total == 0) {
            dealTheStore.setText("0%");
            dealThePhone.setText("0%");
            dealTheWeb.setText("0%");
        } else {
            dealTheStore.setText(CommonUtils.formatDouble(store / total * 100) +"%");
            dealThePhone.setText(CommonUtils.formatDouble(phone / total * 100) +"%");
            dealTheWeb.setText(CommonUtils.formatDouble(web / total * 100) +"%");
        }
    }

    @Override
    public void showAllCarProfit(Object object) {
        // Average gross profit per car in units of ten thousand is total / 10000 / num; for
        // example, total 300000 over 3 cars gives 10 before formatting.
        AllCarProfitBean allCarProfitBean = (AllCarProfitBean) object;
        // A zero total shows a formatted 0 without dividing.
        if (allCarProfitBean.getTotal() != 0) {
            averageSingleGrossProfit.setText(CommonUtils.formatDouble(Double.valueOf(allCarProfitBean.getTotal()) / 10000 / allCarProfitBean.getNum()) + "万元");
        } else {
            averageSingleGrossProfit.setText(CommonUtils.formatDouble(0.0) + "万元");
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showSaleInfo(Object object) {
        // Counts get a people or vehicle suffix; money amounts are divided by 10000 for the
        // ten-thousand-yuan unit, so a total sale of 1250000 shows as 125 before formatting.
        SaleInfoBean saleInfoBean = (SaleInfoBean) object;
        newCustomers.setText(saleInfoBean.getNewCustomer() + "人");
        shopCustomers.setText(saleInfoBean.getToStoreCustomer() + "人");
        saleCarNum.setText(saleInfoBean.getSuccessCarNum() + "辆");
        dealMoney.setText(CommonUtils.formatDouble(saleInfoBean.getTotalSale().doubleValue() / 10000) + "万元");
        averageSinglePrice.setText(CommonUtils.formatDouble(saleInfoBean.getAvgSale().doubleValue() / 10000) + "万元");
        shopCustomersTimes.setText("(" + saleInfoBean.getToStoreCustomerNum() + "人次)");
    }
}
