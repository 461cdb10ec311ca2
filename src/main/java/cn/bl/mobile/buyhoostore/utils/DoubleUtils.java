/*
 * Subtracts and multiplies through BigDecimal values built from Double.toString, so each operand
 * is taken as its shortest decimal text rather than its exact binary value. For example, sub(0.3,
 * 0.1) gives 0.2 instead of 0.19999999999999998.
 */
package cn.bl.mobile.buyhoostore.utils;

import java.math.BigDecimal;

/**
 * 精确的加减乘运算（避免 double 直接运算的精度误差）
 */
public class DoubleUtils {

    /**
     * 减法 v1 - v2
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 乘法 v1 * v2
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }
}
