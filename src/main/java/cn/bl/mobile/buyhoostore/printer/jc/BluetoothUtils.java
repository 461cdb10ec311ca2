/*
 * Thin wrapper that starts pairing with a device through BluetoothDevice.createBond and returns
 * whether pairing began.
 */
package cn.bl.mobile.buyhoostore.printer.jc;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙配对
 */
public class BluetoothUtils {

    /**
     * 发起配对，结果由系统广播ACTION_BOND_STATE_CHANGED通知
     *
     * @return 配对是否已开始
     */
    public static boolean createBond(BluetoothDevice device) {
        return device.createBond();
    }
}
