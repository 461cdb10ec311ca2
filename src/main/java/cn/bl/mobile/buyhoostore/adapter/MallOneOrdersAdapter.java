/*
 * Renders one row per mall order: the supplier name, a status text and two action labels chosen
 * from order_status, the order total, and a nested MyListView showing the order's goods through a
 * new MallOrderNextAdapter. The nested list's height is set by hand from its goods count. Taps on
 * connect_order and success_go report the row position to OnOrderClickListener's onConnectClick
 * and onSuccessClick, so a listener has to be registered before rows are tapped. setData replaces
 * both the context and the list and refreshes.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.MallOrderListBean;
import cn.bl.mobile.buyhoostore.utils.MyListView;

import java.util.List;

public class MallOneOrdersAdapter extends BaseAdapter {
    private List<MallOrderListBean.DataBean> list;
    private Context context;
    private final String TAG = getClass().getSimpleName();
    private Handler handler;
    private ViewHolder holder;

    public MallOneOrdersAdapter(Context context, List<MallOrderListBean.DataBean> list, Handler handler) {
        this.list = list;
        this.context = context;
        this.handler = handler;

    }
    private OnOrderClickListener onOrderClickListener;
    /**
     * connect_order reaches onConnectClick whether it reads as cancel order or contact seller.
     * success_go reaches onSuccessClick whether it reads as pay or confirm receipt. The order's
     * status, not the callback, tells which action was meant.
     */
    public interface OnOrderClickListener {
        void onConnectClick(int position);
        void onSuccessClick(int position);
    }
    public void setOnOrderClickListener(OnOrderClickListener onOrderClickListener) {
        this.onOrderClickListener = onOrderClickListener;
    }
    public void setData(Context context, List<MallOrderListBean.DataBean> list) {
        this.list = list;
        this.context = context;
        notifyDataSetChanged();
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_mall, null);
            holder.support = (TextView) convertView.findViewById(R.id.support);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.lv_classifylei = (MyListView) convertView.findViewById(R.id.lv_classifylei);
            holder.tv_total_money = (TextView) convertView.findViewById(R.id.tv_total_money);
            holder.connect_order = (TextView) convertView.findViewById(R.id.connect_order);
            holder.watch_where = (TextView) convertView.findViewById(R.id.watch_where);
            holder.success_go = (TextView) convertView.findViewById(R.id.success_go);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MallOrderListBean.DataBean moneyBean = list.get(position);
        holder.support.setText("供货商:" + moneyBean.getCompany_name());

        // Status 0 is awaiting payment, with pay and cancel actions. Statuses 1 to 3 all mean
        // awaiting receipt, with confirm receipt. Then 4 is completed, 5 cancelled, 6 refund
        // requested, 7 refund succeeded, 8 refund submitted to the payment provider and 9 refund
        // failed. From 4 on, the main action is hidden. A status outside 0 to 9 sets no text, so a
        // recycled row keeps the texts of the order it showed before.
        if (moneyBean.getOrder_status() == 0){
            holder.tv_status.setText("待付款");
            holder.success_go.setText("付款");
            holder.connect_order.setText("取消订单");
            holder.success_go.setVisibility(View.VISIBLE);
        } else if (moneyBean.getOrder_status() == 1 ||
                moneyBean.getOrder_status() == 2 ||
                moneyBean.getOrder_status() == 3){
            holder.success_go.setText("确认收货");
            holder.success_go.setVisibility(View.VISIBLE);
            holder.connect_order.setText("联系卖家");
            holder.tv_status.setText("待收货");
        }  else if (moneyBean.getOrder_status() == 4){
            holder.tv_status.setText("已完成");
            holder.success_go.setVisibility(View.GONE);
            holder.connect_order.setText("联系卖家");
        } else if (moneyBean.getOrder_status() == 5){
            holder.tv_status.setText("已取消");
            // The buy-again label is set while the button is hidden. It stays on the view until a
            // later bind with status 0 to 3 relabels it.
            holder.success_go.setText("再次购买");
            holder.success_go.setVisibility(View.GONE);
            holder.connect_order.setText("联系卖家");
        } else if (moneyBean.getOrder_status() == 6){
            holder.tv_status.setText("申请退款");
            holder.success_go.setVisibility(View.GONE);
            holder.connect_order.setText("联系卖家");
        } else if (moneyBean.getOrder_status() == 7){
            holder.tv_status.setText("退款成功");
            holder.success_go.setVisibility(View.GONE);
            holder.connect_order.setText("联系卖家");
        }else if (moneyBean.getOrder_status() == 8){
            holder.tv_status.setText("退款提交第三方支付机构申请中");
            holder.success_go.setVisibility(View.GONE);
            holder.connect_order.setText("联系卖家");
        }else if (moneyBean.getOrder_status() == 9){
            holder.tv_status.setText("退款失败");
            holder.success_go.setVisibility(View.GONE);
            holder.connect_order.setText("联系卖家");
        }

        // The height is the goods count times 70 pixels, so 3 goods give 210. The cast assumes the
        // nested list sits in a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.lv_classifylei.getLayoutParams();
        params.height = moneyBean.getGoodList().size() * (70);
        holder.lv_classifylei.setLayoutParams(params);

        MallOrderNextAdapter adapter = new MallOrderNextAdapter(context, moneyBean.getGoodList());
        holder.lv_classifylei.setAdapter(adapter);
        // Turning off focus, clicks, press state and enabled state on the nested list keeps it
        // from claiming touches and focus meant for the outer row.
        holder.lv_classifylei.setFocusable(false);
        holder.lv_classifylei.setClickable(false);
        holder.lv_classifylei.setPressed(false);
        holder.lv_classifylei.setEnabled(false);

        // order_amt is appended as it is, without the two-decimal formatting used for goods
        // prices.
        holder.tv_total_money.setText("￥"+moneyBean.getOrder_amt());
        holder.connect_order.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onOrderClickListener.onConnectClick(position);
            }
        });
        // The click is consumed but triggers no action.
        holder.watch_where.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
        holder.success_go.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onOrderClickListener.onSuccessClick(position);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        TextView support;
        TextView tv_status;
        MyListView lv_classifylei;
        TextView tv_total_money;
        TextView connect_order;
        TextView watch_where;
        TextView success_go;
    }
}
