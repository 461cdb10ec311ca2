/*
 * Binds a DeliveryTypeDialog's views and click handlers using ButterKnife's Utils helpers. The
 * constructor looks up required views by id under a source view and stores two of them in the
 * dialog's fields. It routes clicks from three views to the dialog's onViewClicked, and unbind
 * reverses all of this. The three view references kept here exist only so unbind can detach their
 * listeners.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class DeliveryTypeDialog_ViewBinding implements Unbinder {
    private DeliveryTypeDialog target;

    private View tvType1View;
    private View tvType0View;
    private View tvCancelView;

    public DeliveryTypeDialog_ViewBinding(DeliveryTypeDialog target) {
        // Uses the dialog window's decor view as the search root, so this must run after the
        // dialog's content view is set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryTypeDialog_ViewBinding(final DeliveryTypeDialog target, View source) {
        this.target = target;

        target.vLine = Utils.findRequiredView(source, R.id.vDialog, "field 'vLine'");
        View view;
        // findRequiredView throws if the id is not in the layout, and the description string goes
        // into that error message.
        view = Utils.findRequiredView(source, R.id.tvDialogType1, "field 'tvType1' and method 'onViewClicked'");
        target.tvType1 = Utils.castView(view, R.id.tvDialogType1, "field 'tvType1'", TextView.class);
        tvType1View = view;
        // A DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvDialogType0 gets a click handler but is not stored in any field of the dialog.
        view = Utils.findRequiredView(source, R.id.tvDialogType0, "method 'onViewClicked'");
        tvType0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogCancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeliveryTypeDialog target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vLine = null;
        target.tvType1 = null;

        // Clearing the listeners stops the views from holding references back to the dialog after
        // unbind.
        tvType1View.setOnClickListener(null);
        tvType1View = null;
        tvType0View.setOnClickListener(null);
        tvType0View = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
