/*
 * Draws the skeleton background across the middle two thirds of the screen width and puts one
 * damage icon over it for each Damage, placed by percentage coordinates within that area.
 * onMeasure decodes the background and fixes the frame. onDraw draws the icons and at the same
 * time rebuilds the lists of icon top-left corners that onTouchEvent tests taps against, so taps
 * are checked against the layout of the latest draw. A tap inside an icon reports that icon's
 * index in the damage list to the listener. When two damages land on the same spot, only the later
 * one stays tappable.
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
import com.cynemex.wincarERP.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class SkeletonView extends View {

    private static final String TAG = "OutsideView";

    private BonnetClickListener mBonnetClickListener;

    //图片的边长
    private int mCircleSize = 80;
    /**
     * Frame of the drawn background, set in onMeasure; left and right leave about a sixth of the
     * screen width empty on each side.
     */
    private int left;
    private int top;
    private int right;
    private int down;
    //背景图片
    private Bitmap bitmapBg;
    //坐标位置的列表
    private List<Integer> mXPositionList;
    /**
     * Rebuilt on every onDraw with the top-left corner of each icon, one entry per damage in list
     * order, so index i in both lists belongs to damage i and is the number sent to the listener.
     */
    private List<Integer> mYPositionList;
    private int screenWidth;
    private int screenHeight;

    /**
     * The caller's list is stored as given and has no setter; changes to it show on the next
     * redraw.
     */
    private List<Damage> mDamageList;

    private Context mContext;

    public SkeletonView(Context context, List<Damage> damageList) {
        super(context);
        mContext = context;
        mDamageList = damageList;
    }

    /**
     * The view spans the full screen width, but the image is scaled to four sixths of it. Example:
     * a 1080 px screen gives left = 180 and right = 900, and a 540 x 400 image gives down = 720 *
     * 400 / 540 = 533 after truncation. screenWidth / 6 is rounded down before it is multiplied,
     * so widths not divisible by 6 shift the frame by a few pixels.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bitmapBg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_skeleton);
        int bitmapWidth = bitmapBg.getWidth();
        int bitmapHeight = bitmapBg.getHeight();
        screenWidth = CommonUtils.getScreenWidth(mContext);
        screenHeight = CommonUtils.getScreenHeight(mContext);
        left = screenWidth / 6;
        top = 0;
        right = screenWidth / 6 * 5;
        down = screenWidth / 6 * 4 * bitmapHeight / bitmapWidth;
        setMeasuredDimension(screenWidth, down);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        //绘制背景图
        canvas.drawBitmap(bitmapBg, null, new Rect(left, top, right, down), paint);


        //初始化保存x坐标的数组
        mXPositionList = new ArrayList<>();
        //初始化保存y坐标的数组
        mYPositionList = new ArrayList<>();


        // The position lists were reset just above, so after this loop they hold exactly the icons
        // of this draw.
        for (Damage i : mDamageList) {
            Bitmap mBitmap = null;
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
                // Unlisted degrees fall back to the c image, so every damage is drawn and keeps
                // its place in the position lists.
                default:
                    mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.c);
                    break;
            }


            //计算出指定比例坐标点在画布上的真实位置
            //x(图片的实际位置 = 视图左边框的真实位置 + (视图右边框的真实位置-视图左边框的真实位置)*对应的比例）
            //y(图片的实际位置 = 视图上边框的真实位置（一般时0） + 视图下边框的真实位置*对应的比例）
            int zhenshiX = (int) (left + (right - left) * i.getDamageX() / (float) 100);
            // Example with left 180, right 900 and down 533: damage (50, 30) gives x = 180 + 720 *
            // 50 / 100 = 540 and y = 533 * 30 / 100 = 159.9, truncated to 159, so the stored
            // corner is (500, 119).
            int zhenshiY = (int) (down * i.getDamageY() / 100f);

            //把坐标保存储列表里面
            int same = indexOfPosition(zhenshiX - mCircleSize / 2, zhenshiY - mCircleSize / 2);
            // Only an exact match of both corner values counts as the same spot; icons that merely
            // overlap keep their entries and can both fire on one tap.
            if (same != -1) {
                // A later icon has the same left and top edges, so the earlier entry is shifted a
                // screen width to the right, past the view. A tap can then match only the later
                // icon, which is drawn on top. An entry is still added for this damage, keeping
                // exactly one entry per damage.
                mXPositionList.set(same, zhenshiX + screenWidth);
                mXPositionList.add(zhenshiX - mCircleSize / 2);
            } else {
                mXPositionList.add(zhenshiX - mCircleSize / 2);
            }
            // The same earlier entry has its top edge shifted too. A hit needs both axes, so
            // shifting either one removes the earlier icon from hit testing.
            if (same != -1) {
                mYPositionList.set(same, zhenshiY + screenHeight);
                mYPositionList.add(zhenshiY - mCircleSize / 2);
            } else {
                mYPositionList.add(zhenshiY - mCircleSize / 2);
            }

            //绘制指定的图片
            canvas.drawBitmap(mBitmap, null, new Rect(
                    zhenshiX - mCircleSize / 2,
                    zhenshiY - mCircleSize / 2,
                    zhenshiX + mCircleSize / 2,
                    zhenshiY + mCircleSize / 2), paint);
        }

    }



    /**
     * 点击时按保存的图片位置判断点中了第几个
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action keeps the gesture coming to this view, since a view that
        // declines ACTION_DOWN gets no ACTION_UP; only the lift is acted on.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                float x = event.getX();
                float y = event.getY();
                Log.e("OutsideView", "点击的坐标范围: " + " [" + "X:" + x + ";" + "Y:" + y + "]");
                // The tap is truncated to whole pixels so it can be compared with the stored
                // integer corners.
                int pointx = Float.valueOf(x).intValue();
                int pointy = Float.valueOf(y).intValue();
                // Every icon that contains the tap is reported, in list order, so overlapping
                // icons fire one callback each. Example: corner (500, 119) and tap (520, 150) pass
                // 500 < 520 < 580 and 119 < 150 < 199.
                for (int i = 0; i < mXPositionList.size(); i++) {
                    if (isClickBonnet(pointx, pointy, mXPositionList.get(i).intValue(), mYPositionList.get(i).intValue())) {
                        if (mBonnetClickListener != null) {
                            mBonnetClickListener.onBonnetClick(i);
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
     * Returns the first entry whose corner equals (x, y), or -1. The stored Integer is unboxed for
     * ==, so values are compared, not objects. A corner already moved off-screen cannot match
     * again, so with three icons on one spot the second is moved when the third arrives, leaving
     * only the last one tappable.
     */
    private int indexOfPosition(int x, int y) {
        for (int n = 0; n < mXPositionList.size(); n++) {
            if (mXPositionList.get(n) == x && mYPositionList.get(n) == y) {
                return n;
            }
        }
        return -1;
    }

    /**
     * 判断坐标是否在范围内
     */
    private boolean isClickBonnet(int pointx, int pointy, int left, int top) {
        // The strict comparisons make the hit box the icon's interior: a corner at x 500 accepts
        // taps from 501 to 579.
        return pointx > left && pointx < left + mCircleSize && pointy > top && pointy < top + mCircleSize;
    }

    /**
     * 监听点击车身的哪个部位
     */
    public interface BonnetClickListener {
        /**
         * 返回被点击图片的序号
         */
        void onBonnetClick(int itemNum);
    }


    /**
     * 使用接口对点击事件的监听
     */
    public void setOnBonnetClickListener(BonnetClickListener bonnetClickListener) {
        // Passing null stops reporting, as onTouchEvent checks for it before each call.
        this.mBonnetClickListener = bonnetClickListener;
    }

    /**
     * Drops the background reference; onMeasure decodes a new bitmap each time it runs.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bitmapBg != null) {
            bitmapBg = null;
        }
    }

}
