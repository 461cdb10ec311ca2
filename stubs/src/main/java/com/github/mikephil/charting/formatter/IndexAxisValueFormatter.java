// Stand-in for MPAndroidChart (com.github.mikephil.charting): axis labels taken from a list by
// the rounded x value; outside the list the label is empty.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter {

    private final List<String> values;

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = new ArrayList<>(values);
    }

    public String getFormattedValue(float value) {
        // A value of 2.6 gives index 3 here, whereas MPAndroidChart returns an empty label for it.
        int index = Math.round(value);
        return index >= 0 && index < values.size() ? values.get(index) : "";
    }
}
