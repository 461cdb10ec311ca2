/*
 * Base RecyclerView adapter for lists whose rows all share one layout. onCreateViewHolder inflates
 * mLayoutId into an RcvHolder. onBindViewHolder passes the row's item to the subclass's onBindView
 * and attaches a click handler that forwards to an optional listener. The adapter keeps its own
 * list, filled from the caller's list at construction and on refreshDatas.
 */
package cn.bl.mobile.buyhoostore.rcvadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.bl.mobile.buyhoostore.rcvadapter.holder.RcvHolder;
import cn.bl.mobile.buyhoostore.rcvadapter.listener.RcvItemViewClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器：子类只需在 onBindView 里填充一行
 *
 * @param <T> 行数据
 */
public abstract class RcvSingleAdapter<T> extends RecyclerView.Adapter<RcvHolder> {
    protected Context mContext;
    /**
     * Owned list: the constructor and refreshDatas copy into it, so later edits to the caller's
     * list do not show up.
     */
    protected List<T> mDataList = new ArrayList<>();
    private final int mLayoutId;
    private RcvItemViewClickListener<T> mOnItemClickListener;

    public RcvSingleAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        // A null list at construction gives an empty adapter.
        if (datas != null) {
            mDataList.addAll(datas);
        }
    }

    /**
     * 填充一行
     */
    public abstract void onBindView(RcvHolder holder, T item, int position);

    @Override
    public RcvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RcvHolder(mContext, LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final RcvHolder holder, int position) {
        onBindView(holder, mDataList.get(position), position);
        // A new handler is set on every bind and checks the listener at click time, so
        // setOnItemClickListener also works for rows already on screen.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time rather than taken from this bind, so the
                    // item passed matches the row after inserts or removals above it.
                    int pos = holder.getAdapterPosition();
                    mOnItemClickListener.onItemViewClicked(holder, mDataList.get(pos), pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setOnItemClickListener(RcvItemViewClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 换成新的数据并刷新
     */
    public void refreshDatas(List<T> datas) {
        mDataList.clear();
        if (datas != null) {
            mDataList.addAll(datas);
        }
        // notifyDataSetChanged rebinds every visible row, without item animations.
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself, so changes made through it are shown only after a notify
     * call.
     */
    public List<T> getDatas() {
        return mDataList;
    }
}
