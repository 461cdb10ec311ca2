/*
 * Shows the shop's supplier purchase cart, keeps its item selection in step with the server, and
 * leads either to deleting lines or to the settlement screen. Each resume posts shopId to the
 * server on a background AccessNetwork thread. The reply comes back to handler with a what code: 1
 * loads the cart, 2 confirms a delete, and 3 confirms a selection change. Case 1 flattens the
 * per-supplier groups into goodsListBeen, which GoodsCarAdapter displays. A successful selection
 * change triggers a reload, so the checkboxes end up following the server's flags. Adapter
 * callbacks and EventBus FirstEvent messages start selection changes, while onResfresh recomputes
 * the totals. The static fields let static helpers and other classes read the cart list, the
 * barcode string and the current ids.
 */
package cn.bl.mobile.buyhoostore.ui.mygouwuche;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.ShopCarGiftBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.gouwuche.SettlementActivity;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.adapter.GoodsCarAdapter;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.bean.GoodsListBean;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.bean.ShopBean;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopingCarActivity extends Activity {

    private GoodsCarAdapter mShopCartAdapter;
    private List<ShopBean> list;
    /**
     * Flat list of every cart line across all suppliers. It is refilled in place rather than
     * replaced, so it stays the same list object that was handed to GoodsCarAdapter.
     */
    static List<GoodsListBean> goodsListBeen;
    private ImageView id_iv_back;
    private RecyclerView recyclerView;
    private TextView edit_shopcar, jiesuan, total, allsel;
    private ShopCarGiftBean shopCarGiftBean;
    private Dialog mWeiboDialog;
    /**
     * Sum of price times count over the selected lines, recomputed on each adapter refresh.
     */
    private float mTotalPrice1;
    private int mCount;
    private int mPosition;
    /**
     * Whether the select-all control is on; the adapter refresh sets it and each select-all click
     * inverts it.
     */
    private boolean mSelect;
    private ArrayList<GoodsListBean> mGoPayList = new ArrayList<>();
    /**
     * Comma-joined barcodes of the selected lines, built by paycode; it is null until paycode has
     * run once.
     */
    public static StringBuilder stringBuilder;
    /**
     * Cart id taken from the last supplier group of the latest load; it is sent with delete, state
     * and settlement requests.
     */
    public static long purchase_list_unique;
    /**
     * Supplier filter for setstate; 0 makes setstate send an empty supplierUnique instead of one
     * supplier's id.
     */
    public static long supplierUnique;
    public static String shopId = "";
    private TextView id_tv_edit_all;
    private RelativeLayout id_rl_cart_is_empty;
    private List<Long> purlistunique;
    /**
     * Per-line server flags parallel to goodsListBeen, where index i belongs to line i; quxuan
     * reads them.
     */
    private List<Integer> list_state, list_checkAll;
    /**
     * True in settle mode and false in delete mode; it decides what the bottom button does.
     */
    private boolean isedit = true;
    private int editMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopcar);
        EventBus.getDefault().register(this);
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        // shopId must be set here because onResume, which runs after onCreate, posts it to load
        // the cart; a missing key leaves it empty.
        shopId = sp.getString("shopId", "");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows the server's current cart after returning from
        // settlement or another screen.
        getshopcar();
    }

    //初始化控件
    private void initView() {
        id_iv_back = (ImageView) findViewById(R.id.id_iv_back);
        id_iv_back.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                finish();
            }
        });

        id_rl_cart_is_empty = findViewById(R.id.id_rl_cart_is_empty);
        id_tv_edit_all = findViewById(R.id.id_tv_edit_all);
        recyclerView = ((RecyclerView) findViewById(R.id.shopcar_list));
        edit_shopcar = ((TextView) findViewById(R.id.id_tv_edit_all));
        jiesuan = ((TextView) findViewById(R.id.id_tv_totalCount_jiesuan));
        total = (TextView) findViewById(R.id.id_tv_totalPrice);
        allsel = (TextView) findViewById(R.id.id_cb_select_all);
        // These lists must exist before the adapter is built and before the first load fills them.
        goodsListBeen = new ArrayList<>();
        purlistunique = new ArrayList<>();
        list_state = new ArrayList<>();
        list_checkAll = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(ShopingCarActivity.this));
        mShopCartAdapter = new GoodsCarAdapter(ShopingCarActivity.this, goodsListBeen);
        recyclerView.setAdapter(mShopCartAdapter);

        mShopCartAdapter.setOnDeleteClickListener(new GoodsCarAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View v, int position, int mId) {
                mShopCartAdapter.notifyDataSetChanged();
            }
        });
        mShopCartAdapter.setOnEditClickListener(new GoodsCarAdapter.OnEditClickListener() {
            @Override
            public void onEditClick(int position, int mId, int count) {
                // Records the count and position reported by the adapter's edit callback.
                mCount = count;
                mPosition = position;
            }
        });

        //刷新购物车
        mShopCartAdapter.setResfreshListener(new GoodsCarAdapter.OnResfreshListener() {
            @Override
            public void onResfresh(boolean select) {
                mSelect = select;
                if (select) {
                    Drawable drawable = ShopingCarActivity.this.getResources().getDrawable(R.drawable.ico_check);
                    allsel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                } else {
                    Drawable drawable = ShopingCarActivity.this.getResources().getDrawable(R.drawable.ico_unchecked);
                    allsel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                }

                // Rebuilds the totals from scratch on every refresh, so earlier values never
                // accumulate.
                mTotalPrice1 = 0;
                float totolprice = 0;
                mGoPayList.clear();

                for (int i = 0; i < goodsListBeen.size(); i++) {
                    if (goodsListBeen.get(i).isSelect()) {
                        // For example, price "2.5" with count 4 adds 10.0. A price string that is
                        // not a number makes parseFloat throw NumberFormatException.
                        float allprice = Float.parseFloat(goodsListBeen.get(i).getGoodsPrice()) * goodsListBeen.get(i).getGoodsCount();
                        totolprice += allprice;
                        mGoPayList.add(goodsListBeen.get(i));
                    }
                }
                mTotalPrice1 = totolprice;

                total.setText("总价：" + totolprice);
                // In delete mode the button keeps its "删除" label instead of showing the total.
                if (isedit) {
                    jiesuan.setText("结算（" + totolprice + "）");
                }

            }


        });

        //全选点击事件
        allsel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelect = !mSelect;
                if (mSelect == true) {
                    Drawable drawable = ShopingCarActivity.this.getResources().getDrawable(R.drawable.ico_check);
                    allsel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    for (int i = 0; i < goodsListBeen.size(); i++) {
                        goodsListBeen.get(i).setSelect(true);
                        goodsListBeen.get(i).setShopSelect(true);
                    }
                    // setstate sends "1" to select and "2" to unselect. The server's answer (case
                    // 3) then triggers a reload that re-applies the server's flags.
                    checked = "1";
                    ShopingCarActivity.supplierUnique = 0;

                    setstate();
                } else if (mSelect == false) {
                    Drawable drawable = ShopingCarActivity.this.getResources().getDrawable(R.drawable.ico_unchecked);
                    allsel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    for (int i = 0; i < goodsListBeen.size(); i++) {
                        goodsListBeen.get(i).setSelect(false);
                        goodsListBeen.get(i).setShopSelect(false);
                    }
                    checked = "2";
                    ShopingCarActivity.supplierUnique = 0;

                    setstate();
                }
                mShopCartAdapter.notifyDataSetChanged();
            }
        });

        //结算点击事件
        jiesuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete mode: removes the selected lines from the server and from the local list.
                if (!isedit) {

                    if (jiesuan.getText().toString().equals("删除")) {
                        // This must run before the removal loop, because DeleteShopCar builds its
                        // barcode list from the lines that are still selected.
                        DeleteShopCar();
                    }

                    Iterator<GoodsListBean> iterator = goodsListBeen.iterator();
                    while (iterator.hasNext()) {
                        GoodsListBean goodsListBean = iterator.next();
                        if (goodsListBean.isSelect()) {
                            iterator.remove();
                        }
                    }

                    // Once every line is gone, the footer is reset and the screen returns to
                    // settle mode.
                    if (goodsListBeen.size() <= 0) {
                        Drawable drawable = ShopingCarActivity.this.getResources().getDrawable(R.drawable.shopcart_unselected);
                        allsel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        total.setText("总价：0.0");
                        jiesuan.setText("结算（0）");
                        isedit = true;
                    }

                    // Removing a group's first line moves the header role to the next line of that
                    // supplier, so the first-line flags are recomputed.
                    ShopingCarActivity.isSelectFirst(goodsListBeen);
                    mShopCartAdapter.notifyDataSetChanged();
                } else {

                    ToastUtil.showToast(ShopingCarActivity.this, "shopingCar" + goodsListBeen.size());
                    // Settlement starts only when the cart has lines; paycode fills stringBuilder
                    // before it is read for the extra.
                    if (goodsListBeen.size() > 0) {
                        ShopingCarActivity.paycode();
                        Intent intent = new Intent(ShopingCarActivity.this, SettlementActivity.class);
                        intent.putExtra("purchase_list_unique", purchase_list_unique);
                        intent.putExtra("goods_Barcodes", stringBuilder.toString());
                        startActivity(intent);
                    }
                }
            }
        });

        //编辑点击事件
        id_tv_edit_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // editMode only swaps the edit button's label; isedit below drives behaviour, and
                // both flip on every click.
                if (editMode == 0) {
                    id_tv_edit_all.setText("完成");
                    editMode = 1;
                } else if (editMode == 1) {
                    id_tv_edit_all.setText("编辑");
                    editMode = 0;
                }


                if (isedit) {
                    isedit = false;
                    jiesuan.setText("删除");
                    for (GoodsListBean goodsListBean : goodsListBeen) {
                        // The isdel flag on each line tells the adapter to show the lines in
                        // delete mode.
                        goodsListBean.setIsdel(true);
                    }
                    mShopCartAdapter.notifyDataSetChanged();
                } else {
                    isedit = true;
                    jiesuan.setText("结算（0）");
                    for (GoodsListBean goodsListBean : goodsListBeen) {
                        goodsListBean.setIsdel(false);
                    }
                    mShopCartAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * Copies the server flags into the lines, where a value of 1 means selected. Precondition:
     * list_state and list_checkAll hold at least as many entries as goodsListBeen, otherwise
     * get(i) throws IndexOutOfBoundsException. The select-all icon is set to checked whatever the
     * flags are.
     */
    public void quxuan() {
        Drawable drawable = ShopingCarActivity.this.getResources().getDrawable(R.drawable.ico_check);
        allsel.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        for (int i = 0; i < goodsListBeen.size(); i++) {
            if (list_state.get(i) == 1) {
                goodsListBeen.get(i).setSelect(true);
            } else {
                goodsListBeen.get(i).setSelect(false);
            }
        }

        for (int i = 0; i < goodsListBeen.size(); i++) {
            if (list_checkAll.get(i) == 1) {
                goodsListBeen.get(i).setShopSelect(true);
            } else {
                goodsListBeen.get(i).setShopSelect(false);
            }
        }
    }

    //购物车展示
    private void getshopcar() {

        // The loading dialog is closed in handler case 1.
        mWeiboDialog = cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils.createLoadingDialog(ShopingCarActivity.this, "加载中...");
        // The what code 0x01 routes the response to handler case 1.
        new Thread(new AccessNetwork("POST", ZURL.getnewcars(), "shopUnique=" + shopId, handler, 0x01, -1)).start();
    }

    /**
     * Marks the first line of each run of consecutive lines from the same supplier with 1 and the
     * following lines with 2. For example, suppliers A, A, B give 1, 2, 1. An empty list is left
     * untouched.
     */
    static public void isSelectFirst(List<GoodsListBean> goodsListBeen) {

        if (goodsListBeen.size() > 0) {
            goodsListBeen.get(0).setIsFirst(1);
            for (int i = 1; i < goodsListBeen.size(); i++) {
                if (goodsListBeen.get(i).getSupplierUnique() == goodsListBeen.get(i - 1).getSupplierUnique()) {
                    goodsListBeen.get(i).setIsFirst(2);
                } else {
                    goodsListBeen.get(i).setIsFirst(1);
                }
            }
        }

    }

    /**
     * Joins the barcodes of the selected lines and trims the trailing comma; for example,
     * "123,456," becomes "123,456". With nothing selected the string is empty.
     */
    public static void paycode() {
        stringBuilder = new StringBuilder();
        for (GoodsListBean bean : goodsListBeen) {
            if (bean.isSelect()) {
                stringBuilder.append(bean.getGoodsBarcode() + ",");
            }

        }
        if (stringBuilder.length() > 1) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
    }

    private SharedPreferences sp = null;

    /**
     * This handler is created during field initialisation on the UI thread, so handleMessage runs
     * on the main looper and may update views.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The dialog is closed before parsing, so it goes away even when a
                    // JSONException is thrown.
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    String str = (String) msg.obj;
                    Log.i("", str);

                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        jsonObject.isNull("data");
                        JSONArray jsonArray = jsonObject.getJSONArray("data");

                        // Each element overwrites both ids, so the last supplier group's values
                        // remain.
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                            purchase_list_unique = jsonObject1.getLong("purListUnique");
                            supplierUnique = jsonObject1.getLong("supplierUnique");
                            if (j == 0) {
                                if ("null".equals(supplierUnique)) {
                                    setupViewsShow();
                                }
                            }
                        }

                        // Only status 1 replaces the lines; any other status keeps the previous
                        // ones, although the flags below are still rebuilt.
                        if (jsonObject.getInt("status") == 1) {
                            JSONArray jsonArray1 = jsonObject.getJSONArray("data");

                            // Gson maps each data element to a ShopBean, whose listDetail holds
                            // that supplier's lines.
                            list = new Gson().fromJson(jsonArray1.toString(), new TypeToken<ArrayList<ShopBean>>() {
                            }.getType());
                            Gson gson = new Gson();
                            shopCarGiftBean = gson.fromJson(String.valueOf(jsonObject), ShopCarGiftBean.class);
                            // The list is cleared in place so the adapter keeps showing this same
                            // list object.
                            goodsListBeen.clear();

                            for (ShopBean bean : list) {
                                List<GoodsListBean> listDetail = bean.getListDetail();
                                for (GoodsListBean goodsListBean : listDetail) {
                                    goodsListBeen.add(goodsListBean);
                                    // purlistunique only grows; each load appends the supplier id
                                    // of every line.
                                    purlistunique.add(goodsListBean.getSupplierUnique());
                                }
                                purchase_list_unique = bean.getPurListUnique();
                                supplierUnique = bean.getSupplierUnique();

                                if (editMode == 0) {
                                    if ("null".equals(supplierUnique)) {
                                        setupViewsShow();
                                    }
                                }
                            }
                        }
                        ShopingCarActivity.isSelectFirst(goodsListBeen);
                        list_state.clear();
                        list_checkAll.clear();

                        // Snapshots each line's server checked and checkAll flags in list order so
                        // that quxuan can apply them.
                        for (int i = 0; i < goodsListBeen.size(); i++) {
                            list_state.add(goodsListBeen.get(i).getChecked());
                            list_checkAll.add(goodsListBeen.get(i).getCheckAll());
                        }
                        // An empty cart hides the list and shows the empty-cart layout instead.
                        if (goodsListBeen.isEmpty()) {
                            setupViewsShow();
                        } else {
                            quxuan();
                        }
                        mShopCartAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case (2):
                    String str2 = (String) msg.obj;
                    Log.i("", str2);
                    try {
                        JSONObject zhucejson = new JSONObject(str2);
                        String sta = zhucejson.getString("status");
                        // The status is compared as a string, and only "0" shows the success
                        // toast.
                        if (sta.equals("0")) {
                            ToastUtil.showToast(ShopingCarActivity.this, "删除成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    break;
                case (3):
                    String str3 = (String) msg.obj;
                    Log.i("", str3);
                    try {
                        JSONObject shopjson = new JSONObject(str3);
                        int sta = shopjson.getInt("status");
                        // A successful state change reloads the cart, so the selection shown
                        // always comes from the server.
                        if (sta == 1) {
                            getshopcar();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }

        }

    };
    /**
     * Sets the recycler view to GONE and makes the empty-cart layout visible.
     */
    private void setupViewsShow() {
        recyclerView.setVisibility(View.GONE);
        id_rl_cart_is_empty.setVisibility(View.VISIBLE);
    }

    //接收消息通知全选刷新页面
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // "A" reloads the cart. "ghs"/"fghs" select or unselect one supplier's group.
        // "goodstrue"/"goodsfalse" select or unselect a single line, using values the adapter left
        // in its static fields.
        String msg = event.getMsg();
        if (msg.equals("A")) {
            getshopcar();
        } else if (msg.equals("ghs")) {
            supplierUnique = GoodsCarAdapter.goods_supplier;
            checked = "1";
            setstate();
        } else if (msg.equals("fghs")) {
            supplierUnique = GoodsCarAdapter.goods_supplier;
            checked = "2";
            setstate();
        } else if (msg.equals("goodstrue")) {
            supplierUnique = GoodsCarAdapter.goods_supplier;
            checked = "1";
            // goods_Barcodes and giftMessage are assigned only by the goods events, so later
            // supplier-level or select-all calls resend the last values.
            goods_Barcodes = GoodsCarAdapter.goodsbarcodetrue;
            giftMessage = GoodsCarAdapter.giftMessage;
            setstate();
        } else if (msg.equals("goodsfalse")) {
            supplierUnique = GoodsCarAdapter.goods_supplier;
            goods_Barcodes = GoodsCarAdapter.goodsbarcodetrue;
            giftMessage = GoodsCarAdapter.giftMessage;
            checked = "2";
            setstate();
        }

    }

    /**
     * Posts the barcodes of the selected lines for the current cart id; the reply goes to handler
     * case 2.
     */
    public void DeleteShopCar() {
        ShopingCarActivity.paycode();
        String goods_Barcodes = stringBuilder.toString();
        new Thread(new AccessNetwork("POST", ZURL.deletesome2(), "purListUnique=" + purchase_list_unique + "&goodsBarcodes=" + goods_Barcodes, handler, 0x02, -1)).start();
    }

    private String goods_Barcodes = "";
    private String checked = "";
    private String giftMessage = "";

    /**
     * Posts the selection change with the current field values. When supplierUnique is 0 the field
     * is sent empty; for example, "supplierUnique=&purListUnique=...&checked=1". The reply goes to
     * case 3.
     */
    public void setstate() {
        if (supplierUnique == 0) {
            new Thread(new AccessNetwork("POST", ZURL.getgoodsstate(), "supplierUnique=" + "&purListUnique=" + purchase_list_unique + "&goodsBarcode=" + goods_Barcodes + "&checked=" + checked + "&giftMessage=" + giftMessage, handler, 0x03, -1)).start();
        } else {
            new Thread(new AccessNetwork("POST", ZURL.getgoodsstate(), "supplierUnique=" + supplierUnique + "&purListUnique=" + purchase_list_unique + "&goodsBarcode=" + goods_Barcodes + "&checked=" + checked + "&giftMessage=" + giftMessage, handler, 0x03, -1)).start();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; the activity finishes and the event is reported as
        // not handled.
        if (keyCode == 4) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so that EventBus no longer delivers events to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
        this.finish();
        super.onDestroy();
    }
}
