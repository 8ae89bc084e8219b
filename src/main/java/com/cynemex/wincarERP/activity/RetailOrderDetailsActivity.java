/*
 * Shows one sales work order, found by the "sale_number" intent extra, together with a paged
 * history of its follow-ups. init binds the views, sets up load-more and requests the order.
 * getSale() and selectFollow() build the JSON bodies for the order request and the history-page
 * request. showDetails fills the screen from the loaded GetSale, applies permission and status
 * rules and asks for history. Each history page then goes through showData, which adds it to the
 * shared list and decides which bottom buttons appear. The edit, follow and audit screens are
 * opened for a result; a RESULT_OK return reloads everything and sets mBackRefresh, so leaving the
 * screen reports a result.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.RetailOrderDetailsPresenter;
import com.cynemex.wincarERP.activity.view.RetailOrderDetailsView;
import com.cynemex.wincarERP.adapter.RetailOrderDetailsAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.GetSale;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.SelectSaleFollowupList;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.GetSaleBean;
import com.cynemex.wincarERP.uploadBean.GetSaleFollowupListBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.AuditProgressView;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetailOrderDetailsActivity extends LoadSirActivity<RetailOrderDetailsView, RetailOrderDetailsPresenter>
        implements RetailOrderDetailsView {

    /*时间线相关*/
    private AuditProgressView
            secondType,
            thirdType;

    /**
     * Filled in showDetails. onClick reads the phone text and the follow-car texts back and passes
     * them on, so what these views show is exactly what the dialer and the follow screen receive.
     */
    private TextView
            itemUserName,
            itemUserPhone,
            itemType,
            itemCreateDate,
            itemFollowName,
            itemPlanFollowDate,
            itemFollowDate,
            outFollowDate,
            sourceFrom,
            sourceDescription,
            newSaleType,
            modelName,
            apparentMileage,
            carType,
            customerBudget,
            customerIntentionLevelText,
            clueType,
            dealer,
            leadProvider,
            postName,

    noFollowCarText,
            followCarModel,
            followStockNum,
            followCarVin,
            followCarPlant,
            followSaleLimitPrice,
            followStockStatus,
            followIsSale,
            followCarSaleType,
    historyDetailsText;

    /**
     * These get their click listeners only in showDetails, so they do nothing before the order has
     * loaded. showData then decides whether each one is visible.
     */
    private Button
            follow,
            edit;

    /**
     * Exactly one of followCarLayout and noFollowCarText is visible, depending on whether the
     * order has a car model name. historyDetailsLayout is the header that toggles the history
     * list.
     */
    private LinearLayout
            timeLine,
            followCarLayout,
            historyDetailsLayout;

    private ImageView
            phone,
            weChat,
            scrollTopImg,
            historyDetailsImg;

    /**
     * The listener for titleRight is attached in showDetails. Nothing in this class makes it
     * visible again once showDetails has hidden it.
     */
    private TextView
            titleBack,
            title,
            titleRight;

    /**
     * A new popup is created each time the title action is tapped. The audit branch of onClick
     * dismisses it, which relies on the popup having been shown, since the audit entry lives
     * inside it.
     */
    private PopupWindow mLatestCreationPopWindow;         //最近创建或操作弹窗
    /**
     * A 1-based page number read by selectFollow. Load-more increases it, and a successful return
     * from a child screen resets it to 1.
     */
    private int mPage = 1;//获取零售线索跟进列表页码

    private RecyclerView recyclerView;
    private RetailOrderDetailsAdapter adapter;  //适配器

    /**
     * mIsShowRecycler is the history toggle state and starts false. hasFollowCar is set in
     * showDetails and decides whether following is allowed.
     */
    private boolean
            mIsShowRecycler,
            hasFollowCar;
    /**
     * Holds the history from every page loaded so far. It is cleared only when a successful child
     * result starts a reload, so pages are otherwise appended in arrival order.
     */
    private List<SelectSaleFollowupList.ListBean> procurementFollowList;

    private NestedScrollView nestedScrollView;

    private View
            bottomLayout,
            bottomView;

    /**
     * Becomes true after any child screen returns RESULT_OK. The title back button and the system
     * back key then call finishActivityForResult instead of finish.
     */
    private boolean mBackRefresh;

    /**
     * The login snapshot taken in init. showDetails reads its dispatch flag to decide whether the
     * second timeline step is shown.
     */
    private LoginUser loginResult;

    /**
     * Dictionary entries used to turn the numeric intention level into display text.
     */
    private List<DictionaryCode> levelCodeList;

    /**
     * Dictionary entries used to turn the numeric online-source description into display text.
     */
    private List<DictionaryCode> sourceCodeList;

    /**
     * The order most recently passed to showDetails, and null before that. Edit, follow, audit and
     * the permission checks in showData all read from it.
     */
    private GetSale getSale;

    @Override
    public RetailOrderDetailsPresenter createPresenter() {
        return new RetailOrderDetailsPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_retail_order_details;
    }

    @Override
    protected void init() {
        // The login is read once here and is not refreshed when the order reloads.
        loginResult = UserController.getInstance().getLoginResult();
        nestedScrollView = (NestedScrollView) findViewById(R.id.contentView);
        /*时间线相关*/
        timeLine = (LinearLayout) findViewById(R.id.procurement_clues_details_time_line);
        secondType = (AuditProgressView) findViewById(R.id.procurement_clues_details_type_second);
        thirdType = (AuditProgressView) findViewById(R.id.procurement_clues_details_type_third);

        itemUserName = (TextView) findViewById(R.id.item_procurement_clues_details_user_name);
        itemUserPhone = (TextView) findViewById(R.id.item_procurement_clues_details_user_phone);
        phone = (ImageView) findViewById(R.id.item_procurement_clues_details_phone);
        phone.setOnClickListener(this);
        weChat = (ImageView) findViewById(R.id.item_procurement_clues_details_wechat);
        weChat.setOnClickListener(this);
        itemType = (TextView) findViewById(R.id.item_procurement_clues_details_type);
        itemCreateDate = (TextView) findViewById(R.id.item_procurement_clues_details_create_date);
        itemFollowName = (TextView) findViewById(R.id.item_procurement_clues_details_follow_name);
        itemPlanFollowDate = (TextView) findViewById(R.id.item_procurement_clues_details_plan_follow_date);
        itemFollowDate = (TextView) findViewById(R.id.item_procurement_clues_details_follow_date);
        outFollowDate = (TextView) findViewById(R.id.item_procurement_clues_details_out_follow_date);
        sourceFrom = (TextView) findViewById(R.id.procurement_clues_details_source_from);
        sourceDescription = (TextView) findViewById(R.id.procurement_clues_details_source_description);
        newSaleType = (TextView) findViewById(R.id.new_sale_type);
        modelName = (TextView) findViewById(R.id.procurement_clues_details_model_name);
        apparentMileage = (TextView) findViewById(R.id.apparent_mileage);
        carType = (TextView) findViewById(R.id.car_type);
        customerBudget = (TextView) findViewById(R.id.customer_budget);

        customerIntentionLevelText = (TextView) findViewById(R.id.customer_intention_level_text);

        clueType = (TextView) findViewById(R.id.clue_type);
        dealer = (TextView) findViewById(R.id.procurement_clues_details_dealer);
        leadProvider = (TextView) findViewById(R.id.procurement_clues_details_lead_provider);
        postName = (TextView) findViewById(R.id.procurement_clues_details_post_name);

        noFollowCarText = (TextView) findViewById(R.id.no_follow_car_text);

        followCarLayout = (LinearLayout) findViewById(R.id.follow_car_layout);

        followCarModel = (TextView) findViewById(R.id.follow_car_model);
        followStockNum = (TextView) findViewById(R.id.follow_stock_num);
        followCarVin = (TextView) findViewById(R.id.follow_car_vin);
        followCarPlant = (TextView) findViewById(R.id.follow_car_plant);
        followSaleLimitPrice = (TextView) findViewById(R.id.follow_sale_limit_price);
        followStockStatus = (TextView) findViewById(R.id.follow_stock_status);
        followIsSale = (TextView) findViewById(R.id.follow_is_sale);
        followCarSaleType = (TextView) findViewById(R.id.follow_car_sale_type);

        historyDetailsLayout = (LinearLayout) findViewById(R.id.procurement_clues_details_history_details_layout);
        historyDetailsText = (TextView) findViewById(R.id.procurement_clues_details_history_details_text);
        historyDetailsImg = (ImageView) findViewById(R.id.procurement_clues_details_history_details_img);
        scrollTopImg = (ImageView) findViewById(R.id.scroll_top_img);
        scrollTopImg.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.procurement_clues_details_recycler);

        follow = (Button) findViewById(R.id.procurement_clues_details_follow);
        edit = (Button) findViewById(R.id.procurement_clues_details_edit);
        bottomLayout = findViewById(R.id.bottom_layout);
        bottomView = findViewById(R.id.procurement_clues_details_view);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Fixed size is declared because the list's own bounds do not depend on how many items the
        // adapter holds.
        recyclerView.setHasFixedSize(true);
        adapter = new RetailOrderDetailsAdapter(R.layout.item_follow_details, this);
        recyclerView.setAdapter(adapter);


        // Load-more raises the page number before asking for history, so selectFollow sends the
        // next page. For example, after the first page (1) the first load-more requests page 2,
        // and the second requests page 3.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;

                getPresenter().selectSaleFollowupList(false);
            }
        }, recyclerView);

        // Marks both timeline steps complete until the order arrives. showDetails then overrides
        // this for the four statuses it knows.
        initTimeLine("跟进");

        levelCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());
        sourceCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());
        // The list has to exist before the first showData call. History is requested only after
        // the details load, and that comes later than this line.
        procurementFollowList = new ArrayList<>();

        // Only the order is requested here. showDetails asks for the first history page once the
        // order has arrived.
        getPresenter().getSale();
    }

    /**
     * Sets the completion flags for a timeline label. A label with no case leaves both steps
     * unchanged, and the "跟进" and "信息确实" cases set the same flags.
     */
    private void initTimeLine(String type) {
        switch (type) {
            case "待派发":
                secondType.setIsCurrentComplete(true);
                break;
            case "跟进":
                secondType.setIsCurrentComplete(true);
                thirdType.setIsCurrentComplete(true);
                break;
            case "信息确实":
                secondType.setIsCurrentComplete(true);
                thirdType.setIsCurrentComplete(true);
                break;
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("销售工单明细");
        titleRight = (TextView) findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }


    @Override
    public void onClick(View v) {

        // One handler covers the title buttons, contact icons, bottom buttons, popup entry,
        // history header and scroll-to-top button, telling them apart by view id.
        switch (v.getId()) {
            case R.id.title_back:
                if (mBackRefresh) {
                    finishActivityForResult();
                } else {
                    finish();
                }
                break;
            case R.id.item_procurement_clues_details_phone:
                // The number is read back from the displayed text, not from getSale, so it is
                // whatever showDetails last put in that view.
                call(itemUserPhone.getText().toString());
                break;
            case R.id.item_procurement_clues_details_wechat:
                showCopyDialog(itemUserPhone.getText().toString());
                break;
            case R.id.title_right_text:
                showLatestCreationPopItem();
                break;
            // The whole loaded order is handed to the edit screen under "edit_retail". Request
            // code 118 is one of the codes onActivityResult treats as a reason to reload.
            case R.id.procurement_clues_details_edit:
                Bundle bundle = new Bundle();
                bundle.putSerializable("edit_retail", getSale);
                switchActivityForResult(NewRetailOrderActivity.class,
                        118,
                        bundle);
                break;
            case R.id.procurement_clues_details_follow:
                // Following needs a follow car, as set in showDetails. Orders with a closed deal
                // or pending review of a loss are refused with a toast, even though showData
                // normally hides the button for them already.
                if (hasFollowCar) {
                    if (itemType.getText().toString().equals("成交") || itemType.getText().toString().equals("待审核（战败）")) {
                        showNewToast("该销售工单不能跟进");
                        break;
                    }
                    // The history list is hidden while the child screen is open. Any return
                    // restores it to match the history toggle.
                    recyclerView.setVisibility(View.GONE);
                    // The follow screen gets identifiers from the order itself and the car details
                    // as displayed. Unset fields therefore arrive as the placeholder text
                    // CommonUtils.showText produced.
                    Bundle followBundle = new Bundle();
                    followBundle.putString("sale_number", getSale.getSaleNumber());
                    followBundle.putString("inventory_num", getSale.getInventoryNum());
                    followBundle.putInt("organ_id", getSale.getOrganId());
                    followBundle.putString("car_mode", followCarModel.getText().toString());
                    followBundle.putString("stock_num", followStockNum.getText().toString());
                    followBundle.putString("vin", followCarVin.getText().toString());
                    followBundle.putString("plant", followCarPlant.getText().toString());
                    followBundle.putString("limit_price", followSaleLimitPrice.getText().toString());
                    followBundle.putString("stock_status", followStockStatus.getText().toString());
                    followBundle.putString("is_sale", followIsSale.getText().toString());
                    followBundle.putString("sale_type", followCarSaleType.getText().toString());

                    switchActivityForResult(RetailOrderFollowActivity.class, 115, followBundle);
                } else {
                    showNewToast("请先编辑该工单");
                }
                break;
            // The audit entry inside the popup. It works only for an order pending review of a
            // loss; otherwise a toast is shown. The popup is dismissed in both cases.
            case R.id.evaluate_ticket_operation: {
                if (!itemType.getText().toString().equals("待审核（战败）")) {
                    showNewToast("该销售工单无法审核");
                    mLatestCreationPopWindow.dismiss();
                    break;
                }
                recyclerView.setVisibility(View.GONE);
                mLatestCreationPopWindow.dismiss();

                Bundle auditBundle = new Bundle();
                auditBundle.putString("sale_number", getSale.getSaleNumber());
                // The audit screen gets only the sale number. Its RESULT_OK is handled under
                // Key.RETAIL_ORDER_AUDIT in onActivityResult.
                switchActivityForResult(AuditActivity.class, Key.RETAIL_ORDER_AUDIT, auditBundle, Key.RETAIL_ORDER_AUDIT);
            }
            break;
            // Flips the history toggle and switches the header colour, arrow icon, list and
            // scroll-to-top button together. The header's listener is attached only in showData,
            // so the toggle does nothing until the first history page has arrived.
            case R.id.procurement_clues_details_history_details_layout:
                if (mIsShowRecycler) {
                    mIsShowRecycler = false;
                    historyDetailsText.setTextColor(getResources().getColor(R.color.verification));
                    historyDetailsImg.setImageResource(R.mipmap.chevron);
                    recyclerView.setVisibility(View.GONE);
                    scrollTopImg.setVisibility(View.GONE);
                } else {
                    mIsShowRecycler = true;
                    historyDetailsText.setTextColor(getResources().getColor(R.color.colorAccent));
                    historyDetailsImg.setImageResource(R.mipmap.next_page_up_blue);
                    recyclerView.setVisibility(View.VISIBLE);
                    scrollTopImg.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.scroll_top_img:
                // The list sits inside the outer NestedScrollView, so scrolling that view to the
                // origin brings the top of the page back into view.
                nestedScrollView.scrollTo(0, 0);
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Matches the title back button, so both ways out report a result to the caller after a
        // successful child screen.
        if (mBackRefresh) {
            finishActivityForResult();
        } else {
            finish();
        }
    }

    /**
     * Builds the operation popup below the title action, shifted 190 px left and 25 px down. Only
     * the audit entry stays visible, and its click is handled in onClick.
     */
    private void showLatestCreationPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_evaluate_ticket_operation, null);
        mLatestCreationPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mLatestCreationPopWindow.setBackgroundDrawable(this.getResources().getDrawable(R.mipmap.opera_bg));
        // Focusable together with outside-touchable lets a tap outside the popup, or the back key,
        // close it.
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        //刷新状态
        mLatestCreationPopWindow.update();
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.title_right_text), -190, 25);

        mLatestCreationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        TextView evaluateTicketOperation = (TextView) popupView.findViewById(R.id.evaluate_ticket_operation);
        evaluateTicketOperation.setText(getString(R.string.evaluate_ticket_operation));
        evaluateTicketOperation.setOnClickListener(this);
        // The layout has two more entries that this screen does not use, so they are hidden.
        popupView.findViewById(R.id.evaluate_ticket_car_test).setVisibility(View.GONE);
        popupView.findViewById(R.id.evaluate_ticket_notice_price).setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child screen that returns RESULT_OK triggers a full reload. The page resets to 1 and
        // the accumulated list is cleared so reloaded pages are not appended twice; getSale() then
        // requests history again through showDetails. Cancelled results only restore the history
        // list to match the toggle.
        recyclerView.setVisibility(mIsShowRecycler ? View.VISIBLE : View.GONE);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 115:
                case 118:
                case 119:
                case Key.RETAIL_ORDER_AUDIT:
                    mPage = 1;
                    mBackRefresh = true;
                    procurementFollowList.clear();

                    getPresenter().getSale();
                    break;
            }
        }
        // The base class is called after this screen's own handling, so it also sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 拨号
     */
    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. NEW_TASK
        // is set on the intent before it starts.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 弹出是否复制到剪贴板对话框
     *
     * @param phoneNumber 需要复制的文字
     */
    private void showCopyDialog(String phoneNumber) {
        String message = getString(R.string.procurement_clues_details_phone_next);

        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getString(R.string.procurement_clues_details_tips))
                .setMessage(String.format(message, phoneNumber))
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText(null, phoneNumber);
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData);

                        IosDialog.Builder weChat = new IosDialog.Builder(RetailOrderDetailsActivity.this);
                        weChat.setTitle(getString(R.string.procurement_clues_details_wechat, getString(R.string.app_name)))
                                .setNegativeButton(getString(R.string.cancel), null)
                                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        toWeChat();
                                    }
                                })
                                .create()
                                .show();
                    }
                })
                .create()
                .show();
    }

    /**
     * 跳转到微信
     */
    private void toWeChat() {

        try {
            Intent weChat = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            weChat.addCategory(Intent.CATEGORY_LAUNCHER);
            weChat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            weChat.setComponent(cmp);
            startActivity(weChat);
        } catch (ActivityNotFoundException e) {
            showNewToast(getString(R.string.procurement_clues_details_no_wechat));
        }
    }

    @Override
    public RequestBody getSale() {

        GetSaleBean getSaleBean = new GetSaleBean();
        getSaleBean.setSaleNumber(getIntent().getStringExtra("sale_number"));

        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(getSaleBean));
        return requestBody;
    }

    @Override
    public RequestBody selectFollow() {

        GetSaleFollowupListBean follow = new GetSaleFollowupListBean();
        follow.setSaleNumber(getIntent().getStringExtra("sale_number"));
        follow.setPage(mPage);
        follow.setPageSize(Key.PAGE_SIZE);

        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(follow));
        return requestBody;
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showDetails(Object data) {
        boolean level = false;
        getSale = (GetSale) data;

        edit.setOnClickListener(this);
        follow.setOnClickListener(this);
        titleRight.setOnClickListener(this);

        // The title action stays only when the user holds the approve permission for the order's
        // organ and the status is pending review of a loss. Either check failing hides it.
        if (!SubMenuController.getInstance().containPermission(
                "sales_work_manage",
                getSale.getOrganId(),
                "sale_work_approve")) {
            titleRight.setVisibility(View.GONE);
        }

        if (!"待审核（战败）".equals(getSale.getFollowupStatusStr())) {
            titleRight.setVisibility(View.GONE);
        }

        if (!SubMenuController.getInstance().containPermission(
                "sales_work_manage",
                getSale.getOrganId(),
                "sale_work_history_detail")) {
            historyDetailsLayout.setVisibility(View.GONE);
        }

        // The first history page is requested on every details load. After a successful child
        // result, mPage is already 1 and the list is already empty.
        getPresenter().selectSaleFollowupList(false);

        itemUserName.setText(getSale.getCustomerName());
        itemUserPhone.setText(getSale.getCustomerPhone());

        // Converts a timestamp with tenths of a second into a slash-separated form to the minute.
        // A missing time shows the placeholder instead.
        if (getSale.getCreateTime() != null) {
            String createTime = DateUtils.changeDate(getSale.getCreateTime(), "yyyy-MM-dd HH:mm:ss.S", "yyyy/MM/dd HH:mm");
            itemCreateDate.setText(String.format(getString(R.string.list_create_time), createTime));
        } else {
            itemCreateDate.setText(String.format(getString(R.string.list_create_time), CommonUtils.showText("")));
        }

        itemFollowName.setText(String.format(getString(R.string.list_retail_follow_name), CommonUtils.showText(getSale.getFollowUpName())));
        itemFollowDate.setText(String.format(getString(R.string.list_next_follow_time),
                CommonUtils.showText(DateUtils.changeDate(getSale.getNextFollowupTime()))));
        itemPlanFollowDate.setText(String.format(getString(R.string.list_next_follow_plan_time),
                CommonUtils.showText(DateUtils.changeDate(getSale.getFollowupPlanTime()))));
        if (getSale.getOverTime() != null) {
            outFollowDate.setText("" + getSale.getOverTime());
        } else {
            outFollowDate.setText(CommonUtils.showText(""));
        }


        // Source 1 and 2 set fixed text in both views. Source 3 looks up the description code in
        // the dictionary, and the last matching entry wins. Any other code, or a code 3 with no
        // match, leaves the views as they were.
        if (getSale.getLeadsSource() != null) {
            switch (getSale.getLeadsSource()) {
                case 1:
                    sourceFrom.setText("到店");
                    sourceDescription.setText("到店");
                    break;
                case 2:
                    sourceFrom.setText("来电");
                    sourceDescription.setText("来电");
                    break;
                case 3:
                    sourceFrom.setText("网络");

                    for (DictionaryCode code : sourceCodeList) {
                        if (getSale.getLeadsSourceDesc() != null && getSale.getLeadsSourceDesc().intValue() == code.getDictNum()) {
                            sourceDescription.setText(code.getDictValue());
                        }
                    }
                    break;
            }
        } else {
            sourceFrom.setText("——");
            sourceDescription.setText("——");
        }

        // Mode 0 is retail and 1 is wholesale. Any other non-null value leaves the text from the
        // layout or from the previous load.
        if (getSale.getSaleMode() != null) {
            if (getSale.getSaleMode() == 0) {
                newSaleType.setText("零售");
            } else if (getSale.getSaleMode() == 1) {
                newSaleType.setText("批售");
            }
        } else {
            newSaleType.setText(CommonUtils.showText(""));
        }

        modelName.setText(CommonUtils.showText(getSale.getIntentModelName()));
        apparentMileage.setText(CommonUtils.showText(getSale.getMillageNumStr()));
        carType.setText(CommonUtils.showText(getSale.getBodyNumStr()));
        if (getSale.getCustomerBudget() != null) {
            customerBudget.setText(CommonUtils.showText(getSale.getCustomerBudget().toString()));
        } else {
            customerBudget.setText(CommonUtils.showText(""));
        }

        // The level flag records whether any dictionary entry matched. For example, level 2 shows
        // the value of the entry whose dictNum is 2, and a null or unmatched level falls back to
        // the dash.
        if (getSale.getIntentionLevel() != null) {
            for (DictionaryCode code : levelCodeList) {
                if (code.getDictNum() == getSale.getIntentionLevel().intValue()) {
                    customerIntentionLevelText.setText(code.getDictValue());
                    level = true;
                }
            }
        }
        if (!level) {
            customerIntentionLevelText.setText("——");
        }

        // This is the only field here set directly, without CommonUtils.showText.
        clueType.setText(getSale.getLeadsTypeStr());
        dealer.setText(CommonUtils.showText(getSale.getOrganName()));
        leadProvider.setText(CommonUtils.showText(getSale.getLeadsProviderName()));
        postName.setText(CommonUtils.showText(getSale.getPosition()));

        itemType.setText(CommonUtils.showText(getSale.getFollowupStatusStr()));
        // Badge colour: orange for in progress or first follow-up pending, green for a closed
        // deal, and red for every other status, including the loss states.
        if (getSale.getFollowupStatusStr() != null) {
            switch (getSale.getFollowupStatusStr()) {
                case "跟进中":
                case "初次未跟进":
                    itemType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "成交":
                    itemType.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                default:
                    itemType.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
            }
        }

        /*是否派发*/
        if (loginResult.getIsDispatch().equals("0")) {
            secondType.setVisibility(View.GONE);
        }

        // Both timeline labels and completion flags are set for the four known statuses. Any other
        // status keeps the state set in init or by the previous load.
        if (getSale.getFollowupStatusStr() != null) {
            switch (getSale.getFollowupStatusStr()) {
                case "初次未跟进":
                    secondType.setText("跟进");
                    thirdType.setText("成交/战败");

                    secondType.setIsCurrentComplete(false);
                    thirdType.setIsCurrentComplete(false);
                    break;
                case "待审核（战败）":
                case "跟进中":
                    secondType.setText("跟进");
                    thirdType.setText("成交/战败");

                    secondType.setIsCurrentComplete(true);
                    thirdType.setIsCurrentComplete(false);
                    break;
                case "成交":
                    secondType.setText("跟进");
                    thirdType.setText("成交");

                    secondType.setIsCurrentComplete(true);
                    thirdType.setIsCurrentComplete(true);
                    break;
                case "战败":
                    secondType.setText("跟进");
                    thirdType.setText("战败");

                    secondType.setIsCurrentComplete(true);
                    thirdType.setIsCurrentComplete(true);
                    break;
            }
        }

        // Whether a follow car exists depends only on the car model name. That result decides
        // which car panel is visible and whether following is possible here, in onClick and in
        // showData.
        if (MyStringUtils.isEmpty(getSale.getCaremodelName())) {
            hasFollowCar = false;
            noFollowCarText.setVisibility(View.VISIBLE);
            followCarLayout.setVisibility(View.GONE);
        } else {
            hasFollowCar = true;
            noFollowCarText.setVisibility(View.GONE);
            followCarLayout.setVisibility(View.VISIBLE);
            followCarModel.setText(getSale.getCaremodelName());
            followStockNum.setText(CommonUtils.showText(getSale.getInventoryDetailNum()));
            followCarVin.setText(CommonUtils.showText(getSale.getCarVin()));
            followCarPlant.setText(CommonUtils.showText(getSale.getCarPlatenumber()));
            followSaleLimitPrice.setText(CommonUtils.showText(getSale.getSaleLimitPrice()));
            if (getSale.getSaleMode() != null) {
                if (getSale.getSaleMode() == 0) {
                    followCarSaleType.setText("零售");
                } else if (getSale.getSaleMode() == 1) {
                    followCarSaleType.setText("批售");
                }
            } else {
                followCarSaleType.setText(CommonUtils.showText(""));
            }

            followStockStatus.setText(CommonUtils.showText(getSale.getInventoryStatusStr()));
            followIsSale.setText(CommonUtils.showText(getSale.getIsSale()));
        }

    }


    @Override
    public void showData(Object data) {
        super.showData(data);
        historyDetailsLayout.setOnClickListener(this);

        // An empty page ends load-more; any non-empty page leaves it open. So a short last page
        // still allows one more request, and the empty page that comes back then ends it.
        if (((SelectSaleFollowupList) data).getList().size() == 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        if (((SelectSaleFollowupList) data).getList().size() > 0) {
            procurementFollowList.addAll(((SelectSaleFollowupList) data).getList());
        }

        // The adapter always gets the whole accumulated list, so it shows every page loaded since
        // the last reset.
        adapter.replaceData(procurementFollowList);

        // The empty-state view is refreshed on every page. It becomes visible only when nothing
        // has been loaded since the last reset.
        View noMessage = findViewById(R.id.no_message);
        TextView noMessageText = (TextView) noMessage.findViewById(R.id.no_message_text);
        noMessageText.setText(getString(R.string.no_message) + "工单历史详情");
        if (procurementFollowList.isEmpty()) {
            noMessage.setVisibility(View.VISIBLE);
        } else {
            noMessage.setVisibility(View.GONE);
        }

        // Editing and following each need their own permission for the order's organ. The checks
        // that follow can only take these away, never grant them.
        boolean canEdit = SubMenuController.getInstance().containPermission(
                "sales_work_manage",
                getSale.getOrganId(),
                "sale_work_edit");
        boolean canFollow = SubMenuController.getInstance().containPermission(
                "sales_work_manage",
                getSale.getOrganId(),
                "sale_work_followup_input");

        // Only the follow-up employee (the "followupEmployeeId" extra, else the order's own) may
        // edit or follow.
        if (getIntent().getIntExtra("followupEmployeeId", getSale.getFollowupEmployeeId() == null ? 0 : getSale.getFollowupEmployeeId()) !=
                UserController.getInstance().
                        getLoginResult().getEmployeeId()) {
            canEdit = false;
            canFollow = false;
        }

        // An operaModel of 3 or 4 on the first history entry removes editing but leaves following
        // unchanged.
        if (!procurementFollowList.isEmpty()) {
            int operaType = procurementFollowList.get(0).getOperaModel();
            if (operaType == 3 || operaType == 4) {
                canEdit = false;
            }
        }

        // Following is also removed when there is no follow car, when the status is a closed deal,
        // or when the status text contains "待审核" at all. That is broader than the exact-match
        // check in onClick.
        if (!hasFollowCar || itemType.getText().toString().equals("成交")
                || itemType.getText().toString().contains("待审核")) {
            canFollow = false;
        }

        // Everything is first made visible, then hidden as needed, so a reload can bring back
        // buttons hidden earlier. For example, canEdit true and canFollow false leave edit
        // showing, hide follow and the divider, and keep the bar.
        edit.setVisibility(View.VISIBLE);
        follow.setVisibility(View.VISIBLE);
        bottomView.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        if (!canEdit) {
            edit.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }

        if (!canFollow) {
            follow.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }

        System.out.println("canEdit" + canEdit);
        System.out.println("canFollow" + canFollow);
        // The whole bottom bar is hidden only when neither action is allowed.
        if (!canEdit && !canFollow) {
            bottomLayout.setVisibility(View.GONE);
        }

    }
}
