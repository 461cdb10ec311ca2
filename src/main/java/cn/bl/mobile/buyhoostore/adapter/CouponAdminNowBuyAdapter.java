/*
 * Backs a ListView of full-reduction offers at settlement, each with a radio button, and at most
 * one stays selected. It uses the same position-keyed states map as CoupoNowBuyAdapter. setList
 * preselects the row whose coupon id, as a string, equals couponId; getView reads the map; and a
 * radio tap resets the map before calling the listener and redrawing. It also compares the payable
 * total nowSum with each offer's threshold to enable or disable that offer's radio.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MyCouponBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponAdminNowBuyAdapter extends BaseAdapter {

    private List<MyCouponBean> data = new ArrayList<>();
    private Context context;
    /**
     * Current amount to pay, kept as text. It is parsed with Double.parseDouble on every bind, so
     * it must hold a number.
     */
    private String nowSum;
    private Map<Integer, Boolean> states = new HashMap<>();
    OnAvaiableClickListener mOnAvaiableClickListener;
    private String couponId;

    public CouponAdminNowBuyAdapter(Context context, String nowSum, String couponId) {
        this.context = context;
        this.nowSum = nowSum;
        this.couponId = couponId;
    }

    public void setList(ArrayList<MyCouponBean> list) {
        if (list != null && list.size() > 0) {
            data.clear();
            for (int i = 0; i < list.size(); i++) {
                MyCouponBean myCouponBean = list.get(i);
                data.add(myCouponBean);

                // The id is turned into a string before comparing, so a coupon id of 12 matches a
                // couponId of "12".
                if (!String.valueOf(myCouponBean.getCouponId()).equals(couponId)) {
                    continue;
                }
                states.put(i, true);
            }
        }
        notifyDataSetChanged();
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
                    .inflate(R.layout.item_settl_full_minus, parent, false);
            vh.couponFullgift = view.findViewById(R.id.tvFullMinus);
            vh.fullconditon = view.findViewById(R.id.tvFullMinusMsg);
            vh.couponUsed = view.findViewById(R.id.rbtnCouponUsed);
            view.setTag(vh);
            convertView = view;
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        MyCouponBean bean = data.get(position);

        // Resets all stored states to false before marking this position, which keeps a single
        // selection, then redraws the whole list.
        vh.couponUsed.setOnClickListener(v -> {
            //重置，确保最多只有一项被选中
            for (Map.Entry<Integer, Boolean> entry : states.entrySet()) {
                states.put(entry.getKey(), false);
            }
            states.put(position, true);
            if (mOnAvaiableClickListener != null) {
                mOnAvaiableClickListener.onAvaiable(position);
            }
            notifyDataSetChanged();
        });

        double meet = bean.getMeetAmount();

        // meet is a double, so a threshold of 50 appears as 50.0 in the label.
        vh.couponFullgift.setText("满" + meet + "元减" + bean.getCouponAmount());
        // A threshold above the total disables the radio and shows the not-reached notice. With
        // nowSum "30" and meet 50 the row cannot be tapped; at a total of 50 or more it is enabled
        // and the notice is cleared.
        if (Double.parseDouble(nowSum) < meet) {
            vh.fullconditon.setText("实付金额未达到满减门槛");
            vh.couponUsed.setEnabled(false);
        } else {
            vh.fullconditon.setText("");
            vh.couponUsed.setEnabled(true);
        }


        boolean cur = false;
        // A position with a stored state reuses it; a position binding for the first time is
        // recorded as unchecked.
        if (states.get(position) != null) {
            //正常使用保存的状态
            cur = states.get(position);
        } else {
            states.put(position, false);
        }

        vh.couponUsed.setChecked(cur);


        return convertView;
    }

    class ViewHolder {
        TextView couponFullgift;
        TextView fullconditon;
        RadioButton couponUsed;
    }

    public interface OnAvaiableClickListener {

        void onAvaiable(int position);
    }

    public void setOnGetItClickListener(OnAvaiableClickListener onAvaiableClickListener) {
        this.mOnAvaiableClickListener = onAvaiableClickListener;
    }
}
