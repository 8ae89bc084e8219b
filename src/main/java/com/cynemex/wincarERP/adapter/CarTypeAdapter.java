/*
 * Shows car types from two parallel lists, names and prices matched by index. A type name longer
 * than five characters is shown with its price in a two-line layout, and a shorter one is shown as
 * a single word. getView builds a fresh row on each call and picks one of the two layouts by that
 * length.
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

public class CarTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mCarType;
    private List<String> mCarPrice;
    private LayoutInflater mLayoutInflater;
    private int mImgWidth;
    private int mListType;
    private int mImgHeight;

    public CarTypeAdapter(Context context, List<String> carType, List<String> carPrice) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mCarType = carType;
        mCarPrice = carPrice;
        setImgSize();
    }

    private void setImgSize() {
        // Square size of two sevenths of the screen width: 1080 px gives 1080 * 2 / 7 = 308 px
        // after integer division.
        mImgWidth =  CommonUtils.getScreenWidth(mContext) * 2 / 7;
        mImgHeight = mImgWidth ;

    }

    @Override
    public int getCount() {
        return mCarType.size();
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
        // Each call inflates a new row and sets the visibility of both layouts, so no state
        // carries over from earlier rows.
        View view = mLayoutInflater.inflate(R.layout.item_car_type_adapter, null);
        ViewHolder holder = new ViewHolder();

        holder.car_type_layout = view.findViewById(R.id.car_type_layout);
        holder.tv_word = view.findViewById(R.id.tv_word);
        holder.car_type_text =view.findViewById(R.id.car_type_text);
        holder.car_type_price_text = view.findViewById(R.id.car_type_price_text);
        view.setTag(holder);
        // Names longer than five characters use the name-and-price layout, which reads mCarPrice
        // at the same position, so the price list must reach every such position. For example, a
        // three-letter type shows in tv_word, and its price is never read.
        if(mCarType.get(position).length()>5){
            holder.car_type_layout.setVisibility(View.VISIBLE);
            holder.tv_word.setVisibility(View.GONE);
            holder.car_type_text.setText(mCarType.get(position));
            holder.car_type_price_text.setText(mCarPrice.get(position));
        }else {
            holder.tv_word.setText(mCarType.get(position));
            holder.car_type_layout.setVisibility(View.GONE);
            holder.tv_word.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private class ViewHolder {
       LinearLayout car_type_layout;
       TextView car_type_text;
       TextView car_type_price_text;
       TextView tv_word;
    }
}
