/*
 * Shows the full record of one vehicle preparation: vehicle and staff fields, planned and actual
 * dates, the budget items with their summed total, and a history list that can be shown or hidden.
 * init binds the views and attaches both adapters, then asks the presenter to load. requestBody
 * builds the JSON body from the carNumber and preparationNumber Intent extras. showData casts the
 * result to CurbDetail and fills the views; a null result switches to the empty state instead.
 * onClick handles scroll-to-top, back, and the history toggle, which depends on the isOpen flag.
 */
package com.cynemex.wincarERP.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CheckCurbDetailPresenter;
import com.cynemex.wincarERP.activity.view.CheckCurbDetailView;
import com.cynemex.wincarERP.adapter.CheckCurbHistoryAdapter;
import com.cynemex.wincarERP.adapter.CheckCurbPriceAdapter;
import com.cynemex.wincarERP.bean.CarPreparation;
import com.cynemex.wincarERP.bean.CarPreparationHistory;
import com.cynemex.wincarERP.bean.CarPreparationItem;
import com.cynemex.wincarERP.bean.CurbDetail;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.CurbDetailBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 查看整备详情页
 */
public class CheckCurbDetailActivity extends LoadSirActivity<CheckCurbDetailView, CheckCurbDetailPresenter> implements CheckCurbDetailView {
    
    /**
     * titleBack and title are set in initTitle; the rest are filled from the CarPreparation in
     * showData, with CommonUtils.showText applied to each value.
     */
    private TextView titleBack, title, modelName, carPlate, vin, curbStatus, applicant, receiver, applicationTime,
            startDate, endDate, realEndDate, totalPrice, applicationRemark, curbHistory;
    /**
     * recyclerView lists the preparation items through priceAdapter; bottomRecyclerView lists
     * earlier preparations through historyAdapter.
     */
    private RecyclerView recyclerView, bottomRecyclerView;
    private ImageView imageView;
    
    private CheckCurbPriceAdapter priceAdapter;
    private CheckCurbHistoryAdapter historyAdapter;
    /**
     * Container around the history list; the curbHistory toggle in onClick shows and hides it.
     */
    private ViewGroup bottom;
    private NestedScrollView scrollView;
    
    /**
     * Picks which branch the history toggle takes, so it must change together with the visibility
     * of bottom; if the two drift apart, a tap repeats the current state instead of flipping it.
     */
    private boolean isOpen = false;
    
    /**
     * Both lists collect what showData receives and are then passed to the adapters; init creates
     * them before the request so showData can append to them.
     */
    private List<CarPreparationHistory> list;
    private List<CarPreparationItem> carPreparationItemList;
    
