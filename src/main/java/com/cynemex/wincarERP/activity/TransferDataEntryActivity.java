/*
 * Collects the data entry for a car transfer: it shows read-only transfer details fetched through
 * the presenter, gathers the transfer broker, transfer date, two confirmation choices, a remark
 * and a set of photos, then submits them as JSON. The presenter calls back into the view methods
 * here to get request bodies (getRequestInfo, createInfo, RequestUpdatePhoto, getFile) and to
 * report results (showData, getUrl, showErrorMessage, showSuccess). Photos are picked one slot at
 * a time and uploaded one at a time through a queue in upLoadPicBeanList, guarded by mIsUpLoading.
 * Each slot's url first holds the local path, then the server url returned by getUrl, or blank
 * after a failed upload. Submission is allowed only once the required fields and the first three
 * photo slots are filled and no upload is in flight.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.TransferDataEntryPresenter;
import com.cynemex.wincarERP.activity.view.TransferDataEntryView;
import com.cynemex.wincarERP.adapter.AddCarImageAdapter;
import com.cynemex.wincarERP.bean.AddCarImageBean;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.TransferManagerDetail;
import com.cynemex.wincarERP.bean.UpLoadPicBean;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.service.ProgressRequestListener;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.TransferDateEntryBean;
import com.cynemex.wincarERP.uploadBean.TransferDetailBean;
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

public class TransferDataEntryActivity extends MvpActivity<TransferDataEntryView, TransferDataEntryPresenter> implements TransferDataEntryView {
    private TextView titleBack;
    private TextView title;
    private List<DictionaryCode> transferModes;
    private List<DictionaryCode> transferAdministrations;
    private TextView transferMode;
    private TextView transferAdministration;
    private TextView newOwnerName;
    private TextView contactCertificate;
    private TextView contactMode;
    private TextView reservationDate;
    private TextView isOutside;
    private TextView movedGround;
    private EditText transfers;
    private TextView transferDate;
    private TextView signConfirm;
    private TextView inspectionConfirm;
    private RecyclerView recyclerView;
    private Button submit;
    private EditText remark;
    private TextView remarkLength;
    private AddCarImageAdapter adapter;
    /**
     * One bean per photo slot, in the order of the transfer_data string array; createInfo and the
     * submit checks read it by fixed index 0 to 5, so the array must hold at least six titles.
     */
    private List<AddCarImageBean> addCarImageBeanList;
    /**
     * Upload queue; entries are appended per pick and never removed, only flagged as uploaded, so
     * the list grows with every pick for the life of the screen.
     */
    private List<UpLoadPicBean> upLoadPicBeanList;
    /**
     * Set by upLoadPic just before each upload and read by getFile and RequestUpdatePhoto, so
     * those must run after upLoadPic has picked a queued entry.
     */
    private File file;
    private MultipartBody.Part body;
    /**
     * Slot tapped last; the picked image arrives later in onActivityResult, which writes it into
     * this slot.
     */
    private int mPosition;
    /**
     * True from the moment a queued photo is handed to the presenter until getUrl or
     * showErrorMessage reports back; while true, no further upload starts and submit is refused.
     */
    private boolean mIsUpLoading;
    private String mTransferDate;//过户日期
    /**
     * -1 means nothing chosen yet; onActivityResult replaces it with the position returned by
     * ChooseActivity, and the submit checks refuse -1 for both confirmation ids.
     */
    private int signConfirmId = -1;//签名确认
    private int inspectionConfirmId = -1;//验车确认

    @Override
    public TransferDataEntryPresenter createPresenter() {
        return new TransferDataEntryPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_transfer_data_entry;
    }

    @Override
    protected void init() {
        // Both dictionaries are loaded before the detail request at the end of init, because
        // showData looks up the returned codes in these lists.
        transferModes = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_TRANSFER_MODE.getModelName());
        transferAdministrations = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_ADMINISTRATIVE_OFFICE.getModelName());
        transferMode = (TextView) findViewById(R.id.transfer_data_entry_transfer_mode);
        transferAdministration = (TextView) findViewById(R.id.transfer_data_entry_transfer_administration);
        newOwnerName = (TextView) findViewById(R.id.transfer_data_entry_new_owner_name);
        contactCertificate = (TextView) findViewById(R.id.transfer_data_entry_contact_certificate);
        contactMode = (TextView) findViewById(R.id.transfer_data_entry_contact_mode);
        reservationDate = (TextView) findViewById(R.id.transfer_data_entry_reservation_date);
        isOutside = (TextView) findViewById(R.id.transfer_data_entry_is_outside);
        movedGround = (TextView) findViewById(R.id.transfer_data_entry_moved_ground);
        transfers = (EditText) findViewById(R.id.transfer_data_entry_transfers);
        remark = (EditText) findViewById(R.id.transfer_data_entry_remark);
        remarkLength = (TextView) findViewById(R.id.transfer_data_entry_remark_length);
        transferDate = (TextView) findViewById(R.id.transfer_data_entry_transfer_date);
        signConfirm = (TextView) findViewById(R.id.transfer_data_entry_sign_confirm);
        inspectionConfirm = (TextView) findViewById(R.id.transfer_data_entry_inspection_confirm);
        recyclerView = (RecyclerView) findViewById(R.id.transfer_data_entry_recycler);
        submit = (Button) findViewById(R.id.transfer_data_entry_submit);
        transferDate.setOnClickListener(this);
        signConfirm.setOnClickListener(this);
        inspectionConfirm.setOnClickListener(this);
        submit.setOnClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new AddCarImageAdapter(R.layout.item_add_car_image, this, 103);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The slot index is kept in a field because the picture result comes back through
                // onActivityResult, not through this callback.
                mPosition = position;
                TakePictureUtils.TakePicture(TransferDataEntryActivity.this);
            }
        });
        adapter.setOnImageClearListener(new AddCarImageAdapter.OnImageClearListener() {
            @Override
            public void onItemCheckedListener(int position) {
                // The slot stays in place with its url blanked, so the bean list stays aligned
                // index by index with the adapter's rows.
                AddCarImageBean carImageBean = addCarImageBeanList.get(position);
                carImageBean.setImageUrl("");
                adapter.setData(position, carImageBean);
            }
        });
        // Created before any picture can be picked, since upLoadPicOneByOne appends to it.
        upLoadPicBeanList = new ArrayList<>();
        // Runs after the adapter exists, because initData adds the slot beans straight to it.
        initData();
        //设置默认数据
        transfers.setText(UserController.getInstance().getLoginResult().getEmployeeName());
        // Started last so every view and dictionary showData needs is already in place when the
        // response arrives.
        getPresenter().getCarTransferDataInputInfo();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("过户资料录入");
    }

    /**
     * Builds one empty slot per title in the transfer_data array; each bean starts with no url,
     * which the submit checks treat as missing.
     */
    private void initData() {
        addCarImageBeanList = new ArrayList<>();
        String[] urlTitles = getResources().getStringArray(R.array.transfer_data);
        for (int i = 0; i < urlTitles.length; i++) {
            AddCarImageBean addCarImageBean = new AddCarImageBean();
            addCarImageBean.setImageName(urlTitles[i]);
            addCarImageBeanList.add(addCarImageBean);
        }
        adapter.addData(addCarImageBeanList);
    }

    @Override
    public void onClick(View v) {
        // A new Bundle per click carries the current label text to ChooseActivity, presumably so
        // it can mark the current choice.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back:
                new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定要放弃此次录入吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        })
                        .create().show();

                break;

            case R.id.transfer_data_entry_sign_confirm://选择签字确认
                bundle.putString("outsource_transfer", signConfirm.getText().toString());
                // The request codes 1083 and 1084 are the ones matched in onActivityResult to tell
                // the sign choice from the inspection choice.
                switchActivityForResult(ChooseActivity.class, 1083, bundle, 1083);
                break;
            case R.id.transfer_data_entry_inspection_confirm://选择验车确认
                bundle.putString("outsource_transfer", inspectionConfirm.getText().toString());
                switchActivityForResult(ChooseActivity.class, 1084, bundle, 1084);
                break;
            case R.id.transfer_data_entry_transfer_date://选择过户日期
                new MyTimePicker(this).setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // The chosen date is kept as a yyyy/MM/dd string; the same string is
                        // shown, checked for emptiness on submit and sent as the transfer date.
                        mTransferDate = DateUtils.date2String(date, "yyyy/MM/dd");
                        transferDate.setText(mTransferDate);
                    }
                });
                break;
            case R.id.transfer_data_entry_submit://点击提交
                // Checks run in order and only the first failing one shows its message, so the
                // user fixes fields one at a time, top to bottom.
                if (TextUtils.isEmpty(transfers.getText().toString())) {
                    showNewToast("请输入过户员");
                } else if (TextUtils.isEmpty(mTransferDate)) {
                    showNewToast("请选择过户日期");
                } else if (signConfirmId == -1) {
                    showNewToast("请选择签名确认");
                } else if (inspectionConfirmId == -1) {
                    showNewToast("请选择验车确认");
                } else if (MyStringUtils.isEmpty(addCarImageBeanList.get(0).getImageUrl())) {
                    showNewToast("请添加登记证1");
                } else if (MyStringUtils.isEmpty(addCarImageBeanList.get(1).getImageUrl())) {
                    showNewToast("请添加登记证2");
                } else if (MyStringUtils.isEmpty(addCarImageBeanList.get(2).getImageUrl())) {
                    showNewToast("请添加发票");
                } else if (mIsUpLoading) {
                    showNewToast("图片上传中，请稍候~");
                } else {
                    new IosDialog.Builder(this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("您确定要提交此次录入吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The presenter builds the request from createInfo and reports
                                    // back through showSuccess or an error callback.
                                    getPresenter().createCarTransferDataInput();

                                }
                            })
                            .create().show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns are ignored, leaving the slot, ids and labels as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && !selectList.isEmpty()) {
                        // Only the first selected item is used, and it goes into the slot
                        // remembered in mPosition.
                        AddCarImageBean carImageBean = addCarImageBeanList.get(mPosition);
                        carImageBean.setImageUrl(selectList.get(0).getPath());
                        adapter.setData(mPosition, carImageBean);
                        // Showing the local path first gives the user a preview; the queued upload
                        // later swaps it for the server url in getUrl.
                        upLoadPicOneByOne(selectList.get(0).getPath(), mPosition);
                    } else {
                        showNewToast("图片选择失败请重新选择");
                    }
                    break;
                case 1083:
                    //签名确认
                    signConfirmId = data.getIntExtra("position",-1);
                    signConfirm.setText(data.getStringExtra("select_original_car"));
                    break;
                case 1084:
                    //验车确认
                    inspectionConfirmId = data.getIntExtra("position",-1);
                    inspectionConfirm.setText(data.getStringExtra("select_original_car"));
                    break;
            }
        }
    }

    private void upLoadPic(String fileUri, int position) {
        file = new File(fileUri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
        getPresenter().updatePhoto(position);
    }

    private void upLoadPicOneByOne(String fileUri, int position) {
        UpLoadPicBean upLoadPicBean = new UpLoadPicBean();
        upLoadPicBean.setFileUri(fileUri);
        upLoadPicBean.setPosition(position);
        upLoadPicBean.setUpLoad(false);
        upLoadPicBeanList.add(upLoadPicBean);
        upLoadPic();
    }

    /**
     * Starts at most one upload: if none is in flight, it takes the first entry still not
     * uploaded, prepares file and body for it and hands its slot index to the presenter. getUrl
     * and showErrorMessage call it again, so the queue drains one entry per round trip, in pick
     * order.
     */
    private void upLoadPic() {
        if (!mIsUpLoading)
            for (UpLoadPicBean upLoadPicBean : upLoadPicBeanList) {
                if (!upLoadPicBean.isUpLoad()) {
                    String fileUri = upLoadPicBean.getFileUri();
                    int position = upLoadPicBean.getPosition();
                    file = new File(fileUri);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
                    // Set before the presenter call so a result that comes back at once can clear
                    // it again without being overwritten.
                    mIsUpLoading = true;
                    getPresenter().updatePhoto(position);
                    break;
                }
            }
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

    /**
     * Closes the progress dialog, confirms, and finishes through the base class's result path.
     */
    @Override
    public void showSuccess() {
        cancelProgressDialog();
        showNewToast("过户资料录入成功");
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    /**
     * Fills the read-only fields from the fetched detail; the response object is cast directly to
     * TransferManagerDetail.
     */
    @Override
    public void showData(Object data) {
        cancelProgressDialog();
        /* 设置界面数据*/
        TransferManagerDetail detail = (TransferManagerDetail) data;
        //过户方式
        if (detail.getCarTransferMode() != null) {
            // The loop does not stop at a match, so if several codes share the number, the last
            // one's value is shown; with no match the label keeps its layout text.
            for (DictionaryCode code : transferModes) {
                if (code.getDictNum() == detail.getCarTransferMode()) {
                    transferMode.setText(code.getDictValue());
                }
            }
        } else {
            transferMode.setText("——");
        }
        //过户局
        if (detail.getCarTransferHouse() != null) {
            for (DictionaryCode code : transferAdministrations) {
                if (code.getDictNum() == detail.getCarTransferHouse()) {
                    transferAdministration.setText(code.getDictValue());
                }
            }
        } else {
            transferAdministration.setText("——");
        }

        //新车主姓名
        newOwnerName.setText(CommonUtils.showText(detail.getCarTransferCustomerName()));
        //联系人证件号
        contactCertificate.setText(CommonUtils.showText(detail.getCarTransferContacter()));
        //联系方式
        contactMode.setText(CommonUtils.showText(detail.getCarTransferContact()));
        //预约日期
        reservationDate.setText(DateUtils.changeDate(detail.getCarTransferReservationDate()));
        //是否委托
        if (detail.getCarTransferOutsource() != null) {
            // 0 shows 否 and 1 shows 是; any other value leaves the label unchanged.
            switch (detail.getCarTransferOutsource()) {
                case 0:
                    isOutside.setText("否");
                    break;
                case 1:
                    isOutside.setText("是");
                    break;
            }
        } else {
            isOutside.setText("——");
        }

        //迁入地
        movedGround.setText(CommonUtils.showText(detail.getCarTransferMovingIn()));
    }

    /**
     * Request for loading the existing transfer details, keyed by the inventory number and
     * transfer type from the launching intent; a missing type is sent as -1.
     */
    @Override
    public RequestBody getRequestInfo() {
        TransferDetailBean bean = new TransferDetailBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        bean.setCarTransferType(getIntent().getIntExtra("transfer_type", -1));

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * 创建过户资料录入 参数
     */
    @Override
    public RequestBody createInfo() {
        // Builds the submit payload from the intent keys, the form fields and the slot urls; by
        // this point the submit checks have ensured slots 0 to 2 hold urls and no upload is in
        // flight.
        TransferDateEntryBean bean = new TransferDateEntryBean();
        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        bean.setCarTransferType(getIntent().getIntExtra("transfer_type", -1));
        bean.setCarTransferBroker(transfers.getText().toString());
        bean.setCarTransferDate(mTransferDate);
        bean.setCarTransferSign(signConfirmId);
        bean.setCarTransferVehicleCheck(inspectionConfirmId);
        // An empty remark is left unset on the bean rather than sent as an empty string.
        if(!TextUtils.isEmpty(remark.getText().toString())){
            bean.setCarTransferRemark(remark.getText().toString());
        }
        bean.setOperateId(UserController.getInstance().getLoginResult().getEmployeeId());

        // The required slots are sent as they are; the submit checks made sure they are not empty.
        bean.setCarTransferRegistrationFirst(addCarImageBeanList.get(0).getImageUrl());//登记证1
        bean.setCarTransferRegistrationSecond(addCarImageBeanList.get(1).getImageUrl());//登记证2
        bean.setCarTransferInvoice(addCarImageBeanList.get(2).getImageUrl());//发票

        // Optional slots 3, 4 and 5 are only set when they hold a url, so an unfilled slot stays
        // unset on the bean.
        if (!MyStringUtils.isEmpty(addCarImageBeanList.get(3).getImageUrl()))
            bean.setCarTransferDrivingLicense(addCarImageBeanList.get(3).getImageUrl());//行驶证
        if (!MyStringUtils.isEmpty(addCarImageBeanList.get(4).getImageUrl()))
            bean.setCarTransferIdFront(addCarImageBeanList.get(4).getImageUrl());//身份证
        if (!MyStringUtils.isEmpty(addCarImageBeanList.get(5).getImageUrl()))
            bean.setCarTransferIdBack(addCarImageBeanList.get(5).getImageUrl());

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
        // A failed upload blanks the slot's url, so the submit checks ask for that picture again,
        // and the queue moves on to the next picture.
        mIsUpLoading = false;
        // Every queue entry for this slot is flagged, including any later pick of the same slot
        // still waiting, so none of them is sent afterwards.
        for (UpLoadPicBean upLoadPicBean : upLoadPicBeanList) {
            if (upLoadPicBean.getPosition() == position)
                upLoadPicBean.setUpLoad(true);
        }
        // The slot keeps its position in the list and only its url is cleared, so the fixed
        // indexes used on submit still match.
        AddCarImageBean carImageBean = addCarImageBeanList.get(position);
        carImageBean.setImageUrl("");
        adapter.setData(position, carImageBean);
        showNewToast(message);
        upLoadPic();
    }

    @Override
    public RequestBody RequestUpdatePhoto() {
        // Wraps the multipart part prepared by upLoadPic into a JSON body through Gson.
        UploadFileBean uploadFileBean = new UploadFileBean();
        uploadFileBean.setFile(body);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(uploadFileBean));
    }

    @Override
    public MultipartBody.Part getFile() {
        // Builds a fresh part named "file" from the file chosen by the latest upLoadPic call, so
        // it reflects whichever queue entry is currently in flight.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    @Override
    public ProgressRequestListener getProgressListener() {
        // Upload progress callbacks are ignored; the only feedback is the success or failure
        // callback.
        return new ProgressRequestListener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {

            }
        };
    }

    /**
     * 上传图片成功
     */
    @Override
    public void getUrl(String url, int position) {
        // Cleared first so the upLoadPic call at the end is free to start the next queued photo.
        mIsUpLoading = false;
        // Only the entry that was in flight for this slot is marked done; a later pick of the same
        // slot stays queued and is sent next.
        for (UpLoadPicBean upLoadPicBean : upLoadPicBeanList) {
            if (upLoadPicBean.getPosition() == position && !upLoadPicBean.isUpLoad()) {
                upLoadPicBean.setUpLoad(true);
                break;
            }
        }
        // The server url replaces the local path in the slot bean, and that url is what createInfo
        // later sends.
        AddCarImageBean carImageBean = addCarImageBeanList.get(position);
        carImageBean.setImageUrl(url);
        addCarImageBeanList.set(position, carImageBean);
        upLoadPic();
    }
}
