/*
 * Shows a paged list of cars that can be sent to internal auction, filtered by search text,
 * auction status, auction count and a department/distributor pair. init wires the views and first
 * asks the presenter for the employee's organisations; only when garnerOpera receives them does it
 * store them, start the first list load and make the three filter headers clickable. Every list
 * request takes its JSON body from requestList, which reads page, the two popup positions, the two
 * organisation ids and the search text. showData appends each result page to list. reloadData goes
 * back to page 1, while load-more moves to the next page. The filter popups and onActivityResult
 * only change those fields; a reload makes them take effect.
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
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InsideAllowAuctionPresenter;
import com.cynemex.wincarERP.activity.view.InsideAllowAuctionView;
import com.cynemex.wincarERP.adapter.InsideAuctionAdapter;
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
import com.cynemex.wincarERP.uploadBean.InsideAuctionBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 内部竞拍列表可发起拍卖车辆界面
 */
public class InsideAllowAuctionActivity extends LoadSirActivity<InsideAllowAuctionView, InsideAllowAuctionPresenter> implements InsideAllowAuctionView {

    private TextView title, titleBack;
    private EditText search;
    private ViewGroup searchClean;
    private ViewGroup leftGroup, middleGroup, rightGroup;
    private TextView leftText, middleText, rightText;
    private ImageView leftImage, middleImage, rightImage;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * One-based page number sent in requestList; reloadData resets it to 1 and each load-more
     * request adds one before fetching.
     */
    private int page = 1;
    private InsideAuctionAdapter adapter;
    /**
     * Every row fetched since the last reload; showData appends each new page here and hands the
     * whole list back to the adapter.
     */
    private List<AuctionArray> list;
    /**
     * Selected rows in the status and count popups; 0 is the first array entry and means no
     * filter, any other position p is sent as p - 1.
     */
    private int leftPosition = 0, middlePosition = 0;
    /**
     * Each popup is built again every time its header is clicked, so these hold only the most
     * recently shown window.
     */
    private PopupWindow leftWindow, middleWindow, rightWindow;
    /**
     * Set only when the right popup is built, so the reset branch and the department result both
     * rely on that popup having been opened first.
     */
    private TextView distributorText;
    /**
     * Zero means no distributor filter; requestList sends organId only when it is non-zero.
     */
    private int distributorId = 0;
    private String distributor;
    /**
     * Zero means no department filter; requestList sends organParentId only when it is non-zero.
     */
    private int businessDepartmentId = 0;
    private String businessDepartment;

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
        // Created before any request goes out, because showData and reloadData both use it
        // directly.
        list = new ArrayList<>();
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
        // Only the clear button gets its listener here; the three filter headers stay inert until
        // garnerOpera has stored the organisation data.
        searchClean.setOnClickListener(this);
        swipeRefreshLayout = findViewById(R.id.contentView);
        recyclerView = findViewById(R.id.inside_auction_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InsideAuctionAdapter(this, R.layout.item_inside_auction);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once, so the reload runs without the pull indicator
                // showing.
                swipeRefreshLayout.setRefreshing(false);
                reloadData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so the next showData appends page n+1
                // to rows already in list.
                page++;
                getPresenter().getAllowedAuctionList(false);
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row is read from the adapter, which keeps showing its rows while list is
                // cleared for a reload.
                bundle.putSerializable("AuctionArray", (Serializable) adapter.getItem(position));
                // The detail screen reports back with REFRESH_INSIDE, and onActivityResult answers
                // that with a full reload.
                switchActivityForResult(InsideAuctionDetailActivity.class, GlobalChoose.REFRESH_INSIDE, bundle);

            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a reload; other editor actions return
                // false and fall back to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(InsideAllowAuctionActivity.this, v);
                    reloadData();
                    return true;
                }
                return false;
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while there is text to clear.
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
        // First step of the startup chain; the list itself is not requested until garnerOpera
        // runs.
        getPresenter().getEmployeeOrganOpera();
    }

    /**
     * Clears list so the next showData starts from the first page instead of appending to stale
     * rows; the adapter keeps showing its old rows until that data arrives.
     */
    private void reloadData() {
        page = 1;
        list.clear();
        getPresenter().getAllowedAuctionList(false);
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("可发拍车辆列表");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inside_auction_left_group:
                showLeftPopItem();
                break;
            case R.id.inside_auction_middle_group:
                showMiddlePopItem();
                break;
            case R.id.inside_auction_right_group:
                showRightPopItem();
                break;
            // Reset puts both organisation ids back to 0 and sets the labels to the all strings,
            // but sends no request until the finish button is pressed.
            case R.id.item_inside_auction_reset_text:
                businessDepartmentId = 0;
                distributorId = 0;
                // Because these names are now non-empty, reopening the right popup shows them
                // joined with a hyphen rather than the layout's default text.
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                distributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                rightImage.setImageResource(R.mipmap.screen_icon);
                rightText.setTextColor(getResources().getColor(R.color.verification));
                break;
            // Opens the choice list with the current names as its starting selection; the picked
            // ids come back through onActivityResult under CHOOSE_BUSINESS_DEPARTMENT.
            case R.id.item_inside_auction_distributor:
                Bundle bundleJump = new Bundle();
                bundleJump.putString("business_department", businessDepartment);
                bundleJump.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundleJump, GlobalChoose.CHOOSE_TRANSFER_MANAGE_DEALER);
                break;
            // Finish closes the popup, marks the screen header as active in blue and applies the
            // stored organisation ids by reloading.
            case R.id.item_inside_auction_finish_text:
                rightWindow.dismiss();
                rightImage.setImageResource(R.mipmap.screen_icon_blue);
                rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            // Clearing the box also reloads, so the list drops the text filter at once instead of
            // waiting for a search action.
            case R.id.inside_auction_search_clean:
                search.setText("");
                reloadData();
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * 拍卖状态弹窗
     */
    private void showLeftPopItem() {
        // Inflated with no parent because the PopupWindow owns the view and sets its size.
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        leftWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftWindow.setAnimationStyle(R.style.popup_window_anim);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.popup_bg));
        leftWindow.setBackgroundDrawable(dw);
        // Focusable plus outside-touchable lets a tap outside or the back key close the popup, and
        // closing always runs the dismiss listener below.
        leftWindow.setFocusable(true);
        leftWindow.setOutsideTouchable(true);
        leftWindow.update();
        leftWindow.showAsDropDown(findViewById(R.id.inside_auction_line_view), 0, 0);
        leftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On close the arrow points down again, grey when no status filter is chosen and
                // blue when one is.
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
        // While the popup is open the arrow points up, keeping the same grey or blue filter
        // colour.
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
        // The adapter gets leftPosition so it can mark the row chosen earlier.
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, leftPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before dismiss so the dismiss listener picks the arrow
                // colour from the new choice.
                leftPosition = position;
                leftWindow.dismiss();
                // Long labels are cut to Key.SHOW_WORD_LENGTH characters with the ellipsis string
                // added; a label two characters over the limit keeps only its first limit
                // characters.
                if (latestCreationList.get(position).length() > Key.SHOW_WORD_LENGTH) {
                    leftText.setText(latestCreationList.get(position).substring(0, Key.SHOW_WORD_LENGTH) + getString(R.string.three_point));
                } else {
                    leftText.setText(latestCreationList.get(position));
                }
                // Position 0 is the no-filter entry, so the header goes back to the plain colour;
                // any other choice turns it blue.
                if (leftPosition == 0) {
                    leftText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                // A new choice reloads from page 1 at once, since requestList reads leftPosition
                // directly.
                reloadData();
            }
        });
    }

    /**
     * 拍卖次数弹窗
     */
    private void showMiddlePopItem() {
        // Follows the status popup step for step, but with the auction count array and
        // middlePosition.
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        middleWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        middleWindow.setAnimationStyle(R.style.popup_window_anim);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.popup_bg));
        middleWindow.setBackgroundDrawable(dw);
        middleWindow.setFocusable(true);
        middleWindow.setOutsideTouchable(true);
        middleWindow.update();
        middleWindow.showAsDropDown(findViewById(R.id.inside_auction_line_view), 0, 0);
        middleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Arrow colour on close follows middlePosition in the same way as the status
                // popup.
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
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored first so the dismiss listener and the next requestList both see the new
                // count filter.
                middlePosition = position;
                middleWindow.dismiss();
                // Same truncation rule as the status header, using Key.SHOW_WORD_LENGTH and the
                // ellipsis string.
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
     * 内部竞拍列表筛选弹窗
     */
    private void showRightPopItem() {
        // Unlike the list popups, this one carries the organisation picker plus reset and finish
        // buttons, and it changes no filter by itself.
        View popupView = getLayoutInflater().inflate(R.layout.item_inside_auction_screen, null);
        rightWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightWindow.setAnimationStyle(R.style.popup_window_anim);
        ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.popup_bg));
        rightWindow.setBackgroundDrawable(dw);
        rightWindow.setFocusable(true);
        rightWindow.setOutsideTouchable(true);
        rightWindow.update();
        rightWindow.showAsDropDown(findViewById(R.id.inside_auction_line_view), 0, 0);
        distributorText = popupView.findViewById(R.id.item_inside_auction_distributor);
        // The saved pair is shown only once a distributor name exists; otherwise the label keeps
        // the layout's text.
        if (!TextUtils.isEmpty(distributor)) {
            distributorText.setText(businessDepartment + "-" + distributor);
        }
        // All three controls send their clicks to this activity's onClick, where the switch on
        // view id handles them.
        distributorText.setOnClickListener(this);
        popupView.findViewById(R.id.item_inside_auction_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_inside_auction_finish_text).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the earlier filter values stay in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // A missing extra becomes 0, which requestList treats as no filter for that
                    // level.
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    // Only the label changes here; the new ids are used once the finish button
                    // triggers a reload.
                    distributorText.setText(businessDepartment + "-" + distributor);
                    break;
                case GlobalChoose.REFRESH_INSIDE:
                    reloadData();
                    break;
            }
        }
    }

    @Override
    public RequestBody requestList() {
        InsideAuctionBean bean = new InsideAuctionBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // Emptiness is checked before trimming, so text of only spaces passes the check and is
        // sent as an empty string.
        if (!TextUtils.isEmpty(search.getText().toString())) {
            bean.setTextValue(search.getText().toString().trim());
        }
        // Popup position 0 means all statuses; position 2, for example, is sent as status 1.
        if (leftPosition != 0) {
            bean.setInsideAuctionStatus(leftPosition - 1);
        }
        // Same offset as the status filter: the first count entry adds nothing, and later entries
        // send position minus one.
        if (middlePosition != 0) {
            bean.setAuctionTime(middlePosition - 1);
        }
        if (distributorId != 0) {
            bean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            bean.setOrganParentId(businessDepartmentId);
        }
        // The same menu key is used by submenuRequest and as the map key in garnerOpera.
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inner_sendable_car_list"));
        // Page and page size decide which slice the server returns; showData appends that slice to
        // list.
        bean.setPage(page);
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showData(Object data) {
        // The parent class handles the result first, and then the rows are added here.
        super.showData(data);
        InsideAuctionList insideAuctionList = (InsideAuctionList) data;
        // Appends rather than replaces, which is why reloadData must empty list before page 1 is
        // fetched again.
        list.addAll(insideAuctionList.getAuctionArrays());
        // The adapter is handed the full accumulated list, so it always shows every page fetched
        // since the last reload.
        adapter.replaceData(list);
        // An empty page ends load-more for good; for example, if page 3 returns no rows, the list
        // keeps pages 1 and 2 and stops asking for more.
        if (insideAuctionList.getAuctionArrays().size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public RequestBody submenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inner_sendable_car_list"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        // The organisations are saved under the same menu key so other code can look them up by it
        // through SubMenuController.
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("inner_sendable_car_list", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        // The first list load happens only here, after the organisation data is stored; it passes
        // true, while the other list requests in this class pass false.
        getPresenter().getAllowedAuctionList(true);
        // The filter headers become clickable only now, so no filter popup can open before the
        // organisation data is stored.
        leftGroup.setOnClickListener(this);
        middleGroup.setOnClickListener(this);
        rightGroup.setOnClickListener(this);
    }
}
