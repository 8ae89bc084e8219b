/*
 * Screen where the logged-in employee writes an audit opinion and then rejects or approves a
 * record after a confirmation dialog. init reads the employee id and the record keys from the
 * intent. A click on reject or agree sets checkFlag and checkFlagValue, then submitAudit asks the
 * presenter to send. The launching intent's flags pick one of four presenter calls. The four
 * RequestBody builders below each turn the note and checkFlag into a JSON bean with Gson. The
 * progress dialog from showLoading is closed by showSuccess, which ends the screen with a result,
 * or by showErrorMessage, which keeps the screen open.
 */
package com.cynemex.wincarERP.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.AuditPresenter;
import com.cynemex.wincarERP.activity.view.AuditView;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.CreateLeadsFollowupCheck;
import com.cynemex.wincarERP.uploadBean.CreateSaleFollowupCheckBean;
import com.cynemex.wincarERP.uploadBean.EvaluateAuditBean;
import com.cynemex.wincarERP.uploadBean.SealLeaderAudit;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 审核
 */
public class AuditActivity extends MvpActivity<AuditView, AuditPresenter> implements AuditView {
    private TextView titleBack;
    private TextView title;
    private EditText note;
    private TextView noteLength;
    private Button reject;
    private Button agree;
    /**
     * Format pattern from the photo_length resource, filled with the current note length and the
     * limit 100 each time the note changes.
     */
    private String length;
    private String followUpId;
    private int employeeId;
    private String evaNumber;
    /**
     * 0 means reject and 1 means agree. It stays 0 until a confirm dialog sets it, and every
     * request builder reads it, so a body built before any choice carries 0.
     */
    private int checkFlag;
    /**
     * Text label for the chosen flag, but only the sealLeaderAudit body sends it.
     */
    private String checkFlagValue;
    /**
     * Opened by showLoading through the base-class helper and closed by showSuccess or
     * showErrorMessage.
     */
    private ProgressDialog progressDialog;


    @Override
    public AuditPresenter createPresenter() {
        return new AuditPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_audit;
    }

