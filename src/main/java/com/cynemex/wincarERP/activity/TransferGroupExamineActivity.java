/*
 * Screen where a group-level reviewer approves or rejects a vehicle transfer request, and may
 * change the receiving dealer and receiver first. init asks the presenter for the transfer detail,
 * building the request body in checkTransferDetail. The reply comes back through showData, which
 * fills the read-only rows, seeds the chosen department, dealer and receiver fields, and only then
 * wires the approve and reject buttons. The target dealer and the receiver are picked in
 * CommonChoiceListActivity under request codes 1115 and 1048. A confirm dialog sets status and
 * calls the presenter, and the body builders and showTransferSuccess read the state that these
 * steps leave behind.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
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
import com.cynemex.wincarERP.uploadBean.UpdateInventoryCarTransferPublicGroupCheckBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 集团审核调拨申请页面
 */

public class TransferGroupExamineActivity extends LoadSirActivity<TransferExamineView, TransferExaminePresenter> implements TransferExamineView {

    /**
     * Read-only rows filled in showData, plus the title bar and the two clickable rows for picking
     * the target dealer and the receiver.
     */
    private TextView
            title,
            titleBack,
            modelName,
            stockNumber,
            vin,
            carNum,
            advicePrice,
            saleLimit,
            transferStatus,
            applicant,
            applicationTime,
            outDealer,
            planOutDate,
            planArrivalDate,
            receiver,
            targetDealer,
            receivePerson;
    private EditText note;
    /**
     * Null until a confirm dialog sets it to 1 for approve or 0 for reject.
     * UpdateInventoryCarTransferPublicGroupCheck, UpdateInventoryCarTransferPublicCheck and
     * showTransferSuccess all read it.
     */
    private Integer status;

    private Integer targetDepartmentId; //目标业务型部门ID
    private String targetDepartment; //目标业务型部门
    private Integer targetDealerId; //目标经销商ID
    /**
     * Set only in showData, so it stays null until the detail loads. The reject check calls equals
     * on it, which is reachable only after showData has wired the buttons and filled this field.
     */
    private Integer targetDealerIdOld; //当前登录用户所属经销商ID
    private String targetDealerStr; //目标经销商
    /**
     * Comes from the detail in showData or from the 1048 chooser. It is reset to 0 whenever the
     * dealer changes, and the validation treats 0 and null alike as "no receiver".
     */
    private Integer receivePeopleId;     //接收人ID
    private String receivePeopleName; //接收人


    @Override
    public TransferExaminePresenter createPresenter() {
        return new TransferExaminePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_group_examine;
    }

    @Override
    protected void init() {
        modelName = findViewById(R.id.transfer_detail_model_name);
        stockNumber = findViewById(R.id.transfer_detail_stock_number);
        vin = findViewById(R.id.transfer_detail_vin);
        carNum = findViewById(R.id.transfer_detail_car_num);
        advicePrice = findViewById(R.id.transfer_detail_advise_price);
        saleLimit = findViewById(R.id.transfer_detail_sale_limit);
        transferStatus = findViewById(R.id.transfer_detail_transfer_status);
        applicant = findViewById(R.id.transfer_detail_applicant);
        applicationTime = findViewById(R.id.transfer_detail_application_time);
        outDealer = findViewById(R.id.transfer_detail_out_dealer);
        planOutDate = findViewById(R.id.transfer_detail_plan_out_date);
        planArrivalDate = findViewById(R.id.transfer_detail_plan_arrival_date);
        receiver = findViewById(R.id.transfer_detail_receiver);
        note = findViewById(R.id.note_edit);
        // The counter is rewritten on every edit with the current length. The 100 in it is only
        // label text; this watcher does not cut input off at that length.
        final TextView noteLength = findViewById(R.id.note_length_text);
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

        targetDealer = findViewById(R.id.target_dealer);
        receivePerson = findViewById(R.id.receive_person);

        targetDealer.setOnClickListener(this);
        receivePerson.setOnClickListener(this);

        // Starts the detail load. The result arrives in showData, and errors arrive in
        // showErrorMessage.
        getPresenter().selectInventoryCarTransferPublicDetail();
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("集团审核");
    }

