/*
 * Shows a picker of bonded Bluetooth devices when Bluetooth turns on after
 * DetialPrinterUtil.shouldOpen was set, and prints a sale record to the device chosen. All state
 * sits in the companion object: saveContext must run first, because every toast and the dialog
 * inflation use the stored context and preferences. setPrintDataMaker builds the payload, then
 * print opens a PrintExecutor on a device and sends that payload asynchronously. The companion
 * also receives the executor's state and result callbacks and turns each code into a toast.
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
import cn.bl.mobile.buyhoostore.printer.DetialPrinterUtil
import cn.bl.mobile.buyhoostore.printer.PrinterPrintDataMaker
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center
import cn.bl.mobile.buyhoostore.utils.ToastUtil

/**
 * The adapter passed in is read for isEnabled and bondedDevices on every broadcast.
 */
class MyDetialBluetoothReceiver(val bluetoothAdapter: BluetoothAdapter) : BroadcastReceiver() {
    private val FRAGMENT_BLUETOOTH = "bluetooth"
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
            if (bluetoothAdapter.isEnabled) {
                // The flag is cleared before anything else, so later state changes do not reopen
                // the picker unless it is set again.
                if (DetialPrinterUtil.shouldOpen) {
                    DetialPrinterUtil.shouldOpen = false
                    if (circularBeadDialogCenter == null) {
                        val devices =
                            bluetoothAdapter.bondedDevices
                        // A null or empty bonded set gives a toast instead of a dialog; contextc
                        // must already be set through saveContext or the !! throws.
                        if (devices == null || devices.isEmpty()) {
                            ToastUtil.showToast(
                                contextc!!,
                                contextc!!.getString(R.string.printer_no_bluetooth_devices)
                            )
                        } else {
                            if (devices.size <= 0) {
                                return
                            }
                            // Show the picker with the bonded devices
                            setDevices(devices)
                            // setDevices must come first, because createCircularBeadDialogCenter
                            // fills its list from deviceds; shouldClose is raised only after the
                            // dialog is shown.
                            circularBeadDialogCenter =
                                createCircularBeadDialogCenter()
                            circularBeadDialogCenter!!.show()
                            DetialPrinterUtil.shouldClose = true
                        }
                    }
                }
            } else {
                // Switching Bluetooth off dismisses a stored dialog but keeps the reference.
                if (circularBeadDialogCenter != null) circularBeadDialogCenter!!.dismiss()
            }
        } else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED == action) {
            // Bond changes are only tracked while a dialog reference exists; this replaces the
            // stored set, and the adapter of an already built dialog keeps the set it was given.
            if (circularBeadDialogCenter != null) {
                val devices = bluetoothAdapter.bondedDevices
                setDevices(devices)
            }
        }
    }

    /**
     * The companion is itself the listener for both executor callbacks, so the toasts they raise
     * use the same static context.
     */
    companion object : PrintSocketHolder.OnStateChangedListener, PrintExecutor.OnPrintResultListener {
        /**
         * Kept statically and used for every toast, the dialog and the print data; nothing here
         * clears it.
         */
        private var contextc: Context? = null
        private var sharedPreferences: SharedPreferences? = null
        private var mMaker: PrinterPrintDataMaker? = null
        private var mExecutor: PrintExecutor? = null
        /**
         * The set the picker list is built from, replaced on each bond change.
         */
        var deviceds: MutableSet<BluetoothDevice>? = null
        var circularBeadDialogCenter:CircularBeadDialog_center?=null
        /**
         * Also opens the "shop" preferences, which are read later for image size and printer type.
         */
        fun saveContext(context: Context) {
            contextc = context
            sharedPreferences = contextc!!.getSharedPreferences("shop", Context.MODE_PRIVATE)
        }


        fun setDevices(devices: MutableSet<BluetoothDevice>) {
            this.deviceds = devices
        }

        /**
         * If deviceds is null or empty, the list view gets no adapter and the dialog opens empty;
         * otherwise names follow the set's iteration order and may be null.
         */
        fun createCircularBeadDialogCenter():CircularBeadDialog_center {
            val inflater = LayoutInflater.from(contextc);
            val beadLinearlayout = inflater.inflate(R.layout.dialog_printer_bluetooth, null)
            var circularBeadDialogCenter = CircularBeadDialog_center(contextc, beadLinearlayout, R.style.Dialog)
            val listView = beadLinearlayout.findViewById<ListView>(R.id.printer_Lv_bonded)!!

            circularBeadDialogCenter!!.setCanceledOnTouchOutside(true)

            val data = ArrayList<String?>()
            if (deviceds != null && !deviceds!!.isEmpty()) {

                for (device in deviceds!!) {
                    data.add(device.name)
                }

                val adapter = BluetoothDeviceAdapter(contextc!!, data, deviceds!!)

                listView.adapter = adapter
                listView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }

            return circularBeadDialogCenter

        }

        /**
         * Returns without building anything if saveContext was never called. With no saved keys,
         * the maker gets width 300 and height 255.
         */
        fun setPrintDataMaker(salelistatabean: SaleBean1.DataBean) {
            if (contextc == null || sharedPreferences == null) {
                return
            }

            val imageWidth = sharedPreferences!!.getInt(
                "printer_image_width",
                300
            )
            val imageHeight = sharedPreferences!!.getInt(
                "printer_image_height",
                255
            )
            mMaker = PrinterPrintDataMaker(contextc!!, salelistatabean, false, imageWidth, imageHeight)
        }

        /**
         * A null device or a missing payload shows the same printer_result_message_6 string that
         * result -5 shows later.
         */
        fun print(device: BluetoothDevice?) {
            if (device != null && mMaker != null) {
                // Any earlier executor's socket is closed first, so one connection is open at a
                // time; note this happens before the context check below.
                if (mExecutor != null) {
                    mExecutor!!.closeSocket()
                    mExecutor = null
                }
                if (contextc == null || sharedPreferences == null) {
                    return
                }

                // Defaults to 58 when no printer type was saved.
                val printerType = sharedPreferences!!.getInt(
                    "printer_type",
                    58
                )
                mExecutor = PrintExecutor(device, printerType)
                mExecutor!!.setOnStateChangedListener(this)
                mExecutor!!.setOnPrintResultListener(this)

                mExecutor!!.doPrinterRequestAsync(mMaker!!)

                // This toast appears as soon as the request is queued, before any state or result
                // callback arrives.
                ToastUtil.showToast(contextc, contextc!!.getString(R.string.printer_test_message_0))
            } else if (contextc != null) {
                ToastUtil.showToast(contextc, contextc!!.getString(R.string.printer_result_message_6))
            }

        }

        // Connection state codes reported by PrintSocketHolder
        override fun onStateChanged(state: Int) {
            // Callbacks that arrive before saveContext are ignored.
            if (contextc == null) {
                return
            }
            // Codes 0 to 4 each map to their own string; any other state code shows nothing.
            when (state) {
                0 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_test_message_1)
                )
                1 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_test_message_2)
                )
                2 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_test_message_3)
                )
                3 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_test_message_4)
                )
                4 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_test_message_5)
                )
            }
        }

        // Print result codes reported by PrintExecutor
        override fun onResult(result: Int) {
            // Results arriving before saveContext are dropped.
            if (contextc == null) {
                return
            }
            // Only 0, -1 to -6 and -100 give a toast; any other result code is silent.
            when (result) {
                0 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_result_message_1)
                )
                -1 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_result_message_2)
                )
                -2 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_result_message_3)
                )
                -3 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_result_message_4)
                )
                -4 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_result_message_5)
                )
                -5 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_result_message_6)
                )
                -6 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_result_message_7)
                )
                -100 -> ToastUtil.showToast(
                    contextc,
                    contextc!!.getString(R.string.printer_result_message_8)
                )
            }


        }
    }
}