    @Override
    public CheckCurbDetailPresenter createPresenter() {
        return new CheckCurbDetailPresenter(this);
    }
    
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_curb_detail;
    }
    
    @Override
    protected void init() {
        list = new ArrayList<>();
        carPreparationItemList = new ArrayList<>();
        
        scrollView = (NestedScrollView) findViewById(R.id.contentView);
        
        modelName = (TextView) findViewById(R.id.check_curb_detail_model_name);
        carPlate = (TextView) findViewById(R.id.check_curb_detail_car_plate);
        vin = (TextView) findViewById(R.id.check_curb_detail_vin);
        curbStatus = (TextView) findViewById(R.id.check_curb_detail_curb_status);
        applicant = (TextView) findViewById(R.id.check_curb_detail_applicant);
        receiver = (TextView) findViewById(R.id.check_curb_detail_receiver);
        applicationTime = (TextView) findViewById(R.id.check_curb_detail_application_time);
        startDate = (TextView) findViewById(R.id.check_curb_detail_start_date);
        endDate = (TextView) findViewById(R.id.check_curb_detail_end_date);
        realEndDate = (TextView) findViewById(R.id.check_curb_detail_real_end_date);
        totalPrice = (TextView) findViewById(R.id.check_curb_detail_total_price);
        applicationRemark = (TextView) findViewById(R.id.check_curb_detail_application_remark);
        curbHistory = (TextView) findViewById(R.id.check_curb_detail_curb_history);
        // The activity is the single click listener for its views; onClick dispatches on the view
        // id.
        curbHistory.setOnClickListener(this);
        
        recyclerView = (RecyclerView) findViewById(R.id.check_curb_detail_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        
        bottomRecyclerView = (RecyclerView) findViewById(R.id.check_curb_detail_recycler_bottom);
        bottomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        
        bottom = (ViewGroup) findViewById(R.id.check_curb_detail_bottom);
        
        imageView = (ImageView) findViewById(R.id.scroll_top_img);
        imageView.setOnClickListener(this);
        
        priceAdapter = new CheckCurbPriceAdapter(R.layout.item_check_curb_detail);
        historyAdapter = new CheckCurbHistoryAdapter(this, R.layout.item_curb_history);
        recyclerView.setAdapter(priceAdapter);
        bottomRecyclerView.setAdapter(historyAdapter);
        
        // Called last so both adapters are attached before showData can hand them data.
        getPresenter().selectCarPreparationDetail();
    }
    
    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("查看整备详情");
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scroll_top_img:// 返回顶部
                scrollView.scrollTo(0, 0);
                break;
            
            case R.id.title_back:// 返回上一层
                finish();
                break;
            
            case R.id.check_curb_detail_curb_history:// 展开或收起整备历史
                // Collapsing sets the grey colour and down arrow and hides the list; expanding
                // sets the accent colour and up arrow and shows it. The flag is flipped after the
                // views change.
                if (isOpen) {
                    curbHistory.setTextColor(getResources().getColor(R.color.verification));
                    curbHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null
                            , getResources().getDrawable(R.mipmap.next_page_down_grey), null);
                    bottom.setVisibility(View.GONE);
                    isOpen = false;
                } else {
                    curbHistory.setTextColor(getResources().getColor(R.color.colorAccent));
                    curbHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null
                            , getResources().getDrawable(R.mipmap.next_page_up_blue), null);
                    bottom.setVisibility(View.VISIBLE);
                    isOpen = true;
                }
                break;
            
            default:
                break;
        }
    }
    
    
    /**
     * 请求体数据
     */
    @Override
    public RequestBody requestBody() {
        // getStringExtra returns null when an extra is missing; Gson's default settings then leave
        // that field out of the JSON.
        CurbDetailBean bean = new CurbDetailBean();
        bean.setCarNumber(getIntent().getStringExtra("carNumber"));
        bean.setPreparationNumber(getIntent().getStringExtra("preparationNumber"));
        
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }
    
    /**
     * 显示错误msg
     */
    @Override
    public void showErrorMessage(String msg) {
        showNewToast(msg);
    }
    
    /**
     * 显示数据
     */
    @Override
    public void showData(Object o) {
        // The base class runs its own handling first, and only after that are the contents filled.
        super.showData(o);
        CurbDetail curbDetail = (CurbDetail) o;
        // A null result shows the empty state, and none of the fields below are touched.
        if (curbDetail == null) {
            showEmpty();
        } else {
            CarPreparation preparation = curbDetail.getCarPreparation();
            list.addAll(curbDetail.getHistoryPreparations());
            modelName.setText(CommonUtils.showText(preparation.getModelName()));
            // Items are added only when present, so a preparation without items gives an empty
            // price list and a total of 0.
            if (preparation.getPreparationItems() != null) {
                carPreparationItemList.addAll(preparation.getPreparationItems());
            }
            // Sums the budget of every item in the accumulated list. For example, 120.5 + 80.25
            // gives 200.75, which is shown as "200.75" after the two-place HALF_UP rounding below.
            // A single item of 99.999 is shown as "100.00".
            double total = 0.0;
            for (int i = 0; i < carPreparationItemList.size(); i++) {
                total += carPreparationItemList.get(i).getPreparationBudgetAmount();
            }
            BigDecimal bigDecimal = BigDecimal.valueOf(total);
            // The remark is inserted into a string resource. The span then colours from the end of
            // the label text to the end of the string; for a 5-character label in a 12-character
            // string, that is characters 5 to 11. This only holds if the formatted string begins
            // with the label text. setSpan throws if the label is longer than the formatted
            // string.
            String mApplicationRemark = getString(R.string.item_application_remark,
                    CommonUtils.showText(preparation.getPreparationRemark()));
            SpannableString spannableString = new SpannableString(mApplicationRemark);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.retrieve_text_next));
            spannableString.setSpan(span, getString(R.string.item_application_remark_text).length(),
                    mApplicationRemark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            carPlate.setText(CommonUtils.showText(preparation.getPlateNumber()));
            vin.setText(CommonUtils.showText(preparation.getCarVin()));
            curbStatus.setText(CommonUtils.showText(preparation.getPreparationStatusStr()));
            applicant.setText(CommonUtils.showText(preparation.getCreateEmployeeName()));
            receiver.setText(CommonUtils.showText(preparation.getFollowupEmployeeName()));
            // Each date shows "——" when null. The application time includes hours and minutes,
            // while the other three use DateUtils' single-argument format.
            if (preparation.getCreateTime() != null) {
                applicationTime.setText(DateUtils.changeDate(preparation.getCreateTime(), "yyyy/MM/dd HH:mm"));
            } else {
                applicationTime.setText("——");
            }
            if (preparation.getStartTime() != null) {
                startDate.setText(DateUtils.changeDate(preparation.getStartTime()));
            } else {
                startDate.setText("——");
            }
            if (preparation.getEndTime() != null) {
                endDate.setText(DateUtils.changeDate(preparation.getEndTime()));
            } else {
                endDate.setText("——");
            }
            if (preparation.getPreparationOverTime() != null) {
                realEndDate.setText(DateUtils.changeDate(preparation.getPreparationOverTime()));
            } else {
                realEndDate.setText("——");
            }
            totalPrice.setText(getString(R.string.item_total_price, bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString()));
            applicationRemark.setText(spannableString);
            // Both adapters append the lists rather than replacing their contents.
            priceAdapter.addData(carPreparationItemList);
            historyAdapter.addData(list);
        }
    }
}
