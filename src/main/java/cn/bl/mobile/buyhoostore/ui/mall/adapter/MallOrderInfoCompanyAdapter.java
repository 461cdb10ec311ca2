/*
 * Shows an order's details split by supplier: each row shows one supplier's settlement and nests a
 * horizontal strip of its goods and gifts. onBindItemHolder fills the supplier's text fields, then
 * builds a combined list of ordinary goods followed by gift goods and gift coupons from the first
 * full-gift entry. That list goes to a fresh MallOrderInfoGoodsAdapter. Clicks on the row, the
 * strip, the service icon and the count are all sent to the single MyListener with the supplier
 * row's position.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.MallOrderInfoData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for supplier rows, one per SettlementListBean in the order detail; setListener must be
 * called before rows are bound for any click handling to be attached.
 */
public class MallOrderInfoCompanyAdapter extends BaseAdapter<MallOrderInfoData.DataBean.SettlementListBean> {
    private MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    public MallOrderInfoCompanyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvCompany = (TextView) holder.getView(R.id.tvItemCompany);//供货商
        TextView tvPresale = (TextView) holder.getView(R.id.tvItemPresale);//预售
        TextView tvCount = (TextView) holder.getView(R.id.tvItemCount);//数量
        TextView tvRemarks = (TextView) holder.getView(R.id.tvItemRemarks);//订单备注
        TextView tvFee = (TextView) holder.getView(R.id.tvItemFee);//运费
        TextView tvBasketPrice = (TextView) holder.getView(R.id.tvItemBasketPrice);//筐金额
        TextView tvCoupons = (TextView) holder.getView(R.id.tvItemCoupons);//优惠券
        ImageView ivKefu = (ImageView) holder.getView(R.id.ivItemKefu);//客服
        RecyclerView rvGoods = (RecyclerView) holder.getView(R.id.rvItemGoods);
        LinearLayout linBasket = (LinearLayout) holder.getView(R.id.linItemBasket);

        tvCompany.setText(mDataList.get(position).getCompany_name());
        // Only special_type 1 counts as presale; the presale label is then shown with special_msg
        // as the shipping time, and any other value hides it.
        if (mDataList.get(position).getSpecial_type() == 1) {
            tvPresale.setVisibility(View.VISIBLE);
            tvPresale.setText("预售商品，" + mDataList.get(position).getSpecial_msg() + "发货");
        } else {
            tvPresale.setVisibility(View.GONE);
        }
        tvCount.setText("共" + DFUtils.getNum2(mDataList.get(position).getSum_good_count()) + "件");
        // Remarks that are null or empty show a placeholder instead, so the field never looks
        // blank.
        if (TextUtils.isEmpty(mDataList.get(position).getOrder_remarks())) {
            tvRemarks.setText("无");
        } else {
            tvRemarks.setText(mDataList.get(position).getOrder_remarks());
        }
        tvFee.setText("¥" + DFUtils.getNum2(mDataList.get(position).getDelivery_fee()));
        // The coupon amount is joined as it is, unlike the fee and deposit, which go through
        // DFUtils.getNum2.
        tvCoupons.setText("-¥" + mDataList.get(position).getCoupon_amount());
        // The basket-deposit block appears only for a strictly positive total; zero or negative
        // hides the whole row.
        if (mDataList.get(position).getBucket_deposit_total() > 0) {
            linBasket.setVisibility(View.VISIBLE);
            tvBasketPrice.setText("¥" + DFUtils.getNum2(mDataList.get(position).getBucket_deposit_total()));
        } else {
            linBasket.setVisibility(View.GONE);
        }


        // The goods are copied into a new list so that appending gifts below leaves the bean's own
        // good_list unchanged.
        List<MallOrderInfoData.DataBean.SettlementListBean.Good_listBean> data = new ArrayList<>();
        data.addAll(mDataList.get(position).getGood_list());

        MallOrderInfoData.DataBean.SettlementListBean settlementBean = mDataList.get(position);
        // Only the first full-gift entry is read; with two entries, the second one's gifts are not
        // shown here.
        if (settlementBean.getFullgiftList().size() > 0) {
            MallOrderInfoData.DataBean.SettlementListBean.FullgiftListBean fullgiftBean = settlementBean.getFullgiftList().get(0);

            for (int i = 0; i < fullgiftBean.getGiftGoods().size(); i++) {
                // Gift goods are turned into Good_listBean items with type 1, which
                // MallOrderInfoGoodsAdapter marks with the gift badge; gfree_quantity arrives as a
                // string, and Double.parseDouble throws NumberFormatException if it is not
                // numeric.
                data.add(new MallOrderInfoData.DataBean.SettlementListBean.Good_listBean(
                        fullgiftBean.getGiftGoods().get(i).getGoods_img(),
                        fullgiftBean.getGiftGoods().get(i).getGoods_name(),
                        fullgiftBean.getGiftGoods().get(i).getGoodsunit_name(),
                        fullgiftBean.getGiftGoods().get(i).getSpec_name(),
                        Double.parseDouble(fullgiftBean.getGiftGoods().get(i).getGfree_quantity()),
                        fullgiftBean.getGiftGoods().get(i).getReceive_count(),
                        1));
            }

            for (int i = 0; i < fullgiftBean.getGiftCoupon().size(); i++) {
                // Gift coupons become Good_listBean items with type 2, which the inner adapter
                // shows with a fixed coupon icon; cfree_quantity is parsed the same way as the
                // gift goods quantity.
                data.add(new MallOrderInfoData.DataBean.SettlementListBean.Good_listBean(
                        fullgiftBean.getGiftCoupon().get(i).getCoupon_img(),
                        Double.parseDouble(fullgiftBean.getGiftCoupon().get(i).getCfree_quantity()),
                        fullgiftBean.getGiftCoupon().get(i).getMeet_amount(),
                        fullgiftBean.getGiftCoupon().get(i).getCoupon_amount(),
                        2));
            }
        }

        if (data.size() > 0) {
            rvGoods.setVisibility(View.VISIBLE);
            // A new horizontal layout manager and inner adapter are made on every bind, so a
            // recycled row never keeps the previous supplier's goods.
            rvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            MallOrderInfoGoodsAdapter adapter = new MallOrderInfoGoodsAdapter(mContext);
            rvGoods.setAdapter(adapter);
            adapter.setDataList(data);
            // The inner item index is dropped; the outer supplier position is passed on, so a tap
            // anywhere in the strip opens the same supplier as tapping the row.
            adapter.setOnItemClickListener((view, pos) -> {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            });
        } else {
            rvGoods.setVisibility(View.GONE);
        }


        // Handlers are attached only when a listener exists at bind time; the lambdas read the
        // field again when clicked.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
            rvGoods.setOnClickListener(v -> Log.e("111111", "12122121"));
            rvGoods.setOnClickListener(v -> listener.onItemClick(v, position));
            ivKefu.setOnClickListener(v -> listener.onKefuClick(v, position));
            tvCount.setOnClickListener(v -> listener.onCountClick(v, position));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_order_info_company;
    }

    /**
     * Callbacks for supplier rows; every position passed is the supplier row's adapter position,
     * not a goods index.
     */
    public interface MyListener {
        void onItemClick(View view, int position);

        void onKefuClick(View view, int position);

        void onCountClick(View view, int position);
    }
}
