/*
 * Binds counted goods rows with name, amount, staff name, barcode and remarks, on alternating
 * backgrounds. The status set through setStatus hides the delete action when it equals 2. Row
 * clicks and delete clicks go to MyListener with the row position. The payload bind calls the base
 * method and then refreshes only the amount and remarks.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanGoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class PanInfoGoodsAdapter extends BaseAdapter<PanGoodsData> {

    private MyListener listener;

    /**
     * 0 by default; only the value 2 hides the delete text, which is checked on each bind, so rows
     * update after the adapter is notified.
     */
    private int status;

    public void setStatus(int status) {
        this.status = status;
    }

    public PanInfoGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);

        final TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        final TextView tvItemRemarks = (TextView) holder.getView(R.id.tvItemRemarks);

        tvItemCount.setText(DFUtils.getNum2(mDataList.get(position).getInventoryCount()));
        if (TextUtils.isEmpty(mDataList.get(position).getRemarks())) {
            tvItemRemarks.setText("备注：无");
        } else {
            tvItemRemarks.setText("备注：" + mDataList.get(position).getRemarks());
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        LinearLayout linItem = (LinearLayout) holder.getView(R.id.linItem);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);

        TextView tvItemUser = (TextView) holder.getView(R.id.tvItemUser);
        TextView tvItemCode = (TextView) holder.getView(R.id.tvItemCode);
        TextView tvItemRemarks = (TextView) holder.getView(R.id.tvItemRemarks);
        TextView tvItemDel = (TextView) holder.getView(R.id.tvItemDel);

        if (status == 2) {
            tvItemDel.setVisibility(View.GONE);
        } else {
            tvItemDel.setVisibility(View.VISIBLE);
        }

        tvItemName.setText(mDataList.get(position).getGoodsName());
        // 按商品计量类型选择数量格式
        if (mDataList.get(position).getGoodsChengType() == 1) {
            tvItemCount.setText(DFUtils.getNum2(mDataList.get(position).getInventoryCount()));
        } else {
            tvItemCount.setText(DFUtils.getNum(mDataList.get(position).getInventoryCount()));
        }
        tvItemUser.setText(mDataList.get(position).getStaffName());
        tvItemCode.setText(mDataList.get(position).getGoodsBarcode());

        // Null or empty remarks show 备注：无; otherwise the remarks follow the 备注： prefix.
        if (TextUtils.isEmpty(mDataList.get(position).getRemarks())) {
            tvItemRemarks.setText("备注：无");
        } else {
            tvItemRemarks.setText("备注：" + mDataList.get(position).getRemarks());
        }

        // Even positions get white and odd positions get color_f7, e.g. rows 0, 1, 2 read white,
        // grey, white.
        if (position % 2 == 0) {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f7));
        }

        // Handlers are attached only if a listener exists at bind time; both report the position
        // captured then.
        if (listener != null) {
            linItem.setOnClickListener(v -> listener.onItemClick(v, position));
            tvItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pan_info_goods;
    }

    public interface MyListener {
        void onItemClick(View view, int position);

        void onDelClick(View view, int position);
    }
}
