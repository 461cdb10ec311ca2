/*
 * Backs a ListView of settlement coupons that has one radio button per row, with at most one row
 * selected. The selection lives in the states map, keyed by list position, not in the beans.
 * setList preselects the row whose record id equals the couponId passed to the constructor, and
 * getView reads the map to check each radio. A radio tap clears every stored entry, marks its own
 * position, calls the listener and redraws the list. updateSingleRow swaps one bean and rebinds
 * only that row if it is on screen.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MyCouponBean;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoupoNowBuyAdapter extends BaseAdapter {

    private List<MyCouponBean> data = new ArrayList<>();
    private Context context;
    /**
     * Checked state for each position. A position missing from the map counts as unchecked and is
     * stored as false the first time it binds.
     */
    private Map<Integer, Boolean> states = new HashMap<>();
    OnAvaiableClickListener onAvaiableClickListener;
    private String couponId;

    public CoupoNowBuyAdapter(Context context, String couponId) {
        this.context = context;
        this.couponId = couponId;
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
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_good_settl_coupon, parent, false);
            vh.couponBg = view.findViewById(R.id.constrCoupon);
            vh.couponLeft = view.findViewById(R.id.tvCouponShopName);
            vh.couponSatisfy = view.findViewById(R.id.tvSatisfy);
            vh.couponDate = view.findViewById(R.id.tvCouponDate);
            vh.couponPrice = view.findViewById(R.id.tvCouponTotal);
            vh.couponUsed = view.findViewById(R.id.rbtnCouponUsed);
            view.setTag(vh);
            convertView = view;
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        MyCouponBean bean = data.get(position);

        // Each tap rewrites all stored entries to false before setting its own. Tapping row 2
        // while row 0 is checked therefore leaves {0:false, 2:true}, and notifyDataSetChanged
        // unchecks row 0 on screen.
        vh.couponUsed.setOnClickListener(v -> {
            //重置，确保最多只有一项被选中
            for (Map.Entry<Integer, Boolean> entry : states.entrySet()) {

                states.put(entry.getKey(), false);
            }
            states.put(position, true);
            if (onAvaiableClickListener != null) {
                onAvaiableClickListener.onAvaiable(position);
            }
            notifyDataSetChanged();
        });

        vh.couponLeft.setText(bean.getCompanyName());
        vh.couponSatisfy.setText("满" + bean.getMeetAmount() + "元使用");
        vh.couponPrice.setText(DFUtils.getNum2(bean.getCouponAmount()));
        vh.couponDate.setText("有效期至" + bean.getEndDate());
        boolean cur = false;
        // A position with a stored state reuses it; a position binding for the first time is
        // recorded as unchecked.
        if (states.get(position) != null) {
            //正常使用保存的状态
            cur = states.get(position);
        }else {
            states.put(position,false);
        }

        vh.couponUsed.setChecked(cur);

        return convertView;
    }

    class ViewHolder {
        ConstraintLayout couponBg;
        TextView couponLeft;
        TextView couponSatisfy;
        TextView couponDate;
        TextView couponPrice;
        RadioButton couponUsed;
    }

    public void setList(ArrayList<MyCouponBean> list) {
        // A null or empty list keeps the current rows. The states map is not cleared here, so
        // stored selections stay tied to the same positions.
        if (list != null && list.size() > 0) {
            data.clear();
            for (int i = 0; i < list.size(); i++) {
                MyCouponBean myCouponBean = list.get(i);
                data.add(myCouponBean);

                // Only the row whose record id equals couponId is marked. With couponId matching
                // the second bean, states gains {1:true}.
                if (!myCouponBean.getRecordId().equals(couponId)) {
                    continue;
                }
                states.put(i, true);
            }
        }
        notifyDataSetChanged();
    }

    public void updateSingleRow(ListView listView, int pos, MyCouponBean bean) {
        if (listView != null) {
            // The bean is replaced whenever a ListView is passed. pos must already exist in data,
            // because List.set throws for an index out of range.
            data.set(pos, bean);
            int visiblePos = listView.getFirstVisiblePosition();//获取第一个可见的item位置postion
            // Turns the adapter position into a child index: with the first visible row at 5,
            // position 7 is child 2 of the ListView.
            int offset = pos - visiblePos;// offset向上位移一项就相当于在父控件中的位移
            // Off-screen rows are skipped; their new bean is already in data and appears on their
            // next bind.
            if (pos < visiblePos || pos > listView.getLastVisiblePosition()) {
                return;
            }
            View view = listView.getChildAt(offset);
            // Passing the existing child as convertView makes getView reuse its holder and rewrite
            // that view in place, without a full notifyDataSetChanged.
            getView(pos, view, listView);//调用adater的getview方法刷新
        }
    }

    public interface OnAvaiableClickListener {

        void onAvaiable(int position);
    }

    public void setOnGetItClickListener(OnAvaiableClickListener onAvaiableClickListener) {
        this.onAvaiableClickListener = onAvaiableClickListener;
    }
}
