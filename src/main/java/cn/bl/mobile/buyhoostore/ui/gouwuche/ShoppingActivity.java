/*
 * Shows the shopping cart and lets the user pick lines, change quantities and select all, then
 * either settle the picked lines or, in edit mode, delete. onCreate starts a background POST for
 * the cart. The reply reaches the handler, which flattens every group's lines into message2 and,
 * on status 0, builds MyShoppingAdapter over that same list. Selection lives in
 * MyShoppingAdapter's static flags, looked up by position in message2. dataChanged is the single
 * refresh path: it recounts the selection and total through chaCheck, then updates the list, the
 * select-all box and the bottom button, whose action BIAN switches between settling and deleting.
 */
package cn.bl.mobile.buyhoostore.ui.gouwuche;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingActivity extends Activity implements View.OnClickListener, MyShoppingAdapter.Callback {
    public String TAG = "shopping";
    private Context context;
    private ImageView left;
    private ListView listView;
    /**
     * True while in edit mode, where the bottom button deletes instead of settling. Being static,
     * it outlives this activity instance, so onCreate resets it.
     */
    public static boolean BIAN = false;
    public MyShoppingAdapter myShoppingAdapter;
    private CheckBox checkBox;
    private TextView jiesuan;
    /**
     * Ids of the selected lines as integers, rebuilt by every chaCheck call.
     */
    private List<Integer> strings = new ArrayList<>();
    private TextView text_jiage, heji;
    private TextView bianji, quxiao;
    private ImageView kong;
    private int checkNum; // 记录选中的条目数量
    private double zhifu;  //支付金额
    /*用于区分全选与全不选的状态的的变量*/
    private boolean QUAN = false;
    private static final int REQUEST_USER_LOGIN = 1;
    private static final int REQUEST_USER_LOGIN2 = 2;
    private static final int REQUEST_USER_LOGIN3 = 3;
    private List<GoodsAttr> attrList2;
    /**
     * Selected lines copied out when settling, in cart order.
     */
    public List<Shoppings.DataBean.ListDetailBean> message;
    /**
     * Every cart line from all groups, in reply order; the adapter is built over this list, so its
     * row positions are indices here and into the selection flags.
     */
    private List<Shoppings.DataBean.ListDetailBean> message2 = new ArrayList<>();
    private List<JSONObject> mylist = new ArrayList<>();
    Shoppings shoppings;
    Shoppings.DataBean dataBean;
    Shoppings.DataBean.ListDetailBean listDetailBean;
    /**
     * Fixed identifiers sent with the cart and delete requests.
     */
    String shop_unique = "8302016134121", purchase_list_parunique = "1492746021771";
    String[] goodsBarcodes = {"8851028140047", "6956367338680", "4712206982825"};
    /**
     * goods_barcode2 is overwritten for each parsed line, so it ends as the last line's barcode
     * followed by a comma.
     */
    String purchase_list_unique, goods_barcode2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping);
        BIAN = false;
        // The request runs on its own thread, and its reply is handled on the main thread only
        // after onCreate returns, so the clear below and the view lookups finish before any line
        // is added.
        getshopcar();
        message2.clear();
        checkBox = (CheckBox) findViewById(R.id.checkBox2);
        jiesuan = (TextView) findViewById(R.id.textView);
        text_jiage = (TextView) findViewById(R.id.jiage);
        heji = (TextView) findViewById(R.id.heji);
        bianji = (TextView) findViewById(R.id.bianji);
        quxiao = (TextView) findViewById(R.id.quxiao);
        kong = (ImageView) findViewById(R.id.kong);
        checkBox.setOnClickListener(this);
        left = (ImageView) findViewById(R.id.toolbar_left);
        left.setOnClickListener(this);
        jiesuan.setOnClickListener(this);
        bianji.setOnClickListener(this);
        quxiao.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.listView);
        context = this;
        // A tap changes nothing here itself; it only recomputes and redraws through dataChanged.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                dataChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Empties the cart lines the adapter shows, so the next dataChanged counts zero.
        message2.clear();
    }

    @Override
    public void clickSub(View v, int position) {
        // Counts are parsed as doubles and truncated, so "2.0" becomes 2 and is stored back as
        // "1"; at 1 the count is left unchanged and a toast is shown.
        int number = (int) Double.parseDouble(message2.get(position).getPurchase_list_detail_count());
        if (number == 1) {
            Toast.makeText(this, "不能再少了哦", Toast.LENGTH_LONG).show();
        } else {
            message2.get(position).setPurchase_list_detail_count(String.valueOf(number - 1));
            dataChanged();
        }

    }

    @Override
    public void clickAdd(View v, int position) {
        // Example: "3.5" parses to 3.5, truncates to 3, and is stored as "4".
        int number = (int) Double.parseDouble(message2.get(position).getPurchase_list_detail_count()) + 1;
        message2.get(position).setPurchase_list_detail_count(String.valueOf(number));
        dataChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 全选按钮
            case R.id.checkBox2:
                xuanClick();
                break;
            case R.id.toolbar_left:
                this.finish();
                break;
            case R.id.textView:
                // checkNum comes from the last chaCheck, so it counts selections as of the last
                // refresh.
                if (checkNum != 0) {
                    if (BIAN) {
                        // The delete request body is built from shop_unique and
                        // purchase_list_parunique alone.
                        DeleteShopCar();
                    } else {
                        message = new ArrayList<>();
                        attrList2 = new ArrayList<>();
                        StringBuilder goods_Barcodes = new StringBuilder();
                        // Walks all lines in order and keeps those whose selection flag is set.
                        for (int i = 0; i < message2.size(); i++) {
                            if (MyShoppingAdapter.getIsSelected().get(i)) {
                                message.add(message2.get(i));
                                GoodsAttr persons = new GoodsAttr(message2.get(i).getPurchase_list_detail_id(), message2.get(i).getPurchase_list_detail_count());
                                attrList2.add(persons);
                                // A comma goes before every barcode except the first, so selecting
                                // lines with barcodes A and B gives "A,B".
                                goods_Barcodes.append(goods_Barcodes.length() == 0 ? "" : ",").append(message2.get(i).getGoods_barcode());
                            }
                        }
                        Intent intent = new Intent(this, SettlementActivity.class);
                        // The cart's list id (the value from the last group in the cart response)
                        // and the selected lines' barcodes, comma-separated, are passed on.
                        intent.putExtra("purchase_list_unique", purchase_list_unique);
                        intent.putExtra("goods_Barcodes", goods_Barcodes.toString());
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(this, "您还没有选择任何宝贝哦", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.bianji:
                // Entering or leaving edit mode first clears every selection, so the button count
                // starts at zero.
                for (int i = 0; i < message2.size(); i++) {
                    if (MyShoppingAdapter.getIsSelected().get(i)) {
                        MyShoppingAdapter.getIsSelected().put(i, false);
                    }
                }
                // Refreshes only when there are lines; with none loaded, the adapter may not exist
                // yet.
                if (message2.size() != 0) {
                    //这里是用来控制checkbox的全选与全不选的 图片更新
                    dataChanged();
                }
                // When leaving edit mode, dataChanged above skipped the button text because BIAN
                // was still true, so the else branch writes it with the now-zero count.
                if (!BIAN) {
                    bianji.setText("完成");
                    quxiao.setVisibility(View.VISIBLE);
                    jiesuan.setText("删除");
                    text_jiage.setVisibility(View.GONE);
                    heji.setVisibility(View.GONE);
                    BIAN = true;
                } else {
                    bianji.setText("编辑");
                    quxiao.setVisibility(View.GONE);
                    jiesuan.setText("结算（" + checkNum + "）");
                    text_jiage.setVisibility(View.VISIBLE);
                    heji.setVisibility(View.VISIBLE);
                    BIAN = false;
                }
                break;
            case R.id.quxiao:
                // Cancel clears selections the same way as the edit toggle, then always returns to
                // settle mode.
                for (int i = 0; i < message2.size(); i++) {
                    if (MyShoppingAdapter.getIsSelected().get(i)) {
                        MyShoppingAdapter.getIsSelected().put(i, false);
                    }
                }
                if (message2.size() != 0) {
                    //这里是用来控制checkbox的全选与全不选的 图片更新
                    dataChanged();
                }
                bianji.setText("编辑");
                quxiao.setVisibility(View.GONE);
                jiesuan.setText("结算（" + checkNum + "）");
                text_jiage.setVisibility(View.VISIBLE);
                heji.setVisibility(View.VISIBLE);
                BIAN = false;
                break;
        }
    }
    /*全选 逻辑*/

    private void xuanClick() {
        //如果已经全选，再次点击则全部置为false
        if (QUAN) {
            for (int i = 0; i < message2.size(); i++) {
                if (MyShoppingAdapter.getIsSelected().get(i)) {
                    MyShoppingAdapter.getIsSelected().put(i, false);
                }
            }
        } else {
            // Otherwise every line is flagged, including lines already selected.
            zhifu = 0.00;
            for (int i = 0; i < message2.size(); i++) {
                MyShoppingAdapter.getIsSelected().put(i, true);
            }
        }
        if (message2.size() != 0) {
            //这里是用来控制checkbox的全选与全不选的 图片更新
            dataChanged();
        }
    }

    public void dataChanged() {
        // 通知listView刷新
        chaCheck();
        myShoppingAdapter.notifyDataSetChanged();

        // With no lines, checkNum and size are both 0, so the box shows checked and QUAN becomes
        // true.
        if (checkNum == message2.size()) {
            checkBox.setChecked(true);
            QUAN = true;
        } else {
            checkBox.setChecked(false);
            QUAN = false;
        }
        // In edit mode the button reads "删除" and the total is hidden, so neither is rewritten.
        if (!BIAN) {
            jiesuan.setText("结算（" + checkNum + "）");
            // The total prints as a plain double, so 37.50 shows as "￥37.5".
            text_jiage.setText("￥" + zhifu + "");
        }
    }

    // 遍历list集合   判断哪个条目被被选中
    public void chaCheck() {
        checkNum = 0;
        zhifu = 0.00;
        strings.clear();
        DecimalFormat df = new DecimalFormat("#.00");
        for (int i = 0; i < message2.size(); i++) {
            if (MyShoppingAdapter.getIsSelected().get(i)) {
                checkNum++;
                strings.add(Integer.valueOf(message2.get(i).getPurchase_list_detail_id()));
                // Each selected line adds its price times its count, both parsed from strings.
                zhifu += Double.parseDouble((String) message2.get(i).getGoods_price()) * Double.parseDouble(message2.get(i).getPurchase_list_detail_count());
            }
        }
        // Rounds to two places with "#.00": price "0.1" times count "3" gives 0.30000000000000004,
        // which formats as ".30" and parses back as 0.3.
        zhifu = Double.parseDouble(df.format(zhifu));//格式化金钱
    }

    //获取购物车列表
    public void getshopcar() {
        // Runs AccessNetwork on a new thread with this activity's handler and the code 1, which is
        // the value the handler's cart case matches.
        Thread t = new Thread(new AccessNetwork("POST", ZURL.getshopcar(), "shop_unique=" + shop_unique, handler, 1, -1));
        t.start();
    }

    //删除购物车
    public void DeleteShopCar() {
        // Uses the same pattern with code 2, which the handler's delete case matches.
        Thread t = new Thread(new AccessNetwork("POST", ZURL.deletesome(), "shop_unique=" + shop_unique + "&purchase_list_parunique=" + purchase_list_parunique, handler, 2, -1));
        t.start();

    }

    /**
     * Created on the main thread while the activity is constructed, so replies are handled there
     * and may update views.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            JSONObject jsonObj2;
            // status starts at 1, so if the reply fails to parse before status is read, the
            // failure toast is shown.
            int status = 1;
            String errorMsg = "";
            switch (msg.what) {
                case 1:
                    String json2 = msg.obj.toString();
                    Log.i("TAG", "json:" + json2);
                    try {
                        jsonObj2 = new JSONObject(json2);
                        // Once status has been read as 0, a later JSON error still leads to the
                        // success branch, and the adapter shows the lines parsed before the error.
                        status = jsonObj2.getInt("status");
                        jsonObj2.getString("msg");
                        JSONArray jsonArray = jsonObj2.getJSONArray("data");
                        Log.e("TAG", jsonArray+"4444");
                        // Groups are flattened: each group's lines are appended to message2 in
                        // order, with no record of which group they came from.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            purchase_list_unique = obj.getString("purchase_list_unique");
                            Log.e("TAG", purchase_list_unique+"------------------------1111111");
                            Log.e("TAG", obj+"555");
                            JSONArray jsonArray1 = obj.getJSONArray("listDetail");
                            Log.e("TAG", jsonArray1+"666");
                            for (int j = 0; j < jsonArray1.length(); j++) {
                                JSONObject jsonObject= jsonArray1.getJSONObject(j);
                                String purchase_list_detail_id = jsonObject.getString("purchase_list_detail_id");
                                Log.e("TAG", purchase_list_detail_id +"777");
                                String goods_name = jsonObject.getString("goods_name");
                                Log.e("TAG", goods_name+"888");
                                String goods_barcode = jsonObject.getString("goods_barcode");
                                if(goods_barcode!=null){
                                    goods_barcode2 = goods_barcode + ",";
                                }

                                Log.e("TAF", goods_barcode+"999");
                                String goods_price = jsonObject.getString("goods_price");
                                Log.e("TAG", goods_price+"1000");
                                String goods_standard = jsonObject.getString("goods_standard");
                                Log.e("TAG", goods_standard+"11111");
                                String goods_picturepath = jsonObject.getString("goods_picturepath");
                                Log.e("TAG", goods_picturepath+"12222");
                                String purchase_list_detail_count = jsonObject.getString("purchase_list_detail_count");
                                Log.e("TAG", purchase_list_detail_count+"133333");
                                // Each line keeps the raw strings from the reply; no field is
                                // parsed or checked here.
                                Shoppings.DataBean.ListDetailBean bean=new Shoppings.DataBean.ListDetailBean(purchase_list_detail_id,goods_name,goods_barcode,goods_price,goods_standard,goods_picturepath,purchase_list_detail_count);
                                Log.e("TAG", bean+"14444444");
                                // Lines are appended without clearing, so each reply adds to what
                                // message2 already holds.
                                message2.add(bean);
                                Log.e("TAG", bean+"15555555555");
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 0) {
                        // The adapter is given message2 itself, the same list whose positions the
                        // click handlers and chaCheck use.
                        myShoppingAdapter = new MyShoppingAdapter(context, message2, ShoppingActivity.this);
                        listView.setAdapter(myShoppingAdapter);

                        ToastUtil.showToast(ShoppingActivity.this, "请求成功");
                    } else {

                        ToastUtil.showToast(ShoppingActivity.this, "请求失败");
                    }
                    break;
                case 2:
                    String json3 = msg.obj.toString();
                    Log.i("TAG", "json:" + json3);
                    try {
                        jsonObj2 = new JSONObject(json3);
                        status = jsonObj2.getInt("status");
                        // If parsing fails, errorMsg stays empty and an empty toast is shown.
                        errorMsg = jsonObj2.getString("msg");


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The server's msg is shown either way; only the context passed differs.
                    if (status == 0) {
                        ToastUtil.showToast(ShoppingActivity.this, errorMsg);
                    } else {

                        ToastUtil.showToast(ShoppingActivity.this.getApplicationContext(), errorMsg);
                    }
                    break;
            }
        }


    };

}
