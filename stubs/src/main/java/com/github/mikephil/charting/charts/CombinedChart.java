// Stand-in for MPAndroidChart's CombinedChart (com.github.mikephil.charting), which no registry
// serves: draws the legend on top, then the bars and the lines of its data over a y scale from 0
// to the largest value, with the x axis labels below. No touch, zoom or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final XAxis xAxis = new XAxis();
    private CombinedData data;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : (int) (220 * density);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing at all, whereas MPAndroidChart draws its no-data
        // text.
        if (data == null) {
            return;
        }
        List<BarDataSet> bars = data.getBarData() == null ? new ArrayList<>() : data.getBarData().getDataSets();
        List<LineDataSet> lines = data.getLineData() == null ? new ArrayList<>() : data.getLineData().getDataSets();
        List<DataSet<?>> all = new ArrayList<>(bars);
        all.addAll(lines);
        float max = 0;
        int count = 0;
        for (DataSet<?> set : all) {
            for (Entry e : set.getEntries()) {
                max = Math.max(max, e.getY());
            }
            count = Math.max(count, set.getEntries().size());
        }
        float left = 8 * density;
        float right = getWidth() - 8 * density;
        float top = 28 * density;
        float bottom = getHeight() - 20 * density;
        // legend
        float x = left;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.LEFT);
        // The legend goes above the plot here, while MPAndroidChart places it below the chart by
        // default.
        for (DataSet<?> set : all) {
            paint.setColor(set.getColor());
            canvas.drawRect(x, 8 * density, x + 8 * density, 16 * density, paint);
            paint.setColor(0xFF666666);
            canvas.drawText(set.getLabel(), x + 12 * density, 16 * density, paint);
            x += 24 * density + paint.measureText(set.getLabel());
        }
        paint.setColor(Color.LTGRAY);
        // Only a base line is drawn in this stub, with no y axis labels or grid lines, which
        // MPAndroidChart draws by default.
        canvas.drawLine(left, bottom, right, bottom, paint);
        if (count == 0) {
            return;
        }
        float slot = (right - left) / count;
        float scale = max > 0 ? (bottom - top) / max : 0;
        for (BarDataSet set : bars) {
            paint.setColor(set.getColor());
            for (Entry e : set.getEntries()) {
                float cx = left + slot * (e.getX() + 0.5f);
                canvas.drawRect(cx - slot * 0.3f, bottom - e.getY() * scale, cx + slot * 0.3f, bottom, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        for (LineDataSet set : lines) {
            paint.setColor(set.getColor());
            Path path = new Path();
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                float cx = left + slot * (e.getX() + 0.5f);
                float cy = bottom - e.getY() * scale;
                if (i == 0) {
                    path.moveTo(cx, cy);
                } else {
                    path.lineTo(cx, cy);
                }
            }
            canvas.drawPath(path, paint);
        }
        // Without a formatter this stub draws no x labels, whereas MPAndroidChart falls back to
        // its default number formatter.
        if (xAxis.getValueFormatter() == null) {
            return;
        }
        // As many labels as fit, spread evenly.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF666666);
        paint.setTextAlign(Paint.Align.CENTER);
        int step = Math.max(1, (int) Math.ceil(count * 24 * density / (right - left)));
        for (int i = 0; i < count; i += step) {
            canvas.drawText(xAxis.getValueFormatter().getFormattedValue(i), left + slot * (i + 0.5f), bottom + 14 * density, paint);
        }
    }
}
