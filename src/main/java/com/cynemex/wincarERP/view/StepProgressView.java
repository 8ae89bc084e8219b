/*
 * Draws one step of a step bar as a TextView: a node with a line on each side is painted in the
 * top padding, and the step name is drawn below it. Two flags set by callers pick the colors. The
 * reached flag turns the left line, the node and the text blue, and the filled flag turns the
 * right line blue and adds a white dot. Each setter invalidates, so onDraw repaints with the
 * current flags.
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
 * 分步填写的一个步骤：上方是步骤节点和前后的连线，下方是步骤名称。
 * 已到达的步骤（setIsThisComplete）节点、前半段连线和名称为蓝色；
 * 已填完的步骤（setIsCurrentComplete）通往下一步的后半段连线也为蓝色，节点中间画白点。
 */
public class StepProgressView extends TextView {
    private static final int COMPLETE_COLOR = Color.parseColor("#1E88E5");
    private static final int INCOMPLETE_COLOR = Color.parseColor("#BDBDBD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float lineWidth;
    private boolean isThisComplete;
    private boolean isCurrentComplete;

    public StepProgressView(Context context) {
        this(context, null);
    }

    public StepProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes scale with screen density; at density 2 the radius is 14 px and lines are 4 px, so
        // the node area is round(28 + 16) = 44 px.
        radius = 7 * density;
        lineWidth = 2 * density;
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // Room above the text for the node and its lines.
        int nodeArea = Math.round(radius * 2 + 8 * density);
        // Top padding is only ever raised, so a larger padding set in XML is kept.
        if (getPaddingTop() < nodeArea) {
            setPadding(getPaddingLeft(), nodeArea, getPaddingRight(), getPaddingBottom());
        }
        setTextColor(INCOMPLETE_COLOR);
    }

    //本步骤已到达（可以填写）
    public void setIsThisComplete(boolean isThisComplete) {
        this.isThisComplete = isThisComplete;
        setTextColor(isThisComplete ? COMPLETE_COLOR : INCOMPLETE_COLOR);
        invalidate();
    }

    //本步骤已填完
    public void setIsCurrentComplete(boolean isCurrentComplete) {
        this.isCurrentComplete = isCurrentComplete;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        // The node's top sits one line width below the view's top; at density 2 the centre is at
        // 18 px, inside the 44 px area.
        float centerY = radius + lineWidth;
        paint.setStrokeWidth(lineWidth);
        paint.setColor(isThisComplete ? COMPLETE_COLOR : INCOMPLETE_COLOR);
        canvas.drawLine(0, centerY, centerX, centerY, paint);
        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.setColor(isCurrentComplete ? COMPLETE_COLOR : INCOMPLETE_COLOR);
        // The right line starts at the node's edge rather than its centre, so a grey line is never
        // drawn across a blue node.
        canvas.drawLine(centerX + radius, centerY, getWidth(), centerY, paint);
        if (isCurrentComplete) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(centerX, centerY, radius / 2, paint);
        }
        // Called last so the name is drawn over the padding-free bottom area after the node
        // graphics.
        super.onDraw(canvas);
    }
}
