/*
 * Shows the details of one purchase order. `onCreate` reads the shop id from the "shop"
 * preferences and the order number from the "sale_list_unique" extra. `init` then binds the views,
 * attaches `GoodsAdapter` over `goodsList` and starts a thread running `AccessNetwork`, which
 * posts both ids to the buy-order-detail URL. The handler, built on the main thread, reacts to
 * messages whose `what` is `REQUEST_ORDER_DETAIL`. When the response status is 0, it fills the
 * text views from "data" and appends each "listDetail" entry to `goodsList` before notifying the
 * adapter. Otherwise it shows a toast.
 */
package cn.bl.mobile.buyhoostore.ui.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.OrderGoodsResponseModel;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 进货订单详情
 */
public class BuyOrderDetailsActivity extends Activity {

    private ImageButton base_title_back;
    private TextView title_name;
    //订单状态
    private TextView tv_buyorder_status;
    //支付状态
    private TextView tv_buyorder_state;
    //订单编号
    private TextView tv_buyorder_number;
    //物流单号
    private TextView tv_wuliu_number;
    //订单时间
    private TextView tv_buyorder_xiadan_time;
    //接单时间
    private TextView tv_buyorder_jiedan_time;
    //发货时间
    private TextView tv_buyorder_fahuo_time;
    //完成时间
    private TextView tv_buyorder_finish_time;
    //支付方式
    private TextView tv_buyorder_mode;
    //供货商
    private TextView tv_gonghuoshang;
    //供货地址
    private TextView tv_gonghuo_addr;
    //供货电话
    private TextView tv_gonghuo_phone;
    //付款备注
    private TextView tv_buyorder_remark;
    //商品总计
    private TextView tv_buyorder_total;
    //商品列表
    private ListView lv_buygoods_infor;
    //订单商品数据
    private List<OrderGoodsResponseModel> goodsList = new ArrayList<>();
    /**
     * Must be set before the request starts, since the handler calls `notifyDataSetChanged` on it.
     */
    private GoodsAdapter goodsAdapter;

    /**
     * Code passed to `AccessNetwork` with the request and matched against `msg.what` in the
     * handler.
     */
    private static final int REQUEST_ORDER_DETAIL = 0x00000000;

