/*
 * Table ordering screen: it loads every dish category for one table from the server, flattens the
 * categories into a single dish list beside a category list, and keeps the dish counts, the
 * category rows and the bottom-bar total in step as dishes are added or removed. A load runs
 * getTableDish, which fills cateList and dataList and then calls getTableCartInfo(0) to fetch the
 * server's cart totals. Each change (plus, minus, spec dialog, cart dialog, clear) updates both
 * lists and then asks for the cart totals again. The field data caches the last cart response: the
 * cart button shows it if present, or fetches it with type 1 and opens the dialog. The submit
 * screen is started with request code 19. A returned Intent makes this screen finish with result
 * 19. EventBus is registered in onResume and unregistered in onDestroy, and a "goods_group" event
 * reloads everything.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.activity.DishCateActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.activity.DishEditActivity;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishInfoData;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableDishAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableDishCateAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableCartData;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableCateDishData;
import cn.bl.mobile.buyhoostore.ui.catering.table.dialog.TableCartDialog;
import cn.bl.mobile.buyhoostore.ui.catering.table.dialog.TableDishAddDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.bean.EventData;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.EventBusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 桌台点餐
 */
public class TableActivity extends BaseActivity {

    /**
     * Points at the activity itself; it serves as the Context for dialogs and Intents, and inside
     * the cart callback it reaches the data field, which a parameter of the same name hides there.
     */
    private TableActivity TAG = this;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.rvCate)
    RecyclerView rvCate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Both come from the launch extras, where a missing value gives 0; count is only passed on to
     * the submit screen and is separate from the local count variables in the click handlers.
     */
    private int tableId, count;
    private String tableName, serialNumber;
    /**
     * Last cart response from getTableCartInfo; null until the first success, and overwritten by
     * every later success, including one that returns null.
     */
    private TableCartData data;

    /**
     * One entry per category from the server, each with its own goods list; its check flag marks
     * the highlighted category row.
     */
    private List<TableCateDishData.GoodsListDtosBean> cateList = new ArrayList<>();
    private TableDishCateAdapter cateAdapter;
    /**
     * Dishes of all categories in category order, added with addAll, so they are the same objects
     * held in the categories' goods lists; a dish's position equals the sizes of all earlier
     * categories plus its index within its own.
     */
    private List<DishData> dataList = new ArrayList<>();
    private TableDishAdapter mAdapter;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table;
    }

    @Override
    public void initViews() {
        // Extra keys must match those the launching screen sets; the same four values are
        // forwarded unchanged to the submit screen.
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
        // Only the dish list is requested here; the cart summary is fetched from that request's
        // success callback.
        getTableDish();
    }

    @OnClick({R.id.ivBack, R.id.tvAddCate, R.id.tvRight, R.id.flCart, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            //新增分类
            case R.id.tvAddCate:
                goToActivity(DishCateActivity.class);
                break;
            //新增菜品
            case R.id.tvRight:
                goToActivity(DishEditActivity.class);
                break;
            case R.id.flCart:
            case R.id.tvConfirm:
                // Without a cached cart, a type 1 fetch opens the dialog once the response
                // arrives; with one, the cached cart is shown at once without refetching.
                if (data == null) {
                    //获取购物车信息
                    getTableCartInfo(1);
                } else {
                    //购物车弹窗
                    showDialogCart();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because onResume runs on every return to the screen, and EventBus rejects
        // registering the same subscriber twice.
        if (!EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only on destroy, so events are still received while the screen is paused or
        // stopped.
        if (EventBusManager.getInstance().getGlobaEventBus().isRegistered(this)) {
            EventBusManager.getInstance().getGlobaEventBus().unregister(this);
        }
    }

    @Subscribe
    public void onEventReceive(EventData event) {
        if (event == null) return;
        // Only "goods_group" is handled; the full reload rebuilds both lists and resets the
        // highlight to the first category.
        switch (event.getMsg()) {
            case "goods_group":
                //刷新列表（分类名称改变等使用到分类数据的刷新）
                getTableDish();
                break;
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        //滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView reView, int dx, int dy) {
                super.onScrolled(reView, dx, dy);
                LinearLayoutManager llManager = (LinearLayoutManager) reView.getLayoutManager();
                // The top visible dish's pos field, set to its category index in getTableDish,
                // decides which category is highlighted; e.g. with categories of 3 and 2 dishes,
                // dish index 3 reaching the top has pos 1, so category 1 is checked and scrolled
                // into view.
                int firstPos = llManager.findFirstVisibleItemPosition();//获取第一个可见Item的位置
                if (firstPos == -1) return;
                if (dy != 0) {//为0时停止滚动，长度变化时可以认为是手指拖动，代表滚动
                    int id = dataList.get(firstPos).getPos();
                    // A pos beyond the category list is ignored, so a list that changed under the
                    // scroll cannot index past cateList.
                    if (id < cateList.size()) {
                        rvCate.smoothScrollToPosition(id);
                        // Every flag is cleared before one is set, so a single category stays
                        // checked; notifications pass the item as payload.
                        for (int i = 0; i < cateList.size(); i++) {
                            cateList.get(i).setCheck(false);
                            cateAdapter.notifyItemChanged(i, cateList.get(i));
                        }
                        cateList.get(id).setCheck(true);
                        cateAdapter.notifyItemChanged(id, cateList.get(id));
                    }
                }
            }
        });
        //菜品分类列表
        rvCate.setLayoutManager(new LinearLayoutManager(this));
        cateAdapter = new TableDishCateAdapter(this);
        rvCate.setAdapter(cateAdapter);
        //点击监听
        cateAdapter.setOnItemClickListener((view, position) -> {
            // Tapping the category that is already checked does nothing; otherwise it becomes the
            // only checked one and the dish list jumps to its first dish.
            if (!cateList.get(position).isCheck()) {
                for (int i = 0; i < cateList.size(); i++) {
                    cateList.get(i).setCheck(false);
                    cateAdapter.notifyItemChanged(i, cateList.get(i));
                }
                cateList.get(position).setCheck(true);
                cateAdapter.notifyItemChanged(position, cateList.get(position));

                LinearLayoutManager llManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (llManager == null) return;
                //前面各分类菜品数之和即该分类首个菜品的位置
                int scrollHeight = 0;
                for (int i = 0; i < position; i++) {
                    scrollHeight = scrollHeight + cateList.get(i).getGoodsList().size();
                }
                if (position < dataList.size()) {
                    llManager.scrollToPositionWithOffset(scrollHeight, 0);
                }
            }
        });
        //菜品列表
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new TableDishAdapter(this);
        recyclerView.setAdapter(mAdapter);
        //点击监听
        mAdapter.setListener(new TableDishAdapter.MyListener() {
            @Override
            public void onSpecsClick(View v, int pos) {
                // Opens nothing yet; the dish detail is fetched first and the spec dialog opens
                // from getDishInfo's success.
                getDishInfo(dataList.get(pos).getGoodsId(), pos);
            }

            @Override
            public void onSubClick(View v, int pos) {
                // With a minimum order above 0 and the cart holding exactly that minimum, one tap
                // drops the count to 0 instead of below the minimum; otherwise it falls by 1. E.g.
                // minimum 3: count 3 gives 0, count 5 gives 4.
                double minC = dataList.get(pos).getMinOrderVolume(), s = dataList.get(pos).getCartCount(), count;
                if (minC > 0 && s == minC) {
                    count = 0;
                } else {
                    count = s - 1;
                }
                // Only the new target count is sent; local counts change in postDishCount's
                // success, not here.
                postDishCount(dataList.get(pos).getGoodsId(), count, pos);
            }

            @Override
            public void onAddClick(View v, int pos) {
                double minC = dataList.get(pos).getMinOrderVolume(), s = dataList.get(pos).getCartCount(), count;
                // Adding from 0 jumps straight to the minimum when one is set, e.g. minimum 3
                // gives 3; otherwise, or from any nonzero count, it adds 1.
                if (minC > 0 && s == 0) {
                    count = minC;
                } else {
                    count = s + 1;
                }
                postDishCount(dataList.get(pos).getGoodsId(), count, pos);
            }
        });

        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新列表
            getTableDish();
        });
        //禁用上拉加载
        smartRefreshLayout.setEnableLoadMore(false);
    }

    /**
     * 合计数量、价格
     */
    private void getCartCount() {
        // Sums local counts and count × sale price over dataList; e.g. 2 dishes at 12.5 and 1 at 8
        // give count 3.0 and price 33.0.
        double count = 0, price = 0;
        for (int i = 0; i < dataList.size(); i++) {
            count = count + dataList.get(i).getCartCount();
            price = price + dataList.get(i).getCartCount() * dataList.get(i).getGoodsSalePrice();
        }
        if (count > 0) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(String.valueOf(count));
        } else {
            tvCount.setVisibility(View.GONE);
        }
        //总价
        tvPrice.setText(DFUtils.getNum2(price));
    }

    /**
     * 菜品规格弹窗
     */
    private void showDialogDishSpecs(DishInfoData data, int pos) {
        // The dialog reports the quantity it added, which is added to the dish's current count
        // rather than replacing it.
        TableDishAddDialog.showDialog(TAG, tableId, data, (count) -> {
            //更新菜品数量
            dataList.get(pos).setCartCount(dataList.get(pos).getCartCount() + count);
            mAdapter.notifyItemChanged(pos, dataList.get(pos));
            for (int i = 0; i < cateList.size(); i++) {
                // The dish's category is found by class id and the dish within it by goods id, and
                // that category row is redrawn; then the server totals are fetched.
                if (dataList.get(pos).getClassId() == cateList.get(i).getClassID()) {
                    for (int j = 0; j < cateList.get(i).getGoodsList().size(); j++) {
                        if (data.getGoodsId() == cateList.get(i).getGoodsList().get(j).getGoodsId()) {
                            cateList.get(i).getGoodsList().get(j).setCartCount(dataList.get(pos).getCartCount());
                            cateAdapter.notifyItemChanged(i, cateList.get(i));
                        }
                    }
                }
            }
            //更新购物车
            getTableCartInfo(0);
        });
    }

    /**
     * 购物车弹窗
     */
    private void showDialogCart() {
        // With no cart cached yet, this only loads it for the bottom bar; the dialog stays shut.
        if (data == null) {
            getTableCartInfo(0);
            return;
        }
        // The dialog gets the cached cart plus table id and serial number; the submit screen's
        // result comes back in onActivityResult under request code 19.
        TableCartDialog.showDialog(TAG, data, tableId, serialNumber, new TableCartDialog.MyListener() {
            @Override
            public void onConfirmClick() {
                //提交订单
                startActivityForResult(new Intent(TAG, TableSubmitActivity.class)
                        .putExtra("id", tableId)
                        .putExtra("tableName", tableName)
                        .putExtra("serialNumber", serialNumber)
                        .putExtra("count", count), 19);
            }

            @Override
            public void onCountClick(int id, double count) {
                //更新购物车菜品数量
                int classId = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getGoodsId() == id) {
                        classId = dataList.get(i).getClassId();
                        // Sets, not adds, the count chosen in the cart dialog on each dish with
                        // this id, then mirrors it in its category's goods list.
                        dataList.get(i).setCartCount(count);
                        mAdapter.notifyItemChanged(i, dataList.get(i));
                    }
                }
                for (int i = 0; i < cateList.size(); i++) {
                    if (classId == cateList.get(i).getClassID()) {
                        for (int j = 0; j < cateList.get(i).getGoodsList().size(); j++) {
                            if (id == cateList.get(i).getGoodsList().get(j).getGoodsId()) {
                                cateList.get(i).getGoodsList().get(j).setCartCount(count);
                                cateAdapter.notifyItemChanged(i, cateList.get(i));
                            }
                        }
                    }
                }
                //更新购物车
                getTableCartInfo(0);
            }

            @Override
            public void onClearClick() {
                //清空购物车
                IAlertDialog.showDialog(TAG, "确认清空购物车？", "确认", (dialogInterface, i) -> {
                    //清空提交
                    postCartClear();
                });
            }
        });
    }

    /**************************************************   网络请求   **************************************************/

    /**
     * 桌台菜品列表
     */
    private void getTableDish() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("serialNumber", serialNumber);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableGoods(), map, TableCateDishData.class, new RequestListener<TableCateDishData>() {
            @Override
            public void success(TableCateDishData data) {
                // Both callbacks hide the dialog and end the pull-to-refresh, so neither stays on
                // after success or failure.
                hideDialog();
                smartRefreshLayout.finishRefresh();
                // The lists are rebuilt from scratch: categories replaced and the first one
                // checked, then each dish tagged with its category index (read by the scroll
                // listener), its category name, and a flag true only for the first dish in its
                // category.
                cateList.clear();
                cateList.addAll(data.getGoodsListDtos());
                if (cateList.size() > 0) {
                    cateList.get(0).setCheck(true);
                }
                cateAdapter.setDataList(cateList);
                //添加list
                dataList.clear();
                for (int i = 0; i < cateList.size(); i++) {
                    for (int j = 0; j < cateList.get(i).getGoodsList().size(); j++) {
                        cateList.get(i).getGoodsList().get(j).setPos(i);
                        cateList.get(i).getGoodsList().get(j).setClassName(cateList.get(i).getClassName());
                        cateList.get(i).getGoodsList().get(j).setShowCate(j == 0);
                    }
                    dataList.addAll(cateList.get(i).getGoodsList());
                }
                // An empty result hides the list and shows the empty view instead.
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
                //获取购物车信息
                getTableCartInfo(0);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * 菜品详情
     */
    private void getDishInfo(int id, int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", id);
        // The goods id is sent with enableStatus 1; on error the server message is shown and no
        // dialog opens.
        map.put("enableStatus", 1);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueGoodsInfo(), map, DishInfoData.class, new RequestListener<DishInfoData>() {
            @Override
            public void success(DishInfoData data) {
                hideDialog();
                showDialogDishSpecs(data, position);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 点击加减更新数量
     */
    private void postDishCount(int id, double count, int position) {
        // The server is updated first; local counts change only on success, so a failed request
        // leaves the shown count unchanged.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("goodsId", id);
        map.put("goodsCount", count);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartEdit(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                //更新菜品数量
                dataList.get(position).setCartCount(count);
                mAdapter.notifyItemChanged(position, dataList.get(position));
                for (int i = 0; i < cateList.size(); i++) {
                    if (dataList.get(position).getClassId() == cateList.get(i).getClassID()) {
                        for (int j = 0; j < cateList.get(i).getGoodsList().size(); j++) {
                            if (id == cateList.get(i).getGoodsList().get(j).getGoodsId()) {
                                cateList.get(i).getGoodsList().get(j).setCartCount(count);
                                cateAdapter.notifyItemChanged(i, cateList.get(i));
                            }
                        }
                    }
                }
                //更新购物车信息
                getTableCartInfo(0);
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }

    /**
     * 获取购物车信息
     */
    public void getTableCartInfo(int type) {
        // Unlike the other requests, this one neither shows nor hides the loading dialog.
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("serialNumber", serialNumber);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartInfo(), map, TableCartData.class, new RequestListener<TableCartData>() {
            @Override
            public void success(TableCartData data) {
                // Cached before the type check, so even a type 0 call fills data and later cart
                // clicks show the dialog without fetching.
                TAG.data = data;
                // Type 0 only refreshes the count and total in the bottom bar. Any other type opens
                // the cart dialog with the fresh data, unless the result is null.
                if (type == 0 && data != null) {
                    double count = data.getCartCount();
                    //合计数量、价格
                    if (count > 0) {
                        tvCount.setVisibility(View.VISIBLE);
                        // Count and total come from the server response, not from local sums,
                        // formatted by getNum4 and getNum2 respectively.
                        tvCount.setText(DFUtils.getNum4(count));
                    } else {
                        tvCount.setVisibility(View.GONE);
                    }
                    //总价
                    tvPrice.setText(DFUtils.getNum2(data.getTotalMoney()));
                } else if (data != null) {
                    showDialogCart();
                }
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * 清空购物车
     */
    private void postCartClear() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("serialNumber", serialNumber);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartClear(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                // The server's reply text is shown, then local counts are zeroed in both lists
                // before the totals are fetched again.
                showMessage(s);
                //清空列表菜品
                for (int i = 0; i < dataList.size(); i++) {
                    //判断数量不为0清空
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
                    cateAdapter.notifyItemChanged(i, cateList.get(i));
                }
                //更新购物车信息
                getTableCartInfo(0);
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
        // A null result Intent is ignored, so the submit screen must return an Intent for this
        // screen to close; resultCode itself is not checked.
        if (data == null) return;
        if (requestCode == 19) {
            // Passes result code 19 back with an empty Intent and finishes, so the screen that
            // opened this one also learns the order was submitted.
            setResult(19, new Intent());
            finish();
        }
    }
}
