/*
 * Binds notice items into list rows: each row shows a picture loaded by Glide, a title chosen by
 * position, the message text and a relative age built from the item's time value and unit. A click
 * listener, if set before binding, receives the row view and its adapter position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.NoticeData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

/**
 * 消息
 */

public class NoticeAdapter extends BaseAdapter<NoticeData> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NoticeAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The listener is read at bind time, so rows bound before setOnItemClickListener is called
        // get no click handler until they are bound again.
        if (null != onItemClickListener) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder.itemView, position));
        }
        ImageView ivItemImg = holder.getView(R.id.ivItemImg);
        TextView tvItemTitle = holder.getView(R.id.tvItemTitle);
        TextView tvItemContent = holder.getView(R.id.tvItemContent);
        TextView tvItemTime = holder.getView(R.id.tvItemTime);
        // If the processed picture URL fails to load, Glide shows ic_default_img instead.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getPicPath())).apply(new RequestOptions().error(R.mipmap.ic_default_img)).into(ivItemImg);
        // The title depends only on position: index 0 gets the first fixed title and every other
        // index gets the second, whatever the item holds.
        if (position == 0) {
            tvItemTitle.setText("销售排行");
        } else {
            tvItemTitle.setText("优惠活动");
        }
        tvItemContent.setText(mDataList.get(position).getShopMsgInfo());
        // Joins the time value, its unit and the suffix 前, so a time of 3 with a unit string U
        // reads as "3U前".
        tvItemTime.setText(mDataList.get(position).getTime() + mDataList.get(position).getTimeType() + "前");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_notice;
    }

}
