/*
 * Binds each bank-card record from the base adapter's list into an item_bank row. The row shows
 * two images loaded through Glide after StringUtils.handledImgUrl rewrites their paths, the bank
 * name, a holder line and the card number. Row taps and delete taps go to one MyListener together
 * with the bound position. setListener therefore has to run before rows bind for those clicks to
 * be wired.
 */
package cn.bl.mobile.buyhoostore.ui.shop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.bean.BankListData;

import com.bumptech.glide.Glide;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class BankAdapter extends BaseAdapter<BankListData.DataBean> {

    /**
     * One callback target for both row and delete clicks. It stays null until setListener is
     * called, and rows bound while it is null get no click handlers.
     */
    private MyListener listener;

    public BankAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_bank;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        LinearLayout linItem = (LinearLayout) holder.getView(R.id.linItem);
        ImageView ivItemImg = (ImageView) holder.getView(R.id.ivItemImg);
        ImageView ivItemLogo = (ImageView) holder.getView(R.id.ivItemLogo);
        TextView tvItemName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvItemPhone = (TextView) holder.getView(R.id.tvItemPhone);
        TextView tvItemCard = (TextView) holder.getView(R.id.tvItemCard);
        TextView tvItemDel = (TextView) holder.getView(R.id.tvItemDel);
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getBankImg())).into(ivItemImg);
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getBankLogo())).into(ivItemLogo);
        tvItemName.setText(mDataList.get(position).getBankName());
        // Card holder name and phone share one TextView, separated by a single space.
        tvItemPhone.setText(mDataList.get(position).getCardName()
                + " " + mDataList.get(position).getBankPhone());
        tvItemCard.setText(mDataList.get(position).getBankCard());
        // Handlers are attached only when a listener exists, and each lambda captures the position
        // as it was at bind time.
        if (listener != null) {
            linItem.setOnClickListener(v -> listener.onItemClick(v, position));
            tvItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the clicked view and the position, which indexes the base adapter's
     * list as it stood when the row was bound.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onDelClick(View view, int position);
    }

}
