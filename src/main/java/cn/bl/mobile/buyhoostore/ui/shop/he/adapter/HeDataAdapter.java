package cn.bl.mobile.buyhoostore.ui.shop.he.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.shop.he.bean.HeDataData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * Binds the grouped statistics rows: each group shows a title and a nested list of child rows. A
 * new HeDataChildAdapter is built for each bind. Its click callback is wrapped so the screen gets
 * both the group position and the child position.
 */
public class HeDataAdapter extends BaseAdapter<HeDataData> {


    public HeDataAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_he_data;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        TextView tvItemTitle = holder.getView(R.id.tvItemTitle);
        RecyclerView rvItem = holder.getView(R.id.rvItem);

        tvItemTitle.setText(mDataList.get(position).getGroupTitle());
        // A null child list and an empty one are treated the same: the nested list is hidden.
        if (mDataList.get(position).getDataList() == null) {
            rvItem.setVisibility(View.GONE);
        } else if (mDataList.get(position).getDataList().isEmpty()) {
            rvItem.setVisibility(View.GONE);
        } else {
            rvItem.setVisibility(View.VISIBLE);
            HeDataChildAdapter adapter = new HeDataChildAdapter(mContext);
            rvItem.setAdapter(adapter);
            adapter.setDataList(mDataList.get(position).getDataList());
            // The outer listener is checked when the click happens, not at bind time, so a
            // listener set later still gets child clicks.
            adapter.setListener(position1 -> {
                if (listener != null) {
                    listener.onItemMoreClick(position, position1);
                }
            });
        }
    }

    public interface MyListener {
        /**
         * Called with the group position and the child position inside that group.
         */
        void onItemMoreClick(int groupPosition, int childPosition);
    }

    private MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
