/*
 * Lists damaged parts, each row showing the part name and up to three damage-degree icons taken
 * from that part's damage list. getView inflates a fresh row on every call and fills the icon
 * slots from the right, so a part's damages always end at the third slot.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.PartJD;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DamageDegreeImageUtil;

import java.util.List;

/**
 * 估价查勘损伤部位的ListView适配器
 *
 */
public class DamagePlaceListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Caller's list of parts, kept by reference; each PartJD supplies the part name and its list
     * of damages.
     */
    private List<PartJD> mPartJDList;
    private LayoutInflater mLayoutInflater;
    private int mImgWidth;
    private int mImgHeight;
    private int mListType;

    /**
     * The image size is computed here once from the screen width.
     */
    public DamagePlaceListAdapter(Context context, List<PartJD> partJDList) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mPartJDList = partJDList;
        setImgSize();
    }

    /**
     * 设置图片大小
     */
    private void setImgSize() {
        // Square side of two sevenths of the screen width; for example, 1080 px gives 2160 / 7 =
        // 308 px.
        mImgWidth = (CommonUtils.getScreenWidth(mContext) * 2) / 7;
        mImgHeight = mImgWidth;
    }

    @Override
    public int getCount() {
        return mPartJDList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated for every position and convertView is not reused, so no icon from
        // a previously shown part can remain in this row.
        View partDamageView = mLayoutInflater.inflate(R.layout.item_damage_place, null);
        holder = new ViewHolder();
        holder.itemDamageName = partDamageView.findViewById(R.id.item_damage_name);
        holder.itemDamageImg1 = partDamageView.findViewById(R.id.item_damage_img1);
        holder.itemDamageImg2 = partDamageView.findViewById(R.id.item_damage_img2);
        holder.itemDamageImg3 = partDamageView.findViewById(R.id.item_damage_img3);
        partDamageView.setTag(holder);
        holder.itemDamageName.setText(mPartJDList.get(position).getPart().getPartName());
        // Icons are right-aligned by count: one damage goes to slot 3, two go to slots 2 and 3,
        // and three fill all slots in list order. A count of zero or above three matches no case
        // and leaves the slots as the layout defines them.
        switch (mPartJDList.get(position).getPartDamageList().size()) {
            case 1:
                holder.itemDamageImg3.setImageResource(DamageDegreeImageUtil.degreeImage(mPartJDList.get(position).getPartDamageList().get(0).getDamageDegree()));
                break;
            case 2:
                holder.itemDamageImg2.setImageResource(DamageDegreeImageUtil.degreeImage(mPartJDList.get(position).getPartDamageList().get(0).getDamageDegree()));
                holder.itemDamageImg3.setImageResource(DamageDegreeImageUtil.degreeImage(mPartJDList.get(position).getPartDamageList().get(1).getDamageDegree()));
                break;
            case 3:
                holder.itemDamageImg1.setImageResource(DamageDegreeImageUtil.degreeImage(mPartJDList.get(position).getPartDamageList().get(0).getDamageDegree()));
                holder.itemDamageImg2.setImageResource(DamageDegreeImageUtil.degreeImage(mPartJDList.get(position).getPartDamageList().get(1).getDamageDegree()));
                holder.itemDamageImg3.setImageResource(DamageDegreeImageUtil.degreeImage(mPartJDList.get(position).getPartDamageList().get(2).getDamageDegree()));
                break;
        }
        // Returns the freshly inflated row.
        return partDamageView;
    }

    private class ViewHolder {
        TextView itemDamageName;
        ImageView itemDamageImg1;
        ImageView itemDamageImg2;
        ImageView itemDamageImg3;
    }
}
