/*
 * Finds the three status views of GoodsChangeDialog by id, checks their types, assigns them to the
 * dialog's fields, and routes confirm clicks to onViewClicked. unbind nulls those fields and
 * removes the listener. The dialog's constructor uses the fields right after binding, so a failed
 * lookup here stops construction with an exception.
 */
package cn.bl.mobile.buyhoostore.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class GoodsChangeDialog_ViewBinding implements Unbinder {
    private GoodsChangeDialog target;

    private View tvConfirmView;

    public GoodsChangeDialog_ViewBinding(GoodsChangeDialog target) {
        // Searches the window's decor view, which holds the content set just before binding.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsChangeDialog_ViewBinding(final GoodsChangeDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not an ImageView.
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivDialogStatus, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvDialogStatus, "field 'tvStatus'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvDialogTips, "field 'tvTips'", TextView.class);
        View view;
        // The confirm view is not stored in the dialog and is only wired for clicks.
        view = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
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
        GoodsChangeDialog target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivStatus = null;
        target.tvStatus = null;
        target.tvTips = null;

        // Removing the listener drops the view's reference to the dialog.
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
