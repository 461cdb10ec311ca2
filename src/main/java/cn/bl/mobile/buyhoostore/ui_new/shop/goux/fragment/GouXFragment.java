/*
 * Shows one tab of purchase orders filtered by a status code, loading them ten per page with
 * pull-to-refresh and load-more. It lets the user open an order, call its supplier, confirm
 * stock-in, record a payment with voucher pictures, or view a payment voucher. Item clicks store
 * the order id and row position in fields that the later dialog and request callbacks read. After
 * a successful stock-in or payment, a "goux_list" event makes every subscribed list instance
 * reload now if visible or on its next show, while this instance patches or removes its own row
 * locally. Phone calls and payment entry each pass through a runtime permission check first.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.goux.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.goux.activity.GouXInfoActivity;
import cn.bl.mobile.buyhoostore.ui_new.shop.goux.bean.GouXOrderListData;
import cn.bl.mobile.buyhoostore.ui_new.shop.goux.bean.GouXPaymentData;
import cn.bl.mobile.buyhoostore.ui_new.shop.goux.dialog.PayVoucherAddDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.goux.dialog.PayVoucherDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.restock.adapter.GouXAdapter;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseFragment;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * The first load comes from onFragmentFirstVisible; later loads come from refresh gestures, events
 * and visibility changes.
 */
