/*
 * Binds each GoodsData in the inherited list into an R.layout.item_goods row with picture, name,
 * two prices, monthly sales, stock and two shelf-state icons. The shared isShow flag switches
 * every row between a check-icon mode and a "more"-icon mode, and setShow changes it and requests
 * a full rebind. The two-argument bind fills the whole row and wires clicks to a MyListener. The
 * payload bind only refreshes the icons and the check state. Clicks are wired only if setListener
 * was called before the row was bound.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodsData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.List;

public class GoodsAdapter extends BaseAdapter<GoodsData> {

    /**
     * When true, every row is in selection mode: the check icon is visible and the more icon is
     * gone; when false, the reverse.
     */
    private boolean isShow;
    private MyListener listener;

    /**
     * notifyDataSetChanged makes already visible rows bind again so they pick up the new mode;
     * without it, only rows bound later would switch.
     */
    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }

    public GoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int pos, List<Object> payloads) {
        // After super, only the shelf icons and the check state are re-applied; the picture, the
        // texts and the click listeners set by the other overload are left as they were.
        super.onBindItemHolder(holder, pos, payloads);
        ImageView ivItemMore = (ImageView) holder.getView(R.id.ivItemMore);
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);
        ImageView ivItemPrinter = (ImageView) holder.getView(R.id.ivItemPrinter);
        ImageView ivItemApplet = (ImageView) holder.getView(R.id.ivItemApplet);
        // Only a state of exactly 1 shows the first printer icon; any other value, including 0 or
        // an unexpected code, shows the second.
        if (mDataList.get(pos).getPcShelfState() == 1) { //上架
            ivItemPrinter.setImageResource(R.mipmap.ic_printer001);
        } else { //下架
            ivItemPrinter.setImageResource(R.mipmap.ic_printer002);
        }
        if (mDataList.get(pos).getShelfState() == 1) { //上架
            ivItemApplet.setImageResource(R.mipmap.ic_applet001);
        } else { //下架
            ivItemApplet.setImageResource(R.mipmap.ic_applet002);
        }
        if (isShow) {
            ivItemCheck.setVisibility(View.VISIBLE);
            ivItemMore.setVisibility(View.GONE);
            // The check icon mirrors the item's isCheck flag, so a caller toggles selection by
            // changing the item and rebinding the row.
            if (mDataList.get(pos).isCheck()) {
                ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
            } else {
                ivItemCheck.setImageResource(R.mipmap.ic_chose001);
            }
        } else {
            ivItemCheck.setVisibility(View.GONE);
            ivItemMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int pos) {
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        ImageView ivItemPrinter = (ImageView) holder.getView(R.id.ivItemPrinter);
        ImageView ivItemApplet = (ImageView) holder.getView(R.id.ivItemApplet);
        ImageView ivItemMore = (ImageView) holder.getView(R.id.ivItemMore);
        ImageView ivItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemPriceIn = (TextView) holder.getView(R.id.tvItemPrice_in);
        TextView tvItemPriceSale = (TextView) holder.getView(R.id.tvItemPrice_sale);
        TextView tvItemCount = (TextView) holder.getView(R.id.tvItemCount);
        TextView tvItemKucun = (TextView) holder.getView(R.id.tvItemKucun);

        // The path passes through StringUtils.handledImgUrl before loading; if the load fails,
        // ic_nothing is shown instead.
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(mDataList.get(pos).getGoodsPicturePath()))
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_nothing))
                .into(ivItemImg);
        tvItemName.setText(mDataList.get(pos).getGoodsName());
        tvItemPriceIn.setText(DFUtils.getNum2(mDataList.get(pos).getGoodsInPrice()));
        tvItemPriceSale.setText(DFUtils.getNum2(mDataList.get(pos).getGoodsSalePrice()));
        // The sale count goes through DFUtils.getNum, while both prices and the stock go through
        // getNum2.
        tvItemCount.setText("月销量："+DFUtils.getNum(mDataList.get(pos).getSaleCount()));
        tvItemKucun.setText("库存："+DFUtils.getNum2(mDataList.get(pos).getGoodsCount()));
        // Every branch sets an image, because a reused holder would otherwise keep the icon from
        // the row it showed before.
        if (mDataList.get(pos).getPcShelfState() == 1) { //上架
            ivItemPrinter.setImageResource(R.mipmap.ic_printer001);
        } else { //下架
            ivItemPrinter.setImageResource(R.mipmap.ic_printer002);
        }
        if (mDataList.get(pos).getShelfState() == 1) { //上架
            ivItemApplet.setImageResource(R.mipmap.ic_applet001);
        } else { //下架
            ivItemApplet.setImageResource(R.mipmap.ic_applet002);
        }
        if (isShow) {
            ivItemCheck.setVisibility(View.VISIBLE);
            ivItemMore.setVisibility(View.GONE);
            if (mDataList.get(pos).isCheck()) {
                ivItemCheck.setImageResource(R.mipmap.ic_chosen001);
            } else {
                ivItemCheck.setImageResource(R.mipmap.ic_chose001);
            }
        } else {
            ivItemCheck.setVisibility(View.GONE);
            ivItemMore.setVisibility(View.VISIBLE);
        }

        // With no listener set at bind time, the row and its icons get no handlers, and a listener
        // set later only takes effect once rows are bound again.
        if (listener != null) {
            // Each lambda captures the position at bind time, so the callback receives that index
            // even if the list changed without a rebind.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.itemView, pos));
            ivItemMore.setOnClickListener(v -> listener.onMoreClick(v, pos));
            ivItemCheck.setOnClickListener(v -> listener.onCheckClick(v, pos));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the clicked view (the whole row for onItemClick) and the row
     * position.
     */
    public interface MyListener {
        void onItemClick(View view, int pos);

        void onMoreClick(View view, int pos);

        void onCheckClick(View view, int pos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goods;
    }
}
