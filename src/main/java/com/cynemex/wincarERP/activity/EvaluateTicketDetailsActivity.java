/*
 * Shows one appraisal work order, identified by the "evaNumber" intent extra, and handles every
 * action a user can take on it. init binds the views and asks the presenter to load. Through the
 * view callbacks, showDetail stores the order in evaluateTicketDetail and fills the header, photos
 * and operations menu, while showData turns the follow-up history into typed list items and
 * decides which bottom buttons remain. Most click branches treat evaluateTicketDetail,
 * reportStatus, valuationPriceText and the text of followType as the order's state, so showDetail
 * must run before them. Child screens report back through onActivityResult, which reloads the
 * order and makes leaving the screen go through finishActivityForResult.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.EvaluateTicketDetailsPresenter;
import com.cynemex.wincarERP.activity.view.EvaluateTicketDetailsView;
import com.cynemex.wincarERP.adapter.EvaluateTicketDetailsAdapter;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.EvaluateTicketDetailFollow;
import com.cynemex.wincarERP.bean.MultipleItem;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.EvaluateDetail;
import com.cynemex.wincarERP.uploadBean.ProcurePriceBean;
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
 * 评估工单详情
 */
public class EvaluateTicketDetailsActivity extends LoadSirActivity<EvaluateTicketDetailsView, EvaluateTicketDetailsPresenter> implements EvaluateTicketDetailsView {

    /**
     * 历史记录列表
     */
    private RecyclerView recyclerView;

    /**
     * 历史记录列表适配器
     */
    private EvaluateTicketDetailsAdapter evaluateTicketDetailsAdapter;

    /**
     * 历史记录列表数据
     */
    private List<MultipleItem> list;

    /**
     * 回退按钮
     */
    private TextView titleBack;

    /**
     * 标题
     */
    private TextView title;

    /**
     * 操作
     */
    private TextView titleRight;

    /**
     * 编辑
     */
    private Button procurementCluesDetailsEdit;

    /**
     * 跟进
     */
    private Button createFollow;

    /**
     * 编辑下面的线
     */
    private View procurementCluesDetailsView;

    private boolean isAudit;

    /**
     * 评估工单详情信息
     */
    private EvaluateTicketDetail evaluateTicketDetail;

    /**
     * 浮动按钮
     */
    private FloatingActionButton floatingActionButton;

    /**
     * 评估单号
     */
    private String evaNumber;

    /**
     * 车图片
     */
    private ImageView evaluateTicketDetailsAddCar;

    /**
     * 证图片
     */
    private ImageView evaluateTicketDetailsAddLicense;

    /**
     * 其他图片
     */
    private ImageView evaluateTicketDetailsAddOther;

    /**
     * 图片个数
     */
    private TextView evaluateTicketDetailsCarLength;

    /**
     * 证个数
     */
    private TextView evaluateTicketDetailsLicenseLength;
    /**
     * 其他个数
     */
    private TextView evaluateTicketDetailsOtherLength;

    /**
     * 图片数据
     */
    private ArrayList<String> carPhotoList;

    /**
     * 证图片数据
     */
    private ArrayList<String> licensePhotoList;

    /**
     * 其他图片数据
     */
    private ArrayList<String> otherPhotoList;

    /**
     * 车名称
     */
    private TextView carTitle;

    /**
     * 车牌,里程数,车颜色
     */
    private TextView carPlate;

    /**
     * 估价价格
     */
    private TextView valuationPrice;

    /**
     * 跟进状态
     */
    private TextView followType;

    /**
     * 经销商
     */
    private TextView dealer;

    /**
     * 估价员
     */
    private TextView appraiser;

    /**
     * 评估类型
     */
    private TextView evaluateType;

    /**
     * 厂商指导价
     */
    private TextView manufacturerPrice;

    /**
     * 城市新车参考价
     */
    private TextView newPrice;

    /**
     * 检测报告
     */
    private TextView testReport;

    /**
     * 下次跟进时间
     */
    private TextView nextFollowTime;

    /**
     * 出车日期
     */
    private TextView firstPlate;

    /**
     * 创建时间
     */
    private TextView createTime;

    /**
     * 计划跟进时间
     */
    private TextView planFollowTime;

    /**
     * 跟进剩余时间
     */
    private TextView outFollowTime;

    /**
     * 客户名称
     */
    private TextView customerTitle;

    /**
     * 心理报价
     */
    private TextView psychologicalPrice;

    /**
     * 意向等级
     */
    private TextView customerIntentLevel;

    /**
     * 客户意向
     */
    private TextView customerIntent;

    /**
     * 跟进线索员
     */
    private TextView followName;
    /**
     * 跟进线索员岗位
     */
    private TextView followPost;

    /**
     * 提供线索人
     */
    private TextView providerName;
    /**
     * 提供线索人岗位
     */
    private TextView providerPost;

    /**
     * 微信
     */
    private ImageView weChat;

    /**
     * 打电话
     */
    private ImageView phone;

    /**
     * 审核
     */
    private TextView operation;

    /**
     * 车辆检测
     */
    private TextView carTest;

    /**
     * 通知定价
     */
    private TextView noticePrice;

    /**
     * 主界面的滚动控件
     */
    private NestedScrollView scrollView;

    /**
     * 客户电话
     */
    private TextView phoneText;

    /**
     * 操作弹出框
     */
    private PopupWindow mLatestCreationPopWindow;

    /**
     * 上顶部的距离
     */
    private int lastOffset;

    /**
     * 上个位置
     */
    private int lastPosition;

    /**
     * 是否回退并且刷新
     */
    private boolean backAndRefresh;

    /**
     * 是否打开recycler
     */
    private boolean isOpenRecycler = false;

    /**
     * 历史详情
     */
    private TextView historyDetail;

    /**
     * 历史详情图标
     */
    private ImageView historyDetailImg;

    /**
     * 评估报价
     */
    private String valuationPriceText;

    /**
     * 是否生成评估师报告
     */
    private int reportStatus;

    /**
     * 跟进进度
     */
    private AuditProgressView procurementCluesDetailsTypeSecond,procurementCluesDetailsTypeThird;


    /**
     * 注册证照
     */
    private TextView registrationLicense;

    /**
     * 创建Presenter
     *
     * @return return EvaluateTicketDetailsPresenter
     */
    @Override
    public EvaluateTicketDetailsPresenter createPresenter() {
        // Passes this activity to the presenter as its view, so the presenter can reach the
        // EvaluateTicketDetailsView callbacks implemented below.
        return new EvaluateTicketDetailsPresenter(this);
    }

