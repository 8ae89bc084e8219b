/*
 * Shows a vehicle report summary: stock count, turnover rate, average storage age, stock value and
 * paid amount, storage-age buckets, the brand mix, and vehicle and derivative gross profit. The
 * left popup sets a date range and the right popup sets a business department and distributor
 * scope. Pressing either popup's finish button clears the appended rows and asks the presenter to
 * load again. The view-side getAllInventoryStatusInNum() builds the JSON request body from the
 * current filter fields. The presenter's results come back through the show* callbacks, which fill
 * text views and append inflated rows to two layouts.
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
import com.cynemex.wincarERP.bean.InventoryBrandNum;
import com.cynemex.wincarERP.bean.Report;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.presenter.ReportOverviewFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.ReportOverviewFragmentView;
import com.cynemex.wincarERP.uploadBean.AllCarProfitBean;
import com.cynemex.wincarERP.uploadBean.FinanceStorageAgeBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Description: 报表总览模块
 */

public class ReportOverviewFragment extends MvpFragment<ReportOverviewFragmentView, ReportOverviewFragmentPresenter> implements ReportOverviewFragmentView {

    /**
     * A new PopupWindow is built each time a popup opens, so these hold the most recent one; the
     * two finish branches in onClick dismiss through them.
     */
    private PopupWindow leftPopup;
    private PopupWindow rightPopup;
    /**
     * Assigned only in showRightPopup; the chooser result and the right-side reset write to it,
     * and both are reached only from that popup's views, so it is set by then.
     */
    private TextView distributor;
    /**
     * These preset buttons and the two date texts are looked up from the left popup's layout each
     * time it opens. showSelectTime restyles them, so it can only run after showLeftPopup has
     * assigned them.
     */
    private TextView today;
    private TextView weak;
    private TextView month;
    private TextView unlimited;
    private TextView dateStartText;
    private TextView dateEndText;
    private ViewGroup leftGroup;
    private ImageView leftImage;
    private TextView leftText;
    private ViewGroup rightGroup;
    private ImageView rightImage;
    private TextView rightText;
    private View lineView;
    /**
     * Default names taken from the fragment arguments; the right popup's reset button restores
     * businessDepartment and distributorText to these.
     */
    private String distributorDefault = "";//默认渠道
    private String businessDepartmentDefault = "";//默认事业部
    private String distributorText = "";//渠道
    private String businessDepartment = "";//事业部
    /**
     * 0 means nothing has been chosen. getAllInventoryStatusInNum() uses these two ids to decide
     * which organ and department ids go into the request.
     */
    private int distributorId = 0;//渠道ID
    private int businessDepartmentId = 0;//事业部Id
    private TextView totalStock;//总库存
    private TextView stockTurnoverRate;//库存周转率
    private TextView stockAverageAge;//平均库龄
    private TextView totalStockMoney;//总库存
    private TextView stockPay;//已付货款
    private TextView totalMaori;//总计毛利
    private TextView grossVehicleAori;//毛车毛利
    private TextView averageBicycleGrossProfit;//平均单车毛利
    private TextView totalDerivativeMaori;//衍生毛利
    private TextView averageDerivation;//平均衍生毛利
    /**
     * Set to true only when the chooser returns 0 for both ids; the right-side reset sets it back
     * to false.
     */
    private boolean isAllBusinessDepartment;//是否选择全部事业部
    /**
     * showFinanceStorageAge and showInventoryBrandNum append rows to these two layouts, so
     * reloadData empties them before each new request.
     */
    private LinearLayout stockAnalysisLayout;//库龄分析
    private LinearLayout stockBrandAnalysisLayout;//库存品牌分析
    /**
     * Dates as "yyyy/MM/dd" strings; an empty string means that bound is open, and the request
     * then leaves that field unset.
     */
    private String mStartTime = "";     //开始时间
    private String mEndTime = "";       //结束时间

    @Override
    public ReportOverviewFragmentPresenter createPresenter() {
        return new ReportOverviewFragmentPresenter(this);
    }

    /**
     * The two strings become both the current and the default scope names, so the right popup
     * shows them first and its reset button returns to them.
     */
    public static ReportOverviewFragment newInstance(String distributor, String businessDepartment) {
        ReportOverviewFragment fragment = new ReportOverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("distributor", distributor);
        bundle.putString("businessDepartment", businessDepartment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report_overview;
    }

    @Override
    protected void init(View rootView) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The chained assignment fills the current name and the default in one step, so a
            // reset before any choice leaves the text unchanged.
            distributorText = distributorDefault = bundle.getString("distributor");
            businessDepartment = businessDepartmentDefault = bundle.getString("businessDepartment");
        }

