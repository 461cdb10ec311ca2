/*
 * Binds each GoodsData to a row showing its picture, name, barcode, in-price and sale price. Taps
 * on the row's select control are forwarded to the listener the activity sets.
 */
package cn.bl.mobile.buyhoostore.ui.shop.recharge;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class MemberRechargeConfigGoodsAdapter extends BaseAdapter<GoodsData> {
    @Override
    public int getLayoutId() {
        return R.layout.item_member_recharge_config_goods;
    }

    /**
     * Set by the activity before any item is tapped; onBindItemHolder invokes it with the bound
     * position.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public MemberRechargeConfigGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int i) {
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemBarcode = (TextView) holder.getView(R.id.tvItemBarcode);
        TextView tvItemInPrice = (TextView) holder.getView(R.id.tvItemInPrice);
        TextView tvItemSalePrice = (TextView) holder.getView(R.id.tvItemSalePrice);
        TextView tvItemSelect = (TextView) holder.getView(R.id.tvItemSelect);

        // Image paths pass through StringUtils.handledImgUrl first, and a failed load shows
        // ic_nothing instead.
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(i).getGoodsPicturePath()))
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_nothing))
                .into(ivItemImg);
        tvItemName.setText(mDataList.get(i).getGoodsName());
        tvItemBarcode.setText("商品条码:" + mDataList.get(i).getGoodsBarcode());
        // Both prices go through DFUtils.getNum2 and are prefixed with ￥.
        tvItemInPrice.setText("￥" + DFUtils.getNum2(mDataList.get(i).getGoodsInPrice()));
        tvItemSalePrice.setText("￥" + DFUtils.getNum2(mDataList.get(i).getGoodsSalePrice()));

        if (mDataList != null) {
            // Only the select control is clickable. The lambda captures i from this bind, so the
            // activity indexes getDataList() with the same position.
            tvItemSelect.setOnClickListener(view -> onItemClickListener.onItemClick(view, i));
        }
    }
}
