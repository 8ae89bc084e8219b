/*
 * Shows the frame (骨架) section of a vehicle damage report. It uses a ListView whose header holds
 * the overall frame grade, two legend lines and a SkeletonView drawing, followed by the rows built
 * by OutSideListAdapter. newInstance stores the report as a serialized argument, and init reads it
 * back. init then wires the drawing's click callback and the adapter's row callback to the same
 * gallery launch in ImageDetailsActivity. Both callbacks look up the entry by index in the same
 * damage list. Taps on the two legend areas go to onClick, which opens CommonWebViewActivity with
 * a page chosen by a Key constant.
 */
package com.cynemex.wincarERP.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.CommonWebViewActivity;
import com.cynemex.wincarERP.activity.ImageDetailsActivity;
import com.cynemex.wincarERP.adapter.OutSideListAdapter;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.bean.Damage;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.SkeletonView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NewApi", "ValidFragment"})
public class SkeletonFragment extends MvpFragment implements View.OnClickListener {
    private static final String TAG = "SkeletonFragment";
    // Set from the arguments in init. The rest of init and both click callbacks dereference it
    // without a null check, so the fragment has to be created through newInstance.
    private ApiDataDamageInform mResultGetCode;
    private TextView insideNoDamage;

    @Override
    public MvpPresenter createPresenter() {
        return new MvpBasePresenter(this);
    }

    // The report is stored under "resultGetCode", the same key init reads back. A fragment built
    // any other way has no arguments, and init leaves this field unset.
    public static SkeletonFragment newInstance(ApiDataDamageInform resultGetCode) {
        SkeletonFragment fragment = new SkeletonFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("resultGetCode", resultGetCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_outside;
    }

    @Override
    protected void init(View view) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            mResultGetCode = (ApiDataDamageInform) bundle.get("resultGetCode");
        }
        ListView outsideList = (ListView) view.findViewById(R.id.outside_list);
        // Inflated with no parent so it can be added as a list header. That way the grade, legend
        // and drawing scroll together with the damage rows.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_outside_list, null);
        outsideList.addHeaderView(headerView);
        TextView newReportDegreeText = (TextView) headerView.findViewById(R.id.new_report_degree_text);
        newReportDegreeText.setText("骨架" + "  " + mResultGetCode.getDamageInform().getVehicleDegreeGJ());

        TextView damage_degree_text1 = (TextView) headerView.findViewById(R.id.damage_degree_text1);
        TextView damage_degree_text2 = (TextView) headerView.findViewById(R.id.damage_degree_text2);
        damage_degree_text1.setText("D0:变形损伤/钣金修复/切割、焊接" + "  C更换痕迹");
        damage_degree_text2.setText("D1:变形损伤/钣金修复/切割、焊接");
        LinearLayout outsideDrawLayout = (LinearLayout) headerView.findViewById(R.id.outside_draw_layout);
        // The drawing and the adapter below receive the same getDamageGJList result. A position
        // reported by either one is looked up as an index into that list.
        SkeletonView skeletonView = new SkeletonView(getActivity(), mResultGetCode.getDamageInform().getDamageGJList());
        outsideDrawLayout.addView(skeletonView);

