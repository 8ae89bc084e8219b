/*
 * Draws an interior diagram stretched to the full screen width, overlays damage marker icons, and
 * reports taps inside configured regions. The constructor supplies the tap regions. onMeasure
 * decodes the background and sets the left/top/right/down bounds, and both onDraw and onTouchEvent
 * read those bounds, so layout must happen before drawing or touches work. Damage X/Y and region
 * block values are percentages (0–100) of those bounds. setPoint swaps in a new damage list and
 * requests a redraw, and the listener receives tap positions on that same percentage scale.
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
 * 车辆内饰类
 */

public class InsideEditView extends View {

    private static final String TAG = "InsideView";
    /**
     * Side length in pixels of each square damage marker, which is centred on its point.
     */
    private int mCircleSize = 80;            //点的大小

    private Context mContext;
    private int screenWidth;                //屏幕宽
    private int screenHeight;               //屏幕高
    private Bitmap bitmapBg;                //背景图片

    /**
     * Tap regions in percent of the view. blockX and blockY give the top-left corner, and
     * blockWeight and blockHeight give the width and height.
     */
    private List<Region> mWgRegionList;     //块数据集合
    /**
     * Replaced as a whole by setPoint, never changed in place. volatile lets the UI thread see the
     * new list when postInvalidate is called from another thread.
     */
    private volatile List<Damage> mDamageWGList;     //损伤集合

    /**
     * Pixel bounds of the drawn background, filled in onMeasure. left and top stay 0, right is the
     * screen width, and down is the scaled height.
     */
    private int left, top, right, down;     //上下左右坐标

    public InsideEditView(Context context, List<Region> wgRegionList) {
        super(context);
        this.mContext = context;
        this.mWgRegionList = wgRegionList;
        mDamageWGList = new ArrayList<>();
    }

    /**
     * 测量View
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The background is decoded again on every measure pass. onDraw depends on it being
        // non-null.
        bitmapBg = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_inside);

        int picWidth = bitmapBg.getWidth();
        int picHeight = bitmapBg.getHeight();

        screenWidth = CommonUtils.getScreenWidth(mContext);
        screenHeight = CommonUtils.getScreenHeight(mContext);

        left = 0;
        top = 0;
        right = screenWidth;
        // Keeps the image aspect ratio, multiplying before the integer divide. For example, a 1080
        // px screen and a 750×500 image give 1080*500/750 = 720.
        down = screenWidth * picHeight / picWidth;

        // The view takes the screen width and the scaled height whatever the parent's measure
        // specs allow.
        setMeasuredDimension(screenWidth, down);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();

        Rect rect = new Rect(left, top, right, down);
        canvas.drawBitmap(bitmapBg, null, rect, paint);

        Bitmap mBitmap = null;
        //根据所属损伤程度来判断类型
        for (Damage damage : mDamageWGList) {
            // The degree code picks the marker icon. An unknown code takes the default branch and
            // continues, so no marker is drawn for it instead of reusing an earlier bitmap or a
            // null one.
            switch (damage.getDamageNS().getDamageDegree()) {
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

            // Converts percent to pixels. With right = 1080 and down = 720, X = 50 and Y = 25 map
            // to (540, 180).
            int circleX = (int) (left + (right - left) * damage.getDamageX() / 100.0F);
            int circleY = (int) (down * damage.getDamageY() / 100.0F);

            // The marker spans 40 px on each side of the point, so markers near an edge are partly
            // clipped.
            canvas.drawBitmap(mBitmap, null, new Rect(circleX - mCircleSize / 2,
                    circleY - mCircleSize / 2,
                    circleX + mCircleSize / 2,
                    circleY + mCircleSize / 2), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger-up action is handled, so a tap reports once rather than on every move.
        if (MotionEvent.ACTION_UP == event.getAction()) {
            float x = event.getX();
            float y = event.getY();
            Log.e(TAG, "点击的坐标范围: " + " [" + "X:" + x + ";Y:" + y + "]");
            for (Region region:mWgRegionList){
                // Each region rectangle is scaled from percent to pixels. For example, blockX 10
                // with blockWeight 20 and right 1080 gives x from 108 to 324.
                if (isClickBonnet(x,y,right*region.getBlockX()/100.0F,down*region.getBlockY()/100.0F,
                        right*(region.getBlockX()+region.getBlockWeight())/100.0F,down*(region.getBlockY()+region.getBlockHeight())/100.0F)) {
                    if (mBonnetClickListener != null) {
                        // Fires once for each region that contains the tap, so overlapping regions
                        // give repeated callbacks. The tap is sent back as percentages, the same
                        // scale as damage X/Y, so passing it to setPoint puts a marker where the
                        // user tapped.
                        mBonnetClickListener.onBonnetClick(x / right * 100, y / down * 100);
                    }
                }
            }
        }

        // Consuming every event, including ACTION_DOWN, is what makes Android deliver the later
        // ACTION_UP to this view.
        return true;
    }

    /**
     * 判断是否点击在区域内
     *
     * @param x
     * @param y
     * @return
     */
    private boolean isClickBonnet(float x, float y, float left, float top, float right, float down) {
        // The inequalities are strict, so a tap exactly on a region edge does not count.
        return x > left && x < right && y > top && y < down;

    }

    /**
     * 点击回调接口
     */
    private BonnetClickListener mBonnetClickListener;

    /**
     * Receives tap positions as percentages of the view's width and height, from 0 to 100.
     */
    public interface BonnetClickListener {
        void onBonnetClick(float x, float y);
    }

    /**
     * While no listener is set, taps are still consumed but nothing is reported.
     */
    public void setOnBonnetClickListener(BonnetClickListener bonnetClickListener) {
        mBonnetClickListener = bonnetClickListener;
    }

    /**
     * 绘制点的方法
     *
     */
    public void setPoint(List<Damage> damageWGList) {
        // Copying the list means later changes to the caller's list do not affect drawing.
        // postInvalidate is used so the call also works off the UI thread.
        mDamageWGList = new ArrayList<>(damageWGList);
        postInvalidate();
    }

    private List<Integer> mXPositionList;     //X坐标信息
    private List<Integer> mYPositionList;     //Y坐标信息

}
