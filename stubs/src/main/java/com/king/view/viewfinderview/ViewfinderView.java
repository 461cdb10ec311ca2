// Stand-in for jenly1314's ViewfinderView (com.king.view.viewfinderview), which no registry
// serves: draws the scan frame over the camera preview, with the outside dimmed, a border,
// corner marks and a laser line across the middle. Style 1 (popular) draws only the laser line.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public enum FrameGravity {
        CENTER, TOP
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private int frameWidth;
    private int frameHeight;
    private int framePaddingTop;
    private FrameGravity frameGravity = FrameGravity.CENTER;
    private int frameColor = Color.WHITE;
    private int frameCornerColor = Color.WHITE;
    private int frameCornerStrokeWidth;
    private int laserColor = Color.GREEN;
    private int viewfinderStyle;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * attrs goes only to View: the library's own XML attributes for the frame, corners and laser
     * are not read here, so only the setters change them.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameCornerStrokeWidth = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setFrameWidth(int frameWidth) {
        this.frameWidth = frameWidth;
        invalidate();
    }

    public void setFrameHeight(int frameHeight) {
        this.frameHeight = frameHeight;
        invalidate();
    }

    public void setFramePaddingTop(int framePaddingTop) {
        this.framePaddingTop = framePaddingTop;
        invalidate();
    }

    public void setFrameGravity(FrameGravity frameGravity) {
        this.frameGravity = frameGravity;
        invalidate();
    }

    public void setFrameColor(int frameColor) {
        this.frameColor = frameColor;
        invalidate();
    }

    public void setFrameCornerColor(int frameCornerColor) {
        this.frameCornerColor = frameCornerColor;
        invalidate();
    }

    public void setFrameCornerStrokeWidth(int frameCornerStrokeWidth) {
        this.frameCornerStrokeWidth = frameCornerStrokeWidth;
        invalidate();
    }

    public void setLaserColor(int laserColor) {
        this.laserColor = laserColor;
        invalidate();
    }

    /** 0 classic (frame), 1 popular (laser only). */
    public void setViewfinderStyle(int viewfinderStyle) {
        this.viewfinderStyle = viewfinderStyle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        if (viewfinderStyle == 1) {
            paint.setColor(laserColor);
            canvas.drawRect(0, height / 2f - 1, width, height / 2f + 1, paint);
            return;
        }
        int size = Math.min(width, height) * 5 / 8;
        int w = frameWidth > 0 ? Math.min(frameWidth, width) : size;
        int h = frameHeight > 0 ? Math.min(frameHeight, height) : size;
        int left = (width - w) / 2;
        int top = frameGravity == FrameGravity.TOP ? 0 : (height - h) / 2;
        top += framePaddingTop;
        frame.set(left, top, left + w, top + h);

        paint.setColor(0x60000000);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(frameColor);
        canvas.drawRect(frame, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(frameCornerColor);
        int length = Math.min(w, h) / 10;
        int s = frameCornerStrokeWidth;
        canvas.drawRect(frame.left, frame.top, frame.left + length, frame.top + s, paint);
        canvas.drawRect(frame.left, frame.top, frame.left + s, frame.top + length, paint);
        canvas.drawRect(frame.right - length, frame.top, frame.right, frame.top + s, paint);
        canvas.drawRect(frame.right - s, frame.top, frame.right, frame.top + length, paint);
        canvas.drawRect(frame.left, frame.bottom - s, frame.left + length, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - length, frame.left + s, frame.bottom, paint);
        canvas.drawRect(frame.right - length, frame.bottom - s, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.right - s, frame.bottom - length, frame.right, frame.bottom, paint);

        // The laser line is drawn fixed across the middle and never animated, unlike the
        // library's, which moves it over the frame.
        paint.setColor(laserColor);
        canvas.drawRect(frame.left + s, frame.centerY() - 1, frame.right - s, frame.centerY() + 1, paint);
    }
}
