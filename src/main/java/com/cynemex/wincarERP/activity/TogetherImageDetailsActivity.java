/*
 * Shows a full-screen gallery of inspection photos passed in through the intent, with a
 * description and a damage level for each one. Four parallel string lists (URLs, descriptions,
 * damage texts and damage-level keys) are read by page position. Four counts split those positions
 * into consecutive outside, inside, skeleton and electromechanical groups. init wires the pager,
 * the group labels and the page listener, then chooses the opening page; onClick jumps to a
 * group's first image, and typeText highlights the active group label. Tapping any photo toggles
 * the description area through the shared mIsShowText flag.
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
import com.cynemex.wincarERP.activity.presenter.TogetherImageDetailsPresenter;
import com.cynemex.wincarERP.activity.view.TogetherImageDetailsView;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.utils.DamageDegreeImageUtil;
import com.cynemex.wincarERP.view.MultiTouchViewPager;

import java.util.List;

import me.relex.photodraweeview.OnPhotoTapListener;
import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

/**
 * 显示一起的大图图片
 */
public class TogetherImageDetailsActivity extends LoadSirActivity<TogetherImageDetailsView,TogetherImageDetailsPresenter> implements TogetherImageDetailsView {
    private TextView titleText;
    private MultiTouchViewPager viewPager;
    /**
     * Read by pager position together with mImgDesList, mDamageDesList and mDamageDesImgList, so
     * all four are expected to hold the same number of entries. The page count comes from this
     * list alone.
     */
    private List<String> mImgUrlList;
    private List<String> mImgDesList;
    private List<String> mDamageDesList;
    private List<String> mDamageDesImgList;
    /**
     * Group sizes in page order. Positions 0 to outsideImgCount-1 are outside, then inside,
     * skeleton and electromechanical follow back to back. Example: counts 3, 2, 4, 1 give outside
     * 0-2, inside 3-4, skeleton 5-8 and electromechanical 9.
     */
    private int outsideImgCount, insideImgCount, skeletonImgCount, electromechanicalImgCount;

    private TextView imgOutsideText;
    private TextView imgInsideText;
    private TextView imgSkeletonText;
    private TextView imgElectromechanicalText;
    private ScrollView imgDesScroll;
    private TextView imgDesText;

