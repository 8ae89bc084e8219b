/*
 * Lets the user pick, upload and return a set of vehicle photos, or view photos passed in, in a
 * three-column grid whose mode is the launching intent's flags value compared against constants in
 * Key. initData builds one AddCarImageBean slot per expected photo from string lists in the
 * intent, and init wires the adapter's taps either to picture taking and clearing (add modes) or
 * to a full-screen viewer (show modes). Each picked image is queued as an UpLoadPicBean and
 * uploaded one at a time: upLoadPic stores the file in shared fields and calls the presenter, and
 * showPhoto or showErrorMessage clears the busy flag and starts the next queued file. Back, the
 * title back button and the bottom button all go through backAndSendData, which stays open while
 * an upload is running and otherwise returns every slot value under "add_image_list". In
 * evaluate-ticket modes with a "flag" extra of 171 or 172, each successful upload is also written
 * into the local greenDAO record named by the "id" extra.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.AddCarImagePresenter;
import com.cynemex.wincarERP.activity.view.AddCarImageView;
import com.cynemex.wincarERP.adapter.AddCarImageAdapter;
import com.cynemex.wincarERP.bean.AddCarImageBean;
import com.cynemex.wincarERP.bean.EvaluateTicketDaoBean;
import com.cynemex.wincarERP.bean.UpLoadPicBean;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.greendao.db.EvaluateTicketDaoBeanDao;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.service.ProgressRequestListener;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.UploadFileBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.utils.TakePictureUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The activity is both the screen and the MVP view of AddCarImagePresenter; the upload results
 * come back through the view callbacks further down (showPhoto, showError, showErrorMessage).
 */
public class AddCarImageActivity extends MvpActivity<AddCarImageView<String>, AddCarImagePresenter> implements AddCarImageView<String> {

    /**
     * Builds the presenter with this activity as its view.
     */
    @Override
    public AddCarImagePresenter createPresenter() {
        return new AddCarImagePresenter(this);
    }

    private RecyclerView recyclerView;
    private AddCarImageAdapter adapter;
    /**
     * Multipart part of the most recently started upload; set in upLoadPic and read by
     * RequestUpdatePhoto, so it describes whichever file was handed to the presenter last.
     */
    private MultipartBody.Part body;
    /**
     * File of the most recently started upload; getFile rebuilds a part from it each time it is
     * called.
     */
    private File file;
    /**
     * Index of the slot last tapped in an add mode; onActivityResult writes the picked image into
     * this slot, so it has to still point at the same slot when the picker returns.
     */
    private int mPosition;
    /**
     * One entry per grid slot in display order; queue positions, the returned list and the
     * greenDAO column switches all index into it.
     */
    private List<AddCarImageBean> addCarImageBeanList;
    /**
     * Upload queue. Entries are appended in pick order, marked uploaded on success instead of
     * being removed, and removed only in showErrorMessage, so upLoadPic rescans from the start and
     * always takes the oldest entry not yet uploaded.
     */
    private List<UpLoadPicBean> upLoadPicBeanList;
    /**
     * Busy flag: while true upLoadPic starts nothing and backAndSendData will not finish. Set when
     * an upload starts; cleared by showPhoto, showError, showErrorMessage or the back timer.
     */
    private boolean mIsUpLoading;
    /**
     * Queue entry of the upload in flight. The result callbacks read its current position instead
     * of the one the presenter passes back, because removing a slot can shift it while the request
     * runs.
     */
    private UpLoadPicBean mUpLoadingBean;
    /**
     * Created once, on the first return attempt; see backAndSendData.
     */
    private CountDownTimer countDownTimer;

