/*
 * Connects TicketHeActivity's view fields and click handling to the inflated layout. The
 * constructor looks up each required view by id and casts it into the activity field. For tvRight,
 * tvConfirm, tvLoginOut and ivBack, it also attaches a debouncing listener that forwards to
 * onViewClicked, and it keeps those four views in fields. unbind later detaches those listeners,
 * nulls the activity fields, and may be called only once.
 */
package cn.bl.mobile.buyhoostore.ui.catering.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.king.view.viewfinderview.ViewfinderView;

public class TicketHeActivity_ViewBinding implements Unbinder {
    private TicketHeActivity target;

    private View view7f0a0423;
    private View view7f0a0d18;
    private View view7f0a0c5d;
    private View view7f0a0a8d;

    /**
     * Uses the window's decor view as the root to search, so the layout must already be set on the
     * activity.
     */
    public TicketHeActivity_ViewBinding(TicketHeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TicketHeActivity_ViewBinding(final TicketHeActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // findRequiredView fails rather than returning null when the id is missing, so every view
        // listed here must exist in the layout.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        view7f0a0d18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
        target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinderView, "field 'viewfinderView'", ViewfinderView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
        view7f0a0a8d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLoginOut, "field 'tvLoginOut' and method 'onViewClicked'");
        target.tvLoginOut = Utils.castView(view, R.id.tvLoginOut, "field 'tvLoginOut'", TextView.class);
        view7f0a0c5d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivBack has no field in the activity; it is looked up only to receive the click listener.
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
        TicketHeActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.previewView = null;
        target.viewfinderView = null;
        target.rvGoods = null;
        target.tvConfirm = null;
        target.tvLoginOut = null;

        // Removing the listeners means these views no longer hold references to the activity.
        view7f0a0d18.setOnClickListener(null);
        view7f0a0d18 = null;
        view7f0a0a8d.setOnClickListener(null);
        view7f0a0a8d = null;
        view7f0a0c5d.setOnClickListener(null);
        view7f0a0c5d = null;
        view7f0a0423.setOnClickListener(null);
        view7f0a0423 = null;
    }
}
