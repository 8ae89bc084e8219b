/*
 * Shows the vehicles currently in an inside auction, with a search box, two single-choice
 * dropdowns (auction status and auction time) and a screen popup for price bounds, a date range
 * and a business department/dealer pair, and reloads the list every 10 seconds. The presenter
 * calls back through the InsideAllowAuctionView methods: requestList turns the activity's filter
 * fields into a JSON body, showData puts the reply into the adapter, and submenuRequest and
 * garnerOpera handle the menu step that triggers the first list load and starts the timer. Every
 * list request asks for page 1 with a page size of page × PAGE_SIZE, so paging enlarges one
 * request instead of appending separate pages. The filter state lives in fields shared by the
 * popups, onClick, onActivityResult and requestList.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InsideAllowAuctionPresenter;
import com.cynemex.wincarERP.activity.view.InsideAllowAuctionView;
import com.cynemex.wincarERP.adapter.InsideAuctioningAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.bean.AuctionArray;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.InsideAuctionList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.service.OnHttpResultListener;
import com.cynemex.wincarERP.service.client.ExceptionHandle;
import com.cynemex.wincarERP.service.client.RxJavafixRetrofit;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.InsideAuctionBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The activity passes itself to its presenter as the view. It is also the click listener for the
 * back button, the clear button, the three filter groups and the views inside the screen popup,
 * all of which onClick handles.
 */
public class InsideAuctioningActivity extends LoadSirActivity<InsideAllowAuctionView, InsideAllowAuctionPresenter> implements InsideAllowAuctionView {
    private TextView titleBack;
    private TextView title;
    private EditText search;
    private ViewGroup searchClean;
    private ViewGroup leftGroup;
    private ImageView leftImage;
    private TextView leftText;
    private PopupWindow leftWindow;
    private ViewGroup middleGroup;
    private ImageView middleImage;
    private TextView middleText;
    private PopupWindow middleWindow;
    private ViewGroup rightGroup;
    private ImageView rightImage;
    private TextView rightText;
    private PopupWindow rightWindow;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private InsideAuctioningAdapter adapter;

    /**
     * Counts the PAGE_SIZE blocks currently loaded, starting at 1. Load-more raises it, reloadData
     * sets it back to 1, and requestList multiplies it into the requested page size.
     */
    private int page = 1;
    /**
     * Buffer that showData refills with the rows of each reply before handing them to the adapter.
     * Every reload path also clears it before sending a request.
     */
    private List<AuctionArray> auctionArrayList;
    private EditText itemInsideAuctionLowPrice;
    private EditText itemInsideAuctionHeightPrice;
    private TextView auctionTimeStart;
    private TextView auctionTimeEnd;
    private String auctionTimeStartStr;
    private String auctionTimeEndStr;
    private TextView distributorText;
    /**
     * Selected row in the status dropdown. Row 0 sends no status filter; any other row sends
     * position - 1.
     */
    private int leftPosition = 0;
    /**
     * Selected row in the time dropdown, with the same rule: row 0 sends nothing, any other row
     * sends position - 1.
     */
    private int middlePosition = 0;
    private String businessDepartment;
    private String distributor;
    /**
     * Ids returned by the choice screen. A value of 0 means requestList sends no dealer or
     * business department filter.
     */
    private int distributorId = 0;
    private int businessDepartmentId = 0;
    /**
     * Created during field initialisation on the main thread, so the timed task posted to it runs
     * on the UI thread and can touch views.
     */
    private Handler handler=new Handler();
    // Reloads the auction list every 10 seconds
    private Runnable task=new Runnable() {
        @Override
        public void run() {
            // Cleared first; showData then fills the list with the rows of the reply.
            auctionArrayList.clear();
            getPresenter().getInAuctionList(true);
            // Posting again at the end keeps the cycle running until onDestroy removes the
            // callback. The task does not reset page, so a timed reload asks for as many rows as
            // are currently shown.
            handler.postDelayed(this,10000);
        }
    };

    /**
     * Price bounds taken from the screen popup. Null means no bound, and requestList passes the
     * value through as it is.
     */
    private Integer lowPrice;
    private Integer heightPrice;

    @Override
    public InsideAllowAuctionPresenter createPresenter() {
        return new InsideAllowAuctionPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inside_auction;
    }

