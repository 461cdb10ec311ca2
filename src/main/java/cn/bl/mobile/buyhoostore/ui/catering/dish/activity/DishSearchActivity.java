/*
 * Searches the shop's dishes by name or barcode and lets the user edit a result, toggle its shelf
 * state or delete it. Typing only stores the trimmed text in keyWords. A request runs through
 * getGoodsList on a keyboard action, the clear button, pull-to-refresh, load-more or a returning
 * edit screen; it posts keyWords with the inherited page counter and fills dataList. dataList is
 * the list the adapter shows, so adapter positions index it directly, and the shelf and delete
 * calls patch it in place. After either of those succeeds, result code 18 is set for the calling
 * screen.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.adapter.DishAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishListData;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description ：搜索
 */
public class DishSearchActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;

    private DishAdapter mAdapter;
    /**
     * Holds every loaded row across pages: page 1 replaces it, later pages append to it, and
     * adapter positions index into it.
     */
    private List<DishData> dataList = new ArrayList<>();
    /**
     * Trimmed text of the search box, updated on every text change and sent as goodsName; it is
     * null until the text first changes.
     */
    private String keyWords;

    @Override
    public void initViews() {
        tvTitle.setText("搜索");
        etSearch.setHint("搜索商品名称/条码");

        // Any editor action starts a fresh search from page 1 with the current keyWords; returning
        // true consumes the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            page = 1;
            getGoodsList();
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
                // Only records the text and toggles the clear icon; no request is made here, so a
                // new term is searched only when something else calls getGoodsList.
                keyWords = s.toString().trim();
                if (TextUtils.isEmpty(keyWords)) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        setAdapter();
    }

    @Override
    public void initData() {
        // The first load runs before any text change, so keyWords is still null and goodsName is
        // sent as null.
        getGoodsList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.ivBack, R.id.ivScan, R.id.ivClear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivScan:
                // Request code 1 routes the scanned code back through onActivityResult into the
                // search box.
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
            case R.id.ivClear:
                // Clearing the text runs afterTextChanged first, so keyWords is already empty when
                // the reload below sends it.
                etSearch.setText("");
                page = 1;
                getGoodsList();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DishAdapter(this);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setListener(new DishAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the editor with the row's DishData; request code 18 makes a return that
                // carries data reload from page 1.
                startActivityForResult(new Intent(TAG, DishEditActivity.class)
                        .putExtra("data", dataList.get(position)), 18);
            }

            @Override
            public void onMoreClick(View view, int position) {
                showDialogMore(dataList.get(position).getShelfState(), String.valueOf(dataList.get(position).getId()), position);
            }
        });

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before requesting; onError rolls it back if that page fails.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getGoodsList();
            }
        });
    }

    /**
     * 商品操作
     */
    private void showDialogMore(int shelfState, String id, int position) {
        // Builds a bottom sheet with two actions for one row. shelfState, id and position are
        // captured when the sheet opens, so its handlers act on that row.
        final Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View dialogView = View.inflate(this, R.layout.dialog_catering_goods_oprate, null);
        dialog.setContentView(dialogView);

        TextView tvDialogStatus = dialogView.findViewById(R.id.tvDialogStatus);
        // State 1 is treated as on shelf, so the action offered is taking the dish off; any other
        // value offers putting it on.
        if (shelfState == 1) {
            tvDialogStatus.setText("商品下架");
        } else {
            tvDialogStatus.setText("商品上架");
        }

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        dialogView.findViewById(R.id.linDialogStatus).setOnClickListener(v -> {
            // Sends the opposite state: 1 becomes 2, and any other value becomes 1.
            if (shelfState == 1) {
                postGoodsShelf(id, 2, position);
            } else {
                postGoodsShelf(id, 1, position);
            }
            dialog.dismiss();
        });
        dialogView.findViewById(R.id.linDialogDel).setOnClickListener(v ->
                IAlertDialog.showDialog(this, "确认删除该菜品？", "确认", (dialog1, which) -> {
                    dialog.dismiss();
                    postGoodsDel(id, position);
                }));
    }

    /**
     * 获取商品列表
     */
    private void getGoodsList() {
        // Shows a loading dialog and hides the keyboard before every page request.
        showDialog();
        hideSoftInput(this);
        Map<String, Object> params = new HashMap<>();
        params.put("shopUnique", getShop_id());
        params.put("goodsName", keyWords);
        // page counts from 1 on each fresh search and grows by one per load-more; every request
        // asks for 10 rows.
        params.put("pageIndex", page);
        params.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsList(), params, DishListData.class, new RequestListener<DishListData>() {
            @Override
            public void success(DishListData result) {
                hideDialog();
                // Page 1 replaces the list and ends the refresh animation; later pages append and
                // end the load-more animation.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }

                dataList.addAll(result.getRows());
                // The empty view appears only when nothing at all has been loaded, so an empty
                // later page leaves the existing rows visible.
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
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
                // A failed later page rolls the counter back, so the next load-more requests it
                // again; for example, if page 3 fails, page returns to 2 and the next pull asks
                // for 3.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    page--;
                }

                // Rows loaded before the failure stay on screen.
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
     * 商品上下架
     */
    private void postGoodsShelf(String id, int status, int position) {
        // Posts the new shelf state for one dish; the local row is changed only after the server
        // accepts it.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("id", id);
        map.put("shelfState", status);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsShelf(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                showMessage(result);
                // Sets result code 18 for the calling screen, while the list here is patched in
                // place rather than reloaded.
                setResult(18, new Intent());
                dataList.get(position).setShelfState(status);
                // Rebinds only the changed row, passing that row as the payload.
                mAdapter.notifyItemChanged(position, dataList.get(position));
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    /**
     * 商品删除
     */
    private void postGoodsDel(String id, int position) {
        showDialog();
        // The delete request takes a list of ids; here it holds just this dish's id.
        List idList = new ArrayList();
        try {
            idList.add(id);
        } catch (Exception e) {
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("idList", idList);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String result) {
                hideDialog();
                showMessage(result);
                setResult(18, new Intent());
                // Removing the row from both dataList and the adapter keeps their positions
                // aligned; position is the one captured when the sheet opened.
                dataList.remove(position);
                mAdapter.remove(position);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String errorMsg) {
                hideDialog();
                showMessage(errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both cases act only when a result Intent comes back; a return without data does nothing.
        if (null != data) {
            switch (requestCode) {
                case 1:
                    // Putting the scanned text in the box updates keyWords and the clear icon
                    // through the watcher, but does not start a search by itself.
                    etSearch.setText(data.getStringExtra("result"));
                    break;
                case 18:
                    // An edit screen that returns data causes a reload from page 1, which drops
                    // any later pages already loaded.
                    page = 1;
                    getGoodsList();
                    break;
            }
        }
    }
}
