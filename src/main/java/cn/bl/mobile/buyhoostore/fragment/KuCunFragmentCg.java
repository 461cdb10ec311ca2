/*
 * Shows one kind of inventory-count record (inventoryType 1) in a pull-to-refresh list of 20-row
 * pages, and lets the user delete a record or open it in PanDianAddActivity. The first page loads
 * once, after the view exists and the tab is visible. Later pages load on pull-up, and a pull-down
 * reloads page 1. Each request runs on its own thread, and the JSON reply is handled in handler.
 * uptype records whether a reply should replace the list or be appended to it. A successful load
 * posts an EventBus message, and a REFERSH_DRAFT_INVENT message from elsewhere reloads page 1.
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.KuCunPanDianAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.KuCuPanDianListBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.myinterface.OnclickDeleteListenter;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.home.PanDianAddActivity;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class KuCunFragmentCg extends Fragment {
    private final String TAG = this.getClass().getSimpleName();
    CircularBeadDialog_center dialog_center;
    Context context;
    PullToRefreshListView pd_listall;
    KuCunPanDianAdapter kuCunPanDianAdapter;
    KuCuPanDianListBean kuCuPanDianListBean;
    SharedPreferences sp;
    /**
     * Static, so every instance of this fragment shares it; onCreateView reloads it from the
     * "shop" preferences each time a view is built.
     */
    public static String shopId = "";

    /**
     * Last page number requested: reset to 1 by a pull-down or a delete, and increased by one on
     * each pull-up.
     */
    int t = 1;
    /**
     * "refresh" or "loading" while a pull reply is pending, and "" otherwise; handleMessage reads
     * it to choose between replacing and appending, then clears it.
     */
    String uptype = "";
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    List<KuCuPanDianListBean.DataBean> pdlistbean = new ArrayList<>();
    Button btn_ok;
    Button btn_cancle;
    /**
     * Kept across view recreation so the layout is inflated only once per fragment instance.
     */
    private View ccpd_layout3;

    public static final String REFERSH_DRAFT_INVENT = "refersh_Draft_Invent";

    /**
     * lazyLoad fires only when the view is prepared, the tab is visible and no first load has run
     * yet.
     */
    private boolean mIsPrepare = false;
    private boolean mIsVisible = false;
    private boolean mIsFirstLoad = true;
    private boolean mHasLoadedOnce = false;


    /**
     * The pager may report visibility before or after onCreateView, so both places call lazyLoad
     * and whichever comes second triggers the load.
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
     * Clearing mIsFirstLoad after the request stops later visibility changes from reloading page
     * 1.
     */
    private void lazyLoad() {
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            getOrderList(1);
            mIsFirstLoad = false;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The shop id read here is sent as shopUnique in every request.
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        if (ccpd_layout3 == null) {

            ccpd_layout3 = inflater.inflate(R.layout.fragment_ku_cun_fragment_cg, container, false);

        }
        // Marking the view prepared before lazyLoad lets a tab that was already visible load as
        // soon as its view exists.
        mIsPrepare = true;
        lazyLoad();
        context = super.getActivity();

        // The isRegistered check keeps a reused fragment from registering twice when its view is
        // rebuilt after onDestroyView has unregistered it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        inintView(ccpd_layout3);
        return ccpd_layout3;
    }

    private void inintView(View ccpd_layout3) {
        pd_listall = ((PullToRefreshListView) ccpd_layout3.findViewById(R.id.pd_listall));
        kuCunPanDianAdapter = new KuCunPanDianAdapter(getActivity(), pdlistbean);
        pd_listall.setAdapter(kuCunPanDianAdapter);
        pd_listall.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // This second call replaces PULL_FROM_START, so both the header (refresh) and the footer
        // (load more) are active.
        pd_listall.setMode(PullToRefreshBase.Mode.BOTH);

        // The (false, true) proxy addresses only the footer labels, and the (true, false) calls
        // below address only the header.
        pd_listall.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        pd_listall.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        pd_listall.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));

        pd_listall.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        pd_listall.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        pd_listall.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        pd_listall.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                // A pull-down always asks for page 1 and resets the page counter, so the next
                // pull-up asks for page 2.
                if (pd_listall.isHeaderShown()) {

                    getOrderList(1);
                    uptype = "refresh";
                    t = 1;
                } else if (pd_listall.isFooterShown()) {
                    // Example: after pages 1 and 2 are shown, t is 2, so this pull-up asks for
                    // page 3 and the reply is appended.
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
                Intent intent = new Intent(getActivity(), PanDianAddActivity.class);
                intent.putExtra("inventId", inventId);
                intent.putExtra("pdd", "2");
                startActivity(intent);

            }
        });

    }

    /**
     * Sends a POST form body with inventoryType=1 and a page size of 20; the handler and code 1
     * are passed along, and handleMessage parses case 1 as a list reply.
     */
    public void getOrderList(int t) {
        Runnable connectNet = new AccessNetwork("POST", ZURL.getlistpd(), "shopUnique=" + shopId + "&inventoryType=1&pageNum=" + t + "&pageSize=" + 20 + ""
                , handler, 1, -1
        );
        new Thread(connectNet).start();
    }

    /**
     * Sends the record id as ids; code 2 routes the reply to the delete branch of handleMessage.
     */
    public void delInventListByid(String inventId) {
        Runnable connectNet = new AccessNetwork("POST", ZURL.setdeleteid(), "shopUnique=" + shopId + "&ids=" + inventId + ""
                , handler, 2, -1
        );
        new Thread(connectNet).start();
    }

    /**
     * Created with the fragment, so replies from the worker threads are processed here and not on
     * those threads.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {


                case 1:

                    String json = msg.obj.toString();
                    Log.i("TAG", "json:" + json);
                    // Starts at 2 so that a reply that cannot be parsed falls to the last branch,
                    // which only stops the refresh indicator.
                    int status = 2;
                    try {

                        JSONObject jsObject = new JSONObject(json);
                        status = jsObject.getInt("status");
                        Log.e("TAG", jsObject + "新订单的数据");

                        Gson gson = new Gson();
                        // The whole reply is mapped onto KuCuPanDianListBean; getData() supplies
                        // the rows for this page.
                        kuCuPanDianListBean = gson.fromJson(String.valueOf(jsObject), KuCuPanDianListBean.class);

                        // An empty page on pull-up means the end of the list: a toast is shown,
                        // the indicator stops and the method returns before the list is touched.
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
                    // Status 1 replaces the list on initial load or refresh and appends on
                    // pull-up. Status 0 leaves the list as it is and stops the indicator.
                    if (status == 1) {
                        // Any reply that is not for a pull-up, such as the first load, a
                        // pull-down, an event or a reload after a delete, replaces the list.
                        if (!uptype.equals("loading")) {
                            pdlistbean.clear();
                        }
                        // Rows are copied into pdlistbean and not swapped in, because the adapter
                        // holds that list.
                        for (int i = 0; i < kuCuPanDianListBean.getData().size(); i++) {
                            pdlistbean.add(kuCuPanDianListBean.getData().get(i));

                        }

                        if (uptype.equals("loading")) {
                            uptype = "";
                        }
                        if (uptype.equals("loading")) {
                            uptype = "";
                        }
                        // Only a pull-down reply shows the success toast; getContext() is checked
                        // because the fragment may be detached when the reply arrives.
                        if (uptype.equals("refresh")) {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                            }
                            uptype = "";
                        }
                        kuCunPanDianAdapter.notifyDataSetChanged();

                        pd_listall.onRefreshComplete();
                        // Tells other listeners that the inventory list changed; this fragment
                        // does not act on that message.
                        EventBus.getDefault().post(new FirstEvent("refresh_invent_sum"));
                        // The adapter's positions map straight to pdlistbean (no header offset).
                        // Type 1 asks to confirm a delete, and type 2 opens the record for
                        // editing.
                        kuCunPanDianAdapter.setOnClickAddCloseListenter(new OnclickDeleteListenter() {
                            @Override
                            public void onItemClick(View View, int type, int position) {
                                //点击删除ImageView
                                if (type == 1) {
                                    String inventId = pdlistbean.get(position).getId() + "";
                                    commitdialog(inventId);
                                } else if (type == 2) {//点击PANDian
                                    String inventId = pdlistbean.get(position).getId() + "";
                                    Intent intent = new Intent(getActivity(), PanDianAddActivity.class);
                                    intent.putExtra("pdd", "2");
                                    intent.putExtra("inventId", inventId);
                                    startActivity(intent);
                                }

                            }
                        });
                    } else if (status == 0) {
                        // A status 0 reply leaves the list as it is; only the pull indicator is
                        // stopped.
                        pd_listall.onRefreshComplete();
                    } else {
                        pd_listall.onRefreshComplete();
                    }
                    break;
                case 2:

                    String json1 = msg.obj.toString();
                    Log.i("TAG", "json:" + json1);
                    int status1 = 2;
                    try {

                        JSONObject jsObject = new JSONObject(json1);
                        status1 = jsObject.getInt("status");
                        Log.e("TAG", jsObject + "新订单的数据");


                    } catch (JSONException E) {
                        E.printStackTrace();
                    }
                    // After a successful delete, page 1 is fetched again and the counter reset, so
                    // the list shows the server's current records.
                    if (status1 == 1) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        }
                        // uptype is not set here, so the reload normally replaces the list rather
                        // than appending.
                        t = 1;
                        getOrderList(1);
                    } else if (status1 == 0) {


                    } else {

                        pd_listall.onRefreshComplete();
                    }
                    break;

            }

        }
    };

    /**
     * The record is deleted only when OK is pressed; OK sends the request and then closes the
     * dialog, and Cancel only closes it.
     */
    private void commitdialog(final String inventId) {
        try {
            LayoutInflater inflater = (LayoutInflater) getActivity().getLayoutInflater();
            View dialog1 = inflater.inflate(R.layout.pddeletedialog, null);
            dialog_center = new CircularBeadDialog_center(getActivity(), dialog1, R.style.Dialog);

            btn_cancle = (Button) dialog_center.findViewById(R.id.btn_cancle);
            btn_ok = (Button) dialog_center.findViewById(R.id.btn_ok);

            btn_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog_center.dismiss();
                }
            });

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    delInventListByid(inventId);
                    dialog_center.dismiss();


                }
            });

            // Only the two buttons can close the dialog; touching outside it does nothing.
            dialog_center.setCanceledOnTouchOutside(false);
            dialog_center.show();

        } catch (Exception e) {
            Log.i("Error", "BuyChooseActivity.CodeDialog" + e.toString());
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters when the fragment itself is destroyed, in addition to the unregister when
        // the view is torn down.
        EventBus.getDefault().unregister(this);


    }
    @Subscribe
    public void onEventMainThread(FirstEvent event) {

        // Any other FirstEvent message, including the "refresh_invent_sum" this fragment posts
        // itself, is ignored here.
        if (REFERSH_DRAFT_INVENT.equals(event.getMsg())) {

            getOrderList(1);
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flags lets the next onCreateView, together with visibility, load page 1
        // again.
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
        EventBus.getDefault().unregister(this);

    }
}