    @Override
    protected void init() {
        // The list is created first because every reload path and showData clear it.
        auctionArrayList = new ArrayList<>();
        search = findViewById(R.id.inside_auction_search);
        searchClean = findViewById(R.id.inside_auction_search_clean);
        leftGroup = findViewById(R.id.inside_auction_left_group);
        leftText = findViewById(R.id.inside_auction_left_text);
        leftImage = findViewById(R.id.inside_auction_left_img);
        middleGroup = findViewById(R.id.inside_auction_middle_group);
        middleText = findViewById(R.id.inside_auction_middle_text);
        middleImage = findViewById(R.id.inside_auction_middle_img);
        rightGroup = findViewById(R.id.inside_auction_right_group);
        rightText = findViewById(R.id.inside_auction_right_text);
        rightImage = findViewById(R.id.inside_auction_right_img);
        // Only the clear button gets its listener here. The three filter groups get theirs in
        // showData, so the filters can't be opened until the first list has arrived.
        searchClean.setOnClickListener(this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.contentView);
        recyclerView = (RecyclerView) findViewById(R.id.inside_auction_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InsideAuctioningAdapter(this, R.layout.item_inside_auctioning);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden immediately instead of when the data returns. reloadData
                // then starts again from page 1.
                swipeRefreshLayout.setRefreshing(false);
                reloadData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's own rows, which stay in place while
                // auctionArrayList is cleared for a reload.
                AuctionArray auctionArray = (AuctionArray) adapter.getItem(position);
                bundle.putSerializable("AuctionArray", auctionArray);
                bundle.putString("auctionNum", auctionArray.getAuctionNum());
                // REFRESH_INSIDE routes the result to onActivityResult, which reloads the list
                // when the detail screen finishes with RESULT_OK.
                switchActivityForResult(InsideAuctioningDetailActivity.class, GlobalChoose.REFRESH_INSIDE, bundle);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next request still asks for page 1, now with page × PAGE_SIZE rows, so the
                // reply holds every row loaded so far plus the next block. For example, going from
                // page 2 to page 3 asks for 3 × PAGE_SIZE rows.
                page++;
                auctionArrayList.clear();
                getPresenter().getInAuctionList(false);
            }
        }, recyclerView);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads the list. Typing by itself just shows
                // or hides the clear button below.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(InsideAuctioningActivity.this, v);
                    reloadData();
                    return true;
                }
                return false;
            }

        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    searchClean.setVisibility(View.VISIBLE);
                } else {
                    searchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both date bounds start as the "unlimited" text. requestList treats that text as no
        // bound, and each picker uses it as the other side of its date comparison.
        auctionTimeStartStr=auctionTimeEndStr=getString(R.string.procurement_clues_screen_unlimited);
        // The list is not requested here. The first list request and the timer are started in
        // garnerOpera.
        getPresenter().getEmployeeOrganOpera();
    }

    /**
     * Starts again from the first block of rows with the current filters. Search, clear, every
     * dropdown pick, the screen's finish button, pull-to-refresh and a returning detail screen all
     * call it.
     */
    private void reloadData() {
        page = 1;
        auctionArrayList.clear();
        getPresenter().getInAuctionList(true);
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("正竞拍车辆列表");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both date cases fire only from the screen popup, whose views showRightPopItem binds
            // and hands to this listener.
            case R.id.auction_time_end:
                MyTimePicker followDateEndTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followDateEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // The chosen end date, formatted as yyyy/MM/dd, is kept only when
                        // compareTime accepts it against the current start. Otherwise the old end
                        // stays and a toast is shown.
                        if (DateUtils.compareTime(InsideAuctioningActivity.this, auctionTimeStartStr, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            auctionTimeEndStr = DateUtils.date2String(date, "yyyy/MM/dd");
                            auctionTimeEnd.setText(auctionTimeEndStr);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followDateEndTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        // Choosing no date sets the bound back to the "unlimited" text, which
                        // drops it from the request.
                        auctionTimeEndStr = getString(R.string.procurement_clues_screen_unlimited);
                        auctionTimeEnd.setText(auctionTimeEndStr);
                    }
                });
                break;
            case R.id.auction_time_start:
                MyTimePicker followDateStartTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followDateStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // Mirrors the end-date check: the new start is compared with the current
                        // end before it is kept.
                        if (DateUtils.compareTime(InsideAuctioningActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), auctionTimeEndStr)) {
                            auctionTimeStartStr = DateUtils.date2String(date, "yyyy/MM/dd");
                            auctionTimeStart.setText(auctionTimeStartStr);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followDateStartTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        auctionTimeStartStr = getString(R.string.procurement_clues_screen_unlimited);
                        auctionTimeStart.setText(auctionTimeStartStr);
                    }
                });
                break;
            case R.id.inside_auction_search_clean:
                // With the text cleared, requestList sends no search value, because it only sends
                // non-empty text.
                search.setText("");
                reloadData();
                break;
            case R.id.inside_auction_left_group:
                showLeftPopItem();
                break;
            case R.id.inside_auction_middle_group:
                showMiddlePopItem();
                break;
            case R.id.inside_auction_right_group:
                showRightPopItem();
                break;
            case R.id.item_inside_auction_finish_text:
                // Turns the screen icon and label blue to show that a screen has been applied.
                rightWindow.dismiss();
                rightImage.setImageResource(R.mipmap.screen_icon_blue);
                rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                try {
                    // Only non-empty fields are parsed into the bounds. The reset button is what
                    // sets the bounds back to null.
                    if (!itemInsideAuctionLowPrice.getText().toString().isEmpty()) {
                        lowPrice = Integer.parseInt(itemInsideAuctionLowPrice.getText().toString());
                    }
                    if (!itemInsideAuctionHeightPrice.getText().toString().isEmpty()) {
                        heightPrice = Integer.parseInt(itemInsideAuctionHeightPrice.getText().toString());
                    }
                } catch (NumberFormatException e) {
                    // Text that is not an int leaves the earlier bound in place.
                }
                // The screen values reach the server only through this reload.
                reloadData();
                break;
            case R.id.item_inside_auction_reset_text:
                // Reset clears every screen value and restores the grey icon and label, but it
                // does not reload; the list changes only after the finish button.
                heightPrice = null;
                lowPrice = null;
                itemInsideAuctionLowPrice.setText("");
                itemInsideAuctionHeightPrice.setText("");
                businessDepartmentId=0;
                distributorId=0;
                // The names are set to the "all" texts rather than null, so the next
                // showRightPopItem shows them joined with a dash.
                businessDepartment=getString(R.string.procurement_clues_screen_all_distributor);
                distributor=getString(R.string.procurement_clues_screen_all_dealer);
                distributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                rightImage.setImageResource(R.mipmap.screen_icon);
                rightText.setTextColor(getResources().getColor(R.color.verification));
                auctionTimeStartStr = getString(R.string.procurement_clues_screen_unlimited);
                auctionTimeStart.setText(auctionTimeStartStr);
                auctionTimeEndStr = getString(R.string.procurement_clues_screen_unlimited);
                auctionTimeEnd.setText(auctionTimeEndStr);
                break;
            case R.id.item_inside_auction_distributor:
                Bundle bundle = new Bundle();
                bundle.putString("business_department", businessDepartment);
                bundle.putString("distributor", distributor);
                // The current names go to the choice screen. Its answer comes back in
                // onActivityResult under CHOOSE_BUSINESS_DEPARTMENT.
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle, GlobalChoose.CHOOSE_TRANSFER_MANAGE_DEALER);
                break;
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Builds a new dropdown from the auctioning_status strings below the divider line each time it
     * opens, with leftPosition marked as selected. Picking a row stores the position, updates the
     * label and reloads the list.
     */
    private void showLeftPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        leftWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftWindow.setAnimationStyle(R.style.popup_window_anim);
        leftWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        leftWindow.setFocusable(true);
        leftWindow.setOutsideTouchable(true);
        leftWindow.update();
        leftWindow.showAsDropDown(findViewById(R.id.inside_auction_line_view), 0, 0);
        leftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss the arrow points down again: grey when the first row is selected,
                // blue for any other row.
                if (leftPosition == 0) {
                    leftImage.setImageResource(R.mipmap.down_arrow_grey);
                } else {
                    leftImage.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });
        RecyclerView commonRecyclerView = popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);
        // While the dropdown is open the arrow points up, using the same grey/blue rule.
        if (leftPosition == 0) {
            leftImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            leftImage.setImageResource(R.mipmap.up_arrow_blue);
        }
        List<String> latestCreationList = new ArrayList<>();
        String[] leftStr = getResources().getStringArray(R.array.auctioning_status);
        for (int i = 0; i < leftStr.length; i++) {
            latestCreationList.add(leftStr[i]);
        }
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, leftPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(4);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftPosition = position;
                leftWindow.dismiss();
                // Labels longer than SHOW_WORD_LENGTH characters are cut to that length and
                // followed by the three_point string.
                if (latestCreationList.get(position).length() > Key.SHOW_WORD_LENGTH) {
                    leftText.setText(latestCreationList.get(position).substring(0, Key.SHOW_WORD_LENGTH) + getString(R.string.three_point));
                } else {
                    leftText.setText(latestCreationList.get(position));
                }
                // Grey text means the first, unfiltered row is selected; blue text means a filter
                // is active.
                if (leftPosition == 0) {
                    leftText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                reloadData();
            }
        });
    }

    /**
     * Works like showLeftPopItem, but builds the list from the auction_number array and stores the
     * pick in middlePosition.
     */
    private void showMiddlePopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        middleWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        middleWindow.setAnimationStyle(R.style.popup_window_anim);
        middleWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        middleWindow.setFocusable(true);
        middleWindow.setOutsideTouchable(true);
        middleWindow.update();
        middleWindow.showAsDropDown(findViewById(R.id.inside_auction_line_view), 0, 0);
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
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);
        if (middlePosition == 0) {
            middleImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            middleImage.setImageResource(R.mipmap.up_arrow_blue);
        }
        List<String> latestCreationList = new ArrayList<>();
        String[] leftStr = getResources().getStringArray(R.array.auction_number);
        for (int i = 0; i < leftStr.length; i++) {
            latestCreationList.add(leftStr[i]);
        }
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, middlePosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(4);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                middlePosition = position;
                middleWindow.dismiss();
                if (latestCreationList.get(position).length() > Key.SHOW_WORD_LENGTH) {
                    middleText.setText(latestCreationList.get(position).substring(0, Key.SHOW_WORD_LENGTH) + getString(R.string.three_point));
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

    /**
     * Builds the screen popup each time it opens and points the popup fields at its new views, so
     * onClick and onActivityResult write to the popup currently shown.
     */
    private void showRightPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_inside_auctioning_screen, null);
        rightWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightWindow.setAnimationStyle(R.style.popup_window_anim);
        rightWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        rightWindow.setFocusable(true);
        rightWindow.setOutsideTouchable(true);
        rightWindow.update();
        rightWindow.showAsDropDown(findViewById(R.id.inside_auction_line_view), 0, 0);
        LinearLayout itemInsideAuctionPriceLayout = popupView.findViewById(R.id.item_inside_auction_price_layout);
        itemInsideAuctionPriceLayout.setVisibility(View.VISIBLE);
        auctionTimeStart = popupView.findViewById(R.id.auction_time_start);
        auctionTimeEnd = popupView.findViewById(R.id.auction_time_end);
        itemInsideAuctionLowPrice = popupView.findViewById(R.id.item_inside_auction_low_price);
        itemInsideAuctionHeightPrice = popupView.findViewById(R.id.item_inside_auction_height_price);
        // The popup is filled from the stored values, so reopening it shows the last applied
        // prices, dates and names.
        itemInsideAuctionLowPrice.setText(lowPrice == null ? "" : "" + lowPrice);
        itemInsideAuctionHeightPrice.setText(heightPrice == null ? "" : "" + heightPrice);
        auctionTimeStart.setText(auctionTimeStartStr);
        auctionTimeEnd.setText(auctionTimeEndStr);
        distributorText = popupView.findViewById(R.id.item_inside_auction_distributor);
        // When no dealer has been chosen, the view keeps the text from its layout.
        if (!TextUtils.isEmpty(distributor)) {
            distributorText.setText(businessDepartment + "-" + distributor);
        }
        // These views, together with the reset and finish buttons below, are handled by this
        // activity's onClick.
        distributorText.setOnClickListener(this);
        auctionTimeStart.setOnClickListener(this);
        auctionTimeEnd.setOnClickListener(this);
        popupView.findViewById(R.id.item_inside_auction_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_inside_auction_finish_text).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // A missing id defaults to 0, which requestList treats as no filter.
                    // distributorText is already bound here, because the choice screen is opened
                    // from that view inside the screen popup.
                    businessDepartmentId=data.getIntExtra("choose_id",0);
                    distributorId=data.getIntExtra("choose_second_id",0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    distributorText.setText(businessDepartment + "-" + distributor);
                    break;
                case GlobalChoose.REFRESH_INSIDE:
                    reloadData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the list request from the logged-in user and the current filter fields. Each optional
     * filter is set only when it is not in its "all", empty or "unlimited" state; the two price
     * bounds are always passed through.
     */
    @Override
    public RequestBody requestList() {
        InsideAuctionBean bean = new InsideAuctionBean();
        bean.setEmployeeOrganId(UserController.getInstance().getLoginResult().getOrganId());
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        if (!TextUtils.isEmpty(search.getText().toString())) {
            bean.setTextValue(search.getText().toString().trim());
        }
        if (leftPosition != 0) {
            // Dropdown rows map to codes by an offset of one. For example, row 2 sends status 1,
            // and row 0 sends nothing.
            bean.setInsideAuctionStatus(leftPosition - 1);
        }

        if (middlePosition != 0) {
            bean.setAuctionTime(middlePosition - 1);
        }
        if (distributorId != 0) {
            bean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            bean.setOrganParentId(businessDepartmentId);
        }
        bean.setAuctionPriceStart(lowPrice);
        bean.setAuctionPriceEnd(heightPrice);
        // A date bound is sent only when it is neither empty nor the "unlimited" text.
        if (!MyStringUtils.isEmpty(auctionTimeStartStr)&&!auctionTimeStartStr.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setAuctionTimeStart(auctionTimeStartStr);
        }
        if (!MyStringUtils.isEmpty(auctionTimeEndStr)&&!auctionTimeEndStr.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setAuctionTimeEnd(auctionTimeEndStr);
        }
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inner_aucting_car_list"));
        // Always requests page 1, sized page × PAGE_SIZE, so the server returns every row up to
        // the current block. For example, page 2 asks for the first 2 × PAGE_SIZE rows.
        bean.setPage(1);
        bean.setPageSize(page * Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * Handles each successful list reply: it enables the filter groups, replaces the adapter's
     * rows with the reply, and decides whether load-more stays available.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);
        // The filter groups become clickable only once a list has arrived.
        leftGroup.setOnClickListener(this);
        middleGroup.setOnClickListener(this);
        rightGroup.setOnClickListener(this);

        InsideAuctionList insideAuctionList = (InsideAuctionList) data;
        // The buffer is emptied again before copying, so a reply never adds rows onto an earlier
        // one.
        auctionArrayList.clear();
        auctionArrayList.addAll(insideAuctionList.getAuctionArrays());
        adapter.replaceData(auctionArrayList);

        // A short reply means there are no more rows. With page 2, fewer than 2 × PAGE_SIZE rows
        // ends load-more; that many or more leaves it open for the next block.
        if (insideAuctionList.getAuctionArrays().size() < page * Key.PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Body for the menu-operations request, carrying the employee id and the id of the
     * inner_aucting_car_list menu.
     */
    @Override
    public RequestBody submenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inner_aucting_car_list"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    private RequestBody getInAuctionList(){
        InsideAuctionBean bean = new InsideAuctionBean();
        bean.setEmployeeOrganId(UserController.getInstance().getLoginResult().getOrganId());
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        if (!TextUtils.isEmpty(search.getText().toString())) {
            bean.setTextValue(search.getText().toString().trim());
        }
        if (leftPosition != 0) {
            bean.setInsideAuctionStatus(leftPosition - 1);
        }

        if (middlePosition != 0) {
            bean.setAuctionTime(middlePosition - 1);
        }
        if (distributorId != 0) {
            bean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            bean.setOrganParentId(businessDepartmentId);
        }
        bean.setAuctionPriceStart(lowPrice);
        bean.setAuctionPriceEnd(heightPrice);
        if (!MyStringUtils.isEmpty(auctionTimeStartStr)&&!auctionTimeStartStr.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setAuctionTimeStart(auctionTimeStartStr);
        }
        if (!MyStringUtils.isEmpty(auctionTimeEndStr)&&!auctionTimeEndStr.equals(getString(R.string.procurement_clues_screen_unlimited))) {
            bean.setAuctionTimeEnd(auctionTimeEndStr);
        }
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inner_aucting_car_list"));
        bean.setPage(1);
        bean.setPageSize(page * Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Stores the reply's employee organs under the inner_aucting_car_list key in
     * SubMenuController, then makes the first list request and starts the 10-second timer.
     */
    @Override
    public void garnerOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("inner_aucting_car_list", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        auctionArrayList.clear();
        getPresenter().getInAuctionList(true);
        handler.postDelayed(task,10000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback stops the timer. Without this line the runnable would keep
        // requesting the list after the screen is gone.
        handler.removeCallbacks(task);
    }

    private void loopGetDate() {
        RxJavafixRetrofit.getInAuctionList("GetInAuctionList", getInAuctionList(), 30, this,  new OnHttpResultListener<InsideAuctionList>() {
            @Override
            public void onResult(InsideAuctionList result) {
                if (result != null) {
                    InsideAuctionList insideAuctionList = result;
                    adapter.replaceData(insideAuctionList.getAuctionArrays());

                    if (insideAuctionList.getAuctionArrays().size() ==0) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }

                }

                showSuccess();
            }

            @Override
            public void onError(ExceptionHandle.ResponseThrowable e) {

            }

            @Override
            public void showDialog() {

            }

            @Override
            public void hideDialog() {

            }
        });
    }
}