    /**
     * 获取布局资源文件
     *
     * @return return R.layout.activity_evaluate_ticket_details
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_evaluate_ticket_details;
    }


    /**
     * 初始化(获取评估单号, 初始化控件和监听事件, 加载recycle, 加载数据, 获取当前滚动位置)
     */
    @Override
    protected void init() {
        // The order number is the only input read from the launching intent. It goes into both
        // request bodies and is forwarded to the audit and follow screens. It stays null if the
        // extra is absent.
        evaNumber = getIntent().getStringExtra("evaNumber");

        // Each photo group has a thumbnail that opens the full set and a counter label. showDetail
        // later replaces both with the loaded data.
        evaluateTicketDetailsAddCar = findViewById(R.id.evaluate_ticket_details_add_car);
        evaluateTicketDetailsCarLength = findViewById(R.id.evaluate_ticket_details_car_length);

        evaluateTicketDetailsAddLicense = findViewById(R.id.evaluate_ticket_details_add_license);
        evaluateTicketDetailsLicenseLength = findViewById(R.id.evaluate_ticket_details_license_length);

        evaluateTicketDetailsAddOther = findViewById(R.id.evaluate_ticket_details_add_other);
        evaluateTicketDetailsOtherLength = findViewById(R.id.evaluate_ticket_details_other_length);

        evaluateTicketDetailsAddCar.setOnClickListener(this);
        evaluateTicketDetailsAddLicense.setOnClickListener(this);
        evaluateTicketDetailsAddOther.setOnClickListener(this);

        // Each counter starts at zero through the photo_pager format string until showDetail
        // recounts the filled slots.
        evaluateTicketDetailsCarLength.setText(getString(R.string.photo_pager, 0));
        evaluateTicketDetailsLicenseLength.setText(getString(R.string.photo_pager, 0));
        evaluateTicketDetailsOtherLength.setText(getString(R.string.photo_pager, 0));

        // The two progress steps get fixed labels here. showDetail marks them complete and may
        // replace the third label with the final outcome.
        procurementCluesDetailsTypeSecond = findViewById(R.id.procurement_clues_details_type_second);
        procurementCluesDetailsTypeSecond.setText("跟进");
        procurementCluesDetailsTypeThird = findViewById(R.id.procurement_clues_details_type_third);
        procurementCluesDetailsTypeThird.setText("成交/战败");


        // The header and detail text views below are only bound here. They receive text in
        // showDetail.
        carTitle = findViewById(R.id.evaluate_ticket_details_car_title);

        carPlate = findViewById(R.id.evaluate_ticket_details_car_plate);

        valuationPrice = findViewById(R.id.evaluate_ticket_details_valuation_price);
        followType = findViewById(R.id.evaluate_ticket_details_follow_type);

        dealer = findViewById(R.id.evaluate_ticket_details_dealer);
        appraiser = findViewById(R.id.evaluate_ticket_details_appraiser);
        evaluateType = findViewById(R.id.evaluate_ticket_details_evaluate_type);

        manufacturerPrice = findViewById(R.id.evaluate_ticket_details_manufacturer_price);
        newPrice = findViewById(R.id.evaluate_ticket_details_new_price);
        testReport = findViewById(R.id.evaluate_ticket_details_test_report);
        firstPlate = findViewById(R.id.evaluate_ticket_details_first_plate);
        createTime = findViewById(R.id.evaluate_ticket_details_create_time);
        nextFollowTime = findViewById(R.id.evaluate_ticket_details_next_follow_time);
        planFollowTime = findViewById(R.id.evaluate_ticket_details_plan_follow_time);
        outFollowTime = findViewById(R.id.evaluate_ticket_details_out_follow_time);

        customerTitle = findViewById(R.id.evaluate_ticket_details_customer_title);
        psychologicalPrice = findViewById(R.id.evaluate_ticket_details_psychological_price);
        customerIntentLevel = findViewById(R.id.evaluate_ticket_details_customer_intent_level);
        customerIntent = findViewById(R.id.evaluate_ticket_details_customer_intent);

        /**
         * 跟进
         */
        followName = findViewById(R.id.evaluate_ticket_details_follow_name);
        followPost = findViewById(R.id.evaluate_ticket_details_follow_post);
        /**
         * 线索提供人
         */
        providerName = findViewById(R.id.evaluate_ticket_details_provider_name);
        providerPost = findViewById(R.id.evaluate_ticket_details_provider_post);

        /**
         * 滚动控件
         */
        scrollView = findViewById(R.id.nested_scroll);
        /**
         * 电话号码
         */
        phoneText = findViewById(R.id.evaluate_ticket_details_phone_text);
        /**
         * 打电话,微信,保险,车保养
         */
        phone = findViewById(R.id.evaluate_ticket_details_phone);
        // Both contact icons act on the text of phoneText, so they use whatever showDetail last
        // displayed there, including the fallback text CommonUtils.showText gives when the phone
        // is missing.
        weChat = findViewById(R.id.evaluate_ticket_details_wechat);
        phone.setOnClickListener(this);
        weChat.setOnClickListener(this);
        // The insurance and maintenance lookups take no order data, so they work before any order
        // has loaded.
        findViewById(R.id.evaluate_ticket_details_insurance).setOnClickListener(this);
        findViewById(R.id.evaluate_ticket_details_maintenance).setOnClickListener(this);

        /**
         * 历史详情
         */
        findViewById(R.id.evaluate_ticket_details_history_detail_layout).setOnClickListener(this);
        // The history header's text and arrow are restyled by the open/close toggle in onClick.
        historyDetail = findViewById(R.id.evaluate_ticket_details_history_detail);
        historyDetailImg = findViewById(R.id.evaluate_ticket_details_history_detail_img);

        /**
         * 注册证照
         */
        registrationLicense = findViewById(R.id.frag_formalities_information_registration_license);
        // Opens the registration screen with the whole order object, so this click reads
        // evaluateTicketDetail.
        registrationLicense.setOnClickListener(this);


        /**
         * 3.1、初始化
         */
        recyclerView = findViewById(R.id.evaluate_ticket_details_recycler);
        // The floating button scrolls the page back to the top. It becomes visible when the
        // history list is opened, or when getPositionAndOffset finds the list scrolled past
        // position 3.
        floatingActionButton = findViewById(R.id.float_action);
        floatingActionButton.setOnClickListener(this);
        // The follow button gets no click listener here. It is wired only in showDetail, once the
        // order it depends on is stored.
        createFollow = findViewById(R.id.procurement_clues_details_follow);


        /**
         * 3.2、加载RecyclerView
         */
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // setHasFixedSize tells the RecyclerView that changes to its items never change its own
        // size, so it can skip relayout of itself when data changes.
        recyclerView.setHasFixedSize(true);
        // The adapter is built with the list field as it stands at this point. showData later
        // creates a new list and hands it over with replaceData.
        evaluateTicketDetailsAdapter = new EvaluateTicketDetailsAdapter(list);
        evaluateTicketDetailsAdapter.setContext(this);
        recyclerView.setAdapter(evaluateTicketDetailsAdapter);

        /**
         * 编辑
         */
        procurementCluesDetailsEdit = findViewById(R.id.procurement_clues_details_edit);

        /**
         * 3.3、查看检测报告
         */
        findViewById(R.id.check_report_layout).setOnClickListener(this);

        /**
         * 按钮下的view
         */
        procurementCluesDetailsView = findViewById(R.id.procurement_clues_details_view);

        // Car and license photos are kept as fixed-length slot lists, so showDetail can place each
        // URL with set() at its position. set() needs the slot to exist, which is why the lists
        // are padded with empty strings. otherPhotoList has no fixed positions and simply grows.
        carPhotoList = new ArrayList<>();
        licensePhotoList = new ArrayList<>();
        otherPhotoList = new ArrayList<>();
        // There are 27 car slots, indices 0 to 26, one per car-photo description that showDetail
        // recognises.
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }

        // There are 3 license slots: drivingLicense, copyFront and copyBack.
        for (int i = 0; i < 3; i++) {
            licensePhotoList.add("");
        }


        /**
         * 4、根据评估单号加载数据
         */
        getPresenter().getEvaluateDetail();

