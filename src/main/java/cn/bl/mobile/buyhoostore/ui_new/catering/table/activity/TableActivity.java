/*
 * Shows the dish menu for one dining table, lets staff adjust that table's cart, and hands off to
 * order submission. Dish categories come from the server and are flattened into a single dish
 * list. A category column on the left and the dish list stay in step: scrolling highlights the
 * category, and tapping a category scrolls the dishes. Each quantity change is posted to the
 * server first. Local counts are updated only on success, and then the cart totals are fetched
 * again into the cached cart field that backs the cart dialog. Incoming "goods_group" events
 * reload the whole menu.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.bean.EventData;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.activity.DishCateActivity;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.activity.DishEditActivity;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.bean.DishInfoData;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.adapter.TableDishAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.adapter.TableDishCateAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.bean.TableCartData;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.bean.TableCateDishData;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.dialog.TableCartDialog;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.dialog.TableDishAddDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class TableActivity extends BaseActivity2 {

    /**
     * Points at the activity itself so anonymous listeners and lambdas can reach it where this
     * would mean the listener object.
     */
    private TableActivity TAG = this;

    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    /**
     * Passed through unchanged to the submit screen. onSubClick and onAddClick declare their own
     * local count, which hides this field inside them.
     */
    private int count;

    /**
     * Read from the "id" extra and defaults to 0 when absent. It is sent with every cart request
     * and passed on to the dialogs and the submit screen.
     */
    private int tableId;
    private String tableName;
    private String serialNumber;

    private TableDishCateAdapter cateAdapter;
    /**
     * Categories as returned by the server. Each category's goods list holds the same dish objects
     * that are added to dataList.
     */
    private List<TableCateDishData.GoodsListDtosBean> cateList = new ArrayList<>();
    private TableDishAdapter mAdapter;
    /**
     * Flat list of every dish in category order. An entry's index is its adapter position, and its
     * pos is the index of its category in cateList.
     */
    private List<DishData> dataList = new ArrayList<>();
    /**
     * Latest cart returned by getTableCartInfo. It stays null until the first successful fetch,
     * and the cart buttons test it to decide whether to fetch first.
     */
    private TableCartData data;

    @Override
    public void initViews() {
        tableId = getIntent().getIntExtra("id", 0);
        tableName = getIntent().getStringExtra("tableName");
        serialNumber = getIntent().getStringExtra("serialNumber");
        count = getIntent().getIntExtra("count", 0);
        tvTitle.setText(tableName + "点餐");

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("新增菜品");
        tvRight.setTextColor(getResources().getColor(R.color.blue));

        setAdapter();
    }

    @Override
    public void initData() {
        getTableDish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table;
    }

    @OnClick({R.id.ivBack, R.id.tvConfirm, R.id.tvAddCate, R.id.tvRight, R.id.flCart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAddCate:
                goToActivity(DishCateActivity.class);
                break;
            case R.id.tvRight:
                goToActivity(DishEditActivity.class);
                break;
            case R.id.flCart:
            case R.id.tvConfirm:
                // When no cart is cached yet, fetching with show = 1 makes the success callback
                // open the cart dialog once the data arrives.
                if (data == null) {
                    getTableCartInfo(1);
                } else {
                    showDialogCart();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded with isRegistered because EventBus throws if the same subscriber is registered
        // twice, and onResume runs on every return to this screen.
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
    public void onEventReceive(EventData data) {
        if (data == null) return;
        // Only "goods_group" is handled, for example after categories are edited in
        // DishCateActivity, and it reloads the menu and then the cart.
        switch (data.getMsg()) {
            case "goods_group":
                getTableDish();
                break;
        }
    }

    private void setAdapter() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = manager.findFirstVisibleItemPosition();
                // Skipped when no row is visible (-1) or when the list did not move vertically.
                // This also avoids reacting to layout passes that report dy = 0.
                if (firstPosition != -1 && dy != 0) {
                    // Maps the top visible dish to its category. For example, with categories A (2
                    // dishes) and B (3 dishes), rows 0–1 carry pos 0 and rows 2–4 carry pos 1, so
                    // a top row of 3 highlights B.
                    int pos = dataList.get(firstPosition).getPos();
                    if (pos < cateList.size()) {
                        rvCate.smoothScrollToPosition(pos);
                        // 目前滑动到第pos位置
                        for (int i = 0; i < cateList.size(); i++) {
                            cateList.get(i).setCheck(false);
                            cateAdapter.notifyItemChanged(i, cateList.get(i));
                        }
                        cateList.get(pos).setCheck(true);
                        cateAdapter.notifyItemChanged(pos, cateList.get(pos));
                    }
                }
            }
        });

        rvCate.setLayoutManager(new LinearLayoutManager(this));
        cateAdapter = new TableDishCateAdapter(this);
        rvCate.setAdapter(cateAdapter);
        cateAdapter.setOnItemClickListener((v, i) -> {
            // Tapping the category that is already checked does nothing, so the list is not
            // scrolled again.
            if (!cateList.get(i).isCheck()) {
                for (int j = 0; j < cateList.size(); j++) {
                    cateList.get(j).setCheck(false);
                    cateAdapter.notifyItemChanged(j, cateList.get(j));
                }
                cateList.get(i).setCheck(true);
                cateAdapter.notifyItemChanged(i, cateList.get(i));
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) return;
                // 滑动位置
                int popSize = 0;
                for (int k = 0; k < i; k++) {
                    popSize += cateList.get(k).getGoodsList().size();
                }
                if (i < dataList.size()) {
                    // An offset of 0 places that category's first dish at the top of the list,
                    // which the scroll listener then maps back to the same category.
                    layoutManager.scrollToPositionWithOffset(popSize, 0);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TableDishAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setListener(new TableDishAdapter.MyListener() {
            @Override
            public void onSubClick(View view, int position) {
                // Stepping down from the minimum order volume drops straight to 0 and does not go
                // below the minimum. For example, with minimum 2, a count of 2 becomes 0 and a
                // count of 3 becomes 2. With no minimum, the count drops by 1.
                double minCount = dataList.get(position).getMinOrderVolume();
                double count = dataList.get(position).getCartCount();
                if (minCount > 0 && count == minCount) {
                    count = 0;
                } else {
                    count -= 1;
                }
                // The new count is only sent here. The row changes only after the server accepts
                // it in postDishCount.
                postDishCount(dataList.get(position).getGoodsId(), count, position);
            }

            @Override
            public void onAddClick(View view, int position) {
                // The first add jumps straight to the minimum order volume. For example, with
                // minimum 2, a count of 0 becomes 2, and any later tap adds 1.
                double minCount = dataList.get(position).getMinOrderVolume();
                double count = dataList.get(position).getCartCount();
                if (minCount > 0 && count == 0) {
                    count = minCount;
                } else {
                    count += 1;
                }
                postDishCount(dataList.get(position).getGoodsId(), count, position);
            }

            @Override
            public void onSpecsClick(View view, int position) {
                // Dishes with specifications go through a detail fetch and an add dialog instead
                // of changing the count directly.
                getDishInfo(dataList.get(position).getGoodsId(), position);
            }
        });

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getTableDish();
        });
        // The whole menu arrives in one request, so only pull-to-refresh is enabled and it reloads
        // everything.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    private void getCartCount() {
        double count = 0;
        double price = 0;
        for (int i = 0; i < dataList.size(); i++) {
            count += dataList.get(i).getCartCount();
            price += dataList.get(i).getCartCount() * dataList.get(i).getGoodsSalePrice();
        }
        if (count > 0) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(String.valueOf(count));
        } else {
            tvCount.setVisibility(View.GONE);
        }
        tvPrice.setText(DFUtils.getNum2(price));
    }

    private void showDialogDishSpecs(DishInfoData data, int pos) {
        // The dialog reports the quantity it added, which is added to the dish's current count
        // rather than replacing it.
        TableDishAddDialog.showDialog(TAG, tableId, data, count -> {
            dataList.get(pos).setCartCount(dataList.get(pos).getCartCount() + count);
            mAdapter.notifyItemChanged(pos, dataList.get(pos));

            for (int i = 0; i < cateList.size(); i++) {
                // Looks up the category by class id and the dish by goods id, then refreshes that
                // category row so its display matches the new count.
                if (dataList.get(pos).getClassId() == cateList.get(i).getClassID()) {
                    for (int j = 0; j < cateList.get(i).getGoodsList().size(); j++) {
                        if (data.getGoodsId() == cateList.get(i).getGoodsList().get(j).getGoodsId()) {
                            cateList.get(i).getGoodsList().get(j).setCartCount(dataList.get(pos).getCartCount());
                            cateAdapter.notifyItemChanged(i, cateList.get(i));
                        }
                    }
                }
            }
            // Reloads the server's cart totals because the local sum only covers this one dish.
            getTableCartInfo(0);
        });
    }

    private void showDialogCart() {
        // With no cached cart, this only refreshes the totals with show = 0 and does not open the
        // dialog.
        if (data == null) {
            getTableCartInfo(0);
        } else {
            TableCartDialog.showDialog(this, data, tableId, serialNumber, new TableCartDialog.MyListener() {
                @Override
                public void onClearClick() {
                    IAlertDialog.showDialog(TAG, "确认清空购物车？", "确认", (dialogInterface, i) -> postCartClear());
                }

                @Override
                public void onCountClick(int id, double count) {
                    // Keeps the class id of the last dish that matched the goods id, and uses it
                    // below to find the category row to refresh. It stays 0 if no dish matches.
                    int typeId = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getGoodsId() == id) {
                            typeId = dataList.get(i).getClassId();
                            dataList.get(i).setCartCount(count);
                            mAdapter.notifyItemChanged(i, dataList.get(i));
                        }
                    }
                    for (int i = 0; i < cateList.size(); i++) {
                        if (typeId == cateList.get(i).getClassID()) {
                            for (int j = 0; j < cateList.get(i).getGoodsList().size(); j++) {
                                if (id == cateList.get(i).getGoodsList().get(j).getGoodsId()) {
                                    cateList.get(i).getGoodsList().get(j).setCartCount(count);
                                    cateAdapter.notifyItemChanged(i, cateList.get(i));
                                }
                            }
                        }
                    }
                    getTableCartInfo(0);
                }

                @Override
                public void onConfirmClick() {
                    // Request code 19 is the one onActivityResult checks to close this screen
                    // after the order is submitted.
                    TAG.startActivityForResult(new Intent(TAG, TableSubmitActivity.class)
                            .putExtra("id", tableId)
                            .putExtra("tableName", tableName)
                            .putExtra("serialNumber", serialNumber)
                            .putExtra("count", count), 19);
                }
            });
        }
    }

    /*
     * 网络请求
     */

    // 获取菜单 1
    private void getTableDish() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Sends the shop, table and serial number so the server can return the menu with this
        // table's current cart counts.
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("serialNumber", serialNumber);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableGoods(), map, TableCateDishData.class, new RequestListener<TableCateDishData>() {
            @Override
            public void success(TableCateDishData data) {
                hideDialog();
                smartRefreshLayout.finishRefresh();

                cateList.clear();
                cateList.addAll(data.getGoodsListDtos());
                if (cateList.size() > 0) {
                    // Marks the first category as checked because after a reload the list starts
                    // at its first dish.
                    cateList.get(0).setCheck(true);
                }
                cateAdapter.setDataList(cateList);

                dataList.clear();
                for (int i = 0; i < cateList.size(); i++) {
                    for (int j = 0; j < cateList.get(i).getGoodsList().size(); j++) {
                        // Stamps each dish with its category index, its category name, and a
                        // header flag set only on the first dish of each category. The dish list
                        // draws section headers from these fields, and the scroll listener maps
                        // rows to categories with pos.
                        cateList.get(i).getGoodsList().get(j).setPos(i);
                        cateList.get(i).getGoodsList().get(j).setClassName(cateList.get(i).getClassName());
                        cateList.get(i).getGoodsList().get(j).setShowCate(j == 0);
                    }
                    dataList.addAll(cateList.get(i).getGoodsList());
                }
                // An empty menu hides the list and shows the empty view. The adapter is then not
                // given the cleared list.
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
                // Fetches the cart after the menu so the badge and total match the reloaded
                // dishes.
                getTableCartInfo(0);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                // Any failure still stops the refresh spinner. The old lists stay on screen.
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    // 菜品详情 2
    private void getDishInfo(int id, int pos) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", id);
        // enableStatus is sent as 1 together with the goods id, and the response feeds the
        // specification dialog for the dish at pos.
        map.put("enableStatus", 1);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsInfo(), map, DishInfoData.class, new RequestListener<DishInfoData>() {
            @Override
            public void success(DishInfoData data) {
                hideDialog();
                showDialogDishSpecs(data, pos);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    // 加减添加购物车购物车 3
    private void postDishCount(int goodsId, double goodsCount, int pos) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("goodsId", goodsId);
        // goodsCount is the absolute new quantity for the dish, not a change. A count of 0 is how
        // a dish is taken out of the cart.
        map.put("goodsCount", goodsCount);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartEdit(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                // The local count changes only after the server accepts it, so on error the row
                // keeps its old value and only the message is shown.
                dataList.get(pos).setCartCount(goodsCount);
                mAdapter.notifyItemChanged(pos, dataList.get(pos));

                for (int i = 0; i < cateList.size(); i++) {
                    if (dataList.get(pos).getClassId() == cateList.get(i).getClassID()) {
                        for (int j = 0; j < cateList.get(i).getGoodsList().size(); j++) {
                            if (goodsId == cateList.get(i).getGoodsList().get(j).getGoodsId()) {
                                cateList.get(i).getGoodsList().get(j).setCartCount(goodsCount);
                                cateAdapter.notifyItemChanged(i, cateList.get(i));
                            }
                        }
                    }
                }
                getTableCartInfo(0);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    // 购物车详情 4
    public void getTableCartInfo(int show) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("serialNumber", serialNumber);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartInfo(), map, TableCartData.class, new RequestListener<TableCartData>() {
            @Override
            public void success(TableCartData data) {
                TAG.data = data;
                // When data is null the cached cart becomes null as well, so the next cart tap
                // fetches again.
                if (show == 0 && data != null) {
                    double count = data.getCartCount();
                    if (count > 0) {
                        tvCount.setVisibility(View.VISIBLE);
                        // The badge uses the server's cart count formatted by getNum4, and the
                        // price uses the server's total formatted by getNum2, not values summed on
                        // the device.
                        tvCount.setText(DFUtils.getNum4(count));
                    } else {
                        tvCount.setVisibility(View.GONE);
                    }
                    tvPrice.setText(DFUtils.getNum2(data.getTotalMoney()));
                } else if (data != null) {
                    showDialogCart();
                }
            }

            @Override
            public void onError(String error) {
                // No loading dialog is shown for this request, so there is none to hide here.
                showMessage(error);
            }
        });
    }

    // 清空购物车 5
    private void postCartClear() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("serialNumber", serialNumber);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartClear(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);

                // 刷新购物车
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getCartCount() != 0) {
                        dataList.get(i).setCartCount(0);
                        mAdapter.notifyItemChanged(i, dataList.get(i));
                    }
                }
                for (int i = 0; i < cateList.size(); i++) {
                    for (int j = 0; j < cateList.get(i).getGoodsList().size(); j++) {
                        if (cateList.get(i).getGoodsList().get(j).getCartCount() != 0) {
                            cateList.get(i).getGoodsList().get(j).setCartCount(0);
                        }
                    }
                    // Every category row is redrawn, whether or not any of its dishes changed.
                    cateAdapter.notifyItemChanged(i, cateList.get(i));
                }
                // Fetches the now empty cart so the badge and price are updated.
                getTableCartInfo(0);
            }

            @Override
            public void onError(String error) {
                hideDialog();
                showMessage(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaves the screen open when the returning activity sent no result intent, whatever the
        // request code.
        if (data == null) return;
        if (requestCode == 19) {
            // Closes this screen and reports code 19 to the caller after the order is submitted
            // from TableSubmitActivity.
            setResult(19, new Intent());
            finish();
        }
    }
}
