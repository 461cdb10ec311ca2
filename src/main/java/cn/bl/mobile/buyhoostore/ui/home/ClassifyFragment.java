/*
 * Shows a store's goods by category: a list of top-level categories, a subcategory spinner, a sort
 * spinner and a pull-to-refresh grid of goods loaded 40 per page, with buttons to delete a good or
 * add it to the purchase cart. Each server call runs AccessNetwork on a new thread with handler
 * and a REQUEST_ code, and handler's matching case parses the JSON reply (status 0 means success)
 * and updates the lists, adapters and views. The request parameters are shared fields
 * (goodsKindParunique, goods_kind_unique, orders, pageIndex) that listeners set before calling
 * getClassify2. Once a top-level category is clicked, thefirst becomes 1 and the parent key is
 * read from the "pan" preferences instead. init must run before onActivityCreated, because it
 * loads the "shop" preferences into sp.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.SupplierActivity;
import cn.bl.mobile.buyhoostore.model.response.GoodsClassify1ResponseModel;
import cn.bl.mobile.buyhoostore.model.response.GoodsClassify2ResponseModel;
import cn.bl.mobile.buyhoostore.ui.goods.AddGoodsActivity;
import cn.bl.mobile.buyhoostore.ui.mygouwuche.ShopingCarActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.view.SpinnerAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyFragment extends Fragment implements View.OnClickListener {
    /**
     * Permission flags loaded from the "shop" preferences in init. "1" lets the cart or delete
     * action go ahead, "2" shows a not-granted toast, and any other value, including the empty
     * default, makes the button do nothing. They are static, so the last loaded values are shared
     * by every instance.
     */
    public static String power_pur = "", power_delete = "";
    /**
     * Message code that handler is sent 600 ms after each successful top-level category reply.
     */
    public static final int REQUEST_HANDLER = 291;
    /**
     * Keys of the current top-level categories, in list order. Public and static so other classes
     * can read it, and rebuilt from scratch on every successful REQUEST_GOODS_CLASSIFY1 reply.
     */
    public static List<String> list_classify1_id = new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(R.layout.fragment_classify, container, false);
        // init must come first: it binds the views and reads shopId from preferences, and the
        // three requests below put shopId in their bodies.
        init();
        // The three requests start together and their replies may be handled in any order. Until a
        // top-level reply arrives, getClassifyAll and getClassify2 use the field defaults "100000"
        // and "100001" as parent and child keys. getClassify1(0) asks for the categories whose
        // parent key is 0.
        getClassifyAll();
        getClassify1(0);
        getClassify2(1);
        // Set after the requests start; it is only read later, inside click listeners and toasts.
        context = getActivity().getApplicationContext();
        return convertView;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looked up in the host activity's layout, not in this fragment's view. sp is already set,
        // because onCreateView calls init and runs before this callback.
        tv_shop_count = (TextView)getActivity().findViewById(R.id.tv_search_shop_count);
        // A stored count of 0 hides the cart badge, any other count shows it. REQUEST_ADD_SHOP_CAR
        // later raises buyNum and updates the same badge.
        buyNum=sp.getInt("buyNum",0);
        if(buyNum==0)
        {
            tv_shop_count.setVisibility(View.GONE);
        }else{
            tv_shop_count.setVisibility(View.VISIBLE);
            tv_shop_count.setText(buyNum+"");
        }
    }

    private void init() {

        //order by price ,sales,synthesize ;

        sp_classify_order = convertView.findViewById(R.id.sp_classify_order);
        final String[] mItems = getResources().getStringArray(R.array.orders);
        sp_classify_order.setItems(mItems);
        sp_classify_order.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // The choice is matched by label text, so orders becomes 1 for price, 2 for sales
                // and 3 for the combined order. A label equal to none of the three leaves orders
                // unchanged and sends no request.
                if(mItems[position].equals("售价排序"))
                {orders=1;
                  getClassify2(1);

                }
                else if(mItems[position].equals("销量排序"))
                {orders=2;
                    getClassify2(1);
                }
                else if(mItems[position].equals("综合排序"))
                {orders=3;
                    getClassify2(1);
                    Log.d("TAG","走了这里么？5");
                }

            }
        });


        //读取店铺信息和权限
        sp = getActivity().getSharedPreferences("shop", 0);
        //店主唯一标识
        userId = sp.getString("userId", "");
        //门店唯一标识
        shopId = sp.getString("shopId", "1");

        //权限
        power_add = sp.getString("power_add", "");
        // Stored in the static fields so that the adapter's buttons and the cart icon read the
        // same values.
        power_pur = sp.getString("power_pur", "");
        power_delete = sp.getString("power_delete", "");
        Log.d("TAG", "权限是" + power_add);

        ll_search = (LinearLayout) convertView.findViewById(R.id.ll_search);
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchGoodsActivity.class);
                startActivity(intent);

            }
        });
        ll_add_goods = (LinearLayout) convertView.findViewById(R.id.ll_add_goods);
        ll_add_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // power_add "1" opens AddGoodsActivity with a "biaoshi" value naming this
                // fragment, "2" shows a not-granted toast, and any other value does nothing.
                if (power_add.equals("1")) {
                    Intent intent1 = new Intent(getActivity(), AddGoodsActivity.class);
                    intent1.putExtra("biaoshi", "ClassifyFragment");
                    startActivity(intent1);
                } else if (power_add.equals("2")) {
                    Toast.makeText(context, "未被授予权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
        lv_classify1 = (ListView) convertView.findViewById(R.id.lv_classify1);
        gv_goods = (PullToRefreshGridView) convertView.findViewById(R.id.gv_goods);
        //设置拉动刷新的内容方式 ,设置刷新 ,PULL_FROM_START从头部刷新 , PULL_FROM_END底部刷新
        gv_goods.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // BOTH replaces the mode set just above and enables both pulls: pulling down reloads page
        // 1, pulling up loads the next page.
        gv_goods.setMode(PullToRefreshBase.Mode.BOTH);
        // The footer (end) labels come from string resources; the header (start) labels below are
        // fixed strings.
        gv_goods.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        gv_goods.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        gv_goods.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        gv_goods.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        gv_goods.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        gv_goods.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        //刷新的监听
        gv_goods.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GridView>() {
            @Override
            public void onRefresh(PullToRefreshBase<GridView> refreshView) {
                // uptype is set after the request starts, but it is still in place when the reply
                // is handled, because handler applies replies on this thread only after this
                // listener returns. "refresh" makes the reply replace the grid and show a success
                // toast; "loading" makes it append.
                if (gv_goods.isHeaderShown()) {//判断是否手动下拉刷新
                    getClassify2(1);
                    uptype = "refresh";
                } else //判断是否滑到底部获取更多数据
                    if (gv_goods.isFooterShown()) {
                        // pageIndex is advanced before the request. For example, going from 2 to 3
                        // asks for goods 81 to 120 at 40 per page. An empty reply does not step it
                        // back, so the next pull-up asks for the page after that.
                        pageIndex++;
                        getClassify2(pageIndex);
                        uptype = "loading";
                    }
            }
        });
        //网格的监听
        gv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                Log.i("TAG", "你点击了" + position + "");
                // position indexes classify2List directly, because that list holds the grid's
                // items in order. The barcode goes to AddGoodsActivity under "goodsId", with a
                // "biaoshi" value that differs from the add button's.
                goodsId = classify2List.get(position).getGoods_barcode();
                Intent intent = new Intent(context, AddGoodsActivity.class);

                intent.putExtra("goodsId", goodsId);
                intent.putExtra("biaoshi", "ClassifyFragment2");
                startActivity(intent);
            }
        });
        //跳转到购物车
        shopping_img_cart = (ImageView) convertView.findViewById(R.id.shopping_img_cart);
        shopping_img_cart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission rule as the add button, applied to power_pur.
                if(power_pur.equals("1")) {
                    Intent intent = new Intent(context, ShopingCarActivity.class);
                    startActivity(intent);
                }else if(power_pur.equals("2"))
                {
                    Toast.makeText(context,"未被授予权限",Toast.LENGTH_SHORT).show();
                }
            }
        });
        sp_classify_all = (MaterialSpinner)convertView.findViewById(R.id.sp_classify_all);
        sp_classify_all.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                // Spinner items are built from classifyAllList in the same order, so index i
                // selects the matching entry while the list still holds those items.
                if (i < classifyAllList.size()) {
                    // The chosen subcategory key replaces goods_kind_unique and the grid restarts
                    // at page 1; goodsKindParunique is left as it is.
                    goods_kind_unique = classifyAllList.get(i).getGoods_kind_unique();
                    getClassify2(1);
                }
            }
        });
        // Created once here and reused; handler binds them to the list and grid as replies arrive.
        adapter1 = new Classify1Adapter();
        adapter2 = new Classify2Adapter();

    }

    @Override
    public void onResume() {
        // Reloads page 1 when classify2List is null, and also whenever SupplierActivity.name_type
        // is "Supp".
        if ("".equals(classify2List) || classify2List == null) {
            getClassify2(1);
        }
        //局部更新
        if(SupplierActivity.name_type!=null&&SupplierActivity.name_type.equals("Supp")) {
            getClassify2(1);
        }
        super.onResume();
    }

    public void getClassify1(int r) {

        // The parent key sent is r (0 at start-up and after each click), not goodsKindParunique.
        // The reply is handled under REQUEST_GOODS_CLASSIFY1, which fills the left list.
        new Thread(new AccessNetwork("POST", ZURL.getGoodsClassify1Url(), "shop_unique=" + shopId + "&goods_kind_parunique=" + r, handler, REQUEST_GOODS_CLASSIFY1, -1)).start();

    }

    public void getClassifyAll() {

        // Before any top-level click the current goodsKindParunique is sent. After a click, the
        // key saved as "da" by the last click is sent instead, falling back to "100000".
        if(thefirst==1){
            goodsKindParunique = getActivity().getSharedPreferences("pan", 0).getString("da", "100000");
            

        }

        // Same endpoint as getClassify1 but a different reply code, so the reply fills the
        // subcategory spinner instead of the left list.
        new Thread(new AccessNetwork("POST", ZURL.getGoodsClassify1Url(), "shop_unique=" + shopId + "&goods_kind_parunique=" + goodsKindParunique, handler, REQUEST_GOODS_CLASSIFY_ALL, -1)).start();
        classifyAllCount++;
    }

    public void getGoodsDelete(String r) {

        // Deletes by barcode; a status-0 reply reloads page 1 of the grid.
        new Thread(new AccessNetwork("POST", ZURL.getGoodsDeleteUrl(), "shop_unique=" + shopId + "&goods_barcode=" + r, handler, REQUEST_GOODS_DELETE, -1)).start();

    }

    //pageNum=1，加载第一页的数据，pageNum=2加载第2页的数据
    public void getClassify2(int r) {
        // Page 1 resets pageIndex so later pull-ups count on from 1; other pages leave pageIndex
        // as the caller set it.
        if (r == 1) {
            pageIndex = 1;
        }
        if(thefirst==1) {
            // After a top-level click the parent key comes from "da", falling back to an empty
            // string rather than to "100000" as in getClassifyAll.
            goodsKindParunique = getActivity().getSharedPreferences("pan", 0).getString("da", "");

        }

        // Example with the defaults, orders 1 and page 1: parent 100000, child 100001, order=1,
        // pageNum=1, pageSize=40. The reply either replaces or extends classify2List, depending on
        // uptype.
        new Thread(new AccessNetwork("POST", ZURL.getGoodsClassify2Url(), "shop_unique=" + shopId + "&goods_kind_parunique=" + goodsKindParunique + "&goods_kind_unique=" + goods_kind_unique + "&order=" + orders + "&pageNum=" + r + "&pageSize=" + 40, handler, REQUEST_GOODS_CLASSIFY2, -1)).start();
    }

    /**
     * Same goods request as getClassify2, but without the goods_kind_unique filter and without
     * resetting pageIndex. Its reply goes through the same REQUEST_GOODS_CLASSIFY2 case.
     */
    public void getClassify3(int r)
    {
        if(thefirst==1) {
            goodsKindParunique = getActivity().getSharedPreferences("pan", 0).getString("da", "");

        }
        new Thread(new AccessNetwork("POST", ZURL.getGoodsClassify2Url(), "shop_unique=" + shopId + "&goods_kind_parunique=" + goodsKindParunique  + "&order=" + orders + "&pageNum=" + r + "&pageSize=" + 40, handler, REQUEST_GOODS_CLASSIFY2, -1)).start();
    }
    /**
     * Needs goodsBarcode and supplier_unique, both set by the grid's cart button. The count sent
     * is shoppingCartCount, which this class never changes from "1".
     */
    public void getAddGoodsCar() {
        Log.i("TAG", "shop_unique" + shopId + "goods_barcode" + goodsBarcode + "purchase_list_detail_count=" + shoppingCartCount + "supplier_unique" + supplier_unique);
        new Thread(new AccessNetwork("POST", ZURL.getGoodsAddCarUrl(), "shop_unique=" + shopId + "&goods_barcode=" + goodsBarcode + "&purchase_list_detail_count=" + shoppingCartCount + "&supplier_unique=" + supplier_unique, handler, REQUEST_ADD_SHOP_CAR, -1)).start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so replies from the network
     * threads are parsed and applied to views on that thread.
     */
    final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Starts at 1, so a reply whose status cannot be read is treated as a failure.
            int status = 1;
            switch (msg.what) {
                //分类1接口返回
                case REQUEST_GOODS_CLASSIFY1:
                    String responseGoodsClassify = msg.obj.toString();
                    Log.i("TAG", "json:" + responseGoodsClassify + "responseGoodsClassify------");


                    try {
                        // A JSONException leaves status at 1, and the category list then keeps its
                        // previous content.
                        status = new JSONObject(responseGoodsClassify).getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 0) {
                        classify1List.clear();
                        JsonArray jsonArray = new JsonParser().parse(responseGoodsClassify).getAsJsonObject().getAsJsonArray("data");
                        Gson gson = new Gson();
                        Type type = null;

                        if (status == 0) {
                            type = new TypeToken<GoodsClassify1ResponseModel>() {
                            }.getType();
                        }
                        for (int i = 0; i < jsonArray.size(); i++) {
                            // Gson turns each array element into a model, and the model is
                            // appended, so classify1List keeps the reply's order.
                            GoodsClassify1ResponseModel classify1Model = gson.fromJson(jsonArray.get(i), type);

                            classify1List.add(classify1Model);
                        }

                        list_classify1_id.clear();
                        if (classify1List != null) {
                            for (int i = 0; i < classify1List.size(); i++) {
                                list_classify1_id.add(classify1List.get(i).getGoods_kind_unique());
                            }
                        }

                        // The first category becomes the parent key for the next all-categories
                        // request. For goods requests it only matters until a click, after which
                        // "da" is read instead.
                        if (!classify1List.isEmpty()) {
                            goodsKindParunique = classify1List.get(0).getGoods_kind_unique();
                        }
                        // Before any click, each top-level reply starts a second all-categories
                        // request with that first key, so the spinner shows the first category's
                        // children.
                        if(thefirst==0){
                            getClassifyAll();
                        }

                        //分类1
                        lv_classify1.setAdapter(adapter1);
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(600);
                                    handler.sendEmptyMessage(REQUEST_HANDLER);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                        // Set again on each successful reply; the new listener replaces the old
                        // one.
                        lv_classify1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                                Log.d("tag", "你点击了" + position);
                                // The position and parent key are saved under "panduan" and "da"
                                // in the "pan" preferences before any request is sent, because
                                // once thefirst is 1 getClassifyAll and getClassify2 read "da".
                                panduan = position;

                                goodsKindParunique = classify1List.get(position).getGoods_kind_unique();

                                SharedPreferences.Editor edit = getActivity().getSharedPreferences("pan", 0).edit();
                                edit.putInt("panduan", panduan);
                                edit.putString("da", goodsKindParunique);
                                edit.commit();
                                String goodsclassifold = goodsKindParunique;
                                // The first child key is taken as the parent key plus one, so
                                // "100000" gives "100001". A key that is not a decimal int makes
                                // parseInt throw NumberFormatException.
                                String goodsclassifnew = String.valueOf(
                                        Integer.parseInt(goodsclassifold) + 1);
                                goods_kind_unique = goodsclassifnew;
                                // The top-level reload is handled by the REQUEST_GOODS_CLASSIFY1
                                // case. It runs after this click handler returns, when thefirst is
                                // already 1, so it does not call getClassifyAll again. Its reset of
                                // goodsKindParunique to the first entry does not affect later
                                // requests, which read "da".
                                getClassify1(0);

                                // thefirst is set to 1 before the two requests below so that both
                                // read "da"; myposition lets Classify1Adapter paint the clicked
                                // row white.
                                thefirst=1;
                                myposition=position;
                                getClassifyAll();
                                getClassify2(1);

                            }
                        });
                    }
                    break;
                //所有分类
                case REQUEST_GOODS_CLASSIFY_ALL:
                    String responseGoodsClassifyAll = msg.obj.toString();
                    if (responseGoodsClassifyAll != null) {
                        try {
                            status = new JSONObject(responseGoodsClassifyAll).getInt("status");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // On a failed status the old classifyAllList is kept, and the spinner below is
                    // refilled from it.
                    if (status == 0) {
                        classifyAllList.clear();
                        JsonArray jsonArray = new JsonParser().parse(responseGoodsClassifyAll).getAsJsonObject().getAsJsonArray("data");
                        Gson gson = new Gson();
                        Type type = null;
                        if (status == 0) {
                            type = new TypeToken<GoodsClassify1ResponseModel>() {
                            }.getType();
                        }
                        for (int i = 0; i < jsonArray.size(); i++) {
                            GoodsClassify1ResponseModel classifyAllModel = gson.fromJson(jsonArray.get(i), type);

                            classifyAllList.add(classifyAllModel);
                        }
                    }
                    List<String> classifs = new ArrayList<>();
                    classifs.clear();
                    if (classifyAllList != null) {

                        for (int i = 0; i < classifyAllList.size(); i++) {
                            classifs.add(classifyAllList.get(i).getGoods_kind_name());
                        }
                        int size = classifs.size();
                        // An empty list leaves the spinner's previous items in place.
                        if (size > 0) {
                            String[] items = classifs.toArray(new String[size]);
                            sp_classify_all.setItems(items);
                        }
                    }


                    break;
                //商品2
                case REQUEST_GOODS_CLASSIFY2:
                    String responseGoodsClassify2 = msg.obj.toString();
                    //得到返回的status
                    try {
                        status = new JSONObject(responseGoodsClassify2).getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 0) {
                        //取出data数组
                        JsonArray jsonArray = new JsonParser().parse(responseGoodsClassify2).getAsJsonObject().getAsJsonArray("data");


                        // An empty page does not clear classify2List, so the goods already shown
                        // stay, both when paging and when a page-1 request returns nothing.
                        if (jsonArray.size() == 0) {
                            //当值为0的时候表明没有数据了
                            Toast.makeText(getContext(), "没有更多商品", Toast.LENGTH_SHORT).show();
                            //刷新完毕
                            gv_goods.onRefreshComplete();
                            // Only "loading" is cleared here. A "refresh" that finds nothing keeps
                            // its value, so a later non-empty reply with uptype unchanged shows
                            // the success toast.
                            if (uptype.equals("loading")) {
                                uptype = "";
                            }
                        } else {
                            //如果有数据
                            Gson gson = new Gson();
                            // Any uptype other than "loading" is treated as a first page, so the
                            // list is replaced; "loading" appends the new page after the existing
                            // items.
                            if (!uptype.equals("loading")) {
                                classify2List.clear();
                            }
                            Type type = new TypeToken<GoodsClassify2ResponseModel>() {
                            }.getType();


                            for (int i = 0; i < jsonArray.size(); i++) {
                                GoodsClassify2ResponseModel classify2Model = gson.fromJson(jsonArray.get(i), type);

                                classify2List.add(classify2Model);

                            }


                            // The adapter is bound again only for a first page; on appends the
                            // existing binding is kept and is only notified below.
                            if (!uptype.equals("loading")) {
                                gv_goods.setAdapter(adapter2);
                            }


                            if (uptype.equals("loading")) {
                                uptype = "";
                            }
                            if (uptype.equals("refresh")) {
                                Toast.makeText(getContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                                uptype = "";
                            }

                            adapter2.notifyDataSetChanged();
                            gv_goods.onRefreshComplete();

                        }


                    } else {

                        // A non-zero status empties the grid, even on a pull-up for a later page,
                        // and leaves uptype unchanged.
                        ToastUtil.showToast(getActivity(), "没有满足条件的商品信息！");
                        classify2List.clear();
                        gv_goods.setAdapter(adapter2);
                        adapter2.notifyDataSetChanged();
                        gv_goods.onRefreshComplete();

                    }


                    break;

                //加入购物车
                case REQUEST_ADD_SHOP_CAR:
                    status = 1;
                    String responseAddGoodsCar = msg.obj.toString();
                    try {


                        JSONObject jsonObject = new JSONObject(responseAddGoodsCar);
                        // status is read before data, so a reply that has a status but no "data"
                        // key is still judged by its status, and shopCarId then stays as it was.
                        status = jsonObject.getInt("status");
                        shopCarId = jsonObject.getString("data");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (status == 0) {
                        // Each successful add raises the badge by one, whatever quantity was sent.
                        buyNum++;
                        tv_shop_count.setVisibility(View.VISIBLE);
                        tv_shop_count.setText(buyNum+"");
                        ToastUtil.showToast(getActivity(), "添加至购物车成功");
                    } else {
                        // Any non-zero or unreadable status shows the no-supplier message.
                        ToastUtil.showToast(getActivity(), "暂时没有供应商提供该产品");
                    }
                    break;
                //删除商品
                case REQUEST_GOODS_DELETE:
                    String responseGoodsDelete = msg.obj.toString();
                    int statusDelete = 1;
                    try {
                        JSONObject jsonObject = new JSONObject(responseGoodsDelete);
                        statusDelete = jsonObject.getInt("status");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (statusDelete == 0) {
                        ToastUtil.showToast(getActivity(), "删除成功");
                        // The removed good disappears once the page-1 reply arrives; the notify
                        // call right after only redraws the list as it is now.
                        getClassify2(1);
                        adapter2.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(getActivity(), "删除失败");
                    }

                    break;
            }
        }
    };

    /**
     * Caches one grid cell's child views, so recycled cells skip findViewById.
     */
    private class ViewHolder {
        ImageView iv_goods_image;
        TextView tv_goods_name;
        TextView tv_goods_standard;
        TextView tv_kucun;
        TextView tv_add_shopcar;
        Button tv_delete;
        TextView tv_goods_Price;

    }

    public class Classify2Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return classify2List != null ? classify2List.size() : 0;
        }

        @Override
        public GoodsClassify2ResponseModel getItem(int position) {
            // Returns null for an index past the end instead of throwing, and getView then returns
            // the cell without rebinding it.
            return (classify2List != null && position < classify2List.size()) ? classify2List.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                //获取自定义的布局文件
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_gv_goods, null);
                //获得控件实例
                holder.iv_goods_image = (ImageView) convertView.findViewById(R.id.iv_goods_image);
                holder.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
                holder.tv_goods_standard = (TextView) convertView.findViewById(R.id.tv_goods_standard);
                holder.tv_kucun = (TextView) convertView.findViewById(R.id.tv_kucun);
                holder.tv_add_shopcar = (TextView) convertView.findViewById(R.id.tv_add_shopcar);
                holder.tv_delete = (Button) convertView.findViewById(R.id.tv_delete);
                holder.tv_goods_Price = (TextView) convertView.findViewById(R.id.tv_goods_Price);
                //为view添加一个holder
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            GoodsClassify2ResponseModel itemModel = getItem(i);
            if (itemModel == null) {
                return convertView;
            }
            // The picture path is appended to the base photo URL, and the shared ImageLoader loads
            // the image into the cell.
            String uri = ZURL.getShopPhontoUrl() + itemModel.getGoods_picturepath();
            ImageLoader.getInstance().displayImage(uri, holder.iv_goods_image);
            holder.tv_goods_name.setText(itemModel.getGoods_name());
            holder.tv_goods_standard.setText(itemModel.getGoods_standard());
            holder.tv_kucun.setText(itemModel.getGoods_count());
            holder.tv_goods_Price.setText("￥" + itemModel.getGoods_sale_price());

            // Each binding stores the current position in the button's tag, so a recycled cell's
            // buttons act on the item it shows now, not the item it was created for.
            holder.tv_delete.setTag(Integer.valueOf(i));
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(power_delete.equals("1")) {


                        // opratePosition is shared by all cells and by the cart button. The
                        // dialog's OK button reads it when pressed, so it indexes classify2List as
                        // the list is at that moment.
                        opratePosition = (Integer) v.getTag();

                        //对话框
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle("删除商品");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String goods_barcode = classify2List.get(opratePosition).getGoods_barcode();
                                getGoodsDelete(goods_barcode);
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        });
                        builder.create().show();
                    }else if(power_delete.equals("2"))
                    {
                        Toast.makeText(context,"未被授予权限",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            //加入购物车
            holder.tv_add_shopcar.setTag(Integer.valueOf(i));
            holder.tv_add_shopcar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(power_pur.equals("1")) {


                        opratePosition = (Integer) v.getTag();
                        //供应商唯一标识

                        supplier_unique = classify2List.get(opratePosition).getDefault_supplier_unique();
                        // A missing or empty default supplier blocks the add with a toast.
                        // Otherwise the barcode is stored in goodsBarcode, next to
                        // supplier_unique, for getAddGoodsCar to send.
                        if (supplier_unique == null || supplier_unique.equals("")) {
                            Toast.makeText(context, "没有供货商,请自主采购", Toast.LENGTH_SHORT).show();
                        } else {
                            //条形码
                            goodsBarcode = classify2List.get(opratePosition).getGoods_barcode();
                            getAddGoodsCar();
                        }
                    }else if(power_pur.equals("2"))
                    {
                        Toast.makeText(context,"未被授予权限",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return convertView;
        }

    }

    /**
     * Same shape as Classify1Adapter, but over classifyAllList: rows come from item_lv_classify1
     * and no row is highlighted.
     */
    public class ClassifyAllAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return classifyAllList != null ? classifyAllList.size() : 0;
        }

        @Override
        public GoodsClassify1ResponseModel getItem(int position) {
            return (classifyAllList != null && position < classifyAllList.size()) ? classifyAllList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ViewHolder2 holder;
            if (convertView == null) {
                holder = new ViewHolder2();
                //获取自定义的布局文件
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_lv_classify1, null);
                //获得控件实例
                holder.tv_classify1 = (TextView) convertView.findViewById(R.id.tv_classify1);
                //为view添加一个holder
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            //得到当前分类的数据
            GoodsClassify1ResponseModel itemModel = getItem(i);
            if (itemModel == null) {
                return convertView;
            }

            holder.tv_classify1.setText(itemModel.getGoods_kind_name());
            return convertView;
        }

    }

    private class ViewHolder2 {
        TextView tv_classify1;

    }

    /**
     * Backs the left list of top-level categories with classify1List and marks the selected row
     * with a white background.
     */
    public class Classify1Adapter extends BaseAdapter {

        @Override
        public int getCount() {
            return classify1List != null ? classify1List.size() : 0;
        }

        @Override
        public GoodsClassify1ResponseModel getItem(int position) {
            return (classify1List != null && position < classify1List.size()) ? classify1List.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder1 holder;
            if (convertView == null) {
                holder = new ViewHolder1();
                //获取自定义的布局文件
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_lv_classify1, null);
                //获得控件实例
                holder.tv_classify1 = (TextView) convertView.findViewById(R.id.tv_classify1);

                //选中的一类分类显示白色背景
                if (position==0&&thefirst==0){
                    convertView.setBackgroundResource(R.color.white);
                }else if(position==0&&thefirst==1) {
                    convertView.setBackgroundResource(R.color.transparent);
                }
                if (position==myposition){
                    convertView.setBackgroundResource(R.color.white);
                }

                //为view添加一个holder
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder1) convertView.getTag();
            }
            //得到当前分类的数据
            GoodsClassify1ResponseModel itemModel = getItem(position);
            if (itemModel == null) {
                return convertView;
            }

            holder.tv_classify1.setText(itemModel.getGoods_kind_name());

            return convertView;
        }

    }

    private class ViewHolder1 {
        TextView tv_classify1;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //popwindow
    private void initPopWindow(final int position, String s) {
        View view = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.dialog_delete, null);
        TextView tv_infomation = (TextView) view.findViewById(R.id.tv_infomation);
        tv_infomation.setText(s);
        // 加载popupWindow的布局文件
        final PopupWindow popupWindow;
        //指定popWindow的宽,高
        popupWindow = new PopupWindow(view);
        popupWindow.setContentView(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // 点击外部时关闭
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        int xoff = 0;
        int yoff = 300;//y轴偏移量

        popupWindow.showAsDropDown(gv_goods, xoff, yoff);//可设置偏移量,显示的位置

        Button yes = (Button) view.findViewById(R.id.yes);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //条形码
                goodsBarcode = classify2List.get(position).getGoods_barcode();
            }
        });
        Button no = (Button) view.findViewById(R.id.no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    //下面是定义全局变量
    public static final int REQUEST_GOODS_CLASSIFY1 = 0;    //商品分类1
    /**
     * Values for msg.what. Each request passes one so handler can tell the replies apart, so the
     * values 0 to 4 must stay distinct.
     */
    public static final int REQUEST_GOODS_CLASSIFY_ALL = 1;
    private static final int REQUEST_ADD_SHOP_CAR = 3;
    public static final int REQUEST_GOODS_DELETE = 4; //删除商品
    //商品分类2
    public static final int REQUEST_GOODS_CLASSIFY2 = 2;

    //下拉控件
    private MaterialSpinner sp_classify_all;
    private MaterialSpinner sp_classify_order;
    //背景
    private LinearLayout ll_search;
    private LinearLayout ll_add_goods;
    private TextView tv_shop_count ;

    //购物车
    private ImageView shopping_img_cart;
    //所有分类
    private List<GoodsClassify1ResponseModel> classify1List = new ArrayList<GoodsClassify1ResponseModel>();
    private List<GoodsClassify1ResponseModel> classifyAllList = new ArrayList<GoodsClassify1ResponseModel>();
    //商品
    private List<GoodsClassify2ResponseModel> classify2List = new ArrayList<GoodsClassify2ResponseModel>();
    //适配器
    private Classify1Adapter adapter1;
    private Classify2Adapter adapter2;
    SpinnerAdapter<String> classifyAdapter;
    SpinnerAdapter<String> classifyAdapter2;
    //其他分类id
    private String goodsKindParunique = "100000";
    private String goods_kind_unique = "100001";

    //购物车数量
    private int buyNum = 0;
    SharedPreferences sp = null;
    //供货商
    private String supplier_unique = "";
    /**
     * Holds the "data" value of the last add-to-cart reply that contained one.
     */
    private String shopCarId = "";

    /**
     * Barcode for the next add-to-cart request, set by the grid's cart button and by the popup's
     * yes button.
     */
    private String goodsBarcode = "";
    //购物车数量
    private String shoppingCartCount = "1";
    private View convertView;
    //点击按钮时 得到的文本id
    private String goodsId;
    //店铺唯一标识,用户唯一标识
    private static String shopId;
    private String userId = "";
    //权限
    private String power_add = "";

    //请求Handler
    private Handler myHandler = new Handler();
    Context context;
    /**
     * The page last requested for the goods grid.
     */
    int pageIndex = 1;
    int classifyAllCount = 1;
    //操作的商品位置
    private int opratePosition;
    private PullToRefreshGridView gv_goods;
    //判断上拉还是下拉的类型
    String uptype = "";
    int span;
    /**
     * Index of the last clicked top-level row, 0 until a click; Classify1Adapter paints that row
     * white.
     */
    int myposition;
    private ListView lv_classify1;
    int clickpostion;
    /**
     * Last clicked top-level index, also saved as "panduan" in the "pan" preferences; it starts at
     * 1.
     */
    int panduan = 1;
    int orders=1;//order by the price
    /**
     * Goes from 0 to 1 on the first top-level click and is never set back in this class. At 1,
     * getClassifyAll, getClassify2 and getClassify3 take the parent key from "da", and the
     * CLASSIFY1 reply no longer starts a getClassifyAll call.
     */
    int thefirst = 0;//表示点击1类之后的所有颜色都要改变

}
