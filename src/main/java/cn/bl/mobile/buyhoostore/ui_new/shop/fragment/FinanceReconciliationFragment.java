/*
 * Shows a paged list of purchase orders for reconciliation, filtered by supplier, by a paid/unpaid
 * toggle and by a day window taken from the fragment argument, and lets the user tick orders and
 * pay them together. Every filter change, pull-to-refresh and payment success resets the inherited
 * page counter to 1 and calls getOrderList. Its response goes through setUI, which replaces or
 * appends rows in dataList, the same list the adapter shows. The pay button gathers the checked
 * rows into purchaseListUniques and opens a confirmation dialog, and setPaystatus posts that
 * string before reloading page 1.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.DuiZhangBean;
import cn.bl.mobile.buyhoostore.bean_new.BaseData;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CaiGouDetailActivity;
import cn.bl.mobile.buyhoostore.ui_new.dialog.SupplierDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.FinanceReconciliationAdapter;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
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

public class FinanceReconciliationFragment extends LazyBaseFragment {

    /**
     * Window selector read from the "status" argument on first visibility; getOrderList maps 0 to
     * 7 days, 1 to 30 days and anything else to 0.
     */
    private int day;
    /**
     * Payment filter sent as "paystatus": 2 at start and after tvType0, 1 after tvType1, which
     * also shows the pay button and the row checkboxes.
     */
    private int statusPay=2;
    /**
     * Null until a supplier is picked; getOrderList sends "0" while it is empty.
     */
    private String supplierUnique;
    /**
     * Comma-joined order keys of the checked rows, rebuilt on each pay click and read later by
     * setPaystatus when the dialog is confirmed.
     */
    private String purchaseListUniques;
    /**
     * Shared backing list: the adapter is handed this same list, and click callbacks index into it
     * by adapter position, so both must stay in the same order.
     */
    private List<DuiZhangBean.DataBean> dataList = new ArrayList<>();

    @BindView(R.id.tvSupplier)
    TextView tvSupplier;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.tvPay)
    TextView tvPay;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvType0)
    TextView tvType0;
    @BindView(R.id.tvType1)
    TextView tvType1;

    private FinanceReconciliationAdapter mAdapter;


    /**
     * Stores the given type under the "status" key, which is read only in onFragmentFirstVisible,
     * so the arguments must be set before the fragment becomes visible.
     */
    public static FinanceReconciliationFragment newInstance(int type){
        FinanceReconciliationFragment fm = new FinanceReconciliationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status",type);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_finance_reconciliation;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Read here rather than in initView, so the first request is made lazily when the page is
        // first shown.
        day = getArguments().getInt("status");
        getOrderList();
    }

    @OnClick({R.id.tvSupplier, R.id.tvType0, R.id.tvPay,R.id.tvType1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPay:
                // Count and sum of the checked rows; for example, rows with totals 10.0 and 5.5
                // and keys A and B give bil 2, total 15.5 and purchaseListUniques "A,B".
                double total = 0;
                int bil = 0;
                // Cleared so that keys from an earlier selection are not carried into this
                // payment.
                purchaseListUniques = "";
                for (int i = 0; i < dataList.size(); i++) {
                    if(dataList.get(i).isCheck()) {
                        bil++;
                        total += dataList.get(i).getPurchaseListTotal();
                        if (TextUtils.isEmpty(purchaseListUniques)) {
                            purchaseListUniques = dataList.get(i).getPurchaseListUnique();
                        } else {
                            purchaseListUniques = purchaseListUniques + "," + dataList.get(i).getPurchaseListUnique();
                        }
                    }
                }
                // When no row is checked, no dialog opens and no request is sent.
                if (bil>0) {
                    CodeDialog(bil, total);
                } else {
                    showMessage("请选择订单");
                }
                break;
            case R.id.tvSupplier:
                // A null selection leaves the current supplier filter and the list untouched.
                SupplierDialog.showDialog(getActivity(), "", 1, (data)->{
                    if(data == null){
                        return;
                    }
                    tvSupplier.setText(data.getSupplierName());
                    supplierUnique = data.getSupplierUnique();
                    // A new supplier restarts paging, so setUI replaces the old rows instead of
                    // appending to them.
                    page = 1;
                    getOrderList();
                });
                break;
            case R.id.tvType0:
                // Clicking the tab that is already active does nothing, which avoids a redundant
                // reload.
                if(statusPay==2){
                    break;
                }
                statusPay = 2;
                tvPay.setVisibility(View.GONE);
                tvType0.setBackgroundColor(getResources().getColor(R.color.blue));
                tvType0.setTextColor(getResources().getColor(R.color.white));
                tvType1.setBackgroundColor(getResources().getColor(R.color.white));
                tvType1.setTextColor(getResources().getColor(R.color.color_333));
                page = 1;
                getOrderList();
                break;
            case R.id.tvType1:
                if(statusPay==1){
                    break;
                }
                statusPay = 1;
                tvPay.setVisibility(View.VISIBLE);
                tvType1.setBackgroundColor(getResources().getColor(R.color.blue));
                tvType1.setTextColor(getResources().getColor(R.color.white));
                tvType0.setBackgroundColor(getResources().getColor(R.color.white));
                tvType0.setTextColor(getResources().getColor(R.color.color_333));
                page = 1;
                getOrderList();
                break;
        }
    }

    /**
     * Wires the list, its row callbacks and the refresh and load-more gestures; it runs from
     * initView, so the views are bound before any request is made.
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new FinanceReconciliationAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new FinanceReconciliationAdapter.MyListener() {
            @Override
            public void onCheckClick(View view, int position) {
                // The detail screen receives the order key under "sale_list_unique" and the flag
                // "caigou" set to "1".
                startActivity(new Intent(getActivity(), CaiGouDetailActivity.class).putExtra("sale_list_unique",dataList.get(position).getPurchaseListUnique()).putExtra("caigou","1"));
            }

            @Override
            public void onItemClick(View view, int position) {
                // Toggles the row's check flag in place; the pay click later reads these flags,
                // and the payload lets the adapter redraw only that row.
                dataList.get(position).setCheck(!dataList.get(position).isCheck());
                mAdapter.notifyItemChanged(position,dataList.get(position));
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the page and appends rows; refresh goes back to page 1 and
                // replaces them.
                page++;
                getOrderList();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getOrderList();
            }
        });
    }

    /**
     * On page 1 the rows are replaced and on later pages new rows are appended, while the count
     * and total labels always show the server's figures for the whole query.
     */
    private void setUI(DuiZhangBean body) {
        // A null body clears the screen only on page 1; on later pages the rows already loaded
        // stay.
        if(body==null){
            if(page ==1) {
                dataList.clear();
                mAdapter.clear();
                tvCount.setText("共0单");
                tvTotal.setText("0.00");

                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
            return;
        }
        tvCount.setText("共"+body.getTotals()+"单");
        tvTotal.setText(DFUtils.getNum2(body.getHeji()));
        if (page == 1)
            dataList.clear();
        dataList.addAll(body.getData());
        if (dataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            linEmpty.setVisibility(View.GONE);
            // Every row, old and new, takes its checkbox visibility from the current payment
            // filter, so only the statusPay 1 view allows selection.
            for(int i=0;i<dataList.size();i++){
                dataList.get(i).setShow(statusPay==1);
            }
            mAdapter.setDataList(dataList);
        } else {
            recyclerView.setVisibility(View.GONE);
            linEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the confirmation dialog from the paydialog layout; it cannot be dismissed by touching
     * outside, only by close, cancel or confirm.
     */
    private void CodeDialog(int bil, double total) {
        try {
            LayoutInflater inflaterDl = LayoutInflater.from(getActivity());
            View layout = inflaterDl.inflate(R.layout.paydialog, null);
            final CircularBeadDialog_center dialog_center = new CircularBeadDialog_center(getActivity(), layout, R.style.Dialog);
            dialog_center.setCanceledOnTouchOutside(false);
            TextView close_dialog = layout.findViewById(R.id.close_dialog);
            Button btn_cancle = layout.findViewById(R.id.btn_cancle);
            Button btn_ok = layout.findViewById(R.id.btn_ok);
            TextView tv1 = layout.findViewById(R.id.text_name);
            // The total is concatenated as a plain double, so 15.5 appears as "15.5" and 15 as
            // "15.0", not with fixed decimals.
            tv1.setText(bil + ",合计" + total+"元,是否支付");
            close_dialog.setOnClickListener(v -> dialog_center.dismiss());
            btn_cancle.setOnClickListener(v -> dialog_center.dismiss());
            btn_ok.setOnClickListener(v -> {
                // Payment is sent before the dialog is dismissed; setPaystatus reads
                // purchaseListUniques as built by the pay click.
                setPaystatus();
                dialog_center.dismiss();
            });
            dialog_center.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //获取订单
    private void getOrderList() {
        showDialog();
        // Form parameters: the shop id, the supplier ("0" when there is no filter), the payment
        // filter, the day window, the current page and a fixed page size of 10.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        if (TextUtils.isEmpty(supplierUnique)) {
            map.put("supplierUnique", "0");
        } else {
            map.put("supplierUnique", supplierUnique);
        }
        map.put("paystatus",statusPay);
        switch (day) {
            case 0:
                map.put("days", 7);
                break;
            case 1:
                map.put("days", 30);
                break;
            default:
                map.put("days", 0);
                break;
        }
        map.put("pages", page);
        map.put("perpage", 10);
        // The raw response string is returned so that the status field can be checked before the
        // full bean is parsed.
        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.SelectDingDanTWO(), map, new RequestListener<String>() {
            @Override
            public void success(String msg) {
                hideDialog();
                // Both refresh and load-more are finished, whichever gesture started the request,
                // so neither indicator keeps spinning.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // The response is parsed twice: first as BaseData only to read the status, then as
                // DuiZhangBean for the rows and totals when the status is 1.
                BaseData baseData = new Gson().fromJson(msg, BaseData.class);
                if (baseData.getStatus() == 1) {
                    DuiZhangBean body  = new Gson().fromJson(msg, DuiZhangBean.class);
                    setUI(body);
                } else {
                    // A status other than 1 empties the screen only on the first page; the rows
                    // already shown stay when a later page fails.
                    if (page == 1) {
                        dataList.clear();
                        mAdapter.clear();

                        tvCount.setText("共0单");
                        tvTotal.setText("0.00");

                        recyclerView.setVisibility(View.GONE);
                        linEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Same reset as for a status other than 1: only page 1 clears the rows and zeroes
                // the labels.
                if (page == 1) {
                    dataList.clear();
                    mAdapter.clear();
                    tvCount.setText("共0单");
                    tvTotal.setText("0.00");

                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Posts the comma-joined keys from the last pay click; on success it reloads page 1, which
     * brings back the rows with fresh check flags.
     */
    public void setPaystatus() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("purchaseListUniques",purchaseListUniques);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.ToPay(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String body) {
                hideDialog();
                showMessage("确认支付成功");
                // Going back to page 1 makes setUI replace the list instead of appending to it.
                page = 1;
                getOrderList();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }
}
