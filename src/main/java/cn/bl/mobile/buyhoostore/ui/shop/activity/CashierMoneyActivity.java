/*
 * Lists the shop's quick-pay amount settings in pages and lets the user pick, add, edit or delete
 * them. getConfigList fetches 20 entries per page into dataList, which feeds CashierMoneyAdapter.
 * Pull-to-refresh and the add/edit callbacks reset the page counter to 1 before reloading, while
 * load-more increments it. Tapping an entry returns its amount to the caller under result code 18
 * and closes the screen. Deletion goes through a confirm dialog and postConfigDel, which removes
 * the row locally and reloads only once the list is empty.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.dialog.CashierMoneyDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.adapter.CashierMoneyAdapter;
import cn.bl.mobile.buyhoostore.ui.shop.bean.CashierMoneyData;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CashierMoneyActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAdd)
    TextView tvAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private CashierMoneyAdapter mAdapter;
    /**
     * Mirrors the adapter's rows; positions from adapter callbacks index into this list, so every
     * removal is applied to both.
     */
    private List<CashierMoneyData> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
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
        // Returns early when isQuicklyClick reports a repeated fast tap.
        if (isQuicklyClick()) return;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                // A null entry with position 0 opens the dialog for a new amount; after a save the
                // list reloads from page 1. A new entry has nothing to remove, so onDelClick does
                // nothing.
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
            default:
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CashierMoneyAdapter(CashierMoneyActivity.this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new CashierMoneyAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isQuicklyClick()) return;
                // The chosen entry's amountMoney is handed back under "money" with result code 18.
                setResult(18, new Intent().putExtra("money", dataList.get(position).getAmountMoney()));
                finish();
            }

            @Override
            public void onEditClick(View view, int position) {
                if (isQuicklyClick()) return;
                // The edit dialog gets the entry and its position. A save reloads from page 1, and
                // a delete inside the dialog removes the row locally.
                CashierMoneyDialog.showDialog(TAG, dataList.get(position), position, new CashierMoneyDialog.MyListener() {
                    @Override
                    public void onEditClick() {
                        page = 1;
                        getConfigList();
                    }

                    @Override
                    public void onDelClick(int position1) {
                        dataList.remove(position1);
                        mAdapter.remove(position1);
                        // Once the last row is gone, page 1 is requested again so the list or the
                        // empty view matches the server.
                        if (dataList.size() <= 0) {
                            page = 1;
                            getConfigList();
                        }
                    }
                });
            }

            @Override
            public void onSortClick(View view, int position) {

            }

            @Override
            public void onDelClick(View view, int position) {
                if (isQuicklyClick()) return;
                // The lambda reads the entry's id and validStatus from dataList when the dialog is
                // confirmed, not when it is opened.
                IAlertDialog.showDialog(TAG, "确认删除该快捷金额配置？", "确认", (di, i) -> postConfigDel(dataList.get(position).getId(), dataList.get(position).getValidStatus(), position));
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError rolls it back if the request
                // fails.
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

    /**
     * Requests one page of 20 settings for this shop using the current page value. Page 1 replaces
     * dataList and ends the refresh animation, while later pages append and end load-more. Either
     * the list or the empty view is then shown, depending on whether any rows are held.
     */
    private void getConfigList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("page", page);
        map.put("pageSize", 20);
        RXHttpUtil.requestByBodyPostAsResponseList(CashierMoneyActivity.this, ZURL.getShopQuickPayConfigList(), map, CashierMoneyData.class, new RequestListListener<CashierMoneyData>() {
            @Override
            public void onResult(List<CashierMoneyData> list) {
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(list);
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
            public void onError(String e) {
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    // Example: a load-more from page 2 to 3 fails, so page returns to 2 and the
                    // next load-more asks for page 3 again. A failed refresh keeps page 1 and the
                    // current rows.
                    page--;
                }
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

    /**
     * An id of 0 means a new entry: the add endpoint is used with shopUnique. Any other id uses
     * the edit endpoint with that id. Both requests send staffId and amountMoney, and success
     * shows the server message and reloads from page 1.
     */
    private void postConfigEdit(int id, double amountMoney) {
        showDialog();
        hideSoftInput(CashierMoneyActivity.this);
        String url = "";
        Map<String, Object> map = new HashMap<>();
        if (id == 0) {
            url = ZURL.getShopQuickPayConfigAdd();
            map.put("shopUnique", getShop_id());
        } else {
            url = ZURL.getShopQuickPayConfigEdit();
            map.put("id", id);
        }
        map.put("staffId", getStaff_id());
        map.put("amountMoney", amountMoney);
        RXHttpUtil.requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String string) {
                hideDialog();
                showMessage(string);
                page = 1;
                getConfigList();
            }

            @Override
            public void onError(String e) {
                hideDialog();
                showMessage(e);
            }
        });
    }

    /**
     * Sends staffId, id and validStatus to the delete endpoint. On success it removes the row at
     * position from both dataList and the adapter, reloading page 1 when none remain. On error it
     * only shows the message.
     */
    private void postConfigDel(int id, int validStatus, int position) {
        showDialog();
        hideSoftInput(CashierMoneyActivity.this);
        String url = "";
        Map<String, Object> map = new HashMap<>();
        url = ZURL.getShopQuickPayConfigDel();
        map.put("staffId", getStaff_id());
        map.put("id", id);
        map.put("validStatus", validStatus);
        RXHttpUtil.requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String string) {
                hideDialog();
                showMessage(string);
                dataList.remove(position);
                mAdapter.remove(position);
                if (dataList.size() <= 0) {
                    page = 1;
                    getConfigList();
                }
            }

            @Override
            public void onError(String e) {
                hideDialog();
                showMessage(e);
            }
        });
    }
}
