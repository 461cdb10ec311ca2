// Stand-in for LeafChart (com.beiing.leafchart): an axis with its labels, spread evenly along it.
package com.beiing.leafchart.bean;

import android.graphics.Color;

import java.util.List;

public class Axis {

    public final List<AxisValue> values;
    public int axisColor = Color.GRAY;
    public int textColor = Color.GRAY;
    public boolean hasLines;
    public boolean showText = true;

    public Axis(List<AxisValue> values) {
        this.values = values;
    }

    public Axis setAxisColor(int axisColor) {
        this.axisColor = axisColor;
        return this;
    }

    public Axis setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public Axis setHasLines(boolean hasLines) {
        this.hasLines = hasLines;
        return this;
    }

    public Axis setShowText(boolean showText) {
        this.showText = showText;
        return this;
    }
}
