/*
 * Shows inventory-count records of type 2 in a pull-to-refresh list of 20-row pages; tapping a row
 * opens PdXdDetailActivity for that record. Page 1 loads lazily, once the view exists and the tab
 * is visible. Pull-down reloads page 1, and pull-up fetches the next page. Each request runs on a
 * new thread, its reply is parsed in handler, and the mode kept in uptype decides whether rows
 * replace or extend the list. A successful load posts an EventBus message; this fragment does not
 * subscribe to any.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.KuCunPanDianAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.KuCuPanDianListBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.home.PdXdDetailActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class KuCunFragmentYpd extends Fragment {
    Context context;
    PullToRefreshListView pd_listall;
    KuCunPanDianAdapter kuCunPanDianAdapter;
    KuCuPanDianListBean kuCuPanDianListBean;
    SharedPreferences sp = null;
    /**
     * Static, so it is shared by all instances and refreshed from the "shop" preferences whenever
     * a view is created.
     */
    public static String shopId = "";

    /**
     * Page counter: 1 after a pull-down, increased by one per pull-up.
     */
    int t = 1;
    /**
     * Set to "refresh" or "loading" by the pull listener and cleared once the matching reply is
     * handled; an empty value means replace the list.
     */
    String uptype = "";
    List<KuCuPanDianListBean.DataBean> pdlistbean = new ArrayList<>();
    private View ccpd_layout2;

    /**
     * All three flags must hold for lazyLoad to fetch; onDestroyView resets them so a rebuilt view
     * loads again.
     */
    private boolean mIsPrepare = false;
    private boolean mIsVisible = false;
    private boolean mIsFirstLoad = true;
    private boolean mHasLoadedOnce = false;

    /**
     * Visibility can arrive before or after the view is created, so this and onCreateView both try
     * lazyLoad.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else {
            mIsVisible = false;
        }
    }

    /**
     * Fetches page 1 once; clearing mIsFirstLoad keeps repeated visibility changes from
     * refetching.
     */
    private void lazyLoad() {
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            getOrderList(1);
            mIsFirstLoad = false;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        // The inflated layout is reused when the view is recreated, so the list widget and adapter
        // are set up again on the same views.
        if (ccpd_layout2 == null) {

            ccpd_layout2 = inflater.inflate(R.layout.fragment_ku_cun_fragment_ypd, container, false);
        }
        mIsPrepare = true;
        lazyLoad();
        context = super.getActivity();
        inintView(ccpd_layout2);
        return ccpd_layout2;
    }

    private void inintView(View ccpd_layout2) {
        pd_listall = (PullToRefreshListView) ccpd_layout2.findViewById(R.id.pd_listall);
        kuCunPanDianAdapter = new KuCunPanDianAdapter(getActivity(), pdlistbean);
        pd_listall.setAdapter(kuCunPanDianAdapter);
        // Overridden by the next call; BOTH enables pull-down refresh and pull-up paging.
        pd_listall.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pd_listall.setMode(PullToRefreshBase.Mode.BOTH);

        pd_listall.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        pd_listall.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        pd_listall.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));

        pd_listall.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        pd_listall.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        pd_listall.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        pd_listall.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                // The header is shown for a pull-down, which always restarts at page 1.
                if (pd_listall.isHeaderShown()) {

                    getOrderList(1);
                    uptype = "refresh";
                    t = 1;
                } else if (pd_listall.isFooterShown()) {
                    // Example: with t at 1 after the first load, a pull-up requests page 2, and
                    // its rows are appended.
                    t++;
                    getOrderList(t);

                    uptype = "loading";
                }
            }
        });
        pd_listall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // position includes the pull-to-refresh header row
                String inventId = pdlistbean.get(position - 1).getId() + "";
                Intent intent = new Intent(getActivity(), PdXdDetailActivity.class);
                intent.putExtra("inventId", inventId);
                startActivity(intent);
            }
        });

    }

    /**
     * POSTs shopUnique, inventoryType=2, the page number and a page size of 20; the reply reaches
     * handleMessage under code 1.
     */
    public void getOrderList(int t) {
        Runnable connectNet = new AccessNetwork("POST", ZURL.getlistpd(), "shopUnique=" + shopId + "&inventoryType=2&pageNum=" + t + "&pageSize=" + 20 + ""
                , handler, 1, -1
        );
        new Thread(connectNet).start();
    }

    /**
     * Only code 1 is handled, as this fragment sends only list requests.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:

                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // Defaults to 2 so that a reply that cannot be parsed ends in the branch that
                    // only stops the indicator.
                    int status = 2;
                    try {

                        JSONObject jsObject = new JSONObject(json);
                        status = jsObject.getInt("status");
                        Log.e("TAG", jsObject + "新订单的数据");

                        Gson gson = new Gson();
                        kuCuPanDianListBean = gson.fromJson(String.valueOf(jsObject), KuCuPanDianListBean.class);

                        // On pull-up, an empty page ends paging: a toast is shown, the indicator
                        // stops and the list is left as it is.
                        if (uptype.equals("loading")) {
                            if (kuCuPanDianListBean.getData() != null) {
                                if (kuCuPanDianListBean.getData().size() == 0) {
                                    if (getContext() != null) {
                                        Toast.makeText(getContext(), "没有更多订单信息", Toast.LENGTH_SHORT).show();
                                    }
                                    uptype = "";
                                    pd_listall.onRefreshComplete();
                                    return;
                                }
                            }
                        }
                    } catch (JSONException E) {
                        E.printStackTrace();
                    }
                    // Status 1 replaces the list unless the reply is for a pull-up, which appends.
                    // Status 0 leaves the list untouched and stops the indicator.
                    if (status == 1) {
                        if (!uptype.equals("loading")) {
                            pdlistbean.clear();
                        }

                        // Rows are added into the adapter's own list, so notifyDataSetChanged is
                        // enough to redraw.
                        for (int i = 0; i < kuCuPanDianListBean.getData().size(); i++) {
                            pdlistbean.add(kuCuPanDianListBean.getData().get(i));

                        }
                        if (uptype.equals("loading")) {
                            uptype = "";
                        }
                        if (uptype.equals("refresh")) {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                            }
                            uptype = "";
                        }
                        kuCunPanDianAdapter.notifyDataSetChanged();
                        pd_listall.onRefreshComplete();
                        // Posted after each successful load so that subscribers elsewhere can
                        // refresh their counts.
                        EventBus.getDefault().post(new FirstEvent("refresh_invent_sum"));
                    } else if (status == 0) {
                        pd_listall.onRefreshComplete();
                    } else {
                        pd_listall.onRefreshComplete();
                    }
                    break;
            }

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flags means the next view creation plus visibility triggers a fresh page-1
        // load.
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;

    }
}
