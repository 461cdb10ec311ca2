/*
 * Connects PanLocationActivity's bound fields to views found under a root view, and sends taps on
 * both ivBack and tvAdd to onViewClicked, which tells them apart by view id. Construction must
 * happen after the layout is set, because each lookup is required. unbind clears the fields,
 * detaches both listeners, and may run only once.
 */
package cn.bl.mobile.buyhoostore.ui.shop.pan.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bl.mobile.buyhoostore.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PanLocationActivity_ViewBinding implements Unbinder {
    private PanLocationActivity target;

    private View viewIvBack;
    private View viewTvAdd;

    public PanLocationActivity_ViewBinding(PanLocationActivity target) {
        // The single-argument form searches the window's decor view, which covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public PanLocationActivity_ViewBinding(final PanLocationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException, naming the quoted field, when the id
        // is missing or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The same local variable is reused for the second view. Its value is copied into
        // viewTvAdd first so that unbind can reach it.
        view = Utils.findRequiredView(source, R.id.tvAdd, "method 'onViewClicked'");
        viewTvAdd = view;
        // Debouncing suppresses repeat taps until it re-enables on the main thread, so a double
        // tap on tvAdd opens the name dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        PanLocationActivity target = this.target;
        // Calling unbind twice throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity no longer references its views. Later use of them
        // throws NullPointerException.
        target.tvTitle = null;
        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.linEmpty = null;

        // Both listeners are removed before their references are dropped, so neither view can call
        // back into the unbound activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvAdd.setOnClickListener(null);
        viewTvAdd = null;
    }
}
