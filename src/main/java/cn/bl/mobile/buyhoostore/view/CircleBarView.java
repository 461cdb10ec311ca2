/*
 * Draws a half-circle gauge across the top of a circle: a full orange 180-degree arc serves as the
 * track, and a blue arc drawn over it has a sweep that follows progress. The stroke width is fixed
 * at 50 dp, converted to pixels once at construction. setProgress stores the value and invalidates
 * the view so onDraw repaints.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import cn.bl.mobile.buyhoostore.R;

public class CircleBarView extends View {

    private Paint arcPaint;
    /**
     * Percentage of the half circle to fill; 100 fills it completely, so the blue arc covers the
     * whole track until setProgress is called.
     */
    private float progress = 100; // Initial progress
    private int strokeWidth;

    public CircleBarView(Context context) {
        this(context, null);
    }

    public CircleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        // 将 50dp 转换为像素作为 strokeWidth
        strokeWidth = dpToPx(50);

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate(); // Redraw the view
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        int xCenter = width / 2;
        int yCenter = height / 2;
        // Subtracting half the stroke keeps the stroke's outer edge inside the view's shorter
        // side. Example: a 400x300 px view with a 100 px stroke gives a radius of 150 - 50 = 100.
        int radius = Math.min(xCenter, yCenter) - strokeWidth / 2;

        RectF oval = new RectF(xCenter - radius, yCenter - radius, xCenter + radius, yCenter + radius);

        // Draw full orange 180 degree arc
        arcPaint.setColor(getResources().getColor(R.color.orange));
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        // Start angle -180 is the left-most point, and a positive sweep runs clockwise over the
        // top to the right-most point.
        canvas.drawArc(oval, -180, 180, false, arcPaint);

        // Draw blue arc with specified progress
        arcPaint.setColor(getResources().getColor(R.color.blue));
        // The sweep scales progress to degrees, e.g. 50 gives 90, which ends the blue arc at the
        // top of the circle.
        canvas.drawArc(oval, -180, (progress * 180) / 100, false, arcPaint);
    }

}
