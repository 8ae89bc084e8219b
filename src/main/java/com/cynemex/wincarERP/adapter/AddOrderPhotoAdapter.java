/*
 * Binds each AddCarImageBean to a photo row with its caption and a Glide-loaded image using the
 * new_picture placeholder. The clear button is registered as a child click, so the owner handles
 * it through the base adapter's child-click listener instead of a listener of its own.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AddCarImageBean;

public class AddOrderPhotoAdapter extends BaseQuickAdapter<AddCarImageBean, BaseViewHolder> {
    private Context context;

    public AddOrderPhotoAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AddCarImageBean item) {
        helper.setText(R.id.item_add_car_image_text, item.getImageName()).addOnClickListener(R.id.item_add_car_clear_image_img);
        ImageView photo = helper.getView(R.id.item_add_car_image_img);
        // The clear button shows only when the item has a non-empty URL, and TextUtils treats null
        // as empty, so a slot without an image hides it.
        helper.setGone(R.id.item_add_car_clear_image_img, !TextUtils.isEmpty(item.getImageUrl()));
        GlideApp.with(context).load(item.getImageUrl()).placeholder(R.mipmap.new_picture).fitCenter().into(photo);
    }
}
