/*
 * Shows the details of one car that can be sent to an internal auction, together with a banner of
 * its photos, and lets a permitted user send it to auction after confirming. The car arrives as a
 * serialized AuctionArray intent extra. init fills the text fields from it and asks the presenter
 * for photos. The presenter calls back through the view interface: requestPhoto and requestSend
 * build the JSON request bodies, showData receives the photo list, showDialog and hideDialog wrap
 * progress, and refresh reports a successful send. Photos are kept in fixed slots keyed by their
 * description, then compacted into the list the banner displays.
 */
package com.cynemex.wincarERP.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InsideAuctionDetailPresenter;
import com.cynemex.wincarERP.activity.view.InsideAuctionDetailView;
import com.cynemex.wincarERP.bean.AuctionArray;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SendAuctionBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.GlideImageLoader;
import com.cynemex.wincarERP.view.IosDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The activity is both the MVP view and the click listener for the back title and the send button.
 */
public class InsideAuctionDetailActivity extends LoadSirActivity<InsideAuctionDetailView, InsideAuctionDetailPresenter> implements InsideAuctionDetailView {
    private AuctionArray auctionArray;
    private TextView titleBack;
    private TextView title;
    private TextView modelName;
    private TextView carPlate;
    private TextView stockNumber;
    private TextView dealer;
    private TextView carVin;
    private TextView purchaseStatus;
    private TextView auctionNumber;
    private TextView deoptAge;
    private TextView financeAge;
    private TextView startPrice;
    private TextView limitPrice;
    private TextView type;
    private Button send;

    private Banner banner;
    /**
     * Holds 27 fixed slots, one per photo description that showData recognises. An empty string
     * marks a slot with no photo, and slot order is what AddCarImageActivity receives.
     */
    private ArrayList<String> carPhotoList;
    /**
     * Holds only the non-empty URLs from carPhotoList, in slot order. It feeds the banner and the
     * "n/total" counter.
     */
    private ArrayList<String> bannerPhotoList;


    @Override
    public InsideAuctionDetailPresenter createPresenter() {
        return new InsideAuctionDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inside_auction_detail;
    }

    @Override
    protected void init() {
        carPhotoList = new ArrayList<>();
        bannerPhotoList = new ArrayList<>();
        // The list is pre-sized so that showData can call set(index) on any slot from 0 to 26; set
        // on an empty list would throw IndexOutOfBoundsException.
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }

        // Read before initData, which skips all field filling and the permission check when this
        // extra is missing.
        auctionArray = (AuctionArray) getIntent().getSerializableExtra("AuctionArray");
        banner = (Banner) findViewById(R.id.banner);

