/*
 * Sales pricing form for one inventory car: the user enters a start price, suggested retail price,
 * sales limit price, hotline, viewing address and remark, may attach a pricing document, and
 * submits after a confirmation. init wires the views and prefills the hotline and address from the
 * GetSalePrice in the launching intent. Attaching runs through showFileChooser, onActivityResult
 * and upLoadPic, which keeps the File and asks the presenter to upload it; showData then stores
 * the returned path in priceFile. Submitting validates the fields, confirms, and calls the
 * presenter, while updateProcurePrice here builds the JSON from the fields and priceFile, which is
 * still null if no upload result has arrived.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.yalantis.ucrop.util.FileUtils;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SellPriceFollowPresenter;
import com.cynemex.wincarERP.activity.view.SellPriceFollowView;
import com.cynemex.wincarERP.bean.GetSalePrice;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.UpdateSalePriceBean;
import com.cynemex.wincarERP.uploadBean.UploadFileBean;
import com.cynemex.wincarERP.view.IosDialog;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SellPriceFollowActivity extends MvpActivity<SellPriceFollowView, SellPriceFollowPresenter>
        implements SellPriceFollowView{

    private TextView titleBack;
    private TextView title;
    private EditText priceStartEdit,showPriceEdit,saleLimitPriceEdit,saleHotLineEdit,checkCarAddressEdit,remarkEdit;
    private TextView remarkTextSize;
    private ImageView centerFollowImg;
    /**
     * Request code that onActivityResult matches to recognize the file chooser's result.
     */
    private final static int FILE_SELECT_CODE = 140;
    /**
     * Set by upLoadPic; getFile reads it, so a file must be picked before getFile is called.
     */
    private File file;
    /**
     * Multipart part under the field name picture, built in upLoadPic and wrapped by
     * RequestUpdatePhoto.
     */
    private MultipartBody.Part body;
    /**
     * Path delivered through showData after an upload; null until then, and sent as the pricing
     * file on submit.
     */
    private String priceFile;

    @Override
    public SellPriceFollowPresenter createPresenter() {
        return new SellPriceFollowPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sell_price_follow;
    }

    @Override
    protected void init() {
        findViewById(R.id.valuation_assistant_layout).setOnClickListener(this);
        priceStartEdit = findViewById(R.id.start_price_edit);
        showPriceEdit = findViewById(R.id.show_price_edit);
        saleLimitPriceEdit = findViewById(R.id.sale_limit_price_edit);
        saleHotLineEdit = findViewById(R.id.sale_hot_line_edit);
        final TextView mSaleHotLineEditImport=findViewById(R.id.sale_hot_line_edit_import);
        checkCarAddressEdit = findViewById(R.id.check_car_address_edit);
        final TextView mCheckCarAddressEditImport=findViewById(R.id.check_car_address_edit_import);
        remarkEdit = findViewById(R.id.remark_edit);
        remarkTextSize = findViewById(R.id.remark_text_size);

        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current remark length over 100, e.g. 37 characters display as
                // (37/100); the listener only displays the count and does not cut the text.
                remarkTextSize.setText("(" + s.length() + "/100)");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        priceStartEdit.setFocusable(true);
        priceStartEdit.setFocusableInTouchMode(true);

        // Each import hint is visible only while its own field has focus and hides again when
        // focus leaves.
        saleHotLineEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    mSaleHotLineEditImport.setVisibility(View.VISIBLE);
                }else{
                    mSaleHotLineEditImport.setVisibility(View.GONE);
                }
            }
        });

        checkCarAddressEdit.  setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    mCheckCarAddressEditImport.setVisibility(View.VISIBLE);
                }else{
                    mCheckCarAddressEditImport.setVisibility(View.GONE);
                }
            }
        });

        centerFollowImg = findViewById(R.id.price_center_follow_img);
        findViewById(R.id.price_center_follow_submit).setOnClickListener(this);
        centerFollowImg.setOnClickListener(this);

        // Only non-null values are copied, so a missing phone or address leaves that field as the
        // layout set it.
        GetSalePrice salePrice = (GetSalePrice) getIntent().getSerializableExtra("salePrice");
        if(salePrice != null){
            if(salePrice.getOrganTel() != null){
                saleHotLineEdit.setText(salePrice.getOrganTel());
            }
            if(salePrice.getOrganAddress() != null){
                checkCarAddressEdit.setText(salePrice.getOrganAddress());
            }

        }
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("销售定价");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                backDialog();
                break;
            case R.id.price_center_follow_img:
                showFileChooser();
                break;
            case R.id.price_center_follow_submit:

                // All three prices are checked to be numbers before they are compared, so an empty
                // or malformed field shows a prompt instead of reaching the comparison.
                if (!isNumber(priceStartEdit.getText().toString())) {
                    showNewToast("请输入起拍价");
                } else if (!isNumber(showPriceEdit.getText().toString())) {
                    showNewToast("请输入建议零售价");
                } else if (!isNumber(saleLimitPriceEdit.getText().toString())) {
                    showNewToast("请输入销售限价");
                } else if (Double.parseDouble(priceStartEdit.getText().toString())>Double.parseDouble(saleLimitPriceEdit.getText().toString())){
                    showNewToast("起拍价不得高于销售限价。");
                } else if (Double.parseDouble(showPriceEdit.getText().toString())<Double.parseDouble(saleLimitPriceEdit.getText().toString())){
                    showNewToast("建议零售价不能小于销售限价。");
                }else  if (saleHotLineEdit.getText().toString().isEmpty()){
                    showNewToast("请输入销售热线");
                }else  if (checkCarAddressEdit.getText().toString().isEmpty()){
                    showNewToast("请输入看车地址");
                }else {

                    // The request is sent only after the positive button; cancel keeps the form as
                    // entered.
                    IosDialog.Builder builder = new IosDialog.Builder(this);
                    builder.setTitle(getString(R.string.prompt));
                    builder.setMessage(getString(R.string.sell_price_center_submit));
                    builder.setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getPresenter().updateProcurePrice();
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), null);
                    builder.create().show();
                }
                break;
            case R.id.valuation_assistant_layout:
                // Passes the car details from the launching intent on to
                // ValuationAssistantActivity; missing int extras default to 0.
                Bundle assistantBundle = new Bundle();
                assistantBundle.putString("apparent_mileage",getIntent().getStringExtra("apparent_mileage"));
                assistantBundle.putString("time",getIntent().getStringExtra("time"));
                assistantBundle.putInt("car_mode",getIntent().getIntExtra("car_mode",0));
                assistantBundle.putInt("city",getIntent().getIntExtra("city",0));
                assistantBundle.putString("car_belong",getIntent().getStringExtra("car_belong"));
                switchActivity(ValuationAssistantActivity.class,assistantBundle);

        }
    }

    @Override
    public void onBackPressed() {
        // The back key shows the same confirmation as the title back button instead of closing at
        // once.
        backDialog();
    }

    private void backDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(SellPriceFollowActivity.this);
        builder.setTitle(getString(R.string.prompt));
        builder.setMessage(getString(R.string.sell_price_center_back));
        builder.setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.create().show();
    }

    /**
     * Accepts whatever Double.parseDouble parses, such as 12.5 or 1e3; an empty or malformed
     * string throws NumberFormatException and yields false.
     */
    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled, so a canceled chooser changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case FILE_SELECT_CODE:
                    Uri uri = data.getData();
                    // The content Uri is resolved to a file path; when no path comes back, nothing
                    // is uploaded.
                    String path = FileUtils.getPath(this, uri);
                    System.out.println("path:" + path);
                    if (path != null)
                        upLoadPic(path);
                    break;
            }
        }
    }

    /**
     * Keeps the chosen File for getFile, builds the picture part for RequestUpdatePhoto, then asks
     * the presenter to upload.
     */
    private void upLoadPic(String fileUri) {
        file = new File(fileUri);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);

        getPresenter().updatePhoto();
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError() {
    }

    /**
     * Success path after submit: shows a toast, then closes through finishActivityForResult.
     */
    @Override
    public void showSuccess() {
        showNewToast("销售定价成功");
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void reload() {
    }

    /**
     * Treats the payload as the uploaded file's path string, which updateProcurePrice sends later;
     * the image view then shows the upload_success placeholder as a visual mark.
     */
    @Override
    public void showData(Object data) {
        priceFile = (String) data;
        GlideApp.with(this)
                .load("")
                .placeholder(R.mipmap.upload_success)
                .fitCenter()
                .into(centerFollowImg);
        showNewToast(getString(R.string.price_center_follow_upload_succeed));
    }

    @Override
    public RequestBody updateProcurePrice() {

        UpdateSalePriceBean updateSalePriceBean = new UpdateSalePriceBean();
        updateSalePriceBean.setInventoryNum(getIntent().getStringExtra("inventory_num"));
        //经办人
        updateSalePriceBean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        //机构id
        updateSalePriceBean.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        //机构地址
        updateSalePriceBean.setOrganAddress(checkCarAddressEdit.getText().toString());
        //机构电话
        updateSalePriceBean.setOrganTel(saleHotLineEdit.getText().toString());
        //起拍价
        updateSalePriceBean.setSaleStartPrice(Double.parseDouble(priceStartEdit.getText().toString()));
        //建议零售价
        updateSalePriceBean.setSaleDisplayPrice(Double.parseDouble(showPriceEdit.getText().toString()));
        //定价单图片路径
        updateSalePriceBean.setSalePriceFile(priceFile);
        //销售限价
        updateSalePriceBean.setSaleLimitPrice(Double.parseDouble(saleLimitPriceEdit.getText().toString()));
        //备注
        updateSalePriceBean.setSalePriceRemark(remarkEdit.getText().toString());

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(updateSalePriceBean));
    }

    @Override
    public RequestBody RequestUpdatePhoto() {
        UploadFileBean uploadFileBean = new UploadFileBean();
        uploadFileBean.setFile(body);

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(uploadFileBean));
    }

    @Override
    public MultipartBody.Part getFile() {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    private void showFileChooser() {
        // Offers any openable file type; if no app can handle the chooser, a toast is shown
        // instead of crashing.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(
                    Intent.createChooser(intent, "Select a File to Upload"),
                    FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, "Please install a File Manager.",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
