/*
 * Shows a store's purchasable goods in a pull-to-refresh list, filtered by label, category and
 * sort order, and lets a row's button add goods to the cart. On start it requests the label list
 * and the category tree, and asks for page one of goods; that last call returns at once because no
 * label is set yet. Replies arrive on main-thread handlers and are routed by message tag: 1 goods,
 * 4 categories, 5 goods detail, 9 cart insert, 10 labels. Category, label and sort taps change the
 * shared fields kind, label_id and sort_*, then reload page one, while pulling up appends the next
 * page. Adding to cart is a two-step chain: a detail request checks stock, and its reply posts the
 * cart insert.
 */
package cn.bl.mobile.buyhoostore.ui.mall;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.MallSortGoodsAdapter;
import cn.bl.mobile.buyhoostore.adapter.MallTypeAdapter;
import cn.bl.mobile.buyhoostore.adapter.MyBaseExpandableListAdapter;
import cn.bl.mobile.buyhoostore.adapter.TypeLabelAdapter;
import cn.bl.mobile.buyhoostore.app.ActivityManager;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.ClassGoodsBean;
import cn.bl.mobile.buyhoostore.bean.GoodsDetailModel;
import cn.bl.mobile.buyhoostore.bean.MallShopListBean;
import cn.bl.mobile.buyhoostore.bean.MallShopSortBean;
import cn.bl.mobile.buyhoostore.bean.RequestTypeLabel;
import cn.bl.mobile.buyhoostore.bean.TypeLabel;
import cn.bl.mobile.buyhoostore.bean.XiaoLeiAllBean;
import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;
import cn.bl.mobile.buyhoostore.rcvadapter.listener.RcvItemViewClickListener;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.webbag.BaseActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallCarActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此处为商城分类列表数据采购
 */

public class MallSortActivity extends BaseActivity {
    private ImageView cart_img,img_search;
    //分类数据
    private ExpandableListView lv_classifylei;

    private TextView wu_shop, buycar_img_have;
    public static int bg_type;
    /**
     * After a sort tap, at most one of these and sort_collection holds "asc" or "desc" and the
     * rest hold ""; empty ones are left out of the goods request body.
     */
    private String sort_volume, sort_newprod, sort_price;
    /**
     * Read from the "shop" preferences in onCreate with a fixed fallback, and sent with both the
     * category request and the goods request.
     */
    private String area_dict_num;//城市代码
    public static int sum_white;
    private MallSortGoodsAdapter mallSortGoodsAdapter;
    private PullToRefreshListView goodsListView;
    /**
     * Rows backing the goods list: cleared on a fresh load, appended to when paging, and read by
     * the item click and add-to-cart callbacks.
     */
    private List<MallShopListBean.DataList> mDatas;
    private List<ClassGoodsBean.DataBean> goodslist;
    /**
     * Set to 2 before a reply is parsed; the detail and label replies then overwrite it with the
     * reply's own status field. Cases 1 and 5 compare it with 0 to decide whether to toast the
     * server message.
     */
    private int status;
    private Context context=this;
    private MallShopListBean mallShopListBean;
    private MallShopSortBean mallShopSortBean;
    private GoodsDetailModel mGoodsDetailModel;
    /**
     * kind is the category id sent as class_id, where -1 means no category filter; startOrder is
     * the tapped row's minimum order quantity, used as the cart quantity; storeNum is the stock
     * count from the latest detail reply.
     */
    private int storeNum,startOrder,kind;
    private String shopId;
    private SharedPreferences sp;
    private LinearLayout lin_grid ,lin_paixu;
    /**
     * Public statics, so each holds the value written by the most recently created instance and
     * stays readable after this activity is gone.
     */
    public static String powerPur,powerAdd;
    private List<String> paramsList = new ArrayList<>();
    private String company_code,response;
    private MyBaseExpandableListAdapter myBaseExpandableListAdapter;
    /**
     * Sort grid position tapped last; it starts at -1. Being static, it keeps its value when the
     * activity is reopened in the same process.
     */
    public static int checkedposition = -1;
    /**
     * Group and child indexes of the highlighted category, mirrored into the expandable list
     * adapter whenever they change; -1 in both means nothing is highlighted.
     */
    public static int choose_position, choose_position1;
    private String number;
    public static final int REQUEST_GOODS_CLASSIFY1 = 0;

