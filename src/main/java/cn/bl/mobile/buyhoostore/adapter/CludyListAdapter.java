/*
 * Binds a list of purchase orders into rows showing the company, the amount owed or settled, the
 * create time, an order state label, the order code, the item count and the order total. Rows in
 * state 1 get a cancel button. Its confirm dialog passes the row's order code to an
 * ItemOnClickListener supplied by the owner through setmItemOnClickListener.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CludyPurchaseBean;
import cn.bl.mobile.buyhoostore.utils.DoubleUtils;

import java.util.List;

public class CludyListAdapter extends BaseAdapter {
    /**
     * Item bound by the latest getView call; the cancel dialog reads list.get(position) instead,
     * because this field changes as other rows bind.
     */
    private CludyPurchaseBean.DataBean categoryBean;
    Context context;
    private List<CludyPurchaseBean.DataBean> list;

    public CludyListAdapter(Context context, List<CludyPurchaseBean.DataBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns no item; row data is read from list by position inside getView and its listeners.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    private class ViewHolder {
        TextView company_name;
        TextView text_qian_money;
        TextView text_time;
        TextView text_order_state;
        TextView order_num;
        TextView order_count;
        TextView order_all_money;
        TextView order_pay_money;
        Button btn_cancle_order;

        TextView text_pay_name;

    }

    /**
     * One holder field reused by every bind; each row's own holder is kept in its view tag.
     */
    private ViewHolder holder;

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        Log.e("TAG", position + "position");
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_cludy_tab, null);
            holder.company_name = (TextView) view.findViewById(R.id.company_name);
            holder.text_qian_money = (TextView) view.findViewById(R.id.text_qian_money);
            holder.text_time = (TextView) view.findViewById(R.id.text_time);
            holder.text_order_state = (TextView) view.findViewById(R.id.text_order_state);
            holder.order_num = (TextView) view.findViewById(R.id.order_num);
            holder.order_count = (TextView) view.findViewById(R.id.order_count);
            holder.order_all_money = (TextView) view.findViewById(R.id.order_all_money);
            holder.order_pay_money = (TextView) view.findViewById(R.id.order_pay_money);

            holder.btn_cancle_order = (Button) view.findViewById(R.id.btn_cancle_order);
            holder.text_pay_name = (TextView) view.findViewById(R.id.text_pay_name);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        categoryBean = list.get(position);

        holder.company_name.setText(categoryBean.getCompany_name());
        int pay_status = categoryBean.getPay_status();
        // With pay status 1 the row shows the amount still owed, which is order_money and
        // pay_money passed to DoubleUtils.sub; any other status shows the settled label.
        if (pay_status == 1){
            double order_money = categoryBean.getOrder_money();
            double pay_money = categoryBean.getPay_money();
            double jian = DoubleUtils.sub(order_money,pay_money);
            holder.text_qian_money.setText("欠款￥"+jian);
        }else {
            holder.text_qian_money.setText("已结清");
        }

        holder.text_time.setText(categoryBean.getCreate_times());

        int order_status = categoryBean.getOrder_status();

        // Maps order states 1 to 5 to labels. Only state 1 shows the cancel button. States 1 to 3
        // hide text_pay_name, while states 4 and 5 leave its visibility as it was.
        if (order_status == 1){
            holder.text_order_state.setText("待发货");
            holder.btn_cancle_order.setVisibility(View.VISIBLE);
            holder.text_pay_name.setVisibility(View.GONE);
        }else {
            if (order_status == 2){
                holder.text_order_state.setText("待配送");
                holder.btn_cancle_order.setVisibility(View.GONE);
                holder.text_pay_name.setVisibility(View.GONE);
            }else {
                if (order_status == 3){
                    holder.text_order_state.setText("配送中");
                    holder.btn_cancle_order.setVisibility(View.GONE);
                    holder.text_pay_name.setVisibility(View.GONE);
                }else {
                    if (order_status == 4){
                        holder.text_order_state.setText("已完成");
                        holder.btn_cancle_order.setVisibility(View.GONE);
                    }else {
                        if (order_status == 5){
                            holder.text_order_state.setText("已取消");
                            holder.btn_cancle_order.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }

        // Cancelling goes through a confirm dialog; the negative button does nothing, and the
        // dialog closes on either button.
        holder.btn_cancle_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("确认取消？");
                builder.setPositiveButton(" 确认 ",
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The order code is read from list when the user confirms, not
                                // when the row was bound.
                                String order_code = list.get(position).getOrder_code();
                                // The listener is called without a null check, so
                                // setmItemOnClickListener must be called before a cancel is
                                // confirmed; view here is the tapped cancel button.
                                mItemOnClickListener.itemOnClickListener(view, position,order_code);
                            }
                        });
                builder.setNegativeButton(" 取消 ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.create().show();
            }
        });
        // Joining with an empty string makes sure setText gets text.
        holder.order_num.setText(categoryBean.getOrder_code()+"");

        holder.order_count.setText("共"+categoryBean.getGoods_total_count()+"件");
        holder.order_all_money.setText("￥"+categoryBean.getOrder_money());

        return view;
    }

    /**
     * 取消订单确认后的回调接口
     */
    public interface ItemOnClickListener {
        /**
         * Gets the tapped cancel button, the row position and that row's order code, and is called
         * only after the user confirms.
         */
        void itemOnClickListener(View v, int position,String order_code);
    }

    /**
     * 声明自定义的接口
     */
    private ItemOnClickListener mItemOnClickListener;

    /**
     * Replaces any previously set listener; it is used by every row's cancel dialog.
     */
    public void setmItemOnClickListener(ItemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }
}
