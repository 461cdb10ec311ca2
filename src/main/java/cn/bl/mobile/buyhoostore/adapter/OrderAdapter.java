/*
 * Binds each order to an order card. The numeric handle state picks the status label and the
 * single action button. Refund orders override that status and hide invoicing, and the invoice
 * permission together with the invoice status decides which invoice buttons appear. Shipping
 * method and delivery type choose the delivery label, the driver row and pick-up code are shown
 * one at a time, and the order's goods fill a horizontal nested list bound by OrderGoodsAdapter.
 * Taps go to MyListener with the row position, so setListener has to be called before rows are
 * bound for the handlers to be attached.
 */
package cn.bl.mobile.buyhoostore.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.bean.OrderListData;
import cn.bl.mobile.buyhoostore.utils.CopyUtils;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.StringUtils;

public class OrderAdapter extends BaseAdapter<OrderListData> {

    /**
     * Receiver of all row taps. While it is null, onBindItemHolder attaches no handlers to the
     * card's views; the nested goods-list lambda instead checks it at tap time.
     */
    private MyListener listener;
    /**
     * Invoice permission flag. Only the value 0 lets invoice buttons appear on completed
     * non-refund orders, and any other value hides all four. As an int field it is 0 until
     * setPowerInvoice is called, so invoicing is allowed by default.
     */
    private int powerInvoice;

    /**
     * Read during binding, so rows already on screen keep their invoice buttons until they are
     * bound again.
     */
    public void setPowerInvoice(int powerInvoice) {
        this.powerInvoice = powerInvoice;
    }

    public OrderAdapter(Context context) {
        super(context);
    }