    SharedPreferences sp = null;
    /**
     * Empty until `onCreate` reads the stored value, which also defaults to empty.
     */
    private String shopId = "";
    private String orderUnique = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_order_details);
        // Mode 0 is `Context.MODE_PRIVATE`.
        sp = getSharedPreferences("shop", 0);
        shopId = sp.getString("shopId", "");
        Intent intent = getIntent();
        orderUnique = intent.getStringExtra("sale_list_unique");
        init();


    }

    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //判断是来自线程的消息
            if (msg.what == REQUEST_ORDER_DETAIL) {
                //获取请求到的数据
                String json = msg.obj.toString();
                Log.i("TAG", "json:" + json);
                // Any value other than 0 leads to the toast. A body that is not JSON, or that has
                // no int "status", keeps this at 1. For example, {"status":0,...} shows the
                // details, while unparseable text shows the toast.
                int status = 1;
                JSONObject object;
                try {
                    object = new JSONObject(json);
                    status = object.getInt("status");
                } catch (JSONException e1) {
                    status = 1;
                    e1.printStackTrace();
                }

                if (status == 0) {
                    try {
                        // Parsed again for the data branch. Every `getString` below runs before
                        // any `setText`, so a missing key throws before any field changes, and all
                        // the text views keep their layout text.
                        object = new JSONObject(json);
                        JSONObject dataObject = object.getJSONObject("data");
                        String status_text = dataObject.getString("receipt_status");
                        String state_text = dataObject.getString("paystatus");
                        String order_no = dataObject.getString("purchase_list_unique");
                        String laiyuan_danhao = dataObject.getString("supplier_unique");
                        String xiadan_time = dataObject.getString("purchase_list_date");
                        String jiedan_time = dataObject.getString("purchase_list_redate");
                        String fahuo_time = dataObject.getString("receipt_datetime");
                        String finish_time = dataObject.getString("pay_datetime");
                        String payment_mode = dataObject.getString("pay_method");
                        String gonghuoshang = dataObject.getString("supplier_name");
                        String gonghuo_addr = dataObject.getString("supplier_address");
                        String gonghuo_phone = dataObject.getString("supplier_phone");
                        String remark = dataObject.getString("purchase_list_remark");
                        String goods_count = dataObject.getString("purchase_list_total");

                        tv_buyorder_status.setText(status_text);
                        tv_buyorder_state.setText(state_text);
                        tv_buyorder_number.setText(order_no);
                        tv_wuliu_number.setText(laiyuan_danhao);
                        tv_buyorder_xiadan_time.setText(xiadan_time);
                        tv_buyorder_jiedan_time.setText(jiedan_time);
                        tv_buyorder_fahuo_time.setText(fahuo_time);
                        tv_buyorder_finish_time.setText(finish_time);
                        tv_buyorder_mode.setText(payment_mode);
                        tv_gonghuoshang.setText(gonghuoshang);
                        tv_gonghuo_addr.setText(gonghuo_addr);
                        tv_gonghuo_phone.setText(gonghuo_phone);
                        tv_buyorder_remark.setText(remark);
                        // The total is shown with a yuan sign in front, e.g. "120.5" becomes
                        // "￥120.5".
                        tv_buyorder_total.setText("￥" + goods_count);
                        // Read after the header fields are set, so a response without "listDetail"
                        // still fills the header and leaves the goods list empty.
                        JSONArray listDetailArray = dataObject.getJSONArray("listDetail");

                        // Each detail entry becomes one model. Android's org.json `getString`
                        // turns numbers into text, so a count of 2 is stored as "2".
                        for (int i = 0; i < listDetailArray.length(); i++) {
                            OrderGoodsResponseModel responseModel = new OrderGoodsResponseModel();
                            JSONObject listDetailObject = listDetailArray.getJSONObject(i);
                            String goods_id = listDetailObject.getString("goods_barcode");
                            String goods_name = listDetailObject.getString("goods_name");
                            String goods_count_float = listDetailObject.getString("purchase_list_detail_count");
                            String goods_price_float = listDetailObject.getString("purchase_list_detail_price");
                            String subtotal_price = listDetailObject.getString("sub_total");
                            responseModel.setSub_total(subtotal_price);
                            responseModel.setGoods_barcode(goods_id);
                            responseModel.setGoods_name(goods_name);
                            // No standard is sent in this response, so it is left empty.
                            // `sub_total` is what the row's norms field shows later.
                            responseModel.setGoods_standard("");
                            responseModel.setSale_list_detail_count(goods_count_float);
                            responseModel.setSale_list_detail_price(goods_price_float);
                            // Entries are added to what is already in `goodsList`, not swapped in,
                            // and the adapter sees them only after `notifyDataSetChanged` below.
                            goodsList.add(responseModel);
                        }
                        goodsAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {

                        e.printStackTrace();
                    }

                } else {
                    // Also shown when the body could not be parsed, since the status then stays 1.
                    ToastUtil.showToast(BuyOrderDetailsActivity.this, "没有该订单的相关信息,请检查订单编号");
                }
            }
        }
    };

    public void init() {
        base_title_back = (ImageButton) findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyOrderDetailsActivity.this.finish();
            }
        });

        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("订单详情");

        tv_buyorder_status = (TextView) this.findViewById(R.id.tv_buyorder_status);
        tv_buyorder_state = (TextView) this.findViewById(R.id.tv_buyorder_state);
        tv_buyorder_number = (TextView) this.findViewById(R.id.tv_buyorder_number);
        tv_wuliu_number = (TextView) this.findViewById(R.id.tv_wuliu_number);
        tv_buyorder_xiadan_time = (TextView) this.findViewById(R.id.tv_buyorder_xiadan_time);
        tv_buyorder_jiedan_time = (TextView) this.findViewById(R.id.tv_buyorder_jiedan_time);
        tv_buyorder_fahuo_time = (TextView) this.findViewById(R.id.tv_buyorder_fahuo_time);
        tv_buyorder_finish_time = (TextView) this.findViewById(R.id.tv_buyorder_finish_time);
        tv_buyorder_mode = (TextView) this.findViewById(R.id.tv_buyorder_mode);
        tv_gonghuoshang = (TextView) this.findViewById(R.id.tv_gonghuoshang);
        tv_gonghuo_addr = (TextView) this.findViewById(R.id.tv_gonghuo_addr);
        tv_gonghuo_phone = (TextView) this.findViewById(R.id.tv_gonghuo_phone);
        tv_buyorder_remark = (TextView) this.findViewById(R.id.tv_buyorder_remark);
        tv_buyorder_total = (TextView) this.findViewById(R.id.tv_buyorder_total);
        lv_buygoods_infor = (ListView) this.findViewById(R.id.lv_buygoods_infor);
        goodsAdapter = new GoodsAdapter();
        lv_buygoods_infor.setAdapter(goodsAdapter);
        getBuyOrderDetail();
    }

    public void getBuyOrderDetail() {
        Log.i("TAG", "shopId++" + shopId);

        // The form body is built by plain string joining, with no URL encoding of the shop id or
        // order number.
        Thread networkThread = new Thread(new AccessNetwork("POST", ZURL.getBuyOrderDetailUrl(),
                "shop_unique=" + shopId + "&purchase_list_unique=" + orderUnique, handler, REQUEST_ORDER_DETAIL, -1));
        networkThread.start();
    }

    public class GoodsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Handles a null list by reporting no rows.
            return goodsList != null ? goodsList.size() : 0;
        }

        @Override
        public OrderGoodsResponseModel getItem(int position) {
            // Positions past the end yield null, and `getView` then returns the row without
            // binding it.
            return goodsList != null && position < goodsList.size() ? goodsList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                // Uses the activity's own inflater, so rows follow the activity theme.
                convertView = getLayoutInflater().inflate(R.layout.item_lv_order_goods, null);
                holder.tv_order_goods_name = (TextView) convertView.findViewById(R.id.tv_order_goods_name);
                holder.tv_order_goods_norms = (TextView) convertView.findViewById(R.id.tv_order_goods_norms);
                holder.tv_order_goods_count = (TextView) convertView.findViewById(R.id.tv_order_goods_count);
                holder.tv_order_goods_price = (TextView) convertView.findViewById(R.id.tv_order_goods_price);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            OrderGoodsResponseModel item = getItem(position);
            if (item == null) {
                // The row is returned as is, so a recycled view keeps its earlier text.
                return convertView;
            }
            // Joining with "" shows a null field as the text "null" instead of throwing.
            holder.tv_order_goods_name.setText("" + item.getGoods_name());
            // The norms view displays the line subtotal, since the standard is always empty here.
            holder.tv_order_goods_norms.setText("" + item.getSub_total());
            holder.tv_order_goods_count.setText("" + item.getSale_list_detail_count());
            holder.tv_order_goods_price.setText("￥" + item.getSale_list_detail_price());
            return convertView;
        }
    }

    /**
     * Caches the four text views of one goods row in the row's tag, so `findViewById` runs only
     * when a row is inflated.
     */
    private class ViewHolder {
        TextView tv_order_goods_name;
        TextView tv_order_goods_norms;
        TextView tv_order_goods_count;
        TextView tv_order_goods_price;

    }
}
