/*
 * Shows a bottom-sheet dialog listing a dining table's cart: the unfinished dishes, with add and
 * subtract buttons, and the finished sale items, plus a running count and total. showDialog stores
 * the cart data, table id, serial number and listener in static fields before building the dialog,
 * because the constructor reads them through setUI. Each quantity change is posted to the server,
 * applied to the local list and adapter, reported to the listener, and then followed by a fresh
 * cart-info request that updates only the count and total labels.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.dialog;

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
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishData;
import cn.bl.mobile.buyhoostore.ui.catering.sale.adapter.OrderDishAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.sale.bean.OrderDishData;
import cn.bl.mobile.buyhoostore.ui.catering.table.adapter.TableCartAdapter;
import cn.bl.mobile.buyhoostore.ui.catering.table.bean.TableCartData;
import cn.bl.mobile.buyhoostore.ui.dialog.BaseDialog;
import cn.bl.mobile.buyhoostore.utils.DFUtils;
import cn.bl.mobile.buyhoostore.http.ZURL;

import com.bradanix.commonlibrary.http.RXHttpUtil;
import com.bradanix.commonlibrary.http.RequestListener;
import com.bradanix.commonlibrary.utils.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableCartDialog extends BaseDialog
{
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

    /**
     * Static and shared by every instance; set by showDialog and read in the constructor, so the
     * dialog shows whatever cart was passed most recently.
     */
    private static TableCartData data;
    private static int tableId;
    private static String serialNumber;
    /**
     * Working copy of the cart's unfinished dishes; positions here match the adapter rows, so both
     * are removed from together.
     */
    private List<DishData> dataList = new ArrayList<>();
    private List<OrderDishData> finishList = new ArrayList<>();
    private TableCartAdapter mAdapter;
    private OrderDishAdapter finishAdapter;
    /**
     * Static like the other cart fields, so it is replaced on each showDialog call.
     */
    private static MyListener listener;

    public TableCartDialog(Context context)
    {
        // The view lookups below run on the layout set here, and setUI depends on the adapters
        // that setAdapter creates, so these calls must stay in this order.
        super(context, R.style.dialog_bottom);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_table_cart);

        ButterKnife.bind(this);

        setAdapter();

        setUI();
    }

    /**
     * The statics must be assigned before the constructor runs, because setUI reads them.
     */
    public static void showDialog(Context context, TableCartData data, int tableId, String serialNumber,
                                  MyListener listener)
    {
        TableCartDialog.data = data;
        TableCartDialog.tableId = tableId;
        TableCartDialog.serialNumber = serialNumber;
        TableCartDialog.listener = listener;

        TableCartDialog dialog = new TableCartDialog(context);
        // Height is three quarters of the screen, using integer division first; for example, a
        // height of 1921 gives 1921/4 = 480, then 480*3 = 1440 pixels.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.getScreenHeight(dialog.getContext()) / 4 * 3);
        dialog.show();
    }

    @OnClick({R.id.tvDialogClear, R.id.tvDialogConfirm})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tvDialogClear:
                // The dialog stays open when no listener is set, because dismiss is only called
                // inside this check.
                if(listener != null)
                {
                    listener.onClearClick();
                    dismiss();
                }
                break;
            case R.id.tvDialogConfirm:
                // Confirm is refused when there are no unfinished dishes, even if finished items
                // exist, and the listener is not called.
                if(dataList.size() < 1)
                {
                    showMessage("请添加菜品");
                    return;
                }
                if(listener != null)
                {
                    listener.onConfirmClick();
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void show()
    {
        super.show();

        // Gravity and animation are set after super.show(), once the window is showing.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.dialog_anim);
    }

    private void setAdapter()
    {
        rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TableCartAdapter(getContext());
        rvGoods.setAdapter(mAdapter);
        mAdapter.setListener(new TableCartAdapter.MyListener()
        {
            @Override
            public void onSubClick(View view, int position)
            {
                // Example: with a minimum of 3 and a count of 3, the new count is 0 and the row is
                // removed; with a minimum of 0 and a count of 2, the new count is 1.
                double min = dataList.get(position).getMinOrderVolume();
                double count = dataList.get(position).getGoodsCount();
                // At the minimum order volume, decreasing removes the dish entirely
                if (min > 0 && count == min)
                {
                    count = 0;
                }
                else
                {
                    count = count - 1;
                }

                postCartCount(dataList.get(position).getCartDetailId(), count, position);
            }

            @Override
            public void onAddClick(View view, int position)
            {
                // Example: with a minimum of 3 and a count of 0, the count becomes 3; with a count
                // of 3, it becomes 4; with a minimum of 0, each tap adds exactly 1.
                double min = dataList.get(position).getMinOrderVolume();
                double count = dataList.get(position).getGoodsCount();
                // The first addition jumps straight to the minimum order volume
                if (min > 0 && count == 0)
                {
                    count = min;
                }
                else
                {
                    count = count + 1;
                }

                postCartCount(dataList.get(position).getCartDetailId(), count, position);
            }
        });

        // Finished items are display-only; no listener is attached to their adapter.
        rvGoodsFinish.setLayoutManager(new LinearLayoutManager(getContext()));
        finishAdapter = new OrderDishAdapter(getContext());
        rvGoodsFinish.setAdapter(finishAdapter);
    }

    private void setUI()
    {
        // With no data, the views keep their layout defaults and the totals are not drawn.
        if (data == null)
            return;

        dataList.clear();

        dataList.addAll(data.getGoodsList());
        // The unfinished section and its header are hidden when the cart has no pending dishes.
        if (dataList.size() > 0)
        {
            linGoods.setVisibility(View.VISIBLE);
            rvGoods.setVisibility(View.VISIBLE);
            mAdapter.setDataList(dataList);
        }
        else
        {
            linGoods.setVisibility(View.GONE);
            rvGoods.setVisibility(View.GONE);
        }

        finishList.clear();

        finishList.addAll(data.getChildSaleList());
        if (finishList.size() > 0)
        {
            rvGoodsFinish.setVisibility(View.VISIBLE);
            finishAdapter.setDataList(finishList);
        }
        else
            rvGoodsFinish.setVisibility(View.GONE);

        // The empty placeholder appears only when both the pending and the finished lists are
        // empty.
        if(dataList.size() < 1 && finishList.size() < 1)
        {
            linEmpty.setVisibility(View.VISIBLE);
        }
        else
            linEmpty.setVisibility(View.GONE);

        getTotal();
    }

    private void getTotal()
    {
        // Reads the totals from the cart object passed to showDialog; afterwards, getTableCartInfo
        // refreshes the same two labels from the server.
        double count = data.getCartCount();
        if (count > 0)
        {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(DFUtils.getNum4(count));
        }
        else
            tvCount.setVisibility(View.GONE);

        tvTotal.setText(DFUtils.getNum2(data.getTotalMoney()));
    }

    /**
     * Sends the absolute new count for one cart line rather than a delta; a count of 0 tells the
     * success branch to delete the row.
     */
    private void postCartCount(int cartId, double count, int position)
    {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("cartId", cartId);
        map.put("goodsCount", count);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartCount(), map,
                String.class, new RequestListener<String>()
                {
                    @Override
                    public void success(final String response)
                    {
                        hideDialog();
                        Log.e(tag, "s = " + response);

                        // The goods id is read while the row still exists, before it is removed
                        // for a count of 0.
                        if(listener != null)
                            listener.onCountClick(dataList.get(position).getGoodsId(), count);

                        // Removing from dataList and from the adapter keeps the two in step;
                        // updating the bean in place and notifying with a payload refreshes just
                        // that row.
                        if (count == 0)
                        {
                            dataList.remove(position);
                            mAdapter.remove(position);
                        }
                        else
                        {
                            dataList.get(position).setGoodsCount(count);
                            mAdapter.notifyItemChanged(position, dataList.get(position));
                        }
                        // The pending section stays visible when finished items remain, even if no
                        // pending dishes are left.
                        if (dataList.size() < 1 && finishList.size() < 1)
                        {
                            linGoods.setVisibility(View.GONE);
                            rvGoods.setVisibility(View.GONE);
                            linEmpty.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            linGoods.setVisibility(View.VISIBLE);
                            rvGoods.setVisibility(View.VISIBLE);
                            linEmpty.setVisibility(View.GONE);
                        }

                        // Totals come from the server rather than local arithmetic, so prices and
                        // minimum volumes are computed there.
                        getTableCartInfo();
                    }

                    @Override
                    public void onError(String msg)
                    {
                        hideDialog();
                        Log.e(tag, "msg = " + msg);

                        // On failure, the local list, the adapter and the listener are left
                        // unchanged, so the row keeps its previous count.
                        showMessage(msg);
                    }
                });
    }

    /**
     * The success parameter shadows the static data field, which keeps the cart from showDialog;
     * only the two labels change here.
     */
    public void getTableCartInfo()
    {
        Map<String, Object> map = new HashMap<>();
        map.put("shopUnique", getShop_id());
        map.put("tableId", tableId);
        map.put("serialNumber", serialNumber);

        RXHttpUtil.requestByBodyPostAsResponse(this, ZURL.getBarbecueTableCartInfo(), map,
                TableCartData.class, new RequestListener<TableCartData>()
                {
                    @Override
                    public void success(TableCartData data)
                    {
                        double count = data.getCartCount();
                        if (count > 0)
                        {
                            tvCount.setVisibility(View.VISIBLE);
                            tvCount.setText(DFUtils.getNum4(count));
                        }
                        else
                            tvCount.setVisibility(View.GONE);

                        tvTotal.setText(DFUtils.getNum2(data.getTotalMoney()));
                    }

                    @Override
                    public void onError(String msg)
                    {
                        showMessage(msg);
                    }
                });
    }

    /**
     * The host gets confirm, clear and per-dish count changes; onCountClick receives the goods id
     * and the new absolute count, where 0 means the dish was removed.
     */
    public interface MyListener
    {
        void onConfirmClick();

        void onClearClick();

        void onCountClick(int id, double count);
    }
}
