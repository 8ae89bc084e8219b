/*
 * Shows car photos with their names. Glide loads each image from its URL and shows a placeholder
 * until it arrives. A name ending with the start string resource has its last character colored
 * red.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AddCarImageBean;

/**
 * 查看照片
 */
public class CheckPhotoAdapter extends BaseQuickAdapter<AddCarImageBean, BaseViewHolder> {

    private Context context;

    public CheckPhotoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddCarImageBean item) {
        TextView textView = helper.getView(R.id.item_add_car_image_text);
        String imageName = item.getImageName();
        // The span covers only the last character: for a name of length 5, that is indices 4 to 5.
        if (imageName.endsWith(context.getString(R.string.start))) {
            SpannableString spannableString = new SpannableString(imageName);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), imageName.length() - 1, imageName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            // Other names are set as plain text, which also clears any span left from a recycled
            // row.
            textView.setText(imageName);
        }

        ImageView photo = helper.getView(R.id.item_add_car_image_img);
        // fitCenter scales the image to fit inside the ImageView and keeps its aspect ratio;
        // no_picture shows while the image loads.
        GlideApp.with(context).load(item.getImageUrl()).placeholder(R.mipmap.no_picture).fitCenter().into(photo);
    }
}
