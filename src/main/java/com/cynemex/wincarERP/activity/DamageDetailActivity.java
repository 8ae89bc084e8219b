/*
 * Lists the damage records of one vehicle part for one of four damage categories, and the category
 * is chosen by the launching intent's flags. init picks the adapter mode from the flags, attaches
 * the row listener and then starts the load; getDamageList gives the presenter its query
 * parameters, and showData appends the results. Tapping a row opens DamageEditActivity with that
 * record's fields for the category, and the add button opens it with only the part extras. When
 * the editor returns RESULT_OK, this screen finishes with a result instead of reloading.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.DamageDetailPresenter;
import com.cynemex.wincarERP.activity.view.DamageDetailView;
import com.cynemex.wincarERP.adapter.DamageDetailAdapter;
import com.cynemex.wincarERP.bean.DamageDetail;
import com.cynemex.wincarERP.bean.DamageDetailApiData;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.view.NoDoubleItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述: [损伤情况]
 */

public class DamageDetailActivity extends MvpActivity<DamageDetailView, DamageDetailPresenter> implements DamageDetailView {

    private static final String TAG = "DamageDetailActivity";
    /**
     * Request code used both for row edits and for the add button, and it is the only request code
     * onActivityResult acts on.
     */
    private static final int DAMAGE_EDIT = 1;
    private DamageDetailAdapter mDamageDetailAdapter;
    /**
     * The same list instance is given to the adapter; showData appends to it in place and then
     * notifies, so it must not be replaced by a new list.
     */
    private List<DamageDetail> mDamageDetailList;

    @Override
    public DamageDetailPresenter createPresenter() {
        return new DamageDetailPresenter(this);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_damage_detail;
    }

