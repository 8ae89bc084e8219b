/*
 * Shows one special-sale request read-only. init binds every detail TextView and then asks the
 * presenter for the record. requestBody supplies a JSON body keyed by the inventory number from
 * the launching Intent, and showData writes the returned record into the views. The views are
 * shared fields that only init and showData touch, so the lookups must finish before any data is
 * shown. Null dates fall back to a dash placeholder, and the four remark-style lines keep their
 * label in the default color while only the value part is tinted.
 */
package com.cynemex.wincarERP.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CheckSpecialSalePresenter;
import com.cynemex.wincarERP.activity.view.CheckSpecialSaleView;
import com.cynemex.wincarERP.bean.SpecialSaleDetail;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SalePriceBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckSpecialSaleActivity extends LoadSirActivity<CheckSpecialSaleView, CheckSpecialSalePresenter> implements CheckSpecialSaleView {

    /**
     * Title-bar views, bound in initTitle rather than init.
     */
    private TextView title;
    private TextView titleBack;

    /**
     * Supplies the presenter, built with this activity as its view.
     */
    @Override
    public CheckSpecialSalePresenter createPresenter() {
        return new CheckSpecialSalePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_special_sale;
    }

    /**
     * All views are looked up before getSpecialSales is called, so a result reaching showData
     * never writes into an unbound field.
     */
    @Override
    protected void init() {
        modelName = (TextView) findViewById(R.id.special_sale_model_name);
        stockNumber = (TextView) findViewById(R.id.special_sale_stock_number);
        carPlate = (TextView) findViewById(R.id.special_sale_car_plate);
        registerDate = (TextView) findViewById(R.id.special_sale_register_date);
        mileage = (TextView) findViewById(R.id.special_sale_mileage);
        dealer = (TextView) findViewById(R.id.special_sale_dealer);
        storageTime = (TextView) findViewById(R.id.special_sale_storage_time);
        saleType = (TextView) findViewById(R.id.special_sale_sale_type);
        saleLimitType = (TextView) findViewById(R.id.special_sale_sale_limit_price);
        insidePrice = (TextView) findViewById(R.id.special_sale_inside_price);
        purchasePrice = (TextView) findViewById(R.id.special_sale_purchase_price);
        auditStatus = (TextView) findViewById(R.id.special_sale_audit_status);
        applicationTime = (TextView) findViewById(R.id.special_sale_application_time);
        applicant = (TextView) findViewById(R.id.special_sale_applicant);
        saleName = (TextView) findViewById(R.id.special_sale_sale_name);
        salePrice = (TextView) findViewById(R.id.special_sale_sale_price);
        applicationReason = (TextView) findViewById(R.id.special_sale_application_reason);
        manager = (TextView) findViewById(R.id.special_sale_manager);
        managerTime = (TextView) findViewById(R.id.special_sale_manager_time);
        managerRemark = (TextView) findViewById(R.id.special_sale_manager_remark);
        general = (TextView) findViewById(R.id.special_sale_general_manager);
        generalTime = (TextView) findViewById(R.id.special_sale_general_time);
        generalRemark = (TextView) findViewById(R.id.special_sale_general_remark);
        clique = (TextView) findViewById(R.id.special_sale_clique);
        cliqueTime = (TextView) findViewById(R.id.special_sale_clique_time);
        cliqueRemark = (TextView) findViewById(R.id.special_sale_clique_remark);
        getPresenter().getSpecialSales();
    }

    /**
     * Sets up the shared title bar. The back label registers this activity as its listener, so a
     * tap reaches onClick and closes the screen.
     */
    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("查看特殊销售");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Builds the request from a SalePriceBean that carries only the inventoryNum extra of the
     * launching Intent. Gson serializes it to JSON sent as application/json in UTF-8. If the extra
     * is absent, getStringExtra returns null and Gson's default settings leave that field out of
     * the JSON.
     */
    @Override
    public RequestBody requestBody() {
        SalePriceBean salePriceBean=new SalePriceBean();
        salePriceBean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson=new Gson();
        MediaType JSON=MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON,gson.toJson(salePriceBean));
    }

    /**
     * Errors are only toasted; the views keep whatever they showed before.
     */
    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    private TextView modelName;    //车辆型号
    private TextView stockNumber;  //库存编号
    private TextView carPlate;     //车牌号
    private TextView registerDate; //上牌登记日期
    private TextView mileage;      //行驶里程
    private TextView dealer;    //经销商
    private TextView storageTime;  //入库时间
    private TextView saleType;     //销售方式
    private TextView saleLimitType; //销售最低限价
    private TextView insidePrice;  //底价
    private TextView purchasePrice;     //跟进采购价格
    /**
     * Audit status view, filled from the detail's status field.
     */
    private TextView auditStatus;
    private TextView applicationTime;  //申请时间
    private TextView applicant;    //申请人
    private TextView saleName;     //销售人
    private TextView salePrice;    //销售价格
    private TextView applicationReason;   //申请原因
    private TextView manager;    //销售经理
    private TextView managerTime;  //同意时间
    private TextView managerRemark;  //备注
    private TextView general;   //总经理
    private TextView generalTime; //审核时间
    private TextView generalRemark;  //备注
    private TextView clique;   //集团
    private TextView cliqueTime;  //集团时间
    private TextView cliqueRemark;  //备注

    /**
     * Expects a SpecialSaleDetail; any other object fails the cast with a ClassCastException.
     * Every view is written on each call, so a later result fully replaces an earlier one.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);
        SpecialSaleDetail specialSaleDetail = (SpecialSaleDetail) data;
        modelName.setText(CommonUtils.showText(specialSaleDetail.getModelName()));
        stockNumber.setText(CommonUtils.showText(specialSaleDetail.getInventoryDetailNum()));
        carPlate.setText(CommonUtils.showText(specialSaleDetail.getCarPlatenumber()));
        // The register date uses the one-argument changeDate overload. A null date is never passed
        // on; the dash placeholder is shown instead.
        if (specialSaleDetail.getCarPlatedate() != null)
            registerDate.setText(DateUtils.changeDate(specialSaleDetail.getCarPlatedate()));
        else
            registerDate.setText("——");
        mileage.setText(specialSaleDetail.getCarMileage());
        dealer.setText(specialSaleDetail.getAgency());
        // Storage, apply and approval timestamps all use the yyyy/MM/dd HH:mm pattern, so unlike
        // the register date they keep hours and minutes.
        if (specialSaleDetail.getStorageTime() != null)
            storageTime.setText(DateUtils.changeDate(specialSaleDetail.getStorageTime(),"yyyy/MM/dd HH:mm"));
        else
            storageTime.setText("——");
        saleType.setText(CommonUtils.showText(specialSaleDetail.getSaleMode()));
        saleLimitType.setText(CommonUtils.showText(specialSaleDetail.getSaleLimitPrice()));
        // A null internal price is not handed to getMoneyType; an empty string goes through
        // showText instead, the same fallback path the text fields use.
        if (specialSaleDetail.getInternalPrice() != null)
            insidePrice.setText(CommonUtils.getMoneyType(specialSaleDetail.getInternalPrice()));
        else
            insidePrice.setText(CommonUtils.showText(""));
        purchasePrice.setText(CommonUtils.getMoneyType(specialSaleDetail.getFollowupBuyPrice()));
        auditStatus.setText(CommonUtils.showText(specialSaleDetail.getStatus()));
        if (specialSaleDetail.getApplyTime() != null)
            applicationTime.setText(DateUtils.changeDate(specialSaleDetail.getApplyTime(),"yyyy/MM/dd HH:mm"));
        else
            applicationTime.setText("——");
        applicant.setText(CommonUtils.showText(specialSaleDetail.getApplier()));
        saleName.setText(CommonUtils.showText(specialSaleDetail.getSaleCustomer()));
        salePrice.setText(CommonUtils.getMoneyType(specialSaleDetail.getSalePrice()));
        // The formatted reason string is expected to begin with the text of
        // item_application_reason_text. The color span starts at that label's length and runs to
        // the end, so only the value is tinted. For a 5-character label and a 12-character result,
        // characters 5 to 11 are colored. INCLUSIVE_EXCLUSIVE makes text inserted at the span
        // start take the color but not text appended at the end.
        String reason = getString(R.string.item_application_reason, CommonUtils.showText(specialSaleDetail.getApplyReason()));
        SpannableString reasonString = new SpannableString(reason);
        reasonString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)),
                getString(R.string.item_application_reason_text).length(),reason.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        applicationReason.setText(reasonString);
        manager.setText(CommonUtils.showText(specialSaleDetail.getManagerName()));
        if (specialSaleDetail.getManagerTime() != null)
            managerTime.setText(DateUtils.changeDate(specialSaleDetail.getManagerTime(),"yyyy/MM/dd HH:mm"));
        else
            managerTime.setText("——");
        // Same label-then-value tinting as the reason, with the span starting after the manager
        // remark label.
        String mManagerRemark = getString(R.string.item_manager_remark, CommonUtils.showText(specialSaleDetail.getManagerRemark()));
        SpannableString mManagerRemarkString = new SpannableString(mManagerRemark);
        mManagerRemarkString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)),
                getString(R.string.item_manager_remark_text).length(),mManagerRemark.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        managerRemark.setText(mManagerRemarkString);
        // The general-manager row is filled from the detail's clique name, clique time and clique
        // remark fields.
        general.setText(CommonUtils.showText(specialSaleDetail.getCliqueName()));
        if (specialSaleDetail.getCliqueTime() != null)
            generalTime.setText(DateUtils.changeDate(specialSaleDetail.getCliqueTime(),"yyyy/MM/dd HH:mm"));
        else
            generalTime.setText("——");
        // The string is formatted from item_general_remark_str, but the span start is the length
        // of item_clique_remark_text. The tint begins exactly at the value only while those two
        // labels have the same length.
        String mCliqueRemark = getString(R.string.item_general_remark_str, CommonUtils.showText(specialSaleDetail.getCliqueRemark()));
        SpannableString mCliqueRemarkString = new SpannableString(mCliqueRemark);
        mCliqueRemarkString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)),
                getString(R.string.item_clique_remark_text).length(),mCliqueRemark.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        generalRemark.setText(mCliqueRemarkString);
        // The group row is filled from the detail's group name, group time and group remark
        // fields.
        clique.setText(CommonUtils.showText(specialSaleDetail.getGroupName()));
        if (specialSaleDetail.getGroupTime() != null)
            cliqueTime.setText(DateUtils.changeDate(specialSaleDetail.getGroupTime(),"yyyy/MM/dd HH:mm"));
        else
            cliqueTime.setText("——");
        // Same tinting rule again: item_clique_group is formatted and the span starts after the
        // length of item_clique_group_text.
        String mGroupRemark = getString(R.string.item_clique_group, CommonUtils.showText(specialSaleDetail.getGroupRemark()));
        SpannableString mGroupRemarkString = new SpannableString(mGroupRemark);
        mGroupRemarkString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)),
                getString(R.string.item_clique_group_text).length(),mGroupRemark.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        cliqueRemark.setText(mGroupRemarkString);
    }
}
