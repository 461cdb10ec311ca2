/*
 * Wires a TimeDialog to its views using the ButterKnife binding pattern. The constructor stores
 * the start and end labels, their marker views and the wheel layout in the dialog's fields. Clicks
 * on cancel, confirm and the start and end rows all go to the dialog's single onViewClicked
 * handler. The four clickable views are kept here so that unbind can detach their listeners.
 * Unbind may run only once, and after it the dialog's bound fields are null.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;
import cn.bl.mobile.buyhoostore.utils.pickerview.TimeWheelLayout;

public class TimeDialog_ViewBinding implements Unbinder {
    private TimeDialog target;

    private View viewDialogCancel;
    private View viewDialogConfirm;
    private View viewDialogEnd;
    private View viewDialogStart;

    public TimeDialog_ViewBinding(TimeDialog target) {
        // This binds against the window's decor view, so the dialog's content must already be set,
        // or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public TimeDialog_ViewBinding(final TimeDialog target, View source) {
        this.target = target;

        View view;
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvDialogStart, "field 'tvStart'", TextView.class);
        target.vStart = Utils.findRequiredView(source, R.id.vDialogStart, "field 'vStart'");
        target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tvDialogEnd, "field 'tvEnd'", TextView.class);
        target.vEnd = Utils.findRequiredView(source, R.id.vDialogEnd, "field 'vEnd'");
        target.timeWheelLayout = Utils.findRequiredViewAsType(source, R.id.timeWheelLayout, "field 'timeWheelLayout'", TimeWheelLayout.class);
        // All four click targets pass their own View to onViewClicked, so that handler must tell
        // them apart by id. DebouncingOnClickListener ignores further clicks until its re-enable
        // is posted on the main thread.
        view = Utils.findRequiredView(source, R.id.tvDialogCancel, "method 'onViewClicked'");
        viewDialogCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
        viewDialogConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linDialogStart, "method 'onViewClicked'");
        viewDialogStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linDialogEnd, "method 'onViewClicked'");
        viewDialogEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TimeDialog target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStart = null;
        target.vStart = null;
        target.tvEnd = null;
        target.vEnd = null;
        target.timeWheelLayout = null;

        // Removing the listeners means the views no longer hold the anonymous classes that capture
        // the dialog.
        viewDialogCancel.setOnClickListener(null);
        viewDialogCancel = null;
        viewDialogConfirm.setOnClickListener(null);
        viewDialogConfirm = null;
        viewDialogStart.setOnClickListener(null);
        viewDialogStart = null;
        viewDialogEnd.setOnClickListener(null);
        viewDialogEnd = null;
    }
}
