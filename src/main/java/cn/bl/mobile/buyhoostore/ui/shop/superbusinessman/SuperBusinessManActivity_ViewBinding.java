/*
 * Connects a SuperBusinessManActivity to its layout: the title TextView is looked up and stored on
 * the activity, and three clickable views all forward their clicks to the activity's
 * onViewClicked. Each clicked view is kept in a field so unbind can detach that same view's
 * listener. A constructor must run before unbind, and unbind may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.superbusinessman;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class SuperBusinessManActivity_ViewBinding implements Unbinder {

    private SuperBusinessManActivity target;

    /**
     * Held only so unbind can remove the listener from the same view instance; the three fields
     * follow the order the views are bound below.
     */
    private View view7f0a0423;
    private View view7f0a0735;
    private View view7f0a0738;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups fail.
     */
    public SuperBusinessManActivity_ViewBinding(SuperBusinessManActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SuperBusinessManActivity_ViewBinding(final SuperBusinessManActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the quoted description goes into that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0a0423 = view;
        // DebouncingOnClickListener suppresses rapid repeat taps; all three views share one
        // handler, which receives the clicked view so it can tell them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sb_delegate_order, "method 'onViewClicked'");
        view7f0a0735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sb_look_status, "method 'onViewClicked'");
        view7f0a0738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SuperBusinessManActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of working on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field and the listeners drops references to the activity, so these views no
        // longer call into it after unbind.
        target.tvTitle = null;

        view7f0a0423.setOnClickListener(null);
        view7f0a0423 = null;
        view7f0a0735.setOnClickListener(null);
        view7f0a0735 = null;
        view7f0a0738.setOnClickListener(null);
        view7f0a0738 = null;
    }
}
