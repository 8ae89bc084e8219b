/*
 * Form for adding a fee entry through a two-level choice, first a fee type and then an item within
 * it, plus an amount. Each choice is made in ChooseActivity, and the result comes back through
 * onActivityResult. Choosing a new type clears the item. Submit validates all three inputs and
 * finishes with a bundle of labels, ids and the amount. The loading, error, empty and reload
 * callbacks do nothing.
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
import com.cynemex.wincarERP.activity.presenter.AddFeeItemPresenter;
import com.cynemex.wincarERP.activity.view.AddFeeItemView;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;

public class AddFeeItemActivity extends MvpActivity<AddFeeItemView, AddFeeItemPresenter> implements AddFeeItemView {

    private TextView titleBack;
    private TextView title;
    private TextView type;
    private TextView item;
    private EditText price;
    private Button button;
    /**
     * Zero means not yet chosen, which is the field default. Only successful chooser results set
     * these ids.
     */
    private int typeId;
    private int itemId;

    @Override
    public AddFeeItemPresenter createPresenter() {
        return new AddFeeItemPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_fee_item;
    }

    @Override
    protected void init() {
        type = (TextView) findViewById(R.id.add_fee_item_type);
        item = (TextView) findViewById(R.id.add_fee_item_item);
        price = (EditText) findViewById(R.id.add_fee_item_price);
        button = (Button) findViewById(R.id.add_fee_item_submit);
        type.setOnClickListener(this);
        item.setOnClickListener(this);
        button.setOnClickListener(this);
        // The amount field gets a MoneyTextWatcher.
        price.addTextChangedListener(new MoneyTextWatcher(price));
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("添加费用项目");
    }

    @Override
    public void showData(Object sourceData) {

    }

    @Override
    public void onClick(View v) {

        // Only the branch that opens a chooser or submits fills this bundle.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.add_fee_item_item:
                // The item chooser is blocked until a type exists. It receives the current type
                // and item labels so the item choice can be tied to the chosen type.
                if (typeId == 0) {
                    showNewToast("请先选择费用类型");
                    break;
                }
                bundle.putString("price_type", type.getText().toString());
                bundle.putString("price_item", item.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_PRICE_ITEM,
                        bundle, GlobalChoose.CHOOSE_PRICE_ITEM);
                break;
            case R.id.add_fee_item_submit:
                // Checks run in order: type, item, amount. The first failure shows a toast and
                // stops, so with no type chosen the user never sees the item or amount message.
                if (typeId == 0) {
                    showNewToast("请选择费用类型");
                    break;
                }
                if (itemId == 0) {
                    showNewToast("请选择费用项目");
                    break;
                }
                if (TextUtils.isEmpty(price.getText().toString())) {
                    showNewToast("请输入费用金额");
                    break;
                }
                bundle.putString("price_type", type.getText().toString());
                bundle.putString("price_item", item.getText().toString());
                bundle.putInt("price_type_id", typeId);
                bundle.putInt("price_item_id", itemId);
                // The amount is returned under the key "principal", and the ids under
                // price_type_id and price_item_id.
                bundle.putString("principal", price.getText().toString());
                finishActivityWithExtra(bundle);
                break;
            case R.id.add_fee_item_type:
                bundle.putString("price_type", type.getText().toString());
                // CHOOSE_PRICE_TYPE is used both as the choose type and as the request code that
                // onActivityResult matches.
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_PRICE_TYPE,
                        bundle, GlobalChoose.CHOOSE_PRICE_TYPE);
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

        // Results other than RESULT_OK are ignored, so the current selections stay. A missing
        // choose_id reads as 0, which counts as not chosen.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.CHOOSE_PRICE_TYPE:
                    typeId = data.getIntExtra("choose_id", 0);
                    type.setText(data.getStringExtra("choose_name"));
                    // a new fee type invalidates the previously chosen item
                    itemId = 0;
                    item.setText("");
                    break;
                case GlobalChoose.CHOOSE_PRICE_ITEM:
                    itemId = data.getIntExtra("choose_id", 0);
                    item.setText(data.getStringExtra("choose_name"));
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
