/*
 * Shows a price estimate for a used car. init binds the views and asks the presenter to fetch a
 * rate. The presenter's ratePrice call relies on this activity's ratePrice method, which builds
 * the JSON request from intent extras: mileage, model id, registration date and city. showData
 * then fills the model, city, date, mileage and dealer price views from the returned RatePrice.
 */
package com.cynemex.wincarERP.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ValuationAssistantPresenter;
import com.cynemex.wincarERP.activity.view.ValuationAssistantView;
import com.cynemex.wincarERP.bean.RatePrice;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.RatePriceBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ValuationAssistantActivity extends LoadSirActivity<ValuationAssistantView, ValuationAssistantPresenter>
        implements ValuationAssistantView {
    private TextView titleBack;

    private TextView titleText;

    private TextView title;

    private TextView manufacturerPrice;

    private TextView marketPrice;

    private TextView licensePlace;

    private TextView registerTime;

    private TextView assistantOdometer;

    private TextView platform;

    private TextView purchasePrice;

    private TextView retailPrice;

    private RecyclerView recyclerView;

    @Override
    public ValuationAssistantPresenter createPresenter() {
        return new ValuationAssistantPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_valuation_assistant;
    }

    @Override
    protected void init() {
        title = (TextView) findViewById(R.id.valuation_assistant_title);
        manufacturerPrice = (TextView) findViewById(R.id.valuation_assistant_manufacturer_price);
        marketPrice = (TextView) findViewById(R.id.valuation_assistant_market_price);
        licensePlace = (TextView) findViewById(R.id.valuation_assistant_license_place);
        registerTime = (TextView) findViewById(R.id.valuation_assistant_register_time);
        assistantOdometer = (TextView) findViewById(R.id.valuation_assistant_odometer);
        platform = (TextView) findViewById(R.id.platform);
        purchasePrice = (TextView) findViewById(R.id.purchase_price);
        retailPrice = (TextView) findViewById(R.id.retail_price);
        recyclerView = (RecyclerView) findViewById(R.id.valuation_assistant_recycler);
        // The request starts once the views are bound, so showData can write into them when the
        // result arrives.
        getPresenter().ratePrice();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setText(getString(R.string.back));
        titleBack.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("估价助手");
    }

    /**
     * The title back button closes the screen directly, with no confirmation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public RequestBody ratePrice() {
        RatePriceBean ratePriceBean = new RatePriceBean();

        ratePriceBean.setMile(getIntent().getStringExtra("apparent_mileage"));
        // Missing model or city extras are sent as 0.
        ratePriceBean.setModel_id(getIntent().getIntExtra("car_mode", 0));
        String car_plate_date = getIntent().getStringExtra("time");
        // The date must be longer than 9 characters, and positions 0 to 4 are taken as the year
        // and 5 to 7 as the month. For example, "2018-06-15" gives year "2018" and month "06". A
        // null or shorter date leaves both unset.
        if (car_plate_date != null && car_plate_date.length() > 9) {
            ratePriceBean.setMonth(car_plate_date.substring(5, 7));
            ratePriceBean.setYear(car_plate_date.substring(0, 4));
        }
        ratePriceBean.setZone(getIntent().getIntExtra("city", 0));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(ratePriceBean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }


    @Override
    public void showData(Object data) {
        // The LoadSirActivity base handling runs first, before the views are filled from the
        // result.
        super.showData(data);
        RatePrice ratePrice = (RatePrice) data;
        title.setText(CommonUtils.showText(ratePrice.getModel().getModel_name()));
        // The manufacturer and market views are both set from the model's model_price.
        manufacturerPrice.setText(ratePrice.getModel().getModel_price());
        marketPrice.setText(ratePrice.getModel().getModel_price());
        licensePlace.setText(CommonUtils.showText(ratePrice.getCity()));
        // The date shown comes from the intent extra, not the response, and is reformatted by
        // DateUtils.changeDate.
        registerTime.setText(DateUtils.changeDate(getIntent().getStringExtra("time")));
        assistantOdometer.setText(getString(R.string.item_mileage, getIntent().getStringExtra("apparent_mileage")));
        // Without a price block in the response, the platform and price views keep their layout
        // defaults. With one, both prices come from the "good" entry of the price maps: the dealer
        // buy price for purchase and the dealer price for retail.
        if (ratePrice.getPrice() != null) {
            platform.setText("示例平台");
            purchasePrice.setText(getString(R.string.price_center_price, CommonUtils.showText(ratePrice.getPrice().getMaps().getGood().getDealer_buy_price())));
            retailPrice.setText(getString(R.string.price_center_price, CommonUtils.showText(ratePrice.getPrice().getMaps().getGood().getDealer_price())));
        }
    }
}
