/*
 * Shows one retail sales lead. init loads two dictionaries and asks the presenter for the lead's
 * detail. showDetail stores it, requests the first page of follow-up history, and fills the
 * header, source, vehicle and progress views. showData turns each history page into adapter items
 * and decides which bottom buttons stay visible. The lead number comes from the launching intent
 * and is sent with the user's check flag in the JSON bodies built by getRequest and
 * getFollowRequest, while mPage is shared by the load-more listener, getFollowRequest and
 * showErrorMessage.
 */
package com.cynemex.wincarERP.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SealLeaderDetailPresenter;
import com.cynemex.wincarERP.activity.view.SealLeaderDetailView;
import com.cynemex.wincarERP.adapter.SealLeaderFollowAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.MultipleSealSubItem;
import com.cynemex.wincarERP.bean.SaleLeadsFollowUpHistory;
import com.cynemex.wincarERP.bean.SealLeaderDetail;
import com.cynemex.wincarERP.bean.SealLeaderFollow;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SealLeaderDetailBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.AuditProgressView;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts both as the screen and as the view its presenter calls back through showDetail, showData
 * and showErrorMessage. The same instance is the click listener for every clickable view,
 * including the popup entry, and onClick routes each tap by view id.
 */
public class SealLeaderDetailActivity extends LoadSirActivity<SealLeaderDetailView, SealLeaderDetailPresenter> implements SealLeaderDetailView {

    @Override
    public SealLeaderDetailPresenter createPresenter() {
        return new SealLeaderDetailPresenter(this);
    }

    /**
     * Rebuilt on each tap of the title's right text. The popup's entry dismisses it through this
     * field, and that entry only gets its listener after the field is assigned.
     */
    private PopupWindow mLatestCreationPopWindow;
    private TextView title, titleBack, titleRight;
    private TextView itemName, itemPhone, type, createDate, followName, followDate, planFollowDate, outFollowDate;
    private ImageView weChat, phone;
    private NestedScrollView scrollView;
    /**
     * Backing list of the history adapter. Pages are appended here and the whole list is handed to
     * replaceData; it is cleared only when a child screen returns RESULT_OK.
     */
    private List<MultipleSealSubItem> sealItems;
    private RecyclerView recyclerView;
    private SealLeaderFollowAdapter sealLeaderFollowAdapter;
    private FloatingActionButton floatingActionButton;
    /**
     * Page of follow-up history for the next request, starting at 1. It is raised before each
     * load-more request, lowered again on a failed one and reset to 1 on refresh.
     */
    private int mPage = 1;
    private View bottomFrameLayout,bottomView;
    private Button edit, followBtn;
    private TextView sourceFrom, sourceDescription, provider, dealer, postName, bodyForm, budget, intentLevel, leadsType;

