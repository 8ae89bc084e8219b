/*
 * Draws a background bitmap across the middle two-thirds of the screen width and overlays one
 * marker icon for each Damage, placed by its percentage coordinates. A tap on a marker is reported
 * by its index. onMeasure decodes the background and computes the bounds left/right/down, and
 * onDraw relies on those bounds. onDraw rebuilds the two parallel position lists that onTouchEvent
 * and indexOfPosition read, so touch handling needs at least one draw to have happened first. The
 * index passed to BonnetClickListener is the damage's position in the list given to the
 * constructor.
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
 * 内饰损伤展示
 * <p>
 * 该类完成两部分工作：
 * 1.  根据损伤的比例坐标在背景图相应位置上绘制损伤图标
 * 2.  处理图标的单击操作
 */
public class InsideView extends View {

    private static final String TAG = "OutsideView";
    private Context mContext;
    /**
     * Background destination rectangle in view pixels, filled in onMeasure: left and right sit at
     * 1/6 and 5/6 of the screen width, top is 0, and down is the scaled image height.
     */
    private int left, top, right, down;
    private Bitmap bitmapBg;
    private List<Damage> mDamageList;

    //各圆圈外接矩形左上角的坐标
    private List<Integer> mXPositionList;
    /**
     * Parallel to mXPositionList: entry i of both lists is the top-left corner of marker i, in the
     * same order as mDamageList.
     */
    private List<Integer> mYPositionList;

    //圆圈大小
    private int mCircleSize = 80;

    private BonnetClickListener mBonnetClickListener;

    /**
     * Besides sizing the view, these are added to a coordinate to move an overlapped marker beyond
     * the view's area.
     */
    private int screenWidth, screenHeight;

    /**
     * Keeps the caller's list reference; whatever it holds at the next onDraw is what gets drawn
     * and made clickable.
     */
    public InsideView(Context context, List<Damage> damageWGList) {
        super(context);
        mContext = context;
        mDamageList = damageWGList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //背景图左右位于屏幕宽度的1/6和5/6处，高度按图片比例计算
        bitmapBg = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_inside);
        int imgW = bitmapBg.getWidth();
        int imgH = bitmapBg.getHeight();

        //屏幕尺寸
        screenWidth = CommonUtils.getScreenWidth(mContext);
        screenHeight = CommonUtils.getScreenHeight(mContext);

        left = screenWidth / 6;
        top = 0;
        right = screenWidth / 6 * 5;
        // Integer math runs left to right; e.g. screenWidth 1080 gives left 180 and right 900, and
        // an image of 600x300 gives down = 180*4*300/600 = 360, keeping the 720-pixel drawn width
        // in the image's aspect ratio.
        down = screenWidth / 6 * 4 * imgH / imgW;
        // The width ignores the measure spec and is always the full screen width; the height is
        // the scaled background height.
        setMeasuredDimension(screenWidth, down);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        //绘制背景图
        canvas.drawBitmap(bitmapBg, null, new Rect(left, top, right, down), paint);

        // New lists on every draw, so the indices always line up with the current contents of
        // mDamageList.
        mXPositionList = new ArrayList<>();
        mYPositionList = new ArrayList<>();

