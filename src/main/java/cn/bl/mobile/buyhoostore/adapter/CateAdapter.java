/*
 * Renders a two-level category list in which each row shows a group name, styled from the group's
 * check flag. When the group is marked shown and has child kinds, the row also shows an inner list
 * driven by its own CateChildAdapter. A tap on the group name goes to the item click listener with
 * the group position, and a tap on a child goes to the child click listener with both positions.
 * The group listener is attached only if it is already set when a row binds; the child listener is
 * looked up at tap time.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.Interface.OnItemChildClickListener;
import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class CateAdapter extends BaseAdapter<CateData> {

    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public CateAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(ViewHolder helper, int positions) {
        LinearLayout linItem = helper.getView(R.id.linItem);
        View line = helper.getView(R.id.vItemCate);
        TextView tvItemCate = helper.getView(R.id.tvItemCate);
        RecyclerView rvItemCate = helper.getView(R.id.rvItemCate);
        tvItemCate.setText(mDataList.get(positions).getGroupName());
        //判断是否选中
        if (mDataList.get(positions).isCheck()) {
            // A selected group gets a white background, a visible marker line and a bold name.
            // Otherwise it gets the grey background, a hidden line (INVISIBLE keeps its space) and
            // normal weight.
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            line.setVisibility(View.VISIBLE);
            tvItemCate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            linItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f2));
            line.setVisibility(View.INVISIBLE);
            tvItemCate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        //判断是否展开
        if (mDataList.get(positions).isShow()) {
            // A shown group whose kind list is null or empty also hides the inner list, so it
            // looks the same as a collapsed group.
            if (mDataList.get(positions).getKindDetail() != null &&
                    !mDataList.get(positions).getKindDetail().isEmpty()) {
                rvItemCate.setVisibility(View.VISIBLE);
                //分类展开
                rvItemCate.setLayoutManager(new LinearLayoutManager(mContext));
                // A new layout manager and child adapter are built on every bind of an expanded
                // row, so the inner list always reflects this position's current kind list.
                CateChildAdapter adapter = new CateChildAdapter(mContext);
                rvItemCate.setAdapter(adapter);
                adapter.setDataList(mDataList.get(positions).getKindDetail());
                // The lambda captures the group position from this bind, so a tap on child 2
                // inside group 4 is reported as (view, 4, 2).
                adapter.setOnItemClickListener((view, position1) -> {
                    if (onItemChildClickListener != null) {
                        onItemChildClickListener.onItemClick(view, positions, position1);
                    }
                });
            } else {
                rvItemCate.setVisibility(View.GONE);
            }
        } else {
            //分类收起
            rvItemCate.setVisibility(View.GONE);
        }

        if (onItemClickListener != null) {
            // Only the name text is clickable, not the whole row or the inner list.
            tvItemCate.setOnClickListener(v -> onItemClickListener.onItemClick(v, positions));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate;
    }
}
