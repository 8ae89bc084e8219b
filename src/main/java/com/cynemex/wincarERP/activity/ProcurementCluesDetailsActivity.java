/*
 * Shows one procurement lead, fetched by the "leads_number" extra of the launching intent,
 * together with a paged list of its follow-up records, and sends the user on to follow, edit or
 * audit screens. init binds the views, loads two dictionaries and requests the detail. The detail
 * is rendered in showDetails, which also attaches the button listeners and requests the first
 * follow-up page. Each page is rendered in showData, which appends it to procurementFollowList,
 * picks an audit candidate into followUpId and trims the bottom buttons by permission.
 * selectDetail and selectFollow build the JSON request bodies from the intent extra, the login
 * flags and mPage. A successful child screen resets paging and reloads everything, and
 * mBackRefresh then makes leaving the screen return a result.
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
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ProcurementCluesDetailsPresenter;
import com.cynemex.wincarERP.activity.view.ProcurementCluesDetailsView;
import com.cynemex.wincarERP.adapter.FollowDetailsAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.ProcurementFollow;
import com.cynemex.wincarERP.bean.ProcurementLeaderDetail;
import com.cynemex.wincarERP.bean.ProcurementLeaderFollow;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SelectProcurementLeaderDetail;
import com.cynemex.wincarERP.uploadBean.SelectProcurementLeaderFollow;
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
 * 采购线索详情
 */
public class ProcurementCluesDetailsActivity extends LoadSirActivity<ProcurementCluesDetailsView, ProcurementCluesDetailsPresenter> implements ProcurementCluesDetailsView {

    private NestedScrollView nestedScrollView;
    private LinearLayout timeLine;
    /**
     * Timeline nodes after the first. showDetails sets their labels and completion state from the
     * lead's status, and hides secondType for users who are not dispatchers.
     */
    private AuditProgressView secondType, thirdType, fourthType;
    private TextView itemUserName, itemUserPhone, itemType, itemCreateDate, itemFollowName, itemFollowPlanDate, itemFollowDate, sourceFrom,
            sourceDescription, licensePlate, modelName, customerIntentionLevelText, dealer, leadProvider, postName, outFollowDate, titleBack,
            title, historyDetailsText, titleRight;
    private ImageView phone, weChat, historyDetailsImg, scrollTopImg;
    private LinearLayout procurement_clues_details_history_details_layout;
    private RecyclerView recyclerView;
    private Button follow, procurementCluesDetailsEdit;
    private boolean mIsShowRecycler;//是否显示RecyclerView
    private FrameLayout bottomLayout;
    private View procurementCluesDetailsView, noMessage;
    /**
     * Becomes true once any child screen returns RESULT_OK, and is never reset. From then on both
     * back paths call finishActivityForResult instead of finish, so the caller learns the lead
     * changed.
     */
    private boolean mBackRefresh;
    private FollowDetailsAdapter adapter;
    /**
     * Null until showDetails runs. The history toggle checks for null, but follow, edit and
     * showData read it directly, so they depend on the detail having arrived first.
     */
    private ProcurementLeaderDetail detail;
    /**
     * Cached once in init. Its isCheck flag goes into both request bodies, and its isDispatch flag
     * controls the second timeline node.
     */
    private LoginUser loginResult;
    /**
     * Loaded once in init. Entries are matched by dictNum against the lead's intention level and
     * source description codes.
     */
    private List<DictionaryCode> levelCodeList, sourceCodeList;
    /**
     * Accumulates every follow-up page received. Only a successful child-screen return clears it,
     * and the adapter is handed the whole list after each page.
     */
    private List<ProcurementFollow> procurementFollowList;
    /**
     * One-based page number sent by selectFollow. Load-more increments it before requesting, so
     * after two load-mores page 3 is asked for. A reload sets it back to 1.
     */
    private int mPage = 1;
    /**
     * Rebuilt on each tap of the title's right text, so it is null until the first tap. The
     * evaluate_ticket_operation click handler dismisses it.
     */
    private PopupWindow mLatestCreationPopWindow;//评估单操作
    /**
     * Empty unless auditMain finds an auditable newest record. When empty, showData hides the
     * operating entry and the audit action shows a toast instead of opening the audit screen.
     */
    private String followUpId;


