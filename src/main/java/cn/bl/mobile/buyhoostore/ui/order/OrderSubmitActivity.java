/*
 * Drives an order confirmation screen. On creation it reads the stored user id and requests that
 * user's address list on a background thread. When the reply reaches the handler, the screen shows
 * the default address or an add-address prompt, and tapping either one opens AddrManageActivity,
 * whose result refills the address views. Submitting is allowed only once an address is present:
 * the receiver, phone, address and remark are read back from the views and posted, and a reply
 * status of 1 opens OrderSuccessActivity with the returned order id. The handler tells the two
 * network replies apart by msg.what, matched against the code passed to each AccessNetwork
 * request.
 */
package cn.bl.mobile.buyhoostore.ui.order;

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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.model.response.AddrListResponseModel;
import cn.bl.mobile.buyhoostore.model.response.OrderGoodsResponseModel;
import cn.bl.mobile.buyhoostore.model.response.OrderSubmitResponseModel;
import cn.bl.mobile.buyhoostore.ui.addr.AddrManageActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.PageListView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the chosen address both as string fields and as text in the address views, and the submit
 * path reads the views rather than the fields.
 */
public class OrderSubmitActivity extends Activity {

    private TextView tv_add_receiver_addr;
    private Button btn_submit;

    /**
     * Used only as the startActivityForResult request code, so sharing the value 1 with
     * REQUEST_ADDR_LIST does not clash; that one is matched against msg.what in the handler.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_ORDER_SUBMIT = 0;
    private static final int REQUEST_ADDR_LIST = 1;
    //接收填写的收货地址信息
    public static final int RESULT_CODE_INFO = 101;


    private RelativeLayout rl_info;
    private LinearLayout ll_add;
    private TextView tv_shop_name;
    private TextView tv_goods_money;
    private TextView tv_goods_freight;
    private TextView tv_goods_privilege;
    private TextView tv_order_total;
    private TextView tv_money;
    private TextView tv_remark;

    private TextView tv_addr_name;
    private TextView tv_addr_info;
    private TextView tv_receiver_name;
    private TextView tv_receiver_phone;

    private PageListView lv_goods_infor;
    private CheckBox cb_mode;

    private GoodsAdapter goodsAdapter;

    /**
     * Opened from the "shop" preferences in init; userId stays empty when no "userId" entry is
     * stored, and then getAddrList sends no request.
     */
    SharedPreferences sp = null;
    private String userId = "";
    private String addrAddr = "";
    private String addrApi = "";
    private String addrReceiverName = "";
    private String addrPhone = "";
    private String remark = "";
    /**
     * String flag that becomes "1" once the address list reply contains an entry whose addrDefault
     * is "1"; it picks between showing the address block and the add prompt.
     */
    private String addrDefault = "0";

    /**
     * Gates submission, and is set only in the same places that look up the address TextViews, so
     * the submit click never reads those views before they are assigned.
     */
    private boolean hasAddr = false;