    /**
     * Shared by the tap listeners of every page. It starts true, so the first tap on any photo
     * hides the description scroll and the next tap shows it again.
     */
    private boolean mIsShowText = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_together_image_details;
    }

    @Override
    public TogetherImageDetailsPresenter createPresenter() {
        return new TogetherImageDetailsPresenter(this);
    }

    @Override
    protected void init() {
        mImgUrlList = getIntent().getStringArrayListExtra("image_details_list");
        mImgDesList = getIntent().getStringArrayListExtra("image_des_list");
        mDamageDesList = getIntent().getStringArrayListExtra("damage_des");
        mDamageDesImgList = getIntent().getStringArrayListExtra("damage_des_img");
        // Index of the image to open when the intent flags select no group; it defaults to 0.
        int position = getIntent().getIntExtra("image_details_position", 0);
        outsideImgCount = getIntent().getIntExtra("OutsideImgCount", 0);
        insideImgCount = getIntent().getIntExtra("InsideImgCount", 0);
        skeletonImgCount = getIntent().getIntExtra("SkeletonImgCount", 0);
        electromechanicalImgCount = getIntent().getIntExtra("ElectromechanicalImgCount", 0);
        viewPager = (MultiTouchViewPager) findViewById(R.id.view_pager);
        // The adapter keeps this same list, so the page count and the total shown in the title
        // come from one source.
        viewPager.setAdapter(new DraweePagerAdapter(this, mImgUrlList));
        LinearLayout imageTypeLayout = (LinearLayout) findViewById(R.id.image_type_layout);

        imgOutsideText = (TextView) findViewById(R.id.img_outside_text);
        imgInsideText = (TextView) findViewById(R.id.img_inside_text);
        imgSkeletonText = (TextView) findViewById(R.id.img_skeleton_text);
        imgElectromechanicalText = (TextView) findViewById(R.id.img_electromechanical_text);

        imgOutsideText.setOnClickListener(this);
        imgInsideText.setOnClickListener(this);
        imgSkeletonText.setOnClickListener(this);
        imgElectromechanicalText.setOnClickListener(this);


        imgDesScroll = (ScrollView) findViewById(R.id.img_des_scroll);

        final ImageView imageDamageTypeImg = (ImageView) findViewById(R.id.image_damage_type_img);
        final TextView imageDamageType = (TextView) findViewById(R.id.image_damage_type);


        imgDesText = (TextView) findViewById(R.id.img_des_text);
        // titleText is assigned in initTitle, so this line needs initTitle to have run before
        // init. The counter is one-based: position 0 of 10 images shows 1/10.
        titleText.setText((position + 1) + "/" + mImgUrlList.size());

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the header, description, damage text and level icon in step with the visible
            // page. It then finds the page's group by comparing the page against running totals of
            // the counts. With counts 3, 2, 4, 1, page 4 is not below 3 but is below 5, so the
            // inside label is highlighted. A page at or past the sum of all counts matches no
            // branch and leaves the highlight as it was.
            @Override
            public void onPageSelected(int position) {
                titleText.setText((position + 1) + "/" + mImgUrlList.size());
                imgDesText.setText(mImgDesList.get(position));
                imageDamageType.setText(mDamageDesList.get(position));
                // DamageDegreeImageUtil maps the damage-level string to a drawable resource id.
                imageDamageTypeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDesImgList.get(position)));
                if (position >= 0 && position < outsideImgCount) {
                    typeText(0);
                } else if (position >= outsideImgCount && position < outsideImgCount + insideImgCount) {
                    typeText(1);
                } else if (position >= outsideImgCount + insideImgCount && position < outsideImgCount + insideImgCount + skeletonImgCount) {
                    typeText(2);
                } else if (position >= outsideImgCount + insideImgCount + skeletonImgCount && position < outsideImgCount + insideImgCount + skeletonImgCount + electromechanicalImgCount) {
                    typeText(3);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The counts come straight from the intent, so a group with zero images still gets a
        // label; the click handler then ignores a click on that empty group.
        imgOutsideText.setText("外观(" + outsideImgCount + ")");
        imgInsideText.setText("内饰(" + insideImgCount + ")");
        imgSkeletonText.setText("骨架(" + skeletonImgCount + ")");
        imgElectromechanicalText.setText("机电(" + electromechanicalImgCount + ")");

        // The intent's flags value picks the opening category: 0 to 3 jump to the first image of
        // that category, found by summing the counts before it. Any other value opens
        // image_details_position and shows that image's texts. The texts are set directly here
        // rather than through the page listener, because ViewPager fires onPageSelected only when
        // the item actually changes, and it does not change when the target is page 0.
        switch (getIntent().getFlags()) {
            case 0:
                typeText(0);
                viewPager.setCurrentItem(0);
                imgDesText.setText(mImgDesList.get(0));
                imageDamageType.setText(mDamageDesList.get(0));
                imageDamageTypeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDesImgList.get(0)));
                break;
            case 1:
                typeText(1);
                // The inside group starts right after the outside images; with counts 3, 2, 4, 1
                // this opens page 3.
                viewPager.setCurrentItem(outsideImgCount);
                imgDesText.setText(mImgDesList.get(outsideImgCount));
                imageDamageType.setText(mDamageDesList.get(outsideImgCount));
                imageDamageTypeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDesImgList.get(outsideImgCount)));
                break;
            case 2:
                typeText(2);
                // The skeleton group starts after outside plus inside; with counts 3, 2, 4, 1 this
                // opens page 5.
                viewPager.setCurrentItem(outsideImgCount + insideImgCount);
                imgDesText.setText(mImgDesList.get(outsideImgCount + insideImgCount));
                imageDamageType.setText(mDamageDesList.get(outsideImgCount + insideImgCount));
                imageDamageTypeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDesImgList.get(outsideImgCount + insideImgCount)));
                break;
            case 3:
                typeText(3);
                // With counts 3, 2, 4, 1 this opens page 3+2+4 = 9, the only electromechanical
                // image.
                viewPager.setCurrentItem(outsideImgCount + insideImgCount + skeletonImgCount);
                imgDesText.setText(mImgDesList.get(outsideImgCount + insideImgCount + skeletonImgCount));
                imageDamageType.setText(mDamageDesList.get(outsideImgCount + insideImgCount + skeletonImgCount));
                imageDamageTypeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDesImgList.get(outsideImgCount + insideImgCount + skeletonImgCount)));
                break;
            default:
                // When position is not 0, this page change also fires onPageSelected, which
                // highlights the matching group. At 0 the page does not change, so no label is
                // highlighted.
                viewPager.setCurrentItem(position);
                imgDesText.setText(mImgDesList.get(position));
                imageDamageType.setText(mDamageDesList.get(position));
                imageDamageTypeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDesImgList.get(position)));
                break;
        }
    }

    @Override
    protected void initTitle() {
        ImageView imageViewBack = (ImageView) findViewById(R.id.title_back);
        imageViewBack.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.title_text);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.img_outside_text:
                // Each group label acts only when its group is non-empty, and it jumps to the
                // group's first position. Only the description is set here; the damage text and
                // icon follow through onPageSelected when the page actually changes.
                if (outsideImgCount > 0 && mImgDesList.size() > 0) {
                    typeText(0);
                    viewPager.setCurrentItem(0);
                    imgDesText.setText(mImgDesList.get(0));
                }
                break;
            case R.id.img_inside_text:
                if (insideImgCount > 0) {
                    typeText(1);
                    viewPager.setCurrentItem(outsideImgCount);
                    imgDesText.setText(mImgDesList.get(outsideImgCount));

                }
                break;
            case R.id.img_skeleton_text:
                if (skeletonImgCount > 0) {
                    typeText(2);
                    viewPager.setCurrentItem(outsideImgCount + insideImgCount);
                    imgDesText.setText(mImgDesList.get(outsideImgCount + insideImgCount));
                }
                break;
            case R.id.img_electromechanical_text:
                if (electromechanicalImgCount > 0) {
                    typeText(3);
                    viewPager.setCurrentItem(outsideImgCount + insideImgCount + skeletonImgCount);
                    imgDesText.setText(mImgDesList.get(outsideImgCount + insideImgCount + skeletonImgCount));
                }
                break;
            default:
                break;

        }

    }

    /**
     * 改变图片类型标签
     */
    private void typeText(int position) {
        // Highlights exactly one of the four group labels in orange and resets the other three to
        // white. Any value outside 0-3 leaves all colours unchanged.
        switch (position) {
            case 0:
                imgOutsideText.setTextColor(getResources().getColor(R.color.orange_color));
                imgInsideText.setTextColor(getResources().getColor(R.color.white));
                imgSkeletonText.setTextColor(getResources().getColor(R.color.white));
                imgElectromechanicalText.setTextColor(getResources().getColor(R.color.white));

                break;
            case 1:
                imgOutsideText.setTextColor(getResources().getColor(R.color.white));
                imgInsideText.setTextColor(getResources().getColor(R.color.orange_color));
                imgSkeletonText.setTextColor(getResources().getColor(R.color.white));
                imgElectromechanicalText.setTextColor(getResources().getColor(R.color.white));

                break;
            case 2:
                imgOutsideText.setTextColor(getResources().getColor(R.color.white));
                imgInsideText.setTextColor(getResources().getColor(R.color.white));
                imgSkeletonText.setTextColor(getResources().getColor(R.color.orange_color));
                imgElectromechanicalText.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                imgOutsideText.setTextColor(getResources().getColor(R.color.white));
                imgInsideText.setTextColor(getResources().getColor(R.color.white));
                imgSkeletonText.setTextColor(getResources().getColor(R.color.white));
                imgElectromechanicalText.setTextColor(getResources().getColor(R.color.orange_color));
                break;
            default:
                break;
        }
    }

    /**
     * Builds each page on demand from the URL list. Each page is a plain view that also serves as
     * its own key object, which is why isViewFromObject compares the view with the object
     * directly.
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
        public Object instantiateItem(ViewGroup view, int position) {
            View imageLayout = LayoutInflater.from(mContext).inflate(R.layout.item_image_details, view, false);

            PhotoDraweeView mPhotoDraweeView = (PhotoDraweeView) imageLayout.findViewById(R.id.item_image_photo_drawee);
            mPhotoDraweeView.setPhotoUri(Uri.parse(mImgUrlList.get(position)));

            view.addView(imageLayout, 0);
            // The photo-tap and view-tap listeners run the same toggle on the activity-wide flag.
            // A tap on any page therefore hides or shows the single description area for the whole
            // screen.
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
            // Removes the view built in instantiateItem when the pager drops that page, so a page
            // far from the current one is built again from its URL when it is needed.
            container.removeView((View) object);
        }

        /**
         * Nothing is saved or restored for this adapter; pages are rebuilt from the intent's
         * lists.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
