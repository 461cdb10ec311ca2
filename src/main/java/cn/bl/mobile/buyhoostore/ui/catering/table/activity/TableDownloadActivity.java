/*
 * Lets the user pick tables from a paged, searchable, group-filtered grid. The picked tables can
 * then be sent to the server as ids for QR-code printing, or handed to a preview screen for
 * download. initData loads the groups, and its success handler selects the leading "all" entry and
 * calls getTableList. Every list reload, row tap, select-all tap, print success and preview return
 * ends in isAll(), which recomputes the select-all flag and rebuilds downloadList from the checked
 * rows. Print and download read only downloadList, so any change to a row's check state must be
 * followed by isAll().
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableCateAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableDownloadAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableDownloadData;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableGroupListData;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableListData;
import cn.bl.mobile.buyhoostore.utils.PermissionUtils;
import cn.bl.mobile.buyhoostore.utils.WXShare;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableDownloadActivity extends BaseActivity {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    private TableCateAdapter cateAdapter;
    /**
     * Group list shown in rvCate. After a load, index 0 is a locally added entry with id 0 that
     * stands for all groups, and the click handler leaves exactly one entry checked.
     */
    private List<TableGroupListData> cateList = new ArrayList<>();
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ivAll)
    ImageView ivAll;
    @BindView(R.id.tvAll)
    TextView tvAll;
    private TableDownloadAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set on the first non-empty load; after that, loads no longer reattach the adapter.
     */
    private boolean isTable;
    /**
     * True when every loaded row is checked. The select-all button flips it directly before
     * pushing it to the rows, and isAll() then recomputes it from the rows.
     */
    private boolean isAll;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Rows of every page loaded so far for the current group and keyword. Page 1 replaces the list
     * and later pages append to it.
     */
    private List<TableListData.PageResultBean.RowsBean> dataList = new ArrayList<>();
    /**
     * Checked rows, copied as id string, name and QR code. isAll() rebuilds it from scratch.
     */
    private List<TableDownloadData> downloadList = new ArrayList<>();
    /**
     * Id of the selected group. The value 0 means the "all" entry and leaves the group filter out
     * of the list request.
     */
    private int groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_download;
    }

    @Override
    public void initViews() {
        tvTitle.setText("下载桌码");

        // Pressing the search key takes the trimmed text as the keyword and reloads from page 1.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            keywords = v.getText().toString().trim();
            page = 1;
            getTableList();
            return true;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing alone does not search. Only clearing the box to empty (or to spaces only)
                // reloads page 1 with no keyword.
                keywords = s.toString().trim();
                if (TextUtils.isEmpty(keywords)) {
                    page = 1;
                    getTableList();
                }
            }
        });

        // Paired with unRegisterWeChat in onDestroy. The success dialog shares through WXShare
        // while this registration is in place.
        WXShare.registerWeChat(this);
        setAdapter();
    }

    @Override
    public void initData() {
        getTableGroup();
    }

    @OnClick({R.id.tvDownload, R.id.tvPrint, R.id.ivBack, R.id.ivAll})
    public void onViewClicked(View view) {
        // Returns before any branch runs when isQuicklyClick reports true.
        if (isQuicklyClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivAll:
                if (dataList.size() < 1) {
                    showMessage("暂无桌台");
                    return;
                }
                // Flips the flag first, then pushes it to every row; isAll() afterwards recomputes
                // it and rebuilds downloadList. For example, with 5 rows all unchecked, one tap
                // checks all 5 and the label shows 5.
                isAll = !isAll;
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setCheck(isAll);
                    mAdapter.notifyItemChanged(i, dataList.get(i));
                }
                isAll();
                break;
            case R.id.tvPrint:
                if (downloadList.size() < 1) {
                    showMessage("请选择桌台");
                    return;
                }
                // Collects the string ids already held in downloadList. If the loop throws,
                // collecting stops and the ids gathered so far are still sent.
                List<String> array = new ArrayList<>();
                try {
                    for (int p = 0; p < downloadList.size(); p++) {
                        array.add(downloadList.get(p).getId());
                    }
                } catch (Exception ignored) {

                }
                Log.e(tag, "array = " + array);
                postTablePrint(array);
                break;
            case R.id.tvDownload:
                if (downloadList.size() < 1) {
                    showMessage("请选择桌台");
                    return;
                }
                download();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WXShare.unRegisterWeChat();
    }

    /**
     * 初始化Adapter控件
     */
    private void setAdapter() {
        rvCate.setLayoutManager(new LinearLayoutManager(this));
        cateAdapter = new TableCateAdapter(this);
        rvCate.setAdapter(cateAdapter);
        // Only a tap on a group that is not already selected does anything. It clears every check,
        // checks the tapped group, stores its id and reloads page 1.
        cateAdapter.setOnItemClickListener((v, p) -> {
            if (!cateList.get(p).isCheck()) {
                for (int i = 0; i < cateList.size(); i++) {
                    cateList.get(i).setCheck(false);
                }
                cateList.get(p).setCheck(true);
                cateAdapter.setDataList(cateList);
                groupId = cateList.get(p).getId();
                page = 1;
                getTableList();
            }
        });

        // Two-column grid. A row tap toggles that row's check, refreshes the item with the row as
        // payload and recomputes the selection.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new TableDownloadAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((v, p) -> {
            dataList.get(p).setCheck(!dataList.get(p).isCheck());
            mAdapter.notifyItemChanged(p, dataList.get(p));
            isAll();
        });

        // Pull-to-refresh restarts at page 1. Load-more advances page before the request, and
        // getTableList's error handler rolls it back.
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getTableList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getTableList();
            }
        });
    }

    /**
     * 判断全选按钮 及下载桌码
     */
    private void isAll() {
        // Stops with false at the first unchecked row and ends true if every row is checked. With
        // no rows the loop does not run, so the flag keeps its previous value.
        for (int i = 0; i < dataList.size(); i++) {
            if (!dataList.get(i).isCheck()) {
                isAll = false;
                break;
            } else {
                isAll = true;
            }
        }

        // Rebuilt in list order from the checked rows, turning each numeric id into a string for
        // the print and download paths.
        downloadList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isCheck()) {
                downloadList.add(new TableDownloadData(String.valueOf(dataList.get(i).getId()), dataList.get(i).getTableName(), dataList.get(i).getQrCode()));
            }
        }
        // The number in the label counts checked rows, not all loaded rows.
        tvAll.setText("全选(" + downloadList.size() + ")");
        if (isAll) {
            ivAll.setImageResource(R.mipmap.ic_chosen001);
        } else {
            ivAll.setImageResource(R.mipmap.ic_chose001);
        }
    }

    /**
     * 下载
     */
    private void download() {
        // From API 33 up, all-files access is required. Without it the user is sent to the system
        // setting and must tap download again. Below API 33, permission group 3 is checked and, if
        // missing, requested with code 4, which onRequestPermissionsResult handles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                startActivity(intent);
            } else {
                showDialogDownload();
            }
        } else {
            if (PermissionUtils.checkPermissionsGroup(this, 3)) {
                showDialogDownload();
            } else {
                PermissionUtils.requestPermissions(this, 4, 3);
            }
        }
    }

    /**
     * 下载本地
     */
    private void showDialogDownload() {
        // Passes the checked rows to the preview screen as a serializable list under "list".
        // Request code 18 is matched in onActivityResult, which reads the saved path back from
        // "path".
        startActivityForResult(new Intent(this, TableDownloadPreviewActivity.class).putExtra("list", (Serializable) downloadList), 18);
    }

    /**
     * 下载成功Dialog
     */
    private void showDiaLogDownloadSuccess(String path) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_table_download_success, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog dialog;
        builder.setView(view);
        TextView tvDialogPath = view.findViewById(R.id.tvDialogPath);
        tvDialogPath.setText("下载地址：" + path);
        dialog = builder.create();
        // Transparent window background, so only the inflated layout shows. Confirm dismisses the
        // dialog and shares the image at path through WeChat; cancel only dismisses it.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        view.findViewById(R.id.tvDialogCancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tvDialogConfirm).setOnClickListener(v -> {
            dialog.dismiss();
            WXShare.sendImageToWeiXin(TableDownloadActivity.this, path);
        });

    }

    /**
     * 获取餐桌分组
     */
    private void getTableGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        RXHttpUtil.requestByBodyPostAsResponseList(this, ZURL.getBarbecueTableGroupList(), map, TableGroupListData.class, new RequestListListener<TableGroupListData>() {
            @Override
            public void onResult(List<TableGroupListData> response) {
                cateList.clear();
                // Prepends a local entry with id 0 before the server's groups, checks it and loads
                // its tables, so the first list request carries no group filter.
                cateList.add(new TableGroupListData(0, "全部桌台"));
                cateList.addAll(response);
                cateList.get(0).setCheck(true);
                groupId = cateList.get(0).getId();
                getTableList();
                cateAdapter.setDataList(cateList);
            }

            @Override
            public void onError(String error) {
                showMessage(error);
            }
        });

    }

    /**
     * Current table-name filter. It stays null until the search box is first edited or submitted,
     * so earlier requests send a null tableName.
     */
    private String keywords;

    /**
     * 餐桌列表
     */
    private void getTableList() {
        // Pages hold 20 rows. Page 1 replaces dataList and ends the refresh animation; any other
        // page appends and ends the load-more animation.
        hideSoftInput(this);
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("pageIndex", page);
        map.put("pageSize", 20);
        map.put("tableName", keywords);
        if (groupId != 0) {
            map.put("tableGroupId", groupId);
        }
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableList(), map, TableListData.class, new RequestListener<TableListData>() {
            @Override
            public void success(TableListData response) {
                hideDialog();
                if (page == 1) {
                    dataList.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(response.getPageResult().getRows());
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    // Reattaches the adapter only once, on the first load that returns rows.
                    if (!isTable) {
                        isTable = true;
                        recyclerView.setAdapter(mAdapter);
                    }
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
                // Recomputes the selection after every load, so the select-all icon and count also
                // reflect appended rows.
                isAll();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
                // A failed first page empties the grid. A failed later page undoes the increment
                // from onLoadMore: if page 3 fails, page goes back to 2, so the next load-more
                // asks for page 3 again.
                if (page == 1) {
                    dataList.clear();
                    mAdapter.clear();
                    smartRefreshLayout.finishRefresh();
                } else {
                    page--;
                    smartRefreshLayout.finishLoadMore();
                }
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
                isAll();
            }
        });
    }

    /**
     * 打印二维码
     */
    private void postTablePrint(List<String> list) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // Sends the selected ids as a list under idList. On success the response string is shown
        // and every row is unchecked, which empties downloadList through isAll().
        map.put("idList", list);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTablePrint(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String response) {
                hideDialog();
                showMessage(response);
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setCheck(false);
                    mAdapter.notifyItemChanged(i, dataList.get(i));
                }
                isAll();
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4 matches the request made in download(). A single denied permission stops with a
        // message; otherwise the preview opens.
        if (requestCode == 4) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    showMessage("因权限未开启，该功能无法使用，请去设置中开启。");
                    return;
                }
            }
            showDialogDownload();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null data for code 18 counts as success, whatever the resultCode. Rows are then
        // reset to the current isAll value: a full selection stays checked, while a partial one
        // (say 3 of 5) is cleared entirely.
        if (data != null && (requestCode == 18)) {
            showDiaLogDownloadSuccess(data.getStringExtra("path"));
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setCheck(isAll);
                mAdapter.notifyItemChanged(i, dataList.get(i));
            }
            isAll();
        }
    }
}
