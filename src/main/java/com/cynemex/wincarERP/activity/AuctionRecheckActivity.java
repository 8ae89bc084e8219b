/*
 * Runs the auction re-inspection screen for one inventory item, whose number comes from the Intent
 * extra. init wires the two task rows and the submit button and asks the presenter to load the
 * check record; showCarMessage stores that record, normalizes its check status and marks each
 * finished task. Tapping a task row opens its editor for a result, and a RESULT_OK return from
 * either editor reloads the record so the completion flags stay current. Submit only ends the
 * screen once both tasks report finished.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.AuctionRecheckPresenter;
import com.cynemex.wincarERP.activity.view.AuctionRecheckView;
import com.cynemex.wincarERP.bean.AuctionCarCheck;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.AuctionCarCheckBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 竞拍复检
 */
public class AuctionRecheckActivity extends LoadSirActivity<AuctionRecheckView, AuctionRecheckPresenter> implements AuctionRecheckView {
    private TextView titleBack;
    private TextView title;
    private TextView auctionConfigureMessage;
    private TextView auctionTest;

    //检测报告编号
    private String mCheckId;
    /**
     * Null until the first load, then 0 or 1; the configuration row ignores taps while it is null.
     */
    private Integer mCheckStatus;
    /**
     * Latest loaded record; the inspection row ignores taps until it is set.
     */
    private AuctionCarCheck mAuctionCarCheck;
    /**
     * True only when both the configuration info and the inspection report are marked finished in
     * the latest load.
     */
    private boolean isComplete;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auction_recheck;
    }

    @Override
    protected void init() {
        auctionConfigureMessage = (TextView) findViewById(R.id.auction_configure_message);
        auctionTest = (TextView) findViewById(R.id.auction_test);

        auctionConfigureMessage.setOnClickListener(this);
        auctionTest.setOnClickListener(this);
        findViewById(R.id.submit_btn).setOnClickListener(this);
        getPresenter().getAuctionCarCheck();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("竞拍复检");
    }

    @Override
    public AuctionRecheckPresenter createPresenter() {
        return new AuctionRecheckPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle per click, so extras from one editor launch never carry into another.
        Bundle mBundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back:
                // Unlike submit, the back button closes with a plain finish and no confirmation.
                finish();
                break;
            case R.id.auction_configure_message:
                if (mCheckStatus == null) {
                    break;
                }
                mBundle.putInt("check_status", mCheckStatus);
                mBundle.putString("inventoryNum", getIntent().getStringExtra("inventoryNum"));
                switchActivityForResult(AuctionConfigureMessageActivity.class, GlobalChoose.EDIT_AUCTION_CONFIGURE_MESSAGE, mBundle, GlobalChoose.EDIT_AUCTION_CONFIGURE_MESSAGE);
                break;
            case R.id.auction_test:
                if (mAuctionCarCheck == null) {
                    break;
                }
                mBundle.putString("inventoryNum", getIntent().getStringExtra("inventoryNum"));
                mBundle.putString("car_id", mCheckId);
                mBundle.putString("car_mode", mAuctionCarCheck.getModelName());
                mBundle.putString("apparent_mileage", String.valueOf(mAuctionCarCheck.getCarMileage()));
                mBundle.putString("registration_date", mAuctionCarCheck.getCarPlatedate());
                switchActivityForResult(NewEditReportActivity.class, Key.FLAG_CHECK_EDIT_REPORT, mBundle, Key.FLAG_CHECK_EDIT_REPORT);
                break;
            case R.id.submit_btn:
                if (isComplete) {
                    finishActivityForResult();
                } else {
                    showNewToast("请完善竞拍复检");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Both request codes trigger the same reload; a cancelled editor (any other result
                // code) leaves the shown state as it was.
                case Key.FLAG_CHECK_EDIT_REPORT:
                case GlobalChoose.EDIT_AUCTION_CONFIGURE_MESSAGE:
                    getPresenter().getAuctionCarCheck();
                    break;
            }
        }
    }

    @Override
    public RequestBody requestBody() {
        AuctionCarCheckBean auctionCarCheckBean = new AuctionCarCheckBean();
        auctionCarCheckBean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(auctionCarCheckBean));
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void hideDialog() {

    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showNewToast(errorMessage);
    }

    @Override
    public void showCarMessage(AuctionCarCheck auctionCarCheck) {
        this.mAuctionCarCheck = auctionCarCheck;
        mCheckId = auctionCarCheck.getCheckId();
        boolean isPassConfigure;
        boolean isPassTest;

        // Anything other than an explicit 1, including null, is stored as 0, so mCheckStatus can
        // be put into the Bundle as an int.
        if (auctionCarCheck.getCheckStatus() != null && auctionCarCheck.getCheckStatus() == 1) {
            mCheckStatus = 1;
        } else {
            mCheckStatus = 0;
        }

        if (auctionCarCheck.getInfoFinish() != null && auctionCarCheck.getInfoFinish() == 1) {
            isPassConfigure = true;
            auctionConfigureMessage.setText("已完成");
            auctionConfigureMessage.setTextColor(getResources().getColor(R.color.blue_main_color));
        } else {
            isPassConfigure = false;
        }
        if (auctionCarCheck.getCheckFinish() != null && auctionCarCheck.getCheckFinish() == 1) {
            isPassTest = true;
            auctionTest.setText("已完成");
            auctionTest.setTextColor(getResources().getColor(R.color.blue_main_color));
        } else {
            isPassTest = false;
        }
        // Example: info finished (1) but check unfinished (null) gives false, so submit shows the
        // reminder toast instead of closing.
        if (isPassConfigure && isPassTest) {
            isComplete = true;
        } else {
            isComplete = false;
        }
    }

    @Override
    public void backAndRefresh() {

    }
}
