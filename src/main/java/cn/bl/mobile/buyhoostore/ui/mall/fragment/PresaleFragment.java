/*
 * Shows a paged, pull-to-refresh list of presale goods for one presale stage, shop and area, and
 * opens a goods detail screen when a row is tapped. The arguments from newInstance are read into
 * fields on first visibility. getGoods_presale then posts them, together with the current page and
 * the search text held statically on PresaleActivity, and fills dataList and the adapter. Page 1
 * replaces the list and later pages append to it. A refresh, becoming visible, a "pay" event or a
 * "keywords" event while visible each restart at page 1.
 */
package cn.bl.mobile.buyhoostore.ui.mall.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.PresaleData;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallGoodsDetilActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.PresaleActivity;
import cn.bl.mobile.buyhoostore.ui.mall.adapter.PresaleAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

//商城-预售商品
public class PresaleFragment extends LazyBaseFragment {

    /**
     * Sent as presaleStatus and also handed to the adapter; it falls back to 1 when the argument
     * is missing.
     */
    private int status;//商品预售阶段
    private String shopId;//商家id
    private String area_dict_num;//地区编号
    private boolean isKeywords;//是否有搜索

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    /**
     * Backing list shared with the adapter and the item click handler. Click positions index
     * straight into it, so it must match what the adapter shows.
     */
    private List<PresaleData> dataList = new ArrayList<>();
    private PresaleAdapter mAdapter;

    /**
     * Last value passed to setUserVisibleHint; it decides whether a "keywords" event reloads at
     * once.
     */
    private boolean isVisible;

    /**
     * Packs the three query values into the arguments bundle so they survive recreation;
     * onFragmentFirstVisible is the only place that reads them back.
     */
    public static PresaleFragment newInstance(int status, String shopId, String area_dict_num) {
        PresaleFragment fragment = new PresaleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("shopId", shopId);
        bundle.putString("area_dict_num", area_dict_num);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Fallbacks apply when a key is absent: stage 1, shop "0" and a fixed area value.
        status = getArguments().getInt("status", 1);
        shopId = getArguments().getString("shopId", "0");
        area_dict_num = getArguments().getString("area_dict_num", "371302");
        getGoods_presale();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the fragment, so this check keeps it to a single
        // registration.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistering waits for destroy, events still arrive while the fragment is
        // paused or hidden.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        // Becoming hidden only records the flag, while each time it becomes visible the list
        // reloads from page 1.
        if (!isVisibleToUser) {
            return;
        }
        page = 1;
        getGoods_presale();

    }


    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) return;
        // Messages other than "pay" and "keywords" are ignored.
        switch (event.getMsg()) {
            case "pay":
                //支付回调
                page = 1;
                getGoods_presale();
                break;
            case "keywords":
                // When hidden, the new search is not fetched here; the reload on the next
                // visibility picks up the new keywords instead.
                if (isVisible) {
                    page = 1;
                    getGoods_presale();
                } else {
                    isKeywords = true;
                }
                break;
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PresaleAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        // Pull-down restarts at page 1, which makes the result handler clear the list before
        // adding.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getGoods_presale();
        });
        // Load-more advances the page first. onError steps it back on failure, so the next attempt
        // asks for the same page.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getGoods_presale();
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(getActivity(), MallGoodsDetilActivity.class)
                    .putExtra("goodsId", String.valueOf(dataList.get(position).getGoods_id())));
        });
    }

    /**
     * 获取预售商品
     */
    public void getGoods_presale() {
        // Skips the request when the fragment is detached, since both the keyboard call and the
        // request need an activity.
        if (getActivity() == null) {
            return;
        }
        hideSoftInput(getActivity());
        Map<String, Object> map = new HashMap<>();
        map.put("shop_unique", shopId);//商家id
        map.put("area_dict_num", area_dict_num);//地区编号
        map.put("page", page);//页数
        // Fixed page size of 10: page 1 covers items 1-10 and page 3 covers items 21-30.
        map.put("limit", 10);//条数
        // Search text comes from a static field on PresaleActivity, so every fragment of that
        // screen queries with the same keywords.
        String keywords= PresaleActivity.keywords;
        map.put("content", keywords);// 搜索商品关键字
        // Fixed flag asking for presale goods, with presaleStatus choosing which stage.
        map.put("presale", 1);//预售商品
        map.put("presaleStatus", status);//商品预售阶段

        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getGetGoodList(), map, PresaleData.class, new RequestListListener<PresaleData>() {
            @Override
            public void onResult(List<PresaleData> results) {
                // Both finish calls run whatever the outcome, stopping whichever spinner started
                // the request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A null result shows the empty view on any page and leaves dataList untouched.
                if (results == null) {
                    linEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                // On later pages an empty result adds nothing and keeps the current visibility.
                if (page == 1) {
                    if (results.size() > 0) {
                        linEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        linEmpty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    dataList.clear();
                }
                dataList.addAll(results);
                // The adapter gets the stage before the list, and it receives the same dataList
                // instance every time.
                mAdapter.setStatus(status);
                mAdapter.setDataList(dataList);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Page 1 is never decremented, so a failed refresh stays at page 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
