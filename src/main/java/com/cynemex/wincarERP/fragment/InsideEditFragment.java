/*
 * Edit screen for the interior damage of one vehicle: it draws the interior regions and lists the
 * damage already recorded. initData asks the presenter for the regions. showData then receives an
 * OutSideRegionApiData, rebuilds the InsideEditView drawing and requests the damage points. A
 * later ApiDataDamageInform refills mDamageList, the list adapter and the drawn points. A tap on
 * the drawing opens DamagePlaceActivity with the tapped coordinates for a result, and a successful
 * result repeats the region load so the whole screen refreshes.
 */
package com.cynemex.wincarERP.fragment;

import android.annotation.SuppressLint;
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
import com.cynemex.wincarERP.fragment.presenter.InsideEditFragmentPresenter;
import com.cynemex.wincarERP.fragment.view.InsideEditFragmentView;
import com.cynemex.wincarERP.view.InsideEditView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 内饰损伤界面编辑
 */
@SuppressLint({"NewApi","ValidFragment"})
public class InsideEditFragment extends MvpFragment<InsideEditFragmentView,InsideEditFragmentPresenter> implements InsideEditFragmentView {
    // Request code for DamagePlaceActivity; onActivityResult reloads only when it sees this code.
    private static final int DAMAGE_PLACE = 1;
    private static final String TAG = "OutsideFragment";
    private TextView insideNoDamage;
    private LinearLayout mOutsideDrawLayout;
    private InsideEditView mInsideView;
    private OutSideListAdapter outSideListAdapter;
    private List<Damage> mDamageList;
    // Vehicle id read from the arguments. It is sent as vehicleId for the damage-point load and as
    // car_id to DamagePlaceActivity.
    private String mCarId;

    @Override
    public InsideEditFragmentPresenter createPresenter() {
        return new InsideEditFragmentPresenter(this);
    }

