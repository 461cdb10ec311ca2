/*
 * Binds shop message rows into item_msg, filling the title and date views from the item at each
 * position. A row click reports the row view and its position to the OnItemClickListener, if one
 * was set before binding.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.MsgData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class MsgAdapter extends BaseAdapter<MsgData.DataBean> {
    public MsgAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int i) {
        if (onItemClickListener != null) {
            // The callback passes holder.itemView, which is the same view that received the click,
            // together with the position captured when the row was bound.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, i));
        }
        TextView tvShopMsgTitle = holder.getView(R.id.text_shopMsgTitle);
        TextView tvShopMsgInfo = holder.getView(R.id.text_shopMsgInfo);
        TextView tvShopMsgDate = holder.getView(R.id.text_shopMsgDate);
        tvShopMsgTitle.setText(mDataList.get(i).getShopMsgTitle());
        tvShopMsgDate.setText(mDataList.get(i).getShopMsgDate());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_msg;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

}
