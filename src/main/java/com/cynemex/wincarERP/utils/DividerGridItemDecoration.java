/*
 * Draws light grey lines dividerSize pixels thick along the right and bottom of each visible grid
 * item. getItemOffsets reserves that same space after every item, so the lines that onDraw paints
 * fall in the gap and not over the items.
 */
package com.cynemex.wincarERP.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表分割线：每一项的右边和下边各画一条 1dp 的浅灰线
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint;
    private final int dividerSize;

    public DividerGridItemDecoration(Context context) {
        // Rounding the density gives the pixel size of 1dp. For example, density 2.75 gives 3px,
        // and max keeps it at least 1px on low-density screens.
        dividerSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        paint = new Paint();
        paint.setColor(Color.parseColor("#E5E5E5"));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right and bottom sides are reserved, so the first column and the top row get no
        // line on their left or top.
        outRect.set(0, 0, dividerSize, dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins widen the box so the lines sit outside the item's margins, inside the
            // reserved offset.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            //下边
            c.drawRect(left, bottom, right + dividerSize, bottom + dividerSize, paint);
            //右边
            c.drawRect(right, top, right + dividerSize, bottom, paint);
        }
    }
}
