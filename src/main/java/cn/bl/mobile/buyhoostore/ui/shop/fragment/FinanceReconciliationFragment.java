/*
 * Lists a shop's purchase orders for reconciliation and lets the user mark orders and confirm
 * payment for them. The list is filtered by supplier, by a day range taken from the fragment
 * argument and by a pay-status toggle. Every filter change or refresh sets page and calls
 * getOrderList, whose response feeds setUI to fill the shared dataList and the count and total
 * labels. Selection lives in each row's check flag. Tapping pay gathers the checked rows into
 * purchaseListUniques and asks for confirmation in CodeDialog, then setPaystatus sends that string
 * and reloads page 1.
 */
package cn.bl.mobile.buyhoostore.ui.shop.fragment;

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
import cn.bl.mobile.buyhoostore.bean.BaseData;
import cn.bl.mobile.buyhoostore.bean.DuiZhangBean;
import cn.bl.mobile.buyhoostore.ui.dialog.CircularBeadDialog_center;
import cn.bl.mobile.buyhoostore.ui.dialog.SupplierDialog;
import cn.bl.mobile.buyhoostore.ui.shop.activity.CaiGouDetailActivity;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.FinanceReconciliationAdapter;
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

    private List<DuiZhangBean.DataBean> dataList = new ArrayList<>();

    private FinanceReconciliationAdapter mAdapter;

    /**
     * Sent as paystatus. The start value 2 matches the tvType0 branch and 1 is tvType1's; only 1
     * turns on the pay button and the row show flags.
     */
    private int statusPay = 2;
    /**
     * Comma-joined order ids, built in the tvPay click and read later by setPaystatus, so that
     * click must run first.
     */
    private String purchaseListUniques;
    /**
     * Raw argument value; getOrderList maps it to a days parameter.
     */
    private int day;
    private String supplierUnique;//	供应商id

    public static FinanceReconciliationFragment newInstance(int status) {
        FinanceReconciliationFragment cnxfmAllOrder = new FinanceReconciliationFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        cnxfmAllOrder.setArguments(args);
        return cnxfmAllOrder;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        setAdapter();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // getInt without a default gives 0 when the key is missing, which maps to 7 days.
        day = getArguments().getInt("status");

        getOrderList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fm_finance_reconciliation;
    }


    @OnClick({R.id.tvSupplier, R.id.tvPay, R.id.tvType0, R.id.tvType1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSupplier:
                // A null result from the dialog leaves the current filter as it is. A chosen
                // supplier restarts the list at page 1.
                SupplierDialog.showDialog(getActivity(), "", 1, data -> {
                    if (data==null){
                        return;
                    }
                    tvSupplier.setText(data.getSupplierName());
                    supplierUnique = data.getSupplierUnique();
                    page=1;
                    getOrderList();

                });

                break;
            case R.id.tvPay:
                // Reset before scanning so ids from an earlier tap are not carried over.
                purchaseListUniques = "";
                double total = 0;
                int i = 0;
                // Counts the checked rows, sums their totals and joins their ids. For example,
                // checked rows A and B with totals 10.5 and 4.5 give i=2, total=15.0 and "A,B".
                for (int j = 0; j < dataList.size(); j++) {
                    if (dataList.get(j).isCheck()) {
                        i++;
                        total = total + dataList.get(j).getPurchaseListTotal();
                        if (TextUtils.isEmpty(purchaseListUniques))
                            purchaseListUniques = dataList.get(j).getPurchaseListUnique();
                        else
                            purchaseListUniques = purchaseListUniques + "," + dataList.get(j).getPurchaseListUnique();
                    }
                }
                // With nothing checked, only a message is shown and no dialog opens.
                if (i > 0)
                    CodeDialog(i, total);
                else
                    showMessage("请选择订单");

                break;

            case R.id.tvType0:
                // Acts only on an actual switch, so tapping the selected tab again does not
                // reload. The two cases mirror each other: the colors swap, the pay button is
                // hidden or shown, and the list reloads from page 1.
                if (statusPay != 2) {
                    statusPay = 2;
                    tvPay.setVisibility(View.GONE);

                    tvType0.setBackgroundColor(getResources().getColor(R.color.blue));
                    tvType0.setTextColor(getResources().getColor(R.color.white));
                    tvType1.setBackgroundColor(getResources().getColor(R.color.white));
                    tvType1.setTextColor(getResources().getColor(R.color.color_333));
                    page = 1;
                    getOrderList();
                }
                break;

            case R.id.tvType1:
                if (statusPay != 1) {
                    statusPay = 1;
                    tvPay.setVisibility(View.VISIBLE);
                    tvType1.setBackgroundColor(getResources().getColor(R.color.blue));
                    tvType1.setTextColor(getResources().getColor(R.color.white));
                    tvType0.setBackgroundColor(getResources().getColor(R.color.white));
                    tvType0.setTextColor(getResources().getColor(R.color.color_333));
                    page = 1;
                    getOrderList();
                }
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new FinanceReconciliationAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);

        //采购单事件冒泡注册
        mAdapter.setListener(new FinanceReconciliationAdapter.MyListener() {
            @Override
            public void onCheckClick(View v, int position) {
                // Toggles the bean's own flag, so the choice lives in dataList and is read by the
                // tvPay scan; a page-1 reload drops it along with the rows. The bean is passed as
                // payload for a partial rebind.
                dataList.get(position).setCheck(!dataList.get(position).isCheck());
                mAdapter.notifyItemChanged(position, dataList.get(position));
            }

            @Override
            public void onItemClick(View v, int position) {
                // Opens the detail screen with the order id plus a "caigou" extra of "1".
                startActivity(new Intent(getActivity(), CaiGouDetailActivity.class).putExtra("sale_list_unique", dataList.get(position).getPurchaseListUnique()).putExtra("caigou", "1"));
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getOrderList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getOrderList();
            }
        });
    }

    /**
     * A non-null bean on page 1 replaces the whole list; on later pages its rows are appended to
     * those already shown.
     */
    private void setUI(DuiZhangBean bean) {
        // For a null bean, only page 1 resets the labels and shows the empty view; on later pages
        // the existing rows stay.
        if (bean == null) {
            if (page == 1) {
                dataList.clear();
                mAdapter.clear();
                tvCount.setText("共0单");
                tvTotal.setText("0.00");
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // The count and total come from each response, not from the rows in dataList, so they
            // show what the server reported even on appended pages.
            tvCount.setText("共" + bean.getTotals() + "单");
            tvTotal.setText(DFUtils.getNum2(bean.getHeji()));

            if (page == 1)
                dataList.clear();
            dataList.addAll(bean.getData());

            if (dataList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                linEmpty.setVisibility(View.GONE);

                // Re-applies the show flag to every row, old and new, so it always tracks the
                // current statusPay.
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setShow(statusPay==1);
                }
                mAdapter.setDataList(dataList);
            } else {
                recyclerView.setVisibility(View.GONE);
                linEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    private void CodeDialog(int i, double total) {
        // Any exception while inflating or showing the dialog is printed and swallowed, leaving no
        // dialog on screen.
        try {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.paydialog, null);
            CircularBeadDialog_center dialog_center = new CircularBeadDialog_center(getActivity(), view, R.style.Dialog);

            TextView close_dialog = view.findViewById(R.id.close_dialog);
            Button btn_cancle = view.findViewById(R.id.btn_cancle);
            Button btn_ok = view.findViewById(R.id.btn_ok);
            TextView text_name = view.findViewById(R.id.text_name);
            // The total is appended as a raw double, so 15.0 shows with one decimal rather than
            // the two used for tvTotal.
            text_name.setText(i + ",合计" + total + "元,是否支付");

            close_dialog.setOnClickListener(v -> dialog_center.dismiss());
            btn_cancle.setOnClickListener(v -> dialog_center.dismiss());
            // Confirm starts the pay request, then closes; cancel and close only dismiss.
            btn_ok.setOnClickListener(v -> {
                setPaystatus();
                dialog_center.dismiss();
            });
            dialog_center.setCanceledOnTouchOutside(false);
            dialog_center.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取对账订单列表
    private void getOrderList() {
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        // An empty or null supplier id is sent as "0".
        if (TextUtils.isEmpty(supplierUnique)){
            params.put("supplierUnique", "0");

        }else {
            params.put("supplierUnique", supplierUnique);
        }

        params.put("paystatus", statusPay);

        // Maps 0 to 7 days, 1 to 30 days and any other value to 0.
        switch (day) {

            case 0:

                params.put("days", 7);

                break;

            case 1:
                params.put("days", 30);
                break;

            default:
                params.put("days", 0);
                break;

        }

        params.put("pages", page);
        // Ten rows per page.
        params.put("perpage", 10);

        RXHttpUtil.requestByFormPostAsOriginalResponse(getActivity(), ZURL.SelectDingDanTWO(),
                params, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        hideDialog();

                        // Both finish calls are made because this path does not track which
                        // gesture started the request.
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        BaseData baseData=new Gson().fromJson(result,BaseData.class);
                        // The body is parsed twice: first for the status field alone, then into
                        // the full bean only when status is 1.
                        if (baseData.getStatus()==1){
                            DuiZhangBean  bean=   new Gson().fromJson(result, DuiZhangBean.class);
                            setUI(bean);
                        }else {
                            // Any other status, like a failed request, empties the screen only on
                            // page 1; on later pages the shown rows remain.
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
                    public void onError(String error) {
                        hideDialog();

                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();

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
     * Posts the ids collected by the last pay tap. On success it reloads from page 1, which also
     * clears the check flags; on failure it shows the error and leaves the list unchanged.
     */
    public void setPaystatus() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("purchaseListUniques", purchaseListUniques);
        RXHttpUtil.requestByFormPostAsResponse(getActivity(), ZURL.ToPay(),
                params, String.class, new RequestListener<String>() {
                    @Override
                    public void success(String result) {
                        hideDialog();
                        showMessage("确认支付成功");
                        page = 1;
                        getOrderList();
                    }

                    @Override
                    public void onError(String error) {
                        hideDialog();
                        showMessage(error);
                    }
                });

    }

}
