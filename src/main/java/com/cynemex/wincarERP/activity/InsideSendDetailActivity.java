/*
 * Shows the detail screen for one internally auctioned car: its fields, a photo banner, a bid
 * record list that can be opened and closed, and a title action that asks for a transfer. The
 * presenter calls back into this view in two ways: the request methods build JSON bodies from
 * inventoryNum, auctionNum and the logged-in employee, and the show methods draw the replies. The
 * intent flags pick one of two entry modes. In one, an AuctionArray passed in the intent is drawn
 * at once and then refreshed from the server. In the other, menu permissions are loaded first, and
 * only then is the detail requested. State shared across callbacks: auctionArray,
 * auctionBidDetails, the photo slot list, and the popup that the confirm dialog closes.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InsideSendDetailPresenter;
import com.cynemex.wincarERP.activity.view.InsideSendDetailView;
import com.cynemex.wincarERP.adapter.InsideSendDetailAdapter;
import com.cynemex.wincarERP.bean.AuctionArray;
import com.cynemex.wincarERP.bean.AuctionBidDetail;
import com.cynemex.wincarERP.bean.DetailAuctionCar;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.BidRecordBean;
import com.cynemex.wincarERP.uploadBean.SendAuctionBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.GlideImageLoader;
import com.cynemex.wincarERP.view.IosDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InsideSendDetailActivity extends LoadSirActivity<InsideSendDetailView, InsideSendDetailPresenter> implements InsideSendDetailView {
    /**
     * Intent flag value that picks the mode where the caller passes a whole AuctionArray. init and
     * showDetailAuctionCar compare getFlags() with it for exact equality, so flags 0x1 combined
     * with any other bit take the other branch.
     */
    public static int INSIDE_SEND_AUCTION = 0X1;
    public static int FINANCIAL_EXPENSES_RECORD = 0X2;
    private TextView titleBack;
    private TextView title;
    private TextView titleRight;
    private Banner banner;
    private InsideSendDetailAdapter insideSendDetailAdapter;
    /**
     * Always holds 27 entries, one fixed slot per photo angle, with empty strings where no photo
     * exists. showCarPic's switch fixes each index, for example leftfront at 0 and beamsAndEngine
     * at 26.
     */
    private ArrayList<String> carPhotoList;
    /**
     * The non-empty URLs of carPhotoList in slot order. The banner shows this list and the page
     * counter divides by its size.
     */
    private ArrayList<String> bannerPhotoList;
    /**
     * Set from the intent in auction mode. In the other mode it stays null until
     * showDetailAuctionCar creates one holding only the organ id.
     */
    private AuctionArray auctionArray;
    private TextView modelName;
    private TextView carPlate;
    private TextView carMiles;
    private TextView stockNumber;
    private TextView registerDate;
    private TextView carVin;
    private TextView type;
    private TextView dealer;
    private TextView purchaseStatus;
    private TextView shooter;
    private TextView startTime;
    private TextView endTime;
    private TextView startPrice;
    private TextView dealPrice;
    private TextView heightPrice;
    private TextView record;
    private RecyclerView recyclerView;
    private FloatingActionButton actionButton;
    private TextView heightPricePerson;
    private TextView sendTime;
    private ViewGroup bottom;
    /**
     * True while the bid record area is expanded. Only the record click flips it.
     */
    private boolean isOpenRecycler = false;
    /**
     * A new popup is assigned on every showCreate call; the transfer confirm dismisses whichever
     * one was assigned last.
     */
    private PopupWindow popupWindow;
    private NestedScrollView scrollView;
    /**
     * A single list instance that initData and showDetailAuctionCar fill and that the record
     * toggle tests for emptiness.
     */
    private List<AuctionBidDetail> auctionBidDetails;
    private View noMessage;
    /**
     * inventoryNum keys the photo request and auctionNum keys the detail and transfer requests.
     * Both come from the intent, either directly or through auctionArray.
     */
    private String inventoryNum;
    private String auctionNum;

    @Override
    public InsideSendDetailPresenter createPresenter() {
        return new InsideSendDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inside_send_detail;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        // The 27 placeholders must exist before showCarPic calls set on them, because
        // ArrayList.set on a missing index throws IndexOutOfBoundsException.
        carPhotoList = new ArrayList<>();
        bannerPhotoList = new ArrayList<>();
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }
        auctionBidDetails = new ArrayList<>();
        banner = (Banner) findViewById(R.id.banner);
        banner.isAutoPlay(true);
        banner.setDelayTime(Key.BANNER_TIME);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(0);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle carImageBundle = new Bundle();
                // The full 27-slot list, empty slots included, is passed instead of
                // bannerPhotoList, so the tapped position is not used.
                carImageBundle.putStringArrayList("add_image_list", carPhotoList);
                switchActivity(AddCarImageActivity.class, carImageBundle, Key.PURCHASE_CAR_PHOTO_SHOW);
            }
        });
        final TextView bannerText = (TextView) findViewById(R.id.banner_text);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page counter text: with five banner photos, selecting position 2 shows "3/5".
                bannerText.setText(position + 1 + "/" + bannerPhotoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        modelName = (TextView) findViewById(R.id.inside_send_detail_model_name);
        carPlate = (TextView) findViewById(R.id.inside_send_detail_car_plate);
        carMiles = (TextView) findViewById(R.id.inside_send_detail_car_miles);
        stockNumber = (TextView) findViewById(R.id.inside_send_detail_stock_number);
        registerDate = (TextView) findViewById(R.id.inside_send_detail_register_date);
        carVin = (TextView) findViewById(R.id.inside_send_detail_car_vin);
        type = (TextView) findViewById(R.id.inside_send_detail_type);
        dealer = (TextView) findViewById(R.id.inside_send_detail_dealer);
        purchaseStatus = (TextView) findViewById(R.id.inside_send_detail_purchase_status);
        shooter = (TextView) findViewById(R.id.inside_send_detail_shooter);
        startTime = (TextView) findViewById(R.id.inside_send_detail_start_time);
        endTime = (TextView) findViewById(R.id.inside_send_detail_end_time);
        startPrice = (TextView) findViewById(R.id.inside_send_detail_start_price);
        dealPrice = (TextView) findViewById(R.id.inside_send_detail_deal_price);
        heightPrice = (TextView) findViewById(R.id.inside_send_detail_height_price);
        heightPricePerson = (TextView) findViewById(R.id.inside_send_detail_height_price_person);
        sendTime = (TextView) findViewById(R.id.inside_send_detail_send_time);
        record = (TextView) findViewById(R.id.inside_send_detail_record);
        // record, actionButton, titleBack and the popup item all share this activity's onClick,
        // which dispatches on the view id.
        record.setOnClickListener(this);
        bottom = (ViewGroup) findViewById(R.id.inside_send_detail_bottom);
        recyclerView = (RecyclerView) findViewById(R.id.inside_send_detail_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        insideSendDetailAdapter = new InsideSendDetailAdapter(this, R.layout.item_inside_send_detail);
        recyclerView.setAdapter(insideSendDetailAdapter);

        actionButton = (FloatingActionButton) findViewById(R.id.float_action);
        actionButton.setOnClickListener(this);
        scrollView = (NestedScrollView) findViewById(R.id.contentView);
        // Auction mode: the intent already carries the list row, so the fields are drawn before
        // the server detail arrives and is drawn over them.
        if (getIntent().getFlags() == INSIDE_SEND_AUCTION) {
            auctionArray = (AuctionArray) getIntent().getSerializableExtra("AuctionArray");
            inventoryNum = auctionArray.getInventoryNum();
            auctionNum = auctionArray.getAuctionNum();
            initData();
            getPresenter().GetDetailAuctionCar();
        } else {
            // This needs titleRight to have been assigned in initTitle before init runs, or it
            // throws NullPointerException. In this mode auctionArray holds only the car's organ,
            // set when the detail arrives, and initData is never called.
            titleRight.setVisibility(View.GONE);
            // Non-auction mode: garnerOpera stores the returned permissions and only then requests
            // the detail, so the fields stay empty until both replies arrive.
            getPresenter().getEmployeeOrganOpera();
            inventoryNum = getIntent().getStringExtra("inventory_num");
            auctionNum = getIntent().getStringExtra("auctionNum");
        }
        noMessage = findViewById(R.id.no_message);
        TextView noMessageText = noMessage.findViewById(R.id.no_message_text);
        noMessageText.setText("暂无出价记录。");
        // Requested in both modes. inventoryNum has been assigned above in either branch, and
        // requestPhoto reads it.
        getPresenter().getCarPic();
    }

    @SuppressLint("StringFormatMatches")
    private void initData() {
        if (auctionArray != null) {
            modelName.setText(CommonUtils.showText(auctionArray.getModelName()));
            carPlate.setText(getString(R.string.list_car_license, CommonUtils.showText(auctionArray.getCarPlateNumber())));
            carMiles.setText(getString(R.string.list_car_miles, CommonUtils.getMoneyType(auctionArray.getCarMileage())));
            stockNumber.setText(getString(R.string.list_stock_number, CommonUtils.showText(auctionArray.getInventoryDetailNum())));
            registerDate.setText(getString(R.string.list_register_date, DateUtils.changeDate(auctionArray.getCarPlateDate())));
            carVin.setText(getString(R.string.vin_num, CommonUtils.showText(auctionArray.getCarVin())));
            type.setText(CommonUtils.showText(auctionArray.getInsideAuctionStatusStr()));
            dealer.setText(getString(R.string.distributor, CommonUtils.showText(auctionArray.getOrganName())));
            purchaseStatus.setText(getString(R.string.acquisition_type_text, CommonUtils.showText(auctionArray.getPurchaseTypeStr())));
            shooter.setText(getString(R.string.item_patron, CommonUtils.showText(auctionArray.getCreateEmployeeName())));
            startTime.setText(getString(R.string.item_start_time, DateUtils.changeDate(auctionArray.getStartTime(), "yyyy/MM/dd HH:mm")));
            endTime.setText(getString(R.string.item_end_time, DateUtils.changeDate(auctionArray.getEndTime(), "yyyy/MM/dd HH:mm")));
            startPrice.setText(getString(R.string.sell_price_details_start_price, CommonUtils.getMoneyType(auctionArray.getStartPrice())));
            dealPrice.setText(getString(R.string.item_retain_price, CommonUtils.getMoneyType(auctionArray.getReservePrice())));
            heightPrice.setText(getString(R.string.item_retain_height_price, CommonUtils.getMoneyType(auctionArray.getHighBidPrice())));
            heightPricePerson.setText(getString(R.string.item_retain_height_price_person, CommonUtils.showText(auctionArray.getHighBidEmployeeName())));
            // AuctionTime is appended to an empty string so that any type prints as text. A null
            // value gets showText's placeholder instead.
            if (auctionArray.getAuctionTime() != null) {
                sendTime.setText(getString(R.string.auction_number, "" + auctionArray.getAuctionTime()));
            } else {
                sendTime.setText(getString(R.string.auction_number, CommonUtils.showText("")));
            }
            // Colours the status badge from its text: orange while running or pending, green for
            // completed deals, red for failed ones. Any other text leaves the background
            // unchanged.
            if (auctionArray.getInsideAuctionStatusStr() != null) {
                switch (auctionArray.getInsideAuctionStatusStr()) {
                    case "竞拍中":
                    case "未发拍":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                        break;
                    case "议价中":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                        break;
                    case "成交":
                    case "已成交":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                        break;
                    case "流拍":
                    case "议价失败":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                        break;
                    case "议价成交":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                        break;
                    case "已流拍":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                        break;
                }
            }
            // auctionBidDetails is cleared only when the server detail replaces it. The whole list is
            // handed to the adapter, and the record toggle checks the same list for emptiness.
            if (auctionArray.getAuctionBidDetails() != null) {
                auctionBidDetails.addAll(auctionArray.getAuctionBidDetails());
                insideSendDetailAdapter.addData(auctionBidDetails);
            }
            // The title action stays visible only if both checks pass: the user holds
            // auction_inside_allocate for this car's organ, and the displayed status is 成交 or 已成交.
            // For example, 议价成交 hides it even when the permission is held.
            if (!SubMenuController.getInstance().containPermission("inner_my_auction_car_list", auctionArray.getOrganId(), "auction_inside_allocate")) {
                titleRight.setVisibility(View.GONE);
            }
            if (!"成交".equals(type.getText().toString()) && !"已成交".equals(type.getText().toString())) {
                titleRight.setVisibility(View.GONE);
            }
            // The listener is attached even when the action is hidden. A view set to GONE receives
            // no taps, so this has no effect until the view is shown.
            titleRight.setOnClickListener(this);
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("我的发拍明细");
        titleRight = (TextView) findViewById(R.id.title_right_text);
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // This id belongs to the popup built in showCreate, whose item routes clicks here. So
            // popupWindow has been assigned by the time the dialog's confirm runs.
            case R.id.cancel_order:
                new IosDialog.Builder(InsideSendDetailActivity.this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要生成调拨单吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Both the popup and the dialog are closed before the transfer
                                // request starts, so neither stays on screen behind the progress
                                // dialog.
                                popupWindow.dismiss();
                                dialog.dismiss();
                                getPresenter().CreateAuctionCarTransferPublic();
                            }
                        })
                        .create().show();
                break;
            case R.id.float_action:
                // Jumps to the top of the scroll content without animation.
                scrollView.scrollTo(0, 0);
                break;
            case R.id.inside_send_detail_record:
                // In non-auction mode auctionArray stays null until the detail arrives, so taps
                // before then do nothing.
                if (auctionArray == null) {
                    break;
                }
                // The organ id checked here comes from the intent row, or from the detail reply
                // when no row was passed.
                if (!SubMenuController.getInstance().containPermission("inner_my_auction_car_list", auctionArray.getOrganId(), "auction_inside_result")) {
                    showNewToast("您无权限查看竞拍出价记录");
                    break;
                }
                // Collapse: hides both the list container and the empty notice, whichever one was
                // showing.
                if (isOpenRecycler) {
                    record.setTextColor(getResources().getColor(R.color.verification));
                    record.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.chevron), null);
                    bottom.setVisibility(View.GONE);
                    isOpenRecycler = false;
                    noMessage.setVisibility(View.GONE);
                } else {
                    record.setTextColor(getResources().getColor(R.color.colorAccent));
                    record.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.next_page_up_blue), null);
                    isOpenRecycler = true;
                    // Expand: shows the notice when no bids are loaded, otherwise the list. The
                    // choice is made at tap time, so bids that arrive while the area is expanded
                    // are not reflected until the area is collapsed and opened again.
                    if (auctionBidDetails.isEmpty()) {
                        noMessage.setVisibility(View.VISIBLE);
                    } else {
                        bottom.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_text:
                showCreate();
                break;
        }
    }

    /**
     * Builds a new popup under the title action on each call, offset 190 pixels left and 25 pixels
     * down. It reuses the popup's cancel_order item as the transfer entry by relabelling it and
     * hiding two other items, and routes that item's click to onClick.
     */
    private void showCreate() {
        View popupView = getLayoutInflater().inflate(R.layout.item_popup_order_detail, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));
        // Being focusable and outside-touchable lets a tap outside the popup, or the back key,
        // dismiss it. The empty dismiss listener adds no behaviour.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.showAsDropDown(findViewById(R.id.title_right_text), -190, 25);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        TextView cancelOrder = popupView.findViewById(R.id.cancel_order);
        cancelOrder.setText("生成调拨");
        popupView.findViewById(R.id.used_car_sale_order).setVisibility(View.GONE);
        popupView.findViewById(R.id.cancel_order_view).setVisibility(View.GONE);
        cancelOrder.setOnClickListener(this);
    }

    @Override
    public RequestBody requestPhoto() {
        SendAuctionBean sendAuctionBean = new SendAuctionBean();
        sendAuctionBean.setInventoryNum(inventoryNum);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(sendAuctionBean));
    }

    @Override
    public RequestBody GetDetailAuctionCar() {
        BidRecordBean postSendBackBean = new BidRecordBean();
        postSendBackBean.setAuctionNum(auctionNum);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(postSendBackBean));
    }

    @Override
    public RequestBody createAuction() {
        BidRecordBean sendBidBean = new BidRecordBean();
        sendBidBean.setAuctionNum(auctionNum);
        sendBidBean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(sendBidBean));
    }

    @Override
    public void createAuctionSucceed() {
        showNewToast("生成调拨成功~");
        // Shows a toast, then closes the screen through the base class's result path.
        finishActivityForResult();
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @Override
    public void showDialog() {
        // Paired with hideDialog so that the presenter wraps each request in a progress dialog.
        buildProgressDialog(false);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void showDetailAuctionCar(DetailAuctionCar message) {
        DetailAuctionCar.AuctionArrayBean auctionArrayBean = message.getAuctionArray();
        List<AuctionBidDetail> auctionBidDetailsBean = message.getAuctionBidDetails();
        // The non-auction mode has no AuctionArray. A stub holding only the organ id is enough for
        // the permission check in the record click.
        if (auctionArray == null) {
            auctionArray = new AuctionArray();
            auctionArray.setOrganId(auctionArrayBean.getOrganId());
        }
        modelName.setText(CommonUtils.showText(auctionArrayBean.getModelName()));
        carPlate.setText(getString(R.string.list_car_license, CommonUtils.showText(auctionArrayBean.getCarPlateNumber())));
        carMiles.setText(getString(R.string.list_car_miles, CommonUtils.getMoneyType(auctionArrayBean.getCarMileage())));
        stockNumber.setText(getString(R.string.list_stock_number, CommonUtils.showText(auctionArrayBean.getInventoryDetailNum())));
        registerDate.setText(getString(R.string.list_register_date, DateUtils.changeDate(auctionArrayBean.getCarPlateDate())));
        carVin.setText(getString(R.string.vin_num, CommonUtils.showText(auctionArrayBean.getCarVin())));
        type.setText(CommonUtils.showText(auctionArrayBean.getInsideAuctionStatusStr()));
        // Auction mode keeps the intent's dealer and purchase type when the server omits them. The
        // other mode always writes them, showing showText's placeholder for null.
        if (getIntent().getFlags() == INSIDE_SEND_AUCTION) {
            if (auctionArrayBean.getOrganName() != null) {
                dealer.setText(getString(R.string.distributor, CommonUtils.showText(auctionArrayBean.getOrganName())));
            }
            if (auctionArrayBean.getPurchaseTypeStr() != null) {
                purchaseStatus.setText(getString(R.string.acquisition_type_text, CommonUtils.showText(auctionArrayBean.getPurchaseTypeStr())));
            }
        } else {
            dealer.setText(getString(R.string.distributor, CommonUtils.showText(auctionArrayBean.getOrganName())));
            purchaseStatus.setText(getString(R.string.acquisition_type_text, CommonUtils.showText(auctionArrayBean.getPurchaseTypeStr())));
        }
        shooter.setText(getString(R.string.item_patron, CommonUtils.showText(auctionArrayBean.getCreateEmployeeName())));
        startTime.setText(getString(R.string.item_start_time, DateUtils.changeDate(auctionArrayBean.getStartTime(), "yyyy/MM/dd HH:mm")));
        endTime.setText(getString(R.string.item_end_time, DateUtils.changeDate(auctionArrayBean.getEndTime(), "yyyy/MM/dd HH:mm")));
        startPrice.setText(getString(R.string.sell_price_details_start_price, CommonUtils.getMoneyType(auctionArrayBean.getStartPrice())));
        dealPrice.setText(getString(R.string.item_retain_price, CommonUtils.getMoneyType(auctionArrayBean.getReservePrice())));
        // A null high bid shows the placeholder rather than passing null to getMoneyType.
        if (auctionArrayBean.getHighBidPrice() != null) {
            heightPrice.setText(getString(R.string.item_retain_height_price, CommonUtils.getMoneyType(auctionArrayBean.getHighBidPrice())));
        } else {
            heightPrice.setText(getString(R.string.item_retain_height_price, CommonUtils.showText("")));
        }
        heightPricePerson.setText(getString(R.string.item_retain_height_price_person, CommonUtils.showText(auctionArrayBean.getHighBidEmployeeName())));
        if (auctionArrayBean.getAuctionTime() != null) {
            sendTime.setText(getString(R.string.auction_number, "" + auctionArrayBean.getAuctionTime()));
        } else {
            sendTime.setText(getString(R.string.auction_number, CommonUtils.showText("")));
        }
        // The cases here differ from initData's. Status text 成交 or 流拍 keeps whatever background
        // the badge already had, which in auction mode is initData's colour.
        if (auctionArrayBean.getInsideAuctionStatusStr() != null) {
            switch (auctionArrayBean.getInsideAuctionStatusStr()) {
                case "竞拍中":
                case "未发拍":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "议价中":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case "已成交":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                case "议价失败":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
                case "议价成交":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                    break;
                case "已流拍":
                    type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                    break;
            }
        }
        // The list is cleared first, so bids from the intent that initData already added are not
        // duplicated. A null list from the server leaves the current bids in place.
        if (auctionBidDetailsBean != null) {
            auctionBidDetails.clear();
            auctionBidDetails.addAll(auctionBidDetailsBean);
            insideSendDetailAdapter.replaceData(auctionBidDetails);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showCarPic(List<PhotoUrl> result) {
        if (result != null) {
            for (PhotoUrl carPicBean : result) {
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
                }
            }
        }
        // The banner list is rebuilt from all slots on every call, in slot order. For example, if
        // only slots 0 and 5 hold URLs, the banner gets two images with leftfront first. A null
        // result still rebuilds from the current slots, which gives an empty banner on the first
        // call.
        bannerPhotoList.clear();
        for (String photoUrl : carPhotoList) {
            if (!MyStringUtils.isEmpty(photoUrl)) {
                bannerPhotoList.add(photoUrl);
            }
        }
        // The banner is given the filtered list, so empty placeholder slots never appear as pages.
        banner.setImages(bannerPhotoList);
        banner.start();
    }

    @Override
    public RequestBody submenuRequest() {
        SubOperaBean subOperaBean = new SubOperaBean();
        subOperaBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        subOperaBean.setMenuId(MainMenuController.getInstance().getMenuId("inner_my_auction_car_list"));
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(subOperaBean));
        return requestBody;
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("inner_my_auction_car_list", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        getPresenter().GetDetailAuctionCar();
    }
}