        skeletonView.setOnBonnetClickListener(new SkeletonView.BonnetClickListener() {
            @Override
            public void onBonnetClick(int position) {
                List<String> imgUrl = new ArrayList<>();
                List<String> imgDes = new ArrayList<>();
                List<String> damageDes = new ArrayList<>();
                List<String> damageTypeImg = new ArrayList<>();
                // If the damage has no image URL string, the tap does nothing and no gallery
                // opens.
                Damage damage = mResultGetCode.getDamageInform().getDamageGJList().get(position);
                if (!MyStringUtils.isEmpty(damage.getDamageImageUrl())) {
                    // The URL field holds comma-separated paths; for example "a.jpg,b.jpg" gives
                    // two gallery entries. Each entry gets the same description, remark and
                    // degree, so the four lists stay the same length and line up by index.
                    String[] imgUrls = damage.getDamageImageUrl().split(",");
                    for (String urlStr : imgUrls) {
                        if (urlStr.startsWith(Globals.mUrlStart)) {//已带前缀的完整地址直接使用
                            imgUrl.add(urlStr);
                        } else {
                            // A path without the Globals.mUrlStart prefix gets the base_damage_url
                            // string resource placed in front of it.
                            imgUrl.add(getString(R.string.base_damage_url) + urlStr);
                        }
                        imgDes.add(damage.getDamageGJ().getDamageDisplay());
                        damageDes.add("备注：" + damage.getDes());
                        damageTypeImg.add(damage.getDamageGJ().getDamageDegree());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_details_list", (ArrayList<String>) imgUrl);
                    bundle.putStringArrayList("image_des_list", (ArrayList<String>) imgDes);
                    // The gallery always opens on the first image of this damage.
                    bundle.putInt("image_details_position", 0);
                    bundle.putStringArrayList("damage_des", (ArrayList<String>) damageDes);
                    bundle.putStringArrayList("damage_des_img", (ArrayList<String>) damageTypeImg);
                    switchActivity(ImageDetailsActivity.class, bundle);
                }

            }
        });
        OutSideListAdapter outSideListAdapter = new OutSideListAdapter(getActivity(), mResultGetCode.getDamageInform().getDamageGJList(), 2);
        outsideList.setAdapter(outSideListAdapter);
        // This repeats the lookup and Bundle keys of the drawing callback. Any change to the
        // gallery extras has to be made in both places, or the two entry points will disagree.
        outSideListAdapter.setOnMyClickListener(new OutSideListAdapter.MyClickListener() {
            @Override
            public void onMyClick(int position) {
                List<String> imgUrl = new ArrayList<>();
                List<String> imgDes = new ArrayList<>();
                List<String> damageDes = new ArrayList<>();
                List<String> damageTypeImg = new ArrayList<>();
                Damage damage = mResultGetCode.getDamageInform().getDamageGJList().get(position);
                // This early return has the same effect as the isEmpty guard in the drawing
                // callback.
                if (MyStringUtils.isEmpty(damage.getDamageImageUrl())) {
                    return;
                }
                String[] imgUrls = damage.getDamageImageUrl().split(",");
                for (String urlStr : imgUrls) {
                    if (urlStr.startsWith(Globals.mUrlStart)) {//已带前缀的完整地址直接使用
                        imgUrl.add(urlStr);
                    } else {
                        imgUrl.add(getString(R.string.base_damage_url) + urlStr);
                    }

                    imgDes.add(damage.getDamageGJ().getDamageDisplay());
                    damageDes.add("备注：" + damage.getDes());
                    damageTypeImg.add(damage.getDamageGJ().getDamageDegree());
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_details_list", (ArrayList<String>) imgUrl);
                bundle.putStringArrayList("image_des_list", (ArrayList<String>) imgDes);
                bundle.putInt("image_details_position", 0);
                bundle.putStringArrayList("damage_des", (ArrayList<String>) damageDes);
                bundle.putStringArrayList("damage_des_img", (ArrayList<String>) damageTypeImg);
                switchActivity(ImageDetailsActivity.class, bundle);
            }
        });
        insideNoDamage = (TextView) view.findViewById(R.id.inside_no_damage);
        // With no frame damages, the list shows only its header, and the "frame intact, no damage"
        // (骨架完好，无任何损伤) message becomes visible. Otherwise the message is hidden.
        if (mResultGetCode.getDamageInform().getDamageGJList().isEmpty()) {
            insideNoDamage.setText("骨架完好，无任何损伤");
            insideNoDamage.setVisibility(View.VISIBLE);
        } else {
            insideNoDamage.setVisibility(View.GONE);
        }

        // Both header areas send their taps to this fragment's onClick, which tells them apart by
        // view id.
        headerView.findViewById(R.id.degree_des_layout).setOnClickListener(this);
        headerView.findViewById(R.id.damage_des_img).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.damage_des_img:
                // Both cases open the same web activity with no extras. Only the Key constant
                // differs, and it selects which description page is loaded.
                switchActivity(CommonWebViewActivity.class, null, Key.COMMON_WEB_DAMAGE_DES_GJ);
                break;
            case R.id.degree_des_layout:
                switchActivity(CommonWebViewActivity.class, null, Key.COMMON_WEB_DEGREE_DES_GJ);
                break;
        }
    }
}
