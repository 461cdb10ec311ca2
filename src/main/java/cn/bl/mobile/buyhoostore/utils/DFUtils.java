/*
 * Formats doubles as strings in several ways: as whole numbers, with two decimals, with two
 * decimals scaled to ten-thousands or hundred-millions, or with two decimals and trailing zeros
 * dropped. It also rounds a double to two places as a number.
 */
package cn.bl.mobile.buyhoostore.utils;

import java.text.DecimalFormat;

public class DFUtils {

	private static long tenThousand = 10000;
	private static long oneHundredMillion = 10000 * 10000;

	public static String getNum(double num) {
		DecimalFormat df = new DecimalFormat("0");// 格式化小数
		return df.format(num);
	}

	public static String getNum2(double num) {
		DecimalFormat df = new DecimalFormat("0.00");// 格式化小数
		return df.format(num);
	}

	public static String getNum3(double num) {
		DecimalFormat df = new DecimalFormat("0.00");// 格式化小数
		// The comparisons are strict: 12345 gives "1.23W", 250000000 gives "2.50亿", and exactly
		// 10000 stays "10000.00".
		if (num > oneHundredMillion) {
			num = num / oneHundredMillion;
			return df.format(num) + "亿";
		} else if (num > tenThousand) {
			num = num / tenThousand;
			return df.format(num) + "W";
		} else {
			return df.format(num);
		}

	}
	
	public static String getNum4(double num) {
		String n = getNum2(num);
		
		if(n.indexOf(".") > 0){
			// For example, "1.50" becomes "1.5", and "2.00" becomes "2." and then "2".
			n = n.replaceAll("0+?$", "");//去掉多余的0
			n = n.replaceAll("[.]$", "");//如最后一位是.则去掉
		}
		
		return n;
		
	}

	public static double getDouble(double num) {

		// For example, 3.14159 times 100 is 314.159, which rounds to 314 and divides back to 3.14.
		return (double) Math.round(num * 100) / 100;
	}

}
