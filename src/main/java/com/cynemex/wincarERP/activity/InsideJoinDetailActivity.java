/*
 * Shows the detail of one internal auction the user took part in, filled from the AuctionArray
 * passed in the intent's "AuctionArray" extra. init finds the views, fills the text fields from
 * that record at once, and then starts a photo request through the presenter. requestPhoto
 * supplies that request's JSON body with the record's inventory number, and showData receives the
 * returned photo list. showData puts each photo URL into a fixed slot of a 27-entry list chosen by
 * its description, then loads the non-empty ones into the banner. Tapping the banner opens the
 * full photo list, and two text views open a car report screen and a vehicle information screen.
 */
package com.cynemex.wincarERP.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InsideJoinDetailPresenter;
import com.cynemex.wincarERP.activity.view.InsideJoinDetailView;
import com.cynemex.wincarERP.bean.AuctionArray;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SendAuctionBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 内部参与竞拍明细
 */
public class InsideJoinDetailActivity extends LoadSirActivity<InsideJoinDetailView, InsideJoinDetailPresenter> implements InsideJoinDetailView {


    private TextView title;
    private TextView titleBack;
    private Banner banner;

    private TextView modelName;
    private TextView carPlate;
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
    private TextView myHeightPrice;
    private TextView dealPrice;
    private TextView dealPeople;
    private TextView dealTime;
    private TextView sendTime;
    private TextView bidder;
    private TextView isShot;
    private TextView detection;
    private TextView information;
    private TextView priceOrgan;

    /**
     * Holds 27 fixed slots, with the index chosen by photo description in showData. An empty
     * string marks a slot with no photo, and the whole list, gaps included, is what the banner tap
     * passes on.
     */
    private ArrayList<String> carPhotoList;

    /**
     * Record read from the launching intent. When it is null, initData fills nothing and every
     * field keeps its layout text.
     */
    private AuctionArray auctionArray;

    /**
     * Only the non-empty URLs from carPhotoList, kept in slot order. Its size is the total shown
     * in the banner's page counter.
     */
    private ArrayList<String> bannerPhotoList;

    @Override
    public InsideJoinDetailPresenter createPresenter() {
        return new InsideJoinDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inside_join_detail;
    }

    @Override
    protected void init() {
        // Both lists are created before the photo request starts, so showData can always set slots
        // by index.
        carPhotoList = new ArrayList<>();
        bannerPhotoList = new ArrayList<>();
        // one empty slot per photo position filled in showData
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }

        // Read before initData, which skips all text filling when the extra is missing.
        auctionArray = (AuctionArray) getIntent().getSerializableExtra("AuctionArray");

        banner = findViewById(R.id.banner);
        banner.isAutoPlay(true);
        banner.setDelayTime(Key.BANNER_TIME);
        banner.setBannerStyle(0);
        banner.setImageLoader(new GlideImageLoader());

        // The handler ignores the tapped page and always sends the full 27-slot list, empty slots
        // included, rather than the filtered banner list.
        banner.setOnBannerListener(position -> {
            Bundle carImageBundle = new Bundle();
            carImageBundle.putStringArrayList("add_image_list", carPhotoList);
            switchActivity(AddCarImageActivity.class, carImageBundle, Key.PURCHASE_CAR_PHOTO_SHOW);
        });

