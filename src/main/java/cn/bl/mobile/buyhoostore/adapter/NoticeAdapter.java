/*
 * Binds each NoticeData item into the item_notice row layout. The base adapter supplies mContext
 * and mDataList, getLayoutId names the row layout, and onBindItemHolder fills the image, title,
 * content and elapsed-time text for one position. A click listener is attached only while a row is
 * being bound, so it must be registered before rows are bound if those rows are to respond.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.NoticeData;
import com.bradanix.commonlibrary.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class NoticeAdapter extends BaseAdapter<NoticeData> {


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;
    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_notice;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        if (onItemClickListener != null) {
            // The lambda captures the position at bind time, so a click reports that value until
            // the row is bound again.
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(holder.itemView, position));
        }
        ImageView img = holder.getView(R.id.ivItemImg);
        TextView tvTitle = holder.getView(R.id.tvItemTitle);
        TextView tvContent = holder.getView(R.id.tvItemContent);
        TextView tvTime = holder.getView(R.id.tvItemTime);
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getPicPath()))
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_default_img))
                .into(img);
        // The title comes from the row position, not from the item: row 0 gets the first fixed
        // title and every other row gets the second.
        if (position==0){
            tvTitle.setText("销售排行");
        }else {
            tvTitle.setText("优惠活动");
        }
        tvContent.setText(mDataList.get(position).getShopMsgInfo());
        // Joins the time, the time-unit text and a fixed suffix; a time of 3 with unit text U
        // gives "3U" followed by the suffix. A null from either getter would show as the text
        // null.
        tvTime.setText(mDataList.get(position).getTime()+mDataList.get(position).getTimeType()+"前");
    }

}
