/*
 * Shows the transfer details of one stock car, looked up by the "inventoryNum" and "transfer_type"
 * extras of the launching intent, and lets the user act on that transfer. init binds the views and
 * asks the presenter for the data; the presenter's request body comes from getRequest, and the
 * loaded TransferManagerDetail comes back through showData, which fills every field, sorts the car
 * photos into 27 fixed slots and feeds the non-empty ones to the banner. The title-right button
 * opens a popup whose options are filtered by transfer status, type, date and the user's
 * permissions, and each option either starts another screen for a result or confirms a
 * cancellation. A successful result or cancellation reloads the data and sets finishAndReload, so
 * leaving the screen then reports a result to the caller instead of a plain finish.
 */
package com.cynemex.wincarERP.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.TransferDetailsPresenter;
import com.cynemex.wincarERP.activity.view.TransferDetailsView;
import com.cynemex.wincarERP.bean.PhotoUrl;
import com.cynemex.wincarERP.bean.TransferManagerDetail;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.CancelReservationBean;
import com.cynemex.wincarERP.uploadBean.TransferDetailBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.GlideImageLoader;
import com.cynemex.wincarERP.view.IosDialog;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 类描述:过户明细界面
 */
public class TransferDetailsActivity extends LoadSirActivity<TransferDetailsView, TransferDetailsPresenter>
        implements TransferDetailsView {
    private TextView titleBack;
    private TextView title;
    /**
     * Opens the operations popup, but only after showData has attached its click listener;
     * showData may also hide it when no operation is allowed.
     */
    private TextView titleRight;
    //轮播图片
    private Banner banner;
    //轮播显示的图片地址
    private ArrayList<String> bannerPhotoList;
    //按图片类型排列的车辆图片
    private ArrayList<String> carPhotoList;
    //车型
    private TextView modelName;
    //车辆信息
    private TextView carMessage;
    //库存编号
    private TextView inventoryNumber;
    //经销商
    private TextView distributor;
    //地区
    private TextView area;
    //使用性质
    private TextView userNature;
    //过户类型
    private TextView transferType;
    //收购类型
    private TextView purchaseType;
    //上牌日期
    private TextView registerDate;
    //交强险日期
    private TextView trafficDate;
    //过户完成类型
    private TextView sellType;
    //库龄
    private TextView depotAge;
    //财务库龄
    private TextView financeDepotAge;
    //采购日期
    private TextView purchaseDate;
    //收购价
    private TextView purchasePrice;
    //采购人
    private TextView purchasePeople;
    //原车主姓名
    private TextView originalName;
    //原车主电话
    private TextView originalPhone;
    //收款信息组
    private ViewGroup group;
    //收款人
    private TextView payee;
    //收款账号
    private TextView accountReceivable;
    //收款银行
    private TextView collectBank;
    //是否需要刷新
    private boolean finishAndReload;
    /**
     * Rebuilt on every tap of the title-right button; each popup option's click handler dismisses
     * the current instance before acting.
     */
    private PopupWindow popupWindow;
    //获取到的数据
    private TransferManagerDetail detail;

    /**
     * The view methods below, such as getRequest, cancelReservation, showData and cancelSuccess,
     * implement TransferDetailsView for this presenter.
     */
    @Override
    public TransferDetailsPresenter createPresenter() {
        return new TransferDetailsPresenter(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_details;
    }

    @Override
    protected void init() {
        // Both lists are created once per screen and reused by every reload in showData, which
        // only overwrites slots and clears the banner list.
        carPhotoList = new ArrayList<>();
        bannerPhotoList = new ArrayList<>();
        // Fills 27 empty slots so showData can set() each photo type at its fixed index 0 to 26;
        // set() on a shorter list would throw IndexOutOfBoundsException.
        for (int i = 0; i < 27; i++) {
            carPhotoList.add("");
        }

        banner = (Banner) findViewById(R.id.banner);
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //当点击图片时
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Any banner tap ignores the page position and passes the full 27-slot
                // carPhotoList, empty slots included, so the photo screen gets every type at its
                // own index rather than the filtered banner list.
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
                // The counter adds 1 to the page position reported by the banner and divides by
                // the filtered list size, so position 2 with 5 loaded photos reads "3/5".
                bannerText.setText((position + 1) + "/" + bannerPhotoList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //车型
        modelName = (TextView) findViewById(R.id.car_models);
        //车辆信息
        carMessage = (TextView) findViewById(R.id.car_message);
        //库存编号
        inventoryNumber = (TextView) findViewById(R.id.inventory_number);
        //经销商
        distributor = (TextView) findViewById(R.id.distributor);
        //地区
        area = (TextView) findViewById(R.id.area);
        //使用性质
        userNature = (TextView) findViewById(R.id.user_nature);
        //过户类型
        transferType = (TextView) findViewById(R.id.transfer_type);
        //收购类型
        purchaseType = (TextView) findViewById(R.id.purchase_type);
        //上牌日期
        registerDate = (TextView) findViewById(R.id.register_date);
        //交强险日期
        trafficDate = (TextView) findViewById(R.id.traffic_date);
        //过户完成类型
        sellType = (TextView) findViewById(R.id.sell_type);
        //库龄
        depotAge = (TextView) findViewById(R.id.depot_age);
        //财务库龄
        financeDepotAge = (TextView) findViewById(R.id.finance_depot_age);
        //采购日期
        purchaseDate = (TextView) findViewById(R.id.purchase_date);
        //收购价
        purchasePrice = (TextView) findViewById(R.id.purchase_price);
        //采购人
        purchasePeople = (TextView) findViewById(R.id.purchase_people);
        //原车主姓名
        originalName = (TextView) findViewById(R.id.original_name);
        //原车主电话
        originalPhone = (TextView) findViewById(R.id.original_phone);
        //收款信息组
        group = (ViewGroup) findViewById(R.id.purchase_transfer_group);
        //收款人
        payee = (TextView) findViewById(R.id.payee);
        //收款账号
        accountReceivable = (TextView) findViewById(R.id.account_receivable);
        //收款银行
        collectBank = (TextView) findViewById(R.id.collect_bank);
        //查看过户明细
        findViewById(R.id.check_transfer_detail).setOnClickListener(this);
        // The first load is started only after every view above is bound, because showData writes
        // into all of them.
        getPresenter().getCarTransferPrivateInfo();

    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("过户管理明细");
        titleRight = (TextView) findViewById(R.id.title_right_text);
        // No click listener is set here; showData adds it, so the popup cannot be opened before
        // detail has been loaded.
        titleRight.setText(getString(R.string.operating));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    @Override
    public void onClick(View v) {
        // One bundle is created per click and filled only by the branch that starts another
        // screen.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.cancel_reservation://取消预约过户
                // This id exists only in the popup view, so popupWindow has been built by
                // showCreate; it is closed before the confirmation dialog opens.
                popupWindow.dismiss();
                new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定取消预约过户吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Only the positive button starts the cancellation; the negative
                                // button has no listener, so the dialog just closes.
                                getPresenter().cancleTransferPrivate();
                            }
                        }).create().show();
                break;
            case R.id.check_transfer_detail://跳转过户明细
                // Hands the whole loaded detail over as a Serializable extra.
                bundle.putSerializable("detail", detail);
                switchActivity(CheckTransferDetailActivity.class, bundle);
                break;
            case R.id.reservation_purchase_transfer://预约采购过户
                popupWindow.dismiss();
                // Customer name and phone come from the loaded detail, while the inventory number
                // is forwarded from this screen's own launching intent.
                bundle.putString("customerName", detail.getCustomerName());
                bundle.putString("customerPhone", detail.getCustomerPhone());
                bundle.putString("inventoryNum", getIntent().getStringExtra("inventoryNum"));
                // Purchase and sale reservations share request code 1081 and differ only in the
                // mode constant, so onActivityResult treats both alike.
                switchActivityForResult(ReservationTransferActivity.class, 1081, bundle, ReservationTransferActivity.PURCHASE_TRANSFER);
                break;
            case R.id.reservation_sale_transfer://预约销售过户
                popupWindow.dismiss();
                bundle.putString("customerName", detail.getCustomerName());
                bundle.putString("customerPhone", detail.getCustomerPhone());
                bundle.putString("inventoryNum", getIntent().getStringExtra("inventoryNum"));
                switchActivityForResult(ReservationTransferActivity.class, 1081, bundle, ReservationTransferActivity.SALES_TRANSFER);
                break;
            case R.id.title_back:
                // Same rule as onBackPressed: once anything has changed, the caller is told
                // through finishActivityForResult.
                if (finishAndReload) {
                    finishActivityForResult();
                } else {
                    finish();
                }
                break;
            case R.id.title_right_text:
                showCreate();
                break;
            case R.id.transfer_data_enter://录入过户资料
                popupWindow.dismiss();
                bundle.putString("inventoryNum", getIntent().getStringExtra("inventoryNum"));
                // The current transfer type from the loaded detail tells the data-entry screen
                // which kind of transfer it is filling in.
                bundle.putInt("transfer_type", detail.getCarTransferType());
                // Request code 1082 is handled together with 1081 in onActivityResult.
                switchActivityForResult(TransferDataEntryActivity.class, 1082, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the screen is closed here directly, with a result
        // when finishAndReload is set.
        if (finishAndReload) {
            finishActivityForResult();
        } else {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts, so a child screen left without saving neither reloads the data
        // nor sets the flag.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1081://预约销售或采购过户
                case 1082://录入过户资料
                    // Reloads the details so the labels and popup rules reflect the change; the
                    // flag is never reset, so one change is enough for the caller to be notified.
                    getPresenter().getCarTransferPrivateInfo();
                    finishAndReload = true;
                    break;
            }
        }

    }

    /***弹窗***/
    private void showCreate() {

        // A new popup view is inflated on every call, so visibility set on an earlier popup never
        // carries over and all rules below are applied from scratch.
        View popupView = getLayoutInflater().inflate(R.layout.item_popup_transfer_detail, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        // 设置popupWindow的背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.mipmap.opera_bg));
        // 设置popupWindow可获取焦点
        popupWindow.setFocusable(true);
        // 设置点击popupWindow外部区域可关闭
        popupWindow.setOutsideTouchable(true);
        // Applies the background, focus and outside-touch settings above before the popup is
        // shown.
        popupWindow.update();
        // 在标题栏右侧按钮下方显示popupWindow
        popupWindow.showAsDropDown(findViewById(R.id.title_right_text), -190, 25);
        // The dismiss listener does nothing; closing the popup needs no cleanup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });

        // The two reservation options and data entry are hidden through their whole layouts, while
        // the cancel option is hidden through its TextView alone.
        LinearLayout reservationSaleTransferLayout = (LinearLayout) popupView.findViewById(R.id.reservation_sale_transfer_layout);
        LinearLayout reservationPurchaseTransferLayout = (LinearLayout) popupView.findViewById(R.id.reservation_purchase_transfer_layout);
        LinearLayout transferDataEnterLayout = (LinearLayout) popupView.findViewById(R.id.transfer_data_enter_layout);
        TextView reservationSaleTransfer = (TextView) popupView.findViewById(R.id.reservation_sale_transfer);
        TextView reservationPurchaseTransfer = (TextView) popupView.findViewById(R.id.reservation_purchase_transfer);
        TextView transferDataEnter = (TextView) popupView.findViewById(R.id.transfer_data_enter);
        TextView cancelReservation = (TextView) popupView.findViewById(R.id.cancel_reservation);
        //设置监听事件
        reservationSaleTransfer.setOnClickListener(this);
        reservationPurchaseTransfer.setOnClickListener(this);
        transferDataEnter.setOnClickListener(this);
        cancelReservation.setOnClickListener(this);
        // Status 1 (完成) or 2 (取消) hides data entry and cancellation; status 0 or any other value
        // keeps them, and a null status hides them as well.
        if (detail.getCarTransferStatus() != null) {
            switch (detail.getCarTransferStatus()) {
                case 1://完成
                    transferDataEnterLayout.setVisibility(View.GONE);
                    cancelReservation.setVisibility(View.GONE);
                    break;
                case 2://取消
                    transferDataEnterLayout.setVisibility(View.GONE);
                    cancelReservation.setVisibility(View.GONE);
                    break;
            }
        } else {
            transferDataEnterLayout.setVisibility(View.GONE);
            cancelReservation.setVisibility(View.GONE);
        }
        if (detail.getCarTransferDate() != null) {
            //过户日期不为空–> 录入过户资料 不可操作
            transferDataEnterLayout.setVisibility(View.GONE);
        }

        // Type 0 (采购过户) leaves only the purchase reservation option, and any other type leaves
        // only the sale reservation option. A null type keeps both reservation options but hides
        // data entry and cancellation.
        if (detail.getCarTransferType() != null) {
            if (detail.getCarTransferType() == 0) {
                reservationSaleTransferLayout.setVisibility(View.GONE);
            } else {
                reservationPurchaseTransferLayout.setVisibility(View.GONE);
            }
        } else {
            transferDataEnterLayout.setVisibility(View.GONE);
            cancelReservation.setVisibility(View.GONE);
        }

        // Permission checks run last, and nothing here sets VISIBLE again, so they can only hide
        // more; for example type 0 without the purchase-order permission leaves neither
        // reservation option.
        if (!SubMenuController.getInstance().containPermission("stock_transfer", detail.getOrganId(), "inventory_transfer_order_sale"))
            reservationSaleTransferLayout.setVisibility(View.GONE);
        if (!SubMenuController.getInstance().containPermission("stock_transfer", detail.getOrganId(), "inventory_transfer_order_purchase"))
            reservationPurchaseTransferLayout.setVisibility(View.GONE);
        if (!SubMenuController.getInstance().containPermission("stock_transfer", detail.getOrganId(), "inventory_transfer_file_input"))
            transferDataEnterLayout.setVisibility(View.GONE);
        if (!SubMenuController.getInstance().containPermission("stock_transfer", detail.getOrganId(), "inventory_transfer_order_cancel"))
            cancelReservation.setVisibility(View.GONE);
    }

    @Override
    public RequestBody getRequest() {
        // The request is built only from intent extras, so it works before detail exists; a
        // missing "transfer_type" extra is sent as 0.
        TransferDetailBean bean = new TransferDetailBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        bean.setCarTransferType(getIntent().getIntExtra("transfer_type", 0));
        Gson gson = new Gson();
        // The bean is serialized by Gson and sent as a UTF-8 JSON body.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors from the presenter are only shown as a toast; the fields on screen keep their
        // previous content.
        showNewToast(message);
    }

    @Override
    public RequestBody cancelReservation() {
        CancelReservationBean bean = new CancelReservationBean();
        // The employee comes from the logged-in user, the inventory number from the intent and the
        // transfer type from the loaded detail, so this body can only be built after showData.
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        bean.setCarTransferType(detail.getCarTransferType());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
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
    public void cancelSuccess() {
        // Closes the progress dialog, confirms with a toast, reloads the details and sets
        // finishAndReload, so the caller refreshes after this screen is left.
        cancelProgressDialog();
        showNewToast("取消预约过户成功");
        getPresenter().getCarTransferPrivateInfo();
        finishAndReload = true;
    }

    @Override
    public void showData(Object data) {
        // The base LoadSirActivity handling runs first, then this screen's own rendering.
        super.showData(data);
        // The operations button becomes clickable only here, because showCreate reads detail
        // throughout.
        titleRight.setOnClickListener(this);
        // detail is replaced on every load and read later by the popup and click handlers; if the
        // user has none of the four transfer permissions, the operations button is hidden since
        // its popup would be empty.
        detail = (TransferManagerDetail) data;
        //按钮操作权限控制
        if (!SubMenuController.getInstance().containPermission("stock_transfer", detail.getOrganId(), "inventory_transfer_order_sale")
                && !SubMenuController.getInstance().containPermission("stock_transfer", detail.getOrganId(), "inventory_transfer_order_purchase")
                && !SubMenuController.getInstance().containPermission("stock_transfer", detail.getOrganId(), "inventory_transfer_file_input")
                && !SubMenuController.getInstance().containPermission("stock_transfer", detail.getOrganId(), "inventory_transfer_order_cancel"))
            titleRight.setVisibility(View.GONE);

        // The label stays empty when MyStringUtils.isEmpty reports no type; type 0 gives 采购过户 and
        // shows the payee group, and any other value gives 销售过户 and hides it.
        String carTransferTypeStr = "";
        if (!MyStringUtils.isEmpty(detail.getCarTransferType())) {
            if (detail.getCarTransferType() == 0) {
                carTransferTypeStr = "采购过户";
                group.setVisibility(View.VISIBLE);
            } else {
                carTransferTypeStr = "销售过户";
                group.setVisibility(View.GONE);
            }
        }

        //车型
        modelName.setText(detail.getModelName());
        // A null mileage becomes an empty string instead of being passed to the item_mileage
        // format; a present one is formatted with it.
        String carMileage = detail.getCarMileage();
        if (carMileage == null) {
            carMileage = "";
        } else {
            carMileage = getString(R.string.item_mileage, detail.getCarMileage());
        }
        //车辆信息
        carMessage.setText(CommonUtils.showText(detail.getCarPlatenumber()) + " | " + CommonUtils.showText(carMileage));
        //库存编号
        inventoryNumber.setText(getString(R.string.list_stock_number, CommonUtils.showText(detail.getInventoryDetailNum())));
        //经销商
        distributor.setText(getString(R.string.list_dealer, CommonUtils.showText(detail.getDepartmentName()) + "-" + CommonUtils.showText(detail.getOrganName())));
        //地区
        area.setText(getString(R.string.sell_price_details_area, CommonUtils.showText((detail.getProvince() == null ? "" : detail.getProvince()) + (detail.getCity() == null ? "" : detail.getCity()))));
        //使用性质
        userNature.setText(getString(R.string.item_user_nature, CommonUtils.showText(detail.getCarNature())));
        //过户类型
        transferType.setText(getString(R.string.item_transfer_type, CommonUtils.showText(carTransferTypeStr)));
        //收购类型
        purchaseType.setText(getString(R.string.acquisition_type_text, CommonUtils.showText(detail.getFollowupPurchase())));
        //上牌日期
        registerDate.setText(getString(R.string.list_register_date, DateUtils.changeDate(detail.getCarPlatedate())));
        //交强险日期
        trafficDate.setText(getString(R.string.list_traffic_date, DateUtils.changeDate(detail.getAutoinsuranceexpiresdate())));
        //0-未完成 1-完成 2-取消
        if (detail.getCarTransferStatus() != null) {
            // Status 0 and 2 use the orange shape and 1 the green one; status 1 also hides the
            // operations button, and a null or unknown status shows 未申请.
            switch (detail.getCarTransferStatus()) {
                case 0:
                    sellType.setText("未完成");
                    sellType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                case 1: {
                    titleRight.setVisibility(View.GONE);
                    sellType.setText("已完成");
                    sellType.setBackgroundResource(R.drawable.shape_stroke_fill_green);
                }
                break;
                case 2:
                    sellType.setText("已取消");
                    sellType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;
                default:
                    sellType.setText("未申请");
                    sellType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
                    break;

            }
        } else {
            sellType.setText("未申请");
            sellType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
        }


        //库龄
        if (detail.getInventoryDay() != null) {
            // A null inventory age is shown as "0" days instead of being left blank; financeDay
            // below uses the same rule.
            depotAge.setText(getString(R.string.car_information_storage_age, "" + detail.getInventoryDay()));
        } else {
            depotAge.setText(getString(R.string.car_information_storage_age, "0"));
        }

        //财务库龄
        if (detail.getFinanceDay() != null) {
            financeDepotAge.setText(getString(R.string.car_information_finance_storage_age, "" + detail.getFinanceDay()));
        } else {
            financeDepotAge.setText(getString(R.string.car_information_finance_storage_age, "0"));
        }
        //采购日期
        purchaseDate.setText(getString(R.string.list_purchase_time, DateUtils.changeDate(detail.getProcureDate())));
        //收购价
        if (!MyStringUtils.isEmpty(detail.getFollowupBuyPrice())) {
            // The purchase price string is parsed to a Double and formatted by
            // CommonUtils.getMoneyType; an empty value goes through CommonUtils.showText("")
            // instead.
            Double followupBuyPrice = Double.parseDouble(detail.getFollowupBuyPrice());
            purchasePrice.setText(getString(R.string.car_information_purchase_price, CommonUtils.getMoneyType(followupBuyPrice)));
        } else {
            purchasePrice.setText(getString(R.string.car_information_purchase_price, CommonUtils.showText("")));
        }
        //采购人
        purchasePeople.setText(getString(R.string.item_purchase_people, CommonUtils.showText(detail.getProcureOperateName())));
        //原车主姓名
        originalName.setText(getString(R.string.item_original_name, CommonUtils.showText(detail.getCustomerName())));
        //原车主电话
        originalPhone.setText(getString(R.string.item_original_phone, CommonUtils.showText(detail.getCustomerPhone())));
        //收款人
        payee.setText(getString(R.string.payee_text, CommonUtils.showText(detail.getProcurePayee())));
        //收款账号
        accountReceivable.setText(getString(R.string.receivables_account, CommonUtils.showText(detail.getProcurePayeeAccount())));
        //收款银行
        collectBank.setText(getString(R.string.receivables_bank, CommonUtils.showText(detail.getProcurePayeeBank())));
        // Each photo's desc picks one fixed slot, for example "engine" goes to slot 2 and
        // "beamsAndEngine" to slot 26; an unknown desc is skipped, and a repeated desc keeps the
        // last URL.
        if (detail.getCarPic() != null && detail.getCarPic().size() != 0) {
            for (PhotoUrl carPicBean : detail.getCarPic()) {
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
        // The banner list is rebuilt in slot order from non-empty slots only; with photos only in
        // slots 0 and 5 it holds the leftfront and front images and the counter reads "1/2".
        bannerPhotoList.clear();
        for (String photoUrl : carPhotoList) {
            if (!MyStringUtils.isEmpty(photoUrl)) {
                bannerPhotoList.add(photoUrl);
            }
        }
        // Handing the new list to the banner and restarting it shows the reloaded photos after
        // each showData.
        banner.setImages(bannerPhotoList);
        banner.start();
    }
}
