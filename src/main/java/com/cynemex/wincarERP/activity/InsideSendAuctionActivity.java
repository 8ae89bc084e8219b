/*
 * Shows the logged-in employee's sent auctions as a paged list that can be searched and filtered
 * by status, auction time and a date range. init wires the views and asks the presenter for the
 * employee's organisation data. garnerOpera stores that data and requests the first page, and
 * requestList builds every list request body from the current filter state. showData appends each
 * returned page and only then enables the filter bar. Every filter, search, refresh or OK result
 * from the detail screen goes through reloadData, which restarts at page 1 with an empty list.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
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
import com.cynemex.wincarERP.activity.presenter.InsideSendAuctionPresenter;
import com.cynemex.wincarERP.activity.view.InsideSendAuctionView;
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
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的发拍列表
 */

public class InsideSendAuctionActivity extends LoadSirActivity<InsideSendAuctionView, InsideSendAuctionPresenter> implements InsideSendAuctionView {

    private SwipeRefreshLayout swipeRefreshLayout;
    private InsideJoinAuctionAdapter adapter;
    private RecyclerView recyclerView;
    private EditText search;
    private ViewGroup searchClean;
    /**
     * Accumulates rows across loaded pages; reloadData empties it, and showData appends each page
     * and then hands the whole list to the adapter.
     */
    private List<AuctionArray> list;
    private TextView title;
    private TextView titleBack;
    /**
     * Page number sent by requestList, starting at 1; load-more increments it before requesting,
     * and reloadData resets it to 1.
     */
    private int page = 1;
    private PopupWindow leftWindow;
    private ViewGroup leftGroup;
    private TextView leftText;
    private ImageView leftImage;
    /**
     * Index picked in the status dropdown. 0 is the first entry and adds no status filter; any
     * other index i is sent as status i - 1.
     */
    private int leftPosition = 0;
    private PopupWindow middleWindow;
    private ViewGroup middleGroup;
    private TextView middleText;
    private ImageView middleImage;
    /**
     * Index picked in the auction-time dropdown, with the same convention: 0 sends nothing and
     * index i sends i - 1.
     */
    private int middlePosition = 0;
    private PopupWindow rightWindow;
    private ViewGroup rightGroup;
    private TextView rightText;
    private ImageView rightImage;
    /**
     * Date labels inside the right popup. They are reassigned each time that popup is built, so
     * the date pickers and reset always write to the popup shown last.
     */
    private TextView start, end;
    /**
     * Empty means no date was picked. It can also hold the unlimited label after the picker's
     * no-date choice, which requestList treats the same as empty.
     */
    private String startDate = "";
    private String endDate = "";

    @Override
    public InsideSendAuctionPresenter createPresenter() {
        return new InsideSendAuctionPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inside_send_auction;
    }

