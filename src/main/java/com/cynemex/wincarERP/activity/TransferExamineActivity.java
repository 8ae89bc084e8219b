/*
 * A review screen where one side of a car inventory transfer approves or rejects the request. init
 * binds the views and asks the presenter to load the transfer detail. showData fills the fields
 * and only then wires the approve and reject buttons. Each button needs a non-empty note and a
 * confirmed dialog. The dialog sets status to 1 or 0 and asks the presenter to submit.
 * UpdateInventoryCarTransferPublicCheck builds the JSON body from that status, the note, the side
 * flag and the intent's transfer number.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.TransferExaminePresenter;
import com.cynemex.wincarERP.activity.view.TransferExamineView;
import com.cynemex.wincarERP.bean.TransferDetail;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.TransferDetailBean;
import com.cynemex.wincarERP.uploadBean.TransferExamineBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TransferExamineActivity extends LoadSirActivity<TransferExamineView, TransferExaminePresenter>
        implements TransferExamineView {

    private TextView titleBack;
    private TextView title;
    private TextView modelName;
    private TextView stockNumber;
    private TextView vin;
    private TextView carNum;
    private TextView advisePrice;
    private TextView carPlate;
    private TextView transferStatus;
    private TextView applicant;
    private TextView applicationTime;
    private TextView outDealer;
    private TextView planOutDate;
    private TextView planArrivalDate;
    private TextView receiver;
    private TextView targetDealer;
    private EditText note;
    private TextView group_audit_person;
    private TextView group_audit_time;
    private TextView group_audit_remark;
    /**
     * 1 for approve and 0 for reject. It is set in the confirm dialog just before submission and
     * read again by showTransferSuccess to pick the toast. It stays 0 until a dialog sets it.
     */
    private int status;
    /**
     * Side flag taken from the intent. 1 sends the note as the receive opinion; any other value
     * sends it as the transfer opinion.
     */
    private int transferOrReceive;
    private LinearLayout group_audit_layout;

    @Override
    public TransferExaminePresenter createPresenter() {
        return new TransferExaminePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_examine;
    }

    @Override
    protected void init() {
        // A missing extra gives 0, so the screen then acts as the departure side.
        transferOrReceive = getIntent().getIntExtra("transferOrReceive", 0);
        modelName = findViewById(R.id.transfer_detail_model_name);
        stockNumber = findViewById(R.id.transfer_detail_stock_number);
        vin = findViewById(R.id.transfer_detail_vin);
        carNum = findViewById(R.id.transfer_detail_car_num);
        advisePrice = findViewById(R.id.transfer_detail_advise_price);
        carPlate = findViewById(R.id.transfer_detail_car_plate);
        transferStatus = findViewById(R.id.transfer_detail_transfer_status);
        applicant = findViewById(R.id.transfer_detail_applicant);
        applicationTime = findViewById(R.id.transfer_detail_application_time);
        outDealer = findViewById(R.id.transfer_detail_out_dealer);
        planOutDate = findViewById(R.id.transfer_detail_plan_out_date);
        planArrivalDate = findViewById(R.id.transfer_detail_plan_arrival_date);
        receiver = findViewById(R.id.transfer_detail_receiver);
        targetDealer = findViewById(R.id.transfer_detail_target_dealer);
        //集团审核
        group_audit_layout = findViewById(R.id.group_audit_layout);
        group_audit_person = findViewById(R.id.group_audit_person);
        group_audit_time = findViewById(R.id.group_audit_time);
        group_audit_remark = findViewById(R.id.group_audit_remark);
        note = findViewById(R.id.note_edit);
        final TextView noteLength = findViewById(R.id.note_length_text);
        // Only shows the current length against 100, for example "(12/100)" after twelve
        // characters. The watcher does not cut the text.
        note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                noteLength.setText("(" + s.length() + "/100)");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Loading starts here. The approve and reject buttons get their listener only in showData,
        // so neither can submit before the detail arrives.
        getPresenter().selectInventoryCarTransferPublicDetail();
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        // This title comes from the intent. showData later overwrites it from the organ id
        // comparison, so the shown title can differ from this one.
        int transfer = getIntent().getIntExtra("transferOrReceive", 0);
        if (transfer == 1) {
            title.setText("接收方审核");
        } else {
            title.setText("出发方审核");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.approval_btn:
                // Only emptiness is checked, so a note of spaces passes. The same check guards
                // reject.
                if (note.getText().toString().isEmpty()) {
                    showNewToast("请填写备注");
                } else {
                    IosDialog.Builder builder = new IosDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.prompt));
                    builder.setMessage("您确定要核准该调拨申请吗？");
                    builder.setNegativeButton(getResources().getString(R.string.cancel), null)
                            .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @SuppressLint("WrongConstant")
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // status has to be assigned before the presenter call, because
                                    // the request body and the later success toast both read it.
                                    status = 1;
                                    getPresenter().UpdateInventoryCarTransferPublicCheck();
                                }
                            });
                    builder.create().show();
                }
                break;
            case R.id.reject_btn:
                if (note.getText().toString().isEmpty()) {
                    showNewToast("请填写备注");
                } else {
                    IosDialog.Builder iosDialog = new IosDialog.Builder(this);
                    iosDialog.setTitle(getResources().getString(R.string.prompt));
                    iosDialog.setMessage("您确定要驳回该调拨申请吗？");
                    iosDialog.setNegativeButton(getResources().getString(R.string.cancel), null)
                            .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @SuppressLint("WrongConstant")
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                    // 0 marks a rejection in both the submitted checkStatus and
                                    // the success message.
                                    status = 0;
                                    getPresenter().UpdateInventoryCarTransferPublicCheck();
                                }
                            });
                    iosDialog.create().show();
                }
                break;
            case R.id.title_back:
                backDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The back key goes through the same confirm dialog as the title back button instead of
     * closing at once.
     */
    @Override
    public void onBackPressed() {
        backDialog();
    }

    /**
     * Confirming closes the screen without sending anything. Cancel only dismisses the dialog.
     */
    private void backDialog() {
        String content = null;
        content = "您确定要放弃审核该调拨申请吗？";
        IosDialog.Builder iosDialog = new IosDialog.Builder(this);
        iosDialog.setTitle(getResources().getString(R.string.prompt));
        iosDialog.setMessage(content);
        iosDialog.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                });
        iosDialog.create().show();
    }

    @Override
    public RequestBody checkTransferDetail() {
        // The body holds just the transfer number from the "carTransferNum" extra, written by Gson
        // as UTF-8 JSON.
        TransferDetailBean bean = new TransferDetailBean();
        bean.setCarTransferNum(getIntent().getStringExtra("carTransferNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody UpdateInventoryCarTransferPublicCheck() {
        TransferExamineBean bean = new TransferExamineBean();
        bean.setTransferOrReceive(transferOrReceive);
        bean.setCarTransferNum(getIntent().getStringExtra("carTransferNum"));
        bean.setCheckStatus(status);
        // Exactly one of the two opinion fields is filled, chosen by the intent flag and not by
        // the organ comparison in showData.
        if (transferOrReceive == 1) {
            bean.setReceiveCheckOpinion(note.getText().toString());
        } else {
            bean.setTransferCheckOpinion(note.getText().toString());
        }
        // Reads the employee id from the logged-in user's login result, so a login result has to
        // be present when submitting.
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }
 @Override
    public RequestBody UpdateInventoryCarTransferPublicGroupCheck() {

        return null;
    }
    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showTransferSuccess() {
        // The message follows the last submitted status, for example status 1 gives the approval
        // text.
        if (status == 1) {
            showNewToast("核准成功");
        } else {
            showNewToast("驳回成功");
        }
        finishActivityForResult();
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        // Listeners are attached on each showData call, which happens once the detail has loaded.
        findViewById(R.id.approval_btn).setOnClickListener(this);
        findViewById(R.id.reject_btn).setOnClickListener(this);
        // The cast expects the presenter to deliver a TransferDetail.
        TransferDetail detail = (TransferDetail) data;
        modelName.setText(CommonUtils.showText(detail.getModelName()));
        stockNumber.setText(CommonUtils.showText(detail.getInventoryDetailNum()));
        vin.setText(CommonUtils.showText(detail.getCarVin()));
        carNum.setText(CommonUtils.showText(detail.getCarPlatenumber()));
        // The three price values go through getMoneyType, while the text fields go through
        // showText.
        advisePrice.setText(CommonUtils.getMoneyType(detail.getSaleDisplayPrice()));
        carPlate.setText(CommonUtils.getMoneyType(detail.getSaleLimitPrice()));
        transferStatus.setText(CommonUtils.getMoneyType(detail.getTransferPrice()));
        applicant.setText(CommonUtils.showText(detail.getCarTransferApplicantName()));
        // A missing application time shows a dash instead of calling the formatter.
        if (detail.getCarTransferApplicantTime() != null) {
            applicationTime.setText(DateUtils.changeDate(detail.getCarTransferApplicantTime(), "yyyy/MM/dd HH:mm"));
        } else {
            applicationTime.setText("——");
        }

        if (UserController.getInstance().getLoginResult().getOrganId() == detail.getReceiveOrganId().intValue()) {
            // The dealer text is "parent-name" only when both parts are non-null. For example "A"
            // and "B" give "A-B"; otherwise it is showText of an empty string.
            if (detail.getTransferOrganParentName() != null && detail.getTransferOrganName() != null) {
                outDealer.setText(detail.getTransferOrganParentName() + "-" + detail.getTransferOrganName());
            } else {
                outDealer.setText(CommonUtils.showText(""));
            }
        } else {
            if (detail.getTransferOrganParentName() != null && detail.getTransferOrganName() != null) {
                outDealer.setText(detail.getTransferOrganParentName() + "-" + detail.getTransferOrganName());
            } else {
                outDealer.setText(CommonUtils.showText(""));
            }
        }
        // Uses the same pairing rule for the receiving dealer.
        if (detail.getReceiveOrganParentName() != null && detail.getReceiveOrganName() != null) {
            targetDealer.setText(detail.getReceiveOrganParentName() + "-" + detail.getReceiveOrganName());
        } else {
            targetDealer.setText(CommonUtils.showText(""));
        }
        // Plan dates use the default changeDate format, unlike the minute-level format used for
        // the application time.
        if (detail.getTransferPlanTime() != null) {
            planOutDate.setText(DateUtils.changeDate(detail.getTransferPlanTime()));
        } else {
            planOutDate.setText("——");
        }
        if (detail.getArrivalsPlanTime() != null) {
            planArrivalDate.setText(DateUtils.changeDate(detail.getArrivalsPlanTime()));
        } else {
            planArrivalDate.setText("——");
        }
        receiver.setText(CommonUtils.showText(detail.getReceivePeopleName()));
        // When the logged-in organ equals the receiving organ the title reads as the receiver's
        // review, otherwise as the departure side's. This replaces the title set in initTitle.
        if (UserController.getInstance().getLoginResult().getOrganId() == detail.getReceiveOrganId().intValue()) {
            title.setText("接收方审核");
        } else {
            title.setText("出发方审核");
        }


        // Each group audit line gets a fixed label prefix. The check time goes straight to
        // changeDate without the null test used for the other dates.
        group_audit_person.setText("集团审核人：" + CommonUtils.showText(detail.getGroupOperatorName()));
        group_audit_time.setText("集团审核时间：" + DateUtils.changeDate(detail.getGroupCheckTime(),"yyyy/MM/dd HH:mm"));
        group_audit_remark.setText("集团审核备注："+CommonUtils.showText(detail.getGroupCheckOpinion()));
    }
}