    public static InsideEditFragment newInstance(String carId) {

        InsideEditFragment fragment = new InsideEditFragment();
        Bundle args = new Bundle();
        args.putString("carId", carId);

        fragment.setArguments(args);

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
        // The header row holds the damage-code legend, the drawing container and the help icon, so
        // all of them scroll with the list.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_new_report_head, null);
        TextView damage_degree_text1 = (TextView) headerView.findViewById(R.id.damage_degree_text1);
        TextView damage_degree_text2 = (TextView) headerView.findViewById(R.id.damage_degree_text2);
        // Legend for the damage-degree letters shown in the list rows.
        damage_degree_text1.setText("S:划痕/褪色  P:凹陷  PS:凹陷+划痕  R:生锈");
        damage_degree_text2.setText("O:重新喷漆痕迹  D:破损/裂痕  C:更换");
        outsideList.addHeaderView(headerView);
        mOutsideDrawLayout = (LinearLayout) headerView.findViewById(R.id.outside_draw_layout);

        mDamageList = new ArrayList<>();
        // The adapter holds this same list instance, so the clear and addAll in showData followed
        // by notifyDataSetChanged update the rows.
        outSideListAdapter = new OutSideListAdapter(getActivity(), mDamageList, 1);
        outsideList.setAdapter(outSideListAdapter);
        outSideListAdapter.setOnMyClickListener(new OutSideListAdapter.MyClickListener() {
            @Override
            public void onMyClick(int position) {
                List<String> imgUrl = new ArrayList<>();
                List<String> imgDes = new ArrayList<>();
                List<String> damageDes = new ArrayList<>();
                List<String> damageTypeImg = new ArrayList<>();
                // The adapter's position is used directly as an index into mDamageList.
                Damage damage = mDamageList.get(position);
                // A damage entry without image URLs opens nothing.
                if (TextUtils.isEmpty(damage.getDamageImageUrl())) {
                    return;
                }
                // Image URLs are comma-separated, and each one not starting with Globals.mUrlStart
                // gets the pic_domain string prepended. Each URL also adds the same display text,
                // remark and degree, so all four lists stay the same length: for example,
                // "a.jpg,b.jpg" gives two entries in each.
                String[] imgUrls = damage.getDamageImageUrl().split(",");
                for (String urlStr : imgUrls) {
                    if (urlStr.startsWith(Globals.mUrlStart)) {
                        imgUrl.add(urlStr);
                    } else {
                        imgUrl.add(getString(R.string.pic_domain) + urlStr);
                    }
                    imgDes.add(damage.getDamageNS().getDamageDisplay());
                    damageDes.add("备注：" + damage.getDes());
                    damageTypeImg.add(damage.getDamageNS().getDamageDegree());
                }
                Bundle bundle = new Bundle();
                // The casts hold because each list was created as an ArrayList. The viewer opens
                // at index 0.
                bundle.putStringArrayList("image_details_list", (ArrayList<String>) imgUrl);
                bundle.putStringArrayList("image_des_list", (ArrayList<String>) imgDes);
                bundle.putInt("image_details_position", 0);
                bundle.putStringArrayList("damage_des", (ArrayList<String>) damageDes);
                bundle.putStringArrayList("damage_des_img", (ArrayList<String>) damageTypeImg);
                switchActivity(ReportImageDetailsActivity.class, bundle);
            }
        });

        // The help icon in the header routes to onClick below.
        headerView.findViewById(R.id.damage_des_img).setOnClickListener(this);
    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.damage_des_img:
                // Opens the shared web view activity with the COMMON_WEB_DAMAGE_DES_NS key.
                switchActivity(CommonWebViewActivity.class, null, Key.COMMON_WEB_DAMAGE_DES_NS);
                break;
        }
    }

    @Override
    protected void initData() {
        getPresenter().getInsideRegion();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or other results leave the screen as it is.
        // Reloading the regions also reloads the damage points through showData.
        if(resultCode == -1) {
            switch (requestCode) {
                case DAMAGE_PLACE:
                    getPresenter().getInsideRegion();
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
        if(data instanceof OutSideRegionApiData)
        {
            // The damage-point request is issued only from this branch, so the ApiDataDamageInform
            // branch relies on mInsideView having been built here.
            getPresenter().getInsideDamagePoint();
            // The old drawing is removed so that a reload after DamagePlaceActivity does not stack
            // a second view.
            mOutsideDrawLayout.removeAllViews();
            mInsideView = new InsideEditView(getActivity(), ((OutSideRegionApiData)data).getNsRegionList());
            mOutsideDrawLayout.addView(mInsideView);
            mInsideView.setOnBonnetClickListener(new InsideEditView.BonnetClickListener() {

                @Override
                public void onBonnetClick(float x, float y) {
                    System.out.println("x:" + String.format("%.2f", x));
                    System.out.println("y:" + String.format("%.2f", y));
                    Bundle bundle = new Bundle();
                    // Coordinates go out as strings with two decimals in the default locale; for
                    // example, 12.5f becomes "12.50".
                    bundle.putString("x", String.format("%.2f", x));
                    bundle.putString("y", String.format("%.2f", y));
                    bundle.putString("car_id", mCarId);
                    switchActivityForResult(DamagePlaceActivity.class, DAMAGE_PLACE, bundle, Key.FLAG_DAMAGE_INSIDE);
                }
            });

        }
        else if(data instanceof ApiDataDamageInform)
        {
            // The list contents are replaced, not appended, so a reload never duplicates rows.
            mDamageList.clear();
            mDamageList.addAll(((ApiDataDamageInform)data).getDamageInform().getDamageNSList());
            outSideListAdapter.notifyDataSetChanged();
            mInsideView.setPoint(mDamageList);
        }
    }


    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }


    @Override
    public Map<String, String> getInsideRegion() {
        // Parameters for the region request, which uses the fixed blockType value "ns".
        Map<String,String> params = new HashMap<>();
        params.put("blockType", "ns");
        return params;
    }

    @Override
    public Map<String, String> getInsideDamagePoint() {
        Map<String,String> params = new HashMap<>();
        // mCarId is null if the fragment was created without arguments, and then it goes into the
        // map as null.
        params.put("vehicleId",mCarId);
        return params;
    }
}
