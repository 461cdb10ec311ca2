/*
 * Renders the settlement list for a cross-shop order. Each card shows one CartToOder and holds a
 * vertical nested list of its Settlement entries, drawn by SBShopInfoAdapter. A card also shows
 * the gold amount, the cross-shop coupon and a computed payable total, and hides the
 * balance-difference row when that value is zero. Shop-coupon taps from the nested list and
 * cross-shop coupon taps both go to the one OnClickItemListener, each with the card's CartToOder.
 */
package cn.bl.mobile.buyhoostore.ui.shop.superbusinessman.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SBCartToOrderBean;
import cn.bl.mobile.buyhoostore.bean.SBCartToOrderBean.CartToOder;
import cn.bl.mobile.buyhoostore.bean.SBCartToOrderBean.Settlement;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import java.util.ArrayList;

public class SBSettlementAdapter extends RecyclerView.Adapter<SBSettlementAdapter.ViewHolder> {
    private  Context                  mContent;
    /**
     * Kept by reference from the constructor. A null list counts as zero items in getItemCount.
     */
    private  ArrayList<SBCartToOrderBean.CartToOder> mDataSourceList;
    /**
     * May stay null. Every callback path checks it before calling.
     */
    private OnClickItemListener listener;


    public SBSettlementAdapter(Context mContent, ArrayList<SBCartToOrderBean.CartToOder> mDataSourceList) {
        this.mContent = mContent;
        this.mDataSourceList = mDataSourceList;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View        inflate    = LayoutInflater.from(mContent).inflate(R.layout.view_holder_sb_settlement, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CartToOder data = mDataSourceList.get(position);
        holder.shopNameTV.setText(data.getShopName());
        // A fresh layout manager and nested adapter are built on every bind, so a recycled card
        // never shows the shop rows of the card it showed before.
        LinearLayoutManager manager = new LinearLayoutManager(mContent);
        manager.setOrientation(RecyclerView.VERTICAL);
        holder.shopInfoRecyclerView.setLayoutManager(manager);
        SBShopInfoAdapter shopInfoAdapter = new SBShopInfoAdapter(mContent, data.getSettlementList());
        // Wraps the nested callback so the listener also gets the card (data) that owns the tapped
        // Settlement. position1 is the index inside the nested list, not the card index.
        shopInfoAdapter.setListener((bean, position1) -> {
            if (listener != null){
                listener.clickShopCouponItem(data,bean,position1);
            }
        });
        holder.shopInfoRecyclerView.setAdapter(shopInfoAdapter);
        holder.goldTV.setText(String.format("-￥%s", data.getJqb_max_count()));
        // An empty cross-shop coupon id means no coupon applies. The field then reads 不可用 and is
        // disabled instead of showing an amount.
        if (data.getAdminCouponId().length()>0){
            holder.couponAmountTV.setText(String.format("-￥%s", data.getAdmin_coupon()));
            holder.couponAmountTV.setEnabled(true);
        }else{
            holder.couponAmountTV.setText(String.format("不可用"));
            holder.couponAmountTV.setEnabled(false);
        }
        // position is the one captured at bind time.
        holder.couponAmountTV.setOnClickListener(v -> {
            if (listener != null){
                listener.clickKuadianCouponItem(data,position);
            }
        });
        float sum =calcTotal(data);
        holder.sumTV.setText(String.format("￥%.2f", sum));
        if (data.getDeduct_gap_price()==0){
            holder.linBalanceDifference.setVisibility(View.GONE);
        }else{
            holder.linBalanceDifference.setVisibility(View.VISIBLE);
            holder.tvBalanceDifference.setText("¥"+ DFUtils.getNum2(data.getDeduct_gap_price()));
        }
    }

    /**
     * Payable total for one card: the all-in amount, minus each shop coupon, minus the cross-shop
     * coupon, plus the full-reduction difference. For example, 100 with shop coupons 5 and 3,
     * cross-shop coupon 10 and difference 2 gives 100 - 5 - 3 - 10 + 2 = 84, shown as ￥84.00.
     */
    private float calcTotal(CartToOder data) {
        float sum = (float) data.getShould_amt_all();//all总和
        //减店铺买家组合优惠
        for (Settlement settlement : data.getSettlementList()) {
            sum -= settlement.getCoupon_amount();
        }
        //跨店优惠
        sum -=  data.getAdmin_coupon();
        sum += data.getDeduct_gap_price();
        return sum;
    }

    @Override
    public int getItemCount() {
        return mDataSourceList != null?mDataSourceList.size():0;
    }

    /**
     * Caches the view lookups of one card inflated from view_holder_sb_settlement.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView shopNameTV;
        RecyclerView shopInfoRecyclerView;
        TextView sumTV;
        TextView goldTV;
        TextView couponAmountTV;
        LinearLayout linBalanceDifference;
        TextView tvBalanceDifference;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shopNameTV= itemView.findViewById(R.id.tv_sb_shop_name);
            shopInfoRecyclerView= itemView.findViewById(R.id.rv_sb_settlement_shop);
            sumTV= itemView.findViewById(R.id.tv_sb_sum);
            /*工豆金*/
            goldTV= itemView.findViewById(R.id.tvSettlBeanMoney);
            /*跨店优惠*/
            couponAmountTV=itemView.findViewById(R.id.tvCrossStoreCoupon);
            linBalanceDifference=itemView.findViewById(R.id.linBalanceDifference);//满减差价
            tvBalanceDifference=itemView.findViewById(R.id.tvBalanceDifference);
        }
    }
    public interface OnClickItemListener{
        void clickShopCouponItem(CartToOder data, Settlement bean, int position);//使用店铺优惠券
        void clickKuadianCouponItem(CartToOder data, int position);//使用跨店优惠
    }

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }
}
