/*
 * Shows the shop's stock-warning list, lets the user pick rows and submits the picked rows as one
 * batch purchase. getKuCun posts its request on a worker thread, and handler rebuilds dataBeanList
 * and the KuCunAdapter from the reply. The adapter's refresh listener, the select-all box and
 * EventBus FirstEvent posts all work on the same selection state. Each path that recomputes totals
 * rebuilds goodsBarcode, detailCount, supplierUnique and goods_num from the row flags, counting
 * only rows whose supplier is non-empty. btn_caigou needs goods_num above zero before it shows the
 * confirm dialog, whose OK sends those strings through getpiliang; a successful reply resets
 * select-all and opens ShopingCarActivity.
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

public class FiveFragment extends Fragment {
    private View five_layout;

    ListView listfive_fragment;
    LinearLayout lin_quanxuan;
    private int mCount;
    private int mPosition;
    Button btn_caigou;
    /**
     * Select-all state. The select-all click toggles it, and the adapter's refresh listener
     * overwrites it, so it follows what the rows report.
     */
    private boolean mSelect;
    private CheckBox id_select_all;
    TextView text_nummoney;
    Context context;
    String st = "0";
    /**
     * The list object the adapter, the click handlers, quxuan and the event handler all read;
     * handler refills it in place rather than replacing it.
     */
    List<InventoryBean.DataBean> dataBeanList = new ArrayList<>();
    KuCunAdapter kuCunAdapter;
    /**
     * Kept in a field so that handler can attach the same listener to each adapter it builds.
     */
    KuCunAdapter.OnResfreshListener resfreshListener;
    InventoryBean inventoryBean;
    /**
     * Request codes that handler switches on to tell the inventory reply apart from the purchase
     * reply.
     */
    public static final int REQUEST_GOODS_CLASSIFY1 = 0;
    public static final int REQUEST_GOODS_CAI = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        five_layout = inflater.inflate(R.layout.fragment_five, container, false);
        // 注册EventBus. A view rebuilt before onDestroy finds it still registered, and EventBus
        // throws on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This context is shared by the adapter, the confirm dialog and every toast.
        context = getActivity();
        inintView(five_layout);

        return five_layout;
    }

    private void inintView(View five_layout) {
        listfive_fragment = (ListView) five_layout.findViewById(R.id.listfive_fragment);
        id_select_all = (CheckBox) five_layout.findViewById(R.id.id_select_all);
        text_nummoney = (TextView) five_layout.findViewById(R.id.text_nummoney);
        btn_caigou = (Button) five_layout.findViewById(R.id.btn_caigou);
        // The reply is handled later through handler, which fills whatever list dataBeanList holds
        // at that point, i.e. the list created on the next line.
        getKuCun();
        dataBeanList = new ArrayList<>();
        kuCunAdapter = new KuCunAdapter(context, dataBeanList);
        listfive_fragment.setAdapter(kuCunAdapter);



        kuCunAdapter.setResfreshListener(resfreshListener = new KuCunAdapter.OnResfreshListener() {
            @Override
            public void onResfresh(boolean resfresh) {

                // Keeping mSelect in step means the next select-all tap toggles from the state the
                // rows show, e.g. after the adapter reports true, one tap clears everything.
                mSelect = resfresh;
                if (resfresh) {
                    Drawable mycollect = getResources().getDrawable(R.drawable.ico_check);
                    id_select_all.setCompoundDrawablesWithIntrinsicBounds(mycollect, null, null, null);

                } else {
                    Drawable mycollect = getResources().getDrawable(R.drawable.ico_unchecked);
                    id_select_all.setCompoundDrawablesWithIntrinsicBounds(mycollect, null, null, null);
                }

            }
        });


//设置全选的点击事件
        id_select_all.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Each tap flips the state; true selects every row that has a supplier, false
                // clears every row.
                mSelect = !mSelect;
                if (mSelect) {

                    // The check icon is set only if at least one row has a non-empty supplier;
                    // with none, the icon keeps its previous look and nothing is selected.
                    for (int m = 0; m < dataBeanList.size(); m++) {
                        if(!dataBeanList.get(m).getSupplierUnique().equals("")){
                            Drawable mycollect = getResources().getDrawable(R.drawable.ico_check);
                            id_select_all.setCompoundDrawablesWithIntrinsicBounds(mycollect, null, null, null);
                        }


                    }


                    // Rows with an empty supplier are skipped here and by every total below, so
                    // they can never be part of a purchase.
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if(!dataBeanList.get(i).getSupplierUnique().equals("")){
                            dataBeanList.get(i).setSelect(true);
                        }
                    }

                    // Cleared before rebuilding so a previous selection is not carried into the
                    // request.
                    goodsBarcode="";
                    detailCount="";
                    supplierUnique="";
                    double sum = 0;
                    int num = 0;
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if (dataBeanList.get(i).isSelect() && !dataBeanList.get(i).getSupplierUnique().equals("")) {

                            double money = dataBeanList.get(i).getHeji();
                            num += dataBeanList.get(i).getPurchaseNum();
                            sum += money;
                            String goodsBarcode1 = dataBeanList.get(i).getGoodsBarcode();
                            int detailCount1 =dataBeanList.get(i).getPurchaseNum();
                            String supplierUnique1 = dataBeanList.get(i).getSupplierUnique();

                            // Each value gets a trailing comma, e.g. rows (barcode A, count 2,
                            // supplier S1) and (B, 3, S2) give "A,B,", "2,3," and "S1,S2,";
                            // getpiliang strips the last comma.
                            goodsBarcode += goodsBarcode1+",";
                            detailCount +=detailCount1+",";
                            supplierUnique+=supplierUnique1+",";
                        }
                    }
                    goods_num = num;
                    text_nummoney.setText(num + "件商品共计:" + "￥" + sum);

                } else {
                    Drawable mycollect = getResources().getDrawable(R.drawable.ico_unchecked);
                    id_select_all.setCompoundDrawablesWithIntrinsicBounds(mycollect, null, null, null);

                    // Deselect clears every row, including supplier-less ones, so the loop below
                    // always ends with num 0 and the footer reads 0件商品共计:￥0.0.
                    for (int i = 0; i < dataBeanList.size(); i++) {

                        dataBeanList.get(i).setSelect(false);


                    }
                    double sum = 0;
                    int num = 0;
                    for (int i = 0; i < dataBeanList.size(); i++) {


                        if (dataBeanList.get(i).isSelect() && !dataBeanList.get(i).getSupplierUnique().equals("")) {
                            double money = dataBeanList.get(i).getHeji();
                            num += dataBeanList.get(i).getPurchaseNum();

                            sum += money;
                        }
                    }
                    goods_num = num;
                    text_nummoney.setText(num + "件商品共计:" + "￥" + sum);

                }

                // Redraws rows so their own check marks match the flags just changed.
                kuCunAdapter.notifyDataSetChanged();


            }
        });


