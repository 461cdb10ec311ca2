/*
 * Fills each cell of a shift's member-recharge grid with one recharge detail: name, count, amount
 * received, accounting figure and return total. It uses the same cell layout and position-based
 * name colours as the shift payment grid, and holds no state beyond the list, the context and the
 * holder of the cell being bound.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShiftBean;

import java.util.List;

public class ShopMemberDetailAdapter extends BaseAdapter {
    private List<ShiftBean.DataBean.RechargeDetailBean> list;
    ShiftBean.DataBean.RechargeDetailBean listDetailBean;
    private Context context;
    private ViewHolder holder;
    /**
     * Keeps the given list as is; getCount calls size() on it, so it must not be null.
     */
    public ShopMemberDetailAdapter(Context context, List<ShiftBean.DataBean.RechargeDetailBean> list) {
        this.list = list;
        this.context = context;
    }
    @Override
    public int getCount() {
        return list.size();
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates settle_grid_shift_item only for a fresh cell; otherwise it takes the cached
        // holder from the view's tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.settle_grid_shift_item, null);
            holder.text_cash = (TextView) convertView.findViewById(R.id.text_cash);
            holder.text_cash_num = (TextView) convertView.findViewById(R.id.text_cash_num);
            holder.text_cash_turnover = (TextView) convertView.findViewById(R.id.text_cash_turnover);
            holder.text_cash_account = (TextView) convertView.findViewById(R.id.text_cash_account);
            holder.text_retListTotal = (TextView) convertView.findViewById(R.id.text_retListTotal);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        listDetailBean = list.get(position);
        // Only positions 0 to 5 set a colour, pay_type1 to pay_type6; later positions keep the
        // layout default or a recycled cell's earlier colour.
        if (position == 0) {
            holder.text_cash.setTextColor(context.getResources().getColor(R.color.pay_type1));
        } else if (position == 1) {
            holder.text_cash.setTextColor(context.getResources().getColor(R.color.pay_type2));
        } else if (position == 2) {
            holder.text_cash.setTextColor(context.getResources().getColor(R.color.pay_type3));
        } else if (position == 3) {
            holder.text_cash.setTextColor(context.getResources().getColor(R.color.pay_type4));
        } else if (position == 4) {
            holder.text_cash.setTextColor(context.getResources().getColor(R.color.pay_type5));
        } else if (position == 5) {
            holder.text_cash.setTextColor(context.getResources().getColor(R.color.pay_type6));
        }
        holder.text_cash.setText(listDetailBean.getName());
        holder.text_cash_num.setText(listDetailBean.getOrderNum());
        holder.text_cash_turnover.setText(listDetailBean.getSale_list_actually_received());
        holder.text_cash_account.setText(listDetailBean.getAccounting());
        // The return total is a double, so concatenating it gives text such as "0.0" for zero or
        // "12.5" for twelve and a half.
        double retListTotal = listDetailBean.getRetListTotal();
        holder.text_retListTotal.setText(retListTotal+ "");
        return convertView;
    }
    private class ViewHolder {
        TextView text_cash;
        TextView text_cash_num;
        TextView text_cash_turnover;
        TextView text_cash_account;
        TextView text_retListTotal;
    }
}
