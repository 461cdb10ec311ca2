/*
 * Draws one row per Settlement inside a settlement card. A row shows the shop name, a horizontal
 * goods list from SBGoodsAdapter, the item count, the shop coupon, gift rows, the delivery fee, an
 * optional basket deposit and an editable order remark. A tap on the coupon area reports the
 * Settlement and its row index through OnClickItemListener, which SBSettlementAdapter wraps to add
 * its card. Every remark edit is written straight back into the bound Settlement, so the given
 * list also stores user input. Holders are recycled, so each bind clears the gift rows and swaps
 * the text watcher before reusing the views.
 */
package cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GoodDetialBean.Data.Fullgift;
import cn.bl.mobile.buyhoostore.bean.MallToOrderBean;
import cn.bl.mobile.buyhoostore.bean.SBCartToOrderBean.Fulls;
import cn.bl.mobile.buyhoostore.bean.SBCartToOrderBean.Settlement;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import java.util.List;

public class SBShopInfoAdapter extends RecyclerView.Adapter<SBShopInfoAdapter.ViewHolder> {
    private  Context                       mContent;
    private  List<Settlement> mDataSourceList;
    /**
     * Null until setListener is called. The coupon click checks it first.
     */
    private  OnClickItemListener           listener;

    public SBShopInfoAdapter(Context mContent, List<Settlement> mDataSourceList) {
        this.mContent = mContent;
        this.mDataSourceList = mDataSourceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View        inflate    = LayoutInflater.from(mContent).inflate(R.layout.view_holder_sb_shop_info, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Settlement data = mDataSourceList.get(position);
        holder.shopNameTV.setText(data.getCompany_name());
        LinearLayoutManager manager = new LinearLayoutManager(mContent);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        holder.shopGoodsRecyclerView.setLayoutManager(manager);
        // A new goods adapter is set on each bind, so the horizontal list always matches the
        // current Settlement.
        SBGoodsAdapter sBGoodsAdapter = new SBGoodsAdapter(mContent, data.getGood_list());
        holder.shopGoodsRecyclerView.setAdapter(sBGoodsAdapter);
        // Adds up the quantities, not the number of goods. Counts 2 and 3 give 共5件.
        int sum = 0;
        for (int i = 0; i < data.getGood_list().size(); i++) {
            sum += data.getGood_list().get(i).getGood_count();
        }
        holder.goodsCountTV.setText(String.format("共%d件", sum));
        // A positive coupon shows as a deduction. Zero or less shows 不可用 and disables the coupon
        // container.
        if (data.getCoupon_amount() > 0) {
            holder.couponTV.setText(String.format("-￥%.2f", data.getCoupon_amount()));
            holder.couponContainer.setEnabled(true);
        } else {
            holder.couponTV.setText(String.format("不可用"));
            holder.couponContainer.setEnabled(false);
        }
        // Rebound holders must not keep the gift rows of a previous bind
        holder.giftLL.removeAllViews();
        if (data.getFullgiftList().size() > 0) {
            for (Fulls fulls : data.getFullgiftList()) {
                List<Fullgift.GiftCoupon> giftCoupon = fulls.getGiftCoupon();
                // Gift goods are listed only when the gift coupon list is non-null.
                if (giftCoupon!=null) {
                    for (Fullgift.GiftCoupon giftCoupon1 : giftCoupon) {
                        // Inflated with a null parent, so the XML's root layout_ attributes are
                        // not applied. addView gives the row giftLL's default layout params.
                        View view = LayoutInflater.from(mContent).inflate(R.layout.item_now_buy_gift, null, false);
                        TextView giftTitle = view.findViewById(R.id.giftTitle);
                        TextView giftCount = view.findViewById(R.id.giftCount);
                        // With %.2f, a threshold of 50 and an amount of 5 read as 满50.00元减5.00元.
                        giftTitle.setText(String.format("【赠品】满%.2f元减%.2f元优惠券", giftCoupon1.getMeetAmount(), giftCoupon1.getCouponAmount()));
                        giftCount.setText(String.format("x%s",giftCoupon1.getCfreeQuantity()));
                        holder.giftLL.addView(view);
                    }
                    for (MallToOrderBean.Fulls.GiftGoods giftGood : fulls.getGiftGoods()) {
                        View view = LayoutInflater.from(mContent).inflate(R.layout.item_now_buy_gift, null, false);
                        TextView giftTitle = view.findViewById(R.id.giftTitle);
                        TextView giftCount = view.findViewById(R.id.giftCount);
                        giftTitle.setText(String.format("【赠品】%s", giftGood.getGoods_name()));
                        giftCount.setText(String.format("x%s",giftGood.getGfree_quantity()));
                        holder.giftLL.addView(view);
                    }
                }
            }
        }
        holder.freeTV.setText(String.format("￥%s", data.getDelivery_price()));
        /*购物篮费用*/
        if (data.getBucket_deposit_total()>0){
            holder.relBasket.setVisibility(View.VISIBLE);
            holder.tvBasketPrice.setText("￥"+DFUtils.getNum2(data.getBucket_deposit_total()));
        }else{
            holder.relBasket.setVisibility(View.GONE);
        }
        // position is final and captured here, so a row that later moves still reports the index
        // it had at bind time.
        holder.couponContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.selectCoupon(data,position);
                }
            }
        });
        // Detach the previous bind's watcher before setText. Otherwise it would copy this row's
        // remark into the Settlement the holder showed before.
        if (holder.messageWatcher != null) {
            holder.messageET.removeTextChangedListener(holder.messageWatcher);
        }
        holder.messageET.setText(data.getOrder_remarks());
        // Added only after setText, so loading the stored remark does not fire it. It is kept on
        // the holder so the next bind can remove it.
        holder.messageWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit and keeps the remark in the bean, so it survives scrolling
                // and recycling.
                data.setOrder_remarks(s.toString());
            }
        };
        holder.messageET.addTextChangedListener(holder.messageWatcher);
    }

    @Override
    public int getItemCount() {
        return mDataSourceList != null ? mDataSourceList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView      shopNameTV;
        RecyclerView  shopGoodsRecyclerView;
        TextView      goodsCountTV;
        LinearLayout giftLL;
        TextView      freeTV;
        TextView      couponTV;
        EditText      messageET;
        /**
         * The watcher currently attached to messageET. It stays null until the first bind.
         */
        TextWatcher   messageWatcher;
        RelativeLayout couponContainer;
        RelativeLayout relBasket;
        TextView tvBasketPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shopNameTV = itemView.findViewById(R.id.tv_sb_shop_name);
            shopGoodsRecyclerView = itemView.findViewById(R.id.rv_sb_shop_goods);
            goodsCountTV = itemView.findViewById(R.id.tv_sb_count);
            giftLL = itemView.findViewById(R.id.ll_sb_gift);
            freeTV = itemView.findViewById(R.id.tv_sb_free);
            couponTV = itemView.findViewById(R.id.tv_sb_coupon);
            messageET = itemView.findViewById(R.id.et_sb_message);
            couponContainer = itemView.findViewById(R.id.rl_coupon_container);
            relBasket=itemView.findViewById(R.id.relItemBasket);
            tvBasketPrice=itemView.findViewById(R.id.tvItemBasketPrice);
        }
    }

    /**
     * Called with the tapped Settlement and its index in this list.
     */
    public interface OnClickItemListener {
        void selectCoupon(Settlement bean, int position);
    }

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }
}
