/*
 * Binds one statistics row per entry, with the title, the count and amount of verifications, and
 * the count and amount of cancellations. Amounts are formatted with DFUtils.getNum2. Clicks on a
 * row go to MyListener with the row position, which HeDataAdapter turns into a group-and-child
 * pair.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HeDataData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class HeDataChildAdapter extends BaseAdapter<HeDataData.DataListBean> {


    public HeDataChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_he_data_child;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemCount = holder.getView(R.id.tvItemCount);
        TextView tvItemTotal = holder.getView(R.id.tvItemTotal);
        TextView tvItemHe = holder.getView(R.id.tvItemHe);

        // The title, the verify count and fixed text are joined, so a title "A" with a count of 3
        // reads "A核销3笔，共计", and the amount appears in its own view.
        tvItemCount.setText(mDataList.get(position).getTitle() + "核销" + mDataList.get(position).getVerifyCount() + "笔，共计");
        tvItemTotal.setText("￥" + DFUtils.getNum2(mDataList.get(position).getVerifyAmount()));
        // Cancellations take up one line that holds both the count and the formatted amount.
        tvItemHe.setText("撤销核销" + mDataList.get(position).getCancelCount() + "笔，共计￥" + DFUtils.getNum2(mDataList.get(position).getCancelAmount()));

        if (listener != null) {
            // The whole row is the click target; no listener is attached when none was set before
            // binding.
            holder.itemView.setOnClickListener(v -> listener.onMoreClick(position));
        }
    }

    public interface MyListener {
        void onMoreClick(int position);
    }

    private MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
