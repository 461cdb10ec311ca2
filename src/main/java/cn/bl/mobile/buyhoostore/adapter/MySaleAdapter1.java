/*
 * Shows sales orders as list rows with number, customer, address, delivery type and total, each
 * with cancel and ship buttons guarded by a confirmation dialog. Confirming posts to the order URL
 * on a new AccessNetwork thread, with sale_list_handlestate 5 for cancel or 3 for shipping. The
 * reply returns to the shared handler keyed by request code. Status 0 means success: a cancel then
 * Toasts, posts "123" on the default EventBus and redraws, while shipping only Toasts.
 * getOrderList asks for orders whose reply is only parsed and logged, and CodeDialog shows a popup
 * whose view button opens SaleOrderDetailsActivity.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.SaleBean1;
import cn.bl.mobile.buyhoostore.fragment.NewOrdersFragment;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.home.Sale2Fragment;
import cn.bl.mobile.buyhoostore.ui.order.SaleOrderDetailsActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MySaleAdapter1 extends BaseAdapter {
    /**
     * Held by reference; getCount reads its size on each call.
     */
    private List<SaleBean1.DataBean> list;
    /**
     * Row being bound; overwritten by every getView call.
     */
    private SaleBean1.DataBean categoryBean;
    private Context context;
    /**
     * Shared and reassigned on each getView to the holder of the row being bound.
     */
    private ViewHolder holder;

    /**
     * These dialog widgets are filled by CodeDialog and replaced each time it runs.
     */
    private TextView close_dialog;
    private TextView text_name;
    private TextView text_phone;
    private TextView text_address;
    private TextView text_money;
    private Button btn_look;
    private Button btn_send;
    /**
     * Set from the tapped button's tag on each click; the confirm callbacks below take their row
     * from the position captured when their listener was created.
     */
    private int opratePosition;
    private CircularBeadDialog_center shopnewsdialog;

    public MySaleAdapter1(Context context, List<SaleBean1.DataBean> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Every position yields a null item and id 0, so AdapterView item callbacks get no row
        // data.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("TAG",position+"position");
        // A fresh view is inflated and its widgets cached in the holder; a recycled view reuses
        // the holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_order_tab, null);
            holder.tv_order_number = (Button) convertView
                    .findViewById(R.id.tv_order_number);
            holder.tv_order_time = (TextView) convertView
                    .findViewById(R.id.tv_order_time);

            holder.tv_user_name = (TextView) convertView
                    .findViewById(R.id.tv_user_name);
            holder.tv_user_phone = (TextView) convertView
                    .findViewById(R.id.tv_user_phone);
            holder.tv_user_addr = (TextView) convertView
                    .findViewById(R.id.tv_user_addr);
            holder.tv_buy_type = (TextView) convertView
                    .findViewById(R.id.tv_buy_type);
            holder.tv_all_money = (TextView) convertView
                    .findViewById(R.id.tv_all_money);

            holder.btn_cancel = (Button) convertView
                    .findViewById(R.id.btn_cancel);

            holder.btn_fahuo = (Button) convertView
                    .findViewById(R.id.btn_fahuo);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each field is shown as the bean returns it; the state text goes into the delivery-type
        // view.
        categoryBean = list.get(position);
        holder.tv_order_number.setText(categoryBean.getSaleListUnique());
        holder.tv_order_time.setText(categoryBean.getDateTime());
        holder.tv_user_name.setText(categoryBean.getSaleListName());
        holder.tv_user_phone.setText(categoryBean.getSaleListPhone());
        holder.tv_user_addr.setText(categoryBean.getSaleListAddress());
        holder.tv_buy_type.setText(categoryBean.getSaleListState());
        holder.tv_all_money.setText(categoryBean.getSaleListTotal());

        // The row index is stored as the tag and copied to opratePosition on click.
        holder.btn_cancel.setTag(position);
        holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                opratePosition = (int) view.getTag();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle("提示");
                builder.setMessage("确认取消？");
                builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The order id comes from the position of the bind that created this
                        // listener, read from list when confirm is pressed.
                        String strId = list.get(position).getSaleListUnique();
                        // Cancelling posts handle state 5 with the shop id read from
                        // NewOrdersFragment.shopId; the reply comes back to handler as
                        // REQUEST_ORDERS.
                        new Thread(new AccessNetwork("POST", ZURL.getDeleteOrderUrl(), "shop_unique=" + NewOrdersFragment.shopId
                                + "&sale_list_unique=" + strId + "&sale_list_handlestate=5", handler, REQUEST_ORDERS, -1)).start();

                        // Redraws immediately, before the server answers; the list is unchanged
                        // here.
                        notifyDataSetChanged();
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

        holder.btn_fahuo.setTag(position);
        holder.btn_fahuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                opratePosition = (int) view.getTag();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle("提示");
                builder.setMessage("确认发货？");
                builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String strId = list.get(position).getSaleListUnique();
                        // Shipping posts to the same URL with handle state 3; the reply arrives as
                        // REQUEST_ORDERS_SEND.
                        new Thread(new AccessNetwork("POST", ZURL.getDeleteOrderUrl(), "shop_unique="+NewOrdersFragment.shopId
                                +"&sale_list_unique=" + strId+"&sale_list_handlestate=3", handler, REQUEST_ORDERS_SEND, -1)).start();
                        // Switches the static pager in Sale2Fragment to its second page right
                        // after starting the request, without waiting for the result.
                        Sale2Fragment.viewPager.setCurrentItem(1);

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


        return convertView;
    }

    /**
     * Builds a centered dialog from the shopnewsdialog layout for the order at position. The close
     * text dismisses it and btn_look opens the order's details. Any exception during setup is
     * logged, and if it happens before show the dialog never appears.
     */
    private void CodeDialog(final int position, String s, int i) {
        try {
            final View layout = LayoutInflater.from(context).inflate(R.layout.shopnewsdialog, null);
            shopnewsdialog = new CircularBeadDialog_center(context, layout, R.style.Dialog);
            close_dialog = (TextView) shopnewsdialog.findViewById(R.id.close_dialog);
            text_name = (TextView) shopnewsdialog.findViewById(R.id.text_name);
            text_phone = (TextView) shopnewsdialog.findViewById(R.id.text_phone);
            text_address = (TextView) shopnewsdialog.findViewById(R.id.text_address);
            text_money = (TextView) shopnewsdialog.findViewById(R.id.text_money);
            btn_look = (Button) shopnewsdialog.findViewById(R.id.btn_look);
            btn_send= (Button) shopnewsdialog.findViewById(R.id.btn_send);

                close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        shopnewsdialog.dismiss();

                    }
                });
                btn_look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // String.valueOf turns a null id into "null"; the id travels to
                        // SaleOrderDetailsActivity as the extra sale_list_unique.
                        String strId = String.valueOf(list.get(position).getSaleListUnique());
                        Intent intent = new Intent(context, SaleOrderDetailsActivity.class);
                        intent.putExtra("sale_list_unique",strId);
                        context.startActivity(intent);

                    }
                });

            // Taps outside the dialog do not dismiss it.
            shopnewsdialog.setCanceledOnTouchOutside(false);
            shopnewsdialog.show();
        } catch (Exception e) {
            // The log tag text names another class, so search for this message rather than for
            // this adapter's name.
            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * 内部类
     */
    private class ViewHolder {
        //订单编号
        Button tv_order_number;
        //下单时间
        TextView tv_order_time;
        //用户名字
        TextView tv_user_name;
        //电话号码
        TextView tv_user_phone;
        //用户地址
        TextView tv_user_addr;
        //配送方式
        TextView tv_buy_type;
        //总价钱
        TextView tv_all_money;
        //取消按钮
        Button btn_cancel;
        //发货按钮
        Button btn_fahuo;
    }

    //得到新订单的网络请求
    private static final int REQUEST_ORDERS = 0;
    /**
     * REQUEST_ORDERS is the cancel request's reply, with its Toast on status 0; getOrderList's
     * reply comes back as REQUEST_ORDERS22.
     */
    private static final int REQUEST_ORDERS_SEND = 1;
    private static final int REQUEST_ORDERS22 = 2;
    private static final int COMPLETED_FRESH = 3;
    /**
     * Dispatches replies by request code; each branch reads "status" from the JSON, and a null
     * msg.obj would throw at toString.
     */
    final Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case REQUEST_ORDERS:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // Starts at 1 because these replies use 0 for success, so a reply that fails
                    // to parse counts as failure.
                    int status1 = 1;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status1 = jsonObject.getInt("status");
                        Log.e("TAG", jsonObject + "得到新订单的数据");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status1 == 0) {
                        Toast.makeText(context, "订单取消成功", Toast.LENGTH_SHORT).show();
                        // Posts the plain String "123" on the default EventBus, which reaches
                        // subscribers whose event parameter is a String.
                        EventBus.getDefault().post("123");

                        notifyDataSetChanged();
                    }
                    break;
                // This reply is parsed and logged only; its status is read and discarded, and no
                // view changes.
                case REQUEST_ORDERS22:
                    String json1 = msg.obj.toString();
                    Log.i("TAG", "json:" + json1);
                    try {
                        JSONObject jsonObject = new JSONObject(json1);
                        jsonObject.getInt("status");
                        Log.e("TAG",jsonObject+"获取订单的数据");
                        Gson gson = new Gson();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case REQUEST_ORDERS_SEND:
                    String json2 = msg.obj.toString();
                    Log.i("TAG", "json:" + json2);
                    // Same default as the cancel branch: unparsable replies count as failure.
                    int status = 1;
                    try {
                        JSONObject jsonObject = new JSONObject(json2);
                        status = jsonObject.getInt("status");
                        Log.e("TAG", jsonObject + "发货单的数据");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // On success only a Toast appears, with no event and no redraw, unlike
                    // cancelling.
                    if (status == 0) {
                        Toast.makeText(context, "订单已确认发货", Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    };
    //得到新订单的数据请求
    public void getOrderList() {
        // Asks for the first page of 25 orders with handle state 2. The reply is handled under
        // REQUEST_ORDERS22.
        new Thread(new AccessNetwork("POST", ZURL.getSaleOrderUrl(), "shop_unique="+NewOrdersFragment.shopId
                +"&sale_list_handlestate=2&pageNum=1&pageSzie=25", handler, REQUEST_ORDERS22, -1)).start();

    }
        /**
         * Has an empty body; calling it does nothing.
         */
        public void cancelquxiao(){

        }
}
