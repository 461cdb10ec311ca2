// Stand-in for AndroidPicker v4 WheelView (com.github.gzuliyujiang.wheelview), which no registry
// serves: a wheel that draws the items around the selected one between two indicator lines.
// Dragging moves the items; on release the nearest item becomes the selected one.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint();
    private final int itemHeight;
    private List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener listener;
    private int currentPosition;
    private float offsetY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * density);
        textPaint.setColor(Color.GRAY);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(16 * density);
        selectedPaint.setColor(Color.BLACK);
        indicatorPaint.setColor(Color.LTGRAY);
        indicatorPaint.setStrokeWidth(density);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = 0;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    public void setDefaultPosition(int position) {
        currentPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public void setDefaultValue(Object value) {
        int position = data.indexOf(value);
        if (position >= 0) {
            setDefaultPosition(position);
        }
    }

    public Object getItem(int position) {
        return data.get(position);
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float px) {
        textPaint.setTextSize(px);
        requestLayout();
    }

    public void setSelectedTextSize(float px) {
        selectedPaint.setTextSize(px);
        requestLayout();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    private String formatItem(Object item) {
        return formatter != null ? formatter.formatItem(item) : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (Object item : data) {
            maxWidth = Math.max(maxWidth, selectedPaint.measureText(formatItem(item)));
        }
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight() + itemHeight / 2;
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, indicatorPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, indicatorPaint);
        for (int i = 0; i < data.size(); i++) {
            float y = centerY + (i - currentPosition) * itemHeight + offsetY;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            Paint paint = Math.abs(y - centerY) < itemHeight / 2f ? selectedPaint : textPaint;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(formatItem(data.get(i)), centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = true;
                    if (listener != null) listener.onWheelScrollStateChanged(this, 1);
                }
                float max = currentPosition * itemHeight;
                float min = -(data.size() - 1 - currentPosition) * itemHeight;
                offsetY = Math.max(min, Math.min(max, offsetY + event.getY() - lastY));
                lastY = event.getY();
                if (listener != null) listener.onWheelScrolled(this, (int) offsetY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release jumps straight to the nearest item, with no fling or settling animation,
                // unlike AndroidPicker's WheelView, which keeps scrolling with the touch's
                // velocity.
                int position = currentPosition - Math.round(offsetY / itemHeight);
                offsetY = 0;
                boolean changed = position != currentPosition;
                currentPosition = position;
                invalidate();
                if (dragging) {
                    dragging = false;
                    if (listener != null) listener.onWheelScrollStateChanged(this, 0);
                }
                if (changed && listener != null) listener.onWheelSelected(this, position);
                return true;
        }
        return false;
    }
}
