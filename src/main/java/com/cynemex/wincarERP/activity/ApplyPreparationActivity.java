/*
 * Lets a user apply for a new vehicle preparation (整备) record or edit an existing one, choosing
 * the mode by comparing the launching intent's flags with GlobalChoose constants. In apply mode
 * the header fields come from the inventory item passed in the intent. In edit mode the presenter
 * loads the record, which returns through showData to fill the form, item list, running total and
 * history. Items picked in AddPreparedItemActivity return through onActivityResult into parallel
 * lists and a running total, and a long press deletes them. Submit checks the receiver, dates and
 * items, asks for confirmation, then asks the presenter to create or update. getRequestBody,
 * updatePreparation and requestBody turn the form state into JSON request bodies with Gson.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ApplyPreparationPresenter;
import com.cynemex.wincarERP.activity.view.ApplyPreparationView;
import com.cynemex.wincarERP.adapter.CheckCurbHistoryAdapter;
import com.cynemex.wincarERP.adapter.CheckCurbPriceAdapter;
import com.cynemex.wincarERP.bean.CarPreparation;
import com.cynemex.wincarERP.bean.CarPreparationHistory;
import com.cynemex.wincarERP.bean.CarPreparationItem;
import com.cynemex.wincarERP.bean.CurbDetail;
import com.cynemex.wincarERP.bean.InventoryManagementItem;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.ApplyPreparationBean;
import com.cynemex.wincarERP.uploadBean.CarPreparationItemBean;
import com.cynemex.wincarERP.uploadBean.CurbDetailBean;
import com.cynemex.wincarERP.uploadBean.UpdateCarPreparationBean;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 申请/编辑整备
 */

public class ApplyPreparationActivity extends MvpActivity<ApplyPreparationView, ApplyPreparationPresenter> implements ApplyPreparationView {

    private NestedScrollView scrollView;
    private TextView modelName, carPlate, vin, applicant, receiver, startDate,
            endDate, addPreparation, remarkLength, history;
    private RecyclerView preparationRecyclerView, historyRecyclerView;
    private EditText remark;
    private TextView totalPrice, titleBack, title;
    private FloatingActionButton actionButton;
    private Button button;
    private CheckCurbPriceAdapter adapter;
    private CheckCurbHistoryAdapter historyAdapter;
    private ViewGroup historpGroup;
    /**
     * Upload-shaped copies of the items added on this screen, sent as the items of a new
     * application. Only onActivityResult adds to it; long-press delete trims it in apply mode.
     */
    private List<CarPreparationItemBean> carPreparationItemBeanList;
    /**
     * Stays true until the header and footer are attached to the item adapter. Both
     * onActivityResult and showData attach them, and this flag keeps them from being attached
     * twice.
     */
    private boolean isHeadAndFoot = true;
    private View headView, footView, noMessage;
    /**
     * Both dates are kept as "yyyy/MM/dd" strings. They stay null until picked or loaded, and the
     * submit check rejects an empty value through TextUtils.isEmpty.
     */
    private String mStartDate, mEndDate;
    /**
     * Running sum of budget amounts: each added or loaded item adds to it and each deleted item
     * subtracts from it. It is shown rounded half-up to two places, so 12.345 displays as "12.35".
     */
    private Double mTotalPrice = 0.00;
    /**
     * True while the history section is expanded. The history label toggles it, and showData reads
     * it to swap the placeholder for loaded records.
     */
    private boolean isOpenRecycler = false;
    /**
     * Id of the chosen receiver, where 0 means none is chosen and submit is refused. It is set
     * from the chooser reply (0 if the extra is missing) or from the loaded record.
     */
    private int employeeId = 0;
    /**
     * Both are overwritten in init from intent extras, so they become null when the extras are
     * absent.
     */
    private String carNumber = "", preparationNumber = "";
    /**
     * Inventory row passed as "detail". The apply-mode header, the create body and the apply-mode
     * detail query all read it.
     */
    private InventoryManagementItem item;
    private List<CarPreparationHistory> carPreparationHistoryList;
    /**
     * Items as model objects, the form the adapter displays. In edit mode it holds the loaded rows
     * plus new ones and is the list sent on update. In apply mode each added item is appended here
     * too.
     */
    private List<CarPreparationItem> updateItemsList;
    /**
     * Detail IDs of loaded rows deleted in edit mode. Rows added on this screen carry no detail ID
     * and are not recorded.
     */
    private List<Integer> itemIdsList;

