/*
 * Shows printers from a PrinterListData list, one item_printer row each: the name, a status text
 * and dot, a print-test button whose look follows the enable flag, and a line with print location
 * and copy count. Row taps and taps on the print button area are forwarded with the row position
 * to a MyListener set through setListener.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.me.bean.PrinterListData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 打印机列表
 */
public class PrinterAdapter extends BaseAdapter<PrinterListData> {
    /**
     * Both callbacks get the tapped view and the position captured at bind time. onPrintClick can
     * fire only from the print button area, which is hidden unless the status is OnlinNormal.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onPrintClick(View view, int position);
    }

    private MyListener listener;

    public PrinterAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_printer;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivItemStatus = (ImageView) holder.getView(R.id.ivItemStatus);
        TextView tvItemStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        LinearLayout linItemPrint = (LinearLayout) holder.getView(R.id.linItemPrint);
        ImageView ivItemPrint = (ImageView) holder.getView(R.id.ivItemPrint);
        TextView tvItemPrint = (TextView) holder.getView(R.id.tvItemPrint);

        tvItemName.setText(mDataList.get(position).getName());

        tvItemStatus.setText(mDataList.get(position).getStatusName());

        // Status must be non-null, because a switch on a null String throws NullPointerException.
        // Any status not listed hides the dot and the print button and blanks the status text set
        // just above.
        switch (mDataList.get(position).getStatus()) {
            case "Invalid": //不存在
                ivItemStatus.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                linItemPrint.setVisibility(View.GONE);
                break;
            case "Offline"://离线
            // Missing paper is shown the same way as offline: grey dot and text, and no print
            // button.
            case "OnlineMissingPaper":
                ivItemStatus.setVisibility(View.VISIBLE);
                ivItemStatus.setImageResource(R.mipmap.ic_credit_apply_yuan002);
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                linItemPrint.setVisibility(View.GONE);
                break;
            // This is the only status that shows the print button, so print tests are offered only
            // for printers reported normal.
            case "OnlinNormal"://正常
                ivItemStatus.setVisibility(View.VISIBLE);
                ivItemStatus.setImageResource(R.mipmap.ic_credit_apply_yuan001);
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                linItemPrint.setVisibility(View.VISIBLE);
                break;
            default:
                ivItemStatus.setVisibility(View.GONE);
                tvItemStatus.setText("");
                linItemPrint.setVisibility(View.GONE);
                break;
        }
        //Enable  status  1  禁用与启用  1  启用  0  禁用
        if (mDataList.get(position).getEnableStatus() == 1) {
            // An enable status of 1 gives the orange print-test label; any other value shows the
            // grey disabled label. The button stays visible either way if the status allowed it.
            ivItemPrint.setImageResource(R.mipmap.ic_printer004);
            tvItemPrint.setText("打印测试");
            tvItemPrint.setTextColor(mContext.getResources().getColor(R.color.orange));
        } else {
            ivItemPrint.setImageResource(R.mipmap.ic_disable001);
            tvItemPrint.setText("已禁用");
            tvItemPrint.setTextColor(mContext.getResources().getColor(R.color.color_999));
        }
        // Location 1 reads as front desk and every other value as kitchen. For example, location 2
        // with 3 copies gives 后厨；打印3份.
        tvItemCount.setText((mDataList.get(position).getPrintLocation() == 1 ? "前台；" : "后厨；") + "打印" + mDataList.get(position).getCopies() + "份");

        // Handlers are attached only if a listener was set before this row was bound.
        if (listener != null) {
            holder.itemView.setOnClickListener(view -> {
                listener.onItemClick(view, position);
            });
            linItemPrint.setOnClickListener(view -> {
                listener.onPrintClick(view, position);
            });
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