        TextView bannerText = findViewById(R.id.banner_text);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, and + groups left to right, so position + 1 is summed
                // as an int before the text is joined. The third of five photos therefore shows
                // "3/5".
                bannerText.setText(position + 1 + "/" + bannerPhotoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        modelName = findViewById(R.id.inside_join_detail_model_name);
        carPlate = findViewById(R.id.inside_join_detail_car_plate);
        stockNumber = findViewById(R.id.inside_join_detail_stock_number);
        registerDate = findViewById(R.id.inside_join_detail_register_date);
        carVin = findViewById(R.id.inside_join_detail_car_vin);
        type = findViewById(R.id.inside_join_detail_type);
        dealer = findViewById(R.id.inside_join_detail_dealer);
        purchaseStatus = findViewById(R.id.inside_join_detail_purchase_status);
        shooter = findViewById(R.id.inside_join_detail_shooter);
        startTime = findViewById(R.id.inside_join_detail_start_time);
        endTime = findViewById(R.id.inside_join_detail_end_time);
        startPrice = findViewById(R.id.inside_join_detail_start_price);
        myHeightPrice = findViewById(R.id.inside_join_detail_my_height_price);
        dealPrice = findViewById(R.id.inside_join_detail_deal_price);
        dealPeople = findViewById(R.id.inside_join_detail_deal_people);
        dealTime = findViewById(R.id.inside_join_detail_deal_time);
        sendTime = findViewById(R.id.inside_join_detail_send_time);
        bidder = findViewById(R.id.inside_join_detail_bidder);
        isShot = findViewById(R.id.inside_join_detail_is_shot);
        priceOrgan = findViewById(R.id.inside_join_detail_price_organ);
        detection = findViewById(R.id.inside_join_detail_detection);
        information = findViewById(R.id.inside_join_detail_information);
        // Both views route to this activity's onClick, which branches on the view id.
        detection.setOnClickListener(this);
        information.setOnClickListener(this);

        // Text is filled from the intent record before the photo request, so the details are
        // visible while photos load.
        initData();

        getPresenter().getCarPic();
    }

    /**
     * Copies the record into the text views. Plain values pass through CommonUtils.showText, dates
     * through DateUtils.changeDate and money through CommonUtils.getMoneyType, and most results
     * are formatted into string resources.
     */
    private void initData() {
        if (auctionArray != null) {
            modelName.setText(CommonUtils.showText(auctionArray.getModelName()));
            carPlate.setText(getString(R.string.list_car_license, CommonUtils.showText(auctionArray.getCarPlateNumber())));
            stockNumber.setText(getString(R.string.list_stock_number, CommonUtils.showText(auctionArray.getInventoryDetailNum())));
            registerDate.setText(getString(R.string.list_register_date, DateUtils.changeDate(auctionArray.getCarPlateDate())));
            carVin.setText(getString(R.string.vin_num, CommonUtils.showText(auctionArray.getCarVin())));
            type.setText(CommonUtils.showText(auctionArray.getInsideAuctionStatusStr()));
            dealer.setText(getString(R.string.distributor, CommonUtils.showText(auctionArray.getOrganName())));
            purchaseStatus.setText(getString(R.string.acquisition_type_text,CommonUtils.showText(auctionArray.getPurchaseTypeStr())));
            shooter.setText(getString(R.string.item_patron, CommonUtils.showText(auctionArray.getCreateEmployeeName())));
            startTime.setText(getString(R.string.item_start_time, DateUtils.changeDate(auctionArray.getStartTime(),"yyyy/MM/dd HH:mm")));
            endTime.setText(getString(R.string.item_end_time, DateUtils.changeDate(auctionArray.getEndTime(),"yyyy/MM/dd HH:mm")));
            startPrice.setText(CommonUtils.getMoneyType(auctionArray.getStartPrice()));
            myHeightPrice.setText(CommonUtils.getMoneyType(auctionArray.getMyHighBidPrice()));
            dealPrice.setText(getString(R.string.item_deal_price, CommonUtils.getMoneyType(auctionArray.getHighBidPrice())));
            dealPeople.setText(getString(R.string.item_deal_people, CommonUtils.showText(auctionArray.getHighBidEmployeeName())));
            // Deal time is taken from the auction end time and uses the same "yyyy/MM/dd HH:mm"
            // pattern as the end time field.
            dealTime.setText(getString(R.string.item_deal_time, DateUtils.changeDate(auctionArray.getEndTime(),"yyyy/MM/dd HH:mm")));
            // Appending "" turns the auction count into a string for the format argument.
            sendTime.setText(getString(R.string.auction_number, auctionArray.getAuctionTime() + ""));
            priceOrgan.setText(getString(R.string.item_price_organ, auctionArray.getBidOrganName()));
            // The bidder name comes from the logged-in user, not from the auction record.
            bidder.setText(getString(R.string.item_bidder, UserController.getInstance().getLoginResult().getEmployeeName()));
            // Shows "是" only when isShot is exactly 1, and "否" for null or any other value. The
            // null check runs first, so the value is only unboxed for the comparison when it is
            // present.
            isShot.setText(getString(R.string.item_is_shot, auctionArray.getIsShot() != null && auctionArray.getIsShot() == 1 ? "是" : "否"));

            // A switch on a null String throws NullPointerException, which is why the status is
            // checked first. The nine statuses fall into red, orange and green backgrounds, and
            // any other status keeps the layout's background.
            if (auctionArray.getInsideAuctionStatusStr() != null) {
                switch (auctionArray.getInsideAuctionStatusStr()) {
                    case "已流拍":
                    case "流拍":
                    case "议价失败":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                        break;
                    case "未发拍":
                    case "竞拍中":
                    case "议价中":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                        break;
                    case "成交":
                    case "已成交":
                    case "议价成交":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                        break;
                }
            }
        }
    }

