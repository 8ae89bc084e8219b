/*
 * Shows the details of one vehicle transfer (调拨) and fills every field from a single server
 * result. init binds all the views and then asks the presenter to load the detail. As the
 * TransferDetailView, this activity supplies checkTransferDetail, which builds a JSON request body
 * from the "carTransferNum" intent extra. It also supplies showData, which receives the result as
 * a TransferDetail. Missing dates show "——", the numeric transfer status becomes a Chinese label,
 * and non-empty sender and receiver remarks are coloured.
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
import com.cynemex.wincarERP.activity.presenter.TransferDetailPresenter;
import com.cynemex.wincarERP.activity.view.TransferDetailView;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.TransferDetailBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 调拨详情
 */
public class TransferDetailActivity extends LoadSirActivity<TransferDetailView, TransferDetailPresenter> implements TransferDetailView {


    /**
     * Back button in the title bar; initTitle makes it visible and routes its clicks to onClick,
     * which closes the screen.
     */
    private TextView titleBack;
    private TextView title;

    private TextView modelName;//车型名称
    private TextView stockNumber;//库存编号
    private TextView vin;//车架号
    private TextView carPlate;//车牌号
    private TextView transferStatus;//调拨状态
    private TextView applicant;//申请人
    private TextView applicationTime;//申请时间
    private TextView outDealer;//调出经销商
    private TextView acceptDealer;//接收经销商
    private TextView planOutDate;//计划出库时间
    private TextView planArrivalDate;//计划到货日期
    private TextView outTime;//出库时间
    private TextView storageTime;//入库时间
    private TextView receiver;//接车人
    private TextView escort;//押运人
    private TextView outboundOperator;//出库操作人
    private TextView warehouseOperator;//入库操作人
    private TextView lastOperator;//最后操作人
    private TextView lastOperateTime;//最后操作时间
    private TextView senderDescription;//发送方备注说明
    private TextView receiverDescription;//接收方备注说明
    private LinearLayout group_audit_layout;
    private TextView group_audit_person;//集团审核人员
    private TextView group_audit_time;//集团审核时间
    private TextView group_audit_remark;//集团审核意见
    private LinearLayout starting_party_audit_layout;
    private TextView starting_party_audit_person;//出发方审核人员
    private TextView starting_party_audit_time;//出发方审核时间
    private TextView starting_party_audit_remark;//出发方审核意见
    private LinearLayout receive_party_audit_layout;
    private TextView receive_party_audit_person;//接收方审核人员
    private TextView receive_party_audit_time;//接收方审核时间
    private TextView receive_party_audit_remark;//接收方审核意见

    /**
     * Passes this activity so the presenter can call back into the TransferDetailView methods
     * below.
     */
    @Override
    public TransferDetailPresenter createPresenter() {
        return new TransferDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_detail;
    }

    /**
     * Every view reference must be bound before the request at the end is issued, because showData
     * writes into these fields and any field still null would throw there.
     */
    @Override
    protected void init() {
        modelName = findViewById(R.id.transfer_detail_model_name);
        stockNumber = findViewById(R.id.transfer_detail_stock_number);
        vin = findViewById(R.id.transfer_detail_vin);
        carPlate = findViewById(R.id.transfer_detail_car_plate);
        transferStatus = findViewById(R.id.transfer_detail_transfer_status);
        applicant = findViewById(R.id.transfer_detail_applicant);
        applicationTime = findViewById(R.id.transfer_detail_application_time);
        outDealer = findViewById(R.id.transfer_detail_out_dealer);
        acceptDealer = findViewById(R.id.transfer_detail_accept_dealer);
        planOutDate = findViewById(R.id.transfer_detail_plan_out_date);
        planArrivalDate = findViewById(R.id.transfer_detail_plan_arrival_date);
        outTime = findViewById(R.id.transfer_detail_out_time);
        storageTime = findViewById(R.id.transfer_detail_storage_time);
        receiver = findViewById(R.id.transfer_detail_receiver);
        escort = findViewById(R.id.transfer_detail_escort);
        outboundOperator = findViewById(R.id.transfer_detail_outbound_operator);
        warehouseOperator = findViewById(R.id.transfer_detail_warehouse_operator);
        lastOperator = findViewById(R.id.transfer_detail_last_operator);
        lastOperateTime = findViewById(R.id.transfer_detail_last_operate_time);
        senderDescription = findViewById(R.id.transfer_detail_sender_description);
        receiverDescription = findViewById(R.id.transfer_detail_receiver_description);
        group_audit_layout = findViewById(R.id.group_audit_layout);
        group_audit_person = findViewById(R.id.group_audit_person);
        group_audit_time = findViewById(R.id.group_audit_time);
        group_audit_remark = findViewById(R.id.group_audit_remark);
        starting_party_audit_layout = findViewById(R.id.starting_party_audit_layout);
        starting_party_audit_person = findViewById(R.id.starting_party_audit_person);
        starting_party_audit_time = findViewById(R.id.starting_party_audit_time);
        starting_party_audit_remark = findViewById(R.id.starting_party_audit_remark);
        receive_party_audit_layout = findViewById(R.id.receive_party_audit_layout);
        receive_party_audit_person = findViewById(R.id.receive_party_audit_person);
        receive_party_audit_time = findViewById(R.id.receive_party_audit_time);
        receive_party_audit_remark = findViewById(R.id.receive_party_audit_remark);
        // Started last, after all findViewById calls, so a fast response cannot reach showData
        // while its target views are still unbound.
        getPresenter().selectInventoryCarTransferPublicDetail();
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("调拨详情");
    }