    /**
     * Most blocks below set visibility, text and colors for both outcomes, because a recycled card
     * still carries the previous order's state.
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        ImageView ivItemHead = holder.getView(R.id.ivItemHead);
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemOrderNo = holder.getView(R.id.tvItemOrderNo);
        TextView tvItemTime = holder.getView(R.id.tvItemTime);
        LinearLayout linItemRefund = holder.getView(R.id.linItemRefund);
        TextView tvItemState = holder.getView(R.id.tvItemState);
        View vItemLine = holder.getView(R.id.vItemLine);
        TextView tvItemCount = holder.getView(R.id.tvItemCount);
        TextView tvItemPayType = holder.getView(R.id.tvItemPayType);
        TextView tvItemPrice = holder.getView(R.id.tvItemPrice);
        TextView tvItemDelivery = holder.getView(R.id.tvItemDelivery);
        LinearLayout linItemPick = holder.getView(R.id.linItemPick);
        TextView tvItemPick = holder.getView(R.id.tvItemPick);
        TextView tvItemDelivery_personnel = holder.getView(R.id.tvItemDelivery_personnel);
        TextView tvItemDelivery_mobile = holder.getView(R.id.tvItemDelivery_mobile);
        RecyclerView rvItemGoods = holder.getView(R.id.rvItemGoods);
        TextView tvItemOperation = holder.getView(R.id.tvItemOperation);
        TextView tvItemInvoiceQrcode = holder.getView(R.id.tvItemInvoiceQrcode);
        TextView tvItemInvoiceCode = holder.getView(R.id.tvItemInvoiceCode);
        TextView tvItemInvoiceLook = holder.getView(R.id.tvItemInvoiceLook);
        TextView tvItemInvoice = holder.getView(R.id.tvItemInvoice);
        // Loads the customer portrait; if the load fails, the ic_nothing image is shown instead.
        Glide.with(mContext).load(StringUtils.handledImgUrl(mDataList.get(position).getCusProtrait())).apply(new RequestOptions().error(R.mipmap.ic_nothing)).into(ivItemHead);
        tvItemName.setText(mDataList.get(position).getSaleListName());
        tvItemTime.setText(mDataList.get(position).getDateTime());
        tvItemOrderNo.setText(String.valueOf(mDataList.get(position).getSaleListUnique()));//订单号= 零售单号
        // handleStateCode drives the status and action button, while shipping_method together with
        // delivery_type decides the delivery label further down.
        int handleStateCode = mDataList.get(position).getHandleStateCode();
        int shipping_method = mDataList.get(position).getShipping_method();
        int delivery_type = mDataList.get(position).getDelivery_type();
        // States 2, 9 and 10 use the filled blue button with white text. States 3, 7 and 8 use the
        // outlined button with blue text. States 4, 5 and 6 hide the button. What the button does
        // is left to onOperationClick, which receives only the position.
        switch (handleStateCode) {
            case 2:
                tvItemState.setText("待发货");
                tvItemOperation.setVisibility(View.VISIBLE);
                tvItemOperation.setText("接单");
                tvItemOperation.setBackgroundResource(R.drawable.shape_blue_22);
                tvItemOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 3:
                tvItemState.setText("待收货");
                tvItemOperation.setVisibility(View.VISIBLE);
                tvItemOperation.setText("确认收货");
                tvItemOperation.setBackgroundResource(R.drawable.shape_blue_kuang_22);
                tvItemOperation.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
            case 4:
                tvItemState.setText("已完成");
                tvItemOperation.setVisibility(View.GONE);
                break;
            case 5:
                tvItemState.setText("已取消");
                tvItemOperation.setVisibility(View.GONE);
                break;
            case 6:
                tvItemState.setText("已完成-待评价");
                tvItemOperation.setVisibility(View.GONE);
                break;
            case 7:
                tvItemState.setText("待配送");
                tvItemOperation.setVisibility(View.VISIBLE);
                tvItemOperation.setText("取消配送");
                tvItemOperation.setBackgroundResource(R.drawable.shape_blue_kuang_22);
                tvItemOperation.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
            case 8:
                tvItemState.setText("待付款");
                tvItemOperation.setVisibility(View.VISIBLE);
                tvItemOperation.setText("取消订单");
                tvItemOperation.setBackgroundResource(R.drawable.shape_blue_kuang_22);
                tvItemOperation.setTextColor(mContext.getResources().getColor(R.color.blue));
                break;
            case 9:
                tvItemState.setText("待自提");
                tvItemOperation.setVisibility(View.VISIBLE);
                tvItemOperation.setText("确认取货");
                tvItemOperation.setBackgroundResource(R.drawable.shape_blue_22);
                tvItemOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 10:
                tvItemState.setText("异常单");
                tvItemOperation.setVisibility(View.VISIBLE);
                tvItemOperation.setText("重新接单");
                tvItemOperation.setBackgroundResource(R.drawable.shape_blue_22);
                tvItemOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            // Unknown codes fall back to the state text from getHandleState and show no action
            // button.
            default:
                tvItemState.setText(mDataList.get(position).getHandleState());
                tvItemOperation.setVisibility(View.GONE);
                break;
        }

        // Cancelled orders (state 5) get grey text with a red order number and status. Every other
        // state restores the normal palette, so a recycled card that last showed a cancelled order
        // is repainted.
        if (handleStateCode == 5) {
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tvItemOrderNo.setTextColor(mContext.getResources().getColor(R.color.red));
            tvItemState.setTextColor(mContext.getResources().getColor(R.color.red));
            tvItemCount.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tvItemDelivery.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tvItemPayType.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tvItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tvItemDelivery_personnel.setTextColor(mContext.getResources().getColor(R.color.color_999));
            tvItemDelivery_mobile.setTextColor(mContext.getResources().getColor(R.color.color_999));
        } else {
            tvItemName.setTextColor(mContext.getResources().getColor(R.color.color_333));
            tvItemOrderNo.setTextColor(mContext.getResources().getColor(R.color.color_333));
            tvItemState.setTextColor(mContext.getResources().getColor(R.color.blue));
            tvItemCount.setTextColor(mContext.getResources().getColor(R.color.color_333));
            tvItemDelivery.setTextColor(mContext.getResources().getColor(R.color.color_333));
            tvItemPayType.setTextColor(mContext.getResources().getColor(R.color.black));
            tvItemPrice.setTextColor(mContext.getResources().getColor(R.color.blue));
            tvItemDelivery_personnel.setTextColor(mContext.getResources().getColor(R.color.color_333));
            tvItemDelivery_mobile.setTextColor(mContext.getResources().getColor(R.color.blue));
        }
        //判断是否是退货单
        if (!TextUtils.isEmpty(mDataList.get(position).getRetListUnique())) {
            // A non-empty return-list number marks a refund order. It overwrites the status text
            // and color chosen above, shows the divider, and hides all four invoice buttons
            // whatever powerInvoice is.
            tvItemState.setText("退款单");
            tvItemState.setTextColor(mContext.getResources().getColor(R.color.red));
            vItemLine.setVisibility(View.VISIBLE);
            tvItemInvoiceQrcode.setVisibility(View.GONE);
            tvItemInvoiceCode.setVisibility(View.GONE);
            tvItemInvoiceLook.setVisibility(View.GONE);
            tvItemInvoice.setVisibility(View.GONE);
        } else {
            // For non-refund orders the divider is hidden, and invoice buttons additionally need
            // powerInvoice == 0 and state 4 or 6.
            vItemLine.setVisibility(View.GONE);
            if (powerInvoice == 0) {
                //只有已完成才会有开票功能
                if (handleStateCode == 4 || handleStateCode == 6) {
                    // Invoice status selects the buttons: -1, 1, 4, 6 and 9 show the plain invoice
                    // button; 3 shows the QR-code button; 5 shows the QR-code and view buttons; 8
                    // shows the code button; any other value shows none. For example, status 5 on
                    // a state-6 order shows QR-code and view.
                    int invoiceStatus = mDataList.get(position).getInvoiceStatus();
                    switch (invoiceStatus) {
                        case -1:
                        case 1:
                        case 4:
                        case 6:
                        case 9:
                            tvItemInvoiceQrcode.setVisibility(View.GONE);
                            tvItemInvoiceCode.setVisibility(View.GONE);
                            tvItemInvoiceLook.setVisibility(View.GONE);
                            tvItemInvoice.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            tvItemInvoiceQrcode.setVisibility(View.VISIBLE);
                            tvItemInvoiceCode.setVisibility(View.GONE);
                            tvItemInvoiceLook.setVisibility(View.GONE);
                            tvItemInvoice.setVisibility(View.GONE);
                            break;

                        case 5:
                            tvItemInvoiceQrcode.setVisibility(View.VISIBLE);
                            tvItemInvoiceCode.setVisibility(View.GONE);
                            tvItemInvoiceLook.setVisibility(View.VISIBLE);
                            tvItemInvoice.setVisibility(View.GONE);
                            break;
                        case 8:
                            tvItemInvoiceQrcode.setVisibility(View.GONE);
                            tvItemInvoiceCode.setVisibility(View.VISIBLE);
                            tvItemInvoiceLook.setVisibility(View.GONE);
                            tvItemInvoice.setVisibility(View.GONE);
                            break;
                        default:
                            tvItemInvoiceQrcode.setVisibility(View.GONE);
                            tvItemInvoiceCode.setVisibility(View.GONE);
                            tvItemInvoiceLook.setVisibility(View.GONE);
                            tvItemInvoice.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    tvItemInvoiceQrcode.setVisibility(View.GONE);
                    tvItemInvoiceCode.setVisibility(View.GONE);
                    tvItemInvoiceLook.setVisibility(View.GONE);
                    tvItemInvoice.setVisibility(View.GONE);
                }
            } else {
                tvItemInvoiceQrcode.setVisibility(View.GONE);
                tvItemInvoiceCode.setVisibility(View.GONE);
                tvItemInvoiceLook.setVisibility(View.GONE);
                tvItemInvoice.setVisibility(View.GONE);
            }
        }
        //配送方式
        String strDelivery = "";
        // Shipping method 1 picks a label by delivery_type 0, 1 or 2, and method 2 is in-store
        // pick-up. Any other combination, including method 1 with another delivery_type, leaves
        // the label empty.
        switch (shipping_method) {
            case 1:
                switch (delivery_type) {
                    case 0:
                        strDelivery = "自配送";
                        break;
                    case 1:
                        strDelivery = "美团配送";
                        break;
                    case 2:
                        strDelivery = "一刻钟配送";
                        break;
                }
                break;
            case 2:
                strDelivery = "到店自提";
                break;
        }
        // A sale-list name exactly equal to the local-checkout label replaces whatever delivery
        // label was chosen, whatever the shipping method.
        if (!TextUtils.isEmpty(mDataList.get(position).getSaleListName()) && mDataList.get(position).getSaleListName().equals("本地收银")) {
            strDelivery = "本地收银";
        }
        tvItemDelivery.setText(strDelivery);
        tvItemCount.setText("共" + DFUtils.getNum4(mDataList.get(position).getTotalCount()) + "件");
        tvItemPayType.setText(mDataList.get(position).getSaleListPayment());
        // A delivery fee of exactly 0 shows only the received amount. Otherwise the fee is
        // appended in parentheses, with both values concatenated in the string form their getters
        // return.
        if (mDataList.get(position).getSaleListDelfee() == 0) {
            tvItemPrice.setText("¥" + mDataList.get(position).getActuallyReceived());
        } else {
            tvItemPrice.setText("¥" + mDataList.get(position).getActuallyReceived() + "(含配送费:" + mDataList.get(position).getSaleListDelfee() + ")");
        }
        // State 7 shows a placeholder driver line without a phone. State 3 shows name and phone
        // only when a driver name exists. All other states hide both.
        if (handleStateCode == 7) {
            tvItemDelivery_personnel.setVisibility(View.VISIBLE);
            tvItemDelivery_mobile.setVisibility(View.GONE);
            tvItemDelivery_personnel.setText("配送员：抢单中...");
        } else {
            if (handleStateCode == 3) {
                if (TextUtils.isEmpty(mDataList.get(position).getDriverName())) {
                    tvItemDelivery_personnel.setVisibility(View.GONE);
                    tvItemDelivery_mobile.setVisibility(View.GONE);
                } else {
                    tvItemDelivery_personnel.setVisibility(View.VISIBLE);
                    tvItemDelivery_mobile.setVisibility(View.VISIBLE);
                    tvItemDelivery_personnel.setText("配送员：" + mDataList.get(position).getDriverName());
                    tvItemDelivery_mobile.setText(mDataList.get(position).getDriverPhone());
                }
            } else {
                tvItemDelivery_personnel.setVisibility(View.GONE);
                tvItemDelivery_mobile.setVisibility(View.GONE);
            }
        }

        //取货码：显示配送员时不显示取货码
        if (tvItemDelivery_personnel.getVisibility() == View.VISIBLE) {
            // This test reads the visibility that the driver block just set, so it must stay after
            // that block; placed earlier, it would see the recycled card's old visibility.
            linItemPick.setVisibility(View.GONE);
        } else {
            // Without a self-pick code the pick row is hidden; otherwise the code is shown and a
            // tap copies it (handler below).
            if (TextUtils.isEmpty(mDataList.get(position).getSelf_pick_code())) {
                linItemPick.setVisibility(View.GONE);
            } else {
                linItemPick.setVisibility(View.VISIBLE);
                tvItemPick.setText(mDataList.get(position).getSelf_pick_code());
            }
        }

        //商品列表
        if (mDataList.get(position).getListDetail().size() > 0) {
            // A new horizontal layout manager and OrderGoodsAdapter are created on every bind, so
            // the nested list always holds this order's goods. Tapping a thumbnail reports the
            // outer order's position as an info click, not the goods index.
            rvItemGoods.setVisibility(View.VISIBLE);
            rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            OrderGoodsAdapter adapter = new OrderGoodsAdapter(mContext);
            rvItemGoods.setAdapter(adapter);
            adapter.setDataList(mDataList.get(position).getListDetail());
            adapter.setOnItemClickListener((view, i) -> {
                if (listener != null) listener.onInfoClick(view, position);
            });
        } else {
            rvItemGoods.setVisibility(View.GONE);
        }

        // The card, action button, refund area and each invoice button forward this row's
        // position, captured at bind time, so callers index the data list with it.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onInfoClick(v, position));
            tvItemOperation.setOnClickListener(v -> listener.onOperationClick(v, position));
            linItemRefund.setOnClickListener(v -> listener.onRefundInfoClick(v, position));
            tvItemInvoiceQrcode.setOnClickListener(v -> listener.onInvoiceQrcodeClick(position));
            tvItemInvoiceCode.setOnClickListener(v -> listener.onInvoiceCodeClick(position));
            tvItemInvoiceLook.setOnClickListener(v -> listener.onInvoiceLookClick(position));
            tvItemInvoice.setOnClickListener(v -> listener.onInvoiceClick(position));
        }

        // Copies the displayed pick-up code through CopyUtils; unlike the handlers above, it is
        // attached whether or not a listener is set.
        tvItemPick.setOnClickListener(v -> CopyUtils.copyText(mContext, tvItemPick.getText().toString()));
    }


    /**
     * Handlers are attached while binding, so a listener set later only reaches rows bound after
     * this call.
     */
    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from an order card. The three non-invoice methods also receive the tapped view;
     * the four invoice callbacks get only the position.
     */
    public interface MyListener {
        void onInfoClick(View view, int position);

        void onOperationClick(View view, int position);

        void onRefundInfoClick(View view, int position);

        void onInvoiceQrcodeClick(int position);

        void onInvoiceCodeClick(int position);

        void onInvoiceLookClick(int position);

        void onInvoiceClick(int position);
    }

    /**
     * Row layout; it has to contain every view id looked up in onBindItemHolder.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_order;
    }
}
