/*
 * Renders a settlement summary as one item_settlement row per supplier
 * (CartToOrderBean.Settlement). Each row shows the company name, delivery fee and deducted amount,
 * and a nested vertical list of that supplier's goods. The nested list is drawn by
 * SettlementGoodsAdapter, so the data flows from each settlement entry's good_list down into the
 * inner adapter.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CartToOrderBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class SettlementAdapter extends BaseAdapter<CartToOrderBean.Settlement> {

    public SettlementAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_settlement;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {

        TextView mTvItemCompany = holder.getView(R.id.tvItemCompany);
        TextView mTvItemFee = holder.getView(R.id.tvItemFee);
        TextView mTvItemCoin = holder.getView(R.id.tvItemCoin);
        RecyclerView mRvItemGoods = holder.getView(R.id.rvItemGoods);

        mTvItemCompany.setText("供货商：" + mDataList.get(position).getCompany_name());
        // The fee and the deduction are both passed through DFUtils.getNum2 and prefixed with "¥",
        // as the amounts in SettlementGoodsAdapter are.
        mTvItemFee.setText("¥" + DFUtils.getNum2(mDataList.get(position).getDelivery_price()));
        mTvItemCoin.setText("¥" + DFUtils.getNum2(mDataList.get(position).getDeduct_amt()));


        // Each bind builds a fresh LinearLayoutManager and SettlementGoodsAdapter for the inner
        // RecyclerView and hands it this supplier's good_list. This stops a recycled row from
        // showing another supplier's goods. An empty list hides the inner view.
        if (mDataList.get(position).getGood_list().size() > 0) {
            mRvItemGoods.setVisibility(View.VISIBLE);
            mRvItemGoods.setLayoutManager(new LinearLayoutManager(mContext));
            SettlementGoodsAdapter itemAdapter = new SettlementGoodsAdapter(mContext);
            mRvItemGoods.setAdapter(itemAdapter);
            itemAdapter.setDataList(mDataList.get(position).getGood_list());
        } else {
            mRvItemGoods.setVisibility(View.GONE);
        }

    }
}
