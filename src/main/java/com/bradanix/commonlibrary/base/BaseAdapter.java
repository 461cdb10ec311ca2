/*
 * Generic RecyclerView adapter base: every item inflates the same layout into the shared
 * ViewHolder, and subclasses bind items from mDataList. Full binds and payload binds go to
 * separate onBindItemHolder overloads. Each list mutator updates mDataList and then sends the
 * matching notify call, keeping the RecyclerView in step.
 */
package com.bradanix.commonlibrary.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView适配器基类：每项的布局为getLayoutId()，数据为mDataList。
 * setDataList复制传入的列表，之后调用方的列表和mDataList各自增删。
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDataList = new ArrayList<>();

    public BaseAdapter(Context context) {
        mContext = context;
    }

    protected abstract int getLayoutId();

    public abstract void onBindItemHolder(ViewHolder holder, int position);

    /**
     * 局部刷新（notifyItemChanged带payload）时调用
     */
    public void onBindItemHolder(ViewHolder holder, int position, List<Object> payloads) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the item gets layout params from the
        // parent type and RecyclerView adds the view itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, so subclasses that ignore payloads still
        // work.
        if (payloads.isEmpty()) {
            onBindItemHolder(holder, position);
        } else {
            onBindItemHolder(holder, position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public List<T> getDataList() {
        // Returns the live list, so a caller that changes it directly must send its own notify
        // call.
        return mDataList;
    }

    public void setDataList(List<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        int start = mDataList.size();
        mDataList.addAll(list);
        // Only the appended range is announced: with 10 existing items and 5 new ones, positions
        // 10 to 14 are reported as inserted.
        notifyItemRangeInserted(start, list.size());
    }

    public void remove(int position) {
        mDataList.remove(position);
        notifyItemRemoved(position);
        // 后面的项位置变了，重新绑定
        notifyItemRangeChanged(position, mDataList.size() - position);
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
