/*
 * Binds the goods of a transfer order into item_allot_goods rows for the dialog view, showing
 * picture, name, unit sale price, spec and quantity. Row taps report the position through
 * OnItemClickListener only when a listener is registered before the rows are bound.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.allot.bean.AllotData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class AllotGoodsDialogAdapter extends BaseAdapter<AllotData.DetailInfoListBean> {
    public AllotGoodsDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_allot_goods;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));//listItem点击事件
        }
        ImageView ivItemImg = viewHolder.getView(R.id.ivItemImg);//商品图片
        TextView tvItemName = viewHolder.getView(R.id.tvItemName);//商品名称
        TextView tvItemPrice = viewHolder.getView(R.id.tvItemPrice);//商品单价
        TextView tvItemSpecs = viewHolder.getView(R.id.tvItemSpecs);//商品规格
        TextView tvItemCount = viewHolder.getView(R.id.tvItemCount);//商品数量

        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturePath())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemImg);
        tvItemName.setText(mDataList.get(position).getGoodsName());
        // The price is written as sale price, then "元/", then the unit; a price of 3.5 for the
        // unit "瓶" reads as the formatted price followed by "元/瓶".
        tvItemPrice.setText(DFUtils.getNum2(mDataList.get(position).getGoodsSalePrice()) + "元/" + mDataList.get(position).getGoodsUnit());
        // The spec is appended as it stands, with no fallback text when it is empty, unlike the
        // add-goods adapter.
        tvItemSpecs.setText("规格 " + mDataList.get(position).getGoodsSpec());
        // The quantity uses the same "x" and DFUtils.getNum2 format as the thumbnail strip, so
        // both views show the same count.
        tvItemCount.setText("x" + DFUtils.getNum2(mDataList.get(position).getPurchaseListDetailCount()));
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
