/*
 * Lets the user turn tag groups on and off and edit their entries for a dish, then saves the whole
 * dish with those tags. The dish fields arrive as Intent extras in initViews. getSpecsList loads
 * the tag groups into dataList, which the adapter shows. Taps change dataList in place, through
 * DishSpecsDialog for adding and editing entries and IAlertDialog for confirming deletes. On save,
 * onViewClicked flattens every entry of every group into a list of maps, and postDishEdit sends it
 * with the Intent fields. On success the activity returns result code 18 and finishes.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.activity;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.adapter.DishSpecsSelectAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishSpecsData;
import cn.bl.mobile.buyhoostore.ui.catering.dish.dialog.DishSpecsDialog;
import cn.bl.mobile.buyhoostore.ui.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标签选择
 * */
public class DishSpecsSelectActivity extends BaseActivity {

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
    /**
     * The adapter's callbacks report a row position, and every handler here uses it as an index
     * into dataList, so the adapter and dataList must hold the rows in the same order.
     */
    private DishSpecsSelectAdapter mAdapter;
    private List<DishSpecsData> dataList = new ArrayList<>();

    /**
     * 保存参数
     * */
    private int id;
    /**
     * Each of these is read once from the Intent in initViews and sent as a body field in
     * postDishEdit.
     */
    private String img;
    private String name;
    private String groupId;
    private int chengType;
    private String unitId;
    private String unitName;
    private double salePrice;
    private double startOrder;
    private String goodsType;
    private double goodsStock;
    private double inPrice;
    private double packFee;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    public void initViews() {
        tvTitle.setText("标签选择");
        tvAdd.setText("保存菜品");

        // An id of 0, which is also the value when the extra is missing, means a new dish:
        // getSpecsList and postDishEdit both use it to choose between the add and edit endpoints.
        id = getIntent().getIntExtra("id", 0);
        img = getIntent().getStringExtra("img");
        name = getIntent().getStringExtra("name");
        groupId = getIntent().getStringExtra("groupId");
        chengType = getIntent().getIntExtra("chengType", 0);
        unitId = getIntent().getStringExtra("unitId");
        unitName = getIntent().getStringExtra("unitName");
        salePrice = getIntent().getDoubleExtra("salePrice", 0);
        startOrder = getIntent().getDoubleExtra("startOrder", 0);
        goodsType = getIntent().getStringExtra("goodsType");
        goodsStock = getIntent().getDoubleExtra("goodsStock", 0);
        // The default here is the field's own value, which is still 0.0 because nothing has
        // assigned it yet.
        inPrice = getIntent().getDoubleExtra("inPrice", inPrice);
        packFee = getIntent().getDoubleExtra("packFee", 0);

        // This creates mAdapter, which the callback in getSpecsList uses when results arrive.
        setAdapter();
    }

    @Override
    public void initData() {
        getSpecsList();
    }

    @OnClick({R.id.ivBack, R.id.tvAdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvAdd:
                //标签提交
                List<Map<String, Object>> array = new ArrayList<>();
                // Builds one map per detail entry rather than one per group. For example, a group
                // with three entries and a group with none give three maps, all from the first
                // group. An exception stops the loop, and the maps added so far are still sent.
                try {
                    for (int i = 0; i < dataList.size(); i++) {
                        //首先判断是否有标签数据
                        if (dataList.get(i).getSpecsDetailList() != null) {
                            for (int j = 0; j < dataList.get(i).getSpecsDetailList().size(); j++) {
                                //开始遍历并加入到数组中
                                Map<String, Object> goodsSpecsId = new HashMap<>();
                                goodsSpecsId.put("goodsSpecsId", dataList.get(i).getId());
                                goodsSpecsId.put("specsName", dataList.get(i).getSpecsDetailList().get(j).getSpecsName());
                                // A price goes with each entry only when its group's selectPrice
                                // is 2; otherwise the map has no goodsSpecsPrice key.
                                if (dataList.get(i).getSelectPrice() == 2) {
                                    goodsSpecsId.put("goodsSpecsPrice", dataList.get(i).getSpecsDetailList().get(j).getGoodsSpecsPrice());
                                }
                                goodsSpecsId.put("isDefault", dataList.get(i).getSpecsDetailList().get(j).getIsDefault());
                                // enableStatus belongs to the group, so every entry of a group
                                // carries the same value.
                                goodsSpecsId.put("enableStatus", dataList.get(i).getEnableStatus());

                                array.add(goodsSpecsId);
                            }
                        }
                    }
                } catch (Exception e) {
                }

                // The no-argument Handler posts to the current thread's Looper, here the UI thread
                // of the click, so the submit runs there after 200 ms. array is captured as it was
                // built above.
                new Handler().postDelayed(() -> {
                    Log.e(tag, "array = " + array);
                    //提交菜品
                    postDishEdit(array);
                }, 200);
                break;
        }
    }

    /**
     * 设置adapter
     * */
    private void setAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DishSpecsSelectAdapter(this);
        recyclerView.setAdapter(mAdapter);

