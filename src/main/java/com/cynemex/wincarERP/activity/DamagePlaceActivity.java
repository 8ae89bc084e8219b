/*
 * Lists the damageable parts of a vehicle for one inspection area and sends a tapped part to an
 * edit or a detail screen. init binds an empty list to the adapter, then picks one of three
 * presenter loaders from the intent flags. The presenter takes the vehicle id and x/y values from
 * getDamagePart and returns results through showData, which appends them to that shared list. When
 * a child screen returns RESULT_OK, this screen also finishes with a result, so the outcome
 * reaches whoever opened it.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.DamagePlacePresenter;
import com.cynemex.wincarERP.activity.view.DamagePlaceView;
import com.cynemex.wincarERP.adapter.DamagePlaceListAdapter;
import com.cynemex.wincarERP.bean.PartDamage;
import com.cynemex.wincarERP.bean.PartDamageApiData;
import com.cynemex.wincarERP.bean.PartJD;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.NoDoubleItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DamagePlaceActivity extends MvpActivity<DamagePlaceView, DamagePlacePresenter> implements DamagePlaceView {

    private static final String TAG = "DamagePlaceActivity";

    /**
     * Request code for the edit screen, used when the tapped part has no damage yet;
     * onActivityResult handles it the same as DAMAGE_DETAIL.
     */
    private static final int DAMAGE_EDIT = 1;

    private static final int DAMAGE_DETAIL = 2;

    private List<PartJD> mPartJDList;

    private DamagePlaceListAdapter mDamagePlaceListAdapter;

    @Override
    public DamagePlacePresenter createPresenter() {
        return new DamagePlacePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_damage_place;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void init() {
        ListView damagePlaceList = (ListView) findViewById(R.id.damage_place_list);
        // 初始化损伤部件列表
        mPartJDList = new ArrayList<>();
        // The adapter holds this same list instance, so showData's addAll followed by
        // notifyDataSetChanged is enough to refresh the rows.
        mDamagePlaceListAdapter = new DamagePlaceListAdapter(this, mPartJDList);
        damagePlaceList.setAdapter(mDamagePlaceListAdapter);

        damagePlaceList.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            public void onNoDoubleItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Builds a comma list of the part's damage codes; codes A1 and B2 give "A1,B2,",
                // and the trailing comma is cut to "A1,B2", while a part with no damage sends "".
                String damageCode = "";
                for (PartDamage partDamage : mPartJDList.get(position).getPartDamageList()) {
                    damageCode += (partDamage.getDamageCode() + ",");
                }
                Bundle bundle = new Bundle();
                bundle.putString("damageCode", MyStringUtils.isEmpty(damageCode) ?
                        "" : damageCode.substring(0, damageCode.length() - 1));
                bundle.putString("partCode", mPartJDList.get(position).getPart().getPartCode());
                bundle.putString("partName", mPartJDList.get(position).getPart().getPartName());
                bundle.putString("blockCode", mPartJDList.get(position).getPart().getPartBlockCode());
                // The vehicle id is passed through from this screen's own intent so the child
                // screen works on the same vehicle.
                bundle.putString("car_id", getIntent().getStringExtra("car_id"));
                // An empty damage list means nothing is recorded yet, so the part opens for
                // editing; otherwise its existing damage is shown.
                if (mPartJDList.get(position).getPartDamageList().isEmpty()) {
                    // The incoming intent flags are forwarded so the child screen knows which
                    // entry type it came from.
                    switchActivityForResult(DamageEditActivity.class, DAMAGE_EDIT, bundle, getIntent().getFlags());
                } else {
                    switchActivityForResult(DamageDetailActivity.class, DAMAGE_DETAIL, bundle, getIntent().getFlags());
                }
            }
        });
        // 按入口类型加载损伤部件
        if (getIntent().getFlags() == Key.FLAG_DAMAGE_OUTSIDE) {
            getPresenter().getDamagePartWg();
        } else if (getIntent().getFlags() == Key.FLAG_DAMAGE_INSIDE) {
            getPresenter().getDamagePartNs();
        } else {
            // Any flag other than the outside and inside values falls through to this third
            // loader.
            getPresenter().getDamagePartGj();
        }
    }

    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setText(getString(R.string.back));
        titleBack.setOnClickListener(this);
        TextView titleText = (TextView) findViewById(R.id.title_text);
        titleText.setText("选择损伤部件");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply closes this screen; a cancelled child leaves the part list open
        // for another choice.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case DAMAGE_EDIT:
                case DAMAGE_DETAIL:
                    finishActivityForResult();
                    break;
                default:
                    break;
            }
    }

    @Override
    public Map<String, String> getDamagePart() {
        // The three values come straight from the intent extras; a missing extra goes into the map
        // as a null value.
        Map<String, String> params = new HashMap<>();
        params.put("vehicleId", getIntent().getStringExtra("car_id"));
        params.put("x", getIntent().getStringExtra("x"));
        params.put("y", getIntent().getStringExtra("y"));
        return params;
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showLoading() {}

    @Override
    public void showError() {}

    @Override
    public void showSuccess() {}

    @Override
    public void showEmpty() {}

    @Override
    public void reload() {}

    @Override
    public void showData(Object t) {
        // Results of other types are ignored, and each load appends rather than replaces, so a
        // second load would add rows after the first.
        if (t instanceof PartDamageApiData) {
            mPartJDList.addAll(((PartDamageApiData) t).getPartJDList());
            mDamagePlaceListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context curContext() {
        return this;
    }

}
