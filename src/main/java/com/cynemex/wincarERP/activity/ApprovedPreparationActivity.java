/*
 * Shows one vehicle preparation request for review in one of three modes, chosen by the launching
 * intent's flags: manager review, general-manager review, or preparation confirmation. init binds
 * the views, sets what each mode shows, and asks the presenter to load the detail, which comes
 * back through showData to fill the fields and the price and history lists. The approve, reject
 * and submit buttons open a confirm dialog, then call the presenter, while the request-body
 * methods build Gson JSON from the intent extras, the typed remark, checkStatus and operaTime.
 * backAndRefresh shows a toast for the mode and result, then finishes. init uses title, which is
 * bound in initTitle, so initTitle must run before init.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ApprovedPreparationPresenter;
import com.cynemex.wincarERP.activity.view.ApprovedPreparationView;
import com.cynemex.wincarERP.adapter.CheckCurbHistoryAdapter;
import com.cynemex.wincarERP.adapter.CheckCurbPriceAdapter;
import com.cynemex.wincarERP.bean.CarPreparation;
import com.cynemex.wincarERP.bean.CarPreparationCheck;
import com.cynemex.wincarERP.bean.CarPreparationHistory;
import com.cynemex.wincarERP.bean.CarPreparationItem;
import com.cynemex.wincarERP.bean.CurbDetail;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.ApprovedBean;
import com.cynemex.wincarERP.uploadBean.CurbDetailBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 审核整备申请
 */
public class ApprovedPreparationActivity extends LoadSirActivity<ApprovedPreparationView, ApprovedPreparationPresenter> implements ApprovedPreparationView {
    private TextView title;
    private TextView titleBack;

    private TextView modelName;
    private TextView carPlate;
    private TextView vin;
    private TextView curbStatus;
    private TextView applicant;
    private TextView receiver;
    private TextView applicationTime;
    private TextView startDate;
    private TextView endDate;
    private TextView realEndDate;
    private TextView totalPrice;
    private TextView applicationRemark;
    private TextView managerRemark;

    private TextView remarkTitle;
    private TextView remarkImport;
    private TextView remarkLength;
    private EditText enterRemark;
    private RecyclerView recyclerView;

    private CheckCurbPriceAdapter priceAdapter;
    private CheckCurbHistoryAdapter historyAdapter;
    private List<CarPreparationItem> carPreparationItemList;
    private TextView realEndDateChoose;
    /**
     * Review result sent with manager and general-manager reviews: 0 until a dialog is confirmed,
     * then 1 for approve or -1 for reject. backAndRefresh treats any value other than -1 as
     * approved.
     */
    private int checkStatus = 0;


    @Override
    public ApprovedPreparationPresenter createPresenter() {
        return new ApprovedPreparationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_approved_preparation;
    }

