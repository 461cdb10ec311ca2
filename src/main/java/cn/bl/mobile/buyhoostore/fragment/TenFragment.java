/*
 * Lists goods fetched from ZURL.getkucunyujing() for the current shop and lets the user select
 * rows and place one batch purchase order. getKuCun sends the list request on a background thread,
 * and handler takes the reply under REQUEST_GOODS_CLASSIFY1, refills dataBeanList and rebinds
 * KuCunAdapter. The select branch of the select-all box, quxuan and the FirstEvent subscriber each
 * recompute the item count and money total from the rows' select flags and rebuild three
 * comma-terminated fields of barcodes, counts and supplier codes. The purchase button needs
 * goods_num above zero and asks for confirmation, then getpiliang sends those fields. A status-1
 * reply under REQUEST_GOODS_CAI resets the select-all state and opens ShopingCarActivity.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.KuCunAdapter;
import cn.bl.mobile.buyhoostore.bean.InventoryBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.ShopingCarActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class TenFragment extends Fragment {
    private View five_layout;
    /**
     * Request codes passed to AccessNetwork and matched against msg.what in handler: 0 for the
     * list load, 1 for the batch purchase.
     */
    public static final int REQUEST_GOODS_CLASSIFY1 = 0;
    public static final int REQUEST_GOODS_CAI = 1;
    ListView listfive_fragment;
    KuCunAdapter kuCunAdapter;
    /**
     * Flipped on every tap of the select-all box and reset to false after a successful purchase;
     * the CheckBox's own checked state is not read.
     */
    private boolean mSelect;
    private CheckBox id_select_all;
    TextView text_nummoney;
    LinearLayout lin_quanxuan;
    Button btn_caigou;
    String stateCode = "0";
    InventoryBean inventoryBean;
    /**
     * After inintView this same list object is handed to every KuCunAdapter; the list reply clears
     * and refills it in place.
     */
    List<InventoryBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Each of these three fields holds one entry per selected row, in list order, each entry
     * followed by a comma. For example, "A,B," pairs with "2,3," and "S1,S2,". getpiliang strips
     * the final comma.
     */
    String goodsBarcode = "";
    String detailCount = "";
    String supplierUnique = "";
    /**
     * Sum of getPurchaseNum over selected rows that have a supplier code. The purchase button
     * proceeds only when it is above zero. Every path that sets it above zero also rebuilds the
     * three strings with at least one entry in the same pass.
     */
    int goods_num = 0;
    @Override
    //1.为Fragment加载布局时调用
    //2.Fragment是依附在Activity上面的
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        five_layout = inflater.inflate(R.layout.fragment_five, container, false);
        // Paired with the unregister in onDestroy. A view rebuilt before onDestroy finds it
        // still registered, and EventBus throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The activity is kept as the context for the adapters, the AlertDialog builder, toasts
        // and the cart Intent.
        context = getActivity();
        inintView(five_layout);
        return five_layout;
    }

    private void inintView(View view) {
        listfive_fragment = (ListView) view.findViewById(R.id.listfive_fragment);
        id_select_all = (CheckBox)view.findViewById(R.id.id_select_all);
        text_nummoney = (TextView)view.findViewById(R.id.text_nummoney);
        btn_caigou =(Button) view.findViewById(R.id.btn_caigou);
        // Starts the list request; the reply refills dataBeanList and builds its own adapter
        // through handler.
        getKuCun();
        dataBeanList = new ArrayList<>();
        kuCunAdapter = new KuCunAdapter(context, dataBeanList);
        listfive_fragment.setAdapter(kuCunAdapter);
        //全选
        id_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon drawn on the box, not its check mark, shows which state this flag is
                // in.
                mSelect = !mSelect;
                if (mSelect == true){
                    // The checked icon is set only if at least one row has a non-empty supplier
                    // code; with none, the icon is left as it was.
                    for (int j=0;j<dataBeanList.size();j++){
                        if (!dataBeanList.get(j).getSupplierUnique().equals("")){
                            Drawable drawable = getResources().getDrawable(R.drawable.ico_check);
                            id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                                    null, null);
                        }
                    }
                    // Rows with an empty supplier code stay unselected, and every total below
                    // skips them as well.
                    for (int i2=0;i2<dataBeanList.size();i2++){
                        if (!dataBeanList.get(i2).getSupplierUnique().equals("")){
                            dataBeanList.get(i2).setSelect(true);//全选
                        }
                    }
                    double money = 0.0;
                    int goodsnum = 0;
                    //价钱计算
                    goodsBarcode = "";
                    detailCount = "";
                    supplierUnique = "";
                    // Example: two selected rows with barcodes A and B, counts 2 and 3, getHeji
                    // 10.0 and 4.5, and suppliers S1 and S2. They give "A,B,", "2,3,", "S1,S2,",
                    // goods_num 5 and the text "5件商品共计:￥14.5".
                    for (int i=0;i<dataBeanList.size();i++){
                        if (dataBeanList.get(i).isSelect()){
                            if (!dataBeanList.get(i).getSupplierUnique().equals("")) {
                                double monrr = dataBeanList.get(i).getHeji();//共计的价钱
                                goodsnum += dataBeanList.get(i).getPurchaseNum();
                                money += monrr;
                                String goodsBarcode1 = dataBeanList.get(i).getGoodsBarcode(); //商品id
                                int detailCount1 = dataBeanList.get(i).getPurchaseNum();//数量
                                String supplierUnique1 = dataBeanList.get(i).getSupplierUnique();
                                goodsBarcode += goodsBarcode1+",";
                                detailCount += detailCount1 + ",";
                                supplierUnique += supplierUnique1+",";
                            }
                        }
                    }
                    goods_num = goodsnum;
                    text_nummoney.setText(goodsnum+"件商品共计:￥"+money);

                }else {
                    // The deselect path clears every row's flag, so the recount gives 0 items and
                    // ￥0.0. With goods_num at 0, the purchase button is blocked until a later
                    // selection rebuilds the strings.
                    Drawable drawable = getResources().getDrawable(R.drawable.ico_unchecked);
                    id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                            null, null);
                    for (int i2=0;i2<dataBeanList.size();i2++){
                        dataBeanList.get(i2).setSelect(false);
                    }
                    double money = 0.0;
                    int goodsnum = 0;
                    //价钱计算
                    for (int i=0;i<dataBeanList.size();i++){
                        if (dataBeanList.get(i).isSelect()){
                            if (!dataBeanList.get(i).getSupplierUnique().equals("")) {
                                double monrr = dataBeanList.get(i).getHeji();//共计的价钱
                                goodsnum += dataBeanList.get(i).getPurchaseNum();
                                money += monrr;
                            }
                        }
                    }
                    goods_num = goodsnum;
                    text_nummoney.setText(goodsnum+"件商品共计:￥"+money);
                }
                // Redraws the rows so their new select flags show.
                kuCunAdapter.notifyDataSetChanged();
            }
        });
        //采购
        btn_caigou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // goods_num is the item count from the last recount, not the number of rows; zero
                // means nothing orderable is selected.
                if (goods_num > 0){
                    showDialog1();
                }else {
                    Toast.makeText(getActivity(),"请选择采购商品",Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Runs while dataBeanList is still empty, so it shows the unchecked icon and
        // "0件商品共计:￥0.0".
        quxuan(false);
    }

    /**
     * Recomputes the count, the total and the three order strings from the rows' current select
     * flags without changing any flag. isSelect only chooses the icon. It also notifies the
     * adapter so the rows redraw.
     */
    public void quxuan(boolean isSelect) {
        if (isSelect){
            Drawable drawable = getResources().getDrawable(R.drawable.ico_check);
            id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                    null, null);
        }else {
            Drawable drawable = getResources().getDrawable(R.drawable.ico_unchecked);
            id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                    null, null);
        }
        double money = 0.0;
        int goodsnum = 0;
        //价钱计算
        goodsBarcode = "";
        detailCount = "";
        supplierUnique = "";
        for (int i=0;i<dataBeanList.size();i++){
            if (dataBeanList.get(i).isSelect()){
                if (!dataBeanList.get(i).getSupplierUnique().equals("")) {
                    double monrr = dataBeanList.get(i).getHeji();
                    ;//共计的价钱
                    goodsnum += dataBeanList.get(i).getPurchaseNum();
                    money += monrr;
                    String goodsBarcode1 = dataBeanList.get(i).getGoodsBarcode(); //商品id
                    int detailCount1 = dataBeanList.get(i).getPurchaseNum();//数量
                    String supplierUnique1 = dataBeanList.get(i).getSupplierUnique();
                    goodsBarcode += goodsBarcode1 + ",";
                    detailCount += detailCount1 + ",";
                    supplierUnique += supplierUnique1 + ",";
                }
            }
        }
        goods_num = goodsnum;
        text_nummoney.setText(goodsnum+"件商品共计:￥"+money);
        kuCunAdapter.notifyDataSetChanged();
    }

    //eventbus接收数据----新的商品按钮刷新
    @Subscribe
    public void onEventMainThread(FirstEvent event){
        // Does the same recount as quxuan. A message of exactly "true" chooses the checked icon,
        // and any other message chooses the unchecked one. It does not notify the adapter. With no
        // thread mode given, EventBus calls it on the posting thread, so the event must be posted
        // from the main thread because this updates views.
        if (event.getMsg().equals("true")){
            Drawable drawable = getResources().getDrawable(R.drawable.ico_check);
            id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                    null, null);
        }else {
            Drawable drawable = getResources().getDrawable(R.drawable.ico_unchecked);
            id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                    null, null);
        }
        double money = 0.0;
        int goodsnum = 0;
        //价钱计算
        goodsBarcode = "";
        detailCount = "";
        supplierUnique = "";
        for (int i=0;i<dataBeanList.size();i++){
            if (dataBeanList.get(i).isSelect()){
                if (!dataBeanList.get(i).getSupplierUnique().equals("")) {
                    double monrr = dataBeanList.get(i).getHeji();
                    ;//共计的价钱
                    goodsnum += dataBeanList.get(i).getPurchaseNum();
                    money += monrr;
                    String goodsBarcode1 = dataBeanList.get(i).getGoodsBarcode(); //商品id
                    int detailCount1 = dataBeanList.get(i).getPurchaseNum();//数量
                    String supplierUnique1 = dataBeanList.get(i).getSupplierUnique();
                    goodsBarcode += goodsBarcode1 + ",";
                    detailCount += detailCount1 + ",";
                    supplierUnique += supplierUnique1 + ",";
                }
            }
        }
        goods_num = goodsnum;
        text_nummoney.setText(goodsnum+"件商品共计:￥"+money);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onCreateView; no FirstEvent reaches this fragment
        // afterwards.
        EventBus.getDefault().unregister(this);
    }

    private void showDialog1() {
        // The confirmation shows the current total text, for example "5件商品共计:￥14.5". Only the
        // confirm button sends the order, and cancel just closes the dialog.
        String sms = text_nummoney.getText().toString();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("确认对话框");
        builder.setMessage(sms);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                getpiliang();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create().show();
    }
    Context context;

    @Override
    public void onResume() {
        // Reloads the list on every resume, for example when coming back from ShopingCarActivity
        // after a purchase.
        getKuCun();
        super.onResume();
    }

    public void getKuCun() {
        // Sends shopUnique with fixed days=10 and orderType=Asc. The reply comes back through
        // handler under REQUEST_GOODS_CLASSIFY1.
        Thread thread = new Thread(new AccessNetwork("POST", ZURL.getkucunyujing(),"shopUnique="+ MainActivity.shopId+"&days=10&orderType=Asc", handler,
                REQUEST_GOODS_CLASSIFY1,-1));
        thread.start();
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * fragment. handleMessage runs there and updates views for both requests.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_GOODS_CLASSIFY1:
                    //解析json数据
                    int statu = 2;
                    // statu starts at 2, so a reply that is not JSON or has no integer status
                    // counts as empty and leaves the list unchanged.
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json + "responseGoodsClassify------");
                    try {
                        JSONObject object = new JSONObject(json);
                        statu = object.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //2:无内容  1有内容
                    if (statu == 1){
                        Gson gson = new Gson();
                        inventoryBean = gson.fromJson(String.valueOf(json),InventoryBean.class);
                        // The list is refilled in place and a fresh adapter is set, so the
                        // ListView shows exactly the rows of this reply.
                        dataBeanList.clear();
                        for (int k=0;k<inventoryBean.getData().size();k++){
                            dataBeanList.add(inventoryBean.getData().get(k));
                            Log.d("TAGp","---------"+ inventoryBean.getData().get(k).getGoodsName());
                        }
                        kuCunAdapter = new KuCunAdapter(context, dataBeanList);
                        listfive_fragment.setAdapter(kuCunAdapter);
                        kuCunAdapter.notifyDataSetChanged();
                    }

                    break;
                case REQUEST_GOODS_CAI:
                    //解析json数据
                    int status = 2;
                    String goodsbra = msg.obj.toString();
                    Log.i("TAG", "json:" + goodsbra + "responseGoodsClassify------");
                    try {
                        JSONObject object = new JSONObject(goodsbra);
                        status = object.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    //2:无内容  1有内容
                    if (status == 1){
                        // After a successful order, the select-all icon, the CheckBox and mSelect
                        // all return to unselected, so the next tap selects all again.
                        Drawable drawable = getResources().getDrawable(R.drawable.ico_unchecked);
                        id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null,
                                null, null);
                        id_select_all.setChecked(false);
                        mSelect = false;
                        Toast.makeText(context,"采购成功",Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(context, ShopingCarActivity.class);
                        startActivity(intent);

                    }else {
                        // Also shown when the reply could not be parsed, because status then stays
                        // 2.
                        Toast.makeText(context,"采购失败",Toast.LENGTH_SHORT).show();
                    }

            }
        }
    };

    /**
     * Reached only from the confirm button, after goods_num above zero ensured each string has at
     * least one entry ending in a comma. substring drops that last comma, turning "A,B," into
     * "A,B". The three lists stay aligned by position.
     */
    public void getpiliang() {
        // 去掉末尾的逗号
        String goodsBarcode1 = goodsBarcode.substring(0,goodsBarcode.length()-1);
        String detailCount1 = detailCount.substring(0,detailCount.length()-1);
        String supplierUnique1 = supplierUnique.substring(0,supplierUnique.length()-1);
        // The reply comes back through handler under REQUEST_GOODS_CAI.
        Thread   thread = new Thread(new AccessNetwork("POST", ZURL.getcaipl(), "shopUnique="+ MainActivity.shopId+"&goodsBarcode="+goodsBarcode1+"&detailCount="+detailCount1+"&supplierUnique="+supplierUnique1,
                handler,REQUEST_GOODS_CAI,-1));
        thread.start();
    }
}
