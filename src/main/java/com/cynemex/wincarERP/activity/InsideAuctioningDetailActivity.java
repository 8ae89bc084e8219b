/*
 * Shows one auction lot's car details and lets the signed-in employee bid on it or register an
 * intended price. The activity is the view half of a presenter pair: init starts the photo,
 * organization-list and intended-price requests, each request body is built from current field
 * state by one of the RequestBody methods, and results come back through the show callbacks. Once
 * the organization list arrives, a Handler loop refreshes the lot every 30 seconds. EventBus
 * messages for the same auction number, bid results and organization changes trigger extra
 * refreshes. organId, displayPrice and auctionPrice are shared between the click handlers and the
 * body builders.
 */
package com.cynemex.wincarERP.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InsideAuctioningDetailPresenter;
import com.cynemex.wincarERP.activity.view.InsideAuctioningDetailView;
import com.cynemex.wincarERP.bean.AuctingManualOpera;
import com.cynemex.wincarERP.bean.AuctionArray;
import com.cynemex.wincarERP.bean.AuctionBidPriceBean;
import com.cynemex.wincarERP.bean.AuctionUserPriceBean;
import com.cynemex.wincarERP.bean.CreateAuctionUserPrice;
import com.cynemex.wincarERP.bean.GetAuctionUserPrice;
import com.cynemex.wincarERP.bean.GetSimpleAuctionCar;
import com.cynemex.wincarERP.bean.MessageBean;
import com.cynemex.wincarERP.bean.MessageEvent;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.GetAuctingManualOpera;
import com.cynemex.wincarERP.uploadBean.SendAuctionBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.GlideImageLoader;
import com.cynemex.wincarERP.view.IosDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The bid buttons compute auctionPrice from displayPrice plus the current step and then ask the
 * presenter to post it. Prices on screen stay current through repeated GetSimpleAuctionCar calls,
 * whose results land in showAuctionArray.
 */
