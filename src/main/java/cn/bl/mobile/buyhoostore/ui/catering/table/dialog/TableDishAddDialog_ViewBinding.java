/*
 * Connects the dialog's view fields to the views found by id in its window. It sends clicks from
 * five views (cart icon, subtract, add, cart button and close) to onViewClicked through debouncing
 * listeners. Each clicked view is kept so unbind can detach it. unbind clears the dialog's view
 * fields and every listener, and it may run only once, because target is set to null on the first
 * call.
 */
package cn.bl.mobile.buyhoostore.ui.catering.table.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

public class TableDishAddDialog_ViewBinding implements Unbinder {
    private TableDishAddDialog target;

    private View ivDialogCartView;
    private View ivDialogSubView;
    private View ivDialogAddView;
    private View tvDialogCartView;
    private View ivDialogCloseView;

    @UiThread
    public TableDishAddDialog_ViewBinding(TableDishAddDialog target) {
        // With no source given, views are looked up under the dialog window's decor view, so the
        // content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TableDishAddDialog_ViewBinding(final TableDishAddDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field when the id is missing or the
        // view has the wrong type.
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivDialogImg, "field 'ivImg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvDialogName, "field 'tvName'", TextView.class);
        target.rvSpecs = Utils.findRequiredViewAsType(source, R.id.rvDialogSpecs, "field 'rvSpecs'", RecyclerView.class);
        target.tvSpecs = Utils.findRequiredViewAsType(source, R.id.tvDialogSpecs, "field 'tvSpecs'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvDialogTotal, "field 'tvTotal'", TextView.class);
        target.linAdd = Utils.findRequiredViewAsType(source, R.id.linDialogAdd, "field 'linAdd'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvDialogCount, "field 'tvCount'", TextView.class);
        // ivDialogCart is both a bound field and a click source, so it is found once, cast, and
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.ivDialogCart, "field 'ivCart' and method 'onViewClicked'");
        target.ivCart = Utils.castView(view, R.id.ivDialogCart, "field 'ivCart'", ImageView.class);
        ivDialogCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDialogSub, "method 'onViewClicked'");
        ivDialogSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDialogAdd, "method 'onViewClicked'");
        ivDialogAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDialogCart, "method 'onViewClicked'");
        tvDialogCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDialogClose, "method 'onViewClicked'");
        ivDialogCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TableDishAddDialog target = this.target;
        // A second call throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.tvName = null;
        target.rvSpecs = null;
        target.tvSpecs = null;
        target.tvTotal = null;
        target.linAdd = null;
        target.tvCount = null;
        target.ivCart = null;

        // Listeners are removed so the views no longer call into the dialog.
        ivDialogCartView.setOnClickListener(null);
        ivDialogCartView = null;
        ivDialogSubView.setOnClickListener(null);
        ivDialogSubView = null;
        ivDialogAddView.setOnClickListener(null);
        ivDialogAddView = null;
        tvDialogCartView.setOnClickListener(null);
        tvDialogCartView = null;
        ivDialogCloseView.setOnClickListener(null);
        ivDialogCloseView = null;
    }
}
