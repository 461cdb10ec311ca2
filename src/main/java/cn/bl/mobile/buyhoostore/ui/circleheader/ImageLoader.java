/*
 * Crops a bitmap to its centred largest square and paints that square as an anti-aliased circle on
 * a new transparent ARGB bitmap.
 */
package cn.bl.mobile.buyhoostore.ui.circleheader;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * 头像处理
 */
public class ImageLoader {

    /**
     * 把图片裁成圆形（以短边为直径，居中）
     */
    public static Bitmap getRoundBitmap(Bitmap bitmap) {
        // The shorter side becomes the diameter; e.g. 300x200 gives size 200, an x offset of
        // (300-200)/2 = 50 and a y offset of 0.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2,
                (bitmap.getHeight() - size) / 2, size, size), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A circle centred at size/2 with radius size/2 exactly fills the square, and the corners
        // outside it stay transparent.
        new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return output;
    }
}