        //绘制各损伤标记
        for (Damage damage : mDamageList) {

            Bitmap bitmap;
            //根据损伤程度选择相应图标
            switch (damage.getDamageNS().getDamageDegree()) {
                case "c":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.c);
                    break;
                case "d0":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.d0);
                    break;
                case "d1":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.d1);
                    break;
                case "d2":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.d2);
                    break;
                case "d3":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.d3);
                    break;
                case "ds":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ds);
                    break;
                case "f":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.f);
                    break;
                case "o1":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.o1);
                    break;
                case "o2":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.o2);
                    break;
                case "p0":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.p0);
                    break;
                case "p1":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.p1);
                    break;
                case "p2":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.p2);
                    break;
                case "p3":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.p3);
                    break;
                case "ps0":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ps0);
                    break;
                case "ps1":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ps1);
                    break;
                case "ps2":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ps2);
                    break;
                case "ps3":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ps3);
                    break;
                case "r0":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.r0);
                    break;
                case "r1":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.r1);
                    break;
                case "r2":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.r2);
                    break;
                case "r3":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.r3);
                    break;
                case "s":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.s);
                    break;
                case "s0":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.s0);
                    break;
                case "s1":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.s1);
                    break;
                case "s2":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.s2);
                    break;
                case "s3":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.s3);
                    break;
                default:
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.c);
                    break;
            }

            //圆圈中心在View中的位置
            int cX = (int) (left + (right - left) * damage.getDamageX() / 100.0F);
            int cY = (int) (down * damage.getDamageY() / 100.0F);

            //保存X坐标、Y坐标(每一部分圆圈外接矩形左上角的X和Y坐标)
            //缺陷：如果两个部件画的圆圈位置一样，会产生重合，导致点击的判断识别成一部分。
            //解决方案：把先保存的坐标移到屏幕外，重合时只有最后绘制的一个可以被点击
            int dup = indexOfPosition(cX - (mCircleSize / 2), cY - (mCircleSize / 2));
            // The new marker is appended either way, keeping index i aligned with damage i. The
            // earlier marker is shifted by screenWidth (540 becomes 1620), which is past the
            // view's width, so it can never be hit. A third marker at the same spot then matches
            // only the second one.
            if (dup != -1) {
                mXPositionList.set(dup, screenWidth + cX);
                mXPositionList.add(cX - (mCircleSize / 2));
            } else {
                mXPositionList.add(cX - (mCircleSize / 2));
            }
            // Only an earlier marker sharing both top-left X and Y has its Y moved off-screen.
            if (dup != -1) {
                mYPositionList.set(dup, screenHeight + cY);
                mYPositionList.add(cY - (mCircleSize / 2));
            } else {
                mYPositionList.add(cY - (mCircleSize / 2));
            }
            // The icon is scaled into an mCircleSize square centred on (cX, cY).
            canvas.drawBitmap(bitmap, null,
                    new Rect(cX - (mCircleSize / 2), cY - (mCircleSize / 2),
                            cX + (mCircleSize / 2), cY + (mCircleSize / 2)), paint);

        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A click is reported on release.
        if (MotionEvent.ACTION_UP == event.getAction()) {
            // Coordinates are relative to this view, the same space as the stored marker corners.
            float x = event.getX();
            float y = event.getY();
            Log.e(TAG, "点击的坐标范围: ".concat(" [X:").concat(x + "")
                    .concat(";Y:").concat(y + "").concat("]"));

            int pointX = Float.valueOf(x).intValue();
            int pointY = Float.valueOf(y).intValue();

            //点击事件
            for (int i = 0; i < mXPositionList.size(); i++) {

                //点击相应的圆点
                boolean clickBonnet = isClickBonnet(pointX, pointY,
                        mXPositionList.get(i), mYPositionList.get(i));

                if (clickBonnet) {
                    if (mBonnetClickListener != null) {
                        mBonnetClickListener.onBonnetClick(i);
                    }
                }
            }

        }
        // Returning true also consumes ACTION_DOWN; without that the view would never receive the
        // ACTION_UP that reports the click.
        return true;
    }

    /**
     * 是否点击了相应位置
     *
     * @param pointX 实际点击点的X坐标
     * @param pointY 实际点击点的Y坐标
     * @param x      相应部分圆圈外接矩形左上角的X坐标
     * @param y      相应部分圆圈外接矩形左上角的Y坐标
     * @return 是否点中了相应部分的圆圈
     */
    private boolean isClickBonnet(int pointX, int pointY, int x, int y) {

        /*
         * 点击到相应部位的一个正方形框(实际为圆圈的外接矩形)的判断
         * 理论上应该计算出点击位置和圆中心的距离d，根据d和半径R的关系来判断
         * 简便一点通过计算出点击位置  和  外包矩形两个对角的坐标  的关系来判断)
         */
        return (pointX > x && pointX < x + mCircleSize
                && pointY > y && pointY < y + mCircleSize);
    }

    /**
     * Looks for an earlier marker at the given top-left corner by comparing both parallel lists,
     * and returns its index or -1; onDraw uses it to detect exact overlaps.
     */
    private int indexOfPosition(int x, int y) {
        for (int i = 0; i < mXPositionList.size(); i++) {
            if (mXPositionList.get(i) == x && mYPositionList.get(i) == y) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 设置相关监听
     */
    public void setOnBonnetClickListener(BonnetClickListener bonnetClickListener) {
        mBonnetClickListener = bonnetClickListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the reference is dropped; onMeasure decodes the background again if the view is
        // measured after reattaching.
        if (bitmapBg != null) {
            bitmapBg = null;
        }
    }

    /**
     * whichPart is the index of the tapped damage in the constructor's list.
     */
    public interface BonnetClickListener {
        void onBonnetClick(int whichPart);
    }

}