public class InsideAuctioningDetailActivity extends LoadSirActivity<InsideAuctioningDetailView, InsideAuctioningDetailPresenter>
        implements InsideAuctioningDetailView {
    private Banner banner;
    private TextView modelName, carMessage, dealer, dealerCode, startPrice, startTime, endTime, newPrice, myHeightPrice,
            add500Text, add1000Text, add2000Text, add3000Text, detection, information, your_price_import_text, your_price_text;
    private TextView insideJoinDetailPriceOrgan, insideJoinDetailPriceOrganChange;
    private AuctionArray mAuctionArray;
    private EditText itemEdit;
    private TextView titleBack, title;
    /**
     * Organization that bid and lot queries are scoped to. It is seeded from the login result in
     * init, replaced by the first entry of the organization list, and then by whatever
     * ChooseActivity returns.
     */
    private Integer organId;
    /**
     * Organizations the employee can pick from, passed whole to ChooseActivity. It stays null
     * until showAuctingManualOpera runs.
     */
    private List<AuctingManualOpera> mAuctingManualOperaList;
    /**
     * Taken from the caller's lot in init; keys the photo request and the intended-price
     * submission.
     */
    private String inventoryNum;
    /**
     * displayPrice is the base the bid steps are added to: the lot's high bid, or its start price
     * when there is no bid yet. It stays null until the first lot refresh, so bid taps before then
     * do nothing. auctionPrice holds the last computed bid until createAuctionBidPrice serialises
     * it.
     */
    private Double displayPrice, auctionPrice;
    /**
     * Step amounts for the four bid buttons, in button order. changeAddMoney rewrites them
     * together with the button labels, so the labels and amounts must be changed together.
     */
    private int add100 = 100, add200 = 200, add500 = 500, add1000 = 1000;
    /**
     * Lot passed in by the caller. Its details fill the fixed header, and its auction number
     * filters EventBus refreshes.
     */
    private AuctionArray intentAuctionArray;

    @Override
    public InsideAuctioningDetailPresenter createPresenter() {
        return new InsideAuctioningDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inside_auctioning_detail;
    }

    /**
     * carPhotoList is a fixed 27-slot list indexed by photo position, with empty strings where a
     * photo is missing. bannerPhotoList holds only the non-empty URLs, in the same order.
     */
    private ArrayList<String> carPhotoList;
    private ArrayList<String> bannerPhotoList;

    @Override
    protected void init() {
        // This registration is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        carPhotoList = new ArrayList<>();
        bannerPhotoList = new ArrayList<>();
        // Pre-filling all 27 slots lets showCarPic place photos with set() by index; set() on a
        // shorter list would throw IndexOutOfBoundsException.
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }

        // Read before initData and the inventoryNum lookup below, because both use it.
        intentAuctionArray = (AuctionArray) getIntent().getSerializableExtra("AuctionArray");
        banner = (Banner) findViewById(R.id.banner);
        banner.isAutoPlay(true);
        banner.setDelayTime(Key.BANNER_TIME);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // Tapping any banner page opens the image viewer with the whole slot list, empty slots
        // included, not the filtered banner list.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle carImageBundle = new Bundle();
                carImageBundle.putStringArrayList("add_image_list", carPhotoList);
                switchActivity(AddCarImageActivity.class, carImageBundle, Key.PURCHASE_CAR_PHOTO_SHOW);
            }
        });

        TextView bannerText = (TextView) findViewById(R.id.banner_text);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so the second of five photos reads 2/5.
                bannerText.setText(position + 1 + "/" + bannerPhotoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        modelName = (TextView) findViewById(R.id.inside_join_detail_model_name);
        carMessage = (TextView) findViewById(R.id.inside_join_detail_car_message);
        dealer = (TextView) findViewById(R.id.inside_join_detail_dealer);
        dealerCode = (TextView) findViewById(R.id.inside_join_detail_dealer_code);
        startPrice = (TextView) findViewById(R.id.inside_join_detail_start_price);
        startTime = (TextView) findViewById(R.id.inside_join_detail_start_time);
        endTime = (TextView) findViewById(R.id.inside_join_detail_end_time);
        newPrice = (TextView) findViewById(R.id.inside_join_detail_now_price);
        myHeightPrice = (TextView) findViewById(R.id.inside_join_detail_my_height_price);
        add500Text = (TextView) findViewById(R.id.add500_text);
        add1000Text = (TextView) findViewById(R.id.add1000_text);
        add2000Text = (TextView) findViewById(R.id.add2000_text);
        add3000Text = (TextView) findViewById(R.id.add3000_text);
        detection = (TextView) findViewById(R.id.inside_join_detail_detection);
        information = (TextView) findViewById(R.id.inside_join_detail_information);
        your_price_import_text = (TextView) findViewById(R.id.your_price_import_text);
        your_price_text = (TextView) findViewById(R.id.your_price_text);

        // The intended-price link is wired later, in showAuctionUserPrice, and only when no price
        // has been registered yet.
        detection.setOnClickListener(this);
        information.setOnClickListener(this);
        add500Text.setOnClickListener(this);
        add1000Text.setOnClickListener(this);
        add2000Text.setOnClickListener(this);
        add3000Text.setOnClickListener(this);
        insideJoinDetailPriceOrgan = (TextView) findViewById(R.id.inside_join_detail_price_organ);
        insideJoinDetailPriceOrganChange = (TextView) findViewById(R.id.inside_join_detail_price_organ_change);
        insideJoinDetailPriceOrganChange.setOnClickListener(this);

        initData(intentAuctionArray);
        inventoryNum = intentAuctionArray.getInventoryNum();
        organId = UserController.getInstance().getLoginResult().getOrganId();

        // The progress dialog opened here is closed by showAuctionArray or showErrorMessage.
        buildProgressDialog(false);
        // These are three independent requests. Lot and bid data are not fetched here; they are
        // fetched only after the organization list has set organId and started the refresh loop.
        getPresenter().getCarPic();
        getPresenter().getAuctingManualOpera();
        getPresenter().GetAuctionUserPrice();
    }

    private RequestBody getSimpleAuctionCarBody() {
        SendAuctionBean bean = new SendAuctionBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setAuctionNum(getIntent().getStringExtra("auctionNum"));
        bean.setOrganId(organId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Redraws the live price area from a server lot. changeAddMoney sees the raw high bid before
     * the fallback below. A lot with no bids therefore gets steps of 0, 100, 200 and 500 added to
     * the start price: with a start price of 5000 the buttons bid 5000, 5100, 5200 and 5500.
     */
    private void showMessage(GetSimpleAuctionCar auctionArray) {
        mAuctionArray = auctionArray.getAuctionArray();
        displayPrice = mAuctionArray.getHighBidPrice();
        changeAddMoney(displayPrice);
        // A zero or negative high bid means nobody has bid yet, so bids count up from the start
        // price, and the current price below also shows the start price.
        if (displayPrice <= 0) {
            displayPrice = mAuctionArray.getStartPrice();
        }
        //起拍价
        startPrice.setText(CommonUtils.getMoneyType(mAuctionArray.getStartPrice()));
        //开始时间
        if (mAuctionArray.getStartTime() != null) {
            // Both times use the same pattern; a missing time falls back to CommonUtils.showText
            // of an empty string inside the same label.
            startTime.setText(getString(R.string.item_start_time, DateUtils.changeDate(mAuctionArray.getStartTime(), "yyyy/MM/dd HH:mm")));
        } else {
            startTime.setText(getString(R.string.item_start_time, CommonUtils.showText("")));
        }
        //结束时间
        if (mAuctionArray.getEndTime() != null) {
            endTime.setText(getString(R.string.item_end_time, DateUtils.changeDate(mAuctionArray.getEndTime(), "yyyy/MM/dd HH:mm")));
        } else {
            endTime.setText(getString(R.string.item_end_time, CommonUtils.showText("")));
        }
        //当前价
        newPrice.setText(CommonUtils.getMoneyType(displayPrice));

        //自己的最高价
        myHeightPrice.setText(CommonUtils.getMoneyType(mAuctionArray.getMyHighBidPrice()));

    }

    /**
     * Fills the parts of the screen that don't change during bidding, using the caller's lot. A
     * null lot leaves those views as laid out.
     */
    private void initData(AuctionArray auctionArray) {
        if (auctionArray != null) {
            //车型名称
            modelName.setText(CommonUtils.showText(auctionArray.getModelName()));
            //注册日期
            String carPlateDate = DateUtils.changeDate(auctionArray.getCarPlateDate());
            Double carMileage = auctionArray.getCarMileage();
            String seriesName = auctionArray.getSeriesName();
            // Joins the plate date and the mileage into one line. The mileage is formatted with
            // the money formatter and followed by a unit suffix.
            carMessage.setText(CommonUtils.showText(carPlateDate) + "注册" +
                    " | " + CommonUtils.getMoneyType(carMileage) + "万公里");
            dealer.setText(getString(R.string.distributor, CommonUtils.showText(auctionArray.getOrganParentName())
                    + "-" + CommonUtils.showText(auctionArray.getOrganName())));
            dealerCode.setText(getString(R.string.distributor_code, CommonUtils.showText(auctionArray.getOrganCode())));

        }
    }

    /**
     * Chooses the four bid steps from the raw high bid. A value of exactly 0.0 means no bid, and
     * the first button then adds nothing, so the first bid can equal the start price; otherwise
     * the steps are 100, 200, 500 and 1000. Each label is set together with the field that the
     * matching click case adds: the add1000Text view shows 200 and adds add200.
     */
    private void changeAddMoney(Double displayPrice) {
        if (displayPrice == 0.0) {
            add500Text.setText("+ 0元");
            add1000Text.setText("+ 100元");
            add2000Text.setText("+ 200元");
            add3000Text.setText("+ 500元");
            add100 = 0;
            add200 = 100;
            add500 = 200;
            add1000 = 500;
        } else {
            add500Text.setText("+ 100元");
            add1000Text.setText("+ 200元");
            add2000Text.setText("+ 500元");
            add3000Text.setText("+ 1000元");
            add100 = 100;
            add200 = 200;
            add500 = 500;
            add1000 = 1000;
        }

    }

    /**
     * The back label is routed to finish() through onClick.
     */
    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("竞拍车辆明细");
    }

    /**
     * Shared listener for every view registered with this. One Bundle is created per tap, and only
     * the navigation cases fill it.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.add500_text:
                // Ignores taps until the first lot refresh has set displayPrice. Example: with
                // displayPrice 8000 and normal steps, auctionPrice becomes 8100 here, and the
                // presenter then reads it through createAuctionBidPrice.
                if (displayPrice == null) break;
                auctionPrice = displayPrice + add100;
                getPresenter().CreateAuctionBidPrice();
                break;
            case R.id.add1000_text:
                if (displayPrice == null) break;
                auctionPrice = displayPrice + add200;
                getPresenter().CreateAuctionBidPrice();
                break;
            case R.id.add2000_text:
                if (displayPrice == null) break;
                auctionPrice = displayPrice + add500;
                getPresenter().CreateAuctionBidPrice();
                break;
            case R.id.add3000_text:
                if (displayPrice == null) break;
                auctionPrice = displayPrice + add1000;
                getPresenter().CreateAuctionBidPrice();
                break;
            // Opens the inspection report with the car number, model and plate date from the
            // caller's lot.
            case R.id.inside_join_detail_detection:
                //车辆检测
                bundle.putString("car_id", intentAuctionArray.getCarNum());
                bundle.putString("car_mode", intentAuctionArray.getModelName());
                bundle.putString("registration_date", intentAuctionArray.getCarPlateDate());
                switchActivity(NewReportActivity.class, bundle, Key.PRICE_CENTER_TO_CAR_REPORT);
                break;
            case R.id.inside_join_detail_information:
                //车辆信息
                bundle.putString("inventoryNum", intentAuctionArray.getInventoryNum());
                switchActivity(InsideJoinInformationActivity.class, bundle);
                break;
            case R.id.title_back:
                finish();
                break;
            // Sends the current organization list and the shown name so ChooseActivity can mark
            // the current choice. The answer returns in onActivityResult under
            // GlobalChoose.PRICE_ORGAN.
            case R.id.inside_join_detail_price_organ_change:
                //价格组织切换
                bundle.putSerializable("price_organ_list", (Serializable) mAuctingManualOperaList);
                bundle.putString("choose_name", insideJoinDetailPriceOrgan.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.PRICE_ORGAN, bundle, GlobalChoose.PRICE_ORGAN);
                break;
            // Reachable only after showAuctionUserPrice has found no registered price and attached
            // this listener.
            case R.id.your_price_text:
                View auditStatusView = LayoutInflater.from(this).inflate(
                        R.layout.item_inside_auction_your_money, null);
                // itemEdit is a field because createAuctionUserPrice reads its text after the
                // dialog closes. Each tap replaces it with the newly inflated view.
                itemEdit = (EditText) auditStatusView.findViewById(R.id.item_edit);

                IosDialog.Builder backDialog = new IosDialog.Builder(this);
                backDialog.setTitle(getResources().getString(R.string.prompt))
                        .setContentView(auditStatusView)
                        .setPositiveButton(getResources().getString(R.string.complete),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // An empty entry only closes the dialog with a prompt.
                                        // Only non-empty text is submitted.
                                        if (itemEdit.getText().toString().isEmpty()) {
                                            showNewToast("请输入意向价格");
                                        } else {
                                            dialogInterface.dismiss();
                                            getPresenter().CreateAuctionUserPrice();
                                        }
                                    }
                                })
                        .setNegativeButton(getResources().getString(R.string.cancel),
                                null).create().show();
                break;

        }
    }

    /**
     * Only an OK result from the organization chooser is handled. The chosen name is shown, and
     * the lot is refreshed right away under the new organization.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.PRICE_ORGAN:
                    insideJoinDetailPriceOrgan.setText(data.getStringExtra("choose_name"));
                    // Defaults to 0 when the extra is absent. Every later lot query and bid
                    // carries this value.
                    organId = data.getIntExtra("choose_id", 0);
                    getPresenter().GetSimpleAuctionCar();
                    break;
            }
        }
    }

    /**
     * Photo query keyed only by the inventory number.
     */
    @Override
    public RequestBody requestPhoto() {
        SendAuctionBean bean = new SendAuctionBean();
        bean.setInventoryNum(inventoryNum);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Organization-list query keyed only by the employee id.
     */
    @Override
    public RequestBody getAuctingManualOpera() {
        GetAuctingManualOpera bean = new GetAuctingManualOpera();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Employee, currently selected organization and the intent's auction number. The matching
     * showHighestBid callback has an empty body.
     */
    @Override
    public RequestBody getHighestBid() {
        GetAuctingManualOpera bean = new GetAuctingManualOpera();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOrganId(organId);
        bean.setAuctionNum(getIntent().getStringExtra("auctionNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Lot query used by every refresh. organId is read at call time, so a refresh after a chooser
     * result already uses the new organization.
     */
    @Override
    public RequestBody getSimpleAuctionCar() {
        SendAuctionBean bean = new SendAuctionBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setAuctionNum(getIntent().getStringExtra("auctionNum"));
        bean.setOrganId(organId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Sends the computed bid, the displayPrice it was derived from, and organId. All three are
     * read from fields at the moment the presenter asks for the body.
     */
    @Override
    public RequestBody createAuctionBidPrice() {
        AuctionBidPriceBean bean = new AuctionBidPriceBean();
        bean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setAuctionNum(getIntent().getStringExtra("auctionNum"));
        bean.setAuctionPrice(auctionPrice);
        bean.setDisplayPrice(displayPrice);
        bean.setOrganId(organId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Intended-price lookup for this employee and auction; the answer arrives in
     * showAuctionUserPrice.
     */
    @Override
    public RequestBody getAuctionUserPrice() {
        AuctionUserPriceBean bean = new AuctionUserPriceBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setAuctionNum(getIntent().getStringExtra("auctionNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Parses the latest dialog's text as a BigDecimal. The dialog's confirm button only reaches
     * the presenter call with non-empty text.
     */
    @Override
    public RequestBody createAuctionUserPrice() {
        CreateAuctionUserPrice bean = new CreateAuctionUserPrice();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setAuctionNum(getIntent().getStringExtra("auctionNum"));
        bean.setInventoryNum(inventoryNum);
        bean.setEmployeePrice(new BigDecimal(itemEdit.getText().toString()));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Closes the dialog opened in init so a failed request doesn't leave it spinning.
     */
    @Override
    public void showErrorMessage(String message) {
        cancelProgressDialog();
        showNewToast(message);
    }

    /**
     * Places each returned photo in its fixed slot by description. Unknown descriptions are
     * ignored, and a repeated description keeps the last URL. The banner is then rebuilt from the
     * non-empty slots, so a null list still restarts it with whatever slots were already filled.
     */
    @Override
    public void showCarPic(List<PhotoUrl> photoUrlList) {
        if (photoUrlList != null) {
            for (PhotoUrl carPicBean :
                    photoUrlList) {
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
        // Cleared first so that repeated calls don't append duplicate pages.
        bannerPhotoList.clear();
        for (String photoUrl :
                carPhotoList) {
            if (!MyStringUtils.isEmpty(photoUrl)) {
                bannerPhotoList.add(photoUrl);
            }
        }
        banner.setImages(bannerPhotoList);
        banner.start();
    }

    /**
     * Replaces the organization list and selects its first entry as the default organId. The
     * change button shows only when there is more than one choice; an empty list or a single entry
     * hides it. Posting task then runs the first lot refresh at once, and that refresh reschedules
     * itself.
     */
    @Override
    public void showAuctingManualOpera(List<AuctingManualOpera> auctingManualOperaList) {
        mAuctingManualOperaList = new ArrayList<>();
        if (auctingManualOperaList != null && !auctingManualOperaList.isEmpty()) {
            mAuctingManualOperaList.addAll(auctingManualOperaList);
            insideJoinDetailPriceOrgan.setText(auctingManualOperaList.get(0).getOrganName());
            organId = auctingManualOperaList.get(0).getOrganId();
            insideJoinDetailPriceOrganChange.setVisibility(View.VISIBLE);
            if (auctingManualOperaList.size() == 1) {
                insideJoinDetailPriceOrganChange.setVisibility(View.GONE);
            }
        } else {
            insideJoinDetailPriceOrganChange.setVisibility(View.GONE);
        }

        // 机构列表获取后，开始每30秒循环获取竞价信息
        handler.post(task);

    }

    /**
     * This Handler binds to the looper of the thread that constructs the activity. The refresh
     * task therefore runs its presenter call on that thread.
     */
    private Handler handler = new Handler();
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            //每30秒执行刷新价格的操作
            getPresenter().GetSimpleAuctionCar();
            // Rescheduling after each run keeps one refresh about every 30 seconds until onDestroy
            // removes the callbacks.
            handler.postDelayed(this, 30000);
        }
    };

    @Override
    public void showHighestBid(Double highestBid) {

    }

    /**
     * Every lot refresh closes the progress dialog and redraws the prices and bid steps.
     */
    @Override
    public void showAuctionArray(GetSimpleAuctionCar auctionArray) {

        cancelProgressDialog();
        showMessage(auctionArray);
    }

    /**
     * Refreshes after a successful bid so the new high bid and steps replace the old displayPrice.
     */
    @Override
    public void showBidPriceSucceed() {
        showNewToast("出价成功");
        getPresenter().GetSimpleAuctionCar();
    }

    /**
     * Reloads the intended price so the input link is swapped for the saved value.
     */
    @Override
    public void showCreateAuctionUserPrice() {
        showNewToast("提交成功~");
        getPresenter().GetAuctionUserPrice();
    }

    /**
     * Refreshes on failure as well, so displayPrice is reloaded from the server before the next
     * tap.
     */
    @Override
    public void showBidPriceError(String message) {
        showNewToast(message);
        getPresenter().GetSimpleAuctionCar();
    }

    /**
     * A null answer means no intended price has been saved: the prompt and a clickable link are
     * shown. Otherwise the saved price replaces the prompt and the link is hidden.
     */
    @Override
    public void showAuctionUserPrice(GetAuctionUserPrice getAuctionUserPrice) {
        System.out.println("getAuctionUserPrice==:" + getAuctionUserPrice);
        if (getAuctionUserPrice != null) {
            your_price_import_text.setText("*意向价格(元)：" + CommonUtils.getMoneyType(getAuctionUserPrice.getEmployeePrice()));
            your_price_text.setVisibility(View.GONE);
        } else {
            your_price_text.setVisibility(View.VISIBLE);
            your_price_import_text.setText("*注意：如您认为起拍价过高，请输入您的意向价格！");
            // The HTML underlines the link text, and the entities render as angle brackets.
            your_price_text.setText(Html.fromHtml("<p><u>&lt;请点击此处输入&gt;</u></p>"));
            your_price_text.setOnClickListener(this);
        }
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
    }

    /**
     * Stops the refresh loop and event delivery so that neither reaches the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(task);
    }

    /**
     * Delivered on the main thread. The message is parsed as JSON, and only an auction number
     * equal to this lot's triggers a refresh; the refresh is skipped when curContext() returns
     * null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Gson gson = new Gson();
        MessageBean messageBeanBean = gson.fromJson(event.getMessage(), MessageBean.class);
        if (messageBeanBean.getAuctionNum() != null) {
            if (messageBeanBean.getAuctionNum().equals(intentAuctionArray.getAuctionNum())) {
                if (curContext() != null) {
                    getPresenter().GetSimpleAuctionCar();
                }

            }
        }

    }
}
