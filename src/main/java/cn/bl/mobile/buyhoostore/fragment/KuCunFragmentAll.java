/*
 * Shows a paged list of stock-take records for the shop ID saved in the "shop" preferences, with
 * pull-down to reload page 1 and pull-up to fetch the next page. Requests run on new threads
 * through AccessNetwork, which is given the handler plus a code, 1 for a list page and 2 for a
 * delete, and handleMessage switches on that code. The handler, the adapter and the click
 * listeners share pdlistbean, the page counter t and the mode flag uptype. The first load waits
 * until the view exists and the page is visible. A delete or a REFERSH_ALLINVENT event sent
 * through EventBus reloads page 1.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.Dialog;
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
import cn.bl.mobile.buyhoostore.ui.home.PdXdDetailActivity;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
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

/**
 * 库存盘点 全部
 */

public class KuCunFragmentAll extends Fragment {

    private Dialog mWeiboDialog;
    /**
     * The root view is kept in this field, so it is inflated only once and a later onCreateView
     * returns the same view.
     */
    private View ccpd_layout1;
    SharedPreferences sp = null;
    private boolean mHasLoadedOnce;
    /**
     * Static, filled from preferences in onCreateView and sent as shopUnique by both the list
     * request and the delete request.
     */
    public static String shopId = "";

    Context context;
    /**
     * Last page number requested, starting at 1; a pull-up increments it before requesting, so
     * after two pull-ups from a fresh load it is 3.
     */
    int t=1;
    PullToRefreshListView pd_listall;
    /**
     * Backing data of the adapter, which holds this same list: a page-1 load replaces its
     * contents, a pull-up page is appended, and item clicks index into it.
     */
    List<KuCuPanDianListBean.DataBean> pdlistbean = new ArrayList<>();
    /**
     * Holds "refresh", "loading" or empty; it is set after the request starts and read in the
     * handler to choose replace or append and which toast to show.
     */
    String uptype="";//标记刷新方式

    KuCunPanDianAdapter kuCunPanDianAdapter;
    KuCuPanDianListBean kuCuPanDianListBean;

    Button btn_ok;
    Button btn_cancle;
    CircularBeadDialog_center dialog_center;

