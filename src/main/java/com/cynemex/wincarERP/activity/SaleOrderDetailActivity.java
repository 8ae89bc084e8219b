/*
 * Shows the detail screen of one sale order. init wires the views and asks the presenter for the
 * order, and showData fills every field from the SaleOrderDetail it receives. showData then asks
 * for the first page of the order's operation history, which showHistory appends to a paged list.
 * The order number comes from the launching intent's "saleOrderNum" extra and goes into each JSON
 * request body this view builds for the presenter. The operations popup and the edit button only
 * get click listeners inside showData, so orderDetail is set before their handlers read it.
 */
package com.cynemex.wincarERP.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SaleOrderDetailPresenter;
import com.cynemex.wincarERP.activity.view.SaleOrderDetailView;
import com.cynemex.wincarERP.adapter.SaleOrderDetailAdapter;
import com.cynemex.wincarERP.bean.OrderHistory;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.SaleOrderDetail;
import com.cynemex.wincarERP.bean.SaleOrderMultipleItem;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.CancelSaleOrderBean;
import com.cynemex.wincarERP.uploadBean.SaleDetailBean;
import com.cynemex.wincarERP.uploadBean.SaleOrderHistoryBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.GlideImageLoader;
import com.cynemex.wincarERP.view.IosDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as both the screen and the SaleOrderDetailView callback target. The presenter created in
 * createPresenter receives this instance and reports data, history pages, progress and cancel
 * results back through the overridden view methods.
 */
