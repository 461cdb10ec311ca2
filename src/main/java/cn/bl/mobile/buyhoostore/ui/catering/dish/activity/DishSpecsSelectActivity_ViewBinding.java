/*
 * Connects DishSpecsSelectActivity to its layout. The constructor finds the required views by id
 * and stores them in the activity's fields. It sends clicks on tvAdd and ivBack to onViewClicked
 * through debouncing listeners. unbind undoes this and may be called only once.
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

public class DishSpecsSelectActivity_ViewBinding implements Unbinder {

    private DishSpecsSelectActivity target;

    private View tvAddView;
    private View ivBackView;

    /**
     * Uses the window's decor view as the search root, so views are looked up anywhere in the
     * activity's layout.
     */
    public DishSpecsSelectActivity_ViewBinding(DishSpecsSelectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DishSpecsSelectActivity_ViewBinding(final DishSpecsSelectActivity target, View source) {
        this.target = target;

        View view;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        // tvAdd is fetched as a plain View first, so the same reference can both receive the click
        // listener and be cast into the activity's field.
        view = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivBack has no field in the activity. It is kept only in ivBackView so that unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        DishSpecsSelectActivity target = this.target;
        // target is set to null below, so a second call to unbind throws here instead of clearing
        // everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;
        target.tvAdd = null;

        // Removing the listeners means the views no longer hold the listeners that refer to the
        // activity.
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
