/*
 * Returns a directory for files of the given type, using the app's own external files directory
 * and falling back to internal storage.
 */
package cn.bl.mobile.buyhoostore.printer.util;

import android.content.Context;

import java.io.File;

public class FileUtils {
    /**
     * 获取专属于应用的外部目录
     *
     */
    public static File getExternalFilesDir(Context context, String type) {
        File file = context.getExternalFilesDir(type);
        if (file == null) {
            file = context.getFilesDir();
        }
        return file;
    }
}
