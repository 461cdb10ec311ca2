/*
 * Reads an EditText's content as a String, with leading and trailing characters up to U+0020
 * removed.
 */
package cn.bl.mobile.buyhoostore.ui.utils;

import android.widget.EditText;

/**
 * 输入框工具
 */
public class EditTextUtils {

    /**
     * 输入框的内容（去掉首尾空白）
     */
    public static String getText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
