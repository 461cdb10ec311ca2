/*
 * Shows a popup for adding one dish to a table's cart. It loads the dish's image, name and spec
 * groups, lets the user pick specs and a quantity, shows the chosen specs and a live total, and
 * posts the choice to the table cart endpoint. showDialog stores the table id, dish and listener
 * in static fields before building the dialog, because the constructor's setUI reads them. Each
 * change to a spec or to the quantity runs getCartCount or getSpecs and then getTotal, so the
 * summary and total are redrawn from dataList and cartCount. Submission goes from onViewClicked to
 * getSpecsArray, which validates the choices and builds the spec list, and then to postCart.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishInfoData;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishSpecsData;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableDishSpecsAdapter;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableDishAddDialog extends BaseDialog {


    /**
     * These are static, so each showDialog call overwrites the values for any dialog built after
     * it; showDialog sets them before the constructor reads them.
     */
    private static int tableId;
    private static DishInfoData data;

    private int goodsId;
    /**
     * Quantity of the dish, kept as a double so it can be compared with the minimum order volume
     * and sent as goodsCount.
     */
    private double cartCount;
    @BindView(R.id.ivDialogImg) ImageView ivImg;
    @BindView(R.id.tvDialogName) TextView tvName;
    @BindView(R.id.rvDialogSpecs) RecyclerView rvSpecs;
    @BindView(R.id.tvDialogSpecs) TextView tvSpecs;
    @BindView(R.id.tvDialogTotal) TextView tvTotal;
    @BindView(R.id.linDialogAdd) LinearLayout linAdd;
    @BindView(R.id.tvDialogCount) TextView tvCount;
    @BindView(R.id.ivDialogCart) ImageView ivCart;

    /**
     * Spec groups of the dish, shared by the adapter, the summary, the total and the submitted
     * list; selection state and counts live on their detail items.
     */
    private List<DishSpecsData> dataList = new ArrayList<>();
    private boolean isSpecs;
    /**
     * Minimum order volume; when it is above 0 it sets the starting quantity and changes how the
     * add and subtract steps behave.
     */
    private double startOrder;
    private double salePrice;
    private TableDishSpecsAdapter mAdapter;
    private static MyListener listener;
    public interface MyListener {
        void onClick(double cartCount);
    }


    public TableDishAddDialog(@NonNull Context context) {
        super(context, R.style.dialog_style);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_table_dish_add);
        // Views must be bound before setAdapter and setUI touch rvSpecs and the other views, and
        // setAdapter must run before setUI hands the list to mAdapter.
        ButterKnife.bind(this);
        setAdapter();
        setUI();
    }

    /**
     * 显示对话框
     *
     * @param context
     */
    public static void showDialog(Context context, int tableId, DishInfoData data, MyListener listener) {
        TableDishAddDialog.tableId = tableId;
        TableDishAddDialog.data = data;
        TableDishAddDialog.listener = listener;

        TableDishAddDialog dialog = new TableDishAddDialog(context);
        Window window = dialog.getWindow();
        ViewGroup.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width fills the screen and the height wraps the content.
        window.setLayout(params.width, params.height);
        dialog.show();
    }


    /*UI点击*/
    @OnClick({R.id.ivDialogSub, R.id.ivDialogAdd, R.id.ivDialogCart, R.id.tvDialogCart, R.id.ivDialogClose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose://关闭
                dismiss();
                break;

            case R.id.ivDialogSub://数量减
                // With a minimum order, stepping down from exactly the minimum drops to 0 rather
                // than going below it; with startOrder 3, a count of 3 becomes 0 and 5 becomes 4.
                // Without a minimum the count simply drops by 1.
                if (startOrder > 0) {
                    if (cartCount == startOrder) {
                        cartCount = 0;
                    } else {
                        cartCount = cartCount - 1;
                    }
                } else {
                    cartCount = cartCount - 1;
                }
                getCartCount();
                break;

            case R.id.ivDialogAdd://数量加
            case R.id.ivDialogCart:
                // With a minimum order, adding from 0 jumps straight to the minimum; with
                // startOrder 3, 0 becomes 3 and 3 becomes 4. The cart icon, shown only at 0, takes
                // this same path.
                if (startOrder > 0) {
                    if (cartCount == 0) {
                        cartCount = startOrder;
                    } else {
                        cartCount = cartCount + 1;
                    }
                } else {
                    cartCount = cartCount + 1;
                }
                getCartCount();
                break;

            case R.id.tvDialogCart:
                // Quantities below 1 are refused with a prompt to choose a quantity.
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
        // Gravity is set after super.show() so the window opens centred.
        getWindow().setGravity(Gravity.CENTER);
    }


    /*规格recyclerView*/
    private void setAdapter() {
        rvSpecs.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TableDishSpecsAdapter(getContext());
        rvSpecs.setAdapter(mAdapter);
        mAdapter.setListener(new TableDishSpecsAdapter.MyListener() {
            @Override
            public void onItemClick(View view, int position, int position2) {
                Log.e(tag, "name = " + dataList.get(position).getSpecsDetailList().get(position2).getSpecsName());

                // Groups with selectType 2 allow many choices, so a tap toggles just that detail;
                // all other groups are single choice.
                if (dataList.get(position).getSelectType() == 2) {
                    //多选
                    dataList.get(position).getSpecsDetailList().get(position2).setCheck(!dataList.get(position).getSpecsDetailList().get(position2).isCheck());
                    mAdapter.notifyItemChanged(position, dataList.get(position));

                } else {
                    //单选
                    if (!dataList.get(position).getSpecsDetailList().get(position2).isCheck()) {
                        for (int i = 0; i < dataList.get(position).getSpecsDetailList().size(); i++) {
                            dataList.get(position).getSpecsDetailList().get(i).setCheck(false);
                        }
                        dataList.get(position).getSpecsDetailList().get(position2).setCheck(true);
                        mAdapter.notifyItemChanged(position, dataList.get(position));
                    }
                }
                getSpecs();
            }

            @Override
            public void onSubClick(View view, int position, int position2) {
                // These per-detail counters are used by the packaging-fee group (specsClassId 3);
                // no lower bound is applied here.
                int cartCount = dataList.get(position).getSpecsDetailList().get(position2).getCartCount() - 1;
                dataList.get(position).getSpecsDetailList().get(position2).setCartCount(cartCount);
                mAdapter.notifyItemChanged(position, dataList.get(position));
                getSpecs();
            }

            @Override
            public void onAddClick(View view, int position, int position2) {
                int cartCount = dataList.get(position).getSpecsDetailList().get(position2).getCartCount() + 1;
                dataList.get(position).getSpecsDetailList().get(position2).setCartCount(cartCount);
                mAdapter.notifyItemChanged(position, dataList.get(position));
                getSpecs();
            }
        });

    }


    /*set UI*/
    private void setUI () {
        // With no dish set, the views stay empty and cartCount stays 0.
        if (data == null) {
            return;
        }
        goodsId = data.getGoodsId();
        startOrder = data.getMinOrderVolume();
        salePrice = data.getGoodsSalePrice();

        /*图片*/
        Glide.with(getContext())
                .load(StringUtils.handledImgUrl(data.getGoodsImage()))
                .apply(new RequestOptions()
                        .error(R.mipmap.ic_nothing))
                .into(ivImg);

        tvName.setText(data.getGoodsName());

        dataList.clear();
        dataList.addAll(data.getSpecsList());
        //循环遍历出，需要必选，还没有默认，则默认第一个
        for (int i = 0; i < dataList.size(); i++) {//规格循环
            // Required groups other than packaging fees get a preselection: the last detail marked
            // isDefault 1, or the first detail if none is marked. For example, defaults at indexes
            // 1 and 3 select index 3.
            if (dataList.get(i).getSelectRequired() == 1 && dataList.get(i).getSpecsClassId() != 3 && dataList.get(i).getSpecsDetailList().size() > 0) {//必选 & 不是打包费
                int defaultSpecs = -1;
                for (int j = 0; j < dataList.get(i).getSpecsDetailList().size(); j++) {//规格细节循环
                    if (dataList.get(i).getSpecsDetailList().get(j).getIsDefault() == 1) {
                        //默认是选择
                        defaultSpecs = j;
                    }
                }
                if (defaultSpecs == -1) {
                    //一个都没有默认，所以，自动选中第一个
                    dataList.get(i).getSpecsDetailList().get(0).setCheck(true);
                } else {
                    //有默认的
                    dataList.get(i).getSpecsDetailList().get(defaultSpecs).setCheck(true);
                }
            }
        }
        mAdapter.setDataList(dataList);

        // The starting quantity is the minimum order volume when there is one, otherwise 1.
        if (startOrder > 0) {//有起购量
            cartCount = startOrder;
        } else {//没有起购量
            cartCount = 1;
        }
        getCartCount();
    }



    /*获取购物车数量，已经刷新界面*/
    private void getCartCount() {
        // Above 0 the quantity stepper shows; at 0 or below only the cart icon shows, and the
        // count text is not updated.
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



    /* 获取规格，已经刷新界面(包括获取金额) */
    private void getSpecs() {
        // Builds "group:detail" for each checked detail, and "group:detailxcount" for each
        // packaging-fee detail whose count is above 0, joined by ";". For example:
        // "Size:Large;Box:Smallx2".
        String specs = "";
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getSpecsDetailList().size(); j++) {
                if (dataList.get(i).getSpecsClassId() == 3) {//打包费
                    if (dataList.get(i).getSpecsDetailList().get(j).getCartCount() > 0) {
                        if (TextUtils.isEmpty(specs)) {
                            specs = dataList.get(i).getSpecsNameShop() + ":" + dataList.get(i).getSpecsDetailList().get(j).getSpecsName() + "x" +dataList.get(i).getSpecsDetailList().get(j).getCartCount();
                        } else {
                            specs = specs + ";" + dataList.get(i).getSpecsNameShop() + ":" + dataList.get(i).getSpecsDetailList().get(j).getSpecsName()+ "x" +dataList.get(i).getSpecsDetailList().get(j).getCartCount();
                        }
                    }
                } else {//不是打包费
                    if (dataList.get(i).getSpecsDetailList().get(j).isCheck()) {
                        if (TextUtils.isEmpty(specs)) {
                            specs = dataList.get(i).getSpecsNameShop() + ":" + dataList.get(i).getSpecsDetailList().get(j).getSpecsName();
                        } else {
                            specs = specs + ";" + dataList.get(i).getSpecsNameShop() + ":" + dataList.get(i).getSpecsDetailList().get(j).getSpecsName();
                        }
                    }
                }
            }
        }
        tvSpecs.setText("已选规格：" + specs);
        getTotal();
    }


    /*获取总钱数*/
    private void getTotal() {

        // The base price is the price of the last checked detail in any specsClassId 2 group; if
        // that is 0 or nothing is checked, the dish's sale price is used.
        double goodsPrice = 0;//商品价格
        double boxPrice = 0;//餐盒价格

        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getSpecsDetailList().size(); j++) {
                if (dataList.get(i).getSpecsDetailList().get(j).isCheck()) {
                    if (dataList.get(i).getSpecsClassId() == 2) {//规格
                        goodsPrice = dataList.get(i).getSpecsDetailList().get(j).getGoodsSpecsPrice();
                    }
                }
            }
        }

        if (goodsPrice == 0) {
            goodsPrice = salePrice;
        }

        // Packaging fees add count times price for every detail of a specsClassId 3 group, whether
        // it is checked or not.
        for (int i = 0; i < dataList.size(); i++) {
            for (int j = 0; j < dataList.get(i).getSpecsDetailList().size(); j++) {
                if (dataList.get(i).getSpecsClassId() == 3) {//打包费
                    boxPrice = boxPrice + dataList.get(i).getSpecsDetailList().get(j).getCartCount() * dataList.get(i).getSpecsDetailList().get(j).getGoodsSpecsPrice();
                }
            }
        }
        // The per-unit sum is multiplied by the quantity. For example, a spec price of 12, two
        // boxes at 1 each and a quantity of 3 give (12 + 2) × 3 = 42.
        tvTotal.setText("¥" + DFUtils.getNum2(DFUtils.getDouble((goodsPrice + boxPrice) * cartCount)));
    }




    /*提交购物车，需要判断是否有必选规格未选择*/
    private void getSpecsArray() {
        // A dish without spec groups is never submitted.
        boolean isCart = !dataList.isEmpty();//是否能加入购物车（没有规格时不提交）

        for (int i = 0; i < dataList.size(); i++) {//判断是否有必选规格未选择
            // Stops at the first required group that has no checked detail and prompts with that
            // group's name.
            if (dataList.get(i).getSelectRequired() == 1) {
                String str = "";
                for (int j = 0; j < dataList.get(i).getSpecsDetailList().size(); j++) {
                    if (dataList.get(i).getSpecsDetailList().get(j).isCheck()) {
                        str = dataList.get(i).getSpecsDetailList().get(j).getSpecsName();
                    }
                }
                if (TextUtils.isEmpty(str)) {
                    isCart = false;
                    showMessage("请选择" + dataList.get(i).getSpecsNameShop());
                    break;
                }
            }
        }
        if (!isCart) {
            return;
        }

        List<Map<String, Object>> array = new ArrayList<>();
        try {
            for (int i = 0; i < dataList.size(); i++) {//规格
                for (int j = 0; j < dataList.get(i).getSpecsDetailList().size(); j++) {//明细
                    Map<String, Object> map = new HashMap<>();
                    // Packaging-fee details with a count carry both price and count; other checked
                    // details carry a price only when their group's selectPrice is 2.
                    if (dataList.get(i).getSpecsClassId() == 3 && dataList.get(i).getSpecsDetailList().get(j).getCartCount() > 0) {//包装费，个数大于0
                        map.put("goodsSpecId", dataList.get(i).getId());
                        map.put("goodsSpecName", dataList.get(i).getSpecsNameShop());
                        map.put("goodsSpecesDetailId", dataList.get(i).getSpecsDetailList().get(j).getId());
                        map.put("goodsSpecesDetailName", dataList.get(i).getSpecsDetailList().get(j).getSpecsName());
                        map.put("goodsSpecPrice", dataList.get(i).getSpecsDetailList().get(j).getGoodsSpecsPrice());
                        map.put("goodsSpecCount", dataList.get(i).getSpecsDetailList().get(j).getCartCount());
                        array.add(map);

                    } else if (dataList.get(i).getSpecsDetailList().get(j).isCheck()) {//选择的
                        map.put("goodsSpecId", dataList.get(i).getId());
                        map.put("goodsSpecName", dataList.get(i).getSpecsNameShop());
                        map.put("goodsSpecesDetailId", dataList.get(i).getSpecsDetailList().get(j).getId());
                        map.put("goodsSpecesDetailName", dataList.get(i).getSpecsDetailList().get(j).getSpecsName());
                        //需要在这一块判断是否有价格
                        if (dataList.get(i).getSelectPrice() == 2) {//价格根据规格选择
                            map.put("goodsSpecPrice", dataList.get(i).getSpecsDetailList().get(j).getGoodsSpecsPrice());
                        }
                        array.add(map);
                    }
                }
            }
        } catch (Exception e) {
        }

        // Posts the request 400 ms later through a Handler on the current thread, sending the
        // array as it was built here.
        new Handler().postDelayed(() -> {
            Log.e(tag, "array = " + array);
            postCart(array);
        }, 400);

    }



    /*提交购物车*/
    private void postCart(List array) {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        // The request sends the shop id from getShop_id, the table id, the goods id, the quantity
        // and the spec list from getSpecsArray.
        map.put("shopUnique", getShop_id());//id 店铺id
        map.put("tableId", tableId);//餐桌id
        map.put("goodsId", goodsId);//商品id
        map.put("goodsCount", cartCount);//商品数量
        map.put("goodsSpecesDetailIds", array);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartEdit(), map, String.class, new RequestListener<String>() {

                    @Override
                    public void success(String bean) {
                        hideDialog();
                        // The listener receives the submitted quantity, and the dialog closes only
                        // when a listener was given; on error the dialog stays open and shows the
                        // server message.
                        if (listener != null) {
                            listener.onClick(cartCount);
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        hideDialog();
                        showMessage(message);
                    }

                });
    }

}
