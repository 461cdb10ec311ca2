// Stands in for the label printer maker's SDK (com.melbebex.www.jcprintersdk): request ids and the
// printer's abnormal flag.
package com.melbebex.www.jcprintersdk;

public class PrinterGlobals {

    /**
     * 请求：结束一页、结束打印、取消打印
     */
    public static final int CMD_END_PAGE = 1;
    public static final int CMD_END_PRINT = 2;
    public static final int CMD_CANCEL_PRINT = 3;

    /**
     * 打印机报告过异常（缺纸、开盖等）
     */
    public static boolean hasAbnormal;
}
