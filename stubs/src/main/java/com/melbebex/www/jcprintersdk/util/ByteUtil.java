// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): byte helpers.
package com.melbebex.www.jcprintersdk.util;

public class ByteUtil {

    public static int byte2int(byte b) {
        return b & 0xFF;
    }

    /**
     * RFID字节转为十六进制文本，空数组为""
     */
    public static String convertRFIDBytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * 日志用的十六进制文本，字节间以空格分开
     */
    public static String toHexLog(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
