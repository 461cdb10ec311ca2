/*
 * Builds one row per cashier shift showing who worked it, turnover, order count, the login,
 * first-order, last-order and hand-over times, and the shift's status. Each bind gives the row two
 * nested grids: a payment-type breakdown through the inner shoppingadapter and a member-recharge
 * breakdown through ShopMemberDetailAdapter. The inner adapter is declared inside this class, so
 * it uses the outer context and shares the outer ViewHolder type. Tapping a recharge cell opens
 * MemberRechargeDetailActivity.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShiftBean;
import cn.bl.mobile.buyhoostore.ui.home.MemberRechargeDetailActivity;

import java.util.List;

public class ShiftJiLuAdapter extends BaseAdapter {
    private List<ShiftBean.DataBean> list;
    private Context context;
    private ShiftBean.DataBean categoryBean;
    private ViewHolder holder;
    private static final int REQUEST_ORDERS = 0;

    String supplierUnique, goodsBarcode;
    String type = "0";
    int detailCount = 1;

    /**
     * Keeps the given list reference, so getCount reflects later changes to that list once the
     * view is refreshed.
     */
    public ShiftJiLuAdapter(Context context, List<ShiftBean.DataBean> list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.e("TAG", position + "position");
        // Inflates the row and finds its views only for a fresh row; a recycled row gets its
        // holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shift, null);
            holder.cashier_name = (TextView) convertView.findViewById(R.id.cashier_name);
            holder.turnover = (TextView) convertView.findViewById(R.id.turnover);
            holder.the_number = (TextView) convertView.findViewById(R.id.the_number);
            holder.grid_shift = (GridView) convertView.findViewById(R.id.grid_shift);
            holder.text_login_time = (TextView) convertView.findViewById(R.id.text_login_time);
            holder.text_first_time = (TextView) convertView.findViewById(R.id.text_first_time);
            holder.text_jiaoban_time = (TextView) convertView.findViewById(R.id.text_jiaoban_time);
            holder.text_end_time = (TextView) convertView.findViewById(R.id.text_end_time);
            holder.text_shouyin_state = (TextView) convertView.findViewById(R.id.text_shouyin_state);
            holder.text_member_jine = (TextView) convertView.findViewById(R.id.text_member_jine);
            holder.text_member_num = (TextView) convertView.findViewById(R.id.text_member_num);
            holder.gridview_member = (GridView) convertView.findViewById(R.id.gridview_member);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }
        categoryBean = list.get(position);

        // For example, cashier "12" with staff name "A" shows as "收银员:[12]A".
        holder.cashier_name.setText("收银员:" + "[" + categoryBean.getSale_list_cashier() + "]" + categoryBean.getStaff_name());
        holder.turnover.setText("营业额:" + categoryBean.getSumMoney());
        holder.the_number.setText("笔数" + categoryBean.getOrderCount());
        holder.text_login_time.setText("登录:" + categoryBean.getLogin_datetime());
        holder.text_jiaoban_time.setText("交班:" + categoryBean.getSign_out_datetime());
        holder.text_first_time.setText("首笔:" + categoryBean.getStart_datetime());
        holder.text_end_time.setText("末笔:" + categoryBean.getEnd_datetime());
        holder.text_member_jine.setText("会员充值金额:" + categoryBean.getRechargeSum());
        holder.text_member_num.setText("笔数:" + categoryBean.getRechargeCount());
        // An empty sign-out time means the cashier hasn't handed over yet, so the row shows
        // "收银中..." in blue; any other value shows "已交班" in black. A null value throws here instead
        // of reaching either branch.
        if (list.get(position).getSign_out_datetime().equals("")) {
            // 收银员还未交接班
            holder.text_shouyin_state.setText("收银中...");
            holder.text_shouyin_state.setTextColor(context.getResources().getColor(R.color.bg_blue));
        } else {
            holder.text_shouyin_state.setText("已交班");
            holder.text_shouyin_state.setTextColor(context.getResources().getColor(R.color.black));
        }
        // Each bind builds a new inner adapter over the shift's detail list, so the nested grid
        // always matches the current row, even in a recycled view.
        holder.grid_shift.setAdapter(new shoppingadapter(categoryBean.getDetail()));

        //  会员grid
        holder.gridview_member.setAdapter(new ShopMemberDetailAdapter(context, categoryBean.getRechargeDetail()));
        // The inner position parameter hides the outer one, and the intent carries no extras, so
        // every cell opens the same screen. FLAG_ACTIVITY_NEW_TASK lets the start succeed when
        // context isn't an Activity.
        holder.gridview_member.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, MemberRechargeDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * One holder type serves both adapters: the shift row uses the fields down to text_member_num,
     * and the inner payment grid uses text_cash through text_retListTotal.
     */
    private class ViewHolder {
        TextView cashier_name;
        TextView turnover;
        TextView the_number;
        GridView grid_shift;
        // 会员充值Grid
        GridView gridview_member;
        TextView text_login_time;
        TextView text_jiaoban_time;
        TextView text_first_time;
        TextView text_end_time;
        TextView text_shouyin_state;
        TextView text_member_jine;
        TextView text_member_num;
        TextView text_cash;
        TextView text_cash_num;
        TextView text_cash_turnover;
        TextView text_cash_account;
        TextView text_retListTotal;
    }

