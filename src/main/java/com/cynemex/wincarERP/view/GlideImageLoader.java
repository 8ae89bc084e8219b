/*
 * Lets the banner show images through Glide. Each call loads path, passed as it is, into the
 * ImageView the banner supplies.
 */
package com.cynemex.wincarERP.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图的图片加载：用 Glide 把地址（或资源、文件）加载到轮播的 ImageView
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
