/*
 * Shows the sale-pricing details of one stock car: a photo banner, a price summary, a paged list
 * of pricing records, and links to related detail screens. init asks the presenter for the
 * evaluate detail. The request-body methods turn launch extras, the current page and the loaded
 * sale price into JSON bodies. Results come back through showDetail, showData,
 * showSalePriceOperaList and showNumbers, which fill the shared fields. The section click
 * listeners are set only in showData and showNumbers, because the click handlers read those
 * fields. A RESULT_OK from the pricing follow-up screen resets paging and reloads everything.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SellPriceDetailsPresenter;
import com.cynemex.wincarERP.activity.view.SellPriceDetailsView;
import com.cynemex.wincarERP.adapter.SalePriceDetailAdapter;
import com.cynemex.wincarERP.bean.CurbNumber;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.GetSalePrice;
import com.cynemex.wincarERP.bean.SalePriceDetail;
import com.cynemex.wincarERP.bean.SalePriceList;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.EvaluateDetail;
import com.cynemex.wincarERP.uploadBean.InventoryNumber;
import com.cynemex.wincarERP.uploadBean.SalePriceBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SellPriceDetailsActivity extends LoadSirActivity<SellPriceDetailsView, SellPriceDetailsPresenter> implements SellPriceDetailsView {
    private Banner mBanner;
    /**
     * Fixed slot list of 27 entries, one per photo description handled in showDetail; a slot holds
     * an empty string until a URL arrives. The whole list, empty slots included, is handed to the
     * photo viewer.
     */
    private ArrayList<String> carPhotoList;
    /**
     * Only the non-empty URLs from carPhotoList, in slot order; the banner shows these, and the
     * page counter divides by this list's size.
     */
    private ArrayList<String> bannerPhotoList;
    private TextView carModels;
    private TextView carMessage;
    private TextView inventoryNumber;
    private TextView distributor;
    private TextView area;
    private TextView acquisitionType;
    private TextView registrationDate;
    private TextView purchaseDate;
    private TextView sellType;
    private TextView salesMethod;
    private TextView showPrice;
    private TextView auctionPrice;
    private TextView saleLimitPrice;
    private TextView title;
    private TextView titleBack;
    private TextView titleRight;
    private LinearLayout informationConfigurationLayout;
    private LinearLayout assessReportLayout;
    private LinearLayout carReportLayout;
    private LinearLayout transferDetailsLayout;
    private LinearLayout setupDetailsLayout;
    private LinearLayout costApplicationLayout;
    private LinearLayout salesPricingLayout;
    private NestedScrollView nestedScrollView;
    private ImageView scrollTopImg;

    /**
     * A new window is created each time the operating menu opens; keeping it in this field lets
     * the menu item's click dismiss it.
     */
    private PopupWindow mTitleRightPopWindow;

    private TextView salesPricingText;
    private ImageView salesPricingImg;

    /**
     * Set by showDetail and read later by the configuration, report and pricing follow-up click
     * handlers.
     */
    private EvaluateTicketDetail evaluateTicketDetail;
    private RecyclerView recyclerView;
    private SalePriceDetailAdapter salePriceDetailAdapter;
    /**
     * Collects every page loaded so far; the adapter is always given this whole list, not just the
     * newest page.
     */
    private List<SalePriceDetail> salePriceDetailList;
    private View noMessage;
    /**
     * One-based page of the pricing record list; load-more adds one before each request, and a
     * successful follow-up result resets it to 1.
     */
    private int page = 1;
    /**
     * Starts false, so the first tap on the pricing header expands the list section.
     */
    private boolean isOpenRecycler;
    /**
     * Set once a pricing follow-up has returned RESULT_OK, so the back button leaves through
     * finishActivityForResult instead of plain finish.
     */
    private boolean backAndRefresh = false;
    //整备信息
    private CurbNumber curbNumber;
    //报价单信息
    private GetSalePrice salePrice;

    @Override
    public SellPriceDetailsPresenter createPresenter() {
        return new SellPriceDetailsPresenter(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sell_price_details;
    }

    @Override
    protected void init() {


        nestedScrollView = (NestedScrollView) findViewById(R.id.contentView);
        carPhotoList = new ArrayList<>();
        bannerPhotoList = new ArrayList<>();
        // Pre-filling all 27 slots lets showDetail place each photo with set(index); calling set
        // on a shorter list would throw IndexOutOfBoundsException.
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }
        mBanner = (Banner) findViewById(R.id.banner);
        // Auto-play changes pages every 5000 ms.
        mBanner.isAutoPlay(true);
        mBanner.setDelayTime(5000);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setBannerStyle(0);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Passes the full slot list rather than the banner list, so the viewer gets empty
                // entries for missing photos, and its indexes follow slot order, not the banner
                // position.
                Bundle carImageBundle = new Bundle();
                carImageBundle.putStringArrayList("add_image_list", carPhotoList);
                switchActivity(AddCarImageActivity.class, carImageBundle, Key.PURCHASE_CAR_PHOTO_SHOW);
            }
        });

        final TextView bannerText = (TextView) findViewById(R.id.banner_text);

        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position + 1 is an int sum evaluated before the string joins, so position 0 with
                // 4 banner photos shows "1/4".
                bannerText.setText(position + 1 + "/" + bannerPhotoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        carModels = (TextView) findViewById(R.id.car_models);
        carMessage = (TextView) findViewById(R.id.car_message);
        inventoryNumber = (TextView) findViewById(R.id.inventory_number);
        distributor = (TextView) findViewById(R.id.distributor);
        area = (TextView) findViewById(R.id.area);
        acquisitionType = (TextView) findViewById(R.id.acquisition_type);
        registrationDate = (TextView) findViewById(R.id.registration_date);
        purchaseDate = (TextView) findViewById(R.id.purchase_date);
        sellType = (TextView) findViewById(R.id.sell_type);
        salesMethod = (TextView) findViewById(R.id.sales_method);
        showPrice = (TextView) findViewById(R.id.show_price);
        auctionPrice = (TextView) findViewById(R.id.auction_price);
        saleLimitPrice = (TextView) findViewById(R.id.sale_limit_price);

        informationConfigurationLayout = (LinearLayout) findViewById(R.id.information_configuration_layout);
        assessReportLayout = (LinearLayout) findViewById(R.id.assess_report_layout);
        carReportLayout = (LinearLayout) findViewById(R.id.car_report_layout);
        transferDetailsLayout = (LinearLayout) findViewById(R.id.transfer_details_layout);
        setupDetailsLayout = (LinearLayout) findViewById(R.id.setup_details_layout);
        costApplicationLayout = (LinearLayout) findViewById(R.id.cost_application_layout);
        salesPricingLayout = (LinearLayout) findViewById(R.id.sales_pricing_layout);
        salesPricingText = (TextView) findViewById(R.id.sales_pricing_text);
        salesPricingImg = (ImageView) findViewById(R.id.sales_pricing_img);

        // The pricing record list starts hidden; the sales_pricing_layout toggle shows and hides
        // it.
        recyclerView = (RecyclerView) findViewById(R.id.sell_price_details_recycler);

        scrollTopImg = (ImageView) findViewById(R.id.scroll_top_img);
        scrollTopImg.setOnClickListener(this);

        salePriceDetailList = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        salePriceDetailAdapter = new SalePriceDetailAdapter(this, R.layout.item_seal_price_detail);
        recyclerView.setAdapter(salePriceDetailAdapter);

        // Page is raised before the presenter is asked, so getSalePriceOperaList serializes the
        // next page; showSalePriceOperaList then appends the result.
        salePriceDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getPresenter().getSalePriceOperaList();
            }
        }, recyclerView);

        noMessage = findViewById(R.id.no_message);
        TextView noMessageText = (TextView) noMessage.findViewById(R.id.no_message_text);
        // The empty-state label is two string resources joined with no separator.
        noMessageText.setText(getString(R.string.no_message)
                + getString(R.string.sell_price_details_sales_pricing_details));
        // Starts the loading chain. Until showData and showNumbers run, only the back arrow and
        // the scroll-to-top image have click listeners here.
        getPresenter().getEvaluateDetail();
    }

    @Override
    protected void initTitle() {

        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        title.setText(getString(R.string.sell_price_details_title));

        // This entry's click listener is set only in showData, and showDetail may hide it when the
        // permission check fails.
        titleRight = (TextView) findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));


    }

    @Override
    public void onClick(View v) {
        // One bundle is shared by the navigation cases; the follow-up action builds its own.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back:
                // After a successful pricing follow-up, leave through finishActivityForResult;
                // otherwise plain finish.
                if (backAndRefresh) {
                    finishActivityForResult();
                } else {
                    finish();
                }
                break;
            case R.id.title_right_text:
                titleRightPopItem();
                break;
            // Reads salePrice and evaluateTicketDetail, which are filled before showNumbers
            // attaches this listener.
            case R.id.information_configuration_layout:
                bundle.putInt("is_check", salePrice.getIsCheck());
                bundle.putString("inventoryNum", salePrice.getInventoryNum());
                bundle.putSerializable("information_registration", evaluateTicketDetail);
                switchActivity(CarInformationConfigurationActivity.class, bundle);
                break;
            case R.id.assess_report_layout:
                //车况图纸
                bundle.putString("car_id", evaluateTicketDetail.getCarNum());

                bundle.putString("car_mode", evaluateTicketDetail.getModelName());

                bundle.putString("registration_date", evaluateTicketDetail.getCarPlatedate());

                switchActivity(NewReportActivity.class, bundle, 139);
                break;
            case R.id.car_report_layout:
                // 电子档案
                bundle.putString("car_id", evaluateTicketDetail.getCarNum() + "_el");
                bundle.putString("car_mode", evaluateTicketDetail.getModelName());

                bundle.putString("registration_date", evaluateTicketDetail.getCarPlatedate());

                switchActivity(NewReportActivity.class, bundle, 139);
                break;
            case R.id.transfer_details_layout:
                // A null or empty transfer number shows a toast and stops without opening
                // anything.
                if (TextUtils.isEmpty(curbNumber.getCarTransferNum())) {
                    showNewToast("该车暂无调拨");
                    return;
                }
                bundle.putString("carTransferNum", curbNumber.getCarTransferNum());
                switchActivity(TransferDetailActivity.class, bundle);
                break;
            case R.id.setup_details_layout:
                // Only null is checked here, so an empty preparation number still opens the detail
                // screen.
                if (curbNumber.getPreparationNumber() != null) {
                    bundle.putString("carNumber", evaluateTicketDetail.getCarNum());
                    bundle.putString("preparationNumber", curbNumber.getPreparationNumber());
                    switchActivity(CheckCurbDetailActivity.class, bundle);
                } else {
                    showNewToast("暂无整备详情");
                }

                break;
            case R.id.cost_application_layout:
                // Needs both the inventory number from the sale price and the fee number from the
                // numbers result; if either is null, it shows a toast instead.
                if (salePrice.getInventoryNum() == null || curbNumber.getFeeNumber() == null) {
                    showNewToast("暂无费用申请详情");
                    return;
                }
                bundle.putString("inventoryNum", salePrice.getInventoryNum());
                bundle.putString("feeNumber", curbNumber.getFeeNumber());
                switchActivity(ExpenseApplicationDetailActivity.class, bundle);
                break;
            case R.id.sales_pricing_layout:
                // Toggles the pricing record section. Collapsing hides the list, the scroll-to-top
                // image and the empty-state view, and expanding shows the first two.
                if (isOpenRecycler) {
                    salesPricingText.setTextColor(getResources().getColor(R.color.verification));
                    salesPricingImg.setImageResource(R.mipmap.chevron);
                    recyclerView.setVisibility(View.GONE);
                    scrollTopImg.setVisibility(View.GONE);
                    noMessage.setVisibility(View.GONE);
                    isOpenRecycler = false;
                } else {
                    salesPricingText.setTextColor(getResources().getColor(R.color.colorAccent));
                    salesPricingImg.setImageResource(R.mipmap.next_page_down_grey);
                    recyclerView.setVisibility(View.VISIBLE);
                    scrollTopImg.setVisibility(View.VISIBLE);
                    // The empty-state view is shown only when expanding with no records loaded;
                    // showSalePriceOperaList does not change its visibility.
                    if (salePriceDetailList.isEmpty()) {
                        noMessage.setVisibility(View.VISIBLE);
                    }
                    isOpenRecycler = true;
                }
                break;
            case R.id.scroll_top_img:
                // Scrolls the outer NestedScrollView back to its top.
                nestedScrollView.scrollTo(0, 0);
                break;

            case R.id.evaluate_ticket_operation:
                // Closes the menu before leaving, so it is not still open on return.
                mTitleRightPopWindow.dismiss();
                Bundle sellBundle = new Bundle();
                // toString is called directly, so this path needs a non-null mileage in the
                // evaluate detail.
                sellBundle.putString("apparent_mileage", evaluateTicketDetail.getCarMileage().toString());
                sellBundle.putString("time", evaluateTicketDetail.getCarPlatedate());
                sellBundle.putInt("car_mode", evaluateTicketDetail.getModelId());
                sellBundle.putString("car_belong", evaluateTicketDetail.getCarBelong());
                sellBundle.putInt("city", salePrice.getCityId());
                sellBundle.putString("carTransferNum", curbNumber.getCarTransferNum());
                // The inventory number comes from the launch intent, the same extra used by the
                // sale price and record list requests.
                sellBundle.putString("inventory_num", getIntent().getStringExtra("inventory_num"));
                sellBundle.putSerializable("salePrice", salePrice);
                // Uses Key.SELL_PRICE_FOLLOW as the request code, which onActivityResult matches
                // to trigger the refresh.
                switchActivityForResult(SellPriceFollowActivity.class, Key.SELL_PRICE_FOLLOW, sellBundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and of the request codes only Key.SELL_PRICE_FOLLOW. Banner
        // and report returns fall through to default.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.SELL_PRICE_FOLLOW:
                    backAndRefresh = true;
                    // Clearing the list and resetting page makes the reload start from page 1. The
                    // adapter keeps showing the old rows until the next showSalePriceOperaList
                    // replaces its data.
                    salePriceDetailList.clear();
                    page = 1;
                    getPresenter().getEvaluateDetail();
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("InflateParams")
    private void titleRightPopItem() {
        // Inflated with a null root, which is why the InflateParams lint warning is suppressed.
        View popupView = getLayoutInflater().inflate(R.layout.item_evaluate_ticket_operation, null);
        // 创建弹出式菜单对象（指定宽度和高度）
        mTitleRightPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTitleRightPopWindow.setAnimationStyle(R.style.popup_window_anim);// 动画效果
        mTitleRightPopWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));
        // Focusable and outside-touchable together let a touch outside the window close the menu.
        mTitleRightPopWindow.setFocusable(true);
        mTitleRightPopWindow.setOutsideTouchable(true);
        mTitleRightPopWindow.update();

        // Anchored under the operating title text, shifted -190 pixels horizontally and 25 pixels
        // down.
        mTitleRightPopWindow.showAsDropDown(findViewById(R.id.title_right_text), -190, 25);

        mTitleRightPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // The item's click comes back to onClick under the evaluate_ticket_operation case, which
        // opens the pricing follow-up screen.
        TextView evaluateTicketOperation = (TextView) popupView.findViewById(R.id.evaluate_ticket_operation);
        evaluateTicketOperation.setTextColor(Color.WHITE);
        // The shared operation-menu layout is reused with its first item relabeled, and the lines
        // below hide the other three views, so only this one action is offered.
        evaluateTicketOperation.setText("销售定价");
        evaluateTicketOperation.setOnClickListener(this);

        View evaluateTicketOperationView = popupView.findViewById(R.id.evaluate_ticket_operation_view);
        View evaluateTicketCarTestView = popupView.findViewById(R.id.evaluate_ticket_car_test_view);
        View evaluateTicketCarTest = popupView.findViewById(R.id.evaluate_ticket_car_test);
        View evaluateTicketNoticePrice = popupView.findViewById(R.id.evaluate_ticket_notice_price);


        evaluateTicketOperationView.setVisibility(View.GONE);
        evaluateTicketCarTestView.setVisibility(View.GONE);
        evaluateTicketCarTest.setVisibility(View.GONE);
        evaluateTicketNoticePrice.setVisibility(View.GONE);
    }


    @Override
    public RequestBody getDetailRequest() {
        // Serializes the evaluation number from the launch extra "eva_num" into a JSON body with
        // Gson.
        EvaluateDetail detail = new EvaluateDetail();
        detail.setEvaNum(getIntent().getStringExtra("eva_num"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(detail));
    }

    @Override
    public RequestBody getSalePrice() {
        // Asks for the sale price summary by the inventory number from the launch extra
        // "inventory_num".
        SalePriceBean priceBean = new SalePriceBean();
        priceBean.setInventoryNum(getIntent().getStringExtra("inventory_num"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(priceBean));
    }

    @Override
    public RequestBody getSalePriceOperaList() {
        // Carries the current page and Key.PAGE_SIZE, so the page value at call time picks which
        // slice of records is requested.
        SalePriceBean bean = new SalePriceBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventory_num"));
        bean.setPage(page);
        bean.setPageSize(Key.PAGE_SIZE);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody getNumberRequest() {
        // Reads salePrice, so it needs showData to have stored a GetSalePrice first, or it throws
        // NullPointerException.
        InventoryNumber number = new InventoryNumber();
        number.setInventoryNum(salePrice.getInventoryNum());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(number));
    }

    @Override
    public void showErrorMessage(String message) {

        // Errors only raise a toast; no view state is reset.
        showNewToast(message);
    }

    @Override
    public void showDetail(EvaluateTicketDetail details) {

        // Stored before the permission check because the click handlers reuse it later.
        evaluateTicketDetail = details;

        //判断所有操作权限

        if (!SubMenuController.getInstance().containPermission("sales_price", evaluateTicketDetail.getOrganId(), "price_sale_price")) {
            // When SubMenuController does not report the permission for this record's organ, the
            // operating entry in the title bar is hidden.
            titleRight.setVisibility(View.GONE);
        }

        // Puts each photo into its fixed slot by description; descriptions not listed are ignored.
        // A repeated description overwrites the slot, so the last one wins, and slots are not
        // cleared, so a slot keeps an earlier URL unless overwritten.
        List<EvaluateTicketDetail.CarPicBean> carPicBeanList = details.getCarPic();
        for (EvaluateTicketDetail.CarPicBean carPicBean : carPicBeanList) {
            switch (carPicBean.getDesc()) {
                case "leftfront":
                    //车左前45
                    carPhotoList.set(0, carPicBean.getUrl());
                    break;
                case "rightback":
                    //车右后45
                    carPhotoList.set(1, carPicBean.getUrl());
                    break;
                case "engine":
                    //发动机
                    carPhotoList.set(2, carPicBean.getUrl());
                    break;
                case "cockpit":
                    //驾驶舱
                    carPhotoList.set(3, carPicBean.getUrl());
                    break;
                case "dashboard":
                    //仪表盘
                    carPhotoList.set(4, carPicBean.getUrl());
                    break;
                case "front":
                    //前脸
                    carPhotoList.set(5, carPicBean.getUrl());
                    break;
                case "nameplate":
                    //铭牌
                    carPhotoList.set(6, carPicBean.getUrl());
                    break;
                case "leftDoorTrim":
                    //左前门饰条
                    carPhotoList.set(7, carPicBean.getUrl());
                    break;
                case "leftDoorFunctionKey":
                    //左前门功能键细节图
                    carPhotoList.set(8, carPicBean.getUrl());
                    break;
                case "brakeAcceleratorPedal":
                    //刹车、油门踏板
                    carPhotoList.set(9, carPicBean.getUrl());
                    break;
                case "skyLight":
                    //天窗细节图
                    carPhotoList.set(10, carPicBean.getUrl());
                    break;
                case "mainDriverSeatKey":
                    //主驾驶单手按键
                    carPhotoList.set(11, carPicBean.getUrl());
                    break;
                case "safetyBelt":
                    //安全带
                    carPhotoList.set(12, carPicBean.getUrl());
                    break;
                case "doorknob":
                    //门把手
                    carPhotoList.set(13, carPicBean.getUrl());
                    break;
                case "back":
                    //靠背
                    carPhotoList.set(14, carPicBean.getUrl());
                    break;
                case "instrumentPanel":
                    //仪表板
                    carPhotoList.set(15, carPicBean.getUrl());
                    break;
                case "stallRod":
                    //档位杆
                    carPhotoList.set(16, carPicBean.getUrl());
                    break;
                case "steeringWheel":
                    //方向盘
                    carPhotoList.set(17, carPicBean.getUrl());
                    break;
                case "oneKeyStart":
                    //一键启动
                    carPhotoList.set(18, carPicBean.getUrl());
                    break;
                case "trunk":
                    //后备箱
                    carPhotoList.set(19, carPicBean.getUrl());
                    break;
                case "spareTank":
                    //备胎坑
                    carPhotoList.set(20, carPicBean.getUrl());
                    break;
                case "leftRearTailLamp":
                    //左后尾灯
                    carPhotoList.set(21, carPicBean.getUrl());
                    break;
                case "rearApron":
                    //后围
                    carPhotoList.set(22, carPicBean.getUrl());
                    break;
                case "steelRingsTires":
                    //钢圈胎面
                    carPhotoList.set(23, carPicBean.getUrl());
                    break;
                case "tireModel":
                    //轮胎型号
                    carPhotoList.set(24, carPicBean.getUrl());
                    break;
                case "rightFrontHeadlight":
                    //右前大灯
                    carPhotoList.set(25, carPicBean.getUrl());
                    break;
                case "beamsAndEngine":
                    //大梁及机械
                    carPhotoList.set(26, carPicBean.getUrl());
                    break;
                default:
                    break;
            }
        }

        // Rebuilds the banner list from the slots. For example, if only leftfront and front have
        // URLs, slots 0 and 5 give two banner images and the counter reads "1/2".
        bannerPhotoList.clear();
        for (String photoUrl : carPhotoList) {
            if (!MyStringUtils.isEmpty(photoUrl)) {
                bannerPhotoList.add(photoUrl);
            }
        }

        mBanner.setImages(bannerPhotoList);

        // start must follow setImages so the banner uses the list just rebuilt.
        mBanner.start();
    }

    @Override
    public void showData(Object data) {

        // The operating menu becomes clickable only once data arrives, since its action reads
        // salePrice and curbNumber.
        titleRight.setOnClickListener(this);
        super.showData(data);
        // Only a GetSalePrice payload fills the summary; any other type passes to the superclass
        // only.
        if (data instanceof GetSalePrice) {
            salePrice = (GetSalePrice) data;
            carModels.setText(salePrice.getModelName());

            String carMileage;
            // A null mileage becomes an empty string; otherwise it is formatted through
            // R.string.item_mileage.
            if (salePrice.getCarMileage() == null) {
                carMileage = "";
            } else {
                carMileage = getString(R.string.item_mileage, salePrice.getCarMileage());
            }
            // Plate and mileage are joined by " | ", with each part passed through
            // CommonUtils.showText for empty values.
            carMessage.setText(CommonUtils.showText(salePrice.getCarPlatenumber())
                    + " | "
                    + CommonUtils.showText(carMileage));
            inventoryNumber.setText(getString(R.string.stock_num, CommonUtils.showText(salePrice.getInventoryDetailNum())));
            distributor.setText(getString(R.string.distributor, CommonUtils.showText(salePrice.getOrganName())));

            String province = salePrice.getProvince();
            String city = salePrice.getCity();
            // Province and city are joined with nulls treated as empty, so province "A" with a
            // null city shows "A", and both null passes "" to showText.
            area.setText(getString(R.string.sell_price_details_area,
                    CommonUtils.showText((province == null ? "" : province) + (city == null ? "" : city))));
            acquisitionType.setText(getString(R.string.acquisition_type_text, CommonUtils.showText(salePrice.getFollowupPurchase())));
            // A present date goes through DateUtils.changeDate, and a null date goes through
            // showText("").
            if (salePrice.getCarPlatedate() != null) {
                registrationDate.setText(getString(R.string.list_register_date, DateUtils.changeDate(salePrice.getCarPlatedate())));
            } else {
                registrationDate.setText(getString(R.string.list_register_date, CommonUtils.showText("")));
            }
            if (salePrice.getProcureDate() != null) {
                purchaseDate.setText(getString(R.string.list_purchase_time, DateUtils.changeDate(salePrice.getProcureDate())));
            } else {
                purchaseDate.setText(getString(R.string.list_purchase_time, CommonUtils.showText("")));
            }
            // A null status shows the not-priced text on an orange background; any non-null status
            // shows the priced text on green.
            if (salePrice.getSalePriceStatus() == null) {
                sellType.setText(getString(R.string.sell_price_details_not_price));
                sellType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
            } else {
                sellType.setText(getString(R.string.sell_price_details_have_price));
                sellType.setBackgroundResource(R.drawable.shape_stroke_fill_green);
            }

            salesMethod.setText(getString(R.string.stock_sharing_sales_status_text, CommonUtils.showText(salePrice.getSaleMode())));
            // The price fields use showText("") when null and CommonUtils.formatDouble otherwise.
            if (salePrice.getSaleDisplayPrice() == null) {
                showPrice.setText(CommonUtils.showText(""));
            } else {
                showPrice.setText(CommonUtils.formatDouble(salePrice.getSaleDisplayPrice()));
            }
            if (salePrice.getSaleStartPrice() == null) {
                auctionPrice.setText(CommonUtils.showText(""));
            } else {
                auctionPrice.setText(CommonUtils.formatDouble(salePrice.getSaleStartPrice()));
            }
            if (salePrice.getSaleLimitPrice() == null) {
                saleLimitPrice.setText(CommonUtils.showText(""));
            } else {
                saleLimitPrice.setText(CommonUtils.formatDouble(salePrice.getSaleLimitPrice()));
            }
        }

    }

    @Override
    public void showSalePriceOperaList(Object data) {
        // Appends the new page to the stored list and hands the adapter the whole list, so earlier
        // pages stay visible.
        SalePriceList priceList = (SalePriceList) data;
        salePriceDetailList.addAll(priceList.getList());
        salePriceDetailAdapter.replaceData(salePriceDetailList);
        // On the last page, loadMoreEnd stops further load-more calls; otherwise loadMoreComplete
        // lets the next scroll to the end ask for page + 1.
        if (priceList.isIsLastPage()) {
            salePriceDetailAdapter.loadMoreEnd();
        } else {
            salePriceDetailAdapter.loadMoreComplete();
        }

    }


    /*需要的编号*/
    @Override
    public void showNumbers(CurbNumber number) {
        // The section listeners are attached only here, and curbNumber is stored in the same call,
        // so the handlers that read curbNumber get a value.
        informationConfigurationLayout.setOnClickListener(this);
        assessReportLayout.setOnClickListener(this);
        carReportLayout.setOnClickListener(this);
        transferDetailsLayout.setOnClickListener(this);
        setupDetailsLayout.setOnClickListener(this);
        costApplicationLayout.setOnClickListener(this);
        salesPricingLayout.setOnClickListener(this);
        curbNumber = number;
    }
}
