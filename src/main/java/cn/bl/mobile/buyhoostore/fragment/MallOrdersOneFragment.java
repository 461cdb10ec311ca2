/*
 * Shows one tab of a shop's mall purchase orders in a pull-to-refresh list, filtered by the status
 * code passed to newInstance. Requests run on background threads through AccessNetwork, and their
 * replies come back to the shared handler, where message codes 2, 3 and 4 handle a list page, an
 * order cancel and a receipt confirmation. The page counter t and the mode uptype decide whether a
 * reply replaces or extends mDatas, so every reload from the top resets both before asking for
 * page 1. Loading starts once the view exists and the tab is visible, again on every resume, and
 * when a matching FirstEvent arrives.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.MallOneOrdersAdapter;
import cn.bl.mobile.buyhoostore.app.MyApplicationLike;
import cn.bl.mobile.buyhoostore.bean.MallOrderListBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.mall.MallOrderDetailActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.MallZhiFuActivity;
import cn.bl.mobile.buyhoostore.ui.mall.activity.OrderSettlementActivity2;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.utils.WeiboDialogUtils;
import cn.bl.mobile.buyhoostore.utils.AccessNetwork;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MallOrdersOneFragment extends Fragment {
    /**
     * Message text checked in onEventMainThread; a FirstEvent carrying it rereads the shop id and
     * reloads page 1.
     */
    public static final String REFERSH_MALLORDERS_LIST = "refershMALLOrdersList";
    public PullToRefreshListView list_view;
    private List<MallOrderListBean.DataBean> mDatas;
    private MallOneOrdersAdapter mallOneOrdersAdapter;
    private final String TAG = getClass().getSimpleName();
    private SharedPreferences sp = null;
    private Context context;
    private String params;
    private ScrollView scrollView;
    /**
     * Static, so all instances share these values; onCreateView rereads both from the "shop"
     * preferences, and onResume and the refresh event reread shopId.
     */
    public static String staffId;
    public static String shopId;
    /**
     * Status of the last parsed reply from any of the three requests, where 1 means success.
     */
    private int status;
    private Dialog newLoadDialog;
    private String response;
    private View sale_layout1;
    /**
     * Tab filter read from the "DATA" argument: -1 lists all orders, 1 to 3 share one server
     * filter, and any other value is sent as the status itself.
     */
    private int orderStatus = 0;
    private TextView textview;
    /**
     * Page last requested, starting at 1; a footer pull increments it and every reload from the
     * top resets it to 1.
     */
    private int t = 1;
    /**
     * mIsPrepare (view built) and mIsVisible (tab shown) must both be true before lazyLoad
     * requests anything.
     */
    private boolean mIsPrepare = false;
    private boolean mIsVisible = false;
    private boolean mIsFirstLoad = true;//是否是第一次加载数据
    /**
     * "refresh" makes a non-empty reply replace mDatas; "loading" makes it append and keeps the
     * current rows when a page comes back empty.
     */
    private String uptype = "refresh";

    /**
     * Closes the loading dialog opened by toCancle or toSuccess; the null check covers a reply
     * arriving before any dialog was created.
     */
    private void dialogDimss() {
        if (null != newLoadDialog) {
            WeiboDialogUtils.closeDialog(newLoadDialog);
        }
    }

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
     * Whichever of setUserVisibleHint and onCreateView completes the condition triggers the load,
     * and clearing mIsFirstLoad blocks repeats until onDestroyView resets it.
     */
    private void lazyLoad() {
        if (mIsPrepare && mIsVisible && mIsFirstLoad) {
            getOrderList(1);
            mIsFirstLoad = false;
        }
    }

    /**
     * The position is stored under "DATA" and read back as orderStatus, so it must be one of the
     * codes getOrderList maps to a query.
     */
    public static MallOrdersOneFragment newInstance(int position) {
        MallOrdersOneFragment firstFragment = new MallOrdersOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("DATA", position);

        firstFragment.setArguments(bundle);
        return firstFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sp = MyApplicationLike.getInstance().getSharedPreferences("shop", Context.MODE_PRIVATE);
        shopId = sp.getString("shopId", "");
        staffId = sp.getString("staffId","");
        // The inflated layout is kept on the instance and reused if onCreateView runs again for
        // the same fragment.
        if (sale_layout1 == null) {
            sale_layout1 = inflater.inflate(R.layout.fragment_mall_sales_fragment, container, false);
        }
        orderStatus = getArguments().getInt("DATA");
        // lazyLoad only starts a background request here; its reply is handled later through
        // handler, which uses list_view and textview set up below.
        mIsPrepare = true;
        lazyLoad();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        context = super.getActivity();
        mDatas = new ArrayList<>();
        inintView(sale_layout1);
        return sale_layout1;
    }

    private void inintView(View view) {
        textview = (TextView) view.findViewById(R.id.textview1);
        list_view = (PullToRefreshListView) view.findViewById(R.id.sales_listview);
        // The second setMode replaces the first, so both the header pull (refresh) and the footer
        // pull (load more) are enabled.
        list_view.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        list_view.setMode(PullToRefreshBase.Mode.BOTH);
        // The (false, true) proxy sets the footer labels; the (true, false) calls below set the
        // header labels.
        list_view.getLoadingLayoutProxy(false, true).setPullLabel(getString(R.string.pull_to_load));
        list_view.getLoadingLayoutProxy(false, true).setRefreshingLabel(getString(R.string.loading));
        list_view.getLoadingLayoutProxy(false, true).setReleaseLabel(getString(R.string.release_to_load));
        list_view.getLoadingLayoutProxy(true, false).setPullLabel("下拉刷新");
        list_view.getLoadingLayoutProxy(true, false).setRefreshingLabel("正在刷新");
        list_view.getLoadingLayoutProxy(true, false).setReleaseLabel("释放以刷新");
        list_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A header pull reloads page 1; a footer pull asks for the next page, e.g. after
                // pages 1 and 2 have loaded, t becomes 3 and page 3 is requested.
                if (list_view.isHeaderShown()) {
                    getOrderList(1);
                    uptype = "refresh";
                    t = 1;
                } else if (list_view.isFooterShown()) {
                    t++;
                    getOrderList(t);
                    uptype = "loading";
                }
            }
        });

        // textview doubles as the empty-list view; tapping it shows the refresh indicator and
        // reloads from page 1.
        textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list_view.setRefreshing();
                uptype = "refresh";
                t = 1;
                getOrderList(1);
            }
        });

        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's refresh header takes adapter position 0, so tapping position 1 opens
                // mDatas index 0.
                MallOrderListBean.DataBean entity = mDatas.get(position - 1);
                if (entity != null) {

                    MallOrderDetailActivity.Companion.toMallOrderDetailActivity((Activity) context,entity.getOrder_code(),entity.getMain_order_no(),entity.getOrder_status(),mDatas.get(position-1).getService_phone(),"",0);
                }
            }
        });
    }

    /**
     * Builds a form-encoded query for one page of ten orders, e.g. orderStatus 4, page 2 gives
     * "shop_unique=<shopId>&order_status=4&page=2&limit=10". With no connection it only shows a
     * toast.
     */
    public void getOrderList(final int page) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        if (orderStatus == -1) {
            params = "shop_unique=" + shopId + "&page=" + page + "&limit=10";
        } else if (orderStatus == 1 || orderStatus == 2 ||orderStatus == 3) {
            params = "shop_unique=" + shopId + "&order_status=yu&page=" + page + "&limit=10";
        } else {
            params = "shop_unique=" + shopId + "&order_status=" + orderStatus + "&page=" + page + "&limit=10";
        }
        // The code 2 matches the handler branch that parses the order list.
        AccessNetwork accessNetwork = new AccessNetwork("POST", "http://api.shop.example/purchase-app/shopping/getMyOrderList.do?", params, handler, 2, -1);
        new Thread(accessNetwork).start();
    }

    /**
     * Opens a loading dialog and posts the main order number; the reply is handled under code 3,
     * which closes that dialog.
     */
    public void toCancle(String main_order_no) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...");
        AccessNetwork accessNetwork = new AccessNetwork("POST", "http://api.shop.example/purchase-app/shopping/cancelOrder.do?", "main_order_no=" + main_order_no, handler, 3, -1);
        new Thread(accessNetwork).start();
    }

    /**
     * Confirms receipt of one order code with type=1; the reply is handled under code 4, which
     * closes the loading dialog.
     */
    public void toSuccess(String order_code) {
        if (!NetworkUtils.isConnectInternet(MyApplicationLike.getInstance())) {
            ToastUtil.showToast(MyApplicationLike.getInstance(), getString(R.string.promptcontent));
            return;
        }
        newLoadDialog = WeiboDialogUtils.createLoadingDialog(super.getContext(), "加载中...");
        AccessNetwork accessNetwork = new AccessNetwork("POST", "http://api.shop.example/purchase-app/shopping/confirmReceipt.do?", "order_code=" + order_code + "&type=1", handler, 4, -1);
        new Thread(accessNetwork).start();
    }

    @Subscribe
    public void onEventMainThread(FirstEvent msgEvent) {
        // Any other FirstEvent message is ignored here.
        if (REFERSH_MALLORDERS_LIST.equals(msgEvent.getMsg())) {
            shopId = sp.getString("shopId","");
            uptype = "refresh";
            t = 1;
            getOrderList(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives replies for all three requests and is also passed to the adapter, so every branch
     * runs against this fragment's current fields.
     */
    final Handler handler = new Handler() {
        private JSONObject jsonObject;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    // getInt either sets status or throws into the catch, so a parsed reply with
                    // status 0 skips the toast below, while any other non-1 status shows the
                    // server's msg.
                    status = 0;
                    try {
                        jsonObject = new JSONObject(response);
                        status = jsonObject.getInt("status");
                        Gson gson = new Gson();
                        // The same text is parsed again by Gson into MallOrderListBean; the
                        // JSONObject is only used for the status.
                        MallOrderListBean entity = gson.fromJson(String.valueOf(jsonObject), MallOrderListBean.class);
                        if (status == 1) {
                            if (entity.getData() != null && entity.getData().size() > 0) {
                                // Only a "loading" reply keeps the existing rows; a refresh
                                // replaces them.
                                if (!"loading".equals(uptype)) {
                                    mDatas.clear();
                                }
                                List<MallOrderListBean.DataBean> datas = entity.getData();
                                if (datas != null && datas.size() > 0) {
                                    for (int i = 0; i < datas.size(); i++) {
                                        mDatas.add(datas.get(i));
                                    }
                                }
                                // The adapter is created on the first non-empty page and
                                // afterwards just given the current list.
                                if (mallOneOrdersAdapter == null) {
                                    mallOneOrdersAdapter = new MallOneOrdersAdapter(context, mDatas,handler);
                                    list_view.setAdapter(mallOneOrdersAdapter);
                                } else {
                                    mallOneOrdersAdapter.setData(context, mDatas);
                                }
                                list_view.setVisibility(View.VISIBLE);
                                textview.setVisibility(View.GONE);

                                //点击立即付款和确认收货按钮回调
                                mallOneOrdersAdapter.setOnOrderClickListener(new MallOneOrdersAdapter.OnOrderClickListener() {
                                    @Override
                                    public void onConnectClick(int i) {
                                        // For status 0 this button offers a cancel dialog; for any
                                        // other status it opens the dialer with the service phone
                                        // filled in, without placing the call.
                                        if (mDatas.get(i).getOrder_status() == 0){
                                            initCancleDialog(mDatas.get(i).getMain_order_no());
                                        }else {
                                            Intent phoneIent = new Intent(
                                                    "android.intent.action.DIAL", Uri
                                                    .parse("tel:" + mDatas.get(i).getService_phone()));
                                            startActivity(phoneIent);
                                        }
                                    }

                                    @Override
                                    public void onSuccessClick(int i) {
                                        // Status 0 opens payment with the amount (via
                                        // StringUtils.double2String with 2), main order number and
                                        // remaining time; 5 opens settlement with no extras; 1 to
                                        // 3 ask to confirm receipt; other statuses do nothing.
                                        if (mDatas.get(i).getOrder_status() == 0) {
                                            Intent zhifu = new Intent(context, MallZhiFuActivity.class);
                                            zhifu.putExtra("totalMoney", StringUtils.double2String(mDatas.get(i).getActual_amt(),2));
                                            zhifu.putExtra("main_order_no", mDatas.get(i).getMain_order_no());
                                            zhifu.putExtra("time", mDatas.get(i).getSurplusTime());
                                            startActivity(zhifu);
                                        }else if (mDatas.get(i).getOrder_status() == 5) {
                                            Intent jiesuan = new Intent(context, OrderSettlementActivity2.class);
                                            startActivity(jiesuan);
                                        }else if (mDatas.get(i).getOrder_status() == 1
                                                || mDatas.get(i).getOrder_status() == 2
                                                || mDatas.get(i).getOrder_status() == 3 ){
                                            initSuccessDialog(mDatas.get(i).getOrder_code());
                                        }
                                    }
                                });
                            } else if(!uptype.equals("loading")){
                                list_view.setVisibility(View.GONE);
                                textview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (status != 0) {
                                Toast.makeText(context, entity.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Called on both the success and JSON-failure paths so the pull indicator
                        // always stops after a parsed or failed reply.
                        list_view.onRefreshComplete();
                    } catch (JSONException e) {
                        list_view.onRefreshComplete();
                        ToastUtil.showToast(context, "加载失败");
                        e.printStackTrace();
                    }
                    break;

                case 3:
                    response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    dialogDimss();
                    try {
                        jsonObject = new JSONObject(response);
                        status = jsonObject.getInt("status");
                        // A successful cancel reloads from page 1 so the order's new status shows.
                        if (status == 1) {
                            ToastUtil.showToast(context, "取消成功");
                            uptype = "refresh";
                            t = 1;
                            getOrderList(1);
                        } else {
                            ToastUtil.showToast(context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        ToastUtil.showToast(context, "取消失败");
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    response = msg.obj.toString();
                    Log.i("TAG", "json:" + response);
                    dialogDimss();
                    try {
                        jsonObject = new JSONObject(response);
                        status = jsonObject.getInt("status");
                        // A successful confirmation reloads from page 1; unlike a failed cancel, a
                        // parse failure here is only logged.
                        if (status == 1) {
                            ToastUtil.showToast(context, "确认成功");
                            uptype = "refresh";
                            t = 1;
                            getOrderList(1);
                        } else {
                            ToastUtil.showToast(context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The "是" text goes on the dialogChoiceCancelBtn button, which runs toCancle; the other button
     * only closes the dialog, as does a tap outside.
     */
    private void initCancleDialog(final String main_order_no) {
        View view = getLayoutInflater().inflate(R.layout.dialog_choice_layout, null);
        final CircularBeadDialog_center dialog = new CircularBeadDialog_center(context,
                getResources().getDimensionPixelOffset(R.dimen.x250),
                getResources().getDimensionPixelOffset(R.dimen.x130),
                view, R.style.MyDialogStyle);
        TextView tv = (TextView) view.findViewById(R.id.dialogChoiceTextTv);
        Button cancleView = (Button) view.findViewById(R.id.dialogChoiceCancelBtn);
        Button determineView = (Button) view.findViewById(R.id.dialogChoiceDetermineBtn);
        tv.setText("确定取消该订单?");
        cancleView.setText("是");
        determineView.setText("否");
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toCancle(main_order_no);
                dialog.dismiss();
            }
        });
        determineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same layout and button roles as initCancleDialog, but the confirming button runs toSuccess
     * with the order code.
     */
    private void initSuccessDialog(final String order_code) {
        View view = getLayoutInflater().inflate(R.layout.dialog_choice_layout, null);
        final CircularBeadDialog_center dialog = new CircularBeadDialog_center(context,
                getResources().getDimensionPixelOffset(R.dimen.x250),
                getResources().getDimensionPixelOffset(R.dimen.x130),
                view, R.style.MyDialogStyle);
        TextView tv = (TextView) view.findViewById(R.id.dialogChoiceTextTv);
        Button cancleView = (Button) view.findViewById(R.id.dialogChoiceCancelBtn);
        Button determineView = (Button) view.findViewById(R.id.dialogChoiceDetermineBtn);
        tv.setText("确认确定收货该订单?");
        cancleView.setText("是");
        determineView.setText("否");
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toSuccess(order_code);
                dialog.dismiss();
            }
        });
        determineView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        shopId = sp.getString("shopId", "");
        uptype = "refresh";
        t = 1;
        getOrderList(1);
    }
}
