/*
 * Shows one special-sale application for review and sends the reviewer's approve or reject
 * decision, which needs a note. The intent flags are compared by exact equality against three Key
 * constants to pick the review stage. That stage sets the title, whether the group-examine section
 * shows, and which presenter update runs. init starts the detail load through the presenter, and
 * showData fills the views, keeps the application id and only then enables the two decision
 * buttons. A confirmed decision stores 1 or 0 in status, and the update-body builders and success
 * callbacks read that field and the note text back from this activity.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SpecialSaleExaminePresenter;
import com.cynemex.wincarERP.activity.view.SpecialSaleExamineView;
import com.cynemex.wincarERP.bean.SpecialSaleDetail;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SalePriceBean;
import com.cynemex.wincarERP.uploadBean.SpecialSaleBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @desc: 特殊销售审核详情
 */
public class SpecialSaleExamineActivity extends LoadSirActivity<SpecialSaleExamineView, SpecialSaleExaminePresenter> implements SpecialSaleExamineView {

    private TextView title;
    private TextView titleBack;
    private TextView modelName;
    private TextView stockNumber;
    private TextView dealer;
    private TextView saleType;
    private TextView saleLimitType;
    private TextView insidePrice;
    private TextView applicationTime;
    private TextView applicant;
    private TextView saleName;
    private TextView salePrice;
    private TextView applicationReason;
    private TextView manager;
    private TextView managerTime;
    private TextView managerRemark;
    private TextView clique;
    private TextView cliqueTime;
    private TextView cliqueRemark;
    private EditText note;
    /**
     * Taken from the loaded detail in showData and copied into every update body; it stays null
     * until the detail has arrived, which is why the decision buttons only get their listeners
     * there.
     */
    private String specialSalesId;
    /**
     * Outcome of the last confirmed dialog, 1 for approve and 0 for reject; it is assigned just
     * before an update is requested, and both success callbacks compare it with 1 to pick the
     * toast.
     */
    private Integer status;

