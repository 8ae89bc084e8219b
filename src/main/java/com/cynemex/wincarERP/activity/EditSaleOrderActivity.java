/*
 * Lets the user edit an existing sale order. It reads a SaleOrderDetail from the launching intent
 * and fills the choice fields and a grid of picture slots. Fields are changed through picker
 * screens whose results come back in onActivityResult, and fee (derivative) rows are added or
 * deleted through the presenter. Chosen pictures go into a queue and upload one at a time:
 * upLoadPic starts the first waiting entry, and the success or failure callback calls finishUpload
 * and then upLoadPic again. The shared file and body fields always describe the upload in flight.
 * Submitting is checked field by field and blocked while a picture upload is pending, and
 * upDataSale then turns the screen state into the JSON request.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.EditSaleOrderPresenter;
import com.cynemex.wincarERP.activity.view.EditSaleOrderView;
import com.cynemex.wincarERP.adapter.AddOrderPhotoAdapter;
import com.cynemex.wincarERP.adapter.DerivativeAdapter;
import com.cynemex.wincarERP.bean.AddCarImageBean;
import com.cynemex.wincarERP.bean.SaleOrderDetail;
import com.cynemex.wincarERP.bean.SaleOrderFee;
import com.cynemex.wincarERP.bean.UpLoadPicBean;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.service.ProgressRequestListener;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.CreateDerivativeBean;
import com.cynemex.wincarERP.uploadBean.EditSaleBean;
import com.cynemex.wincarERP.uploadBean.UploadFileBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.utils.TakePictureUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditSaleOrderActivity extends MvpActivity<EditSaleOrderView, EditSaleOrderPresenter>
        implements EditSaleOrderView {

    private TextView title, titleBack, transferTransact, saleDate, saleChannel, loan, extensionInsurance, insurance,
            adornment, derivative, dealBusiness, dealDescriptionLength;
    private EditText businessPhone, dealDescription;
    /**
     * Picture slots shown in the grid: indices 0 to 2 are fixed slots (sale agreement and two
     * owner documents), and index 3 onward are numbered "other" slots. A filled last "other" slot
     * gets a blank slot appended after it so another picture can be added.
     */
    private List<AddCarImageBean> addCarImageBeanList;
    /**
     * Fee rows last returned by the presenter, in display order; the long-click delete looks up
     * the fee id here by position.
     */
    private List<SaleOrderFee> list;
    private Button submit;
    private RecyclerView addPhotoRecycler, recyclerView;
    /**
     * -1 means "not chosen" for transfer, extended warranty, insurance and decoration, and 0 means
     * "not chosen" for sale channel and loan; the submit checks and upDataSale rely on these
     * sentinels.
     */
    private int transferTransactId = -1, saleChannelId = 0, loanId = 0, extensionInsuranceId = -1, insuranceId = -1, adornmentId = -1, feeItemId = 0;
    /**
     * Slot index of the last tapped picture, kept so the image picker result can be put back into
     * the same slot.
     */
    private int mPosition;
    private AddOrderPhotoAdapter photoAdapter;
    /**
     * Multipart part and file of the upload in flight, overwritten by each upload start and read
     * back by RequestUpdatePhoto and getFile.
     */
    private MultipartBody.Part body;
    private File file;
    /**
     * feeId is set just before a delete request and feeItemName/feeAmount just before a create
     * request, so deleteDerivative and createDerivative read the values of the current action.
     */
    private String mSaleDate, feeId, feeItemName, feeAmount;
    private DerivativeAdapter adapter;
    private View headView;
    /**
     * True while the fee list header is not attached; it keeps showData from adding the header
     * twice, and showEmpty resets it after removing the header.
     */
    private boolean isHead = true;
    /**
     * Upload queue; entries are never removed, and an entry with isUpLoad true is either finished
     * or dropped, so the first entry with false is the next or current upload.
     */
    private List<UpLoadPicBean> upLoadPicBeanList;
    /**
     * True from the moment an upload request starts until finishUpload; it serialises uploads and
     * blocks submit.
     */
    private boolean mIsUpLoading;

    @Override
    public EditSaleOrderPresenter createPresenter() {
        return new EditSaleOrderPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_sale_order;
    }

    @Override
    protected void init() {
        list = new ArrayList<>();
        addCarImageBeanList = new ArrayList<>();
        /**
         * 初始化控件
         */
        transferTransact = (TextView) findViewById(R.id.edit_sale_order_transfer_transact);
        saleDate = (TextView) findViewById(R.id.edit_sale_order_sale_date);
        saleChannel = (TextView) findViewById(R.id.edit_sale_order_sale_channel);
        loan = (TextView) findViewById(R.id.edit_sale_order_loan);
        extensionInsurance = (TextView) findViewById(R.id.edit_sale_order_extension_insurance);
        insurance = (TextView) findViewById(R.id.edit_sale_order_insurance);
        adornment = (TextView) findViewById(R.id.edit_sale_order_adornment);
        derivative = (TextView) findViewById(R.id.edit_sale_order_derivative);
        dealDescriptionLength = (TextView) findViewById(R.id.edit_sale_order_deal_description_length);
        dealBusiness = (TextView) findViewById(R.id.edit_sale_order_deal_business);
        businessPhone = (EditText) findViewById(R.id.edit_sale_order_business_phone);
        dealDescription = (EditText) findViewById(R.id.edit_sale_order_deal_description);
        recyclerView = (RecyclerView) findViewById(R.id.edit_sale_order_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new DerivativeAdapter(R.layout.item_derivative);
        recyclerView.setAdapter(adapter);
        headView = getLayoutInflater().inflate(R.layout.item_derivative_head, null);
        addPhotoRecycler = (RecyclerView) findViewById(R.id.edit_sale_order_recycler_add_photo);
        addPhotoRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new AddOrderPhotoAdapter(this, R.layout.item_add_car_image);
        addPhotoRecycler.setAdapter(photoAdapter);
        submit = (Button) findViewById(R.id.edit_sale_order_submit);

        /**
         * 设置监听器
         */
        transferTransact.setOnClickListener(this);
        saleDate.setOnClickListener(this);
        saleChannel.setOnClickListener(this);
        loan.setOnClickListener(this);
        extensionInsurance.setOnClickListener(this);
        insurance.setOnClickListener(this);
        adornment.setOnClickListener(this);
        derivative.setOnClickListener(this);
        submit.setOnClickListener(this);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                new IosDialog.Builder(EditSaleOrderActivity.this).setTitle(getString(R.string.prompt)).setMessage("是否确定删除当前衍生项？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The fee id is captured only after confirmation, and
                                // deleteDerivative reads it when the presenter builds the request.
                                feeId = list.get(position).getFeeId();
                                getPresenter().deleteSaleOrderFee();
                            }
                        }).create().show();
                return true;
            }
        });
        photoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The three fixed slots are cleared but never removed, so indices 0 to 2 keep
                // their meaning for upDataSale.
                if (position < 3) {
                    addCarImageBeanList.get(position).setImageUrl("");
                    photoAdapter.notifyDataSetChanged();
                } else {
                    // Removing an "other" slot shifts later slots down by one, so the queue
                    // positions below are adjusted to match.
                    addCarImageBeanList.remove(position);
                    // Read before the loop so the in-flight entry can be told apart from waiting
                    // entries for the removed slot.
                    UpLoadPicBean uploading = getUploadingPic();
                    for (UpLoadPicBean upLoadPicBean : upLoadPicBeanList) {
                        if (upLoadPicBean.isUpLoad()) {
                            continue;
                        }
                        // A waiting or in-flight entry for a later slot follows its slot; e.g.
                        // after removing index 4, an entry for index 5 now targets index 4.
                        if (upLoadPicBean.getPosition() > position) {
                            upLoadPicBean.setPosition(upLoadPicBean.getPosition() - 1);
                        } else if (upLoadPicBean.getPosition() == position) {
                            if (upLoadPicBean == uploading) {
                                // The in-flight request cannot be stopped, so its position becomes
                                // -1; finishUpload then returns -1 and the callbacks ignore the
                                // result.
                                upLoadPicBean.setPosition(-1);
                            } else {
                                // A waiting entry for the removed slot is marked done so upLoadPic
                                // skips it and never uploads it.
                                upLoadPicBean.setUpLoad(true);
                            }
                        }
                    }
                    // Renumbers the remaining "other" slots as other + (index - 2); e.g. slots 3,
                    // 5 and 6 are left after removing 4, so index 4 becomes other2 and index 5
                    // becomes other3.
                    if (addCarImageBeanList.size() > 3) {
                        for (int i = 3; i < addCarImageBeanList.size(); i++) {
                            AddCarImageBean carImageBean = addCarImageBeanList.get(i);
                            carImageBean.setImageName(getString(R.string.other) + (i - 2));
                        }
                        photoAdapter.replaceData(addCarImageBeanList);
                    }
                }
            }
        });
        photoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered because the picture arrives later in onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                mPosition = position;
                TakePictureUtils.TakePicture(EditSaleOrderActivity.this);
            }
        });

        // The launching intent must carry this extra; if it is absent, orderDetail is null and
        // initData fails on its first call.
        SaleOrderDetail orderDetail = (SaleOrderDetail) getIntent().getSerializableExtra("orderDetail");
        // Created before initData and initPhoto, and before any picture result can queue into it.
        upLoadPicBeanList = new ArrayList<>();
        initData(orderDetail);
        initPhoto(orderDetail);
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("编辑销售订单");
    }

    @Override
    public void onClick(View v) {
        // Each click builds a fresh bundle that passes the current label so the picker can show
        // the present choice.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.edit_sale_order_adornment:
                bundle.putString("sale_adornment", adornment.getText().toString());
                // The request code given here is the one matched in onActivityResult, which stores
                // the returned id and label.
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SALE_ADORNMENT, bundle, GlobalChoose.CHOOSE_SALE_ADORNMENT);
                break;
            case R.id.edit_sale_order_derivative:
                switchActivityForResult(AddDerivativeItemActivity.class, GlobalChoose.ADD_DERIVATIVE, null);
                break;
            case R.id.edit_sale_order_extension_insurance:
                bundle.putString("extension_insurance", extensionInsurance.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_EXTENSION_INSURANCE, bundle, GlobalChoose.CHOOSE_EXTENSION_INSURANCE);
                break;
            case R.id.edit_sale_order_insurance:
                bundle.putString("sale_insurance", insurance.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SALE_INSURANCE, bundle, GlobalChoose.CHOOSE_SALE_INSURANCE);
                break;
            case R.id.edit_sale_order_loan:
                bundle.putString("sale_loan", loan.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SALE_LOAN, bundle, GlobalChoose.CHOOSE_SALE_LOAN);
                break;
            case R.id.edit_sale_order_sale_channel:
                bundle.putString("sale_channel", saleChannel.getText().toString());
                bundle.putString("prompt", getString(R.string.procurement_clues_screen_unlimited));
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SALE_CHANNEL, bundle, GlobalChoose.CHOOSE_SALE_CHANNEL);
                break;
            case R.id.edit_sale_order_sale_date:
                // The picked date is formatted yyyy/MM/dd into mSaleDate, which both the submit
                // check and upDataSale read.
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        mSaleDate = DateUtils.date2String(date, "yyyy/MM/dd");
                        saleDate.setText(mSaleDate);
                    }
                });
                break;
            case R.id.edit_sale_order_submit:
                // Checks run in a fixed order and only the first missing field is reported; the
                // sale channel is not checked because 0 is allowed and upDataSale then leaves it
                // out.
                if (transferTransactId == -1) {
                    showNewToast("请选择过户办理");
                } else if (TextUtils.isEmpty(mSaleDate)) {
                    showNewToast("请选择销售日期");
                } else if (loanId == 0) {
                    showNewToast("请选择贷款");
                } else if (extensionInsuranceId == -1) {
                    showNewToast("请选择延保");
                } else if (insuranceId == -1) {
                    showNewToast("请选择保险");
                } else if (adornmentId == -1) {
                    showNewToast("请选择装饰");
                } else {
                    // While an upload is pending, some slots still hold local file paths instead
                    // of server URLs, so the order is not sent until the queue drains.
                    if (mIsUpLoading) {
                        showNewToast("图片上传中，请稍候~");
                        return;
                    }
                    new IosDialog.Builder(this).setTitle(getString(R.string.prompt)).setMessage("是否确认编辑销售订单？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    getPresenter().updateSaleOrder();
                                }
                            }).create().show();
                }
                break;
            case R.id.edit_sale_order_transfer_transact:
                bundle.putString("transfer_transact", transferTransact.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_TRANSFER_TRANSACT, bundle, GlobalChoose.CHOOSE_TRANSFER_TRANSACT);
                break;
            case R.id.title_back:
                new IosDialog.Builder(this).setTitle(getString(R.string.prompt)).setMessage("是否取消编辑销售订单？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create().show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers leave the ids and labels unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.CHOOSE_SALE_CHANNEL:
                    // Sale channel and loan default to 0 and transfer defaults to -1, so a missing
                    // extra reads as "not chosen".
                    saleChannelId = data.getIntExtra("choose_id", 0);
                    saleChannel.setText(data.getStringExtra("choose_name"));
                    break;
                case GlobalChoose.CHOOSE_SALE_LOAN:
                    loanId = data.getIntExtra("choose_id", 0);
                    loan.setText(data.getStringExtra("choose_name"));
                    break;
                case GlobalChoose.CHOOSE_TRANSFER_TRANSACT:
                    transferTransactId = data.getIntExtra("choose_id", -1);
                    transferTransact.setText(data.getStringExtra("choose_name"));
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // With an empty result, the slot and the queue are left untouched.
                    if (selectList == null || selectList.isEmpty()) {
                        showNewToast("图片选择失败请重新选择");
                        return;
                    }
                    AddCarImageBean carImageBean = addCarImageBeanList.get(mPosition);
                    // The local path is shown right away; getPhotoUrl replaces it with the server
                    // URL once the upload succeeds.
                    carImageBean.setImageUrl(selectList.get(0).getPath());
                    photoAdapter.setData(mPosition, carImageBean);
                    upLoadPicOneByOne(selectList.get(0).getPath(), mPosition);
                    // Choosing a picture for the last "other" slot appends a blank slot; e.g.
                    // mPosition 3 with size 4 adds other2 at index 4, keeping the name rule other
                    // + (index - 2).
                    if (mPosition > 2 && mPosition == addCarImageBeanList.size() - 1) {
                        AddCarImageBean add = new AddCarImageBean();
                        add.setImageName(getString(R.string.other) + (mPosition - 1));
                        add.setImageUrl("");
                        addCarImageBeanList.add(add);
                        photoAdapter.addData(add);
                    }
                    break;
                case GlobalChoose.ADD_DERIVATIVE:
                    // The fee fields are stored first because createDerivative reads them when the
                    // presenter builds the create request.
                    feeItemId = data.getIntExtra("choose_id", 0);
                    feeItemName = data.getStringExtra("choose_name");
                    feeAmount = data.getStringExtra("income_price");
                    getPresenter().createSaleOrderFee();
                    break;
                case GlobalChoose.CHOOSE_SALE_ADORNMENT:
                    // These three pickers return their choice under "position" and
                    // "drive_license", and the position becomes the stored id.
                    adornmentId = data.getIntExtra("position", -1);
                    adornment.setText(data.getStringExtra("drive_license"));
                    break;
                case GlobalChoose.CHOOSE_EXTENSION_INSURANCE:
                    extensionInsuranceId = data.getIntExtra("position", -1);
                    extensionInsurance.setText(data.getStringExtra("drive_license"));
                    break;
                case GlobalChoose.CHOOSE_SALE_INSURANCE:
                    insuranceId = data.getIntExtra("position", -1);
                    insurance.setText(data.getStringExtra("drive_license"));
                    break;
            }
        }
    }

    private void upLoadPic(String fileUri, int position) {
        file = new File(fileUri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
        mIsUpLoading = true;
        getPresenter().updatePhoto(position);
    }

    /**
     * Appends a waiting entry and tries to start it; if another upload is running, the entry waits
     * until that upload's callback calls upLoadPic.
     */
    private void upLoadPicOneByOne(String fileUri, int position) {
        UpLoadPicBean upLoadPicBean = new UpLoadPicBean();
        upLoadPicBean.setFileUri(fileUri);
        upLoadPicBean.setPosition(position);
        upLoadPicBean.setUpLoad(false);
        upLoadPicBeanList.add(upLoadPicBean);
        upLoadPic();
    }

    /**
     * The queued entry in flight: the first one not yet marked uploaded, or null while no upload
     * runs.
     */
    private UpLoadPicBean getUploadingPic() {
        if (!mIsUpLoading) {
            return null;
        }
        // The in-flight entry is the first not-done one, because upLoadPic starts the first
        // not-done entry, new entries go to the end, and removals never mark the in-flight entry
        // done.
        for (UpLoadPicBean upLoadPicBean : upLoadPicBeanList) {
            if (!upLoadPicBean.isUpLoad()) {
                return upLoadPicBean;
            }
        }
        return null;
    }

    /**
     * Ends the upload in flight: its entry is marked done and its current slot returned, since
     * removals may have shifted it. With none in flight, position is returned as given.
     */
    private int finishUpload(int position) {
        UpLoadPicBean uploading = getUploadingPic();
        if (uploading != null) {
            uploading.setUpLoad(true);
            position = uploading.getPosition();
        }
        // Cleared after getUploadingPic has run, because that method returns null once the flag is
        // false.
        mIsUpLoading = false;
        return position;
    }

    private void upLoadPic() {
        // Makes repeated calls harmless: a picture chosen during an upload waits, and the next
        // callback starts it.
        if(mIsUpLoading){
            return;
        }
        // upload the first picture still waiting in the queue
        for (UpLoadPicBean upLoadPicBean : upLoadPicBeanList) {
            if (upLoadPicBean.isUpLoad()) {
                continue;
            }
            String fileUri = upLoadPicBean.getFileUri();
            int position = upLoadPicBean.getPosition();
            // file and body are overwritten here so that getFile and RequestUpdatePhoto, read
            // during this request, describe this picture.
            file = new File(fileUri);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
            mIsUpLoading = true;
            getPresenter().updatePhoto(position);
            return;
        }
    }

    private void initData(SaleOrderDetail orderDetail) {
        // The detail fields are nullable, so each is applied only when present; codes other than 0
        // or 1 set the id but leave the label as it is.
        if (orderDetail.getTransferMode() != null) {
            transferTransactId = orderDetail.getTransferMode();
            switch (transferTransactId) {
                case 0:
                    transferTransact.setText("我方办理");
                    break;
                case 1:
                    transferTransact.setText("商户自办");
                    break;
            }
        }
        if (orderDetail.getSaleTime() != null) {
            mSaleDate = DateUtils.changeDate(orderDetail.getSaleTime());
            saleDate.setText(mSaleDate);
        }
        if (orderDetail.getSaleWay() != null) {
            // The channel and loan ids and their labels come from separate fields, so either can
            // be set without the other.
            saleChannelId = orderDetail.getSaleWay();
        }
        if (orderDetail.getSaleWayStr() != null) {
            saleChannel.setText(orderDetail.getSaleWayStr());
        }
        if (orderDetail.getSaleLoan() != null) {
            loanId = orderDetail.getSaleLoan();
        }
        if (orderDetail.getSaleLoanStr() != null) {
            loan.setText(orderDetail.getSaleLoanStr());
        }
        if (orderDetail.getExtendedWarranty() != null) {
            extensionInsuranceId = orderDetail.getExtendedWarranty();
            switch (extensionInsuranceId) {
                case 0:
                    extensionInsurance.setText("无");
                    break;
                case 1:
                    extensionInsurance.setText("有");
                    break;
            }
        }
        if (orderDetail.getInsurance() != null) {
            insuranceId = orderDetail.getInsurance();
            switch (insuranceId) {
                case 0:
                    insurance.setText("无");
                    break;
                case 1:
                    insurance.setText("有");
                    break;
            }
        }
        if (orderDetail.getDecorate() != null) {
            adornmentId = orderDetail.getDecorate();
            switch (adornmentId) {
                case 0:
                    adornment.setText("无");
                    break;
                case 1:
                    adornment.setText("有");
                    break;
            }
        }
        dealBusiness.setText(CommonUtils.showText(orderDetail.getSaleName()));
        if (orderDetail.getSalePhone() != null) {
            businessPhone.setText(orderDetail.getSalePhone());
        }
        if (orderDetail.getSaleRemark() != null) {
            dealDescription.setText(orderDetail.getSaleRemark());
        }
    }

    private void initPhoto(SaleOrderDetail orderDetail) {
        // Only the first "other" slot has a fixed name here; any further "other" slots are named
        // from R.string.other.
        String[] itemNames = {"销售协议图片", "车主证件1", "车主证件2", "其他1"};
        for (int i = 0; i < itemNames.length; i++) {
            AddCarImageBean addCarImageBean = new AddCarImageBean();
            switch (i) {
                case 0:
                    addCarImageBean.setImageName(itemNames[i]);
                    if (orderDetail.getSalePic() != null) {
                        addCarImageBean.setImageUrl(orderDetail.getSalePic());
                    } else {
                        addCarImageBean.setImageUrl("");
                    }
                    addCarImageBeanList.add(addCarImageBean);
                    break;
                case 1:
                    addCarImageBean.setImageName(itemNames[i]);
                    if (orderDetail.getSaleCarCertificatef() != null) {
                        addCarImageBean.setImageUrl(orderDetail.getSaleCarCertificatef());
                    } else {
                        addCarImageBean.setImageUrl("");
                    }
                    addCarImageBeanList.add(addCarImageBean);
                    break;
                case 2:
                    addCarImageBean.setImageName(itemNames[i]);
                    if (orderDetail.getSaleCarCertificates() != null) {
                        addCarImageBean.setImageUrl(orderDetail.getSaleCarCertificates());
                    } else {
                        addCarImageBean.setImageUrl("");
                    }
                    addCarImageBeanList.add(addCarImageBean);
                    break;
                case 3:
                    String otherPic = orderDetail.getOtherPic();
                    // With no other pictures, one blank "other" slot is added, so index 3 always
                    // exists for upDataSale and initPhoto.
                    if (MyStringUtils.isEmpty(otherPic)) {
                        addCarImageBean.setImageName(itemNames[i]);
                        addCarImageBean.setImageUrl("");
                        addCarImageBeanList.add(addCarImageBean);
                    } else {
                        // Each comma-separated URL gets its own slot; e.g. "a,b" fills index 3
                        // with a and index 4 with b.
                        String[] otherPicsStr = otherPic.split(",");
                        for (int m = 0; m < otherPicsStr.length; m++) {
                            AddCarImageBean imageBean = new AddCarImageBean();
                            String itemName = getString(R.string.other) + (m + 1);
                            System.out.println("itemName==:" + itemName);
                            if (m == 0) {
                                imageBean.setImageName(itemNames[i]);
                                imageBean.setImageUrl(otherPicsStr[m]);
                                addCarImageBeanList.add(imageBean);
                            } else {
                                imageBean.setImageName(itemName);
                                imageBean.setImageUrl(otherPicsStr[m]);
                                addCarImageBeanList.add(imageBean);
                            }
                        }
                    }
                    break;
            }
        }
        // When other pictures exist, a blank add slot follows them; e.g. two URLs give size 5, so
        // the blank slot is named other3 at index 5.
        if (!addCarImageBeanList.get(3).getImageUrl().isEmpty()) {
            AddCarImageBean add = new AddCarImageBean();
            add.setImageName(getString(R.string.other) + (addCarImageBeanList.size() - 2));
            add.setImageUrl("");
            addCarImageBeanList.add(add);
        }
        photoAdapter.addData(addCarImageBeanList);
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
        buildProgressDialog(false);
    }

    @Override
    public void showError() {
        cancelProgressDialog();
    }

    @Override
    public void showSuccess() {
        showNewToast("编辑销售订单成功");
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {
        cancelProgressDialog();
        // Removing the header and resetting the flag lets a later non-empty result add the header
        // again.
        isHead = true;
        adapter.removeHeaderView(headView);
    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object data) {
        cancelProgressDialog();
        // The presenter must pass a List<SaleOrderFee>, because the cast is unchecked; the list is
        // cleared and refilled so the long-click lookup matches the display.
        List<SaleOrderFee> fees = (List<SaleOrderFee>) data;
        list.clear();
        list.addAll(fees);
        if (isHead) {
            adapter.addHeaderView(headView);
            isHead = false;
        }
        adapter.replaceData(list);
    }

    @Override
    public RequestBody createDerivative() {
        CreateDerivativeBean bean = new CreateDerivativeBean();
        bean.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));
        bean.setFeeItemId(feeItemId);
        bean.setFeeItemName(feeItemName);
        // feeAmount comes back from the picker as text; Double.valueOf throws if it is null or not
        // a number.
        bean.setFeeAmount(Double.valueOf(feeAmount));
        bean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showErrorMessage(String message, int position) {
        // Upload failure: the slot (at its shifted position) is cleared so it shows empty, and the
        // queue moves on to the next waiting picture.
        position = finishUpload(position);
        if (position >= 0 && position < addCarImageBeanList.size()) {
            AddCarImageBean carImageBean = addCarImageBeanList.get(position);
            carImageBean.setImageUrl("");
            photoAdapter.setData(position, carImageBean);
        }
        showNewToast(message);
        upLoadPic();
    }

    @Override
    public RequestBody deleteDerivative() {
        SaleOrderFee fee = new SaleOrderFee();
        fee.setFeeId(feeId);
        fee.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(fee));
    }

    @Override
    public RequestBody upDataSale() {
        EditSaleBean bean = new EditSaleBean();
        bean.setSaleOrderNum(getIntent().getStringExtra("saleOrderNum"));
        bean.setTransferMode(transferTransactId);
        bean.setSaleTime(mSaleDate);
        // Optional values are set only when chosen or non-empty, so the request leaves them out
        // instead of sending 0 or an empty string.
        if (saleChannelId != 0) {
            bean.setSaleWay(saleChannelId);
        }
        bean.setSaleLoan(loanId);
        bean.setExtendedWarranty(extensionInsuranceId);
        bean.setInsurance(insuranceId);
        bean.setDecorate(adornmentId);
        bean.setSaleName(dealBusiness.getText().toString());
        if (!TextUtils.isEmpty(businessPhone.getText().toString())) {
            bean.setSalePhone(businessPhone.getText().toString());
        }
        if (!TextUtils.isEmpty(dealDescription.getText().toString())) {
            bean.setSaleRemark(dealDescription.getText().toString());
        }
        if (!TextUtils.isEmpty(addCarImageBeanList.get(0).getImageUrl())) {
            bean.setSalePic(addCarImageBeanList.get(0).getImageUrl());
        }
        if (!TextUtils.isEmpty(addCarImageBeanList.get(1).getImageUrl())) {
            bean.setSaleCarCertificatef(addCarImageBeanList.get(1).getImageUrl());
        }
        if (!TextUtils.isEmpty(addCarImageBeanList.get(2).getImageUrl())) {
            bean.setSaleCarCertificates(addCarImageBeanList.get(2).getImageUrl());
        }
        // The "other" slots are joined only when slot 3 has a URL, skipping blanks; e.g. "u1", "",
        // "u2" give "u1,u2," and then "u1,u2".
        if (!TextUtils.isEmpty(addCarImageBeanList.get(3).getImageUrl())) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 3; i < addCarImageBeanList.size(); i++) {
                if (!addCarImageBeanList.get(i).getImageUrl().isEmpty()) {
                    buffer.append(addCarImageBeanList.get(i).getImageUrl());
                    buffer.append(",");
                }
            }
            String otherPicture = buffer.toString();
            // Safe to strip the last character because slot 3 is non-empty, so at least one URL
            // and comma were appended.
            otherPicture = otherPicture.substring(0, otherPicture.length() - 1);
            bean.setOtherPic(otherPicture);
        }
        bean.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOperatorName(UserController.getInstance().getLoginResult().getEmployeeName());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody RequestUpdatePhoto() {
        UploadFileBean uploadFileBean = new UploadFileBean();
        // Wraps the part built by the latest upload start and serialises it with Gson as a JSON
        // body.
        uploadFileBean.setFile(body);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(uploadFileBean));
    }

    @Override
    public MultipartBody.Part getFile() {
        // Builds its own part under the form name "file" from the same file field, so it matches
        // the upload in flight.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    @Override
    public ProgressRequestListener getProgressListener() {
        // Progress updates are ignored; no progress is shown for picture uploads.
        return new ProgressRequestListener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {


            }
        };
    }

    /**
     * Upload success for one slot. The entry in flight is marked done and its current position is
     * used, since removals may have shifted it. The slot then takes the server URL and the next
     * queued picture starts. A position outside the list is ignored.
     */
    @Override
    public void getPhotoUrl(String url,int position) {
        position = finishUpload(position);
        if(position>=0 && position<addCarImageBeanList.size()){
            AddCarImageBean carImageBean1 = addCarImageBeanList.get(position);
            carImageBean1.setImageUrl(url);
            addCarImageBeanList.set(position, carImageBean1);
        }
        // Starts the next waiting picture; when none are left, the flag stays false and submit is
        // allowed.
        upLoadPic();


    }


}
