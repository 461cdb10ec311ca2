package cn.bl.mobile.buyhoostore.ui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 剪贴板工具
 */
public class ClipboardUtils {

    /**
     * 复制文字到剪贴板
     */
    public static void copyText(AppCompatActivity activity, String text) {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
