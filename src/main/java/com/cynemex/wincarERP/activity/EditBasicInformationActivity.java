/*
 * Shows a read-only summary of a vehicle inventory record passed in the launching Intent, and lets
 * the user edit the garage seat, violation status, deducted points and fine, then returns those
 * values to the caller. init binds the views and fills them from the serialized report through
 * showMessage. When the caller flags an earlier edit, init then overwrites the editable fields
 * with the values it passed back. The violation status is picked in ChooseActivity and comes back
 * through onActivityResult, which stores its code in violationId. Submitting is refused while
 * violationId is 0; otherwise a confirmation dialog packs the edits into a Bundle for
 * finishActivityWithExtra.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.EditBasicInformationPresenter;
import com.cynemex.wincarERP.activity.view.EditBasicInformationView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.List;

public class EditBasicInformationActivity extends MvpActivity<EditBasicInformationView,EditBasicInformationPresenter> implements EditBasicInformationView {
    private TextView title,titleBack,purchaseType,modelName,subsidy,date,purchasePrice,suggestPrice,limitPrice;
    private TextView dealer,purchasePeople,provider,providerPost,driveAddress,ownerName,ownerPhone,violation;
    private EditText garage,violationFeaction,violationFine;
    private Button button;
    /**
     * Dictionary number of the chosen violation status, where 0 means nothing is chosen and blocks
     * submission. It is set from the report, from the "illegalStatus" extra, or from the chooser
     * result, and whichever runs last wins.
     */
    private int violationId = 0;
    @Override
    public EditBasicInformationPresenter createPresenter() {
        return new EditBasicInformationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_basic_information;
    }

    @Override
    protected void init() {
        purchaseType = findViewById(R.id.edit_basic_information_purchase_type);
        modelName = findViewById(R.id.edit_basic_information_model_name);
        subsidy = findViewById(R.id.edit_basic_information_subsidy);
        date = findViewById(R.id.edit_basic_information_date);
        purchasePrice = findViewById(R.id.edit_basic_information_purchase_price);
        suggestPrice = findViewById(R.id.edit_basic_information_suggest_price);
        limitPrice = findViewById(R.id.edit_basic_information_limit_price);
        dealer = findViewById(R.id.edit_basic_information_dealer);
        purchasePeople = findViewById(R.id.edit_basic_information_purchase_people);
        provider = findViewById(R.id.edit_basic_information_provider);
        providerPost = findViewById(R.id.edit_basic_information_provider_post);
        driveAddress = findViewById(R.id.edit_basic_information_drive_address);
        ownerName = findViewById(R.id.edit_basic_information_owner_name);
        ownerPhone = findViewById(R.id.edit_basic_information_owner_phone);
        garage = findViewById(R.id.edit_basic_information_garage);
        violation = findViewById(R.id.edit_basic_information_violation);
        // The activity itself listens for clicks, and onClick routes them by view id.
        violation.setOnClickListener(this);
        violationFeaction = findViewById(R.id.edit_basic_information_violation_fraction);
        violationFine = findViewById(R.id.edit_basic_information_violation_fine);
        // Applies money formatting to the fine field as the user edits it.
        violationFine.addTextChangedListener(new MoneyTextWatcher(violationFine));
        button = findViewById(R.id.edit_basic_information_button);
        button.setOnClickListener(this);
        // The caller must put an InventoryReport under "basic_information", because showMessage
        // reads its fields without a null check.
        InventoryReport inventoryReport = (InventoryReport) getIntent().getSerializableExtra("basic_information");
        showMessage(inventoryReport);
        // When the caller marks basic information as already completed, its extras replace what
        // showMessage loaded, so this block must run after showMessage. A missing int or double
        // extra falls back to 0.
        if(getIntent().getBooleanExtra("basicFinish",false)) {
            garage.setText(getIntent().getStringExtra("inventorySeat"));
            violationId = getIntent().getIntExtra("illegalStatus", 0);
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.ILLEGAL_STATUS.getModelName());
            // A linear scan maps the stored code to its display text. With no match the text stays
            // as showMessage left it, and if several entries match, the last one wins.
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == violationId) {
                    violation.setText(dictionaryCode.getDictValue());
                }
            }
            // An absent "reducePoint" shows as "0", and an absent fine shows as "0.0" through
            // Double.toString; 150 would show as "150.0".
            violationFeaction.setText(getIntent().getIntExtra("reducePoint",0)+"");
            violationFine.setText(Double.toString(getIntent().getDoubleExtra("illegalFine",0D)));
        }
    }


    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("完善基本信息");
    }

    @Override
    public void onClick(View v) {
         // The Bundle is final so the dialog's anonymous listener can fill it later. In the first
         // case it carries "choose_name" to the chooser instead.
         final Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.edit_basic_information_violation:
                bundle.putString("choose_name",violation.getText().toString());
                // The current label is passed so the chooser knows the present choice. The same
                // constant serves as the choose type and the request code that onActivityResult
                // matches.
                switchActivityForResult(ChooseActivity.class,GlobalChoose.CHOOSE_VIOLATION_SITUATION,bundle,GlobalChoose.CHOOSE_VIOLATION_SITUATION);
                break;
            case R.id.edit_basic_information_button:
                // Only the violation status is mandatory; garage, points and fine may be left
                // empty.
                if(violationId==0) {
                    showNewToast("请选择违章情况");
                }else {
                    new IosDialog.Builder(this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("您确定完成基本信息的完善吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Field values are read when the user confirms, not when the
                                    // dialog is built, so edits made while it is open are
                                    // included. Points and fine go back as strings, exactly as
                                    // shown in their fields.
                                    bundle.putString("inventorySeat", garage.getText().toString());
                                    bundle.putInt("illegalStatus", violationId);
                                    bundle.putString("reducePoint", violationFeaction.getText().toString());
                                    bundle.putString("illegalFine", violationFine.getText().toString());
                                    finishActivityWithExtra(bundle);
                                }
                            })
                            .create().show();
                }
                break;
            case R.id.title_back:
                backDialog();
                break;
                default:
                    break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly, and super is not called, so the activity only
        // closes through finish in the confirmation dialog.
        backDialog();
    }

    /**
     * Cancel leaves the screen open with its edits intact. The positive button finishes without
     * result data, so nothing edited here reaches the caller.
     */
    private void backDialog(){
        new IosDialog.Builder(this)
                .setTitle(getString(R.string.prompt))
                .setMessage("您确定放弃基本信息的完善吗？")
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
        // A cancelled chooser leaves the previous selection unchanged. With RESULT_OK, data is
        // used without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.CHOOSE_VIOLATION_SITUATION:
                    // A result without "choose_id" resets violationId to 0, which blocks
                    // submission again.
                    violationId = data.getIntExtra("choose_id",0);
                    violation.setText(data.getStringExtra("choose_name"));
                    break;
                    default:
                        break;
            }
        }
    }

    /**
     * The loading, error, success, empty, reload and data callbacks required by
     * EditBasicInformationView do nothing in this activity.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object o) {

    }

    /**
     * Fills every summary view from the report, then seeds the editable fields and violationId
     * only where the report holds a value.
     */
    private void showMessage(InventoryReport inventoryReport){
        List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());
        // The purchase type is stored as a string holding a dictionary number and is parsed with
        // Integer.parseInt, so a non-numeric value throws NumberFormatException. For example, "2"
        // selects the entry whose number is 2.
        if(inventoryReport.getFollowupPurchase()!=null) {
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum()==Integer.parseInt(inventoryReport.getFollowupPurchase())) {
                    purchaseType.setText(dictionaryCode.getDictValue());
                }
            }
        }else{
            purchaseType.setText(CommonUtils.showText(""));
        }
        modelName.setText(CommonUtils.showText(inventoryReport.getFollowupReplaceModelName()));
        // Each amount is turned into text by concatenation and then passed to CommonUtils.addComma
        // for display.
        subsidy.setText(CommonUtils.addComma(inventoryReport.getFollowupReplaceSubsidy()+""));
        date.setText(DateUtils.changeDate(inventoryReport.getPurchaseDate()));
        purchasePrice.setText(CommonUtils.addComma(inventoryReport.getFollowupBuyPrice()+""));
        suggestPrice.setText(CommonUtils.addComma(inventoryReport.getSaleDisplayPrice()+""));
        limitPrice.setText(CommonUtils.addComma(inventoryReport.getSaleLimitPrice()+""));
        // Department and organ names are joined with a hyphen, so "Sales" and "North" become
        // "Sales-North".
        dealer.setText(inventoryReport.getDepartmentName()+"-"+inventoryReport.getOrganName());
        purchasePeople.setText(inventoryReport.getProcureOperateName());
        provider.setText(inventoryReport.getLeadsProviderName());
        providerPost.setText(inventoryReport.getPosition());
        driveAddress.setText(CommonUtils.showText(inventoryReport.getEntrustAddress()));
        ownerName.setText(inventoryReport.getCustomerName());
        ownerPhone.setText(inventoryReport.getCustomerPhone());
        // Editable fields are only filled when the report has a value, so a null status leaves
        // violationId at 0 and submission stays blocked until a status is chosen.
        if(inventoryReport.getInventorySeat()!=null){
            garage.setText(inventoryReport.getInventorySeat());
        }
        if(inventoryReport.getIllegalStatus()!=null) {
            violationId = inventoryReport.getIllegalStatus();
            List<DictionaryCode> codeList2 = DictionaryController.getInstance().getDictionary(DictionaryEnum.ILLEGAL_STATUS.getModelName());
            for (DictionaryCode dictionaryCode : codeList2) {
                if (dictionaryCode.getDictNum()==violationId) {
                    violation.setText(dictionaryCode.getDictValue());
                }
            }
        }
        if(inventoryReport.getReducePoint()!=null) {
            violationFeaction.setText(inventoryReport.getReducePoint()+"");
        }
        if(inventoryReport.getIllegalFine()!=null) {
            // The fine is converted to a double before display, so it uses the same
            // Double.toString form as the Intent path in init.
            violationFine.setText(Double.toString(inventoryReport.getIllegalFine().doubleValue()));
        }
    }
}
