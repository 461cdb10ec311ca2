/*
 * Validates email addresses and ID card numbers with precompiled regular expressions. For
 * 18-character IDs it also checks a weighted checksum against the last character.
 */
package cn.bl.mobile.buyhoostore.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegularUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern IDCARD_15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    private static final Pattern IDCARD_18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 校验 15 位或 18 位身份证号（18 位时校验末位校验码）
     */
    public static boolean isValidatedAllIdcard(String idcard) {
        if (TextUtils.isEmpty(idcard)) {
            return false;
        }
        if (idcard.length() == 15) {
            // A 15-digit number is checked by pattern only; any other length must pass the
            // 18-character pattern.
            return IDCARD_15.matcher(idcard).matches();
        }
        if (!IDCARD_18.matcher(idcard).matches()) {
            return false;
        }
        int sum = 0;
        // Each of the first 17 digits is multiplied by WEIGHTS at the same position. The sum
        // modulo 11 then indexes CHECK_CODES, so a remainder of 2 requires a final 'X' or 'x'.
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email).matches();
    }
}