    private List<OrderSubmitResponseModel> orderList = new ArrayList<OrderSubmitResponseModel>();
    private List<OrderGoodsResponseModel> goodsList = new ArrayList<OrderGoodsResponseModel>();
    private List<AddrListResponseModel> addrList = new ArrayList<AddrListResponseModel>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_calculate);

        init();


    }

    /**
     * Finds the fixed views first so the address reply, which is handled later on the main thread,
     * can toggle rl_info and ll_add.
     */
    public void init() {
        sp = this.getSharedPreferences("shop", MODE_PRIVATE);
        this.userId = sp.getString("userId", "");

        rl_info = (RelativeLayout) findViewById(R.id.rl_info);
        ll_add = (LinearLayout)findViewById(R.id.ll_add);
        tv_shop_name = (TextView)findViewById(R.id.tv_shop_name);
        tv_goods_money = (TextView)findViewById(R.id.tv_goods_money);
        tv_goods_freight = (TextView)findViewById(R.id.tv_goods_freight);
        tv_goods_privilege = (TextView)findViewById(R.id.tv_goods_privilege);
        tv_order_total = (TextView)findViewById(R.id.tv_order_total);
        tv_money = (TextView)findViewById(R.id.tv_money);
        tv_remark = (TextView)findViewById(R.id.tv_remark);

        lv_goods_infor = (PageListView)findViewById(R.id.lv_goods_infor);

        cb_mode = (CheckBox) findViewById(R.id.cb_mode);
        btn_submit = (Button)findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four address TextViews are looked up only when an address is shown, so this
                // branch is the only place they may be read.
                if (hasAddr) {
                    // Values are taken from the views, not the fields, because onActivityResult
                    // updates only the views after a new address is picked.
                    addrReceiverName = tv_receiver_name.getText().toString().trim();
                    addrPhone = tv_receiver_phone.getText().toString().trim();
                    addrAddr = tv_addr_name.getText().toString().trim();
                    remark = tv_remark.getText().toString().trim();
                    getSubmitConfirm();
                } else {
                    ToastUtil.showToast(OrderSubmitActivity.this, "请选择收货地址");
                }
            }
        });

        getAddrList();

        goodsAdapter = new GoodsAdapter();

    }

    /**
     * Builds a form-style body and posts it through AccessNetwork on a new thread; Arrays.toString
     * renders the ids as "[381, 382]". The reply comes back to the handler with what set to
     * REQUEST_ORDER_SUBMIT.
     */
    public void getSubmitConfirm() {
        String goodsId[] = {"381", "382"};
        new Thread(new AccessNetwork("POST", ZURL.getOrderConfirmUrl(), "basketIds=" + Arrays.toString(goodsId) + "&" +
                "saleName=" + addrReceiverName + "&saleTel=" + addrPhone + "&saleAddress=" + addrAddr + "&saleListRemarks=" + remark,
                handler, REQUEST_ORDER_SUBMIT, -1)).start();
    }

    /**
     * Created while the activity is constructed, so it is bound to the main thread's looper and
     * may touch views, unlike the AccessNetwork threads.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_ORDER_SUBMIT:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // Stays 0 if the reply is not valid JSON, which sends it to the failure toast
                    // below.
                    Integer status = 0;
                    String orderId = "";
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                        orderId = jsonObject.getString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // On success the order id is passed on and this screen finishes, so Back from
                    // the success page does not return here.
                    if (status == 1) {
                        //提交成功
                        ToastUtil.showToast(OrderSubmitActivity.this, "提交成功");
                        //交成功后，跳转到“success”页面
                        Intent intent = new Intent(OrderSubmitActivity.this, OrderSuccessActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtil.showToast(OrderSubmitActivity.this, "提交失败");
                    }
                    break;
                case REQUEST_ADDR_LIST:
                    String addrJson = msg.obj.toString();
                    Log.i("TAG", "json:" + addrJson);
                    // Defaults to 0 so a reply that cannot be parsed shows the failure toast and
                    // leaves addrDefault as it was.
                    Integer addrStatus = 0;
                    try {
                        JSONObject jsonObject = new JSONObject(addrJson);
                        addrStatus = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (addrStatus == 1) {
                        // Gson maps each element of the "data" array to an AddrListResponseModel
                        // one by one and appends it to addrList.
                        JsonParser parser = new JsonParser();
                        JsonObject jsonObj = parser.parse(addrJson).getAsJsonObject();
                        JsonArray jsonArray = jsonObj.getAsJsonArray("data");
                        Gson gson = new Gson();
                        Type type = new TypeToken<AddrListResponseModel>() {
                        }.getType();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            AddrListResponseModel addrListResponseModel = gson.fromJson(jsonArray.get(i), type);
                            addrList.add(addrListResponseModel);
                        }
                        if (addrList != null) {
                            // Every entry is checked with no break, so if several are marked "1"
                            // the last one's values are kept; with none marked, hasAddr and
                            // addrDefault keep their earlier values.
                            for (int i = 0; i < addrList.size(); i++) {
                                if ("1".equals(addrList.get(i).getAddrDefault())) {
                                    hasAddr = true;
                                    addrDefault = "1";
                                    addrAddr = addrList.get(i).getAddrAddr();
                                    addrApi = addrList.get(i).getAddrApi();
                                    addrReceiverName = addrList.get(i).getAddrReceiverName();
                                    addrPhone = addrList.get(i).getAddrPhone();
                                }
                            }
                        }
                    } else {
                        ToastUtil.showToast(OrderSubmitActivity.this, "请求失败");
                    }
                    // Runs whether or not the request succeeded, so a failed lookup still leaves
                    // the add prompt visible and clickable.
                    if ("1".equals(addrDefault)) {
                        rl_info.setVisibility(View.VISIBLE);
                        ll_add.setVisibility(View.GONE);
                        // The address TextViews are looked up here instead of in init; this runs
                        // before their text is set and before hasAddr can be read by the submit
                        // click.
                        tv_addr_name = (TextView)findViewById(R.id.tv_addr_name);
                        tv_addr_info = (TextView)findViewById(R.id.tv_addr_info);
                        tv_receiver_name = (TextView)findViewById(R.id.tv_receiver_name);
                        tv_receiver_phone = (TextView)findViewById(R.id.tv_receiver_phone);
                        tv_addr_name.setText(addrAddr);
                        tv_addr_info.setText(addrApi);
                        tv_receiver_name.setText(addrReceiverName);
                        tv_receiver_phone.setText(addrPhone);
                        // Tapping the shown address opens the address manager again; its result
                        // arrives in onActivityResult under REQUEST_CODE.
                        rl_info.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(OrderSubmitActivity.this, AddrManageActivity.class);
                                startActivityForResult(intent, REQUEST_CODE);
                            }
                        });
                    } else {
                        ll_add.setVisibility(View.VISIBLE);
                        rl_info.setVisibility(View.GONE);
                        ll_add = (LinearLayout) findViewById(R.id.ll_add);
                        ll_add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(OrderSubmitActivity.this, AddrManageActivity.class);
                                startActivityForResult(intent, REQUEST_CODE);
                            }
                        });
                    }
                    break;
            }
        }
    };

    /**
     * Sends the address request only for a logged-in user; with an empty id it shows a login
     * prompt and the add-address link stays without a click listener.
     */
    public void getAddrList() {
        if (!"".equals(userId) && userId != null) {
            new Thread(new AccessNetwork("POST", ZURL.getAddrListUrl(), "cusUnique=" + userId, handler, REQUEST_ADDR_LIST, -1)).start();
        } else {
            ToastUtil.showToast(this, "请您先登录");
        }
    }

    /**
     * Accepts only a result from the address manager launched with REQUEST_CODE that returns
     * RESULT_CODE_INFO; any other pair leaves the screen unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE_INFO) {
            // Picking an address here enables submission even when the list lookup found no
            // default.
            hasAddr = true;
            rl_info.setVisibility(View.VISIBLE);
            ll_add.setVisibility(View.GONE);

            // Looked up again because the handler may have shown the add prompt and never assigned
            // these views.
            tv_addr_name = (TextView)findViewById(R.id.tv_addr_name);
            tv_addr_info = (TextView)findViewById(R.id.tv_addr_info);
            tv_receiver_name = (TextView)findViewById(R.id.tv_receiver_name);
            tv_receiver_phone = (TextView)findViewById(R.id.tv_receiver_phone);
            // The four extras keep the same key names as the string fields, and only the views
            // receive them.
            String addr_addr = data.getStringExtra("addrAddr");
            String addr_api = data.getStringExtra("addrApi");
            String rev_name = data.getStringExtra("addrReceiverName");
            String rev_phone = data.getStringExtra("addrPhone");

            tv_addr_name.setText(addr_addr);
            tv_addr_info.setText(addr_api);
            tv_receiver_name.setText(rev_name);
            tv_receiver_phone.setText(rev_phone);

            // Re-registers the tap on the address block, since the handler attaches it only when a
            // default address existed.
            rl_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderSubmitActivity.this, AddrManageActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Serves rows from goodsList and returns 0 rows while that list is null or empty.
     */
    public class GoodsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return goodsList != null ? goodsList.size() : 0;
        }

        @Override
        public OrderGoodsResponseModel getItem(int i) {
            // Returns null for an index past the end instead of throwing.
            return goodsList != null && i < goodsList.size() ? goodsList.get(i) : null;
        }

        @Override
        public long getItemId(int i) {
            // Uses the row position as the id, so ids are not stable if goodsList is reordered.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            // Inflates a row only when no recycled view is offered, and keeps its four TextViews
            // in a ViewHolder stored as the view tag, so later calls skip the findViewById
            // lookups.
            if (view == null) {
                holder = new ViewHolder();
                view = getLayoutInflater().inflate(R.layout.item_lv_order_goods, null);
                holder.tv_order_goods_name = (TextView) view.findViewById(R.id.tv_order_goods_name);
                holder.tv_order_goods_norms = (TextView) view.findViewById(R.id.tv_order_goods_norms);
                holder.tv_order_goods_count = (TextView) view.findViewById(R.id.tv_order_goods_count);
                holder.tv_order_goods_price = (TextView) view.findViewById(R.id.tv_order_goods_price);

                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            final OrderGoodsResponseModel orderGoodsResponseModel = getItem(i);
            return view;
        }

    }

    /**
     * Caches the four text views of one goods row; an instance lives in the row view's tag for as
     * long as that view is recycled.
     */
    private class ViewHolder {

        public TextView tv_order_goods_name;
        public TextView tv_order_goods_norms;
        public TextView tv_order_goods_count;
        public TextView tv_order_goods_price;
    }
}
