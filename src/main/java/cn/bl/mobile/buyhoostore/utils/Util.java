/*
 * Turns a gallery Uri into a filesystem path by reading the media provider's _data column. A
 * document Uri from the media documents provider is resolved by its id against external images.
 * Other content Uris are queried directly, and file Uris give their own path. Any other shape, or
 * a failed lookup, gives null.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 相册返回的Uri转为文件路径
 */
public class Util {

    /**
     * 支持媒体文档Uri（Android 4.4起相册返回的形式）、content Uri和file Uri，查不到时为null
     */
    public static String getPathByUri4kitkat(Activity activity, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(activity, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 形如 image:123
                String[] split = docId.split(":");
                // split[1] is the part after the colon; the lookup always targets external images,
                // whatever type prefix the id carries.
                return getDataColumn(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{split[1]});
            }
            // Document Uris from any other provider are not resolved.
            return null;
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(activity, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    private static String getDataColumn(Activity activity, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        // try-with-resources closes the cursor; a null cursor is allowed and handled by the check
        // below.
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }
}
