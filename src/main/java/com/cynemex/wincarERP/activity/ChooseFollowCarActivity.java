/*
 * Shows a paged list of cars for sale and lets the user pick one, then returns that car's details
 * to the calling screen. The presenter does the loading, and it asks this activity for the request
 * body through getSaleCar(). That body is built from shared state: the search text, the sale-mode
 * choice (middlePosition), the purchase date range, the intent's department and organ ids, and
 * mPage. Every filter change goes through reloadData(), which resets the page, the selection and
 * the list before the next request. showData() then appends each page's rows to listBeanList, and
 * the adapter renders that list. Submit reads the selected row at choosePosition and packs its
 * fields into a result Bundle.
 */
package com.cynemex.wincarERP.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ChooseFollowCarPresenter;
import com.cynemex.wincarERP.activity.view.ChooseFollowCarView;
import com.cynemex.wincarERP.adapter.ChooseFollowCarAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.bean.GetSaleCar;
import com.cynemex.wincarERP.bean.PurchaseOrderList;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.GetSaleCarBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 选择关注车辆界面
 */
public class ChooseFollowCarActivity extends LoadSirActivity<ChooseFollowCarView, ChooseFollowCarPresenter> implements ChooseFollowCarView {

    private TextView titleBack, title;
    private EditText searchText;
    private ImageView middleImage, rightImage;
    private LinearLayout searchClearLayout;
    private ViewGroup middleGroup, rightGroup;
    private TextView middleText, rightText;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Renders listBeanList; showData() passes it the whole accumulated list after each page
     * arrives.
     */
    private ChooseFollowCarAdapter adapter;

    /**
     * These date views belong to the filter popup and are only assigned inside rightGroupClick(),
     * so they exist only after that popup has been opened once.
     */
    private TextView purchaseDataStartText, purchaseDataEndText;
    
    private TextView purchaseOrderDistributorText;
    private Button submit;

    /**
     * Page number sent in the request, starting at 1. Load-more adds one, showError() takes one
     * back when it is above 1, and reloadData() sets it back to 1.
     */
    private int mPage = 1;
    //采购日期开始时间
    private String purchaseDataStart = "";
    //采购日期结束时间
    private String purchaseDataEnd = "";

    /**
     * middleWindow and procureOrderScreenPopWindow are rebuilt on every tap of their header, so
     * each field only holds the most recent popup.
     */
    private PopupWindow leftWindow, procureOrderScreenPopWindow, middleWindow, rightWindow;

    /**
     * Index into the sale-mode popup list: 0 means no limit, 1 retail, 2 wholesale. getSaleCar()
     * sends it as middlePosition - 1, so 2 becomes sale mode 1.
     */
    private int middlePosition;

    private List<PurchaseOrderList> followCarList;
    /**
     * Index in listBeanList of the chosen car, or -1 when none is chosen. reloadData() sets it
     * back to -1, and submit refuses to continue while it is -1.
     */
    private int choosePosition = -1;
    /**
     * All rows loaded so far, across every page. reloadData() clears it and showData() appends to
     * it.
     */
    private List<GetSaleCar.ListBean> listBeanList;
    @Override
    public ChooseFollowCarPresenter createPresenter() {
        return new ChooseFollowCarPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose_follow_car;
    }

