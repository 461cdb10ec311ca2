/*
 * Image view that pinch-zooms itself by setting its own scaleX and scaleY around the gesture
 * focus, keeping the scale between 1 and 3. A ScaleGestureDetector sees every touch event first,
 * and the view's normal touch handling runs only when no pinch is in progress.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可双指缩放的图片（缩放 1~3 倍，缩回 1 倍时复原）
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private final ScaleGestureDetector scaleDetector;
    private float scale = 1f;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the running scale by this step's factor and then clamps it: 2.5 × 1.4
                // = 3.5 becomes 3, and 1.2 × 0.8 = 0.96 becomes 1.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // While a pinch is in progress the event is consumed here, so the superclass's click and
        // long-press handling never sees it.
        return scaleDetector.isInProgress() || super.onTouchEvent(event);
    }
}
