/*
 * Writes a bitmap as a JPEG at quality 90 into a temp folder under external storage. It then makes
 * the written file available through the static field f, which holds only the most recent result.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 保存待上传的图片
 */
public class FileUtils2 {

    /**
     * 最后一次保存的图片文件，保存失败时为null
     */
    public static File f;

    /**
     * 把图片以JPEG保存为temp/name.jpg，并记在f中
     */
    public static void saveBitmap(Bitmap bitmap, String name) {
        // Cleared first so that a null bitmap or a failed write leaves f null instead of the
        // previous file.
        f = null;
        if (bitmap == null) {
            return;
        }
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + name + ".jpg");
        // Missing parent folders are created, so the first save does not fail on a missing temp
        // directory.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            f = file;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
