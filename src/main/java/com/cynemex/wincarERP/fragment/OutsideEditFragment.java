/*
 * Edits the exterior damage map of one vehicle, whose id arrives as the "carId" argument. initData
 * requests the region layout (blockType "wg"). When an OutSideRegionApiData arrives, showData
 * rebuilds the OutsideEditView drawing and requests the damage points for the vehicle. The
 * ApiDataDamageInform reply refills mDamageList, which backs both the list adapter and the
 * drawing. Tapping the drawing opens DamagePlaceActivity with the tap position, and a RESULT_OK
 * from it reloads the region and, through it, the points. Tapping a list row opens the image
 * viewer for that damage.
 */
package com.cynemex.wincarERP.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.CommonWebViewActivity;
import com.cynemex.wincarERP.activity.DamagePlaceActivity;
import com.cynemex.wincarERP.activity.ReportImageDetailsActivity;
import com.cynemex.wincarERP.adapter.OutSideListAdapter;
import com.cynemex.wincarERP.bean.ApiDataDamageInform;
import com.cynemex.wincarERP.bean.Damage;
import com.cynemex.wincarERP.bean.OutSideRegionApiData;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.presenter.OutsideEditPresenter;
import com.cynemex.wincarERP.fragment.view.OutsideEditFragmentView;
import com.cynemex.wincarERP.view.OutsideEditView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 外观编辑
 *
 */
@SuppressLint({"NewApi", "ValidFragment"})
public class OutsideEditFragment extends MvpFragment<OutsideEditFragmentView, OutsideEditPresenter> implements OutsideEditFragmentView {


    private static final String TAG = "OutsideFragment";
    // Request code for DamagePlaceActivity, matched in onActivityResult.
    private static final int DAMAGE_PLACE = 1;
    private OutsideEditView mOutsideView;
    private LinearLayout mOutsideDrawLayout;
    private TextView insideNoDamage;
    private OutSideListAdapter outSideListAdapter;
    private ListView outsideList;
    // One list is handed to the adapter and to setPoint; it is refilled in place rather than
    // replaced so that instance stays current.
    private List<Damage> mDamageList;
    // Null if the fragment was created without the "carId" argument; getDamagePoint and the
    // DamagePlaceActivity bundle then carry null.
    private String mCarId;

    @Override
    public OutsideEditPresenter createPresenter() {
        return new OutsideEditPresenter(this);
    }

    public OutsideEditFragment() {
    }

    // Use this factory so that init can read carId back from the arguments.
    public static OutsideEditFragment newInstance(String carId) {
        OutsideEditFragment fragment = new OutsideEditFragment();
        Bundle args = new Bundle();
        args.putString("carId", carId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_outside_edit;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCarId = bundle.getString("carId");
        }
        outsideList = (ListView) view.findViewById(R.id.outside_list);
        // The header holds the damage legend and the container that showData fills with the
        // drawing.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_new_report_head, null);
        outsideList.addHeaderView(headerView);
        TextView damage_degree_text1 = (TextView) headerView.findViewById(R.id.damage_degree_text1);
        TextView damage_degree_text2 = (TextView) headerView.findViewById(R.id.damage_degree_text2);
        damage_degree_text1.setText("S:划痕/褪色  P:凹陷  PS:凹陷+划痕  R:生锈");
        damage_degree_text2.setText("O:重新喷漆痕迹  D:破损/裂痕  C:更换");
        mOutsideDrawLayout = (LinearLayout) headerView.findViewById(R.id.outside_draw_layout);
        mDamageList = new ArrayList<>();
        outSideListAdapter = new OutSideListAdapter(getActivity(), mDamageList, 0);
        outsideList.setAdapter(outSideListAdapter);
        outSideListAdapter.setOnMyClickListener(new OutSideListAdapter.MyClickListener() {
            @Override
            public void onMyClick(int position) {
                List<String> imgUrl = new ArrayList<>();
                List<String> imgDes = new ArrayList<>();
                List<String> damageDes = new ArrayList<>();
                List<String> damageTypeImg = new ArrayList<>();
                Damage damage = mDamageList.get(position);
                // Rows whose damage has no image URL do nothing.
                if (TextUtils.isEmpty(damage.getDamageImageUrl())) {
                    return;
                }
                // The URL field is comma-separated. Entries starting with Globals.mUrlStart are
                // kept, others get the pic_domain string in front, so "a.jpg,b.jpg" gives two
                // prefixed URLs. The four lists stay parallel, one entry per image, with the same
                // description and degree repeated.
                String[] imgUrls = damage.getDamageImageUrl().split(",");
                for (String u : imgUrls) {
                    if (u.startsWith(Globals.mUrlStart)) {
                        imgUrl.add(u);
                    } else {
                        imgUrl.add(getString(R.string.pic_domain) + u);
                    }
                    imgDes.add(damage.getDamageWG().getDamageDisplay());
                    damageDes.add("备注：" + damage.getDes());
                    damageTypeImg.add(damage.getDamageWG().getDamageDegree());
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_details_list", (ArrayList<String>) imgUrl);
                bundle.putStringArrayList("image_des_list", (ArrayList<String>) imgDes);
                // The viewer opens on the first image.
                bundle.putInt("image_details_position", 0);
                bundle.putStringArrayList("damage_des", (ArrayList<String>) damageDes);
                bundle.putStringArrayList("damage_des_img", (ArrayList<String>) damageTypeImg);
                switchActivity(ReportImageDetailsActivity.class, bundle);
            }
        });
        headerView.findViewById(R.id.damage_des_img).setOnClickListener(this);
    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.damage_des_img:
                // The legend icon opens the exterior damage description page.
                switchActivity(CommonWebViewActivity.class, null, Key.COMMON_WEB_DAMAGE_DES_WG);
                break;
        }
    }

