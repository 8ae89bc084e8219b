/*
 * Shows a paged list of sale-pricing records that can be searched and filtered, and opens a
 * record's details when the user has permission. Loading starts in initData, which asks the
 * presenter for the employee's organ permissions. garnerOpera then stores those permissions and
 * starts the first list request. getRequestBody and submenuRequest build the JSON bodies for these
 * requests from the fragment's current state: search text, popup positions, dates, ids and page.
 * Results arrive in showData, which appends each page to one shared list. Any filter change goes
 * through reloadData, which resets the page and clears the list before asking again.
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
import com.cynemex.wincarERP.activity.SellPriceDetailsActivity;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.adapter.SellPriceAdapter;
import com.cynemex.wincarERP.baseCallBack.EmptyCallback;
import com.cynemex.wincarERP.baseCallBack.ErrorCallBack;
import com.cynemex.wincarERP.baseCallBack.LoadingCallback;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.SellPrice;
import com.cynemex.wincarERP.bean.SellPriceList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.fragment.presenter.SellPricePresenter;
import com.cynemex.wincarERP.fragment.view.SellPriceView;
import com.cynemex.wincarERP.uploadBean.SellPriceListBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * MVP view for SellPricePresenter. The fragment is the click listener for the clear button, the
 * three filter bars and every widget in the filter popup, and all of these clicks are routed
 * through onClick by view id.
 */
