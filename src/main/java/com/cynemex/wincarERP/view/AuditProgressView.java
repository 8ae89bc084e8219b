/*
 * Draws one node of a progress line as a TextView. onDraw paints a full-width line and a dot,
 * centred horizontally, in the top padding, then lets TextView draw the label at the bottom.
 * setIsCurrentComplete sets the one colour shared by line, dot and text, then redraws.
 */
package com.cynemex.wincarERP.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 时间轴上的一个节点：上方一条横线穿过一个圆点，下方是节点名称。已完成的节点和名称为蓝色，未完成的为灰色。
 */
public class AuditProgressView extends TextView {
    private static final int COMPLETE_COLOR = Color.parseColor("#1E88E5");
    private static final int INCOMPLETE_COLOR = Color.parseColor("#BDBDBD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float lineWidth;
    private boolean isCurrentComplete;

    public AuditProgressView(Context context) {
        this(context, null);
    }

    public AuditProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 5 * density;
        lineWidth = 2 * density;
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // Room above the text for the line and the node.
        int nodeArea = Math.round(radius * 2 + 8 * density);
        if (getPaddingTop() < nodeArea) {
            setPadding(getPaddingLeft(), nodeArea, getPaddingRight(), getPaddingBottom());
        }
        setTextColor(INCOMPLETE_COLOR);
    }

    //节点是否已完成
    public void setIsCurrentComplete(boolean isCurrentComplete) {
        this.isCurrentComplete = isCurrentComplete;
        setTextColor(isCurrentComplete ? COMPLETE_COLOR : INCOMPLETE_COLOR);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = isCurrentComplete ? COMPLETE_COLOR : INCOMPLETE_COLOR;
        // The centre sits one radius plus one line width below the top, so the dot's top edge
        // stays lineWidth inside the view.
        float centerY = radius + lineWidth;
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth);
        canvas.drawLine(0, centerY, getWidth(), centerY, paint);
        canvas.drawCircle(getWidth() / 2f, centerY, radius, paint);
        super.onDraw(canvas);
    }
}
