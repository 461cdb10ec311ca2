/*
 * Renders a list of mall orders, each row showing shop and company names, a horizontal strip of
 * goods images driven by a nested SBOrderStatusGoodsAdapter, the summed item count, amount,
 * booking and payment times, and a status label chosen from the numeric order status. Taps on the
 * row header, the goods area or any goods image report the row's DataBean through clickItem, while
 * the share text and phone icon report through clickShare and call. All these callbacks go through
 * the one OnClickItemListener given to setListener.
 */
package cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallOrderListBean;
import cn.bl.mobile.buyhoostore.bean.SBCartToOrderBean;

import java.util.ArrayList;

public class SBOrderStatusAdapter extends RecyclerView.Adapter<SBOrderStatusAdapter.ViewHolder> {

    private Context mContent;

    /**
     * Held by reference; the caller keeps ownership and must notify the adapter after changing it.
     */
    private ArrayList<MallOrderListBean.DataBean> mDataSourceList;

    public SBOrderStatusAdapter(Context mContent, ArrayList<MallOrderListBean.DataBean> mDataSourceList) {
        this.mContent = mContent;
        this.mDataSourceList = mDataSourceList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.view_holder_sb_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MallOrderListBean.DataBean status = mDataSourceList.get(position);
        // Handlers are set on every bind so a recycled holder reports the order now at this
        // position, not the one it showed before; status is captured by the lambdas.
        holder.orderStatus.setOnClickListener(view -> {
            if (listener != null) listener.clickItem(status);
        });
        holder.goodsContainer.setOnClickListener(view -> {
            if (listener != null) listener.clickItem(status);
        });
        holder.shopNameTV.setText(status.getShopName());
        holder.storeNameTV.setText(status.getCompany_name());
        // A fresh layout manager and nested adapter are built on each bind, because a recycled row
        // must show this order's goods list; the nested list scrolls sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContent);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.goodsInfoRecyclerView.setLayoutManager(linearLayoutManager);
        SBOrderStatusGoodsAdapter adapter = new SBOrderStatusGoodsAdapter(mContent, status.getGoodList());
        holder.goodsInfoRecyclerView.setAdapter(adapter);
        // Image taps inside the strip are forwarded as a clickItem for the whole order, so the
        // nested adapter needs no knowledge of which order it shows.
        adapter.setLister(() -> listener.clickItem(status));

        // Sums the goods counts; += narrows each running total back to int, so counts 2 and 3 give
        // 5 and the label reads 共5件 (5 items in total). A null goods list leaves the total at 0.
        int countTotal = 0;
        if (status.getGoodList() != null) {
            for (int i = 0; i < status.getGoodList().size(); i++) {
                countTotal += status.getGoodList().get(i).getGoods_count();
            }
        }
        holder.goodsCountTV.setText(String.format("共%s件", countTotal));
        // The amount is concatenated as-is after the yuan sign, so its own string form decides the
        // decimal places shown.
        holder.sumTV.setText("￥" + status.getActual_amt());
        holder.createTimeTV.setText("代订时间：" + status.getCreate_date());
        // A null or empty payment date hides the pay-time line with GONE so it takes no space; a
        // recycled row that showed one is reset here.
        if (status.getPay_date() != null && status.getPay_date().length() > 0) {
            holder.payTimeTV.setVisibility(View.VISIBLE);
            holder.payTimeTV.setText("支付时间：" + status.getPay_date());
        } else {
            holder.payTimeTV.setVisibility(View.GONE);
        }
        holder.shareTV.setOnClickListener(view -> {
            if (listener != null) listener.clickShare(status);
        });
        holder.phoneIV.setOnClickListener(view -> {
            if (listener != null) listener.call(status);
        });
        // Maps order_status to a label: 0 awaiting payment, 1 to 3 all awaiting receipt, 4
        // completed, 5 cancelled, 6 refund requested, 7 refund succeeded, 8 refund submitted to
        // the third-party payment institution, 9 refund failed.
        if (status.getOrder_status() == 0) { // 待付款
            holder.statusTV.setText("待付款");
        } else if (status.getOrder_status() == 1 ||
                status.getOrder_status() == 2 ||
                status.getOrder_status() == 3) { // 待收货
            holder.statusTV.setText("待收货");
        } else if (status.getOrder_status() == 4) {
            holder.statusTV.setText("已完成");
        } else if (status.getOrder_status() == 5) {
            holder.statusTV.setText("已取消");
        } else if (status.getOrder_status() == 6) {
            holder.statusTV.setText("申请退款");
        } else if (status.getOrder_status() == 7) {
            holder.statusTV.setText("退款成功");
        } else if (status.getOrder_status() == 8) {
            holder.statusTV.setText("退款提交第三方支付机构申请中");
        } else if (status.getOrder_status() == 9) {
            holder.statusTV.setText("退款失败");
        }
    }

    private float calcTotal(SBCartToOrderBean.CartToOder order) {
        float total = (float) order.getShould_amt_all();
        for (SBCartToOrderBean.Settlement settlement : order.getSettlementList()) {
            total = (float) (total - settlement.getCoupon_amount());
        }
        return (float) (total - order.getAdmin_coupon());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataSourceList != null ? mDataSourceList.size() : 0;
    }

    private OnClickItemListener listener;

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the row's DataBean so the host can act on that order without looking
     * it up by position.
     */
    public interface OnClickItemListener {
        void clickItem(MallOrderListBean.DataBean status);
        void call(MallOrderListBean.DataBean status);
        void clickShare(MallOrderListBean.DataBean status);
    }
    /**
     * Views are looked up once per holder here, so binding avoids repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout orderStatus;
        TextView shopNameTV;
        TextView storeNameTV;
        ImageView phoneIV;
        TextView statusTV;
        RecyclerView goodsInfoRecyclerView;
        TextView goodsCountTV;
        TextView sumTV;
        TextView createTimeTV;
        TextView payTimeTV;
        TextView shareTV;
        LinearLayout goodsContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            orderStatus = itemView.findViewById(R.id.ll_sb_order_status);
            shopNameTV = itemView.findViewById(R.id.tv_sb_shop_name);
            storeNameTV = itemView.findViewById(R.id.tv_sb_store_name);
            phoneIV = itemView.findViewById(R.id.iv_sb_phone);
            statusTV = itemView.findViewById(R.id.tv_sb_order_status);
            goodsInfoRecyclerView = itemView.findViewById(R.id.rv_sb_shop_goods);
            goodsCountTV = itemView.findViewById(R.id.tv_sb_count);
            sumTV = itemView.findViewById(R.id.tv_sb_status_sum);
            createTimeTV = itemView.findViewById(R.id.tv_sb_status_create_time);
            payTimeTV = itemView.findViewById(R.id.tv_sb_status_pay_time);
            shareTV = itemView.findViewById(R.id.tv_sb_status_share);
            goodsContainer = itemView.findViewById(R.id.ll_sb_goods);
        }
    }
}
