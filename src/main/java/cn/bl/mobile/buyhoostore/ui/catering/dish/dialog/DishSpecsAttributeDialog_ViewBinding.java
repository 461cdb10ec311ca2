/*
 * Binds DishSpecsAttributeDialog's content text view and routes taps on the confirm view, through
 * a debouncing listener, to its onViewClicked; unbind clears both.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class DishSpecsAttributeDialog_ViewBinding implements Unbinder {
    private DishSpecsAttributeDialog target;

    private View view7f0a0ad9;

    public DishSpecsAttributeDialog_ViewBinding(DishSpecsAttributeDialog target) {
        // Looks up views under the dialog window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public DishSpecsAttributeDialog_ViewBinding(final DishSpecsAttributeDialog target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvDialogContent, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
        view7f0a0ad9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DishSpecsAttributeDialog target = this.target;
        // Unbinding twice throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvContent = null;

        // Detaching the listener drops the view's reference back to the dialog.
        view7f0a0ad9.setOnClickListener(null);
        view7f0a0ad9 = null;
    }
}
