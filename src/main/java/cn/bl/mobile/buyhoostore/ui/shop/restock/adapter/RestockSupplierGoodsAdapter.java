/*
 * Binds supplier goods items into item_restock_supplier_goods rows. Each row shows the item's
 * picture, loaded through Glide with a placeholder on error, its name and its purchase price
 * formatted by DFUtils.getNum2. It also shows the count formatted by DFUtils.getNum4, with the
 * purchase unit appended when one is present. Rows have no click handling.
 */
package cn.bl.mobile.buyhoostore.ui.shop.restock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.restock.bean.RestockSupplierInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class RestockSupplierGoodsAdapter extends BaseAdapter<RestockSupplierInfoData.GoodsListBean> {

    public RestockSupplierGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {

        // 商品图片
        ImageView imageView = (ImageView) holder.getView(R.id.ivItemImg);
        // 名称
        TextView textView = (TextView) holder.getView(R.id.tvItemName);
        // 进货价
        TextView tvPrice = (TextView) holder.getView(R.id.tvItemInPrice);
        // 数量
        TextView tvCount = (TextView) holder.getView(R.id.tvItemCount);
        // 金额
        TextView tvTotal = (TextView) holder.getView(R.id.tvItemTotal);

        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturepath())).apply(new RequestOptions()
                .error(R.mipmap.ic_nothing))
                .into(imageView);

        textView.setText(mDataList.get(position).getGoodsName());
        // The price goes through getNum2 and the count through getNum4, so the two columns are
        // formatted by different helpers.
        tvPrice.setText(DFUtils.getNum2(mDataList.get(position).getGoodsInPrice()));

        // TextUtils.isEmpty is true for both null and "", so either case drops the suffix. A unit
        // of "box" gives "x" + the formatted count + "box"; a missing unit gives only "x" + the
        // formatted count.
        if (TextUtils.isEmpty(mDataList.get(position).getGoodsUnit())) {

            tvCount.setText("x" + DFUtils.getNum4(mDataList.get(position).getGoodsCount()));
        } else {
            tvCount.setText("x" + DFUtils.getNum4(mDataList.get(position).getGoodsCount())
                    + mDataList.get(position).getGoodsUnit());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_restock_supplier_goods;
    }
}
