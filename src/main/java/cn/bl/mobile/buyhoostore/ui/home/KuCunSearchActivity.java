/*
 * Searches the shop's stock. It loads big and small goods classes into two spinners, then posts a
 * paged query built from the search text, the chosen class ids and the sort order, and shows the
 * rows and four totals. initViews wires the search box and refresh layout, then starts the class
 * chain (getClassifyda, then getClassifyxiao) alongside a first stock request. Every later search,
 * class pick, sort toggle, scan or pull first resets or moves the shared page counter and then
 * calls getshopmessage. The fields message, goods_kind_unique, goods_kind_parunique, orderType and
 * page are the query state: these paths write it and getshopmessage reads it.
 */
package cn.bl.mobile.buyhoostore.ui.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.KuCunSearchAdapter;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.GoodsKuSearchBean;
import cn.bl.mobile.buyhoostore.bean.ShopBeanDa;
import cn.bl.mobile.buyhoostore.bean.XiaoLeiBean;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 库存搜索页面
 */
public class KuCunSearchActivity extends BaseActivity2 {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvInCount)
    TextView tvInCount;
    @BindView(R.id.tvWarning)
    TextView tvWarning;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvSaleMoney)
    TextView tvSaleMoney;
    private KuCunSearchAdapter mAdapter;
    /**
     * Rows shown so far. Page 1 replaces it, later pages append to it, and the whole list is
     * handed to the adapter each time.
     */
    private List<GoodsKuSearchBean.DataBean.GoodsListBean> dataList = new ArrayList<>();
    private MaterialSpinner shop_datype, shop_xiaotype;
    /**
     * Big-class ids kept at the same index as the spinner labels, with "-1" at index 0 to match
     * the placeholder entry.
     */
    public List<String> list_classda = new ArrayList<>(); //商品大类

    /**
     * Small-class ids, rebuilt on each small-class load and also led by "-1" to line up with the
     * spinner placeholder.
     */
    public List<String> list_classxiao = new ArrayList<>(); //商品小类
    private String goods_kind_unique = "-1";  //商品大类id
    private String goods_kind_parunique = "-1";  //商品小类id
    /**
     * Search text sent as goodsMessage. afterTextChanged keeps it trimmed as the user types, but
     * typing alone sends no request.
     */
    private String message = "";
    private ImageView img_order;  //升序降序
    private String orderType = "2"; //排序方式  1升序 2降序


    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("库存查询");
        // The keyboard action sends the untrimmed box text and starts again from page 1; returning
        // true consumes the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            message = etSearch.getText().toString();
            page = 1;
            getshopmessage();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                message = s.toString().trim();
                // The clear button shows only while the trimmed text is non-empty, so a box
                // holding only spaces hides it.
                if (!TextUtils.isEmpty(message)) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        // Finds the spinners and sort icon, which have no annotation binding, then starts the
        // class and stock requests.
        inintView();

        setAdapter();
    }



    @OnClick({R.id.ivBack, R.id.linWarning, R.id.ivClear, R.id.ivScan,R.id.lin_orderType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivClear: //清空搜索内容
                // Setting empty text fires afterTextChanged, which empties message before the
                // fetch, so this reloads page 1 with no keyword.
                etSearch.setText("");
                page = 1;
                getshopmessage();
                break;
            case R.id.ivScan:  //扫描条形码
                // Request code 1 is the one onActivityResult reads the scanned text back for.
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
            case R.id.linWarning:  //跳转预警商品
                Intent intent = new Intent(this, KuCunYuJingActivity.class);
                // Passes the current keyword and class ids. The small-class id goes under
                // goods_kind_unique and the big-class id under goods_kind_parunique, the same key
                // pairing as the stock request in getshopmessage.
                intent.putExtra("message", message);
                intent.putExtra("goods_kind_unique", goods_kind_parunique);
                intent.putExtra("goods_kind_parunique", goods_kind_unique);
                startActivity(intent);
                break;
            case R.id.lin_orderType:  //升序降序切换
                // Toggles orderType between "2" and "1" and swaps the arrow icon. Each branch
                // re-reads the box text, so edits not yet submitted are included in the reloaded
                // page 1.
                if(orderType.equals("2")){ //升序
                    message = etSearch.getText().toString();
                    img_order.setBackgroundResource(R.drawable.top_jiantou);
                    orderType = "1";
                    page = 1;
                    getshopmessage();
                }else if(orderType.equals("1")){//降序
                    message = etSearch.getText().toString();
                    img_order.setBackgroundResource(R.drawable.bottom_jiantou);
                    orderType = "2";
                    page = 1;
                    getshopmessage();
                }
                break;
        }
    }

    //设置适配器
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new KuCunSearchAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Refresh restarts at page 1. Load more advances page before requesting, and the request's
        // error path steps it back.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getshopmessage();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getshopmessage();
        });
    }

    //分类加载
    private void inintView() {
        shop_datype = (MaterialSpinner) findViewById(R.id.shop_datype);
        shop_xiaotype = (MaterialSpinner) findViewById(R.id.shop_xiaotype);
        img_order = (ImageView) findViewById(R.id.img_order);
        getClassifyda();//请求大类数据
        getshopmessage();// 进入页面直接请求库存数据
    }

    public void getClassifyda() {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getshoptype(), map1, ShopBeanDa.DataBean.class, new RequestListListener<ShopBeanDa.DataBean>() {
            @Override
            public void onResult(List<ShopBeanDa.DataBean> result) {
                // Labels have the placeholder at index 0 and then group names in response order,
                // so spinner position i pairs with list_classda.get(i). For example, groups A and
                // B give labels [商品大类, A, B] and ids ["-1", idA, idB], so picking position 2
                // selects idB.
                List list = new ArrayList<>();
                list.add(0, "商品大类");
                for (int i = 0; i < result.size(); i++) {
                    list.add(result.get(i).getGroupName());
                }
                list_classda.add(0, "-1");
                for (int i = 0; i < result.size(); i++) {
                    list_classda.add(result.get(i).getGroupUnique());
                }
                int size = result.size();
                // With no groups, the spinner items are left as they were.
                if (size > 0) {
                    // toArray gets an array one slot shorter than the list, so it allocates a new
                    // array of the right length.
                    String[] items2 = (String[]) list.toArray(new String[size]);
                    shop_datype.setItems(items2);
                }
                // Each big-class pick reloads the small classes, which in turn resets the
                // small-class id and reloads the stock list.
                shop_datype.setOnItemSelectedListener((view, position, id, item) -> {
                    goods_kind_unique = list_classda.get(position);
                    getClassifyxiao();
                });
                // Loads the small classes for the initial "-1" big class.
                getClassifyxiao();
            }
        });
    }

    public void getClassifyxiao() {
        Map<String, Object> map1 = new HashMap<>();
        map1.put("shopUnique", getShop_id());
        map1.put("groupUnique", goods_kind_unique);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getsmalltype(), map1, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e("111111", "获取小类 = " + response);
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                // Starts at 2 so unreadable JSON or a missing status field leaves the spinner and
                // the query untouched.
                int status = 2;
                try {
                    status = new JSONObject(response).getInt("status");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    XiaoLeiBean bean = new Gson().fromJson(response, XiaoLeiBean.class);

                    // Same layout as the big-class labels: the placeholder at index 0 lines up
                    // with "-1" in list_classxiao.
                    List list = new ArrayList<>();
                    list.add(0, "商品小类");
                    for (int i = 0; i < bean.getData().size(); i++) {
                        list.add(bean.getData().get(i).getKindName());
                    }
                    list_classxiao.clear();
                    list_classxiao.add(0, "-1");
                    for (int i = 0; i < bean.getData().size(); i++) {
                        list_classxiao.add("" + bean.getData().get(i).getKindUnique());
                    }
                    int size = bean.getData().size();
                    if (size > 0) {
                        String[] items2 = (String[]) list.toArray(new String[size]);
                        shop_xiaotype.setItems(items2);
                    } else if (size == 0) {
                        String[] items2 = (String[]) list.toArray(new String[size]);
                        shop_xiaotype.setItems(items2);
                    }
                    // Each small-class load resets the choice to "-1", so switching big class
                    // drops any earlier small-class filter before page 1 is requested.
                    goods_kind_parunique = list_classxiao.get(0);
                    shop_xiaotype.setOnItemSelectedListener((view2, position2, id2, item2) -> {
                        goods_kind_parunique = list_classxiao.get(position2);
                        page = 1;
                        getshopmessage();

                    });
                    page = 1;
                    getshopmessage();
                }
            }
        });
    }

    /**
     * 获取商品信息
     */

    public void getshopmessage() {
        // Page size is fixed at 10, and pageIndex counts from 1.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsMessage", message);
        // The small-class id is sent under goods_kind_unique and the big-class id under
        // goods_kind_parunique.
        map.put("goods_kind_unique", goods_kind_parunique);
        map.put("goods_kind_parunique", goods_kind_unique);
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        map.put("orderType", orderType);  //排序方式  1升序 2降序
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getkucun(), map, GoodsKuSearchBean.DataBean.class, new RequestListener<GoodsKuSearchBean.DataBean>() {
            @Override
            public void success(GoodsKuSearchBean.DataBean response) {
                // An empty page ends both refresh states. An empty first page also clears the
                // list and zeroes the totals; later empty pages keep the rows already shown.
                if (response.getGoods_list().size() == 0) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    if (page == 1) {
                        dataList.clear();
                        mAdapter.clear();
                        tvCount.setText("0");
                        tvInCount.setText("0");
                        tvWarning.setText("0");
                        tvSaleMoney.setText("0");
                    }
                    showMessage("没有商品库存信息");
                    return;
                }
                // The four totals are redrawn from every non-empty response, whichever page it is.
                tvCount.setText(response.getGoods_count_sum());
                tvInCount.setText(response.getGoods_in_price_sum());
                tvWarning.setText(response.getStock_warning_num());
                tvSaleMoney.setText(response.getGoods_sale_price_sum());
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                // The adapter always receives the accumulated list, so after two full pages it
                // holds 20 rows.
                dataList.addAll(response.getGoods_list());
                mAdapter.setDataList(dataList);
            }

            @Override
            public void onError(String msg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A failed first page blanks the list and totals. A failed later page undoes the
                // page++ from load more, so the next pull asks for the same page again.
                if (page == 1) {
                    dataList.clear();
                    mAdapter.clear();
                    tvCount.setText("0");
                    tvInCount.setText("0");
                    tvWarning.setText("0");
                    tvSaleMoney.setText("0");
                } else {
                    page--;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan that returns no Intent leaves the search as it was.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:   //扫码结果
                etSearch.setText(data.getStringExtra("result"));
                // Posts a global "keywords" event, then searches for the scanned text from page 1.
                EventData eventData = new EventData("keywords");
                EventBusManager.getInstance().getGlobaEventBus().post(eventData);
                message = data.getStringExtra("result");
                etSearch.setText(message);
                page = 1;
                getshopmessage();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_search;
    }
}
