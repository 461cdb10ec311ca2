/*
 * Attaches DishSpecsActivity's title, refresh layout, list, empty-state and add-button fields to
 * views found under a root view, and clears them again on unbind. The one-argument constructor
 * uses the activity window's decor view as that root. Each lookup by id fails with an exception if
 * the view is missing or has the wrong type. Clicks on tvAdd and ivBack both go to
 * target.onViewClicked, which must switch on the view id. unbind works once; a second call throws.
 */
package cn.bl.mobile.buyhoostore.ui.catering.dish.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DishSpecsActivity_ViewBinding implements Unbinder {
    private DishSpecsActivity target;

    /**
     * Click sources are kept so unbind can detach their listeners; ivBack has no field on the
     * target, so this is its only reference here.
     */
    private View viewTvAdd;
    private View viewIvBack;

    public DishSpecsActivity_ViewBinding(DishSpecsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DishSpecsActivity_ViewBinding(final DishSpecsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        // tvAdd is both a bound field and a click source, so it is found once as a plain View and
        // then cast, and the same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        viewTvAdd = view;
        // The debouncing listener drops a click that follows another too closely, so a fast double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DishSpecsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets means a repeated unbind hits the guard above.
        this.target = null;

        target.tvTitle = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
        target.tvAdd = null;

        // Removing the listener drops its reference to the activity, and the stored view is nulled
        // too.
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
