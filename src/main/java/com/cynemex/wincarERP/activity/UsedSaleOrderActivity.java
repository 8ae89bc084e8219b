/*
 * Shows one used-car sale order and lets the user edit it, submit it for review, or approve or
 * reject it at the manager (status 2), clique (status 7) or group (status 12) stage. init finds
 * the views and asks the presenter for the order. showData fills the screen and the fee list,
 * stores saleOrder and organId, and only then attaches the button listeners, so the button actions
 * and getAuditOpera depend on it having run first. showAuditOpera reads the order status and the
 * user's authorities to pick the title and which bottom controls stay visible. The dialog handlers
 * set status to 1 or 0 before calling the presenter, and the request* methods read that field, the
 * shared remark box and the intent extras to build JSON bodies with Gson.
 */
package com.cynemex.wincarERP.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.UsedSaleOrderPresenter;
import com.cynemex.wincarERP.activity.view.UsedSaleOrderView;
import com.cynemex.wincarERP.adapter.UsedSaleOrderAdapter;
import com.cynemex.wincarERP.bean.AuditOpera;
import com.cynemex.wincarERP.bean.NewestOrderAudit;
import com.cynemex.wincarERP.bean.PayDetail;
import com.cynemex.wincarERP.bean.UsedSaleOrder;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.AuditOperaBean;
import com.cynemex.wincarERP.uploadBean.OrderCheckBean;
import com.cynemex.wincarERP.uploadBean.SaleDetailBean;
import com.cynemex.wincarERP.uploadBean.SaleOrderAuditBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * describe:二手车销售申请页面
 */

public class UsedSaleOrderActivity extends LoadSirActivity<UsedSaleOrderView, UsedSaleOrderPresenter> implements UsedSaleOrderView {

    private TextView title, titleBack;
    private TextView modelName, carMessage, stockNumber, carVin;
    private TextView applicationUnit, applicationTime;
    private TextView purchaseConsultant, finalSaleMode;
    private TextView salePrice, insidePrice, limitPrice;
    private TextView clientName, collectCapital,
            collectLower, margin;
    private Button edit,submitAudit;
    /**
     * Hidden for users who do not follow up this car and again when the order is pending review
     * (status 2); together with edit's visibility it decides, at the end of showAuditOpera,
     * whether the whole bottom container is hidden.
     */
    private View usedSaleOrderView;
    /**
     * Container of the agree and overrule buttons; showAuditOpera shows it only when the user has
     * the authority for the order's current stage, then hides it again if the matching approve
     * permission is missing.
     */
    private ViewGroup audit;
    private RecyclerView recyclerView;
    private UsedSaleOrderAdapter adapter;
    /**
     * Inflated once in init with no parent and re-attached to the adapter on every showData;
     * footView also holds totalPrice.
     */
    private View footView, headView;
    private TextView totalPrice;
    /**
     * Rebuilt on every showData and cleared first, so a reload after editing does not append the
     * fees to the rows of the previous load.
     */
    private List<PayDetail> payDetailList;
    private Button agree, overrule;
    private ViewGroup bottom;
    /**
     * Lives inside remarkView, which is reused as the content of every reject dialog, so typed
     * text stays in the box between openings and is read by all three review request builders.
     */
    private EditText remark;
    private View remarkView;
    /**
     * Captured once in init as "yyyy/MM/dd HH:mm" and sent as the review time, so it records when
     * the page was opened, not when the confirm button was pressed.
     */
    private String inTime;
    /**
     * Stays -1 until a confirm button sets it: 1 from the approve dialog, 0 from the reject
     * dialog; the request builders send it and the success callbacks pick their toast by it.
     */
    private int status = -1;//审核状态
    /**
     * Set to true in showAuditOpera when the matching authority object is non-null; nothing in
     * this class sets them back to false.
     */
    private boolean managerPower, leaderPower,groupPower;
    /**
     * Null until showData runs; onClick and showAuditOpera read it without a null check, which is
     * why the button listeners are attached only in showData.
     */
    private UsedSaleOrder saleOrder;
    /**
     * Copied from the loaded order in showData; getAuditOpera sends it, so that body carries null
     * if it is built before the order arrives.
     */
    private Integer organId;

