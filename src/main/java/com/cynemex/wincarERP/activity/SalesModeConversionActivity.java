/*
 * Shows a form for switching one inventory vehicle's sales mode, and submits the request after the
 * user confirms. The vehicle is identified by the "inventoryNum" intent extra. init wires the
 * views and asks the presenter for the current data. That data arrives in showData, which fills
 * the read-only fields and records originalMode. Submitting opens a confirmation dialog before the
 * presenter's create call, and getRequestBody packs the note, the logged-in user's employee and
 * organ ids and originalMode as JSON. Leaving, by the title button or the system back key, also
 * asks for confirmation before finishing.
 */
package com.cynemex.wincarERP.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SalesModeConversionPresenter;
import com.cynemex.wincarERP.activity.view.SalesModeConversionView;
import com.cynemex.wincarERP.bean.CurbNumber;
import com.cynemex.wincarERP.bean.ModeConversion;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.ModeConversionBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SalesModeConversionActivity extends LoadSirActivity<SalesModeConversionView, SalesModeConversionPresenter> implements SalesModeConversionView {

    private TextView num;

    private TextView carModels;

    private TextView carPlate;

    private TextView carVin;

    private TextView mileage;

    private TextView auctionPrice;

    private TextView limitPrice;

    private TextView saleWay;

    private TextView applyDistributor;

    private TextView applyTime;

    private TextView storageTime;

    private EditText note;

    /**
     * Sale mode read from the loaded data and sent back unchanged in the submit body. It keeps the
     * int default 0 until showData sees a non-null mode, so a submit before the data arrives, or
     * for a record with no mode, sends 0.
     */
    private int originalMode;

    @Override
    public SalesModeConversionPresenter createPresenter() {
        return new SalesModeConversionPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sales_mode_conversion;
    }

    @Override
    protected void init() {
        num = (TextView) findViewById(R.id.num);
        carModels = (TextView) findViewById(R.id.car_models);
        carPlate = (TextView) findViewById(R.id.car_plate);
        carVin = (TextView) findViewById(R.id.car_vin);
        mileage = (TextView) findViewById(R.id.mileage);
        auctionPrice = (TextView) findViewById(R.id.auction_price);
        limitPrice = (TextView) findViewById(R.id.limit_price);
        saleWay = (TextView) findViewById(R.id.sale_way);
        applyDistributor = (TextView) findViewById(R.id.apply_distributor);
        applyTime = (TextView) findViewById(R.id.apply_time);
        storageTime = (TextView) findViewById(R.id.storage_time);

        note = (EditText) findViewById(R.id.note_edit);
        // Counter next to the note. onTextChanged rewrites it on every edit with the current
        // length, so seven characters show "(7/100)". The 100 is only text here; this code sets no
        // length limit.
        final TextView noteLength = (TextView) findViewById(R.id.note_length_text);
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
        findViewById(R.id.submit).setOnClickListener(this);
        // Requested last so that every field showData writes to is already bound.
        getPresenter().getInventorySaleModeChangeInfo();
    }

    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.title_text);
        title.setText("销售方式转换");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // The submit button only opens a dialog. The presenter's create call runs only
                // from its positive button, and cancel just closes the dialog.
                new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要提交销售方式转换吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                getPresenter().createInventorySaleModeChange();
                            }
                        }).create().show();
                break;
            case R.id.title_back:
                showBackDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    private void showBackDialog() {
        new IosDialog.Builder(this)
                .setTitle(getString(R.string.prompt))
                .setMessage("您确定要放弃销售方式转换吗？")
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create().show();
    }

    @Override
    public RequestBody getRequestBody() {
        ModeConversionBean bean = new ModeConversionBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        bean.setApplyReason(note.getText().toString());
        bean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        bean.setOriginalMode(originalMode);
        Gson gson = new Gson();
        final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody getDetail() {
        CurbNumber number = new CurbNumber();
        number.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(number));
    }

    @Override
    public void showSuccess() {
        super.showSuccess();
        showNewToast("提交销售方式转换成功");
        finishActivityForResult();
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
    public void showData(Object data) {
        super.showData(data);
        ModeConversion conversion = (ModeConversion) data;
        // Only a non-null mode overwrites originalMode. A record without a mode therefore leaves
        // the previous value, which is 0 on the first load.
        if (conversion.getSaleMode() != null) {
            originalMode = conversion.getSaleMode();
        }
        num.setText(CommonUtils.showText(conversion.getInventoryDetailNum()));
        carModels.setText(CommonUtils.showText(conversion.getModelName()));
        carPlate.setText(CommonUtils.showText(conversion.getCarPlatenumber()));
        carVin.setText(CommonUtils.showText(conversion.getCarVin()));
        mileage.setText(CommonUtils.showText(conversion.getCarMileage()));
        //拍卖价
        if (conversion.getInternalPrice() != null) {
            auctionPrice.setText(conversion.getInternalPrice() + "");
        } else {
            auctionPrice.setText(CommonUtils.showText(""));
        }
        //净限价
        if (conversion.getSaleLimitPrice() != null) {
            limitPrice.setText(conversion.getSaleLimitPrice() + "");
        } else {
            limitPrice.setText(CommonUtils.showText(""));
        }
        //销售方式
        if (conversion.getSaleMode() != null) {
            // There is no default case, so a mode other than 0 or 1 leaves the sale-way text as
            // the layout set it.
            switch (conversion.getSaleMode()) {
                case 0:
                    saleWay.setText("零售");
                    break;
                case 1:
                    saleWay.setText("批售");
                    break;
            }
        } else {
            saleWay.setText("——");
        }
        applyDistributor.setText(CommonUtils.showText(conversion.getDepartmentName()) + "-" + CommonUtils.showText(conversion.getOrganName()));
        // The application time is the device's current time when the data is shown, not a value
        // from the record.
        applyTime.setText(DateUtils.getCurrDate("yyyy/MM/dd HH:mm"));
        storageTime.setText(DateUtils.changeDate(conversion.getStorageTime(), "yyyy/MM/dd HH:mm"));

    }

}
