/*
 * Reads a photo's EXIF orientation as a clockwise angle and rotates a Bitmap by such an angle;
 * getImageDegrees returns exactly the angles imageWithFixedRotation takes.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * 照片旋转角度：读取拍照时记录的方向并把图片转正
 */
public class SolvePhotoRotate {

    /**
     * 图片文件记录的旋转角度（0、90、180、270），读不到时为0
     */
    public int getImageDegrees(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Mirrored and transposed orientations, and a missing tag, all give 0, so those
                // images are left unrotated.
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 按角度旋转图片，角度为0或图片为空时原样返回
     */
    public Bitmap imageWithFixedRotation(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Builds a new filtered bitmap; the source is not recycled here, so the caller still owns
        // it.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
