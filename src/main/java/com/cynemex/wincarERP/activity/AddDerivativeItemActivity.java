/*
 * Lets the user pick a derivative income item and enter an amount, then returns both to the
 * calling activity. Tapping the name field opens ChooseActivity. The chosen id and name come back
 * through onActivityResult into itemId and the name label. Submit checks the selection and the
 * amount, then finishes with a bundle holding choose_name, choose_id, income_price and fee_name.
 * The loading, error, empty and reload callbacks do nothing.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.AddDerivativeItemPresenter;
import com.cynemex.wincarERP.activity.view.AddDerivativeItemView;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;

public class AddDerivativeItemActivity extends MvpActivity<AddDerivativeItemView, AddDerivativeItemPresenter> implements AddDerivativeItemView {

    private TextView titleBack;
    private TextView title;
    private TextView feeName;
    private TextView name;
    private EditText price;
    private Button submit;
    /**
     * Zero means no item has been chosen yet. Only a successful chooser result in onActivityResult
     * changes it.
     */
    private int itemId = 0;

    @Override
    public AddDerivativeItemPresenter createPresenter() {
        return new AddDerivativeItemPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_derivative_item;
    }

    @Override
    protected void init() {
        feeName = (TextView) findViewById(R.id.add_derivative_fee_name);
        name = (TextView) findViewById(R.id.add_derivative_item_name);
        price = (EditText) findViewById(R.id.add_derivative_item_price);
        submit = (Button) findViewById(R.id.add_derivative_item_submit);
        price.addTextChangedListener(new MoneyTextWatcher(price));

        name.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("添加衍生收入项目");
    }

    @Override
    public void showData(Object sourceData) {

    }


    @Override
    public void onClick(View v) {
        // Each click gets a fresh Bundle. Only the branch that launches a chooser or submits puts
        // anything in it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.add_derivative_item_name:
                bundle.putString("derivative_item", name.getText().toString());
                // The current label is passed under "derivative_item". CHOOSE_DERIVATIVE_ITEM is
                // used both as the choose type and as the request code that onActivityResult
                // matches.
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_DERIVATIVE_ITEM,
                        bundle, GlobalChoose.CHOOSE_DERIVATIVE_ITEM);
                break;
            case R.id.add_derivative_item_submit:
                // Checks run in order, item first and then amount. The first failure shows a toast
                // and leaves the screen open without returning anything.
                if (itemId == 0) {
                    showNewToast("请选择衍生项目名称");
                    break;
                }
                if (TextUtils.isEmpty(price.getText().toString())) {
                    showNewToast("请输入收入金额");
                    break;
                }
                bundle.putString("choose_name", name.getText().toString());
                bundle.putInt("choose_id", itemId);
                bundle.putString("income_price", price.getText().toString());
                bundle.putString("fee_name", feeName.getText().toString());
                finishActivityWithExtra(bundle);
                break;

            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled chooser leaves the earlier selection unchanged. If a result has no
        // choose_id, getIntExtra returns 0, which puts the form back to "nothing chosen".
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.CHOOSE_DERIVATIVE_ITEM:
                    itemId = data.getIntExtra("choose_id", 0);
                    name.setText(data.getStringExtra("choose_name"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public Context curContext() {
        return null;
    }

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
    public void reload() {

    }

}
