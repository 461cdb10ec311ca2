/*
 * Shows the details of one sale order, picked by the unique id in the launching intent, and lets
 * the user mark it shipped or cancelled. onCreate reads the shop id from shared preferences and
 * reads the order id and the "p" flag from the intent. init then starts the detail request on a
 * background thread and binds the views. Replies come back through the handler, which uses
 * msg.what to tell a detail reply from a state-change reply. The detail branch fills the text
 * views and the goods list behind GoodsAdapter. The ship and cancel buttons open a confirmation
 * dialog that stores the chosen state in states_message before sethandlestate posts it, and the
 * reply branch reads that field to pick its toast.
 */
package cn.bl.mobile.buyhoostore.ui.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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

public class SaleOrderDetailsActivity extends Activity {
    /**
     * Intent extra key for the order's unique id; its value becomes orderId and is sent as
     * saleListUnique in both the detail and the state-change request.
     */
    public static final String CONSTANT_SALE_LIST_UNIQUE = "sale_list_unique";
    /**
     * Intent extra key for a flag; only the exact string "1" makes the ship/cancel bar visible,
     * and any other value, including a missing extra, hides it.
     */
    public static final String CONSTANT_P = "p";
    private Context context;
    /**
     * Request codes handed to AccessNetwork and compared with msg.what in the handler;
     * handleMessage acts only on codes 0 and 1.
     */
    private static final int REQUEST_ORDER_DETAIL = 0;
    private static final int REQUEST_ORDER_HANDLESTATE = 1;
    private static final int REQUEST_DETAIL = 2;
    private ImageButton base_title_back;
    private TextView title_name;
    private TextView tv_order_status, tv_order_time,
            tv_order_number, tv_order_addr,
            tv_order_xiadan_time, tv_order_fahuo_time,
            tv_order_finish_time, tv_order_mode,
            tv_order_mode2, tv_order_mode3,
            tv_order_mode4, tv_order_money,
            tv_order_money2, tv_order_money3,
            tv_order_money4, tv_order_remark;
    private TextView tv_order_total, tv_order_name,tv_order_real,
            tv_order_phone;
    private TextView lin_cancle;
    private TextView lin_send;
    private ListView lv_goods_infor;
    private GoodsAdapter goodsAdapter;
    /**
     * Backing rows for GoodsAdapter, filled by the detail reply; rows are appended and never
     * cleared, so every detail reply adds to what is already listed.
     */
    private List<OrderGoodsResponseModel> goodsList=new ArrayList<>();
    private LinearLayout lin_visivity;
    private SharedPreferences sp=null;
    private String shopId="";
    private String orderId="";
    private String caigou="";
    private String po="";
    private ScrollView scroll;
    /**
     * handleState text from the detail reply, shown as-is in the status view.
     */
    private String sale_list_handlestate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_order_details);
        Window window = getWindow();
        // Clearing the translucent flag and enabling system-bar background drawing lets
        // setStatusBarColor paint the status bar blue.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.bg_blue));
        context=this;
        sp=this.getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Falls back to an empty string when no shop id has been saved.
        shopId=sp.getString("shopId","");
        //获取传过来的参数
        Intent intent=getIntent();
        // getStringExtra gives null when the extra is absent, and string concatenation then sends
        // the literal text "null" as saleListUnique.
        orderId=intent.getStringExtra(CONSTANT_SALE_LIST_UNIQUE);
        po=intent.getStringExtra(CONSTANT_P);
        Log.d("TAG","Sale:"+"sale_list_unique"+orderId);
        init();
    }
    /**
     * Last state picked in the dialog ("3" ship, "5" cancel); the state-change reply reads it to
     * choose between the shipping and cancelling toasts.
     */
    private String states_message;
    /**
     * Holds the "msg" field of the latest state-change reply.
     */
    private String ti_message;
    public void init() {
        //请求小票详情的接口
        getOrderDetail();
        base_title_back = (ImageButton) findViewById(R.id.base_title_back);
        base_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title_name = (TextView) findViewById(R.id.title_name);
        title_name.setText("订单详情");
        tv_order_status = (TextView) findViewById(R.id.tv_order_status);
        tv_order_time = (TextView) findViewById(R.id.tv_order_time);
        tv_order_number = (TextView) findViewById(R.id.tv_order_number);
        tv_order_addr = (TextView) findViewById(R.id.tv_order_addr);
        tv_order_xiadan_time = (TextView) findViewById(R.id.tv_order_xiadan_time);
        tv_order_fahuo_time = (TextView) findViewById(R.id.tv_order_fahuo_time);
        tv_order_finish_time = (TextView) findViewById(R.id.tv_order_finish_time);
        tv_order_mode = findViewOf(R.id.tv_order_mode);
        tv_order_mode2 = findViewOf(R.id.tv_order_mode2);
        tv_order_mode3 = findViewOf(R.id.tv_order_mode3);
        tv_order_mode4 = findViewOf(R.id.tv_order_mode4);
        tv_order_money = findViewOf(R.id.tv_order_money);
        tv_order_money2 = findViewOf(R.id.tv_order_money2);
        tv_order_money3 = findViewOf(R.id.tv_order_money3);
        tv_order_money4 = findViewOf(R.id.tv_order_money4);
        tv_order_remark = (TextView) findViewById(R.id.tv_order_remark);
        tv_order_name = (TextView) findViewById(R.id.tv_order_name);
        tv_order_phone = (TextView) findViewById(R.id.tv_order_phone);
        tv_order_total = (TextView) findViewById(R.id.tv_order_total);
        lv_goods_infor = (ListView) findViewById(R.id.lv_goods_infor);
        tv_order_real = (TextView) findViewById(R.id.tv_order_real);
        lin_visivity=(LinearLayout)findViewById(R.id.lin_visivity);
        goodsAdapter = new GoodsAdapter();
        lv_goods_infor.setAdapter(goodsAdapter);
        lin_cancle=(TextView)findViewById(R.id.tv_order_cancle);
        lin_send=(TextView)findViewById(R.id.tv_order_send);
        // Putting the literal first keeps a null po from throwing; null simply hides the bar.
        if("1".equals(po)){
            lin_visivity.setVisibility(View.VISIBLE);
        }else {
            lin_visivity.setVisibility(View.GONE);
        }
        lin_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "5" is the state code sent for cancelling the order.
                setBase_title_back("5");
            }
        });
        lin_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "3" is the state code sent for shipping the order.
                setBase_title_back("3");
            }
        });

        //列表触摸时阻止外层 ScrollView 拦截事件
        scroll = (ScrollView) findViewById(R.id.scroll);
        // While a finger is down or moving on the list, the outer ScrollView is told not to
        // intercept, so the list scrolls itself. ACTION_UP allows interception again. Returning
        // false leaves normal ListView handling in place.
        lv_goods_infor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    scroll.requestDisallowInterceptTouchEvent(false);
                }else{
                    scroll.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    /**
     * Generic cast helper: the type V is inferred from the field being assigned, so an id that
     * points at another view type fails with ClassCastException at that assignment.
     */
    private <V extends View> V findViewOf(int viewId) {
        return (V) findViewById(viewId);
    }


    /**
     * Created while the activity is constructed on the UI thread, so handleMessage runs there and
     * may touch views. It dispatches on msg.what and expects msg.obj to hold the JSON reply text.
     */
    final  Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==REQUEST_ORDER_DETAIL){
                // status starts at 2, so a reply that cannot be parsed, or has no status, falls
                // into the failure toast.
                int status = 2;
                String json_result = msg.obj.toString();
                Log.i("TAG","json:"+json_result);
                try {
                    JSONObject jso=new JSONObject(json_result);
                    status=jso.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status==1) {
                    JSONObject jso= null;
                    try {
                        // Every getString throws JSONException on a missing key. That aborts the
                        // rest of the fill, so one absent field leaves later views and the goods
                        // list empty.
                        jso = new JSONObject(json_result).getJSONObject("data");
                        String saleListUnique = jso.getString("saleListUnique");
                        String dateTime = jso.getString("dateTime");
                        String saleListTotal = jso.getString("saleListTotal");

                        String saleListName = jso.getString("saleListName");
                        String saleListPhone = jso.getString("saleListPhone");
                        String saleListAddress = jso.getString("saleListAddress");
                        sale_list_handlestate = jso.getString("handleState");
                        String saleListRemarks = jso.getString("saleListRemarks");
                        String receiptDateTime = jso.getString("receiptDateTime");
                        String sendDateTime = jso.getString("sendDateTime");
                        String actuallyReceived = jso.getString("actuallyReceived");
                        JSONArray payMethodsJ=jso.getJSONArray("payMethods");
                        // Payment entries map to the four mode/money view pairs by position. With
                        // five entries, j = 0 to 3 are shown and the entry at j = 4 is read but
                        // displayed nowhere.
                        for(int j=0;j<payMethodsJ.length();j++){
                            JSONObject json=payMethodsJ.getJSONObject(j);
                            String payMethod = json.getString("payMethod");
                            String payMoney = json.getString("payMoney");
                            if(j==0){
                                tv_order_mode.setText(payMethod);
                                tv_order_money.setText(payMoney);
                            }else if(j==1){
                                tv_order_mode2.setText(payMethod);
                                tv_order_money2.setText(payMoney);
                            }else if(j==2){
                                tv_order_mode3.setText(payMethod);
                                tv_order_money3.setText(payMoney);
                            }else if(j==3){
                                tv_order_mode4.setText(payMethod);
                                tv_order_money4.setText(payMoney);
                            }
                        }
                        tv_order_status.setText(sale_list_handlestate);
                        tv_order_name.setText(saleListName);
                        tv_order_phone.setText(saleListPhone);
                        tv_order_addr.setText(saleListAddress);
                        tv_order_number.setText(saleListUnique);
                        tv_order_xiadan_time.setText(dateTime);
                        tv_order_fahuo_time.setText(sendDateTime);
                        tv_order_finish_time.setText(receiptDateTime);
                        tv_order_remark.setText(saleListRemarks);
                        tv_order_total.setText(saleListTotal);
                        tv_order_real.setText(""+actuallyReceived);
                        // Each listDetail row becomes one OrderGoodsResponseModel holding barcode,
                        // name, count, unit price and subtotal as strings.
                        JSONArray json=jso.getJSONArray("listDetail");
                        for(int i=0;i<json.length();i++){
                            OrderGoodsResponseModel goodsresponseModel=new OrderGoodsResponseModel();
                            JSONObject jsonObject=json.getJSONObject(i);
                            String goodsBarcode = jsonObject.getString("goodsBarcode");
                            String goodsName = jsonObject.getString("goodsName");
                            String saleListDetailCount = jsonObject.getString("saleListDetailCount");
                            String saleListDetailPrice = jsonObject.getString("saleListDetailPrice");
                            String subTotal = jsonObject.getString("subTotal");
                            goodsresponseModel.setSub_total(subTotal);
                            goodsresponseModel.setGoods_barcode(goodsBarcode);
                            goodsresponseModel.setGoods_name(goodsName);
                            goodsresponseModel.setSale_list_detail_count(saleListDetailCount);
                            goodsresponseModel.setSale_list_detail_price(saleListDetailPrice);
                            goodsList.add(goodsresponseModel);
                        }
                        // The ListView refreshes once, after every row has been appended.
                        goodsAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else  {
                    // Reached whenever status is not 1, including a reply that failed to parse.
                    ToastUtil.showToast(SaleOrderDetailsActivity.this, "订单详情请求失败");

                }
            }else if(msg.what==REQUEST_ORDER_HANDLESTATE){
                String json = msg.obj.toString();
                // Default of 2 sends an unparsable reply to the failure toasts.
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    status = jsonObject.getInt("status");
                    ti_message = jsonObject.getString("msg");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(status == 1){
                    // states_message was set in setBase_title_back before the request went out, so
                    // it names the action this reply answers.
                    if(states_message.equals("3")){
                        Toast.makeText(context,"发货成功",Toast.LENGTH_SHORT).show();
                    }else if(states_message.equals("5")){
                        Toast.makeText(context,"取消成功",Toast.LENGTH_SHORT).show();
                    }
                    // The activity closes only on success; on failure it stays open so the action
                    // can be tried again.
                    finish();
                }else {
                    if(states_message.equals("3")){
                        Toast.makeText(context,"发货失败",Toast.LENGTH_SHORT).show();
                    }else if(states_message.equals("5")){
                        Toast.makeText(context,"取消失败",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };

    //请求小票详情的接口
    public void getOrderDetail() {
        // Posts a form-style body with the order id; the reply comes back under
        // REQUEST_ORDER_DETAIL.
        String url = ZURL.getOrderDetailUrlTWO();
        final String method = "POST";
        String parmas = "saleListUnique=" + orderId;
        new Thread(new AccessNetwork(method, url, parmas, handler, REQUEST_ORDER_DETAIL, -1)).start();
    }

    /**
     * Serves goodsList to the goods ListView, one row per ordered item.
     */
    public class GoodsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Treats a null list as empty.
            return goodsList!=null?goodsList.size():0;
        }

        @Override
        public OrderGoodsResponseModel getItem(int position) {
            // Returns null for an index past the end; getView then hands back the row without
            // filling it.
            return goodsList!=null && position<goodsList.size()?goodsList.get(position):null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View view=null;
            // View-holder pattern: a row is inflated once, its text views are cached in the tag,
            // and recycled rows reuse them.
            if(convertView==null){
                holder=new ViewHolder();
                // Inflating with a null parent means the layout params on the item's root element
                // are not applied.
                view=getLayoutInflater().inflate(R.layout.item_lv_order_goods,null);
                holder.tv_order_goods_name=(TextView)view.findViewById(R.id.tv_order_goods_name);
                holder.tv_order_goods_norms=(TextView)view.findViewById(R.id.tv_order_goods_norms);
                holder.tv_order_goods_count=(TextView)view.findViewById(R.id.tv_order_goods_count);
                holder.tv_order_goods_price=(TextView)view.findViewById(R.id.tv_order_goods_price);
                view.setTag(holder);
            }else{
                holder=(ViewHolder)convertView.getTag();
                view=convertView;
            }
            OrderGoodsResponseModel goodsResponseModel=getItem(position);
            if(goodsResponseModel==null){
                return view;
            }
            holder.tv_order_goods_name.setText(""+goodsResponseModel.getGoods_name());
            // The view named for norms shows the line subtotal.
            holder.tv_order_goods_norms.setText(""+goodsResponseModel.getSub_total());
            holder.tv_order_goods_count.setText(""+goodsResponseModel.getSale_list_detail_count());
            // Unit price is shown with a yuan sign in front.
            holder.tv_order_goods_price.setText("￥"+goodsResponseModel.getSale_list_detail_price());
            return view;
        }
    }


    /**
     * Sends the new handle state for this order; the reply arrives under
     * REQUEST_ORDER_HANDLESTATE.
     */
    public void sethandlestate(String states) {
        String url = ZURL.getORDER_HANDLETWO();
        final String method = "POST";
        String parmas = "saleListUnique=" + orderId+"&handleState="+states;
        new Thread(new AccessNetwork(method, url, parmas, handler, REQUEST_ORDER_HANDLESTATE, -1)).start();
    }

    /**
     * Stores the state before the dialog opens so the reply handler can read it. Only "3" and "5"
     * set a message; any other value shows a dialog with just the title.
     */
    public void setBase_title_back(final String states) {
        states_message = states;
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        if(states.equals("3")){
            builder.setMessage("确认发货？");
        }else if(states.equals("5")){
            builder.setMessage("确认取消？");
        }
        builder.setPositiveButton(" 确认 ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The request goes out only on confirm; the negative button does nothing beyond
                // the dialog's own dismissal.
                sethandlestate(states);
            }
        });
        builder.setNegativeButton(" 取消 ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // The dialog returned by create() is discarded; show() builds and displays its own.
        builder.create();
        builder.show();
    }
    /**
     * Caches the four text views of a goods row, stored as the row view's tag.
     */
    private class ViewHolder {
        TextView tv_order_goods_name,tv_order_goods_norms,tv_order_goods_count,tv_order_goods_price;
    }

}
