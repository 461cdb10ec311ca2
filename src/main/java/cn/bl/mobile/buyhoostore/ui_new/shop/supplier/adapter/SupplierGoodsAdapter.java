/*
 * Binds goods rows in one of two modes chosen by type. A type of 1 shows a shop's own product with
 * stock, monthly sales, purchase and sale prices, shelf-state icons and a more button. Any other
 * value shows a supplier product with its barcode, a suggested price and a confirm button. Each
 * bind loads the picture with Glide and sets the visibility of both modes' views explicitly, so a
 * recycled row does not keep the other mode's layout. Row, more and confirm taps go to MyListener.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.supplier.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import com.bradanix.commonlibrary.utils.StringUtils;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 供应商商品adapter
 */
public class SupplierGoodsAdapter extends BaseAdapter<GoodsData> {

    private MyListener listener;

    /**
     * The type defaults to 0 until setType is called, so rows bind in supplier mode unless 1 is
     * set.
     */
    private int type;//显示类型  1 普通商品   其他 供应商商品

    /**
     * Call this before binding. Rows that are already bound keep their mode until they are
     * rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    public SupplierGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_supplier_goods;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        ImageView ivItemPrinter = (ImageView) holder.getView(R.id.ivItemPrinter);
        ImageView ivItemApplet = (ImageView) holder.getView(R.id.ivItemApplet);//小程序
        ImageView ivItemMore = (ImageView) holder.getView(R.id.ivItemMore);

        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemBarcode = (TextView) holder.getView(R.id.tvItemBarcode);
        TextView tvItemPrice_in = (TextView) holder.getView(R.id.tvItemPrice_in);
        TextView tvItemPriceType = (TextView) holder.getView(R.id.tvItemPriceType);
        TextView tvItemPrice_sale = (TextView) holder.getView(R.id.tvItemPrice_sale);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemKucun = (TextView) holder.getView(R.id.tvItemKucun);
        TextView tvItemConfirm = (TextView) holder.getView(R.id.tvItemConfirm);
        LinearLayout linItemInfo = (LinearLayout) holder.getView(R.id.linItemInfo);

        // Uses goodsPicturePath when it is present and falls back to goodsImageUrl only when it is
        // null or empty. Both paths go through StringUtils.handledImgUrl.
        String path = TextUtils.isEmpty(mDataList.get(position).getGoodsPicturePath())
                ? StringUtils.handledImgUrl(mDataList.get(position).getGoodsImageUrl())
                : StringUtils.handledImgUrl(mDataList.get(position).getGoodsPicturePath());
        // A failed load shows ic_nothing.
        Glide.with(mContext).load(path)
                .apply(new RequestOptions().error(R.mipmap.ic_nothing))
                .into(ivItemImg);

        tvItemName.setText(mDataList.get(position).getGoodsName());

        if (type == 1) {//普通商品
            tvItemBarcode.setVisibility(View.GONE);
            linItemInfo.setVisibility(View.VISIBLE);

            tvItemPriceType.setText("售价：");
            ivItemMore.setVisibility(View.VISIBLE);
            tvItemConfirm.setVisibility(View.GONE);

            // A pcShelfState of 1 picks ic_printer001 and any other value picks ic_printer002.
            // shelfState selects the applet icon the same way.
            if (mDataList.get(position).getPcShelfState() == 1)
                ivItemPrinter.setImageResource(R.mipmap.ic_printer001);
            else
                ivItemPrinter.setImageResource(R.mipmap.ic_printer002);

            if (mDataList.get(position).getShelfState() == 1)
                ivItemApplet.setImageResource(R.mipmap.ic_applet001);
            else
                ivItemApplet.setImageResource(R.mipmap.ic_applet002);

            // Monthly sales are formatted with getNum, while stock and both prices use getNum2.
            tvItemCount.setText("月销量：" + DFUtils.getNum(mDataList.get(position).getSaleCount()));
            tvItemKucun.setText("库存：" + DFUtils.getNum2(mDataList.get(position).getGoodsCount()));

            tvItemPrice_in.setText(DFUtils.getNum2(mDataList.get(position).getGoodsInPrice()));
            tvItemPrice_sale.setText(DFUtils.getNum2(mDataList.get(position).getGoodsSalePrice()));
        } else {//供应商商品
            tvItemBarcode.setVisibility(View.VISIBLE);
            linItemInfo.setVisibility(View.GONE);

            tvItemPriceType.setText("建议价：");
            ivItemMore.setVisibility(View.GONE);
            tvItemConfirm.setVisibility(View.VISIBLE);

            tvItemBarcode.setText(mDataList.get(position).getGoodsBarcode());
            // Only the suggested price from getGoodsSalePriceUndoc is written in this mode; the
            // purchase price text is not set.
            tvItemPrice_sale.setText(DFUtils.getNum2(mDataList.get(position).getGoodsSalePriceUndoc()));
        }

        if (listener != null) {
            // The row view is passed instead of the lambda's view argument; the two are the same
            // object, because the handler sits on itemView.
            holder.itemView.setOnClickListener(view -> listener.onItemClick(holder.itemView, position));

            // The more button is hidden in supplier mode and confirm is hidden in product mode, so
            // a row can only fire one of these two callbacks.
            ivItemMore.setOnClickListener(view -> listener.onMoreClick(view, position));

            tvItemConfirm.setOnClickListener(view -> listener.onConfirmClick(view, position));
        }

    }


    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        void onItemClick(View view, int position);

        void onMoreClick(View view, int position);

        void onConfirmClick(View view, int position);

    }
}
