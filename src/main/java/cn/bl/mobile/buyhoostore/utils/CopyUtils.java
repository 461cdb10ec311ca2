/*
 * Puts plain text on the system clipboard under the label "text", replacing whatever was there,
 * then shows a confirmation toast.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 复制到剪切板
 */
public class CopyUtils {

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.showToast(context, "已复制到剪切板");
    }
}
