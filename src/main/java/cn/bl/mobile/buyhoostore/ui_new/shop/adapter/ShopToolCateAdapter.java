/*
 * Lists tool categories, each row showing a category name above a four-column grid of its tools,
 * built with ShopToolAdapter. A click on a tool inside a grid is reported through
 * OnItemChildClickListener with both the category position and the tool's position.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.Interface.OnItemChildClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean_new.ShopToolData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class ShopToolCateAdapter extends BaseAdapter<ShopToolData> {
    private OnItemChildClickListener onItemChildClickListener;

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public ShopToolCateAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_tool_cate;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView tvName = holder.getView(R.id.tvItemName);
        RecyclerView rvTool = holder.getView(R.id.rvItemTool);

        tvName.setText(mDataList.get(position).getModularName());
        // getList() is used without a null check, so every category must carry a list, possibly
        // empty; an empty list hides the grid.
        if (mDataList.get(position).getList().size() > 0) {
            rvTool.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
            rvTool.setLayoutManager(layoutManager);
            // A new inner adapter is built on each bind, so a recycled row never keeps another
            // category's tools.
            ShopToolAdapter shopToolAdapter = new ShopToolAdapter(mContext);
            rvTool.setAdapter(shopToolAdapter);
            shopToolAdapter.setDataList(mDataList.get(position).getList());
            // The lambda captures the outer position and looks up the listener at click time, so a
            // listener set after binding still receives clicks. For example, tapping the third
            // tool of the second category reports position 1 and childPosition 2.
            shopToolAdapter.setOnItemClickListener((v, childPosition) -> {
                if (onItemChildClickListener!=null){
                    onItemChildClickListener.onItemClick(v,position,childPosition);
                }
            });

        } else {
            rvTool.setVisibility(View.GONE);
        }
    }

}
