/*
 * Lets a user put together a fee application for one inventory car, submit it, and browse earlier
 * applications for that car. Fee items come back from AddFeeItemActivity through onActivityResult.
 * Each item is stored twice: in the adapter for display, and in list, which is what gets
 * serialized for submission. mTotalPrice is kept in step with list on every add and delete, and is
 * shown in the footer view. The presenter created in createPresenter starts loading and
 * submitting. getRequestBody and requestDetail turn intent extras, the logged-in user and the
 * screen's state into JSON request bodies.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.cynemex.wincarERP.activity.presenter.CostApplicationPresenter;
import com.cynemex.wincarERP.activity.view.CostApplicationView;
import com.cynemex.wincarERP.adapter.CostApplicationAdapter;
import com.cynemex.wincarERP.adapter.ExpenseApplicationDetailAdapter;
import com.cynemex.wincarERP.bean.FeeApplyDetail;
import com.cynemex.wincarERP.bean.InventoryCarFeeHistory;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.FeeDetailBean;
import com.cynemex.wincarERP.uploadBean.InventoryCarFee;
import com.cynemex.wincarERP.uploadBean.InventoryCarFeeItem;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as both the screen and the CostApplicationView handed to its presenter; clicks from all
 * five clickable views are routed through the single onClick below.
 */
public class CostApplicationActivity extends MvpActivity<CostApplicationView, CostApplicationPresenter> implements CostApplicationView {

    private TextView title;
    //返回
    private TextView titleBack;
    private TextView addPreparation;
    private RecyclerView preparationRecyclerView;
    private EditText remark;
    private TextView remarkLength;
    private Button button;

    /**
     * Shows the fee items being added; its rows mirror list, so every add or delete must touch
     * both to keep positions and the total aligned.
     */
    private CostApplicationAdapter adapter;
    private ExpenseApplicationDetailAdapter detailAdapter;
    /**
     * Items to submit; getRequestBody sends this list as the fee items, and the delete handler
     * reads amounts from it by position.
     */
    private List<InventoryCarFeeItem> list;
    /**
     * Earlier applications filled by showData; its emptiness decides whether the empty-state view
     * appears when the history panel is opened.
     */
    private List<InventoryCarFeeHistory> historyList;

    //判断有没有头和尾
    private boolean isHeadAndFoot = true;
    //头
    private View headView;
    //尾
    private View footView;
    //总价
    private TextView totalPrice;
    //总价之和
    private Double mTotalPrice = 0.0;
    private NestedScrollView scrollView;
    //悬浮按钮
    private FloatingActionButton actionButton;

    private TextView history;
    /**
     * Tracks whether the history panel is expanded; each tap on the history label flips it and
     * restyles the label's color and arrow.
     */
    private boolean isOpenRecycler = false;
    //历史申请记录
    private ViewGroup historpGroup;
    private RecyclerView historyRecyclerView;
    private View noMessage;

    @Override
    public CostApplicationPresenter createPresenter() {
        return new CostApplicationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cost_application;
    }

