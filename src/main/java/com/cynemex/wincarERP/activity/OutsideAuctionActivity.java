/*
 * Shows a searchable, filterable, paged list of cars in outside auctions and opens a car's detail
 * screen when a row is tapped. `init` wires the views and asks the presenter for the employee's
 * organ operations. `garnerOpera` stores that answer and then asks for the first page. Each list
 * request is built by `requestList` from the search text, the two drop-down positions, the organ
 * ids and `page`. Results come back through `showData`, which appends them to `list`. Any search,
 * filter change, swipe refresh or refresh result from the detail screen goes through `reloadData`,
 * which resets the paging state before requesting again.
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
import com.cynemex.wincarERP.activity.presenter.OutsideAuctionPresenter;
import com.cynemex.wincarERP.activity.view.OutsideAuctionView;
import com.cynemex.wincarERP.adapter.OutsideAuctionAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.bean.AuctionCarOutside;
import com.cynemex.wincarERP.bean.AuctionOutside;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.SelectInvManager;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.OutSideBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for `OutsideAuctionPresenter`. Besides displaying results, it supplies the
 * request bodies the presenter sends.
 */
public class OutsideAuctionActivity extends LoadSirActivity<OutsideAuctionView, OutsideAuctionPresenter> implements OutsideAuctionView {
    private TextView title;
    private TextView titleBack;
    private EditText search;
    private ViewGroup searchClean;
    private ViewGroup leftGroup;
    private TextView leftText;
    private ImageView leftImage;
    private ViewGroup middleGroup;
    private TextView middleText;
    private ImageView middleImage;
    private ViewGroup rightGroup;
    private TextView rightText;
    private ImageView rightImage;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private OutsideAuctionAdapter adapter;
    /**
     * Holds every row loaded since the last reload; each new page is appended here and the whole
     * list is handed to the adapter.
     */
    private List<AuctionCarOutside> list;
    /**
     * Choices for the left drop-down; a choice's index in this list is what `leftPosition` stores.
     */
    private List<SelectInvManager> inventoryStatus;
    /**
     * Choices for the middle drop-down; a choice's index in this list is what `middlePosition`
     * stores.
     */
    private List<SelectInvManager> outsideList;
    private PopupWindow leftWindow;
    private PopupWindow middleWindow;
    private PopupWindow rightWindow;
    /**
     * Only assigned when the right popup is built, so it refers to the text view of the most
     * recently opened popup.
     */
    private TextView distributorText;
    /**
     * Display names of the chosen organs; both are forwarded to the choice screen so it can show
     * the current pick.
     */
    private String businessDepartment;
    private String distributor;

    /**
     * Page number sent in the next list request; it starts at 1 and `reloadData` resets it to 1.
     */
    private int page = 1;
    /**
     * Last page whose results reached `showData`; 0 means nothing has been loaded since the last
     * reset.
     */
    private int loadedPage = 0;
    /**
     * Index 0 of either drop-down means no filter: `requestList` sends no status for it, and the
     * arrow and label are shown in the grey style.
     */
    private int leftPosition = 0;
    private int middlePosition = 0;
    /**
     * A value of 0 means no organ is chosen, so the matching field is left out of the request.
     */
    private int distributorId = 0;
    private int businessDepartmentId = 0;

    @Override
    public OutsideAuctionPresenter createPresenter() {
        return new OutsideAuctionPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_outside_auction;
    }

