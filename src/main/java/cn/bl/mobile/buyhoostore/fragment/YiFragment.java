/*
 * Shows the shop's reviewed customer evaluations as a paged pull-to-refresh list and opens a
 * detail screen for the tapped row. onCreateView inflates the layout and calls inintView, which
 * requests page 1, sets up both pull directions, the refresh listener and the item click. Each
 * request runs AccessNetwork on its own thread, and the reply comes back to handler. The handler
 * parses the JSON and uses the shared fields t (page number) and uptype (a "refresh", "loading" or
 * empty marker) to decide whether to replace or extend mbean. mbean also feeds the click handler,
 * so row positions must stay in line with the adapter's data.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.PingJiaAdapter;
import cn.bl.mobile.buyhoostore.bean.PingLunBean;
import cn.bl.mobile.buyhoostore.ui.home.MainActivity;
import cn.bl.mobile.buyhoostore.ui.shop.activity.PingLunDetailActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//已评价
public class YiFragment extends Fragment {


    private View shop_layout;
    /**
     * Passed to AccessNetwork with each request; the handler acts only on messages whose what is
     * 0, the same value.
     */
    private static final int REQUEST_ORDERS = 0;
    Context context;

    PullToRefreshListView shop_listview;
    List<PingLunBean.DataBean> mbean = new ArrayList<>();
    PingLunBean messageBean;
    PingJiaAdapter xiaoXiAdapter;
    /**
     * Page number of the newest request: set to 1 by a header pull and raised by one before each
     * footer pull.
     */
    int t = 1;
    /**
     * "refresh" after a header pull and "loading" after a footer pull; the handler clears it after
     * a successful reply.
     */
    String uptype = "";

    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                String result = msg.obj.toString();
                Log.i("TAG", "json:" + result);
                // The default here is 2, so a reply that fails to parse falls into the same branch
                // as a server status of 2.
                int status = 2;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    status = jsonObject.getInt("status");
                    Log.e("TAG", jsonObject+"BuuFragment新订单的数据");
                    if (status == 1) {
                        Gson gson = new Gson();
                        // The full response is read into a PingLunBean, but only when status is 1.
                        messageBean = gson.fromJson(String.valueOf(jsonObject), PingLunBean.class);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (status == 1) {
                    // The first load and a refresh replace the rows; a load-more appends. For
                    // example, 20 rows plus a second page of 20 gives 40 rows.
                    if (!uptype.equals("loading")) {
                        mbean.clear();
                    }
                    for (int i = 0; i < messageBean.getData().size(); i++) {
                        mbean.add(messageBean.getData().get(i));
                    }
                    // A new adapter is attached only when the rows were replaced; a load-more
                    // relies on notifyDataSetChanged on the existing adapter.
                    if (!uptype.equals("loading")) {
                        xiaoXiAdapter = new PingJiaAdapter(context, mbean);
                        shop_listview.setAdapter(xiaoXiAdapter);
                    }
                    if (uptype.equals("loading")) {
                        uptype = "";
                    }
                    if (uptype.equals("refresh")) {
                        Toast.makeText(context, "刷新成功", Toast.LENGTH_SHORT).show();
                        uptype = "";
                    }
                    xiaoXiAdapter.notifyDataSetChanged();
                    // Each branch ends the refresh so the header or footer indicator goes away and
                    // the list can be pulled again.
                    shop_listview.onRefreshComplete();
                } else if (status == 2) {
                    Toast.makeText(context, "没有更多用户评价", Toast.LENGTH_SHORT).show();
                    shop_listview.onRefreshComplete();
                } else {
                    shop_listview.onRefreshComplete();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        shop_layout = inflater.inflate(R.layout.fragment_shop_message, container, false);
        context = getActivity();
        inintView(shop_layout);
        return shop_layout;
    }

    private void inintView(View shop_layout) {
        shop_listview = shop_layout.findViewById(R.id.shop_listview);

        getmessageList(1);

        shop_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // This overrides the PULL_FROM_START set just above and enables pulling from both ends.
        shop_listview.setMode(PullToRefreshBase.Mode.BOTH);

        // The (false, true) proxy sets the pull-up footer texts from resources; the (true, false)
        // proxy below sets the pull-down header texts.
        shop_listview.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        shop_listview.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        shop_listview.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        shop_listview.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        shop_listview.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        shop_listview.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");

        shop_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                // A header pull reloads from page 1; a footer pull moves t on by one and asks for
                // that page.
                if (shop_listview.isHeaderShown()) {
                    getmessageList(1);
                    uptype = "refresh";
                    t = 1;
                } else if (shop_listview.isFooterShown()) {
                    t = t + 1;
                    getmessageList(t);
                    uptype = "loading";
                }

            }
        });
        shop_listview.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The click position counts the list's header row at index 0, so one is subtracted
                // to index mbean. Tapping the first evaluation gives position 1, which reads
                // mbean.get(0).
                int evaluateId = mbean.get(position-1).getEvaluateId();
                Intent intent = new Intent(context, PingLunDetailActivity.class);
                // The detail activity gets the evaluation id under the "evaluateId" extra.
                intent.putExtra("evaluateId",evaluateId);
                startActivity(intent);
            }

        });
    }

    /**
     * Sends a form-encoded POST with the shop id from MainActivity, a 1-based pageNum, 20 rows per
     * page and evaluateStatus=2.
     */
    public void getmessageList(int pages) {
        /**
         * 2.已评价
         */
        new Thread(new AccessNetwork("POST", ZURL.getpinglun(), "shopUnique=" + MainActivity.shopId+"&pageNum=" + pages +"&pageSize=20&evaluateStatus=2", handler, REQUEST_ORDERS, -1)).start();

    }
}
