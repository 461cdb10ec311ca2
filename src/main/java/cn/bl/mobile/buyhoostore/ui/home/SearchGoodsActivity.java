/*
 * Lets a shop user find goods by a typed keyword or by a scanned barcode from the launching
 * intent, and lists the results page by page in a pull-to-refresh grid. Each search starts a
 * background AccessNetwork POST. The reply comes back to the activity's handler, which parses the
 * JSON with Gson and either replaces or appends to goodslist depending on uptype. Typed keywords
 * are kept as one comma-joined string in the "test" preferences and shown as a history list while
 * the box is empty. The inner grid adapter offers per-item delete and add-to-purchase actions
 * whose replies go to its own handler, and a successful delete reloads page 1.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ClassGoodsAdapter;
import cn.bl.mobile.buyhoostore.bean.ClassGoodsBean;
import cn.bl.mobile.buyhoostore.bean.GoodsBeans;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.fragment.ClssShopFragment;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the search button, the back arrow and the clear-history button,
 * and dispatches on the view id in onClick.
 */
public class SearchGoodsActivity extends Activity implements View.OnClickListener{
    private final String TAG = this.getClass().getSimpleName();

    private EditText goods_edit;
    private TextView tv_search;
    /**
     * Static so the inner adapter's button handlers can read a row's barcode and supplier by
     * position; it is filled only in the REQUEST_ORDERS reply case, which also hands this same
     * list to SearchGoodsAdapter2.
     */
    public static List<GoodsBeans.DataBean> dataBeanList = new ArrayList<GoodsBeans.DataBean>();
    private PullToRefreshGridView gridView;
    /**
     * Static, so both the adapter's handler and the cart-count reply write the badge through the
     * class rather than through an instance.
     */
    public static TextView tv_search_shop_count;//购物车数量
    RelativeLayout global_search_action_bar_rl;//搜索框
    RelativeLayout rel_sao;
    SearchGoodsAdapter2 searchGoodsAdapter2;
    GoodsBeans selectBean;
    SharedPreferences sp = null;//商家id
    /**
     * Read from the "shop" preferences in onCreate and sent as shop_unique by the adapter's delete
     * and add requests; the goods search itself uses MainActivity.shopId instead.
     */
    public static String shopId;//商家id
    ImageButton title_back;//返回
    private SharedPreferences mPref;
    private SharedPreferences.Editor mEditor;
    /**
     * Preference key whose value holds each keyword followed by a comma, e.g. "milk,bread,".
     */
    public static final String KEY_SEARCH_HISTORY_KEYWORD = "key_search_history_keyword";
    String first_history;
    private LinearLayout mSearchHistoryLl;
    String oldText2;//输入的搜索内容
    private Dialog mWeiboDialog;
    /**
     * Request codes that select the matching case in the activity handler when a background reply
     * arrives.
     */
    private static final int REQUEST_ORDERS = 0;
    private static final int REQUEST_ORDERS2 = 1;
    public static final int REQUEST_SHOPSELECT = 3;
    private ArrayAdapter<String> mArrAdapter;
    Context context;
    ImageView shopping_img_cart;//购物车图片
    private ImageView iv_back2;
    private List<String> mHistoryKeywords2 ;
    /**
     * Page last asked for by a pull-up; it is reset to 1 on refresh and on a new search, and
     * stepped back when a load-more reply fails.
     */
    int pageNum = 1;
    /**
     * Static search term sent as goodsMessage, so it outlives this instance; it is cleared on back
     * and in onDestroy so the next search screen starts with no term, and in scan mode
     * getselectgoods overwrites it with the barcode.
     */
    public static String goodsMessage = "";
    ClassGoodsBean classGoodsBean;
    /**
     * Rows shown by ClassGoodsAdapter; cleared for a new first page, appended to on load-more, and
     * indexed by grid position on item click.
     */
    List<ClassGoodsBean.DataBean> goodslist = new ArrayList<ClassGoodsBean.DataBean>();
    ClassGoodsAdapter classGoodsAdapter;
    /**
     * Tells the SHOPSELECT reply how to merge rows: "loading" appends, while "refresh" or ""
     * replaces; the reply resets it to "" afterwards.
     */
    String uptype= "";
    double num_gou;
    String goodsId;//商品id
    String goodsbarcode;//二维码内容
    /**
     * Sent unchanged as groupUnique with every goods search.
     */
    String groupUnique = "-1";
    ListView listView;
    List<String> list;
    /**
     * Static cart count, seeded from ClssShopFragment.sum_white and raised by one on each
     * successful add in the adapter's handler.
     */
    public static int buyNum = 0;//购物车数量
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_goods);
        // Registered here and unregistered in onDestroy, so FirstEvent posts reach
        // onEventMainThread only while the screen exists.
        EventBus.getDefault().register(this);
        buyNum = ClssShopFragment.sum_white;
        mPref = getSharedPreferences("test", Context.MODE_PRIVATE);
        mEditor = mPref.edit();
        sp = getSharedPreferences("shop", MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        context = this;
        // The "barcode" extra picks the mode: "1" means typed search, and any other value is a
        // scanned code that is searched straight away; the extra must be present, because
        // inintView calls equals on it.
        goodsbarcode = getIntent().getStringExtra("barcode");
        // inintView runs first because inintData attaches a listener to tv_search, which inintView
        // looks up.
        inintView();
        inintData();
    }


    private void inintData() {
        tv_search.setOnClickListener(this);
    }

    private void inintView() {
        global_search_action_bar_rl = (RelativeLayout) findViewById(R.id.global_search_action_bar_rl);
        title_back = (ImageButton) findViewById(R.id.title_back);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //判断是输入还是扫码
        rel_sao = (RelativeLayout) findViewById(R.id.rel_sao);
        // In scan mode the search bar is hidden and page 1 is requested at once; the reply is
        // handled on the main thread after onCreate returns, so gridView is assigned by then.
        if (goodsbarcode.equals("1")) {
            global_search_action_bar_rl.setVisibility(View.VISIBLE);
            rel_sao.setVisibility(View.GONE);
        } else {
            global_search_action_bar_rl.setVisibility(View.GONE);
            rel_sao.setVisibility(View.VISIBLE);
            getselectgoods(1);
        }

        iv_back2 = (ImageView) findViewById(R.id.iv_back2);
        iv_back2.setOnClickListener(this);
        goods_edit = (EditText) findViewById(R.id.goods_edit);//搜索框
        tv_search = (TextView) findViewById(R.id.goods_search);//搜索按钮
        gridView = (PullToRefreshGridView) findViewById(R.id.grid_goods);
        gridView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        gridView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        gridView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        gridView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        gridView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        gridView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        gridView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
            @Override
            public void onRefresh(PullToRefreshBase<GridView> refreshView) {

                // The header shows during a pull-down and the footer during a pull-up, so this
                // branch chooses between refresh and load-more.
                if (gridView.isHeaderShown()) {

                    // Set before the request so the reply handler knows to replace the list.
                    uptype = "refresh";

                    getselectgoods(1);
                    pageNum = 1;

                } else if (gridView.isFooterShown()) {
                    uptype = "loading";
                    // Incremented before the request; e.g. with page 2 shown, a pull-up asks for
                    // page 3, and a failed reply steps pageNum back to 2.
                    pageNum ++;
                    getselectgoods(pageNum);



                }
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes goodslist, the list behind ClassGoodsAdapter, which is what the
                // grid shows after a goods search.
                goodsId = goodslist.get(position).getGoodsBarcode();
                Intent intent = new Intent(context, GoodsAddUpdateActivity.class);
                intent.putExtra("goodsBarcode",goodsId);
                intent.putExtra("types","1");
                startActivity(intent);
            }
        });

        findViewById(R.id.clear_history_btn2).setOnClickListener(this);
        goods_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override           //如果actionId是搜索的id，则进行下一步的操作
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes the keyboard's search action without searching; a search starts only
                // from the search button.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    return true;
                }
                return false;
            }
        });
        mHistoryKeywords2 = new ArrayList<>();
        goods_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text reopens the history panel only when saved keywords exist; any typed
                // text hides the panel.
                if (s.length() == 0) {
                    if (mHistoryKeywords2.size() > 0) {
                        //如果没有搜索条目后并不是立即隐藏搜索历史，而是需要加一个判断是否有历史记录
                        mSearchHistoryLl.setVisibility(View.VISIBLE);
                    } else {
                        mSearchHistoryLl.setVisibility(View.GONE);
                    }
                } else {
                    mSearchHistoryLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        goods_edit.requestFocus();//获取焦点
        // Looks up mSearchHistoryLl, which the text watcher above uses as soon as the text
        // changes.
        initSearchHistory();
    }

    public void initSearchHistory() {
        mSearchHistoryLl = (LinearLayout) findViewById(R.id.search_history_ll);
        listView = (ListView) findViewById(R.id.search_history_lv2);
        findViewById(R.id.clear_history_btn2).setOnClickListener(this);
        String history = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        if (!TextUtils.isEmpty(history)) {
            list = new ArrayList();
            // String.split drops trailing empty strings, so a stored "milk,bread," yields exactly
            // [milk, bread]; a keyword that itself contains a comma comes back as two entries.
            String[] strArr = history.split(",");
                for (String str : strArr) {
                    list.add(str);
                }
            // The loaded list replaces the empty one made in inintView; this must happen before
            // the adapter is built, because the adapter keeps the list it is given and save()
            // edits that list in place.
            mHistoryKeywords2 = list;
        }

        if(mHistoryKeywords2.size() > 0) {
            // The panel is shown only in typed mode; in scan mode this branch leaves its
            // visibility unchanged.
            if (goodsbarcode.equals("1")) {
                mSearchHistoryLl.setVisibility(View.VISIBLE);
            }
        } else {
            mSearchHistoryLl.setVisibility(View.GONE);
        }
        mArrAdapter = new ArrayAdapter<>(this, R.layout.item_search_history, mHistoryKeywords2);
        listView.setAdapter(mArrAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking an entry fills the box but does not search; the search button still has
                // to be pressed.
                goods_edit.setText(mHistoryKeywords2.get(position));
                mSearchHistoryLl.setVisibility(View.GONE);
            }
        });
        mArrAdapter.notifyDataSetChanged();
    }


    public void save() {
        String keyword = goods_edit.getText().toString();
        String history = mPref.getString(KEY_SEARCH_HISTORY_KEYWORD, "");
        System.out.println("zlw======="+history);
        // The duplicate test is a substring check on the stored string, so "app" is not saved when
        // "apple," is stored, while "apple" is still saved when only "app," is stored.
        if (!TextUtils.isEmpty(keyword) &&
                !history.contains(keyword)) {
            // At five entries the last, oldest one is dropped before the new keyword goes to the
            // front, so e.g. [e,d,c,b,a] plus f becomes [f,e,d,c,b].
            if (mHistoryKeywords2.size() > 4) {
                Toast.makeText(this, "最多保存5条历史", Toast.LENGTH_SHORT).show();
                // 最多保存5条
                mHistoryKeywords2.remove(mHistoryKeywords2.size() - 1);
            }
            // 将当前关键字添加到最首位
            mHistoryKeywords2.add(0, keyword);

            // 将历史关键字拼成逗号分隔的字符串保存
            if (mHistoryKeywords2.size() > 0) {
                // Rebuilds the whole string with a comma after every keyword, in the format that
                // initSearchHistory splits.
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < mHistoryKeywords2.size(); i++) {
                    builder.append(mHistoryKeywords2.get(i) + ",");
                }
                mEditor.putString(KEY_SEARCH_HISTORY_KEYWORD, builder.toString()).commit();
            } else {
                mEditor.putString(KEY_SEARCH_HISTORY_KEYWORD, keyword + ",").commit();
            }
        }
        // The adapter shares mHistoryKeywords2, so notifying it is enough to show the in-place
        // edits.
        mArrAdapter.notifyDataSetChanged();

    }

    public void cleanHistory() {
        // clear() wipes every key in the "test" preferences, not only the history key; at commit
        // the clear is applied first, leaving only the empty history entry.
        mEditor.clear();
        mEditor.putString(KEY_SEARCH_HISTORY_KEYWORD, "");
        mEditor.commit();
        // Cleared in place rather than replaced, so mArrAdapter, which holds this list, sees it
        // empty.
        mHistoryKeywords2.clear();
        mArrAdapter.notifyDataSetChanged();
        mSearchHistoryLl.setVisibility(View.GONE);
        Toast.makeText(this, "清除搜索历史记录成功", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goods_search://搜索
                // An empty box is not saved and shows a toast, but the search below still runs
                // with an empty term.
                if(goods_edit.getText().length()>0){
                    save();
                }else{
                    Toast.makeText(context, "搜索内容不能为空", Toast.LENGTH_SHORT).show();
                }
                goodsMessage = goods_edit.getText().toString();
                pageNum = 1;

                getselectgoods(1);
                // The dialog is created after the request starts; the reply is handled on this
                // main thread only after onClick returns, so mWeiboDialog is set before the
                // SHOPSELECT case closes it.
                mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "加载中...");
                break;
            case R.id.iv_back2:
                goodsMessage = "";
                finish();
                break;
            case R.id.clear_history_btn2:
                cleanHistory();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        goodsMessage = "";
    }

    /**
     * Grid adapter over GoodsBeans rows with delete and add-to-purchase buttons on each item; it
     * is installed only by the REQUEST_ORDERS reply case, and its button handlers read rows from
     * the static dataBeanList by position.
     */
    public class SearchGoodsAdapter2 extends BaseAdapter {
        private Context context;
        private List<GoodsBeans.DataBean> list;
        private GoodsBeans.DataBean categoryBean;
        private final static int REQUEST_ORDERS = 0;
        private ViewHolder holder;
        private int opratePosition;
        private String supplier_unique = "";//供应商的id
        private String goodsBarcode = "";
        public static final int REQUEST_GOODS_DELETE = 4;
        /**
         * Request codes for this adapter's own handler; REQUEST_ADD_SHOP_CAR has the same value 3
         * as the activity's REQUEST_SHOPSELECT, but the replies go to different handlers.
         */
        private final static int REQUEST_ADD_SHOP_CAR = 3;
        /**
         * Set from the data field of an add-to-purchase reply.
         */
        private String shopCarId = "";//进货单id

        public SearchGoodsAdapter2(Context context, List<GoodsBeans.DataBean> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns null here, and getItemId returns 0 for every row, so the click handlers look
         * rows up in dataBeanList instead.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Log.e("TAG", position + "position");
            // Inflates and caches the child views only when no recycled view is passed in; a
            // recycled view brings its ViewHolder back through the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_gv_goods_search, null);
                holder.iv_goods_image = (ImageView) convertView.findViewById(R.id.iv_goods_image);
                holder.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
                holder.tv_goods_standard = (TextView) convertView.findViewById(R.id.tv_goods_standard);
                holder.tv_goods_Price = (TextView) convertView.findViewById(R.id.tv_goods_Price);
                holder.tv_delete = (Button) convertView.findViewById(R.id.tv_delete);
                holder.tv_kucun = (TextView) convertView.findViewById(R.id.tv_kucun);
                holder.tv_add_shopcar = (Button) convertView.findViewById(R.id.tv_add_shopcar);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            categoryBean = list.get(position);
            String phontoUrl = categoryBean.getGoods_picturepath();
            // The row's picture path is appended to the shop photo base URL.
            String imgUrl = ZURL.getShopPhontoUrl() + phontoUrl;
            ImageLoader.getInstance().displayImage(imgUrl, holder.iv_goods_image);
            holder.tv_goods_name.setText(categoryBean.getGoods_name() + "");
            holder.tv_goods_standard.setText(categoryBean.getGoods_brand() + "");
            //商品的售价
            double goods_Price1 = Double.parseDouble(categoryBean.getGoods_sale_price());
            holder.tv_goods_Price.setText("￥" + goods_Price1);
            holder.tv_kucun.setText(categoryBean.getGoods_count() + "");//数量

            // Deleting needs ClassifyFragment.power_delete "1", which opens a confirmation dialog;
            // "2" shows a no-permission toast, and any other value does nothing.
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断是否授权
                    if (ClassifyFragment.power_delete.equals("1")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setTitle("删除商品");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Reads the row through the static dataBeanList, which is the same
                                // list this adapter was built with.
                                String goodsbarCode = dataBeanList.get(position).getGoods_barcode();
                                getGoodsDelete(goodsbarCode);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    } else if (ClassifyFragment.power_delete.equals("2")) {
                        Toast.makeText(context, "未被授予权限", Toast.LENGTH_SHORT).show();
                    }

                }

            });
            //添加至购物车
            holder.tv_add_shopcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adding needs power_pur "1" and a default supplier; the barcode is stored in
                    // the field before getAddGoodsCar runs, because that method builds its request
                    // from the fields.
                    supplier_unique = dataBeanList.get(position).getDefault_supplier_unique();
                    if (ClassifyFragment.power_pur.equals("1")) {
                        if (supplier_unique == null || supplier_unique.equals("")) {
                            Toast.makeText(context, "没有供货商,请自主采购", Toast.LENGTH_LONG).show();
                        } else {
                            goodsBarcode = dataBeanList.get(position).getGoods_barcode();
                            getAddGoodsCar();
                        }
                    } else if (ClassifyFragment.power_pur.equals("2")) {
                        Toast.makeText(context, "未被授予权限", Toast.LENGTH_SHORT).show();
                    }

                }
            });


            return convertView;
        }

        private class ViewHolder {
            ImageView iv_goods_image;
            GridView gridView;
            TextView tv_goods_name, tv_goods_standard, tv_kucun, goods_jian, tv_shop_count;
            TextView tv_goods_Price;
            Button tv_delete, tv_add_shopcar;

        }

        //删除此商品
        public void getGoodsDelete(String barcode) {
            // Sends shop_unique and goods_barcode; the reply comes back to this adapter's handler
            // under REQUEST_GOODS_DELETE.
            new Thread(new AccessNetwork("POST", ZURL.getGoodsDeleteUrl(), "shop_unique=" + shopId + "&goods_barcode=" + barcode, handler, REQUEST_GOODS_DELETE, -1)).start();

        }

        //添加至进货单
        public void getAddGoodsCar() {
            Log.i("TAG","shop_unique" + shopId + "goods_barcode" + goodsBarcode + "purchase_list_detail_count=1" + "supplier_unique" + supplier_unique);
            // Always orders a quantity of 1 from the row's default supplier.
            new Thread(new AccessNetwork("POST", ZURL.getGoodsAddCarUrl(), "shop_unique=" + shopId + "&goods_barcode=" + goodsBarcode + "&purchase_list_detail_count=1" + "&supplier_unique=" + supplier_unique, handler, REQUEST_ADD_SHOP_CAR, -1)).start();
        }

        /**
         * Bound to the thread that builds the adapter, which is the main thread here, so its
         * replies can update views.
         */
        final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                int status = 1;
                switch (msg.what) {
                    case REQUEST_ADD_SHOP_CAR:
                        String json = msg.obj.toString();
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Add-to-purchase treats status 1 as success, while the delete case
                            // below treats status 0 as success.
                            status = jsonObject.getInt("status");
                            shopCarId = jsonObject.getString("data");
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                        if (status == 1) {
                            // Each successful add raises the shared count by one and writes it to
                            // the badge.
                            buyNum ++;
                            if (buyNum == 0) {
                                SearchGoodsActivity.tv_search_shop_count.setVisibility(View.GONE);
                            } else {
                                SearchGoodsActivity.tv_search_shop_count.setVisibility(View.VISIBLE);
                                SearchGoodsActivity.tv_search_shop_count.setText(buyNum + "");
                            }
                            ToastUtil.showToast(context, "添加至购物车成功");
                        } else {
                            ToastUtil.showToast(context, "暂时没有供应商提供该产品");
                        }
                        break;
                    case REQUEST_GOODS_DELETE:
                        String json2 = msg.obj.toString();
                        try {
                            JSONObject jsonObject = new JSONObject(json2);
                            status = jsonObject.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (status == 0) {
                            ToastUtil.showToast(context, "删除成功");
                            // After a delete, page 1 is requested again through the activity's
                            // getselectgoods, whose reply rebuilds goodslist.
                            searchGoodsAdapter2.notifyDataSetChanged();
                            getselectgoods(1);
                        } else {
                            ToastUtil.showToast(context, "删除失败");
                        }

                        break;
                    case REQUEST_ORDERS:
                        String json1 = msg.obj.toString();
                        Log.i("TAG","json:" + json1);
                        try {
                            JSONObject jsonObject = new JSONObject(json1);
                            status = jsonObject.getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                ;
            }

            ;
        };


    }

    /**
     * In scan mode the scanned code becomes the term on every request, so refresh and load-more
     * keep searching for it.
     */
    public void getselectgoods(int page) {
        if (!goodsbarcode.equals("1")) {
            goodsMessage = goodsbarcode;
        }
        // Asks for 20 goods per page with orderType 1 under MainActivity.shopId; the parameters
        // are joined as-is into the body, and the reply is handled by the activity handler as
        // REQUEST_SHOPSELECT.
        new Thread(new AccessNetwork("POST", ZURL.getSelectGoods(), "shopUnique=" + MainActivity.shopId + "&pageIndex=" + page + "&pageSize=20" + "&orderType=1" + "&goodsMessage=" + goodsMessage + "&groupUnique=" + groupUnique, handler, REQUEST_SHOPSELECT, -1)).start();

    }

    /**
     * Runs on the main thread, where it was created, and switches on the request code that each
     * background request was started with.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            String json = "";
            int status = 1;
            switch (msg.what) {
                // This case treats status 0 as success and fills dataBeanList for
                // SearchGoodsAdapter2; the goods search uses REQUEST_SHOPSELECT instead.
                case REQUEST_ORDERS:
                    json = msg.obj.toString();
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                        Log.i("TAGG",""+json);
                        Gson gson = new Gson();
                        selectBean = gson.fromJson(String.valueOf(jsonObject),GoodsBeans.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 0) {
                            dataBeanList.clear();
                            for (int i = 0; i < selectBean.getData().size(); i ++) {
                                dataBeanList.add(selectBean.getData().get(i));
                            }

                            searchGoodsAdapter2= new SearchGoodsAdapter2( context,dataBeanList);
                            searchGoodsAdapter2.notifyDataSetChanged();
                        gridView.setAdapter(searchGoodsAdapter2);
                        gridView.onRefreshComplete();
                    } else {
                        gridView.onRefreshComplete();
                    }
                    break;

                //判断购物车是否有数据
                case REQUEST_ORDERS2:
                    // Cart count reply from getgoodsNum; the count in data is truncated to an int,
                    // e.g. 3.0 becomes 3, and the badge is updated only when the count is above
                    // zero.
                    json = msg.obj.toString();
                    status = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                        num_gou = jsonObject.getDouble("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        int shopNum = (int)num_gou;
                        if (shopNum > 0) {
                            SearchGoodsActivity.tv_search_shop_count.setVisibility(View.VISIBLE);
                            SearchGoodsActivity.tv_search_shop_count.setText(shopNum + "");
                        }
                    }
                    break;

                case REQUEST_SHOPSELECT:
                    json = msg.obj.toString();
                    // Starting at 2 means a reply that cannot be parsed falls into the failure
                    // branch.
                    status = 2;
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        status = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) {
                        Gson gson = new Gson();
                        classGoodsBean = gson.fromJson(String.valueOf(json), ClassGoodsBean.class);

                        // A refresh or a new search replaces the list; load-more keeps the rows
                        // already shown and appends to them.
                        if (!uptype.equals("loading")) {
                            goodslist.clear();
                        }

                        for (int i = 0; i < classGoodsBean.getData().size(); i++) {

                            goodslist.add(classGoodsBean.getData().get(i));
                        }

                        // A fresh adapter is set when the list is replaced, or when load-more
                        // arrives before any adapter exists; otherwise the existing adapter is
                        // only notified.
                        if (!uptype.equals("loading") || classGoodsAdapter == null) {
                            classGoodsAdapter = new ClassGoodsAdapter(context, goodslist);
                            gridView.setAdapter(classGoodsAdapter);
                        }


                        // uptype is reset so the next request replaces the list by default.
                        if (uptype.equals("loading")) {
                            uptype = "";
                        }
                        if (uptype.equals("refresh")) {
                            uptype = "";
                        }

                        classGoodsAdapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        gridView.onRefreshComplete();
                    } else {
                        // A failed load-more undoes the page step, keeps the current rows and
                        // leaves without further changes.
                        if (uptype.equals("loading")){
                            uptype = "";
                            pageNum--;
                            gridView.onRefreshComplete();
                            return;
                        }
                        // Any other failure empties the grid with a new adapter over the cleared
                        // list.
                        goodslist.clear();
                        classGoodsAdapter = new ClassGoodsAdapter(context, goodslist);
                        gridView.setAdapter(classGoodsAdapter);
                        classGoodsAdapter.notifyDataSetChanged();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        gridView.onRefreshComplete();
                    }
                    break;


            }
            ;
        }

        ;
    };

    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        String msg = event.getMsg();
        if (msg.equals("1")) {
           getselectgoods(1);
        } else if (msg.equals("2")) {
        }
    }


    //判断购物车是否有数据
    public void getgoodsNum() {
        // Sends only the shop id; the reply is handled as REQUEST_ORDERS2 in the activity handler.
        new Thread(new AccessNetwork("POST", ZURL.getGoWuChe(), "shopUnique=" + MainActivity.shopId, handler, REQUEST_ORDERS2, -1)).start();
    }
}
