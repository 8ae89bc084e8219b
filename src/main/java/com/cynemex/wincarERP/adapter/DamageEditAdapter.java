/*
 * Binds a list of selectable damage-degree options, each row showing a radio button, a degree icon
 * and a description. Row data and checked state come from two parallel lists indexed by position.
 * The flag passed at construction decides whether the icon is hidden and which text field is
 * shown.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.DamageDes;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DamageDegreeImageUtil;

import java.util.List;

/**
 * 估价查勘损伤程度ListView的适配器
 *
 */
public class DamageEditAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<DamageDes> damageDesList;
    /**
     * Checked state per row, parallel to damageDesList: entry i says whether row i's radio is
     * checked, so this list must be at least as long as damageDesList. It is kept by reference, so
     * the caller can change it and refresh the list to move the selection.
     */
    private List<Boolean> mCheckList;
    private int mFlag;

    public DamageEditAdapter(Context context, List<DamageDes> damageDesList, List<Boolean> mCheckList, int flag) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        this.damageDesList = damageDesList;
        this.mCheckList = mCheckList;
        mFlag = flag;
        setImgSize();
    }

    /**
     * 设置图片大小
     */
    private void setImgSize() {
        // Square image side of two sevenths of the screen width; for example, 1080 px gives 2160 /
        // 7 = 308 px after integer division.
        mImgWidth = CommonUtils.getScreenWidth(mContext) * 2 / 7;
        mImgHeight = mImgWidth;
    }

    private int mImgWidth;
    private int mImgHeight;

    @Override
    public int getCount() {
        return damageDesList.size();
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
        // Inflates and caches child views only when no recycled row is offered.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_damage_edit_degree, null);
            holder = new ViewHolder();
            holder.damageEditRadio = convertView.findViewById(R.id.damage_edit_radio);
            holder.damageEditImg = convertView.findViewById(R.id.damage_edit_img);
            holder.damageEditText = convertView.findViewById(R.id.damage_edit_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The degree icon is set on every row, even for the flags that hide it next.
        holder.damageEditImg.setImageResource(DamageDegreeImageUtil.degreeImage(damageDesList.get(position).getDamageDegree()));
        // For these two flags the text comes from getDamageDes; every other flag shows
        // getDamageDisplay beside the icon.
        if (mFlag == Key.FLAG_DAMAGE_ELECTROMECHANICAL || mFlag == Key.FLAG_DAMAGE_ELECTROMECHANICAL_EDIT) {
            //这两项不显示图片
            holder.damageEditImg.setVisibility(View.GONE);
            holder.damageEditText.setText(damageDesList.get(position).getDamageDes());
        } else {
            holder.damageEditText.setText(damageDesList.get(position).getDamageDisplay());
        }
        // Both branches set the radio explicitly, so a recycled row never keeps the previous
        // item's checked state.
        if (mCheckList.get(position)) {
            holder.damageEditRadio.setChecked(true);
        } else {
            holder.damageEditRadio.setChecked(false);
        }
        return convertView;
    }

    private class ViewHolder {
        RadioButton damageEditRadio;
        ImageView damageEditImg;
        TextView damageEditText;
    }
}