    @Override
    public ApplyPreparationPresenter createPresenter() {
        return new ApplyPreparationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_preparation;
    }

    @Override
    protected void init() {
        // The lists are created first because the listeners, onActivityResult and showData all
        // write to them.
        carPreparationItemBeanList = new ArrayList<>();
        carPreparationHistoryList = new ArrayList<>();
        itemIdsList = new ArrayList<>();
        updateItemsList = new ArrayList<>();
        item = (InventoryManagementItem) getIntent().getSerializableExtra("detail");
        carNumber = getIntent().getStringExtra("carNumber");
        preparationNumber = getIntent().getStringExtra("preparationNumber");

        scrollView = findViewById(R.id.apply_preparation_scroll);
        modelName = findViewById(R.id.apply_preparation_model_name);
        carPlate = findViewById(R.id.apply_preparation_car_plate);
        vin = findViewById(R.id.apply_preparation_vin);
        applicant = findViewById(R.id.apply_preparation_applicant);

        receiver = findViewById(R.id.apply_preparation_receiver);
        startDate = findViewById(R.id.apply_preparation_start_date);
        endDate = findViewById(R.id.apply_preparation_end_date);
        addPreparation = findViewById(R.id.apply_preparation_add);
        preparationRecyclerView = findViewById(R.id.apply_preparation_preparation_recycler);
        remark = findViewById(R.id.apply_preparation_remark);
        remarkLength = findViewById(R.id.apply_preparation_remark_length);
        history = findViewById(R.id.apply_preparation_history);
        historpGroup = findViewById(R.id.apply_preparation_history_group);
        historyRecyclerView = findViewById(R.id.apply_preparation_history_recycler);
        actionButton = findViewById(R.id.float_action);
        button = findViewById(R.id.apply_preparation_button);

        // All these clicks go to this activity's onClick, which switches on the view id.
        receiver.setOnClickListener(this);
        startDate.setOnClickListener(this);
        endDate.setOnClickListener(this);
        addPreparation.setOnClickListener(this);
        history.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        button.setOnClickListener(this);

        preparationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // No header or footer is attached here. They appear only with the first item, so an empty
        // list shows neither.
        adapter = new CheckCurbPriceAdapter(R.layout.item_check_curb_detail);
        preparationRecyclerView.setAdapter(adapter);
        preparationRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new CheckCurbHistoryAdapter(this, R.layout.item_curb_history);
        historyRecyclerView.setAdapter(historyAdapter);

        // The header and footer are inflated once and reused. totalPrice lives in the footer, so
        // it can be updated before the footer is attached.
        headView = getLayoutInflater().inflate(R.layout.item_apply_preparation_head, null);
        footView = getLayoutInflater().inflate(R.layout.item_apply_preparation_foot, null);
        totalPrice = footView.findViewById(R.id.item_apply_preparation_foot_total);

        // A long press asks for confirmation before deleting. Returning true consumes the gesture
        // so no click follows.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final BaseQuickAdapter adapter, View view, final int position) {
                new IosDialog.Builder(ApplyPreparationActivity.this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要删除该条整备项吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // In apply mode, position indexes both the adapter and
                                // carPreparationItemBeanList. The amount is read from the bean
                                // list before that list's row is removed, so the total drops by
                                // the deleted row's amount.
                                switch (getIntent().getFlags()) {
                                    case GlobalChoose.APPLY_PREPARATION:
                                        adapter.remove(position);
                                        mTotalPrice = mTotalPrice - carPreparationItemBeanList.get(position).getPreparationBudgetAmount();
                                        carPreparationItemBeanList.remove(position);
                                        break;
                                    case GlobalChoose.UPDATE_PREPARATION:
                                        // In edit mode the size check skips positions beyond
                                        // updateItemsList. The detail ID is recorded before
                                        // removal so updatePreparation can send it. Example:
                                        // deleting a loaded row with detail ID 7 and amount 50
                                        // adds 7 to itemIdsList and lowers the total by 50.
                                        if (updateItemsList.size() > position) {
                                            if (updateItemsList.get(position).getPreparationItemDetailId() != null) {
                                                itemIdsList.add(updateItemsList.get(position).getPreparationItemDetailId());
                                            }
                                            adapter.remove(position);
                                            mTotalPrice = mTotalPrice - updateItemsList.get(position).getPreparationBudgetAmount();
                                            updateItemsList.remove(position);
                                        }
                                        break;
                                }
                                // The footer total is recomputed after a delete in either mode,
                                // using the same two-place half-up rounding as elsewhere.
                                BigDecimal bigDecimal = BigDecimal.valueOf(mTotalPrice);
                                totalPrice.setText(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                            }
                        })
                        .create().show();
                return true;
            }
        });

        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter is formatted with the typed length and a fixed 100. For example, 12
                // characters formats the string with 12 and 100.
                remarkLength.setText(getString(R.string.photo_length, s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // 1056: 申请整备, 1057: 编辑整备
        switch (getIntent().getFlags()) {
            // title must already be assigned by initTitle when this runs. Apply mode fills the
            // header locally and hides the history list. Edit mode asks the presenter to load the
            // record, whose result arrives in showData. Any other flag value leaves the title and
            // fields unset.
            case GlobalChoose.APPLY_PREPARATION:
                title.setText("申请整备");
                initData();
                historyRecyclerView.setVisibility(View.GONE);
                break;
            case GlobalChoose.UPDATE_PREPARATION:
                title.setText("编辑整备");
                getPresenter().selectCarPreparationDetail();
                break;
        }

        // The placeholder is looked up after the mode switch. Its visibility is driven by the
        // history toggle and by showData.
        noMessage = findViewById(R.id.no_message);
        ((TextView) noMessage.findViewById(R.id.no_message_text)).setText("暂无整备历史。");
    }

    //申请整备初始化数据
    private void initData() {
        // Apply-mode header: car details come from the inventory item and the applicant is the
        // logged-in employee.
        modelName.setText(item.getModelName());
        carPlate.setText(item.getCarPlateNumber());
        vin.setText(item.getCarVin());
        applicant.setText(UserController.getInstance().getLoginResult().getEmployeeName());
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                showBackDialog();
                break;
            case R.id.apply_preparation_add:
                // Opens the item picker. Its reply is handled in onActivityResult under
                // ADD_CAR_PREPARATION_ITEM.
                switchActivityForResult(AddPreparedItemActivity.class, GlobalChoose.ADD_CAR_PREPARATION_ITEM, null);
                break;
            case R.id.apply_preparation_start_date:
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // The picked start date is kept only if DateUtils.compareTime accepts it
                        // against the current end date, which may still be null. Otherwise a toast
                        // shows and the previous start date stays.
                        if (DateUtils.compareTime(ApplyPreparationActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mEndDate)) {
                            mStartDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            startDate.setText(mStartDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.apply_preparation_end_date:
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // Mirrors the start-date check: the picked end date is tested against the
                        // current start date before it is stored.
                        if (DateUtils.compareTime(ApplyPreparationActivity.this, mStartDate, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mEndDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            endDate.setText(mEndDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.apply_preparation_history:
                // Collapsing hides both the history group and the placeholder. The label colour
                // and arrow icon track the open or closed state.
                if (isOpenRecycler) {
                    //闭合
                    history.setTextColor(getResources().getColor(R.color.verification));
                    history.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.next_page_down_grey), null);
                    historpGroup.setVisibility(View.GONE);
                    isOpenRecycler = false;
                    noMessage.setVisibility(View.GONE);
                } else {
                    //打开
                    history.setTextColor(getResources().getColor(R.color.colorAccent));
                    history.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.next_page_up_blue), null);
                    historpGroup.setVisibility(View.VISIBLE);
                    isOpenRecycler = true;
                    // With no history, opening shows the no-message placeholder instead of the
                    // history group.
                    if (carPreparationHistoryList.isEmpty()) {
                        noMessage.setVisibility(View.VISIBLE);
                        historpGroup.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.float_action:
                // The floating button jumps the scroll view back to the top.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.apply_preparation_button:
                // The checks run in order and the first failure shows its toast: receiver, then
                // start date, then end date, then at least one item.
                if (employeeId == 0) {
                    showNewToast("请选择接收人");
                } else if (TextUtils.isEmpty(mStartDate)) {
                    showNewToast("请选择开始日期");
                } else if (TextUtils.isEmpty(mEndDate)) {
                    showNewToast("请选择结束日期");
                } else {
                    //提交
                    switch (getIntent().getFlags()) {
                        case GlobalChoose.APPLY_PREPARATION:
                            if (carPreparationItemBeanList.size() == 0) {
                                showNewToast("请添加整备项");
                                return;
                            }
                            break;
                        case GlobalChoose.UPDATE_PREPARATION:
                            if (updateItemsList.size() == 0) {
                                showNewToast("请添加整备项");
                                return;
                            }
                            break;
                    }
                    // The confirmation message depends on the mode. An unrecognised flag leaves
                    // the dialog without a message.
                    IosDialog.Builder submit = new IosDialog.Builder(this);
                    switch (getIntent().getFlags()) {
                        case GlobalChoose.APPLY_PREPARATION:
                            submit.setMessage("您确定要提交申请整备吗？");
                            break;
                        case GlobalChoose.UPDATE_PREPARATION:
                            submit.setMessage("您确定要提交编辑整备吗？");
                            break;
                    }
                    submit.setTitle(getString(R.string.prompt))
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // On confirm, the dialog closes first, then the presenter is
                                    // asked to create or update according to the mode.
                                    switch (getIntent().getFlags()) {
                                        case GlobalChoose.APPLY_PREPARATION:
                                            getPresenter().createCarPreparation();
                                            break;
                                        case GlobalChoose.UPDATE_PREPARATION:
                                            getPresenter().updateCarPreparation();
                                            break;
                                    }
                                }
                            })
                            .create().show();
                }
                break;
            case R.id.apply_preparation_receiver:
                //选择接收人
                Bundle bundle = new Bundle();
                // The current receiver name is passed under "employee". The chooser's reply is
                // handled under CHOOSE_GET_EMPLOYEE in onActivityResult.
                bundle.putString("employee", receiver.getText().toString());
                switchActivityForResult(CommonChoiceListActivity.class, GlobalChoose.CHOOSE_GET_EMPLOYEE, bundle, GlobalChoose.CHOOSE_GET_EMPLOYEE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same confirmation as the title back button, so leaving
        // always needs a confirm.
        showBackDialog();
    }

    /**
     * Asks before leaving, with the message chosen by mode. Confirming calls finish without
     * setting a result.
     */
    private void showBackDialog() {
        IosDialog.Builder giveUp = new IosDialog.Builder(this);
        switch (getIntent().getFlags()) {
            case GlobalChoose.APPLY_PREPARATION:
                giveUp.setMessage("您确定要放弃申请整备吗？");
                break;
            case GlobalChoose.UPDATE_PREPARATION:
                giveUp.setMessage("您确定要放弃编辑整备吗？");
                break;
        }
        giveUp.setTitle(getString(R.string.prompt))
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are handled, so cancelling a picker changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.ADD_CAR_PREPARATION_ITEM:
                    // Two copies of the picked item are built: a CarPreparationItem for the
                    // adapter and updateItemsList, and a bean for the create body. estimate_cost
                    // must be a numeric string, because Double.parseDouble throws otherwise.
                    // choose_id defaults to 0 when absent.
                    CarPreparationItem item = new CarPreparationItem();
                    CarPreparationItemBean itemBean = new CarPreparationItemBean();
                    itemBean.setPreparationItemName(data.getStringExtra("choose_name"));
                    itemBean.setPreparationBudgetAmount(Double.parseDouble(data.getStringExtra("estimate_cost")));
                    itemBean.setPreparationSupervisor(data.getStringExtra("principal"));
                    itemBean.setPreparationItemId(data.getIntExtra("choose_id", 0));

                    item.setPreparationItemName(data.getStringExtra("choose_name"));
                    item.setPreparationBudgetAmount(Double.parseDouble(data.getStringExtra("estimate_cost")));
                    item.setPreparationSupervisor(data.getStringExtra("principal"));
                    item.setPreparationItemId(data.getIntExtra("choose_id", 0));

                    // The first added item attaches the header and footer. This is skipped if
                    // showData already attached them.
                    if (isHeadAndFoot) {
                        adapter.addHeaderView(headView);
                        adapter.addFooterView(footView);
                        isHeadAndFoot = false;
                    }
                    adapter.addData(item);
                    carPreparationItemBeanList.add(itemBean);
                    updateItemsList.add(item);
                    // The same estimate_cost is parsed again and added to the total. Example: a
                    // total of 100.5 plus "20.25" gives 120.75, shown as "120.75".
                    mTotalPrice = mTotalPrice + Double.parseDouble(data.getStringExtra("estimate_cost"));
                    BigDecimal bigDecimal = BigDecimal.valueOf(mTotalPrice);
                    totalPrice.setText(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    break;
                case GlobalChoose.CHOOSE_GET_EMPLOYEE:
                    // Stores the receiver id and name from the chooser. A missing id comes back as
                    // 0 and still counts as no receiver at submit.
                    employeeId = data.getIntExtra("choose_id", 0);
                    receiver.setText(data.getStringExtra("choose_name"));
                    break;
            }
        }
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {
        // On success, both modes show a toast and close through finishActivityForResult. Any other
        // flag value does nothing.
        switch (getIntent().getFlags()) {
            case GlobalChoose.APPLY_PREPARATION:
                showNewToast("申请成功");
                finishActivityForResult();
                break;
            case GlobalChoose.UPDATE_PREPARATION:
                showNewToast("编辑成功");
                finishActivityForResult();
                break;
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void showData(Object data) {
        // The data is expected to be a CurbDetail. The header fields are filled in any mode, but
        // the receiver, dates, items, total and remark are filled only in edit mode.
        CurbDetail curbDetail = (CurbDetail) data;
        CarPreparation curbItem = curbDetail.getCarPreparation();
        modelName.setText(curbItem.getModelName());
        carPlate.setText(curbItem.getPlateNumber());
        vin.setText(curbItem.getCarVin());
        applicant.setText(curbItem.getCreateEmployeeName());
        if (getIntent().getFlags() == GlobalChoose.UPDATE_PREPARATION) {
            receiver.setText(curbItem.getFollowupEmployeeName());
            employeeId = curbItem.getFollowupEmployeeId();
            // The server times are converted by DateUtils.changeDate, which keeps them comparable
            // with the picker's "yyyy/MM/dd" values.
            mStartDate = DateUtils.changeDate(curbItem.getStartTime());
            startDate.setText(mStartDate);
            mEndDate = DateUtils.changeDate(curbItem.getEndTime());
            endDate.setText(mEndDate);
            carPreparationHistoryList.addAll(curbDetail.getHistoryPreparations());
            if (curbItem.getPreparationItems() != null) {
                // Loaded budgets are added onto the current total, which is 0 on first load.
                // Example: items of 80 and 45.5 give 125.5, shown as "125.50".
                for (CarPreparationItem item : curbItem.getPreparationItems()) {
                    mTotalPrice = mTotalPrice + item.getPreparationBudgetAmount();
                }
            }
            if (curbItem.getPreparationItems() != null) {
                updateItemsList.addAll(curbItem.getPreparationItems());
            }
            // Here the header and footer are attached without checking the flag. Clearing the flag
            // stops later added items from attaching them again.
            adapter.addHeaderView(headView);
            adapter.addFooterView(footView);
            isHeadAndFoot = false;
            BigDecimal bigDecimal = BigDecimal.valueOf(mTotalPrice);
            totalPrice.setText(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            adapter.addData(updateItemsList);
            remark.setText(curbItem.getPreparationRemark());
        }
        // The history records go to their adapter in either mode. When none arrive, the
        // placeholder stays hidden until the section is opened.
        historyAdapter.addData(carPreparationHistoryList);
        // History opened before it arrived shows the placeholder; the records replace it.
        if (isOpenRecycler && !carPreparationHistoryList.isEmpty()) {
            noMessage.setVisibility(View.GONE);
            historpGroup.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RequestBody getRequestBody() {
        // Create body: car and inventory numbers from the inventory item, creator and organ from
        // the logged-in user, plus dates, receiver, remark and the bean list. It is serialized
        // with Gson as UTF-8 JSON.
        ApplyPreparationBean preparationBean = new ApplyPreparationBean();
        preparationBean.setCarNumber(item.getCarNum());
        preparationBean.setInventoryNumber(item.getInventoryNum());
        preparationBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        preparationBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        preparationBean.setStartTime(mStartDate);
        preparationBean.setEndTime(mEndDate);
        preparationBean.setFollowupEmployeeId(employeeId);
        preparationBean.setPreparationRemark(remark.getText().toString());
        preparationBean.setCarPreparationItems(carPreparationItemBeanList);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(preparationBean));
    }

    @Override
    public RequestBody requestBody() {
        // Detail query body: the car number comes from the inventory item in apply mode and from
        // the intent extra in edit mode. The preparation number is set in both modes.
        CurbDetailBean detail = new CurbDetailBean();
        switch (getIntent().getFlags()) {
            case GlobalChoose.APPLY_PREPARATION:
                detail.setCarNumber(item.getCarNum());
                break;
            case GlobalChoose.UPDATE_PREPARATION:
                detail.setCarNumber(carNumber);
                break;
        }
        detail.setPreparationNumber(preparationNumber);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(detail));
    }

    @Override
    public RequestBody updatePreparation() {
        // Update body: preparation number, the logged-in employee as operator, dates, receiver,
        // remark, and the full current item list including newly added rows.
        UpdateCarPreparationBean updateCarPreparationBean = new UpdateCarPreparationBean();
        updateCarPreparationBean.setPreparationNumber(preparationNumber);
        updateCarPreparationBean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        updateCarPreparationBean.setStartTime(mStartDate);
        updateCarPreparationBean.setEndTime(mEndDate);
        updateCarPreparationBean.setFollowupEmployeeId(employeeId);
        updateCarPreparationBean.setPreparationRemark(remark.getText().toString());
        updateCarPreparationBean.setCarPreparationItems(updateItemsList);
        // itemIds (the detail IDs of the deleted rows) is set only when at least one detail ID was collected. Otherwise the bean keeps
        // its default for that field.
        if (itemIdsList.size() > 0) {
            updateCarPreparationBean.setItemIds(itemIdsList);
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(updateCarPreparationBean));
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors are shown only as a toast; the form state is left as it is.
        showNewToast(message);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showDialog() {
        // Shows the progress dialog; hideDialog below cancels it.
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }
}
