/*
 * Shows the stock items that the stock-warning service returns, and lets the user tick items and
 * submit them as one batch purchase. A POST to the stock-warning URL sends its reply to the shared
 * handler, which fills dataBeanList and rebuilds the list adapter. The select-all checkbox, quxuan
 * and FirstEvent events each recompute the selected count, the money total and three comma-joined
 * request strings from the items' select flags. The purchase button reads those strings through a
 * confirm dialog and getpiliang, and a successful purchase resets select-all and opens the
 * shopping-cart screen.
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

/**
 * Runs all view, network-reply and event work through shared fields, so the select and purchase
 * state lives in the fields below rather than in method locals.
 */
public class TenFiveFragment extends Fragment {
    ListView listfive_fragment;
    KuCunAdapter kuCunAdapter;

    /**
     * This list is both the adapter's data and the source of every total, so rows must be changed
     * in place (clear/add) for the adapter to stay in step.
     */
    List<InventoryBean.DataBean> dataBeanList = new ArrayList<>();

    InventoryBean inventoryBean;
    Context context;

    private CheckBox id_select_all;
    /**
     * Toggled on each select-all click; it is separate from the CheckBox's own checked state and
     * is reset only by a successful purchase.
     */
    private boolean mSelect;
    TextView text_nummoney;
    LinearLayout lin_quanxuan;
    /**
     * Sum of purchaseNum over the selected rows that have a supplier; the purchase button only
     * opens the dialog when this is above zero.
     */
    int goods_num;

    /**
     * These three strings are built in the same row order, each entry followed by a comma, so
     * position i in each refers to the same item.
     */
    String goodsBarcode = "";
    String detailCount = "";
    String supplierUnique = "";

    Button btn_caigou;

    private View five_layout;

    /**
     * These are the message what codes that the handler switches on to tell a stock-list reply
     * from a purchase reply.
     */
    public static final int REQUEST_GOODS_CLASSIFY1 = 0;
    public static final int REQUEST_GOODS_CAI = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        five_layout = inflater.inflate(R.layout.fragment_five, container, false);

        // This pairs with the unregister in onDestroy. EventBus throws if the same subscriber is
        // registered twice, and a view rebuilt before onDestroy finds it still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Kept so the handler and dialogs can use a Context after the view is built.
        context = getActivity();

        inintView(five_layout);