    final Handler handler = new Handler()  {
        public void handleMessage(Message msg) {
            // Starts at 2 so that a response that fails to parse falls into the last branch, which
            // stops the refresh indicator and closes the loading dialog, as for a status of 0.
            int status = 2;
            switch (msg.what){
                case 1:
                    // The body is parsed once to read status, then mapped by Gson into
                    // KuCuPanDianListBean for the rows.
                    String data = (msg.obj.toString());
                    Log.i("TAG", "json:"+data);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(data);
                        status= jsonObject.getInt("status");
                        Gson gson = new Gson();
                        kuCuPanDianListBean = gson.fromJson(String.valueOf(jsonObject), KuCuPanDianListBean.class);
                        // An empty page on load more returns before the status check, so the list
                        // and the adapter are left unchanged; uptype is cleared.
                        if(uptype.equals("loading") && kuCuPanDianListBean.getData() != null
                                && kuCuPanDianListBean.getData().size() == 0) {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "没有更多信息", Toast.LENGTH_SHORT).show();
                            }
                            uptype="";
                            pd_listall.onRefreshComplete();
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (status ==1) {
                        //有数据
                        if(!(uptype.equals("loading"))){
                            pdlistbean.clear();
                        }
                        for (int i=0;i<kuCuPanDianListBean.getData().size();i++){
                            pdlistbean.add(kuCuPanDianListBean.getData().get(i));
                        }
                        if(uptype.equals("loading")) {
                            uptype="";
                        }
                        // Only a pull-down sets "refresh", so loads from lazyLoad, deletes and
                        // events show no toast.
                        if(uptype.equals("refresh")) {
                            if (getContext() != null) {
                                Toast.makeText(getContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                            }
                            uptype="";
                        }
                        kuCunPanDianAdapter.notifyDataSetChanged();
                        pd_listall.onRefreshComplete();
                        // Posted after every successful list load, appended pages included.
                        EventBus.getDefault().post(new FirstEvent("refresh_invent_sum"));
                        WeiboDialogUtils.closeDialog(mWeiboDialog);

                        //删除 / 修改
                        kuCunPanDianAdapter.setOnClickAddCloseListenter(new OnclickDeleteListenter() {
                            @Override
                            public void onItemClick(View v, int code, int pos) {
                                if (code==1){
                                    String inventId = "" + pdlistbean.get(pos).getId();
                                    commitdialog(inventId);
                                }else if (code==2){
                                    String inventId = "" + pdlistbean.get(pos).getId();
                                    Intent intent = new Intent(KuCunFragmentAll.this.getActivity(),
                                            PanDianAddActivity.class);
                                    intent.putExtra("pdd", "2");
                                    intent.putExtra("inventId", inventId);
                                    startActivity(intent);
                                }
                            }
                        });
                    }
                    else {
                        // A failed pull-up must not leave uptype at "loading", or the next reload
                        // of page 1 is appended.
                        uptype="";
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        pd_listall.onRefreshComplete();
                    }
                    break;
                case 2:
                    data = (msg.obj.toString());
                    Log.i("TAG", "json:"+data);
                    JSONObject jsonObject5 = null;
                    try {
                        jsonObject5 = new JSONObject(data);
                        status= jsonObject5.getInt("status");
                        Log.e("TAG",jsonObject5+"新订单的数据");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A successful delete resets t and reloads page 1. Status 0 does nothing more,
                    // and any other status, including the unparsed default of 2, only stops the
                    // refresh indicator.
                    if (status ==1) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
                        }
                        t=1;
                        getOrderList(1);
                    }else if (status !=0) {
                        pd_listall.onRefreshComplete();
                    }
                    break;
            }
        }
    };

    /**
     * Message text of a FirstEvent that makes onEventMainThread reload page 1.
     */
    public static final String REFERSH_ALLINVENT="refersh_allInvent";

    public KuCunFragmentAll() {
        // Required empty public constructor
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible can start the first load; hiding just clears the flag.
        if (isVisibleToUser) {//判断该页面是否可见
            mIsVisible = true;
            lazyLoad();
        }else {
            mIsVisible = false;
        }
    }

    private boolean mIsPrepare = false;
    private boolean mIsVisible = false;
    private boolean mIsFirstLoad = true;//是否尚未加载过这个页面
    /**
     * A load needs all three flags. If the hint arrives before onCreateView, mIsPrepare is still
     * false, and the load happens when onCreateView calls this method.
     */
    private void lazyLoad() {
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {//视图已创建、页面可见且首次加载时才请求数据
            // A rebuilt view loads page 1 again, so the next pull-up asks for page 2.
            t=1;
            getOrderList(1);
            mIsFirstLoad = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (ccpd_layout1 == null) {
            ccpd_layout1 = inflater.inflate(R.layout.fragment_ku_cun_fragment_all, container, false);
        }
        // Read on each view creation, so the current saved shop ID is used for the requests that
        // follow.
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        context=getActivity();

        mIsPrepare = true;
        lazyLoad();//防止因调用顺序造成数据加载失败
        // EventBus throws if the same subscriber registers twice; the check allows registering
        // again after onDestroyView has unregistered.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Each call makes a new adapter over the same pdlistbean, so rows already loaded show at
        // once in a rebuilt view.
        inintView(ccpd_layout1);
        return ccpd_layout1;
    }

    private void inintView(View view) {
        pd_listall = (PullToRefreshListView)view.findViewById(R.id.pd_listall);
        kuCunPanDianAdapter = new KuCunPanDianAdapter(getActivity(),pdlistbean);
        pd_listall.setAdapter(kuCunPanDianAdapter);
        //设置刷新方向
        pd_listall.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //设置刷新模式（上拉下拉都设置）
        pd_listall.setMode(PullToRefreshBase.Mode.BOTH);
        // 自定义刷新时UI的描述（引用strings.xml中的值，通用）
        pd_listall.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        pd_listall.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        pd_listall.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        // 自定义刷新时UI的描述（也可以自己写）
        pd_listall.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        pd_listall.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        pd_listall.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        pd_listall.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                // 下拉刷新，上拉加载
                if (pd_listall.isHeaderShown()) {
                    //在此处做下拉刷新的业务代码
                    getOrderList(1);
                    uptype="refresh";
                    t=1;
                } else if (pd_listall.isFooterShown()) {
                    //在此处做上拉加载的业务代码
                    t++;
                    getOrderList(t);
                    uptype="loading";
                }
            }
        });

        //点击条目
        pd_listall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position counts the header row the pull-to-refresh list puts at index 0, so one
                // is subtracted. inventoryType 1 opens PanDianAddActivity in edit mode with pdd
                // "2"; any other type opens PdXdDetailActivity.
                if (pdlistbean.get(position-1).getInventoryType() == 1){
                    String inventId = "" + pdlistbean.get(position-1).getId();
                    Intent intent = new Intent(KuCunFragmentAll.this.getActivity(),
                            PanDianAddActivity.class);
                    intent.putExtra("inventId", inventId);
                    intent.putExtra("pdd", "2");
                    startActivity(intent);
                } else {
                    String inventId = "" + pdlistbean.get(position-1).getId();
                    //小单盘点
                    Intent intent = new Intent(KuCunFragmentAll.this.getActivity(),
                            PdXdDetailActivity.class);
                    intent.putExtra("inventId", inventId);
                    startActivity(intent);
                }
            }
        });
    }

    //获取数据
    public void getOrderList(int c) {
        new Thread(new AccessNetwork("POST",
                ZURL.getlistpd(), "shopUnique=" + shopId + "&inventoryType=0&pageNum=" + c +"&pageSize=20", handler, 1,-1)).start();
    }

    //根据id刪除
    public void getOrderListid(String id) {
        new Thread(new AccessNetwork("POST",
                ZURL.setdeleteid(),"shopUnique="+shopId+"&ids="+id, handler, 2,-1)).start();
    }

    /**
     * Builds a confirm dialog: OK sends the delete and closes, Cancel only closes, and a touch
     * outside does not close it. Any exception, such as a null activity once the fragment is
     * detached, is logged and no dialog is shown.
     */
    private void commitdialog(final String stys){
        try {
            //删除确认弹窗
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View layout = inflater.inflate(R.layout.pddeletedialog, null);
            dialog_center=new CircularBeadDialog_center(getActivity(),layout, R.style.Dialog);
            btn_cancle = (Button)dialog_center.findViewById(R.id.btn_cancle);
            btn_ok = (Button)dialog_center. findViewById(R.id.btn_ok);
            //取消
            btn_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog_center.dismiss();
                }
            });
            //确认
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getOrderListid(stys);
                    dialog_center.dismiss();
                }
            });
            //设置点击稍外面的位置弹窗不消失
            dialog_center.setCanceledOnTouchOutside(false);
            dialog_center.show();
        }catch (Exception e){
            Log.i("Error","BuyChooseActivity.CodeDialog"+e.toString());
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        if(REFERSH_ALLINVENT.equals(event.getMsg())){
            t=1;
            getOrderList(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here as well as in onDestroyView, so the subscriber is removed whichever
        // callback runs.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flags makes the next view creation load page 1 again, once the page is
        // visible.
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
        EventBus.getDefault().unregister(this);
    }
}