    @Override
    protected void init() {
        list = new ArrayList<>();

        search = (EditText) findViewById(R.id.inside_send_auction_search);
        searchClean = (ViewGroup) findViewById(R.id.inside_send_auction_search_clean);

        leftGroup = (ViewGroup) findViewById(R.id.inside_send_auction_left_group);
        leftText = (TextView) findViewById(R.id.inside_send_auction_left_text);
        leftImage = (ImageView) findViewById(R.id.inside_send_auction_left_img);

        middleGroup = (ViewGroup) findViewById(R.id.inside_send_auction_middle_group);
        middleText = (TextView) findViewById(R.id.inside_send_auction_middle_text);
        middleImage = (ImageView) findViewById(R.id.inside_send_auction_middle_img);

        rightGroup = (ViewGroup) findViewById(R.id.inside_send_auction_right_group);
        rightText = (TextView) findViewById(R.id.inside_send_auction_right_text);
        rightImage = (ImageView) findViewById(R.id.inside_send_auction_right_img);

        // Only the clear button gets its listener here; the three filter groups get theirs in
        // showData, so the filter bar does nothing until a page has arrived.
        searchClean.setOnClickListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.contentView);
        recyclerView = (RecyclerView) findViewById(R.id.inside_send_auction_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InsideJoinAuctionAdapter(this, R.layout.item_inside_auction);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh hides the spinner at once and leaves the refetch from page 1 to
        // reloadData.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                reloadData();
            }
        });

        // The page is bumped before the request because requestList reads the field. With page 1
        // loaded, the next request asks for page 2, and showData appends it below the first page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page += 1;
                getPresenter().getHasAuctionList(false);
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads from the adapter, so the row passed on is the one that was tapped even
                // while a reload is pending.
                bundle.putSerializable("AuctionArray", (AuctionArray) adapter.getItem(position));
                // Key.INSIDE_SEND is the request code onActivityResult checks to reload the list
                // when the detail screen returns RESULT_OK.
                switchActivityForResult(InsideSendDetailActivity.class, Key.INSIDE_SEND, bundle, InsideSendDetailActivity.INSIDE_SEND_AUCTION);
            }
        });

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action hides the keyboard and reloads; other actions
                // return false and are left to the system.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(InsideSendAuctionActivity.this, v);
                    reloadData();
                    flag = true;
                }
                return flag;
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Typing only toggles the clear button; the list is refetched only when search is
                // pressed or the clear button is tapped.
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

        // No list request is made here; the first page is requested from garnerOpera once the
        // organisation data is delivered.
        getPresenter().getEmployeeOrganOpera();
    }

    /**
     * Shared path for filter, search, refresh and result changes. Starting again at page 1 with an
     * empty list keeps showData from appending new results after stale rows.
     */
    private void reloadData() {
        page = 1;
        list.clear();
        getPresenter().getHasAuctionList(true);
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("我的发拍列表");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.inside_send_auction_left_group:
                showLeftPopItem();
                break;
            case R.id.inside_send_auction_middle_group:
                showMiddlePopItem();
                break;
            case R.id.inside_send_auction_right_group:
                showRightPopItem();
                break;
            case R.id.inside_send_auction_search_clean:
                search.setText("");
                reloadData();
                break;
            // A picked start date is kept only if DateUtils.compareTime accepts it against the
            // current end date; otherwise a toast asks for a valid time. Choosing no date stores
            // the unlimited label, not an empty string.
            case R.id.item_inside_join_auction_start:
                MyTimePicker followPlanDateStartTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followPlanDateStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(InsideSendAuctionActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), endDate)) {
                            startDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            start.setText(startDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followPlanDateStartTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        startDate = getString(R.string.procurement_clues_screen_unlimited);
                        start.setText(startDate);
                    }
                });
                break;
            // Mirrors the start case, this time checking the current start date against the newly
            // picked end date.
            case R.id.item_inside_join_auction_end:
                MyTimePicker followPlanDateEndTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followPlanDateEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(InsideSendAuctionActivity.this, startDate, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            endDate = DateUtils.date2String(date, "yyyy/MM/dd");
                            end.setText(endDate);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followPlanDateEndTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        endDate = getString(R.string.procurement_clues_screen_unlimited);
                        end.setText(endDate);
                    }
                });
                break;
            // Reset clears both dates and greys the screen button, but it neither closes the popup
            // nor reloads; the cleared range takes effect only through finish.
            case R.id.item_inside_auction_reset_text:
                startDate = endDate = "";
                start.setText(getString(R.string.procurement_clues_screen_unlimited));
                end.setText(getString(R.string.procurement_clues_screen_unlimited));
                rightImage.setImageResource(R.mipmap.screen_icon);
                rightText.setTextColor(getResources().getColor(R.color.verification));
                break;
            // Finish closes the popup, marks the screen button active in the accent colour and
            // refetches using the current dates.
            case R.id.item_inside_auction_finish_text:
                rightWindow.dismiss();
                rightImage.setImageResource(R.mipmap.screen_icon_blue);
                rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the list as it is; only RESULT_OK for Key.INSIDE_SEND
        // triggers a reload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.INSIDE_SEND:
                    reloadData();
                    break;
            }
        }
    }

    /**
     * Builds a fresh dropdown on every open, listing R.array.auction_status and passing
     * leftPosition to the adapter as the selected entry. The arrow points up while the dropdown is
     * open and down after it is dismissed. It is blue when a filter is set and grey on the first
     * entry.
     */
    private void showLeftPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        leftWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftWindow.setAnimationStyle(R.style.popup_window_anim);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.popup_bg));
        leftWindow.setBackgroundDrawable(colorDrawable);
        //设置popview获取焦点，true为获取，反之，如果设置为false用户点击屏幕上其他区域会dismiss对话框
        leftWindow.setFocusable(true);
        //点击外部关闭,如果为fasle，点击屏幕上其他区域不会dismiss对话框
        leftWindow.setOutsideTouchable(true);
        leftWindow.update();
        //显示popupWindow,第一个参数是锚view，弹窗相对于它的位置
        //第二、第三分别是在x，y方向偏移量
        leftWindow.showAsDropDown(findViewById(R.id.inside_auction_line_view), 0, 0);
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

        RecyclerView commonRecyclerView = (RecyclerView) popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);

        if (leftPosition == 0) {
            leftImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            leftImage.setImageResource(R.mipmap.up_arrow_blue);
        }

        final List<String> latestCreationList = new ArrayList<>();
        String[] leftStr = getResources().getStringArray(R.array.auction_status);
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
                // leftPosition is set before dismiss because the dismiss listener reads it to pick
                // the arrow colour; assigned afterwards, the arrow would show the previous choice.
                leftPosition = position;
                leftWindow.dismiss();
                // A label longer than Key.SHOW_WORD_LENGTH characters is cut to that many
                // characters plus the three_point string, so it fits in the filter bar.
                if (latestCreationList.get(position).length() > Key.SHOW_WORD_LENGTH) {
                    leftText.setText(latestCreationList.get(position).substring(0, Key.SHOW_WORD_LENGTH) + getString(R.string.three_point));
                } else {
                    leftText.setText(latestCreationList.get(position));
                }
                // The first entry shows grey text as an unfiltered state; any other entry shows
                // blue.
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
     * Works like the status dropdown, but is fed from R.array.auction_number and tracked by
     * middlePosition and the middle label and arrow.
     */
    private void showMiddlePopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        middleWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        middleWindow.setAnimationStyle(R.style.popup_window_anim);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.popup_bg));
        middleWindow.setBackgroundDrawable(colorDrawable);
        //设置popview获取焦点，true为获取，反之，如果设置为false用户点击屏幕上其他区域会dismiss对话框
        middleWindow.setFocusable(true);
        //点击外部关闭,如果为fasle，点击屏幕上其他区域不会dismiss对话框
        middleWindow.setOutsideTouchable(true);
        middleWindow.update();
        //显示popupWindow,第一个参数是锚view，弹窗相对于它的位置
        //第二、第三分别是在x，y方向偏移量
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

        RecyclerView commonRecyclerView = (RecyclerView) popupView.findViewById(R.id.common_recycler_view);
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
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Assigned before dismiss for the same reason as in the status dropdown: the
                // dismiss listener colours the arrow from middlePosition.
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
     * Builds the date-range popup. It has no dismiss listener, so the screen icon changes only
     * through reset and finish in onClick.
     */
    private void showRightPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_inside_send_auction_screen, null);
        rightWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightWindow.setAnimationStyle(R.style.popup_window_anim);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.popup_bg));
        rightWindow.setBackgroundDrawable(colorDrawable);
        //设置popview获取焦点，true为获取，反之，如果设置为false用户点击屏幕上其他区域会dismiss对话框
        rightWindow.setFocusable(true);
        //点击外部关闭,如果为fasle，点击屏幕上其他区域不会dismiss对话框
        rightWindow.setOutsideTouchable(true);
        rightWindow.update();
        //显示popupWindow,第一个参数是锚view，弹窗相对于它的位置
        //第二、第三分别是在x，y方向偏移量
        rightWindow.showAsDropDown(findViewById(R.id.inside_auction_line_view), 0, 0);

        start = (TextView) popupView.findViewById(R.id.item_inside_join_auction_start);
        end = (TextView) popupView.findViewById(R.id.item_inside_join_auction_end);
        // Restores dates picked earlier; when a date is empty, the label keeps the text from the
        // layout.
        if (!TextUtils.isEmpty(startDate)) {
            start.setText(startDate);
        }
        if (!TextUtils.isEmpty(endDate)) {
            end.setText(endDate);
        }
        // All four controls route to this activity's onClick, which is why start and end are kept
        // as fields.
        start.setOnClickListener(this);
        end.setOnClickListener(this);

        popupView.findViewById(R.id.item_inside_auction_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_inside_auction_finish_text).setOnClickListener(this);
    }

    /**
     * 获取参数
     *
     * @return 参数
     */
    @Override
    public RequestBody requestList() {
        // Each optional filter is added only when set, so an untouched screen sends just the
        // employee, menu and paging fields. For example, status index 2 with time index 0 sends
        // insideAuctionStatus 1 and no auctionTime.
        InsideJoinBean bean = new InsideJoinBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        if (!TextUtils.isEmpty(search.getText().toString()))
            bean.setTextValue(search.getText().toString().trim());
        if (leftPosition != 0)
            bean.setInsideAuctionStatus(leftPosition - 1);
        if (middlePosition != 0)
            bean.setAuctionTime(middlePosition - 1);
        // The unlimited label left by the picker's no-date choice is filtered out, so it is never
        // sent as a date.
        if (!TextUtils.isEmpty(startDate) && !startDate.equals(getString(R.string.procurement_clues_screen_unlimited)))
            bean.setAuctionTimeStart(startDate);
        if (!TextUtils.isEmpty(endDate) && !endDate.equals(getString(R.string.procurement_clues_screen_unlimited)))
            bean.setAuctionTimeEnd(endDate);
        // Uses the same menu key as submenuRequest and garnerOpera, so the list request and the
        // stored organisation data refer to one menu entry.
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inner_my_auction_car_list"));
        bean.setPage(page);
        // Page size is fixed by Key.PAGE_SIZE, while page follows the field that load-more and
        // reloadData maintain.
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * Body for the sub-menu request. It carries only the employee id and this list's menu id,
     * serialised to JSON like requestList.
     */
    @Override
    public RequestBody submenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inner_my_auction_car_list"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    /**
     * Passes a new map that holds only this menu key and the returned employee organisations to
     * SubMenuController.setResult. It then requests the first page, which is the first list
     * request the screen makes.
     */
    @Override
    public void garnerOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("inner_my_auction_car_list", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        getPresenter().getHasAuctionList(true);
    }

    /**
     * Receives one page per call; the cast assumes the presenter delivers an InsideAuctionList.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);
        // Filter groups become clickable only here, after the first response.
        leftGroup.setOnClickListener(this);
        middleGroup.setOnClickListener(this);
        rightGroup.setOnClickListener(this);
        InsideAuctionList insideAuctionList = (InsideAuctionList) data;
        // New rows are appended to the accumulated list and the whole list is handed to the
        // adapter, so page 2 appears below page 1.
        list.addAll(insideAuctionList.getAuctionArrays());
        adapter.replaceData(list);

        // An empty page ends loading in the adapter. Any other page, even one shorter than the
        // page size, completes loading so that scrolling can request the next page.
        if (insideAuctionList.getAuctionArrays().size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