    @Override
    public void onClick(View view) {
        // Only the back button's id is handled; clicks from any other view fall through the switch
        // and do nothing.
        switch (view.getId()) {
            case R.id.title_back://返回
                finish();
                break;
        }
    }


    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public RequestBody checkTransferDetail() {
        TransferDetailBean bean = new TransferDetailBean();
        bean.setCarTransferNum(getIntent().getStringExtra("carTransferNum"));
        //需要拼接的JSON
        Gson gson = new Gson();
        // Declares the body as UTF-8 JSON so the server parses the Gson output as JSON text.
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showData(Object result) {
        super.showData(result);
        TransferDetail transferDetail = (TransferDetail) result;
        modelName.setText(CommonUtils.showText(transferDetail.getModelName()));//车型名称
        stockNumber.setText(CommonUtils.showText(transferDetail.getInventoryDetailNum()));//库存编号
        vin.setText(CommonUtils.showText(transferDetail.getCarVin()));//车架号
        carPlate.setText(CommonUtils.showText(transferDetail.getCarPlatenumber()));//车牌号
        // The status is a boxed Integer, so switching on a null value would throw
        // NullPointerException while unboxing; the check skips the label instead. Codes 0 to 9
        // each map to one label, for example 3 shows 已出库 and 8 shows 集团驳回. Any other code matches
        // no case and leaves the view's current text unchanged.
        if (transferDetail.getTransferStatus() != null) {
            switch (transferDetail.getTransferStatus()) {
                case 0:
                    transferStatus.setText("未审核");
                    break;
                case 1:
                    transferStatus.setText("审核中");
                    break;
                case 2:
                    transferStatus.setText("待调拨");
                    break;
                case 3:
                    transferStatus.setText("已出库");
                    break;
                case 4:
                    transferStatus.setText("已入库");
                    break;
                case 5:
                    transferStatus.setText("失败");
                    break;
                case 6:
                    transferStatus.setText("已取消");
                    break;
                case 7:
                    transferStatus.setText("驳回");
                    break;
                case 8:
                    transferStatus.setText("集团驳回");
                    break;
                case 9:
                    transferStatus.setText("集团已审核");
                    break;
            }
        }//调拨状态
        applicant.setText(CommonUtils.showText(transferDetail.getCarTransferApplicantName()));//申请人
        // Each optional timestamp is checked for null; a missing time shows the "——" placeholder
        // instead of being formatted.
        if (transferDetail.getCarTransferApplicantTime() != null) {
            applicationTime.setText(DateUtils.changeDate(transferDetail.getCarTransferApplicantTime(), "yyyy/MM/dd HH:mm"));//申请时间
        } else {
            applicationTime.setText("——");
        }
        // Joins the parent organisation and the organisation with a hyphen, e.g. parent "A" and
        // organisation "B" give "A-B". Both parts go through showText separately before they are
        // joined.
        outDealer.setText(CommonUtils.showText(transferDetail.getTransferOrganParentName()) + "-" + CommonUtils.showText(transferDetail.getTransferOrganName()));//调出方机构名
        acceptDealer.setText(CommonUtils.showText(transferDetail.getReceiveOrganParentName()) + "-" + CommonUtils.showText(transferDetail.getReceiveOrganName()));//接收方机构名
        // The two planned dates use the one-argument changeDate and its default pattern, while the
        // actual times above and below pass "yyyy/MM/dd HH:mm" to include hours and minutes.
        if (transferDetail.getTransferPlanTime() != null) {
            planOutDate.setText(DateUtils.changeDate(transferDetail.getTransferPlanTime()));//计划调拨时间
        } else {
            planOutDate.setText("——");
        }
        if (transferDetail.getArrivalsPlanTime() != null) {
            planArrivalDate.setText(DateUtils.changeDate(transferDetail.getArrivalsPlanTime()));//到货计划时间
        } else {
            planArrivalDate.setText("——");
        }
        if (transferDetail.getTransferActualTime() != null) {
            outTime.setText(DateUtils.changeDate(transferDetail.getTransferActualTime(), "yyyy/MM/dd HH:mm"));//调拨出库时间
        } else {
            outTime.setText("——");
        }
        if (transferDetail.getRegainActualTime() != null) {
            storageTime.setText(DateUtils.changeDate(transferDetail.getRegainActualTime(), "yyyy/MM/dd HH:mm"));//调拨入库时间
        } else {
            storageTime.setText("——");
        }
        receiver.setText(CommonUtils.showText(transferDetail.getReceivePeopleName()));//接收人
        escort.setText(CommonUtils.showText(transferDetail.getConvoyPeople()));//押运人
        outboundOperator.setText(CommonUtils.showText(transferDetail.getTransferOperatorName()));//出库操作人
        warehouseOperator.setText(CommonUtils.showText(transferDetail.getRegainOperatorName()));//入库操作人
        lastOperator.setText(CommonUtils.showText(transferDetail.getLastOperatorName()));//最后操作人
        if (transferDetail.getLastOperatorTime() != null) {
            lastOperateTime.setText(DateUtils.changeDate(transferDetail.getLastOperatorTime(), "yyyy/MM/dd HH:mm"));//最后操作时间
        } else {
            lastOperateTime.setText("——");
        }
        // Fills the placeholder in the item_sender_description resource with the remark text, so
        // the label and the value form one string.
        String sendText = getString(R.string.item_sender_description, CommonUtils.showText(transferDetail.getSenderDescription()));//发送方备注说明
        // Colour is applied only when there is a real remark; an empty or absent remark shows the
        // formatted string uncoloured.
        if (!MyStringUtils.isEmpty(transferDetail.getSenderDescription())) {
            SpannableString spanString = new SpannableString(sendText);
            // The span starts at the length of the item_sender_description_text label and runs to
            // the end of the string, so only the remark value is coloured. For example, a
            // 5-character label followed by 8 characters of remark colours indices 5 to 12. This
            // relies on the formatted resource starting with exactly that label text.
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.item_sender_description_text).length(), sendText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            senderDescription.setText(spanString);
        } else {
            senderDescription.setText(sendText);
        }
        String receiveText = getString(R.string.item_receiver_description, CommonUtils.showText(transferDetail.getReceiverDescription()));//接收方备注说明
        // Same rule as the sender remark: colour only when the receiver remark is not empty.
        if (!MyStringUtils.isEmpty(transferDetail.getReceiverDescription())) {
            SpannableString spanString = new SpannableString(receiveText);
            // The colour starts after the item_receiver_description_text label, so the label keeps
            // its normal colour and only the remark is coloured.
            spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)), getString(R.string.item_receiver_description_text).length(), receiveText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            receiverDescription.setText(spanString);
        } else {
            receiverDescription.setText(receiveText);
        }

        // The three audit blocks (group, starting party, receiving party) build their labels in
        // code by prefixing fixed Chinese captions to each value. The person and remark values go
        // through showText.
        group_audit_person.setText("集团审核人："+CommonUtils.showText(transferDetail.getGroupOperatorName()));//集团审核人
        // Unlike the timestamps earlier in this method, the audit times go straight to changeDate
        // with no null check or "——" fallback, so what appears for a missing time depends on
        // changeDate.
        group_audit_time.setText("集团审核时间："+DateUtils.changeDate(transferDetail.getGroupCheckTime(),"yyyy/MM/dd HH:mm"));//集团审核时间
        group_audit_remark.setText("集团审核备注："+CommonUtils.showText(transferDetail.getGroupCheckOpinion()));//集团审核意见
        // The starting party's auditor comes from getStartAuditName, while its time and opinion
        // come from the transferCheck fields.
        starting_party_audit_person.setText("出发方审核人："+CommonUtils.showText(transferDetail.getStartAuditName()));//出发方审核人
        starting_party_audit_time.setText("出发方审核时间："+DateUtils.changeDate(transferDetail.getTransferCheckTime(),"yyyy/MM/dd HH:mm"));//出发方审核时间
        starting_party_audit_remark.setText("出发方审核备注："+CommonUtils.showText(transferDetail.getTransferCheckOpinion()));//出发方审核意见
        // The receiving party's auditor comes from getEndAuditName, while its time and opinion
        // come from the receiveCheck fields.
        receive_party_audit_person.setText("接收方审核人："+CommonUtils.showText(transferDetail.getEndAuditName()));//接收方审核人
        receive_party_audit_time.setText("接收方审核时间："+DateUtils.changeDate(transferDetail.getReceiveCheckTime(),"yyyy/MM/dd HH:mm"));//接收方审核时间
        receive_party_audit_remark.setText("接收方审核备注："+CommonUtils.showText(transferDetail.getReceiveCheckOpinion()));//接收方审核意见

    }

}
