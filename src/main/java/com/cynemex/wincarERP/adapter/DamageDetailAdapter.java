/*
 * Fills each row of a damage-detail list with up to three damage photos, plus a title, a degree
 * icon and a damage name. The constructor stores the caller's list and a list type, and sizes the
 * photo slots once from the screen width. For each position, getView reuses or inflates the row
 * and hides all three photo slots. It then shows and loads the slots that the item's
 * comma-separated image links call for. Last, it uses the list type to pick which of four damage
 * groups supplies the text and the icon.
 */
package com.cynemex.wincarERP.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynemex.wincarERP.GlideApp;
import com.cynemex.wincarERP.Globals;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.DamageDetail;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DamageDegreeImageUtil;

import java.util.List;

/**
 * 估价查勘损伤详情ListView的适配器
 *
 */
public class DamageDetailAdapter extends BaseAdapter {
    /**
     * Context used for screen and dimension lookups, for the picture domain string and for every
     * Glide load.
     */
    private Context mContext;
    /**
     * Caller's list, kept by reference; getCount and getView read it directly, so its size and
     * order define the rows.
     */
    private List<DamageDetail> mDamageDetailList;
    private LayoutInflater mLayoutInflater;
    /**
     * Width in pixels of each of the three photo slots, set once by setImgSize.
     */
    private int mImgWidth;
    /**
     * Photo slot height, two thirds of mImgWidth.
     */
    private int mImgHeight;
    private int mListType;