public class SellPriceFragment extends MvpFragment<SellPriceView, SellPricePresenter>
        implements SellPriceView {

    //region 1 全局变量
    private EditText search;
    /**
     * Visible only while the search box holds text; the text watcher in init toggles it.
     */
    private LinearLayout searchClear;

    private ViewGroup leftGroup;
    private TextView leftText;
    private ImageView leftImage;

    private ViewGroup middleGroup;
    private TextView middleText;
    private ImageView middleImage;

    private ViewGroup rightGroup;
    private TextView rightText;
    private ImageView rightImage;

    /**
     * Anchor under which all three filter popups drop down.
     */
    private View lineView;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SellPriceAdapter adapter;
    private LoadService loadService;

    /**
     * Holds every record loaded since the last reloadData, one page appended per response; the
     * adapter is handed this whole list on each page.
     */
    private List<SellPrice> list;
    /**
     * One-based page number that getRequestBody sends. Load-more increments it before requesting,
     * and reloadData resets it to 1.
     */
    private int page = 1;

    private PopupWindow leftWindow;
    private List<DictionaryCode> followupPurchaseList;
    /**
     * Index into the left popup's list, where 0 is "unlimited" and any n above 0 maps to
     * followupPurchaseList entry n - 1.
     */
    private int leftPosition = 0;

    private PopupWindow middleWindow;
    /**
     * 0 is unlimited, 1 sends priceStatus 1 and 2 sends priceStatus 0; see getRequestBody.
     */
    private int middlePosition = 0;

    /**
     * Rebuilt on every open of the filter popup, which also rebinds the text view fields below to
     * the new popup.
     */
    private PopupWindow rightWindow;

    /**
     * Bound only in showRightPopup, so these stay null until the filter popup has been opened
     * once.
     */
    private TextView provinceCity, distributorText;
    private TextView purchaseStart, purchaseEnd;
    private TextView reset, finish;

    /**
     * Zero means "no filter"; getRequestBody leaves any zero id out of the request.
     */
    private int distributorId = 0, businessDepartmentId = 0; //经销商和事业部
    private int provinceId = 0, cityId = 0; //省市
    /**
     * Display names only. They are shown in the filter popup and passed to the choice activity so
     * it can preselect them.
     */
    private String distributor = "", businessDepartment = "", province = "", city = ""; //经销商 事业部 省 市
    /**
     * Dates held as yyyy/MM/dd strings. Empty or null means unbounded, and getRequestBody skips
     * either case through TextUtils.isEmpty.
     */
    private String purchaseStartDate = "", purchaseEndDate = ""; //采购时间
    //endregion

    @Override
    public SellPricePresenter createPresenter() {
        return new SellPricePresenter(this);
    }

    /**
     * Any nonzero flag makes the list open already filtered to unpriced records (see the end of
     * init).
     */
    public static SellPriceFragment newInstance(int flag) {
        SellPriceFragment sellPriceFragment = new SellPriceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        sellPriceFragment.setArguments(bundle);
        return sellPriceFragment;
    }

    //region 2 初始化页面和数据
    @Override
    protected int getLayoutResId() {
        return R.layout.frag_sell_price;
    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        // Stays 0 when the fragment was created without arguments, which leaves the price-status
        // filter at "unlimited".
        int newsType = 0;
        if (bundle != null) {
            newsType = bundle.getInt("flag");
        }

        list = new ArrayList<>();
        // Follow-up purchase options from the dictionary; may be null, which showLeftPopup
        // tolerates by offering only "unlimited".
        followupPurchaseList = DictionaryController.getInstance().
                getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());

        search = view.findViewById(R.id.sell_price_edit);
        searchClear = view.findViewById(R.id.sell_price_clean_img_layout);
        // Only the clear button gets its listener here; the three filter bars get theirs in
        // showData.
        searchClear.setOnClickListener(this);

        leftGroup = view.findViewById(R.id.sell_price_left_layout);
        leftText = view.findViewById(R.id.sell_price_left_text);
        leftImage = view.findViewById(R.id.sell_price_left_img);

        middleGroup = view.findViewById(R.id.sell_price_middle_layout);
        middleText = view.findViewById(R.id.sell_price_middle_text);
        middleImage = view.findViewById(R.id.sell_price_middle_img);

        rightGroup = view.findViewById(R.id.sell_price_right_layout);
        rightText = view.findViewById(R.id.sell_price_right_text);
        rightImage = view.findViewById(R.id.sell_price_right_img);

        lineView = view.findViewById(R.id.sell_price_status_line_view);

        refreshLayout = view.findViewById(R.id.sell_price_refresh);
        recyclerView = view.findViewById(R.id.sell_price_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new SellPriceAdapter(R.layout.item_sell_price);
        adapter.setContext(getActivity());
        recyclerView.setAdapter(adapter);

        // Registered once. LoadSir wraps refreshLayout so the loading, error and empty layouts can
        // replace it; the reload listener forwards to reload().
        if (loadService == null) {
            loadService = LoadSir.getDefault()
                    .register(refreshLayout, new Callback.OnReloadListener() {
                        @Override
                        public void onReload(View v) {
                            reload();
                        }
                    });
        }

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request, so getRequestBody sends the next
                // page number and showData appends its rows.
                page++;
                getPresenter().getSalePriceList(false);
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Permission is checked per record: the record's organ id must carry the
                // price_sale_detail operation under the sales_price menu in the map that
                // garnerOpera stored.
                SellPrice item = (SellPrice) adapter.getItem(position);
                boolean isRight = SubMenuController.getInstance().containPermission("sales_price",
                        item.getOrganId(), "price_sale_detail");

                if (!isRight) {
                    showNewToast("您无权限查看此销售定价");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("eva_num", item.getEvaNum());
                    bundle.putString("inventory_num", item.getInventoryNum());
                    // Launched with request code 1112. onActivityResult reloads for both 1112 and
                    // Key.SELL_PRICE_DETAILS.
                    switchActivityForResult(SellPriceDetailsActivity.class, Key.SELL_PRICE_DETAILS, bundle, 1112);
                }

            }
        });

        //键盘搜索按钮
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action queries the server. Typing by itself only
                // toggles the clear button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(getActivity(), v);
                    reloadData();
                    return true;
                }
                return false;
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The clear button is shown for any non-empty text and hidden when the box is
                // emptied, including by the clear button itself.
                if (charSequence.length() > 0) {
                    searchClear.setVisibility(View.VISIBLE);
                } else {
                    searchClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Set before the first load, so the initial request already carries priceStatus 0 and the
        // middle bar shows the active (blue) style.
        if (newsType != 0) { //默认筛选未定价
            middlePosition = 2;
            middleText.setText("未定价");
            middleText.setTextColor(getResources().getColor(R.color.blue_main_color));
            middleImage.setImageResource(R.mipmap.down_arrow_blue);
        }
    }

    //刷新
    private void reloadData() {
        // Order matters: the page is reset and the list cleared before the request, so showData
        // appends page 1 to an empty list instead of duplicating rows.
        page = 1;
        list.clear();
        getPresenter().getSalePriceList(true);
    }

    @Override
    protected void initData() {
        // The list is not requested here; garnerOpera starts the first load once the permission
        // result arrives.
        getPresenter().getEmployeeOrganOpera();
    }
    //endregion

    //region 3 设置控件监听
    @Override
    public void onClick(View v) {
        // Shared by the two cases that open the choice activity; other cases leave it unused.
        Bundle bundle = new Bundle();
        switch (v.getId()) {

            case R.id.sell_price_clean_img_layout: //清空
                // Setting empty text also fires the text watcher, which hides this clear button
                // before the list reloads.
                search.setText("");
                reloadData();
                break;

            case R.id.sell_price_left_layout: //后续采购
                showLeftPopup();
                break;

            case R.id.sell_price_middle_layout: //价格状态
                showMiddlePopup();
                break;

            case R.id.sell_price_right_layout: //筛选
                showRightPopup();
                break;

            case R.id.item_sell_price_right_province_city: //省市
                bundle.putString("province", province);
                bundle.putString("city", city);
                // Result comes back in onActivityResult under the same request code, which sets
                // the province and city ids and names.
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_PROVINCE_CITY, bundle,
                        Key.CHOOSE_PROVINCE_CITY);
                break;

            case R.id.item_sell_price_right_distributor_text: //经销商
                bundle.putString("business_department", businessDepartment);
                bundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle,
                        Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;

            //采购开始时间
            case R.id.item_sell_price_right_purchase_start:
                // The second argument is the label for the picker's "no date" option, which fires
                // OnNoDateListener.
                MyTimePicker purchaseStartTimePicker = new MyTimePicker(getActivity(),
                        getString(R.string.procurement_clues_screen_unlimited));

                purchaseStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        //验证时间合法性
                        if (DateUtils.compareTime(getActivity(), DateUtils.date2String(date, "yyyy/MM/dd")
                                , purchaseEndDate)) {
                            purchaseStartDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            purchaseStart.setText(purchaseStartDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });

                purchaseStartTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        // Null clears the bound; TextUtils.isEmpty treats null like an empty
                        // string, so getRequestBody drops it.
                        purchaseStartDate = null;
                        purchaseStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;

            //采购结束时间
            case R.id.item_sell_price_right_purchase_end:
                MyTimePicker purchaseEndTimePicker = new MyTimePicker(getActivity(),
                        getString(R.string.procurement_clues_screen_unlimited));

                purchaseEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        //验证时间合法性
                        if (DateUtils.compareTime(getActivity(), purchaseStartDate,
                                DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            purchaseEndDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            purchaseEnd.setText(purchaseEndDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });

                purchaseEndTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        purchaseEndDate = null;
                        purchaseEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                    }
                });
                break;

            //重置筛选条件
            case R.id.item_sell_price_right_reset_text:
                // Resets only the filter-popup criteria; search text, left position and middle
                // position are kept. Nothing reloads until the finish button is tapped.
                purchaseStartDate = purchaseEndDate = businessDepartment = distributor = city = province = "";
                distributorId = businessDepartmentId = provinceId = cityId = 0;
                provinceCity.setText("");
                distributorText.setText("");
                purchaseStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                purchaseEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                break;

            case R.id.item_sell_price_right_finish_text:
                // Filter changes made in the popup take effect only here, through reloadData.
                rightWindow.dismiss(); //筛选关闭
                reloadData(); //重新拉取数据
                break;
        }
    }
    //endregion

    //region 4 气泡
    //region 4.1 后续采购
    private void showLeftPopup() {
        // The popup and its list are rebuilt on every tap, so the option list always reflects
        // followupPurchaseList at that moment.
        final View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        leftWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        leftWindow.setAnimationStyle(R.style.popup_window_anim);
        leftWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        leftWindow.setFocusable(true);
        leftWindow.setOutsideTouchable(true);
        leftWindow.update();
        leftWindow.showAsDropDown(lineView, 0, 0);

        // On close, the arrow turns blue when a follow-up filter is active and grey when
        // "unlimited" is chosen.
        leftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (leftPosition == 0) {
                    leftImage.setImageResource(R.mipmap.down_arrow_grey);
                } else {
                    leftImage.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });

        RecyclerView commonRecyclerView = popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);

        // Up arrow while open, coloured the same way as on close.
        if (leftPosition == 0) {
            leftImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            leftImage.setImageResource(R.mipmap.up_arrow_blue);
        }

        // "Unlimited" is prepended, which shifts every dictionary entry by one; getRequestBody
        // undoes this shift with leftPosition - 1.
        final List<String> latestCreationList = new ArrayList<>();
        latestCreationList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (followupPurchaseList != null) {
            for (DictionaryCode dic : followupPurchaseList) {
                latestCreationList.add(dic.getDictValue());
            }
        }
        final ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter
                , latestCreationList, leftPosition);
        adapter.setContext(getActivity());
        adapter.openLoadAnimation(4); //设置动画效果；
        commonRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftPosition = position;
                leftWindow.dismiss();
                // Labels over four characters are cut. For example, a six-character value shows
                // its first four characters followed by the three_point string.
                if (latestCreationList.get(position).length() > 4) {
                    leftText.setText(latestCreationList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    leftText.setText(latestCreationList.get(position));
                }
                leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                reloadData();
            }
        });
    }
    //endregion

    //region 4.2 价格状态
    private void showMiddlePopup() {
        // Same pattern as the left popup, but with a fixed option list.
        final View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        middleWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        middleWindow.setAnimationStyle(R.style.popup_window_anim);
        middleWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        middleWindow.setFocusable(true);
        middleWindow.setOutsideTouchable(true);
        middleWindow.update();
        middleWindow.showAsDropDown(lineView, 0, 0);

        middleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Unlike the left bar, the middle arrow returns to blue whatever option is
                // selected.
                middleImage.setImageResource(R.mipmap.down_arrow_blue);
            }
        });
        RecyclerView commonRecyclerView = popupView.findViewById(R.id.common_recycler_view);
        commonRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        middleImage.setImageResource(R.mipmap.up_arrow_blue);

        // Order must match the switch in getRequestBody: index 1 sends priceStatus 1 and index 2
        // sends priceStatus 0.
        final List<String> priceList = new ArrayList<>();
        priceList.add(getString(R.string.procurement_clues_screen_unlimited));
        priceList.add("已定价");
        priceList.add("未定价");

        final ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter
                , priceList, middlePosition);

        adapter.setContext(getActivity());
        adapter.openLoadAnimation(4); //设置动画效果；
        commonRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                middlePosition = position;
                middleWindow.dismiss();
                if (priceList.get(position).length() > 4) {
                    middleText.setText(priceList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    middleText.setText(priceList.get(position));
                }
                middleText.setTextColor(getResources().getColor(R.color.blue_main_color));
                reloadData();
            }
        });
    }
    //endregion

    //region 4.3 筛选
    private void showRightPopup() {
        final View popupView = getLayoutInflater().inflate(R.layout.item_sell_price_right, null);
        rightWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rightWindow.setAnimationStyle(R.style.popup_window_anim);
        // Fully transparent background, because the alpha byte of this colour is 00.
        rightWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
        rightWindow.setFocusable(true);
        rightWindow.setOutsideTouchable(true);
        rightWindow.update();
        rightWindow.showAsDropDown(lineView, 0, 0);

        // Each open binds fresh views and routes their clicks to onClick; earlier popups' views
        // are no longer referenced.
        provinceCity = popupView.findViewById(R.id.item_sell_price_right_province_city);
        provinceCity.setOnClickListener(this);

        distributorText = popupView.findViewById(R.id.item_sell_price_right_distributor_text);
        distributorText.setOnClickListener(this);

        purchaseStart = popupView.findViewById(R.id.item_sell_price_right_purchase_start);
        purchaseStart.setOnClickListener(this);

        purchaseEnd = popupView.findViewById(R.id.item_sell_price_right_purchase_end);
        purchaseEnd.setOnClickListener(this);

        reset = popupView.findViewById(R.id.item_sell_price_right_reset_text);
        reset.setOnClickListener(this);

        finish = popupView.findViewById(R.id.item_sell_price_right_finish_text);
        finish.setOnClickListener(this);

        // Shown only when both parts are set, so a reset or an unset choice leaves the field
        // blank.
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            provinceCity.setText(province + "-" + city);
        }

        if (!TextUtils.isEmpty(businessDepartment) && !TextUtils.isEmpty(distributor)) {
            distributorText.setText(businessDepartment + "-" + distributor);
        }

        // Shown as stored, so after a reset these fields show empty text rather than the
        // "unlimited" label.
        purchaseStart.setText(purchaseStartDate);
        purchaseEnd.setText(purchaseEndDate);
    }
    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which leaves every filter and the list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) { //确定
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT: //经销商和事业部选择
                    // The choice activity returns the department in choose_id and the distributor
                    // in choose_second_id; either falls back to 0 (no filter) when absent.
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    distributorText.setText(businessDepartment + "-" + distributor);
                    break;

                case Key.CHOOSE_PROVINCE_CITY: //省市选择
                    // Here choose_id and choose_second_id carry the province and city ids instead.
                    province = data.getStringExtra("choose_name");
                    city = data.getStringExtra("choose_sub_name");
                    provinceId = data.getIntExtra("choose_id", 0);
                    cityId = data.getIntExtra("choose_second_id", 0);
                    provinceCity.setText(province + "-" + city);
                    break;

                // Returning from the details page with RESULT_OK reloads from page 1, so edits
                // made there show up in the list.
                case 1112: //详情页返回时刷新
                case Key.SELL_PRICE_DETAILS: //详情页返回时刷新
                    reloadData();
                    break;
            }
        }
    }
    //endregion

    //region 5 加载状态
    @Override
    public Context curContext() {
        return getActivity();
    }

    @Override
    public void showLoading() {
        // Null until init has registered it; each state method checks it the same way.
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
    //endregion

    //region 6 功能接口实现
    //region 6.1 获取列表
    @Override
    public void showData(Object data) {
        // Pull-to-refresh and the filter bars become active only after the first response arrives,
        // and they are re-attached on every page. The spinner is hidden right away instead of
        // waiting for the new data.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                refreshLayout.setRefreshing(false);
            }
        });

        leftGroup.setOnClickListener(this);
        middleGroup.setOnClickListener(this);
        rightGroup.setOnClickListener(this);

        if (loadService != null) {
            loadService.showSuccess();
        }

        // Assumes the presenter passes a SellPriceList here; any other type would throw
        // ClassCastException.
        SellPriceList sellPriceList = (SellPriceList) data;
        // An empty first page shows the empty layout. An empty later page falls through to the
        // else branch and ends load-more.
        if (page == 1 && sellPriceList.getList().size() == 0) {
            showEmpty();
        } else {
            list.addAll(sellPriceList.getList());
            // The adapter gets the whole accumulated list, not only the new page.
            adapter.replaceData(list);
            if (!sellPriceList.isHasNextPage()) {
                // When the server reports no next page, load-more is turned off if the rows do not
                // fill the screen.
                adapter.disableLoadMoreIfNotFullPage();
            }

            // Example: a later page returning 0 rows shows "no more data", while a page returning
            // rows completes this load so the next scroll can request page + 1.
            if (sellPriceList.getList().size() == 0) {
                adapter.loadMoreEnd(); //加载完毕，显示没有更多数据
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public RequestBody getRequestBody() {

        SellPriceListBean bean = new SellPriceListBean();

        // The emptiness test runs on the raw text, so whitespace-only input is sent as an empty
        // string after trim.
        if (!TextUtils.isEmpty(search.getText().toString())) {
            bean.setSearch(search.getText().toString().trim());
        }

        // Position 0 sets no price status, so the server applies no price filter.
        if (middlePosition != 0) {
            switch (middlePosition) {
                case 1: //已定价
                    bean.setPriceStatus(1);
                    break;

                case 2: //未定价
                    bean.setPriceStatus(0);
                    break;
            }
        }

        if (leftPosition != 0) { //后续采购
            // Example: leftPosition 2 sends the dict number of followupPurchaseList.get(1). This
            // relies on the dictionary being the one the popup was built from.
            bean.setFollowupPurchase(followupPurchaseList.get(leftPosition - 1).getDictNum());
        }

        if (!TextUtils.isEmpty(purchaseStartDate)) {
            bean.setProcureDateStart(purchaseStartDate);
        }

        if (!TextUtils.isEmpty(purchaseEndDate)) {
            bean.setProcureDateEnd(purchaseEndDate);
        }

        if (provinceId != 0) { //省
            bean.setProvince(provinceId);
        }

        if (cityId != 0) { //市
            bean.setCity(cityId);
        }

        if (distributorId != 0) { //经销商
            bean.setOrganId(distributorId);
        }

        if (businessDepartmentId != 0) { //事业部
            bean.setDepartmentId(businessDepartmentId);
        }

        // Menu and employee ids come from the shared user controllers and must be populated before
        // any request is built.
        bean.setMenuId(MainMenuController.getInstance().getMenuId("sales_price"));
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());

        bean.setSort("61");

        // Pages are Key.PAGE_SIZE rows each; page comes from the load-more and reload flows above.
        bean.setPage(page);
        bean.setPageSize(Key.PAGE_SIZE);

        Gson gson = new Gson();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        // Sent as a UTF-8 JSON body serialized by Gson from the bean's current fields.
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }
    //endregion

    //region 6.2 获取权限接口
    //子菜单权限操作
    @Override
    public RequestBody submenuRequest() {

        // Asks for the employee's permitted operations under the sales_price menu.
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("sales_price"));

        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , gson.toJson(bean));
        return body;
    }
    //子菜单权限操作
    @Override
    public void garnerOpera(SubMenu subMenu) {
        // Starts the first list load only once permissions have arrived, so item clicks can be
        // checked against the map stored next.
        getPresenter().getSalePriceList(true);
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        // Stored under the same "sales_price" key that the item click passes to containPermission.
        hashMap.put("sales_price", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
    }
    //endregion
    //endregion
}
