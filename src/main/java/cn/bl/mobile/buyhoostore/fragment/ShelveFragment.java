/*
 * Builds a store's shelf screen: a category grid, a searchable goods grid with add-to-cart, a cart
 * badge and a coin balance, each filled from form-POST requests whose JSON replies are parsed with
 * Gson and copied into adapter-backed lists held in fields. Views and listeners are bound once per
 * inflated root in inintView. onCreateView then loads categories, onResume loads the goods list,
 * balance and coin-claim info, and pull-to-refresh repeats all four. Shop id and area code come
 * from the "shop" SharedPreferences and go with most requests. One loading-dialog field is shared:
 * each request that shows a dialog overwrites it, and the reply closes it.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.MallMoudleAdapter;
import cn.bl.mobile.buyhoostore.adapter.ShelveGoodsAdapter;
import cn.bl.mobile.buyhoostore.bean.MallShopGoldBean;
import cn.bl.mobile.buyhoostore.bean.MallShopSortBean;
import cn.bl.mobile.buyhoostore.bean.ShelveGoodBean;
import cn.bl.mobile.buyhoostore.bean.ShelveGoodListBean;
import cn.bl.mobile.buyhoostore.bean.UsefulBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.ui.shelve.ShelveCartListActivity;
import cn.bl.mobile.buyhoostore.ui.shelve.ShelveGoodDetialActivity;
import cn.bl.mobile.buyhoostore.ui.shelve.ShelveGoodSortActivity;
import cn.bl.mobile.buyhoostore.ui.shelve.ShelveOrderListActivity;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.NoScrollGridView;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.view.GridViewForScrollView;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ShelveFragment extends Fragment {
    /**
     * Log tag, used when a category tap is logged.
     */
    private final String TAG = getClass().getSimpleName();
    private SmartRefreshLayout smartRefreshLayout;
    private NestedScrollView sv;
    private ImageView iv_nodata;
    private ImageView buycar_img;
    private ImageView list_img;
    private EditText edit_seach_message;
    private TextView buycar_img_have;
    private NoScrollGridView gridview_mall_sort;
    private GridViewForScrollView mShelveGoods;
    private boolean update = false;
    private FragmentActivity context;
    /**
     * Holds only the most recently created loading dialog, so dialogDimss closes whichever one was
     * created last.
     */
    private Dialog newLoadDialog;
    private View shop_layyout;
    /**
     * The same list instance is held by ShelveGoodsAdapter. It is cleared and refilled from each
     * successful goods-list reply, and click handlers index into it by grid position.
     */
    private List<ShelveGoodListBean.Data> shelvemoudlelist;
    private ShelveGoodsAdapter shelveGoodsAdapter;
    private MallMoudleAdapter mallMoudleAdapter;
    /**
     * Shared with MallMoudleAdapter. It holds at most nine server categories, followed by an
     * appended "all" entry whose kind is -1.
     */
    private List<MallShopSortBean.ShopSort> shopsortlist;
    private SharedPreferences sp;
    /**
     * Read once from preferences, defaulting to "0". It is sent as shop_unique or shopUnique with
     * goods, cart, gold and claim requests.
     */
    private String shopId;
    /**
     * Latest trimmed search text. refresh, onResume and a successful add-to-cart reuse it, so the
     * list keeps the current filter.
     */
    private String message = "";
    /**
     * Last parsed goods-list reply, replaced even when its status is not 1. Its count feeds the
     * cart badge and is passed to the category screen.
     */
    private ShelveGoodListBean shelveGoodListBean;
    private TextView total_money;
    private TextView back_top;
    private UsefulBean useful;//金圈币使用说明
    private CircularBeadDialog_center dialogCenter;//领取弹窗
    /**
     * Set true when the balance is tapped. Only then does a reply with nothing to claim show a
     * toast, and those branches reset it to false.
     */
    private boolean isload;//点击num，是否加载金币
    /**
     * Last parsed category reply. Category taps do nothing until it is non-null.
     */
    private MallShopSortBean mallShopSortBean;
    /**
     * Area code read from preferences with a default. It is sent with the category and goods-list
     * requests.
     */
    private String area_dict_num;


    /**
     * Registers the callback that receives clicks on the ivBack view. With no listener set,
     * tapping back does nothing.
     */
    public void setListener( MyListener listener) {
        this.listener = listener;
    }

    private MyListener listener;


    /**
     * Callback the host implements to handle the back button; it receives the clicked view.
     */
    public static interface MyListener {
        public void onClick(View view);
    }
    /**
     * The null check covers replies that arrive before any loading dialog was created, such as a
     * gold-claim reply when no goods request has run. The dialog is closed through
     * WeiboDialogUtils and then dismissed directly.
     */
    private void dialogDimss() {
        if (newLoadDialog != null) {
            WeiboDialogUtils.closeDialog(newLoadDialog);
            newLoadDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is inflated once and reused when the view is recreated. The view setup
        // below runs only when it is first inflated.
        boolean firstInflate = shop_layyout == null;
        if (shop_layyout == null) {
            shop_layyout = inflater.inflate(R.layout.fragment_shelve, container,
                    false);
        }
        if (!update) {
            update = true;
        }
        // sp and context must be set before inintView runs, because it reads the area code and
        // shop id from sp and builds both adapters with context.
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);

        context = super.getActivity();
        if (firstInflate) {
            inintView(shop_layyout);
        }
        // Categories are reloaded on every view creation, including when the cached root view is
        // reused.
        initData();
        return shop_layyout;
    }

    private void initData() {
        getShopSort();
    }

    /**
     * Binds views, creates the two shared lists and their adapters, and wires every listener. It
     * runs once per inflated root, so listeners are never registered twice.
     */
    private void inintView(View layout) {
        // Default values apply when the preferences hold no area code or shop id.
        area_dict_num = sp.getString("area_dict_num", "371302");
        shopId = sp.getString("shopId", "0");
        shelvemoudlelist = new ArrayList<>();
        shopsortlist= new ArrayList<>();
        smartRefreshLayout = layout.findViewById(R.id.smartRefreshLayout);
        sv = layout.findViewById(R.id.sv);
        iv_nodata = layout.findViewById(R.id.iv_nodata);
        buycar_img = layout.findViewById(R.id.buycar_img);
        list_img = layout.findViewById(R.id.list_img);
        edit_seach_message = layout.findViewById(R.id.edit_seach_message);
        buycar_img_have = layout.findViewById(R.id.buycar_img_have);
        back_top = layout.findViewById(R.id.back_top);
        total_money = layout.findViewById(R.id.total_money);
        gridview_mall_sort = layout.findViewById(R.id.gridview_mall_sort);
        mShelveGoods = layout.findViewById(R.id.gvfsvShelveGoods);

        // The adapter wraps shopsortlist directly. getShopSort can therefore clear and refill the
        // list and just call notifyDataSetChanged.
        mallMoudleAdapter = new MallMoudleAdapter(context, shopsortlist,true);
        gridview_mall_sort.setAdapter(mallMoudleAdapter);

        layout.findViewById(R.id.ivBack).setOnClickListener((v)->{if (listener != null) listener.onClick(v);});

        // Tapping the balance marks this as a user request, so an empty claim reply produces a
        // "none available" toast instead of staying silent.
        total_money.setOnClickListener(view -> {
            isload = true;
            getShopJQB();
        });
        edit_seach_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //用来获取输入框里的值
                message = edit_seach_message.getText().toString().trim();
                // Every edit sends a page-1 request. Typing "abc" sends three requests filtered by
                // "a", "ab" and "abc". Clearing the box sends no content parameter, which gives
                // the unfiltered list.
                getShoppingList(1, message);
            }

        });
        // Pull-to-refresh reloads everything. Load-more is turned off because every call requests
        // page 1 only, with a limit of 40.
        smartRefreshLayout.setOnRefreshListener(refreshlayout ->refresh());
        smartRefreshLayout.setEnableLoadMore(false);


        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the outer NestedScrollView, not the goods grid, back to its top.
                sv.fullScroll(ScrollView.FOCUS_UP);
            }
        });
        mShelveGoods.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // The back-to-top button appears only when scrolling stops with the last goods
                    // item visible.
                    if (scrollState == SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                        back_top.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        buycar_img.setOnClickListener(view -> {
            startActivity(new Intent(context, ShelveCartListActivity.class));
        });
        list_img.setOnClickListener(view -> {
            startActivity(new Intent(context, ShelveOrderListActivity.class));
        });

        mShelveGoods.setOnItemClickListener((parent, view, position, id)-> {
            // Grid positions map straight into shelvemoudlelist because the adapter is built on
            // that same list.
            ShelveGoodListBean.Data data = shelvemoudlelist.get(position);
            if(data==null)return;
            int shelveId = data.getId();
            ShelveGoodDetialActivity.toShelveGoodDetialActivity(context,shelveId);
        });

        // The grid holds up to ten entries: the first nine categories at positions 0-8 and then
        // "all". For example, with 12 server categories, position 9 is "all" and maps to -1. With
        // fewer categories, "all" sits at a lower position and is read from the list, where its
        // kind is also -1.
        gridview_mall_sort.setOnItemClickListener((parent, view, position, id) ->{
            if(mallShopSortBean!=null){
                // Falls back to kind 0 if the entry at that position is null.
                int tempKind = 0;
                if(position>8){//8个全部 ,-1是全部的值
                    tempKind= -1;
                }else{
                    MallShopSortBean.ShopSort info = shopsortlist.get(position);
                    if(info != null) {
                        tempKind = info.getGoods_kind_unique();
                    }
                }
                Log.d(TAG, "tempKind = " + tempKind);
                // Passes the cart count from the most recent goods-list response as text, or ""
                // before one has arrived.
                ShelveGoodSortActivity.toShelveGoodSortActivity(context, tempKind, shelveGoodListBean == null ? "" : "" + shelveGoodListBean.getCord());
            }
        });

        //商品
        shelveGoodsAdapter = new ShelveGoodsAdapter(getActivity(), shelvemoudlelist,0);
        mShelveGoods.setAdapter(shelveGoodsAdapter);
        shelveGoodsAdapter.notifyDataSetChanged();
        // The callback the adapter fires through setOnDeleteClickListener adds one unit of the
        // tapped item to the cart, using its id, spec name and company code.
        shelveGoodsAdapter.setOnDeleteClickListener((index,view)->{
            ShelveGoodListBean.Data data = shelvemoudlelist.get(index);
            addCart(data.getId(),data.getSpecName(), data.getCompanyCode());
        });
    }
    /**
     * Reloads categories, both balance sources and the goods list. The search box is read again so
     * the list matches what is typed. The refresh spinner stops only in the goods-list reply.
     */
    private void refresh() {
        getShopSort();
        getShopGold();
        getShopJQB();
        //获取商品列表
        message = edit_seach_message.getText().toString().trim();
        getShoppingList(1, message);

    }
    /**
     * 商品列表详情的请求
     */
    private void getShoppingDetils(String shopId) {
        // The parameter, despite sharing the field's name, is sent as good_id. On status 1 the
        // parsed data is passed to MallGoodsDetilActivity under the extra "shopdetils".
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.promptcontent));
            return;
        }
        // The dialog is stored in the shared field and closed at the start of the reply.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...");
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("good_id", shopId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getGetGoodDetailYN(), map1,
                new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        Log.e("111111", "商品详情 = " + response);
                        dialogDimss();
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        try {

                            JSONObject jo = new JSONObject(response);
                            int status = jo.getInt("status");
                            Gson gson = new Gson();
                            // The whole reply is parsed into the bean first, so its msg is
                            // available to show when the status is not 1.
                            ShelveGoodBean shelveGoodBean = gson.fromJson(String.valueOf(jo), ShelveGoodBean.class);
                            if (status != 1) {
                                Toast.makeText(context, shelveGoodBean.getMsg(), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            ShelveGoodBean.Data info = shelveGoodBean.getData();
                            if(info!=null) {
                                Intent intent = new Intent(context, MallGoodsDetilActivity.class);
                                intent.putExtra("shopdetils", info);
                                context.startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 获取金圈币
     */
    private void getShopGold() {
        // No loading dialog is shown here. On status 1 the jqb_count from the reply is written
        // into total_money. getShopJQB and toShopJQB also write total_money, so whichever reply
        // arrives last decides the text shown.
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("shop_unique", shopId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getGetShopGold(), map1,
                new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        Log.e("111111", "获取金圈币 = " + response);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        try {

                            JSONObject jo = new JSONObject(response);
                            Gson gson = new Gson();
                            MallShopGoldBean mallShopGoldBean = gson.fromJson(String.valueOf(jo), MallShopGoldBean.class);
                            if (mallShopGoldBean.getStatus() == 1) {
                                total_money.setText("" + mallShopGoldBean.getData().getJqb_count());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Rebuilds the category list from the server for the current area. No loading dialog is used.
     */
    private void getShopSort() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("area_dict_num", area_dict_num);//区县
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getQueryGoodskindListByYN(), map1,
                new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        Log.e("111111", "商品分类 = " + response);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        try {

                            JSONObject jo = new JSONObject(response);
                            Gson gson = new Gson();
                            // Stored in the field before the status check. This enables category
                            // taps even when the status is not 1.
                            mallShopSortBean = gson.fromJson(String.valueOf(jo), MallShopSortBean.class);
                            if (mallShopSortBean.getStatus() == 1) {
                                //商品分类
                                shopsortlist.clear();
                                // Takes the first nine categories when there are more than eight.
                                // For example, 15 categories give indices 0-8, and 5 give all
                                // five.
                                if (mallShopSortBean.getData().size() > 8) {
                                    for (int i = 0; i < 9; i++) {
                                        shopsortlist.add(mallShopSortBean.getData().get(i));
                                    }
                                } else {
                                    for (int i = 0; i < mallShopSortBean.getData().size(); i++) {
                                        shopsortlist.add(mallShopSortBean.getData().get(i));
                                    }
                                }
                                // The synthetic "all" entry is appended last, with kind -1. That
                                // is the value the click handler uses for positions past 8.
                                MallShopSortBean.ShopSort info = new MallShopSortBean.ShopSort();
                                info.setGoods_kind_name("全部");
                                info.setGoods_kind_unique(-1);
                                shopsortlist.add(info);
                                // The adapter normally exists already from inintView. This branch
                                // only creates and binds one if it does not.
                                if (mallMoudleAdapter == null) {
                                    mallMoudleAdapter = new MallMoudleAdapter(context, shopsortlist,true);
                                    gridview_mall_sort.setAdapter(mallMoudleAdapter);
                                    mallMoudleAdapter.notifyDataSetChanged();
                                } else {
                                    mallMoudleAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 加入购物车的功能
     */
    private void addCart(int goodId, String name, String unique) {
        // Posts one unit of a good to the cart. On success it reloads page 1 with the current
        // search text, which refreshes both the list and the badge.
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.promptcontent));
            return;
        }
        // Overwrites the shared loading-dialog field; the reply closes it.
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("shop_unique", shopId);
        map1.put("good_id", goodId);
        map1.put("spec_name", name);
        map1.put("good_count", 1);
        map1.put("company_code", unique);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getInsertShoppingCartYN(), map1,
                new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        Log.e("111111", "加入购物车 = " + response);
                        dialogDimss();
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        try {

                            JSONObject jo = new JSONObject(response);
                            int status = jo.getInt("status");
                            if (status == 1) {
                                ToastUtil.showToast(context, "添加成功");
                                getShoppingList(1, message);
                            } else {
                                // A failure toast is shown only when the reply has a non-null,
                                // non-empty msg.
                                if (!jo.isNull("msg")) {
                                    String msg = jo.getString("msg");
                                    if (!msg.isEmpty()) {

                                        ToastUtil.showToast(context, msg);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * type is sent as the page number. Each request asks for 40 items with sort_collection "asc",
     * and content is added only for non-empty search text.
     */
    public void getShoppingList(int type, String content) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.promptcontent));
            return;
        }

        newLoadDialog = WeiboDialogUtils.createLoadingDialog(getContext(), "加载中...");
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("shop_unique", shopId);
        map1.put("area_dict_num", area_dict_num);
        map1.put("page", type);
        map1.put("limit", 40);
        map1.put("sort_collection", "asc");
        if (!TextUtils.isEmpty(content)) {
            map1.put("content", content);
        }


        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getGetGoodListYN(), map1,
                new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        Log.e("111111", "商品列表 = " + response);
                        // The dialog is closed before the empty check. An empty reply returns
                        // before finishRefresh, so a pull-refresh spinner keeps running in that
                        // case.
                        dialogDimss();
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        smartRefreshLayout.finishRefresh();
                        try {

                            JSONObject jo = new JSONObject(response);
                            int status = jo.getInt("status");
                            Gson gson = new Gson();
                            // The bean is replaced on every parsed reply, whatever its status, so
                            // category taps pass along the newest count.
                            shelveGoodListBean = gson.fromJson(String.valueOf(jo), ShelveGoodListBean.class);

                            if (status == 1) {
                                //商品
                                if (shelveGoodListBean.getData() != null) {
                                    // The same list instance the adapters hold is cleared and
                                    // refilled, so their references stay valid.
                                    shelvemoudlelist.clear();
                                    for (int i = 0; i < shelveGoodListBean.getData().size(); i++) {
                                        shelvemoudlelist.add(shelveGoodListBean.getData().get(i));
                                    }
                                    // Shrinks the badge font for three-digit counts. For example,
                                    // 99 is shown at size 9 and 100 at size 4.
                                    if (shelveGoodListBean.getCord() >= 100) {
                                        buycar_img_have.setTextSize(4);
                                    } else {
                                        buycar_img_have.setTextSize(9);
                                    }
                                    buycar_img_have.setText("" + shelveGoodListBean.getCord());
                                    shelveGoodsAdapter.setData(shelvemoudlelist, shelveGoodListBean.getCord());
                                    // More than four goods shows back-to-top. Zero goods shows the
                                    // empty image. One to four goods shows neither.
                                    if (shelvemoudlelist.size() > 4) {
                                        iv_nodata.setVisibility(View.GONE);
                                        back_top.setVisibility(View.VISIBLE);
                                    } else if (shelvemoudlelist.size() == 0) {
                                        iv_nodata.setVisibility(View.VISIBLE);
                                        back_top.setVisibility(View.GONE);
                                    } else {
                                        iv_nodata.setVisibility(View.GONE);
                                        back_top.setVisibility(View.GONE);
                                    }
                                }

                            }else if(status==0){}else {
                                Toast.makeText(context, shelveGoodListBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * 获取金圈币使用说明
     */
    private void getShopJQB() {
        // On status 1, the balance is set from data and the claim object is inspected. A pending
        // claim opens the claim dialog; an already-claimed one shows a toast. Without an object,
        // the "none available" toast appears only if the user tapped the balance.
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("shopUnique", shopId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getQueryShopJQB(), map,
                new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        Log.e("111111", "获取金币 = " + response);
                        // Closes whichever loading dialog is currently stored in the shared field,
                        // even though this request never created one.
                        dialogDimss();
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        try {
                            JSONObject jo = new JSONObject(response);
                            int status = jo.getInt("status");
                            Gson gson = new Gson();
                            useful = gson.fromJson(String.valueOf(jo), UsefulBean.class);
                            if (status == 1) {
                                // data is read as a double and concatenated. For example, 12.5 is
                                // shown as "12.5", and a whole 12 is shown as "12.0".
                                double data = jo.getDouble("data");
                                total_money.setText("" + data);
                                if (useful != null) {
                                    if (useful.getObject() != null) {
                                        //领取状态  需要领取，并跳出领取弹弹窗
                                        if (useful.getObject().getReceive_status() == 1) {
                                            //领取金币
                                            initDialog(useful.getObject().getId(), useful.getObject().getJqb_count());
                                        } else {
                                            //已领取   直接使用
                                            ToastUtil.showToast(context, "金币已领取");
                                        }
                                    } else {
                                        if (isload) {
                                            ToastUtil.showToast(context, "暂无金币领取，请稍后再试");
                                        }
                                        // isload is cleared only in the branches without a claim
                                        // object. After a claim dialog or an "already claimed"
                                        // toast, it keeps its value.
                                        isload = false;
                                    }

                                } else {
                                    if (isload) {
                                        ToastUtil.showToast(context, "暂无金币领取，请稍后再试");
                                    }

                                    isload = false;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * 领取金币
     */
    private void toShopJQB(int id) {
        // Only reachable from the claim dialog's confirm button, so dialogCenter is already set
        // when the reply dismisses it.
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.promptcontent));
            return;
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("shopUnique", shopId);
        // The id comes from the claim object returned by getShopJQB.
        map.put("goldGrantId", id);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getModifyShopGold(), map,
                new RequestListener<String>() {
                    @Override
                    public void success(String response) {
                        Log.e("111111", "获取金币1 = " + response);
                        if (TextUtils.isEmpty(response)) {
                            return;
                        }
                        try {
                            JSONObject jo = new JSONObject(response);
                            int status = jo.getInt("status");
                            if (status == 1) {
                                dialogCenter.dismiss();
                                double data = jo.getDouble("data");
                                total_money.setText("" + data);
                            }
                            // msg is shown for any status. If the key is missing, getString
                            // throws, and the exception is caught and logged, so no toast appears.
                            Toast.makeText(context, jo.getString("msg"), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 金币领取弹窗
     */
    private void initDialog(int id, double money) {
        // Each call inflates a fresh dialog and replaces dialogCenter. Its size comes from the
        // x250 and x160 dimensions, and it shows the claimable amount.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_jinbi_layout, null);
        dialogCenter = new CircularBeadDialog_center(context, getResources()
                .getDimensionPixelOffset(R.dimen.x250), getResources().getDimensionPixelOffset(R.dimen.x160), inflate, R.style.MyDialogStyle);//style
        TextView dialogTimeSex = (TextView) inflate
                .findViewById(R.id.tv_jinbi);
        Button dialogChoiceCancelBtn = (Button) inflate.findViewById(R.id.dialogChoiceCancelBtn);
        Button dialogChoiceDetermineBtn = (Button) inflate.findViewById(R.id.dialogChoiceDetermineBtn);
        dialogTimeSex.setText("" + money);
        // Touching outside does not close the dialog. Only cancel, or a successful claim reply,
        // dismisses it.
        dialogCenter.setCanceledOnTouchOutside(false);
        dialogCenter.show();
        dialogChoiceCancelBtn.setOnClickListener(v -> {
            dialogCenter.dismiss();
        });
        dialogChoiceDetermineBtn.setOnClickListener(v -> {
            toShopJQB(id);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Resets update, which onCreateView sets to true.
        update = false;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, after the view exists. It reloads the filtered goods list, both
        // balance sources and the claim info, so a still-unclaimed grant reopens the claim dialog
        // each time the screen returns.
        getShoppingList(1, message);
        getShopGold();
        getShopJQB();
    }


}
