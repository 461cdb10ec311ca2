/*
 * Shows one tab of the shelf-order list, filtered by the order status given to newInstance, with
 * pull-to-refresh and paged load-more. getOrderList fetches ten orders per page and either
 * replaces or extends dataList depending on uptype, while pageIndex tracks the last page
 * requested. Row buttons branch on each order's status to open details, payment, the dialer or a
 * confirm dialog. The yes button in that dialog calls toCancle or toSuccess, and each reloads page
 * 1 on success. An EventBus message also forces a reload; registration happens in onResume and is
 * removed on view and fragment teardown.
 */
package cn.bl.mobile.buyhoostore.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.adapter.ShelveOrdersAdapter;
import cn.bl.mobile.buyhoostore.bean.ShelveOrderListBean;
import cn.bl.mobile.buyhoostore.evevtbus.FirstEvent;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.mall.activity.OrderToOrderActivity;
import cn.bl.mobile.buyhoostore.ui.shelve.ShelveOrderDetialActivity;
import cn.bl.mobile.buyhoostore.ui.shelve.ShelvePaymentActivity;
import cn.bl.mobile.buyhoostore.utils.DateUtils;
import cn.bl.mobile.buyhoostore.utils.NetworkUtils;
import cn.bl.mobile.buyhoostore.utils.StringUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class ShelveOrdersOneFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private ShelveOrdersAdapter mAdapter;

    /**
     * Backing list for the adapter; click positions index into it, a refresh response clears it
     * and a load-more response appends to it.
     */
    private List<ShelveOrderListBean.Data> dataList = new ArrayList<>();

    /**
     * Status filter for this tab, read from the arguments on first display: -1 sends no filter, 1
     * to 3 send "yu" and any other value is sent as the number.
     */
    private int orderStatus = 0;
    /**
     * Last page requested; load-more increments it before the request, and an offline load-more
     * rolls it back.
     */
    private int pageIndex = 1;
    private boolean mIsVisible = false;
    /**
     * Either "refresh" or "loading"; the list callback reads it to decide whether to clear
     * dataList and whether an empty page shows the empty view.
     */
    private String uptype = "refresh";

    /**
     * Create the fragment through this factory: onFragmentFirstVisible reads the "DATA" argument
     * without a null check, so an instance without arguments fails there.
     */
    public static ShelveOrdersOneFragment newInstance(int data) {
        ShelveOrdersOneFragment myFragment = new ShelveOrdersOneFragment();
        Bundle args = new Bundle();
        args.putInt("DATA", data);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {    //当前 Fragment 第一次显示时调用
        super.onFragmentFirstVisible();

        Bundle receiverData = getArguments(); //由于懒加载的特性，这个获取最好放在onLazyLoad，也就是Fragment可见时获取数据
        orderStatus = receiverData.getInt("DATA");
        // The first load happens only when the tab first becomes visible, not in initView.
        getOrderList(1);
    }

    //订单列表
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ShelveOrdersAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new ShelveOrdersAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter position is used directly as an index into dataList, so the two must
                // hold the same rows in the same order.
                ShelveOrderListBean.Data data = dataList.get(position);
                if (data != null) {
                    ShelveOrderDetialActivity.toShelveOrderDetialActivity(getActivity(), data.getOrderCode(), data.getMainOrderNo(), data.getOrderStatus(), data.getServicePhone());
                }
            }

            @Override
            public void onConnectClick(int position) {
                ShelveOrderListBean.Data data = dataList.get(position);
                if (data == null) {
                    return;
                }
                // An unpaid order (status 0) gets the cancel confirmation; every other status
                // opens the system dialer with the service phone, which ACTION_DIAL does without a
                // call permission.
                if (data.getOrderStatus() == 0) {
                    initCancleDialog(data.getMainOrderNo());
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.getServicePhone()));
                    startActivity(intent);
                }
            }

            @Override
            public void onSuccessClick(int position) {
                ShelveOrderListBean.Data data = dataList.get(position);
                if (data == null) {
                    return;
                }
                // Status 0 opens payment with the main order number, the amount formatted to two
                // decimals and the creation time; 1, 2 and 3 ask to confirm receipt using the
                // order code.
                switch (data.getOrderStatus()) {
                    case 0:
                        ShelvePaymentActivity.toShelvePaymentActivity(getActivity(), getShop_id(), data.getMainOrderNo(), StringUtils.double2String(data.getActualAmt(), 2), DateUtils.getTime2(data.getCreateDate()));
                        break;
                    case 1:
                    case 2:
                    case 3:
                        initSuccessDialog(data.getOrderCode());
                        break;
                    case 5:
                        Intent intent = new Intent(getActivity(), OrderToOrderActivity.class);
                        break;
                }
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the request so getOrderList receives the next
                // page; uptype then becomes loading so the callback appends rather than replaces.
                pageIndex++;
                getOrderList(pageIndex);
                uptype = "loading";
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A page-1 request already resets uptype and pageIndex inside getOrderList; the
                // two assignments after it set the same values.
                getOrderList(1);
                uptype = "refresh";
                pageIndex = 1;
            }
        });
    }

    /**
     * 查询订单列表
     *
     * @param page 页码数
     */
    public void getOrderList(int page) {
        // Any page-1 request, whether from refresh, the event bus, a cancel or a confirm, is
        // treated as a refresh so its response replaces the list.
        if (page == 1) {
            uptype = "refresh";
            pageIndex = 1;
        }
        // When offline no request is sent; a prompt is shown and the indicators are stopped.
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            // Undoes the load-more increment so the same page is retried: an offline request for
            // page 3 leaves pageIndex at 2, and the next load-more asks for 3 again.
            if (page > 1) {
                pageIndex = page - 1;
            }
            return;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("shop_unique", getShop_id());
        data.put("page", page);
        data.put("limit", 10);
        // Maps the tab status to the request filter: -1 adds no order_status key, so orders of
        // every status come back; 1, 2 and 3 all send "yu"; 0, 5, 6 and any other value go as the
        // number, so tab 5 sends order_status=5.
        switch (orderStatus) {
            case -1:
                break;
            case 1:
            case 2:
            case 3:
                data.put("order_status", "yu");
                break;
            case 0:
            case 5:
            case 6:
            default:
                data.put("order_status", orderStatus);
                break;
        }

        // The raw response string is parsed here rather than by the HTTP helper, so status and msg
        // can be checked before mapping to ShelveOrderListBean.
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getGetMyOrderListYN(), data, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e("111111", "订单列表 = " + response);
                // Both indicators are stopped before the first early return, so an empty or
                // malformed body does not leave a spinner running.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(response);
                    int status = obj.getInt("status");
                    //接口请求
                    if (status == 1) {
                        Gson gson = new Gson();
                        // The whole object is serialised again and mapped with Gson; only its data
                        // list is used.
                        ShelveOrderListBean data1 = gson.fromJson(String.valueOf(obj), ShelveOrderListBean.class);
                        List<ShelveOrderListBean.Data> jsonlist = data1.getData();

                        if (jsonlist != null && jsonlist.size() > 0) {
                            // A refresh clears the old rows before adding the new page, while a
                            // load-more appends: a second page of ten after a first page of ten
                            // leaves twenty rows.
                            if (!"loading".equals(uptype)) {
                                dataList.clear();
                            }
                            dataList.addAll(jsonlist);
                            mAdapter.setDataList(dataList);
                            recyclerView.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        } else {
                            // An empty page on load-more keeps the existing rows visible; only an
                            // empty refresh switches to the empty view.
                            if (!uptype.equals("loading")) {
                                recyclerView.setVisibility(View.GONE);
                                linEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {  //后台返回错误
                        // For any status other than 1, the server's msg is shown if present and
                        // the list is left as it was.
                        if (!obj.isNull("msg")) {
                            String str = obj.getString("msg");
                            showMessage(str);
                        }
                    }

                } catch (JSONException e) {
                    // A missing or non-integer status also lands here, because getInt throws; the
                    // list and views stay unchanged.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 取消订单
     *
     * @param mainOrderNo 主订单号
     */
    public void toCancle(String mainOrderNo) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        // This progress dialog is hidden first thing in the callback, before any early return.
        showDialog();

        Map<String, Object> data = new HashMap<>();
        data.put("main_order_no", mainOrderNo);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getCancelOrderYN(), data, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e("111111", "取消 = " + response);
                hideDialog();
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(response);

                    // A response without status is ignored silently; the progress dialog has
                    // already been hidden.
                    if (obj.isNull("status")) {
                        return;
                    }
                    int status = obj.getInt("status");
                    //接口请求
                    if (status == 1) {
                        showMessage("取消成功");
                        // Reloads page 1 so the cancelled order's new status replaces the old
                        // rows.
                        getOrderList(1);
                    } else {  //后台返回错误
                        if (!obj.isNull("msg")) {
                            String str = obj.getString("msg");
                            showMessage(str);
                        }
                    }

                } catch (JSONException e) {
                    // A malformed cancel response also shows a failure message, which toSuccess
                    // does not do.
                    showMessage("取消失败");
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 确认收货
     *
     * @param order_code 订单号
     */
    public void toSuccess(String order_code) {
        if (!NetworkUtils.isConnectInternet(getActivity())) {
            showMessage(getString(R.string.promptcontent));
            return;
        }

        showDialog();
        Map<String, Object> data = new HashMap<>();
        // Receipt confirmation is keyed by order code, while cancel and payment use the main order
        // number.
        data.put("order_code", order_code);
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.getConfirmYNOrder(), data, new RequestListener<String>() {
            @Override
            public void success(String response) {
                Log.e("111111", "确认收货 = " + response);
                hideDialog();
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                try {
                    JSONObject obj = new JSONObject(response);

                    if (obj.isNull("status")) {
                        return;
                    }
                    int status = obj.getInt("status");
                    //接口请求
                    if (status == 1) {
                        showMessage("确认成功");
                        // A successful confirmation reloads page 1, the same as after a cancel.
                        getOrderList(1);
                    } else {  //后台返回错误
                        if (!obj.isNull("msg")) {
                            String str = obj.getString("msg");
                            showMessage(str);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout;
    }

    //刷新订单
    @Subscribe
    public void onEventMainThread(FirstEvent event) {
        String msg = event.getMsg();
        // Only this message string triggers a reload, and it reloads from page 1, replacing the
        // list. With no threadMode given, EventBus calls this on the posting thread.
        if ("referShelveOrdersList".equals(msg)) {
            getOrderList(1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //取消订单弹框
    private void initCancleDialog(String mainOrderNo) {
        // Inflated without a parent because the view becomes the dialog's content, sized by the
        // two dimension resources.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_choice_layout, null);
        CircularBeadDialog_center dialog = new CircularBeadDialog_center(getActivity(), getResources().getDimensionPixelOffset(R.dimen.x250),
                getResources().getDimensionPixelOffset(R.dimen.x130), inflate, R.style.MyDialogStyle);
        TextView dialogChoiceTextTv = (TextView) inflate.findViewById(R.id.dialogChoiceTextTv);
        Button dialogChoiceCancelBtn = (Button) inflate.findViewById(R.id.dialogChoiceCancelBtn);
        Button dialogChoiceDetermineBtn = (Button) inflate.findViewById(R.id.dialogChoiceDetermineBtn);

        dialogChoiceTextTv.setText("确定取消该订单?");
        // The button whose id says cancel is labelled yes and runs the cancel; the one whose id
        // says determine is labelled no and only closes the dialog.
        dialogChoiceCancelBtn.setText("是");
        dialogChoiceDetermineBtn.setText("否");

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialogChoiceCancelBtn.setOnClickListener(v -> {
            toCancle(mainOrderNo);
            dialog.dismiss();
        });
        dialogChoiceDetermineBtn.setOnClickListener(v -> dialog.dismiss());
    }

    //确认收货弹框
    private void initSuccessDialog(String order_code) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_choice_layout, null);
        CircularBeadDialog_center dialog = new CircularBeadDialog_center(getActivity(), getResources().getDimensionPixelOffset(R.dimen.x250),
                getResources().getDimensionPixelOffset(R.dimen.x130), inflate, R.style.MyDialogStyle);
        TextView dialogChoiceTextTv = (TextView) inflate.findViewById(R.id.dialogChoiceTextTv);
        Button dialogChoiceCancelBtn = (Button) inflate.findViewById(R.id.dialogChoiceCancelBtn);
        Button dialogChoiceDetermineBtn = (Button) inflate.findViewById(R.id.dialogChoiceDetermineBtn);

        dialogChoiceTextTv.setText("确认确定收货该订单?");
        dialogChoiceCancelBtn.setText("是");
        dialogChoiceDetermineBtn.setText("否");

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Same layout and button roles as the cancel dialog: the yes button sends the receipt
        // confirmation for this order code.
        dialogChoiceCancelBtn.setOnClickListener(v -> {
            toSuccess(order_code);
            dialog.dismiss();
        });
        dialogChoiceDetermineBtn.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mIsVisible = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is renewed on each resume, so a subscription removed in onDestroyView comes
        // back with the view; the isRegistered check matters because EventBus throws on a second
        // register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

}
