/*
 * Shows one dish line of a table's order: image, name, unit price, specification text and
 * quantity. Each of these falls back between DishData fields when the preferred one is zero or
 * empty.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class TableInfoDishAdapter extends BaseAdapter<DishData> {
    public TableInfoDishAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_table_info_dish;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemPrice = (TextView) holder.getView(R.id.tvItemPrice);
        TextView tvItemSpecs = (TextView) holder.getView(R.id.tvItemSpecs);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);


        // Glide loads the URL produced by StringUtils.handledImgUrl and shows ic_nothing if
        // loading fails.
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsImage()))
                .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                .into(ivItemImg);

        tvItemName.setText(mDataList.get(position).getGoodsName());


        // A sale price of zero falls back to the order detail price, e.g. getGoodsSalePrice 0 with
        // getSaleListDetailPrice 12.5 gives "¥" plus DFUtils.getNum2(12.5).
        if (mDataList.get(position).getGoodsSalePrice() == 0) {
            tvItemPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getSaleListDetailPrice()));
        } else {
            tvItemPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getGoodsSalePrice()));
        }


        //如果商品含有规格，优先显示商品规格
        if (TextUtils.isEmpty(mDataList.get(position).getGoodsSpecs())) {
            //如果商品不包含规格，显示商品描述
            if (TextUtils.isEmpty(mDataList.get(position).getGoodsSescsDesc())) {
                //隐藏文本规格
                tvItemSpecs.setVisibility(View.INVISIBLE);
            } else {
                //显示文本规格
                tvItemSpecs.setVisibility(View.VISIBLE);
                tvItemSpecs.setText(mDataList.get(position).getGoodsSescsDesc());
            }
        } else {
            //显示文本规格
            tvItemSpecs.setVisibility(View.VISIBLE);
            tvItemSpecs.setText(mDataList.get(position).getGoodsSpecs());
        }

        // Quantity uses the cart count first, then the goods count, then the order detail count.
        // With cart 0, goods 0 and detail 3 the text is "x" plus DFUtils.getNum4(3); any nonzero
        // cart count wins over the others.
        if (mDataList.get(position).getCartCount() == 0) {
            if (mDataList.get(position).getGoodsCount() == 0) {
                tvItemCount.setText("x" + DFUtils.getNum4(mDataList.get(position).getSaleListDetailCount()));
            } else {
                tvItemCount.setText("x" + DFUtils.getNum4(mDataList.get(position).getGoodsCount()));
            }
        } else {
            tvItemCount.setText("x" + DFUtils.getNum4(mDataList.get(position).getCartCount()));
        }
    }
}
