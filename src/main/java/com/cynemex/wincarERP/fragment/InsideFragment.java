/*
 * Shows the interior damage report for one vehicle: a list whose header carries the interior
 * grade, a fixed legend, a clickable damage diagram and two links to explanation pages, with one
 * row per interior damage below. The report arrives as a serialized argument set by newInstance
 * and read back in init, which builds the whole screen. The diagram listener and the row listener
 * index the same damage list and build identical data, so a diagram marker and its row open the
 * image viewer with the same images. initTitle and initData are left empty.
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
import com.cynemex.wincarERP.view.InsideView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NewApi", "ValidFragment"})
public class InsideFragment extends MvpFragment implements View.OnClickListener{

    private static final String TAG = "InsideFragment";

    // Filled in init from the arguments bundle; the grade text, diagram, adapter, both listeners
    // and the empty-state check all read the interior damage list through it.
    private ApiDataDamageInform mResultGetCode;

    private TextView insideNoDamage;

    @Override
    public MvpPresenter createPresenter() {
        return new MvpBasePresenter(this);
    }

    // Stores the report under the key "resultGetCode", the same key init reads, so it travels with
    // the fragment's arguments and is available again when the fragment is recreated.
    public static InsideFragment newInstance(ApiDataDamageInform resultGetCode) {
        InsideFragment fragment = new InsideFragment();
        Bundle args = new Bundle();
        args.putSerializable("resultGetCode", resultGetCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        // Reuses the outside-report layout; the list, the header slot and the no-damage label are
        // looked up in it by id.
        return R.layout.fragment_outside;
    }

    @Override
    protected void init(View view) {
        Bundle bundle=getArguments();
        if (bundle!=null){
            mResultGetCode= (ApiDataDamageInform) bundle.get("resultGetCode");
        }

        ListView outsideList = (ListView)view.findViewById(R.id.outside_list);

        // Added as a list header so the grade, legend, diagram and links scroll together with the
        // damage rows.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_outside_list, null);
        outsideList.addHeaderView(headerView);

        TextView newReportDegreeText = (TextView)headerView.findViewById(R.id.new_report_degree_text);
        newReportDegreeText.setText("内饰  " + mResultGetCode.getDamageInform().getVehicleDegreeNS());

        TextView damage_degree_text1 = (TextView)headerView.findViewById(R.id.damage_degree_text1);
        TextView damage_degree_text2 = (TextView)headerView.findViewById(R.id.damage_degree_text2);
        // Fixed legend text pairing each letter code with its damage description; it does not
        // depend on the report.
        damage_degree_text1.setText( "S:划痕磨损褪色污渍" + "  " +
                "P:凹陷浮起变形" + "  " + "F:异味");
        damage_degree_text2.setText("D:破损断裂烧焦焦孔");

        LinearLayout outsideDrawLayout = (LinearLayout)headerView.findViewById(R.id.outside_draw_layout);
        // The diagram gets the same interior damage list as the adapter below, so the position it
        // reports indexes that list directly.
        InsideView outsideView = new InsideView(getActivity(), mResultGetCode.getDamageInform().getDamageNSList());
        outsideDrawLayout.addView(outsideView);
        outsideView.setOnBonnetClickListener(new InsideView.BonnetClickListener() {
            @Override
            public void onBonnetClick(int position) {
                // Four parallel lists with one entry per image URL (image, caption, remark,
                // degree), so the viewer can show matching text for each image.
                List<String> imgUrl = new ArrayList<>();
                List<String> imgDes = new ArrayList<>();
                List<String> damageDes = new ArrayList<>();
                List<String> damageTypeImg = new ArrayList<>();
                Damage damage = mResultGetCode.getDamageInform().getDamageNSList().get(position);
                if (!MyStringUtils.isEmpty(damage.getDamageImageUrl())) {
                    // The field holds comma-separated URLs. For example "a.jpg,b.jpg", with
                    // neither starting with Globals.mUrlStart, gives two URLs each prefixed with
                    // the base_damage_url string, and each text list gets the same damage's values
                    // twice, so all four lists have length 2.
                    String[] imgUrls = damage.getDamageImageUrl().split(",");
                    for (String url:imgUrls){
                        // Entries that already start with the prefix are kept as they are; any
                        // other entry is treated as a path under the base damage URL resource.
                        if (url.startsWith(Globals.mUrlStart)){
                            imgUrl.add(url);
                        }else {
                            imgUrl.add(getString(R.string.base_damage_url)+url);
                        }
                        imgDes.add(damage.getDamageNS().getDamageDisplay());
                        damageDes.add("备注：" + damage.getDes());
                        damageTypeImg.add(damage.getDamageNS().getDamageDegree());
                    }
                    Bundle bundle = new Bundle();
                    // The casts hold because each list was created as an ArrayList above; the
                    // viewer is told to start at the first image.
                    bundle.putStringArrayList("image_details_list", (ArrayList<String>) imgUrl);
                    bundle.putStringArrayList("image_des_list", (ArrayList<String>) imgDes);
                    bundle.putInt("image_details_position", 0);
                    bundle.putStringArrayList("damage_des", (ArrayList<String>) damageDes);
                    bundle.putStringArrayList("damage_des_img", (ArrayList<String>) damageTypeImg);
                    switchActivity(ImageDetailsActivity.class,bundle);
                }
            }
        });

        // Rows come from the same interior damage list as the diagram, so a row click position
        // indexes it the same way.
        OutSideListAdapter outSideListAdapter = new OutSideListAdapter(getActivity(), mResultGetCode.getDamageInform().getDamageNSList(), 1);
        outsideList.setAdapter(outSideListAdapter);
        outSideListAdapter.setOnMyClickListener(new OutSideListAdapter.MyClickListener() {
            @Override
            public void onMyClick(int position) {
                List<String> imgUrl = new ArrayList<>();
                List<String> imgDes = new ArrayList<>();
                List<String> damageDes = new ArrayList<>();
                List<String> damageTypeImg = new ArrayList<>();
                Damage damage = mResultGetCode.getDamageInform().getDamageNSList().get(position);
                // Like the diagram listener, a damage that has no image URLs opens nothing.
                if (MyStringUtils.isEmpty(damage.getDamageImageUrl())) {
                    return;
                }
                // Same URL expansion and parallel-list building as the diagram listener, so a row
                // and its diagram marker open the same images with the same captions.
                String[] imgUrls = damage.getDamageImageUrl().split(",");
                for (String url:imgUrls){
                    if (url.startsWith(Globals.mUrlStart)){
                        imgUrl.add(url);
                    }else {
                        imgUrl.add(getString(R.string.base_damage_url)+url);
                    }
                    imgDes.add(damage.getDamageNS().getDamageDisplay());
                    damageDes.add("备注：" + damage.getDes());
                    damageTypeImg.add(damage.getDamageNS().getDamageDegree());
                }
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_details_list", (ArrayList<String>) imgUrl);
                bundle.putStringArrayList("image_des_list", (ArrayList<String>) imgDes);
                bundle.putInt("image_details_position", 0);
                bundle.putStringArrayList("damage_des", (ArrayList<String>) damageDes);
                bundle.putStringArrayList("damage_des_img", (ArrayList<String>) damageTypeImg);
                switchActivity(ImageDetailsActivity.class,bundle);
            }
        });

        // An empty interior list shows a fixed no-damage message; any damage hides the label.
        insideNoDamage = (TextView)view.findViewById(R.id.inside_no_damage);
        if (mResultGetCode.getDamageInform().getDamageNSList().isEmpty()) {
            insideNoDamage.setText("内饰完好，无任何损伤");
            insideNoDamage.setVisibility(View.VISIBLE);
        } else {
            insideNoDamage.setVisibility(View.GONE);
        }
        // Both header links are sent to onClick, which tells them apart by view id.
        headerView.findViewById(R.id.degree_des_layout).setOnClickListener(this);
        headerView.findViewById(R.id.damage_des_img).setOnClickListener(this);
    }


    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Each id opens the shared web page activity with a different key, choosing the grade
        // explanation or the damage-type explanation; any other id does nothing.
        switch (v.getId()){
            case R.id.degree_des_layout:
                switchActivity(CommonWebViewActivity.class,null,Key.COMMON_WEB_DEGREE_DES_NS);
                break;
            case R.id.damage_des_img:
                switchActivity(CommonWebViewActivity.class,null,Key.COMMON_WEB_DAMAGE_DES_NS);
                break;
        }
    }
}