    /**
     * listType selects which damage group of each DamageDetail supplies the row text and degree
     * icon, matched against 0 to 3 in getView. The photo size is fixed here, so this instance does
     * not pick up a later change of screen width.
     */
    public DamageDetailAdapter(Context context, List<DamageDetail> DamageDetailList, int listType) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
        mDamageDetailList = DamageDetailList;
        mListType = listType;
        setImgSize();
    }

    /**
     * 设置图片大小
     */
    private void setImgSize() {
        // Three slots share the screen width after four margin_5 gaps are taken off. For example,
        // a 1080 px screen with a 10 px margin gives (1080 - 40) / 3 = 346 px after integer
        // division.
        mImgWidth = (CommonUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.margin_5) * 4) / 3;
        // Keeps a 3:2 width-to-height ratio; a 346 px width gives 692 / 3 = 230 px high.
        mImgHeight = (mImgWidth * 2) / 3;
    }

    @Override
    public int getCount() {
        // One row per entry of the caller's list.
        return mDamageDetailList.size();
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; getView reads row data from mDamageDetailList by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means the list has no recycled row to offer, so a row is inflated and
        // its child views are looked up once and cached in a ViewHolder tag. A recycled row gets
        // its holder back from the tag with no further lookups.
        if (convertView == null) {
            // Inflated with no parent view group.
            convertView = mLayoutInflater.inflate(R.layout.item_damage_detail, null);
            holder = new ViewHolder();
            holder.damageDetailTitleText = (TextView) convertView.findViewById(R.id.damage_detail_title_text);
            holder.itemDamageDegreeImg = (ImageView) convertView.findViewById(R.id.item_damage_degree_img);
            holder.itemDamageName = (TextView) convertView.findViewById(R.id.item_damage_name);
            holder.itemDamageImg1 = (ImageView) convertView.findViewById(R.id.item_damage_img1);
            holder.itemDamageImg2 = (ImageView) convertView.findViewById(R.id.item_damage_img2);
            holder.itemDamageImg3 = (ImageView) convertView.findViewById(R.id.item_damage_img3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The slot size is reapplied on every bind, recycled rows included; one params object
        // carries the same size for all three slots.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mImgWidth, mImgHeight);
        holder.itemDamageImg1.setLayoutParams(params);
        holder.itemDamageImg2.setLayoutParams(params);
        holder.itemDamageImg3.setLayoutParams(params);
        // All slots start hidden on every bind, so photos from a previous item in a recycled row
        // do not remain when this item has fewer links.
        holder.itemDamageImg1.setVisibility(View.GONE);
        holder.itemDamageImg2.setVisibility(View.GONE);
        holder.itemDamageImg3.setVisibility(View.GONE);
        // An item with no image object shows no photos; its text and degree icon are still bound
        // below.
        if (mDamageDetailList.get(position).getDamageDetailImage() != null) {
            // Image links arrive as one comma-separated string; String.split drops trailing empty
            // parts, so "a,b," yields two links.
            String[] imgLinkArray = mDamageDetailList.get(position).getDamageDetailImage().getDamageImageUrl().split(",");
            // A string made only of commas splits to an empty array, which leaves every slot
            // hidden.
            if (imgLinkArray.length > 0) {
                // Each pass makes slots 1 to i+1 visible and loads links 0 to i into them, so the
                // last pass that matches a case decides the result. One link fills slot 1, two
                // fill slots 1 and 2, and three or more fill all three. Links past the third are
                // never shown, because no case handles i above 2.
                for (int i = 0; i < imgLinkArray.length; i++) {
                    switch (i) {
                        case 0:
                            holder.itemDamageImg1.setVisibility(View.VISIBLE);
                            // A link that already starts with Globals.mUrlStart is loaded as is;
                            // any other link is prefixed with the pic_domain string resource. The
                            // new_picture placeholder shows until the load finishes, and fitCenter
                            // scales the photo inside the fixed slot.
                            if (imgLinkArray[0].startsWith(Globals.mUrlStart)) {
                                GlideApp.with(mContext).load(imgLinkArray[0]).placeholder(R.mipmap.new_picture).fitCenter().into(holder.itemDamageImg1);
                            } else {
                                GlideApp.with(mContext).load(mContext.getResources().getString(R.string.pic_domain) + imgLinkArray[0]).placeholder(R.mipmap.new_picture).fitCenter().into(holder.itemDamageImg1);
                            }
                            break;
                        // Reloads slot 1 as case 0 did, then fills slot 2 with the same prefix
                        // rule.
                        case 1:
                            holder.itemDamageImg1.setVisibility(View.VISIBLE);
                            holder.itemDamageImg2.setVisibility(View.VISIBLE);
                            if (imgLinkArray[0].startsWith(Globals.mUrlStart)) {
                                GlideApp.with(mContext).load(imgLinkArray[0]).placeholder(R.mipmap.new_picture).fitCenter().into(holder.itemDamageImg1);
                            } else {
                                GlideApp.with(mContext).load(mContext.getResources().getString(R.string.pic_domain) + imgLinkArray[0]).placeholder(R.mipmap.new_picture).fitCenter().into(holder.itemDamageImg1);
                            }
                            if (imgLinkArray[1].startsWith(Globals.mUrlStart)) {
                                GlideApp.with(mContext).load(imgLinkArray[1]).placeholder(R.mipmap.new_picture).fitCenter().into(holder.itemDamageImg2);
                            } else {
                                GlideApp.with(mContext).load(mContext.getResources().getString(R.string.pic_domain) + imgLinkArray[1]).placeholder(R.mipmap.new_picture).fitCenter().into(holder.itemDamageImg2);
                            }
                            break;
                        // The third link fills slot 3, and slots 1 and 2 are loaded again the same
                        // way.
                        case 2:
                            holder.itemDamageImg1.setVisibility(View.VISIBLE);
                            holder.itemDamageImg2.setVisibility(View.VISIBLE);
                            holder.itemDamageImg3.setVisibility(View.VISIBLE);
                            if (imgLinkArray[0].startsWith(Globals.mUrlStart)) {
                                GlideApp.with(mContext).load(imgLinkArray[0]).placeholder(R.mipmap.new_picture).fitCenter().into(holder.itemDamageImg1);
                            } else {
                                GlideApp.with(mContext).load(mContext.getResources().getString(R.string.pic_domain) + imgLinkArray[0]).placeholder(R.mipmap.new_picture).fitCenter().into(holder.itemDamageImg1);
                            }
                            if (imgLinkArray[1].startsWith(Globals.mUrlStart)) {
                                GlideApp.with(mContext).load(imgLinkArray[1]).placeholder(R.mipmap.new_picture).fitCenter().into(holder.itemDamageImg2);
                            } else {
                                GlideApp.with(mContext).load(mContext.getResources().getString(R.string.pic_domain) + imgLinkArray[1]).placeholder(R.mipmap.new_picture).fitCenter().into(holder.itemDamageImg2);
                            }
                            if (imgLinkArray[2].startsWith(Globals.mUrlStart)) {
                                GlideApp.with(mContext).load(imgLinkArray[2]).placeholder(R.mipmap.new_picture).fitCenter().into(holder.itemDamageImg3);
                            } else {
                                GlideApp.with(mContext).load(mContext.getResources().getString(R.string.pic_domain) + imgLinkArray[2]).placeholder(R.mipmap.new_picture).fitCenter().into(holder.itemDamageImg3);
                            }
                            break;
                    }
                }
            }
        }
        // Each list type reads a different damage group for the title, the degree icon and the
        // damage name; DamageDegreeImageUtil resolves the icon from the degree value. A type
        // outside 0 to 3 leaves these three views with whatever the layout or the previously bound
        // item put there.
        switch (mListType) {
            // Types 0 to 3 map in order to getDamageWG, getDamageNS, getDamageGJ and getDamageJD;
            // the chosen group must be non-null for every item, or the chained call throws.
            case 0:
                holder.damageDetailTitleText.setText(mDamageDetailList.get(position).getDamageWG().getDamageTypeDes());
                holder.itemDamageDegreeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDetailList.get(position).getDamageWG().getDamageDegree()));
                holder.itemDamageName.setText(mDamageDetailList.get(position).getDamageWG().getDamageDisplay());
                break;
            case 1:
                holder.damageDetailTitleText.setText(mDamageDetailList.get(position).getDamageNS().getDamageTypeDes());
                holder.itemDamageDegreeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDetailList.get(position).getDamageNS().getDamageDegree()));
                holder.itemDamageName.setText(mDamageDetailList.get(position).getDamageNS().getDamageDisplay());
                break;
            case 2:
                holder.damageDetailTitleText.setText(mDamageDetailList.get(position).getDamageGJ().getDamageTypeDes());
                holder.itemDamageDegreeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDetailList.get(position).getDamageGJ().getDamageDegree()));
                holder.itemDamageName.setText(mDamageDetailList.get(position).getDamageGJ().getDamageDisplay());
                break;
            case 3:
                holder.damageDetailTitleText.setText(mDamageDetailList.get(position).getDamageJD().getDamageTypeDes());
                holder.itemDamageDegreeImg.setImageResource(DamageDegreeImageUtil.degreeImage(mDamageDetailList.get(position).getDamageJD().getDamageDegree()));
                holder.itemDamageName.setText(mDamageDetailList.get(position).getDamageJD().getDamageDisplay());
                break;
        }
        // The same view object is returned whether new or recycled, now rebound for this position.
        return convertView;
    }

    /**
     * Caches a row's child views so that recycled rows skip findViewById; one instance per
     * inflated row, stored as that row's tag.
     */
    private class ViewHolder {
        TextView damageDetailTitleText;
        ImageView itemDamageDegreeImg;
        TextView itemDamageName;
        ImageView itemDamageImg1;
        ImageView itemDamageImg2;
        ImageView itemDamageImg3;
    }
}
