/*
 * Shows one purchase order's details and lets the user either cancel it or confirm its receipt.
 * onCreate reads the shop id from the "shop" preferences and the order id and mode flag from the
 * launching Intent, then inintView wires up the views and starts the detail request.
 * getcaigouDetail posts shopUnique and purListUnique, parses the JSON reply into the header text
 * views, and refills goodsList for the goods adapter. The action button picks its dialog and
 * endpoint from buy_num, and a reply status of 1 shows a toast and finishes the activity. Only the
 * success callback of each RequestListener is overridden here.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.SaleOrdersDetailsAdapter;
import cn.bl.mobile.buyhoostore.model.response.OrderGoodsResponseModel;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaiGouDetailActivity extends AppCompatActivity {

    private Context context;
    private ImageButton base_title_back;
    /**
     * Opened in onCreate on the "shop" preferences file; it is read once, for shopId.
     */
    private SharedPreferences sp = null;
    private String caigou = "";

    private TextView title_name;
    private TextView tv_order_status,tv_order_number,tv_order_xiadan_time,
            tv_order_fahuo_time,tv_order_cj_time,tv_order_mode,tv_order_remark,tv_order_name
            ,tv_order_phone,tv_order_jisuan,tv_order_addr,tv_order_jiedan_time,tv_order_peisong,
            tv_order_heji;
    private ListView lv_goods_infor;
    private SaleOrdersDetailsAdapter goodsAdapter;
    /**
     * Sent as shopUnique in the detail request; if the preference is missing it stays "", which is
     * still sent.
     */
    private String shopId = "";
    /**
     * Taken from the "sale_list_unique" Intent extra and sent as purListUnique in all three
     * requests.
     */
    private String orderId="";
    private TextView lin_send,text_cancle;
    /**
     * Overwritten for each goods row, so after parsing it holds the last row's sub_total.
     */
    private String sub_total;
    /**
     * Cleared and refilled on each successful detail reply; it is the list handed to goodsAdapter
     * when the adapter is built.
     */
    private List<OrderGoodsResponseModel> goodsList = new ArrayList<>();

    private int buy_num = 0;//传递标记，1是待确认（可取消），3是待收货（可确认收货）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_order_details);

        //设置状态栏颜色
        final Window window = getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.blue));

        this.context = this;

        sp = getSharedPreferences("shop",MODE_PRIVATE);
        shopId = sp.getString("shopId","");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("sale_list_unique");
        caigou = intent.getStringExtra("caigou");
        // A missing extra defaults to 1, so the button then offers cancellation.
        buy_num = intent.getIntExtra("buy_num", 1);
        inintView();
    }

    private void inintView(){
        base_title_back = findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(v -> {
            //返回按钮：结束当前界面，回到上一层界面
            finish();
        });

        // The request is asynchronous, so the findViewById calls below finish before its success
        // callback writes to these views.
        getcaigouDetail();
        title_name = findViewById(R.id.title_name);
        title_name.setText("订单详情");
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
        //取消订单，确认收货
        lin_send = findViewById(R.id.tv_order_send);
        // The net-receipts row and lin_visivity block of the shared sale-order layout are always
        // hidden in this screen.
        RelativeLayout rel_net_receipts = findViewById(R.id.rel_net_receipts);
        LinearLayout lin_visivity = findViewById(R.id.lin_visivity);
        rel_net_receipts.setVisibility(View.GONE);
        lin_visivity.setVisibility(View.GONE);

        // The adapter starts with the empty goodsList and is refreshed after the detail reply
        // fills it.
        goodsAdapter = new SaleOrdersDetailsAdapter(goodsList, CaiGouDetailActivity.this);
        lv_goods_infor.setAdapter(goodsAdapter);

        // buy_num chooses the action: 1 asks to cancel and posts to ZURL.setQuXiao(); 3 asks to
        // confirm receipt and posts to ZURL.setShouHuo(); any other value makes the click do
        // nothing.
        lin_send.setOnClickListener(v -> {
            if(buy_num ==1){
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("确认取消？");
                builder.setPositiveButton(" 确认 ", (dialog, which) -> {
                    // The cancel request sends only purListUnique, without a shop id.
                    Map<String, Object> params = new HashMap<>();
                    params.put("purListUnique",orderId);
                    RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.setQuXiao(), params, new RequestListener<String>() {
                        @Override
                        public void success(String data) {
                            Log.e("111111", "订单取消 = " + data);
                            // An empty reply is dropped with no message and the screen stays open.
                            if(TextUtils.isEmpty(data))
                                return;
                            // Starts at 2 so a reply without a readable integer status is treated
                            // as a failure rather than success.
                            int status = 2;
                            try {
                                status = new JSONObject(data).getInt("status");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Any status other than 1 leaves the screen open without a message;
                            // since this branch is only reached with buy_num 1, the result is a
                            // "取消成功" toast and finish().
                            if(status == 1 ){
                                if(buy_num ==1){ //如果是待确认点击 取消 “确认取消”
                                    Toast.makeText(getApplicationContext(),"取消成功",Toast.LENGTH_SHORT).show();
                                    finish();
                                }else if(buy_num==3){ //如果是待收货，点击 取消 “确认收货”
                                    Toast.makeText(getApplicationContext(),"收货成功",Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        }
                    });
                });
                // The listener does nothing, so pressing 取消 just dismisses the dialog.
                builder.setNegativeButton(" 取消 ", (dialog, which) -> {
                });
                AlertDialog ad = builder.create();
                ad.show();
            }else if(buy_num ==3){
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setTitle("提示");
                            builder.setMessage("确认收货？");
                            builder.setPositiveButton(" 确认 ", (dialog, which) -> {
                                // The receipt request sends shopUnique, purListUnique, sameType 2
                                // and receiptStatus 6.
                                Map<String, Object> params = new HashMap<>();
                                // The shop id here comes from MainActivity.shopId, not from the
                                // shopId field read from preferences.
                                params.put("shopUnique", MainActivity.shopId);
                                params.put("purListUnique",orderId);
                                params.put("sameType",2);
                                params.put("receiptStatus",6);
                                RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.setShouHuo(), params, new RequestListener<String>() {
                                    @Override
                                    public void success(String data) {
                                        Log.e("111111", "订单操作确认收货 = " + data);
                                        if(TextUtils.isEmpty(data))
                                            return;
                                            int status = 2;
                                            try {
                                                status = new JSONObject(data).getInt("status");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // As in the cancel path, only status 1 acts; with
                                            // buy_num 3 this shows "收货成功" and finishes.
                                            if(status == 1 ){
                                                if(buy_num ==1){ //如果是待确认点击 取消 “确认取消”
                                                    Toast.makeText(getApplicationContext(),"取消成功",Toast.LENGTH_SHORT).show();
                                                    finish();
                                                }else if(buy_num==3){ //如果是待收货，点击 取消 “确认收货”
                                                    Toast.makeText(getApplicationContext(),"收货成功",Toast.LENGTH_SHORT).show();
                                                    finish();
                                                }
                                            }
                                    }
                                });
                            });
                            builder.setNegativeButton(" 取消 ", (dialog, which) -> {
                            });
                            AlertDialog ad = builder.create();
                            ad.show();
            }

        });
    }

    /**
     * Runs once from inintView. A status of 1 fills the screen, any other parsed status shows a
     * failure toast, and an empty reply does nothing.
     */
    public void getcaigouDetail(){
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", shopId);
        params.put("purListUnique",orderId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.ToCai(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111", "采购订单详情 = " + data);
                // An empty body returns before any toast, so the user sees no failure message in
                // that case.
                if(TextUtils.isEmpty(data))
                    return;
                int status = 2;
                try {
                    // The body is parsed twice, once here for status and again below for data; a
                    // parse error leaves status at 2 and leads to the failure toast.
                    status = new JSONObject(data).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(status == 1 ){
                    try {
                        JSONObject jsonObj = new JSONObject(data);
                        JSONObject obj = jsonObj.getJSONObject("data");
                        // getString throws JSONException for any missing key, which jumps to the
                        // catch below before any view has been updated.
                        String receipt_status = obj.getString("receipt_status");
                        String paystatus = obj.getString("paystatus");
                        String purchase_list_unique = obj.getString("purchase_list_unique");
                        String purchase_list_date = obj.getString("purchase_list_date");
                        String purchase_list_redate = obj.getString("purchase_list_redate");
                        String logistics_endtime = obj.getString("logistics_endtime");
                        String receipt_datetime = null;
                        // The isNull check keeps a JSON null from being shown as the text "null";
                        // the blank string is shown instead.
                        if(!obj.isNull("receipt_datetime")){
                            receipt_datetime = obj.getString("receipt_datetime");
                        }else {
                            receipt_datetime = "";
                        }
                        String purchase_list_remark = obj.getString("purchase_list_remark");

                        String supplier_name = obj.getString("supplier_name");
                        String supplier_phone = obj.getString("supplier_phone");
                        String supplier_address = obj.getString("supplier_address");
                        String pay_method = obj.getString("pay_method");
                        double purchase_list_total = 0;
                        // A null or absent total leaves 0, which is displayed as "0.0".
                        if(!obj.isNull("purchase_list_total")){
                            purchase_list_total = obj.getDouble("purchase_list_total");
                        }

                        tv_order_status.setText(receipt_status);
                        // After a successful load the cancel/confirm button is hidden, whatever
                        // buy_num is.
                        lin_send.setVisibility(View.GONE);
                        tv_order_number.setText(purchase_list_unique);
                        // The 下单 time field shows purchase_list_redate; purchase_list_date is read
                        // above but not displayed.
                        tv_order_xiadan_time.setText(purchase_list_redate);
                        tv_order_fahuo_time.setText(logistics_endtime);
                        tv_order_cj_time.setText(receipt_datetime);
                        tv_order_mode.setText(pay_method);
                        tv_order_remark.setText(purchase_list_remark);

                        tv_order_name.setText(supplier_name);
                        tv_order_phone.setText(supplier_phone);
                        tv_order_addr.setText(supplier_address);

                        // The header views are already set at this point, so a missing listDetail
                        // key shows the header but leaves the goods list and total unchanged.
                        JSONArray str = obj.getJSONArray("listDetail");

                        int len = str.length();

                        // Clearing first means a repeated load replaces rows instead of appending
                        // duplicates.
                        goodsList.clear();

                        for (int i=0;i<len;i++){
                            OrderGoodsResponseModel ogModel = new OrderGoodsResponseModel();
                            JSONObject jb = str.getJSONObject(i);
                            String goods_barcode = jb.getString("goods_barcode");
                            String goods_name = jb.getString("goods_name");
                            // The purchase count and price are stored in the model's
                            // sale_list_detail fields so SaleOrdersDetailsAdapter can display
                            // them.
                            String sale_list_detail_count = jb.getString("purchase_list_detail_count");
                            String sale_list_detail_price = jb.getString("purchase_list_detail_price");
                            sub_total = jb.getString("sub_total");
                            ogModel.setSub_total(sub_total);
                            ogModel.setGoods_barcode(goods_barcode);
                            ogModel.setGoods_name(goods_name);
                            ogModel.setSale_list_detail_count(sale_list_detail_count);
                            ogModel.setSale_list_detail_price(sale_list_detail_price);

                            // A JSONException on any row stops the loop, keeping the rows added so
                            // far, but skips the total and the adapter refresh below.
                            goodsList.add(ogModel);
                        }

                        // Concatenating a double with "" gives Java's default format: a total of
                        // 100 shows as "100.0" and 12.5 as "12.5".
                        tv_order_heji.setText(purchase_list_total+"");
                        // Needed after mutating goodsList so the ListView redraws with the new
                        // rows.
                        goodsAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        // Errors are only printed to the log; the user gets no toast in this case.
                        e.printStackTrace();
                    }
                }else{
                    // Reached for any status other than 1, including a body whose status could not
                    // be parsed.
                    ToastUtil.showToast(CaiGouDetailActivity.this, "订单详情请求失败");
                }
            }
        });
    }

    private class ViewHolder{
        TextView tv_order_goods_name;
        TextView tv_order_goods_count;
        TextView tv_order_goods_norms;
        TextView tv_order_goods_price;
    }
}
