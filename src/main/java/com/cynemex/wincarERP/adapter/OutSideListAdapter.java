/*
 * Backs a ListView of damage entries for one of three inspection categories. Row 0 is a title row,
 * and row i shows damage list element i - 1. The category index given to the constructor decides
 * whether the WG, NS or GJ damage and part objects of each Damage are read. Column widths are
 * fractions of the screen width, computed once at construction. The check icon on each row reports
 * its damage index to the listener registered through setOnMyClickListener.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.Damage;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DamageDegreeImageUtil;

import java.util.List;

/**
 * 外观问题的列表适配器
 */

public class OutSideListAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Kept by reference, not copied; the row count and the row contents follow this list.
     */
    private List<Damage> mDamageList;
    private int mImgWidth; //设置各个图标的宽度
    private int mImgHeight; //设置各个图标的高度
    private int mPosition; //判断是第几个
    private MyClickListener mMyClickListener; //点击触发的事件的接口

    /**
     * position must be 0, 1 or 2 to select the WG, NS or GJ data; any other value leaves the row's
     * text and icon inputs unset.
     */
    public OutSideListAdapter(Context context, List<Damage> damageList, int position) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mPosition = position;
        mDamageList = damageList;
        setImgSize();
    }

    private void setImgSize() {
        // One eighth of the screen width is the column unit. On a 1080-pixel screen the unit is
        // 135, giving 135 for the icon, 270 for the place text and 540 for the degree text, 945
        // pixels in all.
        mImgWidth = CommonUtils.getScreenWidth(mContext) / 8;
        mImgHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.margin_40);
    }


    @Override
    public int getCount() {
        // One extra row is added for the title, so an empty list still yields one row.
        return mDamageList.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        // Rows are built directly from mDamageList, so no item object or stable id is provided.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new view is inflated only when none is offered for reuse; findViewById then runs once
        // and the holder is stored in the view's tag.
        if(view==null){
            // Inflated with a null parent, so the root's layout width and height attributes are
            // not applied as parent layout params.
            view = mLayoutInflater.inflate(R.layout.item_outside_adapter, null);
            holder = new ViewHolder();
            holder.outsideTypeImg = view.findViewById(R.id.outside_type_img);
            holder.outsideCheckImg = view.findViewById(R.id.outside_check_img);
            holder.outsidePlaceText = view.findViewById(R.id.outside_place_text);
            holder.outsideDamageDegree = view.findViewById(R.id.outside_damage_degree);
            holder.outsideAdapterTitleLayout = view.findViewById(R.id.outside_adapter_title_layout);
            holder.outsideAdapterItemLayout = view.findViewById(R.id.outside_adapter_item_layout);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        // With no damages, both sections are hidden, so the single title row shows nothing.
        if (mDamageList.isEmpty()) {
            holder.outsideAdapterTitleLayout.setVisibility(View.GONE);
            holder.outsideAdapterItemLayout.setVisibility(View.GONE);
        } else {
            if (i == 0) {
                holder.outsideAdapterTitleLayout.setVisibility(View.VISIBLE);
                holder.outsideAdapterItemLayout.setVisibility(View.GONE);
            } else {
                holder.outsideAdapterTitleLayout.setVisibility(View.GONE);
                holder.outsideAdapterItemLayout.setVisibility(View.VISIBLE);
                // Widths are set again on each bind from the precomputed unit; heights wrap
                // content.
                LinearLayout.LayoutParams lpImg = new LinearLayout.LayoutParams(mImgWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.outsideTypeImg.setLayoutParams(lpImg);
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(mImgWidth * 2, ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.outsidePlaceText.setLayoutParams(lp1);
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(mImgWidth * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.outsideDamageDegree.setLayoutParams(lp2);
                String damageDegree = null;
                String damagePlace = null;
                String damageDes = null;
                //根据mPosition取对应类别（WG、NS、GJ）的损伤信息
                switch (mPosition) {
                    case 0:
                        damageDegree = mDamageList.get(i - 1).getDamageWG().getDamageDegree();
                        damagePlace = mDamageList.get(i - 1).getDamagePartWG().getPartName();
                        damageDes = mDamageList.get(i - 1).getDamageWG().getDamageDes();
                        break;
                    case 1:
                        damageDegree = mDamageList.get(i - 1).getDamageNS().getDamageDegree();
                        damagePlace = mDamageList.get(i - 1).getDamagePartNS().getPartName();
                        damageDes = mDamageList.get(i - 1).getDamageNS().getDamageDes();
                        break;
                    // The GJ category reads its description from the degree-description getter,
                    // not the getDamageDes used by the other two categories.
                    case 2:
                        damageDegree = mDamageList.get(i - 1).getDamageGJ().getDamageDegree();
                        damagePlace = mDamageList.get(i - 1).getDamagePartGJ().getPartName();
                        damageDes = mDamageList.get(i - 1).getDamageGJ().getDamageDegreeDes();
                        break;
                }
                assert damageDegree != null;
                // DamageDegreeImageUtil maps the degree text to the drawable shown as the type
                // icon.
                holder.outsideTypeImg.setImageResource(DamageDegreeImageUtil.degreeImage(damageDegree));
                holder.outsidePlaceText.setText(damagePlace);
                holder.outsideDamageDegree.setText(damageDes);
                //判断是否有损伤图片
                if (TextUtils.isEmpty(mDamageList.get(i - 1).getDamageImageUrl())) {
                    // Both branches set visibility so a recycled row does not keep another entry's
                    // icon state.
                    holder.outsideCheckImg.setVisibility(View.GONE);
                } else {
                    holder.outsideCheckImg.setVisibility(View.VISIBLE);
                }
            }
        }
        // The listener is replaced on every bind so it captures this row's i. It reports i - 1,
        // the index into mDamageList, and does nothing while no listener is set.
        holder.outsideCheckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMyClickListener!=null) {
                    mMyClickListener.onMyClick(i - 1);
                }
            }
        });
        return view;
    }

    /**
     * Caches the views of one inflated row and is stored in that row's tag.
     */
    private class ViewHolder{
        ImageView outsideTypeImg;
        ImageView outsideCheckImg;
        TextView outsidePlaceText;
        TextView outsideDamageDegree;
        LinearLayout outsideAdapterTitleLayout;
        LinearLayout outsideAdapterItemLayout;

    }

    public interface MyClickListener{
        void onMyClick(int position);
    }

    /**
     * May be set after the list is shown, because each click reads this field at click time.
     */
    public void setOnMyClickListener(MyClickListener myClickListener){
        this.mMyClickListener = myClickListener;
    }

}
