/*
 * Shows a paged list of refund orders for one handle state, and lets the user open, refuse or
 * approve each order. The state arrives in the fragment arguments. initView reads it together with
 * the staff id from the "shop" preferences, then wires the adapter and the refresh callbacks.
 * gainOrderList loads pages through the shared page counter: pull-to-refresh, first visibility and
 * a "refreshRefundOrderList" FirstEvent reset the counter to 1, and load-more advances it.
 * handleRefund posts the decision, signals "state" on the global event bus and reloads from page
 * 1.
 */
package cn.bl.mobile.buyhoostore.ui_new.sale;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.CommonMessageBean;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.bean.RefundOrderBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.SelectCommonMessage;
import cn.bl.mobile.buyhoostore.ui.home.AddCommonMessageActivity;
import cn.bl.mobile.buyhoostore.ui_new.sale.adapter.RefundOrderAdapter;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;

import kotlin.jvm.JvmStatic;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 类名: RefundOrderListFragment
 * 描述: 退款订单列表
 */
public class RefundOrderListFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private RefundOrderAdapter mAdapter;
    /**
     * Holds every row loaded so far across pages. Page 1 clears it and later pages append to it,
     * and this same list is handed to the adapter after each successful load.
     */
    private ArrayList<RefundOrderBean> dataList = new ArrayList<>();
    /**
     * Read once in initView and sent with every refund decision. It is empty when the preference
     * is unset.
     */
    private String staffId = null;
    private SharedPreferences sp = null;
    /**
     * Sent as retListHandlestate when loading the list. initView replaces it with the argument
     * value, and getInt yields 0 if the key is absent.
     */
    public int orderStatus = -1;

    /**
     * Stores the state in the arguments Bundle rather than a field, so the value is still there
     * when the system recreates the fragment.
     */
    @JvmStatic
    public static RefundOrderListFragment getNewInstance(int orderStatus) {
        RefundOrderListFragment fragment = new RefundOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", orderStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads the value stored by getNewInstance. It must happen before the first gainOrderList
        // so that the request filters on the right state.
        orderStatus = getArguments().getInt("orderStatus");
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        staffId = sp.getString("staffId", "");
        setAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the soft keyboard closed each time this list comes back to the front.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // onResume runs on every return to the screen, so the check prevents a second
        // registration. Removal happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        // Other screens post this message to force a reload from the first page, for example after
        // a refund order changes.
        if ("refreshRefundOrderList".equals(event.getMsg())) {
            page = 1;
            gainOrderList();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The first load is deferred until the page is first shown, so pager pages that are never
        // opened make no request.
        page = 1;
        gainOrderList();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RefundOrderAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        // Action codes from the adapter: 0 opens details, 1 starts a refusal, 2 asks to approve.
        // Any other code is ignored.
        mAdapter.setListener((action, order) -> {
            if (action == 0) {   //查看详情
                startActivity(
                        new Intent(getActivity(), RefundOrderInfoActivity.class).putExtra("orderId", order.getRetListUnique()));
            } else if (action == 1) {   //拒绝退款
                SelectCommonMessage message = new SelectCommonMessage(getActivity(), new SelectCommonMessage.OnDialogClickListener() {
                    @Override
                    public void clickAdd() {
                        // Lets the user add a new canned message when none of the listed ones
                        // fits. This does not send a refusal.
                        startActivity(new Intent(getActivity(), AddCommonMessageActivity.class));
                    }

                    @Override
                    public void clickConfirm(CommonMessageBean item) {
                        // A refusal is sent only when a message was picked; its text becomes the
                        // refusal remark.
                        if (item != null) {
                            handleRefund(false, order, item.getMsg());
                        }
                    }
                });
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asCustom(message).show();
            } else if (action == 2) {   //同意退款
                // Approval needs a confirm tap and sends an empty remark.
                new XPopup.Builder(getActivity()).isDestroyOnDismiss(true).asConfirm("",
                        "确定退款吗？",
                        "取消",
                        "确定",
                        () -> handleRefund(true, order, ""), null, false).show();
            }
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts at page 1, which makes gainOrderList replace the rows instead of
            // appending.
            page = 1;
            gainOrderList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The counter is advanced before the request; if the page fails, gainOrderList steps
            // it back.
            page++;
            gainOrderList();
        });
    }

    /*
    处理退款接口（同意/拒绝）
     */
    private void handleRefund(boolean flage, RefundOrderBean order, String msg) {
        // With no connection only a toast is shown, so no dialog is opened and no request is made.
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.promptcontent));
            return;
        }
        showDialog();
        // Approve maps to handle state 3 and refuse to 4.
        int handlestates = flage ? 3 : 4;
        OkGo.<String>post(ZURL.getHandelRefundUrL())
                .tag(this)
                .params("retListHandlestate", handlestates)
                .params("retListUnique", order.getRetListUnique())
                .params("retListRemarks", msg)
                .params("staffId", staffId)
                .params("macId", "安卓百货商家端")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject object = JSON.parseObject(response.body());
                        try {
                            int status = object.getInteger("status");
                            if (status == 1) {
                                hideDialog();
                                // Tells listeners on the global bus that order states changed;
                                // SaleFragment reloads its tab counts on "state". The list then
                                // reloads from page 1 so the handled order shows its new state.
                                EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                                page = 1;
                                gainOrderList();
                            } else {
                                hideDialog();
                                // The server's own message is shown when the status is not 1.
                                ToastUtil.showToast(getActivity(), object.getString("msg"));
                            }
                        } catch (Exception e) {
                            Log.e("1111", e.toString());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }
                });
    }

    private void gainOrderList() {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.promptcontent));
            return;
        }
        showDialog();
        // Pages hold 10 rows, so page n asks for rows 10(n-1)+1 to 10n; page 3 covers rows 21–30.
        OkGo.<String>post(ZURL.getRefundOrderList())
                .tag(this)
                .params("shopUnique", getShop_id())
                .params("retListHandlestate", orderStatus)
                .params("page", page)
                .params("pageSize", 10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        // The reply is parsed into RefundOrderBean. Its status field decides
                        // success and its data field holds the page's rows.
                        RefundOrderBean bean = new Gson().fromJson(response.body(), RefundOrderBean.class);
                        if (bean.getStatus() == 1) {
                            // Each successful load also asks listeners on the default bus to
                            // refresh the sale order totals.
                            EventBus.getDefault().post(new FirstEvent("refreshSaleOrderSum"));
                            // Page 1 replaces the list and closes the refresh spinner; later pages
                            // append and close the load-more spinner.
                            if (page == 1) {
                                smartRefreshLayout.finishRefresh();
                                dataList.clear();
                            } else {
                                smartRefreshLayout.finishLoadMore();
                            }
                            dataList.addAll(bean.getData());
                            // The empty view is shown only when nothing has been loaded across all
                            // pages. An empty later page leaves the earlier rows in place.
                            if (dataList.size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                linEmpty.setVisibility(View.GONE);
                                mAdapter.setDataList(dataList);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                linEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (page == 1) {
                                smartRefreshLayout.finishRefresh();
                            } else {
                                smartRefreshLayout.finishLoadMore();
                                // Undoes the increment from load-more so that the next pull
                                // retries the same page. For example, page 3 fails, the counter
                                // goes back to 2, and the next pull-up asks for 3 again.
                                page--;
                            }
                            ToastUtil.showToast(getActivity(), JSON.parseObject(response.body()).getString("msg"));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showMessage("网络错误");
                        hideDialog();
                        // A failed first page clears the rows and shows the empty view. A failed
                        // later page keeps the rows and steps the counter back, as on a non-1
                        // status.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                            mAdapter.clear();
                            recyclerView.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            page--;
                        }
                    }
                });
    }

}
