/*
 * Shows a vehicle damage report for four areas (exterior, interior, skeleton, electromechanical)
 * from an ApiDataDamageInform handed in through the fragment arguments. init reads that report and
 * wires the four header layouts to post keyed MessageEvents on EventBus. It then fills each area's
 * grade, damage count and first image, and flattens every damage image of all four areas into
 * parallel lists with per-area counts. onClick packs those lists and counts into a Bundle and
 * opens the image detail activity at the index where the tapped area's images begin. The fragment
 * is registered with EventBus only between onStart and onStop.
 */
package com.cynemex.wincarERP.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.CommonWebViewActivity;
import com.cynemex.wincarERP.activity.TogetherImageDetailsActivity;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.bean.Damage;
import com.cynemex.wincarERP.bean.MessageEvent;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment for the combined report; its data comes only from the arguments set by newInstance, and
 * it handles its own image and degree-description clicks.
 */
@SuppressLint({"NewApi", "ValidFragment"})
public class TogetherFragment extends MvpFragment implements View.OnClickListener {

    // Returns the generic base presenter bound to this view, so no report-specific presenter logic
    // runs here.
    @Override
    public MvpPresenter createPresenter() {
        return new MvpBasePresenter(this);
    }

    private static final String TAG = "TogetherFragment";
    // The report read from the arguments in init; init dereferences it without a null check, so
    // the fragment must be created through newInstance.
    private ApiDataDamageInform mResultGetCode;
    //存放图片数据
    private List<String> imgUrl;
    //存放图片的描述
    private List<String> imgDes;
    // One remark per image, same index as imgUrl, each built as "备注：" plus the damage's des.
    private List<String> damageDes;
    // Damage degree per image, same index as imgUrl, so the detail screen can pair each picture
    // with its degree.
    private List<String> damageTypeImg;
    //各部位的图片数量
    private int mOutsideImgCount, mInsideImgCount, mSkeletonImgCount, mElectromechanicalImgCount;

