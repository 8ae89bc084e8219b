/*
 * Feeds a list of site names to a grid, one text cell per name. Cell size is computed once at
 * construction from the screen width, so three cells and four gaps fill a row. getView reuses
 * recycled cells through a ViewHolder stored as the view tag and applies the fixed size on every
 * call.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.utils.CommonUtils;

import java.util.List;

public class CarStockPlaceGridAdapter extends BaseAdapter {

    private int mImgWidth;
    private int mListType;
    private int mImgHeight;
    private Context mContext;
    private List<String> mSiteList;
    private LayoutInflater mLayoutInflater;

    public CarStockPlaceGridAdapter(Context context, List<String> siteList) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mSiteList = siteList;
        setImgSize();
    }

    private void setImgSize() {
        // Width is the screen width minus four margin_20 gaps, split three ways: a 1080 px screen
        // with a 30 px margin gives (1080 - 120) / 3 = 320 px, and integer division drops any
        // remainder. Height is the margin_40 dimension.
        mImgWidth = (CommonUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.margin_20) * 4) / 3;
        mImgHeight = mContext.getResources().getDimensionPixelOffset(R.dimen.margin_40);
    }

    @Override
    public int getCount() {
        // The count follows the list passed to the constructor, so that list must not be null.
        return mSiteList.size();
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
        ViewHolder holder = null;
        // A new cell is inflated only when no recycled view is offered; otherwise its ViewHolder
        // is read back from the tag set here.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_car_stock_grid_text, null);

            holder = new ViewHolder();
            holder.itemGridText = convertView.findViewById(R.id.item_grid_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // New LinearLayout params are applied on each call, so a recycled cell also gets the width
        // and height computed in setImgSize.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mImgWidth, mImgHeight);

        holder.itemGridText.setLayoutParams(layoutParams);
        String siteName = mSiteList.get(position);
        holder.itemGridText.setText(siteName);

        return convertView;
    }

    private class ViewHolder {
        TextView itemGridText;
    }
}
