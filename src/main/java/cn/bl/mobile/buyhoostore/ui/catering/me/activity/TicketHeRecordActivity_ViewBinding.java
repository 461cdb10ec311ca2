/*
 * Connects TicketHeRecordActivity's view fields to the layout and routes ivBack clicks to
 * onViewClicked. The constructor looks up each required view by id and casts it into the activity
 * field. Only ivBack gets a debouncing listener, and that view is kept in a field so unbind can
 * remove the listener. unbind nulls every bound field and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TicketHeRecordActivity_ViewBinding implements Unbinder {
    private TicketHeRecordActivity target;

    private View view7f0a0423;

    /**
     * Searches from the window's decor view, so the activity's layout must be set first.
     */
    public TicketHeRecordActivity_ViewBinding(TicketHeRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TicketHeRecordActivity_ViewBinding(final TicketHeRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvCount0 = Utils.findRequiredViewAsType(source, R.id.tvCount0, "field 'tvCount0'", TextView.class);
        target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tvCount1, "field 'tvCount1'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0a0423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TicketHeRecordActivity target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCount0 = null;
        target.tvCount1 = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Removing the listener stops the back button from holding on to the activity after
        // unbind.
        view7f0a0423.setOnClickListener(null);
        view7f0a0423 = null;
    }
}
