/*
 * Pie chart that draws one filled wedge per entry, its angle in proportion to the entry's share of
 * the total, starting at 12 o'clock and going clockwise. setData copies the list and redraws.
 * onDraw sums the values, centres a square in the padded area and sweeps the wedges in list order.
 */
package cn.bl.mobile.buyhoostore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图：每块的角度按其数值占总和的比例，从 12 点方向顺时针画起。高度不定时取宽度，画成正方形。
 */
public class PipeChartView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<ValueColorEntity> data = new ArrayList<>();

    public PipeChartView(Context context) {
        super(context);
    }

    public PipeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<ValueColorEntity> data) {
        // Copied, so later edits to the caller's list do not change the chart until the next
        // setData.
        this.data = new ArrayList<>(data);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Unless the height is exact, it equals the width, which gives a square view.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : width;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double total = 0;
        for (ValueColorEntity entity : data) {
            total += entity.getValue();
        }
        // An empty list, or a sum of zero or less, draws nothing and avoids dividing by zero.
        if (total <= 0) {
            return;
        }
        // Largest square inside the padding, e.g. 300×200 of content gives 200, offset 50 px from
        // the left.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left, top, left + size, top + size);
        // Canvas angles run clockwise from 3 o'clock, so -90 starts the first wedge at 12 o'clock.
        float start = -90;
        for (ValueColorEntity entity : data) {
            // E.g. values 1 and 3 give sweeps of 90 and 270 degrees.
            float sweep = (float) (entity.getValue() / total * 360);
            paint.setColor(entity.getColor());
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
