/*
 * Provides the screen for recording, editing or deleting one damage entry on a vehicle part, in
 * one of four categories chosen by the launching intent's flags. init reads the intent, builds a
 * list of damage levels with a header (part label and group chips) and a footer (photo grid,
 * notes, delete button), then asks the presenter for data. Presenter responses arrive through
 * showData, showImageData, showErrorMessage and showSucceed. The presenter pulls request
 * parameters back through the DamageEditView getters, which read the selection fields set by list
 * clicks. Photo uploads go picker result, upLoadPic, presenter, showImageData, with mIsUpLoading
 * blocking a second pick meanwhile.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.DamageEditPresenter;
import com.cynemex.wincarERP.activity.view.DamageEditView;
import com.cynemex.wincarERP.adapter.DamageEditAdapter;
import com.cynemex.wincarERP.bean.DamageDes;
import com.cynemex.wincarERP.bean.DamageDesApiData;
import com.cynemex.wincarERP.bean.DamageDetail;
import com.cynemex.wincarERP.bean.DamageDetailApiData;
import com.cynemex.wincarERP.bean.DamageDetailImage;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.service.ProgressRequestListener;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.UploadFileBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.utils.TakePictureUtils;
import com.cynemex.wincarERP.view.AutoLinefeedLayout;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyGridView;
import com.cynemex.wincarERP.view.NoDoubleItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DamageEditActivity extends MvpActivity<DamageEditView, DamageEditPresenter> implements DamageEditView {

    private static final int PICK_IMAGE = 1;
    private static final int DELETE_DAMAGE = 102;
    private static final int UPDATA_DAMAGE = 101;
    private static final int SAVE_DAMAGE = 100;
    private static final int UPLOAD_IMG = 1;
    private static final int NOT_UPLOAD_IMG = 0;
    private static final int SUCCESSCODE = 100;
    private static final String TAG = "DamageEditActivity";

    /**
     * Adapter over mDamageDesList and mCheckList; it receives the intent flags so it can render
     * per category.
     */
    private DamageEditAdapter mDamageEditAdapter;
    /**
     * Damage levels currently shown; mCheckList is kept at the same size and index, with true
     * marking the chosen level.
     */
    private List<DamageDes> mDamageDesList;
    private List<Boolean> mCheckList;
    /**
     * Row of group chips in the list header; showEleData and showDesData add the chips here.
     */
    private AutoLinefeedLayout mAutoLinefeedLayout;
    /**
     * The chosen level's code. Empty or null means no level is picked, which checkEditData rejects
     * on submit.
     */
    private String mDamageCode;
    /**
     * Damage record id read from the detail response; used instead of the intent's damageId only
     * in electromechanical edit mode.
     */
    private String mDamageId;
    private EditText mReportEdit;
    /**
     * Set just before each save, update or delete request so showSucceed can pick the matching
     * toast.
     */
    private int succeedType;
    private TextView mItemDamageConditionImgCountText;
    /**
     * Image URLs already uploaded. The same list object is handed to BannerImgGridAdapter, so
     * changes here show after notifyDataSetChanged.
     */
    private List<String> mBannerList;
    private BannerImgGridAdapter mBannerImgGridAdapter;
    private int mPosition;
    /**
     * True from upLoadPic until showImageData or showErrorMessage; while set, the add-photo cell
     * refuses a new pick.
     */
    private boolean mIsUpLoading;
    private int imagePosition;
    private String mDamageDegree;
    /**
     * Taken from the chosen level; any non-zero value makes at least one photo mandatory in
     * checkEditData.
     */
    private int mDamageImage;
    /**
     * Multipart part built by upLoadPic and wrapped into JSON by RequestUpdatePhoto.
     */
    private MultipartBody.Part body;
    /**
     * Photo being uploaded; it must be set by upLoadPic before the presenter calls getFile.
     */
    private File file;
    private String mImgBase;
    private String mPublicPhotoPath;
    int mTargetH;
    int mTargetW;
    String path;
    private Uri uri;


    @Override
    public DamageEditPresenter createPresenter() {
        return new DamageEditPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_damage_edit;

    }

    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        // The ListView gets one header and one footer, so row 0 is the header, rows 1..n are
        // levels and row n+1 is the footer.
        ListView damageLevelList = (ListView) findViewById(R.id.damage_level_list);
        // Inflated with no parent because addHeaderView and addFooterView attach these views to
        // the list.
        @SuppressLint("InflateParams") View damageDegreeHead = LayoutInflater.from(this).inflate(R.layout.item_damage_condition_head, null);
        @SuppressLint("InflateParams") View damageDegreeFoot = LayoutInflater.from(this).inflate(R.layout.item_damage_condition_foot, null);
        damageLevelList.addHeaderView(damageDegreeHead);
        damageLevelList.addFooterView(damageDegreeFoot);
        mDamageDesList = new ArrayList<>();
        mCheckList = new ArrayList<>();
        mDamageEditAdapter = new DamageEditAdapter(this, mDamageDesList, mCheckList, getIntent().getFlags());
        damageLevelList.setAdapter(mDamageEditAdapter);
        TextView damagePlaceText = (TextView) damageDegreeHead.findViewById(R.id.damage_place_text);

        // Electromechanical entries label the location with the partTitle extra; every other mode
        // uses partName.
        if (getIntent().getFlags() == Key.FLAG_DAMAGE_ELECTROMECHANICAL) {
            damagePlaceText.setText("损伤位置：" + getIntent().getStringExtra("partTitle"));
        } else {
            damagePlaceText.setText("损伤位置：" + getIntent().getStringExtra("partName"));
        }


        mAutoLinefeedLayout = (AutoLinefeedLayout) damageDegreeHead.findViewById(R.id.auto_linefeed_layout);

        mItemDamageConditionImgCountText = (TextView) damageDegreeFoot.findViewById(R.id.item_damage_condition_img_count_text);
        MyGridView bannerGrid = (MyGridView) damageDegreeFoot.findViewById(R.id.banner_grid);
        mReportEdit = (EditText) damageDegreeFoot.findViewById(R.id.report_edit);
        Button deleteDamageConditionBtn = (Button) damageDegreeFoot.findViewById(R.id.delete_damage_condition_btn);

        deleteDamageConditionBtn.setOnClickListener(this);

        mBannerList = new ArrayList<>();
        // Existing photos arrive as a single comma-separated URL string; for example "a,b" becomes
        // two grid cells and the counter reads 2/5.
        DamageDetailImage mDamageDetailImage = (DamageDetailImage) getIntent().getSerializableExtra("damage_Image");
        if (mDamageDetailImage != null && !MyStringUtils.isEmpty(mDamageDetailImage.getDamageImageUrl())) {
            String[] imgUrls = mDamageDetailImage.getDamageImageUrl().split(",");
            for (String imgUrl : imgUrls) {
                mBannerList.add(imgUrl);
            }
            mItemDamageConditionImgCountText.setText("损伤照片（" + mBannerList.size() + "/5）");
        }

        // Pre-fills the notes box from the des extra when editing.
        mReportEdit.setText(getIntent().getStringExtra("des"));

        mBannerImgGridAdapter = new BannerImgGridAdapter(this, mBannerList);
        bannerGrid.setAdapter(mBannerImgGridAdapter);
        // The grid shows one extra cell after the photos; tapping that last cell starts a new
        // photo pick. Tapping a photo cell does nothing here, since deletion is handled by each
        // cell's own delete icon.
        bannerGrid.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            public void onNoDoubleItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                imagePosition = 1;
                // With 2 photos, cells 0 and 1 are photos and position 2 is the add cell, so
                // position equals mBannerList.size().
                if (position == mBannerList.size()) {
                    if (mBannerList.size() >= 5) {
                        showToast("最多上传5张图片");
                    } else {
                        if (mIsUpLoading) {
                            showNewToast("图片上传中，请稍候~");
                        } else {
                            mPosition = position;
                            TakePictureUtils.TakePicture(DamageEditActivity.this);
                        }
                    }
                }
            }
        });

        damageLevelList.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            public void onNoDoubleItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // header and footer rows are not damage levels
                if (position != 0 && position != (mCheckList.size() + 1)) {
                    for (int i = 0; i < mCheckList.size(); i++) {
                        mCheckList.set(i, false);
                    }
                    mCheckList.set(position - 1, true);
                    mDamageEditAdapter.notifyDataSetChanged();
                    mDamageCode = mDamageDesList.get(position - 1).getDamageCode();
                    mDamageDegree = mDamageDesList.get(position - 1).getDamageDegree();
                    mDamageImage = mDamageDesList.get(position - 1).getDamageImage();
                }
            }
        });
        // The four create modes only fetch the level list. The edit modes also reveal the delete
        // button. Electromechanical edit first loads the saved record through getDamageList, and
        // showData then fetches the levels. Any other flag value loads nothing.
        switch (getIntent().getFlags()) {
            case Key.FLAG_DAMAGE_OUTSIDE:
                getPresenter().getDamageDesPartWg();
                break;
            case Key.FLAG_DAMAGE_INSIDE:
                getPresenter().getDamageDesPartNs();
                break;
            case Key.FLAG_DAMAGE_SKELETON:
                getPresenter().getDamageDesPartGj();
                break;
            case Key.FLAG_DAMAGE_ELECTROMECHANICAL:
                getPresenter().getDamageDesPartJd();
                break;
            case Key.FLAG_DAMAGE_OUTSIDE_EDIT:
                deleteDamageConditionBtn.setVisibility(View.VISIBLE);
                getPresenter().getDamageDesPartWg();
                break;
            case Key.FLAG_DAMAGE_INSIDE_EDIT:
                getPresenter().getDamageDesPartNs();
                deleteDamageConditionBtn.setVisibility(View.VISIBLE);
                break;
            case Key.FLAG_DAMAGE_SKELETON_EDIT:
                deleteDamageConditionBtn.setVisibility(View.VISIBLE);
                getPresenter().getDamageDesPartGj();
                break;
            case Key.FLAG_DAMAGE_ELECTROMECHANICAL_EDIT:
                deleteDamageConditionBtn.setVisibility(View.VISIBLE);
                getPresenter().getDamageList();
                break;
        }
    }


    @Override
    protected void initTitle() {
        // The title bar's left text acts as back and its right text as submit; onClick handles
        // both.
        TextView titleLeftText = (TextView) findViewById(R.id.title_back);
        titleLeftText.setVisibility(View.VISIBLE);
        titleLeftText.setText(getString(R.string.back));
        titleLeftText.setOnClickListener(this);
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("检测录入");
        TextView rightText = (TextView) findViewById(R.id.title_right_text);
        rightText.setText("提交");
        rightText.setOnClickListener(this);
        rightText.setTextColor(getResources().getColor(R.color.black));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Submit validates the selection in checkEditData before any request is sent.
            case R.id.title_right_text:
               checkEditData();
                break;
            case R.id.delete_damage_condition_btn:
                // Deletion needs confirmation. succeedType is set before the request so
                // showSucceed later shows the delete message.
                IosDialog.Builder builder = new IosDialog.Builder(this);
                builder.setTitle(getString(R.string.prompt));
                builder.setMessage("确认删除损伤?");
                builder.setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        succeedType = DELETE_DAMAGE;
                        getPresenter().deleteDamageInfo();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.create().show();
                break;
        }
    }

    /**
     * Validates and then sends. A level must be chosen, and a photo is required only when that
     * level's mDamageImage is non-zero. The four create flags call saveDamage; any other flag
     * calls upDateDamage. Both branches then build their parameters from saveDamageInfo or
     * upDateDamageInfo.
     */
    @SuppressLint("WrongConstant")
    private void checkEditData() {
        if (MyStringUtils.isEmpty(mDamageCode)) {
            showToast("请选择损伤程度");
        } else {
            if (mDamageImage == 0) {
                if (getIntent().getFlags() == Key.FLAG_DAMAGE_OUTSIDE || getIntent().getFlags() == Key.FLAG_DAMAGE_INSIDE || getIntent().getFlags() == Key.FLAG_DAMAGE_SKELETON || getIntent().getFlags() == Key.FLAG_DAMAGE_ELECTROMECHANICAL) {
                    succeedType = SAVE_DAMAGE;
                    getPresenter().saveDamage();
                } else {
                    succeedType = UPDATA_DAMAGE;
                    getPresenter().upDateDamage();
                }
            } else {
                if (mBannerList.isEmpty()) {
                    showToast("请上传损伤图片");
                } else {
                    if (getIntent().getFlags() == Key.FLAG_DAMAGE_OUTSIDE || getIntent().getFlags() == Key.FLAG_DAMAGE_INSIDE || getIntent().getFlags() == Key.FLAG_DAMAGE_SKELETON || getIntent().getFlags() == Key.FLAG_DAMAGE_ELECTROMECHANICAL) {
                        succeedType = SAVE_DAMAGE;
                        getPresenter().saveDamage();
                    } else {
                        succeedType = UPDATA_DAMAGE;
                        getPresenter().upDateDamage();
                    }
                }
            }
        }
    }

    /**
     * Electromechanical modes show a single highlighted chip holding the partName extra and no
     * group switching. The levels are appended, and the one whose code equals the damageCode extra
     * is pre-selected. mDamageDegree is left unset here, because the save and update parameters
     * send a fixed degree for this category.
     */
    private void showEleData(DamageDesApiData damageDesResult) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.item_damage_auto_linefeed, null);
        TextView tValue = (TextView) view.findViewById(R.id.item_damage_auto_linefeed_text);
        tValue.setTextColor(getResources().getColor(R.color.orange_text_color));
        tValue.setBackgroundResource(R.drawable.shape_stroke_frame_orange);
        tValue.setText(getIntent().getStringExtra("partName"));
        mAutoLinefeedLayout.addView(view);

        // Appends rather than replaces, and mCheckList gets exactly one entry per level to stay in
        // step.
        mDamageDesList.addAll(damageDesResult.getDamageDesList());
        for (int m = 0; m < mDamageDesList.size(); m++) {
            if (mDamageDesList.get(m).getDamageCode().equals(getIntent().getStringExtra("damageCode"))) {
                mCheckList.add(true);
                mDamageCode = mDamageDesList.get(m).getDamageCode();
                mDamageImage = mDamageDesList.get(m).getDamageImage();
            } else {
                mCheckList.add(false);
            }
        }
        mDamageEditAdapter.notifyDataSetChanged();
    }

    /**
     * Groups levels by damage type description and shows one chip per group. The first group
     * starts active with nothing selected. Tapping a chip swaps the list to that group and clears
     * the selection. Afterwards, a group matching the damageTypeDes extra is activated, with its
     * level matching damageCode pre-selected.
     */
    private void showDesData(DamageDesApiData damageDesResult) {
        // LinkedHashMap keeps groups in first-seen order. For example, levels typed A, A, B give
        // {A:[a1,a2], B:[b1]}, shown as chips A then B.
        Map<String, List<DamageDes>> damageMap = new LinkedHashMap<>();
        for (DamageDes damageDes : damageDesResult.getDamageDesList()) {
            String partNameJD = damageDes.getDamageTypeDes();
            List<DamageDes> damageList = damageMap.get(partNameJD);
            if (damageList == null) {
                damageList = new ArrayList<>();
            }
            damageList.add(damageDes);
            damageMap.put(partNameJD, damageList);
        }
        List<String> damagePlaceList = new ArrayList<>();

        for (String key : damageMap.keySet()) {
            damagePlaceList.add(key);
        }
        // Filled at the end of each loop pass. Chip clicks happen only after the loop has
        // finished, so the listeners see every chip at the same index as damagePlaceList.
        final List<TextView> damagePlaceTextList = new ArrayList<>();
        for (int i = 0; i < damagePlaceList.size(); i++) {
            @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.item_damage_auto_linefeed, null);
            TextView tValue = (TextView) view.findViewById(R.id.item_damage_auto_linefeed_text);
            tValue.setText(damagePlaceList.get(i));
            mAutoLinefeedLayout.addView(view);
            // Only the first chip starts orange and loads its group; every other chip starts black
            // on gray.
            if (i == 0) {
                tValue.setTextColor(getResources().getColor(R.color.orange_text_color));
                tValue.setBackgroundResource(R.drawable.shape_stroke_frame_orange);
                mDamageDesList.addAll(damageMap.get(damagePlaceList.get(0)));
                for (int m = 0; m < mDamageDesList.size(); m++) {
                    mCheckList.add(false);
                }
                mDamageEditAdapter.notifyDataSetChanged();
            } else {
                tValue.setTextColor(getResources().getColor(R.color.black));
                tValue.setBackgroundResource(R.drawable.shape_stroke_frame_gray);
            }
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    damagePlaceTextList.get(finalI).setTextColor(getResources().getColor(R.color.orange_text_color));
                    damagePlaceTextList.get(finalI).setBackgroundResource(R.drawable.shape_stroke_frame_orange);
                    for (int i = 0; i < damagePlaceTextList.size(); i++) {
                        if (i != finalI) {
                            damagePlaceTextList.get(i).setTextColor(getResources().getColor(R.color.black));
                            damagePlaceTextList.get(i).setBackgroundResource(R.drawable.shape_stroke_frame_gray);
                        }
                    }
                    // Switching groups replaces both lists together and clears code, photo flag
                    // and degree. The user must pick a level again before submitting.
                    mDamageDesList.clear();
                    mCheckList.clear();
                    mDamageDesList.addAll(damageMap.get(damagePlaceList.get(finalI)));
                    for (int m = 0; m < mDamageDesList.size(); m++) {
                        mCheckList.add(false);
                    }
                    mDamageEditAdapter.notifyDataSetChanged();

                    mDamageCode = "";
                    mDamageImage = 0;
                    mDamageDegree = "";
                }
            });
            damagePlaceTextList.add(tValue);
        }

        // Restores an edited entry. The group named by the damageTypeDes extra replaces the
        // default first group, and its level with the damageCode extra is marked chosen, filling
        // code, photo flag and degree.
        for (String key : damageMap.keySet()) {
            if (key.equals(getIntent().getStringExtra("damageTypeDes"))) {
                int position = damagePlaceList.indexOf(key);
                if (position != -1) {
                    damagePlaceTextList.get(position).setTextColor(getResources().getColor(R.color.orange_text_color));
                    damagePlaceTextList.get(position).setBackgroundResource(R.drawable.shape_stroke_frame_orange);
                    for (int i = 0; i < damagePlaceTextList.size(); i++) {
                        if (i != position) {
                            damagePlaceTextList.get(i).setTextColor(getResources().getColor(R.color.black));
                            damagePlaceTextList.get(i).setBackgroundResource(R.drawable.shape_stroke_frame_gray);
                        }
                    }
                    mDamageDesList.clear();
                    mCheckList.clear();
                    mDamageDesList.addAll(damageMap.get(damagePlaceList.get(position)));
                    for (int m = 0; m < mDamageDesList.size(); m++) {
                        if (mDamageDesList.get(m).getDamageCode().equals(getIntent().getStringExtra("damageCode"))) {
                            mCheckList.add(true);
                            mDamageCode = mDamageDesList.get(m).getDamageCode();
                            mDamageImage = mDamageDesList.get(m).getDamageImage();
                            mDamageDegree = mDamageDesList.get(m).getDamageDegree();
                        } else {
                            mCheckList.add(false);
                        }
                    }
                    mDamageEditAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private static final int REQ_GALLERY = 333;


    /**
     * Non-OK results are dropped before the switch. Only PictureConfig.CHOOSE_REQUEST is handled,
     * and only the first selected item is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && !selectList.isEmpty()) {
                        upLoadPic(selectList.get(0).getPath());
                    }
                    break;
            }

        }
    }

    private String uCropPicPath;

    /**
     * Builds the upload part from the local path, marks an upload as running, then lets the
     * presenter send it. The presenter reads the part back through RequestUpdatePhoto or getFile,
     * both of which rely on file and body being set here first.
     */
    private void upLoadPic(String fileUri) {
        file = new File(fileUri);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        body =
                MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
        mIsUpLoading = true;
        getPresenter().updatePhoto();
    }


    /**
     * Upload succeeded: clears the busy flag, appends the returned URL as a new grid cell and
     * refreshes the counter.
     */
    @Override
    public void showImageData(String url) {
        showToast("图片上传成功");
        mIsUpLoading = false;
        mBannerList.add(url);
        mBannerImgGridAdapter.notifyDataSetChanged();
        mItemDamageConditionImgCountText.setText("损伤照片（" + mBannerList.size() + "/5）");
    }

    /**
     * Serializes the multipart part stored in body into a JSON request body with Gson.
     */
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
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part
                .createFormData("file", file.getName(), requestFile);
    }

    @Override
    public void showErrorMessage(String message) {
        // Clears the upload flag on every reported error, so a failed upload does not lock the
        // add-photo cell.
        mIsUpLoading = false;
        showNewToast(message);
    }

    @Override
    public ProgressRequestListener getProgressListener() {
        // Progress callbacks are accepted and ignored; the screen shows no upload progress.
        return new ProgressRequestListener() {
            @Override
            public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
            }
        };
    }


    /**
     * Grid adapter over mBannerList that adds one trailing add-photo cell, so getCount is always
     * list size plus one.
     */
    private class BannerImgGridAdapter extends BaseAdapter {
        private Context mContext;
        private LayoutInflater mLayoutInflater;
        private List<String> mImgList;
        private int mImgHeight;
        private int mImgWidth;

        BannerImgGridAdapter(Context context, List<String> imgList) {
            mLayoutInflater = LayoutInflater.from(context);
            mContext = context;
            mImgList = imgList;
            setImgSize();
        }

        private void setImgSize() {
            // Sizes cells as three square columns with four margins across the screen. With a 1080
            // px screen and a 30 px margin, (1080 - 120) / 3 gives 320 px per side.
            mImgWidth = (CommonUtils.getScreenWidth(DamageEditActivity.this) - getResources().getDimensionPixelOffset(R.dimen.margin_10) * 4) / 3;
            mImgHeight = mImgWidth;
        }

        private class ViewHolder {
            ImageView upLoadImg;
            ImageView upLoadDel;
        }

        @Override
        public int getCount() {
            return mImgList.size() + 1;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @SuppressLint("InflateParams")
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            view = mLayoutInflater.inflate(R.layout.item_up_load_img, null);
            ViewHolder holder = new ViewHolder();
            holder.upLoadImg = (ImageView) view.findViewById(R.id.up_load_img);
            holder.upLoadDel = (ImageView) view.findViewById(R.id.up_load_del);
            view.setTag(holder);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mImgWidth, mImgWidth);
            holder.upLoadImg.setLayoutParams(layoutParams);
            // The trailing cell shows the add background with its delete icon hidden; the other
            // cells load their URL through Glide with a placeholder.
            if (i == mImgList.size()) {
                holder.upLoadDel.setVisibility(View.GONE);
                holder.upLoadImg.setImageResource(R.mipmap.ic_img_bg);
            } else {
                holder.upLoadDel.setVisibility(View.VISIBLE);
                GlideApp.with(mContext)
                        .load(mImgList.get(i))
                        .placeholder(R.mipmap.new_picture)
                        .fitCenter()
                        .into(holder.upLoadImg);
            }
            // Removes the photo at this cell's index. The counter and grid refresh at once, and
            // the server copy is only updated by a later save or update request.
            holder.upLoadDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBannerList.remove(i);
                    mBannerImgGridAdapter.notifyDataSetChanged();
                    mItemDamageConditionImgCountText.setText("损伤照片（" + mBannerList.size() + "/5）");
                }
            });
            return view;
        }
    }

    protected static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;

    @SuppressLint("WrongConstant")
    @Override
    public void showData(Object data) {
        // Level lists go to showEleData for both electromechanical flags and to showDesData
        // otherwise. A detail response fills photos, notes and mDamageId from its first record and
        // then requests the electromechanical levels.
        if (data instanceof DamageDesApiData) {
            if (getIntent().getFlags() == Key.FLAG_DAMAGE_ELECTROMECHANICAL || getIntent().getFlags() == Key.FLAG_DAMAGE_ELECTROMECHANICAL_EDIT) {
                showEleData((DamageDesApiData) data);
            } else {
                showDesData((DamageDesApiData) data);
            }
        } else if (data instanceof DamageDetailApiData) {
            // With an empty detail list, nothing is filled and mDamageId stays null, but the level
            // request below still runs.
            if (!((DamageDetailApiData) data).getDamageDetailList().isEmpty()) {
                DamageDetailImage mDamageDetailImage = ((DamageDetail) ((DamageDetailApiData) data).getDamageDetailList().get(0)).getDamageDetailImage();
                if (mDamageDetailImage != null && !MyStringUtils.isEmpty(mDamageDetailImage.getDamageImageUrl())) {
                    String[] imgUrls = mDamageDetailImage.getDamageImageUrl().split(",");
                    for (String imgUrl : imgUrls) {
                        mBannerList.add(imgUrl);
                    }
                    mBannerImgGridAdapter.notifyDataSetChanged();
                }

                mReportEdit.setText(((DamageDetail) ((DamageDetailApiData) data).getDamageDetailList().get(0)).getDamageDetailVehicleJD().getDes());
                mDamageId = ((DamageDetail) ((DamageDetailApiData) data).getDamageDetailList().get(0)).getDamageDetailVehicleJD().getDamageId();

            }
            getPresenter().getDamageDesPartJd();
        }
    }

    /**
     * Left empty: loading, error, success, empty and reload states change nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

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
    public Context curContext() {
        return this;
    }

    @Override
    public Map<String, String> getDamageDesPartWg() {
        Map<String, String> params = new HashMap<>();
        params.put("partCode", getIntent().getStringExtra("partCode"));
        return params;
    }

    @Override
    public Map<String, String> getDamageList() {
        Map<String, String> params = new HashMap<>();
        params.put("vehicleId", getIntent().getStringExtra("car_id"));
        params.put("damageType", "jd");
        params.put("damageCode", getIntent().getStringExtra("damageCode"));
        params.put("partCode", getIntent().getStringExtra("partCode"));
        return params;
    }

    @SuppressLint("WrongConstant")
    @Override
    public Map<String, String> deleteDamageInfo() {
        Map<String, String> params = new HashMap<>();
        switch (getIntent().getFlags()) {
            case Key.FLAG_DAMAGE_OUTSIDE_EDIT:
                params.put("damageType", "wg");
                break;
            case Key.FLAG_DAMAGE_INSIDE_EDIT:
                params.put("damageType", "ns");
                break;
            case Key.FLAG_DAMAGE_SKELETON_EDIT:
                params.put("damageType", "gj");
                break;
            case Key.FLAG_DAMAGE_ELECTROMECHANICAL_EDIT:
                params.put("damageType", "jd");
                break;
        }
        if (getIntent().getFlags() == Key.FLAG_DAMAGE_ELECTROMECHANICAL_EDIT) {
            params.put("damageId", mDamageId);
        } else {
            params.put("damageId", getIntent().getStringExtra("damageId"));
        }
        params.put("vehicleId", getIntent().getStringExtra("car_id"));
        return params;
    }

    @SuppressLint("WrongConstant")
    @Override
    public Map<String, String> saveDamageInfo() {
        String img = "";
        Map<String, String> params = new HashMap<>();
        switch (getIntent().getFlags()) {
            case Key.FLAG_DAMAGE_OUTSIDE:
                params.put("damageType", "wg");
                break;
            case Key.FLAG_DAMAGE_INSIDE:
                params.put("damageType", "ns");
                break;
            case Key.FLAG_DAMAGE_SKELETON:
                params.put("damageType", "gj");
                break;
            case Key.FLAG_DAMAGE_ELECTROMECHANICAL:
                params.put("damageType", "jd");
                break;
        }
        params.put("vehicleId", getIntent().getStringExtra("car_id"));
        if (getIntent().getFlags() == Key.FLAG_DAMAGE_ELECTROMECHANICAL) {
            params.put("damageDegree", "jd");
        } else {
            params.put("damageDegree", mDamageDegree);
            params.put("blockCode", getIntent().getStringExtra("blockCode"));
        }
        params.put("partCode", getIntent().getStringExtra("partCode"));
        params.put("damageCode", mDamageCode);
        params.put("des", mReportEdit.getText().toString());
        // Joins URLs with a trailing comma and then drops the last character: [u1, u2] becomes
        // "u1,u2,", then "u1,u2". An empty list sends an empty string.
        for (String imgUrl : mBannerList) {
            img += imgUrl + ",";
        }
        params.put("damageImageUrl", MyStringUtils.isEmpty(img) ? "" : img.substring(0, img.length() - 1));

        return params;
    }

    @SuppressLint("WrongConstant")
    @Override
    public Map<String, String> upDateDamageInfo() {
        String img = "";
        Map<String, String> params = new HashMap<>();
        switch (getIntent().getFlags()) {
            case Key.FLAG_DAMAGE_OUTSIDE_EDIT:
                params.put("damageType", "wg");
                break;
            case Key.FLAG_DAMAGE_INSIDE_EDIT:
                params.put("damageType", "ns");
                break;
            case Key.FLAG_DAMAGE_SKELETON_EDIT:
                params.put("damageType", "gj");
                break;
            case Key.FLAG_DAMAGE_ELECTROMECHANICAL_EDIT:
                params.put("damageType", "jd");
                break;
        }
        if (getIntent().getFlags() == Key.FLAG_DAMAGE_ELECTROMECHANICAL_EDIT) {
            params.put("damageId", mDamageId);
            params.put("damageDegree", "jd");
        } else {
            params.put("damageId", getIntent().getStringExtra("damageId"));
            params.put("damageDegree", mDamageDegree);
        }
        params.put("vehicleId", getIntent().getStringExtra("car_id"));
        params.put("damageCode", mDamageCode);
        params.put("des", mReportEdit.getText().toString());
        for (String imgUrl : mBannerList) {
            img += imgUrl + ",";
        }
        params.put("damageImageUrl", MyStringUtils.isEmpty(img) ? "" : img.substring(0, img.length() - 1));

        return params;
    }

    @Override
    public void showSucceed() {
        switch (succeedType) {
            case SAVE_DAMAGE:
                showToast("添加损伤情况成功");
                break;
            case UPDATA_DAMAGE:
                showToast("修改损伤情况成功");
                break;
            case DELETE_DAMAGE:
                showToast("删除损伤情况成功");
                break;
        }
        finishActivityForResult();
    }
}
