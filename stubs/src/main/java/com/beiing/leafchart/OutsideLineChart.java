// Stand-in for LeafChart (com.beiing.leafchart), which no registry serves: a line chart with
// the y axis labels on the left and the x axis labels below. The line is drawn from left to
// right over the animation's duration.
package com.beiing.leafchart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;

public class OutsideLineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Axis axisX;
    private Axis axisY;
    private Line line;
    private float phase = 1f;

    public OutsideLineChart(Context context) {
        this(context, null);
    }

    public OutsideLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAxisX(Axis axisX) {
        this.axisX = axisX;
        invalidate();
    }

    public void setAxisY(Axis axisY) {
        this.axisY = axisY;
        invalidate();
    }

    public void setChartData(Line line) {
        this.line = line;
        invalidate();
    }

    public void showWithAnimation(int duration) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 40 * density;
        float top = 16 * density;
        float right = getWidth() - 16 * density;
        float bottom = getHeight() - 24 * density;
        paint.setStrokeWidth(density);
        if (axisY != null) {
            int n = axisY.values.size();
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < n; i++) {
                float y = n == 1 ? bottom : bottom - (bottom - top) * i / (n - 1);
                if (axisY.hasLines) {
                    paint.setColor(axisY.axisColor);
                    canvas.drawLine(left, y, right, y, paint);
                }
                if (axisY.showText && axisY.values.get(i).label != null) {
                    paint.setColor(axisY.textColor);
                    canvas.drawText(axisY.values.get(i).label, left - 4 * density, y + paint.getTextSize() / 3, paint);
                }
            }
            paint.setColor(axisY.axisColor);
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (axisX != null) {
            int n = axisX.values.size();
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                float x = n == 1 ? left : left + (right - left) * i / (n - 1);
                if (axisX.hasLines) {
                    paint.setColor(axisX.axisColor);
                    canvas.drawLine(x, top, x, bottom, paint);
                }
                if (axisX.showText && axisX.values.get(i).label != null) {
                    paint.setColor(axisX.textColor);
                    canvas.drawText(axisX.values.get(i).label, x, bottom + paint.getTextSize() + 6 * density, paint);
                }
            }
            paint.setColor(axisX.axisColor);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
        if (line == null || line.values.isEmpty()) {
            return;
        }
        Path path = new Path();
        float firstX = 0;
        float lastX = 0;
        for (int i = 0; i < line.values.size(); i++) {
            PointValue p = line.values.get(i);
            if (p.x > phase) {
                break;
            }
            float x = left + (right - left) * p.x;
            float y = bottom - (bottom - top) * p.y;
            if (i == 0) {
                path.moveTo(x, y);
                firstX = x;
            } else {
                path.lineTo(x, y);
            }
            lastX = x;
        }
        if (line.fill) {
            Path area = new Path(path);
            area.lineTo(lastX, bottom);
            area.lineTo(firstX, bottom);
            area.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.fillColor);
            paint.setAlpha(0x40);
            canvas.drawPath(area, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(line.lineColor);
        paint.setStrokeWidth(line.lineWidth * density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        for (PointValue p : line.values) {
            if (p.x > phase) {
                break;
            }
            float x = left + (right - left) * p.x;
            float y = bottom - (bottom - top) * p.y;
            if (line.hasPoints) {
                paint.setColor(line.pointColor);
                canvas.drawCircle(x, y, line.pointRadius * density, paint);
            }
            if (line.hasLabels && p.label != null) {
                paint.setColor(line.labelColor);
                canvas.drawText(p.label, x, y - line.pointRadius * density - 4 * density, paint);
            }
        }
    }
}