    public static int width1;

    private Dialog newLoadDialog;

    //排序名称
    private List<String> px_name = new ArrayList<>();
    private GridView grid_type;
    private MallTypeAdapter typeAdapter;

    private OnResfreshListener mOnResfreshListener2;
    /**
     * Toggle state for the sort grid, consulted only when a tap takes the repeat-tap branch; it
     * starts at 2.
     */
    private int orderType = 2;//正序
    /**
     * Row flag copied from getAuto_fxiaoshou; when it equals 1, the detail reply adds to cart
     * without checking stock.
     */
    private int isFu=0;//是否辅销
    private XiaoLeiAllBean xiaoLeiAllBean;

    private boolean update;

    public static boolean sp_item;
    //标签

    private RecyclerView recyclerView_label;

    private TypeLabelAdapter typeLabelAdapter;

    private ImageButton title_back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_sort);
        // Stores the display width in pixels in the static width1, which keeps the value after
        // this activity is destroyed.
        width1 = getWindowManager().getDefaultDisplay().getWidth();
        // The store id falls back to "0" when no shopId is saved; it is sent as shop_unique on the
        // list, detail and cart requests.
        sp = getSharedPreferences("shop", Context.MODE_PRIVATE);
        area_dict_num = sp.getString("area_dict_num", "371302");
        shopId = sp.getString("shopId", "0");
        // Created before inintView because the list's click and refresh listeners index into
        // mDatas.
        mDatas = new ArrayList<>();
        // The views must exist first, because inintData writes the caller's cart count into the
        // badge view.
        inintView();
        inintData();
    }
    private void inintData() {

        if (getIntent() != null) {
            // Without a kind extra, the default of -1 leaves class_id out of the goods request,
            // and the category reply clears the highlight.
            kind = getIntent().getIntExtra("kind", -1);
            number = getIntent().getStringExtra("number");
            company_code = getIntent().getStringExtra("company_code");
        }

        xiaoLeiAllBean = new XiaoLeiAllBean();
        // Shows the count passed in by the caller; the first non-empty goods reply overwrites it
        // with the server's cart count.
        buycar_img_have.setText(number);
        // The three requests run concurrently. getShopList(1) returns early here because label_id
        // is still 0, so the label reply (case 10) issues the first real page.
        getLaybel();
        getShopSort();
        getShopList(1);
    }



    private void inintView() {
        // Permission flags come from preferences with "0" as the default when none are stored.
        powerPur = sp.getString("power_pur", "0");
        powerAdd = sp.getString("power_add", "0");

        img_search = findViewById(R.id.img_search);
        cart_img = findViewById(R.id.cart_img);
        lv_classifylei = findViewById(R.id.lv_classifylei);
        if (!update){
            update=true;
        }
        lin_grid = (LinearLayout) findViewById(R.id.lin_grid);
        lin_paixu = (LinearLayout) findViewById(R.id.lin_paixu);
        wu_shop = (TextView) findViewById(R.id.wu_shop);
        buycar_img_have = (TextView) findViewById(R.id.buycar_img_have);
        goodsListView = findViewById(R.id.listview_xiala);
        buycar_img_have.setVisibility(View.INVISIBLE);

        goodsListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The second setMode replaces the first: BOTH enables pull-down refresh at the top and
        // pull-up loading at the bottom.
        goodsListView.setMode(PullToRefreshBase.Mode.BOTH);
        // (false, true) targets the footer's loading labels, and the (true, false) calls below
        // target the header's.
        goodsListView.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        goodsListView.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        goodsListView.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        goodsListView.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        goodsListView.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        goodsListView.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        goodsListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A header pull reloads page 1 and a footer pull asks for page t+1. uptype is
                // assigned after the call, yet the reply still sees it, because the reply is
                // handled on this same main thread only after onRefresh returns.
                if (goodsListView.isHeaderShown()) {
                    t = 1;
                    getShopList(t);
                    uptype = "refresh";
                } else if (goodsListView.isFooterShown()) {
                    // getShopList also stores the page in t; the reply appends instead of
                    // replacing because uptype is "loading".
                    t++;
                    getShopList(t);
                    uptype = "loading";
                }
            }
        });
        cart_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到购物车页面
                Intent intent = new Intent(context, MallCarActivity.class);
                startActivity(intent);
                // Unlike the order-list button, this finishes the activity, so returning from the
                // cart does not come back here.
                finish();
            }
        });
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到所有订单页面
                Intent intent = new Intent(context, MallOrderListActivity.class);
                startActivity(intent);
                // This one leaves the activity open and registers it with ActivityManager before
                // moving on.
                ActivityManager.getInstance().pushActivity(MallSortActivity.this);
            }
        });

        goodsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent it=new Intent(MallSortActivity.this, MallGoodsDetilActivity.class);
                // Subtracts one to skip the header row the pull-to-refresh list places before the
                // data rows, so tapping position 1 opens mDatas index 0.
                it.putExtra("goodsId",String.valueOf(mDatas.get(position-1).getGoods_id()));
                startActivity(it);
                ActivityManager.getInstance().pushActivity(MallSortActivity.this);
            }
        });

        lv_classifylei.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Saves the tapped (group, child) pair in the statics and in the adapter, then
                // redraws the list so the highlight moves.
                choose_position1 = childPosition;//记录子条目的位置
                myBaseExpandableListAdapter.setChoose_position1(choose_position1);
                choose_position = groupPosition;//记录父条目的位置
                myBaseExpandableListAdapter.setChoose_position(choose_position);
                myBaseExpandableListAdapter.notifyDataSetChanged();

                // The child's goods_kind_unique becomes the class_id filter, and the list restarts
                // at page 1.
                kind = mallShopSortBean.getData().get(groupPosition).getGoodkindTwo().get(childPosition).getGoods_kind_unique();
                getShopList(1);
                // Returning false leaves the click to the list's default handling.
                return false;
            }
        });
        lv_classifylei.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // A group tap highlights the group's first child, which is index 0 even when the
                // group has none.
                choose_position1=0;
                choose_position = groupPosition;//记录父条目的位置
                myBaseExpandableListAdapter.setChoose_position1(choose_position1);
                myBaseExpandableListAdapter.setChoose_position(choose_position);
                myBaseExpandableListAdapter.notifyDataSetChanged();
                // An empty group shows the empty view without any request, so the rows from the
                // previous category stay in the adapter behind it.
                if (mallShopSortBean.getData().get(groupPosition).getGoodkindTwo().size() == 0) {
                    goodsListView.setVisibility(View.GONE);
                    wu_shop.setVisibility(View.VISIBLE);
                } else {
                    kind = mallShopSortBean.getData().get(groupPosition).getGoodkindTwo().get(0).getGoods_kind_unique();
                    getShopList(1);
                }
                // Returning false lets the ExpandableListView expand or collapse the group as
                // usual.
                return false;
            }
        });
        //返回按钮
        title_back = (ImageButton) findViewById(R.id.title_back);
        title_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                finish();
            }
        });

        //排序方式
        grid_type = findViewById(R.id.grid_type);

        // Grid positions 0 to 3 map to sort_collection, sort_newprod, sort_volume and sort_price
        // in the click handler below.
        px_name.add("综合");
        px_name.add("新品");
        px_name.add("销量");
        px_name.add("价格");
        typeAdapter = new MallTypeAdapter(context, px_name);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;   // 屏幕密度（0.75 / 1.0 / 1.5）
        // Each column gets 62 dp of width and is drawn 60 dp wide. At density 2.0 that is 4*62*2 =
        // 496 px for the grid and 120 px per item; 4*120 plus 3 gaps of 3 px is 489 px, so all
        // four fit on one row.
        int gridviewWidth = (int) (px_name.size() * (62) * density);
        int itemWidth = (int) (60 * density);
        int size = px_name.size();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.FILL_PARENT);
        grid_type.setLayoutParams(params); // 重点
        grid_type.setColumnWidth(itemWidth); // 重点
        grid_type.setHorizontalSpacing(3); // 间距
        // NO_STRETCH keeps columns at itemWidth instead of spreading them across the grid's width.
        grid_type.setStretchMode(GridView.NO_STRETCH);
        grid_type.setNumColumns(size); // 重点
        grid_type.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();
        grid_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, // The AdapterView where the click happened
                                    View arg1, // The view within the AdapterView that was clicked
                                    int position, // The position of the view in the adapter
                                    long arg3 // The row id of the item that was clicked
            ) {
                // Each branch clears the other three sort fields, so the request carries a single
                // sort key.
                if (position == 0) {
                    sort_volume = "";
                    sort_newprod = "";
                    sort_price = "";
                    // The toggle branch runs only when the previous checked position equals the
                    // adapter's static selectPostion; otherwise the field starts at "asc" with
                    // orderType 2.
                    if (checkedposition == MallTypeAdapter.selectPostion) {
                        if (orderType == 1) {
                            orderType = 2;
                            // For position 0, orderType 1 yields "asc" and 2 yields "desc";
                            // positions 1 to 3 map the other way round. For example, two toggle
                            // taps on price starting at orderType 2 give "asc" (orderType becomes
                            // 1) and then "desc" (orderType returns to 2).
                            sort_collection = "asc";//正序
                        } else {
                            sort_collection = "desc";//倒序
                            orderType = 1;
                        }

                    } else {
                        sort_collection = "asc";//正序
                        orderType = 2;
                    }
                } else if (position == 1) {
                    sort_volume = "";
                    sort_price = "";
                    sort_collection = "";
                    if (checkedposition == MallTypeAdapter.selectPostion) {
                        if (orderType == 1) {
                            orderType = 2;
                            sort_newprod = "desc";
                        } else {
                            sort_newprod = "asc";//正序
                            orderType = 1;
                        }

                    } else {
                        sort_newprod = "asc";//正序
                        orderType = 2;
                    }
                } else if (position == 2) {
                    sort_newprod = "";
                    sort_price = "";
                    sort_collection = "";

                    if (checkedposition == MallTypeAdapter.selectPostion) {
                        if (orderType == 1) {
                            orderType = 2;
                            sort_volume = "desc";//倒序
                        } else {
                            sort_volume = "asc";//正序
                            orderType = 1;
                        }

                    } else {
                        sort_volume = "asc";//正序
                        orderType = 2;
                    }
                } else if (position == 3) {
                    sort_volume = "";
                    sort_newprod = "";
                    sort_collection = "";
                    if (checkedposition == MallTypeAdapter.selectPostion) {
                        if (orderType == 1) {
                            orderType = 2;
                            sort_price = "desc";
                        } else {
                            sort_price = "asc";//正序
                            orderType = 1;
                        }

                    } else {
                        sort_price = "asc";//正序
                        orderType = 2;
                    }
                }
                // Recorded before the rebuild, so the next tap compares against this position.
                checkedposition = position;
                // A fresh adapter replaces the old one before the reload of page 1 with the new
                // sort key.
                typeAdapter = new MallTypeAdapter(context, px_name);
                grid_type.setAdapter(typeAdapter);
                typeAdapter.notifyDataSetChanged();
                getShopList(1);
            }
        });




        //标签
        recyclerView_label = (RecyclerView) findViewById(R.id.recyclerView_label);
        recyclerView_label.setVisibility(View.VISIBLE);
        // Labels scroll horizontally in a single row above the goods list.
        recyclerView_label.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeLabelAdapter= new TypeLabelAdapter(this);
        recyclerView_label.setAdapter(typeLabelAdapter);

        typeLabelAdapter.setOnItemClickListener(new RcvItemViewClickListener<TypeLabel>() {
            @Override
            public void onItemViewClicked(RcvHolder holder, TypeLabel item, int position) {
                // The tapped label becomes the list filter, and the list returns to page 1 and
                // scrolls to the top, so the new results start in view.
                typeLabelAdapter.setPos(position);
                label_id=item.getLabel_id();
                getShopList(1);
                ListView listView = (ListView) goodsListView.getRefreshableView();
                listView.smoothScrollToPosition(0);
            }
        });
    }
    /**
     * Current page number, set from every getShopList call.
     */
    private int t = 1;//页数
    /**
     * Tells the list reply whether to replace the rows ("refresh") or append to them ("loading");
     * each reply resets it to "refresh".
     */
    private String uptype = "refresh";
    /**
     * Because this starts as "asc", the first request sorts by the combined order before any grid
     * tap.
     */
    private String sort_collection = "asc";//正序
    /**
     * 0 means no label is chosen yet, and getShopList makes no request while it stays 0.
     */
    private int label_id=0;


    private void getShopList(int page) {
        t = page;
        // Stops any running pull indicator, so a pull before labels load does not spin forever.
        if (label_id==0){
            goodsListView.onRefreshComplete();
            return;
        }
        // When offline, it shows a toast and ends the pull indicator; t already holds the page
        // that was never fetched.
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            goodsListView.onRefreshComplete();
        } else {
            StringBuilder builder = new StringBuilder();
            // Form body, not URL-encoded. For example, shop "0", page 2, label 5, kind -1 and
            // sort_collection "asc" give
            // shop_unique=0&area_dict_num=…&page=2&limit=10&label_id=5&sort_collection=asc.
            builder.append("shop_unique=").append(shopId);
            builder.append("&area_dict_num=").append(area_dict_num);
            builder.append("&page=").append(page);
            builder.append("&limit=").append(10);
            builder.append("&label_id=").append(label_id);
            // class_id is sent only when a category is set; -1 means all categories.
            if(kind!=-1){
                builder.append("&class_id=").append(kind);
            }
            if (!TextUtils.isEmpty(sort_collection)){
                builder.append("&sort_collection=").append(sort_collection);
            }
            if (!TextUtils.isEmpty(sort_newprod)){
                builder.append("&sort_newprod=").append(sort_newprod);
            }
            if (!TextUtils.isEmpty(sort_volume)){
                builder.append("&sort_volume=").append(sort_volume);
            }
            if (!TextUtils.isEmpty(sort_price)){
                builder.append("&sort_price=").append(sort_price);
            }
            if (!TextUtils.isEmpty(company_code)){
                builder.append("&company_code=").append(company_code);
            }

            // Runs the POST on a new thread; the reply is tagged 1 and parsed by case 1 of
            // handler.
            new Thread(new AccessNetwork("POST", "https://mall.example/purchase-app/shopping/v2/getGoodList.do?", builder.toString(), handler, 1, -1)).start();
        }
    }

    /**
     * 请求标签
     */
    private void getLaybel() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
        } else {
            // Empty body; the reply, tagged 10, fills the label row and triggers the first goods
            // page.
            new Thread(new AccessNetwork("POST", "https://mall.example/purchase-app/shopping/queryLabelList.do", "", handler, 10, -1)).start();
        }
    }

    /**
     * 网络请求商品的左侧分类列表
     */
    private void getShopSort() {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
        } else {

            // The reply, tagged 4, builds the category tree and may move kind to a subcategory.
            new Thread(new AccessNetwork("POST", ZURL.getBasicUrl() + "shop/shopping/getGoodsKindList.do?", "area_dict_num=" + area_dict_num, handler, 4, -1)).start();
        }
    }

    /**
     * 网络请求商品的属性
     */
    private void getShoppingDetils(String goodsId) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
        } else {
            // The reply first restores the fields of its own tap, then goes to handler as usual.
            final int reqGoodsId = this.goodsId, reqIsFu = isFu, reqStartOrder = startOrder;
            new Thread(new AccessNetwork("POST", "https://mall.example/purchase-app/shopping/v2/getGoodDetail.do",
                    "goods_id=" + goodsId + "&shop_unique=" + shopId, new Handler() {
                public void handleMessage(Message msg) {
                    MallSortActivity.this.goodsId = reqGoodsId;
                    isFu = reqIsFu;
                    startOrder = reqStartOrder;
                    handler.handleMessage(msg);
                }
            }, 5, -1)).start();
        }
    }

    /**网络添加购物车*/
    private void addCart() {
        // Only called from case 5 after mGoodsDetailModel is parsed; it stops when the detail has
        // no data section.
        if (mGoodsDetailModel.getData() == null) {
            return;
        }
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
        } else {
            String num;
            // The minimum order quantity is used as the count: start_order 6 sends good_count=6,
            // and 0 or less sends 1.
            if (startOrder>0){
                num=""+startOrder;
            }else {
                num="1";
            }
            String spec_id= String.valueOf(mGoodsDetailModel.getData().getSpecs_id());
            // good_id comes from the goodsId field, which the detail wrapper has just restored;
            // the spec and company fields come from the detail reply.
            new Thread(new AccessNetwork("POST", "https://mall.example/purchase-app/shopping/insertShoppingCartCash.do?", "shop_unique=" + shopId
                    + "&good_id=" + goodsId + "&spec_id=" + spec_id + "&spec_name=" +mGoodsDetailModel.getData().getSpec_name()+ "&good_count=" + num+"&company_code="+mGoodsDetailModel.getData().getCompany_code(), handler, 9, -1)).start();
        }
    }
    /**
     * Id of the goods row whose add-to-cart button was tapped last, set in the row callback and
     * restored by the detail wrapper.
     */
    private int goodsId;
    /**
     * Created during field initialisation on the main thread, so every reply is handled there and
     * can touch views; msg.what carries the tag given to AccessNetwork.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            JSONObject object;
            switch (msg.what) {
                case 1:
                    // Goods page reply: it toggles the list and empty views, merges the rows,
                    // refreshes the cart badge and rewires the add-to-cart callback.
                    response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    dialogDimss(newLoadDialog);
                    status = 2;
                    try {
                        object = new JSONObject(response);
                        Gson gson = new Gson();
                        mallShopListBean = gson.fromJson(String.valueOf(object), MallShopListBean.class);
                        if (mallShopListBean.getStatus() == 1) {

                            // An empty page during paging leaves the shown rows alone, since it
                            // just means there is nothing more; on a fresh load it shows the empty
                            // view.
                            if (mallShopListBean.getData() == null || mallShopListBean.getData().size() == 0) {
                                if (uptype.equals("loading")) {

                                } else {
                                    goodsListView.setVisibility(View.GONE);
                                    wu_shop.setVisibility(View.VISIBLE);
                                }
                                uptype = "refresh";
                            } else {
                                goodsListView.setVisibility(View.VISIBLE);
                                wu_shop.setVisibility(View.GONE);
                                // A fresh load replaces the rows, and a footer load appends to
                                // them.
                                if (!"loading".equals(uptype)) {
                                    mDatas.clear();
                                }
                                // The row list is parsed again from the raw "data" array with a
                                // TypeToken, and each item is appended to mDatas.
                                List<MallShopListBean.DataList> dataLists = gson.fromJson(object.optJSONArray("data").toString(), new TypeToken<List<MallShopListBean.DataList>>() {}.getType());
                                if (dataLists != null && dataLists.size() > 0) {
                                    for (int i = 0; i < dataLists.size(); i++) {
                                        mDatas.add(dataLists.get(i));
                                    }
                                }
                                uptype = "refresh";
                                // The adapter is built once, with the cart count from the first
                                // reply; later replies only hand it the updated list.
                                if (mallSortGoodsAdapter == null) {
                                    mallSortGoodsAdapter = new MallSortGoodsAdapter(MallSortActivity.this, mDatas, mallShopListBean.getCord().getCartCount());
                                    goodsListView.setAdapter(mallSortGoodsAdapter);
                                } else {
                                    mallSortGoodsAdapter.setData(MallSortActivity.this, mDatas);
                                }

                                // The badge font shrinks for three or more digits: 100 gets size
                                // 4, and 99 gets size 9.
                                if (mallShopListBean.getCord().getCartCount() >= 100) {
                                    buycar_img_have.setTextSize(4f);
                                } else {
                                    buycar_img_have.setTextSize(9f);
                                }
                                buycar_img_have.setText(mallShopListBean.getCord().getCartCount() + "");
                                // Re-registered on every non-empty reply, so the adapter always
                                // holds a listener reading the current mDatas.
                                mallSortGoodsAdapter.setOnDeleteClickListener(new MallSortGoodsAdapter.OnDeleteClickListener() {
                                    @Override
                                    public void onDeleteClick(View v, int position, int info) {
                                        // Copies the row's id, flag and minimum quantity into the
                                        // shared fields; getShoppingDetils snapshots them right
                                        // away.
                                        goodsId = info;
                                        //TODO 调用加入购物车,需要先进行请求商品详情
                                        MallShopListBean.DataList dataList = mDatas.get(position);
                                        isFu=dataList.getAuto_fxiaoshou();
                                        startOrder=dataList.getStart_order();
                                        getShoppingDetils(info+"");

                                    }
                                });

                            }

                        } else if (status != 0) {
                            // status was set to 2 above, so any reply whose status is not 1 shows
                            // the server message.
                            Toast.makeText(MallSortActivity.this, mallShopListBean.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                        // Runs for every parsed reply, so the pull indicator stops whether the
                        // page had rows or not.
                        uptype = "refresh";
                        goodsListView.onRefreshComplete();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    //获取商品列表的侧边栏
                    response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    status = 2;
                    try {
                        object = new JSONObject(response);
                        Gson gson = new Gson();

                        // Category tree reply; the highlight and expansion depend on the kind the
                        // activity was opened with.
                        mallShopSortBean = gson.fromJson(String.valueOf(object), MallShopSortBean.class);
                        if (mallShopSortBean.getStatus() == 1) {

                            //设置父条目的数据
                            if (myBaseExpandableListAdapter == null) {

                                // The adapter is created from the first reply's data; later
                                // replies only trigger a redraw.
                                myBaseExpandableListAdapter = new MyBaseExpandableListAdapter(mallShopSortBean.getData(), MallSortActivity.this.context);
                                lv_classifylei.setAdapter(myBaseExpandableListAdapter);
                            } else {
                                myBaseExpandableListAdapter.notifyDataSetChanged();
                            }
                            //先判断是否是全部(判断依据是kind)
                            if (kind == -1) {
                                // With no starting category, both selection indexes are set to -1,
                                // so nothing is highlighted.
                                choose_position1 = -1;
                                myBaseExpandableListAdapter.setChoose_position1(choose_position1);
                                choose_position=-1;
                                myBaseExpandableListAdapter.setChoose_position(choose_position);

                            } else {
                                // Looks for kind first among the group ids and then among each
                                // group's children; the first match wins and ends the search.
                                for (int i = 0; i < mallShopSortBean.getData().size(); i++) {
                                    boolean isFind = false;
                                    MallShopSortBean.ShopSort shopSort = mallShopSortBean.getData().get(i);
                                    // A group match narrows the list to the group's first child.
                                    // For example, if kind equals group 1's id and that group has
                                    // children [A, B], the selection becomes (1, 0), kind becomes
                                    // A's id, and page 1 reloads for A.
                                    if (shopSort.getGoods_kind_unique() == kind) {
                                        isFind = true;
                                        choose_position1=0;
                                        myBaseExpandableListAdapter.setChoose_position1(choose_position1);
                                        choose_position =i;
                                        myBaseExpandableListAdapter.setChoose_position(choose_position);

                                        myBaseExpandableListAdapter.notifyDataSetChanged();
                                        if (shopSort.getGoodkindTwo().size() == 0) {
                                            goodsListView.setVisibility(View.GONE);
                                            wu_shop.setVisibility(View.VISIBLE);
                                        } else {
                                            // This reload still returns early if the label reply
                                            // has not arrived yet; that reply then loads with the
                                            // updated kind.
                                            kind = shopSort.getGoodkindTwo().get(0).getGoods_kind_unique();
                                            getShopList(1);
                                            lv_classifylei.expandGroup(choose_position);
                                        }
                                        break;
                                    }
                                    // A child match only highlights and expands the group, because
                                    // kind is already the child's id that the list request uses.
                                    for (int j = 0; j < shopSort.getGoodkindTwo().size(); j++) {
                                        if (shopSort.getGoodkindTwo().get(j).getGoods_kind_unique() == kind) {
                                            isFind = true;
                                            choose_position1=j;
                                            myBaseExpandableListAdapter.setChoose_position1(choose_position1);

                                            choose_position =i;
                                            myBaseExpandableListAdapter.setChoose_position(choose_position);

                                            myBaseExpandableListAdapter.notifyDataSetChanged();
                                            //让匹配的子条目所属的父条目为展开状态
                                            lv_classifylei.expandGroup(i);
                                            break;
                                        }
                                    }
                                    // Ends the outer loop once a child matched.
                                    if (isFind) {
                                        break;
                                    }
                                }
                            }


                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    //网络：商品的属性请求
                    response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    status = 2;
                    try {
                        object = new JSONObject(response);
                        // Overwrites the placeholder 2 with the reply's own status, so a status of
                        // 0 stays silent below.
                        status = object.getInt("status");

                        Gson gson = new Gson();
                        mGoodsDetailModel = gson.fromJson(String.valueOf(object), GoodsDetailModel.class);
                        if (status == 1) {
                            if (mGoodsDetailModel.getData() != null) {
                                // When the reply has no data section, storeNum keeps the value
                                // from an earlier detail reply.
                                storeNum = mGoodsDetailModel.getData().getStock_count();
                            }
                            if (mGoodsDetailModel.getCord() != null) {
                                int goodCount = mGoodsDetailModel.getCord().getGoodCount();
                                // Rows flagged 1 skip the stock check and are always added.
                                if (isFu==1){
                                    addCart();
                                }else {
                                    // Adding is allowed only while goodCount stays below stock:
                                    // goodCount 4 with stock 5 adds, and goodCount 5 with stock 5
                                    // shows the limit toast.
                                    if (goodCount < storeNum) {
                                        addCart();
                                    } else {
                                        ToastUtil.showToast(context, "该商品已到达库存上限，无法添加");
                                    }
                                }
                            }else {
                                if (isFu==1){
                                    addCart();
                                }else {
                                    // Without a cord section, only stock is checked, and any stock
                                    // above 0 allows the add.
                                    if (storeNum > 0) {
                                        addCart();
                                    } else {
                                        ToastUtil.showToast(context, "该商品已到达库存上限，无法添加");
                                    }
                                }
                            }

                        } else if (status != 0) {
                            // Non-success replies show the server message, except when the status
                            // is exactly 0.
                            Toast.makeText(MallSortActivity.this, mGoodsDetailModel.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 9:
                    //网络请求，向购物车添加商品
                    String result = msg.obj.toString();
                    Log.i("TAG", "json:" + result);
                    try {
                        object = new JSONObject(result);
                        // Only status 1 is reported to the user; other statuses are ignored.
                        if (object.getInt("status") == 1) {
                            ToastUtil.showToast(MallSortActivity.this, "添加成功");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 10:
                    //请求标签
                    if (msg.obj == null) {
                        break;
                    }
                    response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    status = 2;
                    try {
                        object = new JSONObject(response);
                        // The status is read before Gson parsing, and the label row is filled only
                        // when it is 1.
                        status = object.getInt("status");
                        Gson gson = new Gson();
                        RequestTypeLabel bean = gson.fromJson(String.valueOf(object), RequestTypeLabel.class);
                        if (status == 1) {
                            //成功返回数据
                            typeLabelAdapter.refreshDatas(bean.getData());
                            //店铺商品列表请求
                            if (!bean.getData().isEmpty()) {
                                // Choosing the first label unblocks getShopList, and this is the
                                // call that loads the first goods page.
                                label_id=bean.getData().get(0).getLabel_id();
                                getShopList(1);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    break;

            }
        }


    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        update=false;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setResfreshListener(OnResfreshListener onResfreshListener) {
        this.mOnResfreshListener2 = onResfreshListener;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Callback taking an int type, stored through setResfreshListener.
     */
    public interface OnResfreshListener {

        void onResfresh(int type);
    }
}