    /**
     * Whether the history section is expanded. It starts collapsed and flips on each tap of the
     * section header.
     */
    private boolean isOpenRecycler = false;
    private ViewGroup group;
    private TextView source;
    private ImageView image;
    /**
     * Read once in init. codeList supplies texts for lead source description numbers and
     * bodyFormList supplies texts for body numbers, both matched by dictNum in showDetail.
     */
    private List<DictionaryCode> codeList;
    private List<DictionaryCode> bodyFormList;
    /**
     * Follow-up id from the last loaded detail; an empty value disables the audit action in the
     * title popup.
     */
    private String followUpId;
    private AuditProgressView secondType,thirdType,fourthType;//第二，三，四步流程

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_seal_leader_detail;
    }

    private TextView modelName,mileage;

    /**
     * Set once any edit, audit or follow screen returns RESULT_OK. From then on, leaving this
     * screen goes through finishActivityForResult instead of finish.
     */
    private boolean backAndRefresh;

    /**
     * True when the current status text contains 失控. While it is set, following is refused in
     * onClick and the follow button is hidden in showData.
     */
    private boolean outOfControl;

    @Override
    protected void init() {
        // Views are looked up once here. Listeners for the title action, edit, follow and the
        // history header are attached later in showDetail and showData, so those taps can't arrive
        // before mDetail is set.
        secondType=findViewById(R.id.seal_leader_detail_type_second);
        thirdType=findViewById(R.id.seal_leader_detail_type_third);
        fourthType=findViewById(R.id.seal_leader_detail_type_fourth);
        itemName = (TextView) findViewById(R.id.item_seal_leader_detail_user_name);
        itemPhone = (TextView) findViewById(R.id.item_seal_leader_detail_user_phone);
        sealItems = new ArrayList<>();
        phone = (ImageView) findViewById(R.id.item_seal_leader_detail_phone);
        phone.setOnClickListener(this);
        weChat = (ImageView) findViewById(R.id.item_seal_leader_detail_wechat);
        weChat.setOnClickListener(this);
        scrollView = (NestedScrollView) findViewById(R.id.seal_leader_scroll);
        type = (TextView) findViewById(R.id.item_seal_leader_detail_type);
        createDate = (TextView) findViewById(R.id.item_seal_leader_detail_create_date);
        followName = (TextView) findViewById(R.id.item_seal_leader_detail_follow_name);
        planFollowDate = (TextView) findViewById(R.id.item_seal_leader_detail_plan_follow_date);
        outFollowDate = (TextView) findViewById(R.id.item_seal_leader_detail_out_follow_date);
        followDate = (TextView) findViewById(R.id.item_seal_leader_detail_follow_date);
        sourceFrom = (TextView) findViewById(R.id.seal_leader_detail_source_from);
        sourceDescription = (TextView) findViewById(R.id.seal_leader_detail_source_description);
        modelName = (TextView) findViewById(R.id.seal_leader_detail_car_type);
        mileage = (TextView) findViewById(R.id.seal_leader_detail_mileage);
        bodyForm = (TextView) findViewById(R.id.seal_leader_detail_body_form);
        budget = (TextView) findViewById(R.id.seal_leader_detail_client_budget);
        intentLevel = (TextView) findViewById(R.id.customer_intention_level_text);
        leadsType = (TextView) findViewById(R.id.leads_type_text);
        dealer = (TextView) findViewById(R.id.seal_leader_detail_dealer);
        provider = (TextView) findViewById(R.id.seal_leader_detail_lead_provider);
        postName = (TextView) findViewById(R.id.seal_leader_detail_post_name);
        recyclerView = (RecyclerView) findViewById(R.id.seal_leader_detail_recycler);
        group = (ViewGroup) findViewById(R.id.item_vehicle_configuration_group);
        source = (TextView) findViewById(R.id.item_vehicle_configuration_source);
        image = (ImageView) findViewById(R.id.item_vehicle_configuration_image);
        floatingActionButton = (FloatingActionButton) findViewById(R.id.float_action);
        floatingActionButton.setOnClickListener(this);
        bottomView = findViewById(R.id.seal_leader_detail_view);
        edit = (Button) findViewById(R.id.seal_leader_detail_edit);
        followBtn = (Button) findViewById(R.id.seal_leader_detail_follow);
        bottomFrameLayout = findViewById(R.id.bottom_layout);
        // The list sits inside a NestedScrollView, so its own nested scrolling is off and
        // auto-measure lets it take its full content height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        sealLeaderFollowAdapter = new SealLeaderFollowAdapter(sealItems, this);
        recyclerView.setAdapter(sealLeaderFollowAdapter);
        // Load more raises mPage before asking the presenter, because getFollowRequest reads mPage
        // when it builds the body. For example, after page 1 has loaded, the next request asks for
        // page 2.
        sealLeaderFollowAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                getPresenter().selectSaleLeadsFollowup();
            }
        }, recyclerView);
        // Read before the detail is requested, since showDetail looks up source descriptions and
        // body forms in these lists.
        codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());
        bodyFormList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_BODY.getModelName());

        // Starts the chain: the detail arrives in showDetail, which in turn requests the history.
        getPresenter().selectSaleLeadsDetail();
    }

    @Override
    protected void initTitle() {
        // The back text and its listener are set at once. The right-hand text only gets its
        // listener in showDetail, after a detail has loaded.
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("零售线索明细");
        titleRight = (TextView) findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onClick(View v) {
        // Only the edit branch fills this bundle; the other branches build their own or use none.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Tap on the title popup's entry. The audit screen opens only when the status text is
            // exactly 待审核（失控） and a follow-up id is present, the same test showDetail uses to hide
            // the title action. Either way the popup is dismissed.
            case R.id.evaluate_ticket_operation:
                if(type.getText().toString().equals("待审核（失控）")
                        &&!MyStringUtils.isEmpty(followUpId)) {
                    mLatestCreationPopWindow.dismiss();
                    Bundle auditBundle=new Bundle();
                    auditBundle.putString("followupId",followUpId);
                    switchActivityForResult(AuditActivity.class,Key.SEAL_LEADER_AUDIT,auditBundle,Key.SEAL_LEADER_AUDIT);
                }else{
                    showNewToast("该零售线索无法审核");
                    mLatestCreationPopWindow.dismiss();
                }
                break;
            // Scrolls the outer scroll view to the top, since the list itself doesn't scroll.
            case R.id.float_action:
                scrollView.scrollTo(0, 0);
                break;
            case R.id.item_seal_leader_detail_phone:
                call(itemPhone.getText().toString());
                break;
            // The weChat icon works on the shown phone number, passing it to showCopyDialog.
            case R.id.item_seal_leader_detail_wechat:
                showCopyDialog(itemPhone.getText().toString());
                break;
            // Toggles the history section. Expanding shows the list and the jump-to-top button and
            // switches the header to the accent color and up arrow; collapsing reverses each of
            // these.
            case R.id.item_vehicle_configuration_group:
                if (!isOpenRecycler) {
                    source.setTextColor(getResources().getColor(R.color.colorAccent));
                    image.setImageResource(R.mipmap.next_page_up_blue);
                    floatingActionButton.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    isOpenRecycler = true;
                } else {
                    floatingActionButton.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    source.setTextColor(getResources().getColor(R.color.verification));
                    image.setImageResource(R.mipmap.chevron);
                    isOpenRecycler = false;
                }
                break;
            // mDetail goes as a Serializable extra. The edit button only gets its listener in
            // showDetail, so mDetail is already set here.
            case R.id.seal_leader_detail_edit:
                bundle.putSerializable("sealLeaderDetail", mDetail);
                switchActivityForResult(NewSealLeaderActivity.class, Key.UPDATE_SEAL_LEADER, bundle,Key.UPDATE_SEAL_LEADER);
                break;
            // Refuses following for 预约成功, 待派发 and 新增评估 and for any 失控 status, the same tests
            // showData uses to hide the follow button. The operator id is sent under the key
            // organ_id, along with the lead number.
            case R.id.seal_leader_detail_follow:
                if (type.getText().toString().equals("预约成功") || type.getText().toString().equals("待派发") || type.getText().toString().equals("新增评估") || outOfControl) {
                    showNewToast("该线索不能跟进");
                } else {
                    Bundle followBundle = new Bundle();
                    followBundle.putInt("organ_id", mDetail.getOperatorId());
                    followBundle.putString("leads_number",mDetail.getLeadsNumber());
                    switchActivityForResult(SealLeaderFollowActivity.class, Key.SEAL_LEADER_FOLLOW, followBundle);
                }
                break;
            // Same exit rule as onBackPressed.
            case R.id.title_back:
                if (backAndRefresh) {
                    finishActivityForResult();
                } else {
                    finish();
                }
                break;
            case R.id.title_right_text:
                showLatestCreationPopItem();
                break;
            default:
                break;
        }
    }

    /**
     * Hardware back follows the title back's rule, so both exits behave alike after a child screen
     * reported RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        if (backAndRefresh) {
            finishActivityForResult();
        } else {
            finish();
        }

    }

    /**
     * Builds a fresh popup on every call, sized to its content (-2 is WRAP_CONTENT) and shown
     * below the title's right text at a fixed offset. Being focusable and outside-touchable lets a
     * tap outside close it. Only the operation entry is kept; the car test and notice price
     * entries are hidden.
     */
    private void showLatestCreationPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_evaluate_ticket_operation, null);
        mLatestCreationPopWindow = new PopupWindow(popupView, -2, -2);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mLatestCreationPopWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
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
        popupView.findViewById(R.id.evaluate_ticket_car_test).setVisibility(View.GONE);
        popupView.findViewById(R.id.evaluate_ticket_notice_price).setVisibility(View.GONE);
    }

    /**
     * A RESULT_OK from the edit, audit or follow screen clears the list, resets mPage to 1 and
     * reloads the detail, which then reloads history from page 1. Other request codes and
     * cancelled results change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.UPDATE_SEAL_LEADER:
                case Key.SEAL_LEADER_AUDIT:
                case Key.SEAL_LEADER_FOLLOW:
                    backAndRefresh = true;
                    sealItems.clear();
                    mPage = 1;
                    getPresenter().selectSaleLeadsDetail();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
     * and the user still places the call.
     */
    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Two chained dialogs. Confirming the first copies the number to the clipboard as plain text,
     * then a second dialog titled with the app name offers to open the external app through
     * toWeChat. The negative buttons have no listener, so they add no further step.
     */
    private void showCopyDialog(final String phoneNumber) {
        String message = getString(R.string.procurement_clues_details_phone_next);
        IosDialog.Builder builder = new IosDialog.Builder(SealLeaderDetailActivity.this);
        builder.setTitle(getString(R.string.procurement_clues_details_tips)).setMessage(String.format(message, phoneNumber))
                .setNegativeButton(getString(R.string.cancel), null).setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, phoneNumber);
                clipboardManager.setPrimaryClip(clipData);
                IosDialog.Builder weChat = new IosDialog.Builder(SealLeaderDetailActivity.this);
                weChat.setTitle(getString(R.string.procurement_clues_details_wechat, getString(R.string.app_name)))
                        .setNegativeButton(getString(R.string.cancel), null).setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        toWeChat();
                    }
                }).create().show();
            }
        }).create().show();
    }

    /**
     * Starts the launcher activity of a fixed external package directly, in its own task because
     * of NEW_TASK. If that package isn't installed, the ActivityNotFoundException is caught and a
     * toast is shown instead.
     */
    private void toWeChat() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showNewToast(getString(R.string.procurement_clues_details_no_wechat));
        }
    }

    /**
     * Body for the detail query: the login result's check flag and the intent's leadsNumber extra,
     * serialized by Gson as UTF-8 JSON.
     */
    @Override
    public RequestBody getRequest() {
        SealLeaderDetailBean bean = new SealLeaderDetailBean();
        bean.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck());
        bean.setLeadsNumber(getIntent().getStringExtra("leadsNumber"));

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Same fields as getRequest plus paging. mPage is read at call time, so it must already hold
     * the wanted page; the page size is Key.PAGE_SIZE.
     */
    @Override
    public RequestBody getFollowRequest() {
        SealLeaderDetailBean bean = new SealLeaderDetailBean();
        bean.setIsCheck(UserController.getInstance().getLoginResult().getIsCheck());
        bean.setLeadsNumber(getIntent().getStringExtra("leadsNumber"));
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Last loaded detail. It is null until showDetail runs and is read by the edit and follow
     * clicks and by the ownership and permission checks in showData.
     */
    private SealLeaderDetail mDetail;

    @Override
    public void showDetail(SealLeaderDetail detail) {

        // Stored, and the history requested, before the views are filled, because showData reads
        // mDetail for its owner and permission checks.
        mDetail = detail;

        getPresenter().selectSaleLeadsFollowup();

        // Listeners are attached only now, so edit, follow and the title action can't be used
        // without a loaded mDetail.
        titleRight.setOnClickListener(this);
        edit.setOnClickListener(this);
        followBtn.setOnClickListener(this);

        // Permissions are checked for the lead's organ id. Without the approve right the title
        // action is hidden; without the detail right the history section header is hidden.
        if (!SubMenuController.getInstance().containPermission("sales_leads_manage", mDetail.getOrganId(), "sale_leads_approve")) {
            titleRight.setVisibility(View.GONE);
        }

        if (!SubMenuController.getInstance().containPermission("sales_leads_manage", mDetail.getOrganId(), "sale_leads_detail")) {
            group.setVisibility(View.GONE);
        }

        followUpId = detail.getFollowupId();

        itemName.setText(detail.getCustomerName());
        itemPhone.setText(detail.getCustomerPhone());
        type.setText(detail.getFollowupFinalStatus());
        // Create time is formatted with an explicit pattern, while the next and planned follow-up
        // times use changeDate's default format.
        createDate.setText(String.format(getString(R.string.list_create_time), CommonUtils.showText(DateUtils.changeDate(detail.getCreateTime(), "yyyy/MM/dd HH:mm"))));
        followName.setText(String.format(getString(R.string.list_follow_name), CommonUtils.showText(detail.getFollowupEmployeeName())));
        followDate.setText(String.format(getString(R.string.list_next_follow_time), CommonUtils.showText(DateUtils.changeDate(detail.getNextFollowupTime()))));
        planFollowDate.setText(String.format(getString(R.string.list_next_follow_plan_time), CommonUtils.showText(DateUtils.changeDate(detail.getFollowupPlanTime()))));
        // Overtime gets no date formatting; a non-null value is shown as its plain string form.
        if (detail.getOverTime() != null) {
            outFollowDate.setText(detail.getOverTime() + "");
        } else {
            outFollowDate.setText(CommonUtils.showText(""));
        }
        // Source codes 1, 2 and 3 set both labels. Any other code, or none, leaves the texts the
        // layout already had.
        switch (detail.getLeadsSource() == null ? 0 : detail.getLeadsSource()) {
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
                // For source 3 the description is cleared first, then replaced by the value of
                // each codeList entry whose number matches. With duplicate numbers the last match
                // wins; with no match the cleared text stays.
                if (detail.getLeadsSourceDesc() != null) {
                    sourceDescription.setText(CommonUtils.showText(""));
                    for (DictionaryCode code : codeList) {
                        if (code.getDictNum() == detail.getLeadsSourceDesc().intValue()) {
                            sourceDescription.setText(code.getDictValue());
                        }
                    }
                } else {
                    sourceDescription.setText(CommonUtils.showText(""));
                }
                break;
            default:
                break;
        }
        modelName.setText(CommonUtils.showText(detail.getIntentModelName()));
        mileage.setText(CommonUtils.showText(detail.getMillageNumStr()));
        // The body form lookup matches the same way but doesn't clear first, so with no match the
        // text keeps whatever it showed before.
        if (detail.getBodyNum() != null) {
            for (DictionaryCode code : bodyFormList) {
                if (code.getDictNum() == detail.getBodyNum().intValue()) {
                    bodyForm.setText(code.getDictValue());
                }
            }
        } else {
            bodyForm.setText(CommonUtils.showText(""));
        }
        // The budget is formatted as money only when present.
        if (detail.getCustomerBudget() != null) {
            budget.setText(CommonUtils.getMoneyType(detail.getCustomerBudget()));
        } else {
            budget.setText(CommonUtils.showText(""));
        }
        intentLevel.setText(CommonUtils.showText(detail.getIntentionLevelStr()));
        leadsType.setText(CommonUtils.showText(detail.getLeadsTypeStr()));
        dealer.setText(CommonUtils.showText(detail.getOrganName()));
        provider.setText(CommonUtils.showText(detail.getLeadsProviderName()));
        postName.setText(CommonUtils.showText(detail.getLeadsProviderPositionName()));
        // Badge color by status: 新增评估 and 预约成功 are green, 跟进中 and 待派发 orange, and any other
        // non-null status red. A null status keeps the previous background.
        if (detail.getFollowupFinalStatus() != null) {
            switch (detail.getFollowupFinalStatus()) {
                case "新增评估":
                case "预约成功":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                case "跟进中":
                case "待派发":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                default:
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
            }
        }

        // When the login result's dispatch flag is "0", the second progress step is hidden.
        // getIsDispatch must not return null here, or equals throws.
        if(UserController.getInstance().getLoginResult().getIsDispatch().equals("0"))
            secondType.setVisibility(View.GONE);

        // Progress steps by status. 待派发 marks none of the three steps complete; 跟进中, 待审核（失控） and
        // 预约成功 mark the second and third. 新增评估 and 战败 mark all three and relabel the last step,
        // and any other status leaves the steps as they were.
        if(detail.getFollowupFinalStatus()!=null) {
            switch (detail.getFollowupFinalStatus()) {
                case "待派发":
                    secondType.setText("派发");
                    thirdType.setText("跟进");
                    fourthType.setText("成交/战败");
                    secondType.setIsCurrentComplete(false);
                    thirdType.setIsCurrentComplete(false);
                    fourthType.setIsCurrentComplete(false);
                    break;
                case "跟进中":
                case "待审核（失控）":
                case "预约成功":
                    secondType.setText("派发");
                    thirdType.setText("跟进");
                    fourthType.setText("成交/战败");
                    secondType.setIsCurrentComplete(true);
                    thirdType.setIsCurrentComplete(true);
                    fourthType.setIsCurrentComplete(false);
                    break;
                case "新增评估":
                    secondType.setText("派发");
                    thirdType.setText("跟进");
                    fourthType.setText("评估");
                    secondType.setIsCurrentComplete(true);
                    thirdType.setIsCurrentComplete(true);
                    fourthType.setIsCurrentComplete(true);
                    break;
                case "战败":
                    secondType.setText("派发");
                    thirdType.setText("跟进");
                    fourthType.setText("战败");
                    secondType.setIsCurrentComplete(true);
                    thirdType.setIsCurrentComplete(true);
                    fourthType.setIsCurrentComplete(true);
                    break;
            }
        }

        // Reset before each evaluation, so a refreshed detail that no longer carries 失控 allows
        // following again.
        outOfControl=false;

        if(!MyStringUtils.isEmpty(detail.getFollowupFinalStatus()) && detail.getFollowupFinalStatus().indexOf("失控")!=-1) {
            outOfControl = true;
        }

        // The title action stays only for the exact status 待审核（失控） with a non-empty follow-up id,
        // matching the check in onClick.
        if (!type.getText().toString().equals("待审核（失控）")||MyStringUtils.isEmpty(followUpId)) {
            titleRight.setVisibility(View.GONE);
        }
    }

    /**
     * Handles one page of follow-up history. The data is cast to SealLeaderFollow, its entries are
     * classified and appended to sealItems, and the full list goes to the adapter. The bottom
     * buttons are then re-decided from the status, the assignee and the permissions.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);
        // The history header becomes tappable only once a history response has arrived.
        group.setOnClickListener(this);
        SealLeaderFollow sealLeaderFollow = (SealLeaderFollow) data;
        // A non-empty page marks load-more complete so another page can be requested, while an
        // empty page ends loading. For example, with a page size of 10 and 15 entries, page 2
        // holds 5 and page 3 comes back empty.
        if (sealLeaderFollow.getSaleLeadsFollowUpHistories().size() > 0) {
            String operaType = sealLeaderFollow.getSaleLeadsFollowUpHistories().get(0).getOperaType();
            // If the first entry's operation type is null, none of this page's entries are added,
            // yet load-more is still marked complete.
            if (operaType != null) {
                // Edit is hidden unless the page's first entry is a 创建, 编辑 or 派发 operation.
                if (!operaType.equals("创建") && !operaType.equals("编辑") && !operaType.equals("派发")) {
                    edit.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                }
                // item types: 2 = follow-up, 3 = approval/audit, 4 = other
                for (SaleLeadsFollowUpHistory history : sealLeaderFollow.getSaleLeadsFollowUpHistories()) {
                    if (history.getOperaType() == null) {
                        sealItems.add(new MultipleSealSubItem(4, history));
                    } else if (history.getOperaType().contains("跟进")) {
                        sealItems.add(new MultipleSealSubItem(2, history));
                    } else if (history.getOperaType().contains("审批") || history.getOperaType().contains("审核")) {
                        sealItems.add(new MultipleSealSubItem(3, history));
                    } else {
                        sealItems.add(new MultipleSealSubItem(4, history));
                    }
                }
            }
            sealLeaderFollowAdapter.loadMoreComplete();
        } else {
            sealLeaderFollowAdapter.loadMoreEnd();
        }
        // replaceData gets the whole accumulated list, so earlier pages stay on screen after each
        // new page.
        sealLeaderFollowAdapter.replaceData(sealItems);
        View noMessage = findViewById(R.id.no_message);
        final TextView noMessageText = (TextView) noMessage.findViewById(R.id.no_message_text);
        noMessageText.setText(getString(R.string.no_message) + "线索历史详情");
        // The empty-state view shows only while no entry has been collected from any page.
        if (sealItems.isEmpty()) {
            noMessage.setVisibility(View.VISIBLE);
        } else {
            noMessage.setVisibility(View.GONE);
        }
        // Follow is hidden for the same statuses onClick refuses; otherwise the bar and the follow
        // button are shown.
        if (type.getText().toString().equals("预约成功") || type.getText().toString().equals("待派发") || type.getText().toString().equals("新增评估")||outOfControl) {
            followBtn.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        } else {
            bottomFrameLayout.setVisibility(View.VISIBLE);
            followBtn.setVisibility(View.VISIBLE);
        }

        // Only the employee assigned to follow up keeps edit and follow. A null assignee hides
        // both buttons and the bar.
        if (mDetail.getFollowupEmployeeId() == null || mDetail.getFollowupEmployeeId().intValue() != UserController.getInstance().getLoginResult().getEmployeeId()) {
            edit.setVisibility(View.GONE);
            followBtn.setVisibility(View.GONE);
            bottomFrameLayout.setVisibility(View.GONE);
        }

        // Both rights are checked for the lead's organ id. Lacking either one hides its button;
        // lacking both hides the bar.
        boolean canEdit = SubMenuController.getInstance().containPermission("sales_leads_manage", mDetail.getOrganId(), "sale_leads_edit");
        boolean canFollow = SubMenuController.getInstance().containPermission("sales_leads_manage", mDetail.getOrganId(), "sale_leads_followup_log_input");

        if (!canEdit) {
            edit.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }

        if (!canFollow) {
            followBtn.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        }

        if (!canEdit && !canFollow) {
            bottomFrameLayout.setVisibility(View.GONE);
        }

        // Whichever rule hid them, the bar is hidden when neither button is visible.
        if (edit.getVisibility() == View.GONE && followBtn.getVisibility() == View.GONE) {
            bottomFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
        // Only a history page after the first is requested with mPage above 1. It is asked for
        // again from the load-more row.
        if (mPage > 1) {
            // For example, a failed page 3 sets mPage back to 2, so the retry's increment asks for
            // page 3 again.
            mPage--;
            sealLeaderFollowAdapter.loadMoreFail();
        }
    }
}
