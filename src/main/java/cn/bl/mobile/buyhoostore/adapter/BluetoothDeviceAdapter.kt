/*
 * Lists Bluetooth device names in a list view and, when a name is tapped, prints through the
 * device at the same position. The print goes to whichever of two receivers has its flag raised in
 * PrinterUtil or DetialPrinterUtil. getView inflates a row or reuses a recycled one through
 * ViewHolder, sets the name and attaches the click handler. If both flags are raised, one tap runs
 * both branches, so the same device prints through both receivers and both dialogs are dismissed.
 */
package cn.bl.mobile.buyhoostore.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import cn.bl.mobile.buyhoostore.R
import cn.bl.mobile.buyhoostore.printer.DetialPrinterUtil
import cn.bl.mobile.buyhoostore.printer.PrinterUtil
import cn.bl.mobile.buyhoostore.receiver.MyBluetoothReceiver
import cn.bl.mobile.buyhoostore.receiver.MyDetialBluetoothReceiver

/**
 * Only deviceNames sets the row count, so bluetoothdevices must hold at least as many devices as
 * there are names; otherwise toList()[position] throws for the extra rows.
 */
class BluetoothDeviceAdapter(val context: Context, val deviceNames: List<String?>, val bluetoothdevices: Set<BluetoothDevice>) : BaseAdapter() {

    override fun getItem(position: Int): Any? {
        return deviceNames[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return deviceNames.size
    }

    /**
     * A recycled row keeps its ViewHolder in the tag, which saves inflating and searching for the
     * TextView again; the click listener is replaced on every bind, so it always uses the current
     * position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val convert: View
        if (convertView == null) {
            holder = ViewHolder()
            convert = LayoutInflater.from(context).inflate(R.layout.item_printer_device, parent, false)
            holder.mDeviceName = convert.findViewById<View>(R.id.deviceName_tv) as TextView
            convert.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            convert = convertView
        }

        val deviceName = deviceNames[position]
        holder.mDeviceName.text = deviceName
        holder.mDeviceName.setOnClickListener {
            // Devices are matched to names by their position in the set
            val device = bluetoothdevices.toList()[position]
            // Each flag is cleared before printing, so a second tap does nothing until other code
            // raises the flag again.
            if (PrinterUtil.isPrinterUtil) {
                PrinterUtil.isPrinterUtil =false
                MyBluetoothReceiver.print(device)
                if (MyBluetoothReceiver.circularBeadDialogCenter!=null){
                    MyBluetoothReceiver.circularBeadDialogCenter!!.dismiss()
                }
            }
            if (DetialPrinterUtil.isDetialPrinterUtil) {
                DetialPrinterUtil.isDetialPrinterUtil =false
                MyDetialBluetoothReceiver.print(device)
                if (MyDetialBluetoothReceiver.circularBeadDialogCenter!=null){
                    MyDetialBluetoothReceiver.circularBeadDialogCenter!!.dismiss()
                }
            }
        }
        return convert
    }

    class ViewHolder {
        lateinit var mDeviceName: TextView
    }
}
