/*
 * Input filter that rejects any edit that would leave more than decimalDigits characters after the
 * first dot.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制输入框小数点后的位数
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int decimalDigits;

    public DecimalDigitsInputFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text as it would read after this edit, e.g. "12.34" + "5" gives "12.345".
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        // Counts every character after the first dot. With decimalDigits 2, "12.345" has 3, so
        // returning "" drops the typed text, while null accepts the edit as typed. Text with no
        // dot is never limited.
        if (dot >= 0 && result.length() - dot - 1 > decimalDigits) {
            return "";
        }
        return null;
    }
}
