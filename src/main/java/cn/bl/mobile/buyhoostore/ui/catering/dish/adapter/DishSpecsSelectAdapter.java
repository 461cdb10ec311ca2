/*
 * Renders specification groups, each with a name suffixed by its class id, an enable icon, an add
 * button and a nested list of its detail entries drawn by DishSpecsSelectChildAdapter. Edit and
 * delete taps on nested entries are passed up with both the group position and the entry position,
 * so one listener handles both levels. The full bind draws everything and wires the group-level
 * clicks. The payload bind redraws only the enable icon and the nested list.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.ui.catering.dish.bean.DishSpecsData;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

import java.util.List;

public class DishSpecsSelectAdapter extends BaseAdapter<DishSpecsData> {
    /**
     * Read in two places: when a row is bound, for the enable and add handlers, and at tap time
     * inside the nested bridge callbacks.
     */
    private MyListener listener;

    /**
     * In the two-index callbacks, position is the group row and position_ is the index within that
     * group's detail list.
     */
    public interface MyListener {
        void onEnableClick(View view, int position);

        void onEditClick(View view, int position, int position_);

        void onDelClick(View view, int position, int position_);

        void onAddClick(View view, int position);
    }

    public DishSpecsSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dish_specs_select;
    }

    /**
     * 更新数据
     *
     * @param holder   item布局
     * @param position 当前数据的索引
     * @param payloads 更新信息
     */
    @Override
    public void onBindItemHolder(ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindItemHolder(holder, position, payloads);
        // This path repeats the enable-icon and nested-list logic of the full bind. The name and
        // the enable and add handlers set by the full bind stay as they were.
        ImageView IvItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);
        RecyclerView rvItemSpecs = (RecyclerView) holder.getView(R.id.rvItemSpecs);
        //选中标识
        if (mDataList.get(position).getEnableStatus() == 1) {
            IvItemCheck.setImageResource(R.mipmap.ic_chosen001);
        } else {
            IvItemCheck.setImageResource(R.mipmap.ic_chose001);
        }
        // A null detail list and an empty one both hide the nested list, and only a non-empty list
        // builds the child view. The null check has to come first because the next branch calls
        // size().
        if (mDataList.get(position).getSpecsDetailList() == null) {
            rvItemSpecs.setVisibility(View.GONE);
        } else if (mDataList.get(position).getSpecsDetailList().size() > 0) {
            rvItemSpecs.setVisibility(View.VISIBLE);
            // Every bind creates a new layout manager and a new child adapter and gives it the
            // group's current detail list, so the nested rows are rebuilt each time.
            rvItemSpecs.setLayoutManager(new LinearLayoutManager(mContext));
            DishSpecsSelectChildAdapter adapter = new DishSpecsSelectChildAdapter(mContext);
            rvItemSpecs.setAdapter(adapter);
            adapter.setDataList(mDataList.get(position).getSpecsDetailList());

            // The child adapter reports only its own index, so this bridge adds the captured group
            // position. For example, tapping delete on the third entry of the second group calls
            // onDelClick(view, 1, 2). The listener is checked at tap time, so one set after
            // binding still receives these events.
            adapter.setListener(new DishSpecsSelectChildAdapter.MyListener() {
                @Override
                public void onEditClick(View view, int position_) {
                    if (listener != null) {
                        listener.onEditClick(view, position, position_);
                    }
                }

                @Override
                public void onDelClick(View view, int position_) {
                    if (listener != null) {
                        listener.onDelClick(view, position, position_);
                    }
                }
            });
        } else {
            rvItemSpecs.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TextView tvName = (TextView) holder.getView(R.id.tvItemName);
        TextView tvAdd = (TextView) holder.getView(R.id.tvItemAdd);
        ImageView IvItemCheck = (ImageView) holder.getView(R.id.ivItemCheck);
        RecyclerView rvItemSpecs = (RecyclerView) holder.getView(R.id.rvItemSpecs);

        int id = mDataList.get(position).getSpecsClassId();
        String type = "";
        switch (id) {
            case 1:
                type = "(属性)";
                break;
            case 2:
                type = "(规格)";
                break;
            case 3:
                type = "(配菜)";
                break;
        }
        //名称
        tvName.setText(mDataList.get(position).getSpecsNameShop() + type);
        //选中标识
        if (mDataList.get(position).getEnableStatus() == 1) {
            // Enable status 1 shows ic_chosen001, and any other value shows ic_chose001.
            IvItemCheck.setImageResource(R.mipmap.ic_chosen001);
        } else {
            IvItemCheck.setImageResource(R.mipmap.ic_chose001);
        }
        if (mDataList.get(position).getSpecsDetailList() == null) {
            rvItemSpecs.setVisibility(View.GONE);
        } else if (mDataList.get(position).getSpecsDetailList().size() > 0) {
            rvItemSpecs.setVisibility(View.VISIBLE);
            rvItemSpecs.setLayoutManager(new LinearLayoutManager(mContext));
            DishSpecsSelectChildAdapter adapter = new DishSpecsSelectChildAdapter(mContext);
            rvItemSpecs.setAdapter(adapter);
            adapter.setDataList(mDataList.get(position).getSpecsDetailList());

            adapter.setListener(new DishSpecsSelectChildAdapter.MyListener() {
                @Override
                public void onEditClick(View view, int position_) {
                    if (listener != null) {
                        listener.onEditClick(view, position, position_);
                    }
                }

                @Override
                public void onDelClick(View view, int position_) {
                    if (listener != null) {
                        listener.onDelClick(view, position, position_);
                    }
                }
            });
        } else {
            rvItemSpecs.setVisibility(View.GONE);
        }

        // Unlike the nested callbacks, the enable and add handlers are attached only if a listener
        // exists when the row is bound.
        if (listener != null) {
            IvItemCheck.setOnClickListener(v -> listener.onEnableClick(v, position));
            tvAdd.setOnClickListener(v -> listener.onAddClick(v, position));
        }
    }

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
