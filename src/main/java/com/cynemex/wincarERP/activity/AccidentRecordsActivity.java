/*
 * Shows one car's insurance-claim report. init binds the header fields and two collapsible
 * sections, each holding a vertical RecyclerView, and then asks the presenter to load the report.
 * requestInfo builds the JSON request body from the "insuranceum" intent extra. showData fills the
 * header from the returned StageInsurance and gives the same record list to both adapters. onClick
 * expands or collapses the sections so that at most one is open at a time.
 */
package com.cynemex.wincarERP.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.AccidentRecordsPresenter;
import com.cynemex.wincarERP.activity.view.AccidentRecordsView;
import com.cynemex.wincarERP.adapter.AuctionRecordsAbstractAdapter;
import com.cynemex.wincarERP.adapter.AuctionRecordsDetailedAdapter;
import com.cynemex.wincarERP.bean.StageInsurance;
import com.cynemex.wincarERP.bean.StageInsuranceRecord;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.MaintenanceReportBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccidentRecordsActivity extends LoadSirActivity<AccidentRecordsView, AccidentRecordsPresenter> implements AccidentRecordsView {

    private TextView carModel;
    private TextView carVin;
    private TextView carReportTime;
    private TextView totalRecords;
    private TextView compensateTimes;
    private TextView abstractText;
    private ImageView abstractImg;
    private RecyclerView abstractRecycler;
    private AuctionRecordsAbstractAdapter abstractAdapter;
    private TextView insuranceTime;
    private TextView detailedRecordsText;
    private ImageView detailedRecordsImg;
    private RecyclerView detailedRecordsRecycler;
    private AuctionRecordsDetailedAdapter detailedAdapter;

    /**
     * Expanded state of each section. Both start false, so the first tap on either header takes
     * the expand branch in onClick.
     */
    private boolean showAbstract;
    private boolean showDetailedRecords;

    @Override
    public AccidentRecordsPresenter createPresenter() {
        return new AccidentRecordsPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_accident_records;
    }

    @Override
    protected void init() {

        carModel = (TextView) findViewById(R.id.car_model);
        carVin = (TextView) findViewById(R.id.car_vin);
        carReportTime = (TextView) findViewById(R.id.car_report_time);
        totalRecords = (TextView) findViewById(R.id.total_records);
        compensateTimes = (TextView) findViewById(R.id.compensate_times);

        LinearLayout abstractLayout = (LinearLayout) findViewById(R.id.abstract_layout);
        abstractText = (TextView) findViewById(R.id.abstract_text);
        abstractImg = (ImageView) findViewById(R.id.abstract_img);
        abstractRecycler = (RecyclerView) findViewById(R.id.abstract_recycler);
        insuranceTime = (TextView) findViewById(R.id.insurance_time);

        LinearLayout detailedRecordsLayout = (LinearLayout) findViewById(R.id.detailed_records_layout);
        detailedRecordsText = (TextView) findViewById(R.id.detailed_records_text);
        detailedRecordsImg = (ImageView) findViewById(R.id.detailed_records_img);
        detailedRecordsRecycler = (RecyclerView) findViewById(R.id.detailed_records_recycler);

        // Both section headers send their taps to this activity's onClick, which switches on the
        // tapped view's id.
        abstractLayout.setOnClickListener(this);
        detailedRecordsLayout.setOnClickListener(this);

        LinearLayoutManager abstractLayoutManager = new LinearLayoutManager(this);
        abstractLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        abstractRecycler.setLayoutManager(abstractLayoutManager);

        LinearLayoutManager detailedRecordsLayoutManager = new LinearLayoutManager(this);
        detailedRecordsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        detailedRecordsRecycler.setLayoutManager(detailedRecordsLayoutManager);

        // The adapters start with no data and are filled only by replaceData in showData.
        abstractAdapter = new AuctionRecordsAbstractAdapter(R.layout.item_auction_records_abstract, this);
        abstractRecycler.setAdapter(abstractAdapter);

        detailedAdapter = new AuctionRecordsDetailedAdapter(R.layout.item_auction_records_details, this);
        detailedRecordsRecycler.setAdapter(detailedAdapter);

        // The list must exist before the presenter's request is started, because showData appends
        // the returned records to it.
        list = new ArrayList<>();
        getPresenter().getInsuranceReportInfo();
    }

    @Override
    protected void initTitle() {

        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        TextView title = (TextView) findViewById(R.id.title_text);
        title.setText("出险记录");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.abstract_layout:

                // the two sections are exclusive: opening one collapses the other
                showDetailedRecords = false;
                detailedRecordsText.setTextColor(getResources().getColor(R.color.verification));
                detailedRecordsImg.setImageResource(R.mipmap.chevron);
                detailedRecordsRecycler.setVisibility(View.GONE);

                // A tap on an open section collapses it: grey text, chevron icon, list hidden. A
                // tap on a closed one expands it with the accent colour and the up-arrow icon. For
                // example, with the detailed section open, tapping the abstract header first
                // closes the detailed section above and then opens the abstract one.
                if (showAbstract) {
                    showAbstract = false;
                    abstractText.setTextColor(getResources().getColor(R.color.verification));
                    abstractImg.setImageResource(R.mipmap.chevron);
                    abstractRecycler.setVisibility(View.GONE);
                } else {
                    showAbstract = true;
                    abstractText.setTextColor(getResources().getColor(R.color.colorAccent));
                    abstractImg.setImageResource(R.mipmap.next_page_up_blue);
                    abstractRecycler.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.detailed_records_layout:

                // Mirrors the abstract case. The abstract section is always collapsed first, then
                // the detailed section is toggled.
                showAbstract = false;
                abstractText.setTextColor(getResources().getColor(R.color.verification));
                abstractImg.setImageResource(R.mipmap.chevron);
                abstractRecycler.setVisibility(View.GONE);

                if (showDetailedRecords) {
                    showDetailedRecords = false;
                    detailedRecordsText.setTextColor(getResources().getColor(R.color.verification));
                    detailedRecordsImg.setImageResource(R.mipmap.chevron);
                    detailedRecordsRecycler.setVisibility(View.GONE);
                } else {
                    showDetailedRecords = true;
                    detailedRecordsText.setTextColor(getResources().getColor(R.color.colorAccent));
                    detailedRecordsImg.setImageResource(R.mipmap.next_page_up_blue);
                    detailedRecordsRecycler.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.title_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        showNewToast(msg);
    }

    @Override
    public RequestBody requestInfo() {
        // The body carries only the insurance number taken from the launching intent, serialised
        // by Gson and sent as UTF-8 JSON.
        MaintenanceReportBean bean = new MaintenanceReportBean();
        bean.setInsuranceum(getIntent().getStringExtra("insuranceum"));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    }

    private List<StageInsuranceRecord> list;

    @Override
    public void showData(Object data) {
        super.showData(data);
        // The cast assumes the presenter delivers a StageInsurance. Any other type throws a
        // ClassCastException here.
        StageInsurance stageInsurance = ((StageInsurance) data);

        carModel.setText(CommonUtils.showText(stageInsurance.getModelName()));
        carVin.setText(CommonUtils.showText(stageInsurance.getCarVin()));
        // Dates are reformatted through DateUtils.changeDate. The insurance period is shown as
        // "start ~ end", both parts in yyyy/MM/dd form.
        carReportTime.setText(DateUtils.changeDate(stageInsurance.getCreatetime(), "yyyy/MM/dd HH:mm"));
        insuranceTime.setText(DateUtils.changeDate(stageInsurance.getStartDate(), "yyyy/MM/dd") + " ~ " + DateUtils.changeDate(stageInsurance.getEndDate(), "yyyy/MM/dd"));
        // A null record list counts as zero. Both counters show the size of the same record list,
        // so three records display "3" in each.
        totalRecords.setText(String.valueOf(stageInsurance.getInsuranceRecords() == null ? 0 : stageInsurance.getInsuranceRecords().size()));
        compensateTimes.setText(String.valueOf(stageInsurance.getInsuranceRecords() == null ? 0 : stageInsurance.getInsuranceRecords().size()));
        // Only a non-empty list reaches the adapters. On null or empty, the adapters keep whatever
        // they held. Both adapters receive the same list instance.
        if (stageInsurance.getInsuranceRecords() != null && stageInsurance.getInsuranceRecords().size() != 0) {
            list.addAll(stageInsurance.getInsuranceRecords());
            abstractAdapter.replaceData(list);
            detailedAdapter.replaceData(list);
        }
    }

}
