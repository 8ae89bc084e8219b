/*
 * Shows the paged list of inside auctions the logged-in employee has joined, with a keyword search
 * and three dropdown filters. On start it asks the presenter for the employee's organ data;
 * garnerOpera stores that result and only then asks for the first page. Filters, search text and
 * page number are kept in fields, and requestList reads them into the request body each time the
 * presenter fetches a page. Pages returned to showData are appended to one list. Any filter change
 * goes through reloadData, which resets paging, clears that list and fetches from page one.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InsideJoinAuctionPresenter;
import com.cynemex.wincarERP.activity.view.InsideJoinAuctionView;
import com.cynemex.wincarERP.adapter.InsideJoinAuctionAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.bean.AuctionArray;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.InsideAuctionList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.InsideJoinBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.AutoLinefeedLayout;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as both the screen and the presenter's view: the presenter calls back into requestList and
 * submenuRequest for request bodies, and into showData, garnerOpera and showErrorMessage with
 * results.
 */
public class InsideJoinAuctionActivity extends LoadSirActivity<InsideJoinAuctionView,InsideJoinAuctionPresenter> implements InsideJoinAuctionView{
    private TextView titleBack,title;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private InsideJoinAuctionAdapter adapter;
    /**
     * One-based page index sent in requestList; load-more increments it and reloadData resets it
     * to 1.
     */
    private int page = 1;
    /**
     * Every row loaded since the last reload; each new page is appended here and the whole list is
     * handed back to the adapter.
     */
    private List<AuctionArray> list;

    private EditText search;
    private ViewGroup searchClean, leftGroup, middleGroup, rightGroup;
    private TextView leftText, middleText, rightText;
    private ImageView leftImage, middleImage, rightImage;
    private PopupWindow leftWindow, middleWindow, rightWindow;

    /**
     * Selected row in the left and middle dropdowns; 0 is the first entry and means no filter is
     * sent.
     */
    private int leftPosition = 0, middlePosition = 0;

    /**
     * Hands the presenter this activity so it can call back through the view interface.
     */
    @Override
    public InsideJoinAuctionPresenter createPresenter() {
        return new InsideJoinAuctionPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inside_join_auction;
    }

    /**
     * Binds the views and wires refresh, load-more, row click and search before asking for the
     * organ data that starts the first load.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        search = findViewById(R.id.inside_join_auction_search);
        searchClean = findViewById(R.id.inside_join_auction_search_clean);
        leftGroup = findViewById(R.id.inside_join_auction_left_group);
        leftText = findViewById(R.id.inside_join_auction_left_text);
        leftImage = findViewById(R.id.inside_join_auction_left_img);
        middleGroup = findViewById(R.id.inside_join_auction_middle_group);
        middleText = findViewById(R.id.inside_join_auction_middle_text);
        middleImage = findViewById(R.id.inside_join_auction_middle_img);
        rightGroup = findViewById(R.id.inside_join_auction_right_group);
        rightText = findViewById(R.id.inside_join_auction_right_text);
        rightImage = findViewById(R.id.inside_join_auction_right_img);
        searchClean.setOnClickListener(this);
        swipeRefreshLayout = findViewById(R.id.contentView);
        recyclerView = findViewById(R.id.inside_join_auction_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InsideJoinAuctionAdapter(this,R.layout.item_inside_auction);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh stops its spinner at once and reloads from page one, so the spinner is
        // not tied to the request finishing.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                reloadData();
            }
        });
        // Advances the page before the fetch because requestList reads the page field when it
        // builds the body; false is passed here, while full reloads pass true.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getPresenter().getJoinAuctionList(false);
            }
        },recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row is read from the adapter's own data, which is what is shown on screen.
                bundle.putSerializable("AuctionArray",(Serializable) adapter.getItem(position));
                switchActivity(InsideJoinDetailActivity.class,bundle);
            }
        });

        // Only the keyboard's search action triggers a query, after hiding the keyboard; other
        // editor actions return false and are left to the default handling.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isDone = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(InsideJoinAuctionActivity.this, v);
                    reloadData();
                    isDone = true;
                }
                return isDone;
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text, so the search is not
                // re-run on every keystroke.
                if (s.length() > 0) {
                    searchClean.setVisibility(View.VISIBLE);
                } else {
                    searchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The list is not requested here; garnerOpera requests the first page once the organ
        // result arrives.
        getPresenter().getEmployeeOrganOpera();
    }

    @Override
    protected void initTitle() {
        titleBack=findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title=findViewById(R.id.title_text);
        title.setText("参与竞拍列表");
    }

    /**
     * Page must go back to 1 and the list must be emptied before the fetch, or showData would
     * append the fresh first page after stale rows.
     */
    private void reloadData(){
        page = 1;
        list.clear();
        getPresenter().getJoinAuctionList(true);
    }