/**
 * An inner class of ShiftJiLuAdapter, so it reads the outer context when inflating and recolouring
 * cells.
 */
class shoppingadapter extends BaseAdapter {
    private List<ShiftBean.DataBean.DetailBean> list1;
    private ShiftBean.DataBean.DetailBean listDetailBean1;
    ViewHolder holders1;

    public shoppingadapter(List<ShiftBean.DataBean.DetailBean> list) {
        this.list1 = list;
        // The constructor calls size() on the list, so a null detail list throws while the outer
        // row is being bound.
        Log.d("TTTTTR", "--------------------------------" + list1.size());
    }

    @Override
    public int getCount() {
        return list1.size();
    }

    @Override
    public Object getItem(int position) {
        return list1.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a payment cell only when no recycled view is offered and stores the holder in
        // the tag for reuse.
        if (convertView == null) {
            holders1 = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.settle_grid_shift_item, null);
            holders1.text_cash = (TextView) convertView.findViewById(R.id.text_cash);
            holders1.text_cash_num = (TextView) convertView.findViewById(R.id.text_cash_num);
            holders1.text_cash_turnover = (TextView) convertView.findViewById(R.id.text_cash_turnover);
            holders1.text_cash_account = (TextView) convertView.findViewById(R.id.text_cash_account);
            holders1.text_retListTotal = (TextView) convertView.findViewById(R.id.text_retListTotal);
            convertView.setTag(holders1);
        } else {
            holders1 = (ViewHolder) convertView.getTag();
        }
        listDetailBean1 = list1.get(position);
        // Positions 0 to 5 get colours pay_type1 to pay_type6. From position 6 on, no colour is
        // set, so the name keeps the layout default or whatever colour a recycled cell last had.
        if (position == 0) {
            holders1.text_cash.setTextColor(context.getResources().getColor(R.color.pay_type1));
        } else if (position == 1) {
            holders1.text_cash.setTextColor(context.getResources().getColor(R.color.pay_type2));
        } else if (position == 2) {
            holders1.text_cash.setTextColor(context.getResources().getColor(R.color.pay_type3));
        } else if (position == 3) {
            holders1.text_cash.setTextColor(context.getResources().getColor(R.color.pay_type4));
        } else if (position == 4) {
            holders1.text_cash.setTextColor(context.getResources().getColor(R.color.pay_type5));
        } else if (position == 5) {
            holders1.text_cash.setTextColor(context.getResources().getColor(R.color.pay_type6));
        }
        holders1.text_cash.setText(listDetailBean1.getName());
        holders1.text_cash_num.setText(listDetailBean1.getOrderNum());

        holders1.text_cash_turnover.setText(listDetailBean1.getSale_list_actually_received());
        holders1.text_cash_account.setText(listDetailBean1.getAccounting());


        // Appending "" turns the return total into a string before it is displayed.
        holders1.text_retListTotal.setText(listDetailBean1.getRetListTotal()+ "");

        return convertView;
    }

}
}
