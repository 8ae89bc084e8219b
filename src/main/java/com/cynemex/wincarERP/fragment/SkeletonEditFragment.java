/*
 * Shows and edits the damage marks on a car's skeleton diagram, with a damage-code legend and the
 * drawn skeleton in a header above a list of recorded damages. initData asks the presenter for the
 * skeleton regions, with parameters from getOutsideRegion. When a region result reaches showData,
 * the fragment requests the damage points, with parameters from getDamagePoint keyed by the car id
 * from the arguments, and rebuilds the SkeletonEditView. A damage result then refills mDamageList,
 * refreshes the list adapter and plots the points on that view. Tapping the diagram opens
 * DamagePlaceActivity for a result, a RESULT_OK reply repeats the whole load, and tapping a list
 * row opens that damage's photos in a viewer.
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
import com.cynemex.wincarERP.fragment.presenter.SkeletonEditFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.SkeletonEditFragmentView;
import com.cynemex.wincarERP.view.SkeletonEditView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint({"NewApi", "ValidFragment"})
public class SkeletonEditFragment extends MvpFragment<SkeletonEditFragmentView, SkeletonEditFragmentPresenter> implements SkeletonEditFragmentView {

    private static final String TAG = SkeletonEditFragment.class.getSimpleName();
    // Request code that ties DamagePlaceActivity's reply back to onActivityResult.
    private static final int DAMAGE_PLACE = 1;
    // Car id from the arguments; it stays null if none were given. It is sent as the damage
    // query's "vehicleId" and with each tap to DamagePlaceActivity.
    private String mCarId;
    private LinearLayout mOutsideDrawLayout;
    private SkeletonEditView mSkeletonView;
    // Shared by the adapter and the skeleton view; it is cleared and refilled in place, so the
    // adapter keeps holding the same list object.
    private List<Damage> mDamageList;
    private OutSideListAdapter outSideListAdapter;
    private TextView insideNoDamage;

    @Override
    public SkeletonEditFragmentPresenter createPresenter() {
        return new SkeletonEditFragmentPresenter(this);
    }

    // Only the car id is passed in; all damage data is loaded later through the presenter.
    public static SkeletonEditFragment newInstance(String carId) {
        SkeletonEditFragment fragment = new SkeletonEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carId", carId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void sendData() {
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

        ListView outsideList = (ListView) view.findViewById(R.id.outside_list);
        // Inflated without a parent because the ListView takes it over as a header.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_new_report_head, null);

        TextView damage_degree_text1 = (TextView) headerView.findViewById(R.id.damage_degree_text1);
        TextView damage_degree_text2 = (TextView) headerView.findViewById(R.id.damage_degree_text2);
        damage_degree_text1.setText("S:划痕/褪色  P:凹陷  PS:凹陷+划痕  R:生锈");
        damage_degree_text2.setText("O:重新喷漆痕迹  D:破损/裂痕  C:更换");
        // The header is added before setAdapter, the order that older ListView versions require.
        outsideList.addHeaderView(headerView);

        mOutsideDrawLayout = (LinearLayout) headerView.findViewById(R.id.outside_draw_layout);
        mDamageList = new ArrayList<>();
        // mDamageList starts empty, so rows appear only once a damage result arrives in showData.
        outSideListAdapter = new OutSideListAdapter(getActivity(), mDamageList, 2);
        outsideList.setAdapter(outSideListAdapter);
        outSideListAdapter.setOnMyClickListener(new OutSideListAdapter.MyClickListener() {
            @Override
            public void onMyClick(int position) {
                // The four parallel lists get one entry per image, so index i of each describes
                // the same picture. Every entry repeats this one damage's display text, remark and
                // degree.
                List<String> imgUrl = new ArrayList<>();
                List<String> imgDes = new ArrayList<>();
                List<String> damageDes = new ArrayList<>();
                List<String> damageTypeImg = new ArrayList<>();
                Damage damage = mDamageList.get(position);
                // A damage with no image URL opens no viewer, and the tap is ignored.
                if (TextUtils.isEmpty(damage.getDamageImageUrl())) {
                    return;
                }
                // "a.jpg,b.jpg" gives two entries, and a value with no comma gives one.
                String[] imgUrls = damage.getDamageImageUrl().split(",");
                for (String urlStr : imgUrls) {
                    // full URLs are used as they are, relative paths get the picture domain
                    if (urlStr.startsWith(Globals.mUrlStart)) {
                        imgUrl.add(urlStr);
                    } else {
                        imgUrl.add(getString(R.string.pic_domain) + urlStr);
                    }
                    imgDes.add(damage.getDamageGJ().getDamageDisplay());
                    damageDes.add("备注：" + damage.getDes());
                    damageTypeImg.add(damage.getDamageGJ().getDamageDegree());

                }
                Bundle bundle = new Bundle();
                // These casts hold because every list was created as an ArrayList.
                bundle.putStringArrayList("image_details_list", (ArrayList<String>) imgUrl);
                bundle.putStringArrayList("image_des_list", (ArrayList<String>) imgDes);
                // The viewer opens at the first image.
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
                // Opens the web page that explains the damage codes, chosen by the Key constant;
                // no extras are passed.
                switchActivity(CommonWebViewActivity.class,null, Key.COMMON_WEB_DAMAGE_DES_GJ);
                break;
        }
    }

    @Override
    protected void initData() {
        // Starts the load chain; a region result arriving in showData then triggers the damage
        // request.
        getPresenter().getSkeletonRegion();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful DAMAGE_PLACE reply reloads; a cancelled reply leaves the diagram as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case DAMAGE_PLACE:
                    //更新车身骨架图
                    getPresenter().getSkeletonRegion();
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
    public void showErrorMessage(String message) {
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
    public void showData(Object data) {
        // The two result types arriving here are told apart by class; any other object is ignored.
        if (data instanceof OutSideRegionApiData) {
            // The damage request goes out before the view below is built, yet the damage branch
            // calls mSkeletonView. A region result must therefore be shown before any damage
            // result, and in this file the damage request is made only from here.
            getPresenter().getSkeletonDamagePoint();
            // Clearing the layout first keeps a single skeleton view, since each region result
            // builds a new one.
            mOutsideDrawLayout.removeAllViews();
            mSkeletonView = new SkeletonEditView(getActivity(), ((OutSideRegionApiData) data).getGjRegionList());
            mOutsideDrawLayout.addView(mSkeletonView);
            mSkeletonView.setOnBonnetClickListener(new SkeletonEditView.BonnetClickListener() {
                @Override
                public void onBonnetClick(float x, float y) {
                    System.out.println("x:" + String.format("%.2f", x));
                    System.out.println("y:" + String.format("%.2f", y));
                    Bundle bundle = new Bundle();
                    // Coordinates travel as text with two decimals in the default locale, so a tap
                    // at 12.345 becomes "12.35".
                    bundle.putString("x", String.format("%.2f", x));
                    bundle.putString("y", String.format("%.2f", y));
                    bundle.putString("car_id", mCarId);
                    switchActivityForResult(DamagePlaceActivity.class, DAMAGE_PLACE, bundle, Key.FLAG_DAMAGE_SKELETON);
                }
            });
        } else if (data instanceof ApiDataDamageInform) {
            // Clearing and refilling in place keeps the adapter and mDamageList on the same list
            // object.
            mDamageList.clear();
            mDamageList.addAll(((ApiDataDamageInform) data).getDamageInform().getDamageGJList());
            outSideListAdapter.notifyDataSetChanged();
            // Plots the same list that the rows show.
            mSkeletonView.setPoint(mDamageList);

        }
    }

    @Override
    public Map<String, String> getOutsideRegion() {
        Map<String, String> params = new HashMap<>();
        // The only parameter of the region request, and the same for every car.
        params.put("blockType", "gj");
        return params;
    }

    @Override
    public Map<String, String> getDamagePoint() {
        Map<String, String> params = new HashMap<>();
        // Null when no car id was set; HashMap stores a null value without complaint.
        params.put("vehicleId", mCarId);
        return params;
    }
}
