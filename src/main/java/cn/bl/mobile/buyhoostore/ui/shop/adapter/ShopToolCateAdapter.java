/*
 * Binds one tool category: its module name and a nested four-column grid of tools backed by a new
 * ShopToolAdapter. A tap on a tool inside the grid goes to the outer OnItemChildClickListener with
 * both the category position and the tool's position within that category.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.Interface.OnItemChildClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopToolData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ShopToolCateAdapter extends BaseAdapter<ShopToolData> {
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    private OnItemChildClickListener onItemChildClickListener;

    public ShopToolCateAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        RecyclerView rvTool = (RecyclerView) holder.getView(R.id.rvItemTool);

        tvName.setText(mDataList.get(position).getModularName());

        // An empty tool list hides the grid. Otherwise a new layout manager and adapter are built
        // on each bind, replacing whatever a recycled holder had.
        if (mDataList.get(position).getList().size() > 0) {
            rvTool.setVisibility(View.VISIBLE);
            rvTool.setLayoutManager(new GridLayoutManager(mContext,4));
            ShopToolAdapter toolAdapter = new ShopToolAdapter(mContext);
            rvTool.setAdapter(toolAdapter);
            toolAdapter.setDataList(mDataList.get(position).getList());
            // position comes from this outer bind and i from the inner adapter's bind. The outer
            // listener is null-checked at tap time, so it may be set after binding.
            toolAdapter.setOnItemClickListener((view, i) -> {
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemClick(view, position, i);
                }
            });
        } else {
            rvTool.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tool_cate;
    }
}
