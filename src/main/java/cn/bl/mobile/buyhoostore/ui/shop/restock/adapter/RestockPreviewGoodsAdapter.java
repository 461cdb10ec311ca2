/*
 * Binds each restock preview goods item to a row of the item_order_goods layout. Each row gets the
 * item's picture, loaded through Glide with a placeholder on error, and its count shown as "x"
 * plus the DFUtils.getNum4 text. An optional click listener reports the tapped view and its
 * adapter position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.restock.bean.RestockPreviewData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class RestockPreviewGoodsAdapter extends BaseAdapter<RestockPreviewData.GoodsListBean> {

    // item点击监听
    private OnItemClickListener onItemClickListener;

    //暴露接口（方法），传递监听对象过去
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // The listener is read during binding, so rows bound before this call get no click handler
        // until they are bound again.
        this.onItemClickListener = onItemClickListener;
    }

    public RestockPreviewGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {

        // item的点击
        if (onItemClickListener != null) {
            // The lambda captures the position passed to this bind, so the reported index is the
            // one the row had when it was last bound.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
        // 商品图片
        ImageView imageView = (ImageView) holder.getView(R.id.ivItemImg);
        // 数量
        TextView textView = (TextView) holder.getView(R.id.tvItemName);

        // The stored path goes through StringUtils.handledImgUrl before loading; if the load
        // fails, ic_nothing is shown instead.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturepath())).apply(new RequestOptions()
                .error(R.mipmap.ic_nothing))
                .into(imageView);

        textView.setText("x" + DFUtils.getNum4(mDataList.get(position).getGoodsCount()));

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_goods;
    }
}
