/*
 * Runs a maintenance-record or insurance-claim query for a car from its VIN, engine number and,
 * for insurance, its plate number. The intent flags choose the mode: an exact value of
 * INSURANCE_INQUIRIES selects insurance, and any other value selects maintenance, which changes
 * the title, whether the plate field shows, and what the submit button checks and asks the
 * presenter for. The view methods requestMaintenance and requestInsurance turn the current field
 * text into JSON request bodies, and toQueryResult and toAccidentRecords open the result screens.
 * The VIN can also come from camera scanners or a picked photo: onActivityResult takes scanner
 * text into the fields, or Base64-encodes the image, uploads it, and fills the VIN from the reply
 * in showPhoto.
 */
package com.cynemex.wincarERP.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kernal.smartvision.ocr.CameraActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InformationServicePresenter;
import com.cynemex.wincarERP.activity.view.InformationServiceView;
import com.cynemex.wincarERP.adapter.ProcurementCluesOperateAdapter;
import com.cynemex.wincarERP.bean.DriveLicenseResult;
import com.cynemex.wincarERP.bean.UpLoadVINFile;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.MaintenanceReportBean;
import com.cynemex.wincarERP.uploadBean.UpLoadVINFileBean;
import com.cynemex.wincarERP.utils.Base64Bitmap;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.utils.TakePictureUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InformationServiceActivity extends MvpActivity<InformationServiceView, InformationServicePresenter> implements InformationServiceView {
    /**
     * Requested as one batch on Android 6.0 and above before either scanner camera screen is
     * opened.
     */
    static final String[] PERMISSION = new String[]{//所需要的权限
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,//读取手机信息权限
            Manifest.permission.VIBRATE,      // 访问振动设备的权限
            Manifest.permission.INTERNET
    };

    //查询类型标识
    public static int MAINTENANCE_QUERY = 0x00000002, INSURANCE_INQUIRIES = 0x00000001;
    //返回
    private TextView titleBack;
    private TextView title;
    //car_vin_edit
    private EditText carVinEdit;
    //engine_number_edit
    private EditText engineNumberEdit;
    //license_plate_number_edit
    private EditText licensePlateNumberEdit;
    /**
     * Holds the last parsed driving-licence scan; it stays null when the scanner returned empty
     * text.
     */
    private DriveLicenseResult driveLicenseResult;

    private PopupWindow popupWindow;

    //得到的本地图片
    private String base64;
    /**
     * Filled from the VIN scanner's result; only its first entry is read.
     */
    private ArrayList<String> recogResult;

    @Override
    public InformationServicePresenter createPresenter() {
        return new InformationServicePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_information_service;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        carVinEdit = findViewById(R.id.car_vin_edit);
        carVinEdit.setTransformationMethod(new CommonUtils.MyTransformationMethod());
        ImageView carVinImg = findViewById(R.id.car_vin_img);
        carVinImg.setOnClickListener(this);
        engineNumberEdit = findViewById(R.id.engine_number_edit);
        engineNumberEdit.setTransformationMethod(new CommonUtils.MyTransformationMethod());
        LinearLayout licensePlateNumberLayout = findViewById(R.id.license_plate_number_layout);
        licensePlateNumberEdit = findViewById(R.id.license_plate_number_edit);
        licensePlateNumberEdit.setTransformationMethod(new CommonUtils.MyTransformationMethod());

        LinearLayout fragCustomerInformationIntentionLayout = findViewById(R.id.frag_customer_information_intention_layout);
        fragCustomerInformationIntentionLayout.setOnClickListener(this);
        findViewById(R.id.new_evaluate_ticket_button).setOnClickListener(this);
        // In insurance mode the plate row is shown and later required. In maintenance mode it is
        // hidden, and requestMaintenance never reads it.
        if (getIntent().getFlags() == INSURANCE_INQUIRIES){
            licensePlateNumberLayout.setVisibility(View.VISIBLE);

        }else {
            licensePlateNumberLayout.setVisibility(View.GONE);
        }
        recogResult = new ArrayList<>();

    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        // Same flag test as in init, so the title and the visible fields always agree on the mode.
        if (getIntent().getFlags() == INSURANCE_INQUIRIES){
            title.setText("保险理赔查询");
        }else {
            title.setText("维保信息查询");
        }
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
        cancelProgressDialog();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        // The bundle carries no extras; it is only used by the history case, which forwards the
        // current intent flags so the next screen gets the same mode value.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.new_evaluate_ticket_button:
                // The checks run in a fixed order and stop at the first failure: VIN empty, engine
                // empty, plate empty (insurance only), then VIN length. An empty VIN therefore
                // shows "请输入VIN码" rather than the length message, and a 16-character VIN with the
                // other fields filled shows "请输入17位VIN码".
                if (getIntent().getFlags() == INSURANCE_INQUIRIES){
                    if (carVinEdit.getText().toString().isEmpty()) {
                        showNewToast("请输入VIN码");
                        return;
                    }
                    if (engineNumberEdit.getText().toString().isEmpty()) {
                        showNewToast("请输入发动机号");
                        return;
                    }
                    if (licensePlateNumberEdit.getText().toString().isEmpty()) {
                        showNewToast("请输入车牌号");
                        return;
                    }
                    if (carVinEdit.getText().toString().length() != 17) {
                        showNewToast("请输入17位VIN码");
                        return;
                    }
                    // Reached only after every check passes; the request body comes from
                    // requestInsurance, which reads the same fields again.
                    getPresenter().getInsuranceReport();
                }else {
                    if (carVinEdit.getText().toString().isEmpty()) {
                        showNewToast("请输入VIN码");
                        return;
                    }
                    if (engineNumberEdit.getText().toString().isEmpty()) {
                        showNewToast("请输入发动机号");
                        return;
                    }
                    if (carVinEdit.getText().toString().length() != 17) {
                        showNewToast("请输入17位VIN码");
                        return;
                    }
                    // Maintenance mode skips the plate check, so a blank or hidden plate field
                    // never blocks this request.
                    getPresenter().getMaintenanceReport();
                }
                break;
            case R.id.car_vin_img:
                // Tapping the VIN camera icon goes to TakePictureUtils; a picked image comes back
                // through the PictureConfig.CHOOSE_REQUEST case of onActivityResult.
                TakePictureUtils.TakePicture(this);
                break;
            case R.id.frag_customer_information_intention_layout:
                switchActivity(QueryHistoryActivity.class,bundle, getIntent().getFlags());
                break;
            // popupWindow is assigned only in showOperatePopItem, so this cancel button exists
            // only while that popup has been built.
            case R.id.popup_cancel:
                popupWindow.dismiss();
        }
    }

    /**
     * 弹出扫描方式选择框
     */
    private void showOperatePopItem() {
        // Builds a bottom sheet that offers two scan modes. Each call creates a new PopupWindow
        // and stores it in popupWindow, so the cancel button and the item click both dismiss the
        // most recent one.
        View popupView = getLayoutInflater().inflate(R.layout.item_procurement_clues_operating, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画
        popupWindow.setAnimationStyle(R.style.popup_window_anim);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        //设置可以获取焦点
        popupWindow.setFocusable(true);
        //设置可以触摸弹出框以外的区域
        popupWindow.setOutsideTouchable(true);
        //更新popupWindow的状态
        popupWindow.update();
        //在底部居中显示
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.frag_customer_information, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //获取布局的东西
        popupView.findViewById(R.id.popup_error_text).setVisibility(View.GONE);
        RecyclerView popupRecycler = popupView.findViewById(R.id.popup_recycler);
        Button popupCancel = popupView.findViewById(R.id.popup_cancel);
        popupCancel.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        popupRecycler.setLayoutManager(layoutManager);
        ProcurementCluesOperateAdapter operateAdapter = new ProcurementCluesOperateAdapter(R.layout.item_operating_text);
        popupRecycler.setAdapter(operateAdapter);
        popupRecycler.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // These labels are also the case strings in the click handler below, so changing one text
        // without the other makes that option do nothing.
        List<String> opreates = new ArrayList<>();
        opreates.add("扫描VIN码");
        opreates.add("扫描行驶证");
        operateAdapter.addData(opreates);
        operateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The popup is dismissed before the permission request or the camera screen
                // starts, so it is already closed when the user comes back.
                popupWindow.dismiss();
                switch (opreates.get(position)) {
                    case "扫描VIN码":
                        // From Android 6.0, permissions are asked for at run time.
                        // RxPermissions.request emits a single true only when every listed
                        // permission is granted, so if any is denied the scanner is not opened and
                        // no message is shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            RxPermissions rxPermissions = new RxPermissions(InformationServiceActivity.this);//出现权限弹框
                            rxPermissions.request(PERMISSION)
                                    .subscribe(new Observer<Boolean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Boolean aBoolean) {
                                            if (aBoolean) {
                                                // SCAN_VIN is the request code that routes the
                                                // scanner's answer to the matching case in
                                                // onActivityResult.
                                                switchActivityForResult(CameraActivity.class, GlobalChoose.SCAN_VIN, null);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }else {
                            // Below Android 6.0 the permissions are granted at install, so the
                            // scanner opens directly.
                            switchActivityForResult(CameraActivity.class, GlobalChoose.SCAN_VIN, null);
                        }
                        break;
                    case "扫描行驶证":
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            RxPermissions rxPermissions = new RxPermissions(InformationServiceActivity.this);//出现权限弹框
                            rxPermissions.request(PERMISSION)
                                    .subscribe(new Observer<Boolean>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(Boolean aBoolean) {
                                            if (aBoolean) {
                                                // This is the passport-reader SDK's camera screen,
                                                // not the OCR CameraActivity imported above; its
                                                // result is a single comma-separated string that
                                                // getRecog parses.
                                                switchActivityForResult(com.kernal.passportreader.sdk.CameraActivity.class, GlobalChoose.SCAN_DRIVE_LICENSE, null);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }else {
                            switchActivityForResult(com.kernal.passportreader.sdk.CameraActivity.class, GlobalChoose.SCAN_DRIVE_LICENSE, null);
                        }
                        break;
                }
            }
        });
    }

    /**
     * 处理图片选择及扫描识别的结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored in every case, so the fields keep their current
        // text.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected image is used; an empty or null selection shows the
                    // retry toast and uploads nothing.
                    if (selectList != null && !selectList.isEmpty()) {
                        System.out.println(selectList.get(0).getPath());
                        // 例如 LocalMedia 里面返回三种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                        // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                        try {
                            // The upload is requested only when encoding succeeds.
                            base64 = Base64Bitmap.encodeBase64File(selectList.get(0).getPath());
                            getPresenter().upLoadVINFile();
                        } catch (Exception e) {
                            e.printStackTrace();
                            showNewToast("图片选择失败请重新选择");
                        }
                    } else {
                        showNewToast("图片选择失败请重新选择");
                    }
                    break;
                case GlobalChoose.SCAN_VIN:
                    // Takes the text after the first colon of the first entry; for an entry
                    // "VIN:X" the field becomes "X". An entry with no colon throws an
                    // out-of-bounds exception here.
                    recogResult = data.getStringArrayListExtra("recogResult");
                    carVinEdit.setText(recogResult.get(0).split("\\:")[1]);
                    break;
                case GlobalChoose.SCAN_DRIVE_LICENSE:
                    // Fills VIN, engine and plate together, even in maintenance mode, where the
                    // plate field is hidden but still receives the text.
                    driveLicenseResult = getRecog(data.getStringExtra("recogResult"));
                    if (driveLicenseResult != null) {
                        carVinEdit.setText(driveLicenseResult.getCarVin());
                        engineNumberEdit.setText(driveLicenseResult.getEngineNumber());
                        licensePlateNumberEdit.setText(driveLicenseResult.getCarPlate());
                    }
                    break;
            }
        }
    }

    /**
     * 解析数据
     *
     * @param recogResult
     */
    private DriveLicenseResult getRecog(String recogResult) {
        // Splits the scanner string on commas and keeps the part after the colon in fields 0, 5,
        // 6, 7 and 9, as plate, VIN, engine, register date and use nature. The date is passed on
        // with the patterns yyyy-MM-dd and yyyy/MM/dd. Empty input returns null. Input with fewer
        // than ten comma-separated fields, or a used field without a colon, throws.
        DriveLicenseResult result = new DriveLicenseResult();
        if (!MyStringUtils.isEmpty(recogResult)) {
            String[] recogResults = recogResult.split("\\,");
            result.setCarPlate(recogResults[0].split("\\:")[1]);
            result.setCarVin(recogResults[5].split("\\:")[1]);
            result.setEngineNumber(recogResults[6].split("\\:")[1]);
            result.setRegisterDate(DateUtils.changeDate(recogResults[7].split("\\:")[1], "yyyy-MM-dd", "yyyy/MM/dd"));
            result.setUserNature(recogResults[9].split("\\:")[1]);
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public void showData(String object) {
    }


    @Override
    public void showErrorMessage(String msg) {
        showNewToast(msg);
    }

    @Override
    public RequestBody requestMaintenance() {
        // The maintenance body carries VIN, engine number and the logged-in user's organ id, but
        // no plate, which matches the checks done for this mode in onClick.
        MaintenanceReportBean reportBean = new MaintenanceReportBean();
        reportBean.setCarVin(carVinEdit.getText().toString());
        reportBean.setCarEngine(engineNumberEdit.getText().toString());
        reportBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        Gson gson = new Gson();
        // Gson serialises the bean into a JSON body, and the request is sent with a UTF-8 JSON
        // content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(reportBean));
        return requestBody;
    }

    @Override
    public RequestBody requestInsurance() {
        // Same as requestMaintenance, plus the plate number, which is required in insurance mode.
        MaintenanceReportBean reportBean = new MaintenanceReportBean();
        reportBean.setCarVin(carVinEdit.getText().toString());
        reportBean.setCarEngine(engineNumberEdit.getText().toString());
        reportBean.setPlate(licensePlateNumberEdit.getText().toString());
        reportBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        Gson gson = new Gson();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(reportBean));
        return requestBody;
    }

    @Override
    public void toQueryResult(String maintenancerecordNum) {
        Bundle bundle = new Bundle();
        // The key name "maintenance_cord_num" must match what QueryResultActivity reads.
        bundle.putString("maintenance_cord_num",maintenancerecordNum);
        switchActivity(QueryResultActivity.class,bundle);
    }

    @Override
    public void toAccidentRecords(String insuranceum) {
        Bundle bundle = new Bundle();
        // The key "insuranceum" must match what AccidentRecordsActivity reads.
        bundle.putString("insuranceum",insuranceum);
        switchActivity(AccidentRecordsActivity.class,bundle);
    }

    @Override
    public RequestBody RequestUpdatePhoto() {
        // Wraps the Base64 text stored in onActivityResult; it is read before showPhoto resets
        // base64 to null.
        UpLoadVINFile car = new UpLoadVINFile();
        car.setImgBase64(base64);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON,gson.toJson(car));
    }

    @Override
    public void showPhoto(UpLoadVINFileBean fileBean) {
        // base64 is cleared whatever the outcome, so the next upload needs a newly picked image. A
        // reply without a VIN (getVin() gives "") shows the failure toast and leaves the field
        // unchanged.
        base64 = null;
        if (!TextUtils.isEmpty(fileBean.getVin())) {
            carVinEdit.setText(fileBean.getVin());
        } else {
            showNewToast(getString(R.string.vin_fail));
        }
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
    public Context curContext() {
        return this;
    }
}
