/*
 * Lets the user choose specs and a quantity for one dish at a table, then adds that dish to the
 * table's cart on the server. showDialog puts the table id, dish data and listener in static
 * fields before it builds the dialog, because the constructor calls setUI, which reads them.
 * Selections are kept as check flags and per-item counts on the DishSpecsData objects in dataList,
 * and the quantity is kept in cartCount. After each change, getCartCount, getSpecs and getTotal
 * run in that order and refresh the stepper, the spec summary and the price. Submitting checks the
 * required groups, builds one map per chosen item and, after 400 ms, posts them with the quantity.
 * On success the listener gets the quantity.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import com.bradanix.commonlibrary.utils.StringUtils;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.bean.DishInfoData;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.bean.DishSpecsData;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.adapter.TableDishSpecsAdapter;
import cn.bl.mobile.buyhoostore.ui_new.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加菜对话框
 */
public class TableDishAddDialog extends BaseDialog {

    @BindView(R.id.ivDialogImg)
    ImageView ivImg;
    @BindView(R.id.tvDialogName)
    TextView tvName;
    @BindView(R.id.rvDialogSpecs)
    RecyclerView rvSpecs;
    @BindView(R.id.tvDialogSpecs)
    TextView tvSpecs;
    @BindView(R.id.tvDialogTotal)
    TextView tvTotal;
    @BindView(R.id.linDialogAdd)
    LinearLayout linAdd;
    @BindView(R.id.tvDialogCount)
    TextView tvCount;
    @BindView(R.id.ivDialogCart)
    ImageView ivCart;

    private TableDishSpecsAdapter mAdapter;
    private List<DishSpecsData> dataList = new ArrayList<>();
    /**
     * These three are static and are shared by every instance. Each showDialog call overwrites
     * them, so they always hold the values of the most recent call.
     */
    private static DishInfoData data;
    private static int tableId;
    private static MyListener listener;
    /**
     * Minimum order volume taken from the dish. When it is above 0, the quantity jumps straight
     * between 0 and this value instead of passing through the values in between.
     */
    private double startOrder;
    private double cartCount;
    private double salePrice;
    private int goodsId;
    private boolean isSpecs;

    /**
     * The assignments must come before the constructor runs, because the constructor reads data
     * through setUI.
     */
    public static void showDialog(Context context, int tableId, DishInfoData data, MyListener listener) {
        TableDishAddDialog.tableId = tableId;
        TableDishAddDialog.data = data;
        TableDishAddDialog.listener = listener;
        TableDishAddDialog dialog = new TableDishAddDialog(context);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public TableDishAddDialog(Context context) {
        super(context, R.style.dialog_style);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_table_dish_add);
        ButterKnife.bind(this);
        setAdapter();
        setUI();
    }