//采购
        btn_caigou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // goods_num is the summed purchase count from the last recompute; zero means
                // nothing usable is selected, so the dialog and request are skipped.
                if(goods_num>0){
                    showDialog1();
                }
                else {
                    Toast.makeText(getActivity(),"请选择采购商品",Toast.LENGTH_SHORT).show();
                }


            }
        });

        // Starts the icon unchecked and the footer at the current totals; with no rows loaded it
        // reads 0件商品共计:￥0.0.
        quxuan(false);
    }
    String goodsBarcode = "";
    String detailCount = "";
    String supplierUnique = "";
    int goods_num = 0;
    /**
     * The argument only picks the icon; totals and the three comma-joined strings always come from
     * the row flags, exactly as in the select-all branch.
     */
    public void quxuan(boolean ture) {


        if (ture) {
            Drawable mycollect = getResources().getDrawable(R.drawable.ico_check);
            id_select_all.setCompoundDrawablesWithIntrinsicBounds(mycollect, null, null, null);

        } else {
            Drawable mycollect = getResources().getDrawable(R.drawable.ico_unchecked);
            id_select_all.setCompoundDrawablesWithIntrinsicBounds(mycollect, null, null, null);
        }
        goodsBarcode="";
        detailCount="";
        supplierUnique="";
        double sum = 0;
        int num = 0;
        for (int i = 0; i < dataBeanList.size(); i++) {

            if (dataBeanList.get(i).isSelect()&& !dataBeanList.get(i).getSupplierUnique().equals("")) {

                double money = dataBeanList.get(i).getHeji();
                num += dataBeanList.get(i).getPurchaseNum();
                sum += money;
                String goodsBarcode1 = dataBeanList.get(i).getGoodsBarcode();
                int detailCount1 =dataBeanList.get(i).getPurchaseNum();
                String supplierUnique1 = dataBeanList.get(i).getSupplierUnique();

                goodsBarcode += goodsBarcode1+",";
                detailCount +=detailCount1+",";
                supplierUnique+=supplierUnique1+",";
            }
        }
        goods_num = num;
        text_nummoney.setText(num + "件商品共计:" + "￥" + sum);
        // Unlike onEventMainThread, this also redraws the list.
        kuCunAdapter.notifyDataSetChanged();
    }

    //接收
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // A message of exactly "true" shows the check icon; any other message shows the unchecked
        // one.
        if (event.getMsg().equals("true")) {
            Drawable mycollect = getResources().getDrawable(R.drawable.ico_check);
            id_select_all.setCompoundDrawablesWithIntrinsicBounds(mycollect, null, null, null);

        } else {
            Drawable mycollect = getResources().getDrawable(R.drawable.ico_unchecked);
            id_select_all.setCompoundDrawablesWithIntrinsicBounds(mycollect, null, null, null);
        }
        goodsBarcode="";
        detailCount="";
        supplierUnique="";
        double sum = 0;
        int num = 0;
        // Same recompute as quxuan, but without notifyDataSetChanged, so row views are not redrawn
        // here.
        for (int i = 0; i < dataBeanList.size(); i++) {

            if (dataBeanList.get(i).isSelect()&& !dataBeanList.get(i).getSupplierUnique().equals("")) {

                double money = dataBeanList.get(i).getHeji();
                num += dataBeanList.get(i).getPurchaseNum();
                sum += money;
                String goodsBarcode1 = dataBeanList.get(i).getGoodsBarcode();
                int detailCount1 =dataBeanList.get(i).getPurchaseNum();
                String supplierUnique1 = dataBeanList.get(i).getSupplierUnique();


                goodsBarcode += goodsBarcode1+",";
                detailCount +=detailCount1+",";
                supplierUnique+=supplierUnique1+",";
            }
        }
        goods_num = num;
        text_nummoney.setText(num + "件商品共计:" + "￥" + sum);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销EventBus
        EventBus.getDefault().unregister(this);

    }


    private void showDialog1() {

        // The dialog reuses the footer text, so it confirms the same item count and total that the
        // user sees.
        String string = text_nummoney.getText().toString();


        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("确认对话框");
        dialog.setMessage(string);
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Only the positive button sends the purchase; the negative button just closes the
                // dialog.
                getpiliang();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.create().show();




    }



    @Override
    public void onResume() {
       // Reloads the stock-warning list each time the fragment resumes, so the rows reflect the
       // server after returning from the cart.
       getKuCun();
        super.onResume();
    }

    public void getKuCun() {

        String urlPath1 = ZURL.getkucunyujing();

        StringBuffer sb1 = new StringBuffer();
        // Form-encoded body: shop id, a days value of 5 and ascending order.
        sb1.append("shopUnique=" + MainActivity.shopId);
        sb1.append("&days=" + "5");
        sb1.append("&orderType=" + "Asc");

        // 启动子线程请求访问网络
        Thread thread1 = new Thread(new AccessNetwork("POST", urlPath1, sb1.toString(), handler,
                REQUEST_GOODS_CLASSIFY1, -1));
        thread1.start();

    }

    public void getpiliang() {

        // Safe to cut one character only because btn_caigou requires goods_num > 0, which means at
        // least one row was appended and each string ends with a comma.
        String goodsBarcode1 = goodsBarcode.substring(0,goodsBarcode.length()-1);
        String detailCount1 = detailCount.substring(0,detailCount.length()-1);
        String supplierUnique1 = supplierUnique.substring(0,supplierUnique.length()-1);

        String urlPath1 = ZURL.getcaipl();

        StringBuffer sb1 = new StringBuffer();
        sb1.append("shopUnique=" + MainActivity.shopId);
        // Values are sent as built, so the n-th barcode, count and supplier belong to the same
        // row.
        sb1.append("&goodsBarcode=" + goodsBarcode1);
        sb1.append("&detailCount=" + detailCount1);
        sb1.append("&supplierUnique=" + supplierUnique1);

        // 启动子线程请求访问网络
        Thread thread1 = new Thread(new AccessNetwork("POST", urlPath1, sb1.toString(), handler,
                REQUEST_GOODS_CAI, -1));
        thread1.start();




    }

    /**
     * Both network threads report here; msg.obj carries the response body and msg.what the request
     * code passed to AccessNetwork.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case REQUEST_GOODS_CLASSIFY1:
                    String json = (String) msg.obj.toString();
                    Log.i("TAG", "json:" + json + "responseGoodsClassify------");
                    // Starts at 2 so a body that is not JSON or lacks status counts as not
                    // successful: the inventory case then leaves the list unchanged and the
                    // purchase case shows the failure toast.
                    int status = 2;
                    try {
                        JSONObject object = new JSONObject(json);
                        status = object.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        //解析数据


                        Gson gson = new Gson();

                        inventoryBean = gson.fromJson(String.valueOf(json), InventoryBean.class);

                        // Cleared and refilled in place so code holding dataBeanList sees the new
                        // rows without reassignment.
                        dataBeanList.clear();
                        for (int i = 0; i < inventoryBean.getData().size(); i++) {
                            dataBeanList.add(inventoryBean.getData().get(i));
                        }

                        // A new adapter is built for each reply, so the listener must be attached
                        // again on the next line.
                        kuCunAdapter = new KuCunAdapter(context, dataBeanList);
                        // The new adapter reports to the same listener, so mSelect and the icon
                        // keep following the rows.
                        kuCunAdapter.setResfreshListener(resfreshListener);
                        listfive_fragment.setAdapter(kuCunAdapter);
                        kuCunAdapter.notifyDataSetChanged();

                    }
                    break;
                case REQUEST_GOODS_CAI:

                    String json2 = (String) msg.obj.toString();
                    Log.i("TAG", "json:" + json2 + "responseGoodsClassify------");
                    int status2 = 2;
                    try {
                        JSONObject object2 = new JSONObject(json2);
                        status2 = object2.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status2 == 1) {
                        // After a successful purchase, the select-all icon, the checkbox and
                        // mSelect return to unselected, so the next tap selects again.
                        Drawable mycollect = getResources().getDrawable(R.drawable.ico_unchecked);
                id_select_all.setCompoundDrawablesWithIntrinsicBounds(mycollect, null, null, null);
                id_select_all.setChecked(false);
                mSelect =false;
                        Toast.makeText(context,"采购成功",Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(context, ShopingCarActivity.class);
                        startActivity(intent);


                    }else {
                        // Also shown when the reply cannot be parsed, since status2 then stays 2.
                        Toast.makeText(context,"采购失败",Toast.LENGTH_SHORT).show();

                    }

                    break;
                default:
                    break;
            }
        }
    };
}