    @Override
    public void onClick(View v) {
        // Shared click handler. Title back and both pickers are registered in init and initTitle,
        // while approve and reject are registered later in showData.
        switch (v.getId()) {
            case R.id.title_back:
                backDialog();
                break;
            case R.id.reject_btn: //驳回
                // Reject checks, in this order: a non-empty note, a non-zero dealer, a dealer
                // different from the user's own organ, and a non-zero receiver. Only the first
                // failing check shows its toast.
                if (note.getText().toString().isEmpty()) {
                    showNewToast("请填写备注");
                } else if (targetDealerId == null || targetDealerId == 0) {
                    showNewToast("请选择目标经销商");
                } else if (targetDealerIdOld.equals(targetDealerId)) {
                    showNewToast("请选择不同的目标经销商");
                } else if (receivePeopleId == null || receivePeopleId == 0) {
                    showNewToast("请选择接收人");
                } else {
                    final IosDialog.Builder rejectDialog = new IosDialog.Builder(this);
                    rejectDialog.setTitle(getResources().getString(R.string.prompt));
                    rejectDialog.setMessage("您确定要驳回该调拨申请吗？");
                    rejectDialog.setNegativeButton(getResources().getString(R.string.cancel), null).setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                        @SuppressLint("WrongConstant")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // status must be assigned before the presenter call, because the body
                            // builder reads it when the request is built.
                            status = 0;
                            getPresenter().UpdateInventoryCarTransferPublicGroupCheck();
                        }
                    });
                    rejectDialog.create().show();
                }

                break;
            case R.id.approval_btn: //通过
                // Approve uses the same checks as reject, minus the rule that the target must
                // differ from the user's own organ.
                if (note.getText().toString().isEmpty()) {
                    showNewToast("请填写备注");
                } else if (targetDealerId == null || targetDealerId == 0) {
                    showNewToast("请选择目标经销商");
                } else if (receivePeopleId == null || receivePeopleId == 0) {
                    showNewToast("请选择接收人");
                } else {
                    final IosDialog.Builder approvalDialog = new IosDialog.Builder(this);
                    approvalDialog.setTitle(getResources().getString(R.string.prompt));
                    approvalDialog.setMessage("您确定要核准该调拨申请吗？");
                    approvalDialog.setNegativeButton(getResources().getString(R.string.cancel), null).setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                        @SuppressLint("WrongConstant")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // 1 means approve. showTransferSuccess picks its toast from this same
                            // field.
                            status = 1;
                            getPresenter().UpdateInventoryCarTransferPublicGroupCheck();
                        }
                    });
                    approvalDialog.create().show();
                }

                break;
            case R.id.target_dealer: //目标经销商
                Bundle bundle = new Bundle();
                //业务型部门
                bundle.putString("business_department", targetDepartment);
                //经销商
                bundle.putString("distributor", targetDealerStr);
                // Sends the current department and dealer names to the chooser. The picked values
                // come back in onActivityResult under code 1115.
                switchActivityForResult(CommonChoiceListActivity.class, 1115, bundle, 1115);
                break;
            case R.id.receive_person: //接收人
                // The receiver list is scoped to the chosen dealer through organ_id, so a dealer
                // must be chosen first. The same different-from-own-organ rule as reject applies
                // here.
                if (targetDealerId == null || targetDealerId == 0) {
                    showNewToast("请先选择目标经销商");
                } else if (targetDealerId.equals(targetDealerIdOld)) {
                    showNewToast("请选择不同的目标经销商");
                } else {
                    Bundle receivePersonBundle = new Bundle();
                    receivePersonBundle.putInt("organ_id", targetDealerId);
                    switchActivityForResult(CommonChoiceListActivity.class, 1048, receivePersonBundle, 1048);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored unless the chooser returned RESULT_OK. Past this point the data
        // intent is used without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1048: //切换接收人
                    // If the chooser omits choose_id, the value is 0, which the approve and reject
                    // checks reject as "no receiver".
                    receivePeopleId = data.getIntExtra("choose_id", 0);
                    receivePerson.setText(data.getStringExtra("choose_name"));
                    break;
                case 1115: //切换目标经销商
                    // Re-picking the current dealer is refused, and the previous selection is
                    // kept. For example, if the current dealer is 7 and 7 is picked again, only
                    // the toast shows. The Integer is unboxed for the comparison; the null check
                    // guards the first pick.
                    if (targetDealerId != null && targetDealerId == data.getIntExtra("choose_second_id", 0)) {
                        showNewToast("请选择不同的目标经销商");
                    } else {
                        targetDepartmentId = data.getIntExtra("choose_id", 0);
                        targetDealerId = data.getIntExtra("choose_second_id", 0);
                        targetDepartment = data.getStringExtra("business_department");
                        targetDealerStr = data.getStringExtra("distributor");
                        targetDealer.setText(targetDepartment + "-" + targetDealerStr);
                        // A receiver belongs to the previous dealer, so it is cleared. This forces
                        // a new pick through code 1048 before approve or reject will pass.
                        receivePeopleId = 0;
                        receivePerson.setText("");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        backDialog();
    }

    /**
     * Both the title back button and the system back key end up here. The screen closes only on
     * the positive button, and cancel keeps it open.
     */
    private void backDialog() {
        String message = "您确定要放弃审批该调拨申请吗？";
        final IosDialog.Builder iosDialog = new IosDialog.Builder(this);
        iosDialog.setTitle(getResources().getString(R.string.prompt));
        iosDialog.setMessage(message);
        iosDialog.setNegativeButton(getResources().getString(R.string.cancel), null).setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        iosDialog.create().show();
    }

    @Override
    public RequestBody checkTransferDetail() {
        TransferDetailBean transferBean = new TransferDetailBean();
        transferBean.setCarTransferNum(getIntent().getStringExtra("carTransferNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(transferBean));
    }

    @Override
    public RequestBody UpdateInventoryCarTransferPublicCheck() {
        TransferExamineBean examineBean = new TransferExamineBean();
        examineBean.setCarTransferNum(getIntent().getStringExtra("carTransferNum"));
        examineBean.setCheckStatus(status);
        examineBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(examineBean));
    }

    @Override
    public RequestBody UpdateInventoryCarTransferPublicGroupCheck() {
        UpdateInventoryCarTransferPublicGroupCheckBean examineBean = new UpdateInventoryCarTransferPublicGroupCheckBean();


        examineBean.setReceiveOrganParentId(targetDepartmentId);
        examineBean.setReceiveOrganId(targetDealerId);
        examineBean.setGroupAuditStatus(status);
        examineBean.setGroupCheckOpinion(note.getText().toString());
        examineBean.setCarTransferNum(getIntent().getStringExtra("carTransferNum"));
        examineBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        examineBean.setReceivePeopleId(receivePeopleId);

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(examineBean));
    }


    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showTransferSuccess() {
        // status is 1 only after the approve dialog, so any other value gets the reject message.
        // The screen then closes with a result through finishActivityForResult.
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

        // The buttons are wired only once the detail has arrived. Before that, a tap does nothing,
        // so the reject check cannot see a null targetDealerIdOld.
        findViewById(R.id.approval_btn).setOnClickListener(this);
        findViewById(R.id.reject_btn).setOnClickListener(this);

        // The cast assumes the presenter delivers a TransferDetail here.
        TransferDetail transferDetail = (TransferDetail) data;

        modelName.setText(CommonUtils.showText(transferDetail.getModelName()));
        stockNumber.setText(CommonUtils.showText(transferDetail.getInventoryDetailNum()));
        vin.setText(CommonUtils.showText(transferDetail.getCarVin()));
        carNum.setText(CommonUtils.showText(transferDetail.getCarPlatenumber()));
        advicePrice.setText(CommonUtils.getMoneyType(transferDetail.getSaleDisplayPrice()));
        saleLimit.setText(CommonUtils.getMoneyType(transferDetail.getSaleLimitPrice()));
        // The transfer price is formatted as money into the row field named transferStatus.
        transferStatus.setText(CommonUtils.getMoneyType(transferDetail.getTransferPrice()));
        applicant.setText(CommonUtils.showText(transferDetail.getCarTransferApplicantName()));
        // Without an application time, the row shows a dash placeholder instead of the formatted
        // date.
        if (transferDetail.getCarTransferApplicantTime() != null) {
            applicationTime.setText(DateUtils.changeDate(transferDetail.getCarTransferApplicantTime(), "yyyy/MM/dd HH:mm"));
        } else {
            applicationTime.setText("——");
        }


        // This row shows the transferring side, whether or not the user's organ is the receiving organ.
        if (UserController.getInstance().getLoginResult().getOrganId() == transferDetail.getReceiveOrganId().intValue()) {
            // The name is shown as "parent-name" only when both parts are present; otherwise it
            // goes through CommonUtils.showText with an empty string.
            if (transferDetail.getTransferOrganParentName() != null && transferDetail.getTransferOrganName() != null) {
                outDealer.setText(transferDetail.getTransferOrganParentName() + "-" + transferDetail.getTransferOrganName());
            } else {
                outDealer.setText(CommonUtils.showText(""));
            }
        } else {
            if (transferDetail.getTransferOrganParentName() != null && transferDetail.getTransferOrganName() != null) {
                outDealer.setText(transferDetail.getTransferOrganParentName() + "-" + transferDetail.getTransferOrganName());
            } else {
                outDealer.setText(CommonUtils.showText(""));
            }
        }

        // The user's own organ, which the reject and receiver checks compare against the chosen
        // dealer.
        targetDealerIdOld = UserController.getInstance().getLoginResult().getOrganId();
        // The current receiving organ is adopted as the starting selection only when both of its
        // names are present. Otherwise the ids keep their earlier values, which are null on first
        // load, so a dealer must be picked before approving.
        if (transferDetail.getReceiveOrganParentName() != null && transferDetail.getReceiveOrganName() != null) {
            targetDepartmentId=transferDetail.getReceiveOrganParentId();
            targetDealerId=transferDetail.getReceiveOrganId();
            targetDepartment=transferDetail.getReceiveOrganParentName();
            targetDealerStr=transferDetail.getReceiveOrganName();
            targetDealer.setText(transferDetail.getReceiveOrganParentName() + "-" + transferDetail.getReceiveOrganName());
        } else {
            targetDealer.setText(CommonUtils.showText(""));
        }


        if (transferDetail.getTransferPlanTime() != null) {
            planOutDate.setText(DateUtils.changeDate(transferDetail.getTransferPlanTime()));
        } else {
            planOutDate.setText("——");
        }
        if (transferDetail.getArrivalsPlanTime() != null) {
            planArrivalDate.setText(DateUtils.changeDate(transferDetail.getArrivalsPlanTime()));
        } else {
            planArrivalDate.setText("——");
        }
        receiver.setText(CommonUtils.showText(transferDetail.getReceivePeopleName()));
        // The receiver is seeded from the detail, so approving with an unchanged dealer needs no
        // new pick. A null id here still fails the receiver check.
        receivePeopleId = transferDetail.getReceivePeopleId();
        receivePerson.setText(transferDetail.getReceivePeopleName());
    }
}
