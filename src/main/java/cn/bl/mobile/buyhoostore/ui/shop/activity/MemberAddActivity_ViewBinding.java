/*
 * Binds MemberAddActivity. The title text view is looked up as a required field. The back, cancel
 * and confirm views each get a debounced click listener that forwards to target.onViewClicked.
 * unbind nulls the title field and detaches all three listeners, and a second unbind call throws.
 */
package cn.bl.mobile.buyhoostore.ui.shop.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class MemberAddActivity_ViewBinding implements Unbinder {
    private MemberAddActivity target;

    private View ivBackView;
    private View tvCancelView;
    private View tvConfirmView;

    public MemberAddActivity_ViewBinding(MemberAddActivity target) {
        // Searches the window's decor view, which contains the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public MemberAddActivity_ViewBinding(final MemberAddActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cancel and confirm have no fields in the activity. They are looked up only to receive
        // listeners and are kept so unbind can clear those listeners.
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberAddActivity target = this.target;
        // Because target is cleared next, calling unbind twice fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
