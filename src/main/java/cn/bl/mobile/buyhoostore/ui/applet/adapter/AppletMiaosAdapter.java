/*
 * List adapter typed on String that inflates item_applet_miaos for each row. Its only per-row work
 * is forwarding taps on the whole row, with the row's position, to an optional
 * OnItemClickListener.
 */
package cn.bl.mobile.buyhoostore.ui.applet.adapter;

import android.content.Context;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 小程序：秒杀促销列表
 */
public class AppletMiaosAdapter extends BaseAdapter<String> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AppletMiaosAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_applet_miaos;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The listener is checked at bind time. A listener set after rows are bound reaches only
        // rows bound later.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
    }
}
