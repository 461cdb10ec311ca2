// Stand-in for LeafChart (com.beiing.leafchart): a line through points; widths and radius in dp.
package com.beiing.leafchart.bean;

import android.graphics.Color;

import java.util.List;

public class Line {

    public final List<PointValue> values;
    public int lineColor = Color.GRAY;
    public float lineWidth = 1;
    public int pointColor = Color.GRAY;
    public float pointRadius = 3;
    public boolean hasPoints;
    public boolean fill;
    public int fillColor = Color.LTGRAY;
    public boolean hasLabels;
    public int labelColor = Color.GRAY;

    public Line(List<PointValue> values) {
        this.values = values;
    }

    public Line setLineColor(int lineColor) {
        this.lineColor = lineColor;
        return this;
    }

    public Line setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public Line setPointColor(int pointColor) {
        this.pointColor = pointColor;
        return this;
    }

    public Line setPointRadius(float pointRadius) {
        this.pointRadius = pointRadius;
        return this;
    }

    public Line setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
        return this;
    }

    public Line setFill(boolean fill) {
        this.fill = fill;
        return this;
    }

    public Line setFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public Line setHasLabels(boolean hasLabels) {
        this.hasLabels = hasLabels;
        return this;
    }

    public Line setLabelColor(int labelColor) {
        this.labelColor = labelColor;
        return this;
    }
}