    @Override
    protected void init() {
        // Items are appended here in showData; the list feeds both the budget total and the price
        // adapter.
        carPreparationItemList = new ArrayList<>();
        modelName = (TextView) findViewById(R.id.check_curb_detail_model_name);
        carPlate = (TextView) findViewById(R.id.check_curb_detail_car_plate);
        vin = (TextView) findViewById(R.id.check_curb_detail_vin);
        curbStatus = (TextView) findViewById(R.id.check_curb_detail_curb_status);
        applicant = (TextView) findViewById(R.id.check_curb_detail_applicant);
        receiver = (TextView) findViewById(R.id.check_curb_detail_receiver);
        applicationTime = (TextView) findViewById(R.id.check_curb_detail_application_time);
        startDate = (TextView) findViewById(R.id.check_curb_detail_start_date);
        endDate = (TextView) findViewById(R.id.check_curb_detail_end_date);
        realEndDate = (TextView) findViewById(R.id.check_curb_detail_real_end_date);
        LinearLayout realEndDateLayout = (LinearLayout) findViewById(R.id.real_end_date_layout);
        LinearLayout realEndDateChooseLayout = (LinearLayout) findViewById(R.id.real_end_date_choose_layout);
        realEndDateChoose = (TextView) findViewById(R.id.real_end_date_choose);
        // Opens the date picker for the actual end date, which is only visible in confirmation
        // mode.
        realEndDateChoose.setOnClickListener(this);
        totalPrice = (TextView) findViewById(R.id.check_curb_detail_total_price);
        applicationRemark = (TextView) findViewById(R.id.check_curb_detail_application_remark);
        managerRemark = (TextView) findViewById(R.id.check_curb_detail_manager_remark);
        remarkTitle = (TextView) findViewById(R.id.check_curb_detail_remark_title);
        remarkImport = (TextView) findViewById(R.id.check_curb_detail_remark_import);
        remarkLength = (TextView) findViewById(R.id.check_curb_detail_remark_length);
        enterRemark = (EditText) findViewById(R.id.check_curb_detail_enter_remark);
        recyclerView = (RecyclerView) findViewById(R.id.check_curb_detail_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The upper list shows the priced preparation items; the lower list, set up below, shows
        // earlier preparations and is collapsed until curbHistory is tapped.
        priceAdapter = new CheckCurbPriceAdapter(R.layout.item_check_curb_detail);
        recyclerView.setAdapter(priceAdapter);
        list = new ArrayList<>();
        scrollView = (NestedScrollView) findViewById(R.id.contentView);
        LinearLayout usedSaleOrderAudit = (LinearLayout) findViewById(R.id.used_sale_order_audit);
        LinearLayout bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        curbHistory = (TextView) findViewById(R.id.check_curb_detail_curb_history);
        curbHistory.setOnClickListener(this);
        bottom = (ViewGroup) findViewById(R.id.check_curb_detail_bottom);
        bottomRecyclerView = (RecyclerView) findViewById(R.id.check_curb_detail_recycler_bottom);
        bottomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new CheckCurbHistoryAdapter(this, R.layout.item_curb_history);
        bottomRecyclerView.setAdapter(historyAdapter);

        imageView = (ImageView) findViewById(R.id.scroll_top_img);
        imageView.setOnClickListener(this);
        // The submit button sits in bottomLayout, which only confirmation mode makes visible.
        findViewById(R.id.bottom_submit).setOnClickListener(this);


        // The mode comes from the intent flags, not an extra. Manager mode hides the
        // manager-remark line. General-manager mode shows it, filled in showData from
        // carPreparationCheck. Confirmation mode swaps the read-only end date for the picker,
        // hides the audit block, shows the bottom submit bar and hides the required-remark marker.
        // For any other flag no branch runs and the layout defaults stay.
        switch (getIntent().getFlags()) {
            case GlobalChoose.MANAGER_APPROVED_PREPARATION:
                title.setText("经理审核整备");
                managerRemark.setVisibility(View.GONE);
                remarkTitle.setText("经理备注");
                break;
            case GlobalChoose.LEAD_APPROVED_PREPARATION:
                title.setText("总经理审核整备");
                managerRemark.setVisibility(View.VISIBLE);
                remarkTitle.setText("总经理备注");
                break;
            case GlobalChoose.APPROVED_PREPARATION_CONFIRM:
                title.setText("整备确认");
                managerRemark.setVisibility(View.GONE);
                realEndDateLayout.setVisibility(View.GONE);
                realEndDateChooseLayout.setVisibility(View.VISIBLE);
                usedSaleOrderAudit.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                remarkTitle.setText("整备备注");
                remarkImport.setVisibility(View.GONE);
                break;
        }

        enterRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on every edit. For example, 12 typed characters fill
                // photo_length with 12 and 100. Nothing here stops input past 100.
                remarkLength.setText(getString(R.string.photo_length, s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only bound here; their click listeners are attached in showData, so approve and reject
        // do nothing until a non-null detail has loaded.
        agree = (Button) findViewById(R.id.check_curb_detail_agree);
        overrule = (Button) findViewById(R.id.check_curb_detail_overrule);
        // The presenter's detail request uses requestBody, which reads carNumber and
        // preparationNumber from the intent.
        getPresenter().selectCarPreparationDetail();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_submit:
                // In confirmation mode the actual end date is the only required field; the remark
                // may stay empty.
                if (realEndDateChoose.getText().toString().isEmpty()) {
                    showNewToast("请完善必填信息~");
                    return;
                }
                new IosDialog.Builder(ApprovedPreparationActivity.this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要提交整备确认吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The confirmation body comes from confirmCarPreparation, which
                                // reads the chosen date and the remark at that moment.
                                getPresenter().confirmCarPreparation();
                            }
                        }).create().show();
                break;
            case R.id.scroll_top_img:
                scrollView.scrollTo(0, 0);
                break;
            case R.id.real_end_date_choose:
                MyTimePicker realEndDateTimePicker = new MyTimePicker(ApprovedPreparationActivity.this);
                realEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // Formats the picked date as yyyy/MM/dd and checks it against the
                        // displayed start date with DateUtils.compareTime. Only a true result is
                        // written to the field. Otherwise a toast is shown and any earlier choice
                        // stays.
                        if (DateUtils.compareTime(ApprovedPreparationActivity.this, startDate.getText().toString(), DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            realEndDateChoose.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                        } else {
                            showNewToast("实际结束日期不得小于开始日期");
                        }
                    }

                });
                break;
            case R.id.title_back:
                showBackDialog();
                break;
            case R.id.check_curb_detail_agree:
                // Outside confirmation mode a remark is required before either approve or reject
                // can open its dialog.
                if (getIntent().getFlags() != GlobalChoose.APPROVED_PREPARATION_CONFIRM) {
                    if (TextUtils.isEmpty(enterRemark.getText().toString())) {
                        showNewToast("请输入备注");
                        return;
                    }
                }
                new IosDialog.Builder(ApprovedPreparationActivity.this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要核准该整备申请吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // checkStatus must be set before the presenter call, because
                                // requestManager and requestApproved copy it into the body.
                                // Neither switch case matches confirmation mode, so there
                                // confirming this dialog only changes checkStatus.
                                checkStatus = 1;
                                switch (getIntent().getFlags()) {
                                    case GlobalChoose.MANAGER_APPROVED_PREPARATION:
                                        getPresenter().checkManagerCarPreparation();
                                        break;
                                    case GlobalChoose.LEAD_APPROVED_PREPARATION:
                                        getPresenter().checkGeneralManagerCarPreparation();
                                        break;
                                }
                            }
                        }).create().show();
                break;
            case R.id.check_curb_detail_overrule:
                if (getIntent().getFlags() != GlobalChoose.APPROVED_PREPARATION_CONFIRM) {
                    if (TextUtils.isEmpty(enterRemark.getText().toString())) {
                        showNewToast("请输入备注");
                        return;
                    }
                }
                new IosDialog.Builder(ApprovedPreparationActivity.this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要驳回该整备申请吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Same path as approve, but -1 marks the request as rejected in
                                // the body and in the toast from backAndRefresh.
                                checkStatus = -1;
                                switch (getIntent().getFlags()) {
                                    case GlobalChoose.MANAGER_APPROVED_PREPARATION:
                                        getPresenter().checkManagerCarPreparation();
                                        break;
                                    case GlobalChoose.LEAD_APPROVED_PREPARATION:
                                        getPresenter().checkGeneralManagerCarPreparation();
                                        break;
                                }
                            }
                        }).create().show();
                break;
            case R.id.check_curb_detail_curb_history:
                // Toggles the history panel. Collapsing greys the label and shows a down arrow;
                // expanding uses the accent colour and an up arrow. isOpen tracks which state is
                // current.
                if (isOpen) {
                    curbHistory.setTextColor(getResources().getColor(R.color.verification));
                    curbHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.mipmap.next_page_down_grey), null);
                    bottom.setVisibility(View.GONE);
                    isOpen = false;
                } else {
                    curbHistory.setTextColor(getResources().getColor(R.color.colorAccent));
                    curbHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.mipmap.next_page_up_blue), null);
                    bottom.setVisibility(View.VISIBLE);
                    isOpen = true;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    /**
     * Back press and the title back button both go through this dialog; the screen only finishes
     * if the user confirms.
     */
    private void showBackDialog() {
        String message = "";
        // The manager case has no break, so it falls through and shares the general-manager
        // message. An unrecognised flag leaves the message empty.
        switch (getIntent().getFlags()) {
            case GlobalChoose.MANAGER_APPROVED_PREPARATION:

            case GlobalChoose.LEAD_APPROVED_PREPARATION:
                message = "您确定要放弃审核该整备申请吗？";
                break;
            case GlobalChoose.APPROVED_PREPARATION_CONFIRM:
                message = "您确定要放弃整备确认吗？";
                break;
        }
        new IosDialog.Builder(ApprovedPreparationActivity.this)
                .setTitle(getString(R.string.prompt))
                .setMessage(message)
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create().show();
    }

    @Override
    public RequestBody requestBody() {
        // The detail lookup is keyed by the two intent extras, carNumber and preparationNumber,
        // serialised as JSON with a UTF-8 content type.
        CurbDetailBean curbDetailBean = new CurbDetailBean();
        curbDetailBean.setCarNumber(getIntent().getStringExtra("carNumber"));
        curbDetailBean.setPreparationNumber(getIntent().getStringExtra("preparationNumber"));
        //执行解析
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(curbDetailBean));
    }

    @Override
    public RequestBody requestManager() {//经理审核
        ApprovedBean approvedBean = new ApprovedBean();
        approvedBean.setPreparationNumber(getIntent().getStringExtra("preparationNumber"));
        // An empty remark leaves checkRemark unset instead of sending an empty string.
        if (!enterRemark.getText().toString().isEmpty()) {
            approvedBean.setCheckRemark(enterRemark.getText().toString());
        }
        approvedBean.setCheckStatus(checkStatus);
        approvedBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // operaTime is copied from the loaded detail in showData, so it is only filled once
        // showData has run with a non-null result.
        approvedBean.setOperaTime(operaTime);
        //执行解析
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(approvedBean));
    }

    @Override
    public RequestBody requestApproved() {//总经理审核
        // Same fields as the manager body except operaTime, which this body does not set.
        ApprovedBean approvedBean = new ApprovedBean();
        approvedBean.setPreparationNumber(getIntent().getStringExtra("preparationNumber"));
        if (!enterRemark.getText().toString().isEmpty()) {
            approvedBean.setCheckRemark(enterRemark.getText().toString());
        }
        approvedBean.setCheckStatus(checkStatus);
        approvedBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        //执行解析
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(approvedBean));
    }

    @Override
    public RequestBody confirmCarPreparation() {
        // The confirmation body sends no checkStatus. preparationOverTime is the picker text in
        // yyyy/MM/dd form, which onClick checks is non-empty before this runs.
        ApprovedBean approvedBean = new ApprovedBean();
        approvedBean.setPreparationNumber(getIntent().getStringExtra("preparationNumber"));
        approvedBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        approvedBean.setPreparationOverTime(realEndDateChoose.getText().toString());
        if (!enterRemark.getText().toString().isEmpty())
            approvedBean.setCheckRemark(enterRemark.getText().toString());
        //执行解析
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(approvedBean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void backAndRefresh() {
        // The toast wording depends on the mode and, for the two review modes, on checkStatus: -1
        // reports a rejection and anything else a pass. The screen then closes through
        // finishActivityForResult.
        switch (getIntent().getFlags()) {
            case GlobalChoose.MANAGER_APPROVED_PREPARATION:
                if (checkStatus == -1)
                    showNewToast("经理审核整备驳回成功");
                else
                    showNewToast("经理审核整备通过成功");
                break;
            case GlobalChoose.LEAD_APPROVED_PREPARATION:
                if (checkStatus == -1)
                    showNewToast("总经理审核整备驳回成功");
                else
                    showNewToast("总经理审核整备通过成功");
                break;
            case GlobalChoose.APPROVED_PREPARATION_CONFIRM:
                showNewToast("整备确认成功");
                break;
        }
        finishActivityForResult();
    }

    private ImageView imageView;
    private NestedScrollView scrollView;
    /**
     * Holds the history entries from the loaded detail; the whole list is handed to historyAdapter
     * after it is filled.
     */
    private List<CarPreparationHistory> list;
    private TextView curbHistory;
    private ViewGroup bottom;
    private RecyclerView bottomRecyclerView;
    /**
     * Whether the history panel is expanded; it starts collapsed.
     */
    private boolean isOpen = false;
    private Button agree;
    private Button overrule;
    /**
     * Opaque value taken from the loaded preparation and sent back unchanged in the manager review
     * body.
     */
    private String operaTime;

    @Override
    public void showData(Object object) {
        // The superclass handler runs first, before this screen fills its own views.
        super.showData(object);
        CurbDetail curbDetail = (CurbDetail) object;
        // A null detail shows the empty state and returns without attaching the approve and reject
        // listeners.
        if (curbDetail == null) {
            showEmpty();
        } else {
            // Appends rather than replaces, so a second showData call adds the same entries again.
            list.addAll(curbDetail.getHistoryPreparations());

            historyAdapter.addData(list);

            // Approve and reject only become active once detail data exists, so their handlers can
            // rely on operaTime and the displayed dates being filled.
            agree.setOnClickListener(this);
            overrule.setOnClickListener(this);

            CarPreparation carPreparation = curbDetail.getCarPreparation();
            CarPreparationCheck carPreparationCheck = curbDetail.getCarPreparationCheck();
            modelName.setText(CommonUtils.showText(carPreparation.getModelName()));

            // Items are added only when present; with no items the total stays 0 and the price
            // list is empty.
            if (carPreparation.getPreparationItems() != null) {
                carPreparationItemList.addAll(carPreparation.getPreparationItems());
            }
            // Sums each item's budget amount. For example, items of 100.0 and 250.5 give 350.5,
            // which getMoneyType formats for the total line.
            double total = 0;
            for (int i = 0; i < carPreparationItemList.size(); i++) {
                total += carPreparationItemList.get(i).getPreparationBudgetAmount();
            }
            String mApplicationRemark = getString(R.string.item_application_remark, CommonUtils.showText(carPreparation.getPreparationRemark()));
            SpannableString spannableString = new SpannableString(mApplicationRemark);
            // Colours only the value part of the remark: the span starts at the length of the bare
            // label string and runs to the end. For example, a 5-character label in a 12-character
            // string colours characters 5 to 11. This relies on the formatted string beginning
            // with that label text.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.item_application_remark_text).length(), mApplicationRemark.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            carPlate.setText(CommonUtils.showText(carPreparation.getPlateNumber()));
            vin.setText(CommonUtils.showText(carPreparation.getCarVin()));
            curbStatus.setText(CommonUtils.showText(carPreparation.getPreparationStatusStr()));
            applicant.setText(CommonUtils.showText(carPreparation.getCreateEmployeeName()));
            receiver.setText(CommonUtils.showText(carPreparation.getFollowupEmployeeName()));
            // Saved for requestManager, which sends it back with the manager review.
            operaTime = carPreparation.getOperaTime();
            // Each missing time shows "——" instead of calling DateUtils.changeDate. The creation
            // time keeps hours and minutes; the other dates use changeDate's default format.
            if (carPreparation.getCreateTime() != null)
                applicationTime.setText(DateUtils.changeDate(carPreparation.getCreateTime(), "yyyy/MM/dd HH:mm"));
            else applicationTime.setText("——");
            if (carPreparation.getStartTime() != null)
                startDate.setText(DateUtils.changeDate(carPreparation.getStartTime()));
            else startDate.setText("——");
            if (carPreparation.getEndTime() != null)
                endDate.setText(DateUtils.changeDate(carPreparation.getEndTime()));
            else endDate.setText("——");

            if (carPreparation.getPreparationOverTime() != null)
                realEndDate.setText(DateUtils.changeDate(carPreparation.getPreparationOverTime()));
            else realEndDate.setText("——");

            totalPrice.setText(getString(R.string.item_total_price, CommonUtils.getMoneyType(total)));
            applicationRemark.setText(spannableString);

            priceAdapter.addData(carPreparationItemList);
            // The manager remark comes from the check record, not the preparation, and gets the
            // same label-offset colouring as the application remark. It is always filled but only
            // visible in general-manager mode.
            String manager = getString(R.string.list_manager_remark, CommonUtils.showText(carPreparationCheck.getManagerCheckRemark()));
            SpannableString spannableString1 = new SpannableString(manager);
            spannableString1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.list_manager_remark_text).length(), manager.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            managerRemark.setText(spannableString1);

        }
    }
}