    @OnClick({R.id.ivDialogAdd, R.id.tvDialogCart, R.id.ivDialogCart, R.id.ivDialogSub, R.id.ivDialogClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // With a minimum of 3, a count of 3 drops to 0 and a count of 5 drops to 4. Without a
            // minimum, the count simply goes down by 1.
            case R.id.ivDialogSub:
                if (startOrder > 0) {
                    if (cartCount == startOrder) {
                        cartCount = 0;
                    } else {
                        cartCount--;
                    }
                } else {
                    cartCount--;
                }
                getCartCount();
                break;
            case R.id.ivDialogClose:
                dismiss();
                break;
            // With a minimum of 3, a count of 0 jumps to 3 and a count of 3 rises to 4. The cart
            // icon and the plus button share this path.
            case R.id.ivDialogAdd:
            case R.id.ivDialogCart:
                if (startOrder > 0) {
                    if (cartCount == 0) {
                        cartCount = startOrder;
                    } else {
                        cartCount++;
                    }
                } else {
                    cartCount++;
                }
                getCartCount();
                break;
            // Submit is refused while the quantity is below 1.
            case R.id.tvDialogCart:
                if (cartCount < 1) {
                    showMessage("请选择数量");
                    return;
                }
                getSpecsArray();
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Each callback changes the spec objects in dataList directly, refreshes only that group's row
     * by passing the group as payload, and then rebuilds the summary and total through getSpecs.
     */
    private void setAdapter() {
        rvSpecs.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TableDishSpecsAdapter(getContext());
        rvSpecs.setAdapter(mAdapter);
        mAdapter.setListener(new TableDishSpecsAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int guidePosition, int itemPosition) {

                Log.e(tag, "name = " + dataList.get(guidePosition).getSpecsDetailList().get(itemPosition).getSpecsName());

                // A selectType of 2 toggles the item. Any other value acts as single choice:
                // tapping an already checked item changes nothing, and otherwise the whole group
                // is cleared before the tapped item is checked.
                if (dataList.get(guidePosition).getSelectType() == 2) {
                    //多选
                    dataList.get(guidePosition).getSpecsDetailList().get(itemPosition).setCheck(!dataList.get(guidePosition).getSpecsDetailList().get(itemPosition).isCheck());
                    mAdapter.notifyItemChanged(guidePosition, dataList.get(guidePosition));
                } else {
                    //单选
                    if (dataList.get(guidePosition).getSpecsDetailList().get(itemPosition).isCheck()) {
                        //已经选择的不能再选择了

                    } else {
                        for (int i = 0; i < dataList.get(guidePosition).getSpecsDetailList().size(); i++) {
                            dataList.get(guidePosition).getSpecsDetailList().get(i).setCheck(false);
                        }
                        dataList.get(guidePosition).getSpecsDetailList().get(itemPosition).setCheck(true);
                        mAdapter.notifyItemChanged(guidePosition, dataList.get(guidePosition));
                    }
                }
                getSpecs();
            }

            @Override
            public void onSubClick(View view, int guidePosition, int itemPosition) {
                // The plus and minus counters change per-item counts. getSpecs, getTotal and
                // getSpecsArray read these counts only for add-on groups, whose specsClassId is 3.
                int count = dataList.get(guidePosition).getSpecsDetailList().get(itemPosition).getCartCount();
                count--;
                dataList.get(guidePosition).getSpecsDetailList().get(itemPosition).setCartCount(count);
                mAdapter.notifyItemChanged(guidePosition, dataList.get(guidePosition));
                getSpecs();
            }

            @Override
            public void onAddClick(View view, int guidePosition, int itemPosition) {
                int count = dataList.get(guidePosition).getSpecsDetailList().get(itemPosition).getCartCount();
                count++;
                dataList.get(guidePosition).getSpecsDetailList().get(itemPosition).setCartCount(count);
                mAdapter.notifyItemChanged(guidePosition, dataList.get(guidePosition));
                getSpecs();
            }
        });
    }

    private void setUI() {
        // If data is null, the dialog keeps an empty list and a quantity of 0, and none of the
        // views are filled in.
        if (data == null) {
            return;
        }
        goodsId = data.getGoodsId();
        startOrder = data.getMinOrderVolume();
        salePrice = data.getGoodsSalePrice();
        Glide.with(getContext()).load(StringUtils.handledImgUrl(data.getGoodsImage())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivImg);

        tvName.setText(data.getGoodsName());

        dataList.clear();
        dataList.addAll(data.getSpecsList());
        // Each required group that is not an add-on group and has at least one item gets one item
        // pre-checked. The loop does not break, so the last item with isDefault == 1 wins. If no
        // item has that flag, the first item is checked.
        for (int g = 0; g < dataList.size(); g++) {
            //只有必选才默认选中，否则默认不选中
            //加料的也默认不选中
            if (dataList.get(g).getSelectRequired() == 1 && dataList.get(g).getSpecsClassId() != 3 && dataList.get(g).getSpecsDetailList().size() > 0) {
                int position = -1;
                for (int s = 0; s < dataList.get(g).getSpecsDetailList().size(); s++) {
                    if (dataList.get(g).getSpecsDetailList().get(s).getIsDefault() == 1) {
                        position = s;
                    }
                }
                if (position == -1) {
                    dataList.get(g).getSpecsDetailList().get(0).setCheck(true);
                } else {
                    dataList.get(g).getSpecsDetailList().get(position).setCheck(true);
                }
            }
        }
        mAdapter.setDataList(dataList);

        // The starting quantity is the minimum order volume when one is set, and 1 otherwise.
        if (startOrder > 0) {
            cartCount = startOrder;
        } else {
            cartCount = 1;
        }
        getCartCount();
    }

