/*
 * Holds one static JCPrinter for the whole process and exposes connect, disconnect and status
 * calls that all act on that shared instance.
 */
package cn.bl.mobile.buyhoostore.printer.jc;

import com.melbebex.www.jcprintersdk.printer.JCPrinter;

/**
 * 精臣标签打印机：连接与打印都经由同一个JCPrinter
 */
public class PrintUtil {

    /**
     * Created when the class loads; every caller shares this one instance.
     */
    private static final JCPrinter printer = new JCPrinter();

    public static JCPrinter getInstance() {
        return printer;
    }

    /**
     * 设置连接方式，-1为断开原有连接
     */
    public static void setConnectedType(int type) {
        // Only -1 has an effect, closing the current connection; any other type is ignored.
        if (type == -1) {
            printer.close();
        }
    }

    /**
     * 按蓝牙地址连接打印机
     *
     * @return 0成功，其他为失败
     */
    public static int connectBluetoothPrinter(String address) {
        return printer.openPrinterByAddress(address);
    }

    /**
     * @return 0已连接，其他为未连接
     */
    public static int isConnection() {
        return printer.isConnection();
    }
}
