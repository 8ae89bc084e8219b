/*
 * Full-screen viewer for report photos. The launching intent supplies image URLs, optional
 * per-image descriptions, damage labels and damage-degree keys, plus a start position. A
 * MultiTouchViewPager pages through PhotoDraweeView pages built by the inner adapter. Each page
 * change rewrites the "n/total" title and the description, damage label and icon for the new
 * index. Tapping a photo toggles the description scroll area, and one field shared by all pages
 * holds whether it is shown. init writes to titleText, which only initTitle looks up, so it relies
 * on initTitle running first.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ReportImageDetailsPresenter;
import com.cynemex.wincarERP.activity.view.ReportImageDetailsView;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.utils.DamageDegreeImageUtil;
import com.cynemex.wincarERP.view.MultiTouchViewPager;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;
import me.relex.photodraweeview.OnPhotoTapListener;
import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class ReportImageDetailsActivity extends MvpActivity<ReportImageDetailsView, ReportImageDetailsPresenter> implements ReportImageDetailsView {

    private TextView titleText;
    private MultiTouchViewPager viewPager;
    /**
     * All four lists are read by the same page index, so a non-empty description, label or icon
     * list needs an entry for every image index the pager can reach.
     */
    private List<String> mImgUrlList;
    private List<String> mImgDesList;
    private List<String> mDamageDesList;
    private List<String> mDamageDesImgList;
    /**
     * Starts true (description visible) and flips on each tap; because it is shared, hiding the
     * text on one photo keeps it hidden after swiping.
     */
    private boolean mIsShowText = true;
    private TextView imgDesText;
    private ScrollView imgDesScroll;

    @Override
    public ReportImageDetailsPresenter createPresenter() {
        return new ReportImageDetailsPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_together_image_details;
    }

    @Override
    protected void init() {
        mImgUrlList = this.getIntent().getStringArrayListExtra("image_details_list");
        mImgDesList = this.getIntent().getStringArrayListExtra("image_des_list");
        mDamageDesList = this.getIntent().getStringArrayListExtra("damage_des");
        mDamageDesImgList = this.getIntent().getStringArrayListExtra("damage_des_img");
        // Defaults to 0. Picks the initial page, counter and description texts.
        int position = this.getIntent().getIntExtra("image_details_position", 0);

        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);
        // The dot indicator is hidden but still bound to the pager below.
        indicator.setVisibility(View.GONE);
        viewPager = (MultiTouchViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new DraweePagerAdapter(this, mImgUrlList));
        // Passing false jumps straight to the start page with no scroll animation.
        viewPager.setCurrentItem(position, false);
        indicator.setViewPager(viewPager);

        LinearLayout imageTypeLayout = (LinearLayout) findViewById(R.id.image_type_layout);
        imageTypeLayout.setVisibility(View.GONE);
        imgDesScroll = (ScrollView) findViewById(R.id.img_des_scroll);
        final ImageView imageDamageTypeImg = (ImageView) findViewById(R.id.image_damage_type_img);
        final TextView imageDamageType = (TextView) findViewById(R.id.image_damage_type);
        imgDesText = (TextView) findViewById(R.id.img_des_text);

        // The counter is 1-based: opened at position 2 with 5 URLs, the title reads "3/5".
        titleText.setText((position + 1) + "/" + mImgUrlList.size());

        // Each optional list is used only when non-empty; an empty list leaves that view as laid
        // out.
        if (!mImgDesList.isEmpty()) {
            imgDesText.setText(mImgDesList.get(position));
        }

        if (!mDamageDesList.isEmpty()) {
            imageDamageType.setText(mDamageDesList.get(position));
        }

        if (!mDamageDesImgList.isEmpty()) {
            // DamageDegreeImageUtil turns the degree string into a drawable resource id.
            imageDamageTypeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDesImgList.get(position)));
        }

        // Repeats the start-up text and icon updates for every newly selected page; the listener's
        // position parameter hides the outer start position, so the texts follow the current page.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                titleText.setText((position + 1) + "/" + mImgUrlList.size());
                if (!mImgDesList.isEmpty()) {
                    imgDesText.setText(mImgDesList.get(position));
                }
                if (!mDamageDesList.isEmpty()) {
                    imageDamageType.setText(mDamageDesList.get(position));
                }
                if (!mDamageDesImgList.isEmpty()) {
                    imageDamageTypeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDesImgList.get(position)));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initTitle() {
        ImageView titleBack = (ImageView) findViewById(R.id.title_back);
        titleBack.setOnClickListener(this);

        // Kept in a field because init and the page listener update it later.
        titleText = (TextView) findViewById(R.id.title_text);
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

    @Override
    public Context curContext() {
        return null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object data) {

    }

    /**
     * Builds one page per URL as the pager needs it. The inflated layout itself is the key
     * returned by instantiateItem, which is why isViewFromObject compares the view to the object
     * and destroyItem removes that same view.
     */
    private class DraweePagerAdapter extends PagerAdapter {
        private List<String> mImgUrlList;
        private Context mContext;

        DraweePagerAdapter(Context context, List<String> imgUrlList) {
            mContext = context;
            this.mImgUrlList = imgUrlList;
        }

        @Override
        public int getCount() {
            return mImgUrlList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            final PhotoDraweeView mPhotoDraweeView;
            View imageLayout = LayoutInflater.from(mContext).inflate(R.layout.item_image_details, view, false);
            mPhotoDraweeView = (PhotoDraweeView) imageLayout.findViewById(R.id.item_image_photo_drawee);
            mPhotoDraweeView.setPhotoUri(Uri.parse(mImgUrlList.get(position)));
            view.addView(imageLayout, 0);
            // The photo-tap and view-tap listeners run the same toggle of mIsShowText and the
            // description scroll's visibility.
            mPhotoDraweeView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if (mIsShowText) {
                        mIsShowText = false;
                        imgDesScroll.setVisibility(View.GONE);
                    } else {
                        mIsShowText = true;
                        imgDesScroll.setVisibility(View.VISIBLE);
                    }
                }
            });
            mPhotoDraweeView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if (mIsShowText) {
                        mIsShowText = false;
                        imgDesScroll.setVisibility(View.GONE);
                    } else {
                        mIsShowText = true;
                        imgDesScroll.setVisibility(View.VISIBLE);
                    }
                }
            });
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        /**
         * saveState returns null and restoreState ignores its input, so no adapter state carries
         * over; pages are rebuilt from the URL list.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
