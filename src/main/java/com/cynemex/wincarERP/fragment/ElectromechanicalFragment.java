/*
 * Builds the electromechanical (JD) damage section of a vehicle inspection report from the
 * ApiDataDamageInform given to newInstance. init reads that object back from the arguments and
 * shows the overall JD degree. It then either shows a no-damage message or fills a vertical
 * layout: a type header, then for each part block a title row followed by one row per damage with
 * part name, damage text and an optional image button. Rows are grouped by part block name in the
 * order each name first appears. Tapping an image button opens ImageDetailsActivity with that
 * damage's images, and tapping the degree description area opens a web page through onClick.
 */
package com.cynemex.wincarERP.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.CommonWebViewActivity;
import com.cynemex.wincarERP.activity.ImageDetailsActivity;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.bean.Damage;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressLint({"NewApi", "ValidFragment"})
public class ElectromechanicalFragment extends MvpFragment implements View.OnClickListener {

    private static final String TAG = "SkeletonFragment";
    // Read from the arguments in init and used by every view built there, so the arguments must
    // carry it under "resultGetCode".
    private ApiDataDamageInform mResultGetCode;

    private TextView insideNoDamage;

    @Override
    public MvpPresenter createPresenter() {
        return new MvpBasePresenter(this);
    }

    // Puts the report into the arguments under the key init reads back, so the two key strings
    // must stay the same.
    public static ElectromechanicalFragment newInstance(ApiDataDamageInform resultGetCode) {
        ElectromechanicalFragment fragment = new ElectromechanicalFragment();
        Bundle args = new Bundle();
        args.putSerializable("resultGetCode", resultGetCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_electromechanical;
    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mResultGetCode = (ApiDataDamageInform) bundle.get("resultGetCode");
        }
        TextView newReportDegreeText = (TextView) view.findViewById(R.id.new_report_degree_text);
        newReportDegreeText.setText("机电  " + mResultGetCode.getDamageInform().getVehicleDegreeJD());
        LinearLayout electromechanicalLayout = (LinearLayout) view.findViewById(R.id.electromechanical_layout);
        insideNoDamage = (TextView) view.findViewById(R.id.inside_no_damage);
        // An empty damage list hides the whole list layout, so the header added below is still
        // attached but never seen.
        if (mResultGetCode.getDamageInform().getDamageJDList().isEmpty()) {
            insideNoDamage.setText("机电完好，无任何损伤");
            insideNoDamage.setVisibility(View.VISIBLE);
            electromechanicalLayout.setVisibility(View.GONE);
        } else {
            insideNoDamage.setVisibility(View.GONE);
            electromechanicalLayout.setVisibility(View.VISIBLE);
        }
        // The type header is added before any section, so it is always the first child of the list
        // layout.
        View itemElectromechanicalType = LayoutInflater.from(getActivity()).inflate(R.layout.item_electromechanical_type, null);
        electromechanicalLayout.addView(itemElectromechanicalType);

        //小标题
        List<String> partBlockNameList = new ArrayList<>();
        // Collects each distinct part block name once, in the order first met; damages in blocks
        // A, B, A give the list [A, B].
        for (Damage damage : mResultGetCode.getDamageInform().getDamageJDList()) {
            if (partBlockNameList.indexOf(damage.getDamagePartJD().getPartBlockName()) == -1) {
                partBlockNameList.add(damage.getDamagePartJD().getPartBlockName());
            }
        }
        //分配图片
        Map<String, List<Damage>> damageMap = new LinkedHashMap<String, List<Damage>>();
        // For each block name a second pass over all damages gathers that block's damages in their
        // original order, so blocks A, B, A give A with the first and third damages and B with the
        // second.
        for (String partBlockName : partBlockNameList) {
            List<Damage> damageList = new ArrayList<>();
            for (Damage damage : mResultGetCode.getDamageInform().getDamageJDList()) {
                if (partBlockName.equals(damage.getDamagePartJD().getPartBlockName())) {
                    damageList.add(damage);
                }
            }
            damageMap.put(partBlockName, damageList);
        }
        //get 屏宽
        int mImgWidth = CommonUtils.getScreenWidth(getActivity()) / 8;
        // Sections come out in map insertion order, which matches the first-seen order in
        // partBlockNameList.
        for (final String key : damageMap.keySet()) {
            View itemElectromechanicalTitle = LayoutInflater.from(getActivity()).inflate(R.layout.item_electromechanical_title, null);
            TextView electromechanicalTitleText = (TextView) itemElectromechanicalTitle.findViewById(R.id.electromechanical_title);
            electromechanicalTitleText.setText(key);
            electromechanicalLayout.addView(itemElectromechanicalTitle);
            //循环放图片
            for (final Damage damage : damageMap.get(key)) {
                View itemElectromechanicalList = LayoutInflater.from(getActivity()).inflate(R.layout.item_electromechanical_list, null);
                TextView placeText = (TextView) itemElectromechanicalList.findViewById(R.id.outside_place_text);
                TextView damageDegreeText = (TextView) itemElectromechanicalList.findViewById(R.id.outside_damage_degree);
                // The width unit is one eighth of the screen width by integer division; the part
                // name gets three units and the degree text four, so a 1080-pixel screen gives a
                // unit of 135 and widths of 405 and 540 pixels.
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(mImgWidth * 3,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                placeText.setLayoutParams(lp1);
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(mImgWidth * 4,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                damageDegreeText.setLayoutParams(lp2);
                ImageView outsideCheckImg = (ImageView) itemElectromechanicalList.findViewById(R.id.outside_check_img);
                placeText.setText(damage.getDamagePartJD().getPartName());
                damageDegreeText.setText(damage.getDamageJD().getDamageDisplay());
                // A damage with an empty or missing image string gets no image button. A non-empty
                // one opens the image viewer.
                if (MyStringUtils.isEmpty(damage.getDamageImageUrl())) {
                    outsideCheckImg.setVisibility(View.GONE);
                } else {
                    outsideCheckImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<String> imgUrl = new ArrayList<>();
                            List<String> imgDes = new ArrayList<>();
                            List<String> damageDes = new ArrayList<>();
                            List<String> damageTypeImg = new ArrayList<>();
                            if (!MyStringUtils.isEmpty(damage.getDamageImageUrl())) {
                                // The image string is a comma-separated list; each piece that does
                                // not start with Globals.mUrlStart gets the base_damage_url string
                                // resource put in front of it, and pieces that do are used
                                // unchanged.
                                String[] imgUrls = damage.getDamageImageUrl().split(",");
                                for (String urlStr : imgUrls) {
                                    if (urlStr.startsWith(Globals.mUrlStart)) {
                                        imgUrl.add(urlStr);
                                    } else {
                                        imgUrl.add(getString(R.string.base_damage_url) + urlStr);
                                    }
                                    // The description, note and degree lists get one entry per
                                    // image, repeating the same damage values, so all four lists
                                    // have equal length; a string "p1.jpg,p2.jpg" yields two URLs
                                    // and two copies of each text.
                                    imgDes.add(damage.getDamageJD().getDamageDisplay());
                                    damageDes.add("备注：" + damage.getDes());
                                    damageTypeImg.add(damage.getDamageJD().getDamageDegree());
                                }
                                Bundle bundle = new Bundle();
                                bundle.putStringArrayList("image_details_list", (ArrayList<String>) imgUrl);
                                bundle.putStringArrayList("image_des_list", (ArrayList<String>) imgDes);
                                // The viewer opens at the first image of the list.
                                bundle.putInt("image_details_position", 0);
                                bundle.putStringArrayList("damage_des", (ArrayList<String>) damageDes);
                                bundle.putStringArrayList("damage_des_img", (ArrayList<String>) damageTypeImg);
                                switchActivity(ImageDetailsActivity.class, bundle);
                            }
                        }
                    });
                }
                electromechanicalLayout.addView(itemElectromechanicalList);
            }
        }
        // Taps on the degree description area are routed to this fragment's onClick.
        view.findViewById(R.id.degree_des_layout).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // Only the degree description area is handled; it opens CommonWebViewActivity with the JD
        // degree description key, and any other id does nothing.
        switch (view.getId()) {
            case R.id.degree_des_layout:
                switchActivity(CommonWebViewActivity.class, null, Key.COMMON_WEB_DEGREE_DES_JD);
                break;
            default:
                break;
        }
    }
}