    @Override
    public SpecialSaleExaminePresenter createPresenter() {
        return new SpecialSaleExaminePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_special_sale_examine;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        modelName = findViewById(R.id.special_sale_model_name);
        stockNumber = findViewById(R.id.special_sale_stock_number);
        dealer = findViewById(R.id.special_sale_dealer);
        saleType = findViewById(R.id.special_sale_sale_type);
        saleLimitType = findViewById(R.id.special_sale_sale_limit_price);
        insidePrice = findViewById(R.id.special_sale_inside_price);
        applicationTime = findViewById(R.id.special_sale_application_time);
        applicant = findViewById(R.id.special_sale_applicant);
        saleName = findViewById(R.id.special_sale_sale_name);
        salePrice = findViewById(R.id.special_sale_sale_price);
        applicationReason = findViewById(R.id.special_sale_application_reason);
        manager = findViewById(R.id.special_sale_manager);
        managerTime = findViewById(R.id.special_sale_manager_time);
        managerRemark = findViewById(R.id.special_sale_manager_remark);
        clique = findViewById(R.id.special_sale_clique);
        cliqueTime = findViewById(R.id.special_sale_clique_time);
        cliqueRemark = findViewById(R.id.special_sale_clique_remark);

        LinearLayout examineGroupLayout = findViewById(R.id.examine_group_layout);
        LinearLayout layout = findViewById(R.id.special_sale_clique_layout);

        TextView view = findViewById(R.id.examine_type_text);

        note = findViewById(R.id.note_edit);
        TextView noteLength = findViewById(R.id.note_length_text);

        // Flags must equal a Key constant exactly; if the intent carries any other flag bits, no
        // branch matches and the section keeps its layout-defined visibility. Manager review hides
        // the group-examine section, while the general-manager and group stages show it.
        if (getIntent().getFlags() == Key.SPECIAL_SALE_MANAGER) {
            examineGroupLayout.setVisibility(View.GONE);
        } else if (getIntent().getFlags() == Key.SPECIAL_GENERAL_MANAGER) {
            examineGroupLayout.setVisibility(View.VISIBLE);
        } else if (getIntent().getFlags() == Key.SPECIAL_SALE_GROUP) {
            examineGroupLayout.setVisibility(View.VISIBLE);
        }
        // The counter shows the current note length out of 100, e.g. typing 12 characters gives
        // "(12/100)"; it only displays the count and does not limit input, and it updates only on
        // a change, so the label keeps its layout text until the first edit.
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
        // Starts the detail request; the approve and reject buttons stay without listeners until
        // showData handles the result.
        getPresenter().getSpecialSales();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        // The back arrow is routed through onClick to the same confirmation dialog used for the
        // system back key.
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        // Same exact-match flag rule as in init; with no match the title keeps whatever the layout
        // defines.
        if (getIntent().getFlags() == Key.SPECIAL_SALE_MANAGER) {
            title.setText("特殊销售经理审核");
        } else if (getIntent().getFlags() == Key.SPECIAL_GENERAL_MANAGER) {
            title.setText("特殊销售总经理审核");
        } else if (getIntent().getFlags() == Key.SPECIAL_SALE_GROUP) {
            title.setText("特殊销售集团审核");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                backDialog();
                break;
            case R.id.approval_btn:
                // An empty note blocks the decision with a toast; whitespace-only text passes
                // because only isEmpty is checked.
                if (note.getText().toString().isEmpty()) {
                    showNewToast("请填写备注");
                } else {
                    String message = "您确定要核准该特殊销售申请吗？";
                    final IosDialog.Builder approvalDialog =
                            new IosDialog.Builder(this);
                    approvalDialog.setTitle(getResources().getString(R.string.prompt));
                    approvalDialog.setMessage(message);
                    approvalDialog.setNegativeButton(getResources().getString(R.string.cancel), null)
                            .setPositiveButton(getResources().getString(R.string.complete),
                                    new DialogInterface.OnClickListener() {

                                        @SuppressLint("WrongConstant")
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Status is set before the presenter is asked to
                                            // update, so the body builders and the success toast
                                            // both see approve.
                                            status = 1;
                                            // The general-manager stage is routed to the clique
                                            // update and the group stage to the group update; with
                                            // an unmatched flag the dialog closes and nothing is
                                            // sent.
                                            if (getIntent().getFlags() == Key.SPECIAL_SALE_MANAGER) {
                                                getPresenter().updateSpecialSalesByManager();
                                            } else if (getIntent().getFlags() == Key.SPECIAL_GENERAL_MANAGER) {
                                                getPresenter().updateSpecialSalesByClique();
                                            } else if (getIntent().getFlags() == Key.SPECIAL_SALE_GROUP) {
                                                getPresenter().updateSpecialSalesByGroup();
                                            }
                                        }
                                    });
                    approvalDialog.create().show();
                }
                break;
            case R.id.reject_btn:
                if (note.getText().toString().isEmpty()) {
                    showNewToast("请填写备注");
                } else {
                    String message = "您确定要驳回该特殊销售申请吗？";
                    final IosDialog.Builder rejectDialog =
                            new IosDialog.Builder(this);
                    rejectDialog.setTitle(getResources().getString(R.string.prompt));
                    rejectDialog.setMessage(message);
                    rejectDialog.setNegativeButton(getResources().getString(R.string.cancel), null)
                            .setPositiveButton(getResources().getString(R.string.complete),
                                    new DialogInterface.OnClickListener() {

                                        @SuppressLint("WrongConstant")
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // Reject mirrors approve with status 0 and the same
                                            // three-way routing.
                                            status = 0;
                                            if (getIntent().getFlags() == Key.SPECIAL_SALE_MANAGER) {
                                                getPresenter().updateSpecialSalesByManager();
                                            } else if (getIntent().getFlags() == Key.SPECIAL_GENERAL_MANAGER) {
                                                getPresenter().updateSpecialSalesByClique();
                                            } else if (getIntent().getFlags() == Key.SPECIAL_SALE_GROUP) {
                                                getPresenter().updateSpecialSalesByGroup();
                                            }
                                        }
                                    });
                    rejectDialog.create().show();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        backDialog();
    }

