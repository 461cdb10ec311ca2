/*
 * Lets a shop search mall goods by keyword and add them to its cart. Searching, pull-to-refresh
 * and load-more all call getGoodsList with the page held in mPage, and its OkGo callback replaces
 * the list on page 1 and appends to it otherwise before handing it to MallGoodsAdapter2. A cart
 * tap stores the goods id, isFu and startOrder, then fetches the goods detail on a thread through
 * AccessNetwork. Handler message 5 checks stock before addCart posts the cart insert, which is
 * answered as message 9. The shared fields goodsId, isFu, startOrder, goodsDetailModel and
 * storeNum carry state between these steps.
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.MallGoodsAdapter;
import cn.bl.mobile.buyhoostore.adapter.MallGoodsAdapter2;
import cn.bl.mobile.buyhoostore.adapter.MallSortGoodsAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.ClassGoodsBean;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.bean.RequestTypeLabel;
import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;
import cn.bl.mobile.buyhoostore.rcvadapter.listener.RcvItemViewClickListener;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.webbag.BaseActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MallSearchGoodsActivity extends BaseActivity {

    public static final int REQUEST_GOODS_CLASSIFY1 = 0;
    private GridView grid_type;
    private ExpandableListView lv_classifylei;
    private Dialog newLoadDialog;
    private List<MallShopListBean.DataList> mDatas;
    private MallSortGoodsAdapter mallSortGoodsAdapter;
    private Context context = this;
    private ImageView img_search;
    private ImageView cart_img;

    /**
     * Preferences file "shop", read in onCreate; shopId goes into the list, detail and cart
     * requests, while area_dict_num goes only into the list request.
     */
    private SharedPreferences sp;
    private String shopId;
    private String area_dict_num;
    private List<ClassGoodsBean.DataBean> goodslist;
    /**
     * Last parsed detail reply; addCart reads its spec id, spec name and company code from it, and
     * posts nothing while it or its data is null.
     */
    private GoodsDetailModel goodsDetailModel;

    private String number, sort_newprod;
    private int kind;
    public static int choose_position;
    public static int choose_position1;
    private LinearLayout lin_grid;
    private PullToRefreshListView goodListView;

    public static int sum_white;
    public static String powerPur;
    private TextView wu_shop;
    public static String  powerAdd;
    public static int bg_type;
    public static boolean sp_item;
    private List<String> paramsList;
    /**
     * Copied from the tapped item's auto_fxiaoshou; the value 1 makes message 5 skip the stock
     * checks.
     */
    private int isFu = 0;
    /**
     * Backing list shared with the adapter; positions from the cart-button callback index into it.
     */
    private List<MallShopListBean.DataList> shopmoudlelist = new ArrayList<>();
    private RecyclerView gridview_mall_detils;
    private MallGoodsAdapter2 mallGoodsAdapter;
    private SmartRefreshLayout goodsListRefresh;
    private OnResfreshListener mOnResfreshListener2;
    private MallShopListBean mallShopListBean;
    private ImageButton title_back;
    private boolean update;
    private String sort_collection = "asc";
    private String uptype = "refresh";
    private int t = 1;
    /**
     * Tapped item's start_order; addCart sends it as the quantity when it is positive.
     */
    private int startOrder;
    private String company_code;
    private EditText edit_seach_message;
    /**
     * Goods id of the latest cart tap, sent as good_id by addCart.
     */
    private int goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_search_goods);
        getWindowManager();
        paramsList = new ArrayList<>();
        // Preferences are opened before inintView, because inintView reads the permission flags
        // from sp.
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        area_dict_num = sp.getString("area_dict_num", "371302");
        shopId = sp.getString("shopId", "0");
        mDatas = new ArrayList<>();
        // Views must exist before inintData, because getGoodsList reads the search box and the
        // callback stops the refresh layout.
        inintView();

        inintData();

    }

    /**
     * Reads the launching extras (kind defaults to -1, the strings to null when absent) and loads
     * page 1 for the current search text.
     */
    private void inintData() {
        if (getIntent() != null) {
            kind = getIntent().getIntExtra("kind", -1);
            number = getIntent().getStringExtra("number");
            company_code = getIntent().getStringExtra("company_code");
        }
        getGoodsList(1);
    }

    /**
     * Wires the views: search and refresh listeners lead to getGoodsList, the cart button to
     * getShoppingDetils, a row tap to the detail screen, and the back button to finish.
     */
    private void inintView() {
        // Permission flags default to "0" when the preferences lack them; they are static, so the
        // values are shared by every instance of this activity.
        powerPur = sp.getString("power_pur", "0");
        powerAdd = sp.getString("power_add", "0");
        if (!update) {
            update = true;
        }
        edit_seach_message = (EditText) findViewById(R.id.edit_seach_message);
        edit_seach_message.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send, Done or an Enter key-down all start a fresh search from page 1; event is
                // null for plain IME actions, hence the null check. Returning false in both
                // branches leaves the keyboard's own handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        ||
                        (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                                && KeyEvent.ACTION_DOWN == event.getAction())) {
                    mPage = 1;
                    getGoodsList(mPage);
                    return false;
                }
                return false;
            }
        });
        wu_shop = (TextView) findViewById(R.id.wu_shop);
        goodsListRefresh = findViewById(R.id.smart_refresh_layout);
        goodsListRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads from page 1, so onSuccess clears the list before filling
                // it.
                mPage = 1;
                getGoodsList(mPage);
            }
        });
        goodsListRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; e.g. after pages 1 and 2 it requests page 3,
                // and that reply is appended.
                mPage += 1;
                getGoodsList(mPage);
            }
        });
        gridview_mall_detils = (RecyclerView) findViewById(R.id.gridview_mall_detils);
        // The adapter is given the same list object that onSuccess fills, and is later refreshed
        // through setData.
        mallGoodsAdapter = new MallGoodsAdapter2(this, shopmoudlelist,0);
        gridview_mall_detils.setAdapter(mallGoodsAdapter);
        mallGoodsAdapter.notifyDataSetChanged();

        // The cart button on a row: position indexes shopmoudlelist, and the item's auto_fxiaoshou
        // and start_order are saved before the detail fetch that message 5 answers.
        mallGoodsAdapter.setOnDeleteClickListener(new MallGoodsAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(int position, int hotGoodId) {

                goodsId = hotGoodId;
                MallShopListBean.DataList data = shopmoudlelist.get(position);
                isFu = data.getAuto_fxiaoshou();
                startOrder = data.getStart_order();
                getShoppingDetils(hotGoodId + "");
            }
        });

        mallGoodsAdapter.setOnItemClickListener(new RcvItemViewClickListener<MallShopListBean.DataList>() {
            @Override
            public void onItemViewClicked(RcvHolder rcvHolder, MallShopListBean.DataList dataList, int position) {

                // A row tap opens the detail screen, passing the goods id as the string extra
                // "goodsId".
                Intent intent = new Intent(MallSearchGoodsActivity.this, MallGoodsDetilActivity.class);
                intent.putExtra("goodsId", String.valueOf(dataList.getGoods_id()));
                startActivity(intent);
            }
        });

        title_back = (ImageButton) findViewById(R.id.title_back);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Posts the search for page pageCode with 10 items per page and the trimmed search-box text as
     * content; OkGo runs the callbacks on the main thread, where they update the list and the
     * refresh spinners.
     */
    private void getGoodsList(int pageCode) {
        OkGo.<String>post( "https://api.store.example/purchase-app/shopping/v2/getGoodList.do?")
                .tag(this)

                .params("shop_unique", shopId)
                .params("area_dict_num", area_dict_num)
                .params("page", pageCode)
                .params("limit", 10)
                .params("content", edit_seach_message.getText().toString().trim())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Both spinners are stopped first, so they end even when the parsing
                            // below throws.
                            goodsListRefresh.finishLoadMore();
                            goodsListRefresh.finishRefresh();
                            Gson gson = new Gson();
                            mallShopListBean = gson.fromJson(response.body(), MallShopListBean.class);//实体类
                            int status = mallShopListBean.getStatus();
                            if (status == 1) {
                                if (mallShopListBean.getData() != null) {

                                    // The list is cleared only when mPage is 1, so page 1 replaces
                                    // and later pages append; e.g. full replies for pages 1, 2 and
                                    // 3 leave 30 rows.
                                    if (mPage == 1) {
                                        shopmoudlelist.clear();
                                    }
                                    // Each element of the raw data array is parsed again into a
                                    // DataList, with the loop count taken from the bean's data
                                    // list.
                                    for (int j = 0; j < mallShopListBean.getData().size(); j++) {
                                        shopmoudlelist.add(gson.fromJson(new JSONObject(response.body()).getJSONArray("data").getJSONObject(j).toString(), MallShopListBean.DataList.class));
                                    }
                                    // The cart count comes from cord and is 0 when cord is
                                    // missing.
                                    mallGoodsAdapter.setData(shopmoudlelist, mallShopListBean.getCord() != null ? mallShopListBean.getCord().getCartCount() : 0);
                                }
                            } else if (MallSearchGoodsActivity.this.status != 0) {
                                Toast.makeText(MallSearchGoodsActivity.this, mallShopListBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        goodsListRefresh.finishLoadMore();
                        goodsListRefresh.finishRefresh();
                    }
                });

    }

    /**
     * When offline it shows the promptcontent string and returns; otherwise it asks for the detail
     * of goodsIdStr for this shop.
     */
    private void getShoppingDetils(String goodsIdStr) {

        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }

        // Runs on a background thread. The reply first restores the fields of its own tap, then
        // goes to handler as message 5.
        final int reqGoodsId = goodsId, reqIsFu = isFu, reqStartOrder = startOrder;
        // The tap values are copied into finals first, because a later tap overwrites the shared
        // fields before this reply arrives; restoring them lets message 5 and addCart act on this
        // tap.
        new Thread(new AccessNetwork("POST", "https://api.store.example/purchase-app/shopping/v2/getGoodDetail.do", "goods_id=" + goodsIdStr + "&shop_unique=" + shopId, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                goodsId = reqGoodsId;
                isFu = reqIsFu;
                startOrder = reqStartOrder;
                handler.handleMessage(msg);
            }
        }, 5, -1)).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        update = false;
    }

    private String response;
    private int status;
    /**
     * Main-thread handler for AccessNetwork replies, chosen by msg.what: 5 is the goods detail, 9
     * the cart insert, and 10 a reply that reloads page 1 on success.
     */
    final Handler handler = new Handler() {
        private JSONObject object;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 5:
                    response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    status = 2;//解析json数据的status
                    try {
                        object = new JSONObject(response);
                        status = object.getInt("status");
                        Gson gson = new Gson();
                        goodsDetailModel = gson.fromJson(String.valueOf(object), GoodsDetailModel.class);
                        if (status == 1) {
                            if (goodsDetailModel.getData() != null) {
                                storeNum = goodsDetailModel.getData().getStock_count();
                            }
                            // goodCount from cord is compared with the stock count. Unless isFu is
                            // 1, adding needs goodCount below stock; e.g. stock 5 with goodCount 4
                            // adds, while goodCount 5 shows the stock-limit toast. Without cord,
                            // any stock above 0 is enough.
                            if (goodsDetailModel.getCord() != null) {
                                int goodCount = goodsDetailModel.getCord().getGoodCount();
                                if (isFu != 1) {
                                    if (goodCount < storeNum) {
                                        addCart();
                                    } else {
                                        ToastUtil.showToast(context, "该商品已到达库存上限，无法添加");
                                    }
                                } else {
                                    addCart();
                                }
                            } else {
                                if (isFu != 1) {
                                    if (storeNum > 0) {
                                        addCart();
                                    } else {
                                        ToastUtil.showToast(context, "该商品已到达库存上限，无法添加");
                                    }
                                } else {
                                    addCart();
                                }
                            }
                        } else {
                            // Status 0 stays silent; any other failing status shows the server
                            // message.
                            if (status != 0) {
                                Toast.makeText(MallSearchGoodsActivity.this, goodsDetailModel.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 9:
                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // Only status 1 is reported to the user; other replies are just logged.
                        if (jsonObject.getInt("status") == 1) {
                            ToastUtil.showToast(MallSearchGoodsActivity.this, "添加成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 10:
                    if (msg.obj != null) {

                        response = msg.obj.toString();
                        Log.i("TAG", "json:" + response);
                        status = 2;//解析json数据的status
                        try {
                            object = new JSONObject(response);
                            status = object.getInt("status");

                            RequestTypeLabel typeLabel = new Gson().fromJson(String.valueOf(object), RequestTypeLabel.class);
                            // Status 1 reloads the first page.
                            if (status == 1) {
                                getGoodsList(1);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

    };
    /**
     * Stock count from the latest detail reply that carried data.
     */
    private int storeNum;
    /**
     * 1-based page of the last list request; onSuccess compares it with 1 to choose between
     * replacing and appending.
     */
    private int mPage = 1;

    /**
     * Posts one cart insert for goodsId, answered as handler message 9. The quantity is startOrder
     * when positive and 1 otherwise; e.g. startOrder 6 sends good_count=6, and 0 sends
     * good_count=1.
     */
    private void addCart() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        // Without detail data there is no spec to send, so nothing is posted.
        if (goodsDetailModel == null || goodsDetailModel.getData() == null) {
            return;
        }
        //加入购物车
        String num = "1";
        if (startOrder > 0) {
            num = startOrder + "";
        }
        String specId = String.valueOf(goodsDetailModel.getData().getSpecs_id());
        new Thread(new AccessNetwork("POST", "https://api.store.example/purchase-app/shopping/insertShoppingCartCash.do?", "shop_unique=" + shopId + "&good_id=" + goodsId + "&spec_id=" + specId + "&spec_name=" + goodsDetailModel.getData().getSpec_name() + "&good_count=" + num + "&company_code=" + goodsDetailModel.getData().getCompany_code(), handler, 9, -1)).start();
    }

    public void setResfreshListener(OnResfreshListener listener) {
        this.mOnResfreshListener2 = listener;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public interface OnResfreshListener {
        void onResfresh(int kind);
    }

}