    @Override
    protected void init() {
        // The data lists start empty here so later adds, deletes and showData can append to them.
        list = new ArrayList<>();
        historyList = new ArrayList<>();
        scrollView = (NestedScrollView) findViewById(R.id.cost_application_scroll);
        addPreparation = (TextView) findViewById(R.id.cost_application_add);
        preparationRecyclerView = (RecyclerView) findViewById(R.id.cost_application_preparation_recycler);
        remark = (EditText) findViewById(R.id.cost_application_remark);
        remarkLength = (TextView) findViewById(R.id.cost_application_remark_length);
        history = (TextView) findViewById(R.id.cost_application_history);
        historpGroup = (ViewGroup) findViewById(R.id.cost_application_history_group);
        historyRecyclerView = (RecyclerView) findViewById(R.id.cost_application_history_recycler);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new ExpenseApplicationDetailAdapter(this,R.layout.item_expense_application_detail);
        historyRecyclerView.setAdapter(detailAdapter);
        actionButton = (FloatingActionButton) findViewById(R.id.float_action);
        button = (Button) findViewById(R.id.cost_application_button);
        addPreparation.setOnClickListener(this);
        history.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        button.setOnClickListener(this);

        preparationRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CostApplicationAdapter(R.layout.item_check_curb_detail);
        preparationRecyclerView.setAdapter(adapter);
        preparationRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Header and footer are inflated now but only attached to the adapter when the first fee
        // item arrives, so an empty list shows neither; the footer holds the total text view.
        headView = getLayoutInflater().inflate(R.layout.item_cost_application_head, null);
        footView = getLayoutInflater().inflate(R.layout.item_apply_preparation_foot, null);
        totalPrice = (TextView) footView.findViewById(R.id.item_apply_preparation_foot_total);

        //输入框长度
        remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current character count against 100, e.g. 12 typed characters fill the
                // photo_length string with 12 and 100; the count is display only and does not
                // limit input.
                remarkLength.setText(getString(R.string.photo_length, charSequence.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //详情长按删除
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            // Asks for confirmation before deleting; returning true consumes the long press so no
            // click follows it.
            @Override
            public boolean onItemLongClick(final BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                new IosDialog.Builder(CostApplicationActivity.this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要删除该条费用项吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The adapter row, the amount and the list entry are all removed
                                // at the same position i. The amount is read before list.remove so
                                // it still refers to the deleted item, e.g. a total of 300 with a
                                // 120 item at i becomes 180.
                                baseQuickAdapter.remove(i);
                                mTotalPrice = mTotalPrice - list.get(i).getFeeBudgetAmount();
                                list.remove(i);
                                totalPrice.setText(CommonUtils.getMoneyType(mTotalPrice));
                            }
                        }).create().show();
                return true;
            }
        });

        // Asks the presenter for the fee detail once adapters and lists are ready.
        getPresenter().selectInventoryCarFeeDetail();
        // noMessage is the shared empty-state view; its text is replaced here to describe missing
        // history.
        noMessage = findViewById(R.id.no_message);
        TextView message = (TextView)noMessage.findViewById(R.id.no_message_text);
        message.setText("暂无历史申请记录。");
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("费用申请");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cost_application_add:
                // Opens the item picker; the chosen item comes back to onActivityResult under
                // ADD_FEE_ITEM.
                switchActivityForResult(AddFeeItemActivity.class, GlobalChoose.ADD_FEE_ITEM, null);
                break;

            //提交
            case R.id.cost_application_button:
                // Submitting with no items is refused with a toast before any confirmation dialog
                // is shown.
                if (list.size() == 0) {
                    showNewToast("请添加费用项目");
                    break;
                }
                new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要提交费用申请吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Submission only starts after the user confirms the dialog.
                                getPresenter().createCarFee();
                            }
                        }).create().show();
                break;

            case R.id.float_action:
                scrollView.scrollTo(0, 0);
                break;

            case R.id.cost_application_history:
                // Collapsing also hides the empty-state view, since that view only belongs with
                // the open panel.
                if (isOpenRecycler) {
                    history.setTextColor(getResources().getColor(R.color.verification));
                    history.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                            null,
                            getResources().getDrawable(R.mipmap.next_page_down_grey),
                            null);
                    historpGroup.setVisibility(View.GONE);
                    isOpenRecycler = false;
                    noMessage.setVisibility(View.GONE);
                }else{
                    history.setTextColor(getResources().getColor(R.color.colorAccent));
                    history.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                            null,
                            getResources().getDrawable(R.mipmap.next_page_up_blue),
                            null);
                    historpGroup.setVisibility(View.VISIBLE);
                    isOpenRecycler = true;
                    // The empty-state view is shown only when opening with no history loaded;
                    // otherwise it stays hidden as showData left it.
                    if (historyList.isEmpty()){
                        noMessage.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case R.id.title_back:
                showBackDialog();
                break;
        }
    }

    /**
     * 手机回退按钮
     */
    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same confirmation as the title back button, so
        // the draft is not dropped without asking.
        showBackDialog();
    }

    private void showBackDialog() {
        new IosDialog.Builder(this)
                .setTitle(getString(R.string.prompt))
                .setMessage("您确定要放弃费用申请吗？")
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, leaving list and the total unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case GlobalChoose.ADD_FEE_ITEM:
                InventoryCarFeeItem carFeeItem = new InventoryCarFeeItem();
                // Missing ids default to 0. The amount arrives as a string extra under principal
                // and is parsed to a double, so a non-numeric value throws here.
                carFeeItem.setFeeTypeId(data.getIntExtra("price_type_id",0));
                carFeeItem.setFeeTypeName(data.getStringExtra("price_type"));
                carFeeItem.setFeeItemId(data.getIntExtra("price_item_id",0));
                carFeeItem.setFeeItemName(data.getStringExtra("price_item"));
                carFeeItem.setFeeBudgetAmount(Double.parseDouble(data.getStringExtra("principal")));
                // Header and footer are attached once, on the first added item; clearing
                // isHeadAndFoot stops them being added again on later items.
                if (isHeadAndFoot){
                    adapter.addHeaderView(headView);
                    adapter.addFooterView(footView);
                    isHeadAndFoot = false;
                }
                adapter.addData(carFeeItem);
                list.add(carFeeItem);
                // The total is accumulated from the same extra and formatted by
                // CommonUtils.getMoneyType for the footer, e.g. 0.0 plus 120.5 gives 120.5, then
                // adding 79.5 gives 200.0.
                mTotalPrice = mTotalPrice + Double.parseDouble(data.getStringExtra("principal"));
                totalPrice.setText(CommonUtils.getMoneyType(mTotalPrice));
                break;
        }

    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // Builds the progress dialog with false, the same call showDialog uses.
        buildProgressDialog(false);
    }

    @Override
    public void showError() {
        cancelProgressDialog();

    }

    @Override
    public void showSuccess() {
        // On success the progress dialog is closed, a toast is shown, and the screen finishes with
        // a result through finishActivityForResult.
        cancelProgressDialog();
        showNewToast("费用申请成功");
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void showData(Object data) {
        cancelProgressDialog();
        // data is cast to FeeApplyDetail. An empty history returns early, leaving historyList
        // empty so opening the panel shows the empty-state view.
        FeeApplyDetail feeApplyDetail = (FeeApplyDetail)data;
        if (feeApplyDetail.getCarFeeHistories().size()==0){
            showEmpty();
            return;
        }
        // Loaded records go into historyList, which drives the empty check, and are then handed to
        // the history adapter.
        historyList.addAll(feeApplyDetail.getCarFeeHistories());
        noMessage.setVisibility(View.GONE);
        detailAdapter.addData(historyList);
    }

    @Override
    public RequestBody getRequestBody() {
        // The body combines the carNumber and inventoryNum intent extras, the logged-in user's
        // employee and organ ids, the remark text and list. It is serialized with Gson and sent as
        // UTF-8 JSON.
        InventoryCarFee carFee = new InventoryCarFee();
        carFee.setCarNumber(getIntent().getStringExtra("carNumber"));
        carFee.setInventoryNumber(getIntent().getStringExtra("inventoryNum"));
        carFee.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        carFee.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        carFee.setFeeRemark(remark.getText().toString());
        carFee.setInventoryCarFeeItems(list);
        Gson gson = new Gson();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(carFee));
    }

    @Override
    public RequestBody requestDetail() {
        // Identifies the application to load by the feeNumber and inventoryNum extras from the
        // launching intent, sent as UTF-8 JSON.
        FeeDetailBean feeDetailBean = new FeeDetailBean();
        feeDetailBean.setFeeNumber(getIntent().getStringExtra("feeNumber"));
        feeDetailBean.setInventoryNumber(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(feeDetailBean));
    }

    @Override
    public void showErrorMessage(String message) {
        // The error path closes any progress dialog before showing the message, so the screen is
        // not left blocked.
        cancelProgressDialog();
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
}
