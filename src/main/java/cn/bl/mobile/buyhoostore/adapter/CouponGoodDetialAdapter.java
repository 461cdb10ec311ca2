/*
 * Backs a ListView of coupons on a goods detail page, each with a button whose look depends on
 * whether the coupon has been received. getView fills in the shop name, threshold, amount and end
 * date, and wires the button to report its position to the listener. This adapter keeps no
 * selection state. setList replaces the data only for a non-empty list. updateSingleRow swaps one
 * bean and rebinds its row in place when that row is visible, so one row's button can change
 * without a full refresh.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MyCouponBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponGoodDetialAdapter extends BaseAdapter {

    private List<MyCouponBean> data = new ArrayList<>();
    private Context context;
    OnAvaiableClickListener mOnAvaiableClickListener;

    public CouponGoodDetialAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Colours below are resolved through the parent's context.
        Context context = parent.getContext();
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_good_detail_coupon, parent, false);
            vh.couponBg = view.findViewById(R.id.constrCoupon);
            vh.couponLeft = view.findViewById(R.id.tvCouponShopName);
            vh.couponSigin = view.findViewById(R.id.ivCouponSigin);
            vh.couponSatisfy = view.findViewById(R.id.tvSatisfy);
            vh.couponDate = view.findViewById(R.id.tvCouponDate);
            vh.couponPrice = view.findViewById(R.id.tvCouponTotal);
            vh.couponUsed = view.findViewById(R.id.btnCouponUsed);
            view.setTag(vh);
            convertView = view;
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        MyCouponBean bean = data.get(position);

        // A receive value of 1 shows the received mark and the red-text use button; any other
        // value hides the mark and shows the white-text receive button. Both branches set every
        // property, so a recycled row never keeps the previous coupon's look.
        if (bean.getReceive() == 1) {
            vh.couponSigin.setVisibility(View.VISIBLE);
            vh.couponUsed.setBackgroundResource(R.drawable.icon_coupon_avaiable_btn);
            vh.couponUsed.setTextColor(context.getResources().getColor(R.color.color_F6403F));
            vh.couponUsed.setText("去使用");
        } else {
            vh.couponSigin.setVisibility(View.GONE);
            vh.couponUsed.setBackgroundResource(R.drawable.circle_button_red_collcoupon_rs_22);
            vh.couponUsed.setTextColor(context.getResources().getColor(R.color.white));
            vh.couponUsed.setText("立即领取");
        }

        vh.couponLeft.setText(bean.getCompanyName());
        vh.couponSatisfy.setText("满" + bean.getMeetAmount() + "元使用");
        // The threshold is concatenated as it is, while the coupon amount is formatted by
        // DFUtils.getNum2.
        vh.couponPrice.setText(DFUtils.getNum2(bean.getCouponAmount()));
        vh.couponDate.setText("有效期至" + bean.getEndDate());
        // The button reports the same position whether it reads receive or use. Telling the two
        // apart is left to the listener, for example by checking getReceive on that bean.
        vh.couponUsed.setOnClickListener(v -> {

            if (mOnAvaiableClickListener != null) {
                mOnAvaiableClickListener.onAvaiable(position);
            }
        });


        return convertView;
    }

    class ViewHolder {
        ConstraintLayout couponBg;
        TextView couponLeft;
        TextView couponSatisfy;
        TextView couponDate;
        TextView couponPrice;
        Button couponUsed;
        ImageView couponSigin;
    }

    public interface OnAvaiableClickListener {

        void onAvaiable(int position);
    }

    public void setList(ArrayList<MyCouponBean> list) {
        // A null or empty list keeps the existing rows but still triggers a redraw.
        if (list != null && list.size() > 0) {
            data.clear();
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updateSingleRow(ListView listView, int pos, MyCouponBean bean) {
        if (listView != null) {
            // pos must already exist in data, because List.set throws for an index out of range.
            data.set(pos, bean);
            int visiblePos = listView.getFirstVisiblePosition();//获取第一个可见的item位置postion
            // With the first visible row at 3, position 4 maps to child 1 of the ListView.
            int offset = pos - visiblePos;// offset向上位移一项就相当于在父控件中的位移
            // Off-screen rows are skipped; their new bean is shown on their next bind.
            if (pos < visiblePos || pos > listView.getLastVisiblePosition()) {
                return;
            }
            View view = listView.getChildAt(offset);
            // Reusing the existing child as convertView redraws just this row through its stored
            // holder.
            getView(pos, view, listView);//调用adater的getview方法刷新
        }
    }

    public void setOnGetItClickListener(OnAvaiableClickListener onAvaiableClickListener) {
        this.mOnAvaiableClickListener = onAvaiableClickListener;
    }
}
