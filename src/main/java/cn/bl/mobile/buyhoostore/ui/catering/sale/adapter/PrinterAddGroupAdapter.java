/*
 * Binds a plain list of printer groups, showing each group's class name as the row's only text. No
 * click listener is attached.
 */
package cn.bl.mobile.buyhoostore.ui.catering.sale.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.PrinterGroupData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class PrinterAddGroupAdapter extends BaseAdapter<PrinterGroupData> {

    public PrinterAddGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_printer_add_group;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvItemName = holder.getView(R.id.tvItemName);

        tvItemName.setText(mDataList.get(position).getClassName());
    }
}
