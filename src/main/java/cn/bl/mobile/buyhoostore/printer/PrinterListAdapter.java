/*
 * Renders each PrinterData in item_printer_list as name, address and a colored status label, and
 * forwards row taps to an optional OnItemClickListener. The status text comes only from the item's
 * state field, so the list shows whatever state the settings page last wrote into the data object.
 */
package cn.bl.mobile.buyhoostore.printer;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.printer.jc.PrinterData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 搜索到的蓝牙打印机
 */
public class PrinterListAdapter extends BaseAdapter<PrinterData> {

    /**
     * Optional; when it is null, rows are not clickable.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PrinterListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_printer_list;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The listener is read at bind time: rows bound before setOnItemClickListener get no click
        // handler until they are bound again, and clearing the listener later leaves the old
        // handlers in place.
        if (onItemClickListener != null) {
            // The lambda captures the position passed to this bind, so the callback receives the
            // index the row had when it was last bound.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position));
        }
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemAddress = holder.getView(R.id.tvItemAddress);
        TextView tvItemStatus = holder.getView(R.id.tvItemStatus);
        // mDataList comes from BaseAdapter; position must lie within its size.
        PrinterData data = mDataList.get(position);
        tvItemName.setText(data.getName());
        tvItemAddress.setText(data.getAddress());
        // state先是系统的配对状态，连接后由设置页改为0已连接、1连接中、2未连接
        switch (data.getState()) {
            // 0 and 1 lie below the BluetoothDevice bond constants (BOND_NONE 10, BOND_BONDING 11,
            // BOND_BONDED 12), so the connection codes and the bond states cannot collide in this
            // switch.
            case 0:
                tvItemStatus.setText("已连接");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
            case 1:
                tvItemStatus.setText("连接中");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case BluetoothDevice.BOND_BONDING:
                tvItemStatus.setText("配对中");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case BluetoothDevice.BOND_BONDED:
                tvItemStatus.setText("已配对");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_333));
                break;
            // Any value not matched above, including BOND_NONE, shows 未配对 in grey.
            default:
                tvItemStatus.setText("未配对");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
        }
    }
}
