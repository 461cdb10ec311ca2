// Stand-in for LeafChart (com.beiing.leafchart): one label on an axis.
package com.beiing.leafchart.bean;

public class AxisValue {

    public String label;

    public void setLabel(String label) {
        this.label = label;
    }
}