    /**
     * `list` must exist before any callback can append to it. The status lists must be filled
     * before a drop-down or `requestList` reads them.
     */
    @Override
    protected void init() {
        list = new ArrayList<>();
        initOutsideStatus();
        search = (EditText) findViewById(R.id.outside_auction_search);
        searchClean = (ViewGroup) findViewById(R.id.outside_auction_search_clean);
        leftGroup = (ViewGroup) findViewById(R.id.outside_auction_left_group);
        leftText = (TextView) findViewById(R.id.outside_auction_left_text);
        leftImage = (ImageView) findViewById(R.id.outside_auction_left_img);
        middleGroup = (ViewGroup) findViewById(R.id.outside_auction_middle_group);
        middleText = (TextView) findViewById(R.id.outside_auction_middle_text);
        middleImage = (ImageView) findViewById(R.id.outside_auction_middle_img);
        rightGroup = (ViewGroup) findViewById(R.id.outside_auction_right_group);
        rightText = (TextView) findViewById(R.id.outside_auction_right_text);
        rightImage = (ImageView) findViewById(R.id.outside_auction_right_img);
        searchClean.setOnClickListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.contentView);
        recyclerView = (RecyclerView) findViewById(R.id.outside_auction_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OutsideAuctionAdapter(this, R.layout.item_outside_auction);
        recyclerView.setAdapter(adapter);
        // The spinner is stopped right away; the new data arrives later through `showData`.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                reloadData();
            }
        });

        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is set to the one after the last loaded page, so requestList sends the
                // next page. A failed request is retried with the same page.
                page = loadedPage + 1;
                getPresenter().selectOutsideAuctionList(false);
            }
        }, recyclerView);

        // The detail screen is started for a result, so returning with RESULT_OK reloads the list
        // via `onActivityResult`.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The item is read from the adapter, so it matches the row that was tapped.
                bundle.putSerializable("AuctionCarOutside", (Serializable) adapter.getItem(position));
                switchActivityForResult(OutsideAuctionDetailActivity.class, GlobalChoose.REFRESH_OUTSIDE, bundle, OutsideAuctionDetailActivity.OUTSIDE_AUCTION);
            }
        });

        // Only the keyboard's search action triggers a query; typing alone just toggles the clear
        // button below.
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(OutsideAuctionActivity.this, v);
                    reloadData();
                    return true;
                }
                return false;
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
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

        // Starts the load chain; the first list request is made from `garnerOpera` once this
        // answer arrives, not from here.
        getPresenter().getEmployeeOrganOpera();
    }

    /**
     * 重新加载数据
     */
    private void reloadData() {
        // Order matters: `page` and `loadedPage` are reset and `list` is emptied before the
        // request, so the first page replaces the old rows instead of being appended to them.
        page = 1;
        loadedPage = 0;
        list.clear();
        getPresenter().selectOutsideAuctionList(true);
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("外部竞拍");
    }

    /**
     * Handles the title and clear buttons, the three filter headers, and the buttons inside the
     * right filter popup, which also register this activity as their listener.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.outside_auction_search_clean:
                search.setText("");
                reloadData();
                break;
            case R.id.outside_auction_left_group:
                showLeftPopItem();
                break;
            case R.id.outside_auction_middle_group:
                showMiddlePopItem();
                break;
            case R.id.outside_auction_right_group:
                showRightPopItem();
                break;
            // Opens the organ choice screen; its answer is read in `onActivityResult` under
            // `CHOOSE_BUSINESS_DEPARTMENT`.
            case R.id.item_inside_auction_distributor:
                bundle.putString("business_department", businessDepartment);
                bundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, bundle, GlobalChoose.CHOOSE_TRANSFER_MANAGE_DEALER);
                break;
            // Returns both organ ids to 0 and shows the "all" labels. No request is made here; the
            // cleared filter only applies when the finish button reloads.
            case R.id.item_inside_auction_reset_text:
                businessDepartmentId = 0;
                distributorId = 0;
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                distributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                rightImage.setImageResource(R.mipmap.screen_icon);
                rightText.setTextColor(getResources().getColor(R.color.verification));
                break;
            // Applies the chosen organ filter. The window is dismissed first, then the header is
            // styled as active and the list reloads.
            case R.id.item_inside_auction_finish_text:
                rightWindow.dismiss();
                rightImage.setImageResource(R.mipmap.screen_icon_blue);
                rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the filters and the list stay as they were.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case Key.CHOOSE_BUSINESS_DEPARTMENT:
                // A missing id extra falls back to 0, which `requestList` treats as no organ
                // filter.
                businessDepartmentId = data.getIntExtra("choose_id", 0);
                distributorId = data.getIntExtra("choose_second_id", 0);
                businessDepartment = data.getStringExtra("business_department");
                distributor = data.getStringExtra("distributor");
                distributorText.setText(businessDepartment + "-" + distributor);
                break;
            // Set by the detail screen's result; the list is reloaded from page 1 so changes made
            // there show up.
            case GlobalChoose.REFRESH_OUTSIDE:
                reloadData();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化下拉框选择
     */
    private void showLeftPopItem() {
        // A new window and adapter are built on each open. The current choice is carried across
        // opens only through `leftPosition`, which is passed to the adapter.
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        leftWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        leftWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置背景
        leftWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        //设置可以获取焦点
        leftWindow.setFocusable(true);
        //设置点击窗口外边窗口消失
        leftWindow.setOutsideTouchable(true);
        leftWindow.update();
        // The drop-down is anchored under the shared line view; the middle and right popups use
        // the same anchor.
        leftWindow.showAsDropDown(findViewById(R.id.outside_auction_line_view), 0, 0);
        leftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // On close, the arrow flips back to pointing down, and its colour shows whether a
                // non-zero filter is active.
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

        // While the list is open, the arrow points up, coloured by the same active-filter rule.
        if (leftPosition == 0) {
            leftImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            leftImage.setImageResource(R.mipmap.up_arrow_blue);
        }

        List<String> latestCreationList = new ArrayList<>();
        for (SelectInvManager selectManager : inventoryStatus) {
            latestCreationList.add(selectManager.getName());
        }
        // The labels are taken from `inventoryStatus` in order, so a tapped row's position is also
        // the index into `inventoryStatus` used by `requestList`.
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, leftPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saving the position before dismissing lets the dismiss listener pick the correct
                // arrow colour.
                leftPosition = position;
                leftWindow.dismiss();
                // Long labels are cut to `Key.SHOW_WORD_LENGTH` characters plus the ellipsis
                // string. For example, with a limit of 4, the five-character label `审核未通过` would
                // show its first four characters followed by the ellipsis.
                if (latestCreationList.get(position).length() > Key.SHOW_WORD_LENGTH) {
                    leftText.setText(latestCreationList.get(position).substring(0, Key.SHOW_WORD_LENGTH) + getString(R.string.three_point));
                } else {
                    leftText.setText(latestCreationList.get(position));
                }

                if (leftPosition == 0) {
                    leftText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                // Every pick, including picking the row already chosen, starts a fresh query from
                // page 1.
                reloadData();
            }
        });
    }

    /**
     * 初始化下拉框选择
     */
    private void showMiddlePopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        // Unlike the left popup, this one has a fixed height of 950 pixels instead of wrapping its
        // content. Its list of 11 entries scrolls inside that height.
        middleWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                950);
        middleWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置背景
        middleWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        //设置可以获取焦点
        middleWindow.setFocusable(true);
        //设置点击窗口外边窗口消失
        middleWindow.setOutsideTouchable(true);
        middleWindow.update();
        middleWindow.showAsDropDown(findViewById(R.id.outside_auction_line_view), 0, 0);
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

        List<String> latestCreationList = new ArrayList<>();
        // The labels come from `outsideList`, so a tapped position indexes `outsideList` in
        // `requestList`.
        for (SelectInvManager selectManager : outsideList) {
            latestCreationList.add(selectManager.getName());
        }
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, middlePosition);
        adapter.setContext(this);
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
     * 初始化库存状态和外部竞拍状态
     */
    private void initOutsideStatus() {
        // Each entry pairs a label with the number sent to the server when it is chosen. Entry
        // order fixes the drop-down position of each choice.
        inventoryStatus = new ArrayList<>();
        // The first entry's number is null and is never sent, because position 0 is skipped in
        // `requestList`.
        inventoryStatus.add(new SelectInvManager("不限", null));
        inventoryStatus.add(new SelectInvManager("在途", 1));
        inventoryStatus.add(new SelectInvManager("在库", 4));
        inventoryStatus.add(new SelectInvManager("调拨出库", 5));
        inventoryStatus.add(new SelectInvManager("销售出库", 6));
        inventoryStatus.add(new SelectInvManager("外借", 7));
        inventoryStatus.add(new SelectInvManager("已销售", 8));
        inventoryStatus.add(new SelectInvManager("已预订", 9));
        inventoryStatus.add(new SelectInvManager("退车", 10));

        // Here, too, the list order matters more than the numbers: position 3 sends 7, and
        // position 4 sends -1.
        outsideList = new ArrayList<>();
        outsideList.add(new SelectInvManager("不限", null));
        outsideList.add(new SelectInvManager("未发拍", 0));
        outsideList.add(new SelectInvManager("审核未通过", -3));
        outsideList.add(new SelectInvManager("发拍成功", 7));
        outsideList.add(new SelectInvManager("已撤销", -1));
        outsideList.add(new SelectInvManager("竞拍中", 1));
        outsideList.add(new SelectInvManager("成交", 2));
        outsideList.add(new SelectInvManager("流拍", 3));
        outsideList.add(new SelectInvManager("议价成功", 4));
        outsideList.add(new SelectInvManager("买家违约", 5));
        outsideList.add(new SelectInvManager("卖家违约", 6));
    }

    /**
     * 筛选
     */
    private void showRightPopItem() {
        // Rebuilt on each open, like the other popups. The clicks on its three controls come back
        // to `onClick`.
        View popupView = getLayoutInflater().inflate(R.layout.item_inside_auction_screen, null);
        rightWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rightWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置背景
        rightWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        //设置可以获取焦点
        rightWindow.setFocusable(true);
        //设置点击窗口外边窗口消失
        rightWindow.setOutsideTouchable(true);
        rightWindow.update();
        rightWindow.showAsDropDown(findViewById(R.id.outside_auction_line_view), 0, 0);

        distributorText = (TextView) popupView.findViewById(R.id.item_inside_auction_distributor);
        // The saved names are shown only once a distributor name is set. Otherwise the layout's
        // own text is left in place.
        if (!TextUtils.isEmpty(distributor)) {
            distributorText.setText(businessDepartment + "-" + distributor);
        }
        distributorText.setOnClickListener(this);
        popupView.findViewById(R.id.item_inside_auction_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_inside_auction_finish_text).setOnClickListener(this);
    }

    @Override
    public RequestBody submenuRequest() {
        // The request body for the presenter's sub-menu call: the logged-in employee id and the
        // menu id looked up under `yingchepai`, serialized with Gson as UTF-8 JSON.
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("yingchepai"));

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        return RequestBody.create(JSON, gson.toJson(subOperaBean));
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        // Replaces the controller's result with a fresh map that holds only this menu's employee
        // organs.
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("yingchepai", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);

        // The first list request happens here. `list` is still empty from `init`, and `page` is
        // still 1.
        getPresenter().selectOutsideAuctionList(true);
    }

    @Override
    public RequestBody requestList() {
        OutSideBean outSideBean = new OutSideBean();
        // The emptiness check uses the untrimmed text, so input made only of spaces is sent as an
        // empty string after trimming.
        if (!TextUtils.isEmpty(search.getText().toString())) {
            outSideBean.setTextValue(search.getText().toString().trim());
        }
        // Each filter is set only when it is not at its default, so a default filter leaves that
        // field at the bean's own value.
        if (leftPosition != 0) {
            outSideBean.setSystemStatus(inventoryStatus.get(leftPosition).getNumber());
        }
        if (middlePosition != 0) {
            outSideBean.setOutsideAuctionStatus(outsideList.get(middlePosition).getNumber());
        }
        // The two organ ids are independent: either can be sent without the other.
        if (distributorId != 0) {
            outSideBean.setOrganId(distributorId);
        }
        if (businessDepartmentId != 0) {
            outSideBean.setOrganParentId(businessDepartmentId);
        }
        outSideBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        outSideBean.setMenuId(MainMenuController.getInstance().getMenuId("yingchepai"));
        // Paging is driven by `page` together with the fixed `Key.PAGE_SIZE`. After a reload,
        // `page` is 1; after a load-more, it is `loadedPage + 1`.
        outSideBean.setPage(page);
        outSideBean.setPageSize(Key.PAGE_SIZE);

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        return RequestBody.create(JSON, gson.toJson(outSideBean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showData(Object data) {
        // The filter headers become clickable only here, so they do nothing until the first page
        // has arrived.
        super.showData(data);
        leftGroup.setOnClickListener(this);
        middleGroup.setOnClickListener(this);
        rightGroup.setOnClickListener(this);
        AuctionOutside auctionOutside = (AuctionOutside) data;
        // Results are appended, not swapped in. Reloads work only because `reloadData` has already
        // cleared `list`.
        list.addAll(auctionOutside.getAuctionCarOutsides());
        // Recording the page that just arrived lets the next load-more ask for the page after it.
        loadedPage = page;
        // The adapter receives the full accumulated list, not just the new page.
        adapter.replaceData(list);
        // An empty page tells the adapter there is nothing more to load. A non-empty page, even a
        // short one, only completes the current load, so another load-more can still fire.
        if (auctionOutside.getAuctionCarOutsides().size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
