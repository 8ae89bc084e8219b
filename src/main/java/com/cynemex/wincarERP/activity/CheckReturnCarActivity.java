/*
 * Shows one vehicle return request with its car data, its manager and general-manager reviews, and
 * a collapsible fee history list. init binds the views, attaches CheckReturnCarAdapter to the
 * RecyclerView and asks the presenter to load the detail. getRequestBody supplies the car number
 * and return number from the launching Intent as JSON. showData receives a CarRebateDetail, shows
 * the empty state when it is null, and otherwise fills the text fields, colors the free-text
 * remarks and hands the fee histories to the adapter. onClick handles going back, expanding or
 * collapsing the history section, and scrolling to the top.
 */
package com.cynemex.wincarERP.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CheckReturnCarPresenter;
import com.cynemex.wincarERP.activity.view.CheckReturnCarView;
import com.cynemex.wincarERP.adapter.CheckReturnCarAdapter;
import com.cynemex.wincarERP.bean.CarRebateDetail;
import com.cynemex.wincarERP.bean.InventoryCarFeeHistory;
import com.cynemex.wincarERP.bean.InventoryCarRebate;
import com.cynemex.wincarERP.bean.InventoryCarRebateCheck;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.ReturnCarBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckReturnCarActivity extends LoadSirActivity<CheckReturnCarView, CheckReturnCarPresenter> implements CheckReturnCarView {
    private TextView title, titleBack;
    /**
     * Tracks whether the fee history section is expanded. It starts false, so the first tap on the
     * record label expands the section.
     */
    private boolean isOpen = false;
    private TextView modelName, stockNumber, vin, carPlate, registerDate, mileage, dealer, trafficDate, purchaseDate, purchasePrice,
            status, type, defaultParty, defaultPrice, date, applicant, problem, description, managerReview, managerTime, managerRemark,
            generalReview, generalTime, generalRemark, record;
    private RecyclerView recyclerView;
    private CheckReturnCarAdapter adapter;
    /**
     * Backs the adapter's rows. It is created once in init and appended to in showData but never
     * cleared in this class, so each showData call adds its histories after any already held.
     */
    private List<InventoryCarFeeHistory> inventoryCarFeeHistoryList;
    private ImageView imageView;
    private NestedScrollView scrollView;
    /**
     * Container that the record toggle shows or hides.
     */
    private ViewGroup bottom;

    @Override
    public CheckReturnCarPresenter createPresenter() {
        return new CheckReturnCarPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_return_car;
    }

    @Override
    protected void init() {
        // The list is created before the load is requested so that showData always has a list to
        // append to.
        inventoryCarFeeHistoryList = new ArrayList<>();
        modelName = findViewById(R.id.check_return_car_model_name);
        stockNumber = findViewById(R.id.check_return_car_stock_number);
        vin = findViewById(R.id.check_return_car_vin);
        carPlate = findViewById(R.id.check_return_car_car_plate);
        registerDate = findViewById(R.id.check_return_car_register_date);
        mileage = findViewById(R.id.check_return_car_mileage);
        dealer = findViewById(R.id.check_return_car_dealer);
        trafficDate = findViewById(R.id.check_return_car_traffic_date);
        purchaseDate = findViewById(R.id.check_return_car_purchase_date);
        purchasePrice = findViewById(R.id.check_return_car_purchase_price);
        status = findViewById(R.id.check_return_car_status);
        type = findViewById(R.id.check_return_car_type);
        defaultParty = findViewById(R.id.check_return_car_default_party);
        defaultPrice = findViewById(R.id.check_return_car_default_price);
        date = findViewById(R.id.check_return_car_date);
        applicant = findViewById(R.id.check_return_car_applicant);
        problem = findViewById(R.id.check_return_car_problem);
        description = findViewById(R.id.check_return_car_description);
        managerReview = findViewById(R.id.check_return_car_manager_review);
        managerTime = findViewById(R.id.check_return_car_manager_time);
        managerRemark = findViewById(R.id.check_return_car_manager_remark);
        generalReview = findViewById(R.id.check_return_car_general_review);
        generalTime = findViewById(R.id.check_return_car_general_time);
        generalRemark = findViewById(R.id.check_return_car_general_remark);
        record = findViewById(R.id.check_return_car_record);
        record.setOnClickListener(CheckReturnCarActivity.this);
        recyclerView = findViewById(R.id.check_return_car_recycler);
        imageView = findViewById(R.id.scroll_top_img);
        imageView.setOnClickListener(this);
        scrollView = findViewById(R.id.contentView);
        bottom = findViewById(R.id.check_return_car_bottom);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each history row is inflated from item_rebate_history. The adapter starts without data
        // and is given the list later in showData.
        adapter = new CheckReturnCarAdapter(this, R.layout.item_rebate_history);
        recyclerView.setAdapter(adapter);
        // Loading starts only after all views and the adapter exist, since showData writes into
        // every one of them.
        getPresenter().carRebateDetail();
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(CheckReturnCarActivity.this);
        title = findViewById(R.id.title_text);
        title.setText("查看退车详情");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            case R.id.check_return_car_record:
                // Toggle the fee history section
                if (isOpen) {
                    // Collapsing sets grey text with a down arrow and hides the section; the else
                    // branch does the reverse, with accent text, an up arrow and the section
                    // shown. For example, with isOpen false a tap shows the section and sets
                    // isOpen true, and a second tap hides it and sets isOpen false.
                    record.setTextColor(getResources().getColor(R.color.verification));
                    record.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.next_page_down_grey), null);
                    bottom.setVisibility(View.GONE);
                    isOpen = false;
                }else{
                    record.setTextColor(getResources().getColor(R.color.colorAccent));
                    record.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.next_page_up_blue), null);
                    bottom.setVisibility(View.VISIBLE);
                    isOpen = true;
                }

                break;
            case R.id.scroll_top_img:
                // Jumps the NestedScrollView straight back to its top-left corner, with no
                // animation.
                scrollView.scrollTo(0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Builds the load request: the Intent extras "carNumber" and "rebate_number" go into a
     * ReturnCarBean, which Gson serializes into a UTF-8 JSON body. Absent extras stay null and are
     * left out under Gson's default settings.
     */
    @Override
    public RequestBody getRequestBody() {
        ReturnCarBean bean = new ReturnCarBean();
        bean.setCarNumber(getIntent().getStringExtra("carNumber"));
        bean.setRebateNumber(getIntent().getStringExtra("rebate_number"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        // A null detail shows the empty state and skips every field update below.
        CarRebateDetail detail = (CarRebateDetail) data;
        if (detail == null) {
            showEmpty();
        } else {
            // The rebate, its review record and the history list are dereferenced without null
            // checks. Whenever detail itself is non-null, the response must carry all three;
            // addAll alone would throw on a null list.
            InventoryCarRebate inventoryCarRebate = detail.getInventoryCarRebate();
            InventoryCarRebateCheck inventoryCarRebateCheck = detail.getInventoryCarRebateCheck();
            List<InventoryCarFeeHistory> histories = detail.getInventoryCarFeeHistories();
            inventoryCarFeeHistoryList.addAll(histories);

            modelName.setText(CommonUtils.showText(inventoryCarRebate.getModelName()));
            stockNumber.setText(CommonUtils.showText(inventoryCarRebate.getInventoryDetailNumber()));
            vin.setText(CommonUtils.showText(inventoryCarRebate.getCarVin()));
            carPlate.setText(CommonUtils.showText(inventoryCarRebate.getCarPlateNumber()));
            registerDate.setText(DateUtils.changeDate(inventoryCarRebate.getCarPlateDate()));
            mileage.setText(CommonUtils.showText(String.valueOf(inventoryCarRebate.getCarMileage())));
            // Dealer shows the parent organization and the organization joined by a hyphen, and
            // each side passes through showText on its own.
            dealer.setText(CommonUtils.showText(inventoryCarRebate.getOrganParentName())+"-"+CommonUtils.showText(inventoryCarRebate.getOrganName()));
            trafficDate.setText(inventoryCarRebate.getAutoInsuranceExpiresDate());
            purchaseDate.setText(DateUtils.changeDate(inventoryCarRebate.getPurchaseDate()));
            purchasePrice.setText(CommonUtils.getMoneyType(inventoryCarRebate.getPurchasePrice()));
            status.setText(CommonUtils.showText(inventoryCarRebate.getRebateStatusStr()));
            type.setText(CommonUtils.showText(inventoryCarRebate.getRebateTypeStr()));
            defaultParty.setText(CommonUtils.showText(inventoryCarRebate.getDefaultTypeStr()));
            defaultPrice.setText(CommonUtils.getMoneyType(inventoryCarRebate.getDefaultAmount()));
            date.setText(DateUtils.changeDate(inventoryCarRebate.getApplyDate()));
            applicant.setText(CommonUtils.showText(inventoryCarRebate.getApplyEmployeeName()));
            problem.setText(CommonUtils.showText(inventoryCarRebate.getDefaultProblemTypeStr()));
            // The description and both remarks use the same coloring. The span starts at the
            // length of a label-only resource and runs to the end of the string, so only the text
            // after the label is colored.
            String des = getString(R.string.item_rebate_des, CommonUtils.showText(inventoryCarRebate.getRebateRemark()));
            SpannableString desString = new SpannableString(des);
            desString.setSpan(new
                            ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.item_rebate_des_text).length(),
                    des.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            description.setText(desString);


            managerReview.setText(CommonUtils.showText(inventoryCarRebateCheck.getManagerEmployeeName()));
            // Review times show the dash placeholder when null; otherwise they are formatted down
            // to the minute.
            if (inventoryCarRebateCheck.getManagerCheckTime() == null) {
                managerTime.setText("——");
            } else {
                managerTime.setText(DateUtils.changeDate(inventoryCarRebateCheck.getManagerCheckTime(), "yyyy/MM/dd HH:mm"));
            }

            String managerEmployeeRemark = getString(R.string.item_manager_remark, CommonUtils.showText(inventoryCarRebateCheck.getManagerCheckRemark()));
            SpannableString managerEmployeeRemarkString = new SpannableString(managerEmployeeRemark);
            managerEmployeeRemarkString.setSpan(new
                            ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.item_manager_remark_text).length(),
                    managerEmployeeRemark.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            managerRemark.setText(managerEmployeeRemarkString);


            generalReview.setText(CommonUtils.showText(inventoryCarRebateCheck.getGeneralManagerEmployeeName()));
            if (inventoryCarRebateCheck.getGeneralManagerCheckTime() == null) {
                generalTime.setText("——");
            } else {
                generalTime.setText(DateUtils.changeDate(inventoryCarRebateCheck.getGeneralManagerCheckTime(), "yyyy/MM/dd HH:mm"));
            }
            // A non-null general remark is inserted as is and colored after its label, with the
            // start taken from a separate label resource's length. A null remark is formatted from
            // showText("") and gets no color span.
            if (inventoryCarRebateCheck.getGeneralManagerCheckRemark() != null) {
                String mGeneralRemark = getString(R.string.item_general_remark, inventoryCarRebateCheck.getGeneralManagerCheckRemark());
                SpannableString mGeneralRemarkString = new SpannableString(mGeneralRemark);
                mGeneralRemarkString.setSpan(new
                                ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.item_clique_remark_text).length(),
                        mGeneralRemark.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                generalRemark.setText(mGeneralRemarkString);
            } else {
                generalRemark.setText(getString(R.string.item_general_remark, CommonUtils.showText("")));
            }


            // replaceData gives the adapter the whole accumulated list, not just the histories
            // from this call.
            adapter.replaceData(inventoryCarFeeHistoryList);

            // The empty hint is built from the no_message string plus a suffix naming the fee
            // records. It is visible only when the history list holds nothing.
            View noMessage = findViewById(R.id.no_message);
            TextView noMessageText = noMessage.findViewById(R.id.no_message_text);
            noMessageText.setText(getString(R.string.no_message) + "费用申请记录");
            if (inventoryCarFeeHistoryList.isEmpty()) {
                noMessage.setVisibility(View.VISIBLE);
            } else {
                noMessage.setVisibility(View.GONE);
            }


        }
    }
}
