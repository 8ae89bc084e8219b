/*
 * Draws a skeleton background stretched to the full screen width, with its height kept to the
 * image's aspect ratio, and puts one damage icon over it for each Damage, placed by percentage
 * coordinates within that area. onMeasure decodes the background and fixes the frame (left, top,
 * right, down), and both onDraw and onTouchEvent scale percentages by that frame, so measuring has
 * to come first. setPoint swaps in a new damage list and asks for a redraw. When a tap ends, it is
 * tested against each Region rectangle, also given in percentages, and each match reports the
 * tap's own percentage coordinates to the listener.
 */
package com.cynemex.wincarERP.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.Damage;
import com.cynemex.wincarERP.bean.Region;
import com.cynemex.wincarERP.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SkeletonEditView extends View {

    private static final String TAG = "SkeletonView";

    private BonnetClickListener mBonnetClickListener;

    //图片的边长
    private int mCircleSize = 80;
    private int left;
    private int top;
    private int right;
    private int down;
    //背景图片
    private Bitmap bitmapBg;
    //坐标位置的列表
    private List<Integer> mXPositionList;
    private List<Integer> mYPositionList;
    private int screenWidth;
    private int screenHeight;

    /**
     * setPoint replaces this list whole rather than changing it in place, and volatile lets a
     * drawing thread see the newest reference; it starts empty, so onDraw shows only the
     * background until the first setPoint.
     */
    private volatile List<Damage> mDamageWGList;
    /**
     * Rectangles, in percent of the drawn area, that accept taps; the caller's list is stored as
     * given, so later changes to it change hit testing.
     */
    private List<Region> mWgRegionList;

    private Context mContext;

    public SkeletonEditView(Context context, List<Region> wgRegionList) {
        super(context);
        mContext = context;
        mWgRegionList = wgRegionList;
        mDamageWGList = new ArrayList<>();
    }

    /**
     * The parent's measure specs are overridden: width is the screen width and height follows the
     * background's aspect ratio. Example: a 1080 px screen and a 540 x 400 image give down = 1080
     * * 400 / 540 = 800, so the view measures 1080 x 800. The multiplication runs before the
     * integer division, so the result is truncated only once.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Decoded again on every measure pass; onDraw draws this bitmap and needs this pass to
        // have run.
        bitmapBg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_skeleton);
        int bitmapWidth = bitmapBg.getWidth();
        int bitmapHeight = bitmapBg.getHeight();
        screenWidth = CommonUtils.getScreenWidth(mContext);
        screenHeight = CommonUtils.getScreenHeight(mContext);
        left = 0;
        top = 0;
        right = screenWidth;
        down = right * bitmapHeight / bitmapWidth;
        setMeasuredDimension(screenWidth, down);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        //绘制背景图
        canvas.drawBitmap(bitmapBg, null, new Rect(left, top, right, down), paint);

        //未知的损坏程度沿用上一张图片
        Bitmap mBitmap = null;
        // Icons are drawn in list order, so a later damage covers an earlier one at the same
        // point. Because mBitmap outlives each pass of the loop, a first entry with an
        // unrecognised degree has no image yet and is skipped by the null check below.
        for (Damage i : mDamageWGList) {
            //显示x的损坏情况图片
            switch (i.getDamageGJ().getDamageDegree()) {
                case "c":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.c);
                    break;
                case "d0":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.d0);
                    break;
                case "d1":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.d1);
                    break;
                case "d2":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.d2);
                    break;
                case "d3":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.d3);
                    break;
                case "ds":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ds);
                    break;
                case "f":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.f);
                    break;
                case "o1":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.o1);
                    break;
                case "o2":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.o2);
                    break;
                case "p0":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.p0);
                    break;
                case "p1":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.p1);
                    break;
                case "p2":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.p2);
                    break;
                case "p3":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.p3);
                    break;
                case "ps0":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ps0);
                    break;
                case "ps1":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ps1);
                    break;
                case "ps2":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ps2);
                    break;
                case "ps3":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ps3);
                    break;
                case "r0":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.r0);
                    break;
                case "r1":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.r1);
                    break;
                case "r2":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.r2);
                    break;
                case "r3":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.r3);
                    break;
                case "s":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.s);
                    break;
                case "s0":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.s0);
                    break;
                case "s1":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.s1);
                    break;
                case "s2":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.s2);
                    break;
                case "s3":
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.s3);
                    break;
            }


            //计算出指定比例坐标点在画布上的真实位置
            //x(图片的实际位置 = 视图左边框的真实位置 + (视图右边框的真实位置-视图左边框的真实位置)*对应的比例）
            //y(图片的实际位置 = 视图上边框的真实位置（一般时0） + 视图下边框的真实位置*对应的比例）
            int zhenshiX = (int) (left + (right - left) * i.getDamageX() / (float) 100);
            // Example with the 1080 x 800 frame: damage (50, 25) gives x = 0 + 1080 * 50 / 100 =
            // 540 and y = 800 * 25 / 100 = 200, so the 80 px icon covers 500 to 580 across and 160
            // to 240 down.
            int zhenshiY = (int) (down * i.getDamageY() / 100f);

            //绘制指定的图片
            if (mBitmap == null) continue;
            // The icon is centred on the point, half of mCircleSize to each side, so near an edge
            // part of it falls outside the view.
            canvas.drawBitmap(mBitmap, null, new Rect(
                    zhenshiX - mCircleSize / 2,
                    zhenshiY - mCircleSize / 2,
                    zhenshiX + mCircleSize / 2,
                    zhenshiY + mCircleSize / 2), paint);
        }

    }



    /**
     * 这里坐标按照占比坐标
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action keeps the gesture coming to this view, since a view that
        // declines ACTION_DOWN gets no ACTION_UP; only the lift is acted on.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                Log.e("SkeletonView", "点击的坐标范围: " + " [" + "X:" + x + ";" + "Y:" + y + "]");

                // Each Region is turned into pixels with the same scaling as the icons. Every
                // matching region fires the callback, so overlapping regions report one tap more
                // than once, and a tap outside all regions reports nothing. Example: blockX 10 and
                // blockWeight 20 on a width of 1080 span 108 to 324.
                for (Region i :mWgRegionList){
                    if (isClickBonnet(x, y, (right * i.getBlockX() / 100.0f), (down * i.getBlockY() / 100.0f), right * (i.getBlockX() + i.getBlockWeight()) / 100.0f, (down * (i.getBlockY() + i.getBlockHeight())) / 100.0f)) {
                        if (mBonnetClickListener != null) {
                            // The tap itself is reported, not the region: x 540 with right 1080
                            // becomes 50. Dividing by right alone matches the drawn frame because
                            // left is 0.
                            mBonnetClickListener.onBonnetClick(x / right * 100, y / down * 100);
                        }
                    }
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return true;
    }


    /**
     * 判断坐标是否在范围内
     */
    private boolean isClickBonnet(float x, float y, float startX, float startY, float endX, float endY) {
        // Strict comparisons leave a tap exactly on a region's border outside it.
        return x > startX && x < endX && y > startY && y < endY;
    }

    /**
     * 监听点击车身的哪个部位
     */
    public interface BonnetClickListener {
        /**
         * 返回点击位置的占比坐标
         */
        void onBonnetClick(float x, float y);
    }


    /**
     * 使用接口对点击事件的监听
     */
    public void setOnBonnetClickListener(BonnetClickListener bonnetClickListener) {
        // Passing null stops reporting, as onTouchEvent checks for it before each call.
        this.mBonnetClickListener = bonnetClickListener;
    }


    /**
     * The copy means later changes by the caller are not drawn until setPoint runs again;
     * postInvalidate lets this be called from a thread other than the UI thread.
     */
    public void setPoint(List<Damage> damageWGList) {
        mDamageWGList = new ArrayList<>(damageWGList);
        postInvalidate();
    }

}