    /**
     * Binds the views, wires refresh, load-more, row selection and the search box, then requests
     * the first page. Fresh loads call getSaleCar(true), while load-more calls getSaleCar(false).
     */
    @Override
    protected void init() {
        searchText = findViewById(R.id.purchase_order_edit);
        searchText.setHint("搜索车牌号/VIN码");
        searchClearLayout = findViewById(R.id.purchase_order_edit_clean_img_layout);
        searchClearLayout.setOnClickListener(this);
        middleGroup = findViewById(R.id.purchase_order_belong_layout);
        middleText = findViewById(R.id.purchase_order_belong_text);
        middleImage = findViewById(R.id.purchase_order_belong_img);
        middleGroup.setOnClickListener(this);
        rightGroup = findViewById(R.id.purchase_order_select_layout);
        rightText = findViewById(R.id.purchase_order_select_text);
        rightImage = findViewById(R.id.purchase_order_select_img);
        rightGroup.setOnClickListener(this);
        refreshLayout = findViewById(R.id.contentView);
        recyclerView = findViewById(R.id.purchase_order_recycler);
        submit = findViewById(R.id.submit);
        submit.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        listBeanList = new ArrayList<>();
        adapter = new ChooseFollowCarAdapter(R.layout.item_choose_follow_car, this);
        recyclerView.setAdapter(adapter);
        // Footer row with blank text, added to the adapter at index 1.
        View footView = getLayoutInflater().inflate(R.layout.item_foot_view, (ViewGroup) recyclerView.getParent(), false);
        TextView footText = footView.findViewById(R.id.foot_view_text);
        footText.setText("");
        adapter.addFooterView(footView, 1);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Starts a fresh load, then hides the spinner straight away; it does not wait for
                // the response.
                reloadData();
                refreshLayout.setRefreshing(false);
            }
        });
        //设置加载更多接口监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is bumped before the request so that getSaleCar() puts the next page
                // number in the body. If the request fails, showError() undoes the bump.
                mPage += 1;
                getPresenter().getSaleCar(false);
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps at positions past the loaded rows, such as the footer, are ignored.
                if (position >= listBeanList.size()) {
                    return;
                }
                // On the first pick, choosePosition takes the tapped index so the clear below hits
                // that same row before it is set. For example, with nothing chosen, tapping 3
                // clears row 3 and then marks it; tapping 5 afterwards clears 3 and marks 5.
                if (choosePosition == -1) {
                    choosePosition = position;
                }
                listBeanList.get(choosePosition).setChoose(false);
                choosePosition = position;
                listBeanList.get(choosePosition).setChoose(true);

                // Redraws every row so both the old and the new check state show.
                adapter.notifyDataSetChanged();
            }

        });

        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                boolean flag = false;
                // Only the keyboard's search action reloads. Returning true consumes that action;
                // any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//3
                    //关闭软键盘
                    CommonUtils.hindInputMethod(ChooseFollowCarActivity.this, v);
                    reloadData();
                    flag = true;
                }

                return flag;
            }
        });

        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // The clear button is visible only while the box holds text.
                if (charSequence.length() > 0) {
                    searchClearLayout.setVisibility(View.VISIBLE);

                } else {
                    searchClearLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        getPresenter().getSaleCar(true);
    }

    /**
     * Resets the selection, the page and the list before fetching. showData() appends rows, so
     * without the clear, page 1 of the new filter would be added after the stale rows.
     */
    private void reloadData() {
        choosePosition =-1;
        mPage = 1;
        listBeanList.clear();
        getPresenter().getSaleCar(true);
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("关注车辆挑选");
    }

    //点击事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset clears both dates to null and blanks the fields, but does not reload; only the
            // finish button applies the filters.
            case R.id.item_procurement_clues_reset_text:
                purchaseDataEnd = null;
                purchaseDataStart = null;
                purchaseDataStartText.setText("");
                purchaseDataEndText.setText("");
                purchaseOrderDistributorText.setText("");
                break;
            // Closes the filter popup and reloads with the current date filters.
            case R.id.item_procurement_clues_finish_text:
                procureOrderScreenPopWindow.dismiss();
                reloadData();
                break;
            case R.id.purchase_data_start:
                // A picked start date is stored as yyyy/MM/dd only if DateUtils.compareTime
                // accepts it against the current end date; otherwise a toast is shown. Choosing
                // "no date" sets the start to null and shows the unlimited label.
                final MyTimePicker purchaseDateStartTimePicker = new MyTimePicker(this,getString(R.string.procurement_clues_screen_unlimited));
                purchaseDateStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(ChooseFollowCarActivity.this,DateUtils.date2String(date, "yyyy/MM/dd"), purchaseDataEnd)) {
                            purchaseDataStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            purchaseDataStartText.setText(purchaseDataStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                purchaseDateStartTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        purchaseDataStart = null;
                        purchaseDataStartText.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            case R.id.purchase_data_end:
                // Mirrors the start picker: the picked end date is checked against the current
                // start date before it is stored.
                final MyTimePicker purchaseDateEndTimePicker = new MyTimePicker(this,getString(R.string.procurement_clues_screen_unlimited));
                purchaseDateEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(ChooseFollowCarActivity.this,purchaseDataStart,DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            purchaseDataEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            purchaseDataEndText.setText(purchaseDataEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                purchaseDateEndTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        purchaseDataEnd = null;
                        purchaseDataEndText.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            // Clears the search box and reloads without a search term.
            case R.id.purchase_order_edit_clean_img_layout:
                searchText.setText("");
                reloadData();
                break;
            case R.id.purchase_order_belong_layout:
                middleGroupClick();
                break;

            case R.id.purchase_order_select_layout:
                rightGroupClick();
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.submit:
                // Submit needs a selected row; otherwise it shows a toast and returns.
                if(choosePosition == -1){
                    showNewToast("请选择车辆");
                    return;
                }
                // The selected car's fields are returned as strings under fixed keys through
                // finishActivityWithExtra, which closes this screen.
                Bundle finishBundle = new Bundle();
                finishBundle.putString("car_mode",listBeanList.get(choosePosition).getModelName());
                finishBundle.putString("stock_num",listBeanList.get(choosePosition).getInventoryDetailNum());
                finishBundle.putString("vin",listBeanList.get(choosePosition).getCarVin());
                finishBundle.putString("plant",listBeanList.get(choosePosition).getCarPlatenumber());
                finishBundle.putString("limit_price",listBeanList.get(choosePosition).getSaleLimitPrice());
                finishBundle.putString("stock_status",listBeanList.get(choosePosition).getInventoryStatusStr());
                finishBundle.putString("sale_mode",listBeanList.get(choosePosition).getSaleMode());
                finishBundle.putString("inventory_num",listBeanList.get(choosePosition).getInventoryNum());
                finishActivityWithExtra(finishBundle);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 132 with RESULT_OK triggers a reload; the superclass still receives
        // every result.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 132:
                    reloadData();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    //中间菜单选择
    private void middleGroupClick() {
        // Opens a dropdown under the status line view listing the sale modes. The current
        // middlePosition is passed to the adapter, and the arrow turns blue and points up while
        // the dropdown is open. On dismiss the arrow stays blue only if a mode other than no limit
        // is chosen, and turns grey otherwise.
        View contentView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        middleWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        middleWindow.setAnimationStyle(R.style.popup_window_anim);
        middleWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        middleWindow.setFocusable(true);
        middleWindow.setOutsideTouchable(true);
        middleWindow.update();
        middleWindow.showAsDropDown(findViewById(R.id.purchase_order_status_line_view), 0, 0);
        middleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                if (middlePosition != 0) {
                    middleImage.setImageResource(R.mipmap.down_arrow_blue);
                } else {
                    middleImage.setImageResource(R.mipmap.down_arrow_grey);
                }
            }
        });
        RecyclerView recyclerView = contentView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        middleImage.setImageResource(R.mipmap.up_arrow_blue);
        // The order of this list fixes what each middlePosition means, and getSaleCar() relies on
        // that order.
        final List<String> belongList = new ArrayList<>();
        belongList.add(getString(R.string.procurement_clues_screen_unlimited));
        belongList.add("零售");
        belongList.add("批售");
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, belongList, middlePosition);
        adapter.setContext(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                middlePosition = position;
                middleWindow.dismiss();
                // Labels longer than four characters are cut to four and followed by the
                // three-point string.
                if (belongList.get(position).length() > 4) {
                    middleText.setText(belongList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    middleText.setText(belongList.get(position));
                }
                middleText.setTextColor(getResources().getColor(R.color.blue_main_color));
                // Picking a mode always reloads from page 1.
                reloadData();
            }
        });
    }

    //右边菜单选择
    private void rightGroupClick() {
        // Builds the filter popup afresh on each tap and rebinds the date fields to the new views.
        // The distributor row is hidden, and dates chosen earlier are shown again.
        View contentView = getLayoutInflater().inflate(R.layout.item_procure_order_screen, null);
        procureOrderScreenPopWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        procureOrderScreenPopWindow.setAnimationStyle(R.style.popup_window_anim);
        // The background color has alpha 00, so it is fully transparent.
        procureOrderScreenPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
        procureOrderScreenPopWindow.setFocusable(true);
        procureOrderScreenPopWindow.setOutsideTouchable(true);
        procureOrderScreenPopWindow.update();
        procureOrderScreenPopWindow.showAsDropDown(findViewById(R.id.purchase_order_status_line_view), 0, 0);
        purchaseDataStartText = contentView.findViewById(R.id.purchase_data_start);
        purchaseDataEndText = contentView.findViewById(R.id.purchase_data_end);
        purchaseOrderDistributorText = contentView.findViewById(R.id.purchase_order_distributor_text);
        TextView distributorText = contentView.findViewById(R.id.distributor_text);
        TextView reset = contentView.findViewById(R.id.item_procurement_clues_reset_text);
        TextView finish = contentView.findViewById(R.id.item_procurement_clues_finish_text);
        purchaseDataStartText.setOnClickListener(this);
        purchaseDataEndText.setOnClickListener(this);
        reset.setOnClickListener(this);
        finish.setOnClickListener(this);
        purchaseOrderDistributorText.setVisibility(View.GONE);
        distributorText.setVisibility(View.GONE);


        // Only non-empty dates are written back; a null or empty date leaves the layout's default
        // text.
        if (!TextUtils.isEmpty(purchaseDataStart)) {
            purchaseDataStartText.setText(purchaseDataStart);
        }
        if (!TextUtils.isEmpty(purchaseDataEnd)) {
            purchaseDataEndText.setText(purchaseDataEnd);
        }


    }

    /**
     * Builds the JSON body that the presenter uses. Optional fields are set only when they have a
     * value, and the intent extras default to 0, which is treated as not given. For example, no
     * search text, middlePosition 1 and organ_id 5 give saleMode 0, organId 5, page and pageSize.
     */
    @Override
    public RequestBody getSaleCar() {
        int businessType0Id = getIntent().getIntExtra("business_department",0);
        int organId0Id = getIntent().getIntExtra("organ_id",0);
        GetSaleCarBean getSaleCarBean = new GetSaleCarBean();
        if(!TextUtils.isEmpty(searchText.getText().toString())){
            getSaleCarBean.setSearch(searchText.getText().toString());
        }
        if(middlePosition != 0){
            getSaleCarBean.setSaleMOde(middlePosition - 1);
        }
        if(!TextUtils.isEmpty(purchaseDataStart)){
            getSaleCarBean.setProcureDateStart(purchaseDataStart);
        }
        if(!TextUtils.isEmpty(purchaseDataEnd)){
            getSaleCarBean.setProcureDateEnd(purchaseDataEnd);
        }
        if(businessType0Id != 0){
            getSaleCarBean.setDepartmentId(businessType0Id);
        }
        if(organId0Id != 0){
            getSaleCarBean.setOrganId(organId0Id);
        }
        // Page and page size are sent on every request, whatever filters are set.
        getSaleCarBean.setPage(mPage);
        getSaleCarBean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(getSaleCarBean));
    }

    /**
     * Shows the error text. On a failed load-more (mPage > 1) the page goes back one, so the next
     * load-more asks for the same page again, and the adapter shows its load-more failure state.
     */
    @Override
    public void showError(String e) {
        showNewToast(e);
        if (mPage > 1) {
            mPage -= 1;
            adapter.loadMoreFail();
        }
    }

    /**
     * An empty first page shows the empty state. Otherwise the rows are appended and the full list
     * is handed to the adapter. The last-page flag then either ends load-more or lets it fire
     * again.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);
        GetSaleCar getSaleCar = (GetSaleCar) data;
        if (getSaleCar.getList().size() == 0 && mPage == 1) {
            showEmpty();
        } else {
            listBeanList.addAll(getSaleCar.getList());
            System.out.println(listBeanList.size());
            adapter.replaceData(listBeanList);
            if (getSaleCar.isIsLastPage()) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }
}
