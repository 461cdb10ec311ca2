/*
 * Adds two decimal strings exactly with BigDecimal; a null string or non-numeric text throws.
 */
package cn.bl.mobile.buyhoostore.utils;

import java.math.BigDecimal;

/**
 * 金额等数字字符串的精确运算
 */
public class NumUtils {

    /**
     * 两个数字字符串相加，如 "0.1000" + "10" 得 "10.1"
     */
    public static String add(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).stripTrailingZeros().toPlainString();
    }
}
