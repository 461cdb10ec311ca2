/*
 * Shows the goods of an order as compact rows, each a picture followed by "x" and the ordered
 * quantity. Taps on a whole row go to an optional listener along with the row position.
 */
package cn.bl.mobile.buyhoostore.ui.shop.goux.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.goux.bean.GouXOrderListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class GouXListGoodsAdapter extends BaseAdapter<GouXOrderListData.GoodsListBean> {

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public GouXListGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_goods;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // A click handler is attached only while a listener is set, so set it before binding; the
        // position reported is the one this row was bound at.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                onItemClickListener.onItemClick(v, position);
            });
        }
        ImageView ivImg = holder.getView(R.id.ivItemImg);
        TextView tvName = holder.getView(R.id.tvItemName);
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturepath()))
                .apply(new RequestOptions().error(R.mipmap.ic_default_img))
                .into(ivImg);
        // The name view carries the quantity, not the goods name: a count of 2 becomes "x"
        // followed by DFUtils.getNum4's text for 2.
        tvName.setText("x" + DFUtils.getNum4(mDataList.get(position).getPurchaseGoodsCount()));
    }
}