        /**
         * 5、获取recycle第一个可见条目的位置
         */
        if (recyclerView.getLayoutManager() != null) {
            // Runs once, right after the load request is issued. If the layout manager has no
            // attached child at that moment, getPositionAndOffset changes nothing.
            getPositionAndOffset();
        }

    }

    /**
     * 获取recycle显示的第一条数据的信息（上顶部的距离,所在位置）
     */
    private void getPositionAndOffset() {
        // The cast holds because init installs a LinearLayoutManager and nothing in this class
        // replaces it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        /**
         * 获取可视的第一个view
         */
        View topView = layoutManager.getChildAt(0);
        // getChildAt(0) is the first attached child view, not necessarily adapter item 0. With no
        // attached children it is null, and lastOffset, lastPosition and the button are left as
        // they were.
        if (null != topView) {
            /**
             * 获取与该view的顶部的偏移量
             */
            lastOffset = topView.getTop();
            /**
             * 得到该View的数组位置
             */
            lastPosition = layoutManager.getPosition(topView);
            /**
             * 位置大于3时显示浮动按钮
             */
            if (lastPosition > 3) {
                // Example: if the first attached row is adapter position 5, then 5 > 3 shows the
                // button. Positions 0 to 3 leave it unchanged, because this method only ever shows
                // it and never hides it.
                floatingActionButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * toolbar
     */
    @Override
    protected void initTitle() {
        // The back label shares the activity's listener, so its exit goes through the
        // backAndRefresh check in onClick.
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = findViewById(R.id.title_text);
        title.setText(getString(R.string.evaluate_ticket_details_title));

        // The operations label is styled here but gets its click listener only in showDetail,
        // because the popup it opens reads evaluateTicketDetail. showDetail may also hide it
        // entirely.
        titleRight = findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    /**
     * 点击事件
     *
     * @param v v
     */
    @Override
    public void onClick(View v) {
        // One listener serves every clickable view, including the three popup entries wired in
        // showLatestCreationPopItem. Each branch is chosen by view id.
        switch (v.getId()) {
            case R.id.title_back:
                // Once any child screen has returned RESULT_OK, leaving goes through
                // finishActivityForResult instead of finish. onBackPressed applies the same rule.
                if (backAndRefresh) {
                    finishActivityForResult();
                } else {
                    finish();
                }
                break;
            case R.id.title_right_text:
                // A new popup is built on every tap, so its entries always reflect the order state
                // at that moment.
                showLatestCreationPopItem();
                break;
            case R.id.evaluate_ticket_details_add_car:
                // Passes the whole 27-slot list, empty slots included, so every URL keeps the
                // position showDetail gave it. The third argument differs for each photo group.
                Bundle carImageBundle = new Bundle();
                carImageBundle.putStringArrayList("add_image_list", carPhotoList);
                switchActivity(AddCarImageActivity.class, carImageBundle, Key.PURCHASE_CAR_PHOTO_SHOW);
                break;
            case R.id.evaluate_ticket_details_add_license:
                Bundle carLicenseBundle = new Bundle();
                carLicenseBundle.putStringArrayList("add_image_list", licensePhotoList);
                switchActivity(AddCarImageActivity.class, carLicenseBundle, Key.PURCHASE_LICENSE_PHOTO_SHOW);
                break;
            case R.id.evaluate_ticket_details_add_other:
                // Other photos open only if at least one exists. Unlike the padded slot lists, an
                // empty otherPhotoList means there is nothing to show.
                if (!otherPhotoList.isEmpty()) {
                    Bundle carOtherBundle = new Bundle();
                    carOtherBundle.putStringArrayList("add_image_list", otherPhotoList);
                    switchActivity(AddCarImageActivity.class, carOtherBundle, Key.PURCHASE_OTHER_PHOTO_SHOW);
                }
                break;
            /**
             * 打开与关闭recycle
             */
            case R.id.evaluate_ticket_details_history_detail_layout:
                // Viewing the history requires the purchase_work_history permission for the
                // order's organization. evaluateTicketDetail must already be loaded, because its
                // organ id is read here.
                if (!SubMenuController.getInstance().containPermission("appraisal_manage", evaluateTicketDetail.getOrganId(), "purchase_work_history")) {
                    showNewToast("您无权查看工单历史详情");
                    break;
                }
                // isOpenRecycler records which of the two states is on screen. Opening highlights
                // the header, shows the list and the floating button, and turns the arrow
                // downward.
                if (!isOpenRecycler) {
                    historyDetail.setFocusable(true);
                    historyDetail.setFocusableInTouchMode(true);
                    historyDetail.requestFocus();
                    //更改控件的颜色值
                    historyDetail.setTextColor(getResources().getColor(R.color.colorAccent));
                    floatingActionButton.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    //更改图标为向下
                    historyDetailImg.setImageResource(R.mipmap.next_page_down_grey);
                    isOpenRecycler = true;
                } else {
                    //更改图标为向右
                    historyDetailImg.setImageResource(R.mipmap.chevron);
                    // Closing undoes each change made when opening, including hiding the floating
                    // button that getPositionAndOffset may have shown earlier.
                    historyDetail.setFocusable(false);
                    historyDetail.setFocusableInTouchMode(false);
                    historyDetail.requestFocus();
                    floatingActionButton.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);

                    //更改控件的颜色值
                    historyDetail.setTextColor(getResources().getColor(R.color.verification));
                    isOpenRecycler = false;
                }

                break;
            /**
             * 返回顶部
             */
            case R.id.float_action:
                // Scrolls the outer NestedScrollView back to its origin. The RecyclerView's own
                // scroll position is not touched.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.procurement_clues_details_edit:
                // Sends the whole order as a Serializable under "evaluate_ticket" and waits for
                // EVALUATE_TICKET_EDIT, one of the codes onActivityResult reloads on.
                Bundle editBundle = new Bundle();
                editBundle.putSerializable("evaluate_ticket", evaluateTicketDetail);
                switchActivityForResult(NewEvaluateTicketActivity.class, Key.EVALUATE_TICKET_EDIT, editBundle, Key.EVALUATE_TICKET_EDIT);
                break;
            case R.id.evaluate_ticket_operation:
                // These checks repeat the popup's visibility rules at click time. Only a displayed
                // status containing "待审核" (pending review) can be audited.
                if (!followType.getText().toString().contains("待审核")) {
                    showNewToast("该评估工单无法审核");
                    mLatestCreationPopWindow.dismiss();
                    break;
                }
                // An order whose assess status is "未完成" (incomplete) must be edited before it can
                // be audited, tested or followed.
                if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                    showNewToast("请先编辑该工单");
                    break;
                }
                Bundle auditBundle = new Bundle();
                auditBundle.putString("evaNumber", evaNumber);
                // The audit screen receives only the order number, not the full order.
                switchActivityForResult(AuditActivity.class, Key.EVALUATE_AUDIT, auditBundle, Key.EVALUATE_AUDIT);
                mLatestCreationPopWindow.dismiss();
                break;
            case R.id.evaluate_ticket_car_test:
                // The popup is dismissed before any check, so every outcome of this entry closes
                // it.
                mLatestCreationPopWindow.dismiss();
                if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                    showNewToast("请先编辑该工单");
                    break;
                }
                Bundle bundle3 = new Bundle();
                // reportStatus 0 means showDetail saw "未生成" (not generated), so the user starts a
                // new inspection report. This is refused for defeated ("战败") or closed ("成交")
                // orders.
                if (reportStatus == 0) {
                    if (followType.getText().toString().contains("战败") || "成交".equals(followType.getText().toString())) {
                        showNewToast("当前状态无法进行车辆检测");
                        break;
                    }
                    bundle3.putString("car_id", evaluateTicketDetail.getCarNum());
                    bundle3.putString("car_mode", evaluateTicketDetail.getModelName());
                    bundle3.putString("apparent_mileage", evaluateTicketDetail.getCarMileage() + "");
                    bundle3.putString("registration_date", evaluateTicketDetail.getCarPlatedate());
                    switchActivityForResult(NewEditReportActivity.class, Key.CAR_REPORT_EDIT, bundle3);
                } else {
                    bundle3.putString("car_id", evaluateTicketDetail.getCarNum());
                    bundle3.putString("car_mode", evaluateTicketDetail.getModelName());
                    bundle3.putString("registration_date", evaluateTicketDetail.getCarPlatedate());
                    if (followType.getText().toString().contains("战败") || "成交".equals(followType.getText().toString()) || evaluateTicketDetail.getFollowupEmployeeId() == null || evaluateTicketDetail.getFollowupEmployeeId().intValue() != UserController.getInstance().getLoginResult().getEmployeeId()) {
                        switchActivityForResult(NewReportActivity.class, Key.CAR_REPORT, bundle3, Key.PRICE_CENTER_TO_CAR_REPORT);
                    } else {
                        switchActivityForResult(NewReportActivity.class, Key.CAR_REPORT, bundle3);
                    }
                }
                break;
            case R.id.evaluate_ticket_notice_price:
                // A price notification is refused while a price is in progress ("估价中", "订价中") or
                // the order is closed or defeated. valuationPriceText holds the server's price
                // text, or "未申请" (not applied) when there is none.
                if ("估价中".equals(valuationPriceText) || "订价中".equals(valuationPriceText) || "成交".equals(followType.getText().toString()) || followType.getText().toString().contains("战败")) {
                    showNewToast("当前状态无法通知定价");
                } else {
                    if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                        showNewToast("请先编辑该工单");
                        break;
                    }
                    // A report must exist (reportStatus 1) before a price can be requested.
                    if (reportStatus == 0) {
                        showNewToast("车辆检测未完成，无法通知定价。");
                        break;
                    }
                    mLatestCreationPopWindow.dismiss();
                    // getPriceRequest below builds the body for this notification.
                    // createProcurePriceSucceed shows the success toast.
                    getPresenter().createProcurePrice();
                }
                break;
            /**
             * 跟进
             */
            case R.id.procurement_clues_details_follow:
                // Follow-up is blocked only for the exact texts "待审核（战败）" and "成交". Other statuses
                // pass this check.
                if ("待审核（战败）".equals(followType.getText().toString()) || "成交".equals(followType.getText().toString())) {
                    showNewToast("该工单不能跟进");
                    break;
                }
                if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                    showNewToast("请先编辑该工单");
                    break;
                }
                // The follow screen receives the order number, report state, price text, and the
                // pricing and report times taken from the stored order.
                Bundle bundle = new Bundle();
                bundle.putString("evaNumber", evaNumber);

                /**
                 * 检测报告状态
                 */
                bundle.putInt("reportStatus", reportStatus);
                /**
                 * 评估报价
                 */
                bundle.putString("valuationPriceText", valuationPriceText);

                /**
                 * 定价、定价时间和报告时间
                 */
                bundle.putString("pricePrice",evaluateTicketDetail.getPricePrice());
                bundle.putString("priceTime",evaluateTicketDetail.getPriceTime());
                bundle.putString("reportTime",evaluateTicketDetail.getReportTime());
                /**
                 * 评估最大报价
                 */
                if(evaluateTicketDetail.getMaxPrice()!=null){
                    // Bundle.putDouble takes a primitive double, so a null Double would throw on
                    // unboxing. The key is simply omitted when there is no maximum price.
                    bundle.putDouble("maxPrice",evaluateTicketDetail.getMaxPrice());
                }
                // CHOOSE_FOLLOW is one of the request codes that onActivityResult reloads on.
                switchActivityForResult(EvaluateTicketFollowActivity.class, Key.CHOOSE_FOLLOW, bundle, Key.CHOOSE_FOLLOW);
                break;
            /**
             * 保险查询
             */
            case R.id.evaluate_ticket_details_insurance:
                // Opens the information-service screen in insurance mode with no order data. The
                // maintenance branch differs only in the mode constant.
                switchActivity(InformationServiceActivity.class,null,InformationServiceActivity.INSURANCE_INQUIRIES);
                break;
            /**
             * 保养查询
             */
            case R.id.evaluate_ticket_details_maintenance:
                switchActivity(InformationServiceActivity.class,null,InformationServiceActivity.MAINTENANCE_QUERY);
                break;
            /**
             * 查看检测报告
             */
            case R.id.check_report_layout:
                if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                    showNewToast("请先编辑该工单");
                    break;
                }
                // The valuation assistant needs the city id, which putInt unboxes. Without a city
                // id the user is asked to choose their organization's city instead. Mileage is
                // sent as text, or as an empty string when missing.
                if (evaluateTicketDetail.getCityId() != null) {
                    Bundle assistantBundle = new Bundle();
                    assistantBundle.putString("apparent_mileage", evaluateTicketDetail.getCarMileage() != null ? evaluateTicketDetail.getCarMileage().toString() : ""); // 里程
                    assistantBundle.putString("time", evaluateTicketDetail.getCarPlatedate()); // 首次上牌时间
                    assistantBundle.putInt("car_mode", evaluateTicketDetail.getModelId()); // 车型
                    assistantBundle.putString("car_belong", evaluateTicketDetail.getCarBelong());// 车属性
                    assistantBundle.putInt("city", evaluateTicketDetail.getCityId());
                    switchActivity(ValuationAssistantActivity.class, assistantBundle);
                } else {
                    showNewToast("请选择您所属组织的城市");
                }
                break;
            case R.id.evaluate_ticket_details_phone:
                // Dials the number shown on screen rather than a stored field, so the action
                // always matches what the user sees.
                call(phoneText.getText().toString());
                break;
            case R.id.evaluate_ticket_details_wechat:
                // The copy-and-open-messenger flow starts from the same displayed number.
                showCopyDialog(phoneText.getText().toString());
                break;
            /**
             * 注册证照
             */
            case R.id.frag_formalities_information_registration_license:
                Bundle informationBundle = new Bundle();
                // The registration screen receives the whole order, like the edit screen. It is
                // not started for a result, so returning from it never triggers a reload.
                informationBundle.putSerializable("information_registration", evaluateTicketDetail);
                switchActivity(InformationRegistrationActivity.class, informationBundle);
                break;
            default:
                break;
        }
    }


    /**
     * 返回并刷新
     */
    @Override
    public void onBackPressed() {
        // The system back key follows the same rule as the title back label.
        if (backAndRefresh) {
            finishActivityForResult();
        } else {
            finish();
        }
    }

    /**
     * onActivityResult
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data 数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK matters. A cancelled child screen leaves the data and the backAndRefresh
        // flag untouched.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Any successful child result marks the screen as changed, even for request codes the
            // switch below does not list.
            backAndRefresh = true;
            switch (requestCode) {
                case Key.CHOOSE_FOLLOW:
                case Key.EVALUATE_AUDIT:
                case Key.CAR_REPORT:
                case Key.CAR_REPORT_EDIT:
                case Key.EVALUATE_TICKET_EDIT:
                    backAndRefresh=true;
                    // For the five listed codes the history items are cleared and the order is
                    // requested again, so the screen is rebuilt from a fresh load.
                    list.clear();
                    getPresenter().getEvaluateDetail();
                    break;
            }
        }
    }

    /**
     * 1.显示操作
     */
    private void showLatestCreationPopItem() {
        // A null parent is acceptable here, because the PopupWindow takes its size from the
        // WRAP_CONTENT arguments.
        View popupView = getLayoutInflater().inflate(R.layout.item_evaluate_ticket_operation, null);
        mLatestCreationPopWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mLatestCreationPopWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));

        // Focusable plus outside-touchable lets a tap elsewhere or the back key close the popup.
        // The background drawable set above is what older platform versions need for outside
        // touches to dismiss it.
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        // Anchored under the operations label and shifted 190 px left and 25 px down. These
        // offsets are raw pixels, not dp, so the placement varies with screen density.
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.title_right_text), -190, 25);
        mLatestCreationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // The entry views are looked up in this popup's own view and stored in fields, replacing
        // those of any earlier popup. Their clicks arrive in onClick, where
        // mLatestCreationPopWindow refers to this popup.
        operation = popupView.findViewById(R.id.evaluate_ticket_operation);
        carTest = popupView.findViewById(R.id.evaluate_ticket_car_test);
        noticePrice = popupView.findViewById(R.id.evaluate_ticket_notice_price);

        operation.setOnClickListener(this);
        carTest.setOnClickListener(this);
        noticePrice.setOnClickListener(this);

        // Every entry starts visible, and each rule below can only hide it, so the rules for an
        // entry combine as an AND.
        operation.setVisibility(View.VISIBLE);
        carTest.setVisibility(View.VISIBLE);
        noticePrice.setVisibility(View.VISIBLE);

        // The audit entry needs a status containing "待审核", an assess status other than "未完成", and
        // the purchase_work_approve permission.
        if (!followType.getText().toString().contains("待审核")) {
            operation.setVisibility(View.GONE);
        } else {
            if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                operation.setVisibility(View.GONE);
            }
        }

        if (!SubMenuController.getInstance().containPermission("appraisal_manage", evaluateTicketDetail.getOrganId(), "purchase_work_approve")) {
            operation.setVisibility(View.GONE);
        }

        // The detect permission is read here but applied last, because an existing report
        // overrides it.
        boolean purchaseWorkDetect = SubMenuController.getInstance().containPermission("appraisal_manage", evaluateTicketDetail.getOrganId(), "purchase_work_detect");

        // The notify-price entry needs the price-notice permission, the logged-in employee as the
        // order's follower, no price in progress, an order neither closed nor defeated, a finished
        // assessment and an existing report.
        if (!SubMenuController.getInstance().containPermission("appraisal_manage", evaluateTicketDetail.getOrganId(), "purchase_work_price_notice")) {
            noticePrice.setVisibility(View.GONE);
        }
        if (evaluateTicketDetail.getFollowupEmployeeId() == null || evaluateTicketDetail.getFollowupEmployeeId().intValue() != UserController.getInstance().getLoginResult().getEmployeeId()) {
            noticePrice.setVisibility(View.GONE);
        }
        if ("估价中".equals(valuationPriceText) || "订价中".equals(valuationPriceText) || "成交".equals(followType.getText().toString()) || followType.getText().toString().contains("战败")) {
            noticePrice.setVisibility(View.GONE);
        } else {
            if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                noticePrice.setVisibility(View.GONE);
            } else if (reportStatus == 0) {
                noticePrice.setVisibility(View.GONE);
            }
        }
        // The car-test entry is hidden for incomplete orders, and for closed or defeated orders
        // without a report. It is also hidden for users without the detect permission, unless a
        // report exists. Example: with reportStatus 1 and no detect permission, isShow is true, so
        // the entry stays and lets the user view the report.
        if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
            carTest.setVisibility(View.GONE);
        }
        if (reportStatus == 0) {
            if (followType.getText().toString().contains("战败") || "成交".equals(followType.getText().toString())) {
                carTest.setVisibility(View.GONE);
            }
        }
        // 已生成报告时可查看报告，否则需要检测权限
        boolean isShow = true;
        if (reportStatus == 0) {
            isShow = false;
        }
        if (!purchaseWorkDetect && !isShow) {
            carTest.setVisibility(View.GONE);
        }
    }

    /**
     * 打电话服务器给的电话
     *
     * @param phone phone
     */
    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call, so no call permission is needed. The intent runs in a new task.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        //开启系统拨号器
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 复制号码并提示打开微信
     */
    private void showCopyDialog(String strings) {
        // The message resource is a format string that receives the number to be copied.
        String message = getString(R.string.procurement_clues_details_phone_next);
        final String phoneNumber = strings;
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getString(R.string.procurement_clues_details_tips)).setMessage(String.format(message, phoneNumber))
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The number is copied to the clipboard first. Only then does a second
                        // dialog offer to open the messaging app, where the copied number can be
                        // pasted.
                        dialog.dismiss();
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText(null, phoneNumber);
                        clipboardManager.setPrimaryClip(clipData);
                        //提示打开微信
                        IosDialog.Builder weChat = new IosDialog.Builder(EvaluateTicketDetailsActivity.this);
                        // The second dialog's title is formatted with the app's own name.
                        weChat.setTitle(EvaluateTicketDetailsActivity.this.getString(R.string.procurement_clues_details_wechat,
                                EvaluateTicketDetailsActivity.this.getString(R.string.app_name))).setNegativeButton(EvaluateTicketDetailsActivity.this.getString(R.string.cancel), null)
                                .setPositiveButton(EvaluateTicketDetailsActivity.this.getString(R.string.complete), new DialogInterface.OnClickListener() {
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
     * 跳转微信
     */
    private void toWeChat() {
        try {
            // An explicit component starts the messaging app's launcher activity directly, as a
            // launcher-category main intent in a new task.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // startActivity throws ActivityNotFoundException when that component is not installed.
            // The user then sees a toast instead of a crash.
            showNewToast(getString(R.string.procurement_clues_details_no_wechat));
        }
    }

    /**
     * 设置评估单号加载数据
     *
     * @return return RequestBody
     */
    @Override
    public RequestBody getDetailRequest() {
        // Body for the detail load. It carries only the order number, serialized to JSON with
        // Gson.
        EvaluateDetail evaluateDetail = new EvaluateDetail();
        evaluateDetail.setEvaNum(evaNumber);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(evaluateDetail));
    }

    /**
     * 通知定价的request
     *
     * @return return RequestBody
     */
    @Override
    public RequestBody getPriceRequest() {
        // Body for the price notification. It carries the order number plus the id, name and
        // organization of the logged-in employee, read from UserController when the request is
        // built.
        ProcurePriceBean priceBean = new ProcurePriceBean();
        priceBean.setEvaNum(evaNumber);
        priceBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        priceBean.setEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
        priceBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(priceBean));
    }

    /**
     * 加载失败提示
     *
     * @param message message
     */
    @Override
    public void showErrorMessage(String message) {
        // A null message produces no toast.
        if (message != null) {
            showNewToast(message);
        }

    }

    /**
     * 通知定价成功
     */
    @Override
    public void createProcurePriceSucceed() {
        showNewToast("通知定价成功");
    }

    /**
     * 显示详情
     *
     * @param details EvaluateTicketDetail
     */
    @SuppressLint("StringFormatMatches")
    @Override
    public void showDetail(EvaluateTicketDetail details) {
        // The order is stored first, because every later rule in this method, showData and most
        // click branches read evaluateTicketDetail.
        evaluateTicketDetail = details;
        // These three listeners are attached only once an order exists, since their handlers and
        // the popup they open read the stored order.
        titleRight.setOnClickListener(this);
        createFollow.setOnClickListener(this);
        procurementCluesDetailsEdit.setOnClickListener(this);

        // reportStatus becomes 0 for "未生成" and 1 for any other text. A null status keeps the
        // previous value, which is 0 on the first load.
        if (details.getReportStatus() != null) {
            if ("未生成".equals(details.getReportStatus())) {
                reportStatus = 0;
            } else {
                reportStatus = 1;
            }
        }

        // Null photo collections from the server become empty lists, so the loops below simply do
        // nothing.
        List<EvaluateTicketDetail.CarPicBean> carPicBeanList = new ArrayList<>();
        if (details.getCarPic() != null) {
            carPicBeanList.addAll(details.getCarPic());
        }
        List<EvaluateTicketDetail.DriveLicensePicBean> driveLicensePicBeanList = new ArrayList<>();
        if (details.getDriveLicensePic() != null) {
            driveLicensePicBeanList.addAll(details.getDriveLicensePic());
        }
        // otherPhotoList is rebuilt from scratch on every load. The car and license slot lists
        // keep any earlier URL in a slot the new data does not set.
        otherPhotoList.clear();
        if (details.getOtherPhoto() != null) {
            otherPhotoList.addAll(details.getOtherPhoto());
        }

        // Each car photo's desc selects its fixed slot; for example "engine" goes to index 2 and
        // "beamsAndEngine" to 26. An unknown desc is skipped, and a repeated desc keeps the last
        // URL.
        for (EvaluateTicketDetail.CarPicBean carPicBean : carPicBeanList) {
            switch (carPicBean.getDesc()) {
                case "leftfront":
                    carPhotoList.set(0, carPicBean.getUrl());
                    break;
                case "rightback":
                    carPhotoList.set(1, carPicBean.getUrl());
                    break;
                case "engine":
                    carPhotoList.set(2, carPicBean.getUrl());
                    break;
                case "cockpit":
                    carPhotoList.set(3, carPicBean.getUrl());
                    break;
                case "dashboard":
                    carPhotoList.set(4, carPicBean.getUrl());
                    break;
                case "front":
                    carPhotoList.set(5, carPicBean.getUrl());
                    break;
                case "nameplate":
                    carPhotoList.set(6, carPicBean.getUrl());
                    break;
                case "leftDoorTrim":
                    carPhotoList.set(7, carPicBean.getUrl());
                    break;
                case "leftDoorFunctionKey":
                    carPhotoList.set(8, carPicBean.getUrl());
                    break;
                case "brakeAcceleratorPedal":
                    carPhotoList.set(9, carPicBean.getUrl());
                    break;
                case "skyLight":
                    carPhotoList.set(10, carPicBean.getUrl());
                    break;
                case "mainDriverSeatKey":
                    carPhotoList.set(11, carPicBean.getUrl());
                    break;
                case "safetyBelt":
                    carPhotoList.set(12, carPicBean.getUrl());
                    break;
                case "doorknob":
                    carPhotoList.set(13, carPicBean.getUrl());
                    break;
                case "back":
                    carPhotoList.set(14, carPicBean.getUrl());
                    break;
                case "instrumentPanel":
                    carPhotoList.set(15, carPicBean.getUrl());
                    break;
                case "stallRod":
                    carPhotoList.set(16, carPicBean.getUrl());
                    break;
                case "steeringWheel":
                    carPhotoList.set(17, carPicBean.getUrl());
                    break;
                case "oneKeyStart":
                    carPhotoList.set(18, carPicBean.getUrl());
                    break;
                case "trunk":
                    carPhotoList.set(19, carPicBean.getUrl());
                    break;
                case "spareTank":
                    carPhotoList.set(20, carPicBean.getUrl());
                    break;
                case "leftRearTailLamp":
                    carPhotoList.set(21, carPicBean.getUrl());
                    break;
                case "rearApron":
                    carPhotoList.set(22, carPicBean.getUrl());
                    break;
                case "steelRingsTires":
                    carPhotoList.set(23, carPicBean.getUrl());
                    break;
                case "tireModel":
                    carPhotoList.set(24, carPicBean.getUrl());
                    break;
                case "rightFrontHeadlight":
                    carPhotoList.set(25, carPicBean.getUrl());
                    break;
                case "beamsAndEngine":
                    carPhotoList.set(26, carPicBean.getUrl());
                    break;
                default:
                    break;
            }
        }

        // License photos follow the same scheme with three slots: drivingLicense 0, copyFront 1,
        // copyBack 2.
        for (EvaluateTicketDetail.DriveLicensePicBean carPicBean : driveLicensePicBeanList) {
            switch (carPicBean.getDesc()) {
                case "drivingLicense":
                    licensePhotoList.set(0, carPicBean.getUrl());
                    break;
                case "copyFront":
                    licensePhotoList.set(1, carPicBean.getUrl());
                    break;
                case "copyBack":
                    licensePhotoList.set(2, carPicBean.getUrl());
                    break;
                default:
                    break;
            }
        }

        // Counts the filled slots and keeps the first filled one as the thumbnail. Example: with
        // URLs only in slots 3 and 5, carLength is 2 and the thumbnail is slot 3's URL. The flag
        // turns false after the first hit, so later URLs never replace it.
        int carLength = 0;
        String firstCarPhoto = "";
        boolean isFirstCarPhoto = true;
        for (String string : carPhotoList) {
            if (!MyStringUtils.isEmpty(string)) {
                carLength++;
                if (isFirstCarPhoto) {
                    firstCarPhoto = string;
                }
                isFirstCarPhoto = false;
            }
        }

        // The thumbnail is requested through CommonUtils.getSmallPicUrl, and the no_picture
        // placeholder shows while it loads.
        GlideApp.with(this).load(CommonUtils.getSmallPicUrl(firstCarPhoto)).placeholder(R.mipmap.no_picture).fitCenter().into(evaluateTicketDetailsAddCar);
        evaluateTicketDetailsCarLength.setText(getString(R.string.photo_pager, carLength));


        // The same counting and thumbnail choice is applied to the three license slots.
        int licenseLength = 0;
        String firstCopyPhoto = "";
        boolean isFirstCopyPhoto = true;
        for (String string : licensePhotoList) {
            if (!MyStringUtils.isEmpty(string)) {
                licenseLength++;
                if (isFirstCopyPhoto) {
                    firstCopyPhoto = string;
                }
                isFirstCopyPhoto = false;
            }
        }

        GlideApp.with(this).load(CommonUtils.getSmallPicUrl(firstCopyPhoto)).placeholder(R.mipmap.no_picture).fitCenter().into(evaluateTicketDetailsAddLicense);
        evaluateTicketDetailsLicenseLength.setText(getString(R.string.photo_pager, licenseLength));

        // The same counting is applied to other photos. Here the list holds only what the server
        // sent, so empty entries are the only ones not counted.
        int otherLength = 0;
        String firstOtherPhoto = "";
        boolean isOtherCarPhoto = true;
        for (String string : otherPhotoList) {
            if (!MyStringUtils.isEmpty(string)) {
                otherLength++;
                if (isOtherCarPhoto) {
                    firstOtherPhoto = string;
                }
                isOtherCarPhoto = false;
            }
        }

        GlideApp.with(this).load(CommonUtils.getSmallPicUrl(firstOtherPhoto)).placeholder(R.mipmap.no_picture).fitCenter().into(evaluateTicketDetailsAddOther);
        evaluateTicketDetailsOtherLength.setText(getString(R.string.photo_pager, otherLength));


        // The model name becomes the title, with the showText fallback when it is missing.
        carTitle.setText(CommonUtils.showText(details.getModelName()));

        /**
         * 车牌
         */
        String plate = CommonUtils.showText(details.getCarPlatenumber());

        // Mileage gets the 万公里 unit appended; for example a value printing as 3.5 becomes
        // "3.5万公里". A null mileage uses the showText fallback with no unit.
        String carMileage;
        if (details.getCarMileage() != null) {
            carMileage = CommonUtils.showText(details.getCarMileage().toString()) + "万公里";
        } else {
            carMileage = CommonUtils.showText("");
        }
        String carColorMain = CommonUtils.showText(details.getCarColourMainName());
        // Plate, mileage and main color are joined with " | " into a single line.
        carPlate.setText(plate + " | " + carMileage + " | " + carColorMain);

        /**
         * 车报价
         */
        if (details.getPricePrice() != null) {
            // valuationPriceText keeps the displayed price as state for the notify-price rules.
            // Without a price it is "未申请", which those rules do not block on.
            valuationPrice.setText(details.getPricePrice());
            valuationPriceText=details.getPricePrice();
        } else {
            valuationPriceText = "未申请";
            valuationPrice.setText(valuationPriceText);
        }


        // followType's text is the status that the click handlers and menu rules test. When the
        // server sends no status, the fallback "初次未跟进" also serves as the state. Colors are orange
        // for in progress or not yet followed, green for closed, and red for every other status.
        if (details.getFollowUpStatus() != null) {
            followType.setText(details.getFollowUpStatus());
            switch (details.getFollowUpStatus()) {
                case "跟进中":
                case "初次未跟进":
                    followType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "成交":
                    followType.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                default:
                    followType.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
            }
        } else {
            followType.setText("初次未跟进");
            followType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
        }

        // "跟进中" completes only the follow step. Closed, defeated and pending-defeat complete both
        // steps, and closed or defeated also replace the third label with that outcome. Any other
        // status leaves both steps as they were.
        if (details.getFollowUpStatus() != null ) {
            switch (details.getFollowUpStatus()) {
                case "跟进中":
                    procurementCluesDetailsTypeSecond.setIsCurrentComplete(true);
                    procurementCluesDetailsTypeThird.setIsCurrentComplete(false);
                    procurementCluesDetailsTypeThird.setText("成交/战败");
                    break;
                case "初次未跟进":
                    procurementCluesDetailsTypeSecond.setIsCurrentComplete(false);
                    procurementCluesDetailsTypeThird.setIsCurrentComplete(false);
                    procurementCluesDetailsTypeThird.setText("成交/战败");
                    break;
                case "成交":
                    procurementCluesDetailsTypeSecond.setIsCurrentComplete(true);
                    procurementCluesDetailsTypeThird.setIsCurrentComplete(true);
                    procurementCluesDetailsTypeThird.setText("成交");
                    break;
                case "战败":
                    procurementCluesDetailsTypeSecond.setIsCurrentComplete(true);
                    procurementCluesDetailsTypeThird.setIsCurrentComplete(true);
                    procurementCluesDetailsTypeThird.setText("战败");
                    break;
                case "待审核（战败）":
                    procurementCluesDetailsTypeSecond.setIsCurrentComplete(true);
                    procurementCluesDetailsTypeThird.setIsCurrentComplete(true);
                    procurementCluesDetailsTypeThird.setText("成交/战败");
                    break;
                default:
                    break;
            }
        } else {
            procurementCluesDetailsTypeSecond.setIsCurrentComplete(false);
            procurementCluesDetailsTypeThird.setIsCurrentComplete(false);
            procurementCluesDetailsTypeThird.setText("成交/战败");
            isAudit = false;
        }

        // Each line is filled through a format-string resource, with CommonUtils.showText as the
        // fallback text for missing values.
        dealer.setText(String.format(getString(R.string.list_dealer), CommonUtils.showText(details.getOrgan())));

        appraiser.setText(String.format(getString(R.string.item_appraiser), CommonUtils.showText(details.getPriceAppraiserName())));

        evaluateType.setText(String.format(getString(R.string.list_appraiser_type), CommonUtils.showText(details.getAssessStatus())));

        // A present price uses the _unit resource. A missing price uses the plain resource with
        // the showText fallback.
        if (details.getCarFirmPrice() == null) {
            manufacturerPrice.setText(String.format(getString(R.string.list_manufacturer_guide_price), CommonUtils.showText("")));
        } else {
            manufacturerPrice.setText(getString(R.string.list_manufacturer_guide_price_unit, details.getCarFirmPrice().toString()));
        }

        if (details.getCarPricenew() == null) {
            newPrice.setText(String.format(getString(R.string.list_city_new_reference_price), CommonUtils.showText("")));
        } else {
            newPrice.setText(getString(R.string.list_city_new_reference_price_unit, details.getCarPricenew().toString()));
        }

        testReport.setText(String.format(getString(R.string.list_test_report), CommonUtils.showText(details.getReportStatus())));

        // Dates go through DateUtils.changeDate; only the creation time passes the explicit
        // "yyyy/MM/dd HH:mm" pattern.
        firstPlate.setText(String.format(getString(R.string.list_car_out_time), DateUtils.changeDate(details.getCarPlatedate())));
        createTime.setText(String.format(getString(R.string.list_create_time), DateUtils.changeDate(details.getCreateTime(), "yyyy/MM/dd HH:mm")));
        nextFollowTime.setText(String.format(getString(R.string.list_next_follow_time_ticket), DateUtils.changeDate(details.getNextFollowUpTime())));
        planFollowTime.setText(String.format(getString(R.string.list_next_follow_plan_time), DateUtils.changeDate(details.getFollowupPlanTime())));
        // Overtime is shown as-is through string concatenation when present.
        if (details.getOverTime() != null) {
            outFollowTime.setText(details.getOverTime() + "");
        } else {
            outFollowTime.setText(CommonUtils.showText(""));

        }
        customerTitle.setText(CommonUtils.showText(details.getCustomerName()));

        // This text also feeds the dial action and the copy dialog.
        phoneText.setText(CommonUtils.showText(details.getCustomerPhone()));

        if (details.getCustomerPrice() != null) {
            psychologicalPrice.setText(CommonUtils.showText(details.getCustomerPrice().toString()));
        } else {
            psychologicalPrice.setText(CommonUtils.showText(""));
        }
        customerIntentLevel.setText(String.format(getString(R.string.list_intention_level), CommonUtils.showText(details.getCustomerLevelStr())));
        customerIntent.setText(String.format(getString(R.string.list_client_intention), CommonUtils.showText(details.getCustomerIntentStr())));

        followName.setText(String.format(getString(R.string.list_follow_up_lead), CommonUtils.showText(details.getLeadFollowUp())));
        followPost.setText(String.format(getString(R.string.list_follow_up_lead_post), CommonUtils.showText(details.getLeadFollowUpPosition())));

        providerName.setText(String.format(getString(R.string.clue_provider), CommonUtils.showText(details.getLeadsProvider())));
        providerPost.setText(String.format(getString(R.string.list_provide_name_post), CommonUtils.showText(details.getPositionName())));

        // 右上角菜单栏控制
        titleRight.setVisibility(View.VISIBLE);
        // The operations label stays visible if at least one popup entry would pass the same rules
        // showLatestCreationPopItem applies, or if a report exists. Example: no approve
        // permission, detect allowed but the order is incomplete, someone else is the follower,
        // and reportStatus is 0. All three flags end false, isShow is false, and the label is
        // hidden.
        boolean purchaseWorkApprove = SubMenuController.getInstance().containPermission("appraisal_manage", details.getOrganId(), "purchase_work_approve");
        boolean purchaseWorkDetect = SubMenuController.getInstance().containPermission("appraisal_manage", details.getOrganId(), "purchase_work_detect");
        boolean purchaseWorkPriceNotice = SubMenuController.getInstance().containPermission("appraisal_manage", details.getOrganId(), "purchase_work_price_notice");
        if (!followType.getText().toString().contains("待审核")) {
            purchaseWorkApprove = false;
        } else {
            if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                purchaseWorkApprove = false;
            }
        }
        if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
            purchaseWorkDetect = false;
        }
        if (reportStatus == 0) {
            if (followType.getText().toString().contains("战败") || "成交".equals(followType.getText().toString())) {
                purchaseWorkDetect = false;
            }
        }
        // This is the same follower rule the popup uses: only the order's follow-up employee may
        // send a price notification.
        if (evaluateTicketDetail.getFollowupEmployeeId() == null || evaluateTicketDetail.getFollowupEmployeeId().intValue() != UserController.getInstance().getLoginResult().getEmployeeId()) {
            purchaseWorkPriceNotice = false;
        }
        if ("估价中".equals(valuationPriceText) || "订价中".equals(valuationPriceText) || "成交".equals(followType.getText().toString()) || followType.getText().toString().contains("战败")) {
            purchaseWorkPriceNotice = false;
        } else {
            if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                purchaseWorkPriceNotice = false;
            } else if (reportStatus == 0) {
                purchaseWorkPriceNotice = false;
            }
        }
        // 已生成报告时菜单可查看报告
        boolean isShow = true;
        if (reportStatus == 0) {
            isShow = false;
        }
        // The label is hidden only here, and it was made visible at the start of this method, so a
        // later reload can bring it back.
        if (!purchaseWorkApprove && !purchaseWorkDetect && !purchaseWorkPriceNotice && !isShow) {
            titleRight.setVisibility(View.GONE);
        }

    }

    /**
     * 显示加载框
     */
    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    /**
     * 显示该评估工单历史
     *
     * @param data object
     */
    @Override
    public void showData(Object data) {
        // data is cast without a check, so it must be a List of EvaluateTicketDetailFollow.
        super.showData(data);
        List<EvaluateTicketDetailFollow> followList = (List<EvaluateTicketDetailFollow>) data;
        // A fresh list is built on each call and handed to the adapter, replacing the list that
        // onActivityResult cleared.
        list = new ArrayList<>();
        for (EvaluateTicketDetailFollow follow : followList) {
            // Entries with a final status map by that status. "待审核（战败）" gives type 6 and "战败"
            // gives 5. "跟进中" gives 1 with a "跟进" operation, 7 with "战败审核", and nothing otherwise.
            // Entries with any other status are dropped.
            if (!TextUtils.isEmpty(follow.getFollowupFinalStatus())) {
                switch (follow.getFollowupFinalStatus()) {
                    case "待审核（战败）":
                        list.add(new MultipleItem(6, follow));
                        break;
                    case "跟进中":
                        if (follow.getOperaModel().equals("跟进")) {
                            list.add(new MultipleItem(1, follow));
                        } else if (follow.getOperaModel().equals("战败审核")) {
                            list.add(new MultipleItem(7, follow));
                        }
                        break;
                    case "战败":
                        list.add(new MultipleItem(5, follow));
                        break;
                    case "成交":
                        // Closed entries are typed by their purchase-value text. If it contains
                        // "寄售" the type is 3, else if it contains "置换收购" the type is 4, otherwise
                        // 2. The first match wins.
                        if (follow.getFollowupPurchaseValue().indexOf("寄售") != -1) {
                            list.add(new MultipleItem(3, follow));
                        } else if (follow.getFollowupPurchaseValue().indexOf("置换收购") != -1) {
                            list.add(new MultipleItem(4, follow));
                        } else {
                            list.add(new MultipleItem(2, follow));
                        }
                        break;

                    default:
                        break;
                }
            } else {
                // Without a final status, the operation names "编辑", "定价", "通知定价", "创建" and "车辆检测"
                // give types 8 to 12 in that order. Other operations are dropped.
                switch (follow.getOperaModel()) {
                    case "编辑":
                        list.add(new MultipleItem(8, follow));
                        break;
                    case "定价":
                        list.add(new MultipleItem(9, follow));
                        break;
                    case "通知定价":
                        list.add(new MultipleItem(10, follow));
                        break;
                    case "创建":
                        list.add(new MultipleItem(11, follow));
                        break;
                    case "车辆检测":
                        list.add(new MultipleItem(12, follow));
                        break;
                    default:
                        break;
                }
            }
        }
        evaluateTicketDetailsAdapter.replaceData(list);

        /**
         * 没有消息
         */
        View noMessage = findViewById(R.id.no_message);
        // The empty-state text is built by joining two string resources.
        TextView noMessageText = noMessage.findViewById(R.id.no_message_text);
        noMessageText.setText(getString(R.string.no_message) + getString(R.string.evaluate_ticket_details_history_details));

        // The empty view follows the filtered list, so a history made only of dropped entries
        // still shows as empty.
        if (list.isEmpty()) {
            noMessage.setVisibility(View.VISIBLE);
        } else {
            noMessage.setVisibility(View.GONE);
        }

        // The bottom bar and both buttons start visible, and the rules below can only hide them.
        findViewById(R.id.button_bottom).setVisibility(View.VISIBLE);

        procurementCluesDetailsEdit.setVisibility(View.VISIBLE);
        procurementCluesDetailsView.setVisibility(View.VISIBLE);
        createFollow.setVisibility(View.VISIBLE);


        // Edit needs purchase_work_edit and follow needs purchase_work_log_input. Both also
        // require the logged-in employee to be the order's follower. Follow is further blocked for
        // pending-defeat, closed or incomplete orders. These checks read evaluateTicketDetail and
        // followType, so showDetail must have run first.
        boolean canEdit = SubMenuController.getInstance().containPermission("appraisal_manage", evaluateTicketDetail.getOrganId(), "purchase_work_edit");
        boolean canfollow = SubMenuController.getInstance().containPermission("appraisal_manage", evaluateTicketDetail.getOrganId(), "purchase_work_log_input");
        if (evaluateTicketDetail.getFollowupEmployeeId() == null || evaluateTicketDetail.getFollowupEmployeeId().intValue() != UserController.getInstance().getLoginResult().getEmployeeId()) {
            canEdit = false;
            canfollow = false;
        }

        if ("待审核（战败）".equals(followType.getText().toString()) || "成交".equals(followType.getText().toString())) {
            canfollow = false;
        }

        if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
            canfollow = false;
        }

        // The divider between the two buttons is hidden as soon as either button is hidden.
        if (!canEdit) {
            procurementCluesDetailsEdit.setVisibility(View.GONE);
            procurementCluesDetailsView.setVisibility(View.GONE);
        }

        if (!canfollow) {
            createFollow.setVisibility(View.GONE);
            procurementCluesDetailsView.setVisibility(View.GONE);
        }

        if (!canEdit && !canfollow) {
            findViewById(R.id.button_bottom).setVisibility(View.GONE);
        }


        // The edit button stays only while the first history item is "创建" or "编辑". When any other
        // event heads the list, editing is removed. On the early-return paths the bar keeps the
        // visibility set by the check above.
        if (list.size() > 0) {
            if ("创建".equals(list.get(0).getDetailFollow().getOperaModel())) {
                return;
            } else if ("编辑".equals(list.get(0).getDetailFollow().getOperaModel())) {
                return;
            } else {
                /**
                 * 隐藏编辑按钮
                 */
                procurementCluesDetailsEdit.setVisibility(View.GONE);
                procurementCluesDetailsView.setVisibility(View.GONE);
            }
        }


        // Hides the bar when the first-item rule removed the last remaining button. Example:
        // follow is already hidden, edit is allowed, and the first item is "定价". Edit is hidden
        // just above, and the bar goes here.
        if (procurementCluesDetailsEdit.getVisibility() == View.GONE && createFollow.getVisibility() == View.GONE) {
            findViewById(R.id.button_bottom).setVisibility(View.GONE);
        }


    }
}