    private Button mCarImgBtn;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_add_car_image;
    }

    /**
     * The lint suppression is there because the intent flags value is compared with mode constants
     * from Key rather than with Intent flag constants.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        recyclerView = findViewById(R.id.car_img_recycler);
        // Three slots per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is given the same mode value as the activity.
        adapter = new AddCarImageAdapter(R.layout.item_add_car_image, this,getIntent().getFlags());
        recyclerView.setAdapter(adapter);

        mCarImgBtn = findViewById(R.id.car_img_btn);
        mCarImgBtn.setOnClickListener(this);
        //按钮是否隐藏
        if (getIntent().getFlags() == Key.EVALUATE_TICKET_CAR_PHOTO_ADD || getIntent().getFlags() == Key.EVALUATE_TICKET_LICENSE_PHOTO_ADD || getIntent().getFlags() == Key.EVALUATE_TICKET_OTHER_PHOTO_ADD || getIntent().getFlags() == Key.OUTSIDE_AUCTION_CAR_PHOTO_ADD || getIntent().getFlags() == Key.OUTSIDE_AUCTION_LICENSE_PHOTO_ADD || getIntent().getFlags() == Key.OUTSIDE_AUCTION_OTHER_PHOTO_ADD || getIntent().getFlags() == Key.PURCHASE_MESSAGE_PHOTO_ADD || getIntent().getFlags() == Key.PURCHASE_OTHER_PHOTO_ADD) {
            //点击事件
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap only remembers the slot and starts picture taking; the slot is filled
                    // later, when the picker result reaches onActivityResult.
                    AddCarImageActivity.this.mPosition = position;
                    TakePictureUtils.TakePicture(AddCarImageActivity.this);
                }
            });

            adapter.setOnImageClearListener(new AddCarImageAdapter.OnImageClearListener() {
                @Override
                public void onItemCheckedListener(int position) {
                    // Fixed-slot modes (evaluate-ticket and outside-auction car and license sets)
                    // keep the slot and its name and only blank the image, so slot indexes keep
                    // matching the named list and the greenDAO column switches.
                    if (getIntent().getFlags() == Key.EVALUATE_TICKET_CAR_PHOTO_ADD || getIntent().getFlags() == Key.EVALUATE_TICKET_LICENSE_PHOTO_ADD || getIntent().getFlags() == Key.OUTSIDE_AUCTION_CAR_PHOTO_ADD || getIntent().getFlags() == Key.OUTSIDE_AUCTION_LICENSE_PHOTO_ADD) {
                        addCarImageBeanList.get(position).setImageUrl("");
                        adapter.notifyDataSetChanged();
                    } else {
                        // Other add modes drop the slot from both the list and the adapter and
                        // then repair the queue: an entry for the removed slot is marked uploaded
                        // with position -1 so it is never sent and its result is dropped, and
                        // entries after it move down one. Example: removing slot 2 with queued
                        // slots 1, 2 and 4 leaves 1, -1 and 3.
                        addCarImageBeanList.remove(position);
                        adapter.remove(position);
                        for (UpLoadPicBean upLoadPicBean : upLoadPicBeanList) {
                            if (upLoadPicBean.getPosition() == position) {
                                upLoadPicBean.setUpLoad(true);
                                upLoadPicBean.setPosition(-1);
                            } else if (upLoadPicBean.getPosition() > position) {
                                upLoadPicBean.setPosition(upLoadPicBean.getPosition() - 1);
                            }
                        }
                    }
                }
            });

            // The return button is shown only in add modes; show modes leave only the title back
            // button.
            mCarImgBtn.setVisibility(View.VISIBLE);
        } else {
            mCarImgBtn.setVisibility(View.GONE);
        }

        // Show modes open a full-screen viewer instead of picture taking; no clear listener is
        // set, so slots cannot be emptied here.
        if (getIntent().getFlags() == Key.PURCHASE_CAR_PHOTO_SHOW || getIntent().getFlags() == Key.PURCHASE_LICENSE_PHOTO_SHOW || getIntent().getFlags() == Key.PURCHASE_OTHER_PHOTO_SHOW || getIntent().getFlags() == Key.PURCHASE_MESSAGE_PHOTO_SHOW || getIntent().getFlags() == Key.SALE_ORDER_PHOTO_SHOW) {

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap on a blank slot does nothing. The viewer receives every non-empty
                    // image URL and its name in slot order, plus the index of the tapped slot in
                    // the grid.
                    if (!addCarImageBeanList.get(position).getImageUrl().isEmpty()) {
                        ArrayList<String> imgList = new ArrayList<>();
                        ArrayList<String> titleList = new ArrayList<>();

                        for (AddCarImageBean addCarImageBean : addCarImageBeanList) {
                            if (!addCarImageBean.getImageUrl().isEmpty()) {
                                imgList.add(addCarImageBean.getImageUrl());
                                titleList.add(addCarImageBean.getImageName());
                            }
                        }

                        Bundle carBundle = new Bundle();
                        carBundle.putStringArrayList("image_details_list", imgList);
                        carBundle.putStringArrayList("title", titleList);
                        carBundle.putInt("position", position);
                        switchActivity(PhotoDetailsBannerActivity.class, carBundle);
                    }
                }
            });
        }

        // Created before initData; the clear listener and the whole upload path read this list.
        upLoadPicBeanList = new ArrayList<>();

        // initData has to run after the adapter exists, because it ends by adding the built slots
        // to it.
        initData();
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initTitle() {
        TextView titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        // A mode value that matches none of the branches below leaves the layout's own title text
        // in place.
        TextView title = findViewById(R.id.title_text);
        //车况图片
        if (getIntent().getFlags() == Key.EVALUATE_TICKET_CAR_PHOTO_ADD || getIntent().getFlags() == Key.OUTSIDE_AUCTION_CAR_PHOTO_ADD) {
            // A "title" extra overrides the default heading here, in both license add modes and in
            // the evaluate-ticket and purchase other-photo add modes; the outside-auction
            // other-photo mode and every show mode use fixed headings.
            if (getIntent().getStringExtra("title") != null) {
                title.setText(getIntent().getStringExtra("title"));
            } else {
                title.setText(getString(R.string.add_car_image_title));
            }

        } else if (getIntent().getFlags() == Key.EVALUATE_TICKET_LICENSE_PHOTO_ADD) {
            //行驶证图片
            if (getIntent().getStringExtra("title") != null) {
                title.setText(getIntent().getStringExtra("title"));
            } else {
                title.setText(getString(R.string.add_license_photo_title));
            }
        } else if (getIntent().getFlags() == Key.OUTSIDE_AUCTION_LICENSE_PHOTO_ADD) {
            //行驶证图片
            if (getIntent().getStringExtra("title") != null) {
                title.setText(getIntent().getStringExtra("title"));
            } else {
                title.setText(getString(R.string.add_license_photo_title));
            }
        } else if (getIntent().getFlags() == Key.EVALUATE_TICKET_OTHER_PHOTO_ADD || getIntent().getFlags() == Key.PURCHASE_OTHER_PHOTO_ADD) {
            //其他图片

            if (getIntent().getStringExtra("title") != null) {
                title.setText(getIntent().getStringExtra("title"));
            } else {
                title.setText(getString(R.string.add_other_photo_title));
            }

        } else if (getIntent().getFlags() == Key.OUTSIDE_AUCTION_OTHER_PHOTO_ADD) {
            //其他图片
            title.setText(getString(R.string.add_other_photo_title));
        } else if (getIntent().getFlags() == Key.PURCHASE_CAR_PHOTO_SHOW) {
            //车辆查看图片
            title.setText(getString(R.string.car_image_title));
        } else if (getIntent().getFlags() == Key.PURCHASE_LICENSE_PHOTO_SHOW) {
            //车辆查看行驶证图片
            title.setText(getString(R.string.license_photo_title));
        } else if (getIntent().getFlags() == Key.PURCHASE_OTHER_PHOTO_SHOW) {
            //车辆查看其他图片
            title.setText(getString(R.string.other_photo_title));
        } else if (getIntent().getFlags() == Key.PURCHASE_MESSAGE_PHOTO_SHOW) {
            //车辆查看采购相关图片
            title.setText(getString(R.string.purchase_photo_title));
        }else if (getIntent().getFlags() == Key.PURCHASE_MESSAGE_PHOTO_ADD) {
            //采购信息图片添加
            title.setText(getString(R.string.purchase_message_photo_add));
        } else if (getIntent().getFlags() == Key.SALE_ORDER_PHOTO_SHOW) {
            // The sale-order heading is a literal string, not a resource, so it is not localised
            // with the others.
            title.setText("销售订单照片");
        }
    }

    @Override
    public void onClick(View view) {
        // The title back button and the bottom button behave the same way: both try to return the
        // current images.
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.car_img_btn:
                backAndSendData();
                break;
            default:
                break;
        }
    }

    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // System back takes the same route, so it cannot leave while an upload is running, until
        // the timer in backAndSendData clears the flag.
        backAndSendData();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择返回
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is used. The slot shows the local path at once
                    // and keeps it until showPhoto replaces it with the value the upload returns.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && !selectList.isEmpty()) {
                        AddCarImageBean carImageBean = addCarImageBeanList.get(mPosition);
                        carImageBean.setImageUrl(selectList.get(0).getPath());

                        adapter.setData(mPosition, carImageBean);
                        // Queued with the slot index; if another file is in flight this one waits
                        // its turn.
                        upLoadPicOneByOne(selectList.get(0).getPath(),mPosition);
                        if (getIntent().getFlags() == Key.EVALUATE_TICKET_OTHER_PHOTO_ADD || getIntent().getFlags() == Key.PURCHASE_OTHER_PHOTO_ADD || getIntent().getFlags() == Key.OUTSIDE_AUCTION_OTHER_PHOTO_ADD) {
                            // In growing modes the last slot is the empty picking slot, and
                            // filling it appends a new empty one so there is always a slot to tap.
                            // Example: with 3 slots, filling index 2 gives 4 slots with index 3
                            // blank.
                            if (mPosition == (addCarImageBeanList.size()-1)){
                                AddCarImageBean add = new AddCarImageBean();
                                add.setImageName("");
                                add.setImageUrl("");
                                addCarImageBeanList.add(add);
                                adapter.addData(add);
                            }
                        }
                    }else {
                        // An empty selection leaves the slot unchanged and only shows this
                        // message.
                        showNewToast("图片选择失败请重新选择");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传图片
     *
     * @param fileUri 图片路径
     */
    private void upLoadPic(String fileUri, int position) {
        file = new File(fileUri);
        Log.d("fileName", file.getName());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //文件
        body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
        mIsUpLoading = true;
        getPresenter().updatePhoto(position);
    }

    /**
     * Appends a pending entry for this file and slot, then tries to start the queue; if a file is
     * already in flight, the entry is picked up when that upload ends.
     */
    private void upLoadPicOneByOne(String fileUri, int position){
        UpLoadPicBean upLoadPicBean = new UpLoadPicBean();
        upLoadPicBean.setFileUri(fileUri);
        upLoadPicBean.setPosition(position);
        upLoadPicBean.setUpLoad(false);
        upLoadPicBeanList.add(upLoadPicBean);

        upLoadPic();
    }

    private void upLoadPic(){
        // Only one upload runs at a time; each result callback calls back into this method to
        // continue with the queue.
        if (mIsUpLoading){
            return;
        }

        // The first entry not yet marked uploaded is sent, so files go up in the order they were
        // picked.
        for (UpLoadPicBean upLoadPicBean : upLoadPicBeanList){
            if (!upLoadPicBean.isUpLoad()){
                String fileUri = upLoadPicBean.getFileUri();
                int position = upLoadPicBean.getPosition();

                // The file and part go into fields rather than arguments: updatePhoto receives
                // only the position, and getFile and RequestUpdatePhoto read these fields.
                file = new File(fileUri);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                //文件
                body = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
                mIsUpLoading = true;
                mUpLoadingBean = upLoadPicBean;
                // The position passed here can be stale by the time a result arrives, which is why
                // the callbacks read mUpLoadingBean instead.
                getPresenter().updatePhoto(position);

                // Stops after starting one file; the rest wait for the next call.
                return;
            }
        }
    }

    @Override
    public RequestBody RequestUpdatePhoto() {
        // Wraps the current part in an UploadFileBean and serialises it with Gson into a UTF-8
        // JSON body; it always describes whatever upLoadPic stored last.
        UploadFileBean uploadFileBean = new UploadFileBean();
        uploadFileBean.setFile(body);

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(uploadFileBean));
    }

    @Override
    public MultipartBody.Part getFile() {
        // Builds a fresh part named "file" from the current file on every call; upLoadPic must
        // have set file before this is used.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    }

    @Override
    public ProgressRequestListener getProgressListener() {
        // Upload progress is ignored; the listener body is empty.
        return new ProgressRequestListener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {

            }
        };
    }

    @SuppressLint("WrongConstant")
    private void backAndSendData() {
        // The timer is created only once, on the first return attempt, and 5 seconds later forces
        // the busy flag off. Example: pressing back 1 s into a long upload shows the wait message,
        // and pressing again after the 5 s mark returns the data even though that upload has not
        // reported back.
        if (countDownTimer == null){
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    mIsUpLoading = false;
                }
            };

            countDownTimer.start();
        }
        // While busy only the message is shown and the activity stays open.
        if (mIsUpLoading) {
            showNewToast("图片上传中，请稍候~");
        } else {
            // One entry per slot, blanks included, so fixed-slot modes return a list aligned with
            // their named slots. A slot whose upload has not yet reported back still holds its
            // local file path.
            List<String> imgList = new ArrayList<>();
            for (AddCarImageBean addCarImageBean : addCarImageBeanList) {
                imgList.add(addCarImageBean.getImageUrl());
            }
            // Growing modes drop their last element, the empty picking slot that initData appends
            // and onActivityResult keeps at the end.
            if (getIntent().getFlags() == Key.EVALUATE_TICKET_OTHER_PHOTO_ADD || getIntent().getFlags() == Key.PURCHASE_OTHER_PHOTO_ADD || getIntent().getFlags() == Key.OUTSIDE_AUCTION_OTHER_PHOTO_ADD){
                imgList.remove(imgList.size() - 1);
            }
            Bundle bundle = new Bundle();
            // Returned under the same "add_image_list" key that initData reads from the launching
            // intent.
            bundle.putStringArrayList("add_image_list", (ArrayList<String>) imgList);
            finishActivityWithExtra(bundle);
        }
    }

    @SuppressLint("WrongConstant")
    private void initData() {
        // Builds the slots for the current mode. Named modes index the intent list by slot number,
        // so "add_image_list" needs at least as many entries as there are names (27 for car
        // photos, 3 for licenses, 9 for purchase documents), or get(i) throws.
        addCarImageBeanList = new ArrayList<>();
        //全车照片
        if (getIntent().getFlags() == Key.OUTSIDE_AUCTION_CAR_PHOTO_ADD) {
            // Outside-auction car photos: 27 named slots, blank entries included. Every name keeps
            // its trailing "*" because titleStr strips it only in two show modes.
            String[] imgNames = new String[]{"左前45°*",
                    "右后45°*",
                    "发动机舱*",
                    "驾驶舱工作台*",
                    "仪表盘*",
                    "前排*",
                    "车辆铭牌*",
                    "左前门内饰*",
                    "左前门功能键*",
                    "刹车、油门踏板*",
                    "天窗(遮阳板打开)*",
                    "主驾驶座、钥匙*",
                    "安全带*",
                    "门把手*",
                    "后排*",
                    "仪表面板*",
                    "档位杆*",
                    "多功能方向盘*",
                    "侧拍仪表面板、一键启动*",
                    "后备箱*",
                    "备胎槽*",
                    "左后尾灯*",
                    "后围板及备胎槽底部*",
                    "钢圈、轮胎*",
                    "轮胎型号*",
                    "右前大灯*",
                    "前下横梁及发动机底部*"};
            for (int i = 0; i < imgNames.length; i++) {
                AddCarImageBean addCarImageBean = new AddCarImageBean();
                addCarImageBean.setImageName(titleStr(imgNames[i]));
                addCarImageBean.setImageUrl(getIntent().getStringArrayListExtra("add_image_list").get(i));
                addCarImageBeanList.add(addCarImageBean);
            }
            //车况图片
        } else if (getIntent().getFlags() == Key.EVALUATE_TICKET_CAR_PHOTO_ADD) {
            // Same 27 names in the same order, with "*" only on the first seven. This order must
            // match the case numbers in addCarImageDao, which saves slot i into its own greenDAO
            // column.
            String[] imgNames = new String[]{"左前45°*",
                    "右后45°*",
                    "发动机舱*",
                    "驾驶舱工作台*",
                    "仪表盘*",
                    "前排*",
                    "车辆铭牌*",
                    "左前门内饰",
                    "左前门功能键",
                    "刹车、油门踏板",
                    "天窗(遮阳板打开)",
                    "主驾驶座、钥匙",
                    "安全带",
                    "门把手",
                    "后排",
                    "仪表面板",
                    "档位杆",
                    "多功能方向盘",
                    "侧拍仪表面板、一键启动",
                    "后备箱",
                    "备胎槽",
                    "左后尾灯",
                    "后围板及备胎槽底部",
                    "钢圈、轮胎",
                    "轮胎型号",
                    "右前大灯",
                    "前下横梁及发动机底部"};
            for (int i = 0; i < imgNames.length; i++) {
                AddCarImageBean addCarImageBean = new AddCarImageBean();
                addCarImageBean.setImageName(titleStr(imgNames[i]));
                addCarImageBean.setImageUrl(getIntent().getStringArrayListExtra("add_image_list").get(i));
                addCarImageBeanList.add(addCarImageBean);
            }
            //车辆查看车况图片
        } else if (getIntent().getFlags() == Key.PURCHASE_CAR_PHOTO_SHOW) {
            // Car viewing: names carry no "*", empty entries get no slot, so grid indexes stop
            // lining up with name indexes; each stored value is passed through
            // CommonUtils.getSmallPicUrl before display.
            String[] imgNames = new String[]{"左前45°",
                    "右后45°",
                    "发动机舱",
                    "驾驶舱工作台",
                    "仪表盘",
                    "前排",
                    "车辆铭牌",
                    "左前门内饰",
                    "左前门功能键",
                    "刹车、油门踏板",
                    "天窗(遮阳板打开)",
                    "主驾驶座、钥匙",
                    "安全带",
                    "门把手",
                    "后排",
                    "仪表面板",
                    "档位杆",
                    "多功能方向盘",
                    "侧拍仪表面板、一键启动",
                    "后备箱",
                    "备胎槽",
                    "左后尾灯",
                    "后围板及备胎槽底部",
                    "钢圈、轮胎",
                    "轮胎型号",
                    "右前大灯",
                    "前下横梁及发动机底部"};
            for (int i = 0; i < imgNames.length; i++) {
                if (!getIntent().getStringArrayListExtra("add_image_list").get(i).isEmpty()) {
                    AddCarImageBean addCarImageBean = new AddCarImageBean();
                    addCarImageBean.setImageName(imgNames[i]);
                    addCarImageBean.setImageUrl(CommonUtils.getSmallPicUrl(getIntent().getStringArrayListExtra("add_image_list").get(i)));
                    addCarImageBeanList.add(addCarImageBean);
                }
            }
            //行驶证图片
        } else if (getIntent().getFlags() == Key.OUTSIDE_AUCTION_LICENSE_PHOTO_ADD) {
            // Three license slots, with blank entries kept so the returned list stays aligned with
            // the names.
            String[] imgNames = new String[]{"行驶证正本*",
                    "行驶证副本正面",
                    "行驶证副本背面"};
            for (int i = 0; i < imgNames.length; i++) {
                AddCarImageBean addCarImageBean = new AddCarImageBean();
                addCarImageBean.setImageName(titleStr(imgNames[i]));
                addCarImageBean.setImageUrl(getIntent().getStringArrayListExtra("add_image_list").get(i));
                addCarImageBeanList.add(addCarImageBean);
            }
            //行驶证图片
        } else if (getIntent().getFlags() == Key.EVALUATE_TICKET_LICENSE_PHOTO_ADD) {
            // Same three license slots; their order matches the cases 0 to 2 in
            // addLicenseImageDao.
            String[] imgNames = new String[]{"行驶证正本*",
                    "行驶证副本正面",
                    "行驶证副本背面"};
            for (int i = 0; i < imgNames.length; i++) {
                AddCarImageBean addCarImageBean = new AddCarImageBean();
                addCarImageBean.setImageName(titleStr(imgNames[i]));
                addCarImageBean.setImageUrl(getIntent().getStringArrayListExtra("add_image_list").get(i));
                addCarImageBeanList.add(addCarImageBean);
            }
            //车辆查看行驶证图片
        } else if (getIntent().getFlags() == Key.PURCHASE_LICENSE_PHOTO_SHOW) {
            // License viewing skips empty entries like the car view; titleStr is applied, but
            // these names carry no "*" to strip.
            String[] imgNames = new String[]{"行驶证正本",
                    "行驶证副本正面",
                    "行驶证副本背面"};
            for (int i = 0; i < imgNames.length; i++) {
                if (!getIntent().getStringArrayListExtra("add_image_list").get(i).isEmpty()) {
                    AddCarImageBean addCarImageBean = new AddCarImageBean();
                    addCarImageBean.setImageName(titleStr(imgNames[i]));
                    addCarImageBean.setImageUrl(CommonUtils.getSmallPicUrl(getIntent().getStringArrayListExtra("add_image_list").get(i)));
                    addCarImageBeanList.add(addCarImageBean);
                }
            }
            //其他图片
        } else if (getIntent().getFlags() == Key.EVALUATE_TICKET_OTHER_PHOTO_ADD || getIntent().getFlags() == Key.OUTSIDE_AUCTION_OTHER_PHOTO_ADD || getIntent().getFlags() == Key.PURCHASE_OTHER_PHOTO_ADD || getIntent().getFlags() == Key.PURCHASE_OTHER_PHOTO_SHOW) {

            // Free-form lists: one unnamed slot per entry, in order; an empty list gives no image
            // slots.
            for (String otherPhoto : getIntent().getStringArrayListExtra("add_image_list")) {
                AddCarImageBean addCarImageBean = new AddCarImageBean();
                addCarImageBean.setImageName("");
                addCarImageBean.setImageUrl(otherPhoto);

                addCarImageBeanList.add(addCarImageBean);
            }
            // Growing add modes get one extra blank slot at the end for picking; the viewing mode
            // gets none.
            if (getIntent().getFlags() == Key.EVALUATE_TICKET_OTHER_PHOTO_ADD || getIntent().getFlags() == Key.OUTSIDE_AUCTION_OTHER_PHOTO_ADD || getIntent().getFlags() == Key.PURCHASE_OTHER_PHOTO_ADD) {
                AddCarImageBean addCarImageBean = new AddCarImageBean();
                addCarImageBean.setImageName("");
                addCarImageBean.setImageUrl("");
                addCarImageBeanList.add(addCarImageBean);
            }
            //采购相关图片
        } else if (getIntent().getFlags() == Key.PURCHASE_MESSAGE_PHOTO_SHOW) {
            String[] imgNames = new String[]{"行驶证正本",
                    "行驶证副本正面",
                    "行驶证副本背面",
                    "车辆登记证1",
                    "车辆登记证2",
                    "购车发票",
                    "交强险保单",
                    "商业险保单",
                    "购置税完税证明"};


            int i;
            // Purchase viewing starts with the nine named document slots, blank entries included,
            // and filters them below.
            for (i = 0; i < imgNames.length; i++) {
                AddCarImageBean addCarImageBean = new AddCarImageBean();
                addCarImageBean.setImageName(imgNames[i]);
                addCarImageBean.setImageUrl(getIntent().getStringArrayListExtra("add_image_list").get(i));
                addCarImageBeanList.add(addCarImageBean);
            }

            // Each entry of "add_other_image_list" follows as "其他" plus its number counted from 1;
            // this list must also be present in the intent.
            for (i = 0; i < getIntent().getStringArrayListExtra("add_other_image_list").size(); i++) {
                AddCarImageBean addCarImageBean = new AddCarImageBean();
                addCarImageBean.setImageName("其他" + (i + 1));
                addCarImageBean.setImageUrl(getIntent().getStringArrayListExtra("add_other_image_list").get(i));
                addCarImageBeanList.add(addCarImageBean);
            }

            // Slots whose URL MyStringUtils.isEmpty reports as empty are dropped. Example: with
            // names 0 and 5 filled and two other images, four slots remain, in that order.
            List<AddCarImageBean> addCarImageBeanListNew = new ArrayList<>();
            for (AddCarImageBean addCarImageBean : addCarImageBeanList) {
                if (!MyStringUtils.isEmpty(addCarImageBean.getImageUrl())) {
                    addCarImageBeanListNew.add(addCarImageBean);
                }
            }
            this.addCarImageBeanList.clear();

            this.addCarImageBeanList.addAll(addCarImageBeanListNew);
            //采购信息添加图片
        } else if (getIntent().getFlags() == Key.PURCHASE_MESSAGE_PHOTO_ADD) {
            String[] imgNames = new String[]{"行驶证正本",
                    "行驶证副本正面",
                    "行驶证副本背面",
                    "车辆登记证1",
                    "车辆登记证2",
                    "购车发票",
                    "交强险保单",
                    "商业险保单",
                    "购置税完税证明"};
            // Nine named slots with blanks kept, so the returned list stays aligned with the
            // names.
            for (int i = 0; i < imgNames.length; i++) {
                AddCarImageBean addCarImageBean = new AddCarImageBean();
                addCarImageBean.setImageName(imgNames[i]);
                addCarImageBean.setImageUrl(getIntent().getStringArrayListExtra("add_image_list").get(i));
                addCarImageBeanList.add(addCarImageBean);
            }
        } else if (getIntent().getFlags() == Key.SALE_ORDER_PHOTO_SHOW) {
            // Sale-order entries by index: 0 is the sale-agreement image, 1 and 2 are owner
            // documents, 3 is "其他1", and each later index i uses the "other" string resource
            // followed by i-2, so i=4 gives other 2. Entries that are empty or equal to "——" get
            // no slot.
            for (int i = 0; i < getIntent().getStringArrayListExtra("sale_order_photo").size(); i++) {
                if (i == 0) {
                    if (!getIntent().getStringArrayListExtra("sale_order_photo").get(i).isEmpty() && !"——".equals(getIntent().getStringArrayListExtra("sale_order_photo").get(i))) {
                        AddCarImageBean addCarImageBean = new AddCarImageBean();
                        addCarImageBean.setImageName("销售协议图片");
                        addCarImageBean.setImageUrl(getIntent().getStringArrayListExtra("sale_order_photo").get(i));
                        addCarImageBeanList.add(addCarImageBean);
                    }
                } else if (i == 1) {
                    if (!getIntent().getStringArrayListExtra("sale_order_photo").get(i).isEmpty() && !"——".equals(getIntent().getStringArrayListExtra("sale_order_photo").get(i))) {
                        AddCarImageBean addCarImageBean = new AddCarImageBean();
                        addCarImageBean.setImageName("车主证件1");
                        addCarImageBean.setImageUrl(getIntent().getStringArrayListExtra("sale_order_photo").get(i));
                        addCarImageBeanList.add(addCarImageBean);
                    }
                } else if (i == 2) {
                    if (!getIntent().getStringArrayListExtra("sale_order_photo").get(i).isEmpty() && !"——".equals(getIntent().getStringArrayListExtra("sale_order_photo").get(i))) {
                        AddCarImageBean addCarImageBean = new AddCarImageBean();
                        addCarImageBean.setImageName("车主证件2");
                        addCarImageBean.setImageUrl(getIntent().getStringArrayListExtra("sale_order_photo").get(i));
                        addCarImageBeanList.add(addCarImageBean);
                    }
                } else if (i == 3) {
                    if (!getIntent().getStringArrayListExtra("sale_order_photo").get(i).isEmpty() && !"——".equals(getIntent().getStringArrayListExtra("sale_order_photo").get(i))) {
                        AddCarImageBean addCarImageBean = new AddCarImageBean();
                        addCarImageBean.setImageName("其他1");
                        addCarImageBean.setImageUrl(getIntent().getStringArrayListExtra("sale_order_photo").get(i));
                        addCarImageBeanList.add(addCarImageBean);
                    }
                } else if (i > 3) {
                    if (!getIntent().getStringArrayListExtra("sale_order_photo").get(i).isEmpty() && !"——".equals(getIntent().getStringArrayListExtra("sale_order_photo").get(i))) {
                        AddCarImageBean addCarImageBean = new AddCarImageBean();
                        addCarImageBean.setImageName(getString(R.string.other) + (i-2));
                        addCarImageBean.setImageUrl(getIntent().getStringArrayListExtra("sale_order_photo").get(i));
                        addCarImageBeanList.add(addCarImageBean);
                    }
                }
            }
        }

        // Hands all slots to the adapter in one call once the list is complete.
        adapter.addData(addCarImageBeanList);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {
        // Clears the busy flag only. showErrorMessage, which the presenter calls next, advances
        // the queue.
        mIsUpLoading = false;
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showErrorMessage(String message, int position) {
        mIsUpLoading = false;
        // The in-flight entry's current position replaces the argument, since slot removals may
        // have shifted it; it is -1 if the slot was removed while uploading.
        if (mUpLoadingBean != null) {
            position = mUpLoadingBean.getPosition();
        }
        // Removes every queue entry for that slot, including a newer pick for the same slot still
        // waiting, walking backwards so a removal does not shift entries not yet visited.
        for (int i = upLoadPicBeanList.size() - 1; i >= 0; i--){
            if (upLoadPicBeanList.get(i).getPosition() == position){
                upLoadPicBeanList.remove(i);
            }
        }
        // A removed slot (-1) has nothing to blank; otherwise the slot is emptied so its local
        // path is not returned as an uploaded image.
        if (position >= 0) {
            AddCarImageBean carImageBean = addCarImageBeanList.get(position);
            carImageBean.setImageUrl("");
            adapter.setData(position, carImageBean);
        }
        // Continues with the next pending file before showing the error text.
        upLoadPic();
        showNewToast(message);
    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(String data) {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void showPhoto(String data,int position) {
        System.out.println("data==:" + data);
        mIsUpLoading = false;
        // Marks the in-flight entry done and takes its current position. A position of -1 means
        // the slot was removed during the upload, so the returned value is dropped and the queue
        // simply moves on.
        if (mUpLoadingBean != null) {
            mUpLoadingBean.setUpLoad(true);
            position = mUpLoadingBean.getPosition();
        }
        if (position < 0) {
            upLoadPic();
            return;
        }

        // The slot's local path is replaced with the value the presenter passed in, which
        // backAndSendData later returns.
        AddCarImageBean carImageBean = addCarImageBeanList.get(position);
        carImageBean.setImageUrl(data);
        addCarImageBeanList.set(position, carImageBean);

        // The next pending file starts before the local record is updated below.
        upLoadPic();
        showNewToast("图片上传成功");
        // Only when the launching intent's "flag" extra is 171 or 172 is the result also saved to
        // the local record with the "id" extra: car and license modes set one column chosen by
        // slot index, the other-photo mode rewrites the whole joined list.
        if (getIntent().getIntExtra("flag",0)==172||getIntent().getIntExtra("flag",0)==171){
            if (getIntent().getFlags() == Key.EVALUATE_TICKET_CAR_PHOTO_ADD) {
                addCarImageDao(position,getIntent().getLongExtra("id",0),data);
            }else if (getIntent().getFlags() == Key.EVALUATE_TICKET_LICENSE_PHOTO_ADD) {
                addLicenseImageDao(position,getIntent().getLongExtra("id",0),data);
            }else if (getIntent().getFlags() == Key.EVALUATE_TICKET_OTHER_PHOTO_ADD) {
                addOtherImageDao(position,getIntent().getLongExtra("id",0),addCarImageBeanList);
            }
        }

    }

    @SuppressLint("WrongConstant")
    private String titleStr(String title){

        if (getIntent().getFlags() == Key.PURCHASE_CAR_PHOTO_SHOW || getIntent().getFlags() == Key.PURCHASE_LICENSE_PHOTO_SHOW) {
            if (!MyStringUtils.isEmpty(title) && title.endsWith("*")) {
                return title.substring(0, title.length() - 1);
            } else {
                return title;
            }
        } else {
            return title;
        }

    }

    /**
     * Loads the record with the given id in a new greenDAO session and, if one is found, sets the
     * column for the slot index; indexes 0 to 26 follow the evaluate-ticket name order in
     * initData. No record means nothing is saved, and an index outside that range sets no column,
     * though the record is still written back.
     */
    private void addCarImageDao(int position,Long id,String imageUrl){
        EvaluateTicketDaoBeanDao evaluateTicketDaoBeanDao = GreenDaoManager.getInstance().getNewSession().getEvaluateTicketDaoBeanDao();
        List<EvaluateTicketDaoBean> evaluateTicketDaoBeanDaoList = evaluateTicketDaoBeanDao.queryBuilder().where(EvaluateTicketDaoBeanDao.Properties.Id.eq(id)).build().list();
        if (evaluateTicketDaoBeanDaoList != null && evaluateTicketDaoBeanDaoList.size() > 0){
            EvaluateTicketDaoBean evaluateTicketDaoBean = evaluateTicketDaoBeanDaoList.get(0);

            switch (position){
                case 0:
                    evaluateTicketDaoBean.setLeftfront(imageUrl);
                    break;
                case 1:
                    evaluateTicketDaoBean.setRightback(imageUrl);
                    break;
                case 2:
                    evaluateTicketDaoBean.setEngine(imageUrl);
                    break;
                case 3:
                    evaluateTicketDaoBean.setCockpit(imageUrl);
                    break;
                case 4:
                    evaluateTicketDaoBean.setDashboard(imageUrl);
                    break;
                case 5:
                    evaluateTicketDaoBean.setFront(imageUrl);
                    break;
                case 6:
                    evaluateTicketDaoBean.setNameplate(imageUrl);
                    break;
                case 7:
                    evaluateTicketDaoBean.setLeftDoorTrim(imageUrl);
                    break;
                case 8:
                    evaluateTicketDaoBean.setLeftDoorFunctionKey(imageUrl);
                    break;
                case 9:
                    evaluateTicketDaoBean.setBrakeAcceleratorPedal(imageUrl);
                    break;
                case 10:
                    evaluateTicketDaoBean.setSkyLight(imageUrl);
                    break;
                case 11:
                    evaluateTicketDaoBean.setMainDriverSeatKey(imageUrl);
                    break;
                case 12:
                    evaluateTicketDaoBean.setSafetyBelt(imageUrl);
                    break;
                case 13:
                    evaluateTicketDaoBean.setDoorknob(imageUrl);
                    break;
                case 14:
                    evaluateTicketDaoBean.setBack(imageUrl);
                    break;
                case 15:
                    evaluateTicketDaoBean.setInstrumentPanel(imageUrl);
                    break;
                case 16:
                    evaluateTicketDaoBean.setStallRod(imageUrl);
                    break;
                case 17:
                    evaluateTicketDaoBean.setSteeringWheel(imageUrl);
                    break;
                case 18:
                    evaluateTicketDaoBean.setOneKeyStart(imageUrl);
                    break;
                case 19:
                    evaluateTicketDaoBean.setTrunk(imageUrl);
                    break;
                case 20:
                    evaluateTicketDaoBean.setSpareTank(imageUrl);
                    break;
                case 21:
                    evaluateTicketDaoBean.setLeftRearTailLamp(imageUrl);
                    break;
                case 22:
                    evaluateTicketDaoBean.setRearApron(imageUrl);
                    break;
                case 23:
                    evaluateTicketDaoBean.setSteelRingsTires(imageUrl);
                    break;
                case 24:
                    evaluateTicketDaoBean.setTireModel(imageUrl);
                    break;
                case 25:
                    evaluateTicketDaoBean.setRightFrontHeadlight(imageUrl);
                    break;
                case 26:
                    evaluateTicketDaoBean.setBeamsAndEngine(imageUrl);
                    break;
            }
            // insertOrReplace writes the whole entity back, so every other column keeps the value
            // just loaded.
            evaluateTicketDaoBeanDao.insertOrReplace(evaluateTicketDaoBean);
        }
    }

    /**
     * Same lookup and write-back as addCarImageDao; slots 0, 1 and 2 are the license original,
     * copy front and copy back, and other indexes set nothing.
     */
    private void addLicenseImageDao(int position,Long id,String imageUrl){
        EvaluateTicketDaoBeanDao evaluateTicketDaoBeanDao = GreenDaoManager.getInstance().getNewSession().getEvaluateTicketDaoBeanDao();
        List<EvaluateTicketDaoBean> evaluateTicketDaoBeanDaoList = evaluateTicketDaoBeanDao.queryBuilder().where(EvaluateTicketDaoBeanDao.Properties.Id.eq(id)).build().list();
        if (evaluateTicketDaoBeanDaoList != null && evaluateTicketDaoBeanDaoList.size() > 0){
            EvaluateTicketDaoBean evaluateTicketDaoBean = evaluateTicketDaoBeanDaoList.get(0);
            switch (position){
                case 0:
                    evaluateTicketDaoBean.setDrivingLicense(imageUrl);
                    break;
                case 1:
                    evaluateTicketDaoBean.setCopyFront(imageUrl);
                    break;
                case 2:
                    evaluateTicketDaoBean.setCopyBack(imageUrl);
                    break;
            }
            evaluateTicketDaoBeanDao.insertOrReplace(evaluateTicketDaoBean);
        }
    }

    /**
     * Rebuilds the record's entire other-photo value from the current slots instead of appending
     * to it, so slots removed earlier drop out on the next save.
     */
    private void addOtherImageDao(int position,Long id,List<AddCarImageBean> addCarImageBeanList){
        EvaluateTicketDaoBeanDao evaluateTicketDaoBeanDao = GreenDaoManager.getInstance().getNewSession().getEvaluateTicketDaoBeanDao();
        List<EvaluateTicketDaoBean> evaluateTicketDaoBeanDaoList = evaluateTicketDaoBeanDao.queryBuilder().where(EvaluateTicketDaoBeanDao.Properties.Id.eq(id)).build().list();
        if (evaluateTicketDaoBeanDaoList != null && evaluateTicketDaoBeanDaoList.size() > 0){
            EvaluateTicketDaoBean evaluateTicketDaoBean = evaluateTicketDaoBeanDaoList.get(0);

            // Each saved slot value is followed by a comma and the last comma is cut, so "a" and
            // "b" become "a,b". The trailing picking slot and slots still waiting to upload are
            // left out. A blank slot adds an empty element between commas. An empty list
            // leaves otherPhoto unchanged.
            String otherPhotoUrl = "";
            for (int i = 0; i < addCarImageBeanList.size() - 1; i++){
                boolean pending = false;
                // A slot counts as pending if any queue entry for it is not yet marked uploaded.
                // showPhoto marks the finished entry before calling here, so the slot just
                // uploaded is included; entries of removed slots hold -1 and never match.
                for (UpLoadPicBean upLoadPicBean : upLoadPicBeanList){
                    if (upLoadPicBean.getPosition() == i && !upLoadPicBean.isUpLoad()){
                        pending = true;
                    }
                }
                if (!pending){
                    otherPhotoUrl = otherPhotoUrl + addCarImageBeanList.get(i).getImageUrl() + ",";
                }
            }
            if (otherPhotoUrl.length() > 0){
                evaluateTicketDaoBean.setOtherPhoto(otherPhotoUrl.substring(0,otherPhotoUrl.length() - 1));
            }

            // Written back even when no slot value was collected, leaving the stored other-photo
            // value as loaded.
            evaluateTicketDaoBeanDao.insertOrReplace(evaluateTicketDaoBean);
        }
    }
}
