/*
 * Turns the URL list extra into one full-width ImageView per URL, added in list order to
 * photo_details_layout. Each view is filled by a Glide request tied to this activity, and the back
 * text in the title bar finishes the screen. The screen sends no requests of its own, so a bare
 * MvpBasePresenter is enough.
 */
package com.cynemex.wincarERP.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.List;

/**
 * Shows the pictures at the URLs in the "image_details_list" extra, one below the other, under the
 * title given in the "title" extra (e.g. the document name "发票").
 */
public class PhotoDetailsActivity extends MvpActivity implements View.OnClickListener {

    @Override
    public MvpPresenter createPresenter() {
        return new MvpBasePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_details;
    }

    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView title = (TextView) findViewById(R.id.title_text);
        title.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void init() {
        LinearLayout photos = (LinearLayout) findViewById(R.id.photo_details_layout);
        List<String> urls = getIntent().getStringArrayListExtra("image_details_list");
        for (String url : urls) {
            ImageView image = new ImageView(this);
            // With adjustViewBounds on and a WRAP_CONTENT height, each view's height follows the
            // picture's aspect ratio at full width. For example, a 1000×500 picture in a
            // 720-pixel-wide layout ends up 360 pixels high.
            image.setAdjustViewBounds(true);
            photos.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The no_picture placeholder fills the view until the download arrives, and fitCenter
            // scales the picture to fit inside the view without cropping it.
            GlideApp.with(this)
                    .load(url)
                    .placeholder(R.mipmap.no_picture)
                    .fitCenter()
                    .into(image);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
