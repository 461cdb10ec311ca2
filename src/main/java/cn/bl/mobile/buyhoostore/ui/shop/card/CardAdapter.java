/*
 * A list adapter that binds each card into item_card. It loads the avatar through Glide with a
 * fallback head image, fills in name, position, company and phone, and shows the "mine" tag only
 * on the card whose userId matches the staff id passed to setStaffId. Row and button clicks go to
 * a MyListener by position. setListener must be called before rows bind, or those rows get no
 * click handlers.
 */
package cn.bl.mobile.buyhoostore.ui.shop.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.card.bean.CardData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

/**
 * 名片列表：本人的名片标记“我的”
 */
public class CardAdapter extends BaseAdapter<CardData> {
    /**
     * Null until setStaffId is called; while it is null or empty, no row shows the mine tag.
     */
    private String staffId;

    public CardAdapter(Context context) {
        super(context);
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_card;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivItemImg = holder.getView(R.id.ivItemImg);
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemMe = holder.getView(R.id.tvItemMe);
        TextView tvItemPos = holder.getView(R.id.tvItemPos);
        TextView tvItemCompany = holder.getView(R.id.tvItemCompany);
        TextView tvItemMobile = holder.getView(R.id.tvItemMobile);
        TextView tvItemEdit = holder.getView(R.id.tvItemEdit);
        TextView tvItemShare = holder.getView(R.id.tvItemShare);
        ImageView ivItemDel = holder.getView(R.id.ivItemDel);

        CardData data = mDataList.get(position);
        Glide.with(mContext)
                .load(StringUtils.handledImgUrl(data.getIcon()))
                .apply(new RequestOptions().error(R.mipmap.ic_default_head))
                .into(ivItemImg);
        tvItemName.setText(data.getUserName());
        // The emptiness test runs first, so equals is never called on null. For example, staffId
        // "12" with userId "12" shows the tag, and a null userId hides it.
        tvItemMe.setVisibility(!TextUtils.isEmpty(staffId) && staffId.equals(data.getUserId()) ? View.VISIBLE : View.GONE);
        tvItemPos.setText(data.getPosition());
        tvItemCompany.setText(data.getCompanyName());
        // The mobile slot is filled from weChat, which CardData documents as the contact phone.
        tvItemMobile.setText(data.getWeChat());

        // Each lambda captures the position passed to this bind call and hands it to the listener,
        // which looks up the item itself.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
            tvItemEdit.setOnClickListener(v -> listener.onEditClick(position));
            tvItemShare.setOnClickListener(v -> listener.onShareClick(position));
            tvItemMobile.setOnClickListener(v -> listener.onMobileClick(position));
            ivItemDel.setOnClickListener(v -> listener.onDelClick(position));
        }
    }

    /**
     * Callbacks get only the adapter position; the receiver reads the card from the adapter's
     * list.
     */
    public interface MyListener {
        void onItemClick(int position);

        void onEditClick(int position);

        void onShareClick(int position);

        void onMobileClick(int position);

        void onDelClick(int position);
    }

    private MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
