/*
 * Shows a paged, filterable list of transfer records and opens a detail screen for the ones the
 * user may see. Startup builds the option lists for the screen popup and asks the presenter for
 * the user's organ permissions; garnerOpera stores those and then starts the first page load. Each
 * load calls back into getRequest, which builds a JSON body from the current filter positions,
 * department and distributor ids, search text and page, and showData appends the returned items.
 * Every filter is kept as an index into its option list, where 0 means no filter and the request
 * field is left unset. Searching, refreshing, picking a dropdown row, finishing the screen popup
 * or returning from a changed detail screen all go through reloadData, which resets paging before
 * requesting.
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
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.TransferManagerPresenter;
import com.cynemex.wincarERP.activity.view.TransferManagerView;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.adapter.TransferManagerAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.SelectInvManager;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.TransferManagerItem;
import com.cynemex.wincarERP.bean.TransferManagerList;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.uploadBean.TransferManagerBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.view.AutoLinefeedLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for TransferManagerPresenter: the presenter pulls request bodies from
 * getRequest and submenuRequest, and pushes results back through showData, garnerOpera and
 * showErrorMessage.
 */
public class TransferManagerActivity
        extends LoadSirActivity<TransferManagerView, TransferManagerPresenter>
        implements TransferManagerView {
    private EditText search;
    private ViewGroup searchClear;
    private ViewGroup leftGroup;
    private TextView leftText;
    private ImageView leftImage;
    private PopupWindow leftWindow;
    /**
     * Selected row of the transfer-type dropdown; row 0 is the unlimited row and sends no type,
     * rows 1 and 2 become carTransferType 0 and 1 in getRequest.
     */
    private int leftPosition = 0;
    private ViewGroup middleGroup;
    private TextView middleText;
    private ImageView middleImage;
    private ViewGroup rightGroup;
    private TextView rightText;
    private ImageView rightImage;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TransferManagerAdapter adapter;
    private PopupWindow middleWindow;
    /**
     * Holds every item loaded since the last reloadData; the adapter is always given this whole
     * list, so it must be cleared whenever page goes back to 1.
     */
    private List<TransferManagerItem> list;
    private TextView titleBack;
    private TextView title;
    private PopupWindow rightWindow;
    /**
     * Dictionary entries for the purchase-type filter; they must be loaded before selectList
     * copies them into purchaseTypeList.
     */
    private List<DictionaryCode> purchases;
    /**
     * Each option list pairs with a list of the chip TextViews currently shown for it; the view
     * lists are refilled every time the screen popup is built.
     */
    private List<SelectInvManager> sealMethodList;
    private List<TextView> sealTextView;
    private List<SelectInvManager> finalSealMethodList;
    private List<TextView> finalSealTextView;
    private List<SelectInvManager> payStatusList;
    private List<TextView> payTextView;
    private List<SelectInvManager> collectStatusList;
    private List<TextView> collectTextView;
    private List<SelectInvManager> purchaseTypeList;
    private List<TextView> purchaseTextView;
    /**
     * One-based page number sent in each request; load-more raises it before requesting and
     * reloadData sets it back to 1.
     */
    private int page = 1;
    /**
     * Selected row of the status dropdown; getRequest sends it minus one as transferStatus, so row
     * 2 becomes status 1.
     */
    private int middlePosition = 0;
    /**
     * Chip indexes in the screen popup, each an index into its matching option list; 0 is the
     * first, unlimited chip and leaves the field out of the request.
     */
    private int sealMethodPosition = 0;
    private int finalSealMethodPosition = 0;
    private int payStatusPosition = 0;
    private int collectStatusPosition = 0;
    private int purchaseTypePosition = 0;
    /**
     * Label in the screen popup showing department and distributor; it is assigned only when
     * showRightPopItem runs.
     */
    private TextView distributorText;
    /**
     * Ids chosen in CommonChoiceListActivity; 0 is the default when nothing was chosen and means
     * the field is not sent.
     */
    private int distributorId = 0;
    private int businessDepartmentId = 0;
    /**
     * Display names for the chosen department and distributor; they start as the "all" strings and
     * feed both the popup label and the chooser screen.
     */
    private String businessDepartment;
    private String distributor;

    @Override
    public TransferManagerPresenter createPresenter() {
        // The presenter gets this activity as its view so it can call back for request bodies and
        // deliver results.
        return new TransferManagerPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_manager;
    }

    @Override
    protected void init() {
        search = (EditText) findViewById(R.id.transfer_manager_edit);
        searchClear = (ViewGroup) findViewById(R.id.transfer_manager_edit_clean_img_layout);
        leftGroup = (ViewGroup) findViewById(R.id.transfer_manager_left_group);
        leftText = (TextView) findViewById(R.id.transfer_manager_left_text);
        leftImage = (ImageView) findViewById(R.id.transfer_manager_left_img);
        middleGroup = (ViewGroup) findViewById(R.id.transfer_manager_middle_group);
        middleText = (TextView) findViewById(R.id.transfer_manager_middle_text);
        middleImage = (ImageView) findViewById(R.id.transfer_manager_middle_img);
        rightGroup = (ViewGroup) findViewById(R.id.transfer_manager_right_group);
        rightText = (TextView) findViewById(R.id.transfer_manager_right_text);
        rightImage = (ImageView) findViewById(R.id.transfer_manager_right_img);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.contentView);
        recyclerView = (RecyclerView) findViewById(R.id.transfer_manager_recycler);
        // Rows are stacked vertically; the adapter is created empty and filled only by showData.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransferManagerAdapter(this, R.layout.item_transfer_manager);
        recyclerView.setAdapter(adapter);
        // The clear button empties the search field and reloads; see onClick.
        searchClear.setOnClickListener(this);
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only the keyboard's search action is consumed: it hides the keyboard and reloads
                // from page 1. Other actions return false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(TransferManagerActivity.this, v);
                    reloadData(true);
                    flag = true;
                }
                return flag;
            }
        });
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field has text.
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
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once, and the reload is requested with the
                // dialog flag set to true.
                refreshLayout.setRefreshing(false);
                reloadData(true);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request so that getRequest reads the next page
                // number; no dialog is shown, and showData appends the result.
                page++;
                getPresenter().getTransferPrivateList(false);
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TransferManagerItem item = (TransferManagerItem) adapter.getItem(position);
                // Details open only if the user holds the detail operation for this item's organ
                // under the stock_transfer menu, checked against the map stored by garnerOpera;
                // otherwise a toast is shown.
                if (SubMenuController.getInstance().containPermission("stock_transfer",
                        item.getOrganId(), "inventory_transfer_detail")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("inventoryNum", item.getInventoryNum());
                    // A null transfer type is passed on as 2, so the detail screen always receives
                    // an int.
                    if (item.getCarTransferType() != null) {
                        bundle.putInt("transfer_type", item.getCarTransferType());
                    } else {
                        bundle.putInt("transfer_type", 2);
                    }
                    // Started for a result so that onActivityResult can reload the list when the
                    // detail screen returns RESULT_OK.
                    switchActivityForResult(TransferDetailsActivity.class, Key.TRANSFER_DETAILS, bundle);
                } else {
                    showNewToast("您没有权限查看详情");
                }
            }
        });
        list = new ArrayList<>();
        // purchases must be read before selectList runs. The permission request comes last because
        // its callback, garnerOpera, starts the first list load.
        purchases = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        selectList();
        getPresenter().getEmployeeOrganOpera();
    }

    /**
     * Restarts paging with page 1 and an empty list, because showData appends rather than
     * replaces; the flag is passed straight to the presenter.
     */
    private void reloadData(boolean isDialogShow) {
        page = 1;
        list.clear();
        getPresenter().getTransferPrivateList(isDialogShow);
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView)findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView)findViewById(R.id.title_text);
        title.setText("过户管理");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the department/distributor chooser with the current names; the picks arrive in
            // onActivityResult and reach the list only when the screen popup's finish button is
            // pressed.
            case R.id.item_transfer_manager_distributor_text:
                Bundle departmentBundle = new Bundle();
                departmentBundle.putString("business_department", businessDepartment);
                departmentBundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, departmentBundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;
            // Chip and department choices were already written to their fields when tapped, so
            // finishing only closes the popup, marks the screen tab as active and reloads.
            case R.id.item_transfer_manager_finish_text:
                rightWindow.dismiss();
                rightImage.setImageResource(R.mipmap.screen_icon_blue);
                rightText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData(true);
                break;
            // Resets the screen popup without reloading: each chip group highlights its first
            // chip, every position and id returns to 0, the names return to the "all" strings and
            // the screen tab goes back to its inactive look. The list is fetched again only when
            // finish is pressed.
            case R.id.item_transfer_manager_reset_text:
                clearList(sealTextView);
                clearList(finalSealTextView);
                clearList(payTextView);
                clearList(collectTextView);
                clearList(purchaseTextView);
                purchaseTypePosition = 0;
                collectStatusPosition = 0;
                payStatusPosition = 0;
                finalSealMethodPosition = 0;
                sealMethodPosition = 0;
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                businessDepartmentId = 0;
                distributorId = 0;
                distributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                rightImage.setImageResource(R.mipmap.screen_icon);
                rightText.setTextColor(getResources().getColor(R.color.verification));
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.transfer_manager_edit_clean_img_layout:
                // Emptying the field also hides the clear button through the text watcher before
                // the reload.
                search.setText("");
                reloadData(true);
                break;
            // The three filter tabs only receive this listener in showData, so they react only
            // after the first response.
            case R.id.transfer_manager_left_group:
                showLeftPopItem();
                break;
            case R.id.transfer_manager_middle_group:
                showMiddlePopItem();
                break;
            case R.id.transfer_manager_right_group:
                showRightPopItem();
                break;
            default:
                break;
        }
    }

    private void showLeftPopItem() {
        // A new popup and adapter are built on every open and seeded with leftPosition, so the
        // current row is marked.
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        leftWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftWindow.setAnimationStyle(R.style.popup_window_anim);
        leftWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        // Focusable with outside touches allowed, so tapping elsewhere or pressing back dismisses
        // it and fires the dismiss listener.
        leftWindow.setFocusable(true);
        leftWindow.setOutsideTouchable(true);
        leftWindow.update();
        leftWindow.showAsDropDown(findViewById(R.id.transfer_manager_line_view), 0, 0);
        leftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On close the arrow points down again: blue if a type filter is active, grey if
                // row 0 is selected.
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

        // While open the arrow points up, using the same grey/blue rule.
        if (leftPosition == 0) {
            leftImage.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            leftImage.setImageResource(R.mipmap.up_arrow_blue);
        }

        // Row order matters: getRequest maps row 1 to carTransferType 0 and row 2 to 1.
        List<String> latestCreationList = new ArrayList<>();
        latestCreationList.add(getString(R.string.procurement_clues_screen_unlimited));
        latestCreationList.add("采购过户");
        latestCreationList.add("销售过户");
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter,
                latestCreationList, leftPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                leftPosition = position;
                leftWindow.dismiss();
                // Labels longer than four characters are cut to four followed by the three_point
                // string; a six-character label shows its first four characters plus that suffix.
                if (latestCreationList.get(position).length() > 4) {
                    leftText.setText(latestCreationList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    leftText.setText(latestCreationList.get(position));
                }

                // The tab text is grey for the unlimited row and blue for any real filter.
                if (leftPosition == 0) {
                    leftText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                // A dropdown choice reloads at once, unlike the screen popup, which waits for
                // finish.
                reloadData(true);
            }
        });
    }

    private void showMiddlePopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        middleWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        middleWindow.setAnimationStyle(R.style.popup_window_anim);
        middleWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        middleWindow.setFocusable(true);
        middleWindow.setOutsideTouchable(true);
        middleWindow.update();
        middleWindow.showAsDropDown(findViewById(R.id.transfer_manager_line_view), 0, 0);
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

        // The row index minus one is sent as transferStatus, so the three rows after unlimited map
        // to 0, 1 and 2.
        List<String> latestCreationList = new ArrayList<>();
        latestCreationList.add(getString(R.string.procurement_clues_screen_unlimited));
        latestCreationList.add("未完成");
        latestCreationList.add("已完成");
        latestCreationList.add("已取消");
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter,
                latestCreationList, middlePosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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
                // Reloads straight away with the new status filter.
                reloadData(true);
            }
        });
    }

    private void showRightPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_transfer_manager_screen, null);
        // The screen panel has a fixed pixel height, while the two dropdowns wrap their content.
        rightWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 950);
        rightWindow.setAnimationStyle(R.style.popup_window_anim);
        rightWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        rightWindow.setFocusable(true);
        rightWindow.setOutsideTouchable(true);
        rightWindow.update();
        rightWindow.showAsDropDown(findViewById(R.id.transfer_manager_line_view), 0, 0);

        // Only the views of the popup being shown are tracked for reset
        payTextView.clear();
        collectTextView.clear();
        sealTextView.clear();
        finalSealTextView.clear();
        purchaseTextView.clear();

        // Chips are rebuilt from the option lists on each open, and each group highlights the chip
        // at its stored position, so choices survive closing the popup without finishing.
        AutoLinefeedLayout payStatus = (AutoLinefeedLayout) popupView.findViewById(R.id.item_transfer_manager_pay_status);
        setPayStatus(payStatus, payStatusList, payTextView);

        AutoLinefeedLayout collectStatus = (AutoLinefeedLayout) popupView.findViewById(R.id.item_transfer_manager_collect_status);
        setCollectStatus(collectStatus, collectStatusList, collectTextView);

        AutoLinefeedLayout sealMethod = (AutoLinefeedLayout) popupView.findViewById(R.id.item_transfer_manager_seal_method);
        setSealMethod(sealMethod, sealMethodList, sealTextView);

        AutoLinefeedLayout finalSealMethod = (AutoLinefeedLayout) popupView.findViewById(R.id.item_transfer_manager_final_seal_method);
        setFinalSealMethod(finalSealMethod, finalSealMethodList, finalSealTextView);

        AutoLinefeedLayout purchaseType = (AutoLinefeedLayout) popupView.findViewById(R.id.item_transfer_manager_purchase_type);
        setPurchaseType(purchaseType, purchaseTypeList, purchaseTextView);

        // distributorText now points at this popup's label, which onActivityResult and reset
        // update later.
        distributorText = (TextView) popupView.findViewById(R.id.item_transfer_manager_distributor_text);
        distributorText.setOnClickListener(this);

        popupView.findViewById(R.id.item_transfer_manager_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_transfer_manager_finish_text).setOnClickListener(this);

        // Shown as department, a hyphen, then distributor; until a choice is made, the two "all"
        // strings are joined this way.
        distributorText.setText(businessDepartment + "-" + distributor);
    }

    /**
     * Adds one chip per option to the layout and records each TextView in textViewList, starting
     * with the chip at sealMethodPosition highlighted. Tapping a chip greys every chip in the
     * list, stores its index in sealMethodPosition and highlights it, so only the tapped chip
     * stays marked.
     */
    private void setSealMethod(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
        for (int i = 0; i < selectList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == sealMethodPosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            textViewList.add(tValue);
            cluesAutoLine.addView(view);

            // The loop index is copied into a final local so that each click listener keeps its
            // own chip's index.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : textViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }
                    sealMethodPosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    /**
     * Same chip builder as setSealMethod, but it reads and writes finalSealMethodPosition.
     */
    private void setFinalSealMethod(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
        for (int i = 0; i < selectList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == finalSealMethodPosition) {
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
                    finalSealMethodPosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    /**
     * Same chip builder as setSealMethod, but it reads and writes payStatusPosition.
     */
    private void setPayStatus(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
        for (int i = 0; i < selectList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == payStatusPosition) {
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
                    payStatusPosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    /**
     * Same chip builder as setSealMethod, but it reads and writes collectStatusPosition.
     */
    private void setCollectStatus(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
        for (int i = 0; i < selectList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == collectStatusPosition) {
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
                    collectStatusPosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    /**
     * Same chip builder as setSealMethod, but it reads and writes purchaseTypePosition; its
     * options come partly from the dictionary.
     */
    private void setPurchaseType(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
        for (int i = 0; i < selectList.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            final TextView tValue = (TextView) view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(selectList.get(i).getName());
            if (i == purchaseTypePosition) {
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
                    purchaseTypePosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }
    }

    /**
     * Greys every chip in the group and highlights the first one, which matches position 0; an
     * empty list, as before the popup has ever been opened, is left as is.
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
     * Builds the option lists for the screen popup. Each list starts with an unlimited entry with
     * a null number at index 0, which getRequest never reads because it skips position 0.
     */
    private void selectList() {
        sealMethodList = new ArrayList<>();
        sealTextView = new ArrayList<>();
        // The numbers 0 and 1 here are what getRequest sends as saleMode.
        sealMethodList.add(new SelectInvManager("不限", null));
        sealMethodList.add(new SelectInvManager("零售", 0));
        sealMethodList.add(new SelectInvManager("批售", 1));

        finalSealMethodList = new ArrayList<>();
        finalSealTextView = new ArrayList<>();
        finalSealMethodList.add(new SelectInvManager("不限", null));
        finalSealMethodList.add(new SelectInvManager("零售", 0));
        finalSealMethodList.add(new SelectInvManager("批售", 1));
        // The final sale mode adds numbers 2 and 3 after the two shared ones.
        finalSealMethodList.add(new SelectInvManager("内部销售", 2));
        finalSealMethodList.add(new SelectInvManager("特殊销售", 3));

        payStatusList = new ArrayList<>();
        payTextView = new ArrayList<>();
        payStatusList.add(new SelectInvManager("不限", null));
        // Pay and receive status numbers start at 1, not 0.
        payStatusList.add(new SelectInvManager("未付全款", 1));
        payStatusList.add(new SelectInvManager("已付全款", 2));

        collectStatusList = new ArrayList<>();
        collectTextView = new ArrayList<>();
        collectStatusList.add(new SelectInvManager("不限", null));
        collectStatusList.add(new SelectInvManager("未收全款", 1));
        collectStatusList.add(new SelectInvManager("已收全款", 2));

        purchaseTypeList = new ArrayList<>();
        purchaseTextView = new ArrayList<>();
        purchaseTypeList.add(new SelectInvManager("不限", null));
        // Each dictionary entry adds one option after unlimited, in dictionary order; dictNum is
        // parsed with Integer.valueOf, which throws NumberFormatException on a non-numeric value.
        for (DictionaryCode code : purchases) {
            purchaseTypeList.add(new SelectInvManager(code.getDictValue(), Integer.valueOf(code.getDictNum())));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so cancelling the chooser keeps the earlier
        // choice.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Returning from details with RESULT_OK refetches from page 1.
                case Key.TRANSFER_DETAILS:
                    reloadData(true);
                    break;
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // Missing extras fall back to 0, which getRequest treats as no filter; the
                    // label updates here, but the list waits for finish.
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    distributorText.setText(businessDepartment + "-" + distributor);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public RequestBody getRequest() {
        // Called by the presenter for every list request. It reads the activity's current state
        // rather than parameters, so page and filters must already be set when a load is
        // triggered.
        TransferManagerBean bean = new TransferManagerBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setPage(page);
        bean.setPageSize(Key.PAGE_SIZE);
        // A fixed sort code is sent with every request.
        bean.setSort("31");
        bean.setMenuId(MainMenuController.getInstance().getMenuId("stock_transfer"));
        // Position 0 sends no type; positions 1 and 2 become carTransferType 0 and 1, and any
        // other position sends nothing.
        if (leftPosition != 0) {
            switch (leftPosition - 1) {
                case 0:
                    bean.setCarTransferType(0);
                    break;
                case 1:
                    bean.setCarTransferType(1);
                    break;
                default:
                    break;
            }
        }

        if (middlePosition != 0) {
            // For example, middlePosition 3 sends transferStatus 2.
            bean.setTransferStatus(middlePosition - 1);
        }

        // Each chip filter sends the number stored on the chosen option; for example,
        // sealMethodPosition 2 sends saleMode 1.
        if (sealMethodPosition != 0) {
            bean.setSaleMode(sealMethodList.get(sealMethodPosition).getNumber());
        }

        if (finalSealMethodPosition != 0) {
            bean.setFinalSaleMode(finalSealMethodList.get(finalSealMethodPosition).getNumber());
        }

        if (payStatusPosition != 0) {
            bean.setPayStatus(payStatusList.get(payStatusPosition).getNumber());
        }

        if (collectStatusPosition != 0) {
            bean.setReceiveStatus(collectStatusList.get(collectStatusPosition).getNumber());
        }

        if (purchaseTypePosition != 0) {
            bean.setFollowupPurchase(purchaseTypeList.get(purchaseTypePosition).getNumber());
        }

        // Department and distributor are sent independently, each only when non-zero.
        if (distributorId != 0) {
            bean.setAgencyId(distributorId);
        }

        if (businessDepartmentId != 0) {
            bean.setDepartmentId(businessDepartmentId);
        }

        // The emptiness check uses the raw text, and the value sent is trimmed.
        if (!TextUtils.isEmpty(search.getText().toString())) {
            bean.setSearch(search.getText().toString().trim());
        }

        // The bean is serialised with Gson into a UTF-8 JSON body.
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        // The filter tabs become clickable only here, so no filter can be opened before a response
        // has arrived.
        leftGroup.setOnClickListener(this);
        middleGroup.setOnClickListener(this);
        rightGroup.setOnClickListener(this);

        TransferManagerList managerList = (TransferManagerList) data;
        List<TransferManagerItem> items = managerList.getList();
        // New items are appended, and the adapter is given the whole accumulated list.
        list.addAll(items);
        adapter.replaceData(list);
        // An empty page 1 shows the empty state and an empty later page ends load-more; any
        // non-empty page, even a short one, leaves load-more open for another request.
        if (items.size() == 0) {
            if (page == 1) {
                showEmpty();
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public RequestBody submenuRequest() {
        // Body for the permission request: the employee id and the stock_transfer menu id as UTF-8
        // JSON.
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("stock_transfer"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(bean));
        return body;
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        // Stores the returned organs under the stock_transfer key that the item-click permission
        // check reads, then loads the first page with the dialog shown, so the first load follows
        // the permission result.
        HashMap<String,List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("stock_transfer",subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        getPresenter().getTransferPrivateList(true);
    }
}
