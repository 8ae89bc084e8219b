/*
 * Shows a paged, filterable list of sales orders and lets the user open one for detail. init reads
 * four dictionary lists, builds the option lists for the filter panel and asks the presenter for
 * the employee's sub-menu operations. garnerOpera then stores the returned employee organs and
 * starts the first list load, and showData appends each page and only then wires the three filter
 * tabs. Every filter lives in activity fields (positions into option lists, ids, date strings, the
 * search text) that getRequest reads to build the JSON body, so a change takes effect through
 * reloadData, which resets to page one and clears the accumulated list.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SaleOrderPresenter;
import com.cynemex.wincarERP.activity.view.SaleOrderView;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.adapter.SaleOrderAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.SaleOrderItem;
import com.cynemex.wincarERP.bean.SaleOrderList;
import com.cynemex.wincarERP.bean.SelectInvManager;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SaleOrderListBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.AutoLinefeedLayout;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 销售订单
 */
public class SaleOrderActivity extends LoadSirActivity<SaleOrderView, SaleOrderPresenter> implements SaleOrderView {

    private TextView titleBack, title;
    private EditText search;
    private ViewGroup searchClean;
    private ViewGroup leftGroup, middleGroup, rightGroup;
    private TextView leftText, middleText, rightText;
    private ImageView leftImage, middleImage, rightImage;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Assigned only when the right filter panel is built in showRightPopItem; the date pickers,
     * the reset case and the department result all write to them and are reached from controls
     * inside that panel.
     */
    private TextView saleStart, saleEnd, distributorText;
    private SaleOrderAdapter adapter;
    /**
     * Every order loaded since the last reloadData, in page order; showData appends to it and
     * hands the whole list to the adapter.
     */
    private List<SaleOrderItem> list;
    /**
     * Dictionary entries for order status, final sale mode, leads type and receive status; a
     * lookup may give null, which the popup builders and setRightList check before iterating.
     */
    private List<DictionaryCode> orderStatusList;
    private List<DictionaryCode> finalSaleList, saleTypeList, receiveList;
    /**
     * Option lists for the three chip groups in the right panel; setRightList puts a 不限 entry with
     * a null number at index 0 of each, so a position of 0 means no filter.
     */
    private List<SelectInvManager> clueList, modeList, payList;
    /**
     * The chip TextViews of the panel currently shown, in the same order as the option lists, so a
     * chip's index equals its position value.
     */
    private List<TextView> clueTextView, modeTextView, payTextView;
    private PopupWindow leftWindow, rightWindow, middleWindow;
    /**
     * page is the next page to request, starting at 1. leftPosition and middlePosition index the
     * popup rows, where 0 is the prepended 不限 row and row n maps to entry n-1 of the dictionary
     * list; cluePosition, modePosition and payPosition index clueList, modeList and payList
     * directly.
     */
    private int page = 1, leftPosition = 0, middlePosition = 0, cluePosition = 0, modePosition = 0, payPosition = 0;
    /**
     * 0 means no department or organ filter; getRequest sends these only when non-zero.
     */
    private int distributorId = 0, businessDepartmentId = 0;
    /**
     * Empty strings mean no date bound; otherwise they hold dates in yyyy/MM/dd as produced by the
     * picker.
     */
    private String mSaleStart = "", mSaleEnd = "";
    /**
     * Display labels for the chosen department and organ, shown joined with a hyphen on the
     * panel's distributor row.
     */
    private String distributor = "", businessDepartment="";

    @Override
    public SaleOrderPresenter createPresenter() {
        return new SaleOrderPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale_order;
    }

