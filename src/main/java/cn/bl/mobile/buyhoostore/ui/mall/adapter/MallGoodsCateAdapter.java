/*
 * Binds the first level of a two-level category list, where each parent row can expand an embedded
 * RecyclerView of its second-level categories. The bean's isCheck flag drives the highlight and
 * its isShow flag drives expansion; this adapter only reads both. Taps on a parent name go to
 * OnItemClickListener with the parent position. Taps inside the nested list go to
 * OnItemChildClickListener with both the parent and the child position.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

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
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallGoodsCateData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MallGoodsCateAdapter extends BaseAdapter<MallGoodsCateData> {

    /**
     * Receives taps on the parent category name.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Receives taps on second-level rows, tagged with the parent position as well.
     */
    private OnItemChildClickListener onItemChildClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public MallGoodsCateAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate;
    }

    @Override
    public void onBindItemHolder(ViewHolder mHolder, int position) {
        LinearLayout llItem = (LinearLayout) mHolder.getView(R.id.linItem);
        View vItemCate = (View) mHolder.getView(R.id.vItemCate);
        TextView tvItemCate = (TextView) mHolder.getView(R.id.tvItemCate);
        RecyclerView rvItemCate = (RecyclerView) mHolder.getView(R.id.rvItemCate);
        tvItemCate.setText(mDataList.get(position).getGoods_kind_name());
        // A selected parent gets a white background, a visible indicator bar and bold blue text.
        // Others get the grey background, normal dark text, and an INVISIBLE indicator that still
        // keeps its space.
        if (mDataList.get(position).isCheck()) {
            llItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            vItemCate.setVisibility(View.VISIBLE);
            tvItemCate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvItemCate.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            llItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_f2));
            vItemCate.setVisibility(View.INVISIBLE);
            tvItemCate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvItemCate.setTextColor(mContext.getResources().getColor(R.color.color_333));
        }
        // Expanded rows build a fresh layout manager and child adapter on every bind, so the
        // nested list always shows the current getGoodkindTwo() list. Collapsed rows just hide the
        // RecyclerView.
        if (mDataList.get(position).isShow()) {
            rvItemCate.setVisibility(View.VISIBLE);
            rvItemCate.setLayoutManager(new LinearLayoutManager(mContext));
            MallGoodsCateChildAdapter mAdapter = new MallGoodsCateChildAdapter(mContext);
            rvItemCate.setAdapter(mAdapter);
            mAdapter.setDataList(mDataList.get(position).getGoodkindTwo());
            // Child taps report p, the child position, alongside the captured parent position. The
            // child listener field is read at tap time, so setting it later still reaches rows
            // that are already bound.
            mAdapter.setOnItemClickListener((v, p) -> {
                if (onItemChildClickListener != null) {
                    onItemChildClickListener.onItemClick(v, position, p);
                }
            });
        } else {
            rvItemCate.setVisibility(View.GONE);
        }

        // Only the name text is clickable, not the whole row, and only if the parent listener was
        // set before binding.
        if (onItemClickListener != null) {
            tvItemCate.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, position);
            });

        }
    }
}
