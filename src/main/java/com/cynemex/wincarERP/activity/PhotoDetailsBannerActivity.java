/*
 * Builds a ViewPager whose adapter creates one ImageView per URL as pages are needed and removes
 * it when the pager releases it, then opens on the requested photo. The title is rewritten by
 * showTitle from both onPageSelected and init, so it tracks the page on screen.
 */
package com.cynemex.wincarERP.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen photo viewer opened from the photo grid (AddCarImageActivity). Extras:
 * image_details_list (the photo URLs), title (one name per photo) and position (the photo shown
 * first). Swiping pages through the photos; the title shows the photo's name and its place.
 */
public class PhotoDetailsBannerActivity extends MvpActivity {

    /**
     * Title bar text, which showTitle sets on every page change.
     */
    private TextView title;
    private List<String> imgList;
    /**
     * Optional: a missing list or a missing entry falls back to the numbered-only title.
     */
    private List<String> titleList;

    @Override
    public MvpPresenter createPresenter() {
        return new MvpBasePresenter<>(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_details_banner;
    }

    @Override
    protected void initTitle() {
        TextView titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
    }

    @Override
    protected void init() {
        imgList = getIntent().getStringArrayListExtra("image_details_list");
        titleList = getIntent().getStringArrayListExtra("title");
        // A missing extra becomes an empty list, so getCount and showTitle can still work with
        // zero photos.
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        // Clamps the start page into the list. With 5 photos, 9 becomes min(9, 4) = 4 and -2
        // becomes max(0, -2) = 0; with no photos, min gives -1 and max lifts it to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), imgList.size() - 1));

        ViewPager viewPager = (ViewPager) findViewById(R.id.photo_details_banner_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoDetailsBannerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page loads its picture when the pager creates it, not all pages at once.
                GlideApp.with(PhotoDetailsBannerActivity.this)
                        .load(imgList.get(position))
                        .placeholder(R.mipmap.no_picture)
                        .fitCenter()
                        .into(imageView);
                container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager drops are taken out of the container; swiping back creates and
                // loads them again.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle(position);
            }
        });
        viewPager.setCurrentItem(position);
        // setCurrentItem calls onPageSelected only when the page changes, so opening on page 0
        // would leave the title empty without this direct call.
        showTitle(position);
    }

    private void showTitle(int position) {
        if (imgList.isEmpty()) {
            return;
        }
        // With 2 names and position 2, the name is "", so the title falls back to photo_length
        // with 3 and the list size. Otherwise photo_details_banner_title gets the name, the
        // 1-based page number and the count.
        String name = titleList != null && position < titleList.size() ? titleList.get(position) : "";
        if (TextUtils.isEmpty(name)) {
            title.setText(getString(R.string.photo_length, position + 1, imgList.size()));
        } else {
            title.setText(getString(R.string.photo_details_banner_title, name, position + 1, imgList.size()));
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
