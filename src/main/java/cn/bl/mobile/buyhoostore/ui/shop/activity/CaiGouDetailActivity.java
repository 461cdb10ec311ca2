/*
 * Shows one purchase order's details and lets the user cancel the order or confirm its receipt.
 * initViews reads the order key and the buy_num mode from the launching Intent. It then calls
 * inintView, which requests the detail, looks up the views and attaches the goods adapter. The
 * detail callback parses the JSON reply into the header views and goodsList, then notifies the
 * adapter. The action view opens a confirm dialog whose request and toast depend on buy_num: 1
 * cancels the order, 3 confirms receipt, and any other value makes a tap do nothing.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.SaleOrdersDetailsAdapter;
import cn.bl.mobile.buyhoostore.bean.OrderGoodsResponseModel;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaiGouDetailActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private String caigou = "";
    /**
     * Order key taken from the "sale_list_unique" extra and sent as purListUnique in the detail,
     * cancel and receipt requests.
     */
    private String orderId = "";
    private Context context;
    private TextView tv_order_status, tv_order_number, tv_order_xiadan_time, tv_order_fahuo_time, tv_order_cj_time,
            tv_order_mode, tv_order_remark, tv_order_name, tv_order_phone, tv_order_addr, text_cancle,
            tv_order_heji, lin_send, tv_order_jiedan_time, tv_order_jisuan, tv_order_peisong;
    private ListView lv_goods_infor;
    /**
     * Backing rows for goodsAdapter; each successful detail reply clears and refills this list,
     * after which the adapter is notified.
     */
    private List<OrderGoodsResponseModel> goodsList = new ArrayList<>();
    private SaleOrdersDetailsAdapter goodsAdapter;

    /**
     * Overwritten for every goods row while parsing, so after a reply it holds the last row's
     * sub_total.
     */
    private String sub_total;

    /**
     * Selects the action mode: 1 makes the action view cancel the order, 3 makes it confirm
     * receipt.
     */
    private int buy_num = 0;

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("订单详情");
        // Kept so the click lambdas below can build AlertDialogs with the activity as context.
        context = this;
        Intent intent = getIntent();
        orderId = intent.getStringExtra("sale_list_unique");
        caigou = intent.getStringExtra("caigou");
        // A missing extra yields 1, so an Intent without "buy_num" behaves as the cancel mode.
        buy_num = intent.getIntExtra("buy_num", 1);
        // The extras are read before this call because the detail request it starts sends orderId.
        inintView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_order_details;
    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * The detail request is started first, and its callback writes into the view fields assigned
     * below. The net-receipts and lin_visivity sections are hidden on this screen.
     */
    private void inintView() {
        getcaigouDetail();
        tv_order_status = findViewById(R.id.tv_order_status);
        tv_order_number = findViewById(R.id.tv_order_number);
        tv_order_xiadan_time = findViewById(R.id.tv_order_xiadan_time);
        tv_order_fahuo_time = findViewById(R.id.tv_order_fahuo_time);
        tv_order_cj_time = findViewById(R.id.tv_order_finish_time);
        tv_order_mode = findViewById(R.id.tv_order_mode);
        tv_order_remark = findViewById(R.id.tv_order_remark);
        tv_order_name = findViewById(R.id.tv_order_name);
        tv_order_phone = findViewById(R.id.tv_order_phone);
        tv_order_addr = findViewById(R.id.tv_order_addr);
        tv_order_heji = findViewById(R.id.tv_order_total);
        lv_goods_infor = findViewById(R.id.lv_goods_infor);
        lin_send = findViewById(R.id.tv_order_send);
        RelativeLayout rel_net_receipts = findViewById(R.id.rel_net_receipts);
        rel_net_receipts.setVisibility(View.GONE);
        LinearLayout lin_visivity = findViewById(R.id.lin_visivity);
        lin_visivity.setVisibility(View.GONE);

        // The adapter is built over goodsList; the detail callback refills that list and then
        // calls notifyDataSetChanged.
        goodsAdapter = new SaleOrdersDetailsAdapter(goodsList, CaiGouDetailActivity.this);
        lv_goods_infor.setAdapter(goodsAdapter);
        lin_send.setOnClickListener( v -> {
            // Example: with buy_num 1 the dialog asks to confirm cancellation and posts only
            // purListUnique to the setQuXiao endpoint.
            if (buy_num == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("确认取消？");
                builder.setPositiveButton(" 确认 ", (di, i) -> {
                    Map<String, Object> map = new HashMap<>();
                    map.put("purListUnique", orderId);
                    // The raw reply is parsed as JSON and only status 1 counts as success. After
                    // success the toast chosen by buy_num is shown and the activity finishes. An
                    // empty reply returns silently, and a parse failure only prints the stack
                    // trace.
                    RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.setQuXiao(), map,new RequestListener<String>() {
                        @Override
                        public void success(String result) {
                            Log.e("111111","订单取消 = "+result);
                            if (TextUtils.isEmpty(result)) return;
                            try {
                                JSONObject object=new JSONObject(result);
                                if(object.getInt("status") == 1){
                                    // This dialog is only opened when buy_num is 1, and buy_num is
                                    // only set in initViews, so the cancel toast is the branch
                                    // taken here.
                                    if (buy_num == 1) {
                                        Toast.makeText(getApplicationContext(),"取消成功",Toast.LENGTH_SHORT).show();
                                        finish();
                                    }else if (buy_num ==3) {
                                        Toast.makeText(getApplicationContext(),"收货成功",Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                });
                // The negative button only dismisses the dialog.
                builder.setNegativeButton(" 取消 ", (di, i) -> {
                });
                builder.create().show();
            }else if (buy_num == 3){
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("确认收货？");
                builder.setPositiveButton(" 确认 ", (di, i) -> {
                    Map<String, Object> map = new HashMap<>();
                    // The receipt request also carries the shop id plus fixed sameType 2 and
                    // receiptStatus 6 values.
                    map.put("shopUnique", getShop_id());
                    map.put("purListUnique", orderId);
                    map.put("sameType",2);
                    map.put("receiptStatus",6);
                    RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.setShouHuo(), map,new RequestListener<String>() {
                        @Override
                        public void success(String result) {
                            Log.e("111111","订单操作确认收货 = "+result);
                            if (TextUtils.isEmpty(result)) return;
                            try {
                                JSONObject object=new JSONObject(result);
                                if(object.getInt("status") == 1){
                                    // Here buy_num is 3, so the second branch shows the receipt
                                    // toast and finishes.
                                    if (buy_num == 1) {
                                        Toast.makeText(getApplicationContext(),"取消成功",Toast.LENGTH_SHORT).show();
                                        finish();
                                    }else if (buy_num ==3) {
                                        Toast.makeText(getApplicationContext(),"收货成功",Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                });
                builder.setNegativeButton(" 取消 ", (di, i) -> {
                });
                builder.create().show();
            }
        });
    }

    //订单详情
    public void getcaigouDetail() {
        // Posts shopUnique and purListUnique to the detail endpoint. A reply with status 1 fills
        // the header and goods list, and other statuses or an unparsable first parse show a
        // failure toast. An empty reply is ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("purListUnique", orderId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.ToCai(), map,new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "采购订单详情 = " + result);
                if (TextUtils.isEmpty(result)) return;
                try {
                    JSONObject object1 = new JSONObject(result);
                    if (object1.getInt("status") == 1) {
                        try {
                            // The reply is parsed a second time to reach "data". getString and
                            // getJSONArray throw JSONException on a missing key; this inner
                            // handler only logs it, so no failure toast appears in that case.
                            JSONObject rootject = new JSONObject(result);
                            JSONObject object = rootject.getJSONObject("data");
                            String receipt_status = object.getString("receipt_status");
                            String paystatus = object.getString("paystatus");
                            String sale_list_unique = object.getString("purchase_list_unique");
                            String sale_list_date = object.getString("purchase_list_date");
                            String sale_list_redate = object.getString("purchase_list_redate");
                            String logistics_endtime = object.getString("logistics_endtime");
                            // When receipt_datetime is null or absent the finish-time view gets an
                            // empty string.
                            String receipt_datetime = "";
                            if (!object.isNull("receipt_datetime")) {
                                receipt_datetime = object.getString("receipt_datetime");
                            }

                            String sale_list_remark = object.getString("purchase_list_remark");
                            String customer_name = object.getString("supplier_name");
                            String customer_phone = object.getString("supplier_phone");
                            String customer_address = object.getString("supplier_address");
                            String pay_method = object.getString("pay_method");
                            // The total stays 0 when purchase_list_total is absent or null; the
                            // concatenation below then shows it as "0.0".
                            double sale_list_total = 0;
                            if (!object.isNull("purchase_list_total")) {
                                sale_list_total = object.getDouble("purchase_list_total");
                            }

                            tv_order_status.setText(receipt_status);
                            // The cancel/receipt action view is hidden whenever a detail reply
                            // with status 1 is processed.
                            lin_send.setVisibility(View.GONE);
                            tv_order_number.setText(sale_list_unique);
                            tv_order_xiadan_time.setText(sale_list_redate);
                            tv_order_fahuo_time.setText(logistics_endtime);
                            tv_order_cj_time.setText(receipt_datetime);
                            tv_order_mode.setText(pay_method);
                            tv_order_remark.setText(sale_list_remark);
                            tv_order_name.setText(customer_name);
                            tv_order_phone.setText(customer_phone);
                            tv_order_addr.setText(customer_address);

                            JSONArray goods = object.getJSONArray("listDetail");
                            int number = goods.length();
                            // Clearing before refilling keeps a repeated reply from doubling the
                            // rows.
                            goodsList.clear();
                            // Each listDetail element becomes one OrderGoodsResponseModel. The
                            // purchase_* count and price strings are stored through the sale_*
                            // setters.
                            for (int id = 0; id < number; id++) {
                                OrderGoodsResponseModel ogm_value = new OrderGoodsResponseModel();
                                JSONObject good_obj = goods.getJSONObject(id);
                                String goods_barcode = good_obj.getString("goods_barcode");
                                String goods_name = good_obj.getString("goods_name");
                                String sale_list_detail_count = good_obj.getString("purchase_list_detail_count");
                                String sale_list_detail_price = good_obj.getString("purchase_list_detail_price");
                                sub_total = good_obj.getString("sub_total");
                                ogm_value.setSub_total(sub_total);
                                ogm_value.setGoods_barcode(goods_barcode);
                                ogm_value.setGoods_name(goods_name);
                                ogm_value.setSale_list_detail_count(sale_list_detail_count);
                                ogm_value.setSale_list_detail_price(sale_list_detail_price);
                                goodsList.add(ogm_value);
                            }
                            // String concatenation formats the double, e.g. 128.5 becomes "128.5"
                            // and 0 becomes "0.0".
                            tv_order_heji.setText(sale_list_total + "");
                            goodsAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any status other than 1 only shows this toast and leaves the views
                        // unchanged.
                        ToastUtil.showToast(CaiGouDetailActivity.this, "订单详情请求失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showToast(CaiGouDetailActivity.this, "订单详情请求失败");
                }
            }
        });
    }
}
