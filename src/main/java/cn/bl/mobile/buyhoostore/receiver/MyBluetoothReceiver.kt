/*
 * Listens for Bluetooth adapter and bond-state broadcasts so it can open a picker dialog of paired
 * devices when the printer code asks for Bluetooth to be switched on, and it drives receipt
 * printing to the device the user picks. All shared state lives in the companion object: the saved
 * Context with its "shop" preferences, the bonded-device set, the open dialog, the print data
 * maker and the executor. saveContext must run first, because dialog creation, printing and every
 * toast read contextc. Callers pass a sale to setPrintDataMaker, then call print(device). The
 * executor's state and result callbacks return to the companion and appear as toasts.
 */
package cn.bl.mobile.buyhoostore.receiver

import am.util.printer.PrintExecutor
import am.util.printer.PrintSocketHolder
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ListView
import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.adapter.BluetoothDeviceAdapter
import cn.bl.mobile.buyhoostore.bean.SaleBean1
import cn.bl.mobile.buyhoostore.printer.PrinterPrintDataMaker
import cn.bl.mobile.buyhoostore.printer.PrinterUtil
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center
import cn.bl.mobile.buyhoostore.utils.ToastUtil

/**
 * The adapter passed in is the one whose isEnabled and bondedDevices are read on each broadcast.
 */
class MyBluetoothReceiver(val bluetoothAdapter: BluetoothAdapter) : BroadcastReceiver() {

