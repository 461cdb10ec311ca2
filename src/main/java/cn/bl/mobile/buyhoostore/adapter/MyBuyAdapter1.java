/*
 * Shows purchase orders as list rows and lets the user cancel an order whose receipt status is "1"
 * or confirm receipt of one whose status is "5". Each row also has a horizontal strip of goods
 * thumbnails. getView binds the row text, sizes the inner GridView to one column per detail item
 * and wires the operate button to a confirmation dialog. Confirming starts an AccessNetwork POST
 * on a new thread that replies to the shared handler under REQUEST_ORDERSSS. The fields
 * opratePosition and operateType carry the chosen row and operation from the click to the reply,
 * so the handler picks its Toast from the last operation started.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.BuyBean2;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.view.async.AsyncImageView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyBuyAdapter1 extends BaseAdapter {
    /**
     * Held by reference: getCount reads its size on each call, so changes the caller makes to this
     * list appear after notifyDataSetChanged.
     */
    private List<BuyBean2.DataBean> list;
    /**
     * Row currently being bound; every getView call overwrites it, so it only has meaning inside
     * that call.
     */
    private BuyBean2.DataBean categoryBean;
    private Context context;
    /**
     * Shared across calls and reassigned on each getView, pointing at the holder of the row being
     * bound.
     */
    private ViewHolder holder;
    /**
     * Row index of the last tapped operate button, read when that dialog's confirm is pressed;
     * tapping another row before confirming overwrites it.
     */
    private int opratePosition;
    String type;
    /**
     * Set to "1" or "5" just before a request starts and read by handler when the reply arrives;
     * if two requests are in flight, both replies use the value set last.
     */
    String operateType;

    public MyBuyAdapter1(Context context, List<BuyBean2.DataBean> list) {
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
        // data from this adapter.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.e("TAG",position+"position");
        // A fresh view is inflated and its holder stored as the tag; a recycled view reuses the
        // holder found by getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_buyorder_tab, null);
            holder.tv_order_goods_count = (TextView) convertView
                    .findViewById(R.id.tv_order_goods_count);
            holder.tv_order_money = (TextView) convertView
                    .findViewById(R.id.tv_order_money);
            holder.tv_order_remark = (TextView) convertView
                    .findViewById(R.id.tv_order_remark);

            holder.gridView = (GridView) convertView
                    .findViewById(R.id.gridview);
            holder.text_type = (TextView) convertView.findViewById(R.id.text_type);
            // The thumbnail strip is made non-clickable, unpressed and disabled so it does not
            // react to touches as a widget of its own.
            holder.gridView.setClickable(false);
            holder.gridView.setPressed(false);
            holder.gridView.setEnabled(false);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        categoryBean = list.get(position);
        //根据适配器的列数和子视图的宽度,以及每个子视图之间的间距来设置GridView最终的宽度
        float density = context.getResources().getDisplayMetrics().density;
        int size = categoryBean.getListDetail().size();
        // Width is 82dp per detail item in pixels: density 2.0 with 3 items gives 82*3*2 = 492 px
        // for three 160 px columns plus spacing. An empty detail list gives width 0 and zero
        // columns.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (82 * size * density), LinearLayout.LayoutParams.MATCH_PARENT);

        holder.gridView.setLayoutParams(params);
        holder.gridView.setColumnWidth((int)(80*density));
        holder.gridView.setHorizontalSpacing(3);
        holder.gridView.setStretchMode(GridView.NO_STRETCH);
        // One column per item keeps every thumbnail on a single row instead of wrapping.
        holder.gridView.setNumColumns(size);
        //  订单单号
        holder.text_danhao.setText("订单号:" +categoryBean.getPurchase_list_unique());


        // Button visibility follows the receipt status: shown for "1" and "5", hidden for "2", "6"
        // and "7". Any other status leaves it as the recycled view had it, and a null status
        // throws on equals.
        type = categoryBean.getReceipt_status();
        if (type.equals("1")) {
            holder.tv_operate_order.setVisibility(View.VISIBLE);
        }else if (type.equals("2")) {
            holder.tv_operate_order.setVisibility(View.GONE);
        }else if (type.equals("5")) {
            holder.tv_operate_order.setText("确认收货");
            //确认收货
            holder.tv_operate_order.setVisibility(View.VISIBLE);
        }else if (type.equals("6")) {
            holder.tv_operate_order.setVisibility(View.GONE);
        }else if (type.equals("7")) {
            holder.tv_operate_order.setVisibility(View.GONE);
        }
        String purchase_list_date = categoryBean.getPurchase_list_date();
        holder.text_type.setText(purchase_list_date);

        // The click handler reads the row index back from this tag and re-reads that row's status,
        // so it acts on the status at click time.
        holder.tv_operate_order.setTag(position);
        holder.tv_operate_order.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Only statuses "1" and "5" open a dialog; any other value falls through and the
                // click does nothing.
                switch (list.get((int) view.getTag()).getReceipt_status()){
                    case "1":
                        opratePosition = (int) view.getTag();
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("提示");
                        builder.setMessage("确认取消？");
                        builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                BuyBean2.DataBean bean = list.get(opratePosition);
                                String purListUnique = bean.getPurchase_list_unique();//订单号
                                operateType = "1";
                                // The cancel request sends only the order number; AccessNetwork
                                // runs on a new thread and delivers its result to handler under
                                // REQUEST_ORDERSSS.
                                new Thread(new AccessNetwork("POST", ZURL.setQuXiao(), "purListUnique=" + purListUnique, handler, REQUEST_ORDERSSS, -1)).start();
                                // Redraws at once, before the reply arrives; the list itself is
                                // not changed here.
                                notifyDataSetChanged();
                            }
                        });
                        builder.setNegativeButton(" 取消 ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder.create().show();
                        break;
                    case "5":
                        opratePosition = (int) view.getTag();
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);

                        builder1.setTitle("提示");
                        builder1.setMessage("确认收货？");
                        builder1.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                BuyBean2.DataBean bean = list.get(opratePosition);
                                String purListUnique = bean.getPurchase_list_unique();//订单号
                                operateType = "5";
                                // Receipt confirmation sends the shop id from MainActivity.shopId
                                // with sameType=2 and receiptStatus=6. It uses the same request
                                // code as cancelling, so only operateType tells the two replies
                                // apart.
                                new Thread(new AccessNetwork("POST", ZURL.setShouHuo(), "shopUnique=" + MainActivity.shopId + "&purListUnique=" + purListUnique + "&sameType=2&receiptStatus=6", handler, REQUEST_ORDERSSS, -1)).start();
                                notifyDataSetChanged();
                            }
                        });
                        builder1.setNegativeButton(" 取消 ", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        builder1.create().show();
                        break;
                }
            }
        });
        // String concatenation turns a null field into the text "null" rather than throwing.
        holder.tv_order_store_name.setText("" + categoryBean.getSupplier_name());//进货来源
        holder.tv_order_goods_count.setText("共" + categoryBean.getPurchase_list_sum() + "件");//数量
        holder.tv_order_money.setText("￥" + categoryBean.getPurchase_list_total());//钱
        holder.tv_order_remark.setText("" + categoryBean.getPurchase_list_remark());//备注
        //网格适配器数据
        MyBuyAdapter1.shoppingadapter adapter = new MyBuyAdapter1.shoppingadapter(categoryBean.getListDetail());
        holder.gridView.setAdapter(adapter);
        return convertView;
    }






    /**
     * 内部类
     */
    private class ViewHolder {
        TextView tv_order_store_name;//大标题
        TextView text_danhao;
        TextView tv_order_goods_count;
        TextView tv_order_money;
        TextView tv_order_remark,text_type;
        GridView gridView;
        Button tv_operate_order;
        AsyncImageView shop_img;
        TextView goods_jian;
    }
    /**
     * Binds one order's detail items into thumbnail cells, reusing the outer ViewHolder class but
     * filling only shop_img and goods_jian.
     */
    class shoppingadapter extends BaseAdapter {
        private List<BuyBean2.DataBean.ListDetailBean> list;
        private BuyBean2.DataBean.ListDetailBean listDetailBean;
        /**
         * Like the outer holder field, shared and reassigned on each getView.
         */
        ViewHolder holders;
        public shoppingadapter(List<BuyBean2.DataBean.ListDetailBean> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }
        @Override
        public long getItemId(int i) {
            // Unlike the outer adapter, items are returned and the id is simply the position.
            return i;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                holders = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.settle_grid_ment, null);
                //商品图片
                holders.shop_img = (AsyncImageView) view.findViewById(R.id.shop_img);
                //商品数量
                holders.goods_jian = (TextView) view.findViewById(R.id.text_num);
                view.setTag(holders);
            } else {
                holders = (ViewHolder) view.getTag();
            }
            listDetailBean = list.get(i);
            double purchase_list_detail_count = listDetailBean.getPurchase_list_detail_count();
            Log.e("TAG", purchase_list_detail_count + "头上的红色圆圈");
            // The count is a double shown as an int, truncated toward zero: 2.9 displays as "2".
            holders.goods_jian.setText("" + (int) purchase_list_detail_count);


            String goods_picturepath = listDetailBean.getGoods_picturepath();
            // The image URL is the base photo URL plus the stored relative path; a null path is
            // appended as "null".
            String url = ZURL.getShopPhontoUrl() + goods_picturepath;
            holders.shop_img.setImageUrl(url);
            return view;
        }
    }
    private static final int REQUEST_ORDERSSS = 1;
    /**
     * Receives AccessNetwork replies; msg.obj is turned into a String, so a null obj would throw
     * here.
     */
    final Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case REQUEST_ORDERSSS:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // Starts at 2 so a reply that fails to parse or lacks an integer status counts
                    // as failure and shows nothing.
                    int status=2;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                         status= jsonObject.getInt("status");
                        Log.e("TAG",jsonObject+"新订单的数据");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only status 1 counts as success; every other value is ignored silently.
                    if(status==1) {
                        // The success message depends on the operation type saved when the
                        // request was sent. Other values give no Toast and no refresh.
                        if ("1".equals(operateType)) {
                            Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
                            notifyDataSetChanged();
                        } else if ("5".equals(operateType)) {
                            Toast.makeText(context, "收货成功", Toast.LENGTH_SHORT).show();
                            // After a receipt is confirmed, a FirstEvent carrying "2" goes to the
                            // default EventBus for subscribers to react to.
                            EventBus.getDefault().post(new FirstEvent("2"));
                            notifyDataSetChanged();
                        }
                    }
                    break;
                    }
            }
    };
}
