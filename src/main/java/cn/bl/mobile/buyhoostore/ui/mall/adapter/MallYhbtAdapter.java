/*
 * Shows a promotional goods carousel that scrolls endlessly. getItemCount reports
 * Integer.MAX_VALUE whenever there is data. onBindItemHolder wraps each position back into the
 * list with a modulo, so the few real items repeat forever. Each row shows a Glide-loaded image,
 * the name and a price formatted by DFUtils.getNum2.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MarketingData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MallYhbtAdapter extends BaseAdapter<MarketingData.ActivityBean.ActivityListBean> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MallYhbtAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The click reports the raw, unbounded position, so a listener that needs the item must
        // reduce it by the list size.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        ImageView ivImg = (ImageView) holder.getView(R.id.ivItemImg);//商品图
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);//商品名称
        TextView tvPrice = (TextView) holder.getView(R.id.tvItemPrice);//价格

        // The modulo maps the unbounded position onto real data: with 3 items, position 7 binds
        // index 1.
        MarketingData.ActivityBean.ActivityListBean bean = mDataList.get(position % mDataList.size());
        Glide.with(mContext).load(StringUtils.handledImgUrl(bean.getGoods_img())).apply(new RequestOptions()
                .error(R.mipmap.ic_nothing))
                .into(ivImg);
        tvName.setText(bean.getGoods_name());
        tvPrice.setText("¥" + DFUtils.getNum2(bean.getPrice()));
    }

    //循环滚动：数据为空时不显示条目
    @Override
    public int getItemCount() {
        // An empty or null list gives 0, which keeps the modulo above from dividing by zero.
        return mDataList == null || mDataList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_yhbt_mall;
    }
}
