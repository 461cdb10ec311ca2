/*
 * Lists tickets from TicketInfoData.TicketListBean, showing each ticket number, a status label and
 * a redeem button that appears only for status 1. Taps on that button are forwarded with the row
 * position to the OnItemClickListener. The payload bind repeats only the status mapping, so a row
 * can be refreshed after a status change without rebinding the number or the listener.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.TicketInfoData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

/**
 * 核销券
 */
public class TicketHeAdapter extends BaseAdapter<TicketInfoData.TicketListBean> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TicketHeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ticket_he;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvItemNo = (TextView) holder.getView(R.id.tvItemNo);
        TextView tvItemStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvItemHe = (TextView) holder.getView(R.id.tvItemHe);
        tvItemNo.setText(mDataList.get(position).getTicketNo());


//                    1  未核销
//                    2  已核销
//                    3  已过期
        switch (mDataList.get(position).getTicketStatus()) {
            case 1:
                tvItemStatus.setText("未核销");
                // Only status 1 shows the button, so the listener can be reached only from rows
                // with that status.
                tvItemHe.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvItemStatus.setText("已核销");
                tvItemHe.setVisibility(View.GONE);
                break;
            case 3:
                tvItemStatus.setText("已过期");
                tvItemHe.setVisibility(View.GONE);
                break;
            default:
                tvItemStatus.setText("");
                tvItemHe.setVisibility(View.GONE);
                break;
        }

        // The listener stays attached even when the button is hidden, and it can be tapped only
        // while the button is visible. It must be set before binding.
        if (onItemClickListener != null) {
            tvItemHe.setOnClickListener(view -> {
                onItemClickListener.onItemClick(view, position);
            });
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        // The base method runs first, and then the status label and button visibility are
        // reapplied from the current item. For example, an item whose status changed from 1 to 2
        // loses its button on a partial refresh.
        super.onBindItemHolder(holder, position, payloads);

        TextView tvItemStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvItemHe = (TextView) holder.getView(R.id.tvItemHe);

//                    1  未核销
//                    2  已核销
//                    3  已过期
        switch (mDataList.get(position).getTicketStatus()) {
            case 1:
                tvItemStatus.setText("未核销");
                tvItemHe.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvItemStatus.setText("已核销");
                tvItemHe.setVisibility(View.GONE);
                break;
            case 3:
                tvItemStatus.setText("已过期");
                tvItemHe.setVisibility(View.GONE);
                break;
            default:
                tvItemStatus.setText("");
                tvItemHe.setVisibility(View.GONE);
                break;
        }
    }
}
