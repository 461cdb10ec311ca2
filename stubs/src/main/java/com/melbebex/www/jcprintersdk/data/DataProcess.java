// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): handling of the
// printer's replies. There is no printer, so no reply is ever filtered.
package com.melbebex.www.jcprintersdk.data;

public class DataProcess {

    /**
     * 打印机回复中要忽略的错误码
     */
    public static void setIgnoredErrors(byte[] errorCodes) {
    }
}
