/*
 * Shows a paged list of evaluations for the current shop, filtered by the status number passed to
 * newInstance, with pull-to-refresh and load-more. initView wires the list, adapter and refresh
 * listeners, and the first time the fragment becomes visible it reads the status and makes the
 * first request. Every request goes through getList. Its callback either replaces the shared
 * dataList (page 1) or appends to it, then switches between the list and the empty view.
 */
package cn.bl.mobile.buyhoostore.ui.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.PingLunBean;
import cn.bl.mobile.buyhoostore.ui.shop.activity.PingLunDetailActivity;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.EvaluateAdapter;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private List<PingLunBean.DataBean> dataList = new ArrayList<>();

    private EvaluateAdapter mAdapter;
    /**
     * Sent as evaluateStatus. It is read from the arguments only in onFragmentFirstVisible, so it
     * stays 0 until then.
     */
    private int status;

    /**
     * Stores status in the arguments Bundle so it survives the fragment being recreated; it is
     * read back under the same "status" key.
     */
    public static EvaluateFragment newInstance(int status) {
        EvaluateFragment cnxfmAllOrder = new EvaluateFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        cnxfmAllOrder.setArguments(args);
        return cnxfmAllOrder;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {

        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Falls back to 1 when the key is absent. It must be set before getList below, because the
        // request sends it.
        status = getArguments().getInt("status", 1);

        getList();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new EvaluateAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        // The position indexes dataList directly. This works because the adapter is handed this
        // same list in getList.
        mAdapter.setOnItemClickListener((v, position) -> {
            startActivity(new Intent(getActivity(), PingLunDetailActivity.class).putExtra("evaluateId", dataList.get(position).getEvaluateId()));
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more advances the page counter before requesting; onError steps it back if
                // that page fails.
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getList();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout_top16;
    }


    /**
     * The caller sets page before calling: 1 for a fresh list, higher to append. Each page asks
     * for 20 rows.
     */
    public void getList() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("pageNum", page);
        params.put("pageSize", 20);
        params.put("evaluateStatus", status);

        RXHttpUtil.requestByFormPostAsResponseList(getActivity(), ZURL.getpinglun(),
                params, PingLunBean.DataBean.class, new RequestListListener<PingLunBean.DataBean>() {
                    @Override
                    public void onResult(List<PingLunBean.DataBean> list) {
                        hideDialog();

                        // Page 1 ends the refresh spinner and drops the old rows; later pages end
                        // load-more and keep them. An empty later page leaves the existing rows on
                        // screen.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }

                        dataList.addAll(list);

                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                            mAdapter.setDataList(dataList);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        hideDialog();
                        showMessage(error);
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            // Undoes the increment from onLoadMore so the next load-more asks for
                            // the same page again. For example, page 3 fails and the counter
                            // returns to 2, so the next swipe requests 3 again.
                            page--;
                        }
                        // Visibility follows the rows still held, so a failed load keeps earlier
                        // pages on screen.
                        if (dataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
