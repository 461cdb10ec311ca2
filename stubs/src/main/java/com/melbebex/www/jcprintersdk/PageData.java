// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): one page to print.
// Nothing is rendered, so the sizes stay 0.
package com.melbebex.www.jcprintersdk;

public class PageData {

    /**
     * 图像的宽高（打印点）和旋转角度
     */
    public int width;
    public int height;
    public int rotate;
    /**
     * 标签的宽高（毫米）
     */
    public double labelWidth;
    public double labelHeight;
}
