package cn.bl.mobile.buyhoostore.ui.shop.he.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HeAuthListData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

/**
 * Binds the authorization entries: solution name, whether it is authorized, shop and start time,
 * and a permissions text that can be expanded. Each item's showContent flag decides whether the
 * content row shows and which arrow icon appears. The payload overload applies only that flag
 * again, so a partial refresh can flip the expanded state. Clicks on the arrow and on the
 * operation control go to MyListener, and the screen is expected to toggle the flag and refresh
 * the row.
 */
public class HeAuthAdapter extends BaseAdapter<HeAuthListData> {


    public HeAuthAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_he_auth;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemName = holder.getView(R.id.tvItemName);
        TextView tvItemStatus = holder.getView(R.id.tvItemStatus);
        TextView tvItemShop = holder.getView(R.id.tvItemShop);
        ImageView ivItemMore = holder.getView(R.id.ivItemMore);
        TextView tvItemContent = holder.getView(R.id.tvItemContent);
        TextView tvItemTime = holder.getView(R.id.tvItemTime);
        TextView tvItemOperation = holder.getView(R.id.tvItemOperation);

        // The arrow icon and the content visibility always change together, so they stay in step.
        if (mDataList.get(position).isShowContent()) {
            ivItemMore.setImageResource(R.mipmap.ic_arrow011);
            tvItemContent.setVisibility(View.VISIBLE);
        } else {
            ivItemMore.setImageResource(R.mipmap.ic_arrow010);
            tvItemContent.setVisibility(View.GONE);
        }

        tvItemName.setText(mDataList.get(position).getSolutionName());
        // Only authStatus 1 counts as authorized; any other value shows the unauthorized state,
        // clears the shop and time, and shows the operation control.
        if (mDataList.get(position).getAuthStatus() == 1) {
            tvItemStatus.setText("已授权");
            tvItemStatus.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            tvItemShop.setText(mDataList.get(position).getPoiName());
            tvItemTime.setText(mDataList.get(position).getAuthStartTime());
            tvItemOperation.setVisibility(View.GONE);
        } else {
            tvItemStatus.setText("未授权");
            tvItemStatus.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            tvItemShop.setText("");
            tvItemTime.setText("");
            tvItemOperation.setVisibility(View.VISIBLE);
        }
        // The permissions text is set whether the row is collapsed or not, so expanding it needs
        // no rebind.
        tvItemContent.setText(mDataList.get(position).getPermNames());

        if (listener != null) {
            ivItemMore.setOnClickListener(v -> listener.onMoreClick(position));
            tvItemOperation.setOnClickListener(v -> listener.onOperateClick(position));
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        ImageView ivItemMore = holder.getView(R.id.ivItemMore);
        TextView tvItemContent = holder.getView(R.id.tvItemContent);
        if (mDataList.get(position).isShowContent()) {
            ivItemMore.setImageResource(R.mipmap.ic_arrow011);
            tvItemContent.setVisibility(View.VISIBLE);
        } else {
            ivItemMore.setImageResource(R.mipmap.ic_arrow010);
            tvItemContent.setVisibility(View.GONE);
        }
    }

    public interface MyListener {
        void onMoreClick(int position);

        void onOperateClick(int position);
    }

    private MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
