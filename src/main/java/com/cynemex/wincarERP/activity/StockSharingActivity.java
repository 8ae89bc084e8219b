/*
 * Shows a paged, filterable list of shared inventory vehicles and lets the user cancel a vehicle's
 * sharing with a long press. init wires the views and asks the presenter for the employee's organ
 * permissions. garnerOpera then stores those permissions in SubMenuController and requests the
 * first page. selectBody, vehicleSharing and submenuRequest build the JSON request bodies from the
 * filter fields, mPage and inventoryNum, so those fields are set before each presenter call.
 * Results come back through showList, showError and showSuccess, which also restore the
 * swipe-refresh and load-more state.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.StockSharingPresenter;
import com.cynemex.wincarERP.activity.view.StockSharingView;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.adapter.StockSharingAdapter;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.StockSharingList;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.InOrOutBean;
import com.cynemex.wincarERP.uploadBean.StockSharingBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Screen for the shared-inventory list. It acts as the StockSharingView that its presenter calls
 * back, and it is the click listener for the title, the filter bars and both filter popups.
 */
public class StockSharingActivity extends LoadSirActivity<StockSharingView, StockSharingPresenter> implements StockSharingView {

    /**
     * One field serves both the sale-mode popup and the screen popup. Whichever was opened last is
     * the one that the finish button and item clicks dismiss.
     */
    private PopupWindow mLatestCreationPopWindow;
    /**
     * The date and distributor views live inside the screen popup and are assigned only in
     * showScreenPopItem. The reset and date-picker branches of onClick therefore rely on that
     * popup having been opened at least once.
     */
    private TextView procurementCluesLatestCreationText, procurementCluesScreenLastFollowDateStart,
            procurementCluesScreenLastFollowDateEnd, procurementCluesScreenFollowDateStart,
            procurementCluesScreenFollowDateEnd, procurementCluesDistributorText,
            procurementCluesSelectText;
    private EditText mProcurementCluesEdit;
    private ImageView procurementCluesLatestCreationImg, procurementCluesSelectImg;
    private LinearLayout procurementCluesEditCleanImgLayout;
    private SwipeRefreshLayout refresh;
    /**
     * Holds every item loaded since the last reloadData, page after page. It is cleared only in
     * reloadData and handed whole to the adapter on each showList.
     */
    private List<StockSharingList.InventoryListBean> mProcurementLeadsList;
    /**
     * Selected row of the sale-mode popup: 0 is "unlimited", 1 is already sold, 2 is to be sold.
     * selectBody maps it to a sale mode and leaves it unset for 0.
     */
    private int latestCreationPosition = 0;
    /**
     * Only showData adds to this, and no shown code resets it, so the sum grows with each
     * LeadsCondition received.
     */
    private int mEmployeeTotalCount;
    /**
     * Display names of the chosen business department and distributor. They start as the "all"
     * strings and are passed to the chooser so it can show the current choice.
     */
    private String businessDepartment = "", distributor = "";
    /**
     * Organ ids from the department chooser. A value of 0 means no filter, and selectBody leaves
     * the matching field out.
     */
    private int businessDepartmentId = 0, distributorId = 0;
    /**
     * Each holds either a "yyyy/MM/dd" date or the "unlimited" string. The LastFollow pair becomes
     * the purchase-time range and the Follow pair the storage-time range in selectBody.
     */
    private String mLastFollowDateStart, mLastFollowDateEnd, mFollowDateEnd, mFollowDateStart;
    /**
     * Page number, starting at 1, that selectBody sends. Load-more raises it before requesting, a
     * failed next page lowers it again, and reloadData sets it back to 1.
     */
    private int mPage = 1;
    private StockSharingAdapter adapter;
    /**
     * Number of the vehicle whose sharing is being cancelled. It is set in the long-press dialog
     * just before the cancel request and is read only by vehicleSharing when it builds the body.
     */
    private String inventoryNum;

    @Override
    public StockSharingPresenter createPresenter() {
        return new StockSharingPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stock_sharing;
    }