public class GouXFragment extends LazyBaseFragment {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Backing list for the adapter; click positions and pos index into it, and it is cleared only
     * when a page-1 response arrives.
     */
    private List<GouXOrderListData> dataList = new ArrayList<>();
    private GouXAdapter mAdapter;
    private int status; // 0(全部),1(待入库),2(待付款),3(已完成)
    /**
     * Order id and row position of the last clicked item, kept so the confirm, payment and voucher
     * callbacks know which order to act on after their dialogs return.
     */
    private int id, pos;
    /**
     * isRefresh marks a reload deferred while this tab was hidden; any successful list load clears
     * it.
     */
    private boolean isVisible, isRefresh; // fragment是否可视
    private String supplierUnique; //供应商id

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout_top16;
    }

    @Override
    protected void initView(Bundle state) {
        setAdapter();
    }

    /**
     * Stores the status filter in the arguments, which Android restores when the fragment is
     * re-created; onFragmentFirstVisible reads it back.
     */
    public static GouXFragment newInstance(int status) {
        GouXFragment fragment = new GouXFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // status stays 0 until here, so it must be read before the first getOrderList builds its
        // filter.
        status = getArguments().getInt("status", 0);
        getOrderList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (!isVisibleToUser) {
            return;
        }
        // A goux_list event arrived while this tab was hidden, so it reloads from page 1 now that
        // the tab is shown.
        if (isRefresh) {
            page = 1;
            getOrderList();
        }
    }

    /**
     * Registering here and unregistering only in onDestroy keeps the fragment subscribed while
     * paused or off-screen, which is what lets hidden tabs note pending reloads.
     */
    @Override
    public void onResume() {
        super.onResume();
        //订阅接收消息
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消订阅消息
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this))
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
    }

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (eventData == null)
            return;
        //具体的接收消息操作
        switch (eventData.getMsg()) {
            case "goux_list":
                // Visible tabs reload immediately; hidden ones only set isRefresh so
                // setUserVisibleHint reloads them later.
                if (isVisible) {
                    page = 1;
                    getOrderList();
                } else {
                    isRefresh = true;
                }
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new GouXAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new GouXAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                //详情
                startActivity(new Intent(getActivity(), GouXInfoActivity.class).putExtra("id", dataList.get(position).getId() + ""));
            }

            @Override
            public void onKefuClick(View view, int position) {
                // Stored in the shared static field so onRequestPermissionsResult can dial the
                // same number once the phone permission is granted.
                BaseFragment.mobile = dataList.get(position).getSupplierPhone();
                // Request code 4 is the one onRequestPermissionsResult handles as the phone case.
                if (PermissionUtils.checkPermissionsGroup(getActivity(), 4)) {
                    callPhone(BaseFragment.mobile);
                } else {
                    // 直接请求权限，若有权限组中有没有允许的权限则会弹窗提示用户授权
                    PermissionUtils.requestPermissions(GouXFragment.this, 4, 4);
                }
            }

            @Override
            public void onConfirmClick(View view, int position) {
                // The confirm dialog runs postGoodsCheckAll later, which reads id and pos from
                // these fields rather than from the click.
                id = dataList.get(position).getId();
                pos = position;
                //确认入库
                IAlertDialog.showDialog(getActivity(), "确认商品入库？", "确认", ((dialog, which) -> postGoodsCheckAll()));
            }

            @Override
            public void onPaymentClick(View view, int position) {
                id = dataList.get(position).getId();
                pos = position;
                // supplierUnique is sent with the payment record, so it is captured together with
                // id and pos.
                supplierUnique = dataList.get(position).getSupplierUnique();
                //付款
                checkPermissions();
            }

            @Override
            public void onVoucherClick(View view, int position) {
                // Only id is needed here; pos is left unchanged because viewing a voucher does not
                // touch the list.
                id = dataList.get(position).getId();
                //查看凭证
                getPayment();
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getOrderList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A failed load-more decrements page again in getOrderList's error handler, so the
                // next swipe retries the same page.
                page += 1;
                getOrderList();
            }
        });
    }

    public void callPhone(String mobile) {
        // A null or empty number shows a message and never opens the confirm dialog.
        if (TextUtils.isEmpty(mobile)) {
            showMessage("没有电话");
            return;
        }
        IAlertDialog.showDialog(getActivity(), "确认拨打电话：" + mobile, "确认", ((dialog, which) -> {
            // ACTION_CALL dials at once instead of opening the dialer, which needs the phone
            // permission; the callers here check it before reaching this method.
            startActivity(new Intent(Intent.ACTION_CALL).setData(Uri.parse("tel:" + mobile)));
        }));
    }

    /**
     * Permission group 0 guards the payment dialog; when it is missing, onRequestPermissionsResult
     * treats request code 16 as this path and opens showDialogPayment once everything is granted.
     */
    public void checkPermissions() {
        // 判断是否具有某组权限
        if (PermissionUtils.checkPermissionsGroup(getActivity(), 0)) {
            showDialogPayment();
        } else {
            PermissionUtils.requestPermissions(this, 16, 0);
        }
    }

    private void showDialogPayment() {
        // The dialog's callback hands over amount, remark and picture list, which postPaymentAdd
        // sends together with the id and supplierUnique stored at click time.
        PayVoucherAddDialog.showDialog(getActivity(), ((paymentMoney, remark, voucherPictures) -> {
            postPaymentAdd(paymentMoney, remark, voucherPictures);
        }));
    }

    //订单列表
    private void getOrderList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Status 0 sends no status key at all, so the all tab's request carries no status filter.
        if (status != 0) {
            map.put("status", status);
        }
        // page is the inherited page counter; after a refresh and three load-more swipes, this
        // sends pageIndex 4 with pageSize 10.
        map.put("pageIndex", page);
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponseList(getActivity(), ZURL.getGouXOrderList(), map, GouXOrderListData.class,
                new RequestListListener<GouXOrderListData>() {
                    @Override
                    public void onResult(List<GouXOrderListData> responseList) {
                        hideDialog();
                        isRefresh = false;
                        // Page 1 replaces the list; later pages append, so an empty later page
                        // leaves the list as it was.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                        dataList.addAll(responseList);
                        // The adapter gets the list only when it is non-empty; otherwise the empty
                        // layout replaces the RecyclerView.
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
                    public void onError(String err) {
                        hideDialog();
                        showMessage(err);
                        // Only load-more rolls back page: if it went from 2 to 3 and failed, it
                        // returns to 2 so the next load-more asks for 3 again.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            page--;
                            smartRefreshLayout.finishLoadMore();
                        }
                        // Rows already loaded stay visible after a failure; the empty layout shows
                        // only when nothing was loaded.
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

    private void postGoodsCheckAll() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("id", id);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getGouXGoodsCheckAll(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        hideDialog();
                        showMessage(s);
                        // EventBus calls this instance's own handler during post, and with
                        // isVisible false that handler only sets isRefresh instead of reloading,
                        // because the row is patched locally below; other instances reload or
                        // defer as usual.
                        boolean wasVisible = isVisible;
                        isVisible = false;
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goux_list"));
                        isVisible = wasVisible;
                        // In the all tab the row stays and switches to status 2; in a filtered tab
                        // it no longer matches and is removed, and page 1 is reloaded if that
                        // emptied the list.
                        if (status == 0) {
                            dataList.get(pos).setStatus(2);
                            mAdapter.notifyItemChanged(pos, dataList.get(pos));
                        } else {
                            dataList.remove(pos);
                            mAdapter.remove(pos);
                            if (dataList.size() < 1) {
                                page = 1;
                                getOrderList();
                            }
                        }
                    }

                    @Override
                    public void onError(String err) {
                        hideDialog();
                        showMessage(err);
                    }
                });
    }

    /**
     * Records one payment against the order in id, with the amount passed through as the double
     * the dialog produced.
     */
    private void postPaymentAdd(double paymentMoney, String remark, List voucherPictures) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("createId", getStaff_id());
        map.put("createBy", getStaff_name());
        map.put("billId", id);
        map.put("supplierUnique", supplierUnique);
        map.put("paymentMoney", paymentMoney);
        map.put("remark", remark);
        map.put("voucherPicturepath", voucherPictures);//凭证图片地址，list集合
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getGouXPaymentAdd(), map, String.class,
                new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        hideDialog();
                        showMessage(s);
                        boolean wasVisible = isVisible;
                        isVisible = false;
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("goux_list"));
                        isVisible = wasVisible;
                        // Also posts supplier_list, which this fragment's own handler ignores, for
                        // other subscribers.
                        EventBusManager.getInstance().getGlobaEventBus().post(new EventData("supplier_list"));
                        // Same row update as after stock-in, except the all tab marks the row with
                        // status 3.
                        if (status == 0) {
                            dataList.get(pos).setStatus(3);
                            mAdapter.notifyItemChanged(pos, dataList.get(pos));
                        } else {
                            dataList.remove(pos);
                            mAdapter.remove(pos);
                            if (dataList.size() < 1) {
                                page = 1;
                                getOrderList();
                            }
                        }
                    }

                    @Override
                    public void onError(String err) {
                        hideDialog();
                        showMessage(err);
                    }
                });
    }

    /**
     * Fetches the payment record for the order in id and opens PayVoucherDialog with it.
     */
    private void getPayment() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("id", id);
        RXHttpUtil.requestByBodyPostAsResponse(getActivity(), ZURL.getGouXPayment(), map, GouXPaymentData.class,
                new RequestListener<GouXPaymentData>() {
                    @Override
                    public void success(GouXPaymentData entity) {
                        PayVoucherDialog.showDialog(getActivity(), entity);
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //申请电话
        if (requestCode == 4) {
            // Any denied entry in grantResults counts as refusal and shows the settings message
            // instead of continuing.
            boolean isPermissions = false;
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    isPermissions = true;
                    break;
                }
            }
            if (isPermissions) {
                showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
            } else {
                // mobile is the number stored in onKefuClick before the permission request.
                callPhone(mobile);
            }
        }
        //申请相册、相机
        if (requestCode == 16) {
            boolean isPermissions = false;
            for (int i : grantResults) {
                if (i == PackageManager.PERMISSION_DENIED) {
                    isPermissions = true;
                    break;
                }
            }
            if (isPermissions) {
                showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
            } else {
                // With everything granted, it returns to the payment dialog the user originally
                // asked for.
                showDialogPayment();
            }
        }
    }
}
