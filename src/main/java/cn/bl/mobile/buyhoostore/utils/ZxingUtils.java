/*
 * Renders text as a black-and-white QR bitmap of the given size with ZXing, optionally stretching
 * a logo into the centre.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class ZxingUtils {

    /**
     * 生成二维码图片
     *
     * @param logo 画在中间的图标，为 null 时不画
     * @return 内容为空或编码失败时返回 null
     */
    public static Bitmap createQRImage(String content, int width, int height, Bitmap logo) {
        // Empty content or a non-positive size returns null before encoding, the same result as an
        // encoding failure.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // A quiet zone of one module around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // Row-major buffer indexed by y*width+x; in a 200-wide image, pixel (3,2) is at 403.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo takes the middle fifth of the code.
            int w = width / 5, h = height / 5;
            // Example: width 500 gives w 100, so left 200 and right 300. The logo is stretched to
            // this rectangle whatever its own aspect ratio.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), null);
        }
        return bitmap;
    }
}
