/*
 * Shows a paged two-column grid of cloud shelf goods, filtered by the kind extra unless it is -1,
 * under a cart count badge. page is shared state: pull-to-refresh resets it to 1 and load-more
 * increments it before getGoodsList runs, and the response replaces the list on page 1 and appends
 * on later pages. Tapping an item opens the detail screen by id, and the add button posts one unit
 * to the cart; on success, page 1 is reloaded so the badge count from the list response is
 * refreshed. The cart icon opens the cart list.
 */
package cn.bl.mobile.buyhoostore.ui.shelve;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ShelveSortGoodsAdapter;
import cn.bl.mobile.buyhoostore.bean.ShelveGoodListBean;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云货架某一分类的商品（kind 为 -1 时为全部商品）
 */
public class ShelveGoodSortActivity extends BaseActivity {
    /**
     * Intent extra keys shared by the starter and initViews.
     */
    private static final String CONSTANT_KIND = "kind";
    private static final String CONSTANT_CART_NUMBER = "number";

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCartNum)
    TextView tvCartNum;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private int kind;
    private ShelveSortGoodsAdapter mAdapter;
    /**
     * Items gathered across pages; the positions passed to the adapter callbacks index into this
     * list.
     */
    private List<ShelveGoodListBean.Data> dataList = new ArrayList<>();

    /**
     * @param kind   分类 goods_kind_unique，-1 为全部
     * @param number 购物车商品数量
     */
    public static void toShelveGoodSortActivity(FragmentActivity activity, int kind, String number) {
        Intent intent = new Intent(activity, ShelveGoodSortActivity.class);
        intent.putExtra(CONSTANT_KIND, kind);
        intent.putExtra(CONSTANT_CART_NUMBER, number);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shelve_good_sort;
    }

    @Override
    public void initViews() {
        setStatusBar(false);
        tvTitle.setText("云货架");
        // A missing extra defaults to -1, meaning all kinds.
        kind = getIntent().getIntExtra(CONSTANT_KIND, -1);
        // The badge shows the caller's count string until the first response replaces it.
        tvCartNum.setText(getIntent().getStringExtra(CONSTANT_CART_NUMBER));

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new ShelveSortGoodsAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new ShelveSortGoodsAdapter.MyListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Passes the item's id to the detail screen, which reads it as its product id.
                ShelveGoodDetialActivity.toShelveGoodDetialActivity(ShelveGoodSortActivity.this, dataList.get(position).getId());
            }

            @Override
            public void onAddCartClick(View v, int position) {
                addCart(dataList.get(position));
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resets to the first page so the response clears the list instead of appending.
            page = 1;
            getGoodsList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page advances before the request, so the response is treated as a later page and
            // appended.
            page++;
            getGoodsList();
        });
    }

    @Override
    public void initData() {
        getGoodsList();
    }

    @OnClick({R.id.ivBack, R.id.flCart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.flCart:
                goToActivity(ShelveCartListActivity.class);
                break;
        }
    }

    //商品列表
    private void getGoodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("area_dict_num", getAreaDictNum());
        map.put("page", page);
        // 20 items per page.
        map.put("limit", 20);
        // class_id is sent only for a real kind; -1 leaves the filter off.
        if (kind != -1) {
            map.put("class_id", kind);
        }
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getGetGoodListYN(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                // Both finish calls run on every response, whichever gesture started the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                ShelveGoodListBean bean = new Gson().fromJson(response, ShelveGoodListBean.class);
                // A status other than 1 shows the server message and leaves the list as it was.
                if (bean.getStatus() != 1) {
                    showMessage(bean.getMsg());
                    return;
                }
                // Page 1 replaces the list and later pages append: two loads of 20 give 40 items.
                if (page == 1) {
                    dataList.clear();
                }
                if (bean.getData() != null) {
                    dataList.addAll(bean.getData());
                }
                // The badge is updated from getCord() on every page load.
                tvCartNum.setText(String.valueOf(bean.getCord()));
                // The same dataList instance is handed to the adapter each time.
                mAdapter.setDataList(dataList);
                // The empty view shows only when no items are loaded at all.
                linEmpty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String msg) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showMessage(msg);
            }
        });
    }

    //加入购物车（每次 1 件）
    private void addCart(ShelveGoodListBean.Data data) {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", getShop_id());
        map.put("good_id", data.getId());
        map.put("spec_name", data.getSpecName());
        // The server receives a count of 1 for every tap.
        map.put("good_count", 1);
        map.put("company_code", data.getCompanyCode());
        RXHttpUtil.requestByFormPostAsOriginalResponse(this, ZURL.getInsertShoppingCartYN(), map, new RequestListener<String>() {
            @Override
            public void success(String response) {
                try {
                    // A body that is not JSON, or has no "status", ends in the JSONException
                    // branch and is only logged.
                    JSONObject jo = new JSONObject(response);
                    if (jo.getInt("status") == 1) {
                        showMessage("添加成功");
                        //刷新购物车数量
                        page = 1;
                        // Reloading page 1 refreshes the badge, but it also resets paging and
                        // replaces the list with the first page.
                        getGoodsList();
                    } else if (!TextUtils.isEmpty(jo.optString("msg"))) {
                        // A failure whose msg is empty shows nothing.
                        showMessage(jo.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
