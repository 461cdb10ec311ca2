/*
 * Binds the sub-category rows shown inside a parent category row. Each row has optional edit and
 * delete buttons, and row, edit and delete clicks are reported by row index.
 */
package cn.bl.mobile.buyhoostore.ui.goods.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CateChildData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class GoodsCateChildAdapter extends BaseAdapter<CateChildData> {
    /**
     * Receives the row, edit and delete clicks. GoodsCateAdapter installs one that adds the parent
     * position before passing each click on.
     */
    private MyListener listener;

    public interface MyListener{
        void onItemClick(View view, int position);
        void onEditClick(View view, int position);
        void onDelClick(View view, int position);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate_goods_child;
    }

    public GoodsCateChildAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        ImageView ivEdit = (ImageView) holder.getView(R.id.ivItemEdit);
        ImageView ivDel = (ImageView) holder.getView(R.id.ivItemDel);

        tvName.setText(mDataList.get(position).getKindName());

        // editType is compared as a string, and only "2" shows the edit and delete icons.
        // TextUtils.equals treats a null editType as not matching, so such rows hide both icons.
        if (TextUtils.equals(mDataList.get(position).getEditType(), "2")){
            ivEdit.setVisibility(View.VISIBLE);
            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
            ivDel.setVisibility(View.GONE);
        }
        // Handlers are set only when a listener exists at bind time, and each one captures the
        // position from this bind.
        if (listener != null){
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            ivEdit.setOnClickListener(v -> listener.onEditClick(v, position));
            ivDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }
}
