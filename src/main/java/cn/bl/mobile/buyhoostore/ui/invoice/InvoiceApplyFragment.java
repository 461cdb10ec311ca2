/*
 * Shows a paged list of invoice applications for the current shop, optionally filtered by an audit
 * status passed through newInstance. The list loads lazily: the first time the fragment becomes
 * visible it reads the status and triggers a refresh. Later refreshes come from becoming visible
 * again, from pull-to-refresh, or from an invoice_apply_edit event on the global event bus while
 * visible. Refresh resets page to 1 and load-more increments it; both go through
 * getInvoiceApplyList, whose response either replaces or extends the adapter's rows. Row taps open
 * an edit screen or an invoice image screen, or request a new QR code dialog, depending on the
 * row's fields.
 */
package cn.bl.mobile.buyhoostore.ui.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.InvoiceCodeDialog1;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceActivity;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceApplyEdit1Activity;
import cn.bl.mobile.buyhoostore.ui.invoice.activity.InvoiceApplyEditActivity;
import cn.bl.mobile.buyhoostore.ui.invoice.adapter.InvoiceApplyAdapter;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyData;
import cn.bl.mobile.buyhoostore.ui.invoice.bean.InvoiceApplyInfoData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.LazyBaseFragment;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 发起申请
 */
public class InvoiceApplyFragment extends LazyBaseFragment {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private InvoiceApplyAdapter mAdapter;
    /**
     * -2 marks that the arguments have not been read yet; -1 means no audit filter; any other
     * value is sent as auditStatus.
     */
    private int status = -2;
    /**
     * Set by onLookClick and read later in getInvoiceApplyImg's callback, so it holds the row most
     * recently tapped for viewing.
     */
    private String saleListUnique;
    /**
     * Last value given to setUserVisibleHint; bus events refresh the list only while this is true.
     */
    private boolean isVisible;

