// Stand-in for MPAndroidChart (com.github.mikephil.charting): the x axis, here only its labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis {

    private IndexAxisValueFormatter valueFormatter;

    public void setValueFormatter(IndexAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public IndexAxisValueFormatter getValueFormatter() {
        // Null until set here, whereas MPAndroidChart returns a default formatter.
        return valueFormatter;
    }
}