    /**
     * Shows the quantity stepper when the count is positive, and otherwise shows only the cart
     * icon. In both cases it goes on to refresh the summary and the total.
     */
    private void getCartCount() {
        if (cartCount > 0) {
            linAdd.setVisibility(View.VISIBLE);
            ivCart.setVisibility(View.GONE);
            tvCount.setText(DFUtils.getNum4(cartCount));
        } else {
            linAdd.setVisibility(View.GONE);
            ivCart.setVisibility(View.VISIBLE);
        }
        getSpecs();
    }

    /**
     * Joins entries with ";" in the form "group:item". Add-on items appear only when their count
     * is above 0, with "x" and the count appended. For example, a checked item Large in group Size
     * plus 2 of Egg in group Topping gives "Size:Large;Topping:Eggx2".
     */
    private void getSpecs() {
        String name = "";
        for (int g = 0; g < dataList.size(); g++) {
            for (int s = 0; s < dataList.get(g).getSpecsDetailList().size(); s++) {

                if (dataList.get(g).getSpecsClassId() == 3) {
                    if (dataList.get(g).getSpecsDetailList().get(s).getCartCount() > 0) {
                        if (TextUtils.isEmpty(name)) {
                            name = dataList.get(g).getSpecsNameShop() + ":" + dataList.get(g).getSpecsDetailList().get(s).getSpecsName() + "x" + dataList.get(g).getSpecsDetailList().get(s).getCartCount();
                        } else {
                            name += ";" + dataList.get(g).getSpecsNameShop() + ":" + dataList.get(g).getSpecsDetailList().get(s).getSpecsName() + "x" + dataList.get(g).getSpecsDetailList().get(s).getCartCount();
                        }
                    }
                } else {
                    if (dataList.get(g).getSpecsDetailList().get(s).isCheck()) {
                        if (TextUtils.isEmpty(name)) {
                            name = dataList.get(g).getSpecsNameShop() + ":" + dataList.get(g).getSpecsDetailList().get(s).getSpecsName();
                        } else {
                            name += ";" + dataList.get(g).getSpecsNameShop() + ":" + dataList.get(g).getSpecsDetailList().get(s).getSpecsName();
                        }
                    }
                }
            }
        }
        tvSpecs.setText("已选规格：" + name);
        getTotal();
    }

    /**
     * The unit price is the price of a checked item in a group with specsClassId 2; if several are
     * checked, the last one found wins. When that gives 0, the dish's sale price is used instead.
     * Next, each add-on item adds its count times its price, and the sum is multiplied by the
     * quantity. For example, a base of 20 plus 2 eggs at 3 each gives 26, and 26 times 2 gives 52.
     */
    private void getTotal() {
        double total = 0;
        //默认规格
        for (int g = 0; g < dataList.size(); g++) {
            for (int s = 0; s < dataList.get(g).getSpecsDetailList().size(); s++) {
                if (dataList.get(g).getSpecsDetailList().get(s).isCheck() && dataList.get(g).getSpecsClassId() == 2) {
                    total = dataList.get(g).getSpecsDetailList().get(s).getGoodsSpecsPrice();
                }
            }
        }
        if (total == 0) {
            total = salePrice;
        }

        for (int g = 0; g < dataList.size(); g++) {
            for (int s = 0; s < dataList.get(g).getSpecsDetailList().size(); s++) {
                //加价，如果有加料的要加上
                if (dataList.get(g).getSpecsClassId() == 3) {
                    total += dataList.get(g).getSpecsDetailList().get(s).getCartCount() * dataList.get(g).getSpecsDetailList().get(s).getGoodsSpecsPrice();
                }
            }
        }
        total *= cartCount;
        tvTotal.setText("¥" + DFUtils.getNum2(DFUtils.getDouble(total)));
    }