    // Serializes the report under the key "resultGetCode", the same key init reads it back from.
    public static TogetherFragment newInstance(ApiDataDamageInform resultGetCode) {

        TogetherFragment fragment = new TogetherFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("resultGetCode", resultGetCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_together;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.get returns Object, so the cast relies on newInstance having stored an
            // ApiDataDamageInform.
            mResultGetCode = (ApiDataDamageInform) bundle.get("resultGetCode");
        }
        // The four header layouts only post a MessageEvent carrying an area key; this fragment's
        // own subscriber ignores it, so any reaction depends on other EventBus subscribers.
        view.findViewById(R.id.together_inside_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setKey(Key.TOGETHER_INSIDE);
                EventBus.getDefault().post(messageEvent);
            }
        });
        view.findViewById(R.id.together_outside_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setKey(Key.TOGETHER_OUTSIDE);
                EventBus.getDefault().post(messageEvent);
            }
        });
        view.findViewById(R.id.together_skeleton_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setKey(Key.TOGETHER_SKELETON);
                EventBus.getDefault().post(messageEvent);
            }
        });
        view.findViewById(R.id.together_electromechanical_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setKey(Key.TOGETHER_ELECTROMECHANICAL);
                EventBus.getDefault().post(messageEvent);
            }
        });

        LinearLayout together_report_bg_layout = (LinearLayout) view.findViewById(R.id.together_report_bg_layout);
        // Sets the banner to full screen width with a 375:213 aspect ratio using integer math,
        // e.g. width 1080 gives 1080*213/375 = 613 px high (remainder dropped).
        LinearLayout.LayoutParams layoutParamList = new LinearLayout.LayoutParams(CommonUtils.getScreenWidth(getActivity()), CommonUtils.getScreenWidth(getActivity()) * 213 / 375);
        together_report_bg_layout.setLayoutParams(layoutParamList);
        TextView together_outside_test = (TextView) view.findViewById(R.id.together_outside_test);
        TextView together_inside_test = (TextView) view.findViewById(R.id.together_inside_test);
        TextView together_skeleton_test = (TextView) view.findViewById(R.id.together_skeleton_test);
        TextView together_electromechanical_test = (TextView) view.findViewById(R.id.together_electromechanical_test);

        TextView together_report_time_test = (TextView) view.findViewById(R.id.together_report_time_test);
        // The degree description row goes through this fragment's onClick, which opens a web page
        // instead of the image viewer.
        view.findViewById(R.id.degree_des_layout).setOnClickListener(this);
        TextView outside_des_test = (TextView) view.findViewById(R.id.outside_des_test);
        ImageView outside_img = (ImageView) view.findViewById(R.id.outside_img);
        TextView inside_des_test = (TextView) view.findViewById(R.id.inside_des_test);

        ImageView inside_img = (ImageView) view.findViewById(R.id.inside_img);
        TextView skeleton_des_test = (TextView) view.findViewById(R.id.skeleton_des_test);
        ImageView skeleton_img = (ImageView) view.findViewById(R.id.skeleton_img);
        TextView electromechanical_des_test = (TextView) view.findViewById(R.id.electromechanical_des_test);
        ImageView electromechanical_img = (ImageView) view.findViewById(R.id.electromechanical_img);
        TextView together_other_des_test = (TextView) view.findViewById(R.id.together_other_des_test);

        //车损等级
        together_outside_test.setText(mResultGetCode.getDamageInform().getVehicleDegreeWG() + "级");
        // Each grade is shown as the raw value followed by "级"; the four lines differ only in
        // which area's getter is read.
        together_inside_test.setText(mResultGetCode.getDamageInform().getVehicleDegreeNS() + "级");
        together_skeleton_test.setText(mResultGetCode.getDamageInform().getVehicleDegreeGJ() + "级");
        together_electromechanical_test.setText(mResultGetCode.getDamageInform().getVehicleDegreeJD() + "级");

        //报告生成时间
        together_report_time_test.setText("报告生成时间 " + mResultGetCode.getDamageInform().getGenerationTime());
        //外观信息

        int mDamageNum = mResultGetCode.getDamageInform().getVehicleDamageNumWG();
        // A positive count gives the "总计有N处部件损伤" sentence; zero or a negative value falls through
        // to the intact message.
        if (mDamageNum > 0) {
            String mDamageTextString = "整体外观总计有" + mDamageNum + "处部件损伤";
            outside_des_test.setText(mDamageTextString);
        } else {
            outside_des_test.setText("外观完好，没有任何损伤");
        }
        // Only the first URL of the area's list is shown as a thumbnail; the full image set for
        // the viewer is built later from the damage lists, not from this array.
        String[] mImgUrl = mResultGetCode.getDamageInform().getVehicleDamageImageListWG();
        // The click listener is attached only when the area has at least one image, so an empty
        // area's thumbnail never opens the detail screen.
        if (mImgUrl.length > 0) {
            outside_img.setOnClickListener(this);
            outside_img.setVisibility(View.VISIBLE);

            // URLs that already start with Globals.mUrlStart are loaded unchanged; any other value
            // is treated as relative and prefixed with the base_damage_url string resource, e.g.
            // "a.jpg" becomes that base followed by "a.jpg".
            if (mImgUrl[0].startsWith(Globals.mUrlStart)) {
                GlideApp.with(this)
                        .load(mImgUrl[0])
                        .placeholder(R.mipmap.new_picture)//图片加载出来前，显示的图片
                        .fitCenter()
                        .into(outside_img);
            } else {
                GlideApp.with(this)
                        .load(this.getString(R.string.base_damage_url) + mImgUrl[0])
                        .placeholder(R.mipmap.new_picture)//图片加载出来前，显示的图片
                        .fitCenter()
                        .into(outside_img);
            }
        } else {
            // INVISIBLE rather than GONE keeps the thumbnail's space in the layout, so the rows
            // stay aligned whether or not an area has images.
            outside_img.setVisibility(View.INVISIBLE);
            GlideApp.with(this)
                    .load("")
                    .placeholder(R.mipmap.new_picture)//图片加载出来前，显示的图片
                    .fitCenter()
                    .into(outside_img);
        }
        //内饰信息

        mDamageNum = mResultGetCode.getDamageInform().getVehicleDamageNumNS();
        // Same count-to-sentence rule as the exterior block, applied to the interior count.
        if (mDamageNum > 0) {
            String mDamageTextString = "整体内饰总计有" + mDamageNum + "处部件损伤";
            inside_des_test.setText(mDamageTextString);
        } else {
            inside_des_test.setText("内饰完好，没有任何损伤");
        }
        mImgUrl = mResultGetCode.getDamageInform().getVehicleDamageImageListNS();
        if (mImgUrl.length > 0) {
            inside_img.setOnClickListener(this);
            inside_img.setVisibility(View.VISIBLE);

            // Same absolute-versus-relative URL rule as the exterior thumbnail.
            if (mImgUrl[0].startsWith(Globals.mUrlStart)) {
                GlideApp.with(this)
                        .load(mImgUrl[0])
                        .placeholder(R.mipmap.new_picture)//图片加载出来前，显示的图片
                        .fitCenter()
                        .into(inside_img);
            } else {
                GlideApp.with(this)
                        .load(this.getString(R.string.base_damage_url) + mImgUrl[0])
                        .placeholder(R.mipmap.new_picture)//图片加载出来前，显示的图片
                        .fitCenter()
                        .into(inside_img);
            }
        } else {
            GlideApp.with(this)
                    .load("")
                    .placeholder(R.mipmap.new_picture)//图片加载出来前，显示的图片
                    .fitCenter()
                    .into(inside_img);
            inside_img.setVisibility(View.INVISIBLE);
        }

        //骨架信息
        mDamageNum = mResultGetCode.getDamageInform().getVehicleDamageNumGJ();
        // Same count-to-sentence rule, applied to the skeleton count.
        if (mDamageNum > 0) {
            String mDamageTextString = "整体骨架总计有" + mDamageNum + "处部件损伤";
            skeleton_des_test.setText(mDamageTextString);
        } else {
            skeleton_des_test.setText("骨架完好，没有任何损伤");
        }
        mImgUrl = mResultGetCode.getDamageInform().getVehicleDamageImageListGJ();
        if (mImgUrl.length > 0) {
            skeleton_img.setOnClickListener(this);
            skeleton_img.setVisibility(View.VISIBLE);

            if (mImgUrl[0].startsWith(Globals.mUrlStart)) {
                GlideApp.with(this)
                        .load(mImgUrl[0])
                        .placeholder(R.mipmap.new_picture)//图片加载出来前，显示的图片
                        .fitCenter()
                        .into(skeleton_img);
            } else {
                GlideApp.with(this)
                        .load(this.getString(R.string.base_damage_url) + mImgUrl[0])
                        .placeholder(R.mipmap.new_picture)//图片加载出来前，显示的图片
                        .fitCenter()
                        .into(skeleton_img);
            }
        } else {
            GlideApp.with(this)
                    .load("")
                    .placeholder(R.mipmap.new_picture)//图片加载出来前，显示的图片
                    .fitCenter()
                    .into(skeleton_img);
            skeleton_img.setVisibility(View.INVISIBLE);
        }

        //机电信息
        mDamageNum = mResultGetCode.getDamageInform().getVehicleDamageNumJD();
        // Same count-to-sentence rule, applied to the electromechanical count.
        if (mDamageNum > 0) {
            String mDamageTextString = "整体机电总计有" + mDamageNum + "处部件损伤";
            electromechanical_des_test.setText(mDamageTextString);
        } else {
            electromechanical_des_test.setText("机电完好，没有任何损伤");
        }
        mImgUrl = mResultGetCode.getDamageInform().getVehicleDamageImageListJD();
        if (mImgUrl.length > 0) {
            electromechanical_img.setOnClickListener(this);
            electromechanical_img.setVisibility(View.VISIBLE);

            if (mImgUrl[0].startsWith(Globals.mUrlStart)) {
                GlideApp.with(this)
                        .load(mImgUrl[0])
                        .placeholder(R.mipmap.new_picture)//图片加载出来前，显示的图片
                        .fitCenter()
                        .into(electromechanical_img);
            } else {
                GlideApp.with(this)
                        .load(this.getString(R.string.base_damage_url) + mImgUrl[0])
                        .placeholder(R.mipmap.new_picture)//图片加载出来前，显示的图片
                        .fitCenter()
                        .into(electromechanical_img);
            }
        } else {
            GlideApp.with(this)
                    .load("")
                    .placeholder(R.mipmap.new_picture)//图片加载出来前，显示的图片
                    .fitCenter()
                    .into(electromechanical_img);
            electromechanical_img.setVisibility(View.INVISIBLE);
        }

        //其它信息
        String car_type_str = "";
        String[] car_type = {};
        // The vehicle type arrives as a comma-separated list of codes; an empty value leaves
        // car_type as an empty array so the loop adds nothing.
        String car_type_int = mResultGetCode.getDamageInform().getVehicleDamageType();
        if (!MyStringUtils.isEmpty(car_type_int)) {
            car_type = car_type_int.split(",");
        }
        for (String mType : car_type) {
            // Codes "1" to "4" each append one line of text; any other code is skipped silently,
            // and a repeated code appends its line again, e.g. "1,3" yields the flooded-car and
            // accident-car lines.
            switch (mType) {
                case "1":
                    car_type_str = car_type_str + "这是一台水淹车\n";
                    break;
                case "2":
                    car_type_str = car_type_str + "这是一台火烧车\n";
                    break;
                case "3":
                    car_type_str = car_type_str + "这是一台事故现状车\n";
                    break;
                case "4":
                    car_type_str = car_type_str + "这是一台拼接车\n";
                    break;
            }
        }
        // The other-description text comes first, then a line break, then the type lines built
        // above.
        together_other_des_test.setText(mResultGetCode.getDamageInform().getVehicleOtherDes() + "\n" + car_type_str);

        // The lists are rebuilt on every init, and the four image counts are set back to zero
        // with them.
        mOutsideImgCount = mInsideImgCount = mSkeletonImgCount = mElectromechanicalImgCount = 0;
        // Fresh lists are created before the four loops, so all exterior entries come first, then
        // interior, skeleton and electromechanical; onClick's start offsets depend on this order.
        imgUrl = new ArrayList<>();
        imgDes = new ArrayList<>();
        damageDes = new ArrayList<>();
        damageTypeImg = new ArrayList<>();

        // Damages with an empty image field are skipped; otherwise each non-empty comma-separated
        // entry adds exactly one element to each of the four lists and bumps this area's count,
        // e.g. "a.jpg,,b.jpg" adds two entries and the count goes up by 2.
        for (Damage damage : mResultGetCode.getDamageInform().getDamageWGList()) {
            if (MyStringUtils.isEmpty(damage.getDamageImageUrl())) {
                continue;
            }

            String[] imageUrl = damage.getDamageImageUrl().split(",");
            for (String imageStr : imageUrl) {
                if (!MyStringUtils.isEmpty(imageStr)) {
                    // Same absolute-versus-relative URL rule as the thumbnails, so every stored
                    // URL is complete.
                    if (imageStr.startsWith(Globals.mUrlStart)) {
                        imgUrl.add(imageStr);
                    } else {
                        imgUrl.add(getString(R.string.base_damage_url) + imageStr);
                    }
                    mOutsideImgCount++;
                    // The caption is the part name and damage display joined by ":"; it reads the
                    // exterior-specific part and damage objects, which must be non-null for an
                    // exterior damage with images.
                    imgDes.add(damage.getDamagePartWG().getPartName() + ":" + damage.getDamageWG().getDamageDisplay());
                    damageDes.add("备注：" + damage.getDes());
                    damageTypeImg.add(damage.getDamageWG().getDamageDegree());
                }
            }
        }

        // Interior pass; it keeps the same one-entry-per-image rule so the four lists stay equal
        // in length.
        for (Damage damage : mResultGetCode.getDamageInform().getDamageNSList()) {
            if (MyStringUtils.isEmpty(damage.getDamageImageUrl())) {
                continue;
            }

            String[] imageUrl = damage.getDamageImageUrl().split(",");
            for (String imageStr : imageUrl) {
                if (!MyStringUtils.isEmpty(imageStr)) {
                    if (imageStr.startsWith(Globals.mUrlStart)) {
                        imgUrl.add(imageStr);
                    } else {
                        imgUrl.add(getString(R.string.base_damage_url) + imageStr);
                    }
                    mInsideImgCount++;
                    imgDes.add(damage.getDamagePartNS().getPartName() + ":" + damage.getDamageNS().getDamageDisplay());
                    damageDes.add("备注：" + damage.getDes());
                    damageTypeImg.add(damage.getDamageNS().getDamageDegree());
                }
            }
        }
        // Skeleton pass, same rules, counted in mSkeletonImgCount.
        for (Damage damage : mResultGetCode.getDamageInform().getDamageGJList()) {
            if (MyStringUtils.isEmpty(damage.getDamageImageUrl())) {
                continue;
            }

            String[] imageUrl = damage.getDamageImageUrl().split(",");
            for (String imageStr : imageUrl) {
                if (!MyStringUtils.isEmpty(imageStr)) {
                    if (imageStr.startsWith(Globals.mUrlStart)) {
                        imgUrl.add(imageStr);
                    } else {
                        imgUrl.add(getString(R.string.base_damage_url) + imageStr);
                    }
                    mSkeletonImgCount++;
                    imgDes.add(damage.getDamagePartGJ().getPartName() + ":" + damage.getDamageGJ().getDamageDisplay());
                    damageDes.add("备注：" + damage.getDes());
                    damageTypeImg.add(damage.getDamageGJ().getDamageDegree());
                }
            }
        }
        // Electromechanical pass, same rules, counted in mElectromechanicalImgCount.
        for (Damage damage : mResultGetCode.getDamageInform().getDamageJDList()) {
            if (MyStringUtils.isEmpty(damage.getDamageImageUrl())) {
                continue;
            }

            String[] imageUrl = damage.getDamageImageUrl().split(",");
            for (String imageStr : imageUrl) {
                if (!MyStringUtils.isEmpty(imageStr)) {
                    if (imageStr.startsWith(Globals.mUrlStart)) {
                        imgUrl.add(imageStr);
                    } else {
                        imgUrl.add(getString(R.string.base_damage_url) + imageStr);
                    }
                    mElectromechanicalImgCount++;
                    // Unlike the other areas, the electromechanical caption puts the part block
                    // name in front of the part name.
                    imgDes.add(damage.getDamagePartJD().getPartBlockName() + damage.getDamagePartJD().getPartName() + ":" + damage.getDamageJD().getDamageDisplay());
                    damageDes.add("备注：" + damage.getDes());
                    damageTypeImg.add(damage.getDamageJD().getDamageDegree());
                }
            }
        }

    }

    @Override
    protected void initTitle(View view) {

    }

    // Builds the full Bundle on every click, including the degree row whose branch ignores it; the
    // ArrayList casts hold because init creates the lists as ArrayList.
    @Override
    public void onClick(View view) {

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("image_details_list", (ArrayList<String>) imgUrl);
        bundle.putStringArrayList("image_des_list", (ArrayList<String>) imgDes);
        bundle.putStringArrayList("damage_des", (ArrayList<String>) damageDes);
        bundle.putStringArrayList("damage_des_img", (ArrayList<String>) damageTypeImg);
        bundle.putInt("OutsideImgCount", mOutsideImgCount);
        bundle.putInt("InsideImgCount", mInsideImgCount);
        bundle.putInt("SkeletonImgCount", mSkeletonImgCount);
        bundle.putInt("ElectromechanicalImgCount", mElectromechanicalImgCount);
        switch (view.getId()) {
            case R.id.degree_des_layout:
                // Opens the web view with no bundle, passing the degree-description key as
                // switchActivity's third argument.
                switchActivity(CommonWebViewActivity.class, null, Key.COMMON_WEB_DEGREE_DES_WG);
                break;
            case R.id.outside_img:
                // Exterior images start the flattened list, so the viewer opens at index 0.
                bundle.putInt("image_details_position", 0);
                switchActivity(TogetherImageDetailsActivity.class, bundle, 0);
                break;
            case R.id.inside_img:
                // Each start index is the sum of the counts of the areas before it, e.g. with
                // counts 3, 2, 4 and 1 the interior opens at 3, skeleton at 5 and
                // electromechanical at 9.
                bundle.putInt("image_details_position", mOutsideImgCount);
                // The third argument is 0 to 3 in exterior, interior, skeleton, electromechanical
                // order, matching the area tapped.
                switchActivity(TogetherImageDetailsActivity.class, bundle, 1);
                break;
            case R.id.skeleton_img:
                bundle.putInt("image_details_position", mOutsideImgCount + mInsideImgCount);
                switchActivity(TogetherImageDetailsActivity.class, bundle, 2);
                break;
            case R.id.electromechanical_img:
                bundle.putInt("image_details_position", mOutsideImgCount + mInsideImgCount + mSkeletonImgCount);
                switchActivity(TogetherImageDetailsActivity.class, bundle, 3);
                break;
        }
    }

    // Empty because init already fills every view and list from the arguments, with no separate
    // load step.
    @Override
    protected void initData() {

    }


    /**
     * 当该Fragment对用户可见时就注册EventBus
     */
    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means events posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    /**
     * 不可见时就移除
     */
    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart; skipping it would leave EventBus holding a reference
        // to a stopped fragment.
        EventBus.getDefault().unregister(this);
    }

    // EventBus.register throws for a class with no @Subscribe method, so this empty handler is
    // what lets onStart register; it also receives the header-click events and ignores them.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
    }
}