    /**
     * The intent flags are used here to carry the damage category and are compared with Key
     * constants, which lint reports as a wrong constant.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        TextView damagePlaceText = (TextView) findViewById(R.id.damage_place_text);
        damagePlaceText.setText("损伤部件：" + getIntent().getStringExtra("partName"));
        findViewById(R.id.add_damage_condition_btn).setOnClickListener(this);

        ListView damagePlaceList = (ListView) findViewById(R.id.damage_place_list);
        mDamageDetailList = new ArrayList<>();
        // Flags map to the adapter mode: outside gives 0, inside 1, skeleton 2, and any other
        // value 3. The click listener and getDamageList test the flags in the same order, so all
        // three places must change together.
        if (getIntent().getFlags() == Key.FLAG_DAMAGE_OUTSIDE) {
            mDamageDetailAdapter = new DamageDetailAdapter(this, mDamageDetailList, 0);
        } else if (getIntent().getFlags() == Key.FLAG_DAMAGE_INSIDE) {
            mDamageDetailAdapter = new DamageDetailAdapter(this, mDamageDetailList, 1);
        } else if (getIntent().getFlags() == Key.FLAG_DAMAGE_SKELETON) {
            mDamageDetailAdapter = new DamageDetailAdapter(this, mDamageDetailList, 2);
        } else {
            mDamageDetailAdapter = new DamageDetailAdapter(this, mDamageDetailList, 3);
        }
        damagePlaceList.setAdapter(mDamageDetailAdapter);
        damagePlaceList.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            public void onNoDoubleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the part, block and car extras on unchanged, plus the tapped record's
                // image object.
                Bundle bundle = new Bundle();
                bundle.putString("partCode", getIntent().getStringExtra("partCode"));
                bundle.putString("partName", getIntent().getStringExtra("partName"));
                bundle.putString("blockCode", getIntent().getStringExtra("blockCode"));
                bundle.putString("car_id", getIntent().getStringExtra("car_id"));
                bundle.putSerializable("damage_Image", mDamageDetailList.get(position).getDamageDetailImage());
                // m_flag goes as the last argument of switchActivityForResult, where the add
                // button passes the intent's own flags instead, so the editor receives a different
                // value for editing an existing record than for adding one.
                int m_flag;
                // Flag 10 reads the WG fields and opens the editor with 101, 11 reads NS with 111
                // and 12 reads GJ with 121. Every other flag reads the JD fields with 131, as the
                // list was loaded as jd.
                if (getIntent().getFlags() == Key.FLAG_DAMAGE_OUTSIDE) {
                    // Only the getters for the current category are read, so a record whose object
                    // for that category is null would fail here.
                    bundle.putString("damageCode", mDamageDetailList.get(position).getDamageWG().getDamageCode());
                    bundle.putString("damageType", mDamageDetailList.get(position).getDamageWG().getDamageType());
                    bundle.putString("damageTypeDes", mDamageDetailList.get(position).getDamageWG().getDamageTypeDes());
                    bundle.putString("damageId", mDamageDetailList.get(position).getDamageDetailVehicleWG().getDamageId());
                    bundle.putString("des", mDamageDetailList.get(position).getDamageDetailVehicleWG().getDes());
                    m_flag = 101;
                } else if (getIntent().getFlags() == Key.FLAG_DAMAGE_INSIDE) {
                    bundle.putString("damageCode", mDamageDetailList.get(position).getDamageNS().getDamageCode());
                    bundle.putString("damageType", mDamageDetailList.get(position).getDamageNS().getDamageType());
                    bundle.putString("damageTypeDes", mDamageDetailList.get(position).getDamageNS().getDamageTypeDes());
                    bundle.putString("damageId", mDamageDetailList.get(position).getDamageDetailVehicleNS().getDamageId());
                    bundle.putString("des", mDamageDetailList.get(position).getDamageDetailVehicleNS().getDes());
                    m_flag = 111;
                } else if (getIntent().getFlags() == Key.FLAG_DAMAGE_SKELETON) {
                    bundle.putString("damageCode", mDamageDetailList.get(position).getDamageGJ().getDamageCode());
                    bundle.putString("damageType", mDamageDetailList.get(position).getDamageGJ().getDamageType());
                    bundle.putString("damageTypeDes", mDamageDetailList.get(position).getDamageGJ().getDamageTypeDes());
                    bundle.putString("damageId", mDamageDetailList.get(position).getDamageDetailVehicleGJ().getDamageId());
                    bundle.putString("des", mDamageDetailList.get(position).getDamageDetailVehicleGJ().getDes());
                    m_flag = 121;
                } else {
                    bundle.putString("damageCode", mDamageDetailList.get(position).getDamageJD().getDamageCode());
                    bundle.putString("damageType", mDamageDetailList.get(position).getDamageJD().getDamageType());
                    bundle.putString("damageTypeDes", mDamageDetailList.get(position).getDamageJD().getDamageTypeDes());
                    bundle.putString("damageId", mDamageDetailList.get(position).getDamageDetailVehicleJD().getDamageId());
                    bundle.putString("des", mDamageDetailList.get(position).getDamageDetailVehicleJD().getDes());
                    m_flag = 131;
                }
                // The list is loaded only after the adapter and listener are attached, because
                // showData notifies that adapter.
                switchActivityForResult(DamageEditActivity.class, DAMAGE_EDIT, bundle, m_flag);
            }
        });
        getPresenter().getDamageList();
    }

    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setText(getString(R.string.back));
        titleBack.setOnClickListener(this);
        TextView tvTitle = (TextView) findViewById(R.id.title_text);
        tvTitle.setText("损伤情况");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.add_damage_condition_btn:
                Bundle bundle = new Bundle();
                // Unlike a row edit, which takes damageCode from the tapped record, adding passes
                // on the damageCode extra this screen was opened with.
                bundle.putString("damageCode", getIntent().getStringExtra("damageCode"));
                bundle.putString("partCode", getIntent().getStringExtra("partCode"));
                bundle.putString("partName", getIntent().getStringExtra("partName"));
                bundle.putString("blockCode", getIntent().getStringExtra("blockCode"));
                bundle.putString("car_id", getIntent().getStringExtra("car_id"));
                switchActivityForResult(DamageEditActivity.class, DAMAGE_EDIT, bundle, getIntent().getFlags());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case DAMAGE_EDIT:
                    // A saved edit closes this screen with a result instead of reloading the list
                    // here.
                    finishActivityForResult();
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public Context curContext() {
        return this;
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
        // Other data types are ignored; results are appended, not replaced, which is correct only
        // while init starts a single load.
        if (data instanceof DamageDetailApiData) {
            mDamageDetailList.addAll(((DamageDetailApiData) data).getDamageDetailList());
            mDamageDetailAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public Map<String, String> getDamageList() {
        // The category becomes a damageType code: outside gives "wg", inside "ns", skeleton "gj",
        // and any other flag "jd". For example, FLAG_DAMAGE_INSIDE sends damageType "ns" with the
        // vehicleId taken from the car_id extra.
        Map<String, String> params = new HashMap<>();
        params.put("vehicleId", getIntent().getStringExtra("car_id"));
        if (getIntent().getFlags() == Key.FLAG_DAMAGE_OUTSIDE) {
            params.put("damageType", "wg");
        } else if (getIntent().getFlags() == Key.FLAG_DAMAGE_INSIDE) {
            params.put("damageType", "ns");
        } else if (getIntent().getFlags() == Key.FLAG_DAMAGE_SKELETON) {
            params.put("damageType", "gj");
        } else {
            params.put("damageType", "jd");
        }
        // partCode and damageCode pass straight through from the intent; if either extra is
        // missing, its value is null in the map.
        params.put("partCode", getIntent().getStringExtra("partCode"));
        params.put("damageCode",getIntent().getStringExtra("damageCode"));
        return params;
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    private String data = "{\"apiData\":{\"damage_Details\":[{\"damage_GJ\":null,\"damage_Image\":{\"createtime\":\"2017-12-12 11:02:54.0\",\"damageCode\":\"wg_hhts_s0\",\"damageDegree\":null,\"damageId\":\"2b684170c6a84f56844ad380c0656930\",\"damageImageUrl\":\"http://images.example/upload/images/936fa4f16e8c448fb04022ad5ea096e0/1513047771932.jpg\",\"vehicleId\":\"936fa4f16e8c448fb04022ad5ea096e0\"},\"damage_JD\":null,\"damage_NS\":null,\"damage_WG\":{\"damageCode\":\"wg_hhts_s0\",\"damageDegree\":\"s0\",\"damageDegreeDes\":\"极小\",\"damageDes\":\"直径3CM以内划痕、局部褪色\",\"damageDisplay\":\"直径3CM以内划痕、局部褪色\",\"damageIcon\":\"resource/damage/icon/1x/S0.png\",\"damageImage\":0,\"damageScore\":0,\"damageType\":\"wg_hhts\",\"damageTypeDes\":\"划痕褪色\",\"damageUpgrade\":1},\"vehicle_Damage_GJ\":null,\"vehicle_Damage_JD\":null,\"vehicle_Damage_NS\":null,\"vehicle_Damage_WG\":{\"blockCode\":\"wg_cd\",\"block_WG\":null,\"createtime\":\"2017-12-12 11:02:54.0\",\"damageCode\":\"wg_hhts_s0\",\"damageId\":\"2b684170c6a84f56844ad380c0656930\",\"damageImageUrl\":\"\",\"damageX\":51.03,\"damageY\":61.14,\"damage_WG\":null,\"damagedegree\":\"\",\"des\":\"\",\"partCode\":\"wg_cd_1\",\"part_WG\":null,\"vehicleId\":\"936fa4f16e8c448fb04022ad5ea096e0\"}}]},\"errorcode\":\"0\"}";
}