    @Override
    protected void initTitle() {
        // Back label is shown here, and its clicks go to onClick, where they finish the activity.
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("参与竞拍明细");
    }

    @Override
    public void onClick(View v) {
        // A fresh Bundle is made for each click, and only the two navigation branches fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.inside_join_detail_detection:
                // The report screen receives car number, model name and plate date, and it is
                // started with the PRICE_CENTER_TO_CAR_REPORT request code.
                bundle.putString("car_id", auctionArray.getCarNum());
                bundle.putString("car_mode", auctionArray.getModelName());
                bundle.putString("registration_date", auctionArray.getCarPlateDate());
                switchActivity(NewReportActivity.class, bundle, Key.PRICE_CENTER_TO_CAR_REPORT);
                break;
            case R.id.inside_join_detail_information:
                // Only the inventory number is passed. InsideJoinInformationActivity reads it back
                // as the "inventoryNum" extra to build its own request.
                bundle.putString("inventoryNum", auctionArray.getInventoryNum());
                switchActivity(InsideJoinInformationActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds the photo request body: a SendAuctionBean carrying only this record's inventory
     * number, serialized by Gson as a UTF-8 JSON body.
     */
    @Override
    public RequestBody requestPhoto() {
        SendAuctionBean sendAuctionBean = new SendAuctionBean();
        sendAuctionBean.setInventoryNum(auctionArray.getInventoryNum());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(sendAuctionBean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showData(Object o) {
        super.showData(o);
        // The result is cast unchecked to a list of PhotoUrl. If the list is null, the mapping is
        // skipped and the banner is rebuilt from whatever slots are already set.
        List<PhotoUrl> list = (List<PhotoUrl>) o;
        if (list != null) {
            for (PhotoUrl carPicBean : list) {
                // Each description picks a fixed slot: for example, "engine" writes slot 2 and
                // "beamsAndEngine" writes slot 26. Unknown descriptions are ignored, and a
                // repeated description overwrites its slot, so the last entry wins.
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

        // The list is cleared first so that a second result does not append duplicates. Filtering
        // keeps slot order: if only slots 0, 2 and 26 are set, the banner shows those three in
        // that order and the counter reads out of 3.
        bannerPhotoList.clear();
        for (String photoUrl : carPhotoList) {
            if (!MyStringUtils.isEmpty(photoUrl)) {
                bannerPhotoList.add(photoUrl);
            }
        }
        banner.setImages(bannerPhotoList);
        // start applies the new image list to the banner.
        banner.start();
    }
}
