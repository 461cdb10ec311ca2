/*
 * Binds each row of a paged table list into an item_table card, choosing colours, badges and which
 * order details to show from the row's use status and enable flag. The host sets the display type
 * with setType and a MyListener with setListener before binding. Both are read on every bind, so
 * changing either one later only affects rows bound afterwards. Taps on the card and on the edit
 * icon are forwarded with the bound position, and the adapter itself changes no data.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class TableAdapter extends BaseAdapter<TableListData.PageResultBean.RowsBean> {

    /**
     * While null, onBindItemHolder attaches no click handlers to the card or the edit icon.
     */
    private MyListener listener;
    /**
     * Read only in the idle branch of onBindItemHolder. It defaults to 0, so the edit icon stays
     * hidden until setType(1) is called.
     */
    private int type;

    /**
     * Each callback receives the tapped view and the bound position. onEditClick can only fire
     * from rows whose edit icon is visible: idle or disabled tables while type is 1.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onEditClick(View view, int position);
    }

    /**
     * 显示类型
     *
     * @param type 1 空闲餐桌显示编辑按钮
     */
    public void setType(int type) {
        this.type = type;
    }

    public TableAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout itemLayout = holder.getView(R.id.linItem);
        TextView tableNameView = holder.getView(R.id.tvItemName);
        TextView statusView = holder.getView(R.id.tvItemFree);
        TextView orderStatusView = holder.getView(R.id.tvItemStatus);
        TextView orderAmountView = holder.getView(R.id.tvItemPrice);
        TextView peopleView = holder.getView(R.id.tvItemCount);
        TextView timeView = holder.getView(R.id.tvItemTime);
        ImageView editView = holder.getView(R.id.ivItemEdit);
        tableNameView.setText(mDataList.get(position).getTableName());
        // Shows diners over seats, so 3 diners at a 4-seat table gives "3/4".
        peopleView.setText(mDataList.get(position).getDinersCount() + "/" + mDataList.get(position).getTableSeatCount());
        //1 空闲 2 占用 3 待清理
        switch (mDataList.get(position).getUseStatus()) {
            case "2"://有人
                itemLayout.setBackgroundResource(R.drawable.shape_blue_8);
                tableNameView.setTextColor(mContext.getResources().getColor(R.color.white));
                statusView.setVisibility(View.GONE);
                orderStatusView.setText("已占用");
                orderStatusView.setVisibility(View.VISIBLE);
                orderStatusView.setBackgroundResource(R.drawable.shape_1b6ebc_4);
                orderAmountView.setVisibility(View.VISIBLE);//订单
                peopleView.setTextColor(mContext.getResources().getColor(R.color.white));//人数
                timeView.setVisibility(View.VISIBLE);//时间
                // Order total and start time appear only for occupied or awaiting-cleanup tables.
                // The total is formatted by DFUtils.getNum2 behind a yen sign.
                orderAmountView.setText("¥ " + DFUtils.getNum2(mDataList.get(position).getSaleListTotal()));
                timeView.setText(mDataList.get(position).getCreateTime());
                editView.setVisibility(View.GONE);
                break;
            case "3"://待清台
                itemLayout.setBackgroundResource(R.drawable.shape_orange_8);
                tableNameView.setTextColor(mContext.getResources().getColor(R.color.white));
                statusView.setVisibility(View.GONE);
                orderStatusView.setText("待清台");
                orderStatusView.setVisibility(View.VISIBLE);
                orderStatusView.setBackgroundResource(R.drawable.shape_ad6315_4);
                orderAmountView.setVisibility(View.VISIBLE);//订单
                peopleView.setTextColor(mContext.getResources().getColor(R.color.white));//人数
                timeView.setVisibility(View.VISIBLE);//时间
                orderAmountView.setText("¥ " + DFUtils.getNum2(mDataList.get(position).getSaleListTotal()));
                timeView.setText(mDataList.get(position).getCreateTime());
                editView.setVisibility(View.GONE);
                break;
            default://空闲
                // In the idle branch, only an enable status of exactly 1 shows the white "free"
                // card; any other value shows the grey disabled card.
                if (mDataList.get(position).getEnableStatus() == 1) {
                    itemLayout.setBackgroundResource(R.drawable.shape_white_8);
                    statusView.setText("空闲");
                    statusView.setTextColor(mContext.getResources().getColor(R.color.blue));
                    statusView.setBackgroundResource(R.drawable.shape_blue_tm16_4);
                } else {
                    itemLayout.setBackgroundResource(R.drawable.shape_e1_8);
                    statusView.setText("已禁用");
                    statusView.setTextColor(mContext.getResources().getColor(R.color.color_666));
                    statusView.setBackgroundResource(R.drawable.shape_f2_4);
                }
                tableNameView.setTextColor(mContext.getResources().getColor(R.color.color_333));
                statusView.setVisibility(View.VISIBLE);
                orderStatusView.setVisibility(View.GONE);
                orderAmountView.setVisibility(View.GONE);//订单
                peopleView.setTextColor(mContext.getResources().getColor(R.color.color_666));//人数
                timeView.setVisibility(View.GONE);//时间
                // The edit icon shows only for idle or disabled tables, and only when type is 1.
                if (type == 1) {
                    editView.setVisibility(View.VISIBLE);
                } else {
                    editView.setVisibility(View.GONE);
                }
                break;
        }
        // The position is captured at bind time, and callers use it to index their own copy of the
        // list.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            editView.setOnClickListener(v -> listener.onEditClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

}