        leftGroup = rootView.findViewById(R.id.frag_purchase_price_left_group);
        leftText = rootView.findViewById(R.id.frag_purchase_price_left_text);
        leftImage = rootView.findViewById(R.id.frag_purchase_price_left_img);
        // Both header groups send their clicks to onClick, which opens the matching popup.
        leftGroup.setOnClickListener(this);
        rightGroup = rootView.findViewById(R.id.frag_purchase_price_right_group);
        rightText = rootView.findViewById(R.id.frag_purchase_price_right_text);
        rightImage = rootView.findViewById(R.id.frag_purchase_price_right_img);
        rightGroup.setOnClickListener(this);
        lineView = rootView.findViewById(R.id.frag_purchase_price_status_line_view);
        totalStock = rootView.findViewById(R.id.total_stock);
        stockTurnoverRate = rootView.findViewById(R.id.stock_turnover_rate);
        stockAverageAge = rootView.findViewById(R.id.stock_average_age);
        totalStockMoney = rootView.findViewById(R.id.total_stock_money);
        stockPay = rootView.findViewById(R.id.stock_pay);
        totalMaori = rootView.findViewById(R.id.total_maori);
        grossVehicleAori = rootView.findViewById(R.id.gross_vehicle_aori);
        averageBicycleGrossProfit = rootView.findViewById(R.id.average_bicycle_gross_profit);
        totalDerivativeMaori = rootView.findViewById(R.id.total_derivative_maori);
        averageDerivation = rootView.findViewById(R.id.average_derivation);
        stockAnalysisLayout = rootView.findViewById(R.id.stock_analysis_layout);
        stockBrandAnalysisLayout = rootView.findViewById(R.id.stock_brand_analysis_layout);
        // The starting range is built with the same two calls that showSelectTime uses for
        // position 4. It therefore agrees with the default selectTimePosition before the left
        // popup is ever opened.
        mStartTime = DateUtils.getTimeOfMonthStart();
        mEndTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
    }

    @Override
    protected void initTitle(View rootView) {

    }

    @Override
    protected void initData() {
        // First load, made with the initial month range and the argument scope. The presenter's
        // results arrive through the show* callbacks further down.
        getPresenter().getAllInventoryStatusInNum(true);
    }

    @Override
    public void onClick(View view) {
        // One listener serves the header groups and the buttons inside both popups, so the ids
        // here come from three layouts.
        switch (view.getId()) {
            case R.id.frag_purchase_price_left_group:
                showLeftPopup();
                break;
            case R.id.frag_purchase_price_right_group:
                showRightPopup();
                break;
            // Preset positions for showSelectTime: 1 is no limit, 2 is today, 3 is this week, 4 is
            // this month; 0 is kept for a custom range.
            case R.id.unlimited:
                showSelectTime(1);
                break;
            case R.id.today:
                showSelectTime(2);
                break;
            case R.id.weak:
                showSelectTime(3);
                break;
            case R.id.month:
                showSelectTime(4);
                break;
            case R.id.date_start:
                // Custom start date. The picker reports the chosen Date, and it is stored only if
                // DateUtils.compareTime accepts it against the current end.
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // If a preset was active, both bounds are cleared first. Picking only a
                        // start after a preset therefore leaves the end empty, giving an
                        // open-ended range.
                        if (selectTimePosition != 0) {
                            mStartTime = "";
                            mEndTime = "";
                        }
                        // compareTime receives the picked start and the current end, and it may be
                        // empty after the clearing above. On rejection only a toast is shown, and
                        // the stored range stays as the clearing left it.
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd"), mEndTime)) {
                            mStartTime = DateUtils.date2String(date, "yyyy/MM/dd");
                            dateStartText.setText(mStartTime);
                            // Position 0 greys all four preset buttons and writes both stored
                            // bounds back into the date texts.
                            showSelectTime(0);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.date_end:
                // Mirror of the start picker: the picked end date is checked against the current
                // start, and a preset clears both bounds first.
                new MyTimePicker(getActivity()).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (selectTimePosition != 0) {
                            mStartTime = "";
                            mEndTime = "";
                        }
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
            // The left popup's reset sets the range to no limit; data is reloaded only when finish
            // is pressed.
            case R.id.reset_text:
                showSelectTime(1);
                break;
            // Opens the chooser with the current names. The picked ids and names come back in
            // onActivityResult under Key.CHOOSE_BUSINESS_DEPARTMENT.
            case R.id.item_purchase_price_distributor_text:
                Bundle bundle = new Bundle();
                bundle.putString("business_department", businessDepartment);
                bundle.putString("distributor", distributorText);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            // Restores the argument names and clears both ids and the all flag. The new scope is
            // only requested when the right popup's finish button is pressed.
            case R.id.item_purchase_price_reset_text:
                businessDepartment = businessDepartmentDefault;
                distributorText = distributorDefault;
                distributorId = 0;
                businessDepartmentId = 0;
                distributor.setText(businessDepartment + "-" + distributorText);
                isAllBusinessDepartment = false;
                break;
            // Closes the left popup, restyles its header, and reloads with whatever range is now
            // stored in mStartTime and mEndTime.
            case R.id.finish_text:
                leftPopup.dismiss();
                leftImage.setImageResource(R.mipmap.down_arrow_blue);
                leftText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            // Closes the right popup, restyles its header, and reloads with the scope now held in
            // the id fields.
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
        // Only a confirmed choice changes the filter; a cancelled chooser leaves the previous
        // scope in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // Missing extras read as 0, which getAllInventoryStatusInNum() treats as no
                    // choice.
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributorText = data.getStringExtra("distributor");
                    distributor.setText(businessDepartment + "-" + distributorText);
                    // For example, choosing the top "all" entry, returned as ids 0 and 0, sets the
                    // flag so the request sends department 0 explicitly. Any non-zero id clears
                    // the flag.
                    if (businessDepartmentId == 0 && distributorId == 0) {
                        isAllBusinessDepartment = true;
                    } else {
                        isAllBusinessDepartment = false;
                    }
                    break;
            }
        }
    }

    /**
     * 加载数据
     */
    private void reloadData() {
        // The brand and storage-age callbacks append rows instead of replacing them, so without
        // this a reload would stack a second set under the first.
        stockAnalysisLayout.removeAllViews();
        stockBrandAnalysisLayout.removeAllViews();
        getPresenter().getAllInventoryStatusInNum(true);
    }

    /**
     * 0 is a custom range and 1 to 4 are the presets listed in onClick. The default of 4 matches
     * the range set in init. Several show* callbacks update their views only while this is 4.
     */
    private int selectTimePosition = 4;

    /**
     * Greys all four preset buttons, then highlights the one for position and computes its range.
     * Position 0 highlights nothing and only displays the stored custom bounds.
     */
    private void showSelectTime(int position) {
        selectTimePosition = position;
        unlimited.setTextColor(getResources().getColor(R.color.verification));
        unlimited.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        today.setTextColor(getResources().getColor(R.color.verification));
        today.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        weak.setTextColor(getResources().getColor(R.color.verification));
        weak.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        month.setTextColor(getResources().getColor(R.color.verification));
        month.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));

        // For any preset the stored range and both date texts are cleared first. The cases below
        // then set new bounds but do not write them into the texts, so the date fields stay blank
        // while a preset is active.
        if (position != 0) {
            mStartTime = "";
            mEndTime = "";
            dateStartText.setText(mStartTime);
            dateEndText.setText(mEndTime);
        }

        // For example, position 3 starts at DateUtils.getTimeOfWeekStart() and ends at today's
        // date, while position 1 leaves both bounds empty, so the request carries no dates.
        switch (position) {
            case 0:
                dateStartText.setText(mStartTime);
                dateEndText.setText(mEndTime);
                break;
            case 1:
                mStartTime = "";
                mEndTime = "";
                unlimited.setTextColor(getResources().getColor(R.color.blue_main_color));
                unlimited.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                break;
            case 2:
                mStartTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
                mEndTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
                today.setTextColor(getResources().getColor(R.color.blue_main_color));
                today.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                break;
            case 3:
                mStartTime = DateUtils.getTimeOfWeekStart();
                mEndTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
                weak.setTextColor(getResources().getColor(R.color.blue_main_color));
                weak.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                break;
            case 4:
                mStartTime = DateUtils.getTimeOfMonthStart();
                mEndTime = DateUtils.date2String(new Date(), "yyyy/MM/dd");
                month.setTextColor(getResources().getColor(R.color.blue_main_color));
                month.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                break;
        }
    }

    /**
     * Inflates a new popup on every open and drops it below lineView. It then rebinds the popup's
     * views to this fragment's fields and listeners before showSelectTime restores the highlight.
     */
    private void showLeftPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.item_report_overview_left, null);
        leftPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftPopup.setAnimationStyle(R.style.popup_window_anim);
        leftPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        leftPopup.setFocusable(true);
        leftPopup.setOutsideTouchable(true);
        leftPopup.update();
        leftPopup.showAsDropDown(lineView, 0, 0);
        // Dismissing without finish only resets the arrow image; the header text colour changes
        // only in the finish branch.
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
        // Re-applies the stored position. For presets 2 to 4 this recomputes the range from the
        // current date, and for 0 it shows the kept custom bounds.
        showSelectTime(selectTimePosition);
    }

    /**
     * Builds a new scope popup on each open and binds the distributor text and the reset and
     * finish buttons to onClick.
     */
    private void showRightPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.item_report_overview_right, null);
        rightPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightPopup.setAnimationStyle(R.style.popup_window_anim);
        // The leading 00 alpha in the colour string makes the background fully transparent, unlike
        // the left popup's resource colour.
        rightPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
        rightPopup.setFocusable(true);
        rightPopup.setOutsideTouchable(true);
        rightPopup.update();
        rightPopup.showAsDropDown(lineView, 0, 0);

        distributor = popupView.findViewById(R.id.item_purchase_price_distributor_text);
        distributor.setOnClickListener(this);

        popupView.findViewById(R.id.item_purchase_price_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_purchase_price_finish_text).setOnClickListener(this);

        // The combined "department-distributor" label is written only when both names are
        // non-empty; otherwise the layout's own text stays.
        if (!TextUtils.isEmpty(businessDepartment) && !TextUtils.isEmpty(distributorText))
            distributor.setText(businessDepartment + "-" + distributorText);
    }

    @Override
    public Context curContext() {
        return getActivity();
    }

    /**
     * The generic state callbacks are left empty; of this group only showErrorMessage gives the
     * user feedback, as a toast.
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
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * Builds the JSON request from the current filters. The employee id always comes from the
     * logged-in user; organ, department and dates depend on the fields set by the popups.
     */
    @Override
    public RequestBody getAllInventoryStatusInNum() {
        Report bean = new Report();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // Organ id: a chosen distributor wins; with only a department chosen it is 0; with neither
        // it is the user's own organ. For example, distributorId 0 and businessDepartmentId 5 give
        // organ 0 and department 5, while distributorId 12 gives organ 12.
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
        // isAllBusinessDepartment is true only when both ids are 0, so here the department is set
        // to 0 explicitly instead of being left unset.
        if (isAllBusinessDepartment) {
            bean.setDepartmentId(0);
        }
        // Empty bounds are left out of the body, which is how the no-limit preset and half-open
        // custom ranges reach the request.
        if (!mStartTime.isEmpty()) {
            bean.setTimeStart(mStartTime);
        }
        if (!mEndTime.isEmpty()) {
            bean.setTimeEnd(mEndTime);
        }
        // Gson serialises the Report bean, and the body is sent with a JSON UTF-8 media type.
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showInventoryStatusInNum(Object data) {
        // The result is cast to Integer and shown with the vehicle unit, and only while the month
        // preset is selected.
        if (selectTimePosition == 4) {
            totalStock.setText((Integer) data + "辆");
        }
    }

    @Override
    public void showTurnoverRate(Double data) {
        // The rate arrives as a fraction and is shown as a percentage, for example 0.125 becomes
        // 12.5 before CommonUtils.formatDouble and the "%" suffix.
        if (data != null && selectTimePosition == 4) {
            stockTurnoverRate.setText(CommonUtils.formatDouble(data * 100) + "%");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showAvgStorageTime(Double data) {
        if (selectTimePosition == 4) {
            // DecimalFormat("0") rounds to a whole number with half-even rounding, so 12.5 shows
            // as 12 and 13.6 as 14. The result is then parsed back to int and shown in days.
            stockAverageAge.setText(Integer.parseInt(new DecimalFormat("0").format(data)) + "天");
        }
    }

    @Override
    public void showInventoryBrandNum(Object data) {
        // The presenter's result is copied into a typed list, so every element must be an
        // InventoryBrandNum or the loops below fail when reading it.
        List<InventoryBrandNum> inventoryBrandNumList = new ArrayList<>();
        inventoryBrandNumList.addAll((Collection<? extends InventoryBrandNum>) data);
        // With nine or more brands, the first nine entries fill three rows of three and everything
        // after them is merged into one "其他" row.
        if (inventoryBrandNumList.size() >= 9) {
            Double totalNum = 0.0;
            Double topNineNum = 0.0;
            int topNine = 0;
            // totalNum sums every entry, while topNineNum sums only the first nine in list order,
            // so "top" means list position, not size.
            for (InventoryBrandNum inventoryBrandNum : inventoryBrandNumList) {
                totalNum += inventoryBrandNum.getNum();
                if (topNine < 9) {
                    topNineNum += inventoryBrandNum.getNum();
                    topNine++;
                }
            }
            // For example, ten brands of 10 cars each give total 100 and top-nine 90, so every
            // shown brand reads 10% and the other row reads 10%. With exactly nine, the other row
            // reads 0%.
            Double otherNum = totalNum - topNineNum;
            // Row i shows items i*3, i*3+1 and i*3+2, so rows 0, 1 and 2 cover items 0 to 8. Each
            // cell is num / totalNum * 100, for example 15 out of 60 gives 25%.
            for (int i = 0; i < 3; i++) {
                View stockBrandAnalysisView = getLayoutInflater().inflate(R.layout.item_stock_brand_analysis_layout, null);
                TextView carModelNumLeft = stockBrandAnalysisView.findViewById(R.id.car_model_num_left);
                TextView carModelNameLeft = stockBrandAnalysisView.findViewById(R.id.car_model_name_left);
                TextView carModelNumMid = stockBrandAnalysisView.findViewById(R.id.car_model_num_mid);
                TextView carModelNameMid = stockBrandAnalysisView.findViewById(R.id.car_model_name_mid);
                TextView carModelNumRight = stockBrandAnalysisView.findViewById(R.id.car_model_num_right);
                TextView carModelNameRight = stockBrandAnalysisView.findViewById(R.id.car_model_name_right);
                carModelNumLeft.setText(CommonUtils.formatDouble(Double.valueOf(inventoryBrandNumList.get(0 + i * 3).getNum()) / totalNum * 100) + "%");
                carModelNameLeft.setText(inventoryBrandNumList.get(0 + i * 3).getBrandName());
                carModelNumMid.setText(CommonUtils.formatDouble(Double.valueOf(inventoryBrandNumList.get(1 + i * 3).getNum()) / totalNum * 100) + "%");
                carModelNameMid.setText(inventoryBrandNumList.get(1 + i * 3).getBrandName());
                carModelNumRight.setText(CommonUtils.formatDouble(Double.valueOf(inventoryBrandNumList.get(2 + i * 3).getNum()) / totalNum * 100) + "%");
                carModelNameRight.setText(inventoryBrandNumList.get(2 + i * 3).getBrandName());
                stockBrandAnalysisLayout.addView(stockBrandAnalysisView);
            }
            // The other row hides its left and right cells and uses only the middle one.
            View stockBrandAnalysisView = getLayoutInflater().inflate(R.layout.item_stock_brand_analysis_layout, null);
            LinearLayout carModelLeftLayout = stockBrandAnalysisView.findViewById(R.id.car_model_left_layout);
            LinearLayout carModelRightLayout = stockBrandAnalysisView.findViewById(R.id.car_model_right_layout);
            carModelLeftLayout.setVisibility(View.GONE);
            carModelRightLayout.setVisibility(View.GONE);
            TextView carModelNumMid = stockBrandAnalysisView.findViewById(R.id.car_model_num_mid);
            TextView carModelNameMid = stockBrandAnalysisView.findViewById(R.id.car_model_name_mid);
            carModelNumMid.setText(CommonUtils.formatDouble(otherNum / totalNum * 100) + "%");
            carModelNameMid.setText("其他");
            stockBrandAnalysisLayout.addView(stockBrandAnalysisView);
        } else {
            Double totalNum = 0.0;
            Double topNineNum = 0.0;
            int topNine = 0;
            for (InventoryBrandNum inventoryBrandNum : inventoryBrandNumList) {
                totalNum += inventoryBrandNum.getNum();
                if (topNine < 9) {
                    topNineNum += inventoryBrandNum.getNum();
                    topNine++;
                }
            }
            // Integer division gives the number of full rows, for example 7 brands give 2 rows
            // covering items 0 to 5. An empty list adds no rows.
            for (int i = 0; i < inventoryBrandNumList.size() / 3; i++) {
                View stockBrandAnalysisView = getLayoutInflater().inflate(R.layout.item_stock_brand_analysis_layout, null);
                TextView carModelNumLeft = stockBrandAnalysisView.findViewById(R.id.car_model_num_left);
                TextView carModelNameLeft = stockBrandAnalysisView.findViewById(R.id.car_model_name_left);
                TextView carModelNumMid = stockBrandAnalysisView.findViewById(R.id.car_model_num_mid);
                TextView carModelNameMid = stockBrandAnalysisView.findViewById(R.id.car_model_name_mid);
                TextView carModelNumRight = stockBrandAnalysisView.findViewById(R.id.car_model_num_right);
                TextView carModelNameRight = stockBrandAnalysisView.findViewById(R.id.car_model_name_right);
                carModelNumLeft.setText(CommonUtils.formatDouble(Double.valueOf(inventoryBrandNumList.get(0 + i * 3).getNum()) / totalNum * 100) + "%");
                carModelNameLeft.setText(inventoryBrandNumList.get(0 + i * 3).getBrandName());
                carModelNumMid.setText(CommonUtils.formatDouble(Double.valueOf(inventoryBrandNumList.get(1 + i * 3).getNum()) / totalNum * 100) + "%");
                carModelNameMid.setText(inventoryBrandNumList.get(1 + i * 3).getBrandName());
                carModelNumRight.setText(CommonUtils.formatDouble(Double.valueOf(inventoryBrandNumList.get(2 + i * 3).getNum()) / totalNum * 100) + "%");
                carModelNameRight.setText(inventoryBrandNumList.get(2 + i * 3).getBrandName());
                stockBrandAnalysisLayout.addView(stockBrandAnalysisView);
            }
            // The remainder decides the last row. With 1 the last item sits alone in the middle
            // cell. With 2 the last two items fill the left and right cells with the middle
            // hidden. With 0 nothing more is added.
            int otherNum = inventoryBrandNumList.size() % 3;
            switch (otherNum) {
                case 1:
                    View stockBrandAnalysisView = getLayoutInflater().inflate(R.layout.item_stock_brand_analysis_layout, null);
                    LinearLayout carModelLeftLayout = stockBrandAnalysisView.findViewById(R.id.car_model_left_layout);
                    LinearLayout carModelRightLayout = stockBrandAnalysisView.findViewById(R.id.car_model_right_layout);
                    carModelLeftLayout.setVisibility(View.GONE);
                    carModelRightLayout.setVisibility(View.GONE);
                    TextView carModelNumMid = stockBrandAnalysisView.findViewById(R.id.car_model_num_mid);
                    TextView carModelNameMid = stockBrandAnalysisView.findViewById(R.id.car_model_name_mid);
                    carModelNumMid.setText(CommonUtils.formatDouble(Double.valueOf(inventoryBrandNumList.get(inventoryBrandNumList.size() - 1).getNum()) / totalNum * 100) + "%");
                    carModelNameMid.setText(inventoryBrandNumList.get(inventoryBrandNumList.size() - 1).getBrandName());
                    stockBrandAnalysisLayout.addView(stockBrandAnalysisView);
                    break;
                case 2:
                    View stockBrandAnalysisView2 = getLayoutInflater().inflate(R.layout.item_stock_brand_analysis_layout, null);
                    LinearLayout carModelMidLayout = stockBrandAnalysisView2.findViewById(R.id.car_model_mid_layout);
                    carModelMidLayout.setVisibility(View.GONE);
                    TextView carModelNumLeft = stockBrandAnalysisView2.findViewById(R.id.car_model_num_left);
                    TextView carModelNameLeft = stockBrandAnalysisView2.findViewById(R.id.car_model_name_left);
                    TextView carModelNumRight = stockBrandAnalysisView2.findViewById(R.id.car_model_num_right);
                    TextView carModelNameRight = stockBrandAnalysisView2.findViewById(R.id.car_model_name_right);
                    carModelNumLeft.setText(CommonUtils.formatDouble(Double.valueOf(inventoryBrandNumList.get(inventoryBrandNumList.size() - 2).getNum()) / totalNum * 100) + "%");
                    carModelNameLeft.setText(inventoryBrandNumList.get(inventoryBrandNumList.size() - 2).getBrandName());
                    carModelNumRight.setText(CommonUtils.formatDouble(Double.valueOf(inventoryBrandNumList.get(inventoryBrandNumList.size() - 1).getNum()) / totalNum * 100) + "%");
                    carModelNameRight.setText(inventoryBrandNumList.get(inventoryBrandNumList.size() - 1).getBrandName());
                    stockBrandAnalysisLayout.addView(stockBrandAnalysisView2);
                    break;
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showFinanceStorageAge(Object data) {
        List<FinanceStorageAgeBean> financeStorageAgeBeanList = new ArrayList<>();
        // The presenter's result is copied into a typed list of storage-age entries; each entry
        // adds one vehicle and its money to at most one bucket.
        financeStorageAgeBeanList.addAll((List<? extends FinanceStorageAgeBean>) data);
        int reservoirAge1 = 0, reservoirAge2 = 0, reservoirAge3 = 0, reservoirAge4 = 0, storageTime = 0;
        Double reservoirMoney1 = 0.0, reservoirMoney2 = 0.0, reservoirMoney3 = 0.0, reservoirMoney4 = 0.0, allMoney = 0.0;
        for (FinanceStorageAgeBean financeStorageAgeBean : financeStorageAgeBeanList) {
            // A null storage time becomes -1 and matches no bucket, as does anything over 120. A
            // null amount counts as 0.
            storageTime = financeStorageAgeBean.getStorageTime() != null ? financeStorageAgeBean.getStorageTime() : -1;
            allMoney = financeStorageAgeBean.getAllMoney() != null ? financeStorageAgeBean.getAllMoney() : 0.0;
            // Buckets are inclusive on the upper edge. Storage time is a whole number of days, so
            // "> 30 && <= 60" matches the 31-60 label exactly.
            if (storageTime >= 0 && storageTime <= 30) {
                reservoirAge1++;
                reservoirMoney1 += allMoney;
            } else if (storageTime > 30 && storageTime <= 60) {
                reservoirAge2++;
                reservoirMoney2 += allMoney;
            } else if (storageTime > 60 && storageTime <= 90) {
                reservoirAge3++;
                reservoirMoney3 += allMoney;
            } else if (storageTime > 90 && storageTime <= 120) {
                reservoirAge4++;
                reservoirMoney4 += allMoney;
            }
        }
        // All four bucket rows are appended on every call, even for an empty list, which shows
        // zeros. Money is divided by 10000 to show 万元, for example 250000 shows as 25.
        View stockAnalysisView1 = getLayoutInflater().inflate(R.layout.item_stock_analysis_layout, null);
        TextView reservoirAge = stockAnalysisView1.findViewById(R.id.reservoir_age);
        TextView carNum = stockAnalysisView1.findViewById(R.id.car_num);
        TextView reservoirMoney = stockAnalysisView1.findViewById(R.id.reservoir_money);
        reservoirAge.setText("0-30");
        carNum.setText(reservoirAge1 + "");
        reservoirMoney.setText(CommonUtils.formatDouble(reservoirMoney1 / 10000) + "万元");
        stockAnalysisLayout.addView(stockAnalysisView1);
        View stockAnalysisView2 = getLayoutInflater().inflate(R.layout.item_stock_analysis_layout, null);
        TextView reservoirAge5 = stockAnalysisView2.findViewById(R.id.reservoir_age);
        TextView carNum1 = stockAnalysisView2.findViewById(R.id.car_num);
        TextView reservoirMoney5 = stockAnalysisView2.findViewById(R.id.reservoir_money);
        reservoirAge5.setText("31-60");
        carNum1.setText(reservoirAge2 + "");
        reservoirMoney5.setText(CommonUtils.formatDouble(reservoirMoney2 / 10000) + "万元");
        stockAnalysisLayout.addView(stockAnalysisView2);
        View stockAnalysisView3 = getLayoutInflater().inflate(R.layout.item_stock_analysis_layout, null);
        TextView reservoirAge6 = stockAnalysisView3.findViewById(R.id.reservoir_age);
        TextView carNum2 = stockAnalysisView3.findViewById(R.id.car_num);
        TextView reservoirMoney6 = stockAnalysisView3.findViewById(R.id.reservoir_money);
        reservoirAge6.setText("61-90");
        carNum2.setText(reservoirAge3 + "");
        reservoirMoney6.setText(CommonUtils.formatDouble(reservoirMoney3 / 10000) + "万元");
        stockAnalysisLayout.addView(stockAnalysisView3);
        View stockAnalysisView4 = getLayoutInflater().inflate(R.layout.item_stock_analysis_layout, null);
        TextView reservoirAge7 = stockAnalysisView4.findViewById(R.id.reservoir_age);
        TextView carNum3 = stockAnalysisView4.findViewById(R.id.car_num);
        TextView reservoirMoney7 = stockAnalysisView4.findViewById(R.id.reservoir_money);
        reservoirAge7.setText("91-120");
        carNum3.setText(reservoirAge4 + "");
        reservoirMoney7.setText(CommonUtils.formatDouble(reservoirMoney4 / 10000) + "万元");
        stockAnalysisLayout.addView(stockAnalysisView4);
    }

    /**
     * Keeps the vehicle gross total from showAllCarProfit so showAllCarFeeProfit can add it to the
     * derivative total. The vehicle result must arrive first, because adding to a still-null value
     * throws when it is unboxed.
     */
    private Double grossVehicleAoriNum;

    @Override
    public void showAllCarProfit(Object data) {
        // Average = total / 10000 / count; for example total 300000 over 4 cars shows 30 万元 in
        // total and 7.5 万元 on average. A zero count shows an average of 0 instead of dividing.
        AllCarProfitBean allCarProfitBean = (AllCarProfitBean) data;
        if (allCarProfitBean.getNum() != 0) {
            grossVehicleAori.setText(CommonUtils.formatDouble(Double.valueOf(allCarProfitBean.getTotal()) / 10000) + "万元");
            averageBicycleGrossProfit.setText(CommonUtils.formatDouble(Double.valueOf(allCarProfitBean.getTotal()) / 10000 / allCarProfitBean.getNum()) + "万元");
            grossVehicleAoriNum = allCarProfitBean.getTotal();
        } else {
            grossVehicleAori.setText(CommonUtils.formatDouble(Double.valueOf(allCarProfitBean.getTotal()) / 10000) + "万元");
            averageBicycleGrossProfit.setText(CommonUtils.formatDouble(Double.valueOf(0)) + "万元");
            grossVehicleAoriNum = allCarProfitBean.getTotal();
        }
    }

    @Override
    public void showAllCarFeeProfit(Object data) {
        // Derivative total and average follow the same rules as the vehicle figures. The grand
        // total is (vehicle total + derivative total) / 10000, for example 300000 + 50000 shows 35
        // 万元.
        AllCarProfitBean allCarProfitBean = (AllCarProfitBean) data;
        if (allCarProfitBean.getNum() != 0) {
            totalDerivativeMaori.setText(CommonUtils.formatDouble(Double.valueOf(allCarProfitBean.getTotal()) / 10000) + "万元");
            averageDerivation.setText(CommonUtils.formatDouble(Double.valueOf(allCarProfitBean.getTotal()) / 10000 / allCarProfitBean.getNum()) + "万元");
            totalMaori.setText(CommonUtils.formatDouble(Double.valueOf((grossVehicleAoriNum + Double.valueOf(allCarProfitBean.getTotal())) / 10000) ) + "万元");
        } else {
            totalDerivativeMaori.setText(CommonUtils.formatDouble(Double.valueOf(allCarProfitBean.getTotal()) / 10000) + "万元");
            averageDerivation.setText(CommonUtils.formatDouble(Double.valueOf(0)) + "万元");
            totalMaori.setText(CommonUtils.formatDouble(Double.valueOf((grossVehicleAoriNum + Double.valueOf(allCarProfitBean.getTotal())) / 10000)) + "万元");
        }
    }

    @Override
    public void showPayMoney(Object data) {
        // Total stock value is shown in 万元 only when a value arrives and the month preset is
        // selected; otherwise the previous text stays.
        if (data != null && selectTimePosition == 4) {
            totalStockMoney.setText(CommonUtils.formatDouble((Double) data / 10000) + "万元");
        }
    }

    @Override
    public void showAlreadyMoney(Object data) {
        // Paid amount follows the same rule: non-null and month preset only, divided by 10000 and
        // shown in 万元.
        if (data != null && selectTimePosition == 4) {
            stockPay.setText(CommonUtils.formatDouble((Double) data / 10000) + "万元");
        }
    }
}
