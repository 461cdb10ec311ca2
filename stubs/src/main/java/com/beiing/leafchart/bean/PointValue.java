// Stand-in for LeafChart (com.beiing.leafchart): a point, x and y as fractions (0..1) of the
// chart's width and height.
package com.beiing.leafchart.bean;

public class PointValue {

    public float x;
    public float y;
    public String label;

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
