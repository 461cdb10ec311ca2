/*
 * Shows a bottom-sheet cart for one table, with pending dishes whose counts can be stepped up or
 * down, already-ordered dishes shown read-only, and the cart count and total. The caller passes
 * the cart data, table id, serial number and listener to the static showDialog, which stores them
 * in static fields before building the dialog. The constructor then binds the views, creates both
 * adapters and fills them from that stored data. Each plus or minus tap posts the new count for
 * one cart line. On success it updates the local list and adapter, tells the listener, and fetches
 * the cart summary again to refresh the count and total.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui_new.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui_new.catering.sale.adapter.OrderDishAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.sale.bean.OrderDishData;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.adapter.TableCartAdapter;
import cn.bl.mobile.buyhoostore.ui_new.catering.table.bean.TableCartData;
import cn.bl.mobile.buyhoostore.ui_new.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableCartDialog extends BaseDialog {

    /**
     * These fields are static so showDialog can hand them to the constructor; they outlive the
     * dialog, and each showDialog call overwrites them.
     */
    private static TableCartData data;
    private static int tableId;
    private static String serialNumber;
    private static MyListener listener;

    @BindView(R.id.linDialogGoods)
    LinearLayout linGoods;
    @BindView(R.id.rvDialogGoods)
    RecyclerView rvGoods;
    @BindView(R.id.rvDialogGoodsFinish)
    RecyclerView rvGoodsFinish;
    @BindView(R.id.linEmpty)
    LinearLayout linEmpty;
    @BindView(R.id.tvDialogCount)
    TextView tvCount;
    @BindView(R.id.tvDialogTotal)
    TextView tvTotal;

    private TableCartAdapter mAdapter;
    private OrderDishAdapter finishAdapter;

    /**
     * Holds the editable cart lines shown by mAdapter; adapter callbacks pass positions that index
     * into this list, so it must stay in step with the adapter's rows.
     */
    private List<DishData> dataList = new ArrayList<>();
    private List<OrderDishData> finishList = new ArrayList<>();

    /**
     * setContentView and ButterKnife.bind must come before setAdapter and setUI, which use the
     * bound views, and the static fields must already be set, as showDialog does.
     */
    public TableCartDialog(Context context) {
        super(context, R.style.dialog_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_table_cart);
        ButterKnife.bind(this);

        setAdapter();
        setUI();
    }

    public static void showDialog(Context context, TableCartData data, int tableId, String serialNumber, MyListener listener) {
        TableCartDialog.data = data;
        TableCartDialog.tableId = tableId;
        TableCartDialog.serialNumber = serialNumber;
        TableCartDialog.listener = listener;
        TableCartDialog dialog = new TableCartDialog(context);
        // The height is three quarters of the screen height, divided first with integer division:
        // a 1920 px screen gives 480 × 3 = 1440 px.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (DensityUtils.getScreenHeight(dialog.getContext()) / 4) * 3);
        dialog.show();
    }

    @OnClick({R.id.tvDialogClear, R.id.tvDialogConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDialogClear:
                // Clear dismisses only when a listener is set; with none, the tap does nothing.
                if (listener != null) {
                    listener.onClearClick();
                    dismiss();
                }
                break;
            case R.id.tvDialogConfirm:
                // Confirm is refused while no editable line remains, even if ordered dishes are
                // listed.
                if (dataList.size() < 1) {
                    showMessage("请添加菜品");
                    return;
                }
                if (listener != null) {
                    listener.onConfirmClick();
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void show() {
        super.show();
        // The gravity and animation are applied to the window after super.show().
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    private void setAdapter() {
        rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TableCartAdapter(getContext());
        rvGoods.setAdapter(mAdapter);
        mAdapter.setListener(new TableCartAdapter.MyListener() {
            @Override
            public void onSubClick(View v, int position) {
                // A line with a minimum order volume cannot go below that minimum, so a minus at
                // exactly the minimum drops it to zero, which removes the line. With mpq 3, count
                // 3 becomes 0 and count 5 becomes 4; with no minimum, 1 becomes 0.
                double mpq = dataList.get(position).getMinOrderVolume();
                double count = dataList.get(position).getGoodsCount();
                if (mpq > 0 && count == mpq) {
                    count = 0;
                } else {
                    count--;
                }
                postCartCount(dataList.get(position).getCartDetailId(), count, position);
            }

            @Override
            public void onAddClick(View v, int position) {
                // From zero, a line with a minimum jumps straight to it, so mpq 3 and count 0 give
                // 3; otherwise the count rises by one.
                double mpq = dataList.get(position).getMinOrderVolume();
                double count = dataList.get(position).getGoodsCount();
                if (mpq > 0 && count == 0) {
                    count = mpq;
                } else {
                    count++;
                }
                postCartCount(dataList.get(position).getCartDetailId(), count, position);
            }
        });

        rvGoodsFinish.setLayoutManager(new LinearLayoutManager(getContext()));
        finishAdapter = new OrderDishAdapter(getContext());
        rvGoodsFinish.setAdapter(finishAdapter);
    }

    private void setUI() {
        // With no stored data, the lists stay empty, the views keep their layout visibility, and
        // getTotal is skipped, which would otherwise read from null.
        if (data == null) return;

        dataList.clear();
        dataList.addAll(data.getGoodsList());
        if (dataList.size() > 0) {
            linGoods.setVisibility(View.VISIBLE);
            rvGoods.setVisibility(View.VISIBLE);
            mAdapter.setDataList(dataList);
        } else {
            linGoods.setVisibility(View.GONE);
            rvGoods.setVisibility(View.GONE);
        }

        finishList.clear();
        finishList.addAll(data.getChildSaleList());
        if (finishList.size() > 0) {
            rvGoodsFinish.setVisibility(View.VISIBLE);
            finishAdapter.setDataList(finishList);
        } else {
            rvGoodsFinish.setVisibility(View.GONE);
        }

        // The empty placeholder appears only when both the editable and the ordered lists are
        // empty.
        if (dataList.size() < 1 && finishList.size() < 1) {
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
        }

        getTotal();

    }

    /**
     * Takes the count and total from the data passed to showDialog; the count badge is hidden when
     * the count is zero or below.
     */
    private void getTotal() {
        double count = data.getCartCount();
        if (count > 0) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(DFUtils.getNum4(count));
        } else {
            tvCount.setVisibility(View.GONE);
        }
        tvTotal.setText(DFUtils.getNum2(data.getTotalMoney()));
    }

    /**
     * count is the target count already worked out by the tap handler, not a step; the progress
     * shown by showDialog is hidden again in both callbacks.
     */
    private void postCartCount(int cartDetailId, double count, final int position) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("cartId", cartDetailId);
        map.put("goodsCount", count);
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartCount(), map, String.class, new RequestListener<String>() {
            @Override
            public void success(String s) {
                hideDialog();
                Log.e(tag, "s = " + s);
                if (listener != null) {
                    // The listener is told before the list changes, so position still points at
                    // the line whose count was posted.
                    listener.onCountClick(dataList.get(position).getGoodsId(), count);
                }
                // At zero the row leaves both the list and the adapter; otherwise the stored count
                // is updated and only that row is redrawn, with the item passed as payload.
                if (count == 0) {
                    dataList.remove(position);
                    mAdapter.remove(position);
                } else {
                    dataList.get(position).setGoodsCount(count);
                    mAdapter.notifyItemChanged(position, dataList.get(position));
                }

                if (dataList.size() < 1 && finishList.size() < 1) {
                    linGoods.setVisibility(View.GONE);
                    rvGoods.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                } else {
                    linGoods.setVisibility(View.VISIBLE);
                    rvGoods.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                }
                // The count and total come back from the server rather than being summed here.
                getTableCartInfo();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                Log.e(tag, "msg = " + msg);
                showMessage(msg);
            }
        });
    }

    public void getTableCartInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("serialNumber", serialNumber);
        // The response updates only the count and total views; the static data and both lists stay
        // as they are.
        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartInfo(), map, TableCartData.class, new RequestListener<TableCartData>() {
            @Override
            public void success(TableCartData data) {
                double count = data.getCartCount();
                if (count > 0) {
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText(DFUtils.getNum4(count));
                } else {
                    tvCount.setVisibility(View.GONE);
                }
                tvTotal.setText(DFUtils.getNum2(data.getTotalMoney()));
            }

            @Override
            public void onError(String msg) {
                showMessage(msg);
            }
        });
    }

    /**
     * onCountClick runs after the server accepts a new count, while onClearClick and
     * onConfirmClick run just before the dialog closes.
     */
    public interface MyListener {
        void onCountClick(int id, double count);
        void onClearClick();
        void onConfirmClick();
    }
}