    @Override
    protected void initData() {
        // Starts the region-then-points load chain.
        getPresenter().getOutsideRegion();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a damage place is saved, reloading the region also reloads the points, because the
        // region branch of showData requests them.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case DAMAGE_PLACE:
                    getPresenter().getOutsideRegion();
                    break;
            }
        }
    }

    @Override
    public Context curContext() {
        return getActivity();
    }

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
    public void showData(Object data) {
        // Region answer: the points are requested here, so they are only asked for after a region
        // layout has arrived.
        if (data instanceof OutSideRegionApiData) {
            getPresenter().getOutsideDamagePoint();
            // Clearing first keeps a reload from stacking a second drawing under the old one.
            mOutsideDrawLayout.removeAllViews();
            mOutsideView = new OutsideEditView(getActivity(), ((OutSideRegionApiData) data).getWgRegionList());
            mOutsideDrawLayout.addView(mOutsideView);
            mOutsideView.setOnBonnetClickListener(new OutsideEditView.BonnetClickListener() {
                @Override
                public void onBonnetClick(float x, float y) {
                    Bundle bundle = new Bundle();
                    // Tap coordinates travel as text with two decimals, e.g. 0.5f becomes "0.50";
                    // String.format without a locale uses the device's default decimal separator.
                    bundle.putString("x", String.format("%.2f", x));
                    bundle.putString("y", String.format("%.2f", y));
                    bundle.putString("car_id", mCarId);
                    switchActivityForResult(DamagePlaceActivity.class, DAMAGE_PLACE, bundle, Key.FLAG_DAMAGE_OUTSIDE);
                }
            });
        } else if (data instanceof ApiDataDamageInform) {
            // Points answer: it relies on mOutsideView having been built by an earlier region
            // answer, then refreshes the list and the dots from the same data.
            mDamageList.clear();
            mDamageList.addAll(((ApiDataDamageInform) data).getDamageInform().getDamageWGList());
            outSideListAdapter.notifyDataSetChanged();
            mOutsideView.setPoint(mDamageList);
        }
    }

    // Fixed parameter that selects the exterior ("wg") block layout.
    @Override
    public Map<String, String> getOutsideRegion() {
        Map<String, String> params = new HashMap<>();
        params.put("blockType", "wg");
        return params;
    }

    @Override
    public Map<String, String> getDamagePoint() {
        Map<String, String> params = new HashMap<>();
        params.put("vehicleId", mCarId);
        return params;
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    public void sendData() {

    }
}