    private val FRAGMENT_BLUETOOTH = "bluetooth"

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        when (action) {
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                if (bluetoothAdapter.isEnabled) {
                    // shouldOpen is cleared before any other check, so repeated ON broadcasts open
                    // the picker at most once per request, even when the request ends in the
                    // no-devices toast.
                    if (PrinterUtil.shouldOpen) {
                        PrinterUtil.shouldOpen = false
                        // A dialog that already exists is left as it is rather than stacked with a
                        // second one.
                        if (circularBeadDialogCenter == null) {
                            val devices: Set<BluetoothDevice>? = bluetoothAdapter.bondedDevices
                            // If there are no paired devices, a toast is shown and no dialog is
                            // built. contextc!! throws if saveContext was never called.
                            if (devices == null || devices.isEmpty() || devices.size <= 0) {
                                ToastUtil.showToast(contextc!!, contextc?.getString(R.string.printer_no_bluetooth_devices))
                                return
                            }
                            setDevices(devices)
                            circularBeadDialogCenter = createCircularBeadDialogCenter()
                            circularBeadDialogCenter?.show()
                            // shouldClose is raised only after a dialog has actually been shown.
                            PrinterUtil.shouldClose = true
                        }
                    }
                } else {
                    // Turning Bluetooth off dismisses any shown picker; the stored dialog
                    // reference is not cleared here.
                    circularBeadDialogCenter?.dismiss()
                }
            }
            // A bond change only replaces deviceds while a dialog reference exists; the list in an
            // already built dialog keeps the adapter it was given at creation.
            BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                if (circularBeadDialogCenter != null) {
                    val devices = bluetoothAdapter.bondedDevices
                    setDevices(devices)
                }
            }
        }
    }


    /**
     * The companion is itself the executor's state and result listener, so the callbacks reach the
     * same saved context.
     */
    companion object : PrintSocketHolder.OnStateChangedListener, PrintExecutor.OnPrintResultListener {
        private var contextc: Context? = null
        private var sharedPreferences: SharedPreferences? = null


        /**
         * Also caches the "shop" preferences, which printing reads for image size and printer
         * type.
         */
        fun saveContext(context: Context) {
            contextc = context
            sharedPreferences = contextc!!.getSharedPreferences("shop", Context.MODE_PRIVATE)
        }

        private var mMaker: PrinterPrintDataMaker? = null
        private var mExecutor: PrintExecutor? = null
        var circularBeadDialogCenter: CircularBeadDialog_center? = null
        var deviceds: Set<BluetoothDevice>? = null

        fun setDevices(devices: Set<BluetoothDevice>) {
            deviceds = devices
        }

        /**
         * Builds the picker from whatever deviceds holds at call time, so setDevices must come
         * first. With a null or empty set the ListView gets no adapter and the dialog shows an
         * empty list.
         */
        fun createCircularBeadDialogCenter(): CircularBeadDialog_center {
            val view = LayoutInflater.from(contextc).inflate(R.layout.dialog_printer_bluetooth, null)
            val circularBeadDialogCenter = CircularBeadDialog_center(
                contextc,
                view, R.style.Dialog
            )

            val mLv = view.findViewById<ListView>(R.id.printer_Lv_bonded)!!
            circularBeadDialogCenter.setCanceledOnTouchOutside(true)
            val list = ArrayList<String?>()
            if (deviceds != null && deviceds!!.isNotEmpty()) {
                for (device in deviceds!!) {
                    list.add(device.name)
                }
                mLv.adapter = BluetoothDeviceAdapter(contextc!!, list, deviceds!!)
                // Blocking descendant focus keeps focusable row children from taking focus away
                // from the ListView's own row handling.
                mLv.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
            return circularBeadDialogCenter
        }

        /**
         * Image width and height come from preferences and default to 300 and 255. Without a saved
         * context the call does nothing and any earlier maker stays in place.
         */
        fun setPrintDataMaker(salelistatabean: SaleBean1.DataBean) {
            if (contextc != null && sharedPreferences != null) {
                val width = sharedPreferences!!.getInt(
                    "printer_image_width",
                    300
                )
                val height = sharedPreferences!!.getInt(
                    "printer_image_height",
                    255
                )
                mMaker = PrinterPrintDataMaker(
                    contextc!!,
                    salelistatabean,
                    false,
                    width,
                    height
                )
            }

        }

        /**
         * A null device or a missing maker shows result message 6, the same text as error code -5
         * in onResult.
         */
        fun print(device: BluetoothDevice?) {
            if (device == null || mMaker == null) {
                if (contextc != null) {
                    ToastUtil.showToast(contextc!!, contextc?.getString(R.string.printer_result_message_6))
                }
                return
            }
            // The previous executor's socket is closed and dropped first, so only one connection
            // is open at a time.
            if (mExecutor != null) {
                mExecutor!!.closeSocket()
                mExecutor = null
            }
            if (contextc != null && sharedPreferences != null) {
                // printer_type defaults to 58 and is passed unchanged as the executor's second
                // argument.
                val type = sharedPreferences!!.getInt(
                    "printer_type",
                    58
                )
                mExecutor = PrintExecutor(device, type)
                mExecutor?.setOnStateChangedListener(this)
                mExecutor?.setOnPrintResultListener(this)
                // The request runs asynchronously, so the toast below appears at once and the
                // outcome arrives later through onStateChanged and onResult.
                mExecutor?.doPrinterRequestAsync(mMaker!!)
                ToastUtil.showToast(
                    contextc!!,
                    contextc?.getString(R.string.printer_test_message_0)
                )
            }

        }

        /**
         * States 0 to 4 each map to one test message; any other state is ignored silently.
         */
        override fun onStateChanged(state: Int) {
            if (contextc != null) {
                when (state) {
                    0 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_test_message_1)
                    )
                    1 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_test_message_2)
                    )
                    2 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_test_message_3)
                    )
                    3 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_test_message_4)
                    )
                    4 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_test_message_5)
                    )
                }
            }


        }

        /**
         * Codes 0, -1 to -6 and -100 each map to one result message; any other code shows nothing.
         */
        override fun onResult(errorCode: Int) {
            if (contextc != null) {
                when (errorCode) {
                    0 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_result_message_1)
                    )
                    -1 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_result_message_2)
                    )
                    -2 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_result_message_3)
                    )
                    -3 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_result_message_4)
                    )
                    -4 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_result_message_5)
                    )
                    -5 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_result_message_6)
                    )
                    -6 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_result_message_7)
                    )
                    -100 -> ToastUtil.showToast(
                        contextc!!,
                        contextc?.getString(R.string.printer_result_message_8)
                    )
                }
            }

        }
    }
}
