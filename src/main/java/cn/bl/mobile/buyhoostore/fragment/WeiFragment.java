/*
 * Shows the shop's evaluations in a pull-to-refresh list, 20 per page. getmessageList sends a page
 * request on a background thread. handler parses the reply into PingLunBean and either replaces
 * mbean on the first load or a pull-down refresh, or appends to it on a pull-up load. It chooses
 * by the uptype flag that onRefresh sets, and pageNum tracks the last page requested. Tapping a
 * row opens PingLunDetailActivity with that row's evaluateId.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import cn.bl.mobile.buyhoostore.adapter.PingJiaAdapter;
import cn.bl.mobile.buyhoostore.bean.PingLunBean;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.PingLunDetailActivity;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiFragment extends Fragment {
    private View shop_layout;
    Context context;
    PullToRefreshListView shop_listview;
    PingLunBean messageBean;
    /**
     * The same list object backs every PingJiaAdapter built here; replies clear it or append to it
     * in place.
     */
    List<PingLunBean.DataBean> mbean = new ArrayList<>();
    private static final int REQUEST_ORDERS = 0;
    /**
     * Last page requested: reset to 1 on refresh and incremented before each load-more.
     */
    int pageNum = 1;
    PingJiaAdapter xiaoXiAdapter;
    /**
     * Holds "refresh", "loading" or empty. It tells handler whether to replace or append, and is
     * cleared once a refresh or load-more reply is handled.
     */
    String uptype = "";


    @Override
    //1.为Fragment加载布局时调用
    //2.Fragment是依附在Activity上面的
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        shop_layout = inflater.inflate(R.layout.fragment_shop_message, container, false);
        // The application context is kept here. It builds the adapter and the detail Intent, while
        // startActivity is called on the fragment itself.
        context = getActivity().getApplication();
        inintView(shop_layout);
        return shop_layout;
    }

    private Dialog mWeiboDialog;
    private void inintView(View shop_layout) {
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
        shop_listview = (PullToRefreshListView) shop_layout.findViewById(R.id.shop_listview);
        // The first page loads with uptype empty, so its reply replaces the list and builds the
        // adapter.
        getmessageList(1);
        shop_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // This replaces the PULL_FROM_START mode set just above. BOTH turns on the header for
        // refresh and the footer for loading more.
        shop_listview.setMode(PullToRefreshBase.Mode.BOTH);//支持下拉刷新和上拉加载
        // getLoadingLayoutProxy(false, true) sets the footer labels, and the (true, false) calls
        // below set the header labels.
        shop_listview.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        shop_listview.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        shop_listview.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        shop_listview.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        shop_listview.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        shop_listview.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        shop_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (shop_listview.isHeaderShown()) {
                    getmessageList(1);
                    // uptype is set after the request starts. The reply is handled later by
                    // handler on this same thread, so it sees the new value.
                    uptype = "refresh";
                    pageNum = 1;
                }
                else if (shop_listview.isFooterShown()) {
                    // Example: with pages 1 and 2 shown, pulling up requests page 3 and marks the
                    // reply to be appended.
                    pageNum = pageNum + 1;
                    getmessageList(pageNum);
                    uptype = "loading";
                }
            }
        });
        //点击查看评价详情
        shop_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list positions count the pull-to-refresh header row, so position 1 maps to
                // mbean index 0.
                int evaluateId = mbean.get(position-1).getEvaluateId();
                Intent intent = new Intent(context, PingLunDetailActivity.class);
                intent.putExtra("evaluateId",evaluateId);
                startActivity(intent);

            }
        });
    }
    public void getmessageList(int pageNum1) {
        // Requests one page of 20 with evaluateStatus=1. The reply comes back through handler
        // under REQUEST_ORDERS.
        Thread   thread = new Thread(new AccessNetwork("POST", ZURL.getpinglun(), "shopUnique="+ MainActivity.shopId+"&pageNum="+pageNum1+"&pageSize=20&evaluateStatus=1",
                handler, REQUEST_ORDERS,-1));
        thread.start();
    }

    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_ORDERS:
                    String json = msg.obj.toString();
                    // status stays 2 if the reply is not JSON or has no integer status, and that
                    // case then shows the "no more" toast.
                    int status = 2;
                    Log.i("TAG", "json:" + json);
                    //解析json数据
                    try {
                        JSONObject object = new JSONObject(json);
                        status = object.getInt("status");
                        if (status == 1) {
                            Gson gson = new Gson();
                            messageBean = gson.fromJson(String.valueOf(object),PingLunBean.class);
                        }

                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status == 1) { //请求成功
                        // Only a load-more keeps the rows already shown; the first load and
                        // refresh start from an empty list.
                        if (!uptype.equals("loading")){
                            mbean.clear();
                        }

                        for (int i=0;i<messageBean.getData().size();i++){
                            mbean.add(messageBean.getData().get(i));
                        }
                        if (!uptype.equals("loading")){
                            // A new adapter is built only when replacing. After a load-more, the
                            // existing adapter already holds mbean, so the notify below shows the
                            // appended rows.
                            xiaoXiAdapter = new PingJiaAdapter(context, mbean);
                            shop_listview.setAdapter(xiaoXiAdapter);
                        }
                        if (uptype.equals("loading")){
                            uptype = "";
                        }
                        if (uptype.equals("refresh")){
                            Toast.makeText(getContext(),"刷新成功",Toast.LENGTH_SHORT).show();
                            uptype = "";
                        }
                        xiaoXiAdapter.notifyDataSetChanged();
                        // Both handled statuses close the loading dialog and end the refresh
                        // spinner.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        shop_listview.onRefreshComplete();
                    }else if (status == 2) {
                        Toast.makeText(getContext(),"没有更多用户评价",Toast.LENGTH_SHORT).show();
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        shop_listview.onRefreshComplete();
                    }
            }}
    };


}
