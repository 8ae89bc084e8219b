/*
 * Validates the two price fields before a confirmation dialog hands the submission to the
 * presenter. It also lets the user pick any openable file as an attachment, which is uploaded as
 * soon as it is chosen. Two fields carry shared state: file holds the chosen attachment until
 * getFile wraps it, and priceFile holds the address received by showData, which updateProcurePrice
 * puts into the submission. The attachment therefore travels with the prices only if its upload
 * has finished before the user confirms. The remaining methods are the view callbacks and
 * request-body builders that the presenter calls.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.yalantis.ucrop.util.FileUtils;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.PriceCenterFollowPresenter;
import com.cynemex.wincarERP.activity.view.PriceCenterFollowView;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.UpdateProcurePriceBean;
import com.cynemex.wincarERP.uploadBean.UploadFileBean;
import com.cynemex.wincarERP.view.IosDialog;

import java.io.File;
import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 采购定价：为评估单（extra "eva_num"）填写收购价区间、备注，可上传定价附件，确认后提交
 */
public class PriceCenterFollowActivity extends MvpActivity<PriceCenterFollowView, PriceCenterFollowPresenter>
        implements PriceCenterFollowView {

    /**
     * The price inputs are read as text and parsed with BigDecimal, both when they are checked and
     * when the request is built.
     */
    private EditText minPriceEdit, maxPriceEdit, remarkEdit;
    private TextView remarkTextSize;
    private ImageView centerFollowImg;
    /**
     * 选择附件的请求码
     */
    private final static int FILE_SELECT_CODE = 140;
    /**
     * Set by onActivityResult just before updatePhoto is called; getFile reads it.
     */
    private File file;
    /**
     * 上传后服务端返回的附件地址，未上传时为 null
     */
    private String priceFile;

    @Override
    public PriceCenterFollowPresenter createPresenter() {
        return new PriceCenterFollowPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_price_center_follow;
    }

    @Override
    protected void init() {
        minPriceEdit = findViewById(R.id.min_price_edit);
        maxPriceEdit = findViewById(R.id.max_price_edit);
        remarkEdit = findViewById(R.id.remark_edit);
        remarkTextSize = findViewById(R.id.remark_text_size);
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the remark length against 100; for example, 37 characters read "(37/100)".
                remarkTextSize.setText("(" + s.length() + "/100)");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        centerFollowImg = findViewById(R.id.price_center_follow_img);
        // The activity is the click listener for the attachment picker, the submit button and the
        // back text, and onClick tells them apart by id.
        centerFollowImg.setOnClickListener(this);
        findViewById(R.id.price_center_follow_submit).setOnClickListener(this);
    }

    @Override
    protected void initTitle() {
        TextView titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView title = findViewById(R.id.title_text);
        title.setText(getString(R.string.price_center_set_price));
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
                // The checks run in order and stop at the first failure: empty minimum, empty
                // maximum, either value not parsable, then minimum above maximum.
                if (minPriceEdit.getText().toString().isEmpty()) {
                    showNewToast("请输入最低收购价");
                } else if (maxPriceEdit.getText().toString().isEmpty()) {
                    showNewToast("请输入最高收购价");
                } else if (!isPrice(minPriceEdit.getText().toString()) || !isPrice(maxPriceEdit.getText().toString())) {
                    showNewToast("请输入正确的收购价");
                } else if (new BigDecimal(minPriceEdit.getText().toString()).compareTo(new BigDecimal(maxPriceEdit.getText().toString())) > 0) {
                    showNewToast("最低收购价不得高于最高收购价");
                } else {
                    IosDialog.Builder builder = new IosDialog.Builder(this);
                    builder.setTitle(getString(R.string.prompt));
                    builder.setMessage(getString(R.string.price_center_follow_submit));
                    builder.setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Submission starts only from the dialog's confirm button.
                            getPresenter().updateProcurePrice();
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), null);
                    builder.create().show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The system back key goes through the same confirmation dialog as the title back text, so
     * leaving the screen always needs a second tap.
     */
    @Override
    public void onBackPressed() {
        backDialog();
    }

    private void backDialog() {
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getString(R.string.prompt));
        builder.setMessage(getString(R.string.price_center_follow_back));
        builder.setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.create().show();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick from this screen's chooser is handled. If FileUtils cannot map
        // the returned Uri to a path, the result is ignored and nothing is uploaded.
        if (resultCode == RESULT_OK && requestCode == FILE_SELECT_CODE) {
            Uri uri = data.getData();
            String path = FileUtils.getPath(this, uri);
            if (path != null) {
                file = new File(path);
                getPresenter().updatePhoto();
            }
        }
    }

    /**
     * Accepts anything BigDecimal can parse, such as "12.5" or "1E3", while "12,5" throws
     * NumberFormatException and yields false.
     */
    private static boolean isPrice(String text) {
        try {
            new BigDecimal(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Any MIME type is offered, and CATEGORY_OPENABLE limits the choice to items that can be
        // opened as a stream.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(Intent.createChooser(intent, "选择定价附件"), FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            showNewToast("请先安装文件管理器");
        }
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // The spinner is not cancelable, so the user cannot dismiss it while a request is running.
        buildProgressDialog(false);
    }

    @Override
    public void showError() {
        // Only dismisses the spinner; showErrorMessage is the callback that shows text to the
        // user.
        cancelProgressDialog();
    }

    @Override
    public void showSuccess() {
        cancelProgressDialog();
        showNewToast("采购定价成功");
        finishActivityForResult();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void reload() {
    }

    @Override
    public void showData(String data) {
        // 上传成功：记下附件地址，随定价一起提交
        cancelProgressDialog();
        // A later successful upload overwrites the earlier address, so only the last attachment is
        // submitted.
        priceFile = data;
        // This request's placeholder, the upload_success image, is put into the picker view as the
        // sign of a finished upload.
        GlideApp.with(this)
                .load("")
                .placeholder(R.mipmap.upload_success)
                .fitCenter()
                .into(centerFollowImg);
        showNewToast(getString(R.string.price_center_follow_upload_succeed));
    }

    @Override
    public void showErrorMessage(String error) {
        showNewToast(error);
    }

    @Override
    public RequestBody updateProcurePrice() {
        UpdateProcurePriceBean bean = new UpdateProcurePriceBean();
        // eva_num comes from the starting intent. The prices are parsed again from the text that
        // onClick has already checked, and the operator's id and name come from the logged-in
        // user.
        bean.setEvaNum(getIntent().getStringExtra("eva_num"));
        bean.setPriceMinPrice(new BigDecimal(minPriceEdit.getText().toString()));
        bean.setPriceMaxPrice(new BigDecimal(maxPriceEdit.getText().toString()));
        bean.setPriceRemark(remarkEdit.getText().toString());
        bean.setPriceFile(priceFile);
        bean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOperaEmployeeName(UserController.getInstance().getLoginResult().getEmployeeName());
        // Gson turns the bean into the JSON body, which is sent with content type application/json
        // in UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
    }

    @Override
    public RequestBody RequestUpdatePhoto() {
        UploadFileBean uploadFileBean = new UploadFileBean();
        // Wraps the multipart part from getFile in an UploadFileBean and serializes that bean with
        // Gson as the body.
        uploadFileBean.setFile(getFile());
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), new Gson().toJson(uploadFileBean));
    }

    @Override
    public MultipartBody.Part getFile() {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part goes in the form field "file" under the chosen file's own name, with the file's
        // bytes as its body, typed multipart/form-data.
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }
}
