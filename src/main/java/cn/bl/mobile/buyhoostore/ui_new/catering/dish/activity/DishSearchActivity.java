/*
 * Searches the shop's catering dishes by name or barcode and shows them in a paged,
 * pull-to-refresh list, where each row can be edited, put on or taken off the shelf, or deleted.
 * Typing only updates keyWords and the clear icon. A fetch runs on the keyboard action, on clear,
 * on refresh or load-more, and when an edit returns, and these callers set page before calling
 * getGoodsList: 1 to start over, page++ for the next page. getGoodsList, postGoodsShelf and
 * postGoodsDel all read and change dataList, whose indices are the adapter positions passed in by
 * row clicks. After a shelf change or a deletion the activity sets result 18 so the screen that
 * opened it can react.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.dish.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.adapter.DishAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.bean.DishListData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.ui_new.shop.activity.ScanActivity;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 餐饮 菜品 搜索
public class DishSearchActivity extends BaseActivity2 {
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


    /**
     * Renders dataList, and its listener reports row positions back here to index dataList.
     */
    private DishAdapter mAdapter;

    /**
     * Trimmed text of the search box, kept current by the text watcher and sent as goodsName; it
     * is null until the text first changes.
     */
    private String keyWords;

    /**
     * Rows gathered across the loaded pages: page 1 replaces them and later pages are appended.
     */
    private List<DishData> dataList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        tvTitle.setText("搜索");
        etSearch.setHint("搜索商品名称/条码");
        // The search runs on any editor action, whatever its actionId, and restarts at page 1;
        // returning true consumes the event.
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
                // Only records the keyword and toggles the clear icon, so no request is sent while
                // typing.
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
        // First load, with no text entered yet, so keyWords is still null here.
        getGoodsList();
    }

    @OnClick({R.id.ivBack, R.id.ivClear, R.id.ivScan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack: // 返回
                onBackPressed();
                break;
            case R.id.ivClear: // 清除
                // Clearing the text fires the watcher first, so keyWords is already empty when the
                // list reloads from page 1.
                etSearch.setText("");
                page=1;
                getGoodsList();
                break;
            case R.id.ivScan: // 扫描
                // Request code 1 marks a scan, and onActivityResult puts the returned text into
                // the search box.
                startActivityForResult(new Intent(this, ScanActivity.class), 1);
                break;
        }
    }


    // 设置列表适配器
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DishAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new DishAdapter.MyListener() {
            // 编辑
            @Override
            public void onItemClick(View view, int position) {
                // Request code 18 makes onActivityResult reload from page 1 when the editor
                // returns a non-null Intent.
                startActivityForResult(new Intent(TAG, DishEditActivity.class).putExtra("data", (Serializable) dataList.get(position)), 18);
            }

            // 显示更多
            @Override
            public void onMoreClick(View view, int position) {
                // Passes the row's current shelf state so the dialog can label it and send the
                // opposite state.
                showDialogMore(dataList.get(position).getShelfState(), String.valueOf(dataList.get(position).getId()), position);
            }
        });
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page; if this request fails, onError in getGoodsList steps
                // page back.
                page++;
                getGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getGoodsList();
            }
        });
    }

    // 显示更多操作弹出框
    private void showDialogMore(int shelfState, String goodsId, int position) {
        Dialog dialog = new Dialog(this, R.style.dialog_bottom);
        View dialogView = View.inflate(this, R.layout.dialog_catering_goods_oprate, null);
        dialog.setContentView(dialogView);

        TextView tvStatus = dialogView.findViewById(R.id.tvDialogStatus);
        // A shelfState of 1 is offered as the take-off action; any other value is offered as
        // putting the dish on the shelf.
        if (shelfState == 1) {
            tvStatus.setText("商品下架");
        } else {
            tvStatus.setText("商品上架");
        }

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // 商品状态，点击完成
        dialogView.findViewById(R.id.linDialogStatus).setOnClickListener(v -> {
            // Sends the opposite state: 1 becomes 2 and anything else becomes 1, so a dish in
            // state 2 gets a request with shelfState 1.
            if (shelfState == 1) {
                postGoodsShelf(goodsId, 2, position);
            } else {
                postGoodsShelf(goodsId, 1, position);
            }

            dialog.dismiss();
        });
        // 删除
        dialogView.findViewById(R.id.linDialogDel).setOnClickListener(v -> {
            // Deletion needs a second confirmation, and the bottom sheet closes only when the user
            // confirms.
            IAlertDialog.showDialog(DishSearchActivity.this, "确认删除该菜品？", "确认", (dialog1, which) -> {
                dialog.dismiss();
                postGoodsDel(goodsId, position);
            });
        });
    }

    // 获取餐饮商品列表
    private void getGoodsList() {
        showDialog();
        // The keyboard is hidden on every fetch, because the keyboard action key is one of its
        // triggers.
        hideSoftInput(this);
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("goodsName", keyWords);
        map.put("pageIndex", page);
        // Fixed page size of 10, with pageIndex taken from the shared page counter.
        map.put("pageSize", 10);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsList(), map, DishListData.class, new RequestListener<DishListData>() {
            @Override
            public void success(DishListData data) {
                hideDialog();
                // Page 1 ends the refresh and drops the old rows, while later pages end load-more
                // and append, so after pages 1 and 2 the list holds up to 20 rows.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    dataList.clear();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                dataList.addAll(data.getRows());
                // The empty view shows only when no rows are left at all; an empty later page
                // keeps the earlier rows on screen.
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
                hideDialog();
                showMessage(msg);
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                    // Rolls back the failed increment so the next load-more asks for the same page
                    // again: a failed page 3 leaves page at 2, and the retry requests 3.
                    page--;
                }
                // After a failure the existing rows stay on screen; the empty view appears only if
                // nothing was loaded before.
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

    // 菜品 上下架
    private void postGoodsShelf(String goodsId, int status, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("id", goodsId);
        map.put("shelfState", status);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsShelf(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Result code 18 tells the opening screen that its data changed.
                setResult(18, new Intent());
                // Updates the row in place instead of reloading, using the position captured when
                // the dialog opened.
                dataList.get(position).setShelfState(status);
                mAdapter.notifyItemChanged(position, dataList.get(position));
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    // 菜品 删除
    private void postGoodsDel(String goodsId, int position) {
        showDialog();
        List list = new ArrayList();
        try {
            list.add(goodsId);
        } catch (Exception e) {

        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        // The delete endpoint takes a list of ids, and this sends a list with one id.
        map.put("idList", list);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsDel(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                setResult(18, new Intent());

                // Removes the row locally instead of fetching again, then checks whether the list
                // is now empty.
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
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored, so the returning screen must supply one for
        // either case to act.
        if (data != null) {
            switch (requestCode) {
                case 1: // 返回扫描结果
                    String result = data.getStringExtra("result");
                    // Setting the text updates keyWords and the clear icon through the watcher,
                    // but it does not start a search by itself.
                    etSearch.setText(result);
                    break;
                case 18: // 编辑商品
                    // After an edit, the list reloads from page 1 with the current keyword.
                    page = 1;
                    getGoodsList();
                    break;
            }
        }
    }
}
