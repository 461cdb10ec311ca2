/*
 * Builds the order-submit screen's rows, one per supplier settlement. Each row nests up to three
 * vertical lists: ordinary goods, gift coupons and gift goods. Unlike the order-detail adapter,
 * the gift lists gather entries from every full-gift entry, not just the first. Each nested list
 * is hidden when its source is null or yields no entries. Fee, basket deposit and coupon discount
 * follow as formatted amounts.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.GiftCouponData;
import cn.bl.mobile.buyhoostore.bean.GiftGoodsData;
import cn.bl.mobile.buyhoostore.bean.SettlementData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MallOrderSubmitAdapter extends BaseAdapter<SettlementData.SettlementListBean> {
    public MallOrderSubmitAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvCompany = (TextView) holder.getView(R.id.tvItemCompany);
        RecyclerView rvGoods = (RecyclerView) holder.getView(R.id.rvItemGoods);//普通商品列表
        RecyclerView rvGiftCoupons = (RecyclerView) holder.getView(R.id.rvItemGiftCoupons);//赠品优惠券列表
        RecyclerView rvGiftGoods = (RecyclerView) holder.getView(R.id.rvItemGiftGoods);//赠品列表
        TextView tvFee = (TextView) holder.getView(R.id.tvItemFee);//运费
        LinearLayout linBasket = (LinearLayout) holder.getView(R.id.linItemBasket);//筐
        TextView tvBasket = (TextView) holder.getView(R.id.tvItemBasket);//筐金额
        TextView tvCoupons = (TextView) holder.getView(R.id.tvItemCoupons);//优惠券
        EditText etRemarks = (EditText) holder.getView(R.id.etItemRemarks);//订单备注

        tvCompany.setText("供货商：" + mDataList.get(position).getCompany_name());
        // A null goods list and an empty one are treated alike: both hide the goods list.
        if (mDataList.get(position).getGood_list() == null) {
            rvGoods.setVisibility(View.GONE);
        } else {
            if (mDataList.get(position).getGood_list().size() > 0) {
                rvGoods.setVisibility(View.VISIBLE);
                rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
                MallOrderSubmitGoodsAdapter goodsAdapter = new MallOrderSubmitGoodsAdapter(mContext);
                rvGoods.setAdapter(goodsAdapter);
                goodsAdapter.setDataList(mDataList.get(position).getGood_list());
            } else {
                rvGoods.setVisibility(View.GONE);
            }
        }

        if (mDataList.get(position).getFullgiftList() == null) {
            rvGiftCoupons.setVisibility(View.GONE);
        } else {
            // Coupons from every full-gift entry are joined, skipping entries whose giftCoupon is
            // null; entries with 2 and 1 coupons give 3 rows.
            List<GiftCouponData> data = new ArrayList<>();
            for (int i = 0; i < mDataList.get(position).getFullgiftList().size(); i++) {
                if (mDataList.get(position).getFullgiftList().get(i).getGiftCoupon() != null) {
                    data.addAll(mDataList.get(position).getFullgiftList().get(i).getGiftCoupon());
                }
            }
            if (data.size() > 0) {
                rvGiftCoupons.setVisibility(View.VISIBLE);
                rvGiftCoupons.setLayoutManager(new LinearLayoutManager(mContext));
                MallOrderSubmitGiftCouponsAdapter adapter = new MallOrderSubmitGiftCouponsAdapter(mContext);
                rvGiftCoupons.setAdapter(adapter);
                adapter.setDataList(data);
            } else {
                rvGiftCoupons.setVisibility(View.GONE);
            }
        }

        if (mDataList.get(position).getFullgiftList() == null) {
            rvGiftGoods.setVisibility(View.GONE);
        } else {
            // Gift goods are collected the same way, so one supplier's gifts from several
            // promotions appear in a single list.
            List<GiftGoodsData> data = new ArrayList<>();
            for (int i = 0; i < mDataList.get(position).getFullgiftList().size(); i++) {
                if (mDataList.get(position).getFullgiftList().get(i).getGiftGoods() != null) {
                    data.addAll(mDataList.get(position).getFullgiftList().get(i).getGiftGoods());
                }
            }
            if (data.size() > 0) {
                rvGiftGoods.setVisibility(View.VISIBLE);
                rvGiftGoods.setLayoutManager(new LinearLayoutManager(mContext));
                MallOrderSubmitGiftGoodsAdapter adapter = new MallOrderSubmitGiftGoodsAdapter(mContext);
                rvGiftGoods.setAdapter(adapter);
                adapter.setDataList(data);
            } else {
                rvGiftGoods.setVisibility(View.GONE);
            }
        }

        // The delivery fee is shown with no currency sign, unlike the basket and coupon amounts
        // below.
        tvFee.setText(DFUtils.getNum2(mDataList.get(position).getActual_delivery_price()));
        // The basket block is shown only when the deposit total is above zero.
        if (mDataList.get(position).getBucket_deposit_total() > 0) {
            linBasket.setVisibility(View.VISIBLE);
            tvBasket.setText("￥" + DFUtils.getNum2(mDataList.get(position).getBucket_deposit_total()));
        } else {
            linBasket.setVisibility(View.GONE);
        }
        tvCoupons.setText("-￥" + DFUtils.getNum2(mDataList.get(position).getCoupon_amount()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mall_order_submit;
    }
}