public class SaleOrderDetailActivity extends LoadSirActivity<SaleOrderDetailView, SaleOrderDetailPresenter>
    implements SaleOrderDetailView{
    private TextView modelName;
    private TextView carMessage;
    private TextView stockNumber;
    private TextView carVin;
    private TextView trafficDate;
    private TextView userNature;
    private TextView colorMain;
    private TextView type;
    private TextView purchaseDate;
    private TextView purchasePeople;
    private TextView saleDate;
    private TextView saleConsultant;
    private TextView purchasePrice;
    private TextView salePrice;
    private TextView collectStatus;
    private TextView finalSaleMode;
    private TextView saleMode;
    private TextView purchaseType;
    private TextView clueType;
    private TextView clueProvider;
    private TextView postName;
    private TextView dealer;
    private TextView saleChannel;
    private TextView transferTransact;
    private TextView loan;
    private TextView extensionInsurance;
    private TextView insurance;
    private TextView adornment;
    private TextView dealDescription;
    private TextView businessPhone;
    private TextView dealBusiness;
    private TextView costDetail;
    private TextView derivative;
    private TextView saleOrderPhoto;
    private TextView orderHistory;
    private ViewGroup bottom;
    private RecyclerView recyclerView;
    private FloatingActionButton actionButton;
    private TextView title;
    private TextView titleBack;
    private TextView titleRight;
    private PopupWindow popupWindow;
    private Button editDetail;
    /**
     * True while the order history panel (bottom) is expanded. It is flipped only by clicks on the
     * order history header.
     */
    private boolean isOpenRecycler =false;
    /**
     * Holds history rows across all loaded pages. Each page is appended, and the list is cleared
     * only when a child screen returns RESULT_OK.
     */
    private List<SaleOrderMultipleItem> saleOrderMultipleItemList ;
    private SaleOrderDetailAdapter saleOrderDetailAdapter;
    /**
     * 1-based history page sent in requestHistory. The load-more listener increments it before
     * each request, and a refresh resets it to 1 together with clearing the list.
     */
    private int page = 1;
    /**
     * Photos of the sale order: three fixed entries (sale picture and two certificate images)
     * followed by the split "other" pictures.
     */
    private ArrayList<String> imageUrls;
    /**
     * Employee who follows up the order. showData compares it with the logged-in employee to
     * decide whether editing is offered.
     */
    private Integer followupEmployeeId;
    /**
     * Always 27 entries, one per fixed car photo position. An empty string marks a position with
     * no photo, which keeps indexes stable for AddCarImageActivity.
     */
    private ArrayList<String> carPhotoList;
    private NestedScrollView scrollView;
    private Banner mBanner; //banner
    /**
     * Non-empty entries of carPhotoList in slot order. Its size is the denominator of the banner's
     * "n/size" counter.
     */
    private ArrayList<String> bannerPhotoList;  //banner
    /**
     * Null until showData runs. The click handlers that read it are only attached after that
     * point.
     */
    private SaleOrderDetail orderDetail;
    /**
     * Set to true once an order with a non-null transfer mode has been shown. It is never reset,
     * and is passed on to UsedSaleOrderActivity.
     */
    private boolean hasEditOrder;
    /**
     * Set when a child screen returned RESULT_OK. Back navigation then ends through
     * finishActivityForResult instead of finish, so the caller can also refresh.
     */
    private boolean  finishAndRefresh;

    @Override
    public SaleOrderDetailPresenter createPresenter() {
        return new SaleOrderDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sale_order_detail;
    }

    @Override
    protected void init() {
        saleOrderMultipleItemList = new ArrayList<>();
        imageUrls = new ArrayList<>();
        carPhotoList = new ArrayList<>();
        bannerPhotoList = new ArrayList<>();

        // Pre-fills all 27 positions so showData can use set(index, url) without going out of
        // bounds.
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");//初始化把图片加为空字符串
        }

        scrollView = findViewById(R.id.contentView);
        mBanner =  findViewById(R.id.banner);
        mBanner.isAutoPlay(true);
        // Rotates automatically every 5000 ms, which is five seconds.
        mBanner.setDelayTime(5000);
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setBannerStyle(0);
        // A tap on any banner image opens AddCarImageActivity with the full 27-slot list, empty
        // slots included, rather than the shortened banner list.
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle carImageBundle = new Bundle();
                carImageBundle.putStringArrayList("add_image_list", carPhotoList);
                switchActivity(AddCarImageActivity.class, carImageBundle,Key.PURCHASE_CAR_PHOTO_SHOW);
            }
        });

        //设置文字
        final TextView bannerText = findViewById(R.id.banner_text);
        //图片显示顺序处理
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a 1-based position out of the number of real photos. For example, with
                // photos only in slots 2 and 19, bannerPhotoList has 2 entries and the second page
                // shows "2/2".
                bannerText.setText((position + 1) + "/" + bannerPhotoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        modelName = findViewById(R.id.sale_order_detail_model_name);
        carMessage = findViewById(R.id.sale_order_detail_car_message);
        stockNumber = findViewById(R.id.sale_order_detail_stock_number);
        carVin = findViewById(R.id.sale_order_detail_car_vin);
        trafficDate = findViewById(R.id.sale_order_detail_traffic_date);
        userNature = findViewById(R.id.sale_order_detail_user_nature);
        colorMain = findViewById(R.id.sale_order_detail_color_main);
        type = findViewById(R.id.sale_order_detail_type);
        purchaseDate = findViewById(R.id.sale_order_detail_purchase_date);
        purchasePeople = findViewById(R.id.sale_order_detail_purchase_people);
        saleDate = findViewById(R.id.sale_order_detail_sale_date);
        saleConsultant = findViewById(R.id.sale_order_detail_sale_consultant);
        purchasePrice = findViewById(R.id.sale_order_detail_purchase_price);
        salePrice = findViewById(R.id.sale_order_detail_sale_price);
        collectStatus = findViewById(R.id.sale_order_detail_collect_status);
        finalSaleMode = findViewById(R.id.sale_order_detail_final_sale_mode);
        saleMode = findViewById(R.id.sale_order_detail_sale_mode);
        purchaseType = findViewById(R.id.sale_order_detail_purchase_type);
        clueType = findViewById(R.id.sale_order_detail_clue_type);
        dealer = findViewById(R.id.sale_order_detail_dealer);
        clueProvider = findViewById(R.id.sale_order_detail_clue_provider);
        postName = findViewById(R.id.sale_order_detail_post_name);
        saleChannel = findViewById(R.id.sale_order_detail_sale_channel);
        transferTransact = findViewById(R.id.sale_order_detail_transfer_transact);
        loan = findViewById(R.id.sale_order_detail_loan);
        extensionInsurance = findViewById(R.id.sale_order_detail_extension_insurance);
        insurance = findViewById(R.id.sale_order_detail_insurance);
        adornment = findViewById(R.id.sale_order_detail_adornment);
        dealBusiness = findViewById(R.id.sale_order_detail_deal_business);
        businessPhone = findViewById(R.id.sale_order_detail_business_phone);
        dealDescription = findViewById(R.id.sale_order_detail_deal_description);
        costDetail = findViewById(R.id.sale_order_detail_cost_detail);
        derivative = findViewById(R.id.sale_order_detail_derivative);
        saleOrderPhoto = findViewById(R.id.sale_order_detail_sale_order_photo);
        orderHistory = findViewById(R.id.sale_order_detail_order_history);
        bottom = findViewById(R.id.sale_order_detail_bottom);
        recyclerView = findViewById(R.id.sale_order_detail_recycler);
        // The adapter is given the same list instance that showHistory mutates, so both always
        // refer to one backing list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        saleOrderDetailAdapter = new SaleOrderDetailAdapter(SaleOrderDetailActivity.this, saleOrderMultipleItemList);
        recyclerView.setAdapter(saleOrderDetailAdapter);
        actionButton = findViewById(R.id.float_action);
        editDetail = findViewById(R.id.sale_order_detail_edit);

        // All of these share this activity's onClick, which dispatches on the view id.
        costDetail.setOnClickListener(this);
        derivative.setOnClickListener(this);
        saleOrderPhoto.setOnClickListener(this);
        orderHistory.setOnClickListener(this);
        actionButton.setOnClickListener(this);

        //加载更多数据
        saleOrderDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getPresenter().getSaleOrderOperateList();
            }
        }, recyclerView);
        // Starts the detail load. Everything order-specific, including the first history page,
        // follows from showData.
        getPresenter().getSaleOrderInfo();
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("销售订单明细");
        // The operations link gets no click listener here. showData attaches it once orderDetail
        // exists, so showCreate cannot run on a null order.
        titleRight = findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()){
            //返回
            case R.id.title_back:
                // Same exit rule as onBackPressed: report a result only if a child screen changed
                // the order.
                if(finishAndRefresh)finishActivityForResult();
                else finish();
                break;

            //销售成本明细
            case R.id.sale_order_detail_cost_detail:
                bundle = new Bundle();
                // Hands the whole loaded order to the cost detail screen under the key
                // "sale_order_detail".
                bundle.putSerializable("sale_order_detail",orderDetail);
                switchActivity(SaleCostDetailActivity.class,bundle);
                break;

            //衍生明细
            case R.id.sale_order_detail_derivative:
                bundle = new Bundle();
                bundle.putSerializable("sale_order_detail",orderDetail);
                switchActivity(DerivativeActivity.class,bundle);
                break;

            //销售订单照片
            case R.id.sale_order_detail_sale_order_photo:
                bundle = new Bundle();
                // Passes the order photo list built in showData, with its three fixed entries
                // first.
                bundle.putStringArrayList("sale_order_photo",imageUrls);
                switchActivity(AddCarImageActivity.class,bundle,Key.SALE_ORDER_PHOTO_SHOW);
                break;

            //销售订单历史
            case R.id.sale_order_detail_order_history:
                // Collapses or expands the history panel, swapping the header colour and arrow
                // icon to match the new state.
                if(isOpenRecycler){
                    orderHistory.setTextColor(getResources().getColor(R.color.verification));
                    orderHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.chevron),null);
                    bottom.setVisibility(View.GONE);
                    isOpenRecycler =false;
                }else{
                    orderHistory.setTextColor(getResources().getColor(R.color.colorAccent));
                    orderHistory.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.next_page_up_blue),null);
                    bottom.setVisibility(View.VISIBLE);
                    isOpenRecycler = true;

                }
                break;

            //回到顶部
            case R.id.float_action:
                // Scrolls the outer NestedScrollView back to its top.
                scrollView.scrollTo(0,0);
                break;

            //操作
            case R.id.title_right_text:
                showCreate();
                break;

            //取消销售订单
            case R.id.cancel_order:
                // The popup is dismissed before any check, so it closes even when cancelling is
                // refused.
                popupWindow.dismiss();
                // The decision is made from the status text shown on screen, not from orderDetail.
                // Only "未申请" reaches the confirmation dialog; any other status only shows a toast.
                if("未申请".equals(type.getText().toString())){
                    new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要取消销售订单吗？")
                        .setNegativeButton(getString(R.string.cancel),null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The presenter uses requestCancel for the request body. The
                                // outcome arrives through onSuccess or onError.
                                getPresenter().cancelSaleOrder();
                            }
                        }).create().show();
                } else {
                    showNewToast("当前状态无法取消订单");
                }
                break;

            //二手车销售订单
            case R.id.used_car_sale_order:
                popupWindow.dismiss();
                bundle = new Bundle();
                bundle.putString("saleOrderNum",getIntent().getStringExtra("saleOrderNum"));
                // The current time is sent as the visit time, formatted as yyyy-MM-dd HH:mm:ss.
                bundle.putString("visitTime", DateUtils.date2String(new Date(),
                    "yyyy-MM-dd HH:mm:ss"));//请求时间
                bundle.putInt("followupEmployeeId",followupEmployeeId);
                bundle.putBoolean("hasEditOrder",hasEditOrder);

                // visitDate is only added when the loaded order has one, so the child screen may
                // receive no such key.
                if(orderDetail.getVisitDate() != null)
                bundle.putString("visitDate",orderDetail.getVisitDate());
                // Request code 1113 is matched in onActivityResult, where a RESULT_OK return
                // triggers a full reload.
                switchActivityForResult(UsedSaleOrderActivity.class,1113,bundle);
                break;

            //编辑明细
            case R.id.sale_order_detail_edit:
                String orderStatus = type.getText().toString();
                //未申请,待审批,待审核,驳回，财务退回可以编辑
                if ("未申请".equals(orderStatus) || "待审批".equals(orderStatus) || "待审核".equals(orderStatus) || "驳回".equals(orderStatus) || "财务退回".equals(orderStatus)){
                    bundle = new Bundle();
                    bundle.putSerializable("orderDetail",orderDetail);
                    bundle.putString("saleOrderNum",getIntent().getStringExtra("saleOrderNum"));
                    // Request code 1107 is handled in onActivityResult like 1113.
                    switchActivityForResult(EditSaleOrderActivity.class, 1107,bundle);
                } else showNewToast("该状态无法编辑");

                break;

            default:
                break;



        }
    }

    @Override
    public void onBackPressed() {
        if(finishAndRefresh)finishActivityForResult();
        else finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancelled child, leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                //刷新界面
                case 1107:
                case 1113:
                    // The history is reset before reloading. showData then requests page 1 again,
                    // so old rows are not duplicated in the list.
                    page = 1;
                    saleOrderMultipleItemList.clear();
                    // Remembers that the order changed, so leaving this screen reports a result to
                    // its caller.
                    finishAndRefresh = true;
                    getPresenter().getSaleOrderInfo();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 操作
     */
    private void showCreate() {
        // Builds a new popup on each tap of the operations link. The field popupWindow always
        // refers to the latest one, which onClick dismisses.
        View popupView = getLayoutInflater().inflate(R.layout.item_popup_order_detail,null);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));
        // Being focusable and touchable outside lets a tap elsewhere or the back key close the
        // popup.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        //显示位置
        popupWindow.showAsDropDown(findViewById(R.id.title_right_text), -190, 25);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        TextView cancelOrder = popupView.findViewById(R.id.cancel_order);
        TextView usedCarSaleOrder = popupView.findViewById(R.id.used_car_sale_order);

        // Both popup entries route to this activity's onClick through their ids cancel_order and
        // used_car_sale_order.
        cancelOrder.setOnClickListener(this);
        usedCarSaleOrder.setOnClickListener(this);

        //取消订单权限
        if(!SubMenuController.getInstance().containPermission("sales_order_manage", orderDetail.getOrganId(), "sale_order_cancel")){
            cancelOrder.setVisibility(View.GONE);
        }

        //销售类型为2时不可取消订单
        if(orderDetail.getSaleType() != null && orderDetail.getSaleType() ==2){
            cancelOrder.setVisibility(View.GONE);
        }

        //除了未申请，驳回的都不可以取消订单
        if(orderDetail.getOrderStatus()!=null &&(!orderDetail.getOrderStatus().equals("未申请") && !orderDetail.getOrderStatus().equals("驳回") ))
            cancelOrder.setVisibility(View.GONE);
    }

    @Override
    public void showData(Object o) {
        super.showData(o);

        // Requests the first history page only after the detail is present. A reload passes
        // through here again with page already reset to 1.
        getPresenter().getSaleOrderOperateList();
        // These listeners are attached only here, which guarantees orderDetail is set before
        // showCreate or the edit branch use it.
        titleRight.setOnClickListener(this);
        editDetail.setOnClickListener(this);

        // The presenter's result is cast directly, so anything passed here other than a
        // SaleOrderDetail fails at this cast.
        orderDetail = (SaleOrderDetail)o;

        followupEmployeeId = orderDetail.getFollowupEmployeeId();

        // Editing is offered only to the employee who follows up the order. The three checks here
        // can each hide the button but none shows it again.
        if(followupEmployeeId != UserController.getInstance().getLoginResult().getEmployeeId()){
            editDetail.setVisibility(View.GONE);
        }

        //编辑权限
        if (!SubMenuController.getInstance().containPermission("sales_order_manage", orderDetail.getOrganId(), "sale_order_edit_add")) {
            editDetail.setVisibility(View.GONE);
        }

        // The status text set here is also what the cancel and edit click handlers read back
        // later.
        type.setText(CommonUtils.showText(orderDetail.getOrderStatus()));
        //订单状态 未申请 待审批 待审核 已收全款 财务退回 驳回 已取消 退车 退车关闭
        String orderStatus = type.getText().toString();
        //未申请,待审批,待审核,驳回，财务退回可以编辑
        if (!"未申请".equals(orderStatus) && !"待审批".equals(orderStatus) && !"待审核".equals(orderStatus) && !"驳回".equals(orderStatus) && !"财务退回".equals(orderStatus)){
            editDetail.setVisibility(View.GONE);
        }

        //订单历史权限
        if (!SubMenuController.getInstance().containPermission("sales_order_manage", orderDetail.getOrganId(), "sale_order_detail_history")) {
            orderHistory.setVisibility(View.GONE);
        }

        //车辆信息
        modelName.setText(CommonUtils.showText(orderDetail.getModelName()));
        String carPlateNumber = CommonUtils.showText(orderDetail.getCarPlatenumber());
        String registerDate = DateUtils.changeDate(orderDetail.getCarPlatedate());
        String carMileage = CommonUtils.getMoneyType(orderDetail.getCarMileage());
        // Formats plate number, mileage and registration date into a single line through the
        // car_base_message string resource.
        carMessage.setText(getString(R.string.car_base_message, carPlateNumber, carMileage, registerDate));
        stockNumber.setText(getString(R.string.stock_num, CommonUtils.showText(orderDetail.getInventoryDetailNum())));
        carVin.setText(getString(R.string.vin_num, CommonUtils.showText(orderDetail.getCarVin())));
        trafficDate.setText(getString(R.string.compulsory_traffic_accident_liability_insurance, DateUtils.changeDate(orderDetail.getAutoinsuranceexpiresdate())));
        userNature.setText(getString(R.string.item_user_nature, CommonUtils.showText(orderDetail.getCarNatureStr())));
        colorMain.setText(getString(R.string.item_car_color_main, CommonUtils.showText(orderDetail.getCarColourMain())));
        //订单状态背景

        if(orderDetail.getOrderStatus() !=null)
        switch (orderDetail.getOrderStatus()) {
            case "未申请":
            case "待审批":
            case "待审核":
            case "总经理待审核":
            case "集团待审核":
                type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                break;

            case "经理审批同意":
            case "领导审批同意":
            case "经理审核同意":
            case "领导审核同意":
            case "总经理审核同意":
            case "已收全款":
            case "集团审核同意":
                type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                break;

            case "已取消":
            case "驳回":
            case "财务退回":
            case "退车":
            case "退车关闭":
                type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                break;
        }

        purchaseDate.setText(getString(R.string.list_purchase_time, DateUtils.changeDate(orderDetail.getPurchaseDate())));
        purchasePeople.setText(getString(R.string.item_purchase_people, CommonUtils.showText(orderDetail.getProcureOperateName())));
        saleDate.setText(getString(R.string.item_sale_date, DateUtils.changeDate(orderDetail.getSaleTime())));
        saleConsultant.setText(getString(R.string.item_sale_consultant, CommonUtils.showText(orderDetail.getSaleConsultant())));
        purchasePrice.setText(getString(R.string.car_information_purchase_price, CommonUtils.getMoneyType(orderDetail.getPurchasePrice())));
        salePrice.setText(getString(R.string.item_sale_price, CommonUtils.getMoneyType(orderDetail.getSalePrice())));
        collectStatus.setText(getString(R.string.car_information_receive_status, CommonUtils.showText(orderDetail.getReceiveStatusStr())));
        finalSaleMode.setText(getString(R.string.stock_sharing_final_sales_status_text, CommonUtils.showText(orderDetail.getFinalSaleMode())));
        saleMode.setText(getString(R.string.stock_sharing_sales_status_text, CommonUtils.showText(orderDetail.getSaleMode())));
        purchaseType.setText(getString(R.string.acquisition_type_text, CommonUtils.showText(orderDetail.getPurchaseTypeStr())));
        clueType.setText(getString(R.string.clue_type, CommonUtils.showText(orderDetail.getLeadsType())));
        // Shows department and organisation joined by a hyphen. Each part goes through showText
        // separately.
        dealer.setText(getString(R.string.list_dealer, CommonUtils.showText(orderDetail.getDepartmentName()) + "-" + CommonUtils.showText(orderDetail.getOrganName())));
        clueProvider.setText(getString(R.string.list_provide_name, CommonUtils.showText(orderDetail.getLeadsProvider())));
        postName.setText(getString(R.string.post, CommonUtils.showText(orderDetail.getPosition())));
        saleChannel.setText(getString(R.string.item_sale_channel,CommonUtils.showText(orderDetail.getSaleWayStr())));

        // A non-null transfer mode marks the order as edited for the used-car order screen. Only 0
        // (我方办理) and 1 (商户自办) set a text; any other value leaves the previous text in place.
        if(orderDetail.getTransferMode() !=null){
            hasEditOrder = true;
            switch (orderDetail.getTransferMode()){
                case 0:
                    transferTransact.setText(getString(R.string.item_transfer_transact,"我方办理"));
                    break;

                case 1:
                    transferTransact.setText(getString(R.string.item_transfer_transact,"商户自办"));
                    break;
            }
        }else {
            transferTransact.setText(getString(R.string.item_transfer_transact,"——"));
        }

        loan.setText(getString(R.string.item_loan,CommonUtils.showText(orderDetail.getSaleLoanStr())));
        // Same 0→"无", 1→"有", null→"——" mapping as insurance and decoration below. Other values
        // keep the earlier text.
        if(orderDetail.getExtendedWarranty() !=null) {
            switch (orderDetail.getExtendedWarranty()) {
                case 0:
                    extensionInsurance.setText(getString(R.string.item_extension_insurance, "无"));
                    break;

                case 1:
                    extensionInsurance.setText(getString(R.string.item_extension_insurance, "有"));
                    break;
            }
        }else {
            extensionInsurance.setText(getString(R.string.item_extension_insurance, "——"));
        }

        if(orderDetail.getInsurance() !=null){
            switch (orderDetail.getInsurance()){
                case 0:
                    insurance.setText(getString(R.string.item_insurance, "无"));
                    break;

                case 1:
                    insurance.setText(getString(R.string.item_insurance, "有"));
                    break;
            }
        }else {
            insurance.setText(getString(R.string.item_insurance, "——"));
        }

        if(orderDetail.getDecorate() !=null){
            switch (orderDetail.getDecorate()){
                case 0:
                    adornment.setText(getString(R.string.item_adornment, "无"));
                    break;

                case 1:
                    adornment.setText(getString(R.string.item_adornment, "有"));
                    break;
            }
        }else {
            adornment.setText(getString(R.string.item_adornment, "——"));
        }

        dealBusiness.setText(getString(R.string.item_deal_business, CommonUtils.showText(orderDetail.getSaleName())));
        businessPhone.setText(getString(R.string.item_business_phone, CommonUtils.showText(orderDetail.getSalePhone())));
        dealDescription.setText(getString(R.string.item_deal_description, CommonUtils.showText(orderDetail.getSaleRemark())));

        //3合1图片
        imageUrls.clear();
        imageUrls.add(CommonUtils.showText(orderDetail.getSalePic()));
        imageUrls.add(CommonUtils.showText(orderDetail.getSaleCarCertificatef()));
        imageUrls.add(CommonUtils.showText(orderDetail.getSaleCarCertificates()));

        if(orderDetail.getOtherPic() !=null){
            // Splits the comma-separated list of extra photos. For example "a.jpg,b.jpg" gives
            // imageUrls five entries: three fixed ones then a.jpg and b.jpg.
            String []urls = orderDetail.getOtherPic().split("\\,");
            for (int i =0; i<urls.length;i++) {
                imageUrls.add(urls[i]);
            }
        }else {
            // With no extra photos, the fourth entry is whatever CommonUtils.showText returns for
            // null.
            imageUrls.add(CommonUtils.showText(orderDetail.getOtherPic()));
        }

        //轮播图
        for (int i = 0; i < carPhotoList.size(); i++) {
            carPhotoList.set(i, "");
        }
        if(orderDetail.getCarPic() !=null)
        for (PhotoUrl carPicBean : orderDetail.getCarPic()) {
            // Each known description writes its URL into a fixed slot from 0 to 26. Unknown
            // descriptions are ignored, and a repeated description overwrites the earlier URL in
            // that slot.
            switch (carPicBean.getDesc()){
                case "leftfront":
                    carPhotoList.set(0,carPicBean.getUrl());
                    break;
                case "rightback":
                    carPhotoList.set(1,carPicBean.getUrl());
                    break;
                case "engine":
                    carPhotoList.set(2,carPicBean.getUrl());
                    break;
                case "cockpit":
                    carPhotoList.set(3,carPicBean.getUrl());
                    break;
                case "dashboard":
                    carPhotoList.set(4,carPicBean.getUrl());
                    break;
                case "front":
                    carPhotoList.set(5,carPicBean.getUrl());
                    break;
                case "nameplate":
                    carPhotoList.set(6,carPicBean.getUrl());
                    break;
                case "leftDoorTrim":
                    carPhotoList.set(7,carPicBean.getUrl());
                    break;
                case "leftDoorFunctionKey":
                    carPhotoList.set(8,carPicBean.getUrl());
                    break;
                case "brakeAcceleratorPedal":
                    carPhotoList.set(9,carPicBean.getUrl());
                    break;
                case "skyLight":
                    carPhotoList.set(10,carPicBean.getUrl());
                    break;
                case "mainDriverSeatKey":
                    carPhotoList.set(11,carPicBean.getUrl());
                    break;
                case "safetyBelt":
                    carPhotoList.set(12,carPicBean.getUrl());
                    break;
                case "doorknob":
                    carPhotoList.set(13,carPicBean.getUrl());
                    break;
                case "back":
                    carPhotoList.set(14,carPicBean.getUrl());
                    break;
                case "instrumentPanel":
                    carPhotoList.set(15,carPicBean.getUrl());
                    break;
                case "stallRod":
                    carPhotoList.set(16,carPicBean.getUrl());
                    break;
                case "steeringWheel":
                    carPhotoList.set(17,carPicBean.getUrl());
                    break;
                case "oneKeyStart":
                    carPhotoList.set(18,carPicBean.getUrl());
                    break;
                case "trunk":
                    carPhotoList.set(19,carPicBean.getUrl());
                    break;
                case "spareTank":
                    carPhotoList.set(20,carPicBean.getUrl());
                    break;
                case "leftRearTailLamp":
                    carPhotoList.set(21,carPicBean.getUrl());
                    break;
                case "rearApron":
                    carPhotoList.set(22,carPicBean.getUrl());
                    break;
                case "steelRingsTires":
                    carPhotoList.set(23,carPicBean.getUrl());
                    break;
                case "tireModel":
                    carPhotoList.set(24,carPicBean.getUrl());
                    break;
                case "rightFrontHeadlight":
                    carPhotoList.set(25,carPicBean.getUrl());
                    break;
                case "beamsAndEngine":
                    carPhotoList.set(26,carPicBean.getUrl());
                    break;
            }

           }

        //把有图片的赋值给bannerPhotoList
        bannerPhotoList.clear();
        // Compacts the slots into the banner list, skipping empty positions. Two photos in slots 2
        // and 19 become banner items 0 and 1 in that order.
        for (String photoUrl : carPhotoList) {
            if (!MyStringUtils.isEmpty(photoUrl)) {
                bannerPhotoList.add(photoUrl);
            }
        }
        mBanner.setImages(bannerPhotoList);
        // Restarts the carousel with the new images. The page listener counter uses
        // bannerPhotoList's current size.
        mBanner.start();//开始轮播



    }

    @Override
    public RequestBody getRequestDetail() {
       // Serialises only the order number from the intent into the JSON body of the detail
       // request.
       SaleDetailBean bean = new SaleDetailBean();
       bean.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));

        Gson gson = new Gson();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody requestCancel() {
        CancelSaleOrderBean bean = new CancelSaleOrderBean();
        bean.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));
        // The cancel request carries the order number plus the logged-in employee's id and name as
        // the operator.
        bean.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOperatorName(UserController.getInstance().getLoginResult().getEmployeeName());

        Gson gson = new Gson();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody requestHistory() {
        SaleOrderHistoryBean bean = new SaleOrderHistoryBean();
        bean.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));
        // Page size comes from Key.PAGE_SIZE and the page number from the page field, which the
        // load-more listener increments.
        bean.setPageSize(Key.PAGE_SIZE);
        bean.setPage(page);

        Gson gson = new Gson();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showHistory(List<OrderHistory> historyList) {
        // Each row's view type is chosen from its status: 1 when the status is null, 2 for "已取消",
        // "待审批" and "待审核", and 3 for every other status.
        if(historyList.size() !=0)
        for (OrderHistory history : historyList) {
            if(history.getOrderStatus() == null) {
                saleOrderMultipleItemList.add(new SaleOrderMultipleItem(1, history));
            }else {
                switch (history.getOrderStatus()) {
                    case "已取消":
                    case "待审批":
                    case "待审核":
                        saleOrderMultipleItemList.add(new SaleOrderMultipleItem(2, history));
                        break;

                    default:
                        saleOrderMultipleItemList.add(new SaleOrderMultipleItem(3, history));
                        break;
                }
            }

        }
        // Hands the full accumulated list back to the adapter. Earlier pages stay because the list
        // is only cleared on refresh.
        saleOrderDetailAdapter.replaceData(saleOrderMultipleItemList);

        View noMessage = findViewById(R.id.no_message);
        TextView noMessageText = noMessage.findViewById(R.id.no_message_text);
        noMessageText.setText(getString(R.string.no_message) + "订单历史详情");
        // The placeholder appears only when no row has been loaded at all, not when a later page
        // comes back empty.
        if(saleOrderMultipleItemList.isEmpty()) noMessage.setVisibility(View.VISIBLE);
        else noMessage.setVisibility(View.GONE);

        // An empty page tells the adapter there is no more data, which stops further load-more
        // calls. A non-empty page only ends the current loading state.
        if(historyList.size() == 0) saleOrderDetailAdapter.loadMoreEnd();
        else saleOrderDetailAdapter.loadMoreComplete();
    }

    @Override
    public void showDialog() {
        // Shows a progress dialog while a presenter request runs. The false argument is passed
        // through to buildProgressDialog.
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @Override
    public void onSuccess() {
        showNewToast("取消订单成功");
        // After a successful cancel the screen closes and reports a result, so the caller can
        // refresh its list.
        finishActivityForResult();
    }

    @Override
    public void onError() {
        // Any cancel failure reported here shows the same fixed message, whatever the cause.
        new IosDialog.Builder(this)
            .setTitle(getString(R.string.prompt))
            .setMessage("采购订单已付款，无法取消！")
            .setPositiveButton(getString(R.string.complete),null).create().show();
    }

    @Override
    public void showErrorMessage(String msg) {
        // Server or network messages from the presenter are shown as a toast, unchanged.
        showNewToast(msg);
    }
}
