/*
 * Lists promoted goods in one of two modes chosen by the img_ID intent extra. With "1" it loads
 * goods by BusinessHeadId from the shop-goods endpoint and hides the purchase bar. Otherwise it
 * also loads the supplier list into a spinner and the cart count, and loads goods for the shop and
 * the selected supplier. Pull-to-refresh, load-more, the spinner and the supplier callback all
 * reset or advance the shared page field and call getGoods_list, which clears dataList on page 1
 * and appends on later pages before handing the list to the adapter. The annotated view fields are
 * filled by CuXiaoActivity_ViewBinding.
 */
package cn.bl.mobile.buyhoostore.ui.home;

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
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.leon.loopviewpagerlib.BannerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CuXiaoActivity extends BaseActivity2 {
    /**
     * "0" is sent as supplierUnique until a spinner item is picked.
     */
    String supplierUnique = "0";
    CuXiaoGoodBean cuXiaoGoodBean;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Items are accumulated here across pages, and the adapter is handed this same list after each
     * load.
     */
    private List<CuXiaoGoodBean.DataBean> dataList = new ArrayList<>();

    private CuXiaoAdapter mAdapter;
    /**
     * Current page for getGoods_list, with 20 items per page: 1 means replace the list, and higher
     * values append to it.
     */
    int page = 1;
    LinearLayout lin_purcher;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private String img_ID;

    int BusinessHeadId = 0;

    BannerLayout banner_cuxiao;
    MaterialSpinner gvcuxiao_spinner;
    ImagBean imagBean;

    /**
     * Cart quantity as parsed by getgoodsNum.
     */
    double num_gou;
    @Override
    public void initViews() {
        tvTitle.setText("厂家促销");
        // Precondition: the intent must carry img_ID, because inintView and getGoods_list call
        // equals on it and a missing extra would be null.
        img_ID = getIntent().getStringExtra("img_ID");
        BusinessHeadId = getIntent().getIntExtra("BusinessHeadId",0);
        // setAdapter runs before inintView because inintView starts getGoods_list, whose callback
        // uses mAdapter.
        setAdapter();
        inintView();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CuXiaoAdapter(this);
        recyclerView.setAdapter(mAdapter);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1, so the callback replaces the list instead of
            // appending.
            page = 1;
            getGoods_list();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. After page 1, a load-more asks for page 2,
            // and its items are appended to dataList.
            page++;
            getGoods_list();
        });
    }


    private void inintView() {
        lin_purcher = (LinearLayout)findViewById(R.id.lin_purcher);
        // In business-head mode the purchase bar is hidden and no supplier or cart data is
        // fetched.
        if (img_ID.equals("1")){
            lin_purcher.setVisibility(View.GONE);
        }else {
            getshopshopunique();
            getgoodsNum();
        }

        // In supplier mode this first load uses supplierUnique "0"; the supplier callback later
        // reloads page 1.
        getGoods_list();

        banner_cuxiao = (BannerLayout)findViewById(R.id.banner_cuxiao);
        List<String> smallDatas = new ArrayList<>();
        // The banner gets a fixed list of three identical URLs; no reply data feeds it.
        smallDatas.add("https://www.baidu.com/img/bd_logo1.png");
        smallDatas.add("https://www.baidu.com/img/bd_logo1.png");
        smallDatas.add("https://www.baidu.com/img/bd_logo1.png");

        banner_cuxiao.setViewUrls(smallDatas);


        gvcuxiao_spinner = (MaterialSpinner)findViewById(R.id.cuxiao_supplier);
        gvcuxiao_spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // position indexes imagBean's data because the spinner items were built from that
                // list in the same order, so imagBean must be loaded before any selection.
                supplierUnique = imagBean.getData().get(position).getSupplierUnique();
                page = 1;
                getGoods_list();
            }
        });
    }

    /**
     * Loads one page of promoted goods for the given supplier, using the pages argument rather
     * than the page field.
     */
    public void getcuxiaogoods(String supplierUnique,int pages){
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("supplierUnique", supplierUnique);
        params.put("pages", pages);
        params.put("perpage", 20);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getCuxiaoGoods(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111","促销商品 = "+data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                int status;
                JSONObject object = null;
                try {
                    object = new JSONObject(data);
                    status = object.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                    status = 2;
                }
                if (status == 1) {
                    Gson gson = new Gson();
                    cuXiaoGoodBean = gson.fromJson(data, CuXiaoGoodBean.class);
                    // An empty data array only stops the indicators; dataList and the adapter keep
                    // their previous items, even for page 1.
                    if (cuXiaoGoodBean.getData() != null && cuXiaoGoodBean.getData().size() == 0) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        return;
                    }
                    List<CuXiaoGoodBean.DataBean> dataBeanList = cuXiaoGoodBean.getData();
                    // Page 1 replaces the list and ends the refresh indicator; later pages append
                    // and end only load-more.
                    if (pages == 1) {
                        dataList.clear();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    dataList.addAll(cuXiaoGoodBean.getData());
                    mAdapter.setDataList(dataList);
                }else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    // On a non-success or unparsable reply, page 1 empties both the list and the
                    // adapter, while other pages keep what is shown.
                    if (pages == 1) {
                        dataList.clear();
                        mAdapter.clear();
                    }
                }
            }
        });
    }


    
    public void getgoodsNum(){
        Map<String, Object> params = new HashMap<>();
        // The shop id comes from MainActivity.shopId here, not from getShop_id() as in the other
        // requests.
        params.put("shopUnique", MainActivity.shopId);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGoWuChe(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111","购物车商品数量 = "+data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                int status;
                JSONObject object = null;
                try {
                    object = new JSONObject(data);
                    status = object.getInt("status");
                    // The count is read from "data" as a number; if parsing fails, num_gou keeps
                    // its previous value.
                    num_gou = object.getDouble("data");


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取货源数据
     */
    public void getshopshopunique() {

        // Although the log tag says banner, the reply's data entries are used as suppliers, and
        // their names fill the spinner.
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());

        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getBannerImg(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111","轮播图 = "+data);
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                int status;
                JSONObject object = null;
                try {
                    object = new JSONObject(data);
                    status = object.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                    status = 2;
                }
                if (status == 1) {
                    Gson gson = new Gson();
                    imagBean = gson.fromJson(data, ImagBean.class);
                    List<String> supplierList = new ArrayList<>();

                    for (int i = 0; i < imagBean.getData().size(); i++) {
                        supplierList.add(imagBean.getData().get(i).getSupplierName());
                    }
                    int size = imagBean.getData().size();
                   // With no suppliers the spinner stays empty and no reload happens.
                   if (size>0){
                       // The names are copied into an array sized to the data list, in the same
                       // order as imagBean's entries.
                       String[] strings = (String[]) supplierList.toArray(new String[size]);
                       gvcuxiao_spinner.setItems(strings);
                       page = 1;
                       // Reloads page 1 so the list reflects the current supplierUnique.
                       getGoods_list();
                   }
                }
            }
        });
    }

    /**
     * Always fetches the first 20 goods for BusinessHeadId and replaces the list, stopping the
     * indicators before the body is parsed.
     */
    public void getshopgoods(){
        Map<String, Object> params = new HashMap<>();
        params.put("BusinessHeadId", BusinessHeadId);
        params.put("pages", 1);
        params.put("perpage", 20);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getShopgoods(), params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111","商家头条 = "+data);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                int status;
                JSONObject object = null;
                try {
                    object = new JSONObject(data);
                    status = object.getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                    status = 2;
                }
                if (status == 1) {
                    Gson gson = new Gson();
                    cuXiaoGoodBean = gson.fromJson(data, CuXiaoGoodBean.class);
                    // As in getcuxiaogoods, an empty data array returns early and keeps the items
                    // already shown.
                    if (cuXiaoGoodBean.getData() != null && cuXiaoGoodBean.getData().size() == 0) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        return;
                    }
                    List<CuXiaoGoodBean.DataBean> dataBeanList = cuXiaoGoodBean.getData();
                        dataList.clear();
                    dataList.addAll(cuXiaoGoodBean.getData());
                    mAdapter.setDataList(dataList);
                }else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    dataList.clear();
                    mAdapter.clear();
                }
            }
        });
    }


    private void getGoods_list(){
        // The dialog shown here is hidden only in the success callback.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        String url = "";
        // The mode picks the endpoint and the identifying parameters, and both modes send the page
        // and 20 per page.
        if (img_ID.equals("1")){
            url = ZURL.getShopgoods();
            params.put("BusinessHeadId", BusinessHeadId);
        }else {
            url = ZURL.getCuxiaoGoods();
            params.put("shopUnique", getShop_id());
            params.put("supplierUnique", supplierUnique);
        }
        params.put("pages", page);
        params.put("perpage", 20);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, url, params, new RequestListener<String>() {
            @Override
            public void success(String data) {
                Log.e("111111","商品列表 = "+data);
                hideDialog();
                // Both indicators are stopped on every reply, whichever gesture started the
                // request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                Gson gson = new Gson();
                // The body goes straight to Gson with no separate status parse; a status other
                // than 1 leaves dataList untouched.
                CuXiaoGoodBean mCuXiaoGoodBean = gson.fromJson(data, CuXiaoGoodBean.class);
                if (mCuXiaoGoodBean.getStatus() == 1){
                    // The page field is read when the reply arrives: 1 clears the list first, and
                    // any other value appends.
                    if (page == 1){
                        dataList.clear();
                    }
                    dataList.addAll(mCuXiaoGoodBean.getData());

                    mAdapter.setDataList(dataList);
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(FirstEvent msg) {
        // A FirstEvent whose message is "2" refreshes the cart count; other messages are ignored.
        if (msg.getMsg().equals("2")){
            getgoodsNum();
        }
    }


    @Override
    protected int getLayoutId() {
        // Layout that BaseActivity2 inflates for this screen, holding the views bound by
        // CuXiaoActivity_ViewBinding.
        return R.layout.activity_cu_xiao;
    }
}
