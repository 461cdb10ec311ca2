/*
 * Binds a user's coupon rows, choosing the background, text colors, the use button and a corner
 * sign from two status strings on each item. onCreateViewHolder stores the sign's layout drawable
 * in the view's tag, so a reused row that showed the expired sign can get the original back. Taps
 * on the use button go, with the row position, to the listener set through setOnItemClickListener.
 */
package cn.bl.mobile.buyhoostore.ui.mall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bl.mobile.buyhoostore.Interface.OnItemClickListener;
import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.mall.bean.CouponsListData;
import cn.bl.mobile.buyhoostore.utils.StringUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class CouponsAdapter extends BaseAdapter<CouponsListData.DataBean> {
    /**
     * Optional; while it is null, button taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CouponsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_coupon_my;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ImageView sign = holder.getView(R.id.ivCouponSigin);
        // Saved once per holder, before any binding changes the image. Case "2" below overwrites
        // the image, so the used case reads this tag back.
        sign.setTag(sign.getDrawable());
        return holder;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.constrCoupon);
        TextView textView= (TextView) holder.getView(R.id.tvCouponShopName);
        ImageView ivCouponSigin= (ImageView) holder.getView(R.id.ivCouponSigin);
        TextView tvSatisfy= (TextView) holder.getView(R.id.tvSatisfy);
        TextView tvCouponDate= (TextView) holder.getView(R.id.tvCouponDate);
        TextView tvCouponTotal= (TextView) holder.getView(R.id.tvCouponTotal);
        Button btnCouponUsed= (Button) holder.getView(R.id.btnCouponUsed);
        // An overdue status of "1" styles the row by its usage status, and "2" gives the grey look
        // with the expired sign. Any other value keeps the styles the recycled holder last had,
        // and only the texts below are refreshed.
        switch (mDataList.get(position).getOverdue_status()){
            case "1":
                if ("1".equals(mDataList.get(position).getUsage_status())) {//已使用
                    // Restores the original sign, since this holder may have shown the expired
                    // image earlier.
                    ivCouponSigin.setImageDrawable((Drawable) ivCouponSigin.getTag());
                    constraintLayout.setBackgroundResource(R.drawable.icon_coupon_used_bg);
                    textView.setBackgroundResource(R.drawable.icon_coupon_left_used);
                    textView.setTextColor(Color.WHITE);
                    tvSatisfy.setTextColor(mContext.getResources().getColor(R.color.color_999));
                    tvCouponDate.setTextColor(mContext.getResources().getColor(R.color.color_999));
                    tvCouponTotal.setTextColor(mContext.getResources().getColor(R.color.color_999));
                    btnCouponUsed.setVisibility(View.GONE);
                    ivCouponSigin.setVisibility(View.VISIBLE);
                } else {//未使用
                    // Available coupons use the red palette and show the use button instead of a
                    // sign.
                    constraintLayout.setBackgroundResource(R.drawable.icon_coupon_available);
                    textView.setBackgroundResource(R.drawable.icon_coupon_available_left);
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_F6403F));
                    tvSatisfy.setTextColor(mContext.getResources().getColor(R.color.color_F6403F));
                    tvCouponDate.setTextColor(mContext.getResources().getColor(R.color.color_F6403F));
                    tvCouponTotal.setTextColor(mContext.getResources().getColor(R.color.color_F6403F));
                    btnCouponUsed.setVisibility(View.VISIBLE);
                    ivCouponSigin.setVisibility(View.GONE);
                }
                break;
            case "2":
                // Same grey styling as a used coupon, but with the expired sign image swapped in.
                constraintLayout.setBackgroundResource(R.drawable.icon_coupon_used_bg);
                textView.setBackgroundResource(R.drawable.icon_coupon_left_used);
                textView.setTextColor(Color.WHITE);
                tvSatisfy.setTextColor(mContext.getResources().getColor(R.color.color_999));
                tvCouponDate.setTextColor(mContext.getResources().getColor(R.color.color_999));
                tvCouponTotal.setTextColor(mContext.getResources().getColor(R.color.color_999));
                btnCouponUsed.setVisibility(View.GONE);
                ivCouponSigin.setVisibility(View.VISIBLE);
                ivCouponSigin.setImageResource(R.drawable.icon_coupon_expired_sigin);
                break;
        }
        // The listener is looked up at tap time, so one set after binding still takes effect. The
        // position is the one captured when the row was bound.
        btnCouponUsed.setOnClickListener((View v) ->{
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        textView.setText(mDataList.get(position).getCompany_name());
        // The threshold is printed as received, while the coupon amount passes through doubleZero
        // before display.
        tvSatisfy.setText("满" + mDataList.get(position).getMeet_amount() + "元可用");
        tvCouponTotal.setText("￥" + StringUtils.doubleZero(mDataList.get(position).getCoupon_amount()));
        tvCouponDate.setText("有效期至" + mDataList.get(position).getEnd_date());
    }
}
