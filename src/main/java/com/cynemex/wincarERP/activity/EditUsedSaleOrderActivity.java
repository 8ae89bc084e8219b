/*
 * Shows an editable form for a used-car sale order, with seventeen money fields and a yes/no
 * choice, prefilled from an order passed in the launching intent. Every money field gets its own
 * MoneyTextWatcher, which cleans up the typed text and then has showTotalMoney add all seventeen
 * fields into the total label. Submitting is blocked until the radio choice is made. After a
 * confirmation dialog, the presenter is asked to update or create depending on the incoming
 * order's checkProcureEntrust flag. requestUpdate, exposed to the presenter through the view
 * interface, turns the current field values into a JSON request body.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.EditUsedSaleOrderPresenter;
import com.cynemex.wincarERP.activity.view.EditUsedSaleOrderView;
import com.cynemex.wincarERP.bean.UsedSaleOrder;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.UsedSaleUpdate;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类描述：二手车——编辑销售申请
 */
public class EditUsedSaleOrderActivity extends MvpActivity<EditUsedSaleOrderView, EditUsedSaleOrderPresenter> implements EditUsedSaleOrderView {
    private RadioGroup radioGroup;
    private RadioButton yes;
    private RadioButton no;
    private EditText whole;
    private EditText insurance;
    private EditText decorate;
    private EditText finance;
    private EditText extended;
    private EditText onCard;
    private EditText permit;
    private EditText deposit;
    private EditText purchaseTax;
    private EditText transfer;
    private EditText first;
    private EditText second;
    private EditText third;
    private EditText four;
    private EditText five;
    private EditText six;
    private EditText seven;
    private Button submit;
    private TextView total;

    /**
     * Holds the radio choice as 1 for yes and 0 for no; -1 means nothing is chosen yet, and
     * onClick refuses to submit while it stays -1.
     */
    private int saleTransferBond = -1;

    private TextView titleBack;
    private TextView title;
    /**
     * The order read from the intent, which may be null. Besides prefilling the form, it decides
     * whether submission updates or creates.
     */
    private UsedSaleOrder saleOrder;

    @Override
    public EditUsedSaleOrderPresenter createPresenter() {
        return new EditUsedSaleOrderPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_used_sale_order;
    }