    /**
     * Shared click handler for the title, search and filter headers and for views inside the right
     * popup, which register this activity as their listener each time the popup is built.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Confirming the right popup reloads with whatever distributor, dates and shot choice
            // the fields hold, and marks the right filter header blue.
            case R.id.item_inside_auction_finish_text:
                rightWindow.dismiss();
                rightImage.setImageResource(R.mipmap.screen_icon_blue);
                rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            case R.id.inside_join_auction_search_clean:
                search.setText("");
                reloadData();
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.inside_join_auction_left_group:
                showLeftPopItem();
                break;
            case R.id.inside_join_auction_middle_group:
                showMiddlePopItem();
                break;
            case R.id.inside_join_auction_right_group:
                showRightPopItem();
                break;
            // Passes the current names so the choice screen can show them; the result comes back
            // in onActivityResult under Key.CHOOSE_BUSINESS_DEPARTMENT.
            case R.id.item_inside_auction_distributor:
                Bundle bundle = new Bundle();
                bundle.putString("business_department", businessDepartment);
                bundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle, GlobalChoose.CHOOSE_TRANSFER_MANAGE_DEALER);
                break;
            // Resets every right-popup field to its no-filter value (empty dates, ids of 0,
            // misShot of 0) and restores the default labels, but does not reload; the list changes
            // only when finish is pressed.
            case R.id.item_inside_auction_reset_text:
                endDate = "";
                startDate = "";
                start.setText(getString(R.string.procurement_clues_screen_unlimited));
                end.setText(getString(R.string.procurement_clues_screen_unlimited));
                rightImage.setImageResource(R.mipmap.screen_icon);
                rightText.setTextColor(getResources().getColor(R.color.verification));
                businessDepartmentId = 0;
                distributorId = 0;
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                distributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                rightImage.setImageResource(R.mipmap.screen_icon);
                rightText.setTextColor(getResources().getColor(R.color.verification));
                // Index 0 is the unlimited chip, so it is re-highlighted after all chips are
                // greyed.
                misShot = 0;
                for (TextView textView : isShotTextList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }
                // The list is built when the popup opens, so the guard skips re-highlighting when
                // it holds no chips.
                if (!isShotTextList.isEmpty()) {
                    isShotTextList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    isShotTextList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
                break;
            // Dates are formatted as yyyy/MM/dd, the same format requestList sends.
            case R.id.item_inside_join_auction_end:
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // The picked end date is kept only when DateUtils.compareTime accepts it
                        // against the current start date; otherwise a toast asks for a valid time
                        // and the old value stays.
                        if (DateUtils.compareTime(InsideJoinAuctionActivity.this,startDate,DateUtils.date2String(date,"yyyy/MM/dd"))) {
                            endDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            end.setText(endDate);
                        }else{
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                break;
            case R.id.item_inside_join_auction_start:
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // Mirror of the end-date check: the new start is compared against the
                        // current end date before it is stored.
                        if (DateUtils.compareTime(InsideJoinAuctionActivity.this,DateUtils.date2String(date,"yyyy/MM/dd"),endDate)) {
                            startDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            start.setText(startDate);
                        }else{
                            showNewToast(R.string.please_choose_right_time);
                        }

                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Results are handled only when the launched screen returned RESULT_OK; a cancel leaves the
     * filters as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT://筛选经销商回调
                    // Missing extras fall back to 0, which requestList treats as no organ filter.
                    businessDepartmentId = data.getIntExtra("choose_id",0);
                    distributorId = data.getIntExtra("choose_second_id",0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    // Label shows as department-dealer; it writes to the text view of the right
                    // popup, which is created in showRightPopItem.
                    distributorText.setText(businessDepartment+"-"+distributor);
                    break;
                // Another screen reports a change and the list is refetched from page one.
                case GlobalChoose.REFRESH_INSIDE:
                    reloadData();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds a new status dropdown each time it opens, anchored under the filter bar line.
     */
    private void showLeftPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        leftWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftWindow.setAnimationStyle(R.style.popup_window_anim);
        leftWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        // Focusable plus outside-touchable lets a tap outside close the window, which runs the
        // dismiss listener below.
        leftWindow.setFocusable(true);
        leftWindow.setOutsideTouchable(true);
        leftWindow.update();
        leftWindow.showAsDropDown(findViewById(R.id.inside_auction_line_view), 0, 0);
        // On close the arrow points down again, grey when no status is chosen and blue when a
        // filter is active.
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
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);

        // The arrow points up while the list is open, keeping the same grey or blue state as on
        // close.
        if (leftPosition == 0) {
            leftImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            leftImage.setImageResource(R.mipmap.up_arrow_blue);
        }
        // Entries come from the inside_join string array; the row index itself becomes the status
        // code sent in requestList.
        final List<String> latestCreationList = new ArrayList<>();
        String[] leftStr = getResources().getStringArray(R.array.inside_join);
        for (int i = 0; i < leftStr.length; i++) {
            latestCreationList.add(leftStr[i]);
        }
        // The current leftPosition is given to the adapter so it can mark the selected row.
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, leftPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(4);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the choice before dismissing so the dismiss listener picks the right
                // arrow colour.
                leftPosition = position;
                leftWindow.dismiss();
                // Labels longer than Key.SHOW_WORD_LENGTH are cut to that many characters and the
                // three_point string is appended, so the header keeps its width.
                if (latestCreationList.get(position).length() > Key.SHOW_WORD_LENGTH) {
                    leftText.setText(latestCreationList.get(position).substring(0, Key.SHOW_WORD_LENGTH) + getString(R.string.three_point));
                } else {
                    leftText.setText(latestCreationList.get(position));
                }
                // Grey text means the first entry, no filter; blue means a status filter is on.
                if (leftPosition == 0) {
                    leftText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                // Any pick, even the same row again, refetches from page one.
                reloadData();
            }
        });
    }

    /**
     * Same structure as the status dropdown, but lists the auction_number array and stores the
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
        final List<String> latestCreationList = new ArrayList<>();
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
                // requestList sends this as middlePosition - 1; for example row 2 sends an auction
                // time of 1, and row 0 sends nothing.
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
     * Views and values of the right popup; the views are replaced each time the popup is rebuilt,
     * while the values survive between openings.
     */
    private TextView distributorText, start, end;
    private List<TextView> isShotTextList;
    /**
     * Selected shot chip: 0 unlimited, 1 yes, 2 no.
     */
    private int misShot = 0;
    /**
     * Empty date strings mean no date bound; requestList sends a date only when it is non-empty.
     */
    private String businessDepartment, distributor, startDate = "", endDate = "";
    /**
     * 0 means no organ filter; set from the choice screen's result and reset to 0 by the reset
     * button.
     */
    private int distributorId = 0, businessDepartmentId = 0;

    /**
     * Builds the combined filter popup and restores the labels from the fields, so reopening shows
     * earlier choices. Changes are applied only by the finish button.
     */
    private void showRightPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_inside_join_auction_screen, null);
        rightWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightWindow.setAnimationStyle(R.style.popup_window_anim);
        rightWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        rightWindow.setFocusable(true);
        rightWindow.setOutsideTouchable(true);
        rightWindow.update();
        rightWindow.showAsDropDown(findViewById(R.id.inside_auction_line_view), 0, 0);

        distributorText = popupView.findViewById(R.id.item_inside_auction_distributor);
        // A distributor name is set only after a choice or a reset, so before that the layout's
        // default label stays.
        if (!TextUtils.isEmpty(distributor)) {
            distributorText.setText(businessDepartment+"-"+distributor);
        }
        distributorText.setOnClickListener(this);
        start = popupView.findViewById(R.id.item_inside_join_auction_start);
        end = popupView.findViewById(R.id.item_inside_join_auction_end);
        if (!TextUtils.isEmpty(startDate)) {
            start.setText(startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            end.setText(endDate);
        }
        start.setOnClickListener(this);
        end.setOnClickListener(this);

        popupView.findViewById(R.id.item_inside_auction_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_inside_auction_finish_text).setOnClickListener(this);

        // The three shot chips are inflated in code; their order matches the misShot codes used by
        // requestList.
        AutoLinefeedLayout isShotAutoLine = popupView.findViewById(R.id.item_is_shot);
        List<String> sourceFromList = new ArrayList<>();
        sourceFromList.add(getString(R.string.procurement_clues_screen_unlimited));
        sourceFromList.add("是");
        sourceFromList.add("否");
        // The list is rebuilt with the popup so the chip listeners and the reset button act on the
        // chips now shown.
        isShotTextList = new ArrayList<>();
        for (int i = 0; i < sourceFromList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(sourceFromList.get(i));
            // Chips start grey, and the one matching the saved misShot is drawn selected.
            if (i == misShot) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            isShotTextList.add(tValue);
            isShotAutoLine.addView(view);
            final int finalI = i;
            // Greys all chips, then highlights the tapped one and records its index; nothing is
            // fetched until finish.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : isShotTextList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    misShot = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }
    /**
     * Builds the JSON body for one page from the current fields; each filter is added only when it
     * is not in its no-filter state, so the bean leaves it unset.
     */
    @Override
    public RequestBody requestList() {
        InsideJoinBean bean = new InsideJoinBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // The emptiness check uses the untrimmed text, so whitespace-only input is sent as an
        // empty string after trim.
        if (!TextUtils.isEmpty(search.getText().toString())) {
            bean.setTextValue(search.getText().toString().trim());
        }
        // The status code is the dropdown row index, so row 3 sends status 3.
        if (leftPosition != 0) {
            bean.setInsideAuctionStatus(leftPosition);
        }
        if (middlePosition != 0) {
            bean.setAuctionTime(middlePosition-1);
        }
        if (!TextUtils.isEmpty(startDate)) {
            bean.setAuctionTimeStart(startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            bean.setAuctionTimeEnd(endDate);
        }
        if (distributorId != 0) {
            bean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            bean.setOrganParentId(businessDepartmentId);
        }
        // Maps chip index to a flag: chip 1 sends 1, chip 2 sends 0, and chip 0 sends no flag.
        if (misShot == 1) {
            bean.setIsShot(1);
        } else if (misShot == 2) {
            bean.setIsShot(0);
        }
        // The list request and the organ request both use the menu id looked up under
        // inner_auction_car_list.
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inner_auction_car_list"));
        // Page size is fixed by Key.PAGE_SIZE; the page is whatever reloadData or load-more last
        // set.
        bean.setPage(page);
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson=new Gson();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * Body for the organ lookup: only the employee id and the same menu id as the list request.
     */
    @Override
    public RequestBody submenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inner_auction_car_list"));
        Gson gson=new Gson();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Receives the organ result for this menu and triggers the first page load.
     */
    @Override
    public void garnerOpera(SubMenu subMenu) {
        HashMap<String,List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        // The organ list is stored under the inner_auction_car_list key, the same menu key used in
        // the request bodies.
        hashMap.put("inner_auction_car_list",subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        // The first page is fetched here rather than in init, so it follows the organ result.
        getPresenter().getJoinAuctionList(true);
    }

    /**
     * Appends one page and updates the adapter's load-more state.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);
        // The filter headers get their listeners only here, so they stay inert until a page has
        // been received.
        leftGroup.setOnClickListener(this);
        middleGroup.setOnClickListener(this);
        rightGroup.setOnClickListener(this);
        InsideAuctionList insideAuctionList = (InsideAuctionList) data;
        // The new page is added to the running list and the adapter gets the full list, so earlier
        // pages stay on screen.
        list.addAll(insideAuctionList.getAuctionArrays());
        adapter.replaceData(list);
        // An empty page ends load-more; for example page 3 coming back with no rows stops further
        // page requests until the next reload.
        if (insideAuctionList.getAuctionArrays().size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

}
