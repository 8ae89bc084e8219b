/*
 * Shows one car's outside-auction details, a carousel of its photos and its list of auction
 * records, and lets the user send the car to auction, cancel an auction or create a sales order.
 * The activity is the view for its presenter. It starts the presenter's loads from init, supplies
 * JSON request bodies through requestPhoto, updateCarPhoto, createAuctionCarSaleOrder and
 * submenuRequest, and renders results in showRecord, showData and the success callbacks. A 27-slot
 * photo list is shared by the carousel, the photo screen and the photo upload body. The action
 * button's label and visibility, and the record panel, depend on the auction status and on
 * per-organisation permission codes.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.OutsideAuctionDetailPresenter;
import com.cynemex.wincarERP.activity.view.OutsideAuctionDetailView;
import com.cynemex.wincarERP.adapter.OutsideAuctionDetailAdapter;
import com.cynemex.wincarERP.bean.AuctionCarOutside;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SendAuctionBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.uploadBean.UpdateCarPhotoBean;
import com.cynemex.wincarERP.utils.CommonUtils;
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

/**
 * 功能：外部竞拍车辆详情 1.展示车辆详情与发拍记录；2.点击发拍记录，展开或收起记录列表；3.点击浮动按钮，UI置顶；4.点击记录条目，跳到出价记录；5.发拍、撤销拍卖、生成销售订单；
 */
public class OutsideAuctionDetailActivity extends LoadSirActivity<OutsideAuctionDetailView, OutsideAuctionDetailPresenter> implements OutsideAuctionDetailView {
    /**
     * Intent flag value for the path where init reads the whole car from the "AuctionCarOutside"
     * extra and shows it at once. Any other flag value, such as FINANCIAL_EXPENSES_RECORD, takes
     * the path that reads only "inventory_num" and loads permissions first.
     */
    public static int OUTSIDE_AUCTION = 1;
    public static int FINANCIAL_EXPENSES_RECORD = 2;
    private TextView title;
    private TextView titleBack;
    private TextView record;
    private ViewGroup recordGroup;
    private FloatingActionButton actionButton;
    private RecyclerView recyclerView;
    private List<AuctionCarOutside> list;
    private OutsideAuctionDetailAdapter adapter;
    /**
     * Toggle state for the record panel. It starts false, so the first tap on the record header
     * takes the hiding branch of onClick, and each tap flips it.
     */
    private boolean isOpenRecycler = false;
    private Banner banner;
    /**
     * init creates 27 empty-string entries, one per fixed photo position. showData fills them by
     * description name and updateCarPhoto reads indexes 0 to 26 back by the same order. The list
     * must keep at least 27 entries, including after onActivityResult replaces it with the photo
     * screen's list. An empty string means no photo in that slot.
     */
    private ArrayList<String> carPhotoList;//拍照数据源
    /**
     * Holds only the non-empty entries of carPhotoList, in slot order. It is rebuilt whole in
     * showData and onActivityResult and also gives the total in the page counter.
     */
    private ArrayList<String> bannerPhotoList;//banner数据源
    private TextView modelName;
    private TextView carPlate;
    private TextView stockNumber;
    private TextView dealer;
    private TextView carVin;
    private TextView systemStatus;
    private TextView startPrice;
    private TextView limitPrice;
    private TextView type;
    private AuctionCarOutside carOutside;
    //提交用到的参数
    private String inventoryNum;
    /**
     * Filled only when a car is rendered, by initData or showRecord. Until then it is null, and
     * updateCarPhoto sends it as it stands.
     */
    private String carNum;
    private Button send;
    private NestedScrollView scrollView;
    private View noMessage;
    private TextView dismissalText;
    private String sendError = "";

    @Override
    public OutsideAuctionDetailPresenter createPresenter() {
        return new OutsideAuctionDetailPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_outside_auction_detail;
    }