    /**
     * Stores status in the arguments, where onFragmentFirstVisible reads it.
     */
    public static InvoiceApplyFragment newInstance(int status) {
        InvoiceApplyFragment fragment = new InvoiceApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_smartrefreshlayout_top12;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Without a status argument the value is 0, which is then sent as an auditStatus filter
        // rather than treated as no filter.
        status = getArguments().getInt("status", 0);
        smartRefreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e(tag, "isVisible = " + isVisibleToUser + " status = " + status);
        isVisible = isVisibleToUser;
        // While status is still -2 the first-visible callback has not run yet, so this skips the
        // refresh and leaves the first load to onFragmentFirstVisible.
        if (isVisibleToUser && status != -2)
            smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the check keeps the fragment from being
        // registered twice, which the event bus would reject.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData eventData) {
        if (null == eventData)
            return;

        // Only the invoice_apply_edit message is handled; any other message has no effect.
        switch (eventData.getMsg()) {
            case "invoice_apply_edit":
                if (isVisible) {
                    smartRefreshLayout.autoRefresh();
                }
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new InvoiceApplyAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new InvoiceApplyAdapter.MyListener() {
            @Override
            public void onItemClick(int position) {
                if (isQuicklyClick()) return;
                // Channel 1 rows open the other edit screen, which also receives type 1 and the
                // row id; all other channels get only the four common extras.
                if (mAdapter.getDataList().get(position).getChannel() == 1) {
                    startActivity(new Intent(getActivity(), InvoiceApplyEdit1Activity.class)
                            .putExtra("unique", mAdapter.getDataList().get(position).getSaleListMainUnique())
                            .putExtra("total", mAdapter.getDataList().get(position).getAmount())
                            .putExtra("invoiceStatus", mAdapter.getDataList().get(position).getApplyStatus())
                            .putExtra("auditStatus", mAdapter.getDataList().get(position).getAuditStatus())
                            .putExtra("type", 1)
                            .putExtra("id", mAdapter.getDataList().get(position).getId()));
                } else {
                    startActivity(new Intent(getActivity(), InvoiceApplyEditActivity.class)
                            .putExtra("unique", mAdapter.getDataList().get(position).getSaleListMainUnique())
                            .putExtra("total", mAdapter.getDataList().get(position).getAmount())
                            .putExtra("invoiceStatus", mAdapter.getDataList().get(position).getApplyStatus())
                            .putExtra("auditStatus", mAdapter.getDataList().get(position).getAuditStatus()));
                }
            }

            @Override
            public void onCodeClick(int position) {
                // Sends the row's sale unique to request a QR code again; the dialog is built from
                // the response.
                postInvoiceApplyAgain(mAdapter.getDataList().get(position).getSaleListMainUnique());
            }

            @Override
            public void onLookClick(int position) {
                if (isQuicklyClick()) return;
                saleListUnique = mAdapter.getDataList().get(position).getSaleListMainUnique();
                String imgUrl = mAdapter.getDataList().get(position).getImageUrl();
                String invoiceUser = mAdapter.getDataList().get(position).getInvoiceUser();
                // A row without an image URL either shows a waiting message (channel 1) or asks
                // the server for the URL by row id; a row with a URL opens the viewer at once.
                if (TextUtils.isEmpty(imgUrl)) {
                    if (mAdapter.getDataList().get(position).getChannel() == 1) {
                        showMessage("系统开票中请等待");
                    } else {
                        getInvoiceApplyImg(mAdapter.getDataList().get(position).getId(), invoiceUser);
                    }
                } else {
                    startActivity(new Intent(getActivity(), InvoiceActivity.class).putExtra("unique", saleListUnique)
                            .putExtra("name", invoiceUser).putExtra("url", imgUrl));
                }
            }

        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with two pages loaded, load-more requests page 3 with limit 10.
                page++;
                getInvoiceApplyList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes the success handler clear the adapter before adding rows.
                page = 1;
                getInvoiceApplyList();
            }
        });
    }

    /**
     * 获取开票申请列表
     */
    private void getInvoiceApplyList() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // With status -1 the request carries only shopUnique, page and limit; with status 2 it
        // also carries auditStatus 2.
        if (status != -1) {
            map.put("auditStatus", status);
        }
        map.put("page", page);
        map.put("limit", 10);
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyList(), map, InvoiceApplyData.class, new RequestListener<InvoiceApplyData>() {
            @Override
            public void success(InvoiceApplyData response) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A null list leaves the current rows and the empty view as they are.
                if (null == response.getList()) {
                    return;
                }
                // Page 1 replaces the rows; any later page appends to them.
                if (page == 1)
                    mAdapter.clear();
                mAdapter.addAll(response.getList());
                // Visibility is decided from the whole adapter list, so an empty later page keeps
                // earlier rows shown.
                if (mAdapter.getDataList().isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String error) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showMessage(error);
            }
        });
    }

    /**
     * 获取图片信息
     */
    private void getInvoiceApplyImg(int id, String invoiceUser) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        showDialog();
        // The response body is the image URL itself, passed straight to the viewer together with
        // the saleListUnique field set by onLookClick.
        RXHttpUtil.requestByGetAsResponse(this, ZURL.getInvoiceApplyImg(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                startActivity(new Intent(getActivity(), InvoiceActivity.class).putExtra("unique", saleListUnique)
                        .putExtra("name", invoiceUser).putExtra("url", response));
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    /**
     * 再次开具二维码图片
     */
    private void postInvoiceApplyAgain(String saleListUnique) {
        Map<String, Object> map = new HashMap<>();
        map.put("saleListMainUnique", saleListUnique);
        showDialog();
        // The parameter shadows the field, so this request uses the value passed in, not the one
        // stored by onLookClick.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getInvoiceLKPProcessAgain(), map, InvoiceApplyInfoData.class, new RequestListener<InvoiceApplyInfoData>() {
            @Override
            public void success(InvoiceApplyInfoData response) {
                hideDialog();
                // A null response only closes the loading dialog.
                if (null != response)
                    InvoiceCodeDialog1.showDialog(getActivity(), response.getSaleListMainUnique(), response.getInvoiceUser(),
                            response.getDocumentNo(), response.getAmount(), response.getQrcodeUrl());
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }
}