    @Override
    public ProcurementCluesDetailsPresenter createPresenter() {
        return new ProcurementCluesDetailsPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_procurement_clues_details;
    }

    @Override
    protected void init() {
        loginResult = UserController.getInstance().getLoginResult();
        nestedScrollView = findViewById(R.id.contentView);
        timeLine = findViewById(R.id.procurement_clues_details_time_line);
        secondType = findViewById(R.id.procurement_clues_details_type_second);
        thirdType = findViewById(R.id.procurement_clues_details_type_third);
        fourthType = findViewById(R.id.procurement_clues_details_type_fourth);
        itemUserName = findViewById(R.id.item_procurement_clues_details_user_name);
        itemUserPhone = findViewById(R.id.item_procurement_clues_details_user_phone);
        phone = findViewById(R.id.item_procurement_clues_details_phone);
        phone.setOnClickListener(this);
        weChat = findViewById(R.id.item_procurement_clues_details_wechat);
        weChat.setOnClickListener(this);
        itemType = findViewById(R.id.item_procurement_clues_details_type);
        itemCreateDate = findViewById(R.id.item_procurement_clues_details_create_date);
        itemFollowName = findViewById(R.id.item_procurement_clues_details_follow_name);
        itemFollowPlanDate = findViewById(R.id.item_procurement_clues_details_plan_follow_date);
        itemFollowDate = findViewById(R.id.item_procurement_clues_details_follow_date);
        sourceFrom = findViewById(R.id.procurement_clues_details_source_from);
        sourceDescription = findViewById(R.id.procurement_clues_details_source_description);
        licensePlate = findViewById(R.id.procurement_clues_details_license_plate);
        modelName = findViewById(R.id.procurement_clues_details_model_name);
        customerIntentionLevelText = findViewById(R.id.customer_intention_level_text);
        dealer = findViewById(R.id.procurement_clues_details_dealer);
        leadProvider = findViewById(R.id.procurement_clues_details_lead_provider);
        postName = findViewById(R.id.procurement_clues_details_post_name);
        outFollowDate = findViewById(R.id.item_procurement_clues_details_out_follow_date);
        procurement_clues_details_history_details_layout = findViewById(R.id.procurement_clues_details_history_details_layout);
        procurement_clues_details_history_details_layout.setOnClickListener(this);
        historyDetailsText = findViewById(R.id.procurement_clues_details_history_details_text);
        historyDetailsImg = findViewById(R.id.procurement_clues_details_history_details_img);
        scrollTopImg = findViewById(R.id.scroll_top_img);
        scrollTopImg.setOnClickListener(this);
        recyclerView = findViewById(R.id.procurement_clues_details_recycler);
        follow = findViewById(R.id.procurement_clues_details_follow);
        procurementCluesDetailsEdit = findViewById(R.id.procurement_clues_details_edit);
        bottomLayout = findViewById(R.id.bottom_layout);
        procurementCluesDetailsView = findViewById(R.id.procurement_clues_details_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        adapter = new FollowDetailsAdapter(R.layout.item_follow_details, this);
        recyclerView.setAdapter(adapter);
        // Load-more passes false to the presenter, while the first page requested from showDetails
        // passes true. The page number travels only through mPage, which selectFollow reads.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPage++;
                getPresenter().getProcurementLeaderFollowUp(false);
            }
        }, recyclerView);
        // Provisional state before any data: marks the second and third nodes complete.
        // showDetails overrides this whenever the status matches one of its cases.
        initTimeLine("跟进");
        levelCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());//加载客户意向等级字典表
        sourceCodeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());//加载客户来源字典表
        noMessage = findViewById(R.id.no_message);
        TextView noMessageText = noMessage.findViewById(R.id.no_message_text);
        noMessageText.setText(getString(R.string.no_message) + getString(R.string.procurement_clues_details_follow));
        // Created before the detail request so that showData always has a list to append to.
        procurementFollowList = new ArrayList<>();
        getPresenter().getProcurementCluesDetail();
    }

    /**
     * Each known type marks a cumulative prefix of nodes complete: one node for the first case,
     * two for the second, three for the third. Unknown types change nothing. Nodes are never set
     * back to incomplete here.
     */
    private void initTimeLine(String type) {//初始化时间轴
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
                fourthType.setIsCurrentComplete(true);
                break;
            default:
                break;
        }
    }

    /**
     * Only the first record is examined, and it stays the first page's first record because later
     * pages are appended after it. followUpId is set only when that record's status is "待审核（信息不实）"
     * and the current user's isCheck is 1. Any other combination, or an empty list, leaves it as
     * "".
     */
    private void auditMain() {
        followUpId = "";
        if (!procurementFollowList.isEmpty()) {
            ProcurementFollow follow = procurementFollowList.get(0);
            if (follow.getFollowupFinalStatus() != null && follow.getFollowupFinalStatus().equals("待审核（信息不实）") && UserController.getInstance().getLoginResult().getIsCheck() == 1)//待审核（信息不实）跟进单
                followUpId = follow.getFollowupId();
        }
    }

    @Override
    protected void initTitle() {
        // The right-hand text gets its click listener only in showDetails. It may later be hidden
        // there, for lack of the approve permission, or in showData, when there is no audit
        // candidate.
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText(getString(R.string.procurement_clues_details));
        titleRight = findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onClick(View v) {
        // One handler serves every clickable view, including the popup's evaluate_ticket_operation
        // item, which registers this activity as its listener.
        switch (v.getId()) {
            case R.id.item_procurement_clues_details_phone://拨打电话
                call(itemUserPhone.getText().toString());
                break;
            case R.id.item_procurement_clues_details_wechat://调整到微信
                showCopyDialog(itemUserPhone.getText().toString());
                break;
            case R.id.procurement_clues_details_follow://跟进
                // The status is read back from the itemType text that showDetails set, so these
                // three strings must match the ones showDetails uses to hide the follow button.
                if (itemType.getText().toString().equals("待派发") || itemType.getText().toString().equals("新增评估") || itemType.getText().toString().equals("待审核（信息不实）"))//待派发,新增评估,待审核（信息不实）状态的线索不能跟进
                    showNewToast("该线索不能跟进");
                else {
                    // Restored to match the record toggle when the follow screen returns.
                    recyclerView.setVisibility(View.GONE);//跟进后其恢复为打开recyclerview之前的状态
                    Bundle followBundle = new Bundle();
                    // Model, brand and series are passed only when a model name exists. Organ id
                    // and leads number are always sent, and the result returns under
                    // Key.CHOOSE_FOLLOW.
                    if (!MyStringUtils.isEmpty(detail.getProcurementLeadsDetail().getModelName())) {
                        followBundle.putString("choose_name", detail.getProcurementLeadsDetail().getModelName());
                        followBundle.putInt("choose_id", detail.getProcurementLeadsDetail().getModelId());
                        followBundle.putString("brand_name", detail.getProcurementLeadsDetail().getBrandName());
                        followBundle.putInt("brand_id", detail.getProcurementLeadsDetail().getBrandId());
                        followBundle.putString("type_name", detail.getProcurementLeadsDetail().getSeriesName());
                        followBundle.putInt("type_id", detail.getProcurementLeadsDetail().getSeriesId());
                    }
                    followBundle.putInt("organ_id", detail.getProcurementLeadsDetail().getOrganId());
                    followBundle.putString("leads_number", detail.getProcurementLeadsDetail().getLeadsNumber());
                    switchActivityForResult(ProcurementCluesFollowActivity.class, Key.CHOOSE_FOLLOW, followBundle);
                }
                break;
            case R.id.procurement_clues_details_history_details_layout://显示隐藏跟进记录
                if (detail == null)
                    break;
                // Without the follow-up detail permission for this lead's organ, the method
                // returns before toggling, so mIsShowRecycler and all visibilities stay as they
                // were.
                if (!SubMenuController.getInstance().containPermission("purchase_leads_manage", detail.getProcurementLeadsDetail().getOrganId(), "purchase_followup_detail")) {
                    showNewToast("您无权限查看此跟进");
                    return;
                }
                // Closing hides the list, the scroll-top button and the empty-state view. Opening
                // shows the empty-state view only if no records have been received at that moment.
                if (mIsShowRecycler) {
                    mIsShowRecycler = false;
                    historyDetailsText.setTextColor(getResources().getColor(R.color.verification));
                    historyDetailsImg.setImageResource(R.mipmap.chevron);
                    recyclerView.setVisibility(View.GONE);
                    scrollTopImg.setVisibility(View.GONE);
                    noMessage.setVisibility(View.GONE);
                } else {
                    mIsShowRecycler = true;
                    historyDetailsText.setTextColor(getResources().getColor(R.color.colorAccent));
                    historyDetailsImg.setImageResource(R.mipmap.next_page_down_grey);
                    recyclerView.setVisibility(View.VISIBLE);
                    scrollTopImg.setVisibility(View.VISIBLE);
                    if (procurementFollowList.isEmpty())
                        noMessage.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.scroll_top_img://返回顶部
                nestedScrollView.scrollTo(0, 0);
                break;
            case R.id.procurement_clues_details_edit://编辑
                Bundle bundle = new Bundle();
                // The whole lead detail object is passed as a Serializable extra. A RESULT_OK
                // return under Key.UPDATA_PROCUREMENT_LEADS triggers a full reload.
                bundle.putSerializable("edit_procurement", detail.getProcurementLeadsDetail());
                switchActivityForResult(NewProcurementLeadsActivity.class, Key.UPDATA_PROCUREMENT_LEADS, bundle);
                break;
            case R.id.title_right_text://操作
                showLatestCreationPopItem();
                break;
            case R.id.evaluate_ticket_operation://评估单操作
                // Guards against auditing when auditMain found no qualifying record. The popup is
                // closed on this path as well.
                if (MyStringUtils.isEmpty(followUpId)) {
                    showNewToast("该采购线索无法审核");
                    mLatestCreationPopWindow.dismiss();
                    return;
                }
                recyclerView.setVisibility(View.GONE);//跟进后其恢复为打开recyclerview之前的状态
                mLatestCreationPopWindow.dismiss();
                Bundle auditBundle = new Bundle();
                auditBundle.putString("followupId", followUpId);
                // The audit screen receives only the follow-up id, and its result comes back under
                // Key.AUDIT.
                switchActivityForResult(AuditActivity.class, Key.AUDIT, auditBundle, Key.AUDIT);
                break;
            case R.id.title_back://返回
                if (mBackRefresh)
                    finishActivityForResult();
                else
                    finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors the title back button. super is not called, so finishing is always done
        // explicitly by one of the two branches.
        if (mBackRefresh)
            finishActivityForResult();
        else
            finish();
    }

    private void showLatestCreationPopItem() {//评估单
        // A new popup is inflated on every tap, and only the evaluate-ticket operation entry is
        // left visible. Focusable plus outside-touchable lets a tap outside the popup dismiss it.
        // The -190, 25 offset positions it relative to the title's right text.
        View popupView = getLayoutInflater().inflate(R.layout.item_evaluate_ticket_operation, null);
        mLatestCreationPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);  //设置动画
        mLatestCreationPopWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));   //设置背景
        mLatestCreationPopWindow.setFocusable(true);    //设置popupView获取焦点
        mLatestCreationPopWindow.setOutsideTouchable(true); //设置popupView范围外可触摸关闭popupView
        mLatestCreationPopWindow.update();
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.title_right_text), -190, 25);
        mLatestCreationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        TextView evaluateTicketOperation = popupView.findViewById(R.id.evaluate_ticket_operation);
        evaluateTicketOperation.setText(getString(R.string.evaluate_ticket_operation));
        evaluateTicketOperation.setOnClickListener(this);
        popupView.findViewById(R.id.evaluate_ticket_car_test).setVisibility(View.GONE);
        popupView.findViewById(R.id.evaluate_ticket_notice_price).setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every successful child screen resets paging to 1 and empties the list before reloading
        // the detail. showDetails then fetches follow-ups again, and showData appends to this
        // emptied list, so the old records are not duplicated. Any return restores the record
        // list, which follow and audit hide while they are open, to match the toggle.
        recyclerView.setVisibility(mIsShowRecycler ? View.VISIBLE : View.GONE);//跟进后其恢复为打开recyclerview之前的状态
        // Cancelled or failed returns only restore the list visibility, leaving paging, the list
        // and mBackRefresh untouched.
        if (resultCode == RESULT_OK) {//更新数据成功，设置返回刷新状态
            switch (requestCode) {
                case Key.CHOOSE_FOLLOW://跟进成功
                    mPage = 1;
                    mBackRefresh = true;
                    procurementFollowList.clear();
                    getPresenter().getProcurementCluesDetail();
                    break;
                case Key.UPDATA_PROCUREMENT_LEADS://编辑成功
                case Key.AUDIT:
                    mPage = 1;
                    mBackRefresh = true;
                    procurementFollowList.clear();
                    getPresenter().getProcurementCluesDetail();
                    break;
                default:
                    break;
            }
        }
        // The base class sees the result only after the reload has been started.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so
        // no call permission is involved.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Two chained confirmations: the first copies the number to the clipboard with a null label,
     * and the second offers to open the messaging app. Cancelling either one stops the chain. The
     * message resource is a format string that takes the phone number.
     */
    private void showCopyDialog(String phoneNumber) {
        String message = getString(R.string.procurement_clues_details_phone_next);
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getString(R.string.procurement_clues_details_tips)).setMessage(String.format(message, phoneNumber))
                .setNegativeButton(getString(R.string.cancel), null).
                setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ClipboardManager clipboardManager = (ClipboardManager) ProcurementCluesDetailsActivity.this
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText(null, phoneNumber);
                        clipboardManager.setPrimaryClip(clipData);
                        IosDialog.Builder weChat = new IosDialog.Builder(ProcurementCluesDetailsActivity.this);
                        weChat.setTitle(getString(R.string.procurement_clues_details_wechat, getString(R.string.app_name)))
                                .setNegativeButton(getString(R.string.cancel), null).
                                setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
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
     * Starts that package's launcher activity through an explicit component. If it is not
     * installed, startActivity throws ActivityNotFoundException, which is turned into a toast.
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

    @Override
    public RequestBody selectDetail() {
        SelectProcurementLeaderDetail select = new SelectProcurementLeaderDetail();
        select.setIsCheck(loginResult.getIsCheck() + "");
        select.setLeadsNumber(getIntent().getStringExtra("leads_number"));
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(select));
        return requestBody;
    }

    @Override
    public RequestBody selectFollow() {
        SelectProcurementLeaderFollow follow = new SelectProcurementLeaderFollow();
        follow.setLeadsNumber(getIntent().getStringExtra("leads_number"));
        follow.setIsCheck(loginResult.getIsCheck() + "");
        follow.setPage(mPage + "");
        follow.setPageSize("10");
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(follow));
        return requestBody;
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showDetails(ProcurementLeaderDetail procurementLeaderDetail) {
        // Hides the operating entry without the approve permission. Nothing here shows it again,
        // and showData can also hide it.
        if (!SubMenuController.getInstance().containPermission("purchase_leads_manage", procurementLeaderDetail.getProcurementLeadsDetail().getOrganId(), "purchase_leads_approve"))
            titleRight.setVisibility(View.GONE);
        procurementCluesDetailsEdit.setOnClickListener(this);
        follow.setOnClickListener(this);
        titleRight.setOnClickListener(this);
        getPresenter().getProcurementLeaderFollowUp(true);
        detail = procurementLeaderDetail;
        itemUserName.setText(detail.getProcurementLeadsDetail().getCustomerName());
        //处理显示联系方式
        itemUserPhone.setText(detail.getProcurementLeadsDetail().getCustomerPhone());
        // Converts the server format "yyyy-MM-dd HH:mm:ss.S" to "yyyy/MM/dd HH:mm". A null create
        // time leaves the field's previous text in place.
        if (detail.getProcurementLeadsDetail().getCreateTime() != null) {
            String createTime = DateUtils.changeDate(detail.getProcurementLeadsDetail().getCreateTime(),
                    "yyyy-MM-dd HH:mm:ss.S", "yyyy/MM/dd HH:mm");
            itemCreateDate.setText(String.format(getString(R.string.list_create_time), createTime));
        }
        itemFollowName.setText(String.format(getString(R.string.list_follow_name), CommonUtils.showText(detail.getProcurementLeadsDetail().getEmployeeName())));
        itemFollowPlanDate.setText(String.format(getString(R.string.list_next_follow_plan_time), CommonUtils.showText(DateUtils.changeDate(
                detail.getProcurementLeadsDetail().getFollowupPlanTime()))));
        itemFollowDate.setText(String.format(getString(R.string.list_next_follow_time), CommonUtils.showText(DateUtils.changeDate(
                detail.getProcurementLeadsDetail().getNextFollowupTime()))));
        // The server's description is the default. Source 1 and 2 overwrite it with fixed text,
        // and source 3 replaces it with the matching dictionary value. Any other source code keeps
        // the server text and leaves sourceFrom unchanged.
        sourceDescription.setText(CommonUtils.showText(detail.getProcurementLeadsDetail().getLeadsSourceDescValue()));//初始化线索来源描述
        if (detail.getProcurementLeadsDetail().getLeadsSource() != null) {
            switch (detail.getProcurementLeadsDetail().getLeadsSource()) {//线索来源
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
                        if (detail.getProcurementLeadsDetail().getLeadsSourceDesc() != null && detail.getProcurementLeadsDetail().getLeadsSourceDesc() == code.getDictNum()) {
                            sourceDescription.setText(code.getDictValue());
                        }
                    }
                    break;
            }
        } else {
            sourceFrom.setText("——");
            sourceDescription.setText("——");
        }
        licensePlate.setText(CommonUtils.showText(detail.getProcurementLeadsDetail().getCarPlatenumber()));
        modelName.setText(CommonUtils.showText(detail.getProcurementLeadsDetail().getModelName()));
        // Set only when a dictionary entry matches, so both a null intention level and an unknown
        // code fall through to the dash.
        boolean level = false;
        if (detail.getProcurementLeadsDetail().getIntentionLevel() != null) {
            for (DictionaryCode code : levelCodeList) {
                if (code.getDictNum() == detail.getProcurementLeadsDetail().getIntentionLevel()) {
                    customerIntentionLevelText.setText(code.getDictValue());
                    level = true;
                }
            }
        }
        if (!level)
            customerIntentionLevelText.setText("——");
        dealer.setText(CommonUtils.showText(detail.getProcurementLeadsDetail().getOrganName()));
        leadProvider.setText(CommonUtils.showText(detail.getProcurementLeadsDetail().getEmployeeProviderName()));
        postName.setText(CommonUtils.showText(detail.getProcurementLeadsDetail().getPositionName()));
        if (detail.getProcurementLeadsDetail().getOverTime() != null)
            outFollowDate.setText(detail.getProcurementLeadsDetail().getOverTime() + "");
        else
            outFollowDate.setText(CommonUtils.showText(""));
        // This text doubles as the lead's state: onClick and the follow-button check below read it
        // back instead of the detail.
        itemType.setText(detail.getProcurementLeadsDetail().getFollowupFinalStatus());
        // Orange for in-progress and pending dispatch, green for new evaluation, and red for every
        // other status, including defeat. A null status leaves the background unchanged.
        if (detail.getProcurementLeadsDetail().getFollowupFinalStatus() != null)
            switch (detail.getProcurementLeadsDetail().getFollowupFinalStatus()) {//调整状态颜色
                case "跟进中":
                case "待派发":
                    itemType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "新增评估":
                    itemType.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                default:
                    itemType.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
            }

        // The string "0" from isDispatch hides the dispatch node. A value of any other kind keeps
        // it as it was.
        if (loginResult.getIsDispatch().equals("0"))//判断是否为分派员工如果不是则不显示第二节点
            secondType.setVisibility(View.GONE);
        // Statuses not listed here keep whatever completion state init or an earlier call left on
        // the nodes.
        if (detail.getProcurementLeadsDetail().getFollowupFinalStatus() != null)
            switch (detail.getProcurementLeadsDetail().getFollowupFinalStatus()) {//调整时间轴节点
                case "待派发":
                    secondType.setText("派发");
                    thirdType.setText("跟进");
                    fourthType.setText("评估/战败");
                    secondType.setIsCurrentComplete(false);
                    thirdType.setIsCurrentComplete(false);
                    fourthType.setIsCurrentComplete(false);
                    break;
                case "跟进中":
                case "待审核（信息不实）":
                    secondType.setText("派发");
                    thirdType.setText("跟进");
                    fourthType.setText("评估/战败");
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
        // The three statuses that onClick refuses to follow also hide the follow button and its
        // divider view. Any other status shows the follow button and the bottom bar.
        if (itemType.getText().toString().equals("待派发") || itemType.getText().toString().equals("新增评估") || itemType.getText().toString().equals("待审核（信息不实）")) {//待派发和新增评估,待审核（信息不实）状态的线索不能跟进
            follow.setVisibility(View.GONE);
            procurementCluesDetailsView.setVisibility(View.GONE);
        } else {
            follow.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }
        // The bottom bar is hidden unless the current employee is the lead's follow-up employee.
        // This overrides the visibility chosen just above, for example when the ids differ or the
        // lead has no follow-up employee.
        if (detail.getProcurementLeadsDetail().getFollowupEmployeeId() == null || detail.getProcurementLeadsDetail().getFollowupEmployeeId() !=
                UserController.getInstance().getLoginResult().getEmployeeId())
            bottomLayout.setVisibility(View.GONE);
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        if (((ProcurementLeaderFollow) data).getData().getList().size() == 0)
            adapter.loadMoreEnd();
        else
            adapter.loadMoreComplete();
        if (((ProcurementLeaderFollow) data).getData().getList().size() > 0)
            procurementFollowList.addAll(((ProcurementLeaderFollow) data).getData().getList());
        auditMain();
        adapter.replaceData(procurementFollowList);
        // Net effect: the edit button survives only with the edit permission while no records
        // exist. Without the log-input permission and outside that case, the whole bottom bar is
        // hidden. For example, with edit and log input and one record, edit is hidden and follow
        // stays.
        if (SubMenuController.getInstance().containPermission("purchase_leads_manage", detail.getProcurementLeadsDetail().getOrganId(), "purchase_leads_edit")) {
            if (!procurementFollowList.isEmpty()) {
                if (!SubMenuController.getInstance().containPermission("purchase_leads_manage", detail.getProcurementLeadsDetail().getOrganId(), "purchase_leads_log_input")) {
                    bottomLayout.setVisibility(View.GONE);
                } else {
                    procurementCluesDetailsEdit.setVisibility(View.GONE);
                    procurementCluesDetailsView.setVisibility(View.GONE);
                }
            }
        } else {
            if (!SubMenuController.getInstance().containPermission("purchase_leads_manage", detail.getProcurementLeadsDetail().getOrganId(), "purchase_leads_log_input")) {
                bottomLayout.setVisibility(View.GONE);
            } else {
                procurementCluesDetailsEdit.setVisibility(View.GONE);
                procurementCluesDetailsView.setVisibility(View.GONE);
            }
        }
        // Hides the empty bar when both of its buttons ended up gone.
        if(procurementCluesDetailsEdit.getVisibility()==View.GONE&&follow.getVisibility()==View.GONE)
            bottomLayout.setVisibility(View.GONE);
        // Hides the operating entry when no audit candidate exists; it is not shown again here
        // when one does exist.
        if (MyStringUtils.isEmpty(followUpId))
            titleRight.setVisibility(View.GONE);

    }


}
