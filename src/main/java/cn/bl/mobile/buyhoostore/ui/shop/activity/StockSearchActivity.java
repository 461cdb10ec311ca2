/*
 * Runs a shop's stock search screen: it loads a page of goods matching a keyword, two category
 * filters and a sort order, and shows the page in a list along with stock totals. Starting up
 * loads the big categories, then the small categories for the chosen big category, and each
 * small-category load starts a fresh search from page 1. The keyword, page counter, sort order and
 * both category codes are fields that every search reads. Typing, scanning, spinner picks, sort
 * taps, pull-to-refresh and load-more change them and then call getshopmessage. Page 1 replaces
 * the list and later pages append to it.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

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
import cn.bl.mobile.buyhoostore.bean.GoodsKuSearchBean;
import cn.bl.mobile.buyhoostore.bean.ShopBeanDa;
import cn.bl.mobile.buyhoostore.bean.XiaoLeiBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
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

public class StockSearchActivity extends BaseActivity {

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

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvCount)
    TextView tvCount;

    @BindView(R.id.tvInCount)
    TextView tvInCount;

    @BindView(R.id.tvWarning)
    TextView tvWarning;

    @BindView(R.id.tvSaleMoney)
    TextView tvSaleMoney;

    private KuCunSearchAdapter mAdapter;
    /**
     * Holds the rows of every page loaded so far. It is emptied when page 1 arrives and added to
     * on later pages, and the whole list is handed to the adapter each time.
     */
    private List<GoodsKuSearchBean.DataBean.GoodsListBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_search;
    }

    /**
     * The keyword sent as goodsMessage. Typing sets it trimmed, while the editor action and a scan
     * result set it untrimmed.
     */
    private String message = "";

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("库存查询");
        // Any editor action, not only the search key, searches from page 1 with the untrimmed
        // text, and returning true consumes the action.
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
                // Typing only updates the keyword and the clear icon and does not search, so the
                // new text is used by the next refresh, load-more, spinner pick or sort tap.
                message = s.toString().trim();
                if (TextUtils.isEmpty(message)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        inintView();
        setAdapter();
    }

    @OnClick({R.id.ivBack, R.id.linWarning, R.id.ivClear, R.id.ivScan, R.id.lin_orderType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivScan:
                // Request code 1 is the case that onActivityResult handles for the scanned code.
                Intent i = new Intent(this, ScanActivity.class);
                startActivityForResult(i, 1);
                break;
            case R.id.ivClear:
                // setText("") runs afterTextChanged at once, so message is already empty when the
                // search below runs.
                etSearch.setText("");
                page = 1;
                getshopmessage();
                break;
            case R.id.linWarning:
                //预警列表
                Intent inten = new Intent(this, StockYuJingActivity.class);
                // The category codes are put in the same way as in getshopmessage: the
                // small-category code under goods_kind_unique and the big-category code under
                // goods_kind_parunique.
                inten.putExtra("message",message);
                inten.putExtra("goods_kind_unique",goods_kind_parunique);
                inten.putExtra("goods_kind_parunique",goods_kind_unique);
                startActivity(inten);
                break;
            case R.id.lin_orderType:
                //排序
                if (orderType.equals("2")){
                    message = etSearch.getText().toString();
                    img_order.setImageResource(R.mipmap.ic_arrow005);
                    orderType = "1";
                    page = 1;
                    getshopmessage();
                }else if (orderType.equals("1")){
                    message = etSearch.getText().toString();
                    img_order.setImageResource(R.mipmap.ic_arrow004);
                    orderType = "2";
                    page = 1;
                    getshopmessage();
                }
                break;
        }
    }

    private void setAdapter() {
        // Refresh resets the page counter to 1 and load-more increments it. The search callback
        // then decides whether to replace or append the rows, and it steps the counter back when a
        // later page fails.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new KuCunSearchAdapter(this);
        recyclerView.setAdapter(mAdapter);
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

    public List<String> list_classda = new ArrayList<>();
    public List<String> list_classxiao = new ArrayList<>();
    private MaterialSpinner shop_datype, shop_xiaotype;
    private ImageView img_order;
    /**
     * "-1" is the code paired with the placeholder at index 0 of each spinner's code list, so it
     * is also what a search sends before any category is picked.
     */
    private String goods_kind_unique = "-1";
    private String goods_kind_parunique = "-1";

    /**
     * The search started here runs with both codes still "-1". Once the small categories arrive,
     * getClassifyxiao starts another page-1 search.
     */
    private void inintView() {
        shop_datype = findViewById(R.id.shop_datype);
        shop_xiaotype = findViewById(R.id.shop_xiaotype);
        img_order = findViewById(R.id.img_order);
        getClassifyda();
        getshopmessage();
    }

    /**
     * Builds two parallel lists: spinner names with the placeholder "商品大类" first, and codes in
     * list_classda with "-1" first, so a spinner position indexes the code directly. For example,
     * two groups give names [placeholder, A, B] and codes ["-1", a, b], and picking position 2
     * sets goods_kind_unique to b.
     */
    public void getClassifyda() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByFormPostAsResponseList(this, ZURL.getshoptype(), map, ShopBeanDa.DataBean.class, new RequestListListener<ShopBeanDa.DataBean>() {
            @Override
            public void onResult(List<ShopBeanDa.DataBean> jsonList) {
                List<String> list = new ArrayList<>();
                list.add(0, "商品大类");
                for (int i = 0; i < jsonList.size(); i++) {
                    list.add(jsonList.get(i).getGroupName());
                }
                list_classda.add(0, "-1");
                for (int i = 0; i < jsonList.size(); i++) {
                    list_classda.add(jsonList.get(i).getGroupUnique());
                }
                int size = jsonList.size();
                // Items are replaced only when at least one group came back. Because the array
                // passed in is one short of the list size, toArray allocates a new array of the
                // right length.
                if (size > 0) {
                    String[] c = list.toArray(new String[size]);
                    shop_datype.setItems(c);
                }
                // Picking a big category reloads the small categories, and that reload resets the
                // small-category code and searches from page 1.
                shop_datype.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
                    goods_kind_unique = list_classda.get(position);
                    getClassifyxiao();
                });
                // First small-category load, made with whatever code goods_kind_unique holds at
                // this point.
                getClassifyxiao();
            }
        });
    }

    /**
     * Loads the small categories for the current big-category code. An empty body, unparseable
     * JSON or a status other than 1 leaves the spinner, the codes and the list unchanged, and no
     * search follows.
     */
    public void getClassifyxiao() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("groupUnique", goods_kind_unique);
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getsmalltype(), map, new RequestListener<String>() {
            @Override
            public void success(String jsonString) {
                Log.e("111111", "获取小类 = " + jsonString);
                if (TextUtils.isEmpty(jsonString)) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(jsonString);
                    int status = json.getInt("status");
                    if (status != 1) {
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                // Same parallel scheme as the big categories, using "商品小类" with "-1".
                // list_classxiao is cleared first so positions match only the latest response.
                XiaoLeiBean shopBean = new Gson().fromJson(jsonString, XiaoLeiBean.class);
                List<String> list = new ArrayList<>();
                list.add(0, "商品小类");
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    list.add(shopBean.getData().get(i).getKindName());
                }
                list_classxiao.clear();
                list_classxiao.add(0, "-1");
                for (int i = 0; i < shopBean.getData().size(); i++) {
                    list_classxiao.add(shopBean.getData().get(i).getKindUnique() + "");
                }
                int size = shopBean.getData().size();
                // Both branches set the items, so with zero kinds the spinner shows just the
                // placeholder.
                if (size > 0) {
                    String[] c = list.toArray(new String[size]);
                    shop_xiaotype.setItems(c);
                } else if (size == 0) {
                    String[] c = list.toArray(new String[size]);
                    shop_xiaotype.setItems(c);
                }
                // Resets the small-category code to "-1", so a kind picked under the previous big
                // category is never sent with the new one.
                goods_kind_parunique = list_classxiao.get(0);
                shop_xiaotype.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<String>) (view, position, id, item) -> {
                    goods_kind_parunique = list_classxiao.get(position);
                    page = 1;
                    getshopmessage();
                });

                page = 1;
                getshopmessage();
            }
        });
    }
    private String orderType = "2";
    /**
     * Posts the keyword, both category codes, the page counter, a page size of 10 and the sort
     * order. The callback treats page 1 as a replacement and later pages as additions.
     */
    public void getshopmessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsMessage", message);
        map.put("goods_kind_unique", goods_kind_parunique);
        map.put("goods_kind_parunique", goods_kind_unique);
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        map.put("orderType",orderType);
        RXHttpUtil.requestByFormPostAsResponse(this, ZURL.getkucun(), map, GoodsKuSearchBean.DataBean.class, new RequestListener<GoodsKuSearchBean.DataBean>() {
            @Override
            public void success(GoodsKuSearchBean.DataBean jsonString) {
                // An empty page shows a message and ends both indicators; an empty first page also
                // clears the list and zeroes the totals.
                if (jsonString.getGoods_list().size() == 0) {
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
                } else {
                    // The totals in the response replace the shown totals on every non-empty page,
                    // not only on the first.
                    tvCount.setText(jsonString.getGoods_count_sum());
                    tvInCount.setText(jsonString.getGoods_in_price_sum());
                    tvWarning.setText(jsonString.getStock_warning_num());
                    tvSaleMoney.setText(jsonString.getGoods_sale_price_sum());
                    if (page == 1) {
                        dataList.clear();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadMore();
                    }
                    // For example, a 10-row page 2 after a 10-row page 1 hands the adapter 20
                    // rows.
                    dataList.addAll(jsonString.getGoods_list());
                    mAdapter.setDataList(dataList);
                }
            }

            @Override
            public void onError(String error) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Only a failed first page empties the list and zeroes the totals. A failed later
                // page keeps the rows already shown and is asked for again by the next load-more.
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
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // No data came back, so there is nothing to search with.
        if (intent == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                // Result of the scan screen: search with the scanned code
                etSearch.setText(intent.getStringExtra("result"));
                // The "keywords" event is posted on the global bus before this screen runs its own
                // search.
                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("keywords"));

                message = intent.getStringExtra("result");
                etSearch.setText(message);
                page = 1;
                getshopmessage();
                break;
            default:
        }
    }
}
