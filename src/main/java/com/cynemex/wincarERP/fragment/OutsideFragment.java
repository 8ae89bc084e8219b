/*
 * Shows a read-only exterior damage report from an ApiDataDamageInform passed in as the
 * "resultGetCode" argument, with no network calls of its own. init builds a header with the
 * exterior degree, the damage legend and an OutsideView drawing, and then a list adapter over the
 * same damage list. Tapping a drawn point or a list row turns that damage's comma-separated image
 * URLs into the parallel lists ImageDetailsActivity expects. An empty damage list shows a "no
 * damage" message instead.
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
import com.cynemex.wincarERP.view.OutsideView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NewApi", "ValidFragment"})
public class OutsideFragment extends MvpFragment implements View.OnClickListener {


    private static final String TAG = "OutsideFragment";
    // init reads this without a null check, so the fragment must be created through newInstance
    // with a non-null report.
    private ApiDataDamageInform mResultGetCode;
    private TextView insideNoDamage;

    @Override
    public MvpPresenter createPresenter() {
        // A bare base presenter, since this page only displays the data it was given.
        return new MvpBasePresenter<>(this);
    }

    public OutsideFragment() {
    }

    public static OutsideFragment newInstance(ApiDataDamageInform mResultGetCode) {
        OutsideFragment fragment = new OutsideFragment();
        Bundle args = new Bundle();
        args.putSerializable("resultGetCode", mResultGetCode);
        fragment.setArguments(args);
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
            // The report was stored as Serializable by newInstance and is cast back here.
            mResultGetCode = (ApiDataDamageInform) bundle.get("resultGetCode");
        }
        ListView outsideList = (ListView) view.findViewById(R.id.outside_list);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_outside_list, null);
        outsideList.addHeaderView(headerView);
        TextView newReportDegreeText = (TextView) headerView.findViewById(R.id.new_report_degree_text);
        // Prints the exterior degree after the fixed "外观" prefix.
        newReportDegreeText.setText("外观  " + mResultGetCode.getDamageInform().getVehicleDegreeWG());
        TextView damage_degree_text1 = (TextView) headerView.findViewById(R.id.damage_degree_text1);
        TextView damage_degree_text2 = (TextView) headerView.findViewById(R.id.damage_degree_text2);
        damage_degree_text1.setText("S:划痕/褪色  P:凹陷  PS:凹陷+划痕  R:生锈");
        damage_degree_text2.setText("O:重新喷漆痕迹  D:破损/裂痕  C:更换痕迹/螺丝拆卸痕迹");
        LinearLayout outside_draw_layout = (LinearLayout) headerView.findViewById(R.id.outside_draw_layout);
        // The drawing gets the same damage list, and the id passed to its tap listener is used as
        // an index into that list.
        OutsideView drawCarView = new OutsideView(getActivity(), mResultGetCode.getDamageInform().getDamageWGList());
        outside_draw_layout.addView(drawCarView);
        drawCarView.setOnBonnetClickListener(new OutsideView.BonnetClickListener() {
            @Override
            public void onBonnetClick(int id) {
                List<String> imgUrl = new ArrayList<>();
                List<String> imgDes = new ArrayList<>();
                List<String> damageDes = new ArrayList<>();
                List<String> damageTypeImg = new ArrayList<>();
                Damage damage = mResultGetCode.getDamageInform().getDamageWGList().get(id);
                // Damages without image URLs are skipped, so the tap does nothing.
                if (!MyStringUtils.isEmpty(damage.getDamageImageUrl())) {
                    String[] imgUrls = damage.getDamageImageUrl().split(",");
                    for (String u : imgUrls) {
                        if (u.startsWith(Globals.mUrlStart)) {
                            imgUrl.add(u);
                        } else {
                            // Relative entries get the base_damage_url string in front; entries
                            // that already start with Globals.mUrlStart are kept as they are.
                            imgUrl.add(getString(R.string.base_damage_url) + u);
                        }
                        imgDes.add(damage.getDamageWG().getDamageDisplay());
                        damageDes.add("备注：" + damage.getDes());
                        damageTypeImg.add(damage.getDamageWG().getDamageDegree());
                    }
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_details_list", (ArrayList<String>) imgUrl);
                    bundle.putStringArrayList("image_des_list", (ArrayList<String>) imgDes);
                    bundle.putInt("image_details_position", 0);
                    bundle.putStringArrayList("damage_des", (ArrayList<String>) damageDes);
                    bundle.putStringArrayList("damage_des_img", (ArrayList<String>) damageTypeImg);
                    switchActivity(ImageDetailsActivity.class, bundle);
                }
            }
        });
        OutSideListAdapter adapter = new OutSideListAdapter(getActivity(), mResultGetCode.getDamageInform().getDamageWGList(), 0);
        outsideList.setAdapter(adapter);
        adapter.setOnMyClickListener(new OutSideListAdapter.MyClickListener() {
            @Override
            public void onMyClick(int id) {
                List<String> imgUrl = new ArrayList<>();
                List<String> imgDes = new ArrayList<>();
                List<String> damageDes = new ArrayList<>();
                List<String> damageTypeImg = new ArrayList<>();
                // The row id indexes the damage list directly, as in the drawing handler.
                Damage damage = mResultGetCode.getDamageInform().getDamageWGList().get(id);
                if (MyStringUtils.isEmpty(damage.getDamageImageUrl())) {
                    return;
                }
                String[] imgUrls = damage.getDamageImageUrl().split(",");
                for (String u : imgUrls) {
                    if (u.startsWith(Globals.mUrlStart)) {
                        imgUrl.add(u);
                    } else {
                        imgUrl.add(getString(R.string.base_damage_url) + u);
                    }
                    imgDes.add(damage.getDamageWG().getDamageDisplay());
                    damageDes.add("备注：" + damage.getDes());
                    damageTypeImg.add(damage.getDamageWG().getDamageDegree());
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
        // An empty damage list shows the "exterior intact" message; otherwise the message is
        // hidden.
        if (mResultGetCode.getDamageInform().getDamageWGList().isEmpty()) {
            insideNoDamage.setText("外观完好，无任何损伤");
            insideNoDamage.setVisibility(View.VISIBLE);
        } else {
            insideNoDamage.setVisibility(View.GONE);
        }
        // The two header targets open different web pages, chosen by the key passed to
        // switchActivity.
        headerView.findViewById(R.id.degree_des_layout).setOnClickListener(this);
        headerView.findViewById(R.id.damage_des_img).setOnClickListener(this);
    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.degree_des_layout:
                switchActivity(CommonWebViewActivity.class, null, Key.COMMON_WEB_DEGREE_DES_WG);
                break;
            case R.id.damage_des_img:
                switchActivity(CommonWebViewActivity.class, null, Key.COMMON_WEB_DAMAGE_DES_WG);
                break;
        }
    }

    @Override
    protected void initData() {

    }
}
