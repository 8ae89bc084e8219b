/*
 * Draws the car body outline across the full screen width and lets the user place damage markers
 * on it. onMeasure decodes the background and fixes the view's pixel size. onDraw paints the
 * background and then one marker image for each damage given to setPoint, and onTouchEvent reports
 * lifted taps that fall inside any region passed to the constructor. Marker and region positions
 * are percentages of the drawn picture, so they scale with the screen. The bounds left, top, right
 * and down are set in onMeasure and read by both onDraw and onTouchEvent, so touches map correctly
 * only after the first measure.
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

/**
 * 车身外观可以编辑的view
 */

public class OutsideEditView extends View {
    /**
     * Log tag; it is the same text OutsideView uses, so log lines from both views share it.
     */
    private static final String TAG = "OutsideView";

    /**
     * Side in pixels of the square each marker image is scaled into; markers are centred on their
     * point, so they reach 40 pixels each way.
     */
    private int mCircleSize = 80;

    /**
     * 背景图片
     */
    private Bitmap bitmapBg;

    /**
     * 坐标范围
     */
    private int left, top, right, down;


    /**
     * 屏幕宽度
     */
    private int screenWidth;

    /**
     * 屏幕高度
     */

    private int screenHeight;
    private BonnetClickListener mBonnetClickListener;
    private Context mContext;
    /**
     * Replaced whole by setPoint rather than edited in place; volatile so a list set from another
     * thread is seen by the next onDraw.
     */
    private volatile List<Damage> mDamageWGList;
    /**
     * Tap areas, each a box given in percentages of the drawn picture; the caller's list is kept,
     * not a copy.
     */
    private List<Region> mWgRegionList;

    /**
     * The damage list starts empty, so only the background is drawn until setPoint is called.
     */
    public OutsideEditView(Context context, List<Region> wgRegionList) {
        super(context);
        mContext = context;
        mWgRegionList = wgRegionList;
        mDamageWGList = new ArrayList<>();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The background is decoded again on every measure pass; its size sets the view height
        // below.
        bitmapBg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_outside); //获取目录下图片
        //获取图片宽高
        int bitmapWidth = bitmapBg.getWidth();
        int bitmapHeight = bitmapBg.getHeight();

        //获取屏幕宽高
        screenWidth = CommonUtils.getScreenWidth(mContext);
        screenHeight = CommonUtils.getScreenHeight(mContext);

        //计算图片展示的坐标范围，根据图片宽高显示
        left = 0;
        top = 0;

        //宽是固定的，高根据图片的宽高比例显示
        right = screenWidth;
        // Height keeps the picture's aspect ratio at full width; for example a 1080 px screen and
        // a 540 x 360 bitmap give down = 1080 * 360 / 540 = 720, with integer division truncating.
        down = screenWidth * bitmapHeight / bitmapWidth;
        // The parent's measure specs are ignored: the view is always screen width by the scaled
        // picture height.
        setMeasuredDimension(screenWidth, down);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //设置画笔，默认的
        Paint mPaint = new Paint();
        //绘制背景
        canvas.drawBitmap(bitmapBg, null, new Rect(left, top, right, down), mPaint);


        // Shared across loop passes; because the default case skips drawing, an image left from an
        // earlier damage is never drawn for an unknown code.
        Bitmap mBitmap = null;
        for (final Damage damage : mDamageWGList) {
            // A damage whose degree code matches no case below is skipped; a null code makes the
            // string switch throw.
            String wgDamageDegree = damage.getDamageWG().getDamageDegree();
            switch (wgDamageDegree) {
                case "c":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.c);
                    break;
                case "d0":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.d0);
                    break;
                case "d1":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.d1);
                    break;
                case "d2":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.d2);
                    break;
                case "d3":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.d3);
                    break;
                case "ds":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ds);
                    break;
                case "f":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.f);
                    break;
                case "o1":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.o1);
                    break;
                case "o2":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.o2);
                    break;
                case "p0":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.p0);
                    break;
                case "p1":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.p1);
                    break;
                case "p2":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.p2);
                    break;
                case "p3":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.p3);
                    break;
                case "ps0":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ps0);
                    break;
                case "ps1":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ps1);
                    break;
                case "ps2":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ps2);
                    break;
                case "ps3":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ps3);
                    break;
                case "r0":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.r0);
                    break;
                case "r1":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.r1);
                    break;
                case "r2":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.r2);
                    break;
                case "r3":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.r3);
                    break;
                case "s":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.s);
                    break;
                case "s0":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.s0);
                    break;
                case "s1":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.s1);
                    break;
                case "s2":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.s2);
                    break;
                case "s3":
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.s3);
                    break;
                default:
                    continue;
            }
            // Percent to pixel: with right 1080 and damageX 50, circleX = 0 + 1080 * 50 / 100 =
            // 540. circleY uses down the same way, so damageY 25 with down 720 gives 180, and the
            // marker fills Rect(500, 140, 580, 220).
            int circleX = (int) (left + (right - left) * (damage.getDamageX()) / 100.0F);
            int circleY = (int) (down * (damage.getDamageY()) / 100.0F);
            //将原图片居中显示
            canvas.drawBitmap(mBitmap, null,
                    new Rect(circleX - (mCircleSize / 2),
                            circleY - (mCircleSize / 2),
                            circleX + (mCircleSize / 2),
                            circleY + (mCircleSize / 2)),
                    mPaint);
        }
    }

    /**
     * 处理点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the final lift of a tap is handled; down and move events are ignored here but still
        // consumed below.
        if (MotionEvent.ACTION_UP == event.getAction()) {
            float x = event.getX();
            float y = event.getY();
            Log.e(TAG, "点击的坐标范围:  " + "[X:" + x + ";Y:" + y + "]");
            // Every region is tested, so a point inside overlapping regions calls the listener
            // once per region.
            for (Region region : mWgRegionList) {
                // Region box in pixels: blockX 10 and blockWeight 20 with right 1080 span 108 to
                // 324; blockY and blockHeight scale with down in the same way.
                if (isClickBonnet(x, y,
                        right * region.getBlockX() / 100.0F,
                        down * region.getBlockY() / 100.0F,
                        right * (region.getBlockX() + region.getBlockWeight()) / 100.0F,
                        down * (region.getBlockY() + region.getBlockHeight()) / 100.0F
                )) {
                    if (mBonnetClickListener != null) {
                        // Passes the tap as a percentage of the view, the same scale onDraw reads
                        // damage points in; x 540 with right 1080 gives 50.
                        mBonnetClickListener.onBonnetClick(x / right * 100, y / down * 100);
                    }
                }
            }
        }
        // Returning true for every event keeps the gesture coming to this view, which it needs in
        // order to receive ACTION_UP.
        return true;
    }

    /**
     * Strict comparisons: a tap exactly on a region edge counts as outside.
     */
    private boolean isClickBonnet(float clickX, float clickY, float left, float top, float right, float down) {
        return clickX > left && clickX < right && clickY > top && clickY < down;
    }

    /**
     * 才能被点击的点标记接口
     */
    public interface BonnetClickListener {
        /**
         * x and y are percentages, 0 to 100, of the view width and height.
         */
        void onBonnetClick(float x, float y);
    }

    public void setOnBonnetClickListener(BonnetClickListener bonnetClickListener) {
        mBonnetClickListener = bonnetClickListener;
    }

    /**
     * Copies into the view's own list, so later changes to the caller's list do not alter the
     * markers. A null list throws.
     */
    public void setPoint(List<Damage> damageWGList) {
        mDamageWGList = new ArrayList<>(damageWGList);
        postInvalidate();
    }


}