    /**
     * Builds the views and listeners, then picks a load path from the intent flags. With flag
     * OUTSIDE_AUCTION the passed car is shown at once through initData, and then the presenter
     * loads the records. Otherwise only the inventory number is known, so the presenter is first
     * asked for the user's permissions. The 27 empty slots are created before anything else
     * because the banner click and photo callbacks index into them.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        carPhotoList = new ArrayList<>();
        bannerPhotoList = new ArrayList<>();
        // One empty slot per required photo, so the index-based set calls in showData never run
        // past the end of the list.
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }
        list = new ArrayList<>();
        banner = (Banner) findViewById(R.id.banner);
        banner.isAutoPlay(true);
        banner.setDelayTime(Key.BANNER_TIME);
        banner.setImageLoader(new GlideImageLoader());
        banner.setBannerStyle(0);
        // Tapping any banner page opens the photo screen in show mode with all 27 slots, empty
        // ones included, so that screen sees the fixed positions rather than only the images in
        // the banner.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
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
                // position + 1 is evaluated as integer addition before the string concatenation,
                // so the first page of five photos reads "1/5", not "01/5".
                bannerText.setText(position + 1 + "/" + bannerPhotoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        modelName = (TextView) findViewById(R.id.outside_auction_detail_model_name);
        carPlate = (TextView) findViewById(R.id.outside_auction_detail_car_plate);
        stockNumber = (TextView) findViewById(R.id.outside_auction_detail_stock_number);
        dealer = (TextView) findViewById(R.id.outside_auction_detail_dealer);
        carVin = (TextView) findViewById(R.id.outside_auction_detail_car_vin);
        systemStatus = (TextView) findViewById(R.id.outside_auction_detail_system_status);
        startPrice = (TextView) findViewById(R.id.outside_auction_detail_start_price);
        limitPrice = (TextView) findViewById(R.id.outside_auction_detail_limit_price);
        type = (TextView) findViewById(R.id.outside_auction_detail_type);
        record = (TextView) findViewById(R.id.outside_auction_detail_record);
        // The record header, the floating button, the back title and, once showData runs, the send
        // button all route to this activity's onClick.
        record.setOnClickListener(this);
        recordGroup = (ViewGroup) findViewById(R.id.outside_auction_detail_record_group);
        recyclerView = (RecyclerView) findViewById(R.id.outside_auction_detail_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OutsideAuctionDetailAdapter(this, R.layout.item_outside_auction_detail);
        recyclerView.setAdapter(adapter);
        actionButton = (FloatingActionButton) findViewById(R.id.float_action);
        actionButton.setOnClickListener(this);
        send = (Button) findViewById(R.id.outside_auction_detail_send);
        scrollView = (NestedScrollView) findViewById(R.id.contentView);
        // Only records in a finished state open the bid history, keyed by that record's
        // auctionNum. Any other non-null status shows a toast, and a null status does nothing.
        // position indexes into list, the field that showRecord appends to.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (list.get(position).getAuctionStatusStr() != null) {
                    switch (list.get(position).getAuctionStatusStr()) {
                        case "成交":
                        case "流拍":
                        case "议价成功":
                        case "买方违约":
                        case "卖方违约":
                            Bundle bundle = new Bundle();
                            bundle.putString("auctionNum", list.get(position).getAuctionNum());
                            switchActivity(BidRecordActivity.class, bundle);
                            break;
                        default:
                            showNewToast("暂无出价记录~");
                            break;
                    }
                }
            }
        });
        // getFlags is compared as a whole value, so an intent that carries other flags alongside 1
        // falls into the else branch.
        if (getIntent().getFlags() == OUTSIDE_AUCTION) {//车辆竞拍
            // This path needs the serialized car to be present, because its inventory number is
            // read straight away.
            carOutside = (AuctionCarOutside) getIntent().getSerializableExtra("AuctionCarOutside");
            inventoryNum = carOutside.getInventoryNum();
            initData();
            getPresenter().selectAuctionCarOutside();
        } else {
            inventoryNum = getIntent().getStringExtra("inventory_num");
            // No car is shown on this path until records arrive. garnerOpera stores the returned
            // permissions and then asks for the records.
            getPresenter().getEmployeeOrganOpera();
        }
        noMessage = findViewById(R.id.no_message);
        ((TextView) noMessage.findViewById(R.id.no_message_text)).setText("暂无发拍记录。");
        dismissalText = (TextView) findViewById(R.id.dismissal_text);

    }

    /**
     * Renders the car passed in the intent. It chooses the action button from the auction status
     * and the user's permission for the car's organisation, hides the record panel without the
     * send-log permission, fills the text fields and colours the status badge. showRecord repeats
     * the same steps for the first loaded record. It does nothing when carOutside is null.
     */
    private void initData() {
        if (carOutside != null) {
            if (carOutside.getAuctionStatusStr() != null) {
                // Example: status "发拍成功" with the cancel permission gives the label "撤销拍卖", which
                // onClick later matches by text to open the cancel dialog. A status not listed
                // here, such as "发拍异常", leaves the button's label and visibility as they were.
                switch (carOutside.getAuctionStatusStr()) {
                    case "议价成功":
                    case "成交":
                        if (!SubMenuController.getInstance().containPermission("yingchepai", carOutside.getOrganId(), "auction_out_yingche_sale_order")) {
                            send.setVisibility(View.GONE);
                        } else {
                            send.setText("生成销售订单");
                            send.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "未发拍":
                    case "审核未通过":
                    case "买方违约":
                    case "卖方违约":
                    case "流拍":
                    case "已撤销":
                        if (!SubMenuController.getInstance().containPermission("yingchepai", carOutside.getOrganId(), "auction_out_yingche_send")) {
                            send.setVisibility(View.GONE);
                        } else {
                            send.setText("发拍");
                            send.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "竞拍中":
                        send.setVisibility(View.GONE);
                        break;
                    case "发拍成功":
                        if (!SubMenuController.getInstance().containPermission("yingchepai", carOutside.getOrganId(), "cancle_auction_out_yingche")) {
                            send.setVisibility(View.GONE);
                        } else {
                            send.setText("撤销拍卖");
                            send.setVisibility(View.VISIBLE);
                        }
                        break;

                }
            }
            // Permission codes are checked against the car's organisation id, so the same user may
            // see the record panel for one dealer's car and not for another's.
            if (!SubMenuController.getInstance().containPermission("yingchepai", carOutside.getOrganId(), "auction_out_yingche_send_log")) {
                recordGroup.setVisibility(View.GONE);
            }
            carNum = carOutside.getCarNum();
            modelName.setText(CommonUtils.showText(carOutside.getModelName()));
            carPlate.setText(getString(R.string.list_car_license, CommonUtils.showText(carOutside.getCarPlateNumber())));
            stockNumber.setText(getString(R.string.list_stock_number, CommonUtils.showText(carOutside.getInventoryDetailNum())));
            dealer.setText(getString(R.string.distributor, CommonUtils.showText(carOutside.getOrganName())));
            carVin.setText(getString(R.string.vin_num, CommonUtils.showText(carOutside.getCarVin())));
            startPrice.setText(CommonUtils.getMoneyType(carOutside.getStartPrice()));
            limitPrice.setText(CommonUtils.getMoneyType(carOutside.getReservePrice()));
            type.setText(CommonUtils.showText(carOutside.getAuctionStatusStr()));
            systemStatus.setText(getString(R.string.system_status, CommonUtils.showText(carOutside.getSystemStatusStr())));
            // Badge colours: failed or rejected states are red, completed sales are green, and
            // pending or active states are orange. An unlisted status keeps the background it
            // already has.
            if (carOutside.getAuctionStatusStr() != null) {
                switch (carOutside.getAuctionStatusStr()) {
                    /*红色 */
                    case "买方违约":
                    case "卖方违约":
                    case "流拍":
                    case "发拍异常":
                    case "审核未通过":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                        break;
                    /*绿色 */
                    case "成交":
                    case "议价成功":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                        break;
                    /*橙色 */
                    case "竞拍中":
                    case "已撤销":
                    case "发拍成功":
                    case "未发拍":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                        break;
                }
            }

        }
    }


    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("外部竞拍明细");
    }

    /**
     * Handles the back title, the record header toggle, the scroll-to-top button and the action
     * button.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.outside_auction_detail_record://发拍记录
                // When isOpenRecycler is true the panel is shown again, but only if no car is
                // loaded yet or the user has the send-log permission. The header turns
                // accent-coloured with an up arrow, and the placeholder hides.
                if (isOpenRecycler) {//展开
                    isOpenRecycler = false;
                    if (carOutside == null || SubMenuController.getInstance().containPermission("yingchepai", carOutside.getOrganId(), "auction_out_yingche_send_log")) {
                        recordGroup.setVisibility(View.VISIBLE);
                    }
                    record.setTextColor(getResources().getColor(R.color.colorAccent));
                    record.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.next_page_up_blue), null);
                    noMessage.setVisibility(View.GONE);
                } else {//关闭
                    // Hides the panel and greys the header. The empty placeholder appears only
                    // when no records have been loaded.
                    isOpenRecycler = true;
                    recordGroup.setVisibility(View.GONE);
                    record.setTextColor(getResources().getColor(R.color.verification));
                    record.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.next_page_down_grey), null);
                    if (list.isEmpty()) {
                        noMessage.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.float_action://UI置顶
                scrollView.scrollTo(0, 0);
                break;
            case R.id.outside_auction_detail_send://发拍、撤销拍卖或生成销售订单
                // Every action, cancel and sales order included, first needs all 27 slots filled.
                // Example: with 25 non-empty slots the check fails, and the dialog offers to open
                // the photo screen with request code OUTSIDE_AUCTION_CAR_PHOTO_ADD, whose result
                // onActivityResult handles.
                int size = 0;
                for (String s : carPhotoList) {
                    if (!MyStringUtils.isEmpty(s)) {
                        size++;
                    }
                }
                if (size != 27) {
                    new IosDialog.Builder(this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("请完善27张车辆照片后发拍")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Bundle carPhotoBundle = new Bundle();
                                    carPhotoBundle.putStringArrayList("add_image_list", carPhotoList);
                                    switchActivityForResult(AddCarImageActivity.class, Key.OUTSIDE_AUCTION_CAR_PHOTO_ADD, carPhotoBundle, Key.OUTSIDE_AUCTION_CAR_PHOTO_ADD);
                                }
                            })
                            .create().show();
                } else {
                    // The action is chosen from the label set by initData or showRecord, so those
                    // strings must match exactly. Any other label does nothing once the photo
                    // check passes. Cancel and sales order ask for confirmation first. Sending
                    // opens the site picker, whose OK result closes this screen.
                    switch (send.getText().toString()) {
                        case "撤销拍卖":
                            new IosDialog.Builder(this)
                                    .setTitle(getString(R.string.prompt))
                                    .setMessage("您确定要撤销拍卖吗？")
                                    .setNegativeButton(getString(R.string.cancel), null)
                                    .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            getPresenter().cancleAuctionCarOutside();
                                        }
                                    })
                                    .create().show();
                            break;
                        case "发拍":
                            Bundle bundle = new Bundle();
                            // Reads the inventory number from carOutside here, not from the
                            // inventoryNum field.
                            bundle.putString("inventoryNum", carOutside.getInventoryNum());
                            switchActivityForResult(SelectRacketSiteActivity.class, GlobalChoose.CHOOSE_OUTSIDE_SITE, bundle);
                            break;
                        case "生成销售订单":
                            new IosDialog.Builder(OutsideAuctionDetailActivity.this)
                                    .setTitle(getString(R.string.prompt))
                                    .setMessage("您确定要生成销售订单吗？")
                                    .setNegativeButton(getString(R.string.cancel), null)
                                    .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            getPresenter().createAuctionCarSaleOrder();
                                        }
                                    })
                                    .create().show();
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled photo screen leaves both photo lists
     * untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Key.OUTSIDE_AUCTION_CAR_PHOTO_ADD:
                    // The returned list replaces the slots entirely, and the banner is rebuilt
                    // from its non-empty entries. Example: a returned list of 27 entries with 26
                    // URLs gives a 26-page banner and a toast instead of an upload. With all 27
                    // filled, the presenter is asked to update the photos.
                    carPhotoList.clear();
                    bannerPhotoList.clear();
                    carPhotoList.addAll(data.getStringArrayListExtra("add_image_list"));
                    int size = 0;
                    for (String s : carPhotoList) {
                        if (!MyStringUtils.isEmpty(s)) {
                            size++;
                            bannerPhotoList.add(s);
                        }
                    }
                    banner.setImages(bannerPhotoList);
                    banner.start();
                    if (size == 27) {
                        getPresenter().updateCarPhoto();
                    } else {
                        showNewToast("27张车辆照片未全部上传完，请继续上传");
                    }

                    break;
                case GlobalChoose.CHOOSE_OUTSIDE_SITE:
                    // Once a site has been picked and the picker returns OK, this screen is
                    // finished through finishActivityForResult.
                    finishActivityForResult();
                    break;
            }
        }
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
    public RequestBody updateCarPhoto() {
        UpdateCarPhotoBean bean = new UpdateCarPhotoBean();
        bean.setCarNum(carNum);
        bean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setLeftfront(carPhotoList.get(0));
        bean.setRightback(carPhotoList.get(1));
        bean.setEngine(carPhotoList.get(2));
        bean.setCockpit(carPhotoList.get(3));
        bean.setDashboard(carPhotoList.get(4));
        bean.setFront(carPhotoList.get(5));
        bean.setNameplate(carPhotoList.get(6));
        bean.setLeftDoorTrim(carPhotoList.get(7));
        bean.setLeftDoorFunctionKey(carPhotoList.get(8));
        bean.setBrakeAcceleratorPedal(carPhotoList.get(9));
        bean.setSkyLight(carPhotoList.get(10));
        bean.setMainDriverSeatKey(carPhotoList.get(11));
        bean.setSafetyBelt(carPhotoList.get(12));
        bean.setDoorknob(carPhotoList.get(13));
        bean.setBack(carPhotoList.get(14));
        bean.setInstrumentPanel(carPhotoList.get(15));
        bean.setStallRod(carPhotoList.get(16));
        bean.setSteeringWheel(carPhotoList.get(17));
        bean.setOneKeyStart(carPhotoList.get(18));
        bean.setTrunk(carPhotoList.get(19));
        bean.setSpareTank(carPhotoList.get(20));
        bean.setLeftRearTailLamp(carPhotoList.get(21));
        bean.setRearApron(carPhotoList.get(22));
        bean.setSteelRingsTires(carPhotoList.get(23));
        bean.setTireModel(carPhotoList.get(24));
        bean.setRightFrontHeadlight(carPhotoList.get(25));
        bean.setBeamsAndEngine(carPhotoList.get(26));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody createAuctionCarSaleOrder() {
        SendAuctionBean sendAuctionBean = new SendAuctionBean();
        sendAuctionBean.setInventoryNum(inventoryNum);
        sendAuctionBean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(sendAuctionBean));
    }

    @Override
    public void updateCarPhotoSucceed() {
        showNewToast("图片更新成功");
    }

    @Override
    public void cancleSucceed() {
        showNewToast("取消外部竞拍成功");
        finishActivityForResult();
    }

    @Override
    public void createSucceed() {
        showNewToast("生成销售订单成功");
        finishActivityForResult();
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }


    /**
     * Appends the received records and hands the whole accumulated list to the adapter. It then
     * takes the first record as the current car, replacing any car from the intent, and renders it
     * as initData does, plus the rejection reason. An empty input changes nothing on screen.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void showRecord(List<AuctionCarOutside> list) {
        this.list.addAll(list);
        adapter.addData(this.list);
        if (this.list.size() > 0) {
            carOutside = this.list.get(0);
            if (carOutside.getAuctionStatusStr() != null) {
                switch (carOutside.getAuctionStatusStr()) {
                    case "议价成功":
                    case "成交":
                        if (!SubMenuController.getInstance().containPermission("yingchepai", carOutside.getOrganId(), "auction_out_yingche_sale_order")) {
                            send.setVisibility(View.GONE);
                        } else {
                            send.setText("生成销售订单");
                            send.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "未发拍":
                    case "审核未通过":
                    case "买方违约":
                    case "卖方违约":
                    case "流拍":
                    case "已撤销":
                        if (!SubMenuController.getInstance().containPermission("yingchepai", carOutside.getOrganId(), "auction_out_yingche_send")) {
                            send.setVisibility(View.GONE);
                        } else {
                            send.setText("发拍");
                            send.setVisibility(View.VISIBLE);
                        }
                        break;
                    case "竞拍中":
                        send.setVisibility(View.GONE);
                        break;
                    case "发拍成功":
                        if (!SubMenuController.getInstance().containPermission("yingchepai", carOutside.getOrganId(), "cancle_auction_out_yingche")) {
                            send.setVisibility(View.GONE);
                        } else {
                            send.setText("撤销拍卖");
                            send.setVisibility(View.VISIBLE);
                        }
                        break;

                }
            }
            if (!SubMenuController.getInstance().containPermission("yingchepai", carOutside.getOrganId(), "auction_out_yingche_send_log")) {
                recordGroup.setVisibility(View.GONE);
            }
            carNum = carOutside.getCarNum();
            modelName.setText(CommonUtils.showText(carOutside.getModelName()));
            carPlate.setText(getString(R.string.list_car_license, CommonUtils.showText(carOutside.getCarPlateNumber())));
            stockNumber.setText(getString(R.string.list_stock_number, CommonUtils.showText(carOutside.getInventoryDetailNum())));
            dealer.setText(getString(R.string.distributor, CommonUtils.showText(carOutside.getOrganName())));
            carVin.setText(getString(R.string.vin_num, CommonUtils.showText(carOutside.getCarVin())));
            startPrice.setText(CommonUtils.getMoneyType(carOutside.getStartPrice()));
            limitPrice.setText(CommonUtils.getMoneyType(carOutside.getReservePrice()));
            type.setText(CommonUtils.showText(carOutside.getAuctionStatusStr()));
            systemStatus.setText(getString(R.string.system_status, CommonUtils.showText(carOutside.getSystemStatusStr())));
            if (carOutside.getAuctionStatusStr() != null) {
                switch (carOutside.getAuctionStatusStr()) {
                    /*红色 */
                    case "买方违约":
                    case "卖方违约":
                    case "流拍":
                    case "发拍异常":
                    case "审核未通过":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_red);
                        break;
                    /*绿色 */
                    case "成交":
                    case "议价成功":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                        break;
                    /*橙色 */
                    case "竞拍中":
                    case "已撤销":
                    case "发拍成功":
                    case "未发拍":
                        type.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                        break;
                }
            }
            // The rejection text is written only when a reason is present, so otherwise the
            // earlier text stays.
            if (!MyStringUtils.isEmpty(carOutside.getRejectReason()))
                dismissalText.setText("驳回原因：" + carOutside.getRejectReason());
        }
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        send.setOnClickListener(this);
        List<PhotoUrl> photoUrlList = (List<PhotoUrl>) data;
        if (photoUrlList != null) {
            for (PhotoUrl carPicBean : photoUrlList) {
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
        // The banner list is rebuilt from scratch so that slots overwritten with new URLs leave no
        // stale pages behind.
        bannerPhotoList.clear();
        for (String s : carPhotoList) {
            if (!MyStringUtils.isEmpty(s)) {
                bannerPhotoList.add(s);
            }
        }
        banner.setImages(bannerPhotoList);
        banner.start();
    }

    @Override
    public RequestBody submenuRequest() {
        SubOperaBean notifyLookGarnerDetailBean = new SubOperaBean();
        notifyLookGarnerDetailBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        notifyLookGarnerDetailBean.setMenuId(MainMenuController.getInstance().getMenuId("yingchepai"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(notifyLookGarnerDetailBean));
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        HashMap<String, List<EmployeeOrgansBean>> hashmap = new HashMap<>();
        hashmap.put("yingchepai", subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashmap);
        getPresenter().selectAuctionCarOutside();
    }

}
