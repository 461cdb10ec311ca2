/*
 * Pairs one pie slice's value with its colour; there are no setters, and the boxed Double value
 * may be null.
 */
package cn.bl.mobile.buyhoostore.view;

/**
 * 饼图的一块：数值与颜色
 */
public class ValueColorEntity {
    private Double value;
    private int color;

    public ValueColorEntity(Double value, int color) {
        this.value = value;
        this.color = color;
    }

    public Double getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
