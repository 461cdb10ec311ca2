/*
 * Binds each supplier order in the base adapter's mDataList to an order row. The numeric order
 * status chooses the status text and the labels and visibility of the two action buttons, and a
 * nested list of the order's goods is sized to its item count and made non-interactive. Row taps,
 * contact-button taps and action-button taps all go to one MyListener. Click handlers are attached
 * only if that listener is non-null when the row is bound, so setListener must run before binding,
 * and each callback gets the position captured at bind time.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShelveOrderListBean;
import cn.bl.mobile.buyhoostore.utils.MyListView;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class ShelveOrdersAdapter extends BaseAdapter<ShelveOrderListBean.Data> {

    /**
     * Set through setListener. While it is null, rows bind with no click handlers at all.
     */
    private MyListener listener;

    public ShelveOrdersAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_mall;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // The lambda captures the position from this bind; a recycled holder gets a new handler on
        // its next bind.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
        }
        TextView support = (TextView) holder.getView(R.id.support);
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        MyListView lv_classifylei = (MyListView) holder.getView(R.id.lv_classifylei);
        TextView tv_total_money = (TextView) holder.getView(R.id.tv_total_money);
        TextView connect_order = (TextView) holder.getView(R.id.connect_order);
        TextView watch_where = (TextView) holder.getView(R.id.watch_where);
        TextView success_go = (TextView) holder.getView(R.id.success_go);
        support.setText("供货商:" + mDataList.get(position).getCompanyName());
        // Status 0 shows awaiting-payment with pay and cancel buttons. Statuses 1 to 3 share the
        // awaiting-receipt layout. Status 4 hides the action button. Status 5 sets a buy-again
        // label but hides the button too. Any other value changes none of these views, so a
        // recycled holder keeps the texts it last showed.
        switch (mDataList.get(position).getOrderStatus()) {
            case 0:
                tv_status.setText("待付款");
                success_go.setText("付款");
                connect_order.setText("取消订单");
                success_go.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
            case 3:
                success_go.setText("确认收货");
                success_go.setVisibility(View.VISIBLE);
                connect_order.setText("联系卖家");
                tv_status.setText("待收货");
                break;
            case 4:
                tv_status.setText("已完成");
                success_go.setVisibility(View.GONE);
                connect_order.setText("联系卖家");
                break;
            case 5:
                tv_status.setText("已取消");
                success_go.setText("再次购买");
                success_go.setVisibility(View.GONE);
                connect_order.setText("联系卖家");
                break;
        }
        List<ShelveOrderListBean.Data.Good> goodList=mDataList.get(position).getGoodList();
        // The height is 70 pixels per good, so 3 goods give 210 and the whole nested list shows at
        // once. A null or empty list keeps the holder's previous height. The cast requires the
        // nested list's parent to be a LinearLayout.
        if (goodList!= null && goodList.size() > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) lv_classifylei.getLayoutParams();
            params.height = (70) * goodList.size();
            lv_classifylei.setLayoutParams(params);
        }
        lv_classifylei.setAdapter(new ShelveOrderNextAdapter(mContext,goodList));
        // These four calls stop the nested list from reacting to touches itself.
        lv_classifylei.setFocusable(false);
        lv_classifylei.setClickable(false);
        lv_classifylei.setPressed(false);
        lv_classifylei.setEnabled(false);
        tv_total_money.setText("￥" + mDataList.get(position).getOrderAmt());
        if (listener != null) {
            connect_order.setOnClickListener(v -> listener.onConnectClick(position));
            success_go.setOnClickListener(v -> listener.onSuccessClick(position));

        }
    }
    /**
     * Rows bound earlier keep whatever handlers they had then, so set this before the data is
     * shown.
     */
    public void setListener(ShelveOrdersAdapter.MyListener listener) {
        this.listener = listener;
    }

    public interface MyListener {
        void onItemClick(View v, int position);

        void onSuccessClick(int position);

        void onConnectClick(int position);

    }
}
