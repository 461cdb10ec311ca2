/*
 * Binds each verification-order row in a list: order number, verification status, platform, code,
 * paid amount and a time that depends on the status. Each bind sets both the visibility of the
 * cancel control and the time field in every status branch, so a reused row does not keep values
 * from an earlier item. Clicks on the row and on the cancel control go to the MyListener set
 * through setListener, passing the position the row had when it was bound.
 */
package cn.bl.mobile.buyhoostore.ui.shop.he.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HeListData;
import cn.bl.mobile.buyhoostore.utils.DFUtils;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

public class HeAdapter extends BaseAdapter<HeListData.DataListBean> {

    public HeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_he;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemNo = holder.getView(R.id.tvItemNo);
        TextView tvItemStatus = holder.getView(R.id.tvItemStatus);
        ImageView ivItemPlatform = holder.getView(R.id.ivItemPlatform);
        TextView tvItemPlatform = holder.getView(R.id.tvItemPlatform);
        TextView tvItemCode = holder.getView(R.id.tvItemCode);
        TextView tvItemTotal = holder.getView(R.id.tvItemTotal);
        TextView tvItemTime = holder.getView(R.id.tvItemTime);
        TextView tvItemCancel = holder.getView(R.id.tvItemCancel);

        tvItemNo.setText("订单号：" + mDataList.get(position).getOrderId());

        // The status chooses which timestamp appears: the cancel time for status 0, the verify
        // time for status 1, and the creation time otherwise. The cancel control shows only for
        // status 1.
        switch (mDataList.get(position).getVerifyStatus()) {
            case 0:
                tvItemStatus.setText("已撤销");
                tvItemStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
                tvItemCancel.setVisibility(View.GONE);
                tvItemTime.setText(mDataList.get(position).getCancelTime());
                break;
            case 1:
                tvItemStatus.setText("已核销");
                tvItemStatus.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                tvItemCancel.setVisibility(View.VISIBLE);
                tvItemTime.setText(mDataList.get(position).getVerifyTime());
                break;
            default:
                tvItemStatus.setText("");
                tvItemCancel.setVisibility(View.GONE);
                tvItemTime.setText(mDataList.get(position).getCreateTime());
                break;
        }

        //平台区分：1抖音2美团3快手
        switch (mDataList.get(position).getPlatformType()) {
            case 1:
                // Platforms 3 and unknown get image resource 0, which clears any icon left from an
                // earlier item in a reused row.
                ivItemPlatform.setImageResource(R.mipmap.ic_he_platform001);
                tvItemPlatform.setText("抖音");
                break;
            case 2:
                ivItemPlatform.setImageResource(R.mipmap.ic_he_platform002);
                tvItemPlatform.setText("美团");
                break;
            case 3:
                ivItemPlatform.setImageResource(0);
                tvItemPlatform.setText("快手");
                break;
            default:
                ivItemPlatform.setImageResource(0);
                tvItemPlatform.setText("");
                break;
        }

        tvItemCode.setText(mDataList.get(position).getCode());
        // The amount goes through DFUtils.getNum2 and gets a currency sign in front.
        tvItemTotal.setText("￥" + DFUtils.getNum2(mDataList.get(position).getPayAmount()));
        // Listeners are attached only if one was set before binding; the positions they capture
        // are fixed at that moment.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
            tvItemCancel.setOnClickListener(v -> listener.onCancelClick(position));
        }
    }

    /**
     * Lets the screen respond to a row click or a cancel request for the item at the given
     * position.
     */
    public interface MyListener {
        void onItemClick(int position);

        void onCancelClick(int position);
    }

    private MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
