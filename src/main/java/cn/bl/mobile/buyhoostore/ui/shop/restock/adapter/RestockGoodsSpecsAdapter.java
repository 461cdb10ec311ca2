/*
 * Lists goods specifications with a check icon, picture, name and barcode, so the user can mark
 * which variants to restock. The check icon mirrors each item's isCheck flag. The adapter never
 * changes that flag itself: tapping the icon only notifies the OnItemClickListener. That listener
 * has to flip the flag and refresh the list for the icon to change.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.goods.bean.GoodsInfoData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

/**
 * 补货商品（多规格）
 */
public class RestockGoodsSpecsAdapter extends BaseAdapter<GoodsInfoData.ListDetailBean> {
    /**
     * Receives taps on the check icon only, not on the whole row.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_restock_goods_specs;
    }

    public RestockGoodsSpecsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindItemHolder(final ViewHolder holder, final int position) {
        ImageView ivItemCheck = holder.getView(R.id.ivItemCheck);
        ImageView ivItemImg = holder.getView(R.id.ivItemImg);
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemBarcode = holder.getView(R.id.tvItemBarcode);
        // The icon is set in both branches, so a recycled row never shows the previous item's
        // check state.
        if (mDataList.get(position).isCheck()) {
            ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivItemCheck.setImageResource(R.mipmap.ic_chose001);
        }
        // Same image loading as the plain goods adapter, falling back to ic_nothing when the load
        // fails.
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturepath()))
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_nothing))
                .into(ivItemImg);
        tvItemName.setText(mDataList.get(position).getGoodsName());
        tvItemBarcode.setText(mDataList.get(position).getGoodsBarcode());
        // Only the check icon is made clickable. The passed position is the index into this
        // adapter's list, so the caller can toggle mDataList at that index.
        if (onItemClickListener != null) {
            ivItemCheck.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
        }
    }
}
