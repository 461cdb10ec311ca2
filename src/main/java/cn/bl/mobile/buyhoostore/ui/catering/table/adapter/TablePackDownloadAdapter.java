/*
 * Lists takeaway orders as selectable rows, each titled "打包" plus its pickup code, with a check
 * icon drawn from the row's isCheck flag. The full bind sets the title, icon and click handler.
 * The payload bind calls the base implementation and then redraws only the icon. The host owns the
 * selection: the adapter only reports icon clicks through OnItemClickListener and never changes
 * isCheck itself.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.CateringSaleOrderListData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class TablePackDownloadAdapter extends BaseAdapter<CateringSaleOrderListData.RowsBean> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TablePackDownloadAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        // The base binding runs first; the icon is then drawn again from the row's current check
        // flag.
        super.onBindItemHolder(holder, position, payloads);

        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);

        if (mDataList.get(position).isCheck()) {
            ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivItemCheck.setImageResource(R.mipmap.ic_chose001);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);

        tvItemName.setText("打包" + mDataList.get(position).getPickupCode());//名称

        if (mDataList.get(position).isCheck()) {
            ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivItemCheck.setImageResource(R.mipmap.ic_chose001);
        }

        // Only the check icon takes clicks, not the whole row, and only if the listener was set
        // before this bind.
        if (onItemClickListener != null) {
            ivItemCheck.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_download;
    }
}