    @Override
    protected void init() {
        // The dictionaries must be read before setRightList, which builds the clue and pay options
        // from saleTypeList and receiveList.
        orderStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_ORDER_STATUS.getModelName());
        finalSaleList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FINAL_SALE_MODE.getModelName());
        saleTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_LEADS_TYPE.getModelName());
        receiveList = DictionaryController.getInstance().getDictionary(DictionaryEnum.RECEIVE_STATUS.getModelName());
        setRightList();
        search = findViewById(R.id.sale_order_search);
        search.setHint("搜索品牌/VIN码");
        searchClean = findViewById(R.id.sale_order_search_clean);
        leftGroup = findViewById(R.id.sale_order_left_group);
        leftText = findViewById(R.id.sale_order_left_text);
        leftImage = findViewById(R.id.sale_order_left_img);
        middleGroup = findViewById(R.id.sale_order_middle_group);
        middleText = findViewById(R.id.sale_order_middle_text);
        middleImage = findViewById(R.id.sale_order_middle_img);
        rightGroup = findViewById(R.id.sale_order_right_group);
        rightText = findViewById(R.id.sale_order_right_text);
        rightImage = findViewById(R.id.sale_order_right_img);
        searchClean.setOnClickListener(this);
        swipeRefreshLayout = findViewById(R.id.contentView);
        recyclerView = findViewById(R.id.sale_order_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SaleOrderAdapter(this, R.layout.item_purchase_order);
        recyclerView.setAdapter(adapter);
        list = new ArrayList<>();
        // The spinner is stopped at once rather than when data arrives; the reload itself resets
        // paging.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                reloadData();
            }
        });
        // Load-more moves to the next page and passes false, unlike reloadData which passes true;
        // the new page is appended in showData.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getPresenter().getSaleOrderList(false);
            }
        }, recyclerView);
        // Only the keyboard's search action reloads, after hiding the keyboard; returning true
        // consumes it, while other actions are left to default handling.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(SaleOrderActivity.this, v);
                    reloadData();
                    return true;
                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SaleOrderItem item = (SaleOrderItem) adapter.getItem(position);
                // Opening a detail needs the sale_order_detail operation of sales_order_manage for
                // the order's own organ; this checks against the organs stored in garnerOpera.
                if (!SubMenuController.getInstance().containPermission("sales_order_manage",item.getOrganId(),"sale_order_detail")) {
                    showNewToast("您没有权限查看销售订单");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("saleOrderNum", item.getSaleOrderNumber());
                    bundle.putInt("followupEmployeeId", item.getFollowupEmployeeId());
                    // Request code 1099 makes onActivityResult reload the list when the detail
                    // screen returns RESULT_OK.
                    switchActivityForResult(SaleOrderDetailActivity.class, 1099, bundle);
                }

            }
        });

        // Shows the clear button only while the search box has text; typing alone never reloads.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    searchClean.setVisibility(View.VISIBLE);
                } else {
                    searchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Default labels for the department/organ row; the reset case restores the same values.
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        // Starts the sub-menu operation request; the first list load is issued from garnerOpera,
        // not here.
        getPresenter().getEmployeeOrganOpera();
    }


    /**
     * Shared by every filter, search and refresh path: page goes back to 1 and the accumulated
     * list is emptied before the request, so showData's append starts from an empty list instead
     * of mixing old and new result sets.
     */
    private void reloadData() {
        page = 1;
        list.clear();
        getPresenter().getSaleOrderList(true);
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("销售订单");
    }

    @Override
    public void onClick(View v) {
        // Filled only for the distributor chooser case.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.sale_order_left_group:
                showLeftPopItem();
                break;
            case R.id.sale_order_middle_group:
                showMiddlePopItem();
                break;
            case R.id.sale_order_right_group:
                showRightPopItem();
                break;
            case R.id.item_sale_order_sale_end:
                // End date picker: the picked date, formatted yyyy/MM/dd, is kept only if
                // DateUtils.compareTime accepts it against the current start date; otherwise the
                // old end date stays and a toast asks for a valid time.
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(SaleOrderActivity.this, mSaleStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mSaleEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            saleEnd.setText(mSaleEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.item_sale_order_sale_start:
                // Start date picker: the same check with the roles swapped, comparing the new
                // start against the current end date.
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(SaleOrderActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mSaleEnd)) {
                            mSaleStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            saleStart.setText(mSaleStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.item_sale_order_distributor:
                // Passes the current labels to the chooser; the picked ids and labels come back
                // through onActivityResult under the same request code.
                bundle.putString("business_department",businessDepartment);
                bundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            case R.id.item_sale_order_reset_text:
                // Reset clears every right-panel filter field and restores the 不限 chip in each
                // group, the date labels and the default department text, but neither closes the
                // panel nor reloads; the list only changes once finish is pressed.
                businessDepartmentId = 0;
                distributorId = 0;
                payPosition = 0;
                modePosition = 0;
                cluePosition = 0;
                clearList(clueTextView);
                clearList(modeTextView);
                clearList(payTextView);
                mSaleStart = "";
                saleStart.setText(getString(R.string.procurement_clues_screen_unlimited));
                mSaleEnd = "";
                saleEnd.setText(getString(R.string.procurement_clues_screen_unlimited));
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                distributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                rightImage.setImageResource(R.mipmap.screen_icon);
                rightText.setTextColor(getResources().getColor(R.color.verification));
                break;
            case R.id.item_sale_order_finish_text:
                // Finish closes the panel, marks the filter tab blue and reloads with whatever
                // chips, dates and ids are now set.
                rightWindow.dismiss();
                rightImage.setImageResource(R.mipmap.screen_icon_blue);
                rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            case R.id.sale_order_search_clean:
                // Clearing the text also drops the search filter, so the list is reloaded without
                // it.
                search.setText("");
                reloadData();
                break;
            default:
                break;
        }

    }

    /**
     * Builds a fresh order-status popup on every open: a 不限 row followed by each dictionary value,
     * with leftPosition passed to the adapter as the current choice.
     */
    private void showLeftPopItem() {
        @SuppressLint("InflateParams") final View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        // -1 is MATCH_PARENT width; the height is a fixed 950 pixels.
        leftWindow = new PopupWindow(popupView, -1, 950);
        leftWindow.setAnimationStyle(R.style.popup_window_anim);
        leftWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        // 设置好参数之后再show
        leftWindow.setFocusable(true);
        // Focusable and outside-touchable with a background set, so a tap outside closes the
        // window and runs the dismiss listener.
        leftWindow.setOutsideTouchable(true);
        leftWindow.update();
        leftWindow.showAsDropDown(findViewById(R.id.sale_order_line_view), 0, 0);
        // On close the arrow points down again, blue when a status filter is active and grey for
        // 不限.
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
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);
        // While open the arrow points up, in the same grey/blue scheme.
        if (leftPosition == 0) {
            leftImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            leftImage.setImageResource(R.mipmap.up_arrow_blue);
        }
        final List<String> latestCreationList = new ArrayList<>();
        latestCreationList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (orderStatusList != null) {
            for (DictionaryCode seller : orderStatusList) {
                latestCreationList.add(seller.getDictValue());
            }
        }
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, leftPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the row index itself; getRequest subtracts one to reach the dictionary
                // entry, so row 0 sends no status. A label longer than four characters is cut: a
                // six-character value shows its first four characters followed by the three_point
                // string. Choosing a row reloads at once.
                leftPosition = position;
                leftWindow.dismiss();
                if (latestCreationList.get(position).length() > 4) {
                    leftText.setText(latestCreationList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    leftText.setText(latestCreationList.get(position));
                }
                if (leftPosition == 0) {
                    leftText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                reloadData();
            }
        });

    }

    private void showMiddlePopItem() {
        @SuppressLint("InflateParams") final View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        // Same structure as the status popup but for final sale mode, with a wrap-content height
        // (-2) instead of a fixed one.
        middleWindow = new PopupWindow(popupView, -1, -2);
        middleWindow.setAnimationStyle(R.style.popup_window_anim);
        middleWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        // 设置好参数之后再show
        middleWindow.setFocusable(true);
        middleWindow.setOutsideTouchable(true);
        middleWindow.update();
        middleWindow.showAsDropDown(findViewById(R.id.sale_order_line_view), 0, 0);
        middleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                if (middlePosition == 0) {
                    middleImage.setImageResource(R.mipmap.down_arrow_grey);
                } else {
                    middleImage.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });

        RecyclerView commonRecyclerView = popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);
        if (middlePosition == 0) {
            middleImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            middleImage.setImageResource(R.mipmap.up_arrow_blue);
        }
        final List<String> latestCreationList = new ArrayList<>();
        latestCreationList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (finalSaleList != null) {
            for (DictionaryCode seller : finalSaleList) {
                latestCreationList.add(seller.getDictValue());
            }
        }
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, middlePosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // middlePosition n selects finalSaleList entry n-1 in getRequest; 0 leaves the
                // final sale mode unset.
                middlePosition = position;
                middleWindow.dismiss();
                if (latestCreationList.get(position).length() > 4) {
                    middleText.setText(latestCreationList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    middleText.setText(latestCreationList.get(position));
                }
                if (middlePosition == 0) {
                    middleText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    middleText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                reloadData();
            }
        });

    }

    private void showRightPopItem() {
        // Inflates a new screen panel on every open, so each chip TextView list is cleared before
        // being refilled; otherwise it would still hold chips of earlier panels, and clearList,
        // which highlights element 0, would act on a chip that is no longer shown.
        @SuppressLint("InflateParams") final View popupView = getLayoutInflater().inflate(R.layout.item_sale_order_screen, null);
        rightWindow = new PopupWindow(popupView, -1, 950);
        rightWindow.setAnimationStyle(R.style.popup_window_anim);
        rightWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        // 设置好参数之后再show
        rightWindow.setFocusable(true);
        rightWindow.setOutsideTouchable(true);
        rightWindow.update();
        rightWindow.showAsDropDown(findViewById(R.id.sale_order_line_view), 0, 0);
        AutoLinefeedLayout clueType = popupView.findViewById(R.id.item_sale_order_clue_type);
        clueTextView.clear();
        setClueType(clueType, clueList, clueTextView);
        AutoLinefeedLayout saleMode = popupView.findViewById(R.id.item_sale_order_seal_method);
        modeTextView.clear();
        setSaleMode(saleMode, modeList, modeTextView);
        AutoLinefeedLayout payStatus = popupView.findViewById(R.id.item_sale_order_collect_status);
        payTextView.clear();
        setPayStatus(payStatus, payList, payTextView);
        // The date and distributor views are looked up again on each open and kept in fields, so
        // the picker callbacks and onActivityResult write into the panel currently shown.
        saleStart = popupView.findViewById(R.id.item_sale_order_sale_start);
        saleEnd = popupView.findViewById(R.id.item_sale_order_sale_end);
        distributorText = popupView.findViewById(R.id.item_sale_order_distributor);
        saleStart.setOnClickListener(this);
        saleEnd.setOnClickListener(this);
        distributorText.setOnClickListener(this);
        // Shows the current department and organ labels joined by a hyphen, the same format
        // onActivityResult writes.
        distributorText.setText(businessDepartment+"-"+distributor);
        popupView.findViewById(R.id.item_sale_order_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_sale_order_finish_text).setOnClickListener(this);
    }

    /**
     * Adds one chip per option to the flowing layout in list order, styles the one at cluePosition
     * as selected and the rest grey, and records each TextView in textViewList. A click greys
     * every chip in the list, then stores that chip's index in cluePosition and highlights it;
     * nothing is requested until finish.
     */
    private void setClueType(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList) {
        for (int i = 0; i < selectList.size(); i++) {
            final View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == cluePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);
            // Copied to a final local so the click listener captures this iteration's index.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : textViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    cluePosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    /**
     * 设置销售方式
     */
    private void setSaleMode(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList) {
        // Same chip logic as setClueType but driven by modePosition; in modeList, index 1 is 零售
        // with number 0 and index 2 is 批售 with number 1.
        for (int i = 0; i < selectList.size(); i++) {
            final View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == modePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : textViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    modePosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    /**
     * 设置收款状态
     */
    private void setPayStatus(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, final List<TextView> textViewList) {
        // Same chip logic again, driven by payPosition over payList, which comes from the receive
        // status dictionary.
        for (int i = 0; i < selectList.size(); i++) {
            final View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == payPosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : textViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    payPosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    /**
     * Greys every chip and then highlights the first, which is the 不限 option at index 0 of each
     * list, matching the positions reset to 0; an empty list is left untouched.
     */
    private void clearList(List<TextView> textViewList) {
        for (TextView textView : textViewList) {
            textView.setTextColor(getResources().getColor(R.color.verification));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
        }
        if (!textViewList.isEmpty()) {
            textViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
            textViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }
    }

    /**
     * Builds the option lists behind the three chip groups, each starting with 不限. Clue and pay
     * options copy each dictionary entry's value as the name and its dictNum as the number, and a
     * null dictionary leaves only 不限; sale mode options are fixed. The matching TextView lists
     * start empty and are filled when the panel is shown.
     */
    private void setRightList() {
        clueList = new ArrayList<>();
        clueTextView = new ArrayList<>();
        clueList.add(new SelectInvManager("不限", null));
        if (saleTypeList != null) {
            for (DictionaryCode dicCode : saleTypeList) {
                SelectInvManager selectInvManager = new SelectInvManager();
                selectInvManager.setName(dicCode.getDictValue());
                selectInvManager.setNumber(dicCode.getDictNum());
                clueList.add(selectInvManager);
            }
        }
        modeList = new ArrayList<>();
        modeTextView = new ArrayList<>();
        modeList.add(new SelectInvManager("不限", null));
        modeList.add(new SelectInvManager("零售", 0));
        modeList.add(new SelectInvManager("批售", 1));
        payList = new ArrayList<>();
        payTextView = new ArrayList<>();
        payList.add(new SelectInvManager("不限", null));
        if (receiveList != null) {
            for (DictionaryCode dicCode : receiveList) {
                SelectInvManager selectInvManager = new SelectInvManager();
                selectInvManager.setName(dicCode.getDictValue());
                selectInvManager.setNumber(dicCode.getDictNum());
                payList.add(selectInvManager);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // Missing ids default to 0, which getRequest treats as no filter; the new
                    // labels show on the distributor row, but the list is not reloaded until
                    // finish.
                    businessDepartmentId = data.getIntExtra("choose_id",0);
                    distributorId = data.getIntExtra("choose_second_id",0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    distributorText.setText(businessDepartment+"-"+distributor);

                    break;
                case 1099:
                    // Returning from an order detail with RESULT_OK reloads from page one.
                    reloadData();
                    break;
            }
        }
    }

    @Override
    public RequestBody getRequest() {
        SaleOrderListBean saleOrderListBean = new SaleOrderListBean();
        saleOrderListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        saleOrderListBean.setPage(page);
        saleOrderListBean.setPageSize(Key.PAGE_SIZE);
        // A fixed sort value sent with every request.
        saleOrderListBean.setSort("41");
        if (leftPosition != 0) {
            // Example: with three status entries, leftPosition 2 picks entry 1, the second status,
            // and sends its dictNum.
            saleOrderListBean.setOrderStatus(orderStatusList.get(leftPosition - 1).getDictNum());
        }
        if (middlePosition != 0) {
            saleOrderListBean.setFinalSaleMode(finalSaleList.get(middlePosition - 1).getDictNum());
        }
        // The emptiness check uses the raw text but the trimmed text is sent, so a search of only
        // spaces sends an empty string.
        if (!TextUtils.isEmpty(search.getText().toString())) {
            saleOrderListBean.setSearch(search.getText().toString().trim());
        }
        if (modePosition != 0) {
            // These positions index the option lists directly because 不限 is already element 0
            // there; for example modePosition 2 sends sale mode 1 (批售).
            saleOrderListBean.setSaleMode(modeList.get(modePosition).getNumber());
        }
        if (cluePosition != 0) {
            saleOrderListBean.setLeadsType(clueList.get(cluePosition).getNumber());
        }
        if (payPosition != 0) {
            saleOrderListBean.setReceiveStatus(payList.get(payPosition).getNumber());
        }
        if (businessDepartmentId != 0) {
            saleOrderListBean.setDepartmentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            saleOrderListBean.setOrganId(distributorId);
        }
        if (!TextUtils.isEmpty(mSaleStart)) {
            saleOrderListBean.setSaleTimeStart(mSaleStart);
        }
        if (!TextUtils.isEmpty(mSaleEnd)) {
            saleOrderListBean.setSaleTimeEnd(mSaleEnd);
        }
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(saleOrderListBean));
    }

    @Override
    public void showErrorMessage(String s) {
        showNewToast(s);
    }


    @Override
    public void showData(Object data) {
        super.showData(data);
        leftGroup.setOnClickListener(this);
        middleGroup.setOnClickListener(this);
        rightGroup.setOnClickListener(this);
        SaleOrderList saleOrderList = (SaleOrderList) data;
        // Appends the page and gives the adapter the whole accumulated list.
        list.addAll(saleOrderList.getList());
        adapter.replaceData(list);
        // loadMoreEnd stops further load-more on the last page; otherwise loadMoreComplete lets
        // the next scroll request page+1.
        if (saleOrderList.isIsLastPage()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public RequestBody submenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("sales_order_manage"));
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return requestBody;
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        getPresenter().getSaleOrderList(true);
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("sales_order_manage", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
    }
}
