/*
 * Lists tables, each as a name beside a check icon that mirrors the bean's isCheck flag. Tapping
 * the icon only reports the position to an OnItemClickListener; the adapter never changes isCheck
 * itself. The payload bind then swaps just the icon image so that it matches the current flag.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableListData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class TableDownloadAdapter extends BaseAdapter<TableListData.PageResultBean.RowsBean> {

    public TableDownloadAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_download;
    }

    /**
     * Payload refresh: only the check icon is redrawn, leaving the name and the click handler from
     * the full bind untouched.
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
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
        tvItemName.setText(mDataList.get(position).getTableName());
        if (mDataList.get(position).isCheck()) {
            ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivItemCheck.setImageResource(R.mipmap.ic_chose001);
        }
        // Only the icon is clickable, and only when the listener already existed at bind time;
        // rows bound before setOnItemClickListener stay inert until rebound.
        if (onItemClickListener != null) {
            ivItemCheck.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
