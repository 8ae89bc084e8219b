/*
 * Binds photo slots for car forms. Each AddCarImageBean supplies a caption and an image URL, and
 * convert sets the caption, loads the image with Glide and decides whether that row's clear button
 * shows. The mode passed as flag at construction picks both the clear-button rule and the
 * placeholder picture, so one adapter serves every mode the Key constants name below. Taps on a
 * clear button go to the OnImageClearListener with the row position, so the owner must register it
 * before any clear button can be tapped.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.AddCarImageBean;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.utils.MyStringUtils;

public class AddCarImageAdapter extends BaseQuickAdapter<AddCarImageBean, BaseViewHolder> {

    private Context context;
    private OnImageClearListener onImageClearListener;


    /**
     * Mode chosen by the caller from the Key constants; convert compares it on every bind, and
     * nothing changes it after construction.
     */
    private int mFlag;


    public AddCarImageAdapter(int layoutResId, Context context, int flag) {
        super(layoutResId);
        this.context = context;
        mFlag = flag;

    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(final BaseViewHolder helper, AddCarImageBean item) {

        TextView textView = helper.getView(R.id.item_add_car_image_text);
        String text = item.getImageName();
        // A caption ending in the R.string.start text gets its final character colored red. Only
        // the span from length - 1 to length is colored, and the rest of the caption keeps the
        // default color.
        if (text.endsWith(context.getString(R.string.start))) {
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red)), text.length() - 1, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        } else {
            textView.setText(text);
        }
        ImageView photo = helper.getView(R.id.item_add_car_image_img);
        ImageView clear = helper.getView(R.id.item_add_car_clear_image_img);

        // The last item is the "add" slot and never shows a clear button
        helper.setGone(R.id.item_add_car_clear_image_img, (mFlag == Key.OUTSIDE_AUCTION_OTHER_PHOTO_ADD ||
                mFlag == Key.EVALUATE_TICKET_OTHER_PHOTO_ADD ||
                mFlag == Key.PURCHASE_OTHER_PHOTO_ADD) && getItemCount() - 1 != helper.getAdapterPosition());


        // For the four car and license add modes the rule above is overridden: the clear button
        // shows only when MyStringUtils.isEmpty reports the slot has an image URL, so an empty
        // slot offers nothing to clear.
        if (mFlag == Key.EVALUATE_TICKET_CAR_PHOTO_ADD || mFlag == Key.EVALUATE_TICKET_LICENSE_PHOTO_ADD
                || mFlag == Key.OUTSIDE_AUCTION_CAR_PHOTO_ADD || mFlag == Key.OUTSIDE_AUCTION_LICENSE_PHOTO_ADD) {

            if (MyStringUtils.isEmpty(item.getImageUrl())) {
                helper.setGone(R.id.item_add_car_clear_image_img, false);
            } else {
                helper.setGone(R.id.item_add_car_clear_image_img, true);
            }
        }
        // The five show modes get the no_picture placeholder while the image loads, and every
        // other mode gets new_picture.
        switch (mFlag) {
            case Key.PURCHASE_CAR_PHOTO_SHOW:
            case Key.PURCHASE_LICENSE_PHOTO_SHOW:
            case Key.PURCHASE_OTHER_PHOTO_SHOW:
            case Key.PURCHASE_MESSAGE_PHOTO_SHOW:
            case Key.SALE_ORDER_PHOTO_SHOW:
                GlideApp.with(context).load(item.getImageUrl()).
                        placeholder(R.mipmap.no_picture).fitCenter().into(photo);
                break;
            default:
                GlideApp.with(context).load(item.getImageUrl()).
                        placeholder(R.mipmap.new_picture).fitCenter().into(photo);

                break;
        }

        // The handler is attached on every bind, replacing the one left by the view's previous
        // item, and it reports the holder's position at click time rather than the position bound
        // here.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onImageClearListener.onItemCheckedListener(helper.getPosition());
            }
        });
    }

    /**
     * Callback for a tapped clear button; the int is the row position.
     */
    public interface OnImageClearListener {
        void onItemCheckedListener(int position);
    }

    public void setOnImageClearListener(OnImageClearListener onImageClearListener) {
        this.onImageClearListener = onImageClearListener;
    }
}
