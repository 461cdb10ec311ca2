// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): trimming an image to
// the print head.
package com.melbebex.www.jcprintersdk.util;

public class BitmapFileUtils {

    /**
     * 超出打印头的部分从两边裁去
     */
    public static final int CUTTING_POSITION_BOTH_SIDES = 2;

    /**
     * 图像比打印头宽时要裁去的点数：两边裁时为每边的点数，否则为一边的点数；不超出时为0
     */
    public static int getTrimming(int printMode, int itemMinWidth, int imageWidth, int cuttingPosition, int printHeadPixels) {
        int excess = imageWidth - printHeadPixels;
        if (excess <= 0) {
            return 0;
        }
        return cuttingPosition == CUTTING_POSITION_BOTH_SIDES ? excess / 2 : excess;
    }
}