    @Override
    protected void init() {
        mProcurementCluesEdit = (EditText) findViewById(R.id.procurement_clues_edit);
        mProcurementCluesEdit.setHint(getString(R.string.stock_sharing_edit_hint));
        procurementCluesEditCleanImgLayout = (LinearLayout) findViewById(R.id.procurement_clues_edit_clean_img_layout);
        procurementCluesEditCleanImgLayout.setOnClickListener(this);
        procurementCluesLatestCreationText = (TextView) findViewById(R.id.procurement_clues_latest_creation_text);
        procurementCluesLatestCreationImg = (ImageView) findViewById(R.id.procurement_clues_latest_creation_img);
        procurementCluesSelectText = (TextView) findViewById(R.id.procurement_clues_select_text);
        procurementCluesSelectImg = (ImageView) findViewById(R.id.procurement_clues_select_img);
        refresh = (SwipeRefreshLayout) findViewById(R.id.contentView);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mProcurementLeadsList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts without data. Rows only appear once showList hands it the accumulated
        // list.
        adapter = new StockSharingAdapter(R.layout.item_stock_sharing, this);
        recyclerView.setAdapter(adapter);
        // The footer is inflated against the RecyclerView's parent with attachToRoot false, so its
        // layout params resolve without adding it there. It is then shown with empty text at
        // footer position 1.
        View footView = getLayoutInflater().inflate(R.layout.item_foot_view, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = (TextView) footView.findViewById(R.id.foot_view_text);
        textView.setText("");
        adapter.addFooterView(footView, 1);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Paging is held off and the swipe indicator stays until the first page arrives.
                adapter.setEnableLoadMore(false);
                reloadData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Turning off pull-to-refresh while a next page loads blocks a competing
                // first-page reload. The disabled state also tells showError that the failure
                // belonged to a next page.
                refresh.setEnabled(false);
                // mPage is raised before the request because selectBody reads it. Next-page
                // requests pass false, whereas reloadData and garnerOpera pass true for the first
                // page.
                mPage++;
                getPresenter().selectInventorySharedList(false);
            }
        }, recyclerView);

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                // The item is captured as final so the dialog's button handler can read its organ
                // id and inventory number after the long press has returned.
                final StockSharingList.InventoryListBean item = (StockSharingList.InventoryListBean) adapter.getItem(position);
                IosDialog.Builder carStorageBuilder = new IosDialog.Builder(StockSharingActivity.this);
                carStorageBuilder.setTitle(getResources().getString(R.string.prompt));
                carStorageBuilder.setMessage("您确定要取消共享该车辆吗?");
                carStorageBuilder.setNegativeButton(getResources().getString(R.string.cancel), null)
                        .setPositiveButton(getResources().getString(R.string.complete),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The permission lookup uses the organ list that
                                        // garnerOpera saved under "inventory_share", checked
                                        // against the vehicle's own organ. Without permission,
                                        // only a toast is shown and no request is sent.
                                        if (!SubMenuController.getInstance().containPermission("inventory_share",item.getOrganId(),"inventory_share_cancel")) {
                                            showNewToast("您没有取消车辆共享权限");
                                        } else {
                                            // inventoryNum must be set before the presenter call,
                                            // since vehicleSharing builds its body from this
                                            // field.
                                            inventoryNum = item.getInventoryNum();
                                            getPresenter().vehicleSharing();
                                        }
                                    }
                                });
                carStorageBuilder.create().show();
                // Returning true consumes the long press so no ordinary click follows it.
                return true;
            }
        });
        mProcurementCluesEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action triggers a reload, after the keyboard is
                // hidden. Other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(StockSharingActivity.this, v);
                    reloadData();
                    handled = true;
                }
                return handled;
            }
        });
        mProcurementCluesEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown whenever the box holds any text, including spaces, and
                // hidden when it is empty.
                if (charSequence.length() > 0) {
                    procurementCluesEditCleanImgLayout.setVisibility(View.VISIBLE);
                } else {
                    procurementCluesEditCleanImgLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Filters begin at their "all" and "unlimited" defaults, so the first selectBody sends no
        // department, distributor or date filters.
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        mLastFollowDateEnd = mLastFollowDateStart = mFollowDateEnd = mFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
        // The list is not requested here. It is requested from garnerOpera once the permission
        // reply arrives, so long-press permission checks have data to use.
        getPresenter().getEmployeeOrganOpera();
    }

    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.title_text);
        title.setText(getString(R.string.stock_sharing_title));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The finish button dismisses the popup, marks the filter bar as active in the accent
            // colour and reloads from page 1 with the current filters.
            case R.id.item_procurement_clues_finish_text:
                mLatestCreationPopWindow.dismiss();
                procurementCluesSelectImg.setImageResource(R.mipmap.screen_icon_blue);
                procurementCluesSelectText.setTextColor(getResources().getColor(R.color.colorAccent));
                reloadData();
                break;
            // Reset puts every filter field and popup view back to its default and greys the
            // filter bar. It does not reload: the list keeps its old results until finish is
            // pressed.
            case R.id.item_procurement_clues_reset_text:
                businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
                distributor = getString(R.string.procurement_clues_screen_all_dealer);
                distributorId = 0;
                businessDepartmentId = 0;
                procurementCluesDistributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
                mFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
                mFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
                mLastFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
                mLastFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
                procurementCluesSelectImg.setImageResource(R.mipmap.screen_icon);
                procurementCluesSelectText.setTextColor(getResources().getColor(R.color.verification));
                break;
            // Opens the department chooser with the current names. The chosen ids and names return
            // through onActivityResult under Key.CHOOSE_BUSINESS_DEPARTMENT.
            case R.id.procurement_clues_distributor_text:
                Bundle departmentBundle = new Bundle();
                departmentBundle.putString("business_department", businessDepartment);
                departmentBundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, departmentBundle, 1116);
                break;
            // Clearing the search box reloads at once, so the list drops the text filter without
            // waiting for the search key.
            case R.id.procurement_clues_edit_clean_img_layout:
                mProcurementCluesEdit.setText("");
                reloadData();
                break;
            case R.id.procurement_clues_latest_creation_layout:
                showLatestCreationPopItem();
                break;
            case R.id.procurement_clues_screen_follow_date_end:
                // Each date picker follows one pattern. A picked date is formatted as yyyy/MM/dd
                // and kept only if DateUtils.compareTime accepts it against the other end of its
                // range. Otherwise a toast asks for a correct time and the old value stays.
                // Choosing no date resets that end to "unlimited".
                MyTimePicker followDateEndTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followDateEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // For an end date, the stored start is passed first and the new date
                        // second. The start pickers pass the new date first and the stored end
                        // second, so each pair is checked in the same start-then-end order.
                        if (DateUtils.compareTime(StockSharingActivity.this, mFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mFollowDateEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followDateEndTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
                    }
                });
                break;
            case R.id.procurement_clues_screen_follow_date_start:
                MyTimePicker followDateStartTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followDateStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(StockSharingActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mFollowDateEnd)) {
                            mFollowDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followDateStartTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
                    }
                });
                break;
            case R.id.procurement_clues_screen_last_follow_date_end:
                MyTimePicker followEndDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // This pair is the purchase-time range in selectBody, although its fields
                        // are named LastFollow.
                        if (DateUtils.compareTime(StockSharingActivity.this, mLastFollowDateStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            mLastFollowDateEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followEndDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mLastFollowDateEnd = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
                    }
                });
                break;
            case R.id.procurement_clues_screen_last_follow_date_start:
                MyTimePicker followStartDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(StockSharingActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), mLastFollowDateEnd)) {
                            mLastFollowDateStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followStartDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mLastFollowDateStart = getString(R.string.procurement_clues_screen_unlimited);
                        procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
                    }
                });
                break;
            case R.id.procurement_clues_select_layout:
                showScreenPopItem();
                break;
            // The title's back text closes the screen.
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored here, but every result is still passed to the
        // superclass afterwards.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    // Missing id extras default to 0, which selectBody treats as no department or
                    // distributor filter.
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    // The popup text is filled from the across string with both names. Because
                    // procurementCluesDistributorText is assigned only in showScreenPopItem, this
                    // path runs after that popup has been built.
                    procurementCluesDistributorText.setText(getString(R.string.across, businessDepartment, distributor));
                    break;
                // Results for request codes 117 and 120 only trigger a fresh first-page load.
                case 117:
                case 120:
                    reloadData();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Starts over from the first page. The page is reset and the accumulated list is cleared
     * before the request, so showList appends to an empty list and earlier pages do not repeat.
     */
    private void reloadData() {
        mPage = 1;
        mProcurementLeadsList.clear();
        getPresenter().selectInventorySharedList(true);
    }

    private void showLatestCreationPopItem() {
        // The popup is built anew on every open, and its adapter receives latestCreationPosition
        // so the current choice is marked.
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        mLatestCreationPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);
        // On dismiss the arrow points down again: grey when "unlimited" is chosen, blue when a
        // sale mode is active.
        mLatestCreationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (latestCreationPosition == 0) {
                    procurementCluesLatestCreationImg.setImageResource(R.mipmap.down_arrow_grey);
                } else {
                    procurementCluesLatestCreationImg.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });
        RecyclerView commonRecyclerView = (RecyclerView) popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);
        // While the popup is open the arrow points up, in grey or blue by the same rule as on
        // dismiss.
        if (latestCreationPosition == 0) {
            procurementCluesLatestCreationImg.setImageResource(R.mipmap.up_arrow_grey);
        } else {
            procurementCluesLatestCreationImg.setImageResource(R.mipmap.up_arrow_blue);
        }
        final List<String> latestCreationList = new ArrayList<>();
        latestCreationList.add(getString(R.string.procurement_clues_screen_unlimited));
        latestCreationList.add(getString(R.string.stock_sharing_already_sold));
        latestCreationList.add(getString(R.string.stock_sharing_to_be_sold));
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, latestCreationPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is stored before reloadData, because selectBody reads it to choose
                // the sale mode.
                latestCreationPosition = position;
                mLatestCreationPopWindow.dismiss();
                // Labels longer than 4 characters are cut to their first 4 and followed by the
                // three_point string. A 6-character label therefore shows 4 characters plus that
                // suffix, and a 3-character label shows in full.
                if (latestCreationList.get(position).length() > 4) {
                    procurementCluesLatestCreationText.setText(latestCreationList.get(position).substring(0, 4) + getString(R.string.three_point));
                } else {
                    procurementCluesLatestCreationText.setText(latestCreationList.get(position));
                }
                if (latestCreationPosition == 0) {
                    procurementCluesLatestCreationText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    procurementCluesLatestCreationText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                reloadData();
            }
        });
    }

    private void showScreenPopItem() {
        // Each open inflates a fresh screen popup and re-points the date and distributor fields to
        // its views. The views are then filled from the stored filter values, so choices survive
        // closing and reopening.
        View popupView = getLayoutInflater().inflate(R.layout.item_stock_sharing_screen, null);
        mLatestCreationPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.pop_bg)));
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);
        procurementCluesDistributorText = (TextView) popupView.findViewById(R.id.procurement_clues_distributor_text);
        procurementCluesScreenLastFollowDateStart = (TextView) popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_start);
        procurementCluesScreenLastFollowDateEnd = (TextView) popupView.findViewById(R.id.procurement_clues_screen_last_follow_date_end);
        procurementCluesScreenFollowDateStart = (TextView) popupView.findViewById(R.id.procurement_clues_screen_follow_date_start);
        procurementCluesScreenFollowDateEnd = (TextView) popupView.findViewById(R.id.procurement_clues_screen_follow_date_end);
        popupView.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);
        procurementCluesDistributorText.setOnClickListener(this);
        procurementCluesScreenLastFollowDateStart.setOnClickListener(this);
        procurementCluesScreenLastFollowDateEnd.setOnClickListener(this);
        procurementCluesScreenFollowDateStart.setOnClickListener(this);
        procurementCluesScreenFollowDateEnd.setOnClickListener(this);
        procurementCluesScreenLastFollowDateStart.setText(mLastFollowDateStart);
        procurementCluesScreenLastFollowDateEnd.setText(mLastFollowDateEnd);
        procurementCluesScreenFollowDateStart.setText(mFollowDateStart);
        procurementCluesScreenFollowDateEnd.setText(mFollowDateEnd);
        // On open the text is built as department, hyphen, distributor. After a reset the text
        // comes from a single combined string instead.
        procurementCluesDistributorText.setText(businessDepartment + "-" + distributor);
    }

    @Override
    public void showData(Object data) {
        // Only LeadsCondition data is handled here. The number of each entry is added to
        // mEmployeeTotalCount.
        super.showData(data);
        if (data instanceof LeadsCondition) {
            for (LeadsCondition.LeadsConditionAllBean leadsConditionAllBean : ((LeadsCondition) data).getLeadsConditionAll()) {
                mEmployeeTotalCount += leadsConditionAllBean.getNumber();
            }
        }
    }

    @Override
    public void reload() {
        // After the base class's own reload handling, the list restarts from page 1.
        super.reload();
        reloadData();
    }

    @Override
    public RequestBody selectBody() {
        StockSharingBean stockSharingBean = new StockSharingBean();
        // The emptiness check runs on the untrimmed text, so text made only of spaces is sent as
        // an empty string after trim.
        if (!mProcurementCluesEdit.getText().toString().isEmpty()) {
            stockSharingBean.setTextValue(mProcurementCluesEdit.getText().toString().trim());
        }
        // Sale-mode row 1 sends sale mode 0 and row 2 sends sale mode 1. Row 0 ("unlimited")
        // leaves the field unset.
        switch (latestCreationPosition) {
            case 1:
                stockSharingBean.setSaleMode(0);
                break;
            case 2:
                stockSharingBean.setSaleMode(1);
                break;
        }
        // Each date bound is sent only when it differs from the "unlimited" string. For example, a
        // start of 2020/01/05 with an unlimited end sends just purchaseTimeStart.
        if (!getString(R.string.procurement_clues_screen_unlimited).equals(mLastFollowDateStart)) {
            stockSharingBean.setPurchaseTimeStart(mLastFollowDateStart);
        }
        if (!getString(R.string.procurement_clues_screen_unlimited).equals(mLastFollowDateEnd)) {
            stockSharingBean.setPurchaseTimeEnd(mLastFollowDateEnd);
        }
        if (!getString(R.string.procurement_clues_screen_unlimited).equals(mFollowDateStart)) {
            stockSharingBean.setStorageTimeStart(mFollowDateStart);
        }
        if (!getString(R.string.procurement_clues_screen_unlimited).equals(mFollowDateEnd)) {
            stockSharingBean.setStorageTimeEnd(mFollowDateEnd);
        }
        if (businessDepartmentId != 0) {
            stockSharingBean.setOrganParentId(businessDepartmentId);
        }
        if (distributorId != 0) {
            stockSharingBean.setOrganId(distributorId);
        }
        // Sort field and direction are fixed values that no filter changes. Page and page size go
        // with every request so the server returns one page.
        stockSharingBean.setSortField(3);
        stockSharingBean.setSort(1);
        stockSharingBean.setPage(mPage);
        stockSharingBean.setPageSize(Key.PAGE_SIZE);
        // The bean is serialised by Gson as the JSON body. Fields never set stay at their default
        // values.
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(stockSharingBean));
    }

    @Override
    public void showError(String message) {
        // Pulling is held off only while a next page loads, so a failed next page is taken back
        // and asked for again from the load-more row. After a failed first page, paging stays off.
        if (!refresh.isEnabled()) {
            // The page counter rolls back so a retry from the load-more row asks for the same page
            // again.
            mPage--;
            adapter.loadMoreFail();
        }
        // The swipe spinner always stops and pulling is re-enabled, whichever request failed.
        refresh.setRefreshing(false);
        refresh.setEnabled(true);
        showNewToast(message);
    }

    @Override
    public void showSuccess(String message) {
        // The toast text is fixed and the server's message is not shown. The reload then brings
        // the list up to date after the cancellation.
        showNewToast("取消车辆共享成功");
        reloadData();
    }

    @Override
    public void showList(StockSharingList procurementLeadsList) {
        // The sale-mode and filter bars only become clickable once a list has arrived, so filters
        // cannot be opened before the first page loads.
        findViewById(R.id.procurement_clues_latest_creation_layout).setOnClickListener(this);
        findViewById(R.id.procurement_clues_select_layout).setOnClickListener(this);
        refresh.setRefreshing(false);
        refresh.setEnabled(true);
        // Load-more is switched back on here after onRefresh turned it off.
        adapter.setEnableLoadMore(true);
        // The new page is appended to the accumulated list and the whole list is handed to the
        // adapter.
        mProcurementLeadsList.addAll(procurementLeadsList.getInventoryList());
        adapter.replaceData(mProcurementLeadsList);
        // Paging continues only while fewer items are held than the total. For example, with 20
        // items held and a total of 25, another page can be requested; once all 25 are held,
        // loadMoreEnd stops further requests.
        if (mProcurementLeadsList.size() < procurementLeadsList.getTotal()) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public RequestBody vehicleSharing() {
        InOrOutBean bean = new InOrOutBean();
        bean.setInventoryNum(inventoryNum);
        // The body carries the vehicle number saved in the long-press dialog and the logged-in
        // employee's id.
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody submenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // Asks for the sub-menu operations of the "inventory_share" menu for the logged-in
        // employee. garnerOpera stores the reply under that same key.
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inventory_share"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        // The first page is requested here, after the permission reply arrives.
        getPresenter().selectInventorySharedList(true);
        HashMap<String,List<EmployeeOrgansBean>> hashMap =  new HashMap<>();
        // The organ list is stored under "inventory_share", the key the long-press permission
        // check queries. The map passed to setResult contains only this entry.
        hashMap.put("inventory_share",subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
    }

}
