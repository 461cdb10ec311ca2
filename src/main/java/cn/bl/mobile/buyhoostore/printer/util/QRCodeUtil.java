/*
 * Encodes text as a QR code with ZXing and writes it pixel by pixel into a bitmap supplied by the
 * caller, using that bitmap's size.
 */
package cn.bl.mobile.buyhoostore.printer.util;

import android.graphics.Bitmap;
import android.graphics.Color;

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
public class QRCodeUtil {

    /**
     * 把内容编码为二维码，画满传入的图片（黑码白底）
     *
     * @return 编码失败（内容为空等）时为false，图片不变
     */
    public static boolean createQRCode(String content, Bitmap bitmap) {
        // Null or empty content returns false before anything is encoded, leaving the bitmap
        // unchanged.
        if (content == null || content.isEmpty()) {
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A margin of 0 removes the quiet zone, so the code reaches the bitmap's edges.
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            // The matrix is requested at the bitmap's own width and height, so the loops below can
            // index it directly.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major index: pixel (x, y) goes to y * width + x; in a bitmap 200 pixels
                    // wide, (3, 2) lands at 403.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // setPixels needs a mutable bitmap; the stride equals width, matching the row-major
            // layout of pixels.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return true;
        } catch (WriterException e) {
            e.printStackTrace();
            return false;
        }
    }
}
