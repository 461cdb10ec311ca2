/*
 * Binds one task row per entry: name, status badge, creation time, goods count, and a horizontal
 * strip of goods thumbnails shown by a nested PanListGoodsAdapter. Clicks on the row, the preview
 * text, the delete icon or any thumbnail go to MyListener with the row's position. The delete icon
 * appears only when the staffPosition saved in the "shop" preferences is "3". Call setListener
 * before rows bind, because click handlers are attached only if a listener exists at bind time.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.pan.bean.PanData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class PanAdapter extends BaseAdapter<PanData.TaskListBean> {

    /**
     * Null until setListener is called; rows bound while it is null get no click handlers, and a
     * listener set later affects only rows bound after that.
     */
    private MyListener listener;

    public PanAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        LinearLayout linItem = (LinearLayout) holder.getView(R.id.linItem);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemStatus = (TextView) holder.getView(R.id.tvItemStatus);
        TextView tvItemTime = (TextView) holder.getView(R.id.tvItemTime);

        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemPreview = (TextView) holder.getView(R.id.tvItemPreview);
        RecyclerView rvItemGoods = (RecyclerView) holder.getView(R.id.rvItemGoods);

        ImageView ivItemDel = (ImageView) holder.getView(R.id.ivItemDel);

        // Preferences are read again on every bind, so a changed staffPosition shows once rows
        // rebind.
        if (getStaffPosition().equals("3")) {
            ivItemDel.setVisibility(View.VISIBLE);
        } else {
            ivItemDel.setVisibility(View.GONE);
        }

        tvItemName.setText(mDataList.get(position).getTaskName());

        // Status 1 and status 2 each get their own background and text; any other value hides the
        // badge, so a reused view never keeps a badge from an earlier row.
        switch (mDataList.get(position).getTaskStatus()) {
            case 1:
                tvItemStatus.setVisibility(View.VISIBLE);
                tvItemStatus.setBackgroundResource(R.drawable.shape_ff7e48_22);
                tvItemStatus.setText("待提交");
                break;
            case 2:
                tvItemStatus.setVisibility(View.VISIBLE);
                tvItemStatus.setBackgroundResource(R.drawable.shape_blue_22);
                tvItemStatus.setText("已提交");
                break;
            default:
                tvItemStatus.setVisibility(View.GONE);
                break;
        }

        tvItemTime.setText(mDataList.get(position).getCreateTime());

        // The count is the size of the goods list, e.g. three goods give 共3件; the list is used
        // without a null check here and below.
        tvItemCount.setText("共" + mDataList.get(position).getGoodsList().size() + "件");

        if (mDataList.get(position).getGoodsList().size() > 0) {
            rvItemGoods.setVisibility(View.VISIBLE);
            // A new layout manager and inner adapter are built on each bind, so the strip always
            // shows only this row's goods.
            rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            PanListGoodsAdapter adapter = new PanListGoodsAdapter(mContext);
            rvItemGoods.setAdapter(adapter);
            adapter.setDataList(mDataList.get(position).getGoodsList());
            // A thumbnail click reports the outer row's position, not the thumbnail's pos, so it
            // acts the same as a click on the row.
            adapter.setOnItemClickListener((view, pos) -> {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            });
        } else {
            // Hiding the strip for an empty list stops a reused view from showing another row's
            // thumbnails.
            rvItemGoods.setVisibility(View.GONE);
        }

        if (listener != null) {
            linItem.setOnClickListener(v -> listener.onItemClick(v, position));
            tvItemPreview.setOnClickListener(v -> listener.onPreviewClick(v, position));
            ivItemDel.setOnClickListener(view -> listener.onDelClick(view, position));
        }

    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pan;
    }

    /**
     * 获取当前登录人员岗位
     */
    public String getStaffPosition() {
        // A missing key yields "", which never equals "3", so the delete icon stays hidden.
        final SharedPreferences sharedPreferences = mContext.getSharedPreferences("shop", Context.MODE_PRIVATE);
        return sharedPreferences.getString("staffPosition", "");
    }

    /**
     * Each callback receives the adapter position captured when the row was bound.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onPreviewClick(View view, int position);

        void onDelClick(View view, int position);
    }
}
