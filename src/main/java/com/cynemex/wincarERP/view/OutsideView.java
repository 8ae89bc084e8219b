/*
 * Shows the car body outline with fixed damage markers and reports which marker the user taps. The
 * background is centred across the middle four sixths of the screen width. Each damage from the
 * constructor list is drawn at its percentage position, with an image chosen by its degree code.
 * While drawing, onDraw rebuilds two parallel lists holding each marker's top-left pixel, and
 * onTouchEvent tests lifted taps against them, so taps resolve only after the first draw. The
 * listener receives the index of the matched damage in that list.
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

/**
 * 车身外观展示的view，损伤标记可以被点击
 */

public class OutsideView extends View {
    private static final String TAG = "OutsideView";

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
     * The caller's list is kept as is, not copied; changes to it appear on the next redraw, which
     * this class does not trigger.
     */
    private List<Damage> mDamageWGList;
    /**
     * Top-left X pixel of each drawn marker in damage order, with the matching Y in
     * mYPositionList; both are null until the first onDraw.
     */
    private List<Integer> mXPositionList;
    private List<Integer> mYPositionList;

    /**
     * Unlike OutsideEditView, the damages are fixed at construction and no tap regions are used.
     */
    public OutsideView(Context context, List<Damage> damageWGList) {
        super(context);
        mContext = context;
        mDamageWGList = damageWGList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        bitmapBg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_outside); //获取目录下图片
        //获取图片宽高
        int bitmapWidth = bitmapBg.getWidth();
        int bitmapHeight = bitmapBg.getHeight();

        //获取屏幕宽高
        screenWidth = CommonUtils.getScreenWidth(mContext);
        screenHeight = CommonUtils.getScreenHeight(mContext);

        //计算图片展示的坐标范围，根据图片宽高显示
        left = screenWidth / 6;
        top = 0;

        //宽是固定的，高根据图片的宽高比例显示
        right = (screenWidth / 6) * 5;
        // Height keeps the aspect ratio of the picture at four sixths of the width; 1080 px and a
        // 540 x 360 bitmap give 720 * 360 / 540 = 480. screenWidth / 6 truncates first, so 1081
        // behaves like 1080.
        down = (screenWidth / 6) * 4 * bitmapHeight / bitmapWidth;
        // The measure specs are ignored; the view takes the full screen width, and the side
        // margins stay empty.
        setMeasuredDimension(screenWidth, down);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //设置画笔，默认的
        Paint mPaint = new Paint();
        //绘制背景
        canvas.drawBitmap(bitmapBg, null, new Rect(left, top, right, down), mPaint);

        // Rebuilt on each draw, so stored positions follow the current bounds and list.
        mXPositionList = new ArrayList<>();
        mYPositionList = new ArrayList<>();

        for (final Damage damage : mDamageWGList) {
            // An unknown degree code falls back to the c image, so every damage gets a marker and
            // a list entry.
            Bitmap mBitmap = null;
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
                    mBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.c);
                    break;
            }
            // With left 180, right 900 and damageX 50, circleX = 180 + 720 * 50 / 100 = 540; with
            // down 480 and damageY 50, circleY = 240, giving a top-left corner of (500, 200).
            int circleX = (int) (left + (right - left) * (damage.getDamageX()) / 100.0F);
            int circleY = (int) (down * (damage.getDamageY()) / 100.0F);
            // If an earlier marker has the same top-left X and Y, that entry is pushed past the view
            // (screenWidth + circleX, e.g. 1080 + 540). Then only the later marker answers taps
            // there. An entry is still added for every damage, so list positions match damage
            // indexes.
            for (int j = 0; j < mXPositionList.size(); j++) {
                if (mXPositionList.get(j) == circleX - (mCircleSize / 2)
                        && mYPositionList.get(j) == circleY - (mCircleSize / 2)) {
                    mXPositionList.set(j, screenWidth + circleX);
                    mYPositionList.set(j, screenHeight + circleY);
                }
            }
            // Stored as the top-left corner, which isClickBonnet extends by mCircleSize.
            mXPositionList.add(circleX - (mCircleSize / 2));
            mYPositionList.add(circleY - (mCircleSize / 2));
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
        if (MotionEvent.ACTION_UP == event.getAction()) {
            float x = event.getX();
            float y = event.getY();
            Log.e(TAG, "点击的坐标范围:  " + "[X:" + x + ";Y:" + y + "]");
            // Truncated to whole pixels to compare with the stored int corners.
            int clickX = Float.valueOf(x).intValue();
            int clickY = Float.valueOf(y).intValue();
            // Each marker is tested, so markers that overlap without being exactly stacked each
            // call the listener with their own index.
            for (int i = 0; i < mXPositionList.size(); i++) {
                if (isClickBonnet(clickX, clickY, mXPositionList.get(i), mYPositionList.get(i))) {
                    if (mBonnetClickListener != null) {
                        mBonnetClickListener.onBonnetClick(i);
                    }
                }
            }
        }
        // Always true, so the view keeps receiving the gesture through to ACTION_UP.
        return true;
    }

    /**
     * Strict bounds: for a corner at 500 only 501 to 579 hit, so the outer one-pixel edge of the
     * 80 px square misses.
     */
    private boolean isClickBonnet(int clickX, int clickY, int left, int top) {
        return clickX > left && clickX < left + mCircleSize && clickY > top && clickY < top + mCircleSize;
    }

    /**
     * 才能被点击的点标记接口
     */
    public interface BonnetClickListener {
        /**
         * index is the damage's position in the list passed to the constructor.
         */
        void onBonnetClick(int index);
    }

    public void setOnBonnetClickListener(BonnetClickListener bonnetClickListener) {
        mBonnetClickListener = bonnetClickListener;
    }


    /**
     * Drops the background reference; onMeasure decodes it again if the view is measured after it
     * is reattached.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bitmapBg != null)
            bitmapBg = null;
    }
}