        //设置是否自动轮播
        banner.isAutoPlay(true);
        //设置轮播间隔时间
        banner.setDelayTime(Key.BANNER_TIME);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());

        // The banner draws no indicator of its own; the banner_text view below shows the position
        // instead.
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The full slot list, blanks included, is passed on. The clicked banner position
                // is not used, so the target screen works from slot order rather than banner
                // order.
                Bundle carImageBundle = new Bundle();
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
                // The zero-based page index is shown one-based against the number of real photos.
                // For example, the third of five photos reads "3/5".
                bannerText.setText((position + 1) + "/" + bannerPhotoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        modelName = (TextView) findViewById(R.id.inside_auction_detail_model_name);
        carPlate = (TextView) findViewById(R.id.inside_auction_detail_car_plate);
        stockNumber = (TextView) findViewById(R.id.inside_auction_detail_stock_number);
        dealer = (TextView) findViewById(R.id.inside_auction_detail_dealer);
        carVin = (TextView) findViewById(R.id.inside_auction_detail_car_vin);
        purchaseStatus = (TextView) findViewById(R.id.inside_auction_detail_purchase_status);
        auctionNumber = (TextView) findViewById(R.id.inside_auction_detail_auction_number);
        deoptAge = (TextView) findViewById(R.id.inside_auction_detail_depot_age);
        financeAge = (TextView) findViewById(R.id.inside_auction_detail_finance_age);
        startPrice = (TextView) findViewById(R.id.sale_order_detail_start_price);
        limitPrice = (TextView) findViewById(R.id.inside_auction_detail_limit_price);
        type = (TextView) findViewById(R.id.inside_auction_detail_type);
        send = (Button) findViewById(R.id.inside_auction_detail_send);
        send.setOnClickListener(this);
        // Fields are filled first. The photo request is fired last, after banner and views exist,
        // because showData writes into both.
        initData();
        getPresenter().getCarPic();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("可发拍车辆明细");
    }

    private void initData() {
        if (auctionArray != null) {
            // The send button stays visible only when the user holds the send permission for this
            // car's organisation under the sendable-car menu.
            if (!SubMenuController.getInstance().containPermission("inner_sendable_car_list", auctionArray.getOrganId(), "auction_inside_send_auction")) {
                send.setVisibility(View.GONE);
            }
            modelName.setText(CommonUtils.showText(auctionArray.getModelName()));
            carPlate.setText(getString(R.string.list_car_license, CommonUtils.showText(auctionArray.getCarPlateNumber())));
            stockNumber.setText(getString(R.string.list_stock_number, CommonUtils.showText(auctionArray.getInventoryDetailNum())));
            dealer.setText(getString(R.string.distributor, CommonUtils.showText(auctionArray.getOrganName())));
            carVin.setText(getString(R.string.vin_num, CommonUtils.showText(auctionArray.getCarVin())));
            purchaseStatus.setText(getString(R.string.acquisition_type_text, CommonUtils.showText(auctionArray.getPurchaseTypeStr())));
            // The auction count and storage age are turned into text by concatenation, while
            // string fields go through CommonUtils.showText.
            auctionNumber.setText(getString(R.string.auction_number, auctionArray.getAuctionTime() + ""));
            deoptAge.setText(getString(R.string.depot_age, auctionArray.getStorageAge() + ""));
            financeAge.setText(getString(R.string.finance_age, auctionArray.getFinanceStorageAge()));
            // Both prices are formatted through CommonUtils.getMoneyType before being put into
            // their label strings.
            startPrice.setText(getString(R.string.sell_price_details_start_price, CommonUtils.getMoneyType(auctionArray.getSaleStartPrice())));
            limitPrice.setText(getString(R.string.sell_price_details_sale_price, CommonUtils.getMoneyType(auctionArray.getSaleLimitPrice())));
            type.setText(CommonUtils.showText(auctionArray.getInsideAuctionStatusStr()));

            // Status labels fall into three colour groups, covering pending or in-progress,
            // failed, and completed. Any label outside these cases keeps the layout's default
            // background.
            if (auctionArray.getInsideAuctionStatusStr() != null) {
                switch (auctionArray.getInsideAuctionStatusStr()) {
                    case "未发拍":
                    case "竞拍中":
                    case "议价中":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                        break;
                    case "流拍":
                    case "已流拍":
                    case "议价失败":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                        break;
                    case "已成交":
                    case "成交":
                    case "议价成交":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.inside_auction_detail_send:
                // Sending takes two steps. The button only opens a confirmation dialog, and the
                // request is made from its positive button.
                IosDialog.Builder builder = new IosDialog.Builder(this);
                builder.setTitle(getString(R.string.prompt));
                builder.setMessage("您确定要发拍这辆车吗？");
                builder.setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // The dialog is dismissed before the request starts, so the presenter's
                        // progress dialog is not stacked over it.
                        getPresenter().createAuctionCar();
                    }
                });
                // A null listener gives the negative button no extra action.
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.create().show();
                break;
        }
    }

    @Override
    public RequestBody requestSend() {
        SendAuctionBean bean = new SendAuctionBean();
        bean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setInventoryNum(auctionArray.getInventoryNum());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody requestPhoto() {
        SendAuctionBean bean = new SendAuctionBean();
        bean.setInventoryNum(auctionArray.getInventoryNum());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showData(Object photoDto) {
        super.showData(photoDto);
        // The payload is cast without a type check, so the presenter must deliver a List of
        // PhotoUrl. A null list skips slot filling but still rebuilds the banner.
        List<PhotoUrl> carPhotoDataList = (List<PhotoUrl>) photoDto;
        if (carPhotoDataList != null) {
            for (PhotoUrl carPicBean : carPhotoDataList) {
                // Each description maps to one fixed slot. A repeated description overwrites the
                // earlier URL, and an unknown one is ignored.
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
        // The banner list is cleared before refilling so that repeated showData calls do not
        // duplicate photos. For example, if only slots 0 and 5 hold URLs, the banner gets two
        // images and the counter reads "1/2".
        bannerPhotoList.clear();
        for (String photo : carPhotoList) {
            if (!MyStringUtils.isEmpty(photo)) {
                bannerPhotoList.add(photo);
            }
        }
        banner.setImages(bannerPhotoList);
        // The banner is started only after its images are set; starting it again on a later call
        // reloads the new list.
        banner.start();
    }

    @Override
    public void showErrorMessage(String e) {
        showNewToast(e);
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @Override
    public void refresh() {
        // Called by the presenter after a successful send. Finishing with a result lets the
        // calling screen react to the change.
        showNewToast("发拍成功");
        finishActivityForResult();
    }
}