    @Override
    public UsedSaleOrderPresenter createPresenter() {
        return new UsedSaleOrderPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_used_sale_order;
    }

    @Override
    protected void init() {
        // Formatted at page start; see the inTime field for what this means for the review time
        // sent to the server.
        inTime = DateUtils.date2String(new Date(), "yyyy/MM/dd HH:mm");
        payDetailList = new ArrayList<>();
        modelName = (TextView) findViewById(R.id.used_sale_order_model_name);
        carMessage = (TextView) findViewById(R.id.used_sale_order_car_message);
        stockNumber = (TextView) findViewById(R.id.used_sale_order_stock_number);
        carVin = (TextView) findViewById(R.id.used_sale_order_car_vin);
        applicationUnit = (TextView) findViewById(R.id.used_sale_order_application_unit);
        applicationTime = (TextView) findViewById(R.id.used_sale_order_application_time);
        purchaseConsultant = (TextView) findViewById(R.id.used_sale_order_purchase_consultant);
        finalSaleMode = (TextView) findViewById(R.id.used_sale_order_final_sale_mode);
        salePrice = (TextView) findViewById(R.id.used_sale_order_sale_price);
        insidePrice = (TextView) findViewById(R.id.used_sale_order_inside_price);
        limitPrice = (TextView) findViewById(R.id.used_sale_order_limit_price);
        clientName = (TextView) findViewById(R.id.used_sale_order_client_name);
        collectCapital = (TextView) findViewById(R.id.used_sale_order_collect_capital);
        collectLower = (TextView) findViewById(R.id.used_sale_order_collect_lower);
        margin = (TextView) findViewById(R.id.used_sale_order_margin);
        recyclerView = (RecyclerView) findViewById(R.id.used_sale_order_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UsedSaleOrderAdapter(R.layout.item_used_sale_order);
        recyclerView.setAdapter(adapter);
        bottom = (ViewGroup) findViewById(R.id.used_sale_order_bottom);
        audit = (ViewGroup) findViewById(R.id.used_sale_order_audit);
        usedSaleOrderView =  findViewById(R.id.used_sale_order_view);
        edit = (Button) findViewById(R.id.used_sale_order_edit);
        submitAudit = (Button) findViewById(R.id.used_sale_order_submit_audit);
        agree = (Button) findViewById(R.id.used_sale_order_agree);
        overrule = (Button) findViewById(R.id.used_sale_order_overrule);
        // Both views are inflated without a parent so that the adapter can attach them as its
        // header and footer in showData.
        headView = getLayoutInflater().inflate(R.layout.item_used_sale_order_head,null);
        footView = getLayoutInflater().inflate(R.layout.item_used_sale_order_foot, null);
        totalPrice = footView.findViewById(R.id.item_used_sale_order_foot_total);
        // The remark box is built once here instead of per dialog, so the reject dialog always
        // shows the same EditText instance.
        remarkView = LayoutInflater.from(this).inflate(R.layout.item_input_remark, null);
        remark = remarkView.findViewById(R.id.item_text);
        //如果车源跟进人id不等于当前登录用户id，则将编辑和提交按钮屏蔽
        if (getIntent().getIntExtra("followupEmployeeId", 0) != UserController.getInstance().getLoginResult().getEmployeeId()) {
            usedSaleOrderView.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
        }
        //获取二手车订单信息
        getPresenter().getSaleOrderEntrustInfo();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        // Only the back button gets its listener here; the other buttons wait for showData, so
        // back works before the order has loaded.
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText(getString(R.string.sales_receipt_application_form));
    }

    @Override
    public void onClick(View v) {
        // The bundle is only filled and used by the edit branch; the other branches ignore it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.used_sale_order_edit://编辑
                // The permission is looked up by menu key, the order's own organ id and an item
                // key, so the same user can have different rights for orders of different organs.
                if (SubMenuController.getInstance().containPermission("sales_order_manage",
                        saleOrder.getOrganId(), "sale_order_edit_item")) {
                    bundle.putSerializable("saleOrder", saleOrder);
                    bundle.putString("saleOrderNum", getIntent().getStringExtra("saleOrderNum"));
                    // Request code 1098 is the one onActivityResult checks; when the edit screen
                    // returns RESULT_OK the order is fetched again and showData redraws
                    // everything.
                    switchActivityForResult(EditUsedSaleOrderActivity.class, 1098, bundle);
                } else {
                    showNewToast("您没有编辑权限");
                }
                break;
            case R.id.used_sale_order_submit_audit://提交审核
                // Status 2 means the order is already waiting for manager review; this test runs
                // before the permission check, so every user gets the same message for such an
                // order.
                if (saleOrder.getSaleOrderStatus() == 2) {
                    showNewToast("已提交审核，无法重复提交~");
                } else {
                    if (SubMenuController.getInstance().containPermission("sales_order_manage",
                            saleOrder.getOrganId(), "sale_order_submit")) {
                        // Both the hasEditOrder intent flag and checkProcureEntrust == 1 must hold
                        // before the confirm dialog opens; failing either one shows the same
                        // prompt to edit the form first.
                        if (getIntent().getBooleanExtra("hasEditOrder", false)) {
                            //判断采购委托信息是否已填写，未填写则提示先编辑
                            if (saleOrder.getCheckProcureEntrust() == 1) {
                                new IosDialog.Builder(this)
                                        .setTitle(getString(R.string.prompt))
                                        .setMessage("您确定要提交审核吗？")
                                        .setNegativeButton(getString(R.string.cancel), null)
                                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                //提交审核的网络请求
                                                getPresenter().createSaleOrderCheck();
                                            }
                                        }).create().show();
                            } else {
                                showNewToast(getString(R.string.edit_sales_receipt_application_form_first));
                            }
                        } else {
                            showNewToast(getString(R.string.edit_sales_receipt_application_form_first));
                        }
                    } else {
                        showNewToast("您没有提交审核权限");
                    }
                }
                break;
            case R.id.used_sale_order_agree:
                //审核通过的对话框
                new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage(getString(R.string.sales_receipt_application_form_approval))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // status is set before the presenter call so that the request
                                // builder reads 1. The order status picks the stage: 2 goes to
                                // manager review, 7 to clique review, 12 to group review; any
                                // other status closes the dialog without sending anything.
                                status = 1;
                                //通过审核的网络请求
                                if (saleOrder.getSaleOrderStatus() == 2) {
                                    getPresenter().updateSaleOrderManageCheck();
                                } else if (saleOrder.getSaleOrderStatus() == 7) {
                                    getPresenter().updateSaleOrderCliqueCheck();
                                }else if(saleOrder.getSaleOrderStatus() == 12){
                                    getPresenter().updateSaleOrderGroupCheck();
                                }
                            }
                        }).create().show();
                break;
            case R.id.used_sale_order_overrule:
                //审核驳回的对话框
                String message = "请输入驳回意见*";
                // setContentView receives the same remarkView on every opening, so text typed
                // earlier and then cancelled is still there next time.
                new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage(message)
                        .setContentView(remarkView)
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // An empty remark only closes the dialog with a prompt. The
                                // request happens only once a reason is entered.
                                if (TextUtils.isEmpty(remark.getText().toString())) {
                                    showNewToast("请输入驳回意见");
                                } else {
                                    dialog.dismiss();
                                    // The rejection uses the same status-to-stage routing as
                                    // approval; only the value 0 written here tells the request
                                    // builders it is a rejection.
                                    status = 0;
                                    //驳回审核的网络请求
                                    if (saleOrder.getSaleOrderStatus() == 2) {
                                        getPresenter().updateSaleOrderManageCheck();
                                    } else if (saleOrder.getSaleOrderStatus() == 7) {
                                        getPresenter().updateSaleOrderCliqueCheck();
                                    }else if(saleOrder.getSaleOrderStatus() == 12){
                                        getPresenter().updateSaleOrderGroupCheck();
                                    }
                                }
                            }
                        }).create().show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request code 1098 reloads the order; a cancelled edit leaves the
        // screen as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1098:
                    //二手车销售申请界面刷新，网络请求
                    getPresenter().getSaleOrderEntrustInfo();
                    break;
            }
        }
    }

    @Override
    public void showData(Object data) {
        // The base class handles the data first, before this method casts it and fills the fields.
        super.showData(data);
        // Listeners are attached here rather than in init, so the edit, submit, agree and overrule
        // buttons do nothing until an order has been stored in saleOrder below.
        edit.setOnClickListener(this);
        submitAudit.setOnClickListener(this);
        agree.setOnClickListener(this);
        overrule.setOnClickListener(this);
        payDetailList.clear();
        // The data must be a UsedSaleOrder; any other type makes this cast throw
        // ClassCastException.
        saleOrder = (UsedSaleOrder) data;
        organId = saleOrder.getOrganId();
        modelName.setText(CommonUtils.showText(saleOrder.getModelName()));
        //车源数据
        String plateNumber =  CommonUtils.showText(saleOrder.getCarPlatenumber());
        // A missing mileage shows as "0"; a present one is parsed as a double and formatted by
        // getMoneyType, so a mileage string that is not a number makes parseDouble throw
        // NumberFormatException.
        String mileage = "0";
        if(saleOrder.getCarMileage()!=null){
            mileage = CommonUtils.getMoneyType(Double.parseDouble(saleOrder.getCarMileage()));
        }
        String plateDate = DateUtils.changeDate(saleOrder.getCarPlatedate());
        String mainColour = CommonUtils.showText(saleOrder.getCarColourMain());
        carMessage.setText(getString(R.string.item_car_message,
                plateNumber,mileage,plateDate,mainColour));
        stockNumber.setText(getString(R.string.stock_num,
                CommonUtils.showText(saleOrder.getInventoryDetailNum())));
        carVin.setText(getString(R.string.vin_num, CommonUtils.showText(saleOrder.getCarVin())));
        // The application unit is shown as department name and organ name joined by a dash, each
        // passed through showText on its own.
        applicationUnit.setText(getString(R.string.item_application_unit,
                CommonUtils.showText(saleOrder.getDapartmentName())+"-"+CommonUtils.showText(saleOrder.getOrganName())));
        applicationTime.setText(getString(R.string.price_center_applicant_time,
        DateUtils.changeDate(saleOrder.getCreateTime(),"yyyy/MM/dd HH:mm")));
        purchaseConsultant.setText(getString(R.string.item_sale_consultant, CommonUtils.showText(saleOrder.getSaleConsultant())));
        finalSaleMode.setText(getString(R.string.stock_sharing_final_sales_status_text,
                CommonUtils.showText(saleOrder.getFinalSaleMode())));
        // The three prices go through getMoneyType directly, without showText, unlike the text
        // fields above.
        salePrice.setText(CommonUtils.getMoneyType(saleOrder.getSalePrice()));
        insidePrice.setText(CommonUtils.getMoneyType(saleOrder.getInternalPrice()));
        limitPrice.setText(CommonUtils.getMoneyType(saleOrder.getSaleLimitPrice()));
        clientName.setText(getString(R.string.list_client_name,
                CommonUtils.showText(saleOrder.getCustomerName())));
        collectCapital.setText(getString(R.string.item_collect_capital,
                CommonUtils.showText(saleOrder.getCollectMoneyStr())));
        collectLower.setText(CommonUtils.getMoneyType(saleOrder.getCollectMoney()));
        //1：是 0：否  判断已实转保证金录入：是/否
        if (saleOrder.getSaleTransferBond() != null) {
            switch (saleOrder.getSaleTransferBond()) {
                case 0:
                    margin.setText(getString(R.string.item_margin, "否"));
                    break;
                case 1:
                    margin.setText(getString(R.string.item_margin, "是"));
                    break;
                default:
                    margin.setText(getString(R.string.item_margin, "——"));
                    break;
            }
        } else {
            margin.setText(getString(R.string.item_margin, "——"));
        }
        //费用明细，把非null的费用添加到列表里
        if (saleOrder.getWholeCarBussiness() != null) {
            // Each fee that is not null becomes one row, in this fixed order; a fee of zero is
            // still added because only null is skipped. The seven extra fees all share the label
            // "其他" (Other), so rows can repeat a label.
            payDetailList.add(new PayDetail("整车业务", saleOrder.getWholeCarBussiness()));
        }
        if (saleOrder.getInsurance() != null) {
            payDetailList.add(new PayDetail("保险费", saleOrder.getInsurance()));
        }
        if (saleOrder.getDecorate() != null) {
            payDetailList.add(new PayDetail("装潢费", saleOrder.getDecorate()));
        }
        if (saleOrder.getFinance() != null) {
            payDetailList.add(new PayDetail("金融费", saleOrder.getFinance()));
        }
        if (saleOrder.getExtendedWrranty() != null) {
            payDetailList.add(new PayDetail("延保费", saleOrder.getExtendedWrranty()));
        }
        if (saleOrder.getOnCard() != null) {
            payDetailList.add(new PayDetail("上牌费", saleOrder.getOnCard()));
        }
        if (saleOrder.getPermit() != null) {
            payDetailList.add(new PayDetail("办证费", saleOrder.getPermit()));
        }
        if (saleOrder.getDeposit() != null) {
            payDetailList.add(new PayDetail("定金", saleOrder.getDeposit()));
        }
        if (saleOrder.getPurchaseTax() != null) {
            payDetailList.add(new PayDetail("购置税", saleOrder.getPurchaseTax()));
        }
        if (saleOrder.getTransferCommission() != null) {
            payDetailList.add(new PayDetail("过户手续费", saleOrder.getTransferCommission()));
        }
        if (saleOrder.getOtherFirst() != null) {
            payDetailList.add(new PayDetail("其他", saleOrder.getOtherFirst()));
        }
        if (saleOrder.getOtherSecond() != null) {
            payDetailList.add(new PayDetail("其他", saleOrder.getOtherSecond()));
        }
        if (saleOrder.getOtherThird() != null) {
            payDetailList.add(new PayDetail("其他", saleOrder.getOtherThird()));
        }
        if (saleOrder.getOtherFour() != null) {
            payDetailList.add(new PayDetail("其他", saleOrder.getOtherFour()));
        }
        if (saleOrder.getOtherFive() != null) {
            payDetailList.add(new PayDetail("其他", saleOrder.getOtherFive()));
        }
        if (saleOrder.getOtherSix() != null) {
            payDetailList.add(new PayDetail("其他", saleOrder.getOtherSix()));
        }
        if (saleOrder.getOtherSeven() != null) {
            payDetailList.add(new PayDetail("其他", saleOrder.getOtherSeven()));
        }
        //支付总计价格
        Double total = 0.0;
        // The total sums only the rows added above, so null fees never reach the loop. Example:
        // insurance 1000.0 and deposit 500.0 with all other fees null give two rows and a total of
        // 1500.0, which getMoneyType formats for the footer.
        for (PayDetail payDetail : payDetailList) {
            total += payDetail.getPrice();
        }
        // Removing the header and footer before adding them keeps exactly one of each when
        // showData runs again after the order is reloaded.
        adapter.removeAllHeaderView();
        adapter.removeAllFooterView();
        adapter.addHeaderView(headView);
        // The rows are replaced after the header is attached and before the footer, so the fee
        // rows sit between them.
        adapter.replaceData(payDetailList);
        adapter.addFooterView(footView);
        // The total is written into the footer view that was just attached, so it shows under the
        // last fee row.
        totalPrice.setText(getString(R.string.item_total_pay, CommonUtils.getMoneyType(total)));

    }

    /**
     * The body holds only the order number taken from the saleOrderNum intent extra, serialized as
     * UTF-8 JSON.
     */
    @Override
    public RequestBody requestDetail() {
        SaleDetailBean bean = new SaleDetailBean();
        bean.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }


    @Override
    public RequestBody requestCheck() {
        // Builds the same one-field body as requestDetail, again holding only the order number
        // from the intent.
        SaleDetailBean bean = new SaleDetailBean();
        bean.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * 提交审核的网络请求
     */
    @Override
    public RequestBody requestAudit() {
        // The operator id, name and organ id come from the logged-in user, so the organ sent here
        // is the user's own and not the organ of the order.
        SaleOrderAuditBean bean = new SaleOrderAuditBean();
        bean.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));
        bean.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOperatorName(UserController.getInstance().getLoginResult().getEmployeeName());
        bean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody requestManager() {
        // managerId is filled with the same employee id as operatorId, and managerStatus carries
        // the status field. The remark is read from the box shared with the reject dialog, so any
        // text left there is sent with an approval too; an empty box sends no remark at all.
        OrderCheckBean bean = new OrderCheckBean();
        bean.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));
        bean.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOperatorName(UserController.getInstance().getLoginResult().getEmployeeName());
        bean.setManagerId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setManagerStatus(status);
        if (!TextUtils.isEmpty(remark.getText().toString())) {
            bean.setManagerRemark(remark.getText().toString());
        }
        bean.setManagerTime(inTime);
        //客户到访日期
        if (getIntent().getStringExtra("visitDate") != null) {
            // visitDate is used when present and visitTime otherwise; if neither extra exists, the
            // visit time is set to null.
            bean.setVisitTime(getIntent().getStringExtra("visitDate"));
        } else {
            bean.setVisitTime(getIntent().getStringExtra("visitTime"));
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody requestClique() {
        // Same shape as requestManager, but the reviewer id, status, remark and time go into the
        // clique fields.
        OrderCheckBean bean = new OrderCheckBean();
        bean.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));
        bean.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOperatorName(UserController.getInstance().getLoginResult().getEmployeeName());
        bean.setCliqueId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setCliqueStatus(status);
        if (!TextUtils.isEmpty(remark.getText().toString())) {
            bean.setCliqueRemark(remark.getText().toString());
        }
        bean.setCliqueTime(inTime);
        //客户到访日期
        if (getIntent().getStringExtra("visitDate") != null) {
            bean.setVisitTime(getIntent().getStringExtra("visitDate"));
        } else {
            bean.setVisitTime(getIntent().getStringExtra("visitTime"));
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }
    @Override
    public RequestBody requestGroup() {
        // Same shape as requestManager, but the reviewer id, status, remark and time go into the
        // group fields.
        OrderCheckBean bean = new OrderCheckBean();
        bean.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));
        bean.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOperatorName(UserController.getInstance().getLoginResult().getEmployeeName());
        bean.setGroupId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setGroupStatus(status);
        if (!TextUtils.isEmpty(remark.getText().toString())) {
            bean.setGroupRemark(remark.getText().toString());
        }
        bean.setGroupTime(inTime);
        //客户到访日期
        if (getIntent().getStringExtra("visitDate") != null) {
            bean.setVisitTime(getIntent().getStringExtra("visitDate"));
        } else {
            bean.setVisitTime(getIntent().getStringExtra("visitTime"));
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody getAuditOpera() {
        // Pairs the logged-in employee with the order's organ id stored by showData, so the
        // authorities returned to showAuditOpera are those for the organ the order belongs to.
        AuditOperaBean bean = new AuditOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOrganId(organId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @Override
    public void auditSuccess() {
        showNewToast("提交审核成功");
        // Shows the toast and then closes the page through finishActivityForResult.
        finishActivityForResult();
    }

    @Override
    public void manageCheckSuccess() {
        // status is 0 only after the reject dialog and 1 after the approve dialog, so the toast
        // tells which decision was accepted.
        if (status == 0) {
            showNewToast("提交驳回成功");
        } else {
            showNewToast("提交核准成功");
        }
        //关闭页面并返回结果
        finishActivityForResult();
    }

    @Override
    public void cliqueCheckSuccess() {
        // Same toast choice as manageCheckSuccess, applied to the clique stage.
        if (status == 0) {
            showNewToast("提交驳回成功");
        } else {
            showNewToast("提交核准成功");
        }
        //关闭页面并返回结果
        finishActivityForResult();
    }

    @Override
    public void showErrorMessage(String string) {
        showNewToast(string);
    }

    @Override
    public void showNewestCheck(NewestOrderAudit orderAudit) {
        // Reached from showAuditOpera when the order is in status 6 (review not passed); a fresh
        // text view is inflated on each call to hold the rejection remark.
        View managerStatusView = LayoutInflater.from(this).inflate(R.layout.item_used_acr_order_text, null);
        TextView itemText = managerStatusView.findViewById(R.id.item_text);
        IosDialog.Builder builder = new IosDialog.Builder(this);
        // The built dialog is only shown in the rejection branches; approval and waiting states
        // are reported with toasts instead.
        builder.setTitle(getString(R.string.prompt)).setPositiveButton(getString(R.string.complete), null);
        // A non-null group status takes priority: once it is set, the manager and clique results
        // are not examined at all.
        if(orderAudit.getGroupStatus()!=null){
            //集团审核驳回
            if (orderAudit.getGroupStatus() == 0) {
                builder.setMessage(getString(R.string.sales_receipt_application_form_group_reject));
                itemText.setText(CommonUtils.showText(orderAudit.getGroupRemark()));
                builder.setContentView(managerStatusView).create().show();
            } else {
                showNewToast(getString(R.string.sales_receipt_application_form_group_approval));
            }
        }else {
            //经理审核驳回
            if (orderAudit.getManagerStatus() != null && orderAudit.getManagerStatus() == 0) {
                builder.setMessage(getString(R.string.sales_receipt_application_form_manager_reject));
                itemText.setText(CommonUtils.showText(orderAudit.getManagerRemark()));
                builder.setContentView(managerStatusView).create().show();
            }
            //经理审核通过，开始总经理审核
            else if (orderAudit.getCliqueStatus() != null) {
                //总经理审核不通过
                if (orderAudit.getCliqueStatus() == 0) {
                    // The clique remark is shown in the dialog; showText handles a missing remark.
                    builder.setMessage(getString(R.string.sales_receipt_application_form_leader_reject));
                    itemText.setText(CommonUtils.showText(orderAudit.getCliqueRemark()));
                    builder.setContentView(managerStatusView).create().show();
                }
                //总经理审核通过
                else {
                    showNewToast(getString(R.string.sales_receipt_application_form_leader_approval));
                }
            } else {
                // Reached when the manager did not reject and no clique status exists yet, so the
                // order is reported as waiting for the next review.
                showNewToast(getString(R.string.sales_receipt_application_form_waiting_leader));
            }
        }

        
    }

    @Override
    public void showAuditOpera(AuditOpera auditOpera) {
        // Any non-null authority object grants the power; its contents are not inspected.
        if (auditOpera.getManageAuthority() != null) {
            managerPower = true;
        }
        if (auditOpera.getCliqueAuthority() != null) {
            leaderPower = true;
        }
        if(auditOpera.getGroupAuthority()!=null){
            groupPower = true;
        }

        // With a null order status the switch and the status-2 hiding are skipped, but the check
        // at the end of the method still runs.
        if (saleOrder.getSaleOrderStatus() != null) {
            switch (saleOrder.getSaleOrderStatus()) {
                //暂存
                case 1:
                    title.setText(getString(R.string.sales_receipt_application_form));
                    // The bottom container is made visible only in statuses 1, 2 and 6; other
                    // statuses leave it as the layout set it.
                    bottom.setVisibility(View.VISIBLE);
                    break;
                //待审核
                case 2:
                    bottom.setVisibility(View.VISIBLE);
                    // Authority alone opens the review controls; the permission check below can
                    // still hide them again.
                    if (managerPower) {
                        //待审核
                        title.setText("审核");
                        audit.setVisibility(View.VISIBLE);
                    } else {
                        //状态:待审核
                        title.setText(getString(R.string.sales_receipt_application_form));
                    }

                    //是否可操作
                    if (!SubMenuController.getInstance().containPermission("sales_order_manage",
                            saleOrder.getOrganId(), "sale_order_manager_approve")) {
                        // A missing approve permission hides the review controls even when
                        // managerPower is true, so both are needed to review.
                        audit.setVisibility(View.GONE);
                    }
                    break;
                case 3:
                    // Status 3 only informs: check level 1 means the manager approved it, any
                    // other level means it is waiting for the next reviewer.
                    title.setText(getString(R.string.sales_receipt_application_form));
                    //判断审核级别：1经理
                    if (saleOrder.getCheckLevel() != null && saleOrder.getCheckLevel() == 1) {
                        showNewToast(getString(R.string.sales_receipt_application_form_manager_approval));
                    } else {
                        showNewToast(getString(R.string.sales_receipt_application_form_waiting_leader));
                    }
                    break;
                case 4:
                    // Status 4 shows the approval toast only when the check level is 2; any other
                    // level shows nothing beyond the title.
                    title.setText(getString(R.string.sales_receipt_application_form));
                    //判断审核级别：2总经理
                    if (saleOrder.getCheckLevel() != null && saleOrder.getCheckLevel() == 2) {
                        showNewToast(getString(R.string.sales_receipt_application_form_leader_approval));
                    }
                    break;
                //已取消
                case 5:
                    //状态：已取消
                    title.setText(getString(R.string.sales_receipt_application_form));
                    showNewToast(getString(R.string.sales_receipt_application_form_is_cancel));
                    break;
                //审核不通过
                case 6:
                    //审核不通过
                    title.setText(getString(R.string.sales_receipt_application_form));
                    bottom.setVisibility(View.VISIBLE);
                    // Fetches the latest review record so that showNewestCheck can tell which
                    // stage rejected the order and show its remark.
                    getPresenter().getNewestSaleOrderCheck();
                    break;
                case 7:
                    // Status 7 uses the same pattern as status 2, with leaderPower and the lead
                    // approve permission instead.
                    if (leaderPower) {
                        //待审核
                        title.setText("审核");
                        audit.setVisibility(View.VISIBLE);
                    } else {
                        //状态:待审核
                        title.setText(getString(R.string.sales_receipt_application_form));
                    }

                    //是否可操作
                    if (!SubMenuController.getInstance().containPermission("sales_order_manage",
                            saleOrder.getOrganId(), "sale_order_lead_approve")) {
                        audit.setVisibility(View.GONE);
                    }
                    break;
                //集团待审核
                case 12:
                    // Status 12 uses the same pattern with groupPower and the group approve
                    // permission.
                    if (groupPower) {
                        //待审核
                        title.setText("审核");
                        audit.setVisibility(View.VISIBLE);
                    } else {
                        //状态:待审核
                        title.setText(getString(R.string.sales_receipt_application_form));
                    }

                    //是否可操作
                    if (!SubMenuController.getInstance().containPermission("sales_order_manage",
                            saleOrder.getOrganId(), "sale_order_group_approve")) {
                        audit.setVisibility(View.GONE);
                    }
                    break;
            }

            //订单状态是待审核的时候，不可以编辑
            if (saleOrder.getSaleOrderStatus()==2){
                // Runs after the switch, so at status 2 the submit button and the view are hidden
                // whatever the switch did above.
                submitAudit.setVisibility(View.GONE);
                usedSaleOrderView.setVisibility(View.GONE);
            }

        }
        // When both editing controls are hidden the whole bottom container is hidden, overriding
        // any VISIBLE set by the switch; for example, a user who does not follow up the car
        // opening a status 2 order loses edit in init, loses the view above, and so gets no bottom
        // bar.
        if(edit.getVisibility()==View.GONE&&usedSaleOrderView.getVisibility()==View.GONE){
            bottom.setVisibility(View.GONE);
        }


    }
}
