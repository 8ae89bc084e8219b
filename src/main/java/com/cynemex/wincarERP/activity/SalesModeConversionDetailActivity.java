/*
 * Shows, read-only, one sales-mode conversion request and its approval trail for the vehicle named
 * by the "inventoryNum" intent extra. init binds the views and asks the presenter for the record,
 * and getDetail supplies the JSON lookup body. showData fills the vehicle block, the applicant
 * block and three reviewer sections, then uses the sale mode to pick which reviewer sections are
 * visible. The title back button finishes at once, without the confirmation the conversion form
 * uses.
 */
package com.cynemex.wincarERP.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SalesModeConversionDetailPresenter;
import com.cynemex.wincarERP.activity.view.SalesModeConversionDetailView;
import com.cynemex.wincarERP.bean.SaleModeDetail;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SalePriceBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SalesModeConversionDetailActivity extends LoadSirActivity<SalesModeConversionDetailView, SalesModeConversionDetailPresenter>
        implements SalesModeConversionDetailView {

    private TextView modelName;

    private TextView stockNumber;

    private TextView carVin;

    private TextView carPlate;

    private TextView mileage;

    private TextView dealer;

    private TextView inTime;

    private TextView insidePrice;

    private TextView saleLimit;

    private TextView saleMode;

    private TextView transferMode;

    private TextView applicationDealer;

    private TextView applicationDate;

    private TextView applicationReason;

    private LinearLayout salesManagerLayout;

    private TextView approved;

    private TextView approvedDate;

    private TextView approvedRemark;

    private LinearLayout generalManagerLayout;

    private TextView generalManagerDealer;

    private TextView generalManagerDate;

    private TextView generalManagerReason;

    private LinearLayout groupLayout;

    private TextView groupDealer;

    private TextView groupDate;

    private TextView groupReason;

    private TextView titleBack;

    private TextView title;

    @Override
    public SalesModeConversionDetailPresenter createPresenter() {
        return new SalesModeConversionDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sales_mode_conversion_detail;
    }

    @Override
    protected void init() {
        modelName = (TextView) findViewById(R.id.sales_mode_conversion_detail_model_name);
        stockNumber = (TextView) findViewById(R.id.sales_mode_conversion_detail_stock_number);
        carVin = (TextView) findViewById(R.id.sales_mode_conversion_detail_vin);
        carPlate = (TextView) findViewById(R.id.sales_mode_conversion_detail_car_plate);
        mileage = (TextView) findViewById(R.id.sales_mode_conversion_detail_mileage);
        dealer = (TextView) findViewById(R.id.sales_mode_conversion_detail_dealer);
        inTime = (TextView) findViewById(R.id.sales_mode_conversion_detail_in_time);
        insidePrice = (TextView) findViewById(R.id.sales_mode_conversion_detail_inside_price);
        saleLimit = (TextView) findViewById(R.id.sales_mode_conversion_detail_sale_limit);
        saleMode = (TextView) findViewById(R.id.sales_mode_conversion_detail_sale_method);
        transferMode = (TextView) findViewById(R.id.sales_mode_conversion_detail_transfer_mode);
        applicationDealer = (TextView) findViewById(R.id.sales_mode_conversion_detail_application_dealer);
        applicationDate = (TextView) findViewById(R.id.sales_mode_conversion_detail_application_date);
        applicationReason = (TextView) findViewById(R.id.sales_mode_conversion_detail_application_reason);
        salesManagerLayout = (LinearLayout) findViewById(R.id.sales_manager_layout);
        approved = (TextView) findViewById(R.id.sales_mode_conversion_detail_approved);
        approvedDate = (TextView) findViewById(R.id.sales_mode_conversion_detail_approved_date);
        approvedRemark = (TextView) findViewById(R.id.sales_mode_conversion_detail_approved_remark);
        generalManagerLayout = (LinearLayout) findViewById(R.id.general_manager_layout);
        generalManagerDealer = (TextView) findViewById(R.id.general_manager_dealer);
        generalManagerDate = (TextView) findViewById(R.id.general_manager_date);
        generalManagerReason = (TextView) findViewById(R.id.general_manager_reason);
        groupLayout = (LinearLayout) findViewById(R.id.group_layout);
        groupDealer = (TextView) findViewById(R.id.group_dealer);
        groupDate = (TextView) findViewById(R.id.group_date);
        groupReason = (TextView) findViewById(R.id.group_reason);

        // The fetch starts only after all views are bound, because showData writes to every one of
        // them.
        getPresenter().getInventorySaleModeChange();
    }



    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("销售方式转换");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        // The cast assumes a SaleModeDetail is passed in; any other type fails here with a
        // ClassCastException.
        SaleModeDetail detail = (SaleModeDetail) data;
        modelName.setText(CommonUtils.showText(detail.getModelName()));
        stockNumber.setText(CommonUtils.showText(detail.getInventoryDetailNum()));
        carVin.setText(CommonUtils.showText(detail.getCarVin()));
        carPlate.setText(CommonUtils.showText(detail.getCarPlatenumber()));
        mileage.setText(CommonUtils.showText(detail.getCarMileage()));
        dealer.setText(CommonUtils.showText(detail.getOrganName()));
        inTime.setText(DateUtils.changeDate(detail.getStorageTime(),"yyyy/MM/dd HH:mm"));
        // Unlike the form screen, both prices are formatted by CommonUtils.getMoneyType instead of
        // raw concatenation.
        insidePrice.setText(CommonUtils.getMoneyType(detail.getInternalPrice()));
        saleLimit.setText(CommonUtils.getMoneyType(detail.getSaleLimitPrice()));
        saleMode.setText(saleMode(detail.getSaleMode()));
        // The null check guards the unboxing in the comparison below. Mode 0 shows "批转零", and any
        // other non-null value shows "零转批", including values that saleMode() maps to "——". For
        // example, mode 2 shows "零转批" next to a sale mode of "——".
        if (detail.getSaleMode()!=null){
            transferMode.setText(detail.getSaleMode() == 0 ? "批转零" : "零转批");
        }else{
            transferMode.setText(CommonUtils.showText(""));
        }
        // The department and organ names are joined with "-" and inserted into the
        // item_application_dealer format string.
        applicationDealer.setText(getString(R.string.item_application_dealer, CommonUtils.showText(detail.getDepartmentName())
                + "-" + CommonUtils.showText(detail.getOrganName())));
        if (detail.getCreateTime()!=null){
            applicationDate.setText(DateUtils.changeDate(detail.getCreateTime(),"yyyy/MM/dd HH:mm"));
        }else{
            applicationDate.setText("——");
        }
        // The reason is formatted into a labelled string, then coloured from the length of
        // item_application_reason_text to the end. This relies on that resource matching the text
        // before the placeholder. For example, a 5-character prefix in a 12-character result
        // colours indices 5 to 11. SPAN_INCLUSIVE_EXCLUSIVE means text later inserted at the
        // span's start is coloured and text inserted at its end is not.
        String reason = getString(R.string.item_application_reason, CommonUtils.showText(detail.getApplyReason()));
        SpannableString reasonString = new SpannableString(reason);
        reasonString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)),
                getString(R.string.item_application_reason_text).length(), reason.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        applicationReason.setText(reasonString);

        approved.setText(getString(R.string.item_approved, CommonUtils.showText(detail.getAuditName())));
        // Each reviewer time is checked for null before formatting, and a missing time shows "——".
        // The storage time above is passed to DateUtils.changeDate without such a check.
        if (detail.getAuditTime()!=null){
            approvedDate.setText(DateUtils.changeDate(detail.getAuditTime(),"yyyy/MM/dd HH:mm"));
        }else{
            approvedDate.setText("——");
        }
        // The remark is coloured the same way, but its start offset is the length of
        // item_manager_remark_text, not of the item_approved_remark format used to build the
        // string. Those two resources must have prefixes of equal length for only the remark to be
        // coloured.
        String remark = getString(R.string.item_approved_remark, CommonUtils.showText(detail.getAuditRemark()));
        SpannableString remarkString = new SpannableString(remark);
        remarkString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)),
                getString(R.string.item_manager_remark_text).length(), remark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        approvedRemark.setText(remarkString);

        // The general-manager and group sections build their labels from inline literals instead
        // of string resources, and their remarks are not coloured.
        generalManagerDealer.setText("总经理审核人："+CommonUtils.showText(detail.getTopManageAuditName()));
        if (detail.getTopManageAuditTime()!=null){
            generalManagerDate.setText(DateUtils.changeDate(detail.getTopManageAuditTime(),"yyyy/MM/dd HH:mm"));
        }else{
            generalManagerDate.setText("——");
        }
        generalManagerReason.setText("总经理审核备注："+CommonUtils.showText(detail.getTopManageAuditRemark()));

        groupDealer.setText("集团审核人："+CommonUtils.showText(detail.getGroupAuditName()));
        if (detail.getGroupAuditTime()!=null){
            groupDate.setText(DateUtils.changeDate(detail.getGroupAuditTime(),"yyyy/MM/dd HH:mm"));
        }else{
            groupDate.setText("——");
        }
        groupReason.setText("集团审核备注："+CommonUtils.showText(detail.getGroupAuditRemark()));

        // Visibility is set for all three sections on every call, so a repeated showData leaves no
        // stale state. Only mode 0 hides the group section; a null or any other mode shows all
        // three. The sales-manager and general-manager sections are visible in both branches.
        if (detail.getSaleMode()!=null && detail.getSaleMode()==0){
            salesManagerLayout.setVisibility(View.VISIBLE);
            generalManagerLayout.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.GONE);
        }else{
            salesManagerLayout.setVisibility(View.VISIBLE);
            generalManagerLayout.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the numeric mode to a label: 0 gives "零售", 1 gives "批售", and null or any other value
     * gives "——".
     */
    private String saleMode(Integer saleMode){
        String mode;
        if (saleMode == null) {
            mode = "——";
        } else {
            switch (saleMode){
                case 0:
                    mode = "零售";
                    break;
                case 1:
                    mode = "批售";
                    break;
                    default:
                        mode = "——";
                        break;
            }
        }
        return mode;
    }

    @Override
    public RequestBody getDetail() {
        SalePriceBean bean = new SalePriceBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON,gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }
}
