/*
 * Binds goods rows in one of two modes chosen by setType. With type 1 a row shows stock, monthly
 * sales, purchase and sale prices, two shelf-state icons and a more button. Any other type,
 * including the default 0, shows the barcode, a suggested price and a confirm button. Both modes
 * load the goods image with Glide and report row, more and confirm taps to a MyListener with the
 * row position. Each bind sets the visibility of both sets of views, so a recycled row switches
 * cleanly between modes.
 */
package cn.bl.mobile.buyhoostore.ui.shop.supplier.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class SupplierGoodsAdapter extends BaseAdapter<GoodsData> {

    /**
     * Starts at 0, which selects the barcode and suggested-price layout until setType(1) is
     * called.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public SupplierGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        ImageView ivItemPrinter = (ImageView) holder.getView(R.id.ivItemPrinter);
        ImageView ivItemApplet = (ImageView) holder.getView(R.id.ivItemApplet);
        ImageView ivItemMore = (ImageView) holder.getView(R.id.ivItemMore);

        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemBarcode = (TextView) holder.getView(R.id.tvItemBarcode);

        TextView tvItemPriceIn = (TextView) holder.getView(R.id.tvItemPrice_in);
        TextView tvItemPriceType = (TextView) holder.getView(R.id.tvItemPriceType);
        TextView tvItemPriceSale = (TextView) holder.getView(R.id.tvItemPrice_sale);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemKucun = (TextView) holder.getView(R.id.tvItemKucun);

        TextView tvItemConfirm = (TextView) holder.getView(R.id.tvItemConfirm);

        LinearLayout linItemInfo = (LinearLayout) holder.getView(R.id.linItemInfo);

        // The picture path is used when present; only an empty or null path falls back to the
        // image url. Either value goes through handledImgUrl.
        String url = "";
        if (TextUtils.isEmpty(mDataList.get(position).getGoodsPicturePath())) {
            url = StringUtils.handledImgUrl(mDataList.get(position).getGoodsImageUrl());
        } else {
            url = StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturePath());
        }

        // A failed load shows the ic_nothing image instead.
        Glide.with(mContext).load(url).apply(new RequestOptions()
                .error(R.mipmap.ic_nothing)).into(ivItemImg);

        tvItemName.setText(mDataList.get(position).getGoodsName());
        if (type == 1) {
            tvItemBarcode.setVisibility(View.GONE);
            linItemInfo.setVisibility(View.VISIBLE);
            // The label reads "售价：" (sale price) in this mode and "建议价：" (suggested price) in the
            // other.
            tvItemPriceType.setText("售价：");
            ivItemMore.setVisibility(View.VISIBLE);
            tvItemConfirm.setVisibility(View.GONE);

            // Only a value of 1 selects the 001 icon; any other value selects 002. The applet icon
            // below follows the same rule with shelfState.
            if (mDataList.get(position).getPcShelfState() == 1){
                ivItemPrinter.setImageResource(R.mipmap.ic_printer001);
            }else {
                ivItemPrinter.setImageResource(R.mipmap.ic_printer002);
            }

            if (mDataList.get(position).getShelfState() == 1){
                ivItemApplet.setImageResource(R.mipmap.ic_applet001);
            }else {
                ivItemApplet.setImageResource(R.mipmap.ic_applet002);
            }

            // The sales count is formatted with getNum, while stock and both prices use getNum2.
            tvItemCount.setText("月销量：" + DFUtils.getNum(mDataList.get(position).getSaleCount()));
            tvItemKucun.setText("库存：" + DFUtils.getNum2(mDataList.get(position).getGoodsCount()));

            tvItemPriceIn.setText(DFUtils.getNum2(mDataList.get(position).getGoodsInPrice()));
            tvItemPriceSale.setText(DFUtils.getNum2(mDataList.get(position).getGoodsSalePrice()));
        } else {
            tvItemBarcode.setVisibility(View.VISIBLE);
            linItemInfo.setVisibility(View.GONE);
            tvItemPriceType.setText("建议价：");
            ivItemMore.setVisibility(View.GONE);
            tvItemConfirm.setVisibility(View.VISIBLE);

            tvItemBarcode.setText(mDataList.get(position).getGoodsBarcode());
            // In this mode the price comes from getGoodsSalePriceUndoc rather than from the sale
            // price used in type 1.
            tvItemPriceSale.setText(DFUtils.getNum2(mDataList.get(position).getGoodsSalePriceUndoc()));
        }

        // Handlers attach only when setListener ran before the bind; the more and confirm buttons
        // get handlers in both modes even though one of them is hidden.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.itemView, position));
            ivItemMore.setOnClickListener(v -> listener.onMoreClick(v, position));
            tvItemConfirm.setOnClickListener(v -> listener.onConfirmClick(v, position));
        }


    }

    @Override
    public int getLayoutId() {
        return R.layout.item_supplier_goods;
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    private MyListener listener;

    /**
     * Callbacks for a row tap, the more button and the confirm button, each given the row
     * position.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onMoreClick(View view, int position);

        void onConfirmClick(View view, int position);
    }
}
