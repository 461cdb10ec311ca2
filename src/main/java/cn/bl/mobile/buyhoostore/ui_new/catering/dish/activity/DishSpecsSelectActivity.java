/*
 * Lets the user switch tag groups on and off for a dish and edit each group's items, then saves
 * the whole dish with those items. Dish fields arrive as Intent extras in initViews, and initData
 * loads the tag groups into the shared dataList. The adapter's callbacks and DishSpecsDialog edit
 * that list in place, and each change is followed by notifyItemChanged for the touched row.
 * Pressing tvAdd turns dataList into one map per item and, 200 ms later, posts it with the dish
 * fields to the add or edit URL chosen by id. A successful save returns result code 18 and closes
 * the screen.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.dish.activity;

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
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.adapter.DishSpecsSelectAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.bean.DishSpecsData;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.dialog.DishSpecsDialog;
import cn.bl.mobile.buyhoostore.ui_new.dialog.IAlertDialog;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bradanix.commonlibrary.base.BaseActivity2;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListListener;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DishSpecsSelectActivity extends BaseActivity2 {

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
     * Shared by the adapter callbacks, the dialog and both requests. The adapter is handed this
     * same list, so in-place edits show once the row is notified. Each load refills it by clear
     * and addAll.
     */
    private List<DishSpecsData> dataList = new ArrayList<>();

    private DishSpecsSelectAdapter mAdapter;

    //菜品信息传过来的
    private String img; //商品图片
    private String name; //商品名称
    private String groupId; //分组id
    private int chengType;
    /**
     * Zero means a new dish: getSpecsList loads the default groups and postDishEdit posts to the
     * add URL. Any other value loads that dish's groups by goodsId and posts to the edit URL with
     * id.
     */
    private int id;//是否是编辑
    private String unitId;//调出的单位id
    private String unitName;//调出的单位
    private double salePrice;//售价
    private double startOrder;//起订数量
    private String goodsType;//商品类型
    private double goodsStock;//库存
    private double inPrice;//进货价
    private double packFee;//打包费


    @Override
    protected int getLayoutId() {
        return R.layout.layout_list;
    }

    @Override
    public void initViews() {
        tvTitle.setText("标签选择");
        tvAdd.setText("保存菜品");

        // Missing int and double extras fall back to 0, and missing string extras leave the field
        // null, which is then put into the save request's map as null.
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
        inPrice = getIntent().getDoubleExtra("inPrice", inPrice);
        packFee = getIntent().getDoubleExtra("packFee", 0);

        // Needs the bound views, since it sets up recyclerView and smartRefreshLayout and installs
        // the row callbacks that edit dataList.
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
                // Each map is one item of a group: goodsSpecsId and enableStatus come from the
                // group, and specsName and isDefault come from the item. Groups with a null item
                // list add nothing, so a group with two items plus a group with none give two
                // maps.
                List array = new ArrayList();
                try {
                    for (int i = 0; i < dataList.size(); i++) {//大循环
                        if (dataList.get(i).getSpecsDetailList() != null) {//判断里边是否有数据
                            for (int j = 0; j < dataList.get(i).getSpecsDetailList().size(); j++) {
                                Map map = new HashMap();
                                map.put("goodsSpecsId", dataList.get(i).getId());
                                map.put("specsName", dataList.get(i).getSpecsDetailList().get(j).getSpecsName());
                                // The price is sent only when the group's selectPrice is 2; for
                                // any other value the map has no goodsSpecsPrice key.
                                if (dataList.get(i).getSelectPrice() == 2) {
                                    map.put("goodsSpecsPrice", dataList.get(i).getSpecsDetailList().get(j).getGoodsSpecsPrice());
                                }
                                map.put("isDefault", dataList.get(i).getSpecsDetailList().get(j).getIsDefault());//是否默认
                                // Disabled groups are still sent, each item carrying its group's
                                // enableStatus, rather than being left out.
                                map.put("enableStatus", dataList.get(i).getEnableStatus());//启用状态
                                array.add(map);
                            }
                        }
                    }
                } catch (Exception e) {

                }

                // Runs the save 200 ms later on the Looper of the thread creating this Handler,
                // the click's main thread; the Runnable captures the finished array.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        Log.e(tag, "array = " + array);
                        postDishEdit(array);
                    }
                }, 200);
                break;
        }
    }

    //设置数据适配器
    private void setAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new DishSpecsSelectAdapter(this);
        recyclerView.setAdapter(mAdapter);
        // Pull-to-refresh and load-more are both off, so the list changes only through
        // getSpecsList and the callbacks below.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        mAdapter.setListener(new DishSpecsSelectAdapter.MyListener() {

            //点击启用
            @Override
            public void onEnableClick(View view, int position) {
                // specsClassId picks the toggle rule. Class 1 groups switch on and off on their
                // own. In classes 2 and 3, switching a group on switches off every other enabled
                // group of the same class and redraws each changed row. Example: rows 0 and 3 are
                // class 2 and row 0 is on; tapping row 3 turns it on and row 0 off. Other class
                // values change nothing.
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
                            dataList.get(position).setEnableStatus(0);
                        } else {
                            dataList.get(position).setEnableStatus(1);
                            for (int j = 0; j < dataList.size(); j++) {
                                if (dataList.get(j).getEnableStatus() == 1 && j != position && dataList.get(j).getSpecsClassId() == 2) {
                                    dataList.get(j).setEnableStatus(0);
                                    mAdapter.notifyItemChanged(j, dataList.get(j));
                                }
                            }
                        }
                        mAdapter.notifyItemChanged(position, dataList.get(position));
                        break;
                    case 3:
                        if (dataList.get(position).getEnableStatus() == 1) {
                            dataList.get(position).setEnableStatus(0);
                        } else {
                            dataList.get(position).setEnableStatus(1);
                            for (int j = 0; j < dataList.size(); j++) {
                                if (j != position && dataList.get(j).getEnableStatus() == 1 && dataList.get(j).getSpecsClassId() == 3) {
                                    dataList.get(j).setEnableStatus(0);
                                    mAdapter.notifyItemChanged(j, dataList.get(j));
                                }
                            }
                        }
                        mAdapter.notifyItemChanged(position, dataList.get(position));
                        break;
                }

            }

            //点击增加
            @Override
            public void onAddClick(View view, int position) {
                // Opens the dialog in add mode (clickType 0) with an empty name, zero price, not
                // default, and item index -1.
                showDialogSpecs(0, dataList.get(position).getSelectPrice(), "", 0, 0, position, -1);
            }

            //点击编辑
            @Override
            public void onEditClick(View view, int position, int position1) {
                // Opens the dialog in edit mode (clickType 1) filled from item position1 of group
                // position, so saving writes back to that same item.
                showDialogSpecs(1, dataList.get(position).getSelectPrice(),
                        dataList.get(position).getSpecsDetailList().get(position1).getSpecsName(),
                        dataList.get(position).getSpecsDetailList().get(position1).getGoodsSpecsPrice(),
                        dataList.get(position).getSpecsDetailList().get(position1).getIsDefault(),
                        position, position1);
            }

            //点击删除
            @Override
            public void onDelClick(View view, int position, int position1) {
                IAlertDialog.showDialog(TAG, "确认删除该标签内容？", "确认", (dialog, which) -> {
                    // The item is removed only after the user confirms, and then the whole group
                    // row is redrawn.
                    dataList.get(position).getSpecsDetailList().remove(position1);
                    mAdapter.notifyItemChanged(position, dataList.get(position));
                });
            }
        });
    }

    //添加弹窗
    private void showDialogSpecs(int clickType, int selectPrice, String specName, double specPrice, int isDefault, int position, int position1) {
        //判断是编辑还是新增
        DishSpecsDialog.showDialog(this, clickType, selectPrice, specName, specPrice, isDefault, new DishSpecsDialog.MyListener() {
            @Override
            public void onDelClick() {
                IAlertDialog.showDialog(TAG, "确认删除该标签内容？", "确认", (dialog, which) -> {
                    dataList.get(position).getSpecsDetailList().remove(position1);
                    mAdapter.notifyItemChanged(position, dataList.get(position));
                });
            }

            @Override
            public void onClick(int type, String specsName, double specsPrice, int isDefault) {
                //处理默认规格或者辅助属性
                if (isDefault == 1) {//选择默认，需要处理
                    if (dataList.get(position).getSpecsDetailList() != null) {
                        for (int i = 0; i < dataList.get(position).getSpecsDetailList().size(); i++) {
                            dataList.get(position).getSpecsDetailList().get(i).setIsDefault(0);
                        }
                    }
                }
                if (type == 0) {//代表新增
                    // A group can arrive with a null item list; the first add creates it with the
                    // new item.
                    if (dataList.get(position).getSpecsDetailList() == null) {
                        List<DishSpecsData.SpecsDetailListBean> specsDetailListBeans = new ArrayList<>();
                        DishSpecsData.SpecsDetailListBean bean = new DishSpecsData.SpecsDetailListBean(specsName, specsPrice, isDefault);
                        specsDetailListBeans.add(bean);
                        dataList.get(position).setSpecsDetailList(specsDetailListBeans);
                    } else {
                        DishSpecsData.SpecsDetailListBean bean = new DishSpecsData.SpecsDetailListBean(specsName, specsPrice, isDefault);
                        dataList.get(position).getSpecsDetailList().add(bean);
                    }
                } else {
                    // Edit mode overwrites the item at position1 in place instead of adding one.
                    dataList.get(position).getSpecsDetailList().get(position1).setSpecsName(specsName);
                    dataList.get(position).getSpecsDetailList().get(position1).setGoodsSpecsPrice(specsPrice);
                    dataList.get(position).getSpecsDetailList().get(position1).setIsDefault(isDefault);
                }

                // One notify for the group row covers the new or changed item and any isDefault
                // flags cleared above.
                mAdapter.notifyItemChanged(position, dataList.get(position));
            }
        });
    }

    //获取默认的规格
    private void getSpecsList() {
        // The loading dialog opened here is closed in both callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        String url;
        if (id == 0) {
            url = ZURL.getBarbecueGoodsSpecsList();
        } else {
            url = ZURL.getBarbecueGoodsSpecsById();
            map.put("goodsId", id);
        }
        RXHttpUtil.requestByBodyPostAsResponseList(this, url, map, DishSpecsData.class, new RequestListListener<DishSpecsData>() {

            @Override
            public void onResult(List<DishSpecsData> result) {
                hideDialog();
                // The list is replaced, not appended to, so reloading does not repeat groups. An
                // empty result shows linEmpty instead of the list.
                dataList.clear();
                dataList.addAll(result);
                if (dataList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                    // The adapter is handed the list only when it has entries.
                    mAdapter.setDataList(dataList);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                // On failure any groups already loaded stay on screen; with none, the empty view
                // shows.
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

    private void postDishEdit(List list) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url;
        if (id == 0) {
            url = ZURL.getBarbecueGoodsAdd();
        } else {
            url = ZURL.getBarbecueGoodsEdit();
            map.put("id", id);
        }
        map.put("shopUnique", getShop_id());
        map.put("goodsImage", img);
        map.put("goodsName", name);
        map.put("classId1", groupId);
        map.put("goodsChengType", chengType);
        map.put("goodsUnit", unitId);
        map.put("goodsUnitName", unitName);
        map.put("goodsSalePrice", salePrice);
        map.put("minOrderVolume", startOrder);
        map.put("goodsType", goodsType);
        map.put("goodsCount", goodsStock);
        map.put("goodsPurchasePrice", inPrice);
        map.put("packFee", packFee);
        // shelfState is sent as 1 on every add and edit.
        map.put("shelfState", 1);
        // The per-item maps built when tvAdd was pressed.
        map.put("goodsSpecsIdList", list);
        RXHttpUtil.requestByBodyPostAsResponse(this, url, map, String.class, new RequestListener<String>() {
            @Override
            public void success(String data) {
                hideDialog();
                showMessage(data);
                // Returns result code 18 with an empty Intent and closes the screen; on error the
                // screen stays open and shows msg.
                setResult(18, new Intent());
                finish();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                showMessage(msg);
            }
        });
    }
}
