/*
 * Connects DishSpecsSelectActivity's bound fields and click handler to its views, and unbind
 * undoes that. The constructor looks up each view by id and stores it in the activity's field.
 * tvAdd and ivBack each get a DebouncingOnClickListener that forwards to onViewClicked. Those two
 * views are kept in fields so that unbind can remove their listeners.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.dish.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DishSpecsSelectActivity_ViewBinding implements Unbinder {
    private DishSpecsSelectActivity target;

    private View view7f0a0978;
    private View view7f0a0404;

    public DishSpecsSelectActivity_ViewBinding(DishSpecsSelectActivity target) {
        // This form searches the activity's whole window decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public DishSpecsSelectActivity_ViewBinding(final DishSpecsSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an error naming the field when the view is missing or has
        // another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        // tvAdd is both a field and a click source, so it is found once, then cast for the field
        // and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        view7f0a0978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0a0404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DishSpecsSelectActivity target = this.target;
        if (target == null) {
            // A second unbind throws, because the first one sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
        target.tvAdd = null;

        // Removing the listeners stops these views from keeping a reference to the activity.
        view7f0a0978.setOnClickListener(null);
        view7f0a0978 = null;
        view7f0a0404.setOnClickListener(null);
        view7f0a0404 = null;
    }
}
