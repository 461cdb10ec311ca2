/*
 * Shows one page-by-page list of refund orders for a single handling state and lets staff open,
 * refuse or approve each order. getNewInstance stores the state in the arguments, and initView
 * reads it with the saved staff id before wiring the adapter and the refresh listeners. The first
 * time the fragment is visible, a pull-to-refresh, a load-more, a "refreshRefundOrderList" event
 * on the default EventBus and a successful refund action all end in gainOrderList. Each of these
 * triggers sets the shared page counter before the request, and failed load-more requests roll it
 * back. handleRefund posts the decision, then reloads page one and posts "state" on the global
 * bus.
 */
package cn.bl.mobile.buyhoostore.ui.sale;

import android.content.Context;
import android.content.DialogInterface;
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
import cn.bl.mobile.buyhoostore.bean.RefundOrderBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.RefundRefuseReasonDialog;
import cn.bl.mobile.buyhoostore.ui.sale.adapter.RefundOrderAdapter;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.ToastUtil;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;

import kotlin.jvm.JvmStatic;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundOrderListFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private RefundOrderAdapter mAdapter;
    /**
     * Holds every row loaded so far across pages; a page-1 success or a page-1 error empties it
     * first, and any later page is appended.
     */
    private ArrayList<RefundOrderBean> dataList = new ArrayList<RefundOrderBean>();
    private String staffId = null;
    private SharedPreferences sp = null;
    /**
     * Stays -1 until initView reads the argument; it is sent unchanged as retListHandlestate when
     * requesting the list.
     */
    public int orderStatus = -1;

    /**
     * Puts the state in the arguments bundle so it is restored with the fragment; initView depends
     * on this bundle being present.
     */
    @JvmStatic
    public static RefundOrderListFragment getNewInstance(int orderStatus) {
        RefundOrderListFragment f = new RefundOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getArguments() is null for an instance not built through getNewInstance, so this line
        // throws; getInt falls back to 0 if the key is missing.
        orderStatus = getArguments().getInt("orderStatus");
        sp = getActivity().getSharedPreferences("shop", Context.MODE_PRIVATE);
        // Defaults to an empty string when no staff id was saved; the value is only used as the
        // staffId parameter of a refund decision.
        staffId = sp.getString("staffId", "");
        setAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Registration happens on every resume, so the isRegistered guard avoids EventBus
        // rejecting a second register call; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消注册事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Subscribes on the default EventBus, not the global bus that handleRefund posts to.
     */
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        if ("refreshRefundOrderList".equals(event.getMsg())) {
            // Resetting to page 1 makes the response replace the list instead of appending to it.
            page = 1;
            gainOrderList();
        }
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        page = 1;
        gainOrderList();
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RefundOrderAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new RefundOrderAdapter.MyListener() {
            @Override
            public void onClick(int pos, RefundOrderBean order) {
                // The adapter reports the action as pos: 0 opens the order detail, 1 asks for a
                // refusal reason, and 2 asks for confirmation before approving.
                if (pos == 0) {
                    startActivity(new Intent(getActivity(), RefundOrderInfoActivity.class).putExtra("orderId", order.getRetListUnique()));
                } else if (pos == 1) {
                    RefundRefuseReasonDialog.showDialog(getActivity(), new RefundRefuseReasonDialog.MyListener() {
                        @Override
                        public void onConfirm(String data) {
                            handleRefund(false, order, data);
                        }
                    });
                } else if (pos == 2) {
                    IAlertDialog.showDialog(getActivity(), "确认退款吗？", "确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            handleRefund(true, order, "");
                        }
                    });
                }
            }
        });
        // Refresh restarts at page 1, while load-more advances the page before the request;
        // gainOrderList decrements it again when a later page fails.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            gainOrderList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            gainOrderList();
        });
    }

    private void handleRefund(boolean isAgree, RefundOrderBean order, String reason) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.promptcontent));
        } else {
            showDialog();
            // The decision becomes a handling state: approving sends 3 and refusing sends 4, along
            // with the reason text (empty for an approval).
            int state;
            if (isAgree) {
                state = 3;
            } else {
                state = 4;
            }
            OkGo.<String>post(ZURL.getHandelRefundUrL()).tag(this).params("retListHandlestate", state).params("retListUnique", order.getRetListUnique())
                    .params("retListRemarks", reason)
                    .params("staffId", staffId)
                    .params("macId", "安卓百货商家端")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            JSONObject obj = JSON.parseObject(response.body());
                            try {
                                // A status of 1 means the server accepted the decision; any other
                                // status only hides the dialog and shows the server's msg.
                                if (obj.getInteger("status") == 1) {
                                    hideDialog();
                                    // SaleFragment listens for "state" on this global bus and
                                    // recounts its tab badges.
                                    EventBusManager.getInstance().getGlobaEventBus().post(new EventData("state"));
                                    // Reloads from page 1 so the handled order is shown in its new
                                    // state, or leaves this state's list.
                                    page = 1;
                                    gainOrderList();
                                } else {
                                    hideDialog();
                                    ToastUtil.showToast(getActivity(), obj.getString("msg"));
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
    }

    /**
     * 网络请求，获取退款订单列表
     */
    private void gainOrderList() {

        if (!NetworkUtils.isConnectInternet(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.promptcontent));
        } else {
            showDialog();
            // Requests ten rows per page for this fragment's handling state.
            OkGo.<String>post(ZURL.getRefundOrderList()).tag(this).params("shopUnique", getShop_id())
                    .params("retListHandlestate", orderStatus)
                    .params("page", page)
                    .params("pageSize", 10)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            hideDialog();
                            // The whole body is mapped by Gson; getStatus decides success and
                            // getData supplies this page's rows.
                            RefundOrderBean bean = new Gson().fromJson(response.body(), RefundOrderBean.class);
                            if (bean.getStatus() == 1) {
                                // Tells other listeners on the default bus to refresh the sale
                                // order totals after every successful list load.
                                EventBus.getDefault().post(new FirstEvent("refreshSaleOrderSum"));
                                // Page 1 ends the refresh animation and replaces the rows; any
                                // other page ends the load-more animation and appends.
                                if (page == 1) {
                                    smartRefreshLayout.finishRefresh();
                                    dataList.clear();
                                } else {
                                    smartRefreshLayout.finishLoadMore();
                                }
                                dataList.addAll(bean.getData());
                                // The empty view shows only when no rows have accumulated at all;
                                // an empty later page keeps the rows already shown.
                                if (dataList.size() > 0) {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    linEmpty.setVisibility(View.GONE);
                                    mAdapter.setDataList(dataList);
                                } else {
                                    recyclerView.setVisibility(View.GONE);
                                    linEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // On a non-success status the list is kept. For a failed later
                                // page the counter is stepped back, so after page 3 fails it
                                // returns to 2 and the next load-more asks for 3 again.
                                if (page == 1) {
                                    smartRefreshLayout.finishRefresh();
                                } else {
                                    smartRefreshLayout.finishLoadMore();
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
                            // A failed first page clears both the local list and the adapter and
                            // shows the empty view. A failed later page keeps the loaded rows and
                            // rolls the page back.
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

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }
}
