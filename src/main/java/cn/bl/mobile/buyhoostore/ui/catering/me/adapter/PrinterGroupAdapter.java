/*
 * Lists printer groups from PrinterGroupData, showing each group's name, a check icon that follows
 * its check flag, and a bound-printer label when the group has a print id. The id set through
 * setId is compared with each group's print id to decide whether a bound group still shows its
 * check icon. A full bind also sets the name and attaches the row click listener. The payload bind
 * re-runs only the check icon and binding logic.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.PrinterGroupData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

/**
 * 打印机分组列表
 */
public class PrinterGroupAdapter extends BaseAdapter<PrinterGroupData> {
    /**
     * A new id affects only rows bound afterwards, so visible rows must be rebound or notified to
     * reflect it.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Compared against each group's print id. When it is null or empty, every group that has a
     * print id hides its check icon.
     */
    private String id;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PrinterGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        // The base method runs first. The check image, binding label and check visibility are then
        // reapplied from the current item.
        super.onBindItemHolder(holder, position, payloads);
        TextView tvItemBinding = (TextView) holder.getView(R.id.tvItemBinding);
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);

        if (mDataList.get(position).isCheck()) {
            ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivItemCheck.setImageResource(R.mipmap.ic_chose001);
        }

        if (TextUtils.isEmpty(mDataList.get(position).getPrintId())) {
            tvItemBinding.setVisibility(View.GONE);
            ivItemCheck.setVisibility(View.VISIBLE);
        } else {
            tvItemBinding.setVisibility(View.VISIBLE);
            tvItemBinding.setText("已绑定" + mDataList.get(position).getPrintName());


            // Groups without a print id always show the check icon. A bound group shows it only
            // when id equals its print id. For example, with id "7", a group bound to "7" shows
            // it, a group bound to "9" hides it, and an unbound group shows it.
            if (TextUtils.isEmpty(id)) {
                ivItemCheck.setVisibility(View.GONE);
            } else if (id.equals(mDataList.get(position).getPrintId())) {
                ivItemCheck.setVisibility(View.VISIBLE);
            } else {
                ivItemCheck.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_printer_group;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {

        // The click handler is attached only if the listener was set before binding, and it
        // reports the position captured now.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(view, position));
        }
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemBinding = (TextView) holder.getView(R.id.tvItemBinding);
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);
        tvItemName.setText(mDataList.get(position).getClassName());

        if (mDataList.get(position).isCheck()) {
            ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivItemCheck.setImageResource(R.mipmap.ic_chose001);
        }

        if (TextUtils.isEmpty(mDataList.get(position).getPrintId())) {
            tvItemBinding.setVisibility(View.GONE);
            ivItemCheck.setVisibility(View.VISIBLE);
        } else {
            tvItemBinding.setVisibility(View.VISIBLE);
            tvItemBinding.setText("已绑定" + mDataList.get(position).getPrintName());
            if (TextUtils.isEmpty(id)) {
                ivItemCheck.setVisibility(View.GONE);
            } else if (id.equals(mDataList.get(position).getPrintId())) {
                ivItemCheck.setVisibility(View.VISIBLE);
            } else {
                ivItemCheck.setVisibility(View.GONE);
            }
        }
    }
}
