/*
 * Binds each transfer order (AllotData) into an item_allot row: order number, outgoing and
 * incoming store names, applicant, formatted transfer time, a status label with a matching action
 * button, and a horizontal strip of goods thumbnails. The full bind builds every part of the row,
 * while the payload bind redraws only the status part, so a status change can be shown without
 * rebuilding the goods strip. The host receives row, goods and action-button taps through
 * MyListener. The current shop id read from SharedPreferences decides which store label gets the
 * "(本店)" (this store) marker.
 */
package cn.bl.mobile.buyhoostore.ui.shop.allot.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.allot.bean.AllotData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;
import com.bradanix.commonlibrary.utils.DateUtils;

import java.util.List;

public class AllotAdapter extends BaseAdapter<AllotData> {
    public AllotAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_allot;
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position, List<Object> payloads) {
        super.onBindItemHolder(viewHolder, position, payloads);
        TextView tvItemStatus = viewHolder.getView(R.id.tvItemStatus);//状态
        TextView tvItemBg = viewHolder.getView(R.id.tvItemBg);
        TextView tvItemOperation = viewHolder.getView(R.id.tvItemOperation);

        // Status 2 is "awaiting dispatch" with a grey-outlined "cancel transfer" button, 3 is
        // "awaiting receipt" with an orange label, a different arrow and a filled "confirm
        // receipt" button, and 4 is "completed" with the button hidden.
        int allocationStatus = mDataList.get(position).getAllocationStatus();
        switch (allocationStatus) {
            case 2:
                tvItemStatus.setText("待调出");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                tvItemBg.setBackgroundResource(R.mipmap.ic_arrow015);
                tvItemOperation.setVisibility(View.VISIBLE);
                tvItemOperation.setText("撤销调拨");
                tvItemOperation.setBackgroundResource(R.drawable.shape_ce_kuang_22);
                tvItemOperation.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case 3:
                tvItemStatus.setText("待调入");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_f7931e));
                tvItemBg.setBackgroundResource(R.mipmap.ic_arrow016);
                tvItemOperation.setVisibility(View.VISIBLE);
                tvItemOperation.setText("确认收货");
                tvItemOperation.setBackgroundResource(R.drawable.shape_jb_448df6_22);
                tvItemOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 4:
                tvItemStatus.setText("已完成");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                tvItemBg.setBackgroundResource(R.mipmap.ic_arrow015);
                tvItemOperation.setVisibility(View.GONE);
                break;
            // Any other status code blanks the label and hides the action button, so no action can
            // be tapped for it.
            default:
                tvItemStatus.setText("");
                tvItemBg.setBackgroundResource(R.mipmap.ic_arrow015);
                tvItemOperation.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder viewHolder, int position) {
        TextView tvItemNo = viewHolder.getView(R.id.tvItemNo);//单号
        TextView tvItemOutTips = viewHolder.getView(R.id.tvItemOutTips);//调拨出店面
        TextView tvItemInTips = viewHolder.getView(R.id.tvItemInTips);//调拨入店面
        TextView tvItemStatus = viewHolder.getView(R.id.tvItemStatus);//状态
        TextView tvItemBg = viewHolder.getView(R.id.tvItemBg);
        TextView tvItemInName = viewHolder.getView(R.id.tvItemInName);
        TextView tvItemOutName = viewHolder.getView(R.id.tvItemOutName);
        TextView tvItemCount = viewHolder.getView(R.id.tvItemCount);
        TextView tvItemName = viewHolder.getView(R.id.tvItemName);//申请人
        TextView tvItemTime = viewHolder.getView(R.id.tvItemTime);//调拨时间
        TextView tvItemOperation = viewHolder.getView(R.id.tvItemOperation);
        RelativeLayout relItemGoods = viewHolder.getView(R.id.relItemGoods);
        RecyclerView rvItemGoods = viewHolder.getView(R.id.rvItemGoods);

        // The ids are turned into strings so they can be compared with the shop id, which
        // SharedPreferences stores as a string.
        String shopOutId = String.valueOf(mDataList.get(position).getStorehouseOutId());
        String shopInId = String.valueOf(mDataList.get(position).getStorehouseInId());

        // The outgoing label gets the "(本店)" suffix only when a shop id is stored and equals the
        // outgoing store id; for example, a stored "12" and an outgoing id of 12 give "拨出店面(本店)".
        if (TextUtils.isEmpty(getShop_id()) || TextUtils.isEmpty(shopOutId)) {
            tvItemOutTips.setText("拨出店面");
        } else if (getShop_id().equals(shopOutId)) {
            tvItemOutTips.setText("拨出店面(本店)");
        } else {
            tvItemOutTips.setText("拨出店面");
        }
        // The emptiness test here uses the outgoing id string, while the equality test uses the
        // incoming id, so the incoming label is marked only when the stored shop id equals the
        // incoming store id.
        if (TextUtils.isEmpty(getShop_id()) || TextUtils.isEmpty(shopOutId)) {
            tvItemInTips.setText("拨入店面");
        } else if (getShop_id().equals(shopInId)) {
            tvItemInTips.setText("拨入店面(本店)");
        } else {
            tvItemInTips.setText("拨入店面");
        }

        tvItemNo.setText("调拨单号：" + mDataList.get(position).getPurchaseListUnique());
        tvItemInName.setText(mDataList.get(position).getStorehouseInName());
        tvItemOutName.setText(mDataList.get(position).getStorehouseOutName());
        tvItemName.setText("申请人：" + mDataList.get(position).getUserName());
        // The order date is formatted with the seconds-precision pattern from DateUtils and
        // prefixed with the transfer-time label.
        tvItemTime.setText("调拨时间：" + DateUtils.getDateToString(mDataList.get(position).getPurchaseListDate(), DateUtils.PATTERN_SECOND));

        int allocationStatus = mDataList.get(position).getAllocationStatus();
        switch (allocationStatus) {
            case 2:
                tvItemStatus.setText("待调出");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.blue));
                tvItemBg.setBackgroundResource(R.mipmap.ic_arrow015);
                tvItemOperation.setVisibility(View.VISIBLE);
                tvItemOperation.setText("撤销调拨");
                tvItemOperation.setBackgroundResource(R.drawable.shape_ce_kuang_22);
                tvItemOperation.setTextColor(mContext.getResources().getColor(R.color.color_999));
                break;
            case 3:
                tvItemStatus.setText("待调入");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_f7931e));
                tvItemBg.setBackgroundResource(R.mipmap.ic_arrow016);
                tvItemOperation.setVisibility(View.VISIBLE);
                tvItemOperation.setText("确认收货");
                tvItemOperation.setBackgroundResource(R.drawable.shape_jb_448df6_22);
                tvItemOperation.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 4:
                tvItemStatus.setText("已完成");
                tvItemStatus.setTextColor(mContext.getResources().getColor(R.color.color_999));
                tvItemBg.setBackgroundResource(R.mipmap.ic_arrow015);
                tvItemOperation.setVisibility(View.GONE);
                break;
            default:
                tvItemStatus.setText("");
                tvItemBg.setBackgroundResource(R.mipmap.ic_arrow015);
                tvItemOperation.setVisibility(View.GONE);
                break;
        }

        // A null or empty detail list hides both the goods strip and the kind count; otherwise a
        // new horizontal AllotGoodsAdapter is created for this row on every bind and given the
        // row's detail list.
        if (null != mDataList.get(position).getDetailInfoList()){
            if (mDataList.get(position).getDetailInfoList().size() > 0){
                rvItemGoods.setVisibility(View.VISIBLE);
                rvItemGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                AllotGoodsAdapter goodsAdapter = new AllotGoodsAdapter(mContext);
                rvItemGoods.setAdapter(goodsAdapter);
                goodsAdapter.setDataList(mDataList.get(position).getDetailInfoList());
                // A tap on any thumbnail reports the outer order position rather than the
                // thumbnail index, so the host opens the goods of the whole order.
                goodsAdapter.setOnItemClickListener((v, pos) -> {
                    if (listener != null) {
                        listener.onGoodsClick(v, position);
                    }
                });

                tvItemCount.setVisibility(View.VISIBLE);
                // The count is the number of detail entries, not the quantity summed over them;
                // three entries show "3类".
                tvItemCount.setText(mDataList.get(position).getDetailInfoList().size() + "类");
            } else {
                rvItemGoods.setVisibility(View.GONE);
                tvItemCount.setVisibility(View.GONE);
            }
        } else {
            rvItemGoods.setVisibility(View.GONE);
            tvItemCount.setVisibility(View.GONE);
        }


        // Click handlers are attached only if a listener was set when the row was bound, so
        // setListener must be called before rows are bound for taps to reach the host.
        if (listener != null) {
            viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));//listItem点击事件
            relItemGoods.setOnClickListener(v -> listener.onGoodsClick(v, position));
            tvItemOperation.setOnClickListener(v -> listener.onOperationClick(v, position));
        }
    }

    public interface MyListener {
        void onItemClick(View v, int position);

        void onGoodsClick(View v, int position);

        void onOperationClick(View v, int position);
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }

    private MyListener listener;

    //工具方法
    private String getShop_id() {
        // The shop id is read from the private "shop" preferences file on every call and defaults
        // to an empty string, which the label checks treat as "no current shop".
        return mContext.getSharedPreferences("shop", Context.MODE_PRIVATE).getString("shopId", "");
    }
}