    private void backDialog() {
        String message = "您确定要放弃审核该特殊销售申请吗？";
        final IosDialog.Builder iosDialog =
                new IosDialog.Builder(SpecialSaleExamineActivity.this);
        iosDialog.setTitle(getResources().getString(R.string.prompt));
        iosDialog.setMessage(message);
        iosDialog.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // finish runs only from the positive button, so choosing cancel
                                // keeps the review open.
                                dialog.dismiss();
                                finish();
                            }
                        });
        iosDialog.create().show();
    }

    @Override
    public RequestBody requestBody() {
        // Body for loading the detail: only the "inventoryNum" intent extra is serialised, sent as
        // UTF-8 JSON.
        SalePriceBean bean = new SalePriceBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody updateSpecialSalesByManager() {
        // Manager-stage body: the note goes into the manager remark and status into the manager
        // status. It also carries the inventory number, the application id, and the logged-in
        // user's employee id and organ id. It is serialised to JSON like the other bodies.
        SpecialSaleBean bean = new SpecialSaleBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        bean.setOperateId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setManagerRemark(note.getText().toString());
        bean.setManagerStatus(status);
        bean.setSpecialSalesId(specialSalesId);
        bean.setOragnId(UserController.getInstance().getLoginResult().getOrganId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody updateSpecialSalesByClique() {
        // Same as the manager body except that the note and status fill the clique fields; this is
        // the body for the general-manager stage.
        SpecialSaleBean bean = new SpecialSaleBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        bean.setOperateId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setCliqueRemark(note.getText().toString());
        bean.setCliqueStatus(status);
        bean.setSpecialSalesId(specialSalesId);
        bean.setOragnId(UserController.getInstance().getLoginResult().getOrganId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody updateSpecialSalesByGroup() {
        // Group-stage variant writing the group remark and status fields; the remaining fields
        // match the manager body.
        SpecialSaleBean bean = new SpecialSaleBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        bean.setOperateId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setGroupRemark(note.getText().toString());
        bean.setGroupStatus(status);
        bean.setSpecialSalesId(specialSalesId);
        bean.setOragnId(UserController.getInstance().getLoginResult().getOrganId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showManagerSuccess() {
        // status is an Integer unboxed for the comparison; in the shown flow it is always set by a
        // dialog before any update is sent, so it holds 1 or 0 here.
        if (status == 1) {
            showNewToast("核准成功");
        } else {
            showNewToast("驳回成功");
        }
        // The toast is shown first, then the base-class helper finishes the screen with a result.
        finishActivityForResult();
    }

    @Override
    public void showGroupSuccess() {
        // Same toast choice as showManagerSuccess; only the callback differs.
        if (status == 1) {
            showNewToast("核准成功");
        } else {
            showNewToast("驳回成功");
        }
        finishActivityForResult();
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
    public void showData(Object data) {
        super.showData(data);
        // The buttons become clickable only here, once specialSalesId is known, so no update can
        // go out without an application id.
        findViewById(R.id.approval_btn).setOnClickListener(this);
        findViewById(R.id.reject_btn).setOnClickListener(this);
        // The cast expects the loaded data to be a SpecialSaleDetail; any other type would throw
        // ClassCastException before a view is filled.
        SpecialSaleDetail detail = (SpecialSaleDetail) data;
        specialSalesId = detail.getSpecialSalesId();

        modelName.setText(CommonUtils.showText(detail.getModelName()));
        stockNumber.setText(CommonUtils.showText(detail.getInventoryDetailNum()));
        dealer.setText(detail.getAgency());
        saleType.setText(CommonUtils.showText(detail.getSaleMode()));
        saleLimitType.setText(CommonUtils.showText(detail.getSaleLimitPrice()));
        // A null internal price falls back to the shared placeholder from CommonUtils.showText.
        // The sale price below is concatenated directly, so a null there would appear as the text
        // "null".
        if (detail.getInternalPrice() != null) {
            insidePrice.setText("" + detail.getInternalPrice());
        } else {
            insidePrice.setText(CommonUtils.showText(""));
        }

        // A missing apply time shows a dash placeholder instead of being passed to DateUtils.
        if (detail.getApplyTime() != null) {
            applicationTime.setText(DateUtils.changeDate(detail.getApplyTime(),
                    "yyyy/MM/dd HH:mm"));
        } else {
            applicationTime.setText("——");
        }
        applicant.setText(CommonUtils.showText(detail.getApplier()));
        saleName.setText(CommonUtils.showText(detail.getSaleCustomer()));
        salePrice.setText("" + detail.getSalePrice());
        // The reason is formatted into a labelled string resource, then everything after the label
        // is coloured. The span starts at the length of the separate label resource and ends at
        // the full length, e.g. a 5-character label in a 12-character string colours characters 5
        // to 11. This relies on the formatted text beginning with exactly that label.
        String reason = getString(R.string.item_application_reason,
                CommonUtils.showText(detail.getApplyReason()));
        SpannableString reasonString = new SpannableString(reason);
        reasonString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)),
                getString(R.string.item_application_reason_text).length(), reason.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        applicationReason.setText(reasonString);

        // Manager name, time and remark follow the same placeholder, dash and colouring rules as
        // the application fields above.
        manager.setText(CommonUtils.showText(detail.getManagerName()));
        if (detail.getManagerTime() != null) {
            managerTime.setText(DateUtils.changeDate(detail.getManagerTime(),
                    "yyyy/MM/dd HH:mm"));
        } else {
            managerTime.setText("——");
        }
        // The remark span uses the manager label resource's length as its start offset, so that
        // label must match the opening of the formatted remark string.
        String mManagerRemark = getString(R.string.item_manager_remark,
                CommonUtils.showText(detail.getManagerRemark()));
        SpannableString mManagerRemarkString = new SpannableString(mManagerRemark);
        mManagerRemarkString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)),
                getString(R.string.item_manager_remark_text).length(), mManagerRemark.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        managerRemark.setText(mManagerRemarkString);

        // The clique block is the stage written by the general-manager update and repeats the same
        // rules: placeholder name, dash for a missing time, and colouring of the remark after its
        // own label.
        clique.setText(CommonUtils.showText(detail.getCliqueName()));
        if (detail.getCliqueTime() != null) {
            cliqueTime.setText(DateUtils.changeDate(detail.getCliqueTime(),
                    "yyyy/MM/dd HH:mm"));
        } else {
            cliqueTime.setText("——");
        }
        String mCliqueRemark = getString(R.string.item_clique_remark,
                CommonUtils.showText(detail.getCliqueRemark()));
        SpannableString mCliqueRemarkString = new SpannableString(mCliqueRemark);
        mCliqueRemarkString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next)),
                getString(R.string.item_clique_remark_text).length(), mCliqueRemark.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        cliqueRemark.setText(mCliqueRemarkString);
    }
}