    @Override
    protected void init() {
        // Needs a logged-in session, because the id is read from the login result. The same id is
        // later sent as creator, checker and operator in the request bodies.
        employeeId = UserController.getInstance().getLoginResult().getEmployeeId();
        followUpId = getIntent().getStringExtra("followupId");
        evaNumber = getIntent().getStringExtra("evaNumber");
        note = (EditText) findViewById(R.id.audit_note);
        noteLength = (TextView) findViewById(R.id.audit_note_length);
        reject = (Button) findViewById(R.id.audit_reject);
        agree = (Button) findViewById(R.id.audit_agree);
        reject.setOnClickListener(this);
        agree.setOnClickListener(this);
        length = getString(R.string.photo_length);
        // The counter starts at zero of 100 before anything is typed.
        noteLength.setText(String.format(length, 0, 100));
        //你的备注
        note.addTextChangedListener(new TextWatcher() {
            //输入文本之后调用
            public void afterTextChanged(Editable s) {
            }

            //输入文本前调用
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            //输入文本中调用
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Recomputed from the whole text on every change, so pasting or deleting also
                // updates it. For example, 12 characters gives format(length, 12, 100).
                noteLength.setText(String.format(length, s.length(), 100));
            }
        });
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText(getString(R.string.audit));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backDialog();
                break;
            case R.id.audit_reject:
                // An empty opinion stops here with a toast, so no dialog opens and no request is
                // built. Only the empty string is caught, so a note of spaces passes.
                if (note.getText().toString().isEmpty()) {
                    showNewToast("请输入审核意见");
                } else {
                    IosDialog.Builder rejectDialog = new IosDialog.Builder(this);
                    rejectDialog.setTitle(getResources().getString(R.string.prompt))
                            .setMessage("您确定驳回吗？")
                            .setNegativeButton(getResources().getString(R.string.cancel), null)
                            .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The flag must be set before submitAudit runs, because the
                                    // builders read it when they build the body.
                                    checkFlag = 0;
                                    checkFlagValue = "驳回";
                                    submitAudit();
                                }
                            }).create().show();
                }
                break;
            case R.id.audit_agree:
                if (note.getText().toString().isEmpty()) {
                    showNewToast("请输入审核意见");
                } else {
                    IosDialog.Builder agreeDialog = new IosDialog.Builder(this);
                    agreeDialog.setTitle(getResources().getString(R.string.prompt))
                            .setMessage("您确定同意吗？")
                            .setNegativeButton(getResources().getString(R.string.cancel), null)
                            .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Same order as the reject path: dismiss, set the flag to 1
                                    // with its label, then submit.
                                    checkFlag = 1;
                                    checkFlagValue = "同意";
                                    submitAudit();
                                }
                            }).create().show();
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        backDialog();
    }

    /**
     * Used by both the title back button and the system back key, so leaving without auditing
     * always asks first. Choosing cancel keeps the screen and the typed note.
     */
    private void backDialog() {
        IosDialog.Builder backDialog = new IosDialog.Builder(this);
        backDialog.setTitle(getResources().getString(R.string.prompt))
                .setMessage("您确定放弃此次审核吗？")
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Ends the screen through the base class without sending any request.
                        finishActivityForResult();
                    }
                }).create().show();
    }

    //提交数据，按启动时的intent flags选择审核接口
    private void submitAudit() {
        // Compares the whole flags value, so the intent must carry exactly one of the four keys
        // and no other flag bits. Any other value matches no case, nothing is sent, and the dialog
        // is already gone with no feedback.
        switch (getIntent().getFlags()) {
            case Key.AUDIT:
                getPresenter().createLeadsFollowupCheck();
                break;
            case Key.EVALUATE_AUDIT:
                getPresenter().createEvalFollowupCheck();
                break;
            case Key.SEAL_LEADER_AUDIT:
                getPresenter().createSaleLeadsFollowupCheck();
                break;
            case Key.RETAIL_ORDER_AUDIT:
                getPresenter().createSaleFollowupCheck();
                break;
        }
    }


    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
        buildProgressDialog(false);
    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {
        // Closes the progress dialog first, then shows the toast and finishes with a result.
        cancelProgressDialog();
        showNewToast("审核成功");
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void showData(Object headPurchaseFollowUpBean) {

    }

    @Override
    public RequestBody createFollowupCheck() {
        // Body for follow-up audits, keyed by followupId. The note text and checkFlag are taken as
        // they are at call time.
        CreateLeadsFollowupCheck followupCheck = new CreateLeadsFollowupCheck();
        followupCheck.setFollowupId(followUpId);
        followupCheck.setCheckContent(note.getText().toString());
        followupCheck.setCheckFlag(checkFlag);
        followupCheck.setCreateEmployeeId(employeeId);
        followupCheck.setCheckEmployeeId(employeeId);
        followupCheck.setOperatorId(employeeId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(followupCheck));
    }

    @Override
    public void showErrorMessage(String errMsg) {
        // The screen stays open with the note kept, so the user can try again after reading the
        // server message.
        cancelProgressDialog();
        showNewToast(errMsg);
    }

    @Override
    public RequestBody createRequest() {
        // Evaluation audit keyed by evaNumber. The flag is sent as the audit status and the note
        // as the audit remark.
        EvaluateAuditBean auditBean = new EvaluateAuditBean();
        auditBean.setEvaNum(evaNumber);
        auditBean.setAuditRemark(note.getText().toString());
        auditBean.setAuditStatus(checkFlag);
        auditBean.setCreateEmployeeId(employeeId);
        auditBean.setFollowupEmployeeId(employeeId);
        auditBean.setOperaEmployeeId(employeeId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(auditBean));
    }

    @Override
    public RequestBody sealLeaderAudit() {
        // Unlike the follow-up body, this one also carries the flag's text label and sets only the
        // creator id.
        SealLeaderAudit seal = new SealLeaderAudit();
        seal.setFollowupId(followUpId);
        seal.setCheckContent(note.getText().toString());
        seal.setCheckFlag(checkFlag);
        seal.setCheckFlagValue(checkFlagValue);
        seal.setCreateEmployeeId(employeeId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(seal));
    }

    @Override
    public RequestBody retailAudit() {
        CreateSaleFollowupCheckBean checkBean = new CreateSaleFollowupCheckBean();
        // The sale number is read from the intent each time this body is built; it is not stored
        // in init.
        checkBean.setSaleNumber(getIntent().getStringExtra("sale_number"));
        checkBean.setCheckContent(note.getText().toString());
        checkBean.setCheckFlag(checkFlag);
        // Organ id, operator id and operator name all come from the current login result when the
        // body is built.
        checkBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        checkBean.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
        checkBean.setOperatorName(UserController.getInstance().getLoginResult().getEmployeeName());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(checkBean));
    }
}
