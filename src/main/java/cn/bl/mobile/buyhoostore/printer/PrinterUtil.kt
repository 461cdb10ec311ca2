/*
 * Drives a receipt-print flow through static state: the caller sets the context and the sale, and
 * the sale is forwarded to MyBluetoothReceiver, then calls checkBluetooth. With Bluetooth on, the
 * receiver gets the paired devices and shows its device dialog. With it off, a cached enable
 * prompt is shown. That prompt is kept per context and rebuilt when the context changes. Accepting
 * calls enable(), and only a false result opens the system screen.
 */
package cn.bl.mobile.buyhoostore.printer

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AlertDialog

import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.bean.SaleBean1
import cn.bl.mobile.buyhoostore.receiver.MyBluetoothReceiver
import cn.bl.mobile.buyhoostore.utils.ToastUtil

class PrinterUtil {
    companion object {

        /**
         * Null on hardware without Bluetooth; checkBluetooth tests for this before any other use.
         */
        private val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        /**
         * Only the latest setContext is kept; it backs the toasts, the prompt and startActivity.
         */
        private var context: Context? = null
        private var saleDatabean: SaleBean1.DataBean? = null
        private val type = 80       //小票打印纸
        private val height = 255    //小票最大高度
        private var dlgBluetoothOpen: AlertDialog? = null
        /**
         * Holds the context the cached prompt was built with, compared by identity against
         * context.
         */
        private var dlgBluetoothOpenContext: Context? = null

        var isPrinterUtil = false
        /**
         * Set true once the user accepts the enable prompt, whatever enable() then returns.
         */
        var shouldOpen = false     //手动蓝牙打开，记录是否在打开蓝牙时，蓝牙自动开启
        var shouldClose = false  //手动蓝牙打开，记录是否在关闭蓝牙时，蓝牙自动关闭

        private val FRAGMENT_BLUETOOTH = "bluetooth"

        fun setContext(ccontext: Context) {
            context = ccontext
        }

        fun setData(mSaleDatabean: SaleBean1.DataBean) {
            saleDatabean = mSaleDatabean
            MyBluetoothReceiver.setPrintDataMaker(mSaleDatabean)
        }

        //检测蓝牙状态
        fun checkBluetooth() {
            if (bluetoothAdapter == null) {
                ToastUtil.showToast(context, context!!.getString(R.string.printer_bluetooth_not_support))
                return
            }
            //当前蓝牙开启状态
            val enable = bluetoothAdapter.isEnabled
            if (enable) {
                // The prompt is only dismissed here, not dropped, so it can be shown again later
                // with the same context.
                if (dlgBluetoothOpen != null && dlgBluetoothOpen!!.isShowing) {
                    dlgBluetoothOpen!!.dismiss()
                }

                // Cleared just before the test, so the test passes on every call and a new device
                // dialog is built each time.
                MyBluetoothReceiver.circularBeadDialogCenter = null
                if (MyBluetoothReceiver.circularBeadDialogCenter == null) {
                    //获取已绑定的蓝牙设备
                    val pairedDevices = bluetoothAdapter.bondedDevices
                    // An empty bond set ends with a toast; no dialog is built and the receiver
                    // keeps its earlier devices.
                    if (pairedDevices == null || pairedDevices.isEmpty() || pairedDevices.size <= 0) {
                        ToastUtil.showToast(context, context!!.getString(R.string.printer_no_bluetooth_devices))
                        return
                    }
                    MyBluetoothReceiver.setDevices(pairedDevices)
                    MyBluetoothReceiver.circularBeadDialogCenter = MyBluetoothReceiver.createCircularBeadDialogCenter()
                    MyBluetoothReceiver.circularBeadDialogCenter!!.show()
                }
            } else {
                MyBluetoothReceiver.circularBeadDialogCenter = null
                showForceTurnOnBluetoothDialog()
            }
        }

        //蓝牙开启弹出框
        private fun showForceTurnOnBluetoothDialog() {
            // The dialog is bound to the context current when built, reused while that context stays, and rebuilt otherwise.
            if (dlgBluetoothOpen == null || dlgBluetoothOpenContext !== context) {
                // Recorded before building, so the next call with the same context reuses this
                // dialog.
                dlgBluetoothOpenContext = context
                val builder = AlertDialog.Builder(context!!)
                builder.setMessage(R.string.printer_bluetooth_dlg_open)
                builder.setNegativeButton(R.string.printer_deny, null)
                builder.setPositiveButton(R.string.printer_allow) { dialog, which -> forceTurnOnBluetooth() }
                dlgBluetoothOpen = builder.create()
            }
            // Runs for both a reused and a freshly built prompt.
            dlgBluetoothOpen!!.show()
        }

        private fun forceTurnOnBluetooth() {
            // Starts true so an adapter already on opens no system screen; otherwise it takes
            // enable()'s result, e.g. off and enable() false gives false, and the system screen
            // follows.
            var isDisable = true
            //当前蓝牙开关的状态
            if (!bluetoothAdapter.isEnabled) {
                //不可用
                isDisable = bluetoothAdapter.enable()
            }

            shouldOpen = true//是否再蓝牙弹出框点击过一次是，记录蓝牙是否开启
            //手机系统的蓝牙打开界面
            if (!isDisable) {
                showSystemTurnOnBluetoothDialog()
            }
        }

        //手机系统可见 可检测蓝牙弹出框
        private fun showSystemTurnOnBluetoothDialog() {
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The constructor's action is replaced here, so the screen started is the discoverable
            // request with its 120-second extra.
            intent.action = BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE
            //可检测状态持续120秒
            intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 120)
            context!!.startActivity(intent)
        }
    }
}
