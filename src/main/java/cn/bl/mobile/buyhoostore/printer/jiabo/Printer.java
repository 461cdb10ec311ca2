/*
 * Keeps the single open Gprinter port in static fields. connect queues a job on the shared printer
 * thread that closes any previous port and opens a Bluetooth port, and close releases it. Because
 * connect returns before the port is open, callers learn the outcome through getPortManager and
 * getConnectState.
 */
package cn.bl.mobile.buyhoostore.printer.jiabo;

import com.gprinter.bean.PrinterDevices;
import com.gprinter.io.BluetoothPort;
import com.gprinter.io.PortManager;

/**
 * 佳博打印机的当前连接：连接结果通过PrinterDevices里的CallbackListener回调
 */
public class Printer {

    /**
     * Written only by connect on the printer thread and by close; callers on other threads read it
     * through getPortManager.
     */
    private static PortManager portManager;
    private static boolean connectState;

    /**
     * 当前端口，未连接或已断开时为null
     */
    public static PortManager getPortManager() {
        return portManager;
    }

    /**
     * 端口是否已打开
     */
    public static boolean getConnectState() {
        return connectState;
    }

    /**
     * 在后台线程上断开原有连接并打开新的蓝牙端口，打开失败时不保留端口
     */
    public static void connect(PrinterDevices devices) {
        ThreadPoolManager.getInstance().addTask(() -> {
            // Closing first means at most one port is held; if the new open then fails, no port
            // remains and connectState stays false.
            close();
            PortManager port = new BluetoothPort(devices);
            // Only a successful open is stored, so a non-null portManager always comes with
            // connectState true.
            if (port.openPort()) {
                portManager = port;
                connectState = true;
            }
        });
    }

    /**
     * 关闭端口
     */
    public static void close() {
        if (portManager != null) {
            portManager.closePort();
            portManager = null;
        }
        connectState = false;
    }
}
