/*
 * Lists redemption records from TicketRecordData.RowsBean, one item_ticket_he_record row each,
 * showing the ticket number and a line with the staff name and verify time. Rows have no click
 * handling.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.TicketRecordData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 核销券
 */
public class TicketHeRecordAdapter extends BaseAdapter<TicketRecordData.RowsBean> {
    public TicketHeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_ticket_he_record;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvItemNo = (TextView) holder.getView(R.id.tvItemNo);
        TextView tvItemTime = (TextView) holder.getView(R.id.tvItemTime);
        tvItemNo.setText(mDataList.get(position).getTicketNo());
        // The two values are joined with one space, so staff A and time T show as "A T". A null
        // field appears as the text null.
        tvItemTime.setText(mDataList.get(position).getStaffName() + " " + mDataList.get(position).getVerifyTime());
    }
}
