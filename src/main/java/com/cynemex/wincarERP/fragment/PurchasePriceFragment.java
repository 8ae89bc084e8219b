/*
 * Shows a paged, filterable list of procurement price records and opens a record's detail screen
 * when the user holds the needed permission. initData asks the presenter for the employee's organ
 * permissions; purchasePriceOpera stores them and starts the first list load, and the item-click
 * permission check reads the same stored entry. Every load goes through the presenter, and
 * selectPurchasePrice turns the fragment's shared filter state (search text, status position, date
 * range, department and distributor ids, amount range, page) into a JSON body. showData appends
 * each page to one list. reloadData resets to page 1 before any filter change is applied.
 */
package com.cynemex.wincarERP.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.CommonChoiceListActivity;
import com.cynemex.wincarERP.activity.PriceCenterDetailActivity;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.adapter.PurchasePriceAdapter;
import com.cynemex.wincarERP.baseCallBack.EmptyCallback;
import com.cynemex.wincarERP.baseCallBack.ErrorCallBack;
import com.cynemex.wincarERP.baseCallBack.LoadingCallback;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.ProcurePriceItem;
import com.cynemex.wincarERP.bean.PurchasePrice;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.presenter.PurchasePricePresenter;
import com.cynemex.wincarERP.fragment.view.PurchasePriceView;
import com.cynemex.wincarERP.uploadBean.SelectProcurePrice;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PurchasePriceFragment extends MvpFragment<PurchasePriceView, PurchasePricePresenter> implements PurchasePriceView{

    /**
     * One-based page index sent with each query; load-more increments it and reloadData sets it
     * back to 1, so showData can tell a first page from an appended one.
     */
    private int page = 1;
    private EditText search;
    private LinearLayout searchClear;
    private ViewGroup leftGroup;
    private TextView leftText;
    private ImageView leftImage;
    private ViewGroup rightGroup;
    private TextView rightText;
    private ImageView rightImage;
    private View lineView;
    private PopupWindow leftPopup;
    /**
     * Selected row in the status dropdown: 0 is unlimited, 1 is the setting-price status, 2 is the
     * price-finished status; selectPurchasePrice sends it as leftPosition - 1.
     */
    private int leftPosition = 0;
    private PopupWindow rightPopup;
    private TextView applicationStart;
    private TextView applicationEnd;
    private TextView pricingStart;
    private TextView pricingEnd;
    private TextView distributor;
    /**
     * Chosen date bounds as yyyy/MM/dd strings. They start empty and become null when cleared, and
     * selectPurchasePrice skips both empty and null values, so either one means no bound.
     */
    private String applicationStartText = "";
    private String applicationEndText = "";
    private String pricingStartText = "";
    private String pricingEndText = "";
    private String distributorText = "";
    private String businessDepartment = "";
    private EditText amountMin;
    private EditText amountMax;
    /**
     * Raw text of the amount inputs, kept in step by text watchers so it outlives the popup and is
     * what the query sends.
     */
    private String amountMinText = "";
    private String amountMaxText = "";
    /**
     * Ids returned by the department chooser; 0 means no filter, and selectPurchasePrice leaves
     * the field out of the request.
     */
    private int distributorId = 0;
    private int businessDepartmentId = 0;
    /**
     * Switches the refresh area between the loading, error, empty and content states; the show*
     * methods do nothing until it is registered in init.
     */
    private LoadService loadService;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Every item loaded since the last reloadData; each page is appended and the whole list is
     * handed to the adapter.
     */
    private List<ProcurePriceItem> list;
    private PurchasePriceAdapter adapter;
    /**
     * Parsed amount bounds, used only to check min against max when the filter is confirmed; 0
     * stands for a blank field.
     */
    private double minPrice = 0;
    private double maxPrice = 0;

    @Override
    public PurchasePricePresenter createPresenter() {
        return new PurchasePricePresenter(this);
    }

    /**
     * Any non-zero flag makes init open the list with the setting-price status already selected.
     */
    public static PurchasePriceFragment newInstance(int flag) {
        PurchasePriceFragment fragment = new PurchasePriceFragment();
        Bundle args = new Bundle();
        args.putInt("flag", flag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_purchase_price;
    }

    @Override
    protected void initTitle(View view) {
    }

    /**
     * Binds the views, wires list paging, item clicks and the search box, and applies the flag
     * argument. It does not load data itself; the first load waits for the permission result that
     * follows initData.
     */
    @Override
    protected void init(View view) {
        int flag = 0;
        Bundle bundle = getArguments();
        if (bundle != null){
            flag = bundle.getInt("flag");
        }
        search = view.findViewById(R.id.frag_purchase_price_edit);
        searchClear = view.findViewById(R.id.frag_purchase_price_edit_clean);
        searchClear.setOnClickListener(this);
        leftGroup = view.findViewById(R.id.frag_purchase_price_left_group);
        leftText = view.findViewById(R.id.frag_purchase_price_left_text);
        leftImage = view.findViewById(R.id.frag_purchase_price_left_img);
        rightGroup = view.findViewById(R.id.frag_purchase_price_right_group);
        rightText = view.findViewById(R.id.frag_purchase_price_right_text);
        rightImage = view.findViewById(R.id.frag_purchase_price_right_img);
        lineView = view.findViewById(R.id.frag_purchase_price_status_line_view);
        refreshLayout = view.findViewById(R.id.contentView);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        list = new ArrayList<>();
        adapter = new PurchasePriceAdapter(R.layout.item_purchase_price);
        // Registered only once, so a second init on the same instance reuses the existing wrapper
        // around the refresh layout instead of wrapping it again.
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(refreshLayout, new Callback.OnReloadListener() {
                @Override
                public void onReload(View v) {
                    reload();
                }
            });
        }
        adapter.setContext(getActivity());
        recyclerView.setAdapter(adapter);
        // Paging: the page number is raised before the request so selectPurchasePrice sends the
        // next page. The list is not cleared, and showData appends the result.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getPresenter().getProcurePriceList(false);
            }
        }, recyclerView);
        // The check uses the item's organ id against the permissions stored under "purchase_price"
        // by purchasePriceOpera; without them the user only gets a toast saying they have no
        // permission to view this price, otherwise the detail screen opens for the item's eva
        // number.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProcurePriceItem item = (ProcurePriceItem) adapter.getItem(position);
                if (!SubMenuController.getInstance().containPermission("purchase_price", item.getOrganId(), "price_purchase_detail")) {
                    showNewToast("您无权限查看此采购定价");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("eva_num", item.getEvaNum());
                    switchActivityForResult(PriceCenterDetailActivity.class, Key.PRICE_CENTER_DETAIL, bundle);
                }
            }
        });
        // Only the keyboard's search action triggers a query: it hides the keyboard and reloads
        // from page 1. Any other action returns false so the default handling still runs.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(getActivity(), v);
                    reloadData();
                    return true;
                }
                return false;
            }
        });
        // Shows the clear button only while the box holds text; typing alone never starts a query.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    searchClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Preselects the setting-price status so the first query sends priceStatus 0, and updates
        // the dropdown's label, colour and arrow to match.
        if (flag != 0){
            leftPosition = 1;
            leftText.setText(getString(R.string.purchase_price_setting_price));
            leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
            leftImage.setImageResource(R.mipmap.down_arrow_blue);
        }
    }

    /**
     * Starts a fresh query: page back to 1 and the old rows dropped before the request, so the
     * response replaces the list instead of adding to it.
     */
    private void reloadData() {
        page = 1;
        list.clear();
        getPresenter().getProcurePriceList(true);
    }

    /**
     * Loads the employee's organ permissions first; the list itself is requested only when that
     * result arrives in purchasePriceOpera.
     */
    @Override
    protected void initData() {
        getPresenter().getEmployeeOrganOpera();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frag_purchase_price_edit_clean:
                search.setText("");
                reloadData();
                break;
            case R.id.frag_purchase_price_left_group:
                showLeftPopup();
                break;
            case R.id.frag_purchase_price_right_group:
                showRightPopup();
                break;
            // Picks the lower bound of the application date. DateUtils.compareTime must accept the
            // new date against the current end date, or the value is left unchanged and a toast
            // asks for a correct time.
            case R.id.item_purchase_price_application_start:
                MyTimePicker applicationStartTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                applicationStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(),DateUtils.date2String(date, "yyyy/MM/dd"),applicationEndText)){
                            applicationStartText = DateUtils.date2String(date, "yyyy/MM/dd");
                            applicationStart.setText(applicationStartText);
                        }else {
                            showNewToast(R.string.please_choose_right_time);
                        }

                    }
                });
                // Choosing the unlimited option clears the bound to null and shows the unlimited
                // label; selectPurchasePrice then leaves the bound out.
                applicationStartTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        applicationStartText = null;
                        applicationStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            // Same as the start picker but reversed: the current start date is compared with the
            // newly chosen end date.
            case R.id.item_purchase_price_application_end:
                MyTimePicker applicationEndTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                applicationEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(),applicationStartText,DateUtils.date2String(date, "yyyy/MM/dd"))){
                            applicationEndText = DateUtils.date2String(date, "yyyy/MM/dd");
                            applicationEnd.setText(applicationEndText);
                        }else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                applicationEndTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        applicationEndText = null;
                        applicationEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            // Pricing date range, validated against pricingEndText in the same way as the
            // application dates.
            case R.id.item_purchase_price_pricing_start:
                MyTimePicker pricingStartTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                pricingStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(),DateUtils.date2String(date, "yyyy/MM/dd"),pricingEndText)){
                            pricingStartText = DateUtils.date2String(date, "yyyy/MM/dd");
                            pricingStart.setText(pricingStartText);
                        }else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                pricingStartTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        pricingStartText = null;
                        pricingStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            // Pricing end date, compared with the current pricing start before it is accepted.
            case R.id.item_purchase_price_pricing_end:
                MyTimePicker pricingEndTimePicker = new MyTimePicker(getActivity(), getString(R.string.procurement_clues_screen_unlimited));
                pricingEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(getActivity(),pricingStartText,DateUtils.date2String(date, "yyyy/MM/dd"))){
                            pricingEndText = DateUtils.date2String(date, "yyyy/MM/dd");
                            pricingEnd.setText(pricingEndText);
                        }else {
                            showNewToast(R.string.please_choose_right_time);
                        }

                    }
                });
                pricingEndTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        pricingEndText = null;
                        pricingEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;
            // Opens the department and distributor chooser with the current names so it can show
            // them; the choice comes back in onActivityResult.
            case R.id.item_purchase_price_distributor_text:
                Bundle departmentBundle = new Bundle();
                departmentBundle.putString("business_department",businessDepartment);
                departmentBundle.putString("distributor",distributorText);
                switchActivityForResult(CommonChoiceListActivity.class,Key.CHOOSE_BUSINESS_DEPARTMENT,departmentBundle,Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            // Clears every filter in the popup and the fields behind it, but neither closes the
            // popup nor reloads; the cleared filters apply only after the finish button.
            case R.id.item_purchase_price_reset_text:
                applicationStartText = null;
                applicationStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                applicationEndText = null;
                applicationEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                pricingStartText = null;
                pricingStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                pricingEndText = null;
                pricingEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                businessDepartment = "";
                distributorText = "";
                distributorId = 0;
                businessDepartmentId = 0;
                distributor.setText("");
                amountMin.setText("");
                amountMax.setText("");
                amountMinText = "";
                amountMaxText = "";
                maxPrice = 0;
                minPrice = 0;
                break;
            // Confirms the filters. Blank amount fields parse as 0, which means unset.
            case R.id.item_purchase_price_finish_text:
                if (!TextUtils.isEmpty(amountMin.getText().toString())){
                    minPrice = Double.parseDouble(amountMin.getText().toString());
                }else {
                    minPrice = 0;
                }
                if (!TextUtils.isEmpty(amountMax.getText().toString())){
                    maxPrice = Double.parseDouble(amountMax.getText().toString());
                }else {
                    maxPrice = 0;
                }
                // min against max is checked only when both are non-zero. Example: min 500 and max
                // 200 shows a format toast and keeps the popup open; min 200 with a blank max is
                // accepted. In both accepted branches the popup closes, the filter icon turns blue
                // and the list reloads.
                if (minPrice != 0 && maxPrice != 0){
                    if (minPrice > maxPrice){
                        showNewToast("您的输入格式不正确~");
                    }else {
                        rightPopup.dismiss();
                        rightImage.setImageResource(R.mipmap.screen_icon_blue);
                        rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                        reloadData();
                    }
                }else {
                    rightPopup.dismiss();
                    rightImage.setImageResource(R.mipmap.screen_icon_blue);
                    rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                    reloadData();
                }
                break;
        }
    }

    /**
     * Builds a new status dropdown every time it opens. Its adapter gets leftPosition to mark the
     * current row, and the arrow points up while it is open and back down on dismiss.
     */
    private void showLeftPopup() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        leftPopup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        leftPopup.setAnimationStyle(R.style.popup_window_anim);
        leftPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        leftPopup.setFocusable(true);
        leftPopup.setOutsideTouchable(true);
        leftPopup.update();
        leftPopup.showAsDropDown(lineView, 0, 0);
        leftPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                leftImage.setImageResource(R.mipmap.down_arrow_blue);
            }
        });
        RecyclerView commonRecyclerView = popupView.findViewById(R.id.common_recycler_view);
        commonRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftImage.setImageResource(R.mipmap.up_arrow_blue);
        // Row order must match leftPosition's meaning: 0 unlimited, 1 setting price, 2 price
        // finished.
        List<String> priceList = new ArrayList<>();
        priceList.add(getString(R.string.procurement_clues_screen_unlimited));
        priceList.add(getString(R.string.purchase_price_setting_price));
        priceList.add(getString(R.string.purchase_price_set_price_finish));
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, priceList, leftPosition);
        adapter.setContext(getActivity());
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftPosition = position;
                leftPopup.dismiss();
                // Labels longer than four characters are shortened to their first four plus the
                // ellipsis string, so a six-character label shows four characters and the
                // ellipsis.
                if (priceList.get(position).length() > 4) {
                    leftText.setText(priceList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    leftText.setText(priceList.get(position));
                }
                leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                reloadData();
            }
        });
    }

    /**
     * Inflates a new filter popup each time, so the view fields for the dates, distributor and
     * amounts are rebound here and are only valid while a popup exists. onClick handles the
     * popup's buttons under their view ids.
     */
    private void showRightPopup(){
        View popupView = getLayoutInflater().inflate(R.layout.item_purchase_price_right, null);
        rightPopup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        rightPopup.setAnimationStyle(R.style.popup_window_anim);
        rightPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
        rightPopup.setFocusable(true);
        rightPopup.setOutsideTouchable(true);
        rightPopup.update();
        rightPopup.showAsDropDown(lineView, 0, 0);
        applicationStart = popupView.findViewById(R.id.item_purchase_price_application_start);
        applicationEnd = popupView.findViewById(R.id.item_purchase_price_application_end);
        pricingStart = popupView.findViewById(R.id.item_purchase_price_pricing_start);
        pricingEnd = popupView.findViewById(R.id.item_purchase_price_pricing_end);
        distributor = popupView.findViewById(R.id.item_purchase_price_distributor_text);
        applicationStart.setOnClickListener(this);
        applicationEnd.setOnClickListener(this);
        pricingStart.setOnClickListener(this);
        pricingEnd.setOnClickListener(this);
        distributor.setOnClickListener(this);
        popupView.findViewById(R.id.item_purchase_price_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_purchase_price_finish_text).setOnClickListener(this);
        amountMin = popupView.findViewById(R.id.item_purchase_price_pricing_amount_min);
        amountMax = popupView.findViewById(R.id.item_purchase_price_pricing_amount_max);
        // Adds MoneyTextWatcher to both amount boxes before the watchers that copy the text into
        // amountMinText and amountMaxText.
        amountMin.addTextChangedListener(new MoneyTextWatcher(amountMin));
        amountMax.addTextChangedListener(new MoneyTextWatcher(amountMax));
        // Copies each edit into amountMinText, so the value is still sent after the popup closes.
        // The setText calls below also pass through these watchers.
        amountMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                amountMinText = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        amountMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                amountMaxText = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Fills the new popup with the values kept from earlier, so reopening it shows the filters
        // already in force.
        applicationStart.setText(applicationStartText);
        applicationEnd.setText(applicationEndText);
        pricingStart.setText(pricingStartText);
        pricingEnd.setText(pricingEndText);
        amountMin.setText(amountMinText);
        amountMax.setText(amountMaxText);
        // The department and distributor are shown as "department-distributor" only when both
        // names are set; otherwise the box stays empty.
        if (!TextUtils.isEmpty(businessDepartment) && !TextUtils.isEmpty(distributorText)){
            distributor.setText(businessDepartment + "-" + distributorText);
        }
    }

    @Override
    public Context curContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        if (loadService != null) {
            loadService.showCallback(LoadingCallback.class);
        }
    }

    @Override
    public void showError() {
        if (loadService != null) {
            loadService.showCallback(ErrorCallBack.class);
        }
    }

    @Override
    public void showSuccess() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    @Override
    public void showEmpty() {
        if (loadService != null) {
            loadService.showCallback(EmptyCallback.class);
        }
    }

    @Override
    public void reload() {

    }

    /**
     * Only RESULT_OK is handled. A department choice stores both ids and names and updates the
     * label but does not reload; returning from the detail screen reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    businessDepartmentId = data.getIntExtra("choose_id",0);
                    distributorId = data.getIntExtra("choose_second_id",0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributorText = data.getStringExtra("distributor");
                    distributor.setText(businessDepartment + "-" + distributorText);
                    break;
                case Key.PRICE_CENTER_DETAIL:
                    reloadData();
                    break;
            }
        }
    }

    /**
     * Builds the list query from the current filter state. Each optional filter is added only when
     * set, while employee id, page, page size and sort are always sent, all serialized by Gson as
     * a UTF-8 JSON body.
     */
    @Override
    public RequestBody selectPurchasePrice() {
        SelectProcurePrice selectProcurePrice = new SelectProcurePrice();
        if (!TextUtils.isEmpty(search.getText().toString())) {
            selectProcurePrice.setSearch(search.getText().toString().trim());
        }
        // Turns the dropdown position into the server status: position 1 sends 0 and position 2
        // sends 1, while position 0 sends no status.
        if (leftPosition > 0) {
            selectProcurePrice.setPriceStatus(leftPosition - 1);
        }
        if (businessDepartmentId != 0) {
            selectProcurePrice.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            selectProcurePrice.setOrganId(distributorId);
        }
        // TextUtils.isEmpty is true for both null and "", so cleared dates and never-chosen dates
        // are both left out.
        if (!TextUtils.isEmpty(applicationStartText)) {
            selectProcurePrice.setCreateTimeStart(applicationStartText);
        }
        if (!TextUtils.isEmpty(applicationEndText)) {
            selectProcurePrice.setCreateTimeEnd(applicationEndText);
        }
        if (!TextUtils.isEmpty(pricingStartText)) {
            selectProcurePrice.setOperateTimeStart(pricingStartText);
        }
        if (!TextUtils.isEmpty(pricingEndText)) {
            selectProcurePrice.setOperateTimeEnd(pricingEndText);
        }
        // Amounts go out as the raw text typed, not as the parsed minPrice and maxPrice.
        if (!TextUtils.isEmpty(amountMinText)) {
            selectProcurePrice.setMinPrice(amountMinText);
        }
        if (!TextUtils.isEmpty(amountMaxText)) {
            selectProcurePrice.setMaxPrice(amountMaxText);
        }
        selectProcurePrice.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        selectProcurePrice.setPage(page);
        selectProcurePrice.setPageSize(Key.PAGE_SIZE);
        // Fixed sort value sent with every query.
        selectProcurePrice.setSort("51");

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(selectProcurePrice));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * Request for the purchase_price submenu's operations for the logged-in employee; the menu id
     * is looked up by that key in MainMenuController.
     */
    @Override
    public RequestBody purchasePriceSubmenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("purchase_price"));

        Gson gson = new Gson();
        return RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    }

    /**
     * Receives the submenu result: starts the first list load and stores the employee's organs
     * under "purchase_price", the entry later read by the item-click permission check.
     */
    @Override
    public void purchasePriceOpera(SubMenu subMenu) {
        getPresenter().getProcurePriceList(true);

        // A new map holding only this key is passed to setResult.
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("purchase_price",subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
    }

    /**
     * Handles one page of results. It casts the result to PurchasePrice, so it expects only that
     * type.
     */
    @Override
    public void showData(Object o) {
        // The pull-to-refresh listener is set again on each result. It reloads from page 1 and
        // stops the spinner straight away, without waiting for the response.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                refreshLayout.setRefreshing(false);
            }
        });
        if (loadService != null) {
            loadService.showSuccess();
        }
        PurchasePrice purchasePrice = (PurchasePrice) o;
        // An empty first page shows the empty state. An empty later page skips the else branch, so
        // it leaves the list as it is and does not end load-more.
        if (page == 1 && purchasePrice.getList().size() == 0) {
            showEmpty();
        } else {
            // Appends the page and hands the whole list to the adapter; isLastPage decides whether
            // load-more stops or stays ready for the next page.
            list.addAll(purchasePrice.getList());
            adapter.replaceData(list);
            if (purchasePrice.isLastPage()) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            // The status and filter toggles get their click listeners only here, so they respond
            // only once a non-empty page has been shown.
            leftGroup.setOnClickListener(this);
            rightGroup.setOnClickListener(this);
        }
    }
}
