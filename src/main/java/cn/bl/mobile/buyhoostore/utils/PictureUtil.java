/*
 * Decodes an image file in two passes so the full-size image is never held in memory.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片压缩
 */
public class PictureUtil {

    /**
     * 按目标宽高缩小采样解码图片文件：先只读尺寸，再按算出的采样率解码
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            int heightRatio = Math.round((float) options.outHeight / (float) reqHeight);
            int widthRatio = Math.round((float) options.outWidth / (float) reqWidth);
            // The smaller of the two rounded ratios is used, so neither side shrinks far below its
            // request. Example: a 4000x3000 image with a 480x800 request gives round(3000/800) = 4
            // and round(4000/480) = 8, so 4. The decoder rounds inSampleSize down to a power of
            // two.
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }
}
