package cn.bl.mobile.buyhoostore.ui.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 富文本工具
 */
public class SpanUtils {

    /**
     * 文字 str 中 [start, end) 一段显示为颜色 color
     */
    public static SpannableStringBuilder ForeGroundColorSpan(String str, int start, int end, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
