/*
 * Form for adding a vehicle preparation item: the user picks the item in ChooseActivity, then
 * enters an estimated cost and a person responsible. The chooser result sets preparedId and the
 * label. Submit checks all three inputs in order and finishes with a bundle holding choose_name,
 * choose_id, estimate_cost and principal. It uses the raw MvpActivity type with a base presenter,
 * and nothing here calls the presenter.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;

public class AddPreparedItemActivity extends MvpActivity {

    private TextView titleBack;
    private TextView title;
    private TextView prepared;
    private EditText price;
    private EditText principal;
    private Button submit;
    /**
     * Zero means no preparation item has been chosen. Only a successful chooser result changes it.
     */
    private int preparedId = 0;


    @Override
    public MvpPresenter createPresenter() {
        return new MvpBasePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_prepared_item;
    }

    @Override
    protected void init() {
        prepared = (TextView) findViewById(R.id.add_prepared_item_prepared);
        prepared.setOnClickListener(this);
        price = (EditText) findViewById(R.id.add_prepared_item_price);
        price.addTextChangedListener(new MoneyTextWatcher(price));
        principal = (EditText) findViewById(R.id.add_prepared_item_principal);
        submit = (Button) findViewById(R.id.add_prepared_item_submit);
        submit.setOnClickListener(this);
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("添加整备项");
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.add_prepared_item_prepared:
                bundle.putString("car_preparation_item", prepared.getText().toString());
                // The current label goes to the chooser under "car_preparation_item". The same
                // constant is the request code that onActivityResult matches.
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_CAR_PREPARATION_ITEM,
                        bundle, GlobalChoose.CHOOSE_CAR_PREPARATION_ITEM);
                break;
            case R.id.add_prepared_item_submit:
                // Checks run in order: item, cost, person responsible. Each failure shows its own
                // toast and stops, so only the first missing input is reported.
                if (preparedId == 0) {
                    showNewToast("请选择整备项");
                    break;
                }
                // Only emptiness is checked here. Any non-empty text that the MoneyTextWatcher
                // leaves in the field is passed on unchanged as estimate_cost.
                if (TextUtils.isEmpty(price.getText().toString())) {
                    showNewToast("请输入预计费用");
                    break;
                }
                if (TextUtils.isEmpty(principal.getText().toString())) {
                    showNewToast("请输入负责人");
                    break;
                }
                bundle.putString("choose_name", prepared.getText().toString());
                bundle.putInt("choose_id", preparedId);
                bundle.putString("estimate_cost", price.getText().toString());
                bundle.putString("principal", principal.getText().toString());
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

        // A cancelled chooser keeps the earlier selection. A result without choose_id reads as 0,
        // which makes submit ask for the item again.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.CHOOSE_CAR_PREPARATION_ITEM:
                    preparedId = data.getIntExtra("choose_id", 0);
                    prepared.setText(data.getStringExtra("choose_name"));
                    break;
                default:
                    break;
            }
        }
    }


}
