/*
 * List adapter for item_applet_time rows. It routes taps on each row's edit and delete icons to a
 * MyListener, together with the row position.
 */
package cn.bl.mobile.buyhoostore.ui.applet.adapter;

import android.content.Context;
import android.view.View;

import cn.bl.mobile.buyhoostore.R;

import com.bradanix.commonlibrary.base.BaseAdapter;
import com.bradanix.commonlibrary.base.ViewHolder;

/**
 * 小程序：营业时间
 */
public class AppletTimeAdapter extends BaseAdapter<String> {

    public AppletTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_applet_time;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        View ivItemEdit = holder.getView(R.id.ivItemEdit);
        View ivItemDel = holder.getView(R.id.ivItemDel);
        // Without a listener the icons get no click handler. A listener set after binding reaches
        // only rows bound afterwards.
        if (listener != null) {
            ivItemEdit.setOnClickListener(v -> listener.onEditClick(v, position));
            ivItemDel.setOnClickListener(v -> listener.onDelClick(v, position));
        }
    }

    /**
     * Callbacks the host implements. position is the one captured when the row was bound.
     */
    public interface MyListener {
        void onEditClick(View view, int position);

        void onDelClick(View view, int position);
    }

    private MyListener listener;

    public void setListener(MyListener listener) {
        this.listener = listener;
    }
}
