/*
 * ViewHolder that looks up child views by id on first use and caches them. Its small setters for
 * text, visibility, background and click listener are all built on findView.
 */
package cn.bl.mobile.buyhoostore.rcvadapter.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 通用 ViewHolder：按 id 缓存子 View
 */
public class RcvHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public RcvHolder(Context context, View itemView) {
        super(itemView);
    }

    public View findView(int viewId) {
        View view = mViews.get(viewId);
        // An id absent from the layout caches null, which reads as a miss, so each call repeats
        // the search and returns null.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    /**
     * The id must refer to a TextView or a subclass, otherwise the cast throws ClassCastException.
     */
    public void setTvText(int viewId, CharSequence text) {
        ((TextView) findView(viewId)).setText(text);
    }

    public void setVisibility(int viewId, int visibility) {
        findView(viewId).setVisibility(visibility);
    }

    public void setBackgroundRes(int viewId, int resId) {
        findView(viewId).setBackgroundResource(resId);
    }

    public void setClickListener(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
    }
}
