/*
 * Keeps the Bluetooth scan dialog in step with the system: it dismisses the dialog when the
 * adapter stops being enabled and refreshes its list when a device's bond state changes. The
 * dialog is looked up by tag in the fragment manager of the constructor's context, which must be
 * an AppCompatActivity or the cast throws.
 */
package cn.bl.mobile.buyhoostore.receiver

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity

import cn.bl.mobile.buyhoostore.printer.PrinterUtil
import cn.bl.mobile.buyhoostore.printer.dialogs.BluetoothTestDialogFragment

/**
 * 主要作用是 保证 扫描蓝牙 界面数据的时时变更
 */
class MyBluetoothReceiver_backup(val context: Context, val bluetoothAdapter: BluetoothAdapter) : BroadcastReceiver() {

    private var shouldClose = false
    private var shouldOpen = false

    /**
     * Tag the scan dialog must be shown under for either branch to find it.
     */
    private val FRAGMENT_BLUETOOTH = "bluetooth"

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action

        if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
            // isEnabled is true only when fully on, so turning-on and turning-off broadcasts also
            // fall to the else branch.
            if (bluetoothAdapter.isEnabled) {
                shouldOpen = false
                PrinterUtil.checkBluetooth()
                shouldClose = true
            } else {
                // 蓝牙关闭时关闭扫描蓝牙对话框
                ((this.context as AppCompatActivity).supportFragmentManager.findFragmentByTag(FRAGMENT_BLUETOOTH) ?: Fragment())?.let {
                    // When no fragment has the tag, a bare Fragment is used, which fails this
                    // check, so nothing happens.
                    if (it is BluetoothTestDialogFragment) {
                        // Allowing state loss avoids an IllegalStateException if the activity has
                        // already saved its state.
                        it.dismissAllowingStateLoss()
                    }
                }
            }
        } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
            ((this.context as AppCompatActivity).supportFragmentManager.findFragmentByTag(FRAGMENT_BLUETOOTH) ?: Fragment())?.let {
                // A pairing or unpairing changes the bonded list, so the dialog redraws its
                // adapter.
                if (it is BluetoothTestDialogFragment) {
                    it.updateAdapter()
                }
            }
        }
    }

    companion object
}
