/*
 * Small string helpers for image addresses, price text, money conversion, coloured spans and phone
 * numbers. The number helpers use BigDecimal.valueOf or the String constructor, so decimals keep
 * their written digits.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;

import cn.bl.mobile.buyhoostore.http.ZURL;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 图片地址：完整地址原样返回，相对路径拼上图片服务器地址
     */
    public static String imagePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // Any path starting with "http", including "https", is taken as complete; any other path
        // gets the prefix from ZURL.getShopPhontoUrl.
        if (path.startsWith("http")) {
            return path;
        }
        return ZURL.getShopPhontoUrl() + path;
    }

    /**
     * 价格输入检查：0 以小数点开头（如 ".5"），1 以多余的 0 开头（如 "05"，应去掉首位），2 正常
     */
    public static int checkText(String text) {
        if (text.startsWith(".")) {
            return 0;
        }
        // A lone "0", or a 0 followed by a dot such as "0.5", is normal, and an empty string also
        // gives 2.
        if (text.length() > 1 && text.startsWith("0") && text.charAt(1) != '.') {
            return 1;
        }
        return 2;
    }

    /**
     * 保留 scale 位小数（四舍五入），例如 (8.5, 2) -> "8.50"
     */
    public static String double2String(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 去掉小数末尾的 0，例如 5.0 -> "5"，5.50 -> "5.5"
     */
    public static String doubleZero(double value) {
        // toPlainString keeps values such as 100.0 as "100" instead of the "1E+2" that
        // stripTrailingZeros alone would print.
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * 元转分，例如 "12.34" -> 1234
     */
    public static int doubleToInt(String yuan) {
        // Rounds half up at the second decimal place, so "12.345" gives 1234.5 and then 1235.
        return new BigDecimal(yuan).multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /**
     * 将 [start, end) 区间的文字设为指定颜色
     */
    public static SpannableStringBuilder ForeGroundColorSpan(String text, int start, int end, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // start and end must lie within text, and the span does not grow when text is inserted at
        // either edge.
        builder.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 手机号检查：1 开头的 11 位数字
     */
    public static boolean isMobileNO(String mobile) {
        // matches needs the whole string to fit, so "+86" prefixes or spaces fail.
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