        return five_layout;
    }

    private void inintView(View five_layout) {
        listfive_fragment = five_layout.findViewById(R.id.listfive_fragment);
        id_select_all = five_layout.findViewById(R.id.id_select_all);
        text_nummoney = five_layout.findViewById(R.id.text_nummoney);
        btn_caigou = five_layout.findViewById(R.id.btn_caigou);

        // Starts the stock request before the list and adapter exist; the reply is handled later,
        // so it fills whatever list the field holds at that point.
        getKuCun();
        // Replaces the list created at field init, so the adapter built next and the handler share
        // this new instance.
        dataBeanList = new ArrayList<>();
        kuCunAdapter = new KuCunAdapter(context, dataBeanList);
        listfive_fragment.setAdapter(kuCunAdapter);


        id_select_all.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The icon is set from mSelect rather than from the CheckBox's checked state.
                mSelect = !mSelect;
                if (mSelect) {

                    // The checked icon is applied only if at least one row has a non-empty
                    // supplierUnique; with an empty list or no supplied rows the icon stays as it
                    // was.
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if (!dataBeanList.get(i).getSupplierUnique().equals("")) {
                            Drawable drawable = getResources().getDrawable(R.drawable.ico_check);
                            id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        }
                    }

                    // Rows with an empty supplierUnique are never marked selected, so they can't
                    // enter a purchase.
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if (!dataBeanList.get(i).getSupplierUnique().equals("")) {
                            dataBeanList.get(i).setSelect(true);
                        }
                    }

                    // Reset before rebuilding so repeated select-all clicks don't append duplicate
                    // entries.
                    goodsBarcode = "";
                    detailCount = "";
                    supplierUnique = "";

                    int count = 0;// 数量
                    double totalPrice = 0.0;// 金额

                    // E.g. two selected rows with barcodes A and B and counts 3 and 2 give count
                    // 5, goodsBarcode "A,B,", detailCount "3,2,".
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if (dataBeanList.get(i).isSelect() && !dataBeanList.get(i).getSupplierUnique().equals("")) {

                            double heji = dataBeanList.get(i).getHeji();
                            count = count + dataBeanList.get(i).getPurchaseNum();
                            totalPrice = totalPrice + heji;

                            String goodsBarcode1 = dataBeanList.get(i).getGoodsBarcode();
                            int purchaseNum1 = dataBeanList.get(i).getPurchaseNum();
                            String supplierUnique1 = dataBeanList.get(i).getSupplierUnique();

                            goodsBarcode = goodsBarcode + goodsBarcode1 + ",";
                            detailCount = detailCount + purchaseNum1 + ",";
                            supplierUnique = supplierUnique + supplierUnique1 + ",";

                        }
                    }

                    // The purchase button's check reads this value, not the text shown to the
                    // user.
                    goods_num = count;
                    text_nummoney.setText(count + "件商品共计:￥" + totalPrice);
                } else {



                    // Clears every row, including those without a supplier, so the totals below
                    // always come to 0.
                    Drawable drawable = getResources().getDrawable(R.drawable.ico_unchecked);
                    id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        dataBeanList.get(i).setSelect(false);
                    }

                    int count = 0;// 数量
                    double totalPrice = 0.0;// 金额
                    // The request strings are not reset on this branch, but goods_num becomes 0,
                    // so the purchase button will not use them.
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if (dataBeanList.get(i).isSelect() && !dataBeanList.get(i).getSupplierUnique().equals("")) {

                            double heji = dataBeanList.get(i).getHeji();
                            count = count + dataBeanList.get(i).getPurchaseNum();
                            totalPrice = totalPrice + heji;
                        }
                    }

                    goods_num = count;
                    text_nummoney.setText(count + "件商品共计:￥" + totalPrice);
                }


                kuCunAdapter.notifyDataSetChanged();
            }
        });

        btn_caigou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A positive count means at least one entry was appended, so getpiliang's trimming
                // of the last comma has a character to remove.
                if (goods_num > 0) {
                    showDialog1();
                } else {
                    Toast.makeText(getActivity(), "请选择采购商品", Toast.LENGTH_SHORT).show();
                }


            }
        });
        // Runs the shared recount once with the unchecked icon; on the fresh empty list this shows
        // 0 items and a 0.0 total.
        quxuan(false);

    }

    /**
     * Sets the select-all icon from the flag, then rebuilds count, total and the three request
     * strings from each row's select flag. It also refreshes the list, so rows redraw after an
     * outside change.
     */
    public void quxuan(boolean is) {
        // 是否在选中状态
        if (is) {
            Drawable drawable = getResources().getDrawable(R.drawable.ico_check);
            id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ico_unchecked);
            id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // 经过判断过后 执行下面合计或其 他操作
        int count = 0;// 数量
        double totalPrice = 0.0;// 金额

        goodsBarcode = "";
        detailCount = "";
        supplierUnique = "";

        // Only rows that are selected and have a supplier count, matching the select-all rule
        // above.
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (dataBeanList.get(i).isSelect() && !dataBeanList.get(i).getSupplierUnique().equals("")) {

                double heji = dataBeanList.get(i).getHeji();
                count = count + dataBeanList.get(i).getPurchaseNum();
                totalPrice = totalPrice + heji;

                String goodsBarcode1 = dataBeanList.get(i).getGoodsBarcode();
                int purchaseNum1 = dataBeanList.get(i).getPurchaseNum();
                String supplierUnique1 = dataBeanList.get(i).getSupplierUnique();

                goodsBarcode = goodsBarcode + goodsBarcode1 + ",";
                detailCount = detailCount + purchaseNum1 + ",";

                supplierUnique = supplierUnique + supplierUnique1 + ",";

            }
        }
        // The summary text here is also what showDialog1 shows as its message.
        goods_num = count;
        text_nummoney.setText(count + "件商品共计:￥" + totalPrice);
        kuCunAdapter.notifyDataSetChanged();
    }


    /**
     * Does the same recount as quxuan, choosing the icon by whether the event message equals
     * "true". It does not call notifyDataSetChanged, so list rows are not redrawn here.
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // 是否在选中状态
        if (event.getMsg().equals("true")) {
            Drawable drawable = getResources().getDrawable(R.drawable.ico_check);
            id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.ico_unchecked);
            id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        // 经过判断过后 执行下面合计或其 他操作
        int count = 0;// 数量
        double totalPrice = 0.0;// 金额

        goodsBarcode = "";
        detailCount = "";
        supplierUnique = "";

        for (int i = 0; i < dataBeanList.size(); i++) {
            if (dataBeanList.get(i).isSelect() && !dataBeanList.get(i).getSupplierUnique().equals("")) {

                double heji = dataBeanList.get(i).getHeji();
                count = count + dataBeanList.get(i).getPurchaseNum();
                totalPrice = totalPrice + heji;

                String goodsBarcode1 = dataBeanList.get(i).getGoodsBarcode();
                int purchaseNum1 = dataBeanList.get(i).getPurchaseNum();
                String supplierUnique1 = dataBeanList.get(i).getSupplierUnique();

                goodsBarcode = goodsBarcode + goodsBarcode1 + ",";
                detailCount = detailCount + purchaseNum1 + ",";
                supplierUnique = supplierUnique + supplierUnique1 + ",";

            }
        }
        // Keeps goods_num in step with the event's recount so the purchase button sees the new
        // selection.
        goods_num = count;
        text_nummoney.setText(count + "件商品共计:￥" + totalPrice);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only in onDestroy, so events can still arrive while the view is gone but the
        // fragment lives.
        EventBus.getDefault().unregister(this);
    }


    private void showDialog1() {

        // The confirm dialog shows the current summary text, so the user sees the count and total
        // about to be bought.
        String text_numMoney = text_nummoney.getText().toString();

        // 先new出一个监听器，设置好监听
        DialogInterface.OnClickListener dialogOnclicListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:// "确认"按钮


                        // Only the positive button sends the purchase; cancel and any other button
                        // just close the dialog.
                        getpiliang();

                        break;

                    case DialogInterface.BUTTON_NEGATIVE:// 取消
                        break;
                    default:
                        break;

                }
            }
        };

        // dialog参数设置
        AlertDialog.Builder builder = new AlertDialog.Builder(context);    // 先得到构造器

        builder.setTitle("确认对话框"); // 设置标题

        builder.setMessage(text_numMoney);    // 设置内容

        builder.setPositiveButton("确定", dialogOnclicListener);
        builder.setNegativeButton("取消", dialogOnclicListener);


        builder.create().show();    // 显示对话框
    }


    /**
     * Receives the replies for both requests; msg.what picks the branch and msg.obj holds the
     * response text.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case REQUEST_GOODS_CAI:

                    String json2 = msg.obj.toString();

                    Log.i("TAG", "json:" + json2 + "responseGoodsClassify------");

                    // Starts at 2 so a reply that fails to parse, or has no status, falls through
                    // to the failure branch.
                    int amess2 = 2;
                    // 提取status
                    try {
                        JSONObject jsonObject = new JSONObject(json2);//json对象
                        amess2 = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A status of 1 counts as success; any other value shows the failure toast.
                    if (amess2 == 1) {

                        Drawable drawable = getResources().getDrawable(R.drawable.ico_unchecked);
                        id_select_all.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        // Resets select-all state so the next click selects again; the rows' own
                        // select flags are left as they are.
                        id_select_all.setChecked(false);
                        mSelect = false;
                        Toast.makeText(context, "采购成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(context, ShopingCarActivity.class);
                        startActivity(intent);

                    } else {
                        Toast.makeText(context, "采购失败", Toast.LENGTH_SHORT).show();
                    }


                    break;
                case REQUEST_GOODS_CLASSIFY1:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json + "responseGoodsClassify------");


                    // Same status rule as the purchase reply: 1 means the stock list was returned,
                    // anything else leaves the list unchanged.
                    int amess = 2;
                    // 提取status
                    try {
                        JSONObject jsonObject = new JSONObject(json);//json对象
                        amess = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (amess == 1) {
                        Gson gson = new Gson();
                        inventoryBean = gson.fromJson(String.valueOf(json), InventoryBean.class);

                        // Cleared and refilled in place, so the list the click listeners read is
                        // the same one the adapter shows.
                        dataBeanList.clear();

                        for (int i = 0; i < inventoryBean.getData().size(); i++) {
                            dataBeanList.add(inventoryBean.getData().get(i));
                            Log.d("TAGp", "---------" + inventoryBean.getData().get(i).getGoodsName());
                        }

                        // Builds a new adapter over the same list and sets it on the ListView each
                        // time the stock list arrives.
                        kuCunAdapter= new KuCunAdapter(context, dataBeanList);
                        listfive_fragment.setAdapter(kuCunAdapter);
                        kuCunAdapter.notifyDataSetChanged();

                    }
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    public void onResume() {
        // Refetches the stock list each time the fragment resumes; with the onCreateView call, the
        // first showing sends two requests.
        getKuCun();
        super.onResume();
    }

    /**
     * 库存预警
     */
    public void getKuCun() {

        final String path = ZURL.getkucunyujing();

        // Asks for items over 15 days, sorted ascending, for the shop in MainActivity.shopId.
        String params = "shopUnique=" + MainActivity.shopId + "&days=15&orderType=Asc";

        // The request runs on a new thread; its reply reaches the handler under
        // REQUEST_GOODS_CLASSIFY1.
        AccessNetwork net = new AccessNetwork("POST", path, params, handler, REQUEST_GOODS_CLASSIFY1, -1);
        new Thread(net).start();

    }


    /**
     * Drops the trailing comma from each joined string and posts them as one batch, e.g. "A,B,"
     * and "3,2," become goodsBarcode=A,B and detailCount=3,2. The strings must be non-empty, which
     * the goods_num check on the purchase button provides.
     */
    public void getpiliang() {

        // 去掉末尾的逗号
        String goodsBarcode1 = goodsBarcode.substring(0, goodsBarcode.length() - 1);
        String detailCount1 = detailCount.substring(0, detailCount.length() - 1);
        String supplierUnique1 = supplierUnique.substring(0, supplierUnique.length() - 1);

        final String path = ZURL.getcaipl();

        String params = "shopUnique=" + MainActivity.shopId + "&goodsBarcode=" + goodsBarcode1
                + "&detailCount=" + detailCount1 + "&supplierUnique=" + supplierUnique1;

        // The purchase reply is handled in the handler's REQUEST_GOODS_CAI branch.
        AccessNetwork net = new AccessNetwork("POST", path, params, handler, REQUEST_GOODS_CAI, -1);
        new Thread(net).start();

    }
}
