/*
 * Binds restock plans into rows with the plan name, a coloured status badge, the creation time, a
 * category count and a horizontal strip of goods thumbnails. The status decides which of four
 * actions are shown. Those actions are delete, again, cancel and preview. Every click, including
 * taps on thumbnails, is forwarded to one MyListener along with the row position captured when the
 * row was bound.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.restock.bean.RestockPlanData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 补货计划
 */
public class RestockAdapter extends BaseAdapter<RestockPlanData> {

    /**
     * Set through setListener before binding. Without it no click handlers are attached at all.
     */
    private MyListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.item_restock;
    }

    public RestockAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemStatus = holder.getView(R.id.tvItemStatus);
        TextView tvItemTime = holder.getView(R.id.tvItemTime);
        RecyclerView rvItemGoods = holder.getView(R.id.rvItemGoods);
        TextView tvItemCount = holder.getView(R.id.tvItemCount);
        TextView tvItemDel = holder.getView(R.id.tvItemDel);
        TextView tvItemAgain = holder.getView(R.id.tvItemAgain);
        TextView tvItemCancel = holder.getView(R.id.tvItemCancel);
        TextView tvItemPreview = holder.getView(R.id.tvItemPreview);

        tvItemName.setText(mDataList.get(position).getShopRestockplanName());
        // Status 1 shows an orange badge with cancel and preview. Status 2 shows a blue badge with
        // only "again". Any other value is treated as cancelled, with a grey badge and both delete
        // and again available.
        switch (mDataList.get(position).getStatus()) {
            case 1:
                tvItemStatus.setText("未生成");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.white));
                tvItemStatus.setBackgroundResource(R.drawable.shape_orange_22);
                tvItemDel.setVisibility(View.GONE);
                tvItemAgain.setVisibility(View.GONE);
                tvItemCancel.setVisibility(View.VISIBLE);
                tvItemPreview.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvItemStatus.setText("已生成");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.white));
                tvItemStatus.setBackgroundResource(R.drawable.shape_blue_22);
                tvItemDel.setVisibility(View.GONE);
                tvItemAgain.setVisibility(View.VISIBLE);
                tvItemCancel.setVisibility(View.GONE);
                tvItemPreview.setVisibility(View.GONE);
                break;
            default:
                tvItemStatus.setText("已取消");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                tvItemStatus.setBackgroundResource(R.drawable.shape_f2_22);
                tvItemDel.setVisibility(View.VISIBLE);
                tvItemAgain.setVisibility(View.VISIBLE);
                tvItemCancel.setVisibility(View.GONE);
                tvItemPreview.setVisibility(View.GONE);
                break;
        }
        tvItemTime.setText(mDataList.get(position).getCreateTime());
        // The count is concatenated as-is without DFUtils formatting, so a value of 3 reads "共3类".
        tvItemCount.setText("共" + mDataList.get(position).getGoodsCount() + "类");
        // Unlike the purchase adapter there is no null check here. The plan's goods list must be
        // non-null, or binding throws a NullPointerException. An empty list hides the strip.
        if (mDataList.get(position).getGoodsList().size() > 0) {
            rvItemGoods.setVisibility(View.VISIBLE);
            rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            RestockGoodsAdapter adapter = new RestockGoodsAdapter(mContext);
            rvItemGoods.setAdapter(adapter);
            adapter.setDataList(mDataList.get(position).getGoodsList());
            // Thumbnail taps report the plan's position and discard the inner index.
            adapter.setOnItemClickListener((vv, pp) -> {
                if (listener != null) {
                    listener.onItemClick(vv, position);
                }
            });
        } else {
            rvItemGoods.setVisibility(View.GONE);
        }
        // All five handlers capture this bind's position. If they were never installed, the action
        // buttons do nothing when tapped.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            tvItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
            tvItemAgain.setOnClickListener(v -> listener.onAgainClick(v, position));
            tvItemCancel.setOnClickListener(v -> listener.onCancelClick(v, position));
            tvItemPreview.setOnClickListener(v -> listener.onPreviewClick(v, position));
        }
    }

    /**
     * 对外暴露接口
     *
     * @param listener
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        /**
         * Row tap, also fired by tapping any goods thumbnail.
         */
        void onItemClick(View v, int pos);

        void onDelClick(View v, int pos);

        void onAgainClick(View v, int pos);

        void onCancelClick(View v, int pos);

        void onPreviewClick(View v, int pos);
    }
}
