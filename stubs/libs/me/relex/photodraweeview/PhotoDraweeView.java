/*
 * Stand-in for PhotoDraweeView (me.relex.photodraweeview, a Fresco-based zoomable image view; not
 * served by any registry here): an ImageView that shows the picture at a Uri through Glide and
 * reports single taps, on the picture to OnPhotoTapListener, elsewhere to OnViewTapListener.
 * Pinch zoom is not reproduced.
 */
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class PhotoDraweeView extends ImageView {

    private OnPhotoTapListener onPhotoTapListener;
    private OnViewTapListener onViewTapListener;
    private final GestureDetector gestureDetector;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return tap(e.getX(), e.getY());
            }
        });
    }

    public void setPhotoUri(Uri uri) {
        Glide.with(getContext()).load(uri).into(this);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        onPhotoTapListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        onViewTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /**
     * A click without touch coordinates (keyboard, accessibility) counts as a tap in the centre.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        return tap(getWidth() / 2f, getHeight() / 2f);
    }

    private boolean tap(float x, float y) {
        Drawable drawable = getDrawable();
        if (onPhotoTapListener != null && drawable != null) {
            RectF rect = new RectF(drawable.getBounds());
            getImageMatrix().mapRect(rect);
            rect.offset(getPaddingLeft(), getPaddingTop());
            if (rect.width() > 0 && rect.height() > 0 && rect.contains(x, y)) {
                onPhotoTapListener.onPhotoTap(this, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
                return true;
            }
        }
        if (onViewTapListener != null) {
            onViewTapListener.onViewTap(this, x, y);
            return true;
        }
        return false;
    }
}