    private void getSpecsArray() {
        //判断是否已选（没有规格时不提交）
        boolean isCheck = dataList.size() > 0;
        for (int i = 0; i < dataList.size(); i++) {
            String specsName = "";
            // Stops at the first required group that has no checked item and names that group in
            // the message.
            if (dataList.get(i).getSelectRequired() == 1) {
                //必选
                for (int j = 0; j < dataList.get(i).getSpecsDetailList().size(); j++) {
                    if (dataList.get(i).getSpecsDetailList().get(j).isCheck()) {
                        specsName = dataList.get(i).getSpecsDetailList().get(j).getSpecsName();
                    }
                }
                if (TextUtils.isEmpty(specsName)) {
                    showMessage("请选择" + dataList.get(i).getSpecsNameShop());
                    isCheck = false;
                    break;
                }
            }
        }
        if (!isCheck) {
            return;
        }

        // Add-on items with a count above 0 are sent with both price and count. Any other checked
        // item is sent without a count. It gets a price only when its group's selectPrice is 2.
        List<Map<String, Object>> array = new ArrayList<>();
        try {
            for (int g = 0; g < dataList.size(); g++) {
                for (int s = 0; s < dataList.get(g).getSpecsDetailList().size(); s++) {
                    Map<String, Object> map = new HashMap<>();
                    if (dataList.get(g).getSpecsClassId() == 3 && dataList.get(g).getSpecsDetailList().get(s).getCartCount() > 0) {
                        //加料，只提交数量大于0的数据
                        map.put("goodsSpecId", dataList.get(g).getId());
                        map.put("goodsSpecName", dataList.get(g).getSpecsNameShop());
                        map.put("goodsSpecesDetailId", dataList.get(g).getSpecsDetailList().get(s).getId());
                        map.put("goodsSpecesDetailName", dataList.get(g).getSpecsDetailList().get(s).getSpecsName());
                        map.put("goodsSpecPrice", dataList.get(g).getSpecsDetailList().get(s).getGoodsSpecsPrice());
                        map.put("goodsSpecCount", dataList.get(g).getSpecsDetailList().get(s).getCartCount());
                        array.add(map);
                    } else {
                        if (dataList.get(g).getSpecsDetailList().get(s).isCheck()) {
                            //规格
                            map.put("goodsSpecId", dataList.get(g).getId());
                            map.put("goodsSpecName", dataList.get(g).getSpecsNameShop());
                            map.put("goodsSpecesDetailId", dataList.get(g).getSpecsDetailList().get(s).getId());
                            map.put("goodsSpecesDetailName", dataList.get(g).getSpecsDetailList().get(s).getSpecsName());
                            if (dataList.get(g).getSelectPrice() == 2) {
                                //按规格加价
                                map.put("goodsSpecPrice", dataList.get(g).getSpecsDetailList().get(s).getGoodsSpecsPrice());
                            }
                            array.add(map);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        // The request is posted 400 ms later through a Handler created on the calling thread.
        new Handler().postDelayed(() -> {
            Log.e(tag, "array = " + array);
            postCart(array);
        }, 400);
    }

    /**
     * Sends the shop, table, dish and quantity, with the spec maps as goodsSpecesDetailIds. On
     * success the dialog closes only if a listener is set, and that listener receives the posted
     * quantity. On error the message is shown and the dialog stays open, so the user can change
     * the order and submit again.
     */
    private void postCart(List<Map<String, Object>> array) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("goodsId", goodsId);
        map.put("goodsCount", cartCount);
        map.put("goodsSpecesDetailIds", array);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartEdit(), map,
                String.class, new RequestListener<String>() {
                    @Override
                    public void success(String s) {
                        hideDialog();
                        if (listener != null) {
                            listener.onClick(cartCount);
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(String s) {
                        hideDialog();
                        showMessage(s);
                    }
                });
    }

    /**
     * Callback that receives the quantity that was added to the cart.
     */
    public interface MyListener {
        void onClick(double data);
    }
}
