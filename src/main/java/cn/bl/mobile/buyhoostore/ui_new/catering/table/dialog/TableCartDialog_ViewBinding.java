/*
 * Looks up each view id in a source view, fills the dialog's six view fields, and routes taps on
 * the clear and confirm views to onViewClicked. unbind reverses this work and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.table.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class TableCartDialog_ViewBinding implements Unbinder {
    private TableCartDialog target;

    private View viewClear;
    private View viewConfirm;

    public TableCartDialog_ViewBinding(TableCartDialog target) {
        // Uses the window's decor view as the source, so the dialog's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public TableCartDialog_ViewBinding(final TableCartDialog target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup fail, and the string names the field
        // in that error.
        target.linGoods = Utils.findRequiredViewAsType(source, R.id.linDialogGoods, "field 'linGoods'", LinearLayout.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvDialogGoods, "field 'rvGoods'", RecyclerView.class);
        target.rvGoodsFinish = Utils.findRequiredViewAsType(source, R.id.rvDialogGoodsFinish, "field 'rvGoodsFinish'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvDialogCount, "field 'tvCount'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvDialogTotal, "field 'tvTotal'", TextView.class);

        viewClear = Utils.findRequiredView(source, R.id.tvDialogClear, "method 'onViewClicked'");
        // The debouncing listener drops a tap that comes right after another, so a quick double
        // tap reaches onViewClicked once.
        viewClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewConfirm = Utils.findRequiredView(source, R.id.tvDialogConfirm, "method 'onViewClicked'");
        viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TableCartDialog target = this.target;
        // A second call fails because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.linGoods = null;
        target.rvGoods = null;
        target.rvGoodsFinish = null;
        target.linEmpty = null;
        target.tvCount = null;
        target.tvTotal = null;

        // Clearing the listeners stops the views from keeping a reference to the dialog.
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
