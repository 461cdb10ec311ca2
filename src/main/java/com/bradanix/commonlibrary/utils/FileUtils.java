/*
 * Gives the app's external pictures folder and downloads an image into a Bitmap.
 */
package com.bradanix.commonlibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 保存图片的文件夹（应用的外部图片目录）
     */
    public static String getPath(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath();
    }

    /**
     * 下载网络图片，须在子线程调用，失败返回null
     */
    public static Bitmap getBitmapFromURL(String src) {
        try {
            // Any failure is caught below and yields null: a bad URL, a connection error, or an
            // HTTP error status that makes getInputStream throw; a body BitmapFactory cannot
            // decode also yields null.
            HttpURLConnection connection = (HttpURLConnection) new URL(src).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
