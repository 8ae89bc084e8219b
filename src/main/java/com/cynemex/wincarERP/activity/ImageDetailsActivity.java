/*
 * Shows a swipeable, zoomable gallery of image URLs passed in the launching intent, opening at a
 * given position. Three optional parallel lists (image descriptions, damage descriptions and
 * damage-degree keys) are shown for the current page only when a list has the same size as the URL
 * list. The page-change listener repeats that check on every selection, so the "n/total" title and
 * the texts follow the swipe. A tap on any image toggles the description scroll view through the
 * shared mIsShowText flag.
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
import com.cynemex.wincarERP.activity.presenter.ImageDetailsPresenter;
import com.cynemex.wincarERP.activity.view.ImageDetailsView;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.utils.DamageDegreeImageUtil;
import com.cynemex.wincarERP.view.MultiTouchViewPager;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;
import me.relex.photodraweeview.OnPhotoTapListener;
import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class ImageDetailsActivity extends LoadSirActivity<ImageDetailsView, ImageDetailsPresenter> implements ImageDetailsView {

    private TextView titleText;
    private ScrollView imgDesScroll;
    private TextView imgDesText;
    private List<String> mDamageDesList;
    private List<String> mImgDesList;
    private List<String> mImgUrlList;
    private List<String> mDamageDesImgList;
    private MultiTouchViewPager viewPager;
    /**
     * True while the description scroll is visible; both tap listeners flip it together with the
     * view's visibility, so the two stay in step.
     */
    private boolean mIsShowText=true;

    public ImageDetailsPresenter createPresenter() {
        return new ImageDetailsPresenter(this);
    }

    protected int getLayoutResId() {
        return R.layout.activity_together_image_details;
    }

    protected void init() {
        mImgUrlList = getIntent().getStringArrayListExtra("image_details_list");
        mImgDesList = getIntent().getStringArrayListExtra("image_des_list");
        mDamageDesList = getIntent().getStringArrayListExtra("damage_des");
        mDamageDesImgList = getIntent().getStringArrayListExtra("damage_des_img");
        // Defaults to the first image when the intent carries no position.
        final int position = getIntent().getIntExtra("image_details_position", 0);
        CircleIndicator indicator = (CircleIndicator) findViewById(R.id.indicator);
        indicator.setVisibility(View.GONE);
        viewPager=(MultiTouchViewPager)findViewById(R.id.view_pager);
        viewPager.setAdapter( new DraweePagerAdapter(this,mImgUrlList));
        viewPager.setCurrentItem(position);
        indicator.setViewPager(viewPager);
        final LinearLayout imageTypeLayout = (LinearLayout) findViewById(R.id.image_type_layout);
        imageTypeLayout.setVisibility(View.GONE);
        imgDesScroll= (ScrollView) findViewById(R.id.img_des_scroll);
        final ImageView imageDamageTypeImg = (ImageView) findViewById(R.id.image_damage_type_img);
        final TextView imageDamageType = (TextView) findViewById(R.id.image_damage_type);
        imgDesText = (TextView) findViewById(R.id.img_des_text);
        // Relies on initTitle having assigned titleText. The counter is one-based, so position 0
        // of 5 images reads "1/5".
        titleText.setText((position + 1) + "/" + mImgUrlList.size());
        // A list is used only when its size equals the URL list's, which keeps get(position)
        // within range; a missing or mismatched list leaves that view as the layout defines it.
        if (mImgDesList != null && mImgDesList.size() == mImgUrlList.size()) {
            imgDesText.setText(mImgDesList.get(position));
        }
        if (mDamageDesList != null && mDamageDesList.size() == mImgUrlList.size()) {
            imageDamageType.setText(mDamageDesList.get(position));
        }
        if (mDamageDesImgList != null && mDamageDesImgList.size() == mImgUrlList.size()) {
            // degreeImage turns the stored key into a drawable resource ID for the damage icon.
            imageDamageTypeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDesImgList.get(position)));
        }
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Repeats the per-position updates from init for the newly selected page.
                titleText.setText((position + 1) + "/" + mImgUrlList.size());
                if (mImgDesList != null && mImgDesList.size() == mImgUrlList.size()) {
                    imgDesText.setText(mImgDesList.get(position));
                }
                if (mDamageDesList != null && mDamageDesList.size() == mImgUrlList.size()) {
                    imageDamageType.setText(mDamageDesList.get(position));
                }
                if (mDamageDesImgList != null && mDamageDesImgList.size() == mImgUrlList.size()) {
                    imageDamageTypeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDesImgList.get(position)));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



    }

    /**
     * Sets up the back button, which onClick handles by finishing the activity, and the title view
     * that init writes the counter to.
     */
    protected void initTitle() {
        ImageView titleBack = (ImageView) findViewById(R.id.title_back);
        titleBack.setOnClickListener(this);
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

    /**
     * Pages over the URL list, creating one zoomable PhotoDraweeView layout per position on
     * demand.
     */
    private class DraweePagerAdapter extends PagerAdapter {

        private List<String> mImgUrlList;
        private Context mContext;

        DraweePagerAdapter(Context context, List<String> imgUrlList) {
            mContext = context;
            mImgUrlList = imgUrlList;
        }

        @Override
        public int getCount() {
            return mImgUrlList.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup view, final int position) {
            // Inflated without attaching to the container, so it can be added explicitly below and
            // returned as the page's key.
            View imageLayout = LayoutInflater.from(mContext).inflate(R.layout.item_image_details, view, false);
            PhotoDraweeView mPhotoDraweeView = (PhotoDraweeView) imageLayout.findViewById(R.id.item_image_photo_drawee);
            mPhotoDraweeView.setPhotoUri(Uri.parse(mImgUrlList.get(position)));
            view.addView(imageLayout, 0);
            // Tapping either the photo or the space around it toggles the description; the two
            // handlers are identical, so the toggle works wherever the user taps.
            mPhotoDraweeView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    if(mIsShowText){

                        mIsShowText=false;
                        imgDesScroll.setVisibility(View.GONE);
                    }
                    else {
                        mIsShowText=true;

                        imgDesScroll.setVisibility(View.VISIBLE);
                    }
                }
            });
            mPhotoDraweeView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    if(mIsShowText){

                        mIsShowText=false;
                        imgDesScroll.setVisibility(View.GONE);
                    }
                    else {
                        mIsShowText=true;

                        imgDesScroll.setVisibility(View.VISIBLE);
                    }
                }
            });

            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The layout returned by instantiateItem is the page's key object, so a page matches
            // only its own view.
            return view.equals(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same layout that instantiateItem added to the container.
            container.removeView((View) object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        /**
         * Returning null here, with an empty restoreState, means no adapter state is saved; pages
         * are rebuilt from the URL list.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }


    }

}
