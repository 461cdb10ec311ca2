/*
 * Lists the shop's quick cash amounts for the cashier, pulling them 20 per page with
 * pull-to-refresh and load-more. Tapping a row returns its amount to the calling screen. Other
 * actions open a dialog to add or edit an amount, or ask to confirm a delete. The page counter and
 * dataList are shared by every path: any change that needs fresh server order resets page to 1 and
 * reloads, while deletes remove the row from dataList and the adapter at the same index. The empty
 * view replaces the list whenever no rows remain.
 */
package cn.bl.mobile.buyhoostore.ui_new.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.dialog.CashierMoneyDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.adapter.CashierMoneyAdapter;
import cn.bl.mobile.buyhoostore.ui_new.shop.bean.CashierMoneyData;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//收银 快捷金额设置
public class CashierMoneyActivity extends BaseActivity2 {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvAdd)
    TextView tvAdd;


    private CashierMoneyAdapter mAdapter;
    /**
     * dataList mirrors the adapter's rows by index, so click positions read the right entry as
     * long as each removal hits both at the same position.
     */
    private List<CashierMoneyData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        // The goods-category layout is reused here, and initViews retitles it.
        return R.layout.activity_goods_cate;
    }

    @Override
    public void initViews() {

        tvTitle.setText("快捷金额设置");
        tvAdd.setText("新增快捷金额");

        setAdapter();
    }

    @Override
    public void initData() {

        getConfigList();
    }

    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onViewClicked(View view) {

        if (isQuicklyClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.tvAdd:
                // Null data with position 0 opens the dialog for a new amount. After a save,
                // onEditClick reloads from page 1 so the new entry shows in server order.
                CashierMoneyDialog.showDialog(CashierMoneyActivity.this, null, 0, new CashierMoneyDialog.MyListener() {
                    @Override
                    public void onEditClick() {
                        page = 1;
                        getConfigList();
                    }

                    @Override
                    public void onDelClick(int position) {

                    }
                });
                break;


        }
    }

    private void setAdapter() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CashierMoneyAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new CashierMoneyAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isQuicklyClick()) return;
                //选择使用快捷金额

                setResult(18, new Intent().putExtra("money",dataList.get(position).getAmountMoney()));
                finish();

            }

            @Override
            public void onEditClick(View view, int position) {
                if (isQuicklyClick()) return;

                //编辑弹出框
                //快捷金额设置弹出框，传原数据 标识为编辑
                CashierMoneyDialog.showDialog(TAG, dataList.get(position), position, new CashierMoneyDialog.MyListener() {
                    @Override
                    public void onEditClick() {
                        page = 1;
                        getConfigList();
                    }

                    @Override
                    public void onDelClick(int position) {

                        //删除快捷金额
                        dataList.remove(position);
                        mAdapter.remove(position);
                        // When the last row is gone, reloading page 1 either brings back entries
                        // or shows the empty view.
                        if (dataList.size() <= 0) {
                            //如果没有数据了，重新查询
                            page = 1;
                            getConfigList();
                        }

                    }
                });


            }

            @Override
            public void onDelClick(View view, int position) {
                if (isQuicklyClick()) return;
                //删除快捷金额
                IAlertDialog.showDialog(TAG, "确认删除该快捷金额配置？", "确认", (dialog, which) -> {

                    // id and validStatus are read when confirm runs. The same position is used to
                    // drop the row once the server agrees.
                    postConfigDel(dataList.get(position).getId(), dataList.get(position).getValidStatus(), position);


                });
            }

            @Override
            public void onSortClick(View view, int position) {

            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request and the reply is appended; onError lowers it
                // again if this fails.
                page++;
                getConfigList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getConfigList();
            }
        });
    }

    private void getConfigList() {

        Map<String, Object> map = new HashMap();
        map.put("shopUnique", getShop_id());
        map.put("page", page);
        map.put("pageSize", 20);

        RXHttpUtil.requestByBodyPostAsResponseList(this,
                cn.bl.mobile.buyhoostore.http.ZURL.getShopQuickPayConfigList(),
                map, CashierMoneyData.class, new RequestListListener<CashierMoneyData>() {
                    @Override
                    public void onResult(List<CashierMoneyData> result) {
                        // Page 1 replaces the list and later pages append. Example: a refresh gets
                        // 20 rows, then load-more with page 2 gets 5, giving 25.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                            dataList.clear();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }

                        dataList.addAll(result);
                        // The adapter is updated only when there are rows; with none, the list is
                        // hidden and linEmpty is shown.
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
                    public void onError(String msg) {
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            // Rolling back makes the next load-more ask for the same page again.
                            // Example: page 3 fails, page goes back to 2, and the next pull
                            // requests 3 again.
                            page--;
                        }

                        // Rows already loaded stay visible after a failure; the empty view appears
                        // only when nothing has loaded.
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

    private void postConfigEdit(int id, double money) {
        showDialog();
        hideSoftInput(this);
        Map<String, Object> map = new HashMap();
        String url;
        if (id == 0) {
            url = cn.bl.mobile.buyhoostore.http.ZURL.getShopQuickPayConfigAdd();
            map.put("shopUnique", getShop_id());
        } else {
            url = cn.bl.mobile.buyhoostore.http.ZURL.getShopQuickPayConfigEdit();
            map.put("id", id);
        }
        map.put("staffId", getStaff_id());
        map.put("amountMoney", money);//快捷金额

        RXHttpUtil.requestByBodyPostAsResponse(this, url, map,
                String.class, new RequestListener<String>() {

                    @Override
                    public void success(String msg) {
                        hideDialog();
                        showMessage(msg);
                        //重新加载
                        page = 1;
                        getConfigList();
                    }

                    @Override
                    public void onError(String errorCode) {
                        hideDialog();
                        showMessage(errorCode);
                    }
                });
    }

    /**
     * Sends staffId, id and validStatus to the delete endpoint. Local rows are removed only on
     * success, so a failed delete leaves the list as it was.
     */
    private void postConfigDel(int id, int validStatus, int position) {
        showDialog();
        hideSoftInput(this);
        Map<String, Object> map = new HashMap();
        String url = cn.bl.mobile.buyhoostore.http.ZURL.getShopQuickPayConfigDel();
        map.put("staffId", getStaff_id());
        map.put("id", id);
        map.put("validStatus", validStatus);

        RXHttpUtil.requestByBodyPostAsResponse(this, url, map,
                String.class, new RequestListener<String>() {

                    @Override
                    public void success(String msg) {
                        hideDialog();
                        showMessage(msg);

                        //删除快捷金额
                        dataList.remove(position);
                        // Removing the same index from both lists keeps them aligned for later
                        // clicks.
                        mAdapter.remove(position);
                        if (dataList.size() <= 0) {
                            //如果没有数据了，重新查询
                            page = 1;
                            getConfigList();
                        }
                    }

                    @Override
                    public void onError(String errorCode) {
                        hideDialog();
                        showMessage(errorCode);
                    }
                });
    }

}
