/*
 * Shows one restock goods entry as an image and a name, used as the child adapter inside a plan
 * row's horizontal strip.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.restock.bean.RestockPlanData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

/**
 * 补货商品
 */
public class RestockGoodsAdapter extends BaseAdapter<RestockPlanData.GoodsListBean> {
    /**
     * Optional. When null, rows get no click handler.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_goods;
    }

    public RestockGoodsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(final ViewHolder holder, final int position) {

        // The handler is installed before the views are filled and passes this adapter's own
        // index. The parent adapter typically ignores that index and substitutes its row position.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        ImageView ivItemImg = holder.getView(R.id.ivItemImg);
        TextView tvItemName = holder.getView(R.id.tvItemName);

        // Glide loads the picture path after it passes through StringUtils.handledImgUrl. If the
        // load fails, the ic_nothing placeholder is shown instead.
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturepath()))
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_nothing))
                .into(ivItemImg);
        tvItemName.setText(mDataList.get(position).getGoodsName());
    }
}