    @Override
    protected void init() {
        radioGroup = (RadioGroup) findViewById(R.id.edit_used_sale_order_group);
        yes = (RadioButton) findViewById(R.id.edit_used_sale_order_yes);
        no = (RadioButton) findViewById(R.id.edit_used_sale_order_no);
        whole = (EditText) findViewById(R.id.edit_used_sale_order_whole);
        insurance = (EditText) findViewById(R.id.edit_used_sale_order_insurance);
        decorate = (EditText) findViewById(R.id.edit_used_sale_order_decorate);
        finance = (EditText) findViewById(R.id.edit_used_sale_order_finance);
        extended = (EditText) findViewById(R.id.edit_used_sale_order_extended);
        onCard = (EditText) findViewById(R.id.edit_used_sale_order_on_card);
        permit = (EditText) findViewById(R.id.edit_used_sale_order_permit);
        deposit = (EditText) findViewById(R.id.edit_used_sale_order_deposit);
        purchaseTax = (EditText) findViewById(R.id.edit_used_sale_order_purchase_tax);
        transfer = (EditText) findViewById(R.id.edit_used_sale_order_transfer);
        first = (EditText) findViewById(R.id.edit_used_sale_order_first);
        second = (EditText) findViewById(R.id.edit_used_sale_order_second);
        third = (EditText) findViewById(R.id.edit_used_sale_order_third);
        four = (EditText) findViewById(R.id.edit_used_sale_order_four);
        five = (EditText) findViewById(R.id.edit_used_sale_order_five);
        six = (EditText) findViewById(R.id.edit_used_sale_order_six);
        seven = (EditText) findViewById(R.id.edit_used_sale_order_seven);
        submit = (Button) findViewById(R.id.edit_used_sale_order_submit);
        total = (TextView) findViewById(R.id.edit_used_sale_total);

        // Both the submit button and the title back button route to this activity's onClick, which
        // tells them apart by view id.
        submit.setOnClickListener(this);

        // Each field gets its own watcher instance, bound to that field so it can rewrite the
        // field's own text. Every watcher recalculates the sum over all fields, so editing any one
        // refreshes the total.
        whole.addTextChangedListener(new MoneyTextWatcher(whole));
        insurance.addTextChangedListener(new MoneyTextWatcher(insurance));
        decorate.addTextChangedListener(new MoneyTextWatcher(decorate));
        finance.addTextChangedListener(new MoneyTextWatcher(finance));
        extended.addTextChangedListener(new MoneyTextWatcher(extended));
        onCard.addTextChangedListener(new MoneyTextWatcher(onCard));
        permit.addTextChangedListener(new MoneyTextWatcher(permit));
        deposit.addTextChangedListener(new MoneyTextWatcher(deposit));
        purchaseTax.addTextChangedListener(new MoneyTextWatcher(purchaseTax));
        transfer.addTextChangedListener(new MoneyTextWatcher(transfer));
        first.addTextChangedListener(new MoneyTextWatcher(first));
        second.addTextChangedListener(new MoneyTextWatcher(second));
        third.addTextChangedListener(new MoneyTextWatcher(third));
        four.addTextChangedListener(new MoneyTextWatcher(four));
        five.addTextChangedListener(new MoneyTextWatcher(five));
        six.addTextChangedListener(new MoneyTextWatcher(six));
        seven.addTextChangedListener(new MoneyTextWatcher(seven));

        // Maps the checked button id to 1 or 0. Any other id leaves saleTransferBond unchanged.
        // This listener also fires when initData calls setChecked, which just stores the same
        // value again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.edit_used_sale_order_yes:
                        saleTransferBond = 1;
                        break;
                    case R.id.edit_used_sale_order_no:
                        saleTransferBond = 0;
                        break;
                }
            }
        });

        // Must run after the watchers are attached. Each setText in initData fires the field's
        // watcher, so the total label is already correct for the prefilled amounts when the screen
        // opens.
        initData();
    }

    private void initData() {
        // Both the order and, later, the "saleOrderNum" extra come from the same intent. A missing
        // extra gives null here, and the form then stays blank.
        saleOrder = (UsedSaleOrder) getIntent().getSerializableExtra("saleOrder");

        if (saleOrder != null) {
            // A null flag, or any value other than 0 or 1, leaves both buttons unchecked and
            // saleTransferBond at -1. The user must then pick one before submitting.
            if (saleOrder.getSaleTransferBond() != null) {
                switch (saleOrder.getSaleTransferBond()) {
                    case 0:
                        no.setChecked(true);
                        saleTransferBond = 0;
                        break;
                    case 1:
                        yes.setChecked(true);
                        saleTransferBond = 1;
                        break;
                }
            }

            if (saleOrder.getWholeCarBussiness() != null){
                // Each non-null amount is turned into text by string concatenation. Null amounts
                // leave their field empty, and empty fields count as 0 in the total and are
                // omitted from the request.
                whole.setText(saleOrder.getWholeCarBussiness() + "");
            }

            if (saleOrder.getInsurance() != null){
                insurance.setText(saleOrder.getInsurance() + "");
            }

            if (saleOrder.getDecorate() != null){
                decorate.setText(saleOrder.getDecorate() + "");
            }

            if (saleOrder.getFinance() != null){
                finance.setText(saleOrder.getFinance() + "");
            }

            if (saleOrder.getExtendedWrranty() != null){
                extended.setText(saleOrder.getExtendedWrranty() + "");
            }

            if (saleOrder.getOnCard() != null){
                onCard.setText(saleOrder.getOnCard() + "");
            }

            if (saleOrder.getPermit() != null){
                permit.setText(saleOrder.getPermit() + "");
            }

            if (saleOrder.getDeposit() != null){
                deposit.setText(saleOrder.getDeposit() + "");
            }

            if (saleOrder.getPurchaseTax() != null){
                purchaseTax.setText(saleOrder.getPurchaseTax() + "");
            }

            if (saleOrder.getTransferCommission() != null){
                transfer.setText(saleOrder.getTransferCommission() + "");
            }

            if (saleOrder.getOtherFirst() != null){
                first.setText(saleOrder.getOtherFirst() + "");
            }

            if (saleOrder.getOtherSecond() != null){
                second.setText(saleOrder.getOtherSecond() + "");
            }

            if (saleOrder.getOtherThird() != null){
                third.setText(saleOrder.getOtherThird() + "");
            }

            if (saleOrder.getOtherFour() != null){
                four.setText(saleOrder.getOtherFour() + "");
            }

            if (saleOrder.getOtherFive() != null){
                five.setText(saleOrder.getOtherFive() + "");
            }

            if (saleOrder.getOtherSix() != null){
                six.setText(saleOrder.getOtherSix() + "");
            }

            if (saleOrder.getOtherSeven() != null){
                seven.setText(saleOrder.getOtherSeven() + "");
            }

        }

    }

    @Override
    protected void initTitle() {
        // The back label uses the same onClick as submit, so leaving the screen also goes through
        // a confirmation dialog.
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        title.setText(getString(R.string.sales_receipt_application_form));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.edit_used_sale_order_submit:
                // Only the transfer-bond choice is required. Any money field may be left empty.
                if (saleTransferBond == -1){
                    showNewToast("请选择是否交过户保障金");
                    break;
                }
                // The cancel button has a null listener, so it only closes the dialog and nothing
                // is sent.
                new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage(getString(R.string.submit_edit_sales_receipt_application_form))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // An existing order with checkProcureEntrust equal to 1 is
                                // updated. A missing order, or any other flag value, leads to a
                                // create call instead.
                                if (saleOrder != null && saleOrder.getCheckProcureEntrust() == 1){
                                    getPresenter().updateSaleOrderEntrust();
                                }else {
                                    getPresenter().createSaleOrderEntrust();
                                }
                            }
                        }).create().show();

                break;
            case R.id.title_back:
                // Confirming the dialog closes the screen without sending anything or setting a
                // result.
                new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage(getString(R.string.cancel_edit_sales_receipt_application_form))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create().show();

                break;
        }
    }


    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // Shows the same progress dialog as showDialog. showError and hideDialog both close it.
        buildProgressDialog(false);
    }

    @Override
    public void showError() {
        // Only closes the progress dialog. Any message text reaches the user through
        // showErrorMessage instead.
        cancelProgressDialog();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public void showSuccess() {
        // Finishes through finishActivityForResult once the presenter reports success, so the
        // calling screen can react to the edit.
        showNewToast(getString(R.string.edit_sales_receipt_application_form_succeed));
        finishActivityForResult();
    }

    @Override
    public RequestBody requestUpdate() {
        // Builds a fresh update object from whatever the fields hold right now, not from
        // saleOrder. Setters for empty fields are skipped, so those values stay unset on the
        // object.
        UsedSaleUpdate update = new UsedSaleUpdate();

        if (!TextUtils.isEmpty(whole.getText().toString())){
            // Parsing relies on the watchers having already normalized the text. For example, a
            // lone "." has become "0.", which Double.valueOf reads as 0.0.
            update.setWholeCarBussiness(Double.valueOf(whole.getText().toString()));
        }

        if (!TextUtils.isEmpty(insurance.getText().toString())){
            update.setInsurance(Double.valueOf(insurance.getText().toString()));
        }

        if (!TextUtils.isEmpty(decorate.getText().toString())){
            update.setDecorate(Double.valueOf(decorate.getText().toString()));
        }

        if (!TextUtils.isEmpty(finance.getText().toString())){
            update.setFinance(Double.valueOf(finance.getText().toString()));
        }

        if (!TextUtils.isEmpty(extended.getText().toString())){
            update.setExtendedWrranty(Double.valueOf(extended.getText().toString()));
        }

        if (!TextUtils.isEmpty(onCard.getText().toString())){
            update.setOnCard(Double.valueOf(onCard.getText().toString()));
        }

        if (!TextUtils.isEmpty(permit.getText().toString())){
            update.setPermit(Double.valueOf(permit.getText().toString()));
        }

        if (!TextUtils.isEmpty(deposit.getText().toString())){
            update.setDeposit(Double.valueOf(deposit.getText().toString()));
        }

        if (!TextUtils.isEmpty(purchaseTax.getText().toString())){
            update.setPurchaseTax(Double.valueOf(purchaseTax.getText().toString()));
        }

        if (!TextUtils.isEmpty(transfer.getText().toString())){
            update.setTransferCommission(Double.valueOf(transfer.getText().toString()));
        }

        if (!TextUtils.isEmpty(first.getText().toString())){
            update.setOtherFirst(Double.valueOf(first.getText().toString()));
        }

        if (!TextUtils.isEmpty(second.getText().toString())){
            update.setOtherSecond(Double.valueOf(second.getText().toString()));
        }

        if (!TextUtils.isEmpty(third.getText().toString())){
            update.setOtherThird(Double.valueOf(third.getText().toString()));
        }

        if (!TextUtils.isEmpty(four.getText().toString())){
            update.setOtherFour(Double.valueOf(four.getText().toString()));
        }

        if (!TextUtils.isEmpty(five.getText().toString())){
            update.setOtherFive(Double.valueOf(five.getText().toString()));
        }

        if (!TextUtils.isEmpty(six.getText().toString())){
            update.setOtherSix(Double.valueOf(six.getText().toString()));
        }

        if (!TextUtils.isEmpty(seven.getText().toString())){
            update.setOtherSeven(Double.valueOf(seven.getText().toString()));
        }

        // The order number is taken straight from the intent extra "saleOrderNum", separately from
        // the serialized saleOrder object.
        update.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));
        // Here saleTransferBond is always 0 or 1, because onClick blocks submission while it is
        // -1.
        update.setSaleTransferBond(saleTransferBond);

        Gson gson = new Gson();
        // Sends the Gson output as UTF-8 JSON, with field names taken from UsedSaleUpdate's member
        // names.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(update));
    }

    @Override
    public void showErrorMessage(String message) {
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

    @Override
    public void reload() {

    }

    /**
     * Rewrites its field's text during onTextChanged and then refreshes the total. Calling setText
     * on the field runs this watcher again on the corrected text, so a correction and its
     * recomputation happen in a nested call.
     */
    private class MoneyTextWatcher implements TextWatcher {
        private EditText editText;
        private int digits = 2;//小数点后的位数
        private int pointFrontLength = 0;//小数点前数字位数，默认不验证
        /**
         * Returns this so the call can be chained onto the constructor.
         */
        public MoneyTextWatcher setDigits(int digits) {
            this.digits = digits;
            return this;
        }
        /**
         * Leaves pointFrontLength at 0. Every watcher in this activity is built this way, so the
         * integer-length check below is off here.
         */
        public MoneyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        /**
         * A nonzero pointFrontLength limits how many digits may come before the decimal point.
         */
        public MoneyTextWatcher(EditText editText, int pointFrontLength) {
            this.editText = editText;
            this.pointFrontLength = pointFrontLength;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            //删除“.”后面超过指定位数后的数据
            if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0, s.toString().indexOf(".") + digits + 1);
                editText.setText(s);
                editText.setSelection(s.length());
            }
            //验证小数点前的位数是否合法
            if (pointFrontLength != 0){
                if (s.toString().contains(".")){
                    // With pointFrontLength 3, "1234.5" has its dot at index 4 > 3. Joining
                    // substring(0, 3) and substring(4) gives "123.5", so the fourth integer digit
                    // is dropped and the cursor sits just before the dot.
                    if (s.toString().indexOf(".") > pointFrontLength){
                        s = s.toString().substring(0, pointFrontLength) + s.toString().substring(pointFrontLength + 1, s.length());
                        editText.setText(s);
                        editText.setSelection(pointFrontLength);
                    }
                }else{
                    // Without a dot, extra digits are simply cut off: "1234" becomes "123" when
                    // pointFrontLength is 3.
                    if (s.toString().length() > pointFrontLength){
                        s = s.toString().substring(0, pointFrontLength);
                        editText.setText(s);
                        editText.setSelection(s.toString().length());
                    }
                }
            }
            //如果"."在最前面，自动补"0"
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }
            //如果第一个字符为0，只允许输入“.”,否则不让输入
           if (s.toString().startsWith("0")
                    && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                }else {
                   // Reached for text such as "0.5". A lone "0" takes the outer else branch, and
                   // both branches refresh the total.
                   showTotalMoney();
               }
           } else {
               showTotalMoney();
           }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }


    }

    private void showTotalMoney(){
        // Reads every field afresh, so the result never depends on which field triggered the call.
        // An empty field counts as 0.0; any other text must be a number Double.valueOf accepts.
        Double wholeD;
        if (!whole.getText().toString().isEmpty()){
            wholeD = Double.valueOf(whole.getText().toString());
        }else {
            wholeD = 0.0;
        }
        Double insuranceD;
        if (!insurance.getText().toString().isEmpty()){
            insuranceD = Double.valueOf(insurance.getText().toString());
        }else {
            insuranceD = 0.0;
        }
        Double decorateD;
        if (!decorate.getText().toString().isEmpty()){
            decorateD = Double.valueOf(decorate.getText().toString());
        }else {
            decorateD = 0.0;
        }

        Double financeD;
        if (!finance.getText().toString().isEmpty()){
            financeD = Double.valueOf(finance.getText().toString());
        }else {
            financeD = 0.0;
        }
        Double extendedD;
        if (!extended.getText().toString().isEmpty()){
            extendedD = Double.valueOf(extended.getText().toString());
        }else {
            extendedD = 0.0;
        }
        Double onCardD;
        if (!onCard.getText().toString().isEmpty()){
            onCardD = Double.valueOf(onCard.getText().toString());
        }else {
            onCardD = 0.0;
        }
        Double permitD;
        if (!permit.getText().toString().isEmpty()){
            permitD = Double.valueOf(permit.getText().toString());
        }else {
            permitD = 0.0;
        }
        Double depositD;
        if (!deposit.getText().toString().isEmpty()){
            depositD = Double.valueOf(deposit.getText().toString());
        }else {
            depositD = 0.0;
        }
        Double purchaseTaxD;
        if (!purchaseTax.getText().toString().isEmpty()){
            purchaseTaxD = Double.valueOf(purchaseTax.getText().toString());
        }else {
            purchaseTaxD = 0.0;
        }
        Double transferD;
        if (!transfer.getText().toString().isEmpty()){
            transferD = Double.valueOf(transfer.getText().toString());
        }else {
            transferD = 0.0;
        }
        Double firstD;
        if (!first.getText().toString().isEmpty()){
            firstD = Double.valueOf(first.getText().toString());
        }else {
            firstD = 0.0;
        }
        Double secondD;
        if (!second.getText().toString().isEmpty()){
            secondD = Double.valueOf(second.getText().toString());
        }else {
            secondD = 0.0;
        }
        Double thirdD;
        if (!third.getText().toString().isEmpty()){
            thirdD = Double.valueOf(third.getText().toString());
        }else {
            thirdD = 0.0;
        }
        Double fourD;
        if (!four.getText().toString().isEmpty()){
            fourD = Double.valueOf(four.getText().toString());
        }else {
            fourD = 0.0;
        }
        Double fiveD;
        if (!five.getText().toString().isEmpty()){
            fiveD = Double.valueOf(five.getText().toString());
        }else {
            fiveD = 0.0;
        }
        Double sixD;
        if (!six.getText().toString().isEmpty()){
            sixD = Double.valueOf(six.getText().toString());
        }else {
            sixD = 0.0;
        }
        Double sevenD;
        if (!seven.getText().toString().isEmpty()){
            sevenD = Double.valueOf(seven.getText().toString());
        }else {
            sevenD = 0.0;
        }

        // Adds the seventeen amounts in double arithmetic, in the same order as the form's fields.
        // While initData is filling the form, intermediate totals cover only the fields set so
        // far, and the last setText produces the full sum.
        Double money = wholeD + insuranceD + decorateD + financeD
                + extendedD + onCardD + permitD + depositD
                + purchaseTaxD + transferD + firstD + secondD
                + thirdD + fourD + fiveD + sixD + sevenD;
        // Formats the sum through Double.toString, so 1500 shows as "1500.0" and 12000000 shows as
        // "1.2E7", with no fixed two-decimal formatting.
        total.setText(money.toString());
    }

}
