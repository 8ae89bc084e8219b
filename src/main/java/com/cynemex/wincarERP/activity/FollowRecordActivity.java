/*
 * Shows the follow-up history of one record in a RecyclerView, for one of four record kinds picked
 * by the launching intent's flags value, 1 to 4. init and initTitle both switch on that value:
 * init builds the matching adapter and asks the presenter for the first page. The view methods
 * below build JSON request bodies from intent extras and mPage, and take results back through
 * showData or showSelectEvalFollowup. Every paged kind shares the mPage counter, and the load-more
 * listeners raise it before each request. A flag value outside 1 to 4 leaves the list without an
 * adapter and sends no request.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.FollowRecordPresenter;
import com.cynemex.wincarERP.activity.view.FollowRecordView;
import com.cynemex.wincarERP.adapter.EvaluateTicketDetailsAdapter;
import com.cynemex.wincarERP.adapter.FollowDetailsAdapter;
import com.cynemex.wincarERP.adapter.RetailOrderDetailsAdapter;
import com.cynemex.wincarERP.adapter.SealLeaderFollowAdapter;
import com.cynemex.wincarERP.bean.EvaluateTicketDetailFollow;
import com.cynemex.wincarERP.bean.MultipleItem;
import com.cynemex.wincarERP.bean.MultipleSealSubItem;
import com.cynemex.wincarERP.bean.ProcurementFollow;
import com.cynemex.wincarERP.bean.ProcurementLeaderFollow;
import com.cynemex.wincarERP.bean.SaleLeadsFollowUpHistory;
import com.cynemex.wincarERP.bean.SealLeaderFollow;
import com.cynemex.wincarERP.bean.SelectSaleFollowupList;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.EvaluateDetail;
import com.cynemex.wincarERP.uploadBean.GetSaleFollowupListBean;
import com.cynemex.wincarERP.uploadBean.SealLeaderDetailBean;
import com.cynemex.wincarERP.uploadBean.SelectProcurementLeaderFollow;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FollowRecordActivity extends LoadSirActivity<FollowRecordView, FollowRecordPresenter> implements FollowRecordView {
    private TextView titleBack;
    private TextView title;

    /**
     * These values, 1 to 4, equal the flag cases handled in init and initTitle, so setting one of
     * them as the intent flags picks the record kind.
     */
    public static int PROCUREMENT_CLUES = 0x1;
    public static int EVALUATE_TICKET = 0x2;
    public static int SEAL_LEADER = 0x3;
    public static int RETAIL_ORDER = 0x4;

    /**
     * One-based page number that starts at 1 for the first request and is never reset; each
     * load-more callback increments it first, so after two scroll-to-end events the request
     * carries page 3.
     */
    private int mPage = 1;
    private RecyclerView recyclerView;

    private EvaluateTicketDetailsAdapter evaluateTicketDetailsAdapter;
    private SealLeaderFollowAdapter sealLeaderFollowAdapter;
    private FollowDetailsAdapter followDetailsAdapter;
    private RetailOrderDetailsAdapter retailOrderDetailsAdapter;
    /**
     * Only assigned in showSelectEvalFollowup, which rebuilds it on every call.
     */
    private List<MultipleItem> multipleItemList;
    /**
     * Accumulates every page of history received so far, in arrival order; showData appends to it
     * and hands the whole list to the adapter.
     */
    private List<MultipleSealSubItem> multipleSealSubItemList;
    /**
     * Same accumulate-then-replace role as the list above, for the flag 1 kind.
     */
    private List<ProcurementFollow> procurementFollowList;
    /**
     * Same accumulate-then-replace role, for the flag 4 kind.
     */
    private List<SelectSaleFollowupList.ListBean> selectSaleFollowupList;

    @Override
    public FollowRecordPresenter createPresenter() {
        return new FollowRecordPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_follow_record;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    protected void init() {
        recyclerView = findViewById(R.id.contentView);
        // Vertical linear layout; auto-measure lets the list size itself to its content.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The intent flags carry which kind of follow record to show
        switch (getIntent().getFlags()) {
            // Paged kind with load-more; the boolean passed to the presenter is false for the
            // first page and for later pages alike.
            case 1:
                procurementFollowList = new ArrayList<>();
                followDetailsAdapter = new FollowDetailsAdapter(R.layout.item_follow_details, FollowRecordActivity.this);
                recyclerView.setAdapter(followDetailsAdapter);
                followDetailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Incrementing before the call matters, because the request builders read
                        // mPage to set the page field.
                        mPage++;
                        getPresenter().getProcurementLeaderFollowUp(false);
                    }
                }, recyclerView);
                getPresenter().getProcurementLeaderFollowUp(false);
                break;
            // Single unpaged request with no load-more listener; the adapter gets its items later
            // through showSelectEvalFollowup.
            case 2:
                evaluateTicketDetailsAdapter = new EvaluateTicketDetailsAdapter(multipleItemList);
                evaluateTicketDetailsAdapter.setContext(this);
                recyclerView.setAdapter(evaluateTicketDetailsAdapter);
                getPresenter().selectEvalFollowup();
                break;
            // Paged like case 1; the list is created before the adapter so showData can append to
            // it.
            case 3:
                multipleSealSubItemList = new ArrayList<>();
                sealLeaderFollowAdapter = new SealLeaderFollowAdapter(multipleSealSubItemList, this);
                recyclerView.setAdapter(sealLeaderFollowAdapter);
                sealLeaderFollowAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        mPage++;
                        getPresenter().selectSaleLeadsFollowup();
                    }
                }, recyclerView);
                getPresenter().selectSaleLeadsFollowup();
                break;
            // The first request passes true and later pages pass false; the presenter decides what
            // that flag controls.
            case 4:
                selectSaleFollowupList = new ArrayList<>();
                retailOrderDetailsAdapter = new RetailOrderDetailsAdapter(R.layout.item_follow_details, FollowRecordActivity.this);
                recyclerView.setAdapter(retailOrderDetailsAdapter);
                retailOrderDetailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        mPage++;
                        getPresenter().selectSaleFollowupList(false);
                    }
                }, recyclerView);
                getPresenter().selectSaleFollowupList(true);
                break;
        }

    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        // The activity handles the click itself, and onClick finishes it for this id.
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);

        // Uses the same flag values as init, so the title names the kind whose list is loaded; any
        // other value leaves the title unset here.
        switch (getIntent().getFlags()) {
            case 1:
                title.setText("采购线索跟进记录");
                break;
            case 2:
                title.setText("评估工单跟进记录");
                break;
            case 3:
                title.setText("零售线索跟进记录");
                break;
            case 4:
                title.setText("销售工单跟进记录");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * Only delegates to the superclass; no result from a started activity is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public RequestBody getFollowRequest() {
        // isCheck comes from the logged-in user, so a login result must be present; the leads
        // number comes from the "leadsNumber" extra, and mPage and Key.PAGE_SIZE go out as
        // numbers.
        SealLeaderDetailBean sealLeaderDetailBean = new SealLeaderDetailBean();
        sealLeaderDetailBean.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck());
        sealLeaderDetailBean.setLeadsNumber(getIntent().getStringExtra("leadsNumber"));
        sealLeaderDetailBean.setPage(mPage);
        sealLeaderDetailBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(sealLeaderDetailBean));
    }

    @Override
    public RequestBody selectFollow() {
        SelectProcurementLeaderFollow selectProcurementLeaderFollow = new SelectProcurementLeaderFollow();

        // Reads "leads_number", not the "leadsNumber" key that getFollowRequest uses, so the
        // launching intent must carry the key that matches the kind it opens.
        selectProcurementLeaderFollow.setLeadsNumber(getIntent().getStringExtra("leads_number"));
        // Every field here is sent as text: isCheck and mPage become strings by concatenation
        // (page 2 becomes "2"), and the page size is the literal "10" rather than Key.PAGE_SIZE.
        selectProcurementLeaderFollow.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck() + "");
        selectProcurementLeaderFollow.setPage(mPage + "");
        selectProcurementLeaderFollow.setPageSize("10");
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(selectProcurementLeaderFollow));
        return body;
    }

    @Override
    public RequestBody getDetailRequest() {
        EvaluateDetail evaluateDetail = new EvaluateDetail();
        // Carries only the evaluation number from the "evaNumber" extra, with no page fields,
        // which matches the single unpaged load in init.
        evaluateDetail.setEvaNum(getIntent().getStringExtra("evaNumber"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(evaluateDetail));
    }

    @Override
    public RequestBody selectSaleFollow() {
        GetSaleFollowupListBean getSaleFollowupListBean = new GetSaleFollowupListBean();
        // Sale number from the "sale_number" extra, with mPage and Key.PAGE_SIZE as numeric paging
        // fields.
        getSaleFollowupListBean.setSaleNumber(getIntent().getStringExtra("sale_number"));
        getSaleFollowupListBean.setPage(mPage);
        getSaleFollowupListBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(getSaleFollowupListBean));
        return body;
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        // The result's runtime type picks the branch, so each kind touches only the adapter and
        // list that init created for it.
        if (data instanceof SealLeaderFollow) {
            final SealLeaderFollow sealLeaderFollows = (SealLeaderFollow) data;

            // Assumes the history list is non-null. A non-empty page is mapped and load-more stays
            // open; an empty page calls loadMoreEnd, which stops further load-more requests, so
            // mPage stops rising.
            if (sealLeaderFollows.getSaleLeadsFollowUpHistories().size() > 0) {
                for (SaleLeadsFollowUpHistory item : sealLeaderFollows.getSaleLeadsFollowUpHistories()) {
                    // View type 2 for "跟进", 3 for both "审批" and "审核", and 4 for any other value; a
                    // null type throws, because a switch on a String dereferences it.
                    switch (item.getOperaType()) {
                        case "跟进":
                            multipleSealSubItemList.add(new MultipleSealSubItem(2, item));
                            break;
                        case "审批":
                        case "审核":
                            multipleSealSubItemList.add(new MultipleSealSubItem(3, item));
                            break;
                        default:
                            multipleSealSubItemList.add(new MultipleSealSubItem(4, item));
                    }
                }
                sealLeaderFollowAdapter.loadMoreComplete();
            } else {
                sealLeaderFollowAdapter.loadMoreEnd();
            }
            // The adapter always receives the full accumulated list, not just the new page, so
            // earlier pages stay visible.
            sealLeaderFollowAdapter.replaceData(multipleSealSubItemList);
        } else if (data instanceof ProcurementLeaderFollow) {
            // Same end-of-data rule: a zero-length page ends load-more, and anything else
            // completes the current load; the nested data object and its list are assumed
            // non-null.
            if (((ProcurementLeaderFollow) data).getData().getList().size() == 0) {
                followDetailsAdapter.loadMoreEnd();
            } else {
                followDetailsAdapter.loadMoreComplete();
            }
            if (((ProcurementLeaderFollow) data).getData().getList().size() > 0) {
                procurementFollowList.addAll(((ProcurementLeaderFollow) data).getData().getList());
            }
            followDetailsAdapter.replaceData(procurementFollowList);
        } else if (data instanceof SelectSaleFollowupList) {
            if (((SelectSaleFollowupList) data).getList().size() == 0) {
                retailOrderDetailsAdapter.loadMoreEnd();
            } else {
                retailOrderDetailsAdapter.loadMoreComplete();
            }
            if (((SelectSaleFollowupList) data).getList().size() > 0) {
                selectSaleFollowupList.addAll(((SelectSaleFollowupList) data).getList());
            }
            retailOrderDetailsAdapter.replaceData(selectSaleFollowupList);
        }

    }

    @Override
    public void showErrorMessage(final String message) {
        showNewToast(message);
    }

    @Override
    public void showSelectEvalFollowup(final List<EvaluateTicketDetailFollow> result) {
        // A fresh list on each call, since this kind is loaded once without paging; an item whose
        // status or model matches no case below is dropped rather than shown.
        multipleItemList = new ArrayList<>();
        for (EvaluateTicketDetailFollow item : result) {
            // A non-empty final status picks the view type from the status; an empty or null
            // status falls back to the operation model.
            if (!TextUtils.isEmpty(item.getFollowupFinalStatus())) {
                switch (item.getFollowupFinalStatus()) {
                    case "跟进中":
                        // Under "跟进中" only the models "跟进" (type 1) and "战败审核" (type 7) are kept;
                        // the model must be non-null here, or equals throws.
                        if (item.getOperaModel().equals("跟进")) {
                            multipleItemList.add(new MultipleItem(1, item));
                        } else if (item.getOperaModel().equals("战败审核")) {
                            multipleItemList.add(new MultipleItem(7, item));
                        }
                        break;
                    case "成交":
                        // Checked in order, so a purchase value containing both "寄售" and "置换收购"
                        // gets type 3, and one containing neither gets type 2; the value must be
                        // non-null.
                        if (item.getFollowupPurchaseValue().indexOf("寄售") != -1) {
                            multipleItemList.add(new MultipleItem(3, item));
                        } else if (item.getFollowupPurchaseValue().indexOf("置换收购") != -1) {
                            multipleItemList.add(new MultipleItem(4, item));
                        } else {
                            multipleItemList.add(new MultipleItem(2, item));
                        }
                        break;
                    case "战败":
                        multipleItemList.add(new MultipleItem(5, item));
                        break;
                    case "待审核（战败）":
                        multipleItemList.add(new MultipleItem(6, item));
                        break;
                }
            } else {
                // Types 8 to 12 in case order; the model must be non-null, since a String switch
                // on null throws.
                switch (item.getOperaModel()) {
                    case "编辑":
                        multipleItemList.add(new MultipleItem(8, item));
                        break;
                    case "定价":
                        multipleItemList.add(new MultipleItem(9, item));
                        break;
                    case "通知定价":
                        multipleItemList.add(new MultipleItem(10, item));
                        break;
                    case "创建":
                        multipleItemList.add(new MultipleItem(11, item));
                        break;
                    case "车辆检测":
                        multipleItemList.add(new MultipleItem(12, item));
                        break;
                }
            }

        }
        // Replaces the whole adapter content with the rebuilt list, so a repeated call shows only
        // the latest result.
        evaluateTicketDetailsAdapter.replaceData(multipleItemList);
    }
}
