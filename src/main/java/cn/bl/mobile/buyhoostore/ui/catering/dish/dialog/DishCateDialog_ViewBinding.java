/*
 * Connects DishCateDialog's annotated fields and click handler to views in its layout, and undoes
 * that on unbind. The constructor looks up the title, name field and delete button and assigns
 * them to the dialog. It then attaches one debouncing click listener each to the delete, close and
 * confirm views, all forwarding to onViewClicked. The three View fields keep those views so unbind
 * can detach the listeners.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class DishCateDialog_ViewBinding implements Unbinder {
    private DishCateDialog target;

    private View view7f0a0473;
    private View view7f0a0ae5;
    private View view7f0a0ad9;

    public DishCateDialog_ViewBinding(DishCateDialog target) {
        // With no explicit root, views are searched under the dialog window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public DishCateDialog_ViewBinding(final DishCateDialog target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type makes the required lookup throw, naming the
        // field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etDialogName, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvDialogDel, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tvDialogDel, "field 'tvDel'", TextView.class);
        view7f0a0ae5 = view;
        // Rapid repeat taps are filtered by the debouncing listener before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
        view7f0a0473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        DishCateDialog target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.etName = null;
        target.tvDel = null;

        // Listeners are removed so the views no longer reference the dialog.
        view7f0a0ae5.setOnClickListener(null);
        view7f0a0ae5 = null;
        view7f0a0473.setOnClickListener(null);
        view7f0a0473 = null;
        view7f0a0ad9.setOnClickListener(null);
        view7f0a0ad9 = null;
    }
}
