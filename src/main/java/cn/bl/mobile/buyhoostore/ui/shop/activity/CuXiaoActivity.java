/*
 * Shows a paged list of promotional goods in one of two modes, chosen by the img_ID intent extra.
 * When img_ID is "1", the purchase bar is hidden and goods are fetched for the BusinessHeadId
 * extra. Otherwise the screen loads a supplier list into a spinner, fetches the cart count, and
 * filters goods by the selected supplierUnique. Pull-to-refresh resets page to 1 and load-more
 * increments it, and both go through getGoods_list, which replaces the list on page 1 and appends
 * on later pages. getgoodsNum(code, count) posts a purchase and then re-reads the cart count into
 * num_gou.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.CuXiaoAdapter;
import cn.bl.mobile.buyhoostore.bean.CuXiaoGoodBean;
import cn.bl.mobile.buyhoostore.bean.ImagBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.leon.loopviewpagerlib.BannerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.base.BaseApplication;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CuXiaoActivity extends BaseActivity {
    @BindView(R.id.banner)
    BannerLayout banner;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CuXiaoAdapter mAdapter;
    /**
     * Collects rows across pages. Loaders clear it for a first page and append to it for later
     * pages, then pass it to the adapter.
     */
    private List<CuXiaoGoodBean.DataBean> dataList = new ArrayList<>();
    CuXiaoGoodBean cuXiaoGoodBean;
    MaterialSpinner gvcuxiao_spinner;
    /**
     * Holds the last supplier response. Spinner positions index into its data list, so it must be
     * set before a spinner selection is handled.
     */
    ImagBean imagBean;
    /**
     * Cart quantity taken from the data field of the cart-count response. It stays unchanged when
     * that response fails to parse.
     */
    double num_gou;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    int BusinessHeadId = 0;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private String img_ID;
    LinearLayout lin_purcher;
    /**
     * Supplier filter sent with the promotion query. It stays "0" until a spinner item is picked.
     */
    String supplierUnique = "0";

    @Override
    public void initViews() {
        tvTitle.setText("厂家促销");
        // img_ID must be present, because inintView and getGoods_list call equals on it, and that
        // throws on null.
        img_ID = getIntent().getStringExtra("img_ID");
        BusinessHeadId = getIntent().getIntExtra("BusinessHeadId", 0);
        // setAdapter must run before inintView, because inintView starts the first load and that
        // load's callback writes to mAdapter.
        setAdapter();
        inintView();

    }

    @OnClick({R.id.ivBack})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

        }
    }


    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager); // 布局管理器。
        mAdapter = new CuXiaoAdapter(this); //自定义适配器 。
        recyclerView.setAdapter(mAdapter);

        // The adapter receives a getgoodsNum method reference as its listener. Java picks the
        // overload whose parameters match the listener's callback.
        mAdapter.setListener(this::getgoodsNum);
        // Refresh starts again at page 1 so that getGoods_list replaces the list instead of
        // appending to it.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getGoods_list();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is incremented before the request. For example, after pages 1 and 2 are shown,
            // the next load asks for page 3 with perpage 20.
            page++;
            getGoods_list();
        });
    }

    private void inintView() {
        lin_purcher = (LinearLayout) findViewById(R.id.lin_purcher);
        // Mode "1" needs no supplier list or cart, so the purchase bar is hidden. Any other value
        // requests the suppliers and the cart count alongside the first goods page.
        if (img_ID.equals("1")) {
            lin_purcher.setVisibility(View.GONE);
        } else {
            getshopshopunique();
            getgoodsNum();
        }

        // This first load runs with supplierUnique still "0". In supplier mode, getshopshopunique
        // starts another page-1 load once the suppliers arrive.
        getGoods_list();


        List<String> list = new ArrayList<>();
        list.add("https://www.baidu.com/img/bd_logo1.png");
        list.add("https://www.baidu.com/img/bd_logo1.png");
        list.add("https://www.baidu.com/img/bd_logo1.png");
        // The banner gets a fixed list of three identical image addresses, not data from the
        // server.
        banner.setViewUrls(list);

        gvcuxiao_spinner = (MaterialSpinner) findViewById(R.id.cuxiao_supplier);
        // A selection switches the filter to the chosen supplier and reloads from page 1. The
        // position matches imagBean's data because the spinner items were built from that list in
        // the same order.
        gvcuxiao_spinner.setOnItemSelectedListener((view, position, id, item) -> {
            supplierUnique = imagBean.getData().get(position).getSupplierUnique();
            page = 1;
            getGoods_list();
        });
    }


    //参数 供应商ID，页码
    public void getcuxiaogoods(String supplier, final int pages) {
        // Requests one page of 20 for the given supplier, using the pages argument rather than the
        // page field. A non-1 status or unparseable JSON stops both indicators and, on page 1,
        // empties the list. Otherwise page 1 replaces the list and later pages append to it.
        String url = ZURL.getCuxiaoGoods();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("supplierUnique", supplier);
        map.put("pages", pages);
        map.put("perpage", 20);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, url, map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "促销商品 = " + result);

                if (TextUtils.isEmpty(result)) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if (status != 1) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        if (pages == 1) {
                            dataList.clear();
                            mAdapter.clear();
                        }
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    if (pages == 1) {
                        dataList.clear();
                        mAdapter.clear();
                    }
                    return;
                }
                Gson gson = new Gson();
                cuXiaoGoodBean = gson.fromJson(result, CuXiaoGoodBean.class);

                // An empty data array ends loading without touching the rows already shown, so
                // going past the last page leaves the list as it was.
                if (cuXiaoGoodBean.getData() != null && cuXiaoGoodBean.getData().size() == 0) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }

                List<CuXiaoGoodBean.DataBean> data = cuXiaoGoodBean.getData();

                if (pages == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

                dataList.addAll(cuXiaoGoodBean.getData());
                mAdapter.setDataList(dataList);
            }
        });
    }

    //获取购物车商品数量
    public void getgoodsNum() {
        // Fetches the shop's cart count and stores the response's data value in num_gou whatever
        // the status is. A missing or non-numeric data field raises JSONException, which is logged
        // and leaves num_gou as it was.
        String url = ZURL.getGoWuChe();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, url, map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "购物车商品数量 = " + result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");

                    num_gou = jsonObject.getDouble("data");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //轮播图
    public void getshopshopunique() {

        // Loads this shop's suppliers into imagBean and uses their names as spinner items. A non-1
        // status or unparseable JSON leaves the spinner and the list untouched.
        String url = ZURL.getBannerImg();

        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, url, map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "轮播图 = " + result);
                if (TextUtils.isEmpty(result)) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if (status != 1) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                Gson gson = new Gson();



                imagBean = gson.fromJson(result, ImagBean.class);
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < imagBean.getData().size(); i++) {
                    list.add(imagBean.getData().get(i).getSupplierName());
                }
                int length = imagBean.getData().size();
                // With at least one supplier, the spinner is filled and goods reload from page 1.
                // supplierUnique is not changed here, so this reload uses the current filter. With
                // no suppliers, the spinner keeps its earlier items.
                if (length>0) {

                    String[] resource = list.toArray(new String[length]);

                    gvcuxiao_spinner.setItems(resource);
                    page = 1;
                    getGoods_list();
                }
            }
        });
    }
    //商家头条厂家促销
    public void getshopgoods(){
        // Always requests the first 20 goods for BusinessHeadId and replaces the list. The
        // indicators are stopped first because every path ends loading. A status error or bad JSON
        // clears the list, while an empty data array leaves it as it is.
        String url = ZURL.getShopgoods();

        Map<String, Object> map = new HashMap<>();
        map.put("BusinessHeadId", BusinessHeadId);
        map.put("pages", 1);
        map.put("perpage", 20);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, url, map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "商家头条 = " + result);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (TextUtils.isEmpty(result)) {
                    return;
                }

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    if (status != 1) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        dataList.clear();
                        mAdapter.clear();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    dataList.clear();
                    mAdapter.clear();
                    return;
                }
                Gson gson = new Gson();
                cuXiaoGoodBean = gson.fromJson(result, CuXiaoGoodBean.class);

                if (cuXiaoGoodBean.getData() != null && cuXiaoGoodBean.getData().size() == 0) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }

                List<CuXiaoGoodBean.DataBean> data = cuXiaoGoodBean.getData();
                dataList.clear();
                dataList.addAll(cuXiaoGoodBean.getData());
                mAdapter.setDataList(dataList);

            }
        });
    }


    private void getGoods_list() {
        // The progress dialog opened here is closed at the start of the success callback.
        showDialog();

        Map<String, Object> map = new HashMap<>();

        String url = "";

        // The mode picks the endpoint and its keys: BusinessHeadId for mode "1", or the shop id
        // plus supplierUnique for supplier promotions. Both modes share the paging parameters.
        if (img_ID.equals("1")) {
            url = ZURL.getShopgoods();
            map.put("BusinessHeadId", BusinessHeadId);
        } else {
            url = ZURL.getCuxiaoGoods();
            map.put("shopUnique", getShop_id());
            map.put("supplierUnique", supplierUnique);
        }

        map.put("pages", page);
        map.put("perpage", 20);

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, url, map, new RequestListener<String>() {
            @Override
            public void success(String result) {
                Log.e("111111", "商品列表 = " + result);
                hideDialog();

                // Both loading indicators are stopped whatever the outcome, since this one
                // callback serves both refresh and load-more.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();

                if (TextUtils.isEmpty(result)) {
                    return;
                }
                Gson gson = new Gson();
                CuXiaoGoodBean cuXiaoGoodBean = gson.fromJson(result, CuXiaoGoodBean.class);
                // Rows change only on status 1. Page 1 replaces the list and later pages append;
                // for example, page 2 adds up to 20 rows after the first 20. page is read when the
                // response arrives, not when the request was sent. Any other status leaves the
                // list unchanged.
                if (cuXiaoGoodBean.getStatus() == 1) {
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(cuXiaoGoodBean.getData());
                    mAdapter.setDataList(dataList);

                }


            }
        });
    }

    //传参 商品条形码，数量
    public void getgoodsNum(String code, int goodsNum) {
        // Posts a purchase of goodsNum units of the barcode under the current supplier filter,
        // taking the shop id from the application instance. On success it re-reads the cart count
        // so that num_gou includes the addition.
        String url = ZURL.getCaiGou();
        Map<String, Object> map = new HashMap<>();

        map.put("goodsBarcode", code);
        map.put("detailCount", goodsNum);
        map.put("shopUnique", BaseApplication.getInstance().getShop_id());
        map.put("supplierUnique", supplierUnique);
        RXHttpUtil.requestByFormPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                getgoodsNum();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cu_xiao;
    }
}
