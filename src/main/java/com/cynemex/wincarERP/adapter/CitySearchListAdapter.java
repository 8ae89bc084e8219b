/*
 * Lists plain strings with the classic BaseAdapter pattern. getView inflates
 * item_choose_car_layout only when no recycled view is given, caches its two text views in a
 * holder kept in the view's tag, and writes the string at that position into the brand name view.
 * The item count follows the caller's list, which the adapter reads directly.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cynemex.wincarERP.R;

import java.util.List;

public class CitySearchListAdapter extends BaseAdapter{

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<String> mShopsList;
    private int mListType;
    private int mImgWidth;
    private int mImgHeight;
    public CitySearchListAdapter(Context context, List<String> shopsList){
        super();
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mShopsList = shopsList;
        setImgSize();
    }

    private void setImgSize() {

    }

    @Override
    public int getCount() {
        // The count is read from the supplied list on each call.
        return mShopsList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A null view means a new row must be inflated; otherwise the holder in its tag is reused,
        // which avoids repeated findViewById calls.
        ViewHolder vh = null;
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.item_choose_car_layout,
                    null);
            vh = new ViewHolder();
            vh.car_brand_name = (TextView) view
                    .findViewById(R.id.car_brand_name);
            vh.car_site_city_name = (TextView) view
                    .findViewById(R.id.car_site_city_name);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        // Only the brand name view is written; the city name view is cached but left as it was
        // inflated.
        vh.car_brand_name.setText(mShopsList.get(i));
        return view;
    }

    private class ViewHolder{
        TextView car_brand_name;
        TextView car_site_city_name;
    }
}