        // With refresh and load-more both off, the list is loaded only by the getSpecsList call in
        // initData.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        mAdapter.setListener(new DishSpecsSelectAdapter.MyListener() {

            @Override
            public void onEnableClick(View view, int position) {
                // The group's class id decides what a tap does. Class 1 just flips enableStatus.
                // Classes 2 and 3 act like radio groups within their class: turning one on turns
                // off any other enabled group of the same class, and turning an enabled one off
                // leaves none on. Any other class id does nothing. For example, with A(class 2,
                // on), B(class 2, off) and C(class 3, on), tapping B turns B on and A off and
                // leaves C on.
                switch (dataList.get(position).getSpecsClassId()) {
                    case 1:
                        if (dataList.get(position).getEnableStatus() == 0) {
                            dataList.get(position).setEnableStatus(1);
                        } else {
                            dataList.get(position).setEnableStatus(0);
                        }
                        mAdapter.notifyItemChanged(position, dataList.get(position));
                        break;
                    case 2:
                        if (dataList.get(position).getEnableStatus() == 1) {
                            //选中状态，取消
                            dataList.get(position).setEnableStatus(0);
                        } else {
                            //未选中状态，按钮放开，其余按钮状态变为未选中
                            dataList.get(position).setEnableStatus(1);
                            // Each row switched off here gets its own notifyItemChanged, and the
                            // tapped row is refreshed after the branch.
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).getEnableStatus() == 1
                                        && i != position
                                        && dataList.get(i).getSpecsClassId() == 2) {
                                    dataList.get(i).setEnableStatus(0);
                                    mAdapter.notifyItemChanged(i, dataList.get(i));
                                }
                            }
                        }
                        mAdapter.notifyItemChanged(position, dataList.get(position));
                        break;
                    case 3:
                        if (dataList.get(position).getEnableStatus() == 1) {
                            //选中状态，取消
                            dataList.get(position).setEnableStatus(0);
                        } else {
                            //未选中状态，按钮放开，同类其余按钮状态变为未选中
                            dataList.get(position).setEnableStatus(1);
                            for (int i = 0; i < dataList.size(); i++) {
                                if (i != position
                                        && dataList.get(i).getEnableStatus() == 1
                                        && dataList.get(i).getSpecsClassId() == 3) {
                                    dataList.get(i).setEnableStatus(0);
                                    mAdapter.notifyItemChanged(i, dataList.get(i));
                                }
                            }
                        }
                        mAdapter.notifyItemChanged(position, dataList.get(position));
                        break;
                }
            }

            @Override
            public void onAddClick(View view, int position) {
                // Opens the dialog with dialogType 0 and empty values: no name, price 0 and not
                // default. linPosition is -1 because no entry exists yet, and the type-0 path in
                // onClick never reads it.
                showDialogSpecs(0, dataList.get(position).getSelectPrice(),
                        "", 0,
                        0, position, -1);
            }

            @Override
            public void onEditClick(View view, int position, int linPosition) {
                // Opens the dialog with dialogType 1, prefilled from the entry at linPosition in
                // this group, so onClick can overwrite that same entry.
                showDialogSpecs(1, dataList.get(position).getSelectPrice(),
                        dataList.get(position).getSpecsDetailList().get(linPosition).getSpecsName(),
                        dataList.get(position).getSpecsDetailList().get(linPosition).getGoodsSpecsPrice(),
                        dataList.get(position).getSpecsDetailList().get(linPosition).getIsDefault(),
                        position, linPosition);
            }

            @Override
            public void onDelClick(View view, int position, int linPosition) {
                // The entry is removed only after the user confirms. Only the group's row is
                // refreshed, because entries are shown inside the group row.
                IAlertDialog.showDialog(TAG, "确认删除该标签内容？", "确认", (dialog, which) -> {
                    dataList.get(position).getSpecsDetailList().remove(linPosition);
                    mAdapter.notifyItemChanged(position, dataList.get(position));
                });
            }
        });
    }

    /**
     * 显示弹框
     * */
    private void showDialogSpecs(int dialogType, int selectPrice, String specsName,
                                 double goodsSpecsPrice, int isDefault,
                                 int position, int linPosition) {
        // position and linPosition are captured by the listener, so onClick and onDelClick always
        // act on the group and entry the dialog was opened for.
        DishSpecsDialog.showDialog(this, dialogType, selectPrice, specsName,
                goodsSpecsPrice, isDefault, new DishSpecsDialog.MyListener() {
                    @Override
                    public void onDelClick() {
                        IAlertDialog.showDialog(TAG, "确认删除该标签内容？", "确认", (dialog, which) -> {
                            dataList.get(position).getSpecsDetailList().remove(linPosition);
                            mAdapter.notifyItemChanged(position, dataList.get(position));
                        });
                    }

                    @Override
                    public void onClick(int type, String name, double price, int isDefault) {
                        // Clearing every entry's default flag first means a group has at most one
                        // default after each save. For example, with entries [X default, Y],
                        // editing Y as default sets both to 0, and then the edit path sets Y back
                        // to 1.
                        if (isDefault == 1) {
                            //如果新添加的为默认属性，old默认属性设置为非默认
                            if (dataList.get(position).getSpecsDetailList() != null) {
                                for (int i = 0; i < dataList.get(position).getSpecsDetailList().size(); i++) {
                                    dataList.get(position).getSpecsDetailList().get(i).setIsDefault(0);
                                }
                            }
                        }
                        // A type of 0 appends a new entry. Any other type overwrites the entry at
                        // linPosition.
                        if (type == 0) {
                            // A group with no entries yet has a null list, so one is created to
                            // hold the first entry.
                            if (dataList.get(position).getSpecsDetailList() == null) {
                                //集合为空，创建、填充
                                List<DishSpecsData.SpecsDetailListBean> list = new ArrayList<>();
                                list.add(new DishSpecsData.SpecsDetailListBean(name, price, isDefault));
                                dataList.get(position).setSpecsDetailList(list);
                            } else {
                                //集合不为空，直接填充
                                dataList.get(position).getSpecsDetailList()
                                        .add(new DishSpecsData.SpecsDetailListBean(name, price, isDefault));
                            }
                        } else {
                            dataList.get(position).getSpecsDetailList().get(linPosition).setSpecsName(name);
                            dataList.get(position).getSpecsDetailList().get(linPosition).setGoodsSpecsPrice(price);
                            dataList.get(position).getSpecsDetailList().get(linPosition).setIsDefault(isDefault);
                        }
                        mAdapter.notifyItemChanged(position, dataList.get(position));
                    }
                });
    }

    /**
     * 标签列表
     * */
    private void getSpecsList() {
        // Both callbacks call hideDialog, so the loading dialog is closed whether the request
        // succeeds or fails.
        showDialog();

        String url = null;
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("shopUnique", getShop_id());

        // A new dish loads the shop's tag list. An existing dish sends goodsId so that it gets
        // that dish's tags.
        if (id == 0) {
            //添加菜品
            url = ZURL.getBarbecueGoodsSpecsList();
        } else {
            //编辑菜品
            url = ZURL.getBarbecueGoodsSpecsById();
            paramsMap.put("goodsId", id);
        }

        RXHttpUtil.requestByBodyPostAsResponseList(this, url, paramsMap,
                DishSpecsData.class, new RequestListListener<DishSpecsData>() {
                    @Override
                    public void onResult(List<DishSpecsData> resultList) {
                        hideDialog();
                        // The results replace the list instead of adding to it. An empty result
                        // hides the list and shows linEmpty.
                        dataList.clear();
                        dataList.addAll(resultList);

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
                        // On failure nothing is cleared. Rows that were already loaded stay
                        // visible, and the empty view appears only if there were none.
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
     * 添加菜品或者修改菜品
     * */
    private void postDishEdit(List<Map<String, Object>> array) {
        showDialog();

        String url = null;
        Map<String, Object> paramsMap = new HashMap<>();

        // As in getSpecsList, an id of 0 adds a dish. Editing also sends the id to identify the
        // dish being changed.
        if (id == 0) {
            //添加菜品
            url = ZURL.getBarbecueGoodsAdd();
        } else {
            //编辑菜品
            url = ZURL.getBarbecueGoodsEdit();
            paramsMap.put("id", id);
        }
        paramsMap.put("shopUnique", getShop_id());
        paramsMap.put("goodsImage", img);
        paramsMap.put("goodsName", name);
        paramsMap.put("classId1", groupId);
        paramsMap.put("goodsChengType", chengType);
        paramsMap.put("goodsUnit", unitId);
        paramsMap.put("goodsUnitName", unitName);
        paramsMap.put("goodsSalePrice", salePrice);
        paramsMap.put("minOrderVolume", startOrder);
        paramsMap.put("goodsType", goodsType);
        paramsMap.put("goodsCount", goodsStock);
        paramsMap.put("goodsPurchasePrice", inPrice);
        paramsMap.put("packFee", packFee);
        // shelfState is always sent as 1, whether the dish is being added or edited.
        paramsMap.put("shelfState", 1);
        // array is the flattened entry list built in onViewClicked, one map per entry.
        paramsMap.put("goodsSpecsIdList", array);

        RXHttpUtil.requestByBodyPostAsResponse(this, url, paramsMap,
                String.class, new RequestListener<String>() {
                    @Override
                    public void success(String data) {
                        hideDialog();
                        // The server's reply string is shown to the user as the message.
                        showMessage(data);
                        // The caller receives result code 18 with an empty Intent, so a caller can
                        // tell a successful save apart from backing out.
                        setResult(18, new Intent());
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        hideDialog();
                        // On failure the activity stays open, and the user's edits in dataList are
                        // kept so they can try again.
                        showMessage(msg);
                    }
                });
    }

}
