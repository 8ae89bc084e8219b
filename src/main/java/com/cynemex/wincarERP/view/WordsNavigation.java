/*
 * Vertical index bar of 27 labels, A–Z then #, each centred in an equal-height cell of the padded
 * height. A press or slide maps the finger's y to a cell and reports that label to the listener.
 * setTouchIndex lets a scrolling list move the highlight without calling the listener. touchIndex
 * is the shared state: onDraw paints that label blue, and it stops a slide from reporting the same
 * label twice.
 */
package com.cynemex.wincarERP.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字母索引栏：竖排 A–Z 和 #，按住或滑动时把手指下的字母告诉监听者，当前字母显示为蓝色
 */
public class WordsNavigation extends View {
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_COLOR = Color.parseColor("#1E88E5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Either -1, meaning no label is highlighted, or an index into WORDS.
     */
    private int touchIndex = -1;
    private onWordsChangeListener listener;

    public WordsNavigation(Context context) {
        this(context, null);
    }

    public WordsNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 字母变化的监听
     */
    public interface onWordsChangeListener {
        void wordsChange(String words);
    }

    public void setOnWordsChangeListener(onWordsChangeListener listener) {
        this.listener = listener;
    }

    //列表滚动时显示当前分组的字母，不在栏里的字母不选中任何一个
    public void setTouchIndex(String word) {
        // A word not in WORDS, null included, leaves -1 and clears the highlight; the view redraws
        // only when the index changes.
        int index = -1;
        for (int i = 0; i < WORDS.length; i++) {
            if (WORDS[i].equals(word)) {
                index = i;
                break;
            }
        }
        if (index != touchIndex) {
            touchIndex = index;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is twice the width of "W" plus padding, capped by the parent's spec; height takes
        // what the parent gives.
        int desiredWidth = (int) (paint.measureText("W") * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) WORDS.length;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative and descent positive, so this centres the glyphs in the cell; for a
        // 40 px cell with ascent -33 and descent 9 the baseline sits 32 px down.
        float baselineOffset = cellHeight / 2 - (metrics.ascent + metrics.descent) / 2;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < WORDS.length; i++) {
            paint.setColor(i == touchIndex ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawText(WORDS[i], x, getPaddingTop() + cellHeight * i + baselineOffset, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) WORDS.length;
                // Before layout, or when padding fills the view, the cell height is zero or less
                // and the division below would give no usable index.
                if (cellHeight <= 0) {
                    return true;
                }
                // Example: padded height 540 gives 20 px cells; y 105 with top padding 5 gives 100
                // / 20 = 5, "F". Touches above or below the bar clamp to "A" or "#".
                int index = (int) ((event.getY() - getPaddingTop()) / cellHeight);
                index = Math.max(0, Math.min(WORDS.length - 1, index));
                // A press always reports its letter; a slide reports only a change of letter.
                if (event.getAction() == MotionEvent.ACTION_DOWN || index != touchIndex) {
                    touchIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.wordsChange(WORDS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Every action returns true, so the view keeps receiving the whole gesture; on
                // release it reports a click through performClick.
                performClick();
                return true;
            default:
                return true;
        }
    }
}
