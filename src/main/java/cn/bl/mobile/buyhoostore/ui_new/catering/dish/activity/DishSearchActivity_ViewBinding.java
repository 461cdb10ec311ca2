/*
 * Connects DishSearchActivity's annotated view fields to views found in a source view, and routes
 * clicks on ivClear, ivBack and ivScan to its onViewClicked. The constructor that takes only the
 * activity searches from the window's decor view, so it needs the content view to be set first.
 * unbind reverses all of this by clearing the fields and click listeners, and it may be called
 * only once.
 */
package cn.bl.mobile.buyhoostore.ui_new.catering.dish.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DishSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private DishSearchActivity target;

    /**
     * These three clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f0a0419;
    private View view7f0a0404;
    private View view7f0a04af;

    public DishSearchActivity_ViewBinding(DishSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DishSearchActivity_ViewBinding(DishSearchActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // findRequiredView fails when the id is absent from the source view, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
        view7f0a0419 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0a0404 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
        view7f0a04af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DishSearchActivity target = this.target;
        // A second unbind throws IllegalStateException instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etSearch = null;
        target.ivClear = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Detaching the listeners drops their references to the activity.
        view7f0a0419.setOnClickListener(null);
        view7f0a0419 = null;
        view7f0a0404.setOnClickListener(null);
        view7f0a0404 = null;
        view7f0a04af.setOnClickListener(null);
        view7f0a04af = null;
    }
}
